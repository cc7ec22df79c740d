package com.obviro.common.widget.components.explorer;

import java.io.Serializable;
import java.util.Vector;

public class OWExplorerNodeContainer implements IOWExplorerNodeContainer, Serializable
{
  private static final long serialVersionUID = 1L;

  private IOWExplorerNode node;
  private Vector<IOWExplorerNodeContainer> children = new Vector<IOWExplorerNodeContainer>();

  public OWExplorerNodeContainer(IOWExplorerNode pNode)
  {
    node = pNode;
  }

  /**
   * Builds the node from its name, shown text, value and style name.
   */
  public OWExplorerNodeContainer(String pName, String pText, String pValue, String pStyleID)
  {
    node = new OWExplorerNode();
    node.setName(pName);
    node.setText(pText);
    node.setValue(pValue);
    node.setStyleID(pStyleID);
  }

  public IOWExplorerNode getNode()
  {
    return node;
  }

  public void add(IOWExplorerNodeContainer pChild)
  {
    children.add(pChild);
  }

  public Vector<IOWExplorerNodeContainer> getChildren()
  {
    return children;
  }
}
