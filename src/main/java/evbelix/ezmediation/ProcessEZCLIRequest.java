/*
 * Rule that answers an EZCLI request through a per-session OWCLICacheEntry. The entry is kept in
 * the local cache under category EZCLIMBEANS, keyed by the authentication's device IDs, user name
 * and connect ID. runRule first calls init, which fills the instance fields that every other
 * method reads. Without hunting it processes locally, creating the session if absent. With hunting
 * it tries an existing local session, then each other cluster server with hunting off, and only
 * then creates a local session.
 */
package evbelix.ezmediation;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.ejb.ruleengine.OWRuleSession;
import com.obviro.core.mediation.agent.OWMARequest;
import com.obviro.core.mediation.agent.OWMAResponse;
import com.obviro.mbeans.OWLocalCacheMBean;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWRuleException;
import com.evbelix.ezcli.mbean.OWCLICacheEntry;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class ProcessEZCLIRequest extends AbstractRule<ProcessEZCLIRequestParamSet> implements Serializable
{
	private static Logger log4j = Logger.getLogger(ProcessEZCLIRequest.class);

	static final String CATEGORY_NAME = "EZCLIMBEANS";

	/**
	 * Per-call state overwritten by init, so each run replaces the previous run's values.
	 */
	private OWMAResponse response = null;
	private OWMARequest request = null;
	private OWEZAuthentication auth = null;
	private boolean isHunting = false;
	private String authKey = null;
	/**
	 * System property, in seconds (the local cache's unit). The default of -1, and any value of 0
	 * or less, becomes 1 in getExpireTimeout.
	 */
	static private long TELENT_CONNECTION_EXPIRATION_TIME = Long.getLong("evbelix.ezmediation.telnet.connection.expiration.time", -1);

	public ProcessEZCLIRequest() { super(ProcessEZCLIRequestParamSet.class); }

	private void init(ProcessEZCLIRequestParamSet pParamSet)
	{
		response = null;
		request = pParamSet.getRequest();
		auth = (OWEZAuthentication)request.getAuthentication().getBean();
		isHunting = pParamSet.getHunt();
		authKey = keyFromAuth(auth);
	}

	private static long getExpireTimeout()
	{
		return(TELENT_CONNECTION_EXPIRATION_TIME > 0 ? TELENT_CONNECTION_EXPIRATION_TIME : 1);
	}

	/**
	 * Static and synchronized, so checking for and adding a missing entry is one step for every
	 * caller of this method. With pCreate false, a missing entry yields null.
	 */
	private static synchronized OWCLICacheEntry getLocalProcessor(String pAuthKey, boolean pCreate) throws Exception
	{
		OWCLICacheEntry _entry = (OWCLICacheEntry)OWLocalCacheMBean.getInstance().get(CATEGORY_NAME, pAuthKey);

		if ((_entry == null) && (pCreate))
		{
			_entry = new OWCLICacheEntry();
			OWLocalCacheMBean.getInstance().put(CATEGORY_NAME, pAuthKey, _entry, getExpireTimeout());
		}

		return(_entry);
	}

	private String keyFromAuth(OWEZAuthentication pAuth)
	{
		// Example: DeviceID "A", DeviceID2 "B", UserName "u" and ConnectID 7 give
		// EZCLISession.DeviceID=A|DeviceID2=B|UserName=u|ConnectID=7.
		return("EZCLISession.DeviceID=" + pAuth.getDeviceID() + "|" +
				  "DeviceID2=" + pAuth.getDeviceID2() + "|" +
				  "UserName=" + pAuth.getUserName() + "|" +
				  "ConnectID=" + pAuth.getConnectID());

	}

	private boolean processOnCluster() throws Exception
	{
		String _serverName = null;
		List _serverList = OWAppServerUtility.getServerList(null);

		Iterator _servers = _serverList.iterator();
		String _thisServer = OWAppServerUtility.getServerIP();
		// Stops at the first server that returns a non-null response; the local server, matched by
		// its IP string, is skipped.
		while ((null == response) && (_servers.hasNext()))
		{
			_serverName = (String)_servers.next();
			if (!_serverName.equals(_thisServer))
			{
				try
				{
		            OWRuleSession _client = new OWRuleSession(_serverName);
					ProcessEZCLIRequestParamSet _delegateEvt = new ProcessEZCLIRequestParamSet();
		            _delegateEvt.set_OW_RuleName("evbelix.ezmediation.ProcessEZCLIRequest");
		            // Hunting is off so the remote run takes the non-hunting path and does not
		            // search the cluster again.
		            _delegateEvt.setHunt(false);
		            _delegateEvt.setRequest(request);
					try
					{
						_client.callRule(_delegateEvt);
						response = _delegateEvt.getResponse();
					}
					finally
					{
						// the remote rule session is ended also when the call fails
						_client.remove();
					}
				}
				catch (OWRuleException _re)
				{
		            // Only these three exception types move on to the next server; any other
		            // exception leaves the loop and reaches runRule.
		            log4j.info("Problem running rule on server \"" + _serverName + "\" trying next server.");
		            _re.printStackTrace();
				}
				catch (OWRuleEngineException _ree)
				{
		            log4j.info("Problem creating rule client to server \"" + _serverName + "\" trying next server.");
		            _ree.printStackTrace();
				}
				catch (OWUserException _ue)
				{
		            log4j.info("Server \"" + _serverName + "\" could not handle request, trying next server.");
		            _ue.printStackTrace();
				}
			}
		}

		return(null != response);
	}

	private boolean processLocally(boolean pCreate) throws Exception
	{
		// Clears any earlier response so the return value reflects only this attempt.
		response = null;
		OWCLICacheEntry _localProcessor = getLocalProcessor(authKey, pCreate);

		if (_localProcessor != null)
		{
			response = _localProcessor.processRequest(request);

			try
			{
				// When the close flag is set, the session is closed, dropped from the cache and
				// the flag reset; otherwise it is put back with the timeout.
				if (auth.getClose())
				{
					if (log4j.isDebugEnabled())
						log4j.debug("Closing session due to close attribute being set: " + authKey);
					_localProcessor.close();
					OWLocalCacheMBean.getInstance().remove(CATEGORY_NAME, authKey);
					auth.setClose(false);
				}
				else
					OWLocalCacheMBean.getInstance().put(CATEGORY_NAME, authKey, _localProcessor, getExpireTimeout());
			}
			catch (Exception _e)
			{
				// A failed cache update closes the session but keeps the response already
				// obtained.
				log4j.error("Failed to store session in cache", _e);
				_localProcessor.close();
			}
		}
		
		return(response != null);
	}

	@Override
	public void runRule(ProcessEZCLIRequestParamSet pParamSet) throws Exception
	{
		init(pParamSet);

		try
		{
			if (!isHunting)
				processLocally(true);
			else
			{
				// Example: a hunting request with no local session and no answering server ends by
				// creating a local session through processLocally(true).
				if ((!processLocally(false)) && (!processOnCluster()))
					processLocally(true);
			}
			
			// May be null if no processor produced a response.
			pParamSet.setResponse(response);
		}
		catch (Exception e)
		{
			log4j.debug(e, e);
			// Every failure reaches the caller as an OWUserException with the original as its
			// cause.
			throw new OWUserException(e, "Error Processing EZCLI Request");
		}
	}

}
