/*
 * Holds one wrapper obtained from Factory and forwards session settings and requests to it. Most
 * methods first re-create the wrapper when the field is null and then call into it. A typical
 * order is to set the target, version and credentials, then call prepareVarBinds with an operation
 * code and an OWVarBindList, then snmpGetX or snmpSetX, and finally close to end the wrapper's
 * session.
 */
package com.obviro.core.mediation.snmp;

import com.obviro.common.binder.Factory;
import com.obviro.core.mediation.snmp4j.classes.Snmp4jWrapper;
import com.obviro.core.mediation.snmp4j.interfaces.ISnmp4jWrapper;

import org.apache.log4j.Logger;

/**
 * A session that delegates SNMP requests to an SNMP4J based wrapper.
 */
public class SRSnmpSession implements IOWSnmpMediationTypeDefs {
	private static final Logger log = Logger.getLogger(SRSnmpSession.class);
	/* authorization protocols */
	public static final int NO_AUTH = 0;
	/**
	 * Passed unchanged to setAuthProtocol; the wrapper decides what each value selects.
	 */
	public static final int MD5_AUTH = 1;
	public static final int SHA_AUTH = 2;

	// Privacy
	public static final int NO_PRIV = 0;
	public static final int AES_PROTOCOL = 1;
	public static final int DES_PROTOCOL = 2;
	public static final int DES3_PROTOCOL = 3;
	public static final int AES_192_PROTOCOL = 4;
	public static final int AES_256_PROTOCOL = 5;

	// pdu encoding operation types
	public static final int SR_SNMP_SET = 0;
	/**
	 * Operation codes for prepareVarBinds; the trap and inform codes are written in hex.
	 */
	public static final int SR_SNMP_GET = 1;
	public static final int SR_SNMP_GETNEXT = 2;
	public static final int SR_SNMP_GETBULK = 3;
	public static final int SR_SNMP_PDU_V1TRAP = 0xA4;
	public static final int SR_SNMP_PDU_V2TRAP = 0xA7;
	public static final int SR_SNMP_PDU_INFORM = 0xA6;

	/**
	 * Null when Factory creation fails; the next call that checks for null tries to create it
	 * again.
	 */
	private ISnmp4jWrapper snmp4j;

	/**
	 * Creates a session and its SNMP4J wrapper
	 */
	public SRSnmpSession() {
		initialSNMP4J();
	}

	public void setTargetPort(final int port) {
		if (null == snmp4j) {
			initialSNMP4J();
		}
		snmp4j.setTargetPort(port);
	}

	public void setTargetHost(final String deviceIP) {
		if (null == snmp4j) {
			initialSNMP4J();
		}
		snmp4j.setTargetHost(deviceIP);
	}

	public void setTimeout(final int timeout) {
		if (null == snmp4j) {
			initialSNMP4J();
		}
		snmp4j.setTimeout(timeout);
	}

	public void setRetries(final int retries) {
		if (null == snmp4j) {
			initialSNMP4J();
		}
		snmp4j.setRetries(retries);
	}

	public void setNonRepeaters(final int nonRepeaters) {
		if (null == snmp4j) {
			initialSNMP4J();
		}
		snmp4j.setNonRepeaters(nonRepeaters);
	}

	public void setMaxRepetitions(final int maxRepetitions) {
		if (null == snmp4j) {
			initialSNMP4J();
		}
		snmp4j.setMaxRepetitions(maxRepetitions);
	}

	public void setSnmpVersion(final int snmpVersion) {
		if (null == snmp4j) {
			initialSNMP4J();
		}
		snmp4j.setSNMPVersion(snmpVersion);
	}

	public void setCommunity(final String value) {
		if (null == snmp4j) {
			initialSNMP4J();
		}
		snmp4j.setCommunity(value);
	}

	public void setWriteCommunity(final String value) {
		if (null == snmp4j) {
			initialSNMP4J();
		}
		snmp4j.setWriteCommunity(value);
	}

	public void setPrincipal(final String value) {
		if (null == snmp4j) {
			initialSNMP4J();
		}
		// Setting a user name forces SNMP version 3 here; a later setSnmpVersion call overrides
		// it.
		snmp4j.setSNMPVersion(3);
		snmp4j.setUserName(value);
	}

	public void setAuthProtocol(final int v3AuthProtocol) {
		if (null == snmp4j) {
			initialSNMP4J();
		}
		snmp4j.setAuthProtocol(v3AuthProtocol);
	}

	public void setAuthPassword(final String value) {
		// A null or empty password returns without touching the wrapper, and does not create it.
		if ((null == value) || value.isEmpty()) {
			return;
		} else {
			if (null == snmp4j) {
				initialSNMP4J();
			}
			snmp4j.setAuthPassword(value);
		}
	}

	public void setPrivPassword(final String value) {
		if (null == snmp4j) {
			initialSNMP4J();
		}
		if (log.isDebugEnabled()) {
			// the password itself is never logged
			log.debug("setPrivPassword: " + ((null == value) ? null : "****"));
		}
		snmp4j.setPrivPassword(value);
		// An empty or null password also resets the privacy protocol to NO_PRIV, undoing any
		// earlier setPrivProtocol call, so set the protocol after the password.
		if ((null == value) || value.isEmpty()) {
			if (log.isDebugEnabled()) {
				log.debug("setPrivPassword setting privprotocol to NO_PRIV");
			}
			snmp4j.setPrivProtocol(NO_PRIV);
		}
	}

	public void setPrivProtocol(final int v3PrivProtocol) {
		if (log.isDebugEnabled()) {
			log.debug("setPrivProtocol: " + v3PrivProtocol);
		}
		if (null == snmp4j) {
			initialSNMP4J();
		}
		snmp4j.setPrivProtocol(v3PrivProtocol);
	}

	// the PDU error status field carries the non-repeaters value for GETBULK
	public void setErrorStatus(final int errorStatus) {
		if (null == snmp4j) {
			initialSNMP4J();
		}
		// Example: setErrorStatus(0) then setErrorIndex(10) has the same effect as
		// setNonRepeaters(0) then setMaxRepetitions(10).
		snmp4j.setNonRepeaters(errorStatus);
	}

	// the PDU error index field carries the max-repetitions value for GETBULK
	public void setErrorIndex(final int errorIndex) {
		if (null == snmp4j) {
			initialSNMP4J();
		}
		snmp4j.setMaxRepetitions(errorIndex);
	}

	public void prepareVarBinds(final int action, final OWVarBindList vb_list) throws SRSnmpException {
		if (null == snmp4j) {
			initialSNMP4J();
		}
		snmp4j.prepareVarBinds(action, vb_list);
	}

	public OWVarBindList snmpGetX() throws SRSnmpException {
		if (null == snmp4j) {
			initialSNMP4J();
		}
		// Sends whatever prepareVarBinds last set up. snmpSetX makes the same call, so the
		// operation is chosen by the action passed there, not by which of the two is called.
		return snmp4j.snmpSend();
	}

	public OWVarBindList snmpSetX() throws SRSnmpException {
		if (null == snmp4j) {
			initialSNMP4J();
		}
		return snmp4j.snmpSend();
	}

	/**
	 * Ends the session
	 */
	public void close() {
		// The field is not cleared, so a second close calls endSession on the same wrapper again.
		finalize();
	}

	@Override
	/**
	 * Ends the underlying SNMP4J session, if one exists.
	 */
	protected void finalize() {
		if (null != snmp4j) {
			snmp4j.endSession();
		}
	}

	private void initialSNMP4J() {
		try {
			snmp4j = (ISnmp4jWrapper) Factory.getInstance(Snmp4jWrapper.class);
		} catch (final Exception e) {
			// The failure is only logged, so the constructor never throws; a caller instead gets a
			// NullPointerException at the next wrapper call.
			log.error("Can't create new SNMP session", e);
		}
	}
}
