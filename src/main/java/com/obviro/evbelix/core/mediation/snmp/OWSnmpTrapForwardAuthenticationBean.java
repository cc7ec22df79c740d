/*
 * Keeps its two own attributes, SnmpVendor and Version, as value pairs in the inherited
 * classAttribs map. Getters call fetchIfNeedsData and read the pair's new value, and setters
 * replace it. The storeProperty family routes each pair by attribute name to these two, converting
 * OWString and String inputs, and hands any other name to the parent; the list variants loop over
 * it. The table-name list puts this bean's table after the parent's. Bean info is found by class
 * name and cached in a static field.
 */
package com.obviro.evbelix.core.mediation.snmp;

import com.obviro.core.build.MetaInfo;

/**
 * Authentication bean for SNMP trap forwarding, stored in evbelix_svc_snmptfauth. It adds SnmpVendor
 * and Version to the parent's attributes.
 */
@MetaInfo(artifactId = "ezmediation", groupId = "com.obviro", version = "7.2.x-SNAPSHOT")
public class OWSnmpTrapForwardAuthenticationBean extends com.obviro.evbelix.core.mediation.authentication.OWAuthenticationBean
		implements com.obviro.runtime.IOWBean, java.io.Serializable {
	public static final String JDBCTableName = "evbelix_svc_snmptfauth";

	public static final String OW_SNMPVENDOR_NM = "SnmpVendor";

	public static final String OW_VERSION_NM = "Version";

	/**
	 * Shared by all instances. The runtime class of the first caller of getBaseBeanInfo decides
	 * which Info class is loaded into it.
	 */
	private static com.obviro.runtime.OWBaseBeanInfo beaninfo = null;

	public OWSnmpTrapForwardAuthenticationBean() {
		this(false);
	}

	/**
	 * The table name is filled in only when the parent constructor left it null, so a name already
	 * set there wins.
	 */
	public OWSnmpTrapForwardAuthenticationBean(boolean pIsObjectNotification) {
		super(pIsObjectNotification);
		if (baseJDBCTableName == null) {
			baseJDBCTableName = "evbelix_svc_snmptfauth";
		}
	}

	@Override
	public boolean isSecure() {
		return false;
	}

	@Override
	public void initUserAttribs() {
		// Parent attributes are created first. SnmpVendor then starts as null and Version as an
		// OWInteger holding 0.
		super.initUserAttribs();
		classAttribs.put("SnmpVendor",
				new com.obviro.runtime.OWBaseBeanAttributeValuePair("SnmpVendor", null, false));
		classAttribs.put("Version",
				new com.obviro.runtime.OWBaseBeanAttributeValuePair("Version", new com.obviro.runtime.OWInteger(0)));
	}

	public String getJDBCTableName() {
		return JDBCTableName;
	}

	@Override
	public java.util.ArrayList getJDBCTableNames() {
		// A null parent list is replaced by a new one, and this bean's table is appended last. For
		// example, a parent list of [A] becomes [A, evbelix_svc_snmptfauth].
		java.util.ArrayList superList = super.getJDBCTableNames();
		if (superList == null) {
			superList = new java.util.ArrayList();
		}
		superList.add("evbelix_svc_snmptfauth");
		return superList;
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

	public String getSnmpVendor() {
		// Loads stored data first when needed, then returns the new value held in the pair.
		fetchIfNeedsData();
		return (String) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("SnmpVendor"))
				.getNewValue();
	}

	public int getVersion() {
		fetchIfNeedsData();
		// The stored value is cast to OWInteger before it is unboxed, so the Version pair must
		// hold that type for this getter to succeed.
		return ((com.obviro.runtime.OWInteger) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs
				.get("Version")).getNewValue()).intValue();
	}

	public void setSnmpVendor(String pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
			throws com.obviro.runtime.OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue("SnmpVendor", pValue, pSetOldValue, pMarker);
	}

	public void setSnmpVendor(String pValue) throws com.obviro.runtime.OWMutatorException {
		fetchIfNeedsData();
		// Passes isNewInstance() in the place where the marker overload passes the caller's
		// pSetOldValue flag.
		classAttribs.replaceValue("SnmpVendor", pValue, isNewInstance());
	}

	public void setVersion(int pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
			throws com.obviro.runtime.OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue("Version", pValue, pSetOldValue, pMarker);
	}

	public void setVersion(int pValue) throws com.obviro.runtime.OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue("Version", pValue, isNewInstance());
	}

	public int getKeyType() {
		return 3;
	}

	/**
	 * If the parent's key type is anything other than 3, it is returned; for example, 1 gives 1.
	 * If it is also 3, the parent's own parent key type is used instead.
	 */
	public int getParentKeyType() {
		if (super.getKeyType() != 3) {
			return super.getKeyType();
		}
		return super.getParentKeyType();
	}

	public void validateSnmpVendor(String pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validateVersion(Integer pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public Object getPublishCreate() {
		return null;
	}

	public Object getPublishDelete() {
		return null;
	}

	public Object getPublishModify() {
		return null;
	}

	public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp)
			throws com.obviro.runtime.OWMutatorException {
		// Handles this bean's two names through the plain setters, which fetch data first, and
		// returns true. Any other name goes to the parent, and the parent's result is returned.
		if (pAvp.getAttributeName().equals("SnmpVendor")) {
			if (pAvp.getValue() instanceof com.obviro.runtime.OWString) {
				setSnmpVendor((String) ((com.obviro.runtime.OWString) pAvp.getValue()).getJavaWrapperType());
			} else {
				// A value that is neither an OWString nor a String fails here with
				// ClassCastException.
				setSnmpVendor((String) pAvp.getValue());
			}
			return true;
		} else if (pAvp.getAttributeName().equals("Version")) {
			if (pAvp.getValue() instanceof String) {
				// A String such as "5" is parsed through OWInteger, giving 5. Any non-String value
				// must be an Integer, or the cast throws.
				setVersion(new com.obviro.runtime.OWInteger((String) (String) pAvp.getValue()).intValue());
			} else {
				setVersion(((Integer) pAvp.getValue()).intValue());
			}
			return true;
		}
		return super.storeProperty(pAvp);
	}

	public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp, boolean pSetOldValue,
			com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
		return storeProperty(pAvp, pSetOldValue, pMarker, false);
	}

	public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp, boolean pSetOldValue,
			com.obviro.core.bom.IOWBOMInternalUseMarker pMarker, boolean pResetObject)
			throws com.obviro.runtime.OWMutatorException {
		// Builds the attribute map on first use, since this path can run before any getter or
		// setter has done so.
		if (classAttribs == null) {
			initUserAttribs();
		}
		if (pAvp.getAttributeName().equals("SnmpVendor")) {
			// An OWString is unwrapped, as in the one-argument storeProperty. Any other value is
			// stored as given.
			Object vendorValue = pAvp.getValue();
			if (vendorValue instanceof com.obviro.runtime.OWString) {
				vendorValue = ((com.obviro.runtime.OWString) vendorValue).getJavaWrapperType();
			}
			// Written directly into the map with the caller's flag and marker, without the
			// fetchIfNeedsData call that the Version branch gets through its setter.
			classAttribs.replaceValue("SnmpVendor", vendorValue, pSetOldValue, pMarker);
			return true;
		} else if (pAvp.getAttributeName().equals("Version")) {
			if (pAvp.getValue() instanceof String) {
				setVersion(new com.obviro.runtime.OWInteger((String) (String) pAvp.getValue()).intValue(), pSetOldValue,
						pMarker);
			} else {
				setVersion(((Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
			}
			return true;
		}
		return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
	}

	public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue,
			com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
		if (classAttribs == null) {
			initUserAttribs();
		}
		return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
	}

	public byte[] readPropertyAsBytes(String pName, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) {
		if (pMarker == null) {
			// A null marker is rejected before any other work is done.
			throw new UnsupportedOperationException();
		}
		if (classAttribs == null) {
			initUserAttribs();
		}
		return super.readPropertyAsBytes(pName, pMarker);
	}

	public void storeProperties(java.util.List pValue) throws com.obviro.runtime.OWMutatorException {
		com.obviro.common.utility.OWAttributeValuePair acesspoint = null;
		java.util.Iterator iter = pValue.iterator();
		// Pairs are applied in list order, so a later pair for the same name overwrites an earlier
		// one. An exception stops the loop, and the pairs before it stay stored.
		while (iter.hasNext()) {
			acesspoint = (com.obviro.common.utility.OWAttributeValuePair) iter.next();
			storeProperty(acesspoint);
		}
	}

	public void storePropertiesWithOldValues(java.util.List pAttributeValuePairs,
			com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
		if (classAttribs == null) {
			initUserAttribs();
		}
		com.obviro.common.utility.OWAttributeValuePair avp = null;
		java.util.Iterator iter = pAttributeValuePairs.iterator();
		while (iter.hasNext()) {
			avp = (com.obviro.common.utility.OWAttributeValuePair) iter.next();
			// Writes both the new and the old value directly for any name in the list, without the
			// OWString and String conversions that storeProperty performs.
			classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
		}
	}

	public void storeProperties(java.util.List pValue, boolean pSetOldValue,
			com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
		com.obviro.common.utility.OWAttributeValuePair acesspoint = null;
		java.util.Iterator iter = pValue.iterator();
		while (iter.hasNext()) {
			acesspoint = (com.obviro.common.utility.OWAttributeValuePair) iter.next();
			storeProperty(acesspoint, pSetOldValue, pMarker);
		}
	}

	public com.obviro.runtime.OWBaseBeanInfo getBaseBeanInfo() {
		if (beaninfo == null) {
			try {
				// The info class name is the runtime class name plus "Info"; for example,
				// OWSnmpTrapForwardAuthenticationBean becomes
				// OWSnmpTrapForwardAuthenticationBeanInfo. A failure is rethrown as a
				// RuntimeException carrying the stack trace text, and the cache stays empty for
				// the next call.
				beaninfo = (com.obviro.runtime.OWBaseBeanInfo) com.obviro.common.utility.OWUtility
						.newInstance(this.getClass().getName() + "Info");
				return beaninfo;
			} catch (Exception e) {
				throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
			}
		} else {
			return beaninfo;
		}
	}
}
