package com.evbelix.ezmediation.xmltree;

import java.beans.BeanInfo;

/**
 * Interface is used by recipients of a IOWXTNode implementor to get a
 * BeanInfo that exposes all properties of external object as well as other 
 * things like property editors.  The simplest way to implement this is to 
 * leverage the BeanInfo technology and subclass SimpleBeanInfo and just create a constructor 
 * that takes an IOWXTNode and from the constructor just call 
 * <CODE>setBeanData(node)</CODE> to have a properly initialized BeanInfo and
 * then to implement this interface just return the BeanInfo from that method.
 */
public interface IOWXTBeanInfoProxy
{
    /**
     * Returns the BeanInfo describing this node's external object; callers introspect it for its
     * properties and property editors.
     */
    public BeanInfo getBeanInfoProxy();
}
