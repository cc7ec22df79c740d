/*
 * Reports a refused connection to a device, keeping the device and protocol for the message text
 * and as parameters.
 */
package com.obviro.mediation.exceptions;

import com.obviro.runtime.OWSet;

public class CliConnectionRefusedException extends CliException
{
	private String device = null;
	private String protocol = null;

	public CliConnectionRefusedException(String pDevice, String pProtocol)
	{
		super("Connection refused, " + pProtocol + ", may not be running on " + pDevice + ".");
		this.device = pDevice;
		this.protocol = pProtocol;
	}

	public int getMessageNumber()
	{
		return 3;
	}

	/**
	 * Message number 3; protocol comes before device here, matching the order the message text
	 * uses them.
	 */
	public OWSet<String> getMessageParameters()
	{
		OWSet<String> p = new OWSet(String.class);
		p.add(this.protocol);
		p.add(this.device);
		return p;
	}
}
