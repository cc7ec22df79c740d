/*
 * Marks a selected dialog node as the context. setTree makes the tree's selection model the
 * action's source of targets and keeps the tree's separate highlight model. Performing the action
 * copies the chosen path into that highlight model. The action is offered only for a single target
 * whose node holds one of eight data classes, Create through Bottom. setTree must receive a
 * non-null tree before the action runs, because the highlight model is set only there.
 */
package com.evbelix.ezcli.ui.actions;

import com.evbelix.ezcli.dtdsrc.ezcli.Bottom;
import com.evbelix.ezcli.dtdsrc.ezcli.Create;
import com.evbelix.ezcli.dtdsrc.ezcli.Delete;
import com.evbelix.ezcli.dtdsrc.ezcli.Login;
import com.evbelix.ezcli.dtdsrc.ezcli.Logout;
import com.evbelix.ezcli.dtdsrc.ezcli.Read;
import com.evbelix.ezcli.dtdsrc.ezcli.Top;
import com.evbelix.ezcli.dtdsrc.ezcli.Update;
import com.evbelix.ezcli.ui.images.OWEZImageLoader;
import com.evbelix.ezmediation.events.OWTreeTargetedAction;
import com.evbelix.ezmediation.xmltree.OWXTDataHandler;
import com.evbelix.ezmediation.xmltree.OWXTNode;
import com.evbelix.ezmediation.xmltree.OWXTree;

import java.awt.event.ActionEvent;
import java.util.Collection;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class OWEZSetContextAction extends OWTreeTargetedAction
{
	private static final boolean debugOn = false;
	private static Icon icon = OWEZImageLoader.getInstance().loadIcon("context.gif");
	/**
	 * Built once, when the class loads; contains compares by equals, so only these exact classes
	 * match and subclasses do not.
	 */
	private static final Vector<Class> validContexts = createValidContextLookup();
	private TreeSelectionModel highlightModel = null;
	private OWXTree tree = null;
	public OWEZSetContextAction()
	{
		super("Set Context", icon);
		setSupportsMultipleTargets(false);
	}

	private static Vector<Class> createValidContextLookup()
	{
		Vector<Class> _v = new Vector<Class>();
		_v.add(Create.class);
		_v.add(Read.class);
		_v.add(Update.class);
		_v.add(Delete.class);
		_v.add(Login.class);
		_v.add(Logout.class);
		_v.add(Top.class);
		_v.add(Bottom.class);
		return _v;
	}

	public void setTree(OWXTree pTree)
	{
		tree = pTree;
		// A null tree only clears the field; the earlier targets model and highlight model stay in
		// place.
		if (null != tree)
		{
			TreeSelectionModel _model = tree.getSelectionModel();
			super.setTargetsModel(_model);
			highlightModel = tree.getHighlightSelectionModel();
		}
	}

	public void performActionOn(Object pTarget, ActionEvent e)
	{	
		// Single-target, so pTarget is one TreePath taken from the tree's selection model.
		TreePath _path = (TreePath)pTarget;
		highlightModel.setSelectionPath(_path);	
	}
	
	protected boolean isAvailable()
	{
		// Short-circuits, so isDialogNode, which reads the first target, runs only after the base
		// check passes.
		return super.isAvailable() && isDialogNode();
	}
	
	/**
	 * True if the first target's node holds one of the valid context data classes.
	 */
	private boolean isDialogNode()
	{
		boolean _ok = false;
		// Expects target to be a non-empty collection of TreePaths, and inspects only the first of
		// them.
		TreePath _path = (TreePath)((Collection)target).iterator().next();
		TreeNode _node = (TreeNode)_path.getLastPathComponent();
		OWXTDataHandler _handler = null;
		// Nodes that are not OWXTNode have no data handler, so they leave the result false.
		if (_node instanceof OWXTNode)
		{
			_handler = ((OWXTNode)_node).getXMLDataHandler();
			Class _nodeClass = _handler.getXMLDataClass();
			_ok = validContexts.contains(_nodeClass);
		}
		return _ok;
	}
}
