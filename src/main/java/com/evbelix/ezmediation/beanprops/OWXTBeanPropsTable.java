/*
 * Swing table that edits the properties of one bean or several at once through OWXTBeanPropsModel.
 * setObject stores the beans and refresh rebuilds the model from them: OWBaseBean instances
 * through their own readProperties list, other objects through BeanInfo read methods, with
 * properties of the same name merged into one row. When a value cell is edited, the model fires a
 * PropertyChangeEvent that this table receives, writes to every bean and then fires again to its
 * own listeners. Generic getters and setters shared by many properties are told the property name
 * just before each call.
 */
package com.evbelix.ezmediation.beanprops;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.runtime.IOWBaseBean;
import com.evbelix.ezmediation.xmltree.IOWXTGenericGetSet;
import com.evbelix.ezmediation.xmltree.OWXTDataHandler;

import java.beans.BeanInfo;
import java.beans.Customizer;
import java.beans.IntrospectionException;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * Allows multiple Beans at a time.
 *
 */
public class OWXTBeanPropsTable extends JTable implements Customizer,
        PropertyChangeListener
{
    private final static boolean debugOn = false;
    private Object[] beans = null;

    private transient Vector propertyChangeListeners;
    /**
     * Looked up by name once in the static block, and left null if that class cannot be loaded.
     */
    private static Class baseBeanClass = null;
    
    static
    {
        try
        {
            baseBeanClass = Class.forName("com.obviro.runtime.OWBaseBean");
        }
        catch (Exception _e)
        {
        }
    }
    
    public OWXTBeanPropsTable()
    {
        super();
        this.setModel(new OWXTBeanPropsModel());
    }

    /* (non-Javadoc)
     * @see java.beans.Customizer#setObject(java.lang.Object)
     */
    public void setObject(Object pBean)
    {
        if (null == pBean)
        {
            this.beans = new Object[0];
        }
        else
        {
            // Only an exact Object[] is split into several beans; an array of any other type, such
            // as String[], is edited as a single bean. Null clears the table.
            this.beans = (pBean.getClass() == Object[].class) ? (Object[])pBean
                    : new Object[]
                    { pBean };
        }
        this.refresh();
    }

    /* (non-Javadoc)
     * @see javax.swing.JTable#getCellEditor(int, int)
     */
    public TableCellEditor getCellEditor(int row, int column)
    {
        // The shared editor for the value's class is fetched first, but it is used only when
        // useCustomHandler accepts the property.
        OWXTBeanPropertyEditor _bpe = OWXTBeanPropertyEditor
            .getInstance(this.getModel().getValueAt(row, column));
        OWXTBeanPropsModel _model = this.getOWXTPropsModel();
        String _name = _model.getNameForRow(row);
        TableCellEditor _editorFactory = null;
        
        try
        {
            // The first bean in order that has the property decides its type; when none has it,
            // the exception is printed and null is returned.
            Class _cls = this.getPropertyType(_name);
            if (_bpe.useCustomHandler(_name, _cls))
            {
                _editorFactory = _bpe;
            }
            else
            {
                _editorFactory = this.getDefaultEditor(OWReflectionUtil.wrap(_cls));
            }
        }
        catch (Exception _e)
        {
            _e.printStackTrace();
        }
        return _editorFactory;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
     */
    public void propertyChange(PropertyChangeEvent e)
    {
        // Beans are written before this table's listeners are told, so a listener sees the beans
        // already updated; the event is fired through JComponent, which skips it when old and new
        // values are equal and non-null.
        this.callSetters(e.getPropertyName(), e.getNewValue());
        this.firePropertyChange(e.getPropertyName(), e.getOldValue(),
                e.getNewValue());
    }

    private Class getPropertyType(String pPropName) throws IntrospectionException
    {
        for (int i = 0; i < beans.length; i++)
        {
            PropertyDescriptor _pd 
                = this.getPropertyDescriptor(OWXTBeanUtil.getBeanInfo(this.beans[i]), pPropName);
            if (_pd != null)
            {
                return _pd.getPropertyType();
            }
        }
        throw new IntrospectionException("Property Not Found");
    }

    private PropertyDescriptor getPropertyDescriptor(BeanInfo pInfo, String pName)
    {
        PropertyDescriptor[] _pd = pInfo.getPropertyDescriptors();
        for (int i = 0; i < _pd.length; i++)
        {
            if (_pd[i].getName().equals(pName))
                return _pd[i];
        }
        return null;
    }

    private OWXTBeanPropsModel getOWXTPropsModel()
    {
        // Assumes the current model is an OWXTBeanPropsModel; installing any other model makes
        // this cast throw.
        return (OWXTBeanPropsModel)super.dataModel;
    }

    private boolean isGenericGetter(Method pMethod)
    {
        // Compares against the single getter that OWXTDataHandler exposes; a missing read method
        // counts as not generic.
        boolean _isGeneric 
            = (null != pMethod) ? pMethod.equals(OWXTDataHandler.getHandlerGetter()) : false;
        return _isGeneric;
    }

    private boolean isGenericSetter(Method pMethod)
    {
        boolean _isGeneric 
            = pMethod.equals(OWXTDataHandler.getHandlerSetter());
        return _isGeneric;
    }

    /**
     * Requires setObject to have run first, since it iterates the bean array.
     */
    public void refresh()
    {
        OWXTBeanPropsModel tblModel;
        // Detaching first stops edits to the old model from still writing to the beans once that
        // model is replaced.
        this.getOWXTPropsModel().removePropertyChangeListener(this);

        tblModel = new OWXTBeanPropsModel();
        for (int i = 0; i < beans.length; i++)
        {
            if (baseBeanClass.isInstance(beans[i]))
            {
                this.addPropsByBeanInfo(tblModel, beans[i]);
            }
            else
            {
                this.addPropsByObjectInfo(tblModel, beans[i]);
            }
        } 
        this.setModel(tblModel);
        // Listening starts only after setModel, so only edits made on the installed model reach
        // the beans.
        tblModel.addPropertyChangeListener(this);
        this.sizeColumnsToFit(0);
    }
    
    private void addPropsByObjectInfo(OWXTBeanPropsModel tblModel, 
            Object pBean)
    {
        String _name = null;
        Object _value = null;
        Method _getter = null;
        BeanInfo _info = OWXTBeanUtil.getBeanInfo(pBean); 
        PropertyDescriptor _prop = null;
        PropertyDescriptor[] _pd = _info.getPropertyDescriptors();

        for (int p = 0; p < _pd.length; p++)
        {
            try
            {
                _prop = _pd[p];
                if (null != _prop)
                {
                    _name = _prop.getName();
                    // The "class" property that every object gets from getClass is left out.
                    if (!_name.equals("class"))
                    {
                        // A property with no read method is added with a null value.
                        _value = this.callGetter(pBean, _prop);
                        tblModel.addPropRow(_name, _value);
                    }
                }
            }
            catch (Exception _e)
            {
                // A failing getter is reported and skipped so the remaining properties still load.
                System.out.println(this.getClass().getName()
                     + "::Problem Reading Property: " + _prop.getName());
                _e.printStackTrace();
            }
        }
    }

    private void addPropsByBeanInfo(OWXTBeanPropsModel tblModel,
            Object pBean)
    {
        String _name = null;
        Object _value = null;
        // Base beans supply their own list of attribute/value pairs, so their rows come from
        // readProperties rather than from introspection.
        Vector _properties = ((IOWBaseBean)pBean).readProperties();
        OWAttributeValuePair _avp  = null;
        int size = _properties.size();

        for (int i = 0; i < size; i++)
        {
            try
            {
                _avp = (OWAttributeValuePair)_properties.get(i);
                _name = _avp.getAttributeName();
                _value = _avp.getValue();
                tblModel.addPropRow(_name, _value);
            }
            catch (Exception _e)
            {
                System.out.println(this.getClass().getName()
                        + "::Problem Reading Property: " + _name);
                _e.printStackTrace();
            }
        }
    }

    private void callSetters(String pPropertyName, Object pNewValue)
    {
        Object[] _newDataParam =
        { pNewValue };
        for (int i = 0; i < beans.length; i++)
        {
            try
            {
                // Base beans take the new value through storeProperty; other beans are written
                // only when their BeanInfo has a property of that name, so beans without it are
                // skipped.
                if (baseBeanClass.isInstance(beans[i]))
                {
                    ((IOWBaseBean)this.beans[i]).
                        storeProperty(new OWAttributeValuePair(pPropertyName, pNewValue));
                }
                else
                {
                    BeanInfo _info = OWXTBeanUtil.getBeanInfo(beans[i]);
                    PropertyDescriptor _pd = this.getPropertyDescriptor(_info, pPropertyName);
                    if (null != _pd)
                    {
                        this.callSetter(beans[i], _pd, _newDataParam);
                    }
                }
            }
            catch (Exception _e)
            {
                // A bean that rejects the value is reported and the loop goes on with the rest, so
                // earlier beans keep the new value.
                _e.printStackTrace();
            }
        }
    }

    private void callBeanSetters(String pPropertyName, Object pNewValue)
    {
        Object[] _newDataParam =
        { pNewValue };
        for (int i = 0; i < beans.length; i++)
        {
            try
            {
                ((IOWBaseBean)this.beans[i]).
                    storeProperty(new OWAttributeValuePair(pPropertyName, pNewValue));
            }
            catch (Exception _e)
            {
                _e.printStackTrace();
            }
        }
    }


    /**
     * Generic setters are told the property name before being invoked.
     * @throws Exception
     */
    private void callSetter(Object pBean, PropertyDescriptor pPropDesc, Object[] pData)
        throws Exception
    {
        Method _setter = pPropDesc.getWriteMethod();
        if (this.isGenericSetter(_setter))
        {
            // One setter serves many properties and the name set just before tells it which;
            // holding the bean's monitor keeps the name and the call together against other code
            // that locks the same bean.
            synchronized (pBean)
            {
                ((IOWXTGenericGetSet)pBean).setNextSetGetName(pPropDesc.getName());
                _setter.invoke(pBean, pData);
            }
        }
        else
        {
            _setter.invoke(pBean, pData);
        }
    }

    /**
     * Generic getters are told the property name before being invoked.
     * @throws Exception
     */
    private Object callGetter(Object pBean, PropertyDescriptor pPropDesc)
        throws Exception
    {
        Object _value = null;
        Method _getter = pPropDesc.getReadMethod();
        if (null != _getter)
        {
            if (this.isGenericGetter(_getter))
            {
                // Same locking as callSetter: the name is set and the shared getter invoked under
                // one lock on the bean.
                synchronized (pBean)
                {
                    ((IOWXTGenericGetSet)pBean).setNextSetGetName(pPropDesc.getName());
                    _value = _getter.invoke(pBean, (Object[])null);
                }
            }
            else
            {
                _value = _getter.invoke(pBean, (Object[])null);
            }
        }
        return _value;
    }
}
