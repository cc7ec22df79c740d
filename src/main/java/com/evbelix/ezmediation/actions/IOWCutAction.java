package com.evbelix.ezmediation.actions;

/**
 * Implemented by actions that remove content and clipboard it.
 */
public interface IOWCutAction
{
    /**
     * Delete from first responder and copying from owned transferable
     * to global clipboard.
     */
    public void cut();
}
