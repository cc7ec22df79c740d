/*
 * Extends OWEZAuthentication with three string attributes, LoginPrompt, PasswordPrompt and Prompt,
 * each starting as null in the inherited classAttribs map. Getters and setters call
 * fetchIfNeedsData and then read or replace the named pair. The one-argument storeProperty unwraps
 * OWString values and calls those setters. The marker-taking overloads instead write classAttribs
 * directly, calling initUserAttribs first if the map is missing. Names it does not own go to the
 * superclass, and getJDBCTableNames adds this class's table after the superclass's list. Bean
 * metadata comes from an Info object built by class name and cached in a static field.
 */
package evbelix.ezmediation;

import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@MetaInfo(groupId = "com.obviro", artifactId = "ezmediation", version = "7.2.x-SNAPSHOT")
public class OWEZGenericAuth extends evbelix.ezmediation.OWEZAuthentication implements IOWBean, Serializable {
    /**
     * Table this class appends in getJDBCTableNames. It is also the fallback baseJDBCTableName
     * when construction up the chain leaves that unset.
     */
    public static final String JDBCTableName = "evbelix_svc_EZGenericAuth";
    /**
     * LoginPrompt reference name.
     */
    public static final String OW_LOGINPROMPT_NM = "LoginPrompt";
    /**
     * These constants are the keys in classAttribs. storeProperty compares incoming names with
     * equals, so case must match exactly.
     */
    public static final String OW_PASSWORDPROMPT_NM = "PasswordPrompt";
    public static final String OW_PROMPT_NM = "Prompt";
    /**
     * A static field belongs to its declaring class, so this cache is separate from any a
     * superclass keeps. It is null until getBaseBeanInfo first succeeds here.
     */
    private static com.obviro.runtime.OWBaseBeanInfo beaninfo = null;

    public OWEZGenericAuth() {
        // The no-argument form passes false for object notification.
        this(false);
    }

    public OWEZGenericAuth(boolean pIsObjectNotification) {
        super(pIsObjectNotification);

        // The default is applied only when the field is still null, so a table name already set
        // during superclass construction is kept.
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
        // Superclass attributes are put first, so this class's three pairs join the same map. All
        // three start with a null value.
        super.initUserAttribs();

        // classAttribs are (AttributeValuePair objects) defined inside Bean
        classAttribs.put(OW_LOGINPROMPT_NM,
            new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_LOGINPROMPT_NM,
                null, false));
        classAttribs.put(OW_PASSWORDPROMPT_NM,
            new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_PASSWORDPROMPT_NM,
                null, false));
        classAttribs.put(OW_PROMPT_NM,
            new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_PROMPT_NM,
                null, false));
    }

    public String getJDBCTableName() {
        return JDBCTableName;
    }

    public ArrayList getJDBCTableNames() {
        // The parent list may be null. This table goes last, e.g. [tables of the superclass
        // chain..., "evbelix_svc_EZGenericAuth"].
        ArrayList _superList = super.getJDBCTableNames();

        if (_superList == null) {
            _superList = new ArrayList();
        }

        // The superclass's list is changed in place and returned, with this table last.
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
     * Returns null until a value is stored, because the pair starts null.
     */
    public String getLoginPrompt() {
        fetchIfNeedsData();
        return ((String) ((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get(OW_LOGINPROMPT_NM)).getNewValue());
    }

    public String getPasswordPrompt() {
        fetchIfNeedsData();
        return ((String) ((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get(OW_PASSWORDPROMPT_NM)).getNewValue());
    }

    public String getPrompt() {
        fetchIfNeedsData();
        return ((String) ((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get(OW_PROMPT_NM)).getNewValue());
    }

    /**
     * Marker overload: the flag and marker go straight to replaceValue.
     */
    public void setLoginPrompt(String pValue,
        boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
        throws com.obviro.runtime.OWMutatorException {
        // update values
        fetchIfNeedsData();

        classAttribs.replaceValue(OW_LOGINPROMPT_NM, pValue, pSetOldValue,
            pMarker);
    }

    /**
     * Passes isNewInstance() as the flag instead of a caller-chosen one.
     */
    public void setLoginPrompt(String pValue)
        throws com.obviro.runtime.OWMutatorException {
        // update values
        fetchIfNeedsData();

        classAttribs.replaceValue(OW_LOGINPROMPT_NM, pValue, isNewInstance());
    }

    /**
     * Same two-overload pattern as LoginPrompt, applied to the PasswordPrompt pair.
     */
    public void setPasswordPrompt(String pValue,
        boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
        throws com.obviro.runtime.OWMutatorException {
        // update values
        fetchIfNeedsData();

        classAttribs.replaceValue(OW_PASSWORDPROMPT_NM, pValue, pSetOldValue,
            pMarker);
    }

    public void setPasswordPrompt(String pValue)
        throws com.obviro.runtime.OWMutatorException {
        // update values
        fetchIfNeedsData();

        classAttribs.replaceValue(OW_PASSWORDPROMPT_NM, pValue, isNewInstance());
    }

    /**
     * Same two-overload pattern as LoginPrompt, applied to the Prompt pair.
     */
    public void setPrompt(String pValue,
        boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
        throws com.obviro.runtime.OWMutatorException {
        // update values
        fetchIfNeedsData();

        classAttribs.replaceValue(OW_PROMPT_NM, pValue, pSetOldValue, pMarker);
    }

    public void setPrompt(String pValue)
        throws com.obviro.runtime.OWMutatorException {
        // update values
        fetchIfNeedsData();

        classAttribs.replaceValue(OW_PROMPT_NM, pValue, isNewInstance());
    }

    public void updateKEY() {
        // Replaces the superclass's key logic with the handle's string form.
        OW_KEY = getHandle().toString();
    }

    public int getKeyType() {
        return 0;
    }

    // grouped check rules
        /**
     * Validate value with rules.
     *
     * @param pValue String - the value to be checked
     * @throws OWMutatorException if a validation rule fails
     */
    public void validateLoginPrompt(String pValue)
        throws com.obviro.runtime.OWMutatorException {
    }
        /**
     * Validate value with rules.
     *
     * @param pValue String - the value to be checked
     * @throws OWMutatorException if a validation rule fails
     */
    public void validatePasswordPrompt(String pValue)
        throws com.obviro.runtime.OWMutatorException {
    }
        /**
     * Validate value with rules.
     *
     * @param pValue String - the value to be checked
     * @throws OWMutatorException if a validation rule fails
     */
    public void validatePrompt(String pValue)
        throws com.obviro.runtime.OWMutatorException {
    }

    /**
     * The three publish getters each return null, replacing whatever the superclass would supply.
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
     * Checks the three names in order and returns true on the first match. An OWString value is
     * unwrapped to its Java String, and any other value is cast to String. A null value is
     * therefore stored as null, while a non-String object throws ClassCastException.
     */
    public boolean storeProperty(
        com.obviro.common.utility.OWAttributeValuePair pAvp)
        throws com.obviro.runtime.OWMutatorException {
        if (pAvp.getAttributeName().equals(OW_LOGINPROMPT_NM)) {
            if (pAvp.getValue() instanceof com.obviro.runtime.OWString) {
                setLoginPrompt(((String) ((com.obviro.runtime.OWString) pAvp.getValue()).getJavaWrapperType()));
            } else {
                setLoginPrompt(((String) pAvp.getValue()));
            }

            return true;
        }
        if (pAvp.getAttributeName().equals(OW_PASSWORDPROMPT_NM)) {
            if (pAvp.getValue() instanceof com.obviro.runtime.OWString) {
                setPasswordPrompt(((String) ((com.obviro.runtime.OWString) pAvp.getValue()).getJavaWrapperType()));
            } else {
                setPasswordPrompt(((String) pAvp.getValue()));
            }

            return true;
        }
        if (pAvp.getAttributeName().equals(OW_PROMPT_NM)) {
            if (pAvp.getValue() instanceof com.obviro.runtime.OWString) {
                setPrompt(((String) ((com.obviro.runtime.OWString) pAvp.getValue()).getJavaWrapperType()));
            } else {
                setPrompt(((String) pAvp.getValue()));
            }

            return true;
        }
        // Names not matched here go to OWEZAuthentication's one-argument storeProperty.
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
            // Creates the pair map on first use. Through the super call this also registers
            // OWEZAuthentication's attributes before this class's three.
            initUserAttribs();
        }

        // Unlike the one-argument overload, values go into classAttribs exactly as given: no
        // setter, no fetchIfNeedsData call and no OWString unwrapping.
        if (pAvp.getAttributeName().equals(OW_LOGINPROMPT_NM)) {
            classAttribs.replaceValue(OW_LOGINPROMPT_NM, pAvp.getValue(),
                pSetOldValue, pMarker);

            return true;
        }
        if (pAvp.getAttributeName().equals(OW_PASSWORDPROMPT_NM)) {
            classAttribs.replaceValue(OW_PASSWORDPROMPT_NM, pAvp.getValue(),
                pSetOldValue, pMarker);

            return true;
        }
        if (pAvp.getAttributeName().equals(OW_PROMPT_NM)) {
            classAttribs.replaceValue(OW_PROMPT_NM, pAvp.getValue(), pSetOldValue,
                pMarker);

            return true;
        }
        // Other names are passed up with all four arguments unchanged.
        return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
    }

    public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        // initialize class attribute objects
        if (classAttribs == null) {
            // Makes sure the map exists before the superclass stores a property by name.
            initUserAttribs();
        }

        return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
    }

    public byte[] readPropertyAsBytes(String pName, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) {
        // A null marker is rejected first, before the map is even created.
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
        // Pairs are applied in list order through the one-argument storeProperty. An exception
        // stops the loop, and the pairs before it stay applied.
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
        // This bypasses storeProperty and the setters, so no OWString unwrapping or name dispatch
        // takes place.
        com.obviro.common.utility.OWAttributeValuePair _avp = null;
        for (Iterator _iter = pAttributeValuePairs.iterator(); _iter.hasNext();) {
            _avp = (com.obviro.common.utility.OWAttributeValuePair) _iter.next();
            classAttribs.replaceValues(_avp.getAttributeName(),
                    _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
        }
    }

    public void storeProperties(List pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
        throws com.obviro.runtime.OWMutatorException {
        // Like storeProperties(List), but each pair uses the three-argument storeProperty with the
        // given flag and marker.
        Iterator _iter = pValue.iterator();

        while (_iter.hasNext()) {
            storeProperty((com.obviro.common.utility.OWAttributeValuePair) _iter.next(), pSetOldValue, pMarker);
        }
    }

    public com.obviro.runtime.OWBaseBeanInfo getBaseBeanInfo() {
        // Built lazily on first call by appending "Info" to the runtime class name, so
        // OWEZGenericAuth resolves OWEZGenericAuthInfo.
        if (beaninfo == null) {
            try {
                // Looks up the class named after the runtime class plus "Info", e.g.
                // evbelix.ezmediation.OWEZGenericAuth gives evbelix.ezmediation.OWEZGenericAuthInfo.
                beaninfo = (com.obviro.runtime.OWBaseBeanInfo) com.obviro.common.utility.OWUtility.newInstance(getClass().getName() +
                    "Info");

                return beaninfo;
            } catch (Exception _e) {
                // A creation failure is rethrown unchecked, with the stack trace text as the
                // message. beaninfo stays null, so later calls try again.
                throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(_e));
            }
        } else {
            return beaninfo;
        }
    }
}
