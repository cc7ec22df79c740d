package com.obviro.common.widget.components.explorer;

/**
 * One node of an explorer model: the text shown, a name, the value it carries and the name of
 * the style it is drawn with.
 */
public interface IOWExplorerNode
{
  public void setText(String pText);

  public String getText();

  public void setName(String pName);

  public String getName();

  public void setStyleID(String pStyleID);

  public String getStyleID();

  public void setValue(String pValue);

  public String getValue();
}
