/*
 * Picks a Swing customizer for one bean or for a group of beans. The customizer class comes from
 * the bean descriptor of the BeanInfo that OWXTBeanUtil returns for the bean. That class is
 * instantiated through its no-argument constructor, handed the bean or an array of the beans, and
 * returned as a JComponent. A group is only served when it is non-empty and all its elements share
 * one runtime class.
 */
package com.evbelix.ezmediation.xmltree;

import com.evbelix.ezmediation.beanprops.OWXTBeanUtil;

import java.beans.BeanInfo;
import java.beans.Customizer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JComponent;

/**
 * Factory which returns an instance of a Customizer for a given object or objects.
 */

public class OWXTCustomizerFactory
{
    private static final boolean debugOn       = false;

    /**
     * Single shared instance; the private constructor keeps callers on getInstance.
     */
    private static final OWXTCustomizerFactory theFactory = new OWXTCustomizerFactory();

    private OWXTCustomizerFactory() { }

    public static OWXTCustomizerFactory getInstance()
    {
        return theFactory;
    }

    public JComponent createCustomizer( Object pBean )
    {
        // Without this check a Collection would reach the single-bean path and be looked up as one
        // bean.
        if ( pBean instanceof Collection )
            throw new IllegalArgumentException( "Wrong overloaded method.  Should not use this method with Collection" );

        JComponent _comp = null;
        Class _cls = findCustomizerClass( pBean );
        if( null != _cls ) {
            Customizer _cust = createCustomizer( _cls );
            _cust.setObject( pBean );
            _comp = (JComponent) _cust;
        }

        return _comp;
    }

    public JComponent createCustomizer( Collection pBeans )
    {
        JComponent _comp = null;
        Class _cls = findCommonClass( pBeans );
        if( null != _cls ) {
            Customizer _cust = createCustomizer( _cls );
            _cust.setObject( pBeans.toArray() );
            _comp = (JComponent) _cust;
        }
        return _comp;
    }

    /**
     * Any reflective instantiation failure is printed and yields null.
     */
    private Customizer createCustomizer( Class pCustomizerClass )
    {
        try{
            if ( null == pCustomizerClass )
                return null;
        return (Customizer) pCustomizerClass.newInstance();
        }catch ( Exception _e ) {
            _e.printStackTrace();
        return null;
        }
    }

    private Class findCommonClass( Collection pBeans )
    {
        Class _cls = null;
        if ( pBeans.size() > 0 && sameType( pBeans ) )
            _cls = findCustomizerClass( pBeans.iterator().next() );

        return _cls;
    }

    private Class findCustomizerClass( Object pBean )
    {
        if ( pBean.getClass() == Class.class )
            throw new IllegalArgumentException( "Should pass bean not it's class." );

        Class _custCls = null;
        BeanInfo _info = OWXTBeanUtil.getBeanInfo( pBean );
        _custCls = null != _info ? _info.getBeanDescriptor().getCustomizerClass() : null;
        return _custCls;
    }

    private boolean sameType ( Collection c )
    {
        HashMap _map = new HashMap();
        Iterator _it = c.iterator();
        // Records distinct runtime classes and stops once it has two; e.g. [A, A, B] ends with two
        // keys, giving false, while [A, A] ends with one, giving true.
        while ( _it.hasNext() && _map.size() < 2)
          _map.put ( _it.next().getClass(), null );
        return _map.size() == 1;
    }

}
