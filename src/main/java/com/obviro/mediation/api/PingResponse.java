package com.obviro.mediation.api;

import java.io.Serializable;
import java.util.List;

/**
 * The result of a device ping: one response time per request in ms (negative for no reply), or
 * the error message when the ping could not be carried out.
 */
public class PingResponse implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<Long> results;

	private String errorMsg;

	public PingResponse() {
	}

	public List<Long> getResults() {
		return results;
	}

	public void setResults(List<Long> pResults) {
		results = pResults;
	}

	/**
	 * Null when the ping was carried out.
	 */
	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String pErrorMsg) {
		errorMsg = pErrorMsg;
	}
}
