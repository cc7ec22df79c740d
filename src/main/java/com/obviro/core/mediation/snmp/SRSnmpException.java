package com.obviro.core.mediation.snmp;

/**
 * This class is the thrown when an SNMP related exception occurs. One
 * constructor allows the developer to provide a message for the exception.
 * 
 */
public class SRSnmpException extends Exception {

	/**
	 * The default No Argument constuctor.
	 */
	public SRSnmpException() {
		// Without a message, getMessage() returns null for exceptions built this way.
		super();
	}

	public SRSnmpException(String pMessage) {
		super(pMessage);
	}
}
