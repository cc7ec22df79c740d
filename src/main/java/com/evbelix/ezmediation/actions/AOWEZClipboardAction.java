/*
 * Base for Swing actions that move a Transferable through a Clipboard: subclasses keep the
 * transferable, its owner and the target clipboard in the protected fields and use them when they
 * run. The action can only be enabled while a clipboard is set, and that clipboard defaults to the
 * system clipboard.
 */
package com.evbelix.ezmediation.actions;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.Transferable;

import javax.swing.AbstractAction;
import javax.swing.Icon;

public abstract class AOWEZClipboardAction extends AbstractAction
{
    /**
     * Fetched once when the class loads and shared by every instance made with the two-argument
     * constructor; useSystemClipboard asks the toolkit again instead.
     */
    public static Clipboard SYSTEM_CLIPBOARD 
        = Toolkit.getDefaultToolkit().getSystemClipboard();

    protected Transferable transferable = null;
    protected ClipboardOwner owner = null;
    protected Clipboard clipboard = null;

    public AOWEZClipboardAction(String pName, Icon pIcon)
    {
        this(pName, pIcon, SYSTEM_CLIPBOARD);
    }

    public AOWEZClipboardAction(String pName, Icon pIcon, Clipboard pClipboard)
    {
        super(pName, pIcon);
        this.setClipboard(pClipboard);
    }

    /**
     * @param pTrans The transferable to set.
     */
    public void setTransferable(Transferable pTrans)
    {
        this.transferable = pTrans;
    }

    /**
     * @param pOwner The owner to set.
     */
    public void setClipboardOwner(ClipboardOwner pOwner)
    {
        this.owner = pOwner;
    }

    /**
     * @param pClipboard The clipboard to set.
     */
    public void setClipboard(Clipboard pClipboard)
    {
        this.clipboard = pClipboard;
    }

    public void setEnabled(boolean pEnabled)
    {
        // Enabling is refused while no clipboard is set; setting a clipboard later does not re-run
        // this check, so call setEnabled again afterwards.
        super.setEnabled((pEnabled && (null != this.clipboard)));
    }

    /**
     * @return Returns the transferable.
     */
    public Transferable getTransferable()
    {
        return transferable;
    }

    /**
     * @return Returns the clipboard.
     */
    public Clipboard getClipboard()
    {
        return clipboard;
    }


    public void useSystemClipboard()
    {
        this.setClipboard(Toolkit.getDefaultToolkit().getSystemClipboard());
    }
}
