package com.obviro.expectj;

/**
 * One expectation: a pattern with its match type and the response value returned when it matches,
 * or a defined event such as EOF or timeout.
 */
public class ExpectJCase
{
	private String pattern = null;
	private int response = 0;
	private int expIndex;
	private int expType = IExpectJTypeDefs.EXP_GLOB;
    private int definedEvent = 0;
    private boolean isDefined = false;

	/**
	 * Constructs a ExpectJCase instance that could be expected on.
	 * The pattern can be a glob, literal or regexp. Probably thats 
	 * where we differ from the "C" version as well as the obvious,
	 * this class is a potentially one time,(expIndex can be set and not
	 * changed) one pattern, multiple responses and we pass the type in 
	 * everytime instead of having a flag that we set our expect with.
	 * @param pPattern The pattern to match
	 * @param pResponse An arbitrary result to identify the pattern
	 * @param pExpIndex An index to use with multiple responses to same command
	 * @param pExpType The type of pattern -- glob, literal, regexp
	 */
	public ExpectJCase(String pPattern, int pResponse, int pExpIndex, int pExpType)
	{
		pattern = pPattern;
		response = pResponse;
		expIndex = pExpIndex;
		expType = pExpType;
	}
	
	public ExpectJCase(String pPattern, int pResponse, int pExpType)
	{
		this (pPattern, pResponse, 0, pExpType);
	}
	
	public ExpectJCase(String pPattern, int pResponse)
	{
		this (pPattern, pResponse, 0, IExpectJTypeDefs.EXP_GLOB);
	}
    
    /**
     * Construct a case that represents a non pattern or exception
     */
    public ExpectJCase( int pDefinedEvent)
    {
        // Defined events carry an empty glob pattern. Only EXP_EOF and EXP_TIMEOUT set a response;
        // any other event keeps response 0.
        this ("", 0, 0, IExpectJTypeDefs.EXP_GLOB);
        definedEvent = pDefinedEvent;
        isDefined = true;
        
        if (definedEvent == IExpectJTypeDefs.EXP_EOF)
            response = IExpectJTypeDefs.EXP_EOF;
        else if (definedEvent == IExpectJTypeDefs.EXP_TIMEOUT)
            response = IExpectJTypeDefs.EXP_TIMEOUT;
    }
	
	public String getPattern() {return pattern;}
	public int getResponse() {return response;}
	public int getExpIndex() {return expIndex;}
	public int getExpType() {return expType;}
    public boolean isDefined() {return isDefined;}
    public int getDefinedEvent() {return definedEvent;}
}
