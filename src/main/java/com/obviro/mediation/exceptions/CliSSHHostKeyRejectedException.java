/*
 * Reports an SSH host key rejected for a user on a device, keeping user, device and protocol for
 * the message text and as parameters.
 */
package com.obviro.mediation.exceptions;

import com.obviro.runtime.OWSet;

public class CliSSHHostKeyRejectedException extends CliException
{
	private String device = null;
	private String user = null;
	private String protocol = null;

	public CliSSHHostKeyRejectedException(String pUser, String pDevice, String pProtocol)
	{
		super("SSH Host Key rejected for '" + pUser + "' against '" + pDevice + "' using " + pProtocol);
		this.device = pDevice;
		this.user = pUser;
		this.protocol = pProtocol;
	}

	public int getMessageNumber()
	{
		return 11;
	}

	/**
	 * Message number 11; the parameters follow the message text: user, device, protocol.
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
