package com.evbelix.ezmediation.cutthrough;

import com.obviro.core.mediation.cli.IOWCLIApp;
import com.obviro.core.mediation.cli.OWCutThroughLoginFailedException;
import com.obviro.expectj.ExpectJ;
import com.obviro.expectj.IExpectJ;
import com.obviro.expectj.OWExpectTrace;
import com.evbelix.ezcli.common.OWAuth;
import com.evbelix.ezcli.dtdsrc.ezcli.Login;
import com.evbelix.ezcli.parser.OWEZCLIDialogEngine;

import java.io.PushbackReader;

import evbelix.ezmediation.OWEZAuthentication;

/**
 * Class OWCutThroughAutoLogin.
 */
public class OWCutThroughAutoLogin
{
	/** Cutthrough CLI Application object. */
	private IOWCLIApp cliApp;

	/** Pushback Reader object. */
	private PushbackReader reader;

	/** ExpectJ object. */
	private IExpectJ expect;

	/**
	 * Constructor that takes IOWCLIApp and PushbackReader Objects as arguments.
	 * 
	 * @param pCLIApp
	 *            IOWCLIApp Object
	 * 
	 * @param pReader
	 *            PushbackReader Object
	 */
	public OWCutThroughAutoLogin(IOWCLIApp pCLIApp, PushbackReader pReader)
	{
		this.cliApp = null;
		this.reader = null;

		this.cliApp = pCLIApp;
		this.reader = pReader;
		// One ExpectJ per instance, over the given reader. Every doLogin() call uses it.
		this.expect = new ExpectJ(cliApp, pReader);
	}

	/**
	 * Constructor that takes IOWCLIApp, PushbackReader and OWExpectTrace
	 * Objects as arguments.
	 * 
	 * @param pCLIApp
	 *            IOWCLIApp Object
	 * 
	 * @param pReader
	 *            PushbackReader Object
	 * 
	 * @param pTrace
	 *            OWExpectTrace Object
	 */
	public OWCutThroughAutoLogin(IOWCLIApp pCLIApp, PushbackReader pReader,
			OWExpectTrace pTrace)
	{
		this.cliApp = null;
		this.reader = null;

		this.cliApp = pCLIApp;
		this.reader = pReader;
		this.expect = new ExpectJ(cliApp, pReader, pTrace);
	}

	/**
	 * This method performs login.
	 * 
	 * @param pAuth
	 *            OWEZAuthentication object
	 * 
	 * @throws OWCutThroughLoginFailedException
	 *             occurs when login failed.
	 */
	public void doLogin(OWEZAuthentication pAuth)
			throws OWCutThroughLoginFailedException
	{
		try
		{
			OWAuth authHelper = new OWAuth(pAuth);
			// With no EZCLI metadata, doLogin() returns without sending anything and without
			// error.
			if (authHelper.containsEZCLIMetaData())
			{
				Login login = authHelper.getLogin();
				OWEZCLIDialogEngine engine = OWEZCLIDialogEngine.createInstance();
				engine.setExpectJ(expect);
				engine.performLogin(login);
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			// Any failure, including building OWAuth, is printed and then thrown again, wrapped
			// with code 1008.
			throw new OWCutThroughLoginFailedException(ex, null, 1008);
		}
	}
}
