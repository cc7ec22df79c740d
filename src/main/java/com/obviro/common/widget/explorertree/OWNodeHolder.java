package com.obviro.common.widget.explorertree;

import com.obviro.core.mediation.gui.components.OWDefaultMutableTreeNode;

/**
 * A node of an explorer tree whose children are loaded by getChildren when the node is first
 * asked for its child count, i.e. when it is expanded.
 */
public abstract class OWNodeHolder extends OWDefaultMutableTreeNode
{
	public OWNodeHolder()
	{
		super();
	}
}
