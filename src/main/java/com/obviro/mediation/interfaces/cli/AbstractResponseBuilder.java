/*
 * Abstract base for IResponseBuilder implementations that leaves every method abstract except
 * isFinished. Subclasses supply request handling, line parsing, the response and error state, and
 * the trace buffer.
 */
package com.obviro.mediation.interfaces.cli;

import com.obviro.mediation.data.CliRequest;
import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.data.Command;
import com.obviro.mediation.data.Pattern;
import com.obviro.mediation.exceptions.CliException;

public abstract class AbstractResponseBuilder implements IResponseBuilder {
	
	public abstract void setRequest(CliRequest request);
	
	public abstract void parse(String line, Command command, Pattern matchingPattern) throws CliException;
	
	public abstract CliResponse getResponse();
	
	public abstract boolean isErrors();

	/**
	 * Reports false by default; a subclass must override this to report completion.
	 */
	public boolean isFinished() {
		return false;
	}

	public abstract void setTraceBuffer(StringBuffer buffer);
}
