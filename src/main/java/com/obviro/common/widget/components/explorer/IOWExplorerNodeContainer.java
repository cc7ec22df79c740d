package com.obviro.common.widget.components.explorer;

import java.util.Vector;

/**
 * Holds a node and its child containers. A table row is a container whose children are the
 * cells; a menu is a container whose children are its items.
 */
public interface IOWExplorerNodeContainer
{
  public IOWExplorerNode getNode();

  public void add(IOWExplorerNodeContainer pChild);

  public Vector<IOWExplorerNodeContainer> getChildren();
}
