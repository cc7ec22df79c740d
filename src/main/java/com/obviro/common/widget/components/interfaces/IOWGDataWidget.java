package com.obviro.common.widget.components.interfaces;

import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;

import java.awt.Color;

/**
 * A data widget of a generated form. It shows the node tree of its model as a menu, a tree or a
 * table, depending on the view type.
 */
public interface IOWGDataWidget extends IOWGComponent
{
  public void setOnMouseClick(String pTrigger);

  public void setOnMouseDoubleClick(String pTrigger);

  public void setOnMousePopup(String pTrigger);

  public void setViewType(int pViewType);

  public void setFloatable(boolean pFloatable);

  public void setSort(int pSort);

  public void setClip(int pClip);

  public void setLines(int pLines);

  public void setAutoResizeMode(int pMode);

  public void setSelectionMode(int pMode);

  public void setCellHeightSpacing(int pSpacing);

  public void setCellWidthSpacing(int pSpacing);

  public void setRowSelectionAllowed(boolean pAllowed);

  public void setColSelectionAllowed(boolean pAllowed);

  public void setViewCount(int pCount);

  public void setOrientation(int pOrientation);

  public void setStretch(int pStretch);

  public void setAutoToolTipPolicy(int pPolicy);

  public void setVerticalAlignment(int pAlignment);

  public void setHorizontalAlignment(int pAlignment);

  public void setScrollToRow(int pRow);

  public void setSelectionBackground(Color pColor);

  public void setSelectionForeground(Color pColor);

  public void setLinesColor(Color pColor);

  public void setModel(OWExplorerModel pModel);

  public void setColumnHeaderModel(OWExplorerTableModel pModel);

  public void setRowHeaderModel(OWExplorerTableModel pModel);

  public void setAutoRefresh(boolean pAutoRefresh);

  public IOWExplorerNodeContainer getRoot();

  public void clearNodes();

  public void refresh();

  public IOWExplorerNodeContainer[] getSelectedRowNodeContainers();
}
