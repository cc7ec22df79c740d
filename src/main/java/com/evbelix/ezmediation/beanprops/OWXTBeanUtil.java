/*
 * Finds BeanInfo for an object and builds maps of property names to values from it. An object can
 * supply its own BeanInfo as a proxy, and a base bean may have a companion class named after it
 * with an "Info" suffix. Otherwise the JavaBeans Introspector is used, searching the bean's own
 * package for BeanInfo classes.
 */
package com.evbelix.ezmediation.beanprops;

import com.obviro.runtime.IOWBaseBean;
import com.evbelix.ezmediation.xmltree.IOWXTBeanInfoProxy;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class OWXTBeanUtil 
{
    private final static boolean debugOn = false;
 
    private OWXTBeanUtil()
    {
    }

    /**
     * Special handling for Beans.
     * @throws IntrospectionException
     */
    public static BeanInfo getBeanInfoThrowing(Object pBean)
        throws IntrospectionException 
    {
        BeanInfo _info = null;
        Class _cls = null;
        
        if (pBean instanceof IOWXTBeanInfoProxy)
        {
            // A proxy that returns null falls through to the Introspector.
            _info = ((IOWXTBeanInfoProxy)pBean).getBeanInfoProxy();
        }
        else
        {
            if (pBean instanceof IOWBaseBean)
            {
                // Look for a companion "<class>Info" BeanInfo class first.
                Class _beanCls = pBean.getClass();
                String _beanClsName = _beanCls.getName();
                ClassLoader _beanLoader = _beanCls.getClassLoader();
                try 
                {
                    // Loaded through the bean's own class loader and created with its no-argument
                    // constructor; any failure is printed and leaves _info null.
                    _info = (BeanInfo)_beanLoader.loadClass(_beanClsName + "Info").newInstance();
                } 
                catch (Exception _e) 
                {
                	_e.printStackTrace();
                }
                // Discarded so the Introspector is tried, since callers index the descriptor array
                // directly.
                if (null != _info && _info.getPropertyDescriptors() == null) 
                {
                    _info = null;
                }
            }
        }
        
        if (null == _info)
        {
            _cls = pBean.getClass();
            Package _pkg = _cls.getPackage();
            if (null != _pkg)
            {
                // The Introspector search path is global, so this call changes where every later
                // introspection in the JVM looks for BeanInfo classes.
                Introspector.setBeanInfoSearchPath(new String[] { _pkg.getName() });
            }
            _info = Introspector.getBeanInfo(_cls, Introspector.USE_ALL_BEANINFO);
        } 
        
        return _info;
    }

    public static BeanInfo getBeanInfo(Object pBean)
    {
        try
        {
            BeanInfo _info = OWXTBeanUtil.getBeanInfoThrowing(pBean);
            return _info;
        }
        catch (Exception _e)
        {
            _e.printStackTrace();
            // Failures are printed and turned into null, so callers must handle a null BeanInfo.
            return null;
        }
    }

    /**
     * @return A map of name/no-argument-get-value pairs for the properties of
     *         <tt>pBean</tt>.
     */
    public static Map createMapAttrs(Object pBean)
    {
        Map _map = new HashMap();
        BeanInfo _info = OWXTBeanUtil.getBeanInfo(pBean); 

        Object _key = null;
        Object _value = null;
        PropertyDescriptor _prop = null;
        PropertyDescriptor[] _pds = _info.getPropertyDescriptors();
        Method _m = null;
        int max = _pds.length;

        for (int i=0; i<max; i++)
        {
            _prop = _pds[i];
            try 
            {
                _key = _prop.getName();
                _m = _prop.getReadMethod(); 
                // A property without a read method, or whose getter throws, is printed and left
                // out of the map; unlike the table, nothing here filters out the "class" property.
                _value = _m.invoke(pBean, (Object[])null);
                _map.put(_key, _value);
            } 
            catch (Exception _e)
            {
                _e.printStackTrace();
            }
        }
        return _map;
    }
    
}
