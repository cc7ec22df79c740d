/*
 * Adds two properties, SnmpVendor as a String and Version as an Integer, to the authentication
 * bean-info it extends, for the SNMP trap-forward authentication bean. getPropertyDescriptors
 * loads that bean class by name and appends descriptors for the two properties after those of the
 * parent. isContained, isSimple and initTypes recognise the two names and register their types in
 * attribTypes, handing every other name to the parent.
 */
package com.obviro.evbelix.core.mediation.snmp;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.evbelix.core.mediation.authentication.OWAuthenticationBeanInfo;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public class OWSnmpTrapForwardAuthenticationBeanInfo
    extends OWAuthenticationBeanInfo
{
    public static final String OW_SNMPVENDOR_NM = "SnmpVendor";
    public static final String OW_VERSION_NM = "Version";

    private Class cls = null;
    private Class[] pts = null;
    private java.beans.ParameterDescriptor[] pmd = null;

    public OWSnmpTrapForwardAuthenticationBeanInfo()
    {
        super();
    }

    public PropertyDescriptor[] getPropertyDescriptors()
    {
        // The parent's descriptors are fetched before the try, so both loading attempts reuse them
        // and always place them ahead of the two new entries.
        PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
        try
        {
            // The PropertyDescriptor constructor below looks for getSnmpVendor/setSnmpVendor and
            // getVersion/setVersion on the loaded class. If the class or an accessor is missing,
            // it throws, and control moves to the second attempt.
            cls = this.getClass().getClassLoader().loadClass(
                "com.obviro.evbelix.core.mediation.snmp.OWSnmpTrapForwardAuthenticationBean");
            PropertyDescriptor SnmpVendorPds = new PropertyDescriptor(
                OW_SNMPVENDOR_NM, cls);
            PropertyDescriptor VersionPds = new PropertyDescriptor(
                OW_VERSION_NM, cls);

            PropertyDescriptor[] pds = new PropertyDescriptor[]
                {SnmpVendorPds, VersionPds};

            // Worked example: if the parent gives 5 descriptors, this array holds 7, with indices
            // 0 to 4 from the parent, 5 for SnmpVendor and 6 for Version.
            PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length +
                parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

            return allpds;
        }
        catch (Exception ex)
        {
            try
            {
                // The second attempt is identical except that the class comes from the loader
                // returned by OWActiveClassLoaders.getCurrentClassLoader().
                cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass(
                    "com.obviro.evbelix.core.mediation.snmp.OWSnmpTrapForwardAuthenticationBean");

                PropertyDescriptor SnmpVendorPds = new PropertyDescriptor(
                    OW_SNMPVENDOR_NM, cls);
                PropertyDescriptor VersionPds = new PropertyDescriptor(
                    OW_VERSION_NM, cls);

                PropertyDescriptor[] pds = new PropertyDescriptor[]
                    {SnmpVendorPds, VersionPds};

                PropertyDescriptor[] allpds = new PropertyDescriptor[pds.
                    length + parentpds.length];
                System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
                System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

                return allpds;
            }
            catch (Exception e)
            {}
        }
        // Reached only when both attempts throw; the parent's descriptors are then not returned
        // either.
        return new PropertyDescriptor[] {};
    }

    /**
     * Returns false for the two added names and defers to the parent for any other name; pName
     * must not be null because equals is called on it.
     */
    public boolean isContained(String pName)
    {
        if (pName.equals(OW_SNMPVENDOR_NM))
        {
            return false;
        }
        if (pName.equals(OW_VERSION_NM))
        {
            return false;
        }
        return super.isContained(pName);
    }

    /**
     * Both added properties are reported as simple; other names are decided by the parent.
     */
    public boolean isSimple(String pName)
    {
        if (pName.equals(OW_SNMPVENDOR_NM))
        {
            return true;
        }
        if (pName.equals(OW_VERSION_NM))
        {
            return true;
        }
        return super.isSimple(pName);
    }

    public void initTypes()
    {
        // The parent's types are registered first, so entries for these two names are written
        // after them into attribTypes.
        super.initTypes();
        attribTypes.put(OW_SNMPVENDOR_NM,
                        new OWBaseBeanAttributeValuePair(OW_SNMPVENDOR_NM,
            "java.lang.String"));
        attribTypes.put(OW_VERSION_NM,
                        new OWBaseBeanAttributeValuePair(OW_VERSION_NM,
            "java.lang.Integer", false));
    }

    public String getElementType(String pName)
    {
        return super.getElementType(pName);
    }

    /**
     * Builds a new set holding the parent's encrypted attribute names and adds none of its own, so
     * changes to the returned set do not reach the parent's set.
     */
    public Set getEncryptedAttribs()
    {
        HashSet _attribs = null;
        _attribs = new HashSet(0);
        _attribs.addAll(super.getEncryptedAttribs());
        return _attribs;
    }

}
