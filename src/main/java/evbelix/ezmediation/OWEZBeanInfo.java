/*
 * Describes the CRUDProtocol and RowIndex properties of OWEZBean to the framework: their JavaBeans
 * property descriptors, that both are simple and not contained, and their declared Java types.
 * Names matching neither constant fall through to the superclass in isContained and isSimple.
 * getElementType and getEncryptedAttribs defer to the superclass for every name. The two name
 * constants must equal those in OWEZBean for lookups by name to match.
 */
package evbelix.ezmediation;

import java.beans.PropertyDescriptor;

public class OWEZBeanInfo extends com.obviro.runtime.OWBeanInfo {
    public static final String OW_CRUDPROTOCOL_NM = "CRUDProtocol";
    public static final String OW_ROWINDEX_NM = "RowIndex";
    private Class cls = null;
    private Class[] pts = null;
    private java.beans.ParameterDescriptor[] pmd = null;

    /**
     * Loads OWEZBean first with this class's loader. If anything in that attempt throws, it
     * retries with the framework's current class loader. If both attempts fail it returns an empty
     * array instead of throwing. Because parentpds is always empty, a successful result holds just
     * the two descriptors.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        PropertyDescriptor[] parentpds = new PropertyDescriptor[0];

        try {
            cls = (getClass().getClassLoader()).loadClass(
                    "evbelix.ezmediation.OWEZBean");

            // The JavaBeans PropertyDescriptor(String, Class) constructor looks for isCRUDProtocol
            // or getCRUDProtocol and setCRUDProtocol on the class. If the search fails it throws
            // IntrospectionException, which sends control to the fallback loader.
            PropertyDescriptor CRUDProtocolPds = new PropertyDescriptor(OW_CRUDPROTOCOL_NM,
                    cls);
            PropertyDescriptor RowIndexPds = new PropertyDescriptor(OW_ROWINDEX_NM,
                    cls);
            PropertyDescriptor[] pds = new PropertyDescriptor[] {
                    CRUDProtocolPds, RowIndexPds,
                    
                };

            // Parent descriptors come first and this class's follow. With 0 parent and 2 own
            // descriptors, allpds has length 2, with CRUDProtocol at index 0.
            PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length +
                parentpds.length];

            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

            return allpds;
        } catch (Exception ex) {
            try {
                cls = (com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader()).loadClass(
                        "evbelix.ezmediation.OWEZBean");

                PropertyDescriptor CRUDProtocolPds = new PropertyDescriptor(OW_CRUDPROTOCOL_NM,
                        cls);
                PropertyDescriptor RowIndexPds = new PropertyDescriptor(OW_ROWINDEX_NM,
                        cls);
                PropertyDescriptor[] pds = new PropertyDescriptor[] {
                        CRUDProtocolPds, RowIndexPds,
                        
                    };

                PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length +
                    parentpds.length];

                System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
                System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

                return allpds;
            } catch (Exception e) {
                // Both loaders failed, so callers get an empty descriptor array rather than an
                // exception.
                return new PropertyDescriptor[0];
            }
        }
    }

    public boolean isContained(String pName) {
        // Both names owned here report false. Any other name is answered by the superclass.
        if (pName.equals(OW_CRUDPROTOCOL_NM)) {
            return false;
        }
        if (pName.equals(OW_ROWINDEX_NM)) {
            return false;
        }
        return super.isContained(pName);
    }

    public boolean isSimple(String pName) {
        // Both own attributes are reported as simple values.
        if (pName.equals(OW_CRUDPROTOCOL_NM)) {
            return true;
        }
        if (pName.equals(OW_ROWINDEX_NM)) {
            return true;
        }
        return super.isSimple(pName);
    }

    /**
     * initialize the set user attribute objects.
     */
    public void initTypes() {
        super.initTypes();
        // CRUDProtocol is typed java.lang.Integer, with false passed as the third argument.
        // RowIndex uses the two-argument pair constructor with java.lang.String.
        attribTypes.put(OW_CRUDPROTOCOL_NM,
            new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_CRUDPROTOCOL_NM,
                "java.lang.Integer", false));
        attribTypes.put(OW_ROWINDEX_NM,
            new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_ROWINDEX_NM,
                "java.lang.String"));
    }

         /**
     * Returns the element type for the requested property.
     */
    public String getElementType(String pName) {
        String type 
            = null;
        // Every name, including this class's two, takes its element type from the superclass.
        type = super.getElementType(pName);

        return type;
    }

         /**
     * Returns the set of encrypted attribute names.
     */
    public java.util.Set getEncryptedAttribs() {
        java.util.HashSet _attribs = 
            null;

        // Returns a fresh set filled with the superclass's encrypted names and nothing added here.
        // Changing the result therefore does not change the superclass's set.
        _attribs = new java.util.HashSet(0);

        _attribs.addAll(super.getEncryptedAttribs());

        return (java.util.Set) _attribs;
    }
}
