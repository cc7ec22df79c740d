/*
 * Holds a mediation server record as a bean whose five string attributes (Description, IPAddress,
 * Icon, Name and PartitionOID) live in the inherited classAttribs map under the OW_*_NM keys.
 * Every typed getter and setter calls fetchIfNeedsData before reading or replacing its map entry.
 * The storeProperty overloads match the attribute name against the five keys and pass any other
 * name to the superclass. The four-argument storeProperty, storePropertyAsBytes,
 * readPropertyAsBytes and storePropertiesWithOldValues do not call fetchIfNeedsData; they build
 * the map through initUserAttribs when it is still null. Table names and a MediationServerInfo
 * instance, created on first use, describe the bean to the runtime.
 */
package com.obviro.evbelix.core.mediation.entity;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@MetaInfo(artifactId="ezmediation", groupId="com.obviro", version="7.2.x-SNAPSHOT")
public class MediationServer extends OWBean implements IOWBean, Serializable{

	
   /**
    * This is the table the bean maps to. getJDBCTableName returns it, and getJDBCTableNames
    * appends it after the parent tables.
    */
   public static final String JDBCTableName = "evbelix_svc_ezmedserver";
   /**
    * These names are the keys into classAttribs and the names matched in storeProperty.
    * MediationServerInfo declares the same five strings, so a rename must change both classes.
    */
   public static final String OW_DESCRIPTION_NM = "Description";
   public static final String OW_IPADDRESS_NM = "IPAddress";
   public static final String OW_ICON_NM = "Icon";
   public static final String OW_NAME_NM = "Name";
   public static final String OW_PARTITIONOID_NM = "PartitionOID";
   /**
    * The field is static, so all instances share it. The first successful getBaseBeanInfo call
    * fills it, and later calls return it unchanged.
    */
   private static OWBaseBeanInfo beaninfo = null;
   
   /** Constructor. */
   public MediationServer() {

      // This passes false as the object-notification flag, which is the only difference between
      // the two constructors.
      super(false);

      // Set Base Table Name
      if (baseJDBCTableName == null) {
         // The name is assigned only while the field is still null, so a base table name set
         // earlier is kept.
         baseJDBCTableName = JDBCTableName;
      }
      
   }


   /** Constructor. */
   public MediationServer(boolean pIsObjectNotification) {

      super(pIsObjectNotification);

      // Set Base Table Name
      if (baseJDBCTableName == null) {
         baseJDBCTableName = JDBCTableName;
      }
      
   }
   
   public boolean isSecure() {
      return false;
   }
   
   public void initUserAttribs() {
      
      // The superclass entries go in first. The five puts then add this class's attributes, each
      // with a null starting value and false as its flag.
      super.initUserAttribs();
      
      classAttribs.put(OW_DESCRIPTION_NM, new OWBaseBeanAttributeValuePair(OW_DESCRIPTION_NM, null, false));
      classAttribs.put(OW_IPADDRESS_NM, new OWBaseBeanAttributeValuePair(OW_IPADDRESS_NM, null, false));
      classAttribs.put(OW_ICON_NM, new OWBaseBeanAttributeValuePair(OW_ICON_NM, null, false));
      classAttribs.put(OW_NAME_NM, new OWBaseBeanAttributeValuePair(OW_NAME_NM, null, false));
      classAttribs.put(OW_PARTITIONOID_NM, new OWBaseBeanAttributeValuePair(OW_PARTITIONOID_NM, null, false));
   }

   /** getJDBCTableName. */
   public String getJDBCTableName() {
      return JDBCTableName;
   }

   /** getJDBCTableNames. */
   public ArrayList getJDBCTableNames() {
      // Parent tables come first and this table last, and a null parent list becomes an empty one,
      // so the result is never null. For example, a parent list [A] gives [A,
      // evbelix_svc_ezmedserver].
      ArrayList _superList = super.getJDBCTableNames();
      if (_superList == null) {
         _superList = new ArrayList();
      }
      _superList.add(JDBCTableName);
      return _superList;
   }

   /**
    * The four has* checks add nothing of their own and return the superclass answer.
    */
   public boolean hasOWVector() {
      return super.hasOWVector();
   }

   public boolean hasOWHashtable() {
      return super.hasOWHashtable();
   }

   public boolean hasOWPersistentObjects() {
      return super.hasOWPersistentObjects();
   }

   public boolean hasSerialized() {
      return super.hasSerialized();
   }

   /**
    * Get Description
    */
   public String getDescription() {

      // The entry's new value is cast to String, so the stored value must be a String or null.
      fetchIfNeedsData();

      return (String)((OWAttributeValuePair)classAttribs.get(OW_DESCRIPTION_NM)).getNewValue();
   }
    
   /**
    * Get IPAddress
    */
   public String getIPAddress() {

      fetchIfNeedsData();

      return (String)((OWAttributeValuePair)classAttribs.get(OW_IPADDRESS_NM)).getNewValue();
   }
    
   /**
    * Get Icon
    */
   public String getIcon() {

      fetchIfNeedsData();

      return (String)((OWAttributeValuePair)classAttribs.get(OW_ICON_NM)).getNewValue();
   }
    
   /**
    * Get Name
    */
   public String getName() {

      fetchIfNeedsData();

      return (String)((OWAttributeValuePair)classAttribs.get(OW_NAME_NM)).getNewValue();
   }
    
   /**
    * Get PartitionOID
    */
   public String getPartitionOID() {

      fetchIfNeedsData();

      return (String)((OWAttributeValuePair)classAttribs.get(OW_PARTITIONOID_NM)).getNewValue();
   }
    
   /**
    * Set Description.
    */
   public void setDescription(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
         throws OWMutatorException{

      // This overload forwards the caller's pSetOldValue flag and marker to replaceValue. The
      // one-argument setDescription supplies isNewInstance() instead and takes no marker.
      fetchIfNeedsData();

      // Set value in Hash Table
      classAttribs.replaceValue(OW_DESCRIPTION_NM, pValue, pSetOldValue, pMarker);
   }
 
   public void validateDescription(String pValue) throws OWMutatorException{

   }
    
   /**
    * Set Description.
    */
   public void setDescription(String pValue) throws OWMutatorException {

      // storeProperty(OWAttributeValuePair) routes Description values here, both plain Strings and
      // unwrapped OWString values.
      fetchIfNeedsData();

      // Set value in Hash Table
      classAttribs.replaceValue(OW_DESCRIPTION_NM, pValue, isNewInstance());
   }
 
   /**
    * Set IPAddress.
    */
   public void setIPAddress(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
         throws OWMutatorException{

      // This follows the same pattern as the three-argument setDescription, for the IPAddress
      // entry.
      fetchIfNeedsData();

      // Set value in Hash Table
      classAttribs.replaceValue(OW_IPADDRESS_NM, pValue, pSetOldValue, pMarker);
   }
 
   public void validateIPAddress(String pValue) throws OWMutatorException{

   }
    
   /**
    * Set IPAddress.
    */
   public void setIPAddress(String pValue) throws OWMutatorException {

      // This follows the same pattern as the one-argument setDescription, for the IPAddress entry.
      fetchIfNeedsData();

      // Set value in Hash Table
      classAttribs.replaceValue(OW_IPADDRESS_NM, pValue, isNewInstance());
   }
 
   /**
    * Set Icon.
    */
   public void setIcon(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
         throws OWMutatorException{

      fetchIfNeedsData();

      // Set value in Hash Table
      classAttribs.replaceValue(OW_ICON_NM, pValue, pSetOldValue, pMarker);
   }
 
   public void validateIcon(String pValue) throws OWMutatorException{

   }
    
   /**
    * Set Icon.
    */
   public void setIcon(String pValue) throws OWMutatorException {

      fetchIfNeedsData();

      // Set value in Hash Table
      classAttribs.replaceValue(OW_ICON_NM, pValue, isNewInstance());
   }
 
   /**
    * Set Name.
    */
   public void setName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
         throws OWMutatorException{

      fetchIfNeedsData();

      // Set value in Hash Table
      classAttribs.replaceValue(OW_NAME_NM, pValue, pSetOldValue, pMarker);
   }
 
   public void validateName(String pValue) throws OWMutatorException{

   }
    
   /**
    * Set Name.
    */
   public void setName(String pValue) throws OWMutatorException {

      fetchIfNeedsData();

      // Set value in Hash Table
      classAttribs.replaceValue(OW_NAME_NM, pValue, isNewInstance());
   }
 
   /**
    * Set PartitionOID.
    */
   public void setPartitionOID(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
         throws OWMutatorException{

      fetchIfNeedsData();

      // Set value in Hash Table
      classAttribs.replaceValue(OW_PARTITIONOID_NM, pValue, pSetOldValue, pMarker);
   }
 
   public void validatePartitionOID(String pValue) throws OWMutatorException{

   }
    
   /**
    * Set PartitionOID.
    */
   public void setPartitionOID(String pValue) throws OWMutatorException {

      fetchIfNeedsData();

      // Set value in Hash Table
      classAttribs.replaceValue(OW_PARTITIONOID_NM, pValue, isNewInstance());
   }
 
   /**
    * OW_KEY is recomputed from getHandle only when this method runs, so it reflects the handle as
    * of the last call.
    */
   public void updateKEY() {

      OW_KEY = getHandle().toString();
   }

   public int getKeyType() {

      return 0;
   }

   /**
    * The three getPublish methods return null for every instance.
    */
   public Object getPublishCreate(){
      return null;
   }
    
   public Object getPublishDelete(){
      return null;
   }
    
   public Object getPublishModify(){
      return null;
   }
    
   /**
    * Store Property using an OWAttributeValuePair object.
    */
   public boolean storeProperty(OWAttributeValuePair pAvp)
      throws OWMutatorException {

      // Names are compared with equals, so matching is exact and case-sensitive. An OWString value
      // is unwrapped with getJavaWrapperType, and any other value is cast to String, so null
      // passes through as null and another type throws ClassCastException. The typed setter is
      // used, so fetchIfNeedsData runs first.
      if (pAvp.getAttributeName().equals(OW_DESCRIPTION_NM)){
         if (pAvp.getValue() instanceof OWString) {
            setDescription((String)((OWString)pAvp.getValue()).getJavaWrapperType());
         } else {
            setDescription((String)pAvp.getValue());
         }
         // Returning true marks the name as handled here, and the superclass is not consulted.
         return true;
      }
          
      if (pAvp.getAttributeName().equals(OW_IPADDRESS_NM)){
         if (pAvp.getValue() instanceof OWString) {
            setIPAddress((String)((OWString)pAvp.getValue()).getJavaWrapperType());
         } else {
            setIPAddress((String)pAvp.getValue());
         }
         return true;
      }
          
      if (pAvp.getAttributeName().equals(OW_ICON_NM)){
         if (pAvp.getValue() instanceof OWString) {
            setIcon((String)((OWString)pAvp.getValue()).getJavaWrapperType());
         } else {
            setIcon((String)pAvp.getValue());
         }
         return true;
      }
          
      if (pAvp.getAttributeName().equals(OW_NAME_NM)){
         if (pAvp.getValue() instanceof OWString) {
            setName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
         } else {
            setName((String)pAvp.getValue());
         }
         return true;
      }
          
      if (pAvp.getAttributeName().equals(OW_PARTITIONOID_NM)){
         if (pAvp.getValue() instanceof OWString) {
            setPartitionOID((String)((OWString)pAvp.getValue()).getJavaWrapperType());
         } else {
            setPartitionOID((String)pAvp.getValue());
         }
         return true;
      }
          
      // Names outside the five, including ones that differ only in case such as "name", fall
      // through to the superclass, which decides the return value.
      return super.storeProperty(pAvp);
   }

   /**
    * Store Property using an OWAttributeValuePair object.
    * Parameters are used to set the new value, old value, and
    * object identity.
    */
   public boolean storeProperty(OWAttributeValuePair pAvp,
                    boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
      throws OWMutatorException {

      // This delegates to the four-argument overload with pResetObject set to false.
      return storeProperty(pAvp, pSetOldValue, pMarker, false);
   }


   /**
    * Store property value using an OWAttributeValuePair object.
    * Parameters are used to set the new value, old value,
    * object identity, and whether to reset the object.
    */
   public boolean storeProperty(OWAttributeValuePair pAvp,
                                boolean pSetOldValue, IOWBOMInternalUseMarker pMarker,
                                boolean pResetObject)
      throws OWMutatorException {

      // Make sure that the HashTable exists
      if (classAttribs == null) {
         // Unlike the typed setters, this path neither calls fetchIfNeedsData nor unwraps an
         // OWString, so the value goes into the map as given.
         initUserAttribs();
      }
      
      if (pAvp.getAttributeName().equals(OW_DESCRIPTION_NM)){
         classAttribs.replaceValue(OW_DESCRIPTION_NM, pAvp.getValue(), pSetOldValue, pMarker);
         return true;
      }
          
      if (pAvp.getAttributeName().equals(OW_IPADDRESS_NM)){
         classAttribs.replaceValue(OW_IPADDRESS_NM, pAvp.getValue(), pSetOldValue, pMarker);
         return true;
      }
          
      if (pAvp.getAttributeName().equals(OW_ICON_NM)){
         classAttribs.replaceValue(OW_ICON_NM, pAvp.getValue(), pSetOldValue, pMarker);
         return true;
      }
          
      if (pAvp.getAttributeName().equals(OW_NAME_NM)){
         classAttribs.replaceValue(OW_NAME_NM, pAvp.getValue(), pSetOldValue, pMarker);
         return true;
      }
          
      if (pAvp.getAttributeName().equals(OW_PARTITIONOID_NM)){
         classAttribs.replaceValue(OW_PARTITIONOID_NM, pAvp.getValue(), pSetOldValue, pMarker);
         return true;
      }
          
      // pResetObject is used only on this line, so it has no effect for the five attributes of
      // this class.
      return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
   }


   /** Set property by name. */
   public boolean storePropertyAsBytes(String pName, byte[] pValue,
                                       boolean pSetOldValue,
                                       IOWBOMInternalUseMarker pMarker)
      throws OWMutatorException {

      // No names are matched here; every byte-array write goes to the superclass once the map
      // exists.
      if (classAttribs == null) {
         initUserAttribs();
      }

      return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
   }



   /**
    * Read property as a byte array.
    * @throws UnsupportedOperationException if no marker is given
    */
   public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) {

      // The marker is checked before the map is built, so a null marker throws before this method
      // changes anything.
      if (pMarker == null) {
         throw new UnsupportedOperationException();
      }

      if (classAttribs == null) {
         initUserAttribs();
      }

      return super.readPropertyAsBytes(pName, pMarker);
   }

   /**
    * Store Properties using a List of OWAttributeValuePair objects.
    */
   public void storeProperties(List pValue)
      throws OWMutatorException {

      OWAttributeValuePair _avp;

      // Pairs are applied in list order through the one-argument storeProperty, so each one is
      // unwrapped and goes through fetchIfNeedsData. If one pair throws, the loop stops and the
      // earlier pairs stay applied. An element that is not an OWAttributeValuePair throws
      // ClassCastException.
      Iterator _iter = pValue.iterator();
      while (_iter.hasNext()) {
         _avp = (OWAttributeValuePair)_iter.next();
         storeProperty(_avp);
      }
   }

   /**
    * Store properties with both their new and old values.
    */
   public void storePropertiesWithOldValues(List pAttributeValuePairs,
                                            IOWBOMInternalUseMarker pMarker) throws OWMutatorException
   {
      if (classAttribs == null) {
         initUserAttribs();
      }

      OWAttributeValuePair _avp = null;
      Iterator _iter = pAttributeValuePairs.iterator();
      while (_iter.hasNext())
      {
         _avp = (OWAttributeValuePair)_iter.next();
         // New and old values are set together with false as the flag. Names are not checked
         // against the five, so every pair in the list is passed to replaceValues.
         classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
      }
   }

   /**
    * Store Properties using a List of OWAttributeValuePair objects.
    */
   public void storeProperties(List pValue, boolean pSetOldValue,
            IOWBOMInternalUseMarker pMarker)
       throws OWMutatorException { 

      OWAttributeValuePair _avp;

      Iterator _iter = pValue.iterator();
      while (_iter.hasNext()) {
         _avp = (OWAttributeValuePair)_iter.next();
         // Each pair goes through the three-argument storeProperty, which is the map-building path
         // with pResetObject set to false.
         storeProperty(_avp, pSetOldValue, pMarker);
      }
   }
   
   public OWBaseBeanInfo getBaseBeanInfo() {
      if (beaninfo == null) {
         try {
            // For a MediationServer instance the loaded name is
            // com.obviro.evbelix.core.mediation.entity.MediationServerInfo. Because beaninfo is
            // static, whatever the first successful call loads is returned to every later caller.
            beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(this.getClass().getName() + "Info");
         } catch (Exception _e) {
            // A failure becomes an unchecked RuntimeException whose message is the stack trace as
            // text. beaninfo stays null, so the next call tries again.
            throw new RuntimeException(OWUtility.stackTraceToString(_e));
         }
      }

      return beaninfo;
   }
}
