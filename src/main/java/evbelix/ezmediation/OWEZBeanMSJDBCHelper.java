/*
 * Maps OWEZBean objects to rows of the evbelix_svc_ezbean table, on top of the MySQL base helper
 * it extends. initClassStaticSQL builds the class-wide column lists, the select prefix and the
 * parameterised insert and update statements once, all from one ordered attribute list: the OID
 * column, ow_crudprotocol, ow_rowindex, then the inherited common attributes. setParms binds bean
 * values into those statements in that same order, and createObject reads a result set back in
 * that order, so the three must change together. The lock, unlock, delete, select-for-update and
 * query SQL strings are built lazily by inherited create methods and cached in static fields that
 * every instance shares.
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
 * Static SQL and attribute lists are shared by every instance of this helper. Each instance also
 * holds wsoware_ezmediation_OWEZBean, which setParms uses to carry a truncated row index from
 * truncation to binding.
 */
public class OWEZBeanMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70 {

   /**
    * Delegates to the locking-type constructor with 768, so a default instance also gets
    * baseJDBCTableName set to this table when the base class left it null.
    */
   public OWEZBeanMSJDBCHelper() {
      this(768);
   }

   /*
    * The following attributes are used for carrying around temporary values from
    * setting up the result insert/update statement until executing the command.
    */
   private String wsoware_ezmediation_OWEZBean = null;

   // To know if this class is initialized for its static SQL
   private static Boolean evbelix_ezmediation_OWEZBeanStaticSQLInitFlag = Boolean.FALSE;

   // Max Length Maps for all complex attributes
   private static TreeMap mlMapoware_ezmediation_OWEZBean = new TreeMap();

   /**
    * The table name for the entries.
    */
   public static final String tableName = "evbelix_svc_ezbean";

   /**
    * The table name kept around for the ones that are deployed through metadata deployment
    */
   public static final String originalTableName = "evbelix_svc_ezbean";

   /**
    * The table name for the Collections.
    */
   public static final String collTableName = "evbelix_svc_ezbean_c";

   /**
    * The handler abstract/concrete indicator
    */
   public static final boolean abstractClass = false;

   /**
    * The table type
    */
   public static final int tableType = 1;

   // The AttributeValuePair lists for entry and collection
   protected static ArrayList evbelix_ezmediation_OWEZBeanEncAttribList = null;

   /**
    * Ordered non-entry columns, ow_crudprotocol then ow_rowindex; null until initClassStaticSQL
    * runs, so read it through getAttribList.
    */
   public static ArrayList evbelix_ezmediation_OWEZBeanAttribList = null;

   /**
    * Full entry column order: the OID column, the two columns above, then commonAttribList. The
    * insert placeholders, the update SET clause and setParms binding all follow this order.
    */
   public static ArrayList evbelix_ezmediation_OWEZBeanAttribListAll = null;

   // The "select" string for these list of attributes
   public static String evbelix_ezmediation_OWEZBeanAttribListSelect = null;

   /**
    * Complete select prefix ending in " from "; callers append the table name and conditions.
    */
   public static String evbelix_ezmediation_OWEZBeanAttribListSelectAll = null;

   // The "insert" string for inserting these list of attributes.
   public static String evbelix_ezmediation_OWEZBeanInsertStatement = null;

   // The "update" string for updating these list of attributes
   public static String evbelix_ezmediation_OWEZBeanUpdateStatement = null;

   // The "lock by table" string for locking the table.
   private static String evbelix_ezmediation_OWEZBeanLockSQLUseOID = null;

   /**
    * Null until its getter first runs, then holds the inherited createLockByTableSQLUseIN result
    * for every instance.
    */
   private static String evbelix_ezmediation_OWEZBeanLockSQLUseIn = null;

   /**
    * Filled on first use by getLockByTableSQLUseChunk from the inherited create method.
    */
   private static String evbelix_ezmediation_OWEZBeanLockSQLUseChunk = null;

   // The "unlock by table" string for unlocking a table.
   private static String evbelix_ezmediation_OWEZBeanUnlockSQLUseOID = null;

   /**
    * Filled on first use by getUnLockByTableSQLUseIN.
    */
   private static String evbelix_ezmediation_OWEZBeanUnlockSQLUseIN = null;

   private static String evbelix_ezmediation_OWEZBeanUnlockSQLUseChunk = null;

   // The "delete by table" string for deleting from a table.
   private static String evbelix_ezmediation_OWEZBeanDeleteSQLUseOID = null;

   /**
    * Filled on first use by getDeleteByTableSQLUseIN; the chunk variant below works the same way.
    */
   private static String evbelix_ezmediation_OWEZBeanDeleteSQLUseIN = null;

   private static String evbelix_ezmediation_OWEZBeanDeleteSQLUseChunk = null;

   // The "Select For Update" string for selecting from a table.
   private static String evbelix_ezmediation_OWEZBeanSelForUpdUseOID = null;

   /**
    * Filled on first use by getSelForUpdByTblUseKeySQL from the inherited key-based create method.
    */
   private static String evbelix_ezmediation_OWEZBeanSelForUpdUseKey = null;

   private static String evbelix_ezmediation_OWEZBeanSelForUpdUseKeyAck = null;

   private static String evbelix_ezmediation_OWEZBeanSelForUpdUseIN = null;

   private static String evbelix_ezmediation_OWEZBeanSelForUpdUseChunk = null;

   // The "queryByOid" string for querying all beans in table
   private static String evbelix_ezmediation_OWEZBeanSqlForQbOIDs = null;

   /**
    * OID-only form of the batch-of-100 query, filled by getOIDSqlForQueryByOIDsInBatchOf100.
    */
   private static String evbelix_ezmediation_OWEZBeanOidOnlySqlForQbOIDs = null;

   // The "queryByKey" string for querying beans in table
   private static String evbelix_ezmediation_OWEZBeanSqlForQbKey = null;

   private static String evbelix_ezmediation_OWEZBeanOidOnlySqlForQbKey = null;

   // The "queryByOid" string for querying all beans in table
   private static String evbelix_ezmediation_OWEZBeanSqlForQbOID = null;

   private static String evbelix_ezmediation_OWEZBeanOidOnlySqlForQbOID = null;

   // The "queryByClass" string for querying all beans in table
   private static String evbelix_ezmediation_OWEZBeanSqlForQbClass = null;

   private static String evbelix_ezmediation_OWEZBeanOidOnlySqlForQbClass = null;

   /**
    * The WOMax strings back getSqlForQueryByClassWOMax and getOidOnlySqlForQueryByClassWOMax, next
    * to the plain query-by-class strings above.
    */
   private static String evbelix_ezmediation_OWEZBeanSqlForQbClassWOMax = null;

   private static String evbelix_ezmediation_OWEZBeanOidOnlySqlForQbClassWOMax = null;

   // The "checkDanglingBean" string for checking dangling references
   private static String evbelix_ezmediation_OWEZBeanCheckDanglingBeanSql = null;

   /**
    * Plural form used by getCheckDanglingBeansSql, beside the single-bean string above.
    */
   private static String evbelix_ezmediation_OWEZBeanCheckDanglingBeansSql = null;

   /**
    * Passes the flag straight to the base class; unlike the locking-type constructor it leaves
    * baseJDBCTableName as the base class set it.
    */
   public OWEZBeanMSJDBCHelper(boolean pInitialize) {
      super(pInitialize);
   }

   /**
    * Only fills baseJDBCTableName when the base constructor left it null, so a name already set
    * there is kept.
    */
   public OWEZBeanMSJDBCHelper(int pLockingType) {
      super(pLockingType);
      if (baseJDBCTableName == null) {
         baseJDBCTableName = tableName;
      }
   }

   /**
    * Runs once per class: a true flag makes later calls return at once. The base class statics are
    * built first, because commonAttribList and commonAttribListForSelect come from there and are
    * appended to this class's lists below.
    */
   protected synchronized void initClassStaticSQL() {
      synchronized (evbelix_ezmediation_OWEZBeanStaticSQLInitFlag) {
         if (evbelix_ezmediation_OWEZBeanStaticSQLInitFlag) {
            return;
         }
         if (!super.isClassStaticInitialized()) super.initClassStaticSQL();
         OWAttributeValuePair _avp = null;

         // Start the full list with the OID column only; the own and common columns are appended
         // after it in a fixed order.
         evbelix_ezmediation_OWEZBeanAttribListAll = new ArrayList(0);
         evbelix_ezmediation_OWEZBeanAttribListSelectAll = "";
         evbelix_ezmediation_OWEZBeanInsertStatement = "";
         evbelix_ezmediation_OWEZBeanUpdateStatement = "";
         // For example, this gives the column name "evbelix_svc_ezbean_oid".
         String _oidCol = tableName + "_oid";
         // We don't qualify the OID with the table name since getting it from the
         // entry table
         _avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
         evbelix_ezmediation_OWEZBeanAttribListAll.add(_avp);
         evbelix_ezmediation_OWEZBeanAttribListSelectAll = "Select " + _oidCol;
         // Non-Entry attributes
         evbelix_ezmediation_OWEZBeanAttribList = new ArrayList(6);
         // This order fixes both the bind order in setParms and the read order in createObject:
         // CRUD protocol first, then row index.
         _avp = new OWAttributeValuePair("ow_crudprotocol", "INT");
         evbelix_ezmediation_OWEZBeanAttribList.add(_avp);
         _avp = new OWAttributeValuePair("ow_rowindex", "VARCHAR");
         evbelix_ezmediation_OWEZBeanAttribList.add(_avp);
         // The leading comma is needed because this fragment is appended straight after the OID
         // column in the select.
         evbelix_ezmediation_OWEZBeanAttribListSelect = ", ow_crudprotocol, ow_rowindex";
         // Add the non-entry attributes to the full attrib list
         evbelix_ezmediation_OWEZBeanAttribListAll.addAll(evbelix_ezmediation_OWEZBeanAttribList);
         // Complete the List Select string
         evbelix_ezmediation_OWEZBeanAttribListSelectAll = evbelix_ezmediation_OWEZBeanAttribListSelectAll + evbelix_ezmediation_OWEZBeanAttribListSelect;
         
         StringBuffer _b3 = new StringBuffer(200);
         
         evbelix_ezmediation_OWEZBeanAttribListSelectAll = evbelix_ezmediation_OWEZBeanAttribListSelectAll + 
            _b3.toString();
         // Add the common attribs at the end
         evbelix_ezmediation_OWEZBeanAttribListAll.addAll(commonAttribList);
         // The select ends in " from " so that callers append the table and where clause. For
         // example: "Select evbelix_svc_ezbean_oid, ow_crudprotocol, ow_rowindex" + common columns +
         // " from ".
         evbelix_ezmediation_OWEZBeanAttribListSelectAll = evbelix_ezmediation_OWEZBeanAttribListSelectAll + commonAttribListForSelect + " from ";
         // Insert and update are built from the same full attribute list, so their column
         // positions match the parameter indexes setParms uses.
         StringBuffer _insBuf = new StringBuffer(500);
         StringBuffer _updBuf = new StringBuffer(500);
         _insBuf.append("Insert into ");
         _insBuf.append(tableName);
         _insBuf.append("(");
         _updBuf.append("Update ");
         _updBuf.append(tableName);
         _updBuf.append(" Set ");
         String _seqAttribName = tableName + "_seq";
         String _oidAttribName = tableName + "_oid";
         boolean _first = true;
         boolean _addSeparator = false;
         // Every column goes into the insert column list, but the OID and any
         // evbelix_svc_ezbean_seq column are left out of the update SET clause. With no common
         // columns this gives "Insert into evbelix_svc_ezbean(evbelix_svc_ezbean_oid,
         // ow_crudprotocol, ow_rowindex) values (?, ?, ?)" and "Update evbelix_svc_ezbean Set
         // ow_crudprotocol = ?, ow_rowindex = ? where evbelix_svc_ezbean_oid = ?".
         for (Iterator _it = evbelix_ezmediation_OWEZBeanAttribListAll.iterator(); _it.hasNext();) {
            if (_first) {
               _first = false;
            } else {
               _insBuf.append(", ");
            }
            _avp = (OWAttributeValuePair)_it.next();
            _insBuf.append(_avp.getAttributeName());
            if (_avp.getAttributeName().equals(_seqAttribName)) {
               continue;
            }
            if (_avp.getAttributeName().equals(_oidAttribName)) {
               continue;
            }
            // A separate flag from _first is needed because the update skips the OID, which is the
            // first insert column, so its first SET column comes later in the list.
            if (_addSeparator) {
               _updBuf.append(", ");
            } else {
               _addSeparator = true;
            }
            _updBuf.append(_avp.getAttributeName());
            _updBuf.append(" = ?");
         }
         _insBuf.append(") values (");
         _first = true;
         // One placeholder per column, so the number of ? equals getAttribsCount(true); e.g. 3 own
         // columns plus 5 common ones give 8.
         for (int i = 0; i < evbelix_ezmediation_OWEZBeanAttribListAll.size(); i++) {
            if (_first) {
               _first = false;
            } else {
               _insBuf.append(", ");
            }
            _insBuf.append("?");
         }
         _insBuf.append(")");
         _updBuf.append(" where ");
         _updBuf.append(tableName);
         // The OID is the last parameter of the update, which is why setParms binds it after the
         // common attributes.
         _updBuf.append("_oid = ?");
         evbelix_ezmediation_OWEZBeanInsertStatement = _insBuf.toString();
         evbelix_ezmediation_OWEZBeanUpdateStatement = _updBuf.toString();
         // Set only after both statements exist, so code that checks the flag never gets an empty
         // statement.
         evbelix_ezmediation_OWEZBeanStaticSQLInitFlag = Boolean.TRUE;
      }
   }

   public String getJDBCTableName() {
      return tableName;
   }

   public String getJDBCCollTableName() {
      return collTableName;
   }

   /**
    * Adds this table to the base helper's table list, creating a new list when the base returns
    * null, so table locking covers this table too.
    */
   public ArrayList getJDBCTableNames() {
      // All tables used for table locking
      ArrayList _superList = super.getJDBCTableNames();
      if (_superList == null) {
         _superList = new ArrayList();
      }
      _superList.add(tableName);
      return _superList;
   }

   public boolean isAbstract() {
      return abstractClass;
   }

   public boolean isNoTableClass() {
      return false;
   }

   public boolean isBOMCompatible() {
      return true;
   }

   public int getTableType() {
      return tableType;
   }

   /**
    * With pRtnObj false only the OID is wanted, read from column 1. Otherwise each read
    * pre-increments pPos, so pPos must point just before this class's first column; a bean created
    * here resets pPos to 0, so reading starts at column 1.
    */
   public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {
      if (!pRtnObj) {
         return new OWOID(pRS.getString(1));
      }

      OWEZBean _aBean = null;
      if (pOWBean == null) {
         _aBean = (OWEZBean)OWUtility.newInstance("evbelix.ezmediation.OWEZBean");
         pPos = 0;
      } else {
         _aBean = (OWEZBean)pOWBean;
      }
      String _tmpStr = null;
      String _oid = null;
      // For entries the OID column comes first: from pPos 0 the OID is column 1, ow_crudprotocol
      // column 2 and ow_rowindex column 3, with the common attributes read from position 3 onward.
      if (pIsEntry) {
         collTypes = null;
         // Clears the needs-data flag, as the values are loaded from this row below.
         _aBean.setNeedsData(this, false);
         // Only for entries, base class attributes will be handled in the hierarchy
         pPos++;
         _oid = pRS.getString(pPos);
         // An existing handle is kept; the row's OID is only used when the bean has none yet.
         if (_aBean.getHandle(true) == null) {
            _aBean.setHandle(this, new OWOID(_oid));
         }
      }

      pPos++;
      _aBean.setCRUDProtocol(pRS.getInt(pPos), false, this);
      pPos++;
      _aBean.setRowIndex(pRS.getString(pPos), false, this);
      // Receives the position of the row-index column, the last column this class reads itself.
      setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

      // After loading, a keyed bean refreshes its key and the bean is marked not new, so a later
      // setParms call binds it as an update and not as an insert.
      if (pIsEntry) {
         collTypes = null;
         if (_aBean.isKeyed()) _aBean.updateKEY();
         _aBean.setNewInstance(this, false);
      }

      return _aBean;
   }

   /**
    * Returns the cached class-wide statement; the bean, buffer and entry flag do not change it.
    */
   public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
      if (!evbelix_ezmediation_OWEZBeanStaticSQLInitFlag) initClassStaticSQL();
      return evbelix_ezmediation_OWEZBeanInsertStatement;
   }

   /**
    * Same statement for every bean; the OID parameter at its end is filled by setParms.
    */
   public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
      if (!evbelix_ezmediation_OWEZBeanStaticSQLInitFlag) initClassStaticSQL();
      return evbelix_ezmediation_OWEZBeanUpdateStatement;
   }

   /**
    * Binds from index pCount + 1 and returns the last index bound, so a caller can go on binding
    * after it. A new entry binds its OID first to match the insert column order; an existing entry
    * binds the OID last to fill the update's WHERE placeholder.
    */
   public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception {
      int _count = pCount;
      OWJDBCTreeMapNode _mapNode = null;
      OWEZBean _aBean = (OWEZBean)pOWBean;
      if (pIsEntry) {
         if (_aBean.isNewInstance()) {
            _count++;
            pStatement.setString(_count, _aBean.getHandle().getOID());
         }
         // Reset out of line Binary attribute flags
         _aBean.setBinary(false, this);
         // Reset out of line Vector attribute flags
         _aBean.setOWVectorEntry(false, this);
         // Reset out of line Hashtable attribute flags
         _aBean.setOWHashtableEntry(false, this);
      }
      _count++;
      pStatement.setInt(_count, _aBean.getCRUDProtocol());
      _count++;
      // A row index over 255 characters is bound as truncString's result. If that result is
      // shorter, the full value is put into pBindObjects under "RowIndex" and the bean gets the
      // binary flag. Example: with a 300-character row index, a shorter truncString result
      // triggers both steps, and the statement gets the shortened string.
      if ((_aBean.getRowIndex() != null) && (_aBean.getRowIndex().length() > 255)) {
         wsoware_ezmediation_OWEZBean = truncString("RowIndex", _aBean.getRowIndex());
         if (wsoware_ezmediation_OWEZBean.length() < _aBean.getRowIndex().length()) {
            _mapNode = new OWJDBCTreeMapNode("RowIndex", "S", "java.lang.String", null, _aBean.getRowIndex(), false);
            pBindObjects.put("RowIndex", _mapNode);
            if (!_aBean.hasBinary()) _aBean.setBinary(true, this);
         }
         pStatement.setString(_count, wsoware_ezmediation_OWEZBean);
      } else {
         pStatement.setString(_count, _aBean.getRowIndex());
      }
      if (pIsEntry) {
         // New entries bind their common attributes after the row index, following the insert
         // column order.
         if (pOWBean.isNewInstance()) setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer); 
         else {
            // For an update the common-attribute binds advance _count, then the next index
            // receives the OID for the WHERE clause.
            _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            _count++; 
            pStatement.setString(_count, _aBean.getHandle().getOID());
         }   
      }
      return _count;
   }   

   /**
    * Reflects the shared static flag, so one initialised instance makes it true for all.
    */
   public boolean isClassStaticInitialized() {
      return evbelix_ezmediation_OWEZBeanStaticSQLInitFlag;
   }

   /**
    * pEntry true returns the full entry list with the OID and common columns; false returns only
    * the two own columns.
    */
   public ArrayList getAttribList(boolean pEntry) {
      if (!evbelix_ezmediation_OWEZBeanStaticSQLInitFlag) initClassStaticSQL();
      if (pEntry) return evbelix_ezmediation_OWEZBeanAttribListAll;
      else return evbelix_ezmediation_OWEZBeanAttribList;
   }

   /**
    * E.g. with 5 common columns this is 8 for an entry and 2 otherwise.
    */
   public int getAttribsCount(boolean pEntry) {
      if (!evbelix_ezmediation_OWEZBeanStaticSQLInitFlag) initClassStaticSQL();
      if (pEntry) return evbelix_ezmediation_OWEZBeanAttribListAll.size();
      else return evbelix_ezmediation_OWEZBeanAttribList.size();
   }

   /**
    * The entry form is a whole "Select ... from " prefix; the non-entry form is only ",
    * ow_crudprotocol, ow_rowindex" for appending to another select.
    */
   public String getAttribListForSelect(boolean pEntry) {
      if (!evbelix_ezmediation_OWEZBeanStaticSQLInitFlag) initClassStaticSQL();
      if (pEntry) return evbelix_ezmediation_OWEZBeanAttribListSelectAll;
      else return evbelix_ezmediation_OWEZBeanAttribListSelect;
   }

   /**
    * Built once under the class lock by copying the base class list; this class adds no encrypted
    * attributes, so the cached list holds only the inherited ones.
    */
   public ArrayList getEncryptedAttribList() {
      synchronized (OWEZBeanMSJDBCHelper.class) {
         if (evbelix_ezmediation_OWEZBeanEncAttribList == null) {
            ArrayList _encList = new ArrayList(10);
            _encList.addAll(super.getEncryptedAttribList());
            evbelix_ezmediation_OWEZBeanEncAttribList = _encList;
         }
         return evbelix_ezmediation_OWEZBeanEncAttribList;
      }
   }

   /**
    * Fills the shared length map once; the size check skips locking when entries already exist.
    * RowIndex is stored as -255, next to the 255-character check in setParms.
    */
   public static void initMaxLenMap() {
      if (mlMapoware_ezmediation_OWEZBean.size() > 0) return;
      synchronized (mlMapoware_ezmediation_OWEZBean) {
         mlMapoware_ezmediation_OWEZBean.put(MAX_LEN_MAP_DUMMY, new Integer(0));
         mlMapoware_ezmediation_OWEZBean.put("RowIndex", new Integer(-255));
      }
   }

   /**
    * This class's map is consulted first and the base class answers for any other name; e.g.
    * "RowIndex" gives -255.
    */
   protected int getMaxLenByAttrib(String pName) {
      if (mlMapoware_ezmediation_OWEZBean.size() == 0) initMaxLenMap();
      Object _maxLen = mlMapoware_ezmediation_OWEZBean.get(pName);
      if (_maxLen == null) return super.getMaxLenByAttrib(pName);
      else return ((Integer)_maxLen).intValue();
   }

   /**
    * Built on the first call by the inherited create method and kept in a static field, so every
    * instance reuses that string afterwards.
    */
   protected String getLockByTableSQLUseOID() {
      if (evbelix_ezmediation_OWEZBeanLockSQLUseOID == null) evbelix_ezmediation_OWEZBeanLockSQLUseOID = createLockByTableSQLUseOID();
      return evbelix_ezmediation_OWEZBeanLockSQLUseOID;
   }

   protected String getLockByTableSQLUseIN() {
      if (evbelix_ezmediation_OWEZBeanLockSQLUseIn == null) evbelix_ezmediation_OWEZBeanLockSQLUseIn = createLockByTableSQLUseIN();
      return evbelix_ezmediation_OWEZBeanLockSQLUseIn;
   }

   protected String getLockByTableSQLUseChunk() {
      if (evbelix_ezmediation_OWEZBeanLockSQLUseChunk == null) evbelix_ezmediation_OWEZBeanLockSQLUseChunk = createLockByTableSQLUseChunk();
      return evbelix_ezmediation_OWEZBeanLockSQLUseChunk;
   }

   /**
    * Same lazy build-and-cache scheme as the lock getters, for the unlock-by-OID SQL.
    */
   protected String getUnLockByTableSQLUseOID() {
      if (evbelix_ezmediation_OWEZBeanUnlockSQLUseOID == null) evbelix_ezmediation_OWEZBeanUnlockSQLUseOID = createUnLockByTableSQLUseOID();
      return evbelix_ezmediation_OWEZBeanUnlockSQLUseOID;
   }

   protected String getUnLockByTableSQLUseIN() {
      if (evbelix_ezmediation_OWEZBeanUnlockSQLUseIN == null) evbelix_ezmediation_OWEZBeanUnlockSQLUseIN = createUnLockByTableSQLUseIN();
      return evbelix_ezmediation_OWEZBeanUnlockSQLUseIN;
   }

   protected String getUnLockByTableSQLUseChunk() {
      if (evbelix_ezmediation_OWEZBeanUnlockSQLUseChunk == null) evbelix_ezmediation_OWEZBeanUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
      return evbelix_ezmediation_OWEZBeanUnlockSQLUseChunk;
   }
   
   /**
    * Delete SQL is cached like the other table statements; later calls skip the create method.
    */
   protected String getDeleteByTableSQLUseOID() {
      if (evbelix_ezmediation_OWEZBeanDeleteSQLUseOID == null) evbelix_ezmediation_OWEZBeanDeleteSQLUseOID = createDeleteByTableSQLUseOID();
      return evbelix_ezmediation_OWEZBeanDeleteSQLUseOID;
   }   
   
   protected String getDeleteByTableSQLUseIN() {
      if (evbelix_ezmediation_OWEZBeanDeleteSQLUseIN == null) evbelix_ezmediation_OWEZBeanDeleteSQLUseIN = createDeleteByTableSQLUseIN();
      return evbelix_ezmediation_OWEZBeanDeleteSQLUseIN;
   }   
   
   protected String getDeleteByTableSQLUseChunk() {
      if (evbelix_ezmediation_OWEZBeanDeleteSQLUseChunk == null) evbelix_ezmediation_OWEZBeanDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
      return evbelix_ezmediation_OWEZBeanDeleteSQLUseChunk;
   }
   
   /**
    * Select-for-update by OID, built once from the inherited create method.
    */
   protected String getSelForUpdByTblUseOIDSQL() {
      if (evbelix_ezmediation_OWEZBeanSelForUpdUseOID == null) evbelix_ezmediation_OWEZBeanSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
      return evbelix_ezmediation_OWEZBeanSelForUpdUseOID;
   }

   protected String getSelForUpdByTblUseINSQL() {
      if (evbelix_ezmediation_OWEZBeanSelForUpdUseIN == null) evbelix_ezmediation_OWEZBeanSelForUpdUseIN = createSelForUpdByTblUseINSQL();
      return evbelix_ezmediation_OWEZBeanSelForUpdUseIN;
   }

   protected String getSelForUpdByTblUseChunkSQL() {
      if (evbelix_ezmediation_OWEZBeanSelForUpdUseChunk == null) evbelix_ezmediation_OWEZBeanSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
      return evbelix_ezmediation_OWEZBeanSelForUpdUseChunk;
   }

   /**
    * Select-for-update by key, built and cached on first use.
    */
   protected String getSelForUpdByTblUseKeySQL() {
      if (evbelix_ezmediation_OWEZBeanSelForUpdUseKey == null) evbelix_ezmediation_OWEZBeanSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
      return evbelix_ezmediation_OWEZBeanSelForUpdUseKey;
   }

   /**
    * Query for up to 100 OIDs per batch, built once; the getter below gives the OID-only form.
    */
   protected String getSqlForQueryByOIDsInBatchOf100() {
      if (evbelix_ezmediation_OWEZBeanSqlForQbOIDs == null) evbelix_ezmediation_OWEZBeanSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
      return evbelix_ezmediation_OWEZBeanSqlForQbOIDs;
   }

   protected String getOIDSqlForQueryByOIDsInBatchOf100() {
      if (evbelix_ezmediation_OWEZBeanOidOnlySqlForQbOIDs == null) evbelix_ezmediation_OWEZBeanOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
      return evbelix_ezmediation_OWEZBeanOidOnlySqlForQbOIDs;
   }

   /**
    * Query-by-key SQL, cached after the first build.
    */
   protected String getSqlForQueryByKey() {
      if (evbelix_ezmediation_OWEZBeanSqlForQbKey == null) evbelix_ezmediation_OWEZBeanSqlForQbKey = createSqlForQueryByKey();
      return evbelix_ezmediation_OWEZBeanSqlForQbKey;
   }

   protected String getOidOnlySqlForQueryByKey() {
      if (evbelix_ezmediation_OWEZBeanOidOnlySqlForQbKey == null) evbelix_ezmediation_OWEZBeanOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
      return evbelix_ezmediation_OWEZBeanOidOnlySqlForQbKey;
   }

   /**
    * Single-OID query, cached like the batch variant.
    */
   protected String getSqlForQueryByOID() {
      if (evbelix_ezmediation_OWEZBeanSqlForQbOID == null) evbelix_ezmediation_OWEZBeanSqlForQbOID = createSqlForQueryByOID();
      return evbelix_ezmediation_OWEZBeanSqlForQbOID;
   }

   protected String getOidOnlySqlForQueryByOID() {
      if (evbelix_ezmediation_OWEZBeanOidOnlySqlForQbOID == null) evbelix_ezmediation_OWEZBeanOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
      return evbelix_ezmediation_OWEZBeanOidOnlySqlForQbOID;
   }

   /**
    * Query-by-class SQL; the WOMax getter below caches a separate string.
    */
   protected String getSqlForQueryByClass() {
      if (evbelix_ezmediation_OWEZBeanSqlForQbClass == null) evbelix_ezmediation_OWEZBeanSqlForQbClass = createSqlForQueryByClass();
      return evbelix_ezmediation_OWEZBeanSqlForQbClass;
   }
   
   protected String getSqlForQueryByClassWOMax() {
      if (evbelix_ezmediation_OWEZBeanSqlForQbClassWOMax == null) evbelix_ezmediation_OWEZBeanSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
      return evbelix_ezmediation_OWEZBeanSqlForQbClassWOMax;
   }   

   protected String getOidOnlySqlForQueryByClass() {
      if (evbelix_ezmediation_OWEZBeanOidOnlySqlForQbClass == null) evbelix_ezmediation_OWEZBeanOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
      return evbelix_ezmediation_OWEZBeanOidOnlySqlForQbClass;
   }
   
   /**
    * OID-only WOMax variant, held in its own static field.
    */
   protected String getOidOnlySqlForQueryByClassWOMax() {
      if (evbelix_ezmediation_OWEZBeanOidOnlySqlForQbClassWOMax == null) evbelix_ezmediation_OWEZBeanOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
      return evbelix_ezmediation_OWEZBeanOidOnlySqlForQbClassWOMax;
   }

   /**
    * Dangling-reference check for one bean, built once and reused.
    */
   protected String getCheckDanglingBeanSql() {
      if (evbelix_ezmediation_OWEZBeanCheckDanglingBeanSql == null) evbelix_ezmediation_OWEZBeanCheckDanglingBeanSql = createCheckDanglingBeanSql();
      return evbelix_ezmediation_OWEZBeanCheckDanglingBeanSql;
   }      
   
   protected String getCheckDanglingBeansSql() {
      if (evbelix_ezmediation_OWEZBeanCheckDanglingBeansSql == null) evbelix_ezmediation_OWEZBeanCheckDanglingBeansSql = createCheckDanglingBeansSql();
      return evbelix_ezmediation_OWEZBeanCheckDanglingBeansSql;
   }      

   // This class defines no indexes
   public List<OWJDBCIndexEntry> getIndexEntries() {
      // A new empty list is returned on each call, so a caller may add to it without affecting
      // other calls.
      List<OWJDBCIndexEntry> _entries = new ArrayList();
      return _entries;
   }      

   // The table name as generated, before any override
   public String getOriginalTableName() {
      return originalTableName;
   }
   /**
    * Always false, so the fixed table name constant stays the one in use.
    */
   public boolean isTableNameOverridden() {
      return false;
   }   
   
}
