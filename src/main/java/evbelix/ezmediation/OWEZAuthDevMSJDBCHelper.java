/*
 * Maps OWEZAuthDev beans to rows of evbelix_svc_ezauthdev over JDBC, placing this bean's two
 * columns ahead of the columns supplied by its parent helpers. initClassStaticSQL builds the
 * ordered column list and the select, insert and update SQL into static fields, and the public
 * getters call it lazily before handing those out. createObject reads a result-set row into a bean
 * by walking column positions one by one. setParms binds a bean's values into a prepared insert or
 * update in that same positional order, moving any string longer than 255 characters into a bind
 * map. The remaining getters cache table-specific lock, delete, select-for-update and query SQL
 * produced by inherited create methods.
 */
package evbelix.ezmediation;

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
 * JDBC helper for OWEZAuthDev rows in evbelix_svc_ezauthdev. It adds ow_authclass and ow_authxml to
 * the columns inherited from the parent helpers. Column order in the built SQL, createObject and
 * setParms must stay in step.
 */
public class OWEZAuthDevMSJDBCHelper extends OWEZAuthenticationMSJDBCHelper implements IOWCustomJDBCHelper70
{
  public static final boolean abstractClass = false;
  /**
   * Returned unchanged by getTableType, just as abstractClass above is returned by isAbstract.
   */
  public static final int tableType = 1;
  /**
   * Holds the result of the latest truncString call in setParms. It is overwritten for each
   * over-long string attribute and is read only right after being set.
   */
  private String truncatedValue = null;
  /**
   * Guards initClassStaticSQL: once it is TRUE, the static SQL strings and attribute lists below
   * are built and the method returns at once. Being static, the flag is shared by every instance
   * of this helper.
   */
  private static Boolean staticSqlInitFlag = Boolean.FALSE;

  //Max lengths of attributes, for quick lookup
  private static TreeMap maxLenMap = new TreeMap();

  //SQL to be used by tailored JDBC Helper.
  public static final String tableName = "evbelix_svc_ezauthdev";
  public static final String originalTableName = "evbelix_svc_ezauthdev";
  public static final String collTableName = "evbelix_svc_ezauthdev_c";
  /**
   * Copy of the parent's encrypted attribute list, built on the first getEncryptedAttribList call
   * and null until then.
   */
  protected static ArrayList evbelix_ezmediation_OWEZAuthDevEncAttribList = null;
  /**
   * Holds only this bean's own columns, ow_authclass and ow_authxml, and is returned for non-entry
   * requests.
   */
  public static ArrayList evbelix_ezmediation_OWEZAuthDevAttribList = null;
  /**
   * Full ordered column list for an entry row: the OID column, this bean's two columns, each
   * non-null parent list, then commonAttribList. Its size fixes how many placeholders the insert
   * statement has.
   */
  public static ArrayList evbelix_ezmediation_OWEZAuthDevAttribListAll = null;
  /**
   * Select fragment for the two own columns. It starts with a comma because it is appended after
   * an existing column list.
   */
  public static String evbelix_ezmediation_OWEZAuthDevAttribListSelect = null;
  /**
   * Full select prefix, running from 'Select <table>_oid' through the common columns. It ends in '
   * from ', so the caller must add a table name.
   */
  public static String evbelix_ezmediation_OWEZAuthDevAttribListSelectAll = null;
  public static String evbelix_ezmediation_OWEZAuthDevInsertStatement = null;
  public static String evbelix_ezmediation_OWEZAuthDevUpdateStatement = null;

  /**
   * Lazily cached SQL strings for this table. Each is filled on the first call to its getter, from
   * the matching inherited create method. Because they are static, one string serves every
   * instance.
   */
  private static String lockSqlUseOid = null;
  private static String lockSqlUseIn = null;
  private static String lockSqlUseChunk = null; 
  private static String unlockSqlUseOid = null;
  private static String unlockSqlUseIn = null;
  private static String unlockSqlUseChunk = null; 
  private static String deleteSqlUseOid = null;
  private static String deleteSqlUseIn = null;
  private static String deleteSqlUseChunk = null; 
  private static String selForUpdSqlUseOid = null;
  private static String selForUpdSqlUseKey = null;
  private static String selForUpdSqlUseKeyAck = null;
  private static String selForUpdSqlUseIn = null;
  private static String selForUpdSqlUseChunk = null;
  private static String sqlForQbOids = null;
  private static String oidOnlySqlForQbOids = null;
  private static String sqlForQbKey = null;
  private static String oidOnlySqlForQbKey = null;
  private static String sqlForQbOid = null;
  private static String oidOnlySqlForQbOid = null;
  private static String sqlForQbClass = null;
  private static String oidOnlySqlForQbClass = null;
  private static String sqlForQbClassWoMax = null;
  private static String oidOnlySqlForQbClassWoMax = null;
  private static String checkDanglingBeanSql = null;
  private static String checkDanglingBeansSql = null;

  //--------------------------- Constructors ----------------------------//
  public OWEZAuthDevMSJDBCHelper()
  {
    // Delegates to the locking-type constructor with 768, so a helper built this way also gets the
    // table-name fallback applied there.
    this(768);
  }

  public OWEZAuthDevMSJDBCHelper(boolean pInitialize)
  {
    // Passes the flag straight to the parent. Unlike the locking-type constructor, it does not
    // touch baseJDBCTableName.
    super(pInitialize);
  }

  public OWEZAuthDevMSJDBCHelper(int pLockingType)
  {
    super(pLockingType);
    // Fills the base table name only when the parent constructor left it null, so any existing
    // value is kept.
    if(baseJDBCTableName == null)
      baseJDBCTableName = "evbelix_svc_ezauthdev";
  }

  //--------------------------- Getters ----------------------------//

  protected synchronized void initClassStaticSQL()
  {
    // Builds every static list and SQL string inside this block and sets the flag only after all
    // of them are assigned.
    synchronized (staticSqlInitFlag)
    {
      // Already built: later calls, including those from the lazy getters, return here without
      // rebuilding.
      if (staticSqlInitFlag.booleanValue())
        return;

      //Initialize parents static variables if not already done
      if(!super.isClassStaticInitialized())
        super.initClassStaticSQL();

      OWAttributeValuePair _avp = null;

      //Initialize the list of attributes while saving data for this bean
      evbelix_ezmediation_OWEZAuthDevAttribListAll = new ArrayList(0);
      // Reset before building. The OID column is added first, so it becomes column 1 of both the
      // select and the insert.
      evbelix_ezmediation_OWEZAuthDevAttribListSelectAll = "";
      evbelix_ezmediation_OWEZAuthDevInsertStatement = "";
      evbelix_ezmediation_OWEZAuthDevUpdateStatement = "";

      // The OID column name is the table name plus '_oid', which gives evbelix_svc_ezauthdev_oid
      // here.
      String _oidCol = tableName + "_oid";
      _avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
      evbelix_ezmediation_OWEZAuthDevAttribListAll.add(_avp);
      evbelix_ezmediation_OWEZAuthDevAttribListSelectAll = "Select " + _oidCol;

      // Holds only the columns declared by this bean; parent columns are added to the full list
      // alone.
      evbelix_ezmediation_OWEZAuthDevAttribList = new ArrayList(6);

      _avp = new OWAttributeValuePair("ow_authclass", "VARCHAR");

      evbelix_ezmediation_OWEZAuthDevAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_authxml", "VARCHAR");

      evbelix_ezmediation_OWEZAuthDevAttribList.add(_avp);
      // Written by hand, so it must name the same columns, in the same order, as the two entries
      // just added to the list.
      evbelix_ezmediation_OWEZAuthDevAttribListSelect = ", ow_authclass, ow_authxml";
      // Full list so far: evbelix_svc_ezauthdev_oid, ow_authclass, ow_authxml.
      evbelix_ezmediation_OWEZAuthDevAttribListAll.addAll(evbelix_ezmediation_OWEZAuthDevAttribList);
      evbelix_ezmediation_OWEZAuthDevAttribListSelectAll = evbelix_ezmediation_OWEZAuthDevAttribListSelectAll + evbelix_ezmediation_OWEZAuthDevAttribListSelect;

      StringBuffer selectBuf = new StringBuffer(200);

      // Parent levels are appended nearest first. A null list adds neither columns nor select
      // text, so the list and the select string stay aligned position by position.
      if(evbelix_ezmediation_OWEZAuthenticationAttribList != null)
      {
        evbelix_ezmediation_OWEZAuthDevAttribListAll.addAll(evbelix_ezmediation_OWEZAuthenticationAttribList);
        selectBuf.append(evbelix_ezmediation_OWEZAuthenticationAttribListSelect);
      }

      if(com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribList != null)
      {
        evbelix_ezmediation_OWEZAuthDevAttribListAll.addAll(com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribList);
        selectBuf.append(com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribListSelect);
      }

      if(com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribList != null)
      {
        evbelix_ezmediation_OWEZAuthDevAttribListAll.addAll(com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribList);
        selectBuf.append(com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribListSelect);
      }

      // additional ones in listall
      evbelix_ezmediation_OWEZAuthDevAttribListSelectAll = evbelix_ezmediation_OWEZAuthDevAttribListSelectAll + selectBuf.toString();

      // Common columns go last in both the list and the select, and the select ends with ' from '
      // to await a table name.
      evbelix_ezmediation_OWEZAuthDevAttribListAll.addAll(commonAttribList);
      evbelix_ezmediation_OWEZAuthDevAttribListSelectAll = evbelix_ezmediation_OWEZAuthDevAttribListSelectAll + commonAttribListForSelect + " from ";

      //Now prepare the insert/update statements
      StringBuffer _insBuf = new StringBuffer(500);
      StringBuffer _updBuf = new StringBuffer(500);

      //Get the insert statement
      _insBuf.append("Insert into ");
      _insBuf.append(tableName);
      _insBuf.append("(");

      _updBuf.append("Update ");
      _updBuf.append(tableName);
      _updBuf.append(" Set ");

      //Add the attributes
      String _seqAttribName = tableName + "_seq";
      // Entries with these two names are left out of the update SET clause. The OID serves as the
      // WHERE key, and the sequence column is not written by updates.
      String _oidAttribName = tableName + "_oid";

      // Two flags are needed because the update skips some entries. _first tracks the insert
      // column list, while _addSeparator tracks the SET list, whose first emitted column may not
      // be the first list entry.
      boolean _first = true;
      boolean _addSeparator = false;

      for(Iterator _it = evbelix_ezmediation_OWEZAuthDevAttribListAll.iterator(); _it.hasNext();)
      {
        if(_first)
          _first = false;
        else
          _insBuf.append(", ");

        _avp = (OWAttributeValuePair) _it.next();
        _insBuf.append(_avp.getAttributeName());

        // Example: evbelix_svc_ezauthdev_oid goes into the insert column list but is skipped here.
        // The update therefore begins 'Update evbelix_svc_ezauthdev Set ow_authclass = ?,
        // ow_authxml = ?'.
        if(!_avp.getAttributeName().equals(_seqAttribName) && !_avp.getAttributeName().equals(_oidAttribName))
        {
          if(_addSeparator)
            _updBuf.append(", ");
          else
            _addSeparator = true;
          _updBuf.append(_avp.getAttributeName());
          _updBuf.append(" = ?");
        }
      }
      _insBuf.append(") values (");

      //Add the records
      _first = true;
      // Adds one placeholder per list entry, so N attributes give N question marks. setParms binds
      // these positions in the same order the columns were listed.
      for(int i = 0; i < evbelix_ezmediation_OWEZAuthDevAttribListAll.size(); i++)
      {
        if(_first)
          _first = false;
        else
          _insBuf.append(", ");
        _insBuf.append("?");
      }
      _insBuf.append(")");

      // The OID placeholder comes last, which is why setParms binds the OID after the common
      // attributes when updating an existing row.
      _updBuf.append(" where ");
      _updBuf.append(tableName);
      _updBuf.append("_oid = ?");

      evbelix_ezmediation_OWEZAuthDevInsertStatement = _insBuf.toString();
      evbelix_ezmediation_OWEZAuthDevUpdateStatement = _updBuf.toString();
      // Set only after both statements are stored, so the flag does not read TRUE while the
      // strings are still being built.
      staticSqlInitFlag = Boolean.TRUE;
    }
  }

  public String getJDBCTableName()
  {
    return tableName;
  }

  public String getJDBCCollTableName()
  {
    return collTableName;
  }

  public ArrayList getJDBCTableNames()
  { 
    // Parent table names come first and this table is appended last. A null parent result is
    // replaced by a fresh list.
    ArrayList _superList = super.getJDBCTableNames();
    if(_superList == null)
      _superList = new ArrayList();
 
	_superList.add(tableName);//Add the current table name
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
    return true;
  }

  public int getTableType()
  {
    return tableType;
  }

  public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj,
    ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception
  {
    // For OID-only queries, the row's first column holds its OID, which is returned wrapped
    // without building a bean.
    if (!pRtnObj)
      return new OWOID(pRS.getString(1));

    OWEZAuthDev _aBean = null;

    // No bean was given, so one is created by class name and the row is treated as starting at
    // column 1; the first pPos++ then reads column 1.
    if (pOWBean == null)
    {
      _aBean = (OWEZAuthDev) OWUtility.newInstance("evbelix.ezmediation.OWEZAuthDev");
      pPos = 0;
    }
    else
      _aBean = (OWEZAuthDev) pOWBean;

    String _tmpStr = null;
    String _oid = null;

    // Entry rows carry the OID ahead of the bean columns. It is read here and set as the handle
    // only if the bean has none, so an existing handle is kept.
    if (pIsEntry)
    {
      collTypes = null;
      _aBean.setNeedsData(this, false); // it is being set through JDBC

      //Now set the row OID in entry bean
      pPos++;
      _oid = pRS.getString(pPos);

      //Set the OID into the bean if not existing already
      if (_aBean.getHandle(true) == null)
        _aBean.setHandle(this, new OWOID(_oid));
    }

    //Set the bean properties now
    pPos++;
    _aBean.setAuthClass(pRS.getString(pPos), false, this);

    pPos++;
    _aBean.setAuthXML(pRS.getString(pPos), false, this);

// Inherited columns follow, read in the same order setParms binds them. Changing either order
// misaligns every later column.
pPos++;
_aBean.setClose(pRS.getBoolean(pPos), false, this);
pPos++;
_aBean.setCommunicationType(pRS.getString(pPos), false, this);
pPos++;
_aBean.setHostName(pRS.getString(pPos), false, this);
pPos++;
_aBean.setIncludeCR(pRS.getBoolean(pPos), false, this);
pPos++;
_aBean.setMaxRepetitions(pRS.getInt(pPos), false, this);
pPos++;
_aBean.setMaxSnmpReqPktSize(pRS.getInt(pPos), false, this);
pPos++;
_aBean.setMaxSnmpResPktSize(pRS.getInt(pPos), false, this);
pPos++;
_aBean.setNonRepeaters(pRS.getInt(pPos), false, this);
pPos++;
_aBean.setNullCharCheck(pRS.getBoolean(pPos), false, this);
pPos++;
_aBean.setPassword(pRS.getString(pPos), false, this);
pPos++;
_aBean.setPort(pRS.getInt(pPos), false, this);
pPos++;
_aBean.setSessionTimeout(pRS.getBoolean(pPos), false, this);
pPos++;
_aBean.setSnmpVendor(pRS.getString(pPos), false, this);
pPos++;
_aBean.setTTL(pRS.getInt(pPos), false, this);
pPos++;
_aBean.setUserName(pRS.getString(pPos), false, this);
pPos++;
_aBean.setV3AuthPassword(pRS.getString(pPos), false, this);
pPos++;
_aBean.setV3AuthProtocol(pRS.getString(pPos), false, this);
pPos++;
_aBean.setV3PrivPassword(pRS.getString(pPos), false, this);
pPos++;
_aBean.setV3PrivProtocol(pRS.getString(pPos), false, this);
pPos++;
_aBean.setV3UserName(pRS.getString(pPos), false, this);
pPos++;
_aBean.setVersion(pRS.getInt(pPos), false, this);
pPos++;
_aBean.setWaitTime(pRS.getInt(pPos), false, this);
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
// The second increment skips the column that setParms fills with the LoginVector 'Y' or 'N'
// marker; that vector is not loaded here.
pPos++;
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


    //Set the rest of common attributes
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

    // After all columns are read, the key is rebuilt from the loaded values when the bean is
    // keyed. The bean is then marked as not new, so setParms later treats it as an existing row.
    if (pIsEntry)
    {
      collTypes = null;
      //Load the key attributes in the bean
      if (_aBean.isKeyed())
        _aBean.updateKEY();

      //Now set the flag to indicate that it is an Entry bean
      _aBean.setNewInstance(this, false);      
    }

    return _aBean;
  }

  /* ******************************************************************************
   *
   *  Returns the insert statement for this bean
   *
   * ******************************************************************************/
  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws
    SQLException, Exception
  {
    // Builds the static SQL on first use; the Boolean flag is unboxed for the test. The same
    // cached statement is returned for every bean.
    if(!staticSqlInitFlag)
      initClassStaticSQL();

    return evbelix_ezmediation_OWEZAuthDevInsertStatement;
  }

  /* ******************************************************************************
   *
   *  Returns the update statement for this bean
   *
   * ******************************************************************************/
  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws
    SQLException, Exception
  {
    // Same lazy build as the insert. The returned statement ends with the OID placeholder that
    // setParms fills last.
    if(!staticSqlInitFlag)
      initClassStaticSQL();
    return evbelix_ezmediation_OWEZAuthDevUpdateStatement;
  }

  /* ******************************************************************************
   *
   *  Sets the parameters for the prepared statement object.
   *
   * ******************************************************************************/
  public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate,
    String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState,
    StringBuffer pParmBuffer) throws SQLException, Exception
  {
    // _count is the index of the last bound parameter. Each bind increments it first, and the
    // final index is returned so the caller can continue from there.
    int _count = pCount;
    OWJDBCTreeMapNode _mapNode = null;

    //Fetch the bean from the object passed
    OWEZAuthDev _aBean = (OWEZAuthDev) pOWBean;

    if (pIsEntry)
    {
      // A new entry binds its OID first, matching the OID column at the head of the insert column
      // list. An existing row binds its OID last instead, for the WHERE clause.
      if (_aBean.isNewInstance())
      {
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
      
      //We will always begin with setting this to false.
      _aBean.setBinary(false, this);
      // For entry saves, these flags are raised again below only when a string is truncated or
      // LoginVector is non-empty, so they reflect this save alone.
      _aBean.setOWVectorEntry(false, this);
      _aBean.setOWHashtableEntry(false, this);
    }

    _count++;
// A string over 255 characters goes through truncString. If the result is shorter, the full value
// is kept in pBindObjects under the attribute name, the bean is flagged as having binary data, and
// the shortened value is bound. Example: for a 300-character AuthClass, the truncString result is
// bound and all 300 characters are stored in the map node. Null and short values are bound as they
// are.
if(_aBean.getAuthClass() != null && _aBean.getAuthClass().length() > 255)
{
 truncatedValue = truncString("AuthClass", _aBean.getAuthClass());
 // A result that is not shorter than the original means nothing was cut, so no map entry or flag
 // is added.
 if(truncatedValue.length() < _aBean.getAuthClass().length())
 {
  //Append the attrib and original value to Binary map
  _mapNode = new OWJDBCTreeMapNode("AuthClass", "S", "java.lang.String",
    null, _aBean.getAuthClass(), false);
  pBindObjects.put("AuthClass", _mapNode);
  if(!_aBean.hasBinary())
    _aBean.setBinary(true, this);
 }
 pStatement.setString(_count, truncatedValue);
}
else
  pStatement.setString(_count, _aBean.getAuthClass());

    _count++;
if(_aBean.getAuthXML() != null && _aBean.getAuthXML().length() > 255)
{
 truncatedValue = truncString("AuthXML", _aBean.getAuthXML());
 if(truncatedValue.length() < _aBean.getAuthXML().length())
 {
  _mapNode = new OWJDBCTreeMapNode("AuthXML", "S", "java.lang.String",
    null, _aBean.getAuthXML(), false);
  pBindObjects.put("AuthXML", _mapNode);
  if(!_aBean.hasBinary())
    _aBean.setBinary(true, this);
 }
 pStatement.setString(_count, truncatedValue);
}
else
  pStatement.setString(_count, _aBean.getAuthXML());

    _count++;
// Booleans and ints are bound directly, with no length check.
pStatement.setBoolean(_count, _aBean.getClose());
_count++;
// Every string column from here on follows the AuthClass pattern: more than 255 characters
// triggers truncString and a full-value map node keyed by the attribute name.
if(_aBean.getCommunicationType() != null && _aBean.getCommunicationType().length() > 255)
{
 truncatedValue = truncString("CommunicationType", _aBean.getCommunicationType());
 if(truncatedValue.length() < _aBean.getCommunicationType().length())
 {
  _mapNode = new OWJDBCTreeMapNode("CommunicationType", "S", "java.lang.String",
    null, _aBean.getCommunicationType(), false);
  pBindObjects.put("CommunicationType", _mapNode);
  if(!_aBean.hasBinary())
    _aBean.setBinary(true, this);
 }
 pStatement.setString(_count, truncatedValue);
}
else
  pStatement.setString(_count, _aBean.getCommunicationType());
_count++;
if(_aBean.getHostName() != null && _aBean.getHostName().length() > 255)
{
 truncatedValue = truncString("HostName", _aBean.getHostName());
 if(truncatedValue.length() < _aBean.getHostName().length())
 {
  _mapNode = new OWJDBCTreeMapNode("HostName", "S", "java.lang.String",
    null, _aBean.getHostName(), false);
  pBindObjects.put("HostName", _mapNode);
  if(!_aBean.hasBinary())
    _aBean.setBinary(true, this);
 }
 pStatement.setString(_count, truncatedValue);
}
else
  pStatement.setString(_count, _aBean.getHostName());
_count++;
pStatement.setBoolean(_count, _aBean.getIncludeCR());
_count++;
pStatement.setInt(_count, _aBean.getMaxRepetitions());
_count++;
pStatement.setInt(_count, _aBean.getMaxSnmpReqPktSize());
_count++;
pStatement.setInt(_count, _aBean.getMaxSnmpResPktSize());
_count++;
pStatement.setInt(_count, _aBean.getNonRepeaters());
_count++;
pStatement.setBoolean(_count, _aBean.getNullCharCheck());
_count++;
if(_aBean.getPassword() != null && _aBean.getPassword().length() > 255)
{
 truncatedValue = truncString("Password", _aBean.getPassword());
 if(truncatedValue.length() < _aBean.getPassword().length())
 {
  _mapNode = new OWJDBCTreeMapNode("Password", "S", "java.lang.String",
    null, _aBean.getPassword(), false);
  pBindObjects.put("Password", _mapNode);
  if(!_aBean.hasBinary())
    _aBean.setBinary(true, this);
 }
 pStatement.setString(_count, truncatedValue);
}
else
  pStatement.setString(_count, _aBean.getPassword());
_count++;
pStatement.setInt(_count, _aBean.getPort());
_count++;
pStatement.setBoolean(_count, _aBean.getSessionTimeout());
_count++;
if(_aBean.getSnmpVendor() != null && _aBean.getSnmpVendor().length() > 255)
{
 truncatedValue = truncString("SnmpVendor", _aBean.getSnmpVendor());
 if(truncatedValue.length() < _aBean.getSnmpVendor().length())
 {
  _mapNode = new OWJDBCTreeMapNode("SnmpVendor", "S", "java.lang.String",
    null, _aBean.getSnmpVendor(), false);
  pBindObjects.put("SnmpVendor", _mapNode);
  if(!_aBean.hasBinary())
    _aBean.setBinary(true, this);
 }
 pStatement.setString(_count, truncatedValue);
}
else
  pStatement.setString(_count, _aBean.getSnmpVendor());
_count++;
pStatement.setInt(_count, _aBean.getTTL());
_count++;
if(_aBean.getUserName() != null && _aBean.getUserName().length() > 255)
{
 truncatedValue = truncString("UserName", _aBean.getUserName());
 if(truncatedValue.length() < _aBean.getUserName().length())
 {
  _mapNode = new OWJDBCTreeMapNode("UserName", "S", "java.lang.String",
    null, _aBean.getUserName(), false);
  pBindObjects.put("UserName", _mapNode);
  if(!_aBean.hasBinary())
    _aBean.setBinary(true, this);
 }
 pStatement.setString(_count, truncatedValue);
}
else
  pStatement.setString(_count, _aBean.getUserName());
_count++;
if(_aBean.getV3AuthPassword() != null && _aBean.getV3AuthPassword().length() > 255)
{
 truncatedValue = truncString("V3AuthPassword", _aBean.getV3AuthPassword());
 if(truncatedValue.length() < _aBean.getV3AuthPassword().length())
 {
  _mapNode = new OWJDBCTreeMapNode("V3AuthPassword", "S", "java.lang.String",
    null, _aBean.getV3AuthPassword(), false);
  pBindObjects.put("V3AuthPassword", _mapNode);
  if(!_aBean.hasBinary())
    _aBean.setBinary(true, this);
 }
 pStatement.setString(_count, truncatedValue);
}
else
  pStatement.setString(_count, _aBean.getV3AuthPassword());
_count++;
if(_aBean.getV3AuthProtocol() != null && _aBean.getV3AuthProtocol().length() > 255)
{
 truncatedValue = truncString("V3AuthProtocol", _aBean.getV3AuthProtocol());
 if(truncatedValue.length() < _aBean.getV3AuthProtocol().length())
 {
  _mapNode = new OWJDBCTreeMapNode("V3AuthProtocol", "S", "java.lang.String",
    null, _aBean.getV3AuthProtocol(), false);
  pBindObjects.put("V3AuthProtocol", _mapNode);
  if(!_aBean.hasBinary())
    _aBean.setBinary(true, this);
 }
 pStatement.setString(_count, truncatedValue);
}
else
  pStatement.setString(_count, _aBean.getV3AuthProtocol());
_count++;
if(_aBean.getV3PrivPassword() != null && _aBean.getV3PrivPassword().length() > 255)
{
 truncatedValue = truncString("V3PrivPassword", _aBean.getV3PrivPassword());
 if(truncatedValue.length() < _aBean.getV3PrivPassword().length())
 {
  _mapNode = new OWJDBCTreeMapNode("V3PrivPassword", "S", "java.lang.String",
    null, _aBean.getV3PrivPassword(), false);
  pBindObjects.put("V3PrivPassword", _mapNode);
  if(!_aBean.hasBinary())
    _aBean.setBinary(true, this);
 }
 pStatement.setString(_count, truncatedValue);
}
else
  pStatement.setString(_count, _aBean.getV3PrivPassword());
_count++;
if(_aBean.getV3PrivProtocol() != null && _aBean.getV3PrivProtocol().length() > 255)
{
 truncatedValue = truncString("V3PrivProtocol", _aBean.getV3PrivProtocol());
 if(truncatedValue.length() < _aBean.getV3PrivProtocol().length())
 {
  _mapNode = new OWJDBCTreeMapNode("V3PrivProtocol", "S", "java.lang.String",
    null, _aBean.getV3PrivProtocol(), false);
  pBindObjects.put("V3PrivProtocol", _mapNode);
  if(!_aBean.hasBinary())
    _aBean.setBinary(true, this);
 }
 pStatement.setString(_count, truncatedValue);
}
else
  pStatement.setString(_count, _aBean.getV3PrivProtocol());
_count++;
if(_aBean.getV3UserName() != null && _aBean.getV3UserName().length() > 255)
{
 truncatedValue = truncString("V3UserName", _aBean.getV3UserName());
 if(truncatedValue.length() < _aBean.getV3UserName().length())
 {
  _mapNode = new OWJDBCTreeMapNode("V3UserName", "S", "java.lang.String",
    null, _aBean.getV3UserName(), false);
  pBindObjects.put("V3UserName", _mapNode);
  if(!_aBean.hasBinary())
    _aBean.setBinary(true, this);
 }
 pStatement.setString(_count, truncatedValue);
}
else
  pStatement.setString(_count, _aBean.getV3UserName());
_count++;
pStatement.setInt(_count, _aBean.getVersion());
_count++;
pStatement.setInt(_count, _aBean.getWaitTime());
_count++;
if(_aBean.getCommRead() != null && _aBean.getCommRead().length() > 255)
{
 truncatedValue = truncString("CommRead", _aBean.getCommRead());
 if(truncatedValue.length() < _aBean.getCommRead().length())
 {
  _mapNode = new OWJDBCTreeMapNode("CommRead", "S", "java.lang.String",
    null, _aBean.getCommRead(), false);
  pBindObjects.put("CommRead", _mapNode);
  if(!_aBean.hasBinary())
    _aBean.setBinary(true, this);
 }
 pStatement.setString(_count, truncatedValue);
}
else
  pStatement.setString(_count, _aBean.getCommRead());
_count++;
if(_aBean.getCommReadWrite() != null && _aBean.getCommReadWrite().length() > 255)
{
 truncatedValue = truncString("CommReadWrite", _aBean.getCommReadWrite());
 if(truncatedValue.length() < _aBean.getCommReadWrite().length())
 {
  _mapNode = new OWJDBCTreeMapNode("CommReadWrite", "S", "java.lang.String",
    null, _aBean.getCommReadWrite(), false);
  pBindObjects.put("CommReadWrite", _mapNode);
  if(!_aBean.hasBinary())
    _aBean.setBinary(true, this);
 }
 pStatement.setString(_count, truncatedValue);
}
else
  pStatement.setString(_count, _aBean.getCommReadWrite());
_count++;
pStatement.setInt(_count, _aBean.getDebugLevel());
_count++;
if(_aBean.getDialogClass() != null && _aBean.getDialogClass().length() > 255)
{
 truncatedValue = truncString("DialogClass", _aBean.getDialogClass());
 if(truncatedValue.length() < _aBean.getDialogClass().length())
 {
  _mapNode = new OWJDBCTreeMapNode("DialogClass", "S", "java.lang.String",
    null, _aBean.getDialogClass(), false);
  pBindObjects.put("DialogClass", _mapNode);
  if(!_aBean.hasBinary())
    _aBean.setBinary(true, this);
 }
 pStatement.setString(_count, truncatedValue);
}
else
  pStatement.setString(_count, _aBean.getDialogClass());
_count++;
if(_aBean.getGrammarClass() != null && _aBean.getGrammarClass().length() > 255)
{
 truncatedValue = truncString("GrammarClass", _aBean.getGrammarClass());
 if(truncatedValue.length() < _aBean.getGrammarClass().length())
 {
  _mapNode = new OWJDBCTreeMapNode("GrammarClass", "S", "java.lang.String",
    null, _aBean.getGrammarClass(), false);
  pBindObjects.put("GrammarClass", _mapNode);
  if(!_aBean.hasBinary())
    _aBean.setBinary(true, this);
 }
 pStatement.setString(_count, truncatedValue);
}
else
  pStatement.setString(_count, _aBean.getGrammarClass());
_count++;
pStatement.setBoolean(_count, _aBean.getLateNegotiation());
_count++;
pStatement.setInt(_count, _aBean.getRetries());
_count++;
pStatement.setInt(_count, _aBean.getTimeout());
_count++;
pStatement.setInt(_count, _aBean.getTransmitDelay());
_count++;
// LoginVector takes one column that holds only 'Y' or 'N'. When the vector is non-empty, its
// handle OID and member OIDs go into pBindObjects as a 'V' node, and the bean is flagged as having
// a vector entry. A null or empty vector binds 'N' and adds nothing.
OWVector _owvector = _aBean.getLoginVector();
if (_owvector != null && _owvector.size() > 0)
{
 pStatement.setString(_count, "Y");
 _mapNode = new OWJDBCTreeMapNode("LoginVector", "V", "com.obviro.evbelix.core.mediation.authentication.OWLoginData",
    _owvector.getHandle().getOID(), _owvector.getOIDS(), false);
 pBindObjects.put("LoginVector", _mapNode);
 if (!_aBean.hasOWVectorEntry())
    _aBean.setOWVectorEntry(true, this);
}
else
  pStatement.setString(_count, "N");
_count++;
// AdapterType through RemoteHost follow the LoginVector column, in the same order createObject
// reads them after skipping that column.
if(_aBean.getAdapterType() != null && _aBean.getAdapterType().length() > 255)
{
 truncatedValue = truncString("AdapterType", _aBean.getAdapterType());
 if(truncatedValue.length() < _aBean.getAdapterType().length())
 {
  _mapNode = new OWJDBCTreeMapNode("AdapterType", "S", "java.lang.String",
    null, _aBean.getAdapterType(), false);
  pBindObjects.put("AdapterType", _mapNode);
  if(!_aBean.hasBinary())
    _aBean.setBinary(true, this);
 }
 pStatement.setString(_count, truncatedValue);
}
else
  pStatement.setString(_count, _aBean.getAdapterType());
_count++;
if(_aBean.getConnectID() != null && _aBean.getConnectID().length() > 255)
{
 truncatedValue = truncString("ConnectID", _aBean.getConnectID());
 if(truncatedValue.length() < _aBean.getConnectID().length())
 {
  _mapNode = new OWJDBCTreeMapNode("ConnectID", "S", "java.lang.String",
    null, _aBean.getConnectID(), false);
  pBindObjects.put("ConnectID", _mapNode);
  if(!_aBean.hasBinary())
    _aBean.setBinary(true, this);
 }
 pStatement.setString(_count, truncatedValue);
}
else
  pStatement.setString(_count, _aBean.getConnectID());
_count++;
if(_aBean.getDeviceID() != null && _aBean.getDeviceID().length() > 255)
{
 truncatedValue = truncString("DeviceID", _aBean.getDeviceID());
 if(truncatedValue.length() < _aBean.getDeviceID().length())
 {
  _mapNode = new OWJDBCTreeMapNode("DeviceID", "S", "java.lang.String",
    null, _aBean.getDeviceID(), false);
  pBindObjects.put("DeviceID", _mapNode);
  if(!_aBean.hasBinary())
    _aBean.setBinary(true, this);
 }
 pStatement.setString(_count, truncatedValue);
}
else
  pStatement.setString(_count, _aBean.getDeviceID());
_count++;
if(_aBean.getDeviceID2() != null && _aBean.getDeviceID2().length() > 255)
{
 truncatedValue = truncString("DeviceID2", _aBean.getDeviceID2());
 if(truncatedValue.length() < _aBean.getDeviceID2().length())
 {
  _mapNode = new OWJDBCTreeMapNode("DeviceID2", "S", "java.lang.String",
    null, _aBean.getDeviceID2(), false);
  pBindObjects.put("DeviceID2", _mapNode);
  if(!_aBean.hasBinary())
    _aBean.setBinary(true, this);
 }
 pStatement.setString(_count, truncatedValue);
}
else
  pStatement.setString(_count, _aBean.getDeviceID2());
_count++;
if(_aBean.getDomain() != null && _aBean.getDomain().length() > 255)
{
 truncatedValue = truncString("Domain", _aBean.getDomain());
 if(truncatedValue.length() < _aBean.getDomain().length())
 {
  _mapNode = new OWJDBCTreeMapNode("Domain", "S", "java.lang.String",
    null, _aBean.getDomain(), false);
  pBindObjects.put("Domain", _mapNode);
  if(!_aBean.hasBinary())
    _aBean.setBinary(true, this);
 }
 pStatement.setString(_count, truncatedValue);
}
else
  pStatement.setString(_count, _aBean.getDomain());
_count++;
pStatement.setInt(_count, _aBean.getInstance());
_count++;
if(_aBean.getNetMask() != null && _aBean.getNetMask().length() > 255)
{
 truncatedValue = truncString("NetMask", _aBean.getNetMask());
 if(truncatedValue.length() < _aBean.getNetMask().length())
 {
  _mapNode = new OWJDBCTreeMapNode("NetMask", "S", "java.lang.String",
    null, _aBean.getNetMask(), false);
  pBindObjects.put("NetMask", _mapNode);
  if(!_aBean.hasBinary())
    _aBean.setBinary(true, this);
 }
 pStatement.setString(_count, truncatedValue);
}
else
  pStatement.setString(_count, _aBean.getNetMask());
_count++;
if(_aBean.getRemoteHost() != null && _aBean.getRemoteHost().length() > 255)
{
 truncatedValue = truncString("RemoteHost", _aBean.getRemoteHost());
 if(truncatedValue.length() < _aBean.getRemoteHost().length())
 {
  _mapNode = new OWJDBCTreeMapNode("RemoteHost", "S", "java.lang.String",
    null, _aBean.getRemoteHost(), false);
  pBindObjects.put("RemoteHost", _mapNode);
  if(!_aBean.hasBinary())
    _aBean.setBinary(true, this);
 }
 pStatement.setString(_count, truncatedValue);
}
else
  pStatement.setString(_count, _aBean.getRemoteHost());

// Common columns are bound only for entry saves. For a new row they follow the attribute values
// directly. For an existing row, the returned index is kept and the OID is bound after it to fill
// the WHERE placeholder.
if (pIsEntry)
{
  if(pOWBean.isNewInstance())
    setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
  else
  {
    _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, 
      pBindObjects, pParmBuffer);
    // This is the last placeholder of the update statement, the row's OID.
    _count++;
    pStatement.setString(_count, _aBean.getHandle().getOID());
  }
}
    return _count;
  }

  public boolean isClassStaticInitialized()
  {
    // initClassStaticSQL uses the parent's version of this check to decide whether to build the
    // parent SQL first.
    return staticSqlInitFlag.booleanValue();
  }

  public ArrayList getAttribList(boolean pEntry)
  {
    // Entry requests get the full row list, with the OID, parent and common columns; all other
    // requests get only the two own columns.
    if (!staticSqlInitFlag)
      initClassStaticSQL();

    if (pEntry)
      return evbelix_ezmediation_OWEZAuthDevAttribListAll;
    else
      return evbelix_ezmediation_OWEZAuthDevAttribList;
  }

  public int getAttribsCount(boolean pEntry)
  {
    if (!staticSqlInitFlag)
      initClassStaticSQL();

    // Example: the non-entry count is 2, and the entry count is 3 plus the sizes of each non-null
    // parent list and commonAttribList.
    if (pEntry)
      return evbelix_ezmediation_OWEZAuthDevAttribListAll.size();
    else
      return evbelix_ezmediation_OWEZAuthDevAttribList.size();
  }

  public String getAttribListForSelect(boolean pEntry)
  {
    if (!staticSqlInitFlag)
      initClassStaticSQL();

    // Non-entry requests get ', ow_authclass, ow_authxml'. Entry requests get the complete select
    // prefix ending in ' from '.
    if (pEntry)
      return evbelix_ezmediation_OWEZAuthDevAttribListSelectAll;
    else
      return evbelix_ezmediation_OWEZAuthDevAttribListSelect;
  }

  public ArrayList getEncryptedAttribList()
  {
    // Built once under the class lock and then cached, so it holds the parent's encrypted names as
    // they were at the first call. This bean adds none of its own.
    synchronized(OWEZAuthDevMSJDBCHelper.class)
    {
      if(evbelix_ezmediation_OWEZAuthDevEncAttribList == null)
      {
        ArrayList _encList = new ArrayList(10);
        _encList.addAll(super.getEncryptedAttribList());
        evbelix_ezmediation_OWEZAuthDevEncAttribList = _encList;
      }
      return evbelix_ezmediation_OWEZAuthDevEncAttribList;
    }
  }

  //Fills the map of attribute max lengths
  public static void initMaxLenMap()
  {
    // A non-empty map has already been filled, so the method returns at once.
    if(maxLenMap.size() > 0)
      return;

    synchronized(maxLenMap)
    {
      //Reset the dummy value now
      maxLenMap.put(MAX_LEN_MAP_DUMMY, new Integer(0));
// Only this bean's two columns are listed, both with -255. Every other name falls through to the
// parent in getMaxLenByAttrib.
maxLenMap.put("AuthClass", new Integer(-255));
	maxLenMap.put("AuthXML", new Integer(-255));

    }
  }

  protected int getMaxLenByAttrib(String pName)
  {
    // Fills the map on first use. Example: 'AuthXML' yields -255 from here, while 'HostName' is
    // not mapped and is answered by the parent helper.
    if(maxLenMap.size() == 0)
      initMaxLenMap();

    Object _maxLen = maxLenMap.get(pName);
    if(_maxLen == null)
      return super.getMaxLenByAttrib(pName);
    else
    {
      return ((Integer) _maxLen).intValue();
    }
  }

  protected String getLockByTableSQLUseOID()
  {
    // Built by the inherited create method on first use and reused afterwards. The static field
    // makes the cached string shared by all instances; the getters below follow the same pattern.
    if (lockSqlUseOid == null)
      lockSqlUseOid = createLockByTableSQLUseOID();
    return lockSqlUseOid;
  }

  protected String getLockByTableSQLUseIN()
  {
    if (lockSqlUseIn == null)
      lockSqlUseIn = createLockByTableSQLUseIN();
    return lockSqlUseIn;
  }

  protected String getLockByTableSQLUseChunk()
  {
    if (lockSqlUseChunk == null)
      lockSqlUseChunk = createLockByTableSQLUseChunk();
    return lockSqlUseChunk;
  }

  protected String getUnLockByTableSQLUseOID()
  {
    // Unlock SQL follows the same build-once, reuse pattern, with each variant kept in its own
    // field.
    if (unlockSqlUseOid == null)
      unlockSqlUseOid = createUnLockByTableSQLUseOID();
    return unlockSqlUseOid;
  }

  protected String getUnLockByTableSQLUseIN()
  {
    if (unlockSqlUseIn == null)
      unlockSqlUseIn = createUnLockByTableSQLUseIN();
    return unlockSqlUseIn;
  }

  protected String getUnLockByTableSQLUseChunk()
  {
    if (unlockSqlUseChunk == null)
      unlockSqlUseChunk = createUnLockByTableSQLUseChunk();
    return unlockSqlUseChunk;
  }

  protected String getDeleteByTableSQLUseOID()
  {
    // Delete SQL for the OID, IN and chunk variants is cached the same way.
    if (deleteSqlUseOid == null)
      deleteSqlUseOid = createDeleteByTableSQLUseOID();
    return deleteSqlUseOid;
  }

  protected String getDeleteByTableSQLUseIN()
  {
    if (deleteSqlUseIn == null)
      deleteSqlUseIn = createDeleteByTableSQLUseIN();
    return deleteSqlUseIn;
  }

  protected String getDeleteByTableSQLUseChunk()
  {
    if (deleteSqlUseChunk == null)
      deleteSqlUseChunk = createDeleteByTableSQLUseChunk();
    return deleteSqlUseChunk;
  }

  protected String getSelForUpdByTblUseOIDSQL()
  {
    // Select-for-update variants are each created on the first call and returned unchanged
    // afterwards.
    if(selForUpdSqlUseOid == null)
      selForUpdSqlUseOid = createSelForUpdByTblUseOIDSQL();
    return selForUpdSqlUseOid;
  }

  protected String getSelForUpdByTblUseINSQL()
  {
    if(selForUpdSqlUseIn == null)
      selForUpdSqlUseIn = createSelForUpdByTblUseINSQL();
    return selForUpdSqlUseIn;
  }

  protected String getSelForUpdByTblUseChunkSQL()
  {
    if(selForUpdSqlUseChunk == null)
      selForUpdSqlUseChunk = createSelForUpdByTblUseChunkSQL();
    return selForUpdSqlUseChunk;
  }


  protected String getSelForUpdByTblUseKeySQL()
  {
    if (selForUpdSqlUseKey == null)
      selForUpdSqlUseKey = createSelForUpdByTblUseKeySQL();
    return selForUpdSqlUseKey;
  }

  protected String getSqlForQueryByOIDsInBatchOf100()
  {
    // Query SQL for OIDs in batches is cached, and so is the OID-only form below, each kept apart.
    if(sqlForQbOids == null)
      sqlForQbOids = createSqlForQueryByOIDsInBatchOf100();
    return sqlForQbOids;
  }

  protected String getOIDSqlForQueryByOIDsInBatchOf100()
  {
    if(oidOnlySqlForQbOids == null)
      oidOnlySqlForQbOids = createOIDSqlForQueryByOIDsInBatchOf100();
    return oidOnlySqlForQbOids;
  }

  protected String getSqlForQueryByKey()
  {
    // Key and OID query SQL, in full and OID-only forms, is kept in four separate fields, so none
    // of these strings overwrites another.
    if(sqlForQbKey == null)
      sqlForQbKey = createSqlForQueryByKey();
    return sqlForQbKey;
  }

  protected String getOidOnlySqlForQueryByKey()
  {
    if(oidOnlySqlForQbKey == null)
      oidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
    return oidOnlySqlForQbKey;
  }

  protected String getSqlForQueryByOID()
  {
    if(sqlForQbOid == null)
      sqlForQbOid = createSqlForQueryByOID();
    return sqlForQbOid;
  }

  protected String getOidOnlySqlForQueryByOID()
  {
    if(oidOnlySqlForQbOid == null)
      oidOnlySqlForQbOid = createOidOnlySqlForQueryByOID();
    return oidOnlySqlForQbOid;
  }

  protected String getSqlForQueryByClass()
  {
    // Class-query SQL, with and without the max variant, is cached per getter like the rest.
    if(sqlForQbClass == null)
      sqlForQbClass = createSqlForQueryByClass();
    return sqlForQbClass;
  }

  protected String getSqlForQueryByClassWOMax()
  {
    if (sqlForQbClassWoMax == null)
      sqlForQbClassWoMax = createSqlForQueryByClassWOMax();
    return sqlForQbClassWoMax;
  }

  protected String getOidOnlySqlForQueryByClass()
  {
    if(oidOnlySqlForQbClass == null)
      oidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
    return oidOnlySqlForQbClass;
  }

  protected String getOidOnlySqlForQueryByClassWOMax()
  {
    if (oidOnlySqlForQbClassWoMax == null)
      oidOnlySqlForQbClassWoMax = createOidOnlySqlForQueryByClassWOMax();
    return oidOnlySqlForQbClassWoMax;
  }

  protected String getCheckDanglingBeanSql()
  {
    // Dangling-bean checks for one bean and for many beans are cached in separate fields and built
    // on first use.
    if(checkDanglingBeanSql == null)
      checkDanglingBeanSql = createCheckDanglingBeanSql();

    return checkDanglingBeanSql;
  }

  protected String getCheckDanglingBeansSql()
  {
    if(checkDanglingBeansSql == null)
      checkDanglingBeansSql = createCheckDanglingBeansSql();

    return checkDanglingBeansSql;     
  }
  /** ******************************************************
   *
   * Returns a list of Indexes defined as part of the JDBC definition
   *
   *******************************************************/
  public List<OWJDBCIndexEntry> getIndexEntries()
  {
    // No indexes are declared for this table, so a new empty list is returned on each call.
    List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
    return _entries;
  }

  public String getOriginalTableName()
  {
    // Returns the same value as tableName, and isTableNameOverridden returns false alongside it.
    return originalTableName;
  }

  public boolean isTableNameOverridden()
  {
    return false;
  }
}
