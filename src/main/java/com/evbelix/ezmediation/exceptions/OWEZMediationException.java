/*
 * General mediation failure that passes a target, message number, severity and parameters,
 * optionally with a causing Throwable, or just a cause and a target, straight to its parent
 * exception.
 */
package com.evbelix.ezmediation.exceptions;

import java.util.Vector;

public class OWEZMediationException extends OWNetworkElementAPIException
{
    public OWEZMediationException(Object pTarget, int pMsgNumber, int pSeverity, Vector pParams)
    {
        super(pTarget, pMsgNumber, pSeverity, pParams);
    }
    
    public OWEZMediationException(Throwable pExp, Object pTarget, int pMsgNumber, int pSeverity, Vector pParams)
    {
        super(pExp, pTarget, pMsgNumber, pSeverity, pParams);
    }
    
    public OWEZMediationException(Throwable pExp, Object pTarget)
    {
        super(pExp, pTarget);
    }
    
}
