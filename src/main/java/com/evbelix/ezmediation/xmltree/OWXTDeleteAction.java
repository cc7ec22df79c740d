/*
 * Delete action for the tree selection. For each selected node it moves the selection to the
 * parent, notifies the model of the removal, detaches the node and marks the parent dirty. Unlike
 * cut, nothing goes to a clipboard. Deletion is allowed only when every selected node permits it.
 */
package com.evbelix.ezmediation.xmltree;

import com.evbelix.ezcli.common.OWEZUtil;

import java.awt.event.ActionEvent;
import java.util.Iterator;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.tree.TreePath;

public class OWXTDeleteAction extends AbstractAction
{
    private static final Icon deleteIcon =
        new ImageIcon( OWXTDeleteAction.class.getClassLoader().getResource( OWEZUtil.iconBase + "/cut.gif" ) );

    protected OWXTSelectionModel selectionModel = null;
    private   OWXTModel          rootModel      = null;

    public OWXTDeleteAction ( OWXTSelectionModel pSelectionModel, OWXTModel pRootModel )
    {
        super("Delete", deleteIcon);
        selectionModel = pSelectionModel;
        rootModel = pRootModel;
    }

    public boolean canDelete()
    {
        // Starts true and ANDs each node's answer, so an empty selection yields true.
        boolean _canDelete = true;

        IOWXTNode _node = null;
        Iterator _it = selectionModel.getSelectedNodesIterator();
        while ( _it.hasNext() ) {
            _node = (IOWXTNode) _it.next();
            _canDelete &= _node.canDelete();
        }
        return _canDelete;
    }

    public void actionPerformed( ActionEvent pEvt )
    {
        IOWXTNode _node = null;
        IOWXTNode _parent = null;
        Iterator _it = selectionModel.getSelectedNodesIterator();
        while ( _it.hasNext() ) {
            _node = (IOWXTNode) _it.next();
            _parent = (IOWXTNode) _node.getParent();

            TreePath _parentPath = new TreePath( _parent.getPath() );
            selectionModel.setSelectionPath( _parentPath );

            //Send a descriptive event (TreeModelEvent) to the model
            rootModel.nodesWereRemoved(
                    _parent, new int[] { _parent.getIndex( _node ) }, new Object[] { _node }
                );

            // The node is detached only after the notification above, whose index would not be
            // found once the node is gone.
            _node.removeFromParent();

            // The parent, not the removed node, is flagged dirty because its children changed.
            _parent.setDirty( true );
        }
    }
}
