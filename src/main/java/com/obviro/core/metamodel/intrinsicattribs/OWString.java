package com.obviro.core.metamodel.intrinsicattribs;

import com.obviro.core.metamodel.base.OWIntrinsic;

/**
 * An attribute holding a string value.
 */
public class OWString extends OWIntrinsic
{
	private static final long serialVersionUID = 1L;

	public OWString(String pName)
	{
		super(pName);
	}
}
