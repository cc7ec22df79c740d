/*
 * Mutable bean for one device's HTTP polling credentials and connection settings. Port, timeout
 * and retries start from the defaults in IOWHttpMediationTypeDefs. Callers overwrite them with
 * setters. The device ID field is also reached through the DeviceIP accessors, and the secure flag
 * is reached through both getSecure and isSecure. The heartbeat worker multiplies timeout by 1000
 * to get milliseconds, so it is taken as seconds.
 */
package com.obviro.core.mediation.polling;

import com.obviro.core.mediation.http.IOWHttpMediationTypeDefs;

import java.io.Serializable;

/**
 * This is the bean that will store the http authentication information
 * 
 */

public class OWHttpPollingAuthentication implements IOWPollingAuthentication, Serializable {
    private String deviceID = null;

    private int port = IOWHttpMediationTypeDefs.DEFAULT_HTTP_PORT;

    private int timeout = IOWHttpMediationTypeDefs.DEFAULT_HTTP_TIMEOUT;

    private int retries = IOWHttpMediationTypeDefs.DEFAULT_HTTP_RETRIES;

    private boolean secure = false;

    private String userName = null;

    private String password = null;

    public OWHttpPollingAuthentication() {
    }

    public void setDeviceID(String pDeviceID) {
        deviceID = pDeviceID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    /**
     * Writes the same field as setDeviceID. A value set through either pair is seen by both.
     */
    public void setDeviceIP(String pDeviceID) {
        deviceID = pDeviceID;
    }

    public String getDeviceIP() {
        return deviceID;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int pTimeout) {
        timeout = pTimeout;
    }

    public void setPort(int pPort) {
        port = pPort;
    }

    public int getPort() {
        return port;
    }

    public int getRetries() {
        return retries;
    }

    public void setRetries(int pRetries) {
        retries = pRetries;
    }

    public void setSecure(boolean pSecure) {
        secure = pSecure;
    }

    public boolean getSecure() {
        return secure;
    }

    /**
     * Returns the same flag as getSecure.
     */
    public boolean isSecure() {
        return secure;
    }

    public void setUserName(String pUserName) {
        userName = pUserName;
    }

    public String getUserName() {
        return userName;
    }

    public void setPassword(String pPassword) {
        password = pPassword;
    }

    public String getPassword() {
        return password;
    }
}
