package com.obviro.runtime;

import com.obviro.common.utility.OWAttributeValuePair;

import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Root of the generated bean infos. attribTypes maps each attribute name to a pair
 * (name, Java type name), filled by the generated initTypes. The extended attributes (foreign
 * OID, EZ mediation) are declared by the generated classes that have them.
 */
public class OWBaseBeanInfo extends SimpleBeanInfo
{
	protected Map attribTypes = null;

	public OWBaseBeanInfo()
	{
		super();
		attribTypes = new HashMap();
		initTypes();
	}

	/**
	 * Subclasses call this first, then put their own attributes.
	 */
	public void initTypes()
	{
	}

	/**
	 * The Java type name declared for an attribute, null for an unknown name.
	 */
	public String getAttribType(String pName)
	{
		OWAttributeValuePair _avp = (OWAttributeValuePair) attribTypes.get(pName);
		return (_avp == null) ? null : (String) _avp.getValue();
	}

	public PropertyDescriptor[] getPropertyDescriptors()
	{
		return new PropertyDescriptor[0];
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
	 * The element class name of a collection attribute.
	 */
	public String getElementType(String pName)
	{
		return null;
	}

	public Set getEncryptedAttribs()
	{
		return new HashSet(0);
	}

	public OWForeignOID getOWForeignOID(String pName) throws OWExtendedAttributeNotFoundException
	{
		throw new OWExtendedAttributeNotFoundException("No foreign OID for attribute " + pName + " in " + getClass().getName());
	}

	public OWForeignOID getClassOWForeignOID() throws OWExtendedAttributeNotFoundException
	{
		throw new OWExtendedAttributeNotFoundException("No class foreign OID in " + getClass().getName());
	}

	public OWEZMediation getClassOWEZMediation() throws OWExtendedAttributeNotFoundException
	{
		throw new OWExtendedAttributeNotFoundException("No EZ mediation in " + getClass().getName());
	}
}
