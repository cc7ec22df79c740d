package com.obviro.mediation.snmp;

public enum SnmpDataType
{
    OCTET_STRING(4),
    TIME_TICKS(67),
    COUNTER(65),
    GAUGE(66),
    COUNTER64(70),
    INTEGER(2),
    BOOLEAN(1),
    OBJID(6),
    IPADDRESS(64),
    NULL(5),
    
    // Additional types defined in SNMP spec
    BITSTRING(3),
    OPAQUE(68)

    ;
    
    private int legacyCode;
    
    private SnmpDataType(int legacyCode)
    {
        this.legacyCode = legacyCode;
    }

    public int getLegacyCode()
    {
        return legacyCode;
    }
    
    /**
     * A linear scan over all constants. An unknown code throws IllegalArgumentException instead of
     * returning null.
     */
    public static SnmpDataType getByLegacyCode(int legacyCode)
    {
        for (SnmpDataType t: SnmpDataType.values())
        {
            if (legacyCode == t.legacyCode)
            {
                return t;
            }
        }
        
        throw new IllegalArgumentException("Invalid code " + legacyCode);
    }
    
}
