package evbelix.mediation;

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

/**
* <p>Name: <b>Route</b></p>
*/
@MetaInfo( artifactId = "ezmediation", groupId = "com.obviro", version = "7.2.x-SNAPSHOT" )
public class Route extends OWBean implements IOWBean, Serializable 
{
	
	public static final String JDBCTableName = "ez_route";
	
	public static final String OW_ADDRESS_NM ="Address";
	public static final String OW_MASK_NM ="Mask";
	public static final String OW_REGION_NM ="Region";
	
	private static OWBaseBeanInfo beaninfo = null;
	
	public Route( )
	{
		this( false );
	}

	public Route( boolean pIsObjectNotification )
	{
		super( pIsObjectNotification );
		// Only set when no base class has already chosen a table name.
		if ( baseJDBCTableName == null ) baseJDBCTableName = JDBCTableName; 
	}

	public boolean isSecure( )
	{
		return false;
	}

	public void initUserAttribs()
	{
		super.initUserAttribs();
		// All three attributes start out null.
		classAttribs.put( OW_ADDRESS_NM, new OWBaseBeanAttributeValuePair( OW_ADDRESS_NM, null, false ) );
		classAttribs.put( OW_MASK_NM, new OWBaseBeanAttributeValuePair( OW_MASK_NM, null, false ) );
		classAttribs.put( OW_REGION_NM, new OWBaseBeanAttributeValuePair( OW_REGION_NM, null, false ) );
	}

	public String getJDBCTableName( )
	{
		return JDBCTableName;
	}

	/**
	* Returns a List of the JDBC Table Names referenced by this class and its base classes.
	*/
	public ArrayList getJDBCTableNames()
	{
		ArrayList _superList = super.getJDBCTableNames();
		// Route's table is appended after any base class tables. A null from the base becomes a
		// new list.
		if ( _superList == null ) _superList = new ArrayList();
		_superList.add( JDBCTableName );
		return _superList; 
	}

	public boolean hasOWVector( )
	{
		return super.hasOWVector();
	}

	public boolean hasOWHashtable( )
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

	/**
	* Method: getAddress
	*
	* Description: <b>getAddress</b> returns the Address property of type String.
	* 
	* @see setAddress
	* @return String
	*/
	public String getAddress( )
	{
		fetchIfNeedsData( );
		return( (String)((OWAttributeValuePair)classAttribs.get( OW_ADDRESS_NM )).getNewValue() );
	}

	/**
	* Method: getMask
	*
	* Description: <b>getMask</b> returns the Mask property of type String.
	* 
	* @see setMask
	* @return String
	*/
	public String getMask( )
	{
		fetchIfNeedsData( );
		return( (String)((OWAttributeValuePair)classAttribs.get( OW_MASK_NM )).getNewValue() );
	}

	/**
	* Method: getRegion
	*
	* Description: <b>getRegion</b> returns the Region property of type String.
	* 
	* @see setRegion
	* @return String
	*/
	public String getRegion( )
	{
		fetchIfNeedsData( );
		return( (String)((OWAttributeValuePair)classAttribs.get( OW_REGION_NM )).getNewValue() );
	}

	/**
	* Method: setAddress
	*
	* Description: <b>setAddress</b> sets the Address property of type String.
    *
	* @see getAddress
	* @param pValue of type String
	* @param pSetOldValue of type boolean
	* @param pMarker of type IOWBOMInternalUseMarker
    *
	* @throws com.obviro.runtime.OWMutatorException
	*/
	public void setAddress( String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker ) throws OWMutatorException
	{ 
		fetchIfNeedsData( );
		// This form does not rebuild the key. Callers must call updateKEY when they need it
		// current.
		classAttribs.replaceValue( OW_ADDRESS_NM, pValue, pSetOldValue, pMarker );
	}

	/**
	* Method: setAddress
	*
	* Description: <b>setAddress</b> sets the Address property of type String.
	*
	* @see getAddress
	* @param pValue of type String
	*
	* @throws com.obviro.runtime.OWMutatorException
	*/
	public void setAddress( String pValue ) throws OWMutatorException
	{ 
		fetchIfNeedsData( );
		// Old values are recorded only for a new instance. The key is rebuilt because Address is
		// part of it.
		classAttribs.replaceValue( OW_ADDRESS_NM, pValue, isNewInstance() );
		updateKEY();
	}

	/**
	* Method: setMask
	*
	* Description: <b>setMask</b> sets the Mask property of type String.
    *
	* @see getMask
	* @param pValue of type String
	* @param pSetOldValue of type boolean
	* @param pMarker of type IOWBOMInternalUseMarker
    *
	* @throws com.obviro.runtime.OWMutatorException
	*/
	public void setMask( String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker ) throws OWMutatorException
	{ 
		fetchIfNeedsData( );
		classAttribs.replaceValue( OW_MASK_NM, pValue, pSetOldValue, pMarker );
	}

	/**
	* Method: setMask
	*
	* Description: <b>setMask</b> sets the Mask property of type String.
	*
	* @see getMask
	* @param pValue of type String
	*
	* @throws com.obviro.runtime.OWMutatorException
	*/
	public void setMask( String pValue ) throws OWMutatorException
	{ 
		fetchIfNeedsData( );
		// Old values are recorded only for a new instance. The key is rebuilt because Mask is part
		// of it.
		classAttribs.replaceValue( OW_MASK_NM, pValue, isNewInstance() );
		updateKEY();
	}

	/**
	* Method: setRegion
	*
	* Description: <b>setRegion</b> sets the Region property of type String.
    *
	* @see getRegion
	* @param pValue of type String
	* @param pSetOldValue of type boolean
	* @param pMarker of type IOWBOMInternalUseMarker
    *
	* @throws com.obviro.runtime.OWMutatorException
	*/
	public void setRegion( String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker ) throws OWMutatorException
	{ 
		fetchIfNeedsData( );
		classAttribs.replaceValue( OW_REGION_NM, pValue, pSetOldValue, pMarker );
	}

	/**
	* Method: setRegion
	*
	* Description: <b>setRegion</b> sets the Region property of type String.
	*
	* @see getRegion
	* @param pValue of type String
	*
	* @throws com.obviro.runtime.OWMutatorException
	*/
	public void setRegion( String pValue ) throws OWMutatorException
	{ 
		fetchIfNeedsData( );
		// Old values are recorded only for a new instance. The key is rebuilt because Region is
		// part of it.
		classAttribs.replaceValue( OW_REGION_NM, pValue, isNewInstance() );
		updateKEY();
	}

	public boolean isPersisted( )
	{
		return true;
	}

	/**
	* Method: getKEY
	* Description: <b>getKEY</b> returns the property marked Key.
	*/
	public String getKEY( )
	{
		fetchIfNeedsData( );
		// Returns the cached key and does not rebuild it, so it can be out of date after the
		// three-argument setters.
		return OW_KEY;
	}

	/**
	* Method: updateKEY
	* Description: <b>updateKEY</b> rebuilds the Key from Region, Address and Mask.
	*/
	public void updateKEY( )
	{
		fetchIfNeedsData( );
		String _testStr = null;
		Object _testObj = null;
		// Reset first so no part of an earlier key survives. If all three parts are skipped, the
		// key stays null.
		OW_KEY = null;
		// "" + null yields "null". A null Region is left out unless readProperty reports the
		// literal string "null"; then "null" is appended.
		_testStr = "" + getRegion();
		if ( _testStr.equals("null") )
		{
			_testObj = readProperty("Region");
			if ( _testObj != null && _testObj instanceof String && ((String)_testObj).equals("null") )
			{
				if (OW_KEY == null)
				{
					OW_KEY = _testStr;
				}
				else
				{
					OW_KEY += _testStr;
				}
			}
		}
		else
		{
			if (OW_KEY == null)
			{
				OW_KEY = _testStr;
			}
			else
			{
				OW_KEY += _testStr;
			}
		}
		// Address follows the same rule as Region: left out when null, kept when it reads back as
		// "null".
		_testStr = "" + getAddress();
		if ( _testStr.equals("null") )
		{
			_testObj = readProperty("Address");
			if ( _testObj != null && _testObj instanceof String && ((String)_testObj).equals("null") )
			{
				if (OW_KEY == null)
				{
					OW_KEY = _testStr;
				}
				else
				{
					OW_KEY += _testStr;
				}
			}
		}
		else
		{
			if (OW_KEY == null)
			{
				OW_KEY = _testStr;
			}
			else
			{
				OW_KEY += _testStr;
			}
		}
		// Mask follows the same rule and is always the last part of the key.
		_testStr = "" + getMask();
		if ( _testStr.equals("null") )
		{
			_testObj = readProperty("Mask");
			if ( _testObj != null && _testObj instanceof String && ((String)_testObj).equals("null") )
			{
				if (OW_KEY == null)
				{
					OW_KEY = _testStr;
				}
				else
				{
					OW_KEY += _testStr;
				}
			}
		}
		else
		{
			if (OW_KEY == null)
			{
				OW_KEY = _testStr;
			}
			else
			{
				OW_KEY += _testStr;
			}
		}
	}

	/**
	* Method: setKEY
	* Description: <b>setKEY</b> ignores the value and forces Key to update.
	*/
	public void setKEY( String pValue )
	{
		// The argument is ignored. The key is always derived from Region, Address and Mask.
		updateKEY( );
	}

	/**
	* Method: getKeyType
	* Description: <b>getKeyType</b> returns the type of property marked Key.
	*/
	public int getKeyType( )
	{
		// Must match keyType set in RouteInfo.
		return 2;
	}

	/**
	* Method: validateAddress
	*
	* Description: <b>validateAddress</b> accepts any Address value.
    *
	* @see setAddress
	* @param pValue of type String
	*
	* @throws com.obviro.runtime.OWMutatorException
	*/
	public void validateAddress( String pValue ) throws OWMutatorException
	{ 
	}

	/**
	* Method: validateMask
	*
	* Description: <b>validateMask</b> accepts any Mask value.
    *
	* @see setMask
	* @param pValue of type String
	*
	* @throws com.obviro.runtime.OWMutatorException
	*/
	public void validateMask( String pValue ) throws OWMutatorException
	{ 
	}

	/**
	* Method: validateRegion
	*
	* Description: <b>validateRegion</b> accepts any Region value.
    *
	* @see setRegion
	* @param pValue of type String
	*
	* @throws com.obviro.runtime.OWMutatorException
	*/
	public void validateRegion( String pValue ) throws OWMutatorException
	{ 
	}

	/**
	* Method: getPublishCreate
	* Description: <b>getPublishCreate</b> returns no create publication.
	*/
	public Object getPublishCreate( )
	{
		return ( null );
	}

	/**
	* Method: getPublishDelete
	* Description: <b>getPublishDelete</b> returns no delete publication.
	*/
	public Object getPublishDelete( )
	{
		return ( null );
	}

	/**
	* Method: getPublishModify
	* Description: <b>getPublishModify</b> returns no modify publication.
	*/
	public Object getPublishModify( )
	{
		return ( null );
	}

	/**
	* Method: storeProperty
	* Description: <b>storeProperty</b> stores a property through its setter, otherwise delegates to the base class.
	*/
	public boolean storeProperty( OWAttributeValuePair pAvp ) throws OWMutatorException
	{
		// The single-argument setters below rebuild the key again after storing, so the key ends
		// up reflecting the new value.
		updateKEY();
		if (pAvp.getAttributeName().equals( OW_ADDRESS_NM ))
		{
			// OWString values are unwrapped. Any other non-String value fails the cast with a
			// ClassCastException.
			if ( pAvp.getValue() instanceof OWString )
			{
				setAddress( (String)((OWString)pAvp.getValue()).getJavaWrapperType() );
			}
			else
			{
				setAddress( (String)pAvp.getValue() );
			}
			return true;
		}
		if (pAvp.getAttributeName().equals( OW_MASK_NM ))
		{
			if ( pAvp.getValue() instanceof OWString )
			{
				setMask( (String)((OWString)pAvp.getValue()).getJavaWrapperType() );
			}
			else
			{
				setMask( (String)pAvp.getValue() );
			}
			return true;
		}
		if (pAvp.getAttributeName().equals( OW_REGION_NM ))
		{
			if ( pAvp.getValue() instanceof OWString )
			{
				setRegion( (String)((OWString)pAvp.getValue()).getJavaWrapperType() );
			}
			else
			{
				setRegion( (String)pAvp.getValue() );
			}
			return true;
		}
		// Names other than the three Route attributes go to the base class.
		return( super.storeProperty( pAvp ) );
	}

	/**
	* Method: storeProperty
	* Description: <b>storeProperty</b> stores a property without resetting the object.
	*/
	public boolean storeProperty( OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker ) throws OWMutatorException
	{
		return( storeProperty( pAvp, pSetOldValue, pMarker, false ) );
	}
	
	/**
	* Method: storeProperty
	* Description: <b>storeProperty</b> stores a property value directly, otherwise delegates to the base class.
	*/
	public boolean storeProperty( OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject ) throws OWMutatorException
	{
		if ( classAttribs == null ) initUserAttribs( );
		// The key is rebuilt from the values held before this pair is applied, and these paths do
		// not rebuild it afterwards.
		updateKEY();
		if (pAvp.getAttributeName().equals( OW_ADDRESS_NM ))
		{
			classAttribs.replaceValue( OW_ADDRESS_NM, pAvp.getValue(), pSetOldValue, pMarker );
			return true;
		}
		if (pAvp.getAttributeName().equals( OW_MASK_NM ))
		{
			classAttribs.replaceValue( OW_MASK_NM, pAvp.getValue(), pSetOldValue, pMarker );
			return true;
		}
		if (pAvp.getAttributeName().equals( OW_REGION_NM ))
		{
			classAttribs.replaceValue( OW_REGION_NM, pAvp.getValue(), pSetOldValue, pMarker );
			return true;
		}
		return super.storeProperty( pAvp, pSetOldValue, pMarker, pResetObject );
	}

	/**
	* Method: storePropertyAsBytes
	* Description: <b>storePropertyAsBytes</b> stores bytes through the base class.
	*/
	public boolean storePropertyAsBytes( String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker ) throws OWMutatorException
	{
		if ( classAttribs == null ) initUserAttribs( );
		return( super.storePropertyAsBytes( pName, pValue, pSetOldValue, pMarker ) );
	}

	/**
	* Method: readPropertyAsBytes
	* Description: <b>readPropertyAsBytes</b> reads bytes through the base class; requires a marker.
	*/
	public byte[] readPropertyAsBytes( String pName, IOWBOMInternalUseMarker pMarker )
	{
		// Byte access without a marker is refused outright.
		if ( pMarker == null )
		{
			throw new UnsupportedOperationException( );
		}
		else
		{
			if ( classAttribs == null ) initUserAttribs( );
			return( super.readPropertyAsBytes( pName, pMarker ) );
		}
	}

	/**
	* Method: storeProperties
	* Description: <b>storeProperties</b> stores a list of AttributeValuePair objects.
	*/
	public void storeProperties( List pValue ) throws OWMutatorException
	{
		// Pairs are stored in list order. An exception stops the loop, and pairs already stored
		// stay stored. A null list throws.
		Iterator _iter = pValue.iterator();
		while ( _iter.hasNext() )
		{
			storeProperty( (OWAttributeValuePair)_iter.next() );
		}
	}

	/**
	* Method: storePropertiesWithOldValues
	* Description: <b>storePropertiesWithOldValues</b> stores a list of AttributeValuePair objects with their old values.
	*/
	public void storePropertiesWithOldValues( List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker ) throws OWMutatorException
	{
		if ( classAttribs == null ) initUserAttribs( );
		OWAttributeValuePair _avp = null;
		Iterator _iter = pAttributeValuePairs.iterator();
		while ( _iter.hasNext() )
		{
			_avp = (OWAttributeValuePair)_iter.next();
			// Each pair is written with its own old value, whatever its name. The key is not
			// rebuilt here.
			classAttribs.replaceValues( _avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker );
		}
	}

	/**
	* Method: storeProperties
	* Description: <b>storeProperties</b> stores a list of AttributeValuePair objects.
	*/
	public void storeProperties( List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker ) throws OWMutatorException
	{
		Iterator _iter = pValue.iterator();
		while ( _iter.hasNext() )
		{
			storeProperty( (OWAttributeValuePair)_iter.next(), pSetOldValue, pMarker );
		}
	}

	/**
	* Method getBaseBeanInfo returns the beaninfo object of this bean class.
	* 
	* @return OWBaseBeanInfo
	*/
	public OWBaseBeanInfo getBaseBeanInfo( )
	{
		if ( beaninfo == null )
		{
			try
			{
				// The class name plus "Info" resolves to RouteInfo here. The cache is static, so
				// every instance, including subclasses, shares whichever info object is created
				// first.
				return ( beaninfo = (OWBaseBeanInfo)OWUtility.newInstance( this.getClass().getName() + "Info" ) );
			}
			catch ( Exception _e )
			{
				// Any creation failure becomes an unchecked exception carrying the stack trace
				// text. The cache stays null, so the next call tries again.
				throw new RuntimeException( OWUtility.stackTraceToString( _e ) );
			}
		}
		else
		{
			return beaninfo;
		}
	}

}
