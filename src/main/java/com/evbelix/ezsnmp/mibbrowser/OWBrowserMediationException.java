/*
 * Exception type for the MIB browser, always raised under one fixed category string with a single
 * message parameter. Callers choose an error code from the public constants, or get ERROR by
 * default.
 */
package com.evbelix.ezsnmp.mibbrowser;

import com.obviro.common.exception.OWException;

/**
 * OWBrowserMediationException
 *  MibBrowser specific exception class
 * 
 */
public class OWBrowserMediationException extends OWException {

	public static String BROWSER_EXCEPTION_CATEGORY		= new String("com.obviro.core.mediation.gui.mibview");
	
	/**
	 * Code used by the two-argument constructor; the other constructors take the code from the
	 * caller.
	 */
	public static int ERROR								= 70001;
	public static int NO_MIB_DIR_IN_PROPS				= 70002;
	public static int CANT_FIND_MIB_FILE				= 70003;
	public static int NON_NUMERIC_BLANK_ENTRY			= 70004;
	public static int USE_POSITIVE_VALUES				= 70005;
	public static int NO_BLANKS_ALLOWED					= 70006;

	/**
	 * Constructor for OWBrowserMediationException
	 */
	public OWBrowserMediationException(final Object pObj, final String pParm)
	{
		// Every constructor passes 1 together with a one-element array holding pParm.
		super(	pObj, 
				BROWSER_EXCEPTION_CATEGORY, 
				ERROR, 
				1, 
				new String[]{pParm} );
	}
	
	/**
	 * Constructor for OWBrowserMediationException
	 */
	public OWBrowserMediationException(final Object pObj, final int pError, final String pParm)
	{
		super(	pObj, 
				BROWSER_EXCEPTION_CATEGORY, 
				pError, 
				1, 
				new String[]{pParm} );
	}

	/**
	 * Constructor for OWBrowserMediationException
	 */
	public OWBrowserMediationException(	Exception _e,
										final Object pObj, 
										final int pError, 
										final String pParm)
	{
		// Passes the causing exception _e ahead of the same fields the other constructors pass.
		super(	_e,
				pObj, 
				BROWSER_EXCEPTION_CATEGORY, 
				pError, 
				1, 
				new String[]{pParm} );
	}

}
