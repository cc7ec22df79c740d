/*
 * Default IOWMBean implementation that subclasses can override selectively. Action, initialize and
 * close simply wrap the request in a new OWMAResponse. Heartbeat first adds this host's IP, which
 * is looked up once when the bean is constructed.
 */
package com.obviro.core.mediation.base;

import com.obviro.common.utility.OWIPUtility;
import com.obviro.core.mediation.agent.OWMARequest;
import com.obviro.core.mediation.agent.OWMAResponse;

import java.io.Serializable;

/**
 * Abstract class which implements IOWMBean.
 */
public abstract class OWAbstractMBean implements IOWMBean, Serializable {
    /**
     * Local host IP, or null if the lookup failed; performHeartBeat adds it to each request.
     */
    protected String machine = null;

    public OWAbstractMBean() {
        try{
            machine = OWIPUtility.getLocalHostIP();
        }
        catch(Throwable _e){
            // A failed lookup is printed but not rethrown, so construction still succeeds and
            // machine stays null.
            _e.printStackTrace();
        }
    }

    public OWMAResponse performAction(OWMARequest pMBRequest) throws Exception {
        return new OWMAResponse(pMBRequest);
    }

    public OWMAResponse performInitialize(OWMARequest pMBRequest) throws Exception {
        return new OWMAResponse(pMBRequest);
    }

    public OWMAResponse performClose(OWMARequest pMBRequest) throws Exception {
        return new OWMAResponse(pMBRequest);
    }

    public OWMAResponse performHeartBeat(OWMARequest pMBRequest) throws Exception {
        pMBRequest.addMachine(machine);
        return new OWMAResponse(pMBRequest);
    }
}
