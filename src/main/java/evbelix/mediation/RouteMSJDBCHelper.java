/*
 * Maps a Route bean's address, mask and region strings to rows of the ez_route table, on top of a
 * MySQL base JDBC helper. initClassStaticSQL builds the column lists and the insert and update SQL
 * text once per class, guarded by a static flag. prepareInsertStatement, prepareUpdateStatement
 * and the attribute-list getters each trigger that build if it has not run yet. createObject reads
 * a result-set row into a Route, and setParms binds a Route's values into a prepared statement in
 * the same column order the insert and update text lists them. The other SQL strings (lock,
 * unlock, delete, select-for-update, queries) come from base-class create methods and are cached
 * in static fields on first use.
 */
package evbelix.mediation;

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
 * Per-table helper for Route: supplies the table name, the column order, row-to-bean reading and
 * bean-to-parameter binding, while the base class supplies the common columns and the generic SQL
 * builders.
 */
public class RouteMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70 {

    /**
     * Returned by isAbstract, so the helper reports a concrete, instantiable Route table.
     */
    public static final boolean abstractClass = false;
    /**
     * Returned unchanged by getTableType.
     */
    public static final int tableType = 1;

    /**
     * Scratch holder for the truncated string in setParms; it is an instance field, so each
     * oversized attribute overwrites it before it is bound.
     */
    private String wsoware_mediation_Route = null;

    /**
     * Becomes true only at the very end of initClassStaticSQL; every lazy getter tests it before
     * reading the static SQL fields below.
     */
    private static Boolean evbelix_mediation_RouteStaticSQLInitFlag = Boolean.FALSE;
    /**
     * Attribute name to maximum length, filled by initMaxLenMap on first lookup and shared by all
     * instances.
     */
    private static TreeMap mlMapoware_mediation_Route = new TreeMap();

    /** Table name as seen in DB. Might differ from the class names in case table name override is in effect. */
    public final static String tableName = "ez_route";

    /**
     * Equal to tableName here, so isTableNameOverridden returns false.
     */
    public final static String originalTableName = "ez_route";

    /**
     * Returned by getJDBCCollTableName.
     */
    public final static String collTableName = "ez_route_c";

    /**
     * Built once by getEncryptedAttribList and then reused for every later call.
     */
    protected static ArrayList evbelix_mediation_RouteEncAttribList = null;

    /**
     * Only the three Route columns, in the order ow_address, ow_mask, ow_region; this is what the
     * getters return when pEntry is false.
     */
    public static ArrayList evbelix_mediation_RouteAttribList = null;
    /**
     * The oid column, then the three Route columns, then the base common columns; insert columns,
     * placeholders and createObject's read order all follow this sequence.
     */
    public static ArrayList evbelix_mediation_RouteAttribListAll = null;
    /**
     * Starts with a comma so it can be appended directly after the oid column in the full select.
     */
    public static String evbelix_mediation_RouteAttribListSelect = null;
    /**
     * Full select prefix ending in " from ", so the table text is appended after it by the caller.
     */
    public static String evbelix_mediation_RouteAttribListSelectAll = null;
    /**
     * Insert text with one placeholder per entry of evbelix_mediation_RouteAttribListAll.
     */
    public static String evbelix_mediation_RouteInsertStatement = null;
    /**
     * Update text that sets every column except the oid and seq columns and ends with a where
     * clause on the oid.
     */
    public static String evbelix_mediation_RouteUpdateStatement = null;

    /**
     * Lock, unlock, delete and select-for-update SQL stay null until their getter first runs,
     * which fills them from the base create method and then returns the cached text.
     */
    private static String evbelix_mediation_RouteLockSQLUseOID = null;
    private static String evbelix_mediation_RouteLockSQLUseIn = null;
    private static String evbelix_mediation_RouteLockSQLUseChunk = null;
    private static String evbelix_mediation_RouteUnlockSQLUseOID = null;
    private static String evbelix_mediation_RouteUnlockSQLUseIN = null;
    private static String evbelix_mediation_RouteUnlockSQLUseChunk = null;
    private static String evbelix_mediation_RouteDeleteSQLUseOID = null;
    private static String evbelix_mediation_RouteDeleteSQLUseIN = null;
    private static String evbelix_mediation_RouteDeleteSQLUseChunk = null;
    private static String evbelix_mediation_RouteSelForUpdUseOID = null;
    private static String evbelix_mediation_RouteSelForUpdUseKey = null;
    private static String evbelix_mediation_RouteSelForUpdUseKeyAck = null;
    private static String evbelix_mediation_RouteSelForUpdUseIN = null;
    private static String evbelix_mediation_RouteSelForUpdUseChunk = null;
    private static String evbelix_mediation_RouteSqlForQbOIDs = null;
    private static String evbelix_mediation_RouteOidOnlySqlForQbOIDs = null;

    /**
     * Query SQL caches with the same null-until-first-use pattern; the OidOnly variants hold the
     * forms used when only OIDs are wanted.
     */
    private static String evbelix_mediation_RouteSqlForQbKey = null;
    private static String evbelix_mediation_RouteOidOnlySqlForQbKey = null;
    private static String evbelix_mediation_RouteSqlForQbOID = null;
    private static String evbelix_mediation_RouteOidOnlySqlForQbOID = null;
    private static String evbelix_mediation_RouteSqlForQbClass = null;
    private static String evbelix_mediation_RouteOidOnlySqlForQbClass = null;
    private static String evbelix_mediation_RouteSqlForQbClassWOMax = null;
    private static String evbelix_mediation_RouteOidOnlySqlForQbClassWOMax = null;
    private static String evbelix_mediation_RouteCheckDanglingBeanSql = null;
    private static String evbelix_mediation_RouteCheckDanglingBeansSql = null;

    public RouteMSJDBCHelper() {
        // Delegates with locking type 768, so the table-name default in the int constructor also
        // applies.
        this(768);
    }

    public RouteMSJDBCHelper(boolean pInitialize) {
        // Passes the initialize flag straight to the base; baseJDBCTableName is not defaulted on
        // this path.
        super(pInitialize);
    }

    public RouteMSJDBCHelper(int pLockingType) {
        super(pLockingType);
        // Fills the base table name only when the base constructor left it null, so a value set
        // there is kept.
        if (baseJDBCTableName == null) {
            baseJDBCTableName = "ez_route";
        }
    }

    /**
     * Builds all static column lists and SQL once for the class; for example, with common columns
     * c1..cN the insert becomes "Insert into ez_route(ez_route_oid, ow_address, ow_mask,
     * ow_region, c1, ..., cN) values (?, ?, ?, ?, ?, ...)" with 4 + N placeholders.
     */
    @Override
    protected synchronized void initClassStaticSQL() {
        // The flag is checked again inside the lock, so a caller that waited while another thread
        // built the SQL returns without rebuilding it.
        synchronized (evbelix_mediation_RouteStaticSQLInitFlag) {
            if (evbelix_mediation_RouteStaticSQLInitFlag == true) {
                return;
            }

            // The base static SQL must exist first, because commonAttribList and
            // commonAttribListForSelect are read further down.
            if (!super.isClassStaticInitialized()) {
                super.initClassStaticSQL();
            }

            OWAttributeValuePair _avp = null;

            // Set ArrayList for all the queries
            evbelix_mediation_RouteAttribListAll = new ArrayList(0);
            evbelix_mediation_RouteAttribListSelectAll = "";
            evbelix_mediation_RouteInsertStatement = "";
            evbelix_mediation_RouteUpdateStatement = "";

            // The oid column is named from the table, giving "ez_route_oid", and is always the
            // first entry of the full list.
            String _oidCol = tableName + "_oid";
            _avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
            evbelix_mediation_RouteAttribListAll.add(_avp);
            // The full select now begins "Select ez_route_oid".
            evbelix_mediation_RouteAttribListSelectAll = evbelix_mediation_RouteAttribListSelectAll + "Select " + _oidCol;

            //---- select attributes
            evbelix_mediation_RouteAttribList = new ArrayList(7);
            _avp = new OWAttributeValuePair("ow_address", "VARCHAR");
            evbelix_mediation_RouteAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_mask", "VARCHAR");
            evbelix_mediation_RouteAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_region", "VARCHAR");
            evbelix_mediation_RouteAttribList.add(_avp);

            // This literal must stay in the same order as the three pairs above, since
            // createObject reads address, mask and region in that order.
            evbelix_mediation_RouteAttribListSelect = ", ow_address, ow_mask, ow_region";
            evbelix_mediation_RouteAttribListAll.addAll(evbelix_mediation_RouteAttribList);

            evbelix_mediation_RouteAttribListSelectAll = evbelix_mediation_RouteAttribListSelectAll + evbelix_mediation_RouteAttribListSelect;

            StringBuffer _b3 = new StringBuffer(200);

            evbelix_mediation_RouteAttribListSelectAll = evbelix_mediation_RouteAttribListSelectAll + _b3.toString();

            // Common columns go after the Route columns, so createObject reads them after the
            // region column.
            evbelix_mediation_RouteAttribListAll.addAll(commonAttribList);
            // Result: "Select ez_route_oid, ow_address, ow_mask, ow_region" followed by the base
            // common select text and " from ".
            evbelix_mediation_RouteAttribListSelectAll = evbelix_mediation_RouteAttribListSelectAll + commonAttribListForSelect + " from ";

            // Prepare Insert/Update Statement
            StringBuffer _insBuf = new StringBuffer(500);
            StringBuffer _updBuf = new StringBuffer(500);
            _insBuf.append("Insert into ");
            _insBuf.append(tableName);
            _insBuf.append("(");

            _updBuf.append("Update ");
            _updBuf.append(tableName);
            _updBuf.append(" Set ");
            // These two names mark the columns excluded from the update's SET list.
            String _seqAttribName = tableName + "_seq";
            String _oidAttribName = tableName + "_oid";

            // Add all the columns
            boolean _first = true, _addSeparator = false;
            // Insert lists every column, while update skips oid and seq; separate flags are needed
            // because the first list entry, the oid, is skipped for update, so _addSeparator keeps
            // the first SET item free of a leading comma.
            for (Iterator _it = evbelix_mediation_RouteAttribListAll.iterator(); _it.hasNext();) {
                if (_first) {
                    _first = false;
                }
                else {
                    _insBuf.append(", ");
                }
                _avp = (OWAttributeValuePair) _it.next();
                _insBuf.append(_avp.getAttributeName());

                if (_avp.getAttributeName().equals(_seqAttribName) || _avp.getAttributeName().equals(_oidAttribName)) {
                    // Do nothing
                }
                else {
                    if (_addSeparator) {
                        _updBuf.append(", ");
                    }
                    else {
                        _addSeparator = true;
                    }
                    _updBuf.append(_avp.getAttributeName());
                    _updBuf.append(" = ?");
                }
            }

            // Add the parameter holders
            _insBuf.append(") values (");
            // One "?" per entry of the full list, so the placeholder count always equals the
            // column count.
            _first = true;
            for (int i = 0; i < evbelix_mediation_RouteAttribListAll.size(); i++) {
                if (_first) {
                    _first = false;
                }
                else {
                    _insBuf.append(", ");
                }
                _insBuf.append("?");
            }
            _insBuf.append(")");

            // Add the where clause
            _updBuf.append(" where ");
            _updBuf.append(tableName);
            _updBuf.append("_oid = ?");

            evbelix_mediation_RouteInsertStatement = _insBuf.toString();
            evbelix_mediation_RouteUpdateStatement = _updBuf.toString();

            // Set only after both statements are assigned, so a caller that sees true finds them
            // filled.
            evbelix_mediation_RouteStaticSQLInitFlag = true;
        }
    }

    public String getJDBCTableName() {
        return tableName;
    }

    public String getJDBCCollTableName() {
        return collTableName;
    }

    @Override
    public ArrayList getJDBCTableNames() {
        // The base list may be null, in which case a new list holding only "ez_route" is returned;
        // otherwise "ez_route" is appended to the base list.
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
     * Create an OW* bean using the result set. The attributes are read in sequential order following the position pPos.
     */
    public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {
        // Non-object mode returns only an OID taken from column 1, ignoring pPos.
        if (!pRtnObj) {
            return new OWOID(pRS.getString(1));
        }

        Route _aBean = null;

        // Without a bean to fill, a new Route is created by class name and reading starts at
        // column 1 by resetting pPos to 0.
        if (pOWBean == null) {
            _aBean = (Route) OWUtility.newInstance("evbelix.mediation.Route");
            pPos = 0;
        }
        else {
            _aBean = (Route) pOWBean;
        }
        String _tmpStr = null;
        String _oid = null;

        // Entry rows carry the oid before the attributes; for example, with pPos 0 the oid is
        // column 1, address 2, mask 3, region 4, and the common attributes are read after column
        // 4.
        if(pIsEntry){
            collTypes = null;
            _aBean.setNeedsData(this, false);

            pPos++;
            _oid = pRS.getString(pPos);

            // An existing handle on the bean is kept; only a bean without one gets the oid from
            // the row.
            if (_aBean.getHandle(true) == null) {
                _aBean.setHandle(this, new OWOID(_oid));
            }
        }

        // Each column read pre-increments pPos, so the first attribute comes from pPos + 1.
        pPos++;
        _aBean.setAddress(pRS.getString(pPos), false, this);

        pPos++;
        _aBean.setMask(pRS.getString(pPos), false, this);

        pPos++;
        _aBean.setRegion(pRS.getString(pPos), false, this);

        // Passes the region's column position so the common attributes are read from the columns
        // that follow it.
        setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

        // After an entry load the key is refreshed for keyed beans and the bean is marked not new,
        // so setParms later binds it in update form.
        if(pIsEntry){
            collTypes = null;

            if (_aBean.isKeyed()) {
                _aBean.updateKEY();
            }

            _aBean.setNewInstance(this, false);
        }

        return _aBean;
    }

    /**
     * Return the insert SQL, building it first if needed
     */
    public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
        // Builds the static SQL on first use, so callers need not call initClassStaticSQL
        // themselves.
        if (!evbelix_mediation_RouteStaticSQLInitFlag) {
            initClassStaticSQL();
        }
        return RouteMSJDBCHelper.evbelix_mediation_RouteInsertStatement;
    }

    /**
     * Return the update SQL, building it first if needed
     */
    public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
        // Same lazy build as prepareInsertStatement; both SQL strings are made by the same call.
        if (!evbelix_mediation_RouteStaticSQLInitFlag) {
            initClassStaticSQL();
        }

        return RouteMSJDBCHelper.evbelix_mediation_RouteUpdateStatement;
    }

    /**
     * Set the parms for the prepared statement
     */
    public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception {
        // pCount is the last parameter index already used; each bind pre-increments, so the first
        // value goes to pCount + 1, and the method returns the last index it bound.
        int _count = pCount;

        OWJDBCTreeMapNode _mapNode = null;
        Route _aBean = (Route) pOWBean;

        // For a new bean the oid is bound first, matching the insert's first column; an existing
        // bean gets its oid bound last, for the update's where clause.
        if (pIsEntry) {
            if (_aBean.isNewInstance()) {
                _count++;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }

            // Binary, vector and hashtable flags are cleared before binding; the binary flag is
            // set again below if any value has to be shortened.
            _aBean.setBinary(false, this);

            _aBean.setOWVectorEntry(false, this);

            _aBean.setOWHashtableEntry(false, this);
        }

        // ---- Attributes from Normal Objects

        _count++;
        // Values over 255 characters are passed through truncString; if the result is shorter, the
        // shortened text is bound and the full value is saved in pBindObjects under "Address" with
        // the bean marked binary. For example, a 300-character address binds the truncated text
        // and keeps all 300 characters in the map node. Null values and values of 255 characters
        // or fewer are bound as they are.
        if ((_aBean.getAddress() != null) && (_aBean.getAddress().length() > 255)) {
            wsoware_mediation_Route = truncString("Address", _aBean.getAddress());
            if (wsoware_mediation_Route.length() < _aBean.getAddress().length()) {
                _mapNode = new OWJDBCTreeMapNode("Address", "S", "java.lang.String", null, (Object) _aBean.getAddress(), false);
                pBindObjects.put("Address", _mapNode);

                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wsoware_mediation_Route);
        }
        else
            pStatement.setString(_count, _aBean.getAddress());

        // Same 255-character handling as Address, keyed "Mask" in pBindObjects.
        _count++;
        if ((_aBean.getMask() != null) && (_aBean.getMask().length() > 255)) {
            wsoware_mediation_Route = truncString("Mask", _aBean.getMask());
            if (wsoware_mediation_Route.length() < _aBean.getMask().length()) {
                _mapNode = new OWJDBCTreeMapNode("Mask", "S", "java.lang.String", null, (Object) _aBean.getMask(), false);
                pBindObjects.put("Mask", _mapNode);

                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wsoware_mediation_Route);
        }
        else
            pStatement.setString(_count, _aBean.getMask());

        // Same 255-character handling as Address, keyed "Region" in pBindObjects.
        _count++;
        if ((_aBean.getRegion() != null) && (_aBean.getRegion().length() > 255)) {
            wsoware_mediation_Route = truncString("Region", _aBean.getRegion());
            if (wsoware_mediation_Route.length() < _aBean.getRegion().length()) {
                _mapNode = new OWJDBCTreeMapNode("Region", "S", "java.lang.String", null, (Object) _aBean.getRegion(), false);
                pBindObjects.put("Region", _mapNode);

                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wsoware_mediation_Route);
        }
        else
            pStatement.setString(_count, _aBean.getRegion());

        // Common attributes
        if (pIsEntry) {

            if (pOWBean.isNewInstance()) {
                setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            }
            else {
                _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);

                _count++;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
        }

        // Returned count lets a caller continue binding further parameters after this table's.
        return _count;
    }

    @Override
    public boolean isClassStaticInitialized() {
        // Reports this class's own flag, not the base class's initialization state.
        return evbelix_mediation_RouteStaticSQLInitFlag;
    }

    /**
     * Entry mode returns the full list (oid, Route columns, common columns); otherwise only the
     * three Route columns.
     */
    public ArrayList getAttribList(boolean pEntry) {
        if (!evbelix_mediation_RouteStaticSQLInitFlag) {
            initClassStaticSQL();
        }

        if (pEntry) {
            return evbelix_mediation_RouteAttribListAll;
        }
        else {
            return evbelix_mediation_RouteAttribList;
        }
    }

    /**
     * Entry mode counts 4 + the number of common attributes; otherwise 3.
     */
    public int getAttribsCount(boolean pEntry) {
        if (!evbelix_mediation_RouteStaticSQLInitFlag) {
            initClassStaticSQL();
        }

        if (pEntry) {
            return evbelix_mediation_RouteAttribListAll.size();
        }
        else {
            return evbelix_mediation_RouteAttribList.size();
        }
    }

    /**
     * Entry mode returns the full select prefix ending in " from "; otherwise the ", ow_address,
     * ow_mask, ow_region" fragment.
     */
    public String getAttribListForSelect(boolean pEntry) {
        if (!evbelix_mediation_RouteStaticSQLInitFlag) {
            initClassStaticSQL();
        }

        if (pEntry) {
            return evbelix_mediation_RouteAttribListSelectAll;
        }
        else {
            return evbelix_mediation_RouteAttribListSelect;
        }
    }

    @Override
    public ArrayList getEncryptedAttribList() {
        // Built under the class lock and then cached; it copies only the base list, since Route
        // adds no encrypted attributes of its own.
        synchronized (RouteMSJDBCHelper.class) {
            if (evbelix_mediation_RouteEncAttribList == null) {
                ArrayList _encList = new ArrayList(10);
                _encList.addAll(super.getEncryptedAttribList());
                evbelix_mediation_RouteEncAttribList = _encList;
            }
            return evbelix_mediation_RouteEncAttribList;
        }
    }

    /**
     * Returns early once the map holds entries; it stores a dummy key plus -255 for Address, Mask
     * and Region, whose size matches the 255-character check in setParms.
     */
    public static void initMaxLenMap() {
        if (mlMapoware_mediation_Route.size() > 0) {
            return;
        }
        synchronized (mlMapoware_mediation_Route) {
            mlMapoware_mediation_Route.put(MAX_LEN_MAP_DUMMY, new Integer(0));
            mlMapoware_mediation_Route.put("Address", new Integer(-255));
            mlMapoware_mediation_Route.put("Mask", new Integer(-255));
            mlMapoware_mediation_Route.put("Region", new Integer(-255));
        }

    }

    @Override
    protected int getMaxLenByAttrib(String pName) {
        // An empty map triggers the one-time fill before the lookup.
        if (mlMapoware_mediation_Route.size() == 0) {
            initMaxLenMap();
        }

        // For example, "Mask" yields -255, while a name not in the map, such as a common
        // attribute, is resolved by the base class.
        Object _maxLen = mlMapoware_mediation_Route.get(pName);

        if (_maxLen == null) {
            return super.getMaxLenByAttrib(pName);
        }

        return ((Integer) _maxLen).intValue();
    }

    protected String getLockByTableSQLUseOID() {
        // Created by the base builder on first call and then reused; the getters below follow the
        // same lazy pattern.
        if (evbelix_mediation_RouteLockSQLUseOID == null) {
            evbelix_mediation_RouteLockSQLUseOID = createLockByTableSQLUseOID();
        }
        return evbelix_mediation_RouteLockSQLUseOID;
    }

    protected String getLockByTableSQLUseIN() {
        if (evbelix_mediation_RouteLockSQLUseIn == null) {
            evbelix_mediation_RouteLockSQLUseIn = createLockByTableSQLUseIN();
        }
        return evbelix_mediation_RouteLockSQLUseIn;
    }

    protected String getLockByTableSQLUseChunk() {
        if (evbelix_mediation_RouteLockSQLUseChunk == null) {
            evbelix_mediation_RouteLockSQLUseChunk = createLockByTableSQLUseChunk();
        }
        return evbelix_mediation_RouteLockSQLUseChunk;
    }

    protected String getUnLockByTableSQLUseOID() {
        if (evbelix_mediation_RouteUnlockSQLUseOID == null) {
            evbelix_mediation_RouteUnlockSQLUseOID = createUnLockByTableSQLUseOID();
        }
        return evbelix_mediation_RouteUnlockSQLUseOID;
    }

    protected String getUnLockByTableSQLUseIN() {
        if (evbelix_mediation_RouteUnlockSQLUseIN == null) {
            evbelix_mediation_RouteUnlockSQLUseIN = createUnLockByTableSQLUseIN();
        }
        return evbelix_mediation_RouteUnlockSQLUseIN;
    }

    protected String getUnLockByTableSQLUseChunk() {
        if (evbelix_mediation_RouteUnlockSQLUseChunk == null) {
            evbelix_mediation_RouteUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
        }
        return evbelix_mediation_RouteUnlockSQLUseChunk;
    }

    protected String getDeleteByTableSQLUseOID() {
        if (evbelix_mediation_RouteDeleteSQLUseOID == null) {
            evbelix_mediation_RouteDeleteSQLUseOID = createDeleteByTableSQLUseOID();
        }
        return evbelix_mediation_RouteDeleteSQLUseOID;
    }

    protected String getDeleteByTableSQLUseIN() {
        if (evbelix_mediation_RouteDeleteSQLUseIN == null) {
            evbelix_mediation_RouteDeleteSQLUseIN = createDeleteByTableSQLUseIN();
        }
        return evbelix_mediation_RouteDeleteSQLUseIN;
    }

    protected String getDeleteByTableSQLUseChunk() {
        if (evbelix_mediation_RouteDeleteSQLUseChunk == null) {
            evbelix_mediation_RouteDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
        }
        return evbelix_mediation_RouteDeleteSQLUseChunk;
    }

    protected String getSelForUpdByTblUseOIDSQL() {
        // Select-for-update by OID, cached after its first build.
        if (evbelix_mediation_RouteSelForUpdUseOID == null) {
            evbelix_mediation_RouteSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
        }
        return evbelix_mediation_RouteSelForUpdUseOID;
    }

    protected String getSelForUpdByTblUseINSQL() {
        if (evbelix_mediation_RouteSelForUpdUseIN == null) {
            evbelix_mediation_RouteSelForUpdUseIN = createSelForUpdByTblUseINSQL();
        }
        return evbelix_mediation_RouteSelForUpdUseIN;
    }

    protected String getSelForUpdByTblUseChunkSQL() {
        if (evbelix_mediation_RouteSelForUpdUseChunk == null) {
            evbelix_mediation_RouteSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
        }
        return evbelix_mediation_RouteSelForUpdUseChunk;
    }

    protected String getSelForUpdByTblUseKeySQL() {
        if (evbelix_mediation_RouteSelForUpdUseKey == null) {
            evbelix_mediation_RouteSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
        }
        return evbelix_mediation_RouteSelForUpdUseKey;
    }

    protected String getSqlForQueryByOIDsInBatchOf100() {
        // Query for a batch of OIDs, built once and then reused.
        if (evbelix_mediation_RouteSqlForQbOIDs == null) {
            evbelix_mediation_RouteSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
        }
        return evbelix_mediation_RouteSqlForQbOIDs;
    }

    protected String getOIDSqlForQueryByOIDsInBatchOf100() {
        if (evbelix_mediation_RouteOidOnlySqlForQbOIDs == null) {
            evbelix_mediation_RouteOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
        }
        return evbelix_mediation_RouteOidOnlySqlForQbOIDs;
    }

    protected String getSqlForQueryByKey() {
        if (evbelix_mediation_RouteSqlForQbKey == null) {
            evbelix_mediation_RouteSqlForQbKey = createSqlForQueryByKey();
        }
        return evbelix_mediation_RouteSqlForQbKey;
    }

    protected String getOidOnlySqlForQueryByKey() {
        if (evbelix_mediation_RouteOidOnlySqlForQbKey == null) {
            evbelix_mediation_RouteOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
        }
        return evbelix_mediation_RouteOidOnlySqlForQbKey;
    }

    protected String getSqlForQueryByOID() {
        // Full-row query by a single OID; the OidOnly variant below returns only the OID column
        // form.
        if (evbelix_mediation_RouteSqlForQbOID == null) {
            evbelix_mediation_RouteSqlForQbOID = createSqlForQueryByOID();
        }
        return evbelix_mediation_RouteSqlForQbOID;
    }

    protected String getOidOnlySqlForQueryByOID() {
        if (evbelix_mediation_RouteOidOnlySqlForQbOID == null) {
            evbelix_mediation_RouteOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
        }
        return evbelix_mediation_RouteOidOnlySqlForQbOID;
    }

    protected String getSqlForQueryByClass() {
        // Class-wide query; the WOMax variants below are cached separately.
        if (evbelix_mediation_RouteSqlForQbClass == null) {
            evbelix_mediation_RouteSqlForQbClass = createSqlForQueryByClass();
        }
        return evbelix_mediation_RouteSqlForQbClass;
    }

    protected String getSqlForQueryByClassWOMax() {
        if (evbelix_mediation_RouteSqlForQbClassWOMax == null) {
            evbelix_mediation_RouteSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
        }
        return evbelix_mediation_RouteSqlForQbClassWOMax;
    }

    protected String getOidOnlySqlForQueryByClass() {
        if (evbelix_mediation_RouteOidOnlySqlForQbClass == null) {
            evbelix_mediation_RouteOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
        }
        return evbelix_mediation_RouteOidOnlySqlForQbClass;
    }

    protected String getOidOnlySqlForQueryByClassWOMax() {
        if (evbelix_mediation_RouteOidOnlySqlForQbClassWOMax == null) {
            evbelix_mediation_RouteOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
        }
        return evbelix_mediation_RouteOidOnlySqlForQbClassWOMax;
    }

    protected String getCheckDanglingBeanSql() {
        // Single-bean dangling check SQL; the plural form below is cached in its own field.
        if (evbelix_mediation_RouteCheckDanglingBeanSql == null) {
            evbelix_mediation_RouteCheckDanglingBeanSql = createCheckDanglingBeanSql();
        }
        return evbelix_mediation_RouteCheckDanglingBeanSql;
    }

    protected String getCheckDanglingBeansSql() {
        if (evbelix_mediation_RouteCheckDanglingBeansSql == null) {
            evbelix_mediation_RouteCheckDanglingBeansSql = createCheckDanglingBeansSql();
        }
        return evbelix_mediation_RouteCheckDanglingBeansSql;
    }

    public List<OWJDBCIndexEntry> getIndexEntries() {
        // Route declares no indexes, so each call returns a new empty list.
        List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
        return _entries;
    }

    public String getOriginalTableName() {
        return originalTableName;
    }

    public boolean isTableNameOverridden() {
        // Compares case-insensitively; both constants are "ez_route", so this returns false.
        return !tableName.equalsIgnoreCase(originalTableName);
    }

}
