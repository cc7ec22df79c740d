package com.obviro.runtime;

/**
 * Work a form hands to a form thread.
 */
public interface IOWFormThreadWork
{
  public void doWork() throws Exception;
}
