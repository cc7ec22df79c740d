package com.evbelix.ezcli.ui.meta;

import com.obviro.runtime.IOWBean;

import java.util.Collection;

/**
 * An interface to be implemented by whichever to save and re-open 
 * authorization persistent instance types.
 */
public interface IOWAuthPersist
{

    /**
     * Persist the authorization instance.
     * 
     * @param pAuthInst
     */
    public void saveAuthInstance(IOWBean pAuthInst);

    /**
     * Retrieve the persistent authorization instances.
     * 
     * @param pClassName
     * 
     */
    public Collection getEZAuthInstances(String pClassName);

}
