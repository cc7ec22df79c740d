package com.obviro.runtime;

import java.io.Serializable;

/**
 * Describes a form for the runtime: short and full name, title and tool tip. This runtime keeps
 * none of them.
 */
public class OWRuntimeFormInfo implements Serializable
{
  private static final long serialVersionUID = 1L;

  public void setFormName(String pFormName)
  {
  }

  public void setFullFormName(String pFullFormName)
  {
  }

  public void setToolTipText(String pToolTipText)
  {
  }

  public void setTitle(String pTitle)
  {
  }
}
