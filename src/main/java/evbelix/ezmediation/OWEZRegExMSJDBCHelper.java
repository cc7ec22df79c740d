/*
 * Maps the OWEZRegEx bean to the evbelix_svc_ezregex table by building the SQL text and column
 * lists that the MySQL base helper runs, and caching them. initClassStaticSQL fills the static
 * column lists and the insert and update statements once per class, and the prepare and attribute
 * getters call it first while its flag is still false. setParms binds a bean's values into those
 * statements in column order, and createObject reads a result row back into a bean in the same
 * order. Lock, delete, select-for-update and query SQL comes from the superclass create methods
 * and is cached in static fields that all instances share.
 */
package evbelix.ezmediation;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper;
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

public class OWEZRegExMSJDBCHelper extends OWMySQLBaseJDBCHelper
		implements
        IOWCustomJDBCHelper70 {
	public static final boolean abstractClass = false;
	public static final int tableType = 1;

	/**
	 * Per-instance scratch value that setParms reuses to hold the truncated Name or Pattern text
	 * before binding it.
	 */
	private String wsoware_ezmediation_OWEZRegEx = null;
	/**
	 * Set to TRUE only at the end of initClassStaticSQL, after every static list and statement
	 * below has been built; readers test it to decide whether to initialize.
	 */
	private static Boolean evbelix_ezmediation_OWEZRegExStaticSQLInitFlag = Boolean.FALSE;
	/**
	 * Maximum-length table keyed by attribute name, filled on first use by initMaxLenMap and
	 * shared by all instances.
	 */
	private static TreeMap mlMapoware_ezmediation_OWEZRegEx = new TreeMap();
	public static final String tableName = "evbelix_svc_ezregex";
	public static final String originalTableName = "evbelix_svc_ezregex";
	public static final String collTableName = "evbelix_svc_ezregex_c";

	/**
	 * Built lazily by getEncryptedAttribList as a copy of the superclass list.
	 */
	protected static java.util.ArrayList evbelix_ezmediation_OWEZRegExEncAttribList = null;

	/**
	 * Only the bean's own columns (ow_name, ow_pattern, ow_subex); the oid and common columns are
	 * left out.
	 */
	public static java.util.ArrayList evbelix_ezmediation_OWEZRegExAttribList = null;
	/**
	 * Full column order used by inserts and entry reads: the oid first, then the three bean
	 * columns, then the common columns.
	 */
	public static java.util.ArrayList evbelix_ezmediation_OWEZRegExAttribListAll = null;

	/**
	 * Select fragment for the bean's own columns; it starts with a comma, so it must follow a
	 * column that is already listed.
	 */
	public static String evbelix_ezmediation_OWEZRegExAttribListSelect = null;
	public static String evbelix_ezmediation_OWEZRegExAttribListSelectAll = null;
	public static String evbelix_ezmediation_OWEZRegExInsertStatement = null;
	public static String evbelix_ezmediation_OWEZRegExUpdateStatement = null;

	/**
	 * Each SQL field from here on is null until its getter first calls the matching superclass
	 * create method; after that the same text is returned to every instance.
	 */
	private static String evbelix_ezmediation_OWEZRegExLockSQLUseOID = null;

	private static String evbelix_ezmediation_OWEZRegExLockSQLUseIn = null;

	private static String evbelix_ezmediation_OWEZRegExLockSQLUseChunk = null;
	private static String evbelix_ezmediation_OWEZRegExUnlockSQLUseOID = null;
	private static String evbelix_ezmediation_OWEZRegExUnlockSQLUseIN = null;
	private static String evbelix_ezmediation_OWEZRegExUnlockSQLUseChunk = null;

	private static String evbelix_ezmediation_OWEZRegExDeleteSQLUseOID = null;
	private static String evbelix_ezmediation_OWEZRegExDeleteSQLUseIN = null;
	private static String evbelix_ezmediation_OWEZRegExDeleteSQLUseChunk = null;
	private static String evbelix_ezmediation_OWEZRegExSelForUpdUseOID = null;

	private static String evbelix_ezmediation_OWEZRegExSelForUpdUseKey = null;

	private static String evbelix_ezmediation_OWEZRegExSelForUpdUseKeyAck = null;
	private static String evbelix_ezmediation_OWEZRegExSelForUpdUseIN = null;

	private static String evbelix_ezmediation_OWEZRegExSelForUpdUseChunk = null;
	private static String evbelix_ezmediation_OWEZRegExSqlForQbOIDs = null;

	private static String evbelix_ezmediation_OWEZRegExOidOnlySqlForQbOIDs = null;

	private static String evbelix_ezmediation_OWEZRegExSqlForQbKey = null;

	private static String evbelix_ezmediation_OWEZRegExOidOnlySqlForQbKey = null;

	private static String evbelix_ezmediation_OWEZRegExSqlForQbOID = null;

	private static String evbelix_ezmediation_OWEZRegExOidOnlySqlForQbOID = null;

	private static String evbelix_ezmediation_OWEZRegExSqlForQbClass = null;

	private static String evbelix_ezmediation_OWEZRegExOidOnlySqlForQbClass = null;

	private static String evbelix_ezmediation_OWEZRegExSqlForQbClassWOMax = null;

	private static String evbelix_ezmediation_OWEZRegExOidOnlySqlForQbClassWOMax = null;

	private static String evbelix_ezmediation_OWEZRegExCheckDanglingBeanSql = null;

	private static String evbelix_ezmediation_OWEZRegExCheckDanglingBeansSql = null;

	public OWEZRegExMSJDBCHelper() {
		// Delegates with locking type 768, so the table-name default below is also applied.
		this(768);
	}

	public OWEZRegExMSJDBCHelper(boolean pInitialize) {
		super(pInitialize);
	}

	public OWEZRegExMSJDBCHelper(int pLockingType) {
		super(pLockingType);

		// Sets the base table name only when the superclass left it null, so a name that is
		// already set is kept.
		if (baseJDBCTableName == null) {
			baseJDBCTableName = tableName;
		}
	}

	/**
	 * Builds every static column list and the insert and update SQL once. The flag is checked
	 * again inside the lock, so a caller that waited on another thread's initialization returns
	 * without rebuilding. The superclass is initialized first because commonAttribList and
	 * commonAttribListForSelect, which are used below, come from it.
	 */
	protected synchronized void initClassStaticSQL() {

		synchronized (evbelix_ezmediation_OWEZRegExStaticSQLInitFlag) {

			if (evbelix_ezmediation_OWEZRegExStaticSQLInitFlag.booleanValue() == true) {
				return;
			}

			if (!super.isClassStaticInitialized()) {
				super.initClassStaticSQL();
			}

			OWAttributeValuePair _avp = null;
			evbelix_ezmediation_OWEZRegExAttribListAll = new ArrayList(0);
			evbelix_ezmediation_OWEZRegExAttribListSelectAll = "";
			evbelix_ezmediation_OWEZRegExInsertStatement = "";
			evbelix_ezmediation_OWEZRegExUpdateStatement = "";
			String _oidCol = "evbelix_svc_ezregex_oid";

			// The oid column goes first in the full list, so for an entry it is insert parameter 1
			// and result column 1.
			_avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
			evbelix_ezmediation_OWEZRegExAttribListAll.add(_avp);
			evbelix_ezmediation_OWEZRegExAttribListSelectAll = "Select "
					+ _oidCol;

			evbelix_ezmediation_OWEZRegExAttribList = new ArrayList(7);

			_avp = new OWAttributeValuePair("ow_name", "VARCHAR");
			evbelix_ezmediation_OWEZRegExAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_pattern", "VARCHAR");
			evbelix_ezmediation_OWEZRegExAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_subex", "VARCHAR2");
			evbelix_ezmediation_OWEZRegExAttribList.add(_avp);
			evbelix_ezmediation_OWEZRegExAttribListSelect = ", ow_name, ow_pattern, ow_subex";
			// The bean columns come after the oid, which gives the order that createObject reads
			// and setParms binds.
			evbelix_ezmediation_OWEZRegExAttribListAll
					.addAll(evbelix_ezmediation_OWEZRegExAttribList);

			evbelix_ezmediation_OWEZRegExAttribListSelectAll = evbelix_ezmediation_OWEZRegExAttribListSelectAll
					+ evbelix_ezmediation_OWEZRegExAttribListSelect;

			StringBuffer _b3 = new StringBuffer(200);

			evbelix_ezmediation_OWEZRegExAttribListSelectAll = evbelix_ezmediation_OWEZRegExAttribListSelectAll
					+ _b3.toString();

			// The common columns go last, after ow_subex, matching where setParms binds them.
			evbelix_ezmediation_OWEZRegExAttribListAll
					.addAll(commonAttribList);

			// The select text ends with " from " and holds no table name. Example: "Select
			// evbelix_svc_ezregex_oid, ow_name, ow_pattern, ow_subex" followed by the common columns
			// and " from ".
			evbelix_ezmediation_OWEZRegExAttribListSelectAll = evbelix_ezmediation_OWEZRegExAttribListSelectAll
					+ commonAttribListForSelect + " from ";

			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);

			// Both statements are built in one pass over the full list. Example, before the common
			// columns are added: "Insert into evbelix_svc_ezregex(evbelix_svc_ezregex_oid,
			// ow_name, ow_pattern, ow_subex" and "Update evbelix_svc_ezregex Set ow_name = ?,
			// ow_pattern = ?, ow_subex = ?".
			_insBuf.append("Insert into ");
			_insBuf.append(tableName);
			_insBuf.append("(");

			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");

			String _seqAttribName = "evbelix_svc_ezregex_seq";
			String _oidAttribName = "evbelix_svc_ezregex_oid";

			Iterator _it = null;

			boolean _first = true;

			boolean _addSeparator = false;

			_it = evbelix_ezmediation_OWEZRegExAttribListAll.iterator();

			// column list for the insert, "column = ?" pairs for the update (oid and seq excluded)
			while (_it.hasNext()) {

				if (_first == true) {
					_first = false;
				} else {
					_insBuf.append(", ");
				}

				_avp = (OWAttributeValuePair) _it.next();
				_insBuf.append(_avp.getAttributeName());

				// The seq and oid columns never appear in the Set clause; the oid is bound
				// separately in the where clause.
				if ((!_avp.getAttributeName().equals(_seqAttribName))
						&& (!_avp.getAttributeName().equals(_oidAttribName))) {

					// The separator is added only after the first Set column has been written, so
					// the clause has no leading comma.
					if (_addSeparator) {
						_updBuf.append(", ");
					} else {
						_addSeparator = true;
					}

					_updBuf.append(_avp.getAttributeName());
					_updBuf.append(" = ");
					_updBuf
							.append("?");
				}
			}

			_insBuf.append(")"
					);
			_insBuf
					.append(" values ");
			_insBuf.append("(");

			_first = true;

			// One "?" for each entry in the full list, oid included, so the values list always has
			// as many placeholders as the column list has names.
			for (int i = 0; i < evbelix_ezmediation_OWEZRegExAttribListAll
					.size(); i++) {

				if (_first == true) {
					_first = false;
				} else {
					_insBuf.append(", ");
				}

				_insBuf.append("?");
			}

			_insBuf.append(")"
					);

			_updBuf
					.append(" where ");
			_updBuf.append(tableName);
			// Builds the column name from the table name, giving "where evbelix_svc_ezregex_oid =
			// ?"; setParms binds the oid to this last placeholder.
			_updBuf.append("_oid = ?");

			evbelix_ezmediation_OWEZRegExInsertStatement = _insBuf.toString();
			evbelix_ezmediation_OWEZRegExUpdateStatement = _updBuf.toString();

			// Set last so that no reader that sees TRUE finds a half-built list.
			evbelix_ezmediation_OWEZRegExStaticSQLInitFlag = Boolean.TRUE;
		}

	}

	/**
	 * Get the name of the corresponding database table for this object.
	 * 
	 * @return java.lang.String the table's name.
	 */
	public java.lang.String getJDBCTableName() {
		return tableName;
	}

	/**
	 * Get the name of the corresponding collection database table for this
	 * object.
	 * 
	 * @return java.lang.String the collection table's name.
	 */
	public java.lang.String getJDBCCollTableName() {
		return collTableName;
	}

	/**
	 * Get an array list consisting of the corresponding database table names
	 * for this object.
	 * 
	 * @return java.util.ArrayList the table names.
	 */
	public ArrayList getJDBCTableNames() {

		// Adds this table after the superclass table names; a null list from the superclass is
		// replaced by a new list that holds only this table.
		ArrayList _superList = super.getJDBCTableNames();

		if (_superList == null)
			_superList = new ArrayList();

		_superList.add(tableName);

		return _superList;

	}

	public boolean isAbstract() {
		return abstractClass;
	}

	public boolean isNoTableClass() {
		// Returns the same false constant as isAbstract.
		return abstractClass;
	}

	public boolean isBOMCompatible() {
		return true;
	}

	public int getTableType() {
		return tableType;
	}

	/**
	 * Builds a bean from the current row, or only its oid. With pRtnObj false it reads column 1 as
	 * the oid and ignores pPos. Otherwise pPos is the column before the first one to read, and
	 * each field increments it before reading.
	 */
	public java.lang.Object createObject(Connection pConn, IOWBean pOWBean,
			ResultSet pRS, int pPos, boolean pRtnObj,
			ArrayList pToBeRetrieved, boolean pIsEntry)
			throws Exception {

		if (pRtnObj == false) {
			return new OWOID(pRS.getString(1));
		}

		OWEZRegEx _aBean = null;

		// A new bean restarts at column 0, so its reads begin at column 1; an existing bean keeps
		// the caller's offset, which lets the row hold other columns before this table's columns.
		if (pOWBean == null) {
			_aBean = (OWEZRegEx) OWUtility
					.newInstance("evbelix.ezmediation.OWEZRegEx");
			pPos = 0;
		} else {
			_aBean = (OWEZRegEx) pOWBean;
		}

		String _tmpStr = null;

		String _oid = null;

		// Only entry reads hold the oid column. Example with a new bean: the oid is column 1, Name
		// column 2 and Pattern column 3.
		if (pIsEntry == true) {
			collTypes = null;
			_aBean
					.setNeedsData(this, false);

			pPos++;
			_oid = pRS.getString(pPos);

			// if the handle hasn't already been set
			if (_aBean.getHandle(true) == null) {
				_aBean.setHandle(this, new OWOID(_oid));

			}
		}

		pPos++;
		_aBean.setName(pRS.getString(pPos), false, this);

		pPos++;
		_aBean.setPattern(pRS.getString(pPos), false, this);

		// Moves past the ow_subex flag column without reading it; the vector itself is not rebuilt
		// here, and the common-attribute reader receives the advanced position.
		pPos++;

		setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

		// After the data is loaded, entry beads get their key refreshed if they are keyed and are
		// marked as no longer new, so the next save takes the update path in setParms.
		if (pIsEntry == true) {
			collTypes = null;
			if (_aBean.isKeyed()) {
				_aBean.updateKEY();
			}
			_aBean
					.setNewInstance(this, false);
		}

		return _aBean;
	}

	public String prepareInsertStatement(IOWBean pOWBean,
			StringBuffer pBuffer, boolean pIsEntry) throws SQLException,
			Exception {

		// Lazily initializes the static SQL; the statement text is the same for every bean, so
		// pOWBean, pBuffer and pIsEntry are not used.
		if (evbelix_ezmediation_OWEZRegExStaticSQLInitFlag == false) {
			initClassStaticSQL();
		}

		return evbelix_ezmediation_OWEZRegExInsertStatement;
	}

	public String prepareUpdateStatement(IOWBean pOWBean,
			StringBuffer pBuffer, boolean pIsEntry) throws SQLException,
			Exception {

		if (evbelix_ezmediation_OWEZRegExStaticSQLInitFlag == false) {
			initClassStaticSQL();
		}

		return evbelix_ezmediation_OWEZRegExUpdateStatement;
	}

	/**
	 * Binds a bean into the prepared insert or update, starting after the parameter index pCount
	 * and returning the last index used. Example for a new entry with pCount 0: oid 1, Name 2,
	 * Pattern 3, SubEx flag 4, then the common columns. For an existing entry: Name 1, Pattern 2,
	 * SubEx 3, the common columns, then the oid. With pIsEntry false only Name, Pattern and SubEx
	 * are bound.
	 */
	public int setParms(Connection pConn, IOWBean pOWBean,
			PreparedStatement pStatement, Date pDate,
			String pUserID, String pSessionID, boolean pIsEntry,
			int pCount, Map pBindObjects, Statement pState,
			StringBuffer pParmBuffer) throws SQLException, Exception {
		int _count = pCount;

		OWJDBCTreeMapNode _mapNode = null;
		OWEZRegEx _aBean = (OWEZRegEx) pOWBean;

		// Only new instances bind the oid first, matching the insert column list; the update has
		// no oid in its Set clause.
		if (pIsEntry == true) {
			if (_aBean
					.isNewInstance()) {
				_count++;
				pStatement.setString(_count,
						_aBean.getHandle()
								.getOID());
			}

			// These flags are cleared before binding, so after this call they reflect only the
			// values bound now.
			_aBean
					.setBinary(false, this);
			_aBean
					.setOWVectorEntry(false, this);
			_aBean
					.setOWHashtableEntry(false, this);

		}

		_count++;

		// Values over 255 characters are cut by truncString. If the cut text is shorter, the full
		// value is put in pBindObjects under "Name" with type "S" and the bean is flagged as
		// binary, while the column receives only the cut text. Example: a 300-character name binds
		// the cut text and keeps all 300 characters in the map node.
		if ((_aBean.getName() != null)
				&& (_aBean.getName().length() > 255)) {

			wsoware_ezmediation_OWEZRegEx = truncString("Name", _aBean
					.getName());

			if (wsoware_ezmediation_OWEZRegEx.length() < _aBean
					.getName().length()) {
				_mapNode = new OWJDBCTreeMapNode("Name", "S",
						"java.lang.String", null, _aBean.getName(),
						false);

				pBindObjects.put("Name", _mapNode);

				if (_aBean
						.hasBinary() == false) {
					_aBean.setBinary(true,
							this);
				}
			}

			pStatement.setString(_count, wsoware_ezmediation_OWEZRegEx);
		} else {
			// Null or short names are bound as they are, so a null name binds null.
			pStatement.setString(_count, _aBean.getName());
		}

		_count++;

		// Same rule as Name: over 255 characters, the cut text is bound and, if it is shorter, the
		// full pattern is kept under "Pattern".
		if ((_aBean.getPattern() != null)
				&& (_aBean.getPattern().length() > 255)) {

			wsoware_ezmediation_OWEZRegEx = truncString("Pattern",
					_aBean.getPattern());

			if (wsoware_ezmediation_OWEZRegEx.length() < _aBean.getPattern()
					.length()) {

				_mapNode = new OWJDBCTreeMapNode("Pattern", "S",
						"java.lang.String", null, _aBean.getPattern(),
						false);

				pBindObjects.put("Pattern", _mapNode);

				if (_aBean
						.hasBinary() == false) {
					_aBean.setBinary(true,
							this);
				}

			}
			pStatement.setString(_count, wsoware_ezmediation_OWEZRegEx);
		} else {
			pStatement.setString(_count, _aBean.getPattern());
		}

		_count++;

		// The column holds only a Y/N marker. A non-empty vector is passed in pBindObjects under
		// "SubEx" with type "V", with the vector's own oid and its element oids, and the bean is
		// flagged as having a vector entry. A null or empty vector binds "N" and adds no map node.
		OWVector _owvector = _aBean.getSubEx();

		if ((_owvector != null) && (_owvector.size() > 0)) {
			pStatement.setString(_count, "Y");

			_mapNode = new OWJDBCTreeMapNode("SubEx", "V",
					"evbelix.ezmediation.OWEZRegEx", _owvector
							.getHandle().getOID(), _owvector.getOIDS(),
					false);

			pBindObjects.put("SubEx", _mapNode);

			if (_aBean.hasOWVectorEntry() == false) {
				_aBean.setOWVectorEntry(true,
						this);
			}
		} else {
			pStatement.setString(_count, "N");
		}

		if (pIsEntry == true) {
			// Inserts bind the common columns right after SubEx and discard the index that call
			// returns, so in that case the SubEx index is returned.
			if (pOWBean.isNewInstance()) {
				setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate,
						pUserID, pSessionID, _count, pBindObjects,
						pParmBuffer);
			} else {
				// Updates continue numbering from the index the common-attribute binding returns,
				// then bind the oid for "where evbelix_svc_ezregex_oid = ?".
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean,
						pStatement, pDate, pUserID, pSessionID, _count,
						pBindObjects, pParmBuffer);
				_count++;
				pStatement.setString(_count, _aBean.getHandle()
						.getOID());
			}
		}

		return _count;
	}

	public boolean isClassStaticInitialized() {
		return evbelix_ezmediation_OWEZRegExStaticSQLInitFlag.booleanValue();
	}

	/**
	 * Entry callers get the full list, including the oid and common columns; other callers get
	 * only the three bean columns. The returned lists are the shared static instances.
	 */
	public java.util.ArrayList getAttribList(boolean pEntry) {
		ArrayList _attribList = null;

		if (evbelix_ezmediation_OWEZRegExStaticSQLInitFlag.booleanValue() == false) {
			initClassStaticSQL();
		}

		if (pEntry == true) {
			_attribList = evbelix_ezmediation_OWEZRegExAttribListAll;
		} else {
			_attribList = evbelix_ezmediation_OWEZRegExAttribList;
		}
		return _attribList;
	}

	/**
	 * Counts with the same split as getAttribList. Example: a non-entry count is 3.
	 */
	public int getAttribsCount(boolean pEntry) {
		if (evbelix_ezmediation_OWEZRegExStaticSQLInitFlag.booleanValue() == false) {
			initClassStaticSQL();
		}

		if (pEntry == true) {
			return evbelix_ezmediation_OWEZRegExAttribListAll.size();
		} else {
			return evbelix_ezmediation_OWEZRegExAttribList.size();
		}
	}

	/**
	 * The entry form is the full "Select ... from " text without a table name; the non-entry form
	 * is the comma-led fragment of the bean columns.
	 */
	public String getAttribListForSelect(boolean pEntry) {
		if (evbelix_ezmediation_OWEZRegExStaticSQLInitFlag.booleanValue() == false) {
			initClassStaticSQL();
		}

		if (pEntry == true) {
			return evbelix_ezmediation_OWEZRegExAttribListSelectAll;
		} else {
			return evbelix_ezmediation_OWEZRegExAttribListSelect;
		}
	}

	/**
	 * Built once under the class lock as a copy of the superclass list; this class adds no
	 * encrypted columns of its own.
	 */
	public java.util.ArrayList getEncryptedAttribList() {

		synchronized (OWEZRegExMSJDBCHelper.class) {
			if (evbelix_ezmediation_OWEZRegExEncAttribList == null) {
				ArrayList _encList = new ArrayList(
						10);
				_encList
						.addAll(super.getEncryptedAttribList());
				evbelix_ezmediation_OWEZRegExEncAttribList = _encList;
			}
			return evbelix_ezmediation_OWEZRegExEncAttribList;
		}
	}

	/**
	 * Skips the work once the map holds any entry. The dummy key keeps the size above zero even
	 * for an entity whose attributes have no limit. Name and Pattern store -255, whose magnitude
	 * matches the length check in setParms.
	 */
	public static void initMaxLenMap() {

		if (mlMapoware_ezmediation_OWEZRegEx.size() > 0) {
			return;
		}
		synchronized (mlMapoware_ezmediation_OWEZRegEx) {
			mlMapoware_ezmediation_OWEZRegEx.put(MAX_LEN_MAP_DUMMY,
					new Integer(0));

			mlMapoware_ezmediation_OWEZRegEx.put("Name", new Integer(
					-255));

			mlMapoware_ezmediation_OWEZRegEx.put("Pattern",
					new Integer(-255));

		}
	}

	/**
	 * Names not in this map, such as the common attributes, are looked up in the superclass; names
	 * in the map return the stored value, for example -255 for "Name".
	 */
	protected int getMaxLenByAttrib(String pName) {

		if (mlMapoware_ezmediation_OWEZRegEx.size() == 0) {
			initMaxLenMap();
		}

		Object _rtn = mlMapoware_ezmediation_OWEZRegEx.get(pName);

		if (_rtn == null) {
			return super.getMaxLenByAttrib(pName);
		}

		return ((Integer) _rtn).intValue();
	}

	/**
	 * Every SQL getter from here on caches the superclass create result in its static field on the
	 * first call and returns that text afterwards, so the SQL is built at most once per field,
	 * however many helpers exist.
	 */
	protected String getLockByTableSQLUseOID() {
		if (evbelix_ezmediation_OWEZRegExLockSQLUseOID == null) {
			evbelix_ezmediation_OWEZRegExLockSQLUseOID = createLockByTableSQLUseOID();
		}
		return evbelix_ezmediation_OWEZRegExLockSQLUseOID;
	}

	protected String getLockByTableSQLUseIN() {
		if (evbelix_ezmediation_OWEZRegExLockSQLUseIn == null) {
			evbelix_ezmediation_OWEZRegExLockSQLUseIn = createLockByTableSQLUseIN();
		}
		return evbelix_ezmediation_OWEZRegExLockSQLUseIn;
	}

	protected String getLockByTableSQLUseChunk() {
		if (evbelix_ezmediation_OWEZRegExLockSQLUseChunk == null) {
			evbelix_ezmediation_OWEZRegExLockSQLUseChunk = createLockByTableSQLUseChunk();
		}
		return evbelix_ezmediation_OWEZRegExLockSQLUseChunk;
	}

	protected String getUnLockByTableSQLUseOID() {
		if (evbelix_ezmediation_OWEZRegExUnlockSQLUseOID == null) {
			evbelix_ezmediation_OWEZRegExUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		}
		return evbelix_ezmediation_OWEZRegExUnlockSQLUseOID;
	}

	protected String getUnLockByTableSQLUseIN() {
		if (evbelix_ezmediation_OWEZRegExUnlockSQLUseIN == null) {
			evbelix_ezmediation_OWEZRegExUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		}
		return evbelix_ezmediation_OWEZRegExUnlockSQLUseIN;
	}

	protected String getUnLockByTableSQLUseChunk() {
		if (evbelix_ezmediation_OWEZRegExUnlockSQLUseChunk == null) {
			evbelix_ezmediation_OWEZRegExUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		}
		return evbelix_ezmediation_OWEZRegExUnlockSQLUseChunk;
	}

	protected String getDeleteByTableSQLUseOID() {
		if (evbelix_ezmediation_OWEZRegExDeleteSQLUseOID == null) {
			evbelix_ezmediation_OWEZRegExDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		}
		return evbelix_ezmediation_OWEZRegExDeleteSQLUseOID;
	}

	protected String getDeleteByTableSQLUseIN() {
		if (evbelix_ezmediation_OWEZRegExDeleteSQLUseIN == null) {
			evbelix_ezmediation_OWEZRegExDeleteSQLUseIN = createDeleteByTableSQLUseIN();
		}
		return evbelix_ezmediation_OWEZRegExDeleteSQLUseIN;
	}

	protected String getDeleteByTableSQLUseChunk() {
		if (evbelix_ezmediation_OWEZRegExDeleteSQLUseChunk == null) {
			evbelix_ezmediation_OWEZRegExDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		}
		return evbelix_ezmediation_OWEZRegExDeleteSQLUseChunk;
	}

	protected String getSelForUpdByTblUseOIDSQL() {
		if (evbelix_ezmediation_OWEZRegExSelForUpdUseOID == null) {
			evbelix_ezmediation_OWEZRegExSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		}
		return evbelix_ezmediation_OWEZRegExSelForUpdUseOID;
	}

	protected String getSelForUpdByTblUseINSQL() {
		if (evbelix_ezmediation_OWEZRegExSelForUpdUseIN == null) {
			evbelix_ezmediation_OWEZRegExSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		}
		return evbelix_ezmediation_OWEZRegExSelForUpdUseIN;
	}

	protected String getSelForUpdByTblUseChunkSQL() {
		if (evbelix_ezmediation_OWEZRegExSelForUpdUseChunk == null) {
			evbelix_ezmediation_OWEZRegExSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		}
		return evbelix_ezmediation_OWEZRegExSelForUpdUseChunk;
	}

	protected String getSelForUpdByTblUseKeySQL() {
		if (evbelix_ezmediation_OWEZRegExSelForUpdUseKey == null) {
			evbelix_ezmediation_OWEZRegExSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		}
		return evbelix_ezmediation_OWEZRegExSelForUpdUseKey;
	}

	protected String getSqlForQueryByOIDsInBatchOf100() {
		if (evbelix_ezmediation_OWEZRegExSqlForQbOIDs == null) {
			evbelix_ezmediation_OWEZRegExSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		}
		return evbelix_ezmediation_OWEZRegExSqlForQbOIDs;
	}

	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
		if (evbelix_ezmediation_OWEZRegExOidOnlySqlForQbOIDs == null) {
			evbelix_ezmediation_OWEZRegExOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		}
		return evbelix_ezmediation_OWEZRegExOidOnlySqlForQbOIDs;
	}

	protected String getSqlForQueryByKey() {
		if (evbelix_ezmediation_OWEZRegExSqlForQbKey == null) {
			evbelix_ezmediation_OWEZRegExSqlForQbKey = createSqlForQueryByKey();
		}
		return evbelix_ezmediation_OWEZRegExSqlForQbKey;
	}

	protected String getOidOnlySqlForQueryByKey() {
		if (evbelix_ezmediation_OWEZRegExOidOnlySqlForQbKey == null) {
			evbelix_ezmediation_OWEZRegExOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		}
		return evbelix_ezmediation_OWEZRegExOidOnlySqlForQbKey;
	}

	protected String getSqlForQueryByOID() {
		if (evbelix_ezmediation_OWEZRegExSqlForQbOID == null) {
			evbelix_ezmediation_OWEZRegExSqlForQbOID = createSqlForQueryByOID();
		}
		return evbelix_ezmediation_OWEZRegExSqlForQbOID;
	}

	protected String getOidOnlySqlForQueryByOID() {
		if (evbelix_ezmediation_OWEZRegExOidOnlySqlForQbOID == null) {
			evbelix_ezmediation_OWEZRegExOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		}
		return evbelix_ezmediation_OWEZRegExOidOnlySqlForQbOID;
	}

	protected String getSqlForQueryByClass() {
		if (evbelix_ezmediation_OWEZRegExSqlForQbClass == null) {
			evbelix_ezmediation_OWEZRegExSqlForQbClass = createSqlForQueryByClass();
		}
		return evbelix_ezmediation_OWEZRegExSqlForQbClass;
	}

	protected String getSqlForQueryByClassWOMax() {
		if (evbelix_ezmediation_OWEZRegExSqlForQbClassWOMax == null) {
			evbelix_ezmediation_OWEZRegExSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		}
		return evbelix_ezmediation_OWEZRegExSqlForQbClassWOMax;
	}

	protected String getOidOnlySqlForQueryByClass() {
		if (evbelix_ezmediation_OWEZRegExOidOnlySqlForQbClass == null) {
			evbelix_ezmediation_OWEZRegExOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		}
		return evbelix_ezmediation_OWEZRegExOidOnlySqlForQbClass;
	}

	protected String getOidOnlySqlForQueryByClassWOMax() {
		if (evbelix_ezmediation_OWEZRegExOidOnlySqlForQbClassWOMax == null) {
			evbelix_ezmediation_OWEZRegExOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		}
		return evbelix_ezmediation_OWEZRegExOidOnlySqlForQbClassWOMax;
	}

	protected String getCheckDanglingBeanSql() {
		if (evbelix_ezmediation_OWEZRegExCheckDanglingBeanSql == null) {
			evbelix_ezmediation_OWEZRegExCheckDanglingBeanSql = createCheckDanglingBeanSql();
		}
		return evbelix_ezmediation_OWEZRegExCheckDanglingBeanSql;
	}

	protected String getCheckDanglingBeansSql() {
		if (evbelix_ezmediation_OWEZRegExCheckDanglingBeansSql == null) {
			evbelix_ezmediation_OWEZRegExCheckDanglingBeansSql = createCheckDanglingBeansSql();
		}
		return evbelix_ezmediation_OWEZRegExCheckDanglingBeansSql;
	}

	/**
	 * Returns a new empty list on each call, so no index entries are declared for this table and
	 * callers may change the list.
	 */
	public List<OWJDBCIndexEntry> getIndexEntries() {
		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
		return _entries;
	}

	/**
	 * Returns the original name of the table.
	 */
	public String getOriginalTableName() {
		return originalTableName;
	}

	/** Returns if the table name has been overridden */
	public boolean isTableNameOverridden() {
		// Always false, so the table name in use is the same as originalTableName.
		return false;
	}
}
