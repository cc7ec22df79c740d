package com.obviro.core.metamodel.base;

import java.io.Serializable;
import java.util.Enumeration;

/**
 * An attribute holding a plain value (integer, long, boolean, string). Extended attributes add its
 * range, valid values, maximum length or foreign OID.
 */
public abstract class OWIntrinsic implements IOWAttribInterface, Serializable
{
	private static final long serialVersionUID = 1L;

	private String name = null;
	private String label = null;
	private String desc = null;
	private OWExtendAttribList extendAttribs = new OWExtendAttribList();

	public OWIntrinsic(String pName)
	{
		name = pName;
	}

	public String getName()
	{
		return name;
	}

	public void setLabel(String pLabel)
	{
		label = pLabel;
	}

	public void setDesc(String pDesc)
	{
		desc = pDesc;
	}

	/**
	 * Only one extended attribute of each class may be added; a second one throws OWEAException.
	 */
	public void addExtendAttrib(OWExtendAttrib pAttrib) throws OWEAException
	{
		extendAttribs.add(pAttrib);
	}

	public Enumeration extendedAttribEnum()
	{
		return extendAttribs.elements();
	}

	public String toString()
	{
		// e.g. "IfIndex (OWInteger)"
		String _type = getClass().getName();
		return name + " (" + _type.substring(_type.lastIndexOf('.') + 1) + ")";
	}
}
