/*
 * Reports a failure to connect to a device, keeping the device and protocol for the message text
 * and as parameters.
 */
package com.obviro.mediation.exceptions;

import com.obviro.runtime.OWSet;

public class CliHostDownException extends CliException
{
	private String device = null;
	private String protocol = null;

	public CliHostDownException(String pDevice, String pProtocol)
	{
		super("Unable to connect to " + pDevice + " using " + pProtocol + ".");
		this.device = pDevice;
		this.protocol = pProtocol;
	}

	public int getMessageNumber() {
		return 4;
	}

	/**
	 * Message number 4; the parameters are device, then protocol, as in the message text.
	 */
	public OWSet<String> getMessageParameters() {
		OWSet<String> p = new OWSet(String.class);
		p.add(this.device);
		p.add(this.protocol);
		return p;
	}

}
