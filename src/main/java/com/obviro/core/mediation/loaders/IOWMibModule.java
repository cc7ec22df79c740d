/*
 * Declares a loaded MIB: lookups of nodes by label or name, root nodes, the whole node table,
 * notifications and traps, XML output, and load overloads for one file, several files, or files
 * plus search directories.
 */
package com.obviro.core.mediation.loaders;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public interface IOWMibModule
{

    Enumeration getDefinedNotifications();

    Enumeration getDefinedTraps();

    Vector getRootNodes();

    IOWMibNode getRootNode();

    IOWMibNode getNode(String label);

    IOWMibNode getMibNodeByName(String pName);

    Hashtable getNodeList();

    StringBuffer getNodesAsXML();

    /**
     * OWMibLoader.parseMib reads the root node from the module this returns, while OWMibLoader's
     * static load helpers ignore the result and return the receiver.
     */
    IOWMibModule load(String pMib)  throws OWMibLoaderException;
    
    StringBuffer MIBtoXML(String pMib) throws OWMibLoaderException;


    StringBuffer MIBtoXML(String pMibs[], String pDirs[])  throws OWMibLoaderException;

    IOWMibModule load(String pMib, boolean pFlag)  throws OWMibLoaderException;

    IOWMibModule load(String pMibs[])  throws OWMibLoaderException;

    IOWMibModule load(String pMibs[], boolean pFlag)  throws OWMibLoaderException;

    IOWMibModule load(String pMibs[], String pDirs[])  throws OWMibLoaderException;
}
