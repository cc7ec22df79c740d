package com.obviro.runtime;

import com.obviro.core.servlet.OWWebForm;

/**
 * A form shown in the browser: its state lives in a web form.
 */
public interface IOWFormWEBGUI
{
  public OWWebForm getWebForm();
}
