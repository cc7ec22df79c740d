package com.obviro.core.mediation.snmp;

import com.obviro.core.mediation.authentication.IOWAuthentication;

/** It is used to deploy classes that send the responses to snmp protocol 
 * requests.
 * 
 *
 */
public interface IOWSnmpResponse
{

    /** Sends the response to an snmp request.
     * @param pAction              Get, etc.
     * @param pRecipient           Where snmp request came from.
     * @param pAuth                Filled in with response info
     * @param pVarBindList         Return info list
     */
    public void sendSnmpResponse(int pAction, 
                                 String pRecipient, 
                                 IOWAuthentication pAuth, 
                                 OWVarBindList pVarBindList)
        throws OWSnmpException;

}
