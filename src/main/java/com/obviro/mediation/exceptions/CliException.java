/*
 * Base of the CLI exceptions: each one gives a message category, number and parameter set, which
 * subclasses override to describe their own case.
 */
package com.obviro.mediation.exceptions;

import com.obviro.runtime.OWSet;

public class CliException extends Exception
{
	public CliException(String pMsg)
	{
		super(pMsg);
	}

	/**
	 * Wrapping another exception makes the message that exception's toString, which
	 * getMessageParameters then passes on.
	 */
	public CliException(Exception pException)
	{
		super(pException);
	}

	public String getMessageCategory() {
		return "EZMED_CLI_ERR";
	}

	public int getMessageNumber() {
		return 7;
	}

	public OWSet<String> getMessageParameters() {
		OWSet<String> p = new OWSet(String.class);
		p.add(getMessage());
		return p;
	}
}
