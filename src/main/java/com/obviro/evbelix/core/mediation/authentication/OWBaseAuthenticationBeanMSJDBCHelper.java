/*
 * Maps OWBaseAuthenticationBean objects to and from rows of the MySQL table
 * evbelix_svc_baseauthbean, on top of OWMySQLBaseJDBCHelper. initClassStaticSQL builds the column
 * lists, the select column text and the insert and update SQL once into static fields, and the
 * getters call it on demand while the init flag is false. createObject reads a ResultSet row into
 * a bean and setParms binds a bean into a PreparedStatement, both walking the columns by position
 * in the same order as the attribute lists, so all three must stay aligned. The remaining lock,
 * delete, query and dangling-check SQL strings come from inherited create methods and are cached
 * in static fields on first use, shared by every instance.
 */
package com.obviro.evbelix.core.mediation.authentication;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper;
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
 * This is the MySQL JDBC helper for the evbelix_svc_baseauthbean table. The column lists and SQL
 * text are built once per class and held in static fields shared by every instance.
 */
public class OWBaseAuthenticationBeanMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70{

	/**
	 * Returned unchanged by isAbstract.
	 */
	public final static boolean abstractClass = true;
	/**
	 * Returned unchanged by getTableType.
	 */
	public final static int tableType = 1;
	
	/**
	 * Scratch value for setParms: it holds the result of truncString for one string column only
	 * until that value is bound, and it is overwritten by the next column that needs truncating.
	 */
	private String wscom_dorado_evbelix_core_mediation_authentication_OWBaseAuthenticationBean = null;
	/**
	 * Set to TRUE at the very end of initClassStaticSQL; every getter that reads the static column
	 * lists or SQL checks it first, and isClassStaticInitialized reports it.
	 */
	private static Boolean com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanStaticSQLInitFlag = Boolean.FALSE;
	/**
	 * Maps bean property names such as "Domain" to Integer length limits; filled by initMaxLenMap
	 * and read by getMaxLenByAttrib.
	 */
	private static TreeMap mlMapcom_dorado_evbelix_core_mediation_authentication_OWBaseAuthenticationBean = new TreeMap();
		
	/**
	 * Used to build the oid column name, the insert and update text, the table list and the
	 * inherited baseJDBCTableName, so all SQL built here targets this one table.
	 */
	public static final String tableName = "evbelix_svc_baseauthbean";
	public static final String originalTableName = "evbelix_svc_baseauthbean";
	/**
	 * Returned by getJDBCCollTableName; not used in any SQL built in this class.
	 */
	public static final String collTableName = "evbelix_svc_baseauthbean_c";
	
	/**
	 * Built lazily by getEncryptedAttribList as a copy of the parent's encrypted attribute list
	 * and then reused.
	 */
	protected static ArrayList com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanEncAttribList = null;

	/**
	 * The eight class columns only, from ow_adaptertype to ow_remotehost, used when a caller asks
	 * for the non-entry list.
	 */
	public static ArrayList com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribList = null;
	/**
	 * Full insert column order: the oid column, then the eight class columns, then the inherited
	 * commonAttribList.
	 */
	public static ArrayList com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribListAll = null;
	/**
	 * Starts with ", " so it can be appended directly after a column name that is already in a
	 * select list.
	 */
	public static String com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribListSelect = null;
	/**
	 * Ends with " from ", so it is only a complete statement once a table name and any conditions
	 * are appended.
	 */
	public static String com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribListSelectAll = null;	
	public static String com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanInsertStatement = null;
	public static String com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanUpdateStatement = null;
	/**
	 * These and the fields below start null and are filled by their matching getter on its first
	 * call.
	 */
	private static String com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanLockSQLUseOID = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanLockSQLUseIn = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanLockSQLUseChunk = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanUnlockSQLUseOID = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanUnlockSQLUseIN = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanUnlockSQLUseChunk = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanDeleteSQLUseOID = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanDeleteSQLUseIN = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanDeleteSQLUseChunk = null;

	private static String com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanSelForUpdUseOID = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanSelForUpdUseKey = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanSelForUpdUseKeyAck = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanSelForUpdUseIN = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanSelForUpdUseChunk = null;

	private static String com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanSqlForQbOIDs = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanOidOnlySqlForQbOIDs = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanSqlForQbKey = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanOidOnlySqlForQbKey = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanSqlForQbOID = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanOidOnlySqlForQbOID = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanSqlForQbClass = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanOidOnlySqlForQbClass = null;

	private static String com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanSqlForQbClassWOMax = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanOidOnlySqlForQbClassWOMax = null;

	private static String com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanCheckDanglingBeanSql = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanCheckDanglingBeansSql = null;
	
	/**
	 * Passes the locking type 768 to the int constructor, so the baseJDBCTableName fallback there
	 * also runs.
	 */
	public OWBaseAuthenticationBeanMSJDBCHelper() {
		this(768);
	}
	
	/**
	 * Goes straight to the parent and, unlike the int constructor, leaves baseJDBCTableName as the
	 * parent set it.
	 */
	public OWBaseAuthenticationBeanMSJDBCHelper(boolean pInitialize) {
		super(pInitialize);
	}
	
	public OWBaseAuthenticationBeanMSJDBCHelper(int pLockingType) {
		super(pLockingType);
		// Only a null inherited table name is replaced, so a value already set is kept.
		if(baseJDBCTableName == null){
			//populate actual static member
			baseJDBCTableName = tableName;
		}
	}	
	
	/**
	 * Builds the static column lists and SQL once per class; after the flag turns TRUE later calls
	 * return at once. The parent's static initialization runs first when not yet done, since this
	 * method reads commonAttribList and commonAttribListForSelect further down.
	 */
	@Override
	protected synchronized void initClassStaticSQL() {
		synchronized(com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanStaticSQLInitFlag) {
			if (com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanStaticSQLInitFlag) return;
			if (!super.isClassStaticInitialized())
				super.initClassStaticSQL();
			OWAttributeValuePair _avp = null;
			// Resets the full list and all three strings to empty so the appends below start from
			// a clean state.
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribListAll = new ArrayList(0);
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribListSelectAll = "";
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanInsertStatement = "";
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanUpdateStatement = "";
			// The base class host table's oid column is VARCHAR.

				String _oidCol = tableName +"_oid";
			// The oid column name here is "evbelix_svc_baseauthbean_oid" and it is always the
			// first column of the full list and the insert statement.
			_avp = new OWAttributeValuePair(_oidCol, "VARCHAR");

			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribListAll.add(_avp);
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribListSelectAll = "Select " + _oidCol;

			// Capacity 12, but only eight pairs are added; their order must match the reads in
			// createObject and the binds in setParms.
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribList = new ArrayList(12);
			_avp = new OWAttributeValuePair("ow_adaptertype", "VARCHAR");
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_connectid", "VARCHAR");
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_deviceid", "VARCHAR");
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_deviceid2", "VARCHAR");
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_domain", "VARCHAR");
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribList.add(_avp);
			// The only INT column, which is why createObject uses getInt and setParms uses setInt
			// for it.
			_avp = new OWAttributeValuePair("ow_instance", "INT");
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_netmask", "VARCHAR");
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_remotehost", "VARCHAR");
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribList.add(_avp);
			// Must name the same columns in the same order as the list above, because createObject
			// reads result columns by position.
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribListSelect = ", ow_adaptertype, ow_connectid, ow_deviceid, ow_deviceid2, ow_domain, ow_instance, ow_netmask, ow_remotehost";
			// The full list now holds the oid column followed by the eight class columns.
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribListAll.addAll(com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribList);
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribListSelectAll += com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribListSelect;

			StringBuffer _tmpBuf = new StringBuffer(200);
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribListSelectAll += _tmpBuf.toString();



			// Common columns go last, matching createObject handing the remaining positions to
			// setCommonAttribsIntoOWBean after the eight class columns.
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribListAll.addAll(commonAttribList);

			// The full select now reads "Select evbelix_svc_baseauthbean_oid, ow_adaptertype, ...,
			// ow_remotehost" plus the common select text plus " from ".
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribListSelectAll += commonAttribListForSelect + " from ";

			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);

			_insBuf.append("Insert into ");
			_insBuf.append(tableName);
			_insBuf.append("(");

			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");

			// Columns with these two names are left out of the SET clause of the update; the oid
			// instead appears once in its WHERE clause.
			String _seqAttribName = tableName + "_seq";
			String _oidAttribName = tableName + "_oid";


			// Two separate flags are needed: the first insert column is the oid, which is skipped
			// in the update, so the first SET item must not get a leading comma even though it is
			// not the first column in the list.
			boolean _first = true;
			boolean _addSeparator = false;
			// Every column in the full list goes into the insert column list; only the non-oid,
			// non-seq ones go into SET as "name = ?".
			for (Iterator _it = com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribListAll.iterator(); _it.hasNext();) {
				if (_first) {
					_first = false;
				}
				else {
					_insBuf.append(", ");
				}
				_avp = (OWAttributeValuePair)_it.next();
				_insBuf.append(_avp.getAttributeName());
				if (!_avp.getAttributeName().equals(_seqAttribName) &&
				    !_avp.getAttributeName().equals(_oidAttribName)) {
					if (_addSeparator) {
						_updBuf.append(", ");
					}
					else {
						_addSeparator = true;
					}
					_updBuf.append(_avp.getAttributeName());
					_updBuf.append(" = ?");
				}
			}

			_insBuf.append(") values (");

			_first = true;
			// One "?" per column, so with C common columns the insert has 9 + C placeholders in
			// the same order as its column list.
			for(int i=0; i<com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribListAll.size(); i++ ) {
				if (_first) {
					_first = false;
				}
				else {
					_insBuf.append(", ");
				}
				_insBuf.append("?");
			}
			_insBuf.append(")");

			// The WHERE placeholder is the last one in the update, which is why setParms binds the
			// oid last for an existing bean.
			_updBuf.append(" where ");
			_updBuf.append(tableName);
			_updBuf.append("_oid = ?");

			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanInsertStatement = _insBuf.toString();
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanUpdateStatement = _updBuf.toString();

			// The flag is raised only after both statements are stored, so a caller that sees TRUE
			// reads fully built strings.
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanStaticSQLInitFlag = Boolean.TRUE;
		}
	}

	public String getJDBCTableName() {
		return tableName;
	}

	public String getJDBCCollTableName() {
		return collTableName;
	}

	/**
	 * Appends this table's name after whatever the parent returns, using the list object the
	 * parent hands back rather than a copy; a null from the parent becomes a one-element list.
	 */
	@Override
	public ArrayList getJDBCTableNames() {
		ArrayList _superList = super.getJDBCTableNames();
		if (_superList == null) {
			_superList = new ArrayList();
		}		
		_superList.add(tableName);
		return _superList;
	}

	public boolean isAbstract() {
		return abstractClass;
	}

	public boolean isNoTableClass() {
		return false;
	}

	public boolean isBOMCompatible() {
		return true;
	}

	public int getTableType() {
		return tableType;
	}

	/**
	 * Turns the current ResultSet row into a result. pPos is the position just before the first
	 * column to read, and each read pre-increments it. For pRtnObj false only column 1 is read and
	 * wrapped as an OWOID. Example with pPos 0 and pIsEntry true: the oid is column 1,
	 * ow_adaptertype column 2 through ow_remotehost column 9, and setCommonAttribsIntoOWBean
	 * receives 9, the last position read.
	 */
	public Object createObject(
		Connection pConn,
		IOWBean pOWBean,
		ResultSet pRS,
		int pPos,
		boolean pRtnObj,
		ArrayList pToBeRetrieved,
		boolean pIsEntry) throws Exception {
		// Checked before the bean, so an oid-only read works with a null bean.
		if (!pRtnObj) {
			return new OWOID(pRS.getString(1));
		}
		if (pOWBean == null)
			throw new Exception("Null bean has been passed in.");
		OWBaseAuthenticationBean _aBean = (OWBaseAuthenticationBean) pOWBean;
		String _tmpStr = null;
		String _oid = null;
		// Only an entry row starts with the oid column; a non-entry read starts directly at
		// ow_adaptertype.
		if (pIsEntry) {
			collTypes = null;
			_aBean.setNeedsData(this, false);
			pPos++;
			_oid = pRS.getString(pPos);
			// An existing handle is kept; the row's oid is only used when the bean has none yet.
			if (_aBean.getHandle(true) == null)
				_aBean.setHandle(this, new OWOID (_oid));
		}
		pPos++;
		_aBean.setAdapterType(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setConnectID(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setDeviceID(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setDeviceID2(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setDomain(pRS.getString(pPos), false, this);
		pPos++;
		// JDBC getInt returns 0 for an SQL NULL, so a NULL ow_instance arrives in the bean as 0.
		_aBean.setInstance(pRS.getInt(pPos), false, this);
		pPos++;
		_aBean.setNetMask(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setRemoteHost(pRS.getString(pPos), false, this);

		setCommonAttribsIntoOWBean(pRS, (IOWBean)_aBean, pPos);


		// After all columns are loaded, keyed beans refresh their key and the bean is marked as no
		// longer new, so a later setParms binds it for an update rather than an insert.
		if (pIsEntry){
			collTypes = null;
			if (_aBean.isKeyed()) _aBean.updateKEY();
			_aBean.setNewInstance(this, false);
		}
		return _aBean;
	}	
	
	/**
	 * Ignores its bean and buffer arguments and returns the one shared insert statement, building
	 * it first if the init flag is still false.
	 */
	public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {		
		if (!com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanStaticSQLInitFlag)
			initClassStaticSQL();

			return com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanInsertStatement;
	}

	/**
	 * Like prepareInsertStatement, returns the shared update statement whose parameter order
	 * setParms follows.
	 */
	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
		if (!com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanStaticSQLInitFlag)
			initClassStaticSQL();
			return com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanUpdateStatement;
	}

	/**
	 * Binds the bean into pStatement and returns the last parameter index used; pCount is the
	 * index before the first one. Example with pCount 0 and a new entry: the oid is 1, AdapterType
	 * 2 through RemoteHost 9, then the common attributes. For an existing entry AdapterType starts
	 * at 1, RemoteHost ends at 8, the common update values follow, and the oid is bound last for
	 * the WHERE clause.
	 */
	public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception {
		int _count = pCount;
		OWJDBCTreeMapNode _mapNode = null;
		OWBaseAuthenticationBean _aBean = (OWBaseAuthenticationBean) pOWBean;
		if (pIsEntry) {
			// Only a new bean binds its oid here, because the insert lists the oid column first
			// while the update does not set it.
			if (_aBean.isNewInstance()) {
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
			// These flags are cleared on each entry bind, so they reflect only what this call
			// finds; the column checks below set the binary flag again when needed.
			_aBean.setBinary(false, this);
			_aBean.setOWVectorEntry(false, this);
			_aBean.setOWHashtableEntry(false, this);
		}
		_count++;
		// Null values and strings of up to 255 characters are bound unchanged; only longer ones go
		// through truncString.
		if (_aBean.getAdapterType() != null && _aBean.getAdapterType().length() > 255){
			wscom_dorado_evbelix_core_mediation_authentication_OWBaseAuthenticationBean = truncString("AdapterType", _aBean.getAdapterType());
			// When truncString returned something shorter, the full value is put into pBindObjects
			// under the property name, so the truncated column is not the only copy, and the bean
			// is flagged as having binary data.
			if (wscom_dorado_evbelix_core_mediation_authentication_OWBaseAuthenticationBean.length() < _aBean.getAdapterType().length()){
				_mapNode = new OWJDBCTreeMapNode("AdapterType", "S", "java.lang.String", null, _aBean.getAdapterType(), false);
				pBindObjects.put("AdapterType", _mapNode);
				if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
			}
			// The truncString result is bound whether or not it came back shorter.
			pStatement.setString(_count, wscom_dorado_evbelix_core_mediation_authentication_OWBaseAuthenticationBean);
		}else{
			pStatement.setString(_count, _aBean.getAdapterType());
		}
		_count++;
		if (_aBean.getConnectID() != null && _aBean.getConnectID().length() > 255){
			wscom_dorado_evbelix_core_mediation_authentication_OWBaseAuthenticationBean = truncString("ConnectID", _aBean.getConnectID());
			if (wscom_dorado_evbelix_core_mediation_authentication_OWBaseAuthenticationBean.length() < _aBean.getConnectID().length()){
				_mapNode = new OWJDBCTreeMapNode("ConnectID", "S", "java.lang.String", null, _aBean.getConnectID(), false);
				pBindObjects.put("ConnectID", _mapNode);
				if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_dorado_evbelix_core_mediation_authentication_OWBaseAuthenticationBean);
		}else{
			pStatement.setString(_count, _aBean.getConnectID());
		}
		_count++;
		if (_aBean.getDeviceID() != null && _aBean.getDeviceID().length() > 255){
			wscom_dorado_evbelix_core_mediation_authentication_OWBaseAuthenticationBean = truncString("DeviceID", _aBean.getDeviceID());
			if (wscom_dorado_evbelix_core_mediation_authentication_OWBaseAuthenticationBean.length() < _aBean.getDeviceID().length()){
				_mapNode = new OWJDBCTreeMapNode("DeviceID", "S", "java.lang.String", null, _aBean.getDeviceID(), false);
				pBindObjects.put("DeviceID", _mapNode);
				if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_dorado_evbelix_core_mediation_authentication_OWBaseAuthenticationBean);
		}else{
			pStatement.setString(_count, _aBean.getDeviceID());
		}
		_count++;
		if (_aBean.getDeviceID2() != null && _aBean.getDeviceID2().length() > 255){
			wscom_dorado_evbelix_core_mediation_authentication_OWBaseAuthenticationBean = truncString("DeviceID2", _aBean.getDeviceID2());
			if (wscom_dorado_evbelix_core_mediation_authentication_OWBaseAuthenticationBean.length() < _aBean.getDeviceID2().length()){
				_mapNode = new OWJDBCTreeMapNode("DeviceID2", "S", "java.lang.String", null, _aBean.getDeviceID2(), false);
				pBindObjects.put("DeviceID2", _mapNode);
				if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_dorado_evbelix_core_mediation_authentication_OWBaseAuthenticationBean);
		}else{
			pStatement.setString(_count, _aBean.getDeviceID2());
		}
		_count++;
		if (_aBean.getDomain() != null && _aBean.getDomain().length() > 255){
			wscom_dorado_evbelix_core_mediation_authentication_OWBaseAuthenticationBean = truncString("Domain", _aBean.getDomain());
			if (wscom_dorado_evbelix_core_mediation_authentication_OWBaseAuthenticationBean.length() < _aBean.getDomain().length()){
				_mapNode = new OWJDBCTreeMapNode("Domain", "S", "java.lang.String", null, _aBean.getDomain(), false);
				pBindObjects.put("Domain", _mapNode);
				if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_dorado_evbelix_core_mediation_authentication_OWBaseAuthenticationBean);
		}else{
			pStatement.setString(_count, _aBean.getDomain());
		}
		_count++;
		// The int column has no length check and is bound directly.
		pStatement.setInt(_count, _aBean.getInstance());
		_count++;
		if (_aBean.getNetMask() != null && _aBean.getNetMask().length() > 255){
			wscom_dorado_evbelix_core_mediation_authentication_OWBaseAuthenticationBean = truncString("NetMask", _aBean.getNetMask());
			if (wscom_dorado_evbelix_core_mediation_authentication_OWBaseAuthenticationBean.length() < _aBean.getNetMask().length()){
				_mapNode = new OWJDBCTreeMapNode("NetMask", "S", "java.lang.String", null, _aBean.getNetMask(), false);
				pBindObjects.put("NetMask", _mapNode);
				if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_dorado_evbelix_core_mediation_authentication_OWBaseAuthenticationBean);
		}else{
			pStatement.setString(_count, _aBean.getNetMask());
		}
		_count++;
		if (_aBean.getRemoteHost() != null && _aBean.getRemoteHost().length() > 255){
			wscom_dorado_evbelix_core_mediation_authentication_OWBaseAuthenticationBean = truncString("RemoteHost", _aBean.getRemoteHost());
			if (wscom_dorado_evbelix_core_mediation_authentication_OWBaseAuthenticationBean.length() < _aBean.getRemoteHost().length()){
				_mapNode = new OWJDBCTreeMapNode("RemoteHost", "S", "java.lang.String", null, _aBean.getRemoteHost(), false);
				pBindObjects.put("RemoteHost", _mapNode);
				if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_dorado_evbelix_core_mediation_authentication_OWBaseAuthenticationBean);
		}else{
			pStatement.setString(_count, _aBean.getRemoteHost());
		}
		// Common attributes and the WHERE oid are only bound for entries; a non-entry bind stops
		// after RemoteHost.
		if (pIsEntry) {
			if (pOWBean.isNewInstance()) {
				// For an insert the common values follow RemoteHost, matching the column order of
				// the full attribute list.
				setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects,  pParmBuffer);
			} else {
				// The update path takes the index returned for the common values and binds the oid
				// at the next index, matching the trailing "_oid = ?" of the update statement.
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects,  pParmBuffer);
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
		}
		return _count;
	}

	@Override
	public boolean isClassStaticInitialized() {
		return com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanStaticSQLInitFlag.booleanValue();
	}

	/**
	 * Returns the static list itself, so a change made by a caller is seen by every instance.
	 * pEntry true gives the full list, false the eight class columns.
	 */
	public ArrayList getAttribList(boolean pEntry) {
		if (!com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanStaticSQLInitFlag)
			initClassStaticSQL();
		if (pEntry) return com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribListAll;
		return com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribList;
	}

	/**
	 * For pEntry false this is always 8; for true it is 9 plus the number of common columns.
	 */
	public int getAttribsCount(boolean pEntry) {
		if (!com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanStaticSQLInitFlag)
			initClassStaticSQL();
		if (pEntry) return com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribListAll.size();
		return com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribList.size();
	}

	/**
	 * The non-entry text begins with ", " and the entry text is a full "Select ... from " prefix,
	 * so they are joined differently by callers.
	 */
	public String getAttribListForSelect(boolean pEntry) {
		if (!com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanStaticSQLInitFlag)
			initClassStaticSQL();
		if (pEntry) return com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribListSelectAll;
		return com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribListSelect;
	}
	
	/**
	 * Copies the parent's list once under the class lock and then always returns the same cached
	 * list; no attributes of this class are added, so its contents are whatever the parent
	 * returned on the first call.
	 */
	@Override
	public ArrayList getEncryptedAttribList() {
		synchronized(OWBaseAuthenticationBeanMSJDBCHelper.class) {
			if (com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanEncAttribList == null) {
				ArrayList _encList = new ArrayList(10);
				_encList.addAll(super.getEncryptedAttribList());
				com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanEncAttribList = _encList;
			}
			return com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanEncAttribList;
		}
	}

	/**
	 * Fills the limit map once; a non-empty map means it is already done. Besides the
	 * MAX_LEN_MAP_DUMMY entry it adds only the seven string properties, keyed by bean property
	 * names rather than column names, so "Instance" has no entry here.
	 */
	public static void initMaxLenMap()
	{
		if (mlMapcom_dorado_evbelix_core_mediation_authentication_OWBaseAuthenticationBean.size() > 0)
			return;
		synchronized(mlMapcom_dorado_evbelix_core_mediation_authentication_OWBaseAuthenticationBean) {
			mlMapcom_dorado_evbelix_core_mediation_authentication_OWBaseAuthenticationBean.put(MAX_LEN_MAP_DUMMY, new Integer(0));
			mlMapcom_dorado_evbelix_core_mediation_authentication_OWBaseAuthenticationBean.put("AdapterType" , new Integer(-255));
			mlMapcom_dorado_evbelix_core_mediation_authentication_OWBaseAuthenticationBean.put("ConnectID" , new Integer(-255));
			mlMapcom_dorado_evbelix_core_mediation_authentication_OWBaseAuthenticationBean.put("DeviceID" , new Integer(-255));
			mlMapcom_dorado_evbelix_core_mediation_authentication_OWBaseAuthenticationBean.put("DeviceID2" , new Integer(-255));
			mlMapcom_dorado_evbelix_core_mediation_authentication_OWBaseAuthenticationBean.put("Domain" , new Integer(-255));
			mlMapcom_dorado_evbelix_core_mediation_authentication_OWBaseAuthenticationBean.put("NetMask" , new Integer(-255));
			mlMapcom_dorado_evbelix_core_mediation_authentication_OWBaseAuthenticationBean.put("RemoteHost" , new Integer(-255));
		}
	}

	/**
	 * Looks the property name up in the local map, filling it first when empty. Example: "Domain"
	 * yields -255, while "Instance" or any common attribute is not found and falls back to the
	 * parent.
	 */
	@Override
	protected int getMaxLenByAttrib(String pName) {
		if (mlMapcom_dorado_evbelix_core_mediation_authentication_OWBaseAuthenticationBean.size() == 0)
			initMaxLenMap();
		Object _maxLen = mlMapcom_dorado_evbelix_core_mediation_authentication_OWBaseAuthenticationBean.get(pName);
		if (_maxLen == null)
			return super.getMaxLenByAttrib(pName);
		else
			return ((Integer)_maxLen).intValue();
	}

	
	/**
	 * Each lock, unlock and delete getter below follows the same pattern: the inherited create
	 * method runs only while the static cache is null, and its result is then returned to every
	 * instance.
	 */
	protected String getLockByTableSQLUseOID(){
		if (com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanLockSQLUseOID  == null)
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanLockSQLUseOID  = createLockByTableSQLUseOID();
		return com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanLockSQLUseOID;
	}
	
	protected String getLockByTableSQLUseIN(){
		if (com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanLockSQLUseIn  == null)
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanLockSQLUseIn  = createLockByTableSQLUseIN();
		return com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanLockSQLUseIn;
	}

	protected String getLockByTableSQLUseChunk(){
		if (com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanLockSQLUseChunk  == null)
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanLockSQLUseChunk  = createLockByTableSQLUseChunk();
		return com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanLockSQLUseChunk;
	}

	protected String getUnLockByTableSQLUseOID(){
		if (com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanUnlockSQLUseOID  == null)
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanUnlockSQLUseOID  = createUnLockByTableSQLUseOID();
		return com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanUnlockSQLUseOID;
	}
	
	protected String getUnLockByTableSQLUseIN(){
		if (com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanUnlockSQLUseIN  == null)
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanUnlockSQLUseIN  = createUnLockByTableSQLUseIN();
		return com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanUnlockSQLUseIN;
	}
	
	protected String getUnLockByTableSQLUseChunk(){
		if (com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanUnlockSQLUseChunk  == null)
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanUnlockSQLUseChunk  = createUnLockByTableSQLUseChunk();
		return com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanUnlockSQLUseChunk;
	}

	/**
	 * Delete SQL by oid, by IN list and by chunk are cached in separate fields, so each variant is
	 * created at most once after it is first filled.
	 */
	protected String getDeleteByTableSQLUseOID(){
		if (com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanDeleteSQLUseOID  == null)
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanDeleteSQLUseOID  = createDeleteByTableSQLUseOID();
		return com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanDeleteSQLUseOID;
	}
	
	protected String getDeleteByTableSQLUseIN(){
		if (com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanDeleteSQLUseIN  == null)
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanDeleteSQLUseIN  = createDeleteByTableSQLUseIN();
		return com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanDeleteSQLUseIN;
	}

	protected String getDeleteByTableSQLUseChunk(){
		if (com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanDeleteSQLUseChunk  == null)
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanDeleteSQLUseChunk  = createDeleteByTableSQLUseChunk();
		return com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanDeleteSQLUseChunk;
	}

	/**
	 * The select-for-update variants are cached the same way, each in its own static field.
	 */
	protected String getSelForUpdByTblUseOIDSQL() {
		if (com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanSelForUpdUseOID == null)
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		return com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanSelForUpdUseOID;
	}

	protected String getSelForUpdByTblUseINSQL() {
		if (com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanSelForUpdUseIN == null)
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		return com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanSelForUpdUseIN;
	}
	
	protected String getSelForUpdByTblUseChunkSQL() {
		if (com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanSelForUpdUseChunk == null)
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanSelForUpdUseChunk =
				createSelForUpdByTblUseChunkSQL();
		return com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanSelForUpdUseChunk;
			}
			
	/**
	 * Cached key-based select-for-update SQL from createSelForUpdByTblUseKeySQL.
	 */
	protected String getSelForUpdByTblUseKeySQL() {
		if (com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanSelForUpdUseKey == null)
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		return com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanSelForUpdUseKey;
	}

	/**
	 * The query getters below pair a full-row SQL with an oid-only SQL for each lookup kind, each
	 * cached in its own static field.
	 */
	protected String getSqlForQueryByOIDsInBatchOf100(){
		if (com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanSqlForQbOIDs == null)
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		return com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanSqlForQbOIDs;
	}

	protected String getOIDSqlForQueryByOIDsInBatchOf100(){
		if (com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanOidOnlySqlForQbOIDs == null)
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		return com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanOidOnlySqlForQbOIDs;
	}

	protected String getSqlForQueryByKey(){
		if (com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanSqlForQbKey == null)
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanSqlForQbKey = createSqlForQueryByKey();
		return com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanSqlForQbKey;
	}

	protected String getOidOnlySqlForQueryByKey(){
		if (com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanOidOnlySqlForQbKey == null)
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		return com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanOidOnlySqlForQbKey;
	}

	/**
	 * Single-oid query SQL, full-row form.
	 */
	protected String getSqlForQueryByOID(){
		if (com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanSqlForQbOID == null)
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanSqlForQbOID = createSqlForQueryByOID();
		return com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanSqlForQbOID;
	}

	protected String getOidOnlySqlForQueryByOID(){
		if (com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanOidOnlySqlForQbOID == null)
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		return com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanOidOnlySqlForQbOID;
	}

	/**
	 * The class queries come in a form with a maximum and a WOMax form, each with its own cache.
	 */
	protected String getSqlForQueryByClass(){
		if (com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanSqlForQbClass == null)
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanSqlForQbClass = createSqlForQueryByClass();
		return com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanSqlForQbClass;
	}

	protected String getSqlForQueryByClassWOMax(){
		if (com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanSqlForQbClassWOMax == null)
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		return com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanSqlForQbClassWOMax;
	}

	protected String getOidOnlySqlForQueryByClass(){
		if (com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanOidOnlySqlForQbClass == null)
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		return com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanOidOnlySqlForQbClass;
	}

	protected String getOidOnlySqlForQueryByClassWOMax(){
		if (com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanOidOnlySqlForQbClassWOMax == null)
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		return com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanOidOnlySqlForQbClassWOMax;
	}

	/**
	 * The single-bean and multi-bean dangling checks use separate cached strings.
	 */
	protected String getCheckDanglingBeanSql(){
		if (com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanCheckDanglingBeanSql == null)
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanCheckDanglingBeanSql = createCheckDanglingBeanSql();
		return com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanCheckDanglingBeanSql;
	}

	protected String getCheckDanglingBeansSql(){
		if (com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanCheckDanglingBeansSql == null)
			com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanCheckDanglingBeansSql = createCheckDanglingBeansSql();
		return com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanCheckDanglingBeansSql;
	}

	/**
	 * Returns a new empty list on every call, so no index entries are declared by this helper.
	 */
	public List<OWJDBCIndexEntry> getIndexEntries() {
		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();

		return _entries;
	}

	/**
	 * Same value as tableName, matching isTableNameOverridden returning false below.
	 */
	public String getOriginalTableName() {
           return originalTableName;
	}

	public boolean isTableNameOverridden() {
		return false;
	}

	
}
