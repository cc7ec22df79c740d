package com.obviro.expectj;

/**
 * Process-wide source of IExpectJ sessions. The pushback size and type set here apply to every
 * later create call.
 */
public class ExpectJFactory implements IExpectJTypeDefs
{
	/**
	 * The default size of the pushback buffer
	 */
	private int pushbackSize = 100;
	
	/**
	 * Default to the Java nonnative expect interpretor
	 */
	private int expectType = IExpectJTypeDefs.NONATIVE;
	
	/**
	 * This class implements the singleton pattern
	 */
	private static ExpectJFactory theFactory = null;

	/**
	 * Returns the singleton instance of this class
	 * @return an instance of ExpectJFactory
	 */
	public static ExpectJFactory getInstance()
	{
		if (null == theFactory)
			theFactory = new ExpectJFactory();
		return theFactory;
	}
	
	/**
	 * In a pooled env. that reuses this class, this method is to help with releasing 
	 * the static instance back to the pool (makes it eligable for garbage collection)
	 */
	public void release()
	{
		// The next getInstance builds a fresh factory, so pushback size and type return to 100 and
		// NONATIVE.
		theFactory = null;
	}
	
	/**
	 * Private constructor
	 */
	private ExpectJFactory()
	{
	}
	
	/**
	 * Sets the size of the pushback buffer. Applicable for ExpectJ instances
	 * @param pPushBackSize The pushback buffer size
	 */
	public void setPushbackSize(int pPushBackSize)
	{
		pushbackSize = pPushBackSize;
	}
	
	/**
	 * Get the size of the pushback buffer. Applicable for ExpectJ instances
	 * @return The pushback buffer size
	 */
	public int getPushbackSize()
	{
		return pushbackSize;
	}
	
	/**
	 * Set the implementation type. The type numbers are defined in IExpectJTypeDefs.
	 * This value is only used for "createExpectJ" method that does not
	 * explicitly take the type. 
	 * @param pType The expect implementation type
	 */
	public void setType(int pType)
	{
		expectType = pType;
	}
	
	
	/**
	 * Get the current factory type. This is the type used if
	 * explicit type not passed in
	 * @return Expect implementation type
	 */
	public int getType()
	{
		return expectType;
	}
	
	/**
	 * Create an ExpectJ instance, using the session type specified thru the set method or the default
	 * @param pCmd The command line to execute
	 * @param pArgs Arguments to pass with the command line
	 * @return An instance of IExpectJ
	 * @throws ExpectJException If anything goes wrong
	 */
	public IExpectJ createExpectJ(String pCmd, String[] pArgs) throws ExpectJException
	{
		// Only NONATIVE and NATIVE are handled; any other type returns null instead of throwing.
		switch (expectType)
		{
			case NONATIVE:
				return new ExpectJ(pCmd, pArgs, pushbackSize);
			case NATIVE:
				return new ExpectJNative(pCmd, pArgs);
			default: 
				return null;
		}
	}
	
	/**
	 * Create an ExpectJ instance, using the session type specified thru the set method or the default
	 * @param pCmd The command line to execute
	 * @param pArgs Arguments to pass with the command line
	 * @param pFilter Optional filter implementation
	 * @return An instance of IExpectJ
	 * @throws ExpectJException If anything goes wrong
	 */
	public IExpectJ createExpectJ(String pCmd, String[] pArgs, IExpectJFilter pFilter) throws ExpectJException
	{
		switch (expectType)
		{
			case NONATIVE:
				return new ExpectJ(pCmd, pArgs, pushbackSize, pFilter);
			case NATIVE:
				// The native session takes neither the pushback size nor the filter, so both are
				// dropped here.
				return new ExpectJNative(pCmd, pArgs);
			default: 
				return null;
		}
	}
	
	/**
	 * Create an ExpectJ instance
	 * @param pCmd The command line to execute
	 * @param pArgs Arguments to pass with the command line
	 * @param pType The type of IExpectJ implementation to create.
	 * @return An instance of IExpectJ
	 * @throws ExpectJException If anything goes wrong
	 */
	public static IExpectJ createExpectJ(String pCmd, String[] pArgs, int pType) throws ExpectJException
	{
		// Changes the shared factory's type for good, so later two-argument createExpectJ calls
		// also use pType.
		ExpectJFactory _factory = getInstance();
		_factory.setType(pType);
		return _factory.createExpectJ(pCmd, pArgs);
	}
}
