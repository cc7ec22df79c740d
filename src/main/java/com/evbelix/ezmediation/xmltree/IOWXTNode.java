package com.evbelix.ezmediation.xmltree;

import java.awt.datatransfer.Transferable;
import java.awt.event.ActionListener;
import java.util.Map;

import javax.swing.JMenuItem;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * A Swing tree node backed by an XML data object, with lazy population, dirty tracking and
 * clipboard permissions.
 */
public interface IOWXTNode extends MutableTreeNode
{
    /**
     * Builds this node's context menu entries, each wired to pListener.
     */
    public JMenuItem[] getContextSubMenuItems( ActionListener pListener, boolean pCopyModePasteEnabled );

    /**
     * Retrieve appropriate data object for this node
     * and use it to populate the children collection.
     * @return true if the operation completed successfully
     */
    public boolean populate();

    /**
     * Clear contents and re-populate.
     *
     * @return boolean	if the operation completed successfully
     *
     * @see #populate
     */
    public boolean repopulate();

    /**
     *
     * @param newChild	the child to be added to the children of this node.
     */
    public void add( MutableTreeNode newChild );

    /**
     * Get the unique path to this node in the tree hierarchy.
     *
     * @return TreeNode[]	the path in the tree in the format required by JTree.
     */
    public TreeNode[] getPath();


    /**
     * Get a property map for this node.
     * <p>
     * <strong>The following are required entries in the map:</strong>
     * </p>
     * <p>
     * &nbsp;&nbsp;&nbsp;&nbsp;key:&nbsp;&nbsp;&nbsp;&nbsp;OWXTTreeModel.PROPERTY_TYPE_TAG
     * </p>
     * The value should be a String containing a descriptive tag.
     * <pre>
     *          for example, "serviceHeader", "messageHeader", "form-data-table", "Implied Node".
     * </pre>
     * <p>
     * <strong>Optionally, the following entries may appear in the map:</strong>
     * </p>
     * <p>
     * &nbsp;&nbsp;&nbsp;&nbsp;key:&nbsp;&nbsp;&nbsp;&nbsp;any
     * </p>
     * <pre>
     *         The value can be any value.  It should be a name or attribute that is specified in the
     *         node's implementation of the getBeanInfoProxy() method referred to in the IOWXTBeanInfoProxy
     *         intreface.
     * </pre>
     * <p>
     * <strong>Note:</strong>OWXTTreeModel.PROPERTY_TYPE_TAG is a Parameter reference variable
     * that can be used for the map key.
     * </p>
     *
     * @return Map	The map of properties as defined above.
     */
    public Map getProperties();

	/**
	 * Is the current data object of this node dirty?
	 * <p>although nodes that are implied nodes or do not correspond to an
	 * object directly will always be clean, their children may end up being dirty.
	 * </p>
	 * @return true if the node has been modified.
	 */
	public boolean isDirty();

	/**
	 * flag to indicate that the state stored in the underlying object has 
	 * changed and must later be saved.
	 *
	 * @param pDirty boolean to set the dirty setting to.
	 */
	public void setDirty( boolean pDirty );

    /**
     * Copy and cut actions ask every selected node; a single refusal disables the action for the
     * whole selection.
     */
    public boolean canCopy();

    /**
     * Whether the given clipboard contents may be pasted under this node.
     */
    public boolean canPaste( Transferable pTrans );

    public boolean canCut();

    /**
     * Consulted by OWXTDeleteAction for each selected node.
     */
    public boolean canDelete();

    public Object getUserObject();

}
