/*
 * Supplies bean metadata for the class OWAssignmentBeanDO, which is loaded by name. It builds
 * JavaBeans property descriptors for eleven properties, reports each of them as simple and not
 * contained, and registers a declared type name for each in attribTypes. Element types and
 * encrypted attributes come from the parent unchanged. The eleven names appear as the constants,
 * as string literals in getPropertyDescriptors and as string literals in initTypes, so renaming or
 * adding a property means editing every one of these places.
 */
package com.obviro.evbelix.core.mediation.agent;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public class OWAssignmentBeanDOInfo extends OWBeanInfo {


    /**
     * These constants are the names that isContained and isSimple match on; any name not in this
     * list falls through to the parent.
     */
    public static final String OW_ARP_NM = "ARP";
    public static final String OW_AGENTPORT_NM = "AgentPort";
    public static final String OW_IPADDRESS_NM = "IPAddress";
    public static final String OW_LASTUPDATED_NM = "LastUpdated";
    public static final String OW_MEDSERVERVERSION_NM = "MedServerVersion";
    public static final String OW_NETWORKINTERFACES_NM = "NetworkInterfaces";
    public static final String OW_OS_NM = "OS";
    public static final String OW_ORDER_NM = "Order";
    public static final String OW_PARTITIONNAME_NM = "PartitionName";
    public static final String OW_SCHEDULEPERIOD_NM = "SchedulePeriod";
    public static final String OW_SUBNETMASK_NM = "SubnetMask";
    /**
     * Overwritten on each getPropertyDescriptors call with the class from whichever class loader
     * succeeded last.
     */
    private Class cls = null;
    private Class [] pts = null;
    private ParameterDescriptor [] pmd = null;

    public PropertyDescriptor[] getPropertyDescriptors() {
        // Always empty here, so the merge below yields exactly the eleven local descriptors, in
        // listed order, starting at index 0.
        PropertyDescriptor [] parentpds = new PropertyDescriptor [0];
        
        try{ 
            // If this class's own loader cannot find the bean class, or any descriptor below
            // throws, control jumps to the catch block and the whole build is repeated with
            // another loader.
            cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.mediation.agent.OWAssignmentBeanDO");

            // The two-argument PropertyDescriptor constructor looks up accessors from the
            // capitalized name: for "AgentPort" it tries isAgentPort, then getAgentPort, plus
            // setAgentPort. If either accessor is missing, it throws IntrospectionException.
            PropertyDescriptor ARPPds = new PropertyDescriptor("ARP",cls);
            PropertyDescriptor AgentPortPds = new PropertyDescriptor("AgentPort",cls);
            PropertyDescriptor IPAddressPds = new PropertyDescriptor("IPAddress",cls);
            PropertyDescriptor LastUpdatedPds = new PropertyDescriptor("LastUpdated",cls);
            PropertyDescriptor MedServerVersionPds = new PropertyDescriptor("MedServerVersion",cls);
            PropertyDescriptor NetworkInterfacesPds = new PropertyDescriptor("NetworkInterfaces",cls);
            PropertyDescriptor OSPds = new PropertyDescriptor("OS",cls);
            PropertyDescriptor OrderPds = new PropertyDescriptor("Order",cls);
            PropertyDescriptor PartitionNamePds = new PropertyDescriptor("PartitionName",cls);
            PropertyDescriptor SchedulePeriodPds = new PropertyDescriptor("SchedulePeriod",cls);
            PropertyDescriptor SubnetMaskPds = new PropertyDescriptor("SubnetMask",cls);
            

            PropertyDescriptor[] pds = {ARPPds,AgentPortPds,IPAddressPds,LastUpdatedPds,MedServerVersionPds,NetworkInterfacesPds,OSPds,OrderPds,PartitionNamePds,SchedulePeriodPds,SubnetMaskPds};
            // The result holds parent entries first and then local ones: with 0 parent entries and
            // 11 local ones, allpds has length 11 and the second copy starts at offset 0.
            PropertyDescriptor[] allpds=  new PropertyDescriptor[pds.length+parentpds.length];
            System.arraycopy(parentpds,0,allpds,0,parentpds.length);
            System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
            return allpds;
       }
        catch(Exception ex){
           // This is the second attempt and uses the loader from OWActiveClassLoaders with
           // identical steps. If it also fails, the method returns an empty array, so callers see
           // no properties instead of an exception.
           try{ 
            cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.mediation.agent.OWAssignmentBeanDO");

            PropertyDescriptor ARPPds = new PropertyDescriptor("ARP",cls);
            PropertyDescriptor AgentPortPds = new PropertyDescriptor("AgentPort",cls);
            PropertyDescriptor IPAddressPds = new PropertyDescriptor("IPAddress",cls);
            PropertyDescriptor LastUpdatedPds = new PropertyDescriptor("LastUpdated",cls);
            PropertyDescriptor MedServerVersionPds = new PropertyDescriptor("MedServerVersion",cls);
            PropertyDescriptor NetworkInterfacesPds = new PropertyDescriptor("NetworkInterfaces",cls);
            PropertyDescriptor OSPds = new PropertyDescriptor("OS",cls);
            PropertyDescriptor OrderPds = new PropertyDescriptor("Order",cls);
            PropertyDescriptor PartitionNamePds = new PropertyDescriptor("PartitionName",cls);
            PropertyDescriptor SchedulePeriodPds = new PropertyDescriptor("SchedulePeriod",cls);
            PropertyDescriptor SubnetMaskPds = new PropertyDescriptor("SubnetMask",cls);
            

            PropertyDescriptor[] pds = {ARPPds,AgentPortPds,IPAddressPds,LastUpdatedPds,MedServerVersionPds,NetworkInterfacesPds,OSPds,OrderPds,PartitionNamePds,SchedulePeriodPds,SubnetMaskPds};
            PropertyDescriptor[] allpds=  new PropertyDescriptor[pds.length+parentpds.length];
            System.arraycopy(parentpds,0,allpds,0,parentpds.length);
            System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
            return allpds;
             }
             catch(Exception e){ return new PropertyDescriptor[0]; 
        }
      
        }
    
    }

    @Override
    public boolean isContained(String pName) {
        // Returns false for each of the eleven names and defers every other name to the parent. A
        // null pName throws NullPointerException at the first equals call. Each matching branch
        // returns, so the trailing else only affects the last comparison.
        if(pName.equals(OW_ARP_NM)) return false;        if(pName.equals(OW_AGENTPORT_NM)) return false;        if(pName.equals(OW_IPADDRESS_NM)) return false;        if(pName.equals(OW_LASTUPDATED_NM)) return false;        if(pName.equals(OW_MEDSERVERVERSION_NM)) return false;        if(pName.equals(OW_NETWORKINTERFACES_NM)) return false;        if(pName.equals(OW_OS_NM)) return false;        if(pName.equals(OW_ORDER_NM)) return false;        if(pName.equals(OW_PARTITIONNAME_NM)) return false;        if(pName.equals(OW_SCHEDULEPERIOD_NM)) return false;        if(pName.equals(OW_SUBNETMASK_NM)) return false;        else return super.isContained(pName);
    }

    @Override
    public boolean isSimple(String pName) {
        // Returns true for each of the eleven names and defers all others to the parent. As in
        // isContained, a null pName throws at the first comparison.
        if(pName.equals(OW_ARP_NM)) return true;        if(pName.equals(OW_AGENTPORT_NM)) return true;        if(pName.equals(OW_IPADDRESS_NM)) return true;        if(pName.equals(OW_LASTUPDATED_NM)) return true;        if(pName.equals(OW_MEDSERVERVERSION_NM)) return true;        if(pName.equals(OW_NETWORKINTERFACES_NM)) return true;        if(pName.equals(OW_OS_NM)) return true;        if(pName.equals(OW_ORDER_NM)) return true;        if(pName.equals(OW_PARTITIONNAME_NM)) return true;        if(pName.equals(OW_SCHEDULEPERIOD_NM)) return true;        if(pName.equals(OW_SUBNETMASK_NM)) return true;        else return super.isSimple(pName);
    }

    @Override
    public void initTypes() {
        // The parent's types are registered first, and the eleven entries below are added after
        // them under their property names.
        super.initTypes();
        attribTypes.put("ARP", new OWBaseBeanAttributeValuePair("ARP", "java.util.Set")); 
        // The Integer and Long entries use the three-argument form with false; the String and Set
        // entries use the two-argument form.
        attribTypes.put("AgentPort", new OWBaseBeanAttributeValuePair("AgentPort", "java.lang.Integer", false)); 
        attribTypes.put("IPAddress", new OWBaseBeanAttributeValuePair("IPAddress", "java.lang.String")); 
        attribTypes.put("LastUpdated", new OWBaseBeanAttributeValuePair("LastUpdated", "java.lang.Long", false)); 
        attribTypes.put("MedServerVersion", new OWBaseBeanAttributeValuePair("MedServerVersion", "java.lang.String")); 
        attribTypes.put("NetworkInterfaces", new OWBaseBeanAttributeValuePair("NetworkInterfaces", "java.util.Set")); 
        attribTypes.put("OS", new OWBaseBeanAttributeValuePair("OS", "java.lang.String")); 
        attribTypes.put("Order", new OWBaseBeanAttributeValuePair("Order", "java.lang.Integer", false)); 
        attribTypes.put("PartitionName", new OWBaseBeanAttributeValuePair("PartitionName", "java.lang.String")); 
        attribTypes.put("SchedulePeriod", new OWBaseBeanAttributeValuePair("SchedulePeriod", "java.lang.Long", false)); 
        attribTypes.put("SubnetMask", new OWBaseBeanAttributeValuePair("SubnetMask", "java.lang.String")); 
    }

    public String getElementType(String pName) {
        // Adds no behaviour of its own; element types for every name, including the two Set
        // properties, come from the parent.
        return super.getElementType(pName);
    }

    public Set getEncryptedAttribs(){
        HashSet _attribs = null;
        // The set starts empty and is filled only with the parent's encrypted attributes, so none
        // of the eleven properties here are reported as encrypted. Returning a new HashSet means
        // callers can modify it without touching the parent's set.
        _attribs = new HashSet(0);
        
        _attribs.addAll(super.getEncryptedAttribs());
        return _attribs;
    }

}
