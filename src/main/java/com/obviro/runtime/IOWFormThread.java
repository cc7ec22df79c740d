package com.obviro.runtime;

/**
 * Runs form work away from the thread that draws the form.
 */
public interface IOWFormThread
{
  public void start();
}
