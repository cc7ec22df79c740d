/*
 * Subtype of OWMBeanException whose constructors fix the "com.obviro.mediation.ejb" category and
 * severity 2; OWMBeanClient.callAgentRule catches it to clear the authentication's remote host
 * before rethrowing.
 */
package com.obviro.core.mediation.base;

import com.obviro.common.exception.IOWExceptionDefs;

public class OWMedAgentConnectionException extends OWMBeanException implements IOWMBeanDefs, IOWExceptionDefs {
    
    public OWMedAgentConnectionException(Object pObj, int pErrNum, String pParm) {
        super(pObj, "com.obviro.mediation.ejb", pErrNum, 2, new String[] { pParm });

    }

    public OWMedAgentConnectionException(Throwable pEx, int pErrNum) {
        // Passes an empty parameter array when no message parameters are given.
        super(pEx, "com.obviro.mediation.ejb", pErrNum, 2, new String[0]);

    }

    public OWMedAgentConnectionException(Throwable pEx, int pErrNum, String[] pParms) {
        super(pEx, "com.obviro.mediation.ejb", pErrNum, 2, pParms);

    }
}
