/*
 * Maps PollingSubscriptionDO beans to rows of the ez_pollingsubscription table on top of the MySQL
 * base helper. initClassStaticSQL builds, once per class, the shared column lists, the select
 * prefix and the parameterized insert and update statements, and the prepare and attribute getters
 * build them on demand. createObject reads a result row into a bean in the same column order that
 * setParms uses to bind a bean's values into those statements, cutting long strings to column
 * limits that initMaxLenMap also records. The remaining getters cache inherited lock, delete and
 * query SQL in static fields the first time they are asked for.
 */
package evbelix.polling;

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
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The column order here must agree in three places: the lists built in initClassStaticSQL, the
 * reads in createObject and the binds in setParms. Adding or moving a column means changing all
 * three, plus the hand-written select string.
 */
public class PollingSubscriptionDOMSJDBCHelper
        extends OWMySQLBaseJDBCHelper
        implements IOWCustomJDBCHelper70
{
    /**
     * These constants mirror isAbstract() and getTableType(), which return the same values.
     */
    public final static boolean abstractClass = false;
    public final static int tableType = 1;

    public PollingSubscriptionDOMSJDBCHelper() {
        // Passes locking type 768 through the int constructor, so the table-name default set there
        // also applies to a helper built with no arguments.
        this(768);
    }

    public PollingSubscriptionDOMSJDBCHelper(boolean pInitialize) {
        // Unlike the int constructor, this one does not default baseJDBCTableName and leaves it as
        // the superclass sets it.
        super(pInitialize);
    }

    public PollingSubscriptionDOMSJDBCHelper(int pLockingType) {
        super(pLockingType);
        // The name is filled in only when the superclass left it null, so a name the superclass
        // already set is kept.
        if (baseJDBCTableName == null) {
            baseJDBCTableName = "ez_pollingsubscription";
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    //                                                                       //
    //                               METHODS                                 //
    //                                                                       //
    ///////////////////////////////////////////////////////////////////////////

    protected synchronized void initClassStaticSQL() {
        // The method lock and the block on the flag keep two callers from building at once, and
        // the early return turns every call after the first completed build into a no-op.
        synchronized (evbelix_polling_PollingSubscriptionDOStaticSQLInitFlag) {
            if (evbelix_polling_PollingSubscriptionDOStaticSQLInitFlag) {
                return;
            }

            // The superclass static SQL has to exist first, because commonAttribList and
            // commonAttribListForSelect are appended further down.
            if (!super.isClassStaticInitialized()) {
                super.initClassStaticSQL();
            }

            OWAttributeValuePair _avp = null;
            // The build starts from empty lists and strings. The oid column goes in first, so
            // insert columns, select columns and createObject's reads all begin with it.
            evbelix_polling_PollingSubscriptionDOAttribListAll = new ArrayList(0);
            evbelix_polling_PollingSubscriptionDOAttribListSelectAll = "";
            evbelix_polling_PollingSubscriptionDOInsertStatement = "";
            evbelix_polling_PollingSubscriptionDOUpdateStatement = "";

            String _oidCol = "ez_pollingsubscription_oid";
            _avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
            evbelix_polling_PollingSubscriptionDOAttribListAll.add(_avp);
            evbelix_polling_PollingSubscriptionDOAttribListSelectAll =
                    "Select " + _oidCol;

            // The twelve own columns in fixed order; createObject reads them and setParms binds
            // them in exactly this order, so any change here must be repeated there and in the
            // select string below.
            evbelix_polling_PollingSubscriptionDOAttribList = new ArrayList(16);

            _avp =
                    new OWAttributeValuePair("ow_attribsyncstate", "INT");
            evbelix_polling_PollingSubscriptionDOAttribList.add(_avp);

            _avp =
                    new OWAttributeValuePair("ow_delay", "INT");
            evbelix_polling_PollingSubscriptionDOAttribList.add(_avp);

            _avp =
                    new OWAttributeValuePair("ow_enabled", "CHAR");
            evbelix_polling_PollingSubscriptionDOAttribList.add(_avp);

            _avp =
                    new OWAttributeValuePair("ow_handlerconfigxml", "VARCHAR");
            evbelix_polling_PollingSubscriptionDOAttribList.add(_avp);

            _avp =
                    new OWAttributeValuePair("ow_handlertype", "VARCHAR");
            evbelix_polling_PollingSubscriptionDOAttribList.add(_avp);

            _avp =
                    new OWAttributeValuePair("ow_interval", "INT");
            evbelix_polling_PollingSubscriptionDOAttribList.add(_avp);

            _avp =
                    new OWAttributeValuePair("ow_owner", "VARCHAR");
            evbelix_polling_PollingSubscriptionDOAttribList.add(_avp);

            _avp =
                    new OWAttributeValuePair("ow_pooltypeid", "VARCHAR");
            evbelix_polling_PollingSubscriptionDOAttribList.add(_avp);

            _avp =
                    new OWAttributeValuePair("ow_priority", "INT");
            evbelix_polling_PollingSubscriptionDOAttribList.add(_avp);

            _avp =
                    new OWAttributeValuePair("ow_routertype", "VARCHAR");
            evbelix_polling_PollingSubscriptionDOAttribList.add(_avp);

            _avp =
                    new OWAttributeValuePair("ow_workerconfigxml", "VARCHAR");
            evbelix_polling_PollingSubscriptionDOAttribList.add(_avp);

            _avp =
                    new OWAttributeValuePair("ow_workertype", "VARCHAR");
            evbelix_polling_PollingSubscriptionDOAttribList.add(_avp);

            // Starts with ", " because it is appended right after the oid column. SelectAll
            // therefore begins "Select ez_pollingsubscription_oid, ow_attribsyncstate, ow_delay,
            // ..." and must name the same columns in the same order as the list above.
            evbelix_polling_PollingSubscriptionDOAttribListSelect =
                    ", ow_attribsyncstate, "
                    + "ow_delay, "
                    + "ow_enabled, "
                    + "ow_handlerconfigxml, "
                    + "ow_handlertype, "
                    + "ow_interval, "
                    + "ow_owner, "
                    + "ow_pooltypeid, "
                    + "ow_priority, "
                    + "ow_routertype, "
                    + "ow_workerconfigxml, "
                    + "ow_workertype";

            // The full list becomes the oid, the twelve own columns, then the inherited common
            // columns; its size decides how many insert placeholders are written.
            evbelix_polling_PollingSubscriptionDOAttribListAll.addAll
                    (evbelix_polling_PollingSubscriptionDOAttribList);
            evbelix_polling_PollingSubscriptionDOAttribListSelectAll =
                    evbelix_polling_PollingSubscriptionDOAttribListSelectAll +
                            evbelix_polling_PollingSubscriptionDOAttribListSelect;

            StringBuffer _b3 = new StringBuffer(200);
            evbelix_polling_PollingSubscriptionDOAttribListSelectAll =
                    evbelix_polling_PollingSubscriptionDOAttribListSelectAll + _b3.toString();
            evbelix_polling_PollingSubscriptionDOAttribListAll.addAll(commonAttribList);
            // The select prefix ends with " from ", leaving the table name and any where clause to
            // be appended wherever the string is used.
            evbelix_polling_PollingSubscriptionDOAttribListSelectAll =
                    evbelix_polling_PollingSubscriptionDOAttribListSelectAll +
                            commonAttribListForSelect +
                            " " + "from" + " ";

            //PrepearedStatement Build
            StringBuffer _insBuf = new StringBuffer(500);
            StringBuffer _updBuf = new StringBuffer(500);
            _insBuf.append("Insert into ");
            _insBuf.append("ez_pollingsubscription");
            _insBuf.append("(");
            _updBuf.append("Update ");
            _updBuf.append("ez_pollingsubscription");
            _updBuf.append(" Set ");

            // Columns named here stay out of the Set clause: the oid goes to the where clause
            // instead, and the seq name is skipped if it appears among the common columns.
            String _seqAttribName = "ez_pollingsubscription_seq";
            String _oidAttribName = "ez_pollingsubscription_oid";
            boolean _first = true;
            boolean _addSeparator = false;
            // A single pass writes every column into the insert list and each non-key column as
            // "name = ?" into the update; _first and _addSeparator put commas only between items,
            // never before the first.
            Iterator _it = evbelix_polling_PollingSubscriptionDOAttribListAll.iterator();
            while (_it.hasNext()) {
                if (_first)
                    _first = false;
                else
                    _insBuf.append(", ");

                _avp = (OWAttributeValuePair) _it.next();
                _insBuf.append(_avp.getAttributeName());
                if (!_avp.getAttributeName().equals(_seqAttribName)
                        && !_avp.getAttributeName().equals(_oidAttribName)) {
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
            // One placeholder per column of the full list, so with n common columns the insert
            // names 13 + n columns and carries 13 + n markers.
            for (int i = 0; i < evbelix_polling_PollingSubscriptionDOAttribListAll.size(); i++) {
                if (_first)
                    _first = false;
                else
                    _insBuf.append(", ");

                _insBuf.append("?");
            }
            _insBuf.append(")");

            // With no common columns the update reads "Update ez_pollingsubscription Set
            // ow_attribsyncstate = ?, ..., ow_workertype = ? where ez_pollingsubscription_oid =
            // ?", leaving the oid as the last parameter, which is where setParms binds it for an
            // existing bean.
            _updBuf.append(" where ");
            _updBuf.append("ez_pollingsubscription");
            _updBuf.append("_oid = ?");

            evbelix_polling_PollingSubscriptionDOInsertStatement = _insBuf.toString();
            evbelix_polling_PollingSubscriptionDOUpdateStatement = _updBuf.toString();

            // The flag is set only after both statements are stored, so a caller that tests it
            // never finds it true while the strings are still empty.
            evbelix_polling_PollingSubscriptionDOStaticSQLInitFlag = Boolean.TRUE;
        }
    }

    public String getJDBCTableName() {
        return "ez_pollingsubscription";}
    public String getJDBCCollTableName()
    {
        return "ez_pollingsubscription_c"; }

    /**
     * Adds this table to whatever the superclass lists; a null from the superclass is replaced by
     * a new list, so the result always holds at least this table's name.
     */
    public ArrayList getJDBCTableNames()
    {
        ArrayList _superList = super.getJDBCTableNames();
        if (_superList == null) _superList = new ArrayList();
        _superList.add("ez_pollingsubscription");
        return _superList;
    }
    public boolean isAbstract() { return false; }
    public boolean isNoTableClass() { return false; }
    public boolean isBOMCompatible() { return true; }
    /**
     * Matches the tableType constant.
     */
    public int getTableType() { return 1; }

    public Object createObject(Connection pConn,
                               IOWBean  pOWBean,
                               ResultSet pRS,
                               int pPos,
                               boolean pRtnObj,
                               ArrayList pToBeRetrieved,
                               boolean pIsEntry)
            throws Exception
    {
        // In oid-only mode only column 1 is read, whatever pPos holds, and a bare OWOID is
        // returned instead of a bean.
        if (!pRtnObj) {return new OWOID(pRS.getString(1)); }

        PollingSubscriptionDO _aBean = null;
        // With no bean passed, a new one is created by class name and pPos is reset to 0 so
        // reading starts at column 1. A passed bean keeps the caller's offset, leaving the columns
        // up to pPos for the caller.
        if (pOWBean == null) {
            _aBean = (PollingSubscriptionDO)OWUtility.newInstance(
                    "evbelix.polling.PollingSubscriptionDO");
            pPos = 0;
        } else {
            _aBean = (PollingSubscriptionDO)pOWBean;
        }
        String _tmpStr = null;

        String _oid = null;
        // For an entry the oid is the first column read. The handle is set only when the bean has
        // none, so an existing handle is not replaced.
        if (pIsEntry) {
            collTypes = null;
            _aBean.setNeedsData(this, false);
            pPos++;
            _oid = pRS.getString(pPos);
            if (_aBean.getHandle(true) == null) {
                _aBean.setHandle(this, new OWOID(_oid));
            }
        }

        // Each read advances one column, in the same order as
        // evbelix_polling_PollingSubscriptionDOAttribList.
        pPos++;
        // Example for a new bean read as an entry: oid in column 1, ow_attribsyncstate in 2,
        // ow_delay in 3 and so on up to ow_workertype in 13.
        _aBean.setAttribSyncState(pRS.getInt(pPos), false, this);

        pPos++;
        _aBean.setDelay(pRS.getInt(pPos), false, this);

        pPos++;
        // ow_enabled is declared CHAR in the attribute list, but it is read with getBoolean,
        // matching the setBoolean bind in setParms.
        _aBean.setEnabled(pRS.getBoolean(pPos), false, this);

        pPos++;
        _aBean.setHandlerConfigXML(pRS.getString(pPos), false, this);

        pPos++;
        _aBean.setHandlerType(pRS.getString(pPos), false, this);

        pPos++;
        _aBean.setInterval(pRS.getInt(pPos), false, this);

        pPos++;
        _aBean.setOwner(pRS.getString(pPos), false, this);

        pPos++;
        _aBean.setPoolTypeID(pRS.getString(pPos), false, this);

        pPos++;
        _aBean.setPriority(pRS.getInt(pPos), false, this);

        pPos++;
        _aBean.setRouterType(pRS.getString(pPos), false, this);

        pPos++;
        _aBean.setWorkerConfigXML(pRS.getString(pPos), false, this);

        pPos++;
        _aBean.setWorkerType(pRS.getString(pPos), false, this);

        // Common attributes follow the own columns; pPos passed here is the index of the last own
        // column, 13 in the example above.
        setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
        // The bean is marked as not new, so a later setParms takes the update branch and binds the
        // oid last rather than first. updateKEY runs after every attribute is set, so a keyed
        // bean's key comes from the values just read.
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
     * Returns the one shared insert string, building it on first use; the bean and the buffer are
     * not consulted, so every bean of this class gets the same statement.
     */
    public String prepareInsertStatement(IOWBean pOWBean,
                                         StringBuffer pBuffer,
                                         boolean pIsEntry)
            throws java.sql.SQLException, Exception
    {
        if (!evbelix_polling_PollingSubscriptionDOStaticSQLInitFlag)
            initClassStaticSQL();
        return evbelix_polling_PollingSubscriptionDOInsertStatement;
    }

    /**
     * Same as the insert case: one shared update string built on first use, whatever the bean.
     */
    public String prepareUpdateStatement(IOWBean pOWBean,
                                         StringBuffer pBuffer,
                                         boolean pIsEntry)
            throws java.sql.SQLException, Exception
    {
        if (!evbelix_polling_PollingSubscriptionDOStaticSQLInitFlag)
            initClassStaticSQL();
        return evbelix_polling_PollingSubscriptionDOUpdateStatement;
    }

    public int setParms(Connection pConn,
                        IOWBean  pOWBean,
                        PreparedStatement pStatement,
                        Date pDate,
                        String pUserID,
                        String pSessionID,
                        boolean pIsEntry,
                        int pCount,
                        Map   pBindObjects,
                        Statement pState,
                        StringBuffer pParmBuffer)
            throws java.sql.SQLException, Exception
    {
        // _count holds the index of the last parameter bound; each bind increments it first, so
        // the first value goes to pCount + 1.
        int _count = pCount;
        OWJDBCTreeMapNode _mapNode = null;

        PollingSubscriptionDO _aBean = (PollingSubscriptionDO)pOWBean;

        // A new instance gets its oid bound ahead of the attributes, matching the insert's column
        // order. The binary flag is cleared here and is set again only if an XML field below needs
        // to carry its full text.
        if (pIsEntry) {
            if (_aBean.isNewInstance()) {
                _count++;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
            _aBean.setBinary(false, this);
            _aBean.setOWVectorEntry(false, this);
            _aBean.setOWHashtableEntry(false, this);
        }

        // Example from pCount 0: a new instance binds the oid at 1 and ow_attribsyncstate through
        // ow_workertype at 2 to 13. An existing bean binds them at 1 to 12.
        _count++;
        pStatement.setInt(_count,
                _aBean.getAttribSyncState());

        _count++;
        pStatement.setInt(_count,
                _aBean.getDelay());

        _count++;
        pStatement.setBoolean(_count,
                _aBean.getEnabled());

        _count++;
        // A value over 255 characters is bound as truncString returns it. If that result is
        // shorter, the full text is also placed in pBindObjects under "HandlerConfigXML" and the
        // bean is marked binary. For example, a 300-character value that truncString shortens goes
        // in shortened, and the node carries all 300 characters. Null or shorter values are bound
        // unchanged.
        if (_aBean.getHandlerConfigXML() != null && _aBean.getHandlerConfigXML().length() > 255) {
            wsoware_polling_PollingSubscriptionDO =
                    truncString("HandlerConfigXML", _aBean.getHandlerConfigXML());
            if (wsoware_polling_PollingSubscriptionDO.length() < _aBean.getHandlerConfigXML().length()) {
                _mapNode = new OWJDBCTreeMapNode("HandlerConfigXML",
                        "S",
                        "java.lang.String",
                        null,
                        _aBean.getHandlerConfigXML(),
                        false);
                pBindObjects.put("HandlerConfigXML", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wsoware_polling_PollingSubscriptionDO);
        } else {
            pStatement.setString(_count, _aBean.getHandlerConfigXML());
        }

        _count++;
        // Cut to the first 100 characters: a 130-character value binds characters 0 to 99, and
        // null is bound as null. The limits 100, 20 and 15 used in this method match the entries
        // in initMaxLenMap.
        if (_aBean.getHandlerType() != null && _aBean.getHandlerType().length() > 100) {
            pStatement.setString(_count, _aBean.getHandlerType().substring(0,100));
        } else {
            pStatement.setString(_count, _aBean.getHandlerType());
        }

        _count++;
        pStatement.setInt(_count,
                _aBean.getInterval());

        _count++;
        // Owner is limited to 20 characters, for example 25 characters in gives the first 20.
        if (_aBean.getOwner() != null && _aBean.getOwner().length() > 20) {
            pStatement.setString(_count, _aBean.getOwner().substring(0,20));
        } else {
            pStatement.setString(_count, _aBean.getOwner());
        }

        _count++;
        // PoolTypeID is limited to 15 characters.
        if (_aBean.getPoolTypeID() != null && _aBean.getPoolTypeID().length() > 15) {
            pStatement.setString(_count, _aBean.getPoolTypeID().substring(0,15));
        } else {
            pStatement.setString(_count, _aBean.getPoolTypeID());
        }

        _count++;
        pStatement.setInt(_count,
                _aBean.getPriority());

        _count++;
        if (_aBean.getRouterType() != null && _aBean.getRouterType().length() > 100) {
            pStatement.setString(_count, _aBean.getRouterType().substring(0,100));
        } else {
            pStatement.setString(_count, _aBean.getRouterType());
        }

        _count++;
        // Handled the same way as the handler XML, under the key "WorkerConfigXML" and through the
        // same scratch field.
        if (_aBean.getWorkerConfigXML() != null && _aBean.getWorkerConfigXML().length() > 255) {
            wsoware_polling_PollingSubscriptionDO =
                    truncString("WorkerConfigXML", _aBean.getWorkerConfigXML());
            if (wsoware_polling_PollingSubscriptionDO.length() < _aBean.getWorkerConfigXML().length()) {
                _mapNode = new OWJDBCTreeMapNode("WorkerConfigXML",
                        "S",
                        "java.lang.String",
                        null,
                        _aBean.getWorkerConfigXML(),
                        false);
                pBindObjects.put("WorkerConfigXML", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wsoware_polling_PollingSubscriptionDO);
        } else {
            pStatement.setString(_count, _aBean.getWorkerConfigXML());
        }

        _count++;
        if (_aBean.getWorkerType() != null && _aBean.getWorkerType().length() > 100) {
            pStatement.setString(_count, _aBean.getWorkerType().substring(0,100));
        } else {
            pStatement.setString(_count, _aBean.getWorkerType());
        }

        // For a new instance the common attributes are bound after the own columns, following the
        // insert order. For an existing bean the common Set values come next, and the oid goes at
        // the index after the one returned for them, filling the where clause.
        if (pIsEntry) {
            if (pOWBean.isNewInstance()) {
                setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            } else {
                _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
                _count++;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
        }

        return _count;
    }

    public boolean isClassStaticInitialized() {
        // Reports only this class's flag, not the superclass's.
        return evbelix_polling_PollingSubscriptionDOStaticSQLInitFlag;
    }

    /**
     * pEntry true gives the oid, own and common columns; false gives only the twelve own columns.
     * The static list itself is returned, so changing it changes what every other caller sees.
     */
    public ArrayList getAttribList(boolean pEntry) {
        if (!evbelix_polling_PollingSubscriptionDOStaticSQLInitFlag)
            initClassStaticSQL();

        if (pEntry) {
            return evbelix_polling_PollingSubscriptionDOAttribListAll;
        } else {
            return evbelix_polling_PollingSubscriptionDOAttribList;
        }
    }

    /**
     * With n common columns this is 13 + n for an entry and 12 otherwise.
     */
    public int getAttribsCount(boolean pEntry) {
        if (!evbelix_polling_PollingSubscriptionDOStaticSQLInitFlag)
            initClassStaticSQL();

        if (pEntry) {
            return evbelix_polling_PollingSubscriptionDOAttribListAll.size();
        } else {
            return evbelix_polling_PollingSubscriptionDOAttribList.size();
        }
    }

    /**
     * pEntry true gives the full "Select ... from " prefix; false gives the ", "-prefixed own
     * column list, meant to follow columns already selected.
     */
    public String getAttribListForSelect(boolean pEntry) {
        if (!evbelix_polling_PollingSubscriptionDOStaticSQLInitFlag)
            initClassStaticSQL();

        if (pEntry) {
            return evbelix_polling_PollingSubscriptionDOAttribListSelectAll;
        } else {
            return evbelix_polling_PollingSubscriptionDOAttribListSelect;
        }
    }

    /**
     * Built once under the class lock from the superclass list. No attributes of this class are
     * added, so the contents equal what the superclass returned at the first call, and later
     * changes there are not picked up.
     */
    public ArrayList getEncryptedAttribList() {
        synchronized(PollingSubscriptionDOMSJDBCHelper.class) {
            if (evbelix_polling_PollingSubscriptionDOEncAttribList == null) {
                ArrayList _encList =
                        new ArrayList(10);
                _encList.addAll
                        (super.getEncryptedAttribList());
                evbelix_polling_PollingSubscriptionDOEncAttribList = _encList;
            }
            return evbelix_polling_PollingSubscriptionDOEncAttribList;
        }
    }


    /**
     * The size check makes every call after the first a no-op. The dummy entry with 0 goes in
     * first; the text limits for HandlerType, Owner, PoolTypeID, RouterType and WorkerType match
     * the substring limits in setParms, and the two XML entries are stored as -255.
     */
    public static void initMaxLenMap() {
        if (mlMapoware_polling_PollingSubscriptionDO.size() > 0) { return; }

        synchronized(mlMapoware_polling_PollingSubscriptionDO) {
            mlMapoware_polling_PollingSubscriptionDO.put(MAX_LEN_MAP_DUMMY,
                    new Integer(0));

            mlMapoware_polling_PollingSubscriptionDO.put("HandlerConfigXML", new Integer(-255));
            mlMapoware_polling_PollingSubscriptionDO.put("HandlerType", new Integer(100));
            mlMapoware_polling_PollingSubscriptionDO.put("Owner", new Integer(20));
            mlMapoware_polling_PollingSubscriptionDO.put("PoolTypeID", new Integer(15));
            mlMapoware_polling_PollingSubscriptionDO.put("RouterType", new Integer(100));
            mlMapoware_polling_PollingSubscriptionDO.put("WorkerConfigXML", new Integer(-255));
            mlMapoware_polling_PollingSubscriptionDO.put("WorkerType", new Integer(100));
        }
    }
    /**
     * Looks a limit up by attribute name, filling the map first if it is empty: "Owner" gives 20,
     * while a name with no entry, such as "Delay", is passed to the superclass.
     */
    protected int getMaxLenByAttrib(String pName) {
        if (mlMapoware_polling_PollingSubscriptionDO.size() == 0) {
            initMaxLenMap();
        }

        Object _maxLen = mlMapoware_polling_PollingSubscriptionDO.get(pName);

        if (_maxLen == null) { return super.getMaxLenByAttrib(pName); }
        // The stored Integer is unboxed to the int result.
        return (Integer)_maxLen;
    }

    /**
     * Each of these getters builds its SQL through the inherited create method the first time it
     * is asked, then keeps it in a static field, so later calls on any instance return that same
     * string.
     */
    protected String getLockByTableSQLUseOID() {
        if (evbelix_polling_PollingSubscriptionDOLockSQLUseOID == null) {
            evbelix_polling_PollingSubscriptionDOLockSQLUseOID = createLockByTableSQLUseOID();
        }
        return evbelix_polling_PollingSubscriptionDOLockSQLUseOID;
    }

    protected String getLockByTableSQLUseIN() {
        if (evbelix_polling_PollingSubscriptionDOLockSQLUseIn == null) {
            evbelix_polling_PollingSubscriptionDOLockSQLUseIn = createLockByTableSQLUseIN();
        }
        return evbelix_polling_PollingSubscriptionDOLockSQLUseIn;
    }

    protected String getLockByTableSQLUseChunk() {
        if (evbelix_polling_PollingSubscriptionDOLockSQLUseChunk == null) {
            evbelix_polling_PollingSubscriptionDOLockSQLUseChunk = createLockByTableSQLUseChunk();
        }
        return evbelix_polling_PollingSubscriptionDOLockSQLUseChunk;
    }

    /**
     * The unlock variants mirror the three lock variants, by oid, by IN list and by chunk, each
     * cached on its own.
     */
    protected String getUnLockByTableSQLUseOID() {
        if (evbelix_polling_PollingSubscriptionDOUnlockSQLUseOID == null) {
            evbelix_polling_PollingSubscriptionDOUnlockSQLUseOID = createUnLockByTableSQLUseOID();
        }
        return evbelix_polling_PollingSubscriptionDOUnlockSQLUseOID;
    }

    protected String getUnLockByTableSQLUseIN() {
        if (evbelix_polling_PollingSubscriptionDOUnlockSQLUseIN == null) {
            evbelix_polling_PollingSubscriptionDOUnlockSQLUseIN = createUnLockByTableSQLUseIN();
        }
        return evbelix_polling_PollingSubscriptionDOUnlockSQLUseIN;
    }

    protected String getUnLockByTableSQLUseChunk() {
        if (evbelix_polling_PollingSubscriptionDOUnlockSQLUseChunk == null) {
            evbelix_polling_PollingSubscriptionDOUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
        }
        return evbelix_polling_PollingSubscriptionDOUnlockSQLUseChunk;
    }

    /**
     * The delete variants follow the same oid, IN and chunk split, each cached separately.
     */
    protected String getDeleteByTableSQLUseOID() {
        if (evbelix_polling_PollingSubscriptionDODeleteSQLUseOID == null) {
            evbelix_polling_PollingSubscriptionDODeleteSQLUseOID = createDeleteByTableSQLUseOID();
        }
        return evbelix_polling_PollingSubscriptionDODeleteSQLUseOID;
    }

    protected String getDeleteByTableSQLUseIN() {
        if (evbelix_polling_PollingSubscriptionDODeleteSQLUseIN == null) {
            evbelix_polling_PollingSubscriptionDODeleteSQLUseIN = createDeleteByTableSQLUseIN();
        }
        return evbelix_polling_PollingSubscriptionDODeleteSQLUseIN;
    }

    protected String getDeleteByTableSQLUseChunk() {
        if (evbelix_polling_PollingSubscriptionDODeleteSQLUseChunk == null) {
            evbelix_polling_PollingSubscriptionDODeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
        }
        return evbelix_polling_PollingSubscriptionDODeleteSQLUseChunk;
    }

    /**
     * Select-for-update strings are cached per variant, including a key-based one that the lock
     * and delete groups do not have.
     */
    protected String getSelForUpdByTblUseOIDSQL() {
        if (evbelix_polling_PollingSubscriptionDOSelForUpdUseOID == null) {
            evbelix_polling_PollingSubscriptionDOSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
        }
        return evbelix_polling_PollingSubscriptionDOSelForUpdUseOID;
    }

    protected String getSelForUpdByTblUseINSQL() {
        if (evbelix_polling_PollingSubscriptionDOSelForUpdUseIN == null) {
            evbelix_polling_PollingSubscriptionDOSelForUpdUseIN = createSelForUpdByTblUseINSQL();
        }
        return evbelix_polling_PollingSubscriptionDOSelForUpdUseIN;
    }

    protected String getSelForUpdByTblUseChunkSQL() {
        if (evbelix_polling_PollingSubscriptionDOSelForUpdUseChunk == null) {
            evbelix_polling_PollingSubscriptionDOSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
        }
        return evbelix_polling_PollingSubscriptionDOSelForUpdUseChunk;
    }

    protected String getSelForUpdByTblUseKeySQL() {
        if (evbelix_polling_PollingSubscriptionDOSelForUpdUseKey == null) {
            evbelix_polling_PollingSubscriptionDOSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
        }
        return evbelix_polling_PollingSubscriptionDOSelForUpdUseKey;
    }


    /**
     * Query strings come in pairs, a full-row form and an oid-only form, and each is cached in its
     * own field.
     */
    protected String getSqlForQueryByOIDsInBatchOf100() {
        if (evbelix_polling_PollingSubscriptionDOSqlForQbOIDs == null) {
            evbelix_polling_PollingSubscriptionDOSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
        }
        return evbelix_polling_PollingSubscriptionDOSqlForQbOIDs;
    }
    protected String getOIDSqlForQueryByOIDsInBatchOf100() {
        if (evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbOIDs == null) {
            evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
        }
        return evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbOIDs;
    }

    protected String getSqlForQueryByKey() {
        if (evbelix_polling_PollingSubscriptionDOSqlForQbKey == null) {
            evbelix_polling_PollingSubscriptionDOSqlForQbKey = createSqlForQueryByKey();
        }
        return evbelix_polling_PollingSubscriptionDOSqlForQbKey;
    }

    protected String getOidOnlySqlForQueryByKey() {
        if (evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbKey == null) {
            evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
        }
        return evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbKey;
    }

    /**
     * Same pairing for the single-oid lookup: a full-row string and an oid-only string.
     */
    protected String getSqlForQueryByOID() {
        if (evbelix_polling_PollingSubscriptionDOSqlForQbOID == null) {
            evbelix_polling_PollingSubscriptionDOSqlForQbOID = createSqlForQueryByOID();
        }
        return evbelix_polling_PollingSubscriptionDOSqlForQbOID;
    }

    protected String getOidOnlySqlForQueryByOID() {
        if (evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbOID == null) {
            evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
        }
        return evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbOID;
    }

    /**
     * The class-wide queries add a variant without the max, again with full-row and oid-only
     * forms.
     */
    protected String getSqlForQueryByClass() {
        if (evbelix_polling_PollingSubscriptionDOSqlForQbClass == null) {
            evbelix_polling_PollingSubscriptionDOSqlForQbClass = createSqlForQueryByClass();
        }
        return evbelix_polling_PollingSubscriptionDOSqlForQbClass;
    }
    protected String getSqlForQueryByClassWOMax() {
        if (evbelix_polling_PollingSubscriptionDOSqlForQbClassWOMax == null) {
            evbelix_polling_PollingSubscriptionDOSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
        }
        return evbelix_polling_PollingSubscriptionDOSqlForQbClassWOMax;
    }
    protected String getOidOnlySqlForQueryByClass() {
        if (evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbClass == null) {
            evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
        }
        return evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbClass;
    }

    protected String getOidOnlySqlForQueryByClassWOMax() {
        if (evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbClassWOMax == null) {
            evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
        }
        return evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbClassWOMax;
    }

    /**
     * Single-bean and multi-bean dangling checks are cached separately.
     */
    protected String getCheckDanglingBeanSql() {
        if (evbelix_polling_PollingSubscriptionDOCheckDanglingBeanSql == null) {
            evbelix_polling_PollingSubscriptionDOCheckDanglingBeanSql = createCheckDanglingBeanSql();
        }
        return evbelix_polling_PollingSubscriptionDOCheckDanglingBeanSql;
    }

    protected String getCheckDanglingBeansSql() {
        if (evbelix_polling_PollingSubscriptionDOCheckDanglingBeansSql == null) {
            evbelix_polling_PollingSubscriptionDOCheckDanglingBeansSql = createCheckDanglingBeansSql();
        }
        return evbelix_polling_PollingSubscriptionDOCheckDanglingBeansSql;
    }

    /**
     * Returns a new empty list on every call: no index entries are declared for this table.
     */
    public List<OWJDBCIndexEntry> getIndexEntries()
    {
        List<OWJDBCIndexEntry> _entries = new ArrayList<>();
        return _entries;
    }

    public String getOriginalTableName()
    {
        // Same as the table name, since the name is not overridden.
        return "ez_pollingsubscription";
    }

    public boolean isTableNameOverridden()
    {
        return false;
    }

    /**
     * The same literals that getJDBCTableName, getOriginalTableName and getJDBCCollTableName
     * return.
     */
    public final static String tableName = "ez_pollingsubscription";
    public final static String originalTableName = "ez_pollingsubscription";
    public final static String collTableName = "ez_pollingsubscription_c";
    /**
     * Stays null until getEncryptedAttribList first runs.
     */
    protected static ArrayList evbelix_polling_PollingSubscriptionDOEncAttribList = null;
    /**
     * The attribute lists, select strings and statements below are filled by initClassStaticSQL
     * and shared by every instance.
     */
    public static ArrayList evbelix_polling_PollingSubscriptionDOAttribList = null;
    public static ArrayList evbelix_polling_PollingSubscriptionDOAttribListAll = null;
    public static String evbelix_polling_PollingSubscriptionDOAttribListSelect = null;
    public static String evbelix_polling_PollingSubscriptionDOAttribListSelectAll = null;
    public static String evbelix_polling_PollingSubscriptionDOInsertStatement = null;
    public static String evbelix_polling_PollingSubscriptionDOUpdateStatement = null;
    /**
     * Lazily cached SQL strings; null means the string has not been built yet.
     */
    private static String evbelix_polling_PollingSubscriptionDOLockSQLUseOID = null;
    private static String evbelix_polling_PollingSubscriptionDOLockSQLUseIn = null;
    private static String evbelix_polling_PollingSubscriptionDOLockSQLUseChunk = null;
    private static String evbelix_polling_PollingSubscriptionDOUnlockSQLUseOID = null;
    private static String evbelix_polling_PollingSubscriptionDOUnlockSQLUseIN = null;
    private static String evbelix_polling_PollingSubscriptionDOUnlockSQLUseChunk = null;
    private static String evbelix_polling_PollingSubscriptionDODeleteSQLUseOID = null;
    private static String evbelix_polling_PollingSubscriptionDODeleteSQLUseIN = null;
    private static String evbelix_polling_PollingSubscriptionDODeleteSQLUseChunk = null;
    private static String evbelix_polling_PollingSubscriptionDOSelForUpdUseOID = null;
    private static String evbelix_polling_PollingSubscriptionDOSelForUpdUseKey = null;
    private static String evbelix_polling_PollingSubscriptionDOSelForUpdUseKeyAck = null;
    private static String evbelix_polling_PollingSubscriptionDOSelForUpdUseIN = null;
    private static String evbelix_polling_PollingSubscriptionDOSelForUpdUseChunk = null;
    private static String evbelix_polling_PollingSubscriptionDOSqlForQbOIDs = null;
    private static String evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbOIDs = null;
    private static String evbelix_polling_PollingSubscriptionDOSqlForQbKey = null;
    private static String evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbKey = null;
    private static String evbelix_polling_PollingSubscriptionDOSqlForQbOID = null;
    private static String evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbOID = null;
    private static String evbelix_polling_PollingSubscriptionDOSqlForQbClass = null;
    private static String evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbClass = null;
    private static String evbelix_polling_PollingSubscriptionDOSqlForQbClassWOMax = null;
    private static String evbelix_polling_PollingSubscriptionDOOidOnlySqlForQbClassWOMax = null;
    private static String evbelix_polling_PollingSubscriptionDOCheckDanglingBeanSql = null;
    private static String evbelix_polling_PollingSubscriptionDOCheckDanglingBeansSql = null;


    // BEGIN JDBCHelper User Access Section //
    private String wsoware_polling_PollingSubscriptionDO = null;
    /**
     * Starts FALSE and is set TRUE only when initClassStaticSQL finishes.
     */
    private static Boolean evbelix_polling_PollingSubscriptionDOStaticSQLInitFlag = Boolean.FALSE;

    /**
     * Keyed by attribute name and empty until initMaxLenMap runs; a TreeMap keeps the names
     * sorted.
     */
    private static TreeMap mlMapoware_polling_PollingSubscriptionDO =
            new TreeMap();
    // END JDBCHelper User Access Section //
}
