/*
 * Defines a persistent bean with two attributes, CRUDProtocol and RowIndex, held as
 * attribute-value pairs in the inherited classAttribs map under their name constants. CRUDProtocol
 * starts as OWInteger 0 and RowIndex starts as null. Typed getters and setters call
 * fetchIfNeedsData and then read or replace a pair. The storeProperty overloads route a generic
 * pair by name either to those setters or straight into classAttribs, and pass any other name to
 * the superclass. Entry points that can run before the map exists call initUserAttribs first. Bean
 * metadata comes from an Info object built by class name and cached in a static field.
 */
package evbelix.ezmediation;

import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Attribute values live in the classAttribs map rather than in Java fields, so every read and
 * write goes through the pair stored under the name constant.
 */
@MetaInfo(groupId = "com.obviro", artifactId = "ezmediation", version = "7.2.x-SNAPSHOT")
public class OWEZBean extends com.obviro.runtime.OWBean implements IOWBean, Serializable {
    /**
     * Table this class adds to the table list. It is also the fallback baseJDBCTableName when the
     * superclass constructor leaves that unset.
     */
    public static final String JDBCTableName = "evbelix_svc_EZBean";
    /**
     * CRUDProtocol reference name.
     */
    public static final String OW_CRUDPROTOCOL_NM = "CRUDProtocol";
    /**
     * RowIndex reference name.
     */
    public static final String OW_ROWINDEX_NM = "RowIndex";
    /**
     * Shared by all instances of this class and set by the first successful getBaseBeanInfo call.
     * It stays null until then.
     */
    private static com.obviro.runtime.OWBaseBeanInfo beaninfo = null;

    /**
     * The no-argument form passes false for object notification.
     */
    public OWEZBean() {
        this(false);
    }

    public OWEZBean(boolean pIsObjectNotification) {
        super(pIsObjectNotification);

        // This default is applied only when the field is still null, so a value already set during
        // superclass construction is kept.
        if (baseJDBCTableName == null) {
            baseJDBCTableName = JDBCTableName;
        }
    }

    public boolean isSecure() {
        return false;
    }

    /**
     * initialize the set user attribute objects.
     */
    public void initUserAttribs() {
        // Superclass attributes are registered first. The two puts below then add this class's
        // pairs to the same map.
        super.initUserAttribs();

        // classAttribs are (AttributeValuePair objects) defined inside Bean
        classAttribs.put(OW_CRUDPROTOCOL_NM, new OWBaseBeanAttributeValuePair(OW_CRUDPROTOCOL_NM, new com.obviro.runtime.OWInteger(0)));
        // RowIndex starts with a null value, so getRowIndex returns null on a fresh bean, while
        // getCRUDProtocol returns 0 from the OWInteger default above.
        classAttribs.put(OW_ROWINDEX_NM, new OWBaseBeanAttributeValuePair(OW_ROWINDEX_NM, null, false));
    }

    public String getJDBCTableName() {
        return JDBCTableName;
    }

    /**
     * Returns the very list the superclass gave back, with this table added at the end, rather
     * than a copy whenever that list is not null.
     */
    public ArrayList getJDBCTableNames() {
        // The parent list may be null. This table is appended last, e.g. [parent tables...,
        // "evbelix_svc_EZBean"].
        ArrayList _superList = super.getJDBCTableNames();

        if (_superList == null) {
            _superList = new ArrayList();
        }

        _superList.add(JDBCTableName);

        return _superList;
    }

    /**
     * These four has* overrides only delegate to the superclass and add nothing of their own.
     */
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

    public int getCRUDProtocol() {
        // Each getter and setter here calls this before touching classAttribs.
        fetchIfNeedsData();
        // Takes the pair's new value and unboxes it. The cast expects an OWInteger, which is the
        // type of the default pair built in initUserAttribs.
        return (((com.obviro.runtime.OWInteger) ((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get(OW_CRUDPROTOCOL_NM)).getNewValue()).intValue());
    }

    public String getRowIndex() {
        fetchIfNeedsData();
        // Returns the pair's new value cast to String. It is null until a value is stored.
        return ((String) ((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get(OW_ROWINDEX_NM)).getNewValue());
    }

    /**
     * Overload for callers that choose the flag and marker themselves. Both are handed unchanged
     * to replaceValue.
     */
    public void setCRUDProtocol(int pValue,
        boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
        throws com.obviro.runtime.OWMutatorException {
        // update values
        fetchIfNeedsData();

        classAttribs.replaceValue(OW_CRUDPROTOCOL_NM, pValue, pSetOldValue, pMarker);
    }

    /**
     * Where the marker overload passes pSetOldValue, this one passes isNewInstance(), so the flag
     * depends on whether the instance is new.
     */
    public void setCRUDProtocol(int pValue)
        throws com.obviro.runtime.OWMutatorException {
        // update values
        fetchIfNeedsData();

        classAttribs.replaceValue(OW_CRUDPROTOCOL_NM, pValue, isNewInstance());
    }

    /**
     * Same pattern as the CRUDProtocol marker setter, applied to the RowIndex pair.
     */
    public void setRowIndex(String pValue,
        boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
        throws com.obviro.runtime.OWMutatorException {
        // update values
        fetchIfNeedsData();

        classAttribs.replaceValue(OW_ROWINDEX_NM, pValue, pSetOldValue, pMarker);
    }

    /**
     * Same as setCRUDProtocol(int): isNewInstance() takes the place of a caller-supplied flag.
     */
    public void setRowIndex(String pValue)
        throws com.obviro.runtime.OWMutatorException {
        // update values
        fetchIfNeedsData();

        classAttribs.replaceValue(OW_ROWINDEX_NM, pValue, isNewInstance());
    }

    public void updateKEY() {
        // OW_KEY becomes the handle's string form, so the key follows the handle.
        OW_KEY = getHandle().toString();
    }

    public int getKeyType() {
        return 0;
    }

    // grouped check rules
        /**
     * Validate value with rules.
     *
     * @param pValue Integer - the value to be checked
     * @throws OWMutatorException if a validation rule fails
     */
    public void validateCRUDProtocol(Integer pValue)
        throws com.obviro.runtime.OWMutatorException {
    }
        /**
     * Validate value with rules.
     *
     * @param pValue String - the value to be checked
     * @throws OWMutatorException if a validation rule fails
     */
    public void validateRowIndex(String pValue)
        throws com.obviro.runtime.OWMutatorException {
    }

    /**
     * The three publish getters each return null, so this class supplies no create, delete or
     * modify publish object.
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
     * Dispatches on the attribute name and returns true for either of the two names handled here.
     * CRUDProtocol takes a String wrapped in OWInteger, and any other value is cast to Integer.
     * RowIndex unwraps an OWString and otherwise casts to String.
     */
    public boolean storeProperty(
        com.obviro.common.utility.OWAttributeValuePair pAvp)
        throws com.obviro.runtime.OWMutatorException {
        if (pAvp.getAttributeName().equals(OW_CRUDPROTOCOL_NM)) {
            // Example: a null value is not a String, so it reaches the Integer branch, and the
            // cast then intValue() throws NullPointerException before anything is stored.
            if (pAvp.getValue() instanceof String) {
                setCRUDProtocol((new com.obviro.runtime.OWInteger((String)(String)pAvp.getValue())).intValue());

                return true;
            } else {
                setCRUDProtocol(((Integer) pAvp.getValue()).intValue());

                return true;
            }
        }
        // A null RowIndex value fails the OWString check, is cast to String and is stored as null.
        if (pAvp.getAttributeName().equals(OW_ROWINDEX_NM)) {
            if (pAvp.getValue() instanceof com.obviro.runtime.OWString) {
                setRowIndex(((String) ((com.obviro.runtime.OWString) pAvp.getValue()).getJavaWrapperType()));
            } else {
                setRowIndex(((String) pAvp.getValue()));
            }

            return true;
        }
        // Names not matched above go to the superclass's one-argument storeProperty.
        return super.storeProperty(pAvp);
    }

    public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp,
        boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
        throws com.obviro.runtime.OWMutatorException {
        // Delegates with pResetObject set to false.
        return storeProperty(pAvp, pSetOldValue, pMarker, false);
    }

    /**
     * Stores an AttributeValuePair directly to the appropriate java object attribute.
     */
    public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp,
        boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker, boolean pResetObject)
        throws com.obviro.runtime.OWMutatorException {
        // initialize class attribute objects
        if (classAttribs == null) {
            // Builds the pair map on first use. This path can be reached before classAttribs
            // exists, and the replaceValue calls below need the map.
            initUserAttribs();
        }

        // CRUDProtocol still goes through its marker setter, so fetchIfNeedsData runs. RowIndex
        // below skips its setter and writes classAttribs directly.
        if (pAvp.getAttributeName().equals(OW_CRUDPROTOCOL_NM)) {
            if (pAvp.getValue() instanceof String) {
                setCRUDProtocol((new com.obviro.runtime.OWInteger((String)(String)pAvp.getValue())).intValue(), pSetOldValue, pMarker);

                return true;
            } else {
                setCRUDProtocol(((Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);

                return true;
            }
        }
        if (pAvp.getAttributeName().equals(OW_ROWINDEX_NM)) {
            // An OWString is unwrapped to its Java String. Any other value is stored as given.
            if (pAvp.getValue() instanceof com.obviro.runtime.OWString) {
                classAttribs.replaceValue(OW_ROWINDEX_NM, ((String) ((com.obviro.runtime.OWString) pAvp.getValue()).getJavaWrapperType()), pSetOldValue, pMarker);
            } else {
                // Values that are not OWString are stored without a String cast. Unlike the
                // one-argument storeProperty, any object type is accepted here.
                classAttribs.replaceValue(OW_ROWINDEX_NM, pAvp.getValue(), pSetOldValue, pMarker);
            }

            return true;
        }
        // Names this class does not own are passed up with all four arguments unchanged.
        return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
    }

    public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        // initialize class attribute objects
        if (classAttribs == null) {
            // Makes sure the map exists before the superclass reads or writes a property by name.
            initUserAttribs();
        }

        return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
    }

    public byte[] readPropertyAsBytes(String pName, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) {
        // A null marker is rejected before anything else, so this read needs an
        // IOWBOMInternalUseMarker.
        if (pMarker == null) {
            throw new UnsupportedOperationException();
        }
        // initialize class attribute objects
        if (classAttribs == null) {
            initUserAttribs();
        }

        return super.readPropertyAsBytes(pName, pMarker);
    }

    public void storeProperties(List pValue)
        throws com.obviro.runtime.OWMutatorException {
        // Pairs are applied in list order through the one-argument storeProperty. A later pair for
        // the same name overwrites an earlier one. An exception stops the loop, and the pairs
        // before it stay applied.
        Iterator _iter = pValue.iterator();

        while (_iter.hasNext()) {
            storeProperty((com.obviro.common.utility.OWAttributeValuePair) _iter.next());
        }
    }

    public void storePropertiesWithOldValues(List pAttributeValuePairs, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
        throws com.obviro.runtime.OWMutatorException {
        // initialize class attribute objects
        if (classAttribs == null) {
            initUserAttribs();
        }

        // Each pair goes straight to replaceValues with its new and old values and the flag false.
        // This skips storeProperty and the typed setters, so no OWString unwrapping or String
        // conversion happens.
        com.obviro.common.utility.OWAttributeValuePair _avp = null;
        for (Iterator _iter = pAttributeValuePairs.iterator(); _iter.hasNext();) {
            _avp = (com.obviro.common.utility.OWAttributeValuePair) _iter.next();
            classAttribs.replaceValues(_avp.getAttributeName(),
                    _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
        }
    }

    /**
     * Like storeProperties(List), but each pair goes through the three-argument storeProperty with
     * the given flag and marker.
     */
    public void storeProperties(List pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
        throws com.obviro.runtime.OWMutatorException {
        Iterator _iter = pValue.iterator();

        while (_iter.hasNext()) {
            storeProperty((com.obviro.common.utility.OWAttributeValuePair) _iter.next(), pSetOldValue, pMarker);
        }
    }

    public com.obviro.runtime.OWBaseBeanInfo getBaseBeanInfo() {
        if (beaninfo == null) {
            try {
                // Looks up the class named after the runtime class plus "Info", e.g.
                // evbelix.ezmediation.OWEZBean gives evbelix.ezmediation.OWEZBeanInfo.
                beaninfo = (com.obviro.runtime.OWBaseBeanInfo) com.obviro.common.utility.OWUtility.newInstance(getClass().getName() +
                    "Info");

                return beaninfo;
            } catch (Exception _e) {
                // A failure to create or cast the Info instance is rethrown unchecked, with the
                // stack trace text as the message. beaninfo is assigned only on success, so it
                // stays null and a later call tries again.
                throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(_e));
            }
        } else {
            return beaninfo;
        }
    }
}
