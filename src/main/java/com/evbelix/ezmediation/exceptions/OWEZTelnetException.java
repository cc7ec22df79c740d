/*
 * Communication failure for a telnet connection that can also record the host and port. Both are
 * held as strings and stay null unless the setters are called after construction; getCommType
 * reports a fixed code.
 */
package com.evbelix.ezmediation.exceptions;

import java.util.Vector;

public class OWEZTelnetException extends OWEZCommException
{   
    private String host = null;
    
    private String port = null;
    
    public OWEZTelnetException(Object pTarget, int pMsgNumber, int pSeverity, Vector pParams)
    {
        super(pTarget, pMsgNumber, pSeverity, pParams);
    }
    
    public OWEZTelnetException(Throwable pExp, Object pTarget, int pMsgNumber, int pSeverity, Vector pParams)
    {
        super(pExp, pTarget, pMsgNumber, pSeverity, pParams);
    }
    

    public void setHost(String pHost)
    {
        host = pHost;
    }
    
    public String getHost()
    {
        return host;
    }
    
    public void setPort(String pPort)
    {
        port = pPort;
    }
    
    public String getPort()
    {
        return port;
    }
    
    public int getCommType()
    {
        // The same constant is returned for every instance of this class.
        return 23;
    }
    
    
}
