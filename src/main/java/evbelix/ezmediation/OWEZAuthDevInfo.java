/*
 * Describes OWEZAuthDev's two string attributes to the bean runtime: it appends their property
 * descriptors after the parent's, marks them simple and not contained, registers their type as
 * java.lang.String, and adds no encrypted attributes.
 */
package evbelix.ezmediation;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public class OWEZAuthDevInfo
    extends OWEZAuthenticationInfo {

  public static final String OW_AUTHCLASS_NM = "AuthClass";
  public static final String OW_AUTHXML_NM = "AuthXML";

  private Class cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;

  /**
   * Tries this class's own loader first, then OWActiveClassLoaders' current loader. Each
   * PropertyDescriptor needs getAuthClass/setAuthClass style accessors on the loaded class.
   * Example: 3 parent descriptors give 5, with AuthClass at index 3 and AuthXML at index 4.
   */
  public PropertyDescriptor[] getPropertyDescriptors() {
    PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
    try {
      cls = getClass().getClassLoader().loadClass("evbelix.ezmediation.OWEZAuthDev");
      PropertyDescriptor AuthClassPds = new PropertyDescriptor("AuthClass", cls);
      PropertyDescriptor AuthXMLPds = new PropertyDescriptor("AuthXML", cls);
      PropertyDescriptor[] pds = new PropertyDescriptor[] {AuthClassPds, AuthXMLPds};
      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      return allpds;
    }
    catch (Exception ex) {
      try {
        cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("evbelix.ezmediation.OWEZAuthDev");
        PropertyDescriptor AuthClassPds = new PropertyDescriptor("AuthClass", cls);
        PropertyDescriptor AuthXMLPds = new PropertyDescriptor("AuthXML", cls);
        PropertyDescriptor[] pds = new PropertyDescriptor[] {AuthClassPds, AuthXMLPds};
        PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
        return allpds;
      }
      catch (Exception e) {
        // If both loaders fail the result is empty, which drops the parent descriptors as well.
        return new PropertyDescriptor[0];
      }
    }
  }

  public boolean isContained(String pName) {
    if (pName.equals(OW_AUTHCLASS_NM)) { return false; }
    if (pName.equals(OW_AUTHXML_NM)) { return false; }

    return super.isContained(pName);
  }

  public boolean isSimple(String pName) {
    if (pName.equals(OW_AUTHCLASS_NM)) { return true; }
    if (pName.equals(OW_AUTHXML_NM)) { return true; }

    return super.isSimple(pName);
  }

  public void initTypes() {
    super.initTypes();
    attribTypes.put(OW_AUTHCLASS_NM, new OWBaseBeanAttributeValuePair(OW_AUTHCLASS_NM, "java.lang.String"));
    attribTypes.put(OW_AUTHXML_NM, new OWBaseBeanAttributeValuePair(OW_AUTHXML_NM, "java.lang.String"));
  }

  public String getElementType(String pName) {
    return super.getElementType(pName);
  }

  /**
   * Returns a new set copying the parent's encrypted names; neither attribute here is added.
   */
  public Set getEncryptedAttribs()
  {
    HashSet _attribs = null;
    _attribs = new HashSet(0);
    _attribs.addAll(super.getEncryptedAttribs());
    return _attribs;
  }

}
