/*
 * Login-related parser failure that reuses its parent's handling of the partial response. Every
 * constructor passes the text up, so getPartialResponse returns the string stored by the parent
 * class.
 */
package com.evbelix.ezmediation.exceptions;

import java.util.Vector;

public class OWEZParserLoginException extends OWEZParserException
{
    private static final boolean debugOn = false;
    
	private String partialResponse = null;
    
    public OWEZParserLoginException(Object pTarget, int pMsgNumber, int pSeverity, Vector pParams, String pPartialResponse)
    {
        super(pTarget, pMsgNumber, pSeverity, pParams, pPartialResponse);
    }
    
    public OWEZParserLoginException(Throwable pExp, Object pTarget, int pMsgNumber, int pSeverity, Vector pParams, String pPartialResponse)
    {
        super(pExp, pTarget, pMsgNumber, pSeverity, pParams, pPartialResponse);
    }
    
    public OWEZParserLoginException(Throwable pExp, Object pTarget, String pPartialResponse)
    {
        super(pExp, pTarget, pPartialResponse);
    }
    
}
