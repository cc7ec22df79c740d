package com.obviro.runtime;

/**
 * A form the runtime drives: it starts the form's listeners after the form controller is set
 * and stops them when the form closes.
 */
public interface IOWRuntimeForm
{
  public void initListeners() throws Exception;

  public void stopListeners() throws Exception;
}
