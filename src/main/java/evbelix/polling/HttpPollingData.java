/*
 * Extends the polling bean with two String attributes, Regex and URL, kept in the inherited
 * classAttribs map. initUserAttribs seeds both as null. The getters and setters call
 * fetchIfNeedsData before using the map. The storeProperty family matches on attribute name: it
 * handles these two and passes any other name up to PollingData. getJDBCTableNames adds this
 * bean's table after those of its ancestors, and getBaseBeanInfo loads the metadata class named
 * after the runtime class.
 */
package evbelix.polling;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Bean that adds Regex and URL strings to the polling data. It is persisted in table
 * evbelix_svc_httppollingdata.
 */
@MetaInfo(artifactId = "ezmediation", groupId = "com.obviro", version = "7.2.x-SNAPSHOT")
public class HttpPollingData extends PollingData
implements IOWBean, Serializable
{
	public static final String JDBCTableName = "evbelix_svc_httppollingdata";
	public static final String OW_REGEX_NM = "Regex";
	public static final String OW_URL_NM = "URL";
	/**
	 * Metadata cache shared by all instances of this class, filled lazily by getBaseBeanInfo.
	 */
	private static OWBaseBeanInfo beaninfo = null;

	public HttpPollingData()
	{
		this(false);
	}

	public HttpPollingData(boolean pIsObjectNotification)
	{
		super(pIsObjectNotification);
		// Sets the base table name only if PollingData's constructor left it null. Subclass
		// constructors run after this one and find it already set.
		if (baseJDBCTableName == null)
			baseJDBCTableName = "evbelix_svc_httppollingdata";
	}

	public boolean isSecure()
	{
		return false;
	}

	public void initUserAttribs()
	{
		super.initUserAttribs();
		// Both attributes start with a null value, so getRegex and getURL return null until a
		// value is set.
		classAttribs.put("Regex", new OWBaseBeanAttributeValuePair("Regex", null, false));
		classAttribs.put("URL", new OWBaseBeanAttributeValuePair("URL", null, false));
	}

	public String getJDBCTableName()
	{
		return "evbelix_svc_httppollingdata";
	}

	public ArrayList getJDBCTableNames()
	{
		ArrayList _superList = super.getJDBCTableNames();
		if (_superList == null)
			_superList = new ArrayList();
		// Order matters: the ancestors' tables come first and this one after. A subclass such as
		// HttpHeartbeatData appends its own table after this one.
		_superList.add("evbelix_svc_httppollingdata");
		return _superList;
	}
	public boolean hasOWVector() {return super.hasOWVector();}
	public boolean hasOWHashtable() {return super.hasOWHashtable();}
	public boolean hasOWPersistentObjects() {return super.hasOWPersistentObjects();}
	public boolean hasSerialized() {return super.hasSerialized();}

	public String getRegex()
	{
		fetchIfNeedsData();
		// Returns the entry's new value cast to String; a null value comes back as null.
		return (String) ((OWAttributeValuePair) classAttribs.get("Regex")).getNewValue();
	}

	public String getURL()
	{
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get("URL")).getNewValue();
	}

	/**
	 * Marker variant: the caller supplies the old-value flag, whereas the one-argument setters
	 * pass isNewInstance().
	 */
	public void setRegex(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
	throws OWMutatorException
	{
		fetchIfNeedsData();

		classAttribs.replaceValue("Regex", pValue, pSetOldValue, pMarker);
	}

	public void setRegex(String pValue)
	throws OWMutatorException
	{
		fetchIfNeedsData();

		classAttribs.replaceValue("Regex", pValue, isNewInstance());
	}

	public void setURL(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
	throws OWMutatorException
	{
		fetchIfNeedsData();

		classAttribs.replaceValue("URL", pValue, pSetOldValue, pMarker);
	}

	public void setURL(String pValue)
	throws OWMutatorException
	{
		fetchIfNeedsData();

		classAttribs.replaceValue("URL", pValue, isNewInstance());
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
	 * Neither validate hook performs a check, so any String, including null, is accepted.
	 */
	public void validateRegex(String pValue)
	throws OWMutatorException
	{
	}

	public void validateURL(String pValue)
	throws OWMutatorException
	{
	}

	/**
	 * All three publish hooks return null.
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
		// An OWString value is unwrapped with getJavaWrapperType before the setter is called.
		// Anything else is cast to String, so a value of another type throws ClassCastException.
		if (pAvp.getAttributeName().equals("Regex")) {
			if ((pAvp.getValue() instanceof OWString))
				setRegex((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			else
				setRegex((String) pAvp.getValue());
			return true;
		}
		if (pAvp.getAttributeName().equals("URL")) {
			if ((pAvp.getValue() instanceof OWString))
				setURL((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			else
				setURL((String) pAvp.getValue());
			return true;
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
		// Initialises the attribute map lazily before any replaceValue call on it.
		if (this.classAttribs == null)
			initUserAttribs();
		if (pAvp.getAttributeName().equals("Regex")) {
			// Stores the value exactly as given, without the OWString unwrapping or the
			// fetchIfNeedsData call that the one-argument path makes, so an OWString stays
			// wrapped.
			classAttribs.replaceValue("Regex", pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		}
		if (pAvp.getAttributeName().equals("URL")) {
			classAttribs.replaceValue("URL", pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		}

		// Unmatched names go to PollingData together with pResetObject; this class never reads
		// that flag itself.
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
		// A null marker is refused with UnsupportedOperationException before the map is touched.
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
		// Pairs are applied in list order; a failure part way through leaves the earlier pairs
		// stored.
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
			// Copies new and old values directly for every pair, bypassing the name matching and
			// the per-attribute setters.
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
				// Builds "<runtime class name>Info" reflectively; for a plain HttpPollingData that
				// is HttpPollingDataInfo. Failures are rethrown as a RuntimeException carrying the
				// stack trace text.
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
