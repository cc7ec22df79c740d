/*
 * Abstract base for communication failures that carries the same target, message number, severity
 * and parameters as its parent, and makes each subclass report a communication type code.
 */
package com.evbelix.ezmediation.exceptions;

import java.util.Vector;

public abstract class OWEZCommException extends OWNetworkElementAPIException
{

    public OWEZCommException(Object pTarget, int pMsgNumber, int pSeverity, Vector pParams)
    {
        super(pTarget, pMsgNumber, pSeverity, pParams);
    }
    
    public OWEZCommException(Throwable pExp, Object pTarget, int pMsgNumber, int pSeverity, Vector pParams)
    {
        super(pExp, pTarget, pMsgNumber, pSeverity, pParams);
    }
    
    public abstract int getCommType();
    
}
