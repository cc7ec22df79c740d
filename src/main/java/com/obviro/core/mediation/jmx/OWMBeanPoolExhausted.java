/*
 * OWMBeanException subtype the pool throws when no pooled instance is available for a class name.
 */
package com.obviro.core.mediation.jmx;

import com.obviro.core.mediation.base.OWMBeanException;

public class OWMBeanPoolExhausted extends OWMBeanException
{

	/**
	 * Constructor 
	 */
	public OWMBeanPoolExhausted(String pThisClass, int pErrNum, String pParm)
	{
		super(pThisClass, pErrNum, pParm);
	}

}
