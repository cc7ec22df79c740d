package com.obviro.core.mediation.snmp;

/** It is used to deploy SysLog message handler classes that listen for messages
 * and process them accordingly.
 *
 *
 */
public interface IOWSysLogMessageListener
{

    /** This should be implemented to process the SysLog message.
     * @param pHost                 Host name that sent the message
     * @param pMessage              The message
     */
    public void processSysLogMessage(String pHost,
                                       String pMessage);

}
