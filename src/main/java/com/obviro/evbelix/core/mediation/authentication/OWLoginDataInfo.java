/*
 * Describes the four string attributes of the login bean for the bean-info framework;
 * OWLoginData.getBaseBeanInfo creates it by appending "Info" to the bean's class name. It builds
 * JavaBeans property descriptors by loading the bean class by name. It marks each attribute as
 * simple and not contained, and registers its type name in attribTypes. Names it does not handle
 * go to OWBeanInfo.
 */
package com.obviro.evbelix.core.mediation.authentication;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public class OWLoginDataInfo extends OWBeanInfo {
	/**
	 * These names must match OWLoginData's constants exactly: every lookup here compares names
	 * with equals, and PropertyDescriptor finds the getLoginExpression and setLoginExpression
	 * accessors from them.
	 */
	public static final String OW_LOGINEXPRESSION_NM = "LoginExpression";
	public static final String OW_LOGINFAILUREEXPRESSION_NM = "LoginFailureExpression";
	public static final String OW_LOGINRESPONSE_NM = "LoginResponse";
	public static final String OW_LOGINSUCCESSEXPRESSION_NM = "LoginSuccessExpression";
	private Class cls = null;
	private Class[] pts = null;
	private ParameterDescriptor[] pmd = null;

	public PropertyDescriptor[] getPropertyDescriptors() {
		// Stays empty, so allpds holds only this class's descriptors: 0 + 4 gives four entries in
		// declaration order.
		PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
		try {
			// If loading through this class's own loader fails, or a descriptor cannot find its
			// accessors, control falls to the catch block and retries there.
			cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.mediation.authentication.OWLoginData");
			PropertyDescriptor LoginExpressionPds = new PropertyDescriptor(OW_LOGINEXPRESSION_NM, cls);
			PropertyDescriptor LoginFailureExpressionPds = new PropertyDescriptor(OW_LOGINFAILUREEXPRESSION_NM, cls);
			PropertyDescriptor LoginResponsePds = new PropertyDescriptor(OW_LOGINRESPONSE_NM, cls);
			PropertyDescriptor LoginSuccessExpressionPds = new PropertyDescriptor(OW_LOGINSUCCESSEXPRESSION_NM, cls);
			PropertyDescriptor[] pds = new PropertyDescriptor[] { LoginExpressionPds, LoginFailureExpressionPds, LoginResponsePds,
					LoginSuccessExpressionPds };
			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
			return allpds;
		} catch (Exception ex) {
			try {
				// The retry uses the loader reported by OWActiveClassLoaders and builds the same
				// four descriptors.
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.mediation.authentication.OWLoginData");
				PropertyDescriptor LoginExpressionPds = new PropertyDescriptor(OW_LOGINEXPRESSION_NM, cls);
				PropertyDescriptor LoginFailureExpressionPds = new PropertyDescriptor(OW_LOGINFAILUREEXPRESSION_NM, cls);
				PropertyDescriptor LoginResponsePds = new PropertyDescriptor(OW_LOGINRESPONSE_NM, cls);
				PropertyDescriptor LoginSuccessExpressionPds = new PropertyDescriptor(OW_LOGINSUCCESSEXPRESSION_NM, cls);
				PropertyDescriptor[] pds = new PropertyDescriptor[] { LoginExpressionPds, LoginFailureExpressionPds, LoginResponsePds,
						LoginSuccessExpressionPds };
				PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
				return allpds;
			} catch (Exception e) {
				// If both loaders fail, callers get an empty array rather than an exception.
				return new PropertyDescriptor[0];
			}

		}
	}

	/**
	 * Tests whether the field is marked as a 'contained' object.
	 */
	public boolean isContained(String pName) {
		// pName must be non-null, because equals is called on it directly.
		if (pName.equals(OW_LOGINEXPRESSION_NM)) {
			return false;
		}
		if (pName.equals(OW_LOGINFAILUREEXPRESSION_NM)) {
			return false;
		}
		if (pName.equals(OW_LOGINRESPONSE_NM)) {
			return false;
		}
		if (pName.equals(OW_LOGINSUCCESSEXPRESSION_NM)) {
			return false;
		}
		// Names other than the four attributes take the parent's answer.
		return super.isContained(pName);
	}

	/**
	 * Tests whether the field is marked as a 'simple' object.
	 */
	public boolean isSimple(String pName) {
		if (pName.equals(OW_LOGINEXPRESSION_NM)) {
			return true;
		}
		if (pName.equals(OW_LOGINFAILUREEXPRESSION_NM)) {
			return true;
		}
		if (pName.equals(OW_LOGINRESPONSE_NM)) {
			return true;
		}
		if (pName.equals(OW_LOGINSUCCESSEXPRESSION_NM)) {
			return true;
		}
		/* Find in the super class */
		return super.isSimple(pName);
	}

	/**
	 * The parent types are registered first, then this class's four attributes, each recorded as
	 * java.lang.String.
	 */
	public void initTypes() {
		super.initTypes();
		/* LoginExpression */
		super.attribTypes.put(OW_LOGINEXPRESSION_NM, new OWBaseBeanAttributeValuePair(OW_LOGINEXPRESSION_NM, "java.lang.String"));
		/* LoginFailureExpression */
		super.attribTypes.put(OW_LOGINFAILUREEXPRESSION_NM, new OWBaseBeanAttributeValuePair(OW_LOGINFAILUREEXPRESSION_NM, "java.lang.String"));
		/* LoginResponse */
		super.attribTypes.put(OW_LOGINRESPONSE_NM, new OWBaseBeanAttributeValuePair(OW_LOGINRESPONSE_NM, "java.lang.String"));
		/* LoginSuccessExpression */
		super.attribTypes.put(OW_LOGINSUCCESSEXPRESSION_NM, new OWBaseBeanAttributeValuePair(OW_LOGINSUCCESSEXPRESSION_NM, "java.lang.String"));
	}

	public String getElementType(String pName) {
		return super.getElementType(pName);
	}

	/**
	 * Returns a new HashSet, so a caller changing it does not change the parent's set; none of the
	 * four attributes is added, so they are not listed as encrypted.
	 */
	public Set getEncryptedAttribs() {
		HashSet attribs = null;
		attribs = new HashSet(0);
		attribs.addAll(super.getEncryptedAttribs());
		return attribs;
	}
}
