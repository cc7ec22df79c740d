/*
 * Supplies a bean descriptor pairing OWEZCLIMetaNode with OWEZCLIMetaNodeCustomizer, so bean tools
 * open that customizer for the node; the descriptor is built on first request and reused.
 */
package com.evbelix.ezcli.occ;

import java.beans.BeanDescriptor;
import java.beans.SimpleBeanInfo;

public class OWEZCLIMetaNodeBeanInfo extends SimpleBeanInfo 
{
    BeanDescriptor beanDescriptor = null;
    
    public OWEZCLIMetaNodeBeanInfo() 
    {
    }
    
    public BeanDescriptor getBeanDescriptor() 
    {
        if (null == beanDescriptor)
            beanDescriptor = new BeanDescriptor(OWEZCLIMetaNode.class, OWEZCLIMetaNodeCustomizer.class);
        
        return beanDescriptor;
    }
}
