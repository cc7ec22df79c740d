package com.obviro.runtime;

import java.io.Serializable;

/**
 * Holds a boolean attribute value in a bean's attribute map.
 */
public class OWBoolean implements Serializable
{
	private boolean value;

	public OWBoolean(boolean pValue)
	{
		value = pValue;
	}

	/** "true", "Y" and "1" (any case) are true, anything else false. */
	public OWBoolean(String pValue)
	{
		String _val = pValue.trim();
		value = _val.equalsIgnoreCase("true") || _val.equalsIgnoreCase("Y") || _val.equals("1");
	}

	public boolean booleanValue()
	{
		return value;
	}

	public Object getJavaWrapperType()
	{
		return Boolean.valueOf(value);
	}

	public boolean equals(Object pObj)
	{
		return (pObj instanceof OWBoolean) && ((OWBoolean) pObj).value == value;
	}

	public int hashCode()
	{
		return value ? 1 : 0;
	}

	public String toString()
	{
		return String.valueOf(value);
	}
}
