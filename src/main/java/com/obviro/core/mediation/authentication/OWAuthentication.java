package com.obviro.core.mediation.authentication;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.core.mediation.agent.IOWMediationTypeDefs;
import com.obviro.evbelix.core.mediation.authentication.OWAuthenticationBean;
import com.obviro.evbelix.core.mediation.authentication.OWBaseAuthenticationBean;
import com.obviro.evbelix.core.mediation.authentication.OWLoginData;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBeanFacade;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWVector;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * OWAuthentication
 * Defines the authentication and connection parameters used for a device as set forth by vendor specific implementations.
 */
public abstract class OWAuthentication extends OWBeanFacade implements IOWBean, IOWMediationTypeDefs, Serializable, IOWAuthentication, Cloneable
{
	// values used in import and export
    public static final String NONE_STRING = "NONE";     
    public static final String NEWLINE = "\n";
    public static final String EQUALS = "=";
    public static final String COLON = ":";
    public static final String DEFAULT_NETMASK = "255.255.255.0";

    protected OWAuthenticationBean auth = null;

    /**
     * Required by Export-Import to export a string.
     * It must return a string version of itself and all the derived interfaces' attributes.
     * @return
     * The string of attributes associated with this authentication
     */
    public String getExportString()
    {
        // Export format: the "[Authentication]" header, then each attribute on its own line as
        // name=value. For example, retries of 3 adds "\nretries=3". The names must match the keys
        // the Hashtable constructor reads, e.g. "deviceID1" rather than "deviceID".
        StringBuffer _rtnStr = new StringBuffer( "[Authentication]" );
        appendAttribute( _rtnStr, "adapterType",      getAdapterType() );
        appendAttribute( _rtnStr, "domain",           getDomain() );
        appendAttribute( _rtnStr, "remoteHost",       getRemoteHost() );
        appendAttribute( _rtnStr, "grammarClass",     getGrammarClass() );
        appendAttribute( _rtnStr, "dialogClass",      getDialogClass() );
        appendAttribute( _rtnStr, "commRead",         getCommRead() );
        appendAttribute( _rtnStr, "commReadWrite",    getCommReadWrite() );
        // Concatenating with "" turns primitives into text that is never null. Booleans become
        // "true" or "false", which the import compares against "true".
        appendAttribute( _rtnStr, "retries",          "" + getRetries() );
        appendAttribute( _rtnStr, "timeout",          "" + getTimeout() );
        appendAttribute( _rtnStr, "deviceID1",        getDeviceID() );
        appendAttribute( _rtnStr, "deviceID2",        getDeviceID2() );
        appendAttribute( _rtnStr, "connectID",        getConnectID() );
        appendAttribute( _rtnStr, "netMask",          getNetMask() );
        appendAttribute( _rtnStr, "transmitDelay",    "" + getTransmitDelay() );
        appendAttribute( _rtnStr, "lateNegotiation",  "" + getLateNegotiation() );
        appendAttribute( _rtnStr, "debugLevel",       "" + getDebugLevel() );
        appendAttribute( _rtnStr, "instance",         "" + getInstance() );
        // get export strings for the parameter layers
        _rtnStr.append( getParameterExportString() );
        return _rtnStr.toString();
    }

    /**
     * This method is called by getExportString() and used by derived class to quickly add thier parameters.
     * @return a String of the login elements of this authentication.
     */
    public String getParameterExportString()
    {
        StringBuffer _rtnStr = new StringBuffer();
        // The base getLoginVector never returns null; the null check only matters for an override.
        Vector _loginVector = getLoginVector();
        String _attribName = "loginElement";
        if( _loginVector != null )
        {
            for( int i = 0; i < _loginVector.size(); i++ )
            {
                // Login elements use COLON rather than EQUALS and are numbered from 0. For
                // example, the first one is written as "\nloginElement0:" followed by its export
                // string.
                appendAttribute( _rtnStr, _attribName + i, OWLoginDataHelper.getExportString( (OWLoginData)_loginVector.elementAt( i ) ), COLON );
            }
        }
        return _rtnStr.toString();
    }

    /**
     * Get the adapter type setting of this authentication object.
     * @see IOWMediationTypeDefs
     * @return The adapter type setting.
     */
    public String getAdapterType() 
    { 
        return auth.getAdapterType(); 
    }
    
    /** 
     * Sets the adapter type of this authentication object.
     * @see IOWMediationTypeDefs
     */
    public void setAdapterType( String pAdapterType ) 
    {
        // The bean's OWMutatorException is handed to OWExceptionUtil.throwRuntimeException, so
        // callers do not need to declare it. Every setter below follows the same pattern.
        try { auth.setAdapterType( pAdapterType ); }
        catch( OWMutatorException _e ) { OWExceptionUtil.throwRuntimeException( _e ); }
    }

    /**
     * Used to store the classname for comm read protocol objects. 
     * @return The communication read class for this object
     */
    public String getCommRead() 
    {
        return auth.getCommRead();
    } 
    
    /**
     * Used to store the classname for comm readwrite protocol objects. 
     * @return The communication readwrite class for this object
     */
    public String getCommReadWrite() 
    { 
        return auth.getCommReadWrite(); 
    }
    
    /** 
     * Sets the classname for the comm read protocol to be used by this device.  
     */
    public void setCommRead( String pRead ) 
    { 
        try { auth.setCommRead( pRead ); }
        catch( OWMutatorException _e ) { OWExceptionUtil.throwRuntimeException( _e ); }
    }

    /** 
     * Sets the classname for the comm readwrite protocol to be used by this device.  
     */
    public void setCommReadWrite( String pReadWrite ) 
    { 
        try { auth.setCommReadWrite( pReadWrite ); }
        catch( OWMutatorException _e ) { OWExceptionUtil.throwRuntimeException( _e ); }
    }

    /** 
     * {@inheritDoc}
     * Sets the network domain for the connection.
     */
    public void setDomain( String pDomain ) 
    { 
        try { auth.setDomain( pDomain ); }
        catch( OWMutatorException _e ) { OWExceptionUtil.throwRuntimeException( _e ); }
    }

    /** 
     * {@inheritDoc}
     * Sets the Remote Host name and port for the connection.
     */
    public void setRemoteHost( String pRemoteHost ) 
    { 
        try { auth.setRemoteHost( pRemoteHost ); }
        catch( OWMutatorException _e ) { OWExceptionUtil.throwRuntimeException( _e ); }
    }

    /** 
     * {@inheritDoc}
     * Sets the Grammar Class for the connection.
     */
    public void setGrammarClass( String pGrammarClass ) 
    { 
        try { auth.setGrammarClass( pGrammarClass ); }
        catch( OWMutatorException _e ) { OWExceptionUtil.throwRuntimeException( _e ); }
    }

    /** 
     * {@inheritDoc}
     * Sets the Dialog Class for the connection.
     */
    public void setDialogClass( String pDialogClass ) 
    { 
        try { auth.setDialogClass( pDialogClass ); }
        catch( OWMutatorException _e ) { OWExceptionUtil.throwRuntimeException( _e ); }
    }

    /** 
     * {@inheritDoc}
     * Sets the instance for this connection.
     */
    public void setInstance( int pInstance ) 
    { 
        try { auth.setInstance( pInstance ); }
        catch( OWMutatorException _e ) { OWExceptionUtil.throwRuntimeException( _e ); }
    }

    /** 
     * {@inheritDoc}
     * Returns the network domain for the connection.
     */
    public String getDomain()     
    { 
        return auth.getDomain();     
    }

    /** 
     * {@inheritDoc}
     * Returns the Remote Host name for the connection.
     */
    public String getRemoteHost() 
    { 
        return auth.getRemoteHost(); 
    }

    /** 
     * {@inheritDoc}
     * Returns the Grammar class for the connection.
     */
    public String getGrammarClass() 
    { 
        return auth.getGrammarClass(); 
    }

    /** 
     * {@inheritDoc}
     * Returns the Dialog class for the connection.
     */
    public String getDialogClass() 
    { 
        return auth.getDialogClass(); 
    }

    /** 
     * {@inheritDoc}
     * Returns the instance for this connection.
     */
    public int getInstance() 
    { 
        return auth.getInstance(); 
    }
    
    /**
     * Set the timeout value for this object.
     * @param pTimeout the timeout value to set
     */public void setTimeout( int pTimeout )
     {
         try { auth.setTimeout( pTimeout ); }
         catch( OWMutatorException _e ) { OWExceptionUtil.throwRuntimeException( _e ); }
     }

     /**
      * Set the retries setting.
      * @param pRetries the retries value to set.
      */ 
     public void setRetries( int pRetries )
     {
         try { auth.setRetries( pRetries ); }
         catch( OWMutatorException _e ) { OWExceptionUtil.throwRuntimeException( _e ); }
     }
     
     /**
      * Get the timeout value
      * @return the timeout value
      */ 
     public int getTimeout() 
     { 
         return auth.getTimeout(); 
     }

     /**
      * Get the retries value
      * @return retries value
      */ 
     public int getRetries() 
     { 
         return auth.getRetries(); 
     }

     /**
      * Returns the unique name in a device domain.  
      * It is up to the implementations to decide the use of the deviceID.
      * For serial communicaitons, this may be the comport number
      * for data communications, this may be phone book entry
      * 
      * @return the device id as a String object
      */
     public String getDeviceID() 
     { 
         return auth.getDeviceID(); 
     }
     
     /** Sets the deviceID */
     public void setDeviceID( String pValue ) 
     {
         try { auth.setDeviceID( pValue ); }
         catch( OWMutatorException _e ) { OWExceptionUtil.throwRuntimeException( _e ); }
     }

     /** Sets the deviceID */
     public void setDeviceID1( String pValue ) 
     {
         // deviceID1 is an alias for deviceID, kept so the name matches the "deviceID1" export and
         // import key.
         setDeviceID( pValue );
     }

     /** Gets the deviceID */
     public String getDeviceID1( ) 
     {
         return getDeviceID();
     }

     /** 
      * Additional information required to make a device connection.
      * It is implementing class defined data type.
      * Example of use is gatewayIP.
      */
     public void setDeviceID2( String pValue ) 
     {
         try { auth.setDeviceID2( pValue ); }
         catch( OWMutatorException _e ) { OWExceptionUtil.throwRuntimeException( _e ); }
     }

     /** 
      * Additional information required to make a device connection.
      * It is implementing class defined data type.
      * Example of use is gatewayIP.
      */
     public String getDeviceID2( ) 
     {
         return auth.getDeviceID2();
     }

     /** 
      * ConnectID is the string form of connection parameters used for an object to use for communications.
      * For Dial-Up this may be the phone number
      * For TCPNetwork it might be the IP address
      */
     public void setConnectID( String pValue ) 
     {
         try { auth.setConnectID( pValue ); }
         catch( OWMutatorException _e ) { OWExceptionUtil.throwRuntimeException( _e ); }
     }

     /** 
      * ConnectID is the string form of connection parameters used for an object to use for communications.
      * For Dial-Up this may be the phone number
      * For TCPNetwork it might be the IP address
      */
     public String getConnectID( ) 
     {
         return auth.getConnectID();
     }

     /** This takes a vector of OWLoginData objects and stores them in the loginVector of the
      * OWAuthenticationBean. */
     public void setLoginVector( Vector pValue )
     {
         try 
         {
             // The bean's OWVector is created only when the bean has none. Its contents are then
             // replaced rather than the vector itself.
             OWVector _vector = auth.getLoginVector(); 
             if( _vector == null )
             {
                 _vector = new OWVector( OWLoginData.class );
                 auth.setLoginVector( _vector );
             }
             _vector.setCollection( pValue ); 
         }
         catch( OWMutatorException _e ) { OWExceptionUtil.throwRuntimeException( _e ); }
     }
     
     public Vector getLoginVector( ) 
     {
         // Returns a new Vector, so adding or removing entries does not change the bean's list.
         // The OWLoginData elements themselves are shared.
         OWVector _vector = auth.getLoginVector();
         return ( _vector == null ) ? new Vector() : new Vector( _vector.getCollection() ); 
     }

     /** 
      * Additional connection property for network style devices. 
      */
     public void setNetMask( String pValue ) 
     {
         try { auth.setNetMask( pValue ); }
         catch( OWMutatorException _e ) { OWExceptionUtil.throwRuntimeException( _e ); }
     }

     /** 
      * Additional connection property for network style devices. 
      */
     public String getNetMask() 
     { 
         return auth.getNetMask();  
     }

     /** The delay between transmission and receiving of messages. */ 
     public void setTransmitDelay( int pDelay )
     {
         try { auth.setTransmitDelay( pDelay ); }
         catch( OWMutatorException _e ) { OWExceptionUtil.throwRuntimeException( _e ); }
     }

     /** The delay between transmission and receiving of messages. */ 
     public int getTransmitDelay()
     { 
         return auth.getTransmitDelay();  
     }

     /** Get the bean value for late negotiation */
     public boolean isLateNegotiation() { return auth.isLateNegotiation(); }

     /** Get the bean value for late negotiation */
     public boolean getLateNegotiation() { return auth.getLateNegotiation(); }

     /**
      * Sets the bean value for late negotiation.
      */
     public void setLateNegotiation( boolean pValue )
     {
         try { auth.setLateNegotiation( pValue ); }
         catch( OWMutatorException _e ) { OWExceptionUtil.throwRuntimeException( _e ); }
     }

     /** Used to turn on and off debug messages.  0 means no debug messages. */
     public void setDebugLevel( int pDebug ) 
     {
         try { auth.setDebugLevel( pDebug ); }
         catch( OWMutatorException _e ) { OWExceptionUtil.throwRuntimeException( _e ); }
     }

     /** Used to turn on and off debug messages.  0 means no debug messages. */
     public int getDebugLevel() 
     { 
         return auth.getDebugLevel(); 
     }

     /** This method allows outside objects to quickly check if debug is on or off. */
     public boolean debugOn() { return( auth.getDebugLevel() > 0 ? true : false ); }

     /**
      * Copies this object's properties into pAuth and returns pAuth. Any exception is rethrown
      * through OWExceptionUtil.throwRuntimeException.
      */
     public OWAuthentication clone( OWAuthentication pAuth )
     {
         try {
             // clone protected member attributes
             pAuth.storeProperties( readProperties() );
             // clone loginVector objects
             OWVector _sourceVector = auth.getLoginVector();
             if( _sourceVector != null )
             {
                 OWVector _targetVector = new OWVector( OWLoginData.class );
                 pAuth.auth.setLoginVector( _targetVector );
                 Iterator _iterator = _sourceVector.iterator();
                 while( _iterator.hasNext() )
                 {
                     _targetVector.add( OWLoginDataHelper.clone( (OWLoginData)_iterator.next() ));
                 }
             } 
             else pAuth.auth.setLoginVector( (OWVector)null );
         } 
         catch( Exception _e ) { OWExceptionUtil.throwRuntimeException( _e ); }
         return pAuth;
     }

    /** Returns a clone of this object. */
    public abstract Object clone();

	public void setBaseBean( OWBaseBean pBean )
	{
		super.setBaseBean( pBean );
		// auth is updated only for an OWAuthenticationBean; any other bean type leaves auth
		// unchanged.
		if( pBean instanceof OWAuthenticationBean ) auth = (OWAuthenticationBean)pBean;
	}

    /**
     * Creates a new authentication.
     * @param pBean the bean that will be wrapped by this authentication.
     */
    public OWAuthentication( OWBaseAuthenticationBean pBean )
    {
    	// The auth = null field initializer runs after super returns and would wipe the value
    	// setBaseBean stored, so auth is assigned here from pBean.
    	super( pBean );
    	if( pBean instanceof OWAuthenticationBean ) auth = (OWAuthenticationBean)pBean;
    }

	/**
	 * Creates a new authentication.
	 * @param pBean an OWAuthenticationBean that will be wrapped by this
	 *     authentication.
     * @param pInitDefaults if true, will initialize the properties of pBean
     *     to their default values
     * @throws OWRuntimeException (wrapping an Exception) if pBean is null
	 */
    public OWAuthentication( OWAuthenticationBean pBean, boolean pInitDefaults )
    {
    	// A spare bean goes to super only because super must be called first. A null pBean still
    	// always ends in a runtime exception below.
    	super( ( pBean!=null ) ? pBean : new OWAuthenticationBean() );
    	try
    	{
			// The auth = null field initializer runs after super returns. It would wipe any value
			// setBaseBean stored during super, so auth is assigned here explicitly.
			if( pBean!=null ) auth = (OWAuthenticationBean)bean;
			else
			{
				Exception _exp = new Exception("Null OWAuthenticationBean passed to OWAuthentication(OWAuthenticationBean pBean, boolean pInitDefaults)");
				// This is caught by the catch below and rethrown as a runtime exception.
				throw _exp;
			}
			// initialize the OWAuthenticationBean's default attributes
			if( pInitDefaults == true )
			{
				// Defaults: domain "evbelixDomain", instance 1, empty device and connect IDs, and
				// netmask 255.255.255.0. Remote host, classes, retries and timeout are left as the
				// bean has them.
				setDomain( "evbelixDomain" );
				setInstance( 1 );
				setDeviceID( "" );
				setDeviceID2( "" );
				setConnectID( "" );
				setNetMask( DEFAULT_NETMASK );
			} 
    	}
    	catch( Exception _e ) { OWExceptionUtil.throwRuntimeException( _e ); }
    }

    /**
     * Creates a new authentication with the given adapter type.
     * @param pBean an OWAuthenticationBean that will be wrapped by this
     *     authentication.
     * @param pAdapterType the adapter type of this authentication.
     * @param pInitDefaults if true, will initialize the properties of pBean
     *     to their default values
     */
    protected OWAuthentication( OWAuthenticationBean pBean,
                                String pAdapterType,
                                boolean pInitDefaults )
    {
        this( pBean, pInitDefaults );
        // initialize adapter type
        setAdapterType( pAdapterType );
    }

    /**
     * Initialize all OWAuthentication <code>Object</code>
     * attribute name values from the <code>String</code> attribute values
     * from a valid Hashtable.
     * @param pHash De-serialized authentication data from a configuration file
     */
    protected OWAuthentication( OWAuthenticationBean pBean, Hashtable pHash, boolean pInitDefaults )
    {
        this( pBean, pInitDefaults );

        // Every string key is applied even when it is absent, so a missing key sets null and
        // overwrites any default set above. Values must be Strings, or the cast fails.
        setDomain( (String)pHash.get( "domain" ) );
        setRemoteHost( (String)pHash.get( "remoteHost" ) );
        setGrammarClass( (String)pHash.get( "grammarClass" ) );
        setDialogClass( (String)pHash.get( "dialogClass" ) );
        setCommRead( (String)pHash.get( "commRead" ) );
        setCommReadWrite( (String)pHash.get( "commReadWrite" ) );
        setDeviceID( (String)pHash.get( "deviceID1" ) );
        setDeviceID2( (String)pHash.get( "deviceID2" ) );
        setNetMask( (String)pHash.get( "netMask" ) );
        setAdapterType( (String)pHash.get( "adapterType" ) );
        setConnectID( (String)pHash.get( "connectID" ) );

        // Numeric keys are applied only when present. Integer.parseInt throws
        // NumberFormatException for text that is not a number.
        if( pHash.containsKey( "debugLevel" )) setDebugLevel( Integer.parseInt((String) pHash.get( "debugLevel" )));
        if( pHash.containsKey( "instance" )) setInstance( Integer.parseInt( (String)pHash.get( "instance" )));
        if( pHash.containsKey( "retries" ))   setRetries( Integer.parseInt( (String)pHash.get( "retries" )));
        if( pHash.containsKey( "timeout" ))   setTimeout( Integer.parseInt( (String)pHash.get( "timeout" )));
        if( pHash.containsKey( "transmitDelay" ))   setTransmitDelay( Integer.parseInt( (String)pHash.get( "transmitDelay" )));
        // Only the exact text "true" sets this; "TRUE" or "yes" gives false.
        if( pHash.containsKey( "lateNegotiation" ))   setLateNegotiation( pHash.get( "lateNegotiation" ).equals("true") );

        // "parameterElements" must be a Vector or absent. Subclasses interpret its elements
        // through their override of handleParameterImport.
        Vector _parmV = (Vector)pHash.get( "parameterElements" );
        handleParameterImport( _parmV );
    }

    /**
     * This is the method where OWAdapters should handle thier parameter import.
     * Derived classes should overload this method to handle thier parameter import needs.
     * This method is called by the base class' constructor crating this object.
     */
    protected void handleParameterImport( Vector pParmV )
    {
        // A null list keeps the current login vector unchanged.
        if( pParmV == null ) return;
        try
        {
            // Each element must be a Hashtable holding one login entry. Any other element type
            // fails the cast and is not caught here.
            Vector _loginVector = new Vector( pParmV.size() );
            Iterator _iterator = pParmV.iterator();
            while( _iterator.hasNext() ) _loginVector.add( OWLoginDataHelper.getOWLoginData((Hashtable)_iterator.next()));
            setLoginVector( _loginVector );
        }
        catch( OWMutatorException _e ) { OWExceptionUtil.throwRuntimeException( _e ); }
    }

    /** A method used to append attributes to a specific StringBuffer.
     * It uses the default delimiters.
     * @param pBuffer the StringBuffer object being used in sequential call to this method
     * @param pAttribName the name of the attribute
     * @param pValue the value  of the attribute
     * @return the original StringBuffer object with content appended to it.
     */
    protected StringBuffer appendAttribute( StringBuffer pBuffer, String pAttribName, String pValue )
    {
        return appendAttribute( pBuffer, pAttribName, pValue, EQUALS );
    }

    /** A distinct private method used to append attributes to a specific StringBuffer. 
     * @param pBuffer the StringBuffer object being used in sequential call to this method
     * @param pAttribName the name of the attribute
     * @param pValue the value  of the attribute
     * @param pDelimiter the delimiter between attribute Names and values.
     * @return the original StringBuffer object with content appended to it.
     */
    private StringBuffer appendAttribute( StringBuffer pBuffer, String pAttribName, String pValue, String pDelimiter )
    {
        // A null value writes only the name and the delimiter, so null and empty values export the
        // same way.
        pBuffer.append( NEWLINE ).append( pAttribName ).append( pDelimiter );
        if( pValue != null )
        {
            pBuffer.append( pValue );
        }
        return pBuffer; // pass back the original object
    }
}
