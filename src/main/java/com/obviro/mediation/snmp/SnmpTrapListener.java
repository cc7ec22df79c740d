/*
 * Callback for SnmpTrapReciever, which calls onNotification with the sender's IP string and the
 * raw PDU; the interface also offers count accessors and a reset.
 */
package com.obviro.mediation.snmp;

import org.snmp4j.PDU;

public interface SnmpTrapListener
{
    public void onNotification(String source, PDU pdu);

    public void resetCounts();
    
    public long getDropCount();
    
    public long getProcessedCount();

    public long getTotalCount();
}
