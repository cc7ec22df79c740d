/*
 * Describes Partition's five attributes (Description, Domain, Icon, Name, RoutingEntries) to the
 * bean runtime, which Partition.getBaseBeanInfo creates by adding "Info" to its own class name. It
 * builds JavaBeans property descriptors from the Partition class and answers lookups by attribute
 * name: whether an attribute is contained or simple, its declared type, the element type of the
 * RoutingEntries set, and which attributes are encrypted. Each lookup matches the five names here
 * and hands any other name to OWBeanInfo.
 */
package com.obviro.evbelix.core.mediation.entity;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

/**
 * Bean info describing the attributes of {@link Partition}.
 */
public class PartitionInfo extends OWBeanInfo {

    /**
     * These strings must equal Partition's attribute keys, because every lookup below compares
     * names with equals.
     */
    public static final String OW_DESCRIPTION_NM = "Description";
    public static final String OW_DOMAIN_NM = "Domain";
    public static final String OW_ICON_NM = "Icon";
    public static final String OW_NAME_NM = "Name";
    public static final String OW_ROUTINGENTRIES_NM = "RoutingEntries";

    /**
     * Reassigned on each getPropertyDescriptors call to whichever loader's Partition class was
     * found.
     */
    private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;

    /**
     * @return an array of property descriptors for the attributes of Partition.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        // Always empty, so the two copies below give exactly the five descriptors of pds, in
        // declaration order.
        PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
        // First get the base property descriptors
        // Combine the property descriptors and return the result.
        try {
            // Each PropertyDescriptor(name, cls) looks for the matching getter and setter on
            // Partition, such as getDescription and setDescription(String), and throws if it
            // cannot find them; any such failure, or a failed class load, moves to the catch.
            cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.core.mediation.entity.Partition");

            PropertyDescriptor DescriptionPds = new PropertyDescriptor("Description", cls);

            PropertyDescriptor DomainPds = new PropertyDescriptor("Domain", cls);

            PropertyDescriptor IconPds = new PropertyDescriptor("Icon", cls);

            PropertyDescriptor NamePds = new PropertyDescriptor("Name", cls);

            PropertyDescriptor RoutingEntriesPds = new PropertyDescriptor("RoutingEntries", cls);

            PropertyDescriptor[] pds = new PropertyDescriptor[]{
                    DescriptionPds,
                    DomainPds,
                    IconPds,
                    NamePds,
                    RoutingEntriesPds
            };
            PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

            return allpds;
        } catch (Exception ex) {
            // Same five descriptors, with Partition loaded through the active class loader instead
            // of this class's own loader.
            try {
                cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.mediation.entity.Partition");

                PropertyDescriptor DescriptionPds = new PropertyDescriptor("Description", cls);

                PropertyDescriptor DomainPds = new PropertyDescriptor("Domain", cls);

                PropertyDescriptor IconPds = new PropertyDescriptor("Icon", cls);

                PropertyDescriptor NamePds = new PropertyDescriptor("Name", cls);

                PropertyDescriptor RoutingEntriesPds = new PropertyDescriptor("RoutingEntries", cls);

                PropertyDescriptor[] pds = new PropertyDescriptor[]{
                        DescriptionPds,
                        DomainPds,
                        IconPds,
                        NamePds,
                        RoutingEntriesPds
                };
                PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
                System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
                System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

                return allpds;
            } catch (Exception e) {
                // When both attempts fail, callers get an empty array and no exception, so the
                // failure is not reported.
                return new PropertyDescriptor[0];
            }
        }
    }

    @Override
    public boolean isContained(final String pName) {
        // None of the five attributes is contained, so each returns false here.
        if ((pName.equals(OW_DESCRIPTION_NM))) {
            return false;
        } else if ((pName.equals(OW_DOMAIN_NM))) {
            return false;
        } else if ((pName.equals(OW_ICON_NM))) {
            return false;
        } else if ((pName.equals(OW_NAME_NM))) {
            return false;
        } else if ((pName.equals(OW_ROUTINGENTRIES_NM))) {
            return false;
        }
        return super.isContained(pName);
    }

    @Override
    public boolean isSimple(final String pName) {
        // All five count as simple, RoutingEntries included even though it holds a set of values.
        if ((pName.equals(OW_DESCRIPTION_NM))) {
            return true;
        } else if ((pName.equals(OW_DOMAIN_NM))) {
            return true;
        } else if ((pName.equals(OW_ICON_NM))) {
            return true;
        } else if ((pName.equals(OW_NAME_NM))) {
            return true;
        } else if ((pName.equals(OW_ROUTINGENTRIES_NM))) {
            return true;
        }
        return super.isSimple(pName);
    }

    @Override
    public void initTypes() {
        super.initTypes();
        // Types are given as class names, and RoutingEntries is declared as OWSet; its element
        // type comes from getElementType.
        attribTypes.put(OW_DESCRIPTION_NM, new OWBaseBeanAttributeValuePair(OW_DESCRIPTION_NM, "java.lang.String"));
        attribTypes.put(OW_DOMAIN_NM, new OWBaseBeanAttributeValuePair(OW_DOMAIN_NM, "java.lang.String"));
        attribTypes.put(OW_ICON_NM, new OWBaseBeanAttributeValuePair(OW_ICON_NM, "java.lang.String"));
        attribTypes.put(OW_NAME_NM, new OWBaseBeanAttributeValuePair(OW_NAME_NM, "java.lang.String"));
        attribTypes.put(OW_ROUTINGENTRIES_NM, new OWBaseBeanAttributeValuePair(OW_ROUTINGENTRIES_NM, "com.obviro.runtime.OWSet"));
    }

    @Override
    public String getElementType(final String pName) {
        // Agrees with the String class that Partition.initUserAttribs passes to the OWSet it
        // creates for RoutingEntries.
        if ((pName.equals(OW_ROUTINGENTRIES_NM))) {
            return "java.lang.String";
        }
        return super.getElementType(pName);
    }

    // Returns the Set of attributes that are encrypted.
    @Override
    public Set getEncryptedAttribs() {
        // Partition adds no encrypted attributes of its own, so the result is a new set holding
        // only the parent's entries.
        HashSet attribs = null;
        attribs = new HashSet(0);
        attribs.addAll(super.getEncryptedAttribs());
        return attribs;
    }
}
