/*
 * Pings a device through OWSnmpAPI and returns the reply values as a list of longs. The ping
 * methods throw a MediationException of type PING on any failure, while the pingDevice methods
 * return a PingResponse that holds either the results or the error message. Both families default
 * to one request of 64 bytes and replace non-positive arguments with those defaults.
 */
package com.obviro.mediation.api.internal;

import com.obviro.core.mediation.snmp.OWSnmpAPI;
import com.obviro.mediation.api.IPingService;
import com.obviro.mediation.api.MediationException;
import com.obviro.mediation.api.PingResponse;

import java.util.List;

import org.apache.log4j.Logger;

public class PingService implements IPingService {
	private Logger log = Logger.getLogger(PingService.class);

	public PingService() {
	}

	public List<Long> ping(String ip) {
		return ping(ip, 1, 64);
	}

	public List<Long> ping(String ip, int requestCount, int packetSize) {
		if (packetSize <= 0) {
			packetSize = 64;
		}
		if (requestCount <= 0) {
			requestCount = 1;
		}
		try {
			// A new OWSnmpAPI is created for each call, so no SNMP state is kept between pings.
			return new OWSnmpAPI().pingDevice(ip, requestCount, packetSize);
		}
		catch (Throwable e) {
			if (log.isDebugEnabled()) {
				log.trace("Exception occurred trying ping device", e);
			}
			throw exception(e.getMessage());
		}
	}

	public PingResponse pingDevice(String ip) {
		return pingDevice(ip, 1, 64);
	}

	public PingResponse pingDevice(String ip, int requestCount, int packetSize) {
		if (packetSize <= 0) {
			packetSize = 64;
		}
		if (requestCount <= 0) {
			requestCount = 1;
		}
		PingResponse result = new PingResponse();
		try {
			result.setResults(new OWSnmpAPI().pingDevice(ip, requestCount, packetSize));
		}
		catch (Throwable e) {
			if (log.isDebugEnabled()) {
				log.trace("Exception occurred trying ping device", e);
			}
			// The failure is recorded in the response instead of being thrown, so callers must
			// check getErrorMsg before using the results.
			result.setErrorMsg(e.getMessage());
		}
		return result;
	}
	
	private MediationException exception(String message) {
		return new MediationException(MediationException.ErrorType.PING, message);
	}

	/**
	 * Manual entry point that pings the address given (192.168.1.17 when none is) and prints each
	 * response time or the error.
	 */
	public static void main(String[] args) {
		PingService pingService = new PingService();
		PingResponse result = pingService.pingDevice(args.length > 0 ? args[0] : "192.168.1.17");
		if (result.getErrorMsg() == null) {
			List<Long> pingResults = result.getResults();
			for (int i=0;i<pingResults.size();i++) {
				System.out.println("response " + pingResults.get(i));
			}			
		}
		else {
			System.out.println(result.getErrorMsg());
		}
	}
}
