package com.evbelix.ezmediation.cutthrough;

import com.obviro.mbeans.OWMBeanBase;

import java.lang.reflect.Method;
import java.util.HashMap;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.apache.log4j.Logger;

/**
 * This MBean (evbelix:service=TelnetCutThroughMBean) creates a cutthrough session MBean for each
 * client session and registers it with the MBean server; the client then connects the session
 * MBean to the device.
 */
public class OWTelnetCutThroughMBean extends OWMBeanBase {

	private static Logger log = Logger.getLogger(OWTelnetCutThroughMBean.class);

	private MBeanServer server = null;

	protected String getMBeanDescription() {
		return "This MBean creates the telnet cutthrough sessions with the devices";
	}

	protected HashMap initOperations(MBeanServer pServer, ObjectName pName) throws Exception {
		server = pServer;
		HashMap operations = super.initOperations(pServer, pName);
		Class thisClass = this.getClass();
		Class parameters[] = { String.class };

		Method method = thisClass.getMethod("startCutThroughSession", parameters);
		operations.put(method, "Create a cutthrough session and return its service name.");

		method = thisClass.getMethod("stopCutThroughSession", parameters);
		operations.put(method, "Stop a cutthrough session and return its service name.");

		return operations;
	}

	/**
	 * The service name of the session MBean of the client session pSessionID; the client prefixes
	 * it with "evbelix:service=".
	 */
	private String getSessionServiceName(String pSessionID) {
		return OWCutThroughSessionMBean.SERVICE_NAME + ",session=" + pSessionID;
	}

	/**
	 * Registers and starts a new session MBean for the client session. A session MBean left
	 * behind under the same ID (the client's address and port) is stopped first.
	 */
	public String startCutThroughSession(String pSessionID) throws Exception {

		if(log.isDebugEnabled())
			log.debug("startCutThroughSession : " + pSessionID);

		String _serviceName = getSessionServiceName(pSessionID);
		ObjectName _name = new ObjectName("evbelix:service=" + _serviceName);

		if(server.isRegistered(_name)) {
			stopCutThroughSession(pSessionID);
		}

		OWCutThroughSessionMBean _session = new OWCutThroughSessionMBean();
		_session.setSessionID(pSessionID);
		server.registerMBean(_session, _name);
		server.invoke(_name, "start", null, null);

		return _serviceName;
	}

	/**
	 * Stops the session MBean of the client session, which disconnects it from the device, and
	 * unregisters it. After a failed connect the client passes the session MBean's full name
	 * instead of its session ID.
	 */
	public String stopCutThroughSession(String pSessionID) throws Exception {

		if(log.isDebugEnabled())
			log.debug("stopCutThroughSession : " + pSessionID);

		ObjectName _name = pSessionID.startsWith("evbelix:")
				? new ObjectName(pSessionID)
				: new ObjectName("evbelix:service=" + getSessionServiceName(pSessionID));
		String _serviceName = _name.getKeyPropertyListString();

		if(server.isRegistered(_name)) {
			try {
				server.invoke(_name, "stop", null, null);
			} finally {
				server.unregisterMBean(_name);
			}
		}

		return _serviceName;
	}
}
