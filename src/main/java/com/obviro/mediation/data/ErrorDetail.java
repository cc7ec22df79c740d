/*
 * Records, as strings, a command and its id, a line, a pattern and the last continue pattern and
 * answer, plus a boolean isWarning; CliResponse keeps these records in its errorDetails vector.
 * There is no logic beyond accessors, and every string stays null until set.
 */
package com.obviro.mediation.data;

import com.obviro.runtime.AbstractNPBean;

public class ErrorDetail extends AbstractNPBean
{

    public ErrorDetail()
    {
    }

    public String getCommand()
    {
        return command;
    }

    public void setCommand(String command)
    {
        this.command = command;
    }

    public String getCommandID()
    {
        return commandID;
    }

    public void setCommandID(String commandID)
    {
        this.commandID = commandID;
    }

    /**
     * The doubled "Is" comes from prefixing the field name isWarning with the bean prefix;
     * isIsWarning and getIsWarning read the same field.
     */
    public boolean isIsWarning()
    {
        return isWarning;
    }

    public boolean getIsWarning()
    {
        return isWarning;
    }

    public void setIsWarning(boolean isWarning)
    {
        this.isWarning = isWarning;
    }

    public String getLastContinueAnswer()
    {
        return lastContinueAnswer;
    }

    public void setLastContinueAnswer(String lastContinueAnswer)
    {
        this.lastContinueAnswer = lastContinueAnswer;
    }

    public String getLastContinuePattern()
    {
        return lastContinuePattern;
    }

    public void setLastContinuePattern(String lastContinuePattern)
    {
        this.lastContinuePattern = lastContinuePattern;
    }

    public String getLine()
    {
        return line;
    }

    public void setLine(String line)
    {
        this.line = line;
    }

    public String getPattern()
    {
        return pattern;
    }

    public void setPattern(String pattern)
    {
        this.pattern = pattern;
    }
    
    private static final long serialVersionUID = 1L;
    private String command;
    private String commandID;
    /**
     * The one field that separates a warning record from an error record; it defaults to false, so
     * a record counts as an error until set.
     */
    private boolean isWarning;
    private String lastContinueAnswer;
    private String lastContinuePattern;
    private String line;
    private String pattern;
}
