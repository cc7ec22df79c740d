/*
 * Contract for forwarding SNMP traps and syslog messages to a host over a given protocol. The v2
 * variant builds the trap from an entity OID, a specific trap number and variable bindings. Two
 * counters report how many traps and syslog messages have been forwarded.
 */
package com.obviro.core.mediation.jmx;

import com.obviro.core.mediation.snmp.OWVarBindList;
import com.obviro.evbelix.core.mediation.snmp.SnmpTrap;

public interface IMessageForwarder
{
    
    void forwardTrap(String pHost, String pProtocol, int pPort,
            SnmpTrap pMessage) throws Exception ;
    
    void forwardV2Trap(int pSnmpVersion, String pHost, String pProtocol,
            String pSnmpEntityOID, int pSpecificTrapNumber,
            OWVarBindList pVarBindList) throws Exception ;
    
    void forwardSyslog(String pHost, String pProtocol, int pPort,
            int pSeverity, String pMessage) ;
    
    int getForwardedTrapCount() ;
    
    int getForwardedSyslogCount() ;
    
}
