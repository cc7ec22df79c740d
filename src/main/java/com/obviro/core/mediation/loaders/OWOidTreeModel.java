/*
 * Swing tree model whose root is an OWOidRoot, built either from the classes of a MetaAPI package
 * or from a list of MIB file names.
 */
package com.obviro.core.mediation.loaders;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * The oid tree model.
 */
public class OWOidTreeModel extends javax.swing.tree.DefaultTreeModel
{
	public OWOidTreeModel(java.lang.String pPkgName, com.obviro.core.metaapi.OWMetaAPIClient pMetaAPI)
	{
		super(new OWOidRoot(pPkgName, pMetaAPI));
	}

	public OWOidTreeModel(java.util.Vector pMibs) throws OWMibLoaderException
	{
		super(new OWOidRoot(pMibs));
	}

	/**
	 * newValue is ignored; the node is only reported as changed so views redraw it.
	 */
	public void valueForPathChanged(
		TreePath path,
		Object newValue)
	{
		DefaultMutableTreeNode _node =
			(DefaultMutableTreeNode) path.getLastPathComponent();
		nodeChanged(_node);
	}

}
