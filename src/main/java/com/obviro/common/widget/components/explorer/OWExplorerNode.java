package com.obviro.common.widget.components.explorer;

import java.io.Serializable;

public class OWExplorerNode implements IOWExplorerNode, Serializable
{
  private static final long serialVersionUID = 1L;

  private String text = "";
  private String name = "";
  private String styleID = "";
  private String value = "";

  public void setText(String pText)
  {
    text = pText;
  }

  public String getText()
  {
    return text;
  }

  public void setName(String pName)
  {
    name = pName;
  }

  public String getName()
  {
    return name;
  }

  public void setStyleID(String pStyleID)
  {
    styleID = pStyleID;
  }

  public String getStyleID()
  {
    return styleID;
  }

  public void setValue(String pValue)
  {
    value = pValue;
  }

  public String getValue()
  {
    return value;
  }
}
