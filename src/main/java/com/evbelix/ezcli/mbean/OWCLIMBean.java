/*
 * Runs EZCLI requests on a dialog engine that is kept between calls, and closes that engine's
 * telnet session on demand. innerPerformAction is synchronized, so requests on one instance run
 * one at a time. It reads the OWEZAuthentication from the request and picks trace mode from the
 * action name. The result of the engine's parse of the request's XML data becomes the response
 * data. Any Throwable becomes a response carrying the exception in both a new status and the
 * exception list, instead of being thrown.
 */
package com.evbelix.ezcli.mbean;

import com.obviro.common.exception.OWRemoteException;
import com.obviro.core.mediation.agent.OWMARequest;
import com.obviro.core.mediation.agent.OWMAResponse;
import com.obviro.core.mediation.agent.OWResponseStatus;
import com.obviro.core.mediation.base.OWAbstractMBean;
import com.evbelix.ezcli.parser.OWEZCLIDialogEngine;

import java.io.Serializable;
import java.net.InetAddress;

import org.apache.log4j.Logger;

import evbelix.ezmediation.OWEZAuthentication;

public class OWCLIMBean extends OWAbstractMBean implements Serializable
{
	private OWEZCLIDialogEngine dialogEngine = null;
	protected Logger log = Logger.getLogger(getClass());

	public OWCLIMBean() throws OWRemoteException
	{
		// machine is inherited. If the lookup fails, the failure is only logged and machine keeps
		// the value the superclass gave it.
		try { machine = InetAddress.getLocalHost().getHostAddress(); }
		catch (Throwable _e) { log.warn("problem setting machine", _e); }
	}
	private OWEZCLIDialogEngine getDialogEngine(boolean pTrace)
	{
		// The engine is created once; later calls reuse it and only switch its trace setting to
		// match the current request.
		if (null == dialogEngine)
		{
			dialogEngine = OWEZCLIDialogEngine.createInstance(pTrace);
		}
		dialogEngine.setTrace(pTrace);
		return dialogEngine;
	}

	public OWMAResponse performAction(OWMARequest pRequest)
		throws OWRemoteException
	{
		return innerPerformAction(pRequest);
	}

	private synchronized OWMAResponse innerPerformAction(OWMARequest pRequest)
		throws OWRemoteException
	{
		OWEZAuthentication _authBean = null;
		OWMAResponse _response = null;
		String _key = null;
		try
		{
			_authBean = (OWEZAuthentication) pRequest.getAuthentication().getBean();
			// For device IDs a and b, user u and connect ID c, the key is a|b|u|c. In this method
			// it appears only in the start and end log lines.
			_key =
				_authBean.getDeviceID()
					+ "|"
					+ _authBean.getDeviceID2()
					+ "|"
					+ _authBean.getUserName()
          +"|"
					+ _authBean.getConnectID();
			if (log.isInfoEnabled())
			{
				log.info("EZCLI Request Start Key [" + _key + "] Mem " + Runtime.getRuntime().freeMemory());
			}  
			
			String _action = (String) pRequest.getAction();
			// Every action other than PARSE-TRACE runs without trace. A null action throws
			// NullPointerException, which the catch below turns into an error response.
			boolean _trace = _action.equals("PARSE-TRACE");
			OWEZCLIDialogEngine _diagEng = getDialogEngine(_trace);
			pRequest.addMachine(machine);
			_response = new OWMAResponse();
			String _xml = (String) pRequest.getData();
			_response.setData(_diagEng.parse(_authBean, _xml));
		}
		catch (Throwable _e)
		{
			log.warn(
				"EZCLI Request Exception processing action: "
					+ _e.getClass().getName()
					+ " -> "
					+ _e.getMessage());
			if (_response == null)
			{
				_response = new OWMAResponse();
			}
			OWResponseStatus _status = new OWResponseStatus();
			_status.addException(_e);
			_response.addStatus(_status);
			_response.addException(_e);
			return _response;
		}
		finally
		{
			// Runs on both the normal and the error path; _key stays null if reading the
			// authentication bean failed.
			if (log.isInfoEnabled())
			{
				log.info("EZCLI Request End Key ["+_key+"] Mem " + Runtime.getRuntime().freeMemory());
			}  
		}
		return _response;
	}

	public void performClose()
	{
		if (dialogEngine != null)
		{
			if (log.isInfoEnabled())
			{
				log.info("closing CLI session["+dialogEngine.getSessionKey()+"]");
			}  
			dialogEngine.closeTelnetSession();
			// Clearing the field makes the next request create a fresh engine through
			// getDialogEngine.
			dialogEngine = null;
		}
	}
}
