package com.obviro.core.mediation.cli;

import java.io.Serializable;

/**
 * <code>OWCutThroughConnectionException</code> class implements the Object
 * Watch exception handling for operational failures of the connection to the
 * device.
 **/

public class OWCutThroughConnectionException extends OWCutThroughException implements Serializable,
        IOWCutThroughTypeDefs
{

    /***************************************************************************
     * Constructors
     **************************************************************************/

    public OWCutThroughConnectionException( Object pRootEx, int pErrNum )
    {
        // This passes pErrNum as the error code under the cut-through category set by
        // OWCutThroughException.
        super( pRootEx, pErrNum );
    }

    /**
     * This keeps pRootCause as the cause, with pRootEx and pErrNum passed through unchanged.
     */
    public OWCutThroughConnectionException( Throwable pRootCause, Object pRootEx,
            int pErrNum )
    {
        super( pRootCause, pRootEx, pErrNum );
    }

    /**
     * Constructs the OWCutThroughConnectionException with a specific cause
     * 
     */
    public OWCutThroughConnectionException( Throwable pRootCause, Object pRootEx,
            int pErrNum, String pOtherParm )
    {
        // pOtherParm becomes the single message parameter.
        super( pRootCause, pRootEx, pErrNum, pOtherParm );
    }


}
