package evbelix.ezmediation;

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
 * Maps OWEZBean onto table evbelix_svc_ezbean. The select, insert and update SQL are built once per
 * class into static strings, and the column order set up there governs how createObject reads rows
 * and how setParms binds.
 */
public class OWEZBeanJDBCHelper
   extends
      OWBaseJDBCHelper
   implements IOWCustomJDBCHelper70
{
// ---------------------
// Class Constants

   // Indicates if this class is defined as an "abstract" class.
   // Set to true if the class is defined as an 'abstract' class. Set to false otherwise
   public static final boolean abstractClass = false;
   // Indicates the table type of this class.
   public static final int tableType = 1;
   // For internal use only.
   // Name of the main table for this class
   public static final String tableName = "evbelix_svc_ezbean";
   // For internal use only.
   // Name of the main table for this class
   public static final String originalTableName = tableName;
   // For internal use only.
   // Name of the single large object table for this class
   public static final String collTableName = "evbelix_svc_ezbean_c";

   private String wsoware_ezmediation_OWEZBean = null; // working storage for column

   // ----  Meta Length Info   ----
   private static TreeMap mlMapoware_ezmediation_OWEZBean = new TreeMap();
   private static Boolean evbelix_ezmediation_OWEZBeanStaticSQLInitFlag = Boolean.FALSE;

   protected static ArrayList evbelix_ezmediation_OWEZBeanEncAttribList = null;
   protected static ArrayList evbelix_ezmediation_OWEZBeanAttribList = null;
   protected static ArrayList evbelix_ezmediation_OWEZBeanAttribListAll = null;
   protected static String evbelix_ezmediation_OWEZBeanAttribListSelect = null;
   protected static String evbelix_ezmediation_OWEZBeanAttribListSelectAll = null;
   protected static String evbelix_ezmediation_OWEZBeanInsertStatement = null;
   protected static String evbelix_ezmediation_OWEZBeanUpdateStatement = null;
   private static String evbelix_ezmediation_OWEZBeanLockSQLUseOID = null;
   private static String evbelix_ezmediation_OWEZBeanLockSQLUseIn = null;
   private static String evbelix_ezmediation_OWEZBeanLockSQLUseChunk = null;
   private static String evbelix_ezmediation_OWEZBeanUnlockSQLUseOID = null;
   private static String evbelix_ezmediation_OWEZBeanUnlockSQLUseIN = null;
   private static String evbelix_ezmediation_OWEZBeanUnlockSQLUseChunk = null;
   private static String evbelix_ezmediation_OWEZBeanDeleteSQLUseOID = null;
   private static String evbelix_ezmediation_OWEZBeanDeleteSQLUseIN = null;
   private static String evbelix_ezmediation_OWEZBeanDeleteSQLUseChunk = null;
   private static String evbelix_ezmediation_OWEZBeanSelForUpdUseOID = null;
   private static String evbelix_ezmediation_OWEZBeanSelForUpdUseKey = null;
   private static String evbelix_ezmediation_OWEZBeanSelForUpdUseKeyAck = null;
   private static String evbelix_ezmediation_OWEZBeanSelForUpdUseIN = null;
   private static String evbelix_ezmediation_OWEZBeanSelForUpdUseChunk = null;
   private static String evbelix_ezmediation_OWEZBeanSqlForQbOIDs = null;
   private static String evbelix_ezmediation_OWEZBeanOidOnlySqlForQbOIDs = null;
   private static String evbelix_ezmediation_OWEZBeanSqlForQbKey= null;
   private static String evbelix_ezmediation_OWEZBeanOidOnlySqlForQbKey= null;
   private static String evbelix_ezmediation_OWEZBeanSqlForQbOID = null;
   private static String evbelix_ezmediation_OWEZBeanOidOnlySqlForQbOID = null;
   private static String evbelix_ezmediation_OWEZBeanSqlForQbClass = null;
   private static String evbelix_ezmediation_OWEZBeanOidOnlySqlForQbClass = null;
   private static String evbelix_ezmediation_OWEZBeanSqlForQbClassWOMax = null;
   private static String evbelix_ezmediation_OWEZBeanOidOnlySqlForQbClassWOMax = null;
   private static String evbelix_ezmediation_OWEZBeanCheckDanglingBeanSql = null;
   private static String evbelix_ezmediation_OWEZBeanCheckDanglingBeansSql = null;

//---------------------

   // ------------------------
   // constructor
   
   public OWEZBeanJDBCHelper() {
      // Passes locking type 768 through the int constructor, so baseJDBCTableName gets its default
      // as well.
      this(768);
	}
	
   /**
    * Unlike the int constructor, this one does not default baseJDBCTableName.
    */
   public OWEZBeanJDBCHelper(boolean pInitialize) {
      super(pInitialize);
	}
   
   public OWEZBeanJDBCHelper(int pLockingType) {
      super(pLockingType);
      // The table name is filled in only when the parent left it null.
      if (baseJDBCTableName == null) {
         baseJDBCTableName = tableName;
      }
   }

   // ----------------------------
   @Override
   protected synchronized void initClassStaticSQL() {
      synchronized(evbelix_ezmediation_OWEZBeanStaticSQLInitFlag) {
         // Once the flag is TRUE the statements already exist, so later calls return without
         // rebuilding them.
         if (evbelix_ezmediation_OWEZBeanStaticSQLInitFlag.booleanValue()) {
            return;
         }
	   	   // The parent's statics must be built first, because commonAttribList and
	   	   // commonAttribListForSelect are appended below.
	   	   if (!super.isClassStaticInitialized()) {
	   		   super.initClassStaticSQL();
		   }
         OWAttributeValuePair _avp       = null;
         // Entire list is for insert and update and delete statements, major attributes of the class
         evbelix_ezmediation_OWEZBeanAttribListAll = new ArrayList(0);
         evbelix_ezmediation_OWEZBeanAttribListSelectAll = "";
         evbelix_ezmediation_OWEZBeanInsertStatement     = "";
         evbelix_ezmediation_OWEZBeanUpdateStatement     = "";

         // oid column
         String _oidCol = "evbelix_svc_ezbean_oid";
         // The oid column is always first in the full list, so it is the first insert column and
         // the first column createObject reads for an entry.
         _avp = new OWAttributeValuePair (_oidCol,      "VARCHAR2");
         evbelix_ezmediation_OWEZBeanAttribListAll.add(_avp);         
         evbelix_ezmediation_OWEZBeanAttribListSelectAll = "Select " + _oidCol;         
         // attributes of the OWEZBean class
         evbelix_ezmediation_OWEZBeanAttribList = new ArrayList(6);
         _avp = new OWAttributeValuePair ("ow_crudprotocol", "NUMBER");
         evbelix_ezmediation_OWEZBeanAttribList.add(_avp);
         _avp = new OWAttributeValuePair ("ow_rowindex", "VARCHAR2");
         evbelix_ezmediation_OWEZBeanAttribList.add(_avp);
         // Must list the same columns, in the same order, as evbelix_ezmediation_OWEZBeanAttribList,
         // since createObject reads them by position.
         evbelix_ezmediation_OWEZBeanAttribListSelect = ", ow_crudprotocol, ow_rowindex";
         evbelix_ezmediation_OWEZBeanAttribListAll.addAll(evbelix_ezmediation_OWEZBeanAttribList);
         evbelix_ezmediation_OWEZBeanAttribListSelectAll = evbelix_ezmediation_OWEZBeanAttribListSelectAll + evbelix_ezmediation_OWEZBeanAttribListSelect;
         StringBuffer _extraBuf = new StringBuffer(200);
         evbelix_ezmediation_OWEZBeanAttribListSelectAll = evbelix_ezmediation_OWEZBeanAttribListSelectAll + _extraBuf.toString();
         // Get additional attributes
         evbelix_ezmediation_OWEZBeanAttribListAll.addAll(commonAttribList);
         // The select ends with " from " so the caller can append the table name, e.g. "Select
         // evbelix_svc_ezbean_oid, ow_crudprotocol, ow_rowindex<common columns> from ".
         evbelix_ezmediation_OWEZBeanAttribListSelectAll = evbelix_ezmediation_OWEZBeanAttribListSelectAll +
                  commonAttribListForSelect + " from ";
         StringBuffer _insBuf = new StringBuffer(500);
         StringBuffer _updBuf = new StringBuffer(500);
         _insBuf.append("Insert into ");
         _insBuf.append(tableName);
         _insBuf.append("(");  // start column names for insert
         _updBuf.append("Update ");
         _updBuf.append(tableName);
         _updBuf.append(" Set ");
         String _seqAttribName = "evbelix_svc_ezbean_seq";
         String _oidAttribName = "evbelix_svc_ezbean_oid";
         boolean _first = true;
         boolean _addSeparator = false;
         Iterator _it = evbelix_ezmediation_OWEZBeanAttribListAll.iterator();
         while (_it.hasNext()) {
            if (_first) {
               _first = false;
            } else {
               _insBuf.append(", ");
            }
            _avp = (OWAttributeValuePair)_it.next();
            _insBuf.append(_avp.getAttributeName());
            // The seq and oid columns, and any column named "Object", are left out of the update
            // SET list. The oid is bound in the WHERE clause instead.
            if (!_avp.getAttributeName().equals(_seqAttribName) &&
                !_avp.getAttributeName().equals(_oidAttribName) &&
                !_avp.getAttributeName().equals("Object")) {
               if (_addSeparator) {
                  _updBuf.append(", ");
               } else {
                  _addSeparator = true;
               }
               _updBuf.append(_avp.getAttributeName());
               _updBuf.append(" = ?");
            }
         }
         _insBuf.append(") values (");   // start values for insert
         
         // one placeholder per column except the last, which gets empty_blob()
         _first = true;
         // Every column except the last gets a "?" placeholder; the last one gets empty_blob()
         // instead. With the oid, the two attributes of this class and, say, three common
         // attributes (six entries), the values list is five "?" followed by empty_blob(). This
         // only holds while the last entry of commonAttribList is the LOB column.
         for (int i =0; i < evbelix_ezmediation_OWEZBeanAttribListAll.size() - 1; i++) {
            if (_first) {
               _first = false;
               _insBuf.append("?");
            } else {
               _insBuf.append(", ");
               _insBuf.append("?");
            }
         }
         // Oracle's empty_blob() starts the last column as an empty LOB instead of a bound value,
         // so setParms never binds a parameter for it.
         _insBuf.append(", empty_blob()");
         _insBuf.append(")");
         _updBuf.append(" where ");
         _updBuf.append(tableName);
         // The result is "where evbelix_svc_ezbean_oid = ?". In the update case setParms binds this
         // placeholder last, with the handle's OID.
         _updBuf.append("_oid = ?");
         evbelix_ezmediation_OWEZBeanInsertStatement = _insBuf.toString();
         evbelix_ezmediation_OWEZBeanUpdateStatement = _updBuf.toString();
         // The flag is set only after every statement string has been assigned.
         evbelix_ezmediation_OWEZBeanStaticSQLInitFlag = Boolean.TRUE;
      }
   }

   // -----------------------
   // This method returns the main table name of the class
   // Do not use this method for any internal framework processes.
   public String getJDBCTableName() {
      return tableName;
   }
   // -----------------------
   public String getJDBCCollTableName() {
      return collTableName;
   }
   // ---------------------------
   // This method returns a list of strings of all tables for this object
   @Override
   public ArrayList getJDBCTableNames() {
      // Adds this class's table to the parent's list; a null list from the parent is replaced with
      // an empty one first.
      ArrayList _superList = super.getJDBCTableNames();
      if ( _superList == null ) {
         _superList = new ArrayList();
      }
      _superList.add(tableName);
      return _superList;
   }
   // -----------------------
   // This method returns a boolean weather the OW class is an ABSTRACT or not
   public boolean isAbstract() {
      return abstractClass;
   }

   // -----------------------
   // This method returns a boolean weather the OW class is a noTable class or not
   public boolean isNoTableClass() {
      return false;
   }

   // -----------------------
   // This method returns boolean that indicates if the class can be mapped on BOM
   public boolean isBOMCompatible(){
      return true;
   }
   // -------------------------------
   // This method returns the type of table for this class
   public int getTableType() {
      return tableType;
   }
   // -----------------------
   // This method returns a OWBean object
   // createObject method will create an object using current row of the result set
   // 1) If pRtnObj is false, the caller only wants the oid of the object.
   // 2) If pRtnObj is true and pOWBean is null, the caller wants a new bean to be created.
   //    pPos is reset to 0 for this case.
   // 3) If pRtnObj is true and pOWBean is not null, the caller wants this bean object to be modified with the
   //    data in the current row of result set. pPos is set to the position in the result set to
   //    start retrieving attributes.
   public Object createObject (Connection pConn,
                               IOWBean pOWBean,
                               ResultSet pRS,
                               int pPos,
                               boolean pRtnObj,
                               ArrayList pToBeRetrieved,
                               boolean pIsEntry)
   throws Exception {
      // When only the oid is wanted, column 1 of the current row must hold it.
      if (!pRtnObj) {
         return new OWOID(pRS.getString(1));  // oid for object entry is returned.
      }

      // Checking for null pOWBean.
      // If null, we will create a new bean object.  Need to reset pPos to 0.
      OWEZBean _aBean = null;
      if (pOWBean == null) {
         _aBean = (OWEZBean)OWUtility.newInstance("evbelix.ezmediation.OWEZBean");
         // A freshly created bean reads from the start of the row, whatever pPos was passed in.
         pPos = 0;
      } else {
         _aBean = (OWEZBean)pOWBean;
      }
      String _tmpStr = null;
      String _oid = null;
      if (pIsEntry) {
         collTypes = null; // clear out any old tables to be retrieved
         _aBean.setNeedsData(this, false);
         // Pre-increment because pPos names the last column already read. With a new bean (pPos 0)
         // the oid is column 1, ow_crudprotocol column 2 and ow_rowindex column 3.
         _oid = pRS.getString(++pPos);
         // An existing handle is kept; a handle is created from the row's oid only when the bean
         // has none.
         if (_aBean.getHandle(true) == null) {
            _aBean.setHandle(this, new OWOID(_oid));
         }
      }
      // Columns are read in the order of evbelix_ezmediation_OWEZBeanAttribListSelect:
      // ow_crudprotocol, then ow_rowindex. Changing that select fragment means changing these
      // reads to match.
      pPos++;
      _aBean.setCRUDProtocol(pRS.getInt(pPos), false, this);
      pPos++;
      _aBean.setRowIndex(pRS.getString(pPos), false, this);

      // pPos still points at the ow_rowindex column here; the common attributes are read from the
      // columns after it.
      setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

      // If a handle was established and it is a keyed object, new instance is determined based on key
      // rather than the handle.
      if (pIsEntry) {
         collTypes = null;  // clear out any old tables to get retrieved
         // For keyed beans the key is rebuilt from the loaded values, so new-instance checks go by
         // key and not only by handle.
         if (_aBean.isKeyed()) {
            _aBean.updateKEY();
         }
         // A bean filled from a row is not a new instance, so setParms and getParms take the
         // update path for it.
         _aBean.setNewInstance(this, false);
      }
      return _aBean;
   }
   // -----------------------
   // prepareInsertStatement - method to get the insert statement
   public String prepareInsertStatement (IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
   throws SQLException, Exception {
      // Builds the statements on first use, so callers need not call initClassStaticSQL
      // beforehand.
      if (!evbelix_ezmediation_OWEZBeanStaticSQLInitFlag) {
         initClassStaticSQL();
      }
      return evbelix_ezmediation_OWEZBeanInsertStatement;
   }
   // -----------------------
   // prepareUpdateStatement - method to get the update statement
   public String prepareUpdateStatement (IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
   throws SQLException, Exception {
      if (!evbelix_ezmediation_OWEZBeanStaticSQLInitFlag) {
         initClassStaticSQL();
      }
      return evbelix_ezmediation_OWEZBeanUpdateStatement;
   }
   // ----------------------------
   public int setParms (Connection pConn, IOWBean pOWBean, PreparedStatement pStatement,
                        Date pDate, String pUserID, String pSessionID, boolean pIsEntry,
                        int pCount, Map pBindObjects,
                        Statement pState, StringBuffer pParmBuffer)
   throws SQLException, Exception {

      // pCount is the number of parameters already bound. Each bind increments _count first, and
      // the returned value is the last index used.
      int _count = pCount;

      OWJDBCTreeMapNode _mapNode = null;
      OWEZBean _aBean = (OWEZBean)pOWBean;
      if (pIsEntry) {
         // Only a new instance binds the oid at this point, matching its place as the first insert
         // column. For an update, the oid goes at the end for the WHERE clause.
         if (_aBean.isNewInstance()) {
           _count++;
            pStatement.setString(_count, _aBean.getHandle().getOID());
         }
         // These flags are cleared before binding. setBinary is turned back on below when RowIndex
         // is too long.
         _aBean.setBinary(false, this);
         _aBean.setOWVectorEntry(false, this);
         _aBean.setOWHashtableEntry(false, this);
      }
      // Set the value in the statement for the current object
      // We check the length and truncate any string longer than 255 characters.
      // The full value is kept in pBindObjects.
      _count++;
      pStatement.setInt(_count, _aBean.getCRUDProtocol());
      _count++;
      // Values over 255 characters are truncated before binding; 255 is the same size as the
      // RowIndex entry in the max-length map. A null RowIndex is bound as is.
      if (_aBean.getRowIndex()!= null && (_aBean.getRowIndex().length() > 255)) {
         wsoware_ezmediation_OWEZBean = truncString("RowIndex", _aBean.getRowIndex()); // working storage fields created when lenghts are cut
         // The full value is stored under "RowIndex" in pBindObjects, and the bean is flagged
         // binary, only when truncString actually shortened it.
         if (wsoware_ezmediation_OWEZBean.length() < _aBean.getRowIndex().length()) {
            // The string was truncated, so keep the full-length value for separate binding
            _mapNode = new OWJDBCTreeMapNode("RowIndex", "S", "java.lang.String", null, _aBean.getRowIndex(),false);
               pBindObjects.put("RowIndex",_mapNode);
               if (! _aBean.hasBinary()) {
                  _aBean.setBinary(true, this);
               }
            }
         pStatement.setString(_count, wsoware_ezmediation_OWEZBean);
      } else {
         pStatement.setString(_count, _aBean.getRowIndex());
      }
      if (pIsEntry) {
         if (pOWBean.isNewInstance())  {
            setCommonAttribsIntoPreparedSQL(_aBean, pStatement,
                                            pDate, pUserID, pSessionID,
                                            _count, pBindObjects, pParmBuffer);
         } else  {
            _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement,
                                                           pDate, pUserID, pSessionID,
                                                           _count, pBindObjects, pParmBuffer);
            // Update path: the handle's OID fills the "_oid = ?" placeholder that closes the
            // update statement.
            ++_count; // because new parm add for the  comparison between input oid and oid of record in the database
            pStatement.setString(_count, _aBean.getHandle().getOID());
         }
      }
      return _count;
   }
   // ------------------------
   public int getParms(Connection pConn, IOWBean pOWBean, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount,
                       Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception {
      // Mirrors setParms in order and counting, but writes each value as text to pParmBuffer, each
      // followed by ", ". A long RowIndex is shown truncated, and nothing is added to
      // pBindObjects.
      int _count = pCount;
      OWEZBean _aBean = (OWEZBean)pOWBean;
      if (pIsEntry) {
         if (_aBean.isNewInstance()){
           _count++;
            pParmBuffer.append(_aBean.getHandle().getOID());
            pParmBuffer.append(", ");
         }
      }
      _count++;
      pParmBuffer.append(_aBean.getCRUDProtocol());
      pParmBuffer.append(", ");
      _count++;
      if (_aBean.getRowIndex()!= null && (_aBean.getRowIndex().length() > 255)) {
         wsoware_ezmediation_OWEZBean = truncString("RowIndex", _aBean.getRowIndex()); // working storage fields created when lenghts are cut
         pParmBuffer.append(wsoware_ezmediation_OWEZBean);
         pParmBuffer.append(", ");
      } else {
         pParmBuffer.append(_aBean.getRowIndex());
         pParmBuffer.append(", ");
      }
      if (pIsEntry) {
         if (pOWBean.isNewInstance())  {
            getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
         } else  {
            _count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            // Keeps the count in step with the oid bound last by setParms for an update.
            ++_count; // because new parm add for the  comparison between input oid and oid of record in the database
            pParmBuffer.append(", ");
            pParmBuffer.append(_aBean.getHandle().getOID());
         }
      }
      return _count;
   }
   // ----------------------------
   @Override
   public boolean isClassStaticInitialized() {
      return evbelix_ezmediation_OWEZBeanStaticSQLInitFlag.booleanValue();
   }
   // ----------------------------
   public ArrayList getAttribList(boolean pEntry) {
      if (!evbelix_ezmediation_OWEZBeanStaticSQLInitFlag) {
         initClassStaticSQL();
      }
      // pEntry true gives the full list: oid, ow_crudprotocol, ow_rowindex, then the common
      // attributes. False gives only this class's two attributes.
      if (pEntry) {
         return evbelix_ezmediation_OWEZBeanAttribListAll;
      } else {
         return evbelix_ezmediation_OWEZBeanAttribList;
      }
   }
   // ----------------------------
   public int getAttribsCount(boolean pEntry) {
      if (!evbelix_ezmediation_OWEZBeanStaticSQLInitFlag) {
         initClassStaticSQL();
      }
      if (pEntry) {
         return evbelix_ezmediation_OWEZBeanAttribListAll.size();
      } else {
         return evbelix_ezmediation_OWEZBeanAttribList.size();
      }
   }
   // ----------------------------
   public String getAttribListForSelect(boolean pEntry) {
      if (!evbelix_ezmediation_OWEZBeanStaticSQLInitFlag) {
         initClassStaticSQL();
      }
      if (pEntry) {
         return evbelix_ezmediation_OWEZBeanAttribListSelectAll;
      } else {
         return evbelix_ezmediation_OWEZBeanAttribListSelect;
      }
   }
   // ----------------------------
   @Override
   public ArrayList getEncryptedAttribList() {
      // The list is created once, on first request, and filled from the parent's list. Later calls
      // return that same list.
      // synch to avoid another thread from updating the list and
      // causing concurrent modification exception while reading
      synchronized(OWEZBeanJDBCHelper.class) {
         if (evbelix_ezmediation_OWEZBeanEncAttribList == null ) {
            ArrayList _encList = new ArrayList(10);
            // The list is filled lazily, only when it is first requested.
            _encList.addAll(super.getEncryptedAttribList());
            evbelix_ezmediation_OWEZBeanEncAttribList = _encList;
         }
         return evbelix_ezmediation_OWEZBeanEncAttribList;
      }
   }
   // -----------------------------
   public static void initMaxLenMap() {
      // A non-empty map means it has already been filled, so the puts run at most once in the
      // normal case.
      if (mlMapoware_ezmediation_OWEZBean.size() > 0) {
         return;
      }
      synchronized(mlMapoware_ezmediation_OWEZBean) {
         mlMapoware_ezmediation_OWEZBean.put(MAX_LEN_MAP_DUMMY, new Integer(0));
         // The RowIndex entry is -255. Its magnitude matches the 255-character check in setParms
         // and getParms.
         mlMapoware_ezmediation_OWEZBean.put("RowIndex", new Integer( -255));

      }
   }
   // ------------------------------
   @Override
   protected int getMaxLenByAttrib(String pName) {
      if (mlMapoware_ezmediation_OWEZBean.size() == 0) {
         initMaxLenMap();
      }
      // Attributes not in this class's map fall back to the parent's lengths.
      Object _maxLen = mlMapoware_ezmediation_OWEZBean.get(pName);
      if (_maxLen == null ) {
         return super.getMaxLenByAttrib(pName);
      } else {
         return ((Integer)_maxLen).intValue();
      }
   }
   // ------------------------------
   protected String getLockByTableSQLUseOID() {
      // Like the getters below, this builds its SQL once with the matching create method and keeps
      // it in a static field, so every instance of this helper reuses it.
      if (evbelix_ezmediation_OWEZBeanLockSQLUseOID == null) {
         evbelix_ezmediation_OWEZBeanLockSQLUseOID = createLockByTableSQLUseOID();
      }
      return evbelix_ezmediation_OWEZBeanLockSQLUseOID;
   }
   // ------------------------------
   protected String getLockByTableSQLUseIN() {
      if (evbelix_ezmediation_OWEZBeanLockSQLUseIn == null) {
         evbelix_ezmediation_OWEZBeanLockSQLUseIn = createLockByTableSQLUseIN();
      }
      return evbelix_ezmediation_OWEZBeanLockSQLUseIn;
   }
   protected String getLockByTableSQLUseChunk() {
      if (evbelix_ezmediation_OWEZBeanLockSQLUseChunk == null) {
         evbelix_ezmediation_OWEZBeanLockSQLUseChunk = createLockByTableSQLUseChunk();
      }
      return evbelix_ezmediation_OWEZBeanLockSQLUseChunk;
   }
   // ------------------------------
   protected String getUnLockByTableSQLUseOID() {
      if (evbelix_ezmediation_OWEZBeanUnlockSQLUseOID == null) {
         evbelix_ezmediation_OWEZBeanUnlockSQLUseOID = createUnLockByTableSQLUseOID();
      }
      return evbelix_ezmediation_OWEZBeanUnlockSQLUseOID;
   }
   // ------------------------------
   protected String getUnLockByTableSQLUseIN() {
      if (evbelix_ezmediation_OWEZBeanUnlockSQLUseIN == null) {
         evbelix_ezmediation_OWEZBeanUnlockSQLUseIN = createUnLockByTableSQLUseIN();
      }
      return evbelix_ezmediation_OWEZBeanUnlockSQLUseIN;
   }
   protected String getUnLockByTableSQLUseChunk() {
      if (evbelix_ezmediation_OWEZBeanUnlockSQLUseChunk == null) {
         evbelix_ezmediation_OWEZBeanUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
      }
      return evbelix_ezmediation_OWEZBeanUnlockSQLUseChunk;
   }
   // ------------------------------
   protected String getDeleteByTableSQLUseOID() {
      if (evbelix_ezmediation_OWEZBeanDeleteSQLUseOID == null) {
         evbelix_ezmediation_OWEZBeanDeleteSQLUseOID = createDeleteByTableSQLUseOID();
      }
      return evbelix_ezmediation_OWEZBeanDeleteSQLUseOID;
   }
   // ------------------------------
   protected String getDeleteByTableSQLUseIN() {
      if (evbelix_ezmediation_OWEZBeanDeleteSQLUseIN == null) {
         evbelix_ezmediation_OWEZBeanDeleteSQLUseIN = createDeleteByTableSQLUseIN();
      }
      return evbelix_ezmediation_OWEZBeanDeleteSQLUseIN;
   }
   protected String getDeleteByTableSQLUseChunk() {
      if (evbelix_ezmediation_OWEZBeanDeleteSQLUseChunk == null) {
         evbelix_ezmediation_OWEZBeanDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
      }
      return evbelix_ezmediation_OWEZBeanDeleteSQLUseChunk;
   }
   // ------------------------------
   protected String getSelForUpdByTblUseOIDSQL() {
      if (evbelix_ezmediation_OWEZBeanSelForUpdUseOID == null) {
         evbelix_ezmediation_OWEZBeanSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
      }
      return evbelix_ezmediation_OWEZBeanSelForUpdUseOID;
   }
   // ------------------------------
   protected String getSelForUpdByTblUseINSQL() {
      if (evbelix_ezmediation_OWEZBeanSelForUpdUseIN == null) {
         evbelix_ezmediation_OWEZBeanSelForUpdUseIN = createSelForUpdByTblUseINSQL();
      }
      return evbelix_ezmediation_OWEZBeanSelForUpdUseIN;
   }
   // ------------------------------
   protected String getSelForUpdByTblUseChunkSQL() {
      if (evbelix_ezmediation_OWEZBeanSelForUpdUseChunk == null) {
         evbelix_ezmediation_OWEZBeanSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
      }
      return evbelix_ezmediation_OWEZBeanSelForUpdUseChunk;
   }
   // ------------------------------
   protected String getSelForUpdByTblUseKeySQL() {
      if (evbelix_ezmediation_OWEZBeanSelForUpdUseKey == null) {
         evbelix_ezmediation_OWEZBeanSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
      }
      return evbelix_ezmediation_OWEZBeanSelForUpdUseKey;
   }
   // ------------------------
   protected String getSqlForQueryByOIDsInBatchOf100() {
      if (evbelix_ezmediation_OWEZBeanSqlForQbOIDs == null) {
         evbelix_ezmediation_OWEZBeanSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
      }
      return evbelix_ezmediation_OWEZBeanSqlForQbOIDs;
   }
   // ------------------------
   protected String getOIDSqlForQueryByOIDsInBatchOf100() {
      if (evbelix_ezmediation_OWEZBeanOidOnlySqlForQbOIDs == null) {
         evbelix_ezmediation_OWEZBeanOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
      }
      return evbelix_ezmediation_OWEZBeanOidOnlySqlForQbOIDs;
   }
   // ------------------------
   protected String getSqlForQueryByKey() {
      if (evbelix_ezmediation_OWEZBeanSqlForQbKey == null ) {
         evbelix_ezmediation_OWEZBeanSqlForQbKey = createSqlForQueryByKey();
      }
      return evbelix_ezmediation_OWEZBeanSqlForQbKey;
   }
   // ------------------------
   protected String getOidOnlySqlForQueryByKey() {
      if (evbelix_ezmediation_OWEZBeanOidOnlySqlForQbKey == null ) {
         evbelix_ezmediation_OWEZBeanOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
      }
      return evbelix_ezmediation_OWEZBeanOidOnlySqlForQbKey;
   }
   // ------------------------
   protected String getSqlForQueryByOID() {
      if (evbelix_ezmediation_OWEZBeanSqlForQbOID == null) {
         evbelix_ezmediation_OWEZBeanSqlForQbOID = createSqlForQueryByOID();
      }
      return evbelix_ezmediation_OWEZBeanSqlForQbOID;
   }
   // ------------------------
   protected String getOidOnlySqlForQueryByOID() {
      if (evbelix_ezmediation_OWEZBeanOidOnlySqlForQbOID == null) {
         evbelix_ezmediation_OWEZBeanOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
      }
      return evbelix_ezmediation_OWEZBeanOidOnlySqlForQbOID;
   }
   // ------------------------
   protected String getSqlForQueryByClass() {
      if (evbelix_ezmediation_OWEZBeanSqlForQbClass == null) {
         evbelix_ezmediation_OWEZBeanSqlForQbClass = createSqlForQueryByClass();
      }
      return evbelix_ezmediation_OWEZBeanSqlForQbClass;
   }
   protected String getSqlForQueryByClassWOMax() {
      if (evbelix_ezmediation_OWEZBeanSqlForQbClassWOMax == null) {
         evbelix_ezmediation_OWEZBeanSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
      }
      return evbelix_ezmediation_OWEZBeanSqlForQbClassWOMax;
   }
   // ------------------------
   protected String getOidOnlySqlForQueryByClass() {
      if (evbelix_ezmediation_OWEZBeanOidOnlySqlForQbClass == null) {
         evbelix_ezmediation_OWEZBeanOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
      }
      return evbelix_ezmediation_OWEZBeanOidOnlySqlForQbClass;
   }
   // Variant of the oid-only query by class without the max rows limit
   protected String getOidOnlySqlForQueryByClassWOMax() {
      if (evbelix_ezmediation_OWEZBeanOidOnlySqlForQbClassWOMax == null) {
         evbelix_ezmediation_OWEZBeanOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
      }
      return evbelix_ezmediation_OWEZBeanOidOnlySqlForQbClassWOMax;
   }
   // --------------------------------
   protected String getCheckDanglingBeanSql() {
      if (evbelix_ezmediation_OWEZBeanCheckDanglingBeanSql == null) {
         evbelix_ezmediation_OWEZBeanCheckDanglingBeanSql = createCheckDanglingBeanSql();
      }
      return evbelix_ezmediation_OWEZBeanCheckDanglingBeanSql;
   }
   // --------------------------------
   protected String getCheckDanglingBeansSql() {
      if (evbelix_ezmediation_OWEZBeanCheckDanglingBeansSql == null) {
         evbelix_ezmediation_OWEZBeanCheckDanglingBeansSql = createCheckDanglingBeansSql();
      }
      return evbelix_ezmediation_OWEZBeanCheckDanglingBeansSql;
   }
   // ----------------------------------
   public List<OWJDBCIndexEntry> getIndexEntries() {
      // This class defines no index entries; each call returns a new empty list.
      List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
      return _entries;
   }
   // -----------------------
   // Do not use this method for anything other than internal framework processes.
   public String getOriginalTableName() {
      return originalTableName;
   }
   /**
    * Always false here, and originalTableName equals tableName.
    */
   public boolean isTableNameOverridden() {
      return false;
   }
}
