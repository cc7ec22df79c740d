package com.obviro.common.utility;

import com.obviro.common.exception.OWException;

/**
 * An error of a utility (for example reading a file it was given).
 */
public class OWUtilityException extends OWException
{
	private static final long serialVersionUID = 1L;

	public OWUtilityException(Object pSrc, String pCat, int pMsgNum, int pSeverity, String[] pParms)
	{
		super(pSrc, pCat, pMsgNum, pSeverity, pParms);
	}
}
