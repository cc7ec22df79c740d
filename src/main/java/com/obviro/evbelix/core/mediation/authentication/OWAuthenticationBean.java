/*
 * Represents an authentication configuration record as a bean whose attribute values all live in
 * the inherited classAttribs entries, keyed by the OW_*_NM name constants and mapped to the table
 * evbelix_svc_authbean after any ancestor tables. initUserAttribs registers each attribute with
 * its default, and typed getters and setters then read and replace those entries; every getter and
 * setter first calls fetchIfNeedsData. Generic loading enters through the storeProperty and
 * storeProperties overloads, which match the attribute name, convert String or wrapper values for
 * the typed setters and pass unknown names to the superclass. The LoginVector attribute holds an
 * OWVector of OWLoginData whose container is set to this bean when a non-null vector is stored.
 */
package com.obviro.evbelix.core.mediation.authentication;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWVector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@MetaInfo(artifactId = "ezmediation", groupId = "com.obviro", version = "7.2.x-SNAPSHOT")
public class OWAuthenticationBean extends OWBaseAuthenticationBean
		implements
			com.obviro.runtime.IOWBean,
			java.io.Serializable {

	/**
 * Create a new OWAuthenticationBean object.
 */

	public OWAuthenticationBean() {
		this(false);
	}
	
/**
 * Create a new OWAuthenticationBean object with the object notification instance variable set to the
 * passed value.
 * @param pIsObjectNotification true == propagate property change events to other interested objects
 */

	public OWAuthenticationBean(boolean pIsObjectNotification) {
		super(pIsObjectNotification);
		// Keeps any baseJDBCTableName value already present after the superclass constructor has
		// run, and only falls back to this class's table name when it is still null.
		if (baseJDBCTableName == null) {
			baseJDBCTableName = JDBCTableName;
		}
	}
	
/**
 * secure this class for table updates?
 * @return boolean
 */
	public boolean isSecure() {
		// Returns false for every instance of this class.
		return false;
	}
	
	public void initUserAttribs() {
		// Superclass attributes are registered first, then this class's attributes with their
		// defaults: null for the four String attributes, 0 for the four integer attributes and
		// false for LateNegotiation.
		super.initUserAttribs();
		classAttribs.put(OW_COMMREAD_NM, new OWBaseBeanAttributeValuePair(OW_COMMREAD_NM, null, false));
		classAttribs.put(OW_COMMREADWRITE_NM, new OWBaseBeanAttributeValuePair(OW_COMMREADWRITE_NM, null, false));
		classAttribs.put(OW_DEBUGLEVEL_NM, new OWBaseBeanAttributeValuePair(OW_DEBUGLEVEL_NM, new com.obviro.runtime.OWInteger(0)));
		classAttribs.put(OW_DIALOGCLASS_NM, new OWBaseBeanAttributeValuePair(OW_DIALOGCLASS_NM, null, false));
		classAttribs.put(OW_GRAMMARCLASS_NM, new OWBaseBeanAttributeValuePair(OW_GRAMMARCLASS_NM, null, false));
		classAttribs.put(OW_LATENEGOTIATION_NM, new OWBaseBeanAttributeValuePair(OW_LATENEGOTIATION_NM, new com.obviro.runtime.OWBoolean(false)));
		classAttribs.put(OW_RETRIES_NM, new OWBaseBeanAttributeValuePair(OW_RETRIES_NM, new com.obviro.runtime.OWInteger(0)));
		classAttribs.put(OW_TIMEOUT_NM, new OWBaseBeanAttributeValuePair(OW_TIMEOUT_NM, new com.obviro.runtime.OWInteger(0)));
		classAttribs.put(OW_TRANSMITDELAY_NM, new OWBaseBeanAttributeValuePair(OW_TRANSMITDELAY_NM, new com.obviro.runtime.OWInteger(0)));
		// The LoginVector default is an empty OWVector whose element class OWLoginData is loaded
		// by name through this class's class loader, and its container is then pointed at this
		// bean. If loading fails, the stack trace is printed and no LoginVector entry is added.
		try {
			classAttribs.put(OW_LOGINVECTOR_NM, new OWAttributeValuePair(OW_LOGINVECTOR_NM, new OWVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.mediation.authentication.OWLoginData"))));
			((OWVector)((OWAttributeValuePair) classAttribs.get(OW_LOGINVECTOR_NM)).getNewValue()).setContainer(this, false);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Return the name of the JDBC Table that this IOWPersistent 
	 * instance maps to.
	 * @return java.lang.String
	 */
	public String getJDBCTableName() {
		return JDBCTableName;
	}

	/**
	 * Return the full set of JDBC tables names that this bean writes to
	 */
	public ArrayList getJDBCTableNames() {
		// This class's table is appended to the list returned by the superclass, not to a copy
		// made here. Ancestor tables come first. For example, if the superclass returns [X], the
		// result is [X, "evbelix_svc_authbean"].
		ArrayList superList = super.getJDBCTableNames();
		ArrayList beanList;
		if (superList == null) {
			beanList = new ArrayList();
		} else {
			beanList = superList;
		}
		
		beanList.add(JDBCTableName);
		
		return beanList;
	}

	/**
	 * Returns true; LoginVector is an OWVector attribute of this bean, and hasOWPersistentObjects
	 * likewise returns true, while the two other has-methods defer to the superclass.
	 */
	public boolean hasOWVector() {
		return true;
	}
	public boolean hasOWHashtable() {
		return super.hasOWHashtable();
	}
	public boolean hasOWPersistentObjects() {
		return true;
	}
	public boolean hasSerialized() {
		return super.hasSerialized();
	}
	/**
	 * Each getter calls fetchIfNeedsData before reading the entry's new value; the String getters
	 * return null until a value has been stored.
	 */
	public String getCommRead() {
		fetchIfNeedsData();
		String tmpValue = null;
		tmpValue = (String) ((OWAttributeValuePair) classAttribs.get(OW_COMMREAD_NM)).getNewValue();
		return tmpValue;
	}
	public String getCommReadWrite() {
		fetchIfNeedsData();
		String tmpValue = null;
		tmpValue = (String) ((OWAttributeValuePair) classAttribs.get(OW_COMMREADWRITE_NM)).getNewValue();
		return tmpValue;
	}
	/**
	 * The int getters unwrap an OWInteger, so the stored new value must not be null;
	 * initUserAttribs registers 0 as the default.
	 */
	public int getDebugLevel() {
		fetchIfNeedsData();
		com.obviro.runtime.OWInteger tmpValue = null;
		tmpValue = (com.obviro.runtime.OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_DEBUGLEVEL_NM)).getNewValue();
		return tmpValue.intValue();
	}
	public String getDialogClass() {
		fetchIfNeedsData();
		String tmpValue = null;
		tmpValue = (String) ((OWAttributeValuePair) classAttribs.get(OW_DIALOGCLASS_NM)).getNewValue();
		return tmpValue;
	}
	public String getGrammarClass() {
		fetchIfNeedsData();
		String tmpValue = null;
		tmpValue = (String) ((OWAttributeValuePair) classAttribs.get(OW_GRAMMARCLASS_NM)).getNewValue();
		return tmpValue;
	}
	/**
	 * Unwraps the OWBoolean entry, whose registered default is false; isLateNegotiation reads the
	 * same entry the same way.
	 */
	public boolean getLateNegotiation() {
		fetchIfNeedsData();
		com.obviro.runtime.OWBoolean tmpValue = null;
		tmpValue = (com.obviro.runtime.OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_LATENEGOTIATION_NM)).getNewValue();
		return tmpValue.booleanValue();
	}
	public int getRetries() {
		fetchIfNeedsData();
		com.obviro.runtime.OWInteger tmpValue = null;
		tmpValue = (com.obviro.runtime.OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_RETRIES_NM)).getNewValue();
		return tmpValue.intValue();
	}
	public int getTimeout() {
		fetchIfNeedsData();
		com.obviro.runtime.OWInteger tmpValue = null;
		tmpValue = (com.obviro.runtime.OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_TIMEOUT_NM)).getNewValue();
		return tmpValue.intValue();
	}
	public int getTransmitDelay() {
		fetchIfNeedsData();
		com.obviro.runtime.OWInteger tmpValue = null;
		tmpValue = (com.obviro.runtime.OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_TRANSMITDELAY_NM)).getNewValue();
		return tmpValue.intValue();
	}
	/**
	 * Returns the whole OWVector held as LoginVector; getLoginVector(int) reads single elements
	 * from that same vector.
	 */
	public OWVector getLoginVector() {
		fetchIfNeedsData();
		OWVector tmpValue = null;
		tmpValue = ((OWVector) ((OWAttributeValuePair) classAttribs.get(OW_LOGINVECTOR_NM)).getNewValue());
		return tmpValue;
	}
	/**
	 * The marker overloads pass the caller's pSetOldValue straight to replaceValue and are the
	 * ones the marker forms of storeProperty call.
	 */
	public void setCommRead(String pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_COMMREAD_NM, pValue, pSetOldValue,
				pMarker);
	}
	/**
	 * The one-argument setters pass isNewInstance() as the third argument of replaceValue in place
	 * of a caller-chosen flag.
	 */
	public void setCommRead(String pValue) throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_COMMREAD_NM, pValue,
				isNewInstance());
	}
	public void setCommReadWrite(String pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_COMMREADWRITE_NM, pValue, pSetOldValue,
				pMarker);
	}
	public void setCommReadWrite(String pValue) throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_COMMREADWRITE_NM, pValue,
				isNewInstance());
	}
	public void setDebugLevel(int pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_DEBUGLEVEL_NM, pValue, pSetOldValue,
				pMarker);
	}
	public void setDebugLevel(int pValue) throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_DEBUGLEVEL_NM, pValue,
				isNewInstance());
	}
	public void setDialogClass(String pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_DIALOGCLASS_NM, pValue, pSetOldValue,
				pMarker);
	}
	public void setDialogClass(String pValue) throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_DIALOGCLASS_NM, pValue,
				isNewInstance());
	}
	public void setGrammarClass(String pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_GRAMMARCLASS_NM, pValue, pSetOldValue,
				pMarker);
	}
	public void setGrammarClass(String pValue) throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_GRAMMARCLASS_NM, pValue,
				isNewInstance());
	}
	public void setLateNegotiation(boolean pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_LATENEGOTIATION_NM, pValue, pSetOldValue,
				pMarker);
	}
	public void setLateNegotiation(boolean pValue) throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_LATENEGOTIATION_NM, pValue,
				isNewInstance());
	}
	public void setRetries(int pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_RETRIES_NM, pValue, pSetOldValue,
				pMarker);
	}
	public void setRetries(int pValue) throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_RETRIES_NM, pValue,
				isNewInstance());
	}
	public void setTimeout(int pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_TIMEOUT_NM, pValue, pSetOldValue,
				pMarker);
	}
	public void setTimeout(int pValue) throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_TIMEOUT_NM, pValue,
				isNewInstance());
	}
	public void setTransmitDelay(int pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_TRANSMITDELAY_NM, pValue, pSetOldValue,
				pMarker);
	}
	public void setTransmitDelay(int pValue) throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_TRANSMITDELAY_NM, pValue,
				isNewInstance());
	}
	/**
	 * Stores the vector with the caller's old-value flag; no validateLoginVector check runs on
	 * this path.
	 */
	public void setLoginVector(OWVector pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_LOGINVECTOR_NM, pValue, pSetOldValue,
				pMarker);
		// A null stored value is replaced by a new empty OWLoginData vector, so after this call
		// the attribute holds a vector unless the class cannot be loaded. The replacement uses
		// isNewInstance(), not pSetOldValue.
		if (((OWAttributeValuePair) classAttribs.get(OW_LOGINVECTOR_NM)).getNewValue() == null) {
			try {
				classAttribs.replaceValue(OW_LOGINVECTOR_NM, new OWVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.mediation.authentication.OWLoginData")), isNewInstance());
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		} 
		// Only a caller-supplied vector gets its container set to this bean and
		// setContainedElements(false) called; the empty substitute made above gets neither call.
		if (pValue == null) {
		} else {
			((com.obviro.runtime.IOWCollection) ((OWAttributeValuePair) classAttribs.get(OW_LOGINVECTOR_NM)).getNewValue()).setContainer(this, false);
			((com.obviro.runtime.IOWCollection) ((OWAttributeValuePair) classAttribs.get(OW_LOGINVECTOR_NM)).getNewValue()).setContainedElements(false);
		}
	}
	public void setLoginVector(OWVector pValue) throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();
		// Validation runs before replaceValue, so a vector rejected with an exception leaves the
		// current value in place.
		validateLoginVector(pValue);
		classAttribs.replaceValue(OW_LOGINVECTOR_NM, pValue,
				isNewInstance());
		// Same null substitution as the marker overload, also flagged with isNewInstance().
		if (((OWAttributeValuePair) classAttribs.get(OW_LOGINVECTOR_NM)).getNewValue() == null) {
			try {
				classAttribs.replaceValue(OW_LOGINVECTOR_NM, new OWVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.mediation.authentication.OWLoginData")), isNewInstance());
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		} 
		// Unlike the marker overload, this path casts to IOWPersistent and calls the no-argument
		// forms of setContainer and setContainedElements.
		if (pValue == null) {
		} else {
			((com.obviro.runtime.IOWPersistent) ((OWAttributeValuePair) classAttribs.get(OW_LOGINVECTOR_NM)).getNewValue()).setContainer(this);
			((com.obviro.runtime.IOWCollection) ((OWAttributeValuePair) classAttribs.get(OW_LOGINVECTOR_NM)).getNewValue()).setContainedElements();
		}
	}
	public int getKeyType() {
		// Key type 3 belongs to this class; getParentKeyType compares the superclass key type
		// against the same number.
		return 3;
}
	public int getParentKeyType() {
		// Returns the superclass key type when it differs from 3, otherwise asks the superclass
		// for its parent key type. For example, a superclass key type of 2 gives 2, while a
		// superclass key type of 3 defers to super.getParentKeyType().
		if ((super.getKeyType() != 3 )) {
		return super.getKeyType();
		} else {
		return super.getParentKeyType();
		}

}
		public void validateCommRead(String pValue) throws com.obviro.runtime.OWMutatorException {

	}
		public void validateCommReadWrite(String pValue) throws com.obviro.runtime.OWMutatorException {

	}
		public void validateDebugLevel(Integer pValue) throws com.obviro.runtime.OWMutatorException {

	}
		public void validateDialogClass(String pValue) throws com.obviro.runtime.OWMutatorException {

	}
		public void validateGrammarClass(String pValue) throws com.obviro.runtime.OWMutatorException {

	}
		public void validateLateNegotiation(Boolean pValue) throws com.obviro.runtime.OWMutatorException {

	}
	/** Returns the LateNegotiation flag.
	 *
	 * @return true/false
	 */

	public boolean isLateNegotiation() {
			fetchIfNeedsData();
		return ((com.obviro.runtime.OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_LATENEGOTIATION_NM)).getNewValue()).booleanValue();
	}
		public void validateRetries(Integer pValue) throws com.obviro.runtime.OWMutatorException {

	}
		public void validateTimeout(Integer pValue) throws com.obviro.runtime.OWMutatorException {

	}
		public void validateTransmitDelay(Integer pValue) throws com.obviro.runtime.OWMutatorException {

	}
	public void validateLoginVector(OWVector pValue) throws com.obviro.runtime.OWMutatorException
	{
	
		// need to verify that the specified vector is not of OWBean type
		
		if (OWBean.class.isInstance(pValue)) {
			throw new OWInvalidTypeException(this, pValue.getType().getName(), getLoginVector().getType().getName());
		}
	}
	public void validateLoginVectorElement(OWLoginData pValue) throws com.obviro.runtime.OWMutatorException {

	}
	
	/**
	* set an element of the vector
	* @param pValue OWLoginData
	* @param pIndex int
	* @exception com.obviro.runtime.OWMutatorException The exception description.
	*/

	public void setLoginVector(int pIndex, OWLoginData pValue) throws com.obviro.runtime.OWMutatorException {
			// Unlike every other setter here, this indexed setter calls securityCheck(2) before
			// fetching and validating.
			securityCheck(2);
			fetchIfNeedsData();
		// The element is written into the vector already stored under LoginVector, with the value
		// before the index in the setElementAt call, so that entry must exist.
		validateLoginVectorElement(pValue);
		((OWVector) ((OWAttributeValuePair) classAttribs.get(OW_LOGINVECTOR_NM)).getNewValue()).setElementAt(pValue, pIndex);
	}
	
	/**
	* get an element of the vector.
	* @param pNdx int
	* @return OWLoginData
	*/

	public OWLoginData getLoginVector(int pNdx) {
			fetchIfNeedsData();
		OWLoginData tmpValue = null;
		// Casts the element at pNdx to OWLoginData, the element class the vector was created with.
		tmpValue = (OWLoginData) ((OWVector) ((OWAttributeValuePair) classAttribs.get(OW_LOGINVECTOR_NM)).getNewValue()).elementAt(pNdx);
		return tmpValue;
	}
	/**
	 * Return the publication object for creates on this business object.
	 * @return java.lang.Object Depends on specific implementation or IOWPubSubMediator.
	 */
	public Object getPublishCreate() {
		// No publication object is supplied for creates, deletes or modifies; all three methods
		// return null.
		return null;
	}
	/**
	 * Return the publication object for deletes on this business object.
	 * @return java.lang.Object Depends on specific implementation or IOWPubSubMediator.
	 */
	public Object getPublishDelete() {
		return null;
	}
	/**
	 * Return the publication object for updates on this business object.
	 * @return java.lang.Object Depends on specific implementation or IOWPubSubMediator.
	 */
	public Object getPublishModify() {
		return null;
	}
	/**
	 * store a property of the object internally
	 * @param pAvp com.obviro.common.utility.OWAttributeValuePair
	 * @exception com.obviro.runtime.OWMutatorException The exception description.
	 */

	public boolean storeProperty(OWAttributeValuePair pAvp) throws com.obviro.runtime.OWMutatorException {
		// Names are compared with equals in a fixed order; the first match stores the value and
		// returns true, and a name matched by none goes to the superclass, whose result is
		// returned. String attributes accept an OWString, unwrapped through getJavaWrapperType, or
		// a plain String.
		if ((pAvp.getAttributeName()).equals(OW_COMMREAD_NM)) {
			if (pAvp.getValue() instanceof com.obviro.runtime.OWString) {
				setCommRead((String) ((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());
			} else {
				setCommRead((String) pAvp.getValue());
			}
			return true;
		}
		if ((pAvp.getAttributeName()).equals(OW_COMMREADWRITE_NM)) {
			if (pAvp.getValue() instanceof com.obviro.runtime.OWString) {
				setCommReadWrite((String) ((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());
			} else {
				setCommReadWrite((String) pAvp.getValue());
			}
			return true;
		}
		if ((pAvp.getAttributeName()).equals(OW_DEBUGLEVEL_NM)) {
			// Numeric attributes accept a String, parsed through OWInteger, or an Integer; for
			// example the pair ("DebugLevel", "4") becomes setDebugLevel(4). Any other value type
			// fails with a ClassCastException.
			if (pAvp.getValue() instanceof String) {
				setDebugLevel((new com.obviro.runtime.OWInteger((String) ((String)pAvp.getValue()))).intValue());
				return true;
			} 
			setDebugLevel(((Integer) pAvp.getValue()).intValue());
			return true;
		}
		if ((pAvp.getAttributeName()).equals(OW_DIALOGCLASS_NM)) {
			if (pAvp.getValue() instanceof com.obviro.runtime.OWString) {
				setDialogClass((String) ((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());
			} else {
				setDialogClass((String) pAvp.getValue());
			}
			return true;
		}
		if ((pAvp.getAttributeName()).equals(OW_GRAMMARCLASS_NM)) {
			if (pAvp.getValue() instanceof com.obviro.runtime.OWString) {
				setGrammarClass((String) ((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());
			} else {
				setGrammarClass((String) pAvp.getValue());
			}
			return true;
		}
		if ((pAvp.getAttributeName()).equals(OW_LATENEGOTIATION_NM)) {
			// LateNegotiation accepts a String, converted through OWBoolean, or a Boolean.
			if (pAvp.getValue() instanceof String) {
				setLateNegotiation((new com.obviro.runtime.OWBoolean((String) ((String)pAvp.getValue()))).booleanValue());
				return true;
			} 
			setLateNegotiation(((Boolean) pAvp.getValue()).booleanValue());
			return true;
		}
		if ((pAvp.getAttributeName()).equals(OW_RETRIES_NM)) {
			if (pAvp.getValue() instanceof String) {
				setRetries((new com.obviro.runtime.OWInteger((String) ((String)pAvp.getValue()))).intValue());
				return true;
			} 
			setRetries(((Integer) pAvp.getValue()).intValue());
			return true;
		}
		if ((pAvp.getAttributeName()).equals(OW_TIMEOUT_NM)) {
			if (pAvp.getValue() instanceof String) {
				setTimeout((new com.obviro.runtime.OWInteger((String) ((String)pAvp.getValue()))).intValue());
				return true;
			} 
			setTimeout(((Integer) pAvp.getValue()).intValue());
			return true;
		}
		if ((pAvp.getAttributeName()).equals(OW_TRANSMITDELAY_NM)) {
			if (pAvp.getValue() instanceof String) {
				setTransmitDelay((new com.obviro.runtime.OWInteger((String) ((String)pAvp.getValue()))).intValue());
				return true;
			} 
			setTransmitDelay(((Integer) pAvp.getValue()).intValue());
			return true;
		}
		if ((pAvp.getAttributeName()).equals(OW_LOGINVECTOR_NM)) {
			// Goes through the public setLoginVector, so validateLoginVector runs and a null value
			// is replaced by an empty vector.
			setLoginVector((OWVector) pAvp.getValue());
			return true;
		}
		return super.storeProperty(pAvp);
}
/**
 * store a property of the object internally with or without old values
 * @param pAvp com.obviro.common.utility.OWAttributeValuePair
 * @param pSetOldValue boolean
 * @exception com.obviro.runtime.OWMutatorException The exception description.
 */

public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
	// Same as the four-argument form with pResetObject set to false.
	return storeProperty(pAvp, pSetOldValue, pMarker, false);
}

/**
 * store a property of the object internally with or without old values
 * @param pAvp com.obviro.common.utility.OWAttributeValuePair
 * @param pSetOldValue boolean
 * @param pResetObject boolean; passed on to the superclass for attributes not handled here
 * @exception com.obviro.runtime.OWMutatorException The exception description.
 */

public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker, boolean pResetObject) throws com.obviro.runtime.OWMutatorException {
	// Creates the attributes first when classAttribs is still null, so the replaceValue calls
	// below find registered entries.
	if (classAttribs == null) {
		initUserAttribs();
	}
	if ((pAvp.getAttributeName()).equals(OW_COMMREAD_NM)) {
		// Here String attributes are stored as given, without unwrapping an OWString, while
		// numeric and boolean attributes go through the marker setters after the same String or
		// wrapper conversion as the one-argument form.
		classAttribs.replaceValue(OW_COMMREAD_NM, pAvp.getValue(), pSetOldValue, pMarker);
		return true;
	}
	if ((pAvp.getAttributeName()).equals(OW_COMMREADWRITE_NM)) {
		classAttribs.replaceValue(OW_COMMREADWRITE_NM, pAvp.getValue(), pSetOldValue, pMarker);
		return true;
	}
	if ((pAvp.getAttributeName()).equals(OW_DEBUGLEVEL_NM)) {
		if (pAvp.getValue() instanceof String) {
			setDebugLevel((new com.obviro.runtime.OWInteger((String) ((String)pAvp.getValue()))).intValue(), pSetOldValue, pMarker);
			return true;
		}
		setDebugLevel(((Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
		return true;
	}
	if ((pAvp.getAttributeName()).equals(OW_DIALOGCLASS_NM)) {
		classAttribs.replaceValue(OW_DIALOGCLASS_NM, pAvp.getValue(), pSetOldValue, pMarker);
		return true;
	}
	if ((pAvp.getAttributeName()).equals(OW_GRAMMARCLASS_NM)) {
		classAttribs.replaceValue(OW_GRAMMARCLASS_NM, pAvp.getValue(), pSetOldValue, pMarker);
		return true;
	}
	if ((pAvp.getAttributeName()).equals(OW_LATENEGOTIATION_NM)) {
		if (pAvp.getValue() instanceof String) {
			setLateNegotiation((new com.obviro.runtime.OWBoolean((String) ((String)pAvp.getValue()))).booleanValue(), pSetOldValue, pMarker);
			return true;
		}
		setLateNegotiation(((Boolean) pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
		return true;
	}
	if ((pAvp.getAttributeName()).equals(OW_RETRIES_NM)) {
		if (pAvp.getValue() instanceof String) {
			setRetries((new com.obviro.runtime.OWInteger((String) ((String)pAvp.getValue()))).intValue(), pSetOldValue, pMarker);
			return true;
		}
		setRetries(((Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
		return true;
	}
	if ((pAvp.getAttributeName()).equals(OW_TIMEOUT_NM)) {
		if (pAvp.getValue() instanceof String) {
			setTimeout((new com.obviro.runtime.OWInteger((String) ((String)pAvp.getValue()))).intValue(), pSetOldValue, pMarker);
			return true;
		}
		setTimeout(((Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
		return true;
	}
	if ((pAvp.getAttributeName()).equals(OW_TRANSMITDELAY_NM)) {
		if (pAvp.getValue() instanceof String) {
			setTransmitDelay((new com.obviro.runtime.OWInteger((String) ((String)pAvp.getValue()))).intValue(), pSetOldValue, pMarker);
			return true;
		}
		setTransmitDelay(((Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
		return true;
	}
	if ((pAvp.getAttributeName()).equals(OW_LOGINVECTOR_NM)) {
		// Uses the marker overload of setLoginVector, which skips validateLoginVector.
		setLoginVector((OWVector) pAvp.getValue(), pSetOldValue, pMarker);
		return true;
	}
	// pResetObject is used only here, for names this class does not handle.
	return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
}

public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
	// Only makes sure the attributes exist before the superclass handles the bytes.
	if (classAttribs == null) {
		initUserAttribs();
	}
	return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
}

public byte[] readPropertyAsBytes(String pName, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) {
	// A null marker is rejected before any other work, including attribute initialization.
	if (pMarker == null) {
		throw new UnsupportedOperationException();
	}
	if (classAttribs == null) {
		initUserAttribs();
	}
	return super.readPropertyAsBytes(pName, pMarker);
}

	
	/**
	 * Stores each attribute value pair of the list.
	 * @param pValue java.util.List
	 */
	public void storeProperties(List pValue) throws com.obviro.runtime.OWMutatorException {
		
		// Pairs are stored one at a time in list order, so a later pair for the same name
		// overwrites an earlier one; an exception stops the loop and leaves earlier pairs stored.
		// An empty list changes nothing.
		Iterator iterator = pValue.iterator();
		
		while (iterator.hasNext()) {
			storeProperty((OWAttributeValuePair)iterator.next());

		}
		
	}
	/**
	 * Use this method to set both the new and old values of the bean.
	 * @param pAttributeValuePairs java.util.List
	 */
	public void storePropertiesWithOldValues(List pAttributeValuePairs, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
		if (classAttribs == null) {
			initUserAttribs();
		}
		OWAttributeValuePair avp = null;
		// Each pair's new and old values are written directly with replaceValues, bypassing the
		// per-attribute setters, so no String conversion, validation or LoginVector container
		// set-up happens here.
		for (Iterator i = pAttributeValuePairs.iterator(); i.hasNext(); ) {
			avp = (OWAttributeValuePair) i.next();
			classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
		}
		
	}
	/**
	 * Stores each attribute value pair of the list with or without old values.
	 * @param pValue java.util.List
	 */
	public void storeProperties(List pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
		
		Iterator iterator = pValue.iterator();
		
		// Same as storeProperties(List), but each pair goes through the marker form of
		// storeProperty with pSetOldValue.
		while (iterator.hasNext()) {
			storeProperty((OWAttributeValuePair)iterator.next(), pSetOldValue, pMarker);

		}
		
	}
	private static OWBaseBeanInfo beaninfo = null;
	/**
	 * Return the BeanInfo, created once from the class name with the suffix "Info".
	 */
	public com.obviro.runtime.OWBaseBeanInfo getBaseBeanInfo() {
		// The BeanInfo is created on the first call and kept in a static field shared by every
		// instance. Its class name is the runtime class name plus "Info", so an
		// OWAuthenticationBean looks up
		// com.obviro.evbelix.core.mediation.authentication.OWAuthenticationBeanInfo. If creation
		// fails, the field stays null and the next call tries again.
		if (beaninfo == null) {
			try {
				return beaninfo = (com.obviro.runtime.OWBaseBeanInfo)OWUtility.newInstance(this.getClass().getName() + "Info" );
			} catch (Exception e) {
				// Any failure, including a missing Info class, becomes an unchecked
				// RuntimeException whose message is the full stack trace text.
				throw new RuntimeException(OWUtility.stackTraceToString(e));
			}
		} else {
			return beaninfo;
		}
	}
	/**
	 * These names are both the classAttribs keys and the names storeProperty matches with equals,
	 * so matching is case-sensitive: "retries" matches none of them and is passed to the
	 * superclass.
	 */
	public static final String OW_COMMREAD_NM = "CommRead";
	public static final String OW_COMMREADWRITE_NM = "CommReadWrite";
	public static final String OW_DEBUGLEVEL_NM = "DebugLevel";
	public static final String OW_DIALOGCLASS_NM = "DialogClass";
	public static final String OW_GRAMMARCLASS_NM = "GrammarClass";
	public static final String OW_LATENEGOTIATION_NM = "LateNegotiation";
	public static final String OW_RETRIES_NM = "Retries";
	public static final String OW_TIMEOUT_NM = "Timeout";	
	public static final String OW_TRANSMITDELAY_NM = "TransmitDelay";
	public static final String OW_LOGINVECTOR_NM = "LoginVector";
/**
 * Table name used by the constructor's fallback, getJDBCTableName and getJDBCTableNames.
 */
public static final String JDBCTableName = "evbelix_svc_authbean";	
}
