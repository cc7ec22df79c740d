/*
 * Reports a failed request as message number 6, with a fixed default message when built without
 * one.
 */
package com.obviro.mediation.exceptions;

import com.obviro.runtime.OWSet;

public class CliRequestFailedException extends CliException
{
	public CliRequestFailedException(String pMsg)
	{
		super(pMsg);
	}

	public CliRequestFailedException()
	{
		super("Failed to process request");
	}

	public int getMessageNumber() {
		return 6;
	}

	/**
	 * Returns no parameters, so any text passed in is reachable only through getMessage.
	 */
	public OWSet<String> getMessageParameters() {
		OWSet<String> p = new OWSet(String.class);
		return p;
	}

}
