/*
 * Reports that a device gave no response in time, keeping device, protocol and the timeout value
 * used.
 */
package com.obviro.mediation.exceptions;

import com.obviro.runtime.OWSet;

public class CliTimeoutException extends CliException 
{
	private String device = null;
	private String protocol = null;
	private int timeout = 0;

	public CliTimeoutException(String pDevice, String pProtocol, int pTimeout)
	{
		super("Timeout waiting for response from " + pDevice + " using " + pProtocol + "; timeout value was " + pTimeout);
		this.device = pDevice;
		this.protocol = pProtocol;
		this.timeout = pTimeout;
	}

	public int getMessageNumber() {
		return 1;
	}

	/**
	 * Message number 1; the timeout value appears only in the message text, and the parameters
	 * carry just device and protocol.
	 */
	public OWSet<String> getMessageParameters() {
		OWSet<String> p = new OWSet(String.class);
		p.add(this.device);
		p.add(this.protocol);
		return p;
	}
}
