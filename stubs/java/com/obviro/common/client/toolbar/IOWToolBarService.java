package com.obviro.common.client.toolbar;

import javax.swing.JToolBar;

/**
 * Stand-in for the client shell's tool bar service ("ToolBarService").
 */
public interface IOWToolBarService
{
	/**
	 * Shows the tool bar of the active plug-in window beside the shell's own; null takes it out.
	 */
	void setContextToolBar(JToolBar pToolBar);
}
