package com.obviro.core.mediation.agent;

/**
 * Checked exception, so callers must catch or declare it.
 */
public class OWProcessingErrorException extends Exception {

  public OWProcessingErrorException() {
    super();
  }

  // Constructs an OWProcessingErrorException with the specified error message.
  public OWProcessingErrorException(String message) {
    super(message);
  }
}
