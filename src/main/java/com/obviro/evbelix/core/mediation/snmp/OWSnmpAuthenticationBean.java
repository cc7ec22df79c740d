/*
 * Keeps thirteen SNMP connection and SNMPv3 credential settings on top of the parent
 * authentication bean: seven integers and six strings, all held in the inherited classAttribs map
 * under the name constants declared below. initUserAttribs registers these entries with defaults
 * (0 or null) after the parent's own, so the parent and child attributes share one map. Each typed
 * getter or setter calls fetchIfNeedsData first and then reads the entry's new value or replaces
 * it. The storeProperty overloads and the list-based store methods route incoming name/value pairs
 * by exact name to these setters or straight into the map, converting text to int for integer
 * attributes. Names not matched here go to the parent. Several entry points create the map lazily
 * when it is still null, because every lookup here assumes the entries already exist.
 */
package com.obviro.evbelix.core.mediation.snmp;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.build.MetaInfo;
import com.obviro.evbelix.core.mediation.authentication.OWAuthenticationBean;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@MetaInfo(artifactId = "ezmediation", groupId = "com.obviro", version = "7.2.x-SNAPSHOT") 
public class OWSnmpAuthenticationBean extends OWAuthenticationBean implements IOWBean, Serializable {
 /**
  * This entity's own table. It is returned by getJDBCTableName, appended last by
  * getJDBCTableNames, and used by the constructor when the inherited baseJDBCTableName is still
  * null.
  */
 public static final String JDBCTableName = "evbelix_svc_snmpauth";

 /**
  * Each name constant below is both the key in classAttribs and the text that storeProperty
  * matches with String.equals. The match is case-sensitive, so "ttl" would not reach setTTL and
  * would be passed on to the parent instead.
  */
 public static final String OW_MAXREPETITIONS_NM = "MaxRepetitions";
 public static final String OW_MAXSNMPREQPKTSIZE_NM = "MaxSnmpReqPktSize";
 public static final String OW_MAXSNMPRESPKTSIZE_NM = "MaxSnmpResPktSize";
 public static final String OW_NONREPEATERS_NM = "NonRepeaters";
 public static final String OW_SNMPVENDOR_NM = "SnmpVendor";
 public static final String OW_TTL_NM = "TTL";
 public static final String OW_V3AUTHPASSWORD_NM = "V3AuthPassword";
 public static final String OW_V3AUTHPROTOCOL_NM = "V3AuthProtocol";
 public static final String OW_V3PRIVPASSWORD_NM = "V3PrivPassword";
 public static final String OW_V3PRIVPROTOCOL_NM = "V3PrivProtocol";
 public static final String OW_V3USERNAME_NM = "V3UserName";
 public static final String OW_VERSION_NM = "Version";
 public static final String OW_WAITTIME_NM = "WaitTime";

  /**
   * Static, so one BeanInfo object is built on the first getBaseBeanInfo call and returned to
   * every instance after that.
   */
  private static OWBaseBeanInfo beaninfo = null;

    /** 
     * Default constructor.     
     */
    public OWSnmpAuthenticationBean() {
        // A bean built this way has object change notification turned off.
        this(false);
    }
    
    /** 
     * Constructor.
     * 
     * @param pIsObjectNotification Object change notification state
     */
    public OWSnmpAuthenticationBean(boolean pIsObjectNotification) {
        super(pIsObjectNotification);
        // This runs after the parent constructor has finished, so any value already in
        // baseJDBCTableName is kept. Only a null is replaced with this entity's table name.
        if (baseJDBCTableName == null) {
            baseJDBCTableName = JDBCTableName;
        }
    }
	/**
	 * This returns a constant, whatever the stored credentials or protocol settings are.
	 */
	public boolean isSecure() { return false; }
    public void initUserAttribs() {
        // The parent attributes are registered first and this entity's entries are added after
        // them into the same map. Removing this call would leave the parent's attributes missing
        // from classAttribs.
        super.initUserAttribs();

 	    // The seven integer attributes start as an OWInteger of 0. The integer getters cast each
 	    // entry's new value to OWInteger, so the entry must hold that type when it is read.
 	    classAttribs.put(OW_MAXREPETITIONS_NM, new OWBaseBeanAttributeValuePair(OW_MAXREPETITIONS_NM, new OWInteger(0)));
 	    classAttribs.put(OW_MAXSNMPREQPKTSIZE_NM, new OWBaseBeanAttributeValuePair(OW_MAXSNMPREQPKTSIZE_NM, new OWInteger(0)));
 	    classAttribs.put(OW_MAXSNMPRESPKTSIZE_NM, new OWBaseBeanAttributeValuePair(OW_MAXSNMPRESPKTSIZE_NM, new OWInteger(0)));
 	    classAttribs.put(OW_NONREPEATERS_NM, new OWBaseBeanAttributeValuePair(OW_NONREPEATERS_NM, new OWInteger(0)));
 	    // The six string attributes start as null, so their getters return null until a value is
 	    // stored.
 	    classAttribs.put(OW_SNMPVENDOR_NM, new OWBaseBeanAttributeValuePair(OW_SNMPVENDOR_NM, (String) null , false));
 	    classAttribs.put(OW_TTL_NM, new OWBaseBeanAttributeValuePair(OW_TTL_NM, new OWInteger(0)));
 	    classAttribs.put(OW_V3AUTHPASSWORD_NM, new OWBaseBeanAttributeValuePair(OW_V3AUTHPASSWORD_NM, (String) null , false));
 	    classAttribs.put(OW_V3AUTHPROTOCOL_NM, new OWBaseBeanAttributeValuePair(OW_V3AUTHPROTOCOL_NM, (String) null , false));
 	    classAttribs.put(OW_V3PRIVPASSWORD_NM, new OWBaseBeanAttributeValuePair(OW_V3PRIVPASSWORD_NM, (String) null , false));
 	    classAttribs.put(OW_V3PRIVPROTOCOL_NM, new OWBaseBeanAttributeValuePair(OW_V3PRIVPROTOCOL_NM, (String) null , false));
 	    classAttribs.put(OW_V3USERNAME_NM, new OWBaseBeanAttributeValuePair(OW_V3USERNAME_NM, (String) null , false));
 	    classAttribs.put(OW_VERSION_NM, new OWBaseBeanAttributeValuePair(OW_VERSION_NM, new OWInteger(0)));
 	    classAttribs.put(OW_WAITTIME_NM, new OWBaseBeanAttributeValuePair(OW_WAITTIME_NM, new OWInteger(0)));

    }

	/**
	 * This returns only this entity's table, while getJDBCTableNames returns the whole
	 * parent-to-child chain.
	 */
	public String getJDBCTableName() {
        return JDBCTableName;
    }            
	
    /** 
     * Returns the list of tables that make up this entity: the tables of the
     * parent entities followed by this entity's own table.
     */ 
    public ArrayList getJDBCTableNames() {
        // The order matters: parent tables come first and this entity's table is appended last. A
        // null list from the parent is replaced with an empty one, so the result always ends with
        // evbelix_svc_snmpauth.
        ArrayList superList = super.getJDBCTableNames();

        if(superList == null) {
            superList = new ArrayList();
        }

        // For example, if the parent returns [A, B], the result is [A, B, evbelix_svc_snmpauth].
        // The list the parent returned is changed in place and returned, not copied.
        superList.add(JDBCTableName);

        return superList;
    }
    
	/**
	 * These four methods report exactly what the parent reports; this class adds nothing to any of
	 * those answers.
	 */
	public boolean hasOWVector() { return super.hasOWVector(); }
	public boolean hasOWHashtable() { return super.hasOWHashtable(); }
	public boolean hasOWPersistentObjects() { return super.hasOWPersistentObjects(); }
	public boolean hasSerialized() { return super.hasSerialized(); }

    /*
     * 
     * 
     * Start of property getters/setters 
     * 
     * 
     */ 
    public int getMaxRepetitions() {
        // The bean's data is loaded if needed before the read, so a bean that has not been fetched
        // returns loaded values rather than the defaults from initUserAttribs. getNewValue gives
        // the current or pending value, not the previous one, and it is cast to OWInteger and
        // unboxed.
        fetchIfNeedsData();
        return((OWInteger)(((OWAttributeValuePair)classAttribs.get(OW_MAXREPETITIONS_NM)).getNewValue())).intValue();
    }

    public int getMaxSnmpReqPktSize() {
        fetchIfNeedsData();
        return((OWInteger)(((OWAttributeValuePair)classAttribs.get(OW_MAXSNMPREQPKTSIZE_NM)).getNewValue())).intValue();
    }

    public int getMaxSnmpResPktSize() {
        fetchIfNeedsData();
        return((OWInteger)(((OWAttributeValuePair)classAttribs.get(OW_MAXSNMPRESPKTSIZE_NM)).getNewValue())).intValue();
    }

    public int getNonRepeaters() {
        fetchIfNeedsData();
        return((OWInteger)(((OWAttributeValuePair)classAttribs.get(OW_NONREPEATERS_NM)).getNewValue())).intValue();
    }

    public String getSnmpVendor() {
        fetchIfNeedsData();
        // String attributes are returned as stored, so this can be null, either by default or
        // after a null was stored.
        return (String)((OWAttributeValuePair)classAttribs.get(OW_SNMPVENDOR_NM)).getNewValue();
    }

    public int getTTL() {
        fetchIfNeedsData();
        return((OWInteger)(((OWAttributeValuePair)classAttribs.get(OW_TTL_NM)).getNewValue())).intValue();
    }

    public String getV3AuthPassword() {
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)classAttribs.get(OW_V3AUTHPASSWORD_NM)).getNewValue();
    }

    public String getV3AuthProtocol() {
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)classAttribs.get(OW_V3AUTHPROTOCOL_NM)).getNewValue();
    }

    public String getV3PrivPassword() {
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)classAttribs.get(OW_V3PRIVPASSWORD_NM)).getNewValue();
    }

    public String getV3PrivProtocol() {
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)classAttribs.get(OW_V3PRIVPROTOCOL_NM)).getNewValue();
    }

    public String getV3UserName() {
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)classAttribs.get(OW_V3USERNAME_NM)).getNewValue();
    }

    public int getVersion() {
        fetchIfNeedsData();
        return((OWInteger)(((OWAttributeValuePair)classAttribs.get(OW_VERSION_NM)).getNewValue())).intValue();
    }

    public int getWaitTime() {
        fetchIfNeedsData();
        return((OWInteger)(((OWAttributeValuePair)classAttribs.get(OW_WAITTIME_NM)).getNewValue())).intValue();
    }

    public void setMaxRepetitions(int pValue,
        boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        // The overloads that take pSetOldValue and a marker pass both through unchanged to
        // replaceValue. The one-argument overloads instead pass isNewInstance() as the flag and
        // supply no marker.
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_MAXREPETITIONS_NM, pValue, pSetOldValue, pMarker);
    }

    public void setMaxRepetitions(int pValue) throws OWMutatorException {
        fetchIfNeedsData();
        // Here the third argument comes from isNewInstance(), so whether it is true depends on the
        // bean's instance state and not on the caller.
        classAttribs.replaceValue(OW_MAXREPETITIONS_NM, pValue, isNewInstance());
    }

    public void setMaxSnmpReqPktSize(int pValue,
        boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_MAXSNMPREQPKTSIZE_NM, pValue, pSetOldValue, pMarker);
    }

    public void setMaxSnmpReqPktSize(int pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_MAXSNMPREQPKTSIZE_NM, pValue, isNewInstance());
    }

    public void setMaxSnmpResPktSize(int pValue,
        boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_MAXSNMPRESPKTSIZE_NM, pValue, pSetOldValue, pMarker);
    }

    public void setMaxSnmpResPktSize(int pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_MAXSNMPRESPKTSIZE_NM, pValue, isNewInstance());
    }

    public void setNonRepeaters(int pValue,
        boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_NONREPEATERS_NM, pValue, pSetOldValue, pMarker);
    }

    public void setNonRepeaters(int pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_NONREPEATERS_NM, pValue, isNewInstance());
    }

    public void setSnmpVendor(String pValue,
        boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        // Any String is accepted, null included. The matching validate method has an empty body,
        // so nothing here limits the value.
        classAttribs.replaceValue(OW_SNMPVENDOR_NM, pValue, pSetOldValue, pMarker);
    }

    public void setSnmpVendor(String pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_SNMPVENDOR_NM, pValue, isNewInstance());
    }

    public void setTTL(int pValue,
        boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_TTL_NM, pValue, pSetOldValue, pMarker);
    }

    public void setTTL(int pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_TTL_NM, pValue, isNewInstance());
    }

    public void setV3AuthPassword(String pValue,
        boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_V3AUTHPASSWORD_NM, pValue, pSetOldValue, pMarker);
    }

    public void setV3AuthPassword(String pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_V3AUTHPASSWORD_NM, pValue, isNewInstance());
    }

    public void setV3AuthProtocol(String pValue,
        boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_V3AUTHPROTOCOL_NM, pValue, pSetOldValue, pMarker);
    }

    public void setV3AuthProtocol(String pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_V3AUTHPROTOCOL_NM, pValue, isNewInstance());
    }

    public void setV3PrivPassword(String pValue,
        boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_V3PRIVPASSWORD_NM, pValue, pSetOldValue, pMarker);
    }

    public void setV3PrivPassword(String pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_V3PRIVPASSWORD_NM, pValue, isNewInstance());
    }

    public void setV3PrivProtocol(String pValue,
        boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_V3PRIVPROTOCOL_NM, pValue, pSetOldValue, pMarker);
    }

    public void setV3PrivProtocol(String pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_V3PRIVPROTOCOL_NM, pValue, isNewInstance());
    }

    public void setV3UserName(String pValue,
        boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_V3USERNAME_NM, pValue, pSetOldValue, pMarker);
    }

    public void setV3UserName(String pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_V3USERNAME_NM, pValue, isNewInstance());
    }

    public void setVersion(int pValue,
        boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_VERSION_NM, pValue, pSetOldValue, pMarker);
    }

    public void setVersion(int pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_VERSION_NM, pValue, isNewInstance());
    }

    public void setWaitTime(int pValue,
        boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_WAITTIME_NM, pValue, pSetOldValue, pMarker);
    }

    public void setWaitTime(int pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_WAITTIME_NM, pValue, isNewInstance());
    }

    /**
     * The key type is the fixed value 3, whatever the bean's state.
     */
    public int getKeyType() {
        return 3;
    }
    
    public int getParentKeyType() {
        // super.getKeyType() calls the parent's version, not the override above. For example, if
        // the parent reports 1, this returns 1. If the parent also reports 3, the question is
        // passed up through the parent's getParentKeyType.
        if(super.getKeyType() != 3) {
            return super.getKeyType();
        }
        return super.getParentKeyType();
    }

    /**
     * Check Validations for MaxRepetitions.
     * @param pValue - Value For MaxRepetitions Field.
     */
    public void validateMaxRepetitions(Integer pValue) throws OWMutatorException {

    }
    /**
     * Check Validations for MaxSnmpReqPktSize.
     * @param pValue - Value For MaxSnmpReqPktSize Field.
     */
    public void validateMaxSnmpReqPktSize(Integer pValue) throws OWMutatorException {

    }
    /**
     * Check Validations for MaxSnmpResPktSize.
     * @param pValue - Value For MaxSnmpResPktSize Field.
     */
    public void validateMaxSnmpResPktSize(Integer pValue) throws OWMutatorException {

    }
    /**
     * Check Validations for NonRepeaters.
     * @param pValue - Value For NonRepeaters Field.
     */
    public void validateNonRepeaters(Integer pValue) throws OWMutatorException {

    }
    /**
     * Check Validations for SnmpVendor.
     * @param pValue - Value For SnmpVendor Field.
     */
    public void validateSnmpVendor(String pValue) throws OWMutatorException {

    }
    /**
     * Check Validations for TTL.
     * @param pValue - Value For TTL Field.
     */
    public void validateTTL(Integer pValue) throws OWMutatorException {

    }
    /**
     * Check Validations for V3AuthPassword.
     * @param pValue - Value For V3AuthPassword Field.
     */
    public void validateV3AuthPassword(String pValue) throws OWMutatorException {

    }
    /**
     * Check Validations for V3AuthProtocol.
     * @param pValue - Value For V3AuthProtocol Field.
     */
    public void validateV3AuthProtocol(String pValue) throws OWMutatorException {

    }
    /**
     * Check Validations for V3PrivPassword.
     * @param pValue - Value For V3PrivPassword Field.
     */
    public void validateV3PrivPassword(String pValue) throws OWMutatorException {

    }
    /**
     * Check Validations for V3PrivProtocol.
     * @param pValue - Value For V3PrivProtocol Field.
     */
    public void validateV3PrivProtocol(String pValue) throws OWMutatorException {

    }
    /**
     * Check Validations for V3UserName.
     * @param pValue - Value For V3UserName Field.
     */
    public void validateV3UserName(String pValue) throws OWMutatorException {

    }
    /**
     * Check Validations for Version.
     * @param pValue - Value For Version Field.
     */
    public void validateVersion(Integer pValue) throws OWMutatorException {

    }
    /**
     * Check Validations for WaitTime.
     * @param pValue - Value For WaitTime Field.
     */
    public void validateWaitTime(Integer pValue) throws OWMutatorException {

    }

    /**
     * This and the two publish getters below return null whatever the bean's state, so none of
     * them supplies an object for create, delete or modify.
     */
    public Object getPublishCreate() {
        return null;
    }
    
    public Object getPublishDelete() {
        return null;
    }
    
    public Object getPublishModify() {
        return null;
    }
    
    /** 
     * Store the supplied name/value pair.
     * @param pAvp AttributeValuePair
     * @return boolean 
     */
    public boolean storeProperty(OWAttributeValuePair pAvp)
        throws OWMutatorException {
        // Each branch matches one attribute name, stores the value through the one-argument setter
        // and returns true. For integer attributes, a String value is converted through OWInteger;
        // for example, ("TTL", "30") becomes setTTL(30). Any other value is cast to Integer, so an
        // OWInteger or a Long throws ClassCastException and a null throws NullPointerException
        // when intValue is called.
        if (pAvp.getAttributeName().equals(OW_MAXREPETITIONS_NM)){
            if(pAvp.getValue() instanceof String){
                setMaxRepetitions(new OWInteger((String)pAvp.getValue()).intValue());
            }else{
                setMaxRepetitions(((java.lang.Integer)pAvp.getValue()).intValue());
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_MAXSNMPREQPKTSIZE_NM)){
            if(pAvp.getValue() instanceof String){
                setMaxSnmpReqPktSize(new OWInteger((String)pAvp.getValue()).intValue());
            }else{
                setMaxSnmpReqPktSize(((java.lang.Integer)pAvp.getValue()).intValue());
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_MAXSNMPRESPKTSIZE_NM)){
            if(pAvp.getValue() instanceof String){
                setMaxSnmpResPktSize(new OWInteger((String)pAvp.getValue()).intValue());
            }else{
                setMaxSnmpResPktSize(((java.lang.Integer)pAvp.getValue()).intValue());
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_NONREPEATERS_NM)){
            if(pAvp.getValue() instanceof String){
                setNonRepeaters(new OWInteger((String)pAvp.getValue()).intValue());
            }else{
                setNonRepeaters(((java.lang.Integer)pAvp.getValue()).intValue());
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_SNMPVENDOR_NM)){
            // For string attributes, an OWString is unwrapped with getJavaWrapperType; any other
            // value is cast to String. A null passes through, and the attribute is set to null.
            if(pAvp.getValue() instanceof OWString){
                setSnmpVendor((String)((OWString)pAvp.getValue()).getJavaWrapperType());
            }else{
                setSnmpVendor((java.lang.String)pAvp.getValue());
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_TTL_NM)){
            if(pAvp.getValue() instanceof String){
                setTTL(new OWInteger((String)pAvp.getValue()).intValue());
            }else{
                setTTL(((java.lang.Integer)pAvp.getValue()).intValue());
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_V3AUTHPASSWORD_NM)){
            if(pAvp.getValue() instanceof OWString){
                setV3AuthPassword((String)((OWString)pAvp.getValue()).getJavaWrapperType());
            }else{
                setV3AuthPassword((java.lang.String)pAvp.getValue());
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_V3AUTHPROTOCOL_NM)){
            if(pAvp.getValue() instanceof OWString){
                setV3AuthProtocol((String)((OWString)pAvp.getValue()).getJavaWrapperType());
            }else{
                setV3AuthProtocol((java.lang.String)pAvp.getValue());
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_V3PRIVPASSWORD_NM)){
            if(pAvp.getValue() instanceof OWString){
                setV3PrivPassword((String)((OWString)pAvp.getValue()).getJavaWrapperType());
            }else{
                setV3PrivPassword((java.lang.String)pAvp.getValue());
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_V3PRIVPROTOCOL_NM)){
            if(pAvp.getValue() instanceof OWString){
                setV3PrivProtocol((String)((OWString)pAvp.getValue()).getJavaWrapperType());
            }else{
                setV3PrivProtocol((java.lang.String)pAvp.getValue());
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_V3USERNAME_NM)){
            if(pAvp.getValue() instanceof OWString){
                setV3UserName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
            }else{
                setV3UserName((java.lang.String)pAvp.getValue());
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_VERSION_NM)){
            if(pAvp.getValue() instanceof String){
                setVersion(new OWInteger((String)pAvp.getValue()).intValue());
            }else{
                setVersion(((java.lang.Integer)pAvp.getValue()).intValue());
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_WAITTIME_NM)){
            if(pAvp.getValue() instanceof String){
                setWaitTime(new OWInteger((String)pAvp.getValue()).intValue());
            }else{
                setWaitTime(((java.lang.Integer)pAvp.getValue()).intValue());
            }
            return true;
        }
        // Names not matched above go to the parent, and its result is returned as-is. A false
        // result therefore comes from the parent, not from this class.
        return super.storeProperty(pAvp);
    }

    public boolean storeProperty(OWAttributeValuePair pAvp,
        boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        return storeProperty(pAvp, pSetOldValue, pMarker, false);
    } 

    public boolean storeProperty(OWAttributeValuePair pAvp,
        boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject) throws OWMutatorException {
        // This overload can run before the attribute map exists, so the map is created first.
        // Otherwise the replaceValue calls below would fail on a null classAttribs.
        if (classAttribs == null) {
            initUserAttribs();
        }
        if (pAvp.getAttributeName().equals(OW_MAXREPETITIONS_NM)){
            if(pAvp.getValue() instanceof String){
                // Integer attributes are converted here in the same way as in the one-argument
                // storeProperty, but the caller's pSetOldValue and marker are passed to the
                // three-argument setter.
                setMaxRepetitions(new OWInteger((String)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
            }else{
                setMaxRepetitions(((java.lang.Integer)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_MAXSNMPREQPKTSIZE_NM)){
            if(pAvp.getValue() instanceof String){
                setMaxSnmpReqPktSize(new OWInteger((String)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
            }else{
                setMaxSnmpReqPktSize(((java.lang.Integer)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_MAXSNMPRESPKTSIZE_NM)){
            if(pAvp.getValue() instanceof String){
                setMaxSnmpResPktSize(new OWInteger((String)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
            }else{
                setMaxSnmpResPktSize(((java.lang.Integer)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_NONREPEATERS_NM)){
            if(pAvp.getValue() instanceof String){
                setNonRepeaters(new OWInteger((String)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
            }else{
                setNonRepeaters(((java.lang.Integer)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_SNMPVENDOR_NM)){
            // Unlike the one-argument storeProperty, the string attributes skip their setter here.
            // The raw value goes straight into replaceValue without fetchIfNeedsData and without
            // unwrapping an OWString.
            classAttribs.replaceValue(OW_SNMPVENDOR_NM, pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_TTL_NM)){
            if(pAvp.getValue() instanceof String){
                setTTL(new OWInteger((String)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
            }else{
                setTTL(((java.lang.Integer)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_V3AUTHPASSWORD_NM)){
            classAttribs.replaceValue(OW_V3AUTHPASSWORD_NM, pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_V3AUTHPROTOCOL_NM)){
            classAttribs.replaceValue(OW_V3AUTHPROTOCOL_NM, pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_V3PRIVPASSWORD_NM)){
            classAttribs.replaceValue(OW_V3PRIVPASSWORD_NM, pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_V3PRIVPROTOCOL_NM)){
            classAttribs.replaceValue(OW_V3PRIVPROTOCOL_NM, pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_V3USERNAME_NM)){
            classAttribs.replaceValue(OW_V3USERNAME_NM, pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_VERSION_NM)){
            if(pAvp.getValue() instanceof String){
                setVersion(new OWInteger((String)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
            }else{
                setVersion(((java.lang.Integer)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_WAITTIME_NM)){
            if(pAvp.getValue() instanceof String){
                setWaitTime(new OWInteger((String)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
            }else{
                setWaitTime(((java.lang.Integer)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
            }
            return true;
        }

        // pResetObject is used only for names handled by the parent; none of the branches above
        // reads it.
        return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
    }
    
    
    /** 
     * Store the supplied property value in byte stream format, delegating to
     * the base class.
     * @param pName The property name
     * @param pValue - The property value as bytes
     * @param pSetOldValue - Set old value flag
     * @param pMarker - Marker Impl
     * @return boolean 
     */
    public boolean storePropertyAsBytes(String pName, byte [] pValue,
        boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {
        // The map is created before the parent handles the bytes, so the base class finds this
        // entity's entries already in place.
        if (classAttribs == null) {
            initUserAttribs();
        }

        return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
    }
    
    /** 
     * Read the supplied property in byte format, delegating to the base class.
     * A marker is required.
     * @param pName Property name
     * @param pMarker Marker Impl
     * @return byte[]
     */
    public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) {
        // The marker is checked before anything else. A call without one fails with
        // UnsupportedOperationException and does not create the attribute map.
        if(pMarker == null) {
            throw new java.lang.UnsupportedOperationException();
        }
        
        if (classAttribs == null) {
            initUserAttribs();
        }
        return super.readPropertyAsBytes(pName, pMarker);        
    } 

    /**
     * Pairs are applied in list order, so if a name appears twice the later value wins. The
     * boolean results are ignored. If an exception is thrown partway, the pairs stored before it
     * stay applied. A null list throws NullPointerException, and an empty list changes nothing.
     */
    public void storeProperties(List pValue) throws OWMutatorException {
        Iterator iter = pValue.iterator();
        while (iter.hasNext()) {
            storeProperty((OWAttributeValuePair)iter.next());
        }
    }

    public void storePropertiesWithOldValues(List pAttributeValuePairs,
        IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        java.util.Iterator iter;
        OWAttributeValuePair avp = null;

        // This bulk path can also run before the map exists, so it creates the map first.
        if (classAttribs == null) {
            initUserAttribs();
        }

        iter = pAttributeValuePairs.iterator();
        while(iter.hasNext()) {
            avp = (OWAttributeValuePair)iter.next();
            // This path skips the name dispatch, type conversion and fetchIfNeedsData used by
            // storeProperty. Each pair's new and old values are written directly under its name,
            // with false as the flag. Parent attribute names are written here too instead of being
            // passed to the parent's storeProperty.
            classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
        }
    }

    public void storeProperties(List pValue, boolean pSetOldValue,
        IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        Iterator iter = pValue.iterator();
        while (iter.hasNext()) {
            // This goes through the three-argument storeProperty, so pResetObject is always false
            // for these pairs. Order, duplicates and partial failure behave as in the one-argument
            // list version.
            storeProperty((OWAttributeValuePair)iter.next(), pSetOldValue, pMarker);
        }
    }
   
     /**
      * The BeanInfo class is found by appending "Info" to the runtime class name. For this class
      * that name is com.obviro.evbelix.core.mediation.snmp.OWSnmpAuthenticationBeanInfo.
      */
     public OWBaseBeanInfo getBaseBeanInfo() {
        // The first call reflectively creates the BeanInfo and caches it in the static field.
        // Later calls return that object without checking the caller's class again.
        if(beaninfo == null) {
            try {
                beaninfo = (OWBaseBeanInfo)OWUtility.newInstance(this.getClass().getName()+"Info");
            } catch (Exception e) {
                // Any failure to load or create the class is rethrown unchecked, with the full
                // stack trace as the message. The cache stays null, so the next call tries again.
                throw new RuntimeException(OWUtility.stackTraceToString(e));
            }
        }
        return beaninfo;
    }


		
    }
