/*
 * Holds the settings of one authentication record, stored in table evbelix_svc_EZAuth, as named
 * entries in the inherited classAttribs map, which initUserAttribs fills with defaults after the
 * parent's own entries. Typed getters and setters call fetchIfNeedsData before touching the map,
 * then read an entry's new value or hand a replacement to classAttribs.replaceValue. The
 * storeProperty overloads route a named attribute value pair to the matching setter or straight
 * into the map, turning String input into int or boolean where needed, and pass any name they do
 * not know to the parent class. storeProperties and storePropertiesWithOldValues apply whole lists
 * through those same paths. The table names, key, publish hooks and lazily loaded bean metadata
 * are what the parent class is given to persist and describe the bean.
 */
package evbelix.ezmediation;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.build.MetaInfo;
import com.obviro.evbelix.core.mediation.authentication.OWAuthenticationBean;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBoolean;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Persistent authentication bean stored in table evbelix_svc_EZAuth.
 */
@MetaInfo(artifactId = "ezmediation", groupId = "com.obviro", version = "7.2.x-SNAPSHOT")
public class OWEZAuthentication extends OWAuthenticationBean implements IOWBean, Serializable {

    /**
     * Returned by getJDBCTableName and appended by getJDBCTableNames. The constructor assigns the
     * same literal to baseJDBCTableName on its own, so renaming the table means changing both
     * places.
     */
    public static final String JDBCTableName = "evbelix_svc_EZAuth";

    /**
     * Each OW_*_NM constant is the key of one entry in classAttribs and the name that
     * storeProperty matches against an incoming pair. Changing a string changes both where the
     * value is kept and the name callers must send.
     */
    public static final String OW_CLOSE_NM = "Close";
    public static final String OW_COMMUNICATIONTYPE_NM = "CommunicationType";
    public static final String OW_HOSTNAME_NM = "HostName";
    public static final String OW_INCLUDECR_NM = "IncludeCR";
    public static final String OW_MAXREPETITIONS_NM = "MaxRepetitions";
    public static final String OW_MAXSNMPREQPKTSIZE_NM = "MaxSnmpReqPktSize";
    public static final String OW_MAXSNMPRESPKTSIZE_NM = "MaxSnmpResPktSize";
    public static final String OW_NONREPEATERS_NM = "NonRepeaters";
    public static final String OW_NULLCHARCHECK_NM = "NullCharCheck";
    public static final String OW_PASSWORD_NM = "Password";
    public static final String OW_PORT_NM = "Port";
    public static final String OW_SESSIONTIMEOUT_NM = "SessionTimeout";
    public static final String OW_SNMPVENDOR_NM = "SnmpVendor";
    public static final String OW_TTL_NM = "TTL";
    public static final String OW_USERNAME_NM = "UserName";
    public static final String OW_V3AUTHPASSWORD_NM = "V3AuthPassword";
    public static final String OW_V3AUTHPROTOCOL_NM = "V3AuthProtocol";
    public static final String OW_V3PRIVPASSWORD_NM = "V3PrivPassword";
    public static final String OW_V3PRIVPROTOCOL_NM = "V3PrivProtocol";
    public static final String OW_V3USERNAME_NM = "V3UserName";
    public static final String OW_VERSION_NM = "Version";
    public static final String OW_WAITTIME_NM = "WaitTime";

    /**
     * Shared by every instance of the class. getBaseBeanInfo fills it on the first successful call
     * and never clears it.
     */
    private static OWBaseBeanInfo beaninfo = null;

    //default constructor
    public OWEZAuthentication() {
        // Same as calling the boolean constructor with false.
        this(false);
    }

    //constructor
    public OWEZAuthentication(boolean pIsObjectNotification) {
        // The parent constructor runs first, so anything it sets, such as baseJDBCTableName, can
        // be seen by the check below.
        super(pIsObjectNotification);

        // Only fills the base table name when nothing has set it yet, so a name already assigned
        // is kept. The literal matches JDBCTableName.
        if (baseJDBCTableName == null) {
            baseJDBCTableName = "evbelix_svc_EZAuth";
        }
    }

    /**
     * Fixed at false for every instance. The method reads no attribute.
     */
    public boolean isSecure() {
        return false;
    }

    /**
     * Registers this bean's attributes with their default values.
     */
    public void initUserAttribs() {
        // The parent registers its attributes first, and this class adds its own entries to the
        // same inherited classAttribs map. A put with a name the parent already used would replace
        // the parent's entry.
        super.initUserAttribs();
        // Boolean attributes (Close, IncludeCR, NullCharCheck, SessionTimeout) start as
        // OWBoolean(false), so their getters return false until a setter or storeProperty changes
        // them.
        classAttribs.put(OW_CLOSE_NM,
                         new OWBaseBeanAttributeValuePair(OW_CLOSE_NM, new OWBoolean(false)));
        // String attributes are registered with a null value and a false third argument, so their
        // getters return null until a value is stored.
        classAttribs.put(OW_COMMUNICATIONTYPE_NM,
                         new OWBaseBeanAttributeValuePair(OW_COMMUNICATIONTYPE_NM, null, false));
        classAttribs.put(OW_HOSTNAME_NM,
                         new OWBaseBeanAttributeValuePair(OW_HOSTNAME_NM, null, false));
        classAttribs.put(OW_INCLUDECR_NM,
                         new OWBaseBeanAttributeValuePair(OW_INCLUDECR_NM, new OWBoolean(false)));
        // Integer attributes start as OWInteger(0), so getMaxRepetitions and the other int getters
        // return 0 on a fresh bean. The getters rely on these entries existing, because
        // classAttribs.get on a missing name would make the following getNewValue call throw
        // NullPointerException.
        classAttribs.put(OW_MAXREPETITIONS_NM,
                         new OWBaseBeanAttributeValuePair(OW_MAXREPETITIONS_NM, new OWInteger(0)));
        classAttribs.put(OW_MAXSNMPREQPKTSIZE_NM,
                         new OWBaseBeanAttributeValuePair(OW_MAXSNMPREQPKTSIZE_NM,
                                                          new OWInteger(0)));
        classAttribs.put(OW_MAXSNMPRESPKTSIZE_NM,
                         new OWBaseBeanAttributeValuePair(OW_MAXSNMPRESPKTSIZE_NM,
                                                          new OWInteger(0)));
        classAttribs.put(OW_NONREPEATERS_NM,
                         new OWBaseBeanAttributeValuePair(OW_NONREPEATERS_NM, new OWInteger(0)));
        classAttribs.put(OW_NULLCHARCHECK_NM,
                         new OWBaseBeanAttributeValuePair(OW_NULLCHARCHECK_NM,
                                                          new OWBoolean(false)));
        classAttribs.put(OW_PASSWORD_NM,
                         new OWBaseBeanAttributeValuePair(OW_PASSWORD_NM, null, false));
        classAttribs.put(OW_PORT_NM, new OWBaseBeanAttributeValuePair(OW_PORT_NM, new OWInteger(0)));
        // SessionTimeout is registered as a boolean, not a number, and its getter, setters,
        // validator and storeProperty branches all treat it as a boolean.
        classAttribs.put(OW_SESSIONTIMEOUT_NM,
                         new OWBaseBeanAttributeValuePair(OW_SESSIONTIMEOUT_NM,
                                                          new OWBoolean(false)));
        classAttribs.put(OW_SNMPVENDOR_NM,
                         new OWBaseBeanAttributeValuePair(OW_SNMPVENDOR_NM, null, false));
        classAttribs.put(OW_TTL_NM, new OWBaseBeanAttributeValuePair(OW_TTL_NM, new OWInteger(0)));
        classAttribs.put(OW_USERNAME_NM,
                         new OWBaseBeanAttributeValuePair(OW_USERNAME_NM, null, false));
        classAttribs.put(OW_V3AUTHPASSWORD_NM,
                         new OWBaseBeanAttributeValuePair(OW_V3AUTHPASSWORD_NM, null, false));
        classAttribs.put(OW_V3AUTHPROTOCOL_NM,
                         new OWBaseBeanAttributeValuePair(OW_V3AUTHPROTOCOL_NM, null, false));
        classAttribs.put(OW_V3PRIVPASSWORD_NM,
                         new OWBaseBeanAttributeValuePair(OW_V3PRIVPASSWORD_NM, null, false));
        classAttribs.put(OW_V3PRIVPROTOCOL_NM,
                         new OWBaseBeanAttributeValuePair(OW_V3PRIVPROTOCOL_NM, null, false));
        classAttribs.put(OW_V3USERNAME_NM,
                         new OWBaseBeanAttributeValuePair(OW_V3USERNAME_NM, null, false));
        classAttribs.put(OW_VERSION_NM,
                         new OWBaseBeanAttributeValuePair(OW_VERSION_NM, new OWInteger(0)));
        classAttribs.put(OW_WAITTIME_NM,
                         new OWBaseBeanAttributeValuePair(OW_WAITTIME_NM, new OWInteger(0)));
    }

    /**
     * Returns the JDBC table name.
     * 
     * @return java.lang.String
     */
    public String getJDBCTableName() {
        // Gives the class constant, not the baseJDBCTableName field the constructor may have set.
        return JDBCTableName;
    }

    // Returns the parent's table names with this bean's table appended
    public ArrayList getJDBCTableNames() {
        // The parent may return null, and in that case a new list is started. This table is always
        // added last, so for example parent tables [A] give [A, evbelix_svc_EZAuth].
        ArrayList superList = super.getJDBCTableNames();
        if (superList == null) {
            superList = new ArrayList();
        }
        // When the parent returned a list, this appends to that same list object rather than to a
        // copy.
        superList.add(JDBCTableName);
        return superList;
    }

    /**
     * Indicates if this bean has at least one OWVector.
     * 
     * @return boolean
     */
    public boolean hasOWVector() {
        // This class registers only boolean, integer and String attributes, so it adds nothing to
        // this answer. The same holds for the three checks that follow, which all forward to the
        // parent.
        return super.hasOWVector();
    }

    /**
     * Indicates if this class has at least one OWHashtable.
     * 
     * @return boolean
     */
    public boolean hasOWHashtable() {
        return super.hasOWHashtable();
    }

    /**
     * Indicates if this class has at least one OWObject (Persistable Object).
     * 
     * @return boolean
     */
    public boolean hasOWPersistentObjects() {
        return super.hasOWPersistentObjects();
    }

    /**
     * Indicates if this class has at least one Serialized value.
     * 
     * @return boolean
     */
    public boolean hasSerialized() {
        return super.hasSerialized();
    }

    //getter
    public boolean getClose() {
        // Every getter follows this pattern: fetchIfNeedsData runs first so anything the parent
        // still has to load is in the map, then the entry's new value is cast to its wrapper type.
        // A boolean entry holding anything other than an OWBoolean makes the cast throw
        // ClassCastException.
        fetchIfNeedsData();
        return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_CLOSE_NM)).getNewValue()).booleanValue();
    }

    //getter
    public String getCommunicationType() {
        fetchIfNeedsData();
        // String getters cast the new value directly, so they return null for an attribute that
        // was never set, because initUserAttribs registers it with null.
        return (String) ((OWAttributeValuePair) classAttribs.get(OW_COMMUNICATIONTYPE_NM)).getNewValue();
    }

    //getter
    public String getHostName() {
        fetchIfNeedsData();
        return (String) ((OWAttributeValuePair) classAttribs.get(OW_HOSTNAME_NM)).getNewValue();
    }

    //getter
    public boolean getIncludeCR() {
        fetchIfNeedsData();
        return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_INCLUDECR_NM)).getNewValue()).booleanValue();
    }

    //getter
    public int getMaxRepetitions() {
        fetchIfNeedsData();
        // Integer getters unwrap the OWInteger with intValue. For example, after
        // setMaxRepetitions(10) this returns 10, and on a fresh bean it returns the registered 0.
        return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_MAXREPETITIONS_NM)).getNewValue()).intValue();
    }

    //getter
    public int getMaxSnmpReqPktSize() {
        fetchIfNeedsData();
        return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_MAXSNMPREQPKTSIZE_NM)).getNewValue()).intValue();
    }

    //getter
    public int getMaxSnmpResPktSize() {
        fetchIfNeedsData();
        return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_MAXSNMPRESPKTSIZE_NM)).getNewValue()).intValue();
    }

    //getter
    public int getNonRepeaters() {
        fetchIfNeedsData();
        return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_NONREPEATERS_NM)).getNewValue()).intValue();
    }

    //getter
    public boolean getNullCharCheck() {
        fetchIfNeedsData();
        return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_NULLCHARCHECK_NM)).getNewValue()).booleanValue();
    }

    //getter
    public String getPassword() {
        fetchIfNeedsData();
        return (String) ((OWAttributeValuePair) classAttribs.get(OW_PASSWORD_NM)).getNewValue();
    }

    //getter
    public int getPort() {
        fetchIfNeedsData();
        return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_PORT_NM)).getNewValue()).intValue();
    }

    //getter
    public boolean getSessionTimeout() {
        fetchIfNeedsData();
        // Reads the same boolean entry as isSessionTimeout, so the two always agree.
        return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_SESSIONTIMEOUT_NM)).getNewValue()).booleanValue();
    }

    //getter
    public String getSnmpVendor() {
        fetchIfNeedsData();
        return (String) ((OWAttributeValuePair) classAttribs.get(OW_SNMPVENDOR_NM)).getNewValue();
    }

    //getter
    public int getTTL() {
        fetchIfNeedsData();
        return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_TTL_NM)).getNewValue()).intValue();
    }

    //getter
    public String getUserName() {
        fetchIfNeedsData();
        return (String) ((OWAttributeValuePair) classAttribs.get(OW_USERNAME_NM)).getNewValue();
    }

    //getter
    public String getV3AuthPassword() {
        fetchIfNeedsData();
        return (String) ((OWAttributeValuePair) classAttribs.get(OW_V3AUTHPASSWORD_NM)).getNewValue();
    }

    //getter
    public String getV3AuthProtocol() {
        fetchIfNeedsData();
        return (String) ((OWAttributeValuePair) classAttribs.get(OW_V3AUTHPROTOCOL_NM)).getNewValue();
    }

    //getter
    public String getV3PrivPassword() {
        fetchIfNeedsData();
        return (String) ((OWAttributeValuePair) classAttribs.get(OW_V3PRIVPASSWORD_NM)).getNewValue();
    }

    //getter
    public String getV3PrivProtocol() {
        fetchIfNeedsData();
        return (String) ((OWAttributeValuePair) classAttribs.get(OW_V3PRIVPROTOCOL_NM)).getNewValue();
    }

    //getter
    public String getV3UserName() {
        fetchIfNeedsData();
        return (String) ((OWAttributeValuePair) classAttribs.get(OW_V3USERNAME_NM)).getNewValue();
    }

    //getter
    public int getVersion() {
        fetchIfNeedsData();
        return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_VERSION_NM)).getNewValue()).intValue();
    }

    //getter
    public int getWaitTime() {
        fetchIfNeedsData();
        return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_WAITTIME_NM)).getNewValue()).intValue();
    }

    //setter
    public void setClose(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        // Setters that take pSetOldValue and a marker pass both straight to replaceValue and call
        // no validate method. storeProperty with a marker uses these for boolean and int
        // attributes.
        classAttribs.replaceValue(OW_CLOSE_NM, pValue, pSetOldValue, pMarker);
    }

    //setter
    public void setClose(boolean pValue) throws OWMutatorException {
        fetchIfNeedsData();
        // The one-argument setter form passes isNewInstance() where the marker form passes its
        // caller's pSetOldValue.
        classAttribs.replaceValue(OW_CLOSE_NM, pValue, isNewInstance());
    }

    //setter
    public void setCommunicationType(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_COMMUNICATIONTYPE_NM, pValue, pSetOldValue, pMarker);
    }

    //setter
    public void setCommunicationType(String pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_COMMUNICATIONTYPE_NM, pValue, isNewInstance());
    }

    //setter
    public void setHostName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_HOSTNAME_NM, pValue, pSetOldValue, pMarker);
    }

    //setter
    public void setHostName(String pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_HOSTNAME_NM, pValue, isNewInstance());
    }

    //setter
    public void setIncludeCR(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_INCLUDECR_NM, pValue, pSetOldValue, pMarker);
    }

    //setter
    public void setIncludeCR(boolean pValue) throws OWMutatorException {
        fetchIfNeedsData();
        // IncludeCR is one of three plain setters, with NullCharCheck and SessionTimeout, that
        // call a validator before replacing the value. A validator that threw OWMutatorException
        // would leave the old value in place. validateIncludeCR has an empty body, so here the
        // call never rejects.
        validateIncludeCR(new Boolean(pValue));
        classAttribs.replaceValue(OW_INCLUDECR_NM, pValue, isNewInstance());
    }

    //setter
    public void setMaxRepetitions(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_MAXREPETITIONS_NM, pValue, pSetOldValue, pMarker);
    }

    //setter
    public void setMaxRepetitions(int pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_MAXREPETITIONS_NM, pValue, isNewInstance());
    }

    //setter
    public void setMaxSnmpReqPktSize(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_MAXSNMPREQPKTSIZE_NM, pValue, pSetOldValue, pMarker);
    }

    //setter
    public void setMaxSnmpReqPktSize(int pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_MAXSNMPREQPKTSIZE_NM, pValue, isNewInstance());
    }

    //setter
    public void setMaxSnmpResPktSize(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_MAXSNMPRESPKTSIZE_NM, pValue, pSetOldValue, pMarker);
    }

    //setter
    public void setMaxSnmpResPktSize(int pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_MAXSNMPRESPKTSIZE_NM, pValue, isNewInstance());
    }

    //setter
    public void setNonRepeaters(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_NONREPEATERS_NM, pValue, pSetOldValue, pMarker);
    }

    //setter
    public void setNonRepeaters(int pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_NONREPEATERS_NM, pValue, isNewInstance());
    }

    //setter
    public void setNullCharCheck(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_NULLCHARCHECK_NM, pValue, pSetOldValue, pMarker);
    }

    //setter
    public void setNullCharCheck(boolean pValue) throws OWMutatorException {
        fetchIfNeedsData();
        // Same order as setIncludeCR: validate, then replace. validateNullCharCheck has an empty
        // body.
        validateNullCharCheck(new Boolean(pValue));
        classAttribs.replaceValue(OW_NULLCHARCHECK_NM, pValue, isNewInstance());
    }

    //setter
    public void setPassword(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_PASSWORD_NM, pValue, pSetOldValue, pMarker);
    }

    //setter
    public void setPassword(String pValue) throws OWMutatorException {
        fetchIfNeedsData();
        // Stores the String as given. A null argument is passed on to replaceValue unchanged.
        classAttribs.replaceValue(OW_PASSWORD_NM, pValue, isNewInstance());
    }

    //setter
    public void setPort(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_PORT_NM, pValue, pSetOldValue, pMarker);
    }

    //setter
    public void setPort(int pValue) throws OWMutatorException {
        fetchIfNeedsData();
        // No range check is made here, so any int, including 0 or a negative number, reaches
        // replaceValue.
        classAttribs.replaceValue(OW_PORT_NM, pValue, isNewInstance());
    }

    //setter
    public void setSessionTimeout(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_SESSIONTIMEOUT_NM, pValue, pSetOldValue, pMarker);
    }

    //setter
    public void setSessionTimeout(boolean pValue) throws OWMutatorException {
        fetchIfNeedsData();
        // Validates before replacing, like setIncludeCR. validateSessionTimeout has an empty body.
        validateSessionTimeout(new Boolean(pValue));
        classAttribs.replaceValue(OW_SESSIONTIMEOUT_NM, pValue, isNewInstance());
    }

    //setter
    public void setSnmpVendor(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_SNMPVENDOR_NM, pValue, pSetOldValue, pMarker);
    }

    //setter
    public void setSnmpVendor(String pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_SNMPVENDOR_NM, pValue, isNewInstance());
    }

    //setter
    public void setTTL(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_TTL_NM, pValue, pSetOldValue, pMarker);
    }

    //setter
    public void setTTL(int pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_TTL_NM, pValue, isNewInstance());
    }

    //setter
    public void setUserName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_USERNAME_NM, pValue, pSetOldValue, pMarker);
    }

    //setter
    public void setUserName(String pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_USERNAME_NM, pValue, isNewInstance());
    }

    //setter
    public void setV3AuthPassword(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_V3AUTHPASSWORD_NM, pValue, pSetOldValue, pMarker);
    }

    //setter
    public void setV3AuthPassword(String pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_V3AUTHPASSWORD_NM, pValue, isNewInstance());
    }

    //setter
    public void setV3AuthProtocol(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_V3AUTHPROTOCOL_NM, pValue, pSetOldValue, pMarker);
    }

    //setter
    public void setV3AuthProtocol(String pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_V3AUTHPROTOCOL_NM, pValue, isNewInstance());
    }

    //setter
    public void setV3PrivPassword(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_V3PRIVPASSWORD_NM, pValue, pSetOldValue, pMarker);
    }

    //setter
    public void setV3PrivPassword(String pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_V3PRIVPASSWORD_NM, pValue, isNewInstance());
    }

    //setter
    public void setV3PrivProtocol(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_V3PRIVPROTOCOL_NM, pValue, pSetOldValue, pMarker);
    }

    //setter
    public void setV3PrivProtocol(String pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_V3PRIVPROTOCOL_NM, pValue, isNewInstance());
    }

    //setter
    public void setV3UserName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_V3USERNAME_NM, pValue, pSetOldValue, pMarker);
    }

    //setter
    public void setV3UserName(String pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_V3USERNAME_NM, pValue, isNewInstance());
    }

    //setter
    public void setVersion(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_VERSION_NM, pValue, pSetOldValue, pMarker);
    }

    //setter
    public void setVersion(int pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_VERSION_NM, pValue, isNewInstance());
    }

    //setter
    public void setWaitTime(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_WAITTIME_NM, pValue, pSetOldValue, pMarker);
    }

    //setter
    public void setWaitTime(int pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_WAITTIME_NM, pValue, isNewInstance());
    }

    /**
     * Sets the OW_Key from this object's handle.
     */
    public void updateKEY() {
        // Overwrites the inherited OW_KEY with the text form of this object's handle each time it
        // is called.
        OW_KEY = getHandle().toString();
    }

    /**
     * Returns the key type that is used to persist the business object.
     */
    public int getKeyType() {
        // Returns the same constant for every instance, whatever the attributes hold.
        return 0;
    }

    /**
     * All three publish hooks (create, delete and modify) return null for this bean.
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

    //validate function
    public void validateClose(Boolean pValue) throws OWMutatorException {
    }

    //convenience boolean
    public boolean isClose() {
        // Reads the same entry as getClose, including the fetchIfNeedsData call, so either method
        // can be used.
        fetchIfNeedsData();
        return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_CLOSE_NM)).getNewValue()).booleanValue();
    }

    //validate function
    public void validateCommunicationType(String pValue) throws OWMutatorException {
    }

    //validate function
    public void validateHostName(String pValue) throws OWMutatorException {
    }

    //validate function
    public void validateIncludeCR(Boolean pValue) throws OWMutatorException {
    }

    //convenience boolean
    public boolean isIncludeCR() {
        fetchIfNeedsData();
        // Identical to getIncludeCR.
        return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_INCLUDECR_NM)).getNewValue()).booleanValue();
    }

    //validate function
    public void validateMaxRepetitions(Integer pValue) throws OWMutatorException {
    }

    //validate function
    public void validateMaxSnmpReqPktSize(Integer pValue) throws OWMutatorException {
    }

    //validate function
    public void validateMaxSnmpResPktSize(Integer pValue) throws OWMutatorException {
    }

    //validate function
    public void validateNonRepeaters(Integer pValue) throws OWMutatorException {
    }

    //validate function
    public void validateNullCharCheck(Boolean pValue) throws OWMutatorException {
    }

    //convenience boolean
    public boolean isNullCharCheck() {
        fetchIfNeedsData();
        // Identical to getNullCharCheck.
        return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_NULLCHARCHECK_NM)).getNewValue()).booleanValue();
    }

    //validate function
    public void validatePassword(String pValue) throws OWMutatorException {
    }

    //validate function
    public void validatePort(Integer pValue) throws OWMutatorException {
    }

    //validate function
    public void validateSessionTimeout(Boolean pValue) throws OWMutatorException {
    }

    //convenience boolean
    public boolean isSessionTimeout() {
        fetchIfNeedsData();
        return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_SESSIONTIMEOUT_NM)).getNewValue()).booleanValue();
    }

    //validate function
    public void validateSnmpVendor(String pValue) throws OWMutatorException {
    }

    //validate function
    public void validateTTL(Integer pValue) throws OWMutatorException {
    }

    //validate function
    public void validateUserName(String pValue) throws OWMutatorException {
    }

    //validate function
    public void validateV3AuthPassword(String pValue) throws OWMutatorException {
    }

    //validate function
    public void validateV3AuthProtocol(String pValue) throws OWMutatorException {
    }

    //validate function
    public void validateV3PrivPassword(String pValue) throws OWMutatorException {
    }

    //validate function
    public void validateV3PrivProtocol(String pValue) throws OWMutatorException {
    }

    //validate function
    public void validateV3UserName(String pValue) throws OWMutatorException {
    }

    //validate function
    public void validateVersion(Integer pValue) throws OWMutatorException {
    }

    //validate function
    public void validateWaitTime(Integer pValue) throws OWMutatorException {
    }

    /**
     * Stores the property based on its name, falling back to the parent for unknown names.
     * 
     * @param pAvp com.obviro.common.utility.OWAttributeValuePair
     */
    public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
        // Names are compared in a fixed order with case-sensitive equals, and the first match
        // stores the value and returns true. A name this class does not register falls through to
        // the parent, whose result is returned. All stores go through the one-argument setters, so
        // the three validating setters validate here too.
        if (pAvp.getAttributeName().equals(OW_CLOSE_NM)) {
            // Boolean attributes accept either a String, which the OWBoolean String constructor
            // turns into a boolean, or a Boolean. Any other type throws ClassCastException, and a
            // null value throws NullPointerException at booleanValue.
            if (pAvp.getValue() instanceof String) {
                setClose(new OWBoolean((String) pAvp.getValue()).booleanValue());
            } else {
                setClose(((Boolean) pAvp.getValue()).booleanValue());
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_COMMUNICATIONTYPE_NM)) {
            // String attributes accept an OWString, which is unwrapped through getJavaWrapperType,
            // or anything castable to String. A null value passes through as null and is stored as
            // null.
            if (pAvp.getValue() instanceof OWString) {
                setCommunicationType((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            } else {
                setCommunicationType((String) pAvp.getValue());
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_HOSTNAME_NM)) {
            if (pAvp.getValue() instanceof OWString) {
                setHostName((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            } else {
                setHostName((String) pAvp.getValue());
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_INCLUDECR_NM)) {
            if (pAvp.getValue() instanceof String) {
                setIncludeCR(new OWBoolean((String) pAvp.getValue()).booleanValue());
            } else {
                setIncludeCR(((Boolean) pAvp.getValue()).booleanValue());
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_MAXREPETITIONS_NM)) {
            // Integer attributes parse a String through OWInteger. For example, the pair
            // ("MaxRepetitions", "25") becomes new OWInteger("25").intValue(), which is 25, and
            // then setMaxRepetitions(25). A Long or other non-Integer number throws
            // ClassCastException at the cast below.
            if (pAvp.getValue() instanceof String) {
                setMaxRepetitions(new OWInteger((String) pAvp.getValue()).intValue());
            } else {
                setMaxRepetitions(((Integer) pAvp.getValue()).intValue());
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_MAXSNMPREQPKTSIZE_NM)) {
            if (pAvp.getValue() instanceof String) {
                setMaxSnmpReqPktSize(new OWInteger((String) pAvp.getValue()).intValue());
            } else {
                setMaxSnmpReqPktSize(((Integer) pAvp.getValue()).intValue());
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_MAXSNMPRESPKTSIZE_NM)) {
            if (pAvp.getValue() instanceof String) {
                setMaxSnmpResPktSize(new OWInteger((String) pAvp.getValue()).intValue());
            } else {
                setMaxSnmpResPktSize(((Integer) pAvp.getValue()).intValue());
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_NONREPEATERS_NM)) {
            if (pAvp.getValue() instanceof String) {
                setNonRepeaters(new OWInteger((String) pAvp.getValue()).intValue());
            } else {
                setNonRepeaters(((Integer) pAvp.getValue()).intValue());
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_NULLCHARCHECK_NM)) {
            if (pAvp.getValue() instanceof String) {
                setNullCharCheck(new OWBoolean((String) pAvp.getValue()).booleanValue());
            } else {
                setNullCharCheck(((Boolean) pAvp.getValue()).booleanValue());
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_PASSWORD_NM)) {
            if (pAvp.getValue() instanceof OWString) {
                setPassword((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            } else {
                setPassword((String) pAvp.getValue());
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_PORT_NM)) {
            // The pair ("Port", "161") is parsed to 161 before setPort. The pair ("Port",
            // Integer.valueOf(161)) skips parsing and gives the same stored value.
            if (pAvp.getValue() instanceof String) {
                setPort(new OWInteger((String) pAvp.getValue()).intValue());
            } else {
                setPort(((Integer) pAvp.getValue()).intValue());
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_SESSIONTIMEOUT_NM)) {
            if (pAvp.getValue() instanceof String) {
                setSessionTimeout(new OWBoolean((String) pAvp.getValue()).booleanValue());
            } else {
                setSessionTimeout(((Boolean) pAvp.getValue()).booleanValue());
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_SNMPVENDOR_NM)) {
            if (pAvp.getValue() instanceof OWString) {
                setSnmpVendor((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            } else {
                setSnmpVendor((String) pAvp.getValue());
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_TTL_NM)) {
            if (pAvp.getValue() instanceof String) {
                setTTL(new OWInteger((String) pAvp.getValue()).intValue());
            } else {
                setTTL(((Integer) pAvp.getValue()).intValue());
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_USERNAME_NM)) {
            if (pAvp.getValue() instanceof OWString) {
                setUserName((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            } else {
                setUserName((String) pAvp.getValue());
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_V3AUTHPASSWORD_NM)) {
            if (pAvp.getValue() instanceof OWString) {
                setV3AuthPassword((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            } else {
                setV3AuthPassword((String) pAvp.getValue());
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_V3AUTHPROTOCOL_NM)) {
            if (pAvp.getValue() instanceof OWString) {
                setV3AuthProtocol((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            } else {
                setV3AuthProtocol((String) pAvp.getValue());
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_V3PRIVPASSWORD_NM)) {
            if (pAvp.getValue() instanceof OWString) {
                setV3PrivPassword((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            } else {
                setV3PrivPassword((String) pAvp.getValue());
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_V3PRIVPROTOCOL_NM)) {
            if (pAvp.getValue() instanceof OWString) {
                setV3PrivProtocol((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            } else {
                setV3PrivProtocol((String) pAvp.getValue());
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_V3USERNAME_NM)) {
            if (pAvp.getValue() instanceof OWString) {
                setV3UserName((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            } else {
                setV3UserName((String) pAvp.getValue());
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_VERSION_NM)) {
            if (pAvp.getValue() instanceof String) {
                setVersion(new OWInteger((String) pAvp.getValue()).intValue());
            } else {
                setVersion(((Integer) pAvp.getValue()).intValue());
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_WAITTIME_NM)) {
            if (pAvp.getValue() instanceof String) {
                setWaitTime(new OWInteger((String) pAvp.getValue()).intValue());
            } else {
                setWaitTime(((Integer) pAvp.getValue()).intValue());
            }
            return true;
        }
        // Reached only when none of the names above matched. The parent decides whether an unknown
        // name is accepted.
        return super.storeProperty(pAvp);

    }

    /**
     * Stores the property based on its name.
     * 
     * @param pAvp com.obviro.common.utility.OWAttributeValuePair
     * @param pSetOldValue boolean
     * @param pMarker com.obviro.core.bom.IOWBOMInternalUseMarker
     */
    public boolean storeProperty(OWAttributeValuePair pAvp,
                                 boolean pSetOldValue,
                                 IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        // Same as the four-argument form with pResetObject set to false.
        return storeProperty(pAvp, pSetOldValue, pMarker, false);
    }

    /**
     * Stores the property based on its name, falling back to the parent for unknown names.
     * 
     * @param pAvp com.obviro.common.utility.OWAttributeValuePair
     * @param pSetOldValue boolean
     * @param pMarker com.obviro.core.bom.IOWBOMInternalUseMarker
     * @param pResetObject boolean
     */
    public boolean storeProperty(OWAttributeValuePair pAvp,
                                 boolean pSetOldValue,
                                 IOWBOMInternalUseMarker pMarker,
                                 boolean pResetObject) throws OWMutatorException {
        // Makes sure the map exists before any branch below writes to it directly with
        // classAttribs.replaceValue.
        if (classAttribs == null) {
            initUserAttribs();
        }
        if (pAvp.getAttributeName().equals(OW_CLOSE_NM)) {
            if (pAvp.getValue() instanceof String) {
                // Boolean and int attributes go through the marker setters, which do the same
                // String-or-wrapper conversion as the one-argument overload but call no validator.
                setClose(new OWBoolean((String) pAvp.getValue()).booleanValue(), pSetOldValue,
                         pMarker);
            } else {
                setClose(((Boolean) pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_COMMUNICATIONTYPE_NM)) {
            // String attributes are written straight into the map with pAvp.getValue() as given.
            // There is no OWString unwrapping, no String cast and no fetchIfNeedsData call, unlike
            // the one-argument overload.
            classAttribs.replaceValue(OW_COMMUNICATIONTYPE_NM, pAvp.getValue(), pSetOldValue,
                                      pMarker);
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_HOSTNAME_NM)) {
            classAttribs.replaceValue(OW_HOSTNAME_NM, pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_INCLUDECR_NM)) {
            if (pAvp.getValue() instanceof String) {
                setIncludeCR(new OWBoolean((String) pAvp.getValue()).booleanValue(), pSetOldValue,
                             pMarker);
            } else {
                setIncludeCR(((Boolean) pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_MAXREPETITIONS_NM)) {
            if (pAvp.getValue() instanceof String) {
                setMaxRepetitions(new OWInteger((String) pAvp.getValue()).intValue(), pSetOldValue,
                                  pMarker);
            } else {
                setMaxRepetitions(((Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_MAXSNMPREQPKTSIZE_NM)) {
            if (pAvp.getValue() instanceof String) {
                setMaxSnmpReqPktSize(new OWInteger((String) pAvp.getValue()).intValue(),
                                     pSetOldValue, pMarker);
            } else {
                setMaxSnmpReqPktSize(((Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_MAXSNMPRESPKTSIZE_NM)) {
            if (pAvp.getValue() instanceof String) {
                setMaxSnmpResPktSize(new OWInteger((String) pAvp.getValue()).intValue(),
                                     pSetOldValue, pMarker);
            } else {
                setMaxSnmpResPktSize(((Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_NONREPEATERS_NM)) {
            if (pAvp.getValue() instanceof String) {
                setNonRepeaters(new OWInteger((String) pAvp.getValue()).intValue(), pSetOldValue,
                                pMarker);
            } else {
                setNonRepeaters(((Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_NULLCHARCHECK_NM)) {
            if (pAvp.getValue() instanceof String) {
                setNullCharCheck(new OWBoolean((String) pAvp.getValue()).booleanValue(),
                                 pSetOldValue, pMarker);
            } else {
                setNullCharCheck(((Boolean) pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_PASSWORD_NM)) {
            // Same direct write as CommunicationType, so the stored value is whatever object the
            // pair carried.
            classAttribs.replaceValue(OW_PASSWORD_NM, pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_PORT_NM)) {
            if (pAvp.getValue() instanceof String) {
                // The pair ("Port", "8080") is stored as 8080 through setPort(8080, pSetOldValue,
                // pMarker).
                setPort(new OWInteger((String) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
            } else {
                setPort(((Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_SESSIONTIMEOUT_NM)) {
            if (pAvp.getValue() instanceof String) {
                setSessionTimeout(new OWBoolean((String) pAvp.getValue()).booleanValue(),
                                  pSetOldValue, pMarker);
            } else {
                setSessionTimeout(((Boolean) pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_SNMPVENDOR_NM)) {
            classAttribs.replaceValue(OW_SNMPVENDOR_NM, pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_TTL_NM)) {
            if (pAvp.getValue() instanceof String) {
                setTTL(new OWInteger((String) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
            } else {
                setTTL(((Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_USERNAME_NM)) {
            // The remaining String attributes (UserName and the V3 settings) all use the same
            // direct write into the map.
            classAttribs.replaceValue(OW_USERNAME_NM, pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_V3AUTHPASSWORD_NM)) {
            classAttribs.replaceValue(OW_V3AUTHPASSWORD_NM, pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_V3AUTHPROTOCOL_NM)) {
            classAttribs.replaceValue(OW_V3AUTHPROTOCOL_NM, pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_V3PRIVPASSWORD_NM)) {
            classAttribs.replaceValue(OW_V3PRIVPASSWORD_NM, pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_V3PRIVPROTOCOL_NM)) {
            classAttribs.replaceValue(OW_V3PRIVPROTOCOL_NM, pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_V3USERNAME_NM)) {
            classAttribs.replaceValue(OW_V3USERNAME_NM, pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_VERSION_NM)) {
            if (pAvp.getValue() instanceof String) {
                setVersion(new OWInteger((String) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
            } else {
                setVersion(((Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
            }
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_WAITTIME_NM)) {
            if (pAvp.getValue() instanceof String) {
                setWaitTime(new OWInteger((String) pAvp.getValue()).intValue(), pSetOldValue,
                            pMarker);
            } else {
                setWaitTime(((Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
            }
            return true;
        }
        // pResetObject is used only here, for names this class does not register.
        return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);

    }

    /**
     * Stores the property given as bytes based on its name.
     * 
     * @param pName String
     * @param pValue byte[]
     * @param pSetOldValue boolean
     * @param pMarker com.obviro.core.bom.IOWBOMInternalUseMarker
     */
    public boolean storePropertyAsBytes(String pName,
                                        byte[] pValue,
                                        boolean pSetOldValue,
                                        IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        // Creates the map if needed, then leaves byte handling for every name to the parent, since
        // no attribute here is handled as bytes.
        if (classAttribs == null) {
            initUserAttribs();
        }
        return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);

    }

    /**
     * Reads the property based on its name as bytes; requires a marker.
     * 
     * @param pName String
     * @param pMarker com.obviro.core.bom.IOWBOMInternalUseMarker
     */
    public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) {
        // A null marker is rejected before anything else, so in that case the map is not
        // initialised either.
        if (pMarker == null)
            throw new java.lang.UnsupportedOperationException();
        if (classAttribs == null) {
            initUserAttribs();
        }
        return super.readPropertyAsBytes(pName, pMarker);

    }

    /**
     * Stores each attribute value pair of the list.
     * 
     * @param pValue List
     */
    public void storeProperties(List pValue) throws OWMutatorException {
        // Applies each pair through the one-argument storeProperty in list order. An element that
        // is not an OWAttributeValuePair throws ClassCastException, and any exception stops the
        // loop with the earlier pairs already stored. An empty list changes nothing.
        Iterator iter = pValue.iterator();
        while (iter.hasNext()) {
            storeProperty((OWAttributeValuePair) iter.next());
        }
    }

    /**
     * Stores the properties based on their new AND old values.
     * 
     * @param pAttributeValuePairs List
     * @param pMarker IOWBOMInternalUseMarker
     */
    public void storePropertiesWithOldValues(List pAttributeValuePairs,
                                             IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        // Unlike storeProperties, this writes straight into the map and skips setters, String
        // conversion, validators and fetchIfNeedsData, so the map must exist first.
        if (classAttribs == null) {
            initUserAttribs();
        }
        OWAttributeValuePair avp = null;
        Iterator iter = pAttributeValuePairs.iterator();
        while (iter.hasNext()) {
            avp = (OWAttributeValuePair) iter.next();
            // Each pair supplies both its new and its old value, so after the call both sides of
            // the entry come from the list rather than from the bean's previous state. The false
            // argument is the same for every pair.
            classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(),
                                       false, pMarker);
        }
    }

    /**
     * Stores each attribute value pair of the list.
     * 
     * @param pValue List
     * @param pSetOldValue boolean
     * @param pMarker IOWBOMInternalUseMarker
     */
    public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        // Same loop as the one-argument storeProperties, but each pair goes through the marker
        // overload, so String attributes are written directly and no validator runs.
        Iterator iter = pValue.iterator();
        while (iter.hasNext()) {
            storeProperty((OWAttributeValuePair) iter.next(), pSetOldValue, pMarker);
        }
    }

    /**
     * Returns the metadata of this bean, loaded from the class named after this one
     * with the suffix "Info".
     */
    public OWBaseBeanInfo getBaseBeanInfo() {
        // Checked on every call, so only the first successful load does the reflective work. The
        // class name comes from the runtime class of the instance that makes that first call.
        if (beaninfo == null) {
            try {
                // the metadata class always has the class name, with the suffix of "Info"
                beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(getClass().getName() + "Info");
            } catch (Exception e) {
                // Any failure, such as a missing Info class or one that is not an OWBaseBeanInfo,
                // is rethrown unchecked with the stack trace as its message. beaninfo stays null,
                // so the next call tries the load again.
                throw new RuntimeException(OWUtility.stackTraceToString(e));
            }
        }
        return beaninfo;
    }
}
