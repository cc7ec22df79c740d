package com.obviro.common.utility;

import java.io.IOException;
import java.io.InputStream;
import java.lang.management.ManagementFactory;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.management.MBeanServerConnection;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import org.jboss.jmx.adaptor.rmi.RMIAdaptor;

/**
 * Answers what this process is and where it runs, from the system properties that the server
 * launcher (or the command line) sets:
 * <ul>
 * <li>evbelix.server.role - "appserver" or "medserver"; unset for a client program</li>
 * <li>evbelix.server.testing - "true" when running tests</li>
 * <li>evbelix.server.ready - "true" once the server has started all its services</li>
 * <li>evbelix.partition.name - the partition (cluster) name, "DefaultPartition" if unset</li>
 * <li>evbelix.partition.external.name - the partition name the app server is known by to the
 * mediation servers, the partition name if unset</li>
 * <li>evbelix.server.ip - the address of this server, the local host address if unset</li>
 * <li>evbelix.server.list - the addresses of the servers of the partition, comma separated,
 * this server alone if unset</li>
 * </ul>
 */
public class OWAppServerUtility
{
	public static final String ROLE_PROPERTY = "evbelix.server.role";
	public static final String ROLE_APPSERVER = "appserver";
	public static final String ROLE_MEDSERVER = "medserver";
	public static final String TESTING_PROPERTY = "evbelix.server.testing";
	public static final String READY_PROPERTY = "evbelix.server.ready";
	public static final String PARTITION_PROPERTY = "evbelix.partition.name";
	public static final String EXTERNAL_PARTITION_PROPERTY = "evbelix.partition.external.name";
	public static final String SERVER_IP_PROPERTY = "evbelix.server.ip";
	public static final String SERVER_LIST_PROPERTY = "evbelix.server.list";

	public static boolean isApplicationServer()
	{
		return ROLE_APPSERVER.equalsIgnoreCase(System.getProperty(ROLE_PROPERTY));
	}

	public static boolean isMediationServer()
	{
		return ROLE_MEDSERVER.equalsIgnoreCase(System.getProperty(ROLE_PROPERTY));
	}

	/**
	 * True in a server process (app server or mediation server), false in a client program.
	 */
	public static boolean currentProcessOnServer()
	{
		return isApplicationServer() || isMediationServer();
	}

	public static boolean isCurrentProcessOnServer()
	{
		return currentProcessOnServer();
	}

	public static boolean isTesting()
	{
		return "true".equalsIgnoreCase(System.getProperty(TESTING_PROPERTY));
	}

	public static boolean isServerReady()
	{
		return "true".equalsIgnoreCase(System.getProperty(READY_PROPERTY));
	}

	public static String getPartitionName()
	{
		return System.getProperty(PARTITION_PROPERTY, "DefaultPartition");
	}

	public static String getExternalPartitionName()
	{
		return System.getProperty(EXTERNAL_PARTITION_PROPERTY, getPartitionName());
	}

	public static String getServerIP()
	{
		String _ip = System.getProperty(SERVER_IP_PROPERTY);
		return _ip != null ? _ip : OWIPUtility.getLocalHostIP();
	}

	/**
	 * The id of this JVM, "pid@host".
	 */
	public static String getJVMID()
	{
		return ManagementFactory.getRuntimeMXBean().getName();
	}

	/**
	 * The addresses of the servers of the partition.
	 * @param pPartition not used: there is one partition per process
	 */
	public static List getServerList(Object pPartition)
	{
		List _list = new ArrayList();
		String[] _servers = OWStringUtility.splitString(System.getProperty(SERVER_LIST_PROPERTY), ", ");
		for (int i = 0; i < _servers.length; i++) _list.add(_servers[i]);
		if (_list.isEmpty()) _list.add(getServerIP());
		return _list;
	}

	/**
	 * "host:port" of the app server's JMX connector, for the processes that call it.
	 */
	public static final String APPSERVER_URL_PROPERTY = "evbelix.appserver.url";

	/**
	 * Port of a server's JMX connector (its JNDI port).
	 */
	public static final String JNP_PORT_PROPERTY = "evbelix.jnp.port";

	/**
	 * Open JMX connectors, by "host:port".
	 */
	private static final Map connectors = new HashMap();

	/**
	 * The app server's address from the system properties, else from the settings file
	 * (ezmed.properties), which only the server launcher loads into the system properties.
	 */
	public static String getAppServerURL()
	{
		String _url = System.getProperty(APPSERVER_URL_PROPERTY);
		if (_url == null)
		{
			Properties _settings = new Properties();
			try (InputStream _in = OWAppServerUtility.class.getClassLoader().getResourceAsStream("ezmed.properties"))
			{
				if (_in != null) _settings.load(_in);
			}
			catch (IOException _e)
			{
			}
			_url = _settings.getProperty(APPSERVER_URL_PROPERTY);
		}
		return _url;
	}

	/**
	 * The MBean server of this server process; in a client program, the app server's.
	 */
	public static RMIAdaptor getRMIAdaptor() throws Exception
	{
		if (currentProcessOnServer())
			return adaptorFor(ManagementFactory.getPlatformMBeanServer(), null, null);
		return getRMIAdaptorWithURL(getAppServerURL());
	}

	/**
	 * The MBean server of the partition: this process's for its own partition, else the app
	 * server's.
	 */
	public static RMIAdaptor getRMIAdaptor(String pPartitionName) throws Exception
	{
		if (currentProcessOnServer() && getPartitionName().equals(pPartitionName))
			return getRMIAdaptor();
		return getRMIAdaptorWithURL(getAppServerURL());
	}

	/**
	 * The MBean server at "host:port" or "jnp://host:port", through its JMX connector. The
	 * connection is kept for the next callers until a call on it fails.
	 */
	public static RMIAdaptor getRMIAdaptorWithURL(String pURL) throws Exception
	{
		if (pURL == null)
			throw new IOException("no server address");
		String _hostPort = pURL.startsWith("jnp://") ? pURL.substring(6) : pURL;
		JMXConnector _connector;
		synchronized (connectors)
		{
			_connector = (JMXConnector) connectors.get(_hostPort);
			if (_connector == null)
			{
				_connector = JMXConnectorFactory.connect(new JMXServiceURL("service:jmx:rmi:///jndi/rmi://" + _hostPort + "/jmxrmi"));
				connectors.put(_hostPort, _connector);
			}
		}
		return adaptorFor(_connector.getMBeanServerConnection(), _hostPort, _connector);
	}

	/**
	 * An RMIAdaptor that hands its calls to the connection; a call that fails on the connection
	 * closes it, so the next caller connects anew.
	 */
	private static RMIAdaptor adaptorFor(final MBeanServerConnection pConnection, final String pHostPort, final JMXConnector pConnector)
	{
		return (RMIAdaptor) Proxy.newProxyInstance(RMIAdaptor.class.getClassLoader(), new Class[] { RMIAdaptor.class },
			new InvocationHandler()
			{
				public Object invoke(Object pProxy, Method pMethod, Object[] pArgs) throws Throwable
				{
					try
					{
						return pMethod.invoke(pConnection, pArgs);
					}
					catch (InvocationTargetException _e)
					{
						if (_e.getTargetException() instanceof IOException && pConnector != null)
						{
							synchronized (connectors)
							{
								if (connectors.get(pHostPort) == pConnector) connectors.remove(pHostPort);
							}
							try
							{
								pConnector.close();
							}
							catch (IOException _e2)
							{
							}
						}
						throw _e.getTargetException();
					}
				}
			});
	}
}
