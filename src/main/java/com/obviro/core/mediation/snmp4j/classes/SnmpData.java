/*
 * Holds the settings for one SNMP request. Snmp4jWrapper's setters write them, and its send logic
 * reads them back when it builds PDUs, targets and v3 users. toString lets the whole record be
 * logged, with every community and password replaced by a mask.
 */
package com.obviro.core.mediation.snmp4j.classes;

import org.snmp4j.smi.Address;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;

public class SnmpData {
	/**
	 * Holds an SNMP4J version constant. The int default of 0 equals SnmpConstants.version1.
	 */
	private int snmpVersion;
	private Address targetAddress;
	private int retries;
	/**
	 * Milliseconds, as stored by the wrapper, which multiplies the caller's seconds by 1000.
	 */
	private int timeout;
	private OctetString community;
	/**
	 * Used instead of community only when the PDU type is SET.
	 */
	private OctetString writeCommunity;
	/**
	 * Applied only to v2c and v3 PDUs.
	 */
	private int maxRepetitions;
	private int nonRepeaters;
	private OctetString userName;
	/**
	 * Null auth and priv protocols mean "none" when the wrapper derives the v3 security level.
	 */
	private OID authProtocol;
	private OID privProtocol;
	private OctetString authPassword;
	private OctetString privPassword;
	/**
	 * The wrapper sets this together with userName. The user table is keyed by userName, and the
	 * v3 target carries securityName.
	 */
	private OctetString securityName;
	public int getSnmpVersion() {
		return snmpVersion;
	}
	
	public void setSnmpVersion(int snmpVersion) {
		this.snmpVersion = snmpVersion;
	}
	
	public Address getTargetAddress() {
		return targetAddress;
	}
	public void setTargetAddress(Address targetAddress) {
		this.targetAddress = targetAddress;
	}
	public int getRetries() {
		return retries;
	}
	public void setRetries(int retries) {
		this.retries = retries;
	}
	public int getTimeout() {
		return timeout;
	}
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}
	public OctetString getCommunity() {
		return community;
	}
	public void setCommunity(OctetString community) {
		this.community = community;
	}
	public int getMaxRepetitions() {
		return maxRepetitions;
	}
	public void setMaxRepetitions(int maxRepetitions) {
		this.maxRepetitions = maxRepetitions;
	}
	public int getNonRepeaters() {
		return nonRepeaters;
	}
	public void setNonRepeaters(int nonRepeaters) {
		this.nonRepeaters = nonRepeaters;
	}
	public OctetString getUserName() {
		return userName;
	}
	public void setUserName(OctetString userName) {
		this.userName = userName;
	}
	public OID getAuthProtocol() {
		return authProtocol;
	}
	public void setAuthProtocol(OID authProtocol) {
		this.authProtocol = authProtocol;
	}
	public OID getPrivProtocol() {
		return privProtocol;
	}
	public void setPrivProtocol(OID privProtocol) {
		this.privProtocol = privProtocol;
	}
	public OctetString getAuthPassword() {
		return authPassword;
	}
	public void setAuthPassword(OctetString authPassword) {
		this.authPassword = authPassword;
	}
	public OctetString getPrivPassword() {
		return privPassword;
	}
	public void setPrivPassword(OctetString privPassword) {
		this.privPassword = privPassword;
	}
	public OctetString getSecurityName() {
		return securityName;
	}
	public void setSecurityName(OctetString securityName) {
		this.securityName = securityName;
	}
	public OctetString getWriteCommunity() {
		return writeCommunity;
	}

	public void setWriteCommunity(OctetString writeCommunity) {
		this.writeCommunity = writeCommunity;
	}
	
	// secrets are masked so they never end up in logs
	private static String mask(OctetString secret) {
		// A set value always shows as four asterisks, whatever its length, so nothing about its
		// length appears in logs. Only an unset value prints as "null".
		return secret == null ? "null" : "****";
	}
	
	@Override
	public String toString() {
		// userName, securityName and the protocol OIDs print in clear text, while community
		// strings and passwords go through mask.
		return "SnmpData [snmpVersion=" + snmpVersion + ", targetAddress="
				+ targetAddress + ", retries=" + retries + ", timeout="
				+ timeout + ", community=" + mask(community) + ", writeCommunity="
				+ mask(writeCommunity) + ", maxRepetitions=" + maxRepetitions
				+ ", nonRepeaters=" + nonRepeaters + ", userName=" + userName
				+ ", authProtocol=" + authProtocol + ", privProtocol="
				+ privProtocol + ", authPassword=" + mask(authPassword)
				+ ", privPassword=" + mask(privPassword) + ", securityName="
				+ securityName + "]";
	}

}
