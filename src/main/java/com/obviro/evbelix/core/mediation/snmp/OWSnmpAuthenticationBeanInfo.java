/*
 * Describes the bean properties of OWSnmpAuthenticationBean for introspection, on top of the
 * parent's description: thirteen SNMP settings covering repetition limits, packet sizes, TTL, wait
 * time, version, vendor, and the v3 user, protocol and password fields. getPropertyDescriptors
 * loads the bean class by name, first through this class's loader and then through a fallback
 * loader, and appends the new descriptors after the parent's. isContained and isSimple classify
 * the same thirteen names. initTypes records the Java type of each name in the inherited
 * attribTypes map. Any name not handled here is passed to the parent.
 */
package com.obviro.evbelix.core.mediation.snmp;

import com.obviro.evbelix.core.mediation.authentication.OWAuthenticationBeanInfo;

public class OWSnmpAuthenticationBeanInfo extends OWAuthenticationBeanInfo {
	/**
	 * These constants hold the same strings as the literals used in every method below, but the
	 * methods compare against the literals, not the constants, so renaming a property means
	 * editing both places.
	 */
	public static final String OW_MAXREPETITIONS_NM = "MaxRepetitions";

	public static final String OW_MAXSNMPREQPKTSIZE_NM = "MaxSnmpReqPktSize";

	public static final String OW_MAXSNMPRESPKTSIZE_NM = "MaxSnmpResPktSize";

	public static final String OW_NONREPEATERS_NM = "NonRepeaters";

	public static final String OW_SNMPVENDOR_NM = "SnmpVendor";

	public static final String OW_TTL_NM = "TTL";

	public static final String OW_V3AUTHPASSWORD_NM = "V3AuthPassword";

	public static final String OW_V3AUTHPROTOCOL_NM = "V3AuthProtocol";

	public static final String OW_V3PRIVPASSWORD_NM = "V3PrivPassword";

	public static final String OW_V3PRIVPROTOCOL_NM = "V3PrivProtocol";

	public static final String OW_V3USERNAME_NM = "V3UserName";

	public static final String OW_VERSION_NM = "Version";

	public static final String OW_WAITTIME_NM = "WaitTime";

	/**
	 * Holds the bean class loaded by the most recent getPropertyDescriptors call. Each call
	 * overwrites it, and so does the fallback loader when the first load fails.
	 */
	private Class cls = null;

	private java.lang.Class[] pts = null;

	private java.beans.ParameterDescriptor[] pmd = null;

	public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
		// This call sits outside the try, so an exception from the parent reaches the caller
		// instead of the fallback. A null result is different: it fails at parentpds.length inside
		// both tries and ends in the empty array.
		java.beans.PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
		try {
			// Loads the described bean class by name through this class's own loader; if the class
			// is missing, the load throws and control moves to the fallback below.
			cls = this.getClass().getClassLoader()
					.loadClass("com.obviro.evbelix.core.mediation.snmp.OWSnmpAuthenticationBean");
			// Each PropertyDescriptor(name, class) looks up the get/is and set accessors for that
			// name on the loaded class. If one is absent it throws IntrospectionException, which
			// also moves control to the fallback.
			java.beans.PropertyDescriptor MaxRepetitionsPds = new java.beans.PropertyDescriptor("MaxRepetitions", cls);
			java.beans.PropertyDescriptor MaxSnmpReqPktSizePds = new java.beans.PropertyDescriptor(
					"MaxSnmpReqPktSize", cls);
			java.beans.PropertyDescriptor MaxSnmpResPktSizePds = new java.beans.PropertyDescriptor(
					"MaxSnmpResPktSize", cls);
			java.beans.PropertyDescriptor NonRepeatersPds = new java.beans.PropertyDescriptor("NonRepeaters", cls);
			java.beans.PropertyDescriptor SnmpVendorPds = new java.beans.PropertyDescriptor("SnmpVendor", cls);
			java.beans.PropertyDescriptor TTLPds = new java.beans.PropertyDescriptor("TTL", cls);
			java.beans.PropertyDescriptor V3AuthPasswordPds = new java.beans.PropertyDescriptor("V3AuthPassword", cls);
			java.beans.PropertyDescriptor V3AuthProtocolPds = new java.beans.PropertyDescriptor("V3AuthProtocol", cls);
			java.beans.PropertyDescriptor V3PrivPasswordPds = new java.beans.PropertyDescriptor("V3PrivPassword", cls);
			java.beans.PropertyDescriptor V3PrivProtocolPds = new java.beans.PropertyDescriptor("V3PrivProtocol", cls);
			java.beans.PropertyDescriptor V3UserNamePds = new java.beans.PropertyDescriptor("V3UserName", cls);
			java.beans.PropertyDescriptor VersionPds = new java.beans.PropertyDescriptor("Version", cls);
			java.beans.PropertyDescriptor WaitTimePds = new java.beans.PropertyDescriptor("WaitTime", cls);
			java.beans.PropertyDescriptor[] pds = new java.beans.PropertyDescriptor[] { MaxRepetitionsPds,
					MaxSnmpReqPktSizePds, MaxSnmpResPktSizePds, NonRepeatersPds, SnmpVendorPds, TTLPds,
					V3AuthPasswordPds, V3AuthProtocolPds, V3PrivPasswordPds, V3PrivProtocolPds, V3UserNamePds,
					VersionPds, WaitTimePds };
			// Parent descriptors come first and the thirteen SNMP ones follow. With five parent
			// descriptors the result has 18 entries, and the SNMP ones sit at indices 5 to 17.
			java.beans.PropertyDescriptor[] allpds = new java.beans.PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
			return allpds;
		} catch (Exception ex) {
			// Retries with the same class name through the current loader from
			// OWActiveClassLoaders and builds the same list.
			try {
				cls = com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader().loadClass(
						"com.obviro.evbelix.core.mediation.snmp.OWSnmpAuthenticationBean");
				java.beans.PropertyDescriptor MaxRepetitionsPds = new java.beans.PropertyDescriptor("MaxRepetitions",
						cls);
				java.beans.PropertyDescriptor MaxSnmpReqPktSizePds = new java.beans.PropertyDescriptor(
						"MaxSnmpReqPktSize", cls);
				java.beans.PropertyDescriptor MaxSnmpResPktSizePds = new java.beans.PropertyDescriptor(
						"MaxSnmpResPktSize", cls);
				java.beans.PropertyDescriptor NonRepeatersPds = new java.beans.PropertyDescriptor("NonRepeaters", cls);
				java.beans.PropertyDescriptor SnmpVendorPds = new java.beans.PropertyDescriptor("SnmpVendor", cls);
				java.beans.PropertyDescriptor TTLPds = new java.beans.PropertyDescriptor("TTL", cls);
				java.beans.PropertyDescriptor V3AuthPasswordPds = new java.beans.PropertyDescriptor("V3AuthPassword",
						cls);
				java.beans.PropertyDescriptor V3AuthProtocolPds = new java.beans.PropertyDescriptor("V3AuthProtocol",
						cls);
				java.beans.PropertyDescriptor V3PrivPasswordPds = new java.beans.PropertyDescriptor("V3PrivPassword",
						cls);
				java.beans.PropertyDescriptor V3PrivProtocolPds = new java.beans.PropertyDescriptor("V3PrivProtocol",
						cls);
				java.beans.PropertyDescriptor V3UserNamePds = new java.beans.PropertyDescriptor("V3UserName", cls);
				java.beans.PropertyDescriptor VersionPds = new java.beans.PropertyDescriptor("Version", cls);
				java.beans.PropertyDescriptor WaitTimePds = new java.beans.PropertyDescriptor("WaitTime", cls);
				java.beans.PropertyDescriptor[] pds = new java.beans.PropertyDescriptor[] { MaxRepetitionsPds,
						MaxSnmpReqPktSizePds, MaxSnmpResPktSizePds, NonRepeatersPds, SnmpVendorPds, TTLPds,
						V3AuthPasswordPds, V3AuthProtocolPds, V3PrivPasswordPds, V3PrivProtocolPds, V3UserNamePds,
						VersionPds, WaitTimePds };
				java.beans.PropertyDescriptor[] allpds = new java.beans.PropertyDescriptor[pds.length
						+ parentpds.length];
				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
				return allpds;
			} catch (Exception e) {
				// Reached when both the load and the introspection have failed; the result is
				// empty and holds none of the parent's descriptors either.
				return new java.beans.PropertyDescriptor[0];
			}
		}
	}

	/**
	 * Returns false for each of the thirteen SNMP names and passes every other name to the parent.
	 * A null name throws NullPointerException at the first equals call.
	 */
	public boolean isContained(String pName) {
		if (pName.equals("MaxRepetitions")) {
			return false;
		}
		if (pName.equals("MaxSnmpReqPktSize")) {
			return false;
		}
		if (pName.equals("MaxSnmpResPktSize")) {
			return false;
		}
		if (pName.equals("NonRepeaters")) {
			return false;
		}
		if (pName.equals("SnmpVendor")) {
			return false;
		}
		if (pName.equals("TTL")) {
			return false;
		}
		if (pName.equals("V3AuthPassword")) {
			return false;
		}
		if (pName.equals("V3AuthProtocol")) {
			return false;
		}
		if (pName.equals("V3PrivPassword")) {
			return false;
		}
		if (pName.equals("V3PrivProtocol")) {
			return false;
		}
		if (pName.equals("V3UserName")) {
			return false;
		}
		if (pName.equals("Version")) {
			return false;
		}
		if (pName.equals("WaitTime")) {
			return false;
		}
		return super.isContained(pName);
	}

	/**
	 * Marks the thirteen SNMP names as simple and passes every other name to the parent; a null
	 * name behaves as in isContained.
	 */
	public boolean isSimple(String pName) {
		if (pName.equals("MaxRepetitions")) {
			return true;
		}
		if (pName.equals("MaxSnmpReqPktSize")) {
			return true;
		}
		if (pName.equals("MaxSnmpResPktSize")) {
			return true;
		}
		if (pName.equals("NonRepeaters")) {
			return true;
		}
		if (pName.equals("SnmpVendor")) {
			return true;
		}
		if (pName.equals("TTL")) {
			return true;
		}
		if (pName.equals("V3AuthPassword")) {
			return true;
		}
		if (pName.equals("V3AuthProtocol")) {
			return true;
		}
		if (pName.equals("V3PrivPassword")) {
			return true;
		}
		if (pName.equals("V3PrivProtocol")) {
			return true;
		}
		if (pName.equals("V3UserName")) {
			return true;
		}
		if (pName.equals("Version")) {
			return true;
		}
		if (pName.equals("WaitTime")) {
			return true;
		}
		return super.isSimple(pName);
	}

	public void initTypes() {
		// The parent registers its types first, so a put below with the same key replaces the
		// parent's entry.
		super.initTypes();
		// Numeric settings are recorded as java.lang.Integer with an extra false argument. The
		// vendor, v3 protocol, password and user name entries are recorded as java.lang.String
		// with the two-argument constructor.
		attribTypes.put("MaxRepetitions",
				new com.obviro.runtime.OWBaseBeanAttributeValuePair("MaxRepetitions", "java.lang.Integer", false));
		attribTypes.put("MaxSnmpReqPktSize",
				new com.obviro.runtime.OWBaseBeanAttributeValuePair("MaxSnmpReqPktSize", "java.lang.Integer", false));
		attribTypes.put("MaxSnmpResPktSize",
				new com.obviro.runtime.OWBaseBeanAttributeValuePair("MaxSnmpResPktSize", "java.lang.Integer", false));
		attribTypes.put("NonRepeaters",
				new com.obviro.runtime.OWBaseBeanAttributeValuePair("NonRepeaters", "java.lang.Integer", false));
		attribTypes.put("SnmpVendor",
				new com.obviro.runtime.OWBaseBeanAttributeValuePair("SnmpVendor", "java.lang.String"));
		attribTypes.put("TTL", new com.obviro.runtime.OWBaseBeanAttributeValuePair("TTL", "java.lang.Integer", false));
		attribTypes.put("V3AuthPassword",
				new com.obviro.runtime.OWBaseBeanAttributeValuePair("V3AuthPassword", "java.lang.String"));
		attribTypes.put("V3AuthProtocol",
				new com.obviro.runtime.OWBaseBeanAttributeValuePair("V3AuthProtocol", "java.lang.String"));
		attribTypes.put("V3PrivPassword",
				new com.obviro.runtime.OWBaseBeanAttributeValuePair("V3PrivPassword", "java.lang.String"));
		attribTypes.put("V3PrivProtocol",
				new com.obviro.runtime.OWBaseBeanAttributeValuePair("V3PrivProtocol", "java.lang.String"));
		attribTypes.put("V3UserName",
				new com.obviro.runtime.OWBaseBeanAttributeValuePair("V3UserName", "java.lang.String"));
		attribTypes.put("Version",
				new com.obviro.runtime.OWBaseBeanAttributeValuePair("Version", "java.lang.Integer", false));
		attribTypes.put("WaitTime",
				new com.obviro.runtime.OWBaseBeanAttributeValuePair("WaitTime", "java.lang.Integer", false));
	}

	/**
	 * Adds no element types of its own; the parent resolves every name.
	 */
	public String getElementType(String pName) {
		return super.getElementType(pName);
	}

	@Override
	public java.util.Set getEncryptedAttribs() {
		// Builds a new set holding only the parent's encrypted names, so adding to the returned
		// set does not change the parent's set object.
		java.util.HashSet attribs = null;
		attribs = new java.util.HashSet(0);
		attribs.addAll(super.getEncryptedAttribs());
		return attribs;
	}
}
