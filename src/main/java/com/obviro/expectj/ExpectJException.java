package com.obviro.expectj;

public class ExpectJException extends Exception
{
	private Throwable wrappedExp = null;
	/**
	 * Construct an ExpectJException instance with message
	 * @param pMsg The exception message
	 */
	public ExpectJException(String pMsg)
	{
		super(pMsg);
	}
	
	/**
	 * Construct an ExpectJException instance with message
	 * and wrapping/delegating for another exception
	 * @param pMsg The exception message
	 * @param pExp Another exception to wrap
	 */
	public ExpectJException(String pMsg, Throwable pExp)
	{
		this (pMsg);
		// Kept apart from the standard cause, which stays unset, so callers must read it through
		// getWrappedException.
		wrappedExp = pExp;
	}
	
    /**
     * @return The wrapped exception, or null if none was given
     */
    public Throwable getWrappedException() {
        return wrappedExp;
    }
}
