package com.obviro.common.widget.components.interfaces;

/**
 * Members every generated form widget offers, whatever its kind.
 */
public interface IOWGComponent
{
  public void setTabIndex(int pIndex);

  public void setAllowDrag(boolean pAllow);

  public void setAllowDrop(boolean pAllow);

  public void setEnabled(boolean pEnabled);

  public void setVisible(boolean pVisible);

  public void setOpaque(boolean pOpaque);
}
