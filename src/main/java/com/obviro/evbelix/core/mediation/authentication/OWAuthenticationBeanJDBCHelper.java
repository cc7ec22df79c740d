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
 * This is the Oracle JDBC helper for the evbelix_svc_authbean table (bean OWAuthenticationBean). The column lists and SQL
 * text are built once per class and held in static fields shared by every instance. The row holds
 * the oid, this class's columns, then the columns of OWBaseAuthenticationBean, then the common columns.
 */
public class OWAuthenticationBeanJDBCHelper extends OWBaseAuthenticationBeanJDBCHelper implements IOWCustomJDBCHelper70 {

	public final static boolean abstractClass = false;
	public final static int tableType = 1;

	private String wscom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean = null;
	private static Boolean com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanStaticSQLInitFlag = Boolean.FALSE;
	private static TreeMap mlMapcom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean = new TreeMap();

	public static final String tableName = "evbelix_svc_authbean";
	public static final String originalTableName = "evbelix_svc_authbean";
	public static final String collTableName = "evbelix_svc_authbean_c";

	protected static ArrayList com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanEncAttribList = null;

	public static ArrayList com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribList = null;
	public static ArrayList com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribListAll = null;
	public static String com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribListSelect = null;
	public static String com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribListSelectAll = null;
	public static String com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanInsertStatement = null;
	public static String com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanUpdateStatement = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanLockSQLUseOID = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanLockSQLUseIn = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanLockSQLUseChunk = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanUnlockSQLUseOID = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanUnlockSQLUseIN = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanUnlockSQLUseChunk = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanDeleteSQLUseOID = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanDeleteSQLUseIN = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanDeleteSQLUseChunk = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanSelForUpdUseOID = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanSelForUpdUseIN = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanSelForUpdUseChunk = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanSelForUpdUseKey = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanSqlForQbOIDs = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanOidOnlySqlForQbOIDs = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanSqlForQbKey = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanOidOnlySqlForQbKey = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanSqlForQbOID = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanOidOnlySqlForQbOID = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanSqlForQbClass = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanSqlForQbClassWOMax = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanOidOnlySqlForQbClass = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanOidOnlySqlForQbClassWOMax = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanCheckDanglingBeanSql = null;
	private static String com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanCheckDanglingBeansSql = null;

	public OWAuthenticationBeanJDBCHelper() {
		this(768);
	}

	public OWAuthenticationBeanJDBCHelper(boolean pInitialize) {
		super(pInitialize);
	}

	/**
	 * baseJDBCTableName is assigned only when it is still null, so a value already set by a
	 * superclass constructor is kept.
	 */
	public OWAuthenticationBeanJDBCHelper(int pLockingType) {
		super(pLockingType);
		if (baseJDBCTableName == null) {
			baseJDBCTableName = tableName;
		}
	}

	@Override
	protected synchronized void initClassStaticSQL() {
		synchronized(com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanStaticSQLInitFlag) {
			if (com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanStaticSQLInitFlag) return;
			// The superclass is set up first: its attribute lists and the common attributes are
			// appended below.
			if (!super.isClassStaticInitialized())
				super.initClassStaticSQL();
			OWAttributeValuePair _avp = null;
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribListAll = new ArrayList(0);
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribListSelectAll = "";
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanInsertStatement = "";
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanUpdateStatement = "";

			String _oidCol = tableName + "_oid";
			_avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribListAll.add(_avp);
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribListSelectAll = "Select " + _oidCol;

			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribList = new ArrayList(12);
			_avp = new OWAttributeValuePair("ow_commread", "VARCHAR2");
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_commreadwrite", "VARCHAR2");
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_debuglevel", "NUMBER");
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_dialogclass", "VARCHAR2");
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_grammarclass", "VARCHAR2");
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_latenegotiation", "CHAR");
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_retries", "NUMBER");
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_timeout", "NUMBER");
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_transmitdelay", "NUMBER");
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_loginvector", "VARCHAR2");
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribList.add(_avp);
			// This text must list the same columns, in the same order, as AttribList above. It
			// begins with a comma because it is appended after the oid column.
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribListSelect = ", ow_commread, ow_commreadwrite, ow_debuglevel, ow_dialogclass, ow_grammarclass, ow_latenegotiation, ow_retries, ow_timeout, ow_transmitdelay, ow_loginvector";
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribListAll.addAll(com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribList);
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribListSelectAll += com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribListSelect;

			// The columns of the superclasses follow, nearest first; a list that is still null adds
			// neither columns nor select text.
			StringBuffer _tmpBuf = new StringBuffer(200);
			if (com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribList != null) {
				com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribListAll.addAll(com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribList);
				_tmpBuf.append(com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribListSelect);
			}
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribListSelectAll += _tmpBuf.toString();

			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribListAll.addAll(commonAttribList);

			// The select text ends with " from ", so callers append the table name and any
			// conditions.
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribListSelectAll += commonAttribListForSelect + " from ";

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
			for (Iterator _it = com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribListAll.iterator(); _it.hasNext();) {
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
			for (int i=0; i<com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribListAll.size()-1; i++) {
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

			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanInsertStatement = _insBuf.toString();
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanUpdateStatement = _updBuf.toString();

			// The flag is set only after every statement has been built.
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanStaticSQLInitFlag = Boolean.TRUE;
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
		OWAuthenticationBean _aBean = null;
		// A bean created here starts reading at column 1, so pPos is reset to 0.
		if (pOWBean == null) {
			_aBean = (OWAuthenticationBean) OWUtility.newInstance("com.obviro.evbelix.core.mediation.authentication.OWAuthenticationBean");
			pPos = 0;
		}
		else {
			_aBean = (OWAuthenticationBean) pOWBean;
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
		if (!com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanStaticSQLInitFlag)
			initClassStaticSQL();
		return com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanInsertStatement;
	}

	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
		if (!com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanStaticSQLInitFlag)
			initClassStaticSQL();
		return com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanUpdateStatement;
	}

	/**
	 * Parameters are bound in the column order of the insert or update statement, and the running
	 * index is returned. For a new entry the oid comes first; for an existing entry the attributes
	 * come first, then the common attributes, then the oid for the where clause.
	 */
	public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception {
		int _count = pCount;
		OWJDBCTreeMapNode _mapNode = null;
		OWAuthenticationBean _aBean = (OWAuthenticationBean) pOWBean;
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
		if (_aBean.getCommRead() != null && _aBean.getCommRead().length() > 255){
			wscom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean = truncString("CommRead", _aBean.getCommRead());
			if (wscom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean.length() < _aBean.getCommRead().length()){
				_mapNode = new OWJDBCTreeMapNode("CommRead", "S", "java.lang.String", null, _aBean.getCommRead(), false);
				pBindObjects.put("CommRead", _mapNode);
				if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean);
		}else{
			pStatement.setString(_count, _aBean.getCommRead());
		}
		_count++;
		if (_aBean.getCommReadWrite() != null && _aBean.getCommReadWrite().length() > 255){
			wscom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean = truncString("CommReadWrite", _aBean.getCommReadWrite());
			if (wscom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean.length() < _aBean.getCommReadWrite().length()){
				_mapNode = new OWJDBCTreeMapNode("CommReadWrite", "S", "java.lang.String", null, _aBean.getCommReadWrite(), false);
				pBindObjects.put("CommReadWrite", _mapNode);
				if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean);
		}else{
			pStatement.setString(_count, _aBean.getCommReadWrite());
		}
		_count++;
		pStatement.setInt(_count, _aBean.getDebugLevel());
		_count++;
		if (_aBean.getDialogClass() != null && _aBean.getDialogClass().length() > 255){
			wscom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean = truncString("DialogClass", _aBean.getDialogClass());
			if (wscom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean.length() < _aBean.getDialogClass().length()){
				_mapNode = new OWJDBCTreeMapNode("DialogClass", "S", "java.lang.String", null, _aBean.getDialogClass(), false);
				pBindObjects.put("DialogClass", _mapNode);
				if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean);
		}else{
			pStatement.setString(_count, _aBean.getDialogClass());
		}
		_count++;
		if (_aBean.getGrammarClass() != null && _aBean.getGrammarClass().length() > 255){
			wscom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean = truncString("GrammarClass", _aBean.getGrammarClass());
			if (wscom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean.length() < _aBean.getGrammarClass().length()){
				_mapNode = new OWJDBCTreeMapNode("GrammarClass", "S", "java.lang.String", null, _aBean.getGrammarClass(), false);
				pBindObjects.put("GrammarClass", _mapNode);
				if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean);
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
			wscom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean = truncString("AdapterType", _aBean.getAdapterType());
			if (wscom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean.length() < _aBean.getAdapterType().length()){
				_mapNode = new OWJDBCTreeMapNode("AdapterType", "S", "java.lang.String", null, _aBean.getAdapterType(), false);
				pBindObjects.put("AdapterType", _mapNode);
				if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean);
		}else{
			pStatement.setString(_count, _aBean.getAdapterType());
		}
		_count++;
		if (_aBean.getConnectID() != null && _aBean.getConnectID().length() > 255){
			wscom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean = truncString("ConnectID", _aBean.getConnectID());
			if (wscom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean.length() < _aBean.getConnectID().length()){
				_mapNode = new OWJDBCTreeMapNode("ConnectID", "S", "java.lang.String", null, _aBean.getConnectID(), false);
				pBindObjects.put("ConnectID", _mapNode);
				if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean);
		}else{
			pStatement.setString(_count, _aBean.getConnectID());
		}
		_count++;
		if (_aBean.getDeviceID() != null && _aBean.getDeviceID().length() > 255){
			wscom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean = truncString("DeviceID", _aBean.getDeviceID());
			if (wscom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean.length() < _aBean.getDeviceID().length()){
				_mapNode = new OWJDBCTreeMapNode("DeviceID", "S", "java.lang.String", null, _aBean.getDeviceID(), false);
				pBindObjects.put("DeviceID", _mapNode);
				if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean);
		}else{
			pStatement.setString(_count, _aBean.getDeviceID());
		}
		_count++;
		if (_aBean.getDeviceID2() != null && _aBean.getDeviceID2().length() > 255){
			wscom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean = truncString("DeviceID2", _aBean.getDeviceID2());
			if (wscom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean.length() < _aBean.getDeviceID2().length()){
				_mapNode = new OWJDBCTreeMapNode("DeviceID2", "S", "java.lang.String", null, _aBean.getDeviceID2(), false);
				pBindObjects.put("DeviceID2", _mapNode);
				if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean);
		}else{
			pStatement.setString(_count, _aBean.getDeviceID2());
		}
		_count++;
		if (_aBean.getDomain() != null && _aBean.getDomain().length() > 255){
			wscom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean = truncString("Domain", _aBean.getDomain());
			if (wscom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean.length() < _aBean.getDomain().length()){
				_mapNode = new OWJDBCTreeMapNode("Domain", "S", "java.lang.String", null, _aBean.getDomain(), false);
				pBindObjects.put("Domain", _mapNode);
				if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean);
		}else{
			pStatement.setString(_count, _aBean.getDomain());
		}
		_count++;
		pStatement.setInt(_count, _aBean.getInstance());
		_count++;
		if (_aBean.getNetMask() != null && _aBean.getNetMask().length() > 255){
			wscom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean = truncString("NetMask", _aBean.getNetMask());
			if (wscom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean.length() < _aBean.getNetMask().length()){
				_mapNode = new OWJDBCTreeMapNode("NetMask", "S", "java.lang.String", null, _aBean.getNetMask(), false);
				pBindObjects.put("NetMask", _mapNode);
				if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean);
		}else{
			pStatement.setString(_count, _aBean.getNetMask());
		}
		_count++;
		if (_aBean.getRemoteHost() != null && _aBean.getRemoteHost().length() > 255){
			wscom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean = truncString("RemoteHost", _aBean.getRemoteHost());
			if (wscom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean.length() < _aBean.getRemoteHost().length()){
				_mapNode = new OWJDBCTreeMapNode("RemoteHost", "S", "java.lang.String", null, _aBean.getRemoteHost(), false);
				pBindObjects.put("RemoteHost", _mapNode);
				if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean);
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
		return com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanStaticSQLInitFlag.booleanValue();
	}

	public ArrayList getAttribList(boolean pEntry) {
		if (!com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanStaticSQLInitFlag)
			initClassStaticSQL();
		if (pEntry) return com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribListAll;
		return com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribList;
	}

	public int getAttribsCount(boolean pEntry) {
		if (!com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanStaticSQLInitFlag)
			initClassStaticSQL();
		if (pEntry) return com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribListAll.size();
		return com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribList.size();
	}

	public String getAttribListForSelect(boolean pEntry) {
		if (!com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanStaticSQLInitFlag)
			initClassStaticSQL();
		if (pEntry) return com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribListSelectAll;
		return com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribListSelect;
	}

	@Override
	public ArrayList getEncryptedAttribList() {
		synchronized(OWAuthenticationBeanJDBCHelper.class) {
			if (com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanEncAttribList == null) {
				ArrayList _encList = new ArrayList(10);
				_encList.addAll(super.getEncryptedAttribList());
				com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanEncAttribList = _encList;
			}
			return com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanEncAttribList;
		}
	}

	public static void initMaxLenMap()
	{
		if (mlMapcom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean.size() > 0)
			return;
		synchronized(mlMapcom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean) {
			mlMapcom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean.put(MAX_LEN_MAP_DUMMY, new Integer(0));
			mlMapcom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean.put("CommRead" , new Integer(-255));
			mlMapcom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean.put("CommReadWrite" , new Integer(-255));
			mlMapcom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean.put("DialogClass" , new Integer(-255));
			mlMapcom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean.put("GrammarClass" , new Integer(-255));
		}
	}

	/**
	 * Attributes missing from this class's map are passed to the superclass.
	 */
	@Override
	protected int getMaxLenByAttrib(String pName) {
		if (mlMapcom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean.size() == 0)
			initMaxLenMap();
		Object _maxLen = mlMapcom_obviro_evbelix_core_mediation_authentication_OWAuthenticationBean.get(pName);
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
		if (com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanLockSQLUseOID == null)
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanLockSQLUseOID = createLockByTableSQLUseOID();
		return com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanLockSQLUseOID;
	}

	protected String getLockByTableSQLUseIN() {
		if (com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanLockSQLUseIn == null)
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanLockSQLUseIn = createLockByTableSQLUseIN();
		return com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanLockSQLUseIn;
	}

	protected String getLockByTableSQLUseChunk() {
		if (com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanLockSQLUseChunk == null)
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanLockSQLUseChunk = createLockByTableSQLUseChunk();
		return com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanLockSQLUseChunk;
	}

	protected String getUnLockByTableSQLUseOID() {
		if (com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanUnlockSQLUseOID == null)
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		return com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanUnlockSQLUseOID;
	}

	protected String getUnLockByTableSQLUseIN() {
		if (com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanUnlockSQLUseIN == null)
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		return com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanUnlockSQLUseIN;
	}

	protected String getUnLockByTableSQLUseChunk() {
		if (com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanUnlockSQLUseChunk == null)
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		return com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanUnlockSQLUseChunk;
	}

	protected String getDeleteByTableSQLUseOID() {
		if (com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanDeleteSQLUseOID == null)
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		return com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanDeleteSQLUseOID;
	}

	protected String getDeleteByTableSQLUseIN() {
		if (com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanDeleteSQLUseIN == null)
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanDeleteSQLUseIN = createDeleteByTableSQLUseIN();
		return com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanDeleteSQLUseIN;
	}

	protected String getDeleteByTableSQLUseChunk() {
		if (com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanDeleteSQLUseChunk == null)
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		return com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanDeleteSQLUseChunk;
	}

	protected String getSelForUpdByTblUseOIDSQL() {
		if (com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanSelForUpdUseOID == null)
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		return com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanSelForUpdUseOID;
	}

	protected String getSelForUpdByTblUseINSQL() {
		if (com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanSelForUpdUseIN == null)
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		return com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanSelForUpdUseIN;
	}

	protected String getSelForUpdByTblUseChunkSQL() {
		if (com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanSelForUpdUseChunk == null)
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		return com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanSelForUpdUseChunk;
	}

	protected String getSelForUpdByTblUseKeySQL() {
		if (com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanSelForUpdUseKey == null)
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		return com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanSelForUpdUseKey;
	}

	protected String getSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanSqlForQbOIDs == null)
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		return com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanSqlForQbOIDs;
	}

	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanOidOnlySqlForQbOIDs == null)
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		return com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanOidOnlySqlForQbOIDs;
	}

	protected String getSqlForQueryByKey() {
		if (com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanSqlForQbKey == null)
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanSqlForQbKey = createSqlForQueryByKey();
		return com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanSqlForQbKey;
	}

	protected String getOidOnlySqlForQueryByKey() {
		if (com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanOidOnlySqlForQbKey == null)
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		return com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanOidOnlySqlForQbKey;
	}

	protected String getSqlForQueryByOID() {
		if (com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanSqlForQbOID == null)
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanSqlForQbOID = createSqlForQueryByOID();
		return com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanSqlForQbOID;
	}

	protected String getOidOnlySqlForQueryByOID() {
		if (com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanOidOnlySqlForQbOID == null)
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		return com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanOidOnlySqlForQbOID;
	}

	protected String getSqlForQueryByClass() {
		if (com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanSqlForQbClass == null)
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanSqlForQbClass = createSqlForQueryByClass();
		return com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanSqlForQbClass;
	}

	protected String getSqlForQueryByClassWOMax() {
		if (com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanSqlForQbClassWOMax == null)
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		return com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanSqlForQbClassWOMax;
	}

	protected String getOidOnlySqlForQueryByClass() {
		if (com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanOidOnlySqlForQbClass == null)
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		return com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanOidOnlySqlForQbClass;
	}

	protected String getOidOnlySqlForQueryByClassWOMax() {
		if (com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanOidOnlySqlForQbClassWOMax == null)
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		return com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanOidOnlySqlForQbClassWOMax;
	}

	protected String getCheckDanglingBeanSql() {
		if (com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanCheckDanglingBeanSql == null)
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanCheckDanglingBeanSql = createCheckDanglingBeanSql();
		return com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanCheckDanglingBeanSql;
	}

	protected String getCheckDanglingBeansSql() {
		if (com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanCheckDanglingBeansSql == null)
			com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanCheckDanglingBeansSql = createCheckDanglingBeansSql();
		return com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanCheckDanglingBeansSql;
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
