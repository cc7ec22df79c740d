/*
 * Parser failure that, besides the parent's target, message data and optional cause, keeps a
 * partial response string supplied at construction. Handlers can read that string back through
 * getPartialResponse, and setPartialResponse can replace it later.
 */
package com.evbelix.ezmediation.exceptions;

import java.util.Vector;

public class OWEZParserException extends OWNetworkElementAPIException
{
    private static final boolean debugOn = false;
    
	private String partialResponse = null;
    
    public OWEZParserException(Object pTarget, int pMsgNumber, int pSeverity, Vector pParams, String pPartialResponse)
    {
        super(pTarget, pMsgNumber, pSeverity, pParams);
        // The string is stored as given with no check, so it may be null.
        setPartialResponse(pPartialResponse);
    }
    
    public OWEZParserException(Throwable pExp, Object pTarget, int pMsgNumber, int pSeverity, Vector pParams, String pPartialResponse)
    {
        super(pExp, pTarget, pMsgNumber, pSeverity, pParams);
        setPartialResponse(pPartialResponse);
    }
    
    public OWEZParserException(Throwable pExp, Object pTarget, String pPartialResponse)
    {
        super(pExp, pTarget);
        setPartialResponse(pPartialResponse);
    }
    
    /**
     * Add a partial response to this exception
     */
    public void setPartialResponse(String pPartialResponse)
    {
        partialResponse = pPartialResponse;
    }
    
    
    /**
     * Returns the partial response held by this exception
     */
    public String getPartialResponse()
    {
        return partialResponse;
    }
    
}
