package com.evbelix.ezcli.ui.tree;

import com.evbelix.ezcli.common.OWEZUtil;
import com.evbelix.ezcli.ui.meta.IOWEZMetaHelper;
import com.evbelix.ezcli.ui.meta.OWEZMetaFactory;
import com.evbelix.ezmediation.xmltree.IOWXTNode;

import java.awt.datatransfer.Transferable;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;

import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This class provides  a default implementation of behaviors common to all
 * nodes in the tree view
 */
public class OWEZWorkspaceNode extends DefaultMutableTreeNode
        implements IOWXTNode {

    /**
     * A single helper, created when the class loads, is shared by every node in the tree.
     */
    protected static IOWEZMetaHelper metaHelper = OWEZMetaFactory.getMetaHelper();

    //TBD: Should reside in a propertiesor resouce file
    protected static final Icon iconOpen = OWEZUtil.getIcon("icon.workspace.open");
    protected static final Icon iconClosed = OWEZUtil.getIcon("icon.workspace.closed");
    protected static final Icon iconLeaf = OWEZUtil.getIcon("icon.workspace.leaf");
    protected static Map uiProperties = null;

    private static final boolean debugOn = false;

    protected boolean isPopulated = false;
    private boolean isDirty = false;

	public OWEZWorkspaceNode(Object pData) {
        // The data is wrapped in TempDisplay, so getUserObject returns the wrapper. Subclasses
        // take names from its toString.
        super(new TempDisplay(pData));
	}

	/* -------------------------------------------------*
	 * IOWXTNode interface methods implementations
     * -------------------------------------------------*/

    public void setDirty(boolean pDirty) {
        isDirty = pDirty;
    }

    public boolean isDirty() {
        return isDirty;
    }

    public JMenuItem[] getContextSubMenuItems(ActionListener pAdapter, boolean pMultiSelected) {
        return null;
    }

    public SortedMap getAttrMap() {
        return null;
    }

    /**
     * The workspace root always reports non-leaf, so it can be expanded before anything is built.
     */
    public boolean isLeaf() {
        return false;
    }

    public Map getProperties() {
    	// Built on the first call and then returned as the same map to every workspace node.
    	if (null == uiProperties) {
    		Map _map = new HashMap();

    	    //TBD: Should reside in a propertiesor resouce file
    	    _map.put("icon.open", iconOpen);
    	    _map.put("icon.closed", iconClosed);
    	    _map.put("icon.leaf", iconLeaf);
    		uiProperties = _map;

    	}
    	return uiProperties;
    }

    public boolean populate() {
        // Children are built only once. The return is true only when this call built them.
        boolean _doWePopulate = !isPopulated;
        if (_doWePopulate) {
            buildChildren();
            isPopulated = true;
        }
        return _doWePopulate;
    }

    public boolean repopulate() {
        // Clears the flag and the children already present, so populate builds them again.
        isPopulated = false;
        removeAllChildren();
        return populate();
    }

    public boolean canCopy() {
        return false;
    }

    public boolean canCut() {
        return false;
    }

   public boolean canPaste(Transferable pTrans) {
        return false;
    }

    public boolean canDelete() {
        return false;
    }

    protected void buildChildren() {
        Iterator _it = metaHelper.getEZPackages().iterator();

        while (_it.hasNext()) {
            add(new OWEZPackageNode((String) _it.next()));
        }
    }

    /**
     * Wraps the data of a node as its user object; the tree shows the
     * wrapped object's toString.
     */
    public static class TempDisplay {
        private transient Object obj;
        TempDisplay(Object pObj) { obj = pObj;}
        public String getNote() { return "Custom editor to appear here!!";}
        public String toString() { return obj.toString(); }
    }
}
