package com.evbelix.ezcli.ui.tree;

import com.evbelix.ezcli.common.OWEZUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.Icon;

/**
 * This class represents the nodes in the CLI tree view used in the
 * CLI. In this particular case, we are dealing with nodes that reside
 * at the package level in the hierarchy (i.e. Package -&gt; Class -&gt;
 * Attribute(or property).
 */
public class OWEZPackageNode extends OWEZWorkspaceNode {

    //TBD: Should reside in a propertiesor resouce file
    protected static final Icon iconOpen = OWEZUtil.getIcon("icon.package.open");
    protected static final Icon iconClosed = OWEZUtil.getIcon("icon.package.closed");
    protected static final Icon iconLeaf = OWEZUtil.getIcon("icon.package.leaf");
    protected static Map uiProperties = null;

	public OWEZPackageNode(Object pData) {
        super(pData);
	}

    /* -------------------------------------------------*
	 * IOWXTNode interface methods implementations
     * -------------------------------------------------*/

    public Map getProperties() {
        // Built once and shared by every package node. This static field hides the workspace
        // node's map.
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

    protected void buildChildren() {
        // Each entry is a short class name; the class node gets the full name. Class nodes
        // start unpopulated, so their children load only when first needed.
        Iterator _it = metaHelper.getEZClasses(getPackageName()).iterator();
        while (_it.hasNext())
            add(new OWEZClassNode(getPackageName() + "." + (String) _it.next()));

    }

	private String getPackageName() {
		return getUserObject().toString();
	}

}
