/*
 * Maps DynamicSnmpPollingData beans to and from the evbelix_svc_dynamicpolling table, on top of
 * the mapping its superclass gives for the inherited polling attributes. On first use,
 * initClassStaticSQL builds static attribute lists, a select column list and insert and update
 * SQL, which are then shared by every instance. Writing goes through prepareInsertStatement or
 * prepareUpdateStatement to get the SQL, then setParms to bind values in the same column order,
 * while getParms renders the same values as text. Reading goes through createObject, which walks
 * result-set columns in the order of the select list. Other SQL strings are built lazily by
 * superclass create methods and cached in static fields.
 */
package evbelix.polling;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * JDBC Helper class to map DynamicSnmpPollingData to/from database.
 */
public class DynamicSnmpPollingDataJDBCHelper extends evbelix.polling.SnmpPollingDataJDBCHelper
	implements com.obviro.core.jdbchelper.IOWCustomJDBCHelper70
{

	/**
	 * Returned by isAbstract, so this helper maps a concrete bean class.
	 */
	public static final boolean abstractClass = false;
	/**
	 * Returned by getTableType.
	 */
	public static final int tableType = 1;

	/**
	 * Main table for this class; initClassStaticSQL puts it into the insert and update statements
	 * and getJDBCTableNames adds it to the inherited list.
	 */
	public static final String tableName = "evbelix_svc_dynamicpolling";
	/**
	 * Holds the same literal as tableName, which isTableNameOverridden compares against.
	 */
	public static final String originalTableName = "evbelix_svc_dynamicpolling";
	/**
	 * Returned by getJDBCCollTableName.
	 */
	public static final String collTableName = "evbelix_svc_dynamicpolling_c";

    /**
     * Per-instance scratch slot that setParms and getParms overwrite with each truncated value
     * before binding or printing it, so it only holds the last attribute processed.
     */
    private String wsoware_polling_DynamicSnmpPollingData = null;
            /**
             * Static map from attribute name to the length figure that getMaxLenByAttrib returns;
             * filled once by initMaxLenMap and shared by all instances.
             */
            private static TreeMap mlMapoware_polling_DynamicSnmpPollingData = new TreeMap();
	/**
	 * Set to TRUE at the end of initClassStaticSQL; every lazy accessor checks it before reading
	 * the lists and statements below.
	 */
	private static Boolean evbelix_polling_DynamicSnmpPollingDataStaticSQLInitFlag= Boolean.FALSE;
	/**
	 * Built lazily by getEncryptedAttribList from the superclass list.
	 */
	protected static ArrayList evbelix_polling_DynamicSnmpPollingDataEncAttribList = null;
	/**
	 * The lists and select fragments come in two scopes: without All they cover only this class's
	 * three columns, and with All they cover the oid column, these three, inherited columns and
	 * common columns in select order.
	 */
	protected static ArrayList evbelix_polling_DynamicSnmpPollingDataAttribList = null;
	protected static ArrayList evbelix_polling_DynamicSnmpPollingDataAttribListAll = null;
	protected static String evbelix_polling_DynamicSnmpPollingDataAttribListSelect = null;
	protected static String evbelix_polling_DynamicSnmpPollingDataAttribListSelectAll = null;

	/**
	 * Insert and update SQL built once by initClassStaticSQL; setParms must bind values in exactly
	 * the column order used here.
	 */
	protected static String evbelix_polling_DynamicSnmpPollingDataInsertStatement = null;
	protected static String evbelix_polling_DynamicSnmpPollingDataUpdateStatement = null;

    /**
     * Each of these caches the SQL that the matching superclass create method builds; the getters
     * near the end of the class fill them on first use, and they are never reset.
     */
    private static String evbelix_polling_DynamicSnmpPollingDataLockSQLUseOID = null;
    private static String evbelix_polling_DynamicSnmpPollingDataLockSQLUseIn = null;
    private static String evbelix_polling_DynamicSnmpPollingDataLockSQLUseChunk = null;
    private static String evbelix_polling_DynamicSnmpPollingDataUnlockSQLUseOID = null;
    private static String evbelix_polling_DynamicSnmpPollingDataUnlockSQLUseIN = null;
    private static String evbelix_polling_DynamicSnmpPollingDataUnlockSQLUseChunk = null;
    private static String evbelix_polling_DynamicSnmpPollingDataDeleteSQLUseOID = null;
    private static String evbelix_polling_DynamicSnmpPollingDataDeleteSQLUseIN = null;
    private static String evbelix_polling_DynamicSnmpPollingDataDeleteSQLUseChunk = null;
    private static String evbelix_polling_DynamicSnmpPollingDataSelForUpdUseOID = null;
    private static String evbelix_polling_DynamicSnmpPollingDataSelForUpdUseKey = null;
    private static String evbelix_polling_DynamicSnmpPollingDataSelForUpdUseKeyAck = null;
    private static String evbelix_polling_DynamicSnmpPollingDataSelForUpdUseIN = null;
    private static String evbelix_polling_DynamicSnmpPollingDataSelForUpdUseChunk = null;
    private static String evbelix_polling_DynamicSnmpPollingDataSqlForQbOIDs = null;
    private static String evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbOIDs = null;
    private static String evbelix_polling_DynamicSnmpPollingDataSqlForQbKey = null;
    private static String evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbKey = null;
    private static String evbelix_polling_DynamicSnmpPollingDataSqlForQbOID = null;
    private static String evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbOID = null;
    private static String evbelix_polling_DynamicSnmpPollingDataSqlForQbClass = null;
    private static String evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbClass = null;
    private static String evbelix_polling_DynamicSnmpPollingDataSqlForQbClassWOMax = null;
    private static String evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbClassWOMax = null;
    private static String evbelix_polling_DynamicSnmpPollingDataCheckDanglingBeanSql = null;
    private static String evbelix_polling_DynamicSnmpPollingDataCheckDanglingBeansSql = null;

    /**
     * Uses locking type 768 through the int constructor, so the base table name is also set.
     */
    public DynamicSnmpPollingDataJDBCHelper()
    {
		// Delegating here, rather than to super directly, makes the table-name default below apply
		// to the no-argument case as well.
		this(768);
    }

    /**
     * Passes straight to the superclass and, unlike the int constructor, does not default
     * baseJDBCTableName.
     */
    public DynamicSnmpPollingDataJDBCHelper(boolean pInitialize)
    {
        super(pInitialize);
    }

    /**
     * Passes the locking type to the superclass, then fills baseJDBCTableName only when the
     * superclass left it null, keeping any value already set.
     */
    public DynamicSnmpPollingDataJDBCHelper(int pLockingType)
    {
        super(pLockingType);
		if(baseJDBCTableName == null)
			baseJDBCTableName = "evbelix_svc_dynamicpolling";
    }

    /**
     * Builds every static list and statement once, in this order: the oid column, this class's
     * three columns, the inherited SnmpPolling and Polling lists when they are not null, then the
     * common columns. The superclass is initialized first because its lists are copied into this
     * class's full list, and copying them while they were still null would drop the inherited
     * columns.
     */
    protected synchronized void initClassStaticSQL()
    {
       synchronized(evbelix_polling_DynamicSnmpPollingDataStaticSQLInitFlag)
	{
		// Returns at once after the first complete run, so later calls do not rebuild the shared
		// strings.
		if( evbelix_polling_DynamicSnmpPollingDataStaticSQLInitFlag )
			return;
		if( ! super.isClassStaticInitialized() )
			super.initClassStaticSQL();
       
   	OWAttributeValuePair _avp = null;
        // The full list and statement strings are reset to empty before rebuilding, so the
        // additions below never stack onto an earlier partial run.
        evbelix_polling_DynamicSnmpPollingDataAttribListAll = new ArrayList(0);
        evbelix_polling_DynamicSnmpPollingDataAttribListSelectAll = "";
        evbelix_polling_DynamicSnmpPollingDataInsertStatement = "";
        evbelix_polling_DynamicSnmpPollingDataUpdateStatement = "";

	// The oid column always comes first, so both a full select and the insert column list start
	// with it; createObject reads it first when it is called for the entry.
	String _oidCol = "evbelix_svc_dynamicpolling_oid";
 	_avp = new OWAttributeValuePair(_oidCol,"VARCHAR2");
        evbelix_polling_DynamicSnmpPollingDataAttribListAll.add(_avp);
	evbelix_polling_DynamicSnmpPollingDataAttribListSelectAll = "Select "+_oidCol;

	// The typed pairs below drive the column names in insert and update; their order has to match
	// the read order in createObject and the bind order in setParms.
	evbelix_polling_DynamicSnmpPollingDataAttribList  = new ArrayList(7);

	
	// generating Criteria attrib
	_avp = new OWAttributeValuePair("ow_criteria","VARCHAR2");
	evbelix_polling_DynamicSnmpPollingDataAttribList.add(_avp);
	// generating Value attrib
	_avp = new OWAttributeValuePair("ow_value","VARCHAR2");
	evbelix_polling_DynamicSnmpPollingDataAttribList.add(_avp);
	// generating SnmpPollingData attrib
	_avp = new OWAttributeValuePair("ow_snmppollingdata","VARCHAR2");
	evbelix_polling_DynamicSnmpPollingDataAttribList.add(_avp);
	
	// The fragment starts with a comma because it is appended straight after the oid column in the
	// full select, giving "Select evbelix_svc_dynamicpolling_oid, ow_criteria, ow_value,
	// ow_snmppollingdata" up to this point.
	evbelix_polling_DynamicSnmpPollingDataAttribListSelect = ", ow_criteria, ow_value, ow_snmppollingdata";
	
	evbelix_polling_DynamicSnmpPollingDataAttribListAll.addAll(evbelix_polling_DynamicSnmpPollingDataAttribList);
	evbelix_polling_DynamicSnmpPollingDataAttribListSelectAll = evbelix_polling_DynamicSnmpPollingDataAttribListSelectAll + evbelix_polling_DynamicSnmpPollingDataAttribListSelect;
	StringBuffer _selBuf = new StringBuffer(200);
		// Each inherited list is added only when the superclass has built it, and its select
		// fragment is appended in the same order so that list position and select column stay
		// aligned.
		if(evbelix_polling_SnmpPollingDataAttribList != null)
		{
			evbelix_polling_DynamicSnmpPollingDataAttribListAll.addAll( evbelix_polling_SnmpPollingDataAttribList); 
			_selBuf.append(evbelix_polling_SnmpPollingDataAttribListSelect);
		}
		if(evbelix_polling_PollingDataAttribList != null)
		{
			evbelix_polling_DynamicSnmpPollingDataAttribListAll.addAll( evbelix_polling_PollingDataAttribList); 
			_selBuf.append(evbelix_polling_PollingDataAttribListSelect);
		}
		evbelix_polling_DynamicSnmpPollingDataAttribListSelectAll = evbelix_polling_DynamicSnmpPollingDataAttribListSelectAll + _selBuf.toString();
	
	// Common columns always come last; the full select ends in " from " so that callers can append
	// the table and conditions.
	evbelix_polling_DynamicSnmpPollingDataAttribListAll.addAll(commonAttribList);
	evbelix_polling_DynamicSnmpPollingDataAttribListSelectAll = evbelix_polling_DynamicSnmpPollingDataAttribListSelectAll + commonAttribListForSelect + " from ";

    // Both statements are built in a single pass over the full list: every name goes into the
    // insert column list, and only non-key names go into the update Set clause.
    StringBuffer _insBuf = new StringBuffer(500);
    StringBuffer _updBuf = new StringBuffer(500);
    _insBuf.append("Insert into ");
	_insBuf.append(tableName);
    _insBuf.append("(");
	_updBuf.append("Update ");
	_updBuf.append(tableName);
    _updBuf.append(" Set ");
    // Columns with these names, or the name "Object", are left out of the update Set clause; the
    // oid column goes only into the where clause added below.
    String _seqAttribName = "evbelix_svc_dynamicpolling_seq";
	String _oidAttribName = "evbelix_svc_dynamicpolling_oid";
	boolean _first = true;
	boolean _addSeparator = false;
    // The _first flag puts ", " only between insert column names, never before the first one.
    for(Iterator _it = evbelix_polling_DynamicSnmpPollingDataAttribListAll.iterator();_it.hasNext();)
    {
        if(_first)
        {
            _first = false;
		}
		else
		{
            _insBuf.append(", ");
		}
        
		_avp = (OWAttributeValuePair)_it.next();
            _insBuf.append(_avp.getAttributeName());
        // The empty branch is deliberate: a matching name is still added to the insert column list
        // above but gets no "= ?" in the update.
        if(_avp.getAttributeName().equals(_seqAttribName) || _avp.getAttributeName().equals(_oidAttribName) || _avp.getAttributeName().equals("Object"))
			{
        }
        else
        {
			// _addSeparator is separate from _first because the first column, the oid, is skipped
			// in the update, so the first comma must follow the first column that is actually
			// written.
			if(_addSeparator)
				_updBuf.append(", ");
			else
	            _addSeparator = true;
			_updBuf.append(_avp.getAttributeName());
			_updBuf.append(" = ?");
		}
    }

    // Placeholders are written for all but the last column; with, for example, 20 columns this
    // gives 19 "?" marks, and the last column gets empty_blob() instead of a bound value.
    _insBuf.append(") values (");
	_first = true;
    // The loop limit size()-1 keeps the number of bound placeholders one below the column count,
    // so setParms never binds the final column.
    for(int i = 0; i < evbelix_polling_DynamicSnmpPollingDataAttribListAll.size()-1 ;i++)
    {
        if(_first)
        {
            _first = false;
			_insBuf.append("?");
        }
		else
		{
            _insBuf.append(", ");
			_insBuf.append("?");
		}
	}
	// The final column is filled by empty_blob() in the SQL itself, so no parameter index is
	// reserved for it.
	_insBuf.append(", empty_blob()");
	_insBuf.append(")");
    
	// Yields "where evbelix_svc_dynamicpolling_oid = ?". For an update, setParms binds the handle
	// OID last to fill this placeholder.
	_updBuf.append(" where ");
	_updBuf.append(tableName);
    _updBuf.append("_oid = ?");

	// The finished strings are published before the flag is set, so a caller that sees the flag as
	// TRUE finds the statements already built.
	evbelix_polling_DynamicSnmpPollingDataInsertStatement = _insBuf.toString();
    evbelix_polling_DynamicSnmpPollingDataUpdateStatement = _updBuf.toString();
	evbelix_polling_DynamicSnmpPollingDataStaticSQLInitFlag = Boolean.TRUE;
	}
   }

	public String getJDBCTableName()
	{
		return tableName;
	}
	
	public String getJDBCCollTableName()
	{
		return collTableName;
	}

	public ArrayList getJDBCTableNames()
	{
		// This table name goes after whatever the superclass returns; a null result from the
		// superclass is replaced by a new list so the add cannot fail.
		ArrayList _superList = super.getJDBCTableNames();
		if( _superList == null )
			_superList = new ArrayList();
		_superList.add( tableName );
		return _superList;

	}
	
	/**
	 * Reports the abstractClass constant, which is false.
	 */
	public boolean isAbstract() 
	{
		return abstractClass;
	}

	public boolean isNoTableClass()
	{
		return false;
	}

	public boolean isBOMCompatible()
	{
		return true;
	}

	public int getTableType()
	{
		return tableType;
	}

	/**
	 * Fills a bean from the current result-set row by reading columns in the same order as the
	 * full select list. With pRtnObj false it returns only an OWOID made from column 1. With
	 * pIsEntry true it also reads the oid and marks the bean as stored. For example, a new bean
	 * read as an entry takes the oid from column 1, Criteria from 2, Value from 3, the vector
	 * string from 4, the nine inherited strings from 5 to 13, and hands position 13 to the
	 * common-attribute reader.
	 */
	public Object createObject(Connection pConn, com.obviro.runtime.IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, 
			ArrayList pToBeRetrieved, boolean pIsEntry) throws SQLException, java.lang.Exception
	{
		// The oid-only path reads column 1 and ignores pPos, so it needs an oid-only query that
		// selects the oid column first.
		if( ! pRtnObj )
			return new com.obviro.common.utility.OWOID( pRS.getString(1) );

		DynamicSnmpPollingData _aBean = null;
		// When no bean is given, a new one is created by class name and reading restarts at column
		// 1, because pPos is pre-incremented before every read.
		if(pOWBean == null )
		{
			_aBean = (DynamicSnmpPollingData)com.obviro.common.utility.OWUtility.newInstance("evbelix.polling.DynamicSnmpPollingData");
			pPos = 0;
		}
		else
			_aBean = (DynamicSnmpPollingData)pOWBean;
       
		
		
		String _tmpStr = null;
		String _oid = null;
		// Only the entry call reads the oid column and finishes the bean; when pIsEntry is false,
		// reading starts at Criteria from the given position.
		if( pIsEntry )
		{
			collTypes = null;
			_aBean.setNeedsData( this, false );
			// The oid column is always read, keeping later columns aligned, but it is applied only
			// when the bean does not already have a handle.
			_oid = pRS.getString(++pPos);
			com.obviro.common.utility.OWOID _objHandle = _aBean.getHandle( true );
			if(_objHandle == null )	
				_aBean.setHandle( this,new com.obviro.common.utility.OWOID(_oid));
		}
		// Each setter is called with false and this helper, in the same way for every column; the
		// columns must stay in select order because every read advances pPos by one.
		_aBean.setCriteria(pRS.getString(++pPos) , false , this );
		_aBean.setValue(pRS.getString(++pPos) , false , this );
		// The vector column is restored only when the stored string is longer than two characters
		// and its second character is 'Y'; an empty vector is written as "N" by setParms, fails
		// that test and leaves the bean's vector as it is.
		_tmpStr = pRS.getString(++pPos);
    	if(_tmpStr != null && _tmpStr.length() > 2 && _tmpStr.charAt(1) == 'Y' )
		{
	    	setOWVectorFromOIDString( _aBean.getSnmpPollingData(), _tmpStr, true);
    	}
		// The nine inherited string columns follow the three columns of this class, in the order
		// their select fragments were appended in initClassStaticSQL.
		_aBean.setSnmpOID(pRS.getString(++pPos) , false , this );
		_aBean.setCommunicationType(pRS.getString(++pPos) , false , this );
		_aBean.setConversionData(pRS.getString(++pPos) , false , this );
		_aBean.setConversionID(pRS.getString(++pPos) , false , this );
		_aBean.setKey(pRS.getString(++pPos) , false , this );
		_aBean.setMask(pRS.getString(++pPos) , false , this );
		_aBean.setName(pRS.getString(++pPos) , false , this );
		_aBean.setProtocol(pRS.getString(++pPos) , false , this );
		_aBean.setProtocolData(pRS.getString(++pPos) , false , this );
		
		// The common columns come right after the last inherited column, at the position reached
		// so far.
		setCommonAttribsIntoOWBean( pRS, _aBean, pPos );

		// Marking the bean as not new after loading makes a later save go down the update path,
		// because setParms and getParms branch on isNewInstance.
		if( pIsEntry ) 
		{
			collTypes = null;
			if( _aBean.isKeyed() )
				_aBean.updateKEY();
			_aBean.setNewInstance(this, false);
		}
		return _aBean;
	}

	/**
	 * Returns the shared insert SQL, building it first if needed; the bean and buffer parameters
	 * are not used.
	 */
	public String prepareInsertStatement(com.obviro.runtime.IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
			throws java.sql.SQLException, java.lang.Exception
	{
		if( ! evbelix_polling_DynamicSnmpPollingDataStaticSQLInitFlag )
			initClassStaticSQL();
		return evbelix_polling_DynamicSnmpPollingDataInsertStatement;
	}

	/**
	 * Returns the shared update SQL, building it first if needed; its placeholders run from the
	 * Set columns to the trailing oid in the where clause.
	 */
	public String prepareUpdateStatement(com.obviro.runtime.IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
			throws java.sql.SQLException, java.lang.Exception
	{
		if( ! evbelix_polling_DynamicSnmpPollingDataStaticSQLInitFlag )
			initClassStaticSQL();
		return evbelix_polling_DynamicSnmpPollingDataUpdateStatement;
	}

	/**
	 * Binds the bean's values to pStatement starting after index pCount and returns the last index
	 * used, in the same column order as the insert or update SQL. Strings longer than 255
	 * characters are cut by truncString; when the cut value is shorter, the full value goes into
	 * pBindObjects under the attribute name and the bean is marked binary. For example, a
	 * 300-character Criteria binds its truncated form, and the full 300 characters wait in
	 * pBindObjects under "Criteria".
	 */
	public int setParms(Connection pConn, com.obviro.runtime.IOWBean pOWBean, PreparedStatement pStatement, java.util.Date pDate
			, String pUserID, String pSessionID, boolean pIsEntry, int pCount, java.util.Map pBindObjects
			, Statement pState, StringBuffer pParmBuffer)
			throws SQLException, java.lang.Exception
	{

		int _count = pCount;
		OWJDBCTreeMapNode _mapNode = null;
		DynamicSnmpPollingData _aBean= (DynamicSnmpPollingData)pOWBean;
		
		// For an entry, the binary, vector and hashtable flags are cleared first so they end up
		// reflecting only what this call finds below.
		if( pIsEntry )
		{
			// A new bean binds its oid first, filling the insert's leading oid column; an update
			// skips it because the update Set clause leaves out the oid column.
			if( _aBean.isNewInstance() )
				pStatement.setString(++_count,_aBean.getHandle().getOID());
			_aBean.setBinary( false,this );
			_aBean.setOWVectorEntry( false, this );
			_aBean.setOWHashtableEntry( false, this );
		}
		
		// Strings of 255 characters or fewer, and null values, are bound as they are.
		if( _aBean.getCriteria() != null && _aBean.getCriteria().length() > 255 )
		{
			wsoware_polling_DynamicSnmpPollingData = truncString( "Criteria",_aBean.getCriteria() );
			// The full value is kept aside only if truncString actually shortened it; otherwise
			// the bound text is already complete.
			if(wsoware_polling_DynamicSnmpPollingData.length() < _aBean.getCriteria().length())
			{
				_mapNode = new OWJDBCTreeMapNode("Criteria","S","java.lang.String",null,_aBean.getCriteria(),false);
				pBindObjects.put("Criteria", _mapNode);
				if( ! _aBean.hasBinary() )
					_aBean.setBinary( true,this );
			}
			pStatement.setString(++_count,wsoware_polling_DynamicSnmpPollingData);
		}
		else
			pStatement.setString(++_count,_aBean.getCriteria());
		if( _aBean.getValue() != null && _aBean.getValue().length() > 255 )
		{
			wsoware_polling_DynamicSnmpPollingData = truncString( "Value",_aBean.getValue() );
			if(wsoware_polling_DynamicSnmpPollingData.length() < _aBean.getValue().length())
			{
				_mapNode = new OWJDBCTreeMapNode("Value","S","java.lang.String",null,_aBean.getValue(),false);
				pBindObjects.put("Value", _mapNode);
				if( ! _aBean.hasBinary() )
					_aBean.setBinary( true,this );
			}
			pStatement.setString(++_count,wsoware_polling_DynamicSnmpPollingData);
		}
		else
			pStatement.setString(++_count,_aBean.getValue());
    	// The vector is written as the OID string that OWVector produces, and createObject
    	// reverses this with setOWVectorFromOIDString.
    	com.obviro.runtime.OWVector _owvector = (com.obviro.runtime.OWVector)_aBean.getSnmpPollingData();
    	String _vecOidStr = null;
    	if( _owvector != null && _owvector.size() > 0 )
		{
    		_vecOidStr = _owvector.getOIDString();
    		// An OID string starting with 'Y' fits the column and is bound whole.
    		if( _vecOidStr.charAt(0) == 'Y' )
	    		pStatement.setString(++_count,_vecOidStr);
		    else
			{
		    	// Otherwise only the part up to and including the first '^' is bound, and the
		    	// remainder goes into pBindObjects as "VSnmpPollingData" with the bean marked
		    	// binary; with no '^' present, indexOf gives -1 and the bound prefix is empty.
		    	pStatement.setString(++_count,_vecOidStr.substring(0,_vecOidStr.indexOf("^") + 1));
				pBindObjects.put("VSnmpPollingData",_vecOidStr.substring(_vecOidStr.indexOf("^") + 1));
				if( ! _aBean.hasBinary() )
					_aBean.setBinary( true,this );
			}
			if( ! _aBean.hasOWVectorEntry() )
				_aBean.setOWVectorEntry( true, this );
		}
		else
            {
			// A null or empty vector stores "N", which createObject treats as having no vector.
			pStatement.setString(++_count,"N");
            }
		// The inherited string attributes get the same 255-character rule as Criteria and Value,
		// each under its own attribute name in pBindObjects.
		if( _aBean.getSnmpOID() != null && _aBean.getSnmpOID().length() > 255 )
		{
			wsoware_polling_DynamicSnmpPollingData = truncString( "SnmpOID",_aBean.getSnmpOID() );
			if(wsoware_polling_DynamicSnmpPollingData.length() < _aBean.getSnmpOID().length())
			{
				_mapNode = new OWJDBCTreeMapNode("SnmpOID","S","java.lang.String",null,_aBean.getSnmpOID(),false);
				pBindObjects.put("SnmpOID", _mapNode);
				if( ! _aBean.hasBinary() )
					_aBean.setBinary( true,this );
			}
			pStatement.setString(++_count,wsoware_polling_DynamicSnmpPollingData);
		}
		else
			pStatement.setString(++_count,_aBean.getSnmpOID());
		if( _aBean.getCommunicationType() != null && _aBean.getCommunicationType().length() > 255 )
		{
			wsoware_polling_DynamicSnmpPollingData = truncString( "CommunicationType",_aBean.getCommunicationType() );
			if(wsoware_polling_DynamicSnmpPollingData.length() < _aBean.getCommunicationType().length())
			{
				_mapNode = new OWJDBCTreeMapNode("CommunicationType","S","java.lang.String",null,_aBean.getCommunicationType(),false);
				pBindObjects.put("CommunicationType", _mapNode);
				if( ! _aBean.hasBinary() )
					_aBean.setBinary( true,this );
			}
			pStatement.setString(++_count,wsoware_polling_DynamicSnmpPollingData);
		}
		else
			pStatement.setString(++_count,_aBean.getCommunicationType());
		if( _aBean.getConversionData() != null && _aBean.getConversionData().length() > 255 )
		{
			wsoware_polling_DynamicSnmpPollingData = truncString( "ConversionData",_aBean.getConversionData() );
			if(wsoware_polling_DynamicSnmpPollingData.length() < _aBean.getConversionData().length())
			{
				_mapNode = new OWJDBCTreeMapNode("ConversionData","S","java.lang.String",null,_aBean.getConversionData(),false);
				pBindObjects.put("ConversionData", _mapNode);
				if( ! _aBean.hasBinary() )
					_aBean.setBinary( true,this );
			}
			pStatement.setString(++_count,wsoware_polling_DynamicSnmpPollingData);
		}
		else
			pStatement.setString(++_count,_aBean.getConversionData());
		if( _aBean.getConversionID() != null && _aBean.getConversionID().length() > 255 )
		{
			wsoware_polling_DynamicSnmpPollingData = truncString( "ConversionID",_aBean.getConversionID() );
			if(wsoware_polling_DynamicSnmpPollingData.length() < _aBean.getConversionID().length())
			{
				_mapNode = new OWJDBCTreeMapNode("ConversionID","S","java.lang.String",null,_aBean.getConversionID(),false);
				pBindObjects.put("ConversionID", _mapNode);
				if( ! _aBean.hasBinary() )
					_aBean.setBinary( true,this );
			}
			pStatement.setString(++_count,wsoware_polling_DynamicSnmpPollingData);
		}
		else
			pStatement.setString(++_count,_aBean.getConversionID());
		if( _aBean.getKey() != null && _aBean.getKey().length() > 255 )
		{
			wsoware_polling_DynamicSnmpPollingData = truncString( "Key",_aBean.getKey() );
			if(wsoware_polling_DynamicSnmpPollingData.length() < _aBean.getKey().length())
			{
				_mapNode = new OWJDBCTreeMapNode("Key","S","java.lang.String",null,_aBean.getKey(),false);
				pBindObjects.put("Key", _mapNode);
				if( ! _aBean.hasBinary() )
					_aBean.setBinary( true,this );
			}
			pStatement.setString(++_count,wsoware_polling_DynamicSnmpPollingData);
		}
		else
			pStatement.setString(++_count,_aBean.getKey());
		if( _aBean.getMask() != null && _aBean.getMask().length() > 255 )
		{
			wsoware_polling_DynamicSnmpPollingData = truncString( "Mask",_aBean.getMask() );
			if(wsoware_polling_DynamicSnmpPollingData.length() < _aBean.getMask().length())
			{
				_mapNode = new OWJDBCTreeMapNode("Mask","S","java.lang.String",null,_aBean.getMask(),false);
				pBindObjects.put("Mask", _mapNode);
				if( ! _aBean.hasBinary() )
					_aBean.setBinary( true,this );
			}
			pStatement.setString(++_count,wsoware_polling_DynamicSnmpPollingData);
		}
		else
			pStatement.setString(++_count,_aBean.getMask());
		if( _aBean.getName() != null && _aBean.getName().length() > 255 )
		{
			wsoware_polling_DynamicSnmpPollingData = truncString( "Name",_aBean.getName() );
			if(wsoware_polling_DynamicSnmpPollingData.length() < _aBean.getName().length())
			{
				_mapNode = new OWJDBCTreeMapNode("Name","S","java.lang.String",null,_aBean.getName(),false);
				pBindObjects.put("Name", _mapNode);
				if( ! _aBean.hasBinary() )
					_aBean.setBinary( true,this );
			}
			pStatement.setString(++_count,wsoware_polling_DynamicSnmpPollingData);
		}
		else
			pStatement.setString(++_count,_aBean.getName());
		if( _aBean.getProtocol() != null && _aBean.getProtocol().length() > 255 )
		{
			wsoware_polling_DynamicSnmpPollingData = truncString( "Protocol",_aBean.getProtocol() );
			if(wsoware_polling_DynamicSnmpPollingData.length() < _aBean.getProtocol().length())
			{
				_mapNode = new OWJDBCTreeMapNode("Protocol","S","java.lang.String",null,_aBean.getProtocol(),false);
				pBindObjects.put("Protocol", _mapNode);
				if( ! _aBean.hasBinary() )
					_aBean.setBinary( true,this );
			}
			pStatement.setString(++_count,wsoware_polling_DynamicSnmpPollingData);
		}
		else
			pStatement.setString(++_count,_aBean.getProtocol());
		if( _aBean.getProtocolData() != null && _aBean.getProtocolData().length() > 255 )
		{
			wsoware_polling_DynamicSnmpPollingData = truncString( "ProtocolData",_aBean.getProtocolData() );
			if(wsoware_polling_DynamicSnmpPollingData.length() < _aBean.getProtocolData().length())
			{
				_mapNode = new OWJDBCTreeMapNode("ProtocolData","S","java.lang.String",null,_aBean.getProtocolData(),false);
				pBindObjects.put("ProtocolData", _mapNode);
				if( ! _aBean.hasBinary() )
					_aBean.setBinary( true,this );
			}
			pStatement.setString(++_count,wsoware_polling_DynamicSnmpPollingData);
		}
		else
			pStatement.setString(++_count,_aBean.getProtocolData());
		
		// Common columns are bound only for the entry call, after all the class and inherited
		// values, matching where initClassStaticSQL placed them.
		if( pIsEntry )
		{
			// On insert the returned count comes from the values bound before the common columns,
			// because the result of setCommonAttribsIntoPreparedSQL is not assigned to _count.
			if( pOWBean.isNewInstance() )
				setCommonAttribsIntoPreparedSQL(_aBean, pStatement,pDate,pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			else
			{
				// On update, the common columns bound by the superclass advance _count before the
				// handle oid is bound last.
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement,pDate,pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
				pStatement.setString(++_count,_aBean.getHandle().getOID());
			}
		}
		
		return _count;
	}

	/**
	 * Writes into pParmBuffer the same sequence of values that setParms binds, one ", "-separated
	 * item per placeholder, and returns the updated parameter count; it binds nothing and changes
	 * no bean flags or bind map. Long strings appear in truncated form, just as they are bound.
	 */
	public int getParms(Connection pConn, com.obviro.runtime.IOWBean pOWBean, java.util.Date pDate, String pUserID, String pSessionID
			,boolean pIsEntry, int pCount, java.util.Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
			throws SQLException, java.lang.Exception
	{
		int _count = pCount;
		DynamicSnmpPollingData _aBean= (DynamicSnmpPollingData)pOWBean;
		
	    // The oid goes first for a new entry, matching the first placeholder of the insert.
	    if( pIsEntry && _aBean.isNewInstance() )
		{
			pParmBuffer.append((_aBean.getHandle().getOID())).append(", ");
			++_count;
		}
	    // Null values are appended as the text "null" by StringBuffer.append.
	    if( _aBean.getCriteria() != null && _aBean.getCriteria().length() > 255 )
	    {
	    	wsoware_polling_DynamicSnmpPollingData = truncString( "Criteria",_aBean.getCriteria() );
			pParmBuffer.append(wsoware_polling_DynamicSnmpPollingData).append(", ");
			++_count;
		}
		else
		{
			pParmBuffer.append(_aBean.getCriteria()).append(", ");
			++_count;
		}
		if( _aBean.getValue() != null && _aBean.getValue().length() > 255 )
		{
			wsoware_polling_DynamicSnmpPollingData = truncString( "Value",_aBean.getValue() );
			pParmBuffer.append(wsoware_polling_DynamicSnmpPollingData).append(", ");
			++_count;
	    }
		else
		{
			pParmBuffer.append(_aBean.getValue()).append(", ");
			++_count;
		}
    	// The vector is summarized rather than printed: "YY" when its OID string starts with 'Y',
    	// "NY" when only a prefix would be bound, and "N" when it is null or empty.
    	com.obviro.runtime.OWVector _owvector = (com.obviro.runtime.OWVector)_aBean.getSnmpPollingData();
    	String _vecOidStr = null;
    	if( _owvector != null && _owvector.size() > 0 )
		{
    		_vecOidStr = _owvector.getOIDString();
    		if( _vecOidStr.charAt(0) == 'Y' )
    		{
    			pParmBuffer.append("YY, ");
    			++_count;
    		}
		    else
		    {
    			pParmBuffer.append("NY, ");
    			++_count;
			}
		}
		else
		{
			pParmBuffer.append("N, ");
			++_count;
		}
		if( _aBean.getSnmpOID() != null && _aBean.getSnmpOID().length() > 255 )
		{
			wsoware_polling_DynamicSnmpPollingData = truncString( "SnmpOID",_aBean.getSnmpOID() );
			pParmBuffer.append(wsoware_polling_DynamicSnmpPollingData).append(", ");
			++_count;
		}
		else
		{
			pParmBuffer.append(_aBean.getSnmpOID()).append(", ");
			++_count;
		}
		if( _aBean.getCommunicationType() != null && _aBean.getCommunicationType().length() > 255 )
		{
			wsoware_polling_DynamicSnmpPollingData = truncString( "CommunicationType",_aBean.getCommunicationType() );
			pParmBuffer.append(wsoware_polling_DynamicSnmpPollingData).append(", ");
			++_count;
		}
		else
		{
			pParmBuffer.append(_aBean.getCommunicationType()).append(", ");
			++_count;
		}
		if( _aBean.getConversionData() != null && _aBean.getConversionData().length() > 255 )
		{
			wsoware_polling_DynamicSnmpPollingData = truncString( "ConversionData",_aBean.getConversionData() );
			pParmBuffer.append(wsoware_polling_DynamicSnmpPollingData).append(", ");
			++_count;
		}
		else
		{
			pParmBuffer.append(_aBean.getConversionData()).append(", ");
			++_count;
		}
		if( _aBean.getConversionID() != null && _aBean.getConversionID().length() > 255 )
		{
			wsoware_polling_DynamicSnmpPollingData = truncString( "ConversionID",_aBean.getConversionID() );
			pParmBuffer.append(wsoware_polling_DynamicSnmpPollingData).append(", ");
			++_count;
		}
		else
		{
			pParmBuffer.append(_aBean.getConversionID()).append(", ");
			++_count;
		}
		if( _aBean.getKey() != null && _aBean.getKey().length() > 255 )
		{
			wsoware_polling_DynamicSnmpPollingData = truncString( "Key",_aBean.getKey() );
			pParmBuffer.append(wsoware_polling_DynamicSnmpPollingData).append(", ");
			++_count;
		}
		else
		{
			pParmBuffer.append(_aBean.getKey()).append(", ");
			++_count;
		}
		if( _aBean.getMask() != null && _aBean.getMask().length() > 255 )
		{
			wsoware_polling_DynamicSnmpPollingData = truncString( "Mask",_aBean.getMask() );
			pParmBuffer.append(wsoware_polling_DynamicSnmpPollingData).append(", ");
			++_count;
		}
		else
		{
			pParmBuffer.append(_aBean.getMask()).append(", ");
			++_count;
		}
		if( _aBean.getName() != null && _aBean.getName().length() > 255 )
		{
			wsoware_polling_DynamicSnmpPollingData = truncString( "Name",_aBean.getName() );
			pParmBuffer.append(wsoware_polling_DynamicSnmpPollingData).append(", ");
			++_count;
		}
		else
		{
			pParmBuffer.append(_aBean.getName()).append(", ");
			++_count;
		}
		if( _aBean.getProtocol() != null && _aBean.getProtocol().length() > 255 )
		{
			wsoware_polling_DynamicSnmpPollingData = truncString( "Protocol",_aBean.getProtocol() );
			pParmBuffer.append(wsoware_polling_DynamicSnmpPollingData).append(", ");
			++_count;
		}
		else
		{
			pParmBuffer.append(_aBean.getProtocol()).append(", ");
			++_count;
		}
		if( _aBean.getProtocolData() != null && _aBean.getProtocolData().length() > 255 )
		{
			wsoware_polling_DynamicSnmpPollingData = truncString( "ProtocolData",_aBean.getProtocolData() );
			pParmBuffer.append(wsoware_polling_DynamicSnmpPollingData).append(", ");
			++_count;
		}
		else
		{
			pParmBuffer.append(_aBean.getProtocolData()).append(", ");
			++_count;
		}
		
		// As in setParms, common values are written only for the entry, and for an update the
		// handle oid comes last for the where clause.
		if( pIsEntry )
		{
			if( pOWBean.isNewInstance() ) 
				getCommonAttribParmsForIns(_aBean, pDate,pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			else
			{
				_count = getCommonAttribParmsForUpd(_aBean, pDate,pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
				// Here the separator is written before the oid because the superclass helper has
				// just written the common values.
				pParmBuffer.append(", ").append(_aBean.getHandle().getOID());
				++_count;
			}
		}
		
		return _count;
	}

	/**
	 * Reports whether initClassStaticSQL has finished; the superclass check in initClassStaticSQL
	 * works through this kind of method.
	 */
	public boolean isClassStaticInitialized()
	{
		return evbelix_polling_DynamicSnmpPollingDataStaticSQLInitFlag;
	}

	/**
	 * With pEntry true, returns the full list from oid through the common columns; with false,
	 * only the three columns of this class. The list returned is the shared static instance
	 * itself.
	 */
	public java.util.ArrayList getAttribList( boolean pEntry )
	{
		if( ! evbelix_polling_DynamicSnmpPollingDataStaticSQLInitFlag )
			initClassStaticSQL();
		if( pEntry )
			return evbelix_polling_DynamicSnmpPollingDataAttribListAll;
		else
			return evbelix_polling_DynamicSnmpPollingDataAttribList;
	}

	/**
	 * For example, pEntry false gives 3, for Criteria, Value and SnmpPollingData.
	 */
	public int getAttribsCount( boolean pEntry )
	{
		if( ! evbelix_polling_DynamicSnmpPollingDataStaticSQLInitFlag )
			initClassStaticSQL();
		if( pEntry )
			return evbelix_polling_DynamicSnmpPollingDataAttribListAll.size();
		else
			return evbelix_polling_DynamicSnmpPollingDataAttribList.size();
	}

	/**
	 * The full select text starts with "Select" and ends with " from "; the narrow one is just ",
	 * ow_criteria, ow_value, ow_snmppollingdata".
	 */
	public String getAttribListForSelect(boolean pEntry)
	{
		if( ! evbelix_polling_DynamicSnmpPollingDataStaticSQLInitFlag )
			initClassStaticSQL();
		if( pEntry )
			return evbelix_polling_DynamicSnmpPollingDataAttribListSelectAll;
		else
			return evbelix_polling_DynamicSnmpPollingDataAttribListSelect;
	}

	/**
	 * Builds a list on first call and returns the same static list afterwards; locking on the
	 * class object keeps two first callers from each building one.
	 */
	public java.util.ArrayList getEncryptedAttribList()
	{
		synchronized(DynamicSnmpPollingDataJDBCHelper.class )
		{
			if( evbelix_polling_DynamicSnmpPollingDataEncAttribList == null )
			{
				// Only the superclass entries are copied in, so this list adds no encrypted
				// attributes of its own.
				ArrayList _encList = new ArrayList(10);
				_encList.addAll( super.getEncryptedAttribList() );
				evbelix_polling_DynamicSnmpPollingDataEncAttribList = _encList;
			}
			return evbelix_polling_DynamicSnmpPollingDataEncAttribList;
		}
	}

            /**
             * Fills the length map once; the size check returns early when entries are already
             * present, and the dummy key keeps the map non-empty.
             */
            public static void initMaxLenMap()
        {       if( mlMapoware_polling_DynamicSnmpPollingData.size() > 0 )
					return;
				synchronized (mlMapoware_polling_DynamicSnmpPollingData)
				{                 mlMapoware_polling_DynamicSnmpPollingData.put(MAX_LEN_MAP_DUMMY,        new Integer(0));
                                   // Only Criteria and Value have entries here, both stored as
                                   // -255.
                                   mlMapoware_polling_DynamicSnmpPollingData.put("Criteria", new Integer(-255));
                mlMapoware_polling_DynamicSnmpPollingData.put("Value", new Integer(-255));
                          } }

        /**
         * Returns the map figure for Criteria and Value, and defers to the superclass for any
         * other name, such as SnmpOID; the map is filled on first lookup.
         */
        protected int getMaxLenByAttrib(String pName)
        {	if (mlMapoware_polling_DynamicSnmpPollingData.size() == 0)
			initMaxLenMap();
		Object _maxLen = mlMapoware_polling_DynamicSnmpPollingData.get(pName);
		if (_maxLen == null )
			return super.getMaxLenByAttrib(pName);
		return ((Integer) _maxLen).intValue();
        }
    /**
     * Each getter from here on follows the same pattern: on the first call it asks the superclass
     * create method for the SQL and stores it in a static field, and later calls of any instance
     * get the stored string.
     */
    protected String getLockByTableSQLUseOID()
    {
        if( evbelix_polling_DynamicSnmpPollingDataLockSQLUseOID == null)
            evbelix_polling_DynamicSnmpPollingDataLockSQLUseOID = createLockByTableSQLUseOID();
        return evbelix_polling_DynamicSnmpPollingDataLockSQLUseOID;
    }

    protected String getLockByTableSQLUseIN()
    {
        if( evbelix_polling_DynamicSnmpPollingDataLockSQLUseIn == null)
            evbelix_polling_DynamicSnmpPollingDataLockSQLUseIn = createLockByTableSQLUseIN();
        return evbelix_polling_DynamicSnmpPollingDataLockSQLUseIn;
    }

    protected String getLockByTableSQLUseChunk()
    {
        if( evbelix_polling_DynamicSnmpPollingDataLockSQLUseChunk == null)
            evbelix_polling_DynamicSnmpPollingDataLockSQLUseChunk = createLockByTableSQLUseChunk();
        return evbelix_polling_DynamicSnmpPollingDataLockSQLUseChunk;
    }

    protected String getUnLockByTableSQLUseOID()
    {
        if( evbelix_polling_DynamicSnmpPollingDataUnlockSQLUseOID == null)
            evbelix_polling_DynamicSnmpPollingDataUnlockSQLUseOID = createUnLockByTableSQLUseOID();
        return evbelix_polling_DynamicSnmpPollingDataUnlockSQLUseOID;
    }

    protected String getUnLockByTableSQLUseIN()
    {
        if( evbelix_polling_DynamicSnmpPollingDataUnlockSQLUseIN == null)
            evbelix_polling_DynamicSnmpPollingDataUnlockSQLUseIN = createUnLockByTableSQLUseIN();
        return evbelix_polling_DynamicSnmpPollingDataUnlockSQLUseIN;
    }

    protected String getUnLockByTableSQLUseChunk()
    {
        if( evbelix_polling_DynamicSnmpPollingDataUnlockSQLUseChunk == null)
            evbelix_polling_DynamicSnmpPollingDataUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
        return evbelix_polling_DynamicSnmpPollingDataUnlockSQLUseChunk;
    }

    /**
     * Delete SQL is cached in three forms, by single oid, by IN list and by chunk, mirroring the
     * lock and unlock getters above.
     */
    protected String getDeleteByTableSQLUseOID()
    {
        if( evbelix_polling_DynamicSnmpPollingDataDeleteSQLUseOID == null)
            evbelix_polling_DynamicSnmpPollingDataDeleteSQLUseOID = createDeleteByTableSQLUseOID();
        return evbelix_polling_DynamicSnmpPollingDataDeleteSQLUseOID;
    }

    protected String getDeleteByTableSQLUseIN()
    {
        if( evbelix_polling_DynamicSnmpPollingDataDeleteSQLUseIN == null)
            evbelix_polling_DynamicSnmpPollingDataDeleteSQLUseIN = createDeleteByTableSQLUseIN();
        return evbelix_polling_DynamicSnmpPollingDataDeleteSQLUseIN;
    }

    protected String getDeleteByTableSQLUseChunk()
    {
        if( evbelix_polling_DynamicSnmpPollingDataDeleteSQLUseChunk == null)
            evbelix_polling_DynamicSnmpPollingDataDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
        return evbelix_polling_DynamicSnmpPollingDataDeleteSQLUseChunk;
    }

    /**
     * Select-for-update SQL is cached by oid, IN list, chunk and key.
     */
    protected String getSelForUpdByTblUseOIDSQL()
    {
        if( evbelix_polling_DynamicSnmpPollingDataSelForUpdUseOID == null)
            evbelix_polling_DynamicSnmpPollingDataSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
        return evbelix_polling_DynamicSnmpPollingDataSelForUpdUseOID;
    }

    protected String getSelForUpdByTblUseINSQL()
    {
        if( evbelix_polling_DynamicSnmpPollingDataSelForUpdUseIN == null)
            evbelix_polling_DynamicSnmpPollingDataSelForUpdUseIN = createSelForUpdByTblUseINSQL();
        return evbelix_polling_DynamicSnmpPollingDataSelForUpdUseIN;
    }

    protected String getSelForUpdByTblUseChunkSQL()
    {
        if( evbelix_polling_DynamicSnmpPollingDataSelForUpdUseChunk == null)
            evbelix_polling_DynamicSnmpPollingDataSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
        return evbelix_polling_DynamicSnmpPollingDataSelForUpdUseChunk;
    }

    protected String getSelForUpdByTblUseKeySQL()
    {
        if( evbelix_polling_DynamicSnmpPollingDataSelForUpdUseKey == null)
            evbelix_polling_DynamicSnmpPollingDataSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
        return evbelix_polling_DynamicSnmpPollingDataSelForUpdUseKey;
    }

    /**
     * Query SQL is cached in pairs: a full-row form and an oid-only form, the latter being what
     * createObject expects when pRtnObj is false.
     */
    protected String getSqlForQueryByOIDsInBatchOf100()
    {
        if( evbelix_polling_DynamicSnmpPollingDataSqlForQbOIDs == null)
            evbelix_polling_DynamicSnmpPollingDataSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
        return evbelix_polling_DynamicSnmpPollingDataSqlForQbOIDs;
    }

    protected String getOIDSqlForQueryByOIDsInBatchOf100()
    {
        if( evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbOIDs == null)
            evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
        return evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbOIDs;
    }

    protected String getSqlForQueryByKey()
    {
        if( evbelix_polling_DynamicSnmpPollingDataSqlForQbKey == null)
            evbelix_polling_DynamicSnmpPollingDataSqlForQbKey = createSqlForQueryByKey();
        return evbelix_polling_DynamicSnmpPollingDataSqlForQbKey;
    }

    protected String getOidOnlySqlForQueryByKey()
    {
        if( evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbKey == null)
            evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
        return evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbKey;
    }

    protected String getSqlForQueryByOID()
    {
        if( evbelix_polling_DynamicSnmpPollingDataSqlForQbOID == null)
            evbelix_polling_DynamicSnmpPollingDataSqlForQbOID = createSqlForQueryByOID();
        return evbelix_polling_DynamicSnmpPollingDataSqlForQbOID;
    }

    protected String getOidOnlySqlForQueryByOID()
    {
        if( evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbOID == null)
            evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
        return evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbOID;
    }

    protected String getSqlForQueryByClass()
    {
        if( evbelix_polling_DynamicSnmpPollingDataSqlForQbClass == null)
            evbelix_polling_DynamicSnmpPollingDataSqlForQbClass = createSqlForQueryByClass();
        return evbelix_polling_DynamicSnmpPollingDataSqlForQbClass;
    }

    protected String getSqlForQueryByClassWOMax()
    {
        if( evbelix_polling_DynamicSnmpPollingDataSqlForQbClassWOMax == null)
            evbelix_polling_DynamicSnmpPollingDataSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
        return evbelix_polling_DynamicSnmpPollingDataSqlForQbClassWOMax;
    }

    protected String getOidOnlySqlForQueryByClass()
    {
        if( evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbClass == null)
            evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
        return evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbClass;
    }

    protected String getOidOnlySqlForQueryByClassWOMax()
    {
        if( evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbClassWOMax == null)
            evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
        return evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbClassWOMax;
    }

    /**
     * Single-bean and multi-bean dangling checks use separate cached strings.
     */
    protected String getCheckDanglingBeanSql()
    {
    	if( evbelix_polling_DynamicSnmpPollingDataCheckDanglingBeanSql == null )
        	evbelix_polling_DynamicSnmpPollingDataCheckDanglingBeanSql = createCheckDanglingBeanSql();
        return evbelix_polling_DynamicSnmpPollingDataCheckDanglingBeanSql;
    }
    
    protected String getCheckDanglingBeansSql()
    {
    	if( evbelix_polling_DynamicSnmpPollingDataCheckDanglingBeansSql == null )
    		evbelix_polling_DynamicSnmpPollingDataCheckDanglingBeansSql = createCheckDanglingBeansSql();
		return evbelix_polling_DynamicSnmpPollingDataCheckDanglingBeansSql;
	}
    
    /**
     * Builds a fresh empty list on every call, so this class declares no index entries.
     */
    public java.util.List<com.obviro.core.beangeneration.OWJDBCIndexEntry> getIndexEntries()
	{
		List<com.obviro.core.beangeneration.OWJDBCIndexEntry> _entries = new ArrayList<com.obviro.core.beangeneration.OWJDBCIndexEntry>();

		return _entries;
	}
    
	/**
	 * Returns the same literal that tableName holds.
	 */
	public java.lang.String getOriginalTableName()
	{
		return originalTableName;
	}
	
	/**
	 * Compares references, not contents; both constants come from the same string literal, which
	 * Java interns to a single object, so this returns false.
	 */
	public boolean isTableNameOverridden()
	{
		return originalTableName != tableName;
	}
}
