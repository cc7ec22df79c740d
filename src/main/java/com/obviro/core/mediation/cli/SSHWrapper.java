package com.obviro.core.mediation.cli;

/**
 * The wrapper of the SSH application (OWCLISSH). It has the members of SSHv2Wrapper and does the
 * same work, so it is that wrapper: no server speaks SSH protocol 1 any more, and the SSH
 * application talks protocol 2 over the "shell" channel like OWCLISSHv2.
 */
public class SSHWrapper extends SSHv2Wrapper
{
}
