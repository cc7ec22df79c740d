package com.obviro.core.metamodel.intrinsicattribs;

import com.obviro.core.metamodel.base.OWIntrinsic;

/**
 * An attribute holding a long value.
 */
public class OWLong extends OWIntrinsic
{
	private static final long serialVersionUID = 1L;

	public OWLong(String pName)
	{
		super(pName);
	}
}
