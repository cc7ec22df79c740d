/*
 * Bean for a nested pattern record. Name and Pattern are String attributes, and SubEx is an
 * OWVector of further OWEZRegEx, all kept in the inherited classAttribs map that initUserAttribs
 * fills. Getters and setters first call fetchIfNeedsData, then read or replace the map entry. Each
 * setter has two forms: a plain one that passes isNewInstance() as the old-value flag, and a
 * marker one that takes the flag and an IOWBOMInternalUseMarker from the caller. storeProperty and
 * the list variants route attribute-value pairs to one of these by name. Metadata comes from the
 * companion OWEZRegExInfo class, loaded once and cached statically.
 */
package evbelix.ezmediation;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.IOWCollection;
import com.obviro.runtime.IOWPersistent;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;
import com.obviro.runtime.OWVector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Persisted bean holding a Name, a Pattern and SubEx, a vector whose elements are themselves
 * OWEZRegEx, so patterns can nest. It is stored in table evbelix_svc_EZRegEx.
 */
@MetaInfo(artifactId="ezmediation", groupId="com.obviro", version="7.2.x-SNAPSHOT")
public class OWEZRegEx extends OWBean
	implements IOWBean, Serializable
{
	/**
	 * Same name that getJDBCTableName returns and getJDBCTableNames appends.
	 */
	public static final String JDBCTableName = "evbelix_svc_EZRegEx";

	/**
	 * Attribute keys. initUserAttribs, the accessors and storeProperty repeat these strings as
	 * literals, so a rename must change both places.
	 */
	public static final String OW_NAME_NM = "Name";
	public static final String OW_PATTERN_NM = "Pattern";
	public static final String OW_SUBEX_NM = "SubEx";




	/**
	 * Shared by every instance and filled lazily by getBaseBeanInfo.
	 */
	private static OWBaseBeanInfo beaninfo = null;

	/**
	 * Delegates with false as the object-notification flag.
	 */
	public OWEZRegEx()
	{
		this(false);
	}

	public OWEZRegEx(boolean pIsObjectNotification)
	{
		super(pIsObjectNotification);
		// Sets the base table only if nothing has set it yet, so a value already present is kept.
		if (baseJDBCTableName == null)
			baseJDBCTableName = "evbelix_svc_EZRegEx";
	}

	public boolean isSecure()
	{
		return false;
	}

	@Override
	public void initUserAttribs()
	{
		super.initUserAttribs();

		// Name and Pattern start as null. SubEx starts as an empty OWVector typed to OWEZRegEx and
		// linked to this bean as its container, so after initialisation getSubEx yields a vector
		// rather than null.
		classAttribs.put("Name", new OWBaseBeanAttributeValuePair(OW_NAME_NM, null,false));
		classAttribs.put("Pattern", new OWBaseBeanAttributeValuePair(OW_PATTERN_NM, null,false));
		try
		{
			classAttribs.put("SubEx", new OWAttributeValuePair(OW_SUBEX_NM, new OWVector(this.getClass().getClassLoader().loadClass("evbelix.ezmediation.OWEZRegEx"))));
			((OWVector)((OWAttributeValuePair)classAttribs.get("SubEx")).getNewValue()).setContainer(this,false);
		}
		catch (ClassNotFoundException _e)
		{
			// A failed class lookup is only printed, which leaves SubEx without an entry in the
			// map.
			_e.printStackTrace();
		}
	}

	public String getJDBCTableName()
	{
		return JDBCTableName;
	}

	@Override
	public ArrayList getJDBCTableNames()
	{
		ArrayList _superList = super.getJDBCTableNames();
		if (_superList == null)
			_superList = new ArrayList();
		// The result is the parent's list with this table added at the end; a null parent list
		// becomes a one-element list.
		_superList.add(JDBCTableName);
		return _superList;
	}

	@Override
	public boolean hasOWVector()
	{
		// True because SubEx is an OWVector attribute.
		return true;
	}

	@Override
	public boolean hasOWHashtable()
	{
		return super.hasOWHashtable();
	}

	@Override
	public boolean hasOWPersistentObjects()
	{
		return true;
	}

	@Override
	public boolean hasSerialized()
	{
		return super.hasSerialized();
	}




	public String getName()
	{
		this.fetchIfNeedsData();
		// The cast assumes the stored value is a String, yet the marker form of storeProperty
		// stores raw values without conversion.
		return(String)((OWAttributeValuePair)classAttribs.get("Name")).getNewValue();
	}

	public String getPattern()
	{
		this.fetchIfNeedsData();
		return(String)((OWAttributeValuePair)classAttribs.get("Pattern")).getNewValue();
	}

	public OWVector getSubEx()
	{
		this.fetchIfNeedsData();
		Object subExValue = ((OWAttributeValuePair)classAttribs.get("SubEx")).getNewValue();
		return (OWVector) subExValue;
	}


	public void setName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		this.fetchIfNeedsData();

		// Old-value handling comes from the caller's flag, and validateName is not called on this
		// path.
		classAttribs.replaceValue("Name" , pValue, pSetOldValue, pMarker);
	}

	public void setName(String pValue)
		throws OWMutatorException
	{
		this.fetchIfNeedsData();

		// Passes isNewInstance() as the third argument instead of a caller-supplied flag.
		classAttribs.replaceValue("Name", pValue,isNewInstance());
	}

	public void setPattern(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		this.fetchIfNeedsData();

		classAttribs.replaceValue("Pattern" , pValue, pSetOldValue, pMarker);
	}

	public void setPattern(String pValue)
		throws OWMutatorException
	{
		this.fetchIfNeedsData();

		classAttribs.replaceValue("Pattern", pValue,isNewInstance());
	}

	public void setSubEx(OWVector pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		this.fetchIfNeedsData();

		// After storing, a null vector is replaced by a fresh empty OWVector of OWEZRegEx, so
		// SubEx stays non-null unless the class lookup fails.
		classAttribs.replaceValue("SubEx" , pValue, pSetOldValue, pMarker);
		Object subExValue = ((OWAttributeValuePair)classAttribs.get("SubEx")).getNewValue();

		if ( subExValue == null ){
			try
			{
				classAttribs.replaceValue("SubEx", new OWVector(this.getClass().getClassLoader().loadClass("evbelix.ezmediation.OWEZRegEx")),isNewInstance());
			}
			catch (ClassNotFoundException _e)
			{
				_e.printStackTrace();
			}
		}
		// Container linkage is set only when a non-null vector was passed; the false arguments
		// pick the variants of setContainer and setContainedElements that take a flag.
		if ( pValue != null ){

			((IOWCollection)((OWAttributeValuePair)classAttribs.get("SubEx")).getNewValue()).setContainer(this,false);
			((IOWCollection)((OWAttributeValuePair)classAttribs.get("SubEx")).getNewValue()).setContainedElements(false);
		}
	}

	public void setSubEx(OWVector pValue)
		throws OWMutatorException
	{
		this.fetchIfNeedsData();

		// Validation runs before replaceValue, so a rejected value leaves SubEx unchanged.
		validateSubEx(pValue);
		classAttribs.replaceValue("SubEx", pValue,isNewInstance());
		Object subExValue = ((OWAttributeValuePair)classAttribs.get("SubEx")).getNewValue();

		if (subExValue == null)
		{
			try
			{
				classAttribs.replaceValue("SubEx", new OWVector(this.getClass().getClassLoader().loadClass("evbelix.ezmediation.OWEZRegEx"))
, isNewInstance());
			}
			catch (ClassNotFoundException _e)
			{
				_e.printStackTrace();
			}
		}
		// Uses the one-argument setContainer and the no-argument setContainedElements, unlike the
		// marker form.
		if (pValue != null)
		{
			((IOWPersistent)((OWAttributeValuePair)classAttribs.get("SubEx")).getNewValue()).setContainer(this);
			((IOWCollection)((OWAttributeValuePair)classAttribs.get("SubEx")).getNewValue()).setContainedElements();
		}
	}



	// Update OW_KEY from the handle
	public void updateKEY()
	{
		OW_KEY= this.getHandle().toString();
	}

	public int getKeyType()
	{
		return(0);
	}


	public void validateName(String pValue)
			throws OWMutatorException {};
	public void validatePattern(String pValue)
			throws OWMutatorException {};
	public void validateSubEx(OWVector pValue)
			throws OWMutatorException
	{
		// A null value passes. A value that is also an OWBean throws OWInvalidTypeException, built
		// from the names of pValue.getType() and the current SubEx's getType().
		if (OWBean.class.isInstance(pValue))
			throw new OWInvalidTypeException(this, pValue.getType().getName(), getSubEx().getType().getName());
	}
	public void validateSubExElement(OWEZRegEx pValue)
			throws OWMutatorException {};

	/**
	 * Order is securityCheck, then fetch, then validateSubExElement; setElementAt then overwrites
	 * the element at pIndex rather than inserting one.
	 */
	public void setSubEx(int pIndex, OWEZRegEx pValue)
		throws OWMutatorException
	{
		securityCheck(2);
		this.fetchIfNeedsData();
		validateSubExElement(pValue);
		((OWVector)((OWAttributeValuePair) classAttribs.get("SubEx")).getNewValue()).setElementAt(pValue,pIndex);
	}

	public OWEZRegEx getSubEx(int pNdx)
	{
		this.fetchIfNeedsData();
		// The cast assumes the element at pNdx is an OWEZRegEx.
		return (OWEZRegEx)((OWVector)((OWAttributeValuePair)classAttribs.get("SubEx")).getNewValue()).elementAt(pNdx);
	}

	public Object getPublishCreate()
	{
		return(null);
	}

	public Object getPublishDelete()
	{
		return(null);
	}

	public Object getPublishModify()
	{
		return(null);
	}

	@Override
	public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException
	{
		// OWString values are unwrapped through getJavaWrapperType, other values are cast to
		// String, and the plain setters apply. Names not matched here go to the superclass.
		if (pAvp.getAttributeName().equals("Name"))
		{
			if (pAvp.getValue() instanceof OWString)
				this.setName((String) (((OWString) pAvp.getValue()).getJavaWrapperType()));
			else
				this.setName((String) pAvp.getValue());
			return(true);
		}
		if (pAvp.getAttributeName().equals("Pattern"))
		{
			if (pAvp.getValue() instanceof OWString)
				this.setPattern((String) (((OWString) pAvp.getValue()).getJavaWrapperType()));
			else
				this.setPattern((String) pAvp.getValue());
			return(true);
		}
		if (pAvp.getAttributeName().equals("SubEx"))
		{
			// Goes through the plain setSubEx, so validateSubEx and the container linkage both
			// apply.
			this.setSubEx((OWVector) pAvp.getValue());
			return(true);
		}
		return super.storeProperty(pAvp);
	}

	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		return storeProperty(pAvp, pSetOldValue, pMarker, false);
	}

	@Override
	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject) throws OWMutatorException
	{
		// Builds the attribute map if it is still null, so replaceValue has entries to act on.
		if (classAttribs == null)
			this.initUserAttribs();

		if (pAvp.getAttributeName().equals("Name"))
		{
			// Name and Pattern are stored as given, with no OWString unwrapping or validation,
			// unlike the one-argument storeProperty.
			classAttribs.replaceValue("Name" , pAvp.getValue(), pSetOldValue, pMarker);
			return(true);
		}
		if (pAvp.getAttributeName().equals("Pattern"))
		{
			classAttribs.replaceValue("Pattern" , pAvp.getValue(), pSetOldValue, pMarker);
			return(true);
		}
		if (pAvp.getAttributeName().equals("SubEx"))
		{
			this.setSubEx((OWVector) pAvp.getValue(), pSetOldValue, pMarker);
			return(true);
		}
		// pResetObject is only passed on for attributes this class does not handle itself.
		return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
	}

	@Override
	public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		if (classAttribs == null)
			this.initUserAttribs();
		
		return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
	}
	
	@Override
	public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker)
	{
		// A null marker is refused with UnsupportedOperationException before anything else
		// happens.
		if (pMarker == null) throw new UnsupportedOperationException();

		if (classAttribs == null)
			this.initUserAttribs();
		
		return super.readPropertyAsBytes(pName, pMarker);
	}

	@Override
	public void storeProperties(List pValue) throws OWMutatorException {
		// Each pair goes through the plain storeProperty, so conversion and validation apply per
		// pair; an element that is not an OWAttributeValuePair throws ClassCastException.
		Iterator _iter = pValue.iterator();
		while (_iter.hasNext())
			storeProperty((OWAttributeValuePair) _iter.next());
	}

	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		if (classAttribs == null)
			this.initUserAttribs();

		OWAttributeValuePair _avp = null;

		Iterator _iter = pAttributeValuePairs.iterator();
		while (_iter.hasNext())
		{
			_avp = (OWAttributeValuePair) _iter.next();
			// Writes each pair's new and old value together, with false as the fourth argument,
			// bypassing the setters and their SubEx container handling.
			classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
		}
	}

	public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		Iterator _iter = pValue.iterator();
		while (_iter.hasNext())
			storeProperty((OWAttributeValuePair) _iter.next(), pSetOldValue, pMarker);
	}

	public OWBaseBeanInfo getBaseBeanInfo()
	{
		if (beaninfo == null)
		{
			try
			{
				// Loads the class named after the runtime class plus "Info", e.g.
				// evbelix.ezmediation.OWEZRegExInfo for a plain OWEZRegEx. Any failure becomes a
				// RuntimeException carrying the stack trace as text.
				beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(this.getClass().getName() + "Info");
				return(beaninfo);
			}
			catch (Exception _e)
			{
				throw new RuntimeException(OWUtility.stackTraceToString(_e));
			}
		}
		else
			return(beaninfo);
	}
}
