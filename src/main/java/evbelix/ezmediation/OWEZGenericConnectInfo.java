/*
 * Describes the Prompt attribute of evbelix.ezmediation.OWEZGenericConnect, which it loads by
 * name, on top of what the parent info class reports. It adds one property descriptor, marks
 * Prompt as simple and not contained, and registers its type as java.lang.String. Every other name
 * is passed to the parent.
 */
package evbelix.ezmediation;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWEZMediation;
import com.obviro.runtime.OWExtendedAttributeNotFoundException;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public class OWEZGenericConnectInfo extends evbelix.ezmediation.OWEZAuthenticationInfo  {

public static final String OW_PROMPT_NM = "Prompt";

/**
 * Set by each call to getPropertyDescriptors to the bean class it loaded.
 */
private Class cls = null;
private Class [] pts = null;
private ParameterDescriptor [] pmd = null;

/**
 * If the parent returns 5 descriptors, the result has 6, with Prompt last at index 5.
 */
public PropertyDescriptor [] getPropertyDescriptors() {
  PropertyDescriptor [] parentpds = super.getPropertyDescriptors();
  try {
    cls = getClass().getClassLoader().loadClass("evbelix.ezmediation.OWEZGenericConnect");
    // The constructor throws IntrospectionException if the loaded class lacks the accessor methods
    // for Prompt, which sends control to the fallback.
    PropertyDescriptor PromptPds = new PropertyDescriptor("Prompt",cls);
    PropertyDescriptor [] pds = new PropertyDescriptor[]{PromptPds, };
    PropertyDescriptor [] allpds = new PropertyDescriptor
      [(pds.length + parentpds.length)];
    System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
    System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
    return allpds;
  }
  catch (Exception ex) {
    try {
      // The fallback retries with the current loader from OWActiveClassLoaders when this class's
      // own loader cannot load the bean class or build the descriptor.
      cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("evbelix.ezmediation.OWEZGenericConnect");
      PropertyDescriptor PromptPds = new PropertyDescriptor("Prompt",cls);
      PropertyDescriptor [] pds = new PropertyDescriptor[]{PromptPds, };
      PropertyDescriptor [] allpds = new PropertyDescriptor
        [(pds.length + parentpds.length)];
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      return allpds;
    }
    catch (Exception e) {
      // If both loaders fail, even the parent's descriptors are dropped from the result.
      return new PropertyDescriptor[0];
    }
  }
}

/**
 * Created on the first call from constant arguments and returned unchanged afterwards.
 */
private OWEZMediation ezExtAttr = null;
public OWEZMediation getClassOWEZMediation() throws OWExtendedAttributeNotFoundException {
    if (null == ezExtAttr) {
        ezExtAttr = new OWEZMediation("1.0","null",
 "null","UEsDBBQACAgIACkBNksAAAAAAAAAAAAAAAACAAAAenNtkD8LwjAQxfdCv8Nx4KjVzSGpiODk4FA3l1hDW2j+kFxFv71JWqFIt/B77927Czu8VQ8v6XxnNMfdZosgdW2enW443qrzeo+HMs/yjImBWtBCSY5SWfpgwACsN02nJ17JXkuCS0QIwtq+qwWlyZQkBOtMCHNcXdMDIeUr6dSpFc5zvIeklz7uM6durAuFoo4T/VSZuuA4MixKVqSB425k7F8qGn6UPQyRUQuOmRDvMwMtmCaBFfFjgv4FUEsHCEOv1+67AAAASwEAAFBLAQIUABQACAgIACkBNktDr9fuuwAAAEsBAAACAAAAAAAAAAAAAAAAAAAAAAB6c1BLBQYAAAAAAQABADAAAADrAAAAAAA=");
    }
    return ezExtAttr;
}

public boolean isContained(String pName){
  if (pName.equals(OW_PROMPT_NM)) {
      return false;
  }
  else
    return super.isContained(pName);
}

public boolean isSimple(String pName){
  if (pName.equals(OW_PROMPT_NM)) {
      return true;
  }
  else
    return super.isSimple(pName);
}

public void initTypes() {
  super.initTypes();
  // Added after the parent's types, so it replaces any parent entry named Prompt.
  attribTypes.put("Prompt",new OWBaseBeanAttributeValuePair("Prompt","java.lang.String"));
}

public String getElementType(String pName){
  return super.getElementType(pName);
}
/**
 * Returns a new set copied from the parent's; Prompt is not encrypted.
 */
public Set getEncryptedAttribs() {
 HashSet _attribs = null;
    _attribs = new HashSet(0); 
_attribs.addAll(super.getEncryptedAttribs());
return _attribs;
}
}
