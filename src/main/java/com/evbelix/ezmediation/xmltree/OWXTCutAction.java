/*
 * Cut action that copies the selection like the copy action, then removes each selected node from
 * its parent. Each removal notifies the tree model and marks the parent dirty. Cutting requires
 * every selected node to allow both copy and cut.
 */
package com.evbelix.ezmediation.xmltree;

import com.evbelix.ezcli.common.OWEZUtil;

import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.tree.TreePath;

public class OWXTCutAction extends OWXTCopyAction
{
    private static final Icon cutIcon =
        new ImageIcon( OWXTCutAction.class.getClassLoader().getResource( OWEZUtil.iconBase + "/cut.gif" ) );

    private   OWXTModel rootModel = null;

    public OWXTCutAction ( OWXTSelectionModel pSelectionModel, OWXTModel pRootModel )
    {
        super("Cut", cutIcon, pSelectionModel );
        rootModel = pRootModel;
    }

    public void copy()
    {
        // Copy runs first so the data is transferred while the nodes are still attached; cut()
        // then detaches them.
        super.copy();
        cut();
    }

    public boolean canCopy()
    {
        return super.canCopy() && canCut();
    }

    public boolean canCut()
    {
        boolean _canCut = true;

        IOWXTNode _node = null;
        Iterator _it = selectionModel.getSelectedNodesIterator();
        while ( _it.hasNext() ) {
            _node = (IOWXTNode) _it.next();
            _canCut &= _node.canCut();
        }
        return _canCut;
    }

    /**
     * Actually do the cut.
     * Assumes that appropriate security checks have already been made.
     *
     */
    public void cut()
    {
        IOWXTNode _node = null;
        IOWXTNode _parent = null;
        Iterator _it = selectionModel.getSelectedNodesIterator();
        while ( _it.hasNext() ) {
            _node = (IOWXTNode) _it.next();
            _parent = (IOWXTNode) _node.getParent();

            TreePath _parentPath = new TreePath( _parent.getPath() );
            // Selection moves to the parent so the removed node is not left selected.
            selectionModel.setSelectionPath( _parentPath );

            // The child index is read before removeFromParent, because afterwards the node is no
            // longer found among the parent's children.
            rootModel.nodesWereRemoved(
                    _parent, new int[] { _parent.getIndex( _node ) }, new Object[] { _node }
                );

            _node.removeFromParent();

            _parent.setDirty( true );
        }
    }

}
