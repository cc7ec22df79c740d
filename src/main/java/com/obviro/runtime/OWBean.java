package com.obviro.runtime;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMFatClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.UUID;

/**
 * Root of the persistent beans. Besides the attribute map of OWBaseBean it holds what the BOM
 * keeps for a bean: its handle (the OID), whether it is new (not yet in the database), whether
 * it still has to be read (a proxy holding only its handle), its key, and the storage flags the
 * JDBC helpers set (overflow text or bytes, vector entries, hashtable entries).
 */
public abstract class OWBean extends OWBaseBean implements IOWBean, Serializable
{
	/** The key, built by updateKEY. */
	protected String OW_KEY;

	/** The base table of the bean's hierarchy; the top-most persistent class sets it. */
	protected String baseJDBCTableName;

	private OWOID handle = null;
	private boolean newInstance = true;
	private boolean needsData = false;
	private boolean binary = false;
	private boolean owVectorEntry = false;
	private boolean owHashtableEntry = false;

	public OWBean()
	{
		this(false);
	}

	/**
	 * @param pIsObjectNotification not used by this runtime
	 */
	public OWBean(boolean pIsObjectNotification)
	{
		super();
	}

	public String getJDBCTableName()
	{
		return baseJDBCTableName;
	}

	/**
	 * The tables of the hierarchy, parent first; each generated class adds its own.
	 */
	public ArrayList getJDBCTableNames()
	{
		return null;
	}

	public boolean hasOWPersistentObjects()
	{
		return false;
	}

	/**
	 * A bean that holds only its handle is read from the database on first use.
	 */
	public void fetchIfNeedsData()
	{
		if (needsData && handle != null)
		{
			needsData = false;
			try
			{
				new OWBOMFatClient(this).fetch(this);
			}
			catch (Exception _e)
			{
				needsData = true;
				throw new RuntimeException("Can not read " + getClass().getName() + " " + handle, _e);
			}
		}
	}

	public void setNeedsData(IOWBOMInternalUseMarker pMarker, boolean pNeedsData)
	{
		needsData = pNeedsData;
	}

	public boolean isNewInstance()
	{
		return newInstance;
	}

	public void setNewInstance(IOWBOMInternalUseMarker pMarker, boolean pNewInstance)
	{
		newInstance = pNewInstance;
	}

	/**
	 * The handle; a bean that has none yet gets a new OID.
	 */
	public OWOID getHandle()
	{
		if (handle == null)
			handle = new OWOID(UUID.randomUUID().toString().replace("-", ""));
		return handle;
	}

	/**
	 * @param pSafe true to get null instead of a new OID when none is assigned
	 */
	public OWOID getHandle(boolean pSafe)
	{
		if (pSafe)
			return handle;
		return getHandle();
	}

	public void setHandle(IOWBOMInternalUseMarker pMarker, OWOID pHandle)
	{
		handle = pHandle;
	}

	public String assignOID()
	{
		return getHandle().getOID();
	}

	public int getKeyType()
	{
		return 0;
	}

	public int getParentKeyType()
	{
		return 0;
	}

	/**
	 * Key type 3 takes the key type of the parent class.
	 */
	public boolean isKeyed()
	{
		int _keyType = getKeyType();
		if (_keyType == 3)
			_keyType = getParentKeyType();
		return _keyType != 0;
	}

	public void updateKEY()
	{
		OW_KEY = getHandle().toString();
	}

	public String getKEY()
	{
		return OW_KEY;
	}

	public boolean hasBinary()
	{
		return binary;
	}

	public void setBinary(boolean pBinary, IOWBOMInternalUseMarker pMarker)
	{
		binary = pBinary;
	}

	public boolean hasOWVectorEntry()
	{
		return owVectorEntry;
	}

	public void setOWVectorEntry(boolean pEntry, IOWBOMInternalUseMarker pMarker)
	{
		owVectorEntry = pEntry;
	}

	public boolean hasOWHashtableEntry()
	{
		return owHashtableEntry;
	}

	public void setOWHashtableEntry(boolean pEntry, IOWBOMInternalUseMarker pMarker)
	{
		owHashtableEntry = pEntry;
	}

	/**
	 * Checks that the caller may do the operation on a secure bean. No bean of the product is
	 * secure, so there is nothing to check.
	 */
	public void securityCheck(int pOperation)
	{
	}

	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		return storeProperty(pAvp, pSetOldValue, pMarker, false);
	}

	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject) throws OWMutatorException
	{
		return false;
	}

	public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		return false;
	}

	public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker)
	{
		return null;
	}

	/**
	 * The properties with their values as text.
	 */
	public Collection readPropertiesAsStrings()
	{
		ArrayList _props = new ArrayList();
		Iterator _iter = readProperties().iterator();
		while (_iter.hasNext())
		{
			OWAttributeValuePair _avp = (OWAttributeValuePair) _iter.next();
			Object _value = _avp.getValue();
			_props.add(new OWAttributeValuePair(_avp.getAttributeName(), (_value == null) ? null : _value.toString()));
		}
		return _props;
	}
}
