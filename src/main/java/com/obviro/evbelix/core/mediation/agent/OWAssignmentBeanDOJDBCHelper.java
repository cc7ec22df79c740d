/*
 * Maps an agent assignment bean to and from one relational table through JDBC: initClassStaticSQL
 * builds the column lists, the INSERT and the UPDATE once and keeps them in static fields that
 * every instance shares. Writes go through prepareInsertStatement or prepareUpdateStatement and
 * then setParms, which binds the bean's values in column order. Reads go through createObject,
 * which pulls the same columns back out of a ResultSet by position. getParms walks the same
 * sequence to build a readable copy of the parameters. The remaining SQL strings for locking,
 * deleting and querying come from base-class factory methods and are cached lazily in statics on
 * first use.
 */
package com.obviro.evbelix.core.mediation.agent;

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
 * JDBC helper that maps OWAssignmentBeanDO to table evbelix_med_assnbean, with its SQL and column
 * lists built once and shared in statics. Fields are bound and read purely by position, so the
 * column lists, createObject, setParms and getParms must change together.
 */
public class OWAssignmentBeanDOJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70
{

    /**
     * Returned by isAbstract; createObject builds an OWAssignmentBeanDO directly by its class
     * name.
     */
    public static final boolean abstractClass = false;

    public static final int tableType = 1;

    /**
     * Used as the target of the generated INSERT and UPDATE, reported by getJDBCTableName and
     * getJDBCTableNames, and used as the default for baseJDBCTableName in the int constructor.
     */
    public static final String tableName  = "evbelix_med_assnbean";

    /**
     * Holds the same value as tableName; getOriginalTableName returns it, and
     * isTableNameOverridden reports false to match.
     */
    public static final String originalTableName  = "evbelix_med_assnbean";

    /**
     * Returned by getJDBCCollTableName; none of the SQL built in this class refers to it.
     */
    public static final String collTableName  = "evbelix_med_assnbean_c";

    /**
     * Per-instance scratch holder for the latest truncated string. Each truncating branch in
     * setParms and getParms overwrites it before reading it back, so it carries no state between
     * attributes or calls.
     */
    private String wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO = null;

    /**
     * Static map from attribute name to maximum length, filled once by initMaxLenMap and read by
     * getMaxLenByAttrib; it is shared by all instances.
     */
    private static TreeMap mlMapcom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO
                               = new TreeMap();

    /**
     * Set to TRUE only at the very end of initClassStaticSQL, after every list and statement below
     * has been assigned. It is also the monitor that method synchronizes on.
     */
    private static Boolean com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOStaticSQLInitFlag
                                 = Boolean.FALSE;

    /**
     * Built lazily by getEncryptedAttribList under the class lock and then returned to every
     * caller as the same list.
     */
    protected static ArrayList com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOEncAttribList      = null;

    /**
     * The eleven bean columns, without the OID or the common columns; their order fixes the bind
     * order in setParms and the read order in createObject.
     */
    protected static ArrayList com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribList         = null;

    /**
     * Full column list: the OID column first, then the eleven bean columns, then the inherited
     * common columns. The INSERT column list is generated from it in this order.
     */
    protected static ArrayList com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListAll      = null;

    /**
     * Comma-led select fragment naming the eleven bean columns in the same order as the attribute
     * list.
     */
    protected static String com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListSelect = null;

    /**
     * Complete select list, from "Select" through the common columns, ending with " from " and no
     * table name.
     */
    protected static String com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListSelectAll = null;

    /**
     * Cached INSERT text, built once by initClassStaticSQL and returned as-is by
     * prepareInsertStatement.
     */
    protected static String com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOInsertStatement = null;

    /**
     * Cached UPDATE text; its placeholders cover every column except the sequence, OID and
     * "Object" columns, followed by the OID in the where clause.
     */
    protected static String com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOUpdateStatement   = null;

    /**
     * This and the following SQL statics stay null until their matching getter first calls the
     * base-class create method, and then they keep that first result.
     */
    private static String         com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOLockSQLUseOID  = null;

    private static String         com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOLockSQLUseIn   = null;

    private static String         com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOLockSQLUseChunk = null;

    private static String         com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOUnlockSQLUseOID  = null;

    private static String         com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOUnlockSQLUseIN   = null;

    private static String         com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOUnlockSQLUseChunk = null;

    private static String         com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDODeleteSQLUseOID  = null;

    private static String         com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDODeleteSQLUseIN   = null;

    private static String         com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDODeleteSQLUseChunk = null;

    private static String         com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSelForUpdUseOID = null;

    private static String         com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSelForUpdUseKey = null;

    private static String         com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSelForUpdUseKeyAck = null;

    private static String         com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSelForUpdUseIN   = null;

    private static String         com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSelForUpdUseChunk = null;

    private static String         com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbOIDs     = null;

    private static String         com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbOIDs = null;

    private static String         com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbKey      = null;

    private static String         com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbKey = null;

    private static String         com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbOID      = null;

    private static String         com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbOID = null;

    private static String         com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbClass      = null;

    private static String         com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbClass = null;

    private static String         com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbClassWOMax = null;

    private static String         com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbClassWOMax = null;

    private static String         com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOCheckDanglingBeanSql = null;

    private static String         com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOCheckDanglingBeansSql = null;

    /**
     * Delegates to the int constructor with locking type 768, so baseJDBCTableName also gets its
     * default here.
     */
    public OWAssignmentBeanDOJDBCHelper()
    {
        this(768);
    }

    /**
     * Unlike the int constructor, this one leaves baseJDBCTableName as the base class set it.
     */
    public OWAssignmentBeanDOJDBCHelper(boolean pInitialize)
    {
        super(pInitialize);
    }

    /**
     * Fills baseJDBCTableName with this table only when the base constructor left it null, so a
     * value the base class has already set is kept.
     */
    public OWAssignmentBeanDOJDBCHelper(int pLockingType)
    {
        super(pLockingType);
        if (baseJDBCTableName == null) baseJDBCTableName = tableName;
    }

    /**
     * Builds every static list and statement in one pass, so the class either ends fully
     * initialised or keeps its flag false. If an exception escapes partway, the flag stays false
     * and the next caller rebuilds from scratch.
     */
    protected synchronized void initClassStaticSQL()
    {
        // Callers test the flag without holding this lock, so two threads can both arrive here;
        // the re-check inside the block makes the second one return without rebuilding.
        synchronized (com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOStaticSQLInitFlag)
        {
            // Check again in case another thread got here first
            //------------------------------------------------------------------------------
            if (com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOStaticSQLInitFlag.booleanValue())
            {
                return;
            }

            // commonAttribList and commonAttribListForSelect are read further down, so the base
            // class's static SQL is initialised first when it has not been already.
            if (! super.isClassStaticInitialized()) super.initClassStaticSQL();

            OWAttributeValuePair _avp = null;
            // These start empty so that a rebuild appends to fresh values rather than to the
            // results of an earlier attempt.
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListAll   = new ArrayList(0);
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListSelectAll = "";
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOInsertStatement = "";
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOUpdateStatement = "";

            // The OID column is added before any bean column, so it becomes the first column of
            // the INSERT and the first item of the full select list.
            String _oidCol = "evbelix_med_assnbean_oid";
            _avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListAll.add(_avp);
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListSelectAll = "Select "+_oidCol;

            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribList = new ArrayList(15);

            // The order of these adds is the column order. createObject reads and setParms binds
            // in exactly this sequence: ARP, AgentPort, IPAddress, LastUpdated, MedServerVersion,
            // NetworkInterfaces, OS, Order, PartitionName, SchedulePeriod, SubnetMask.
            _avp = new OWAttributeValuePair("ow_arp", "CHAR");
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribList.add(_avp);

            _avp = new OWAttributeValuePair("ow_agentport", "NUMBER");
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribList.add(_avp);

            _avp = new OWAttributeValuePair("ow_ipaddress", "VARCHAR2");
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribList.add(_avp);

            _avp = new OWAttributeValuePair("ow_lastupdated", "NUMBER");
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribList.add(_avp);

            _avp = new OWAttributeValuePair("ow_medserverversion", "VARCHAR2");
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribList.add(_avp);

            _avp = new OWAttributeValuePair("ow_networkinterfaces", "CHAR");
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribList.add(_avp);

            _avp = new OWAttributeValuePair("ow_os", "VARCHAR2");
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribList.add(_avp);

            _avp = new OWAttributeValuePair("ow_order", "NUMBER");
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribList.add(_avp);

            _avp = new OWAttributeValuePair("ow_partitionname", "VARCHAR2");
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribList.add(_avp);

            _avp = new OWAttributeValuePair("ow_scheduleperiod", "NUMBER");
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribList.add(_avp);

            _avp = new OWAttributeValuePair("ow_subnetmask", "VARCHAR2");
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribList.add(_avp);

            // This hand-written fragment must name the same columns in the same order as the adds
            // above. Its leading comma lets it follow the OID column directly.
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListSelect =  ", ow_arp, ow_agentport, ow_ipaddress, ow_lastupdated, ow_medserverversion, ow_networkinterfaces, ow_os, ow_order, ow_partitionname, ow_scheduleperiod, ow_subnetmask";

            // After this line the full list holds the OID column plus the eleven bean columns,
            // twelve entries in all, and the select string matches it.
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListAll.addAll(com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribList);
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListSelectAll += com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListSelect;

            StringBuffer _b3 = new StringBuffer(200);

            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListSelectAll += _b3.toString();

            // Common columns always come last, which is why setParms and createObject handle them
            // only after the eleven bean columns.
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListAll.addAll(commonAttribList);
            // The string ends with " from " and no table, so whatever uses it must append the
            // table and any conditions itself.
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListSelectAll += commonAttribListForSelect+" from ";

            StringBuffer _insBuf = new StringBuffer(500);
            StringBuffer _updBuf = new StringBuffer(500);

            _insBuf.append("Insert into ");
            _insBuf.append(tableName);
            _insBuf.append("(");

            _updBuf.append("Update ");
            _updBuf.append(tableName);
            _updBuf.append(" Set ");

            // Columns with these names, and any named "Object", appear in the INSERT column list
            // but never in the UPDATE SET clause.
            String _seqAttribName = "evbelix_med_assnbean_seq";
            String _oidAttribName = "evbelix_med_assnbean_oid";

            // _first only controls the INSERT commas. The UPDATE needs its own _addSeparator
            // because it skips some columns, so its first written column may not be the list's
            // first entry.
            boolean _first = true;
            boolean _addSeparator = false; // used only for the update statement
            for (Iterator _it = com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListAll.iterator(); _it.hasNext();)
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

                // The OID is left out of the SET clause because it becomes the where-clause
                // parameter, so setParms binds it last for updates instead of first.
                if (!_avp.getAttributeName().equals(_seqAttribName) &&
                    !_avp.getAttributeName().equals(_oidAttribName) &&
                    !_avp.getAttributeName().equals("Object"))
                {
                    if (_addSeparator)
                    { _updBuf.append(", "); }
                    else
                    { _addSeparator = true; }

                    _updBuf.append(_avp.getAttributeName());
                    _updBuf.append(" = ?");
                }
            }

            _insBuf.append(") values (");
            _first = true;
            // Emits one placeholder fewer than the number of columns, because the last column gets
            // a literal instead. For example, with twelve own columns and three common ones, 15
            // columns get 14 placeholders.
            for(int i=0; i<com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListAll.size()-1; i++)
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
            // The last column in the full list, which comes from commonAttribList, is filled with
            // Oracle's empty_blob() and not bound. setParms therefore never supplies a value for
            // it on insert.
            _insBuf.append(", empty_blob()");
            _insBuf.append(")");

            _updBuf.append(" where ");
            _updBuf.append(tableName);
            // tableName plus "_oid" gives "evbelix_med_assnbean_oid", the same column as _oidCol
            // above, so changing the table name changes both.
            _updBuf.append("_oid = ?");

            // Published only after both buffers are complete, and just before the flag is set.
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOInsertStatement       = _insBuf.toString();
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOUpdateStatement       = _updBuf.toString();

            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOStaticSQLInitFlag = Boolean.valueOf(true);
        }
    }

    public String  getJDBCTableName     ()
    { return tableName; }

    public String  getJDBCCollTableName ()
    { return collTableName; }

    /**
     * Appends this table to whatever list the base class returns, starting a new list when the
     * base returns null, so the result always ends with this table's name.
     */
    public ArrayList   getJDBCTableNames   ()
    {
        ArrayList _superList = super.getJDBCTableNames();
        if (_superList == null) _superList = new ArrayList();
        _superList.add(tableName);

        return _superList;
    }

    public boolean isAbstract ()
    { return abstractClass; }
    public boolean isNoTableClass  ()
    { return false; }

    public boolean isBOMCompatible ()
    { return true; }

    public int    getTableType     ()
    { return tableType; }

    /**
     * Fills a bean from the current ResultSet row by reading columns at consecutive positions
     * after pPos. When pRtnObj is false, only an OWOID read from column 1 is returned and no bean
     * is built.
     */
    public Object  createObject        (Connection  pConn,
                                        IOWBean     pOWBean,
                                        ResultSet   pRS,
                                        int         pPos,
                                        boolean     pRtnObj,
                                        ArrayList   pToBeRetrieved,
                                        boolean     pIsEntry
                                       ) throws Exception
    {
        // This shortcut always reads column 1, whatever pPos is, so it expects an OID-only query
        // whose first column is the OID.
        if (! pRtnObj) return new OWOID(pRS.getString(1));

        OWAssignmentBeanDO _aBean = null;

        // With no bean supplied, a new one is created by reflection and pPos is reset to 0, so
        // reading starts at column 1. With a bean supplied, the caller's pPos is kept, which lets
        // a subclass row be read from an offset.
        if (pOWBean == null)
        {
            _aBean = (OWAssignmentBeanDO) OWUtility.newInstance("com.obviro.evbelix.core.mediation.agent.OWAssignmentBeanDO");
            pPos = 0;
        }
        else
        {
            _aBean = (OWAssignmentBeanDO) pOWBean;
        }

        String _tmpStr = null;

        String _oid = null;

        // Only an entry read consumes an OID column. For example, with pPos 0 the OID is column 1,
        // ARP is column 2 and SubnetMask is column 12.
        if (pIsEntry)
        {
            collTypes = null;
            _aBean.setNeedsData(this, false);
            pPos++;
            // The handle is set only when the bean has none yet, so a bean passed in that already
            // has a handle keeps it.
            _oid = pRS.getString(pPos);

            // set the OID for all objects; in the case of an object that exists in the database but has no 
            //   atributes assigned/set, there will still be an OID; handle that here
            if (_aBean.getHandle(true) == null) _aBean.setHandle(this, new OWOID(_oid));
        }

        // Skips the ARP column without reading it; that position only keeps the later columns
        // aligned with the select list.
        pPos++;

        pPos++;
        // JDBC's getInt and getLong return 0 for SQL NULL, so a null AgentPort, LastUpdated, Order
        // or SchedulePeriod reaches the bean as 0.
        _aBean.setAgentPort(pRS.getInt(pPos), false, this);

        pPos++;
        _aBean.setIPAddress(pRS.getString(pPos), false, this);

        pPos++;
        _aBean.setLastUpdated(pRS.getLong(pPos), false, this);

        pPos++;
        _aBean.setMedServerVersion(pRS.getString(pPos), false, this);

        // Skips the NetworkInterfaces column the same way as ARP, keeping OS and the columns after
        // it on their correct positions.
        pPos++;

        pPos++;
        _aBean.setOS(pRS.getString(pPos), false, this);

        pPos++;
        _aBean.setOrder(pRS.getInt(pPos), false, this);

        pPos++;
        _aBean.setPartitionName(pRS.getString(pPos), false, this);

        pPos++;
        _aBean.setSchedulePeriod(pRS.getLong(pPos), false, this);

        pPos++;
        _aBean.setSubnetMask(pRS.getString(pPos), false, this);

        // Common attributes are read starting after pPos, so they must follow SubnetMask in the
        // select list, matching the full attribute list.
        setCommonAttribsIntoOWBean(pRS, (IOWBean) _aBean, pPos);

        // Once an entry has been loaded it is marked as no longer new, so setParms will later
        // treat it as an update and bind its OID last.
        if (pIsEntry)
        {
            collTypes = null;
	       // Keyed beans recompute their key only after every attribute and the common attributes
	       // have been set, so the key reflects the loaded values.
	       if (_aBean.isKeyed()) _aBean.updateKEY();
            _aBean.setNewInstance(this, false);
        }

        return (Object) _aBean;
    }

    /**
     * Ignores the bean and buffer and returns the shared INSERT, building the static SQL first if
     * the flag is still false.
     */
    public String prepareInsertStatement  (IOWBean     pOWBean,
                                           StringBuffer pBuffer,
                                           boolean     pIsEntry
                                           ) throws SQLException, Exception
    {
        if (!com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOStaticSQLInitFlag) initClassStaticSQL();
        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOInsertStatement;
    }

    /**
     * Same lazy pattern as the insert variant; the UPDATE text is identical for every bean.
     */
    public String prepareUpdateStatement  (IOWBean     pOWBean,
                                           StringBuffer pBuffer,
                                           boolean     pIsEntry
                                           ) throws SQLException, Exception
    {
        if (!com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOStaticSQLInitFlag) initClassStaticSQL();
        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOUpdateStatement;
    }

    /**
     * Binds the bean's values onto the statement from pCount + 1 onward, in the order of the full
     * attribute list, and returns the last index used. Values too large for a column are also
     * recorded in pBindObjects, and the bean is flagged so the caller can write them separately.
     */
    public int setParms (Connection             pConn,
                         IOWBean                pOWBean,
                         PreparedStatement      pStatement,
                         Date                   pDate,
                         String                 pUserID,
                         String                 pSessionID,
                         boolean                pIsEntry,
                         int                    pCount,
                         Map                    pBindObjects,
                         Statement              pState,
                         StringBuffer            pParmBuffer
                        ) throws SQLException, Exception
    {
        int _count = pCount;

        OWJDBCTreeMapNode _mapNode = null;

        OWAssignmentBeanDO _aBean  = (OWAssignmentBeanDO) pOWBean;

        byte[] _bytes;

        if (pIsEntry)
        {
            // A new instance is being inserted, so the OID fills the first INSERT placeholder. An
            // existing one is being updated, so its OID is bound last for the where clause.
            if (_aBean.isNewInstance())
            {
                _count++; pStatement.setString(_count, _aBean.getHandle().getOID());
            }

            // Resetting these flags first lets the code below turn setBinary back on only when
            // this call actually records something in pBindObjects.
            _aBean.setBinary(false, this);
            _aBean.setOWVectorEntry(false, this);
            _aBean.setOWHashtableEntry(false, this);
        }

        // The ARP column gets only the string form produced by prepareSQLObject; when bytes exist,
        // the bytes themselves are stored in pBindObjects under "ARP" with type "B".
        _count++;
        _bytes = _aBean.readPropertyAsBytes("ARP", this);
        pStatement.setString(_count, prepareSQLObject(_bytes));
        if (_bytes != null)
        {
            _mapNode = new OWJDBCTreeMapNode ("ARP", "B", "OWObject", null, _bytes, false);
            pBindObjects.put("ARP", _mapNode);
            if (!_aBean.hasBinary()) _aBean.setBinary(true, this);
        }

        _count++;
        pStatement.setInt(_count, _aBean.getAgentPort());

        _count++;
        // Only strings over 255 characters are passed to truncString, with the attribute name as
        // the key. For example, for a 300-character IPAddress, the full value is stored in
        // pBindObjects only if the returned string is shorter than 300, and the returned string is
        // what gets bound.
        if (_aBean.getIPAddress() != null && _aBean.getIPAddress().length() > 255)
        {
            wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO = truncString("IPAddress", _aBean.getIPAddress());
            // If truncString returns the value at full length, nothing is stored in pBindObjects
            // and the binary flag is left unchanged.
            if (wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO.length() < _aBean.getIPAddress().length())
            {
                _mapNode = new OWJDBCTreeMapNode ("IPAddress", "S", "java.lang.String", null, _aBean.getIPAddress(), false);
                pBindObjects.put("IPAddress", _mapNode);
                if (!_aBean.hasBinary()) _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO);
        }
        else
        {
            pStatement.setString(_count, _aBean.getIPAddress());
        }

        _count++;
        pStatement.setLong(_count, _aBean.getLastUpdated());

        _count++;
        if (_aBean.getMedServerVersion() != null && _aBean.getMedServerVersion().length() > 255)
        {
            wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO = truncString("MedServerVersion", _aBean.getMedServerVersion());
            if (wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO.length() < _aBean.getMedServerVersion().length())
            {
                _mapNode = new OWJDBCTreeMapNode ("MedServerVersion", "S", "java.lang.String", null, _aBean.getMedServerVersion(), false);
                pBindObjects.put("MedServerVersion", _mapNode);
                if (!_aBean.hasBinary()) _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO);
        }
        else
        {
            pStatement.setString(_count, _aBean.getMedServerVersion());
        }

        // Handled like ARP: a placeholder string is bound, and the raw bytes are stored under
        // "NetworkInterfaces" when present.
        _count++;
        _bytes = _aBean.readPropertyAsBytes("NetworkInterfaces", this);
        pStatement.setString(_count, prepareSQLObject(_bytes));
        if (_bytes != null)
        {
            _mapNode = new OWJDBCTreeMapNode ("NetworkInterfaces", "B", "OWObject", null, _bytes, false);
            pBindObjects.put("NetworkInterfaces", _mapNode);
            if (!_aBean.hasBinary()) _aBean.setBinary(true, this);
        }

        // OS, PartitionName and SubnetMask repeat the same 255-character check and the same
        // pBindObjects handling as IPAddress.
        _count++;
        if (_aBean.getOS() != null && _aBean.getOS().length() > 255)
        {
            wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO = truncString("OS", _aBean.getOS());
            if (wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO.length() < _aBean.getOS().length())
            {
                _mapNode = new OWJDBCTreeMapNode ("OS", "S", "java.lang.String", null, _aBean.getOS(), false);
                pBindObjects.put("OS", _mapNode);
                if (!_aBean.hasBinary()) _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO);
        }
        else
        {
            pStatement.setString(_count, _aBean.getOS());
        }

        // Primitive getters, so Order and SchedulePeriod are always bound as numbers and never as
        // SQL NULL.
        _count++;
        pStatement.setInt(_count, _aBean.getOrder());

        _count++;
        if (_aBean.getPartitionName() != null && _aBean.getPartitionName().length() > 255)
        {
            wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO = truncString("PartitionName", _aBean.getPartitionName());
            if (wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO.length() < _aBean.getPartitionName().length())
            {
                _mapNode = new OWJDBCTreeMapNode ("PartitionName", "S", "java.lang.String", null, _aBean.getPartitionName(), false);
                pBindObjects.put("PartitionName", _mapNode);
                if (!_aBean.hasBinary()) _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO);
        }
        else
        {
            pStatement.setString(_count, _aBean.getPartitionName());
        }

        _count++;
        pStatement.setLong(_count, _aBean.getSchedulePeriod());

        _count++;
        if (_aBean.getSubnetMask() != null && _aBean.getSubnetMask().length() > 255)
        {
            wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO = truncString("SubnetMask", _aBean.getSubnetMask());
            if (wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO.length() < _aBean.getSubnetMask().length())
            {
                _mapNode = new OWJDBCTreeMapNode ("SubnetMask", "S", "java.lang.String", null, _aBean.getSubnetMask(), false);
                pBindObjects.put("SubnetMask", _mapNode);
                if (!_aBean.hasBinary()) _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO);
        }
        else
        {
            pStatement.setString(_count, _aBean.getSubnetMask());
        }

        // Common columns are bound only for entries. Non-entry calls return right after
        // SubnetMask, which leaves further binding to the caller.
        if (pIsEntry)
        {
            if (pOWBean.isNewInstance())
            {
                // On insert the common columns continue straight after SubnetMask.
                setCommonAttribsIntoPreparedSQL ((IOWBean) _aBean, pStatement, pDate, pUserID, pSessionID, _count,  pBindObjects, pParmBuffer);
            }
            else
            {
                // On update the common setter returns the advanced index, and the OID goes one
                // past it. For example, with pCount 0 and no new OID, SubnetMask is at 11, and the
                // OID follows the common columns.
                _count = setCommonAttribsForPreparedUpdateSQL ((IOWBean) _aBean, pStatement, pDate, pUserID, pSessionID, _count,  pBindObjects, pParmBuffer);
                _count++; pStatement.setString(_count, _aBean.getHandle().getOID());
            }
        }

        return _count;
    }

    /**
     * Builds in pParmBuffer a readable copy of the values setParms would bind, in the same order,
     * with each value followed by ", ". It binds nothing, and it returns the same index setParms
     * would return.
     */
    public int getParms (Connection             pConn,
                         IOWBean                pOWBean,
                         Date                   pDate,
                         String                 pUserID,
                         String                 pSessionID,
                         boolean                pIsEntry,
                         int                    pCount,
                         Map                    pBindObjects,
                         Statement              pState,
                         StringBuffer            pParmBuffer
                        ) throws SQLException, Exception
    {
        int _count = pCount;

        OWAssignmentBeanDO _aBean  = (OWAssignmentBeanDO) pOWBean;

        byte[] _bytes;

        // The OID is listed first only for a new instance, matching where setParms binds it on
        // insert.
        if (pIsEntry)
        {
            if (_aBean.isNewInstance())
            {
                _count++;
                pParmBuffer.append(_aBean.getHandle().getOID());
                 pParmBuffer.append(", ");
            }
        }

        // Binary properties are not printed; only "Y" or "N" records whether bytes exist.
        _count++;
        _bytes = _aBean.readPropertyAsBytes("ARP", this);
        if (_bytes != null)
        { pParmBuffer.append("Y, "); }
        else
        { pParmBuffer.append("N, "); }

        _count++;
        pParmBuffer.append(_aBean.getAgentPort());
         pParmBuffer.append(", ");

        _count++;
        // Prints the truncated text, the same string setParms binds, and not the full value stored
        // in pBindObjects.
        if (_aBean.getIPAddress() != null && _aBean.getIPAddress().length() > 255)
        {
            wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO = truncString("IPAddress", _aBean.getIPAddress());
            pParmBuffer.append(wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO);
             pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(_aBean.getIPAddress());
             pParmBuffer.append(", ");
        }

        _count++;
        pParmBuffer.append(_aBean.getLastUpdated());
         pParmBuffer.append(", ");

        _count++;
        if (_aBean.getMedServerVersion() != null && _aBean.getMedServerVersion().length() > 255)
        {
            wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO = truncString("MedServerVersion", _aBean.getMedServerVersion());
            pParmBuffer.append(wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO);
             pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(_aBean.getMedServerVersion());
             pParmBuffer.append(", ");
        }

        _count++;
        _bytes = _aBean.readPropertyAsBytes("NetworkInterfaces", this);
        if (_bytes != null)
        { pParmBuffer.append("Y, "); }
        else
        { pParmBuffer.append("N, "); }

        _count++;
        if (_aBean.getOS() != null && _aBean.getOS().length() > 255)
        {
            wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO = truncString("OS", _aBean.getOS());
            pParmBuffer.append(wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO);
             pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(_aBean.getOS());
             pParmBuffer.append(", ");
        }

        _count++;
        pParmBuffer.append(_aBean.getOrder());
         pParmBuffer.append(", ");

        _count++;
        if (_aBean.getPartitionName() != null && _aBean.getPartitionName().length() > 255)
        {
            wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO = truncString("PartitionName", _aBean.getPartitionName());
            pParmBuffer.append(wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO);
             pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(_aBean.getPartitionName());
             pParmBuffer.append(", ");
        }

        _count++;
        pParmBuffer.append(_aBean.getSchedulePeriod());
         pParmBuffer.append(", ");

        _count++;
        if (_aBean.getSubnetMask() != null && _aBean.getSubnetMask().length() > 255)
        {
            wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO = truncString("SubnetMask", _aBean.getSubnetMask());
            pParmBuffer.append(wscom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO);
             pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(_aBean.getSubnetMask());
             pParmBuffer.append(", ");
        }

        // Follows the same insert and update split as setParms, so the printed order matches the
        // bound order.
        if (pIsEntry)
        {
            if (pOWBean.isNewInstance())
            {
                getCommonAttribParmsForIns((IOWBean) _aBean, pDate, pUserID, pSessionID, _count,  pBindObjects, pParmBuffer);
            }
            else
            {
                // For updates the OID comes last, after the common parameters, mirroring the
                // where-clause binding.
                _count = getCommonAttribParmsForUpd((IOWBean) _aBean, pDate, pUserID, pSessionID, _count,  pBindObjects, pParmBuffer);
                _count++;
                 pParmBuffer.append(", ");
                pParmBuffer.append(_aBean.getHandle().getOID());
            }
        }

        return _count;
    }


    /**
     * Reports this class's flag only; initClassStaticSQL checks the base class separately through
     * super.
     */
    public boolean isClassStaticInitialized ()
    { return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOStaticSQLInitFlag.booleanValue(); }

    /**
     * pEntry true gives the full list (OID, the eleven columns and the common columns); false
     * gives only the eleven bean columns.
     */
    public ArrayList getAttribList          (boolean pEntry)
    {
        if (!com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOStaticSQLInitFlag) initClassStaticSQL();

        if (pEntry)
        { return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListAll; }
        else
        { return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribList; }
    }

    /**
     * Returns 11 for non-entries, and 12 plus the number of common columns for entries.
     */
    public int getAttribsCount (boolean pEntry)
    {
        if (!com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOStaticSQLInitFlag) initClassStaticSQL();

        if (pEntry)
        { return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListAll.size(); }
        else
        { return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribList.size(); }
    }

    /**
     * The non-entry form starts with ", " so it can be appended to another select list; the entry
     * form is the complete "Select ... from " prefix.
     */
    public String      getAttribListForSelect (boolean pEntry)
    {
        if (!com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOStaticSQLInitFlag) initClassStaticSQL();

        if (pEntry)
        { return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListSelectAll; }
        else
        { return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOAttribListSelect; }
    }

    /**
     * Copies the base class's encrypted attributes into a new list once and adds none of its own,
     * so later changes to the base list do not reach it.
     */
    public ArrayList getEncryptedAttribList ()
    {
        synchronized (OWAssignmentBeanDOJDBCHelper.class)
        {
            if (com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOEncAttribList == null)
            {
                ArrayList _encList = new ArrayList(10);
                _encList.addAll(
                    super.getEncryptedAttribList());
                com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOEncAttribList = _encList;
            }
            return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOEncAttribList;
        }
    }
    /**
     * Static and shared by all instances. The size check lets callers skip the lock once the map
     * has been filled.
     */
    public static void initMaxLenMap()
    {
        if (mlMapcom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO.size() > 0) return;

        synchronized (mlMapcom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO)
        {
            // The dummy key is stored alongside the real names, so the map is non-empty after the
            // first fill even though only the five string attributes have real entries.
            mlMapcom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO.put(MAX_LEN_MAP_DUMMY, new Integer(0));
            // Each of the five string attributes that setParms checks against 255 characters has
            // an entry here, keyed by the same name setParms passes to truncString.
            mlMapcom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO.put("IPAddress", new Integer(-255));
            mlMapcom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO.put("MedServerVersion", new Integer(-255));
            mlMapcom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO.put("OS", new Integer(-255));
            mlMapcom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO.put("PartitionName", new Integer(-255));
            mlMapcom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO.put("SubnetMask", new Integer(-255));
        }
    }

    /**
     * Answers from this class's map first and falls back to the base class for any other name. For
     * example, "OS" yields -255, while "ARP" or a common attribute goes to super.
     */
    protected int getMaxLenByAttrib(String pName)
    {
        if (mlMapcom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO.size() == 0) initMaxLenMap();

        Object _maxLen = mlMapcom_dorado_evbelix_core_mediation_agent_OWAssignmentBeanDO.get(pName);

        if (_maxLen == null) return super.getMaxLenByAttrib(pName);
        else return ((Integer)_maxLen).intValue();
    }

    /**
     * The first call builds the OID-based lock SQL through the base factory and caches it
     * statically; every later call returns the cached string.
     */
    protected String getLockByTableSQLUseOID()
    {
        if(com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOLockSQLUseOID == null)
        {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOLockSQLUseOID = createLockByTableSQLUseOID();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOLockSQLUseOID;
    }

    protected String getLockByTableSQLUseIN()
    {
        if(com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOLockSQLUseIn == null)
        {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOLockSQLUseIn = createLockByTableSQLUseIN();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOLockSQLUseIn;
    }

    protected String getLockByTableSQLUseChunk()
    {
        if(com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOLockSQLUseChunk == null)
        {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOLockSQLUseChunk = createLockByTableSQLUseChunk();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOLockSQLUseChunk;
    }


    /**
     * The unlock SQL variants are cached separately from the lock SQL, each in its own static
     * field.
     */
    protected String getUnLockByTableSQLUseOID()
    {
        if(com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOUnlockSQLUseOID == null)
        {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOUnlockSQLUseOID = createUnLockByTableSQLUseOID();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOUnlockSQLUseOID;
    }

    protected String getUnLockByTableSQLUseIN()
    {
        if(com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOUnlockSQLUseIN == null)
        {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOUnlockSQLUseIN = createUnLockByTableSQLUseIN();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOUnlockSQLUseIN;
    }

    protected String getUnLockByTableSQLUseChunk()
    {
        if(com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOUnlockSQLUseChunk == null)
        {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOUnlockSQLUseChunk;
    }

    /**
     * The delete SQL comes in OID, IN-list and chunk forms, like lock and unlock, and each form is
     * cached on its own.
     */
    protected String getDeleteByTableSQLUseOID()
    {
        if(com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDODeleteSQLUseOID == null)
        {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDODeleteSQLUseOID = createDeleteByTableSQLUseOID();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDODeleteSQLUseOID;
    }

    protected String getDeleteByTableSQLUseIN()
    {
        if(com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDODeleteSQLUseIN == null)
        {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDODeleteSQLUseIN = createDeleteByTableSQLUseIN();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDODeleteSQLUseIN;
    }

    protected String getDeleteByTableSQLUseChunk()
    {
        if(com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDODeleteSQLUseChunk == null)
        {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDODeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDODeleteSQLUseChunk;
    }

    /**
     * Like the lock getters, the select-for-update SQL is built once per form and then reused by
     * every instance.
     */
    protected String getSelForUpdByTblUseOIDSQL()
    {
        if(com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSelForUpdUseOID == null)
        {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSelForUpdUseOID;
    }

    protected String getSelForUpdByTblUseINSQL()
    {
        if(com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSelForUpdUseIN == null)
        {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSelForUpdUseIN = createSelForUpdByTblUseINSQL();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSelForUpdUseIN;
    }

    protected String getSelForUpdByTblUseChunkSQL()
    {
        if(com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSelForUpdUseChunk == null)
        {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSelForUpdUseChunk;
    }

    /**
     * The key-based form is cached in its own static field, separate from the OID, IN and chunk
     * forms.
     */
    protected String getSelForUpdByTblUseKeySQL()
    {
        if(com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSelForUpdUseKey == null)
        {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSelForUpdUseKey;
    }


    /**
     * Full-row and OID-only query SQL are cached in separate fields, so asking for one does not
     * build the other.
     */
    protected String getSqlForQueryByOIDsInBatchOf100()
    {
        if(com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbOIDs == null)
        {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbOIDs;
    }

    protected String getOIDSqlForQueryByOIDsInBatchOf100()
    {
        if(com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbOIDs == null)
        {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbOIDs;
    }

    protected String getSqlForQueryByKey()
    {
        if(com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbKey == null)
        {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbKey = createSqlForQueryByKey();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbKey;
    }

    protected String getOidOnlySqlForQueryByKey()
    {
        if(com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbKey == null)
        {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbKey;
    }

    /**
     * Each single-OID query form, full and OID-only, is built on its first request.
     */
    protected String getSqlForQueryByOID()
    {
        if(com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbOID == null)
        {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbOID = createSqlForQueryByOID();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbOID;
    }

    protected String getOidOnlySqlForQueryByOID()
    {
        if(com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbOID == null)
        {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbOID;
    }

    /**
     * Class queries come with and without the "WOMax" variant, and each of these and their
     * OID-only counterparts is cached separately.
     */
    protected String getSqlForQueryByClass()
    {
        if(com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbClass == null)
        {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbClass = createSqlForQueryByClass();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbClass;
    }

    protected String getSqlForQueryByClassWOMax()
    {
        if(com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbClassWOMax == null)
        {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOSqlForQbClassWOMax;
    }

    protected String getOidOnlySqlForQueryByClass()
    {
        if(com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbClass == null)
        {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbClass;
    }

    protected String getOidOnlySqlForQueryByClassWOMax()
    {
        if(com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbClassWOMax == null)
        {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOOidOnlySqlForQbClassWOMax;
    }

    /**
     * The single-bean and multi-bean dangling checks each keep their own cached SQL.
     */
    protected String getCheckDanglingBeanSql()
    {
        if(com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOCheckDanglingBeanSql == null)
        {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOCheckDanglingBeanSql = createCheckDanglingBeanSql();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOCheckDanglingBeanSql;
    }

    protected String getCheckDanglingBeansSql()
    {
        if(com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOCheckDanglingBeansSql == null)
        {
            com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOCheckDanglingBeansSql = createCheckDanglingBeansSql();
        }

        return com_obviro_evbelix_core_mediation_agent_OWAssignmentBeanDOCheckDanglingBeansSql;
    }

    /**
     * Returns a new empty list on every call, so this table declares no index entries of its own,
     * and a caller can modify the result freely.
     */
    public List<OWJDBCIndexEntry> getIndexEntries()
    {
        List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();

        return _entries; 
    }

    public String getOriginalTableName()
    {
        return originalTableName;
    }

    public boolean isTableNameOverridden()
    {
        return false;
    }
}
