package com.obviro.runtime;

/**
 * Thrown by the bean mutators when a value can not be stored into an attribute.
 */
public class OWMutatorException extends Exception
{
	public OWMutatorException(String pMessage)
	{
		super(pMessage);
	}

	public OWMutatorException(String pMessage, Throwable pCause)
	{
		super(pMessage, pCause);
	}
}
