package com.obviro.mediation.api;

/**
 * Unchecked failure of a mediation API call; the message starts with the kind of call that
 * failed.
 */
public class MediationException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * The kind of call that failed.
	 */
	public enum ErrorType {
		PING
	}

	public MediationException(ErrorType pErrorType, String pMessage) {
		super(pErrorType + ": " + pMessage);
	}
}
