/*
 * Maps a bean with a name, a pattern and a SubEx vector onto the table evbelix_svc_ezregex, on top
 * of the framework's base JDBC helper. initClassStaticSQL builds the column lists, the select
 * prefix and the insert and update SQL once per class, behind a shared static flag that every
 * getter checks first. On write, setParms binds the bean's values to a prepared statement in
 * column order, and getParms writes the same values into a text buffer. On read, createObject
 * fills a bean from a result-set row in that same order. Other SQL strings for locking, deleting,
 * querying and dangling checks come from base-class create methods and are cached in static fields
 * on first use.
 */
package evbelix.ezmediation;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWBaseJDBCHelper;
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

public class OWEZRegExJDBCHelper extends OWBaseJDBCHelper 
    implements IOWCustomJDBCHelper70
{
    // Table name and the original SQL table name
    // (SQL table name and java class name could be different)
    public final static boolean abstractClass = false;  // Is it an abstract class
    public final static int tableType = 1;
    public final static String tableName = "evbelix_svc_ezregex";
    public final static String originalTableName = "evbelix_svc_ezregex";
    /**
     * Name of the companion table reported by getJDBCCollTableName.
     */
    public final static String collTableName = "evbelix_svc_ezregex_c";



    /**
     * Per-instance scratch value holding the last truncated Name or Pattern computed by setParms
     * or getParms; its value only matters within the call that set it.
     */
    private String wsoware_ezmediation_OWEZRegEx = null;
    /**
     * Attribute name to max-length map, filled by initMaxLenMap and read by getMaxLenByAttrib;
     * being static, it is shared by every helper of this class.
     */
    private static TreeMap mlMapoware_ezmediation_OWEZRegEx = new TreeMap();

    /**
     * Set to TRUE as the last step of initClassStaticSQL; the insert, update, list and select
     * getters check it and build the SQL when it is still FALSE.
     */
    private static Boolean evbelix_ezmediation_OWEZRegExStaticSQLInitFlag = Boolean.FALSE;
    /**
     * Built on first call to getEncryptedAttribList and returned as the same list afterwards.
     */
    protected static ArrayList evbelix_ezmediation_OWEZRegExEncAttribList = null;
    /**
     * Only the three own columns ow_name, ow_pattern and ow_subex, without the oid or the common
     * columns.
     */
    protected static ArrayList evbelix_ezmediation_OWEZRegExAttribList = null;
    /**
     * Oid column first, then the own columns, then the base class common columns; the insert and
     * update statements are built from this order.
     */
    protected static ArrayList evbelix_ezmediation_OWEZRegExAttribListAll = null;
    /**
     * Select fragment for the own columns alone, starting with a comma so it can follow the oid
     * column.
     */
    protected static String evbelix_ezmediation_OWEZRegExAttribListSelect = null;
    /**
     * Full select prefix: oid, own columns and common columns, ending in " from ".
     */
    protected static String evbelix_ezmediation_OWEZRegExAttribListSelectAll = null;

    /**
     * Both statements are empty strings until initClassStaticSQL fills them.
     */
    protected static String evbelix_ezmediation_OWEZRegExInsertStatement = null;
    protected static String evbelix_ezmediation_OWEZRegExUpdateStatement = null;

   

    /**
     * Cache fields for SQL made by the base class create methods; each stays null until its getter
     * first runs.
     */
    private static String evbelix_ezmediation_OWEZRegExLockSQLUseOID = null;
    private static String evbelix_ezmediation_OWEZRegExLockSQLUseIn = null;
    private static String evbelix_ezmediation_OWEZRegExLockSQLUseChunk = null;
    private static String evbelix_ezmediation_OWEZRegExUnlockSQLUseOID = null;
    private static String evbelix_ezmediation_OWEZRegExUnlockSQLUseIN = null;
    private static String evbelix_ezmediation_OWEZRegExUnlockSQLUseChunk = null;
    private static String evbelix_ezmediation_OWEZRegExDeleteSQLUseOID = null;
    private static String evbelix_ezmediation_OWEZRegExDeleteSQLUseIN = null;
    private static String evbelix_ezmediation_OWEZRegExDeleteSQLUseChunk = null;
    private static String evbelix_ezmediation_OWEZRegExSelForUpdUseOID = null;
    private static String evbelix_ezmediation_OWEZRegExSelForUpdUseKey = null;
    private static String evbelix_ezmediation_OWEZRegExSelForUpdUseKeyAck = null;
    private static String evbelix_ezmediation_OWEZRegExSelForUpdUseIN = null;
    private static String evbelix_ezmediation_OWEZRegExSelForUpdUseChunk = null;
    private static String evbelix_ezmediation_OWEZRegExSqlForQbOIDs = null;
    private static String evbelix_ezmediation_OWEZRegExOidOnlySqlForQbOIDs = null;
    private static String evbelix_ezmediation_OWEZRegExSqlForQbKey = null;
    private static String evbelix_ezmediation_OWEZRegExOidOnlySqlForQbKey = null;
    private static String evbelix_ezmediation_OWEZRegExSqlForQbOID = null;
    private static String evbelix_ezmediation_OWEZRegExOidOnlySqlForQbOID = null;
    private static String evbelix_ezmediation_OWEZRegExSqlForQbClass = null;
    private static String evbelix_ezmediation_OWEZRegExOidOnlySqlForQbClass = null;
    private static String evbelix_ezmediation_OWEZRegExSqlForQbClassWOMax = null;
    private static String evbelix_ezmediation_OWEZRegExOidOnlySqlForQbClassWOMax = null;
    private static String evbelix_ezmediation_OWEZRegExCheckDanglingBeanSql = null;
    private static String evbelix_ezmediation_OWEZRegExCheckDanglingBeansSql = null;

    public OWEZRegExJDBCHelper ()
    {
        // Delegates to the locking-type constructor with 768, so the table name default there is
        // applied as well.
        this(768);
    }

    public OWEZRegExJDBCHelper (boolean pInitialize)
    {
        // Passes the flag to the base class only; unlike the int constructor, this one leaves
        // baseJDBCTableName as the base class set it.
        super (pInitialize);
    }

    public OWEZRegExJDBCHelper (int pLockingType)
    {
        super (pLockingType);
        // Keeps a table name already set by the base constructor and falls back to
        // evbelix_svc_ezregex only when none is set.
        if (baseJDBCTableName == null)
            baseJDBCTableName = OWEZRegExJDBCHelper.tableName;
    }

    /**
     * Builds the class-wide column lists and SQL once; any call after the flag is TRUE returns at
     * once.
     */
    @Override
    protected synchronized void initClassStaticSQL()
    {
        synchronized (evbelix_ezmediation_OWEZRegExStaticSQLInitFlag)
        {
            if (evbelix_ezmediation_OWEZRegExStaticSQLInitFlag.booleanValue())
                return;
            // The base class must be set up first because commonAttribList and
            // commonAttribListForSelect, appended below, come from it.
            if (!super.isClassStaticInitialized())
                super.initClassStaticSQL();

            OWAttributeValuePair _avp = null;
            evbelix_ezmediation_OWEZRegExAttribListAll = new ArrayList(0); 

            evbelix_ezmediation_OWEZRegExAttribListSelectAll =  "";
            evbelix_ezmediation_OWEZRegExInsertStatement = "";
            evbelix_ezmediation_OWEZRegExUpdateStatement = "";

            //OIDCOLUMN ATTRIBUTE
            String _oidCol =  "evbelix_svc_ezregex_oid";
            // The oid column leads every list, so it is the first column of both the select and
            // the insert.
            _avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
            evbelix_ezmediation_OWEZRegExAttribListAll.add(_avp);
            evbelix_ezmediation_OWEZRegExAttribListSelectAll = 
                        "Select " + _oidCol;

            // Own columns; their order here sets the order in which createObject reads and
            // setParms binds them.
            evbelix_ezmediation_OWEZRegExAttribList = new ArrayList(7); 
            //Name ATTRIBUTE
            _avp = new OWAttributeValuePair("ow_name", "VARCHAR2");
            evbelix_ezmediation_OWEZRegExAttribList.add(_avp);
            //Pattern ATTRIBUTE
            _avp = new OWAttributeValuePair("ow_pattern", "VARCHAR2");
            evbelix_ezmediation_OWEZRegExAttribList.add(_avp);
            //SubEx ATTRIBUTE
            _avp = new OWAttributeValuePair("ow_subex", "VARCHAR2");
            evbelix_ezmediation_OWEZRegExAttribList.add(_avp);


            // Yields ", ow_name, ow_pattern, ow_subex", which follows the oid column directly in
            // the full select.
            evbelix_ezmediation_OWEZRegExAttribListSelect = ", " + 
                "ow_name" + ", " + 
                "ow_pattern" + ", " + 
                "ow_subex" ;

            evbelix_ezmediation_OWEZRegExAttribListAll.addAll(evbelix_ezmediation_OWEZRegExAttribList);

            //For select statement
            evbelix_ezmediation_OWEZRegExAttribListSelectAll =
                evbelix_ezmediation_OWEZRegExAttribListSelectAll +  
                evbelix_ezmediation_OWEZRegExAttribListSelect;

            // The buffer is never written to, so this step appends nothing to the select.
            StringBuffer  _extraBuf = new StringBuffer(200);
            evbelix_ezmediation_OWEZRegExAttribListSelectAll =
                   evbelix_ezmediation_OWEZRegExAttribListSelectAll +
                   _extraBuf.toString();


            evbelix_ezmediation_OWEZRegExAttribListAll.addAll(commonAttribList); 
            // The result ends with " from " and no table name, e.g. "Select
            // evbelix_svc_ezregex_oid, ow_name, ow_pattern, ow_subex" followed by the common
            // columns and " from ".
            evbelix_ezmediation_OWEZRegExAttribListSelectAll = 
                       evbelix_ezmediation_OWEZRegExAttribListSelectAll +
                       commonAttribListForSelect + " from ";

            StringBuffer _insBuf = new StringBuffer(500);
            StringBuffer _updBuf = new StringBuffer(500);

            _insBuf.append("Insert into ");
            _insBuf.append(tableName);
            _insBuf.append("(");
            _updBuf.append("Update ");
            _updBuf.append(tableName);
            _updBuf.append(" Set ");
            // Names kept out of the update SET list; for this table the oid name is
            // evbelix_svc_ezregex_oid, so the oid column is inserted but never updated.
            String _seqAttribName = tableName + "_seq";
            String _oidAttribName = tableName + "_oid";
            boolean _first = true;
            boolean _addSeparator = false;
            // One pass writes every column into the insert column list and every non-excluded
            // column as "name = ?" into the update.
            Iterator _it = evbelix_ezmediation_OWEZRegExAttribListAll.iterator();
            while (_it.hasNext())
            {
                if (_first)
                    _first = false;
                else
                    _insBuf.append(", ");
                _avp = (OWAttributeValuePair)_it.next();
                _insBuf.append(_avp.getAttributeName());
                // continue skips only the update part; the column has already gone into the insert
                // list above.
                if (_avp.getAttributeName().equals(_seqAttribName) ||
                    _avp.getAttributeName().equals(_oidAttribName) ||
                    _avp.getAttributeName().equals("Object"))
                   continue;
                if (_addSeparator)
                    _updBuf.append(", ");
                else
                    _addSeparator = true;
                _updBuf.append(_avp.getAttributeName());
                _updBuf.append(" = ?");
            }
            _insBuf.append(") values (");
            _first = true;
            // Writes one placeholder fewer than there are columns, so the last column in the list
            // receives empty_blob() rather than a bound value; with 10 columns the insert has 9
            // question marks.
            for (int i=0; i < evbelix_ezmediation_OWEZRegExAttribListAll.size() - 1; i++)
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
            // The oid bound after all SET values picks the row; setParms binds it last for an
            // existing entry.
            _updBuf.append(" where ");
            _updBuf.append(tableName);
            _updBuf.append("_oid = ?");
            evbelix_ezmediation_OWEZRegExInsertStatement = _insBuf.toString();
            evbelix_ezmediation_OWEZRegExUpdateStatement = _updBuf.toString();
            // Set last, so a caller that sees TRUE finds every list and statement already built.
            evbelix_ezmediation_OWEZRegExStaticSQLInitFlag = Boolean.TRUE;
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

    @Override
    public java.util.ArrayList getJDBCTableNames()
    {
        // Appends this table to the names from the base class, creating the list when the base
        // returns null.
        ArrayList _superList = super.getJDBCTableNames();
        if (_superList == null) _superList = new ArrayList();
        _superList.add(tableName);
        return (_superList);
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

    /**
     * Reads the current row from the column after pPos onward, in the order of the select built in
     * initClassStaticSQL, and returns either an oid or a filled OWEZRegEx; each read
     * pre-increments pPos, so pPos is the index just before the first column.
     */
    public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS,
                               int pPos, boolean pRtnObj, ArrayList pToBeRetrieved,
                               boolean pIsEntry) throws Exception
    {
        // In oid-only mode the first column is taken as the oid and nothing else is read.
        if (!pRtnObj)
        {
           return new OWOID(pRS.getString(1));
        }
        //create/use OWBean
        OWEZRegEx _aBean = null;
        if (pOWBean == null)
        {
            _aBean = (OWEZRegEx) OWUtility.newInstance(
                         "evbelix.ezmediation.OWEZRegEx");  
            // A freshly made bean is read from the start of the row, so the passed position is
            // dropped.
            pPos = 0;      
        }
        else
            _aBean = (OWEZRegEx) pOWBean;
        String _tmpStr = null;
        String _oid = null;

        // In entry mode the row begins with the oid column; the handle is built from it only when
        // the bean has none yet.
        if (pIsEntry)
        {
            collTypes = null;
            _aBean.setNeedsData(this, false);
            _oid = pRS.getString(++pPos);
            if (_aBean.getHandle(true) == null)
            {
                //Create Handle from oid
                _aBean.setHandle(this, new OWOID(_oid));
            }
        }
        _aBean.setName(pRS.getString(++pPos), false, this);
        _aBean.setPattern(pRS.getString(++pPos), false, this);
        // SubEx is stored as a marker string; the vector is filled only when the string is longer
        // than two characters and its second character is 'Y'. The "N" written by setParms for an
        // empty vector has length 1, so the vector is left as it is.
        _tmpStr = pRS.getString(++pPos);
        if (_tmpStr != null && _tmpStr.length() > 2 &&
            _tmpStr.charAt(1) == 'Y') 
            setOWVectorFromOIDString(_aBean.getSubEx(),
               _tmpStr, true);
        // pPos now sits on ow_subex, so the common columns are read from the next position on.
        setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

        if (pIsEntry)
        {
            collTypes = null;
            // Runs after all columns are set, so the key is built from loaded values; clearing the
            // new flag makes a later setParms take the update path.
            if (_aBean.isKeyed())
                _aBean.updateKEY();
            _aBean.setNewInstance(this, false);
        }
        return _aBean;
    }


    public String prepareInsertStatement(IOWBean pOWBean,
                    StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
    {
        // The returned statement does not depend on the bean or the buffer; it is built on first
        // use and then shared.
        if (!evbelix_ezmediation_OWEZRegExStaticSQLInitFlag)
            initClassStaticSQL();
        return evbelix_ezmediation_OWEZRegExInsertStatement;
    }

    public String prepareUpdateStatement(IOWBean pOWBean,
          StringBuffer   pBuffer, boolean pIsEntry) throws SQLException, Exception
    {
        // Same as the insert: one shared update statement, built on first use.
        if (!evbelix_ezmediation_OWEZRegExStaticSQLInitFlag)
            initClassStaticSQL();
        return evbelix_ezmediation_OWEZRegExUpdateStatement;
    }

    /**
     * Binds the bean's values into pStatement from index pCount+1 on, in the column order of the
     * insert or update statement, and returns the index it reached. A value too long for its
     * column is bound truncated while the full value goes into pBindObjects.
     */
    public int setParms(Connection pConn, IOWBean pOWBean, 
               PreparedStatement pStatement, Date pDate, String pUserID, 
               String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects,
               Statement pState, StringBuffer pParmBuffer)
    throws SQLException, Exception
    {
        int _count = pCount;
        OWJDBCTreeMapNode _mapNode = null;


        OWEZRegEx _aBean = (OWEZRegEx) pOWBean;

        //Set the parameters
        if (pIsEntry)
        {
            // A new entry's insert starts with the oid column, so the oid takes the first
            // parameter; an update has no oid in SET and binds it at the end instead.
            if (_aBean.isNewInstance() )
            {
                _count = _count + 1;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
            // Flags are cleared here and set again below only when a value spills into
            // pBindObjects or SubEx has entries.
            _aBean.setBinary(false, this);
            _aBean.setOWVectorEntry(false, this);
            _aBean.setOWHashtableEntry(false, this);
        }
        _count = _count + 1;
        // Example: a 300-character name is passed to truncString; if the result is shorter, the
        // column gets the short string, pBindObjects keeps all 300 characters under "Name", and
        // the bean is marked binary. A null name skips this branch and is bound as null.
        if (_aBean.getName()!=null && 
            _aBean.getName().length() > 255) 
        {
            wsoware_ezmediation_OWEZRegEx =  
                          truncString ("Name", _aBean.getName());
            if (wsoware_ezmediation_OWEZRegEx.length() <
                   _aBean.getName().length()) 
            {
                _mapNode = new OWJDBCTreeMapNode("Name", "S", 
              "java.lang.String", null, _aBean.getName(), false);
                pBindObjects.put("Name", _mapNode);
                if (!_aBean.hasBinary()) _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, wsoware_ezmediation_OWEZRegEx);    
        }
        else
            pStatement.setString(_count, _aBean.getName());

        _count = _count + 1;
        // Same handling as Name, with the full value kept under "Pattern".
        if (_aBean.getPattern()!=null && 
            _aBean.getPattern().length() > 255) 
        {
            wsoware_ezmediation_OWEZRegEx =  
                          truncString ("Pattern", _aBean.getPattern());
            if (wsoware_ezmediation_OWEZRegEx.length() <
                   _aBean.getPattern().length()) 
            {
                _mapNode = new OWJDBCTreeMapNode("Pattern", "S", 
              "java.lang.String", null, _aBean.getPattern(), false);
                pBindObjects.put("Pattern", _mapNode);
                if (!_aBean.hasBinary()) _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, wsoware_ezmediation_OWEZRegEx);    
        }
        else
            pStatement.setString(_count, _aBean.getPattern());

        _count = _count + 1;
        OWVector _owvector = _aBean.getSubEx();
        String _vecOidStr = null;
        // A null or empty vector is stored as "N". Otherwise the OID string is bound whole when it
        // starts with 'Y'; if not, only the part up to and including the first '^' is bound and
        // the rest goes to pBindObjects as "VSubEx". With no '^', indexOf gives -1, so an empty
        // string is bound and the whole string goes under VSubEx.
        if (_owvector != null && _owvector.size() > 0)
        {
            _vecOidStr = _owvector.getOIDString();
            if (_vecOidStr.charAt(0) == 'Y') 
                pStatement.setString(_count, _vecOidStr);
            else
            {
                pStatement.setString(_count, 
                    _vecOidStr.substring(0, _vecOidStr.indexOf("^")+1));
                pBindObjects.put("VSubEx", 
                    _vecOidStr.substring(_vecOidStr.indexOf("^")+1));
                if (!_aBean.hasBinary()) _aBean.setBinary(true, this);
            }
            if (!_aBean.hasOWVectorEntry()) _aBean.setOWVectorEntry(true, this);
        } else
            pStatement.setString(_count, "N");

        // For an existing entry, the common columns follow and then the oid for the WHERE clause,
        // matching the update built in initClassStaticSQL.
        if (pIsEntry)
        {
            if (pOWBean.isNewInstance())
            {
                // CommonAtrribs
                setCommonAttribsIntoPreparedSQL (_aBean, pStatement, 
                      pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            }
            else
            {
                _count = setCommonAttribsForPreparedUpdateSQL (_aBean, pStatement, 
                      pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
                _count = _count + 1;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
        }

        return _count;
    }

    /**
     * Walks the same parameters as setParms and in the same order, but appends a readable,
     * comma-separated listing to pParmBuffer instead of binding, and advances the count the same
     * way. Nothing is added to pBindObjects here for Name, Pattern or SubEx.
     */
    public int getParms(Connection pConn, IOWBean pOWBean, Date pDate, 
               String pUserID, String pSessionID,
               boolean pIsEntry, int pCount, Map pBindObjects, 
               Statement pState, StringBuffer pParmBuffer)
    throws SQLException, Exception
    {
        int _count = pCount;

        OWEZRegEx _aBean = (OWEZRegEx) pOWBean;

        //Set the parameters
        if (pIsEntry && _aBean.isNewInstance())
        {
            _count = _count + 1;
            pParmBuffer.append(_aBean.getHandle().getOID());
            pParmBuffer.append(", ");
        }
        _count = _count + 1;
        if (_aBean.getName()!=null && 
            _aBean.getName().length() > 255) 
        {
            // The listing shows the truncated name, as bound, not the full value.
            wsoware_ezmediation_OWEZRegEx =  
                          truncString ("Name", _aBean.getName());
            pParmBuffer.append(wsoware_ezmediation_OWEZRegEx);
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(_aBean.getName());
            pParmBuffer.append(", ");
        }
        _count = _count + 1;
        if (_aBean.getPattern()!=null && 
            _aBean.getPattern().length() > 255) 
        {
            wsoware_ezmediation_OWEZRegEx =  
                          truncString ("Pattern", _aBean.getPattern());
            pParmBuffer.append(wsoware_ezmediation_OWEZRegEx);
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(_aBean.getPattern());
            pParmBuffer.append(", ");
        }
        _count = _count + 1;
        OWVector _owvector = _aBean.getSubEx();
        String _vecOidStr = null;
        // Only a marker is written: "YY" when the OID string starts with 'Y', "NY" otherwise, and
        // "N" for a null or empty vector; the vector contents are not listed.
        if (_owvector != null && _owvector.size() > 0) 
        {
            _vecOidStr = _owvector.getOIDString();
            if (_vecOidStr.charAt(0) == 'Y') 
            {
               pParmBuffer.append("YY, ");
            }
            else
               pParmBuffer.append("NY, ");
        } 
        else
            pParmBuffer.append("N, ");

        if (pIsEntry)
        {
            if (pOWBean.isNewInstance())
            {
                // CommonAtrribs
                getCommonAttribParmsForIns (_aBean, pDate, pUserID, pSessionID,
                    _count, pBindObjects, pParmBuffer);
            }
            else
            {
                // The oid is appended last, in the place of the WHERE parameter bound by setParms.
                _count = getCommonAttribParmsForUpd (_aBean, pDate, pUserID, 
                                pSessionID, _count, pBindObjects, pParmBuffer);
                _count = _count + 1;
                pParmBuffer.append(", ");
                pParmBuffer.append(_aBean.getHandle().getOID());
            }
        }
        return _count;
    }

    @Override
    public boolean isClassStaticInitialized()
    {
        // Reports this class's flag; the base class flag is checked separately through super in
        // initClassStaticSQL.
        return evbelix_ezmediation_OWEZRegExStaticSQLInitFlag.booleanValue();
    }

    public ArrayList getAttribList(boolean pEntry)
    {
        // pEntry picks the full list (oid, own and common columns) over the three own columns; the
        // shared static list itself is returned, not a copy.
        if (!evbelix_ezmediation_OWEZRegExStaticSQLInitFlag)
            initClassStaticSQL();
        if (pEntry)
            return evbelix_ezmediation_OWEZRegExAttribListAll;
        else
            return evbelix_ezmediation_OWEZRegExAttribList;
    }

    public int getAttribsCount(boolean pEntry)
    {
        // With pEntry the count includes the oid and common columns; without it the count is 3.
        if (!evbelix_ezmediation_OWEZRegExStaticSQLInitFlag)
            initClassStaticSQL();
        if (pEntry)
            return evbelix_ezmediation_OWEZRegExAttribListAll.size();
        else
            return evbelix_ezmediation_OWEZRegExAttribList.size();
    }

    public String getAttribListForSelect(boolean pEntry)
    {
        // With pEntry the full select prefix ending in " from " is returned; without it, only ",
        // ow_name, ow_pattern, ow_subex".
        if (!evbelix_ezmediation_OWEZRegExStaticSQLInitFlag)
            initClassStaticSQL();
        if (pEntry)
            return evbelix_ezmediation_OWEZRegExAttribListSelectAll;
        else
            return evbelix_ezmediation_OWEZRegExAttribListSelect;
    }

    @Override
    public ArrayList getEncryptedAttribList()
    {
        // Locking on the class builds the list once; it copies the base list and adds no columns
        // of its own.
        synchronized(OWEZRegExJDBCHelper.class)
        {
            if (evbelix_ezmediation_OWEZRegExEncAttribList == null)
            {
                ArrayList _encList = new ArrayList(10);
                _encList.addAll(super.getEncryptedAttribList());
                evbelix_ezmediation_OWEZRegExEncAttribList = _encList;
            }
            return evbelix_ezmediation_OWEZRegExEncAttribList;
        }
    }

    public static void initMaxLenMap()
    {
        // Returns at once once the map holds entries; otherwise it stores a dummy entry plus Name
        // and Pattern, each as -255.
        if (mlMapoware_ezmediation_OWEZRegEx.size() > 0) return;
        synchronized(mlMapoware_ezmediation_OWEZRegEx)
        {
            mlMapoware_ezmediation_OWEZRegEx.put(MAX_LEN_MAP_DUMMY, new Integer(0));
            mlMapoware_ezmediation_OWEZRegEx.put("Name", new Integer(-255));
            mlMapoware_ezmediation_OWEZRegEx.put("Pattern", new Integer(-255));
        }
    }

    @Override
    protected int getMaxLenByAttrib(String pName)
    {
        // Fills the map on first use; a name with no entry falls through to the base class value.
        if (mlMapoware_ezmediation_OWEZRegEx.size()==0) initMaxLenMap();
        Object _maxLen = mlMapoware_ezmediation_OWEZRegEx.get(pName);
        if (_maxLen == null) return super.getMaxLenByAttrib(pName);
        return ((Integer)_maxLen).intValue();
    }

    /**
     * Lock SQL is made by the base class on the first call and cached in a static field shared by
     * all helpers of this class; the getters below all follow this pattern.
     */
    protected String getLockByTableSQLUseOID()
    {
       if (evbelix_ezmediation_OWEZRegExLockSQLUseOID == null)
          evbelix_ezmediation_OWEZRegExLockSQLUseOID = createLockByTableSQLUseOID();
       return evbelix_ezmediation_OWEZRegExLockSQLUseOID;

    }

    protected String getLockByTableSQLUseIN()
    {
       if (evbelix_ezmediation_OWEZRegExLockSQLUseIn == null)
          evbelix_ezmediation_OWEZRegExLockSQLUseIn = createLockByTableSQLUseIN();
       return evbelix_ezmediation_OWEZRegExLockSQLUseIn;
    }

    protected String getLockByTableSQLUseChunk()
    {
       if (evbelix_ezmediation_OWEZRegExLockSQLUseChunk == null)
          evbelix_ezmediation_OWEZRegExLockSQLUseChunk = createLockByTableSQLUseChunk();
       return evbelix_ezmediation_OWEZRegExLockSQLUseChunk;
    }

    protected String getUnLockByTableSQLUseOID()
    {
       if (evbelix_ezmediation_OWEZRegExUnlockSQLUseOID == null)
           evbelix_ezmediation_OWEZRegExUnlockSQLUseOID = createUnLockByTableSQLUseOID();
       return evbelix_ezmediation_OWEZRegExUnlockSQLUseOID;

    }

    protected String getUnLockByTableSQLUseIN()
    {
       if (evbelix_ezmediation_OWEZRegExUnlockSQLUseIN == null)
          evbelix_ezmediation_OWEZRegExUnlockSQLUseIN = createUnLockByTableSQLUseIN();
       return evbelix_ezmediation_OWEZRegExUnlockSQLUseIN;
    }

    protected String getUnLockByTableSQLUseChunk()
    {
       if (evbelix_ezmediation_OWEZRegExUnlockSQLUseChunk == null)
          evbelix_ezmediation_OWEZRegExUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
       return evbelix_ezmediation_OWEZRegExUnlockSQLUseChunk;
    }

    protected String getDeleteByTableSQLUseOID()
    {
       if (evbelix_ezmediation_OWEZRegExDeleteSQLUseOID == null)
          evbelix_ezmediation_OWEZRegExDeleteSQLUseOID = createDeleteByTableSQLUseOID();
       return evbelix_ezmediation_OWEZRegExDeleteSQLUseOID;

    }

    protected String getDeleteByTableSQLUseIN()
    {
       if (evbelix_ezmediation_OWEZRegExDeleteSQLUseIN == null)
           evbelix_ezmediation_OWEZRegExDeleteSQLUseIN = createDeleteByTableSQLUseIN();
       return evbelix_ezmediation_OWEZRegExDeleteSQLUseIN;
    }

    protected String getDeleteByTableSQLUseChunk()
    {
       if (evbelix_ezmediation_OWEZRegExDeleteSQLUseChunk == null)
          evbelix_ezmediation_OWEZRegExDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
       return evbelix_ezmediation_OWEZRegExDeleteSQLUseChunk;
    }

    protected String getSelForUpdByTblUseOIDSQL()
    {
       if (evbelix_ezmediation_OWEZRegExSelForUpdUseOID == null)
          evbelix_ezmediation_OWEZRegExSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
       return evbelix_ezmediation_OWEZRegExSelForUpdUseOID;
    }

    protected String getSelForUpdByTblUseINSQL()
    {
       if (evbelix_ezmediation_OWEZRegExSelForUpdUseIN == null)
          evbelix_ezmediation_OWEZRegExSelForUpdUseIN = createSelForUpdByTblUseINSQL();
       return evbelix_ezmediation_OWEZRegExSelForUpdUseIN;
    }

    protected String getSelForUpdByTblUseChunkSQL()
    {
       if (evbelix_ezmediation_OWEZRegExSelForUpdUseChunk == null)
          evbelix_ezmediation_OWEZRegExSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
       return evbelix_ezmediation_OWEZRegExSelForUpdUseChunk;
    }

    protected String getSelForUpdByTblUseKeySQL()
    {
        if (evbelix_ezmediation_OWEZRegExSelForUpdUseKey == null)
            evbelix_ezmediation_OWEZRegExSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
        return evbelix_ezmediation_OWEZRegExSelForUpdUseKey;
    }

    /**
     * Query SQL by oid, key and class, full and oid-only, is cached in the same way.
     */
    protected String getSqlForQueryByOIDsInBatchOf100()
    {
        if (evbelix_ezmediation_OWEZRegExSqlForQbOIDs == null)
            evbelix_ezmediation_OWEZRegExSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
        return evbelix_ezmediation_OWEZRegExSqlForQbOIDs;
    }

    protected String getOIDSqlForQueryByOIDsInBatchOf100()
    {
        if (evbelix_ezmediation_OWEZRegExOidOnlySqlForQbOIDs == null)
            evbelix_ezmediation_OWEZRegExOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
        return evbelix_ezmediation_OWEZRegExOidOnlySqlForQbOIDs;
    }

    protected String getSqlForQueryByKey()
    {
        if (evbelix_ezmediation_OWEZRegExSqlForQbKey == null)
            evbelix_ezmediation_OWEZRegExSqlForQbKey = createSqlForQueryByKey();
        return evbelix_ezmediation_OWEZRegExSqlForQbKey;
    }

    protected String getOidOnlySqlForQueryByKey()
    {
        if (evbelix_ezmediation_OWEZRegExOidOnlySqlForQbKey == null)
            evbelix_ezmediation_OWEZRegExOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
        return evbelix_ezmediation_OWEZRegExOidOnlySqlForQbKey;
    }

    protected String getSqlForQueryByOID()
    {
        if (evbelix_ezmediation_OWEZRegExSqlForQbOID == null)
            evbelix_ezmediation_OWEZRegExSqlForQbOID = createSqlForQueryByOID();
        return evbelix_ezmediation_OWEZRegExSqlForQbOID;
    }

    protected String getOidOnlySqlForQueryByOID()
    {
        if (evbelix_ezmediation_OWEZRegExOidOnlySqlForQbOID == null)
            evbelix_ezmediation_OWEZRegExOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
        return evbelix_ezmediation_OWEZRegExOidOnlySqlForQbOID;
    }

    protected String getSqlForQueryByClass()
    {
        if (evbelix_ezmediation_OWEZRegExSqlForQbClass == null)
            evbelix_ezmediation_OWEZRegExSqlForQbClass = createSqlForQueryByClass();
        return evbelix_ezmediation_OWEZRegExSqlForQbClass;
    }

    protected String getSqlForQueryByClassWOMax()
    {
        if (evbelix_ezmediation_OWEZRegExSqlForQbClassWOMax == null)
            evbelix_ezmediation_OWEZRegExSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
        return evbelix_ezmediation_OWEZRegExSqlForQbClassWOMax;
    }

    protected String getOidOnlySqlForQueryByClass()
    {
        if (evbelix_ezmediation_OWEZRegExOidOnlySqlForQbClass == null)
            evbelix_ezmediation_OWEZRegExOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
        return evbelix_ezmediation_OWEZRegExOidOnlySqlForQbClass;
    }

    protected String getOidOnlySqlForQueryByClassWOMax()
    {
        if (evbelix_ezmediation_OWEZRegExOidOnlySqlForQbClassWOMax == null)
            evbelix_ezmediation_OWEZRegExOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
        return evbelix_ezmediation_OWEZRegExOidOnlySqlForQbClassWOMax;
    }

    /**
     * The dangling-bean check strings are cached in the same way.
     */
    protected String getCheckDanglingBeanSql()
    {
        if (evbelix_ezmediation_OWEZRegExCheckDanglingBeanSql == null)
            evbelix_ezmediation_OWEZRegExCheckDanglingBeanSql = createCheckDanglingBeanSql();
        return evbelix_ezmediation_OWEZRegExCheckDanglingBeanSql;
    }

    protected String getCheckDanglingBeansSql()
    {
        if (evbelix_ezmediation_OWEZRegExCheckDanglingBeansSql == null)
            evbelix_ezmediation_OWEZRegExCheckDanglingBeansSql = createCheckDanglingBeansSql();
        return evbelix_ezmediation_OWEZRegExCheckDanglingBeansSql;
    }


    public List<OWJDBCIndexEntry> getIndexEntries ()
    {
        // No index entries are declared for this table; each call returns a new empty list.
        List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
        return _entries;
    }

    public String getOriginalTableName()
    {
        return originalTableName;
    }

    public boolean isTableNameOverridden()
    {
        // Always false; tableName and originalTableName hold the same name here.
        return false;
    }
}
