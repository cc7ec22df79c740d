/*
 * Represents a class in the workspace tree and holds the XML metadata edited beneath it. When
 * populated, it adds an attribute-list node and then a metadata subtree. That subtree is loaded
 * from the helper's stored stream, or built from an empty template when nothing is stored. The
 * meta definition, root tag and template all depend on whether the helper reports the class as a
 * feature class. save writes the subtree back as XML and clears the dirty flags.
 */
package com.evbelix.ezcli.ui.tree;

import com.evbelix.ezcli.common.OWEZUtil;
import com.evbelix.ezmediation.xmltree.IOWXTMeta;
import com.evbelix.ezmediation.xmltree.IOWXTNode;
import com.evbelix.ezmediation.xmltree.OWXTCannotImportException;
import com.evbelix.ezmediation.xmltree.OWXTMeta;
import com.evbelix.ezmediation.xmltree.OWXTModel;
import com.evbelix.ezmediation.xmltree.OWXTNode;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.Icon;

/**
 * This class represents the nodes in the CLI tree view used in the
 * CLI. In this particular case, we are dealing with nodes that reside
 * at the class level in the hierarchy (i.e. Package -&gt;
 * Class(or entity) -&gt; Attribute(or property).
 */
public class OWEZClassNode extends OWEZWorkspaceNode {

    private static final boolean debugOn = false;
    protected static final Icon iconOpen = OWEZUtil.getIcon("icon.class.open");
    protected static final Icon iconClosed = OWEZUtil.getIcon("icon.class.closed");
    protected static final Icon iconLeaf = OWEZUtil.getIcon("icon.class.leaf");
    /**
     * Built lazily on the first getProperties call and then shared by every class node; being
     * static, it hides the superclass field of the same name rather than reusing it.
     */
    protected static Map uiProperties = null;

    private static ResourceBundle res = OWEZUtil.getEZResources();

    /**
     * Stays null until buildChildren runs, and also stays null if import or template creation
     * throws; save checks for this.
     */
    private OWXTNode ezMetaNode = null;


	public OWEZClassNode(Object pData) {
        super(pData);
	}

	/* -------------------------------------------------*
	 * IOWXTNode interface methods implementations
     * -------------------------------------------------*/

    public Map getProperties() {
    	if (null == uiProperties) {
    		Map _map = new HashMap();
            _map.put("icon.open", iconOpen);
            _map.put("icon.closed", iconClosed);
            _map.put("icon.leaf", iconLeaf);
    		uiProperties = _map;
    	}
    	return uiProperties;
    }

	public String getClassName() {
		// The user object wraps the full dotted name that the package node passes in, so this
		// yields a name like "pkg.MyClass".
		return getUserObject().toString();
	}

    public String getBranchAsXML() {
        return ezMetaNode.getBranchAsXML();
    }

    public void save() {
        // Nothing is written when the node was never populated or its metadata could not be built.
        if (null == ezMetaNode)
            return;
        String _clsName = getClassName();
        String _xml = getBranchAsXML();
        metaHelper.setEZMeta(_clsName, _xml);
        // Runs only after the helper has stored the XML, so nodes stay dirty if setEZMeta throws.
        markSubTreeClean();
    }

    protected void buildChildren() {
        // The attribute node finds its class name by casting its parent, so it must be added
        // directly under this node.
        add(new OWEZAttrNode("Attributes:"));
        addEZMetaNode();
    }

    private String getEZMetaRootTag() {
        return isFeatureClass()
                ? res.getString("xml.root.crud.tag")
                : res.getString("xml.root.auth.tag");

    }

    private IOWXTMeta getEZMeta() {
        String _metaKey = isFeatureClass()
                ? res.getString("xml.meta.crud")
                : res.getString("xml.meta.auth");
        IOWXTMeta _meta = OWXTMeta.createMeta(_metaKey);
        return _meta;
    }

    /**
     * Asks the helper on every call; building an empty template consults it three times.
     */
    private boolean isFeatureClass() {
        String _name = getUserObject().toString();
        boolean _isFeatureCls = metaHelper.isFeatureClass(_name);
        return _isFeatureCls;
    }

    private String getEmptyEZMetaTemplate() {
        return isFeatureClass()
                ? res.getString("template.emptyFeature")
                : res.getString("template.emptyAuth");
    }

    private OWXTNode createEmptyEZMeta() {
        String _template = getEmptyEZMetaTemplate();
        OWXTModel _model = OWXTModel.createNewFromTemplate(
                getEZMeta(),
                getEZMetaRootTag(),
                _template,
                new String[0]);
        OWXTNode _root = (OWXTNode) _model.getRoot();
        return _root;
    }

    private void addEZMetaNode() {
        try {
            String _className = getClassName();
            InputStream _ezMetaIn = metaHelper.getEZMetaAsStream(_className);
            // A null stream means no metadata is stored yet, so an empty template is used instead.
            if (null != _ezMetaIn) {
                ezMetaNode = (OWXTNode) OWXTModel.importModel(getEZMeta(), getEZMetaRootTag(), _ezMetaIn).getRoot();
            } else
                ezMetaNode = createEmptyEZMeta();
            add(ezMetaNode);
        } catch (OWXTCannotImportException _ie) {
            _ie.getTargetException().printStackTrace();
        } catch (Exception _e) {
            _e.printStackTrace();
        }

    }

    private void markSubTreeClean() {
        // Breadth-first order covers this node and every descendant; each one must implement
        // IOWXTNode for the cast.
        Enumeration _enum = breadthFirstEnumeration();
        while (_enum.hasMoreElements())
            ((IOWXTNode) _enum.nextElement()).setDirty(false);
    }
}
