/*
 * Pings the host named in the param set through OWPing, using its request count and packet size,
 * and stores the returned list of Long values back in the param set.
 */
package com.obviro.evbelix.core.mediation.agent;

import com.obviro.core.mediation.network.OWPing;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;
import java.util.List;

import org.apache.log4j.Logger;

public class PingDevice extends AbstractRule<PingDeviceParamSet> implements Serializable {
    private Logger log = Logger.getLogger(PingDevice.class);

    public PingDevice() {
        super(PingDeviceParamSet.class);
    }


    public void runRule(PingDeviceParamSet pParamSet)
            throws Exception {
        // Catching Throwable also covers Errors raised inside OWPing. Each one is logged and
        // rethrown as a checked Exception with the cause attached.
        try {
            // The isTraceEnabled checks skip building trace calls when trace logging is off.
            if (log.isTraceEnabled()) { log.trace("Pinging device <ENTER>"); }
            OWPing pinger = new OWPing();
            List<Long> responses = pinger.pingDevice(pParamSet.getHostIP(), pParamSet.getRequestCount(), pParamSet.getPacketSize());
            pParamSet.setResponses(responses);
            if (log.isTraceEnabled()) { log.trace("Pinging device <EXIT>"); }
        } catch (Throwable e) {
            log.error("Catching an error attempting to ping - ", e);
            throw new Exception("Error attempting to execute OWPing.pingDevice - ", e);
        }
    }
}
