package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * Panel of a generated form, with an optional titled border.
 */
public class OWPanel extends JPanel implements IOWGStandardPanel
{
  private static final long serialVersionUID = 1L;

  private String borderTitle = "";
  private boolean borderVisible = false;
  private int tabIndex = -1;
  private boolean allowDrag = false;
  private boolean allowDrop = false;

  public OWPanel()
  {
    super(null);
  }

  public void setBorderTitle(String pTitle)
  {
    borderTitle = pTitle;
    updateBorder();
  }

  public void setBorderVisible(boolean pVisible)
  {
    borderVisible = pVisible;
    updateBorder();
  }

  private void updateBorder()
  {
    if (!borderVisible)
    {
      setBorder(null);
    }
    else if ((borderTitle == null) || (borderTitle.length() == 0))
    {
      setBorder(BorderFactory.createEtchedBorder());
    }
    else
    {
      setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), borderTitle));
    }
  }

  public void setTabIndex(int pIndex)
  {
    tabIndex = pIndex;
    setFocusable(pIndex >= 0);
  }

  public void setAllowDrag(boolean pAllow)
  {
    allowDrag = pAllow;
  }

  public void setAllowDrop(boolean pAllow)
  {
    allowDrop = pAllow;
  }
}
