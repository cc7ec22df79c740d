/*
 * Wraps an XML data handler as a Swing tree node whose children are built lazily from the
 * handler's XML children and whose structural edits are mirrored into the handler. populate
 * creates one child node per XML child, while insert and remove keep the Swing child list, the
 * handler and the bean context in step. Each node joins a bean context through a lazily made child
 * proxy, and setDirty reports to an OWDirtyNodeService found there. Icons come from a static cache
 * keyed by tag, and one static Add menu is rebuilt for whichever node last asked for its context
 * menu; its actions lead to addNewEmptyNode.
 */
package com.evbelix.ezmediation.xmltree;

import com.obviro.apps.occ.entitymgr.OWDirtyNodeService;
import com.evbelix.ezcli.common.OWEZUtil;
import com.evbelix.ezmediation.events.ActionListenerSupport;
import com.evbelix.ezmediation.events.IActionListenerSupport;

import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.beancontext.BeanContext;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextChildSupport;
import java.beans.beancontext.BeanContextProxy;
import java.beans.beancontext.BeanContextServiceRevokedEvent;
import java.beans.beancontext.BeanContextServiceRevokedListener;
import java.beans.beancontext.BeanContextServices;
import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class OWXTNode extends DefaultMutableTreeNode implements IOWXTNode, IActionListenerSupport, BeanContextProxy {
    private static final boolean debugOn = false;
    private static ResourceBundle res = OWEZUtil.getEZResources();
    /**
     * Created on first use by getBeanContextProxy; getBeanContext stays null until some context
     * adds this proxy, and until then setDirty, insert and remove skip their context steps.
     */
    private BeanContextChild bccs = null;

    /**
     * Static fields initialise in textual order: iconCache and iconBase must exist before XML_ICON
     * and ADD_ICON call getIconByTag, and ADD_ICON must be set before createAddMenu reads it.
     */
    private static Map iconCache = new HashMap();
    private static final String iconBase = res.getString("xmltree.default.icon.base");
    private static final Icon XML_ICON = getIconByTag("xml");
    private static final Icon ADD_ICON = getIconByTag("add");
    /**
     * One menu and one array are shared by every node; getContextSubMenuItems empties and refills
     * the menu for the node asking, so its items belong to the last caller.
     */
    private static JMenu addMenu = createAddMenu();
    private static JMenuItem[] contextMenu = {addMenu};
    private boolean isDirty = false;
    /**
     * Built once by getProperties from the tag at that moment; a later tag change does not alter
     * the cached icons.
     */
    private Map uiProperties = null;
    private boolean isPopulated = false;
    /**
     * Holds at most the one listener from the latest getContextSubMenuItems call; addNewEmptyNode
     * passes this collection with its add event.
     */
    private transient Collection subMenuListeners = new Vector();
    private IActionListenerSupport actionListenerSupport = new ActionListenerSupport();
    /**
     * Null means inherited: getBranchMeta copies it from the parent on first request.
     */
    private IOWXTMeta treeMeta = null;
    /**
     * True while the parent is another OWXTNode; canDelete and so canCut depend on it, so a root
     * or a node under a foreign parent can be neither deleted nor cut.
     */
    private boolean isParentXML = false;


    /**
     * Passed to getService in setDirty; it ignores revocation, and setDirty keeps the service only
     * in a local variable.
     */
    protected static BeanContextServiceRevokedListener serviceRevokedListener =
            new BeanContextServiceRevokedListener() {
                public void serviceRevoked(BeanContextServiceRevokedEvent pEvent) {
                }
            };

    public OWXTNode(IOWXTMeta pMeta, Object pXMLData) {
        this(pMeta, new OWXTDataHandler(pMeta, pXMLData));
    }

    /**
     * The handler becomes the user object, so getXMLDataHandler can cast it back; any property
     * change the handler reports marks this node dirty, which in turn notifies the dirty service.
     */
    private OWXTNode(IOWXTMeta pMeta, OWXTDataHandler pHandler) {
        super(pHandler);
        setBranchMeta(pMeta);

        pHandler.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {
                setDirty(true);
            }
        });
        setUserObject(getUserObject());
    }

    /**
     * Resolves iconBase/<name>.gif on the class loader, so name xml_send looks for iconBase +
     * "/xml_send.gif". Only found icons are cached, so a missing one is looked up again on every
     * call and yields null.
     */
    private static Icon getIconByTag(String pName) {
        Icon _icon = (Icon) iconCache.get(pName);
        if (null == _icon) {
            URL _url = OWXTNode.class.getClassLoader().getResource(iconBase + '/' + pName + ".gif");
            if (null != _url) {
                _icon = new ImageIcon(_url);
                iconCache.put(pName, _icon);
            }
        }
        return _icon;
    }

    private static JMenu createAddMenu() {
        JMenu _add = new JMenu("Add");
        _add.setIcon(ADD_ICON);
        _add.setMnemonic(KeyEvent.VK_A);
        return _add;
    }

    /**
     * Stores the flag, then, if the bean context offers OWDirtyNodeService, forwards the same flag
     * to it, requesting the service with this node's proxy as the child. Without that service only
     * the local flag changes; a failure from the service is printed and not rethrown.
     */
    public void setDirty(boolean pDirty) {
        isDirty = pDirty;
        BeanContext _context = getBeanContext();
        if (_context instanceof BeanContextServices) {
            BeanContextServices _services = (BeanContextServices) _context;
            if (_services.hasService(OWDirtyNodeService.class)) {
                try {
                    OWDirtyNodeService _service = (OWDirtyNodeService) _services.getService(getBeanContextProxy(),
                            this, OWDirtyNodeService.class, null, serviceRevokedListener);
                    _service.setDirty(pDirty);
                } catch (Exception _exp) {
                    _exp.printStackTrace();
                }
            }
        }
    }

    /**
     * Also reached from DefaultMutableTreeNode.insert and remove, so the flag follows every
     * reparenting, including a null parent on removal.
     */
    public void setParent(MutableTreeNode newParent) {
        isParentXML = (newParent instanceof OWXTNode);
        super.setParent(newParent);
    }

    public boolean isDirty() {
        return isDirty;
    }

    public OWXTDataHandler getXMLDataHandler() {
        return (OWXTDataHandler) super.getUserObject();
    }

    /**
     * Replaces the listener set with pListener, rebuilds the shared Add menu from this node's
     * valid child tags, and enables it only for a single selection with at least one such tag. The
     * returned array is the shared static one.
     */
    public JMenuItem[] getContextSubMenuItems(ActionListener pListener, boolean pMultiSelected) {
        subMenuListeners.clear();
        subMenuListeners.add(pListener);
        addMenu.removeAll();
        boolean _isValidChildTypes = rebuildAddOptions(addMenu);
        addMenu.setEnabled(!pMultiSelected && _isValidChildTypes);

        return contextMenu;
    }

    /**
     * Both must hold: a node not yet populated has no Swing children but is still shown as
     * expandable while its handler's isLeaf returns false.
     */
    public boolean isLeaf() {
        return super.isLeaf() && getXMLDataHandler().isLeaf();
    }

    /**
     * All three icon keys map to one icon, chosen from the lower-cased tag on the first call and
     * kept for later calls.
     */
    public Map getProperties() {
        if (null == uiProperties) {
            Icon _icon = determineIcon();
            uiProperties = new HashMap();
            uiProperties.put("icon.open", _icon);
            uiProperties.put("icon.closed", _icon);
            uiProperties.put("icon.leaf", _icon);
        }
        return uiProperties;
    }

    /**
     * @return String - An XML representation of this node's branch.
     */
    public String getBranchAsXML() {
        return getXMLDataHandler().getBranchAsXML();
    }

    public Object getBranchAsObject() {
        return getXMLDataHandler().getBranchAsObject();
    }

    /**
     * Walks up through parents until a node with its own meta answers, caching the result here;
     * the parent must be an OWXTNode.
     */
    public IOWXTMeta getBranchMeta() {
        if (null == treeMeta) {
            treeMeta = ((OWXTNode) getParent()).getBranchMeta();
        }
        return treeMeta;
    }

    /* (non-Javadoc)
     * @see javax.swing.tree.DefaultMutableTreeNode#insert(javax.swing.tree.MutableTreeNode, int)
     */
    public void insert(MutableTreeNode newChild, int childIndex) throws OWXTCannotPasteException {
        // The child's handler is registered with this node's handler before the Swing insert.
        // Because add delegates to insert, populate and addNewEmptyNode pass through here too.
        if (newChild instanceof OWXTNode) {
            OWXTDataHandler _newHandler = ((OWXTNode) newChild).getXMLDataHandler();
            getXMLDataHandler().addChildXMLNodeByHandler(_newHandler);
        }
        if ((newChild instanceof BeanContextProxy) || (newChild instanceof BeanContextChild)) {
            BeanContext _context = getBeanContext();
            if (null != _context) {
                _context.add(newChild);
            }
        }
        // super.insert detaches the child from any old parent and calls setParent(this), which
        // sets the child's isParentXML.
        super.insert(newChild, childIndex);
    }

    private BeanContext getBeanContext() {
        return getBeanContextProxy().getBeanContext();
    }

    public BeanContextChild getBeanContextProxy() {
        if (null == bccs) {
            bccs = new BeanContextChildSupport();
        }
        return bccs;
    }


    /**
     * Runs only while isPopulated is false and returns whether it ran. It clears the Swing
     * children and makes a fresh OWXTNode for each XML child, so nodes from an earlier fill are
     * replaced, not reused.
     */
    public boolean populate() {
        int _childCount = 0;
        Iterator _it;
        Vector _v;
        boolean _doWePopulate = !isPopulated;
        if (_doWePopulate) {
            // removeAllChildren goes through remove(int), which leaves the bean context but not
            // the handler, so the XML children read next are still there.
            safeRemoveAllChildren();
            // A copy is walked because each add reaches insert, which registers the child's
            // handler with this handler and could change the live collection.
            _v = new Vector(getXMLDataHandler().getXMLChildren());
            _it = _v.iterator();
            while (_it.hasNext()) {
                // The field, not getBranchMeta, is passed; when it is null the child resolves its
                // meta through its parent later.
                OWXTNode _newNode = new OWXTNode(treeMeta, _it.next());
                add(_newNode);
                _childCount++;
            }
            isPopulated = true;
        }
        return _doWePopulate;
    }

    /**
     * Forces a fresh fill, discarding the current child nodes.
     */
    public boolean repopulate() {
        isPopulated = false;
        return populate();
    }

    public boolean canCopy() {
        return getXMLDataHandler().canCopy();
    }

    /**
     * A node that may not be deleted cannot be cut, whatever the handler answers.
     */
    public boolean canCut() {
        return canDelete() && getXMLDataHandler().canCut();
    }

    public boolean canPaste(Transferable pTrans) {
        return getXMLDataHandler().canPaste(pTrans);
    }

    /**
     * Decides on tag alone: the pasted handler's tag must be a valid child tag of this node's
     * handler.
     */
    public boolean canPaste(OWXTDataHandler pNewHandler) {
        String _newTag = pNewHandler.getTagName();
        return (getXMLDataHandler().isValidChildTag(_newTag));
    }

    public void addActionListener(ActionListener l) {
        actionListenerSupport.addActionListener(l);
    }

    public void removeActionListener(ActionListener l) {
        actionListenerSupport.removeActionListener(l);
    }

    public void fireActionPerformed(ActionEvent e) {
        actionListenerSupport.fireActionPerformed(e);
    }

    public void fireActionPerformed(ActionEvent e, Collection l) {
        actionListenerSupport.fireActionPerformed(e, l);
    }

    /* (non-Javadoc)
     * @see javax.swing.tree.DefaultMutableTreeNode#remove(int)
     */
    public void remove(int childIndex) {
        // remove(MutableTreeNode) and removeAllChildren go through this method too. The child
        // leaves the bean context it joined in insert before it leaves the Swing child list.
        MutableTreeNode _child = (MutableTreeNode) getChildAt(childIndex);
        if ((_child instanceof BeanContextProxy) || (_child instanceof BeanContextChild)) {
            BeanContext _context = getBeanContext();
            if (null != _context) {
                _context.remove(_child);
            }
        }
        super.remove(childIndex);
    }

    /* (non-Javadoc)
     * @see javax.swing.tree.DefaultMutableTreeNode#remove(javax.swing.tree.MutableTreeNode)
     */
    public void remove(MutableTreeNode aChild) {
        // super.remove finds the index and calls remove(int), which leaves the bean context; only
        // then is the child's handler removed from this node's handler. removeAllChildren does not
        // reach this step.
        super.remove(aChild);
        if (aChild instanceof OWXTNode) {
            OWXTDataHandler _childHandler = ((OWXTNode) aChild).getXMLDataHandler();
            getXMLDataHandler().remove(_childHandler);
        }
    }

    public boolean canDelete() {
        return isParentXML;
    }

    /**
     * Does nothing unless the handler accepts pTagName; otherwise it makes a handler for the tag,
     * wraps it in a node, appends it and tells the sub-menu listeners.
     */
    public void addNewEmptyNode(String pTagName) {
        OWXTDataHandler _myHandler = getXMLDataHandler();
        if (_myHandler.canAdd(pTagName)) {
            OWXTDataHandler _newDataHandler = _myHandler.createNewForTag(pTagName);
            IOWXTNode _newNode = new OWXTNode(treeMeta, _newDataHandler);
            // Filling first means a later populate call cannot clear the new node, and the new
            // node lands after every existing child.
            populate();
            add(_newNode);
            // The appended node is last: with three existing children it gets index 3.
            OWXTAddActionEvent _addEvt = new OWXTAddActionEvent(this, _newNode, getChildCount() - 1);
            fireActionPerformed(_addEvt, subMenuListeners);
        }
    }

    /**
     * Package-private; called by the constructor, and null leaves the meta to be inherited.
     */
    void setBranchMeta(IOWXTMeta pTreeMeta) {
        treeMeta = pTreeMeta;
    }


    private Icon determineIcon() {
        // Icon resources are named by lower-case tag, so tag Send looks up xml_send.
        String _xmlTag = new String(getXMLDataHandler().getTagName());
        return determineIcon(_xmlTag.toLowerCase());
    }

    private Icon determineIcon(String pTagName) {
        Icon _icon = getIconByTag("xml_" + pTagName);
        if (null == _icon) {
            _icon = XML_ICON;
        }
        return _icon;
    }

    /**
     * Swing child lists are changed on the event dispatch thread: directly when already there,
     * otherwise via invokeAndWait, which blocks the caller until done. An interrupted or failing
     * run is printed and the children may remain.
     */
    private void safeRemoveAllChildren() {
        if (SwingUtilities.isEventDispatchThread()) removeAllChildren();
        else {
            try {
                SwingUtilities.invokeAndWait(new Runnable() {
                    public void run() {
                        removeAllChildren();
                    }
                });
            } catch (Exception _e) {
                _e.printStackTrace();
            }
        }
    }

    /**
     * Adds one OWXTAddAction item per valid child tag and returns whether there was any; the
     * caller has already emptied the menu.
     */
    private boolean rebuildAddOptions(JMenu pAddMenu) {
        String _tag;
        Collection _c = getXMLDataHandler().getValidChildTags();
        boolean _isValidChildTypes = _c.size() > 0;
        if (_isValidChildTypes) {
            _tag = null;
            Iterator _it = _c.iterator();
            while (_it.hasNext()) {
                _tag = (String) _it.next();
                // The tag is passed as listed, without lower-casing, so the icon name keeps the
                // tag's case.
                OWXTAddAction _addAction = new OWXTAddAction(this, _tag, determineIcon(_tag));
                JMenuItem _menuItem = new JMenuItem(_addAction);
                pAddMenu.add(_menuItem);
            }
        }
        return _isValidChildTypes;
    }

    private void addAll(Collection pChildren) {
        Iterator _it = pChildren.iterator();
        while (_it.hasNext()) {
            add((MutableTreeNode) _it.next());
        }
    }
}
