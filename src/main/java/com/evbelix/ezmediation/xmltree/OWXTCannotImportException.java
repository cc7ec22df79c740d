package com.evbelix.ezmediation.xmltree;

/**
 * Exception thrown when an import cannot be done, optionally wrapping the cause.
 */
public class OWXTCannotImportException extends OWXTException
{
    /**
     * Cause given to the two-argument constructor; null when only a message was given.
     */
    Throwable pTargetException = null;
    public OWXTCannotImportException( String pMsg )
    {
        super(pMsg);
    }

    public OWXTCannotImportException( String pMsg, Throwable pTarget )
    {
        super(pMsg);
        pTargetException = pTarget;
    }

    public Throwable getTargetException()
    {
        return pTargetException;
    }
}
