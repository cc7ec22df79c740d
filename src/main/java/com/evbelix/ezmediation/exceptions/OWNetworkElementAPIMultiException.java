/*
 * Exception that gathers the results of several failures raised while processing one network
 * element method into a single throwable. It is always created with message number 10500, severity
 * 3 and no parameters. When it holds a list, all three printStackTrace variants print the text
 * built by createStackTrace instead of a normal trace.
 */
package com.evbelix.ezmediation.exceptions;

import com.evbelix.ezmediation.interfaces.IOWNetworkElementAPIDefs;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;

/**
 * This Exception can contain all the exceptions that may have been
 * generated while processing a Method on a Network Element
 */
public class OWNetworkElementAPIMultiException extends OWNetworkElementAPIException
implements IOWNetworkElementAPIDefs
{
	private static final boolean debugOn = false;
    
    private List containedExceptions = null; 
    
    public OWNetworkElementAPIMultiException(Object pTarget, List pExceptions)
    {
        super(pTarget, 10500, 3, null);
        containedExceptions = pExceptions;
    }
    
    public void printStackTrace()
    {
        // Without a list, createStackTrace would fail on the null iterator, so the normal trace is
        // printed instead.
        if (containedExceptions != null)
        {
            // The combined text goes to standard output, not to standard error as the inherited
            // method does.
            System.out.println(createStackTrace());
        }
        else
        {
            super.printStackTrace();
        }
    }
    
    public void printStackTrace(PrintStream s)
    {
        if (containedExceptions != null)
        {
            s.println(createStackTrace());
        }
        else
        {
            super.printStackTrace(s);
        }
    }
    
    public void printStackTrace(PrintWriter s)
    {
        if (containedExceptions != null)
        {
            s.println(createStackTrace());
        }
        else
        {
            super.printStackTrace(s);
        }
    }
    
    public String createStackTrace()
    {
        // Each list element is cast to String and written on its own line, so the list must hold
        // strings or a ClassCastException is thrown; an empty list yields an empty string.
        Iterator _iterator = containedExceptions.iterator();
        int _expCount = 0;
        StringBuffer _traceBuffer = new StringBuffer();
        
        String _tmpTrace = null;
        while (_iterator.hasNext())
        {
            _traceBuffer.append((String)_iterator.next());
            _traceBuffer.append("\n");
        }
        
        return _traceBuffer.toString();
    }
    
    public List getContainedExceptions()
    {
        return containedExceptions;
    }
}
