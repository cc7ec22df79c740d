package com.evbelix.ezmediation.xmltree;

/**
 * Exception which indicates that somebody has tried to paste XML that isn't in
 * a valid format for pasting.
 */
public class OWXTCannotPasteException extends OWXTException
{
    /**
     * Unchecked and carries only a message, no wrapped cause.
     */
    public OWXTCannotPasteException ( String pMessage )
    {
        super ( pMessage );
    }
}
