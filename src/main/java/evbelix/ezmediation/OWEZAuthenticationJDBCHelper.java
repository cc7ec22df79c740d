/*
 * Maps OWEZAuthentication beans to rows of the evbelix_svc_ezauth table and back, on top of a
 * parent helper that owns the shared columns. The first call that needs SQL runs
 * initClassStaticSQL, which lays out one ordered column list: the OID, this class's 22 columns,
 * the two parent groups, then the common columns. From that list it derives the full select prefix
 * and the insert and update statements, all held in static fields shared by every instance.
 * createObject reads a row by position in that order, setParms binds a prepared statement in it
 * and getParms writes the same values as text, so all three must change together with the list.
 */
package evbelix.ezmediation;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.evbelix.core.mediation.authentication.OWAuthenticationBeanJDBCHelper;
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
* OWEZAuthenticationJDBCHelper is used for storing and retrieving 
* persistent instances of the OWEZAuthentication object.
*/
public class OWEZAuthenticationJDBCHelper  extends OWAuthenticationBeanJDBCHelper
               implements IOWCustomJDBCHelper70
{

    /**
     * Returned by isAbstract; createObject depends on the class being concrete, since it creates a
     * bean by class name when none is passed in.
     */
    public static final boolean abstractClass = false;

    /**
     * Returned unchanged by getTableType, which reads this static through this.
     */
    public static final int tableType = 1;

    /**
     * Table holding this class's own columns. getJDBCTableName returns it, getJDBCTableNames
     * appends it to the parent's list, and the int constructor uses it as baseJDBCTableName when
     * the parent left that unset.
     */
    public static final String tableName="evbelix_svc_ezauth";

    /**
     * Holds the same string as tableName. All SQL generated in initClassStaticSQL is built from
     * this field: the OID and sequence column names, the insert target, and the update target and
     * where clause. Changing it therefore renames every one of those at once.
     */
    public static final String originalTableName = tableName;

    /**
     * Collection table name, returned by getJDBCCollTableName.
     */
    public static final String collTableName="evbelix_svc_ezauth_c";

    /**
     * Scratch slot for the truncated copy of an overlong string in setParms and getParms. It is
     * one field per helper instance, so each oversize attribute overwrites it, and its value is
     * read only directly after the truncString call that set it.
     */
    private String wsoware_ezmediation_OWEZAuthentication=null;

    /**
     * Maximum-length map keyed by bean attribute name, static and so shared by all helpers of this
     * class. initMaxLenMap fills it and getMaxLenByAttrib reads it, falling back to the parent for
     * names it lacks.
     */
    private static TreeMap mlMapoware_ezmediation_OWEZAuthentication     = new TreeMap();

    /**
     * Guards the one-time build in initClassStaticSQL and is also the object that block locks on.
     * It turns TRUE only after every list and statement has been assigned, and every getter below
     * tests it before returning them.
     */
    private static Boolean evbelix_ezmediation_OWEZAuthenticationStaticSQLInitFlag = Boolean.FALSE;

    /**
     * Cached encrypted-attribute list, null until getEncryptedAttribList first builds it.
     */
    protected static ArrayList  evbelix_ezmediation_OWEZAuthenticationEncAttribList = null;
    /**
     * The 22 column name and SQL type pairs owned by this class, in the exact order createObject
     * reads and setParms binds them; getAttribList(false) returns this list.
     */
    protected static ArrayList  evbelix_ezmediation_OWEZAuthenticationAttribList = null;
    /**
     * Complete ordered column list: the OID, the 22 own columns, the parent group lists when
     * present, then the common columns. Its order fixes the insert column list and its size fixes
     * the number of insert values.
     */
    protected static ArrayList  evbelix_ezmediation_OWEZAuthenticationAttribListAll = null;

    /**
     * Comma-led text naming the 22 own columns, so it can be appended directly after another
     * column name.
     */
    protected static String evbelix_ezmediation_OWEZAuthenticationAttribListSelect = null;
    /**
     * Full select prefix: "Select", the OID column, every column of the full list, then " from ",
     * so a table name must still be appended before it can run.
     */
    protected static String evbelix_ezmediation_OWEZAuthenticationAttribListSelectAll = null;

    /**
     * Built once in initClassStaticSQL and returned to every bean by prepareInsertStatement;
     * setParms fills its placeholders.
     */
    protected static String evbelix_ezmediation_OWEZAuthenticationInsertStatement = null;
    /**
     * Update statement that sets every non-key column and ends in a where clause on the OID;
     * prepareUpdateStatement returns it.
     */
    protected static String evbelix_ezmediation_OWEZAuthenticationUpdateStatement = null;

    /**
     * These statement caches start null. Each getter further down fills its own field on first
     * call from the matching inherited create method, then hands the same string to every
     * instance.
     */
    private static String evbelix_ezmediation_OWEZAuthenticationLockSQLUseOID = null;
    private static String evbelix_ezmediation_OWEZAuthenticationLockSQLUseIn = null;
    private static String evbelix_ezmediation_OWEZAuthenticationLockSQLUseChunk = null;
    private static String evbelix_ezmediation_OWEZAuthenticationUnlockSQLUseOID = null;
    private static String evbelix_ezmediation_OWEZAuthenticationUnlockSQLUseIN = null;
    private static String evbelix_ezmediation_OWEZAuthenticationUnlockSQLUseChunk = null;
    private static String evbelix_ezmediation_OWEZAuthenticationDeleteSQLUseOID = null;
    private static String evbelix_ezmediation_OWEZAuthenticationDeleteSQLUseIN = null;
    private static String evbelix_ezmediation_OWEZAuthenticationDeleteSQLUseChunk = null;
    private static String evbelix_ezmediation_OWEZAuthenticationSelForUpdUseOID = null;
    private static String evbelix_ezmediation_OWEZAuthenticationSelForUpdUseKey = null;
    private static String evbelix_ezmediation_OWEZAuthenticationSelForUpdUseKeyAck = null;
    private static String evbelix_ezmediation_OWEZAuthenticationSelForUpdUseIN = null;
    private static String evbelix_ezmediation_OWEZAuthenticationSelForUpdUseChunk = null;

    /**
     * Query and dangling-bean SQL caches, filled lazily in the same way by their getters near the
     * end of the class.
     */
    private static String evbelix_ezmediation_OWEZAuthenticationSqlForQbOIDs=null;
    private static String evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbOIDs=null;
    private static String evbelix_ezmediation_OWEZAuthenticationSqlForQbKey=null;
    private static String evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbKey=null;
    private static String evbelix_ezmediation_OWEZAuthenticationSqlForQbOID=null;
    private static String evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbOID=null;
    private static String evbelix_ezmediation_OWEZAuthenticationSqlForQbClass=null;
    private static String evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbClass=null;
    private static String evbelix_ezmediation_OWEZAuthenticationSqlForQbClassWOMax=null;
    private static String evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbClassWOMax=null;
    private static String evbelix_ezmediation_OWEZAuthenticationCheckDanglingBeanSql=null;
    private static String evbelix_ezmediation_OWEZAuthenticationCheckDanglingBeansSql=null;

    /**
     * Passes the fixed locking type 768 to the int constructor, so a helper made without arguments
     * also gets the baseJDBCTableName default set there.
     */
    public OWEZAuthenticationJDBCHelper()
    {
        this(768);
    }

    /**
     * Goes straight to the parent's boolean constructor; unlike the int constructor, it does not
     * set baseJDBCTableName in this class.
     */
    public OWEZAuthenticationJDBCHelper(boolean pInitialize)
    {
        super(pInitialize);
    }

    public OWEZAuthenticationJDBCHelper(int pLockingType)
    {
        super(pLockingType);
        // Only a null baseJDBCTableName is replaced, so a name the parent constructor already
        // chose is kept; otherwise this class's table becomes the base table.
        if (baseJDBCTableName == null)
        {
            baseJDBCTableName = tableName;
        }
    }

    /**
     * Builds all static column lists and the insert and update statements once per class. It holds
     * both this instance's monitor and the flag object's monitor, and returns at once when the
     * flag is already TRUE. Every static is reassigned from scratch before use. If an exception
     * leaves the build unfinished, the flag stays FALSE and the next call starts again with empty
     * lists instead of appending to partial ones.
     */
    protected synchronized void initClassStaticSQL()
    {
        synchronized (evbelix_ezmediation_OWEZAuthenticationStaticSQLInitFlag)
        {
            if (evbelix_ezmediation_OWEZAuthenticationStaticSQLInitFlag)
            {
                return;
            }
            // The parent's own check is called through super because this class overrides
            // isClassStaticInitialized to report its own flag. The parent group lists and
            // commonAttribList read further down must exist before this class can append them.
            if (!super.isClassStaticInitialized())
            {
                super.initClassStaticSQL();
            }
    
            OWAttributeValuePair _avp = null;
    
            // The four outputs are reset before building, so a rerun after an interrupted build
            // produces the same strings as a first run.
            evbelix_ezmediation_OWEZAuthenticationAttribListAll   = new ArrayList(0);
            evbelix_ezmediation_OWEZAuthenticationAttribListSelectAll = "";
            evbelix_ezmediation_OWEZAuthenticationInsertStatement = "";
            evbelix_ezmediation_OWEZAuthenticationUpdateStatement = "";
    
            // The OID column is named after the table, for example "evbelix_svc_ezauth_oid". It is
            // always the first column of the full list and of the full select.
            String _oidCol = originalTableName + "_oid";
            _avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
            evbelix_ezmediation_OWEZAuthenticationAttribListAll.add(_avp);
            evbelix_ezmediation_OWEZAuthenticationAttribListSelectAll = "Select " + _oidCol;
    
            // The 26 is only the initial capacity; exactly 22 pairs are added below.
            evbelix_ezmediation_OWEZAuthenticationAttribList = new ArrayList(26);
    
            // Each pair names a column and its SQL type. The 4 CHAR columns (ow_close,
            // ow_includecr, ow_nullcharcheck, ow_sessiontimeout) are read with getBoolean and
            // bound with setBoolean. The 8 NUMBER columns use getInt and setInt, and the 10
            // VARCHAR2 columns are handled as strings. Keep this order identical in createObject
            // and setParms.
            _avp = new OWAttributeValuePair("ow_close", "CHAR");
            evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_communicationtype", "VARCHAR2");
            evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_hostname", "VARCHAR2");
            evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_includecr", "CHAR");
            evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_maxrepetitions", "NUMBER");
            evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_maxsnmpreqpktsize", "NUMBER");
            evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_maxsnmprespktsize", "NUMBER");
            evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_nonrepeaters", "NUMBER");
            evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_nullcharcheck", "CHAR");
            evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_password", "VARCHAR2");
            evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_port", "NUMBER");
            evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_sessiontimeout", "CHAR");
            evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_snmpvendor", "VARCHAR2");
            evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_ttl", "NUMBER");
            evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_username", "VARCHAR2");
            evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_v3authpassword", "VARCHAR2");
            evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_v3authprotocol", "VARCHAR2");
            evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_v3privpassword", "VARCHAR2");
            evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_v3privprotocol", "VARCHAR2");
            evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_v3username", "VARCHAR2");
            evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_version", "NUMBER");
            evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_waittime", "NUMBER");
            evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
    
            // Written by hand, not derived from the list above, so a column added to or removed
            // from the list must be changed here too, in the same position. The leading ", " lets
            // it follow the OID column directly.
            evbelix_ezmediation_OWEZAuthenticationAttribListSelect = ", ow_close, ow_communicationtype, ow_hostname, ow_includecr, ow_maxrepetitions, ow_maxsnmpreqpktsize, ow_maxsnmprespktsize, ow_nonrepeaters, ow_nullcharcheck, ow_password, ow_port, ow_sessiontimeout, ow_snmpvendor, ow_ttl, ow_username, ow_v3authpassword, ow_v3authprotocol, ow_v3privpassword, ow_v3privprotocol, ow_v3username, ow_version, ow_waittime";
    
            // Own columns come right after the OID, matching createObject, which reads the OID and
            // then ow_close as the next column.
            evbelix_ezmediation_OWEZAuthenticationAttribListAll.addAll(evbelix_ezmediation_OWEZAuthenticationAttribList);
            evbelix_ezmediation_OWEZAuthenticationAttribListSelectAll = evbelix_ezmediation_OWEZAuthenticationAttribListSelectAll + evbelix_ezmediation_OWEZAuthenticationAttribListSelect;
    
            StringBuffer _selectBuf = new StringBuffer(200);
            // A parent group is added only when its list exists. When it is null, neither its
            // columns nor its select text are appended, which keeps the full list and the full
            // select in step.
            if (com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribList != null)
            {
                evbelix_ezmediation_OWEZAuthenticationAttribListAll.addAll(com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribList);
                _selectBuf.append(com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribListSelect);
            }
            if (com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribList  != null)
            {
                evbelix_ezmediation_OWEZAuthenticationAttribListAll.addAll(com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribList );
                _selectBuf.append(com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribListSelect );
            }
            evbelix_ezmediation_OWEZAuthenticationAttribListSelectAll = evbelix_ezmediation_OWEZAuthenticationAttribListSelectAll + _selectBuf.toString();
    
            // The common columns are appended last and without a null check, so they always close
            // both the full list and the select, after which " from " is added.
            evbelix_ezmediation_OWEZAuthenticationAttribListAll.addAll(commonAttribList);
            evbelix_ezmediation_OWEZAuthenticationAttribListSelectAll = evbelix_ezmediation_OWEZAuthenticationAttribListSelectAll + commonAttribListForSelect + " from ";
            StringBuffer _insBuf = new StringBuffer(500);
            StringBuffer _updBuf = new StringBuffer(500);
    
            _insBuf.append("Insert into ");
            _insBuf.append(originalTableName);
            _insBuf.append("(");
    
            _updBuf.append("Update ");
            _updBuf.append(originalTableName);
            _updBuf.append(" Set ");
    
            // These two names, together with "Object", are kept out of the update's Set clause. An
            // update therefore never rewrites the sequence or OID columns; the OID goes to the
            // where clause instead.
            String _seqAttribName = originalTableName + "_seq";
            String _oidAttribName = originalTableName + "_oid";
    
            boolean _first = true;
            boolean _addSeparator = false;
            // Every entry of the full list lands in the insert column list, but only non-excluded
            // entries reach the update. Two flags are needed because the first entry, the OID
            // column, is excluded from the update; one flag would put a comma before ow_close.
            // Example: the insert gets "evbelix_svc_ezauth_oid, ow_close, ..." while the update
            // gets "ow_close = ?, ow_communicationtype = ?, ...".
            for(Iterator _it=evbelix_ezmediation_OWEZAuthenticationAttribListAll.iterator(); _it.hasNext();)
            {
                if (_first)
                {
                    _first = false;
                }
                else
                {
                    _insBuf.append(", ");
                }
                _avp = (OWAttributeValuePair)_it.next();
                _insBuf.append(_avp.getAttributeName());
                if (!_avp.getAttributeName().equals(_seqAttribName) &&
                    !_avp.getAttributeName().equals(_oidAttribName) &&
                    !_avp.getAttributeName().equals("Object"))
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
            // Example: with N entries in the full list, the loop below writes N-1 question marks
            // and empty_blob() supplies the Nth value, so values and columns always count the
            // same. The list holds at least 23 entries (the OID plus 22 own columns), so the loop
            // writes at least one "?" and the values never begin "(, ".
            _insBuf.append(") values (");
            _first = true;
    
            // One placeholder per column except the last, which receives empty_blob()
            for(int i=0; i<evbelix_ezmediation_OWEZAuthenticationAttribListAll.size()-1; i++)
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
            // empty_blob() is the Oracle SQL function that stores an empty BLOB. The last column
            // of the full list, which comes from commonAttribList, therefore gets no bind
            // parameter in the insert.
            _insBuf.append(", empty_blob()");
            _insBuf.append(")");
    
            // The OID is the update's last placeholder, after all Set placeholders; that is why
            // setParms binds it after the common update attributes.
            _updBuf.append(" where ");
            _updBuf.append(originalTableName);
            _updBuf.append("_oid = ?");
    
            evbelix_ezmediation_OWEZAuthenticationInsertStatement = _insBuf.toString();
            evbelix_ezmediation_OWEZAuthenticationUpdateStatement = _updBuf.toString();
            // Set only after both statements exist, so any getter that finds the flag TRUE can
            // return the cached strings without building.
            evbelix_ezmediation_OWEZAuthenticationStaticSQLInitFlag = Boolean.TRUE;
        }

    }

    /**
     * Returns the constant table name, not baseJDBCTableName, so the answer stays
     * evbelix_svc_ezauth even if the parent chose another base name.
     */
    public String getJDBCTableName()
    {
        return tableName;
    }

    public String getJDBCCollTableName()
    {
        return collTableName;
    }

    /**
     * Appends this class's table to whatever list the parent returns, so parent tables come first
     * and a null from the parent becomes a new list. Example: a parent list of two names comes
     * back with three entries, evbelix_svc_ezauth last. The parent's list object itself receives
     * the new entry.
     */
    public ArrayList getJDBCTableNames()
    {
        ArrayList _superList = super.getJDBCTableNames();
        if (_superList == null)
        {
            _superList = new ArrayList();
        }
        _superList.add(tableName);
        return _superList;
    }

    /**
     * Reports the abstractClass constant, which is false.
     */
    public boolean isAbstract()
    {
        return abstractClass;
    }

    /**
     * This class has its own table, so it is never a no-table class.
     */
    public boolean isNoTableClass()
    {
        return false;
    }

    public boolean isBOMCompatible()
    {
        return true;
    }

    /**
     * Reads the static tableType through this; the result is always 1.
     */
    public int getTableType()
    {
        return this.tableType;
    }

    /**
     * Fills an OWEZAuthentication from the current row of pRS by column position, or returns only
     * an OID. pPos is the index of the column just before the first one to read, and every read
     * first increments it. When pIsEntry is true, the row starts with the OID column and the bean
     * is marked as loaded afterwards.
     */
    public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception
    {
        // With pRtnObj false, only column 1 is read, whatever pPos holds, and an OWOID wraps it;
        // no bean is created or filled.
        if (pRtnObj == false)
        {
            return new OWOID(pRS.getString(1));
        }

        OWEZAuthentication _aBean = null;
        // A new bean is created by class name, and pPos is reset to 0 so reading starts at column
        // 1 whatever the caller passed. A bean passed in keeps the caller's pPos, which lets this
        // class's columns be read after another table's columns.
        if (pOWBean == null)
        {
            _aBean = (OWEZAuthentication)OWUtility.newInstance("evbelix.ezmediation.OWEZAuthentication");
            pPos = 0;
        }
        else
        {
            _aBean = (OWEZAuthentication)pOWBean;
        }

        String _tmpStr = null;
        String _oid = null;

        if (pIsEntry)
        {
            // collTypes is cleared both before and after the reads, and the bean's data flag is
            // turned off before any setter runs.
            collTypes = null;
            _aBean.setNeedsData(this, false);
            pPos++;
            _oid = pRS.getString(pPos);
            // An existing handle is kept; only a bean without one takes the OID from the row, so a
            // bean passed in with a handle is not rebound to another OID.
            if (_aBean.getHandle(true) == null)
            {
                _aBean.setHandle(this,new OWOID(_oid));
            }
        }

        // Each setter receives false and this, the same pair used for every column, in the order
        // of the own column list. Trace for a new entry bean: the OID is column 1, ow_close column
        // 2, ow_communicationtype column 3, and so on up to ow_waittime at column 23.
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

            // The parent group columns follow in the order of the full select. Continuing the
            // trace, CommRead is column 24, TransmitDelay column 32, the login vector column 33,
            // AdapterType 34 and RemoteHost 41.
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
            pPos++;
            // The login vector column is used only when it is longer than two characters and has
            // 'Y' at index 1. A null, the one-character "N" that setParms stores for an empty
            // vector, or any other value leaves the bean's vector untouched.
            _tmpStr = (String)pRS.getString(pPos);
            if ((_tmpStr != null) && (_tmpStr.length() > 2))
            {
                if (_tmpStr.charAt(1) == 'Y')
                {
                    setOWVectorFromOIDString(_aBean.getLoginVector(),_tmpStr,true);

                }
            }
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

        // The pPos handed on is the index of the last column consumed here, 41 in the trace above,
        // not the next column to read.
        setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
        if (pIsEntry)
        {
            collTypes = null;
            // Only keyed beans rebuild their key from the values just set. setNewInstance false
            // then marks the bean as stored, so a later setParms for it takes the update path (OID
            // bound last) instead of the insert path (OID bound first).
            if (_aBean.isKeyed())
            {
                _aBean.updateKEY();
            }
    
            _aBean.setNewInstance(this, false);
        }
        return _aBean;
    }

    /**
    * Returns the insert statement, building the static SQL first if needed.
    */
    public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
    {
        // The bean, buffer and entry flag play no part in the result. Every bean receives the same
        // cached statement; only the values bound by setParms differ.
        if (evbelix_ezmediation_OWEZAuthenticationStaticSQLInitFlag == false)
        {
            initClassStaticSQL();
        }

        return evbelix_ezmediation_OWEZAuthenticationInsertStatement;
    }
    /**
     * Like prepareInsertStatement, this returns one statement for all beans; its last placeholder
     * is the OID in the where clause.
     */
    public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
    {
        if (evbelix_ezmediation_OWEZAuthenticationStaticSQLInitFlag == false)
        {
            initClassStaticSQL();
        }

        return evbelix_ezmediation_OWEZAuthenticationUpdateStatement;
    }

    /**
     * Binds this bean's values into pStatement in full-list order, starting at index pCount + 1.
     * Each bind first increments _count, so the return value is the last index used. Overlong
     * strings are bound truncated with the full value placed in pBindObjects, and the bean's
     * binary and vector flags record that this happened.
     */
    public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
    {
        int _count = pCount;
        OWJDBCTreeMapNode _mapNode = null;
        OWEZAuthentication _aBean = (OWEZAuthentication)pOWBean;

        if (pIsEntry)
        {
            // A new instance is being inserted, so its OID fills the first insert column before
            // any attribute; for an update the OID is bound last instead.
            if (_aBean.isNewInstance())
            {
                _count++;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }

            // The three entry flags are cleared first, so after this call they describe only the
            // values of this write; the branches below set the binary and vector flags again where
            // needed.
            _aBean.setBinary(false, this);
            _aBean.setOWVectorEntry(false, this);
            _aBean.setOWHashtableEntry(false, this);
        }

        _count++;
        // Example: for a new entry with pCount 0, the OID is at index 1 and ow_close at index 2;
        // for a non-entry call with pCount 5, ow_close is at index 6.
        pStatement.setBoolean(_count, _aBean.getClose());
        _count++;
        // String rule used for every string column below. A null or a value of at most 255
        // characters is bound as it is. A longer value goes through truncString, and only when the
        // result is shorter is the full value kept in pBindObjects (under the attribute name, as
        // an OWJDBCTreeMapNode of type "S") and the bean flagged binary. Example: for a
        // 300-character value where truncString returns 255 characters, those 255 are bound and
        // all 300 stay in the map.
        if (_aBean.getCommunicationType() != null && _aBean.getCommunicationType().length() > 255)
        {
            wsoware_ezmediation_OWEZAuthentication = truncString("CommunicationType", _aBean.getCommunicationType());
            if (wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getCommunicationType().length())
            {
                _mapNode = new OWJDBCTreeMapNode("CommunicationType", "S", "java.lang.String", null, _aBean.getCommunicationType(), false);
                pBindObjects.put("CommunicationType", _mapNode);
                if (!_aBean.hasBinary())
                {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
        }
        else
        {
            pStatement.setString(_count, _aBean.getCommunicationType());
        }

        _count++;
        if (_aBean.getHostName() != null && _aBean.getHostName().length() > 255)
        {
            wsoware_ezmediation_OWEZAuthentication = truncString("HostName", _aBean.getHostName());
            if (wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getHostName().length())
            {
                _mapNode = new OWJDBCTreeMapNode("HostName", "S", "java.lang.String", null, _aBean.getHostName(), false);
                pBindObjects.put("HostName", _mapNode);
                if (!_aBean.hasBinary())
                {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
        }
        else
        {
            pStatement.setString(_count, _aBean.getHostName());
        }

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
        // Each long value is keyed by its own attribute name in pBindObjects. Several oversize
        // attributes in one call therefore leave several entries, while the binary flag is set
        // once, by whichever comes first.
        if (_aBean.getPassword() != null && _aBean.getPassword().length() > 255)
        {
            wsoware_ezmediation_OWEZAuthentication = truncString("Password", _aBean.getPassword());
            if (wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getPassword().length())
            {
                _mapNode = new OWJDBCTreeMapNode("Password", "S", "java.lang.String", null, _aBean.getPassword(), false);
                pBindObjects.put("Password", _mapNode);
                if (!_aBean.hasBinary())
                {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
        }
        else
        {
            pStatement.setString(_count, _aBean.getPassword());
        }

        _count++;
        pStatement.setInt(_count, _aBean.getPort());
        _count++;
        pStatement.setBoolean(_count, _aBean.getSessionTimeout());
        _count++;
        if (_aBean.getSnmpVendor() != null && _aBean.getSnmpVendor().length() > 255)
        {
            wsoware_ezmediation_OWEZAuthentication = truncString("SnmpVendor", _aBean.getSnmpVendor());
            if (wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getSnmpVendor().length())
            {
                _mapNode = new OWJDBCTreeMapNode("SnmpVendor", "S", "java.lang.String", null, _aBean.getSnmpVendor(), false);
                pBindObjects.put("SnmpVendor", _mapNode);
                if (!_aBean.hasBinary())
                {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
        }
        else
        {
            pStatement.setString(_count, _aBean.getSnmpVendor());
        }

        _count++;
        pStatement.setInt(_count, _aBean.getTTL());
        _count++;
        if (_aBean.getUserName() != null && _aBean.getUserName().length() > 255)
        {
            wsoware_ezmediation_OWEZAuthentication = truncString("UserName", _aBean.getUserName());
            if (wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getUserName().length())
            {
                _mapNode = new OWJDBCTreeMapNode("UserName", "S", "java.lang.String", null, _aBean.getUserName(), false);
                pBindObjects.put("UserName", _mapNode);
                if (!_aBean.hasBinary())
                {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
        }
        else
        {
            pStatement.setString(_count, _aBean.getUserName());
        }

        _count++;
        if (_aBean.getV3AuthPassword() != null && _aBean.getV3AuthPassword().length() > 255)
        {
            wsoware_ezmediation_OWEZAuthentication = truncString("V3AuthPassword", _aBean.getV3AuthPassword());
            if (wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getV3AuthPassword().length())
            {
                _mapNode = new OWJDBCTreeMapNode("V3AuthPassword", "S", "java.lang.String", null, _aBean.getV3AuthPassword(), false);
                pBindObjects.put("V3AuthPassword", _mapNode);
                if (!_aBean.hasBinary())
                {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
        }
        else
        {
            pStatement.setString(_count, _aBean.getV3AuthPassword());
        }

        _count++;
        if (_aBean.getV3AuthProtocol() != null && _aBean.getV3AuthProtocol().length() > 255)
        {
            wsoware_ezmediation_OWEZAuthentication = truncString("V3AuthProtocol", _aBean.getV3AuthProtocol());
            if (wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getV3AuthProtocol().length())
            {
                _mapNode = new OWJDBCTreeMapNode("V3AuthProtocol", "S", "java.lang.String", null, _aBean.getV3AuthProtocol(), false);
                pBindObjects.put("V3AuthProtocol", _mapNode);
                if (!_aBean.hasBinary())
                {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
        }
        else
        {
            pStatement.setString(_count, _aBean.getV3AuthProtocol());
        }

        _count++;
        if (_aBean.getV3PrivPassword() != null && _aBean.getV3PrivPassword().length() > 255)
        {
            wsoware_ezmediation_OWEZAuthentication = truncString("V3PrivPassword", _aBean.getV3PrivPassword());
            if (wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getV3PrivPassword().length())
            {
                _mapNode = new OWJDBCTreeMapNode("V3PrivPassword", "S", "java.lang.String", null, _aBean.getV3PrivPassword(), false);
                pBindObjects.put("V3PrivPassword", _mapNode);
                if (!_aBean.hasBinary())
                {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
        }
        else
        {
            pStatement.setString(_count, _aBean.getV3PrivPassword());
        }

        _count++;
        if (_aBean.getV3PrivProtocol() != null && _aBean.getV3PrivProtocol().length() > 255)
        {
            wsoware_ezmediation_OWEZAuthentication = truncString("V3PrivProtocol", _aBean.getV3PrivProtocol());
            if (wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getV3PrivProtocol().length())
            {
                _mapNode = new OWJDBCTreeMapNode("V3PrivProtocol", "S", "java.lang.String", null, _aBean.getV3PrivProtocol(), false);
                pBindObjects.put("V3PrivProtocol", _mapNode);
                if (!_aBean.hasBinary())
                {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
        }
        else
        {
            pStatement.setString(_count, _aBean.getV3PrivProtocol());
        }

        _count++;
        if (_aBean.getV3UserName() != null && _aBean.getV3UserName().length() > 255)
        {
            wsoware_ezmediation_OWEZAuthentication = truncString("V3UserName", _aBean.getV3UserName());
            if (wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getV3UserName().length())
            {
                _mapNode = new OWJDBCTreeMapNode("V3UserName", "S", "java.lang.String", null, _aBean.getV3UserName(), false);
                pBindObjects.put("V3UserName", _mapNode);
                if (!_aBean.hasBinary())
                {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
        }
        else
        {
            pStatement.setString(_count, _aBean.getV3UserName());
        }

        // The last two own columns are ints. After this bind all 22 own columns are placed, and
        // the parent group columns follow in the order createObject reads them.
        _count++;
        pStatement.setInt(_count, _aBean.getVersion());
        _count++;
        pStatement.setInt(_count, _aBean.getWaitTime());

        _count++;
        // CommRead starts the parent group. From here to RemoteHost, the order must match the
        // parent column lists appended in initClassStaticSQL, because both the insert column list
        // and createObject rely on it.
        if (_aBean.getCommRead() != null && _aBean.getCommRead().length() > 255)
        {
            wsoware_ezmediation_OWEZAuthentication = truncString("CommRead", _aBean.getCommRead());
            if (wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getCommRead().length())
            {
                _mapNode = new OWJDBCTreeMapNode("CommRead", "S", "java.lang.String", null, _aBean.getCommRead(), false);
                pBindObjects.put("CommRead", _mapNode);
                if (!_aBean.hasBinary())
                {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
        }
        else
        {
            pStatement.setString(_count, _aBean.getCommRead());
        }
        _count++;
        if (_aBean.getCommReadWrite() != null && _aBean.getCommReadWrite().length() > 255)
        {
            wsoware_ezmediation_OWEZAuthentication = truncString("CommReadWrite", _aBean.getCommReadWrite());
            if (wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getCommReadWrite().length())
            {
                _mapNode = new OWJDBCTreeMapNode("CommReadWrite", "S", "java.lang.String", null, _aBean.getCommReadWrite(), false);
                pBindObjects.put("CommReadWrite", _mapNode);
                if (!_aBean.hasBinary())
                {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
        }
        else
        {
            pStatement.setString(_count, _aBean.getCommReadWrite());
        }
        _count++;
        pStatement.setInt(_count, _aBean.getDebugLevel());
        _count++;
        if (_aBean.getDialogClass() != null && _aBean.getDialogClass().length() > 255)
        {
            wsoware_ezmediation_OWEZAuthentication = truncString("DialogClass", _aBean.getDialogClass());
            if (wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getDialogClass().length())
            {
                _mapNode = new OWJDBCTreeMapNode("DialogClass", "S", "java.lang.String", null, _aBean.getDialogClass(), false);
                pBindObjects.put("DialogClass", _mapNode);
                if (!_aBean.hasBinary())
                {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
        }
        else
        {
            pStatement.setString(_count, _aBean.getDialogClass());
        }
        _count++;
        if (_aBean.getGrammarClass() != null && _aBean.getGrammarClass().length() > 255)
        {
            wsoware_ezmediation_OWEZAuthentication = truncString("GrammarClass", _aBean.getGrammarClass());
            if (wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getGrammarClass().length())
            {
                _mapNode = new OWJDBCTreeMapNode("GrammarClass", "S", "java.lang.String", null, _aBean.getGrammarClass(), false);
                pBindObjects.put("GrammarClass", _mapNode);
                if (!_aBean.hasBinary())
                {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
        }
        else
        {
            pStatement.setString(_count, _aBean.getGrammarClass());
        }
        _count++;
        pStatement.setBoolean(_count, _aBean.getLateNegotiation());
        _count++;
        pStatement.setInt(_count, _aBean.getRetries());
        _count++;
        pStatement.setInt(_count, _aBean.getTimeout());
        _count++;
        pStatement.setInt(_count, _aBean.getTransmitDelay());

            // LoginVector is stored as its OID string; "N" marks an empty vector
            _count++;
            // A null or empty vector is stored as "N" below. Otherwise, an OID string starting
            // with 'Y' is bound whole. Any other string is split at its first '^': the column gets
            // everything up to and including it, the rest goes under "VLoginVector" as a plain
            // String, and the bean is flagged binary. Example: for a string shaped P^R the column
            // gets "P^" and the map gets "R"; with no '^', indexOf gives -1, so the column gets ""
            // and the map the whole string.
            OWVector _owvector = _aBean.getLoginVector();
            String _vecOidStr = null;
            if ((_owvector != null) && (_owvector.size() > 0))
            {
                _vecOidStr = _owvector.getOIDString();
                if (_vecOidStr.charAt(0) == 'Y')
                {
                    pStatement.setString(_count, _vecOidStr);
                }
                else
                {
                    pStatement.setString(_count, _vecOidStr.substring(0,_vecOidStr.indexOf("^") + 1));
                    pBindObjects.put("VLoginVector", _vecOidStr.substring(_vecOidStr.indexOf("^") + 1));
                    if (!_aBean.hasBinary())
                    {
                        _aBean.setBinary(true, this);
                    }
                }
                // The vector-entry flag is set for every non-empty vector, whether it was bound
                // whole or split.
                if (!_aBean.hasOWVectorEntry())
                {
                    _aBean.setOWVectorEntry(true, this);
                }
            }
            else
            {
                pStatement.setString(_count, "N");
            }
            _count++;
            // AdapterType through RemoteHost follow the same 255-character string rule, each keyed
            // by its own name in pBindObjects.
            if (_aBean.getAdapterType() != null && _aBean.getAdapterType().length() > 255)
            {
                wsoware_ezmediation_OWEZAuthentication = truncString("AdapterType", _aBean.getAdapterType());
                if (wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getAdapterType().length())
                {
                    _mapNode = new OWJDBCTreeMapNode("AdapterType", "S", "java.lang.String", null, _aBean.getAdapterType(), false);
                    pBindObjects.put("AdapterType", _mapNode);
                    if (!_aBean.hasBinary())
                    {
                        _aBean.setBinary(true, this);
                    }
                }
                pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
            }
            else
            {
                pStatement.setString(_count, _aBean.getAdapterType());
            }
            _count++;
            if (_aBean.getConnectID() != null && _aBean.getConnectID().length() > 255)
            {
                wsoware_ezmediation_OWEZAuthentication = truncString("ConnectID", _aBean.getConnectID());
                if (wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getConnectID().length())
                {
                    _mapNode = new OWJDBCTreeMapNode("ConnectID", "S", "java.lang.String", null, _aBean.getConnectID(), false);
                    pBindObjects.put("ConnectID", _mapNode);
                    if (!_aBean.hasBinary())
                    {
                        _aBean.setBinary(true, this);
                    }
                }
                pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
            }
            else
            {
                pStatement.setString(_count, _aBean.getConnectID());
            }
            _count++;
            if (_aBean.getDeviceID() != null && _aBean.getDeviceID().length() > 255)
            {
                wsoware_ezmediation_OWEZAuthentication = truncString("DeviceID", _aBean.getDeviceID());
                if (wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getDeviceID().length())
                {
                    _mapNode = new OWJDBCTreeMapNode("DeviceID", "S", "java.lang.String", null, _aBean.getDeviceID(), false);
                    pBindObjects.put("DeviceID", _mapNode);
                    if (!_aBean.hasBinary())
                    {
                        _aBean.setBinary(true, this);
                    }
                }
                pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
            }
            else
            {
                pStatement.setString(_count, _aBean.getDeviceID());
            }
            _count++;
            if (_aBean.getDeviceID2() != null && _aBean.getDeviceID2().length() > 255)
            {
                wsoware_ezmediation_OWEZAuthentication = truncString("DeviceID2", _aBean.getDeviceID2());
                if (wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getDeviceID2().length())
                {
                    _mapNode = new OWJDBCTreeMapNode("DeviceID2", "S", "java.lang.String", null, _aBean.getDeviceID2(), false);
                    pBindObjects.put("DeviceID2", _mapNode);
                    if (!_aBean.hasBinary())
                    {
                        _aBean.setBinary(true, this);
                    }
                }
                pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
            }
            else
            {
                pStatement.setString(_count, _aBean.getDeviceID2());
            }
            _count++;
            if (_aBean.getDomain() != null && _aBean.getDomain().length() > 255)
            {
                wsoware_ezmediation_OWEZAuthentication = truncString("Domain", _aBean.getDomain());
                if (wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getDomain().length())
                {
                    _mapNode = new OWJDBCTreeMapNode("Domain", "S", "java.lang.String", null, _aBean.getDomain(), false);
                    pBindObjects.put("Domain", _mapNode);
                    if (!_aBean.hasBinary())
                    {
                        _aBean.setBinary(true, this);
                    }
                }
                pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
            }
            else
            {
                pStatement.setString(_count, _aBean.getDomain());
            }
            _count++;
            // Instance is the only int in this last group and is bound directly, with no length
            // check.
            pStatement.setInt(_count, _aBean.getInstance());
            _count++;
            if (_aBean.getNetMask() != null && _aBean.getNetMask().length() > 255)
            {
                wsoware_ezmediation_OWEZAuthentication = truncString("NetMask", _aBean.getNetMask());
                if (wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getNetMask().length())
                {
                    _mapNode = new OWJDBCTreeMapNode("NetMask", "S", "java.lang.String", null, _aBean.getNetMask(), false);
                    pBindObjects.put("NetMask", _mapNode);
                    if (!_aBean.hasBinary())
                    {
                        _aBean.setBinary(true, this);
                    }
                }
                pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
            }
            else
            {
                pStatement.setString(_count, _aBean.getNetMask());
            }
            _count++;
            if (_aBean.getRemoteHost() != null && _aBean.getRemoteHost().length() > 255)
            {
                wsoware_ezmediation_OWEZAuthentication = truncString("RemoteHost", _aBean.getRemoteHost());
                if (wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getRemoteHost().length())
                {
                    _mapNode = new OWJDBCTreeMapNode("RemoteHost", "S", "java.lang.String", null, _aBean.getRemoteHost(), false);
                    pBindObjects.put("RemoteHost", _mapNode);
                    if (!_aBean.hasBinary())
                    {
                        _aBean.setBinary(true, this);
                    }
                }
                pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
            }
            else
            {
                pStatement.setString(_count, _aBean.getRemoteHost());
            }


        // For a new instance, the common columns are bound through
        // setCommonAttribsIntoPreparedSQL, and the count returned is that of the last column bound
        // in this method. For an update, the count comes back from
        // setCommonAttribsForPreparedUpdateSQL and the OID is bound at the next index, which is
        // the where placeholder built in initClassStaticSQL.
        if (pIsEntry)
        {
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
     * Writes into pParmBuffer a readable parameter list that mirrors setParms value for value and
     * keeps _count in step. It binds nothing, adds nothing to pBindObjects and changes no bean
     * flag. Each value is followed by ", ", and StringBuffer.append writes booleans as true or
     * false and a null string as "null".
     */
    public int getParms(Connection pConn, IOWBean pOWBean, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
    {
        int _count = pCount;
        OWEZAuthentication _aBean = (OWEZAuthentication)pOWBean;

        if (pIsEntry)
        {
            if (_aBean.isNewInstance())
            {
                _count++;
                // For a new entry the OID is logged first, matching the first bind in setParms;
                // updates log it at the very end.
                pParmBuffer.append(_aBean.getHandle().getOID());
                pParmBuffer.append(", ");
            }
        }

        _count++;
        pParmBuffer.append(_aBean.getClose());
        pParmBuffer.append(", ");
        _count++;
        // Overlong strings appear here in the truncated form that setParms binds, not in the full
        // form kept in pBindObjects.
        if (_aBean.getCommunicationType() != null && _aBean.getCommunicationType().length() > 255)
        {
            wsoware_ezmediation_OWEZAuthentication = truncString("CommunicationType", _aBean.getCommunicationType());
            pParmBuffer.append(wsoware_ezmediation_OWEZAuthentication);
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(_aBean.getCommunicationType());
            pParmBuffer.append(", ");
        }

        _count++;
        if (_aBean.getHostName() != null && _aBean.getHostName().length() > 255)
        {
            wsoware_ezmediation_OWEZAuthentication = truncString("HostName", _aBean.getHostName());
            pParmBuffer.append(wsoware_ezmediation_OWEZAuthentication);
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(_aBean.getHostName());
            pParmBuffer.append(", ");
        }

        _count++;
        pParmBuffer.append(_aBean.getIncludeCR());
        pParmBuffer.append(", ");
        _count++;
        pParmBuffer.append(_aBean.getMaxRepetitions());
        pParmBuffer.append(", ");
        _count++;
        pParmBuffer.append(_aBean.getMaxSnmpReqPktSize());
        pParmBuffer.append(", ");
        _count++;
        pParmBuffer.append(_aBean.getMaxSnmpResPktSize());
        pParmBuffer.append(", ");
        _count++;
        pParmBuffer.append(_aBean.getNonRepeaters());
        pParmBuffer.append(", ");
        _count++;
        pParmBuffer.append(_aBean.getNullCharCheck());
        pParmBuffer.append(", ");
        _count++;
        if (_aBean.getPassword() != null && _aBean.getPassword().length() > 255)
        {
            wsoware_ezmediation_OWEZAuthentication = truncString("Password", _aBean.getPassword());
            pParmBuffer.append(wsoware_ezmediation_OWEZAuthentication);
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(_aBean.getPassword());
            pParmBuffer.append(", ");
        }

        _count++;
        pParmBuffer.append(_aBean.getPort());
        pParmBuffer.append(", ");
        _count++;
        pParmBuffer.append(_aBean.getSessionTimeout());
        pParmBuffer.append(", ");
        _count++;
        if (_aBean.getSnmpVendor() != null && _aBean.getSnmpVendor().length() > 255)
        {
            wsoware_ezmediation_OWEZAuthentication = truncString("SnmpVendor", _aBean.getSnmpVendor());
            pParmBuffer.append(wsoware_ezmediation_OWEZAuthentication);
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(_aBean.getSnmpVendor());
            pParmBuffer.append(", ");
        }

        _count++;
        pParmBuffer.append(_aBean.getTTL());
        pParmBuffer.append(", ");
        _count++;
        if (_aBean.getUserName() != null && _aBean.getUserName().length() > 255)
        {
            wsoware_ezmediation_OWEZAuthentication = truncString("UserName", _aBean.getUserName());
            pParmBuffer.append(wsoware_ezmediation_OWEZAuthentication);
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(_aBean.getUserName());
            pParmBuffer.append(", ");
        }

        _count++;
        if (_aBean.getV3AuthPassword() != null && _aBean.getV3AuthPassword().length() > 255)
        {
            wsoware_ezmediation_OWEZAuthentication = truncString("V3AuthPassword", _aBean.getV3AuthPassword());
            pParmBuffer.append(wsoware_ezmediation_OWEZAuthentication);
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(_aBean.getV3AuthPassword());
            pParmBuffer.append(", ");
        }

        _count++;
        if (_aBean.getV3AuthProtocol() != null && _aBean.getV3AuthProtocol().length() > 255)
        {
            wsoware_ezmediation_OWEZAuthentication = truncString("V3AuthProtocol", _aBean.getV3AuthProtocol());
            pParmBuffer.append(wsoware_ezmediation_OWEZAuthentication);
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(_aBean.getV3AuthProtocol());
            pParmBuffer.append(", ");
        }

        _count++;
        if (_aBean.getV3PrivPassword() != null && _aBean.getV3PrivPassword().length() > 255)
        {
            wsoware_ezmediation_OWEZAuthentication = truncString("V3PrivPassword", _aBean.getV3PrivPassword());
            pParmBuffer.append(wsoware_ezmediation_OWEZAuthentication);
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(_aBean.getV3PrivPassword());
            pParmBuffer.append(", ");
        }

        _count++;
        if (_aBean.getV3PrivProtocol() != null && _aBean.getV3PrivProtocol().length() > 255)
        {
            wsoware_ezmediation_OWEZAuthentication = truncString("V3PrivProtocol", _aBean.getV3PrivProtocol());
            pParmBuffer.append(wsoware_ezmediation_OWEZAuthentication);
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(_aBean.getV3PrivProtocol());
            pParmBuffer.append(", ");
        }

        _count++;
        if (_aBean.getV3UserName() != null && _aBean.getV3UserName().length() > 255)
        {
            wsoware_ezmediation_OWEZAuthentication = truncString("V3UserName", _aBean.getV3UserName());
            pParmBuffer.append(wsoware_ezmediation_OWEZAuthentication);
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(_aBean.getV3UserName());
            pParmBuffer.append(", ");
        }

        _count++;
        pParmBuffer.append(_aBean.getVersion());
        pParmBuffer.append(", ");
        _count++;
        pParmBuffer.append(_aBean.getWaitTime());
        pParmBuffer.append(", ");


        _count++;
        if (_aBean.getCommRead() != null && _aBean.getCommRead().length() > 255)
        {
            wsoware_ezmediation_OWEZAuthentication = truncString("CommRead", _aBean.getCommRead());
            pParmBuffer.append(wsoware_ezmediation_OWEZAuthentication);
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(_aBean.getCommRead());
            pParmBuffer.append(", ");
        }
        _count++;
        if (_aBean.getCommReadWrite() != null && _aBean.getCommReadWrite().length() > 255)
        {
            wsoware_ezmediation_OWEZAuthentication = truncString("CommReadWrite", _aBean.getCommReadWrite());
            pParmBuffer.append(wsoware_ezmediation_OWEZAuthentication);
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(_aBean.getCommReadWrite());
            pParmBuffer.append(", ");
        }
        _count++;
        pParmBuffer.append(_aBean.getDebugLevel());
        pParmBuffer.append(", ");
        _count++;
        if (_aBean.getDialogClass() != null && _aBean.getDialogClass().length() > 255)
        {
            wsoware_ezmediation_OWEZAuthentication = truncString("DialogClass", _aBean.getDialogClass());
            pParmBuffer.append(wsoware_ezmediation_OWEZAuthentication);
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(_aBean.getDialogClass());
            pParmBuffer.append(", ");
        }
        _count++;
        if (_aBean.getGrammarClass() != null && _aBean.getGrammarClass().length() > 255)
        {
            wsoware_ezmediation_OWEZAuthentication = truncString("GrammarClass", _aBean.getGrammarClass());
            pParmBuffer.append(wsoware_ezmediation_OWEZAuthentication);
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(_aBean.getGrammarClass());
            pParmBuffer.append(", ");
        }
        _count++;
        pParmBuffer.append(_aBean.getLateNegotiation());
        pParmBuffer.append(", ");
        _count++;
        pParmBuffer.append(_aBean.getRetries());
        pParmBuffer.append(", ");
        _count++;
        pParmBuffer.append(_aBean.getTimeout());
        pParmBuffer.append(", ");
        _count++;
        pParmBuffer.append(_aBean.getTransmitDelay());
        pParmBuffer.append(", ");


            // The vector is shown only as a marker: "YY" when its OID string starts with 'Y' and
            // would be bound whole, "NY" when setParms would split it at '^', and "N" when it is
            // null or empty.
            _count++;
            OWVector _owvector = _aBean.getLoginVector();
            String _vecOidStr = null;
            if ((_owvector != null) && (_owvector.size() > 0))
            {
                _vecOidStr = _owvector.getOIDString();
                if (_vecOidStr.charAt(0) == 'Y')
                {
                    pParmBuffer.append("YY, ");
                }
                else
                {
                    pParmBuffer.append("NY, ");
                }
            }
            else
            {
                pParmBuffer.append("N, ");
            }
            _count++;
            if (_aBean.getAdapterType() != null && _aBean.getAdapterType().length() > 255)
            {
                wsoware_ezmediation_OWEZAuthentication = truncString("AdapterType", _aBean.getAdapterType());
                pParmBuffer.append(wsoware_ezmediation_OWEZAuthentication);
                pParmBuffer.append(", ");
            }
            else
            {
                pParmBuffer.append(_aBean.getAdapterType());
                pParmBuffer.append(", ");
            }
            _count++;
            if (_aBean.getConnectID() != null && _aBean.getConnectID().length() > 255)
            {
                wsoware_ezmediation_OWEZAuthentication = truncString("ConnectID", _aBean.getConnectID());
                pParmBuffer.append(wsoware_ezmediation_OWEZAuthentication);
                pParmBuffer.append(", ");
            }
            else
            {
                pParmBuffer.append(_aBean.getConnectID());
                pParmBuffer.append(", ");
            }
            _count++;
            if (_aBean.getDeviceID() != null && _aBean.getDeviceID().length() > 255)
            {
                wsoware_ezmediation_OWEZAuthentication = truncString("DeviceID", _aBean.getDeviceID());
                pParmBuffer.append(wsoware_ezmediation_OWEZAuthentication);
                pParmBuffer.append(", ");
            }
            else
            {
                pParmBuffer.append(_aBean.getDeviceID());
                pParmBuffer.append(", ");
            }
            _count++;
            if (_aBean.getDeviceID2() != null && _aBean.getDeviceID2().length() > 255)
            {
                wsoware_ezmediation_OWEZAuthentication = truncString("DeviceID2", _aBean.getDeviceID2());
                pParmBuffer.append(wsoware_ezmediation_OWEZAuthentication);
                pParmBuffer.append(", ");
            }
            else
            {
                pParmBuffer.append(_aBean.getDeviceID2());
                pParmBuffer.append(", ");
            }
            _count++;
            if (_aBean.getDomain() != null && _aBean.getDomain().length() > 255)
            {
                wsoware_ezmediation_OWEZAuthentication = truncString("Domain", _aBean.getDomain());
                pParmBuffer.append(wsoware_ezmediation_OWEZAuthentication);
                pParmBuffer.append(", ");
            }
            else
            {
                pParmBuffer.append(_aBean.getDomain());
                pParmBuffer.append(", ");
            }
            _count++;
            pParmBuffer.append(_aBean.getInstance());
            pParmBuffer.append(", ");
            _count++;
            if (_aBean.getNetMask() != null && _aBean.getNetMask().length() > 255)
            {
                wsoware_ezmediation_OWEZAuthentication = truncString("NetMask", _aBean.getNetMask());
                pParmBuffer.append(wsoware_ezmediation_OWEZAuthentication);
                pParmBuffer.append(", ");
            }
            else
            {
                pParmBuffer.append(_aBean.getNetMask());
                pParmBuffer.append(", ");
            }
            _count++;
            if (_aBean.getRemoteHost() != null && _aBean.getRemoteHost().length() > 255)
            {
                wsoware_ezmediation_OWEZAuthentication = truncString("RemoteHost", _aBean.getRemoteHost());
                pParmBuffer.append(wsoware_ezmediation_OWEZAuthentication);
                pParmBuffer.append(", ");
            }
            else
            {
                pParmBuffer.append(_aBean.getRemoteHost());
                pParmBuffer.append(", ");
            }

        // The tail follows setParms. The insert path appends the common insert values; the update
        // path appends the common update values and then the OID, after a separator, as the last
        // value.
        if (pIsEntry)
        {
            if (pOWBean.isNewInstance())
            {
                getCommonAttribParmsForIns(_aBean,  pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            }
            else
            {
                _count = getCommonAttribParmsForUpd(_aBean,  pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
                _count++;
                pParmBuffer.append(", ");
                pParmBuffer.append(_aBean.getHandle().getOID());
            }
        }
        return _count;
    }

    /**
     * Reports this class's flag only; initClassStaticSQL checks the parent's readiness through
     * super instead of this override.
     */
    public boolean isClassStaticInitialized()
    {
        return evbelix_ezmediation_OWEZAuthenticationStaticSQLInitFlag;
    }

    /**
     * Builds the static SQL first if needed, then returns the shared static list itself, not a
     * copy. pEntry true gives the full list starting with the OID; false gives only the 22 own
     * columns.
     */
    public ArrayList getAttribList(boolean pEntry)
    {
        if (evbelix_ezmediation_OWEZAuthenticationStaticSQLInitFlag == false)
        {
            initClassStaticSQL();
        }

        if (pEntry)
        {
            return evbelix_ezmediation_OWEZAuthenticationAttribListAll;
        }
        return evbelix_ezmediation_OWEZAuthenticationAttribList;
    }

    /**
     * Example: getAttribsCount(false) is always 22, and getAttribsCount(true) is 1 plus 22 plus
     * the sizes of the parent groups present plus the common list.
     */
    public int getAttribsCount(boolean pEntry)
    {
        if (evbelix_ezmediation_OWEZAuthenticationStaticSQLInitFlag == false)
        {
            initClassStaticSQL();
        }

        if (pEntry)
        {
            return evbelix_ezmediation_OWEZAuthenticationAttribListAll.size();
        }
        return evbelix_ezmediation_OWEZAuthenticationAttribList.size();
    }

    /**
     * pEntry false gives only the comma-led fragment of own columns, with neither "Select" nor "
     * from ", so it is usable only after another column name.
     */
    public String getAttribListForSelect(boolean pEntry)
    {
        if (evbelix_ezmediation_OWEZAuthenticationStaticSQLInitFlag == false)
        {
            initClassStaticSQL();
        }

        if (pEntry)
        {
            return evbelix_ezmediation_OWEZAuthenticationAttribListSelectAll;
        }
        return evbelix_ezmediation_OWEZAuthenticationAttribListSelect;
    }

    /**
     * This class adds no encrypted attributes of its own. On the first call the parent's list is
     * copied into a new list under the class lock, and every later call returns that cached list,
     * so later changes to the parent's list are not reflected.
     */
    public ArrayList getEncryptedAttribList()
    {
        synchronized (OWEZAuthenticationJDBCHelper.class)
        {
            if (evbelix_ezmediation_OWEZAuthenticationEncAttribList == null)
            {
                ArrayList _encList = new ArrayList(10);
                _encList.addAll(super.getEncryptedAttribList());
                evbelix_ezmediation_OWEZAuthenticationEncAttribList = _encList;
            }
            return evbelix_ezmediation_OWEZAuthenticationEncAttribList;
        }
    }

    /**
     * Fills the maximum-length map once; the size test outside the lock is the fast path. The
     * MAX_LEN_MAP_DUMMY entry is stored first, so the map counts as filled; once filled it holds
     * 11 entries and later calls return at once.
     */
    public static void initMaxLenMap()
    {
        if (mlMapoware_ezmediation_OWEZAuthentication.size() > 0)
        {
            return;
        }

        synchronized (mlMapoware_ezmediation_OWEZAuthentication)
        {
            mlMapoware_ezmediation_OWEZAuthentication.put(MAX_LEN_MAP_DUMMY, new Integer(0));
            // Keys are bean attribute names, the same names setParms passes to truncString, and
            // they cover exactly the 10 VARCHAR2 columns of this class, each stored with -255.
            mlMapoware_ezmediation_OWEZAuthentication.put("CommunicationType", new Integer(-255));
            mlMapoware_ezmediation_OWEZAuthentication.put("HostName", new Integer(-255));
            mlMapoware_ezmediation_OWEZAuthentication.put("Password", new Integer(-255));
            mlMapoware_ezmediation_OWEZAuthentication.put("SnmpVendor", new Integer(-255));
            mlMapoware_ezmediation_OWEZAuthentication.put("UserName", new Integer(-255));
            mlMapoware_ezmediation_OWEZAuthentication.put("V3AuthPassword", new Integer(-255));
            mlMapoware_ezmediation_OWEZAuthentication.put("V3AuthProtocol", new Integer(-255));
            mlMapoware_ezmediation_OWEZAuthentication.put("V3PrivPassword", new Integer(-255));
            mlMapoware_ezmediation_OWEZAuthentication.put("V3PrivProtocol", new Integer(-255));
            mlMapoware_ezmediation_OWEZAuthentication.put("V3UserName", new Integer(-255));
        }
    }

    /**
     * Looks up by attribute name, filling the map on first use. Example: "HostName" gives -255,
     * while "CommRead", a parent attribute absent here, is answered by the parent's
     * getMaxLenByAttrib.
     */
    protected int getMaxLenByAttrib(String pName)
    {
        if (mlMapoware_ezmediation_OWEZAuthentication.size() == 0)
        {
            initMaxLenMap();
        }

        Object _maxLen = mlMapoware_ezmediation_OWEZAuthentication.get(pName);
        if (_maxLen == null)
        {
            return super.getMaxLenByAttrib(pName);
        }
        return ((Integer)_maxLen).intValue();
    }

    /**
     * Built on first call by the inherited createLockByTableSQLUseOID and cached in a static
     * field, so later calls on any helper of this class reuse the same string.
     */
    protected String getLockByTableSQLUseOID()
    {
        if (evbelix_ezmediation_OWEZAuthenticationLockSQLUseOID == null)
        {
            evbelix_ezmediation_OWEZAuthenticationLockSQLUseOID = createLockByTableSQLUseOID();
        }
        return evbelix_ezmediation_OWEZAuthenticationLockSQLUseOID;
    }

    /**
     * Same caching for the IN-list variant; its field is spelled UseIn, while the unlock and
     * delete fields use UseIN.
     */
    protected String getLockByTableSQLUseIN()
    {
        if (evbelix_ezmediation_OWEZAuthenticationLockSQLUseIn == null)
        {
            evbelix_ezmediation_OWEZAuthenticationLockSQLUseIn = createLockByTableSQLUseIN();
        }
        return evbelix_ezmediation_OWEZAuthenticationLockSQLUseIn;
    }

    /**
     * The lock, unlock and delete getters form three triples (OID, IN, Chunk), all using the same
     * one-time caching.
     */
    protected String getLockByTableSQLUseChunk()
    {
        if (evbelix_ezmediation_OWEZAuthenticationLockSQLUseChunk == null)
        {
            evbelix_ezmediation_OWEZAuthenticationLockSQLUseChunk = createLockByTableSQLUseChunk();
        }
        return evbelix_ezmediation_OWEZAuthenticationLockSQLUseChunk;
    }

    /**
     * Unlock SQL, cached exactly like the lock SQL above.
     */
    protected String getUnLockByTableSQLUseOID()
    {
        if (evbelix_ezmediation_OWEZAuthenticationUnlockSQLUseOID == null)
        {
            evbelix_ezmediation_OWEZAuthenticationUnlockSQLUseOID = createUnLockByTableSQLUseOID();
        }
        return evbelix_ezmediation_OWEZAuthenticationUnlockSQLUseOID;
    }

    protected String getUnLockByTableSQLUseIN()
    {
        if (evbelix_ezmediation_OWEZAuthenticationUnlockSQLUseIN == null)
        {
            evbelix_ezmediation_OWEZAuthenticationUnlockSQLUseIN = createUnLockByTableSQLUseIN();
        }
        return evbelix_ezmediation_OWEZAuthenticationUnlockSQLUseIN;
    }

    protected String getUnLockByTableSQLUseChunk()
    {
        if (evbelix_ezmediation_OWEZAuthenticationUnlockSQLUseChunk == null)
        {
            evbelix_ezmediation_OWEZAuthenticationUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
        }
        return evbelix_ezmediation_OWEZAuthenticationUnlockSQLUseChunk;
    }

    /**
     * The inherited create method decides the delete text; this getter only stores the result on
     * first use.
     */
    protected String getDeleteByTableSQLUseOID()
    {
        if (evbelix_ezmediation_OWEZAuthenticationDeleteSQLUseOID == null)
        {
            evbelix_ezmediation_OWEZAuthenticationDeleteSQLUseOID = createDeleteByTableSQLUseOID();
        }
        return evbelix_ezmediation_OWEZAuthenticationDeleteSQLUseOID;
    }

    protected String getDeleteByTableSQLUseIN()
    {
        if (evbelix_ezmediation_OWEZAuthenticationDeleteSQLUseIN == null)
        {
            evbelix_ezmediation_OWEZAuthenticationDeleteSQLUseIN = createDeleteByTableSQLUseIN();
        }
        return evbelix_ezmediation_OWEZAuthenticationDeleteSQLUseIN;
    }

    protected String getDeleteByTableSQLUseChunk()
    {
        if (evbelix_ezmediation_OWEZAuthenticationDeleteSQLUseChunk == null)
        {
            evbelix_ezmediation_OWEZAuthenticationDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
        }
        return evbelix_ezmediation_OWEZAuthenticationDeleteSQLUseChunk;
    }

    /**
     * Select-for-update by OID; the IN, Chunk and Key variants below follow the same one-time
     * caching.
     */
    protected String getSelForUpdByTblUseOIDSQL()
    {
        if (evbelix_ezmediation_OWEZAuthenticationSelForUpdUseOID == null)
        {
            evbelix_ezmediation_OWEZAuthenticationSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
        }
        return evbelix_ezmediation_OWEZAuthenticationSelForUpdUseOID;
    }

    protected String getSelForUpdByTblUseINSQL()
    {
        if (evbelix_ezmediation_OWEZAuthenticationSelForUpdUseIN == null)
        {
            evbelix_ezmediation_OWEZAuthenticationSelForUpdUseIN = createSelForUpdByTblUseINSQL();
        }
        return evbelix_ezmediation_OWEZAuthenticationSelForUpdUseIN;
    }

    protected String getSelForUpdByTblUseChunkSQL()
    {
        if (evbelix_ezmediation_OWEZAuthenticationSelForUpdUseChunk == null)
        {
            evbelix_ezmediation_OWEZAuthenticationSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
        }
        return evbelix_ezmediation_OWEZAuthenticationSelForUpdUseChunk;
    }
    /**
     * Key variant of select-for-update, cached in its own field.
     */
    protected String getSelForUpdByTblUseKeySQL()
    {
        if (evbelix_ezmediation_OWEZAuthenticationSelForUpdUseKey == null)
        {
            evbelix_ezmediation_OWEZAuthenticationSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
        }
        return evbelix_ezmediation_OWEZAuthenticationSelForUpdUseKey;
    }
    /**
     * Full-row query for a batch of OIDs. The OID-only form below is created and cached
     * separately, so each form is built at most once.
     */
    protected String getSqlForQueryByOIDsInBatchOf100()
    {
        if (evbelix_ezmediation_OWEZAuthenticationSqlForQbOIDs == null)
        {
            evbelix_ezmediation_OWEZAuthenticationSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
        }
        return evbelix_ezmediation_OWEZAuthenticationSqlForQbOIDs;
    }

    protected String getOIDSqlForQueryByOIDsInBatchOf100()
    {
        if (evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbOIDs == null)
        {
            evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
        }
        return evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbOIDs;
    }

    /**
     * Query by key: the full-row and OID-only forms are created and cached independently.
     */
    protected String getSqlForQueryByKey()
    {
        if (evbelix_ezmediation_OWEZAuthenticationSqlForQbKey == null)
        {
            evbelix_ezmediation_OWEZAuthenticationSqlForQbKey = createSqlForQueryByKey();
        }
        return evbelix_ezmediation_OWEZAuthenticationSqlForQbKey;
    }

    protected String getOidOnlySqlForQueryByKey()
    {
        if (evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbKey == null)
        {
            evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
        }
        return evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbKey;
    }

    /**
     * Single-OID query, full-row form; its OID-only form follows.
     */
    protected String getSqlForQueryByOID()
    {
        if (evbelix_ezmediation_OWEZAuthenticationSqlForQbOID == null)
        {
            evbelix_ezmediation_OWEZAuthenticationSqlForQbOID = createSqlForQueryByOID();
        }
        return evbelix_ezmediation_OWEZAuthenticationSqlForQbOID;
    }

    protected String getOidOnlySqlForQueryByOID()
    {
        if (evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbOID == null)
        {
            evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
        }
        return evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbOID;
    }

    /**
     * Query by class. The WOMax forms and the OID-only forms each have their own cache field, so
     * four strings are kept for class queries.
     */
    protected String getSqlForQueryByClass()
    {
        if (evbelix_ezmediation_OWEZAuthenticationSqlForQbClass == null)
        {
            evbelix_ezmediation_OWEZAuthenticationSqlForQbClass = createSqlForQueryByClass();
        }
        return evbelix_ezmediation_OWEZAuthenticationSqlForQbClass;
    }

    protected String getSqlForQueryByClassWOMax()
    {
        if (evbelix_ezmediation_OWEZAuthenticationSqlForQbClassWOMax == null)
        {
            evbelix_ezmediation_OWEZAuthenticationSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
        }
        return evbelix_ezmediation_OWEZAuthenticationSqlForQbClassWOMax;
    }

    protected String getOidOnlySqlForQueryByClass()
    {
        if (evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbClass == null)
        {
            evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
        }
        return evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbClass;
    }

    protected String getOidOnlySqlForQueryByClassWOMax()
    {
        if (evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbClassWOMax == null)
        {
            evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
        }
        return evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbClassWOMax;
    }

    /**
     * Dangling-bean checks exist in a single-bean and a multi-bean form, each created once by the
     * parent and cached.
     */
    protected String getCheckDanglingBeanSql()
    {
        if (evbelix_ezmediation_OWEZAuthenticationCheckDanglingBeanSql == null)
        {
            evbelix_ezmediation_OWEZAuthenticationCheckDanglingBeanSql = createCheckDanglingBeanSql();
        }
        return evbelix_ezmediation_OWEZAuthenticationCheckDanglingBeanSql;
    }

    protected String getCheckDanglingBeansSql()
    {
        if (evbelix_ezmediation_OWEZAuthenticationCheckDanglingBeansSql == null)
        {
            evbelix_ezmediation_OWEZAuthenticationCheckDanglingBeansSql = createCheckDanglingBeansSql();
        }
        return evbelix_ezmediation_OWEZAuthenticationCheckDanglingBeansSql;
    }

    /**
     * Returns a new empty list on every call, so this class declares no indexes, and a caller may
     * add to the result without affecting later calls.
     */
    public List<com.obviro.core.beangeneration.OWJDBCIndexEntry> getIndexEntries() 
    {
        List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry> () ;
    return _entries;
    }

    /**
     * Returns the same string as tableName.
     */
    public String getOriginalTableName()
    {
        return originalTableName;
    }

    /**
     * Always false, consistent with originalTableName holding the same value as tableName.
     */
    public boolean isTableNameOverridden()
    {
        return false;
    }
}
