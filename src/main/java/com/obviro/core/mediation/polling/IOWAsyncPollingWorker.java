/*
 * Adds queueWork to the polling worker contract. Unlike executeWork, it returns no result.
 */
package com.obviro.core.mediation.polling;

public interface IOWAsyncPollingWorker extends IOWPollingWorker {
    public void queueWork(OWPollingSubscription pSubscription, String pThreadName, boolean pCaluclateNetworkUsage);
}
