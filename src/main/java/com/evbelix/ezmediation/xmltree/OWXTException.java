/*
 * Unchecked base for this package's tree exceptions, so callers need not declare it.
 */
package com.evbelix.ezmediation.xmltree;

public class OWXTException extends RuntimeException
{
    public OWXTException( String pMessage )
    {
        super( pMessage );
    }

}
