package com.obviro.evbelix.core.mediation.authentication;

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
 * Persistence helper for OWLoginData rows in evbelix_svc_authlog. The column order built in
 * initClassStaticSQL (oid, the four login columns, then the common columns) is the order
 * createObject reads and setParms binds, so all three must change together.
 */
public class OWLoginDataMSJDBCHelper extends OWMySQLBaseJDBCHelper implements
    IOWCustomJDBCHelper70
{
  /** Denotes whether this bean is abstract. */
  public static final boolean abstractClass = false;

  /** Denotes the table type. */
  public static final int tableType = 0;

  private String wscom_dorado_evbelix_core_mediation_authentication_OWLoginData = null;

  /** Once flag for initClassStaticSQL. */
  private static Boolean com_obviro_evbelix_core_mediation_authentication_OWLoginDataStaticSQLInitFlag = Boolean.FALSE;

  /** Hashmap name for MaxLen. */
  private static TreeMap mlMapcom_dorado_evbelix_core_mediation_authentication_OWLoginData = new TreeMap();

  /** Table name. */
  public static final String tableName = "evbelix_svc_authlog";

  /** original Table name. */
  public static final String originalTableName = "evbelix_svc_authlog";

  /** Table name for collections. */
  public static final String collTableName = "evbelix_svc_authlog_c";

  /** Encrypted attribute list. */
  protected static ArrayList com_obviro_evbelix_core_mediation_authentication_OWLoginDataEncAttribList = null;

  /** Attributes list woth other information. */
  public static ArrayList com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribList = null;

  /** Attributes list woth other information (Includes table prefix or oid prefix). */
  public static ArrayList com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListAll = null;

  /** Attribute lists to build SQL SELECT statements. */
  public static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListSelect = null;

  /** Attribute lists to build SQL SELECT statements (Includes table prefix or oid prefix). */
  public static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListSelectAll = null;

  /** Attribute lists to build SQL INSERT statements. */
  public static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataInsertStatement = null;

  /** Attribute lists to build SQL UPDATE statements. */
  public static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataUpdateStatement = null;

  /** Lock SQL statement. */
  private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataLockSQLUseOID = null;

  /** Lock SQL statement. */
  private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataLockSQLUseIn = null;

  /** Lock SQL statement. */
  private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataLockSQLUseChunk = null;

  /** UnLock SQL statement. */
  private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataUnlockSQLUseOID = null;

  /** UnLock SQL statement. */
  private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataUnlockSQLUseIN = null;

  /** UnLock SQL statement. */
  private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataUnlockSQLUseChunk = null;

  /** Delete SQL statement. */
  private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataDeleteSQLUseOID = null;

  /** Delete SQL statement. */
  private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataDeleteSQLUseIN = null;

  /** Delete SQL statement. */
  private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataDeleteSQLUseChunk = null;

  /** SELECT FOR UPDATE SQL statements. */
  private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataSelForUpdUseOID = null;

  /** SELECT FOR UPDATE SQL statements. */
  private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataSelForUpdUseKey = null;

  /** SELECT FOR UPDATE SQL statements. */
  private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataSelForUpdUseKeyAck = null;

  /** SELECT FOR UPDATE SQL statements. */
  private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataSelForUpdUseIN = null;

  /** SELECT FOR UPDATE SQL statements. */
  private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataSelForUpdUseChunk = null;

  /** SQL to run query-by OIDS in batch of 100. */
  private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbOIDs = null;

  /** OID only SQL to run query-byOIDs in a batch of 100. */
  private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbOIDs = null;

  /** SQL to run query-by Key. */
  private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbKey = null;

  /** OID only SQL to run query-by Key. */
  private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbKey = null;

  /** SQL to run query-by OID. */
  private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbOID = null;

  /** OID only SQL to run query-by OID. */
  private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbOID = null;

  /** SQL to run query-by Class. */
  private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbClass = null;

  /** OID only SQL to run query-by class. */
  private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbClass = null;

  /** SQL to run query-by Class Without MAX. */
  private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbClassWOMax = null;

  /** OID only SQL to run query-by Class Without MAX. */
  private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbClassWOMax = null;

  /** SQL to check for dangling bean references. */
  private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataCheckDanglingBeanSql = null;

  /** SQL to across objects for a class to check for dangling bean references. */
  private static String com_obviro_evbelix_core_mediation_authentication_OWLoginDataCheckDanglingBeansSql = null;

  /** Constructor for OWLoginDataMSJDBCHelper. */
  public OWLoginDataMSJDBCHelper()
  {
    this(0x00000300);
  }

  /**
   * Constructor for OWLoginDataMSJDBCHelper.
   * @param pInitialize when true, initializes class-level static SQL.
   */
  public OWLoginDataMSJDBCHelper(boolean pInitialize)
  {
    super(pInitialize);
  }

  /**
   * Constructor for OWLoginDataMSJDBCHelper.
   * @param pLockingType int
   */
  public OWLoginDataMSJDBCHelper(int pLockingType)
  {
    // The locking type is passed to the base class; its meaning is not set here.
    super(pLockingType);
    // A table name the base class already set is kept; this table is the fallback only when none
    // was set.
    if (baseJDBCTableName == null)
    {
      baseJDBCTableName = tableName;
    }
  }

  /** This method initializes the static SQL for this class. */
  protected synchronized void initClassStaticSQL()
  {
    // Builds the class-wide column lists and INSERT/UPDATE text once; every instance then shares
    // them.
    synchronized (com_obviro_evbelix_core_mediation_authentication_OWLoginDataStaticSQLInitFlag)
    {
      if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataStaticSQLInitFlag)
      {
        return;
      }
      // Base statics are built first because commonAttribList and commonAttribListForSelect are
      // read further down.
      if (!super.isClassStaticInitialized())
      {
        super.initClassStaticSQL();
      }
      OWAttributeValuePair _avp = null;
      // Lists and strings are created fresh here. If a step throws, the flag stays FALSE and the
      // next call rebuilds from scratch rather than appending to a half-built list.
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListAll = new ArrayList(
          0);
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListSelectAll = "";
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataInsertStatement = "";
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataUpdateStatement = "";
      // The oid column goes first in the "All" list. It is the first insert placeholder and the
      // column createObject reads right after the position it is given.
      String _oidCol = "evbelix_svc_authlog_oid";
      _avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListAll
          .add(_avp);
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListSelectAll = "Select "
          + _oidCol;

      // This is only an initial capacity of 8; the list holds the four login columns.
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribList = new ArrayList(
          (2 + (2 * 3)));

      _avp = new OWAttributeValuePair("ow_loginexpression", "VARCHAR");
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribList
          .add(_avp);

      _avp = new OWAttributeValuePair("ow_loginfailureexpression", "VARCHAR");
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribList
          .add(_avp);

      _avp = new OWAttributeValuePair("ow_loginresponse", "VARCHAR");
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribList
          .add(_avp);

      _avp = new OWAttributeValuePair("ow_loginsuccessexpression", "VARCHAR");
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribList
          .add(_avp);

      // The leading comma lets this text follow the oid column directly in the SELECT.
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListSelect = ", ow_loginexpression, ow_loginfailureexpression, ow_loginresponse, ow_loginsuccessexpression";

      com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListAll
          .addAll(com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribList);
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListSelectAll = com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListSelectAll
          + com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListSelect;

      StringBuffer _emptyBuf = new StringBuffer(200);
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListSelectAll = com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListSelectAll
          + _emptyBuf.toString();
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListAll
          .addAll(commonAttribList);

      // The text ends with " from " so the caller appends the table name. For example: "Select
      // evbelix_svc_authlog_oid, ow_loginexpression, ow_loginfailureexpression, ow_loginresponse,
      // ow_loginsuccessexpression" + common columns + " from ".
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListSelectAll = com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListSelectAll
          + commonAttribListForSelect + " from ";

      /*
       * First Insert Statements for "All" Attributes. as "All" list is being used while inserting
       */
      StringBuffer _insBuf = new StringBuffer(500);
      StringBuffer _updBuf = new StringBuffer(500);
      _insBuf.append("Insert into ");
      _insBuf.append(tableName);
      _insBuf.append("(");
      _updBuf.append("Update ");
      _updBuf.append(tableName);
      _updBuf.append(" Set ");
      String _seqAttribName = "evbelix_svc_authlog_seq";
      String _oidAttribName = "evbelix_svc_authlog_oid";
      // Now add attributes from attribute list
      boolean _first = true;
      boolean _addSeparator = false;
      Iterator _it = com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListAll
          .iterator();
      while (_it.hasNext())
      {
        // A comma goes before every insert column except the first.
        if (_first)
        {
          _first = false;
        }
        else
        {
          _insBuf.append(", ");
        }
        _avp = (OWAttributeValuePair) (_it.next());
        _insBuf.append(_avp.getAttributeName());
        /*
         * Add attribute to update statement only when it's not "seq" or "oid" attributes
         */
        if (_avp.getAttributeName().equals(_seqAttribName)
            || _avp.getAttributeName().equals(_oidAttribName)) continue;
        // _addSeparator turns true only after the first column that is actually written, so a
        // skipped leading column never leaves a stray comma.
        if (_addSeparator)
        {
          _updBuf.append(", ");
        }
        else
        // Set the flag only when not "seq" or "oid" attribute
        {
          _addSeparator = true;
        }
        _updBuf.append(_avp.getAttributeName());
        _updBuf.append(" = ?");
      }
      _insBuf.append(") values (");

      _first = true;
      // One placeholder per column in the "All" list. With 1 oid, 4 login columns and N common
      // columns, the statement has 5 + N placeholders.
      for (int i = 0; i < com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListAll
          .size(); i++)
      {
        if (_first)
        {
          _first = false;
        }
        else
        {
          _insBuf.append(", ");
        }
        _insBuf.append("?");
      }

      _insBuf.append(")");
      _updBuf.append(" where ");
      _updBuf.append(tableName);
      // tableName + "_oid" gives evbelix_svc_authlog_oid, the same column the oid entry uses. The
      // UPDATE binds the SET values first and the oid last.
      _updBuf.append("_oid = ?");

      com_obviro_evbelix_core_mediation_authentication_OWLoginDataInsertStatement = _insBuf
          .toString();
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataUpdateStatement = _updBuf
          .toString();

      // The flag is set only after both statements are complete, so the guarded getters never
      // return a partly built string.
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataStaticSQLInitFlag = Boolean.TRUE;
    }
  }

  /**
   * This method returns the primary table name associated with this bean class.
   * @return the primary table name associated with this bean class.
   */
  public String getJDBCTableName()
  {
    return tableName;
  }

  /**
   * This method returns the collection table name associated with this bean class.
   * @return the collection table name associated with this bean class.
   */
  public String getJDBCCollTableName()
  {
    return collTableName;
  }

  /**
   * This method returns the list of database table names associated with this bean class.
   * @return the list of database table names associated with this bean class.
   */
  public ArrayList getJDBCTableNames()
  {
    // Base-class tables come first and this table is appended last. If the base returns null, a
    // new list is used.
    ArrayList _superList = super.getJDBCTableNames();
    if (_superList == null) _superList = new ArrayList();
    _superList.add(tableName);
    return _superList;
  }

  /**
   * This method tells if the class is abstract.
   * @return false.
   */
  public boolean isAbstract()
  {
    return abstractClass;
  }


  /**
   * This method if the class has no table.
   * @return false.
   */
  public boolean isNoTableClass()
  {
    return false;
  }

  /**
   * This method tells if the table is OXPAH Compatible.
   * @return false.
   */public boolean isBOMCompatible()
  {
    return false;
  }

  /**
   * This method returns the table type used to generate this class.
   * @return tableType of the class.
   */
  public int getTableType()
  {
    return tableType;
  }

  /**
   * This method create a bean object using the values from the result set.
   * @param pConn the database connection object
   * @param pOWBean to be filled
   * @param pRS JDBCResultSet
   * @param pPos position in result set
   * @param pRtnObj return object
   * @param pToBeRetrieved ArrayList
   * @param pIsEntry entry point
   * @return an object which is the component of a vector or base object.
   * @exception Exception on errors
   */
  public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS,
    int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry)
      throws Exception
  {
    // When only OIDs are requested, the row holds just the OID, read from column 1 whatever pPos
    // says.
    if (!pRtnObj)
    {
      return new OWOID(pRS.getString(1));
    }
    OWLoginData _aBean = null;
    if (pOWBean == null)
    {
      // A bean created here starts reading at column 1, so any position the caller passed is
      // discarded.
      _aBean = (OWLoginData) OWUtility
          .newInstance("com.obviro.evbelix.core.mediation.authentication.OWLoginData");
      /*since we are creating a bean in this function we should use zero as the position to fill*/
      pPos = 0;
    }
    else
    {
      _aBean = (OWLoginData) pOWBean;
    }
    String _tmpStr = null;
    String _oid = null;
    // At entry level the oid column comes before the login columns, so it is read first and
    // advances the position by one.
    if (pIsEntry)
    {
      // Reset the collTypes hash table
      collTypes = null;
      _aBean.setNeedsData(this, false);
      pPos++;
      _oid = pRS.getString(pPos);
      // An existing handle is kept; only a bean without one takes the row's OID.
      if (_aBean.getHandle(true) == null)
      {
        _aBean.setHandle(this, new OWOID(_oid));
      }
    }

    /* Set the bean attributes. */
    pPos++;
    // The four reads follow the SELECT order. Reordering the attribute list without changing these
    // lines shifts every value into the wrong setter.
    _aBean.setLoginExpression(pRS.getString(pPos),false,this);

    pPos++;
    _aBean.setLoginFailureExpression(pRS.getString(pPos),false,this);

    pPos++;
    _aBean.setLoginResponse(pRS.getString(pPos),false,this);

    pPos++;
    _aBean.setLoginSuccessExpression(pRS.getString(pPos),false,this);

    // pPos now points at the last login column; the common columns follow it.
    setCommonAttribsIntoOWBean(pRS,_aBean,pPos);

    if (pIsEntry)
    {
      // Reset the collTypes hash table
      collTypes = null;
      /* Set the key flag */
      if (_aBean.isKeyed()) _aBean.updateKEY();
      // Reset the isNewInstance flag as this is created from DB
      _aBean.setNewInstance(this,false);

    }
    return (_aBean);
   }

  /**
   * This method returns the prepared INSERT statement SQL statement to be used by this bean class.
   * @param pOWBean to be inserted
   * @param pBuffer statementbuffer to be populated with syntax.
   * @param pIsEntry entry point
   * @return string the SQL Statement.
   * @exception SQLException when the SQL fails
   * @exception Exception on general errors
   */
  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer,
      boolean pIsEntry)
      throws SQLException, Exception
  {
    /* Validate the init flag. */
    if (!com_obviro_evbelix_core_mediation_authentication_OWLoginDataStaticSQLInitFlag)
    {
      // Built lazily; the bean and buffer arguments do not affect the text, so every bean gets the
      // same statement.
      initClassStaticSQL(); 
    }
    return (com_obviro_evbelix_core_mediation_authentication_OWLoginDataInsertStatement);
  }

  /**
   * This method returns the prepared UPDATE statement SQL statement to be used by this bean class.
   * @param pOWBean to be updated
   * @param pBuffer statementbuffer to be populated with syntax.
   * @param pIsEntry entry point
   * @return string the SQL Statement.
   * @exception SQLException when the SQL fails
   * @exception Exception on general failure
   */
  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer,
      boolean pIsEntry)
      throws SQLException, Exception
  {
    /* Validate the init flag. */
    if (!com_obviro_evbelix_core_mediation_authentication_OWLoginDataStaticSQLInitFlag)
    {
      initClassStaticSQL();
    }
    return (com_obviro_evbelix_core_mediation_authentication_OWLoginDataUpdateStatement);
  }

  /**
   * This method sets the values into the bean class.
   * @param pConn the database connection
   * @param pOWBean which represents the database object
   * @param pStatement PreparedStatement to be populated with values
   * @param pDate the Date
   * @param pUserID the userID
   * @param pSessionID the sessionID
   * @param pIsEntry boolean - Whether Entry or not.
   * @param pCount int equal to the number of attributes
   * @param pBindObjects Map
   * @param pState Statement
   * @param pParmBuffer StringBuffer
   * @return integer
   * @exception SQLException when the SQL fails
   * @exception Exception on general failure
   */
  public int setParms(Connection pConn, IOWBean pOWBean,
      PreparedStatement pStatement, Date pDate, String pUserID,
      String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects,
      Statement pState, StringBuffer pParmBuffer)
      throws SQLException, Exception
  {
    // pCount is the last parameter index already used. Each bind pre-increments, and the method
    // returns the last index it filled.
    int _count = pCount;
    OWJDBCTreeMapNode _mapNode = null;
    OWLoginData _aBean = (OWLoginData) pOWBean;
    if (pIsEntry)
    {
      // Only a new bean binds its OID here, matching the oid column that starts the INSERT list.
      // An update binds the OID at the end instead.
      if (_aBean.isNewInstance())
      {
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
      // Need to reset the binary flag before we calculate it again.
      _aBean.setBinary(false,this);
      
  
      /* Need to reset the OWVector and Hashtable flag before we calculate it again. */
      _aBean.setOWVectorEntry(false,this);
      _aBean.setOWHashtableEntry(false,this);
    }

    _count++;
    // Values over 255 characters are bound in their truncated form. The full value goes into
    // pBindObjects under the attribute name, and the bean is marked binary. Null or shorter values
    // are bound unchanged.
    if (_aBean.getLoginExpression() != null
        && _aBean.getLoginExpression().length() > 255)
    {
      wscom_dorado_evbelix_core_mediation_authentication_OWLoginData = truncString(
          "LoginExpression",_aBean.getLoginExpression());
      // The full value is recorded only when truncString actually shortened it. Otherwise the
      // string it returned is bound as is.
      if (wscom_dorado_evbelix_core_mediation_authentication_OWLoginData.length() < 
      		_aBean.getLoginExpression().length())
      {
      	
        _mapNode = new OWJDBCTreeMapNode("LoginExpression",
            "S", "java.lang.String",
            null, _aBean.getLoginExpression(), false);
        pBindObjects.put("LoginExpression", _mapNode);
        
        if(!_aBean.hasBinary())
          _aBean.setBinary(true,this);
        }
      pStatement.setString(_count,
          wscom_dorado_evbelix_core_mediation_authentication_OWLoginData);

    }
    else
    {
      pStatement.setString(_count, _aBean.getLoginExpression());
    }
    _count++;
    // Same 255-character handling as LoginExpression, using the same scratch field.
    if (_aBean.getLoginFailureExpression() != null
        && _aBean.getLoginFailureExpression().length() > 255)
    {
      wscom_dorado_evbelix_core_mediation_authentication_OWLoginData = truncString(
          "LoginFailureExpression", _aBean.getLoginFailureExpression());
        if (wscom_dorado_evbelix_core_mediation_authentication_OWLoginData.length() < 
        		_aBean.getLoginFailureExpression().length())
      {
        _mapNode = new OWJDBCTreeMapNode(
            "LoginFailureExpression", "S",
            "java.lang.String", null, _aBean.getLoginFailureExpression(), false);
        pBindObjects.put("LoginFailureExpression", _mapNode);
        if(!_aBean.hasBinary())
          _aBean.setBinary(true,this);
      }
        
      pStatement.setString(_count,wscom_dorado_evbelix_core_mediation_authentication_OWLoginData);
    }
    else
    {
      pStatement.setString(_count,_aBean.getLoginFailureExpression());
    }
    _count++;
    // Same 255-character handling, for LoginResponse.
    if (_aBean.getLoginResponse() != null && _aBean.getLoginResponse().length() > 255)
    {
      wscom_dorado_evbelix_core_mediation_authentication_OWLoginData = truncString(
          "LoginResponse", _aBean.getLoginResponse());
        if (wscom_dorado_evbelix_core_mediation_authentication_OWLoginData.length() < _aBean.getLoginResponse().length())
      {
        _mapNode = new OWJDBCTreeMapNode("LoginResponse",
            "S", "java.lang.String",
            null, _aBean.getLoginResponse(), false);
        pBindObjects.put("LoginResponse", _mapNode);
        if(!_aBean.hasBinary())
          _aBean.setBinary(true,this);
      }
      pStatement.setString(_count, wscom_dorado_evbelix_core_mediation_authentication_OWLoginData);
    }
    else
    {
      pStatement.setString(_count, _aBean.getLoginResponse());
    }
    _count++;
    // Same 255-character handling, for LoginSuccessExpression.
    if (_aBean.getLoginSuccessExpression() != null
        && _aBean.getLoginSuccessExpression().length() > 255)
    {
      wscom_dorado_evbelix_core_mediation_authentication_OWLoginData = truncString(
          "LoginSuccessExpression", _aBean.getLoginSuccessExpression());
       if (wscom_dorado_evbelix_core_mediation_authentication_OWLoginData.length() < _aBean.getLoginSuccessExpression().length())
      {
        _mapNode = new OWJDBCTreeMapNode("LoginSuccessExpression",
            "S", "java.lang.String",
            null, _aBean.getLoginSuccessExpression(), false);
        pBindObjects.put("LoginSuccessExpression", _mapNode);
        if(!_aBean.hasBinary())
          _aBean.setBinary(true,this);
      }
      pStatement.setString(_count, wscom_dorado_evbelix_core_mediation_authentication_OWLoginData);
    }
    else
    {
      pStatement.setString(_count,_aBean.getLoginSuccessExpression());
    }

    if (pIsEntry)
    {
      // New beans bind the common INSERT values after the login columns. Existing beans bind the
      // common UPDATE values, then the OID for the WHERE clause.
      if (pOWBean.isNewInstance())
      {
        setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID,
         pSessionID, _count, pBindObjects,pParmBuffer);
      }
      else
      {

        /* Update statement has just one extra attribute after the common ones - OID */
        _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement,
            pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);

        /* Set OID to "where" clause */
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
    }
   
    return _count;

  }

  /**
   * This method returns true if the statics have been initialized.
   * @return true if statics have been initialized.
   */
  public boolean isClassStaticInitialized()
  {
    // Reports only this class's flag; the base class flag is checked separately inside
    // initClassStaticSQL.
    return com_obviro_evbelix_core_mediation_authentication_OWLoginDataStaticSQLInitFlag;
  }

  /**
   * This method gets the list of the attributes of this table. The list of attributes may optionally
   * include the attributes of the base table and the associated object oid and/or ident attribute.
   * @param pEntry Entry point.
   * @return ArrayList of attributes.
   */
  public ArrayList getAttribList(boolean pEntry)
  {
    if (!com_obviro_evbelix_core_mediation_authentication_OWLoginDataStaticSQLInitFlag)
    {
      initClassStaticSQL();
    }
    // The true branch includes the oid and common columns; the false branch holds only the four
    // login columns.
    if (pEntry)
      return com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListAll;
      else
        return com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribList;
  }

  /**
   * This method gets the count of the attributes of this table. The count may optionally include the
   * attributes of the base table.
   * @param pEntry Consider attributes only from this table or both this table and baseclass table attributes.
   * @return Count of the attributes.
   */
  public int getAttribsCount(boolean pEntry)
  {
    if(!com_obviro_evbelix_core_mediation_authentication_OWLoginDataStaticSQLInitFlag)
    {
      initClassStaticSQL();
    }
    // With pEntry true this is the placeholder count of the INSERT statement.
    if (pEntry)
      return com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListAll.size();
    else
      return com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribList.size();
  }

  /**
   * This method gets the list attributes in SELECT-able string format. The string may optionally include
   * the attributes of the base table and the associated object oid and/or ident attribute.
   * @param pEntry Entry Point.
   * @return The attribute list.
   */
  public String getAttribListForSelect(boolean pEntry)
  {

    if (!com_obviro_evbelix_core_mediation_authentication_OWLoginDataStaticSQLInitFlag)
    {
      initClassStaticSQL();
    }
    if (pEntry)
    {
      return com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListSelectAll;
    }
    else
    {
      return com_obviro_evbelix_core_mediation_authentication_OWLoginDataAttribListSelect;
    }
  }
  
  /** Return the list of Encrypted (with attribute names as well as table names) attributes as ArrayList.
   * This method is overriden in JDBCHelper classes whoe's bean has secure attributes.
   * @return List of the secure attributes.
   */
  public ArrayList getEncryptedAttribList()
  {
    // This class adds no encrypted columns of its own. The list is a copy of the base class list,
    // taken on first call and reused afterwards.
    synchronized (OWLoginDataMSJDBCHelper.class)
    {
      if(com_obviro_evbelix_core_mediation_authentication_OWLoginDataEncAttribList == null)
      {
        ArrayList _encList = new ArrayList(10);
        _encList.addAll(super.getEncryptedAttribList());
        com_obviro_evbelix_core_mediation_authentication_OWLoginDataEncAttribList = _encList;
      }
      return com_obviro_evbelix_core_mediation_authentication_OWLoginDataEncAttribList;
    }
  }

  /** Initialize the MaxLength Map. */
  public static void initMaxLenMap()
  {
    //Synchronize and if the static hashtable is already full then return.
    if(mlMapcom_dorado_evbelix_core_mediation_authentication_OWLoginData.size()> 0)
    {return;}
    synchronized(mlMapcom_dorado_evbelix_core_mediation_authentication_OWLoginData)
    {
      // The dummy entry with 0 is stored alongside the real limits.
      mlMapcom_dorado_evbelix_core_mediation_authentication_OWLoginData.put(MAX_LEN_MAP_DUMMY,new Integer
          (0));
      // The magnitude matches the 255-character threshold used in setParms; the sign is stored as
      // given.
      mlMapcom_dorado_evbelix_core_mediation_authentication_OWLoginData.put("LoginExpression",new Integer(-255));
      mlMapcom_dorado_evbelix_core_mediation_authentication_OWLoginData.put("LoginFailureExpression",new Integer(-255));
      mlMapcom_dorado_evbelix_core_mediation_authentication_OWLoginData.put("LoginResponse",new Integer(-255));
      mlMapcom_dorado_evbelix_core_mediation_authentication_OWLoginData.put("LoginSuccessExpression",new Integer(-255));

    }
  }

  /**
   * This method gets the maximum Lenght of the attribute.
   * @param pName Attribute Name
   * @return Maximum Length.
   */
  protected int getMaxLenByAttrib(String pName)
  {
    if(mlMapcom_dorado_evbelix_core_mediation_authentication_OWLoginData.size() == 0)
    {
      initMaxLenMap();
    }
    Object _maxLen = mlMapcom_dorado_evbelix_core_mediation_authentication_OWLoginData.get(pName);
    // Names not listed here fall back to the base class limits.
    if(_maxLen == null)
    {
      return super.getMaxLenByAttrib(pName);
    }
    else
      return ((Integer)_maxLen).intValue();
  }


  /**
   * This method gets the "Lock by table" SQL to be used with an array of OIDs.
   * @return The SQL String to lock a collection of BOs (Used in lockbytable with OID).
   */
  protected String getLockByTableSQLUseOID()
  {
    // Each SQL getter below builds its text through the base class on first call and caches it in
    // a static, shared by every instance.
    if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataLockSQLUseOID == null)
    {
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataLockSQLUseOID = createLockByTableSQLUseOID();
    }
    return com_obviro_evbelix_core_mediation_authentication_OWLoginDataLockSQLUseOID;
  }

  /**
   * This method gets the "Lock by table" SQL to be used when we have a collection of IN parameters.
   * @return The SQL String to lock a collection of BOs (Used in lockbytable).
   */
  protected String getLockByTableSQLUseIN()
  {
    if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataLockSQLUseIn == null)
    {
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataLockSQLUseIn = createLockByTableSQLUseIN();
    }
    return com_obviro_evbelix_core_mediation_authentication_OWLoginDataLockSQLUseIn;
  }

  /**
   * This method gets the "Lock by table" SQL to be used with an chunks of OIDs.
   * @return The SQL String to lock a collection of BOs (Used in lockbytable with OID).
   */
  protected String getLockByTableSQLUseChunk()
  {
    if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataLockSQLUseChunk == null)
    {
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataLockSQLUseChunk = createLockByTableSQLUseChunk();
    }
    return com_obviro_evbelix_core_mediation_authentication_OWLoginDataLockSQLUseChunk;
  }

  /**
   * This method gets the "UnLock by table" SQL to be used with an array of OIDs.
   * @return The SQL String to unlock a collection of BOs (Used in lockbytable with OID).
   */
   protected String getUnLockByTableSQLUseOID()
  {
    if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataUnlockSQLUseOID == null)
    {
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataUnlockSQLUseOID = createUnLockByTableSQLUseOID();
    }
    return com_obviro_evbelix_core_mediation_authentication_OWLoginDataUnlockSQLUseOID;
  }

  /**
   * This method gets the "UnLock by table" SQL to be used when we have a collection of IN parameters.
   * @return The SQL String to unlock a collection of BOs (Used in lockbytable).
   */
  protected String getUnLockByTableSQLUseIN()
  {
    if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataUnlockSQLUseIN == null)
    {
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataUnlockSQLUseIN = createUnLockByTableSQLUseIN();
    }
    return com_obviro_evbelix_core_mediation_authentication_OWLoginDataUnlockSQLUseIN;
  }

  /**
   * This method gets the "UnLock by table" SQL to be used with chunks of OIDs.
   * @return The SQL String to unlock a collection of BOs (Used in lockbytable with OID).
   */
  protected String getUnLockByTableSQLUseChunk()
  {
    if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataUnlockSQLUseChunk == null)
    {
       com_obviro_evbelix_core_mediation_authentication_OWLoginDataUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
    }
    return com_obviro_evbelix_core_mediation_authentication_OWLoginDataUnlockSQLUseChunk;
  }

  /**
   * This method gets the "Delete by table" SQL to be used with an array of OIDs.
   * @return The SQL String to delete a collection of BOs.
   */
   protected String getDeleteByTableSQLUseOID()
  {
    if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataDeleteSQLUseOID == null)
    {
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataDeleteSQLUseOID = createDeleteByTableSQLUseOID();
    }
    return com_obviro_evbelix_core_mediation_authentication_OWLoginDataDeleteSQLUseOID;
  }

  /**
   * This method gets the "Delete by table" SQL to be used when we have a collection of IN parameters.
   * @return The SQL String to delete a collection of BOs.
   */
  protected String getDeleteByTableSQLUseIN()
  {
    if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataDeleteSQLUseIN == null)
    {
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataDeleteSQLUseIN = createDeleteByTableSQLUseIN();
    }
    return com_obviro_evbelix_core_mediation_authentication_OWLoginDataDeleteSQLUseIN;
  }

  /**
   * This method gets the "Delete by table" SQL to be used with chunks of OIDs.
   * @return The SQL String to delete a collection of BOs.
   */
  protected String getDeleteByTableSQLUseChunk()
  {
    if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataDeleteSQLUseChunk == null)
    {
       com_obviro_evbelix_core_mediation_authentication_OWLoginDataDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
    }
    return com_obviro_evbelix_core_mediation_authentication_OWLoginDataDeleteSQLUseChunk;
  }

  /**
   * This method gets the "Select for Update by table" SQL  using an OID.
   * @return A SQL String of the Select For Update to select all the fields of the BO based on the
   * OID.
   */
  protected String  getSelForUpdByTblUseOIDSQL()
  {
    if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataSelForUpdUseOID == null)
    {
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
    }
    return com_obviro_evbelix_core_mediation_authentication_OWLoginDataSelForUpdUseOID;
  }

  /**
   * This method gets the "Select for Update by table" SQL using a collection of IN parameters.
   * @return A SQL String of the Select For Update to select all the fields of the BO based on the
   * OIDs.
   */
  protected String  getSelForUpdByTblUseINSQL()
  {
    if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataSelForUpdUseIN == null)
    {
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataSelForUpdUseIN = createSelForUpdByTblUseINSQL();
    }
    return com_obviro_evbelix_core_mediation_authentication_OWLoginDataSelForUpdUseIN;
  }

  /**
   * This method gets the "Select for Update by table" SQL using chunks of OIDs.
   * @return A SQL String of the Select For Update to select all the fields of the BO based on the
   * OID.
   */
  protected String  getSelForUpdByTblUseChunkSQL()
  {
    if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataSelForUpdUseChunk == null)
    {
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
    }
    return com_obviro_evbelix_core_mediation_authentication_OWLoginDataSelForUpdUseChunk;
  }

  /**
   * This method gets the "Select for Update by table" SQL using UKEY.
   * @return The complete SQL statement string to select all the fields of the BO based on the keys.
   */
  protected String  getSelForUpdByTblUseKeySQL()
  {
    if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataSelForUpdUseKey == null)
    {
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
    }
    return com_obviro_evbelix_core_mediation_authentication_OWLoginDataSelForUpdUseKey;
  }

  /**
   * This method gets the "Query by Multiple OID" SQL.
   * @return Select SQL to be used to query all the attributes of this table based on multiple OIDs.
   */
  protected String getSqlForQueryByOIDsInBatchOf100()
  {
    if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbOIDs == null)
    {
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbOIDs;
  }

  /**
   * This method gets the "OID Query by Multiple OID" SQL.
   * @return The SQL String to query all the OIDs of this table based on multiple OIDs.
   */
  protected String getOIDSqlForQueryByOIDsInBatchOf100()
  {
    if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbOIDs == null)
    {
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbOIDs;
  }

  /**
   * This method gets the "Query by Unique Key" SQL.
   * @return SQL String to query all the attributes of this table based on the keys..
   */
  protected String  getSqlForQueryByKey()
  {
    if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbKey == null)
    {
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbKey = createSqlForQueryByKey();
    }
    return com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbKey;
  }

  /**
   * This method gets the "OID Query by Unique Key" SQL.
   * @return The SQL String to query all the OIDs of this table based on keys.
   */
  protected String  getOidOnlySqlForQueryByKey()
  {
    if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbKey == null)
    {
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
    }
    return com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbKey;
  }

  /**
   * This method gets the "Query by  OID" SQL.
   * @return Select SQL to be used to query all the attributes of this table based on the OID.
   */
  protected String getSqlForQueryByOID()
  {
    if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbOID == null)
    {
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbOID = createSqlForQueryByOID();
    }
    return com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbOID;
  }

  /**
   * This method gets the "OID Query by OID" SQL.
   * @return The SQL String to query all the OIDs of this table based on the OID.
   */
  protected String getOidOnlySqlForQueryByOID()
  {
    if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbOID == null)
    {
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
    }
    return com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbOID;
  }

  /**
   * This method gets the "Query by Class" SQL.
   * @return Select SQL to be used to query all the attributes of this table based on the pClass
   * criteria.
   */
  protected String getSqlForQueryByClass()
  {
    if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbClass == null)
    {
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbClass = createSqlForQueryByClass();
    }
    return com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbClass;
  }

  /**
   * This method gets the "Query by Class Without MAX" SQL.
   * @return Select SQL to be used to query all the attributes of this table based on the pClass
   * criteria.
   */
  protected String getSqlForQueryByClassWOMax()
  {
    if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbClassWOMax == null)
    {
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
    }
    return com_obviro_evbelix_core_mediation_authentication_OWLoginDataSqlForQbClassWOMax;
  }  

  /**
   * This method gets the "OID Query by Class" SQL.
   * @return The SQL String to query all the OIDs of this table based on the class.
   */
  protected String getOidOnlySqlForQueryByClass()
  {
    if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbClass == null)
    {
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
    }
    return com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbClass;
  }

  /**
   * This method gets the "OID Query by Class WOMax" SQL.
   * @return The SQL String to query all the OIDs of this table based on the class,
   * without the "Max" clause.
   */
  protected String getOidOnlySqlForQueryByClassWOMax()
  {
    if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbClassWOMax == null)
    {
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
    }
    return com_obviro_evbelix_core_mediation_authentication_OWLoginDataOidOnlySqlForQbClassWOMax;
  }

  /**
   * This method gets the  SQL to be used for checking if there is a dangling reference to a primary key
   * in this table by some other related table.
   * @return The SQL String.
   */
  protected String getCheckDanglingBeanSql()
  {
    if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataCheckDanglingBeanSql == null)
    {
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataCheckDanglingBeanSql = createCheckDanglingBeanSql();
    }
    return com_obviro_evbelix_core_mediation_authentication_OWLoginDataCheckDanglingBeanSql;
  }

  /**
   * This method gets the  SQL to be used for checking if there is a dangling reference to a the primary
   * keys of this table by some other related table in a collection.
   * @return The SQL String.
   */
  protected String getCheckDanglingBeansSql()
  {
    if (com_obviro_evbelix_core_mediation_authentication_OWLoginDataCheckDanglingBeansSql == null)
    {
      com_obviro_evbelix_core_mediation_authentication_OWLoginDataCheckDanglingBeansSql = createCheckDanglingBeansSql();
    }
    return com_obviro_evbelix_core_mediation_authentication_OWLoginDataCheckDanglingBeansSql;
  }

  /**
   * This method generates and returns the index entries.
   * @return The index entries.
   */
  public List<OWJDBCIndexEntry> getIndexEntries()
  {
    // This table declares no indexes; a new empty list is returned on each call.
    List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
    return _entries;
  }
  
  /**
   * This method returns the original name of the table with which this class is associated.
   * @return The name of the table with which this table is associated.
   */
  public String getOriginalTableName()
  {
    return originalTableName;
  }
  
  /**
   * This method indicates if the base table name was overridden from it's original name.
   * @return true in case base table name has been overridden.
   */
  public boolean isTableNameOverridden()
  {
    // The table name is fixed, matching originalTableName.
    return false;
  }
}
