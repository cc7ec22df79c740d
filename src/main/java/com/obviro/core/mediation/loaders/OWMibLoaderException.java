/*
 * Ties loader failures to the common OWException type: every constructor forwards its arguments
 * with the fixed category OWMIBLOADER_EXCEPTION_CATEGORY, so each instance carries the loader
 * package name as its category.
 */
package com.obviro.core.mediation.loaders;

import com.obviro.common.exception.OWException;

import java.io.Serializable;

public class OWMibLoaderException
	extends OWException
	implements Serializable, IOWMibLoaderDefs
{
	/**
	*	Constructors
	*/
	public OWMibLoaderException (Object pObj, int pMsgNbr, int pSeverity)
	{
		super(pObj, OWMIBLOADER_EXCEPTION_CATEGORY, pMsgNbr, pSeverity);
	}

	public OWMibLoaderException (Object pObj, int pMsgNbr, int pSeverity, String[] pParms)
	{
		super(pObj, OWMIBLOADER_EXCEPTION_CATEGORY, pMsgNbr, pSeverity, pParms);
	}

	public OWMibLoaderException (String pString, int pMsgNbr, int pSeverity, String[] pParms)
	{
		super(pString, OWMIBLOADER_EXCEPTION_CATEGORY, pMsgNbr, pSeverity, pParms);
	}

	/**
	 * The cause comes first; OWMibLoader's static load methods use this form with a null source
	 * object and the loader class name as the only parameter.
	 */
	public OWMibLoaderException (Exception pExp, Object pObj, int pMsgNbr,  int pSeverity, String[] pParms)
	{
		super(pExp, pObj, OWMIBLOADER_EXCEPTION_CATEGORY, pMsgNbr, pSeverity, pParms);
	}

	public OWMibLoaderException (Exception pExp, Object pObj, int pMsgNbr, int pSeverity)
	{
		super(pExp, pObj, OWMIBLOADER_EXCEPTION_CATEGORY, pMsgNbr, pSeverity);
	}

}
