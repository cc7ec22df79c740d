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
 * IcmpHeartbeatData JDBC Helper class.
 * Maps the persistent class IcmpHeartbeatData to its database table.
 */

public class IcmpHeartbeatDataMSJDBCHelper extends PollingDataMSJDBCHelper 
	implements IOWCustomJDBCHelper70 { 
	
	public static final boolean	abstractClass = false;		//Framework uses this value to exclude abstract classes
	public static final int	tableType		= 0x01;			//Either MASTER_TABLE or SECONDARY_TABLE
	
	//temporary variable for catching truncString cut strings.
	private String wsoware_polling_IcmpHeartbeatData = null;

	/**
	 * Flag telling whether the class level static SQL has been initialized.
	*/
	private static Boolean evbelix_polling_IcmpHeartbeatDataStaticSQLInitFlag = Boolean.FALSE;

	private static TreeMap mlMapoware_polling_IcmpHeartbeatData = new TreeMap();

	public static final String tableName = "evbelix_svc_icmphbdata";
	public static final String originalTableName = "evbelix_svc_icmphbdata";
	public static final String collTableName = "evbelix_svc_icmphbdata_c";

	protected static ArrayList evbelix_polling_IcmpHeartbeatDataEncAttribList = null;
	public static ArrayList evbelix_polling_IcmpHeartbeatDataAttribList = null;
	public static ArrayList evbelix_polling_IcmpHeartbeatDataAttribListAll = null;

	public static String evbelix_polling_IcmpHeartbeatDataAttribListSelect = null;
	public static String evbelix_polling_IcmpHeartbeatDataAttribListSelectAll = null;
	public static String	evbelix_polling_IcmpHeartbeatDataInsertStatement = null;
	public static String	evbelix_polling_IcmpHeartbeatDataUpdateStatement = null;


	private static String	evbelix_polling_IcmpHeartbeatDataLockSQLUseOID = null;
	private static String	evbelix_polling_IcmpHeartbeatDataLockSQLUseIn = null;
	private static String	evbelix_polling_IcmpHeartbeatDataLockSQLUseChunk = null;
	private static String	evbelix_polling_IcmpHeartbeatDataUnlockSQLUseOID = null;
	private static String	evbelix_polling_IcmpHeartbeatDataUnlockSQLUseIN = null;
	private static String	evbelix_polling_IcmpHeartbeatDataUnlockSQLUseChunk = null;
	private static String	evbelix_polling_IcmpHeartbeatDataDeleteSQLUseOID = null;
	private static String	evbelix_polling_IcmpHeartbeatDataDeleteSQLUseIN = null;
	private static String	evbelix_polling_IcmpHeartbeatDataDeleteSQLUseChunk = null;
	private static String	evbelix_polling_IcmpHeartbeatDataSelForUpdUseOID = null;
	private static String	evbelix_polling_IcmpHeartbeatDataSelForUpdUseKey = null;
	private static String	evbelix_polling_IcmpHeartbeatDataSelForUpdUseKeyAck = null;
	private static String	evbelix_polling_IcmpHeartbeatDataSelForUpdUseIN = null;
	private static String	evbelix_polling_IcmpHeartbeatDataSelForUpdUseChunk = null;
	private static String	evbelix_polling_IcmpHeartbeatDataSqlForQbOIDs = null;
	private static String	evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbOIDs = null;
	private static String	evbelix_polling_IcmpHeartbeatDataSqlForQbKey = null;
	private static String	evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbKey = null;
	private static String	evbelix_polling_IcmpHeartbeatDataSqlForQbOID = null;
	private static String	evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbOID = null;
	private static String	evbelix_polling_IcmpHeartbeatDataSqlForQbClass = null;
	private static String	evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbClass = null;
	private static String	evbelix_polling_IcmpHeartbeatDataSqlForQbClassWOMax = null;
	private static String	evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbClassWOMax = null;
	private static String	evbelix_polling_IcmpHeartbeatDataCheckDanglingBeanSql = null;
	private static String	evbelix_polling_IcmpHeartbeatDataCheckDanglingBeansSql = null;



	
	/**
	 * Default Constructor required for JDBC helpers.
	 */
	public IcmpHeartbeatDataMSJDBCHelper() {
		// This delegates to the locking-type constructor so that baseJDBCTableName gets filled in.
		this(768);
	} //IcmpHeartbeatData

	/**
	 * This passes the flag straight to the superclass and never sets baseJDBCTableName.
	 */
	public IcmpHeartbeatDataMSJDBCHelper(boolean pInitialize) {
		super(pInitialize);
	}
	
	/**
	 * Optional Constructor for this JDBC helper, taking the locking type.
	 */
	public IcmpHeartbeatDataMSJDBCHelper(int pLockingType) {
		super(pLockingType);
		// A base table name already set is kept; only a null one is replaced.
		if (baseJDBCTableName == null)			//set the abstract basetable name
			baseJDBCTableName = "evbelix_svc_icmphbdata";
	} //IcmpHeartbeatDataMSJDBCHelper


	/**
	 * Allow the super class to get this class's class level static initialization
	 */
	protected synchronized void initClassStaticSQL() {
		// A second call returns at the flag check without rebuilding any lists or statements.
		synchronized (evbelix_polling_IcmpHeartbeatDataStaticSQLInitFlag) {
			if (evbelix_polling_IcmpHeartbeatDataStaticSQLInitFlag.booleanValue())
				return;

			// The parent's static SQL must be built first, because its polling attribute list and
			// select text are read further down.
			if (!super.isClassStaticInitialized())
				super.initClassStaticSQL();

			OWAttributeValuePair _avp = null;
			evbelix_polling_IcmpHeartbeatDataAttribListAll = new ArrayList(0);
			evbelix_polling_IcmpHeartbeatDataAttribListSelectAll = "";

			evbelix_polling_IcmpHeartbeatDataInsertStatement = "";
			evbelix_polling_IcmpHeartbeatDataUpdateStatement = "";

			// Entry attributes (with oid):
			String	_oidCol = "evbelix_svc_icmphbdata_oid";
			
// generate attributes for oid
			_avp = new OWAttributeValuePair( _oidCol, 
					"VARCHAR"); 
			
			evbelix_polling_IcmpHeartbeatDataAttribListAll.add(_avp);
			
			// The oid column comes first in the entry list, so it is the first insert column, and
			// setParms binds the OID first for new instances.
			evbelix_polling_IcmpHeartbeatDataAttribListSelectAll = "Select " + _oidCol;

// generate attributes for cacheValidTime
			evbelix_polling_IcmpHeartbeatDataAttribList = new ArrayList(5);							// Don't use class REF for cachevalidtime
			_avp = new OWAttributeValuePair( "ow_cachevalidtime", 
					"BIGINT"); 
			
			evbelix_polling_IcmpHeartbeatDataAttribList.add(_avp);
			
			evbelix_polling_IcmpHeartbeatDataAttribListSelect = ", ow_cachevalidtime";

			// add singles to Entry
			evbelix_polling_IcmpHeartbeatDataAttribListAll.addAll(evbelix_polling_IcmpHeartbeatDataAttribList);

			// Each select fragment is appended as is and carries its own leading comma. The
			// finished string ends with " from ", leaving the table name and any where clause to
			// be appended.
			evbelix_polling_IcmpHeartbeatDataAttribListSelectAll =
					evbelix_polling_IcmpHeartbeatDataAttribListSelectAll + evbelix_polling_IcmpHeartbeatDataAttribListSelect;

			// add the base polling attributes, if any, to the entry list
			StringBuffer _pollingSelectBuf = new StringBuffer(200);
			// With no parent polling attributes, neither columns nor select text are added. The
			// entry list is then oid, ow_cachevalidtime and the common attributes.
			if (evbelix_polling_PollingDataAttribList != null) {
				evbelix_polling_IcmpHeartbeatDataAttribListAll.addAll(evbelix_polling_PollingDataAttribList);
				_pollingSelectBuf.append(evbelix_polling_PollingDataAttribListSelect);
			} //if

			// add these polling select attribs
			evbelix_polling_IcmpHeartbeatDataAttribListSelectAll =
				evbelix_polling_IcmpHeartbeatDataAttribListSelectAll + _pollingSelectBuf.toString();

			// add the common attributes
			evbelix_polling_IcmpHeartbeatDataAttribListAll.addAll(commonAttribList);
			// add the common select attributes to the entry select list
			evbelix_polling_IcmpHeartbeatDataAttribListSelectAll =
				evbelix_polling_IcmpHeartbeatDataAttribListSelectAll + commonAttribListForSelect + " from ";

			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);
			_insBuf.append("Insert into ");
			_insBuf.append(tableName);
			_insBuf.append("(");

			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");
			
			String	_seqAttribName	= "evbelix_svc_icmphbdata_seq";
			String	_oidAttribName	= "evbelix_svc_icmphbdata_oid";

			boolean _first = true;
			boolean _addSeparator = false;
			
			
			
			// Both statements are built in one pass. Insert takes every column. Update skips the
			// seq and oid columns, which is why it keeps its own separator flag: a skipped column
			// must not leave a stray comma.
			Iterator	_it = evbelix_polling_IcmpHeartbeatDataAttribListAll.iterator();
			for ( ; _it.hasNext(); ) {
				if (_first)
					_first = false;
				else
					_insBuf.append(", ");
				
				_avp = (OWAttributeValuePair)_it.next();
				_insBuf.append(_avp.getAttributeName());
				
				// You can't generate an "update blah = ?" for special attribs
				if (_avp.getAttributeName().equals(_seqAttribName) ||
					_avp.getAttributeName().equals(_oidAttribName) )
					continue;
				
				// add comma separator if needed
				if (_addSeparator) // false for first attribute added
					_updBuf.append(", ");
				else
					_addSeparator = true; // true for 2nd and all further attributes added
			
				_updBuf.append(_avp.getAttributeName());
				_updBuf.append(" = ?");
				
			} //for
			
			_insBuf.append(") values (");
			_first = true;
			// There is one "?" per entry column, so the placeholder count always equals the size
			// of the entry list. For example, oid, ow_cachevalidtime, seven polling columns and N
			// common columns give 9 + N placeholders.
			for (int i = 0; i < evbelix_polling_IcmpHeartbeatDataAttribListAll.size(); i++) {
				if (_first)
					_first = false;
				else
					_insBuf.append(", ");
				_insBuf.append("?");
			} //for
			
			_insBuf.append(")");

			// The where column is tableName + "_oid", which matches the oid literal above.
			// Changing one without the other breaks updates.
			_updBuf.append(" where ");
			_updBuf.append(tableName);
			_updBuf.append("_oid = ?");

			evbelix_polling_IcmpHeartbeatDataInsertStatement = _insBuf.toString();
			evbelix_polling_IcmpHeartbeatDataUpdateStatement = _updBuf.toString();

			// The flag is set only after both statements are stored, so the early return never
			// hands out empty strings.
			evbelix_polling_IcmpHeartbeatDataStaticSQLInitFlag = Boolean.TRUE;
		} //synch
	} //initClassStaticSQL

	/**
	 * Method used by framework to get the name that this class maps to in the database.
	 */
	public String getJDBCTableName() {
		return tableName;
	} //getJDBCTableName

	/**
	 * Method used by framework to get the name that this class's collection table maps to in the database.
	 */
	public String getJDBCCollTableName() {
		return collTableName;
	} //getJDBCCollTableName

	/**
	 * Method used by framework to get the all the names that this class and its attributes map to in the database.
	 */
	public ArrayList getJDBCTableNames() {
		// This table is added after the parent's names. A null result from the parent becomes a
		// new list holding only this table.
		ArrayList _superList = super.getJDBCTableNames();
		if (_superList == null)
			_superList = new ArrayList();

		_superList.add(tableName);
		return _superList;
	} //getJDBCTableNames

	/**
	 * We need to know if a class is abstract.
	 */
	public boolean isAbstract() {
		// This is always false, taken from the abstractClass constant.
		return abstractClass;
	} //isAbstract


	/**
	 * This class has its own table.
	 */
	public boolean isNoTableClass() {
		return false;
	} //isNoTableClass


	/**
	 * Method used by framework to determine if BOM attributes are stored in separate tables by DB (false), or
	 * the subclasses are stored in the same table (true).
	 */
	public boolean isBOMCompatible() {
		return true;
	} //isBOMCompatible


	/**
	 * Returns the table type of this class: 1 = master base class, 2 = secondary base class.
	 */
	public int getTableType() {
		return tableType;
	} //getTableType


	/**
	 * Generate Object from the result set.  If pRtnObj is false only the OWOID is materialized,
	 * otherwise the bean's attributes are read from the result set.
	 */
	public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos,
			boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {
			
		// Only column 1 is read here, so an OID-only query must select the oid column first.
		if (!pRtnObj) {
			return new OWOID(pRS.getString(1));
		} //if
		IcmpHeartbeatData _aBean = null;
	
		if (pOWBean == null) {
			_aBean = (IcmpHeartbeatData)OWUtility.newInstance("evbelix.polling.IcmpHeartbeatData");
			// A fresh bean is read from the start of the row, so the prior position is discarded.
			pPos = 0;
		} else
			_aBean = (IcmpHeartbeatData)pOWBean;

		String _tmpStr = null;
		String _oid = null;
		
		if (pIsEntry) {
			this.collTypes = null;

			_aBean.setNeedsData(this, false);			// set needsData() attrib to false

			// pPos is incremented before every read because JDBC columns are 1-based. Starting
			// from 0 gives oid column 1, cacheValidTime 2, CommunicationType 3 and so on up to
			// ProtocolData 10.
			pPos++;
			_oid = pRS.getString(pPos);
			// This may already be set, so only set it if it's not set yet
			if (_aBean.getHandle(true/*safe*/) == null)
				_aBean.setHandle(this, new OWOID(_oid));

		} //if

// generate statement for field cacheValidTime
			pPos++;
			// These reads must follow the exact column order of the select list. Adding, removing
			// or reordering a field here needs the same change in the select and in setParms.
			_aBean.setCacheValidTime(pRS.getLong(pPos), false, this);

// generate statement for field CommunicationType
			pPos++;
			_aBean.setCommunicationType(pRS.getString(pPos), false, this);
		
// generate statement for field ConversionData
			pPos++;
			_aBean.setConversionData(pRS.getString(pPos), false, this);
		
// generate statement for field ConversionID
			pPos++;
			_aBean.setConversionID(pRS.getString(pPos), false, this);
		
// generate statement for field Key
			pPos++;
			_aBean.setKey(pRS.getString(pPos), false, this);
		
// generate statement for field Mask
			pPos++;
			_aBean.setMask(pRS.getString(pPos), false, this);
		
// generate statement for field Name
			pPos++;
			_aBean.setName(pRS.getString(pPos), false, this);
		
// generate statement for field Protocol
			pPos++;
			_aBean.setProtocol(pRS.getString(pPos), false, this);
		
// generate statement for field ProtocolData
			pPos++;
			_aBean.setProtocolData(pRS.getString(pPos), false, this);
		

		// pPos is passed as the last column consumed, so the common attributes are read from the
		// columns that follow it.
		setCommonAttribsIntoOWBean(pRS, _aBean , pPos);
	
		// The key is refreshed only after every field is loaded, because any of them may feed it.
		if (pIsEntry) {
			this.collTypes = null;
			// the key may not be set, now that we can have any key to be changed
			if (_aBean.isKeyed())
				_aBean.updateKEY();
			
			// everything's set now - mark the bean as no longer new
			_aBean.setNewInstance(this, false);
		} //if 

		return _aBean;
	} //createObject(2)


	/**
	 * Method to prepare the INSERT statement for SQL.
	 */
	public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws java.sql.SQLException, Exception {
		// The Boolean flag is auto-unboxed here; the statement is built on first use and the same
		// string is returned afterwards.
		if (!evbelix_polling_IcmpHeartbeatDataStaticSQLInitFlag) {
			initClassStaticSQL();
		} //if
		
		return evbelix_polling_IcmpHeartbeatDataInsertStatement;
	} //prepareInsertStatement


	/**
	 * Method to prepare the UPDATE statement for SQL
	 */
	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
		throws java.sql.SQLException, Exception {
		if (!evbelix_polling_IcmpHeartbeatDataStaticSQLInitFlag) {
			initClassStaticSQL();
		} //if
		return evbelix_polling_IcmpHeartbeatDataUpdateStatement;
	} //prepareUpdateStatement



	/**
	 * Method to prepare the SQL statement attributes
	 */
	public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement,
			Date pDate, String pUserID, String pSessionID, boolean pIsEntry, 
			int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
				throws java.sql.SQLException, Exception {

		// Parameters continue from the count already bound by the caller. The value returned is
		// the last index used.
		int _count = pCount;		// Start with the superclass's parm count
		OWJDBCTreeMapNode _mapNode = null;	// used for bind objects

		IcmpHeartbeatData _aBean = (IcmpHeartbeatData)pOWBean;
	
		if (pIsEntry) {
			// new instances get their OID as the first insert parameter
			if (_aBean.isNewInstance()) {
				// The OID is bound only for new instances, matching the oid column that heads the
				// insert list. Updates leave it out, since their SET list skips oid.
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			} //if
			// Reset the binary flags; the binary flag is set again below if an attribute needs it
			_aBean.setBinary(false, this);
			_aBean.setOWVectorEntry(false, this);
			_aBean.setOWHashtableEntry(false, this);

		}

		
// generate statement for field cacheValidTime
		_count++;
		pStatement.setLong(_count, _aBean.getCacheValidTime());

// generate statement for field CommunicationType
		_count++;
			// Values of at most 255 characters, or null, are bound unchanged.
			if (_aBean.getCommunicationType() != null && 
				_aBean.getCommunicationType().length() > 255) {

				wsoware_polling_IcmpHeartbeatData = truncString("CommunicationType", 
						_aBean.getCommunicationType());
				// The full value is recorded only when truncString actually shortened it. It goes
				// into pBindObjects keyed by attribute name with type "S", and the bean is flagged
				// binary. For example, a 300-character Name binds the truncated text here while
				// the map keeps all 300 characters.
				if (wsoware_polling_IcmpHeartbeatData.length() < _aBean.getCommunicationType().length()) {
					_mapNode = new OWJDBCTreeMapNode( "CommunicationType", "S", "java.lang.String", null,
							_aBean.getCommunicationType(), false);
					pBindObjects.put( "CommunicationType", _mapNode);
					if (!_aBean.hasBinary())
						_aBean.setBinary(true, this);
				} //if
				// The statement always gets the truncated text. The full text is available only
				// through pBindObjects.
				pStatement.setString(_count, wsoware_polling_IcmpHeartbeatData);
			} else {
				pStatement.setString(_count, _aBean.getCommunicationType());
			} //if/else


// generate statement for field ConversionData
		_count++;
			if (_aBean.getConversionData() != null && 
				_aBean.getConversionData().length() > 255) {

				wsoware_polling_IcmpHeartbeatData = truncString("ConversionData", 
						_aBean.getConversionData());
				if (wsoware_polling_IcmpHeartbeatData.length() < _aBean.getConversionData().length()) {
					_mapNode = new OWJDBCTreeMapNode( "ConversionData", "S", "java.lang.String", null,
							_aBean.getConversionData(), false);
					pBindObjects.put( "ConversionData", _mapNode);
					if (!_aBean.hasBinary())
						_aBean.setBinary(true, this);
				} //if
				pStatement.setString(_count, wsoware_polling_IcmpHeartbeatData);
			} else {
				pStatement.setString(_count, _aBean.getConversionData());
			} //if/else


// generate statement for field ConversionID
		_count++;
			if (_aBean.getConversionID() != null && 
				_aBean.getConversionID().length() > 255) {

				wsoware_polling_IcmpHeartbeatData = truncString("ConversionID", 
						_aBean.getConversionID());
				if (wsoware_polling_IcmpHeartbeatData.length() < _aBean.getConversionID().length()) {
					_mapNode = new OWJDBCTreeMapNode( "ConversionID", "S", "java.lang.String", null,
							_aBean.getConversionID(), false);
					pBindObjects.put( "ConversionID", _mapNode);
					if (!_aBean.hasBinary())
						_aBean.setBinary(true, this);
				} //if
				pStatement.setString(_count, wsoware_polling_IcmpHeartbeatData);
			} else {
				pStatement.setString(_count, _aBean.getConversionID());
			} //if/else


// generate statement for field Key
		_count++;
			if (_aBean.getKey() != null && 
				_aBean.getKey().length() > 255) {

				wsoware_polling_IcmpHeartbeatData = truncString("Key", 
						_aBean.getKey());
				if (wsoware_polling_IcmpHeartbeatData.length() < _aBean.getKey().length()) {
					_mapNode = new OWJDBCTreeMapNode( "Key", "S", "java.lang.String", null,
							_aBean.getKey(), false);
					pBindObjects.put( "Key", _mapNode);
					if (!_aBean.hasBinary())
						_aBean.setBinary(true, this);
				} //if
				pStatement.setString(_count, wsoware_polling_IcmpHeartbeatData);
			} else {
				pStatement.setString(_count, _aBean.getKey());
			} //if/else


// generate statement for field Mask
		_count++;
			if (_aBean.getMask() != null && 
				_aBean.getMask().length() > 255) {

				wsoware_polling_IcmpHeartbeatData = truncString("Mask", 
						_aBean.getMask());
				if (wsoware_polling_IcmpHeartbeatData.length() < _aBean.getMask().length()) {
					_mapNode = new OWJDBCTreeMapNode( "Mask", "S", "java.lang.String", null,
							_aBean.getMask(), false);
					pBindObjects.put( "Mask", _mapNode);
					if (!_aBean.hasBinary())
						_aBean.setBinary(true, this);
				} //if
				pStatement.setString(_count, wsoware_polling_IcmpHeartbeatData);
			} else {
				pStatement.setString(_count, _aBean.getMask());
			} //if/else


// generate statement for field Name
		_count++;
			if (_aBean.getName() != null && 
				_aBean.getName().length() > 255) {

				wsoware_polling_IcmpHeartbeatData = truncString("Name", 
						_aBean.getName());
				if (wsoware_polling_IcmpHeartbeatData.length() < _aBean.getName().length()) {
					_mapNode = new OWJDBCTreeMapNode( "Name", "S", "java.lang.String", null,
							_aBean.getName(), false);
					pBindObjects.put( "Name", _mapNode);
					if (!_aBean.hasBinary())
						_aBean.setBinary(true, this);
				} //if
				pStatement.setString(_count, wsoware_polling_IcmpHeartbeatData);
			} else {
				pStatement.setString(_count, _aBean.getName());
			} //if/else


// generate statement for field Protocol
		_count++;
			if (_aBean.getProtocol() != null && 
				_aBean.getProtocol().length() > 255) {

				wsoware_polling_IcmpHeartbeatData = truncString("Protocol", 
						_aBean.getProtocol());
				if (wsoware_polling_IcmpHeartbeatData.length() < _aBean.getProtocol().length()) {
					_mapNode = new OWJDBCTreeMapNode( "Protocol", "S", "java.lang.String", null,
							_aBean.getProtocol(), false);
					pBindObjects.put( "Protocol", _mapNode);
					if (!_aBean.hasBinary())
						_aBean.setBinary(true, this);
				} //if
				pStatement.setString(_count, wsoware_polling_IcmpHeartbeatData);
			} else {
				pStatement.setString(_count, _aBean.getProtocol());
			} //if/else


// generate statement for field ProtocolData
		_count++;
			if (_aBean.getProtocolData() != null && 
				_aBean.getProtocolData().length() > 255) {

				wsoware_polling_IcmpHeartbeatData = truncString("ProtocolData", 
						_aBean.getProtocolData());
				if (wsoware_polling_IcmpHeartbeatData.length() < _aBean.getProtocolData().length()) {
					_mapNode = new OWJDBCTreeMapNode( "ProtocolData", "S", "java.lang.String", null,
							_aBean.getProtocolData(), false);
					pBindObjects.put( "ProtocolData", _mapNode);
					if (!_aBean.hasBinary())
						_aBean.setBinary(true, this);
				} //if
				pStatement.setString(_count, wsoware_polling_IcmpHeartbeatData);
			} else {
				pStatement.setString(_count, _aBean.getProtocolData());
			} //if/else


		if (pIsEntry) {
			// An insert binds the common attributes after the bean fields. An update binds its
			// common parameters and then the OID last, matching the trailing "_oid = ?" of the
			// update statement.
			if (pOWBean.isNewInstance())
				setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects,
					pParmBuffer);
			else {
				// Set the update-only-entry parms, then the OID for the where clause
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, 
					pSessionID, _count, pBindObjects, pParmBuffer);

				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			} //if/else
		} //if

		return _count;
	} //setParms

	
	/**
	 * This helper specific method lets the caller know if the static sql has been initialized or not.
	 */
	public boolean isClassStaticInitialized() {
		return evbelix_polling_IcmpHeartbeatDataStaticSQLInitFlag.booleanValue();
	} //isClassStaticInitialized
	
	/**
	 * This helper specific method returns the list of attributes for a class (used in create and update statements)
	 *
	 * @return list of OWAttributeValuePair for Entry or non-entry attributes
	 */
	public ArrayList	getAttribList(boolean pEntry) {
		if (!evbelix_polling_IcmpHeartbeatDataStaticSQLInitFlag) {
			initClassStaticSQL();
		} //if
		
		if (pEntry)		// For objects coming from getBean(s)
			return evbelix_polling_IcmpHeartbeatDataAttribListAll;
		else			// For non-entries
			return evbelix_polling_IcmpHeartbeatDataAttribList;
		
	} //getAttribList


	/**
	 * This helper specific method returns count of attributes 
	 */
	public int getAttribsCount(boolean pEntry) {
		if (!evbelix_polling_IcmpHeartbeatDataStaticSQLInitFlag) {
			initClassStaticSQL();
		} //if
		
		if (pEntry)
			return evbelix_polling_IcmpHeartbeatDataAttribListAll.size();
		else
			return evbelix_polling_IcmpHeartbeatDataAttribList.size();
		
	} //getAttribsCount


	/**
	 * This helper specific method returns the list of attributes to be used in select statements for a class
	 */
	public String	getAttribListForSelect(boolean pEntry) {
		if (!evbelix_polling_IcmpHeartbeatDataStaticSQLInitFlag) {
			initClassStaticSQL();
		} //if
		
		if (pEntry)
			return evbelix_polling_IcmpHeartbeatDataAttribListSelectAll;
		else
			return evbelix_polling_IcmpHeartbeatDataAttribListSelect;
		
	} //getAttribListForSelect


	/**
	 * This method returns a list that contains attribute names that are encrypted in the database and have to be 
	 * translated within JDBC.
	 */
	public ArrayList	getEncryptedAttribList() {
		// The list is built once from the parent's entries. Later changes to the parent's list are
		// not picked up.
		synchronized (IcmpHeartbeatDataMSJDBCHelper.class) {
			if (evbelix_polling_IcmpHeartbeatDataEncAttribList == null) {
				ArrayList _encList = new ArrayList(10);
				// Copy the parent's entries; this class adds none of its own
				_encList.addAll(super.getEncryptedAttribList());
				evbelix_polling_IcmpHeartbeatDataEncAttribList = _encList;
			} //if
			return evbelix_polling_IcmpHeartbeatDataEncAttribList;
		} //synch

	} //getEncryptedAttribList



	/**
	 * Initialize the static TreeMap containing the max length for attributes of this class.
	 * Only a dummy entry is stored, so lookups fall through to the super class.
	 */
	public static void initMaxLenMap() {
		// A non-empty map means it has already been set up, so the dummy is not added again.
		if (mlMapoware_polling_IcmpHeartbeatData.size() > 0)
			return;

		synchronized (mlMapoware_polling_IcmpHeartbeatData) {

			// The dummy entry only keeps the map non-empty. Every real attribute name misses and
			// falls through to the superclass. A lookup of the dummy key itself returns 0.
			mlMapoware_polling_IcmpHeartbeatData.put(MAX_LEN_MAP_DUMMY, new Integer(0)); 

		} //synch

	} //initMaxLenMap


	/**
	 * This helper specific method returns the length of a String-like Attribute
	 *
	 */
	protected int getMaxLenByAttrib(String pName) {
		if (mlMapoware_polling_IcmpHeartbeatData.size() == 0)
			initMaxLenMap();

		// A null result means the attribute is not declared in this map.
		Object _maxLen = mlMapoware_polling_IcmpHeartbeatData.get(pName);

		// If not one of the attribs of this class...
		if (_maxLen == null)
			return super.getMaxLenByAttrib(pName);

		return ((Integer)_maxLen).intValue();

	} //getMaxLenByAttrib


	/**
	 * Each of these getters builds its SQL on first call and caches it in a static field. Null
	 * means not yet built; after that, the cached text is returned unchanged.
	 */
	protected String getLockByTableSQLUseOID() {
		if (evbelix_polling_IcmpHeartbeatDataLockSQLUseOID == null) {
			evbelix_polling_IcmpHeartbeatDataLockSQLUseOID = createLockByTableSQLUseOID();
		} //if
		return evbelix_polling_IcmpHeartbeatDataLockSQLUseOID;
	} //getLockByTableSQLUseOID
	
	protected String getLockByTableSQLUseIN() {
		if (evbelix_polling_IcmpHeartbeatDataLockSQLUseIn == null) {
			evbelix_polling_IcmpHeartbeatDataLockSQLUseIn = createLockByTableSQLUseIN();
		} //if
		return evbelix_polling_IcmpHeartbeatDataLockSQLUseIn;
	} //getLockByTableSQLUseIN

	protected String getLockByTableSQLUseChunk() {
		if (evbelix_polling_IcmpHeartbeatDataLockSQLUseChunk == null) {
			evbelix_polling_IcmpHeartbeatDataLockSQLUseChunk = createLockByTableSQLUseChunk();
		} //if
		return evbelix_polling_IcmpHeartbeatDataLockSQLUseChunk;
	} //getLockByTableSQLUseChunk
	

	protected String getUnLockByTableSQLUseOID() {
		if (evbelix_polling_IcmpHeartbeatDataUnlockSQLUseOID == null) {
			evbelix_polling_IcmpHeartbeatDataUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		} //if
		return evbelix_polling_IcmpHeartbeatDataUnlockSQLUseOID;
	} //getUnLockByTableSQLUseOID
	
	protected String getUnLockByTableSQLUseIN() {
		if (evbelix_polling_IcmpHeartbeatDataUnlockSQLUseIN == null) {
			evbelix_polling_IcmpHeartbeatDataUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		} //if
		return evbelix_polling_IcmpHeartbeatDataUnlockSQLUseIN;
	} //getUnLockByTableSQLUseIN

	protected String getUnLockByTableSQLUseChunk() {
		if (evbelix_polling_IcmpHeartbeatDataUnlockSQLUseChunk == null) {
			evbelix_polling_IcmpHeartbeatDataUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		} //if
		return evbelix_polling_IcmpHeartbeatDataUnlockSQLUseChunk;
	} //getUnLockByTableSQLUseChunk
	

	protected String getDeleteByTableSQLUseOID() {
		if (evbelix_polling_IcmpHeartbeatDataDeleteSQLUseOID == null) {
			evbelix_polling_IcmpHeartbeatDataDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		} //if
		return evbelix_polling_IcmpHeartbeatDataDeleteSQLUseOID;
	} //getDeleteByTableSQLUseOID
	
	protected String getDeleteByTableSQLUseIN() {
		if (evbelix_polling_IcmpHeartbeatDataDeleteSQLUseIN == null) {
			evbelix_polling_IcmpHeartbeatDataDeleteSQLUseIN = createDeleteByTableSQLUseIN();
		} //if
		return evbelix_polling_IcmpHeartbeatDataDeleteSQLUseIN;
	} //getDeleteByTableSQLUseIN

	protected String getDeleteByTableSQLUseChunk() {
		if (evbelix_polling_IcmpHeartbeatDataDeleteSQLUseChunk == null) {
			evbelix_polling_IcmpHeartbeatDataDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		} //if
		return evbelix_polling_IcmpHeartbeatDataDeleteSQLUseChunk;
	} //getDeleteByTableSQLUseChunk
	

	protected String getSelForUpdByTblUseOIDSQL() {
		if (evbelix_polling_IcmpHeartbeatDataSelForUpdUseOID == null) {
			evbelix_polling_IcmpHeartbeatDataSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		} //if
		return evbelix_polling_IcmpHeartbeatDataSelForUpdUseOID;
	} //getSelForUpdByTblUseOIDSQL
	
	protected String getSelForUpdByTblUseINSQL() {
		if (evbelix_polling_IcmpHeartbeatDataSelForUpdUseIN == null) {
			evbelix_polling_IcmpHeartbeatDataSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		} //if
		return evbelix_polling_IcmpHeartbeatDataSelForUpdUseIN;
	} //getSelForUpdByTblUseINSQL

	protected String getSelForUpdByTblUseChunkSQL() {
		if (evbelix_polling_IcmpHeartbeatDataSelForUpdUseChunk == null) {
			evbelix_polling_IcmpHeartbeatDataSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		} //if
		return evbelix_polling_IcmpHeartbeatDataSelForUpdUseChunk;
	} //getSelForUpdByTblUseChunkSQL
	
	
	protected String getSelForUpdByTblUseKeySQL() {
		if (evbelix_polling_IcmpHeartbeatDataSelForUpdUseKey == null) {
			evbelix_polling_IcmpHeartbeatDataSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		} //if
		return evbelix_polling_IcmpHeartbeatDataSelForUpdUseKey;
	} //getSelForUpdByTblUseKeySQL


	protected String getSqlForQueryByOIDsInBatchOf100() {
		if (evbelix_polling_IcmpHeartbeatDataSqlForQbOIDs == null) {
			evbelix_polling_IcmpHeartbeatDataSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		} //if
		return evbelix_polling_IcmpHeartbeatDataSqlForQbOIDs;
	} //getSqlForQueryByOIDsInBatchOf100
	
	
	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
		if (evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbOIDs == null) {
			evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		} //if
		return evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbOIDs;
	} //getOIDSqlForQueryByOIDsInBatchOf100


	protected String getSqlForQueryByKey() {
		if (evbelix_polling_IcmpHeartbeatDataSqlForQbKey == null) {
			evbelix_polling_IcmpHeartbeatDataSqlForQbKey = createSqlForQueryByKey();
		} //if
		return evbelix_polling_IcmpHeartbeatDataSqlForQbKey;
	} //getSqlForQueryByKey
	
	
	protected String getOidOnlySqlForQueryByKey() {
		if (evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbKey == null) {
			evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		} //if
		return evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbKey;
	} //getOidOnlySqlForQueryByKey


	protected String getSqlForQueryByOID() {
		if (evbelix_polling_IcmpHeartbeatDataSqlForQbOID == null) {
			evbelix_polling_IcmpHeartbeatDataSqlForQbOID = createSqlForQueryByOID();
		} //if
		return evbelix_polling_IcmpHeartbeatDataSqlForQbOID;
	} //getSqlForQueryByOID
	
	
	protected String getOidOnlySqlForQueryByOID() {
		if (evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbOID == null) {
			evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		} //if
		return evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbOID;
	} //getOidOnlySqlForQueryByOID


	protected String getSqlForQueryByClass() {
		if (evbelix_polling_IcmpHeartbeatDataSqlForQbClass == null) {
			evbelix_polling_IcmpHeartbeatDataSqlForQbClass = createSqlForQueryByClass();
		} //if
		return evbelix_polling_IcmpHeartbeatDataSqlForQbClass;
	} //getSqlForQueryByClass
	

	protected String getSqlForQueryByClassWOMax() {
		if (evbelix_polling_IcmpHeartbeatDataSqlForQbClassWOMax == null) {
			evbelix_polling_IcmpHeartbeatDataSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		} //if
		return evbelix_polling_IcmpHeartbeatDataSqlForQbClassWOMax;
	} //getSqlForQueryByClassWOMax
	
	
	protected String getOidOnlySqlForQueryByClass() {
		if (evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbClass == null) {
			evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		} //if
		return evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbClass;
	} //getOidOnlySqlForQueryByClass


	protected String getOidOnlySqlForQueryByClassWOMax() {
		if (evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbClassWOMax == null) {
			evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		} //if
		return evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbClassWOMax;
	} //getOidOnlySqlForQueryByClassWOMax


	protected String getCheckDanglingBeanSql() {
		if (evbelix_polling_IcmpHeartbeatDataCheckDanglingBeanSql == null) {
			evbelix_polling_IcmpHeartbeatDataCheckDanglingBeanSql = createCheckDanglingBeanSql();
		} //if
		return evbelix_polling_IcmpHeartbeatDataCheckDanglingBeanSql;
	} //getCheckDanglingBeanSql
	
	protected String getCheckDanglingBeansSql() {
		if (evbelix_polling_IcmpHeartbeatDataCheckDanglingBeansSql == null) {
			evbelix_polling_IcmpHeartbeatDataCheckDanglingBeansSql = createCheckDanglingBeansSql();
		} //if
		return evbelix_polling_IcmpHeartbeatDataCheckDanglingBeansSql;
	} //getCheckDanglingBeansSql


// method to get a list of index entries
	public List<OWJDBCIndexEntry> getIndexEntries() {
		// This class declares no indexes; each call returns a new empty list.
		List<OWJDBCIndexEntry>	_entries = new ArrayList();

		return _entries;
	} //getIndexEntries

	
	/**
	 * Returns the table name before any override was applied.
	 */
	public String getOriginalTableName() {
		return originalTableName;
	} // getOriginalTableName
	
	/**
	 * Flag specifying if the table name was overridden.
	 */
	public boolean isTableNameOverridden() {
		return false;
	} // isTableNameOverridden
	
	
}
