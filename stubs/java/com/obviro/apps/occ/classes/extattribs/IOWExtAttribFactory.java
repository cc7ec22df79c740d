package com.obviro.apps.occ.classes.extattribs;

import com.obviro.core.metamodel.base.OWExtendAttrib;

import javax.swing.tree.TreeNode;

/**
 * Stand-in for the class editor's extended attribute factory: makes the editor's tree node (and so
 * the customizer) for one class of extended attribute.
 */
public interface IOWExtAttribFactory
{
	Class getExtAttribType();

	OWExtendedAttribNode getExtAttribNode(TreeNode pParent, OWExtendAttrib pAttrib);

	String getName();
}
