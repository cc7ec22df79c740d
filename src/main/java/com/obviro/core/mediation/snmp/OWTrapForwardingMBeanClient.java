package com.obviro.core.mediation.snmp;

import com.obviro.core.mediation.base.IOWMBeanDefs;
import com.obviro.core.mediation.base.OWMBeanClient;
import com.obviro.core.mediation.base.OWMBeanException;

/**
 * Class that wraps the SNMP trap forwarding MBean client.
 * 
 */
public class OWTrapForwardingMBeanClient extends OWMBeanClient implements IOWMBeanDefs {

    /**
     * Gets an instance of an OWTrapForwardingMBeanClient for the given host.
     * 
     */
    public OWTrapForwardingMBeanClient(String pHost) throws OWMBeanException {

        // The MBean name and implementation class are fixed here; only the host varies between
        // instances.
        super("SNMPMBean", "com.obviro.core.mediation.snmp.OWSnmpTrapForwardAgentMBeanV2", pHost);
    }

    /**
     * Gets an instance of an OWTrapForwardingMBeanClient.
     * 
     */
    public OWTrapForwardingMBeanClient() throws OWMBeanException {

        // Uses the same MBean name and class as the host constructor, with a null host.
        this(null);
    }

}
