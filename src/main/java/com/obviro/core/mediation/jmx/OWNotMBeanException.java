package com.obviro.core.mediation.jmx;

import com.obviro.core.mediation.base.OWMBeanException;

/**
 * This exception is thrown when a Class Name is passed to the OWPooledMBeans
 * MBean and the specified class is not an instance of IOWMBean.
 */
public class OWNotMBeanException extends OWMBeanException { 

    /**
     * Constructor
     */
    public OWNotMBeanException(String pClassName)
    {
        // This uses message 1008 with the rejected class name as its only parameter and no source
        // object.
        super(null, 1008, pClassName) ;
    }
}
