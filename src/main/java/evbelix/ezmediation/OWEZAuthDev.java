/*
 * Persistent bean that adds two string attributes, AuthClass and AuthXML, on top of
 * OWEZAuthentication, with its own columns in the evbelix_svc_EZAuthDev table. Values live in the
 * inherited classAttribs map, where initUserAttribs registers them; the typed getters and setters
 * call fetchIfNeedsData before touching it, and the storeProperty overloads route generic
 * name-value pairs to the two keys and pass every other name to the parent. Type metadata comes
 * from the companion OWEZAuthDevInfo class, found by name.
 */
package evbelix.ezmediation;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@MetaInfo(artifactId="ezmediation", groupId="com.obviro", version="7.2.x-SNAPSHOT")
public class OWEZAuthDev
    extends OWEZAuthentication
    implements IOWBean, Serializable {
    /**
     * Table for this class's own columns; getJDBCTableNames appends it after the parent's tables.
     */
    public static final String JDBCTableName = "evbelix_svc_EZAuthDev";

  public static final String OW_AUTHCLASS_NM = "AuthClass";
  public static final String OW_AUTHXML_NM = "AuthXML";

  /**
   * Static, so one info object is shared by all OWEZAuthDev instances; it is filled on the first
   * getBaseBeanInfo call.
   */
  private static OWBaseBeanInfo beaninfo = null;

  public OWEZAuthDev() {
    this(false);
  }

  public OWEZAuthDev(boolean pIsObjectNotification) {
    super(pIsObjectNotification);

    // Fills the table name only when the parent constructor left it null, so a value already set
    // there is kept.
    if (baseJDBCTableName == null) {
      baseJDBCTableName = "evbelix_svc_EZAuthDev";
    }
  }

  public boolean isSecure() {
    return false;
  }

  /**
   * Parent attributes are registered first; both new entries start with a null value.
   */
  public void initUserAttribs() {
    super.initUserAttribs();
    classAttribs.put(OW_AUTHCLASS_NM, new OWBaseBeanAttributeValuePair(OW_AUTHCLASS_NM, null, false));
    classAttribs.put(OW_AUTHXML_NM, new OWBaseBeanAttributeValuePair(OW_AUTHXML_NM, null, false));
  }

  public String getJDBCTableName() {
    return JDBCTableName;
  }

  /**
   * Example: a parent list [T] becomes [T, evbelix_svc_EZAuthDev], and a null parent list becomes
   * a one-element list. The list returned by the parent is extended in place.
   */
  public ArrayList getJDBCTableNames() {
    ArrayList _superList = super.getJDBCTableNames();

    if (_superList == null) {
      _superList = new ArrayList();
    }
    _superList.add(JDBCTableName);

    return _superList;
  }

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
   * Loads the bean's data first if needed, then returns the attribute's new value cast to String.
   */
  public String getAuthClass() {
    fetchIfNeedsData();
    return (String)((OWAttributeValuePair)classAttribs.get(OW_AUTHCLASS_NM)).getNewValue();
  }

  public String getAuthXML() {
    fetchIfNeedsData();
    return (String)((OWAttributeValuePair)classAttribs.get(OW_AUTHXML_NM)).getNewValue();
  }


  /**
   * Marker form: the caller decides through pSetOldValue whether the old value is also set.
   */
  public void setAuthClass(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_AUTHCLASS_NM, pValue, pSetOldValue, pMarker);
  }

  /**
   * Plain form passes isNewInstance() as the flag of the three-argument replaceValue.
   */
  public void setAuthClass(String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_AUTHCLASS_NM, pValue, isNewInstance());
  }

  public void setAuthXML(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_AUTHXML_NM, pValue, pSetOldValue, pMarker);
  }

  public void setAuthXML(String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_AUTHXML_NM, pValue, isNewInstance());
  }

  /**
   * OW_KEY is rebuilt from the handle's string form on each call.
   */
  public void updateKEY() {
    OW_KEY = getHandle().toString();
  }

  public int getKeyType() {
    return 0;
  }


  /**
   * Validation hooks for the two attributes accept any value, including null.
   */
  public void validateAuthClass(String pValue) throws OWMutatorException { }

  public void validateAuthXML(String pValue) throws OWMutatorException { }

  /**
   * All three publish hooks return null for this bean.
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
   * OWString values are unwrapped to their Java string before the typed setter runs; any other
   * value is cast to String, so a non-string value throws ClassCastException. Returns true once
   * one of the two names is handled.
   */
  public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
    if(pAvp.getAttributeName().equals(OW_AUTHCLASS_NM)) {
      if (pAvp.getValue() instanceof OWString) {
        setAuthClass((String)((OWString)pAvp.getValue()).getJavaWrapperType());
      }
      else {
        setAuthClass((String)pAvp.getValue());
      }
      return true;
    }

    if(pAvp.getAttributeName().equals(OW_AUTHXML_NM)) {
      if (pAvp.getValue() instanceof OWString) {
        setAuthXML((String)((OWString)pAvp.getValue()).getJavaWrapperType());
      }
      else {
        setAuthXML((String)pAvp.getValue());
      }
      return true;
    }


    return super.storeProperty(pAvp);
  }

  /**
   * Delegates with pResetObject set to false.
   */
  public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    return storeProperty(pAvp,pSetOldValue,pMarker,false);
  }

  /**
   * Unlike the one-argument form, this path skips fetchIfNeedsData and stores the value as given,
   * without unwrapping OWString; classAttribs is created on demand first.
   */
  public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject) throws OWMutatorException {
    if (classAttribs==null) initUserAttribs();
    if(pAvp.getAttributeName().equals(OW_AUTHCLASS_NM)) {
      classAttribs.replaceValue(OW_AUTHCLASS_NM,pAvp.getValue(),pSetOldValue,pMarker);
      return true;
    }

    if(pAvp.getAttributeName().equals(OW_AUTHXML_NM)) {
      classAttribs.replaceValue(OW_AUTHXML_NM,pAvp.getValue(),pSetOldValue,pMarker);
      return true;
    }


    return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
  }

  public boolean storePropertyAsBytes(String pName, byte[] pValue,boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    if (classAttribs==null) initUserAttribs();
    return super.storePropertyAsBytes(pName, pValue,pSetOldValue,pMarker);
  }

  public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) {
    // A null marker is rejected before any lookup.
    if (pMarker == null) { throw new UnsupportedOperationException(); }
    if (classAttribs==null) initUserAttribs();
    return super.readPropertyAsBytes(pName,pMarker);
  }


  /**
   * Each pair goes through the single-argument storeProperty, so OWString unwrapping and the typed
   * setters apply; an empty list changes nothing.
   */
  public void storeProperties(List pValue) throws OWMutatorException {
    Iterator _iter = pValue.iterator();

    while(_iter.hasNext()) {
      storeProperty((OWAttributeValuePair)_iter.next());
    }
  }

  public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    if (classAttribs==null) initUserAttribs();
    OWAttributeValuePair _avp = null;
    Iterator _iter = pAttributeValuePairs.iterator();
    while(_iter.hasNext()) {
      _avp = (OWAttributeValuePair)_iter.next();
      // New and old values are written together for each pair, with no check on the attribute name
      // here.
      classAttribs.replaceValues(_avp.getAttributeName(),_avp.getNewValue(),_avp.getOldValue(),false,pMarker);
    }
  }

  public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    Iterator _iter = pValue.iterator();

    while(_iter.hasNext()) {
      storeProperty((OWAttributeValuePair)_iter.next(),pSetOldValue,pMarker);
    }

  }

  public OWBaseBeanInfo getBaseBeanInfo() {
    // The info class is found by name, as this class name plus Info (for example
    // evbelix.ezmediation.OWEZAuthDevInfo), and is cached in a static field shared by all instances.
    if (beaninfo == null) {
      try {
        beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(getClass().getName()+"Info");
        return beaninfo;
      }
      catch (Exception _e) {
        // beaninfo stays null on failure, so the next call tries again; the cause's stack trace
        // becomes the message.
        throw new RuntimeException(OWUtility.stackTraceToString(_e));
      }
    } else {
      return beaninfo;
    }
  }

} //end of class
