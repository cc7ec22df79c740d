/*
 * Reports SSH credentials refused for a user on a device, keeping user, device and protocol for
 * the message text and as parameters.
 */
package com.obviro.mediation.exceptions;

import com.obviro.runtime.OWSet;

public class CliBadSSHCredentialsException extends CliException
{
	private String device = null;
	private String user = null;
	private String protocol = null;

	public CliBadSSHCredentialsException(String pUser, String pDevice, String pProtocol)
	{
		super("Bad SSH credentials provided for '" + pUser + "' against '" + pDevice + "' using " + pProtocol);
		this.device = pDevice;
		this.user = pUser;
		this.protocol = pProtocol;
	}

	public int getMessageNumber()
	{
		return 10;
	}

	/**
	 * Message number 10; the parameters follow the message text: user, device, protocol.
	 */
	public OWSet<String> getMessageParameters()
	{
		OWSet<String> p = new OWSet(String.class);
		p.add(this.user);
		p.add(this.device);
		p.add(this.protocol);
		return p;
	}
}
