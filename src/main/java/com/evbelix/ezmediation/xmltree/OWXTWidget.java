package com.evbelix.ezmediation.xmltree;

import com.obviro.common.guiutil.OWSplitTracker;
import com.evbelix.ezcli.common.OWEZUtil;
import com.evbelix.ezmediation.events.OWTreeTargetedAction;
import com.evbelix.ezmediation.menu.IOWContextMenu;
import com.evbelix.ezmediation.menu.OWContextMenuSupport;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextProxy;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.SortedMap;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

/**
 * Each tree sits in its own tab. Selecting in the visible tree fills the properties panel under
 * the split.
 */
public class OWXTWidget extends JPanel implements IOWContextMenu, BeanContextProxy {
  /***************************************************************************************************************
  * <p>
  * OWXTWidget
  * <P>
  * An XMLTree-based widget.  It shows XML-expressable data as trees in a tabbed pane,
  * with a properties panel for the current selection below.
  ***************************************************************************************************************/

  private static final boolean debugOn = false;
  private static ResourceBundle res = OWEZUtil.getEZResources();

  /**
   * This is resolved when the class loads. The resource key must name a resource that this class's
   * loader can find.
   */
  private static final Icon NEW_ICON = new ImageIcon(OWXTWidget.class.getClassLoader().getResource(res.getString("icon.newtree")));

  private TreeSelectionListener treeSelectListener = new TreeSelectionListener() {
    public void valueChanged(TreeSelectionEvent _te) {
      treeSelectionChanged(_te);
    }
  };

  /**
   * The context menu of this widget offers only the New Tree action.
   */
  private OWContextMenuSupport menuSupport = new OWContextMenuSupport() {
    public Action[] getContextActions(ComponentEvent pEvt) {
    	return new Action[] {newTreeAction};
    }
  };
  private OWXTWidgetContext context = new OWXTWidgetContext(this);
  /**
   * Index i of forest is always the tree shown in tab i, so trees must be added to both in step.
   */
  private List forest = new Vector();  // the trees, in the same order as the tabs of tabTrees
  private OWTreeTargetedAction newTreeAction = new NewTreeAction();

  private JPanel pnlProps = new JPanel(new BorderLayout());
  private BorderLayout borderLayout1 = new BorderLayout();
  private JSplitPane split = new JSplitPane();
  private OWSplitTracker splitTracker = new OWSplitTracker(split, .7);
  private JScrollPane bottomScroll = new JScrollPane();
  private JTabbedPane tabTrees = new JTabbedPane();
  private OWXTCustomizerFactory customizerFactory = OWXTCustomizerFactory.getInstance();

/***************************************************************************************************************
*                                             Constructors Below
***************************************************************************************************************/

  public OWXTWidget() {
    // Layout errors are printed, not thrown, so a widget can come out only partly built.
    try {
      jbInit();
    }  catch(Exception ex) {
      ex.printStackTrace();
    }
  }

/***************************************************************************************************************
*                                          Public methods Below
***************************************************************************************************************/

  // implement IOWContextMenu
  public Map getContextActionMap(ComponentEvent pEvt) {
    return menuSupport.getContextActionMap(pEvt);
  }

  public SortedMap getContextMenuMap(ComponentEvent pEvt) {
    return menuSupport.getContextMenuMap(pEvt);
  }

  // implement BeanContextProxy
  public BeanContextChild getBeanContextProxy() {
    return (BeanContextChild)context;
  }

  public OWXTree getVisibleTree() {
    // since this widget is also rendered in a tabbed pane, it's necessary to give
    // this class a notion of a "selected tree".  That's what this method provides.
    OWXTree _visTree = null;
    if (null != forest && null != tabTrees) {
      // This needs at least one tab. With none, getSelectedIndex() is -1 and the get fails.
      _visTree = (OWXTree)forest.get(tabTrees.getSelectedIndex());
    }
    return _visTree;
  }

  public OWXTree importModel(IOWXTMeta pMeta, InputStream inputStream) throws OWXTCannotImportException {
    // convenience method that imports a model using a standard set of parameters
    OWXTModel _newModel = OWXTModel.importModel(pMeta, res.getString("xml.root.crud.tag"), inputStream);
    OWXTree _newTree = null;
    // Returns null when the import yields no model.
    if (null != _newModel) {
      _newTree = OWXTree.createTree(_newModel);
    }
    return _newTree;
  }

  public void exportModel(OWXTree pTree, OutputStream outputStream) throws java.io.IOException {
    // convenience method that exports a model using a standard set of parameters
    OWXTModel _treeModel = (OWXTModel)pTree.getModel();
    // Nothing is written when the tree has no model.
    if (null != _treeModel && _treeModel instanceof OWXTModel) {
      _treeModel.exportModel(outputStream);
    }
  }

  public void addNewTree(IOWXTNode pRoot) {
    // the param. node is used to create a model
    OWXTree _tree = this.getVisibleTree();
    OWXTModel _model = (OWXTModel)_tree.getModel();
    // The new model is created from the given node and linked to the visible tree's root model, so
    // at least one tree must already be shown.
    OWXTModel _newModel = OWXTModel.createModel(pRoot, _model.getRootModel());
    addNewTree(_newModel, _tree.getTreeSelectionModel(), _tree.getHighlightSelectionModel());
  }

  public void addNewTree(OWXTModel pModel, OWXTSelectionModel pSelectModel, OWXTSelectionModel pHighlightModel) {
    this.context.setRootModel(pModel.getRootModel());
    OWXTree _tree = OWXTree.createTree(pModel);
    _tree.setHighlightSelectionModel(pHighlightModel);
    this.addTree(_tree);
  }

  public void addNewTree(OWXTModel pModel) {
    this.context.setRootModel(pModel.getRootModel());
    OWXTree _tree = OWXTree.createTree(pModel);
    this.addTree(_tree);
  }

  public void addTree(OWXTree pTree) {
    this.context.setRootModel(((OWXTModel)pTree.getModel()).getRootModel());
    // Each tree gets its own new selection model, while all trees share the context's highlight
    // model. A highlight therefore shows in every tab.
    pTree.setSelectionModel(new OWXTSelectionModel());
    pTree.setHighlightSelectionModel(this.context.getRootHighlightModel());
    JScrollPane _scroll = new JScrollPane();
    _scroll.getViewport().add(pTree);
    this.addTreeListeners(pTree);
    // The tab title is the unqualified form of the root node's text.
    String _name = OWEZUtil.getUnqualifiedName(pTree.getModel().getRoot().toString());
    tabTrees.add(_scroll, _name);
    // The tree is added right after its tab so forest and tab indexes stay aligned. Selecting the
    // new tab makes this tree the visible one.
    forest.add(pTree);
    tabTrees.setSelectedIndex(tabTrees.indexOfComponent(_scroll));
  }
  
  public Component add(Component comp) {
    try {
      // Each child is registered with the bean context before it is added to the container. A
      // registration failure is printed and the component is still added.
      context.add(comp); // this hook needed to implement the BeanContext functionality (here)
    } catch(Exception _e) {
      _e.printStackTrace();
    }
    return super.add(comp); // this just adds a component to the container as per normal...
  }

  public void add(Component comp, Object constraints) {
    try {
      context.add(comp); // this hook needed to implement the BeanContext functionality (here)
    } catch(Exception _e) {
      _e.printStackTrace();
    }
    super.add(comp, constraints); // this just adds a component to the container as per normal...
  }
  
  public void remove(Component comp) {
    try {
    	   context.remove(comp); // this hook needed to implement the BeanContext functionality (here)
    } catch(Exception _e) {
      _e.printStackTrace();
    }
    super.remove(comp); // this just removes a component from the container as per normal...
  }    

  void tree_mousePressedOrReleased(MouseEvent e) {
    // shows the tree's context menu on a popup trigger
    OWXTree _tree = (OWXTree)e.getSource(); // for convenience
    // The menu shows only on a popup trigger with something selected. Both press and release are
    // checked because platforms differ in which of the two is the trigger.
    if (_tree.getSelectionCount() > 0 && e.isPopupTrigger()) {
      // if getContextMenu() returns null, nothing happens
      JPopupMenu _menu = _tree.getContextMenu(e);
      if (null != _menu) {
        _menu.show((Component)e.getSource(), e.getX(), e.getY());
      }
    }
  }

/***************************************************************************************************************
*                                          Private methods below
***************************************************************************************************************/

  private void treeSelectionChanged(TreeSelectionEvent _te) {
    // when tree selection union changes, get a customizer from the factory that fits
    pnlProps.removeAll();
    // 1) get selection size in the current visible tree
    Collection _selected = ((OWXTSelectionModel)this.getVisibleTree().getSelectionModel()).getSelectedData();
    // The panel was cleared above, so an empty selection leaves it blank. The selection is read
    // from the visible tree, not from the event's source.
    if (null != _selected && _selected.size() > 0) {
	    JComponent _propsEditor = customizerFactory.createCustomizer(_selected);
	    if (null != _propsEditor) {
	      pnlProps.add(_propsEditor, BorderLayout.CENTER);
	      pnlProps.getLayout().layoutContainer(pnlProps);
	    }
    }
    // Setting the divider to its current position makes the split lay out the new panel contents.
    split.setDividerLocation(split.getDividerLocation());
  }


  private void jbInit() throws Exception {
    this.setLayout(borderLayout1);
    split.setOrientation(JSplitPane.VERTICAL_SPLIT);
    split.setContinuousLayout(true);
    split.setLastDividerLocation(250);
    split.setOneTouchExpandable(true);

    split.setTopComponent(tabTrees);
    split.add(bottomScroll, JSplitPane.BOTTOM);
    split.add(tabTrees, JSplitPane.TOP);
    split.setBottomComponent(bottomScroll);
    split.setDividerLocation(.75);
    tabTrees.setTabPlacement(JTabbedPane.BOTTOM);
    bottomScroll.getViewport().add(pnlProps, null);
    this.add(split, BorderLayout.CENTER);
  }

  private void addTreeListeners(OWXTree pTree) {
    // add listeners for left and right mouse clicks to the tree
    pTree.addTreeSelectionListener(treeSelectListener);

    pTree.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        tree_mousePressedOrReleased(e);
      }
      public void mousePressed(MouseEvent e) {
        OWXTree _tree = (OWXTree)e.getSource(); // for convenience
        // The action is pointed at this tree's selection model before the menu can appear, so it
        // works on the tree that was clicked.
        newTreeAction.setTargetsModel(_tree.getSelectionModel()); // tell the context menu action about the selection model for this event
        tree_mousePressedOrReleased(e);
      }
    });
  }

/***************************************************************************************************************
*                                         "Action" class Below:
* private non-static classes which contain some Action logic which targets the context menu for this component
***************************************************************************************************************/

  private class NewTreeAction extends OWTreeTargetedAction {
    // implements the 'New Tree' function defined in the context menu
  	public NewTreeAction() {
    	super("New Tree", NEW_ICON);
    	// The action starts disabled and accepts only one target at a time.
    	setEnabled(false);
    	this.setSupportsMultipleTargets(false);
    }

    public void performActionOn(Object pTarget, ActionEvent e) {
    	// 1) get the passed in node
    	// 2) call addNewTree(node), which makes a new model with it
    	TreePath _path = (TreePath)pTarget;
    	// The target is a TreePath whose last component implements IOWXTNode.
    	IOWXTNode _node = (IOWXTNode)_path.getLastPathComponent();
    	addNewTree(_node);
    }
  }

}
