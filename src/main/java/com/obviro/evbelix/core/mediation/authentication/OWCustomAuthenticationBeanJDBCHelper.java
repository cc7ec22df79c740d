package com.obviro.evbelix.core.mediation.authentication;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWVector;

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
 * This is the Oracle JDBC helper for the evbelix_svc_cusauth table (bean OWCustomAuthenticationBean). The column lists and SQL
 * text are built once per class and held in static fields shared by every instance. The row holds
 * the oid, this class's columns, then the columns of OWAuthenticationBean, OWBaseAuthenticationBean, then the common columns.
 */
public class OWCustomAuthenticationBeanJDBCHelper extends OWAuthenticationBeanJDBCHelper implements IOWCustomJDBCHelper70 {

	public final static boolean abstractClass = false;
	public final static int tableType = 1;

	private String wscom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean = null;
	private static Boolean com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanStaticSQLInitFlag = Boolean.FALSE;
	private static TreeMap mlMapcom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean = new TreeMap();

	public static final String tableName = "evbelix_svc_cusauth";
	public static final String originalTableName = "evbelix_svc_cusauth";
	public static final String collTableName = "evbelix_svc_cusauth_c";

	protected static ArrayList com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanEncAttribList = null;

	public static ArrayList com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanAttribList = null;
	public static ArrayList com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanAttribListAll = null;
	public static String com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanAttribListSelect = null;
	public static String com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanAttribListSelectAll = null;
	public static String com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanInsertStatement = null;
	public static String com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanUpdateStatement = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanLockSQLUseOID = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanLockSQLUseIn = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanLockSQLUseChunk = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanUnlockSQLUseOID = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanUnlockSQLUseIN = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanUnlockSQLUseChunk = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanDeleteSQLUseOID = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanDeleteSQLUseIN = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanDeleteSQLUseChunk = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanSelForUpdUseOID = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanSelForUpdUseIN = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanSelForUpdUseChunk = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanSelForUpdUseKey = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanSqlForQbOIDs = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanOidOnlySqlForQbOIDs = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanSqlForQbKey = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanOidOnlySqlForQbKey = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanSqlForQbOID = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanOidOnlySqlForQbOID = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanSqlForQbClass = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanSqlForQbClassWOMax = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanOidOnlySqlForQbClass = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanOidOnlySqlForQbClassWOMax = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanCheckDanglingBeanSql = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanCheckDanglingBeansSql = null;

	public OWCustomAuthenticationBeanJDBCHelper() {
		this(768);
	}

	public OWCustomAuthenticationBeanJDBCHelper(boolean pInitialize) {
		super(pInitialize);
	}

	/**
	 * baseJDBCTableName is assigned only when it is still null, so a value already set by a
	 * superclass constructor is kept.
	 */
	public OWCustomAuthenticationBeanJDBCHelper(int pLockingType) {
		super(pLockingType);
		if (baseJDBCTableName == null) {
			baseJDBCTableName = tableName;
		}
	}

	@Override
	protected synchronized void initClassStaticSQL() {
		synchronized(com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanStaticSQLInitFlag) {
			if (com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanStaticSQLInitFlag) return;
			// The superclass is set up first: its attribute lists and the common attributes are
			// appended below.
			if (!super.isClassStaticInitialized())
				super.initClassStaticSQL();
			OWAttributeValuePair _avp = null;
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanAttribListAll = new ArrayList(0);
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanAttribListSelectAll = "";
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanInsertStatement = "";
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanUpdateStatement = "";

			String _oidCol = tableName + "_oid";
			_avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanAttribListAll.add(_avp);
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanAttribListSelectAll = "Select " + _oidCol;

			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanAttribList = new ArrayList(3);
			_avp = new OWAttributeValuePair("ow_values", "CHAR");
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanAttribList.add(_avp);
			// This text must list the same columns, in the same order, as AttribList above. It
			// begins with a comma because it is appended after the oid column.
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanAttribListSelect = ", ow_values";
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanAttribListAll.addAll(com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanAttribList);
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanAttribListSelectAll += com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanAttribListSelect;

			// The columns of the superclasses follow, nearest first; a list that is still null adds
			// neither columns nor select text.
			StringBuffer _tmpBuf = new StringBuffer(200);
			if (com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribList != null) {
				com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanAttribListAll.addAll(com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribList);
				_tmpBuf.append(com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribListSelect);
			}
			if (com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribList != null) {
				com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanAttribListAll.addAll(com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribList);
				_tmpBuf.append(com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribListSelect);
			}
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanAttribListSelectAll += _tmpBuf.toString();

			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanAttribListAll.addAll(commonAttribList);

			// The select text ends with " from ", so callers append the table name and any
			// conditions.
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanAttribListSelectAll += commonAttribListForSelect + " from ";

			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);

			_insBuf.append("Insert into ");
			_insBuf.append(tableName);
			_insBuf.append("(");

			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");

			String _seqAttribName = tableName + "_seq";
			String _oidAttribName = tableName + "_oid";

			boolean _first = true;
			boolean _addSeparator = false;
			// The insert column list takes every attribute in AttribListAll. The update set list
			// leaves out the _seq, _oid and "Object" columns.
			for (Iterator _it = com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanAttribListAll.iterator(); _it.hasNext();) {
				if (_first) {
					_first = false;
				}
				else {
					_insBuf.append(", ");
				}
				_avp = (OWAttributeValuePair)_it.next();
				_insBuf.append(_avp.getAttributeName());
				if (!_avp.getAttributeName().equals(_seqAttribName) &&
				    !_avp.getAttributeName().equals(_oidAttribName) &&
				    !_avp.getAttributeName().equals("Object")) {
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
			// One placeholder per column except the last, which receives empty_blob().
			for (int i=0; i<com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanAttribListAll.size()-1; i++) {
				if (_first) {
					_first = false;
				}
				else {
					_insBuf.append(", ");
				}
				_insBuf.append("?");
			}
			_insBuf.append(", empty_blob()");
			_insBuf.append(")");

			_updBuf.append(" where ");
			_updBuf.append(tableName);
			_updBuf.append("_oid = ?");

			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanInsertStatement = _insBuf.toString();
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanUpdateStatement = _updBuf.toString();

			// The flag is set only after every statement has been built.
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanStaticSQLInitFlag = Boolean.TRUE;
		}
	}

	public String getJDBCTableName() {
		return tableName;
	}

	public String getJDBCCollTableName() {
		return collTableName;
	}

	/**
	 * This helper's table is added after the superclass's tables. A null list from the superclass
	 * is treated as empty.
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
	 * Columns are read by position, in the order of AttribListSelectAll: the oid (entry reads
	 * only), this class's columns, the superclasses' columns, then the common attributes.
	 */
	public Object createObject(
		Connection pConn,
		IOWBean pOWBean,
		ResultSet pRS,
		int pPos,
		boolean pRtnObj,
		ArrayList pToBeRetrieved,
		boolean pIsEntry) throws Exception {
		if (!pRtnObj) {
			return new OWOID(pRS.getString(1));
		}
		OWCustomAuthenticationBean _aBean = null;
		// A bean created here starts reading at column 1, so pPos is reset to 0.
		if (pOWBean == null) {
			_aBean = (OWCustomAuthenticationBean) OWUtility.newInstance("com.obviro.evbelix.core.mediation.authentication.OWCustomAuthenticationBean");
			pPos = 0;
		}
		else {
			_aBean = (OWCustomAuthenticationBean) pOWBean;
		}
		String _tmpStr = null;
		String _oid = null;
		if (pIsEntry) {
			collTypes = null;
			_aBean.setNeedsData(this, false);
			pPos++;
			_oid = pRS.getString(pPos);
			// An existing handle is kept. The oid from the row is used only when the bean has
			// none.
			if (_aBean.getHandle(true) == null)
				_aBean.setHandle(this, new OWOID (_oid));
		}
		pPos++;
		// skip the Values column: the serialized value is kept in the collection table
		pPos++;
		_aBean.setCommRead(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setCommReadWrite(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setDebugLevel(pRS.getInt(pPos), false, this);
		pPos++;
		_aBean.setDialogClass(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setGrammarClass(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setLateNegotiation(pRS.getBoolean(pPos), false, this);
		pPos++;
		_aBean.setRetries(pRS.getInt(pPos), false, this);
		pPos++;
		_aBean.setTimeout(pRS.getInt(pPos), false, this);
		pPos++;
		_aBean.setTransmitDelay(pRS.getInt(pPos), false, this);
		pPos++;
		_tmpStr = (String)pRS.getString(pPos);
		// The vector is loaded only when the stored text is longer than two characters and its
		// second character is 'Y'.
		if ((_tmpStr != null) && (_tmpStr.length() > 2)) {
			if (_tmpStr.charAt(1) == 'Y') {
				setOWVectorFromOIDString(_aBean.getLoginVector(), _tmpStr, true);
			}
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
		_aBean.setInstance(pRS.getInt(pPos), false, this);
		pPos++;
		_aBean.setNetMask(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setRemoteHost(pRS.getString(pPos), false, this);

		setCommonAttribsIntoOWBean(pRS, (IOWBean)_aBean, pPos);

		if (pIsEntry){
			collTypes = null;
			if (_aBean.isKeyed()) _aBean.updateKEY();
			_aBean.setNewInstance(this, false);
		}
		return _aBean;
	}

	public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
		if (!com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanStaticSQLInitFlag)
			initClassStaticSQL();
		return com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanInsertStatement;
	}

	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
		if (!com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanStaticSQLInitFlag)
			initClassStaticSQL();
		return com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanUpdateStatement;
	}

	/**
	 * Parameters are bound in the column order of the insert or update statement, and the running
	 * index is returned. For a new entry the oid comes first; for an existing entry the attributes
	 * come first, then the common attributes, then the oid for the where clause.
	 */
	public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception {
		int _count = pCount;
		OWJDBCTreeMapNode _mapNode = null;
		OWCustomAuthenticationBean _aBean = (OWCustomAuthenticationBean) pOWBean;
		if (pIsEntry) {
			if (_aBean.isNewInstance()) {
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
			_aBean.setBinary(false, this);
			_aBean.setOWVectorEntry(false, this);
			_aBean.setOWHashtableEntry(false, this);
		}
		_count++;
		// The column gets the text from prepareSQLObject; the bytes themselves go into
		// pBindObjects under "Values".
		byte[] _bytes = _aBean.readPropertyAsBytes("Values", this);
		pStatement.setString(_count, prepareSQLObject(_bytes));
		if (_bytes != null) {
			_mapNode = new OWJDBCTreeMapNode("Values", "B", "OWObject", null, _bytes, false);
			pBindObjects.put("Values", _mapNode);
			if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
		}
		_count++;
		if (_aBean.getCommRead() != null && _aBean.getCommRead().length() > 255){
			wscom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean = truncString("CommRead", _aBean.getCommRead());
			if (wscom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean.length() < _aBean.getCommRead().length()){
				_mapNode = new OWJDBCTreeMapNode("CommRead", "S", "java.lang.String", null, _aBean.getCommRead(), false);
				pBindObjects.put("CommRead", _mapNode);
				if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean);
		}else{
			pStatement.setString(_count, _aBean.getCommRead());
		}
		_count++;
		if (_aBean.getCommReadWrite() != null && _aBean.getCommReadWrite().length() > 255){
			wscom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean = truncString("CommReadWrite", _aBean.getCommReadWrite());
			if (wscom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean.length() < _aBean.getCommReadWrite().length()){
				_mapNode = new OWJDBCTreeMapNode("CommReadWrite", "S", "java.lang.String", null, _aBean.getCommReadWrite(), false);
				pBindObjects.put("CommReadWrite", _mapNode);
				if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean);
		}else{
			pStatement.setString(_count, _aBean.getCommReadWrite());
		}
		_count++;
		pStatement.setInt(_count, _aBean.getDebugLevel());
		_count++;
		if (_aBean.getDialogClass() != null && _aBean.getDialogClass().length() > 255){
			wscom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean = truncString("DialogClass", _aBean.getDialogClass());
			if (wscom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean.length() < _aBean.getDialogClass().length()){
				_mapNode = new OWJDBCTreeMapNode("DialogClass", "S", "java.lang.String", null, _aBean.getDialogClass(), false);
				pBindObjects.put("DialogClass", _mapNode);
				if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean);
		}else{
			pStatement.setString(_count, _aBean.getDialogClass());
		}
		_count++;
		if (_aBean.getGrammarClass() != null && _aBean.getGrammarClass().length() > 255){
			wscom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean = truncString("GrammarClass", _aBean.getGrammarClass());
			if (wscom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean.length() < _aBean.getGrammarClass().length()){
				_mapNode = new OWJDBCTreeMapNode("GrammarClass", "S", "java.lang.String", null, _aBean.getGrammarClass(), false);
				pBindObjects.put("GrammarClass", _mapNode);
				if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean);
		}else{
			pStatement.setString(_count, _aBean.getGrammarClass());
		}
		_count++;
		pStatement.setBoolean(_count, _aBean.getLateNegotiation());
		_count++;
		pStatement.setInt(_count, _aBean.getRetries());
		_count++;
		pStatement.setInt(_count, _aBean.getTimeout());
		_count++;
		pStatement.setInt(_count, _aBean.getTransmitDelay());
		_count++;
		OWVector _owvector = _aBean.getLoginVector();
		String _vecOidStr = null;
		// An OID string starting with 'Y' is bound whole. Otherwise the column gets the text up
		// to and including the first '^', and the rest goes into pBindObjects under "VLoginVector".
		if ((_owvector != null) && (_owvector.size() > 0)) {
			_vecOidStr = _owvector.getOIDString();
			if (_vecOidStr.charAt(0) == 'Y') {
				pStatement.setString(_count, _vecOidStr);
			} else {
				pStatement.setString(_count, _vecOidStr.substring(0, _vecOidStr.indexOf("^") + 1));
				pBindObjects.put("VLoginVector", _vecOidStr.substring(_vecOidStr.indexOf("^") + 1));
				if (!_aBean.hasBinary()) _aBean.setBinary(true, this);
			}
			if (!_aBean.hasOWVectorEntry()) _aBean.setOWVectorEntry(true, this);
		} else {
			pStatement.setString(_count, "N");
		}
		_count++;
		if (_aBean.getAdapterType() != null && _aBean.getAdapterType().length() > 255){
			wscom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean = truncString("AdapterType", _aBean.getAdapterType());
			if (wscom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean.length() < _aBean.getAdapterType().length()){
				_mapNode = new OWJDBCTreeMapNode("AdapterType", "S", "java.lang.String", null, _aBean.getAdapterType(), false);
				pBindObjects.put("AdapterType", _mapNode);
				if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean);
		}else{
			pStatement.setString(_count, _aBean.getAdapterType());
		}
		_count++;
		if (_aBean.getConnectID() != null && _aBean.getConnectID().length() > 255){
			wscom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean = truncString("ConnectID", _aBean.getConnectID());
			if (wscom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean.length() < _aBean.getConnectID().length()){
				_mapNode = new OWJDBCTreeMapNode("ConnectID", "S", "java.lang.String", null, _aBean.getConnectID(), false);
				pBindObjects.put("ConnectID", _mapNode);
				if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean);
		}else{
			pStatement.setString(_count, _aBean.getConnectID());
		}
		_count++;
		if (_aBean.getDeviceID() != null && _aBean.getDeviceID().length() > 255){
			wscom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean = truncString("DeviceID", _aBean.getDeviceID());
			if (wscom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean.length() < _aBean.getDeviceID().length()){
				_mapNode = new OWJDBCTreeMapNode("DeviceID", "S", "java.lang.String", null, _aBean.getDeviceID(), false);
				pBindObjects.put("DeviceID", _mapNode);
				if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean);
		}else{
			pStatement.setString(_count, _aBean.getDeviceID());
		}
		_count++;
		if (_aBean.getDeviceID2() != null && _aBean.getDeviceID2().length() > 255){
			wscom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean = truncString("DeviceID2", _aBean.getDeviceID2());
			if (wscom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean.length() < _aBean.getDeviceID2().length()){
				_mapNode = new OWJDBCTreeMapNode("DeviceID2", "S", "java.lang.String", null, _aBean.getDeviceID2(), false);
				pBindObjects.put("DeviceID2", _mapNode);
				if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean);
		}else{
			pStatement.setString(_count, _aBean.getDeviceID2());
		}
		_count++;
		if (_aBean.getDomain() != null && _aBean.getDomain().length() > 255){
			wscom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean = truncString("Domain", _aBean.getDomain());
			if (wscom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean.length() < _aBean.getDomain().length()){
				_mapNode = new OWJDBCTreeMapNode("Domain", "S", "java.lang.String", null, _aBean.getDomain(), false);
				pBindObjects.put("Domain", _mapNode);
				if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean);
		}else{
			pStatement.setString(_count, _aBean.getDomain());
		}
		_count++;
		pStatement.setInt(_count, _aBean.getInstance());
		_count++;
		if (_aBean.getNetMask() != null && _aBean.getNetMask().length() > 255){
			wscom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean = truncString("NetMask", _aBean.getNetMask());
			if (wscom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean.length() < _aBean.getNetMask().length()){
				_mapNode = new OWJDBCTreeMapNode("NetMask", "S", "java.lang.String", null, _aBean.getNetMask(), false);
				pBindObjects.put("NetMask", _mapNode);
				if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean);
		}else{
			pStatement.setString(_count, _aBean.getNetMask());
		}
		_count++;
		if (_aBean.getRemoteHost() != null && _aBean.getRemoteHost().length() > 255){
			wscom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean = truncString("RemoteHost", _aBean.getRemoteHost());
			if (wscom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean.length() < _aBean.getRemoteHost().length()){
				_mapNode = new OWJDBCTreeMapNode("RemoteHost", "S", "java.lang.String", null, _aBean.getRemoteHost(), false);
				pBindObjects.put("RemoteHost", _mapNode);
				if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean);
		}else{
			pStatement.setString(_count, _aBean.getRemoteHost());
		}
		if (pIsEntry) {
			if (pOWBean.isNewInstance()) {
				setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			} else {
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
				// the oid for the "where <table>_oid = ?" clause, the last placeholder of the update
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
		}
		return _count;
	}

	@Override
	public boolean isClassStaticInitialized() {
		return com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanStaticSQLInitFlag.booleanValue();
	}

	public ArrayList getAttribList(boolean pEntry) {
		if (!com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanStaticSQLInitFlag)
			initClassStaticSQL();
		if (pEntry) return com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanAttribListAll;
		return com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanAttribList;
	}

	public int getAttribsCount(boolean pEntry) {
		if (!com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanStaticSQLInitFlag)
			initClassStaticSQL();
		if (pEntry) return com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanAttribListAll.size();
		return com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanAttribList.size();
	}

	public String getAttribListForSelect(boolean pEntry) {
		if (!com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanStaticSQLInitFlag)
			initClassStaticSQL();
		if (pEntry) return com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanAttribListSelectAll;
		return com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanAttribListSelect;
	}

	@Override
	public ArrayList getEncryptedAttribList() {
		synchronized(OWCustomAuthenticationBeanJDBCHelper.class) {
			if (com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanEncAttribList == null) {
				ArrayList _encList = new ArrayList(10);
				_encList.addAll(super.getEncryptedAttribList());
				com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanEncAttribList = _encList;
			}
			return com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanEncAttribList;
		}
	}

	public static void initMaxLenMap()
	{
		if (mlMapcom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean.size() > 0)
			return;
		synchronized(mlMapcom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean) {
			mlMapcom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean.put(MAX_LEN_MAP_DUMMY, new Integer(0));
		}
	}

	/**
	 * Attributes missing from this class's map are passed to the superclass.
	 */
	@Override
	protected int getMaxLenByAttrib(String pName) {
		if (mlMapcom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean.size() == 0)
			initMaxLenMap();
		Object _maxLen = mlMapcom_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBean.get(pName);
		if (_maxLen == null)
			return super.getMaxLenByAttrib(pName);
		else
			return ((Integer)_maxLen).intValue();
	}

	/**
	 * Each of the SQL getters below builds its text on the first call through the superclass's
	 * create method. The result is cached in a static field shared by all instances.
	 */
	protected String getLockByTableSQLUseOID() {
		if (com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanLockSQLUseOID == null)
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanLockSQLUseOID = createLockByTableSQLUseOID();
		return com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanLockSQLUseOID;
	}

	protected String getLockByTableSQLUseIN() {
		if (com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanLockSQLUseIn == null)
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanLockSQLUseIn = createLockByTableSQLUseIN();
		return com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanLockSQLUseIn;
	}

	protected String getLockByTableSQLUseChunk() {
		if (com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanLockSQLUseChunk == null)
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanLockSQLUseChunk = createLockByTableSQLUseChunk();
		return com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanLockSQLUseChunk;
	}

	protected String getUnLockByTableSQLUseOID() {
		if (com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanUnlockSQLUseOID == null)
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		return com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanUnlockSQLUseOID;
	}

	protected String getUnLockByTableSQLUseIN() {
		if (com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanUnlockSQLUseIN == null)
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		return com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanUnlockSQLUseIN;
	}

	protected String getUnLockByTableSQLUseChunk() {
		if (com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanUnlockSQLUseChunk == null)
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		return com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanUnlockSQLUseChunk;
	}

	protected String getDeleteByTableSQLUseOID() {
		if (com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanDeleteSQLUseOID == null)
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		return com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanDeleteSQLUseOID;
	}

	protected String getDeleteByTableSQLUseIN() {
		if (com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanDeleteSQLUseIN == null)
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanDeleteSQLUseIN = createDeleteByTableSQLUseIN();
		return com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanDeleteSQLUseIN;
	}

	protected String getDeleteByTableSQLUseChunk() {
		if (com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanDeleteSQLUseChunk == null)
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		return com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanDeleteSQLUseChunk;
	}

	protected String getSelForUpdByTblUseOIDSQL() {
		if (com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanSelForUpdUseOID == null)
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		return com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanSelForUpdUseOID;
	}

	protected String getSelForUpdByTblUseINSQL() {
		if (com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanSelForUpdUseIN == null)
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		return com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanSelForUpdUseIN;
	}

	protected String getSelForUpdByTblUseChunkSQL() {
		if (com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanSelForUpdUseChunk == null)
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		return com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanSelForUpdUseChunk;
	}

	protected String getSelForUpdByTblUseKeySQL() {
		if (com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanSelForUpdUseKey == null)
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		return com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanSelForUpdUseKey;
	}

	protected String getSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanSqlForQbOIDs == null)
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		return com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanSqlForQbOIDs;
	}

	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanOidOnlySqlForQbOIDs == null)
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		return com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanOidOnlySqlForQbOIDs;
	}

	protected String getSqlForQueryByKey() {
		if (com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanSqlForQbKey == null)
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanSqlForQbKey = createSqlForQueryByKey();
		return com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanSqlForQbKey;
	}

	protected String getOidOnlySqlForQueryByKey() {
		if (com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanOidOnlySqlForQbKey == null)
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		return com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanOidOnlySqlForQbKey;
	}

	protected String getSqlForQueryByOID() {
		if (com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanSqlForQbOID == null)
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanSqlForQbOID = createSqlForQueryByOID();
		return com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanSqlForQbOID;
	}

	protected String getOidOnlySqlForQueryByOID() {
		if (com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanOidOnlySqlForQbOID == null)
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		return com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanOidOnlySqlForQbOID;
	}

	protected String getSqlForQueryByClass() {
		if (com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanSqlForQbClass == null)
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanSqlForQbClass = createSqlForQueryByClass();
		return com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanSqlForQbClass;
	}

	protected String getSqlForQueryByClassWOMax() {
		if (com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanSqlForQbClassWOMax == null)
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		return com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanSqlForQbClassWOMax;
	}

	protected String getOidOnlySqlForQueryByClass() {
		if (com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanOidOnlySqlForQbClass == null)
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		return com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanOidOnlySqlForQbClass;
	}

	protected String getOidOnlySqlForQueryByClassWOMax() {
		if (com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanOidOnlySqlForQbClassWOMax == null)
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		return com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanOidOnlySqlForQbClassWOMax;
	}

	protected String getCheckDanglingBeanSql() {
		if (com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanCheckDanglingBeanSql == null)
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanCheckDanglingBeanSql = createCheckDanglingBeanSql();
		return com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanCheckDanglingBeanSql;
	}

	protected String getCheckDanglingBeansSql() {
		if (com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanCheckDanglingBeansSql == null)
			com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanCheckDanglingBeansSql = createCheckDanglingBeansSql();
		return com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanCheckDanglingBeansSql;
	}

	/**
	 * A new, empty list is returned on each call: this table declares no extra indexes.
	 */
	public List<OWJDBCIndexEntry> getIndexEntries() {
		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
		return _entries;
	}

	public String getOriginalTableName() {
		return originalTableName;
	}

	public boolean isTableNameOverridden() {
		return false;
	}
}
