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
* Helper class for JDBC implementation for SnmpPollingData Leaf bean. <br>
* This helper class contains run-time implementation specific data such a prepared statements. <br>
* These are only created when handle persistence. 
*/
public class SnmpPollingDataMSJDBCHelper extends PollingDataMSJDBCHelper implements IOWCustomJDBCHelper70 {
    /**
     * Indicates if this bean or its mapped table is abstract.
     */
    public static final boolean abstractClass = false;

    /**
     * Indicates the table type of this mapped table.
     *  0 = > Parent Table, 1 => Leaf Table.
     */
    public static final int tableType = 1;

    /**
     * Needed when resetting large string attributes in the bean when writing to DB.
     * This is used to avoid repeated allocation of variables on heap.
     */
    private String truncatedValue = null;

    /**
    * Indicates whether static sql intialized or not
    */
    private static Boolean evbelix_polling_SnmpPollingDataStaticSQLInitFlag = Boolean.FALSE;

    /** 
    * max len map
    */
    private static TreeMap mlMapoware_polling_SnmpPollingData = new TreeMap();

    /**
    * Name of the leaf table to which this class is mapped.
    */
    public static final String tableName = "evbelix_svc_snmppollingdata";

    /**
    * Indicates the name of the table that is associated with this class.
    */
    public static final String originalTableName = "evbelix_svc_snmppollingdata";

    /**
    * Indicates the name of the temporary table that is used during updates.
    * to handle many to many collections
    */
    public static final String collTableName = "evbelix_svc_snmppollingdata_c";

    /**
    * Array list of encrypted attributes in this table.
    */
    protected static ArrayList evbelix_polling_SnmpPollingDataEncAttribList = null;

    /**
    * Array list of attributes in this table.
    */
    public static ArrayList evbelix_polling_SnmpPollingDataAttribList = null;

    /**
    * Array list of attributes in this table including attributes from all parent tables.
    */
    public static ArrayList evbelix_polling_SnmpPollingDataAttribListAll = null;

    /**
    * String of attributes used in select statements for this table.
    */
    public static String evbelix_polling_SnmpPollingDataAttribListSelect = null;

    /**
    * String of attributes used in select statements for this table
    * including attributes from all parent tables.
    */
    public static String evbelix_polling_SnmpPollingDataAttribListSelectAll = null;

    /**
    * Insert statement for this table.
    */
    public static String evbelix_polling_SnmpPollingDataInsertStatement = null;

    /**
    * Update statement for this table.
    */
    public static String evbelix_polling_SnmpPollingDataUpdateStatement = null;

    /**
    * lock sql using OID .
    */
    private static String evbelix_polling_SnmpPollingDataLockSQLUseOID = null;

    /**
    * lock sql using IN clause.
    */
    private static String evbelix_polling_SnmpPollingDataLockSQLUseIn = null;

    /**
    * lock sql using parm chunk clause.
    */
    private static String evbelix_polling_SnmpPollingDataLockSQLUseChunk = null;

    /**
    * unlock sql using OID.
    */
    private static String evbelix_polling_SnmpPollingDataUnlockSQLUseOID = null;

    /**
    * unlock sql using IN clause.
    */
    private static String evbelix_polling_SnmpPollingDataUnlockSQLUseIN = null;

    /**
    * unlock sql using parm chunk.
    */
    private static String evbelix_polling_SnmpPollingDataUnlockSQLUseChunk = null;

    /** 
    * Delete sql using OID
    */
    private static String evbelix_polling_SnmpPollingDataDeleteSQLUseOID = null;

    /** 
    * Delete sql using IN clause
    */
    private static String evbelix_polling_SnmpPollingDataDeleteSQLUseIN = null;

    /** 
    * Delete sql using Param chunk
    */
    private static String evbelix_polling_SnmpPollingDataDeleteSQLUseChunk = null;

    /** 
    * Select for update sql using OID. Used when updating a bean 
    */
    private static String evbelix_polling_SnmpPollingDataSelForUpdUseOID = null;

    /** 
    * Select for update sql using Key. Used when updating a bean when AID is not available
    */
    private static String evbelix_polling_SnmpPollingDataSelForUpdUseKey = null;

    /** 
    * Select for Update sql using Key. Used when aquiring an ackbean.
    */
    private static String evbelix_polling_SnmpPollingDataSelForUpdUseKeyAck = null;

    /** 
    * Select for update sql using IN clause.
    */
    private static String evbelix_polling_SnmpPollingDataSelForUpdUseIN = null;

    /** 
    * Select for update sql using param  chunk.
    */
    private static String evbelix_polling_SnmpPollingDataSelForUpdUseChunk = null;

    /** 
    * Sql for batched query by OID.
    */
    private static String evbelix_polling_SnmpPollingDataSqlForQbOIDs = null;

    /** 
    * Sql for batched query by OID (Gets only the OID of found items).
    */
    private static String evbelix_polling_SnmpPollingDataOidOnlySqlForQbOIDs = null;

    /** 
    * Sql for query by key
    */
    private static String evbelix_polling_SnmpPollingDataSqlForQbKey = null;

    /** 
    * Sql for query by key only (Gets only the OID of found items).
    */
    private static String evbelix_polling_SnmpPollingDataOidOnlySqlForQbKey = null;

    /** 
    * Sql for query by OID
    */
    private static String evbelix_polling_SnmpPollingDataSqlForQbOID = null;

    /** 
    * Sql for query by OID only (Gets only the OID of found items).
    */
    private static String evbelix_polling_SnmpPollingDataOidOnlySqlForQbOID = null;

    /** 
    * Sql for query by Class. This method is used for querying all instances of this bean
    */
    private static String evbelix_polling_SnmpPollingDataSqlForQbClass = null;

    /** 
    * Sql for query by Class without max instances. This method is used for querying all instances of this bean
    */
    private static String evbelix_polling_SnmpPollingDataSqlForQbClassWOMax = null;

    /** 
    * Sql for query by Class only (Gets only the OID of found items).
    */
    private static String evbelix_polling_SnmpPollingDataOidOnlySqlForQbClass = null;

    /** 
    * Sql for query by Class only without max instances (Gets only the OID of found items).
    */
    private static String evbelix_polling_SnmpPollingDataOidOnlySqlForQbClassWOMax = null;

    /** 
    * Sql for checking if this bean is dangling.
    */
    private static String evbelix_polling_SnmpPollingDataCheckDanglingBeanSql = null;

    /** 
    * Sql for checking if a bunch of beans is dangling.
    */
    private static String evbelix_polling_SnmpPollingDataCheckDanglingBeansSql = null;

     /**
     * Constructs a new helper object for handling the persistence of the beans for this class.
     */
    public SnmpPollingDataMSJDBCHelper() {
        // The default constructor passes locking type 768 to the int constructor.
        this(768);
    }

    /**
     * This is a protected convenience constructor to be used by children of this class.
     * @param pInitialize initialize JDBC helper. Other than default.
     */
    public SnmpPollingDataMSJDBCHelper(boolean pInitialize) {
        // Unlike the int constructor, this one leaves baseJDBCTableName as the parent sets it.
        super(pInitialize);
    }

    /**
     * Constructs a new helper object for handling the persistence of the beans for this class.
     * @param pLockingType Locking type.
     */
    public SnmpPollingDataMSJDBCHelper(int pLockingType) {
        super(pLockingType);
        // A table name already assigned higher in the chain is kept; this leaf table is used only
        // when none is set.
        if (baseJDBCTableName == null) {
            baseJDBCTableName = tableName;
        }
    }

    /** 
     * Prepares static sql statements that are used by this class.
     * This intiatizes the sql which all helper instances of this class need.
     */
    protected synchronized void initClassStaticSQL() {
        // The initialized check runs inside the lock, so a thread that waited here returns without
        // building the statements a second time.
        synchronized (evbelix_polling_SnmpPollingDataStaticSQLInitFlag) {
            if (evbelix_polling_SnmpPollingDataStaticSQLInitFlag.booleanValue() == true) { // Initialized by another thread
                return;
            }
            // The parent's static lists must exist first, because its attribute list and select
            // text are read further down.
            if (super.isClassStaticInitialized() == false) { // Ask super to prepare their stuff first.
                super.initClassStaticSQL();
            }
            OWAttributeValuePair _attribPair = null;
            // Column order set here is the order every statement, select list and bind sequence
            // relies on: own OID, ow_snmpoid, parent attributes, then common attributes.
            evbelix_polling_SnmpPollingDataAttribListAll = new ArrayList(0);
            evbelix_polling_SnmpPollingDataAttribListSelectAll = "";
            evbelix_polling_SnmpPollingDataInsertStatement = "";
            evbelix_polling_SnmpPollingDataUpdateStatement = "";
            String _oidCol = "evbelix_svc_snmppollingdata_oid";
            _attribPair = new OWAttributeValuePair(_oidCol, "VARCHAR");
            evbelix_polling_SnmpPollingDataAttribListAll.add(_attribPair);
            // The OID column comes first so an entry's result row carries the OID at the first
            // position, which createObject reads before any attribute.
            evbelix_polling_SnmpPollingDataAttribListSelectAll = "Select " + _oidCol;
            evbelix_polling_SnmpPollingDataAttribList = new ArrayList(5);
            // evbelix_svc_snmppollingdata: Populate SnmpOID attribute.  
        _attribPair = new OWAttributeValuePair("ow_snmpoid", "VARCHAR");
            evbelix_polling_SnmpPollingDataAttribList.add(_attribPair);

            // The leading comma lets this fragment be appended straight after the OID column,
            // giving "Select evbelix_svc_snmppollingdata_oid, ow_snmpoid".
            evbelix_polling_SnmpPollingDataAttribListSelect = ", " + "ow_snmpoid";
            evbelix_polling_SnmpPollingDataAttribListAll.addAll(evbelix_polling_SnmpPollingDataAttribList);
            
            evbelix_polling_SnmpPollingDataAttribListSelectAll = evbelix_polling_SnmpPollingDataAttribListSelectAll + evbelix_polling_SnmpPollingDataAttribListSelect;
            
            StringBuffer _selectBuf = new StringBuffer(200);
            // If the parent has no attribute list, neither its columns nor its select text are
            // added, so the list and the select string stay in step.
            if (evbelix_polling_PollingDataAttribList != null) {
                evbelix_polling_SnmpPollingDataAttribListAll.addAll(evbelix_polling_PollingDataAttribList);
                _selectBuf.append(evbelix_polling_PollingDataAttribListSelect);
            }
            evbelix_polling_SnmpPollingDataAttribListSelectAll = evbelix_polling_SnmpPollingDataAttribListSelectAll + _selectBuf.toString();
            // Common attributes go last, matching setParms, which binds them after this table's
            // own values.
            evbelix_polling_SnmpPollingDataAttribListAll.addAll(commonAttribList);
            // The select string ends with " from " so callers can append the table name and any
            // where clause directly.
            evbelix_polling_SnmpPollingDataAttribListSelectAll = evbelix_polling_SnmpPollingDataAttribListSelectAll +   commonAttribListForSelect + " from ";
            StringBuffer _insBuf = new StringBuffer(500);
            StringBuffer _updBuf = new StringBuffer(500);
            _insBuf.append("Insert into ");
            _insBuf.append(tableName);
            _insBuf.append("(");
            _updBuf.append("Update ");
            _updBuf.append(tableName);
            _updBuf.append(" Set ");
            String _seqAttribName = "evbelix_svc_snmppollingdata_seq";
            String _oidAttribName = "evbelix_svc_snmppollingdata_oid";
            boolean _first = true;
            boolean _addSeparator = false;
            
            Iterator _attribIterator = evbelix_polling_SnmpPollingDataAttribListAll.iterator();
            while (_attribIterator.hasNext()) {
                if (_first) {
                    _first = false;
                } else {
                    _insBuf.append(", ");
                }
                _attribPair = (OWAttributeValuePair) _attribIterator.next();
                _insBuf.append(_attribPair.getAttributeName());
                
                // The seq and OID columns go into the insert but not the Set clause; the OID is
                // bound in the where clause instead.
                if (_attribPair.getAttributeName().equals(_seqAttribName) || _attribPair.getAttributeName().equals(_oidAttribName)) {
                    // These cannot be updated
                } else {
                    if (_addSeparator) {
                        _updBuf.append(", ");
                    } else {
                        _addSeparator = true;
                    }
                    _updBuf.append(_attribPair.getAttributeName());
                    _updBuf.append(" = ?");
                }
                
            }
            _insBuf.append(") values (");
            _first = true;
            // One placeholder per attribute in the full list, including seq and OID, so the insert
            // needs exactly as many bound values as the list holds. With three attributes this
            // appends "?, ?, ?".
            for (int i = 0; i < evbelix_polling_SnmpPollingDataAttribListAll.size(); i++) {
                if (_first) {
                    _first = false;
                } else {
                    _insBuf.append(", ");
                }
                _insBuf.append("?");
            }
            _insBuf.append(")");
            // The result reads "Update evbelix_svc_snmppollingdata Set ow_snmpoid = ?, ... where
            // evbelix_svc_snmppollingdata_oid = ?", so the OID must be the last value bound.
            _updBuf.append(" where ");
            _updBuf.append(tableName);
            _updBuf.append("_oid = ?");
            evbelix_polling_SnmpPollingDataInsertStatement = _insBuf.toString();
            evbelix_polling_SnmpPollingDataUpdateStatement = _updBuf.toString();
            // The flag is set only after both statements are built, so isClassStaticInitialized
            // never reports true for half-built SQL.
            evbelix_polling_SnmpPollingDataStaticSQLInitFlag = Boolean.valueOf(true);
        }
    }

    /** 
    * This returns the table name of the bean handled by this helper
    * @see com.obviro.core.jdbchelper.IOWCustomJDBCHelper70#getJDBCTableName()
    */
    public String getJDBCTableName() {
        return tableName;
    }

    /** 
    * This returns the collection table name of the bean handled by this helper
    * @see com.obviro.core.jdbchelper.IOWCustomJDBCHelper70#getJDBCCollTableName()
    */
    public String getJDBCCollTableName() {
        return collTableName;
    }

    /** 
    * Get list of tables that are used by the handler bean class. 
    */
    public ArrayList getJDBCTableNames() {
        // A null parent list is replaced by an empty one, so this table is always in the result.
        ArrayList _superList = super.getJDBCTableNames();
        if (_superList == null) {
            _superList = new ArrayList();
        }
        // The leaf table is appended after whatever the parent returns.
        _superList.add(tableName);
        return _superList;
    }

    /** 
    * Returns whether or not the bean handled by this helper is abstract.
    * @see com.obviro.core.jdbchelper.IOWCustomJDBCHelper70#isAbstract()
    */
    public boolean isAbstract() {
        return abstractClass;
    }

    /**
    * Returns whether a table is used for persisting this class.
    * @see com.obviro.core.jdbchelper.IOWCustomJDBCHelper70#isNoTableClass()
    */
    public boolean isNoTableClass() {
       return false;
    }

    /**
    * Returns whether this helper is BOM compatible.
    * @see com.obviro.core.jdbchelper.IOWCustomJDBCHelper70#isBOMCompatible()
    */
    public boolean isBOMCompatible() {
        return true;
    }

    /**
    * Returns a value indicating whether this table is parent or leaf.
    */
    public int getTableType() {
        return tableType;
    }
    
     
     /**
      * Please see the corresponding get method in IOWJDBCHelper interface.
      */
    public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {

        if (pRtnObj == false) {
            // When only the OID is wanted, column 1 of the row must hold it, whatever pPos says.
            return new OWOID(pRS.getString(1));
        }
        SnmpPollingData _aBean = null;
        if (pOWBean == null) {
            _aBean = (SnmpPollingData) OWUtility.newInstance("evbelix.polling.SnmpPollingData");
            // A newly created bean is read from the first column of the row, so any passed
            // position is ignored.
            pPos = 0;
        } else {
            _aBean = (SnmpPollingData) pOWBean;
        }
        String _tmpStr = null;
        String _oid = null;

        if (pIsEntry) {
            collTypes = null;
            
            _aBean.setNeedsData(this, false);
            
            pPos++;
            
            _oid = pRS.getString(pPos);
            // A handle the bean already has is kept; the row's OID only fills in a missing one.
            if (_aBean.getHandle(true) == null) {
                _aBean.setHandle(this, new OWOID(_oid));
            }
        }
            // Each read advances pPos by one, so this order must match the select list column for
            // column: SnmpOID, CommunicationType, ConversionData, ConversionID, Key, Mask, Name,
            // Protocol, ProtocolData.
            pPos++; // evbelix_svc_snmppollingdata: ret val SnmpOID  
        _aBean.setSnmpOID(pRS.getString(pPos), false, this);
            pPos++; // evbelix_svc_snmppollingdata: ret val - CommunicationType  
        _aBean.setCommunicationType(pRS.getString(pPos), false, this);
            pPos++; // evbelix_svc_snmppollingdata: ret val - ConversionData  
        _aBean.setConversionData(pRS.getString(pPos), false, this);
            pPos++; // evbelix_svc_snmppollingdata: ret val ConversionID  
        _aBean.setConversionID(pRS.getString(pPos), false, this);
            pPos++; // evbelix_svc_snmppollingdata: ret val Key  
        _aBean.setKey(pRS.getString(pPos), false, this);
            pPos++; // evbelix_svc_snmppollingdata: ret val Mask  
        _aBean.setMask(pRS.getString(pPos), false, this);
            pPos++; // evbelix_svc_snmppollingdata: ret val - Name  
        _aBean.setName(pRS.getString(pPos), false, this);
            pPos++; // evbelix_svc_snmppollingdata: ret val Protocol  
        _aBean.setProtocol(pRS.getString(pPos), false, this);
            pPos++; // evbelix_svc_snmppollingdata: ret val ProtocolData  
        _aBean.setProtocolData(pRS.getString(pPos), false, this);
         // pPos is the last column consumed here, and the common attributes are read from the
         // columns after it.
         setCommonAttribsIntoOWBean(pRS, _aBean, pPos);        
        if (pIsEntry) {
            collTypes = null;
            // The key is rebuilt only after every attribute has been set, so it reflects the
            // loaded values.
            if (_aBean.isKeyed()) {
                _aBean.updateKEY();
            }
            
            _aBean.setNewInstance(this, false); // Set this after  the update is over
            
        }
        return _aBean;
    }

    /** 
     * Please see the corresponding get method in IOWJDBCHelper interface.
     */
    public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
        if (evbelix_polling_SnmpPollingDataStaticSQLInitFlag != true) {
            initClassStaticSQL();
        }
        return evbelix_polling_SnmpPollingDataInsertStatement;
    }

    /**
     * Please see the corresponding get method in IOWJDBCHelper interface.
     */
    public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
        if (evbelix_polling_SnmpPollingDataStaticSQLInitFlag != true) {
            initClassStaticSQL();
        }
        return evbelix_polling_SnmpPollingDataUpdateStatement;
    }
    
    /**
     * Please see the corresponding get method in IOWJDBCHelper interface.
     */
    public int setParms(
        Connection pConn, 
        IOWBean pOWBean, 
        PreparedStatement pStatement, 
        Date pDate,
        String pUserID, 
        String pSessionID, 
        boolean pIsEntry, 
        int pCount, 
        Map pBindObjects,
        Statement pState, 
        StringBuffer pParmBuffer) throws SQLException, Exception {
            
        // _count holds the index of the last bound parameter; each attribute increments it before
        // binding, so the first value goes to pCount + 1.
        int _count = pCount;
        
        OWJDBCTreeMapNode _mapNode = null;
        
        SnmpPollingData _aBean = (SnmpPollingData) pOWBean;
        
        if (pIsEntry) { // Insert the oid for entries into database
            // The OID is bound first only for a new instance, matching the insert, where the OID
            // is the first column; updates bind it last for the where clause.
            if (_aBean.isNewInstance()) {
                _count++;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
            // The binary, vector and hashtable flags are cleared for each entry write, so the
            // binary flag ends up true only if a value below overflows this time.
            _aBean.setBinary(false, this);
        _aBean.setOWVectorEntry(false, this);
        _aBean.setOWHashtableEntry(false, this);
         }
     
        // evbelix_svc_snmppollingdata: Process for setting parms of object attribute SnmpOID.
        _count++;
    
        // Values up to 255 characters, and null, are bound unchanged. A 300-character value goes
        // through truncString instead.
        if (_aBean.getSnmpOID() != null && _aBean.getSnmpOID().length()  > 255) { 
            truncatedValue = truncString("SnmpOID", _aBean.getSnmpOID());
            // The full value is kept in pBindObjects under the attribute name, and the bean is
            // flagged binary, only when truncString actually shortened it. A value it returns at
            // full length is simply bound.
            if (truncatedValue.length() < _aBean.getSnmpOID().length()) {
                _mapNode = new OWJDBCTreeMapNode("SnmpOID", "S", "java.lang.String", null, _aBean. getSnmpOID(), false);
                pBindObjects.put("SnmpOID", _mapNode);
                if (_aBean.hasBinary() != true) {
                    _aBean.setBinary(true, this);
                } 
            }
            // The column always receives the truncated text; the full text exists only in the
            // pBindObjects entry.
            pStatement.setString(_count, truncatedValue);
        } else {        
            pStatement.setString(_count, _aBean.getSnmpOID());
        }
    
    
        // evbelix_svc_snmppollingdata: Process for setting parms of object attribute CommunicationType.
        _count++;
    
        // Same 255-character rule as SnmpOID. Each attribute uses its own name as the pBindObjects
        // key, so each overflowing attribute has its own entry.
        if (_aBean.getCommunicationType() != null && _aBean.getCommunicationType().length()  > 255) { 
            truncatedValue = truncString("CommunicationType", _aBean.getCommunicationType());
            if (truncatedValue.length() < _aBean.getCommunicationType().length()) {
                _mapNode = new OWJDBCTreeMapNode("CommunicationType", "S", "java.lang.String", null, _aBean. getCommunicationType(), false);
                pBindObjects.put("CommunicationType", _mapNode);
                if (_aBean.hasBinary() != true) {
                    _aBean.setBinary(true, this);
                } 
            }
            pStatement.setString(_count, truncatedValue);
        } else {        
            pStatement.setString(_count, _aBean.getCommunicationType());
        }
    
    
        // evbelix_svc_snmppollingdata: Process for setting parms of object attribute ConversionData.
        _count++;
    
        if (_aBean.getConversionData() != null && _aBean.getConversionData().length()  > 255) { 
            truncatedValue = truncString("ConversionData", _aBean.getConversionData());
            if (truncatedValue.length() < _aBean.getConversionData().length()) {
                _mapNode = new OWJDBCTreeMapNode("ConversionData", "S", "java.lang.String", null, _aBean. getConversionData(), false);
                pBindObjects.put("ConversionData", _mapNode);
                if (_aBean.hasBinary() != true) {
                    _aBean.setBinary(true, this);
                } 
            }
            pStatement.setString(_count, truncatedValue);
        } else {        
            pStatement.setString(_count, _aBean.getConversionData());
        }
    
    
        // evbelix_svc_snmppollingdata: Process for setting parms of object attribute ConversionID.
        _count++;
    
        if (_aBean.getConversionID() != null && _aBean.getConversionID().length()  > 255) { 
            truncatedValue = truncString("ConversionID", _aBean.getConversionID());
            if (truncatedValue.length() < _aBean.getConversionID().length()) {
                _mapNode = new OWJDBCTreeMapNode("ConversionID", "S", "java.lang.String", null, _aBean. getConversionID(), false);
                pBindObjects.put("ConversionID", _mapNode);
                if (_aBean.hasBinary() != true) {
                    _aBean.setBinary(true, this);
                } 
            }
            pStatement.setString(_count, truncatedValue);
        } else {        
            pStatement.setString(_count, _aBean.getConversionID());
        }
    
    
        // evbelix_svc_snmppollingdata: Process for setting parms of object attribute Key.
        _count++;
    
        if (_aBean.getKey() != null && _aBean.getKey().length()  > 255) { 
            truncatedValue = truncString("Key", _aBean.getKey());
            if (truncatedValue.length() < _aBean.getKey().length()) {
                _mapNode = new OWJDBCTreeMapNode("Key", "S", "java.lang.String", null, _aBean. getKey(), false);
                pBindObjects.put("Key", _mapNode);
                if (_aBean.hasBinary() != true) {
                    _aBean.setBinary(true, this);
                } 
            }
            pStatement.setString(_count, truncatedValue);
        } else {        
            pStatement.setString(_count, _aBean.getKey());
        }
    
    
        // evbelix_svc_snmppollingdata: Process for setting parms of object attribute Mask.
        _count++;
    
        if (_aBean.getMask() != null && _aBean.getMask().length()  > 255) { 
            truncatedValue = truncString("Mask", _aBean.getMask());
            if (truncatedValue.length() < _aBean.getMask().length()) {
                _mapNode = new OWJDBCTreeMapNode("Mask", "S", "java.lang.String", null, _aBean. getMask(), false);
                pBindObjects.put("Mask", _mapNode);
                if (_aBean.hasBinary() != true) {
                    _aBean.setBinary(true, this);
                } 
            }
            pStatement.setString(_count, truncatedValue);
        } else {        
            pStatement.setString(_count, _aBean.getMask());
        }
    
    
        // evbelix_svc_snmppollingdata: Process for setting parms of object attribute Name.
        _count++;
    
        if (_aBean.getName() != null && _aBean.getName().length()  > 255) { 
            truncatedValue = truncString("Name", _aBean.getName());
            if (truncatedValue.length() < _aBean.getName().length()) {
                _mapNode = new OWJDBCTreeMapNode("Name", "S", "java.lang.String", null, _aBean. getName(), false);
                pBindObjects.put("Name", _mapNode);
                if (_aBean.hasBinary() != true) {
                    _aBean.setBinary(true, this);
                } 
            }
            pStatement.setString(_count, truncatedValue);
        } else {        
            pStatement.setString(_count, _aBean.getName());
        }
    
    
        // evbelix_svc_snmppollingdata: Process for setting parms of object attribute Protocol.
        _count++;
    
        if (_aBean.getProtocol() != null && _aBean.getProtocol().length()  > 255) { 
            truncatedValue = truncString("Protocol", _aBean.getProtocol());
            if (truncatedValue.length() < _aBean.getProtocol().length()) {
                _mapNode = new OWJDBCTreeMapNode("Protocol", "S", "java.lang.String", null, _aBean. getProtocol(), false);
                pBindObjects.put("Protocol", _mapNode);
                if (_aBean.hasBinary() != true) {
                    _aBean.setBinary(true, this);
                } 
            }
            pStatement.setString(_count, truncatedValue);
        } else {        
            pStatement.setString(_count, _aBean.getProtocol());
        }
    
    
        // evbelix_svc_snmppollingdata: Process for setting parms of object attribute ProtocolData.
        _count++;
    
        if (_aBean.getProtocolData() != null && _aBean.getProtocolData().length()  > 255) { 
            truncatedValue = truncString("ProtocolData", _aBean.getProtocolData());
            if (truncatedValue.length() < _aBean.getProtocolData().length()) {
                _mapNode = new OWJDBCTreeMapNode("ProtocolData", "S", "java.lang.String", null, _aBean. getProtocolData(), false);
                pBindObjects.put("ProtocolData", _mapNode);
                if (_aBean.hasBinary() != true) {
                    _aBean.setBinary(true, this);
                } 
            }
            pStatement.setString(_count, truncatedValue);
        } else {        
            pStatement.setString(_count, _aBean.getProtocolData());
        }
    
       if (pIsEntry) { 
           if (pOWBean.isNewInstance()) {
               setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            } else {
                // For an update, the common attributes report how far they bound, and the OID then
                // takes the next index to fill the where clause.
                _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
                _count++;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
       }
        // The returned index is the last parameter this method bound, so a caller can continue
        // numbering from it.
        return _count;
    }
    
    /** 
    * Please see the corresponding get method in IOWJDBCHelper interface.
    * This method will return true when static sql statements for this class are initialized. otherwise it will return false.
    * @see com.obviro.core.jdbchelper.IOWCustomJDBCHelper70#isClassStaticInitialized()
    */
    public boolean isClassStaticInitialized() {
        // The Boolean flag is unboxed; it becomes true only at the end of initClassStaticSQL.
        return evbelix_polling_SnmpPollingDataStaticSQLInitFlag;
    }
    
    /** 
    * Please see the corresponding get method in IOWJDBCHelper interface.
     * @see com.obviro.core.jdbchelper.IOWCustomJDBCHelper70#getAttribList(boolean)
     */    
    public ArrayList getAttribList(boolean pEntry) {
        // The shared static list is returned, not a copy, so a change by one caller is seen by
        // every helper of this class.
        if (evbelix_polling_SnmpPollingDataStaticSQLInitFlag != true) {
            initClassStaticSQL();
        }
        if (pEntry) {
            return evbelix_polling_SnmpPollingDataAttribListAll;
        }
        return evbelix_polling_SnmpPollingDataAttribList;
    }        

    /** 
    * Get the  number of attributes in this classs. 
    * Please see the corresponding get method in IOWJDBCHelper interface. 
    * @param pEntry boolean which indicates whether to include attributes from parent beans 
    */
    public int getAttribsCount(boolean pEntry) {
        // With pEntry true the count includes the OID column, parent attributes and common
        // attributes; otherwise only this table's own attribute list.
        if (evbelix_polling_SnmpPollingDataStaticSQLInitFlag != true) {
            initClassStaticSQL();
        }
        if (pEntry) {
            return evbelix_polling_SnmpPollingDataAttribListAll.size();
        }
        return evbelix_polling_SnmpPollingDataAttribList.size();
    }
    
    /** 
    * Please see the corresponding get method in IOWJDBCHelper interface.
     */
    public String getAttribListForSelect(boolean pEntry) {
        if (evbelix_polling_SnmpPollingDataStaticSQLInitFlag != true) {
            initClassStaticSQL();
        }
        if (pEntry) {
            return evbelix_polling_SnmpPollingDataAttribListSelectAll;
        }
        return evbelix_polling_SnmpPollingDataAttribListSelect;
    }

    /*  
    * Please see the corresponding get method in IOWJDBCHelper interface.
    */
    public ArrayList getEncryptedAttribList() {
        // Built once on first call from the parent's encrypted attributes; this table adds no
        // entries of its own.
        synchronized(SnmpPollingDataMSJDBCHelper.class) {
            if (evbelix_polling_SnmpPollingDataEncAttribList == null) {
                ArrayList _encList = new ArrayList(10);
                _encList.addAll(super.getEncryptedAttribList()); // Add inherited attributes as well
                evbelix_polling_SnmpPollingDataEncAttribList = _encList;
            }
            return evbelix_polling_SnmpPollingDataEncAttribList;
        }
    }

    /** 
    *  Initialize max len map
    */
    public static void initMaxLenMap() {
        // A non-empty map means initialization already ran.
        if (mlMapoware_polling_SnmpPollingData.size() > 0) { // Prevent reinitialization
            return;
        }
        synchronized(mlMapoware_polling_SnmpPollingData) {
            // The dummy entry keeps the map non-empty even if no attribute entries were added, so
            // later calls skip loading.
            mlMapoware_polling_SnmpPollingData.put(MAX_LEN_MAP_DUMMY , new Integer(0)); 
            // evbelix_svc_snmppollingdata: Processing attribute SnmpOID  
            mlMapoware_polling_SnmpPollingData.put("SnmpOID", new Integer(-255));  //Max length=255 
        }
    }
    
    /**  Get the max length of a specified attribute
     *
     * @param pName  Attribute name
     * @return  Max length
     */    
    protected  int getMaxLenByAttrib (String pName) {
        // The map is filled on first use.
        if (mlMapoware_polling_SnmpPollingData.size() == 0) { // Load once
            initMaxLenMap();
        }
        Object _maxLen = mlMapoware_polling_SnmpPollingData.get(pName);
        if (_maxLen == null) {
            // Attributes not listed in this map take the parent's maximum length.
            return super.getMaxLenByAttrib(pName);
        }
        return ((Integer) _maxLen).intValue();
    }

    /**
     * Please see the corresponding get method in IOWJDBCHelper interface.
     */
    protected String getLockByTableSQLUseOID() {
        // Each SQL getter builds its statement on first call and caches it in a static field, so
        // all helpers of this class share one string per kind.
        if (evbelix_polling_SnmpPollingDataLockSQLUseOID == null) {
            evbelix_polling_SnmpPollingDataLockSQLUseOID = createLockByTableSQLUseOID();
        } 
        return evbelix_polling_SnmpPollingDataLockSQLUseOID;
    }
    
    /**
     * Please see the corresponding get method in IOWJDBCHelper interface.
     */
    protected String getLockByTableSQLUseIN () {
        if (evbelix_polling_SnmpPollingDataLockSQLUseIn == null) {
            evbelix_polling_SnmpPollingDataLockSQLUseIn = createLockByTableSQLUseIN();
        } 
        return evbelix_polling_SnmpPollingDataLockSQLUseIn;
    }
    
    /**
     * Please see the corresponding get method in IOWJDBCHelper interface.
     */
    protected String getLockByTableSQLUseChunk() {
        if (evbelix_polling_SnmpPollingDataLockSQLUseChunk == null) { 
            evbelix_polling_SnmpPollingDataLockSQLUseChunk = createLockByTableSQLUseChunk();
        }
        return evbelix_polling_SnmpPollingDataLockSQLUseChunk;
    }
    
    /**
     * Please see the corresponding get method in IOWJDBCHelper interface.
     */
    protected String getUnLockByTableSQLUseOID() {
        if (evbelix_polling_SnmpPollingDataUnlockSQLUseOID == null) {
            evbelix_polling_SnmpPollingDataUnlockSQLUseOID = createUnLockByTableSQLUseOID();
        }
        return evbelix_polling_SnmpPollingDataUnlockSQLUseOID;
    }
    
    /**
     * Please see the corresponding get method in IOWJDBCHelper interface.
     */
    protected String getUnLockByTableSQLUseIN() {
        if (evbelix_polling_SnmpPollingDataUnlockSQLUseIN == null) {
            evbelix_polling_SnmpPollingDataUnlockSQLUseIN = createUnLockByTableSQLUseIN();
        }
        return evbelix_polling_SnmpPollingDataUnlockSQLUseIN;
    }
    
     /**
     * Please see the corresponding get method in IOWJDBCHelper interface.
     */
    protected String getUnLockByTableSQLUseChunk() {
        if (evbelix_polling_SnmpPollingDataUnlockSQLUseChunk == null) {
            evbelix_polling_SnmpPollingDataUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
        }
        return evbelix_polling_SnmpPollingDataUnlockSQLUseChunk;
    }
    
    /**
     * Please see the corresponding get method in IOWJDBCHelper interface.
     */
    protected String getDeleteByTableSQLUseOID() {
        if (evbelix_polling_SnmpPollingDataDeleteSQLUseOID == null) {
            evbelix_polling_SnmpPollingDataDeleteSQLUseOID = createDeleteByTableSQLUseOID();
        }
        return evbelix_polling_SnmpPollingDataDeleteSQLUseOID;
    }
    
    /**
     * Please see the corresponding get method in IOWJDBCHelper interface.
     */
    protected String getDeleteByTableSQLUseIN() {
        if (evbelix_polling_SnmpPollingDataDeleteSQLUseIN == null) {
            evbelix_polling_SnmpPollingDataDeleteSQLUseIN = createDeleteByTableSQLUseIN();
        }
        return evbelix_polling_SnmpPollingDataDeleteSQLUseIN;
    }
    
    /**
     * Please see the corresponding get method in IOWJDBCHelper interface.
     */
    protected String getDeleteByTableSQLUseChunk() {
        if (evbelix_polling_SnmpPollingDataDeleteSQLUseChunk == null) {
            evbelix_polling_SnmpPollingDataDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
        }
        return evbelix_polling_SnmpPollingDataDeleteSQLUseChunk;
    }
    
    /**
     * Please see the corresponding get method in IOWJDBCHelper interface.
     */
    protected String getSelForUpdByTblUseOIDSQL() {
        if (evbelix_polling_SnmpPollingDataSelForUpdUseOID == null) {
            evbelix_polling_SnmpPollingDataSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
        }
        return evbelix_polling_SnmpPollingDataSelForUpdUseOID;
    }
    
    /**
     * Please see the corresponding get method in IOWJDBCHelper interface.
     */
    protected String getSelForUpdByTblUseINSQL() {
        if (evbelix_polling_SnmpPollingDataSelForUpdUseIN == null) {
            evbelix_polling_SnmpPollingDataSelForUpdUseIN = createSelForUpdByTblUseINSQL();
        }
        return evbelix_polling_SnmpPollingDataSelForUpdUseIN;
    }
    
    /**
     * Please see the corresponding get method in IOWJDBCHelper interface.
     */
    protected String getSelForUpdByTblUseChunkSQL() {
        if (evbelix_polling_SnmpPollingDataSelForUpdUseChunk == null) {
            evbelix_polling_SnmpPollingDataSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
        }
        return evbelix_polling_SnmpPollingDataSelForUpdUseChunk;
    }
    
    /**
     * Please see the corresponding get method in IOWJDBCHelper interface.
     */
    protected String getSelForUpdByTblUseKeySQL() {
        if (evbelix_polling_SnmpPollingDataSelForUpdUseKey == null) {
            evbelix_polling_SnmpPollingDataSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
        }
        return evbelix_polling_SnmpPollingDataSelForUpdUseKey;
    }
    
    /** 
    * Please see the corresponding get method in IOWJDBCHelper interface.
    * 
    */
    protected String getSqlForQueryByOIDsInBatchOf100() {
        if (evbelix_polling_SnmpPollingDataSqlForQbOIDs == null) {
            evbelix_polling_SnmpPollingDataSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
        }
        return evbelix_polling_SnmpPollingDataSqlForQbOIDs;
    }

    /** 
    * Please see the corresponding get method in IOWJDBCHelper interface.
    * 
    */
    protected String getOIDSqlForQueryByOIDsInBatchOf100() {
        if (evbelix_polling_SnmpPollingDataOidOnlySqlForQbOIDs == null) {
            evbelix_polling_SnmpPollingDataOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
        }
        return evbelix_polling_SnmpPollingDataOidOnlySqlForQbOIDs;
    }
    

    /** 
    * Please see the corresponding get method in IOWJDBCHelper interface.
    */
    protected String getSqlForQueryByKey() {
        if (evbelix_polling_SnmpPollingDataSqlForQbKey == null) {
            evbelix_polling_SnmpPollingDataSqlForQbKey = createSqlForQueryByKey();
        }
        return evbelix_polling_SnmpPollingDataSqlForQbKey;
    }

    /** 
    * Please see the corresponding get method in IOWJDBCHelper interface.
    */
    protected String getOidOnlySqlForQueryByKey() {
        if (evbelix_polling_SnmpPollingDataOidOnlySqlForQbKey == null) {
            evbelix_polling_SnmpPollingDataOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
        }
        return evbelix_polling_SnmpPollingDataOidOnlySqlForQbKey;
    }

    /** 
    * Please see the corresponding get method in IOWJDBCHelper interface.
    */
    protected String getSqlForQueryByOID() {
        if (evbelix_polling_SnmpPollingDataSqlForQbOID == null) {
            evbelix_polling_SnmpPollingDataSqlForQbOID = createSqlForQueryByOID();
        }
        return evbelix_polling_SnmpPollingDataSqlForQbOID;
    }
    
    /** 
    * Please see the corresponding get method in IOWJDBCHelper interface.
    */
    protected String getOidOnlySqlForQueryByOID() {
        if (evbelix_polling_SnmpPollingDataOidOnlySqlForQbOID == null) {
            evbelix_polling_SnmpPollingDataOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
        }
        return evbelix_polling_SnmpPollingDataOidOnlySqlForQbOID;
    }
    
    /** 
    * Please see the corresponding get method in IOWJDBCHelper interface.
    */
    protected String getSqlForQueryByClass() {
        if (evbelix_polling_SnmpPollingDataSqlForQbClass == null) {
            evbelix_polling_SnmpPollingDataSqlForQbClass = createSqlForQueryByClass();
        }
        return evbelix_polling_SnmpPollingDataSqlForQbClass;
    }
    
     /** 
    * Please see the corresponding get method in IOWJDBCHelper interface.
    */
   protected String getSqlForQueryByClassWOMax() {
        if (evbelix_polling_SnmpPollingDataSqlForQbClassWOMax == null) {
            evbelix_polling_SnmpPollingDataSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
        }
        return evbelix_polling_SnmpPollingDataSqlForQbClassWOMax;
    }
    
     /** 
    * Please see the corresponding get method in IOWJDBCHelper interface.
    */
    protected String getOidOnlySqlForQueryByClass() {
        if (evbelix_polling_SnmpPollingDataOidOnlySqlForQbClass == null) {
            evbelix_polling_SnmpPollingDataOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
        }
        return evbelix_polling_SnmpPollingDataOidOnlySqlForQbClass;
    }
    
    /** 
    * Please see the corresponding get method in IOWJDBCHelper interface.
    */
   protected String getOidOnlySqlForQueryByClassWOMax() {
        if (evbelix_polling_SnmpPollingDataOidOnlySqlForQbClassWOMax == null) {
            evbelix_polling_SnmpPollingDataOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
        }
        return evbelix_polling_SnmpPollingDataOidOnlySqlForQbClassWOMax;
    }
    
     /** 
    * Please see the corresponding get method in IOWJDBCHelper interface.
    */
    protected String getCheckDanglingBeanSql() {
        if (evbelix_polling_SnmpPollingDataCheckDanglingBeanSql == null) {
            evbelix_polling_SnmpPollingDataCheckDanglingBeanSql = createCheckDanglingBeanSql();
        }
        return evbelix_polling_SnmpPollingDataCheckDanglingBeanSql;
    }
    
    /** 
    * Please see the corresponding get method in IOWJDBCHelper interface.
    */
    protected String getCheckDanglingBeansSql() {
        if (evbelix_polling_SnmpPollingDataCheckDanglingBeansSql == null) {
            evbelix_polling_SnmpPollingDataCheckDanglingBeansSql = createCheckDanglingBeansSql();
        }
        return evbelix_polling_SnmpPollingDataCheckDanglingBeansSql;
    }

    /**
     * Returns a list of index entries for this table.
     *  @return a list of OWJDBCIndexEntry objects; empty as this table has no indexes.  
     */
    public List<OWJDBCIndexEntry> getIndexEntries() {
         // A new empty list is returned on each call, so callers may change it without affecting
         // one another.
         List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
         return _entries;
    }

    /**
     * Get the name of the original table used by this bean - not overridden by application.
     * 
     * @return String name of the original table
     */
    public String getOriginalTableName() {
        // Always the mapped name; isTableNameOverridden likewise always reports false.
        return SnmpPollingDataMSJDBCHelper.originalTableName;
    }


    /**
     * Get a value to indicate whether the table name was overridden by the application or not.
     * 
     * @return boolean true if table name was overridden by the application, or false if not
     */
    public boolean isTableNameOverridden() {
        return false;
    }


}
