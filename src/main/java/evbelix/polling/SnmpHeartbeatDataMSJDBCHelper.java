/*
 * Maps SnmpHeartbeatData beans to and from rows of the evbelix_svc_snmphbdata table for the
 * persistence layer it extends. initClassStaticSQL builds, once per class, the column lists, the
 * select column string and the insert and update statements from this table's own column and the
 * lists inherited from the polling superclasses. createObject reads a result row into a bean
 * column by column, and setParms binds a bean's values into the insert or update statement in
 * matching order. Other SQL texts (lock, unlock, delete, select-for-update, queries, dangling
 * checks) are built by superclass factory methods on first request and cached in static fields.
 * Most getters call initClassStaticSQL first if the class is not yet initialized.
 */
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
 * JDBC helper mapping SnmpHeartbeatData beans to the evbelix_svc_snmphbdata table; its attribute
 * lists and SQL strings are static and built once for the class.
 */
public class SnmpHeartbeatDataMSJDBCHelper extends SnmpPollingDataMSJDBCHelper implements IOWCustomJDBCHelper70
{
    /**
     * Returned by isAbstract; false means this helper has its own backing table rather than only
     * standing for subclasses.
     */
    public static final boolean abstractClass = false;

    /**
     * Constant handed out by getTableType; its meaning is defined by the framework that reads it.
     */
    public static final int tableType = 1;

    /**
     * Scratch holder in setParms for the possibly shortened string about to be bound; it is
     * overwritten for each long attribute and read again straight away.
     */
    private String wsoware_polling_SnmpHeartbeatData = null;

    /**
     * Set to TRUE only at the very end of initClassStaticSQL, so an exception partway through
     * leaves it FALSE and a later call builds everything again.
     */
    private static Boolean evbelix_polling_SnmpHeartbeatDataStaticSQLInitFlag = Boolean.FALSE;

    /**
     * Max-length lookup keyed by attribute name; initMaxLenMap puts only the MAX_LEN_MAP_DUMMY
     * entry in it, so real attribute names fall through to the superclass in getMaxLenByAttrib.
     */
    private static TreeMap mlMapoware_polling_SnmpHeartbeatData = new TreeMap();

    /**
     * Same literal that getJDBCTableName, the insert and update builders and the int constructor
     * use directly.
     */
    public static final String tableName = "evbelix_svc_snmphbdata";

    public static final String originalTableName = "evbelix_svc_snmphbdata";

    /**
     * Collection table name, the same text that getJDBCCollTableName returns.
     */
    public static final String collTableName = "evbelix_svc_snmphbdata_c";

    // encrypted attributes list
    protected static ArrayList evbelix_polling_SnmpHeartbeatDataEncAttribList = null;

    // attributes list for Summary use - not Entry
    public static ArrayList evbelix_polling_SnmpHeartbeatDataAttribList = null;

    // attributes list for Entry use - not Summary
    public static ArrayList evbelix_polling_SnmpHeartbeatDataAttribListAll = null;

    // select attribute list for Summary use - not Entry
    public static String evbelix_polling_SnmpHeartbeatDataAttribListSelect = null;

    // select attribute list for Entry use - not Summary
    public static String evbelix_polling_SnmpHeartbeatDataAttribListSelectAll = null;

    /**
     * Full insert SQL with one placeholder per entry of the All list; null until
     * initClassStaticSQL has run.
     */
    public static String evbelix_polling_SnmpHeartbeatDataInsertStatement = null;

    /**
     * Full update SQL setting every column except the seq and oid columns, with the oid as the
     * last placeholder in the where clause.
     */
    public static String evbelix_polling_SnmpHeartbeatDataUpdateStatement = null;

    /**
     * From here on, each SQL field is null until its getter first asks the matching superclass
     * create method for the text, then holds that text for every later call in the process.
     */
    private static String evbelix_polling_SnmpHeartbeatDataLockSQLUseOID = null;

    private static String evbelix_polling_SnmpHeartbeatDataLockSQLUseIn = null;

    private static String evbelix_polling_SnmpHeartbeatDataLockSQLUseChunk = null;

    private static String evbelix_polling_SnmpHeartbeatDataUnlockSQLUseOID = null;

    private static String evbelix_polling_SnmpHeartbeatDataUnlockSQLUseIN = null;

    private static String evbelix_polling_SnmpHeartbeatDataUnlockSQLUseChunk = null;

    private static String evbelix_polling_SnmpHeartbeatDataDeleteSQLUseOID = null;

    private static String evbelix_polling_SnmpHeartbeatDataDeleteSQLUseIN = null;

    private static String evbelix_polling_SnmpHeartbeatDataDeleteSQLUseChunk = null;

    /**
     * Select-for-update texts, filled in lazily by the getSelForUpdByTbl* methods below.
     */
    private static String evbelix_polling_SnmpHeartbeatDataSelForUpdUseOID = null;

    private static String evbelix_polling_SnmpHeartbeatDataSelForUpdUseKey = null;

    private static String evbelix_polling_SnmpHeartbeatDataSelForUpdUseKeyAck = null;

    private static String evbelix_polling_SnmpHeartbeatDataSelForUpdUseIN = null;

    private static String evbelix_polling_SnmpHeartbeatDataSelForUpdUseChunk = null;

    /**
     * Query texts; the OidOnly variants are kept apart from the full ones so both forms can be
     * cached side by side.
     */
    private static String evbelix_polling_SnmpHeartbeatDataSqlForQbOIDs = null;

    private static String evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbOIDs = null;

    private static String evbelix_polling_SnmpHeartbeatDataSqlForQbKey = null;

    private static String evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbKey = null;

    private static String evbelix_polling_SnmpHeartbeatDataSqlForQbOID = null;

    private static String evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbOID = null;

    private static String evbelix_polling_SnmpHeartbeatDataSqlForQbClass = null;

    private static String evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbClass = null;

    private static String evbelix_polling_SnmpHeartbeatDataSqlForQbClassWOMax = null;

    private static String evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbClassWOMax = null;

    /**
     * Texts for checking dangling beans, one for a single bean and one for many.
     */
    private static String evbelix_polling_SnmpHeartbeatDataCheckDanglingBeanSql = null;

    private static String evbelix_polling_SnmpHeartbeatDataCheckDanglingBeansSql = null;

    /**
     * Delegates to the locking-type constructor with 768, so a default instance also gets its base
     * table name set.
     */
    public SnmpHeartbeatDataMSJDBCHelper()
    {
        this(768);
    }

    /**
     * Passes the flag straight to the superclass; unlike the int constructor it does not set
     * baseJDBCTableName here.
     */
    public SnmpHeartbeatDataMSJDBCHelper(boolean pInitialize)
    {
        super(pInitialize);
    }

    public SnmpHeartbeatDataMSJDBCHelper(int pLockingType)
    {
        super(pLockingType);
        // Only fills the base table name when the superclass constructor left it unset, so a name
        // already assigned there is kept.
        if (baseJDBCTableName == null)
        {
            baseJDBCTableName = "evbelix_svc_snmphbdata";
        }
    }

    // Lazily builds the static attribute lists and the insert/update SQL for this class.
    @Override
    protected synchronized void initClassStaticSQL()
    {
        synchronized (evbelix_polling_SnmpHeartbeatDataStaticSQLInitFlag)
        {
            // Once built, the lists and statements are shared by all instances, so later calls
            // return at once.
            if (evbelix_polling_SnmpHeartbeatDataStaticSQLInitFlag)
            {
                return;
            }

            // The All list and select string below copy the superclass lists and commonAttribList,
            // so those must exist first; addAll on a null commonAttribList would throw
            // NullPointerException.
            if (!super.isClassStaticInitialized())
            {
                // this will insure that the superclass synchronizes on its flag.
                // and by protocol we syncted already on ours.
                super.initClassStaticSQL();
            }

            // Labelled block that scopes _avp and the builders; nothing breaks out of it.
            AttribListLoop: {
                OWAttributeValuePair _avp = null;

                /******
                 * Make a array list of attributes specific to this class - select SQL
                 ******/

                evbelix_polling_SnmpHeartbeatDataAttribListAll = new ArrayList(0);
                // Reset to empty before the oid column is prepended, so a rebuild after a failed
                // run starts clean.
                evbelix_polling_SnmpHeartbeatDataAttribListSelectAll = "";

                /***
                 * Gather Insert and Update statements.
                 ***/
                evbelix_polling_SnmpHeartbeatDataInsertStatement = "";
                // Cleared here and only assigned at the end, after both buffers are complete.
                evbelix_polling_SnmpHeartbeatDataUpdateStatement = "";

        			// The oid column goes first in the All list, which is why setParms binds the
        			// oid first on an insert and createObject reads it first for an entry.
        			String _oidCol = "evbelix_svc_snmphbdata_oid";
	        		{
		        		_avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
		        		evbelix_polling_SnmpHeartbeatDataAttribListAll.add(_avp);
		        		// Starts the select string with the oid column, e.g. "Select
		        		// evbelix_svc_snmphbdata_oid"; later fragments are appended to it.
		        		evbelix_polling_SnmpHeartbeatDataAttribListSelectAll = "Select " + _oidCol;
                    }
	        		

                // NON-KEYs
                evbelix_polling_SnmpHeartbeatDataAttribList = new ArrayList(5);
                {
                    //implicit attributes started here

                    _avp = new OWAttributeValuePair("ow_cachevalidtime", "BIGINT");
                    // The summary list holds just ow_cachevalidtime; it is also the only column
                    // this class adds itself.
                    evbelix_polling_SnmpHeartbeatDataAttribList.add(_avp);
                    // Begins with ", " because it is appended right after the oid column in the
                    // All select string.
                    evbelix_polling_SnmpHeartbeatDataAttribListSelect = ", ow_cachevalidtime";

                    // After this the All list is [oid, ow_cachevalidtime], followed by the
                    // inherited lists appended below.
                    evbelix_polling_SnmpHeartbeatDataAttribListAll.addAll(evbelix_polling_SnmpHeartbeatDataAttribList);
                    evbelix_polling_SnmpHeartbeatDataAttribListSelectAll = evbelix_polling_SnmpHeartbeatDataAttribListSelectAll
                            + evbelix_polling_SnmpHeartbeatDataAttribListSelect;

                    // "Blanket" implicit attributes here - only for the All list
                    StringBuffer _selectBuf = new StringBuffer(200);
                    // The superclass lists may be null, and a null list is skipped without error,
                    // leaving its columns out of both the All list and the select string.
                    if (evbelix_polling_SnmpPollingDataAttribList != null)
                    {
                        evbelix_polling_SnmpHeartbeatDataAttribListAll.addAll(evbelix_polling_SnmpPollingDataAttribList);
                    	_selectBuf.append(evbelix_polling_SnmpPollingDataAttribListSelect);
                    }
                    // Appended after the SnmpPollingData columns, which fixes their order in the
                    // select and insert and therefore in createObject and setParms.
                    if (evbelix_polling_PollingDataAttribList != null)
                    {
                        evbelix_polling_SnmpHeartbeatDataAttribListAll.addAll(evbelix_polling_PollingDataAttribList);
                    	_selectBuf.append(evbelix_polling_PollingDataAttribListSelect);
                    }
                    // The two inherited select fragments are joined in the same order as their
                    // attributes were added, keeping the select columns in step with the All list.
                    evbelix_polling_SnmpHeartbeatDataAttribListSelectAll = evbelix_polling_SnmpHeartbeatDataAttribListSelectAll
                            + _selectBuf.toString();

                    // The common columns come last in both the list and the select string.
                    evbelix_polling_SnmpHeartbeatDataAttribListAll.addAll(commonAttribList);
                    // The select string ends with " from ", leaving the table name and any
                    // condition to be appended to it.
                    evbelix_polling_SnmpHeartbeatDataAttribListSelectAll = evbelix_polling_SnmpHeartbeatDataAttribListSelectAll
                            + commonAttribListForSelect + " from ";
                    // Start of the Insert and Update statements

                    StringBuffer _insBuf = new StringBuffer(500);
                    // Both statements are built in one pass over the All list so their column
                    // orders match.
                    StringBuffer _updBuf = new StringBuffer(500);
                    _insBuf.append("Insert into ");
                    _insBuf.append("evbelix_svc_snmphbdata");
                    _insBuf.append("(");
                    _updBuf.append("Update ");
                    _updBuf.append("evbelix_svc_snmphbdata");
                    _updBuf.append(" Set ");

                    // 1. Create the Insert Statement
                    String _seqAttribName = "evbelix_svc_snmphbdata_seq";
                    // The oid column is written to the insert but skipped for the update, since it
                    // becomes the where condition.
                    String _oidAttribName = "evbelix_svc_snmphbdata_oid";
                    boolean _first = true;
                    // A separate flag from _first is needed because the first list entry (the oid)
                    // is skipped for the update, so the update's first column is the second entry.
                    boolean _addSeparator = false;
                    // Example for a list [oid, ow_cachevalidtime, X]: insert gets
                    // "(evbelix_svc_snmphbdata_oid, ow_cachevalidtime, X" and update gets
                    // "ow_cachevalidtime = ?, X = ?".
                    for (Iterator _it = evbelix_polling_SnmpHeartbeatDataAttribListAll.iterator(); _it.hasNext();)
                    {
                        if (_first)
                        {
                            _first = false;
                        }
                        else
                        {
                            _insBuf.append(", ");
                        }

                        _avp = (OWAttributeValuePair) _it.next();
                        _insBuf.append(_avp.getAttributeName());
                        // The name check runs after the insert append, so seq and oid still appear
                        // in the insert column list.
                        if (_avp.getAttributeName().equals(_seqAttribName) || _avp.getAttributeName().equals(_oidAttribName))
                        {
                            // the seq and oid columns are never updated
                            continue;
                        }

                        // populate the update statement non-OIDs
                        if (_addSeparator)
                        {
                            _updBuf.append(", ");
                        }
                        else
                        {
                            // The first updated column gets no leading comma; every later one
                            // does.
                            _addSeparator = true;
                        }
                        _updBuf.append(_avp.getAttributeName());
                        _updBuf.append(" = ?");
                    }

                    // Closes the column list; the placeholders are added in a second loop with one
                    // "?" per list entry.
                    _insBuf.append(") values (");

                    // 2. Finish the preparation of the Insert Statement
                    _first = true;
                    // For an All list of n entries this writes n placeholders, e.g. "?, ?, ?" for
                    // n = 3, matching the n column names written above.
                    for (int i = 0; i < evbelix_polling_SnmpHeartbeatDataAttribListAll.size(); i++)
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

                    // 3. Finish preparing the Update Statement
                    _updBuf.append(" where ");
                    // The table name is appended before the "_oid = ?" suffix, forming the oid
                    // column name.
                    _updBuf.append("evbelix_svc_snmphbdata");
                    // The where clause is "evbelix_svc_snmphbdata_oid = ?", which makes the oid the
                    // last parameter of the update; setParms binds it after the common attributes.
                    _updBuf.append("_oid = ?");

                    // Both statements are published only after they are complete, just before the
                    // flag is set.
                    evbelix_polling_SnmpHeartbeatDataInsertStatement = _insBuf.toString();
                    evbelix_polling_SnmpHeartbeatDataUpdateStatement = _updBuf.toString();
                }
            }

            // Marks the class as built; isClassStaticInitialized and the lazy getters read this
            // flag.
            evbelix_polling_SnmpHeartbeatDataStaticSQLInitFlag = Boolean.TRUE;
        }
    }

    /**
     * returns database table name
     */
    @Override
    public String getJDBCTableName()
    {
        // Fixed name, returned without consulting baseJDBCTableName.
        return "evbelix_svc_snmphbdata";
    }

        /**
         * Returns the collection table name, the same text as collTableName.
         */
        @Override
        public String getJDBCCollTableName()
        {
                return "evbelix_svc_snmphbdata_c";
        }
    
    /**
     * returns database table names
     */
    @Override
    public ArrayList getJDBCTableNames()
    {
        // The superclass list is extended, not rebuilt, so superclass tables come first and this
        // table last.
        ArrayList _superList = super.getJDBCTableNames();

        // A null from the superclass is replaced by an empty list so the add below cannot fail.
        if (_superList == null)
        {
            _superList = new ArrayList();
        }

        _superList.add("evbelix_svc_snmphbdata");

        // return a concatenated list of table names - current plus superclass.
        return _superList;
    }

    /**
     * returns true if this class represents an abstract superclass of all implementors, but does not have its own table.
     */
    @Override
    public boolean isAbstract()
    {
        // Reads the class constant, false here, so this helper is treated as having a table.
        return abstractClass;
    }

    /**
     * returns true if this class does not have a "backing" table in the database, meaning: insert/update/delete/select methods are invalid
     */
    @Override
    public boolean isNoTableClass()
    {
        // false means insert, update, delete and select all target this class's own table.
        return false;
    }

    /**
     * Returns true if the template is BOM compatible
     */
    @Override
    public boolean isBOMCompatible()
    {
        return true;
    }

    /**
     * returns the type of this table that use provided mechanisms for processing.
     */
    @Override
    public int getTableType()
    {
        // Returns the tableType constant.
        return (tableType);
    }

    /**
     * Builds either an OWOID or a populated bean from the current result-set row, reading columns
     * in sequence through pPos.
     */
    @Override
    public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved,
            boolean pIsEntry) throws Exception
    {
        // When only ids are wanted, the id is always taken from column 1, whatever pPos is.
        if (pRtnObj == false)
        {
            return new OWOID(pRS.getString(1));
        }
        else
        {
            SnmpHeartbeatData _aBean = null;

            // A bean created here restarts reading at column 1, because the row then holds only
            // this class's columns; a passed bean keeps the caller's pPos.
            if (pOWBean == null)
            {
                _aBean = (SnmpHeartbeatData) OWUtility.newInstance("evbelix.polling.SnmpHeartbeatData");
                pPos = 0;
            }
            else
            {
                _aBean = (SnmpHeartbeatData) pOWBean;
            }

            String _tmpStr = null;
            String _oid = null;

            // Only entry reads carry the oid column and reset the bean's flags; summary reads
            // start directly at ow_cachevalidtime.
            if (pIsEntry)
            {
                // reset collTypes before the set*() calls
                collTypes = null;

                // Clears the needs-data mark before the values are filled in.
                _aBean.setNeedsData(this, false);

                // Example: for a new bean with pPos = 0, the oid is column 1, ow_cachevalidtime
                // column 2 and ProtocolData column 11.
                _oid = pRS.getString(++pPos);
                // keep an already assigned handle
                if (_aBean.getHandle(true) == null)
                {
                    // The oid from the row is used only when the bean has no handle yet; an
                    // existing handle is left in place.
                    _aBean.setHandle(this, new OWOID(_oid));
                }
            }

            // Each set call passes false with this helper, and each ++pPos moves to the next
            // column, so these reads must stay in the same order as the selected columns.
            _aBean.setCacheValidTime(pRS.getLong(++pPos), false, this);
            
            _aBean.setSnmpOID(pRS.getString(++pPos), false, this);
            
            _aBean.setCommunicationType(pRS.getString(++pPos), false, this);
            
            _aBean.setConversionData(pRS.getString(++pPos), false, this);
            
            _aBean.setConversionID(pRS.getString(++pPos), false, this);
            
            _aBean.setKey(pRS.getString(++pPos), false, this);
            
            _aBean.setMask(pRS.getString(++pPos), false, this);
            
            _aBean.setName(pRS.getString(++pPos), false, this);
            
            _aBean.setProtocol(pRS.getString(++pPos), false, this);
            
            _aBean.setProtocolData(pRS.getString(++pPos), false, this);

            // Receives the position of the last column read, e.g. 11 in the example above, for
            // reading the common attributes that follow.
            setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

            // The keyed refresh and clearing of the new-instance flag happen only after every
            // attribute, including the common ones, has been set.
            if (pIsEntry)
            {
                // reset collTypes again when done with all set*() calls
                collTypes = null;

                // Keyed beans recompute their key from the values just loaded.
                if (_aBean.isKeyed())
                {
                    _aBean.updateKEY();
                }
                // A bean loaded from the table is no longer new, which makes setParms later bind
                // it for an update instead of an insert.
                _aBean.setNewInstance(this, false);
            }

            return (_aBean);
        }
    }

    /**
     * Ignores the bean and buffer and returns the shared insert text, building it first if needed.
     */
    @Override
    public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException,
            Exception
    {

        // Without this, a first call before initialization would return null.
        if (evbelix_polling_SnmpHeartbeatDataStaticSQLInitFlag == false)
        {
            initClassStaticSQL();
        }
        return (evbelix_polling_SnmpHeartbeatDataInsertStatement);
    }

    /**
     * Returns the prepared update statement.
     */
    @Override
    public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
    {
        // Same pattern as prepareInsertStatement, for the update text.
        if (evbelix_polling_SnmpHeartbeatDataStaticSQLInitFlag == false)
        {
            initClassStaticSQL();
        }
        return (evbelix_polling_SnmpHeartbeatDataUpdateStatement);
    }

    /**
     * Binds the bean's values into pStatement from position pCount + 1 onwards and returns the
     * last position used, in the column order of the statement from prepareInsertStatement or
     * prepareUpdateStatement.
     */
    @Override
    public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID,
            boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
            throws SQLException, Exception
    {
        // Every bind below pre-increments this counter, so the first value goes to pCount + 1.
        int _count = pCount;
        OWJDBCTreeMapNode _mapNode = null;
        SnmpHeartbeatData _aBean = (SnmpHeartbeatData) pOWBean; 

        // Only a new entry is inserted, and the insert's first column is the oid, so it is bound
        // first; for an update the oid goes last instead.
        if (pIsEntry && _aBean.isNewInstance())
        {
            pStatement.setString(++_count, _aBean.getHandle().getOID());
        }

        // The binary and collection marks are cleared here and set again below if a long string
        // value is found.
        if (pIsEntry)
        {
            // reset the binary and collection entry flags
            _aBean.setBinary(false, this);
            _aBean.setOWVectorEntry(false, this);
            _aBean.setOWHashtableEntry(false, this);
        }

        // Update example with pCount = 0: ow_cachevalidtime is ?1, SnmpOID ?2, and so on up to
        // ProtocolData at ?10.
        pStatement.setLong(++_count, _aBean.getCacheValidTime());
        
        // Strings up to 255 characters, and null, are bound unchanged; a longer value goes through
        // truncString first.
        if( _aBean.getSnmpOID() != null && _aBean.getSnmpOID().length() > 255){      
            wsoware_polling_SnmpHeartbeatData = truncString("SnmpOID",_aBean.getSnmpOID());
           
            // If truncString shortened the value, the full text is stored in pBindObjects under
            // the attribute name and the bean is marked binary, while the shortened text is bound
            // in the statement.
            if(   wsoware_polling_SnmpHeartbeatData.length() < _aBean.getSnmpOID().length()){     
                _mapNode = new OWJDBCTreeMapNode("SnmpOID","S", "java.lang.String", null,_aBean.getSnmpOID(),false);
                pBindObjects.put("SnmpOID",_mapNode);                   
                
                if(!_aBean.hasBinary()){
                    _aBean.setBinary(true, this);                    
                }
            }                   
            // Bound whether or not it was shortened; if truncString kept the full length, no bind
            // object is stored.
            pStatement.setString(++_count, wsoware_polling_SnmpHeartbeatData);                   
        }else{
            pStatement.setString(++_count, _aBean.getSnmpOID());
        }
        
        // Same 255-character rule as SnmpOID, applied to CommunicationType.
        if( _aBean.getCommunicationType() != null && _aBean.getCommunicationType().length() > 255){      
            wsoware_polling_SnmpHeartbeatData = truncString("CommunicationType",_aBean.getCommunicationType());
           
            if(   wsoware_polling_SnmpHeartbeatData.length() < _aBean.getCommunicationType().length()){     
                _mapNode = new OWJDBCTreeMapNode("CommunicationType","S", "java.lang.String", null,_aBean.getCommunicationType(),false);
                pBindObjects.put("CommunicationType",_mapNode);                   
                
                if(!_aBean.hasBinary()){
                    _aBean.setBinary(true, this);                    
                }
            }                   
            pStatement.setString(++_count, wsoware_polling_SnmpHeartbeatData);                   
        }else{
            pStatement.setString(++_count, _aBean.getCommunicationType());
        }
        
        // Same rule for ConversionData; the pBindObjects key is the attribute name, so a second
        // store for the same name would replace the first.
        if( _aBean.getConversionData() != null && _aBean.getConversionData().length() > 255){      
            wsoware_polling_SnmpHeartbeatData = truncString("ConversionData",_aBean.getConversionData());
           
            if(   wsoware_polling_SnmpHeartbeatData.length() < _aBean.getConversionData().length()){     
                _mapNode = new OWJDBCTreeMapNode("ConversionData","S", "java.lang.String", null,_aBean.getConversionData(),false);
                pBindObjects.put("ConversionData",_mapNode);                   
                
                if(!_aBean.hasBinary()){
                    _aBean.setBinary(true, this);                    
                }
            }                   
            pStatement.setString(++_count, wsoware_polling_SnmpHeartbeatData);                   
        }else{
            pStatement.setString(++_count, _aBean.getConversionData());
        }
        
        // Same rule for ConversionID.
        if( _aBean.getConversionID() != null && _aBean.getConversionID().length() > 255){      
            wsoware_polling_SnmpHeartbeatData = truncString("ConversionID",_aBean.getConversionID());
           
            if(   wsoware_polling_SnmpHeartbeatData.length() < _aBean.getConversionID().length()){     
                _mapNode = new OWJDBCTreeMapNode("ConversionID","S", "java.lang.String", null,_aBean.getConversionID(),false);
                pBindObjects.put("ConversionID",_mapNode);                   
                
                if(!_aBean.hasBinary()){
                    _aBean.setBinary(true, this);                    
                }
            }                   
            pStatement.setString(++_count, wsoware_polling_SnmpHeartbeatData);                   
        }else{
            pStatement.setString(++_count, _aBean.getConversionID());
        }
        
        // Same rule for Key.
        if( _aBean.getKey() != null && _aBean.getKey().length() > 255){      
            wsoware_polling_SnmpHeartbeatData = truncString("Key",_aBean.getKey());
           
            if(   wsoware_polling_SnmpHeartbeatData.length() < _aBean.getKey().length()){     
                _mapNode = new OWJDBCTreeMapNode("Key","S", "java.lang.String", null,_aBean.getKey(),false);
                pBindObjects.put("Key",_mapNode);                   
                
                if(!_aBean.hasBinary()){
                    _aBean.setBinary(true, this);                    
                }
            }                   
            pStatement.setString(++_count, wsoware_polling_SnmpHeartbeatData);                   
        }else{
            pStatement.setString(++_count, _aBean.getKey());
        }
        
        // Same rule for Mask.
        if( _aBean.getMask() != null && _aBean.getMask().length() > 255){      
            wsoware_polling_SnmpHeartbeatData = truncString("Mask",_aBean.getMask());
           
            if(   wsoware_polling_SnmpHeartbeatData.length() < _aBean.getMask().length()){     
                _mapNode = new OWJDBCTreeMapNode("Mask","S", "java.lang.String", null,_aBean.getMask(),false);
                pBindObjects.put("Mask",_mapNode);                   
                
                if(!_aBean.hasBinary()){
                    _aBean.setBinary(true, this);                    
                }
            }                   
            pStatement.setString(++_count, wsoware_polling_SnmpHeartbeatData);                   
        }else{
            pStatement.setString(++_count, _aBean.getMask());
        }
        
        // Same rule for Name; for example a 300-character name shortened by truncString is bound
        // short and also kept in full in pBindObjects.
        if( _aBean.getName() != null && _aBean.getName().length() > 255){      
            wsoware_polling_SnmpHeartbeatData = truncString("Name",_aBean.getName());
           
            if(   wsoware_polling_SnmpHeartbeatData.length() < _aBean.getName().length()){     
                _mapNode = new OWJDBCTreeMapNode("Name","S", "java.lang.String", null,_aBean.getName(),false);
                pBindObjects.put("Name",_mapNode);                   
                
                if(!_aBean.hasBinary()){
                    _aBean.setBinary(true, this);                    
                }
            }                   
            pStatement.setString(++_count, wsoware_polling_SnmpHeartbeatData);                   
        }else{
            pStatement.setString(++_count, _aBean.getName());
        }
        
        // Same rule for Protocol.
        if( _aBean.getProtocol() != null && _aBean.getProtocol().length() > 255){      
            wsoware_polling_SnmpHeartbeatData = truncString("Protocol",_aBean.getProtocol());
           
            if(   wsoware_polling_SnmpHeartbeatData.length() < _aBean.getProtocol().length()){     
                _mapNode = new OWJDBCTreeMapNode("Protocol","S", "java.lang.String", null,_aBean.getProtocol(),false);
                pBindObjects.put("Protocol",_mapNode);                   
                
                if(!_aBean.hasBinary()){
                    _aBean.setBinary(true, this);                    
                }
            }                   
            pStatement.setString(++_count, wsoware_polling_SnmpHeartbeatData);                   
        }else{
            pStatement.setString(++_count, _aBean.getProtocol());
        }
        
        // Same rule for ProtocolData, the last attribute this class binds before the common ones.
        if( _aBean.getProtocolData() != null && _aBean.getProtocolData().length() > 255){      
            wsoware_polling_SnmpHeartbeatData = truncString("ProtocolData",_aBean.getProtocolData());
           
            if(   wsoware_polling_SnmpHeartbeatData.length() < _aBean.getProtocolData().length()){     
                _mapNode = new OWJDBCTreeMapNode("ProtocolData","S", "java.lang.String", null,_aBean.getProtocolData(),false);
                pBindObjects.put("ProtocolData",_mapNode);                   
                
                if(!_aBean.hasBinary()){
                    _aBean.setBinary(true, this);                    
                }
            }                   
            pStatement.setString(++_count, wsoware_polling_SnmpHeartbeatData);                   
        }else{
            pStatement.setString(++_count, _aBean.getProtocolData());
        }
        
        // Apply to Entry
        if (pIsEntry)
        {
            // Common attributes are bound only for entries; the insert and update paths use
            // different superclass methods.
            if (pOWBean.isNewInstance())
            {
                // The common columns follow this class's values in the insert; the value returned
                // here is not kept, so _count stays at the last of this class's positions.
                setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            }
            else
            {
                // The update path continues counting from the common attributes' last position, so
                // the oid lands on the next one.
                _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);

                // oid for the where clause of the update
                pStatement.setString(++_count, _aBean.getHandle().getOID());
            }
        }
        // Returns the last parameter position used by this method.
        return (_count);
    }

    /**
     * Method that returns information on DATA Class and Attribute statuses.
     */
    @Override
    public boolean isClassStaticInitialized()
    {
        // Reads the flag that initClassStaticSQL sets at its end.
        return (evbelix_polling_SnmpHeartbeatDataStaticSQLInitFlag);
    }

    /**
     * Entry callers get the All list (oid, own, inherited and common columns); summary callers get
     * only ow_cachevalidtime.
     */
    @Override
    public ArrayList getAttribList(boolean pEntry)
    {

        // Builds the lists first if needed, so neither return value is null after a successful
        // build.
        if (evbelix_polling_SnmpHeartbeatDataStaticSQLInitFlag == false)
        {
            initClassStaticSQL();
        }
        if (pEntry)
        {
            return (evbelix_polling_SnmpHeartbeatDataAttribListAll);
        }
        else
        {
            return (evbelix_polling_SnmpHeartbeatDataAttribList);
        }
    }

    /**
     * Size of the list getAttribList returns for the same flag, e.g. 1 for a summary.
     */
    @Override
    public int getAttribsCount(boolean pEntry)
    {
        if (evbelix_polling_SnmpHeartbeatDataStaticSQLInitFlag == false)
        {
            initClassStaticSQL();
        }
        if (pEntry)
        {
            return (evbelix_polling_SnmpHeartbeatDataAttribListAll.size());
        }
        else
        {
            return (evbelix_polling_SnmpHeartbeatDataAttribList.size());
        }
    }

    /**
     * The entry form is the full "Select ... from " string; the summary form is only the ",
     * ow_cachevalidtime" fragment.
     */
    @Override
    public String getAttribListForSelect(boolean pEntry)
    {
        if (evbelix_polling_SnmpHeartbeatDataStaticSQLInitFlag == false)
        {
            initClassStaticSQL();
        }
        if (pEntry)
        {
            return (evbelix_polling_SnmpHeartbeatDataAttribListSelectAll);
        }
        else
        {
            return (evbelix_polling_SnmpHeartbeatDataAttribListSelect);
        }
    }

    /**
     * returns list of encrypted attributes
     */
    @Override
    public ArrayList getEncryptedAttribList()
    {
        // Locks on the class object, so all instances share one build of the list.
        synchronized (SnmpHeartbeatDataMSJDBCHelper.class)
        {
            if (evbelix_polling_SnmpHeartbeatDataEncAttribList == null)
            {
                ArrayList _encList = new ArrayList(10);
                // The list holds only the superclass's encrypted attributes; this class adds none
                // of its own.
                _encList.addAll(super.getEncryptedAttribList());
                // Assigned only after it is filled, and kept for the rest of the process.
                evbelix_polling_SnmpHeartbeatDataEncAttribList = _encList;
            }
            return evbelix_polling_SnmpHeartbeatDataEncAttribList;
        }
    }

    /**
     * Fills the max-length map once; later calls see a non-empty map and return.
     */
    public static void initMaxLenMap()
    {
        if (mlMapoware_polling_SnmpHeartbeatData.size() > 0)
        {
            return;
        }

        synchronized (mlMapoware_polling_SnmpHeartbeatData)
        {

            // The only entry is the placeholder, so the map stops being empty and is not filled
            // again.
            mlMapoware_polling_SnmpHeartbeatData.put(MAX_LEN_MAP_DUMMY,new Integer(0));

        }
    }

    /**
     * Looks up a maximum length by attribute name and asks the superclass when this class has no
     * entry for it.
     */
    @Override
    protected int getMaxLenByAttrib(String pName)
    {
        // Builds the map on first use; after that it always holds the placeholder entry.
        if (mlMapoware_polling_SnmpHeartbeatData.size() == 0)
        {
            initMaxLenMap();
        }
        Object _maxLen = (Object) mlMapoware_polling_SnmpHeartbeatData.get(pName);

        if (_maxLen == null)
        {
            // Any name other than the placeholder key ends up here, so lengths come from the
            // superclass.
            return super.getMaxLenByAttrib(pName);
        }
        // Only reached for a key stored in the map, which holds Integer values.
        return ((Integer) _maxLen).intValue();
    }

    /**
     * Lazily created lock SQL by oid; later calls reuse the cached text.
     */
    @Override
    protected String getLockByTableSQLUseOID()
    {
        if (evbelix_polling_SnmpHeartbeatDataLockSQLUseOID == null)
        {
            evbelix_polling_SnmpHeartbeatDataLockSQLUseOID = createLockByTableSQLUseOID();
        }
        return evbelix_polling_SnmpHeartbeatDataLockSQLUseOID;
    }

    /**
     * Same lazy caching for the IN-list form of the lock SQL.
     */
    @Override
    protected String getLockByTableSQLUseIN()
    {
        if (evbelix_polling_SnmpHeartbeatDataLockSQLUseIn == null)
        {
            evbelix_polling_SnmpHeartbeatDataLockSQLUseIn = createLockByTableSQLUseIN();
        }
        return evbelix_polling_SnmpHeartbeatDataLockSQLUseIn;
    }

    /**
     * Same lazy caching for the chunked lock SQL.
     */
    @Override
    protected String getLockByTableSQLUseChunk()
    {
        if (evbelix_polling_SnmpHeartbeatDataLockSQLUseChunk == null)
        {
            evbelix_polling_SnmpHeartbeatDataLockSQLUseChunk = createLockByTableSQLUseChunk();
        }
        return evbelix_polling_SnmpHeartbeatDataLockSQLUseChunk;
    }

    /**
     * Unlock by oid, cached on first use.
     */
    @Override
    protected String getUnLockByTableSQLUseOID()
    {
        if (evbelix_polling_SnmpHeartbeatDataUnlockSQLUseOID == null)
        {
            evbelix_polling_SnmpHeartbeatDataUnlockSQLUseOID = createUnLockByTableSQLUseOID();
        }
        return evbelix_polling_SnmpHeartbeatDataUnlockSQLUseOID;
    }

    /**
     * Unlock by IN list, cached on first use.
     */
    @Override
    protected String getUnLockByTableSQLUseIN()
    {
        if (evbelix_polling_SnmpHeartbeatDataUnlockSQLUseIN == null)
        {
            evbelix_polling_SnmpHeartbeatDataUnlockSQLUseIN = createUnLockByTableSQLUseIN();
        }
        return evbelix_polling_SnmpHeartbeatDataUnlockSQLUseIN;
    }

    /**
     * Unlock by chunk, cached on first use.
     */
    @Override
    protected String getUnLockByTableSQLUseChunk()
    {
        if (evbelix_polling_SnmpHeartbeatDataUnlockSQLUseChunk == null)
        {
            evbelix_polling_SnmpHeartbeatDataUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
        }
        return evbelix_polling_SnmpHeartbeatDataUnlockSQLUseChunk;
    }

    /**
     * Delete by oid, built once by the superclass factory and then reused.
     */
    @Override
    protected String getDeleteByTableSQLUseOID()
    {
        if (evbelix_polling_SnmpHeartbeatDataDeleteSQLUseOID == null)
        {
            evbelix_polling_SnmpHeartbeatDataDeleteSQLUseOID = createDeleteByTableSQLUseOID();
        }
        return evbelix_polling_SnmpHeartbeatDataDeleteSQLUseOID;
    }

    /**
     * Delete by IN list, cached the same way.
     */
    @Override
    protected String getDeleteByTableSQLUseIN()
    {
        if (evbelix_polling_SnmpHeartbeatDataDeleteSQLUseIN == null)
        {
            evbelix_polling_SnmpHeartbeatDataDeleteSQLUseIN = createDeleteByTableSQLUseIN();
        }
        return evbelix_polling_SnmpHeartbeatDataDeleteSQLUseIN;
    }

    /**
     * Delete by chunk, cached the same way.
     */
    @Override
    protected String getDeleteByTableSQLUseChunk()
    {
        if (evbelix_polling_SnmpHeartbeatDataDeleteSQLUseChunk == null)
        {
            evbelix_polling_SnmpHeartbeatDataDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
        }
        return evbelix_polling_SnmpHeartbeatDataDeleteSQLUseChunk;
    }

    /**
     * Select-for-update by oid, cached on first use.
     */
    @Override
    protected String getSelForUpdByTblUseOIDSQL()
    {
        if (evbelix_polling_SnmpHeartbeatDataSelForUpdUseOID == null)
        {
            evbelix_polling_SnmpHeartbeatDataSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
        }
        return evbelix_polling_SnmpHeartbeatDataSelForUpdUseOID;
    }

    /**
     * Select-for-update by IN list, cached on first use.
     */
    @Override
    protected String getSelForUpdByTblUseINSQL()
    {
        if (evbelix_polling_SnmpHeartbeatDataSelForUpdUseIN == null)
        {
            evbelix_polling_SnmpHeartbeatDataSelForUpdUseIN = createSelForUpdByTblUseINSQL();
        }
        return evbelix_polling_SnmpHeartbeatDataSelForUpdUseIN;
    }

    /**
     * Select-for-update by chunk, cached on first use.
     */
    @Override
    protected String getSelForUpdByTblUseChunkSQL()
    {
        if (evbelix_polling_SnmpHeartbeatDataSelForUpdUseChunk == null)
        {
            evbelix_polling_SnmpHeartbeatDataSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
        }
        return evbelix_polling_SnmpHeartbeatDataSelForUpdUseChunk;
    }

    /**
     * Select-for-update by key, cached on first use.
     */
    @Override
    protected String getSelForUpdByTblUseKeySQL()
    {
        if (evbelix_polling_SnmpHeartbeatDataSelForUpdUseKey == null)
        {
            evbelix_polling_SnmpHeartbeatDataSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
        }
        return evbelix_polling_SnmpHeartbeatDataSelForUpdUseKey;
    }

    // SELECT QUERIES
    @Override
    protected String getSqlForQueryByOIDsInBatchOf100()
    {
        // Full-row query over a batch of oids, created on first call and then reused.
        if (evbelix_polling_SnmpHeartbeatDataSqlForQbOIDs == null)
        {
            evbelix_polling_SnmpHeartbeatDataSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
        }
        return evbelix_polling_SnmpHeartbeatDataSqlForQbOIDs;
    }

    /**
     * Oid-only form of the batch query, cached apart from the full form.
     */
    @Override
    protected String getOIDSqlForQueryByOIDsInBatchOf100()
    {
        if (evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbOIDs == null)
        {
            evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
        }
        return evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbOIDs;
    }

    /**
     * Query by key returning full rows, cached on first use.
     */
    @Override
    protected String getSqlForQueryByKey()
    {
        if (evbelix_polling_SnmpHeartbeatDataSqlForQbKey == null)
        {
            evbelix_polling_SnmpHeartbeatDataSqlForQbKey = createSqlForQueryByKey();
        }
        return evbelix_polling_SnmpHeartbeatDataSqlForQbKey;
    }

    /**
     * Query by key returning only oids.
     */
    @Override
    protected String getOidOnlySqlForQueryByKey()
    {
        if (evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbKey == null)
        {
            evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
        }
        return evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbKey;
    }

    /**
     * Query for one oid returning the full row.
     */
    @Override
    protected String getSqlForQueryByOID()
    {
        if (evbelix_polling_SnmpHeartbeatDataSqlForQbOID == null)
        {
            evbelix_polling_SnmpHeartbeatDataSqlForQbOID = createSqlForQueryByOID();
        }
        return evbelix_polling_SnmpHeartbeatDataSqlForQbOID;
    }

    /**
     * Query for one oid returning only the oid.
     */
    @Override
    protected String getOidOnlySqlForQueryByOID()
    {
        if (evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbOID == null)
        {
            evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
        }
        return evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbOID;
    }

    /**
     * Query by class, full rows.
     */
    @Override
    protected String getSqlForQueryByClass()
    {
        if (evbelix_polling_SnmpHeartbeatDataSqlForQbClass == null)
        {
            evbelix_polling_SnmpHeartbeatDataSqlForQbClass = createSqlForQueryByClass();
        }
        return evbelix_polling_SnmpHeartbeatDataSqlForQbClass;
    }

    /**
     * Query by class in its WOMax form, cached separately from the one above.
     */
    @Override
    protected String getSqlForQueryByClassWOMax()
    {
        if (evbelix_polling_SnmpHeartbeatDataSqlForQbClassWOMax == null)
        {
            evbelix_polling_SnmpHeartbeatDataSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
        }
        return evbelix_polling_SnmpHeartbeatDataSqlForQbClassWOMax;
    }

    /**
     * Oid-only query by class.
     */
    @Override
    protected String getOidOnlySqlForQueryByClass()
    {
        if (evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbClass == null)
        {
            evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
        }
        return evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbClass;
    }

    /**
     * Oid-only query by class in its WOMax form.
     */
    @Override
    protected String getOidOnlySqlForQueryByClassWOMax()
    {
        if (evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbClassWOMax == null)
        {
            evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
        }
        return evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbClassWOMax;
    }

    /**
     * Dangling check SQL for a single bean, cached on first use.
     */
    @Override
    protected String getCheckDanglingBeanSql()
    {
        if (evbelix_polling_SnmpHeartbeatDataCheckDanglingBeanSql == null)
        {
            evbelix_polling_SnmpHeartbeatDataCheckDanglingBeanSql = createCheckDanglingBeanSql();
        }
        return evbelix_polling_SnmpHeartbeatDataCheckDanglingBeanSql;
    }

    /**
     * Dangling check SQL for many beans, cached on first use.
     */
    @Override
    protected String getCheckDanglingBeansSql()
    {
        if (evbelix_polling_SnmpHeartbeatDataCheckDanglingBeansSql == null)
        {
            evbelix_polling_SnmpHeartbeatDataCheckDanglingBeansSql = createCheckDanglingBeansSql();
        }
        return evbelix_polling_SnmpHeartbeatDataCheckDanglingBeansSql;
    }

    /**
     * Helper method for derived class - to obtain index setup information.
     */
    @Override
    public List<OWJDBCIndexEntry> getIndexEntries()
    {
        // A fresh empty list on every call, so this class declares no indexes and callers may add
        // to the result without affecting other calls.
        List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();

        // never returns null
        return _entries;
    }

    /**
     * Get the "original" - as if override weren't present - tablename
     */
    @Override
    public String getOriginalTableName()
    {
        // Returns the constant, which matches tableName since no override is applied.
        return originalTableName;
    }

    /**
     * Returns overridden setting.
     */
    @Override
    public boolean isTableNameOverridden()
    {
        // No override ever.
        return false;
    }
}
