/*
 * Action event carrying a parent node, the newly added child and the index it was inserted at.
 */
package com.evbelix.ezmediation.xmltree;

import java.awt.event.ActionEvent;

public class OWXTAddActionEvent extends ActionEvent
{
    private static final boolean debugOn = false;
    private int insertIndex;
    private IOWXTNode parentNode;
    private IOWXTNode newNode;

    public OWXTAddActionEvent( IOWXTNode pParentNode, IOWXTNode pNewNode, int pIndex )
    {
        // The parent is the event source, and the id 0 and the "Add Node" command are the same for
        // every instance.
        super( pParentNode, 0, "Add Node" );
        newNode = pNewNode;
        parentNode = pParentNode;
        insertIndex = pIndex;
    }

    public int getInsertIndex()
    {
        return insertIndex;
    }

    public IOWXTNode getParentNode()
    {
        return parentNode;
    }

    public IOWXTNode getNewNode()
    {
        return newNode;
    }
}
