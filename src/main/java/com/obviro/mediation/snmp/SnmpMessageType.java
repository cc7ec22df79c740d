/*
 * Maps SNMP message kinds to integer ids. getById scans the constants in declaration order and
 * throws IllegalArgumentException for an unknown id. TRAP and NOTIFICATION share -89, so
 * getById(-89) returns TRAP.
 */
package com.obviro.mediation.snmp;

public enum SnmpMessageType
{
    GET(-96),
    GETNEXT(-95),
    GETBULK(-91),
    SET(-93),
    TRAP(-89),
    INFORM(-90),
    NOTIFICATION(-89),
    
    V1TRAP(-92),
    REPORT(-88)
    ;
    
    private int id;

    SnmpMessageType(int id)
    {
        this.id = id;
    }
    
    public int getId()
    {
        return id;
    }
    
    public static SnmpMessageType getById(int id)
    {
        for (SnmpMessageType t: SnmpMessageType.values())
        {
            if (t.id == id)
            {
                return t;
            }
        }
        
        throw new IllegalArgumentException("Invalid id " + id);
    }
}
