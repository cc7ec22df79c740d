package com.obviro.runtime;

import com.obviro.common.utility.OWAttributeValuePair;

import java.util.List;
import java.util.Vector;

/**
 * A bean whose properties can be read and stored by name.
 */
public interface IOWBaseBean
{
	/** The value of a property as a plain Java object (Integer, Long, Boolean, String, ...). */
	public Object readProperty(String pName);

	public void storeProperty(String pName, Object pValue) throws OWMutatorException;

	/** Stores the value of the pair's attribute; false if the bean has no such attribute. */
	public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException;

	/** A Vector of OWAttributeValuePair, one for each property. */
	public Vector readProperties();

	public void storeProperties(List pAttributeValuePairs) throws OWMutatorException;

	public Vector readPropertyNames();

	/** A Vector of OWAttributeValuePair, one for each property holding a bean collection. */
	public Vector readReferencedProperties();

	/** The Java type name of a property, null if the bean has no such property. */
	public String readPropertyType(String pName);

	public String toXML();
}
