package com.obviro.core.mediation.snmp;

// ----------------------------------------------------------
public interface IOWSnmpSRInformListener
{

    //~ Methods ////////////////////////////////////////////////////////////////

    // ----------------------------------------------------------
    /** This should be implemented to process the Snmp Inform
     * @param pVarBindList         Items to read or set.
     * @param pEnterprise          Responding enterprise
     * @param pCommunity           Network community from authentication
     * @param pGenericTrap         generic trap id.
     * @param pSpecificTrap        Specialized trap id.
     * @param pTimeTicksField      Ticks field of response
     */
    public void processSnmpInform(
        OWVarBindList pVarBindList,
        String        pEnterprise,
        String        pCommunity,
        int           pGenericTrap,
        int           pSpecificTrap,
        int           pTimeTicksField);

}
