package com.obviro.evbelix.core.mediation.entity;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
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
 * Maps MediationServer beans to the evbelix_svc_ezmedserver table (MySQL dialect), on the
 * pattern of PartitionMSJDBCHelper; the tracker looks mediation servers up by IP address with it.
 */
public class MediationServerMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70 {

	public final static boolean abstractClass = false;
	public static final int tableType = 1;

	private String wscom_dorado_evbelix_core_mediation_entity_MediationServer = null;

	private static Boolean com_obviro_evbelix_core_mediation_entity_MediationServerStaticSQLInitFlag = Boolean.FALSE;

	private static TreeMap mlMapcom_dorado_evbelix_core_mediation_entity_MediationServer = new TreeMap();

	public static final String tableName = "evbelix_svc_ezmedserver";

	public static final String originalTableName = "evbelix_svc_ezmedserver";

	public static final String collTableName = "evbelix_svc_ezmedserver_c";

	protected static ArrayList com_obviro_evbelix_core_mediation_entity_MediationServerEncAttribList = null;

	public static ArrayList com_obviro_evbelix_core_mediation_entity_MediationServerAttribList = null;

	public static ArrayList com_obviro_evbelix_core_mediation_entity_MediationServerAttribListAll = null;

	public static String com_obviro_evbelix_core_mediation_entity_MediationServerAttribListSelect = null;

	public static String com_obviro_evbelix_core_mediation_entity_MediationServerAttribListSelectAll = null;

	public static String com_obviro_evbelix_core_mediation_entity_MediationServerInsertStatement = null;

	public static String com_obviro_evbelix_core_mediation_entity_MediationServerUpdateStatement = null;

	private static String com_obviro_evbelix_core_mediation_entity_MediationServerLockSQLUseOID = null;
	private static String com_obviro_evbelix_core_mediation_entity_MediationServerLockSQLUseIn = null;
	private static String com_obviro_evbelix_core_mediation_entity_MediationServerLockSQLUseChunk = null;

	private static String com_obviro_evbelix_core_mediation_entity_MediationServerUnlockSQLUseOID = null;

	private static String com_obviro_evbelix_core_mediation_entity_MediationServerUnlockSQLUseIN = null;

	private static String com_obviro_evbelix_core_mediation_entity_MediationServerUnlockSQLUseChunk = null;

	private static String com_obviro_evbelix_core_mediation_entity_MediationServerDeleteSQLUseOID = null;

	private static String com_obviro_evbelix_core_mediation_entity_MediationServerDeleteSQLUseIN = null;

	private static String com_obviro_evbelix_core_mediation_entity_MediationServerDeleteSQLUseChunk = null;

	private static String com_obviro_evbelix_core_mediation_entity_MediationServerSelForUpdUseOID = null;
	private static String com_obviro_evbelix_core_mediation_entity_MediationServerSelForUpdUseKey = null;
	private static String com_obviro_evbelix_core_mediation_entity_MediationServerSelForUpdUseKeyAck = null;
	private static String com_obviro_evbelix_core_mediation_entity_MediationServerSelForUpdUseIN = null;
	private static String com_obviro_evbelix_core_mediation_entity_MediationServerSelForUpdUseChunk = null;

	private static String com_obviro_evbelix_core_mediation_entity_MediationServerSqlForQbOIDs = null;
	private static String com_obviro_evbelix_core_mediation_entity_MediationServerOidOnlySqlForQbOIDs = null;
	
	private static String com_obviro_evbelix_core_mediation_entity_MediationServerSqlForQbKey = null;
	private static String com_obviro_evbelix_core_mediation_entity_MediationServerOidOnlySqlForQbKey = null;

	private static String com_obviro_evbelix_core_mediation_entity_MediationServerSqlForQbOID = null;
	private static String com_obviro_evbelix_core_mediation_entity_MediationServerOidOnlySqlForQbOID = null;

	private static String com_obviro_evbelix_core_mediation_entity_MediationServerSqlForQbClass = null;
	private static String com_obviro_evbelix_core_mediation_entity_MediationServerOidOnlySqlForQbClass = null;

	private static String com_obviro_evbelix_core_mediation_entity_MediationServerSqlForQbClassWOMax = null;
	private static String com_obviro_evbelix_core_mediation_entity_MediationServerOidOnlySqlForQbClassWOMax = null;

	private static String com_obviro_evbelix_core_mediation_entity_MediationServerCheckDanglingBeanSql = null;
	private static String com_obviro_evbelix_core_mediation_entity_MediationServerCheckDanglingBeansSql = null;

	public MediationServerMSJDBCHelper() {
		this(768);
	}

	public MediationServerMSJDBCHelper(boolean pInitialize) {
		super(pInitialize);
	}

	public MediationServerMSJDBCHelper(int pLockingType) {
		super(pLockingType);

		if (baseJDBCTableName == null) {
			baseJDBCTableName = tableName;
		}
	}

	@Override
	protected synchronized void initClassStaticSQL() {
		synchronized (com_obviro_evbelix_core_mediation_entity_MediationServerStaticSQLInitFlag) {
			if (com_obviro_evbelix_core_mediation_entity_MediationServerStaticSQLInitFlag) {
				return;
			}

			if (!super.isClassStaticInitialized()) {
				super.initClassStaticSQL();
			}

			OWAttributeValuePair _avp = null;
			com_obviro_evbelix_core_mediation_entity_MediationServerAttribListAll = new ArrayList(0);
			com_obviro_evbelix_core_mediation_entity_MediationServerAttribListSelectAll = "";

			com_obviro_evbelix_core_mediation_entity_MediationServerInsertStatement = "";
			com_obviro_evbelix_core_mediation_entity_MediationServerUpdateStatement = "";

			String _oidCol = "evbelix_svc_ezmedserver_oid";
			_avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
			com_obviro_evbelix_core_mediation_entity_MediationServerAttribListAll.add(_avp);
			com_obviro_evbelix_core_mediation_entity_MediationServerAttribListSelectAll = "Select " + _oidCol;

			com_obviro_evbelix_core_mediation_entity_MediationServerAttribList = new ArrayList(5);

			_avp = new OWAttributeValuePair("ow_description", "VARCHAR");
			com_obviro_evbelix_core_mediation_entity_MediationServerAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_ipaddress", "VARCHAR");
			com_obviro_evbelix_core_mediation_entity_MediationServerAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_icon", "VARCHAR");
			com_obviro_evbelix_core_mediation_entity_MediationServerAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_name", "VARCHAR");
			com_obviro_evbelix_core_mediation_entity_MediationServerAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_partitionoid", "VARCHAR");
			com_obviro_evbelix_core_mediation_entity_MediationServerAttribList.add(_avp);

			com_obviro_evbelix_core_mediation_entity_MediationServerAttribListSelect = ", ow_description, ow_ipaddress, ow_icon, ow_name, ow_partitionoid";

			com_obviro_evbelix_core_mediation_entity_MediationServerAttribListAll.addAll(com_obviro_evbelix_core_mediation_entity_MediationServerAttribList);
			com_obviro_evbelix_core_mediation_entity_MediationServerAttribListSelectAll = com_obviro_evbelix_core_mediation_entity_MediationServerAttribListSelectAll + com_obviro_evbelix_core_mediation_entity_MediationServerAttribListSelect;

			StringBuffer _extraBuf = new StringBuffer(200);

			com_obviro_evbelix_core_mediation_entity_MediationServerAttribListSelectAll = com_obviro_evbelix_core_mediation_entity_MediationServerAttribListSelectAll + _extraBuf.toString();

			com_obviro_evbelix_core_mediation_entity_MediationServerAttribListAll.addAll(commonAttribList);
			com_obviro_evbelix_core_mediation_entity_MediationServerAttribListSelectAll = com_obviro_evbelix_core_mediation_entity_MediationServerAttribListSelectAll + commonAttribListForSelect + " from ";

			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);

			_insBuf.append("Insert into ");
			_insBuf.append(tableName);
			_insBuf.append("(");

			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");

			String _seqAttribName = "evbelix_svc_ezmedserver_seq";
			String _oidAttribName = "evbelix_svc_ezmedserver_oid";
			boolean _first = true;
			boolean _addSeparator = false;
			Iterator _it = com_obviro_evbelix_core_mediation_entity_MediationServerAttribListAll.iterator();
			while (_it.hasNext()) {
				if (_first)
					_first = false;
				else
					_insBuf.append(", ");
				_avp = (OWAttributeValuePair) _it.next();
				_insBuf.append(_avp.getAttributeName());
				if (!_avp.getAttributeName().equals(_seqAttribName) && !_avp.getAttributeName().equals(_oidAttribName)) {
					if (_addSeparator) {
						_updBuf.append(", ");
					} else {
						_addSeparator = true;
					}
					_updBuf.append(_avp.getAttributeName());
					_updBuf.append(" = ?");
				}
			}
			_insBuf.append(") values (");
			_first = true;

			for (int i = 0; i < com_obviro_evbelix_core_mediation_entity_MediationServerAttribListAll.size(); i++) {
				if (_first)
					_first = false;
				else
					_insBuf.append(", ");
				_insBuf.append("?");
			}

			_insBuf.append(")");
			_updBuf.append(" where ");
			_updBuf.append(tableName);
			_updBuf.append("_oid = ?");

			com_obviro_evbelix_core_mediation_entity_MediationServerInsertStatement = _insBuf.toString();
			com_obviro_evbelix_core_mediation_entity_MediationServerUpdateStatement = _updBuf.toString();

			com_obviro_evbelix_core_mediation_entity_MediationServerStaticSQLInitFlag = Boolean.TRUE;
		}
	}

	public String getJDBCTableName() {
		return tableName;
	}

	public String getJDBCCollTableName() {
		return collTableName;
	}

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

	public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {
		if (!pRtnObj)
			return new OWOID(pRS.getString(1));

		MediationServer _aBean = null;

		if (pOWBean == null) {
			_aBean = (MediationServer) OWUtility.newInstance("com.obviro.evbelix.core.mediation.entity.MediationServer");
			pPos = 0;
		} else
			_aBean = (MediationServer) pOWBean;

		String _tmpStr = null;

		String _oid = null;

		if (pIsEntry) {

			collTypes = null;

			_aBean.setNeedsData(this, false);
			pPos++;
			_oid = pRS.getString(pPos);
			if (_aBean.getHandle(true) == null) {
				_aBean.setHandle(this, new OWOID(_oid));
			}
		}

		pPos++;
		_aBean.setDescription(pRS.getString(pPos), false, this);

		pPos++;
		_aBean.setIPAddress(pRS.getString(pPos), false, this);

		pPos++;
		_aBean.setIcon(pRS.getString(pPos), false, this);

		pPos++;
		_aBean.setName(pRS.getString(pPos), false, this);

		pPos++;
		_aBean.setPartitionOID(pRS.getString(pPos), false, this);

		setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

		if (pIsEntry) {

			collTypes = null;

			if (_aBean.isKeyed()) {
				_aBean.updateKEY();
			}

			_aBean.setNewInstance(this, false);
		}

		return _aBean;
	}

	public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
		if (!com_obviro_evbelix_core_mediation_entity_MediationServerStaticSQLInitFlag) {
			initClassStaticSQL();
		}

		return com_obviro_evbelix_core_mediation_entity_MediationServerInsertStatement;
	}

	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
		if (!com_obviro_evbelix_core_mediation_entity_MediationServerStaticSQLInitFlag) {
			initClassStaticSQL();
		}

		return com_obviro_evbelix_core_mediation_entity_MediationServerUpdateStatement;
	}

	public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects,
			Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception {

		int _count = pCount;

		OWJDBCTreeMapNode _mapNode = null;
		MediationServer _aBean = (MediationServer) pOWBean;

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
		if (_aBean.getDescription() != null && _aBean.getDescription().length() > 255) {
			wscom_dorado_evbelix_core_mediation_entity_MediationServer = this.truncString("Description", _aBean.getDescription());
			if (wscom_dorado_evbelix_core_mediation_entity_MediationServer.length() < _aBean.getDescription().length()) {
				_mapNode = new OWJDBCTreeMapNode("Description", "S", "java.lang.String", null, _aBean.getDescription(), false);

				pBindObjects.put("Description", _mapNode);

				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_dorado_evbelix_core_mediation_entity_MediationServer);
		} else {
			pStatement.setString(_count, _aBean.getDescription());
		}

		_count++;
		if (_aBean.getIPAddress() != null && _aBean.getIPAddress().length() > 255) {
			wscom_dorado_evbelix_core_mediation_entity_MediationServer = this.truncString("IPAddress", _aBean.getIPAddress());
			if (wscom_dorado_evbelix_core_mediation_entity_MediationServer.length() < _aBean.getIPAddress().length()) {
				_mapNode = new OWJDBCTreeMapNode("IPAddress", "S", "java.lang.String", null, _aBean.getIPAddress(), false);

				pBindObjects.put("IPAddress", _mapNode);

				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_dorado_evbelix_core_mediation_entity_MediationServer);
		} else {
			pStatement.setString(_count, _aBean.getIPAddress());
		}

		_count++;
		if (_aBean.getIcon() != null && _aBean.getIcon().length() > 255) {
			wscom_dorado_evbelix_core_mediation_entity_MediationServer = this.truncString("Icon", _aBean.getIcon());
			if (wscom_dorado_evbelix_core_mediation_entity_MediationServer.length() < _aBean.getIcon().length()) {
				_mapNode = new OWJDBCTreeMapNode("Icon", "S", "java.lang.String", null, _aBean.getIcon(), false);

				pBindObjects.put("Icon", _mapNode);

				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_dorado_evbelix_core_mediation_entity_MediationServer);
		} else {
			pStatement.setString(_count, _aBean.getIcon());
		}

		_count++;
		if (_aBean.getName() != null && _aBean.getName().length() > 255) {
			wscom_dorado_evbelix_core_mediation_entity_MediationServer = this.truncString("Name", _aBean.getName());
			if (wscom_dorado_evbelix_core_mediation_entity_MediationServer.length() < _aBean.getName().length()) {
				_mapNode = new OWJDBCTreeMapNode("Name", "S", "java.lang.String", null, _aBean.getName(), false);

				pBindObjects.put("Name", _mapNode);

				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_dorado_evbelix_core_mediation_entity_MediationServer);
		} else {
			pStatement.setString(_count, _aBean.getName());
		}

		_count++;
		if (_aBean.getPartitionOID() != null && _aBean.getPartitionOID().length() > 255) {
			wscom_dorado_evbelix_core_mediation_entity_MediationServer = this.truncString("PartitionOID", _aBean.getPartitionOID());
			if (wscom_dorado_evbelix_core_mediation_entity_MediationServer.length() < _aBean.getPartitionOID().length()) {
				_mapNode = new OWJDBCTreeMapNode("PartitionOID", "S", "java.lang.String", null, _aBean.getPartitionOID(), false);

				pBindObjects.put("PartitionOID", _mapNode);

				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_dorado_evbelix_core_mediation_entity_MediationServer);
		} else {
			pStatement.setString(_count, _aBean.getPartitionOID());
		}

		if (pIsEntry) {
			if (pOWBean.isNewInstance()) {
				setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			} else {
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
		}

		return _count;
	}

	@Override
	public boolean isClassStaticInitialized() {
		return com_obviro_evbelix_core_mediation_entity_MediationServerStaticSQLInitFlag;
	}

	public ArrayList getAttribList(boolean pEntry) {

		if (!com_obviro_evbelix_core_mediation_entity_MediationServerStaticSQLInitFlag) {
			initClassStaticSQL();
		}

		if (pEntry)
			return com_obviro_evbelix_core_mediation_entity_MediationServerAttribListAll;
		else
			return com_obviro_evbelix_core_mediation_entity_MediationServerAttribList;
	}

	public int getAttribsCount(boolean pEntry) {

		if (!com_obviro_evbelix_core_mediation_entity_MediationServerStaticSQLInitFlag) {
			initClassStaticSQL();
		}

		if (pEntry)
			return com_obviro_evbelix_core_mediation_entity_MediationServerAttribListAll.size();
		else
			return com_obviro_evbelix_core_mediation_entity_MediationServerAttribList.size();
	}

	public String getAttribListForSelect(boolean pEntry) {
		if (!com_obviro_evbelix_core_mediation_entity_MediationServerStaticSQLInitFlag) {
			initClassStaticSQL();
		}

		if (pEntry)
			return com_obviro_evbelix_core_mediation_entity_MediationServerAttribListSelectAll;
		else
			return com_obviro_evbelix_core_mediation_entity_MediationServerAttribListSelect;
	}

	@Override
	public ArrayList getEncryptedAttribList() {
		synchronized (MediationServerMSJDBCHelper.class) {
			if (com_obviro_evbelix_core_mediation_entity_MediationServerEncAttribList == null) {
				ArrayList _encList = new ArrayList(10);
				_encList.addAll(super.getEncryptedAttribList());
				com_obviro_evbelix_core_mediation_entity_MediationServerEncAttribList = _encList;
			}
			return com_obviro_evbelix_core_mediation_entity_MediationServerEncAttribList;
		}
	}

	public static void initMaxLenMap() {
		if (mlMapcom_dorado_evbelix_core_mediation_entity_MediationServer.size() > 0) {
			return;
		}

		synchronized (mlMapcom_dorado_evbelix_core_mediation_entity_MediationServer) {
			mlMapcom_dorado_evbelix_core_mediation_entity_MediationServer.put(MAX_LEN_MAP_DUMMY, new Integer(0));
			mlMapcom_dorado_evbelix_core_mediation_entity_MediationServer.put("Description", new Integer(-255));
			mlMapcom_dorado_evbelix_core_mediation_entity_MediationServer.put("IPAddress", new Integer(-255));
			mlMapcom_dorado_evbelix_core_mediation_entity_MediationServer.put("Icon", new Integer(-255));
			mlMapcom_dorado_evbelix_core_mediation_entity_MediationServer.put("Name", new Integer(-255));
			mlMapcom_dorado_evbelix_core_mediation_entity_MediationServer.put("PartitionOID", new Integer(-255));
		}
	}

	@Override
	protected int getMaxLenByAttrib(String pName) {
		if (mlMapcom_dorado_evbelix_core_mediation_entity_MediationServer.size() == 0) {
			initMaxLenMap();
		}

		Object _maxLen = mlMapcom_dorado_evbelix_core_mediation_entity_MediationServer.get(pName);
		if (_maxLen == null) {
			return super.getMaxLenByAttrib(pName);
		} else {
			return ((Integer) _maxLen).intValue();
		}
	}

	protected String getLockByTableSQLUseOID() {
		if (com_obviro_evbelix_core_mediation_entity_MediationServerLockSQLUseOID == null) {
			com_obviro_evbelix_core_mediation_entity_MediationServerLockSQLUseOID = createLockByTableSQLUseOID();
		}

		return com_obviro_evbelix_core_mediation_entity_MediationServerLockSQLUseOID;
	}

	protected String getLockByTableSQLUseIN() {
		if (com_obviro_evbelix_core_mediation_entity_MediationServerLockSQLUseIn == null) {
			com_obviro_evbelix_core_mediation_entity_MediationServerLockSQLUseIn = createLockByTableSQLUseIN();
		}

		return com_obviro_evbelix_core_mediation_entity_MediationServerLockSQLUseIn;
	}

	protected String getLockByTableSQLUseChunk() {
		if (com_obviro_evbelix_core_mediation_entity_MediationServerLockSQLUseChunk == null) {
			com_obviro_evbelix_core_mediation_entity_MediationServerLockSQLUseChunk = createLockByTableSQLUseChunk();
		}

		return com_obviro_evbelix_core_mediation_entity_MediationServerLockSQLUseChunk;
	}

	protected String getUnLockByTableSQLUseOID() {
		if (com_obviro_evbelix_core_mediation_entity_MediationServerUnlockSQLUseOID == null) {
			com_obviro_evbelix_core_mediation_entity_MediationServerUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		}

		return com_obviro_evbelix_core_mediation_entity_MediationServerUnlockSQLUseOID;
	}

	protected String getUnLockByTableSQLUseIN() {
		if (com_obviro_evbelix_core_mediation_entity_MediationServerUnlockSQLUseIN == null) {
			com_obviro_evbelix_core_mediation_entity_MediationServerUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		}

		return com_obviro_evbelix_core_mediation_entity_MediationServerUnlockSQLUseIN;
	}

	protected String getUnLockByTableSQLUseChunk() {
		if (com_obviro_evbelix_core_mediation_entity_MediationServerUnlockSQLUseChunk == null) {
			com_obviro_evbelix_core_mediation_entity_MediationServerUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		}

		return com_obviro_evbelix_core_mediation_entity_MediationServerUnlockSQLUseChunk;
	}

	protected String getDeleteByTableSQLUseOID() {
		if (com_obviro_evbelix_core_mediation_entity_MediationServerDeleteSQLUseOID == null) {
			com_obviro_evbelix_core_mediation_entity_MediationServerDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		}

		return com_obviro_evbelix_core_mediation_entity_MediationServerDeleteSQLUseOID;
	}

	protected String getDeleteByTableSQLUseIN() {
		if (com_obviro_evbelix_core_mediation_entity_MediationServerDeleteSQLUseIN == null) {
			com_obviro_evbelix_core_mediation_entity_MediationServerDeleteSQLUseIN = createDeleteByTableSQLUseIN();
		}

		return com_obviro_evbelix_core_mediation_entity_MediationServerDeleteSQLUseIN;
	}

	protected String getDeleteByTableSQLUseChunk() {
		if (com_obviro_evbelix_core_mediation_entity_MediationServerDeleteSQLUseChunk == null) {
			com_obviro_evbelix_core_mediation_entity_MediationServerDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		}

		return com_obviro_evbelix_core_mediation_entity_MediationServerDeleteSQLUseChunk;
	}

	protected String getSelForUpdByTblUseOIDSQL() {
		if (com_obviro_evbelix_core_mediation_entity_MediationServerSelForUpdUseOID == null) {
			com_obviro_evbelix_core_mediation_entity_MediationServerSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		}

		return com_obviro_evbelix_core_mediation_entity_MediationServerSelForUpdUseOID;
	}

	protected String getSelForUpdByTblUseINSQL() {
		if (com_obviro_evbelix_core_mediation_entity_MediationServerSelForUpdUseIN == null) {
			com_obviro_evbelix_core_mediation_entity_MediationServerSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		}

		return com_obviro_evbelix_core_mediation_entity_MediationServerSelForUpdUseIN;
	}

	protected String getSelForUpdByTblUseChunkSQL() {
		if (com_obviro_evbelix_core_mediation_entity_MediationServerSelForUpdUseChunk == null) {
			com_obviro_evbelix_core_mediation_entity_MediationServerSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		}

		return com_obviro_evbelix_core_mediation_entity_MediationServerSelForUpdUseChunk;
	}

	protected String getSelForUpdByTblUseKeySQL() {
		if (com_obviro_evbelix_core_mediation_entity_MediationServerSelForUpdUseKey == null) {
			com_obviro_evbelix_core_mediation_entity_MediationServerSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		}

		return com_obviro_evbelix_core_mediation_entity_MediationServerSelForUpdUseKey;

	}

	protected String getSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_evbelix_core_mediation_entity_MediationServerSqlForQbOIDs == null) {
			com_obviro_evbelix_core_mediation_entity_MediationServerSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		}

		return com_obviro_evbelix_core_mediation_entity_MediationServerSqlForQbOIDs;
	}

	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_evbelix_core_mediation_entity_MediationServerOidOnlySqlForQbOIDs == null) {
			com_obviro_evbelix_core_mediation_entity_MediationServerOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		}

		return com_obviro_evbelix_core_mediation_entity_MediationServerOidOnlySqlForQbOIDs;
	}


	protected String getSqlForQueryByKey() {
		if (com_obviro_evbelix_core_mediation_entity_MediationServerSqlForQbKey == null) {
			com_obviro_evbelix_core_mediation_entity_MediationServerSqlForQbKey = createSqlForQueryByKey();
		}

		return com_obviro_evbelix_core_mediation_entity_MediationServerSqlForQbKey;
	}

	protected String getOidOnlySqlForQueryByKey() {
		if (com_obviro_evbelix_core_mediation_entity_MediationServerOidOnlySqlForQbKey == null) {
			com_obviro_evbelix_core_mediation_entity_MediationServerOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		}

		return com_obviro_evbelix_core_mediation_entity_MediationServerOidOnlySqlForQbKey;
	}

	protected String getSqlForQueryByOID() {
		if (com_obviro_evbelix_core_mediation_entity_MediationServerSqlForQbOID == null) {
			com_obviro_evbelix_core_mediation_entity_MediationServerSqlForQbOID = createSqlForQueryByOID();
		}

		return com_obviro_evbelix_core_mediation_entity_MediationServerSqlForQbOID;
	}

	protected String getOidOnlySqlForQueryByOID() {
		if (com_obviro_evbelix_core_mediation_entity_MediationServerOidOnlySqlForQbOID == null) {
			com_obviro_evbelix_core_mediation_entity_MediationServerOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		}

		return com_obviro_evbelix_core_mediation_entity_MediationServerOidOnlySqlForQbOID;
	}

	protected String getSqlForQueryByClass() {
		if (com_obviro_evbelix_core_mediation_entity_MediationServerSqlForQbClass == null) {
			com_obviro_evbelix_core_mediation_entity_MediationServerSqlForQbClass = createSqlForQueryByClass();
		}

		return com_obviro_evbelix_core_mediation_entity_MediationServerSqlForQbClass;
	}

	protected String getSqlForQueryByClassWOMax() {
		if (com_obviro_evbelix_core_mediation_entity_MediationServerSqlForQbClassWOMax == null) {
			com_obviro_evbelix_core_mediation_entity_MediationServerSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		}

		return com_obviro_evbelix_core_mediation_entity_MediationServerSqlForQbClassWOMax;
	}

	protected String getOidOnlySqlForQueryByClass() {
		if (com_obviro_evbelix_core_mediation_entity_MediationServerOidOnlySqlForQbClass == null) {
			com_obviro_evbelix_core_mediation_entity_MediationServerOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		}
		return com_obviro_evbelix_core_mediation_entity_MediationServerOidOnlySqlForQbClass;
	}

	protected String getOidOnlySqlForQueryByClassWOMax() {
		if (com_obviro_evbelix_core_mediation_entity_MediationServerOidOnlySqlForQbClassWOMax == null) {
			com_obviro_evbelix_core_mediation_entity_MediationServerOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		}
		return com_obviro_evbelix_core_mediation_entity_MediationServerOidOnlySqlForQbClassWOMax;
	}

	protected String getCheckDanglingBeanSql() {
		if (com_obviro_evbelix_core_mediation_entity_MediationServerCheckDanglingBeanSql == null) {
			com_obviro_evbelix_core_mediation_entity_MediationServerCheckDanglingBeanSql = createCheckDanglingBeanSql();
		}

		return com_obviro_evbelix_core_mediation_entity_MediationServerCheckDanglingBeanSql;
	}

	protected String getCheckDanglingBeansSql() {
		if (com_obviro_evbelix_core_mediation_entity_MediationServerCheckDanglingBeansSql == null) {
			com_obviro_evbelix_core_mediation_entity_MediationServerCheckDanglingBeansSql = createCheckDanglingBeansSql();
		}

		return com_obviro_evbelix_core_mediation_entity_MediationServerCheckDanglingBeansSql;
	}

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
