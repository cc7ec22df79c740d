/*
 * Configures a trap through setters for community, addresses, port, bindings and request ID, after
 * which forwardV2Trap sends it as an SNMPv2 trap and may throw UnknownHostException or
 * IOException.
 */
package com.obviro.core.mediation.snmp4j.interfaces;

import com.obviro.core.mediation.snmp.OWVarBindList;

import java.io.IOException;
import java.net.UnknownHostException;

public interface ISnmp4jTrapForwarder {

	void setCommunity(String community);
	
	void setSourceIP(String sourceHost);
	
	void setDestinationIP(String destinationHost);

	void setDestinationPort(int port);

	void setVarBindList(OWVarBindList varBindList);

	void setRequestID(int requestID);
	
	void forwardV2Trap() throws UnknownHostException, IOException;

}
