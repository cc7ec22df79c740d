/*
 * Keeps the integer attributes TTL and WaitTime in the inherited classAttribs map, which
 * initUserAttribs seeds with 0 each. Every getter and setter calls fetchIfNeedsData before it
 * reads or writes the map. The generic storeProperty calls test TTL first, then WaitTime, and pass
 * any other name to the parent, and the list variants loop over those calls. Metadata comes from
 * OWNetworkUtilsAuthenticationBeanInfo, which is found by name and cached on first use. The
 * key-type and table-name methods build on the parent's answers.
 */
package com.obviro.evbelix.core.mediation.network;

import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.OWInteger;

import java.util.ArrayList;
import java.util.List;

/**
 * Persistent bean that adds two integer attributes, TTL and WaitTime, to the authentication bean.
 * Its rows are stored in table evbelix_svc_netuauth, which is listed after the parent's tables.
 */
@MetaInfo(artifactId = "ezmediation", groupId = "com.obviro", version = "7.2.x-SNAPSHOT") public class OWNetworkUtilsAuthenticationBean extends com.obviro.evbelix.core.mediation.authentication.OWAuthenticationBean implements com.obviro.runtime.IOWBean,java.io.Serializable
{
	/**
	 * Returned by getJDBCTableName and appended last by getJDBCTableNames; the constructor writes
	 * the same literal into baseJDBCTableName.
	 */
	public final static String JDBCTableName= "evbelix_svc_netuauth"; 
	public static final String OW_TTL_NM = "TTL";
	public static final String OW_WAITTIME_NM = "WaitTime";

	/**
	 * Shared by every instance of this class: the first getBaseBeanInfo call fills it and later
	 * calls reuse it.
	 */
	private  static com.obviro.runtime.OWBaseBeanInfo beaninfo = null;

	public OWNetworkUtilsAuthenticationBean()
	{
		this(false);
	}

	public OWNetworkUtilsAuthenticationBean(boolean pIsObjectNotification)
	{
		super(pIsObjectNotification);
		// Only fills baseJDBCTableName when the parent constructor left it null, so a name already
		// set further up the chain is kept.
		if (baseJDBCTableName == null)
			baseJDBCTableName = "evbelix_svc_netuauth";
	}

	public boolean isSecure()
	{
		return false;
	}

	public void initUserAttribs()
	{
		super.initUserAttribs();
		// Runs after super.initUserAttribs so the map exists; both new attributes start as
		// OWInteger 0, which the getters return until a setter changes them.
		classAttribs.put(OW_TTL_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_TTL_NM, new OWInteger(0)));
		classAttribs.put(OW_WAITTIME_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_WAITTIME_NM, new OWInteger(0)));
	}

	public String getJDBCTableName()
	{
		return JDBCTableName;
	}
	public ArrayList getJDBCTableNames()
	{
		// The parent's tables come first and this table last, e.g. parent [A] gives [A,
		// evbelix_svc_netuauth]. A null parent list yields only this table.
		ArrayList _superList = super.getJDBCTableNames();
		if (_superList == null)
			_superList = new ArrayList();
		_superList.add(JDBCTableName);
		return _superList;
	}

	public boolean hasOWVector()
	{
		return super.hasOWVector();
	}
	public boolean hasOWHashtable()
	{
		return super.hasOWHashtable();
	}
	public boolean hasOWPersistentObjects()
	{
		return super.hasOWPersistentObjects();
	}

	public boolean hasSerialized()
	{
		return super.hasSerialized();
	}
	public int getTTL()
	{
		fetchIfNeedsData();
		// Returns the new value of the TTL pair as an int.
		return ((OWInteger)((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_TTL_NM)).getNewValue()).intValue();
	}

	public int getWaitTime()
	{
		fetchIfNeedsData();
		return ((OWInteger)((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_WAITTIME_NM)).getNewValue()).intValue();
	}

	public void setTTL(int pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();
		// The three-argument setters pass pSetOldValue and pMarker to replaceValue unchanged.
		classAttribs.replaceValue(OW_TTL_NM, pValue, pSetOldValue,pMarker);
	}

	public void setTTL(int pValue) throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();
		// The one-argument setters pass isNewInstance() where the three-argument form passes
		// pSetOldValue.
		classAttribs.replaceValue(OW_TTL_NM, pValue, isNewInstance());
	}

	public void setWaitTime(int pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_WAITTIME_NM, pValue, pSetOldValue,pMarker);
	}

	public void setWaitTime(int pValue) throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_WAITTIME_NM, pValue, isNewInstance());
	}

	public int getKeyType()
	{
		// Constant 3, the same value getParentKeyType tests the parent's key type against.
		return 3;
	}
	public int getParentKeyType()
	{
		// A parent key type other than 3 is returned as is; if the parent also reports 3, the
		// parent's own parent key type is returned. For example, a parent returning 2 gives 2.
		if (super.getKeyType() != 3)
			return super.getKeyType();
		else
			return super.getParentKeyType();
	}

	public void validateTTL(java.lang.Integer pValue) throws com.obviro.runtime.OWMutatorException
	{
	}

	public void validateWaitTime(java.lang.Integer pValue) throws com.obviro.runtime.OWMutatorException
	{
	}

	public Object getPublishCreate()
	{
		return null;
	}

	public Object getPublishDelete()
	{
		return null;
	}

	public Object getPublishModify()
	{
		return null;
	}

	public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp) throws com.obviro.runtime.OWMutatorException
	{
		// Returns true for TTL or WaitTime and delegates any other name. For each of the two, a
		// String such as "60" is converted through OWInteger and any other value is cast to
		// Integer, so another type throws ClassCastException and null throws NullPointerException
		// on intValue.
		if (pAvp.getAttributeName().equals(OW_TTL_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setTTL(new OWInteger((String)pAvp.getValue()).intValue());
				return true;
			}
			else
			{
				setTTL(((java.lang.Integer)pAvp.getValue()).intValue());
				return true;
			}
		}
		else if (pAvp.getAttributeName().equals(OW_WAITTIME_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setWaitTime(new OWInteger((String)pAvp.getValue()).intValue());
				return true;
			}
			else
			{
				setWaitTime(((java.lang.Integer)pAvp.getValue()).intValue());
				return true;
			}
		}
		return super.storeProperty(pAvp);
	}
	public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException
	{
		return storeProperty(pAvp, pSetOldValue, pMarker, false);
	}
	public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker, boolean pResetObject) throws com.obviro.runtime.OWMutatorException
	{
		// Builds the attribute map when it is absent, so classAttribs exists before the setters or
		// the parent use it.
		if (classAttribs == null)
		{
			initUserAttribs();
		}
		// Same dispatch as the one-argument storeProperty, but it forwards pSetOldValue and
		// pMarker to the three-argument setters and pResetObject to the parent.
		if (pAvp.getAttributeName().equals(OW_TTL_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setTTL(new OWInteger((String)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
				return true;
			}
			else
			{
				setTTL(((java.lang.Integer)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
				return true;
			}
		}
		else if (pAvp.getAttributeName().equals(OW_WAITTIME_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setWaitTime(new OWInteger((String)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
				return true;
			}
			else
			{
				setWaitTime(((java.lang.Integer)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
				return true;
			}
		}
		return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
	}
	public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException
	{
		if (classAttribs == null)
		{
			initUserAttribs();
		}
		return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
	}
	public byte[] readPropertyAsBytes(String pName, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
	{
		// A null marker is refused before any initialisation takes place.
		if (pMarker == null)
		{
			throw new UnsupportedOperationException();
		}
		if (classAttribs == null)
		{
			initUserAttribs();
		}
		return super.readPropertyAsBytes(pName, pMarker);
	}
	public void storeProperties(List pValue) throws com.obviro.runtime.OWMutatorException
	{
		com.obviro.common.utility.OWAttributeValuePair _prop = null;
		java.util.Iterator _iter = pValue.iterator();
		while (_iter.hasNext())
		{
			_prop = (com.obviro.common.utility.OWAttributeValuePair)_iter.next();
			// Pairs are applied in list order; an exception from one pair stops the loop and
			// leaves the earlier pairs applied.
			storeProperty(_prop);
		}
	}
	public void storePropertiesWithOldValues(List pAttributeValuePairs, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException
	{
		if (classAttribs == null)
		{
			initUserAttribs();
		}
		com.obviro.common.utility.OWAttributeValuePair _avp = null;
		java.util.Iterator _iter = pAttributeValuePairs.iterator();
		while (_iter.hasNext())
		{
			_avp = (com.obviro.common.utility.OWAttributeValuePair)_iter.next();
			// Writes both the new and the old value for any name straight into classAttribs
			// through replaceValues, bypassing the TTL and WaitTime dispatch and String conversion
			// done in storeProperty.
			classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
		}
	}
	public void storeProperties(List pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException
	{
		com.obviro.common.utility.OWAttributeValuePair _prop = null;
		java.util.Iterator _iter = pValue.iterator();
		while (_iter.hasNext())
		{
			_prop = (com.obviro.common.utility.OWAttributeValuePair)_iter.next();
			storeProperty(_prop, pSetOldValue, pMarker);
		}
	}

	public com.obviro.runtime.OWBaseBeanInfo getBaseBeanInfo()
	{
		if (beaninfo == null)
		{
			try
			{
				// Instantiates the class whose name is the runtime class name plus "Info", which
				// here is OWNetworkUtilsAuthenticationBeanInfo; any failure is rethrown unchecked,
				// with the stack trace as its message.
				beaninfo = (com.obviro.runtime.OWBaseBeanInfo)com.obviro.common.utility.OWUtility.newInstance(getClass().getName() + "Info");
				return beaninfo;
			}
			catch (Exception _e)
			{
				throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(_e));
			}
		}
		else
			return beaninfo;
	}
}
