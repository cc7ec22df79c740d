package com.evbelix.ezmediation.exceptions;

import java.util.Vector;

/**
 * This exception should be thrown when a time out happens during Network
 * Element Access
 */
public class OWNetworkElementAPITimeOutException extends OWNetworkElementAPIException
{
    public OWNetworkElementAPITimeOutException(Object pTarget, int pMsgNumber, int pSeverity, Vector pParams)
    {
        super(pTarget, pMsgNumber, pSeverity, pParams);
    }
    
    public OWNetworkElementAPITimeOutException(Throwable pExp, Object pTarget, int pMsgNumber, int pSeverity, Vector pParams)
    {
        super(pExp, pTarget, pMsgNumber, pSeverity, pParams);
    }
    
    public OWNetworkElementAPITimeOutException(Throwable pExp, Object pTarget)
    {
        super(pExp, pTarget);
    }
}
