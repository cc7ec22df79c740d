/*
 * Describes OWSmiLibMibNode to JavaBeans introspection as an "OID Node" with nine read-only
 * properties. A static initializer builds the descriptors once, each naming a getter on the node,
 * and the two accessors hand those shared objects to every caller.
 */
package com.obviro.core.mediation.loaders;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * This is the BeanInfo for the OIdNode for the OWSmiLibMibNode Object
 *  
 */
public class OWSmiLibMibNodeBeanInfo extends SimpleBeanInfo {

    /**
     * Sized for exactly nine entries; adding a property means growing this array as well as adding
     * an assignment below.
     */
    private static PropertyDescriptor props[] = new PropertyDescriptor[9];

    private static BeanDescriptor beanDesc;

    static {
        // If any descriptor throws, the remaining slots stay null, because the assignments stop at
        // the failing one.
        try {
            int i = 0;
            props[i++] = new PropertyDescriptor("Name",
                    OWSmiLibMibNode.class, "getLabel", null);
            // "OID" shows the dotted numeric form held by the node, which for traps has had its
            // ".0." segment removed by fixTrapOid.
            props[i++] = new PropertyDescriptor("OID",
                    OWSmiLibMibNode.class, "getNumberedOIDString", null);
            props[i++] = new PropertyDescriptor("Syntax",
                    OWSmiLibMibNode.class, "getSyntax", null);
            props[i++] = new PropertyDescriptor("Access",
                    OWSmiLibMibNode.class, "getAccessCode", null);
            // Max/Min read the same fields as UpperRange/LowerRange.
            props[i++] = new PropertyDescriptor("Max",
                    OWSmiLibMibNode.class, "getMax", null);
            props[i++] = new PropertyDescriptor("Min",
                    OWSmiLibMibNode.class, "getMin", null);
            props[i++] = new PropertyDescriptor("UpperRange",
                    OWSmiLibMibNode.class, "getUpperRange", null);
            props[i++] = new PropertyDescriptor("LowerRange",
                    OWSmiLibMibNode.class, "getLowerRange", null);
            // The last slot is index 8, so no increment. getValue gives -1 for non-trap nodes,
            // otherwise the final OID component.
            props[i] = new PropertyDescriptor("Value", OWSmiLibMibNode.class,
                    "getValue", null);
        } // end try
        catch (IntrospectionException _exp) {
            _exp.printStackTrace();
        } // endcatch
        // Set outside the try, so the bean descriptor exists even when property introspection
        // fails.
        beanDesc = new BeanDescriptor(OWSmiLibMibNode.class);
        beanDesc.setDisplayName("OID Node");
    } // end Static inits

    public PropertyDescriptor[] getPropertyDescriptors() {
        return (props);
    } // end getPropertyDescriptors();

    public BeanDescriptor getBeanDescriptor() {
        return (beanDesc);
    } // end getBeanDescriptor()

} // end OWSmiLibMibNodeBeanInfo
