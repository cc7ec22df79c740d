/*
 * Turns CRUD calls on feature beans into CLI dialogs run by an EZCLI parser, and maps each reply
 * back onto the feature bean. Each create, read, update or delete call stores the auth and input
 * beans and takes that operation's actions from an OWCRUD helper. It wraps those actions between
 * the login and logout from an OWAuth helper in a Dialog and sends the marshalled XML to the
 * parser. The reply is cached in three layers: raw XML, the unmarshalled Response, and the
 * inflated bean. Each layer is filled on first use, and all three are cleared before a new parse.
 * The parseDialog methods bypass the helpers and send a caller's dialog as given.
 */
package com.evbelix.ezcli.net;

import com.obviro.runtime.IOWBaseBean;
import com.evbelix.ezcli.common.OWAuth;
import com.evbelix.ezcli.common.OWCRUD;
import com.evbelix.ezcli.common.OWXMLUtil;
import com.evbelix.ezcli.dtdsrc.ezcli.Actions;
import com.evbelix.ezcli.dtdsrc.ezcli.Dialog;
import com.evbelix.ezcli.dtdsrc.ezcli.Response;
import com.evbelix.ezcli.interfaces.IOWParserCutThru;
import com.evbelix.ezcli.parser.IOWEZParser;
import com.evbelix.ezcli.parser.OWEZCLIInProcParser;
import com.evbelix.ezcli.parser.OWEZCLIParserClient;
import com.evbelix.ezmediation.exceptions.OWNetworkElementAPIException;
import com.evbelix.ezmediation.interfaces.IOWNetworkElementAPI;

import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

import evbelix.ezmediation.OWEZAuthentication;

/**
 * Network element API that runs CLI dialogs through an EZCLI parser and
 * inflates the responses into beans of the input feature's type.
 */
public class OWCLIAPI implements IOWNetworkElementAPI, IOWParserCutThru
{
	private static Logger log = Logger.getLogger(OWCLIAPI.class);
	/**
	 * Read once when the class loads, so later changes to the log level do not switch this flag.
	 */
	private static boolean debugOn;	
	private static final OWXMLUtil xmlHelper = OWXMLUtil.getInstance();
	
	static
	{
		debugOn = log.isDebugEnabled();
	}
	
	/**
	 * authentication wrapper bean.
	 */
	private OWEZAuthentication auth = null;
	/**
	 * Built from auth on first use by getAuthHelper and reset by setAuth, so a new auth bean
	 * always gets a new helper.
	 */
	private OWAuth authHelper = null;
	/**
	 * Input Feature - the bean submitted by the api client; its helper
	 * supplies the CRUD actions.
	 */
	private IOWBaseBean inputFeature = null;
	/**
	 * Built from inputFeature on first use and reset by setInputFeature, so each CRUD call gets a
	 * helper for its own bean.
	 */
	private OWCRUD inputFeatureHelper = null;
	/**
	 * Output Feature - same as input feature but for the result of an
	 * operation.
	 */
	private IOWBaseBean outputFeature = null;
	// Things specific to this API Implementation...
	private IOWEZParser parser = null;
	// 0 - in-process parser, anything else - parser client
	private int parserCreationFlag = 1;
	/**
	 * Filled from the parser on first read and cleared by clearResponse before each parse.
	 */
	private String responseXML = null;
	private Response response = null;

	/* ------------- Inflation handler for responses from actions -------------- */
	private IOWBaseBean inflatedResponse = null;

	/**
	 * nullary constructor, for creating a blank API instance.
	 */
	public OWCLIAPI()
	{}
	/**
	 * unary constructor, takes an OWEZAuthentication argument
	 */
	public OWCLIAPI(OWEZAuthentication pAuth)
	{
		setAuth(pAuth);
	}
	
	/**
	 * setAuth - ensure wrapping is correct
	 */
	public void setAuth(IOWBaseBean pAuth)
	{
		// A null pAuth passes the cast and leaves auth null; the next getAuthHelper call then
		// throws IllegalStateException.
		try
		{
			this.authHelper = null;
			this.auth = (OWEZAuthentication) pAuth;
		}
		catch (ClassCastException _e)
		{
			throw new IllegalArgumentException(
				"Wrong type of auth instance passed to API."
					+ "  Found " + pAuth.getClass()
					+ ", expected sub-class of " + OWEZAuthentication.class);
		}
	}
	/**
	 * helper method for getting the auth helper - not part of interface -
	 * uses auth bean to get this...
	 */
	private OWAuth getAuthHelper() throws OWNetworkElementAPIException
	{
		// The helper is cached until setAuth runs again, so repeated calls during one operation
		// share one OWAuth.
		if (null == authHelper)
		{
			if (this.auth==null)
			{
				throw new IllegalStateException(this.getClass().getName()+"::Auth object not set before trying to access OWAuth instance");
			}
			this.authHelper = new OWAuth(auth);
		}
		return authHelper;
	}
	
	/**
	 * setInputFeature - set the input feature - sets input - sets up helper
	 * instances...
	 */
	private void setInputFeature(IOWBaseBean pInputBean)
	{
		this.inputFeature = pInputBean;
		this.inputFeatureHelper = null;
	}
	/**
	 * helper method for getting the feature helper - not part of interface -
	 * uses feature bean to get this...
	 */
	private OWCRUD getInputFeatureHelper()
	{
		// If building the helper fails, the error is only printed and the field stays null, so
		// this returns null and the next call tries again.
		if (null == this.inputFeatureHelper)
		{
			try
			{
				this.inputFeatureHelper = new OWCRUD(this.inputFeature);
				this.inputFeatureHelper.setAuthHelper(getAuthHelper());
			} catch (Exception _e)
			{
				_e.printStackTrace();
			}
		}
		return this.inputFeatureHelper;
	}
	public int getParserCreationFlag()
	{
		return parserCreationFlag;
	}

	public void setParserCreationFlag(int pNewParserCreationFlag)
	{
		if (debugOn)
		{
			log.debug("setParserCreationFlag: " + pNewParserCreationFlag);
		}
		parserCreationFlag = pNewParserCreationFlag;
	}

	private void initParser() throws OWNetworkElementAPIException
	{
		if (debugOn)
		{
			log.debug("initParser");
		}
		// The parser is created only once per instance, so changing parserCreationFlag after the
		// first parse has no effect.
		if (this.parser == null)
		{
			try
			{
				// Flag 0 selects the in-process parser; every other value, including the default
				// 1, selects the parser client.
				switch (getParserCreationFlag())
				{
					case 0 :
					{
						parser = new OWEZCLIInProcParser();
						break;	
					}
					default:
					{
						parser = new OWEZCLIParserClient();
						break;	
					}
				}
			}
			catch (Throwable _t)
			{

				log.error("Problem creating parser");
				throw new OWNetworkElementAPIException(_t, this);
			}
		}
		if (debugOn)
		{
			log.debug("initParser created class " + parser.getClass().getName());
		}
	}
	/**
	 * Parse the Actions vector using the parser and store the XML
	 */
	private void parseActions(List pActions) throws OWNetworkElementAPIException
	{
		if (debugOn)
			log.debug("parseActions");
		initParser(); //ensure the parser is initialised...
		getInputFeatureHelper(); //ensure it is initialised...
		if (log.isTraceEnabled()) log.trace("inputFeatureHelper" + inputFeatureHelper);
		// authHelper must be set before the lines below, which read the field directly rather than
		// through getAuthHelper.
		getAuthHelper(); //ensure auth helper is set up...
		if (log.isTraceEnabled()) log.trace("authHelper = " + authHelper);
		//at this point all actions should be in place...need to add them to
		//a Dialog wrapper, which the parser can then get at...
		Dialog _dlg = new Dialog();
		if (log.isTraceEnabled()) log.trace("set Login to :" + authHelper.getLogin());		   
		_dlg.setLogin(authHelper.getLogin());
		if (log.isTraceEnabled()) log.trace("existing actions:" +  _dlg.getActions());;
		// A new Dialog may have no Actions container, so one is created before the operation's
		// actions are appended in their given order.
		if (_dlg.getActions()==null)
			_dlg.setActions(new Actions());
		if (log.isTraceEnabled()) log.trace("add actions:" +  pActions);;		
		_dlg.getActions().getSendOrXpctOrActionref().addAll(pActions);
		if (log.isTraceEnabled()) log.trace("set logout:" +  authHelper.getLogout());;
		_dlg.setLogout(authHelper.getLogout());
		_dlg.setScreenOutput("false");
		// Clearing before the parse makes the next getResponseXML fetch this run's reply instead
		// of returning the cached one from the previous call.
		clearResponse(); //place the parser into a clean state.
		if (log.isTraceEnabled()) log.trace("MARSHALLED XML::: " +  xmlHelper.marshalJAXB(_dlg));;
		parser.parse(auth, xmlHelper.marshalJAXB(_dlg));
	}
	/**
	 * Clear the response and related bean elements when a new parse is called
	 */
	private void clearResponse()
	{
		if (debugOn)
		{
			log.debug("clearResponse");
		}
		responseXML = null;
		response = null;
		inflatedResponse = null;
	}

	/**
	 * getResponseXML - return the response as XML text
	 */
	public String getResponseXML()
	{
		if (debugOn)
		{
			log.debug("getResponseXML");
		}
		// parser is set only by initParser, so at least one parse must have run before this is
		// called.
		if (null == responseXML)
		{
			responseXML = parser.getResponseXML();
		}
		return responseXML;
	}
	/**
	 * getResponse - return the response as an instance of the Response bean
	 */
	private Response getResponse()
	{
		if (debugOn)
		{
			log.debug("getResponse");
		}
		if (null == response)
		{
			// Built from getResponseXML, so reading the bean also fills the XML cache.
			response = (Response) xmlHelper.unmarshalJAXB(this.getResponseXML(), Response.class);
		}
		return response;
	}
	
	/**
	 * getInflatedResponse - return the response inflated into the input
	 * feature bean, or null if inflation fails
	 */
	private IOWBaseBean getInflatedResponse()
	{
		if (debugOn)
		{
			log.debug("getInflatedResponse");
		}
		// A failed inflation returns null without caching, so the next call retries it.
		if (null == inflatedResponse)
		{
			//get unmarshalled response
			Response _response = this.getResponse();
			if (debugOn)
			{
				log.debug("getInflatedResponse() ResponseXML is:\n" + xmlHelper.marshalJAXB(_response));				
			}
			//use response inflator to create the correct inflation bean
			try
			{
				// The inflator fills inputFeature itself and returns it, so the bean returned by a
				// CRUD call is the caller's own input bean with the response applied.
				inflatedResponse = OWEZResponseInflator.getInstance().inflateResponse(inputFeature, _response);
			} catch (Exception _e)
			{
				_e.printStackTrace();
				return null;
			}
		}
		return inflatedResponse;
	}
	/**
	 * ------------------------- IOWNetworkElementAPI methods -------------
	 */
	public IOWBaseBean create(IOWBaseBean pAuthBean, IOWBaseBean pInputFeature, Vector pstrAttributes)
		throws OWNetworkElementAPIException
	{
		// All four CRUD methods follow the same order: reset auth and input, parse that
		// operation's actions, then inflate. pstrAttributes is not read.
		setAuth(pAuthBean);
		setInputFeature(pInputFeature);
		parseActions(getInputFeatureHelper().getCreateActions());
		return getInflatedResponse();
	}
	public IOWBaseBean read(IOWBaseBean pAuthBean, IOWBaseBean pInputFeature, Vector pstrAttributes)
		throws OWNetworkElementAPIException
	{
		setAuth(pAuthBean);
		setInputFeature(pInputFeature);
		parseActions(getInputFeatureHelper().getReadActions());
		return getInflatedResponse();
	}
	public IOWBaseBean update(IOWBaseBean pAuthBean, IOWBaseBean pInputFeature, Vector pstrAttributes)
		throws OWNetworkElementAPIException
	{
		setAuth(pAuthBean);
		setInputFeature(pInputFeature);
		parseActions(getInputFeatureHelper().getUpdateActions());
		return getInflatedResponse();
	}
	public IOWBaseBean delete(IOWBaseBean pAuthBean, IOWBaseBean pInputFeature, Vector pstrAttributes)
		throws OWNetworkElementAPIException
	{
		setAuth(pAuthBean);
		setInputFeature(pInputFeature);
		parseActions(getInputFeatureHelper().getDeleteActions());
		return getInflatedResponse();
	}
	
	public void release()
	{
		log.warn("release() - NoOp");
	}
		   
	public void close() 
	{
		// The parser is ended but kept in the field, so a later parse on this instance reuses the
		// ended parser.
		if (parser != null)
		{
			parser.end();
		}
	}
	protected void finalize()
	{
		try { close(); } catch (Throwable t2) { }
	}
  
	public Object clone()
	{
		throw new UnsupportedOperationException("Fix me when constructor signatures stable");
	}	
	
	/* --------------------------------------
	 * -------- IOWParserCutThru methods ----------
	 * -------------------------------------- */
	public String parseDialog(String pDialogXML)
		throws OWNetworkElementAPIException
	{
		if (debugOn)
		{
			log.debug("parseDialog<String>");
		}
		// The XML is first unmarshalled into a Dialog and then marshalled again inside the Dialog
		// overload.
		return parseDialog((Dialog) xmlHelper.unmarshalJAXB(pDialogXML, Dialog.class));
	}
	public String parseDialog(Dialog pDialog)
		throws OWNetworkElementAPIException
	{
		if (debugOn)
		{
			log.debug("parseDialog<Dialog>");
		}
		// Unlike parseActions, this adds no login or logout and builds no helpers. It passes the
		// auth field as it stands, even if setAuth was never called.
		initParser(); //ensure the parser is initialised...
		clearResponse(); //place the parser into a clean state.
		parser.parse(auth, xmlHelper.marshalJAXB(pDialog));
		return getResponseXML();
	}
}
