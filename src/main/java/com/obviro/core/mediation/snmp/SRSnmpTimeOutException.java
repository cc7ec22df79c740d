package com.obviro.core.mediation.snmp;

/**
 * This class is thrown when an SNMP timeout occurs. One constructor allows
 * the developer to provide a message for the exception.
 * 
 */
public class SRSnmpTimeOutException extends SRSnmpException {

	/**
	 * The default No Argument constuctor.
	 */
	public SRSnmpTimeOutException() {
		// Extends SRSnmpException, so catching that type also catches timeouts. Catch this type
		// first to handle timeouts separately.
		super();
	}

	/**
	 * This constructor allows the developer to provide a message for the
	 * exception.
	 * 
	 * @param message
	 *            Message to be attached to this exception
	 */
	public SRSnmpTimeOutException(java.lang.String message) {
		super(message);
	}

}
