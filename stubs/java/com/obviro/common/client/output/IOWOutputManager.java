package com.obviro.common.client.output;

/**
 * Stand-in for the client shell's output pane ("OutputManager").
 */
public interface IOWOutputManager
{
	/**
	 * Adds the text as a line of the output pane.
	 */
	void append(String pText);
}
