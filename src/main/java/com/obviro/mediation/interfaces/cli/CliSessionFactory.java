/*
 * Maps the protocol code of an Authentication to a new session for telnet, SSH version 1 or SSH
 * version 2.
 */
package com.obviro.mediation.interfaces.cli;

import com.obviro.mediation.cli.SSHv1Session;
import com.obviro.mediation.cli.SSHv2Session;
import com.obviro.mediation.cli.TelnetSession;
import com.obviro.mediation.data.Authentication;

public class CliSessionFactory {

	public static ICliSession getSession(Authentication auth) {
		switch (auth.getProtocol()) {
		case CliTypeDefs.CLI_PROTOCOL_TELNET:
			return new TelnetSession(auth);
		case CliTypeDefs.CLI_PROTOCOL_SSH:
			return new SSHv1Session(auth);
		case CliTypeDefs.CLI_PROTOCOL_SSHv2:
			return new SSHv2Session(auth);
		default:
			// Codes other than 0, 1 and 2 throw an unchecked exception instead of returning null.
			throw new RuntimeException("Invalid protocol type: " + auth.getProtocol());
		}
	}
}
