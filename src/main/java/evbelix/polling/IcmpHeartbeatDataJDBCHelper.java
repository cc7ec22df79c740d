package evbelix.polling;

import com.obviro.core.beangeneration.OWJDBCIndexEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * This class maps IcmpHeartbeatData beans to the table evbelix_svc_icmphbdata. Its full attribute
 * order is the OID, then this class's own attribute, then the parent's attributes, then the common
 * attributes.
 */
public class IcmpHeartbeatDataJDBCHelper extends evbelix.polling.PollingDataJDBCHelper implements
         com.obviro.core.jdbchelper.IOWCustomJDBCHelper70
{

   public static final boolean abstractClass = false;


   public static final int tableType = 1;

   public static final java.lang.String tableName = "evbelix_svc_icmphbdata";

   public static final java.lang.String originalTableName = "evbelix_svc_icmphbdata";

   /**
    * The collection table name is the table name plus "_c".
    */
   public static final java.lang.String collTableName = "evbelix_svc_icmphbdata_c";

   /**
    * Scratch value reused by setParms and getParms for truncated strings.
    */
   private java.lang.String wsoware_polling_IcmpHeartbeatData = null;

   /**
    * Map for storing max length of character attributes (varchars).
    */
   private static TreeMap mlMapoware_polling_IcmpHeartbeatData = new TreeMap();


   /**
    * This becomes true only at the end of a successful initClassStaticSQL call.
    */
   private static java.lang.Boolean evbelix_polling_IcmpHeartbeatDataStaticSQLInitFlag = Boolean.FALSE;

   /**
    * Set of encrypted attribute names.
    */
   protected static ArrayList evbelix_polling_IcmpHeartbeatDataEncAttribList = null;

   /**
    * Attributes declared by this class.
    */
   protected static ArrayList evbelix_polling_IcmpHeartbeatDataAttribList = null;

   /**
    * Attributes of this class with OID, parent class and common attributes
    * included.
    */
   protected static ArrayList evbelix_polling_IcmpHeartbeatDataAttribListAll = null;

   /**
    * Select list fragment for the attributes declared by this class.
    */
   protected static String evbelix_polling_IcmpHeartbeatDataAttribListSelect = null;

   /**
    * Select list with OID, parent class and common attributes included,
    * starting with "Select" and ending with " from ".
    */
   protected static String evbelix_polling_IcmpHeartbeatDataAttribListSelectAll = null;

   protected static java.lang.String evbelix_polling_IcmpHeartbeatDataInsertStatement = null;

   protected static java.lang.String evbelix_polling_IcmpHeartbeatDataUpdateStatement = null;


   // Lock and Unlock SQL declared static

   /**
    * SQL for locking specific records. (OID based SQL)
    */
   private static String evbelix_polling_IcmpHeartbeatDataLockSQLUseOID = null;

   /**
    * SQL for locking specific records. (IN list based SQL)
    */
   private static String evbelix_polling_IcmpHeartbeatDataLockSQLUseIn = null;

   /**
    * SQL for locking specific records. (chunk based SQL)
    */
   private static String evbelix_polling_IcmpHeartbeatDataLockSQLUseChunk = null;

   /**
    * SQL for unlocking specific records. (OID based SQL)
    */
   private static String evbelix_polling_IcmpHeartbeatDataUnlockSQLUseOID = null;

   /**
    * SQL for unlocking specific records. (IN list based)
    */
   private static String evbelix_polling_IcmpHeartbeatDataUnlockSQLUseIN = null;

   /**
    * SQL for unlocking specific records. (chunk based)
    */
   private static String evbelix_polling_IcmpHeartbeatDataUnlockSQLUseChunk = null;

   // Delete SQLs

   /**
    * Delete SQL for deleting specific records. (OID based SQL)
    */
   private static String evbelix_polling_IcmpHeartbeatDataDeleteSQLUseOID = null;

   /**
    * SQL for deleting specific records. (IN list based SQL)
    */
   private static String evbelix_polling_IcmpHeartbeatDataDeleteSQLUseIN = null;

   /**
    * SQL for deleting list of OIDs. (chunk based SQL)
    */
   private static String evbelix_polling_IcmpHeartbeatDataDeleteSQLUseChunk = null;

   // Select for Update SQLs
   private static String evbelix_polling_IcmpHeartbeatDataSelForUpdUseOID = null;
   private static String evbelix_polling_IcmpHeartbeatDataSelForUpdUseKey = null;
   private static String evbelix_polling_IcmpHeartbeatDataSelForUpdUseKeyAck = null;
   private static String evbelix_polling_IcmpHeartbeatDataSelForUpdUseIN = null;
   private static String evbelix_polling_IcmpHeartbeatDataSelForUpdUseChunk = null;

   // Query SQLs. These will be initialized 1st time when they are used.
   private static String evbelix_polling_IcmpHeartbeatDataSqlForQbOIDs = null;
   private static String evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbOIDs = null;

   private static String evbelix_polling_IcmpHeartbeatDataSqlForQbKey = null;
   private static String evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbKey = null;

   private static String evbelix_polling_IcmpHeartbeatDataSqlForQbOID = null;
   private static String evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbOID = null;

   private static String evbelix_polling_IcmpHeartbeatDataSqlForQbClass = null;
   private static String evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbClass = null;

   private static String evbelix_polling_IcmpHeartbeatDataSqlForQbClassWOMax = null;
   private static String evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbClassWOMax = null;
   private static String evbelix_polling_IcmpHeartbeatDataCheckDanglingBeanSql = null;
   private static String evbelix_polling_IcmpHeartbeatDataCheckDanglingBeansSql = null;


   public IcmpHeartbeatDataJDBCHelper()
   {
      // This delegates with locking type 768, so the base table name gets set. The boolean
      // constructor does not set it.
      this(768);
   }
   
   public IcmpHeartbeatDataJDBCHelper(boolean pInitialize)
   {
      super(pInitialize);
   }	

   public IcmpHeartbeatDataJDBCHelper(int pLockingType)
   {
      super(pLockingType);

      // A name already set by the superclass constructor is kept.
      if (baseJDBCTableName == null)
      {
         baseJDBCTableName = evbelix.polling.IcmpHeartbeatDataJDBCHelper.tableName;
      }
   }


   /**
    * This builds the attribute lists, the select-all list and the insert and update statements
    * once per class. Every instance shares the results through static fields.
    */
   protected synchronized void initClassStaticSQL()
   {
      synchronized (evbelix_polling_IcmpHeartbeatDataStaticSQLInitFlag)
      {
         if (evbelix_polling_IcmpHeartbeatDataStaticSQLInitFlag)
         {
            return;
         }

         // The parent's attribute list and select fragment are appended below, so the parent must
         // be initialized first. If the parent's list is still null, its columns are left out.
         if (!super.isClassStaticInitialized())
         {
            super.initClassStaticSQL();
         }

         // Build single insert/update SQLs

         com.obviro.common.utility.OWAttributeValuePair _avp = null;

         // Separate variables for inserts and updates improve readability of
         // the code,
         // for this infrequent line of code, and simplifies coding.

         evbelix_polling_IcmpHeartbeatDataAttribListAll = new ArrayList(0);
         evbelix_polling_IcmpHeartbeatDataAttribListSelectAll = "";

         evbelix_polling_IcmpHeartbeatDataInsertStatement = "";
         evbelix_polling_IcmpHeartbeatDataUpdateStatement = "";

         // The OID column name is the table name plus "_oid", giving "evbelix_svc_icmphbdata_oid".
         // It is always the first column.
         String _oidCol = this.tableName + "_oid";
         _avp = new com.obviro.common.utility.OWAttributeValuePair(_oidCol, "VARCHAR2");
         evbelix_polling_IcmpHeartbeatDataAttribListAll.add(_avp);
         evbelix_polling_IcmpHeartbeatDataAttribListSelectAll = "Select " + _oidCol;

         evbelix_polling_IcmpHeartbeatDataAttribList = new ArrayList(5);
         _avp = new com.obviro.common.utility.OWAttributeValuePair("ow_cachevalidtime", "NUMBER");
         evbelix_polling_IcmpHeartbeatDataAttribList.add(_avp);
         // The leading comma is needed because this fragment is appended after the OID column.
         evbelix_polling_IcmpHeartbeatDataAttribListSelect = ", ow_cachevalidtime";
         evbelix_polling_IcmpHeartbeatDataAttribListAll.addAll(evbelix_polling_IcmpHeartbeatDataAttribList);
         evbelix_polling_IcmpHeartbeatDataAttribListSelectAll = evbelix_polling_IcmpHeartbeatDataAttribListSelectAll
                  + evbelix_polling_IcmpHeartbeatDataAttribListSelect;

         // This stays empty when the parent's attribute list is null.
         StringBuffer _b3 = new StringBuffer(200);

         if (evbelix.polling.PollingDataJDBCHelper.evbelix_polling_PollingDataAttribList != null)
         {
            evbelix_polling_IcmpHeartbeatDataAttribListAll
                     .addAll(evbelix.polling.PollingDataJDBCHelper.evbelix_polling_PollingDataAttribList);
            _b3.append(evbelix.polling.PollingDataJDBCHelper.evbelix_polling_PollingDataAttribListSelect);
         }
         // This gives "Select evbelix_svc_icmphbdata_oid, ow_cachevalidtime", followed by the parent
         // columns, the common columns and " from ". The caller appends the table name.
         evbelix_polling_IcmpHeartbeatDataAttribListSelectAll = evbelix_polling_IcmpHeartbeatDataAttribListSelectAll
                  + _b3.toString();

         // Common attributes always come last in the full list. That order fixes both the insert
         // column order and the order in which createObject reads the result set.
         evbelix_polling_IcmpHeartbeatDataAttribListAll.addAll(commonAttribList);
         evbelix_polling_IcmpHeartbeatDataAttribListSelectAll = evbelix_polling_IcmpHeartbeatDataAttribListSelectAll
                  + commonAttribListForSelect + " from ";

         StringBuffer _insBuf = new StringBuffer(500);
         StringBuffer _updBuf = new StringBuffer(500);

         _insBuf.append("Insert into ");
         _insBuf.append(this.tableName);
         _insBuf.append("(");

         _updBuf.append("Update ");
         _updBuf.append(this.tableName);
         _updBuf.append(" Set ");

         String _seqAttribName = this.tableName + "_seq";
         String _oidAttribName = this.tableName + "_oid";

         boolean _first = true;

         boolean _addSeparator = false;
         for (java.util.Iterator _it = evbelix_polling_IcmpHeartbeatDataAttribListAll.iterator(); _it.hasNext();)
         {
            if (_first)
            {
               _first = false;
            }
            else
            {
               _insBuf.append(", ");
            }

            _avp = (com.obviro.common.utility.OWAttributeValuePair) (_it.next());

            _insBuf.append(_avp.getAttributeName());

            // The sequence column, the OID column and any attribute named "Object" are left out of
            // the SET list. The OID is bound once, at the very end, for the WHERE clause that is
            // appended below.
            if (!_avp.getAttributeName().equals(_seqAttribName)
                     && !_avp.getAttributeName().equals(_oidAttribName)
                     && (!_avp.getAttributeName().equals("Object")))
            {
               if (_addSeparator)
               {
                  _updBuf.append(", ");
               }
               else
               {
                  _addSeparator = true;
               }

               _updBuf.append(_avp.getAttributeName());
               _updBuf.append(" = ?");
            }
         }

         _insBuf.append(") values (");

         // One placeholder per attribute except the last, which gets an empty blob
         _first = true;
         // The insert gets one placeholder for every attribute except the last, and that last
         // column receives empty_blob() in place of a bind, so its value is never bound on insert.
         // With 20 attributes this writes 19 "?" and then empty_blob(). The list always holds at
         // least the OID and ow_cachevalidtime, so at least one "?" comes before the comma.
         for (int i = 0; i < evbelix_polling_IcmpHeartbeatDataAttribListAll.size() - 1; i++)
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

         // The OID is the last parameter of the update, so setParms must bind it after every other
         // value, as it does for entry beans that are not new.
         _updBuf.append(" where ");
         _updBuf.append(this.tableName);
         _updBuf.append("_oid = ?");

         evbelix_polling_IcmpHeartbeatDataInsertStatement = _insBuf.toString();
         evbelix_polling_IcmpHeartbeatDataUpdateStatement = _updBuf.toString();

         // The flag is set only after both statements are assigned. An exception before this point
         // leaves it false, so the next call rebuilds everything from scratch.
         evbelix_polling_IcmpHeartbeatDataStaticSQLInitFlag = Boolean.TRUE;
      }

   }


   /**
    * Get table name for which attributes are defined.
    */
   public String getJDBCTableName()
   {
      return evbelix.polling.IcmpHeartbeatDataJDBCHelper.tableName;
   }

   /**
    * Get collection table name for which attributes are defined.
    */
   public String getJDBCCollTableName()
   {
      return evbelix.polling.IcmpHeartbeatDataJDBCHelper.collTableName;
   }

   /**
    * Get the table name and its parent tables' name for this bean.
    */
   public java.util.ArrayList getJDBCTableNames()
   {
      // The parent's tables come first and this table is appended last. A null from the parent
      // yields a single-entry list.
      java.util.ArrayList _superList = super.getJDBCTableNames();
      if (_superList == null)
      {
         _superList = new java.util.ArrayList();
      }

      _superList.add(evbelix.polling.IcmpHeartbeatDataJDBCHelper.tableName);

      return _superList;
   }

   /**
    * Get Abstract class flag.
    */
   public boolean isAbstract()
   {
      return false;
   }

   /**
    * Get noTable flag.
    */
   public boolean isNoTableClass()
   {
      return false;
   }

   /**
    * Get BOM Compatible flag.
    */
   public boolean isBOMCompatible()
   {
      return true;
   }


   /**
    * Get the Table Type.
    */
   public int getTableType()
   {
      // This matches the tableType constant.
      return 1;
   }

   /**
    * Create an Object from the JDBC result set.
    * @param pOWBean An optional OWBean to be used to initialize attributes
    * @param pRS A result set for which is positioned at the appropriate row.
    * @param pPos Position in the result set to start accessing attributes.
    * @param pRtnObj when false only the OID is returned and when true an
    *            object with all its attributes initialized will be returned.
    * @param pIsEntry flag indicating if this is from entry attribute query.
    */
   public Object createObject(java.sql.Connection pConn, com.obviro.runtime.IOWBean pOWBean, java.sql.ResultSet pRS,
            int pPos, boolean pRtnObj, java.util.ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception
   {

      // The OID-only path always reads column 1 and ignores pPos.
      if (!pRtnObj)
      {
         return new com.obviro.common.utility.OWOID(pRS.getString(1));
      }

      // This JDBC Attribute Bean
      evbelix.polling.IcmpHeartbeatData _aBean = null;

      // A freshly created bean always reads from column 1, whatever pPos the caller passed. A
      // supplied bean continues from the caller's offset.
      if (pOWBean == null) // New Instance of Bean
      {
         _aBean = (evbelix.polling.IcmpHeartbeatData) (com.obviro.common.utility.OWUtility
                  .newInstance("evbelix.polling.IcmpHeartbeatData"));
         pPos = 0;
      }
      else
      {
         // Passed a new instance.
         _aBean = (evbelix.polling.IcmpHeartbeatData) (pOWBean);
      }
      String _tmpStr = null;
      String _oid = null;

      // Only entry queries carry the OID column ahead of the attributes. From here on, the reads
      // must follow the select-all column order: OID, ow_cachevalidtime, then the parent's
      // columns. Reordering either side breaks every read after the change.
      if (pIsEntry)
      {
         collTypes = null; // Int array of collection Types
         _aBean.setNeedsData(this, false); // Needs Data

         _oid = pRS.getString(++pPos);
         if (_aBean.getHandle(true) == null)
         {
            _aBean.setHandle(this, new com.obviro.common.utility.OWOID(_oid));
         } // new Oid
      }

      // CacheValidTime
      _aBean.setCacheValidTime(pRS.getLong(++pPos), false, this);

      // CommunicationType
      _aBean.setCommunicationType(pRS.getString(++pPos), false, this);

      // ConversionData
      _aBean.setConversionData(pRS.getString(++pPos), false, this);

      // ConversionID
      _aBean.setConversionID(pRS.getString(++pPos), false, this);

      // Key
      _aBean.setKey(pRS.getString(++pPos), false, this);

      // Mask
      _aBean.setMask(pRS.getString(++pPos), false, this);

      // Name
      _aBean.setName(pRS.getString(++pPos), false, this);

      // Protocol
      _aBean.setProtocol(pRS.getString(++pPos), false, this);

      // ProtocolData
      _aBean.setProtocolData(pRS.getString(++pPos), false, this);

      // pPos now points at the last attribute read, and the common attributes are read from the
      // columns after it. pPos is local, so the caller's position does not move.
      setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

      if (pIsEntry) // Check if Entry Bean Id
      {
         collTypes = null;
         // KEY is recomputed only after every attribute has been loaded, because it is derived
         // from their values.
         if (_aBean.isKeyed()) // Key Attrib
         {
            _aBean.updateKEY(); // Update KEY Attribute
         }
         // Clearing the flag makes a later setParms call bind this bean for an update, not an
         // insert.
         _aBean.setNewInstance(this, false); // Reset New Instance Flag
      }

      return _aBean;

   }


   /**
    * Prepare SQL insert SQL string before calling a setParms to the JDBC
    * PreparedStatement.
    * @param pOWBean OWBean for which the SQL is being prepared.
    * @param pBuffer optional stringbuffer.
    * @param pIsEntry flag indicating if this is an entry bean.
    * @return insert SQL string.
    */
   public String prepareInsertStatement(com.obviro.runtime.IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
            throws java.sql.SQLException, Exception
   {
      // The bean and buffer arguments are not used. Every bean gets the same cached statement.
      if (!evbelix_polling_IcmpHeartbeatDataStaticSQLInitFlag)
      {
         initClassStaticSQL();
      }

      return evbelix_polling_IcmpHeartbeatDataInsertStatement;
   }


   /**
    * Prepare SQL update SQL string before calling a setParms to the JDBC
    * PreparedStatement.
    * @param pOWBean OWBean for which the SQL is being prepared.
    * @param pBuffer optional stringbuffer.
    * @param pIsEntry flag indicating if this is an entry bean.
    * @return update SQL string.
    */
   public String prepareUpdateStatement(com.obviro.runtime.IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
            throws java.sql.SQLException, Exception
   {
      if (!evbelix_polling_IcmpHeartbeatDataStaticSQLInitFlag)
      {
         initClassStaticSQL();
      }

      return evbelix_polling_IcmpHeartbeatDataUpdateStatement;
   }


   /**
    * Set parms into the JDBC PreparedStatement.
    * This method would be called before an update or an insert is executed.
    * @param pConn This is the connection. This is available for helper methods.
    * @param pOWBean OWBean for which the SQL is being prepared.
    * @param pStatement SQL PreparedStatement to set parms in.
    * @param pCount Position inside the PreparedStatement to set parms.
    * @param pState Optional Statement.
    * @param pParmBuffer optional buffer to contain parm values for logging
    *            purposes.
    * @param pDate Date of update.
    * @param pUserID User Id executing the update.
    * @param pSessionID Cache Session Id.
    * @param pIsEntry flag indicating if this is an entry bean.
    * @return Position of last parm set.
    */
   public int setParms(java.sql.Connection pConn, com.obviro.runtime.IOWBean pOWBean,
            java.sql.PreparedStatement pStatement, java.util.Date pDate, String pUserID, String pSessionID,
            boolean pIsEntry, int pCount, java.util.Map pBindObjects, java.sql.Statement pState, StringBuffer pParmBuffer)
            throws java.sql.SQLException, Exception
   {

      // Values are bound from pCount + 1 onward, in the same order as the columns of the insert
      // and update statements.
      int _count = pCount;
      com.obviro.core.jdbchelper.OWJDBCTreeMapNode _mapNode = null;

      // This JDBC Attribute Bean
      evbelix.polling.IcmpHeartbeatData _aBean = (evbelix.polling.IcmpHeartbeatData) (pOWBean);

      // For a new entry bean the OID is bound first, matching the OID column that heads the insert
      // column list. An existing entry bean skips this step, because its OID is bound last, for
      // the WHERE clause.
      if (pIsEntry) // Check if this being called from an Entry Collection
      {

         if (_aBean.isNewInstance())
         {
            _count++;
            pStatement.setString(_count, (String) _aBean.getHandle().getOID());
         }

         // These flags are reset on every entry bind, so an overflow left over from an earlier
         // save does not carry over. The binary flag is set again below only if a value is
         // truncated in this call.
         _aBean.setBinary(false, this); // Reset binary flag
         _aBean.setOWVectorEntry(false, this); // Not an Entry Vector
                                                // collection
         _aBean.setOWHashtableEntry(false, this); // Not an Entry
                                                   // HashTable collection

      }

      // Finally Set Attribute values into the Statement

      // CacheValidTime: Mapping Attrib with Type NUMBER
      _count++;
      pStatement.setLong(_count, _aBean.getCacheValidTime());

      // CommunicationType: Mapping Attrib with Type VARCHAR
      _count++;
      // A value over 255 characters is replaced by truncString's result. If that result is
      // shorter, the full value is stored in pBindObjects under the attribute name and the bean is
      // marked binary. For example, a 300-character value whose truncated form is shorter binds
      // the short form and keeps all 300 characters in pBindObjects. pBindObjects must be non-null
      // whenever this happens. Null values and values of 255 characters or fewer go to the else
      // branch unchanged.
      if (_aBean.getCommunicationType() != null && _aBean.getCommunicationType().length() > 255)
      {
         // This instance field holds only the most recent truncated value. Each branch overwrites
         // it before reading it.
         this.wsoware_polling_IcmpHeartbeatData = truncString(
                  "CommunicationType", (String) _aBean.getCommunicationType());

         if (this.wsoware_polling_IcmpHeartbeatData.length() < _aBean.getCommunicationType().length())
         {
            _mapNode = new com.obviro.core.jdbchelper.OWJDBCTreeMapNode("CommunicationType", "S",
                     "java.lang.String", null, _aBean.getCommunicationType(), false);
            pBindObjects.put("CommunicationType", _mapNode);

            if (!_aBean.hasBinary())
            {
               _aBean.setBinary(true, this);
            }
         }
         pStatement.setString(_count, this.wsoware_polling_IcmpHeartbeatData);
      }
      else
      {
         pStatement.setString(_count, (String) _aBean.getCommunicationType());
      }

      // ConversionData: Mapping Attrib with Type VARCHAR
      _count++;
      if (_aBean.getConversionData() != null && _aBean.getConversionData().length() > 255)
      {
         this.wsoware_polling_IcmpHeartbeatData = truncString(
                  "ConversionData", (String) _aBean.getConversionData());

         if (this.wsoware_polling_IcmpHeartbeatData.length() < _aBean.getConversionData().length())
         {
            _mapNode = new com.obviro.core.jdbchelper.OWJDBCTreeMapNode("ConversionData", "S",
                     "java.lang.String", null, _aBean.getConversionData(), false);
            pBindObjects.put("ConversionData", _mapNode);

            if (!_aBean.hasBinary())
            {
               _aBean.setBinary(true, this);
            }
         }
         pStatement.setString(_count, this.wsoware_polling_IcmpHeartbeatData);
      }
      else
      {
         pStatement.setString(_count, (String) _aBean.getConversionData());
      }

      // ConversionID: Mapping Attrib with Type VARCHAR
      _count++;
      if (_aBean.getConversionID() != null && _aBean.getConversionID().length() > 255)
      {
         this.wsoware_polling_IcmpHeartbeatData = truncString(
                  "ConversionID", (String) _aBean.getConversionID());

         if (this.wsoware_polling_IcmpHeartbeatData.length() < _aBean.getConversionID().length())
         {
            _mapNode = new com.obviro.core.jdbchelper.OWJDBCTreeMapNode("ConversionID", "S",
                     "java.lang.String", null, _aBean.getConversionID(), false);
            pBindObjects.put("ConversionID", _mapNode);

            if (!_aBean.hasBinary())
            {
               _aBean.setBinary(true, this);
            }
         }
         pStatement.setString(_count, this.wsoware_polling_IcmpHeartbeatData);
      }
      else
      {
         pStatement.setString(_count, (String) _aBean.getConversionID());
      }

      // Key: Mapping Attrib with Type VARCHAR
      _count++;
      if (_aBean.getKey() != null && _aBean.getKey().length() > 255)
      {
         this.wsoware_polling_IcmpHeartbeatData = truncString("Key",
                  (String) _aBean.getKey());

         if (this.wsoware_polling_IcmpHeartbeatData.length() < _aBean.getKey().length())
         {
            _mapNode = new com.obviro.core.jdbchelper.OWJDBCTreeMapNode("Key", "S", "java.lang.String", null, _aBean
                     .getKey(), false);
            pBindObjects.put("Key", _mapNode);

            if (!_aBean.hasBinary())
            {
               _aBean.setBinary(true, this);
            }
         }
         pStatement.setString(_count, this.wsoware_polling_IcmpHeartbeatData);
      }
      else
      {
         pStatement.setString(_count, (String) _aBean.getKey());
      }

      // Mask: Mapping Attrib with Type VARCHAR
      _count++;
      if (_aBean.getMask() != null && _aBean.getMask().length() > 255)
      {
         this.wsoware_polling_IcmpHeartbeatData = truncString("Mask",
                  (String) _aBean.getMask());

         if (this.wsoware_polling_IcmpHeartbeatData.length() < _aBean.getMask().length())
         {
            _mapNode = new com.obviro.core.jdbchelper.OWJDBCTreeMapNode("Mask", "S", "java.lang.String", null, _aBean
                     .getMask(), false);
            pBindObjects.put("Mask", _mapNode);

            if (!_aBean.hasBinary())
            {
               _aBean.setBinary(true, this);
            }
         }
         pStatement.setString(_count, this.wsoware_polling_IcmpHeartbeatData);
      }
      else
      {
         pStatement.setString(_count, (String) _aBean.getMask());
      }

      // Name: Mapping Attrib with Type VARCHAR
      _count++;
      if (_aBean.getName() != null && _aBean.getName().length() > 255)
      {
         this.wsoware_polling_IcmpHeartbeatData = truncString("Name",
                  (String) _aBean.getName());

         if (this.wsoware_polling_IcmpHeartbeatData.length() < _aBean.getName().length())
         {
            _mapNode = new com.obviro.core.jdbchelper.OWJDBCTreeMapNode("Name", "S", "java.lang.String", null, _aBean
                     .getName(), false);
            pBindObjects.put("Name", _mapNode);

            if (!_aBean.hasBinary())
            {
               _aBean.setBinary(true, this);
            }
         }
         pStatement.setString(_count, this.wsoware_polling_IcmpHeartbeatData);
      }
      else
      {
         pStatement.setString(_count, (String) _aBean.getName());
      }

      // Protocol: Mapping Attrib with Type VARCHAR
      _count++;
      if (_aBean.getProtocol() != null && _aBean.getProtocol().length() > 255)
      {
         this.wsoware_polling_IcmpHeartbeatData = truncString("Protocol",
                  (String) _aBean.getProtocol());

         if (this.wsoware_polling_IcmpHeartbeatData.length() < _aBean.getProtocol().length())
         {
            _mapNode = new com.obviro.core.jdbchelper.OWJDBCTreeMapNode("Protocol", "S", "java.lang.String", null,
                     _aBean.getProtocol(), false);
            pBindObjects.put("Protocol", _mapNode);

            if (!_aBean.hasBinary())
            {
               _aBean.setBinary(true, this);
            }
         }
         pStatement.setString(_count, this.wsoware_polling_IcmpHeartbeatData);
      }
      else
      {
         pStatement.setString(_count, (String) _aBean.getProtocol());
      }

      // ProtocolData: Mapping Attrib with Type VARCHAR
      _count++;
      if (_aBean.getProtocolData() != null && _aBean.getProtocolData().length() > 255)
      {
         this.wsoware_polling_IcmpHeartbeatData = truncString(
                  "ProtocolData", (String) _aBean.getProtocolData());

         if (this.wsoware_polling_IcmpHeartbeatData.length() < _aBean.getProtocolData().length())
         {
            _mapNode = new com.obviro.core.jdbchelper.OWJDBCTreeMapNode("ProtocolData", "S", "java.lang.String", null,
                     _aBean.getProtocolData(), false);
            pBindObjects.put("ProtocolData", _mapNode);

            if (!_aBean.hasBinary())
            {
               _aBean.setBinary(true, this);
            }
         }
         pStatement.setString(_count, this.wsoware_polling_IcmpHeartbeatData);
      }
      else
      {
         pStatement.setString(_count, (String) _aBean.getProtocolData());
      }
      // For non-entry calls, binding stops after ProtocolData and the caller binds the remaining
      // parameters.
      if (pIsEntry)
      {
         // if new instance.
         if (pOWBean.isNewInstance())
         {
            this.setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count,
                     pBindObjects, pParmBuffer);
         }
         else
         {
            // For an existing entry bean, the common update values follow the attributes and the
            // OID comes last, which matches "where ..._oid = ?".
            _count = this.setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count,
                     pBindObjects, pParmBuffer);

            _count++;
            pStatement.setString(_count, (String) _aBean.getHandle().getOID());
         }
      }

      return _count;
   }


   /**
    * Get parms for the JDBC PreparedStatement for logging purposes.
    * This method would be called before an update or an insert is executed.
    * @param pConn This is the connection. This is available for helper methods.
    * @param pOWBean OWBean for which the SQL is being prepared.
    * @param pState Optional Statement.
    * @param pParmBuffer optional buffer to contain parm values for logging
    *            purposes.
    * @param pDate Date of update.
    * @param pUserID User Id executing the update.
    * @param pSessionID Cache Session Id.
    * @param pIsEntry flag indicating if this is an entry bean.
    * @return Position of last parm set.
    */
   public int getParms(java.sql.Connection pConn, com.obviro.runtime.IOWBean pOWBean, java.util.Date pDate,
            String pUserID, String pSessionID, boolean pIsEntry, int pCount, java.util.Map pBindObjects,
            java.sql.Statement pState, StringBuffer pParmBuffer) throws java.sql.SQLException, Exception
   {

      int _count = pCount;
      // This JDBC Attribute Bean
      evbelix.polling.IcmpHeartbeatData _aBean = (evbelix.polling.IcmpHeartbeatData) (pOWBean);

      // Check if this being called from an Entry Collection
      if (pIsEntry && _aBean.isNewInstance())
      {
         _count++;
         pParmBuffer.append((String) _aBean.getHandle().getOID());
         pParmBuffer.append(", ");
      }

      // CacheValidTime: Mapping Attrib with Type NUMBER
      _count++;
      pParmBuffer.append(_aBean.getCacheValidTime());
      pParmBuffer.append(", ");

      // CommunicationType: Mapping Attrib with Type VARCHAR
      _count++;
      if (_aBean.getCommunicationType() != null && _aBean.getCommunicationType().length() > 255)
      {
         this.wsoware_polling_IcmpHeartbeatData = truncString(
                  "CommunicationType", (String) _aBean.getCommunicationType());

         pParmBuffer.append((String) this.wsoware_polling_IcmpHeartbeatData);
         pParmBuffer.append(", ");
      }
      else
      {
         pParmBuffer.append((String) _aBean.getCommunicationType());
         pParmBuffer.append(", ");
      }

      // ConversionData: Mapping Attrib with Type VARCHAR
      _count++;
      if (_aBean.getConversionData() != null && _aBean.getConversionData().length() > 255)
      {
         this.wsoware_polling_IcmpHeartbeatData = truncString(
                  "ConversionData", (String) _aBean.getConversionData());

         pParmBuffer.append((String) this.wsoware_polling_IcmpHeartbeatData);
         pParmBuffer.append(", ");
      }
      else
      {
         pParmBuffer.append((String) _aBean.getConversionData());
         pParmBuffer.append(", ");
      }

      // ConversionID: Mapping Attrib with Type VARCHAR
      _count++;
      if (_aBean.getConversionID() != null && _aBean.getConversionID().length() > 255)
      {
         this.wsoware_polling_IcmpHeartbeatData = truncString(
                  "ConversionID", (String) _aBean.getConversionID());

         pParmBuffer.append((String) this.wsoware_polling_IcmpHeartbeatData);
         pParmBuffer.append(", ");
      }
      else
      {
         pParmBuffer.append((String) _aBean.getConversionID());
         pParmBuffer.append(", ");
      }

      // Key: Mapping Attrib with Type VARCHAR
      _count++;
      if (_aBean.getKey() != null && _aBean.getKey().length() > 255)
      {
         this.wsoware_polling_IcmpHeartbeatData = truncString("Key",
                  (String) _aBean.getKey());

         pParmBuffer.append((String) this.wsoware_polling_IcmpHeartbeatData);
         pParmBuffer.append(", ");
      }
      else
      {
         pParmBuffer.append((String) _aBean.getKey());
         pParmBuffer.append(", ");
      }

      // Mask: Mapping Attrib with Type VARCHAR
      _count++;
      if (_aBean.getMask() != null && _aBean.getMask().length() > 255)
      {
         this.wsoware_polling_IcmpHeartbeatData = truncString("Mask",
                  (String) _aBean.getMask());

         pParmBuffer.append((String) this.wsoware_polling_IcmpHeartbeatData);
         pParmBuffer.append(", ");
      }
      else
      {
         pParmBuffer.append((String) _aBean.getMask());
         pParmBuffer.append(", ");
      }

      // Name: Mapping Attrib with Type VARCHAR
      _count++;
      if (_aBean.getName() != null && _aBean.getName().length() > 255)
      {
         this.wsoware_polling_IcmpHeartbeatData = truncString("Name",
                  (String) _aBean.getName());

         pParmBuffer.append((String) this.wsoware_polling_IcmpHeartbeatData);
         pParmBuffer.append(", ");
      }
      else
      {
         pParmBuffer.append((String) _aBean.getName());
         pParmBuffer.append(", ");
      }

      // Protocol: Mapping Attrib with Type VARCHAR
      _count++;
      if (_aBean.getProtocol() != null && _aBean.getProtocol().length() > 255)
      {
         this.wsoware_polling_IcmpHeartbeatData = truncString("Protocol",
                  (String) _aBean.getProtocol());

         pParmBuffer.append((String) this.wsoware_polling_IcmpHeartbeatData);
         pParmBuffer.append(", ");
      }
      else
      {
         pParmBuffer.append((String) _aBean.getProtocol());
         pParmBuffer.append(", ");
      }

      // ProtocolData: Mapping Attrib with Type VARCHAR
      _count++;
      if (_aBean.getProtocolData() != null && _aBean.getProtocolData().length() > 255)
      {
         this.wsoware_polling_IcmpHeartbeatData = truncString(
                  "ProtocolData", (String) _aBean.getProtocolData());

         pParmBuffer.append((String) this.wsoware_polling_IcmpHeartbeatData);
         pParmBuffer.append(", ");
      }
      else
      {
         pParmBuffer.append((String) _aBean.getProtocolData());
         pParmBuffer.append(", ");
      }
      if (pIsEntry)
      {
         // if new instance.
         if (pOWBean.isNewInstance())
         {
            this.getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
         }
         else
         {
            _count = this.getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects,
                     pParmBuffer);

            // The OID is appended after the common parameters, matching its last position in the
            // update statement.
            _count++;
            pParmBuffer.append(", ");
            pParmBuffer.append((String) _aBean.getHandle().getOID());
         }
      }

      return _count;
   }


   /**
    * This method will return flag that indicates if static SQL has
    * been initialized for this class.
    */
   public boolean isClassStaticInitialized()
   {

      return evbelix_polling_IcmpHeartbeatDataStaticSQLInitFlag;
   }


   /**
    * Make sure static SQL has been initialized before getting attribute list.
    * @return Static List of attributes.
    */
   public ArrayList getAttribList(boolean pEntry)
   {
      if (!evbelix_polling_IcmpHeartbeatDataStaticSQLInitFlag)
      {
         initClassStaticSQL();
      }

      // pEntry true returns the full list, including the OID, parent and common attributes.
      // Otherwise only ow_cachevalidtime is returned. Both are the shared static lists, so
      // changing them affects every caller.
      if (pEntry)
      {
         return evbelix_polling_IcmpHeartbeatDataAttribListAll;
      }
      return evbelix_polling_IcmpHeartbeatDataAttribList;
   }


   /**
    * Get number of attributes.
    * Make sure static SQL has been initialized.
    * @return count of attributes.
    */
   public int getAttribsCount(boolean pEntry)
   {
      if (!evbelix_polling_IcmpHeartbeatDataStaticSQLInitFlag)
      {
         initClassStaticSQL();
      }

      if (pEntry)
      {
         // This is 2 plus the parent and common attribute counts. The non-entry count is always 1.
         return evbelix_polling_IcmpHeartbeatDataAttribListAll.size();
      }
      return evbelix_polling_IcmpHeartbeatDataAttribList.size();
   }


   /**
    * Make sure static SQL has been initialized before getting attribute select list.
    * @return Static List of attributes.
    */
   public String getAttribListForSelect(boolean pEntry)
   {
      if (!evbelix_polling_IcmpHeartbeatDataStaticSQLInitFlag)
      {
         initClassStaticSQL();
      }

      if (pEntry)
      {
         return evbelix_polling_IcmpHeartbeatDataAttribListSelectAll;
      }
      // This fragment starts with ", ", so it can only follow an existing column.
      return evbelix_polling_IcmpHeartbeatDataAttribListSelect;
   }


   public ArrayList getEncryptedAttribList()
   {
      synchronized (IcmpHeartbeatDataJDBCHelper.class)
      {
         if (evbelix_polling_IcmpHeartbeatDataEncAttribList == null)
         {
            // The first call copies the parent's encrypted attributes. This class adds none, and
            // later calls return the same list.
            ArrayList _encList = new ArrayList(10);
            _encList.addAll(super.getEncryptedAttribList());
            evbelix_polling_IcmpHeartbeatDataEncAttribList = _encList;
         }
         return evbelix_polling_IcmpHeartbeatDataEncAttribList;
      }
   }


   /**
    * Initialize Map that contains max length of attributes. (varchars)
    * mlMap contains Integer of value 0 that correspond to NO ATTRIBUTES.
    * When this is the case return search in super class, otherwise, return
    * using the associated max length in the map.
    */
   public static void initMaxLenMap()
   {
      if (mlMapoware_polling_IcmpHeartbeatData.size() > 0)
      {
         return;
      }

      synchronized (mlMapoware_polling_IcmpHeartbeatData)
      {
         // Only the dummy key is stored, so the map is non-empty after the first call and this
         // runs once. This class declares no varchar lengths of its own.
         mlMapoware_polling_IcmpHeartbeatData.put(MAX_LEN_MAP_DUMMY, new Integer(0));
      }
      return;
   }


   /**
    * Return Max Length known for the parameter attribute if possible.
    * @param pName attribute name to search for maxlength
    */
   protected int getMaxLenByAttrib(String pName)
   {
      // Lazy Init if needed
      if (mlMapoware_polling_IcmpHeartbeatData.size() == 0)
      {
         initMaxLenMap();
      }

      // Any name other than MAX_LEN_MAP_DUMMY misses here and is resolved by the superclass.
      Object _maxLen = mlMapoware_polling_IcmpHeartbeatData.get(pName);
      if (_maxLen == null)
      { // Check if our map has attribute
         return super.getMaxLenByAttrib(pName);
      }
      return ((Integer) _maxLen).intValue();

   }


   /**
    * Get SQL for lock by Table using OID. The SQL is created once and cached.
    */
   protected String getLockByTableSQLUseOID()
   {

      // Each of these getters builds its SQL through the parent's create method on first use and
      // caches it in a static field shared by all instances. null means it has not been built yet.
      if (evbelix_polling_IcmpHeartbeatDataLockSQLUseOID == null)
      {

         evbelix_polling_IcmpHeartbeatDataLockSQLUseOID = createLockByTableSQLUseOID();
      }

      return evbelix_polling_IcmpHeartbeatDataLockSQLUseOID;
   }


   /**
    * Get SQL for lock by Table using IN list. The SQL is created once and cached.
    */
   protected String getLockByTableSQLUseIN()
   {

      if (evbelix_polling_IcmpHeartbeatDataLockSQLUseIn == null)
      {

         evbelix_polling_IcmpHeartbeatDataLockSQLUseIn = createLockByTableSQLUseIN();
      }

      return evbelix_polling_IcmpHeartbeatDataLockSQLUseIn;
   }


   /**
    * Get SQL for lock by Table using chunks. The SQL is created once and cached.
    */
   protected String getLockByTableSQLUseChunk()
   {

      if (evbelix_polling_IcmpHeartbeatDataLockSQLUseChunk == null)
      {

         evbelix_polling_IcmpHeartbeatDataLockSQLUseChunk = createLockByTableSQLUseChunk();
      }

      return evbelix_polling_IcmpHeartbeatDataLockSQLUseChunk;
   }


   /**
    * Get SQL for unlock by Table using OID. The SQL is created once and cached.
    */
   protected String getUnLockByTableSQLUseOID()
   {

      if (evbelix_polling_IcmpHeartbeatDataUnlockSQLUseOID == null)
      {

         evbelix_polling_IcmpHeartbeatDataUnlockSQLUseOID = createUnLockByTableSQLUseOID();
      }

      return evbelix_polling_IcmpHeartbeatDataUnlockSQLUseOID;
   }


   /**
    * Get SQL for unlock by Table using IN list. The SQL is created once and cached.
    */
   protected String getUnLockByTableSQLUseIN()
   {
      if (evbelix_polling_IcmpHeartbeatDataUnlockSQLUseIN == null)
      {
         evbelix_polling_IcmpHeartbeatDataUnlockSQLUseIN = createUnLockByTableSQLUseIN();
      }

      return evbelix_polling_IcmpHeartbeatDataUnlockSQLUseIN;
   }


   /**
    * Get SQL for unlock by Table using chunks. The SQL is created once and cached.
    */
   protected String getUnLockByTableSQLUseChunk()
   {

      if (evbelix_polling_IcmpHeartbeatDataUnlockSQLUseChunk == null)
      {

         evbelix_polling_IcmpHeartbeatDataUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
      }

      return evbelix_polling_IcmpHeartbeatDataUnlockSQLUseChunk;
   }


   /**
    * Get SQL for delete by Table using OID. The SQL is created once and cached.
    */
   protected String getDeleteByTableSQLUseOID()
   {

      if (evbelix_polling_IcmpHeartbeatDataDeleteSQLUseOID == null)
      {

         evbelix_polling_IcmpHeartbeatDataDeleteSQLUseOID = createDeleteByTableSQLUseOID();
      }

      return evbelix_polling_IcmpHeartbeatDataDeleteSQLUseOID;
   }


   /**
    * Get SQL for delete by Table using IN list. The SQL is created once and cached.
    */
   protected String getDeleteByTableSQLUseIN()
   {
      if (evbelix_polling_IcmpHeartbeatDataDeleteSQLUseIN == null)
      {
         evbelix_polling_IcmpHeartbeatDataDeleteSQLUseIN = createDeleteByTableSQLUseIN();
      }

      return evbelix_polling_IcmpHeartbeatDataDeleteSQLUseIN;
   }


   /**
    * Get SQL for delete by Table using chunks. The SQL is created once and cached.
    */
   protected String getDeleteByTableSQLUseChunk()
   {

      if (evbelix_polling_IcmpHeartbeatDataDeleteSQLUseChunk == null)
      {

         evbelix_polling_IcmpHeartbeatDataDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
      }

      return evbelix_polling_IcmpHeartbeatDataDeleteSQLUseChunk;
   }


   protected String getSelForUpdByTblUseOIDSQL()
   {
      if (evbelix_polling_IcmpHeartbeatDataSelForUpdUseOID == null)
      {
         evbelix_polling_IcmpHeartbeatDataSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
      }
      return evbelix_polling_IcmpHeartbeatDataSelForUpdUseOID;
   }


   protected String getSelForUpdByTblUseINSQL()
   {
      if (evbelix_polling_IcmpHeartbeatDataSelForUpdUseIN == null)
      {
         evbelix_polling_IcmpHeartbeatDataSelForUpdUseIN = createSelForUpdByTblUseINSQL();
      }
      return evbelix_polling_IcmpHeartbeatDataSelForUpdUseIN;
   }


   protected String getSelForUpdByTblUseChunkSQL()
   {
      if (evbelix_polling_IcmpHeartbeatDataSelForUpdUseChunk == null)
      {
         evbelix_polling_IcmpHeartbeatDataSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
      }
      return evbelix_polling_IcmpHeartbeatDataSelForUpdUseChunk;
   }


   protected String getSelForUpdByTblUseKeySQL()
   {
      if (evbelix_polling_IcmpHeartbeatDataSelForUpdUseKey == null)
      {
         evbelix_polling_IcmpHeartbeatDataSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
      }
      return evbelix_polling_IcmpHeartbeatDataSelForUpdUseKey;
   }


   protected String getSqlForQueryByOIDsInBatchOf100()
   {
      if (evbelix_polling_IcmpHeartbeatDataSqlForQbOIDs == null)
      {
         evbelix_polling_IcmpHeartbeatDataSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
      }

      return evbelix_polling_IcmpHeartbeatDataSqlForQbOIDs;
   }


   protected String getOIDSqlForQueryByOIDsInBatchOf100()
   {
      if (evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbOIDs == null)
      {
         evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
      }

      return evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbOIDs;
   }


   protected String getSqlForQueryByKey()
   {
      if (evbelix_polling_IcmpHeartbeatDataSqlForQbKey == null)
      {
         evbelix_polling_IcmpHeartbeatDataSqlForQbKey = createSqlForQueryByKey();
      }

      return evbelix_polling_IcmpHeartbeatDataSqlForQbKey;
   }


   protected String getOidOnlySqlForQueryByKey()
   {
      if (evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbKey == null)
      {
         evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
      }

      return evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbKey;
   }


   protected String getSqlForQueryByOID()
   {
      if (evbelix_polling_IcmpHeartbeatDataSqlForQbOID == null)
      {
         evbelix_polling_IcmpHeartbeatDataSqlForQbOID = createSqlForQueryByOID();
      }

      return evbelix_polling_IcmpHeartbeatDataSqlForQbOID;
   }


   protected String getOidOnlySqlForQueryByOID()
   {
      if (evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbOID == null)
      {
         evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
      }

      return evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbOID;
   }


   protected String getSqlForQueryByClass()
   {
      if (evbelix_polling_IcmpHeartbeatDataSqlForQbClass == null)
      {
         evbelix_polling_IcmpHeartbeatDataSqlForQbClass = createSqlForQueryByClass();
      }

      return evbelix_polling_IcmpHeartbeatDataSqlForQbClass;
   }


   protected String getSqlForQueryByClassWOMax()
   {
      if (evbelix_polling_IcmpHeartbeatDataSqlForQbClassWOMax == null)
      {
         evbelix_polling_IcmpHeartbeatDataSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
      }

      return evbelix_polling_IcmpHeartbeatDataSqlForQbClassWOMax;
   }


   protected String getOidOnlySqlForQueryByClass()
   {
      if (evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbClass == null)
      {
         evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
      }

      return evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbClass;
   }


   protected String getOidOnlySqlForQueryByClassWOMax()
   {
      if (evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbClassWOMax == null)
      {
         evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
      }

      return evbelix_polling_IcmpHeartbeatDataOidOnlySqlForQbClassWOMax;
   }


   protected String getCheckDanglingBeanSql()
   {
      if (evbelix_polling_IcmpHeartbeatDataCheckDanglingBeanSql == null)
      {
         evbelix_polling_IcmpHeartbeatDataCheckDanglingBeanSql = createCheckDanglingBeanSql();
      }

      return evbelix_polling_IcmpHeartbeatDataCheckDanglingBeanSql;
   }


   protected String getCheckDanglingBeansSql()
   {
      if (evbelix_polling_IcmpHeartbeatDataCheckDanglingBeansSql == null)
      {
         evbelix_polling_IcmpHeartbeatDataCheckDanglingBeansSql = createCheckDanglingBeansSql();
      }

      return evbelix_polling_IcmpHeartbeatDataCheckDanglingBeansSql;
   }


   public java.util.List<OWJDBCIndexEntry> getIndexEntries()
   {
      // This class has no index entries. A new empty list is returned on each call.
      List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
      
      return _entries;
   }


   public java.lang.String getOriginalTableName()
   {
      return originalTableName;
   }


   /**
    * Always false, so getOriginalTableName equals tableName.
    */
   public boolean isTableNameOverridden()
   {
      return false;
   }


}
