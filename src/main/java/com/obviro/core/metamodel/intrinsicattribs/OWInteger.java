package com.obviro.core.metamodel.intrinsicattribs;

import com.obviro.core.metamodel.base.OWIntrinsic;

/**
 * An attribute holding an integer value.
 */
public class OWInteger extends OWIntrinsic
{
	private static final long serialVersionUID = 1L;

	public OWInteger(String pName)
	{
		super(pName);
	}
}
