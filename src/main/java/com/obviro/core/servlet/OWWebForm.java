package com.obviro.core.servlet;

import com.obviro.common.widget.components.OWImageInfo;

import javax.swing.ImageIcon;

/**
 * State of a form shown in the browser. A change marks the form updated, so the next answer to
 * the browser carries it. The answer (OWWebAppUtils) carries no icon, so an icon only marks the
 * form updated.
 */
public class OWWebForm
{
  private String title = "";
  private boolean formUpdated = false;

  public void setTitle(String pTitle)
  {
    title = pTitle;
    formUpdated = true;
  }

  public String getTitle()
  {
    return title;
  }

  public void setIcon(ImageIcon pIcon)
  {
    formUpdated = true;
  }

  public void setFormIcon(OWImageInfo pFormIcon)
  {
    formUpdated = true;
  }

  public boolean isFormUpdated()
  {
    return formUpdated;
  }

  public void setFormUpdated(boolean pUpdated)
  {
    formUpdated = pUpdated;
  }
}
