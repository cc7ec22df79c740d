/*
 * Swing action that adds one new empty child of a fixed tag under a target node, then marks that
 * node dirty.
 */
package com.evbelix.ezmediation.xmltree;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

public class OWXTAddAction extends AbstractAction
{
    private OWXTNode targetNode            = null;
    private String   tagName               = null;

    public OWXTAddAction( OWXTNode pTargetNode, String pTagName, Icon pIcon )
    {
        super ( "new " + pTagName, pIcon );

        tagName    = pTagName;
        targetNode = pTargetNode;
        // Enabled only if canAdd allows the tag, checked once here; e.g. max occurrences 1 with
        // one existing child gives 1 < 1, so the action is disabled.
        setEnabled( targetNode.getXMLDataHandler().canAdd( pTagName ) );
    }

    public void actionPerformed(
            ActionEvent e
        )
    {
        targetNode.addNewEmptyNode( tagName );
        targetNode.setDirty( true );
    }
}
