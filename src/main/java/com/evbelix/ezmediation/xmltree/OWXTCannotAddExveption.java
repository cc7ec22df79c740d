/*
 * Unchecked exception type signalling that a node cannot be added.
 */
package com.evbelix.ezmediation.xmltree;

public class OWXTCannotAddExveption extends OWXTException
{
    public OWXTCannotAddExveption ( String pMessage )
    {
        super ( pMessage );
    }
}
