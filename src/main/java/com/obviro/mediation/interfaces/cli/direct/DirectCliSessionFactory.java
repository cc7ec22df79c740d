/*
 * Builds the direct session for an Authentication, choosing telnet, SSH version 1 or SSH version 2
 * by the same protocol codes that CliSessionFactory uses, each session built from the given
 * Authentication.
 */
package com.obviro.mediation.interfaces.cli.direct;

import com.obviro.mediation.cli.direct.SSHv1DirectSession;
import com.obviro.mediation.cli.direct.SSHv2DirectSession;
import com.obviro.mediation.cli.direct.TelnetDirectSession;
import com.obviro.mediation.data.Authentication;
import com.obviro.mediation.interfaces.cli.CliTypeDefs;

/**
 * Returns objects for a direct CLI session.
 */
public class DirectCliSessionFactory {
    
    public static IDirectCliSession getSession(Authentication authen) {
        switch(authen.getProtocol()) {
            case CliTypeDefs.CLI_PROTOCOL_TELNET:
                return new TelnetDirectSession(authen);
            case CliTypeDefs.CLI_PROTOCOL_SSH:
                return new SSHv1DirectSession(authen);
            case CliTypeDefs.CLI_PROTOCOL_SSHv2:                
                return new SSHv2DirectSession(authen);
            default:
                // Unknown codes raise an unchecked exception; null is never returned.
                throw new RuntimeException("Invalid protocol type: " + authen.getProtocol());
        }
    }
}
