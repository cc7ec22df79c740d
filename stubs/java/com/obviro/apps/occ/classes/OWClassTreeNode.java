package com.obviro.apps.occ.classes;

import com.obviro.core.metamodel.base.OWClass;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Stand-in for the root node of the class editor's tree, the class being edited.
 */
public class OWClassTreeNode extends DefaultMutableTreeNode
{
	private static final long serialVersionUID = 1L;

	public OWClassTreeNode(OWClass pClass)
	{
		super(pClass);
	}

	public OWClass getOWClass()
	{
		return (OWClass) getUserObject();
	}
}
