/*
 * Describes one entry of CliRequest.commands: the command text, an id, its own prompt pattern, its
 * own continue prompts, an int timeout, a flag about sending the line end and a hidePassword
 * string. The constructor creates the continue-prompt vector, and its setter turns null back into
 * an empty vector, so getContinuePrompts never returns null. The other fields keep Java defaults
 * until set, so the timeout is 0 and the flag is false.
 */
package com.obviro.mediation.data;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;

public class Command extends AbstractNPBean
{

	public Command()
	{
		continuePrompts = new OWBaseVector(Pattern.class);
	}

	public String getCommand()
	{
		return command;
	}

	public void setCommand(String command)
	{
		this.command = command;
	}

	public OWBaseVector<Pattern> getContinuePrompts()
	{
		return continuePrompts;
	}

	public Pattern getContinuePrompts(int index)
	{
		return (Pattern) continuePrompts.elementAt(index);
	}

	public void setContinuePrompts(OWBaseVector<Pattern> continuePrompts)
	{
		this.continuePrompts = continuePrompts;
		if (this.continuePrompts == null)
			this.continuePrompts = new OWBaseVector(
					Pattern.class);
	}

	/**
	 * The value goes to setElementAt as the first argument and the index as the second; the index
	 * must already exist.
	 */
	public void setContinuePrompts(int index,
			Pattern value) throws OWMutatorException
	{
		continuePrompts.setElementAt(value, index);
	}

	public boolean isDontSendLineEnd()
	{
		return dontSendLineEnd;
	}

	public boolean getDontSendLineEnd()
	{
		return dontSendLineEnd;
	}

	public void setDontSendLineEnd(boolean dontSendLineEnd)
	{
		this.dontSendLineEnd = dontSendLineEnd;
	}

	/**
	 * Held as a String, not a boolean, even though the name reads like a flag.
	 */
	public String getHidePassword()
	{
		return hidePassword;
	}

	public void setHidePassword(String hidePassword)
	{
		this.hidePassword = hidePassword;
	}

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getPromptPattern()
	{
		return promptPattern;
	}

	public void setPromptPattern(String promptPattern)
	{
		this.promptPattern = promptPattern;
	}

	public int getTimeout()
	{
		return timeout;
	}

	public void setTimeout(int timeout)
	{
		this.timeout = timeout;
	}

	private static final long serialVersionUID = 1L;
	private String command;
	private OWBaseVector<Pattern> continuePrompts;
	private boolean dontSendLineEnd;
	private String hidePassword;
	private String id;
	private String promptPattern;
	private int timeout;
}
