/*
 * Sends SNMP mediation requests either to a remote MBean server or to an in-process OWSnmpSRImpl.
 * The bypass flag, fixed at construction, and a per-request check with OWMedServerTrackerClient
 * decide which path performAction takes. The local implementation is created on first use and kept
 * until performClose, or released with close().
 */
package com.obviro.core.mediation.snmp;

import com.obviro.core.mediation.agent.OWMARequest;
import com.obviro.core.mediation.agent.OWMAResponse;
import com.obviro.core.mediation.base.IOWMBeanDefs;
import com.obviro.core.mediation.base.OWMBeanClient;
import com.obviro.core.mediation.base.OWMBeanException;
import com.obviro.core.mediation.base.OWMedServerTrackerClient;

/** Client for the SNMP MBean; requests are either passed to the server
or executed locally. */
public class OWSNMPMBeanClient
    extends OWMBeanClient
    implements IOWMBeanDefs
{

    /**
     * When true, init is never called, and every action and close is handled by the local
     * implementation.
     */
    private boolean bypassServer = false;
    private OWSnmpSRImpl impl = null;

    public OWSNMPMBeanClient(String pHost)
        throws OWMBeanException
    {
        super("SNMPMBean", 
              "com.obviro.core.mediation.snmp.OWSnmpSRV2MBean", 
              pHost);
    }


    public OWSNMPMBeanClient()
        throws OWMBeanException
    {
        this(null);
    }
    
    public OWSNMPMBeanClient(boolean pByPassServer)
        throws OWMBeanException
    {
        bypassServer = pByPassServer;
        if(!bypassServer)
        {
            // Registers with the same MBean name and class as the String constructor, with no
            // host.
            init("SNMPMBean", 
                 "com.obviro.core.mediation.snmp.OWSnmpSRV2MBean", 
                 null);
        }
    }


    @Override
    public OWMAResponse performAction(OWMARequest pRequest)
        throws OWMBeanException
    {
       // A request goes to the server only when bypass is off and the tracker does not mark its
       // destination for local execution.
       if(!bypassServer && !OWMedServerTrackerClient
           .executeLocal(pRequest.getDestID())) 
       { 
            return super.performAction(pRequest);
       }
        if(impl == null)
            impl = new OWSnmpSRImpl();
        try
        {
            return impl.performAction(pRequest);
        }
        catch(Exception _ex)
        {
            // Exceptions from the local path come back as OWMBeanException with code 1004.
            throw new OWMBeanException(_ex, 1004);
        }
    }


    /** Close down the local Impl when bypassing the server. */
    @Override
    public OWMAResponse performClose(OWMARequest pRequest)
        throws OWMBeanException
    {
        if(bypassServer)
        {
            if(impl != null)
            {
                impl.close();
            }
            // Clearing impl makes the next local action build a fresh implementation.
            impl = null;
            return new OWMAResponse(pRequest);
        }
        return super.performClose(pRequest);
    }
    
    /**
     * Closes the local implementation but keeps the reference.
     */
    public void close()
    {
        if(impl != null)
            impl.close();
    }
}
