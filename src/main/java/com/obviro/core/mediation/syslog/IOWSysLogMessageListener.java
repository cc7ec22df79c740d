/*
 * Callback that receives each non-null syslog message text, called on the listener thread.
 */
package com.obviro.core.mediation.syslog;

public interface IOWSysLogMessageListener {
    
    public void processSysLogMessage(String pMessage);
}
