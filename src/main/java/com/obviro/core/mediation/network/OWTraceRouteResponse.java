package com.obviro.core.mediation.network;

import com.obviro.core.mediation.agent.OWMAResponse;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/** The details of the trace route response.
*/

public class OWTraceRouteResponse extends OWMAResponse implements Serializable {

	/**
    * Tthe name of the target host that was targeted
	*/
	private String host = null;

	/**
    *  the return list of hops in order to target
	*/
	private List hops = null;

	/**
    *  the list of round trip time in milliseconds
	*/
	private List roundTripTimes = null;

	/**
    *  Constructor for this class
	*/
	public OWTraceRouteResponse() {

	}

	/**
    * Constructor for this class
	*/
	public OWTraceRouteResponse(String pHost, List pHops, List pRoundTripTimes) {
		// The lists are stored by reference, so the caller and this response share them.
		host = pHost;
		hops = pHops;
		roundTripTimes = pRoundTripTimes;
	}

	/**
    *  Constructor with string arrays vs. lists
	*/
	public OWTraceRouteResponse(String pHost, String[] pHops,
								String[] pRoundTripTimes) {
		// The lists are fixed-size views backed by the arrays, so writes to the arrays show
		// through. A null array throws NullPointerException.
		this(pHost, Arrays.asList(pHops),
				Arrays.asList(pRoundTripTimes));
	}

	/**
    * Set the hostname for this response
	*/
	public void setHost(String pHost) {
		host = pHost;
	}

	/**
    * return the host name
	*/
	public String getHost() {
		return host;
	}

	/**
    * Set the value for hops
	*/
	public void setHops(List pHops) {
		hops = pHops;
	}

	/**
    * Get the value for hops
	*/
	public List getHops() {
		return hops;
	}

	/**
    * Set the value for round trip times
	*/
	public void setRoundTripTimes(List pRoundTripTimes) {
		roundTripTimes = pRoundTripTimes;
	}

	/**
    * Get the value for round trip times
	*/
	public List getRoundTripTimes() {
		return roundTripTimes;
	}
}
