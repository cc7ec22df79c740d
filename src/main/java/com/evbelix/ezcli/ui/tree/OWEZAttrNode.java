package com.evbelix.ezcli.ui.tree;

import com.evbelix.ezcli.common.OWEZUtil;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.Icon;

/**
 * This class represents the nodes in the CLI tree view used in the
 * CLI. In this particular case, we are dealing with nodes that reside
 * at the Attribute level in the hierarchy (i.e. Package -&gt; Class -&gt;
 * Attribute(or property).
 */
public class OWEZAttrNode extends OWEZWorkspaceNode {

    //TBD: Should reside in a propertiesor resouce file
    protected static final Icon iconOpen = OWEZUtil.getIcon("icon.attr.open");
    protected static final Icon iconClosed = OWEZUtil.getIcon("icon.attr.closed");
    protected static final Icon iconLeaf = OWEZUtil.getIcon("icon.attr.leaf");
    protected static Map uiProperties = null;
    private static final boolean debugOn = false;

    public OWEZAttrNode(Object pData) {
        super(pData);
    }
    /* -------------------------------------------------*
     * IOWXTNode interface methods implementations
     * -------------------------------------------------*/

    public Map getProperties() {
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
    public boolean isLeaf() {
        // Populating first means the child count covers built children. Attribute nodes come in
        // already marked populated, so nothing is built and they report as leaves.
        populate();
        return getChildCount() == 0;
    }

    protected void buildChildren() {
        Collection _c = metaHelper.getAttributes(getClassName());
        Iterator _it = _c.iterator();
        OWEZAttrNode _node = null;
        while (_it.hasNext()) {
            // Each attribute child is marked populated so that it never runs its own buildChildren
            // and stays a leaf.
            _node = new OWEZAttrNode(_it.next());
            //No children...
            _node.isPopulated = true;
            add(_node);
        }
    }

    String getClassName() {
        // Requires the parent to be an OWEZClassNode, or the cast throws ClassCastException.
        return ((OWEZClassNode)getParent()).getClassName();

    }

    private String getAttrName() {
        return getUserObject().toString();
    }
}
