/*
 * SNMP version names. getById needs an exact, case-sensitive match, so "SNMPv2c" resolves but
 * "snmpv2c" throws IllegalArgumentException, and null throws NullPointerException before the scan.
 */
package com.obviro.mediation.snmp;

public enum SnmpVersion
{
    SNMPv1("SNMPv1"),
    SNMPv2c("SNMPv2c"),
    SNMPv3("SNMPv3");
    
    private String id;
    
    private SnmpVersion(String id)
    {
        this.id = id;
    }
    
    public String getId()
    {
        return id;
    }
    
    public static SnmpVersion getById(String id)
    {
        if (id == null)
        {
            throw new NullPointerException();
        }
        
        for (SnmpVersion v: SnmpVersion.values())
        {
            if (v.id.equals(id))
            {
                return v;
            }
        }
        
        throw new IllegalArgumentException("Invalid id '" + id + "'");
    }
}
