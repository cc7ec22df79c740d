/*
 * Adds a single long attribute, CacheValidTime, to the PollingData bean, storing it in the
 * classAttribs map as an OWLong. Values reach the map either through the typed setters or through
 * the generic storeProperty paths, which send this attribute's name to the setters and every other
 * name to the superclass. Accessors call fetchIfNeedsData before touching the map. The table list
 * puts this class's table after its ancestors' tables, and bean metadata is loaded lazily by
 * reflection from a companion class.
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

@MetaInfo(artifactId = "ezmediation", groupId = "com.obviro", version = "7.2.x-SNAPSHOT")
public class IcmpHeartbeatData extends PollingData implements IOWBean, Serializable {
	/**
	 * Used both as the fallback base table name in the constructor and as the entry appended by
	 * getJDBCTableNames.
	 */
	public static final String JDBCTableName = "evbelix_svc_icmphbdata";
	public static final String OW_CACHEVALIDTIME_NM = "CacheValidTime";
	/**
	 * Shared by all instances and filled once, by whichever instance first calls getBaseBeanInfo.
	 */
	private static OWBaseBeanInfo beaninfo = null;

public IcmpHeartbeatData() {
		
		// By default the instance is not an object notification.
		this(false);
	}
	public IcmpHeartbeatData(boolean pIsObjectNotification) {
		super(pIsObjectNotification);
		// Set only if the superclass constructor left the field null, so a base name chosen higher
		// up is kept.
		if (baseJDBCTableName == null)
			baseJDBCTableName = "evbelix_svc_icmphbdata";
	}
		
	public boolean isSecure() {
		return false;
	}

	//Attributes//
	public void initUserAttribs() {
		super.initUserAttribs();
		// Seeds the attribute with 0, so getCacheValidTime returns 0 until a value is stored; the
		// getter casts this entry and depends on it being present.
		classAttribs.put(OW_CACHEVALIDTIME_NM, new OWBaseBeanAttributeValuePair(OW_CACHEVALIDTIME_NM, new OWLong(0)));
	}
	public String getJDBCTableName() {
		return JDBCTableName;
	}

	public ArrayList getJDBCTableNames() {
		ArrayList _superList = super.getJDBCTableNames();
		// A null list from the superclass is replaced, so the result always holds at least this
		// class's table name, placed last.
		if (_superList == null)
			_superList = new ArrayList();
		_superList.add(JDBCTableName);
		return _superList;
	}
	
	public boolean hasOWVector(){
		return super.hasOWVector();
	}
	public boolean hasOWHashtable(){
		return super.hasOWHashtable();
	}
	public boolean hasOWPersistentObjects(){
		return super.hasOWPersistentObjects();
	}
	public boolean hasSerialized(){
		return super.hasSerialized();
	}
	
	//properties//
	public long getCacheValidTime()  {
		fetchIfNeedsData();
		return (((OWLong) ((OWAttributeValuePair) classAttribs.get(OW_CACHEVALIDTIME_NM)).getNewValue())).longValue();
	}
	public void setCacheValidTime(long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_CACHEVALIDTIME_NM, pValue, pSetOldValue, pMarker);
	}
	public void setCacheValidTime(long pValue) throws OWMutatorException {
		fetchIfNeedsData();
		// Unlike the three-argument overload, the old-value flag comes from isNewInstance() rather
		// than from the caller.
		classAttribs.replaceValue(OW_CACHEVALIDTIME_NM, pValue, isNewInstance());
	}
	
	public void updateKEY() {
		// The key is the string form of the handle, and getKeyType reports type 0.
		OW_KEY = getHandle().toString();
	}
	public int getKeyType() {
		return 0;
	}
	public void validateCacheValidTime(Long pValue) throws OWMutatorException {
		// Override this method and throw OWMutatorException if pValue is invalid
	}

	/**
	 * Create, delete and modify publishing all return null here.
	 */
	public Object getPublishCreate() {
		
		return null;
	}
	public Object getPublishDelete() {
		
		return null;
	}
	public Object getPublishModify() {
		
		return null;
	}
	
	public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
		if (pAvp.getAttributeName().equals(OW_CACHEVALIDTIME_NM)) {
			// A String such as "30000" is parsed through OWLong; any other value is cast to Long,
			// so an Integer would raise ClassCastException.
			if (pAvp.getValue() instanceof String) {
				setCacheValidTime(new OWLong((String) pAvp.getValue()).longValue());
				return true;
			}
			setCacheValidTime(((Long) pAvp.getValue()).longValue());
			return true;
		} else {
			return super.storeProperty(pAvp);
		}
	}
	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		return storeProperty(pAvp, pSetOldValue, pMarker, false);
	}
	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject) throws OWMutatorException {
		// Builds the attribute map on first use, so this path also works before the attributes
		// have been initialised.
		if (classAttribs == null) initUserAttribs(); // Construct and save a new AVP list
		if (pAvp.getAttributeName().equals(OW_CACHEVALIDTIME_NM)) {
			if (pAvp.getValue() instanceof String) {
				setCacheValidTime(new OWLong((String) pAvp.getValue()).longValue(), pSetOldValue, pMarker);
				return true;
			}
			setCacheValidTime(((Long) pAvp.getValue()).longValue(), pSetOldValue, pMarker);
			return true;
		} else {
			return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
		}
		
	}

	public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		if (classAttribs == null) initUserAttribs(); 
		return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
	}
	public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) {
		// A null marker is rejected before any read.
		if (pMarker == null) throw new UnsupportedOperationException();
		if (classAttribs == null) initUserAttribs();
		return super.readPropertyAsBytes(pName, pMarker);
	}
	
	public void storeProperties(List pValue) throws OWMutatorException {
		// Pairs are applied in list order; an exception stops the loop and leaves the earlier
		// pairs already stored.
		Iterator _iter = pValue.iterator();
		while (_iter.hasNext()) {
			storeProperty((OWAttributeValuePair) _iter.next());
		}
	}
	
	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		if (classAttribs == null) initUserAttribs(); // Construct and save a new AVP list
		OWAttributeValuePair _avp = null;
		Iterator _iter = pAttributeValuePairs.iterator();
		while (_iter.hasNext()) {
			_avp = (OWAttributeValuePair) _iter.next();
			// Writes both new and old values straight into the map by name, bypassing the setters
			// and the name dispatch done in storeProperty.
			classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
		}
	}
	public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		Iterator _iter = pValue.iterator();
		while (_iter.hasNext()) {
			storeProperty((OWAttributeValuePair) _iter.next(), pSetOldValue, pMarker);
		}
	}
	public OWBaseBeanInfo getBaseBeanInfo() {
		if (beaninfo == null) {
			try {
				// For example, evbelix.polling.IcmpHeartbeatData resolves to
				// evbelix.polling.IcmpHeartbeatDataInfo; any failure is rethrown unchecked with
				// the stack trace as its message.
				beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(this.getClass().getName() + "Info");
			} catch (Exception _e) {
				throw new java.lang.RuntimeException(OWUtility.stackTraceToString(_e));
			}
		}
		return beaninfo;
	}
}
