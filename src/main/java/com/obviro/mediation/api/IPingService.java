package com.obviro.mediation.api;

import java.util.List;

/**
 * Pings devices through the mediation server that serves them.
 */
public interface IPingService {

	/**
	 * One request of 64 bytes; the response times in ms, negative for no reply.
	 * @throws MediationException if the ping could not be carried out
	 */
	public List<Long> ping(String pIP);

	public List<Long> ping(String pIP, int pRequestCount, int pPacketSize);

	/**
	 * As ping, but a failure comes back as the error message of the response.
	 */
	public PingResponse pingDevice(String pIP);

	public PingResponse pingDevice(String pIP, int pRequestCount, int pPacketSize);
}
