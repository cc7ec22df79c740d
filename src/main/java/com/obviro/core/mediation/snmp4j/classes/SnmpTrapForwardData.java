package com.obviro.core.mediation.snmp4j.classes;

import org.snmp4j.smi.VariableBinding;

/**
 * A plain mutable holder for the fields of one forwarded trap, filled by the trap forwarder's
 * setters.
 */
public class SnmpTrapForwardData {
	private String community;
	private String sourceIP;
	private String destinationIP;
	private int destinationPort;
	private int requestID;
	private VariableBinding[] varBindList;
	
	public String getCommunity() {
		return community;
	}
	public void setCommunity(String community) {
		this.community = community;
	}
	public String getSourceIP() {
		return sourceIP;
	}
	public void setSourceIP(String sourceIP) {
		this.sourceIP = sourceIP;
	}
	public String getDestinationIP() {
		return destinationIP;
	}
	public void setDestinationIP(String destinationIP) {
		this.destinationIP = destinationIP;
	}
	public int getDestinationPort() {
		return destinationPort;
	}
	public void setDestinationPort(int destinationPort) {
		this.destinationPort = destinationPort;
	}
	public int getRequestID() {
		return requestID;
	}
	public void setRequestID(int requestID) {
		this.requestID = requestID;
	}
	public VariableBinding[] getVarBindList() {
		return varBindList;
	}
	public void setVarBindList(VariableBinding[] varBindList) {
		this.varBindList = varBindList;
	}
}
