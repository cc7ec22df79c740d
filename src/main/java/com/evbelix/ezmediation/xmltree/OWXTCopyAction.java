/*
 * Clipboard copy action for a tree selection. The selection model turns the selected nodes into
 * one XML string, which is wrapped as plain text. Copying is allowed only when every selected node
 * permits it.
 */
package com.evbelix.ezmediation.xmltree;

import com.evbelix.ezcli.common.OWEZUtil;
import com.evbelix.ezmediation.actions.OWCopyAction;

import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class OWXTCopyAction extends OWCopyAction
{
    private static final Icon copyIcon =
        new ImageIcon( OWXTCopyAction.class.getClassLoader().getResource( OWEZUtil.iconBase + "/copy.gif" ) );

    protected OWXTSelectionModel selectionModel = null;
    private   OWXTModel          rootModel      = null;

    public OWXTCopyAction ( OWXTSelectionModel pSelectionModel )
    {
        super( "Copy", copyIcon );
        selectionModel = pSelectionModel;
    }

    public OWXTCopyAction ( String pName, Icon pIcon, OWXTSelectionModel pSelectionModel )
    {
        super( pName, pIcon );
        selectionModel = pSelectionModel;
    }

    /**
     * Selects the system clipboard through the inherited hook before wrapping the selection's XML
     * text in a StringSelection.
     */
    public Transferable getTransferable()
    {
        useSystemClipboard();

        String _str = selectionModel.getSelectedAsXMLString();
        StringSelection _sel = new StringSelection( _str );
        return _sel;
    }

    public boolean canCopy()
    {
        // Starts true and ANDs each node's canCopy, so an empty selection counts as copyable and a
        // single refusing node blocks the whole copy.
        boolean _canCopy = true;

        IOWXTNode _node = null;
        Iterator _it = selectionModel.getSelectedNodesIterator();
        while ( _it.hasNext() ) {
            _node = (IOWXTNode) _it.next();
            _canCopy &= _node.canCopy();
        }

        return _canCopy;
    }

}
