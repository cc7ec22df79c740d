/*
 * A bean that adds two attributes to the inherited OWNPBean attribute map: CRUDProtocol, an
 * integer that defaults to 0, and RowIndex, a string that defaults to null. The constructor puts
 * both into classAttribs, the getters read their new values, and the setters replace them.
 * storeProperty converts incoming values to the types the setters expect and passes any other name
 * to the parent. Its bean info comes from a fixed class name, is created on first use and is
 * cached statically.
 */
package evbelix.ezmediation;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWNPBean;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class OWEZNPBean extends OWNPBean implements IOWNPBean, Serializable {

private static OWBaseBeanInfo baseBeanInfo = null;


public static final String OW_CRUDPROTOCOL_NM = "CRUDProtocol";
public static final String OW_ROWINDEX_NM = "RowIndex";

public OWEZNPBean() {
  super();
  // CRUDProtocol is stored as an OWInteger so that getCRUDProtocol can cast and unwrap it right
  // away.
  classAttribs.put("CRUDProtocol", new OWBaseBeanAttributeValuePair("CRUDProtocol", new OWInteger(0)));
  classAttribs.put("RowIndex", new OWBaseBeanAttributeValuePair("RowIndex", null, false));
}

public boolean isContained(String pName){
  if (pName.equals(OW_CRUDPROTOCOL_NM)) {
      return false;
  }
  else if (pName.equals(OW_ROWINDEX_NM)) {
      return false;
  }
  else
    return super.isContained(pName);
}
public boolean isSimple(String pName){
  if (pName.equals(OW_CRUDPROTOCOL_NM)) {
      return true;
  }
  else if (pName.equals(OW_ROWINDEX_NM)) {
      return true;
  }
  else
    return super.isSimple(pName);
}

public OWBaseBeanInfo getBaseBeanInfo() {
  // Creates evbelix.ezmediation.OWEZNPBeanInfo once by reflection and reuses it for all instances;
  // a failure is rethrown as a RuntimeException with the stack trace text.
  if (baseBeanInfo == null) {
    try {
      return baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("evbelix.ezmediation.OWEZNPBeanInfo");
    }
    catch (Exception _e) {
      throw new RuntimeException(OWUtility.stackTraceToString(_e));
    }
  }
  else {
    return baseBeanInfo;
  }
}

public boolean hasOWVector() {
  return super.hasOWVector();
}

public boolean hasOWHashtable() {
  return super.hasOWHashtable();
}

public boolean hasSerialized() {
  return super.hasSerialized();
}

public int getCRUDProtocol(){
  // Unwraps the stored OWInteger to an int; the default gives 0.
  return ((OWInteger)((OWAttributeValuePair)classAttribs.get("CRUDProtocol")).getNewValue()).intValue();
}
public String getRowIndex(){
  return (String)((OWAttributeValuePair)classAttribs.get("RowIndex")).getNewValue();
}

public void setCRUDProtocol(int value) throws OWMutatorException {
  // Both setters pass true as the third argument to replaceValue, unlike the caller-chosen flag in
  // the store methods.
  classAttribs.replaceValue("CRUDProtocol", value, true);
}
public void setRowIndex(String value) throws OWMutatorException {
  classAttribs.replaceValue("RowIndex", value, true);
}

/**
 * Both validators accept every value.
 */
public void validateCRUDProtocol(Integer value) throws OWMutatorException {
}
public void validateRowIndex(String value) throws OWMutatorException {
}

public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
  if (pAvp.getAttributeName().equals("CRUDProtocol")) {
    // A String value is parsed through OWInteger, so "3" sets 3; any other value is cast to
    // Integer and unboxed, so a null value throws NullPointerException.
    if (pAvp.getValue() instanceof String) {
      setCRUDProtocol(new OWInteger((String)(String)pAvp.getValue()).intValue());
    }
    else{
      setCRUDProtocol(((Integer)pAvp.getValue()));
    }
    return true;
  }
  else if (pAvp.getAttributeName().equals("RowIndex")) {
    // An OWString value is unwrapped to its Java string; any other value is cast to String.
    if (pAvp.getValue() instanceof OWString) {
      setRowIndex((String)(((OWString)pAvp.getValue()).getJavaWrapperType()));
    }
    else {
      setRowIndex((String)pAvp.getValue());
    }
    return true;
  }
  return super.storeProperty(pAvp);
}

/**
 * Pairs are applied in list order; an exception leaves the earlier pairs applied.
 */
public void storeProperties(List pValue) throws OWMutatorException {
  Iterator _iter = pValue.iterator();
  while ( _iter.hasNext() ) {
    storeProperty((OWAttributeValuePair)_iter.next());
  }
}
public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
 // Makes sure classAttribs exists, then writes each pair's new and old values directly by name,
 // skipping the conversions in storeProperty.
 if (classAttribs == null) { initUserAttribs(); }
 OWAttributeValuePair _avp = null;
 Iterator _iter = pAttributeValuePairs.iterator();
 while ( _iter.hasNext() ) {
   _avp = (OWAttributeValuePair)_iter.next();
     classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
 }
}
}
