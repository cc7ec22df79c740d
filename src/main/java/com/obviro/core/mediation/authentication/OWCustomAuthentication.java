package com.obviro.core.mediation.authentication;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.mediation.agent.IOWMediationTypeDefs;
import com.obviro.core.mediation.agent.OWMBeanAgent;
import com.obviro.evbelix.core.mediation.authentication.OWAuthenticationBean;
import com.obviro.evbelix.core.mediation.authentication.OWCustomAuthenticationBean;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * OWCustomAuthentication
 * Implements a freeformed adaptable OWAuthentication object holding a set of
 * user defined attribute values.
 * 
 * @see OWAuthentication
 */
public class OWCustomAuthentication extends OWAuthentication implements IOWBean, IOWMediationTypeDefs, Serializable, IOWAuthentication, Cloneable
{
	/**
	 * This private field hides the base class's auth with the narrower bean type. Base methods use
	 * the base field and this class uses this one, so both must point at the same bean;
	 * setBaseBean keeps them together.
	 */
	private OWCustomAuthenticationBean auth = null;

	/**
	 * This constructor creates a wrapper around a new, default initialized
	 * OWCustomAuthenticationBean.
	 */
	public OWCustomAuthentication()
    {
		this( (OWAuthenticationBean)null );
	}

	/**
	 * Construct a Custom Authentication Object.
	 * @param pBean the bean to wrap; if null, a new bean is created and
	 *     initialized to its default values.
	 */
	public OWCustomAuthentication( OWAuthenticationBean pBean )
	{
        // The adapter type is looked up by this class's name. Defaults are applied only when no
        // bean was supplied, so a supplied bean keeps its values.
        this(
				(( pBean!=null ) ? pBean : new OWCustomAuthenticationBean()),
				OWMBeanAgent.getMBeanTypeWithAuthClass( "com.obviro.core.mediation.authentication.OWCustomAuthentication"),
				( pBean==null )
			);
	}

    /**
     * Creates a new authentication.
     * @param pBean an OWAuthenticationBean that will be wrapped by this
     *     authentication.
     * @param pAdapterType the adapter type of this authentication.
     * @param pInitDefaults if true, will initialize the properties of pBean
     *     to their default values
     * @throws OWRuntimeException (wrapping an Exception)
     */
    public OWCustomAuthentication( OWAuthenticationBean pBean,
                                   String pAdapterType,
                                   boolean pInitDefaults )
    {
    	super( pBean, pAdapterType, pInitDefaults );
		// Needed because the field initializer resets auth to null after super returns.
		auth = (OWCustomAuthenticationBean)bean;
    	if( pInitDefaults )
		{
			// Defaults start with an empty values table.
			setValues( new Hashtable() );
		}
    }

	/**
	 * Creates a new authentication object.  This constructor is used when reading
	 * files that may have been exports or config files and may contain extraneous
	 * unsupported information.
	 * @param pBean OWAuthenticationBean.
	 * @param pHash contains Elements from a config file.
	 */
	public OWCustomAuthentication( OWAuthenticationBean pBean,
								   Hashtable pHash,
								   boolean pInitDefaults )
	{
		// The overridden handleParameterImport calls setValues on auth while this super call is
		// still running. At that point auth holds only what setBaseBean stored.
		super( pBean, pHash, pInitDefaults );
		// Restores auth after its field initializer set it back to null.
		auth = (OWCustomAuthenticationBean)bean;
	}

    /**
	 * Creates a new OWCustomAuthentication object.
	 * @param pHash a populated collection of data used to set the
	 *     attribute values of this object.
	 */
	public OWCustomAuthentication( Hashtable pHash )
	{
        // Always starts from a fresh bean with defaults applied, then reads pHash.
        this( new OWCustomAuthenticationBean(), pHash, true );
	}

	/** Get the export string form of all free-formed parameters.
     *  Each parameter is returned on its own line as AVPElement=name:value
     *  @return the export string form of all free-formed parameters.*/
    public String getParameterExportString()
    {
        StringBuffer _rtnStr = new StringBuffer();
        String _tmpObj = null;
        Hashtable _avpHash = getValues();
        for( Enumeration _enum = _avpHash.keys(); _enum.hasMoreElements(); )
        {
            _tmpObj = (String)_enum.nextElement();
            // One line per entry, e.g. "\nAVPElement=user:admin". Hashtable key order is
            // unspecified, so line order can differ between runs.
            _rtnStr.append( "\nAVPElement=" ).append( _tmpObj ).append( ":" ).append( _avpHash.get( _tmpObj ) );
        }
        return _rtnStr.toString();
    }

    /**
     * This is the method where OWAdapters should handle thier parameter import.
     * Derived classes should overload this method to handle thier parameter import needs.
     * This method is called by the base class' constructor crating this object.
     */
    protected void handleParameterImport( Vector pParmV )
    {
        // Unlike the base version, a null list clears the values to an empty table.
        if( pParmV == null ) setValues( new Hashtable() );
        else
        {
            // collect the attribute value pairs into the values table
            Hashtable _hash = new Hashtable( pParmV.size() );
            Iterator _iterator = pParmV.iterator();
            OWAttributeValuePair _avp = null;
            while( _iterator.hasNext() ) 
            {
                _avp = (OWAttributeValuePair)_iterator.next();
                // Uses getNewValue, whereas setValues(Vector) reads getValue. With duplicate
                // names, the last pair wins.
                _hash.put( _avp.getAttributeName(), _avp.getNewValue() );
            }
            setValues( _hash ); 
        }
    }


	/**
	 * Returns the Hashtable of Attribute\Value pairs of this Authentication
	 * object.
	 * @return The user defined set of elements associated with this
	 * authentication.
	 */
	public Hashtable getValues()
	{
		return auth.getValues();
	}

	/**
	 * Provided to read a single parameter from the full parameter list.
	 * @return the parameter keyed by pLabel
	 * @param pLabel the key to pull out values
	 * @see #getValues()
	 */
	public String getValue( String pLabel )
	{
		Hashtable _values = getValues();
		if( _values == null ) return null;
		else return (String)_values.get( pLabel );
	}

	/**
	 * Provided to write a single parameter into the payload.
	 * @param pLabel the key to pull out values
	 * @param pValue the new value to place in the parameters
	 * @see #getValues()
	 */
	public void setValue( String pLabel, String pValue )
	{
		Hashtable _values = getValues();
		// An existing table is changed in place and then stored again; only a null table is
		// replaced.
		if( _values == null ) _values = new Hashtable();
		_values.put( pLabel, pValue );
		setValues( _values );
	}

	/**
	 * Sets the table of Attribute Value Pairs of this authentication.
     * @param pHash a <b>valid</b> HashTable
     */
    public void setValues( Hashtable pHash )
    {
        try { auth.setValues( pHash ); }
        catch( OWMutatorException _e ) { OWExceptionUtil.throwRuntimeException( _e ); }
    }

	/**
	 * Sets the Attribute Value Pairs of this authentication from a vector.
	 * Pairs with an empty name or whose value cannot be read as a String
	 * are skipped.
	 * @param pVec a vector of OWAttributeValuePair objects.
	 * @see #setValues(Hashtable) to set parameters that are already in
	 * a Hashtable
	 */
	public void setValues( Vector pVec )
	{
        OWAttributeValuePair _tmpObj = null;
        Iterator _iterator = pVec.iterator();
        Hashtable _values = new Hashtable( pVec.size() );
        String _label = null;
		String _value = null;
        while( _iterator.hasNext() )
        {
            _tmpObj = (OWAttributeValuePair) _iterator.next() ;
			_label = _tmpObj.getAttributeName();
			// A pair whose value cannot be read as a String is skipped instead of aborting the
			// whole load.
			try { _value = (String)_tmpObj.getValue(); }
			catch( Exception _e ) { continue; }
			// Null or blank names are skipped, so they never reach the table.
			if( ( _label != null ) && ( _label.trim().length() != 0 ) )
			{
				if( _value == null ) _value = "";
				_values.put( _tmpObj.getAttributeName(), _value );
			}
        }
		setValues( _values );

	}

	/**
	 * Return this Authentication object as a vector of OWAttributeValuePairs.
	 * @return a vector of OW Attribute Value pairs.
	 * @see #setParamVector( java.util.Vector ) to set parameters from a
	 * Vector of AttributeValuePairs
     */
    public Vector getParamVector()
    {
        Hashtable _values = auth.getValues();
        Vector _avpV = new Vector( _values.size() );
        String _tmpObj = null;
        for( Enumeration _enum = _values.keys(); _enum.hasMoreElements(); )
        {
            _tmpObj = (String)_enum.nextElement();
            // Pairs are built from the current table, so their order follows Hashtable enumeration
            // and is unspecified.
            _avpV.add( new OWAttributeValuePair( _tmpObj, _values.get( _tmpObj ) ) );
        }
        return _avpV;
    }

	/**
	 * Sets the parameters of this authentication from a Vector of
	 * AttributeValuePairs; a null vector clears them.
	 * @param pVec a vector of AttributeValuePairs.
	 * @see OWAttributeValuePair
	 */
	public void setParamVector( Vector pVec )
	{
		try
		{
			// A null vector clears the values to an empty table. With duplicate names, the last
			// pair wins.
			if( pVec == null ) auth.setValues( new Hashtable() );
			else
			{
				// collect the attribute value pairs into the values table
				Hashtable _values = new Hashtable( pVec.size() );
				Vector _avpV = new Vector( pVec.size() );
				Iterator _iter = pVec.iterator();
				OWAttributeValuePair _avp = null;
				while( _iter.hasNext() )
				{
					_avp = (OWAttributeValuePair)_iter.next();
					_values.put( _avp.getAttributeName(), _avp.getNewValue() );
				}

				auth.setValues( _values );
			}
		}
		catch( OWMutatorException _e ) { OWExceptionUtil.throwRuntimeException( _e ); }
	}

	/**
     * Sets the user class, which is stored as DeviceID2.
	 */
	public void setUserClass( String pString )
	{
        // User class and DeviceID2 share one slot: setting either changes the other, and export
        // writes it as deviceID2.
        setDeviceID2( pString );
	}

    /**
     * Returns the user class, which is stored as DeviceID2.
     */
    public String getUserClass() { return getDeviceID2(); }

	/** This method returns a clone of this object. */
	public Object clone()
	{
		// super.clone copies the bean properties and the login entries. The value entries are then
		// copied into the clone's table, whose value objects stay shared with this one.
		OWCustomAuthentication _rtnObj = (OWCustomAuthentication)super.clone( new OWCustomAuthentication() );
		Hashtable _sourceValues = auth.getValues();
		Hashtable _targetValues = null;
		if( _sourceValues != null )
		{
			_targetValues = _rtnObj.getValues();
			String _tmpKey = null;
			for( Enumeration _enum = _sourceValues.keys(); _enum.hasMoreElements(); )
			{
				_tmpKey = (String)_enum.nextElement();
				_targetValues.put( _tmpKey, _sourceValues.get( _tmpKey ) );
			}
		}
		_rtnObj.setValues( _targetValues );
		return _rtnObj;
	}

	public void setBaseBean( OWBaseBean pBean )
	{
		super.setBaseBean( pBean );
		// Unlike the base class, the cast here is unconditional, so a bean of any other type
		// raises ClassCastException.
		auth = (OWCustomAuthenticationBean)(Object)pBean;
	}

}
