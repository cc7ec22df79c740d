package com.obviro.evbelix.core.mediation.filexfer;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.build.MetaInfo;
import com.obviro.evbelix.core.mediation.authentication.OWCustomAuthenticationBean;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBoolean;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Bean holding six properties in classAttribs under the OW_*_NM names, with its data kept in the
 * table JDBCTableName in addition to the inherited tables.
 */
@MetaInfo(artifactId = "ezmediation", groupId = "com.obviro", version = "7.2.x-SNAPSHOT")
public class OWFileXferAuthenticationBean extends OWCustomAuthenticationBean implements IOWBean, Serializable {

	/**
	 * Default constructor with no object notification.
	 */
	public OWFileXferAuthenticationBean() {
		this(false);
	}

	/**
	 * Constructor with object notification flag as input.
	 * 
	 * @param isObjectNotification object notification flag passed on to the superclass.
	 */
	public OWFileXferAuthenticationBean(boolean isObjectNotification) {
		super(isObjectNotification);

		// The superclass constructor may already have set baseJDBCTableName. This bean's table is
		// used only when it is still null, so an inherited base table takes precedence.
		if (baseJDBCTableName == null) {
			baseJDBCTableName = JDBCTableName;
		}
	}

	/**
	 * This bean is not marked as secure.
	 */
	@Override
	public boolean isSecure() {
		return false;
	}

	@Override
	public void initUserAttribs() {
		super.initUserAttribs();
		// The typed getters cast and unbox Connected, ServerTag and ServerType, so these start as
		// false and 0. The String properties start as null, and their getters return null.
		classAttribs.put(OW_CONNECTED_NM, new OWBaseBeanAttributeValuePair(OW_CONNECTED_NM, new OWBoolean(false)));
		// Property: Connected

		classAttribs.put(OW_LOGINNAME_NM, new OWBaseBeanAttributeValuePair(OW_LOGINNAME_NM, null, false));
		// Property: LoginName

		classAttribs.put(OW_LOGINPW_NM, new OWBaseBeanAttributeValuePair(OW_LOGINPW_NM, null, false));
		// Property: LoginPW

		classAttribs.put(OW_REMOTESERVER_NM, new OWBaseBeanAttributeValuePair(OW_REMOTESERVER_NM, null, false));
		// Property: RemoteServer

		classAttribs.put(OW_SERVERTAG_NM, new OWBaseBeanAttributeValuePair(OW_SERVERTAG_NM, new OWInteger(0)));
		// Property: ServerTag

		classAttribs.put(OW_SERVERTYPE_NM, new OWBaseBeanAttributeValuePair(OW_SERVERTYPE_NM, new OWInteger(0)));
		// Property: ServerType
	}

	@Override
	public String getJDBCTableName() {
		return JDBCTableName;
	}

	@Override
	public ArrayList getJDBCTableNames() {

		ArrayList temp = super.getJDBCTableNames();

		if (temp == null) {
			temp = new ArrayList();
		}

		// This bean's table is appended after any inherited table names. When the superclass
		// returns null, the result holds only this table.
		temp.add(JDBCTableName);

		return temp;

	}

	@Override
	public boolean hasOWVector() {
		return super.hasOWVector();
	}

	@Override
	public boolean hasOWHashtable() {
		return super.hasOWHashtable();
	}

	@Override
	public boolean hasOWPersistentObjects() {
		return super.hasOWPersistentObjects();
	}

	@Override
	public boolean hasSerialized() {
		return super.hasSerialized();
	}

	/**
	 * Fetches and returns the value of the property Connected.
	 */
	public boolean getConnected() {
		// Every getter and setter calls this before touching classAttribs; a new accessor should
		// do the same.
		fetchIfNeedsData();
		// The stored value must be an OWBoolean; a null value throws NullPointerException.
		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_CONNECTED_NM)).getNewValue()).booleanValue();
	}

	/**
	 * Fetches and returns the value of the property LoginName.
	 */
	public String getLoginName() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_LOGINNAME_NM)).getNewValue();
	}

	/**
	 * Fetches and returns the value of the property LoginPW.
	 */
	public String getLoginPW() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_LOGINPW_NM)).getNewValue();
	}

	/**
	 * Fetches and returns the value of the property RemoteServer.
	 */
	public String getRemoteServer() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_REMOTESERVER_NM)).getNewValue();
	}

	/**
	 * Fetches and returns the value of the property ServerTag.
	 */
	public int getServerTag() {
		fetchIfNeedsData();
		return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_SERVERTAG_NM)).getNewValue()).intValue();
	}

	/**
	 * Fetches and returns the value of the property ServerType.
	 */
	public int getServerType() {
		fetchIfNeedsData();
		return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_SERVERTYPE_NM)).getNewValue()).intValue();
	}

	/**
	 * Sets the property Connected to the value associated with pValue, optionally also setting the old value.
	 */
	public void setConnected(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
			throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_CONNECTED_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Sets the property Connected to the value associated with pValue.
	 */
	public void setConnected(boolean pValue) throws OWMutatorException {
		fetchIfNeedsData();
		// Unlike the overload above, no marker is passed, and the flag given to replaceValue comes
		// from isNewInstance() rather than from the caller.
		classAttribs.replaceValue(OW_CONNECTED_NM, pValue, isNewInstance());
	}

	/**
	 * Sets the property LoginName to the value associated with pValue, optionally also setting the old value.
	 */
	public void setLoginName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
			throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_LOGINNAME_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Sets the property LoginName to the value associated with pValue.
	 */
	public void setLoginName(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_LOGINNAME_NM, pValue, isNewInstance());
	}

	/**
	 * Sets the property LoginPW to the value associated with pValue, optionally also setting the old value.
	 */
	public void setLoginPW(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
			throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_LOGINPW_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Sets the property LoginPW to the value associated with pValue.
	 */
	public void setLoginPW(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_LOGINPW_NM, pValue, isNewInstance());
	}

	/**
	 * Sets the property RemoteServer to the value associated with pValue, optionally also setting the old value.
	 */
	public void setRemoteServer(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
			throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_REMOTESERVER_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Sets the property RemoteServer to the value associated with pValue.
	 */
	public void setRemoteServer(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_REMOTESERVER_NM, pValue, isNewInstance());
	}

	/**
	 * Sets the property ServerTag to the value associated with pValue, optionally also setting the old value.
	 */
	public void setServerTag(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
			throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_SERVERTAG_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Sets the property ServerTag to the value associated with pValue.
	 */
	public void setServerTag(int pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_SERVERTAG_NM, pValue, isNewInstance());
	}

	/**
	 * Sets the property ServerType to the value associated with pValue, optionally also setting the old value.
	 */
	public void setServerType(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
			throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_SERVERTYPE_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Sets the property ServerType to the value associated with pValue.
	 */
	public void setServerType(int pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_SERVERTYPE_NM, pValue, isNewInstance());
	}

	/**
	 * Returns the key type of this business object.
	 */
	@Override
	public int getKeyType() {
		return 3;
	}

	/**
	 * Returns the inherited key type unless it equals this bean's key type, in which case the superclass's parent key
	 * type is returned.
	 */
	@Override
	public int getParentKeyType() {
		// If the inherited key type differs from this bean's own value 3, the inherited type is
		// the parent. When they are equal, the superclass's parent key type is used instead. This
		// constant must stay equal to the one returned by getKeyType.
		if (super.getKeyType() != 3) {
			return super.getKeyType();
		}

		return super.getParentKeyType();

	}

	/**
	 * Validates the Connected attribute; every value is accepted.
	 */
	public void validateConnected(Boolean pValue) throws OWMutatorException {
	}

	/**
	 * This method is a shorthand for getConnected
	 */
	public boolean isConnected() {
		fetchIfNeedsData();
		// Same body as getConnected. java.beans introspection of the boolean property Connected
		// picks this isConnected method, so both must stay in step.
		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_CONNECTED_NM)).getNewValue()).booleanValue();
	}

	/**
	 * Validates the LoginName attribute; every value is accepted.
	 */
	public void validateLoginName(String pValue) throws OWMutatorException {
	}

	/**
	 * Validates the LoginPW attribute; every value is accepted.
	 */
	public void validateLoginPW(String pValue) throws OWMutatorException {
	}

	/**
	 * Validates the RemoteServer attribute; every value is accepted.
	 */
	public void validateRemoteServer(String pValue) throws OWMutatorException {
	}

	/**
	 * Validates the ServerTag attribute; every value is accepted.
	 */
	public void validateServerTag(Integer pValue) throws OWMutatorException {
	}

	/**
	 * Validates the ServerType attribute; every value is accepted.
	 */
	public void validateServerType(Integer pValue) throws OWMutatorException {
	}

	/**
	 * This bean has no create publish method, so null is returned.
	 */
	@Override
	public Object getPublishCreate() {
		return null;
	}

	/**
	 * This bean has no delete publish method, so null is returned.
	 */
	@Override
	public Object getPublishDelete() {
		return null;
	}

	/**
	 * This bean has no modify publish method, so null is returned.
	 */
	@Override
	public Object getPublishModify() {
		return null;
	}

	/**
	 * This method stores the given attribute/value pair to the object.
	 */
	@Override
	public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
		// Connected, ServerTag and ServerType take either a String, parsed through OWBoolean or
		// OWInteger, or a Boolean or Integer. Any other value type throws ClassCastException, and
		// a null one throws NullPointerException. The String properties take either an OWString,
		// which is unwrapped, or a plain String. Every value goes through the one-argument
		// setters.
		if (pAvp.getAttributeName().equals(OW_CONNECTED_NM)) {
			if (pAvp.getValue() instanceof String) {
				setConnected((boolean) (new OWBoolean((String) pAvp.getValue())).booleanValue());
			} else {
				setConnected((boolean) ((Boolean) pAvp.getValue()).booleanValue());
			}
			return true;
		} else if (pAvp.getAttributeName().equals(OW_LOGINNAME_NM)) {
			if (pAvp.getValue() instanceof OWString) {
				setLoginName((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			} else {
				setLoginName((String) pAvp.getValue());
			}
			return true;
		} else if (pAvp.getAttributeName().equals(OW_LOGINPW_NM)) {
			if (pAvp.getValue() instanceof OWString) {
				setLoginPW((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			} else {
				setLoginPW((String) pAvp.getValue());
			}
			return true;
		} else if (pAvp.getAttributeName().equals(OW_REMOTESERVER_NM)) {
			if (pAvp.getValue() instanceof OWString) {
				setRemoteServer((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			} else {
				setRemoteServer((String) pAvp.getValue());
			}
			return true;
		} else if (pAvp.getAttributeName().equals(OW_SERVERTAG_NM)) {
			if (pAvp.getValue() instanceof String) {
				setServerTag((int) (new OWInteger((String) pAvp.getValue())).intValue());
			} else {
				setServerTag((int) ((Integer) pAvp.getValue()).intValue());
			}
			return true;
		} else if (pAvp.getAttributeName().equals(OW_SERVERTYPE_NM)) {
			if (pAvp.getValue() instanceof String) {
				setServerType((int) (new OWInteger((String) pAvp.getValue())).intValue());
			} else {
				setServerType((int) ((Integer) pAvp.getValue()).intValue());
			}
			return true;
		}
		// Names not owned by this bean are left to the superclass, and its result is returned.
		return super.storeProperty(pAvp);
	}

	/**
	 * This method stores the given attribute/value pair to the object.
	 */
	@Override
	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
			throws OWMutatorException {

		// pResetObject is always false on this path.
		return storeProperty(pAvp, pSetOldValue, pMarker, false);
	}

	@Override
	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker,
			boolean pResetObject) throws OWMutatorException {
		// This overload can be reached before classAttribs exists, so the map is built first;
		// every branch below uses it directly.
		if (classAttribs == null) {
			initUserAttribs();
		}

		if (pAvp.getAttributeName().equals(OW_CONNECTED_NM)) {
			// Connected accepts a String, parsed through OWBoolean, or a Boolean; any other type
			// throws ClassCastException and a null value throws NullPointerException on unboxing.
			if (pAvp.getValue() instanceof String) {
				setConnected((boolean) (new OWBoolean((String) pAvp.getValue())).booleanValue(), pSetOldValue, pMarker);
			} else {
				setConnected((boolean) ((Boolean) pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
			}

			return true;
		} else if (pAvp.getAttributeName().equals(OW_LOGINNAME_NM)) {
			// The three String properties are stored exactly as given, with no OWString
			// unwrapping, unlike the one-argument storeProperty.
			classAttribs.replaceValue(OW_LOGINNAME_NM, pAvp.getValue(), pSetOldValue, pMarker);

			return true;
		} else if (pAvp.getAttributeName().equals(OW_LOGINPW_NM)) {
			classAttribs.replaceValue(OW_LOGINPW_NM, pAvp.getValue(), pSetOldValue, pMarker);

			return true;
		} else if (pAvp.getAttributeName().equals(OW_REMOTESERVER_NM)) {
			classAttribs.replaceValue(OW_REMOTESERVER_NM, pAvp.getValue(), pSetOldValue, pMarker);

			return true;
		} else if (pAvp.getAttributeName().equals(OW_SERVERTAG_NM)) {
			if (pAvp.getValue() instanceof String) {
				setServerTag((int) (new OWInteger((String) pAvp.getValue())).intValue(), pSetOldValue, pMarker);
			} else {
				setServerTag((int) ((Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
			}

			return true;
		} else if (pAvp.getAttributeName().equals(OW_SERVERTYPE_NM)) {
			if (pAvp.getValue() instanceof String) {
				setServerType((int) (new OWInteger((String) pAvp.getValue())).intValue(), pSetOldValue, pMarker);
			} else {
				setServerType((int) ((Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
			}

			return true;
		}
		return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
	}

	/**
	 * This method stores the given byte array as a property instead of the value of the property.
	 */
	@Override
	public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		if (classAttribs == null) {
			initUserAttribs();
		}

		return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
	}

	/**
	 * This method retrieves the attribute value from the class as a byte array. A marker is required.
	 */
	@Override
	public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) {
		// A null marker is rejected before classAttribs is touched.
		if (pMarker == null) {
			throw new UnsupportedOperationException();
		}

		if (classAttribs == null) {
			initUserAttribs();
		}

		return super.readPropertyAsBytes(pName, pMarker);
	}

	/**
	 * This method stores all of the given property objects specified with the group of AttributeValuePairs.
	 * 
	 * @param pValue The collection of AttributeValuePairs.
	 */
	@Override
	public void storeProperties(List pValue) throws OWMutatorException {
		// Pairs are stored in list order, so a later pair for the same name overwrites an earlier
		// one. An exception stops the loop with the earlier pairs already stored.
		Iterator iter = pValue.iterator();
		while (iter.hasNext()) {
			storeProperty((OWAttributeValuePair) iter.next());
		}
	}

	// Replaces both the new and the old value of each given attribute.
	@Override
	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
			throws OWMutatorException {
		if (classAttribs == null) {
			initUserAttribs();
		}

		OWAttributeValuePair avp = null;
		Iterator iter = pAttributeValuePairs.iterator();
		while (iter.hasNext()) {
			avp = (OWAttributeValuePair) iter.next();
			// Both the new and the old value are written directly through replaceValues, bypassing
			// the setters, so no String parsing or OWString unwrapping happens here.
			classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
		}
	}

	/**
	 * This method stores all of the given property objects specified by the group of AttributeValuePairs, passing
	 * pSetOldValue and pMarker on to each store.
	 * 
	 * @param pValue The collection of AttributeValuePairs.
	 */
	@Override
	public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
			throws OWMutatorException {
		Iterator iter = pValue.iterator();

		while (iter.hasNext()) {
			storeProperty((OWAttributeValuePair) iter.next(), pSetOldValue, pMarker);
		}
	}

	/**
	 * Shared by all instances and created on first use by getBaseBeanInfo.
	 */
	private static OWBaseBeanInfo beaninfo = null;

	/**
	 * These names key classAttribs and are matched in storeProperty; they must equal the names
	 * used in OWFileXferAuthenticationBeanInfo.
	 */
	public static final String OW_CONNECTED_NM = "Connected";
	public static final String OW_LOGINNAME_NM = "LoginName";
	public static final String OW_LOGINPW_NM = "LoginPW";
	public static final String OW_REMOTESERVER_NM = "RemoteServer";
	public static final String OW_SERVERTAG_NM = "ServerTag";
	public static final String OW_SERVERTYPE_NM = "ServerType";
	public static final String JDBCTableName = "evbelix_svc_xferauth";

	@Override
	public OWBaseBeanInfo getBaseBeanInfo() {
		try {

			if (beaninfo == null) {

				// The Info class name is this class's name plus "Info", here
				// com.obviro.evbelix.core.mediation.filexfer.OWFileXferAuthenticationBeanInfo. It
				// must exist and extend OWBaseBeanInfo, or the cast fails.
				beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(this.getClass().getName() + "Info");
				return beaninfo;
			} else {
				return beaninfo;
			}

		} catch (Exception ex) {
			// Any failure to create or cast the instance is rethrown unchecked, carrying the stack
			// trace as text. beaninfo stays null, so the next call tries again.
			throw new RuntimeException(OWUtility.stackTraceToString(ex));
		}
	}

}
