/*
 * Wraps an OWXTWidget tree view in a Swing panel and keeps the expect actions aimed at whatever
 * node the user selects. The constructor populates the given root, then builds a root model and a
 * tree from it, adds the tree to the widget, listens to its selection and registers the widget
 * with the application context. Selecting an OWXTNode builds a fresh model for that node and hands
 * it to the send, failure and response actions fetched from this panel's action map. Mouse presses
 * and the context menu both go through the set-context action.
 */
package com.evbelix.ezcli.ui.widgets;

import com.evbelix.ezcli.common.OWEZUtil;
import com.evbelix.ezcli.ui.actions.OWEZAddXpctFailureAction;
import com.evbelix.ezcli.ui.actions.OWEZAddXpctResponseAction;
import com.evbelix.ezcli.ui.actions.OWEZAddXpctSendAction;
import com.evbelix.ezcli.ui.actions.OWEZSetContextAction;
import com.evbelix.ezcli.ui.main.OWEZAppContext;
import com.evbelix.ezcli.ui.tree.OWEZWorkspaceNode;
import com.evbelix.ezmediation.menu.IOWContextMenu;
import com.evbelix.ezmediation.menu.OWContextMenuSupport;
import com.evbelix.ezmediation.xmltree.IOWXTNode;
import com.evbelix.ezmediation.xmltree.OWXTModel;
import com.evbelix.ezmediation.xmltree.OWXTNode;
import com.evbelix.ezmediation.xmltree.OWXTWidget;
import com.evbelix.ezmediation.xmltree.OWXTree;

import java.awt.BorderLayout;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.JPanel;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

public class OWEZTreeWidget extends JPanel 
							implements ActionListener, IOWContextMenu {

	//using in paste flavor
	public final static DataFlavor[] TREE_FLAVORS =
		{ new DataFlavor(OWEZTreeWidget.class, "TreeWidget")};
	
	
	private static final boolean debugOn = false;
		
	Map sessionSourceMap = new HashMap();
	private BorderLayout borderLayout1 = new BorderLayout();
	/**
	 * Hosts the trees; its getVisibleTree supplies the tree used by the selection listener, the
	 * mouse handler and getRootModel.
	 */
	private OWXTWidget treeWidget = new OWXTWidget();
	

	/**
	 * Builds the context menu and action maps from getActions, so the menu offers the set-context
	 * action alone.
	 */
	private OWContextMenuSupport menuSupport = new OWContextMenuSupport() {
		public Action[] getContextActions(ComponentEvent pEvt) {
			return OWEZTreeWidget.this.getActions();
		}
	};
	
	private OWXTree workspaceTree = null;
	
	public static IOWXTNode createWorkspaceNode()
	{
		IOWXTNode _root = new OWEZWorkspaceNode("Workspace");
		_root.populate();
     return _root;
	}
	
	public OWEZTreeWidget() {
		this(createWorkspaceNode());
	}
	
	public OWEZTreeWidget(IOWXTNode pRoot) {
		
  	  // populate runs outside the try, so an exception from it reaches the caller instead of being
  	  // printed.
  	  pRoot.populate();
  	  
		try {
			// jbInit lays out the panel first; if it or any later step throws, the exception is
			// printed and the panel is left without a tree, with workspaceTree possibly still
			// null.
			jbInit();
			OWXTModel _model = OWXTModel.createRootModel(pRoot);
			workspaceTree = OWXTree.createTree(_model);
			treeWidget.addTree(workspaceTree);
			// The listener can only be attached once the tree exists, since it hangs off that
			// tree's selection model.
			workspaceTree.getSelectionModel().addTreeSelectionListener(changedListener);
			OWEZAppContext.getInstance().add(treeWidget);
		} 
		catch (Exception pExp) {
			pExp.printStackTrace();
		}
		
	}
	
	public SortedMap getContextMenuMap(ComponentEvent pEvt) {
		return menuSupport.getContextMenuMap(pEvt);
	}
	
	public Map getContextActionMap(ComponentEvent pEvt) {
		return menuSupport.getContextActionMap(pEvt);
		
	}
	
	public void actionPerformed(ActionEvent e) {
		
	}

	// Points the expect actions at a model built from the newly selected node
	private TreeSelectionListener changedListener =
		new TreeSelectionListener() {
	 		public void valueChanged(TreeSelectionEvent e) {
				// Assumes each selection path ends in an IOWXTNode; selections of other IOWXTNode
				// kinds leave the actions' targets unchanged.
				IOWXTNode _inode = (IOWXTNode) e.getPath().getLastPathComponent();
				if (_inode instanceof OWXTNode){
					ActionMap _map = OWEZUtil.getActionMap(OWEZTreeWidget.this);
					OWEZAddXpctSendAction _sendAction = 
						(OWEZAddXpctSendAction) _map.get(OWEZAddXpctSendAction.class);
					OWEZAddXpctFailureAction _failAction = 
						(OWEZAddXpctFailureAction) _map.get(OWEZAddXpctFailureAction.class);
					OWEZAddXpctResponseAction _responseAction = 
						(OWEZAddXpctResponseAction) _map.get(OWEZAddXpctResponseAction.class);
					OWXTNode _node = (OWXTNode) _inode;
					// The new model combines the node's branch metadata, the node itself and the
					// root model of the tree currently visible.
					OWXTModel _newModel = OWXTModel.createModel( _node.getBranchMeta(), _node, 
													treeWidget.getVisibleTree().getRootModel() );
	        // Any of the three actions may be missing from the action map; those are skipped
	        // rather than treated as errors.
	        if (null != _sendAction){
	        	_sendAction.setTargetModel(_newModel);
	        	}
	        if (null != _failAction){
	        	_failAction.setTargetModel(_newModel);
	        	}
	        if (null != _responseAction){
	        	_responseAction.setTargetModel(_newModel);
	        	}
				}
			}
		};
	
	/**
	 * Each press re-targets the set-context action at the visible tree, so it acts on the tree
	 * shown when the press happened.
	 */
	void treeWidget_mousePressed(MouseEvent e) {
		getSetContextAction().setTree(treeWidget.getVisibleTree());
	}
	
	private Action[] getActions() {
		return new Action[] {
			getSetContextAction(),
		};
	}
	
	private OWEZSetContextAction getSetContextAction() {
		OWEZSetContextAction _action = (OWEZSetContextAction)OWEZUtil.getActionMap(OWEZTreeWidget.this).
		get(OWEZSetContextAction.class);
		return _action;
	}

private ActionListener getActionListener() {
		return this;
	}

	private void jbInit() throws Exception {
		setLayout(borderLayout1);

		treeWidget.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				treeWidget_mousePressed(e);
			}
		});
			
		treeWidget.setAutoscrolls(true);
		add(treeWidget, BorderLayout.CENTER);		
	}
		
	
	private void updateActionTargets() {
  }
  
	/**
	 * Reads from the visible tree on each call, so the result follows whichever tree the widget
	 * shows.
	 */
	public OWXTModel getRootModel() {
  	return treeWidget.getVisibleTree().getRootModel();
  }
  
  }
