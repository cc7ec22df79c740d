package com.evbelix.ezmediation.xmltree;

import com.evbelix.ezcli.common.OWEZUtil;
import com.evbelix.ezcli.common.OWXMLUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * IOWXTNode and IOWXTMeta JTree specific accessors to structural characteristics
 * of its data source.
 */
public class OWXTModel
	extends DefaultTreeModel
	implements TreeModelListener, IOWXTDirtyTrackingService {
		
	private static	ResourceBundle	res		= OWEZUtil.getEZResources();

	// Debugging
	private static final boolean debugOn = false;

	
	// -------------------------------------------------------------- engine
	private InputStream inputStream;
    private OutputStream outputStream;

    /**
     * Null means this model is itself the root model.
     */
    private OWXTModel		rootModel		= null;
    /**
     * Nodes from the root model's root down to this subtree's root, both inclusive, as returned by
     * getPathToRoot.
     */
    private TreeNode[]		pathToNirvana	= null;
	private IOWXTMeta		meta			= null;

	private String rootTag = res.getString("xmltree.default.root.tag");

	// Protected constructor. 
	protected OWXTModel(IOWXTNode pRoot) {
		super(pRoot);
	}
	
	/**
	 * createModel
	 * 
	 * creates a new Subtree Model that belongs to the Root Model.
	 * 
	 * @param pMeta - this trees metadata (meta)
	 * @param pRootNode - the root node of this subtree
	 * @param pRootModel - the Root Model
	 * 
	 * @return OWXTModel - the created Subtree Model
	 */
	public static OWXTModel createModel(IOWXTMeta pMeta, IOWXTNode pRootNode, 
	        OWXTModel pRootModel) {
	    OWXTModel _newModel = createModel(pRootNode, pRootModel);
	    _newModel.setMeta(pMeta);
	    return _newModel;
	}
	
	/**
	 * createModel
	 * 
	 * creates a new Subtree Model that belongs to the Root Model.
	 * 
	 * @param pRootNode - the root node of this subtree
	 * @param pRootModel - the Root Model
	 * 
	 * @return OWXTModel - the created Subtree Model
	 */
	public static OWXTModel createModel(
	    IOWXTNode pRootNode, OWXTModel pRootModel) {
	    // A model created here has no meta until getMeta takes it from the root node.
	    OWXTModel _newModel = new OWXTModel(pRootNode);
	    _newModel.setRootModel(pRootModel);
	    if (null != pRootModel) {
	        // The path is captured before the model starts listening, so relayed events can be
	        // rebased.
	        _newModel.setPathToNirvana(pRootModel.getPathToRoot(pRootNode));
	        // The subtree listens to the root model and re-fires its changes to its own listeners.
	        _newModel.getRootModel().addTreeModelListener(_newModel);
	    }
	    return _newModel;
	}
	
	
	/**
	 * createRootModel
	 * 
	 * creates a new Root Model that belongs to nobody.
	 * 
	 * @param pRootNode - the root node of this tree
	 * 
	 * @return OWXTModel - the created Root Model
	 */
	public static OWXTModel createRootModel(IOWXTNode pRootNode) {
		return new OWXTModel(pRootNode);
	}

	/**
	 * createNewFromTemplate
	 * 
	 * creates a new OWXTModel from a template that does not belong to
	 * any model, hence it is a Root Model.
	 * 
	 * @param pXMLTemplate - XML text with "$" separated slots into which
	 * 					  the data is inserted.
	 * 
	 * @param pData - some data to put into the template to create the 
	 * 				  branch
	 * 
	 * @return OWXTModel - returns the Root Model located at the initial element
	 * 					   of the template.
	 */
	public static OWXTModel createNewFromTemplate(IOWXTMeta pMeta, String pRootTag, String pXMLTemplate,
		String[] pData
	) {
        OWXTModel _newModel = null;

        // StringTokenizer treats each '$' as a delimiter, so "$" and "$$" both split and adjacent
        // delimiters yield no empty token. Example: "<a n=\"$$\"/>" gives two tokens for one data
        // item.
        StringTokenizer _st = new StringTokenizer(pXMLTemplate, "$$");

		int _noTokens = _st.countTokens();

		// Verify that we have enough data to go with all the tokens
		if (_noTokens > pData.length + 1) {
			throw new IllegalArgumentException("Wrong number of data elements for template");
		}
		
		String _branchXML = new String();
		for (int i = 0; i < pData.length; i++) {
			_branchXML += _st.nextToken();
			_branchXML += pData[i];
		}
		_branchXML += _st.nextToken(); // This gets the part after the last data element
		
		try {
            // Import failures are printed and null is returned.
            _newModel = importModel(pMeta, pRootTag, _branchXML);
			((OWXTNode) _newModel.getRoot()).setDirty(true);
		} catch(Exception _e) {
			_e.printStackTrace();
		}
		return _newModel;
	}
	
	/**
	 * importModel
	 * 
	 * used to import a OWXTModel from XML
	 * 
	 * @param pRootTagName - Name of the root tag, whose class is where it all
	 * 						 starts getting unmarshalled
	 * 
	 * @param pXML - the XML from which the Model will be unmarshalled
	 * 
	 * @return OWXTModel 
	 * 
	 * @throws OWXTCannotImportException 
	 */
    public static OWXTModel importModel(IOWXTMeta pMeta, String pRootTagName, String pXML)
        throws OWXTCannotImportException {
        InputStream _in = new ByteArrayInputStream(pXML.getBytes(StandardCharsets.UTF_8));
        
        return importModel(pMeta, pRootTagName, _in);
    }
    
    /**
     * importModel
     * 
     * used to import a OWXTModel from XML
     * 
     * @param pRootTagName - Name of the root tag of the model
     * 
     * @param pIn - InputStream from which the Model will be unmarshalled
     * 
     * @return OWXTModel 
     * 
     * @throws OWXTCannotImportException 
     */
    public static OWXTModel importModel(IOWXTMeta pMeta, String pRootTagName, InputStream pIn)
        throws OWXTCannotImportException {
        Object _xmlRootNode = null;
        OWXTNode _uiRootNode = null;
        
        try {
        	// A missing root class gets its own message. Other exceptions are wrapped, and Errors
        	// pass through. The result is a root model with no rootModel.
        	Class _rootClass = pMeta.getClassByTag(pRootTagName);
            _xmlRootNode = OWXMLUtil.unmarshalJAXB(pIn, _rootClass);
            _uiRootNode  = new OWXTNode(pMeta, _xmlRootNode);
        } catch(ClassNotFoundException _e) {
        	String _msg = "Cannot import. class for: " + pRootTagName;
            throw new OWXTCannotImportException(_msg + " not found", _e);
        } catch(Exception _e) {
            throw new OWXTCannotImportException("Cannot import.", _e);
        }
        OWXTModel _newModel = new OWXTModel(_uiRootNode);
        _newModel.setMeta(pMeta);
        return _newModel;
    }
    
	/**
	 * setRootTag
	 * 
	 * @param pTag - name of rootTag
	 */
	public void setRootTag(String pTag) {
		this.rootTag = pTag;
	}
	
    public void setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    public void setOutputStream(OutputStream outputStream) {
        this.outputStream = outputStream;
    }
    
    /**
     * getRootModel
     * 
     * Retrieves the Root Model of this subtree.
     * If this model is the root, its identity is returned.
     * 
     * @return (OWXTModel) this model's Root Model
     */
    public OWXTModel getRootModel() {
    	return (null == rootModel ? this : rootModel);
    }
    
	/**
	 * getRootTag
	 * 
	 * Retrieves the name of the Root Tag for this model/submodel
	 * 
	 * @return (String) the name of the root tag.
	 */
	public String getRootTag() {
		return rootTag;
	}

    public InputStream getInputStream() {
        return inputStream;
    }

    public OutputStream getOutputStream() {
        return outputStream;
    }

	public Collection getDirtyBranches() {
		List _found = new LinkedList();
		// The root itself is never reported, only its descendants.
		recursiveFindDirty(((IOWXTNode)getRoot()).children(), _found);
		TreePath _branch = null;
		LinkedList _c = new LinkedList();
		Iterator _it = _found.iterator();
		while (_it.hasNext()) {
			_branch = new DisplayFriendlyTreePath((Object[])_it.next());
			_c.add(_branch);
		}
		return _c;
	}

	/* (non-Javadoc)
	 * @see com.evbelix.ezmediation.xmltree.IOWXTDirtyTrackingService#getDirtyBranches(int)
	 */
	public Collection getDirtyBranches(int pDepth) {
	    
	    Map _map = new HashMap();
	    TreePath _branch = null;
	    Iterator _it = getDirtyBranches().iterator();
	    while (_it.hasNext()) {
	        _branch = (TreePath)_it.next();
	        // Keeps the first pDepth nodes, e.g. [root, a, b, c] at depth 2 becomes [root, a].
	        // pDepth must be at least 1, because TreePath rejects an empty array.
	        if (_branch.getPathCount() > pDepth) {
                TreeNode[] _trimmedBranch = new TreeNode[pDepth];
                System.arraycopy(_branch.getPath(), 0, _trimmedBranch, 0, pDepth);
	            _branch = new DisplayFriendlyTreePath(_trimmedBranch);
	        }
	        // TreePath equality compares components, so dirty nodes under one trimmed ancestor
	        // collapse to one entry.
	        _map.put(_branch, _branch);
	    }
	    return _map.values();
	}
    
	public OWXTModel createNewFromTemplate(String pRootTag, String pXMLTemplate,
		String[] pData
	) {
		// Uses this model's meta, which is resolved from the root node if it was never set.
		return createNewFromTemplate(getMeta(), pRootTag, pXMLTemplate, pData);  
	}
	
	/**
	 * exportModel
	 * 
	 * used to export this subtree to the XML representation
	 * 
	 * @param pOut - OutputStream to marshal the XML into
	 * 
	 * @throws IOException 
	 */
    public void exportModel(OutputStream pOut) throws IOException {
        OWXMLUtil.marshalJAXB(((OWXTNode) getRoot()).getBranchAsObject(), pOut);
    }

	/* (non-Javadoc)
	 * @see javax.swing.event.TreeModelListener#treeNodesChanged(javax.swing.event.TreeModelEvent)
	 */
	public void treeNodesChanged(TreeModelEvent e) {
		// Relays the root model's change to this model's listeners, using the last node of the
		// event path.
		TreeNode _node = (TreeNode) e.getTreePath().getLastPathComponent();
		nodesChanged(_node, e.getChildIndices());
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.event.TreeModelListener#treeNodesInserted(javax.swing.event.TreeModelEvent)
	 */
	public void treeNodesInserted(TreeModelEvent e) {
		nodesWereInserted(	 (TreeNode)e.getTreePath().getLastPathComponent(), 
							 e.getChildIndices());
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.event.TreeModelListener#treeNodesRemoved(javax.swing.event.TreeModelEvent)
	 */
	public void treeNodesRemoved(TreeModelEvent e) {
		TreeNode _node = (TreeNode) e.getTreePath().getLastPathComponent();
		nodesWereRemoved(_node, e.getChildIndices(), e.getChildren());
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.event.TreeModelListener#treeStructureChanged(javax.swing.event.TreeModelEvent)
	 */
	public void treeStructureChanged(TreeModelEvent e) {
		TreeNode _node = (TreeNode) e.getTreePath().getLastPathComponent();
		nodeStructureChanged(_node);
	}

	/* (non-Javadoc)
	 * @see com.evbelix.ezmediation.xmltree.IOWXTDirtyTrackingService#saveBranches(java.util.Collection)
	 */
	public void saveBranches(Collection pBranches) {
		TreePath _path = null;
		Iterator _it = pBranches.iterator();
		while (_it.hasNext()) {
			_path = (TreePath)_it.next();
			IOWXTNode lastPathComponent = (IOWXTNode) _path.getLastPathComponent();
		}
	}
	
	private void setRootModel(OWXTModel pRootModel) {
		this.rootModel = pRootModel;
	}
	
	private void setPathToNirvana(TreeNode[] pPath) {
		this.pathToNirvana = pPath;
	}
	
	private void setMeta(IOWXTMeta pMeta) {
		// Once set, meta is never null.
		if (pMeta == null) {
			throw new IllegalStateException("Attempt to set meta to null");
		}
		this.meta = pMeta;
	}
	
    private IOWXTMeta getMeta() {
    	if (meta == null) {
    		// The root must be an OWXTNode.
    		setMeta(((OWXTNode)getRoot()).getBranchMeta());
    	}
    	return meta;
    }
    
 	/**
	 * recursiveFindDirty
	 * 
	 * Finds dirty branches starting with this branch.
	 * 
	 * @param pChildren - the children that must be scanned
	 * 
	 * @param pFound - returned List of paths. May be empty.
	 */
	private void recursiveFindDirty(Enumeration pChildren, List pFound) {
		IOWXTNode _node = null;
		
		while (pChildren.hasMoreElements()) {
			_node = (IOWXTNode)pChildren.nextElement();
			// A dirty node is reported once and its descendants are not searched, so each dirty
			// subtree yields one path.
			if (_node.isDirty()) {
				pFound.add(getPathToRoot(_node));
			} else {
				recursiveFindDirty(_node.children(), pFound);
			}
		}
	}
	
	/**
	 * mapToLocalPath
	 * 
	 * Given a path object that is global (a listener), this method maps the path
	 * to one whose root is the root of this model and returns it.
	 * 
	 * @param pRootPath (Object[]) path from root of the root
	 * 
	 * @return TreePath - the rebased path
	 */
	private TreePath mapToLocalPath(Object[] pRootPath) {
		// Example: pathToNirvana [R, A, B] gives offset 2, so [R, A, B, C] becomes [B, C]. The
		// given path must pass through this subtree's root.
		TreePath _path = null;

		if (null != pathToNirvana) {
			// Copy just the last few objs from the passed path
			Vector _v = new Vector();
			int _offset = pathToNirvana.length-1;
			for (int i = _offset; i < pRootPath.length; i++) {
				_v.add(pRootPath[i]);
			}
			Object[] _nodes = _v.toArray();
			_path = new TreePath(_nodes);
			
		} else {
			
			// Given path was fine. Just create it.
			_path = new TreePath(pRootPath);
		}
		return _path;
	}
	
	/**
	 * mapToLocalEvent
	 * 
	 * Rebase this event to the root of this Model.
	 * 
	 * @param e - event from another publisher
	 * 
	 * @return TreeModelEvent
	 */
	private TreeModelEvent mapToLocalEvent(TreeModelEvent e) {
		// The rebased event names this model as its source.
		TreeModelEvent _newEvent = new TreeModelEvent(	this,
														mapToLocalPath(e.getPath()),
														e.getChildIndices(),
														e.getChildren());
		return _newEvent;
	}
	
	/** Tree path that displays as its last component.
	 */
	class DisplayFriendlyTreePath extends TreePath {
		public DisplayFriendlyTreePath(Object[] pPath) {
			super(pPath);
		}
		
		public String toString() {
			// Lists of branches then show only the node at each branch's end.
			return this.getLastPathComponent().toString();
		}
	}

}
