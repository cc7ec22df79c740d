package com.obviro.common.client.menu;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Stand-in for the client shell's menu service ("MenuService").
 */
public interface IOWMenuService
{
	/**
	 * Shows the menu of the active plug-in window in the menu bar; null takes it out.
	 */
	void setContextMenu(JMenu pMenu);

	/**
	 * Adds an item (or a submenu) to a menu of the shell: "file", "new", "view" or "tools".
	 */
	void addMenuItem(String pMenu, JMenuItem pItem);
}
