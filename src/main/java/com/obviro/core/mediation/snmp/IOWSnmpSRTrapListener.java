package com.obviro.core.mediation.snmp;

/** It is used to deploy Snmp trap receiver classes that listen for snmp 
 * traps and process them accordingly.
 * 
 *
 */
public interface IOWSnmpSRTrapListener
{

    /** This should be implemented to process the Snmp v1 Trap.
     * @param pVarBindList         Items to read or set.
     * @param pEnterprise          Responding enterprise
     * @param pCommunity           Network community from authentication
     * @param pGenericTrap         generic trap id.
     * @param pSpecificTrap        Specialized trap id.
     * @param pTimeTicksField      Ticks field of response
     * @param pTimeStamp           When failure occurred (timeticks)
     * @param pAgentAddress        Address of the sending agent
     */
    public void processSnmpTrapV1(
        OWVarBindList pVarBindList,
        String        pEnterprise,
        String        pCommunity,
        int           pGenericTrap,
        int           pSpecificTrap,
        int           pTimeTicksField,
        long          pTimeStamp,
        String        pAgentAddress);


    /** This should be implemented to process the Snmp v2 Trap
     * @param pVarBindList         Items to read or set.
     * @param pEnterprise          Responding enterprise
     * @param pCommunity           Network community from authentication
     * @param pGenericTrap         generic trap id.
     * @param pSpecificTrap        Specialized trap id.
     */
    public void processSnmpTrapV2(
        OWVarBindList pVarBindList,
        String        pEnterprise,
        String        pCommunity,
        int           pGenericTrap,
        int           pSpecificTrap);

}
