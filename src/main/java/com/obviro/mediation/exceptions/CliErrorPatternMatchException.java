/*
 * Reports that an error pattern matched a line, keeping both strings for the message text and as
 * parameters.
 */
package com.obviro.mediation.exceptions;

import com.obviro.runtime.OWSet;

public class CliErrorPatternMatchException extends CliException
{
	private String pattern = null;
	private String line = null;

	public CliErrorPatternMatchException(String pPattern, String pLine)
	{
		super("Error pattern '" + pPattern + "' matched line '" + pLine + "'");
		this.pattern = pPattern;
		this.line = pLine;
	}

	public int getMessageNumber()
	{
		return 9;
	}

	/**
	 * Message number 9; the parameters are the pattern, then the line, as in the message text.
	 */
	public OWSet<String> getMessageParameters() 
	{
		OWSet<String> p = new OWSet(String.class);
		p.add(this.pattern);
		p.add(this.line);
		return p;
	}
}
