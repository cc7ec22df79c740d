package com.obviro.runtime;

/**
 * Root of the generated infos of the persistent beans: adds the key type and the default and
 * maximum length extended attributes.
 */
public class OWBeanInfo extends OWBaseBeanInfo
{
	protected int keyType = 0;

	public OWBeanInfo()
	{
		super();
	}

	public String getOWDefault(String pName) throws OWExtendedAttributeNotFoundException
	{
		throw new OWExtendedAttributeNotFoundException("No default for attribute " + pName + " in " + getClass().getName());
	}

	public String getOWDefaultNoExp(String pName)
	{
		return null;
	}

	public int getOWMaxLength(String pName) throws OWExtendedAttributeNotFoundException
	{
		throw new OWExtendedAttributeNotFoundException("No maximum length for attribute " + pName + " in " + getClass().getName());
	}

	/**
	 * -1 when the attribute has no maximum length.
	 */
	public int getOWMaxLengthNoExp(String pName)
	{
		return -1;
	}
}
