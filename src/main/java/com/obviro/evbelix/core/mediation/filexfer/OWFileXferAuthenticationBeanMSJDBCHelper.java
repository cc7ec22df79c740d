/*
 * Maps OWFileXferAuthenticationBean objects to rows of evbelix_svc_xferauth for a JDBC persistence
 * layer, and builds its SQL from ordered attribute lists. initClassStaticSQL runs once per class
 * and fills static lists plus the select, insert and update strings that the accessor methods hand
 * out; each accessor triggers it while the static flag is still false. createObject reads a
 * ResultSet row into a bean, and setParms binds a bean into a PreparedStatement. Both walk the
 * columns in the same fixed order as the attribute lists, so all three must change together. Long
 * strings and the Values and LoginVector properties are also recorded in a caller-supplied map of
 * bind objects, and the lock, delete and query SQL comes from inherited create methods, cached in
 * static fields on first use.
 */
package com.obviro.evbelix.core.mediation.filexfer;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.evbelix.core.mediation.authentication.OWCustomAuthenticationBeanMSJDBCHelper;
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
 * JDBC helper that persists OWFileXferAuthenticationBean instances in the evbelix_svc_xferauth table.
 */

 public class OWFileXferAuthenticationBeanMSJDBCHelper extends OWCustomAuthenticationBeanMSJDBCHelper implements IOWCustomJDBCHelper70
{

  /**
   * Reported through isAbstract(), so this helper presents its bean class as concrete.
   */
  public static final boolean abstractClass = false;

  /**
   * Returned unchanged by getTableType(); the value is fixed for every instance of this helper.
   */
  public final static int tableType = 0;

  // holds the (possibly truncated) string value while binding parameters
  private String                  truncatedValue     = null;

   /**
    * Guards the one-time static SQL build. initClassStaticSQL replaces it with Boolean.TRUE once
    * the lists and statements are complete, and every accessor tests it before deciding whether to
    * build.
    */
   private static Boolean         staticSqlInitFlag  = Boolean.FALSE;
   /**
    * Per-attribute length entries shared by all instances. initMaxLenMap fills it lazily, and
    * getMaxLenByAttrib reads it, deferring to the superclass for any name not found here.
    */
   private static TreeMap         maxLenMap          = new TreeMap();

   /**
    * tableName and originalTableName hold the same literal, and the getters and SQL builders in
    * this class repeat it. Renaming the table means changing every copy of the literal, not only
    * these constants.
    */
   public static final String   tableName        = "evbelix_svc_xferauth";
   public static final String   originalTableName  = "evbelix_svc_xferauth";
   /**
    * The same name that getJDBCCollTableName() returns as a literal.
    */
   public static final String   collTableName    = "evbelix_svc_xferauth_c";
  /**
   * Stays null until getEncryptedAttribList first runs, which then builds it under the class lock
   * as a copy of the superclass list.
   */
  protected static ArrayList com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanEncAttribList = null; // encryption
   /**
    * Holds only the six columns declared by this class, in the order that createObject reads them
    * and setParms binds them.
    */
   public static ArrayList    com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribList          = null;
   /**
    * Holds the full column list for a whole entry: the oid column, this class's columns, each
    * inherited authentication list that is present, then the common attributes. The insert and
    * update statements are generated from it.
    */
   public static ArrayList    com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListAll       = null;
   /**
    * A comma-led fragment naming this class's columns, so it can be appended directly after
    * another column in a select list.
    */
   public static String         com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListSelect    = null;
   /**
    * A complete select prefix ending in " from ", to which the caller appends the table and any
    * conditions.
    */
   public static String         com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListSelectAll = null;
   /**
    * Has one placeholder per entry of the full list; built together with the update statement
    * below.
    */
   public static String         com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanInsertStatement     = null;
   public static String         com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanUpdateStatement     = null;
   /**
    * Each SQL field from here down stays null until its getter first runs, then keeps the string
    * from the matching inherited create method for all instances of this helper.
    */
   private static String        lockSqlUseOid       = null;
   private static String        lockSqlUseIn        = null;
    private static String         lockSqlUseChunk     = null;
    private static String         unlockSqlUseOid     = null;
    private static String         unlockSqlUseIn      = null;
    private static String         unlockSqlUseChunk   = null;
   private static String        deleteSqlUseOid     = null;
   private static String        deleteSqlUseIn      = null;
   private static String        deleteSqlUseChunk   = null;
    private static String        selForUpdUseOid     = null;
    private static String        selForUpdUseKey     = null;
   private static String        selForUpdUseKeyAck  = null;
   private static String        selForUpdUseIn      = null;
   private static String        selForUpdUseChunk   = null;
   private static String        sqlForQbOids        = null;
   private static String        oidOnlySqlForQbOids = null;
    private static String         sqlForQbKey         = null;
   private static String        oidOnlySqlForQbKey  = null;
    private static String         sqlForQbOid         = null;
   private static String        oidOnlySqlForQbOid  = null;
    private static String         sqlForQbClass       = null;  // sql for query by class logic.
    private static String         oidOnlySqlForQbClass= null;  // sql for query by class logic.
  private static String        sqlForQbClassWoMax            = null;  // sql for query by class logic.
   private static String        oidOnlySqlForQbClassWoMax     = null;  // sql for query by class logic.

   /**
    * Cached by getCheckDanglingBeanSql and getCheckDanglingBeansSql, in the same way as the query
    * SQL above.
    */
   private static String        checkDanglingBeanSql   = null;
   private static String        checkDanglingBeansSql  = null;

    /**
     * Delegates to the int constructor with a fixed locking type, so a default-built helper also
     * gets the base table name default applied there.
     */
    public OWFileXferAuthenticationBeanMSJDBCHelper()
    {
       this(768);
    }


    /**
     * Passes the flag straight to the superclass; unlike the int constructor, it leaves
     * baseJDBCTableName as the superclass set it.
     */
    public OWFileXferAuthenticationBeanMSJDBCHelper(boolean pInitialize)
    {
       super(pInitialize);
    }


    public OWFileXferAuthenticationBeanMSJDBCHelper(int pLockingType)
    {
       super(pLockingType);
       // Fills in the base table name only when the superclass constructor left it unset, so a
       // name already chosen there is kept.
       if (baseJDBCTableName == null)
       {
          baseJDBCTableName = "evbelix_svc_xferauth";
       }
    }

    /**
     * Callers check staticSqlInitFlag without a lock and then call here. The method locks and
     * checks the flag again, so a caller that waited behind a finished build returns at once
     * without rebuilding.
     */
    protected synchronized void initClassStaticSQL()
    {
      synchronized (staticSqlInitFlag)
      {
        if (staticSqlInitFlag.booleanValue() == true)
        {
          return;
        }

        // The superclass statics must exist first, because the inherited attribute lists and
        // commonAttribList used below come from there. While they are still null, the null checks
        // would drop those columns from both the list and the select.
        if (!super.isClassStaticInitialized())
        {
          super.initClassStaticSQL();
        }

        OWAttributeValuePair _avp = null;

        // The full list and the three strings start empty. The oid column always goes in first,
        // which matches createObject reading the oid before anything else and setParms binding it
        // first on insert.
        com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListAll = new ArrayList(0);
        com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListSelectAll = "";
        com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanInsertStatement = "";
        com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanUpdateStatement = "";

        String _oidCol = "evbelix_svc_xferauth_oid";
        _avp = new OWAttributeValuePair(_oidCol, "VARCHAR");

        com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListAll.add(_avp);
        com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListSelectAll = "Select " + _oidCol;

        // attributes declared by this class
        com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribList = new ArrayList(10);

        // The declaration order of these six pairs fixes column positions: connected, login name,
        // login password, remote server, server tag and server type are read and bound in exactly
        // this order.
        _avp = new OWAttributeValuePair("ow_connected", "CHAR");
        com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribList.add(_avp);

        _avp = new OWAttributeValuePair("ow_loginname", "VARCHAR");
        com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribList.add(_avp);

        _avp = new OWAttributeValuePair("ow_loginpw", "VARCHAR");
        com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribList.add(_avp);

        _avp = new OWAttributeValuePair("ow_remoteserver", "VARCHAR");
        com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribList.add(_avp);

        _avp = new OWAttributeValuePair("ow_servertag", "INT");
        com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribList.add(_avp);

        _avp = new OWAttributeValuePair("ow_servertype", "INT");
        com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribList.add(_avp);

        // Must name the same six columns in the same order as the list above; the leading comma
        // lets it follow the oid column in the select.
        com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListSelect = ", ow_connected, " +
                           "ow_loginname, " +
                           "ow_loginpw, " +
                           "ow_remoteserver, " +
                           "ow_servertag, " +
                           "ow_servertype";
        // This class's own columns follow the oid, both in the full list and in the select string.
        com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListAll.addAll(com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribList);
        com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListSelectAll = com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListSelectAll + com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListSelect;

        StringBuffer _b3 = new StringBuffer(200);

         // Each inherited list is appended only when the superclass has set it. The list and the
         // select fragment grow together, so column positions match in both, and the custom,
         // authentication, base order is the order createObject reads them.
         if (com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanAttribList != null)
         {
             com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListAll.addAll(com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanAttribList);
             _b3.append(com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanAttribListSelect);
         }
         if (com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribList != null)
         {
             com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListAll.addAll(com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribList);
              _b3.append(com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribListSelect);
         }
         if (com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribList != null)
         {
             com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListAll.addAll(com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribList);
             _b3.append(com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribListSelect);
         }
         com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListSelectAll = com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListSelectAll + _b3.toString();
         // The common attributes come last in both the list and the select. This is why
         // createObject hands its final position to setCommonAttribsIntoOWBean after reading
         // everything else.
         com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListAll.addAll(commonAttribList);
         // The select ends with " from ", so the table name and any where clause must be appended
         // by whoever uses it.
         com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListSelectAll = com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListSelectAll +
                                                                        commonAttribListForSelect +
                               " from ";

        // Each buffer gets a capacity up front; both grow as needed if the column names exceed it.
        StringBuffer _insBuf = new StringBuffer(500);
        StringBuffer _updBuf = new StringBuffer(500);
        _insBuf.append("Insert into ");
        _insBuf.append("evbelix_svc_xferauth"); // default table name;
        _insBuf.append("(");

        _updBuf.append("Update ");
        _updBuf.append("evbelix_svc_xferauth"); // default table name;
        _updBuf.append(" Set ");

        // skip seq# and oid for update statement
        String _seqAttribName = "evbelix_svc_xferauth_seq";
         String _oidAttribName = "evbelix_svc_xferauth_oid";

        // _first places commas in the insert column list. _addSeparator does the same separately
        // for the Set clause, because skipped columns would otherwise leave a leading or doubled
        // comma there.
        boolean _first = true;
        boolean _addSeparator = false;

        // Example: for a list of oid, ow_connected and ow_loginname, the loops produce "Insert
        // into evbelix_svc_xferauth(evbelix_svc_xferauth_oid, ow_connected, ow_loginname) values
        // (?, ?, ?)" and "Update evbelix_svc_xferauth Set ow_connected = ?, ow_loginname = ? where
        // evbelix_svc_xferauth_oid = ?".
        for (Iterator _it = com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListAll.iterator(); _it.hasNext() ;)
        {
          if (_first)
              _first = false;
          else
              _insBuf.append(", ");

            _avp = (OWAttributeValuePair)_it.next();
          _insBuf.append(_avp.getAttributeName());
          // The oid is left out of Set because it is instead bound last, into the where clause, by
          // setParms on its update branch.
          if (!_avp.getAttributeName().equals(_seqAttribName)  &&
              !_avp.getAttributeName().equals(_oidAttribName))
          {
            if (_addSeparator)
            {
              _updBuf.append(", ");
            }
            else
              _addSeparator = true;

            _updBuf.append(_avp.getAttributeName());
            _updBuf.append(" = ?");
          }
        }

        _insBuf.append(") values (");

        _first = true;
        // Adds one placeholder per entry of the full list, so the insert's parameter count always
        // equals the list size. The list is never empty, since the oid column is added first.
        for (int i = 0; i < com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListAll.size() ; i++)
        {
          if (_first)
              _first = false;
          else
              _insBuf.append(", ");

          _insBuf.append("?");
        }

        _insBuf.append(")");

        // This builds "evbelix_svc_xferauth_oid = ?" from the table name plus "_oid".
        _updBuf.append(" where ");
        // This placeholder is the final parameter of the update; setParms binds the bean's OID to
        // it after the common attributes.
        _updBuf.append("evbelix_svc_xferauth");
        _updBuf.append("_oid = ?");

        com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanInsertStatement = _insBuf.toString();
        com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanUpdateStatement = _updBuf.toString();

        // The flag is set only after both statements are assigned, so a caller that sees TRUE also
        // finds the strings complete.
        staticSqlInitFlag = Boolean.TRUE;
      }
    }


    /**
     * Returns a literal, independent of baseJDBCTableName and of tableName.
     */
    public String getJDBCTableName()
    {
       return   "evbelix_svc_xferauth";
    }


    public String getJDBCCollTableName()
    {
        return "evbelix_svc_xferauth_c";
    }


   /**
    * Appends this table after whatever the superclass returned, creating a new list if it returned
    * null, so inherited table names come first.
    */
   public ArrayList getJDBCTableNames()
   {
       ArrayList _superList = super.getJDBCTableNames();
       if (_superList == null)
       {
           _superList = new ArrayList();
       }
       _superList.add("evbelix_svc_xferauth");
     return _superList;
   }


    public boolean isAbstract()
    {
        return abstractClass;
    }


   public boolean isNoTableClass()
   {
       return false;
   }


    public boolean isBOMCompatible()
    {
        return false;
    }


    public int getTableType()
    {
      return tableType;
    }


    /**
     * With pRtnObj false, only column 1 is read and returned as an OWOID, so oid-only queries must
     * select the oid first. Otherwise the method fills a bean column by column and returns it.
     */
    public Object createObject ( Connection pConn,
                                IOWBean pOWBean,
                                ResultSet pRS,
                                int pPos,
                                boolean pRtnObj,
                                ArrayList pToBeRetrieved,
                                boolean pIsEntry) throws Exception
    {
      if (pRtnObj == false)
      {
        return new OWOID(pRS.getString(1));
      }

      int _pos = pPos;
      OWFileXferAuthenticationBean _aBean = null;

      // When no bean is supplied, a new one is created by class name and reading restarts at
      // column 1, ignoring pPos. A supplied bean is filled from column pPos + 1 onward.
      if (pOWBean == null)
      {
        _aBean = (OWFileXferAuthenticationBean) OWUtility.newInstance("com.obviro.evbelix.core.mediation.filexfer.OWFileXferAuthenticationBean");
        _pos = 0;
      }
      else
      {
        _aBean = (OWFileXferAuthenticationBean) pOWBean;
      }

      String _tmpStr = null, _oid;

      // Entry reads also consume the oid column. The row's oid becomes the handle only when the
      // bean has none, so a handle already on the bean is kept.
      if (pIsEntry)
      {
        collTypes = null;
        _aBean.setNeedsData(this, false);
        _oid = pRS.getString(++_pos);
        if ((_aBean.getHandle(true) == null))
        {
          _aBean.setHandle(this, new OWOID(_oid));
        }
      }
      // Each ++_pos reads the next column. Example for a new bean read as an entry: oid is column
      // 1, connected 2, login name 3 through server type 7, the Values column 8 is skipped, and
      // CommRead is read from 9.
      _aBean.setConnected(pRS.getBoolean(++_pos), false, this);
      _aBean.setLoginName(pRS.getString(++_pos), false, this);
      _aBean.setLoginPW(pRS.getString(++_pos), false, this);
      _aBean.setRemoteServer(pRS.getString(++_pos), false, this);
      _aBean.setServerTag(pRS.getInt(++_pos), false, this);
      _aBean.setServerType(pRS.getInt(++_pos), false, this);

      // skip the Values column
      _pos++;

      // These inherited attributes must stay in the order setParms binds them. Continuing the
      // example, CommRead through TransmitDelay occupy columns 9 to 17, and the LoginVector flag
      // at 18 is skipped.
      _aBean.setCommRead(pRS.getString(++_pos), false, this);
      _aBean.setCommReadWrite(pRS.getString(++_pos), false, this);
      _aBean.setDebugLevel(pRS.getInt(++_pos), false, this);
      _aBean.setDialogClass(pRS.getString(++_pos), false, this);
      _aBean.setGrammarClass(pRS.getString(++_pos), false, this);
      _aBean.setLateNegotiation(pRS.getBoolean(++_pos), false, this);
      _aBean.setRetries(pRS.getInt(++_pos), false, this);
      _aBean.setTimeout(pRS.getInt(++_pos), false, this);
      _aBean.setTransmitDelay(pRS.getInt(++_pos), false, this);

      // skip the LoginVector flag column
      _pos++;

      // AdapterType through RemoteHost occupy columns 19 to 26 in the running example.
      _aBean.setAdapterType(pRS.getString(++_pos), false, this);
      _aBean.setConnectID(pRS.getString(++_pos), false, this);
      _aBean.setDeviceID(pRS.getString(++_pos), false, this);
      _aBean.setDeviceID2(pRS.getString(++_pos), false, this);
      _aBean.setDomain(pRS.getString(++_pos), false, this);
      _aBean.setInstance(pRS.getInt(++_pos), false, this);
      _aBean.setNetMask(pRS.getString(++_pos), false, this);
      _aBean.setRemoteHost(pRS.getString(++_pos), false, this);
      // _pos is now the last column read (26 in the example), and the common attributes are read
      // from the columns that follow it.
      setCommonAttribsIntoOWBean(pRS, _aBean, _pos);

      // After an entry load, the key is refreshed for keyed beans and the bean is marked not new.
      // setParms then takes its update branch for this bean rather than binding an oid for insert.
      if (pIsEntry)
      {
        collTypes = null;
        if (_aBean.isKeyed())
        {
          _aBean.updateKEY();
        }
        _aBean.setNewInstance(this, false);
      }
      return _aBean;
    }


    /**
     * here we are to prepare insert and update statements for this class only
     *
     */
    public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
    {
      // Builds lazily and returns the same shared string for every call; pOWBean, pBuffer and
      // pIsEntry do not affect the result.
      if (!staticSqlInitFlag.booleanValue())
      {
        initClassStaticSQL();
      }
      return com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanInsertStatement;
    }


    /**
     * here we are to prepare insert and update statements for this class only
     *
     */
    public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
    {
      // Like the insert, this ignores its arguments. Its trailing oid placeholder is the one
      // setParms fills on the update branch.
      if (!staticSqlInitFlag.booleanValue())
      {
        initClassStaticSQL();
      }
      return com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanUpdateStatement;
    }


    /**
     *  Binds this class's attribute values to the statement and returns the
     *  index of the last parameter set.
     *
     */
    public int setParms(Connection pConn,
                        IOWBean pOWBean,
                        PreparedStatement pStatement,
                        Date pDate,
                        String pUserID,
                        String pSessionID,
                        boolean pIsEntry,
                        int pCount,
                        Map pBindObjects,
                        Statement pState,
                        StringBuffer pParmBuffer) throws SQLException, Exception
    {

      // _count is the index of the last parameter already bound. Every set uses ++_count, so the
      // first value bound here goes to pCount + 1.
      int _count = pCount;
      OWJDBCTreeMapNode _mapNode = null;
      OWFileXferAuthenticationBean _aBean = (OWFileXferAuthenticationBean)pOWBean;

      // For entries, the binary, vector and hashtable flags are reset so they reflect only this
      // bind. A new instance binds its OID first, matching the insert's first column; an update
      // skips it because Set excludes the oid.
      if (pIsEntry)
      {
        if (_aBean.isNewInstance())
        {
            pStatement.setString(++_count, _aBean.getHandle().getOID());
        }
        _aBean.setBinary(false, this);
        _aBean.setOWVectorEntry(false, this);
        _aBean.setOWHashtableEntry(false, this);
      }

      // From here on, the bind order must match the full attribute list, the same order
      // createObject reads.
      pStatement.setBoolean(++_count, _aBean.getConnected());

        // A string over 255 characters is bound as whatever truncString returns. If that is
        // shorter, the full value goes into pBindObjects under the attribute name with type "S",
        // and the bean is flagged binary. For example, if a 300-character name comes back as 255,
        // those 255 are bound and the map keeps all 300.
        if (_aBean.getLoginName() != null &&
                  _aBean.getLoginName().length() > 255)
      {
        truncatedValue = truncString("LoginName", _aBean.getLoginName());

        if (truncatedValue.length() < _aBean.getLoginName().length())
        {
          _mapNode = new OWJDBCTreeMapNode("LoginName", "S",
          "java.lang.String", null, _aBean.getLoginName(), false);
           pBindObjects.put("LoginName", _mapNode);

          if (_aBean.hasBinary() == false)
              _aBean.setBinary(true, this);
        }
        // Only this branch writes truncatedValue; a null or short value is bound directly below,
        // null included.
        pStatement.setString(++_count, truncatedValue);
      }
      else
      {
        pStatement.setString(++_count, _aBean.getLoginName());
      }

        // Uses the same pattern as LoginName. LoginPW, LoginName and RemoteServer are the three
        // names with their own entries in maxLenMap.
        if (_aBean.getLoginPW() != null &&
                  _aBean.getLoginPW().length() > 255)
      {
        truncatedValue = truncString("LoginPW", _aBean.getLoginPW());

        if (truncatedValue.length() < _aBean.getLoginPW().length())
        {
          _mapNode = new OWJDBCTreeMapNode("LoginPW", "S",
          "java.lang.String", null, _aBean.getLoginPW(), false);
           pBindObjects.put("LoginPW", _mapNode);

          if (_aBean.hasBinary() == false)
              _aBean.setBinary(true, this);
        }
        pStatement.setString(++_count, truncatedValue);
      }
      else
      {
        pStatement.setString(++_count, _aBean.getLoginPW());
      }

        if (_aBean.getRemoteServer() != null &&
                  _aBean.getRemoteServer().length() > 255)
      {
        truncatedValue = truncString("RemoteServer", _aBean.getRemoteServer());

        if (truncatedValue.length() < _aBean.getRemoteServer().length())
        {
          _mapNode = new OWJDBCTreeMapNode("RemoteServer", "S",
          "java.lang.String", null, _aBean.getRemoteServer(), false);
           pBindObjects.put("RemoteServer", _mapNode);

          if (_aBean.hasBinary() == false)
              _aBean.setBinary(true, this);
        }
        pStatement.setString(++_count, truncatedValue);
      }
      else
      {
        pStatement.setString(++_count, _aBean.getRemoteServer());
      }

      // The server tag and server type are bound as primitive ints, so the bean supplies no null
      // for these columns.
      pStatement.setInt(++_count, _aBean.getServerTag());
      pStatement.setInt(++_count, _aBean.getServerType());
      // The Values bytes are bound as a string through prepareSQLObject. Non-null bytes are also
      // recorded under "Values" with type "B" and set the binary flag; null bytes add nothing to
      // the map. createObject skips this column when reading.
      byte[] _bytes = _aBean.readPropertyAsBytes("Values", this);
      pStatement.setString(++_count, prepareSQLObject(_bytes));

      if (_bytes != null)
      {
        _mapNode = new OWJDBCTreeMapNode("Values", "B",
          "OWObject", null, _bytes, false);
         pBindObjects.put("Values", _mapNode);

        if (_aBean.hasBinary() == false)
            _aBean.setBinary(true, this);
      }

        // The inherited string attributes follow the same truncation pattern. Their names have no
        // entry in this class's maxLenMap, so getMaxLenByAttrib answers for them from the
        // superclass.
        if (_aBean.getCommRead() != null &&
                  _aBean.getCommRead().length() > 255)
      {
        truncatedValue = truncString("CommRead", _aBean.getCommRead());

        if (truncatedValue.length() < _aBean.getCommRead().length())
        {
          _mapNode = new OWJDBCTreeMapNode("CommRead", "S",
          "java.lang.String", null, _aBean.getCommRead(), false);
           pBindObjects.put("CommRead", _mapNode);

          if (_aBean.hasBinary() == false)
              _aBean.setBinary(true, this);
        }
        pStatement.setString(++_count, truncatedValue);
      }
      else
      {
        pStatement.setString(++_count, _aBean.getCommRead());
      }

        if (_aBean.getCommReadWrite() != null &&
                  _aBean.getCommReadWrite().length() > 255)
      {
        truncatedValue = truncString("CommReadWrite", _aBean.getCommReadWrite());

        if (truncatedValue.length() < _aBean.getCommReadWrite().length())
        {
          _mapNode = new OWJDBCTreeMapNode("CommReadWrite", "S",
          "java.lang.String", null, _aBean.getCommReadWrite(), false);
           pBindObjects.put("CommReadWrite", _mapNode);

          if (_aBean.hasBinary() == false)
              _aBean.setBinary(true, this);
        }
        pStatement.setString(++_count, truncatedValue);
      }
      else
      {
        pStatement.setString(++_count, _aBean.getCommReadWrite());
      }


      // The debug level is bound between CommReadWrite and DialogClass, matching its read position
      // in createObject.
      pStatement.setInt(++_count, _aBean.getDebugLevel());

        if (_aBean.getDialogClass() != null &&
                  _aBean.getDialogClass().length() > 255)
      {
        truncatedValue = truncString("DialogClass", _aBean.getDialogClass());

        if (truncatedValue.length() < _aBean.getDialogClass().length())
        {
          _mapNode = new OWJDBCTreeMapNode("DialogClass", "S",
          "java.lang.String", null, _aBean.getDialogClass(), false);
           pBindObjects.put("DialogClass", _mapNode);

          if (_aBean.hasBinary() == false)
              _aBean.setBinary(true, this);
        }
        pStatement.setString(++_count, truncatedValue);
      }
      else
      {
        pStatement.setString(++_count, _aBean.getDialogClass());
      }

        if (_aBean.getGrammarClass() != null &&
                  _aBean.getGrammarClass().length() > 255)
      {
        truncatedValue = truncString("GrammarClass", _aBean.getGrammarClass());

        if (truncatedValue.length() < _aBean.getGrammarClass().length())
        {
          _mapNode = new OWJDBCTreeMapNode("GrammarClass", "S",
          "java.lang.String", null, _aBean.getGrammarClass(), false);
           pBindObjects.put("GrammarClass", _mapNode);

          if (_aBean.hasBinary() == false)
              _aBean.setBinary(true, this);
        }
        pStatement.setString(++_count, truncatedValue);
      }
      else
      {
        pStatement.setString(++_count, _aBean.getGrammarClass());
      }

      // These four primitives are bound back to back, keeping the positions createObject reads for
      // LateNegotiation, Retries, Timeout and TransmitDelay.
      pStatement.setBoolean(++_count, _aBean.getLateNegotiation());
      pStatement.setInt(++_count, _aBean.getRetries());
      pStatement.setInt(++_count, _aBean.getTimeout());
      pStatement.setInt(++_count, _aBean.getTransmitDelay());

        // A non-empty vector binds the flag "Y" and records the vector handle's OID and its
        // element OIDs under "LoginVector", with type "V" and the OWLoginData class name. A null
        // or empty vector binds "N" and adds no map entry.
        OWVector _owvector = _aBean.getLoginVector();

        if (_owvector != null  && _owvector.size() > 0 )
      {
          pStatement.setString(++_count, "Y");
          _mapNode = new OWJDBCTreeMapNode("LoginVector", "V",
          "com.obviro.evbelix.core.mediation.authentication.OWLoginData", _owvector.getHandle().getOID(),
          _owvector.getOIDS(), false);
           pBindObjects.put("LoginVector", _mapNode);

          if (_aBean.hasOWVectorEntry() == false)
              _aBean.setOWVectorEntry(true, this);
      }
      else
      {
          pStatement.setString(++_count, "N");
      }


        // These last inherited strings close the attribute binds before the common attributes;
        // Instance among them is bound as an int.
        if (_aBean.getAdapterType() != null &&
                  _aBean.getAdapterType().length() > 255)
      {
        truncatedValue = truncString("AdapterType", _aBean.getAdapterType());

        if (truncatedValue.length() < _aBean.getAdapterType().length())
        {
          _mapNode = new OWJDBCTreeMapNode("AdapterType", "S",
          "java.lang.String", null, _aBean.getAdapterType(), false);
           pBindObjects.put("AdapterType", _mapNode);

          if (_aBean.hasBinary() == false)
              _aBean.setBinary(true, this);
        }
        pStatement.setString(++_count, truncatedValue);
      }
      else
      {
        pStatement.setString(++_count, _aBean.getAdapterType());
      }

        if (_aBean.getConnectID() != null &&
                  _aBean.getConnectID().length() > 255)
      {
        truncatedValue = truncString("ConnectID", _aBean.getConnectID());

        if (truncatedValue.length() < _aBean.getConnectID().length())
        {
          _mapNode = new OWJDBCTreeMapNode("ConnectID", "S",
          "java.lang.String", null, _aBean.getConnectID(), false);
           pBindObjects.put("ConnectID", _mapNode);

          if (_aBean.hasBinary() == false)
              _aBean.setBinary(true, this);
        }
        pStatement.setString(++_count, truncatedValue);
      }
      else
      {
        pStatement.setString(++_count, _aBean.getConnectID());
      }

        if (_aBean.getDeviceID() != null &&
                  _aBean.getDeviceID().length() > 255)
      {
        truncatedValue = truncString("DeviceID", _aBean.getDeviceID());

        if (truncatedValue.length() < _aBean.getDeviceID().length())
        {
          _mapNode = new OWJDBCTreeMapNode("DeviceID", "S",
          "java.lang.String", null, _aBean.getDeviceID(), false);
           pBindObjects.put("DeviceID", _mapNode);

          if (_aBean.hasBinary() == false)
              _aBean.setBinary(true, this);
        }
        pStatement.setString(++_count, truncatedValue);
      }
      else
      {
        pStatement.setString(++_count, _aBean.getDeviceID());
      }

        if (_aBean.getDeviceID2() != null &&
                  _aBean.getDeviceID2().length() > 255)
      {
        truncatedValue = truncString("DeviceID2", _aBean.getDeviceID2());

        if (truncatedValue.length() < _aBean.getDeviceID2().length())
        {
          _mapNode = new OWJDBCTreeMapNode("DeviceID2", "S",
          "java.lang.String", null, _aBean.getDeviceID2(), false);
           pBindObjects.put("DeviceID2", _mapNode);

          if (_aBean.hasBinary() == false)
              _aBean.setBinary(true, this);
        }
        pStatement.setString(++_count, truncatedValue);
      }
      else
      {
        pStatement.setString(++_count, _aBean.getDeviceID2());
      }

        if (_aBean.getDomain() != null &&
                  _aBean.getDomain().length() > 255)
      {
        truncatedValue = truncString("Domain", _aBean.getDomain());

        if (truncatedValue.length() < _aBean.getDomain().length())
        {
          _mapNode = new OWJDBCTreeMapNode("Domain", "S",
          "java.lang.String", null, _aBean.getDomain(), false);
           pBindObjects.put("Domain", _mapNode);

          if (_aBean.hasBinary() == false)
              _aBean.setBinary(true, this);
        }
        pStatement.setString(++_count, truncatedValue);
      }
      else
      {
        pStatement.setString(++_count, _aBean.getDomain());
      }

      // Instance is the only non-string column between Domain and NetMask.
      pStatement.setInt(++_count, _aBean.getInstance());

        if (_aBean.getNetMask() != null &&
                  _aBean.getNetMask().length() > 255)
      {
        truncatedValue = truncString("NetMask", _aBean.getNetMask());

        if (truncatedValue.length() < _aBean.getNetMask().length())
        {
          _mapNode = new OWJDBCTreeMapNode("NetMask", "S",
          "java.lang.String", null, _aBean.getNetMask(), false);
           pBindObjects.put("NetMask", _mapNode);

          if (_aBean.hasBinary() == false)
              _aBean.setBinary(true, this);
        }
        pStatement.setString(++_count, truncatedValue);
      }
      else
      {
        pStatement.setString(++_count, _aBean.getNetMask());
      }

        if (_aBean.getRemoteHost() != null &&
                  _aBean.getRemoteHost().length() > 255)
      {
        truncatedValue = truncString("RemoteHost", _aBean.getRemoteHost());

        if (truncatedValue.length() < _aBean.getRemoteHost().length())
        {
          _mapNode = new OWJDBCTreeMapNode("RemoteHost", "S",
          "java.lang.String", null, _aBean.getRemoteHost(), false);
           pBindObjects.put("RemoteHost", _mapNode);

          if (_aBean.hasBinary() == false)
              _aBean.setBinary(true, this);
        }
        pStatement.setString(++_count, truncatedValue);
      }
      else
      {
        pStatement.setString(++_count, _aBean.getRemoteHost());
      }


      // Common attributes are bound only for entries. A new instance uses the insert variant;
      // otherwise the update variant returns the advanced index.
      if (pIsEntry)
      {
        if (pOWBean.isNewInstance())
        {
             setCommonAttribsIntoPreparedSQL(_aBean,
                                                                            pStatement,
                                                                            pDate,
                                                                            pUserID,
                                                                            pSessionID,
                                                                            _count,
                                                                            pBindObjects,
                                                                            pParmBuffer);
        }
        else
        {
          _count = setCommonAttribsForPreparedUpdateSQL(_aBean,
                                                                        pStatement,
                                                                        pDate,
                                                                        pUserID,
                                                                        pSessionID,
                                                                        _count,
                                                                        pBindObjects,
                                                                        pParmBuffer);
           // The update's final placeholder, in its where clause, receives the bean's OID, so the
           // updated row is the one with the bean's own oid.
           _count++;
           pStatement.setString(_count, _aBean.getHandle().getOID());
        }
      }
        // Returns the index of the last parameter this method tracked, for a caller binding
        // further values.
        return _count;
    }


    /**
     * Tells whether initClassStaticSQL has already built the static
     * insert/update/select SQL for this class.
     *
     */
    public boolean isClassStaticInitialized()
    {
        // Reads the shared flag without locking; it only turns true once initClassStaticSQL has
        // assigned every list and statement.
        return staticSqlInitFlag.booleanValue();
    }


    /**
     * With pEntry true this returns the full entry list, including oid, inherited and common
     * columns; with false it returns only this class's six columns. The returned list is the
     * shared static instance.
     */
    public ArrayList getAttribList(boolean pEntry)
    {
      if (!staticSqlInitFlag.booleanValue())
      {
        initClassStaticSQL();
      }
      if (pEntry)
        return com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListAll;
      return com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribList;
    }  // getAttribList


    /**
     * Returns counts from the same two lists as getAttribList, so the entry count always equals
     * the insert's placeholder count.
     */
    public int getAttribsCount(boolean pEntry)
    {
      if (!staticSqlInitFlag.booleanValue())
      {
        initClassStaticSQL();
      }
      if (pEntry)
        return com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListAll.size();

      return com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribList.size();
    }  // getAttribsCount


    /**
     * With pEntry true this returns the full select prefix ending in " from "; with false, the
     * comma-led fragment of this class's columns.
     */
    public String getAttribListForSelect(boolean pEntry)
    {
      if (!staticSqlInitFlag.booleanValue())
      {
        initClassStaticSQL();
      }
      if (pEntry)
        return com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListSelectAll;

      return com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListSelect;
    }  // getAttribListForSelect


    /**
     * Built once under the class lock by copying the superclass list. This class adds no encrypted
     * attributes of its own, and later calls return the same list instance.
     */
    public ArrayList getEncryptedAttribList()
    {
      synchronized (OWFileXferAuthenticationBeanMSJDBCHelper.class)
      {
        if (com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanEncAttribList == null)
        {
          ArrayList _encList = new ArrayList(10);
          _encList.addAll(super.getEncryptedAttribList());
          com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanEncAttribList = _encList;
        }
        return com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanEncAttribList;
      }
    }  // getEncryptedAttribList


    /**
     * Returns early once the map has entries, checking before taking the lock. The dummy entry
     * goes in first, then the three string attributes this class limits.
     */
    public static void initMaxLenMap()
    {
        if (maxLenMap.size() > 0)
        {
            return;
        }
        synchronized (maxLenMap)
        {
            maxLenMap.put(MAX_LEN_MAP_DUMMY, new Integer(0));
            maxLenMap.put("LoginName", new Integer(-255));
            maxLenMap.put("LoginPW", new Integer(-255));
            maxLenMap.put("RemoteServer", new Integer(-255));
        }
    }


    /**
     * Looks up this class's map first. For example, "LoginPW" yields -255 from the map, while
     * "Domain" has no entry here and is answered by the superclass.
     */
    protected int getMaxLenByAttrib(String pName)
    {
      if (maxLenMap.size() == 0)
      {
        initMaxLenMap();
      }

      Object _maxLen = maxLenMap.get(pName);
      if (_maxLen == null)
      {
         return super.getMaxLenByAttrib(pName);
      }
      else
        return ((Integer)_maxLen).intValue();
    }


    /**
     * Each getter below caches its create method's result in its own static field. The first call
     * builds the string, and later calls from any instance reuse it.
     */
    protected String getLockByTableSQLUseOID()
    {
      if (lockSqlUseOid == null)
      {
        lockSqlUseOid = createLockByTableSQLUseOID();
      }
      return lockSqlUseOid;
    }


    protected String getLockByTableSQLUseIN()
    {
      if (lockSqlUseIn == null)
      {
        lockSqlUseIn = createLockByTableSQLUseIN();
      }
      return lockSqlUseIn;
    }


    protected String getLockByTableSQLUseChunk()
    {
        if (lockSqlUseChunk == null)
        {
            lockSqlUseChunk = createLockByTableSQLUseChunk();
        }
        return lockSqlUseChunk;
    }


    /**
     * The unlock SQL is cached the same way as the lock SQL, in three separate fields for the oid,
     * IN and chunk forms.
     */
    protected String getUnLockByTableSQLUseOID()
    {
        if (unlockSqlUseOid == null)
        {
            unlockSqlUseOid = createUnLockByTableSQLUseOID();
        }
        return unlockSqlUseOid;
    }


    protected String getUnLockByTableSQLUseIN()
    {
        if (unlockSqlUseIn == null)
        {
            unlockSqlUseIn = createUnLockByTableSQLUseIN();
        }
        return unlockSqlUseIn;
    }


    protected String getUnLockByTableSQLUseChunk()
    {
        if (unlockSqlUseChunk == null)
        {
            unlockSqlUseChunk = createUnLockByTableSQLUseChunk();
        }
        return unlockSqlUseChunk;
    }


    /**
     * The delete SQL likewise has separate oid, IN and chunk forms, each built once.
     */
    protected String getDeleteByTableSQLUseOID()
    {
      if (deleteSqlUseOid == null)
      {
        deleteSqlUseOid = createDeleteByTableSQLUseOID();
      }
      return deleteSqlUseOid;
    }


    protected String getDeleteByTableSQLUseIN()
    {
        if (deleteSqlUseIn == null)
        {
            deleteSqlUseIn = createDeleteByTableSQLUseIN();
        }
        return deleteSqlUseIn;
    }


    protected String getDeleteByTableSQLUseChunk()
    {
        if (deleteSqlUseChunk == null)
        {
            deleteSqlUseChunk = createDeleteByTableSQLUseChunk();
        }
        return deleteSqlUseChunk;
    }


    /**
     * The select-for-update variants by oid, IN list, chunk and key each keep their own cached
     * string.
     */
    protected String getSelForUpdByTblUseOIDSQL()
    {
      if (selForUpdUseOid == null)
      {
        selForUpdUseOid = createSelForUpdByTblUseOIDSQL();
      }
      return selForUpdUseOid;
    }


    protected String getSelForUpdByTblUseINSQL()
    {
      if (selForUpdUseIn == null)
      {
        selForUpdUseIn = createSelForUpdByTblUseINSQL();
      }
      return selForUpdUseIn;
    }


    protected String getSelForUpdByTblUseChunkSQL()
    {
        if (selForUpdUseChunk == null)
        {
            selForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
        }
        return selForUpdUseChunk;
    }


    protected String getSelForUpdByTblUseKeySQL()
    {
        if (selForUpdUseKey == null)
        {
            selForUpdUseKey = createSelForUpdByTblUseKeySQL();
        }
        return selForUpdUseKey;
    }


   /**
    * Returns the SQL for the query to be used in query by oids batch mode sql
    * operation.
    *
    */
   protected String getSqlForQueryByOIDsInBatchOf100()
   {
      // Built once by createSqlForQueryByOIDsInBatchOf100 and reused afterwards.
      if (sqlForQbOids == null)
      {
          sqlForQbOids = createSqlForQueryByOIDsInBatchOf100();
      }
      return sqlForQbOids;
   }


   /**
    * The oid-only counterpart of the batch query, cached separately from the full-column version.
    */
   protected String getOIDSqlForQueryByOIDsInBatchOf100()
   {
      if (oidOnlySqlForQbOids == null)
      {
          oidOnlySqlForQbOids = createOIDSqlForQueryByOIDsInBatchOf100();
      }
      return oidOnlySqlForQbOids;
   }


    /**
     * Returns the SQL for the query to be used in queryByKey() sql
     * operation.
     *
     */
    protected String getSqlForQueryByKey()
    {
        // The key query and its oid-only form are cached in separate fields.
        if (sqlForQbKey == null)
        {
            sqlForQbKey = createSqlForQueryByKey();
        }
        return sqlForQbKey;
    }


    /**
     * Returns the SQL for the query to be used in queryByKey() sql
     * operation.
     *
     */
    protected String getOidOnlySqlForQueryByKey()
    {
        if (oidOnlySqlForQbKey == null)
        {
            oidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
        }
        return  oidOnlySqlForQbKey;
    }



    /**
     * Returns the SQL for the query to be used in queryByOID() sql
     * operation.
     *
     */
    protected String getSqlForQueryByOID()
    {
        // The same caching is applied to the single-oid query and its oid-only form.
        if (sqlForQbOid == null)
        {
            sqlForQbOid = createSqlForQueryByOID();
        }
        return sqlForQbOid;
    }


    /**
     * Returns the SQL for the query to be used in queryByOID() sql
     * operation.
     *
     */
    protected String getOidOnlySqlForQueryByOID()
    {
        if (oidOnlySqlForQbOid == null)
        {
            oidOnlySqlForQbOid = createOidOnlySqlForQueryByOID();
        }
        return oidOnlySqlForQbOid;
    }


    /**
     * Returns the SQL for the query to be used in queryByClass() sql
     * operation.
     *
     */
    protected String getSqlForQueryByClass()
    {
        // The class query has four cached forms: full or oid-only, each with and without the WOMax
        // variant.
        if (sqlForQbClass == null)
        {
            sqlForQbClass = createSqlForQueryByClass();
        }
        return sqlForQbClass;
    }


    /**
     * Returns the SQL for the query to be used in queryByClass() sql
     * operation.
     *
     */
    protected String getSqlForQueryByClassWOMax()
    {
        if (sqlForQbClassWoMax == null)
        {
            sqlForQbClassWoMax = createSqlForQueryByClassWOMax();
        }
        return sqlForQbClassWoMax;
    }


    /**
     * Returns the SQL for the query to be used in queryByClass() sql
     * operation.
     *
     */
    protected String getOidOnlySqlForQueryByClass()
    {
        if (oidOnlySqlForQbClass == null)
        {
            oidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
        }
        return oidOnlySqlForQbClass;
    }


    /**
     * Returns the SQL for the query to be used in queryByClass() sql
     * operation.
     *
     */
    protected String getOidOnlySqlForQueryByClassWOMax()
    {
        if (oidOnlySqlForQbClassWoMax == null)
        {
            oidOnlySqlForQbClassWoMax = createOidOnlySqlForQueryByClassWOMax();
        }
        return oidOnlySqlForQbClassWoMax;
    }


    /**
     * Returns the SQL for the query to be used when determining
     * if an entry in a source table is dangling.
     *
     */
    protected String getCheckDanglingBeanSql()
    {
        // The single-bean and multi-bean dangling checks are cached independently.
        if (checkDanglingBeanSql == null)
        {
            checkDanglingBeanSql = createCheckDanglingBeanSql();
        }
        return checkDanglingBeanSql;
    }


    /**
     * Returns the SQL for the query to be used when determining
     * if entries in a source table are dangling.
     *
     */
    protected String getCheckDanglingBeansSql()
    {
        if (checkDanglingBeansSql == null)
        {
            checkDanglingBeansSql = createCheckDanglingBeansSql();
        }
        return checkDanglingBeansSql;
    }


    /**
     * Returns the index entries for this table; none are defined.
     *
     */
    public List<OWJDBCIndexEntry> getIndexEntries()
    {
        // Returns a new empty list on every call, so callers may modify it without affecting later
        // results.
        List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
        return _entries;
    }


  /**
   * Returns the same literal as tableName, since isTableNameOverridden reports false.
   */
  public String getOriginalTableName()
  {
    return originalTableName;
  }

  /**
   * Fixed at false, consistent with getJDBCTableName returning the literal table name.
   */
  public boolean isTableNameOverridden()
  {
    return false;
  }

}  // OWFileXferAuthenticationBeanMSJDBCHelper
