package com.obviro.runtime;

import java.io.Serializable;

/**
 * Holds a long attribute value in a bean's attribute map.
 */
public class OWLong implements Serializable
{
	private long value;

	public OWLong(long pValue)
	{
		value = pValue;
	}

	public OWLong(String pValue)
	{
		value = Long.parseLong(pValue.trim());
	}

	public long longValue()
	{
		return value;
	}

	public Object getJavaWrapperType()
	{
		return Long.valueOf(value);
	}

	public boolean equals(Object pObj)
	{
		return (pObj instanceof OWLong) && ((OWLong) pObj).value == value;
	}

	public int hashCode()
	{
		return (int) (value ^ (value >>> 32));
	}

	public String toString()
	{
		return String.valueOf(value);
	}
}
