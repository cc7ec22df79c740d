/*
 * Holds the inputs of PingDevice (host address, packet size and request count) and the list of
 * responses the rule writes back.
 */
package com.obviro.evbelix.core.mediation.agent;

import com.obviro.runtime.AbstractEvent;

import java.util.List;

public class PingDeviceParamSet extends AbstractEvent {
    private static final long serialVersionUID = 1L;
    private String hostIP;
    private int packetSize;
    private int requestCount;
    /**
     * A raw List that is null until PingDevice stores the List<Long> returned by OWPing.
     */
    private List responses;

    public String getHostIP() {
        return hostIP;
    }

    public void setHostIP(String hostIP) {
        this.hostIP = hostIP;
    }

    public int getPacketSize() {
        return packetSize;
    }

    public void setPacketSize(int packetSize) {
        this.packetSize = packetSize;
    }

    public int getRequestCount() {
        return requestCount;
    }

    public void setRequestCount(int requestCount) {
        this.requestCount = requestCount;
    }

    public List getResponses() {
        return responses;
    }

    public void setResponses(List responses) {
        this.responses = responses;
    }
}
