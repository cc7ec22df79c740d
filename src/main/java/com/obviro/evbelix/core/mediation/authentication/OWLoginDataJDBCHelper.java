/*
 * Maps login-data beans to rows of one table, with an OID column, four string columns and shared
 * common attributes, and back. initClassStaticSQL builds the column lists, the SELECT prefix and
 * the INSERT and UPDATE statements once, into static fields shared by every instance. createObject
 * reads a result row into a bean, setParms binds a bean's values to a prepared INSERT or UPDATE,
 * and getParms writes the same values as text into a buffer. All three must walk the columns in
 * the order of the full attribute list. The other statement texts are built lazily by inherited
 * create methods and cached per getter.
 */
package com.obviro.evbelix.core.mediation.authentication;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWBaseJDBCHelper;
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
 * Maps OWLoginData beans to rows of evbelix_svc_authlog. The column order built in
 * initClassStaticSQL must match the order in which createObject reads a row and setParms binds
 * parameters: OID first, then the four login columns, then the common attributes.
 */
public class OWLoginDataJDBCHelper extends OWBaseJDBCHelper implements
		IOWCustomJDBCHelper70 {

	/**
	 * Returned by isAbstract; false means this helper maps a concrete bean class with its own
	 * rows.
	 */
	public static final boolean abstractClass = false;

	/**
	 * Returned unchanged by getTableType.
	 */
	public static final int tableType = 0;

	/**
	 * Table used for the INSERT and UPDATE text, the OID column name (table name plus "_oid") and
	 * getJDBCTableNames.
	 */
	public static final String tableName = "evbelix_svc_authlog";

	public static final String originalTableName = "evbelix_svc_authlog";

	/**
	 * Returned by getJDBCCollTableName; nothing else in this class reads it.
	 */
	public static final String collTableName = "evbelix_svc_authlog_c";

	/**
	 * Per-instance scratch slot for the truncated form of whichever string attribute setParms or
	 * getParms is handling; each long value overwrites it, so it holds no meaning between calls.
	 */
	private String wscom_dorado_evbelix_core_mediation_authentication_OWLoginData = null;

	/**
	 * Static map from attribute name to maximum length, shared by all instances and filled once by
	 * initMaxLenMap.
	 */
	private static TreeMap mlMapcom_dorado_evbelix_core_mediation_authentication_OWLoginData = new TreeMap();

	/**
	 * Static guard for initClassStaticSQL; it turns true only after both statements are stored, so
	 * a true value means the lists and SQL texts are complete.
	 */
	private static Boolean com_obviro_evbelix_core_mediation_authentication_OWLoginDataStaticSQLInitFlag = Boolean.FALSE;

	/**
	 * Lazily built copy of the superclass's encrypted-attribute list, created once by
	 * getEncryptedAttribList.
	 */
	protected static ArrayList com_obviro_evbelix_core_mediation_authentication_OWLoginDataEncAttribList = null;

	/**
	 * Only the four login columns, in the order createObject reads them and setParms binds them.
	 */
	protected static ArrayList com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribList = null;

	/**
	 * OID column, then the four login columns, then the common attributes; this order drives the
	 * INSERT column list, the UPDATE Set list and row reading.
	 */
	protected static ArrayList com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListAll = null;

	/**
	 * Select fragment for the four login columns; it starts with a comma because it is appended
	 * after the OID column.
	 */
	protected static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListSelect = null;

	/**
	 * "Select <oid>, <login columns>, <common columns> from " with a trailing " from ", so a table
	 * name and any conditions still have to follow before it is a complete query.
	 */
	protected static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListSelectAll = null;

	/**
	 * INSERT text with one placeholder per column except the last, filled by initClassStaticSQL.
	 */
	protected static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataInsertStatement = null;

	/**
	 * UPDATE text whose Set list skips the OID and sequence columns and whose last placeholder is
	 * the OID in the where clause.
	 */
	protected static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataUpdateStatement = null;

	/**
	 * This field and the statement strings after it are static caches, each null until its getter
	 * first calls the matching inherited create method, and then reused by every instance.
	 */
	private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataLockSQLUseOID = null;

	private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataLockSQLUseIn = null;

	private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataLockSQLUseChunk = null;

	private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataUnlockSQLUseOID = null;

	private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataUnlockSQLUseIN = null;

	private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataUnlockSQLUseChunk = null;

	private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataDeleteSQLUseOID = null;

	private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataDeleteSQLUseIN = null;

	private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataDeleteSQLUseChunk = null;

	private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataSelForUpdUseOID = null;

	private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataSelForUpdUseKey = null;

	private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataSelForUpdUseKeyAck = null;

	private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataSelForUpdUseIN = null;

	private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataSelForUpdUseChunk = null;

	private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbOIDs = null;

	private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbOIDs = null;

	private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbKey = null;

	private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbKey = null;

	private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbOID = null;

	private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbOID = null;

	private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbClass = null;

	private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbClass = null;

	private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbClassWOMax = null;

	private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbClassWOMax = null;

	private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataCheckDanglingBeanSql = null;

	private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataCheckDanglingBeansSql = null;

	/**
	 * Delegates to the locking-type constructor with 768, so the default table-name fallback
	 * applies here too.
	 */
	public OWLoginDataJDBCHelper() {
		this(768);
	}

	/**
	 * Passes the flag straight to the superclass and, unlike the locking-type constructor, does
	 * not default baseJDBCTableName.
	 */
	public OWLoginDataJDBCHelper(boolean pInitialize) {
		super(pInitialize);
	}

	/**
	 * Sets baseJDBCTableName to this table only when the superclass constructor left it null, so a
	 * value set there is kept.
	 */
	public OWLoginDataJDBCHelper(int pLockingType) {
		super(pLockingType);

		if (baseJDBCTableName == null) {
			baseJDBCTableName = tableName;
		}
	}

	/**
	 * Runs once per class. Example with three common attributes: the full list has 8 columns, the
	 * INSERT gets 7 "?" and then empty_blob() for the eighth column, and the UPDATE reads "Update
	 * evbelix_svc_authlog Set ow_loginexpression = ?, ... where evbelix_svc_authlog_oid = ?", with
	 * the common columns in the Set list unless one is named like the sequence or OID column or
	 * "Object".
	 */
	@Override
	protected synchronized void initClassStaticSQL() {
		synchronized (com_obviro_evbelix_core_mediation_authentication_OWLoginDataStaticSQLInitFlag) {
			if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataStaticSQLInitFlag.booleanValue()) {
				return;
			}

			// The superclass's static state must exist first, because its common attribute list
			// and select text are appended below.
			if (!super.isClassStaticInitialized()) {
				super.initClassStaticSQL();
			}

			OWAttributeValuePair _avp = null;
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListAll = new ArrayList(
					0);
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListSelectAll = "";
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataInsertStatement = "";
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataUpdateStatement = "";

			// OID column goes first in the full list, which is why createObject reads the OID at
			// the first position after pPos.
			String _oidCol = tableName + "_oid";
			_avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListAll.add(_avp);
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListSelectAll = "Select "
					+ _oidCol;

			com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribList = new ArrayList(
					8);

			_avp = new OWAttributeValuePair("ow_loginexpression",
					"VARCHAR2");
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_loginfailureexpression",
					"VARCHAR2");
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_loginresponse",
					"VARCHAR2");
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribList.add(_avp);

			_avp = new OWAttributeValuePair(
					"ow_loginsuccessexpression", "VARCHAR2");
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribList.add(_avp);

			// Must name the same columns in the same order as the list built just above, or SELECT
			// results would land in the wrong bean properties.
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListSelect = ", ow_loginexpression, ow_loginfailureexpression, ow_loginresponse, ow_loginsuccessexpression";

			com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListAll.addAll(com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribList);
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListSelectAll += com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListSelect;

			StringBuffer _selectBuf = new StringBuffer(200);
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListSelectAll += _selectBuf
					.toString();

			// Common attributes go last in both the list and the select text, so row readers
			// handle them after the four login columns.
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListAll.addAll(commonAttribList);
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListSelectAll += commonAttribListForSelect
					+ " from ";

			// build the INSERT and UPDATE statement
			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);
			_insBuf.append("Insert into ");
			_insBuf.append(tableName);
			_insBuf.append("(");
			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");
			// Sequence and OID columns are kept out of the Set list; the OID is bound in the where
			// clause instead.
			String _seqAttribName = tableName + "_seq";
			String _oidAttribName = tableName + "_oid";
			// Two separate comma flags are needed: every column goes into the INSERT list, but
			// skipped columns mean the first Set entry may not be the first column.
			boolean _first = true;
			boolean _addSeparator = false;
			for (Iterator _it = com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListAll
					.iterator(); _it.hasNext();) {
				if (_first) {
					_first = false;
				}
				else {
					_insBuf.append(", ");
				}
				_avp = (OWAttributeValuePair) _it.next();
				_insBuf.append(_avp.getAttributeName());

				// Columns that must not be updated: the sequence column, the OID key and any
				// attribute named "Object".
				if (!_avp.getAttributeName().equals(_seqAttribName)
						&& !_avp.getAttributeName().equals(_oidAttribName)
						&& !_avp.getAttributeName().equals(
								"Object")) {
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
			// Placeholders are counted from the full list size minus one, so the INSERT column
			// count and value count stay equal when common attributes change.
			_insBuf.append(") values (");
			_first = true;
			// one placeholder per column except the last, which gets an empty blob
			for (int i = 0; i < com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListAll
					.size() - 1; i++) {
				if (_first) {
					_first = false;
					_insBuf
							.append("?");
				}
				else {
					_insBuf
							.append(", ");
					_insBuf
							.append("?");
				}
			}
			_insBuf.append(", empty_blob()");
			_insBuf.append(")");
			// The OID is the last parameter of the UPDATE, which matches setParms binding the OID
			// after the common attributes for existing beans.
			_updBuf.append(" where ");
			_updBuf.append(tableName);
			_updBuf.append("_oid");
			_updBuf.append(" = ?");

			com_obviro_evbelix_core_mediation_authentication_OWLoginDataInsertStatement = _insBuf.toString();
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataUpdateStatement = _updBuf.toString();
			// Set last so that prepare and getter methods that test the flag without locking never
			// see the empty strings assigned at the start.
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataStaticSQLInitFlag = Boolean.TRUE;
		}
	}

	public String getJDBCTableName() {
		return tableName;
	}

	public String getJDBCCollTableName() {
		return collTableName;
	}

	/**
	 * Adds this table to the superclass's list, or to a new list when the superclass returns null.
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
		return false;
	}

	public int getTableType() {
		return tableType;
	}

	/**
	 * Reads one row into a bean and returns it, or returns only the OID. pPos is the index of the
	 * last column already consumed, and each read pre-increments it. Example: a new bean with
	 * pIsEntry true reads the OID from column 1, the four login strings from columns 2 to 5, and
	 * the common attributes from column 6 on.
	 */
	public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS,
			int pPos, boolean pRtnObj, ArrayList pToBeRetrieved,
			boolean pIsEntry) throws Exception {
		// OID-only mode reads column 1 whatever pPos is, so the query must put the OID first.
		if (pRtnObj == false) {
			return new OWOID(pRS.getString(1));
		}

		OWLoginData _aBean = null;
		if (pOWBean == null) {
			_aBean = (OWLoginData) OWUtility
					.newInstance("com.obviro.evbelix.core.mediation.authentication.OWLoginData");
			// A freshly created bean is read from the start of the row, so any caller offset is
			// discarded.
			pPos = 0;
		}
		else {
			_aBean = (OWLoginData) pOWBean;
		}

		String _tmpStr = null;
		String _oid = null;

		// For a full entry the bean is marked loaded, and the OID is read and becomes the handle
		// only if the bean has none yet.
		if (pIsEntry) {
			collTypes = null;
			_aBean.setNeedsData(this, false);

			_oid = pRS.getString(++pPos);
			if (_aBean.getHandle(true) == null) {
				_aBean.setHandle(this, new OWOID(_oid));
			}
		}

		_aBean.setLoginExpression(pRS.getString(++pPos), false, this);

		_aBean.setLoginFailureExpression(pRS.getString(++pPos), false, this);

		_aBean.setLoginResponse(pRS.getString(++pPos), false, this);

		_aBean.setLoginSuccessExpression(pRS.getString(++pPos), false, this);

		// pPos now points at the last login column, so common attributes are read from the next
		// column.
		setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

		if (pIsEntry) {
			collTypes = null;

			// After loading, the key is refreshed and the bean is marked not new, so a later save
			// goes through the UPDATE path.
			if (_aBean.isKeyed()) {
				_aBean.updateKEY();
			}
			_aBean.setNewInstance(this, false);
		}

		return _aBean;
	}

	/**
	 * Ignores the bean and buffer and returns the shared INSERT text, building it on first use.
	 */
	public String prepareInsertStatement(IOWBean pOWBean,
			StringBuffer pBuffer, boolean pIsEntry)
			throws SQLException, Exception {
		if (!com_obviro_evbelix_core_mediation_authentication_OWLoginDataStaticSQLInitFlag) {
			initClassStaticSQL();
		}
		return com_obviro_evbelix_core_mediation_authentication_OWLoginDataInsertStatement;
	}

	/**
	 * Ignores the bean and buffer and returns the shared UPDATE text, building it on first use.
	 */
	public String prepareUpdateStatement(IOWBean pOWBean,
			StringBuffer pBuffer, boolean pIsEntry)
			throws SQLException, Exception {
		if (!com_obviro_evbelix_core_mediation_authentication_OWLoginDataStaticSQLInitFlag) {
			initClassStaticSQL();
		}
		return com_obviro_evbelix_core_mediation_authentication_OWLoginDataUpdateStatement;
	}

	/**
	 * Binds the bean's values in statement order and returns the last parameter index used.
	 * Example with pCount 0: a new entry binds the OID at 1 and the login strings at 2 to 5, then
	 * the common attributes; an existing entry binds the login strings at 1 to 4, then the common
	 * update values, then the OID for the where clause.
	 */
	public int setParms(Connection pConn, IOWBean pOWBean,
			PreparedStatement pStatement, Date pDate, String pUserID,
			String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects,
			Statement pState, StringBuffer pParmBuffer) throws SQLException,
			Exception {
		int _count = pCount;
		OWJDBCTreeMapNode _mapNode = null;
		OWLoginData _aBean = (OWLoginData) pOWBean;

		if (pIsEntry) {
			// Only inserts bind the OID first, because the UPDATE Set list has no OID column.
			if (_aBean.isNewInstance()) {
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
			// These flags are cleared on each entry bind, so the long-string checks below decide
			// afresh whether the bean is marked binary.
			_aBean.setBinary(false, this);
			_aBean.setOWVectorEntry(false, this);
			_aBean.setOWHashtableEntry(false, this);
		}

		// Values over 255 characters are passed through truncString. If the result is shorter, the
		// full value is stored in pBindObjects under the attribute name and the bean is marked
		// binary; either way the truncated value is bound. Null values and values of 255
		// characters or fewer are bound as they are.
		_count++;
		if (_aBean.getLoginExpression() != null
				&& _aBean.getLoginExpression().length() > 255) {
			wscom_dorado_evbelix_core_mediation_authentication_OWLoginData = truncString("LoginExpression",
					_aBean.getLoginExpression());

			if (wscom_dorado_evbelix_core_mediation_authentication_OWLoginData.length() < _aBean
					.getLoginExpression().length()) {

				_mapNode = new OWJDBCTreeMapNode("LoginExpression",
						"S", "java.lang.String", null,
						_aBean.getLoginExpression(), false);
				pBindObjects.put("LoginExpression", _mapNode);
				if (!_aBean.hasBinary()) {
					_aBean.setBinary(true, this);
				}
			}
			pStatement.setString(_count, wscom_dorado_evbelix_core_mediation_authentication_OWLoginData);
		}
		else {
			pStatement.setString(_count, _aBean.getLoginExpression());
		}

		// Same long-value handling as for the login expression, keyed "LoginFailureExpression".
		_count++;
		if (_aBean.getLoginFailureExpression() != null
				&& _aBean.getLoginFailureExpression().length() > 255) {
			wscom_dorado_evbelix_core_mediation_authentication_OWLoginData = truncString("LoginFailureExpression",
					_aBean.getLoginFailureExpression());

			if (wscom_dorado_evbelix_core_mediation_authentication_OWLoginData.length() < _aBean
					.getLoginFailureExpression().length()) {

				_mapNode = new OWJDBCTreeMapNode("LoginFailureExpression",
						"S", "java.lang.String", null,
						_aBean.getLoginFailureExpression(), false);
				pBindObjects.put("LoginFailureExpression", _mapNode);
				if (!_aBean.hasBinary()) {
					_aBean.setBinary(true, this);
				}
			}
			pStatement.setString(_count, wscom_dorado_evbelix_core_mediation_authentication_OWLoginData);
		}
		else {
			pStatement.setString(_count, _aBean.getLoginFailureExpression());
		}

		// Same long-value handling, keyed "LoginResponse".
		_count++;
		if (_aBean.getLoginResponse() != null
				&& _aBean.getLoginResponse().length() > 255) {
			wscom_dorado_evbelix_core_mediation_authentication_OWLoginData = truncString("LoginResponse",
					_aBean.getLoginResponse());

			if (wscom_dorado_evbelix_core_mediation_authentication_OWLoginData.length() < _aBean
					.getLoginResponse().length()) {

				_mapNode = new OWJDBCTreeMapNode("LoginResponse",
						"S", "java.lang.String", null,
						_aBean.getLoginResponse(), false);
				pBindObjects.put("LoginResponse", _mapNode);
				if (!_aBean.hasBinary()) {
					_aBean.setBinary(true, this);
				}
			}
			pStatement.setString(_count, wscom_dorado_evbelix_core_mediation_authentication_OWLoginData);
		}
		else {
			pStatement.setString(_count, _aBean.getLoginResponse());
		}

		// Same long-value handling, keyed "LoginSuccessExpression".
		_count++;
		if (_aBean.getLoginSuccessExpression() != null
				&& _aBean.getLoginSuccessExpression().length() > 255) {
			wscom_dorado_evbelix_core_mediation_authentication_OWLoginData = truncString("LoginSuccessExpression",
					_aBean.getLoginSuccessExpression());

			if (wscom_dorado_evbelix_core_mediation_authentication_OWLoginData.length() < _aBean
					.getLoginSuccessExpression().length()) {

				_mapNode = new OWJDBCTreeMapNode("LoginSuccessExpression",
						"S", "java.lang.String", null,
						_aBean.getLoginSuccessExpression(), false);
				pBindObjects.put("LoginSuccessExpression", _mapNode);
				if (!_aBean.hasBinary()) {
					_aBean.setBinary(true, this);
				}
			}
			pStatement.setString(_count, wscom_dorado_evbelix_core_mediation_authentication_OWLoginData);
		}
		else {
			pStatement.setString(_count, _aBean
					.getLoginSuccessExpression());
		}

		// New beans get the common INSERT values. Existing beans get the common UPDATE values and
		// then the OID, matching the UPDATE's where clause.
		if (pIsEntry) {
			if (pOWBean.isNewInstance()) {
				setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate,
						pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			}
			else {
				// The common-attribute binder returns the index it stopped at, so the OID lands on
				// the next parameter.
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean,
						pStatement, pDate, pUserID, pSessionID, _count,
						pBindObjects, pParmBuffer);

				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
		}

		return _count;
	}

	/**
	 * Mirrors setParms but writes text to pParmBuffer, each value followed by ", ", and advances
	 * the same counter so the count it returns matches setParms for the same bean. It does not
	 * fill pBindObjects for long strings or change the bean's binary flag.
	 */
	public int getParms(Connection pConn, IOWBean pOWBean, Date pDate,
			String pUserID, String pSessionID, boolean pIsEntry, int pCount,
			Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
			throws SQLException, Exception {

		int _count = pCount;
		OWLoginData _aBean = (OWLoginData) pOWBean;

		if (pIsEntry) {
			if (_aBean.isNewInstance()) {
				_count++;
				pParmBuffer.append(_aBean.getHandle().getOID());
				pParmBuffer.append(", ");
			}
		}

		_count++;
		// Long values are truncated exactly as in setParms, so the text shows the value that was
		// bound rather than the full string.
		if (_aBean.getLoginExpression() != null
				&& _aBean.getLoginExpression().length() > 255) {
			wscom_dorado_evbelix_core_mediation_authentication_OWLoginData = truncString("LoginExpression",
					_aBean.getLoginExpression());
			pParmBuffer.append(wscom_dorado_evbelix_core_mediation_authentication_OWLoginData);
			pParmBuffer.append(", ");
		}
		else {
			pParmBuffer.append(_aBean.getLoginExpression());
			pParmBuffer.append(", ");
		}

		_count++;
		if (_aBean.getLoginFailureExpression() != null
				&& _aBean.getLoginFailureExpression().length() > 255) {
			wscom_dorado_evbelix_core_mediation_authentication_OWLoginData = truncString("LoginFailureExpression",
					_aBean.getLoginFailureExpression());
			pParmBuffer.append(wscom_dorado_evbelix_core_mediation_authentication_OWLoginData);
			pParmBuffer.append(", ");
		}
		else {
			pParmBuffer.append(_aBean.getLoginFailureExpression());
			pParmBuffer.append(", ");
		}

		_count++;
		if (_aBean.getLoginResponse() != null
				&& _aBean.getLoginResponse().length() > 255) {
			wscom_dorado_evbelix_core_mediation_authentication_OWLoginData = truncString("LoginResponse",
					_aBean.getLoginResponse());
			pParmBuffer.append(wscom_dorado_evbelix_core_mediation_authentication_OWLoginData);
			pParmBuffer.append(", ");
		}
		else {
			pParmBuffer.append(_aBean.getLoginResponse());
			pParmBuffer.append(", ");
		}

		_count++;
		if (_aBean.getLoginSuccessExpression() != null
				&& _aBean.getLoginSuccessExpression().length() > 255) {
			wscom_dorado_evbelix_core_mediation_authentication_OWLoginData = truncString("LoginSuccessExpression",
					_aBean.getLoginSuccessExpression());
			pParmBuffer.append(wscom_dorado_evbelix_core_mediation_authentication_OWLoginData);
			pParmBuffer.append(", ");
		}
		else {
			pParmBuffer.append(_aBean.getLoginSuccessExpression());
			pParmBuffer.append(", ");
		}

		// The same insert-or-update split as setParms, with the OID added at the end for existing
		// beans.
		if (pIsEntry) {
			if (pOWBean.isNewInstance()) {
				getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID,
						_count, pBindObjects, pParmBuffer);
			}
			else {
				_count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID,
						pSessionID, _count, pBindObjects, pParmBuffer);

				_count++;
				pParmBuffer.append(", ");
				pParmBuffer.append(_aBean.getHandle().getOID());
			}
		}

		return _count;
	}

	/**
	 * Reports only this class's flag; initClassStaticSQL checks the superclass's own flag through
	 * super.
	 */
	@Override
	public boolean isClassStaticInitialized() {
		return com_obviro_evbelix_core_mediation_authentication_OWLoginDataStaticSQLInitFlag
				.booleanValue();
	}

	/**
	 * With pEntry true, returns the full static list (OID, login columns, common attributes);
	 * otherwise only the four login columns. The shared static lists themselves are returned.
	 */
	public ArrayList getAttribList(boolean pEntry) {
		if (!com_obviro_evbelix_core_mediation_authentication_OWLoginDataStaticSQLInitFlag) {
			initClassStaticSQL();
		}

		if (pEntry) {
			return com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListAll;
		}

		return com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribList;
	}

	/**
	 * With pEntry true the count is five plus the number of common attributes, otherwise four.
	 */
	public int getAttribsCount(boolean pEntry) {
		if (!com_obviro_evbelix_core_mediation_authentication_OWLoginDataStaticSQLInitFlag) {
			initClassStaticSQL();
		}

		if (pEntry) {
			return com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListAll
					.size();
		}

		return com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribList
				.size();
	}

	/**
	 * With pEntry true, returns the full "Select ... from " prefix; otherwise the login fragment
	 * that starts with a comma.
	 */
	public String getAttribListForSelect(boolean pEntry) {
		if (!com_obviro_evbelix_core_mediation_authentication_OWLoginDataStaticSQLInitFlag) {
			initClassStaticSQL();
		}

		if (pEntry) {
			return com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListSelectAll;
		}

		return com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListSelect;
	}

	/**
	 * Builds the cached list once under the class lock by copying the superclass's list and adding
	 * nothing, so later calls return the same list object.
	 */
	@Override
	public ArrayList getEncryptedAttribList() {
		synchronized (OWLoginDataJDBCHelper.class) {
			if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataEncAttribList == null) {
				ArrayList _encList = new ArrayList(
						10);
				_encList
						.addAll(super.getEncryptedAttribList());
				com_obviro_evbelix_core_mediation_authentication_OWLoginDataEncAttribList = _encList;
			}
			return com_obviro_evbelix_core_mediation_authentication_OWLoginDataEncAttribList;
		}
	}

	/**
	 * Stores -255 for each login attribute, matching the 255-character limit tested in setParms,
	 * plus the MAX_LEN_MAP_DUMMY entry with 0. The non-empty check lets later calls return without
	 * taking the lock.
	 */
	public static void initMaxLenMap() {
		if (mlMapcom_dorado_evbelix_core_mediation_authentication_OWLoginData.size() > 0)
			return;

		synchronized (mlMapcom_dorado_evbelix_core_mediation_authentication_OWLoginData) {
			mlMapcom_dorado_evbelix_core_mediation_authentication_OWLoginData.put(MAX_LEN_MAP_DUMMY, new Integer(0));
			mlMapcom_dorado_evbelix_core_mediation_authentication_OWLoginData.put("LoginExpression",
					new Integer(-255));
			mlMapcom_dorado_evbelix_core_mediation_authentication_OWLoginData.put("LoginFailureExpression",
					new Integer(-255));
			mlMapcom_dorado_evbelix_core_mediation_authentication_OWLoginData.put("LoginResponse",
					new Integer(-255));
			mlMapcom_dorado_evbelix_core_mediation_authentication_OWLoginData.put(
					"LoginSuccessExpression", new Integer(-255));
		}
	}

	/**
	 * Looks the name up in this class's map and falls back to the superclass for names it does not
	 * hold; for example "LoginResponse" yields -255.
	 */
	@Override
	protected int getMaxLenByAttrib(String pName) {
		if (mlMapcom_dorado_evbelix_core_mediation_authentication_OWLoginData.size() == 0) {
			initMaxLenMap();
		}

		Object _maxLen = mlMapcom_dorado_evbelix_core_mediation_authentication_OWLoginData.get(pName);
		if (_maxLen == null) {
			return super.getMaxLenByAttrib(pName);
		}

		return ((Integer) _maxLen).intValue();
	}

	/**
	 * The three lock getters cache the inherited OID, IN-list and chunk forms of the table-lock
	 * SQL on first call.
	 */
	protected String getLockByTableSQLUseOID() {
		if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataLockSQLUseOID == null) {
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataLockSQLUseOID = createLockByTableSQLUseOID();
		}

		return com_obviro_evbelix_core_mediation_authentication_OWLoginDataLockSQLUseOID;
	}

	protected String getLockByTableSQLUseIN() {
		if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataLockSQLUseIn == null) {
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataLockSQLUseIn = createLockByTableSQLUseIN();
		}

		return com_obviro_evbelix_core_mediation_authentication_OWLoginDataLockSQLUseIn;
	}

	protected String getLockByTableSQLUseChunk() {
		if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataLockSQLUseChunk == null) {
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataLockSQLUseChunk = createLockByTableSQLUseChunk();
		}

		return com_obviro_evbelix_core_mediation_authentication_OWLoginDataLockSQLUseChunk;
	}

	/**
	 * Unlock texts are cached the same way, one field per form.
	 */
	protected String getUnLockByTableSQLUseOID() {
		if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataUnlockSQLUseOID == null) {
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		}

		return com_obviro_evbelix_core_mediation_authentication_OWLoginDataUnlockSQLUseOID;
	}

	protected String getUnLockByTableSQLUseIN() {
		if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataUnlockSQLUseIN == null) {
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		}

		return com_obviro_evbelix_core_mediation_authentication_OWLoginDataUnlockSQLUseIN;
	}

	protected String getUnLockByTableSQLUseChunk() {
		if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataUnlockSQLUseChunk == null) {
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		}

		return com_obviro_evbelix_core_mediation_authentication_OWLoginDataUnlockSQLUseChunk;
	}

	/**
	 * Delete texts by OID, IN list and chunk, each built once by the inherited create method.
	 */
	protected String getDeleteByTableSQLUseOID() {
		if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataDeleteSQLUseOID == null) {
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		}

		return com_obviro_evbelix_core_mediation_authentication_OWLoginDataDeleteSQLUseOID;
	}

	protected String getDeleteByTableSQLUseIN() {
		if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataDeleteSQLUseIN == null) {
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataDeleteSQLUseIN = createDeleteByTableSQLUseIN();
		}

		return com_obviro_evbelix_core_mediation_authentication_OWLoginDataDeleteSQLUseIN;
	}

	protected String getDeleteByTableSQLUseChunk() {
		if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataDeleteSQLUseChunk == null) {
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		}

		return com_obviro_evbelix_core_mediation_authentication_OWLoginDataDeleteSQLUseChunk;
	}

	/**
	 * Select-for-update texts by OID, IN list, chunk and key, cached on first use.
	 */
	protected String getSelForUpdByTblUseOIDSQL() {
		if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataSelForUpdUseOID == null) {
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		}

		return com_obviro_evbelix_core_mediation_authentication_OWLoginDataSelForUpdUseOID;
	}

	protected String getSelForUpdByTblUseINSQL() {
		if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataSelForUpdUseIN == null) {
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		}

		return com_obviro_evbelix_core_mediation_authentication_OWLoginDataSelForUpdUseIN;
	}

	protected String getSelForUpdByTblUseChunkSQL() {
		if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataSelForUpdUseChunk == null) {
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		}

		return com_obviro_evbelix_core_mediation_authentication_OWLoginDataSelForUpdUseChunk;
	}

	protected String getSelForUpdByTblUseKeySQL() {
		if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataSelForUpdUseKey == null) {
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		}

		return com_obviro_evbelix_core_mediation_authentication_OWLoginDataSelForUpdUseKey;
	}

	/**
	 * Full-row and OID-only texts for querying by OIDs in batches of 100; both are cached
	 * separately, so they can differ in selected columns.
	 */
	protected String getSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbOIDs == null) {
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		}

		return com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbOIDs;
	}

	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbOIDs == null) {
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		}

		return com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbOIDs;
	}

	/**
	 * Query-by-key texts, full-row and OID-only, built on first use.
	 */
	protected String getSqlForQueryByKey() {
		if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbKey == null) {
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbKey = createSqlForQueryByKey();
		}

		return com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbKey;
	}

	protected String getOidOnlySqlForQueryByKey() {
		if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbKey == null) {
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		}

		return com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbKey;
	}

	/**
	 * Query-by-OID texts, full-row and OID-only, built on first use.
	 */
	protected String getSqlForQueryByOID() {
		if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbOID == null) {
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbOID = createSqlForQueryByOID();
		}

		return com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbOID;
	}

	protected String getOidOnlySqlForQueryByOID() {
		if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbOID == null) {
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		}

		return com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbOID;
	}

	/**
	 * Query-by-class texts, with and without the WOMax form, each in full-row and OID-only
	 * variants.
	 */
	protected String getSqlForQueryByClass() {
		if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbClass == null) {
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbClass = createSqlForQueryByClass();
		}

		return com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbClass;
	}

	protected String getSqlForQueryByClassWOMax() {
		if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbClassWOMax == null) {
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		}

		return com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbClassWOMax;
	}

	protected String getOidOnlySqlForQueryByClass() {
		if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbClass == null) {
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		}

		return com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbClass;
	}

	protected String getOidOnlySqlForQueryByClassWOMax() {
		if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbClassWOMax == null) {
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		}

		return com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbClassWOMax;
	}

	/**
	 * Dangling-bean check texts for one bean and for many, cached like the other statements.
	 */
	protected String getCheckDanglingBeanSql() {
		if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataCheckDanglingBeanSql == null) {
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataCheckDanglingBeanSql = createCheckDanglingBeanSql();
		}

		return com_obviro_evbelix_core_mediation_authentication_OWLoginDataCheckDanglingBeanSql;
	}

	protected String getCheckDanglingBeansSql() {
		if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataCheckDanglingBeansSql == null) {
			com_obviro_evbelix_core_mediation_authentication_OWLoginDataCheckDanglingBeansSql = createCheckDanglingBeansSql();
		}

		return com_obviro_evbelix_core_mediation_authentication_OWLoginDataCheckDanglingBeansSql;
	}

	/**
	 * Returns a new empty list on each call, so callers may change it without affecting others.
	 */
	public List<OWJDBCIndexEntry> getIndexEntries() {
		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
		// no indexes for this class
		return _entries;
	}

	/**
	 * Returns the same table name as getJDBCTableName.
	 */
	public String getOriginalTableName() {
		return originalTableName;
	}

	/**
	 * Reports that the table name is not overridden, which agrees with tableName and
	 * originalTableName being equal.
	 */
	public boolean isTableNameOverridden() {
		return false;
	}

}
