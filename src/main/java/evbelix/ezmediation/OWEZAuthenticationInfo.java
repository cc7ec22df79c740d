/*
 * Describes the bean class evbelix.ezmediation.OWEZAuthentication to the framework by adding 22
 * attributes to the inherited authentication bean info. getPropertyDescriptors loads the bean
 * class by name, builds a java.beans descriptor for each attribute and puts them after the
 * parent's descriptors. initTypes records each attribute's Java type name in the inherited
 * attribTypes table. The query methods getOWDefault, getOWDefaultNoExp, isContained and isSimple
 * match these names exactly and pass any other name to the parent, so inherited attributes keep
 * the parent's answers.
 */
package evbelix.ezmediation;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.evbelix.core.mediation.authentication.OWAuthenticationBeanInfo;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWExtendedAttributeNotFoundException;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

/**
 * Bean info for evbelix.ezmediation.OWEZAuthentication. The same 22 attribute names appear in the
 * constants, the descriptors, isContained, isSimple and initTypes. Adding or renaming one means
 * changing every list, or the views will disagree.
 */
public class OWEZAuthenticationInfo extends OWAuthenticationBeanInfo {

    /**
     * The methods below compare against string literals, not these constants. Changing a
     * constant's value alone therefore changes nothing inside this class; the matching literals
     * must be edited too.
     */
    public static final String OW_CLOSE_NM = "Close";

    public static final String OW_COMMUNICATIONTYPE_NM = "CommunicationType";

    public static final String OW_HOSTNAME_NM = "HostName";

    public static final String OW_INCLUDECR_NM = "IncludeCR";

    public static final String OW_MAXREPETITIONS_NM = "MaxRepetitions";

    public static final String OW_MAXSNMPREQPKTSIZE_NM = "MaxSnmpReqPktSize";

    public static final String OW_MAXSNMPRESPKTSIZE_NM = "MaxSnmpResPktSize";

    public static final String OW_NONREPEATERS_NM = "NonRepeaters";

    public static final String OW_NULLCHARCHECK_NM = "NullCharCheck";

    public static final String OW_PASSWORD_NM = "Password";

    public static final String OW_PORT_NM = "Port";

    public static final String OW_SESSIONTIMEOUT_NM = "SessionTimeout";

    public static final String OW_SNMPVENDOR_NM = "SnmpVendor";

    public static final String OW_TTL_NM = "TTL";

    public static final String OW_USERNAME_NM = "UserName";

    public static final String OW_V3AUTHPASSWORD_NM = "V3AuthPassword";

    public static final String OW_V3AUTHPROTOCOL_NM = "V3AuthProtocol";

    public static final String OW_V3PRIVPASSWORD_NM = "V3PrivPassword";

    public static final String OW_V3PRIVPROTOCOL_NM = "V3PrivProtocol";

    public static final String OW_V3USERNAME_NM = "V3UserName";

    public static final String OW_VERSION_NM = "Version";

    public static final String OW_WAITTIME_NM = "WaitTime";

    /**
     * Holds the bean class that getPropertyDescriptors loaded. It is assigned each time a
     * loadClass call there succeeds and stays null until that method first runs; no other method
     * here reads it.
     */
    private Class cls = null;

    private Class[] pts = null;

    private ParameterDescriptor[] pmd = null;

    /**
     * Returns the parent's descriptors followed by this bean's own. It tries two class loaders in
     * turn and falls back to an empty array if both fail.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        // This call sits outside the try, so an exception thrown by the parent reaches the caller
        // and does not trigger the retry below.
        PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
        PropertyDescriptor[] pds = null;
        PropertyDescriptor[] allpds = null;
        try {
            // The first attempt uses the loader that loaded this info class. A
            // ClassNotFoundException here, or any exception from the descriptor constructors, goes
            // to the catch block.
            this.cls = getClass().getClassLoader().loadClass("evbelix.ezmediation.OWEZAuthentication");
            // The two-argument PropertyDescriptor constructor looks on the bean class for an
            // is/get reader and a set writer, such as isClose or getClose and setClose. If either
            // is missing it throws IntrospectionException, so one missing accessor fails the whole
            // attempt.
            PropertyDescriptor ClosePds = new PropertyDescriptor("Close", this.cls);
            PropertyDescriptor CommunicationTypePds = new PropertyDescriptor("CommunicationType", this.cls);
            PropertyDescriptor HostNamePds = new PropertyDescriptor("HostName", this.cls);
            PropertyDescriptor IncludeCRPds = new PropertyDescriptor("IncludeCR", this.cls);
            PropertyDescriptor MaxRepetitionsPds = new PropertyDescriptor("MaxRepetitions", this.cls);
            PropertyDescriptor MaxSnmpReqPktSizePds = new PropertyDescriptor("MaxSnmpReqPktSize", this.cls);
            PropertyDescriptor MaxSnmpResPktSizePds = new PropertyDescriptor("MaxSnmpResPktSize", this.cls);
            PropertyDescriptor NonRepeatersPds = new PropertyDescriptor("NonRepeaters", this.cls);
            PropertyDescriptor NullCharCheckPds = new PropertyDescriptor("NullCharCheck", this.cls);
            PropertyDescriptor PasswordPds = new PropertyDescriptor("Password", this.cls);
            PropertyDescriptor PortPds = new PropertyDescriptor("Port", this.cls);
            PropertyDescriptor SessionTimeoutPds = new PropertyDescriptor("SessionTimeout", this.cls);
            PropertyDescriptor SnmpVendorPds = new PropertyDescriptor("SnmpVendor", this.cls);
            PropertyDescriptor TTLPds = new PropertyDescriptor("TTL", this.cls);
            PropertyDescriptor UserNamePds = new PropertyDescriptor("UserName", this.cls);
            PropertyDescriptor V3AuthPasswordPds = new PropertyDescriptor("V3AuthPassword", this.cls);
            PropertyDescriptor V3AuthProtocolPds = new PropertyDescriptor("V3AuthProtocol", this.cls);
            PropertyDescriptor V3PrivPasswordPds = new PropertyDescriptor("V3PrivPassword", this.cls);
            PropertyDescriptor V3PrivProtocolPds = new PropertyDescriptor("V3PrivProtocol", this.cls);
            PropertyDescriptor V3UserNamePds = new PropertyDescriptor("V3UserName", this.cls);
            PropertyDescriptor VersionPds = new PropertyDescriptor("Version", this.cls);
            PropertyDescriptor WaitTimePds = new PropertyDescriptor("WaitTime", this.cls);
            // The order of this array is the order callers see after the parent's entries. It is
            // listed again in the retry block, so the two copies must be kept in step.
            pds = new PropertyDescriptor[] { ClosePds, CommunicationTypePds, HostNamePds, IncludeCRPds,
                    MaxRepetitionsPds, MaxSnmpReqPktSizePds, MaxSnmpResPktSizePds, NonRepeatersPds, NullCharCheckPds,
                    PasswordPds, PortPds, SessionTimeoutPds, SnmpVendorPds, TTLPds, UserNamePds, V3AuthPasswordPds,
                    V3AuthProtocolPds, V3PrivPasswordPds, V3PrivProtocolPds, V3UserNamePds, VersionPds, WaitTimePds };
            // Worked example: if the parent returns 5 descriptors, allpds has 27 slots. Slots 0 to
            // 4 hold the parent's entries and slots 5 to 26 hold the 22 built here, in array
            // order.
            allpds = new PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
        } catch (Exception ex) {
            // Retry with the currently active extension class loader
            try {
                // The retry loads the same class through the framework's current extension loader.
                // This covers a bean class that the first loader cannot see. The descriptor
                // building below repeats the first attempt step by step.
                this.cls = OWActiveClassLoaders.getCurrentClassLoader()
                        .loadClass("evbelix.ezmediation.OWEZAuthentication");
                PropertyDescriptor ClosePds = new PropertyDescriptor("Close", this.cls);
                PropertyDescriptor CommunicationTypePds = new PropertyDescriptor("CommunicationType", this.cls);
                PropertyDescriptor HostNamePds = new PropertyDescriptor("HostName", this.cls);
                PropertyDescriptor IncludeCRPds = new PropertyDescriptor("IncludeCR", this.cls);
                PropertyDescriptor MaxRepetitionsPds = new PropertyDescriptor("MaxRepetitions", this.cls);
                PropertyDescriptor MaxSnmpReqPktSizePds = new PropertyDescriptor("MaxSnmpReqPktSize", this.cls);
                PropertyDescriptor MaxSnmpResPktSizePds = new PropertyDescriptor("MaxSnmpResPktSize", this.cls);
                PropertyDescriptor NonRepeatersPds = new PropertyDescriptor("NonRepeaters", this.cls);
                PropertyDescriptor NullCharCheckPds = new PropertyDescriptor("NullCharCheck", this.cls);
                PropertyDescriptor PasswordPds = new PropertyDescriptor("Password", this.cls);
                PropertyDescriptor PortPds = new PropertyDescriptor("Port", this.cls);
                PropertyDescriptor SessionTimeoutPds = new PropertyDescriptor("SessionTimeout", this.cls);
                PropertyDescriptor SnmpVendorPds = new PropertyDescriptor("SnmpVendor", this.cls);
                PropertyDescriptor TTLPds = new PropertyDescriptor("TTL", this.cls);
                PropertyDescriptor UserNamePds = new PropertyDescriptor("UserName", this.cls);
                PropertyDescriptor V3AuthPasswordPds = new PropertyDescriptor("V3AuthPassword", this.cls);
                PropertyDescriptor V3AuthProtocolPds = new PropertyDescriptor("V3AuthProtocol", this.cls);
                PropertyDescriptor V3PrivPasswordPds = new PropertyDescriptor("V3PrivPassword", this.cls);
                PropertyDescriptor V3PrivProtocolPds = new PropertyDescriptor("V3PrivProtocol", this.cls);
                PropertyDescriptor V3UserNamePds = new PropertyDescriptor("V3UserName", this.cls);
                PropertyDescriptor VersionPds = new PropertyDescriptor("Version", this.cls);
                PropertyDescriptor WaitTimePds = new PropertyDescriptor("WaitTime", this.cls);
                pds = new PropertyDescriptor[] { ClosePds, CommunicationTypePds, HostNamePds, IncludeCRPds,
                        MaxRepetitionsPds, MaxSnmpReqPktSizePds, MaxSnmpResPktSizePds, NonRepeatersPds, NullCharCheckPds,
                        PasswordPds, PortPds, SessionTimeoutPds, SnmpVendorPds, TTLPds, UserNamePds, V3AuthPasswordPds,
                        V3AuthProtocolPds, V3PrivPasswordPds, V3PrivProtocolPds, V3UserNamePds, VersionPds,
                        WaitTimePds };
                // Same layout as the first attempt: the parent's entries first, then this bean's.
                allpds = new PropertyDescriptor[pds.length + parentpds.length];
                System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
                System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            } catch (Exception e) {
                // If the retry also fails, the result is empty. The parent's descriptors, already
                // fetched, are dropped as well, so callers see no properties at all rather than
                // only the inherited ones.
                allpds = new PropertyDescriptor[0];
            }
        }
        return allpds;
    }

    /**
     * Only IncludeCR, NullCharCheck and SessionTimeout get a default here, each the string
     * "false". Any other name, including the other 19 of this bean, is answered by the parent,
     * which may throw OWExtendedAttributeNotFoundException. A null pString throws
     * NullPointerException at the first equals.
     */
    public String getOWDefault(String pString) throws OWExtendedAttributeNotFoundException {
        if (pString.equals("IncludeCR"))
            return String.valueOf(false);
        if (pString.equals("NullCharCheck"))
            return String.valueOf(false);
        if (pString.equals("SessionTimeout"))
            return String.valueOf(false);
        return super.getOWDefault(pString);
    }

    /**
     * Gives the same three "false" defaults as getOWDefault but declares no checked exception. Any
     * other name goes to the parent's no-exception variant. The two methods must list the same
     * names, or the default will depend on which method the caller uses.
     */
    public String getOWDefaultNoExp(String pString) {
        if (pString.equals("IncludeCR"))
            return String.valueOf(false);
        if (pString.equals("NullCharCheck"))
            return String.valueOf(false);
        if (pString.equals("SessionTimeout"))
            return String.valueOf(false);
        return super.getOWDefaultNoExp(pString);
    }

    /**
     * Returns false for each of this bean's 22 attributes, so none of them is reported as
     * contained. The match is exact and case-sensitive: "hostname" falls through to the parent. A
     * null name throws NullPointerException.
     */
    public boolean isContained(String pName) {
        if (pName.equals("Close"))
            return false;
        if (pName.equals("CommunicationType"))
            return false;
        if (pName.equals("HostName"))
            return false;
        if (pName.equals("IncludeCR"))
            return false;
        if (pName.equals("MaxRepetitions"))
            return false;
        if (pName.equals("MaxSnmpReqPktSize"))
            return false;
        if (pName.equals("MaxSnmpResPktSize"))
            return false;
        if (pName.equals("NonRepeaters"))
            return false;
        if (pName.equals("NullCharCheck"))
            return false;
        if (pName.equals("Password"))
            return false;
        if (pName.equals("Port"))
            return false;
        if (pName.equals("SessionTimeout"))
            return false;
        if (pName.equals("SnmpVendor"))
            return false;
        if (pName.equals("TTL"))
            return false;
        if (pName.equals("UserName"))
            return false;
        if (pName.equals("V3AuthPassword"))
            return false;
        if (pName.equals("V3AuthProtocol"))
            return false;
        if (pName.equals("V3PrivPassword"))
            return false;
        if (pName.equals("V3PrivProtocol"))
            return false;
        if (pName.equals("V3UserName"))
            return false;
        if (pName.equals("Version"))
            return false;
        if (pName.equals("WaitTime"))
            return false;
        return super.isContained(pName);
    }

    /**
     * Returns true for each of this bean's 22 attributes, marking all of them simple. Any other
     * name, or a name with different case, is decided by the parent.
     */
    public boolean isSimple(String pName) {
        if (pName.equals("Close"))
            return true;
        if (pName.equals("CommunicationType"))
            return true;
        if (pName.equals("HostName"))
            return true;
        if (pName.equals("IncludeCR"))
            return true;
        if (pName.equals("MaxRepetitions"))
            return true;
        if (pName.equals("MaxSnmpReqPktSize"))
            return true;
        if (pName.equals("MaxSnmpResPktSize"))
            return true;
        if (pName.equals("NonRepeaters"))
            return true;
        if (pName.equals("NullCharCheck"))
            return true;
        if (pName.equals("Password"))
            return true;
        if (pName.equals("Port"))
            return true;
        if (pName.equals("SessionTimeout"))
            return true;
        if (pName.equals("SnmpVendor"))
            return true;
        if (pName.equals("TTL"))
            return true;
        if (pName.equals("UserName"))
            return true;
        if (pName.equals("V3AuthPassword"))
            return true;
        if (pName.equals("V3AuthProtocol"))
            return true;
        if (pName.equals("V3PrivPassword"))
            return true;
        if (pName.equals("V3PrivProtocol"))
            return true;
        if (pName.equals("V3UserName"))
            return true;
        if (pName.equals("Version"))
            return true;
        if (pName.equals("WaitTime"))
            return true;
        return super.isSimple(pName);
    }

    /**
     * The parent's entries are registered first, and this bean's 22 entries are added on top of
     * them. The type strings name boxed classes such as java.lang.Boolean or java.lang.Integer,
     * not primitives.
     */
    public void initTypes() {
        super.initTypes();
        // The Boolean and Integer entries pass an extra false argument; the String entries use the
        // two-argument form. That pattern holds for all 22 entries, so a new attribute should
        // follow the form used by others of its type.
        this.attribTypes.put("Close", new OWBaseBeanAttributeValuePair("Close", "java.lang.Boolean", false));
        this.attribTypes.put("CommunicationType",
                new OWBaseBeanAttributeValuePair("CommunicationType", "java.lang.String"));
        this.attribTypes.put("HostName", new OWBaseBeanAttributeValuePair("HostName", "java.lang.String"));
        this.attribTypes.put("IncludeCR", new OWBaseBeanAttributeValuePair("IncludeCR", "java.lang.Boolean", false));
        this.attribTypes.put("MaxRepetitions",
                new OWBaseBeanAttributeValuePair("MaxRepetitions", "java.lang.Integer", false));
        this.attribTypes.put("MaxSnmpReqPktSize",
                new OWBaseBeanAttributeValuePair("MaxSnmpReqPktSize", "java.lang.Integer", false));
        this.attribTypes.put("MaxSnmpResPktSize",
                new OWBaseBeanAttributeValuePair("MaxSnmpResPktSize", "java.lang.Integer", false));
        this.attribTypes.put("NonRepeaters", new OWBaseBeanAttributeValuePair("NonRepeaters", "java.lang.Integer", false));
        this.attribTypes.put("NullCharCheck", new OWBaseBeanAttributeValuePair("NullCharCheck", "java.lang.Boolean", false));
        // Password, V3AuthPassword and V3PrivPassword are registered as plain String attributes
        // here, like HostName.
        this.attribTypes.put("Password", new OWBaseBeanAttributeValuePair("Password", "java.lang.String"));
        this.attribTypes.put("Port", new OWBaseBeanAttributeValuePair("Port", "java.lang.Integer", false));
        this.attribTypes.put("SessionTimeout",
                new OWBaseBeanAttributeValuePair("SessionTimeout", "java.lang.Boolean", false));
        this.attribTypes.put("SnmpVendor", new OWBaseBeanAttributeValuePair("SnmpVendor", "java.lang.String"));
        this.attribTypes.put("TTL", new OWBaseBeanAttributeValuePair("TTL", "java.lang.Integer", false));
        this.attribTypes.put("UserName", new OWBaseBeanAttributeValuePair("UserName", "java.lang.String"));
        this.attribTypes.put("V3AuthPassword", new OWBaseBeanAttributeValuePair("V3AuthPassword", "java.lang.String"));
        this.attribTypes.put("V3AuthProtocol", new OWBaseBeanAttributeValuePair("V3AuthProtocol", "java.lang.String"));
        this.attribTypes.put("V3PrivPassword", new OWBaseBeanAttributeValuePair("V3PrivPassword", "java.lang.String"));
        this.attribTypes.put("V3PrivProtocol", new OWBaseBeanAttributeValuePair("V3PrivProtocol", "java.lang.String"));
        this.attribTypes.put("V3UserName", new OWBaseBeanAttributeValuePair("V3UserName", "java.lang.String"));
        this.attribTypes.put("Version", new OWBaseBeanAttributeValuePair("Version", "java.lang.Integer", false));
        this.attribTypes.put("WaitTime", new OWBaseBeanAttributeValuePair("WaitTime", "java.lang.Integer", false));
    }

    /**
     * Passes every name straight to the parent; none of this bean's attributes gets an element
     * type of its own here.
     */
    public String getElementType(String pName) {
        return super.getElementType(pName);
    }

    /**
     * Builds a new HashSet that holds only the parent's encrypted attribute names; none of this
     * bean's 22 names is added. Because the set is new, a caller that adds to or removes from it
     * leaves the parent's set unchanged.
     */
    public Set getEncryptedAttribs() {
        HashSet _attribs = null;
        _attribs = new HashSet<Object>(0);
        // addAll throws NullPointerException if the parent returns null, so this relies on the
        // parent always returning a set, even an empty one.
        _attribs.addAll(super.getEncryptedAttribs());
        return _attribs;
    }
}
