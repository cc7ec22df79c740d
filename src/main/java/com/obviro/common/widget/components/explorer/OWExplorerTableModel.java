package com.obviro.common.widget.components.explorer;

/**
 * Header model of a data widget: type 1 holds the column headers, type 2 the row headers.
 */
public class OWExplorerTableModel extends OWExplorerModel
{
  private int headerType;

  public OWExplorerTableModel(int pHeaderType)
  {
    headerType = pHeaderType;
  }
}
