package com.obviro.core.jdbchelper;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWVector;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * Base of the generated JDBC helpers (Oracle dialect; OWMySQLBaseJDBCHelper is the MySQL one).
 * The generated helper of a bean class builds the column lists and the insert and update
 * statements of the class's table and maps rows to beans. This base adds what every table has:
 * the OID column (table + "_oid"), the common columns that follow the bean's own columns (key,
 * class, storage flags, update date, user; commonAttribList gives them in order), the
 * collection table (table + "_c") that keeps what does not go into the row, and the SQL
 * statements on the OID and the key. It also runs the helper's queries for the BOM.
 */
public abstract class OWBaseJDBCHelper implements IOWCustomJDBCHelper70, IOWBOMInternalUseMarker
{
	private static Logger log = Logger.getLogger(OWBaseJDBCHelper.class);

	/** The entry the generated max length maps hold besides the attribute names. */
	public static final String MAX_LEN_MAP_DUMMY = "_MAX_LEN_MAP_DUMMY_";

	/** The common columns; they are not "ow_" + an attribute name, so they never clash. */
	public static final String KEY_COLUMN = "ow_bean_key";
	public static final String CLASS_COLUMN = "ow_class_name";
	public static final String FLAGS_COLUMN = "ow_bean_flags";
	public static final String DATE_COLUMN = "ow_update_date";
	public static final String USER_COLUMN = "ow_user_id";

	/** The storage flags in FLAGS_COLUMN. */
	protected static final int FLAG_BINARY = 1;
	protected static final int FLAG_VECTOR = 2;
	protected static final int FLAG_HASHTABLE = 4;

	/** Column width of the strings; longer values are cut and kept whole in the collection table. */
	protected static final int DEFAULT_MAX_LEN = 255;

	public static final int QUERY_BY_OID = 1;
	public static final int QUERY_BY_KEY = 2;
	public static final int QUERY_BY_CLASS = 3;

	protected String baseJDBCTableName;
	protected int[] collTypes = null;
	protected ArrayList commonAttribList = null;
	protected String commonAttribListForSelect = null;
	protected int lockingType = 768;

	public OWBaseJDBCHelper()
	{
		this(768);
	}

	public OWBaseJDBCHelper(boolean pInitialize)
	{
		initCommonAttribs();
	}

	public OWBaseJDBCHelper(int pLockingType)
	{
		lockingType = pLockingType;
		initCommonAttribs();
	}

	/**
	 * The common columns (Oracle): the last one is the "Object" BLOB, which the generated insert
	 * fills with empty_blob() and the update leaves out; it is not bound.
	 */
	protected void initCommonAttribs()
	{
		commonAttribList = new ArrayList(6);
		commonAttribList.add(new OWAttributeValuePair(KEY_COLUMN, "VARCHAR2"));
		commonAttribList.add(new OWAttributeValuePair(CLASS_COLUMN, "VARCHAR2"));
		commonAttribList.add(new OWAttributeValuePair(FLAGS_COLUMN, "NUMBER"));
		commonAttribList.add(new OWAttributeValuePair(DATE_COLUMN, "NUMBER"));
		commonAttribList.add(new OWAttributeValuePair(USER_COLUMN, "VARCHAR2"));
		commonAttribList.add(new OWAttributeValuePair("Object", "BLOB"));
		commonAttribListForSelect = ", " + KEY_COLUMN + ", " + CLASS_COLUMN + ", " + FLAGS_COLUMN + ", " + DATE_COLUMN + ", " + USER_COLUMN;
	}

	/**
	 * The generated helpers build their class's SQL once, after this base part.
	 */
	protected synchronized void initClassStaticSQL()
	{
		if (commonAttribList == null)
			initCommonAttribs();
	}

	public boolean isClassStaticInitialized()
	{
		return commonAttribList != null;
	}

	public String getJDBCTableName()
	{
		return baseJDBCTableName;
	}

	public String getJDBCCollTableName()
	{
		return getJDBCTableName() + "_c";
	}

	public ArrayList getJDBCTableNames()
	{
		return null;
	}

	public String getOriginalTableName()
	{
		return getJDBCTableName();
	}

	public boolean isTableNameOverridden()
	{
		return false;
	}

	public boolean isAbstract()
	{
		return false;
	}

	public boolean isNoTableClass()
	{
		return false;
	}

	public boolean isBOMCompatible()
	{
		return true;
	}

	public int getTableType()
	{
		return 1;
	}

	public ArrayList getEncryptedAttribList()
	{
		return new ArrayList(0);
	}

	public List<OWJDBCIndexEntry> getIndexEntries()
	{
		return new ArrayList<OWJDBCIndexEntry>();
	}

	/**
	 * The maximum length of a string attribute; negative means a longer value may be kept whole
	 * in the collection table.
	 */
	protected int getMaxLenByAttrib(String pName)
	{
		return -DEFAULT_MAX_LEN;
	}

	/**
	 * The value cut to the attribute's maximum length.
	 */
	protected String truncString(String pName, String pValue)
	{
		int _max = Math.abs(getMaxLenByAttrib(pName));
		if (pValue == null || pValue.length() <= _max)
			return pValue;
		return pValue.substring(0, _max);
	}

	/**
	 * The row's column of a serialized attribute says whether it has a value; the bytes are kept
	 * in the collection table.
	 */
	protected String prepareSQLObject(byte[] pBytes)
	{
		return (pBytes == null) ? "N" : "Y";
	}

	/**
	 * Fills a vector from its column text (see OWVector.getOIDString): the members become beans
	 * holding only their handle, read on first use.
	 */
	protected void setOWVectorFromOIDString(OWVector pVector, String pOIDString, boolean pIsEntry) throws Exception
	{
		String _text = pOIDString.substring(2);
		int _sep = _text.indexOf('^');
		if (_sep < 0)
			return;
		pVector.setHandle(new OWOID(_text.substring(0, _sep)));
		StringTokenizer _tok = new StringTokenizer(_text.substring(_sep + 1), ",");
		while (_tok.hasMoreTokens())
		{
			OWBean _member = (OWBean) OWUtility.newInstance(pVector.getType().getName());
			_member.setHandle(this, new OWOID(_tok.nextToken()));
			_member.setNewInstance(this, false);
			_member.setNeedsData(this, true);
			pVector.add(_member);
		}
	}

	/**
	 * The key column value: the bean's key, or its OID when it has no key.
	 */
	private String getKeyValue(IOWBean pOWBean)
	{
		OWBean _bean = (OWBean) pOWBean;
		if (_bean.isKeyed())
		{
			_bean.updateKEY();
			return _bean.getKEY();
		}
		return _bean.getHandle().getOID();
	}

	private int getFlags(IOWBean pOWBean)
	{
		OWBean _bean = (OWBean) pOWBean;
		return (_bean.hasBinary() ? FLAG_BINARY : 0) | (_bean.hasOWVectorEntry() ? FLAG_VECTOR : 0)
				| (_bean.hasOWHashtableEntry() ? FLAG_HASHTABLE : 0);
	}

	/**
	 * Binds the common columns after the bean's own (pLastPos is the last one bound); returns the
	 * last position bound.
	 */
	private int bindCommonAttribs(IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, int pLastPos) throws SQLException
	{
		int _pos = pLastPos;
		pStatement.setString(++_pos, getKeyValue(pOWBean));
		pStatement.setString(++_pos, pOWBean.getClass().getName());
		pStatement.setInt(++_pos, getFlags(pOWBean));
		pStatement.setLong(++_pos, (pDate == null) ? System.currentTimeMillis() : pDate.getTime());
		pStatement.setString(++_pos, pUserID);
		return _pos;
	}

	protected int setCommonAttribsIntoPreparedSQL(IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, int pLastPos, Map pBindObjects, StringBuffer pParmBuffer) throws SQLException
	{
		return bindCommonAttribs(pOWBean, pStatement, pDate, pUserID, pLastPos);
	}

	protected int setCommonAttribsForPreparedUpdateSQL(IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, int pLastPos, Map pBindObjects, StringBuffer pParmBuffer) throws SQLException
	{
		return bindCommonAttribs(pOWBean, pStatement, pDate, pUserID, pLastPos);
	}

	private int appendCommonAttribs(IOWBean pOWBean, Date pDate, String pUserID, int pLastPos, StringBuffer pParmBuffer)
	{
		if (pParmBuffer != null)
		{
			pParmBuffer.append(", ").append(getKeyValue(pOWBean));
			pParmBuffer.append(", ").append(pOWBean.getClass().getName());
			pParmBuffer.append(", ").append(getFlags(pOWBean));
			pParmBuffer.append(", ").append((pDate == null) ? System.currentTimeMillis() : pDate.getTime());
			pParmBuffer.append(", ").append(pUserID);
		}
		return pLastPos + 5;
	}

	protected int getCommonAttribParmsForIns(IOWBean pOWBean, Date pDate, String pUserID, String pSessionID, int pLastPos, Map pBindObjects, StringBuffer pParmBuffer)
	{
		return appendCommonAttribs(pOWBean, pDate, pUserID, pLastPos, pParmBuffer);
	}

	protected int getCommonAttribParmsForUpd(IOWBean pOWBean, Date pDate, String pUserID, String pSessionID, int pLastPos, Map pBindObjects, StringBuffer pParmBuffer)
	{
		return appendCommonAttribs(pOWBean, pDate, pUserID, pLastPos, pParmBuffer);
	}

	/**
	 * Reads the common columns after the bean's own (pLastPos is the last one read): the storage
	 * flags tell the BOM what is in the collection table.
	 */
	protected int setCommonAttribsIntoOWBean(ResultSet pRS, IOWBean pOWBean, int pLastPos) throws SQLException
	{
		OWBean _bean = (OWBean) pOWBean;
		int _pos = pLastPos;
		_pos++; // key
		_pos++; // class
		int _flags = pRS.getInt(++_pos);
		_bean.setBinary((_flags & FLAG_BINARY) != 0, this);
		_bean.setOWVectorEntry((_flags & FLAG_VECTOR) != 0, this);
		_bean.setOWHashtableEntry((_flags & FLAG_HASHTABLE) != 0, this);
		_pos++; // update date
		_pos++; // user
		return _pos;
	}

	// ----- SQL of the class's table; the generated helpers keep the results -----

	private String oidColumn()
	{
		return getJDBCTableName() + "_oid";
	}

	private String select()
	{
		return getAttribListForSelect(true) + getJDBCTableName();
	}

	private String oidSelect()
	{
		return "Select " + oidColumn() + " from " + getJDBCTableName();
	}

	/** " in (?, ?, ...)" with 100 parameters. */
	private static String chunk()
	{
		StringBuffer _buf = new StringBuffer(" in (");
		for (int i = 0; i < 100; i++)
			_buf.append(i == 0 ? "?" : ", ?");
		return _buf.append(")").toString();
	}

	protected String createLockByTableSQLUseOID()
	{
		return oidSelect() + " where " + oidColumn() + " = ? for update";
	}

	/** The caller appends the OIDs and ") for update"; to the unlock and delete IN forms, the OIDs and ")". */
	protected String createLockByTableSQLUseIN()
	{
		return oidSelect() + " where " + oidColumn() + " in (";
	}

	protected String createLockByTableSQLUseChunk()
	{
		return oidSelect() + " where " + oidColumn() + chunk() + " for update";
	}

	/** Row locks end with the transaction; unlocking reads the row without a lock. */
	protected String createUnLockByTableSQLUseOID()
	{
		return oidSelect() + " where " + oidColumn() + " = ?";
	}

	protected String createUnLockByTableSQLUseIN()
	{
		return oidSelect() + " where " + oidColumn() + " in (";
	}

	protected String createUnLockByTableSQLUseChunk()
	{
		return oidSelect() + " where " + oidColumn() + chunk();
	}

	protected String createDeleteByTableSQLUseOID()
	{
		return "Delete from " + getJDBCTableName() + " where " + oidColumn() + " = ?";
	}

	protected String createDeleteByTableSQLUseIN()
	{
		return "Delete from " + getJDBCTableName() + " where " + oidColumn() + " in (";
	}

	protected String createDeleteByTableSQLUseChunk()
	{
		return "Delete from " + getJDBCTableName() + " where " + oidColumn() + chunk();
	}

	protected String createSelForUpdByTblUseOIDSQL()
	{
		return select() + " where " + oidColumn() + " = ? for update";
	}

	/** The caller appends the OIDs and ") for update". */
	protected String createSelForUpdByTblUseINSQL()
	{
		return select() + " where " + oidColumn() + " in (";
	}

	protected String createSelForUpdByTblUseChunkSQL()
	{
		return select() + " where " + oidColumn() + chunk() + " for update";
	}

	protected String createSelForUpdByTblUseKeySQL()
	{
		return select() + " where " + KEY_COLUMN + " = ? for update";
	}

	protected String createSqlForQueryByOIDsInBatchOf100()
	{
		return select() + " where " + oidColumn() + chunk();
	}

	protected String createOIDSqlForQueryByOIDsInBatchOf100()
	{
		return oidSelect() + " where " + oidColumn() + chunk();
	}

	protected String createSqlForQueryByKey()
	{
		return select() + " where " + KEY_COLUMN + " = ?";
	}

	protected String createOidOnlySqlForQueryByKey()
	{
		return oidSelect() + " where " + KEY_COLUMN + " = ?";
	}

	protected String createSqlForQueryByOID()
	{
		return select() + " where " + oidColumn() + " = ?";
	}

	protected String createOidOnlySqlForQueryByOID()
	{
		return oidSelect() + " where " + oidColumn() + " = ?";
	}

	protected String createSqlForQueryByClass()
	{
		return select() + " where " + CLASS_COLUMN + " = ?";
	}

	/** All rows of the table, whatever their class. */
	protected String createSqlForQueryByClassWOMax()
	{
		return select();
	}

	protected String createOidOnlySqlForQueryByClass()
	{
		return oidSelect() + " where " + CLASS_COLUMN + " = ?";
	}

	protected String createOidOnlySqlForQueryByClassWOMax()
	{
		return oidSelect();
	}

	/** Whether a bean is still stored (1) or not (0). */
	protected String createCheckDanglingBeanSql()
	{
		return "Select count(*) from " + getJDBCTableName() + " where " + oidColumn() + " = ?";
	}

	/** Which of the given beans are still stored. */
	protected String createCheckDanglingBeansSql()
	{
		return oidSelect() + " where " + oidColumn() + chunk();
	}

	protected String getLockByTableSQLUseOID() { return createLockByTableSQLUseOID(); }
	protected String getLockByTableSQLUseIN() { return createLockByTableSQLUseIN(); }
	protected String getLockByTableSQLUseChunk() { return createLockByTableSQLUseChunk(); }
	protected String getUnLockByTableSQLUseOID() { return createUnLockByTableSQLUseOID(); }
	protected String getUnLockByTableSQLUseIN() { return createUnLockByTableSQLUseIN(); }
	protected String getUnLockByTableSQLUseChunk() { return createUnLockByTableSQLUseChunk(); }
	protected String getDeleteByTableSQLUseOID() { return createDeleteByTableSQLUseOID(); }
	protected String getDeleteByTableSQLUseIN() { return createDeleteByTableSQLUseIN(); }
	protected String getDeleteByTableSQLUseChunk() { return createDeleteByTableSQLUseChunk(); }
	protected String getSelForUpdByTblUseOIDSQL() { return createSelForUpdByTblUseOIDSQL(); }
	protected String getSelForUpdByTblUseINSQL() { return createSelForUpdByTblUseINSQL(); }
	protected String getSelForUpdByTblUseChunkSQL() { return createSelForUpdByTblUseChunkSQL(); }
	protected String getSelForUpdByTblUseKeySQL() { return createSelForUpdByTblUseKeySQL(); }
	protected String getSqlForQueryByOIDsInBatchOf100() { return createSqlForQueryByOIDsInBatchOf100(); }
	protected String getOIDSqlForQueryByOIDsInBatchOf100() { return createOIDSqlForQueryByOIDsInBatchOf100(); }
	protected String getSqlForQueryByKey() { return createSqlForQueryByKey(); }
	protected String getOidOnlySqlForQueryByKey() { return createOidOnlySqlForQueryByKey(); }
	protected String getSqlForQueryByOID() { return createSqlForQueryByOID(); }
	protected String getOidOnlySqlForQueryByOID() { return createOidOnlySqlForQueryByOID(); }
	protected String getSqlForQueryByClass() { return createSqlForQueryByClass(); }
	protected String getSqlForQueryByClassWOMax() { return createSqlForQueryByClassWOMax(); }
	protected String getOidOnlySqlForQueryByClass() { return createOidOnlySqlForQueryByClass(); }
	protected String getOidOnlySqlForQueryByClassWOMax() { return createOidOnlySqlForQueryByClassWOMax(); }
	protected String getCheckDanglingBeanSql() { return createCheckDanglingBeanSql(); }
	protected String getCheckDanglingBeansSql() { return createCheckDanglingBeansSql(); }

	// ----- run by the BOM -----

	/**
	 * The column of an attribute ("ow_" + the name in lower case), null if the table has none.
	 */
	public String getColumnName(String pAttribName)
	{
		String _col = "ow_" + pAttribName.toLowerCase();
		Iterator _it = getAttribList(true).iterator();
		while (_it.hasNext())
		{
			if (((OWAttributeValuePair) _it.next()).getAttributeName().equals(_col))
				return _col;
		}
		return null;
	}

	/**
	 * The beans of one of the class's queries: by OID, by key, by class (all rows); pBean is
	 * filled instead of a new bean when given.
	 */
	public List readBeans(Connection pConn, int pQuery, String pParm, IOWBean pBean) throws Exception
	{
		String _sql = null;
		if (pQuery == QUERY_BY_OID)
			_sql = getSqlForQueryByOID();
		else if (pQuery == QUERY_BY_KEY)
			_sql = getSqlForQueryByKey();
		else
			_sql = getSqlForQueryByClassWOMax();
		List _parms = new ArrayList(1);
		if (pQuery != QUERY_BY_CLASS)
			_parms.add(pParm);
		return runQuery(pConn, _sql, _parms, pBean);
	}

	/**
	 * The beans of the rows matching a where clause on the table's columns; the values of its
	 * parameters are given in order.
	 */
	public List readBeansWhere(Connection pConn, String pWhere, List pParms) throws Exception
	{
		return runQuery(pConn, select() + " where " + pWhere, pParms, null);
	}

	/**
	 * Reads the row of the bean locked for update; false if it is not stored.
	 */
	public boolean lockBean(Connection pConn, String pOID) throws Exception
	{
		List _parms = new ArrayList(1);
		_parms.add(pOID);
		return !runQuery(pConn, getSelForUpdByTblUseOIDSQL(), _parms, null).isEmpty();
	}

	public int deleteBean(Connection pConn, String pOID) throws SQLException
	{
		PreparedStatement _ps = pConn.prepareStatement(getDeleteByTableSQLUseOID());
		try
		{
			_ps.setString(1, pOID);
			return _ps.executeUpdate();
		}
		finally
		{
			_ps.close();
		}
	}

	private List runQuery(Connection pConn, String pSQL, List pParms, IOWBean pBean) throws Exception
	{
		if (log.isDebugEnabled())
			log.debug(pSQL + " " + pParms);
		List _beans = new ArrayList();
		PreparedStatement _ps = pConn.prepareStatement(pSQL);
		try
		{
			for (int i = 0; i < pParms.size(); i++)
				_ps.setObject(i + 1, pParms.get(i));
			ResultSet _rs = _ps.executeQuery();
			while (_rs.next())
				_beans.add(createObject(pConn, pBean, _rs, 0, true, null, true));
			_rs.close();
		}
		finally
		{
			_ps.close();
		}
		return _beans;
	}
}
