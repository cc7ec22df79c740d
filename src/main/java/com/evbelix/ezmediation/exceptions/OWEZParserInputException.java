/*
 * Parser input failure that adds nothing to its parent: each constructor forwards its target,
 * message number, severity, parameters and optional cause unchanged.
 */
package com.evbelix.ezmediation.exceptions;

import java.util.Vector;

public class OWEZParserInputException extends OWNetworkElementAPIException
{
	private static final boolean debugOn = false;

      
    public OWEZParserInputException(Object pTarget, int pMsgNumber, int pSeverity, Vector pParams)
    {
        super(pTarget, pMsgNumber, pSeverity, pParams);
    }
    
    public OWEZParserInputException(Throwable pExp, Object pTarget, int pMsgNumber, int pSeverity, Vector pParams)
    {
        super(pExp, pTarget, pMsgNumber, pSeverity, pParams);
    }
    
    public OWEZParserInputException(Throwable pExp, Object pTarget)
    {
        super(pExp, pTarget);
    }
    
}
