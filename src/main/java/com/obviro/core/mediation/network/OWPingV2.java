/*
 * Adapts a mediation request to OWPing. performAction reads a Hashtable keyed by host from the
 * request data, copies the request's authentication timeout and retries onto one shared pinger,
 * pings every host in place, and returns the same table now holding response times. The other
 * actions answer with the request itself.
 */
package com.obviro.core.mediation.network;

import com.obviro.core.mediation.agent.OWMARequest;
import com.obviro.core.mediation.agent.OWMAResponse;
import com.obviro.core.mediation.authentication.OWAuthentication;
import com.obviro.core.mediation.base.IOWMBean;

import java.util.Hashtable;

public class OWPingV2 implements IOWMBean
{
	/**
	 * Uses the default method, which is ICMP, or UDP if the native library failed to load. It
	 * keeps the timeout and retries set by the previous request.
	 */
	OWPing pinger;

	public OWPingV2()
	{
		super();
		pinger = new OWPing();
	}

	public OWMAResponse performAction(OWMARequest pRequest) throws Exception
	{
		Hashtable _myTable = (Hashtable) pRequest.getData();
		OWAuthentication _auth = pRequest.getAuthentication();
		pinger.setTimeout(_auth.getTimeout());
		pinger.setRetries((byte) _auth.getRetries());
		pinger.ping(_myTable); 
		return new OWMAResponse(_myTable);
	}

	public OWMAResponse performInitialize(OWMARequest pRequest) throws Exception
	{
		return new OWMAResponse(pRequest);
	}

	public OWMAResponse performClose(OWMARequest pRequest) throws Exception
	{
		OWNetworkAuth _requestData = (OWNetworkAuth) pRequest.getData();
		return new OWMAResponse(pRequest);
	}

	public OWMAResponse performHeartBeat(OWMARequest pRequest) throws Exception
	{
		return new OWMAResponse(pRequest);
	}
}
