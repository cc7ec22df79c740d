package com.obviro.core.mediation.network;

import com.obviro.core.mediation.agent.OWMARequest;
import com.obviro.core.mediation.agent.OWMAResponse;

import java.io.Serializable;
import java.util.List;

/** The details of the trace route request.
*/

public class OWTraceRouteRequest extends OWMARequest implements Serializable {

	/**
	 * OWTraceRouteV2 compares these action names case-insensitively.
	 */
	public static final String GET_TIMESTAMPS = "GET_TIMESTAMPS";
	public static final String GET_HOPS = "GET_HOPS";
	public static final String GET_MASKS = "GET_MASKS";

	/**
    *  the time to live value (maximum number of hops before giving up)
	*/
	private int timeToLive = 1;

	/**
    *  the size of the package sent in the ECHO requset
	*/
	private int pktSz = 44;

	/**
    * the number of tries to get a response (at each level)
	*/
	private int retries = 4;

	/**
    *  the length of time to wait for a response
	*/
	private int timeout = 500;

	/**
	* amount of time to wait between pings
	*/
	private int delay = 0;

	/**
    *  The targer IP addresses to do the trace route request against
	*/
	private List hosts = null;

	/**
	 * Options start at the same defaults as OWTraceRoute. Each request gets its own OWNetworkAuth.
	 * The host list is kept by reference.
	 */
	public OWTraceRouteRequest(String pAction, List pHosts) {
		super(pAction, new OWNetworkAuth());
		hosts = pHosts;
	}

	/**
    * 	Set the IP addresses
	*/
	public void setHosts(List pHosts) {
		// Replaces the list by reference. A null or empty list makes the request fail with message
		// number 2.
		hosts = pHosts;
	}

	/**
    *  Set the time to live
	*/
	public void setTimeToLive(int pTimeToLive) {
		timeToLive = pTimeToLive;
	}

	/**
    * 	Get the IP addresses
	*/
	public List getHosts() {
		return hosts;
	}

	/**
    *  get the  time to live
	*/
	public int getTimeToLive() {
		return timeToLive;
	}

	/**
   * set the time to wait for a response
   **/
	public void setTimeout(int pTimeout) {
		timeout = pTimeout;
	}

	/**
   * how many retries for response
   **/
	public void setRetries(int pRetries) {
		retries = pRetries;
	}

	/**
    * 	set the amount of time to wait between pings
	*/
	public void setDelay(int pDelay) {
		delay = pDelay;
	}

	/**
    *  set packet size
	*/
	public void setPktSz(int pPktSz) {
		pktSz = pPktSz;
	}

	/**
   * get the  time to wait for a response
   **/
	public int getTimeout() {
		return timeout;
	}

	/**
   * get retrys
   **/
	public int getRetries() {
		return retries;
	}

	/**
   * get the delay amount
   **/
	public int getDelay() {
		return delay;
	}

	/**
	* Get the packet size
	*/
	public int getPktSz() {
		return pktSz;
	}


	/**
	OWTraceRouteResponse is used as the response object
	*/
	@Override
	public OWMAResponse getResponseObject() {
		// An empty instance whose host, hops and round trip times are all null.
		return new OWTraceRouteResponse();
	}
}
