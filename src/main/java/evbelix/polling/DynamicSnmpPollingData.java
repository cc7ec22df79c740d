/*
 * Persistent bean that extends SnmpPollingData with two string attributes, Criteria and Value, and
 * a vector of SnmpPollingData elements, all held as entries in the inherited classAttribs map
 * under the name constants. initUserAttribs registers the parent's entries first and then these
 * three. The getters and setters call fetchIfNeedsData before they read or replace an entry's new
 * value. The storeProperty overloads dispatch on the attribute name: the three own names are
 * handled here and any other name goes to the superclass. Table names build up parent first, and
 * the bean info class is found by name and cached in a static field.
 */
package evbelix.polling;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.IOWCollection;
import com.obviro.runtime.IOWPersistent;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;
import com.obviro.runtime.OWVector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Persistent bean that adds Criteria, Value and a vector of SnmpPollingData elements to
 * SnmpPollingData. Its fields are stored in evbelix_svc_dynamicpolling in addition to the parent's
 * tables.
 */
@MetaInfo(artifactId = "ezmediation", groupId = "com.obviro", version = "7.2.x-SNAPSHOT")
public class DynamicSnmpPollingData
    extends evbelix.polling.SnmpPollingData
    implements com.obviro.runtime.IOWBean, java.io.Serializable {

	/**
	 * Holds this class's columns. It is returned by getJDBCTableName, appended by
	 * getJDBCTableNames, and used as the base table when no superclass constructor has already set
	 * one.
	 */
	public static final String JDBCTableName = "evbelix_svc_dynamicpolling";
	/**
	 * Keys into classAttribs and the names matched in storeProperty. The same strings are declared
	 * in DynamicSnmpPollingDataInfo, so the two classes must change together.
	 */
	public static final String OW_CRITERIA_NM = "Criteria";
	public static final String OW_VALUE_NM = "Value";
	public static final String OW_SNMPPOLLINGDATA_NM = "SnmpPollingData";
	
	/**
	 * Static, so one cached value serves every instance; it stays null until the first successful
	 * getBaseBeanInfo call.
	 */
	private static OWBaseBeanInfo beaninfo = null;

	public DynamicSnmpPollingData() {
		this(false);
	}

	public DynamicSnmpPollingData(boolean pIsObjectNotification) {
		super(pIsObjectNotification);
		// A base table name already set during the superclass constructor is kept; only a null one
		// is replaced with this table.
		if (baseJDBCTableName == null) {
			baseJDBCTableName = JDBCTableName;
		}

	}

	@Override
	public boolean isSecure() {
		return false;
	}

	@Override
	public void initUserAttribs() {
		// The parent's attributes are registered first, and the three own entries are added after
		// them. Criteria and Value start with a null value.
		super.initUserAttribs();
		this.classAttribs.put(OW_CRITERIA_NM,new OWBaseBeanAttributeValuePair(OW_CRITERIA_NM, null, false));
		this.classAttribs.put(OW_VALUE_NM,new OWBaseBeanAttributeValuePair(OW_VALUE_NM, null, false));
		try {
			// The element class is loaded by name through this class's loader, and
			// setContainer(this, false) links the new empty vector to this bean. If the class
			// can't be loaded, only a stack trace is printed and no vector entry is added.
			this.classAttribs.put(OW_SNMPPOLLINGDATA_NM,new OWAttributeValuePair(OW_SNMPPOLLINGDATA_NM, new OWVector(this.getClass().getClassLoader().loadClass("evbelix.polling.SnmpPollingData"))));
			((OWVector)((OWAttributeValuePair)this.classAttribs.get(OW_SNMPPOLLINGDATA_NM)).getNewValue()).setContainer(this, false);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	public String getJDBCTableName()
	{
		return JDBCTableName;
	}
	
	/**
	 * The parent's list comes first and this table is appended, e.g. [T] becomes [T,
	 * evbelix_svc_dynamicpolling]. A null list from the parent is replaced with a new list.
	 */
	public ArrayList getJDBCTableNames()
	{
		ArrayList tableNames = super.getJDBCTableNames();
		if(tableNames == null)
		{
			tableNames = new ArrayList();
		}
		tableNames.add(JDBCTableName);
		return tableNames;
	}
	
	/**
	 * Returns true whatever the parent says, because this class adds the SnmpPollingData vector;
	 * hasOWPersistentObjects does the same.
	 */
	public boolean hasOWVector()
	{
		return true;
	}
	
	/**
	 * Defers to the parent, since this class adds no hashtable or serialized attributes;
	 * hasSerialized does the same.
	 */
	public boolean hasOWHashtable()
	{
		return super.hasOWHashtable();
	}
	
	public boolean hasOWPersistentObjects()
	{
		return true;
	}
	
	public boolean hasSerialized()
	{
		return super.hasSerialized();
	}


	public String getCriteria()
	{
	fetchIfNeedsData();
	// The stored value is cast straight to String.
	return (String)((OWAttributeValuePair)classAttribs.get(OW_CRITERIA_NM)).getNewValue();
	}
	public String getValue()
	{
	fetchIfNeedsData();
	return (String)((OWAttributeValuePair)classAttribs.get(OW_VALUE_NM)).getNewValue();
	}
	public OWVector getSnmpPollingData()
	{
	fetchIfNeedsData();
	Object tmpObj =  ((OWAttributeValuePair)classAttribs.get(OW_SNMPPOLLINGDATA_NM)).getNewValue();
	return (OWVector)tmpObj;
	}

	/**
	 * The marker overloads pass pSetOldValue and the marker through, and the one-argument
	 * overloads pass isNewInstance() instead. Neither setCriteria overload calls validateCriteria.
	 */
	public void setCriteria(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
		throws OWMutatorException {
		fetchIfNeedsData();
				classAttribs.replaceValue(OW_CRITERIA_NM, pValue, pSetOldValue, pMarker);
	}
	public void setCriteria(String pValue)
		throws OWMutatorException {
		fetchIfNeedsData();
				classAttribs.replaceValue(OW_CRITERIA_NM, pValue, isNewInstance());
	}
	public void setValue(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
		throws OWMutatorException {
		fetchIfNeedsData();
				classAttribs.replaceValue(OW_VALUE_NM, pValue, pSetOldValue, pMarker);
	}
	public void setValue(String pValue)
		throws OWMutatorException {
		fetchIfNeedsData();
				classAttribs.replaceValue(OW_VALUE_NM, pValue, isNewInstance());
	}
	public void setSnmpPollingData(OWVector pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
		throws OWMutatorException {
		fetchIfNeedsData();
		// When pValue is null, the stored value is null, and it is replaced with an empty vector
		// typed SnmpPollingData. Callers then get an empty vector instead of null, provided the
		// class loads.
		classAttribs.replaceValue(OW_SNMPPOLLINGDATA_NM, pValue, pSetOldValue, pMarker);
		Object tmpObj = ((OWAttributeValuePair)classAttribs.get(OW_SNMPPOLLINGDATA_NM)).getNewValue();
		if(tmpObj == null)
		{
			try {
				classAttribs.replaceValue(OW_SNMPPOLLINGDATA_NM, new OWVector(this.getClass().getClassLoader().loadClass("evbelix.polling.SnmpPollingData")), isNewInstance());
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		// Only a non-null argument is linked to this bean and has its elements marked as
		// contained. The empty replacement vector created above gets neither call.
		if(pValue != null)
		{
						((IOWCollection)((OWAttributeValuePair)classAttribs.get(OW_SNMPPOLLINGDATA_NM)).getNewValue()).setContainer(this, false);
						((IOWCollection)((OWAttributeValuePair)classAttribs.get(OW_SNMPPOLLINGDATA_NM)).getNewValue()).setContainedElements(false);
		}
	}
	public void setSnmpPollingData(OWVector pValue)
		throws OWMutatorException {
		fetchIfNeedsData();
		// This overload validates first. The marker overload skips validation, so store paths that
		// use a marker bypass it.
		validateSnmpPollingData(pValue);
				classAttribs.replaceValue(OW_SNMPPOLLINGDATA_NM, pValue, isNewInstance());
		Object tmpObj = ((OWAttributeValuePair)classAttribs.get(OW_SNMPPOLLINGDATA_NM)).getNewValue();
		if(tmpObj == null)
		{
			try {
				classAttribs.replaceValue(OW_SNMPPOLLINGDATA_NM, new OWVector(this.getClass().getClassLoader().loadClass("evbelix.polling.SnmpPollingData")), isNewInstance());
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if(pValue != null)
		{
						((IOWPersistent)((OWAttributeValuePair)classAttribs.get(OW_SNMPPOLLINGDATA_NM)).getNewValue()).setContainer(this);
						((IOWCollection)((OWAttributeValuePair)classAttribs.get(OW_SNMPPOLLINGDATA_NM)).getNewValue()).setContainedElements();
		}
	}
	/**
	 * OW_KEY is set to the string form of the handle; getKeyType reports key type 0.
	 */
	public void updateKEY()
	{
		this.OW_KEY = this.getHandle().toString();
								}
		public int getKeyType()
			{
				return 0;
			}

	public void validateCriteria(String pValue)
		throws OWMutatorException {}
	public void validateValue(String pValue)
		throws OWMutatorException {}
	public void validateSnmpPollingData(OWVector pValue)
		throws OWMutatorException {
		// Rejects any pValue that is an OWBean instance. A null pValue passes, because
		// isInstance(null) is false. The message names pValue's type and the type of the vector
		// currently stored.
		if(OWBean.class.isInstance(pValue))
			throw new OWInvalidTypeException(this,pValue.getType().getName(),getSnmpPollingData().getType().getName());
	 }
	public void validateSnmpPollingDataElement(evbelix.polling.SnmpPollingData pValue)
		throws OWMutatorException {}
	/**
	 * Order: security check with level 2, fetch, element validation (empty here), then
	 * setElementAt with the value before the index.
	 */
	public void setSnmpPollingData(int pIndex, evbelix.polling.SnmpPollingData pValue)
		throws OWMutatorException {
			securityCheck(2);
				fetchIfNeedsData();
				validateSnmpPollingDataElement(pValue);
				((OWVector)((OWAttributeValuePair)classAttribs.get(OW_SNMPPOLLINGDATA_NM)).getNewValue()).setElementAt(pValue,pIndex);
		}
	public evbelix.polling.SnmpPollingData getSnmpPollingData(int pNdx)
		{
			fetchIfNeedsData();
			return (evbelix.polling.SnmpPollingData)((OWVector)((OWAttributeValuePair)classAttribs.get(OW_SNMPPOLLINGDATA_NM)).getNewValue()).elementAt(pNdx);
		}
		/**
		 * All three publish hooks return null.
		 */
		public Object getPublishCreate(){return null;}
		public Object getPublishDelete(){return null;}
		public Object getPublishModify(){return null;}
		
//support for storeProperty method	
	public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException
	{
		// Criteria and Value accept either an OWString, unwrapped through getJavaWrapperType, or a
		// value cast directly to String. Any other type throws ClassCastException. These go
		// through the public one-argument setters.
		if(pAvp.getAttributeName().equals(OW_CRITERIA_NM))
		{
			if(pAvp.getValue() instanceof OWString)
			{			
				this.setCriteria((String)((OWString)pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				this.setCriteria((String)pAvp.getValue());
			}
			return true;
		}
		else
		if(pAvp.getAttributeName().equals(OW_VALUE_NM))
		{
			if(pAvp.getValue() instanceof OWString)
			{			
				this.setValue((String)((OWString)pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				this.setValue((String)pAvp.getValue());
			}
			return true;
		}
		else
	
		if(pAvp.getAttributeName().equals(OW_SNMPPOLLINGDATA_NM))
		{
			// Goes through the validating setter, so a vector that is an OWBean is rejected. A
			// null value ends up as an empty vector.
			this.setSnmpPollingData((OWVector)pAvp.getValue());
			return true;
		}
		else
		{
			// Any name not matched above is passed to the superclass; a true result here means
			// this class stored it.
			return super.storeProperty(pAvp);
		}
	}

	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		// pResetObject defaults to false; it is only ever forwarded to the superclass.
		return storeProperty(pAvp,pSetOldValue,pMarker,false);
	}
	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject) throws OWMutatorException
	{
		// classAttribs is set up lazily here, so this overload also works before the attributes
		// have been initialised.
		if(classAttribs == null)
			initUserAttribs();

		if(pAvp.getAttributeName().equals(OW_CRITERIA_NM))
		{
			// Unlike the one-argument storeProperty, the value is stored as given, without
			// OWString unwrapping or a String cast.
			classAttribs.replaceValue(OW_CRITERIA_NM, pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		}
		else
		
		if(pAvp.getAttributeName().equals(OW_VALUE_NM))
		{
			classAttribs.replaceValue(OW_VALUE_NM, pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		}
		else
	
		if(pAvp.getAttributeName().equals(OW_SNMPPOLLINGDATA_NM))
		{
			// Routed through the marker setter so the null-to-empty replacement and the container
			// linking still happen.
			this.setSnmpPollingData((OWVector)pAvp.getValue(),pSetOldValue,pMarker);
			return true;
		}
		else
		{
			return super.storeProperty(pAvp,pSetOldValue,pMarker,pResetObject);
		}
	}

	public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
		throws OWMutatorException
	{
		// Only makes sure classAttribs exists; every name, including the three own ones, is
		// handled by the parent.
		if(classAttribs == null)
			initUserAttribs();

		return super.storePropertyAsBytes(pName,pValue,pSetOldValue,pMarker);
	}

	public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker)
	{
		// A null marker is rejected before anything else runs.
		if(pMarker == null)
			throw new UnsupportedOperationException();

		if(classAttribs == null)
			initUserAttribs();
	
		return super.readPropertyAsBytes(pName,pMarker);
	}

	public void storeProperties(List pValue)
		throws OWMutatorException {
		// Pairs are applied in list order through the one-argument storeProperty. An exception
		// stops the loop, and the pairs applied before it stay stored.
		Iterator it = pValue.iterator();
		while(it.hasNext()) {
			storeProperty((OWAttributeValuePair)it.next());
		}
	}

	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
		throws OWMutatorException {
		
		if(classAttribs == null)
			initUserAttribs();
	

		OWAttributeValuePair avp = null;
		Iterator it = pAttributeValuePairs.iterator();
		while(it.hasNext()) {
			avp = (OWAttributeValuePair)it.next();
			// Writes the new and old value of each pair directly, passing false. This skips the
			// setters and the name dispatch, so a vector pair gets no null replacement or
			// container link.
			classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
		}
	}

	public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
		throws OWMutatorException {
		Iterator it = pValue.iterator();
		while(it.hasNext()) {
			// Marker variant of storeProperties: each pair goes through the four-argument dispatch
			// with pResetObject false.
			storeProperty((OWAttributeValuePair)it.next(),pSetOldValue,pMarker);
		}
	}

	/**
	 * The bean info is cached in a static field shared by all instances. It is resolved from the
	 * runtime class name plus "Info", e.g. evbelix.polling.DynamicSnmpPollingDataInfo.
	 */
	public OWBaseBeanInfo getBaseBeanInfo()
	{
		if(beaninfo == null)
		{
			try
			{
				// The name comes from the runtime class and the cache is static, so the first
				// instance to call fixes which Info class every instance receives. On failure the
				// field stays null, so the next call tries again.
				beaninfo = (OWBaseBeanInfo)OWUtility.newInstance(this.getClass().getName() + "Info");
				return beaninfo;
			}
			catch(Exception e)
			{
				// Any failure is wrapped unchecked, with the cause's stack trace as the message
				// text.
				throw new RuntimeException(OWUtility.stackTraceToString(e));
			}
		}
		else
		{
			return beaninfo;
		}
	}
}
