package com.obviro.common.widget.components.interfaces;

/**
 * A label of a generated form.
 */
public interface IOWGLabel extends IOWGComponent
{
  public void setText(String pText);

  public String getText();
}
