package com.obviro.mediation.interfaces.cli;

import com.obviro.mediation.data.CliRequest;
import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.data.Command;
import com.obviro.mediation.data.Pattern;
import com.obviro.mediation.exceptions.CliException;

/**
 * ResponseBuilderFactory calls setRequest right after creating an instance, so implementations
 * need a public no-argument constructor.
 */
public interface IResponseBuilder {

	void setRequest(CliRequest request);
	
	/**
	 * Parse given line of text for device responses.
	 * @param line
	 * @param command Command used to send this request.
	 * @param matchingPattern the pattern used for this command.
	 */
	void parse(String line, Command command, Pattern matchingPattern) throws CliException;
	
	CliResponse getResponse();
	
	boolean isErrors();
	
	/**
	 * AbstractResponseBuilder returns false here unless overridden.
	 */
	boolean isFinished();

	void setTraceBuffer(StringBuffer myTraceBuffer);
}
