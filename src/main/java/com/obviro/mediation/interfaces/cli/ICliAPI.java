/*
 * Contract for two CLI operations, reading and configuring a device; each turns a CliRequest into
 * a CliResponse or throws CliRequestFailedException.
 */
package com.obviro.mediation.interfaces.cli;

import com.obviro.mediation.data.CliRequest;
import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.exceptions.CliRequestFailedException;

public interface ICliAPI {

	CliResponse readDevice(CliRequest myRequest) throws CliRequestFailedException;

	CliResponse configureDevice(CliRequest myRequest) throws CliRequestFailedException;
	
}
