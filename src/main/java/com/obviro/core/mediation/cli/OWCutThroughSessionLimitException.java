package com.obviro.core.mediation.cli;

import java.io.Serializable;

/**
 * <code>OWCutThroughSessionLimitException</code> class implements the Object Watch
 * exception handling for failures due to session limits at the device.
 **/

public class OWCutThroughSessionLimitException extends OWCutThroughException implements Serializable,
        IOWCutThroughTypeDefs
{

    /***************************************************************************
     * Constructors
     **************************************************************************/

    public OWCutThroughSessionLimitException( Object pRootEx, int pErrNum )
    {
        // This delegates to OWCutThroughException, which files it under the cut-through category
        // with pErrNum as its code.
        super( pRootEx, pErrNum );
    }

 
    /**
     * Constructs the OWCutThroughSessionLimitException with a specific cause
     * 
     */
    public OWCutThroughSessionLimitException( Throwable pRootCause, Object pRootEx,
            int pErrNum, String pOtherParm )
    {
        // This keeps pRootCause as the cause; pOtherParm becomes the single message parameter.
        super( pRootCause, pRootEx, pErrNum, pOtherParm );
    }

    public OWCutThroughSessionLimitException( Object pRootEx, int pErrNum,
            String pOtherParm )
    {
        // This has no cause; pOtherParm is still passed as the one message parameter.
        super( pRootEx, pErrNum, pOtherParm );
    }

   
}
