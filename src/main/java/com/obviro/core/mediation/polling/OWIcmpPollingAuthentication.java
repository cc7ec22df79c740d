/*
 * Holds the ICMP polling settings for one device: its address, port, timeout and retry count.
 * setDeviceIP and getDeviceIP are aliases that read and write the same field as the device-ID
 * accessors.
 */
package com.obviro.core.mediation.polling;

import java.io.Serializable;

public class OWIcmpPollingAuthentication implements IOWPollingAuthentication, Serializable{
    private String deviceID = null;
    /**
     * The port starts at -1 until setPort is called.
     */
    private int port = -1;
    /**
     * Default timeout is 10 and default retry count is 2. Nothing here checks the range of values
     * passed to the setters.
     */
    private int timeout = 10;
    private int retries = 2;

    public OWIcmpPollingAuthentication() {
        super();
    }

    @Override
    public void setDeviceID(String pDeviceID) {
        deviceID = pDeviceID;
    }

    @Override
    public String getDeviceID() {
        return deviceID;
    }

    /**
     * equivalent to setDeviceID
     * @param pDeviceID device IP
     */
    public void setDeviceIP(String pDeviceID) {
        deviceID = pDeviceID;
    }

    /**
     * equivalent to getDeviceID
     */
    public String getDeviceIP() {
        return deviceID;
    }

    @Override
    public int getTimeout() {
        return timeout;
    }

    @Override
    public void setTimeout(int pTimeout) {
        timeout = pTimeout;
    }

    @Override
    public void setPort(int pPort) {
        this.port = pPort;
    }

    @Override
    public int getPort() {
        return port;
    }

    @Override
    public int getRetries() {
        return retries;
    }

    @Override
    public void setRetries(int pRetries) {
        this.retries = pRetries;
    }

}
