package com.obviro.runtime;

import java.io.Serializable;

/**
 * Root of the generated non persistent beans: the attribute map of OWBaseBean without handle,
 * key or storage state.
 */
public abstract class OWNPBean extends OWBaseBean implements IOWNPBean, Serializable
{
	public OWNPBean()
	{
		super();
	}
}
