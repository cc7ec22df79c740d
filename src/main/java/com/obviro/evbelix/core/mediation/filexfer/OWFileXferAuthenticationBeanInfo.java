/*
 * Describes the six properties of the file-transfer authentication bean (Connected, LoginName,
 * LoginPW, RemoteServer, ServerTag, ServerType) on top of what the parent info class describes.
 * getPropertyDescriptors appends descriptors for these six to the parent's, loading the bean class
 * first through this class's own loader and then through the active class loader. isContained and
 * isSimple answer for the six names themselves and pass every other name to the parent. initTypes
 * registers each name's Java type after the parent's types, and getEncryptedAttribs returns only
 * the parent's entries.
 */
package com.obviro.evbelix.core.mediation.filexfer;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.evbelix.core.mediation.authentication.OWCustomAuthenticationBeanInfo;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public class OWFileXferAuthenticationBeanInfo extends OWCustomAuthenticationBeanInfo {
	public static final String OW_CONNECTED_NM = "Connected";
	public static final String OW_LOGINNAME_NM = "LoginName";
	public static final String OW_LOGINPW_NM = "LoginPW";
	public static final String OW_REMOTESERVER_NM = "RemoteServer";
	public static final String OW_SERVERTAG_NM = "ServerTag";
	public static final String OW_SERVERTYPE_NM = "ServerType";
	/**
	 * Overwritten on each getPropertyDescriptors call with whichever loader last succeeded in
	 * loading the bean class.
	 */
	private Class cls = null;
	private Class[] pts = null;
	private ParameterDescriptor[] pmd = null;

	/**
	 * Initializes the property descriptors for the properties of this bean.
	 */

	@Override
	public PropertyDescriptor[] getPropertyDescriptors() {
		// Fetched outside the try, so an exception from the parent is not caught here and skips
		// both loading attempts.
		PropertyDescriptor[] parentpds = super.getPropertyDescriptors();

		try {
			// Each PropertyDescriptor constructor below needs a matching is/get method and a
			// one-argument set method on the bean (e.g. getLoginPW and setLoginPW); if any is
			// missing it throws IntrospectionException, which sends control to the retry.
			cls = this.getClass().getClassLoader()
					.loadClass("com.obviro.evbelix.core.mediation.filexfer.OWFileXferAuthenticationBean");

			// Property: Connected
			PropertyDescriptor ConnectedPds = new PropertyDescriptor("Connected", cls);

			// Property: LoginName
			PropertyDescriptor LoginNamePds = new PropertyDescriptor("LoginName", cls);

			// Property: LoginPW
			PropertyDescriptor LoginPWPds = new PropertyDescriptor("LoginPW", cls);

			// Property: RemoteServer
			PropertyDescriptor RemoteServerPds = new PropertyDescriptor("RemoteServer", cls);

			// Property: ServerTag
			PropertyDescriptor ServerTagPds = new PropertyDescriptor("ServerTag", cls);

			// Property: ServerType
			PropertyDescriptor ServerTypePds = new PropertyDescriptor("ServerType", cls);

			PropertyDescriptor[] pds = { ConnectedPds, LoginNamePds, LoginPWPds, RemoteServerPds, ServerTagPds,
					ServerTypePds };

			// Parent descriptors come first and the six own ones follow; with 4 parent descriptors
			// the result holds 10, the own ones at indexes 4 to 9.
			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];

			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);

			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

			return allpds;
		} catch (Exception ex0) // retry with the currently active class loader
		{
			try {

				// Second attempt for when this class's own loader cannot see the bean class; it
				// builds exactly the same array as the first attempt.
				cls = OWActiveClassLoaders.getCurrentClassLoader()
						.loadClass("com.obviro.evbelix.core.mediation.filexfer.OWFileXferAuthenticationBean");

				// Property: Connected
				PropertyDescriptor ConnectedPds = new PropertyDescriptor("Connected", cls);

				// Property: LoginName
				PropertyDescriptor LoginNamePds = new PropertyDescriptor("LoginName", cls);

				// Property: LoginPW
				PropertyDescriptor LoginPWPds = new PropertyDescriptor("LoginPW", cls);

				// Property: RemoteServer
				PropertyDescriptor RemoteServerPds = new PropertyDescriptor("RemoteServer", cls);

				// Property: ServerTag
				PropertyDescriptor ServerTagPds = new PropertyDescriptor("ServerTag", cls);

				// Property: ServerType
				PropertyDescriptor ServerTypePds = new PropertyDescriptor("ServerType", cls);

				PropertyDescriptor[] pds = { ConnectedPds, LoginNamePds, LoginPWPds, RemoteServerPds, ServerTagPds,
						ServerTypePds };

				PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];

				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);

				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

				return allpds;

			} catch (Exception ex) {
				// fall through to an empty descriptor array
			}
		}

		// Reached only when both attempts throw, and then even the parent's descriptors are
		// dropped, so callers see no properties at all.
		return new PropertyDescriptor[0];
	}

	// None of this bean's own properties are contained objects.

	@Override
	public boolean isContained(String pName) {
		// A null pName throws NullPointerException here instead of being passed to the parent.
		if (pName.equals("Connected")) {
			return false;
		} else if (pName.equals("LoginName")) {
			return false;
		} else if (pName.equals("LoginPW")) {
			return false;
		} else if (pName.equals("RemoteServer")) {
			return false;
		} else if (pName.equals("ServerTag")) {
			return false;
		} else if (pName.equals("ServerType")) {
			return false;
		}

		// Names other than the six own properties get the parent's answer.
		return super.isContained(pName);
	}

	// All of this bean's own properties are simple properties.

	@Override
	public boolean isSimple(String pName) {
		if (pName.equals("Connected")) {
			return true;
		} else if (pName.equals("LoginName")) {
			return true;
		} else if (pName.equals("LoginPW")) {
			return true;
		} else if (pName.equals("RemoteServer")) {
			return true;
		} else if (pName.equals("ServerTag")) {
			return true;
		} else if (pName.equals("ServerType")) {
			return true;
		}

		return super.isSimple(pName);
	}

	/**
	 * super.initTypes runs first, so an own entry replaces any parent entry under the same name.
	 */
	@Override
	public void initTypes() {

		// init names/type of the contained objects
		super.initTypes();

		// Property: Connected
		attribTypes.put("Connected", new OWBaseBeanAttributeValuePair("Connected", "java.lang.Boolean", false));

		// Property: LoginName
		attribTypes.put("LoginName", new OWBaseBeanAttributeValuePair("LoginName", "java.lang.String"));

		// Property: LoginPW
		attribTypes.put("LoginPW", new OWBaseBeanAttributeValuePair("LoginPW", "java.lang.String"));

		// Property: RemoteServer
		attribTypes.put("RemoteServer", new OWBaseBeanAttributeValuePair("RemoteServer", "java.lang.String"));

		// Property: ServerTag
		attribTypes.put("ServerTag", new OWBaseBeanAttributeValuePair("ServerTag", "java.lang.Integer", false));

		// Property: ServerType
		attribTypes.put("ServerType", new OWBaseBeanAttributeValuePair("ServerType", "java.lang.Integer", false));
	}

	/**
	 * Return the element type for a specified attribute name.
	 * <p>
	 * 
	 * @return the element type or <code>null</code> if none is specified.
	 */
	@Override
	public String getElementType(String pName) {
		return super.getElementType(pName);
	}

	@Override
	public Set getEncryptedAttribs() {
		HashSet attribs = null;

		// A new set is built on every call, so changing the returned set leaves the set object
		// returned by the parent untouched.
		attribs = new HashSet(0);

		attribs.addAll(super.getEncryptedAttribs());

		return attribs;
	}

}
