/*
 * Extends the HTTP polling bean with one long attribute, CacheValidTime, kept in the inherited
 * classAttribs map beside the inherited attributes. initUserAttribs seeds the map. The getter and
 * setters call fetchIfNeedsData before touching the map. The storeProperty family routes values by
 * attribute name: it handles CacheValidTime here and passes every other name up to
 * HttpPollingData. getJDBCTableNames appends this bean's own table after the ancestors' tables,
 * and getBaseBeanInfo supplies the matching HttpHeartbeatDataInfo metadata.
 */
package evbelix.polling;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWLong;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Bean that adds a CacheValidTime long to the HTTP polling data. It is persisted in its own table,
 * evbelix_svc_httphbdata.
 */
@MetaInfo(artifactId = "ezmediation", groupId = "com.obviro", version = "7.2.x-SNAPSHOT")
public class HttpHeartbeatData extends HttpPollingData
implements IOWBean, Serializable
{
	public static final String JDBCTableName = "evbelix_svc_httphbdata";
	public static final String OW_CACHEVALIDTIME_NM = "CacheValidTime";
	/**
	 * Metadata object shared by all instances of this class, created on the first call to
	 * getBaseBeanInfo.
	 */
	private static OWBaseBeanInfo beaninfo = null;
	
	public HttpHeartbeatData()
	{
		this(false);
	}
	
	public HttpHeartbeatData(boolean pIsObjectNotification)
	{
		super(pIsObjectNotification);
		// Assigns only when no superclass constructor has already set a base table name, so an
		// ancestor's value is kept.
		if (baseJDBCTableName == null)
			baseJDBCTableName = "evbelix_svc_httphbdata";
	}

	public boolean isSecure()
	{
		return false;
	}

	public void initUserAttribs()
	{
		super.initUserAttribs();
		// Calls super first so the inherited attributes exist. CacheValidTime starts as OWLong 0,
		// so a fresh bean reads 0 before any set.
		classAttribs.put("CacheValidTime", new OWBaseBeanAttributeValuePair("CacheValidTime", new OWLong(0L)));
	}

	public String getJDBCTableName()
	{
		return "evbelix_svc_httphbdata";
	}

	public ArrayList getJDBCTableNames()
	{
		// A null list from the superclass is replaced by an empty one so this table can still be
		// appended.
		ArrayList _superList = super.getJDBCTableNames();
		if (_superList == null)
			_superList = new ArrayList();
		// Ancestor tables come first and this class's table last, e.g. [...,
		// "evbelix_svc_httppollingdata", "evbelix_svc_httphbdata"].
		_superList.add("evbelix_svc_httphbdata");
		return _superList;
	}
	public boolean hasOWVector() {return super.hasOWVector();}
	public boolean hasOWHashtable() {return super.hasOWHashtable();}
	public boolean hasOWPersistentObjects() {return super.hasOWPersistentObjects();}
	public boolean hasSerialized() {return super.hasSerialized();}

	public long getCacheValidTime()
	{
		fetchIfNeedsData();
		// Returns the entry's new value, which must be an OWLong, unwrapped to a primitive long.
		return ((OWLong) ((OWAttributeValuePair) classAttribs.get("CacheValidTime")).getNewValue()).longValue();
	}

	/**
	 * Marker variant: the caller chooses the pSetOldValue flag, whereas the one-argument setter
	 * passes isNewInstance() instead.
	 */
	public void setCacheValidTime(long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
	throws OWMutatorException
	{
		fetchIfNeedsData();

		classAttribs.replaceValue("CacheValidTime", pValue, pSetOldValue, pMarker);
	}

	public void setCacheValidTime(long pValue)
	throws OWMutatorException
	{
		fetchIfNeedsData();

		classAttribs.replaceValue("CacheValidTime", pValue, isNewInstance());
	}

	public void updateKEY()
	{
		this.OW_KEY = getHandle().toString();
	}

	public int getKeyType()
	{
		return 0;
	}

	/**
	 * Performs no checks, so every value is accepted.
	 */
	public void validateCacheValidTime(Long pValue)
	throws OWMutatorException
	{
	}

	/**
	 * Returns null, as the delete and modify publish hooks below also do.
	 */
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

	public boolean storeProperty(OWAttributeValuePair pAvp)
	throws OWMutatorException
	{
		// A String value is parsed through OWLong and anything else is cast to Long, so a value of
		// another type throws ClassCastException. Names other than CacheValidTime fall through to
		// HttpPollingData.
		if (pAvp.getAttributeName().equals("CacheValidTime"))
			if ((pAvp.getValue() instanceof String)) {
				setCacheValidTime(new OWLong((String) pAvp.getValue()).longValue()); return true; } else {
					setCacheValidTime(((Long) pAvp.getValue()).longValue()); return true;
				}
		return super.storeProperty(pAvp);
	}

	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
	throws OWMutatorException
	{
		return storeProperty(pAvp, pSetOldValue, pMarker, false);
	}

	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject)
	throws OWMutatorException
	{
		// Builds the attribute map lazily so the setters below find their entries even when the
		// map was never initialised.
		if (this.classAttribs == null)
			initUserAttribs();
		if (pAvp.getAttributeName().equals("CacheValidTime"))
			if ((pAvp.getValue() instanceof String)) {
				setCacheValidTime(new OWLong((String) pAvp.getValue()).longValue(), pSetOldValue, pMarker); return true; } else {
					setCacheValidTime(((Long) pAvp.getValue()).longValue(), pSetOldValue, pMarker); return true;
				}
		return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
	}

	public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
	throws OWMutatorException
	{
		if (this.classAttribs == null)
			initUserAttribs();
		return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
	}

	public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker)
	{
		// Reading raw bytes needs a marker; a null marker throws UnsupportedOperationException
		// before anything else happens.
		if (pMarker == null) {
			throw new UnsupportedOperationException();
		}
		if (this.classAttribs == null)
			initUserAttribs();
		return super.readPropertyAsBytes(pName, pMarker);
	}

	public void storeProperties(List pValue)
	throws OWMutatorException
	{
		// Applies pairs in list order through the one-argument storeProperty. An exception stops
		// the loop and leaves the earlier pairs already stored.
		Iterator _iter = pValue.iterator();
		while (_iter.hasNext())
			storeProperty((OWAttributeValuePair) _iter.next());
	}

	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
	throws OWMutatorException
	{
		if (this.classAttribs == null)
			initUserAttribs();
		OWAttributeValuePair _avp = null;
		Iterator _iter = pAttributeValuePairs.iterator();
		while (_iter.hasNext()) {
			_avp = (OWAttributeValuePair) _iter.next();
			// Writes new and old values straight into the map for every name, skipping the
			// per-attribute setters, the String parsing and fetchIfNeedsData.
			this.classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
		}
	}

	public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
	throws OWMutatorException
	{
		Iterator _iter = pValue.iterator();
		while (_iter.hasNext())
			storeProperty((OWAttributeValuePair) _iter.next(), pSetOldValue, pMarker);
	}

	public OWBaseBeanInfo getBaseBeanInfo()
	{
		if (beaninfo == null)
			try
		{
				// Loads the class named after the runtime class plus Info, e.g.
				// evbelix.polling.HttpHeartbeatDataInfo. Any failure becomes a RuntimeException
				// carrying the stack trace text.
				beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(getClass().getName() + "Info");
				return beaninfo;
		} 
		catch (Exception _e)
		{
				throw new RuntimeException(OWUtility.stackTraceToString(_e));
		}
		return beaninfo;
	}
}
