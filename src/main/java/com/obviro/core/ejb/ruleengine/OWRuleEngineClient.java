package com.obviro.core.ejb.ruleengine;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRuleException;

import java.io.IOException;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.ObjectName;
import javax.management.RuntimeMBeanException;

import org.apache.log4j.Logger;
import org.jboss.jmx.adaptor.rmi.RMIAdaptor;

/**
 * Calls rules on the rule engine of this JVM, or on the rule-engine MBean of another server
 * through its JMX connector. A remote rule runs on a copy of the event; its results are copied
 * back into the caller's event, which is returned, so the caller reads them from its own event
 * either way.
 */
public class OWRuleEngineClient implements IOWRuleEngineClient
{
	private static Logger log = Logger.getLogger(OWRuleEngineClient.class);

	private String partitionName = null;

	/**
	 * "host:port" or "jnp://host:port" of the server whose engine is called; null for the
	 * engine of this JVM.
	 */
	private String url = null;

	private transient RMIAdaptor server = null;

	/**
	 * The engine of this server; in a client program, the app server's.
	 */
	public OWRuleEngineClient() throws OWRuleEngineException
	{
		this(null, null);
	}

	/**
	 * @param pPartitionName a partition name, or the address of a server
	 */
	public OWRuleEngineClient(String pPartitionName) throws OWRuleEngineException
	{
		this(pPartitionName, null);
	}

	/**
	 * @param pPartitionName the partition of the server
	 * @param pURL "host:port" or "jnp://host:port" of the server, or null to find it from the
	 *     partition name
	 */
	public OWRuleEngineClient(String pPartitionName, String pURL) throws OWRuleEngineException
	{
		partitionName = pPartitionName;
		url = getEngineURL(pPartitionName, pURL);
		if (url == null && !(OWAppServerUtility.currentProcessOnServer() || OWAppServerUtility.isTesting()))
		{
			throw new OWREConnectException(this, 16, 3, new String[] { "no application server address ("
					+ OWAppServerUtility.APPSERVER_URL_PROPERTY + ")" });
		}
	}

	/**
	 * The address of the engine to call, null for the engine of this JVM: a given URL as it is;
	 * the address of another server, on the JNDI port of the settings; in a client program, or
	 * for the app server's partition on a mediation server, the app server; else this JVM.
	 * A testing process runs the rules itself.
	 */
	public static String getEngineURL(String pPartitionName, String pURL)
	{
		if (pURL != null)
			return pURL;
		if (pPartitionName != null && OWIPUtility.isIPAddress(pPartitionName)
				&& !pPartitionName.equals(OWIPUtility.getLocalHostIP())
				&& !pPartitionName.equals(OWAppServerUtility.getServerIP()))
		{
			return pPartitionName + ":" + System.getProperty(OWAppServerUtility.JNP_PORT_PROPERTY);
		}
		if (!OWAppServerUtility.currentProcessOnServer())
			return OWAppServerUtility.isTesting() ? null : OWAppServerUtility.getAppServerURL();
		if (OWAppServerUtility.isMediationServer() && pPartitionName != null
				&& pPartitionName.equals(OWAppServerUtility.getExternalPartitionName())
				&& !pPartitionName.equals(OWAppServerUtility.getPartitionName()))
		{
			return OWAppServerUtility.getAppServerURL();
		}
		return null;
	}

	/**
	 * A new parameter set for the rule, with the rule's name set in it.
	 */
	public OWEvent getRuleParameter(String pRuleName) throws OWRuleEngineException
	{
		return OWRuleEngine.getInstance().getRuleParameter(pRuleName);
	}

	public IOWEvent callRule(IOWEvent pEvent)
		throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
	{
		return callRule(pEvent.get_OW_RuleName(), pEvent);
	}

	public IOWEvent callRule(String pRuleName, IOWEvent pEvent)
		throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
	{
		if (url == null)
			return OWRuleEngine.getInstance().callRule(pRuleName, pEvent);

		if (log.isDebugEnabled())
			log.debug("callRule " + pRuleName + " on " + url + " (" + partitionName + ")");
		IOWEvent _result = (IOWEvent) invokeEngine("callRule", new Object[] { pRuleName, pEvent },
				new String[] { String.class.getName(), IOWEvent.class.getName() });
		pEvent.storeProperties(_result.readProperties());
		return pEvent;
	}

	/**
	 * Lets go of the server; the connection itself is shared by the clients of the process.
	 */
	public void endSessions() throws OWRuleEngineException
	{
		server = null;
	}

	/**
	 * Calls an operation of the rule-engine MBean of the server, handing on the exception of the
	 * rule as it was thrown there.
	 */
	private Object invokeEngine(String pOperation, Object[] pParams, String[] pSignature)
		throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
	{
		try
		{
			if (server == null)
				server = OWAppServerUtility.getRMIAdaptorWithURL(url);
			return server.invoke(new ObjectName(OWRuleEngine.SERVICE_LOOKUP_NAME), pOperation, pParams, pSignature);
		}
		catch (MBeanException _e)
		{
			Exception _target = _e.getTargetException();
			if (_target instanceof OWRuleEngineException)
				throw (OWRuleEngineException) _target;
			if (_target instanceof OWRuleException)
				throw (OWRuleException) _target;
			if (_target instanceof OWMutatorException)
				throw (OWMutatorException) _target;
			if (_target instanceof OWUserException)
				throw (OWUserException) _target;
			throw new OWRuleEngineException(_target, this, 15, 3, new String[] { String.valueOf(pParams[0]) });
		}
		catch (RuntimeMBeanException _e)
		{
			throw new OWRuleEngineException(_e.getTargetException(), this, 15, 3, new String[] { String.valueOf(pParams[0]) });
		}
		catch (InstanceNotFoundException _e)
		{
			// the server is up, but its engine is not (yet) deployed
			throw new OWREConnectException(_e, this, 16, 3, new String[] { url });
		}
		catch (IOException _e)
		{
			server = null;
			throw new OWREConnectException(_e, this, 16, 3, new String[] { url });
		}
		catch (Exception _e)
		{
			throw new OWRuleEngineException(_e, this, 15, 3, new String[] { String.valueOf(pParams[0]) });
		}
	}
}
