package com.obviro.core.metamodel.extendedattribs;

import com.obviro.core.metamodel.base.OWExtendAttrib;

/**
 * The maximum length of a string attribute.
 */
public class OWMaxLength extends OWExtendAttrib
{
	private static final long serialVersionUID = 1L;

	private int length = 0;

	public void setLength(int pLength)
	{
		length = pLength;
	}

	public String toString()
	{
		return "OWMaxLength " + length;
	}
}
