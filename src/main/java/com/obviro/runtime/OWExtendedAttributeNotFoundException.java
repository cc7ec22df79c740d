package com.obviro.runtime;

/**
 * Thrown by a bean info when an attribute (or the class) has no such extended attribute.
 */
public class OWExtendedAttributeNotFoundException extends Exception
{
	public OWExtendedAttributeNotFoundException(String pMessage)
	{
		super(pMessage);
	}
}
