package com.obviro.runtime;

/**
 * Thrown by the bean mutators when a value can not be stored into an attribute. It is unchecked:
 * callers such as OWSnmpAuthentication call the mutators without catching it.
 */
public class OWMutatorException extends RuntimeException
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
