/*
 * Unchecked exception for SNMP code, carrying only a message and no cause or error code.
 */
package com.obviro.core.mediation.snmp;

// ---------------------------------------------------------
public class OWSNMPRuntimeException extends RuntimeException
{
    //~ Constructors ///////////////////////////////////////////////////////////

    //---------------------------------------------------------------
    public OWSNMPRuntimeException(String pMessage)
    {
        super(pMessage);
    }
}
