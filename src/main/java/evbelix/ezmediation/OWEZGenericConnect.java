/*
 * A persistent bean that adds one string attribute, Prompt, to the inherited authentication bean
 * and records its own table name. Prompt lives in the inherited classAttribs map, which
 * initUserAttribs fills. The public getter and setters call fetchIfNeedsData first, so a lazily
 * loaded instance is filled before Prompt is read or written. The storeProperty overloads handle
 * the name Prompt here and pass any other name to the parent, and the bulk store methods loop over
 * them. Metadata comes from a companion class named after this class plus "Info", which is created
 * once and cached.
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

@MetaInfo(groupId="com.obviro", artifactId="ezmediation", version="7.2.x-SNAPSHOT")
public class OWEZGenericConnect extends OWEZAuthentication implements IOWBean, Serializable {

public static final String JDBCTableName = "evbelix_svc_EZGenericCon";

public static final String OW_PROMPT_NM = "Prompt";

public OWEZGenericConnect() {
  this(false);
}

public OWEZGenericConnect(boolean pIsObjectNotification) {
  // The table name is set only if it is still null after the parent constructor, so a value the
  // parent already chose is kept.
  super(pIsObjectNotification);
  if (baseJDBCTableName == null) {
    baseJDBCTableName = JDBCTableName;
  }
}

public boolean isSecure() {
  return false;
}

public void initUserAttribs() {
  super.initUserAttribs();
  // Prompt starts with a null value until a setter or storeProperty writes it.
  classAttribs.put("Prompt",new OWBaseBeanAttributeValuePair("Prompt", null, false));
}

public String getJDBCTableName() {
  return JDBCTableName;
}

/**
 * The parent's list is extended in place; if the parent returns ["A"], the result is ["A",
 * "evbelix_svc_EZGenericCon"], and if it returns null, a new list holds only this table name.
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

public String getPrompt(){
  fetchIfNeedsData();
  // Returns null while Prompt has never been set, because of the initial value from
  // initUserAttribs.
  return (String)((OWAttributeValuePair)classAttribs.get("Prompt")).getNewValue();
}
/**
 * The caller decides whether the old value is recorded and supplies the internal-use marker.
 */
public void setPrompt(String value, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
  fetchIfNeedsData();
  classAttribs.replaceValue("Prompt", value, pSetOldValue, pMarker);
}
public void setPrompt(String value) throws OWMutatorException {
  fetchIfNeedsData();
  // The old-value flag comes from isNewInstance.
  classAttribs.replaceValue("Prompt", value, isNewInstance());
}

public void updateKEY() {
    // The key is the string form of the handle, so getHandle must already return a value.
    OW_KEY = this.getHandle().toString();
}

public int getKeyType() {
        return 0;
}

/**
 * Accepts every value, including null.
 */
public void validatePrompt(String value) throws OWMutatorException {
}

/**
 * All three publish hooks return null.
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
 * An OWString value is unwrapped through getJavaWrapperType and any other value is cast to String,
 * so a different type throws ClassCastException; the value goes through setPrompt, and therefore
 * through fetchIfNeedsData.
 */
public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
  if (pAvp.getAttributeName().equals(OW_PROMPT_NM)){
    if (pAvp.getValue() instanceof OWString) {
      setPrompt((String)(((OWString)pAvp.getValue()).getJavaWrapperType()));
    }
    else {
      setPrompt((String)pAvp.getValue());
    }
    return true;
  }
  else {
    return super.storeProperty(pAvp);
  }
}

public boolean storeProperty(OWAttributeValuePair pAvp,     boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    // Delegates with pResetObject set to false.
    return storeProperty(pAvp, pSetOldValue, pMarker, false);
}

public boolean storeProperty(OWAttributeValuePair pAvp,     boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject) throws OWMutatorException {
  // Unlike setPrompt, this path makes sure classAttribs exists and stores the raw value as given,
  // with no OWString unwrapping and no fetchIfNeedsData call.
  if (classAttribs == null) { initUserAttribs(); }
  if (pAvp.getAttributeName().equals("Prompt")) {
       classAttribs.replaceValue("Prompt", pAvp.getValue(), pSetOldValue, pMarker);
    return true;
  }
  else
    return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
}

public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
  if (classAttribs == null) { initUserAttribs(); }
  return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
}

public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) {
  // A null marker is rejected with UnsupportedOperationException.
  if (pMarker == null) {throw new UnsupportedOperationException();}
  if (classAttribs == null) { initUserAttribs(); }
  return super.readPropertyAsBytes(pName, pMarker);
}

/**
 * Pairs are applied in list order through the one-argument storeProperty; if one throws, the pairs
 * before it stay applied.
 */
public void storeProperties(List pValue) throws OWMutatorException {
  Iterator _iter = pValue.iterator();
  while ( _iter.hasNext() ) {
    storeProperty((OWAttributeValuePair)_iter.next());
  }
}
public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
 if (classAttribs == null) { initUserAttribs(); }
 OWAttributeValuePair _avp = null;
 Iterator _iter = pAttributeValuePairs.iterator();
 while ( _iter.hasNext() ) {
   _avp = (OWAttributeValuePair)_iter.next();
     // Each pair's new and old values are written straight into classAttribs by name, without the
     // Prompt routing, type conversion or parent handling in storeProperty.
     classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
 }
}
public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
  Iterator _iter = pValue.iterator();
  while ( _iter.hasNext() ) {
    storeProperty((OWAttributeValuePair)_iter.next(), pSetOldValue, pMarker);
  }
}

/**
 * A static cache shared by all instances; the first call creates the info object by reflection
 * from the runtime class name plus "Info", for example evbelix.ezmediation.OWEZGenericConnectInfo.
 * A creation failure is rethrown as a RuntimeException that carries the stack trace text.
 */
private static OWBaseBeanInfo beaninfo = null;
public OWBaseBeanInfo getBaseBeanInfo() { if (beaninfo == null) {
  try {
    return beaninfo = (OWBaseBeanInfo)OWUtility.newInstance(getClass().getName() + "Info");
  }
  catch (Exception _e) {
    throw new RuntimeException(OWUtility.stackTraceToString(_e));
  }
}
  else {
    return beaninfo;
  }
}

}
