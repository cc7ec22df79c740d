package com.obviro.core.mediation.cli;

import java.io.Serializable;

/**
 * <code>OWCutThroughLoginFailedException</code> class implements the Object Watch
 * exception handling for operational failures of the login to the device.
 **/

public class OWCutThroughLoginFailedException extends OWCutThroughException implements Serializable,
        IOWCutThroughTypeDefs
{

    /***************************************************************************
     * Constructors
     **************************************************************************/

    public OWCutThroughLoginFailedException( Object pRootEx, int pErrNum )
    {
        // This delegates to OWCutThroughException, which files it under the cut-through category
        // with pErrNum as its code.
        super( pRootEx, pErrNum );
    }

    public OWCutThroughLoginFailedException( Throwable pRootCause, Object pRootEx,
            int pErrNum )
    {
        // This keeps pRootCause as the cause; the code is pErrNum, as in the other constructors.
        super( pRootCause, pRootEx, pErrNum );
    }
    
    /**
     * Constructs the OWCutThroughLoginFailedException with a specific cause
     * 
     */
    public OWCutThroughLoginFailedException( Throwable pRootCause, Object pRootEx,
            int pErrNum, String pOtherParm )
    {
        // pOtherParm becomes the single message parameter of the login failure.
        super( pRootCause, pRootEx, pErrNum, pOtherParm );
    }
    
    
}
