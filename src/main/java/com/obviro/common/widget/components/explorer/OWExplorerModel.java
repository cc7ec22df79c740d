package com.obviro.common.widget.components.explorer;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The nodes a data widget shows, under one root, and the styles they refer to by name.
 */
public class OWExplorerModel
{
  private IOWExplorerNodeContainer root = new OWExplorerNodeContainer("root", "", "", "");

  private Map<String, OWExplorerStyleInfo> styles = new LinkedHashMap<String, OWExplorerStyleInfo>();

  public IOWExplorerNodeContainer getRoot()
  {
    return root;
  }

  /**
   * A style is found again by its name, so a later style of the same name replaces it.
   */
  public void addStyle(OWExplorerStyleInfo pStyle)
  {
    styles.put(pStyle.getName(), pStyle);
  }

  public OWExplorerStyleInfo getStyle(String pStyleID)
  {
    return (pStyleID == null) ? null : styles.get(pStyleID);
  }

  /**
   * Drops every node under the root; the styles stay.
   */
  public void clearNodes()
  {
    root.getChildren().clear();
  }
}
