package com.obviro.evbelix.core.mediation.authentication;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@MetaInfo(groupId = "com.obviro", artifactId = "ezmediation", version = "7.2.x-SNAPSHOT")
public class OWLoginData extends OWBean implements IOWBean, Serializable {
	/**
	 * The JDBC Table name for getJDBCTableName()
	 *
	 * @see getJDBCTableName
	 */
	public static final String JDBCTableName = "evbelix_svc_authlog";

	/**
	 * These names are the classAttribs keys and must equal the constants in OWLoginDataInfo, or
	 * lookups there will miss.
	 */
	public static final String OW_LOGINEXPRESSION_NM = "LoginExpression";
	public static final String OW_LOGINFAILUREEXPRESSION_NM = "LoginFailureExpression";
	public static final String OW_LOGINRESPONSE_NM = "LoginResponse";
	public static final String OW_LOGINSUCCESSEXPRESSION_NM = "LoginSuccessExpression";
	private static OWBaseBeanInfo beaninfo = null;

	public OWLoginData() {
		this(false);
	}

	public OWLoginData(boolean pIsObjectNotification) {
		super(pIsObjectNotification);
		// The superclass constructor runs first, so a table name it already set is kept; this
		// table is the fallback.
		if (baseJDBCTableName == null)
			baseJDBCTableName = JDBCTableName;
	}

	/**
	 * Is this bean marked 'secure'
	 */
	public boolean isSecure() {
		return false;
	}

	public void initUserAttribs() {
		super.initUserAttribs();
		// All four attributes start as null, so the getters return null until a value is stored.
		classAttribs.put(OW_LOGINEXPRESSION_NM, new OWBaseBeanAttributeValuePair(OW_LOGINEXPRESSION_NM, null, false));
		classAttribs.put(OW_LOGINFAILUREEXPRESSION_NM, new OWBaseBeanAttributeValuePair(OW_LOGINFAILUREEXPRESSION_NM, null, false));
		classAttribs.put(OW_LOGINRESPONSE_NM, new OWBaseBeanAttributeValuePair(OW_LOGINRESPONSE_NM, null, false));
		classAttribs.put(OW_LOGINSUCCESSEXPRESSION_NM, new OWBaseBeanAttributeValuePair(OW_LOGINSUCCESSEXPRESSION_NM, null, false));
	}

	/**
	 * Return the JDBC Table name for this object.
	 */
	public String getJDBCTableName() {
		return JDBCTableName;
	}

	/**
	 * Return the JDBC Table names of the super class plus the one of this
	 * object.
	 */
	@Override
	public ArrayList getJDBCTableNames() {
		ArrayList superList;

		superList = super.getJDBCTableNames();
		if (superList == null) {
			superList = new ArrayList();
		}
		// This table goes last, after the superclass tables. A null from the superclass yields a
		// list holding only this table.
		superList.add(JDBCTableName);
		return superList;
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
	 * Returns the LoginExpression field's value.
	 */
	public String getLoginExpression() {
		// Pending data is fetched before the read so the returned value is current.
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_LOGINEXPRESSION_NM)).getNewValue();
	}

	/**
	 * Returns the LoginFailureExpression field's value.
	 */
	public String getLoginFailureExpression() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_LOGINFAILUREEXPRESSION_NM)).getNewValue();
	}

	/**
	 * Returns the LoginResponse field's value.
	 */
	public String getLoginResponse() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_LOGINRESPONSE_NM)).getNewValue();
	}

	/**
	 * Returns the LoginSuccessExpression field's value.
	 */
	public String getLoginSuccessExpression() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_LOGINSUCCESSEXPRESSION_NM)).getNewValue();
	}

	/**
	 * Setter for LoginExpression. Internal definition.<br>
	 *
	 * @param pValue The new value for the LoginExpression field<br>
	 */
	public void setLoginExpression(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_LOGINEXPRESSION_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Setter for LoginExpression.
	 *
	 * @param pValue The new value for the LoginExpression field<br>
	 */
	public void setLoginExpression(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		// Unlike the internal overload, the third argument comes from isNewInstance() rather than
		// from the caller.
		classAttribs.replaceValue(OW_LOGINEXPRESSION_NM, pValue, isNewInstance());

	}

	/**
	 * Setter for LoginFailureExpression. Internal definition.<br>
	 *
	 * @param pValue The new value for the LoginFailureExpression field<br>
	 */
	public void setLoginFailureExpression(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_LOGINFAILUREEXPRESSION_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Setter for LoginFailureExpression.
	 *
	 * @param pValue The new value for the LoginFailureExpression field<br>
	 */
	public void setLoginFailureExpression(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_LOGINFAILUREEXPRESSION_NM, pValue, isNewInstance());

	}

	/**
	 * Setter for LoginResponse. Internal definition.<br>
	 *
	 * @param pValue The new value for the LoginResponse field<br>
	 */
	public void setLoginResponse(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_LOGINRESPONSE_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Setter for LoginResponse.
	 *
	 * @param pValue The new value for the LoginResponse field<br>
	 */
	public void setLoginResponse(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_LOGINRESPONSE_NM, pValue, isNewInstance());

	}

	/**
	 * Setter for LoginSuccessExpression. Internal definition.<br>
	 *
	 * @param pValue The new value for the LoginSuccessExpression field<br>
	 */
	public void setLoginSuccessExpression(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_LOGINSUCCESSEXPRESSION_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Setter for LoginSuccessExpression.
	 *
	 * @param pValue The new value for the LoginSuccessExpression field<br>
	 */
	public void setLoginSuccessExpression(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_LOGINSUCCESSEXPRESSION_NM, pValue, isNewInstance());

	}

	public void updateKEY() {
		// The key is the handle's string form.
		OW_KEY = getHandle().toString();
	}

	public int getKeyType() {
		return 0;
	}

	/**
	 * Validate method for LoginExpression. Override this method to do custom
	 * checking.
	 */
	public void validateLoginExpression(String pValue) throws OWMutatorException {
	}

	/**
	 * Validate method for LoginFailureExpression. Override this method to do
	 * custom checking.
	 */
	public void validateLoginFailureExpression(String pValue) throws OWMutatorException {
	}

	/**
	 * Validate method for LoginResponse. Override this method to do custom
	 * checking.
	 */
	public void validateLoginResponse(String pValue) throws OWMutatorException {
	}

	/**
	 * Validate method for LoginSuccessExpression. Override this method to do
	 * custom checking.
	 */
	public void validateLoginSuccessExpression(String pValue) throws OWMutatorException {
	}

	/**
	 * Return the message published when an instance of this object is created.
	 */
	public Object getPublishCreate() {
		return null;
	}

	/**
	 * Return the message published when an instance of this object is deleted.
	 */
	public Object getPublishDelete() {
		return null;
	}

	/**
	 * Return the message published when updates are done on an instance of this
	 * object.
	 */
	public Object getPublishModify() {
		return null;
	}

	/**
	 * This path goes through the public setters, so fetchIfNeedsData() and the
	 * isNewInstance()-based bookkeeping apply. It returns true when the name matches one of the
	 * four attributes here; any other name is passed to the superclass.
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
		/* Test based on attribute name, not owaAttributeInfo ordinal. */
		if (pAvp.getAttributeName().equals(OW_LOGINEXPRESSION_NM)) {
			if (pAvp.getValue() instanceof OWString) {
				// An OWString is unwrapped to its Java value. Any other value is cast directly, so
				// null passes through and a non-String value throws ClassCastException.
				setLoginExpression((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			} else {
				setLoginExpression((String) pAvp.getValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_LOGINFAILUREEXPRESSION_NM)) {
			if (pAvp.getValue() instanceof OWString) {
				setLoginFailureExpression((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			} else {
				setLoginFailureExpression((String) pAvp.getValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_LOGINRESPONSE_NM)) {
			if (pAvp.getValue() instanceof OWString) {
				setLoginResponse((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			} else {
				setLoginResponse((String) pAvp.getValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_LOGINSUCCESSEXPRESSION_NM)) {
			if (pAvp.getValue() instanceof OWString) {
				setLoginSuccessExpression((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			} else {
				setLoginSuccessExpression((String) pAvp.getValue());
			}
			return true;
		}
		return super.storeProperty(pAvp);
	}

	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		return storeProperty(pAvp, pSetOldValue, pMarker, false);
	}

	/**
	 * Unlike the one-argument overload, this writes the raw value into classAttribs with no setter
	 * call and no OWString unwrapping. pResetObject only reaches the superclass call.
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject)
			throws OWMutatorException {
		// classAttribs can still be null here, so the four attribute slots are created before any
		// lookup by name.
		if (classAttribs == null)
			this.initUserAttribs();

		/**
		 * Test based on attribute name, not owaAttributeInfo ordinal.
		 */
		if (pAvp.getAttributeName().equals(OW_LOGINEXPRESSION_NM)) {
			classAttribs.replaceValue(OW_LOGINEXPRESSION_NM, pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_LOGINFAILUREEXPRESSION_NM)) {
			classAttribs.replaceValue(OW_LOGINFAILUREEXPRESSION_NM, pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_LOGINRESPONSE_NM)) {
			classAttribs.replaceValue(OW_LOGINRESPONSE_NM, pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_LOGINSUCCESSEXPRESSION_NM)) {
			classAttribs.replaceValue(OW_LOGINSUCCESSEXPRESSION_NM, pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		}
		return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
	}

	public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		if (classAttribs == null)
			this.initUserAttribs();
		return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
	}

	public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) {
		// A marker is required; without one this always throws.
		if (pMarker == null)
			throw new UnsupportedOperationException();
		if (classAttribs == null)
			this.initUserAttribs();
		return super.readPropertyAsBytes(pName, pMarker);
	}

	public void storeProperties(List pValue) throws OWMutatorException {
		Iterator iter = pValue.iterator();
		while (iter.hasNext()) {
			// The pairs are applied in list order. If one setter throws, the pairs before it stay
			// stored. An empty list changes nothing.
			this.storeProperty((OWAttributeValuePair) iter.next());
		}
	}

	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		if (classAttribs == null)
			this.initUserAttribs();
		OWAttributeValuePair avp = null;
		Iterator iter = pAttributeValuePairs.iterator();
		while (iter.hasNext()) {
			avp = (OWAttributeValuePair) iter.next();
			// Each pair's old and new values are written as given, with no setter or validation
			// involved.
			classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
		}
	}

	/**
	 * Calls storeProperty(OWAttributeValuePair, boolean,
	 * IOWBOMInternalUseMarker) for each item in the list.
	 */
	public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		Iterator iter = pValue.iterator();
		while (iter.hasNext()) {
			this.storeProperty((OWAttributeValuePair) iter.next(), pSetOldValue, pMarker);
		}
	}

	public OWBaseBeanInfo getBaseBeanInfo() {
		if (beaninfo == null) {
			try {
				// The bean info class is found by appending "Info" to the runtime class name, so
				// OWLoginData loads OWLoginDataInfo. Once it loads, the result is cached in a
				// static field; a reflective failure is rethrown unchecked with the stack trace as
				// its message.
				return beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(this.getClass().getName() + "Info");
			} catch (Exception ex) {
				throw new RuntimeException(OWUtility.stackTraceToString(ex));
			}
		}
		return (OWBaseBeanInfo) beaninfo;
	}
}
