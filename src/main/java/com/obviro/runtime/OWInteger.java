package com.obviro.runtime;

import java.io.Serializable;

/**
 * Holds an int attribute value in a bean's attribute map.
 */
public class OWInteger implements Serializable
{
	private int value;

	public OWInteger(int pValue)
	{
		value = pValue;
	}

	public OWInteger(String pValue)
	{
		value = Integer.parseInt(pValue.trim());
	}

	public int intValue()
	{
		return value;
	}

	public Object getJavaWrapperType()
	{
		return Integer.valueOf(value);
	}

	public boolean equals(Object pObj)
	{
		return (pObj instanceof OWInteger) && ((OWInteger) pObj).value == value;
	}

	public int hashCode()
	{
		return value;
	}

	public String toString()
	{
		return String.valueOf(value);
	}
}
