/*
 * Holds one received notification: its source address, SNMP version, message type and variable
 * bindings. All are set once in the constructor and read through getters, and the list is kept as
 * passed.
 */
package com.obviro.mediation.snmp;

import java.util.List;

public class SnmpNotification
{
    private String source;
    private SnmpVersion version;
    private List<SnmpVariableBinding> variables;
    private SnmpMessageType type;
    
    public SnmpNotification(String source, SnmpVersion version, SnmpMessageType type, List<SnmpVariableBinding> variables)
    {
        this.source = source;
        this.version = version;
        this.variables = variables;
        this.type = type;
    }
    
    public SnmpMessageType getMessageType()
    {
        return type;
    }

    public String getSourceAddress()
    {
        return source;
    }
    
    public List<SnmpVariableBinding> getVariables()
    {
        return variables;
    }
    
    public SnmpVersion getVersion()
    {
        return version;
    }
    
    public String toString()
    {
        StringBuilder buff = new StringBuilder();
        buff.append("SnmpNotification: " + source + " " + version + " " + type);
        // variables must be non-null here, because the for-each loop throws NullPointerException
        // on a null list; the result then has one indented line per binding.
        for (SnmpVariableBinding v: variables)
        {
            buff.append("\n  - ").append(v.toString());
        }
        
        return buff.toString();
    }
}
