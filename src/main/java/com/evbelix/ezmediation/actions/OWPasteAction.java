/*
 * Paste action whose enabled state follows an inner tree-tracking action bound to a tree selection
 * model; running it reads the clipboard's contents into the stored transferable. The inner action
 * forwards each enable change to this action, which still stays disabled without a clipboard.
 */
package com.evbelix.ezmediation.actions;

import com.evbelix.ezmediation.events.OWTreeTargetedAction;

import java.awt.event.ActionEvent;

import javax.swing.Icon;
import javax.swing.tree.TreeSelectionModel;

public class OWPasteAction extends AOWEZClipboardAction implements IOWPasteAction
{
    private final static boolean debugOn = false;
    OWTreeTargetedAction treeTracking = new OWTreeTargetedAction()
    {
        /* (non-Javadoc)
         * @see com.evbelix.ezmediation.events.OWTreeTargetedAction#setEnabled(boolean)
         */
        public void setEnabled(boolean pEnabled)
        {
            // The outer action is updated first, then the tracking action's own state, so both
            // change on the same call.
            OWPasteAction.this.setEnabledHook(pEnabled);
            super.setEnabled(pEnabled);
        }

        /* (non-Javadoc)
         * @see com.evbelix.ezmediation.events.OWTreeTargetedAction#performActionOn(java.lang.Object, java.awt.event.ActionEvent)
         */
        public void performActionOn(Object pTarget, ActionEvent pActionEvent)
        {
        }
        
    };

    public OWPasteAction(String pName, Icon pIcon)
    {
        super(pName, pIcon);
        this.setEnabled(false);
    }


    public void setTargetsModel(TreeSelectionModel pTreeSelectionModel)
    {
        this.treeTracking.setTargetsModel(pTreeSelectionModel);
        this.treeTracking.setSupportsMultipleTargets(false);
    }

    /* (non-Javadoc)
     * @see com.evbelix.ezmediation.actions.IOWPasteAction#paste()
     */
    public boolean paste()
    {
        if (this.canPaste())
        {
            this.transferable = this.clipboard.getContents(null);
        }
        // The result reports whatever transferable is stored, so when pasting is not allowed it
        // reflects content fetched or set earlier; nothing is inserted anywhere, and callers read
        // the content through getTransferable.
        return (null != this.transferable);
    }

    public boolean canPaste()
    {
        // Follows the tracking action's state rather than this action's own, which also depends on
        // the clipboard.
        return this.treeTracking.isEnabled();
    }

    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent pEvent)
    {
        pEvent.getSource();

        this.paste();
    }

    /**
     * Mirrors the enabled state of the tree tracking action.
     */
    private void setEnabledHook(boolean pEnabled)
    {
        this.setEnabled(pEnabled);
    }

}
