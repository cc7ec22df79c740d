package com.evbelix.ezmediation.actions;

/**
 * Implemented by actions that place content on the clipboard.
 */
public interface IOWCopyAction
{
    /**
     * Copy owned transferable from first responder to global clipboard.
     */
    public void copy();
}
