/*
 * Maps HttpHeartbeatData beans to rows of the evbelix_svc_httphbdata table, building on the
 * inherited polling-data helper. initClassStaticSQL runs once per class and fills static column
 * lists, a select prefix and the insert and update SQL; the accessors for those lists and
 * statements call it first whenever the flag is still false. createObject reads a result row into
 * a bean by advancing a column position, and setParms binds a bean to the same statements in the
 * same column order, so both must stay in step with the lists. String attributes longer than 255
 * characters go through truncString, and when a value is shortened its full text is placed in the
 * caller's bind map. All SQL caches are static and shared by every instance.
 */
package evbelix.polling;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.runtime.IOWBean;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * JDBCHelper
 */
public class HttpHeartbeatDataMSJDBCHelper
	extends HttpPollingDataMSJDBCHelper implements IOWCustomJDBCHelper70 {
	public static final boolean abstractClass = false;
	/**
	 * Returned unchanged by getTableType; the meaning of the value is defined by the framework
	 * that reads it.
	 */
	public static final int tableType = 1;

    /**
     * Per-instance scratch slot that holds the value setParms binds for a string attribute after
     * truncString has run; it is overwritten for each long attribute.
     */
    private String wsoware_polling_HttpHeartbeatData = null;

	/**
	 * Guards initClassStaticSQL: it is tested before building and is set to TRUE only after the
	 * insert and update strings have been assigned.
	 */
	private static Boolean  evbelix_polling_HttpHeartbeatDataStaticSQLInitFlag = Boolean.FALSE;

	/**
	 * Per-attribute maximum-length map consulted by getMaxLenByAttrib; initMaxLenMap seeds it with
	 * a single dummy entry.
	 */
	private static TreeMap  mlMapoware_polling_HttpHeartbeatData = new TreeMap();

	public static final String 		tableName="evbelix_svc_httphbdata";
	public static final String 		originalTableName="evbelix_svc_httphbdata";
	public static final String 		collTableName="evbelix_svc_httphbdata_c";

	/**
	 * Filled lazily by getEncryptedAttribList from the superclass list, then reused for every
	 * later call.
	 */
	protected static ArrayList 		evbelix_polling_HttpHeartbeatDataEncAttribList = null;
	/**
	 * Holds only this class's own column, ow_cachevalidtime, and is what getAttribList(false)
	 * returns.
	 */
	public static ArrayList 		evbelix_polling_HttpHeartbeatDataAttribList = null;
    /**
     * Full column order used by the insert statement: oid column, this class's column, inherited
     * polling columns, then common columns.
     */
    public static ArrayList 		evbelix_polling_HttpHeartbeatDataAttribListAll = null;

	/**
	 * Starts with ", " so it can be appended directly after the oid column in the full select
	 * prefix.
	 */
	public static String 			evbelix_polling_HttpHeartbeatDataAttribListSelect=null;
    /**
     * Full select prefix, which ends in " from " so a table name must be appended before it is
     * usable.
     */
    public static String 			evbelix_polling_HttpHeartbeatDataAttribListSelectAll=null;
	public static String 			evbelix_polling_HttpHeartbeatDataInsertStatement=null;
	public static String 			evbelix_polling_HttpHeartbeatDataUpdateStatement=null;

	/**
	 * Lazily built SQL strings, one per statement kind; each is produced once by the matching
	 * inherited create method and then shared by all instances.
	 */
	private static String 			evbelix_polling_HttpHeartbeatDataLockSQLUseOID = null;
	private static String 			evbelix_polling_HttpHeartbeatDataLockSQLUseIn = null;
	private static String 			evbelix_polling_HttpHeartbeatDataLockSQLUseChunk = null;
	private static String 			evbelix_polling_HttpHeartbeatDataUnlockSQLUseOID = null;
	private static String 			evbelix_polling_HttpHeartbeatDataUnlockSQLUseIN = null;
	private static String 			evbelix_polling_HttpHeartbeatDataUnlockSQLUseChunk = null;

	private static String 			evbelix_polling_HttpHeartbeatDataDeleteSQLUseOID = null;
	private static String 			evbelix_polling_HttpHeartbeatDataDeleteSQLUseIN = null;
	private static String 			evbelix_polling_HttpHeartbeatDataDeleteSQLUseChunk = null;
	private static String 			evbelix_polling_HttpHeartbeatDataSelForUpdUseOID = null;
	private static String 			evbelix_polling_HttpHeartbeatDataSelForUpdUseKey = null;
	private static String 			evbelix_polling_HttpHeartbeatDataSelForUpdUseKeyAck = null;
	private static String 			evbelix_polling_HttpHeartbeatDataSelForUpdUseIN = null;
	private static String 			evbelix_polling_HttpHeartbeatDataSelForUpdUseChunk = null;

	/**
	 * Query-by-OID, key and class SQL caches, each with an OID-only variant, filled on first use
	 * by the getters below.
	 */
	private static String			evbelix_polling_HttpHeartbeatDataSqlForQbOIDs = null;
	private static String			evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbOIDs = null;
	private static String			evbelix_polling_HttpHeartbeatDataSqlForQbKey = null;
	private static String			evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbKey = null;
	private static String			evbelix_polling_HttpHeartbeatDataSqlForQbOID = null;
	private static String			evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbOID = null;
	private static String			evbelix_polling_HttpHeartbeatDataSqlForQbClass = null;
	private static String			evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbClass = null;
	private static String			evbelix_polling_HttpHeartbeatDataSqlForQbClassWOMax = null;
	private static String			evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbClassWOMax = null;

	/**
	 * Caches for the single-bean and multi-bean dangling checks, filled by getCheckDanglingBeanSql
	 * and getCheckDanglingBeansSql.
	 */
	private static String			evbelix_polling_HttpHeartbeatDataCheckDanglingBeanSql = null;
	private static String			evbelix_polling_HttpHeartbeatDataCheckDanglingBeansSql = null;

	/* Constructors	*/
	public HttpHeartbeatDataMSJDBCHelper()	{
		// The no-argument constructor delegates to the locking-type constructor with 768, so it
		// also gets the default base table name.
		this(768);
	}
	/* Constructors	*/
	public HttpHeartbeatDataMSJDBCHelper( boolean pInitialize ) {
		// Passes the initialize choice straight to the superclass and does not set
		// baseJDBCTableName here.
		super(pInitialize);
	}
	public HttpHeartbeatDataMSJDBCHelper( int pLockingType )	{
		super(pLockingType);
		// Sets the base table name only when the superclass constructor left it null, so a name
		// already assigned there is kept.
		if( baseJDBCTableName == null )
			baseJDBCTableName = "evbelix_svc_httphbdata";
	}

	/**
	 * Builds every static list and statement for this class once; repeated calls return at the
	 * flag check.
	 */
	protected synchronized void initClassStaticSQL() {
		synchronized (evbelix_polling_HttpHeartbeatDataStaticSQLInitFlag){
			if( evbelix_polling_HttpHeartbeatDataStaticSQLInitFlag.booleanValue())
				return;
			// The inherited polling lists read below are filled by the superclass initializer, so
			// it must run first or those lists would be null and their columns dropped.
			if( !super.isClassStaticInitialized() )
				super.initClassStaticSQL();

			OWAttributeValuePair _avp = null;

			/* Create AllAttribsList, related sql for evbelix.polling.HttpHeartbeatData */
			evbelix_polling_HttpHeartbeatDataAttribListAll = new ArrayList(0);
			evbelix_polling_HttpHeartbeatDataAttribListSelectAll="";
			evbelix_polling_HttpHeartbeatDataInsertStatement = "";
			evbelix_polling_HttpHeartbeatDataUpdateStatement = "";

			/* Add the Obj specific OID column and update the Select statement	*/
			String _oidCol = "evbelix_svc_httphbdata_oid";

			// The oid column always comes first, which is why createObject reads the oid before
			// any attribute and setParms binds it first for a new instance.
			_avp = new OWAttributeValuePair(_oidCol , "VARCHAR");
			evbelix_polling_HttpHeartbeatDataAttribListAll.add(_avp);

			evbelix_polling_HttpHeartbeatDataAttribListSelectAll = "Select " + _oidCol;

			/* Then add all the attributes belonging to the ++Header class+ */	
			evbelix_polling_HttpHeartbeatDataAttribList = new ArrayList( 5);
			// ow_cachevalidtime is the only column this class declares itself, so
			// getAttribsCount(false) returns 1.
			_avp= new OWAttributeValuePair("ow_cachevalidtime","BIGINT");
			evbelix_polling_HttpHeartbeatDataAttribList.add(_avp);
			evbelix_polling_HttpHeartbeatDataAttribListSelect = ", ow_cachevalidtime";
			evbelix_polling_HttpHeartbeatDataAttribListAll.addAll(evbelix_polling_HttpHeartbeatDataAttribList);
			evbelix_polling_HttpHeartbeatDataAttribListSelectAll += evbelix_polling_HttpHeartbeatDataAttribListSelect;

			/* Then add all the columns belonging to the super class	*/
			StringBuffer _b3 = new StringBuffer(200);
			// Each inherited list is added only when non-null; the columns of a list that is still
			// null would be absent from both the select and the insert.
			if( evbelix_polling_HttpPollingDataAttribList != null ) {
				evbelix_polling_HttpHeartbeatDataAttribListAll.addAll(evbelix_polling_HttpPollingDataAttribList);
				_b3.append(evbelix_polling_HttpPollingDataAttribListSelect);
			}
			if( evbelix_polling_PollingDataAttribList != null ) {
				evbelix_polling_HttpHeartbeatDataAttribListAll.addAll(evbelix_polling_PollingDataAttribList);
				_b3.append(evbelix_polling_PollingDataAttribListSelect);
			}

			// Example result so far: "Select evbelix_svc_httphbdata_oid, ow_cachevalidtime"
			// followed by the HttpPollingData and PollingData select fragments.
			evbelix_polling_HttpHeartbeatDataAttribListSelectAll += _b3.toString();

			/* Then add the common columns   */
			evbelix_polling_HttpHeartbeatDataAttribListAll.addAll(commonAttribList);
			// Common columns come last in both the list and the select, matching createObject,
			// which hands the remaining positions to setCommonAttribsIntoOWBean.
			evbelix_polling_HttpHeartbeatDataAttribListSelectAll  += commonAttribListForSelect + " from ";

			/** ***************************************************************
			*		Create Insert/Update statement
			****************************************************************/
			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);
			_insBuf.append("Insert into ");
			_insBuf.append("evbelix_svc_httphbdata");
			_insBuf.append("(");

			_updBuf.append("Update ");
			_updBuf.append("evbelix_svc_httphbdata");
			_updBuf.append(" Set ");

			// The seq and oid columns are written on insert but left out of the update's Set
			// clause; the oid appears instead in the where clause.
			String _seqAttribName = "evbelix_svc_httphbdata_seq";
			String _oidAttribName = "evbelix_svc_httphbdata_oid";
			boolean _first = true, _addSeparator = false;

			Iterator _it = evbelix_polling_HttpHeartbeatDataAttribListAll.iterator();
			// The insert takes every column in list order, while the update skips seq and oid and
			// uses _addSeparator so that no comma comes before its first assignment.
			while( _it.hasNext() ) {
				if( _first )
					_first = false;
				else
					_insBuf.append(", ");

				_avp = (OWAttributeValuePair)_it.next();
				_insBuf.append(_avp.getAttributeName());

				if( !_avp.getAttributeName().equals(_seqAttribName) &&
					!_avp.getAttributeName().equals(_oidAttribName) ) {
					if( _addSeparator )
						_updBuf.append(", ");
					else
						_addSeparator = true;

					_updBuf.append(_avp.getAttributeName()).append(" = ?");
				}
			}
			_insBuf.append(") values (");

			_first = true;
			// Emits exactly one placeholder per column; with N columns the result is "values (?,
			// ?, …)" with N question marks, matching the N names above.
			for(int i=0; i<evbelix_polling_HttpHeartbeatDataAttribListAll.size(); i++){
				if( _first )
					_first = false;
				else
					_insBuf.append(", ");

				_insBuf.append("?");
			}
			_insBuf.append(")");

			// Example result: "Update evbelix_svc_httphbdata Set ow_cachevalidtime = ?, ... where
			// evbelix_svc_httphbdata_oid = ?", so the oid is the last value setParms binds for an
			// update.
			_updBuf.append(" where ");
			_updBuf.append("evbelix_svc_httphbdata");
			_updBuf.append("_oid = ?");

			evbelix_polling_HttpHeartbeatDataInsertStatement = _insBuf.toString();

			evbelix_polling_HttpHeartbeatDataUpdateStatement = _updBuf.toString();

			// Set last, so isClassStaticInitialized reports true only after both statement strings
			// exist.
			evbelix_polling_HttpHeartbeatDataStaticSQLInitFlag = Boolean.TRUE;
		}
	}

	/**
	 * Returns the constant table name and ignores baseJDBCTableName.
	 */
	public String getJDBCTableName(){
		return tableName;
	}
	public String getJDBCCollTableName(){
		return collTableName;
	}

	/**
	 * Appends this table after whatever the superclass returns, giving an ancestor-first list of
	 * tables; a null result from the superclass becomes a new list.
	 */
	public ArrayList getJDBCTableNames(){
		ArrayList _superList = super.getJDBCTableNames();
		if( _superList == null )
			_superList = new ArrayList();

		_superList.add(tableName);
		return _superList;
	}

	public boolean isAbstract(){
		return abstractClass;
	}

	public boolean isNoTableClass(){
		return false;
	}

	public boolean isBOMCompatible(){
		return true;
	}

	public int getTableType(){
		return tableType;
	}

	/**
	 * Fills a bean from the current row of pRS, starting after column pPos, and returns it; the
	 * read order must match the full select column order.
	 */
	public Object createObject( Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry )
		throws Exception{
		String 		_tmpStr = null;

		// In OID-only mode the row holds just the oid in column 1, so only an OWOID is built and
		// no bean is created.
		if( !pRtnObj )
		   return (new OWOID(pRS.getString(1)));

		HttpHeartbeatData 	_aBean = null;

		// A freshly created bean restarts reading at column 1; a bean passed in continues from the
		// caller's position, so the caller must already have consumed its own columns.
		if( pOWBean == null ){
			_aBean = (HttpHeartbeatData)OWUtility.newInstance("evbelix.polling.HttpHeartbeatData");
			pPos = 0;
		}else
			_aBean = (HttpHeartbeatData)pOWBean;

		/* Retrieve attributes of the Header Class	*/
		String _oid = null;
		// For an entry read, the oid is the next column and becomes the handle only if the bean
		// has none, so an existing handle is not replaced.
		if( pIsEntry ){
			collTypes = null;
			_aBean.setNeedsData( this, false );
			_oid = pRS.getString(++pPos);
			if( _aBean.getHandle(true) == null )
				_aBean.setHandle( this, new OWOID(_oid));
		}
		// Each ++pPos reads the next column: with a new bean as an entry, the oid is column 1,
		// CacheValidTime column 2, Regex column 3 and so on up to ProtocolData in column 12.
		_aBean.setCacheValidTime( pRS.getLong(++pPos), false, this);

		_aBean.setRegex( pRS.getString(++pPos), false, this);

		_aBean.setURL( pRS.getString(++pPos), false, this);

		_aBean.setCommunicationType( pRS.getString(++pPos), false, this);

		_aBean.setConversionData( pRS.getString(++pPos), false, this);

		_aBean.setConversionID( pRS.getString(++pPos), false, this);

		_aBean.setKey( pRS.getString(++pPos), false, this);

		_aBean.setMask( pRS.getString(++pPos), false, this);

		_aBean.setName( pRS.getString(++pPos), false, this);

		_aBean.setProtocol( pRS.getString(++pPos), false, this);

		_aBean.setProtocolData( pRS.getString(++pPos), false, this);

		// pPos is now the last column read by this method; the common attributes continue from the
		// following column.
		setCommonAttribsIntoOWBean(pRS, _aBean, pPos );

		// After the row is loaded, a keyed bean recomputes its key and the bean is marked as not
		// new, which makes setParms take the update path for it later.
		if( pIsEntry ){
			collTypes = null;
			if( _aBean.isKeyed()) _aBean.updateKEY();
			_aBean.setNewInstance( this, false );
		}
		return( _aBean );
	}

	public String prepareInsertStatement( IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry )
			throws SQLException, Exception {

		// Builds the static SQL on first use; the bean and buffer arguments do not affect the
		// returned insert string.
		if( ! evbelix_polling_HttpHeartbeatDataStaticSQLInitFlag ) initClassStaticSQL();
		return( evbelix_polling_HttpHeartbeatDataInsertStatement );
	}

	public String prepareUpdateStatement( IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry )
			throws SQLException, Exception {

		// Returns the same cached update string for every bean; a bean's oid is bound by setParms,
		// not placed into the SQL.
		if( ! evbelix_polling_HttpHeartbeatDataStaticSQLInitFlag ) initClassStaticSQL();
		return( evbelix_polling_HttpHeartbeatDataUpdateStatement );
	}

	/**
	 * Binds the bean's values starting after parameter index pCount and returns the last index it
	 * used, so a caller can continue binding from there.
	 */
	public int setParms( Connection pConn, IOWBean pOWBean, PreparedStatement pStatement,
						 Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer )
		throws SQLException, Exception {

			int	_count = pCount;

			OWJDBCTreeMapNode _mapNode = null;

			HttpHeartbeatData 	_aBean = (HttpHeartbeatData)pOWBean;

			// A new entry binds its oid first because the insert's first column is the oid; a
			// loaded entry binds it last for the update's where clause.
			if( pIsEntry ){
				if( _aBean.isNewInstance()) {
					pStatement.setString(++_count , _aBean.getHandle().getOID() );
				}
				// The binary and entry flags are cleared first, so after this call the binary flag
				// is true only if some attribute was actually truncated on this pass.
				_aBean.setBinary(false, this );
				_aBean.setOWVectorEntry(false, this );
				_aBean.setOWHashtableEntry(false, this );
			}

			// Example for a loaded entry with pCount 0: CacheValidTime is 1, the ten strings are 2
			// to 11, then the common columns follow and the oid comes last.
			pStatement.setLong(++_count, _aBean.getCacheValidTime() );

			/* If string len > 255;         max_len=255 */
			if( _aBean.getRegex() != null && _aBean.getRegex().length() > 255 ) {
				wsoware_polling_HttpHeartbeatData=truncString("Regex", _aBean.getRegex());
				/* If truncation happened  */
				if(wsoware_polling_HttpHeartbeatData.length() < _aBean.getRegex().length()) {
					_mapNode=new OWJDBCTreeMapNode("Regex","S","java.lang.String",null,_aBean.getRegex(),false);
					pBindObjects.put("Regex",_mapNode);
					if( !_aBean.hasBinary()) _aBean.setBinary(true, this );
				}
				pStatement.setString(++_count ,wsoware_polling_HttpHeartbeatData);
			}else{
				pStatement.setString(++_count , _aBean.getRegex() );
			}

			/* If string len > 255;         max_len=255 */
			if( _aBean.getURL() != null && _aBean.getURL().length() > 255 ) {
				wsoware_polling_HttpHeartbeatData=truncString("URL", _aBean.getURL());
				/* If truncation happened  */
				if(wsoware_polling_HttpHeartbeatData.length() < _aBean.getURL().length()) {
					_mapNode=new OWJDBCTreeMapNode("URL","S","java.lang.String",null,_aBean.getURL(),false);
					pBindObjects.put("URL",_mapNode);
					if( !_aBean.hasBinary()) _aBean.setBinary(true, this );
				}
				pStatement.setString(++_count ,wsoware_polling_HttpHeartbeatData);
			}else{
				pStatement.setString(++_count , _aBean.getURL() );
			}

			/* If string len > 255;         max_len=255 */
			if( _aBean.getCommunicationType() != null && _aBean.getCommunicationType().length() > 255 ) {
				wsoware_polling_HttpHeartbeatData=truncString("CommunicationType", _aBean.getCommunicationType());
				/* If truncation happened  */
				if(wsoware_polling_HttpHeartbeatData.length() < _aBean.getCommunicationType().length()) {
					_mapNode=new OWJDBCTreeMapNode("CommunicationType","S","java.lang.String",null,_aBean.getCommunicationType(),false);
					pBindObjects.put("CommunicationType",_mapNode);
					if( !_aBean.hasBinary()) _aBean.setBinary(true, this );
				}
				pStatement.setString(++_count ,wsoware_polling_HttpHeartbeatData);
			}else{
				pStatement.setString(++_count , _aBean.getCommunicationType() );
			}

			/* If string len > 255;         max_len=255 */
			if( _aBean.getConversionData() != null && _aBean.getConversionData().length() > 255 ) {
				wsoware_polling_HttpHeartbeatData=truncString("ConversionData", _aBean.getConversionData());
				/* If truncation happened  */
				if(wsoware_polling_HttpHeartbeatData.length() < _aBean.getConversionData().length()) {
					_mapNode=new OWJDBCTreeMapNode("ConversionData","S","java.lang.String",null,_aBean.getConversionData(),false);
					pBindObjects.put("ConversionData",_mapNode);
					if( !_aBean.hasBinary()) _aBean.setBinary(true, this );
				}
				pStatement.setString(++_count ,wsoware_polling_HttpHeartbeatData);
			}else{
				pStatement.setString(++_count , _aBean.getConversionData() );
			}

			/* If string len > 255;         max_len=255 */
			if( _aBean.getConversionID() != null && _aBean.getConversionID().length() > 255 ) {
				wsoware_polling_HttpHeartbeatData=truncString("ConversionID", _aBean.getConversionID());
				/* If truncation happened  */
				if(wsoware_polling_HttpHeartbeatData.length() < _aBean.getConversionID().length()) {
					_mapNode=new OWJDBCTreeMapNode("ConversionID","S","java.lang.String",null,_aBean.getConversionID(),false);
					pBindObjects.put("ConversionID",_mapNode);
					if( !_aBean.hasBinary()) _aBean.setBinary(true, this );
				}
				pStatement.setString(++_count ,wsoware_polling_HttpHeartbeatData);
			}else{
				pStatement.setString(++_count , _aBean.getConversionID() );
			}

			/* If string len > 255;         max_len=255 */
			if( _aBean.getKey() != null && _aBean.getKey().length() > 255 ) {
				wsoware_polling_HttpHeartbeatData=truncString("Key", _aBean.getKey());
				/* If truncation happened  */
				if(wsoware_polling_HttpHeartbeatData.length() < _aBean.getKey().length()) {
					_mapNode=new OWJDBCTreeMapNode("Key","S","java.lang.String",null,_aBean.getKey(),false);
					pBindObjects.put("Key",_mapNode);
					if( !_aBean.hasBinary()) _aBean.setBinary(true, this );
				}
				pStatement.setString(++_count ,wsoware_polling_HttpHeartbeatData);
			}else{
				pStatement.setString(++_count , _aBean.getKey() );
			}

			/* If string len > 255;         max_len=255 */
			if( _aBean.getMask() != null && _aBean.getMask().length() > 255 ) {
				wsoware_polling_HttpHeartbeatData=truncString("Mask", _aBean.getMask());
				/* If truncation happened  */
				if(wsoware_polling_HttpHeartbeatData.length() < _aBean.getMask().length()) {
					_mapNode=new OWJDBCTreeMapNode("Mask","S","java.lang.String",null,_aBean.getMask(),false);
					pBindObjects.put("Mask",_mapNode);
					if( !_aBean.hasBinary()) _aBean.setBinary(true, this );
				}
				pStatement.setString(++_count ,wsoware_polling_HttpHeartbeatData);
			}else{
				pStatement.setString(++_count , _aBean.getMask() );
			}

			/* If string len > 255;         max_len=255 */
			if( _aBean.getName() != null && _aBean.getName().length() > 255 ) {
				wsoware_polling_HttpHeartbeatData=truncString("Name", _aBean.getName());
				/* If truncation happened  */
				if(wsoware_polling_HttpHeartbeatData.length() < _aBean.getName().length()) {
					_mapNode=new OWJDBCTreeMapNode("Name","S","java.lang.String",null,_aBean.getName(),false);
					pBindObjects.put("Name",_mapNode);
					if( !_aBean.hasBinary()) _aBean.setBinary(true, this );
				}
				pStatement.setString(++_count ,wsoware_polling_HttpHeartbeatData);
			}else{
				pStatement.setString(++_count , _aBean.getName() );
			}

			/* If string len > 255;         max_len=255 */
			if( _aBean.getProtocol() != null && _aBean.getProtocol().length() > 255 ) {
				wsoware_polling_HttpHeartbeatData=truncString("Protocol", _aBean.getProtocol());
				/* If truncation happened  */
				if(wsoware_polling_HttpHeartbeatData.length() < _aBean.getProtocol().length()) {
					_mapNode=new OWJDBCTreeMapNode("Protocol","S","java.lang.String",null,_aBean.getProtocol(),false);
					pBindObjects.put("Protocol",_mapNode);
					if( !_aBean.hasBinary()) _aBean.setBinary(true, this );
				}
				pStatement.setString(++_count ,wsoware_polling_HttpHeartbeatData);
			}else{
				pStatement.setString(++_count , _aBean.getProtocol() );
			}

			/* If string len > 255;         max_len=255 */
			if( _aBean.getProtocolData() != null && _aBean.getProtocolData().length() > 255 ) {
				wsoware_polling_HttpHeartbeatData=truncString("ProtocolData", _aBean.getProtocolData());
				/* If truncation happened  */
				if(wsoware_polling_HttpHeartbeatData.length() < _aBean.getProtocolData().length()) {
					_mapNode=new OWJDBCTreeMapNode("ProtocolData","S","java.lang.String",null,_aBean.getProtocolData(),false);
					pBindObjects.put("ProtocolData",_mapNode);
					if( !_aBean.hasBinary()) _aBean.setBinary(true, this );
				}
				pStatement.setString(++_count ,wsoware_polling_HttpHeartbeatData);
			}else{
				pStatement.setString(++_count , _aBean.getProtocolData() );
			}

			// The common columns are bound here only for entries; for a non-entry call the count
			// after ProtocolData is returned.
			if( pIsEntry ){
				if( pOWBean.isNewInstance()){
					setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer );
				}else{
					// For an update, the index returned after the common columns is used so that
					// the oid lands on the final placeholder of the where clause.
					_count=setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
					pStatement.setString(++_count , _aBean.getHandle().getOID() );
				}
			}

			return( _count);
	}

	/**
	 * Reads the flag without building anything; initClassStaticSQL uses the superclass version of
	 * this check to decide whether to initialize the parent first.
	 */
	public boolean isClassStaticInitialized() {
		return( evbelix_polling_HttpHeartbeatDataStaticSQLInitFlag.booleanValue() );
	}

	/**
	 * pEntry true gives the full column list including oid, inherited and common columns; false
	 * gives only this class's single column.
	 */
	public ArrayList getAttribList(boolean pEntry) {
		if( ! evbelix_polling_HttpHeartbeatDataStaticSQLInitFlag ) initClassStaticSQL();
		if( pEntry )
			return (evbelix_polling_HttpHeartbeatDataAttribListAll);
		else
			return (evbelix_polling_HttpHeartbeatDataAttribList);
	}

	/**
	 * Example: getAttribsCount(false) is 1, and getAttribsCount(true) is that 1 plus the oid, the
	 * inherited polling columns and the common columns.
	 */
	public int getAttribsCount(boolean pEntry) {
		if( ! evbelix_polling_HttpHeartbeatDataStaticSQLInitFlag ) initClassStaticSQL();
		if( pEntry ){
			return evbelix_polling_HttpHeartbeatDataAttribListAll.size();
		}else{
			return evbelix_polling_HttpHeartbeatDataAttribList.size();
		}
	}

	/**
	 * The entry form is the full select prefix ending in " from "; the non-entry form is only ",
	 * ow_cachevalidtime".
	 */
	public String getAttribListForSelect(boolean pEntry){
		if( ! evbelix_polling_HttpHeartbeatDataStaticSQLInitFlag ) initClassStaticSQL();
		if( pEntry )
			return evbelix_polling_HttpHeartbeatDataAttribListSelectAll;
		else
			return evbelix_polling_HttpHeartbeatDataAttribListSelect;
	}

	/**
	 * 返回加密属性列表
	 */
	public ArrayList getEncryptedAttribList(){
		// Built once under the class lock by copying the superclass list; this class adds no
		// encrypted attributes of its own.
		synchronized(HttpHeartbeatDataMSJDBCHelper.class){
			if( evbelix_polling_HttpHeartbeatDataEncAttribList == null ){
				ArrayList _encList = new ArrayList(10);
				_encList.addAll(super.getEncryptedAttribList());
				evbelix_polling_HttpHeartbeatDataEncAttribList = _encList;
			}
			return evbelix_polling_HttpHeartbeatDataEncAttribList;
		}
	}

	/**
	 * Seeds only a dummy entry with value 0, so the map is non-empty afterwards and is not seeded
	 * again; no real attribute gets a limit here.
	 */
	public static void initMaxLenMap()    {
		if( mlMapoware_polling_HttpHeartbeatData.size() > 0 )
			return;
		synchronized(mlMapoware_polling_HttpHeartbeatData){
			mlMapoware_polling_HttpHeartbeatData.put(MAX_LEN_MAP_DUMMY,new Integer(0));
		}
	}

	/**
	 * Looks up a per-attribute limit here first and falls back to the superclass for any name not
	 * in the map, which, apart from the dummy key, is every name.
	 */
	protected int getMaxLenByAttrib( String pName ){

		if( mlMapoware_polling_HttpHeartbeatData.size() == 0 ) initMaxLenMap();
		Object _maxLen = mlMapoware_polling_HttpHeartbeatData.get(pName);
		if( _maxLen == null )
			return( super.getMaxLenByAttrib(pName) );
		else
			return( ((Integer)_maxLen).intValue() );
	}

	/**
	 * The lock, unlock, delete and select-for-update getters below all follow one pattern: build
	 * with the inherited create method on first call, then return the static copy.
	 */
	protected String getLockByTableSQLUseOID(){
		if( evbelix_polling_HttpHeartbeatDataLockSQLUseOID == null ){
			evbelix_polling_HttpHeartbeatDataLockSQLUseOID = createLockByTableSQLUseOID();
		}
		return evbelix_polling_HttpHeartbeatDataLockSQLUseOID;
	}

	protected String getLockByTableSQLUseIN(){
		if( evbelix_polling_HttpHeartbeatDataLockSQLUseIn == null ){
			evbelix_polling_HttpHeartbeatDataLockSQLUseIn = createLockByTableSQLUseIN();
		}
		return evbelix_polling_HttpHeartbeatDataLockSQLUseIn;
	}

	protected String getLockByTableSQLUseChunk(){
		if( evbelix_polling_HttpHeartbeatDataLockSQLUseChunk == null ){
			evbelix_polling_HttpHeartbeatDataLockSQLUseChunk = createLockByTableSQLUseChunk();
		}
		return evbelix_polling_HttpHeartbeatDataLockSQLUseChunk;
	}

	/**
	 * Unlock SQL in the OID, IN and chunk forms is cached the same way as the lock SQL.
	 */
	protected String getUnLockByTableSQLUseOID(){
		if( evbelix_polling_HttpHeartbeatDataUnlockSQLUseOID == null ){
			evbelix_polling_HttpHeartbeatDataUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		}
		return evbelix_polling_HttpHeartbeatDataUnlockSQLUseOID;
	}

	protected String getUnLockByTableSQLUseIN(){
		if( evbelix_polling_HttpHeartbeatDataUnlockSQLUseIN == null ){
			evbelix_polling_HttpHeartbeatDataUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		}
		return evbelix_polling_HttpHeartbeatDataUnlockSQLUseIN;
	}

	protected String getUnLockByTableSQLUseChunk(){
		if( evbelix_polling_HttpHeartbeatDataUnlockSQLUseChunk == null ){
			evbelix_polling_HttpHeartbeatDataUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		}
		return evbelix_polling_HttpHeartbeatDataUnlockSQLUseChunk;
	}

	/**
	 * Delete SQL in its three forms is cached in the same lazy way.
	 */
	protected String getDeleteByTableSQLUseOID(){
		if( evbelix_polling_HttpHeartbeatDataDeleteSQLUseOID == null ){
			evbelix_polling_HttpHeartbeatDataDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		}
		return evbelix_polling_HttpHeartbeatDataDeleteSQLUseOID;
	}

	protected String getDeleteByTableSQLUseIN(){
		if( evbelix_polling_HttpHeartbeatDataDeleteSQLUseIN == null ){
			evbelix_polling_HttpHeartbeatDataDeleteSQLUseIN = createDeleteByTableSQLUseIN();
		}
		return evbelix_polling_HttpHeartbeatDataDeleteSQLUseIN;
	}

	protected String getDeleteByTableSQLUseChunk(){
		if( evbelix_polling_HttpHeartbeatDataDeleteSQLUseChunk == null ){
			evbelix_polling_HttpHeartbeatDataDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		}
		return evbelix_polling_HttpHeartbeatDataDeleteSQLUseChunk;
    }

    /**
     * Select-for-update SQL by OID, IN, chunk and key is cached in the same way; the key-ack field
     * declared above is not filled by these getters.
     */
    protected String getSelForUpdByTblUseOIDSQL(){
		if( evbelix_polling_HttpHeartbeatDataSelForUpdUseOID == null ){
			evbelix_polling_HttpHeartbeatDataSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		}
		return evbelix_polling_HttpHeartbeatDataSelForUpdUseOID;
    }

    protected String getSelForUpdByTblUseINSQL(){
		if( evbelix_polling_HttpHeartbeatDataSelForUpdUseIN == null ){
			evbelix_polling_HttpHeartbeatDataSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		}
		return evbelix_polling_HttpHeartbeatDataSelForUpdUseIN;
	}

    protected String getSelForUpdByTblUseChunkSQL(){
		if( evbelix_polling_HttpHeartbeatDataSelForUpdUseChunk == null ){
			evbelix_polling_HttpHeartbeatDataSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		}
		return evbelix_polling_HttpHeartbeatDataSelForUpdUseChunk;
	}

	protected String getSelForUpdByTblUseKeySQL(){
		if( evbelix_polling_HttpHeartbeatDataSelForUpdUseKey == null ){
			evbelix_polling_HttpHeartbeatDataSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		}
		return evbelix_polling_HttpHeartbeatDataSelForUpdUseKey;
	}

	/**
	 * The query SQL getters below each cache the result of the inherited create method of the same
	 * name on first use.
	 */
	protected String getSqlForQueryByOIDsInBatchOf100(){
		if( evbelix_polling_HttpHeartbeatDataSqlForQbOIDs == null ){
			evbelix_polling_HttpHeartbeatDataSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		}
		return evbelix_polling_HttpHeartbeatDataSqlForQbOIDs;
	}

	protected String getOIDSqlForQueryByOIDsInBatchOf100(){
		if( evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbOIDs == null ){
			evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		}
		return evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbOIDs;
	}

	protected String getSqlForQueryByKey(){
		if( evbelix_polling_HttpHeartbeatDataSqlForQbKey == null ){
			evbelix_polling_HttpHeartbeatDataSqlForQbKey = createSqlForQueryByKey();
		}
		return evbelix_polling_HttpHeartbeatDataSqlForQbKey;
	}

	protected String getOidOnlySqlForQueryByKey(){
		if( evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbKey == null ){
			evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		}
		return evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbKey;
	}

	protected String getSqlForQueryByOID(){
		if( evbelix_polling_HttpHeartbeatDataSqlForQbOID == null ){
			evbelix_polling_HttpHeartbeatDataSqlForQbOID = createSqlForQueryByOID();
		}
		return evbelix_polling_HttpHeartbeatDataSqlForQbOID;
	}

	protected String getOidOnlySqlForQueryByOID(){
		if( evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbOID == null ){
			evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		}
		return evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbOID;
	}

	/**
	 * Query-by-class SQL comes in two forms, this one and the WOMax one below, each cached
	 * separately along with its OID-only variant.
	 */
	protected String getSqlForQueryByClass(){
		if( evbelix_polling_HttpHeartbeatDataSqlForQbClass == null ){
			evbelix_polling_HttpHeartbeatDataSqlForQbClass = createSqlForQueryByClass();
		}
		return evbelix_polling_HttpHeartbeatDataSqlForQbClass;
	}

	protected String getSqlForQueryByClassWOMax(){
		if( evbelix_polling_HttpHeartbeatDataSqlForQbClassWOMax == null ){
			evbelix_polling_HttpHeartbeatDataSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		}
		return evbelix_polling_HttpHeartbeatDataSqlForQbClassWOMax;
    }

    protected String getOidOnlySqlForQueryByClass(){
		if( evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbClass == null ){
			evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		}
		return evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbClass;
    }

    protected String getOidOnlySqlForQueryByClassWOMax(){
		if( evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbClassWOMax == null ){
			evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		}
		return evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbClassWOMax;
	}

	/**
	 * Dangling-bean check SQL, for one bean and for many, is cached in the same way.
	 */
	protected String getCheckDanglingBeanSql(){
		if( evbelix_polling_HttpHeartbeatDataCheckDanglingBeanSql == null ){
			evbelix_polling_HttpHeartbeatDataCheckDanglingBeanSql = createCheckDanglingBeanSql();
		}
		return evbelix_polling_HttpHeartbeatDataCheckDanglingBeanSql;
	}

	protected String getCheckDanglingBeansSql(){
		if( evbelix_polling_HttpHeartbeatDataCheckDanglingBeansSql == null ){
			evbelix_polling_HttpHeartbeatDataCheckDanglingBeansSql = createCheckDanglingBeansSql();
		}
		return evbelix_polling_HttpHeartbeatDataCheckDanglingBeansSql;
	}

	/***
	 * 索引列表（本表无索引）
	 */
	public List<OWJDBCIndexEntry> getIndexEntries() {
        // Returns a new empty list on each call, so a caller that adds entries to it affects no
        // other caller.
        List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();

		return( _entries);
	}

    /***
     * 原始表名
     */
    public String getOriginalTableName(){
        // Same value as tableName, which is consistent with isTableNameOverridden always returning
        // false.
        return( originalTableName );
    }

    /***
     * 表名是否被覆盖
     */
    public boolean isTableNameOverridden(){
        return( false );
    }

}
