package com.obviro.apps.occ.classes.extattribs;

import com.obviro.apps.occ.entitymgr.OWDirtyNodeService;
import com.obviro.core.metamodel.base.OWExtendAttrib;

import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.beancontext.BeanContext;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextChildSupport;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

/**
 * Stand-in for the class editor's node of an extended attribute. It is a child of the editor's
 * bean context, which offers the OWDirtyNodeService; the editor shows the customizer the node's
 * BeanInfo names when the node is selected.
 */
public class OWExtendedAttribNode extends DefaultMutableTreeNode implements BeanContextChild
{
	private static final long serialVersionUID = 1L;

	private TreeNode parentNode;
	private BeanContextChildSupport contextChild = new BeanContextChildSupport(this);

	public OWExtendedAttribNode(TreeNode pParent, OWExtendAttrib pAttrib)
	{
		super(pAttrib, false);
		parentNode = pParent;
	}

	public OWExtendAttrib getExtendedAttribute()
	{
		return (OWExtendAttrib) getUserObject();
	}

	/**
	 * The entity this node edits, its extended attribute.
	 */
	public Object getEntity()
	{
		return getUserObject();
	}

	/**
	 * The model of the class tree this node belongs to; its root is the class's OWClassTreeNode.
	 */
	public TreeModel getModel()
	{
		TreeNode _root = getParent() != null ? getRoot() : parentNode;
		while (_root.getParent() != null)
			_root = _root.getParent();
		return new DefaultTreeModel(_root);
	}

	/**
	 * Called by the editor each time the node is shown.
	 */
	public void refresh()
	{
	}

	/**
	 * Called by the editor with its dirty-node service when the node is made.
	 */
	public void setDirtyNode(OWDirtyNodeService pService)
	{
	}

	public String toString()
	{
		return getUserObject().toString();
	}

	// BeanContextChild

	public void setBeanContext(BeanContext pContext) throws PropertyVetoException
	{
		contextChild.setBeanContext(pContext);
	}

	public BeanContext getBeanContext()
	{
		return contextChild.getBeanContext();
	}

	public void addPropertyChangeListener(String pName, PropertyChangeListener pListener)
	{
		contextChild.addPropertyChangeListener(pName, pListener);
	}

	public void removePropertyChangeListener(String pName, PropertyChangeListener pListener)
	{
		contextChild.removePropertyChangeListener(pName, pListener);
	}

	public void addVetoableChangeListener(String pName, VetoableChangeListener pListener)
	{
		contextChild.addVetoableChangeListener(pName, pListener);
	}

	public void removeVetoableChangeListener(String pName, VetoableChangeListener pListener)
	{
		contextChild.removeVetoableChangeListener(pName, pListener);
	}
}
