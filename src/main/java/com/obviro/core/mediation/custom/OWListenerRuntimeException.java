/*
 * Unchecked exception for listener errors. Its constructors pass a message, a cause, or both
 * straight to RuntimeException, so callers need not declare it.
 */
package com.obviro.core.mediation.custom;

/**
 * Class thrown on listener error 
 *  
 */
public class OWListenerRuntimeException extends RuntimeException {

  /**
   * Constructor 
   */
  public OWListenerRuntimeException(String pMessage){
    super(pMessage);
  }
  
  /**
   * Constructor 
   */
  public OWListenerRuntimeException(String pMessage,Throwable pEx){
    super(pMessage,pEx);
  }

  /**
   * Constructor 
   */
  public OWListenerRuntimeException(Throwable pEx){
    super(pEx);
  }

}
