/*
 * Describes the properties, flags and types of the bean class evbelix.ezmediation.OWEZGenericAuth,
 * which it loads by name, and adds three string attributes (LoginPrompt, PasswordPrompt and
 * Prompt) to what the parent info class reports. getPropertyDescriptors appends descriptors for
 * the three to the parent's array, and isContained and isSimple mark them as simple and not
 * contained while passing every other name to the parent. initTypes registers each as
 * java.lang.String after the parent's entries. The same three names appear as constants and as
 * literals across these methods, so renaming one means changing every occurrence.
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

public class OWEZGenericAuthInfo extends evbelix.ezmediation.OWEZAuthenticationInfo  {

public static final String OW_LOGINPROMPT_NM = "LoginPrompt";
public static final String OW_PASSWORDPROMPT_NM = "PasswordPrompt";
public static final String OW_PROMPT_NM = "Prompt";

/**
 * Set by each call to getPropertyDescriptors to the bean class it loaded; a later call overwrites
 * it.
 */
private Class cls = null;
private Class [] pts = null;
private ParameterDescriptor [] pmd = null;

/**
 * The result keeps the parent's descriptors first, then the three new ones: if the parent returns
 * 5 entries, this returns 8, with the parent's at indexes 0 to 4 and LoginPrompt, PasswordPrompt
 * and Prompt at 5 to 7.
 */
public PropertyDescriptor [] getPropertyDescriptors() {
  PropertyDescriptor [] parentpds = super.getPropertyDescriptors();
  try {
    // The first attempt uses the loader that loaded this info class.
    cls = getClass().getClassLoader().loadClass("evbelix.ezmediation.OWEZGenericAuth");
    // The JavaBeans PropertyDescriptor constructor needs get and set accessor methods for the name
    // on the loaded class, and it throws IntrospectionException if they are absent, which sends
    // control to the fallback below.
    PropertyDescriptor LoginPromptPds = new PropertyDescriptor("LoginPrompt",cls);
    PropertyDescriptor PasswordPromptPds = new PropertyDescriptor("PasswordPrompt",cls);
    PropertyDescriptor PromptPds = new PropertyDescriptor("Prompt",cls);
    PropertyDescriptor [] pds = new PropertyDescriptor[]{LoginPromptPds, PasswordPromptPds, PromptPds, };
    PropertyDescriptor [] allpds = new PropertyDescriptor
      [(pds.length + parentpds.length)];
    System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
    System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
    return allpds;
  }
  catch (Exception ex) {
    try {
      // This fallback repeats the same build with the loader that OWActiveClassLoaders reports as
      // current, for when the first loader cannot see the bean class.
      cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("evbelix.ezmediation.OWEZGenericAuth");
      PropertyDescriptor LoginPromptPds = new PropertyDescriptor("LoginPrompt",cls);
      PropertyDescriptor PasswordPromptPds = new PropertyDescriptor("PasswordPrompt",cls);
      PropertyDescriptor PromptPds = new PropertyDescriptor("Prompt",cls);
      PropertyDescriptor [] pds = new PropertyDescriptor[]{LoginPromptPds, PasswordPromptPds, PromptPds, };
      PropertyDescriptor [] allpds = new PropertyDescriptor
        [(pds.length + parentpds.length)];
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      return allpds;
    }
    catch (Exception e) {
      // If both attempts fail, the result is empty, so the parent's descriptors are dropped too.
      return new PropertyDescriptor[0];
    }
  }
}

/**
 * Built on the first call and reused afterwards; the constructor receives only constant arguments.
 */
private OWEZMediation ezExtAttr = null;
public OWEZMediation getClassOWEZMediation() throws OWExtendedAttributeNotFoundException {
    if (null == ezExtAttr) {
        ezExtAttr = new OWEZMediation("1.0","null",
 "null","UEsDBBQACAgIACkBNksAAAAAAAAAAAAAAAACAAAAenPtVU1r4zAQ/StCkGOjpLksxXYpKT1ll9Ck0MNetM7UEdiSkCax8+935LVa291S+nXrTdLMe/PezICSy6Yq2RGcV0anfD6dcQY6Nzuli5TfbW/OfnDmUeqdLI2GlJ/A88sskQfcM4Jqf9H4lO8R7YUQdV1P68XUuEKcz2Zzcf9ztcn3UEnOtKwIDZXFE8+S0hRKMw8+lN2Cq5Z76Yjnt+PMOkNZKZ+s20OErlrItSIdxQE4ayn6UM2ZtLZUucTWC0KpAamYzMODH/BsEKynmAe96wKbcFzeMjRMaYVcZEljc2SoKjCHIGj77xQV3Yfo2nhkS6M15KFWQNyCt1QPmAMLqFAdKflBlp5UOyigsduTpacFeZWI4Ejs2lEvIvEVCT5KhMDrTQms68TYylV3G+dHXwgNyR6zUlSEcGdv7KWX9hYz856ZSdvj/43vFSOjpJ6JyZ0H94uSI9/jfejmxWGtpfe1cbsn9veOahKphgbptc9P2yNChaGLCB2renIhus508Cjwq+W+NJHnbfskO11zPsXu9+59797Hdq/9TLIEjX0UE5rY3v8YRFOJ9tOioQ4S4pMI/2H2F1BLBwgVjDFhuAEAAE0HAABQSwECFAAUAAgICAApATZLFYwxYbgBAABNBwAAAgAAAAAAAAAAAAAAAAAAAAAAenNQSwUGAAAAAAEAAQAwAAAA6AEAAAAA");
    }
    return ezExtAttr;
}

/**
 * The three prompts are never contained attributes; any other name gets the parent's answer.
 */
public boolean isContained(String pName){
  if (pName.equals(OW_LOGINPROMPT_NM)) {
      return false;
  }
  else if (pName.equals(OW_PASSWORDPROMPT_NM)) {
      return false;
  }
  else if (pName.equals(OW_PROMPT_NM)) {
      return false;
  }
  else
    return super.isContained(pName);
}

public boolean isSimple(String pName){
  if (pName.equals(OW_LOGINPROMPT_NM)) {
      return true;
  }
  else if (pName.equals(OW_PASSWORDPROMPT_NM)) {
      return true;
  }
  else if (pName.equals(OW_PROMPT_NM)) {
      return true;
  }
  else
    return super.isSimple(pName);
}

public void initTypes() {
  super.initTypes();
  // These entries are added after super.initTypes, so they replace any parent entry with the same
  // key.
  attribTypes.put("LoginPrompt",new OWBaseBeanAttributeValuePair("LoginPrompt","java.lang.String"));
  attribTypes.put("PasswordPrompt",new OWBaseBeanAttributeValuePair("PasswordPrompt","java.lang.String"));
  attribTypes.put("Prompt",new OWBaseBeanAttributeValuePair("Prompt","java.lang.String"));
}

public String getElementType(String pName){
  return super.getElementType(pName);
}
/**
 * Returns a new set holding the parent's encrypted names; none of the three prompts is added, so
 * they are not encrypted, and changing the returned set leaves the parent's set as it is.
 */
public Set getEncryptedAttribs() {
 HashSet _attribs = null;
    _attribs = new HashSet(0); 
_attribs.addAll(super.getEncryptedAttribs());
return _attribs;
}
}
