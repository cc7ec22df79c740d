package com.obviro.evbelix.core.mediation.agent;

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
 * Maps OWAssignmentBeanDO to table evbelix_med_assnbean. One fixed column order is shared by
 * initClassStaticSQL, createObject and setParms: oid, ow_arp, ow_agentport, ow_ipaddress,
 * ow_lastupdated, ow_medserverversion, ow_networkinterfaces, ow_os, ow_order, ow_partitionname,
 * ow_scheduleperiod, ow_subnetmask, then the common attributes. A column added, removed or moved
 * in one of these must be changed the same way in the other two.
 */
public class OWAssignmentBeanDOMSJDBCHelper
    extends OWMySQLBaseJDBCHelper
    implements IOWCustomJDBCHelper70{

  /**
   * this private attribute will be used to track truncated string.
   */
  private String wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO = null;

  /**
   * Set to TRUE only as the last step of initClassStaticSQL. It is static, so the statements are
   * built once for all instances.
   */
  private static Boolean com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOStaticSQLInitFlag = Boolean.FALSE;

  /**
   * Per-attribute maximum lengths, filled lazily by initMaxLenMap. It stays empty until first use.
   */
  private static TreeMap mlMapcom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO = new TreeMap();

  public final static boolean abstractClass = false;

  public final static int tableType = 1;

  /**
   * Constructor to create a JDBCHelper instance with the default locking type.
   */
  public OWAssignmentBeanDOMSJDBCHelper() {
 // Goes through the locking-type constructor so the default table name is applied there.
 this(768);
  }

  /**
   * Constructor to create a JDBCHelper instance.
   *
   * @param pInitialize boolean passed on to the base helper
   */
  public OWAssignmentBeanDOMSJDBCHelper(boolean pInitialize) {
    // Unlike the int constructor, this one does not fill in baseJDBCTableName when the base leaves
    // it null.
    super(pInitialize);
  }

  /**
   * Constructor to create a JDBCHelper instance with the given locking type.
   *
   * @param pLockingType int defines the type of row-locking and tracking to use
   */
  public OWAssignmentBeanDOMSJDBCHelper(int pLockingType) {
    super(pLockingType);
        // Only fills the name when the base constructor left it unset, so a name set by the base
        // is kept.
        if  ( baseJDBCTableName == null ) {
            baseJDBCTableName = "evbelix_med_assnbean";
        }
    }

  /**
   * Builds the shared column lists, the select prefix and the insert and update statements. If it
   * fails partway, the flag stays FALSE and the next call rebuilds everything from the start,
   * because every list and string is reset first.
   */
  protected synchronized void initClassStaticSQL(){
    synchronized(com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOStaticSQLInitFlag){

      if ( com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOStaticSQLInitFlag.booleanValue() ){
        return;
      }

      // The base statics must exist first, since commonAttribList and commonAttribListForSelect
      // are read below.
      if ( !super.isClassStaticInitialized() ){
        super.initClassStaticSQL();
      }

      OWAttributeValuePair _avp = null;

      com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListAll = new ArrayList(0);
      com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListSelectAll = "";
      com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOInsertStatement = "";
      com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOUpdateStatement = "";

      // The oid column goes first in the entry list. This is why setParms binds the OID as
      // parameter 1 for a new instance.
      String _oidCol = "evbelix_med_assnbean_oid";
      _avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
      com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListAll.add(_avp);

      com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListSelectAll =
          "Select "+ _oidCol;

      com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribList = new ArrayList(15);

      _avp = new OWAttributeValuePair("ow_arp", "CHAR");
      com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_agentport", "INT");
      com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_ipaddress", "VARCHAR");
      com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_lastupdated", "BIGINT");
      com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_medserverversion", "VARCHAR");
      com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_networkinterfaces", "CHAR");
      com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_os", "VARCHAR");
      com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_order", "INT");
      com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_partitionname", "VARCHAR");
      com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_scheduleperiod", "BIGINT");
      com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_subnetmask", "VARCHAR");
      com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribList.add(_avp);
      // The leading comma lets this string be appended straight after another column list. It must
      // name the same columns, in the same order, as the pairs added above.
      com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListSelect =
         ", ow_arp, ow_agentport, ow_ipaddress, ow_lastupdated, ow_medserverversion,"
         + " ow_networkinterfaces, ow_os, ow_order, ow_partitionname, ow_scheduleperiod,"
         + " ow_subnetmask";

      // The entry list is oid plus the 11 attributes above, then the common attributes, giving 12
      // own columns.
      com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListAll.addAll(com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribList);

      com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListSelectAll =
          com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListSelectAll
          + com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListSelect;

      StringBuffer _b3 = new StringBuffer(200);

      com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListSelectAll =
          com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListSelectAll+_b3.toString();

      // The common attributes come after this class's own columns. createObject and setParms rely
      // on this when they hand the current position to the common-attribute helpers.
      com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListAll.addAll(commonAttribList);

      // Ends with " from " so the caller appends the table name. Example: "Select
      // evbelix_med_assnbean_oid, ow_arp, ..., ow_subnetmask" + common columns + " from ".
      com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListSelectAll = com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListSelectAll
          + commonAttribListForSelect + " from ";

      StringBuffer _insBuf = new StringBuffer(500);
      StringBuffer _updBuf = new StringBuffer(500);

      _insBuf.append("Insert into ");
        _insBuf.append(tableName);
      _insBuf.append("(");

      _updBuf.append("Update ");
        _updBuf.append(tableName);
      _updBuf.append(" Set ");

      String _seqAttribName = "evbelix_med_assnbean_seq";
      String _oidAttribName = "evbelix_med_assnbean_oid";

      // _first handles commas in the insert column list. _addSeparator does the same for the
      // update SET list, which skips some columns, so the two need separate flags.
      boolean _first = true;
      boolean _addSeparator = false;

      Iterator _it = com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListAll.iterator();

      while ( _it.hasNext() ){
        if ( _first ){
          _first = false;
        } else {
          _insBuf.append(", ");
        }
        _avp = (OWAttributeValuePair) _it.next();
        _insBuf.append(_avp.getAttributeName());

        // The oid and any seq column are left out of SET. The oid is bound last, in the WHERE
        // clause, by setParms.
        if ( !_avp.getAttributeName().equals(_seqAttribName) &&
            !_avp.getAttributeName().equals(_oidAttribName) ){
          if ( _addSeparator ) {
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
      // One "?" per entry column, so the placeholder count always equals AttribListAll.size().
      // With no common attributes that is 12: "values (?, ?, ..., ?)".
      for ( int i=0; i<com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListAll.size(); i++ ){
        if ( _first ){
          _first = false;
        } else {
          _insBuf.append(", ");
        }
        _insBuf.append("?");
      }

      _insBuf.append(")");

      // tableName + "_oid" gives evbelix_med_assnbean_oid, the same column as _oidCol above.
      _updBuf.append(" where ");
        _updBuf.append(tableName);
        _updBuf.append("_oid = ?");

      com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOInsertStatement = _insBuf.toString();

      com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOUpdateStatement = _updBuf.toString();

      com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOStaticSQLInitFlag = Boolean.TRUE;
    }
  }

    public String getJDBCTableName(){
        return "evbelix_med_assnbean";
    }

    public String getJDBCCollTableName(){
        return "evbelix_med_assnbean_c";
    }

    /**
   * Method to return the list of all JDBC Table name that the Object
   * maps to.
   *
   * @return ArrayList of JDBC Table name that the object maps to
   */
    public ArrayList getJDBCTableNames(){
        // Appends to the list built by the superclass, so the result holds the parent tables
        // followed by this table.
        ArrayList _superList = super.getJDBCTableNames();
        // if super did not have any table names ...then initialize
        if ( _superList == null ) {
            _superList = new ArrayList();
    }
    // now add table names that this class uses
    _superList.add("evbelix_med_assnbean");
    return _superList;
  }

    public boolean isAbstract(){
        return abstractClass;
    }

  public boolean isNoTableClass(){
    return false;
  }

  public boolean isBOMCompatible(){
    return  true;
  }

  public int getTableType() {
    return tableType;
  }

  /**
   * Fills a bean from the current row, starting after column pPos. Each pPos++ steps one column in
   * the select order, so the reads here must follow AttribListSelect exactly.
   */
  public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos,
                             boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry)
      throws java.lang.Exception{

    // When no object is wanted, only the OID is read, and always from column 1, whatever pPos is.
    if ( pRtnObj == false ){
      return new OWOID(pRS.getString(1));
    }

    OWAssignmentBeanDO _aBean = null;

    // A bean created here resets pPos to 0, so reading starts at column 1 whatever offset the
    // caller passed.
    if ( pOWBean == null ){
      _aBean = (OWAssignmentBeanDO) OWUtility.newInstance("com.obviro.evbelix.core.mediation.agent.OWAssignmentBeanDO");
      pPos=0;
    } else {
      _aBean = (OWAssignmentBeanDO) pOWBean;
    }

    String _tmpStr = null;

    String _oid = null;

    // Only entry rows carry the oid column ahead of the attributes. Non-entry rows start straight
    // at ow_arp.
    if ( pIsEntry == true ){
      collTypes = null;

      _aBean.setNeedsData(this, false);

      pPos++;

      // Fetch OID to set the handle if the bean has none yet
      _oid = pRS.getString(pPos);

      // An existing handle is kept. The row's OID is used only when the bean has none.
      if (_aBean.getHandle(true) == null) {
        _aBean.setHandle(this, new OWOID(_oid));
      }
    }

    // ARP column is skipped
    pPos++;

    // The position is still advanced for ow_arp even though no value is read, so the columns after
    // it stay aligned.
    pPos++; _aBean.setAgentPort(pRS.getInt(pPos), false, this);

    pPos++;
    _tmpStr = pRS.getString(pPos);
    _aBean.setIPAddress(_tmpStr, false, this);

    pPos++;
    _aBean.setLastUpdated(pRS.getLong(pPos), false, this);

    pPos++;
    _tmpStr = pRS.getString(pPos);
    _aBean.setMedServerVersion(_tmpStr, false, this);

    // NetworkInterfaces column is skipped
    pPos++;

    pPos++;
    _tmpStr = pRS.getString(pPos);
    _aBean.setOS(_tmpStr, false, this);

    pPos++; _aBean.setOrder(pRS.getInt(pPos), false, this);

    pPos++;
    _tmpStr = pRS.getString(pPos);
    _aBean.setPartitionName(_tmpStr, false, this);

    pPos++; _aBean.setSchedulePeriod(pRS.getLong(pPos), false, this);

    pPos++;
    _tmpStr = pRS.getString(pPos);
    _aBean.setSubnetMask(_tmpStr, false, this);

    // pPos now points at ow_subnetmask, the last own column. The common attributes are read from
    // the columns after it.
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

    if ( pIsEntry == true ){
      collTypes = null;

      // The key is recomputed only after every attribute is set, since it may depend on them.
      if ( _aBean.isKeyed() ){
        _aBean.updateKEY();
      }
      _aBean.setNewInstance(this, false);
    }
    return _aBean;
  }

  /**
   * pOWBean, pBuffer and pIsEntry are not used. The same cached statement is returned for every
   * bean.
   */
  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer,
                                       boolean pIsEntry)
      throws java.sql.SQLException, java.lang.Exception{

    // The Boolean flag is unboxed for the comparison. The statement is built on first use.
    if ( com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOStaticSQLInitFlag == false ){
      initClassStaticSQL();
    }
    return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOInsertStatement;
  }

  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer,
                                       boolean pIsEntry)
      throws java.sql.SQLException, java.lang.Exception{

    if ( com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOStaticSQLInitFlag == false ){
      initClassStaticSQL();
    }
    return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOUpdateStatement;
  }

  /**
   * Binds this bean's values from parameter pCount + 1, in column order, and returns the last
   * index used. For a new entry the OID takes the first slot, matching the insert column list. For
   * an existing entry the OID takes the last slot, matching the update WHERE clause.
   */
  public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate,
                      String pUserID, String pSessionID, boolean pIsEntry, int pCount,
                      java.util.Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
      throws java.sql.SQLException, java.lang.Exception{
    int _count = pCount;
    OWJDBCTreeMapNode _mapNode = null;

    OWAssignmentBeanDO _aBean = (OWAssignmentBeanDO) pOWBean;

    // Resets the binary flag before the fields below. After this call it is set only if this write
    // placed a field in pBindObjects.
    if ( pIsEntry == true ){
      if ( _aBean.isNewInstance() ){
        _count++; pStatement.setString(_count, _aBean.getHandle().getOID());
      }
      _aBean.setBinary(false, this);
      _aBean.setOWVectorEntry(false, this);
      _aBean.setOWHashtableEntry(false, this);
    }

    byte[] _bytes = null;

    _count++; _bytes = _aBean.readPropertyAsBytes("ARP", this);
    // The byte form goes through prepareSQLObject. When it is non-null, the raw bytes are also
    // kept in pBindObjects under the attribute name.
    pStatement.setString(_count, prepareSQLObject(_bytes));
    if ( _bytes != null ) {
      _mapNode = new OWJDBCTreeMapNode("ARP", "B", "OWObject", null, _bytes,
                                       false);
      pBindObjects.put("ARP", _mapNode);
      if ( !_aBean.hasBinary() ){
        _aBean.setBinary(true, this);
      }
    }

    _count++; pStatement.setInt(_count, _aBean.getAgentPort());

    _count++;
    // Strings longer than 255 are bound in truncated form. If truncString actually shortened the
    // value, the full string is kept in pBindObjects and the bean is marked binary. Null and short
    // strings are bound unchanged.
    if ( _aBean.getIPAddress() != null && _aBean.getIPAddress().length() > 255 ) {
      wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO = truncString("IPAddress", _aBean.getIPAddress());
      // Only a value that got shorter is recorded. If truncString returns the full length, nothing
      // is added to pBindObjects.
      if ( wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO.length() < _aBean.getIPAddress().length() ) {
        _mapNode = new OWJDBCTreeMapNode("IPAddress", "S", "java.lang.String", null, _aBean.getIPAddress(),
                                         false);
        pBindObjects.put("IPAddress", _mapNode);
        if ( !_aBean.hasBinary() ) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO);
    } else {
      pStatement.setString(_count, _aBean.getIPAddress());
    }

    _count++; pStatement.setLong(_count, _aBean.getLastUpdated());

    _count++;
    if ( _aBean.getMedServerVersion() != null && _aBean.getMedServerVersion().length() > 255 ) {
      wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO = truncString("MedServerVersion", _aBean.getMedServerVersion());
      if ( wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO.length() < _aBean.getMedServerVersion().length() ) {
        _mapNode = new OWJDBCTreeMapNode("MedServerVersion", "S", "java.lang.String", null, _aBean.getMedServerVersion(),
                                         false);
        pBindObjects.put("MedServerVersion", _mapNode);
        if ( !_aBean.hasBinary() ) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO);
    } else {
      pStatement.setString(_count, _aBean.getMedServerVersion());
    }
    // Handled the same way as ARP: bound through prepareSQLObject, with non-null bytes also kept
    // in pBindObjects.
    _count++; _bytes = _aBean.readPropertyAsBytes("NetworkInterfaces", this);
    pStatement.setString(_count, prepareSQLObject(_bytes));
    if ( _bytes != null ) {
      _mapNode = new OWJDBCTreeMapNode("NetworkInterfaces", "B", "OWObject", null, _bytes,
                                       false);
      pBindObjects.put("NetworkInterfaces", _mapNode);
      if ( !_aBean.hasBinary() ){
        _aBean.setBinary(true, this);
      }
    }

    _count++;
    if ( _aBean.getOS() != null && _aBean.getOS().length() > 255 ) {
      wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO = truncString("OS", _aBean.getOS());
      if ( wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO.length() < _aBean.getOS().length() ) {
        _mapNode = new OWJDBCTreeMapNode("OS", "S", "java.lang.String", null, _aBean.getOS(),
                                         false);
        pBindObjects.put("OS", _mapNode);
        if ( !_aBean.hasBinary() ) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO);
    } else {
      pStatement.setString(_count, _aBean.getOS());
    }

    _count++; pStatement.setInt(_count, _aBean.getOrder());

    _count++;
    if ( _aBean.getPartitionName() != null && _aBean.getPartitionName().length() > 255 ) {
      wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO = truncString("PartitionName", _aBean.getPartitionName());
      if ( wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO.length() < _aBean.getPartitionName().length() ) {
        _mapNode = new OWJDBCTreeMapNode("PartitionName", "S", "java.lang.String", null, _aBean.getPartitionName(),
                                         false);
        pBindObjects.put("PartitionName", _mapNode);
        if ( !_aBean.hasBinary() ) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO);
    } else {
      pStatement.setString(_count, _aBean.getPartitionName());
    }

    _count++; pStatement.setLong(_count, _aBean.getSchedulePeriod());

    _count++;
    if ( _aBean.getSubnetMask() != null && _aBean.getSubnetMask().length() > 255 ) {
      wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO = truncString("SubnetMask", _aBean.getSubnetMask());
      if ( wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO.length() < _aBean.getSubnetMask().length() ) {
        _mapNode = new OWJDBCTreeMapNode("SubnetMask", "S", "java.lang.String", null, _aBean.getSubnetMask(),
                                         false);
        pBindObjects.put("SubnetMask", _mapNode);
        if ( !_aBean.hasBinary() ) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO);
    } else {
      pStatement.setString(_count, _aBean.getSubnetMask());
    }

    // Common attributes and the OID are bound only for entry writes. A non-entry call returns
    // after ow_subnetmask.
    if ( pIsEntry == true ){
      if ( pOWBean.isNewInstance() ){
        // The returned index is not captured here, so for a new entry the method returns the count
        // after ow_subnetmask.
        setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID,
                                        _count, pBindObjects, pParmBuffer);
      } else {
        _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID,
                                                      _count, pBindObjects, pParmBuffer);
        // The OID is bound after the common update attributes because the WHERE clause is the last
        // part of the update statement.
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
    }
    return _count;
  }

  public boolean isClassStaticInitialized(){
    return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOStaticSQLInitFlag.booleanValue();
  }

  /**
   * With pEntry true, returns the full list of oid, the 11 attributes and the common attributes.
   * With false, returns just the 11 attributes. The returned static lists are shared by all
   * instances.
   */
  public ArrayList getAttribList(boolean pEntry) {
    if ( com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOStaticSQLInitFlag == false ){
      initClassStaticSQL();
    }

    if ( pEntry ){
      return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListAll;
    }
    return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribList;
  }

  public int getAttribsCount(boolean pEntry) {
    if ( com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOStaticSQLInitFlag == false ){
      initClassStaticSQL();
    }

    if ( pEntry ){
      return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListAll.size();
    }
    return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribList.size();
  }

  /**
   * With pEntry true, returns the full "Select ... from " prefix. With false, returns the bare ",
   * ow_arp, ..." fragment meant to be appended to another select.
   */
  public String getAttribListForSelect(boolean pEntry) {
    if ( com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOStaticSQLInitFlag == false ){
      initClassStaticSQL();
    }

    if ( pEntry ){
      return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListSelectAll;
    }
    return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListSelect;
  }

    protected static ArrayList com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOEncAttribList = null;

    /**
     * Built on first call as a copy of the superclass list. This class adds no encrypted
     * attributes of its own.
     */
    public  ArrayList getEncryptedAttribList() {
        // The list is filled before it is assigned, so a second caller never sees a partly
        // filled list.
        synchronized (OWAssignmentBeanDOMSJDBCHelper.class) {
            if ( com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOEncAttribList == null ) {
                ArrayList _encList = new ArrayList(10);
                _encList.addAll(super.getEncryptedAttribList());
                com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOEncAttribList = _encList;
            }
            return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOEncAttribList;
        }
    }

    /** List containing all required attributes for select. */
    public static ArrayList com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribList = null;
    public static ArrayList com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListAll = null;
    public static String com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListSelect = null;
    public static String com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListSelectAll = null;

    /** Insert and update statements. */
    public static String com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOInsertStatement = null;
    public static String com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOUpdateStatement = null;

    public static final String tableName = "evbelix_med_assnbean", originalTableName = "evbelix_med_assnbean", collTableName = "evbelix_med_assnbean_c";
    /**
     * This table declares no indexes. A new empty list is returned on every call.
     */
    public java.util.List<OWJDBCIndexEntry> getIndexEntries() {
        java.util.List<OWJDBCIndexEntry> _entries = new ArrayList();
        return _entries;
    }

    /**
     * Returns tableName, which holds the same value as originalTableName.
     */
    public java.lang.String getOriginalTableName() {
        return tableName;
    }

    public boolean isTableNameOverridden() {
        return false;
    }

    private  static  String com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOLockSQLUseOID = null;
    private  static  String com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOLockSQLUseIn = null;
    private  static  String com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOLockSQLUseChunk  = null;
    private  static  String com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOUnlockSQLUseOID  = null;
    private  static  String com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOUnlockSQLUseIN = null;
    private  static  String com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOUnlockSQLUseChunk = null;
    private  static  String com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDODeleteSQLUseOID = null;
    private  static  String com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDODeleteSQLUseIN = null;
    private  static  String com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDODeleteSQLUseChunk = null;
    private  static  String com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSelForUpdUseOID = null;
    private  static  String com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSelForUpdUseKey = null;
    private  static  String com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSelForUpdUseKeyAck = null;
    private  static  String com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSelForUpdUseIN = null;
    private  static  String com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSelForUpdUseChunk = null;
    private  static  String com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbOIDs = null;
    private  static  String com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbOIDs = null;
    private  static  String com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbKey = null;
    private  static  String com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbKey = null;
    private  static  String com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbOID = null;
    private  static  String com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbOID = null;
    private  static  String com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbClass = null;
    private  static  String com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbClass = null;
    private  static  String com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbClassWOMax = null;
    private  static  String com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbClassWOMax = null;
    private  static  String com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOCheckDanglingBeanSql = null;
    private  static  String com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOCheckDanglingBeansSql = null;

    /**
     * This method returns SQL statement to lock row by primary key use Oid in where clause.
     *
     * @return String to return SQL statement to lock row by primary, key Use Oid
     */
    protected String getLockByTableSQLUseOID() {
        // This getter and the similar ones below build their SQL once through the base create
        // method and then cache it in a static field. The cached text is shared by all instances
        // and is not rebuilt after a table-name change.
        if ( com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOLockSQLUseOID == null ) {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOLockSQLUseOID = createLockByTableSQLUseOID();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOLockSQLUseOID;
    }

    /**
     * This method returns SQL statement to lock rows by in clause.
     *
     * @return String to return SQL statement to lock row by primary key use in cluase
     */
    protected String getLockByTableSQLUseIN() {
        if ( com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOLockSQLUseIn == null ) {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOLockSQLUseIn = createLockByTableSQLUseIN();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOLockSQLUseIn;
    }

    /**
     * This method returns SQL statement to lock rows by chunks.
     *
     * @return String to return SQL statement to lock row by primary key use chunks
     */
    protected String getLockByTableSQLUseChunk() {
        if ( com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOLockSQLUseChunk == null ) {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOLockSQLUseChunk = createLockByTableSQLUseChunk();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOLockSQLUseChunk;
    }

    /**
     * This method returns SQL statement to unlock row by primary key use Oid in where clause.
     *
     * @return String to return SQL statement to unlock row by primary, key Use Oid
     */
    protected String getUnLockByTableSQLUseOID() {
        if ( com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOUnlockSQLUseOID == null ) {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOUnlockSQLUseOID = createUnLockByTableSQLUseOID();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOUnlockSQLUseOID;
    }

    /**
     * This method returns SQL statement to unlock row by primary key use IN clause.
     *
     * @return String to return SQL statement to unlock row by primary, key Use IN clause
     */
    protected String getUnLockByTableSQLUseIN() {
        if ( com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOUnlockSQLUseIN == null ) {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOUnlockSQLUseIN = createUnLockByTableSQLUseIN();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOUnlockSQLUseIN;
    }

    /**
     * This method returns SQL statement to unlock row by primary key use chunks.
     *
     * @return String to return SQL statement to unlock row by primary, key Use chunks
     */
    protected String getUnLockByTableSQLUseChunk() {
        if ( com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOUnlockSQLUseChunk == null ) {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOUnlockSQLUseChunk;
    }

    /**
     * This method returns SQL statement to delete by primary key Oid.
     *
     * @return String to return SQL statement to delete table use primary key Oid.
     */
    protected String getDeleteByTableSQLUseOID() {
        if ( com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDODeleteSQLUseOID == null ) {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDODeleteSQLUseOID = createDeleteByTableSQLUseOID();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDODeleteSQLUseOID;
    }

    /**
     * This method returns SQL statement to delete by primary key in list.
     *
     * @return String to return SQL statement to delete table use primary key in list.
     */
    protected String getDeleteByTableSQLUseIN() {
        if ( com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDODeleteSQLUseIN == null ) {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDODeleteSQLUseIN = createDeleteByTableSQLUseIN();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDODeleteSQLUseIN;
    }

    /**
     * This method returns SQL statement to delete by primary key use chunks.
     *
     * @return String to return SQL statement to delete table use primary key use chunks.
     */
    protected String getDeleteByTableSQLUseChunk() {
        if ( com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDODeleteSQLUseChunk == null ) {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDODeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDODeleteSQLUseChunk;
    }

    /**
     * This method returns SQL statement to select row for update by table use oid.
     *
     * @return String to return SQL statement to select row for update by table use oid.
     */
    protected String getSelForUpdByTblUseOIDSQL() {
        if ( com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSelForUpdUseOID == null ) {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSelForUpdUseOID;
    }

    /**
     * This method returns SQL statement to select row for update by table use IN clause.
     *
     * @return String to return SQL statement to select row for update by table use IN clause.
     */
    protected String getSelForUpdByTblUseINSQL() {
        if ( com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSelForUpdUseIN == null ) {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSelForUpdUseIN = createSelForUpdByTblUseINSQL();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSelForUpdUseIN;
    }

    /**
     * This method returns SQL statement to select row for update by table use Chunks approach.
     *
     * @return String to return SQL statement to select row for update by table use Chunks
     */
    protected String getSelForUpdByTblUseChunkSQL() {
        if ( com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSelForUpdUseChunk == null ) {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSelForUpdUseChunk;
    }


    /**
     * This method returns SQL statement to select row for update by table use key.
     *
     * @return String to return SQL statement to select row for update by table use key
     */
    protected String getSelForUpdByTblUseKeySQL() {
        if ( com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSelForUpdUseKey == null ) {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSelForUpdUseKey;
    }


    /**
     * This method returns SQL statement to query beans by OIDs using IN clause,
     * in batches of 100.
     *
     * @return String to return SQL statement to query beans by OIDs using IN clause.
     */
    protected String getSqlForQueryByOIDsInBatchOf100() {
        if ( com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbOIDs == null ) {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbOIDs;
    }

    /**
     * This method returns SQL statement to query oids by OIDs using IN clause,
     * in batches of 100.
     *
     * @return String to return SQL statement to query oids by OIDs using IN clause.
     */
    protected String getOIDSqlForQueryByOIDsInBatchOf100() {
        if ( com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbOIDs == null ) {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbOIDs;
    }

    /**
     * This method returns SQL statement to query bean by primary business key.
     *
     * @return String to return SQL statement to query bean by primary business key.
     */
    protected String getSqlForQueryByKey() {
        if ( com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbKey == null ) {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbKey = createSqlForQueryByKey();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbKey;
    }


    /**
     * This method returns SQL statement to query oid only by primary business key.
     *
     * @return String to return SQL statement to query oid by primary business key.
     */
    protected String getOidOnlySqlForQueryByKey() {
        if ( com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbKey == null ) {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbKey;
    }


    /**
     * This method returns SQL statement to query bean by OID.
     *
     * @return String to return SQL statement to query bean by OID.
     */
    protected String getSqlForQueryByOID() {
        if ( com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbOID == null) {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbOID = createSqlForQueryByOID();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbOID;
    }

    /**
     * This method returns SQL statement to query oid only by OID.
     *
     * @return String to return SQL statement to query oid only by OID.
     */
    protected String getOidOnlySqlForQueryByOID() {
        if ( com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbOID == null) {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbOID;
    }


    /**
     * This method returns SQL statement to query bean by class.
     *
     * @return String to return SQL statement to query bean by class.
     */
    protected String getSqlForQueryByClass() {
        if ( com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbClass == null) {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbClass  = createSqlForQueryByClass();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbClass ;
    }

    /**
     * This method returns SQL statement to query without limit bean by class.
     *
     * @return String to return SQL statement to query without limit bean by class.
     */
    protected String getSqlForQueryByClassWOMax() {
        if ( com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbClassWOMax == null) {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbClassWOMax  = createSqlForQueryByClassWOMax();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbClassWOMax ;
    }


    /**
     * This method returns SQL statement to query oid only by class.
     *
     * @return String to return SQL statement to query oid only by class.
     */
    protected String getOidOnlySqlForQueryByClass() {
        if ( com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbClass == null) {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbClass  = createOidOnlySqlForQueryByClass();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbClass ;
    }

    /**
     * This method returns SQL statement to query oid only with no limit by class.
     *
     * @return String to return SQL statement to query oid only bean by class.
     */
    protected String getOidOnlySqlForQueryByClassWOMax() {
        if ( com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbClassWOMax == null) {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbClassWOMax  = createOidOnlySqlForQueryByClassWOMax();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbClassWOMax ;
    }

    /**
     * This method returns SQL statement "Checking if the Bean is really dangling Bean".
     *
     * @return String of SQL statement "Checking if the Bean is really dangling Bean".
     */
    protected String getCheckDanglingBeanSql() {
        if ( com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOCheckDanglingBeanSql == null) {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOCheckDanglingBeanSql  = createCheckDanglingBeanSql();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOCheckDanglingBeanSql ;
    }

    /**
     * This method returns SQL statement "Checking if the Beans are really dangling Beans".
     *
     * @return String of SQL statement "Checking if the Beans are really dangling Beans".
     */
    protected String getCheckDanglingBeansSql() {
        if ( com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOCheckDanglingBeansSql == null) {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOCheckDanglingBeansSql  = createCheckDanglingBeansSql();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOCheckDanglingBeansSql ;
    }

    /**
     * The dummy entry makes the map non-empty, so the size checks here and in getMaxLenByAttrib
     * skip re-filling it.
     */
    public static void initMaxLenMap(){

        // This check runs outside the lock, so two first callers can both fill the map. The
        // entries are identical, so the second fill only repeats the same puts.
        if ( mlMapcom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO.size() > 0 ) {
            return;
        }

        // more than one instances should not invoke this function at the same time
        synchronized (mlMapcom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO){

            mlMapcom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO.put(MAX_LEN_MAP_DUMMY, new Integer(0));
            // The 255 magnitude matches the 255-character threshold at which setParms truncates
            // these five strings. Change both together.
            mlMapcom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO.put("IPAddress", new Integer(-255));
            mlMapcom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO.put("MedServerVersion", new Integer(-255));
            mlMapcom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO.put("OS", new Integer(-255));
            mlMapcom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO.put("PartitionName", new Integer(-255));
            mlMapcom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO.put("SubnetMask", new Integer(-255));
        }
    }


    /**
     * This method returns Max Len of an attribute field, falling back to the
     * superclass for attributes not listed here.
     *
     * @param pName Name of attribute whose length needs to be checked.
     * @return int of Max Len for the attribute.
     */
    protected int getMaxLenByAttrib(String pName){
        // Fills the map on first use. After that it is only read.
        if ( mlMapcom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO.size() == 0 ){
            initMaxLenMap();
        }

        Object _maxLen = mlMapcom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO.get(pName);
        // Attributes not listed here, including the common ones, get their limit from the
        // superclass.
        if ( _maxLen == null ) {
            return super.getMaxLenByAttrib(pName);
        }

        return ((Integer) _maxLen).intValue();
    }

}
