/*
 * BeanInfo that presents a data handler's XML attributes as bean properties. Property names come
 * from the tree meta for the handler's tag. Every property reads and writes through
 * OWXTDataHandler.getGeneric and setGeneric, so callers must first name the attribute with
 * setNextSetGetName. The bean descriptor names OWXTBeanPropsTable as customizer, which is what a
 * customizer factory reading this BeanInfo instantiates.
 */
package com.evbelix.ezmediation.xmltree;

import com.evbelix.ezmediation.beanprops.OWXTBeanPropsTable;
import com.evbelix.ezmediation.regex.OWRegExCustomizer;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;

/**
 * Fake implementation of a java.beans.BeanInfo object for the XMLTree.
 */

public class OWXTDataHandlerBeanInfo extends SimpleBeanInfo implements BeanInfo
{
    private static final boolean debugOn = false;

    /**
     * Resolved when the class loads; if the handler's methods are absent, the helpers throw
     * IllegalStateException and class initialization fails.
     */
    private static Method xmlGetter = OWXTDataHandler.getHandlerGetter();
    private static Method xmlSetter = OWXTDataHandler.getHandlerSetter();

    /**
     * Static, so one descriptor is shared by all instances.
     */
    private static BeanDescriptor beanDescriptor = null;

    private IOWXTMeta meta = null;
    private Class xmlClass = null;
    private Object xmlData = null;
    private PropertyDescriptor[] propertyDescriptors = null;

    private String tagName = null; //optimization of tagName from xmlClass.

    public OWXTDataHandlerBeanInfo( OWXTDataHandler pDataHandler ) {
        setBeanData( pDataHandler );
    }

    public void setBeanData( OWXTDataHandler pDataHandler ) {
        xmlData = pDataHandler.getXMLData();

        xmlClass = pDataHandler.getXMLDataClass();
        meta = pDataHandler.getTreeMeta();
        tagName = pDataHandler.getTagName();
    }

    /**
     * Overload the SimpleBeanInfo's property descriptors method,
     * so we do all the real work
     * @return the property descriptors for the tag's attributes
     */

    public PropertyDescriptor[] getPropertyDescriptors()
    {
        // Built on first request and cached for this instance.
        if( null == propertyDescriptors )
            propertyDescriptors = createPropertyDescriptors();

        return propertyDescriptors;
    }

    public BeanDescriptor getBeanDescriptor()
    {
        if( null == beanDescriptor )
            beanDescriptor = new BeanDescriptor( OWXTDataHandler.class, OWXTBeanPropsTable.class );

        return beanDescriptor;
    }

    //******* internal *******

    private PropertyDescriptor[] createPropertyDescriptors()
    {
        Collection _names = meta.getAttrNames( tagName );
        int _numProps = _names.size();
        PropertyDescriptor[] _props = new PropertyDescriptor[_numProps];

        String _name = null;
        int i = 0;
        Iterator _it = _names.iterator();
        while( _it.hasNext() ) {
            _name = (String) _it.next();
            if( null != _name ) {
                try {
                    // Both accessor names resolve against OWXTDataHandler; getGeneric returns
                    // Object and setGeneric takes Object, so each property is typed Object.
                    PropertyDescriptor _pd = new PropertyDescriptor( _name, OWXTDataHandler.class, "getGeneric", "setGeneric" );
                    // Only the attribute named "regex" gets a dedicated editor.
                    if( _name.equals( "regex" ) )
                        _pd.setPropertyEditorClass( OWRegExCustomizer.class );

                    _props[i++] = _pd;
                }
                catch ( Exception _e ) {
                    // An introspection failure is printed, and that name gets no descriptor.
                    _e.printStackTrace();
                }
            }
        }

        return _props;
    }

}
