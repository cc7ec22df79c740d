/*
 * Describes MediationServer's five string attributes to the bean runtime: their JavaBeans property
 * descriptors, their Java type names, and whether each counts as simple or contained. Each query
 * checks the five names first and passes any other name to OWBeanInfo.
 * MediationServer.getBaseBeanInfo creates this class by appending "Info" to the bean's class name,
 * so the class name must stay in that form.
 */
package com.obviro.evbelix.core.mediation.entity;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class MediationServerInfo extends OWBeanInfo {
   
   /**
    * These must equal the OW_*_NM names in MediationServer. They name both the map keys and the
    * getter and setter pairs that the descriptors look up.
    */
   public static final String OW_DESCRIPTION_NM = "Description";
   public static final String OW_IPADDRESS_NM = "IPAddress";
   public static final String OW_ICON_NM = "Icon";
   public static final String OW_NAME_NM = "Name";
   public static final String OW_PARTITIONOID_NM = "PartitionOID";
   /**
    * Each getPropertyDescriptors call overwrites this with the MediationServer class it loaded.
    */
   private Class cls = null;
   private Class[] pts = null;
   private ParameterDescriptor[] pmd = null;

   /**
    * @see com.obviro.runtime.OWBeanInfo#getPropertyDescriptors()
    */
   public PropertyDescriptor[] getPropertyDescriptors() {
      
      // This array stays empty, so the result holds exactly the five descriptors in the order
      // Description, IPAddress, Icon, Name, PartitionOID.
      PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
      try {
      // The bean class is first loaded through this class's own loader. A ClassNotFoundException
      // here, or an IntrospectionException from any descriptor below, sends control to the retry
      // in the catch block.
      cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.mediation.entity.MediationServer");
   
      // java.beans looks up an is or get reader and a one-argument set writer, for example
      // getIPAddress and setIPAddress(String). That is why the three-argument setter overloads are
      // not chosen.
      PropertyDescriptor DescriptionPds = new PropertyDescriptor(OW_DESCRIPTION_NM, cls);
      PropertyDescriptor IPAddressPds = new PropertyDescriptor(OW_IPADDRESS_NM, cls);
      PropertyDescriptor IconPds = new PropertyDescriptor(OW_ICON_NM, cls);
      PropertyDescriptor NamePds = new PropertyDescriptor(OW_NAME_NM, cls);
      PropertyDescriptor PartitionOIDPds = new PropertyDescriptor(OW_PARTITIONOID_NM, cls);
   
      PropertyDescriptor[] pds = new PropertyDescriptor[5];
   
      pds[0] = DescriptionPds;
      pds[1] = IPAddressPds;
      pds[2] = IconPds;
      pds[3] = NamePds;
      pds[4] = PartitionOIDPds;
   
      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      return allpds;
      } catch (Exception ex) {
         
         try {
            // The retry uses the class loader that OWActiveClassLoaders reports as current and
            // builds the same five descriptors.
            cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.mediation.entity.MediationServer");
            
            PropertyDescriptor DescriptionPds = new PropertyDescriptor(OW_DESCRIPTION_NM, cls);
            PropertyDescriptor IPAddressPds = new PropertyDescriptor(OW_IPADDRESS_NM, cls);
            PropertyDescriptor IconPds = new PropertyDescriptor(OW_ICON_NM, cls);
            PropertyDescriptor NamePds = new PropertyDescriptor(OW_NAME_NM, cls);
            PropertyDescriptor PartitionOIDPds = new PropertyDescriptor(OW_PARTITIONOID_NM, cls);
         
            PropertyDescriptor[] pds = new PropertyDescriptor[5];
         
            pds[0] = DescriptionPds;
            pds[1] = IPAddressPds;
            pds[2] = IconPds;
            pds[3] = NamePds;
            pds[4] = PartitionOIDPds;
         
            PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
         }catch (Exception e2) {
            // If both loaders fail, the caller gets an empty array rather than an exception.
            return new PropertyDescriptor[0];
         }
         
      }

   }

   /**
    * @see com.obviro.runtime.OWBeanInfo#isContained(java.lang.String)
    */
   public boolean isContained(String pName) {
      
      // A null pName throws NullPointerException here. None of the five attributes of this class
      // is contained, and other names are answered by the superclass.
      if (pName.equals(OW_DESCRIPTION_NM)){
         return false;
      }
          
      if (pName.equals(OW_IPADDRESS_NM)){
         return false;
      }
          
      if (pName.equals(OW_ICON_NM)){
         return false;
      }
          
      if (pName.equals(OW_NAME_NM)){
         return false;
      }
          
      if (pName.equals(OW_PARTITIONOID_NM)){
         return false;
      }
          
      return super.isContained(pName);
   }

   /**
    * @see com.obviro.runtime.OWBeanInfo#isSimple(java.lang.String)
    */
   public boolean isSimple(String pName) {
      
      // All five attributes count as simple. Any other name is decided by the superclass.
      if (pName.equals(OW_DESCRIPTION_NM)){
         return true;
      }
          
      if (pName.equals(OW_IPADDRESS_NM)){
         return true;
      }
          
      if (pName.equals(OW_ICON_NM)){
         return true;
      }
          
      if (pName.equals(OW_NAME_NM)){
         return true;
      }
          
      if (pName.equals(OW_PARTITIONOID_NM)){
         return true;
      }
          
      return super.isSimple(pName);
   }

/**
 * @see com.obviro.runtime.OWBeanInfo#initTypes()
 */
public void initTypes() {

   // Superclass types are registered first, and each attribute of this class is then mapped to
   // java.lang.String, matching the String getters.
   super.initTypes();

   // Initialize Internal HashMap for attribute types
   attribTypes.put(OW_DESCRIPTION_NM, new OWBaseBeanAttributeValuePair(OW_DESCRIPTION_NM, "java.lang.String"));
   attribTypes.put(OW_IPADDRESS_NM, new OWBaseBeanAttributeValuePair(OW_IPADDRESS_NM, "java.lang.String"));
   attribTypes.put(OW_ICON_NM, new OWBaseBeanAttributeValuePair(OW_ICON_NM, "java.lang.String"));
   attribTypes.put(OW_NAME_NM, new OWBaseBeanAttributeValuePair(OW_NAME_NM, "java.lang.String"));
   attribTypes.put(OW_PARTITIONOID_NM, new OWBaseBeanAttributeValuePair(OW_PARTITIONOID_NM, "java.lang.String"));
   
}

public String getElementType(String pName) {
   
   return super.getElementType(pName);
   
}

public java.util.Set getEncryptedAttribs(){
   
   java.util.HashSet _attribs = null;
   // The set starts empty and only receives the superclass's encrypted names, so none of the five
   // attributes is encrypted. Changing the returned set does not change the set the superclass
   // returned.
   _attribs = new java.util.HashSet(0);

   _attribs.addAll(super.getEncryptedAttribs());

   return _attribs;
}   
}
