package com.obviro.runtime;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWReflectionUtil;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Root of the plain (POJO) beans. A property is a getter (getX or isX) with a one argument
 * setter setX; its name is X as written in the method name, e.g. "IPAddress" for getIPAddress.
 * Properties are read and stored through these methods; a name the bean does not have is
 * ignored when stored.
 */
public abstract class AbstractNPBean implements IOWBaseBean, Serializable
{
	private static final long serialVersionUID = 1L;

	public AbstractNPBean()
	{
	}

	/**
	 * The getters of the bean's properties, by property name (sorted).
	 */
	private TreeMap getGetters()
	{
		TreeMap _getters = new TreeMap();
		Method[] _methods = getClass().getMethods();
		for (int i = 0; i < _methods.length; i++)
		{
			Method _m = _methods[i];
			if (_m.getParameterTypes().length != 0 || _m.getDeclaringClass() == Object.class)
				continue;
			String _name = null;
			if (_m.getName().startsWith("get") && _m.getName().length() > 3)
				_name = _m.getName().substring(3);
			else if (_m.getName().startsWith("is") && _m.getName().length() > 2
					&& (_m.getReturnType() == boolean.class || _m.getReturnType() == Boolean.class))
				_name = _m.getName().substring(2);
			if (_name != null && findSetter(_name, null, false) != null)
				_getters.put(_name, _m);
		}
		return _getters;
	}

	/**
	 * The one argument setter of a property that takes the value (a text value may be converted);
	 * without pMatchValue any one argument setter of that name.
	 */
	private Method findSetter(String pName, Object pValue, boolean pMatchValue)
	{
		Method[] _methods = getClass().getMethods();
		Method _found = null;
		for (int i = 0; i < _methods.length; i++)
		{
			Method _m = _methods[i];
			if (!_m.getName().equals("set" + pName) || _m.getParameterTypes().length != 1)
				continue;
			if (!pMatchValue)
				return _m;
			Class _type = OWReflectionUtil.wrap(_m.getParameterTypes()[0]);
			if (pValue == null ? !_m.getParameterTypes()[0].isPrimitive() : _type.isInstance(pValue))
				return _m;
			if (pValue instanceof String && _found == null)
				_found = _m;
		}
		return _found;
	}

	/**
	 * A text value for a primitive or number setter.
	 */
	private static Object fromString(Class pType, String pValue)
	{
		Class _type = OWReflectionUtil.wrap(pType);
		if (_type == Integer.class) return Integer.valueOf(pValue.trim());
		if (_type == Long.class) return Long.valueOf(pValue.trim());
		if (_type == Boolean.class) return Boolean.valueOf(pValue.trim());
		if (_type == Double.class) return Double.valueOf(pValue.trim());
		if (_type == Float.class) return Float.valueOf(pValue.trim());
		if (_type == Short.class) return Short.valueOf(pValue.trim());
		if (_type == Byte.class) return Byte.valueOf(pValue.trim());
		if (_type == Character.class) return Character.valueOf(pValue.charAt(0));
		return pValue;
	}

	public Object readProperty(String pName)
	{
		Method _getter = (Method) getGetters().get(pName);
		if (_getter == null)
			return null;
		try
		{
			return _getter.invoke(this, new Object[0]);
		}
		catch (Exception _e)
		{
			throw new RuntimeException("Can not read property " + pName + " of " + getClass().getName(), _e);
		}
	}

	public void storeProperty(String pName, Object pValue) throws OWMutatorException
	{
		storeProperty(new OWAttributeValuePair(pName, pValue));
	}

	/**
	 * Stores through the property's setter; false if the bean has no such property.
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException
	{
		Method _setter = findSetter(pAvp.getAttributeName(), pAvp.getValue(), true);
		if (_setter == null)
			return false;
		Object _value = pAvp.getValue();
		Class _type = _setter.getParameterTypes()[0];
		if (pAvp.getValue() instanceof String && !OWReflectionUtil.wrap(_type).isInstance(pAvp.getValue()))
			_value = fromString(_type, (String) pAvp.getValue());
		if (_value == null && _type.isPrimitive())
			return false;
		try
		{
			_setter.invoke(this, new Object[] { _value });
			return true;
		}
		catch (java.lang.reflect.InvocationTargetException _e)
		{
			if (_e.getTargetException() instanceof OWMutatorException)
				throw (OWMutatorException) _e.getTargetException();
			throw new OWMutatorException("Can not store property " + pAvp.getAttributeName() + " of " + getClass().getName(), _e.getTargetException());
		}
		catch (Exception _e)
		{
			throw new OWMutatorException("Can not store property " + pAvp.getAttributeName() + " of " + getClass().getName(), _e);
		}
	}

	public Vector readProperties()
	{
		Vector _props = new Vector();
		Iterator _it = getGetters().keySet().iterator();
		while (_it.hasNext())
		{
			String _name = (String) _it.next();
			_props.add(new OWAttributeValuePair(_name, readProperty(_name)));
		}
		return _props;
	}

	public void storeProperties(List pAttributeValuePairs) throws OWMutatorException
	{
		Iterator _iter = pAttributeValuePairs.iterator();
		while (_iter.hasNext())
		{
			OWAttributeValuePair _avp = (OWAttributeValuePair) _iter.next();
			storeProperty(_avp.getAttributeName(), _avp.getValue());
		}
	}

	public Vector readPropertyNames()
	{
		return new Vector(getGetters().keySet());
	}

	/**
	 * The properties holding bean collections (OWBaseVector, OWVector, OWHashtable).
	 */
	public Vector readReferencedProperties()
	{
		Vector _refs = new Vector();
		Iterator _it = getGetters().keySet().iterator();
		while (_it.hasNext())
		{
			String _name = (String) _it.next();
			Object _value = readProperty(_name);
			if (_value instanceof OWBaseVector || _value instanceof OWVector || _value instanceof OWHashtable)
				_refs.add(new OWAttributeValuePair(_name, _value));
		}
		return _refs;
	}

	public String readPropertyType(String pName)
	{
		Method _getter = (Method) getGetters().get(pName);
		return (_getter == null) ? null : _getter.getReturnType().getName();
	}

	public String toXML()
	{
		return OWSoapFactory.getXMLForObject(this);
	}
}
