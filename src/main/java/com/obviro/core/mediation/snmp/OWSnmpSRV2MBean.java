/*
 * Serves as the SNMP v2 MBean entry point: each instance takes a number from a class-wide counter
 * for its debug logs and creates its own OWSnmpSRImpl. All three lifecycle methods add the
 * inherited machine to the request first; only performAction hands the request on to the
 * implementation, while initialize and close answer with a new OWMAResponse built from the
 * request.
 */
package com.obviro.core.mediation.snmp;

import com.obviro.core.mediation.agent.OWMARequest;
import com.obviro.core.mediation.agent.OWMAResponse;
import com.obviro.core.mediation.base.OWAbstractMBean;

import java.io.Serializable;

import org.apache.log4j.Logger;

/** 
 *	MBean entry point for SNMPV2 requests; actions are delegated to OWSnmpSRImpl.
 */
public class OWSnmpSRV2MBean extends OWAbstractMBean implements Serializable
{ 
	private static Logger LOG = Logger.getLogger(OWSnmpSRV2MBean.class);
	
	private OWSnmpSRImpl snmpImpl = null;

	private static int MBEAN_COUNT = 0;
	private int id;// bean number used in debug log messages

	public OWSnmpSRV2MBean()
	{
		// Locking on the class makes the increment and read one step, so beans built on different
		// threads get distinct ids: the first is 1, the next 2.
		synchronized (OWSnmpSRV2MBean.class) {
			MBEAN_COUNT++;
			id = MBEAN_COUNT;
		}
		if(LOG.isDebugEnabled()){
			LOG.debug("created bean number " + id);
		}		
		snmpImpl = new OWSnmpSRImpl(); 
	}
	
	@Override
	public synchronized OWMAResponse performInitialize(OWMARequest request) throws Exception 
	{
		if(LOG.isDebugEnabled()){ LOG.debug("performInitialize: " + id);}
	    request.addMachine(machine);
		return new OWMAResponse(request);
	}

	/**
	 * Being synchronized, calls on one bean run one at a time, so its OWSnmpSRImpl sees no
	 * concurrent requests through this bean.
	 */
	@Override
	public synchronized OWMAResponse performAction(OWMARequest request) throws Exception 
	{
		if(LOG.isDebugEnabled()){ LOG.debug("performAction: " + id	+ " " + request);}
	    request.addMachine(machine);
		return this.snmpImpl.performAction(request);
	}

	@Override
	public synchronized OWMAResponse performClose(OWMARequest request) throws Exception 
	{
		if(LOG.isDebugEnabled()){ LOG.debug("performClose: " + id + " " + request);}
        request.addMachine(machine);
		return new OWMAResponse(request);
	}

}
