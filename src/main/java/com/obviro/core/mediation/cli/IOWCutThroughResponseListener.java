package com.obviro.core.mediation.cli;

/**
 * This interface is implemented by classes that require notification
 * of a response from the cut-through interface.
 */
public interface IOWCutThroughResponseListener {

  /**
   * Called when a text message has been received on the cut-through
   * interface.
   * @param pResponse the text message sent over the cut-through
   * interface
   */
  public void cutThroughResponseHandler(char[] pResponse);

}
