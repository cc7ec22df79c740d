package com.obviro.runtime;

import java.io.Serializable;

/**
 * Holds a String attribute value as it comes in from the outside (XML, SOAP); storeProperty
 * unwraps it with getJavaWrapperType.
 */
public class OWString implements Serializable
{
	private String value;

	public OWString(String pValue)
	{
		value = pValue;
	}

	public Object getJavaWrapperType()
	{
		return value;
	}

	public String toString()
	{
		return value;
	}
}
