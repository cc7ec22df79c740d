package com.obviro.evbelix.core.mediation.entity;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Persistent Partition entity.
 */
@MetaInfo(artifactId = "ezmediation", version = "7.2.x-SNAPSHOT", groupId = "com.obviro")
public class Partition extends OWBean implements IOWBean, Serializable {

    // Static Attributes
    private static OWBaseBeanInfo beaninfo = null;

    // Constants used by JDBC Persistent Methods
    public final static String JDBCTableName = "evbelix_svc_ezpartition";

    // OW Attribute Names
    public final static String OW_DESCRIPTION_NM = "Description";
    /**
     * These names are the attribute map keys and must match the constants in PartitionInfo
     * character for character.
     */
    public final static String OW_DOMAIN_NM = "Domain";
    public final static String OW_ICON_NM = "Icon";
    public final static String OW_NAME_NM = "Name";
    public final static String OW_ROUTINGENTRIES_NM = "RoutingEntries";

    /**
     * Constructor
     */
    public Partition() {
        this(false);
    }

    /**
     * Constructor
     *
     * @param pIsObjectNotification True if this object is being pulled in from an ObjectNotification
     */
    public Partition(final boolean pIsObjectNotification) {
        super(pIsObjectNotification);
        // Only fill the shared table name when the superclass left it null, so a value already set
        // is kept.
        if (baseJDBCTableName == null) {
            baseJDBCTableName = JDBCTableName;
        }
    }

    /**
     * The isSecure method is called by the BOM APIs to determine if
     * the object type implements the isSecure flag.
     *
     * @return false
     */
    public boolean isSecure() {
        return false;
    }

    /**
     * Initialize the user attributes of this object
     */
    @Override
    public void initUserAttribs() {
        super.initUserAttribs();
        // Scalar attributes start out null. RoutingEntries starts as an empty OWSet of Strings,
        // matching the element type PartitionInfo reports.
        classAttribs.put(OW_DESCRIPTION_NM, new OWBaseBeanAttributeValuePair(OW_DESCRIPTION_NM, null, false));
        classAttribs.put(OW_DOMAIN_NM, new OWBaseBeanAttributeValuePair(OW_DOMAIN_NM, null, false));
        classAttribs.put(OW_ICON_NM, new OWBaseBeanAttributeValuePair(OW_ICON_NM, null, false));
        classAttribs.put(OW_NAME_NM, new OWBaseBeanAttributeValuePair(OW_NAME_NM, null, false));
        try {
            classAttribs.put(OW_ROUTINGENTRIES_NM, new OWAttributeValuePair(OW_ROUTINGENTRIES_NM,
                    new OWSet(getClass().getClassLoader().loadClass("java.lang.String"))));
        } catch (ClassNotFoundException e) {
            // If the String class cannot be loaded, RoutingEntries is left out of the map, and the
            // getters and setters below then have no pair to read.
            e.printStackTrace();
        }
    }

    /**
     * @return db table name
     */
    public String getJDBCTableName() {
        return JDBCTableName;
    }

    /**
     * @return List where each element is a String with the table name
     */
    @Override
    public ArrayList getJDBCTableNames() {
        // The superclass tables come first and this entity's table is appended last. A null list
        // from the superclass is treated as empty, so the result always holds at least this table.
        ArrayList superList = super.getJDBCTableNames();
        if (superList == null) {
            superList = new ArrayList();
        }
        superList.add(JDBCTableName);
        return superList;
    }

    /**
     * Delegates to the superclass.
     *
     * @return boolean
     */
    @Override
    public boolean hasOWVector() {
        return super.hasOWVector();
    }

    /**
     * Delegates to the superclass.
     *
     * @return boolean
     */
    @Override
    public boolean hasOWHashtable() {
        return super.hasOWHashtable();
    }

    /**
     * Delegates to the superclass.
     *
     * @return boolean
     */
    @Override
    public boolean hasOWPersistentObjects() {
        return super.hasOWPersistentObjects();
    }

    /**
     * The hasSerialized method is called by the BOM APIs to determine if
     * the object type has any serialized data.
     *
     * @return true
     */
    @Override
    public boolean hasSerialized() {
        return true;
    }

    /**
     * Get the value of the Description attribute
     *
     * @return the Description
     */
    public String getDescription() {

        // Make sure the object is set up before continuing
        fetchIfNeedsData();

        // Return the wrapper of the specified attribute name
        return (String) ((OWAttributeValuePair) classAttribs.get(OW_DESCRIPTION_NM))
                .getNewValue();

    }

    /**
     * Get the value of the Domain attribute
     *
     * @return the Domain
     */
    public String getDomain() {

        // Make sure the object is set up before continuing
        fetchIfNeedsData();

        // Return the wrapper of the specified attribute name
        return (String) ((OWAttributeValuePair) classAttribs.get(OW_DOMAIN_NM))
                .getNewValue();

    }

    /**
     * Get the value of the Icon attribute
     *
     * @return the Icon
     */
    public String getIcon() {

        // Make sure the object is set up before continuing
        fetchIfNeedsData();

        // Return the wrapper of the specified attribute name
        return (String) ((OWAttributeValuePair) classAttribs.get(OW_ICON_NM))
                .getNewValue();

    }

    /**
     * Get the value of the Name attribute
     *
     * @return the Name
     */
    public String getName() {

        // Make sure the object is set up before continuing
        fetchIfNeedsData();

        // Return the wrapper of the specified attribute name
        return (String) ((OWAttributeValuePair) classAttribs.get(OW_NAME_NM))
                .getNewValue();

    }

    /**
     * Get the value of the RoutingEntries attribute
     *
     * @return the RoutingEntries
     */
    public OWSet getRoutingEntries() {

        // Make sure the object is set up before continuing
        fetchIfNeedsData();

        // Return the wrapper of the specified attribute name. 
        Object tmpObject = ((OWAttributeValuePair) classAttribs.get(OW_ROUTINGENTRIES_NM))
                .getNewValue();

        // Every read clears the set's changed flag. Only the setters in this class set it back to
        // true.
        if (tmpObject != null) {
            ((OWSet) tmpObject).setHasChanged(false);
        }

        return (OWSet) tmpObject;

    }

    /**
     * Set the value of the Description attribute
     *
     * @param pValue*
     * @param pSetOldValue
     * @param pMarker
     * @throws OWMutatorException
     */
    public void setDescription(final String pValue, final boolean pSetOldValue, final IOWBOMInternalUseMarker pMarker)
            throws OWMutatorException {

        // Make sure the object is set up before continuing
        fetchIfNeedsData();

        // Put the value into the attribute. 
        classAttribs.replaceValue(OW_DESCRIPTION_NM, pValue, pSetOldValue, pMarker);

    }

    /**
     * Set the value of the Description attribute
     *
     * @param pValue
     * @throws OWMutatorException
     */
    public void setDescription(final String pValue)
            throws OWMutatorException {

        // Make sure the object is set up before continuing
        fetchIfNeedsData();

        // Put the value into the attribute. 
        classAttribs.replaceValue(OW_DESCRIPTION_NM, pValue, isNewInstance());
    }

    /**
     * Set the value of the Domain attribute
     *
     * @param pValue*
     * @param pSetOldValue
     * @param pMarker
     * @throws OWMutatorException
     */
    public void setDomain(final String pValue, final boolean pSetOldValue, final IOWBOMInternalUseMarker pMarker)
            throws OWMutatorException {

        // Make sure the object is set up before continuing
        fetchIfNeedsData();

        // Put the value into the attribute. 
        classAttribs.replaceValue(OW_DOMAIN_NM, pValue, pSetOldValue, pMarker);

    }

    /**
     * Set the value of the Domain attribute
     *
     * @param pValue
     * @throws OWMutatorException
     */
    public void setDomain(final String pValue)
            throws OWMutatorException {

        // Make sure the object is set up before continuing
        fetchIfNeedsData();

        // Put the value into the attribute. 
        classAttribs.replaceValue(OW_DOMAIN_NM, pValue, isNewInstance());
    }

    /**
     * Set the value of the Icon attribute
     *
     * @param pValue*
     * @param pSetOldValue
     * @param pMarker
     * @throws OWMutatorException
     */
    public void setIcon(final String pValue, final boolean pSetOldValue, final IOWBOMInternalUseMarker pMarker)
            throws OWMutatorException {

        // Make sure the object is set up before continuing
        fetchIfNeedsData();

        // Put the value into the attribute. 
        classAttribs.replaceValue(OW_ICON_NM, pValue, pSetOldValue, pMarker);

    }

    /**
     * Set the value of the Icon attribute
     *
     * @param pValue
     * @throws OWMutatorException
     */
    public void setIcon(final String pValue)
            throws OWMutatorException {

        // Make sure the object is set up before continuing
        fetchIfNeedsData();

        // Put the value into the attribute. 
        classAttribs.replaceValue(OW_ICON_NM, pValue, isNewInstance());
    }

    /**
     * Set the value of the Name attribute
     *
     * @param pValue*
     * @param pSetOldValue
     * @param pMarker
     * @throws OWMutatorException
     */
    public void setName(final String pValue, final boolean pSetOldValue, final IOWBOMInternalUseMarker pMarker)
            throws OWMutatorException {

        // Make sure the object is set up before continuing
        fetchIfNeedsData();

        // Put the value into the attribute. 
        classAttribs.replaceValue(OW_NAME_NM, pValue, pSetOldValue, pMarker);

    }

    /**
     * Set the value of the Name attribute
     *
     * @param pValue
     * @throws OWMutatorException
     */
    public void setName(final String pValue)
            throws OWMutatorException {

        // Make sure the object is set up before continuing
        fetchIfNeedsData();

        // Put the value into the attribute. 
        classAttribs.replaceValue(OW_NAME_NM, pValue, isNewInstance());
    }

    /**
     * Set the value of the RoutingEntries attribute
     *
     * @param pValue*
     * @param pSetOldValue
     * @param pMarker
     * @throws OWMutatorException
     */
    public void setRoutingEntries(final OWSet pValue, final boolean pSetOldValue, final IOWBOMInternalUseMarker pMarker)
            throws OWMutatorException {

        // Make sure the object is set up before continuing
        fetchIfNeedsData();

        // Put the value into the attribute.
        classAttribs.replaceValue(OW_ROUTINGENTRIES_NM, pValue, pSetOldValue, pMarker);
        // Replace a null value with an empty OWSet.
        Object tmpObject = ((OWAttributeValuePair) classAttribs.get(OW_ROUTINGENTRIES_NM))
                .getNewValue();
        // A null argument is swapped for a fresh empty String set, so RoutingEntries is not left
        // null. This second store uses isNewInstance() rather than the caller's pSetOldValue and
        // pMarker.
        if (tmpObject == null) {
            try {
                classAttribs.replaceValue(OW_ROUTINGENTRIES_NM, new OWSet(getClass().getClassLoader().loadClass("java.lang.String")), isNewInstance());
            } catch (ClassNotFoundException e) {
                // If String cannot be loaded, the attribute keeps the null just stored.
                e.printStackTrace();
            }

        }
    }

    /**
     * Set the value of the RoutingEntries attribute
     *
     * @param pValue
     * @throws OWMutatorException
     */
    public void setRoutingEntries(final OWSet pValue)
            throws OWMutatorException {

        // Make sure the object is set up before continuing
        fetchIfNeedsData();

        // Put the value into the attribute. 
        classAttribs.replaceValue(OW_ROUTINGENTRIES_NM, pValue, isNewInstance());
        // Replace a null value with an empty OWSet.
        Object tmpObject = ((OWAttributeValuePair) classAttribs.get(OW_ROUTINGENTRIES_NM))
                .getNewValue();
        // Same null-to-empty replacement as the three-argument setter.
        if (tmpObject == null) {
            try {
                classAttribs.replaceValue(OW_ROUTINGENTRIES_NM, new OWSet(getClass().getClassLoader().loadClass("java.lang.String")), isNewInstance());
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

        }
        // tmpObject was read before the null replacement above, so a null argument leaves the new
        // empty set's changed flag untouched. Only a non-null set passed in is marked changed.
        if (tmpObject != null) {
            ((OWSet) tmpObject).setHasChanged(true);
        }
    }

    /**
     * Update the key value for this instance of the object.
     */
    public void updateKEY() {
        // The key is the string form of the object's handle.
        OW_KEY = getHandle().toString();
    }

    /**
     * The value returned determines how the key is generated.
     *
     * @return the key type
     */
    public int getKeyType() {
        return 0;
    }

    /**
     * The validate<AttributeName> method is called to validate and possibly modify the attribute's value before storing
     * it in the attribute map.
     *
     * @throws OWMutatorException
     */
    public void validateDescription(final String pValue)
            throws OWMutatorException {

    }

    /**
     * The validate<AttributeName> method is called to validate and possibly modify the attribute's value before storing
     * it in the attribute map.
     *
     * @throws OWMutatorException
     */
    public void validateDomain(final String pValue)
            throws OWMutatorException {

    }

    /**
     * The validate<AttributeName> method is called to validate and possibly modify the attribute's value before storing
     * it in the attribute map.
     *
     * @throws OWMutatorException
     */
    public void validateIcon(final String pValue)
            throws OWMutatorException {

    }

    /**
     * The validate<AttributeName> method is called to validate and possibly modify the attribute's value before storing
     * it in the attribute map.
     *
     * @throws OWMutatorException
     */
    public void validateName(final String pValue)
            throws OWMutatorException {

    }

    /**
     * The validate<AttributeName> method is called to validate and possibly modify the attribute's value before storing
     * it in the attribute map.
     *
     * @throws OWMutatorException
     */
    public void validateRoutingEntries(final OWSet pValue)
            throws OWMutatorException {

        // Reject the value when it is itself an OWBean
        if (OWBean.class.isInstance(pValue)) {

            // Fails when the supplied value is itself an OWBean, reporting its type against the
            // current set's type. Building that message calls getRoutingEntries(), which fetches
            // data and clears the stored set's changed flag.
            throw new OWInvalidTypeException(this, pValue.getType().getName(),
                    getRoutingEntries().getType().getName());

        }
    }

    /**
     * The validateElement<AttributeName> method is called to validate and possibly modify the attribute's collection
     * element's value before storing it in the attribute map.
     *
     * @throws OWMutatorException
     */
    public void validateRoutingEntriesElement(final String pValue)
            throws OWMutatorException {

    }

    /**
     * Get the I'th value in the set of RoutingEntries Attribute
     *
     * @param pNdx
     * @return the listed RoutingEntries
     */
    public String getRoutingEntries(final int pNdx) {

        // Make sure the object is set up before continuing
        fetchIfNeedsData();
        // Assumes RoutingEntries holds a set, since a null value here throws NullPointerException.
        // The setters never leave it null, but storePropertiesWithOldValues writes values without
        // that replacement.
        return (String) ((OWSet) ((OWAttributeValuePair) classAttribs.get(OW_ROUTINGENTRIES_NM))
                .getNewValue()).elementAt(pNdx);

    }

    /**
     * Set the I'th value in the set of RoutingEntries Attribute
     *
     * @param pIndex*
     * @param pValue*
     * @throws OWMutatorException
     */
    public void setRoutingEntries(final int pIndex, final String pValue)
            throws OWMutatorException {

        // Ensure that the caller has access rights to perform this function
        securityCheck(2);

        // Make sure the object is set up before continuing
        fetchIfNeedsData();

        // Validate each element in the set
        validateRoutingEntriesElement(pValue);

        // Set the element in the set at the specified index
        Object tmpObject = ((OWAttributeValuePair) classAttribs.get(OW_ROUTINGENTRIES_NM))
                .getNewValue();
        ((OWSet) tmpObject).setElementAt(pValue, pIndex);
        ((OWSet) tmpObject).setHasChanged(true);
    }

    /**
     * Publish Methods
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
     * Store the value of the specified property (stored name as set in property file)
     *
     * @param pAvp
     * @return Returns TRUE if the property was found an set successfully.
     * @throws OWMutatorException
     */
    @Override
    public boolean storeProperty(final OWAttributeValuePair pAvp)
            throws OWMutatorException {

        // Values may arrive wrapped in OWString or as a plain String. The wrapper is unwrapped
        // first, and any other type fails the String cast with ClassCastException. Returns true
        // once a name here matches; other names go to the superclass.
        if (pAvp.getAttributeName().equals(OW_DESCRIPTION_NM)) {

            if (pAvp.getValue() instanceof OWString) {
                setDescription((String) (String) ((OWString) pAvp.getValue())
                        .getJavaWrapperType());
            } else {
                setDescription((String) pAvp.getValue());
            }
            return true;

        } else if (pAvp.getAttributeName().equals(OW_DOMAIN_NM)) {

            if (pAvp.getValue() instanceof OWString) {
                setDomain((String) (String) ((OWString) pAvp.getValue())
                        .getJavaWrapperType());
            } else {
                setDomain((String) pAvp.getValue());
            }
            return true;

        } else if (pAvp.getAttributeName().equals(OW_ICON_NM)) {

            if (pAvp.getValue() instanceof OWString) {
                setIcon((String) (String) ((OWString) pAvp.getValue())
                        .getJavaWrapperType());
            } else {
                setIcon((String) pAvp.getValue());
            }
            return true;

        } else if (pAvp.getAttributeName().equals(OW_NAME_NM)) {

            if (pAvp.getValue() instanceof OWString) {
                setName((String) (String) ((OWString) pAvp.getValue())
                        .getJavaWrapperType());
            } else {
                setName((String) pAvp.getValue());
            }
            return true;

        } else if (pAvp.getAttributeName().equals(OW_ROUTINGENTRIES_NM)) {

            // RoutingEntries is not unwrapped: the value must already be an OWSet or null, and the
            // setter turns null into an empty set.
            setRoutingEntries((OWSet) pAvp.getValue());
            return true;

        } else {

            return super.storeProperty(pAvp);

        }
    }

    /**
     * Store the attribute value pair into the attribute
     *
     * @param pAvp*
     * @param pSetOldValue
     * @param pMarker
     */
    public boolean storeProperty(final OWAttributeValuePair pAvp, final boolean pSetOldValue,
                                 final IOWBOMInternalUseMarker pMarker)
            throws OWMutatorException {
        // Defaults pResetObject to false.
        return storeProperty(pAvp, pSetOldValue, pMarker, false);
    }

    /**
     * Store the attribute value pair into the attribute
     *
     * @param pAvp*
     * @param pSetOldValue
     * @param pMarker
     */
    @Override
    public boolean storeProperty(final OWAttributeValuePair pAvp, final boolean pSetOldValue,
                                 final IOWBOMInternalUseMarker pMarker, final boolean pResetObject)
            throws OWMutatorException {

        // The attribute map is set up lazily, so this path works even when initUserAttribs has not
        // run yet.
        if (classAttribs == null) {
            initUserAttribs();
        }

        if (pAvp.getAttributeName().equals(OW_DESCRIPTION_NM)) {

            // Scalar values are stored as given, with no OWString unwrapping and no
            // fetchIfNeedsData, unlike storeProperty(pAvp).
            classAttribs.replaceValue(OW_DESCRIPTION_NM, pAvp.getValue(), pSetOldValue, pMarker);
            return true;

        } else if (pAvp.getAttributeName().equals(OW_DOMAIN_NM)) {

            classAttribs.replaceValue(OW_DOMAIN_NM, pAvp.getValue(), pSetOldValue, pMarker);
            return true;

        } else if (pAvp.getAttributeName().equals(OW_ICON_NM)) {

            classAttribs.replaceValue(OW_ICON_NM, pAvp.getValue(), pSetOldValue, pMarker);
            return true;

        } else if (pAvp.getAttributeName().equals(OW_NAME_NM)) {

            classAttribs.replaceValue(OW_NAME_NM, pAvp.getValue(), pSetOldValue, pMarker);
            return true;

        } else if (pAvp.getAttributeName().equals(OW_ROUTINGENTRIES_NM)) {

            // The value is an OWSet, so go through its setter.
            setRoutingEntries((OWSet) pAvp.getValue(), pSetOldValue, pMarker);
            return true;

        } else {

            // pResetObject only reaches the superclass; the five attributes above ignore it.
            return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);

        }
    }

    /**
     * Store the value of the specified attribute (using the Property's stored name as in property file)
     *
     * @param pName*
     * @param pValue*
     * @param pSetOldValue
     * @param pMarker
     * @throws OWMutatorException
     */
    @Override
    public boolean storePropertyAsBytes(final String pName, final byte[] pValue, final boolean pSetOldValue,
                                        final IOWBOMInternalUseMarker pMarker)
            throws OWMutatorException {

        // Set up the attribute map first, as the other store paths do.
        if (classAttribs == null) {
            initUserAttribs();
        }

        return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);

    }

    /**
     * Return the value of a property (using the Property's stored name as in property file)
     *
     * @param pName
     * @param pMarker
     * @return
     */
    @Override
    public byte[] readPropertyAsBytes(final String pName, final IOWBOMInternalUseMarker pMarker) {

        // A null marker is rejected before any lazy setup, so this read needs an
        // IOWBOMInternalUseMarker.
        if (pMarker == null) {
            throw new UnsupportedOperationException();
        }

        if (classAttribs == null) {
            initUserAttribs();
        }

        return super.readPropertyAsBytes(pName, pMarker);

    }

    /**
     * Store a List of OWAttributeValuePair values
     *
     * @param pValue
     * @throws OWMutatorException
     */
    @Override
    public void storeProperties(final List pValue)
            throws OWMutatorException {

        // Pairs are stored one at a time in list order. An exception stops the loop and leaves the
        // earlier pairs applied, and a null list throws NullPointerException.
        Iterator iter = pValue.iterator();
        while (iter.hasNext()) {
            storeProperty((OWAttributeValuePair) iter.next());
        }

    }

    /**
     * Store the new and old values of each attribute value pair
     *
     * @param pAttributeValuePairs
     * @throws OWMutatorException
     */
    public void storePropertiesWithOldValues(final List pAttributeValuePairs, final IOWBOMInternalUseMarker pMarker)
            throws OWMutatorException {

        if (classAttribs == null) {
            initUserAttribs();
        }

        OWAttributeValuePair avp = null;
        Iterator iter = pAttributeValuePairs.iterator();
        while (iter.hasNext()) {
            avp = (OWAttributeValuePair) iter.next();
            // New and old values go straight into the map, with false always passed for the flag.
            // This skips the setters, so the null-to-empty handling of RoutingEntries does not
            // apply and names are not checked against the five attributes.
            classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
        }

    }

    /**
     * Store a List of OWAttributeValuePair values
     *
     * @param pValue*
     * @param pSetOldValue
     * @param pMarker
     * @throws OWMutatorException
     */
    public void storeProperties(final List pValue, final boolean pSetOldValue,
                                final IOWBOMInternalUseMarker pMarker)
            throws OWMutatorException {

        // Same order and partial-failure behavior as storeProperties(List), but through the raw
        // storeProperty variant with pResetObject false.
        Iterator iter = pValue.iterator();
        while (iter.hasNext()) {
            storeProperty((OWAttributeValuePair) iter.next(), pSetOldValue, pMarker);
        }

    }

    /**
     * @return the OWBaseBeanInfo instance associated with the class.
     */
    public OWBaseBeanInfo getBaseBeanInfo() {

        // The bean info is cached in a static field shared by all instances. A failed load leaves
        // it null, so the next call tries again.
        if (beaninfo == null) {

            // Get the proper instance of the content
            try {

                // The class name comes from the runtime class: for Partition this resolves
                // com.obviro.evbelix.core.mediation.entity.PartitionInfo.
                beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(
                        getClass().getName() + "Info");

            } catch (final Exception e) {
                // Any load failure becomes an unchecked exception carrying the stack trace as
                // text.
                throw new RuntimeException(OWUtility.stackTraceToString(e));
            }

            return beaninfo;

        } else {

            return beaninfo;

        }
    }

}
