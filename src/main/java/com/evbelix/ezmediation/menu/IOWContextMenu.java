package com.evbelix.ezmediation.menu;

import java.awt.event.ComponentEvent;
import java.util.SortedMap;

/**
 * IOWContextMenu is an Interface (contract) for what is needed to support Context Menus.
 */
public interface IOWContextMenu extends IOWContextAction
{
/*
Purpose: get the SortedMap of JMenuItems for an external GUI.
*/
  public SortedMap getContextMenuMap(ComponentEvent pInitiatingEvent);
}
