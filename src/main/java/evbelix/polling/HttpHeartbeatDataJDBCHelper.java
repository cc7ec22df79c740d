/*
 * Maps HttpHeartbeatData beans to rows of the evbelix_svc_httphbdata table over JDBC.
 * initClassStaticSQL builds the static SQL once per class. It joins the oid column, this table's
 * own ow_cachevalidtime column, the parent attribute lists and the common attributes into one
 * column list, one select prefix, one insert statement and one update statement. A write takes the
 * statement from prepareInsertStatement or prepareUpdateStatement and then calls setParms, which
 * binds values in that column order; getParms writes the same values as text. createObject reads a
 * result-set row back into a bean in the same order. The remaining lock, delete and query
 * statements are built on first use by inherited create methods and kept in static fields.
 */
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
 *
 * IOWCustomJDBCHelper70 for JDBC Table evbelix_svc_httphbdata storing data for
 * Bean-class evbelix.polling.HttpHeartbeatData
 *
 */

@SuppressWarnings({"unchecked", "deprecation", "rawtypes", "cast"})
public class HttpHeartbeatDataJDBCHelper extends HttpPollingDataJDBCHelper implements IOWCustomJDBCHelper70 {
  // Is class abstract
  public final static boolean abstractClass = false;

  // Is class a table type
  public final static int tableType = 1;

  // Name of the JDBC table
  public final static String tableName = "evbelix_svc_httphbdata";

  // Holds the same name as tableName and is what getOriginalTableName returns;
  // isTableNameOverridden reports false, so both names are expected to match.
  public final static String originalTableName = "evbelix_svc_httphbdata";

  // Name of the JDBC collTable
  public final static String collTableName = "evbelix_svc_httphbdata_c";

  // Per-instance scratch value shared by setParms and getParms across all string attributes. It
  // holds whatever truncString returned for the most recent value longer than 255 characters, and
  // the next long value overwrites it.
  private String wsoware_polling_HttpHeartbeatData = null;

  // Max lengths of attributes
  private static TreeMap mlMapoware_polling_HttpHeartbeatData = new TreeMap();
  // Stays FALSE until initClassStaticSQL has stored every list and statement.
  // prepareInsertStatement, prepareUpdateStatement and the attribute-list getters check it so that
  // the static SQL is built on first use.
  private static Boolean evbelix_polling_HttpHeartbeatDataStaticSQLInitFlag =
                                    Boolean.FALSE;

  // encrypted attributes
  protected static ArrayList evbelix_polling_HttpHeartbeatDataEncAttribList = null;

  // Columns of this table alone. initClassStaticSQL fills it with the single entry
  // ow_cachevalidtime, and getAttribList(false) returns it.
  protected static ArrayList evbelix_polling_HttpHeartbeatDataAttribList = null;
  // Full column list of an entry, in this order: oid column, own columns, the two parent lists
  // when they are non-null, then commonAttribList. The insert column order and the createObject
  // read order both follow it.
  protected static ArrayList evbelix_polling_HttpHeartbeatDataAttribListAll = null;
  // The fragment ", ow_cachevalidtime", meant to be appended after an existing select column list.
  protected static String evbelix_polling_HttpHeartbeatDataAttribListSelect = null;
  // Complete select prefix ending in " from ". The caller appends the table name and any where
  // clause.
  protected static String evbelix_polling_HttpHeartbeatDataAttribListSelectAll =
                                    null;

  // Some SQL statements to prepare execution ...
  protected static String evbelix_polling_HttpHeartbeatDataInsertStatement = null;
  // Built once in initClassStaticSQL and returned unchanged for every bean. Its last parameter is
  // the oid in the where clause.
  protected static String evbelix_polling_HttpHeartbeatDataUpdateStatement = null;

  // Cached SQL statements
  private static String evbelix_polling_HttpHeartbeatDataLockSQLUseOID = null;
  // These cache fields are null until the matching getter first runs. The getter then stores the
  // result of the inherited create method, and every helper instance of this class shares it
  // afterwards.
  private static String evbelix_polling_HttpHeartbeatDataLockSQLUseIn = null;
  private static String evbelix_polling_HttpHeartbeatDataLockSQLUseChunk = null;
  private static String evbelix_polling_HttpHeartbeatDataUnlockSQLUseOID = null;
  private static String evbelix_polling_HttpHeartbeatDataUnlockSQLUseIN = null;
  private static String evbelix_polling_HttpHeartbeatDataUnlockSQLUseChunk = null;
  private static String evbelix_polling_HttpHeartbeatDataDeleteSQLUseOID = null;
  private static String evbelix_polling_HttpHeartbeatDataDeleteSQLUseIN = null;
  private static String evbelix_polling_HttpHeartbeatDataDeleteSQLUseChunk = null;
  private static String evbelix_polling_HttpHeartbeatDataSelForUpdUseOID = null;
  private static String evbelix_polling_HttpHeartbeatDataSelForUpdUseKey = null;
  private static String evbelix_polling_HttpHeartbeatDataSelForUpdUseKeyAck = null;
  private static String evbelix_polling_HttpHeartbeatDataSelForUpdUseIN = null;
  private static String evbelix_polling_HttpHeartbeatDataSelForUpdUseChunk = null;
  private static String evbelix_polling_HttpHeartbeatDataSqlForQbOIDs = null;
  private static String evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbOIDs =
                                    null;
  private static String evbelix_polling_HttpHeartbeatDataSqlForQbKey = null;
  private static String evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbKey =
                                    null;
  private static String evbelix_polling_HttpHeartbeatDataSqlForQbOID = null;
  private static String evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbOID =
                                    null;
  private static String evbelix_polling_HttpHeartbeatDataSqlForQbClass = null;
  private static String evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbClass =
                                    null;
  private static String evbelix_polling_HttpHeartbeatDataSqlForQbClassWOMax =
                                    null;
  private static String evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbClassWOMax =
                                    null;
  private static String evbelix_polling_HttpHeartbeatDataCheckDanglingBeanSql =
                                    null;
  private static String evbelix_polling_HttpHeartbeatDataCheckDanglingBeansSql =
                                    null;

  /**
   * constructor using the default locking type
   */
  public HttpHeartbeatDataJDBCHelper() {
    // Delegates to the locking-type constructor with 768, so the default path also sets
    // baseJDBCTableName when it is still null.
    this(768);
  }

  /**
   * constructor with initialization control
   */
  public HttpHeartbeatDataJDBCHelper(boolean pInitialize) {
    // Passes the flag straight to the parent. Unlike the locking-type constructor, this path does
    // not touch baseJDBCTableName.
    super(pInitialize);
  }

  /**
   * constructor with locking initialization
   */
  public HttpHeartbeatDataJDBCHelper(int pLockingType) {
    super(pLockingType);
    // Fills baseJDBCTableName only when the parent constructor left it null, so a name already set
    // higher in the hierarchy is kept.
    if(baseJDBCTableName == null) {
      baseJDBCTableName = "evbelix_svc_httphbdata";
    }
  }

  /**
   * Initialize the static SQL statements (SQL, ArrayLists, Strings, etc. ) needed
   * by this JdbcHelper class. (all the static SQL stuff).
   */
  synchronized protected void initClassStaticSQL() {
    // The flag check inside the lock makes any later call return at once, so the lists and
    // statements are built only once per class.
    synchronized(evbelix_polling_HttpHeartbeatDataStaticSQLInitFlag) {
      if(evbelix_polling_HttpHeartbeatDataStaticSQLInitFlag.booleanValue()) {
        return;
      }
      // The parent's static lists have to exist before they are read below. A parent list that is
      // still null is skipped, and its columns would then be missing from both the full list and
      // the select.
      if(!super.isClassStaticInitialized()) {
        super.initClassStaticSQL();
      }
      OWAttributeValuePair _avp = null;
      // Attributes needed to create all
      evbelix_polling_HttpHeartbeatDataAttribListAll = new ArrayList(0);
      evbelix_polling_HttpHeartbeatDataAttribListSelectAll = "";
      evbelix_polling_HttpHeartbeatDataInsertStatement = "";
      evbelix_polling_HttpHeartbeatDataUpdateStatement = "";
      // The oid is the first entry of the full list and the first column of the select.
      // createObject therefore reads it at column 1 when it starts from pPos 0.
      String _oidCol = "evbelix_svc_httphbdata" + "_oid";
      _avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
      evbelix_polling_HttpHeartbeatDataAttribListAll.add(_avp);
      evbelix_polling_HttpHeartbeatDataAttribListSelectAll = "Select " + _oidCol;

      // The capacity of 5 is only an initial size; the list receives a single entry.
      evbelix_polling_HttpHeartbeatDataAttribList = new ArrayList(5);
      _avp = new OWAttributeValuePair("ow_cachevalidtime", "NUMBER");
      evbelix_polling_HttpHeartbeatDataAttribList.add(_avp);
      // Starts with ", " so it can follow "Select evbelix_svc_httphbdata_oid".
      evbelix_polling_HttpHeartbeatDataAttribListSelect = ", " + "ow_cachevalidtime";

      // own attributes
      {
        // Own columns follow the oid, so the full order begins with evbelix_svc_httphbdata_oid,
        // ow_cachevalidtime.
        evbelix_polling_HttpHeartbeatDataAttribListAll.addAll(evbelix_polling_HttpHeartbeatDataAttribList);
        evbelix_polling_HttpHeartbeatDataAttribListSelectAll += evbelix_polling_HttpHeartbeatDataAttribListSelect;
      }

      // The inheritance hierarchy
      StringBuffer _b3 = new StringBuffer(200);
      // Parent fragments are appended nearest parent first. Each null list is skipped in both the
      // column list and the select buffer, which keeps their orders identical.
      if(evbelix_polling_HttpPollingDataAttribList != null) {
        evbelix_polling_HttpHeartbeatDataAttribListAll.addAll(evbelix_polling_HttpPollingDataAttribList);
        _b3.append(evbelix_polling_HttpPollingDataAttribListSelect);
      }

      if(evbelix_polling_PollingDataAttribList != null) {
        evbelix_polling_HttpHeartbeatDataAttribListAll.addAll(evbelix_polling_PollingDataAttribList);
        _b3.append(evbelix_polling_PollingDataAttribListSelect);
      }

      // The select now reads "Select evbelix_svc_httphbdata_oid, ow_cachevalidtime" followed by
      // the parent fragments.
      evbelix_polling_HttpHeartbeatDataAttribListSelectAll +=
          _b3.toString();
      // Common columns come last in both the list and the select. The trailing " from " leaves the
      // table and where clause to the caller.
      evbelix_polling_HttpHeartbeatDataAttribListAll.addAll(commonAttribList);
      evbelix_polling_HttpHeartbeatDataAttribListSelectAll +=
          commonAttribListForSelect + " from ";

      // Some buffers
      StringBuffer _insBuf = new StringBuffer(500); // for Insert
      StringBuffer _updBuf = new StringBuffer(500); // for Update

      // Insert and update
      _insBuf.append("Insert into ");
      _insBuf.append("evbelix_svc_httphbdata"); // append main table name
      _insBuf.append("(");
      _updBuf.append("Update ");
      _updBuf.append("evbelix_svc_httphbdata"); // append main table name
      _updBuf.append(" Set ");
      // These names let the loop leave the sequence and oid columns out of the update Set clause.
      // They still appear in the insert column list.
      String _seqAttribName = "evbelix_svc_httphbdata" + "_seq";
      String _oidAttribName = "evbelix_svc_httphbdata" + "_oid";

      // _first controls commas in the insert column list, and _addSeparator does the same for the
      // update list. The update needs its own flag because skipped columns would otherwise leave a
      // leading or doubled comma.
      boolean _first = true;
      boolean _addSeparator = false;

      Iterator _it = evbelix_polling_HttpHeartbeatDataAttribListAll.iterator();
      while(_it.hasNext()) {
        if(_first) {
          _first = false;
        } else {
          _insBuf.append(", ");
        }
        _avp = (OWAttributeValuePair) _it.next();
        _insBuf.append(_avp.getAttributeName());
        // The insert column name was already written above this check. The skip affects only the
        // update, which sets neither the sequence nor the Object column and moves the oid into the
        // where clause.
        if(
            _avp.getAttributeName().equals(_seqAttribName)
                || _avp.getAttributeName().equals(_oidAttribName)
                || _avp.getAttributeName().equals("Object")) {
          continue;
        }
        // make sure to have a "," if needed
        if(_addSeparator) {
          _updBuf.append(", ");
        } else {
          _addSeparator = true;
        }
        // Each kept column becomes "name = ?" in list order, for example "Update
        // evbelix_svc_httphbdata Set ow_cachevalidtime = ?, ...".
        _updBuf.append(_avp.getAttributeName());
        _updBuf.append(" = ?");
      }

      _insBuf.append(") values (");
      // Reset so the values list starts without a leading comma.
      _first = true;
      // One "?" is written for every column except the last, because the last column of the full
      // list gets empty_blob() below instead of a bound value. For a list of oid,
      // ow_cachevalidtime, x and y this yields "(evbelix_svc_httphbdata_oid, ow_cachevalidtime, x,
      // y) values (?, ?, ?, empty_blob())". The bind order in setParms has to follow this column
      // order.
      for(int i = 0; i < (evbelix_polling_HttpHeartbeatDataAttribListAll.size()
          - 1); i++) {
        if(_first) {
          _first = false;
          _insBuf.append("?");
        } else {
          _insBuf.append(", ");
          _insBuf.append("?");
        }
      }
      _insBuf.append(", empty_blob()");
      _insBuf.append(")");
      // The update ends as "... where evbelix_svc_httphbdata_oid = ?", so setParms binds the oid
      // last when updating.
      _updBuf.append(" where ");
      _updBuf.append("evbelix_svc_httphbdata"); // append main table name
      _updBuf.append("_oid = ?");

      evbelix_polling_HttpHeartbeatDataInsertStatement = _insBuf.toString();
      evbelix_polling_HttpHeartbeatDataUpdateStatement = _updBuf.toString();

      // Set only after both statements are stored, so callers checking the flag never see
      // half-built SQL.
      evbelix_polling_HttpHeartbeatDataStaticSQLInitFlag = Boolean.TRUE;
    }
  }

  /**
   * return the name of the database table that maintains values for this bean.
   */
  public String getJDBCTableName() {
    return "evbelix_svc_httphbdata";
  }

  /**
   * return the name of the collection table
   *
   * @return the collection table name
   */
  public String getJDBCCollTableName() {
    return "evbelix_svc_httphbdata_c";
  }

  /**
   * return a list of table names persisting information for this type
   *
   * @return the list of table names
   */
  public ArrayList getJDBCTableNames() {
    // The parent's names come first and this table is appended last. A null from the parent is
    // replaced by a new list, so the result is never null.
    ArrayList _superList = super.getJDBCTableNames();
    if(_superList == null) {
      _superList = new ArrayList();
    }
    _superList.add("evbelix_svc_httphbdata");
    return _superList;
  }

  /**
   * is the associated bean abstract ?
   */
  public boolean isAbstract() {
    return false;
  }

  /**
   * should no table be generated for the associated class?
   */
  public boolean isNoTableClass() {
    return false;
  }

  /**
   * whether the associated bean uses the bean object model (BOM) interface
   * com.obviro.runtime.IOWBean.
   */
  public boolean isBOMCompatible() {
    return true;
  }

  /**
   * get the table type
   */
  public int getTableType() {
    // Returns the static constant 1.
    return tableType;
  }

  // Fills a bean from the current row in the column order of the full select built in
  // initClassStaticSQL, and returns either an OWOID or the bean. pPos is the index just before the
  // first column to read, and each read pre-increments it. Example: a new entry with pOWBean null
  // reads the oid at column 1, the cache valid time at 2, and Regex at 3 through ProtocolData at
  // 12. The common attributes are then read from index 12 onward.
  public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS,
                             int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry)
      throws Exception {
    // only the OID is requested
    if(!pRtnObj) {
      // With pRtnObj false no bean is created or touched. The OID always comes from column 1,
      // whatever pPos is.
      return new OWOID(pRS.getString(1));
    }
    HttpHeartbeatData _aBean = null;
    if(pOWBean == null) {
      // A freshly created bean always reads from the start of the row, so the caller's pPos is
      // discarded.
      _aBean = (HttpHeartbeatData)OWUtility.newInstance("evbelix.polling.HttpHeartbeatData");
      pPos = 0;
    } else {
      _aBean = (HttpHeartbeatData) pOWBean;
    }

    String _tmpStr = null;
    String _oid = null;

    if(pIsEntry) {
      collTypes = null;
      // the data is loaded from the result set
      _aBean.setNeedsData(this, false);

      pPos++;
      _oid = pRS.getString(pPos);
      // An existing handle is kept, and the row's oid becomes the handle only when none is set.
      // The oid column is still consumed either way, so later columns stay aligned.
      if(_aBean.getHandle(true) == null) {
        _aBean.setHandle(this, new OWOID(_oid));
      }
    }
    pPos++;
    // Columns after the oid are read strictly in sequence. Adding, removing or reordering a setter
    // shifts every later column, including those read by setCommonAttribsIntoOWBean.
    _aBean.setCacheValidTime(pRS.getLong(pPos), false, this);
    pPos++;
    _aBean.setRegex(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setURL(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setCommunicationType(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setConversionData(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setConversionID(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setKey(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setMask(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setName(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setProtocol(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setProtocolData(pRS.getString(pPos), false, this);
    // Receives pPos pointing at the last column read, ProtocolData, and continues from there.
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
    if(pIsEntry) {
      collTypes = null;
      // Keyed beans recompute their key only after all attribute values are in place, since the
      // key may be derived from them.
      if(_aBean.isKeyed()) {
        _aBean.updateKEY();
      }
      // Marks the bean as not new, which makes a later setParms or getParms on it take the update
      // branch instead of the insert branch.
      _aBean.setNewInstance(this, false);
    }
    return _aBean;
  }

  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer,
                                       boolean pIsEntry)
      throws SQLException, Exception {
    // Builds the static SQL on first use. The same shared statement is returned for every bean, so
    // pOWBean, pBuffer and pIsEntry do not affect the result.
    if(!evbelix_polling_HttpHeartbeatDataStaticSQLInitFlag) {
      initClassStaticSQL();
    }
    return evbelix_polling_HttpHeartbeatDataInsertStatement;
  }

  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer,
                                       boolean pIsEntry)
      throws SQLException, Exception {
    // Uses the same lazy build as prepareInsertStatement. The returned statement expects the oid
    // as its last parameter.
    if(!evbelix_polling_HttpHeartbeatDataStaticSQLInitFlag) {
      initClassStaticSQL();
    }
    return evbelix_polling_HttpHeartbeatDataUpdateStatement;
  }

  // Binds the bean's values into a statement from prepareInsertStatement or
  // prepareUpdateStatement, starting at index pCount + 1, and returns a running parameter index.
  // For a new entry the oid is bound first, matching the insert column order. For an existing
  // entry the oid is bound last, after the common update attributes, matching the update's where
  // clause. The bind order must stay in step with initClassStaticSQL and createObject.
  public int setParms(Connection pConn, IOWBean pOWBean,
                      PreparedStatement pStatement, Date pDate,
                      String pUserID, String pSessionID, boolean pIsEntry,
                      int pCount, Map pBindObjects, Statement pState,
                      StringBuffer pParmBuffer)
      throws SQLException, Exception {
    int _count = pCount;
    OWJDBCTreeMapNode _mapNode = null;
    HttpHeartbeatData _aBean = (HttpHeartbeatData) pOWBean;

    // Example for a new entry with pCount 0: oid at 1, cache valid time at 2, Regex at 3 and
    // ProtocolData at 12.
    if(pIsEntry) {
      if(_aBean.isNewInstance()) {
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
      // reset the binary and collection entry flags
      _aBean.setBinary(false, this);
      _aBean.setOWVectorEntry(false, this);
      _aBean.setOWHashtableEntry(false, this);
    }

    // First parameter has index pCount + 1
    _count++;
    pStatement.setLong(_count, _aBean.getCacheValidTime());
    _count++;
    // A value longer than 255 characters goes through truncString. If the result is shorter, the
    // full text is stored in pBindObjects under the attribute name, the bean is flagged as having
    // binary data, and the statement gets the shortened text. A null value, or one of at most 255
    // characters, is bound unchanged, so setString may receive null.
    if(
        (_aBean.getRegex() != null)
            && (_aBean.getRegex().length() > 255)) {
      wsoware_polling_HttpHeartbeatData = truncString("Regex", _aBean.getRegex());
      if(wsoware_polling_HttpHeartbeatData.length()
          < _aBean.getRegex().length()) {
        _mapNode = new OWJDBCTreeMapNode("Regex",
            "S",
            "java.lang.String", null, _aBean.getRegex(), false);
        pBindObjects.put("Regex", _mapNode);

        if(!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wsoware_polling_HttpHeartbeatData);
    } else {
        pStatement.setString(_count, _aBean.getRegex());
    }
    _count++;
    // Handled like Regex, with the full text kept under the key "URL" when truncString shortens
    // it.
    if(
        (_aBean.getURL() != null)
            && (_aBean.getURL().length() > 255)) {
      wsoware_polling_HttpHeartbeatData = truncString("URL", _aBean.getURL());
      if(wsoware_polling_HttpHeartbeatData.length()
          < _aBean.getURL().length()) {
        _mapNode = new OWJDBCTreeMapNode("URL",
            "S",
            "java.lang.String", null, _aBean.getURL(), false);
        pBindObjects.put("URL", _mapNode);

        if(!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wsoware_polling_HttpHeartbeatData);
    } else {
        pStatement.setString(_count, _aBean.getURL());
    }
    _count++;
    // Handled like Regex, keyed "CommunicationType" in pBindObjects.
    if(
        (_aBean.getCommunicationType() != null)
            && (_aBean.getCommunicationType().length() > 255)) {
      wsoware_polling_HttpHeartbeatData = truncString("CommunicationType", _aBean.getCommunicationType());
      if(wsoware_polling_HttpHeartbeatData.length()
          < _aBean.getCommunicationType().length()) {
        _mapNode = new OWJDBCTreeMapNode("CommunicationType",
            "S",
            "java.lang.String", null, _aBean.getCommunicationType(), false);
        pBindObjects.put("CommunicationType", _mapNode);

        if(!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wsoware_polling_HttpHeartbeatData);
    } else {
        pStatement.setString(_count, _aBean.getCommunicationType());
    }
    _count++;
    // Handled like Regex, keyed "ConversionData" in pBindObjects.
    if(
        (_aBean.getConversionData() != null)
            && (_aBean.getConversionData().length() > 255)) {
      wsoware_polling_HttpHeartbeatData = truncString("ConversionData", _aBean.getConversionData());
      if(wsoware_polling_HttpHeartbeatData.length()
          < _aBean.getConversionData().length()) {
        _mapNode = new OWJDBCTreeMapNode("ConversionData",
            "S",
            "java.lang.String", null, _aBean.getConversionData(), false);
        pBindObjects.put("ConversionData", _mapNode);

        if(!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wsoware_polling_HttpHeartbeatData);
    } else {
        pStatement.setString(_count, _aBean.getConversionData());
    }
    _count++;
    if(
        (_aBean.getConversionID() != null)
            && (_aBean.getConversionID().length() > 255)) {
      wsoware_polling_HttpHeartbeatData = truncString("ConversionID", _aBean.getConversionID());
      if(wsoware_polling_HttpHeartbeatData.length()
          < _aBean.getConversionID().length()) {
        _mapNode = new OWJDBCTreeMapNode("ConversionID",
            "S",
            "java.lang.String", null, _aBean.getConversionID(), false);
        pBindObjects.put("ConversionID", _mapNode);

        if(!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wsoware_polling_HttpHeartbeatData);
    } else {
        pStatement.setString(_count, _aBean.getConversionID());
    }
    _count++;
    // Handled like Regex. The long-value entry goes under "Key", a different map key from every
    // other attribute here, so the entries of one call do not replace each other.
    if(
        (_aBean.getKey() != null)
            && (_aBean.getKey().length() > 255)) {
      wsoware_polling_HttpHeartbeatData = truncString("Key", _aBean.getKey());
      if(wsoware_polling_HttpHeartbeatData.length()
          < _aBean.getKey().length()) {
        _mapNode = new OWJDBCTreeMapNode("Key",
            "S",
            "java.lang.String", null, _aBean.getKey(), false);
        pBindObjects.put("Key", _mapNode);

        if(!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wsoware_polling_HttpHeartbeatData);
    } else {
        pStatement.setString(_count, _aBean.getKey());
    }
    _count++;
    if(
        (_aBean.getMask() != null)
            && (_aBean.getMask().length() > 255)) {
      wsoware_polling_HttpHeartbeatData = truncString("Mask", _aBean.getMask());
      if(wsoware_polling_HttpHeartbeatData.length()
          < _aBean.getMask().length()) {
        _mapNode = new OWJDBCTreeMapNode("Mask",
            "S",
            "java.lang.String", null, _aBean.getMask(), false);
        pBindObjects.put("Mask", _mapNode);

        if(!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wsoware_polling_HttpHeartbeatData);
    } else {
        pStatement.setString(_count, _aBean.getMask());
    }
    _count++;
    if(
        (_aBean.getName() != null)
            && (_aBean.getName().length() > 255)) {
      wsoware_polling_HttpHeartbeatData = truncString("Name", _aBean.getName());
      if(wsoware_polling_HttpHeartbeatData.length()
          < _aBean.getName().length()) {
        _mapNode = new OWJDBCTreeMapNode("Name",
            "S",
            "java.lang.String", null, _aBean.getName(), false);
        pBindObjects.put("Name", _mapNode);

        if(!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wsoware_polling_HttpHeartbeatData);
    } else {
        pStatement.setString(_count, _aBean.getName());
    }
    _count++;
    if(
        (_aBean.getProtocol() != null)
            && (_aBean.getProtocol().length() > 255)) {
      wsoware_polling_HttpHeartbeatData = truncString("Protocol", _aBean.getProtocol());
      if(wsoware_polling_HttpHeartbeatData.length()
          < _aBean.getProtocol().length()) {
        _mapNode = new OWJDBCTreeMapNode("Protocol",
            "S",
            "java.lang.String", null, _aBean.getProtocol(), false);
        pBindObjects.put("Protocol", _mapNode);

        if(!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wsoware_polling_HttpHeartbeatData);
    } else {
        pStatement.setString(_count, _aBean.getProtocol());
    }
    _count++;
    // Last own attribute. In the example with pCount 0 and a new entry it lands at index 12.
    if(
        (_aBean.getProtocolData() != null)
            && (_aBean.getProtocolData().length() > 255)) {
      wsoware_polling_HttpHeartbeatData = truncString("ProtocolData", _aBean.getProtocolData());
      if(wsoware_polling_HttpHeartbeatData.length()
          < _aBean.getProtocolData().length()) {
        _mapNode = new OWJDBCTreeMapNode("ProtocolData",
            "S",
            "java.lang.String", null, _aBean.getProtocolData(), false);
        pBindObjects.put("ProtocolData", _mapNode);

        if(!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wsoware_polling_HttpHeartbeatData);
    } else {
        pStatement.setString(_count, _aBean.getProtocolData());
    }

    // The common attributes follow ProtocolData in both the insert and the update branch.
    if(pIsEntry) {
      if(pOWBean.isNewInstance()) {
        // The count returned by setCommonAttribsIntoPreparedSQL is not stored in this branch. The
        // method therefore returns the ProtocolData index, 12 in the example above.
        setCommonAttribsIntoPreparedSQL(_aBean, pStatement,
                                        pDate, pUserID, pSessionID, _count,
                                        pBindObjects, pParmBuffer);
      } else {
        // The returned count moves _count past the common update attributes, so the oid is bound
        // at the next free index.
        _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement,
            pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
        // The oid must be the last parameter because the update statement ends in "where
        // evbelix_svc_httphbdata_oid = ?".
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
    }
    return _count;
  }

  // Writes the same values as setParms, in the same order, to pParmBuffer as text, each followed
  // by ", ", and advances the count in the same way. It binds nothing. Long strings are written in
  // their truncated form, and unlike setParms it neither adds to pBindObjects nor changes the
  // bean's binary or collection flags.
  public int getParms(Connection pConn, IOWBean pOWBean,
                      Date pDate, String pUserID, String pSessionID,
                      boolean pIsEntry, int pCount, Map pBindObjects,
                      Statement pState, StringBuffer pParmBuffer)
      throws SQLException, Exception {
    int _count = pCount;
    HttpHeartbeatData _aBean = (HttpHeartbeatData) pOWBean;

    if(pIsEntry) {
      // A new entry writes its oid first, mirroring the first insert parameter.
      if(_aBean.isNewInstance()) {
        _count++;
        pParmBuffer.append(_aBean.getHandle().getOID());
        pParmBuffer.append(", ");
      }
    }

    _count++;
    pParmBuffer.append(_aBean.getCacheValidTime());
    pParmBuffer.append(", ");
    _count++;
    // Shortened through truncString when longer than 255 characters. A null value is written by
    // StringBuffer.append as the text "null".
    if(
        (_aBean.getRegex() != null)
            && (_aBean.getRegex().length() > 255)) {
      wsoware_polling_HttpHeartbeatData = truncString("Regex", _aBean.getRegex());
      pParmBuffer.append(wsoware_polling_HttpHeartbeatData);
      pParmBuffer.append(", ");
    } else {
        pParmBuffer.append(_aBean.getRegex());
        pParmBuffer.append(", ");
    }
    _count++;
    if(
        (_aBean.getURL() != null)
            && (_aBean.getURL().length() > 255)) {
      wsoware_polling_HttpHeartbeatData = truncString("URL", _aBean.getURL());
      pParmBuffer.append(wsoware_polling_HttpHeartbeatData);
      pParmBuffer.append(", ");
    } else {
        pParmBuffer.append(_aBean.getURL());
        pParmBuffer.append(", ");
    }
    _count++;
    if(
        (_aBean.getCommunicationType() != null)
            && (_aBean.getCommunicationType().length() > 255)) {
      wsoware_polling_HttpHeartbeatData = truncString("CommunicationType", _aBean.getCommunicationType());
      pParmBuffer.append(wsoware_polling_HttpHeartbeatData);
      pParmBuffer.append(", ");
    } else {
        pParmBuffer.append(_aBean.getCommunicationType());
        pParmBuffer.append(", ");
    }
    _count++;
    if(
        (_aBean.getConversionData() != null)
            && (_aBean.getConversionData().length() > 255)) {
      wsoware_polling_HttpHeartbeatData = truncString("ConversionData", _aBean.getConversionData());
      pParmBuffer.append(wsoware_polling_HttpHeartbeatData);
      pParmBuffer.append(", ");
    } else {
        pParmBuffer.append(_aBean.getConversionData());
        pParmBuffer.append(", ");
    }
    _count++;
    if(
        (_aBean.getConversionID() != null)
            && (_aBean.getConversionID().length() > 255)) {
      wsoware_polling_HttpHeartbeatData = truncString("ConversionID", _aBean.getConversionID());
      pParmBuffer.append(wsoware_polling_HttpHeartbeatData);
      pParmBuffer.append(", ");
    } else {
        pParmBuffer.append(_aBean.getConversionID());
        pParmBuffer.append(", ");
    }
    _count++;
    if(
        (_aBean.getKey() != null)
            && (_aBean.getKey().length() > 255)) {
      wsoware_polling_HttpHeartbeatData = truncString("Key", _aBean.getKey());
      pParmBuffer.append(wsoware_polling_HttpHeartbeatData);
      pParmBuffer.append(", ");
    } else {
        pParmBuffer.append(_aBean.getKey());
        pParmBuffer.append(", ");
    }
    _count++;
    if(
        (_aBean.getMask() != null)
            && (_aBean.getMask().length() > 255)) {
      wsoware_polling_HttpHeartbeatData = truncString("Mask", _aBean.getMask());
      pParmBuffer.append(wsoware_polling_HttpHeartbeatData);
      pParmBuffer.append(", ");
    } else {
        pParmBuffer.append(_aBean.getMask());
        pParmBuffer.append(", ");
    }
    _count++;
    if(
        (_aBean.getName() != null)
            && (_aBean.getName().length() > 255)) {
      wsoware_polling_HttpHeartbeatData = truncString("Name", _aBean.getName());
      pParmBuffer.append(wsoware_polling_HttpHeartbeatData);
      pParmBuffer.append(", ");
    } else {
        pParmBuffer.append(_aBean.getName());
        pParmBuffer.append(", ");
    }
    _count++;
    if(
        (_aBean.getProtocol() != null)
            && (_aBean.getProtocol().length() > 255)) {
      wsoware_polling_HttpHeartbeatData = truncString("Protocol", _aBean.getProtocol());
      pParmBuffer.append(wsoware_polling_HttpHeartbeatData);
      pParmBuffer.append(", ");
    } else {
        pParmBuffer.append(_aBean.getProtocol());
        pParmBuffer.append(", ");
    }
    _count++;
    if(
        (_aBean.getProtocolData() != null)
            && (_aBean.getProtocolData().length() > 255)) {
      wsoware_polling_HttpHeartbeatData = truncString("ProtocolData", _aBean.getProtocolData());
      pParmBuffer.append(wsoware_polling_HttpHeartbeatData);
      pParmBuffer.append(", ");
    } else {
        pParmBuffer.append(_aBean.getProtocolData());
        pParmBuffer.append(", ");
    }

    if(pIsEntry) {
      if(pOWBean.isNewInstance()) {
        // The return value is not kept, as in the insert branch of setParms.
        getCommonAttribParmsForIns(_aBean,
                                   pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      } else {
        _count = getCommonAttribParmsForUpd(_aBean,
                                            pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
        // A separator is written before the oid and none after it, so for an update the buffer
        // ends with the oid, just as the statement ends with the oid parameter.
        _count++;
        pParmBuffer.append(", ");
        pParmBuffer.append(_aBean.getHandle().getOID());
      }
    }
    return _count;
  }

  public boolean isClassStaticInitialized() {
    // Auto-unboxes the flag, which is true only after initClassStaticSQL has finished.
    return evbelix_polling_HttpHeartbeatDataStaticSQLInitFlag;
  }

  // With pEntry true this returns the full list of oid, own, parent and common columns; otherwise
  // it returns only the ow_cachevalidtime list. Both are the shared static lists themselves.
  public ArrayList getAttribList(boolean pEntry) {
    if(!evbelix_polling_HttpHeartbeatDataStaticSQLInitFlag) {
      initClassStaticSQL();
    }
    if(pEntry) {
      return evbelix_polling_HttpHeartbeatDataAttribListAll;
    }
    return evbelix_polling_HttpHeartbeatDataAttribList;
  }

  // For example, pEntry false gives 1, the single own column.
  public int getAttribsCount(boolean pEntry) {
    if(!evbelix_polling_HttpHeartbeatDataStaticSQLInitFlag) {
      initClassStaticSQL();
    }
    if(pEntry) {
      return evbelix_polling_HttpHeartbeatDataAttribListAll.size();
    }
    return evbelix_polling_HttpHeartbeatDataAttribList.size();
  }

  // pEntry true gives the complete "Select ... from " prefix, and false gives only ",
  // ow_cachevalidtime".
  public String getAttribListForSelect(boolean pEntry) {
    if(!evbelix_polling_HttpHeartbeatDataStaticSQLInitFlag) {
      initClassStaticSQL();
    }
    if(pEntry) {
      return evbelix_polling_HttpHeartbeatDataAttribListSelectAll;
    }
    return evbelix_polling_HttpHeartbeatDataAttribListSelect;
  }

  public ArrayList getEncryptedAttribList() {
    // Built once under the class lock as a new list holding the parent's entries. This class adds
    // no encrypted attributes of its own.
    synchronized(HttpHeartbeatDataJDBCHelper.class) {
      if(evbelix_polling_HttpHeartbeatDataEncAttribList == null) {
        ArrayList _encList = new ArrayList(10);
        _encList.addAll(super.getEncryptedAttribList());
        evbelix_polling_HttpHeartbeatDataEncAttribList = _encList;
      }
      return evbelix_polling_HttpHeartbeatDataEncAttribList;
    }
  }

  public static void initMaxLenMap() {
    // The map's only marker of initialization is being non-empty, and this check is made without
    // the lock.
    if(mlMapoware_polling_HttpHeartbeatData.size() > 0) {
      // we already have it
      return;
    }
    synchronized(mlMapoware_polling_HttpHeartbeatData) {
      // Integer 0 under MAX_LEN_MAP_DUMMY is the map's only entry, so no real attribute gets its
      // limit from here.
      mlMapoware_polling_HttpHeartbeatData.put(MAX_LEN_MAP_DUMMY, new Integer(0));
    }
  }

  protected int getMaxLenByAttrib(String pName) {
    if (mlMapoware_polling_HttpHeartbeatData.size() == 0) {
      initMaxLenMap();
    }
    // Any name other than the dummy key misses here and is answered by the parent, so every real
    // attribute length comes from the parent.
    Object _maxLen = mlMapoware_polling_HttpHeartbeatData.get(pName);
    if (_maxLen == null) {
      return super.getMaxLenByAttrib(pName);
    }
    return ((Integer)_maxLen).intValue();
  }

  protected String getLockByTableSQLUseOID() {
    // The first call builds the lock statement through the inherited create method and stores it.
    // Later calls, from any instance, return the stored string.
    if (evbelix_polling_HttpHeartbeatDataLockSQLUseOID == null) {
      evbelix_polling_HttpHeartbeatDataLockSQLUseOID = createLockByTableSQLUseOID();
    }
    return evbelix_polling_HttpHeartbeatDataLockSQLUseOID;
   }

  protected String getLockByTableSQLUseIN() {
    // Same build-once caching as the OID-based lock, for the IN-list form.
    if (evbelix_polling_HttpHeartbeatDataLockSQLUseIn == null) {
      evbelix_polling_HttpHeartbeatDataLockSQLUseIn = createLockByTableSQLUseIN();
    }
    return evbelix_polling_HttpHeartbeatDataLockSQLUseIn;
   }

  protected String getLockByTableSQLUseChunk() {
    // Same build-once caching, for the chunked form.
    if (evbelix_polling_HttpHeartbeatDataLockSQLUseChunk == null) {
      evbelix_polling_HttpHeartbeatDataLockSQLUseChunk = createLockByTableSQLUseChunk();
    }
    return evbelix_polling_HttpHeartbeatDataLockSQLUseChunk;
   }

  protected String getUnLockByTableSQLUseOID() {
    // Unlock statements are cached in the same build-once way, one per style: single OID, IN list
    // or chunk.
    if (evbelix_polling_HttpHeartbeatDataUnlockSQLUseOID == null) {
      evbelix_polling_HttpHeartbeatDataUnlockSQLUseOID =
                                    createUnLockByTableSQLUseOID();
    }
    return evbelix_polling_HttpHeartbeatDataUnlockSQLUseOID;
  }

  protected String getUnLockByTableSQLUseIN() {
    if (evbelix_polling_HttpHeartbeatDataUnlockSQLUseIN == null) {
      evbelix_polling_HttpHeartbeatDataUnlockSQLUseIN = createUnLockByTableSQLUseIN();
    }
    return evbelix_polling_HttpHeartbeatDataUnlockSQLUseIN;
  }

  protected String getUnLockByTableSQLUseChunk() {
    if (evbelix_polling_HttpHeartbeatDataUnlockSQLUseChunk == null) {
      evbelix_polling_HttpHeartbeatDataUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
    }
    return evbelix_polling_HttpHeartbeatDataUnlockSQLUseChunk;
  }

  protected String getDeleteByTableSQLUseOID() {
    // Delete statements follow the same pattern, one cached string per style.
    if (evbelix_polling_HttpHeartbeatDataDeleteSQLUseOID == null) {
      evbelix_polling_HttpHeartbeatDataDeleteSQLUseOID = createDeleteByTableSQLUseOID();
    }
    return evbelix_polling_HttpHeartbeatDataDeleteSQLUseOID;
  }

  protected String getDeleteByTableSQLUseIN() {
    if (evbelix_polling_HttpHeartbeatDataDeleteSQLUseIN == null) {
      evbelix_polling_HttpHeartbeatDataDeleteSQLUseIN = createDeleteByTableSQLUseIN();
    }
    return evbelix_polling_HttpHeartbeatDataDeleteSQLUseIN;
  }

  protected String getDeleteByTableSQLUseChunk() {
    if (evbelix_polling_HttpHeartbeatDataDeleteSQLUseChunk == null) {
      evbelix_polling_HttpHeartbeatDataDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
    }
    return evbelix_polling_HttpHeartbeatDataDeleteSQLUseChunk;
  }
  
  protected String getSelForUpdByTblUseOIDSQL() {
    // Select-for-update statements are built lazily and cached per style as well.
    if(evbelix_polling_HttpHeartbeatDataSelForUpdUseOID == null) {
      evbelix_polling_HttpHeartbeatDataSelForUpdUseOID =
          createSelForUpdByTblUseOIDSQL();
    }
    return evbelix_polling_HttpHeartbeatDataSelForUpdUseOID;
  }

  protected String getSelForUpdByTblUseINSQL() {
    if(evbelix_polling_HttpHeartbeatDataSelForUpdUseIN == null) {
      evbelix_polling_HttpHeartbeatDataSelForUpdUseIN =
          createSelForUpdByTblUseINSQL();
    }
    return evbelix_polling_HttpHeartbeatDataSelForUpdUseIN;
  }

  protected String getSelForUpdByTblUseChunkSQL() {
    if(evbelix_polling_HttpHeartbeatDataSelForUpdUseChunk == null) {
      evbelix_polling_HttpHeartbeatDataSelForUpdUseChunk =
          createSelForUpdByTblUseChunkSQL();
    }
    return evbelix_polling_HttpHeartbeatDataSelForUpdUseChunk;
  }

  protected String getSelForUpdByTblUseKeySQL() {
    // The key-based select-for-update is cached like the OID-based one.
    if(evbelix_polling_HttpHeartbeatDataSelForUpdUseKey == null) {
      evbelix_polling_HttpHeartbeatDataSelForUpdUseKey =
          createSelForUpdByTblUseKeySQL();
    }
    return evbelix_polling_HttpHeartbeatDataSelForUpdUseKey;
  }

  protected String getSqlForQueryByOIDsInBatchOf100() {
    // Query statements are created on first call by the inherited create method and shared
    // afterwards. The oid-only variants sit in separate fields so that the full and oid-only forms
    // never overwrite each other.
    if (evbelix_polling_HttpHeartbeatDataSqlForQbOIDs == null) {
      evbelix_polling_HttpHeartbeatDataSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
    }
    return evbelix_polling_HttpHeartbeatDataSqlForQbOIDs;
   }

  protected String getOIDSqlForQueryByOIDsInBatchOf100() {
    if (evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbOIDs == null) {
      evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
    }
    return evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbOIDs;
  }

  protected String getSqlForQueryByKey() {
    if (evbelix_polling_HttpHeartbeatDataSqlForQbKey == null) {
      evbelix_polling_HttpHeartbeatDataSqlForQbKey = createSqlForQueryByKey();
    }
    return evbelix_polling_HttpHeartbeatDataSqlForQbKey;
  }

  protected String getOidOnlySqlForQueryByKey() {
    if (evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbKey == null) {
      evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
    }
    return evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbKey;
  }

  protected String getSqlForQueryByOID() {
    if (evbelix_polling_HttpHeartbeatDataSqlForQbOID == null) {
      evbelix_polling_HttpHeartbeatDataSqlForQbOID = createSqlForQueryByOID();
    }
    return evbelix_polling_HttpHeartbeatDataSqlForQbOID;
  }

  protected String getOidOnlySqlForQueryByOID() {
    if (evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbOID == null) {
      evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
    }
    return evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbOID;
  }

  protected String getSqlForQueryByClass() {
    // The class-based query and its WOMax variant are cached separately, each built on first
    // request.
    if (evbelix_polling_HttpHeartbeatDataSqlForQbClass == null) {
      evbelix_polling_HttpHeartbeatDataSqlForQbClass = createSqlForQueryByClass();
    }
    return evbelix_polling_HttpHeartbeatDataSqlForQbClass;
  }

  protected String getSqlForQueryByClassWOMax() {
    if (evbelix_polling_HttpHeartbeatDataSqlForQbClassWOMax == null) {
      evbelix_polling_HttpHeartbeatDataSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
    }
    return evbelix_polling_HttpHeartbeatDataSqlForQbClassWOMax;
  }

  protected String getOidOnlySqlForQueryByClass() {
    if (evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbClass == null) {
      evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
    }
    return evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbClass;
  }

  protected String getOidOnlySqlForQueryByClassWOMax() {
    if (evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbClassWOMax == null) {
      evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
    }
    return evbelix_polling_HttpHeartbeatDataOidOnlySqlForQbClassWOMax;
  }

  protected String getCheckDanglingBeanSql() {
    // The dangling-bean checks are cached the same way, one for a single bean and one for several.
    if (evbelix_polling_HttpHeartbeatDataCheckDanglingBeanSql == null) {
      evbelix_polling_HttpHeartbeatDataCheckDanglingBeanSql = createCheckDanglingBeanSql();
    }
    return evbelix_polling_HttpHeartbeatDataCheckDanglingBeanSql;
  }

  protected String getCheckDanglingBeansSql() {
    if (evbelix_polling_HttpHeartbeatDataCheckDanglingBeansSql == null) {
      evbelix_polling_HttpHeartbeatDataCheckDanglingBeansSql = createCheckDanglingBeansSql();
    }
    return evbelix_polling_HttpHeartbeatDataCheckDanglingBeansSql;
  }

  /**
   * Get the JDBC index entries associated with this helper class
   *
   * @return the index entries - an empty list if there are none
   */
  public List<OWJDBCIndexEntry> getIndexEntries() {
    // Returns a new empty list on each call, so this table declares no indexes and callers may
    // change the result.
    List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
    return _entries;
  }

  /**
   * Allows the original, unindexed table-name to be retrieved
   *
   * @return the original table name from the helper - never null.
   */
  public String getOriginalTableName() {
    // Always returns the table name constant, which equals tableName.
    return originalTableName;
  }

  // Fixed false, consistent with getOriginalTableName and getJDBCTableName returning the same
  // name.
  public boolean isTableNameOverridden() {
    return false;
  }
}
