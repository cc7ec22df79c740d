/*
 * Maps SNMP authentication beans to rows of the evbelix_svc_snmpauth table over JDBC.
 * initClassStaticSQL builds the column lists, the select column text and the insert and update SQL
 * for the class. It draws on the table's own thirteen columns, the column lists of the two
 * authentication parent levels and the common columns. createObject reads a result-set row into a
 * bean by position, and setParms binds a bean into a prepared insert or update in that same column
 * order, so the lists, the select text and both methods must change together. The remaining
 * getters return table names, fixed flags, max lengths and SQL strings cached in static fields.
 */
package com.obviro.evbelix.core.mediation.snmp;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.evbelix.core.mediation.authentication.OWAuthenticationBeanMSJDBCHelper;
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
 * Adds this table's columns on top of OWAuthenticationBeanMSJDBCHelper. Most fields here are
 * statics shared by every instance; the string scratch field is the one per-instance field.
 */
public class OWSnmpAuthenticationBeanMSJDBCHelper extends OWAuthenticationBeanMSJDBCHelper implements
        IOWCustomJDBCHelper70 {
    /**
     * Constant mirror of isAbstract, which also answers false.
     */
    public static final boolean abstractClass = false;
    /**
     * Same value that getTableType returns.
     */
    public static final int tableType = 0;
    /**
     * Scratch slot for the value setParms binds when a string exceeds 255 characters; each
     * over-long attribute overwrites it, so it holds only the most recent truncated value.
     */
    private String wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean = null;
    /**
     * Becomes TRUE only at the end of initClassStaticSQL; every method that reads the static lists
     * or statements checks it first and runs the initialization while it is still FALSE.
     */
    private static Boolean com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanStaticSQLInitFlag = Boolean.FALSE;
    /**
     * Attribute name to Integer length, filled by initMaxLenMap and read by getMaxLenByAttrib; an
     * empty map means it has not been filled yet.
     */
    private static TreeMap mlMapcom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean = new TreeMap();
    /**
     * Holds the same text that getJDBCTableName returns as a literal; getOriginalTableName returns
     * the originalTableName constant below, which has the same value.
     */
    public static final String tableName = "evbelix_svc_snmpauth";
    public static final String originalTableName = "evbelix_svc_snmpauth";
    /**
     * Same text that getJDBCCollTableName returns.
     */
    public static final String collTableName = "evbelix_svc_snmpauth_c";
    /**
     * Starts null and is built on the first call of getEncryptedAttribList, then returned on every
     * later call.
     */
    protected static ArrayList com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanEncAttribList = null;
    /**
     * Only this table's thirteen columns, without the OID or inherited columns; returned by
     * getAttribList(false).
     */
    public static ArrayList com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribList = null;
    /**
     * Full column list in statement order: the OID column, this table's thirteen columns, the two
     * parent authentication lists when present, then the common columns. The insert statement has
     * one column and one placeholder per entry.
     */
    public static ArrayList com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribListAll = null;
    /**
     * Comma-led fragment naming only this table's thirteen columns; returned by
     * getAttribListForSelect(false).
     */
    public static String com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribListSelect = null;
    /**
     * Whole select prefix ending in " from ", in the same column order as the full list; returned
     * by getAttribListForSelect(true).
     */
    public static String com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribListSelectAll = null;
    /**
     * Built by initClassStaticSQL and returned unchanged by prepareInsertStatement for every bean.
     */
    public static String com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanInsertStatement = null;
    /**
     * Built by initClassStaticSQL and returned unchanged by prepareUpdateStatement for every bean.
     */
    public static String com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanUpdateStatement = null;
    /**
     * This and the SQL string fields after it start null. Each one is filled on the first call of
     * its matching getter from the inherited create method and is reused after that.
     */
    private static String com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanLockSQLUseOID = null;
    private static String com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanLockSQLUseIn = null;
    private static String com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanLockSQLUseChunk = null;
    private static String com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanUnlockSQLUseOID = null;
    private static String com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanUnlockSQLUseIN = null;
    private static String com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanUnlockSQLUseChunk = null;
    private static String com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanDeleteSQLUseOID = null;
    private static String com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanDeleteSQLUseIN = null;
    private static String com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanDeleteSQLUseChunk = null;
    private static String com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanSelForUpdUseOID = null;
    private static String com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanSelForUpdUseKey = null;
    private static String com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanSelForUpdUseKeyAck = null;
    private static String com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanSelForUpdUseIN = null;
    private static String com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanSelForUpdUseChunk = null;
    private static String com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanSqlForQbOIDs = null;
    private static String com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanOidOnlySqlForQbOIDs = null;
    private static String com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanSqlForQbKey = null;
    private static String com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanOidOnlySqlForQbKey = null;
    private static String com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanSqlForQbOID = null;
    private static String com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanOidOnlySqlForQbOID = null;
    private static String com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanSqlForQbClass = null;
    private static String com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanOidOnlySqlForQbClass = null;
    private static String com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanSqlForQbClassWOMax = null;
    private static String com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanOidOnlySqlForQbClassWOMax = null;
    private static String com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanCheckDanglingBeanSql = null;
    private static String com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanCheckDanglingBeansSql = null;

    /**
     * Delegates to the int constructor, so a default instance also gets baseJDBCTableName set when
     * the parent left it null.
     */
    public OWSnmpAuthenticationBeanMSJDBCHelper() {
        this(768);
    }

    /**
     * Passes the flag straight to the parent; unlike the int constructor, it does not set
     * baseJDBCTableName here.
     */
    public OWSnmpAuthenticationBeanMSJDBCHelper(boolean pInitialize) {
        super(pInitialize);
    }

    /**
     * The locking type goes to the parent unchanged; the table name is filled in afterwards only
     * if the parent constructor did not set one.
     */
    public OWSnmpAuthenticationBeanMSJDBCHelper(int pLockingType) {
        super(pLockingType);
        if (baseJDBCTableName == null) {
            baseJDBCTableName = "evbelix_svc_snmpauth";
        }
    }

    /**
     * Builds every static column list and the insert and update statements in one pass. The parent
     * level is initialized first because its column lists are appended below; a parent list that
     * is still null is skipped, and its columns are left out of both the full list and the select
     * text.
     */
    @Override
    protected synchronized void initClassStaticSQL() {
        // Once the flag is TRUE the method returns at this point, so repeated calls rebuild
        // nothing.
        synchronized (com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanStaticSQLInitFlag) {
            if (com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanStaticSQLInitFlag.booleanValue()) {
                return;
            }
            // A super call is not virtual, so this tests the parent's own flag rather than this
            // class's override of isClassStaticInitialized.
            if (!super.isClassStaticInitialized()) {
                super.initClassStaticSQL();
            }
            OWAttributeValuePair _avp = null;

            // The lists and strings are recreated from empty rather than appended to, so the build
            // always starts from a known state.
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribListAll = new ArrayList(0);
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribListSelectAll = "";
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanInsertStatement = "";
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanUpdateStatement = "";
            // The OID column goes first, making it column 1 of the select and the first insert
            // column. createObject reads it from position 1, and setParms binds it first for new
            // beans.
            String _oidCol = "evbelix_svc_snmpauth_oid";
            _avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribListAll.add(_avp);
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribListSelectAll = "Select " + _oidCol;
            // The 17 is only an initial capacity; the list ends up holding the thirteen entries
            // added below.
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribList = new ArrayList(17);
            _avp = new OWAttributeValuePair("ow_maxrepetitions", "INT");
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_maxsnmpreqpktsize", "INT");
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_maxsnmprespktsize", "INT");
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_nonrepeaters", "INT");
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_snmpvendor", "VARCHAR");
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_ttl", "INT");
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_v3authpassword", "VARCHAR");
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_v3authprotocol", "VARCHAR");
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_v3privpassword", "VARCHAR");
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_v3privprotocol", "VARCHAR");
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_v3username", "VARCHAR");
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_version", "INT");
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_waittime", "INT");
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribList.add(_avp);
            // This string starts with ", " because it is appended right after the OID column,
            // giving "Select evbelix_svc_snmpauth_oid, ow_maxrepetitions, ...". Its order must equal
            // the order of the list above and of the reads in createObject.
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribListSelect = ", ow_maxrepetitions, ow_maxsnmpreqpktsize, ow_maxsnmprespktsize, ow_nonrepeaters, ow_snmpvendor, ow_ttl, ow_v3authpassword, ow_v3authprotocol, ow_v3privpassword, ow_v3privprotocol, ow_v3username, ow_version, ow_waittime";
            // This table's own columns follow the OID entry, in the same order as the select
            // fragment built beside them.
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribListAll
                    .addAll(com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribList);
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribListSelectAll += com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribListSelect;

            // Collects the parent select fragments so they reach the select text in the same order
            // as their lists reach the full list.
            StringBuffer _authSelectBuf = new StringBuffer(200);
            // Each parent level is included only when its list is non-null. The list and its
            // select fragment are added together, so column positions in the list and in the
            // select stay matched.
            if (com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribList != null) {
                com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribListAll
                        .addAll(com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribList);
                _authSelectBuf.append(com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribListSelect);
            }

            if (com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribList != null) {
                com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribListAll
                        .addAll(com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribList);
                _authSelectBuf.append(com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribListSelect);
            }
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribListSelectAll += _authSelectBuf
                    .toString();
            // The common columns come last; createObject reads them last through
            // setCommonAttribsIntoOWBean, which matches this placement.
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribListAll
                    .addAll(commonAttribList);
            // The select text ends with " from " so a table name can be appended, for example
            // "Select evbelix_svc_snmpauth_oid, ow_maxrepetitions, ... from " followed by the
            // table.
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribListSelectAll += (commonAttribListForSelect + " from ");

            // Walks the full list once to emit the insert column names and the update assignments
            // together.
            StringBuffer _insBuf = new StringBuffer(500);
            StringBuffer _updBuf = new StringBuffer(500);
            _insBuf.append("Insert into ");
            _insBuf.append("evbelix_svc_snmpauth");
            _insBuf.append("(");
            _updBuf.append("Update ");
            _updBuf.append("evbelix_svc_snmpauth");
            _updBuf.append(" Set ");

            // The sequence and OID columns are written into the insert but kept out of the
            // update's Set clause; the OID appears in the where clause instead.
            String _seqAttribName = "evbelix_svc_snmpauth_seq";
            String _oidAttribName = "evbelix_svc_snmpauth_oid";
            boolean _first = true;
            boolean _addSeparator = false;
            Iterator _it = com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribListAll
                    .iterator();
            // _first puts ", " before every insert column but the first. _addSeparator does the
            // same for the update and is kept separate because skipped columns must not emit a
            // separator. Example: the list [oid, ow_maxrepetitions, ow_maxsnmpreqpktsize] gives
            // the insert columns "evbelix_svc_snmpauth_oid, ow_maxrepetitions,
            // ow_maxsnmpreqpktsize" and the update "ow_maxrepetitions = ?, ow_maxsnmpreqpktsize =
            // ?".
            while (_it.hasNext()) {
                if (_first)
                    _first = false;
                else
                    _insBuf.append(", ");
                _avp = (OWAttributeValuePair) _it.next();
                _insBuf.append(_avp.getAttributeName());
                // The comparison is by exact column name, so only entries named
                // evbelix_svc_snmpauth_seq or evbelix_svc_snmpauth_oid are left out of the Set
                // clause.
                if (!(_avp.getAttributeName().equals(_seqAttribName))
                        && !(_avp.getAttributeName().equals(_oidAttribName))) {

                    if (_addSeparator)
                        _updBuf.append(", ");
                    else
                        _addSeparator = true;
                    _updBuf.append(_avp.getAttributeName());
                    _updBuf.append(" = ?");
                }
            }
            _insBuf.append(") values (");

            _first = true;
            // Adds one placeholder per entry of the full list, so the insert's column count and
            // parameter count come from the same list; a list of 40 entries gives forty question
            // marks.
            for (int i = 0; i < com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribListAll
                    .size(); ++i) {
                if (_first)
                    _first = false;
                else
                    _insBuf.append(", ");
                _insBuf.append("?");
            }
            _insBuf.append(")");
            // The appended pieces form " where evbelix_svc_snmpauth_oid = ?", so the last update
            // parameter is the OID, which setParms binds after the common attributes.
            _updBuf.append(" where ");
            _updBuf.append("evbelix_svc_snmpauth");
            _updBuf.append("_oid = ?");
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanInsertStatement = _insBuf
                    .toString();
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanUpdateStatement = _updBuf
                    .toString();
            // The flag turns TRUE only after every list and both statements above have been
            // assigned.
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanStaticSQLInitFlag = Boolean.TRUE;
            return;
        }
    }

    /**
     * Returns the literal table name regardless of baseJDBCTableName.
     */
    @Override
    public String getJDBCTableName() {
        return "evbelix_svc_snmpauth";
    }

    /**
     * Returns the literal collection-table name, the same text as collTableName.
     */
    @Override
    public String getJDBCCollTableName() {
        return "evbelix_svc_snmpauth_c";
    }

    /**
     * Adds this table to the list the parent returns, or to a new list when the parent gives null.
     * With a parent list [A], the result is [A, evbelix_svc_snmpauth].
     */
    @Override
    public ArrayList getJDBCTableNames() {
        ArrayList _superList = super.getJDBCTableNames();
        if (_superList == null)
            _superList = new ArrayList();
        _superList.add("evbelix_svc_snmpauth");
        return _superList;
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    public boolean isNoTableClass() {
        return false;
    }

    @Override
    public boolean isBOMCompatible() {
        return false;
    }

    /**
     * Always 0, matching the tableType constant.
     */
    @Override
    public int getTableType() {
        return 0;
    }

    /**
     * Fills a bean from one result-set row, reading columns by position in the order of the full
     * column list. pPos is the column just before the first one to read, and each read increments
     * it first.
     */
    @Override
    public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos,
            boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {
        // When no object is wanted, only the OID text in column 1 is returned as an OWOID,
        // whatever pPos holds.
        if (!pRtnObj)
            return new OWOID(pRS.getString(1));
        OWSnmpAuthenticationBean _aBean = null;
        // Without a bean to fill, a new OWSnmpAuthenticationBean is created by class name and pPos
        // is reset to 0, so reading starts at the row's first column. With a caller's bean, pPos
        // keeps the caller's offset.
        if (pOWBean == null) {
            _aBean = (OWSnmpAuthenticationBean) OWUtility
                    .newInstance("com.obviro.evbelix.core.mediation.snmp.OWSnmpAuthenticationBean");
            pPos = 0;
        } else {
            _aBean = (OWSnmpAuthenticationBean) pOWBean;
        }
        String _tmpStr = null;
        String _oid = null;
        // For an entry row the OID column comes first; with pPos at 0 it is read from column 1.
        // The handle is set from that OID only when getHandle(true) returns null, so an existing
        // handle is kept.
        if (pIsEntry) {
            this.collTypes = null;
            _aBean.setNeedsData(this, false);
            ++pPos;
            _oid = pRS.getString(pPos);
            if (_aBean.getHandle(true) == null)
                _aBean.setHandle(this, new OWOID(_oid));
        }
        // From here each attribute takes the next column. Traced for a new bean read as an entry:
        // ow_maxrepetitions is column 2, ow_waittime is column 14, CommRead is column 15 and
        // TransmitDelay is column 23.
        ++pPos;
        _aBean.setMaxRepetitions(pRS.getInt(pPos), false, this);
        ++pPos;
        _aBean.setMaxSnmpReqPktSize(pRS.getInt(pPos), false, this);
        ++pPos;
        _aBean.setMaxSnmpResPktSize(pRS.getInt(pPos), false, this);
        ++pPos;
        _aBean.setNonRepeaters(pRS.getInt(pPos), false, this);
        ++pPos;
        _aBean.setSnmpVendor(pRS.getString(pPos), false, this);
        ++pPos;
        _aBean.setTTL(pRS.getInt(pPos), false, this);
        ++pPos;
        _aBean.setV3AuthPassword(pRS.getString(pPos), false, this);
        ++pPos;
        _aBean.setV3AuthProtocol(pRS.getString(pPos), false, this);
        ++pPos;
        _aBean.setV3PrivPassword(pRS.getString(pPos), false, this);
        ++pPos;
        _aBean.setV3PrivProtocol(pRS.getString(pPos), false, this);
        ++pPos;
        _aBean.setV3UserName(pRS.getString(pPos), false, this);
        ++pPos;
        _aBean.setVersion(pRS.getInt(pPos), false, this);
        ++pPos;
        _aBean.setWaitTime(pRS.getInt(pPos), false, this);
        // The columns from CommRead onward come from the inherited authentication lists and are
        // read in the order those lists were appended in initClassStaticSQL.
        ++pPos;
        _aBean.setCommRead(pRS.getString(pPos), false, this);
        ++pPos;
        _aBean.setCommReadWrite(pRS.getString(pPos), false, this);
        ++pPos;
        _aBean.setDebugLevel(pRS.getInt(pPos), false, this);
        ++pPos;
        _aBean.setDialogClass(pRS.getString(pPos), false, this);
        ++pPos;
        _aBean.setGrammarClass(pRS.getString(pPos), false, this);
        ++pPos;
        // LateNegotiation is the only boolean column read here; setParms binds it with setBoolean.
        _aBean.setLateNegotiation(pRS.getBoolean(pPos), false, this);
        ++pPos;
        _aBean.setRetries(pRS.getInt(pPos), false, this);
        ++pPos;
        _aBean.setTimeout(pRS.getInt(pPos), false, this);
        ++pPos;
        _aBean.setTransmitDelay(pRS.getInt(pPos), false, this);
        // the LoginVector flag column is skipped here
        ++pPos;
        // The second increment moves to AdapterType. In the trace above, the flag column is 24 and
        // AdapterType is 25.
        ++pPos;
        _aBean.setAdapterType(pRS.getString(pPos), false, this);
        ++pPos;
        _aBean.setConnectID(pRS.getString(pPos), false, this);
        ++pPos;
        _aBean.setDeviceID(pRS.getString(pPos), false, this);
        ++pPos;
        _aBean.setDeviceID2(pRS.getString(pPos), false, this);
        ++pPos;
        _aBean.setDomain(pRS.getString(pPos), false, this);
        ++pPos;
        _aBean.setInstance(pRS.getInt(pPos), false, this);
        ++pPos;
        _aBean.setNetMask(pRS.getString(pPos), false, this);
        ++pPos;
        _aBean.setRemoteHost(pRS.getString(pPos), false, this);
        // pPos now points at the RemoteHost column, column 32 in the trace, and the common columns
        // are read from the positions after it.
        setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
        // For entries, a keyed bean recomputes its key after all values are set. The bean is then
        // marked as not new, so a later setParms call on it takes the update branch.
        if (pIsEntry) {
            this.collTypes = null;
            if (_aBean.isKeyed())
                _aBean.updateKEY();
            _aBean.setNewInstance(this, false);
        }
        // When the caller passed a bean, this is that same bean, now filled.
        return _aBean;
    }

    /**
     * Ignores the bean and buffer and returns the shared insert text, building it first if the
     * flag is still FALSE.
     */
    @Override
    public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
            throws SQLException, Exception {
        if (!com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanStaticSQLInitFlag
                .booleanValue())
            initClassStaticSQL();
        return com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanInsertStatement;
    }

    /**
     * Ignores its arguments like prepareInsertStatement and returns the shared update text, whose
     * last parameter is the OID.
     */
    @Override
    public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
            throws SQLException, Exception {
        if (!com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanStaticSQLInitFlag
                .booleanValue())
            initClassStaticSQL();
        return com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanUpdateStatement;
    }

    /**
     * Binds the bean's values into a prepared insert or update, starting after parameter pCount,
     * in the same order as the full column list, and returns the last index used. A string longer
     * than 255 characters goes through truncString; when that shortens it, the full value is also
     * placed in pBindObjects under the attribute name.
     */
    @Override
    public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate,
            String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects,
            Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception {
        // _count is incremented before every bind, so the first value goes to index pCount + 1.
        int _count = pCount;
        OWJDBCTreeMapNode _mapNode = null;
        OWSnmpAuthenticationBean _aBean = (OWSnmpAuthenticationBean) pOWBean;
        // For entries, a new bean's OID fills the first insert column. An existing bean skips it
        // here because the update statement has no OID in its Set clause.
        if (pIsEntry) {
            if (_aBean.isNewInstance()) {
                ++_count;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
            // The binary, vector and hashtable flags are cleared before binding, so afterwards
            // they reflect only the values handled in this call.
            _aBean.setBinary(false, this);
            _aBean.setOWVectorEntry(false, this);
            _aBean.setOWHashtableEntry(false, this);
        }

        // Traced for a new entry with pCount 0: OID at 1, MaxRepetitions at 2, WaitTime at 14,
        // RemoteHost at 32, matching the columns createObject reads. For an update with pCount 0
        // everything moves down one place: MaxRepetitions at 1 and RemoteHost at 31.
        ++_count;
        pStatement.setInt(_count, _aBean.getMaxRepetitions());
        ++_count;
        pStatement.setInt(_count, _aBean.getMaxSnmpReqPktSize());
        ++_count;
        pStatement.setInt(_count, _aBean.getMaxSnmpResPktSize());
        ++_count;
        pStatement.setInt(_count, _aBean.getNonRepeaters());
        ++_count;
        // A null string, or one of at most 255 characters, is bound as it is; a null goes to
        // setString unchanged. Longer strings go through the inherited truncString.
        if ((_aBean.getSnmpVendor() != null) && (_aBean.getSnmpVendor().length() > 255)) {
            this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean = truncString(
                    "SnmpVendor", _aBean.getSnmpVendor());
            if (this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean.length() < _aBean
                    .getSnmpVendor().length()) {
                // The full string is stored in pBindObjects only when truncString actually
                // shortened the value. It goes in as a type "S" node keyed by attribute name, and
                // the bean is flagged binary. Example: if a 300-character vendor string comes back
                // shorter, the shortened text is bound and all 300 characters are kept in the
                // node.
                _mapNode = new OWJDBCTreeMapNode("SnmpVendor", "S", "java.lang.String", null,
                        _aBean.getSnmpVendor(), false);
                pBindObjects.put("SnmpVendor", _mapNode);
                if (!_aBean.hasBinary())
                    _aBean.setBinary(true, this);
            }
            // The value from truncString is bound even when it is no shorter than the original.
            pStatement.setString(_count, this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean);
        } else {
            pStatement.setString(_count, _aBean.getSnmpVendor());
        }
        ++_count;
        pStatement.setInt(_count, _aBean.getTTL());
        ++_count;
        // Each later string attribute repeats this pattern with its own name as the map key. A
        // second over-long attribute overwrites the scratch field only after the first value has
        // already been bound.
        if ((_aBean.getV3AuthPassword() != null) && (_aBean.getV3AuthPassword().length() > 255)) {
            this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean = truncString(
                    "V3AuthPassword", _aBean.getV3AuthPassword());
            if (this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean.length() < _aBean
                    .getV3AuthPassword().length()) {
                _mapNode = new OWJDBCTreeMapNode("V3AuthPassword", "S", "java.lang.String", null,
                        _aBean.getV3AuthPassword(), false);
                pBindObjects.put("V3AuthPassword", _mapNode);
                if (!_aBean.hasBinary())
                    _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean);
        } else {
            pStatement.setString(_count, _aBean.getV3AuthPassword());
        }
        ++_count;
        if ((_aBean.getV3AuthProtocol() != null) && (_aBean.getV3AuthProtocol().length() > 255)) {
            this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean = truncString(
                    "V3AuthProtocol", _aBean.getV3AuthProtocol());
            if (this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean.length() < _aBean
                    .getV3AuthProtocol().length()) {
                _mapNode = new OWJDBCTreeMapNode("V3AuthProtocol", "S", "java.lang.String", null,
                        _aBean.getV3AuthProtocol(), false);
                pBindObjects.put("V3AuthProtocol", _mapNode);
                if (!_aBean.hasBinary())
                    _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean);
        } else {
            pStatement.setString(_count, _aBean.getV3AuthProtocol());
        }
        ++_count;
        if ((_aBean.getV3PrivPassword() != null) && (_aBean.getV3PrivPassword().length() > 255)) {
            this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean = truncString(
                    "V3PrivPassword", _aBean.getV3PrivPassword());
            if (this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean.length() < _aBean
                    .getV3PrivPassword().length()) {
                _mapNode = new OWJDBCTreeMapNode("V3PrivPassword", "S", "java.lang.String", null,
                        _aBean.getV3PrivPassword(), false);
                pBindObjects.put("V3PrivPassword", _mapNode);
                if (!_aBean.hasBinary())
                    _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean);
        } else {
            pStatement.setString(_count, _aBean.getV3PrivPassword());
        }
        ++_count;
        if ((_aBean.getV3PrivProtocol() != null) && (_aBean.getV3PrivProtocol().length() > 255)) {
            this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean = truncString(
                    "V3PrivProtocol", _aBean.getV3PrivProtocol());
            if (this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean.length() < _aBean
                    .getV3PrivProtocol().length()) {
                _mapNode = new OWJDBCTreeMapNode("V3PrivProtocol", "S", "java.lang.String", null,
                        _aBean.getV3PrivProtocol(), false);
                pBindObjects.put("V3PrivProtocol", _mapNode);
                if (!_aBean.hasBinary())
                    _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean);
        } else {
            pStatement.setString(_count, _aBean.getV3PrivProtocol());
        }
        ++_count;
        if ((_aBean.getV3UserName() != null) && (_aBean.getV3UserName().length() > 255)) {
            this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean = truncString(
                    "V3UserName", _aBean.getV3UserName());
            if (this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean.length() < _aBean
                    .getV3UserName().length()) {
                _mapNode = new OWJDBCTreeMapNode("V3UserName", "S", "java.lang.String", null,
                        _aBean.getV3UserName(), false);
                pBindObjects.put("V3UserName", _mapNode);
                if (!_aBean.hasBinary())
                    _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean);
        } else {
            pStatement.setString(_count, _aBean.getV3UserName());
        }
        ++_count;
        pStatement.setInt(_count, _aBean.getVersion());
        ++_count;
        pStatement.setInt(_count, _aBean.getWaitTime());
        ++_count;
        // CommRead and the strings after it come from the inherited lists but follow the same
        // 255-character rule as this table's own strings.
        if ((_aBean.getCommRead() != null) && (_aBean.getCommRead().length() > 255)) {
            this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean = truncString(
                    "CommRead", _aBean.getCommRead());
            if (this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean.length() < _aBean
                    .getCommRead().length()) {
                _mapNode = new OWJDBCTreeMapNode("CommRead", "S", "java.lang.String", null,
                        _aBean.getCommRead(), false);
                pBindObjects.put("CommRead", _mapNode);
                if (!_aBean.hasBinary())
                    _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean);
        } else {
            pStatement.setString(_count, _aBean.getCommRead());
        }
        ++_count;
        if ((_aBean.getCommReadWrite() != null) && (_aBean.getCommReadWrite().length() > 255)) {
            this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean = truncString(
                    "CommReadWrite", _aBean.getCommReadWrite());
            if (this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean.length() < _aBean
                    .getCommReadWrite().length()) {
                _mapNode = new OWJDBCTreeMapNode("CommReadWrite", "S", "java.lang.String", null,
                        _aBean.getCommReadWrite(), false);
                pBindObjects.put("CommReadWrite", _mapNode);
                if (!_aBean.hasBinary())
                    _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean);
        } else {
            pStatement.setString(_count, _aBean.getCommReadWrite());
        }
        ++_count;
        pStatement.setInt(_count, _aBean.getDebugLevel());
        ++_count;
        if ((_aBean.getDialogClass() != null) && (_aBean.getDialogClass().length() > 255)) {
            this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean = truncString(
                    "DialogClass", _aBean.getDialogClass());
            if (this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean.length() < _aBean
                    .getDialogClass().length()) {
                _mapNode = new OWJDBCTreeMapNode("DialogClass", "S", "java.lang.String", null,
                        _aBean.getDialogClass(), false);
                pBindObjects.put("DialogClass", _mapNode);
                if (!_aBean.hasBinary())
                    _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean);
        } else {
            pStatement.setString(_count, _aBean.getDialogClass());
        }
        ++_count;
        if ((_aBean.getGrammarClass() != null) && (_aBean.getGrammarClass().length() > 255)) {
            this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean = truncString(
                    "GrammarClass", _aBean.getGrammarClass());
            if (this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean.length() < _aBean
                    .getGrammarClass().length()) {
                _mapNode = new OWJDBCTreeMapNode("GrammarClass", "S", "java.lang.String", null,
                        _aBean.getGrammarClass(), false);
                pBindObjects.put("GrammarClass", _mapNode);
                if (!_aBean.hasBinary())
                    _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean);
        } else {
            pStatement.setString(_count, _aBean.getGrammarClass());
        }
        ++_count;
        pStatement.setBoolean(_count, _aBean.getLateNegotiation());
        ++_count;
        pStatement.setInt(_count, _aBean.getRetries());
        ++_count;
        pStatement.setInt(_count, _aBean.getTimeout());
        ++_count;
        pStatement.setInt(_count, _aBean.getTransmitDelay());
        ++_count;
        // LoginVector has no value column of its own. Its flag column gets "Y" when the vector
        // holds at least one element and "N" otherwise, which is why createObject steps over that
        // column.
        OWVector _owvector = _aBean.getLoginVector();
        if ((_owvector != null) && (_owvector.size() > 0)) {
            pStatement.setString(_count, "Y");
            // The vector's own OID and its element OIDs go into pBindObjects as a type "V" node,
            // and the bean is flagged as having a vector entry; a null or empty vector adds
            // nothing to the map.
            _mapNode = new OWJDBCTreeMapNode("LoginVector", "V",
                    "com.obviro.evbelix.core.mediation.authentication.OWLoginData",
                    _owvector.getHandle().getOID(), _owvector.getOIDS(), false);
            pBindObjects.put("LoginVector", _mapNode);
            if (!_aBean.hasOWVectorEntry())
                _aBean.setOWVectorEntry(true, this);
        } else {
            pStatement.setString(_count, "N");
        }
        ++_count;
        if ((_aBean.getAdapterType() != null) && (_aBean.getAdapterType().length() > 255)) {
            this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean = truncString(
                    "AdapterType", _aBean.getAdapterType());
            if (this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean.length() < _aBean
                    .getAdapterType().length()) {
                _mapNode = new OWJDBCTreeMapNode("AdapterType", "S", "java.lang.String", null,
                        _aBean.getAdapterType(), false);
                pBindObjects.put("AdapterType", _mapNode);
                if (!_aBean.hasBinary())
                    _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean);
        } else {
            pStatement.setString(_count, _aBean.getAdapterType());
        }
        ++_count;
        if ((_aBean.getConnectID() != null) && (_aBean.getConnectID().length() > 255)) {
            this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean = truncString(
                    "ConnectID", _aBean.getConnectID());
            if (this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean.length() < _aBean
                    .getConnectID().length()) {
                _mapNode = new OWJDBCTreeMapNode("ConnectID", "S", "java.lang.String", null,
                        _aBean.getConnectID(), false);
                pBindObjects.put("ConnectID", _mapNode);
                if (!_aBean.hasBinary())
                    _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean);
        } else {
            pStatement.setString(_count, _aBean.getConnectID());
        }
        ++_count;
        if ((_aBean.getDeviceID() != null) && (_aBean.getDeviceID().length() > 255)) {
            this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean = truncString(
                    "DeviceID", _aBean.getDeviceID());
            if (this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean.length() < _aBean
                    .getDeviceID().length()) {
                _mapNode = new OWJDBCTreeMapNode("DeviceID", "S", "java.lang.String", null,
                        _aBean.getDeviceID(), false);
                pBindObjects.put("DeviceID", _mapNode);
                if (!_aBean.hasBinary())
                    _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean);
        } else {
            pStatement.setString(_count, _aBean.getDeviceID());
        }
        ++_count;
        if ((_aBean.getDeviceID2() != null) && (_aBean.getDeviceID2().length() > 255)) {
            this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean = truncString(
                    "DeviceID2", _aBean.getDeviceID2());
            if (this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean.length() < _aBean
                    .getDeviceID2().length()) {
                _mapNode = new OWJDBCTreeMapNode("DeviceID2", "S", "java.lang.String", null,
                        _aBean.getDeviceID2(), false);
                pBindObjects.put("DeviceID2", _mapNode);
                if (!_aBean.hasBinary())
                    _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean);
        } else {
            pStatement.setString(_count, _aBean.getDeviceID2());
        }
        ++_count;
        if ((_aBean.getDomain() != null) && (_aBean.getDomain().length() > 255)) {
            this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean = truncString(
                    "Domain", _aBean.getDomain());
            if (this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean.length() < _aBean
                    .getDomain().length()) {
                _mapNode = new OWJDBCTreeMapNode("Domain", "S", "java.lang.String", null,
                        _aBean.getDomain(), false);
                pBindObjects.put("Domain", _mapNode);
                if (!_aBean.hasBinary())
                    _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean);
        } else {
            pStatement.setString(_count, _aBean.getDomain());
        }
        ++_count;
        // Instance is an int column between the Domain and NetMask strings, so it has no length
        // check.
        pStatement.setInt(_count, _aBean.getInstance());
        ++_count;
        if ((_aBean.getNetMask() != null) && (_aBean.getNetMask().length() > 255)) {
            this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean = truncString(
                    "NetMask", _aBean.getNetMask());
            if (this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean.length() < _aBean
                    .getNetMask().length()) {
                _mapNode = new OWJDBCTreeMapNode("NetMask", "S", "java.lang.String", null,
                        _aBean.getNetMask(), false);
                pBindObjects.put("NetMask", _mapNode);
                if (!_aBean.hasBinary())
                    _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean);
        } else {
            pStatement.setString(_count, _aBean.getNetMask());
        }
        ++_count;
        if ((_aBean.getRemoteHost() != null) && (_aBean.getRemoteHost().length() > 255)) {
            this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean = truncString(
                    "RemoteHost", _aBean.getRemoteHost());
            if (this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean.length() < _aBean
                    .getRemoteHost().length()) {
                _mapNode = new OWJDBCTreeMapNode("RemoteHost", "S", "java.lang.String", null,
                        _aBean.getRemoteHost(), false);
                pBindObjects.put("RemoteHost", _mapNode);
                if (!_aBean.hasBinary())
                    _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, this.wscom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean);
        } else {
            pStatement.setString(_count, _aBean.getRemoteHost());
        }
        // Common attributes are bound only for entries. A new bean binds them with
        // setCommonAttribsIntoPreparedSQL. An existing bean binds them with
        // setCommonAttribsForPreparedUpdateSQL, whose return becomes _count, and then the OID
        // fills the update's where-clause parameter.
        if (pIsEntry)
            if (pOWBean.isNewInstance()) {
                setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID,
                        pSessionID, _count, pBindObjects, pParmBuffer);
            } else {
                _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID,
                        pSessionID, _count, pBindObjects, pParmBuffer);
                ++_count;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
        // In the update branch the returned value is the index of the OID parameter.
        return _count;
    }

    /**
     * Reports only this class's flag; initClassStaticSQL checks the parent's flag through a direct
     * super call.
     */
    @Override
    public boolean isClassStaticInitialized() {
        return com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanStaticSQLInitFlag
                .booleanValue();
    }

    /**
     * true returns the full list, including the OID, parent and common columns; false returns only
     * this table's thirteen columns. Both are the shared static lists themselves, so every caller
     * gets the same object.
     */
    @Override
    public ArrayList getAttribList(boolean pEntry) {
        if (!com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanStaticSQLInitFlag
                .booleanValue())
            initClassStaticSQL();
        if (pEntry) {
            return com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribListAll;
        }
        return com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribList;
    }

    /**
     * The counts follow the same split: false always gives 13, and true gives 14 plus the sizes of
     * the parent lists that are present and of the common list.
     */
    @Override
    public int getAttribsCount(boolean pEntry) {
        if (!com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanStaticSQLInitFlag
                .booleanValue())
            initClassStaticSQL();
        if (pEntry) {
            return com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribListAll.size();
        }
        return com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribList.size();
    }

    /**
     * false returns the comma-led fragment, meant for appending after another column; true returns
     * the whole select prefix ending in " from ".
     */
    @Override
    public String getAttribListForSelect(boolean pEntry) {
        if (!com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanStaticSQLInitFlag
                .booleanValue())
            initClassStaticSQL();
        if (pEntry) {
            return com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribListSelectAll;
        }
        return com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanAttribListSelect;
    }

    /**
     * Built once under the class lock as a new list holding the parent's encrypted attributes;
     * nothing of this table is added, so its entries equal the parent's.
     */
    @Override
    public ArrayList getEncryptedAttribList() {
        synchronized (OWSnmpAuthenticationBeanMSJDBCHelper.class) {
            // Because the null check sits inside the lock, only the first caller builds the list,
            // and every later call returns the stored one.
            if (com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanEncAttribList == null) {
                ArrayList _encList = new ArrayList(
                        10);
                _encList
                        .addAll(super.getEncryptedAttribList());
                com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanEncAttribList = _encList;
            }
            return com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanEncAttribList;
        }
    }

    /**
     * Fills the shared max-length map; the size check before locking returns early once the map
     * holds any entry.
     */
    public static void initMaxLenMap() {
        if (OWSnmpAuthenticationBeanMSJDBCHelper.mlMapcom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean
                .size() > 0)
            return;
        synchronized (OWSnmpAuthenticationBeanMSJDBCHelper.mlMapcom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean) {
            // The dummy key makes the map non-empty. Each of the six attributes below gets -255;
            // other attributes such as CommRead are absent and fall back to the parent in
            // getMaxLenByAttrib.
            OWSnmpAuthenticationBeanMSJDBCHelper.mlMapcom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean
                    .put(MAX_LEN_MAP_DUMMY, new Integer(0));
            OWSnmpAuthenticationBeanMSJDBCHelper.mlMapcom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean
                    .put("SnmpVendor", new Integer(-255));

            OWSnmpAuthenticationBeanMSJDBCHelper.mlMapcom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean
                    .put("V3AuthPassword", new Integer(-255));

            OWSnmpAuthenticationBeanMSJDBCHelper.mlMapcom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean
                    .put("V3AuthProtocol", new Integer(-255));

            OWSnmpAuthenticationBeanMSJDBCHelper.mlMapcom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean
                    .put("V3PrivPassword", new Integer(-255));

            OWSnmpAuthenticationBeanMSJDBCHelper.mlMapcom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean
                    .put("V3PrivProtocol", new Integer(-255));

            OWSnmpAuthenticationBeanMSJDBCHelper.mlMapcom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean
                    .put("V3UserName", new Integer(-255));
        }
    }

    /**
     * Looks the attribute up in this class's map, filling the map first when it is empty. For
     * example, SnmpVendor gives -255, while a name not in the map is answered by the parent.
     */
    @Override
    protected int getMaxLenByAttrib(String pName) {
        if (OWSnmpAuthenticationBeanMSJDBCHelper.mlMapcom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean
                .size() == 0) {
            initMaxLenMap();
        }
        Object _maxLen = OWSnmpAuthenticationBeanMSJDBCHelper.mlMapcom_dorado_evbelix_core_mediation_snmp_OWSnmpAuthenticationBean
                .get(pName);
        // A missing entry returns the parent's answer before the cast, so only stored Integer
        // values are unboxed.
        if (_maxLen == null)
            return super.getMaxLenByAttrib(pName);
        return ((Integer) _maxLen).intValue();
    }

    /**
     * Every SQL getter from here on follows one pattern: return the static string if it is set,
     * otherwise build it with the matching inherited create method and store it for later calls by
     * any instance.
     */
    @Override
    protected String getLockByTableSQLUseOID() {
        if (com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanLockSQLUseOID == null)
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanLockSQLUseOID = createLockByTableSQLUseOID();
        return com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanLockSQLUseOID;
    }

    /**
     * Lock and unlock SQL each come in OID, IN and chunk forms, with one cached field per form.
     */
    @Override
    protected String getLockByTableSQLUseIN() {
        if (com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanLockSQLUseIn == null)
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanLockSQLUseIn = createLockByTableSQLUseIN();
        return com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanLockSQLUseIn;
    }

    @Override
    protected String getLockByTableSQLUseChunk() {
        if (com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanLockSQLUseChunk == null)
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanLockSQLUseChunk = createLockByTableSQLUseChunk();
        return com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanLockSQLUseChunk;
    }

    @Override
    protected String getUnLockByTableSQLUseOID() {
        if (com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanUnlockSQLUseOID == null)
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanUnlockSQLUseOID = createUnLockByTableSQLUseOID();
        return com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanUnlockSQLUseOID;
    }

    @Override
    protected String getUnLockByTableSQLUseIN() {
        if (com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanUnlockSQLUseIN == null)
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanUnlockSQLUseIN = createUnLockByTableSQLUseIN();
        return com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanUnlockSQLUseIN;
    }

    @Override
    protected String getUnLockByTableSQLUseChunk() {
        if (com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanUnlockSQLUseChunk == null)
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
        return com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanUnlockSQLUseChunk;
    }

    @Override
    protected String getDeleteByTableSQLUseOID() {
        if (com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanDeleteSQLUseOID == null)
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanDeleteSQLUseOID = createDeleteByTableSQLUseOID();
        return com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanDeleteSQLUseOID;
    }

    /**
     * The delete SQL uses the same three forms and caches each in its own field.
     */
    @Override
    protected String getDeleteByTableSQLUseIN() {
        if (com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanDeleteSQLUseIN == null)
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanDeleteSQLUseIN = createDeleteByTableSQLUseIN();
        return com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanDeleteSQLUseIN;
    }

    @Override
    protected String getDeleteByTableSQLUseChunk() {
        if (com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanDeleteSQLUseChunk == null)
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
        return com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanDeleteSQLUseChunk;
    }

    /**
     * Select-for-update by OID is cached like the lock and delete strings; the IN, chunk and key
     * forms below each have their own field.
     */
    @Override
    protected String getSelForUpdByTblUseOIDSQL() {
        if (com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanSelForUpdUseOID == null)
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
        return com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanSelForUpdUseOID;
    }

    @Override
    protected String getSelForUpdByTblUseINSQL() {
        if (com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanSelForUpdUseIN == null)
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanSelForUpdUseIN = createSelForUpdByTblUseINSQL();
        return com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanSelForUpdUseIN;
    }

    @Override
    protected String getSelForUpdByTblUseChunkSQL() {
        if (com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanSelForUpdUseChunk == null)
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
        return com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanSelForUpdUseChunk;
    }

    @Override
    protected String getSelForUpdByTblUseKeySQL() {
        if (com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanSelForUpdUseKey == null)
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
        return com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanSelForUpdUseKey;
    }

    /**
     * Full-row query by a set of OIDs; the OID-only form below is cached separately.
     */
    @Override
    protected String getSqlForQueryByOIDsInBatchOf100() {
        if (com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanSqlForQbOIDs == null)
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
        return com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanSqlForQbOIDs;
    }

    @Override
    protected String getOIDSqlForQueryByOIDsInBatchOf100() {
        if (com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanOidOnlySqlForQbOIDs == null)
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
        return com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanOidOnlySqlForQbOIDs;
    }

    /**
     * Key-based queries, full-row and OID-only, are each cached in their own field.
     */
    @Override
    protected String getSqlForQueryByKey() {
        if (com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanSqlForQbKey == null)
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanSqlForQbKey = createSqlForQueryByKey();
        return com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanSqlForQbKey;
    }

    @Override
    protected String getOidOnlySqlForQueryByKey() {
        if (com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanOidOnlySqlForQbKey == null)
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
        return com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanOidOnlySqlForQbKey;
    }

    @Override
    protected String getSqlForQueryByOID() {
        if (com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanSqlForQbOID == null)
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanSqlForQbOID = createSqlForQueryByOID();
        return com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanSqlForQbOID;
    }

    @Override
    protected String getOidOnlySqlForQueryByOID() {
        if (com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanOidOnlySqlForQbOID == null)
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
        return com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanOidOnlySqlForQbOID;
    }

    /**
     * Class-wide queries come in four cached forms: full-row or OID-only, each with and without
     * the WOMax variant.
     */
    @Override
    protected String getSqlForQueryByClass() {
        if (com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanSqlForQbClass == null)
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanSqlForQbClass = createSqlForQueryByClass();
        return com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanSqlForQbClass;
    }

    @Override
    protected String getSqlForQueryByClassWOMax() {
        if (com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanSqlForQbClassWOMax == null)
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
        return com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanSqlForQbClassWOMax;
    }

    @Override
    protected String getOidOnlySqlForQueryByClass() {
        if (com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanOidOnlySqlForQbClass == null)
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
        return com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanOidOnlySqlForQbClass;
    }

    @Override
    protected String getOidOnlySqlForQueryByClassWOMax() {
        if (com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanOidOnlySqlForQbClassWOMax == null)
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
        return com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanOidOnlySqlForQbClassWOMax;
    }

    /**
     * The single-bean and multi-bean dangling checks are cached in separate fields.
     */
    @Override
    protected String getCheckDanglingBeanSql() {
        if (com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanCheckDanglingBeanSql == null)
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanCheckDanglingBeanSql = createCheckDanglingBeanSql();
        return com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanCheckDanglingBeanSql;
    }

    @Override
    protected String getCheckDanglingBeansSql() {
        if (com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanCheckDanglingBeansSql == null)
            com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanCheckDanglingBeansSql = createCheckDanglingBeansSql();
        return com_obviro_evbelix_core_mediation_snmp_OWSnmpAuthenticationBeanCheckDanglingBeansSql;
    }

    /**
     * Returns a new empty list on every call, so this table declares no index entries here.
     */
    @Override
    public List<OWJDBCIndexEntry> getIndexEntries() {
        List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
        return _entries;
    }

    /**
     * Returns the static constant, which holds the same text as getJDBCTableName.
     */
    @Override
    public String getOriginalTableName() {
        return originalTableName;
    }

    /**
     * Always false; getJDBCTableName returns the fixed table literal.
     */
    @Override
    public boolean isTableNameOverridden() {
        return false;
    }
}
