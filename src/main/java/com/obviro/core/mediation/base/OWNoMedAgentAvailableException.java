/*
 * Mediation exception for the case where no mediation agent is available. Each constructor passes
 * a fixed category string, the caller's error number, the fixed value 2 and a parameter array to
 * the OWMBeanException constructor.
 */
package com.obviro.core.mediation.base;

import com.obviro.common.exception.IOWExceptionDefs;

public class OWNoMedAgentAvailableException extends OWMBeanException
    implements IOWMBeanDefs, IOWExceptionDefs {

  public OWNoMedAgentAvailableException(Object pObj,
                                        int pErrNum,
                                        String pParm) {

    super(pObj, "com.obviro.mediation.ejb", pErrNum, 2,
          new String[] {pParm});

  } // OWNoMedAgentAvailableException

  /**
   * Wraps a cause with no message parameters. The first constructor instead supplies one parameter
   * string, and the third passes the caller's array as given.
   */
  public OWNoMedAgentAvailableException(Throwable pEx,
                                        int pErrNum) {

    super(pEx, "com.obviro.mediation.ejb", pErrNum, 2,
          new String[0]);

  } // OWNoMedAgentAvailableException

  public OWNoMedAgentAvailableException(Throwable pEx,
                                        int pErrNum,
                                        String[] pParms) {

    super(pEx, "com.obviro.mediation.ejb", pErrNum, 2,
          pParms);

  } // OWNoMedAgentAvailableException

} // OWNoMedAgentAvailableException
