package com.evbelix.ezmediation.menu;

import java.awt.event.ComponentEvent;
import java.util.Map;

/**
 * IOWContextAction is an Interface (contract) for what is needed to support Context Menus.
 */
public interface IOWContextAction
{
/*
Purpose: get the Map of Actions by their Name for an external GUI.
*/
  public Map getContextActionMap(ComponentEvent pInitiatingEvent);
}
