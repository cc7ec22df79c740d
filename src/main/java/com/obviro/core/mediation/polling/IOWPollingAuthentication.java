/*
 * Contract for per-device polling connection settings: device ID, port, timeout and retry count,
 * each with a getter and setter.
 */
package com.obviro.core.mediation.polling;

public interface IOWPollingAuthentication {
    public void setDeviceID(String pDeviceID);
    public String getDeviceID();
    public void setPort(int pPort);
    public int getPort();
    public void setTimeout(int pTimeout);
    public int getTimeout();
    public void setRetries(int pRetries);
    public int getRetries();    
}
