package com.obviro.core.mediation.agent;

import com.obviro.common.exception.OWException;

/**
 * Mediation connection failure, reported under the mediation agent category.
 *
 */
public class OWMediationConnectionException extends OWException implements IOWMediationTypeDefs {

  /**
   * Constructs an OWMediationConnectionException from the specified Exception,
   * Object and message number.
   */
  public OWMediationConnectionException(Exception pExc, Object pObj, int pMsg) {
    // Every constructor reports under CATEGORY and passes the same trailing value 1.
    super(pExc, pObj, CATEGORY, pMsg, 1);
  }

  /**
   * Constructs an OWMediationConnectionException from the specified Object,
   * message number and String.
   */
  public OWMediationConnectionException(Object pObj, int pMsg, String pString) {
    // The single string is wrapped in a one-element array of message arguments.
    super(pObj, CATEGORY, pMsg, 1,
          new String[] {pString});
  }

  /**
   * Constructs an OWMediationConnectionException from the specified Exception,
   * Object, message number and String.
   */
  public OWMediationConnectionException(Exception pExc, Object pObj, int pMsg,
                             String pString) {
    super(pExc, pObj, CATEGORY, pMsg, 1,
          new String[] {pString});
  }
}
