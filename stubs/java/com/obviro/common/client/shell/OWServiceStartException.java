package com.obviro.common.client.shell;

/**
 * Stand-in for the client shell's error raised by a plug-in service that cannot start.
 */
public class OWServiceStartException extends Exception
{
	private static final long serialVersionUID = 1L;

	public OWServiceStartException(String pMessage)
	{
		super(pMessage);
	}
}
