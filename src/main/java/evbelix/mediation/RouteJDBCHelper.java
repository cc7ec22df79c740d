package evbelix.mediation;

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
 * RouteJDBCHelper is RDBMS implementation code for managing database access
 * for the Route bean.
 * <p>
 * This JDBC Helper uses the following table:<br>
 * <li><i>ez_route</i>
 * <p>
 * If the bean has relationships then the JDBC Helper may use:<br>
 * <li><i>ez_route_c</i> for collections in the bean<br>
 */
public class RouteJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70
{
  public static final boolean abstractClass = false;
  public static final int tableType = 1;
  /**
   * Also the stem of the derived column names, e.g. "ez_route" gives ez_route_oid and
   * ez_route_seq, which the update statement leaves out of its Set list.
   */
  public static final String tableName = "ez_route";
  public static final String originalTableName = "ez_route";
  public static final String collTableName = "ez_route_c";

  /**
   * Holds the result of the latest truncString call made by setParms or getParms.
   */
  private String truncatedValue = null;

  // max length per attribute name
  private static TreeMap maxLenMap = new TreeMap<>();
  /**
   * Set to TRUE only as the last step of initClassStaticSQL, after every statement string is
   * assigned, so a true value means the insert, update and select strings are all ready.
   */
  private static Boolean staticSQLInitFlag = Boolean.FALSE;

  protected static ArrayList encAttribList = null;
  
  /**
   * Only the three own columns: ow_address, ow_mask and ow_region.
   */
  protected static ArrayList attribList = null;
  /**
   * Holds the oid column first, then the three own columns, then the superclass's common columns.
   * This order is the column order of the select and insert statements, and createObject and
   * setParms read and bind in the same order.
   */
  protected static ArrayList attribListAll = null;
  protected static String attribListSelect = null;
  protected static String attribListSelectAll = null;
  protected static String insertStatement = null;
  protected static String updateStatement = null;
  
  private static String lockSQLUseOID = null;
  private static String lockSQLUseIn = null;
  private static String lockSQLUseChunk = null;
  private static String unlockSQLUseOID = null;
  private static String unlockSQLUseIN = null;
  private static String unlockSQLUseChunk = null;
  private static String deleteSQLUseOID = null;
  private static String deleteSQLUseIN = null;
  private static String deleteSQLUseChunk = null;
  private static String selForUpdUseOID = null;
  private static String selForUpdUseKey;
  private static String selForUpdUseKeyAck;
  private static String selForUpdUseIN = null;
  private static String selForUpdUseChunk = null;

  private static String sqlForQbOIDs = null;
  private static String oidOnlySqlForQbOIDs = null;
  private static String sqlForQbKey = null;
  private static String oidOnlySqlForQbKey = null;
  private static String sqlForQbOID = null;
  private static String oidOnlySqlForQbOID = null;
  private static String sqlForQbClass = null;
  private static String oidOnlySqlForQbClass = null;
  private static String sqlForQbClassWOMax = null;
  private static String oidOnlySqlForQbClassWOMax = null;

  private static String checkDanglingBeanSql = null;
  private static String checkDanglingBeansSql = null;
  
  /**
   * Default Constructor.
   */
  public RouteJDBCHelper()
  {
    this(768);
  }
  
  /**
   * Constructor with Entry/Exit processing switch.
   * 
   * @param pInitialize - set to <code>true</code> to enable Entry/Exit processing.
   */
  public RouteJDBCHelper(boolean pInitialize)
  {
    super(pInitialize);
  }
  /**
   * Constructor with Locking Type.
   * 
   * @param pLockingType - locking type to use for fetches.
   */
  public RouteJDBCHelper(int pLockingType)
  {
    super(pLockingType);
    // A table name that is already set is kept; this one is only filled in when none is set.
    if (baseJDBCTableName == null)
      baseJDBCTableName = tableName;
  }
  
  /**
   * initializes all the static SQL. this is called the first time an instance comes
   * to life rather than in a static initializer.
   */
  @Override
  protected synchronized void initClassStaticSQL()
  {
    synchronized(staticSQLInitFlag)
    {
      // Later calls return here, so the lists and statements are built once per class and shared
      // by all instances.
      if (staticSQLInitFlag.booleanValue())
        return;
    
      // init super.
      if (!super.isClassStaticInitialized())
        super.initClassStaticSQL();

      OWAttributeValuePair _avp = null;
      attribListAll = new ArrayList(0);
      attribListSelectAll = "";
      insertStatement = "";
      updateStatement = "";

      // create the list of attribs
      String _oidCol = "ez_route_oid";

      _avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
      attribListAll.add(_avp);
      // The oid is the first selected column, which is why createObject reads it before the
      // attributes when pIsEntry is true.
      attribListSelectAll = "Select " + _oidCol;

      attribList = new ArrayList(7);

      _avp = new OWAttributeValuePair("ow_address", "VARCHAR2");
      attribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_mask", "VARCHAR2");
      attribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_region", "VARCHAR2");
      attribList.add(_avp);

      attribListSelect = 
      ", ow_address"+
      ", ow_mask"+
      ", ow_region";

      // Add attributes to attribs list to be returned
      attribListAll.addAll(attribList);

      // select SQL for fetch.
      attribListSelectAll += attribListSelect;

      // add BOM managed attributes to the attribList. 
      StringBuffer _b3 = new StringBuffer(200);
      attribListSelectAll += _b3.toString();
      // commonAttribList and commonAttribListForSelect are only filled once the superclass's
      // static SQL is initialised, which is why that runs first.
      attribListAll.addAll(commonAttribList);
      // The select string ends in " from ", so a table name must be appended before it forms a
      // complete query.
      attribListSelectAll += commonAttribListForSelect + " from ";

      StringBuffer _insBuf = new StringBuffer(500);
      StringBuffer _updBuf = new StringBuffer(500);

      _insBuf.append("Insert into ");
      _insBuf.append(tableName);
      _insBuf.append("(");
      _updBuf.append("Update ");
      _updBuf.append(tableName);
      _updBuf.append(" Set ");
      String _seqAttribName = tableName + "_seq";
      String _oidAttribName = tableName+"_oid";
      boolean _first = true;
      boolean _addSeparator = false;

      // iterate over attribute list and add insert and update field names
      Iterator _it = attribListAll.iterator();

      // The insert column list takes every entry of attribListAll. The update Set list skips the
      // seq, oid and "Object" entries.
      while (_it.hasNext())
      {
        if (_first)
          _first = false;
        else
          _insBuf.append(", ");

        _avp = (OWAttributeValuePair)_it.next();
        _insBuf.append(_avp.getAttributeName());

        // in case of update, just the attributes - skipping the seq and oid attribs
        if ((_avp.getAttributeName().equals(_seqAttribName)) ||
            (_avp.getAttributeName().equals(_oidAttribName)) ||
            (_avp.getAttributeName().equals("Object")))
          continue;

        // id we are printing attributes to be updated, and we have already
        // updated atleast one attribute
        if (_addSeparator)
          _updBuf.append(", ");
        else
          _addSeparator = true;
        _updBuf.append(_avp.getAttributeName());
        _updBuf.append(" = ?");
      }
      _insBuf.append(") values (");
      _first = true;
      // Writes one marker fewer than there are columns, and the last column gets empty_blob()
      // instead. With 10 entries in attribListAll this gives nine "?" followed by empty_blob(), so
      // the last entry must be the column that takes the blob.
      for (int i = 0; i < attribListAll.size() - 1; i++)
      {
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
      _insBuf.append(", empty_blob()");

      _insBuf.append(")");

      // The oid in the where clause is the final bind parameter, which setParms binds after the
      // common attributes on the update path.
      _updBuf.append(" where ");
      _updBuf.append(tableName);
      _updBuf.append("_oid = ?");

      // save the insert and update statements
      insertStatement = _insBuf.toString();
      updateStatement = _updBuf.toString();
      staticSQLInitFlag = Boolean.TRUE;
    }
  }

  /**
    * Returns the name of the table for this bean.
    *
    * @return the table name.
    */
  public String getJDBCTableName()
  {
    return tableName;
  }

  /**
   * returns the collection table name for this bean - may be null
   * if no collection attributes in the bean
   * @return String
   */
  public String getJDBCCollTableName()
  {
    return collTableName;
  }

  /**
   * return a list with all the table names managed by this helper.
   * @return ArrayList
   */
  @Override
  public ArrayList getJDBCTableNames()
  {
    ArrayList _superList = super.getJDBCTableNames();
    // A null list from the superclass is replaced, so the result always holds at least this
    // table's name.
    if (_superList == null)
      _superList = new ArrayList();

    // now add my tables - incase they are not overridden - if inherited - then this class
    // is not responsible for them.
    _superList.add(tableName);

    // collection tables not added for now.
    return _superList;
  }

  /**
    * Identifies whether the Java Class is of abstract nature.
    * Returns <code>abstractClass</code>.
    *
    * @return a boolean indicating whether the Java class is of abstract nature.
    */
  public boolean isAbstract()
  {
    return abstractClass;
  }

  /**
   * Identifies whether the Java Class maps to no table in the
   * relational database. Returns the <code>false</code>.
   *
   * @return a boolean indicating whether the Java class maps to
   *         no table in the relational database.
   */
  public boolean isNoTableClass()
  {
    return false;
  }

  /**
   * Returns BOM Compatibility flag.
   */
  public boolean isBOMCompatible()
  {
    return true;
  }

  /**
   * Identifies the type for table - non occurring or occurring.
   * Returns the <code>tableType</code>.
   */
  public int getTableType()
  {
    return tableType;
  }

  /**
   * Creates an instance of the Java Class (if OWBean is null) and
   * returns it as OWBean. Creates an instance of the Java Class
   * and returns it as OWBean.
   * If <code>pRtnObj</code> is true, creates an instance of the Java
   * Class, reads the data from an open resultset, populates the attributes
   * of the new instance with the data that was read, and returns instance.
   * If <code>pRtnObj</code> is false, returns OID of the instance.
   * <li> <b>Note:</b> Does not close the <code>Resultset</code>.
   * @param pConn - The <code>Connection</code> to use.
   * @param pOWBean  - the null <code>OWBean</code> that this <code>JDBCHelper</code>
   *                   is going to instantiate and populate.
   * @param pRS - the <code>ResultSet</code> to read from.
   * @param pPos - the position in the <code>ResultSet</code> from where to start reading data.
   * @param pRtnObj - flag to indicate whether this method is to return
   *                  an instantiated and populated <code>Object</code>
   *                  or just the OID for the instance.
   * @param pToBeRetrieved - an <code>ArrayList</code> containing attribute names to be retrieved
   * @param pIsEntry  - flag to indicate if Attributes managed by BOM exist.
   * @return an instantiated and populated <code>Object</code> or an OID.
   * @throws Exception
   */
  public Object createObject(Connection pConn,
                             IOWBean pOWBean,
                             ResultSet pRS,
                             int pPos,
                             boolean pRtnObj,
                             ArrayList pToBeRetrieved,
                             boolean pIsEntry)
                             throws Exception
  {
    // Reads the OID from column 1 whatever pPos is, so an OID-only select must put the oid column
    // first.
    if (!pRtnObj)
    {
      // return the OID only.
      return new OWOID(pRS.getString(1));
    }
    Route _aBean = null;
    if (pOWBean == null)
    {
      _aBean = (Route)OWUtility.newInstance("evbelix.mediation.Route");
      // A freshly created bean starts reading at column 1, and the position passed by the caller
      // is discarded.
      pPos = 0;
    }
    else
      _aBean = (Route)pOWBean;
    String _tmpStr = null;
    String _oid = null;

    // The oid column is only read when pIsEntry is true. An existing handle is kept rather than
    // replaced.
    if (pIsEntry)
    {
      collTypes = null;
      _aBean.setNeedsData(this, false);
      pPos += 1;
      _oid = pRS.getString(pPos);

      if (_aBean.getHandle(true) == null)
      {
        // so that we don't create a new handle if one exists.
        _aBean.setHandle(this, new OWOID(_oid));
      }
    }

    // retrieve attribute address
    pPos += 1;
    // Address, mask and region must be read in the order of attribListSelect, each one column
    // after the previous.
    _aBean.setAddress(pRS.getString(pPos), false, this);

    // retrieve attribute mask
    pPos += 1;
    _aBean.setMask(pRS.getString(pPos), false, this);

    // retrieve attribute region
    pPos += 1;
    _aBean.setRegion(pRS.getString(pPos), false, this);
    // Gets the index of the region column, the last one read, and the common columns follow it in
    // the select.
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

    if (pIsEntry)
    {
      collTypes = null;

      // if one or more KEY method present then
      // make this guy a keyed instance
      if (_aBean.isKeyed())
        _aBean.updateKEY();

      // Marking the bean as not new sends the next setParms or getParms for it down the update
      // path.
      _aBean.setNewInstance(this, false);
    }
    // return the instance
    return _aBean;
  }

  /**
   * Returns a String containing prepared SQL statement for
   * insert.
   * @param pOWBean     - <code>OWBean</code> to be persisted.
   * @param pBuffer     - optional buffer to use for preparing the
   *                      SQL statement. If not null, SQL statement
   *                      would be appended to this buffer.
   * @return SQL statement for insert.
   * @throws SQLException - Error.
   */
  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
  throws SQLException, Exception
  {
    // if the static stuff is not initialized yet, then do it.
    if (!staticSQLInitFlag)
      initClassStaticSQL();

    // Returns the single cached statement built for the class, the same for every bean.
    return insertStatement;
  }
  /**
   * Returns a String containing prepared SQL statement for
   * update.
   * @param pOWBean     - <code>OWBean</code> to be persisted.
   * @param pBuffer     - optional buffer to use for preparing the
   *                      SQL statement. If not null, SQL statement
   *                      would be appended to this buffer.
   * @return SQL statement for update.
   * @throws SQLException - Error.
   */
  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
  throws SQLException, Exception
  {
    // if the static stuff is not initialized yet, then do it.
    if (!staticSQLInitFlag)
      initClassStaticSQL();

    return updateStatement;
  }
  /**
   * Sets the parameters for the JDBC Prepared Statement for the attributes
   * of the Java Class.
   * Returns current count of the parameters.
   * @param pOWBean     - <code>OWBean</code> to be persisted.
   * @param pStatement  - the <code>Statement</code> whose parameters to set.
   * @param pDate        - optional date to use for created or updated timestamp value
   * @param pUserID      - optional User ID to use for created or updated by value
   * @param pSessionID   - optional Session ID to use for OW Session ID value
   * @param pIsEntry    - flag to indicate if Attributes managed by BOM exist.
   * @param pCount      - the current number of parameters.
   * @param pBindObjects - the map in which objects that need to be set as
   *                       streams are placed. the calling function is responsible
   *                       for creating the map and then processing it later.
   * @param pState      - The statement object on which the work is being done
   * @param pParmBuffer - buffer to collect parameter string for logging
   * @return the current number of parameters.
   * @exception SQLException when the error occurs.
   * @exception Exception
   */
  public int setParms(Connection       pConn,
                      IOWBean           pOWBean,
                      PreparedStatement pStatement,
                      Date              pDate,
                      String            pUserID,
                      String            pSessionID,
                      boolean           pIsEntry,
                      int               pCount,
                      Map               pBindObjects,
                      Statement         pState,
                      StringBuffer      pParmBuffer)
  throws SQLException, Exception
  {
    // The caller passes the index of the last parameter already bound, and the return value is the
    // index of the last one bound here.
    int _count = pCount;
    OWJDBCTreeMapNode _mapNode = null;
    Route _aBean = (Route)pOWBean;

    if (pIsEntry)
    {
      // The OID is bound first only for a new bean, because the insert lists the oid column first
      // while the update Set list has no oid.
      if (_aBean.isNewInstance())
      {
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
      
      // These flags are cleared on every write; the blocks below set the binary flag again if any
      // value overflows.
      _aBean.setBinary(false, this);
      _aBean.setOWVectorEntry(false, this);
      _aBean.setOWHashtableEntry(false, this);

    }
    
    // Values over 255 characters go through truncString. If the result is shorter, the statement
    // gets the truncated text and the full value goes into pBindObjects under the attribute name,
    // with the bean marked binary. For example, a 300-character address binds the truncated text,
    // and all 300 characters are placed under "Address".
    _count++;
    if ((_aBean.getAddress() != null) &&
        (_aBean.getAddress().length() > 255))
    {
      truncatedValue = truncString("Address", _aBean.getAddress());
      if (truncatedValue.length() < _aBean.getAddress().length())
      {
        _mapNode = new OWJDBCTreeMapNode("Address", "S", "java.lang.String", null, _aBean.getAddress(), false);
        pBindObjects.put("Address", _mapNode);
        if (!_aBean.hasBinary())
          _aBean.setBinary(true, this);
      }
      pStatement.setString(_count, truncatedValue);
    }
    else
      pStatement.setString(_count, _aBean.getAddress());
    
    // Same overflow handling as address, keyed as "Mask".
    _count++;
    if ((_aBean.getMask() != null) &&
        (_aBean.getMask().length() > 255))
    {
      truncatedValue = truncString("Mask", _aBean.getMask());
      if (truncatedValue.length() < _aBean.getMask().length())
      {
        _mapNode = new OWJDBCTreeMapNode("Mask", "S", "java.lang.String", null, _aBean.getMask(), false);
        pBindObjects.put("Mask", _mapNode);
        if (!_aBean.hasBinary())
          _aBean.setBinary(true, this);
      }
      pStatement.setString(_count, truncatedValue);
    }
    else
      pStatement.setString(_count, _aBean.getMask());
    
    // Same overflow handling as address, keyed as "Region".
    _count++;
    if ((_aBean.getRegion() != null) &&
        (_aBean.getRegion().length() > 255))
    {
      truncatedValue = truncString("Region", _aBean.getRegion());
      if (truncatedValue.length() < _aBean.getRegion().length())
      {
        _mapNode = new OWJDBCTreeMapNode("Region", "S", "java.lang.String", null, _aBean.getRegion(), false);
        pBindObjects.put("Region", _mapNode);
        if (!_aBean.hasBinary())
          _aBean.setBinary(true, this);
      }
      pStatement.setString(_count, truncatedValue);
    }
    else
      pStatement.setString(_count, _aBean.getRegion());
    

     // A new bean binds the common columns in insert order. An existing bean binds them in update
     // order and then its OID for the where clause.
     if (pIsEntry)
     {
       if (pOWBean.isNewInstance())
         setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate,
           pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
       else
       {
         _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement,
                            pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
         _count++;
         pStatement.setString(_count, _aBean.getHandle().getOID());
       }
     }
          return _count;
  }
  /**
   * Formats and sets the parameters for SQL statement to be used
   * for the Java Class and its hierarchy of Java classes.
   * Returns current count of the parameters.
   * <li><b>Note</b>: This method is used for formatting of SQL
   * statement used for database calls that do not involve
   * <code>PreparedStatement</code> (e.g. block/unblock,
   * reporting calls etc.)
   * @param pOWBean     - <code>OWBean</code> to be persisted.
   * @param pDate        - optional date to use for created or updated timestamp value
   * @param pUserID     - optional User ID to use for created or updated by value
   * @param pSessionID  - optional Session ID to use for OW Session ID value
   * @param pIsEntry  - flag to indicate if Attributes managed by BOM exist.
   * @param pCount      - the current number of parameters.
   * @param pBindObjects - the map in which objects that need to be handled
   *                       are placed. the calling function is responsible
   *                       for creating the map and then processing it later.
   * @param pState      - The statement object on which the work is being done
   * @param pParmBuffer - buffer to collect parameter string for logging
   * @return the current number of parameters.
   * @exception SQLException when the error occurs.
   * @exception Exception
   */
  public int getParms(Connection       pConn,
                      IOWBean           pOWBean,
                      Date              pDate,
                      String            pUserID,
                      String            pSessionID,
                      boolean           pIsEntry,
                      int               pCount,
                      Map               pBindObjects,
                      Statement         pState,
                      StringBuffer      pParmBuffer)
  throws SQLException, Exception
  {
    // Mirrors setParms in the same order, but appends the values to pParmBuffer for logging
    // instead of binding them. A null attribute is appended as the text "null".
    int _count = pCount;
    Route _aBean = (Route)pOWBean;

    if (pIsEntry)
    {
      if (_aBean.isNewInstance())
      {
        _count++;
        pParmBuffer.append(_aBean.getHandle().getOID());
        pParmBuffer.append(", ");
      }
    }


    // attributes
    _count++;
    if ((_aBean.getAddress() != null) &&
        (_aBean.getAddress().length() > 255))
    {
      truncatedValue = truncString("Address", _aBean.getAddress());
      pParmBuffer.append(truncatedValue);
      pParmBuffer.append(", ");
    }
    else
    {
      pParmBuffer.append(_aBean.getAddress());
      pParmBuffer.append(", ");
    }
        
    _count++;
    if ((_aBean.getMask() != null) &&
        (_aBean.getMask().length() > 255))
    {
      truncatedValue = truncString("Mask", _aBean.getMask());
      pParmBuffer.append(truncatedValue);
      pParmBuffer.append(", ");
    }
    else
    {
      pParmBuffer.append(_aBean.getMask());
      pParmBuffer.append(", ");
    }
        
    _count++;
    if ((_aBean.getRegion() != null) &&
        (_aBean.getRegion().length() > 255))
    {
      truncatedValue = truncString("Region", _aBean.getRegion());
      pParmBuffer.append(truncatedValue);
      pParmBuffer.append(", ");
    }
    else
    {
      pParmBuffer.append(_aBean.getRegion());
      pParmBuffer.append(", ");
    }
        

     if (pIsEntry)
     {
       if (pOWBean.isNewInstance())
         getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID,
                                     _count, pBindObjects, pParmBuffer);
       else
       {
         // On the update path the OID goes last, matching the where-clause parameter of the update
         // statement.
         _count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID,
                                          _count, pBindObjects, pParmBuffer);
         _count++;
         pParmBuffer.append(", ");
         pParmBuffer.append(_aBean.getHandle().getOID());
       }
     }
    return _count;
  }

  @Override
  public boolean isClassStaticInitialized()
  {
    return staticSQLInitFlag.booleanValue();
  }

  /**
   * Returns a reference to ArrayList containing OWAttributeValuePairs.
   * The ArrayList includes the attributes of the class or all the attributes if
   * <code>pEntry</code> is <code>true<code>
   * @param pEntry - indicates whether to return the attributes
   *                 of the class or all the attributes.
   * @return reference to the ArrayList.
   */
  public ArrayList getAttribList(boolean pEntry)
  {
     // if the static stuff is not initialized yet, then do it.
    if (!staticSQLInitFlag)
      initClassStaticSQL();

    // A true pEntry returns the list with the oid and common columns; false returns only the three
    // own columns.
    return pEntry ? attribListAll : attribList;
  }  // end getAttribList


  /**
   * Returns the number of attributes of the class or all the attributes if
   * <code>pEntry</code> is <code>true<code>
   * @param pEntry - indicates whether to return the attributes
   *                 count of the class or all the attributes count.
   * @return the count of attributes.
   */
  public int getAttribsCount(boolean pEntry)
  {
    // if the static stuff is not initialized yet, then do it.
    if (!staticSQLInitFlag)
      initClassStaticSQL();

    // A false pEntry always gives 3 here. A true pEntry gives 4 plus the number of common
    // attributes.
    return pEntry ? attribListAll.size() : attribList.size();
  }


  /**
   * Returns the column list used in select statements.
   * The String includes the attributes of the class or all the attributes if
   * <code>pEntry</code> is <code>true<code>
   * @param pEntry - indicates whether to return the attributes
   *                 of the class or all the attributes.
   * @return the column list.
   */
  public String getAttribListForSelect(boolean pEntry)
  {
    // if the static stuff is not initialized yet, then do it.
    if (!staticSQLInitFlag)
      initClassStaticSQL();

    // A true pEntry gives the full "Select ez_route_oid, ... from " string; false gives only ",
    // ow_address, ow_mask, ow_region".
    return pEntry ? attribListSelectAll : attribListSelect;
  }


  /** 
   * Returns a reference to the <code>ArrayList</code> containing all the names
   * of attributes that require encryption at rest. The attribute name and the
   * corresponding table and column-name, where the attribute is stored, are
   * held together in a <code>OWAttributeValuePair</code>. The list is filled
   * from the superclass on first use and kept in memory afterwards.
   * @return reference to the <code>ArrayList</code>
   **/
  @Override
  public ArrayList getEncryptedAttribList()  
  {
    // Built once from the superclass's list and kept, since this class adds no encrypted
    // attributes of its own.
    if (encAttribList == null)
    {
      encAttribList = new ArrayList(10);
      
      synchronized(encAttribList)
      {
        // add contents of super
        encAttribList.addAll(super.getEncryptedAttribList());
      }
    }
    return encAttribList;
  }
  
  public static void initMaxLenMap()
  {
    // Once any entry is present the map counts as filled and is not rebuilt.
    if (maxLenMap.size() > 0)
      return;
    
    synchronized(maxLenMap)
    {
      maxLenMap.put(MAX_LEN_MAP_DUMMY, new Integer(0));
      maxLenMap.put("Address", new Integer(0 - 255));
      maxLenMap.put("Mask", new Integer(0 - 255));
      maxLenMap.put("Region", new Integer(0 - 255));
    
    }
  }
   
  @Override
  protected int getMaxLenByAttrib(String pName)
  {
    if (maxLenMap.size() == 0)
      initMaxLenMap();

    Object _maxLen = maxLenMap.get(pName);
    // Names not in this map are left to the superclass.
    if (_maxLen == null)
      return super.getMaxLenByAttrib(pName);
    else
      return ((Integer)_maxLen).intValue();
  }
  
  //-----------------------------------------------------------------------
  // The following methods lazily create and cache the SQL
  // specific to this bean/table.
  //-----------------------------------------------------------------------
  protected String getLockByTableSQLUseOID()
  {
    // Each of the following getters builds its SQL on first use and caches it in a static field,
    // so the string is shared by all instances of this helper.
    if (lockSQLUseOID == null)
      lockSQLUseOID = createLockByTableSQLUseOID();

    return lockSQLUseOID;
  }
  protected String getLockByTableSQLUseIN()
  {
    if (lockSQLUseIn == null)
      lockSQLUseIn = createLockByTableSQLUseIN();

    return lockSQLUseIn;
  }
  protected String getLockByTableSQLUseChunk()
  {
    if (lockSQLUseChunk == null)
      lockSQLUseChunk = createLockByTableSQLUseChunk();

    return lockSQLUseChunk;
  }
  
  protected String getUnLockByTableSQLUseOID()
  {
    if (unlockSQLUseOID == null)
      unlockSQLUseOID = createUnLockByTableSQLUseOID();

    return unlockSQLUseOID;
  }
  protected String getUnLockByTableSQLUseIN()
  {
    if (unlockSQLUseIN == null)
      unlockSQLUseIN = createUnLockByTableSQLUseIN();

    return unlockSQLUseIN;
  }
  protected String getUnLockByTableSQLUseChunk()
  {
    if (unlockSQLUseChunk == null)
      unlockSQLUseChunk = createUnLockByTableSQLUseChunk();

    return unlockSQLUseChunk;
  }
  
  protected String getDeleteByTableSQLUseOID()
  {
    if (deleteSQLUseOID == null)
      deleteSQLUseOID = createDeleteByTableSQLUseOID();

    return deleteSQLUseOID;
  }
  protected String getDeleteByTableSQLUseIN()
  {
    if (deleteSQLUseIN == null)
      deleteSQLUseIN = createDeleteByTableSQLUseIN();

    return deleteSQLUseIN;
  }
  protected String getDeleteByTableSQLUseChunk()
  {
    if (deleteSQLUseChunk == null)
      deleteSQLUseChunk = createDeleteByTableSQLUseChunk();

    return deleteSQLUseChunk;
  }
  
  protected String getSelForUpdByTblUseOIDSQL()
  {
    if (selForUpdUseOID == null)
      selForUpdUseOID = createSelForUpdByTblUseOIDSQL();

    return selForUpdUseOID;
    
  }
  protected String getSelForUpdByTblUseINSQL()
  {
    if (selForUpdUseIN == null)
      selForUpdUseIN = createSelForUpdByTblUseINSQL();

    return selForUpdUseIN;
    
  }
  protected String getSelForUpdByTblUseChunkSQL()
  {
    if (selForUpdUseChunk == null)
      selForUpdUseChunk = createSelForUpdByTblUseChunkSQL();

    return selForUpdUseChunk;
    
  }
  // KEY
  protected String getSelForUpdByTblUseKeySQL()
  {
    // Same lazy caching as the getters above, for the select-for-update by key.
    if (selForUpdUseKey == null)
      selForUpdUseKey = createSelForUpdByTblUseKeySQL();
    return selForUpdUseKey;
  }
  //---------------------------------------------------------------
  // Query by...
  //---------------------------------------------------------------
  protected String getSqlForQueryByOIDsInBatchOf100()
  {
    // Same lazy caching, for the query by OIDs in batches of 100.
    if (sqlForQbOIDs == null)
      sqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
      
    return sqlForQbOIDs;
  }
  protected String getOIDSqlForQueryByOIDsInBatchOf100()
  {
    if (oidOnlySqlForQbOIDs == null)
      oidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
      
    return oidOnlySqlForQbOIDs;
  }
  // KEY
  protected String getSqlForQueryByKey()
  {
    // Same lazy caching, for the query by key.
    if (sqlForQbKey == null)
      sqlForQbKey = createSqlForQueryByKey();
    return sqlForQbKey;
  }
  protected String getOidOnlySqlForQueryByKey()
  {
    if (oidOnlySqlForQbKey == null)
      oidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
    return oidOnlySqlForQbKey;
  }

  protected String getSqlForQueryByOID()
  {
    if (sqlForQbOID == null)
      sqlForQbOID = createSqlForQueryByOID();
    return sqlForQbOID;
  }
  protected String getOidOnlySqlForQueryByOID()
  {
    if (oidOnlySqlForQbOID == null)
      oidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();

    return oidOnlySqlForQbOID;
  }
  
  protected String getSqlForQueryByClass()
  {
    if (sqlForQbClass == null)
      sqlForQbClass = createSqlForQueryByClass();
      
    return sqlForQbClass;
  }
  protected String getSqlForQueryByClassWOMax()
  {
    if (sqlForQbClassWOMax == null)
      sqlForQbClassWOMax = createSqlForQueryByClassWOMax();
    
    return sqlForQbClassWOMax;
  }

  protected String getOidOnlySqlForQueryByClass()
  {
    if (oidOnlySqlForQbClass == null)
      oidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
      
    return oidOnlySqlForQbClass;
  }
  protected String getOidOnlySqlForQueryByClassWOMax()
  {
    if (oidOnlySqlForQbClassWOMax == null)
      oidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
          
    return oidOnlySqlForQbClassWOMax;
  }

   protected String getCheckDanglingBeanSql()
   {
     // Same lazy caching, for the dangling-bean check SQL.
     if (checkDanglingBeanSql == null)
       checkDanglingBeanSql = createCheckDanglingBeanSql();
     return checkDanglingBeanSql;
   }
   protected String getCheckDanglingBeansSql()
   {
     if (checkDanglingBeansSql == null)
       checkDanglingBeansSql = createCheckDanglingBeansSql();
     return checkDanglingBeansSql;
   }
   
   /**
    * returns all index entries that this JDBC helper knows about
    * @return List
    */
   public List<OWJDBCIndexEntry> getIndexEntries()
   {
     // A new empty list is returned on every call, since this helper defines no index entries.
     List<OWJDBCIndexEntry> _entries = (List<OWJDBCIndexEntry>)new ArrayList();

     return _entries;
   }



	public String getOriginalTableName() {
		// Always the same as tableName, and isTableNameOverridden below always reports false.
		return originalTableName ;
	}

	public boolean isTableNameOverridden() {
		return false ;
	}

}
