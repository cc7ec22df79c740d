package com.evbelix.ezmediation.xmltree;

import com.evbelix.ezmediation.menu.IOWContextMenu;
import com.evbelix.ezmediation.menu.OWContextMenuSupport;

import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class OWXTree extends JTree implements IOWContextMenu, TreeSelectionListener, DragGestureListener, DragSourceListener, DropTargetListener {

    private final static boolean debugOn = false;

    private static Map menuHash = new TreeMap();

    ActionListener subMenuListener = new ActionListener() {
        public void actionPerformed(ActionEvent e) {

            // Only add events are handled here, and any other action event is ignored.
            if (e instanceof OWXTAddActionEvent) {
                OWXTAddActionEvent _addEvt = (OWXTAddActionEvent)e;

                IOWXTNode _parentNode = _addEvt.getParentNode();
                int _newIndex = _addEvt.getInsertIndex();

                OWXTModel _model = getXMLModel();

                    /*
                     * Notify the model that we've inserted a new node
                     */
                _model.getRootModel().nodesWereInserted(_parentNode,
                            new int[]{_newIndex});

                    /*
                     * And set the selection path to the
                     * newley inserted node.
                     */
                setSelectionPath (new TreePath(
                            _model.getPathToRoot(_addEvt.getNewNode())));
                repaint();
            }
        }
    };

    private OWXTSelectionModel highlightSelectionModel =
            new OWXTSelectionModel();

    private OWContextMenuSupport menuSupport = new OWContextMenuSupport() {
        public JMenuItem[] getContextMenuItems(ComponentEvent pEvt) {
            /*
             * Create the context-specific, cut, copy, paste menu items.
             */
            int _noSelected = getSelectionCount();
            boolean _isMulti = (_noSelected > 1);
            JMenuItem[] _mnuItems = null;

            /*
             * Only build submenu for single tree node selects.  Multiple
             * nodes should only display the "general" menu options.
             */
            if (_noSelected == 1) {
                // The path is non-null because exactly one node is selected. Its last component
                // must be an IOWXTNode.
                IOWXTNode _node = (IOWXTNode)getSelectionPath().getLastPathComponent();
                _mnuItems = _node.getContextSubMenuItems(subMenuListener, _isMulti);
            }

            if (null == _mnuItems)
                _mnuItems = new JMenuItem[0];

            // The node-specific items come first, and cut, copy, paste and delete are always the
            // last four. For example, two node items give an array of 6, with the fixed actions at
            // indices 2 to 5.
            JMenuItem[] _allItems = new JMenuItem[_mnuItems.length + 4];
            System.arraycopy (_mnuItems, 0, _allItems, 0, _mnuItems.length);
            _allItems[_mnuItems.length] = new JMenuItem(cutAction);
            _allItems[_mnuItems.length + 1] = new JMenuItem(copyAction);
            _allItems[_mnuItems.length + 2] = new JMenuItem(pasteAction);
            _allItems[_mnuItems.length + 3] = new JMenuItem(deleteAction);
            return _allItems;
        }
    };


    private OWXTCutAction cutAction = null;

    private OWXTCopyAction copyAction = null;

    private OWXTPasteAction pasteAction = null;

    private OWXTDeleteAction deleteAction = null;

    private DragSource dragSource = null;

    private DropTarget dropTarget = null;

    private TreePath draggedBranch = null;

    /**
     * Creates a new instance of OWXTree
     */
    public static OWXTree createTree() {
        return new OWXTree (null);
    }

    public static OWXTree createTree(OWXTModel pModel) {
        return new OWXTree (pModel);
    }

    private OWXTree(OWXTModel pTreeModel) {
        super(pTreeModel);
        /*
         * Initialize the GUI components.
         */
        putClientProperty ("JTree.lineStyle", "Angled");
        // Failures here are printed and construction goes on, possibly without the mouse and
        // expansion listeners or the renderer.
        try {
            jbInit();

            setName ("WorkspaceTree");
            setCellRenderer(new OWXTRenderer());
        } catch (Exception e) {
            e.printStackTrace();
        }
        /*
         * Create a default selection model and add this tree
         * to be a listener for selections
         */
        setSelectionModel (new OWXTSelectionModel());
        getSelectionModel().addTreeSelectionListener(this);

        // Passing the current model back removes and then re-adds this tree as its listener, so it
        // is registered exactly once.
        setHighlightSelectionModel (getHighlightSelectionModel());
        dropTarget = new DropTarget (this, this);
        dragSource = new DragSource();
        // The tree is both drop target and drag source, and it recognizes copy and move gestures.
        dragSource.createDefaultDragGestureRecognizer (
                this,
                DnDConstants.ACTION_COPY | DnDConstants.ACTION_MOVE,
                this);
    }

    /**
     * Moves this tree's selection listener from the old highlight
     * selection model to the given one.
     */
    public void setHighlightSelectionModel(OWXTSelectionModel pModel) {
        // Either model may be null, and null skips the listener change.
        if (null != highlightSelectionModel)
            highlightSelectionModel.removeTreeSelectionListener(this);

        highlightSelectionModel = pModel;
        if (null != highlightSelectionModel) {
            highlightSelectionModel.addTreeSelectionListener(this);
        }
    }

    public void setModel(TreeModel newModel) {
        super.setModel(newModel);
    }

    public OWXTSelectionModel getTreeSelectionModel() {
        return (OWXTSelectionModel)getSelectionModel();
    }

    public OWXTSelectionModel getHighlightSelectionModel() {
        return highlightSelectionModel;
    }

    /**
     * Provides context menu details (i.e. map of JMenuItem(s)
     * to shortcuts to allow for key to Action mappings in descendants.
     *
     * param
     *      pEvt instance of <code>ComponentEvent</code> triggers menu map creation.
     * return
     *      All menu options.  Returns <code>SortedMap</code> of all menu item details.
     */
    public SortedMap getContextMenuMap(ComponentEvent pEvt) {
        return menuSupport.getContextMenuMap(pEvt);
    }

    /**
     * See sister method getContextMenuMap(ComponentEvent).
     */
    public Map getContextActionMap(ComponentEvent pEvt) {
        return menuSupport.getContextActionMap(pEvt);
    }

    public OWXTModel getRootModel() {
        return getXMLModel().getRootModel();
    }

    public void populateCallback(IOWXTNode _parentNode) {
        getXMLModel().nodeStructureChanged(_parentNode);
    }

    /**
     * Implements TreeSelectionListener.  Triggers the repaint of this component
     * when the highlight selection model changes.
     *
     * param e Instance of a <code>TreeSelectionEvent</code> to query for source object.
     */
    public void valueChanged(TreeSelectionEvent e) {
        // Both selection models report to this listener, but only highlight changes repaint,
        // matched by identity.
        if (e.getSource() == highlightSelectionModel)
            repaint();
    }

    protected TreeModelListener createTreeModelListener() {
        return new OWXTree.TreeModelHandler();
    }

    protected class TreeModelHandler extends JTree.TreeModelHandler {
        protected TreeModelHandler() {
            super();
        }

        /**
         * Selects the newly inserted child nodes.
         */
        public void treeNodesInserted(TreeModelEvent pEvt) {

            // The superclass runs first so the tree's row state knows the new children before they
            // are selected. The inserted children then replace the whole selection, and the event
            // must carry its children array.
            super.treeNodesInserted (pEvt);
            Object[] _children = pEvt.getChildren();
            int l = _children.length;
            TreePath _path = pEvt.getTreePath();
            TreePath[] _childPaths = new TreePath[l];

            for (int i = 0; i < l; i++) {
                _childPaths[i] = _path.pathByAddingChild (_children[i]);
            }
            getSelectionModel().setSelectionPaths (_childPaths);
        }
    }

    /**
     * Gets the pop-up menu for this component.  <code>pInitiatingEvent</code>
     * triggers the creation of the context menu and calls rebuildPopupMenu
     */
    JPopupMenu getContextMenu(ComponentEvent pInitiatingEvent) {
        updateActionStates();
        return menuSupport.rebuildPopupMenu(this, pInitiatingEvent);
    }

    private OWXTModel getXMLModel() {
        return (OWXTModel)getModel();
    }

    /**
     * Creates the various tree-specific actions from the tree
     * selection model and the root model.
     */
    private void createActions() {

        OWXTSelectionModel _selectModel =
                getTreeSelectionModel();
        OWXTModel _rootModel = getRootModel();

        cutAction = new OWXTCutAction (_selectModel, _rootModel);
        copyAction = new OWXTCopyAction (_selectModel);
        pasteAction = new OWXTPasteAction (_selectModel, _rootModel);
        deleteAction = new OWXTDeleteAction(_selectModel, _rootModel);
    }

    private void updateActionStates() {

        // Actions are created lazily, and cutAction stands as the marker for all four. Creating
        // them needs an OWXTSelectionModel and a non-null OWXTModel, so a tree made with
        // createTree() must get a model before the first press or menu.
        if (null == cutAction)
            createActions();

        cutAction.setEnabled (cutAction.canCut());
        copyAction.setEnabled (copyAction.canCopy());
        pasteAction.setEnabled (pasteAction.canPaste());
        deleteAction.setEnabled (deleteAction.canDelete());
    }

    private boolean populate(IOWXTNode pNode, boolean pWait) {
        boolean _didWePopulate = false;
        // The model is told of a structure change only when the node reports that it populated.
        if (_didWePopulate = pNode.populate()) {
            getXMLModel().nodeStructureChanged (pNode);
        }
        return _didWePopulate;
    }

    private JPopupMenu addSubMenuItems(JPopupMenu pMenu, JMenuItem[] pSub) {

        if (null != pSub) {
            for (int i = 0; i < pSub.length; i++) {
                pMenu.add (pSub[i]);
            }
            // A separator is added only after at least one item, and a null array adds nothing.
            if (pSub.length > 0) {
                pMenu.addSeparator();
            }
        }
        return pMenu;
    }

    private void jbInit() throws Exception {

        this.setAutoscrolls (true);
        addMouseListener(new MouseAdapter() {

            public void mousePressed(MouseEvent e) {
                this_mousePressed(e);
            }
        });
        this.addTreeExpansionListener(new TreeExpansionListener() {

            public void treeCollapsed(TreeExpansionEvent e) {
            }

            public void treeExpanded(TreeExpansionEvent e) {
                this_treeExpanded(e);
            }
        });
    }

    void this_treeExpanded(TreeExpansionEvent e) {
        IOWXTNode _node = (IOWXTNode)e.getPath().getLastPathComponent();
        // Expanding a node triggers its lazy population, while collapsing does nothing.
        populate (_node, true);
    }

    void this_mousePressed(MouseEvent e) {
        TreePath _path = getPathForLocation(e.getX(), e.getY());
        if (!e.isControlDown() && !e.isShiftDown()) {
            // A plain click replaces the selection, and a Ctrl or Shift click adds to it. A plain
            // click outside any row yields null and clears the selection.
            setSelectionPath (_path);
        } else {
            addSelectionPath (_path);
        }
        // The actions are refreshed on every press, so the enabled states match the selection
        // before a popup or drag.
        updateActionStates();

    }

    /*
     * DnD transfer mode source and target listener methods.
     */

    /**
     * dragGestureListener interface method.  Starts the DnD drag
     * gesture and sets the transfer data using the cut action's transfer data
     * store (i.e. clipboard).
     */
    public void dragGestureRecognized(DragGestureEvent dge) {
        if (1 == getSelectionCount()) {

            // This relies on cutAction already existing. It is created by updateActionStates,
            // which mousePressed calls before a drag gesture is recognized.
            Transferable _trans = cutAction.getTransferable();
            draggedBranch = getSelectionPath();

            dragSource.startDrag (dge, DragSource.DefaultMoveDrop, _trans,
                    this);
        } else {
            /*
             * User is trying to drag/drop multiple nodes.  Currently
             * this is unsupported.
             */
            System.out.println (getClass().getName()
                    + "::dragGestureRecognized() Drag/Drop only supported " +
                    "for single nodes");
        }
    }

    public void dragExit(DragSourceEvent dse) {
    }

    public void dragDropEnd(DragSourceDropEvent dsde) {
    }

    public void dragExit(DropTargetEvent dte) {
    }

    public void dragEnter(DragSourceDragEvent dsde) {
    }

    public void dropActionChanged(DragSourceDragEvent dsde) {
    }

    public void dragEnter(DropTargetDragEvent dtde) {
    }

    public void dragOver(DragSourceDragEvent dsde) {
    }

    /**
     * dragOver interface method.  Sets the DnD path of operation.  This path should
     * be "visiual" in that the path selected will be "highlighted" during
     * drop operations.
     *
     * This method sets the selection path that
     * will be used AFTER the actual drop is performed!
     *
     * param dtde instance of DropTargetDragEvent.
     */
    public void dragOver(DropTargetDragEvent dtde) {
        // This changes the real selection as the pointer moves. Over empty space the path is null,
        // which clears the selection.
        TreePath _branch = getPathForLocation(dtde.getLocation());

        setSelectionPath(_branch);
    }

    /**
     * Accepts copy and move drag actions and rejects all others.
     */
    public void dropActionChanged(DropTargetDragEvent dtde) {

        int _newAction = dtde.getDropAction();

        // Actions are compared for equality, so only a plain copy or plain move is accepted.
        if (_newAction == DnDConstants.ACTION_COPY) {
            dtde.acceptDrag (_newAction);
        } else if (_newAction == DnDConstants.ACTION_MOVE) {
            dtde.acceptDrag (_newAction);
        } else {
            dtde.rejectDrag();
        }
    }

    /** drop interface method.  This attempts to
     * add the data on the Transferable to the drop location branch of
     * this tree.
     *
     * param dtde instance of DropTargetDropEvent.
     */
    public void drop(DropTargetDropEvent dtde) {
        /*
         * Before accepting the drop, confirm that the
         * location and object(s) can "work" together.
         */
        TreePath _dropBranch = getPathForLocation(dtde.getLocation());
        Transferable _trans = dtde.getTransferable();

        // The drop is refused if no drag started in this tree, if the pointer is over no row, if
        // the branch is dropped onto itself, or if the paste action cannot take the transferred
        // data.
        if (null == draggedBranch || null == _dropBranch ||
                draggedBranch.equals(_dropBranch) ||
                !pasteAction.canPaste(_trans)) {
            dtde.rejectDrop();
        } else {

            // The copy and cut actions work from the selection model, so the dragged branch must
            // be selected again before storing it. Only then can the drop branch become the
            // selection for the paste.
            setSelectionPath (draggedBranch);
            /*
             * Store the dragged node through the copy action for a
             * copy drop, otherwise through the cut action.
             */
            if (dtde.getDropAction() == DnDConstants.ACTION_COPY) {
                copyAction.copy();
            } else {
                cutAction.copy();
            }
            setSelectionPath (_dropBranch);

            // The drop row must be an OWXTNode, not just any IOWXTNode, or this cast throws.
            OWXTNode _dropNode = (OWXTNode)_dropBranch.getLastPathComponent();
            // The drop is accepted only after the paste reports success. The data pasted is the
            // drop's own transferable.
            if (pasteAction.paste (_trans, _dropNode)) {
                dtde.acceptDrop (dtde.getDropAction());
            } else {
                dtde.rejectDrop();
            }
        }
    }

    /**
     * Straight convenience method to translate drop location points
     * to the correct mouse-based coordinate system.
     */
    private TreePath getPathForLocation(Point pPoint) {

        /*
         * This property is for the root pane, i.e. usually under
         * the title bar of the component.  The idea is to "offset" the
         * mouse location to this internal points.
         */
        Point _p = new Point (pPoint);
        SwingUtilities.convertPointToScreen (_p, getRootPane());
        // The drag and drop location is already in this tree's coordinates, so the row is looked
        // up at the point itself, as for mouse presses; the screen point is not used.
        TreePath _branch = getPathForLocation (pPoint.x, pPoint.y);
        return _branch;
    }
}
