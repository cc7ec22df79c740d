/*
 * Abstract persistent bean that keeps eight authentication attributes in the inherited
 * classAttribs map and derives a composite string key, OW_KEY, from six of them. Every getter and
 * setter first calls fetchIfNeedsData and then reads or replaces the value in classAttribs. The
 * single-argument setters for key attributes rebuild the key through updateKEY right after
 * writing. The storeProperty overloads take a named attribute-value pair and send it either to
 * those setters or straight into classAttribs, and hand unknown names to the superclass. The
 * bean-info object is created by reflection from the runtime class name plus "Info" and cached in
 * a static field.
 */
package com.obviro.evbelix.core.mediation.authentication;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Base bean for storing authentication information. The key is built from the
 * device IDs, connect ID, adapter type, domain and instance.
 */
@com.obviro.core.build.MetaInfo(artifactId = "ezmediation", groupId = "com.obviro", version = "7.2.x-SNAPSHOT")
public abstract class OWBaseAuthenticationBean extends com.obviro.runtime.OWBean implements com.obviro.runtime.IOWBean, java.io.Serializable {
  /**
   * Attribute names used as map keys in classAttribs and matched against pAvp.getAttributeName()
   * in every storeProperty overload, so renaming one changes both storage and routing.
   */
  public static final String OW_ADAPTERTYPE_NM = "AdapterType";
  public static final String OW_CONNECTID_NM = "ConnectID";
  public static final String OW_DEVICEID_NM = "DeviceID";
  public static final String OW_DEVICEID2_NM = "DeviceID2";
  public static final String OW_DOMAIN_NM = "Domain";
  public static final String OW_INSTANCE_NM = "Instance";
  public static final String OW_NETMASK_NM = "NetMask";
  public static final String OW_REMOTEHOST_NM = "RemoteHost";

  /**
   * Table name offered to the inherited baseJDBCTableName by the constructor and added to the list
   * built by getJDBCTableNames.
   */
  public static final String JDBCTableName = "evbelix_svc_baseauthbean";

  /**
   * Single cache shared by every subclass; getBaseBeanInfo replaces it whenever the calling
   * runtime class has a different name.
   */
  private static OWBaseBeanInfo beaninfo = null;

  public OWBaseAuthenticationBean() {
    // Defaults the object-notification flag to false.
    this(false);
  }

  public OWBaseAuthenticationBean(boolean pIsObjectNotification) {
    super(pIsObjectNotification);
    // Only fills baseJDBCTableName when it is still null, so a value already present when this
    // constructor runs is kept.
    if (baseJDBCTableName == null) {
      baseJDBCTableName = JDBCTableName;
    }
  }

  public boolean isSecure() {
    return false;
  }

  /**
   * Initiates all user level attributes.
   */
  @Override
  public void initUserAttribs() {
    // The superclass runs first so its own attributes exist before these eight are added to
    // classAttribs.
    super.initUserAttribs();
    classAttribs.put(OW_ADAPTERTYPE_NM, new OWBaseBeanAttributeValuePair(OW_ADAPTERTYPE_NM, null, false));
    classAttribs.put(OW_CONNECTID_NM, new OWBaseBeanAttributeValuePair(OW_CONNECTID_NM, null, false));
    classAttribs.put(OW_DEVICEID_NM, new OWBaseBeanAttributeValuePair(OW_DEVICEID_NM, null, false));
    classAttribs.put(OW_DEVICEID2_NM, new OWBaseBeanAttributeValuePair(OW_DEVICEID2_NM, null, false));
    classAttribs.put(OW_DOMAIN_NM, new OWBaseBeanAttributeValuePair(OW_DOMAIN_NM, null, false));
    // Instance is the only attribute with a non-null default, OWInteger 0, which getInstance
    // relies on when it casts the stored value to OWInteger and unboxes it.
    classAttribs.put(OW_INSTANCE_NM, new OWBaseBeanAttributeValuePair(OW_INSTANCE_NM, (OWInteger) new OWInteger(0)));
    classAttribs.put(OW_NETMASK_NM, new OWBaseBeanAttributeValuePair(OW_NETMASK_NM, null, false));
    classAttribs.put(OW_REMOTEHOST_NM, new OWBaseBeanAttributeValuePair(OW_REMOTEHOST_NM, null, false));
  }

  public String getJDBCTableName() {
    return "evbelix_svc_baseauthbean";
  }

  @Override
  public ArrayList getJDBCTableNames() {
    // Appends this table after whatever the superclass lists, giving parent-first order; a null
    // list from the superclass is replaced with an empty one so the add cannot fail.
    ArrayList superList = super.getJDBCTableNames();
    if (superList == null) superList = new ArrayList();
    superList.add("evbelix_svc_baseauthbean");
    return (superList);
  }

  @Override
  public boolean hasOWVector() {
    // This class adds no vector, hashtable, persistent-object or serialized attributes, so these
    // four checks simply report the superclass answer.
    return (super.hasOWVector());
  }

  @Override
  public boolean hasOWHashtable() {
    return (super.hasOWHashtable());
  }

  @Override
  public boolean hasOWPersistentObjects() {
    return (super.hasOWPersistentObjects());
  }

  @Override
  public boolean hasSerialized() {
    return (super.hasSerialized());
  }

  public String getAdapterType() {
    // fetchIfNeedsData runs before each read so a bean whose data has not been loaded yet is
    // filled first; the getter then returns the pair's new value cast to String.
    fetchIfNeedsData();
    return ((String) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_ADAPTERTYPE_NM)).getNewValue());
  }

  public String getConnectID() {
    fetchIfNeedsData();
    return ((String) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_CONNECTID_NM)).getNewValue());
  }

  public String getDeviceID() {
    fetchIfNeedsData();
    return ((String) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_DEVICEID_NM)).getNewValue());
  }

  public String getDeviceID2() {
    fetchIfNeedsData();
    return ((String) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_DEVICEID2_NM)).getNewValue());
  }

  public String getDomain() {
    fetchIfNeedsData();
    return ((String) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_DOMAIN_NM)).getNewValue());
  }

  public int getInstance() {
    // The stored value must be an OWInteger; the default of 0 set in initUserAttribs keeps this
    // cast and unboxing from meeting a null on a fresh bean.
    fetchIfNeedsData();
    return (((com.obviro.runtime.OWInteger) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_INSTANCE_NM)).getNewValue()).intValue());
  }

  public String getNetMask() {
    fetchIfNeedsData();
    return ((String) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_NETMASK_NM)).getNewValue());
  }

  public String getRemoteHost() {
    fetchIfNeedsData();
    return ((String) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_REMOTEHOST_NM)).getNewValue());
  }

  /**
   * Three-argument setters pass the caller's old-value flag and marker through to replaceValue and
   * do not call updateKEY, so OW_KEY keeps its previous value until something rebuilds it.
   */
  public void setAdapterType(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_ADAPTERTYPE_NM, pValue, pSetOldValue, pMarker);
  }

  public void setAdapterType(String pValue) throws com.obviro.runtime.OWMutatorException {
    fetchIfNeedsData();
    // isNewInstance() fills the old-value flag, so only a new instance has its old value written
    // along with the new one; updateKEY then folds the new adapter type into the key.
    classAttribs.replaceValue(OW_ADAPTERTYPE_NM, pValue, isNewInstance());
    updateKEY();
  }

  public void setConnectID(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_CONNECTID_NM, pValue, pSetOldValue, pMarker);
  }

  public void setConnectID(String pValue) throws com.obviro.runtime.OWMutatorException {
    fetchIfNeedsData();
    // ConnectID is part of the key, so the key is rebuilt after the write.
    classAttribs.replaceValue(OW_CONNECTID_NM, pValue, isNewInstance());
    updateKEY();
  }

  public void setDeviceID(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_DEVICEID_NM, pValue, pSetOldValue, pMarker);
  }

  public void setDeviceID(String pValue) throws com.obviro.runtime.OWMutatorException {
    fetchIfNeedsData();
    // DeviceID comes first in the key, so changing it changes the start of OW_KEY.
    classAttribs.replaceValue(OW_DEVICEID_NM, pValue, isNewInstance());
    updateKEY();
  }

  public void setDeviceID2(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_DEVICEID2_NM, pValue, pSetOldValue, pMarker);
  }

  public void setDeviceID2(String pValue) throws com.obviro.runtime.OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_DEVICEID2_NM, pValue, isNewInstance());
    updateKEY();
  }

  public void setDomain(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_DOMAIN_NM, pValue, pSetOldValue, pMarker);
  }

  public void setDomain(String pValue) throws com.obviro.runtime.OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_DOMAIN_NM, pValue, isNewInstance());
    updateKEY();
  }

  public void setInstance(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_INSTANCE_NM, pValue, pSetOldValue, pMarker);
  }

  public void setInstance(int pValue) throws com.obviro.runtime.OWMutatorException {
    fetchIfNeedsData();
    // The int is handed to replaceValue as it is; updateKEY then appends its decimal text as the
    // last key part.
    classAttribs.replaceValue(OW_INSTANCE_NM, pValue, isNewInstance());
    updateKEY();
  }

  public void setNetMask(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_NETMASK_NM, pValue, pSetOldValue, pMarker);
  }

  public void setNetMask(String pValue) throws com.obviro.runtime.OWMutatorException {
    fetchIfNeedsData();
    // NetMask is not a key part, so this setter does not call updateKEY.
    classAttribs.replaceValue(OW_NETMASK_NM, pValue, isNewInstance());
  }

  public void setRemoteHost(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_REMOTEHOST_NM, pValue, pSetOldValue, pMarker);
  }

  public void setRemoteHost(String pValue) throws com.obviro.runtime.OWMutatorException {
    fetchIfNeedsData();
    // RemoteHost is not a key part either, so the key is left as it was.
    classAttribs.replaceValue(OW_REMOTEHOST_NM, pValue, isNewInstance());
  }

  public boolean isPersisted() {
    // Always reports this bean as persisted, whatever its state.
    return (true);
  }

  public String getKEY() {
    fetchIfNeedsData();
    // Returns the cached OW_KEY without rebuilding it, so it reflects the attribute values as of
    // the last updateKEY call.
    return (OW_KEY);
  }

  /**
   * Builds OW_KEY by concatenating, with no separator, DeviceID, DeviceID2, ConnectID,
   * AdapterType, Domain and Instance in that order. For example "d1", null, "c", "a", "x" and 3
   * give "d1cax3", because the null DeviceID2 is skipped.
   */
  public void updateKEY() {
    fetchIfNeedsData();
    String testStr = null;
    Object testObj = null;
    // Cleared first so the first part that is kept starts a new key instead of being appended to
    // the old one.
    OW_KEY = null;

    testStr = "" + getDeviceID();
    // "" + null yields the text "null", so this branch covers both a real null and a stored string
    // "null".
    if (testStr.equals("null")) {
      testObj = readProperty(OW_DEVICEID_NM);
      // readProperty tells the two cases apart: only a stored String equal to "null" is kept as
      // the text "null", while a real null adds nothing.
      if (testObj != null && testObj instanceof String && ((String) testObj).equals("null")) {
        if (OW_KEY == null)
          OW_KEY = testStr;
        else
          OW_KEY = OW_KEY + testStr;
      }
    } else {
      if (OW_KEY == null)
        OW_KEY = testStr;
      else
        OW_KEY = OW_KEY + testStr;
    }

    testStr = "" + getDeviceID2();
    if (testStr.equals("null")) {
      testObj = readProperty(OW_DEVICEID2_NM);
      if (testObj != null && testObj instanceof String && ((String) testObj).equals("null")) {
        if (OW_KEY == null)
          OW_KEY = testStr;
        else
          OW_KEY = OW_KEY + testStr;
      }
    } else {
      if (OW_KEY == null)
        OW_KEY = testStr;
      else
        OW_KEY = OW_KEY + testStr;
    }

    testStr = "" + getConnectID();
    if (testStr.equals("null")) {
      testObj = readProperty(OW_CONNECTID_NM);
      if (testObj != null && testObj instanceof String && ((String) testObj).equals("null")) {
        if (OW_KEY == null)
          OW_KEY = testStr;
        else
          OW_KEY = OW_KEY + testStr;
      }
    } else {
      if (OW_KEY == null)
        OW_KEY = testStr;
      else
        OW_KEY = OW_KEY + testStr;
    }

    testStr = "" + getAdapterType();
    if (testStr.equals("null")) {
      testObj = readProperty(OW_ADAPTERTYPE_NM);
      if (testObj != null && testObj instanceof String && ((String) testObj).equals("null")) {
        if (OW_KEY == null)
          OW_KEY = testStr;
        else
          OW_KEY = OW_KEY + testStr;
      }
    } else {
      if (OW_KEY == null)
        OW_KEY = testStr;
      else
        OW_KEY = OW_KEY + testStr;
    }

    testStr = "" + getDomain();
    if (testStr.equals("null")) {
      testObj = readProperty(OW_DOMAIN_NM);
      if (testObj != null && testObj instanceof String && ((String) testObj).equals("null")) {
        if (OW_KEY == null)
          OW_KEY = testStr;
        else
          OW_KEY = OW_KEY + testStr;
      }
    } else {
      if (OW_KEY == null)
        OW_KEY = testStr;
      else
        OW_KEY = OW_KEY + testStr;
    }

    // An int never turns into "null", so Instance is always appended; OW_KEY therefore always ends
    // with the instance digits and is never null after this method.
    testStr = "" + getInstance();
    if (testStr.equals("null")) {
      testObj = readProperty(OW_INSTANCE_NM);
      if (testObj != null && testObj instanceof String && ((String) testObj).equals("null")) {
        if (OW_KEY == null)
          OW_KEY = testStr;
        else
          OW_KEY = OW_KEY + testStr;
      }
    } else {
      if (OW_KEY == null)
        OW_KEY = testStr;
      else
        OW_KEY = OW_KEY + testStr;
    }
  }

  /**
   * The argument is ignored; the key is always recomputed from the current attributes.
   */
  public void setKEY(String pValue) {
    updateKEY();
  }

  public int getKeyType() {
    return (2);
  }

  /**
   * No validation is done in any of these hooks; each accepts every value, including null, and a
   * subclass can override one to reject a value with OWMutatorException.
   */
  public void validateAdapterType(String pValue) throws com.obviro.runtime.OWMutatorException {
    /* by default there is no validation */
  }

  public void validateConnectID(String pValue) throws com.obviro.runtime.OWMutatorException {
    /* by default there is no validation */
  }

  public void validateDeviceID(String pValue) throws com.obviro.runtime.OWMutatorException {
    /* by default there is no validation */
  }

  public void validateDeviceID2(String pValue) throws com.obviro.runtime.OWMutatorException {
    /* by default there is no validation */
  }

  public void validateDomain(String pValue) throws com.obviro.runtime.OWMutatorException {
    /* by default there is no validation */
  }

  public void validateInstance(Integer pValue) throws com.obviro.runtime.OWMutatorException {
    /* by default there is no validation */
  }

  public void validateNetMask(String pValue) throws com.obviro.runtime.OWMutatorException {
    /* by default there is no validation */
  }

  public void validateRemoteHost(String pValue) throws com.obviro.runtime.OWMutatorException {
    /* by default there is no validation */
  }

  public Object getPublishCreate() {
    // None of the three publish hooks supplies an object; each returns null.
    return (null);
  }

  public Object getPublishDelete() {
    return (null);
  }

  public Object getPublishModify() {
    return (null);
  }

  /**
   * Updates the local object's state based on the contents of the attribute
   * value pair. The pAvp attribute name tells which attribute value is to be
   * updated. The pAvp new value attribute is the new value. The pAvp old value
   * item is ignored.
   * 
   * @param pAvp the updator identifying the item to be modified and specifying
   *    what the value should be changed to
   * @return true if the attribute was handled here or by the superclass;
   *    otherwise whatever the superclass returns
   */
  @Override
  public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp) throws com.obviro.runtime.OWMutatorException {
    // The key is rebuilt before the new value is stored; the key setters below rebuild it again
    // afterwards, so the final OW_KEY includes the new value.
    updateKEY();
    if (pAvp.getAttributeName().equals(OW_ADAPTERTYPE_NM)) {
      // OWString values are unwrapped to their Java string; any other value is cast to String
      // directly, so a value of another type throws ClassCastException.
      if (pAvp.getValue() instanceof OWString)
        setAdapterType((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
      else
        setAdapterType((String) pAvp.getValue());
      return (true);
    }
    else if (pAvp.getAttributeName().equals(OW_CONNECTID_NM)) {
      if (pAvp.getValue() instanceof OWString)
        setConnectID((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
      else
        setConnectID((String) pAvp.getValue());
      return (true);
    }
    else if (pAvp.getAttributeName().equals(OW_DEVICEID_NM)) {
      if (pAvp.getValue() instanceof OWString)
        setDeviceID((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
      else
        setDeviceID((String) pAvp.getValue());
      return (true);
    }
    else if (pAvp.getAttributeName().equals(OW_DEVICEID2_NM)) {
      if (pAvp.getValue() instanceof OWString)
        setDeviceID2((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
      else
        setDeviceID2((String) pAvp.getValue());
      return (true);
    }
    else if (pAvp.getAttributeName().equals(OW_DOMAIN_NM)) {
      if (pAvp.getValue() instanceof OWString)
        setDomain((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
      else
        setDomain((String) pAvp.getValue());
      return (true);
    }
    else if (pAvp.getAttributeName().equals(OW_INSTANCE_NM)) {
      // Instance accepts a String, parsed by the OWInteger constructor, or an Integer; any other
      // type fails the cast with ClassCastException.
      if (pAvp.getValue() instanceof String) {
        setInstance(((OWInteger) new OWInteger((String) pAvp.getValue())).intValue());
        return (true);
      }
      else {
        setInstance(((Integer) pAvp.getValue()).intValue());
        return (true);
      }
    }
    else if (pAvp.getAttributeName().equals(OW_NETMASK_NM)) {
      if (pAvp.getValue() instanceof OWString)
        setNetMask((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
      else
        setNetMask((String) pAvp.getValue());
      return (true);
    }
    else if (pAvp.getAttributeName().equals(OW_REMOTEHOST_NM)) {
      if (pAvp.getValue() instanceof OWString)
        setRemoteHost((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
      else
        setRemoteHost((String) pAvp.getValue());
      return (true);
    }
    else
      return (super.storeProperty(pAvp));
  }

  /**
   * Updates the local object's state based on the contents of the attribute
   * value pair. The pAvp attribute name tells which attribute value is to be
   * updated. The pAvp new value attribute is the new value. The pAvp old value
   * item is ignored.
   * 
   * @param pAvp the attribute value pair identifying the item to be modified and
   *    specifying what the value should be changed to
   * @param pSetOldValue whether we are to set the old value to the value
   * @param pMarker object that controls access to this property
   * @return true if the attribute was handled here; otherwise whatever the
   *    superclass returns
   * @throws com.obviro.runtime.OWMutatorException if an internal error occurs processing the request
   */
  public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    // Delegates with pResetObject set to false.
    return (storeProperty(pAvp, pSetOldValue, pMarker, false));
  }

  @Override
  public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject) throws OWMutatorException {
    // classAttribs may not exist yet on this path, so it is created before any value is written.
    if (classAttribs == null) initUserAttribs();
    // The key is rebuilt before the write, and the direct replaceValue calls below do not rebuild
    // it again. So after storing DeviceID "d2" over "d1", OW_KEY still starts with "d1" until
    // updateKEY runs again.
    updateKEY();
    if (pAvp.getAttributeName().equals(OW_ADAPTERTYPE_NM)) {
      // The value is stored exactly as given, without the OWString unwrapping done by the
      // one-argument overload.
      classAttribs.replaceValue(OW_ADAPTERTYPE_NM, pAvp.getValue(), pSetOldValue, pMarker);
      return (true);
    }
    else if (pAvp.getAttributeName().equals(OW_CONNECTID_NM)) {
      classAttribs.replaceValue(OW_CONNECTID_NM, pAvp.getValue(), pSetOldValue, pMarker);
      return (true);
    }
    else if (pAvp.getAttributeName().equals(OW_DEVICEID_NM)) {
      classAttribs.replaceValue(OW_DEVICEID_NM, pAvp.getValue(), pSetOldValue, pMarker);
      return (true);
    }
    else if (pAvp.getAttributeName().equals(OW_DEVICEID2_NM)) {
      classAttribs.replaceValue(OW_DEVICEID2_NM, pAvp.getValue(), pSetOldValue, pMarker);
      return (true);
    }
    else if (pAvp.getAttributeName().equals(OW_DOMAIN_NM)) {
      classAttribs.replaceValue(OW_DOMAIN_NM, pAvp.getValue(), pSetOldValue, pMarker);
      return (true);
    }
    else if (pAvp.getAttributeName().equals(OW_INSTANCE_NM)) {
      if (pAvp.getValue() instanceof String) {
        // Instance still goes through the typed three-argument setter, so a String is parsed and
        // an Integer unboxed before it is stored.
        setInstance(((OWInteger) new OWInteger((String) pAvp.getValue())).intValue(), pSetOldValue, pMarker);
        return (true);
      }
      else {
        setInstance(((Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
        return (true);
      }
    }
    else if (pAvp.getAttributeName().equals(OW_NETMASK_NM)) {
      classAttribs.replaceValue(OW_NETMASK_NM, pAvp.getValue(), pSetOldValue, pMarker);
      return (true);
    }
    else if (pAvp.getAttributeName().equals(OW_REMOTEHOST_NM)) {
      classAttribs.replaceValue(OW_REMOTEHOST_NM, pAvp.getValue(), pSetOldValue, pMarker);
      return (true);
    }
    else
      return (super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject));
  }

  @Override
  public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    // Ensures the attribute map exists before the superclass writes into it.
    if (classAttribs == null) initUserAttribs();
    return (super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker));
  }

  @Override
  public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) {
    // A null marker is rejected before anything else, so byte reads need the internal-use marker.
    if (pMarker == null) throw new UnsupportedOperationException();
    if (classAttribs == null) initUserAttribs();
    return (super.readPropertyAsBytes(pName, pMarker));
  }

  /**
   * Update properties in batch.
   * 
   * @see #storeProperty(com.obviro.common.utility.OWAttributeValuePair)
   * @param pValue list of OWAttributeValuePairs.
   */
  @Override
  public void storeProperties(List pValue) throws com.obviro.runtime.OWMutatorException {
    // Each pair goes through the one-argument storeProperty in list order, so key attributes
    // rebuild the key as they land. If one pair throws, the pairs before it stay applied.
    Iterator iter = pValue.iterator();
    while (iter.hasNext()) {
      storeProperty((OWAttributeValuePair) iter.next());
    }
  }

  /**
   * Update properties in batch and include old values.
   * 
   * @see #storeProperty(com.obviro.common.utility.OWAttributeValuePair)
   * @param pAttributeValuePairs list of OWAttributeValuePairs.
   * @param pMarker object that controls access to these properties
   */
  public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    if (classAttribs == null) initUserAttribs();
    OWAttributeValuePair avp = null;
    Iterator iter = pAttributeValuePairs.iterator();
    while (iter.hasNext()) {
      avp = (OWAttributeValuePair) iter.next();
      // Writes the new and old values together with a false flag and the caller's marker. This
      // path does not call updateKEY and does not unwrap OWString values, so the caller must
      // rebuild the key if a key attribute changes.
      classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
    }
  }

  /**
   * Update properties in batch, specifying whether old values to be set.
   * 
   * @see #storeProperty(com.obviro.common.utility.OWAttributeValuePair)
   * @param pValue list of OWAttributeValuePairs.
   */
  public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
    Iterator iter = pValue.iterator();
    while (iter.hasNext()) {
      // Same ordering as the one-argument batch, but each pair goes through the three-argument
      // overload, so the caller's old-value flag and marker apply to every pair.
      storeProperty((OWAttributeValuePair) iter.next(), pSetOldValue, pMarker);
    }
  }

  public OWBaseBeanInfo getBaseBeanInfo() {
    // The loaded info object is cached in a static field and reused by later calls from the same
    // runtime class.
    if (beaninfo == null || !beaninfo.getClass().getName().equals(getClass().getName() + "Info")) {
      try {
        beaninfo = (OWBaseBeanInfo) com.obviro.common.utility.OWUtility.newInstance(getClass().getName() + "Info");
        return (beaninfo);
      } catch (Exception e) {
        // Any failure to create the info class is rethrown unchecked, with the original stack
        // trace turned into the message text.
        throw new RuntimeException(OWUtility.stackTraceToString(e));
      }
    }
    else
      return (beaninfo);
  }
}
