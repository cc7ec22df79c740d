package com.obviro.core.mediation.snmp;

import com.obviro.core.mediation.agent.OWMARequest;

/** It is used to deploy SnmpRequest receiver classes that listen for snmp protocol 
 * requests and process them accordingly.
 * 
 *
 */
public interface IOWSnmpRequestListener
{

    /** This should be implemented to process the Snmp Request
     * @param pAction              Get, etc.
     * @param pRequest             Request to be processed
     */
    public void processSnmpRequest(int pAction, OWMARequest pRequest);


}
