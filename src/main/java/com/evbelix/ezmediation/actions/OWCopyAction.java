/*
 * Copy action that puts a Transferable on the action's clipboard. It takes the Transferable from
 * the triggering event's source when that source is one, and otherwise reuses the one stored
 * earlier; it starts disabled.
 */
package com.evbelix.ezmediation.actions;

import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;

import javax.swing.Icon;

public class OWCopyAction
extends AOWEZClipboardAction implements IOWCopyAction
{
    private final static boolean debugOn = false;

    public OWCopyAction(String pName, Icon pIcon)
    {
        super(pName, pIcon);
        this.setEnabled(false);
    }

    /* (non-Javadoc)
     * @see com.evbelix.ezmediation.actions.IOWCopyAction#copy()
     */
    public void copy()
    {
        if (this.canCopy())
        {
            this.copy(this.getTransferable(), this.owner);
        }
    }

    public void copy(Transferable pTrans, ClipboardOwner pOwner)
    {
        if (this.canCopy())
        {
            this.clipboard.setContents(pTrans, pOwner);
        }
    }

    /**
     * Always true here, so both copy methods write to the clipboard whenever they are called.
     */
    public boolean canCopy()
    {
        return true;
    }

    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent pEvent)
    {
        Object _src = pEvent.getSource();

        // A source that is not a Transferable leaves the earlier transferable in place, so the
        // previous content is copied again.
        if (_src instanceof Transferable)
        {
            this.setTransferable((Transferable)_src);
        }
        this.copy();
    }

}
