package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGButton;

import java.awt.Insets;

import javax.swing.JButton;

/**
 * Push button of a generated form. Its margin is small, as the generated layouts give a button
 * just the room of its text.
 */
public class OWFCButton2 extends JButton implements IOWGButton
{
  private static final long serialVersionUID = 1L;

  private int tabIndex = 0;
  private boolean allowDrag = false;
  private boolean allowDrop = false;

  public OWFCButton2()
  {
    setMargin(new Insets(2, 2, 2, 2));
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
