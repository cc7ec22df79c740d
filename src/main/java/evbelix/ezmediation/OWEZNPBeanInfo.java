/*
 * Supplies bean metadata for two properties, CRUDProtocol and RowIndex, of the class loaded by the
 * name evbelix.ezmediation.OWEZNPBean. getPropertyDescriptors builds java.beans descriptors for
 * both names from that class. isContained, isSimple and initTypes answer for the same two names
 * and hand every other name to the superclass. initTypes records a value type for each name in the
 * inherited attribTypes map.
 */
package evbelix.ezmediation;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class OWEZNPBeanInfo  extends OWBaseBeanInfo {

    public final static String OW_CRUDPROTOCOL_NM = "CRUDProtocol";

    public final static String OW_ROWINDEX_NM = "RowIndex";

    private Class cls = null;

    private Class[] pts = null;

    private ParameterDescriptor[] pmd = null;

    private PropertyDescriptor[] ppd = null;




    /**
     * The parent list here is an empty local array rather than a superclass result, so the
     * returned array holds only the two descriptors built below. Each PropertyDescriptor
     * constructor throws if the loaded class lacks the matching getter and setter, for example
     * getCRUDProtocol and setCRUDProtocol.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
        try {
            // The class is tried first through the loader that loaded this info class; the cls
            // field is overwritten on every call.
            cls = getClass().getClassLoader().loadClass("evbelix.ezmediation.OWEZNPBean");
            PropertyDescriptor CRUDProtocolPds = new PropertyDescriptor("CRUDProtocol", cls);
            PropertyDescriptor RowIndexPds = new PropertyDescriptor("RowIndex", cls);
 
            PropertyDescriptor[] pds = new PropertyDescriptor[] { CRUDProtocolPds, RowIndexPds };
            // With parentpds of length 0 and pds of length 2, allpds has length 2: the first copy
            // moves nothing and the second fills indexes 0 and 1.
            PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
        } catch (Exception ex) {
            // fall back to the active class loader
            try {
                // Any failure on the first attempt, whether loading or introspecting, retries the
                // same steps through the framework's current class loader.
                cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("evbelix.ezmediation.OWEZNPBean");
                PropertyDescriptor CRUDProtocolPds = new PropertyDescriptor("CRUDProtocol", cls);
                PropertyDescriptor RowIndexPds = new PropertyDescriptor("RowIndex", cls);
 
                PropertyDescriptor[] pds = new PropertyDescriptor[] { CRUDProtocolPds, RowIndexPds };
                PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
                System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
                System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
                return allpds;
            } catch (Exception e) {
                // If both loaders fail, callers get an empty array instead of an exception.
                return new PropertyDescriptor[0];

            }
        }
    }



    @Override
    public boolean isContained(String pName) {
        // Both properties are reported as not contained and as simple values; other names defer to
        // the superclass.
        if (pName.equals("CRUDProtocol")) {
            return false;
        }
        if (pName.equals("RowIndex")) {
            return false;
        }

        return super.isContained(pName);
    }


    @Override
    public boolean isSimple(String pName) {
        if (pName.equals("CRUDProtocol")) {
            return true;
        }
        if (pName.equals("RowIndex")) {
            return true;
        }

        return super.isSimple(pName);
    }


    @Override
    public void initTypes() {
        super.initTypes();

        // These entries are added after super.initTypes, so the parent's types are registered
        // first; CRUDProtocol maps to Integer and RowIndex to String.
        attribTypes.put("CRUDProtocol", new OWBaseBeanAttributeValuePair("CRUDProtocol", "java.lang.Integer"));
        attribTypes.put("RowIndex", new OWBaseBeanAttributeValuePair("RowIndex", "java.lang.String"));
    }

 
    @Override
    public String getElementType(String pName) {
        return super.getElementType(pName);
    }

}
