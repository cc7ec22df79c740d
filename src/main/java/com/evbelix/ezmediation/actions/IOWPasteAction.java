package com.evbelix.ezmediation.actions;

/**
 * Implemented by actions that read content off the clipboard.
 */
public interface IOWPasteAction
{
    /**
     * Paste objects from global clipboard to first responder receiver.
     * @return <code>true</code> if a paste took place.
     */
    public boolean paste();
}
