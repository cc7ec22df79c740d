package com.obviro.common.client.workspace;

/**
 * Stand-in for the client shell's workspace service ("WorkSpace").
 */
public interface IOWWorkSpace
{
	/**
	 * A new, hidden frame in the workspace.
	 */
	OWWSFrame newWSFrame();
}
