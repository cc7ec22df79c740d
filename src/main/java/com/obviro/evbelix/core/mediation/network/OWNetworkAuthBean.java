/*
 * Keeps the integer attribute Method in the inherited classAttribs map, which initUserAttribs
 * seeds with 0. The getters and setters call fetchIfNeedsData before they touch the map. The
 * generic storeProperty calls send the name Method to the typed setters and hand every other name
 * up to the parent, and the list variants loop over those calls. Metadata comes from
 * OWNetworkAuthBeanInfo, which is found by name and cached on first use. The key-type and
 * table-name methods build on the parent's answers.
 */
package com.obviro.evbelix.core.mediation.network;

import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.OWInteger;

import java.util.ArrayList;
import java.util.List;

/**
 * Persistent bean that adds one integer attribute, "Method", to the authentication bean. Its rows
 * are stored in table evbelix_svc_netauth, which is listed after the parent's tables.
 */
@MetaInfo(artifactId = "ezmediation", groupId = "com.obviro", version = "7.2.x-SNAPSHOT") public class OWNetworkAuthBean extends com.obviro.evbelix.core.mediation.authentication.OWAuthenticationBean implements com.obviro.runtime.IOWBean,java.io.Serializable
{
	/**
	 * Returned by getJDBCTableName and appended last by getJDBCTableNames; the constructor writes
	 * the same literal into baseJDBCTableName.
	 */
	public final static String JDBCTableName= "evbelix_svc_netauth"; 		
	public static final String OW_METHOD_NM = "Method";

	/**
	 * Shared by every instance of this class: the first getBaseBeanInfo call fills it and later
	 * calls reuse it.
	 */
	private  static com.obviro.runtime.OWBaseBeanInfo beaninfo = null;

	public OWNetworkAuthBean()
	{
		this(false);
	}

	public OWNetworkAuthBean(boolean pIsObjectNotification)
	{
		super(pIsObjectNotification);
		// Only fills baseJDBCTableName when the parent constructor left it null, so a name already
		// set further up the chain is kept.
		if (baseJDBCTableName == null)
			baseJDBCTableName = "evbelix_svc_netauth";
	}

	public boolean isSecure()
	{
		return false;
	}

	public void initUserAttribs()
	{
		super.initUserAttribs();
		// Must follow super.initUserAttribs so the map exists and already holds the parent's
		// attributes; Method starts as OWInteger 0.
		classAttribs.put(OW_METHOD_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_METHOD_NM, new OWInteger(0)));
	}

	public String getJDBCTableName()
	{
		return JDBCTableName;
	}
	public ArrayList getJDBCTableNames()
	{
		// The parent's tables come first and this table last, e.g. parent [A] gives [A,
		// evbelix_svc_netauth]. A null parent list yields only this table.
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
	public int getMethod()
	{
		fetchIfNeedsData();
		// Returns the pair's new value as an int; before any setter runs this is the 0 seeded by
		// initUserAttribs.
		return ((OWInteger)((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_METHOD_NM)).getNewValue()).intValue();
	}

	public void setMethod(int pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();
		// pSetOldValue and pMarker go straight to replaceValue; the one-argument setter below
		// passes isNewInstance() in that position instead.
		classAttribs.replaceValue(OW_METHOD_NM, pValue, pSetOldValue,pMarker);
	}

	public void setMethod(int pValue) throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_METHOD_NM, pValue, isNewInstance());
	}

	public int getKeyType()
	{
		// Constant 3, the same value getParentKeyType tests the parent's key type against.
		return 3;
	}
	public int getParentKeyType()
	{
		// A parent key type other than 3 is returned as is; if the parent also reports 3, the
		// parent's own parent key type is returned. For example, a parent returning 2 gives 2,
		// while a parent returning 3 defers one level up.
		if (super.getKeyType() != 3)
			return super.getKeyType();
		else
			return super.getParentKeyType();
	}

	public void validateMethod(java.lang.Integer pValue) throws com.obviro.runtime.OWMutatorException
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
		// Only Method is handled here and answered with true; other names fall through to the
		// parent. A String such as "30" is converted through OWInteger and any other value is cast
		// to Integer, so another type throws ClassCastException and a null value throws
		// NullPointerException on intValue.
		if (pAvp.getAttributeName().equals(OW_METHOD_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setMethod(new OWInteger((String)pAvp.getValue()).intValue());
				return true;
			}
			else
			{
				setMethod(((java.lang.Integer)pAvp.getValue()).intValue());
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
		if (pAvp.getAttributeName().equals(OW_METHOD_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setMethod(new OWInteger((String)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
				return true;
			}
			else
			{
				setMethod(((java.lang.Integer)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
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
			// through replaceValues, bypassing the Method dispatch and String conversion done in
			// storeProperty.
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
				// here is OWNetworkAuthBeanInfo; any failure is rethrown unchecked, with the stack
				// trace as its message.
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
