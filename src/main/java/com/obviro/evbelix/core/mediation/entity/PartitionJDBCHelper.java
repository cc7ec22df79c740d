/*
 * Maps Partition beans to and from rows of the evbelix_svc_ezpartition table on top of
 * OWBaseJDBCHelper. The first call that needs column data runs initClassStaticSQL, which fixes one
 * column order: the oid, then the five Partition columns, then the inherited common columns. From
 * that order it builds the select list and the insert and update SQL. setParms and getParms bind
 * or render bean values in that order, and createObject reads them back by position. Column lists,
 * statements, maximum lengths and the lazily built lock, delete and query SQL sit in static fields
 * shared by every instance.
 */
package com.obviro.evbelix.core.mediation.entity;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWBaseJDBCHelper;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWSet;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Persistence helper for Partition rows in evbelix_svc_ezpartition. It builds its column lists and
 * insert/update SQL once per class, binds bean values in the same column order, and caches the
 * per-table lock, delete and query SQL in static fields.
 */
public class PartitionJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70 {
    /**
     * Holds the latest truncString result. setParms and getParms overwrite it for each string over
     * 255 characters, so its value only means something right after the assignment that sets it.
     */
    private String wscom_dorado_evbelix_core_mediation_entity_Partition = null;
    /**
     * Cache of Attribute Max Lengths.
     */
    private static TreeMap mlMapcom_dorado_evbelix_core_mediation_entity_Partition
            = new TreeMap();
    /**
     * Common flag indicators for static SQLs / Attribute Lists.
     */
    private static Boolean com_obviro_evbelix_core_mediation_entity_PartitionStaticSQLInitFlag = Boolean.FALSE;
    /**
     * Built once under the class lock by getEncryptedAttribList as a copy of the superclass's
     * encrypted list; this class adds none of its own.
     */
    protected static ArrayList com_obviro_evbelix_core_mediation_entity_PartitionEncAttribList = null;
    /**
     * The five Partition columns in bind order: description, domain, icon, name and the
     * routing-entries flag. It holds neither the oid nor the common columns.
     */
    protected static ArrayList com_obviro_evbelix_core_mediation_entity_PartitionAttribList = null;
    /**
     * Full entry-table column list: the oid column, the five Partition columns, then the inherited
     * common columns. The insert column order, the update SET order and the setParms bind order
     * all follow this list.
     */
    protected static ArrayList com_obviro_evbelix_core_mediation_entity_PartitionAttribListAll = null;
    /**
     * Select fragment for the Partition columns alone. It starts with a comma so it can be
     * appended after a column that is already listed.
     */
    protected static String com_obviro_evbelix_core_mediation_entity_PartitionAttribListSelect = null;
    /**
     * Complete select prefix for the entry table. It ends in " from ", so the caller supplies the
     * table and the conditions.
     */
    protected static String com_obviro_evbelix_core_mediation_entity_PartitionAttribListSelectAll = null;
    /**
     * Built once by initClassStaticSQL. The prepare methods return these shared strings whatever
     * bean they are given.
     */
    protected static String com_obviro_evbelix_core_mediation_entity_PartitionInsertStatement = null;
    protected static String com_obviro_evbelix_core_mediation_entity_PartitionUpdateStatement = null;
    /**
     * These cached SQL strings start null. Each is filled by its matching getter from the base
     * class's create method the first time it is needed, and is then shared by all instances.
     */
    private static String com_obviro_evbelix_core_mediation_entity_PartitionLockSQLUseOID = null;
    private static String com_obviro_evbelix_core_mediation_entity_PartitionLockSQLUseIn = null;
    private static String com_obviro_evbelix_core_mediation_entity_PartitionLockSQLUseChunk = null;
    private static String com_obviro_evbelix_core_mediation_entity_PartitionUnlockSQLUseOID = null;
    private static String com_obviro_evbelix_core_mediation_entity_PartitionUnlockSQLUseIN = null;
    private static String com_obviro_evbelix_core_mediation_entity_PartitionUnlockSQLUseChunk = null;
    private static String com_obviro_evbelix_core_mediation_entity_PartitionDeleteSQLUseOID = null;
    private static String com_obviro_evbelix_core_mediation_entity_PartitionDeleteSQLUseIN = null;
    private static String com_obviro_evbelix_core_mediation_entity_PartitionDeleteSQLUseChunk = null;
    private static String com_obviro_evbelix_core_mediation_entity_PartitionSelForUpdUseOID = null;
    private static String com_obviro_evbelix_core_mediation_entity_PartitionSelForUpdUseKey = null;
    private static String com_obviro_evbelix_core_mediation_entity_PartitionSelForUpdUseKeyAck = null;
    private static String com_obviro_evbelix_core_mediation_entity_PartitionSelForUpdUseIN = null;
    private static String com_obviro_evbelix_core_mediation_entity_PartitionSelForUpdUseChunk = null;
    private static String com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbOIDs = null;
    private static String com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbOIDs = null;
    private static String com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbKey = null;
    private static String com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbKey = null;
    private static String com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbOID = null;
    private static String com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbOID = null;
    private static String com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbClass = null;
    private static String com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbClass = null;
    private static String com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbClassWOMax = null;
    private static String com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbClassWOMax = null;
    private static String com_obviro_evbelix_core_mediation_entity_PartitionCheckDanglingBeanSql = null;
    private static String com_obviro_evbelix_core_mediation_entity_PartitionCheckDanglingBeansSql = null;

    public static final boolean abstractClass = false;
    public static final int tableType = 1;
    /**
     * Used in the insert and update SQL and returned as this helper's table name. It equals
     * originalTableName, so isTableNameOverridden reports false.
     */
    public static final String tableName = "evbelix_svc_ezpartition" ;
    public static final String originalTableName = "evbelix_svc_ezpartition" ;
    /**
     * Name returned as the collection table of this class.
     */
    public static final String collTableName = "evbelix_svc_ezpartition_c" ;



    /**
     * Constructor with the default locking type.
     */
    public PartitionJDBCHelper() {
        // Goes through the int constructor, so baseJDBCTableName is set to this table when the
        // base constructor leaves it null.
        this(768);
    }

    /**
     * Constructor.
     */
    public PartitionJDBCHelper(boolean pInitialize) {
        // Unlike the locking-type constructor, this one does not set a default for
        // baseJDBCTableName.
        super(pInitialize);
    }

    /**
     * Constructor.
     */
    public PartitionJDBCHelper(int pLockingType) {
        super(pLockingType);
        // Fills baseJDBCTableName only when the base constructor left it null, so a value already
        // set there is kept.
        if (baseJDBCTableName == null) {
            baseJDBCTableName = tableName;
        }
    }

    /**
     * Initilizes Static SQLs and AttribLists of the class.
     */
    synchronized protected void initClassStaticSQL() {
        // Re-reads the flag inside the lock. A caller that waited while another caller built the
        // statements then returns without building them again.
        synchronized (com_obviro_evbelix_core_mediation_entity_PartitionStaticSQLInitFlag) {
            if (com_obviro_evbelix_core_mediation_entity_PartitionStaticSQLInitFlag.booleanValue()) {
                return;
            }
            // Lets the base class set up its own static data first when it reports it is not
            // ready. This happens before the inherited common column list and select fragment are
            // read further down.
            if (!super.isClassStaticInitialized()) {
                super.initClassStaticSQL();
            }
            OWAttributeValuePair _avp = null;
            // Starts the full list and the three strings empty; the steps below fill them in.
            com_obviro_evbelix_core_mediation_entity_PartitionAttribListAll = new ArrayList(0);
            com_obviro_evbelix_core_mediation_entity_PartitionAttribListSelectAll = "";
            com_obviro_evbelix_core_mediation_entity_PartitionInsertStatement = "";
            com_obviro_evbelix_core_mediation_entity_PartitionUpdateStatement = "";

            // The oid column heads the full list, so it is both the first insert column and the
            // first column of the full select.
            String _oidCol = "evbelix_svc_ezpartition_oid";
            _avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
            com_obviro_evbelix_core_mediation_entity_PartitionAttribListAll.add(_avp);
            com_obviro_evbelix_core_mediation_entity_PartitionAttribListSelectAll = "Select " + _oidCol;

            com_obviro_evbelix_core_mediation_entity_PartitionAttribList = new ArrayList(9);
            _avp = new OWAttributeValuePair("ow_description", "VARCHAR2");
            com_obviro_evbelix_core_mediation_entity_PartitionAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_domain", "VARCHAR2");
            com_obviro_evbelix_core_mediation_entity_PartitionAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_icon", "VARCHAR2");
            com_obviro_evbelix_core_mediation_entity_PartitionAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_name", "VARCHAR2");
            com_obviro_evbelix_core_mediation_entity_PartitionAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_routingentries", "CHAR");
            com_obviro_evbelix_core_mediation_entity_PartitionAttribList.add(_avp);
            // Written by hand to match the five pairs added above. Adding or reordering a column
            // means changing this string, the reads in createObject and the binds in setParms and
            // getParms together.
            com_obviro_evbelix_core_mediation_entity_PartitionAttribListSelect = ", ow_description, ow_domain, ow_icon, ow_name, ow_routingentries";

            // Appends the Partition columns after the oid. The full list order becomes oid,
            // description, domain, icon, name, routing entries, then the common columns.
            com_obviro_evbelix_core_mediation_entity_PartitionAttribListAll.addAll(com_obviro_evbelix_core_mediation_entity_PartitionAttribList);
            com_obviro_evbelix_core_mediation_entity_PartitionAttribListSelectAll = com_obviro_evbelix_core_mediation_entity_PartitionAttribListSelectAll + com_obviro_evbelix_core_mediation_entity_PartitionAttribListSelect;


            StringBuffer _b3 = new StringBuffer(200);
            com_obviro_evbelix_core_mediation_entity_PartitionAttribListSelectAll = com_obviro_evbelix_core_mediation_entity_PartitionAttribListSelectAll + _b3.toString();

            // The inherited common columns go last. setParms binds them after the routing-entries
            // flag through the base class helpers.
            com_obviro_evbelix_core_mediation_entity_PartitionAttribListAll.addAll(commonAttribList);

            // Example result: "Select evbelix_svc_ezpartition_oid, ow_description, ow_domain,
            // ow_icon, ow_name, ow_routingentries" + common columns + " from ".
            com_obviro_evbelix_core_mediation_entity_PartitionAttribListSelectAll = com_obviro_evbelix_core_mediation_entity_PartitionAttribListSelectAll + commonAttribListForSelect + " from ";

            // One pass over the full list builds both the insert and the update text, so both
            // follow the same column order.
            StringBuffer _insBuf = new StringBuffer(500);
            StringBuffer _updBuf = new StringBuffer(500);

            _insBuf.append("Insert into ");
            _insBuf.append(tableName);
            _insBuf.append("(");
            _updBuf.append("Update ");
            _updBuf.append(tableName);
            _updBuf.append(" Set ");

            // The seq name is used only to keep that column out of the update list. This class
            // never adds it, so it matters only if the common list contains it.
            String _seqAttribName = "evbelix_svc_ezpartition_seq";
            String _oidAttribName = "evbelix_svc_ezpartition_oid";
            boolean _first = true;
            boolean _addSeparator = false;
            Iterator _it = com_obviro_evbelix_core_mediation_entity_PartitionAttribListAll.iterator();
            // Insert lists every column; update skips the seq, oid and Object columns
            while (_it.hasNext()) {
                // _first places commas in the insert list, which takes every column. _addSeparator
                // is kept apart because the update list skips columns: the oid comes first in the
                // list, so the first update column is not the first list entry.
                if (_first) {
                    _first = false;
                } else {
                    _insBuf.append(", ");
                }
                _avp = (OWAttributeValuePair) _it.next();
                _insBuf.append(_avp.getAttributeName());
                // Skipped names get no SET clause. The oid is bound in the WHERE clause instead,
                // and the seq column and any column named Object are never updated. A skipped
                // column still stays in the insert column list, because its name was appended
                // before this check.
                if (_avp.getAttributeName().equals(_seqAttribName)
                        || (_avp.getAttributeName().equals(_oidAttribName))
                        || (_avp.getAttributeName().equals("Object"))) {
                    continue;
                }
                if (_addSeparator) {
                    _updBuf.append(", ");
                } else {
                    _addSeparator = true;
                }
                _updBuf.append(_avp.getAttributeName());
                _updBuf.append(" = ?");

            }
            // One placeholder per column except the last, which gets empty_blob() instead. With a
            // full list of 6 + N columns (N common), the values part holds 5 + N question marks
            // followed by empty_blob(). The last listed column therefore has no parameter to bind.
            _insBuf.append(") values (");
            _first = true;
            for (int i = 0; i < com_obviro_evbelix_core_mediation_entity_PartitionAttribListAll.size() - 1; i++) {
                if (_first) {
                    _first = false;
                    _insBuf.append("?");
                } else {
                    _insBuf.append(", ");
                    _insBuf.append("?");
                }
            }
            _insBuf.append(", empty_blob()");
            _insBuf.append(")");
            _updBuf.append(" where ");
            _updBuf.append(tableName);
            // Produces "where evbelix_svc_ezpartition_oid = ?". This is the final parameter bound by
            // setParms for an existing instance.
            _updBuf.append("_oid = ?");
            // Example insert text: "Insert into
            // evbelix_svc_ezpartition(evbelix_svc_ezpartition_oid, ow_description, ..., common
            // columns) values (?, ?, ..., empty_blob())".
            com_obviro_evbelix_core_mediation_entity_PartitionInsertStatement = _insBuf.toString();
            com_obviro_evbelix_core_mediation_entity_PartitionUpdateStatement = _updBuf.toString();

            // Set only after both statements are stored, so any code that sees the flag TRUE finds
            // the lists and statements complete.
            com_obviro_evbelix_core_mediation_entity_PartitionStaticSQLInitFlag = Boolean.TRUE;
        }
    }

    public String getJDBCTableName() {
        return tableName;
    }

    /**
     * Returns the name of collection table corresponding to the class.
     */
    public String getJDBCCollTableName() {
        return collTableName;
    }


    /**
     * Gets all the tables represented by persistent class.
     */
    public ArrayList getJDBCTableNames() {
        // Adds this table after whatever the superclass reports, and creates a list when the
        // superclass returns null. For example, a null or empty result from the superclass yields
        // a list holding only evbelix_svc_ezpartition.
        ArrayList _superList = super.getJDBCTableNames();
        if (_superList == null) {
            _superList = new ArrayList();
        }

        _superList.add(tableName);
        return _superList;
    }

    /**
     * Return true if the class represented by this helper is abstract
     */
    public boolean isAbstract() {
        return abstractClass;
    }

    public boolean isNoTableClass() {
        return false;
    }

    public boolean isBOMCompatible() {
        return true;
    }

    /**
     * Returns the Type of the Table.<b>
     * @return int
     */
    public int getTableType() {
        return tableType;
    }
    /**
     * Creates the object of Business Bean and assigns values to its attributes
     * from result set.
     *
     * @param pOWBean - An instance of the Business Object.
     *                  If pOWBean is Null, new Business Bean is created.
     * @param pRS     - JDBC Result Set.
     * @param pPos    - position/number of column in result set that has Business Object.
     * @param pRtnObj - If set to false doesn't return the Business Bean, instead returns its OID.
     * @return Instance of the Business Bean or its OID.
     */
    public Object createObject(
            Connection pConn,
            IOWBean pOWBean,
            ResultSet pRS,
            int pPos,
            boolean pRtnObj,
            ArrayList pToBeRetrieved,
            boolean pIsEntry) throws Exception {
        // OID-only mode reads column 1 whatever pPos says, so such a query must put the oid first.
        if (!pRtnObj) {
            return new OWOID(pRS.getString(1));
        }
        Partition _aBean = null;
        if (pOWBean == null) {
            // A new bean is created by class name, and reading starts from the first column
            // whatever pPos was passed.
            _aBean = (Partition) OWUtility.newInstance("com.obviro.evbelix.core.mediation.entity.Partition");
            pPos = 0;
        } else {
            // A bean that is passed in keeps the given pPos, so reading starts just after that
            // column.
            _aBean = (Partition) pOWBean;
        }
        String _tmpStr = null;
        String _oid = null;
        // Entry rows carry the oid before the data columns. The handle is set only when the bean
        // has none yet, so an existing handle is never replaced.
        if (pIsEntry) {
            collTypes = null;
            _aBean.setNeedsData(this, false);
            pPos = pPos + 1;
            _oid = (String) pRS.getString(pPos);
            if (_aBean.getHandle(true) == null) {
                _aBean.setHandle(this, new OWOID(_oid));
            }
        }
        // Reads in select-list order. Trace for a new bean from an entry row: pPos starts at 0,
        // the oid is column 1, description 2, domain 3, icon 4 and name 5.
        // setCommonAttribsIntoOWBean then receives 6, the column after name.
        pPos = pPos + 1;
        _aBean.setDescription(pRS.getString(pPos), false, this);
        pPos = pPos + 1;
        _aBean.setDomain(pRS.getString(pPos), false, this);
        pPos = pPos + 1;
        _aBean.setIcon(pRS.getString(pPos), false, this);
        pPos = pPos + 1;
        _aBean.setName(pRS.getString(pPos), false, this);
        pPos = pPos + 1;
        setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
        // After loading, a keyed bean refreshes its key and the bean is marked as not new.
        // setParms will then bind it in the update form, with the oid last.
        if (pIsEntry) {
            collTypes = null;
            if (_aBean.isKeyed()) {
                _aBean.updateKEY();
            }
            _aBean.setNewInstance(this, false);
        }
        return _aBean;
    }

    /**
     * Returns the Insert SQL of this Class.
     */
    public String prepareInsertStatement(
            IOWBean pOWBean,
            StringBuffer pBuffer,
            boolean pIsEntry)
            throws SQLException, Exception {
        // Builds the shared statements on first use. The bean, buffer and entry flag are not used,
        // so every Partition gets the same SQL text.
        if (!com_obviro_evbelix_core_mediation_entity_PartitionStaticSQLInitFlag) {
            initClassStaticSQL();
        }
        return com_obviro_evbelix_core_mediation_entity_PartitionInsertStatement;
    }

    /**
     * Returns the Update SQL of this Class.
     */
    public String prepareUpdateStatement
            (IOWBean pOWBean,
             StringBuffer pBuffer,
             boolean pIsEntry)
            throws SQLException, Exception {
        // Builds the statements lazily, like prepareInsertStatement. The text ends with the oid
        // condition that setParms binds last.
        if (!com_obviro_evbelix_core_mediation_entity_PartitionStaticSQLInitFlag) {
            initClassStaticSQL();
        }
        return com_obviro_evbelix_core_mediation_entity_PartitionUpdateStatement;
    }

    /**
     * Sets the parms values into passed PreparedStatement cursor.
     *
     * @param pConn
     * @param pOWBean    - Business Bean to be preapred.
     * @param pStatement - JDBC PreparedStatement Object
     * @param pDate      - TimeStamp instance to be set into business bean
     * @param pUserID    - User ID of the User who is inserting/updating
     * @param pSessionID - Session ID in which insert/update operation is perform
     * @param pIsEntry   - true for entry class table
     */
    public int setParms(
            Connection pConn,
            IOWBean pOWBean,
            PreparedStatement pStatement,
            java.util.Date pDate,
            String pUserID,
            String pSessionID,
            boolean pIsEntry,
            int pCount,
            Map pBindObjects,
            Statement pState,
            StringBuffer pParmBuffer)
            throws SQLException, Exception {
        // _count is the index of the last bound parameter. Each column increments it before
        // binding, so the first bind uses pCount + 1.
        int _count = pCount;
        OWJDBCTreeMapNode _mapNode = null;
        Partition _aBean = (Partition) pOWBean;
        // A new entry row binds the oid first, to match the insert column order; an existing row
        // binds it last, for the WHERE clause. The binary mark is cleared here and set again below
        // only when a value is placed in pBindObjects.
        if (pIsEntry) {
            if (_aBean.isNewInstance()) {
                _count = _count + 1;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
            _aBean.setBinary(false, this);
            _aBean.setOWVectorEntry(false, this);
            _aBean.setOWHashtableEntry(false, this);
        }
        // A string over 255 characters goes through truncString, and the result is what gets
        // bound. When that result is shorter than the original, the full value is stored in
        // pBindObjects under the attribute name with kind "S", and the bean is marked binary.
        // Example: a 300-character description whose truncString result is 255 characters binds
        // those 255 and puts the 300-character text in the map. Values of 255 characters or fewer,
        // and null, are bound unchanged.
        _count = _count + 1;
        if ((_aBean.getDescription() != null)
                && (_aBean.getDescription().length() > 255)) {
            wscom_dorado_evbelix_core_mediation_entity_Partition = truncString("Description", _aBean.getDescription());
            if (wscom_dorado_evbelix_core_mediation_entity_Partition.length() < _aBean.getDescription().length()) {
                _mapNode = new OWJDBCTreeMapNode("Description",
                        "S", java.lang.String.class.getName(), null, _aBean.getDescription(), false);
                pBindObjects.put("Description", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wscom_dorado_evbelix_core_mediation_entity_Partition);
        } else {
            pStatement.setString(_count, _aBean.getDescription());
        }
        // Same truncation rule as the description, under the key Domain.
        _count = _count + 1;
        if ((_aBean.getDomain() != null)
                && (_aBean.getDomain().length() > 255)) {
            wscom_dorado_evbelix_core_mediation_entity_Partition = truncString("Domain", _aBean.getDomain());
            if (wscom_dorado_evbelix_core_mediation_entity_Partition.length() < _aBean.getDomain().length()) {
                _mapNode = new OWJDBCTreeMapNode("Domain",
                        "S", java.lang.String.class.getName(), null, _aBean.getDomain(), false);
                pBindObjects.put("Domain", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wscom_dorado_evbelix_core_mediation_entity_Partition);
        } else {
            pStatement.setString(_count, _aBean.getDomain());
        }
        // Same truncation rule, under the key Icon.
        _count = _count + 1;
        if ((_aBean.getIcon() != null)
                && (_aBean.getIcon().length() > 255)) {
            wscom_dorado_evbelix_core_mediation_entity_Partition = truncString("Icon", _aBean.getIcon());
            if (wscom_dorado_evbelix_core_mediation_entity_Partition.length() < _aBean.getIcon().length()) {
                _mapNode = new OWJDBCTreeMapNode("Icon",
                        "S", java.lang.String.class.getName(), null, _aBean.getIcon(), false);
                pBindObjects.put("Icon", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wscom_dorado_evbelix_core_mediation_entity_Partition);
        } else {
            pStatement.setString(_count, _aBean.getIcon());
        }
        // Same truncation rule, under the key Name.
        _count = _count + 1;
        if ((_aBean.getName() != null)
                && (_aBean.getName().length() > 255)) {
            wscom_dorado_evbelix_core_mediation_entity_Partition = truncString("Name", _aBean.getName());
            if (wscom_dorado_evbelix_core_mediation_entity_Partition.length() < _aBean.getName().length()) {
                _mapNode = new OWJDBCTreeMapNode("Name",
                        "S", java.lang.String.class.getName(), null, _aBean.getName(), false);
                pBindObjects.put("Name", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wscom_dorado_evbelix_core_mediation_entity_Partition);
        } else {
            pStatement.setString(_count, _aBean.getName());
        }
        // Routing entries are stored as a CHAR flag. A set with elements binds "Y" and puts the
        // collection and its element type name in pBindObjects with kind "T". A null or empty set
        // binds "N" and adds no map entry.
        _count = _count + 1;
        OWSet _owset = _aBean.getRoutingEntries();
        if ((_owset != null) && (_owset.size() > 0)) {
            // A non-empty set must know its element type, because the type name goes into the map
            // entry. Without one, the save stops with a RuntimeException that names the bean's
            // OID.
            if (_owset.getType() == null) {
                throw new RuntimeException("Type of OWSet is NULL." + " Attribute : " + "RoutingEntries" + ", bean.OID = " + _aBean.getHandle().getOID());
            }
            pStatement.setString(_count, "Y");
            _mapNode = new OWJDBCTreeMapNode("RoutingEntries",
                    "T", _owset.getType().getName(), null, _owset.getCollection(), false);
            pBindObjects.put("RoutingEntries", _mapNode);
            if (!_aBean.hasBinary()) {
                _aBean.setBinary(true, this);
            }
        } else {
            pStatement.setString(_count, "N");
        }
        // Non-entry calls stop after the routing flag. For an entry row, a new bean gets its
        // common columns from the insert helper. An existing bean gets them from the update
        // helper, which returns the advanced index, and then binds the oid as the final WHERE
        // parameter. Example: with pCount 0 on an existing bean, description is 1 through routing
        // flag 5, the common columns start at 6, and the oid follows them.
        if (pIsEntry) {
            if (pOWBean.isNewInstance()) {
                setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate,
                        pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            } else {
                _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate,
                        pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
                _count = _count + 1;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
        }
        return _count;
    }

    /**
     * Appends the parameter values of the given bean to pParmBuffer and returns the parameter count.
     *
     * @param pConn
     * @param pOWBean    - Business Bean to be preapred.
     * @param pDate      - TimeStamp instance to be set into business bean
     * @param pUserID    - User ID of the User who is inserting/updating
     * @param pSessionID - Session ID in which insert/update operation is perform
     * @param pIsEntry   - true for entry class table
     */
    public int getParms(
            Connection pConn,
            IOWBean pOWBean,
            java.util.Date pDate,
            String pUserID,
            String pSessionID,
            boolean pIsEntry,
            int pCount,
            Map pBindObjects,
            Statement pState,
            StringBuffer pParmBuffer)
            throws SQLException, Exception {
        // Renders the same values as setParms, in the same order, into pParmBuffer, each followed
        // by ", ". It uses no statement, and this method itself adds nothing to pBindObjects.
        int _count = pCount;
        Partition _aBean = (Partition) pOWBean;
        if (pIsEntry && _aBean.isNewInstance()) {
            _count = _count + 1;
            pParmBuffer.append(_aBean.getHandle().getOID());
            pParmBuffer.append(", ");
        }
        _count = _count + 1;
        // Over-long strings appear in their truncString form, so the text shows what setParms
        // binds and not the full value it sets aside.
        if ((_aBean.getDescription() != null)
                && (_aBean.getDescription().length() > 255)) {
            wscom_dorado_evbelix_core_mediation_entity_Partition = truncString("Description", _aBean.getDescription());
            pParmBuffer.append(wscom_dorado_evbelix_core_mediation_entity_Partition);
            pParmBuffer.append(", ");
        } else {
            pParmBuffer.append(_aBean.getDescription());
            pParmBuffer.append(", ");
        }
        _count = _count + 1;
        if ((_aBean.getDomain() != null)
                && (_aBean.getDomain().length() > 255)) {
            wscom_dorado_evbelix_core_mediation_entity_Partition = truncString("Domain", _aBean.getDomain());
            pParmBuffer.append(wscom_dorado_evbelix_core_mediation_entity_Partition);
            pParmBuffer.append(", ");
        } else {
            pParmBuffer.append(_aBean.getDomain());
            pParmBuffer.append(", ");
        }
        _count = _count + 1;
        if ((_aBean.getIcon() != null)
                && (_aBean.getIcon().length() > 255)) {
            wscom_dorado_evbelix_core_mediation_entity_Partition = truncString("Icon", _aBean.getIcon());
            pParmBuffer.append(wscom_dorado_evbelix_core_mediation_entity_Partition);
            pParmBuffer.append(", ");
        } else {
            pParmBuffer.append(_aBean.getIcon());
            pParmBuffer.append(", ");
        }
        _count = _count + 1;
        if ((_aBean.getName() != null)
                && (_aBean.getName().length() > 255)) {
            wscom_dorado_evbelix_core_mediation_entity_Partition = truncString("Name", _aBean.getName());
            pParmBuffer.append(wscom_dorado_evbelix_core_mediation_entity_Partition);
            pParmBuffer.append(", ");
        } else {
            pParmBuffer.append(_aBean.getName());
            pParmBuffer.append(", ");
        }
        _count = _count + 1;
        // Only the Y/N flag is rendered; the contents of the set do not appear in the text.
        OWSet _owset = _aBean.getRoutingEntries();
        if ((_owset != null) && (_owset.size() > 0)) {
            pParmBuffer.append("Y, ");
        } else {
            pParmBuffer.append("N, ");
        }
        // For an existing entry bean, the oid is appended last after a separator, matching its
        // place at the end of the update parameters.
        if (pIsEntry) {
            if (pOWBean.isNewInstance()) {
                getCommonAttribParmsForIns(_aBean, pDate,
                        pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            } else {
                _count =
                        getCommonAttribParmsForUpd(_aBean, pDate,
                                pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
                _count = _count + 1;
                pParmBuffer.append(", ");
                pParmBuffer.append(_aBean.getHandle().getOID());
            }
        }
        return _count;
    }

    /**
     * Return true if all static data (Attribute lists and Insert/Update statements) are initialized
     */
    @Override
    public boolean isClassStaticInitialized() {
        // Unboxes the shared flag. It is TRUE only after initClassStaticSQL has finished building
        // the lists and statements.
        return com_obviro_evbelix_core_mediation_entity_PartitionStaticSQLInitFlag;
    }

    /**
     * Return ArrayList of attributes.
     *
     * @param pEntry - specify if needs Entry table ArrayList<OWAttributeValuePair> or non-Entry table ArrayList<OWAttributeValuePair>
     *               true/false
     * @return Entry table ArrayList<OWAttributeValuePair> if pEntry is true
     * non-Entry table ArrayList<OWAttributeValuePair> if pEntry false
     */
    public ArrayList getAttribList(boolean pEntry) {
        // Builds the static data on first use. The list returned is the shared static instance, so
        // any change a caller makes to it is seen by every helper of this class.
        if (!com_obviro_evbelix_core_mediation_entity_PartitionStaticSQLInitFlag) {
            initClassStaticSQL();
        }
        if (pEntry) {
            return com_obviro_evbelix_core_mediation_entity_PartitionAttribListAll;
        }
        return com_obviro_evbelix_core_mediation_entity_PartitionAttribList;
    }

    /**
     * Return count of attributes.
     *
     * @param pEntry - specify if needs Entry table Attributes count or non-Entry table Attributes count
     *               true/false
     * @return Entry table Attributes count if pEntry is true
     * non-Entry table Attributes count false
     */
    public int getAttribsCount(boolean pEntry) {
        // The entry count is 6 plus the number of common columns (the oid, five Partition columns,
        // then the common list); the non-entry count is 5.
        if (!com_obviro_evbelix_core_mediation_entity_PartitionStaticSQLInitFlag) {
            initClassStaticSQL();
        }
        if (pEntry) {
            return com_obviro_evbelix_core_mediation_entity_PartitionAttribListAll.size();
        }
        return com_obviro_evbelix_core_mediation_entity_PartitionAttribList.size();
    }

    /**
     * Return String list of attributes.
     *
     * @param pEntry - specify if needs Entry table Attributes list or non-Entry table Attributes list
     *               true/false
     * @return Entry table Attributes list if pEntry is true
     * non-Entry table Attributes list if pEntry is false
     */
    public String getAttribListForSelect(boolean pEntry) {
        // The entry form is the full "Select ... from " prefix. The non-entry form is only the
        // Partition fragment that starts with a comma, for appending after other columns.
        if (!com_obviro_evbelix_core_mediation_entity_PartitionStaticSQLInitFlag) {
            initClassStaticSQL();
        }
        if (pEntry) {
            return com_obviro_evbelix_core_mediation_entity_PartitionAttribListSelectAll;
        }
        return com_obviro_evbelix_core_mediation_entity_PartitionAttribListSelect;
    }

    /**
     * gets encrypted attributes of this class in ArrayList.
     */
    @Override
    public ArrayList getEncryptedAttribList() {
        // Filled once under the class lock from the superclass's list. Later calls return the same
        // cached list, whatever the superclass would return by then.
        synchronized (PartitionJDBCHelper.class) {
            if (com_obviro_evbelix_core_mediation_entity_PartitionEncAttribList == null) {
                ArrayList _encList = new ArrayList(10);
                _encList.addAll(super.getEncryptedAttribList());
                com_obviro_evbelix_core_mediation_entity_PartitionEncAttribList = _encList;
            }
            return com_obviro_evbelix_core_mediation_entity_PartitionEncAttribList;
        }
    }
    /**
     * Initialize the hashMap that holds the Max Length of the attribute.
     */

    public static void initMaxLenMap() {
        // Returns as soon as the map holds any entry; this size check runs before the lock is
        // taken.
        if (mlMapcom_dorado_evbelix_core_mediation_entity_Partition.size() > 0) {
            return;
        }
        synchronized (mlMapcom_dorado_evbelix_core_mediation_entity_Partition) {
            // Stores -255 for each of the four string attributes, plus a dummy key with 0.
            // getMaxLenByAttrib returns these numbers as they stand.
            mlMapcom_dorado_evbelix_core_mediation_entity_Partition.put(MAX_LEN_MAP_DUMMY, new Integer(0));
            mlMapcom_dorado_evbelix_core_mediation_entity_Partition.put("Description", new Integer(-255));
            mlMapcom_dorado_evbelix_core_mediation_entity_Partition.put("Domain", new Integer(-255));
            mlMapcom_dorado_evbelix_core_mediation_entity_Partition.put("Icon", new Integer(-255));
            mlMapcom_dorado_evbelix_core_mediation_entity_Partition.put("Name", new Integer(-255));
        }
    }

    /**
     * gets Maximum Length of the given attribute.
     */
    @Override
    protected int getMaxLenByAttrib(String pName) {
        // Fills the map on first use. A name with no entry here, such as RoutingEntries, falls
        // back to the superclass's lookup.
        if (mlMapcom_dorado_evbelix_core_mediation_entity_Partition.size() == 0) {
            initMaxLenMap();
        }
        Object _maxLen = mlMapcom_dorado_evbelix_core_mediation_entity_Partition.get(pName);
        if (_maxLen == null) {
            return super.getMaxLenByAttrib(pName);
        }
        return ((Integer) _maxLen).intValue();
    }

    /**
     * On the first call that finds the static field null, this caches the base class's create
     * result for this table; later calls return the cached string. The lock, unlock and delete
     * getters below work the same way.
     */
    protected String getLockByTableSQLUseOID() {
        if (com_obviro_evbelix_core_mediation_entity_PartitionLockSQLUseOID == null) {
            com_obviro_evbelix_core_mediation_entity_PartitionLockSQLUseOID = createLockByTableSQLUseOID();
        }
        return com_obviro_evbelix_core_mediation_entity_PartitionLockSQLUseOID;
    }

    protected String getLockByTableSQLUseIN() {
        if (com_obviro_evbelix_core_mediation_entity_PartitionLockSQLUseIn == null) {
            com_obviro_evbelix_core_mediation_entity_PartitionLockSQLUseIn = createLockByTableSQLUseIN();
        }
        return com_obviro_evbelix_core_mediation_entity_PartitionLockSQLUseIn;
    }

    protected String getLockByTableSQLUseChunk() {
        if (com_obviro_evbelix_core_mediation_entity_PartitionLockSQLUseChunk == null) {
            com_obviro_evbelix_core_mediation_entity_PartitionLockSQLUseChunk = createLockByTableSQLUseChunk();
        }
        return com_obviro_evbelix_core_mediation_entity_PartitionLockSQLUseChunk;
    }

    protected String getUnLockByTableSQLUseOID() {
        if (com_obviro_evbelix_core_mediation_entity_PartitionUnlockSQLUseOID == null) {
            com_obviro_evbelix_core_mediation_entity_PartitionUnlockSQLUseOID = createUnLockByTableSQLUseOID();
        }
        return com_obviro_evbelix_core_mediation_entity_PartitionUnlockSQLUseOID;
    }

    protected String getUnLockByTableSQLUseIN() {
        if (com_obviro_evbelix_core_mediation_entity_PartitionUnlockSQLUseIN == null) {
            com_obviro_evbelix_core_mediation_entity_PartitionUnlockSQLUseIN = createUnLockByTableSQLUseIN();
        }
        return com_obviro_evbelix_core_mediation_entity_PartitionUnlockSQLUseIN;
    }

    protected String getUnLockByTableSQLUseChunk() {
        if (com_obviro_evbelix_core_mediation_entity_PartitionUnlockSQLUseChunk == null) {
            com_obviro_evbelix_core_mediation_entity_PartitionUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
        }
        return com_obviro_evbelix_core_mediation_entity_PartitionUnlockSQLUseChunk;
    }

    protected String getDeleteByTableSQLUseOID() {
        if (com_obviro_evbelix_core_mediation_entity_PartitionDeleteSQLUseOID == null) {
            com_obviro_evbelix_core_mediation_entity_PartitionDeleteSQLUseOID = createDeleteByTableSQLUseOID();
        }
        return com_obviro_evbelix_core_mediation_entity_PartitionDeleteSQLUseOID;
    }

    protected String getDeleteByTableSQLUseIN() {
        if (com_obviro_evbelix_core_mediation_entity_PartitionDeleteSQLUseIN == null) {
            com_obviro_evbelix_core_mediation_entity_PartitionDeleteSQLUseIN = createDeleteByTableSQLUseIN();
        }
        return com_obviro_evbelix_core_mediation_entity_PartitionDeleteSQLUseIN;
    }

    protected String getDeleteByTableSQLUseChunk() {
        if (com_obviro_evbelix_core_mediation_entity_PartitionDeleteSQLUseChunk == null) {
            com_obviro_evbelix_core_mediation_entity_PartitionDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
        }
        return com_obviro_evbelix_core_mediation_entity_PartitionDeleteSQLUseChunk;
    }

    /**
     * gets select for update SQL by table using OID
     */
    protected String getSelForUpdByTblUseOIDSQL() {
        // The select-for-update getters cache their text the same way; the SQL itself comes from
        // the base class's create methods.
        if (com_obviro_evbelix_core_mediation_entity_PartitionSelForUpdUseOID == null) {
            com_obviro_evbelix_core_mediation_entity_PartitionSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
        }
        return com_obviro_evbelix_core_mediation_entity_PartitionSelForUpdUseOID;
    }

    /**
     * Gets Select for Update SQL by table using IN.
     */
    protected String getSelForUpdByTblUseINSQL() {
        if (com_obviro_evbelix_core_mediation_entity_PartitionSelForUpdUseIN == null) {
            com_obviro_evbelix_core_mediation_entity_PartitionSelForUpdUseIN = createSelForUpdByTblUseINSQL();
        }
        return com_obviro_evbelix_core_mediation_entity_PartitionSelForUpdUseIN;
    }

    /**
     * Gets Select for Update SQL by table using Chunk.
     */
    protected String getSelForUpdByTblUseChunkSQL() {
        if (com_obviro_evbelix_core_mediation_entity_PartitionSelForUpdUseChunk == null) {
            com_obviro_evbelix_core_mediation_entity_PartitionSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
        }
        return com_obviro_evbelix_core_mediation_entity_PartitionSelForUpdUseChunk;
    }

    /**
     * Gets Select for Update SQL by Key.
     */
    protected String getSelForUpdByTblUseKeySQL() {
        if (com_obviro_evbelix_core_mediation_entity_PartitionSelForUpdUseKey == null) {
            com_obviro_evbelix_core_mediation_entity_PartitionSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
        }
        return com_obviro_evbelix_core_mediation_entity_PartitionSelForUpdUseKey;
    }

    /**
     * Returns SQL representation for Query By OIDs.
     */
    protected String getSqlForQueryByOIDsInBatchOf100() {
        if (com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbOIDs == null) {
            com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
        }
        return com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbOIDs;
    }

    protected String getOIDSqlForQueryByOIDsInBatchOf100() {
        if (com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbOIDs == null) {
            com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
        }
        return com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbOIDs;
    }

    /**
     * The query getters keep a full-row form and an oid-only form side by side, each built once by
     * its own create method.
     */
    protected String getSqlForQueryByKey() {
        if (com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbKey == null) {
            com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbKey = createSqlForQueryByKey();
        }
        return com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbKey;
    }

    protected String getOidOnlySqlForQueryByKey() {
        if (com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbKey == null) {
            com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
        }
        return com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbKey;
    }

    protected String getSqlForQueryByOID() {
        if (com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbOID == null) {
            com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbOID = createSqlForQueryByOID();
        }
        return com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbOID;
    }

    protected String getOidOnlySqlForQueryByOID() {
        if (com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbOID == null) {
            com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
        }
        return com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbOID;
    }

    protected String getSqlForQueryByClass() {
        if (com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbClass == null) {
            com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbClass = createSqlForQueryByClass();
        }
        return com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbClass;
    }

    /**
     * The by-class queries are also cached in a second, WOMax form, with full-row and oid-only
     * variants, so four strings in all.
     */
    protected String getSqlForQueryByClassWOMax() {
        if (com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbClassWOMax == null) {
            com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
        }
        return com_obviro_evbelix_core_mediation_entity_PartitionSqlForQbClassWOMax;
    }

    protected String getOidOnlySqlForQueryByClass() {
        if (com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbClass == null) {
            com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
        }
        return com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbClass;
    }

    protected String getOidOnlySqlForQueryByClassWOMax() {
        if (com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbClassWOMax == null) {
            com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
        }
        return com_obviro_evbelix_core_mediation_entity_PartitionOidOnlySqlForQbClassWOMax;
    }

    /**
     * The dangling-bean checks cache a single-bean text and a multi-bean text separately.
     */
    protected String getCheckDanglingBeanSql() {
        if (com_obviro_evbelix_core_mediation_entity_PartitionCheckDanglingBeanSql == null) {
            com_obviro_evbelix_core_mediation_entity_PartitionCheckDanglingBeanSql = createCheckDanglingBeanSql();
        }
        return com_obviro_evbelix_core_mediation_entity_PartitionCheckDanglingBeanSql;
    }

    protected String getCheckDanglingBeansSql() {
        if (com_obviro_evbelix_core_mediation_entity_PartitionCheckDanglingBeansSql == null) {
            com_obviro_evbelix_core_mediation_entity_PartitionCheckDanglingBeansSql = createCheckDanglingBeansSql();
        }
        return com_obviro_evbelix_core_mediation_entity_PartitionCheckDanglingBeansSql;
    }

    public List<OWJDBCIndexEntry> getIndexEntries() {
        // Declares no index entries; a fresh empty list is returned on every call.
        List<OWJDBCIndexEntry> _entries = new ArrayList<>();



        return _entries;
    }
    /**
     * This method will return the name of the table it represents for this persistent class.
     *
     */
    public String getOriginalTableName(){
        return originalTableName;
    }

    /**
     * This method will return true if the table name is customized.
     */
    public boolean isTableNameOverridden(){
        // Compares the current table name with the original one. Both constants hold the same name
        // here, so the result is false.
        if(tableName.equals(originalTableName)){
            return false;
        }
        return true;
    }
}
