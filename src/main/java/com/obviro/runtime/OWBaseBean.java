package com.obviro.runtime;

import com.obviro.common.utility.OWAttributeValuePair;

import java.beans.PropertyDescriptor;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Root of the generated beans (persistent and not) and of the events. The attributes live in
 * classAttribs (name -> OWAttributeValuePair), which the generated initUserAttribs fills; the
 * generated getters and setters read and write it. The property descriptors of the bean's Info
 * class name the properties.
 */
public abstract class OWBaseBean implements IOWBaseBean, Serializable
{
	protected OWHashtable classAttribs = null;

	public OWBaseBean()
	{
		initUserAttribs();
	}

	/**
	 * Subclasses call this first, then put their own attributes.
	 */
	public void initUserAttribs()
	{
		if (classAttribs == null)
			classAttribs = new OWHashtable();
	}

	public abstract OWBaseBeanInfo getBaseBeanInfo();

	public boolean hasOWVector()
	{
		return false;
	}

	public boolean hasOWHashtable()
	{
		return false;
	}

	public boolean hasSerialized()
	{
		return false;
	}

	public boolean isContained(String pName)
	{
		return false;
	}

	public boolean isSimple(String pName)
	{
		return false;
	}

	/**
	 * The generated beans handle their own attributes and pass the rest up; an unknown name is
	 * not stored.
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException
	{
		return false;
	}

	public void storeProperty(String pName, Object pValue) throws OWMutatorException
	{
		storeProperty(new OWAttributeValuePair(pName, pValue));
	}

	public void storeProperties(List pAttributeValuePairs) throws OWMutatorException
	{
		Iterator _iter = pAttributeValuePairs.iterator();
		while (_iter.hasNext())
			storeProperty((OWAttributeValuePair) _iter.next());
	}

	/**
	 * The descriptors of the bean's properties, from its Info class.
	 */
	protected PropertyDescriptor[] getDescriptors()
	{
		OWBaseBeanInfo _info = getBaseBeanInfo();
		if (_info == null)
			return new PropertyDescriptor[0];
		PropertyDescriptor[] _pds = _info.getPropertyDescriptors();
		return (_pds == null) ? new PropertyDescriptor[0] : _pds;
	}

	/**
	 * Reads through the property's getter, so the value comes back as a plain Java object.
	 */
	public Object readProperty(String pName)
	{
		PropertyDescriptor[] _pds = getDescriptors();
		for (int i = 0; i < _pds.length; i++)
		{
			if (_pds[i].getName().equals(pName))
				return invokeGetter(_pds[i].getReadMethod());
		}

		// Not a described property: the attribute map itself
		OWAttributeValuePair _avp = (classAttribs == null) ? null : (OWAttributeValuePair) classAttribs.get(pName);
		if (_avp == null)
			return null;
		return unwrap(_avp.getNewValue());
	}

	private Object invokeGetter(Method pMethod)
	{
		if (pMethod == null)
			return null;
		try
		{
			return pMethod.invoke(this, new Object[0]);
		}
		catch (Exception _e)
		{
			throw new RuntimeException("Can not read property " + pMethod.getName() + " of " + getClass().getName(), _e);
		}
	}

	/**
	 * The plain Java value of an attribute map entry.
	 */
	protected static Object unwrap(Object pValue)
	{
		if (pValue instanceof OWInteger)
			return ((OWInteger) pValue).getJavaWrapperType();
		if (pValue instanceof OWLong)
			return ((OWLong) pValue).getJavaWrapperType();
		if (pValue instanceof OWBoolean)
			return ((OWBoolean) pValue).getJavaWrapperType();
		if (pValue instanceof OWString)
			return ((OWString) pValue).getJavaWrapperType();
		if (pValue instanceof OWObject)
			return ((OWObject) pValue).getJavaWrapperType();
		return pValue;
	}

	public Vector readProperties()
	{
		Vector _props = new Vector();
		PropertyDescriptor[] _pds = getDescriptors();
		for (int i = 0; i < _pds.length; i++)
			_props.add(new OWAttributeValuePair(_pds[i].getName(), invokeGetter(_pds[i].getReadMethod())));
		return _props;
	}

	public Vector readPropertyNames()
	{
		Vector _names = new Vector();
		PropertyDescriptor[] _pds = getDescriptors();
		for (int i = 0; i < _pds.length; i++)
			_names.add(_pds[i].getName());
		return _names;
	}

	/**
	 * The properties holding bean collections (OWVector, OWHashtable).
	 */
	public Vector readReferencedProperties()
	{
		Vector _refs = new Vector();
		PropertyDescriptor[] _pds = getDescriptors();
		for (int i = 0; i < _pds.length; i++)
		{
			Class _type = _pds[i].getPropertyType();
			if (_type != null && (OWVector.class.isAssignableFrom(_type) || OWHashtable.class.isAssignableFrom(_type)))
				_refs.add(new OWAttributeValuePair(_pds[i].getName(), invokeGetter(_pds[i].getReadMethod())));
		}
		return _refs;
	}

	/**
	 * The type the Info class declares for the attribute, else the getter's type.
	 */
	public String readPropertyType(String pName)
	{
		OWBaseBeanInfo _info = getBaseBeanInfo();
		if (_info != null)
		{
			String _type = _info.getAttribType(pName);
			if (_type != null)
				return _type;
		}
		PropertyDescriptor[] _pds = getDescriptors();
		for (int i = 0; i < _pds.length; i++)
		{
			if (_pds[i].getName().equals(pName) && _pds[i].getPropertyType() != null)
				return _pds[i].getPropertyType().getName();
		}
		return null;
	}

	public String toXML()
	{
		return OWSoapFactory.getXMLForObject(this);
	}
}
