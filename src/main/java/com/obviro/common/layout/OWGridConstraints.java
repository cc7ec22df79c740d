package com.obviro.common.layout;

import java.awt.Insets;

/**
 * Cell of a component in an OWGridLayout. Rows and columns count from 1. With fill 0 the
 * component keeps its preferred size at the top left of the cell; any other fill stretches it
 * over the cell.
 */
public class OWGridConstraints
{
  public int row = 1;
  public int column = 1;
  public int rowspan = 1;
  public int colspan = 1;
  public int fill = 0;
  public int anchor = 0;
  public Insets insets = new Insets(0, 0, 0, 0);
  public int preferredHeight = 0;
  public int preferredWidth = 0;
}
