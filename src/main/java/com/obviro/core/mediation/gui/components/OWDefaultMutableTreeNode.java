/*
 * Tree node base whose subclasses supply their children in getChildren. That method runs once, the
 * first time anything asks for the child count.
 */
package com.obviro.core.mediation.gui.components;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * A mutable tree node that enforces the load of children only when the node is expanded
 */

public abstract class OWDefaultMutableTreeNode extends DefaultMutableTreeNode
{
	private boolean childrenLoaded = false;

	public OWDefaultMutableTreeNode()
	{
		super();
	}

	public OWDefaultMutableTreeNode(TreeNode pObj)
	{
		super(pObj, true);
	}

	/**
	 * Subclasses that add children with add() must call setChildrenLoaded(true) first. Swing's add
	 * asks getChildCount, which would otherwise re-enter getChildren.
	 */
	public int getChildCount()
	{
		if (!childrenLoaded)
		{
			getChildren();
			setChildrenLoaded(true);
		}
		return super.getChildCount();
	}

	// abstracted method that will be called to lazy-load children
	public abstract void getChildren();

	protected void setChildrenLoaded(boolean pValue)
	{
		childrenLoaded = pValue;
	}
}
