/*
 * Builds cut-through exceptions by passing every constructor through to OWException with category
 * CUTTHROUGH_EXCEPTION_CATEGORY and the fixed value 2 after the error number. Constructors that
 * take no error number use 999. A single extra string is wrapped in a one-element String array,
 * and the connection, login-failure and session-limit subclasses reuse these constructors.
 */
package com.obviro.core.mediation.cli;

import com.obviro.common.exception.OWException;

import java.io.Serializable;

/**
 * <code>OWCutThroughException</code> class implements the Object Watch
 * exception handling for cut-through operations.
 **/

public class OWCutThroughException extends OWException implements Serializable,
        IOWCutThroughTypeDefs
{

    /***************************************************************************
     * Constructors
     **************************************************************************/

    public OWCutThroughException( Object pRootEx, String pOtherParm )
    {
        // No error number is given here, so 999 is used and the parameter goes in a one-element
        // array.
        super( pRootEx, CUTTHROUGH_EXCEPTION_CATEGORY, 999,
                2, new String[]
                { pOtherParm } );
    }

    public OWCutThroughException( Throwable pRootCause, Object pRootEx )
    {
        super( pRootCause, pRootEx, CUTTHROUGH_EXCEPTION_CATEGORY,
                999, 2 );
    }


    public OWCutThroughException( Throwable pRootCause, Object pRootEx,
            int pErrCode )
    {
        // Same as the constructor above but with a caller-supplied error code instead of 999.
        super( pRootCause, pRootEx, CUTTHROUGH_EXCEPTION_CATEGORY, pErrCode,
                2 );
    }

    public OWCutThroughException( Object pRootEx, int pErrNum,
            String pErrParm )
    {
        super( pRootEx, CUTTHROUGH_EXCEPTION_CATEGORY, pErrNum,
                2, new String[]
                { pErrParm } );
    }


    public OWCutThroughException( Object pRootEx, int pErrCode )
    {
        super( pRootEx, CUTTHROUGH_EXCEPTION_CATEGORY, pErrCode,
                2 );
    }

    /**
     * Constructs OWCutThroughException with a specific cause
     * 
     *           Throwable Root cause of this exception
     *           Object Object in which the exception occurred
     *           int Error code for the exception
     *           String Parameter signifying the exception
     */

    public OWCutThroughException( Throwable pRootCause, Object pRootEx,
    		int pErrNum,
            String pOtherParm )
    {
        super( pRootCause, pRootEx, CUTTHROUGH_EXCEPTION_CATEGORY,
        		pErrNum,
                2, new String[]
                { pOtherParm } );
    }


    /**
     * The two strings are joined with a single space into one parameter, so "eth0" and "down"
     * become "eth0 down"; the error number is 999.
     */
    public OWCutThroughException( Object pRootEx, String pErrParm,
            String pCoreMessage )
    {
        super( pRootEx, CUTTHROUGH_EXCEPTION_CATEGORY, 999,
                2, new String[]
                { pErrParm + " " + pCoreMessage } );
    }

}
