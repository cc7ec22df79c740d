package com.obviro.core.mediation.polling;

import com.obviro.runtime.OWBaseVector;

/**
 * This is the Interface for all Polling worker classes
 * 
 */
public interface IOWPollingWorker {
    /**
     * Runs one subscription and returns its result vector. The HTTP heartbeat implementation
     * returns null when there is nothing to report.
     */
    public OWBaseVector executeWork(OWPollingSubscription pSubscription, String pThreadName, boolean pCaluclateNetworkUsage);
    
    /**
     * Response bytes counted during the latest executeWork, and only when usage calculation was
     * requested.
     */
    public int getNetworkUsage();
    
    public void cleanup();
}
