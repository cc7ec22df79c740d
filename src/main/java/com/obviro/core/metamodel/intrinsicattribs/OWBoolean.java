package com.obviro.core.metamodel.intrinsicattribs;

import com.obviro.core.metamodel.base.OWIntrinsic;

/**
 * An attribute holding a boolean value.
 */
public class OWBoolean extends OWIntrinsic
{
	private static final long serialVersionUID = 1L;

	public OWBoolean(String pName)
	{
		super(pName);
	}
}
