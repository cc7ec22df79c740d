package com.obviro.common.widget.components.interfaces;

/**
 * A push button of a generated form.
 */
public interface IOWGButton extends IOWGComponent
{
  public void setText(String pText);

  public String getText();

  public void setMnemonic(int pMnemonic);

  public void setActionCommand(String pCommand);

  public void setRolloverEnabled(boolean pEnabled);

  public void setHorizontalAlignment(int pAlignment);

  public void setHorizontalTextPosition(int pPosition);

  public void setVerticalAlignment(int pAlignment);

  public void setVerticalTextPosition(int pPosition);
}
