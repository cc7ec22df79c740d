package com.obviro.common.binder;

/**
 * Thrown when the Factory cannot give an instance: no binding, or the bound class cannot be built.
 */
public class ConfigurationException extends Exception
{
	private static final long serialVersionUID = 1L;

	public ConfigurationException(String pMsg)
	{
		super(pMsg);
	}

	public ConfigurationException(String pMsg, Throwable pCause)
	{
		super(pMsg, pCause);
	}
}
