/*
 * Reports that the host closed the connection as message number 8.
 */
package com.obviro.mediation.exceptions;

import com.obviro.runtime.OWSet;

public class CliHostClosedConnectionException extends CliException
{
	public CliHostClosedConnectionException(String pMsg)
	{
		super(pMsg);
	}

	public int getMessageNumber() {
		return 8;
	}

	/**
	 * Returns an empty set, so the constructor text is reachable only through getMessage.
	 */
	public OWSet<String> getMessageParameters() {
		OWSet<String> p = new OWSet(String.class);
		return p;
	}
}
