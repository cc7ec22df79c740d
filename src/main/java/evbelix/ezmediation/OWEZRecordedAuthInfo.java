/*
 * Extends the bean metadata of OWEZAuthenticationInfo with one property, EZAuthXML, taken from the
 * class loaded by the name evbelix.ezmediation.OWEZRecordedAuth. getPropertyDescriptors appends
 * the new descriptor after the inherited ones. The per-name queries answer for EZAuthXML and pass
 * other names to the superclass. initTypes registers EZAuthXML as a String. getEncryptedAttribs
 * adds no names of its own to the inherited set.
 */
package evbelix.ezmediation;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public class OWEZRecordedAuthInfo extends OWEZAuthenticationInfo {

    public final static String OW_EZAUTHXML_NM = "EZAuthXML";

    private Class cls = null;

    private Class[] pts = null;

    private ParameterDescriptor[] pmd = null;



    @Override
    public PropertyDescriptor[] getPropertyDescriptors() {
        // The inherited descriptors are fetched before the try block, so an exception thrown by
        // the superclass is not caught here.
        PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
        try {
            cls = getClass().getClassLoader().loadClass("evbelix.ezmediation.OWEZRecordedAuth");
            PropertyDescriptor EZAuthXMLPds = new PropertyDescriptor("EZAuthXML", cls);
 
            PropertyDescriptor[] pds = new PropertyDescriptor[] { EZAuthXMLPds };
            // If the parent returns 3 descriptors, allpds has length 4: indexes 0 to 2 keep the
            // parent's order and EZAuthXML lands at index 3.
            PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
        } catch (Exception ex) {
            // fall back to the active class loader
            try {
                cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("evbelix.ezmediation.OWEZRecordedAuth");
                PropertyDescriptor EZAuthXMLPds = new PropertyDescriptor("EZAuthXML", cls);
 
                PropertyDescriptor[] pds = new PropertyDescriptor[] { EZAuthXMLPds };
                PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
                System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
                System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
                return allpds;
            } catch (Exception e) {
                // When both loaders fail, the result is empty and the inherited descriptors are
                // dropped as well.
                return new PropertyDescriptor[0];

            }
        }
    }



    @Override
    public boolean isContained(String pName) {
        // EZAuthXML is treated as a simple, not contained, value.
        if (pName.equals("EZAuthXML")) {
            return false;
        }

        return super.isContained(pName);
    }


    @Override
    public boolean isSimple(String pName) {
        if (pName.equals("EZAuthXML")) {
            return true;
        }

        return super.isSimple(pName);
    }


    @Override
    public void initTypes() {
        // The superclass types are registered before the EZAuthXML entry is added.
        super.initTypes();

        attribTypes.put("EZAuthXML", new OWBaseBeanAttributeValuePair("EZAuthXML", "java.lang.String"));
    }

 
    @Override
    public String getElementType(String pName) {
        return super.getElementType(pName);
    }


    @Override
    public Set getEncryptedAttribs(){
        HashSet attribs = null;
        // A new set is returned, so a caller that changes it does not change the set returned by
        // the superclass.
        attribs = new HashSet(0);
        attribs.addAll(super.getEncryptedAttribs());
        return attribs;
    }
}
