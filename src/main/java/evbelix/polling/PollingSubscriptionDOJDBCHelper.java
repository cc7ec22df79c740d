/*
 * Maps PollingSubscriptionDO beans to rows of the ez_pollingsubscription table through the
 * OWBaseJDBCHelper framework. initClassStaticSQL builds the column lists, the select column string
 * and the insert and update SQL once per class. The other accessors read those static strings and
 * call it first while its flag is still false. createObject reads a result set row into a bean,
 * setParms binds a bean's values into a prepared insert or update, and getParms writes the same
 * values as text; all three walk the twelve own columns in one fixed order that must match the
 * attribute list. Further SQL for locking, deleting and querying is produced by base-class create
 * methods on first use and cached in static fields shared by every instance.
 */
package evbelix.polling;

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
 * Per-call scratch state lives in one instance field, while all generated SQL and attribute lists
 * live in static fields, so one initialisation serves every instance of this helper.
 */
public class PollingSubscriptionDOJDBCHelper
  extends OWBaseJDBCHelper
  implements IOWCustomJDBCHelper70
{
  /**
   * These constants repeat the values returned by isAbstract, getTableType, getJDBCTableName,
   * getOriginalTableName and getJDBCCollTableName, which return literals instead of reading these
   * fields, so a change has to be made in both places.
   */
  public static final boolean abstractClass = false;
  public static final int tableType = 1;
  public static final String tableName = "ez_pollingsubscription";
  public static final String originalTableName = "ez_pollingsubscription";
  public static final String collTableName = "ez_pollingsubscription_c";
  /**
   * Scratch holder for the shortened text of HandlerConfigXML or WorkerConfigXML while setParms or
   * getParms handles it; each use assigns it before reading it, so no value carries over between
   * calls.
   */
  private String wsoware_polling_PollingSubscriptionDO = null;
  /**
   * Maximum lengths keyed by bean attribute name, filled once by initMaxLenMap and shared by all
   * instances; a non-empty map counts as initialised.
   */
  private static TreeMap mlMapoware_polling_PollingSubscriptionDO = new TreeMap();
  /**
   * Set to TRUE at the end of initClassStaticSQL; the SQL and attribute-list accessors test it and
   * run initialisation while it is still FALSE. The same field is the monitor object that
   * initClassStaticSQL synchronizes on.
   */
  private static Boolean evbelix_polling_PollingSubscriptionDOStaticSQLInitFlag = Boolean.FALSE;
  /**
   * Built lazily by getEncryptedAttribList as a copy of the base class list.
   */
  protected static ArrayList evbelix_polling_PollingSubscriptionDOEncAttribList = null;
  /**
   * Name and SQL type pairs for the twelve own columns, in the order that createObject, setParms
   * and getParms process them.
   */
  protected static ArrayList evbelix_polling_PollingSubscriptionDOAttribList = null;
  /**
   * The OID column, then the twelve own columns, then the base class commonAttribList; this is
   * also the column order of the insert statement.
   */
  protected static ArrayList evbelix_polling_PollingSubscriptionDOAttribListAll = null;
  /**
   * Comma-led list of the twelve own columns, meant to be appended after a leading column in a
   * select.
   */
  protected static String evbelix_polling_PollingSubscriptionDOAttribListSelect = null;
  /**
   * Full select prefix: Select, the OID column, the own columns, the common columns and a trailing
   * from with no table name yet.
   */
  protected static String evbelix_polling_PollingSubscriptionDOAttribListSelectAll = null;
  /**
   * Insert and update SQL built once by initClassStaticSQL; prepareInsertStatement and
   * prepareUpdateStatement return them unchanged.
   */
  protected static String evbelix_polling_PollingSubscriptionDOInsertStatement = null;
  protected static String evbelix_polling_PollingSubscriptionDOUpdateStatement = null;
  /**
   * Lazily cached SQL for lock, unlock, delete and select-for-update in the UseOID, UseIN and
   * UseChunk forms, each filled on first request from the matching base-class create method.
   */
  private static String evbelix_polling_PollingSubscriptionDOLockSQLUseOID = null;
  private static String evbelix_polling_PollingSubscriptionDOLockSQLUseIn = null;
  private static String evbelix_polling_PollingSubscriptionDOLockSQLUseChunk = null;
  private static String evbelix_polling_PollingSubscriptionDOUnlockSQLUseOID = null;
  private static String evbelix_polling_PollingSubscriptionDOUnlockSQLUseIN = null;
  private static String evbelix_polling_PollingSubscriptionDOUnlockSQLUseChunk = null;
  private static String evbelix_polling_PollingSubscriptionDODeleteSQLUseOID = null;
  private static String evbelix_polling_PollingSubscriptionDODeleteSQLUseIN = null;
  private static String evbelix_polling_PollingSubscriptionDODeleteSQLUseChunk = null;
  private static String evbelix_polling_PollingSubscriptionDOSelForUpdUseOID = null;
  private static String evbelix_polling_PollingSubscriptionDOSelForUpdUseKey = null;
  private static String evbelix_polling_PollingSubscriptionDOSelForUpdUseKeyAck = null;
  private static String evbelix_polling_PollingSubscriptionDOSelForUpdUseIN = null;
  private static String evbelix_polling_PollingSubscriptionDOSelForUpdUseChunk = null;
  
  /**
   * Delegates to the int constructor with the fixed locking type 768, so the table name fallback
   * there also applies.
   */
  public PollingSubscriptionDOJDBCHelper()
  {
    this(768);
  }
  
  /**
   * Passes the initialise flag straight to the base class; unlike the int constructor it does not
   * set baseJDBCTableName here.
   */
  public PollingSubscriptionDOJDBCHelper(boolean pInitialize)
  {
    super(pInitialize);
  }
  
  public PollingSubscriptionDOJDBCHelper(int pLockingType)
  {
    super(pLockingType);
    // Only fills the inherited table name when the base constructor left it null, so a name
    // already set there is kept.
    if (baseJDBCTableName == null) {
      baseJDBCTableName = "ez_pollingsubscription";
    }
  }
  
  /**
   * Builds every static column list and SQL string in one pass. Besides the per-instance method
   * lock, the block also locks the flag object, and the flag is tested again inside, so a caller
   * that saw FALSE without a lock returns at once if another call has already finished.
   */
  protected synchronized void initClassStaticSQL()
  {
    synchronized (evbelix_polling_PollingSubscriptionDOStaticSQLInitFlag)
    {
      if (evbelix_polling_PollingSubscriptionDOStaticSQLInitFlag.booleanValue()) {
        return;
      }
      // The base class static SQL is set up first, ahead of the reads of commonAttribList and
      // commonAttribListForSelect further down.
      if (!super.isClassStaticInitialized()) {
        super.initClassStaticSQL();
      }
      OWAttributeValuePair _avp = null;
      
      evbelix_polling_PollingSubscriptionDOAttribListAll = new ArrayList(0);
      evbelix_polling_PollingSubscriptionDOAttribListSelectAll = "";
      evbelix_polling_PollingSubscriptionDOInsertStatement = "";
      evbelix_polling_PollingSubscriptionDOUpdateStatement = "";
      
      // The OID column leads both the full attribute list and the full select, which is why
      // createObject reads it in the position right before the own columns when pIsEntry is set.
      String _oidCol = "ez_pollingsubscription_oid";
      _avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
      evbelix_polling_PollingSubscriptionDOAttribListAll.add(_avp);
      evbelix_polling_PollingSubscriptionDOAttribListSelectAll = ("Select " + _oidCol);
      
      // The order of these twelve adds must match createObject, setParms, getParms and the select
      // string below; moving one column here without the others would read or bind values into the
      // wrong columns.
      evbelix_polling_PollingSubscriptionDOAttribList = new ArrayList(16);
      
      _avp = new OWAttributeValuePair("ow_attribsyncstate", "NUMBER");
      evbelix_polling_PollingSubscriptionDOAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_delay", "NUMBER");
      evbelix_polling_PollingSubscriptionDOAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_enabled", "CHAR");
      evbelix_polling_PollingSubscriptionDOAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_handlerconfigxml", "VARCHAR2");
      evbelix_polling_PollingSubscriptionDOAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_handlertype", "VARCHAR2");
      evbelix_polling_PollingSubscriptionDOAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_interval", "NUMBER");
      evbelix_polling_PollingSubscriptionDOAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_owner", "VARCHAR2");
      evbelix_polling_PollingSubscriptionDOAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_pooltypeid", "VARCHAR2");
      evbelix_polling_PollingSubscriptionDOAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_priority", "NUMBER");
      evbelix_polling_PollingSubscriptionDOAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_routertype", "VARCHAR2");
      evbelix_polling_PollingSubscriptionDOAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_workerconfigxml", "VARCHAR2");
      evbelix_polling_PollingSubscriptionDOAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_workertype", "VARCHAR2");
      evbelix_polling_PollingSubscriptionDOAttribList.add(_avp);
      
      // Written out by hand instead of derived from the list above, so it must be edited whenever
      // a column is added, removed or reordered there.
      evbelix_polling_PollingSubscriptionDOAttribListSelect = ", ow_attribsyncstate, ow_delay, ow_enabled, ow_handlerconfigxml, ow_handlertype, ow_interval, ow_owner, ow_pooltypeid, ow_priority, ow_routertype, ow_workerconfigxml, ow_workertype";
      evbelix_polling_PollingSubscriptionDOAttribListAll.addAll(evbelix_polling_PollingSubscriptionDOAttribList);
      
      evbelix_polling_PollingSubscriptionDOAttribListSelectAll = (evbelix_polling_PollingSubscriptionDOAttribListSelectAll + evbelix_polling_PollingSubscriptionDOAttribListSelect);
      // This buffer is never written to, so appending it adds nothing to the select.
      StringBuffer _selectBuf = new StringBuffer(200);
      
      evbelix_polling_PollingSubscriptionDOAttribListSelectAll += _selectBuf.toString();
      
      // Common columns from the base class come last in both the list and the select. The select
      // ends with " from " so a caller appends a table name and any where clause.
      evbelix_polling_PollingSubscriptionDOAttribListAll.addAll(commonAttribList);
      evbelix_polling_PollingSubscriptionDOAttribListSelectAll = (evbelix_polling_PollingSubscriptionDOAttribListSelectAll + commonAttribListForSelect + " from ");
      
      StringBuffer _insBuf = new StringBuffer(500);
      StringBuffer _updBuf = new StringBuffer(500);
      _insBuf.append("Insert into ");
      _insBuf.append("ez_pollingsubscription");
      _insBuf.append("(");
      _updBuf.append("Update ");
      _updBuf.append("ez_pollingsubscription");
      _updBuf.append(" Set ");
      String _seqAttribName = "ez_pollingsubscription_seq";
      String _oidAttribName = "ez_pollingsubscription_oid";
      // _first drives the commas of the insert column list and _addSeparator those of the update
      // SET list; the update skips some names, so the two cannot share one flag.
      boolean _first = true;
      boolean _addSeparator = false;
      Iterator _it = evbelix_polling_PollingSubscriptionDOAttribListAll.iterator();
      while (_it.hasNext())
      {
        if (_first) {
          _first = false;
        } else {
          _insBuf.append(", ");
        }
        _avp = (OWAttributeValuePair)_it.next();
        _insBuf.append(_avp.getAttributeName());
        // The sequence column, the OID column and a column named Object are kept out of the SET
        // list; the OID is bound in the where clause instead. Example: the OID column comes first
        // in the list, so it lands only in the insert columns, and the first SET entry is
        // ow_attribsyncstate = ?.
        if ((!_avp.getAttributeName().equals(_seqAttribName)) && (!_avp.getAttributeName().equals(_oidAttribName)) && (!_avp.getAttributeName().equals("Object")))
        {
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
      // Emits one ? for every column except the last. With k common attributes the list has 13 + k
      // columns, giving 12 + k markers, and empty_blob() then fills the final common column.
      for (int i = 0; i < evbelix_polling_PollingSubscriptionDOAttribListAll.size() - 1; i++) {
        if (_first)
        {
          _first = false;
          _insBuf.append("?");
        }
        else
        {
          _insBuf.append(", ");
          _insBuf.append("?");
        }
      }
      // the last column is a blob and starts out empty
      _insBuf.append(", empty_blob()");
      _insBuf.append(")");
      
      // The OID placeholder comes last in the update, which is why setParms binds the OID after
      // the common update parameters.
      _updBuf.append(" where ");
      _updBuf.append("ez_pollingsubscription");
      _updBuf.append("_oid = ?");
      
      evbelix_polling_PollingSubscriptionDOInsertStatement = _insBuf.toString();
      evbelix_polling_PollingSubscriptionDOUpdateStatement = _updBuf.toString();
      
      // Set last, after every list and statement has been assigned.
      evbelix_polling_PollingSubscriptionDOStaticSQLInitFlag = Boolean.TRUE;
    }
  }
  
  /**
   * Returns a literal, not the tableName constant or baseJDBCTableName.
   */
  public String getJDBCTableName()
  {
    return "ez_pollingsubscription";
  }
  
  public String getJDBCCollTableName()
  {
    return "ez_pollingsubscription_c";
  }
  
  /**
   * Adds this table's name to the list object returned by the base class, or to a new list when
   * that is null, so any base tables come first.
   */
  public ArrayList getJDBCTableNames()
  {
    ArrayList _superList = super.getJDBCTableNames();
    if (_superList == null) {
      _superList = new ArrayList();
    }
    _superList.add("ez_pollingsubscription");
    return _superList;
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
  
  /**
   * Reads one result set row into a PollingSubscriptionDO. With pRtnObj false only column 1 is
   * read, as an OID. When no bean is given a new one is created and pPos is reset to 0 so reading
   * starts at column 1; otherwise pPos is the caller's offset. Each column is read after
   * incrementing pPos. Example with pPos 0 and pIsEntry true: OID from column 1, AttribSyncState
   * from 2, WorkerType from 13, and the common attributes are then handed position 13.
   */
  public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry)
    throws Exception
  {
    if (!pRtnObj) {
      return new OWOID(pRS.getString(1));
    }
    PollingSubscriptionDO _aBean = null;
    if (pOWBean == null)
    {
      _aBean = (PollingSubscriptionDO)OWUtility.newInstance("evbelix.polling.PollingSubscriptionDO");
      pPos = 0;
    }
    else
    {
      _aBean = (PollingSubscriptionDO)pOWBean;
    }
    String _tmpStr = null;
    
    String _oid = null;
    // Only an entry row starts with the OID column; a handle already on the bean is kept rather
    // than replaced, and the bean is marked as not needing data.
    if (pIsEntry)
    {
      collTypes = null;
      _aBean.setNeedsData(this, false);
      pPos++;
      _oid = pRS.getString(pPos);
      if (_aBean.getHandle(true) == null) {
        _aBean.setHandle(this, new OWOID(_oid));
      }
    }
    pPos++;
    _aBean.setAttribSyncState(pRS.getInt(pPos), false, this);
    pPos++;
    _aBean.setDelay(pRS.getInt(pPos), false, this);
    pPos++;
    // ow_enabled is a CHAR column read through getBoolean, so the driver's conversion of the
    // stored character decides the value.
    _aBean.setEnabled(pRS.getBoolean(pPos), false, this);
    pPos++;
    _aBean.setHandlerConfigXML(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setHandlerType(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setInterval(pRS.getInt(pPos), false, this);
    pPos++;
    _aBean.setOwner(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setPoolTypeID(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setPriority(pRS.getInt(pPos), false, this);
    pPos++;
    _aBean.setRouterType(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setWorkerConfigXML(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setWorkerType(pRS.getString(pPos), false, this);
    
    // pPos here points at the WorkerType column just read, and the common attributes are read from
    // the positions after it.
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
    // For an entry, a keyed bean rebuilds its key from the values just set, and the bean stops
    // counting as new, so a later save takes the update path in setParms.
    if (pIsEntry)
    {
      collTypes = null;
      if (_aBean.isKeyed()) {
        _aBean.updateKEY();
      }
      _aBean.setNewInstance(this, false);
    }
    return _aBean;
  }
  
  /**
   * Both prepare methods ignore the bean and buffer they are given and return the shared
   * statement, building it on first use.
   */
  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
    throws SQLException, Exception
  {
    if (!evbelix_polling_PollingSubscriptionDOStaticSQLInitFlag) {
      initClassStaticSQL();
    }
    return evbelix_polling_PollingSubscriptionDOInsertStatement;
  }
  
  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
    throws SQLException, Exception
  {
    if (!evbelix_polling_PollingSubscriptionDOStaticSQLInitFlag) {
      initClassStaticSQL();
    }
    return evbelix_polling_PollingSubscriptionDOUpdateStatement;
  }
  
  /**
   * Binds the bean's values into the prepared insert or update, starting after index pCount, and
   * returns the running index _count. For a new entry the OID is bound first, matching the insert
   * column order; for an existing entry it is bound last, matching the update's where clause. The
   * column order below must stay in step with the attribute list built in initClassStaticSQL.
   */
  public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
    throws SQLException, Exception
  {
    int _count = pCount;
    OWJDBCTreeMapNode _mapNode = null;
    PollingSubscriptionDO _aBean = (PollingSubscriptionDO)pOWBean;
    if (pIsEntry)
    {
      if (_aBean.isNewInstance())
      {
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
      // The binary, vector and hashtable entry flags are cleared before binding; the binary flag
      // is set again below only when a long value is moved into pBindObjects.
      _aBean.setBinary(false, this);
      _aBean.setOWVectorEntry(false, this);
      _aBean.setOWHashtableEntry(false, this);
    }
    _count++;
    pStatement.setInt(_count, _aBean.getAttribSyncState());
    _count++;
    pStatement.setInt(_count, _aBean.getDelay());
    _count++;
    pStatement.setBoolean(_count, _aBean.getEnabled());
    _count++;
    // Null and values of 255 characters or fewer are bound as they are. Longer ones go through
    // truncString; when that returns something shorter, the full text is stored in pBindObjects
    // under the attribute name and the bean is flagged binary, while the shortened text is still
    // bound here. Example: a 300-character XML string is kept whole in pBindObjects and its
    // truncated form goes into this parameter.
    if ((_aBean.getHandlerConfigXML() == null) || (_aBean.getHandlerConfigXML().length() <= 255))
    {
      pStatement.setString(_count, _aBean.getHandlerConfigXML());
    }
    else
    {
      wsoware_polling_PollingSubscriptionDO = truncString("HandlerConfigXML", _aBean.getHandlerConfigXML());
      if (wsoware_polling_PollingSubscriptionDO.length() < _aBean.getHandlerConfigXML().length())
      {
        _mapNode = new OWJDBCTreeMapNode("HandlerConfigXML", "S", "java.lang.String", null, _aBean.getHandlerConfigXML(), false);
        
        pBindObjects.put("HandlerConfigXML", _mapNode);
        if (!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wsoware_polling_PollingSubscriptionDO);
    }
    _count++;
    // Plain text columns are cut with substring to fixed limits: HandlerType 100 characters here,
    // then Owner 20, PoolTypeID 15, RouterType and WorkerType 100, the same limits that
    // initMaxLenMap stores. Unlike the XML columns, no full copy goes into pBindObjects.
    if ((_aBean.getHandlerType() == null) || (_aBean.getHandlerType().length() <= 100)) {
      pStatement.setString(_count, _aBean.getHandlerType());
    } else {
      pStatement.setString(_count, _aBean.getHandlerType().substring(0, 100));
    }
    _count++;
    pStatement.setInt(_count, _aBean.getInterval());
    _count++;
    if ((_aBean.getOwner() == null) || (_aBean.getOwner().length() <= 20)) {
      pStatement.setString(_count, _aBean.getOwner());
    } else {
      pStatement.setString(_count, _aBean.getOwner().substring(0, 20));
    }
    _count++;
    if ((_aBean.getPoolTypeID() == null) || (_aBean.getPoolTypeID().length() <= 15)) {
      pStatement.setString(_count, _aBean.getPoolTypeID());
    } else {
      pStatement.setString(_count, _aBean.getPoolTypeID().substring(0, 15));
    }
    _count++;
    pStatement.setInt(_count, _aBean.getPriority());
    _count++;
    if ((_aBean.getRouterType() == null) || (_aBean.getRouterType().length() <= 100)) {
      pStatement.setString(_count, _aBean.getRouterType());
    } else {
      pStatement.setString(_count, _aBean.getRouterType().substring(0, 100));
    }
    _count++;
    // WorkerConfigXML follows the same 255-character rule as HandlerConfigXML, including the full
    // copy in pBindObjects and the binary flag.
    if ((_aBean.getWorkerConfigXML() == null) || (_aBean.getWorkerConfigXML().length() <= 255))
    {
      pStatement.setString(_count, _aBean.getWorkerConfigXML());
    }
    else
    {
      wsoware_polling_PollingSubscriptionDO = truncString("WorkerConfigXML", _aBean.getWorkerConfigXML());
      if (wsoware_polling_PollingSubscriptionDO.length() < _aBean.getWorkerConfigXML().length())
      {
        _mapNode = new OWJDBCTreeMapNode("WorkerConfigXML", "S", "java.lang.String", null, _aBean.getWorkerConfigXML(), false);
        
        pBindObjects.put("WorkerConfigXML", _mapNode);
        if (!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wsoware_polling_PollingSubscriptionDO);
    }
    _count++;
    if ((_aBean.getWorkerType() == null) || (_aBean.getWorkerType().length() <= 100)) {
      pStatement.setString(_count, _aBean.getWorkerType());
    } else {
      pStatement.setString(_count, _aBean.getWorkerType().substring(0, 100));
    }
    // For an update the common attributes advance _count and the OID takes the next index, the
    // last ? of the update statement. Example: with pCount 0 on an update, the own columns use
    // indexes 1 to 12, the common update columns follow, and the OID comes after them.
    if (pIsEntry) {
      if (pOWBean.isNewInstance())
      {
        setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      }
      else
      {
        _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
        
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
    }
    return _count;
  }
  
  /**
   * Writes a readable parameter listing into pParmBuffer instead of binding, following the same
   * order, truncation limits and OID placement as setParms, and returns the running index the same
   * way. Each value is followed by ", ". Long XML values are not put into pBindObjects and bean
   * flags are not changed; only the shortened text is written.
   */
  public int getParms(Connection pConn, IOWBean pOWBean, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
    throws SQLException, Exception
  {
    int _count = pCount;
    PollingSubscriptionDO _aBean = (PollingSubscriptionDO)pOWBean;
    // A new entry starts with its OID, as in the insert column list.
    if ((pIsEntry) && 
      (_aBean.isNewInstance()))
    {
      _count++;
      pParmBuffer.append(_aBean.getHandle().getOID());
      pParmBuffer.append(", ");
    }
    _count++;
    pParmBuffer.append(_aBean.getAttribSyncState());
    pParmBuffer.append(", ");
    _count++;
    pParmBuffer.append(_aBean.getDelay());
    pParmBuffer.append(", ");
    _count++;
    pParmBuffer.append(_aBean.getEnabled());
    pParmBuffer.append(", ");
    _count++;
    // Same 255-character test as setParms, but only the truncated text is appended.
    if ((_aBean.getHandlerConfigXML() == null) || (_aBean.getHandlerConfigXML().length() <= 255))
    {
      pParmBuffer.append(_aBean.getHandlerConfigXML());
      pParmBuffer.append(", ");
    }
    else
    {
      wsoware_polling_PollingSubscriptionDO = truncString("HandlerConfigXML", _aBean.getHandlerConfigXML());
      pParmBuffer.append(wsoware_polling_PollingSubscriptionDO);
      pParmBuffer.append(", ");
    }
    _count++;
    if ((_aBean.getHandlerType() == null) || (_aBean.getHandlerType().length() <= 100))
    {
      pParmBuffer.append(_aBean.getHandlerType());
      pParmBuffer.append(", ");
    }
    else
    {
      pParmBuffer.append(_aBean.getHandlerType().substring(0, 100));
      pParmBuffer.append(", ");
    }
    _count++;
    pParmBuffer.append(_aBean.getInterval());
    pParmBuffer.append(", ");
    _count++;
    if ((_aBean.getOwner() == null) || (_aBean.getOwner().length() <= 20))
    {
      pParmBuffer.append(_aBean.getOwner());
      pParmBuffer.append(", ");
    }
    else
    {
      pParmBuffer.append(_aBean.getOwner().substring(0, 20));
      pParmBuffer.append(", ");
    }
    _count++;
    if ((_aBean.getPoolTypeID() == null) || (_aBean.getPoolTypeID().length() <= 15))
    {
      pParmBuffer.append(_aBean.getPoolTypeID());
      pParmBuffer.append(", ");
    }
    else
    {
      pParmBuffer.append(_aBean.getPoolTypeID().substring(0, 15));
      pParmBuffer.append(", ");
    }
    _count++;
    pParmBuffer.append(_aBean.getPriority());
    pParmBuffer.append(", ");
    _count++;
    if ((_aBean.getRouterType() == null) || (_aBean.getRouterType().length() <= 100))
    {
      pParmBuffer.append(_aBean.getRouterType());
      pParmBuffer.append(", ");
    }
    else
    {
      pParmBuffer.append(_aBean.getRouterType().substring(0, 100));
      pParmBuffer.append(", ");
    }
    _count++;
    if ((_aBean.getWorkerConfigXML() == null) || (_aBean.getWorkerConfigXML().length() <= 255))
    {
      pParmBuffer.append(_aBean.getWorkerConfigXML());
      pParmBuffer.append(", ");
    }
    else
    {
      wsoware_polling_PollingSubscriptionDO = truncString("WorkerConfigXML", _aBean.getWorkerConfigXML());
      pParmBuffer.append(wsoware_polling_PollingSubscriptionDO);
      pParmBuffer.append(", ");
    }
    _count++;
    if ((_aBean.getWorkerType() == null) || (_aBean.getWorkerType().length() <= 100))
    {
      pParmBuffer.append(_aBean.getWorkerType());
      pParmBuffer.append(", ");
    }
    else
    {
      pParmBuffer.append(_aBean.getWorkerType().substring(0, 100));
      pParmBuffer.append(", ");
    }
    if (pIsEntry) {
      if (pOWBean.isNewInstance())
      {
        getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      }
      else
      {
        _count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
        
        // The OID is appended after a separator, matching its place as the last parameter of the
        // update.
        _count++;
        pParmBuffer.append(", ");
        pParmBuffer.append(_aBean.getHandle().getOID());
      }
    }
    return _count;
  }
  
  /**
   * Tests this class's own flag, not the base class one that initClassStaticSQL checks.
   */
  public boolean isClassStaticInitialized()
  {
    return evbelix_polling_PollingSubscriptionDOStaticSQLInitFlag.booleanValue();
  }
  
  /**
   * With pEntry true the full list of OID, own and common columns is returned, otherwise only the
   * twelve own columns. The static lists themselves are returned, so a caller that changes one
   * changes the shared data.
   */
  public ArrayList getAttribList(boolean pEntry)
  {
    if (!evbelix_polling_PollingSubscriptionDOStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    if (pEntry) {
      return evbelix_polling_PollingSubscriptionDOAttribListAll;
    }
    return evbelix_polling_PollingSubscriptionDOAttribList;
  }
  
  /**
   * Example: getAttribsCount(false) is 12, and getAttribsCount(true) is 13 plus the size of
   * commonAttribList.
   */
  public int getAttribsCount(boolean pEntry)
  {
    if (!evbelix_polling_PollingSubscriptionDOStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    if (pEntry) {
      return evbelix_polling_PollingSubscriptionDOAttribListAll.size();
    }
    return evbelix_polling_PollingSubscriptionDOAttribList.size();
  }
  
  /**
   * Without pEntry the string starts with a comma and holds only the own columns; with pEntry it
   * is the full select up to " from ".
   */
  public String getAttribListForSelect(boolean pEntry)
  {
    if (!evbelix_polling_PollingSubscriptionDOStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    if (pEntry) {
      return evbelix_polling_PollingSubscriptionDOAttribListSelectAll;
    }
    return evbelix_polling_PollingSubscriptionDOAttribListSelect;
  }
  
  /**
   * Built once under the class lock as a copy of the base class list; no column of this table is
   * added, so it holds the same attributes as the base list.
   */
  public ArrayList getEncryptedAttribList()
  {
    synchronized (PollingSubscriptionDOJDBCHelper.class)
    {
      if (evbelix_polling_PollingSubscriptionDOEncAttribList == null)
      {
        ArrayList _encList = new ArrayList(10);
        _encList.addAll(super.getEncryptedAttribList());
        evbelix_polling_PollingSubscriptionDOEncAttribList = _encList;
      }
      return evbelix_polling_PollingSubscriptionDOEncAttribList;
    }
  }
  
  /**
   * Fills the shared length map once. The dummy entry keeps the map non-empty, which is the test
   * for being filled. Plain text attributes hold positive limits matching the substring cuts in
   * setParms; the two XML attributes hold -255, and they are the ones whose long values setParms
   * keeps whole in pBindObjects.
   */
  public static void initMaxLenMap()
  {
    if (mlMapoware_polling_PollingSubscriptionDO.size() > 0) {
      return;
    }
    synchronized (mlMapoware_polling_PollingSubscriptionDO)
    {
      mlMapoware_polling_PollingSubscriptionDO.put(MAX_LEN_MAP_DUMMY, new Integer(0));
      mlMapoware_polling_PollingSubscriptionDO.put("HandlerConfigXML", new Integer(-255));
      mlMapoware_polling_PollingSubscriptionDO.put("HandlerType", new Integer(100));
      mlMapoware_polling_PollingSubscriptionDO.put("Owner", new Integer(20));
      mlMapoware_polling_PollingSubscriptionDO.put("PoolTypeID", new Integer(15));
      mlMapoware_polling_PollingSubscriptionDO.put("RouterType", new Integer(100));
      mlMapoware_polling_PollingSubscriptionDO.put("WorkerConfigXML", new Integer(-255));
      mlMapoware_polling_PollingSubscriptionDO.put("WorkerType", new Integer(100));
    }
  }
  
  /**
   * Looks up the limit by bean attribute name, not column name, filling the map first if it is
   * empty. Example: Owner gives 20 and HandlerConfigXML gives -255; a name not in the map, such as
   * Delay, is answered by the base class.
   */
  protected int getMaxLenByAttrib(String pName)
  {
    if (mlMapoware_polling_PollingSubscriptionDO.size() == 0) {
      initMaxLenMap();
    }
    Object _maxLen = mlMapoware_polling_PollingSubscriptionDO.get(pName);
    if (_maxLen == null) {
      return super.getMaxLenByAttrib(pName);
    }
    return ((Integer)_maxLen).intValue();
  }
  
  /**
   * Each of these getters asks the base class for its SQL on the first call and keeps it in a
   * static field, so every instance reuses one string afterwards and the create method runs again
   * only while the field is null.
   */
  protected String getLockByTableSQLUseOID()
  {
    if (evbelix_polling_PollingSubscriptionDOLockSQLUseOID == null) {
      evbelix_polling_PollingSubscriptionDOLockSQLUseOID = createLockByTableSQLUseOID();
    }
    return evbelix_polling_PollingSubscriptionDOLockSQLUseOID;
  }
  
  protected String getLockByTableSQLUseIN()
  {
    if (evbelix_polling_PollingSubscriptionDOLockSQLUseIn == null) {
      evbelix_polling_PollingSubscriptionDOLockSQLUseIn = createLockByTableSQLUseIN();
    }
    return evbelix_polling_PollingSubscriptionDOLockSQLUseIn;
  }
  
  protected String getLockByTableSQLUseChunk()
  {
    if (evbelix_polling_PollingSubscriptionDOLockSQLUseChunk == null) {
      evbelix_polling_PollingSubscriptionDOLockSQLUseChunk = createLockByTableSQLUseChunk();
    }
    return evbelix_polling_PollingSubscriptionDOLockSQLUseChunk;
  }
  
  protected String getUnLockByTableSQLUseOID()
  {
    if (evbelix_polling_PollingSubscriptionDOUnlockSQLUseOID == null) {
      evbelix_polling_PollingSubscriptionDOUnlockSQLUseOID = createUnLockByTableSQLUseOID();
    }
    return evbelix_polling_PollingSubscriptionDOUnlockSQLUseOID;
  }
  
  protected String getUnLockByTableSQLUseIN()
  {
    if (evbelix_polling_PollingSubscriptionDOUnlockSQLUseIN == null) {
      evbelix_polling_PollingSubscriptionDOUnlockSQLUseIN = createUnLockByTableSQLUseIN();
    }
    return evbelix_polling_PollingSubscriptionDOUnlockSQLUseIN;
  }
  
  protected String getUnLockByTableSQLUseChunk()
  {
    if (evbelix_polling_PollingSubscriptionDOUnlockSQLUseChunk == null) {
      evbelix_polling_PollingSubscriptionDOUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
    }
    return evbelix_polling_PollingSubscriptionDOUnlockSQLUseChunk;
  }
  
  /**
   * Delete SQL comes in the same UseOID, UseIN and UseChunk forms as locking, each cached on its
   * own.
   */
  protected String getDeleteByTableSQLUseOID()
  {
    if (evbelix_polling_PollingSubscriptionDODeleteSQLUseOID == null) {
      evbelix_polling_PollingSubscriptionDODeleteSQLUseOID = createDeleteByTableSQLUseOID();
    }
    return evbelix_polling_PollingSubscriptionDODeleteSQLUseOID;
  }
  
  protected String getDeleteByTableSQLUseIN()
  {
    if (evbelix_polling_PollingSubscriptionDODeleteSQLUseIN == null) {
      evbelix_polling_PollingSubscriptionDODeleteSQLUseIN = createDeleteByTableSQLUseIN();
    }
    return evbelix_polling_PollingSubscriptionDODeleteSQLUseIN;
  }
  
  protected String getDeleteByTableSQLUseChunk()
  {
    if (evbelix_polling_PollingSubscriptionDODeleteSQLUseChunk == null) {
      evbelix_polling_PollingSubscriptionDODeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
    }
    return evbelix_polling_PollingSubscriptionDODeleteSQLUseChunk;
  }
  
  /**
   * Select-for-update SQL has UseOID, UseIN, UseChunk and UseKey forms, each cached in its own
   * field on first use.
   */
  protected String getSelForUpdByTblUseOIDSQL()
  {
    if (evbelix_polling_PollingSubscriptionDOSelForUpdUseOID == null) {
      evbelix_polling_PollingSubscriptionDOSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
    }
    return evbelix_polling_PollingSubscriptionDOSelForUpdUseOID;
  }
  
  protected String getSelForUpdByTblUseINSQL()
  {
    if (evbelix_polling_PollingSubscriptionDOSelForUpdUseIN == null) {
      evbelix_polling_PollingSubscriptionDOSelForUpdUseIN = createSelForUpdByTblUseINSQL();
    }
    return evbelix_polling_PollingSubscriptionDOSelForUpdUseIN;
  }
  
  protected String getSelForUpdByTblUseChunkSQL()
  {
    if (evbelix_polling_PollingSubscriptionDOSelForUpdUseChunk == null) {
      evbelix_polling_PollingSubscriptionDOSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
    }
    return evbelix_polling_PollingSubscriptionDOSelForUpdUseChunk;
  }
  
  protected String getSelForUpdByTblUseKeySQL()
  {
    if (evbelix_polling_PollingSubscriptionDOSelForUpdUseKey == null) {
      evbelix_polling_PollingSubscriptionDOSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
    }
    return evbelix_polling_PollingSubscriptionDOSelForUpdUseKey;
  }
  
  private static String evbelix_polling_PollingSubscriptionDOSqlForQbOIDs = null;
  private static String evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbOIDs = null;
  
  /**
   * Same lazy caching for the query that loads beans by OID in batches; the OID-only variant below
   * is cached in a separate field.
   */
  protected String getSqlForQueryByOIDsInBatchOf100()
  {
    if (evbelix_polling_PollingSubscriptionDOSqlForQbOIDs == null) {
      evbelix_polling_PollingSubscriptionDOSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
    }
    return evbelix_polling_PollingSubscriptionDOSqlForQbOIDs;
  }
  
  protected String getOIDSqlForQueryByOIDsInBatchOf100()
  {
    if (evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbOIDs == null) {
      evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
    }
    return evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbOIDs;
  }
  
  private static String evbelix_polling_PollingSubscriptionDOSqlForQbKey = null;
  private static String evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbKey = null;
  
  /**
   * Full and OID-only query-by-key SQL are cached separately, so asking for one never fills the
   * other.
   */
  protected String getSqlForQueryByKey()
  {
    if (evbelix_polling_PollingSubscriptionDOSqlForQbKey == null) {
      evbelix_polling_PollingSubscriptionDOSqlForQbKey = createSqlForQueryByKey();
    }
    return evbelix_polling_PollingSubscriptionDOSqlForQbKey;
  }
  
  protected String getOidOnlySqlForQueryByKey()
  {
    if (evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbKey == null) {
      evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
    }
    return evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbKey;
  }
  
  private static String evbelix_polling_PollingSubscriptionDOSqlForQbOID = null;
  private static String evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbOID = null;
  
  protected String getSqlForQueryByOID()
  {
    if (evbelix_polling_PollingSubscriptionDOSqlForQbOID == null) {
      evbelix_polling_PollingSubscriptionDOSqlForQbOID = createSqlForQueryByOID();
    }
    return evbelix_polling_PollingSubscriptionDOSqlForQbOID;
  }
  
  protected String getOidOnlySqlForQueryByOID()
  {
    if (evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbOID == null) {
      evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
    }
    return evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbOID;
  }
  
  private static String evbelix_polling_PollingSubscriptionDOSqlForQbClass = null;
  private static String evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbClass = null;
  
  /**
   * Query by class is cached in two forms, plain and WOMax, each with its own OID-only
   * counterpart, four static fields in all.
   */
  protected String getSqlForQueryByClass()
  {
    if (evbelix_polling_PollingSubscriptionDOSqlForQbClass == null) {
      evbelix_polling_PollingSubscriptionDOSqlForQbClass = createSqlForQueryByClass();
    }
    return evbelix_polling_PollingSubscriptionDOSqlForQbClass;
  }
  
  private static String evbelix_polling_PollingSubscriptionDOSqlForQbClassWOMax = null;
  private static String evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbClassWOMax = null;
  
  protected String getSqlForQueryByClassWOMax()
  {
    if (evbelix_polling_PollingSubscriptionDOSqlForQbClassWOMax == null) {
      evbelix_polling_PollingSubscriptionDOSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
    }
    return evbelix_polling_PollingSubscriptionDOSqlForQbClassWOMax;
  }
  
  protected String getOidOnlySqlForQueryByClass()
  {
    if (evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbClass == null) {
      evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
    }
    return evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbClass;
  }
  
  protected String getOidOnlySqlForQueryByClassWOMax()
  {
    if (evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbClassWOMax == null) {
      evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
    }
    return evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbClassWOMax;
  }
  
  private static String evbelix_polling_PollingSubscriptionDOCheckDanglingBeanSql = null;
  private static String evbelix_polling_PollingSubscriptionDOCheckDanglingBeansSql = null;
  
  /**
   * The single and plural dangling-bean checks each cache their own SQL string.
   */
  protected String getCheckDanglingBeanSql()
  {
    if (evbelix_polling_PollingSubscriptionDOCheckDanglingBeanSql == null) {
      evbelix_polling_PollingSubscriptionDOCheckDanglingBeanSql = createCheckDanglingBeanSql();
    }
    return evbelix_polling_PollingSubscriptionDOCheckDanglingBeanSql;
  }
  
  protected String getCheckDanglingBeansSql()
  {
    if (evbelix_polling_PollingSubscriptionDOCheckDanglingBeansSql == null) {
      evbelix_polling_PollingSubscriptionDOCheckDanglingBeansSql = createCheckDanglingBeansSql();
    }
    return evbelix_polling_PollingSubscriptionDOCheckDanglingBeansSql;
  }
  
  /**
   * No indexes are declared for this table; a new empty list is returned on every call, so callers
   * may add to it without affecting later calls.
   */
  public List<OWJDBCIndexEntry> getIndexEntries()
  {
    List<OWJDBCIndexEntry> _entries = new ArrayList();
    
    return _entries;
  }
  
  /**
   * Returns the same name as getJDBCTableName, in line with isTableNameOverridden returning false.
   */
  public String getOriginalTableName()
  {
    return "ez_pollingsubscription";
  }
  
  public boolean isTableNameOverridden()
  {
    return false;
  }
}
