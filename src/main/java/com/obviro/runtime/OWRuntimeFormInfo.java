package com.obviro.runtime;

import java.io.Serializable;

/**
 * Describes a form for the runtime: short and full name, title and tool tip.
 */
public class OWRuntimeFormInfo implements Serializable
{
  private static final long serialVersionUID = 1L;

  private String formName;
  private String fullFormName;
  private String toolTipText;
  private String title;

  public void setFormName(String pFormName)
  {
    formName = pFormName;
  }

  public void setFullFormName(String pFullFormName)
  {
    fullFormName = pFullFormName;
  }

  public void setToolTipText(String pToolTipText)
  {
    toolTipText = pToolTipText;
  }

  public void setTitle(String pTitle)
  {
    title = pTitle;
  }
}
