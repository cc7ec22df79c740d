package com.obviro.common.layout;

/**
 * Where a component goes in an OWBorderLayout: "North", "South", "East", "West" or "Center".
 * Unless useDefaultSize is set, the preferred size given here replaces the component's own.
 */
public class OWBorderConstraints
{
  public String position = "Center";
  public boolean useDefaultSize = true;
  public int preferredHeight = 0;
  public int preferredWidth = 0;
}
