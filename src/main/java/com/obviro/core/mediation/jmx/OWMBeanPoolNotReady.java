/*
 * Raised when the pool has no instance yet; it always uses message number 1007.
 */
package com.obviro.core.mediation.jmx;

import com.obviro.core.mediation.base.OWMBeanException;

public class OWMBeanPoolNotReady extends OWMBeanException
{

	/**
	 * Constructor 
	 */
	public OWMBeanPoolNotReady(String[] pParms)
	{
		super(null, 1007, pParms);
	}

}
