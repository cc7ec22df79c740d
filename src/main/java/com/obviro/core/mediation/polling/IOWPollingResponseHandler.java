package com.obviro.core.mediation.polling;

import com.obviro.runtime.OWBaseVector;

/**
 * This is the Interface for the class that handles the result of the polling. 
 * 
 */
public interface IOWPollingResponseHandler {

    /**
     * Called with each polling result vector; start and stop control the handler's lifecycle.
     */
    public void handlePollingResponse(OWBaseVector pResponse);
    public void startHandler();
    public void stopHandler();
}
