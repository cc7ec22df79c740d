package evbelix.polling;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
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

/**
 * Persistence helper for DynamicSnmpPollingData rows in evbelix_svc_dynamicpolling. Column order is
 * fixed by initClassStaticSQL, and createObject and setParms read and bind by position in that
 * same order, so all three must change together.
 */
public class DynamicSnmpPollingDataMSJDBCHelper extends SnmpPollingDataMSJDBCHelper implements
        IOWCustomJDBCHelper70 {

    public DynamicSnmpPollingDataMSJDBCHelper() {
        // Delegates with locking type 768.
        this(768);
    }

    public DynamicSnmpPollingDataMSJDBCHelper(boolean pInitialize) {
        super(pInitialize);
    }

    public DynamicSnmpPollingDataMSJDBCHelper(int pLockingType) {
        super(pLockingType);
        // Any base table name already set during superclass construction is kept. Otherwise this
        // table becomes the base.
        if (baseJDBCTableName == null) baseJDBCTableName = tableName;
    }

    /**
     * Initializes private static variables.
     */
    protected synchronized void initClassStaticSQL() {

        synchronized (evbelix_polling_DynamicSnmpPollingDataStaticSQLInitFlag) {
            // recheck sync condition
            if (evbelix_polling_DynamicSnmpPollingDataStaticSQLInitFlag.booleanValue()) return;
            // The superclass must be initialised first because its attribute lists and select
            // fragments are appended below. If either list is still null, its columns are silently
            // left out of every statement.
            if (super.isClassStaticInitialized() == false) super.initClassStaticSQL();

            OWAttributeValuePair _avp = null;
            String _oidCol;
            evbelix_polling_DynamicSnmpPollingDataAttribListAll = new ArrayList(0);
            evbelix_polling_DynamicSnmpPollingDataAttribListSelectAll = "";
            evbelix_polling_DynamicSnmpPollingDataInsertStatement = "";
            evbelix_polling_DynamicSnmpPollingDataUpdateStatement = "";

            _oidCol = tableName + "_oid";
            _avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
            evbelix_polling_DynamicSnmpPollingDataAttribListAll.add(_avp);
            evbelix_polling_DynamicSnmpPollingDataAttribListSelectAll = "Select " + _oidCol;

            evbelix_polling_DynamicSnmpPollingDataAttribList = new ArrayList(7);

            _avp = new OWAttributeValuePair("ow_criteria", "VARCHAR");
            evbelix_polling_DynamicSnmpPollingDataAttribList.add(_avp);

            _avp = new OWAttributeValuePair("ow_value", "VARCHAR");
            evbelix_polling_DynamicSnmpPollingDataAttribList.add(_avp);

            _avp = new OWAttributeValuePair("ow_snmppollingdata", "VARCHAR2");
            evbelix_polling_DynamicSnmpPollingDataAttribList.add(_avp);

            // The leading comma lets this fragment be appended directly after the oid column.
            evbelix_polling_DynamicSnmpPollingDataAttribListSelect =
                ", ow_criteria, ow_value, ow_snmppollingdata";

            // Order of the full list: the oid column, the three own columns, the SnmpPollingData
            // columns, the PollingData columns, then the common columns. createObject reads the
            // result set in exactly this order.
            evbelix_polling_DynamicSnmpPollingDataAttribListAll.addAll(evbelix_polling_DynamicSnmpPollingDataAttribList);
            evbelix_polling_DynamicSnmpPollingDataAttribListSelectAll = evbelix_polling_DynamicSnmpPollingDataAttribListSelectAll
                + evbelix_polling_DynamicSnmpPollingDataAttribListSelect;

            StringBuffer _selectBuf = new StringBuffer(200);

            if (evbelix_polling_SnmpPollingDataAttribList != null) {
                evbelix_polling_DynamicSnmpPollingDataAttribListAll.addAll(evbelix_polling_SnmpPollingDataAttribList);
                _selectBuf.append(evbelix_polling_SnmpPollingDataAttribListSelect);
            }
            if (evbelix_polling_PollingDataAttribList != null) {
                evbelix_polling_DynamicSnmpPollingDataAttribListAll.addAll(evbelix_polling_PollingDataAttribList);
                _selectBuf.append(evbelix_polling_PollingDataAttribListSelect);
            }

            evbelix_polling_DynamicSnmpPollingDataAttribListSelectAll = evbelix_polling_DynamicSnmpPollingDataAttribListSelectAll
                + _selectBuf.toString();

            evbelix_polling_DynamicSnmpPollingDataAttribListAll.addAll(commonAttribList);
            // The full select ends with " from ", so callers append the table name and any where
            // clause.
            evbelix_polling_DynamicSnmpPollingDataAttribListSelectAll = evbelix_polling_DynamicSnmpPollingDataAttribListSelectAll
                + commonAttribListForSelect + " from ";

            StringBuffer _insBuf = new StringBuffer(500);
            StringBuffer _updBuf = new StringBuffer(500);

            // Initialize insert string
            _insBuf.append("Insert into ");
            // Worked example: "Insert into evbelix_svc_dynamicpolling(evbelix_svc_dynamicpolling_oid,
            // ow_criteria, ow_value, ow_snmppollingdata, ...) values (?, ?, ?, ?, ...)".
            _insBuf.append(tableName);
            _insBuf.append("(");

            // Initialize update string
            _updBuf.append("Update");
            _updBuf.append(" ");
            _updBuf.append(tableName);
            _updBuf.append(" Set ");

            String _seqAttribName = tableName + "_seq";
            String _oidAttribName = tableName + "_oid";
            boolean _first = true;
            boolean _addSeparator = false;

            Iterator _it = evbelix_polling_DynamicSnmpPollingDataAttribListAll.iterator();

            while (_it.hasNext()) {
                if (_first)
                    _first = false;
                else
                    _insBuf.append(", ");
                _avp = (OWAttributeValuePair) _it.next();
                _insBuf.append(_avp.getAttributeName());
                // The oid and seq columns stay in the insert column list but are left out of the
                // SET list. The row's oid is bound only in the trailing where clause of an update.
                if (_avp.getAttributeName().equals(_seqAttribName)
                    || _avp.getAttributeName().equals(_oidAttribName)) continue;
                // Uses its own separator flag instead of _first, so a skipped oid or seq column
                // cannot leave a leading comma in the SET list.
                if (_addSeparator)
                    _updBuf.append(", ");
                else
                    _addSeparator = true;

                _updBuf.append(_avp.getAttributeName());
                _updBuf.append(" = ?");
            }

            _insBuf.append(") values (");
            _first = true;

            // One placeholder per entry in the full attribute list, so the number of "?" always
            // equals the number of column names listed above and equals getAttribsCount(true).
            for (int i = 0; i < evbelix_polling_DynamicSnmpPollingDataAttribListAll.size(); i++) {
                if (_first)
                    _first = false;
                else
                    _insBuf.append(", ");
                _insBuf.append("?");
            }

            _insBuf.append(")");
            _updBuf.append(" where ");
            _updBuf.append(tableName);
            // Worked example: "Update evbelix_svc_dynamicpolling Set ow_criteria = ?, ow_value = ?,
            // ow_snmppollingdata = ?, ... where evbelix_svc_dynamicpolling_oid = ?". The oid is
            // always the last parameter.
            _updBuf.append("_oid = ?");

            evbelix_polling_DynamicSnmpPollingDataInsertStatement = _insBuf.toString();
            evbelix_polling_DynamicSnmpPollingDataUpdateStatement = _updBuf.toString();
            // Set only after both statements are built, so the lazy checks elsewhere keep calling
            // this method until the build completes.
            evbelix_polling_DynamicSnmpPollingDataStaticSQLInitFlag = Boolean.TRUE;
        }
    }

    /**
     * Returns table name
     * 
     * @return String Table name
     */
    public String getJDBCTableName() {
        return tableName;
    }

    /**
     * Returns collection table name
     * 
     * @return String Table name
     */
    public String getJDBCCollTableName() {
        return collTableName;
    }

    /**
     * Returns all associated table names for this class
     * 
     * @return ArrayList
     */
    public ArrayList getJDBCTableNames() {
        // This table is appended after the superclass tables. A null result from the superclass
        // becomes a new list holding only this table.
        ArrayList _superList = super.getJDBCTableNames();
        if (_superList == null) _superList = new ArrayList();
        _superList.add(tableName);
        return _superList;
    }

    /**
     * Is the class abstract?
     * 
     * @return boolean True if abstract
     */
    public boolean isAbstract() {
        return abstractClass;
    }

    /**
     * Is this a class without its own table?
     */
    public boolean isNoTableClass() {
        return false; // Can be overridden
    }

    /**
     * Is class BOMable?
     * 
     * @return boolean True if class can be BOMed Always true for DynamicSnmpPollingData
     */
    public boolean isBOMCompatible() {
        return true;
    }

    /**
     * Retrieves the table type
     * 
     * @return int Table type
     */
    public int getTableType() {
        return tableType;
    }

    /**
     * Create object
     * 
     * @param pConn Connection Connection
     * @param pOWBean IOWBean IOWBean Reuse pOWBean if not null
     * @param pRS ResultSet ResultSet
     * @param pPos int Attribute position
     * @param pRtnObj boolean Instantiate object
     * @param pToBeRetrieved ArrayList ArrayList of attributes to be retrieved
     * @param pIsEntry boolean Entry create?
     * @return Object IOWBean or OWOID
     * @exception Exception Problem in createObject
     */
    public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj,
        java.util.ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {
        // With no object wanted, only the oid is returned, taken from column 1 regardless of pPos.
        // The query must therefore select the oid first.
        if (pRtnObj == false) return new OWOID(pRS.getString(1));

        DynamicSnmpPollingData _aBean = null;
        if (pOWBean == null) {
            _aBean = (DynamicSnmpPollingData) OWUtility.newInstance("evbelix.polling.DynamicSnmpPollingData");
            // A fresh bean starts reading at column 1. Example for an entry: oid in column 1,
            // ow_criteria 2, ow_value 3, ow_snmppollingdata 4, SnmpOID 5 through ProtocolData 13,
            // and common columns from 14.
            pPos = 0;
        } else
            _aBean = (DynamicSnmpPollingData) pOWBean;

        String _tmpStr = null;
        String _oid = null;

        if (pIsEntry == true) {
            collTypes = null;
            _aBean.setNeedsData(this, false);
            _oid = pRS.getString(++pPos);
            // A reused bean keeps any handle it already has. Only a bean without one gets the oid
            // just read.
            if (_aBean.getHandle(true) == null) _aBean.setHandle(this, new OWOID(_oid));
        }

        _aBean.setCriteria(pRS.getString(++pPos), false, this);
        _aBean.setValue(pRS.getString(++pPos), false, this);
        // This column holds only the "Y"/"N" marker written by setParms, so no bean attribute is
        // set from it. The position still has to advance.
        ++pPos; // ow_snmppollingdata
        _aBean.setSnmpOID(pRS.getString(++pPos), false, this);
        _aBean.setCommunicationType(pRS.getString(++pPos), false, this);
        _aBean.setConversionData(pRS.getString(++pPos), false, this);
        _aBean.setConversionID(pRS.getString(++pPos), false, this);
        _aBean.setKey(pRS.getString(++pPos), false, this);
        _aBean.setMask(pRS.getString(++pPos), false, this);
        _aBean.setName(pRS.getString(++pPos), false, this);
        _aBean.setProtocol(pRS.getString(++pPos), false, this);
        _aBean.setProtocolData(pRS.getString(++pPos), false, this);

        // pPos now points at the last own or inherited column, and the common columns are read
        // from the positions after it.
        setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

        if (pIsEntry == true) {
            collTypes = null;
            // The key is recomputed only after every attribute is loaded, and only for keyed
            // beans.
            if (_aBean.isKeyed()) _aBean.updateKEY();
            // Marking the bean as not new makes a later setParms take the update path, which binds
            // no leading oid and binds the oid last.
            _aBean.setNewInstance(this, false);
        }

        return _aBean;
    }

    /**
     * Prepare insert statement
     * 
     * @param pOWBean IOWBean Persistent entity whose attributes are to be inserted
     * @param pBuffer StringBuffer If this buffer is not null, store the generated statement in it
     * @param pIsEntry boolean Is this recursive call for entry object?
     * @return String Prepared statement
     * @exception java.sql.SQLException Problem in prepareInsertStatement
     * @exception Exception Problem in prepareInsertStatement
     */

    public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
        throws java.sql.SQLException, Exception {
        // Builds the statements on first use. pOWBean and pBuffer do not affect the result, and
        // every caller gets the same shared string.
        if (evbelix_polling_DynamicSnmpPollingDataStaticSQLInitFlag == false) initClassStaticSQL();
        return evbelix_polling_DynamicSnmpPollingDataInsertStatement;
    }

    /**
     * Prepare update statement
     * 
     * @param pOWBean IOWBean Persistent entity whose attributes are to be updated in database
     * @param pBuffer StringBuffer If this buffer is not null, store the generated statement in it
     * @param pIsEntry boolean Is this recursive call for entry object?
     * @return String Prepared statement
     * @exception java.sql.SQLException Problem in prepareUpdateStatement
     * @exception Exception Problem in prepareUpdateStatement
     */

    public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
        throws java.sql.SQLException, Exception {
        // Same shared string for every bean. Unchanged columns are rewritten as well, because
        // every SET column is bound.
        if (evbelix_polling_DynamicSnmpPollingDataStaticSQLInitFlag == false) initClassStaticSQL();
        return evbelix_polling_DynamicSnmpPollingDataUpdateStatement;
    }

    /**
     * Set parameters
     * 
     * @param pConn Connection Connection
     * @param pOWBean IOWBean Persistent entity whose attributes are to be inserted/updated
     * @param pStatement PreparedStatement PreparedStatement already parsed
     * @param pDate java.util.Date Current date
     * @param pUserID String User ID
     * @param pSessionID String Session ID
     * @param pIsEntry boolean Is this recursive call for entry object?
     * @param pCount int Count - so far
     * @param pBindObjects java.util.Map Map of bind objects for this update/insert
     * @param pState Statement Statement
     * @param pParmBuffer StringBuffer If this buffer is not null, store the generated statement in it
     * @return int Count after setting parameters
     * @exception java.sql.SQLException Problem in setParms
     * @exception Exception Problem in setParms
     */

    public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID,
        String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
        throws java.sql.SQLException, Exception {
        int _count = pCount;
        OWJDBCTreeMapNode _mapNode = null;
        DynamicSnmpPollingData _aBean = (DynamicSnmpPollingData) pOWBean;

        if (pIsEntry == true) {
            // Only an insert has the oid as its first column, so the oid is bound first only for
            // new instances. An update binds it at the end instead.
            if (_aBean.isNewInstance()) pStatement.setString(++_count, _aBean.getHandle().getOID());
            // The flags are cleared at the start of each entry write, so afterwards they reflect
            // only the values bound in this call.
            _aBean.setBinary(false, this);
            _aBean.setOWVectorEntry(false, this);
            _aBean.setOWHashtableEntry(false, this);
        }

        // Values up to 255 characters, and null, are bound directly. Longer values go through
        // truncString, and the column receives the returned text.
        if (_aBean.getCriteria() != null && _aBean.getCriteria().length() > 255) {
            wsoware_polling_DynamicSnmpPollingData = truncString("Criteria", _aBean.getCriteria());
            // When truncString really shortened the text, the full value is stored in pBindObjects
            // under the attribute name and the bean is flagged as having binary data. The same
            // pattern repeats for every string attribute below.
            if (wsoware_polling_DynamicSnmpPollingData.length() < _aBean.getCriteria().length()) {
                _mapNode = new OWJDBCTreeMapNode("Criteria", "S", "java.lang.String", null, _aBean.getCriteria(),
                    false);
                pBindObjects.put("Criteria", _mapNode);
                if (_aBean.hasBinary() == false) _aBean.setBinary(true, this);
            }
            pStatement.setString(++_count, wsoware_polling_DynamicSnmpPollingData);
        } else
            pStatement.setString(++_count, _aBean.getCriteria());

        if (_aBean.getValue() != null && _aBean.getValue().length() > 255) {
            wsoware_polling_DynamicSnmpPollingData = truncString("Value", _aBean.getValue());
            if (wsoware_polling_DynamicSnmpPollingData.length() < _aBean.getValue().length()) {
                _mapNode = new OWJDBCTreeMapNode("Value", "S", "java.lang.String", null, _aBean.getValue(), false);
                pBindObjects.put("Value", _mapNode);
                if (_aBean.hasBinary() == false) _aBean.setBinary(true, this);
            }
            pStatement.setString(++_count, wsoware_polling_DynamicSnmpPollingData);
        } else
            pStatement.setString(++_count, _aBean.getValue());

        OWVector _owvector = _aBean.getSnmpPollingData();
        // ow_snmppollingdata is "Y" only for a non-null, non-empty vector. The vector's handle oid
        // and member oids go into pBindObjects under "SnmpPollingData". A null or empty vector is
        // written as "N" with no map entry.
        if (_owvector != null && _owvector.size() > 0) {
            pStatement.setString(++_count, "Y");
            _mapNode = new OWJDBCTreeMapNode("SnmpPollingData", "V", "evbelix.polling.SnmpPollingData", _owvector
                .getHandle().getOID(), _owvector.getOIDS(), false);
            pBindObjects.put("SnmpPollingData", _mapNode);
            if (_aBean.hasOWVectorEntry() == false) _aBean.setOWVectorEntry(true, this);
        } else {
            pStatement.setString(++_count, "N");
        }

        if (_aBean.getSnmpOID() != null && _aBean.getSnmpOID().length() > 255) {
            wsoware_polling_DynamicSnmpPollingData = truncString("SnmpOID", _aBean.getSnmpOID());
            if (wsoware_polling_DynamicSnmpPollingData.length() < _aBean.getSnmpOID().length()) {
                _mapNode = new OWJDBCTreeMapNode("SnmpOID", "S", "java.lang.String", null, _aBean.getSnmpOID(), false);
                pBindObjects.put("SnmpOID", _mapNode);
                if (_aBean.hasBinary() == false) _aBean.setBinary(true, this);
            }
            pStatement.setString(++_count, wsoware_polling_DynamicSnmpPollingData);
        } else
            pStatement.setString(++_count, _aBean.getSnmpOID());

        if (_aBean.getCommunicationType() != null && _aBean.getCommunicationType().length() > 255) {
            wsoware_polling_DynamicSnmpPollingData = truncString("CommunicationType", _aBean.getCommunicationType());
            if (wsoware_polling_DynamicSnmpPollingData.length() < _aBean.getCommunicationType().length()) {
                _mapNode = new OWJDBCTreeMapNode("CommunicationType", "S", "java.lang.String", null, _aBean
                    .getCommunicationType(), false);
                pBindObjects.put("CommunicationType", _mapNode);
                if (_aBean.hasBinary() == false) _aBean.setBinary(true, this);
            }
            pStatement.setString(++_count, wsoware_polling_DynamicSnmpPollingData);
        } else
            pStatement.setString(++_count, _aBean.getCommunicationType());

        if (_aBean.getConversionData() != null && _aBean.getConversionData().length() > 255) {
            wsoware_polling_DynamicSnmpPollingData = truncString("ConversionData", _aBean.getConversionData());
            if (wsoware_polling_DynamicSnmpPollingData.length() < _aBean.getConversionData().length()) {
                _mapNode = new OWJDBCTreeMapNode("ConversionData", "S", "java.lang.String", null, _aBean
                    .getConversionData(), false);
                pBindObjects.put("ConversionData", _mapNode);
                if (_aBean.hasBinary() == false) _aBean.setBinary(true, this);
            }
            pStatement.setString(++_count, wsoware_polling_DynamicSnmpPollingData);
        } else
            pStatement.setString(++_count, _aBean.getConversionData());

        if (_aBean.getConversionID() != null && _aBean.getConversionID().length() > 255) {
            wsoware_polling_DynamicSnmpPollingData = truncString("ConversionID", _aBean.getConversionID());
            if (wsoware_polling_DynamicSnmpPollingData.length() < _aBean.getConversionID().length()) {
                _mapNode = new OWJDBCTreeMapNode("ConversionID", "S", "java.lang.String", null, _aBean.getConversionID(),
                    false);
                pBindObjects.put("ConversionID", _mapNode);
                if (_aBean.hasBinary() == false) _aBean.setBinary(true, this);
            }
            pStatement.setString(++_count, wsoware_polling_DynamicSnmpPollingData);
        } else
            pStatement.setString(++_count, _aBean.getConversionID());

        if (_aBean.getKey() != null && _aBean.getKey().length() > 255) {
            wsoware_polling_DynamicSnmpPollingData = truncString("Key", _aBean.getKey());
            if (wsoware_polling_DynamicSnmpPollingData.length() < _aBean.getKey().length()) {
                _mapNode = new OWJDBCTreeMapNode("Key", "S", "java.lang.String", null, _aBean.getKey(), false);
                pBindObjects.put("Key", _mapNode);
                if (_aBean.hasBinary() == false) _aBean.setBinary(true, this);
            }
            pStatement.setString(++_count, wsoware_polling_DynamicSnmpPollingData);
        } else
            pStatement.setString(++_count, _aBean.getKey());

        if (_aBean.getMask() != null && _aBean.getMask().length() > 255) {
            wsoware_polling_DynamicSnmpPollingData = truncString("Mask", _aBean.getMask());
            if (wsoware_polling_DynamicSnmpPollingData.length() < _aBean.getMask().length()) {
                _mapNode = new OWJDBCTreeMapNode("Mask", "S", "java.lang.String", null, _aBean.getMask(), false);
                pBindObjects.put("Mask", _mapNode);
                if (_aBean.hasBinary() == false) _aBean.setBinary(true, this);
            }
            pStatement.setString(++_count, wsoware_polling_DynamicSnmpPollingData);
        } else
            pStatement.setString(++_count, _aBean.getMask());

        if (_aBean.getName() != null && _aBean.getName().length() > 255) {
            wsoware_polling_DynamicSnmpPollingData = truncString("Name", _aBean.getName());
            if (wsoware_polling_DynamicSnmpPollingData.length() < _aBean.getName().length()) {
                _mapNode = new OWJDBCTreeMapNode("Name", "S", "java.lang.String", null, _aBean.getName(), false);
                pBindObjects.put("Name", _mapNode);
                if (_aBean.hasBinary() == false) _aBean.setBinary(true, this);
            }
            pStatement.setString(++_count, wsoware_polling_DynamicSnmpPollingData);
        } else
            pStatement.setString(++_count, _aBean.getName());

        if (_aBean.getProtocol() != null && _aBean.getProtocol().length() > 255) {
            wsoware_polling_DynamicSnmpPollingData = truncString("Protocol", _aBean.getProtocol());
            if (wsoware_polling_DynamicSnmpPollingData.length() < _aBean.getProtocol().length()) {
                _mapNode = new OWJDBCTreeMapNode("Protocol", "S", "java.lang.String", null, _aBean.getProtocol(), false);
                pBindObjects.put("Protocol", _mapNode);
                if (_aBean.hasBinary() == false) _aBean.setBinary(true, this);
            }
            pStatement.setString(++_count, wsoware_polling_DynamicSnmpPollingData);
        } else
            pStatement.setString(++_count, _aBean.getProtocol());

        if (_aBean.getProtocolData() != null && _aBean.getProtocolData().length() > 255) {
            wsoware_polling_DynamicSnmpPollingData = truncString("ProtocolData", _aBean.getProtocolData());
            if (wsoware_polling_DynamicSnmpPollingData.length() < _aBean.getProtocolData().length()) {
                _mapNode = new OWJDBCTreeMapNode("ProtocolData", "S", "java.lang.String", null, _aBean
                    .getProtocolData(), false);
                pBindObjects.put("ProtocolData", _mapNode);
                if (_aBean.hasBinary() == false) _aBean.setBinary(true, this);
            }
            pStatement.setString(++_count, wsoware_polling_DynamicSnmpPollingData);
        } else
            pStatement.setString(++_count, _aBean.getProtocolData());

        // Common attributes are bound only for entry writes, after the own and inherited columns,
        // matching their position at the end of the statements.
        if (pIsEntry == true) {
            if (pOWBean.isNewInstance())
                setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects,
                    pParmBuffer);
            else {
                // On update, the common attributes are followed by the oid for the "where ..._oid
                // = ?" placeholder.
                _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count,
                    pBindObjects, pParmBuffer);
                pStatement.setString(++_count, _aBean.getHandle().getOID());
            }
        }
        return _count;
    }

    /**
     * Are static variables initialized?
     * 
     * @return boolean True if initialized
     */
    public boolean isClassStaticInitialized() {
        return evbelix_polling_DynamicSnmpPollingDataStaticSQLInitFlag.booleanValue();
    }

    /**
     * Retrieve the attribute list based on entry flag
     * 
     * @param pEntry boolean Should return entry attributes also?
     * @return ArrayList ArrayList of attribute names
     */
    public ArrayList getAttribList(boolean pEntry) {
        if (evbelix_polling_DynamicSnmpPollingDataStaticSQLInitFlag.booleanValue() == false) initClassStaticSQL();
        // Returns the shared static lists. true gives every column including the oid, inherited
        // and common columns; false gives only the three own columns. Modifying the returned list
        // affects every caller.
        if (pEntry)
            return evbelix_polling_DynamicSnmpPollingDataAttribListAll;
        else
            return evbelix_polling_DynamicSnmpPollingDataAttribList;
    }

    /**
     * Retrieve the attribute list size
     * 
     * @param pEntry boolean Entry flag
     * @return int Number of attributes
     */
    public int getAttribsCount(boolean pEntry) {
        if (evbelix_polling_DynamicSnmpPollingDataStaticSQLInitFlag.booleanValue() == false) initClassStaticSQL();
        if (pEntry)
            return evbelix_polling_DynamicSnmpPollingDataAttribListAll.size();
        else
            return evbelix_polling_DynamicSnmpPollingDataAttribList.size();
    }

    /**
     * Retrieve the list of attribute names for SQL Select
     * 
     * @param pEntry boolean Entry flag
     * @return String List of attributes
     */
    public String getAttribListForSelect(boolean pEntry) {
        if (evbelix_polling_DynamicSnmpPollingDataStaticSQLInitFlag.booleanValue() == false) initClassStaticSQL();
        // With pEntry false, the fragment starts with ", " and has no "Select" or " from ", so it
        // can only be appended to another select list.
        if (pEntry)
            return evbelix_polling_DynamicSnmpPollingDataAttribListSelectAll;
        else
            return evbelix_polling_DynamicSnmpPollingDataAttribListSelect;
    }

    /**
     * Returns list of encrypted attributes
     * 
     * @return ArrayList ArrayList of encrypted attribute names
     */
    public ArrayList getEncryptedAttribList() {
        // Built once and cached. It holds a copy of the superclass list with no attributes added,
        // and every caller receives the same shared list.
        synchronized (DynamicSnmpPollingDataMSJDBCHelper.class) {
            if (evbelix_polling_DynamicSnmpPollingDataEncAttribList == null) {
                ArrayList _encList = new ArrayList(10);
                _encList.addAll(super.getEncryptedAttribList());
                evbelix_polling_DynamicSnmpPollingDataEncAttribList = _encList;
            }
            return evbelix_polling_DynamicSnmpPollingDataEncAttribList;
        }
    }

    public static void initMaxLenMap() {
        // Once any entry exists the map is not filled again. Entries here take precedence over the
        // superclass for the same name.
        if (mlMapoware_polling_DynamicSnmpPollingData.size() > 0) return;
        synchronized (mlMapoware_polling_DynamicSnmpPollingData) {
            mlMapoware_polling_DynamicSnmpPollingData.put(MAX_LEN_MAP_DUMMY, new Integer(0));
            mlMapoware_polling_DynamicSnmpPollingData.put("Criteria", new Integer(-255));
            mlMapoware_polling_DynamicSnmpPollingData.put("Value", new Integer(-255));
        }
    }

    /**
     * Returns the max allowed length of an attribute
     * 
     * @param pName String Attribute name
     * @return int Max length
     */
    protected int getMaxLenByAttrib(String pName) {
        if (mlMapoware_polling_DynamicSnmpPollingData.size() == 0) initMaxLenMap();
        Object _maxLen = (Object) (mlMapoware_polling_DynamicSnmpPollingData.get(pName));
        // Names not stored here, such as SnmpOID or Name, are resolved by the superclass. Stored
        // values are returned unchanged, including the negative Criteria and Value entries.
        if (_maxLen == null) return super.getMaxLenByAttrib(pName);
        return ((Integer) _maxLen).intValue();
    }

    /**
     * Create and return "lock by table by oid" statement
     * 
     * @return String SQL Statement
     */
    protected String getLockByTableSQLUseOID() {
        // Built on the first call and then reused by all instances. The same pattern holds for
        // every SQL getter below.
        if (evbelix_polling_DynamicSnmpPollingDataLockSQLUseOID == null) {
            evbelix_polling_DynamicSnmpPollingDataLockSQLUseOID = createLockByTableSQLUseOID();
        }
        return evbelix_polling_DynamicSnmpPollingDataLockSQLUseOID;
    }

    /**
     * Create "lock by table using IN clause" SQL.
     * 
     * @return String SQL Statement
     */
    protected String getLockByTableSQLUseIN() {
        if (evbelix_polling_DynamicSnmpPollingDataLockSQLUseIn == null) {
            evbelix_polling_DynamicSnmpPollingDataLockSQLUseIn = createLockByTableSQLUseIN();
        }
        return evbelix_polling_DynamicSnmpPollingDataLockSQLUseIn;
    }

    /**
     * Create "lock by table using chunk" SQL.
     * 
     * @return String SQL Statement
     */
    protected String getLockByTableSQLUseChunk() {
        if (evbelix_polling_DynamicSnmpPollingDataLockSQLUseChunk == null) {
            evbelix_polling_DynamicSnmpPollingDataLockSQLUseChunk = createLockByTableSQLUseChunk();
        }
        return evbelix_polling_DynamicSnmpPollingDataLockSQLUseChunk;
    }

    /**
     * Create and return "un-lock by table by oid" statement
     * 
     * @return String SQL Statement
     */
    protected String getUnLockByTableSQLUseOID() {
        if (evbelix_polling_DynamicSnmpPollingDataUnlockSQLUseOID == null) {
            evbelix_polling_DynamicSnmpPollingDataUnlockSQLUseOID = createUnLockByTableSQLUseOID();
        }
        return evbelix_polling_DynamicSnmpPollingDataUnlockSQLUseOID;
    }

    /**
     * Create "un-lock by table using IN clause" SQL.
     * 
     * @return String SQL Statement
     */
    protected String getUnLockByTableSQLUseIN() {
        if (evbelix_polling_DynamicSnmpPollingDataUnlockSQLUseIN == null) {
            evbelix_polling_DynamicSnmpPollingDataUnlockSQLUseIN = createUnLockByTableSQLUseIN();
        }
        return evbelix_polling_DynamicSnmpPollingDataUnlockSQLUseIN;
    }

    /**
     * Create "un-lock by table using chunk" SQL.
     * 
     * @return String SQL Statement
     */
    protected String getUnLockByTableSQLUseChunk() {
        if (evbelix_polling_DynamicSnmpPollingDataUnlockSQLUseChunk == null) {
            evbelix_polling_DynamicSnmpPollingDataUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
        }
        return evbelix_polling_DynamicSnmpPollingDataUnlockSQLUseChunk;
    }

    /**
     * Create and return "delete by table by oid" statement
     * 
     * @return String SQL Statement
     */
    protected String getDeleteByTableSQLUseOID() {
        if (evbelix_polling_DynamicSnmpPollingDataDeleteSQLUseOID == null) {
            evbelix_polling_DynamicSnmpPollingDataDeleteSQLUseOID = createDeleteByTableSQLUseOID();
        }
        return evbelix_polling_DynamicSnmpPollingDataDeleteSQLUseOID;
    }

    /**
     * Create "delete by table using IN clause" SQL.
     * 
     * @return String SQL Statement
     */
    protected String getDeleteByTableSQLUseIN() {
        if (evbelix_polling_DynamicSnmpPollingDataDeleteSQLUseIN == null) {
            evbelix_polling_DynamicSnmpPollingDataDeleteSQLUseIN = createDeleteByTableSQLUseIN();
        }
        return evbelix_polling_DynamicSnmpPollingDataDeleteSQLUseIN;
    }

    /**
     * Create "delete by table using chunk" SQL.
     * 
     * @return String SQL Statement
     */
    protected String getDeleteByTableSQLUseChunk() {
        if (evbelix_polling_DynamicSnmpPollingDataDeleteSQLUseChunk == null) {
            evbelix_polling_DynamicSnmpPollingDataDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
        }
        return evbelix_polling_DynamicSnmpPollingDataDeleteSQLUseChunk;
    }

    /**
     * Create "Select for update by table using OID" SQL.
     * 
     * @return String SQL Statement
     */
    protected String getSelForUpdByTblUseOIDSQL() {
        if (evbelix_polling_DynamicSnmpPollingDataSelForUpdUseOID == null) {
            evbelix_polling_DynamicSnmpPollingDataSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
        }
        return evbelix_polling_DynamicSnmpPollingDataSelForUpdUseOID;
    }

    /**
     * Create "Select for update by table using IN clause" SQL.
     * 
     * @return String SQL Statement
     */
    protected String getSelForUpdByTblUseINSQL() {
        if (evbelix_polling_DynamicSnmpPollingDataSelForUpdUseIN == null) {
            evbelix_polling_DynamicSnmpPollingDataSelForUpdUseIN = createSelForUpdByTblUseINSQL();
        }
        return evbelix_polling_DynamicSnmpPollingDataSelForUpdUseIN;
    }

    /**
     * Create "Select for update by table using chunk" SQL.
     * 
     * @return String SQL Statement
     */
    protected String getSelForUpdByTblUseChunkSQL() {
        if (evbelix_polling_DynamicSnmpPollingDataSelForUpdUseChunk == null) {
            evbelix_polling_DynamicSnmpPollingDataSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
        }
        return evbelix_polling_DynamicSnmpPollingDataSelForUpdUseChunk;
    }

    /**
     * Get the SQL to lock by table using Key
     * 
     * @return String SQL to execute
     */
    protected String getSelForUpdByTblUseKeySQL() {
        if (evbelix_polling_DynamicSnmpPollingDataSelForUpdUseKey == null)
            evbelix_polling_DynamicSnmpPollingDataSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
        return evbelix_polling_DynamicSnmpPollingDataSelForUpdUseKey;
    }

    /**
     * SQL for executing queryByOIDsInBatchOf100().
     * 
     * @return String SQL Statement
     */
    protected String getSqlForQueryByOIDsInBatchOf100() {
        if (evbelix_polling_DynamicSnmpPollingDataSqlForQbOIDs == null) {
            evbelix_polling_DynamicSnmpPollingDataSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
        }
        return evbelix_polling_DynamicSnmpPollingDataSqlForQbOIDs;
    }

    /**
     * SQL for executing queryByOIDsInBatchOf100() oid only.
     * 
     * @return String SQL Statement
     */
    protected String getOIDSqlForQueryByOIDsInBatchOf100() {
        if (evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbOIDs == null) {
            evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
        }
        return evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbOIDs;
    }

    /**
     * Create and return "queryByKey" statement
     * 
     * @return String SQL Statement
     */
    protected String getSqlForQueryByKey() {
        if (evbelix_polling_DynamicSnmpPollingDataSqlForQbKey == null) {
            evbelix_polling_DynamicSnmpPollingDataSqlForQbKey = createSqlForQueryByKey();
        }
        return evbelix_polling_DynamicSnmpPollingDataSqlForQbKey;
    }

    /**
     * Create and return "queryByKey - oid only" statement
     * 
     * @return String SQL Statement
     */
    protected String getOidOnlySqlForQueryByKey() {
        if (evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbKey == null) {
            evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
        }
        return evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbKey;
    }

    /**
     * Create and return "queryByOID" statement
     * 
     * @return String SQL Statement
     */
    protected String getSqlForQueryByOID() {
        if (evbelix_polling_DynamicSnmpPollingDataSqlForQbOID == null) {
            evbelix_polling_DynamicSnmpPollingDataSqlForQbOID = createSqlForQueryByOID();
        }
        return evbelix_polling_DynamicSnmpPollingDataSqlForQbOID;
    }

    /**
     * Create and return "queryByOID - oid only" statement
     * 
     * @return String SQL Statement
     */
    protected String getOidOnlySqlForQueryByOID() {
        if (evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbOID == null) {
            evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
        }
        return evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbOID;
    }

    /**
     * Create and return "queryByClass" statement
     * 
     * @return String SQL Statement
     */
    protected String getSqlForQueryByClass() {
        if (evbelix_polling_DynamicSnmpPollingDataSqlForQbClass == null) {
            evbelix_polling_DynamicSnmpPollingDataSqlForQbClass = createSqlForQueryByClass();
        }
        return evbelix_polling_DynamicSnmpPollingDataSqlForQbClass;
    }

    /**
     * Create and return "queryByClassWOMax" statement
     * 
     * @return String SQL Statement
     */
    protected String getSqlForQueryByClassWOMax() {
        if (evbelix_polling_DynamicSnmpPollingDataSqlForQbClassWOMax == null) {
            evbelix_polling_DynamicSnmpPollingDataSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
        }
        return evbelix_polling_DynamicSnmpPollingDataSqlForQbClassWOMax;
    }

    /**
     * Create and return "queryByClass - oid only" statement
     * 
     * @return String SQL Statement
     */
    protected String getOidOnlySqlForQueryByClass() {
        if (evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbClass == null) {
            evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
        }
        return evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbClass;
    }

    /**
     * Create and return "queryByClassWOMax - oid only" statement
     * 
     * @return String SQL Statement
     */
    protected String getOidOnlySqlForQueryByClassWOMax() {
        if (evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbClassWOMax == null) {
            evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
        }
        return evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbClassWOMax;
    }

    /**
     * Create and return checkDanglingBean sql string for execution
     * 
     * @return String SQL for checking the dangling bean
     */
    protected String getCheckDanglingBeanSql() {
        if (evbelix_polling_DynamicSnmpPollingDataCheckDanglingBeanSql == null)
            evbelix_polling_DynamicSnmpPollingDataCheckDanglingBeanSql = createCheckDanglingBeanSql();
        return evbelix_polling_DynamicSnmpPollingDataCheckDanglingBeanSql;
    }

    /**
     * Create and return checkDanglingBeans sql string for execution
     * 
     * @return String SQL for checking the dangling beans
     */
    protected String getCheckDanglingBeansSql() {
        if (evbelix_polling_DynamicSnmpPollingDataCheckDanglingBeansSql == null)
            evbelix_polling_DynamicSnmpPollingDataCheckDanglingBeansSql = createCheckDanglingBeansSql();
        return evbelix_polling_DynamicSnmpPollingDataCheckDanglingBeansSql;
    }

    public static final boolean abstractClass = false;

    public static final int tableType = 1;

    /**
     * Scratch holder for the truncated text in setParms. It is overwritten for each attribute.
     */
    private String wsoware_polling_DynamicSnmpPollingData = null;

    /**
     * Guards the static statements and attribute lists. The value is replaced by Boolean.TRUE when
     * initialisation completes.
     */
    private static Boolean evbelix_polling_DynamicSnmpPollingDataStaticSQLInitFlag = Boolean.FALSE;

    private static TreeMap mlMapoware_polling_DynamicSnmpPollingData = new TreeMap();

    public static final String tableName = "evbelix_svc_dynamicpolling";

    public static final String originalTableName = "evbelix_svc_dynamicpolling";

    public static final String collTableName = "evbelix_svc_dynamicpolling_c";

    protected static ArrayList evbelix_polling_DynamicSnmpPollingDataEncAttribList = null;

    public static ArrayList evbelix_polling_DynamicSnmpPollingDataAttribList = null;

    public static ArrayList evbelix_polling_DynamicSnmpPollingDataAttribListAll = null;

    public static String evbelix_polling_DynamicSnmpPollingDataAttribListSelect = null;

    public static String evbelix_polling_DynamicSnmpPollingDataAttribListSelectAll = null;

    public static String evbelix_polling_DynamicSnmpPollingDataInsertStatement = null;

    public static String evbelix_polling_DynamicSnmpPollingDataUpdateStatement = null;

    private static String evbelix_polling_DynamicSnmpPollingDataLockSQLUseOID = null;

    private static String evbelix_polling_DynamicSnmpPollingDataLockSQLUseIn = null;

    private static String evbelix_polling_DynamicSnmpPollingDataLockSQLUseChunk = null;

    private static String evbelix_polling_DynamicSnmpPollingDataUnlockSQLUseOID = null;

    private static String evbelix_polling_DynamicSnmpPollingDataUnlockSQLUseIN = null;

    private static String evbelix_polling_DynamicSnmpPollingDataUnlockSQLUseChunk = null;

    private static String evbelix_polling_DynamicSnmpPollingDataDeleteSQLUseOID = null;

    private static String evbelix_polling_DynamicSnmpPollingDataDeleteSQLUseIN = null;

    private static String evbelix_polling_DynamicSnmpPollingDataDeleteSQLUseChunk = null;

    private static String evbelix_polling_DynamicSnmpPollingDataSelForUpdUseOID = null;

    private static String evbelix_polling_DynamicSnmpPollingDataSelForUpdUseKey = null;

    private static String evbelix_polling_DynamicSnmpPollingDataSelForUpdUseKeyAck = null;

    private static String evbelix_polling_DynamicSnmpPollingDataSelForUpdUseIN = null;

    private static String evbelix_polling_DynamicSnmpPollingDataSelForUpdUseChunk = null;

    private static String evbelix_polling_DynamicSnmpPollingDataSqlForQbOIDs = null;

    private static String evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbOIDs = null;

    private static String evbelix_polling_DynamicSnmpPollingDataSqlForQbKey = null;

    private static String evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbKey = null;

    private static String evbelix_polling_DynamicSnmpPollingDataSqlForQbOID = null;

    private static String evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbOID = null;

    private static String evbelix_polling_DynamicSnmpPollingDataSqlForQbClass = null;

    private static String evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbClass = null;

    private static String evbelix_polling_DynamicSnmpPollingDataSqlForQbClassWOMax = null;

    private static String evbelix_polling_DynamicSnmpPollingDataOidOnlySqlForQbClassWOMax = null;

    private static String evbelix_polling_DynamicSnmpPollingDataCheckDanglingBeanSql = null;

    private static String evbelix_polling_DynamicSnmpPollingDataCheckDanglingBeansSql = null;

    /**
     * getIndexEntries
     * 
     * @return List<OWJDBCIndexEntry>
     */
    public List<OWJDBCIndexEntry> getIndexEntries() {
        // No indexes are declared for this table. A new empty list is returned on each call.
        List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
        return _entries;
    }

    /**
     * getOriginalTableName for persistent class
     * 
     * @return String
     */
    public String getOriginalTableName() {
        return originalTableName;
    }

    /**
     * isTableNameOverridden for persistent class
     * 
     * @return boolean
     */
    public boolean isTableNameOverridden() {
        return false;
    }

}
