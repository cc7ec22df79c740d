package com.obviro.core.mediation.snmp;

import com.obviro.core.mediation.agent.IOWMediationTypeDefs;
import com.obviro.core.mediation.agent.OWMBeanAgent;
import com.obviro.core.mediation.authentication.IOWAuthentication;
import com.obviro.core.mediation.authentication.IOWIPAuthentication;
import com.obviro.core.mediation.authentication.OWAuthentication;
import com.obviro.evbelix.core.mediation.authentication.OWAuthenticationBean;
import com.obviro.evbelix.core.mediation.snmp.OWSnmpTrapForwardAuthenticationBean;
import com.obviro.runtime.IOWBean;

import java.io.Serializable;

/**
 * Authentication of a trap forward request. It wraps an OWSnmpTrapForwardAuthenticationBean the
 * way OWSnmpAuthentication wraps its bean; the device is the destination of the trap.
 */
public class OWSnmpTrapForwardAuthentication extends OWAuthentication
    implements 
        IOWBean,
        IOWSnmpMediationTypeDefs, 
        IOWMediationTypeDefs, 
        IOWAuthentication,
        IOWIPAuthentication,
        Serializable,
        Cloneable {

    /**
     * The cast picks the OWAuthenticationBean constructor.
     */
    public OWSnmpTrapForwardAuthentication() {
        this((OWAuthenticationBean)null);
    }

    public OWSnmpTrapForwardAuthentication(OWAuthenticationBean pBean) {
		// A null bean is replaced by a fresh OWSnmpTrapForwardAuthenticationBean, whose defaults
		// are then initialised.
		super( (pBean == null) ? new OWSnmpTrapForwardAuthenticationBean() : pBean ,
			   OWMBeanAgent.getMBeanTypeWithAuthClass("com.obviro.core.mediation.snmp.OWSnmpTrapForwardAuthentication"),
               (pBean == null));
    }

    public Object clone() {
        return super.clone( new OWSnmpTrapForwardAuthentication() );
    }

	public void setDeviceIP(String pIP) {
		setDeviceID(pIP);
	}
}
