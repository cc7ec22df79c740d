package com.obviro.common.client.workspace;

import javax.swing.JDialog;

/**
 * Stand-in for the client shell's workspace service ("WorkSpace").
 */
public interface IOWWorkSpace
{
	/**
	 * A new, hidden frame in the workspace.
	 */
	OWWSFrame newWSFrame();

	/**
	 * A modal dialog of the shell (see OWWorkSpace).
	 */
	JDialog newModalDialog(int pWidth, int pHeight, int pButtons);
}
