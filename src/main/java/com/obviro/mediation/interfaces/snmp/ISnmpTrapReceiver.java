/*
 * Contract for SNMP trap receivers that also act as snmp4j CommandResponders, with an init that
 * can throw IOException, a UDP address getter, SnmpTrapListener registration and shutdown.
 */
package com.obviro.mediation.interfaces.snmp;

import com.obviro.mediation.snmp.SnmpTrapListener;

import java.io.IOException;

import org.snmp4j.CommandResponder;
import org.snmp4j.smi.UdpAddress;

/**
 * All snmp trap receivers should implement this interface.
 */
public interface ISnmpTrapReceiver  extends CommandResponder {

	void init() throws IOException;
    
    UdpAddress getUDPAddress();
    
    void addListener(SnmpTrapListener listener);
    
    void removeListener(SnmpTrapListener listener);
    
    void shutdown();
}
