/*
 * Builds JSch sessions from one shared JSch instance, created lazily with a known_hosts file, and
 * applies per-host settings parsed from an ssh_config-style file. createSession initializes the
 * JSch instance on first use. configure then makes sure the config map is loaded and current
 * before copying the host's Properties, or those of "*", onto the session. The config map, its
 * source file and that file's timestamp are static state shared by all callers; loadConfigData
 * rebuilds the map whenever the timestamp changes and assigns it as its last step.
 */
package com.obviro.mediation.cli;

import com.jcraft.jsch.HostKey;
import com.jcraft.jsch.HostKeyRepository;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.HashMap;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * The session factory generates new sessions for the device.  This factory will look for
 * the runtime property evbelix.user.root to identify where to search for files.
 *
 * The following files are read:
 *
 *   1. evbelix.user.root/.ssh/known_hosts - the known hosts file.
 *   2. evbelix.user.root/owareapps/ezmediation/lib/ssh_config  - specific SSH properties
 *   3. evbelix.user.root/owareapps/ezmediation/lib/default_ssh_config - default options file,
 *      used when ssh_config can not be read.
 *
 * The ssh config file can be used to specify settings which will be applied as sessions are
 * created.  The format of this file is like the following:
 *
 * <pre>
 *   Host 203.0.113.10
 *     StrictHostKeyChecking no
 * </pre>
 *
 * All <em>property</em> <b>name value</b> pairs must follow a <em>Host</em> entry.  If a host is not
 * found it will use the settings of the <em>Host *</em> entry.
 */

public class SSHv2SessionFactory
{

	private static Logger log = Logger.getLogger(SSHv2SessionFactory.class);

	/**
	 * Read once when the class loads, so a log level changed later does not switch the debug
	 * output here on or off.
	 */
	private static boolean debug = log.isDebugEnabled();

	/** the known hosts for ssh */
	private static File knownHostsFile = new File(
											System.getProperty("evbelix.user.root","/dorado")
											+ "/.ssh/known_hosts");

	/** the default ssh configuration. */
	private static File defaultConfigFile = new File(
											System.getProperty("evbelix.user.root","/dorado")
											+ "/owareapps/ezmediation/lib/default_ssh_config");

	/** The users configuration local to mediation.*/
	private static File userConfigFile = new File(
											System.getProperty("evbelix.user.root","/dorado")
											+ "/owareapps/ezmediation/lib/ssh_config");

	/**
	 * The file the current config map was read from. It stays null until a config file has been
	 * read, which makes configure reload on every session.
	 */
	private static File loadedConfig = null;

	/** the main HashMap containing the configuration data loaded */
	private static HashMap<String, Properties> configData = null;
	/**
	 * lastModified of loadedConfig at the time it was read; configure compares it with the file's
	 * current value to decide on a reload.
	 */
	private static long loaded = 0;

	/** the main JSch interface to the session factory */
	private static JSch jSch = null;

	/**
	 * Synchronized and checked again inside, so concurrent first calls from createSession create
	 * the JSch instance and load known_hosts only once.
	 */
	private static synchronized void initialize() throws JSchException
	{
		if(jSch != null)
			return;  // already initialized

		jSch = new JSch();

		// All sessions from this factory verify host keys against this one file, under
		// evbelix.user.root or under the default root when the property is unset.
		jSch.setKnownHosts(knownHostsFile.getAbsolutePath());

		// print out the hosts.
		if(debug)
		{
			// Lists every stored key with its fingerprint when debug logging was on at class load.
			HostKeyRepository hkr = jSch.getHostKeyRepository();
			HostKey[] hks = hkr.getHostKey();
			if(hks != null)
			{
				log.debug("Host keys in " + hkr.getKnownHostsRepositoryID());
				for(int i = 0; i < hks.length; i++)
				{
					HostKey hk = hks[i];
					log.debug("  -->" + hk.getHost() + " " + hk.getType() + " " + hk.getFingerPrint(jSch));
				}
			}
		}
	}

	/**
	 * This method will retrieve the session needed for the user, host, and port passed.<br/><br/>
	 *
	 * This method will cause the library to initialize itself.  This is done so that the known_hosts
	 * file can be read from the location given by the evbelix.user.root property.
	 *
	 * @param pUser String the user name, can be null if not known.
	 * @param pPassword String the password of the user.
	 * @param pIP String the host IP or DNS to connect to.
	 * @param pPort the TCP port to connect to.
	 * @return com.jcraft.jsch.Session the session instance
	 * @exception JSchException  if there is a problem initializing the connection to the host.
	 */
	public static Session createSession(String pUser, String pPassword, String pIP, int pPort)
	  throws JSchException
	{
		// Unsynchronized fast path; initialize repeats the null check under its lock.
		if(jSch == null)
			initialize();


		Session _session = jSch.getSession(pUser,pIP,pPort);
		// These credentials answer JSch's password, passphrase and host-key prompts; no passphrase
		// is given.
		_session.setUserInfo(new SSHv2User(pUser,pPassword,null));

		// Settings are applied after the session exists but before connect, which the caller
		// performs.
		configure(_session,pIP);

		return _session;
	}

	/**
	 * this method will take the loaded configuration data and apply it to the passed in session.
	 *
	 * @param pSession Session the session to configure.
	 * @param pIPAddress String the IP address of the host we are trying to configure for.
	 */
	private static void configure(Session pSession, String pIPAddress)
	{
		try
		{
			// The first call loads the file. Later calls reload only if the file's modification
			// time differs from the recorded one, or if no file was ever read.
			if(configData == null)
			{
				// attempt to load up the configuration data.
				if(debug)
					log.debug("initializing");

				loadConfigData();

			}else{
				// 	check to see if the file has been updated.
				if(debug)
					log.debug("checking if config modified");

				if(debug && loadedConfig != null)
					log.debug("checking '" + loaded + "' = '" + loadedConfig.lastModified() + "'");

				// check if it has been modified, or if no file had been read yet
				if(loadedConfig == null || loadedConfig.lastModified() != loaded)
				{
					// reload the config data
					loadConfigData();
				}
			}

			// pull out the properties for the host
			Properties _config = (Properties)configData.get(pIPAddress);

			// if null we default to general settings.
			if(_config == null)
			{
				// default to general settings.
				if(debug)
					log.debug("using global settings for '" + pIPAddress + "'");

				// Lookup uses the exact string passed as pIPAddress. A host written in the file as
				// a name does not match a session created by IP, and vice versa; such hosts fall
				// back to the "*" entry.
				_config = (Properties)configData.get("*");

			}else if(debug){

				log.debug("using host specific settings for '" + pIPAddress + "'");
			}

			// Reached when the file has entries but no "Host *" section and the address is not
			// listed.
			if(_config == null)
				throw new RuntimeException("Problem with loaded SSH configuration, no default settings found");

			// The session connects directly, and the chosen Properties are set on this session
			// rather than on the shared JSch instance.
			pSession.setProxy(null);
			// apply the config to the session
			pSession.setConfig(_config);

		}catch(Exception e){

			// Any failure, including the missing default above, is rethrown unchecked, so callers
			// of createSession see a RuntimeException rather than a JSchException.
			log.error("problem setting up SSHv2 session",e);
			throw new RuntimeException("Problem setting up SSHv2 session; " + e.getMessage());
		}
	}

	/**
	 * this method will load up the configuration data.  There are certain compression methods which
	 * may not be used with a certain company's product due to some bug or error in their
	 * implementation.  So this method will load the ssh_config file in the
	 * evbelix.user.root/owareapps/ezmediation/lib
	 * directory and configure ssh sessions to be initiated with those settings.
	 *
 */
	private static synchronized void loadConfigData()
	{
		// set the config file
		File _configFile = userConfigFile;

		// setup the file we will use
		if(!userConfigFile.exists() || !userConfigFile.canRead())
		{
			// The default file is used only when the user file is missing or unreadable, not when
			// it parses to nothing.
			_configFile = defaultConfigFile;
		}

		// Built in a local map and assigned to configData as the last step, so a read that fails
		// partway does not replace the map until parsing ends.
		HashMap<String, Properties> _configData = new HashMap<>();

		if(_configFile.exists() && _configFile.canRead())
		{
			if(debug)
				log.debug("loading SSH config from '" + _configFile.getAbsolutePath() + "'");

			try{

				// Recorded before parsing, so a file that fails partway is not read again until
				// its timestamp changes.
				loaded = _configFile.lastModified();
				loadedConfig = _configFile;

				BufferedReader _reader = new BufferedReader(new FileReader(_configFile));

				// setup the variable holders.
				String _line = _reader.readLine();
				String _host = null;
				String _prop = null;
				String _value = null;
				int _pos = 0;
				Properties _config = null;

				// load up the file
				while(_line != null)
				{
					// Lines are trimmed first, so indentation under a Host line is optional. Lines
					// before the first Host line have no section and are logged and dropped.
					_line = _line.trim();

					// skip empty lines.
					if(_line.length() == 0)
					{
						_line = _reader.readLine();
						continue;
					}

					// skip comment lines
					if(_line.startsWith("#"))
					{
						_line = _reader.readLine();
						continue;
					}

					// check if it could be host line
					if(_line.startsWith("Host "))
					{
						_host = _line.substring(5).trim(); // 5 = "Host ".length()

						// validate it
						if(_host.length() > 0)
						{
							// instantiate to accept name value pairs
							_config = new Properties();
							// add to the config data
							_configData.put(_host,_config);

							if(debug)
								log.debug("loading host '" + _host + "'");
						}else
							log.warn("invalid host line '" + _host + "'");

					}else if(_config != null){

						// must be a name value pair.
						_pos = _line.indexOf(' ');
						if(_pos != -1)
						{
							// Splits at the first space: "Ciphers aes128-ctr, aes256-ctr" gives
							// the name "Ciphers" and the value "aes128-ctr, aes256-ctr". A line
							// separated only by a tab has no space and is rejected.
							_prop = _line.substring(0,_pos).trim();
							_value = _line.substring(_pos).trim();

							if(debug)
								log.debug("  adding property '" + _prop + "' = '" + _value + "'");

							// Names are kept exactly as written and later handed to the session's
							// setConfig, so they must be names that JSch reads.
							_config.put(_prop,_value);

						}else
							log.warn("invalid config property line for host " + _host + "; '" + _line + "'");

					}else
						log.warn("invalid config line; '" + _line + "'");

					_line = _reader.readLine();
				}

				// attempt to release the input stream.
				_reader.close();


			}catch(Exception e){

				// do not reset the config data yet, we don't know how far we will get in the read.
				log.error("problem loading config file '" + _configFile.getAbsolutePath() + "'",e);
			}

		}else
			log.warn("could not read ssh config file; '" + _configFile.getAbsolutePath() + "'");


		// An empty result keeps the previous map when one exists. Only on a first load with no
		// usable data is the built-in "*" entry used, which turns compression off in both
		// directions.
		if(_configData.size() == 0)
		{
			// we didn't get any data loaded up. Use the old data if it exists.
			if(configData != null)
			{
				// don't override if it exists.
				_configData = configData;

			}else{

				// Properties does not accept null values, so only these defaults are set.
				Properties _config = new Properties();
				_config.put("compression.s2c","none");
				_config.put("compression.c2s","none");

				_configData.put("*",_config);
			}
		}

		// write out the data to the logs if we are writing debug data.
		if(debug)
		{
			// Debug dump of the map about to be assigned.
			log.debug("Loaded SSH Config:");
			Set<String> _keys = _configData.keySet();

			for(String _key : _keys)
			{
				log.debug("Host '" + _key + "'");

				Properties _props = _configData.get(_key);

				Set<Object> _propKeys = _props.keySet();

				for(Object _propKey: _propKeys)
				{
					log.debug("   " + _propKey + " '" + _props.getProperty(_propKey.toString()) + "'");
				}
			}
		}

		// last ops in the method, set this.
		configData = _configData;

	}

	/**
	 * quick method to test the config file loading.
	 */
	public static void main(String []args)
	{
		try
		{
			// Runs the parser alone so its logged result can be checked without opening a session.
			loadConfigData();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
