/*
 * Swing tree model whose root is an OWOidRoot built from the given MIB vector, with the boolean
 * flag passed straight through. Loader failures surface as OWMibLoaderException.
 */
package com.obviro.core.mediation.gui.components;

import com.obviro.core.mediation.loaders.OWMibLoaderException;
import com.obviro.core.mediation.loaders.OWOidRoot;

import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Title: OWDefaultTreeModel Description: DefaultTreeModel which overrides the valueForPathChanged
 */
public class OWDefaultTreeModel extends DefaultTreeModel
{
	public OWDefaultTreeModel(Vector pMibs) throws OWMibLoaderException
	{
		super(new OWOidRoot(pMibs));
	}

	public OWDefaultTreeModel(Vector pMibs, boolean pFilterUncollectable) throws OWMibLoaderException
	{
		super(new OWOidRoot(pMibs, pFilterUncollectable));
	}

	/**
	 * Notifies listeners that the node at the given path changed, without
	 * replacing its user object.
	 */
	public void valueForPathChanged(TreePath path, Object newValue)
	{
		// Unlike the inherited version, newValue is ignored and an edit only repaints the node.
		// The path must end in a DefaultMutableTreeNode, or the cast throws.
		DefaultMutableTreeNode _node = (DefaultMutableTreeNode) path.getLastPathComponent();
		nodeChanged(_node);
	}
} // EOF class
