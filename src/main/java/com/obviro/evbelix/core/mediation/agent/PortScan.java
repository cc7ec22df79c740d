/*
 * Checks one port by passing the param set's IP address and port number to
 * OWMediationTest.portScan. The returned string is stored as the param set's error message.
 */
package com.obviro.evbelix.core.mediation.agent;

import com.obviro.core.mediation.base.OWMediationTest;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;

public class PortScan extends AbstractRule<PortScanParamSet> implements Serializable {

    public PortScan() {
        super(PortScanParamSet.class);
    }

    public void runRule(PortScanParamSet pParamSet)
            throws Exception {
        String ipAddress = pParamSet.getIpAddress();
        int portNum = pParamSet.getPortNum();
        // Any exception from the scan propagates unchanged, and in that case no error message is
        // set.
        String errMsg = OWMediationTest.portScan(ipAddress, portNum);
        pParamSet.setErrorMsg(errMsg);
    }
}
