package com.obviro.runtime;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.bom.IOWBOMInternalUseMarker;

import java.util.Hashtable;

/**
 * The attribute map of a bean (name -> OWAttributeValuePair), also used as a keyed bean
 * collection. The replaceValue forms keep the value rule of the generated getters: int, long and
 * boolean values are held as OWInteger, OWLong and OWBoolean, serialized attributes inside an
 * OWObject, everything else as given. With pSetOldValue the old value is set as well, which is
 * how a new bean starts (old = new) and how a loaded bean keeps its database value.
 */
public class OWHashtable extends Hashtable
{
	public OWHashtable()
	{
		super();
	}

	/**
	 * Returns the pair of an attribute, making one for a name the bean has not declared.
	 */
	private OWAttributeValuePair getPair(String pName)
	{
		OWAttributeValuePair _avp = (OWAttributeValuePair) get(pName);
		if (_avp == null)
		{
			_avp = new OWBaseBeanAttributeValuePair(pName, null);
			put(pName, _avp);
		}
		return _avp;
	}

	/**
	 * int, long and boolean values (boxed) are held as OWInteger, OWLong and OWBoolean.
	 */
	private static Object wrap(Object pValue)
	{
		if (pValue instanceof Integer)
			return new OWInteger(((Integer) pValue).intValue());
		if (pValue instanceof Long)
			return new OWLong(((Long) pValue).longValue());
		if (pValue instanceof Boolean)
			return new OWBoolean(((Boolean) pValue).booleanValue());
		return pValue;
	}

	private void setValue(String pName, Object pValue, boolean pSetOldValue)
	{
		OWAttributeValuePair _avp = getPair(pName);
		_avp.setNewValue(pValue);
		if (pSetOldValue)
			_avp.setOldValue(pValue);
	}

	public void replaceValue(String pName, Object pValue, boolean pSetOldValue) throws OWMutatorException
	{
		setValue(pName, wrap(pValue), pSetOldValue);
	}

	public void replaceValue(String pName, Object pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		setValue(pName, wrap(pValue), pSetOldValue);
	}

	/**
	 * Serialized attribute: the value goes into a new OWObject of the attribute's declared type.
	 */
	public void replaceValue(String pName, Object pValue, boolean pFlag, boolean pSetOldValue) throws OWMutatorException
	{
		replaceValue(pName, pValue, pFlag, pSetOldValue, null, false);
	}

	public void replaceValue(String pName, Object pValue, boolean pFlag, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		replaceValue(pName, pValue, pFlag, pSetOldValue, pMarker, false);
	}

	/**
	 * Serialized attribute given as an object or, from the database, as its bytes (byte[]).
	 */
	public void replaceValue(String pName, Object pValue, boolean pFlag, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pIsBytes) throws OWMutatorException
	{
		Object _current = getPair(pName).getNewValue();
		String _type = (_current instanceof OWObject) ? ((OWObject) _current).getJavaType() : "java.lang.Object";

		if (pValue instanceof OWObject)
			setValue(pName, pValue, pSetOldValue);
		else
			setValue(pName, new OWObject(_type, pValue, (pValue instanceof byte[]), -1L), pSetOldValue);
	}

	/**
	 * Sets the new and the old value of an attribute as given.
	 */
	public void replaceValues(String pName, Object pNewValue, Object pOldValue, boolean pFlag, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		OWAttributeValuePair _avp = getPair(pName);
		_avp.setNewValue(wrap(pNewValue));
		_avp.setOldValue(wrap(pOldValue));
	}
}
