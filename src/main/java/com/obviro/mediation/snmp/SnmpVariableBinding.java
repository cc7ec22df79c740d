/*
 * One OID, type and value triple from a notification. The constructor rejects any null argument
 * with NullPointerException, so toString never meets null data.
 */
package com.obviro.mediation.snmp;

public class SnmpVariableBinding
{
    private String oid;
    private  SnmpDataType type;
    private Object data;
    
    
    public SnmpVariableBinding(String oid, SnmpDataType type, Object data)
    {
        if (oid == null || type == null || data == null)
        {
            throw new NullPointerException();
        }
        
        this.oid = oid;
        this.type = type;
        this.data = data;
    }

    public String getOid()
    {
        return oid;
    }

    public SnmpDataType getType()
    {
        return type;
    }

    public Object getData()
    {
        return data;
    }
    
    public String toString()
    {
        String dataType = data.getClass().getName();
        int pos = dataType.lastIndexOf('.');
        if (pos != -1)
        {
            dataType = dataType.substring(pos + 1);
        }
        
        return oid + "='" + data + "' {" + dataType + "}";
    }
}
