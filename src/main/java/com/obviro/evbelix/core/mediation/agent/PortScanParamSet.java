package com.obviro.evbelix.core.mediation.agent;

import com.obviro.runtime.AbstractEvent;

/**
 * Parameters for PortScan. errorMsg comes back empty when the TCP connection was accepted.
 */
public class PortScanParamSet extends AbstractEvent {
    private static final long serialVersionUID = 1L;
    private String ipAddress;
    private int portNum;
    private String errorMsg;

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public int getPortNum() {
        return portNum;
    }

    public void setPortNum(int portNum) {
        this.portNum = portNum;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
