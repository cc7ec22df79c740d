package com.obviro.common.utility;

import java.io.Serializable;

/**
 * A named value. Beans keep their attributes as pairs holding the new (current) value and the
 * old value, the value last read from or written to the store, which is how changes are tracked.
 */
public class OWAttributeValuePair implements Serializable
{
	private static final long serialVersionUID = 1L;

	protected String attributeName;
	protected Object newValue;
	protected Object oldValue;

	public OWAttributeValuePair(String pName, Object pValue)
	{
		attributeName = pName;
		newValue = pValue;
	}

	public String getAttributeName()
	{
		return attributeName;
	}

	/**
	 * The current value; the same as getNewValue().
	 */
	public Object getValue()
	{
		return newValue;
	}

	public Object getNewValue()
	{
		return newValue;
	}

	public void setNewValue(Object pValue)
	{
		newValue = pValue;
	}

	public Object getOldValue()
	{
		return oldValue;
	}

	public void setOldValue(Object pValue)
	{
		oldValue = pValue;
	}

	public String toString()
	{
		return attributeName + "=" + newValue;
	}
}
