/*
 * Reads and writes Partition beans through the base MySQL helper. initClassStaticSQL builds the
 * column lists, the select list and the parameterized insert and update SQL, and does this once
 * for the class. prepareInsertStatement and prepareUpdateStatement hand that SQL out, setParms
 * binds a bean's values to it, and createObject reads a result row back into a bean. Any string
 * over 255 characters goes to the column truncated, and its full value goes out through the
 * bind-objects map; the routing-entries set is written as a Y/N flag and its contents leave the
 * same way. The other SQL (lock, unlock, delete, select-for-update, query) is built lazily by base
 * create methods and cached in static fields that all instances share.
 */
package com.obviro.evbelix.core.mediation.entity;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWSet;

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
 * Maps Partition beans to the evbelix_svc_ezpartition table. The select list, the insert and update
 * statements, createObject and setParms all share one column order, and it must stay the same in
 * each of them.
 */
public class PartitionMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70 {

	/**
	 * Returned by isAbstract, so this helper is treated as concrete and its rows can be turned
	 * into Partition beans.
	 */
	public final static boolean abstractClass = false;
	/**
	 * Returned by getTableType; the value is only passed on to the base helper and is not read
	 * anywhere in this class.
	 */
	public static final int tableType = 1;

	// Work string holding truncated attribute values
	private String wscom_dorado_evbelix_core_mediation_entity_Partition = null;

	// Flag to check static SQL has been initialized
	private static Boolean com_obviro_evbelix_core_mediation_entity_PartitionStaticSQLInitFlag = Boolean.FALSE;

	/**
	 * Maps attribute names to their maximum length. It is filled by initMaxLenMap and read by
	 * getMaxLenByAttrib, and it is shared by all instances.
	 */
	private static TreeMap mlMapcom_dorado_evbelix_core_mediation_entity_Partition = new TreeMap();

	public static final String tableName = "evbelix_svc_ezpartition";

	public static final String originalTableName = "evbelix_svc_ezpartition";

	public static final String collTableName = "evbelix_svc_ezpartition_c";

	// ArrayList of AttributeValuePair Object for encrypted attributes
	protected static ArrayList com_obviro_evbelix_core_mediation_entity_PartitionEncAttribList = null;

	// ArrayLists of AttributeValuePair Objects
	public static ArrayList com_obviro_evbelix_core_mediation_entity_PartitionAttribList = null;

	/**
	 * Full column list in select and insert order: the OID column, then the five declared columns,
	 * then the base helper's common columns. Its size is the number of "?" placeholders in the
	 * insert statement.
	 */
	public static ArrayList com_obviro_evbelix_core_mediation_entity_PartitionAttribListAll = null;

	// String for the select statement
	public static String com_obviro_evbelix_core_mediation_entity_PartitionAttribListSelect = null;

	/**
	 * Ends in " from ", so whoever uses it must append a table name; it is complete SQL only after
	 * that.
	 */
	public static String com_obviro_evbelix_core_mediation_entity_PartitionAttribListSelectAll = null;

	// Sql to insert a bean
	public static String com_obviro_evbelix_core_mediation_entity_PartitionInsertStatement = null;

	// Sql to update a bean
	public static String com_obviro_evbelix_core_mediation_entity_PartitionUpdateStatement = null;

	/**
	 * This field and the cached SQL fields after it start as null. Each is filled on the first
	 * call of its getter, from the matching base create method, and reused after that.
	 */
	private static String com_obviro_evbelix_core_mediation_entity_PartitionLockSQLUseOID = null;
	private static String com_obviro_evbelix_core_mediation_entity_PartitionLockSQLUseIn = null;
	private static String com_obviro_evbelix_core_mediation_entity_PartitionLockSQLUseChunk = null;

	private static String com_obviro_evbelix_core_mediation_entity_PartitionUnlockSQLUseOID = null;

	private static String com_obviro_evbelix_core_mediation_entity_PartitionUnlockSQLUseIN = null;

	private static String com_obviro_evbelix_core_mediation_entity_PartitionUnlockSQLUseChunk = null;

	private static String com_obviro_evbelix_core_mediation_entity_PartitionDeleteSQLUseOID = null;

	private static String com_obviro_evbelix_core_mediation_entity_PartitionDeleteSQLUseIN = null;

	private static String com_obviro_evbelix_core_mediation_entity_PartitionDeleteSQLUseChunk = null;

	private static String com_obviro_evbelix_core_mediation_entity_PartitionSelForUpdUseOID = null;
	private static String com_obviro_evbelix_core_mediation_entity_PartitionSelForUpdUseKey = null;
	private static String com_obviro_evbelix_core_mediation_entity_PartitionSelForUpdUseKeyAck = null;
	private static String com_obviro_evbelix_core_mediation_entity_PartitionSelForUpdUseIN = null;
	private static String com_obviro_evbelix_core_mediation_entity_PartitionSelForUpdUseChunk = null;

	private static String com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbOIDs = null;
	private static String com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbOIDs = null;
	
	private static String com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbKey = null;
	private static String com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbKey = null;

	private static String com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbOID = null;
	private static String com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbOID = null;

	private static String com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbClass = null;
	private static String com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbClass = null;

	private static String com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbClassWOMax = null;
	private static String com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbClassWOMax = null;

	private static String com_obviro_evbelix_core_mediation_entity_PartitionCheckDanglingBeanSql = null;
	private static String com_obviro_evbelix_core_mediation_entity_PartitionCheckDanglingBeansSql = null;

	/**
	 * Constructor PartitionMSJDBCHelper.
	 */
	public PartitionMSJDBCHelper() {
		// Delegates to the int constructor with this locking type, so baseJDBCTableName is also
		// set here.
		this(768);
	}

	public PartitionMSJDBCHelper(boolean pInitialize) {
		super(pInitialize);
	}

	/**
	 * Passes the locking type to the base helper, then falls back to this class's table name only
	 * when the base has not already set one.
	 */
	public PartitionMSJDBCHelper(int pLockingType) {
		super(pLockingType);

		if (baseJDBCTableName == null) {
			baseJDBCTableName = tableName;
		}
	}

	/**
	 * This method initializes the static data structures for this class.
	 * 
	 */
	@Override
	protected synchronized void initClassStaticSQL() {
		// A set flag means the statics are already built, so any later call returns at once
		// without rebuilding the lists or statements.
		synchronized (com_obviro_evbelix_core_mediation_entity_PartitionStaticSQLInitFlag) {
			if (com_obviro_evbelix_core_mediation_entity_PartitionStaticSQLInitFlag) {
				return;
			}

			// The base statics must exist first, because commonAttribList and
			// commonAttribListForSelect are appended further down.
			if (!super.isClassStaticInitialized()) {
				super.initClassStaticSQL();
			}

			OWAttributeValuePair _avp = null;
			// The lists and strings are rebuilt from empty on each initialization, so columns are
			// never added twice.
			com_obviro_evbelix_core_mediation_entity_PartitionAttribListAll = new ArrayList(0);
			com_obviro_evbelix_core_mediation_entity_PartitionAttribListSelectAll = "";

			com_obviro_evbelix_core_mediation_entity_PartitionInsertStatement = "";
			com_obviro_evbelix_core_mediation_entity_PartitionUpdateStatement = "";

			// The OID column always comes first. This matches createObject reading the OID at the
			// first position and setParms binding it first for new instances.
			String _oidCol = "evbelix_svc_ezpartition_oid";
			_avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
			com_obviro_evbelix_core_mediation_entity_PartitionAttribListAll.add(_avp);
			com_obviro_evbelix_core_mediation_entity_PartitionAttribListSelectAll = "Select " + _oidCol;

			// 
			// Initialize the ArrayList of declared AttributeValuePair objects
			// for the table
			//
			com_obviro_evbelix_core_mediation_entity_PartitionAttribList = new ArrayList(9);

			// Each declared column is listed with its SQL type, in the same order that
			// createObject reads and setParms binds.
			_avp = new OWAttributeValuePair("ow_description", "VARCHAR");
			com_obviro_evbelix_core_mediation_entity_PartitionAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_domain", "VARCHAR");
			com_obviro_evbelix_core_mediation_entity_PartitionAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_icon", "VARCHAR");
			com_obviro_evbelix_core_mediation_entity_PartitionAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_name", "VARCHAR");
			com_obviro_evbelix_core_mediation_entity_PartitionAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_routingentries", "CHAR");
			com_obviro_evbelix_core_mediation_entity_PartitionAttribList.add(_avp);

			// Starts with a comma so it can follow "Select <oid column>" directly. On its own, as
			// returned by getAttribListForSelect(false), it is a fragment and not a full column
			// list.
			com_obviro_evbelix_core_mediation_entity_PartitionAttribListSelect = ", ow_description, ow_domain, ow_icon, ow_name, ow_routingentries";

			// The full list becomes the OID column followed by the five declared columns; the
			// common columns are added below.
			com_obviro_evbelix_core_mediation_entity_PartitionAttribListAll.addAll(com_obviro_evbelix_core_mediation_entity_PartitionAttribList);
			com_obviro_evbelix_core_mediation_entity_PartitionAttribListSelectAll = com_obviro_evbelix_core_mediation_entity_PartitionAttribListSelectAll + com_obviro_evbelix_core_mediation_entity_PartitionAttribListSelect;

			StringBuffer _extraBuf = new StringBuffer(200);

			com_obviro_evbelix_core_mediation_entity_PartitionAttribListSelectAll = com_obviro_evbelix_core_mediation_entity_PartitionAttribListSelectAll + _extraBuf.toString();

			com_obviro_evbelix_core_mediation_entity_PartitionAttribListAll.addAll(commonAttribList);
			// Result: "Select evbelix_svc_ezpartition_oid, ow_description, ow_domain, ow_icon,
			// ow_name, ow_routingentries" + commonAttribListForSelect + " from ".
			com_obviro_evbelix_core_mediation_entity_PartitionAttribListSelectAll = com_obviro_evbelix_core_mediation_entity_PartitionAttribListSelectAll + commonAttribListForSelect + " from ";

			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);

			// Both statements are built in a single pass over the full list, so their column order
			// matches the select list and setParms.
			_insBuf.append("Insert into ");
			_insBuf.append(tableName);
			_insBuf.append("(");

			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");

			String _seqAttribName = "evbelix_svc_ezpartition_seq";
			String _oidAttribName = "evbelix_svc_ezpartition_oid";
			boolean _first = true;
			boolean _addSeparator = false;
			// Every column goes into the insert list. The update SET list skips the sequence and
			// OID columns, so an update never changes a row's identity.
			Iterator _it = com_obviro_evbelix_core_mediation_entity_PartitionAttribListAll.iterator();
			while (_it.hasNext()) {
				if (_first)
					_first = false;
				else
					_insBuf.append(", ");
				_avp = (OWAttributeValuePair) _it.next();
				_insBuf.append(_avp.getAttributeName());
				// _addSeparator turns true only once the first SET column is written, so no comma
				// appears before the first "x = ?" even if excluded columns come first.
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

			// Writes one "?" per column in the full list. With five common columns, for example,
			// that is 1 + 5 + 5 = 11 placeholders.
			for (int i = 0; i < com_obviro_evbelix_core_mediation_entity_PartitionAttribListAll.size(); i++) {
				if (_first)
					_first = false;
				else
					_insBuf.append(", ");
				_insBuf.append("?");
			}

			_insBuf.append(")");
			// tableName + "_oid" gives evbelix_svc_ezpartition_oid, the same column as _oidCol.
			_updBuf.append(" where ");
			_updBuf.append(tableName);
			_updBuf.append("_oid = ?");

			// The statements are published before the flag is set, so any caller that sees the
			// flag set also finds the SQL built.
			com_obviro_evbelix_core_mediation_entity_PartitionInsertStatement = _insBuf.toString();
			com_obviro_evbelix_core_mediation_entity_PartitionUpdateStatement = _updBuf.toString();

			// Marks the statics as built. The prepare*, getAttrib* and isClassStaticInitialized
			// methods check this flag before using the statics.
			com_obviro_evbelix_core_mediation_entity_PartitionStaticSQLInitFlag = Boolean.TRUE;
		}
	}

	public String getJDBCTableName() {
		return tableName;
	}

	public String getJDBCCollTableName() {
		return collTableName;
	}

	/**
	 * Appends this table to the base helper's list, or to a new list if the base returns null.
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
	 * Reads a result row into a Partition, starting after column pPos. The column positions must
	 * match getAttribListForSelect: the OID, four strings, the routing flag, then the common
	 * columns.
	 */
	public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {
		// When only identities are wanted, the OID is read from column 1 whatever pPos is, and no
		// bean is built.
		if (!pRtnObj)
			return new OWOID(pRS.getString(1));

		Partition _aBean = null;

		// A bean created here sets pPos to 0, so reading starts at column 1. When the caller
		// passes a bean in, reading continues from the caller's offset.
		if (pOWBean == null) {
			_aBean = (Partition) OWUtility.newInstance("com.obviro.evbelix.core.mediation.entity.Partition");
			pPos = 0;
		} else
			_aBean = (Partition) pOWBean;

		String _tmpStr = null;

		String _oid = null;

		// For an entry row the OID column comes first. The bean's handle is set from it only if
		// the bean has no handle yet, so an existing identity is kept.
		if (pIsEntry) {

			collTypes = null;

			_aBean.setNeedsData(this, false);
			pPos++;
			_oid = pRS.getString(pPos);
			if (_aBean.getHandle(true) == null) {
				_aBean.setHandle(this, new OWOID(_oid));
			}
		}

		// Each increment moves to the next select column. With pPos 0 and an entry row, the OID is
		// column 1, Description 2, Domain 3, Icon 4 and Name 5.
		pPos++;
		_aBean.setDescription(pRS.getString(pPos), false, this);

		pPos++;
		_aBean.setDomain(pRS.getString(pPos), false, this);

		pPos++;
		_aBean.setIcon(pRS.getString(pPos), false, this);

		pPos++;
		_aBean.setName(pRS.getString(pPos), false, this);

		// Moves past the ow_routingentries column (column 6 in the example above) without reading
		// it into the bean; the common columns begin after it.
		pPos++;

		setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

		if (pIsEntry) {

			collTypes = null;

			// Keyed beans get their key recomputed after all attributes are loaded, so it reflects
			// the values just read.
			if (_aBean.isKeyed()) {
				_aBean.updateKEY();
			}

			// Marks the bean as stored, which makes setParms take the update path when this bean
			// is saved later.
			_aBean.setNewInstance(this, false);
		}

		return _aBean;
	}

	/**
	 * Takes no account of the bean or the buffer: every Partition uses the same cached insert SQL,
	 * built on first use.
	 */
	public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
		if (!com_obviro_evbelix_core_mediation_entity_PartitionStaticSQLInitFlag) {
			initClassStaticSQL();
		}

		return com_obviro_evbelix_core_mediation_entity_PartitionInsertStatement;
	}

	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
		if (!com_obviro_evbelix_core_mediation_entity_PartitionStaticSQLInitFlag) {
			initClassStaticSQL();
		}

		return com_obviro_evbelix_core_mediation_entity_PartitionUpdateStatement;
	}

	/**
	 * Binds parameters starting after index pCount and returns the last index used. Binding order
	 * must match the statement: for an insert, the OID first; then the four strings and the
	 * routing flag; then the common columns; and for an update, the OID last, for the WHERE
	 * clause.
	 */
	public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects,
			Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception {

		int _count = pCount;

		OWJDBCTreeMapNode _mapNode = null;
		Partition _aBean = (Partition) pOWBean;

		if (pIsEntry) {

			// Set OID for new instances
			if (_aBean.isNewInstance()) {
				// Only a new instance binds its OID up front, because the insert statement's first
				// column is the OID. An update leaves the OID for the WHERE parameter at the end.
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}

			_aBean.setBinary(false, this);

			_aBean.setOWVectorEntry(false, this);

			_aBean.setOWHashtableEntry(false, this);
		}

		// Example with pCount 0 for a new entry: the OID is at 1, Description 2, Domain 3, Icon 4,
		// Name 5 and the routing flag 6. For an existing entry every one of these is one position
		// lower.
		_count++;
		// A null value or one of up to 255 characters is bound as it is. A longer value goes
		// through truncString, which looks up its limit through getMaxLenByAttrib.
		if (_aBean.getDescription() != null && _aBean.getDescription().length() > 255) {
			wscom_dorado_evbelix_core_mediation_entity_Partition = this.truncString("Description", _aBean.getDescription());
			// The map entry and the binary mark are added only if truncString actually shortened
			// the value. Either way, the column gets the truncated string.
			if (wscom_dorado_evbelix_core_mediation_entity_Partition.length() < _aBean.getDescription().length()) {
				_mapNode = new OWJDBCTreeMapNode("Description", "S", "java.lang.String", null, _aBean.getDescription(), false);

				pBindObjects.put("Description", _mapNode);

				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}
			// The same work field serves all four strings, so it holds only the value of the last
			// one that was truncated.
			pStatement.setString(_count, wscom_dorado_evbelix_core_mediation_entity_Partition);
		} else {
			pStatement.setString(_count, _aBean.getDescription());
		}

		_count++;
		if (_aBean.getDomain() != null && _aBean.getDomain().length() > 255) {
			wscom_dorado_evbelix_core_mediation_entity_Partition = this.truncString("Domain", _aBean.getDomain());
			if (wscom_dorado_evbelix_core_mediation_entity_Partition.length() < _aBean.getDomain().length()) {
				_mapNode = new OWJDBCTreeMapNode("Domain", "S", "java.lang.String", null, _aBean.getDomain(), false);

				pBindObjects.put("Domain", _mapNode);

				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_dorado_evbelix_core_mediation_entity_Partition);
		} else {
			pStatement.setString(_count, _aBean.getDomain());
		}

		_count++;
		if (_aBean.getIcon() != null && _aBean.getIcon().length() > 255) {
			wscom_dorado_evbelix_core_mediation_entity_Partition = this.truncString("Icon", _aBean.getIcon());
			if (wscom_dorado_evbelix_core_mediation_entity_Partition.length() < _aBean.getIcon().length()) {
				_mapNode = new OWJDBCTreeMapNode("Icon", "S", "java.lang.String", null, _aBean.getIcon(), false);

				pBindObjects.put("Icon", _mapNode);

				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_dorado_evbelix_core_mediation_entity_Partition);
		} else {
			pStatement.setString(_count, _aBean.getIcon());
		}

		_count++;
		if (_aBean.getName() != null && _aBean.getName().length() > 255) {
			wscom_dorado_evbelix_core_mediation_entity_Partition = this.truncString("Name", _aBean.getName());
			if (wscom_dorado_evbelix_core_mediation_entity_Partition.length() < _aBean.getName().length()) {
				_mapNode = new OWJDBCTreeMapNode("Name", "S", "java.lang.String", null, _aBean.getName(), false);

				pBindObjects.put("Name", _mapNode);

				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_dorado_evbelix_core_mediation_entity_Partition);
		} else {
			pStatement.setString(_count, _aBean.getName());
		}

		// The routing-entries column stores only whether the set has members; the members leave
		// through pBindObjects.
		_count++;
		OWSet _owset = _aBean.getRoutingEntries();
		// A null set and an empty set both come out as "N", and neither adds anything to
		// pBindObjects.
		if (_owset != null && _owset.size() > 0) {
			// A non-empty set must know its element type, because the type name goes into the map
			// node. Without it the save fails, and the message names the bean's OID.
			if (_owset.getType() == null) {
				throw new RuntimeException("Type of OWSet is NULL. Attribute : " + "RoutingEntries" + ", bean.OID = " + _aBean.getHandle().getOID());
			}

			// A non-empty set writes "Y", adds its collection to pBindObjects under
			// "RoutingEntries" and marks the bean binary.
			pStatement.setString(_count, "Y");

			_mapNode = new OWJDBCTreeMapNode("RoutingEntries", "T", _owset.getType().getName(), null, _owset.getCollection(), false);

			pBindObjects.put("RoutingEntries", _mapNode);

			if (!_aBean.hasBinary())
				_aBean.setBinary(true, this);
		} else {
			pStatement.setString(_count, "N");
		}

		// The common columns and the WHERE OID are bound only for entry beans. For non-entry beans
		// the count stops at the routing flag.
		if (pIsEntry) {
			if (pOWBean.isNewInstance()) {
				// New instances get the insert form of the common columns, bound after the routing
				// flag.
				setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			} else {
				// Existing instances bind the update form of the common columns, then the OID at
				// the next index, which fills the statement's final "where ..._oid = ?".
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
		}

		return _count;
	}

	@Override
	public boolean isClassStaticInitialized() {
		return com_obviro_evbelix_core_mediation_entity_PartitionStaticSQLInitFlag;
	}

	/**
	 * true returns the full list (the OID, the declared columns and the common columns); false
	 * returns just the five declared columns.
	 */
	public ArrayList getAttribList(boolean pEntry) {

		if (!com_obviro_evbelix_core_mediation_entity_PartitionStaticSQLInitFlag) {
			initClassStaticSQL();
		}

		if (pEntry)
			return com_obviro_evbelix_core_mediation_entity_PartitionAttribListAll;
		else
			return com_obviro_evbelix_core_mediation_entity_PartitionAttribList;
	}

	/**
	 * The entry count equals the number of insert placeholders; the non-entry count is always 5.
	 */
	public int getAttribsCount(boolean pEntry) {

		if (!com_obviro_evbelix_core_mediation_entity_PartitionStaticSQLInitFlag) {
			initClassStaticSQL();
		}

		if (pEntry)
			return com_obviro_evbelix_core_mediation_entity_PartitionAttribListAll.size();
		else
			return com_obviro_evbelix_core_mediation_entity_PartitionAttribList.size();
	}

	/**
	 * true returns the complete select prefix ending in " from "; false returns only the fragment
	 * that begins with a comma.
	 */
	public String getAttribListForSelect(boolean pEntry) {
		if (!com_obviro_evbelix_core_mediation_entity_PartitionStaticSQLInitFlag) {
			initClassStaticSQL();
		}

		if (pEntry)
			return com_obviro_evbelix_core_mediation_entity_PartitionAttribListSelectAll;
		else
			return com_obviro_evbelix_core_mediation_entity_PartitionAttribListSelect;
	}

	/**
	 * Built once under the class lock as a copy of the base helper's list. No attribute of this
	 * class is added, so the result is exactly the base list.
	 */
	@Override
	public ArrayList getEncryptedAttribList() {
		synchronized (PartitionMSJDBCHelper.class) {
			if (com_obviro_evbelix_core_mediation_entity_PartitionEncAttribList == null) {
				ArrayList _encList = new ArrayList(10);
				_encList.addAll(super.getEncryptedAttribList());
				com_obviro_evbelix_core_mediation_entity_PartitionEncAttribList = _encList;
			}
			return com_obviro_evbelix_core_mediation_entity_PartitionEncAttribList;
		}
	}

	/**
	 * Fills the limits for the four string attributes. Any attribute not listed here, such as
	 * RoutingEntries, falls through to the base helper in getMaxLenByAttrib.
	 */
	public static void initMaxLenMap() {
		// A non-empty map means it is already filled, so the method returns early and a second
		// call adds nothing.
		if (mlMapcom_dorado_evbelix_core_mediation_entity_Partition.size() > 0) {
			return;
		}

		synchronized (mlMapcom_dorado_evbelix_core_mediation_entity_Partition) {
			// The MAX_LEN_MAP_DUMMY entry makes the map non-empty even when no attribute limits
			// are listed, so the size checks above and in getMaxLenByAttrib see it as filled.
			mlMapcom_dorado_evbelix_core_mediation_entity_Partition.put(MAX_LEN_MAP_DUMMY, new Integer(0));
			mlMapcom_dorado_evbelix_core_mediation_entity_Partition.put("Description", new Integer(-255));
			mlMapcom_dorado_evbelix_core_mediation_entity_Partition.put("Domain", new Integer(-255));
			mlMapcom_dorado_evbelix_core_mediation_entity_Partition.put("Icon", new Integer(-255));
			mlMapcom_dorado_evbelix_core_mediation_entity_Partition.put("Name", new Integer(-255));
		}
	}

	/**
	 * Returns the value stored for pName in this class's map, or the base helper's answer when the
	 * name is absent. For example, "Name" gives -255, while "RoutingEntries" goes to the base.
	 */
	@Override
	protected int getMaxLenByAttrib(String pName) {
		if (mlMapcom_dorado_evbelix_core_mediation_entity_Partition.size() == 0) {
			initMaxLenMap();
		}

		Object _maxLen = mlMapcom_dorado_evbelix_core_mediation_entity_Partition.get(pName);
		if (_maxLen == null) {
			return super.getMaxLenByAttrib(pName);
		} else {
			return ((Integer) _maxLen).intValue();
		}
	}

	/**
	 * The lock, unlock, delete and select-for-update getters below all work the same way: build
	 * the SQL on the first call, then return the cached string on every later call.
	 */
	protected String getLockByTableSQLUseOID() {
		if (com_obviro_evbelix_core_mediation_entity_PartitionLockSQLUseOID == null) {
			com_obviro_evbelix_core_mediation_entity_PartitionLockSQLUseOID = createLockByTableSQLUseOID();
		}

		return com_obviro_evbelix_core_mediation_entity_PartitionLockSQLUseOID;
	}

	protected String getLockByTableSQLUseIN() {
		if (com_obviro_evbelix_core_mediation_entity_PartitionLockSQLUseIn == null) {
			com_obviro_evbelix_core_mediation_entity_PartitionLockSQLUseIn = createLockByTableSQLUseIN();
		}

		return com_obviro_evbelix_core_mediation_entity_PartitionLockSQLUseIn;
	}

	protected String getLockByTableSQLUseChunk() {
		if (com_obviro_evbelix_core_mediation_entity_PartitionLockSQLUseChunk == null) {
			com_obviro_evbelix_core_mediation_entity_PartitionLockSQLUseChunk = createLockByTableSQLUseChunk();
		}

		return com_obviro_evbelix_core_mediation_entity_PartitionLockSQLUseChunk;
	}

	protected String getUnLockByTableSQLUseOID() {
		if (com_obviro_evbelix_core_mediation_entity_PartitionUnlockSQLUseOID == null) {
			com_obviro_evbelix_core_mediation_entity_PartitionUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		}

		return com_obviro_evbelix_core_mediation_entity_PartitionUnlockSQLUseOID;
	}

	protected String getUnLockByTableSQLUseIN() {
		if (com_obviro_evbelix_core_mediation_entity_PartitionUnlockSQLUseIN == null) {
			com_obviro_evbelix_core_mediation_entity_PartitionUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		}

		return com_obviro_evbelix_core_mediation_entity_PartitionUnlockSQLUseIN;
	}

	protected String getUnLockByTableSQLUseChunk() {
		if (com_obviro_evbelix_core_mediation_entity_PartitionUnlockSQLUseChunk == null) {
			com_obviro_evbelix_core_mediation_entity_PartitionUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		}

		return com_obviro_evbelix_core_mediation_entity_PartitionUnlockSQLUseChunk;
	}

	protected String getDeleteByTableSQLUseOID() {
		if (com_obviro_evbelix_core_mediation_entity_PartitionDeleteSQLUseOID == null) {
			com_obviro_evbelix_core_mediation_entity_PartitionDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		}

		return com_obviro_evbelix_core_mediation_entity_PartitionDeleteSQLUseOID;
	}

	protected String getDeleteByTableSQLUseIN() {
		if (com_obviro_evbelix_core_mediation_entity_PartitionDeleteSQLUseIN == null) {
			com_obviro_evbelix_core_mediation_entity_PartitionDeleteSQLUseIN = createDeleteByTableSQLUseIN();
		}

		return com_obviro_evbelix_core_mediation_entity_PartitionDeleteSQLUseIN;
	}

	protected String getDeleteByTableSQLUseChunk() {
		if (com_obviro_evbelix_core_mediation_entity_PartitionDeleteSQLUseChunk == null) {
			com_obviro_evbelix_core_mediation_entity_PartitionDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		}

		return com_obviro_evbelix_core_mediation_entity_PartitionDeleteSQLUseChunk;
	}

	protected String getSelForUpdByTblUseOIDSQL() {
		if (com_obviro_evbelix_core_mediation_entity_PartitionSelForUpdUseOID == null) {
			com_obviro_evbelix_core_mediation_entity_PartitionSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		}

		return com_obviro_evbelix_core_mediation_entity_PartitionSelForUpdUseOID;
	}

	protected String getSelForUpdByTblUseINSQL() {
		if (com_obviro_evbelix_core_mediation_entity_PartitionSelForUpdUseIN == null) {
			com_obviro_evbelix_core_mediation_entity_PartitionSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		}

		return com_obviro_evbelix_core_mediation_entity_PartitionSelForUpdUseIN;
	}

	protected String getSelForUpdByTblUseChunkSQL() {
		if (com_obviro_evbelix_core_mediation_entity_PartitionSelForUpdUseChunk == null) {
			com_obviro_evbelix_core_mediation_entity_PartitionSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		}

		return com_obviro_evbelix_core_mediation_entity_PartitionSelForUpdUseChunk;
	}

	protected String getSelForUpdByTblUseKeySQL() {
		if (com_obviro_evbelix_core_mediation_entity_PartitionSelForUpdUseKey == null) {
			com_obviro_evbelix_core_mediation_entity_PartitionSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		}

		return com_obviro_evbelix_core_mediation_entity_PartitionSelForUpdUseKey;

	}

	/**
	 * The query getters below follow the same pattern, caching the full-row form and the OID-only
	 * form of each query in separate fields.
	 */
	protected String getSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbOIDs == null) {
			com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		}

		return com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbOIDs;
	}

	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbOIDs == null) {
			com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		}

		return com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbOIDs;
	}


	protected String getSqlForQueryByKey() {
		if (com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbKey == null) {
			com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbKey = createSqlForQueryByKey();
		}

		return com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbKey;
	}

	protected String getOidOnlySqlForQueryByKey() {
		if (com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbKey == null) {
			com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		}

		return com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbKey;
	}

	protected String getSqlForQueryByOID() {
		if (com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbOID == null) {
			com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbOID = createSqlForQueryByOID();
		}

		return com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbOID;
	}

	protected String getOidOnlySqlForQueryByOID() {
		if (com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbOID == null) {
			com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		}

		return com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbOID;
	}

	protected String getSqlForQueryByClass() {
		if (com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbClass == null) {
			com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbClass = createSqlForQueryByClass();
		}

		return com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbClass;
	}

	protected String getSqlForQueryByClassWOMax() {
		if (com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbClassWOMax == null) {
			com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		}

		return com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbClassWOMax;
	}

	protected String getOidOnlySqlForQueryByClass() {
		if (com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbClass == null) {
			com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		}
		return com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbClass;
	}

	protected String getOidOnlySqlForQueryByClassWOMax() {
		if (com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbClassWOMax == null) {
			com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		}
		return com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbClassWOMax;
	}

	/**
	 * The single-bean and multi-bean dangling checks are cached separately, each on its first use.
	 */
	protected String getCheckDanglingBeanSql() {
		if (com_obviro_evbelix_core_mediation_entity_PartitionCheckDanglingBeanSql == null) {
			com_obviro_evbelix_core_mediation_entity_PartitionCheckDanglingBeanSql = createCheckDanglingBeanSql();
		}

		return com_obviro_evbelix_core_mediation_entity_PartitionCheckDanglingBeanSql;
	}

	protected String getCheckDanglingBeansSql() {
		if (com_obviro_evbelix_core_mediation_entity_PartitionCheckDanglingBeansSql == null) {
			com_obviro_evbelix_core_mediation_entity_PartitionCheckDanglingBeansSql = createCheckDanglingBeansSql();
		}

		return com_obviro_evbelix_core_mediation_entity_PartitionCheckDanglingBeansSql;
	}

	/**
	 * Returns a new empty list on every call, so this table declares no index entries and callers
	 * may change the list freely.
	 */
	public List<OWJDBCIndexEntry> getIndexEntries() {
		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
		return _entries;
	}
	
	/**
	 * Returns the same constant as tableName, which is consistent with isTableNameOverridden
	 * always returning false.
	 */
	public String getOriginalTableName() {
		return originalTableName;
	}

	public boolean isTableNameOverridden() {
		return false;
	}
}
