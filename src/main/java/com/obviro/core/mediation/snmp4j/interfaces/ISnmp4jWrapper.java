/*
 * Describes an SNMP session whose setters fix the version, target, timing, communities, bulk
 * parameters and SNMPv3 user and protocol settings. prepareVarBinds then loads an action code and
 * bindings. snmpSend and snmpBroadcast return the result as an OWVarBindList or throw
 * SRSnmpException, and endSession ends the session.
 */
package com.obviro.core.mediation.snmp4j.interfaces;

import com.obviro.core.mediation.snmp.OWVarBindList;
import com.obviro.core.mediation.snmp.SRSnmpException;

public interface ISnmp4jWrapper {
			void setSNMPVersion(int version);
			void setTargetHost(String targetHost);
			void setRetries(int retries);
			void setTimeout(int timeout);
			void setTargetPort(int targetPort);
			
			void setCommunity(String community);
			void setWriteCommunity(String writeCommunity);		
			
			void setMaxRepetitions(int maxRepetitions);
			void setNonRepeaters(int nonRepeaters);

			void setUserName(String userName);
			void setAuthProtocol(int authProtocol);
			void setPrivProtocol(int privProtocol);
			void setAuthPassword(String authPassword);
			void setPrivPassword(String privPassword);
			
			void prepareVarBinds(int action, OWVarBindList varBindList);
			
			OWVarBindList snmpSend() throws SRSnmpException;
			OWVarBindList snmpBroadcast(String trapTimeoutTime) throws SRSnmpException;
			void endSession();
}
