package com.obviro.runtime;

import com.obviro.common.utility.OWAttributeValuePair;

/**
 * An attribute of a bean: in a bean's attribute map (name, initial value), in a bean info's type
 * map (name, Java type name).
 */
public class OWBaseBeanAttributeValuePair extends OWAttributeValuePair
{
	public OWBaseBeanAttributeValuePair(String pName, Object pValue)
	{
		super(pName, pValue);
	}

	/**
	 * The generated code passes false: the value is not one the user has set.
	 */
	public OWBaseBeanAttributeValuePair(String pName, Object pValue, boolean pUserSet)
	{
		super(pName, pValue);
	}
}
