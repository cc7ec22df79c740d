/*
 * Describes ten properties of the bean class OWAuthenticationBean to the runtime, on top of those
 * its base class already describes. getPropertyDescriptors loads the bean class by name, first
 * through this class's own loader and then through the loader OWActiveClassLoaders reports as
 * current, and puts the parent's descriptors ahead of the new ones. The same ten names drive
 * isContained, isSimple, initTypes and getElementType, which answer per-property questions and
 * hand any other name to the base class. LoginVector is treated here as a container of OWLoginData
 * elements; the other nine are simple values whose type names go into attribTypes.
 */
package com.obviro.evbelix.core.mediation.authentication;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public class OWAuthenticationBeanInfo extends OWBaseAuthenticationBeanInfo {
	/**
	 * Each name must match a getter/setter pair on the bean class, since PropertyDescriptor(name,
	 * class) derives getX or isX and setX from it.
	 */
	static public final String OW_COMMREAD_NM = "CommRead";
	static public final String OW_COMMREADWRITE_NM = "CommReadWrite";
	static public final String OW_DEBUGLEVEL_NM = "DebugLevel";
	static public final String OW_DIALOGCLASS_NM = "DialogClass";
	static public final String OW_GRAMMARCLASS_NM = "GrammarClass";
	static public final String OW_LATENEGOTIATION_NM = "LateNegotiation";
	static public final String OW_RETRIES_NM = "Retries";
	static public final String OW_TIMEOUT_NM = "Timeout";
	static public final String OW_TRANSMITDELAY_NM = "TransmitDelay";
	static public final String OW_LOGINVECTOR_NM = "LoginVector";
	/**
	 * Overwritten by each load attempt in getPropertyDescriptors, so after a fallback it holds the
	 * class from the second loader.
	 */
	private Class cls = null;
	private Class[] pts = null;
	private ParameterDescriptor pmd[] = null;

	public PropertyDescriptor[] getPropertyDescriptors() {
		// Get parent's pds
		PropertyDescriptor[] parentpds = (PropertyDescriptor[]) super.getPropertyDescriptors();
		try {
			// Loading by name rather than by class literal lets the fallback below find the bean
			// when this class's loader cannot see it.
			cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.core.mediation.authentication.OWAuthenticationBean");
			// PropertyDescriptor throws IntrospectionException if the bean lacks a read or write
			// method, e.g. getCommRead or setCommRead, and any such exception sends control to the
			// second attempt.
			PropertyDescriptor CommReadPds = new PropertyDescriptor(OW_COMMREAD_NM, cls);
			PropertyDescriptor CommReadWritePds = new PropertyDescriptor(OW_COMMREADWRITE_NM, cls);
			PropertyDescriptor DebugLevelPds = new PropertyDescriptor(OW_DEBUGLEVEL_NM, cls);
			PropertyDescriptor DialogClassPds = new PropertyDescriptor(OW_DIALOGCLASS_NM, cls);
			PropertyDescriptor GrammarClassPds = new PropertyDescriptor(OW_GRAMMARCLASS_NM, cls);
			PropertyDescriptor LateNegotiationPds = new PropertyDescriptor(OW_LATENEGOTIATION_NM, cls);
			PropertyDescriptor RetriesPds = new PropertyDescriptor(OW_RETRIES_NM, cls);
			PropertyDescriptor TimeoutPds = new PropertyDescriptor(OW_TIMEOUT_NM, cls);
			PropertyDescriptor TransmitDelayPds = new PropertyDescriptor(OW_TRANSMITDELAY_NM, cls);
			PropertyDescriptor LoginVectorPds = new PropertyDescriptor(OW_LOGINVECTOR_NM, cls);
			PropertyDescriptor[] pds = new PropertyDescriptor[] { CommReadPds, CommReadWritePds, DebugLevelPds, DialogClassPds,
			GrammarClassPds, LateNegotiationPds, RetriesPds, TimeoutPds, TransmitDelayPds, LoginVectorPds };
			// Worked case: if the parent yields 3 descriptors, allpds has 13 slots, parent ones at
			// indexes 0 to 2 and these ten at 3 to 12.
			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
			return allpds;
		}
		catch (Exception ex) {
		}
		// Retry with the active extension class loader
		try {
			// Same construction as above, repeated with the extension class loader.
			cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.mediation.authentication.OWAuthenticationBean");
			PropertyDescriptor CommReadPds = new PropertyDescriptor(OW_COMMREAD_NM, cls);
			PropertyDescriptor CommReadWritePds = new PropertyDescriptor(OW_COMMREADWRITE_NM, cls);
			PropertyDescriptor DebugLevelPds = new PropertyDescriptor(OW_DEBUGLEVEL_NM, cls);
			PropertyDescriptor DialogClassPds = new PropertyDescriptor(OW_DIALOGCLASS_NM, cls);
			PropertyDescriptor GrammarClassPds = new PropertyDescriptor(OW_GRAMMARCLASS_NM, cls);
			PropertyDescriptor LateNegotiationPds = new PropertyDescriptor(OW_LATENEGOTIATION_NM, cls);
			PropertyDescriptor RetriesPds = new PropertyDescriptor(OW_RETRIES_NM, cls);
			PropertyDescriptor TimeoutPds = new PropertyDescriptor(OW_TIMEOUT_NM, cls);
			PropertyDescriptor TransmitDelayPds = new PropertyDescriptor(OW_TRANSMITDELAY_NM, cls);
			PropertyDescriptor LoginVectorPds = new PropertyDescriptor(OW_LOGINVECTOR_NM, cls);
			PropertyDescriptor[] pds = new PropertyDescriptor[] { CommReadPds, CommReadWritePds, DebugLevelPds, DialogClassPds,
			GrammarClassPds, LateNegotiationPds, RetriesPds, TimeoutPds, TransmitDelayPds, LoginVectorPds };
			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
			return allpds;
		}
		catch (Exception e) {
		}
		// Reached only when both attempts threw, so the caller then gets no descriptors at all,
		// not even the parent's.
		return new PropertyDescriptor[] {};
	}

	/**
	 * Answers whether a property holds a collection; names not listed here fall through to the
	 * base class.
	 */
	public boolean isContained(String pName) {
		if (pName.equals(OW_COMMREAD_NM)) return false;
		if (pName.equals(OW_COMMREADWRITE_NM)) return false;
		if (pName.equals(OW_DEBUGLEVEL_NM)) return false;
		if (pName.equals(OW_DIALOGCLASS_NM)) return false;
		if (pName.equals(OW_GRAMMARCLASS_NM)) return false;
		if (pName.equals(OW_LATENEGOTIATION_NM)) return false;
		if (pName.equals(OW_RETRIES_NM)) return false;
		if (pName.equals(OW_TIMEOUT_NM)) return false;
		if (pName.equals(OW_TRANSMITDELAY_NM)) return false;
		// LoginVector is the one property of this class that is a collection, matching its
		// OWVector type in initTypes.
		if (pName.equals(OW_LOGINVECTOR_NM)) return true;
		return super.isContained(pName);
	}

	/**
	 * Mirrors isContained for the ten local names: the nine scalar properties are simple and
	 * LoginVector is not.
	 */
	public boolean isSimple(String pName) {
		if (pName.equals(OW_COMMREAD_NM)) return true;
		if (pName.equals(OW_COMMREADWRITE_NM)) return true;
		if (pName.equals(OW_DEBUGLEVEL_NM)) return true;
		if (pName.equals(OW_DIALOGCLASS_NM)) return true;
		if (pName.equals(OW_GRAMMARCLASS_NM)) return true;
		if (pName.equals(OW_LATENEGOTIATION_NM)) return true;
		if (pName.equals(OW_RETRIES_NM)) return true;
		if (pName.equals(OW_TIMEOUT_NM)) return true;
		if (pName.equals(OW_TRANSMITDELAY_NM)) return true;
		if (pName.equals(OW_LOGINVECTOR_NM)) return false;
		return super.isSimple(pName);
	}

	public void initTypes() {
		// Runs first so the parent's entries are in attribTypes before these are added; a put with
		// an equal key would replace the parent's entry.
		super.initTypes();
		attribTypes.put(OW_COMMREAD_NM, new OWBaseBeanAttributeValuePair(OW_COMMREAD_NM, "java.lang.String"));
		attribTypes.put(OW_COMMREADWRITE_NM, new OWBaseBeanAttributeValuePair(OW_COMMREADWRITE_NM, "java.lang.String"));
		// The Integer and Boolean entries pass an extra false argument, while the String and
		// OWVector entries use the two-argument constructor.
		attribTypes.put(OW_DEBUGLEVEL_NM, new OWBaseBeanAttributeValuePair(OW_DEBUGLEVEL_NM, "java.lang.Integer", false));
		attribTypes.put(OW_DIALOGCLASS_NM, new OWBaseBeanAttributeValuePair(OW_DIALOGCLASS_NM, "java.lang.String"));
		attribTypes.put(OW_GRAMMARCLASS_NM, new OWBaseBeanAttributeValuePair(OW_GRAMMARCLASS_NM, "java.lang.String"));
		attribTypes.put(OW_LATENEGOTIATION_NM, new OWBaseBeanAttributeValuePair(OW_LATENEGOTIATION_NM, "java.lang.Boolean", false));
		attribTypes.put(OW_RETRIES_NM, new OWBaseBeanAttributeValuePair(OW_RETRIES_NM, "java.lang.Integer", false));
		attribTypes.put(OW_TIMEOUT_NM, new OWBaseBeanAttributeValuePair(OW_TIMEOUT_NM, "java.lang.Integer", false));
		attribTypes.put(OW_TRANSMITDELAY_NM, new OWBaseBeanAttributeValuePair(OW_TRANSMITDELAY_NM, "java.lang.Integer", false));
		attribTypes.put(OW_LOGINVECTOR_NM, new OWBaseBeanAttributeValuePair(OW_LOGINVECTOR_NM, "com.obviro.runtime.OWVector"));
	}

	public String getElementType(String pName) {
		// Gives the class name of the items inside LoginVector; any other name is resolved by the
		// base class.
		if (pName.equals(OW_LOGINVECTOR_NM)) return "com.obviro.evbelix.core.mediation.authentication.OWLoginData";
		return super.getElementType(pName);
	}

	public Set getEncryptedAttribs() {
		// make string set size 0
		HashSet _attribs = null;
		// Builds a fresh set holding only the parent's encrypted attribute names, so this class
		// adds none of its own and callers get a copy separate from the parent's set.
		_attribs = new HashSet(0);
		_attribs.addAll(super.getEncryptedAttribs());
		return _attribs;
	}
}
