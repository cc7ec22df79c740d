package com.evbelix.ezmediation.xmltree;

/**
 * Interface for a generic getter and setter for arbitrary object attributes.
 * <p>
 * Implementors of this interface can be used by the generic tree
 * framework to represent any type of object in the framework.
 * </p>
 */

public interface IOWXTGenericGetSet
{
    /**
     * set the next attribute to be modified.
     */
    public void setNextSetGetName( String pNextGetSetAttr );

    /**
     * get the current value in the attribute to be modified
     */
    public Object getGeneric();

    /**
     * set the value of the next attribute to be modified.
     */
    public void setGeneric( Object pValue );

}
