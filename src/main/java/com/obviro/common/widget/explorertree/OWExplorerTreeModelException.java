package com.obviro.common.widget.explorertree;

import com.obviro.common.exception.OWException;

/**
 * Raised when an explorer tree model cannot load its nodes; the message numbers are those of the
 * explorer tree category.
 */
public class OWExplorerTreeModelException extends OWException
{
	private static final long serialVersionUID = 1L;

	public static final String OWEXPLORERTREE_EXCEPTION_CATEGORY = "com.obviro.common.widget.explorertree";

	public OWExplorerTreeModelException(Exception pExp, Object pObj, int pMsgNbr, int pSeverity)
	{
		super(pExp, pObj, OWEXPLORERTREE_EXCEPTION_CATEGORY, pMsgNbr, pSeverity, new String[] {pExp.toString()});
	}
}
