package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGLabel;

import javax.swing.JLabel;

/**
 * Label of a generated form.
 */
public class OWFCLabel extends JLabel implements IOWGLabel
{
  private static final long serialVersionUID = 1L;

  private int tabIndex = -1;
  private boolean allowDrag = false;
  private boolean allowDrop = false;

  public void setTabIndex(int pIndex)
  {
    tabIndex = pIndex;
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
