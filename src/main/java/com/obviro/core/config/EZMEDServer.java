package com.obviro.core.config;

import com.obviro.common.binder.Factory;
import com.obviro.common.binder.IModule;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.mediation.agent.OWMedServerStartup;

import java.io.IOException;
import java.io.InputStream;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIServerSocketFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.management.Attribute;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnectorServer;

import org.apache.log4j.Logger;

/**
 * Starts a server process in one of its roles, doing the part the application server hosting
 * the product does: "appserver" (agent registry, proxy rules, polling API) or "medserver"
 * (the services that talk to the devices).
 * <ol>
 * <li>loads the settings (ezmed.properties) into the system properties; a -D setting wins</li>
 * <li>starts the JMX connector of the platform MBean server on evbelix.server.ip and
 * evbelix.jnp.port (the server's JNDI port; other processes reach it as "host:port")</li>
 * <li>loads the platform binder module and runs the bootstrap (EZMEDBootstrapListener)</li>
 * <li>registers the services the settings list for the role, sets their attributes and starts
 * them in the order given; a service that can not be deployed is logged and left out</li>
 * <li>marks the server ready and, on a mediation server, runs the startup rules
 * (OWMedServerStartup)</li>
 * </ol>
 * A service is listed as <code>evbelix.&lt;role&gt;.service.&lt;n&gt; = &lt;class&gt; &lt;object name&gt;
 * [&lt;Attribute&gt;=&lt;value&gt; ...]</code>; a value may name a setting as ${name}.
 */
public class EZMEDServer
{
	public static final String SETTINGS_FILE = "ezmed.properties";

	/**
	 * Set by the start to the class names of the services it deployed, comma separated.
	 */
	public static final String STARTUP_CLASS_PROPERTY = "evbelix.server.startup.class";

	private static Logger log = Logger.getLogger(EZMEDServer.class);

	private static Registry registry = null;

	private static JMXConnectorServer connector = null;

	public static void main(String[] args) throws Exception
	{
		if (args.length != 1 || !(args[0].equals(OWAppServerUtility.ROLE_APPSERVER) || args[0].equals(OWAppServerUtility.ROLE_MEDSERVER)))
		{
			System.err.println("usage: EZMEDServer " + OWAppServerUtility.ROLE_APPSERVER + "|" + OWAppServerUtility.ROLE_MEDSERVER);
			System.exit(1);
		}
		String _role = args[0];
		loadSettings();
		System.setProperty(OWAppServerUtility.ROLE_PROPERTY, _role);
		if (System.getProperty("java.rmi.server.hostname") == null)
			System.setProperty("java.rmi.server.hostname", OWAppServerUtility.getServerIP());

		MBeanServer _server = ManagementFactory.getPlatformMBeanServer();
		startConnector(_server);

		Factory.loadModules(new IModule[] { new OWPlatformModule() });
		new EZMEDBootstrapListener().bootstrapPerformed(OWAppServerUtility.isApplicationServer()
				? IBootstrapListener.BootstrapType.AppServer : IBootstrapListener.BootstrapType.MediationServer);

		List _services = deployServices(_server, _role);
		Iterator _iter = _services.iterator();
		while (_iter.hasNext())
		{
			ObjectName _name = (ObjectName) _iter.next();
			try
			{
				_server.invoke(_name, "start", null, null);
			}
			catch (Exception _e)
			{
				log.error("service " + _name + " failed to start", _e);
			}
		}

		System.setProperty(OWAppServerUtility.READY_PROPERTY, "true");
		log.info(_role + " started: partition " + OWAppServerUtility.getPartitionName() + ", JMX "
				+ OWAppServerUtility.getServerIP() + ":" + System.getProperty(OWAppServerUtility.JNP_PORT_PROPERTY)
				+ ", " + _services.size() + " services");

		if (OWAppServerUtility.isMediationServer())
			new OWMedServerStartup();
	}

	/**
	 * Puts the settings of ezmed.properties into the system properties, except those already set.
	 */
	public static void loadSettings() throws IOException
	{
		Properties _settings = new Properties();
		InputStream _in = EZMEDServer.class.getClassLoader().getResourceAsStream(SETTINGS_FILE);
		if (_in == null)
			throw new IOException(SETTINGS_FILE + " not found on the class path");
		try
		{
			_settings.load(_in);
		}
		finally
		{
			_in.close();
		}
		Iterator _iter = _settings.keySet().iterator();
		while (_iter.hasNext())
		{
			String _key = (String) _iter.next();
			if (System.getProperty(_key) == null)
				System.setProperty(_key, _settings.getProperty(_key).trim());
		}
	}

	/**
	 * The RMI registry (the naming service other processes look the connector up in) and the JMX
	 * connector share the port, and listen on the server's address only.
	 */
	private static void startConnector(MBeanServer pServer) throws Exception
	{
		String _host = OWAppServerUtility.getServerIP();
		final InetAddress _address = InetAddress.getByName(_host);
		int _port = Integer.parseInt(System.getProperty(OWAppServerUtility.JNP_PORT_PROPERTY));
		RMIServerSocketFactory _factory = new RMIServerSocketFactory()
		{
			public ServerSocket createServerSocket(int pPort) throws IOException
			{
				return new ServerSocket(pPort, 50, _address);
			}
		};
		registry = LocateRegistry.createRegistry(_port, null, _factory);
		Map _env = new HashMap();
		_env.put(RMIConnectorServer.RMI_SERVER_SOCKET_FACTORY_ATTRIBUTE, _factory);
		JMXServiceURL _url = new JMXServiceURL("service:jmx:rmi://" + _host + ":" + _port + "/jndi/rmi://" + _host + ":" + _port + "/jmxrmi");
		connector = JMXConnectorServerFactory.newJMXConnectorServer(_url, _env, pServer);
		connector.start();
		log.info("JMX connector: " + _url);
	}

	/**
	 * Registers the role's services in the order of their numbers, and returns the names of those
	 * deployed.
	 */
	private static List deployServices(MBeanServer pServer, String pRole)
	{
		String _prefix = "evbelix." + pRole + ".service.";
		TreeMap _lines = new TreeMap();
		Iterator _iter = System.getProperties().stringPropertyNames().iterator();
		while (_iter.hasNext())
		{
			String _key = (String) _iter.next();
			if (_key.startsWith(_prefix))
				_lines.put(Integer.valueOf(_key.substring(_prefix.length())), System.getProperty(_key));
		}

		List _names = new ArrayList();
		StringBuffer _classes = new StringBuffer();
		_iter = _lines.values().iterator();
		while (_iter.hasNext())
		{
			String[] _parts = substitute((String) _iter.next()).trim().split("\\s+");
			try
			{
				ObjectName _name = new ObjectName(_parts[1]);
				pServer.registerMBean(OWUtility.newInstance(_parts[0]), _name);
				MBeanAttributeInfo[] _attrs = pServer.getMBeanInfo(_name).getAttributes();
				for (int i = 2; i < _parts.length; i++)
				{
					String _attrName = _parts[i].substring(0, _parts[i].indexOf('='));
					String _value = _parts[i].substring(_parts[i].indexOf('=') + 1);
					for (int j = 0; j < _attrs.length; j++)
					{
						if (_attrs[j].getName().equals(_attrName))
							pServer.setAttribute(_name, new Attribute(_attrName, convert(_value, _attrs[j].getType())));
					}
				}
				_names.add(_name);
				_classes.append(_classes.length() > 0 ? "," : "").append(_parts[0]);
				log.info("deployed " + _parts[0] + " as " + _name);
			}
			catch (Throwable _e)
			{
				log.warn("service " + _parts[0] + " not deployed", _e);
			}
		}
		System.setProperty(STARTUP_CLASS_PROPERTY, _classes.toString());
		return _names;
	}

	/**
	 * Replaces each ${name} by that setting.
	 */
	private static String substitute(String pValue)
	{
		Matcher _matcher = Pattern.compile("\\$\\{([^}]+)\\}").matcher(pValue);
		StringBuffer _rtn = new StringBuffer();
		while (_matcher.find())
			_matcher.appendReplacement(_rtn, Matcher.quoteReplacement(String.valueOf(System.getProperty(_matcher.group(1)))));
		_matcher.appendTail(_rtn);
		return _rtn.toString();
	}

	private static Object convert(String pValue, String pType)
	{
		if (pType.equals("int") || pType.equals("java.lang.Integer"))
			return Integer.valueOf(pValue);
		if (pType.equals("long") || pType.equals("java.lang.Long"))
			return Long.valueOf(pValue);
		if (pType.equals("boolean") || pType.equals("java.lang.Boolean"))
			return Boolean.valueOf(pValue);
		return pValue;
	}
}
