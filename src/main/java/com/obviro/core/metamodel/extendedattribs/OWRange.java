package com.obviro.core.metamodel.extendedattribs;

import com.obviro.core.metamodel.base.OWExtendAttrib;

import java.math.BigDecimal;

/**
 * The inclusive lower and upper bound of a numeric attribute.
 */
public class OWRange extends OWExtendAttrib
{
	private static final long serialVersionUID = 1L;

	private BigDecimal lower = null;
	private BigDecimal upper = null;

	public void setLower(BigDecimal pLower)
	{
		lower = pLower;
	}

	public void setUpper(BigDecimal pUpper)
	{
		upper = pUpper;
	}

	public String toString()
	{
		return "OWRange [" + lower + ".." + upper + "]";
	}
}
