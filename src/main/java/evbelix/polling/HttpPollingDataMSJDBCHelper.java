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
 * Helper class which implements IOWCustomJDBCHelper70 interface. Generated class to be
 * used to persist HttpPollingData bean in table evbelix_svc_httppollingdata.
 * This class has interface methods used by beans to store/load state to JDBC database.
 */
public class HttpPollingDataMSJDBCHelper extends PollingDataMSJDBCHelper implements IOWCustomJDBCHelper70 {

	/**
	 * Returned by isAbstract, so create and retrieve queries for this bean are not treated as
	 * abstract.
	 */
	public static final boolean abstractClass = false;
	public static final int tableType = 1;


	//Internal variable for temporary use
	private String wsoware_polling_HttpPollingData = null;

	//Flag indicating whether static SQL is initialized
	private static Boolean evbelix_polling_HttpPollingDataStaticSQLInitFlag = Boolean.FALSE;

	//Map of column max lengths for attributes of this bean type.
	private static TreeMap mlMapoware_polling_HttpPollingData = new TreeMap();


	//Table names
	public static final String tableName = "evbelix_svc_httppollingdata";
	/**
	 * Same value as tableName. The name is also repeated as literals in the constructor, the SQL
	 * builder and the table-name getters, so a rename must change every copy.
	 */
	public static final String originalTableName = "evbelix_svc_httppollingdata";
	public static final String collTableName = "evbelix_svc_httppollingdata_c";

	//Static list of all encrypted attributes
	protected static ArrayList evbelix_polling_HttpPollingDataEncAttribList = null;

	//Static list of all attributes
	public static ArrayList evbelix_polling_HttpPollingDataAttribList = null;

	//List of all attributes for warehouse entry tables
	public static ArrayList evbelix_polling_HttpPollingDataAttribListAll = null;

	//String of all attributes to be used in Select statements.
	public static String evbelix_polling_HttpPollingDataAttribListSelect = null;

	//String of all attributes to be used in Select statements for warehouse entry tables.
	public static String evbelix_polling_HttpPollingDataAttribListSelectAll = null;

	//Insert prepared statement
	public static String evbelix_polling_HttpPollingDataInsertStatement = null;

	//Update prepared statement
	public static String evbelix_polling_HttpPollingDataUpdateStatement = null;

	//SQL statements for locking rows
	private static String evbelix_polling_HttpPollingDataLockSQLUseOID = null;
	private static String evbelix_polling_HttpPollingDataLockSQLUseIn = null;
	private static String evbelix_polling_HttpPollingDataLockSQLUseChunk = null;

	//SQL statements for unlocking rows
	private static String evbelix_polling_HttpPollingDataUnlockSQLUseOID = null;
	private static String evbelix_polling_HttpPollingDataUnlockSQLUseIN = null;
	private static String evbelix_polling_HttpPollingDataUnlockSQLUseChunk = null;

	//SQL statements for deleting rows
	private static String evbelix_polling_HttpPollingDataDeleteSQLUseOID = null;
	private static String evbelix_polling_HttpPollingDataDeleteSQLUseIN = null;
	private static String evbelix_polling_HttpPollingDataDeleteSQLUseChunk = null;


	//SQL statements for selecting for update rows using OID
	private static String evbelix_polling_HttpPollingDataSelForUpdUseOID = null;

	//SQL statements for selecting for update rows using Unique Key
	private static String evbelix_polling_HttpPollingDataSelForUpdUseKey = null;
	private static String evbelix_polling_HttpPollingDataSelForUpdUseKeyAck = null;

	//SQL statements for selecting for update rows using IN
	private static String evbelix_polling_HttpPollingDataSelForUpdUseIN = null;

	//SQL statements for selecting for update rows using Chunk
	private static String evbelix_polling_HttpPollingDataSelForUpdUseChunk = null;

	//SQL statement for querying by OIDs
	private static String evbelix_polling_HttpPollingDataSqlForQbOIDs = null;

	//SQL statement for querying so OID cols only by OIDs
	private static String evbelix_polling_HttpPollingDataOidOnlySqlForQbOIDs = null;

	//SQL statement for querying by Key
	private static String evbelix_polling_HttpPollingDataSqlForQbKey = null;

	//SQL statement for querying just OIDs by Key
	private static String evbelix_polling_HttpPollingDataOidOnlySqlForQbKey = null;

	//SQL statement for querying by OID
	private static String evbelix_polling_HttpPollingDataSqlForQbOID = null;

	//SQL statement for querying just OIDs by OID
	private static String evbelix_polling_HttpPollingDataOidOnlySqlForQbOID = null;

	//SQL statement for querying by Class
	private static String evbelix_polling_HttpPollingDataSqlForQbClass = null;

	//SQL statement for querying by Class Without Max
	private static String evbelix_polling_HttpPollingDataSqlForQbClassWOMax = null;

	//SQL statement for querying OIDs by Class OIDs
	private static String evbelix_polling_HttpPollingDataOidOnlySqlForQbClass = null;

	//SQL statement for querying OIDs by Class OIDs WO Max
	private static String evbelix_polling_HttpPollingDataOidOnlySqlForQbClassWOMax = null;

	//SQL statement for checking dangling bean
	private static String evbelix_polling_HttpPollingDataCheckDanglingBeanSql = null;

	//SQL statemnet for checking dangling beans by OIDs
	private static String evbelix_polling_HttpPollingDataCheckDanglingBeansSql = null;


	//Constructor
	public HttpPollingDataMSJDBCHelper() {
		// Uses locking type 768. The table name is then filled in by the int constructor.
		this(768);
	}

	//Constructor
	public HttpPollingDataMSJDBCHelper(boolean pInitialize) {
		super(pInitialize);
	}

	//Constructor
	public HttpPollingDataMSJDBCHelper(int pLockingType) {
		super(pLockingType);
		// Sets the table name only when a superclass constructor has not already set one.
		if (baseJDBCTableName == null)
			baseJDBCTableName = "evbelix_svc_httppollingdata";
	}

	/**
	 * Initialize static attribute lists and insert/update SQL strings, once for this class.
	 */
	protected synchronized void initClassStaticSQL() {

		//If not already initialized in another thread, lock on static variable, and initialize.
		synchronized(evbelix_polling_HttpPollingDataStaticSQLInitFlag) {

			// Returns at once when an earlier call has already built the lists and statements.
			if (evbelix_polling_HttpPollingDataStaticSQLInitFlag)
				return;

			OWAttributeValuePair _avp=null;

			// Parent lists must exist before this point, because the parent attributes and select
			// fragment are appended below. A parent list that is still null is skipped, and the
			// insert then has no parent columns.
			if (!super.isClassStaticInitialized())
				super.initClassStaticSQL();

			//Initialize the column name vector lists for this class.
			evbelix_polling_HttpPollingDataAttribListAll = new ArrayList(0);

			evbelix_polling_HttpPollingDataAttribListSelectAll = "";

			evbelix_polling_HttpPollingDataInsertStatement = "";

			evbelix_polling_HttpPollingDataUpdateStatement = "";

			// The OID column goes first in the full list. Insert column order, placeholder count
			// and the read order in createObject all depend on this.
			String _oidCol = "evbelix_svc_httppollingdata_oid";

			_avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
			evbelix_polling_HttpPollingDataAttribListAll.add(_avp);
			// The select string starts with the OID column, so every fragment appended after it
			// begins with a comma.
			evbelix_polling_HttpPollingDataAttribListSelectAll = "Select "+_oidCol;

			//Initialize list with attributes directly contained in this bean
			evbelix_polling_HttpPollingDataAttribList = new ArrayList(6);
			_avp = new OWAttributeValuePair("ow_regex", "VARCHAR");
			evbelix_polling_HttpPollingDataAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_url", "VARCHAR");
			evbelix_polling_HttpPollingDataAttribList.add(_avp);

			// Direct columns come right after the OID, in the same order createObject reads them:
			// ow_regex, then ow_url.
			evbelix_polling_HttpPollingDataAttribListSelect = ", ow_regex, ow_url";
			evbelix_polling_HttpPollingDataAttribListAll.addAll(evbelix_polling_HttpPollingDataAttribList);
			evbelix_polling_HttpPollingDataAttribListSelectAll = evbelix_polling_HttpPollingDataAttribListSelectAll + evbelix_polling_HttpPollingDataAttribListSelect;

			StringBuffer _b3 = new StringBuffer(200);

			//Add parent bean attributes to overall list to be used by base helper class - and to select string
			if (evbelix_polling_PollingDataAttribList != null) {
				// Parent columns follow the direct ones. createObject and setParms handle
				// CommunicationType through ProtocolData in this position.
				evbelix_polling_HttpPollingDataAttribListAll.addAll(evbelix_polling_PollingDataAttribList);
				_b3.append(evbelix_polling_PollingDataAttribListSelect);
			}
			evbelix_polling_HttpPollingDataAttribListSelectAll = evbelix_polling_HttpPollingDataAttribListSelectAll + _b3.toString();

			//Add common attributes to overall list to be used by base helper class - and to select string
			evbelix_polling_HttpPollingDataAttribListAll.addAll(commonAttribList);
			// The string ends in " from ", so the caller must append the table name and any where
			// clause.
			evbelix_polling_HttpPollingDataAttribListSelectAll = evbelix_polling_HttpPollingDataAttribListSelectAll+ commonAttribListForSelect + " from " ;

			//Insert and Update prepared statement strings
			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);

			_insBuf.append("Insert into ");
			_insBuf.append("evbelix_svc_httppollingdata");

			_insBuf.append("(");

			_updBuf.append("Update ");
			_updBuf.append("evbelix_svc_httppollingdata");
			_updBuf.append(" Set ");

			String _seqAttribName = "evbelix_svc_httppollingdata_seq";
			String _oidAttribName = "evbelix_svc_httppollingdata_oid";
			boolean _first = true;
			boolean _addSeparator = false;

			// Builds, for example, "Insert into
			// evbelix_svc_httppollingdata(evbelix_svc_httppollingdata_oid, ow_regex, ow_url, ...". The
			// full list is used, so the insert always names the OID column.
			Iterator _it = evbelix_polling_HttpPollingDataAttribListAll.iterator();
			while (_it.hasNext()) {
				if (_first) {
					_first = false;
				} else {
					_insBuf.append(", ");
				}
				_avp = (OWAttributeValuePair) _it.next();
				_insBuf.append(_avp.getAttributeName());

				// The _seq and _oid columns are never put in the Set clause. The OID is instead
				// bound last, for the where clause.
				if (!_avp.getAttributeName().equals(_seqAttribName) && !_avp.getAttributeName().equals(_oidAttribName)) {
					if(_addSeparator)
						_updBuf.append(", ");
					else
						_addSeparator = true;
					_updBuf.append(_avp.getAttributeName());
					_updBuf.append(" = ?");
				}
			}

			_insBuf.append(") values (");
			_first = true;
			// Adds one placeholder per column in the full list. Three own columns plus n parent
			// and m common columns give 3+n+m placeholders.
			for (int i = 0; i < evbelix_polling_HttpPollingDataAttribListAll.size(); i++) {
				if (_first) {
					_first = false;
				} else {
					_insBuf.append(", ");
				}
				_insBuf.append("?");
			}

			_insBuf.append(")");
			_updBuf.append(" where ");
			_updBuf.append("evbelix_svc_httppollingdata");
			// Gives "where evbelix_svc_httppollingdata_oid = ?", the same column name as _oidCol
			// above.
			_updBuf.append("_oid = ?");

			evbelix_polling_HttpPollingDataInsertStatement = _insBuf.toString();
			evbelix_polling_HttpPollingDataUpdateStatement = _updBuf.toString();

			// Set last, so a call that returns early finds both statements already stored.
			evbelix_polling_HttpPollingDataStaticSQLInitFlag = Boolean.TRUE;
		}
	}



	/**
	 * Get Table Name
	 */
	public String getJDBCTableName() {
		return "evbelix_svc_httppollingdata";
	}

	/**
	 * Get Table Name for collection
	 */
	public String getJDBCCollTableName() {
		return "evbelix_svc_httppollingdata_c";
	}

	/**
	 * Get Table Names List
	 */
	public ArrayList getJDBCTableNames(){
		// Keeps the parent's table names and adds this table at the end. A null parent result
		// starts a new list.
		ArrayList _superList = super.getJDBCTableNames();
		if (_superList == null)
			_superList = new ArrayList();
		_superList.add("evbelix_svc_httppollingdata");
		return _superList;
	}

	/**
	 *
	 * Returns if create/retrieve queries for the bean should be abstract.
	 */
	public boolean isAbstract() {
		return abstractClass;
	}


	/*
	 *  Returns whether no table class is used for persistence.
	 */
	public boolean isNoTableClass() {
		return false;
	}

	/**
	 *
	 * Returns if a object has instances that can be fully queried and materialized in a single step
	 */
	public boolean isBOMCompatible() {
		return true;
	}


	public int getTableType() {
		return tableType;
	}

	/**
	 * Create HttpPollingData instance from ResultSet. If pRtnObj parameter is false, method returns
	 * OWOID from result set. If pRtnObj is true, but if pOWBean is not null, it populates bean
	 * from resultset and returns pOWBean. If pOWBean is null, method creates a new instance of
	 * HttpPollingData, initializes it from ResultSet and returns it.
	 *
	 * @param pConn Connection to database, not used in this method.
	 * @param pOWBean Instance of bean to be initialized. Parameter may be null.
	 * @param pRS Result set. Method doesnt cursor.next() to work correctly, so it uses pPos to retrieve correctly.
	 * @param pPos Position in resultset from which columns are retrieved.
	 * @param pRtnObj boolean to indicate if HttpPollingData instance should be returned or OID only.
	 * @param pToBeRetrieved Vector of attributes to be retrieved, not used in this method.
	 * @param pIsEntry boolean to indicate whether this entry table.
	 * @return Object if pRtnObj is false, returns instance of OWOID, otherwise returns instance of HttpPollingData bean.
	 */
	public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {

		//if only OIDs should be returned, return OID obj.
		if (!pRtnObj) {
			// Always reads column 1, whatever pPos is, so an OID-only query must select the OID
			// first.
			return new OWOID(pRS.getString(1));
		}

		HttpPollingData _aBean = null;
		//create new instance of HttpPollingData
		if (pOWBean == null) {
			_aBean = (HttpPollingData) OWUtility.newInstance("evbelix.polling.HttpPollingData");
			// A new bean always reads from column 1, and the caller's pPos is discarded. A
			// supplied bean continues from the caller's offset.
			pPos = 0;
		} else
			_aBean = (HttpPollingData) pOWBean;

		String _tmpStr = null;
		String _oid = null;

		//If HttpPollingData instance is for entry table, read the OID column first
		if (pIsEntry) {
			collTypes = null;
			//Set HttpPollingData instance state to need data
			_aBean.setNeedsData(this, false);
			// Columns are 1-based, so pPos is incremented before each read. For a new entry bean
			// the OID is column 1, Regex column 2 and URL column 3.
			pPos++;
			_oid = pRS.getString(pPos);
			// Keeps a handle the bean already has. The OID from the row is used only when there is
			// none.
			if (_aBean.getHandle(true) == null)
				_aBean.setHandle(this, new OWOID(_oid));

		}

		//Set Direct Implementation variable values
		pPos++;
		// This read order must match the select string built in initClassStaticSQL. Moving a
		// setter shifts every later column.
		_aBean.setRegex(pRS.getString(pPos), false, this);

		pPos++;
		_aBean.setURL(pRS.getString(pPos), false, this);

		//Set Implemented attribute values
		pPos++;
		_aBean.setCommunicationType(pRS.getString(pPos),false ,this);

		pPos++;
		_aBean.setConversionData(pRS.getString(pPos),false ,this);

		pPos++;
		_aBean.setConversionID(pRS.getString(pPos),false ,this);

		pPos++;
		_aBean.setKey(pRS.getString(pPos),false ,this);

		pPos++;
		_aBean.setMask(pRS.getString(pPos),false ,this);

		pPos++;
		_aBean.setName(pRS.getString(pPos),false ,this);

		pPos++;
		_aBean.setProtocol(pRS.getString(pPos),false ,this);

		pPos++;
		_aBean.setProtocolData(pRS.getString(pPos),false ,this);
		// Receives the position of the last column read. For a new entry bean this is 11,
		// ProtocolData.
		setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

		//Mark the HttpPollingData instance as not new
		if (pIsEntry) {
			collTypes = null;
			// Runs only after all attribute columns have been loaded into the bean.
			if (_aBean.isKeyed())
				_aBean.updateKEY();

			// Only entry reads clear the new flag. setParms then binds such a bean with the update
			// layout, OID last, not the insert layout, OID first.
			_aBean.setNewInstance(this, false);
		}
		return _aBean;
	}

	/**
	 * Prepare insert statement used to insert row into table.
	 * @param pOWBean Bean instance, not used in this class method.
	 * @param pBuffer StringBuffer used for internal purposes, not used in this class method.
	 * @param pIsEntry boolean to indicate whether this entry table.
	 * @return String containing the JDBC Prepared statement
	 */
	public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException,Exception {

		//Initialize the static variables, if not initialized
		if (!evbelix_polling_HttpPollingDataStaticSQLInitFlag)
			initClassStaticSQL();
		// The same string is returned whether pIsEntry is true or false. It is built once per
		// class, not per bean.
		return evbelix_polling_HttpPollingDataInsertStatement;

	}

	/**
	 * Prepare update statement used to update row in table.
	 * @param pOWBean Bean instance, not used in this class method.
	 * @param pBuffer StringBuffer used for internal purposes, not used in this class method.
	 * @param pIsEntry boolean to indicate whether this entry table.
	 * @return String containing the JDBC Prepared statement
	 */
	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException,Exception {
		//Initialize the static variables, if not initialized
		if (!evbelix_polling_HttpPollingDataStaticSQLInitFlag)
			initClassStaticSQL();

		// The OID placeholder is last in this statement. setParms binds it after the common
		// attributes.
		return evbelix_polling_HttpPollingDataUpdateStatement;
	}

	/**
	 * Set parameters to be used to insert/update row in table. If pIsEntry parameter is true, the OID
	 * and the common attributes are bound as well. String values longer than 255 characters are
	 * truncated and the full values are put into pBindObjects.
	 * @param pOWBean Bean instance to be persisted.
	 * @param pDate current date
	 * @param pUserID current userid
	 * @param pSessionID current sessionid
	 * @param pIsEntry boolean to indicate whether this entry table.
	 * @param pCount current position of prepared statement variable.
	 * @param pStatement prepared statement which has values in raw form. This method invokes JDBC API on this statement to substitute parameters.
	 * @param pState State java.sql.Statement instance, not used in this instance
	 * @param pParmBuffer StringBuffer instance, may be used for internal purposes
	 * @return position of the last bound prepared statement variable
	 */
	public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException,Exception {
		// _count holds the last bound position, and each bind increments it first. Binding starts
		// at pCount + 1.
		int _count = pCount;
		OWJDBCTreeMapNode _mapNode = null;

		HttpPollingData _aBean = (HttpPollingData) pOWBean;

		if (pIsEntry) {
			// Only new instances get the OID bound first, matching its first place in the insert
			// column list.
			if (_aBean.isNewInstance()) {
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}

			// These flags are cleared before binding. The binary flag is then set again only if
			// some value below is truncated.
			_aBean.setBinary(false,this);
			_aBean.setOWVectorEntry(false,this);
			_aBean.setOWHashtableEntry(false,this);

		}

		_count++;
		// Strings longer than 255 characters go through truncString. If the result is shorter, the
		// column gets the shortened text, and the full value is stored in pBindObjects under the
		// attribute name with the bean flagged binary. For example, a 300-character Regex binds
		// its truncated form and keeps all 300 characters in the map. Null and short values are
		// bound unchanged.
		if (_aBean.getRegex() != null && _aBean.getRegex().length() > 255) {
			wsoware_polling_HttpPollingData = truncString("Regex", _aBean.getRegex());
			if (wsoware_polling_HttpPollingData.length() < _aBean.getRegex().length()) {

				_mapNode = new OWJDBCTreeMapNode("Regex", "S", "java.lang.String", null, _aBean.getRegex(), false);
				pBindObjects.put("Regex", _mapNode);

				if(!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}
			// The scratch field is overwritten for each attribute and only holds the most recent
			// result.
			pStatement.setString(_count, wsoware_polling_HttpPollingData);
		} else
			pStatement.setString(_count, _aBean.getRegex());

		_count++;
		if (_aBean.getURL() != null && _aBean.getURL().length() > 255) {
			wsoware_polling_HttpPollingData = truncString("URL", _aBean.getURL());
			if (wsoware_polling_HttpPollingData.length() < _aBean.getURL().length()) {

				_mapNode = new OWJDBCTreeMapNode("URL", "S", "java.lang.String", null, _aBean.getURL(), false);
				pBindObjects.put("URL", _mapNode);

				if(!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wsoware_polling_HttpPollingData);
		} else
			pStatement.setString(_count, _aBean.getURL());

		_count++;
		if (_aBean.getCommunicationType() != null && _aBean.getCommunicationType().length() > 255) {
			wsoware_polling_HttpPollingData = truncString("CommunicationType", _aBean.getCommunicationType());
			if (wsoware_polling_HttpPollingData.length() < _aBean.getCommunicationType().length()) {

				_mapNode = new OWJDBCTreeMapNode("CommunicationType", "S", "java.lang.String", null, _aBean.getCommunicationType(), false);
				pBindObjects.put("CommunicationType", _mapNode);

				if(!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wsoware_polling_HttpPollingData);
		} else
			pStatement.setString(_count, _aBean.getCommunicationType());

		_count++;
		if (_aBean.getConversionData() != null && _aBean.getConversionData().length() > 255) {
			wsoware_polling_HttpPollingData = truncString("ConversionData", _aBean.getConversionData());
			if (wsoware_polling_HttpPollingData.length() < _aBean.getConversionData().length()) {

				_mapNode = new OWJDBCTreeMapNode("ConversionData", "S", "java.lang.String", null, _aBean.getConversionData(), false);
				pBindObjects.put("ConversionData", _mapNode);

				if(!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wsoware_polling_HttpPollingData);
		} else
			pStatement.setString(_count, _aBean.getConversionData());

		_count++;
		if (_aBean.getConversionID() != null && _aBean.getConversionID().length() > 255) {
			wsoware_polling_HttpPollingData = truncString("ConversionID", _aBean.getConversionID());
			if (wsoware_polling_HttpPollingData.length() < _aBean.getConversionID().length()) {

				_mapNode = new OWJDBCTreeMapNode("ConversionID", "S", "java.lang.String", null, _aBean.getConversionID(), false);
				pBindObjects.put("ConversionID", _mapNode);

				if(!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wsoware_polling_HttpPollingData);
		} else
			pStatement.setString(_count, _aBean.getConversionID());

		_count++;
		if (_aBean.getKey() != null && _aBean.getKey().length() > 255) {
			wsoware_polling_HttpPollingData = truncString("Key", _aBean.getKey());
			if (wsoware_polling_HttpPollingData.length() < _aBean.getKey().length()) {

				_mapNode = new OWJDBCTreeMapNode("Key", "S", "java.lang.String", null, _aBean.getKey(), false);
				pBindObjects.put("Key", _mapNode);

				if(!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wsoware_polling_HttpPollingData);
		} else
			pStatement.setString(_count, _aBean.getKey());

		_count++;
		if (_aBean.getMask() != null && _aBean.getMask().length() > 255) {
			wsoware_polling_HttpPollingData = truncString("Mask", _aBean.getMask());
			if (wsoware_polling_HttpPollingData.length() < _aBean.getMask().length()) {

				_mapNode = new OWJDBCTreeMapNode("Mask", "S", "java.lang.String", null, _aBean.getMask(), false);
				pBindObjects.put("Mask", _mapNode);

				if(!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wsoware_polling_HttpPollingData);
		} else
			pStatement.setString(_count, _aBean.getMask());

		_count++;
		if (_aBean.getName() != null && _aBean.getName().length() > 255) {
			wsoware_polling_HttpPollingData = truncString("Name", _aBean.getName());
			if (wsoware_polling_HttpPollingData.length() < _aBean.getName().length()) {

				_mapNode = new OWJDBCTreeMapNode("Name", "S", "java.lang.String", null, _aBean.getName(), false);
				pBindObjects.put("Name", _mapNode);

				if(!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wsoware_polling_HttpPollingData);
		} else
			pStatement.setString(_count, _aBean.getName());

		_count++;
		if (_aBean.getProtocol() != null && _aBean.getProtocol().length() > 255) {
			wsoware_polling_HttpPollingData = truncString("Protocol", _aBean.getProtocol());
			if (wsoware_polling_HttpPollingData.length() < _aBean.getProtocol().length()) {

				_mapNode = new OWJDBCTreeMapNode("Protocol", "S", "java.lang.String", null, _aBean.getProtocol(), false);
				pBindObjects.put("Protocol", _mapNode);

				if(!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wsoware_polling_HttpPollingData);
		} else
			pStatement.setString(_count, _aBean.getProtocol());

		_count++;
		if (_aBean.getProtocolData() != null && _aBean.getProtocolData().length() > 255) {
			wsoware_polling_HttpPollingData = truncString("ProtocolData", _aBean.getProtocolData());
			if (wsoware_polling_HttpPollingData.length() < _aBean.getProtocolData().length()) {

				_mapNode = new OWJDBCTreeMapNode("ProtocolData", "S", "java.lang.String", null, _aBean.getProtocolData(), false);
				pBindObjects.put("ProtocolData", _mapNode);

				if(!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wsoware_polling_HttpPollingData);
		} else
			pStatement.setString(_count, _aBean.getProtocolData());

		// Common attributes and the OID are bound only for entry tables. Otherwise only the ten
		// attribute values are bound.
		if (pIsEntry) {
			if (pOWBean.isNewInstance()) {
				// For inserts the return value is not used, so the count returned stops at
				// ProtocolData and excludes the common-attribute positions.
				setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects,pParmBuffer);
			} else {
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects,pParmBuffer);
				_count++;

				// Binds the trailing "where ..._oid = ?" of the update statement, after all Set
				// values.
				pStatement.setString(_count, _aBean.getHandle().getOID());

			}
		}
		return _count;
	}

	/**
	 * Get flag indicating whether static sql and metadata is initialized for this bean type and
	 * helper class.
	 * @return boolean indicating static sql initialized flag.
	 */
	public boolean isClassStaticInitialized() {
		// Reports only this class's flag. The parent's flag is checked separately in
		// initClassStaticSQL.
		return evbelix_polling_HttpPollingDataStaticSQLInitFlag;
	}

	/**
	 * Return list of Bean attributes persisted using this bean. If the pEntry parameter is false,
	 * we return the list of attributes directly contained in this bean type, otherwise we return
	 * the list of all attributes.
	 * @param pEntry boolean indicating whether list of all attributes (including collections) or only directly contained attributes are returned.
	 * @return ArrayList instance containing list of attributes (directly or with collections) used by this bean.
	 */
	public ArrayList getAttribList(boolean pEntry) {

		if (!evbelix_polling_HttpPollingDataStaticSQLInitFlag)
			initClassStaticSQL();

		// Returns the shared static list itself, so a caller that changes it changes it for every
		// instance.
		if (pEntry)
			return evbelix_polling_HttpPollingDataAttribListAll;
		else
			return evbelix_polling_HttpPollingDataAttribList;
	}


	/**
	 * Return number of Bean attributes persisted using this bean. If the pEntry parameter is false,
	 * we return the number of attributes directly contained in this bean type, otherwise we return
	 * the number of all attributes.
	 * @param pEntry boolean indicating whether all attributes (including collections) or only directly contained attributes are counted.
	 * @return int number of attributes (directly or with collections) used by this bean.
	 */
	public int getAttribsCount(boolean pEntry) {
		if (!evbelix_polling_HttpPollingDataStaticSQLInitFlag)
			initClassStaticSQL();

		if (pEntry)
			return evbelix_polling_HttpPollingDataAttribListAll.size();
		else
			return evbelix_polling_HttpPollingDataAttribList.size();
	}


	/**
	 * Returns the string representing all attributes used by this bean.
	 * @return String containing all attributes which can be used in select statement.
	 */
	public String getAttribListForSelect(boolean pEntry) {
		if (!evbelix_polling_HttpPollingDataStaticSQLInitFlag)
			initClassStaticSQL();

		if (pEntry)
			return evbelix_polling_HttpPollingDataAttribListSelectAll;
		else
			return evbelix_polling_HttpPollingDataAttribListSelect;
	}


	/**
	 * Get list of attributes which are encrypted.
	 * @return ArrayList instance containing list of encrypted attributes.
	 */
	public ArrayList getEncryptedAttribList() {

		// Holds only the parent's encrypted attributes; this class adds none of its own. The copy
		// is made once, so later changes to the parent's list are not seen.
		synchronized(HttpPollingDataMSJDBCHelper.class) {
			if (evbelix_polling_HttpPollingDataEncAttribList == null) {
				ArrayList _encList = new ArrayList(10);
				_encList.addAll(super.getEncryptedAttribList());
				evbelix_polling_HttpPollingDataEncAttribList = _encList;
			}
			return evbelix_polling_HttpPollingDataEncAttribList;
		}
	}

	//Initialize maximum lengths of attributes for this bean.
	public static void initMaxLenMap() {

		// A non-empty map is taken as already initialized. This is why the dummy entry is added
		// first.
		if (mlMapoware_polling_HttpPollingData.size() > 0) {
			return;
		} else {
			synchronized (mlMapoware_polling_HttpPollingData) {
				// The dummy entry keeps the map non-empty even if it held no real attributes.
				mlMapoware_polling_HttpPollingData.put(MAX_LEN_MAP_DUMMY, new Integer(0));

				// Only Regex and URL are listed here. Every other name falls through to the parent
				// lookup.
				mlMapoware_polling_HttpPollingData.put("Regex", new Integer(-255));

				mlMapoware_polling_HttpPollingData.put("URL", new Integer(-255));

			}
		}
	}

	/**
	 * Get maximum length of data type for given attribute of this class. If attribute is
	 * not found in attribute map, we default to parent class lookup.
	 * @param pName String name of attribute
	 * @return int signifying maximum length.
	 */
	protected int getMaxLenByAttrib(String pName) {

		//Initialize maximum lengths map
		if (mlMapoware_polling_HttpPollingData.size() == 0)
			initMaxLenMap();
		Object _maxLen = mlMapoware_polling_HttpPollingData.get(pName);
		// Names missing from this class's map are looked up in the parent class.
		if (_maxLen == null)
			return super.getMaxLenByAttrib(pName);
		else
			return ((Integer) _maxLen).intValue();
	}

	/**
	 * Get the SQL string for locking records with passed in SQL Prepared-statement. This method
	 * caches the lock queries in static variables, so that next time same query is needed,
	 * cached value can be returned.
	 * @return String containing the SQL Statement.
	 */


	protected String getLockByTableSQLUseOID() {
		// Each of these SQL strings is built on first use and then cached in a static field, so
		// all instances of this helper share it.
		if (evbelix_polling_HttpPollingDataLockSQLUseOID == null)
			evbelix_polling_HttpPollingDataLockSQLUseOID = createLockByTableSQLUseOID();
		return evbelix_polling_HttpPollingDataLockSQLUseOID;
	}

	protected String getLockByTableSQLUseIN() {
		if (evbelix_polling_HttpPollingDataLockSQLUseIn == null)
			evbelix_polling_HttpPollingDataLockSQLUseIn = createLockByTableSQLUseIN();
		return evbelix_polling_HttpPollingDataLockSQLUseIn;
	}

	protected String getLockByTableSQLUseChunk() {
		if (evbelix_polling_HttpPollingDataLockSQLUseChunk == null)
			evbelix_polling_HttpPollingDataLockSQLUseChunk = createLockByTableSQLUseChunk();
		return evbelix_polling_HttpPollingDataLockSQLUseChunk;
	}

	/**
	 * Get the SQL string for unlocking records with passed in SQL Prepared-statement. This method
	 * caches the unlock queries in static variables, so that next time same query is needed,
	 * cached value can be returned.
	 * @return String containing the SQL Statement.
	 */

	protected String getUnLockByTableSQLUseOID() {
		if (evbelix_polling_HttpPollingDataUnlockSQLUseOID == null)
			evbelix_polling_HttpPollingDataUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		return evbelix_polling_HttpPollingDataUnlockSQLUseOID;
	}

	protected String getUnLockByTableSQLUseIN() {
		if (evbelix_polling_HttpPollingDataUnlockSQLUseIN == null)
			evbelix_polling_HttpPollingDataUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		return evbelix_polling_HttpPollingDataUnlockSQLUseIN;
	}

	protected String getUnLockByTableSQLUseChunk() {
		if (evbelix_polling_HttpPollingDataUnlockSQLUseChunk == null)
			evbelix_polling_HttpPollingDataUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		return evbelix_polling_HttpPollingDataUnlockSQLUseChunk;
	}

	/**
	 * Get the SQL string for deleting records with passed in SQL Prepared-statement. This method
	 * caches the delete queries in static variables, so that next time same query is needed,
	 * cached value can be returned.
	 * @return String containing the SQL Statement.
	 */

	protected String getDeleteByTableSQLUseOID() {
		if (evbelix_polling_HttpPollingDataDeleteSQLUseOID == null)
			evbelix_polling_HttpPollingDataDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		return evbelix_polling_HttpPollingDataDeleteSQLUseOID;
	}

	protected String getDeleteByTableSQLUseIN() {
		if (evbelix_polling_HttpPollingDataDeleteSQLUseIN == null)
			evbelix_polling_HttpPollingDataDeleteSQLUseIN = createDeleteByTableSQLUseIN();
		return evbelix_polling_HttpPollingDataDeleteSQLUseIN;
	}

	protected String getDeleteByTableSQLUseChunk() {
		if (evbelix_polling_HttpPollingDataDeleteSQLUseChunk == null)
			evbelix_polling_HttpPollingDataDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		return evbelix_polling_HttpPollingDataDeleteSQLUseChunk;
	}



	/**
	 * Get the SQL string for Select for update queries. This method caches the select for update
	 * queries in static variables, so that next time same query is needed, cached value can be returned.
	 * @return String containing the SQL Statement.
	 */
	protected String getSelForUpdByTblUseOIDSQL() {
		if (evbelix_polling_HttpPollingDataSelForUpdUseOID == null)
			evbelix_polling_HttpPollingDataSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		return evbelix_polling_HttpPollingDataSelForUpdUseOID;
	}

	protected String getSelForUpdByTblUseINSQL() {
		if (evbelix_polling_HttpPollingDataSelForUpdUseIN == null)
			evbelix_polling_HttpPollingDataSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		return evbelix_polling_HttpPollingDataSelForUpdUseIN;
	}

	protected String getSelForUpdByTblUseChunkSQL() {
		if (evbelix_polling_HttpPollingDataSelForUpdUseChunk == null)
			evbelix_polling_HttpPollingDataSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		return evbelix_polling_HttpPollingDataSelForUpdUseChunk;
	}

	protected String getSelForUpdByTblUseKeySQL() {
		if (evbelix_polling_HttpPollingDataSelForUpdUseKey == null)
			evbelix_polling_HttpPollingDataSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		return evbelix_polling_HttpPollingDataSelForUpdUseKey;
	}

	/**
	 * Get the SQL string for querying records with passed in query type. This method caches the
	 * queries in static variables, so that next time same query is needed, cached value can be returned.
	 * @return String containing the SQL Statement.
	 */
	protected String getSqlForQueryByOIDsInBatchOf100() {
		if (evbelix_polling_HttpPollingDataSqlForQbOIDs == null)
			evbelix_polling_HttpPollingDataSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		return evbelix_polling_HttpPollingDataSqlForQbOIDs;
	}

	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
		if (evbelix_polling_HttpPollingDataOidOnlySqlForQbOIDs == null)
			evbelix_polling_HttpPollingDataOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		return evbelix_polling_HttpPollingDataOidOnlySqlForQbOIDs;
	}

	protected String getSqlForQueryByKey() {
		if (evbelix_polling_HttpPollingDataSqlForQbKey == null)
			evbelix_polling_HttpPollingDataSqlForQbKey = createSqlForQueryByKey();
		return evbelix_polling_HttpPollingDataSqlForQbKey;
	}

	protected String getOidOnlySqlForQueryByKey() {
		if (evbelix_polling_HttpPollingDataOidOnlySqlForQbKey == null)
			evbelix_polling_HttpPollingDataOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		return evbelix_polling_HttpPollingDataOidOnlySqlForQbKey;
	}

	protected String getSqlForQueryByOID() {
		if (evbelix_polling_HttpPollingDataSqlForQbOID == null)
			evbelix_polling_HttpPollingDataSqlForQbOID = createSqlForQueryByOID();

		return evbelix_polling_HttpPollingDataSqlForQbOID;
	}

	protected String getOidOnlySqlForQueryByOID() {
		if (evbelix_polling_HttpPollingDataOidOnlySqlForQbOID == null)
			evbelix_polling_HttpPollingDataOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();

		return evbelix_polling_HttpPollingDataOidOnlySqlForQbOID;
	}

	protected String getSqlForQueryByClass() {
		if (evbelix_polling_HttpPollingDataSqlForQbClass == null)
			evbelix_polling_HttpPollingDataSqlForQbClass = createSqlForQueryByClass();

		return evbelix_polling_HttpPollingDataSqlForQbClass;
	}

	protected String getSqlForQueryByClassWOMax() {
		if (evbelix_polling_HttpPollingDataSqlForQbClassWOMax == null)
			evbelix_polling_HttpPollingDataSqlForQbClassWOMax = createSqlForQueryByClassWOMax();

		return evbelix_polling_HttpPollingDataSqlForQbClassWOMax;
	}

	protected String getOidOnlySqlForQueryByClass() {
		if (evbelix_polling_HttpPollingDataOidOnlySqlForQbClass == null)
			evbelix_polling_HttpPollingDataOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();

		return evbelix_polling_HttpPollingDataOidOnlySqlForQbClass;
	}

	protected String getOidOnlySqlForQueryByClassWOMax() {
		if (evbelix_polling_HttpPollingDataOidOnlySqlForQbClassWOMax == null)
			evbelix_polling_HttpPollingDataOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();

		return evbelix_polling_HttpPollingDataOidOnlySqlForQbClassWOMax;
	}

	protected String getCheckDanglingBeanSql() {
		if (evbelix_polling_HttpPollingDataCheckDanglingBeanSql==null)
			evbelix_polling_HttpPollingDataCheckDanglingBeanSql = createCheckDanglingBeanSql();

		return evbelix_polling_HttpPollingDataCheckDanglingBeanSql;
	}

	protected String getCheckDanglingBeansSql() {
		if (evbelix_polling_HttpPollingDataCheckDanglingBeansSql==null)
			evbelix_polling_HttpPollingDataCheckDanglingBeansSql = createCheckDanglingBeansSql();

		return evbelix_polling_HttpPollingDataCheckDanglingBeansSql;
	}

	@Override
	public List<OWJDBCIndexEntry> getIndexEntries() {
		// A new empty list on every call: this table declares no index entries, and a caller's
		// changes do not reach other callers.
		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
		return _entries;
	}

	@Override
	public String getOriginalTableName() {
		// Always equals tableName, since isTableNameOverridden returns false.
		return originalTableName;
	}

	@Override
	public boolean isTableNameOverridden() {
		return false;
	}
}
