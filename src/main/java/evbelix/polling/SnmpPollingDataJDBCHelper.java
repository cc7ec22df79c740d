/*
 * Maps SnmpPollingData beans to and from rows of the evbelix_svc_snmppollingdata table, extending
 * the polling-data helper with one column of its own, ow_snmpoid. initClassStaticSQL builds the
 * column lists, the select-all clause and the insert and update statements once per class, from
 * this bean's, the parent's and the common attributes. The statement and list getters call it
 * first whenever its flag is still false. createObject reads a result-set row into a bean column
 * by column, setParms binds a bean's values into a prepared insert or update in the same attribute
 * order, and getParms writes the same values as text. Other SQL strings come from inherited create
 * methods and are cached in static fields on first use.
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
 * <p>Title: SnmpPollingDataJDBCHelper</p>
 * <p>Description: JDBC helper for OWBean 'SnmpPollingData'</p>
 */

public class SnmpPollingDataJDBCHelper extends PollingDataJDBCHelper implements IOWCustomJDBCHelper70
{
	public final static boolean abstractClass = false;
	public final static int tableType = 1;
	
	/**
	 * Used for the insert and update statements, for the oid column name in the update's where
	 * clause and by getJDBCTableNames; the int constructor also copies it into baseJDBCTableName
	 * when that is still null.
	 */
	public final static String tableName
		= "evbelix_svc_snmppollingdata";

	/**
	 * Same value as tableName; returned by getOriginalTableName, while isTableNameOverridden
	 * reports false.
	 */
	public final static String originalTableName
	= "evbelix_svc_snmppollingdata";

	/**
	 * Returned by getJDBCCollTableName and not used anywhere else in this class.
	 */
	public final static String collTableName 
		= "evbelix_svc_snmppollingdata_c";
		
	/**
	 * Scratch value per helper instance: holds the truncString result for the attribute being
	 * handled in setParms or getParms, and is overwritten by each attribute longer than 255
	 * characters.
	 */
	private String wsoware_polling_SnmpPollingData = null;
	/**
	 * Maximum-length entries keyed by attribute name, filled by initMaxLenMap and read by
	 * getMaxLenByAttrib; being static, it is shared by all helpers of this class.
	 */
	private static TreeMap mlMapoware_polling_SnmpPollingData = new TreeMap();

	/**
	 * Becomes Boolean.TRUE only at the end of initClassStaticSQL; each lazy caller tests it before
	 * using the lists and statements below.
	 */
	private static Boolean evbelix_polling_SnmpPollingDataStaticSQLInitFlag = Boolean.FALSE;

	/**
	 *  This list holds the encrypted attributes of this bean.
	 */
	protected static ArrayList evbelix_polling_SnmpPollingDataEncAttribList = null;
	
	/**
	 *  This list holds the attributes declared by this bean.
	 */
	protected static ArrayList evbelix_polling_SnmpPollingDataAttribList = null;

	/**
	 *  This list holds the oid column, this bean's, the parent's and the common attributes;
	 *  it is used to build the insert and update statements.
	 */
	protected static ArrayList evbelix_polling_SnmpPollingDataAttribListAll = null;

	/**
	 *  This list has comma prefixed attribute names and is used in JDBC retrieve.
	 */
	protected static String evbelix_polling_SnmpPollingDataAttribListSelect = null;

	/**
	 *  This is the select clause over all attributes, ending with " from ".
	 */
	protected static String evbelix_polling_SnmpPollingDataAttribListSelectAll = null;

	/**
	 * Built by initClassStaticSQL and returned unchanged by prepareInsertStatement and
	 * prepareUpdateStatement, so the bean passed to those methods has no effect on the SQL text.
	 */
	protected static String evbelix_polling_SnmpPollingDataInsertStatement = null;
	protected static String evbelix_polling_SnmpPollingDataUpdateStatement  = null;
	
	/**
	 * SQL caches for locking, unlocking, deleting, select-for-update and queries; each one stays
	 * null until its getter below first calls the matching inherited create method.
	 */
	private static String evbelix_polling_SnmpPollingDataLockSQLUseOID = null;
	private static String evbelix_polling_SnmpPollingDataLockSQLUseIn = null;
	private static String evbelix_polling_SnmpPollingDataLockSQLUseChunk = null;
	private static String evbelix_polling_SnmpPollingDataUnlockSQLUseOID = null;
	private static String evbelix_polling_SnmpPollingDataUnlockSQLUseIN = null;
	private static String evbelix_polling_SnmpPollingDataUnlockSQLUseChunk = null;
	private static String evbelix_polling_SnmpPollingDataDeleteSQLUseOID = null;
	private static String evbelix_polling_SnmpPollingDataDeleteSQLUseIN = null;
	private static String evbelix_polling_SnmpPollingDataDeleteSQLUseChunk = null;
	private static String evbelix_polling_SnmpPollingDataSelForUpdUseOID = null;
	private static String evbelix_polling_SnmpPollingDataSelForUpdUseKey = null;
	private static String evbelix_polling_SnmpPollingDataSelForUpdUseKeyAck = null;
	private static String evbelix_polling_SnmpPollingDataSelForUpdUseIN = null;
	private static String evbelix_polling_SnmpPollingDataSelForUpdUseChunk = null;
	private static String evbelix_polling_SnmpPollingDataSqlForQbOIDs = null;
	private static String evbelix_polling_SnmpPollingDataOidOnlySqlForQbOIDs = null;
	private static String evbelix_polling_SnmpPollingDataSqlForQbKey = null;
	private static String evbelix_polling_SnmpPollingDataOidOnlySqlForQbKey = null;
	private static String evbelix_polling_SnmpPollingDataSqlForQbOID = null;
	private static String evbelix_polling_SnmpPollingDataOidOnlySqlForQbOID = null;
	private static String evbelix_polling_SnmpPollingDataSqlForQbClass = null;
	private static String evbelix_polling_SnmpPollingDataOidOnlySqlForQbClass = null;
	private static String evbelix_polling_SnmpPollingDataSqlForQbClassWOMax = null;
	private static String evbelix_polling_SnmpPollingDataOidOnlySqlForQbClassWOMax = null;
	private static String evbelix_polling_SnmpPollingDataCheckDanglingBeanSql = null;
	private static String evbelix_polling_SnmpPollingDataCheckDanglingBeansSql = null;	

	/**
	 * Delegates to the int constructor with locking type 768, so baseJDBCTableName is set as well.
	 */
	public SnmpPollingDataJDBCHelper()
	{
		this(768);
	}

	/**
	 * Passes the flag to the parent only; unlike the int constructor, it leaves baseJDBCTableName
	 * as the parent set it.
	 */
	public SnmpPollingDataJDBCHelper(boolean pInitialize)
	{
		super(pInitialize);
	}

	public SnmpPollingDataJDBCHelper(int pLockingType)
	{
		super(pLockingType);
		// Only an unset name is filled, so a value already set during the parent constructor is
		// kept.
		if (baseJDBCTableName == null)
			baseJDBCTableName = tableName;
	}


	/**
	 *  This method initializes the static SQL statements for this bean,
	 *  initializing the parent's first if needed.
	 */	
	protected synchronized void initClassStaticSQL()
	{
		// Because the flag is checked inside the lock, a second call returns at once without
		// rebuilding anything.
		synchronized (evbelix_polling_SnmpPollingDataStaticSQLInitFlag)
		{
			if (evbelix_polling_SnmpPollingDataStaticSQLInitFlag.booleanValue())
				return;

			// The parent is initialized first because its attribute list and select fragment are
			// appended below.
			if(!super.isClassStaticInitialized()) {
				super.initClassStaticSQL();
			}

			OWAttributeValuePair _avp = null;

			// Every list and string is reset before it is rebuilt from scratch, so nothing carries
			// over from an earlier state.
			evbelix_polling_SnmpPollingDataAttribListAll = new ArrayList(0);
			evbelix_polling_SnmpPollingDataAttribListSelectAll = "";
			evbelix_polling_SnmpPollingDataInsertStatement = "";
			evbelix_polling_SnmpPollingDataUpdateStatement  = "";
			
			String _oidCol = "evbelix_svc_snmppollingdata_oid";
			
			// The oid column comes first in the full list, so it is the first insert column and
			// the first parameter that setParms binds for a new bean.
			_avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
			evbelix_polling_SnmpPollingDataAttribListAll.add(_avp);
			evbelix_polling_SnmpPollingDataAttribListSelectAll = "Select " + _oidCol;
			
			// This bean declares a single attribute of its own; the capacity of 5 is only a size
			// hint.
			evbelix_polling_SnmpPollingDataAttribList = new ArrayList(5);

			_avp = new OWAttributeValuePair("ow_snmpoid", "VARCHAR2");
			evbelix_polling_SnmpPollingDataAttribList.add(_avp);


			evbelix_polling_SnmpPollingDataAttribListSelect = ", ow_snmpoid";

			evbelix_polling_SnmpPollingDataAttribListAll.addAll(evbelix_polling_SnmpPollingDataAttribList);
			// Select-all so far reads "Select evbelix_svc_snmppollingdata_oid, ow_snmpoid". The
			// parent's fragment and the common fragment follow, and the string ends with " from ".
			evbelix_polling_SnmpPollingDataAttribListSelectAll = 
				evbelix_polling_SnmpPollingDataAttribListSelectAll + evbelix_polling_SnmpPollingDataAttribListSelect;				

			// The parent's attributes and select fragment are added only when its list exists; the
			// buffer collects that fragment so it is appended in one step.
			StringBuffer _selBuf = new StringBuffer(200);
			if (evbelix_polling_PollingDataAttribList != null) {
				evbelix_polling_SnmpPollingDataAttribListAll.addAll(evbelix_polling_PollingDataAttribList);
				_selBuf.append(evbelix_polling_PollingDataAttribListSelect);				
			}
			evbelix_polling_SnmpPollingDataAttribListSelectAll = 
				evbelix_polling_SnmpPollingDataAttribListSelectAll + _selBuf.toString();				

			// Common attributes go last in both the column list and the select clause, after this
			// bean's and the parent's.
			evbelix_polling_SnmpPollingDataAttribListAll.addAll(commonAttribList);
			evbelix_polling_SnmpPollingDataAttribListSelectAll = 
				evbelix_polling_SnmpPollingDataAttribListSelectAll + commonAttribListForSelect + " from ";	

			// Both statements come from one pass over the full list: every column enters the
			// insert column list, while the update's Set clause skips the key columns.
			StringBuffer _insBuf = new StringBuffer(500);								
			StringBuffer _updBuf = new StringBuffer(500);								

			_insBuf.append("Insert into ");
			_insBuf.append(tableName);
			_insBuf.append("(");

			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");
			
			// These two names, plus the literal Object, are the columns kept out of the Set clause
			// below.
			String _seqAttribName = "evbelix_svc_snmppollingdata_seq";
			String _oidAttribName = "evbelix_svc_snmppollingdata_oid";
			
			boolean _first = true;
			boolean _addSeparator = false;
			
			Iterator _it = evbelix_polling_SnmpPollingDataAttribListAll.iterator();
			
			while (_it.hasNext()) {
				
				if (_first) {
					_first = false;
				} else {
					_insBuf.append(", ");
				}

				_avp = (OWAttributeValuePair) _it.next();
				
				_insBuf.append(_avp.getAttributeName());
				
				// The seq column, the oid column and any attribute named Object never appear in
				// the Set clause; the oid is bound in the where clause instead, and setParms fills
				// that last on update.
				if (! (_avp.getAttributeName().equals(_seqAttribName) || 
					   _avp.getAttributeName().equals(_oidAttribName) ||
					   _avp.getAttributeName().equals("Object") ))
				{
					// A separate flag is needed because a skipped column can come first in the
					// list, so the first Set entry is not tied to the first loop pass.
					if (_addSeparator)
						_updBuf.append(", ");
					else
						_addSeparator = true;
					
					_updBuf.append(_avp.getAttributeName());
					_updBuf.append(" = ?");
				}
			}
			
			_insBuf.append(") values (");

			// With a full list of N columns this writes N-1 placeholders and then empty_blob();
			// for example, a list of oid, ow_snmpoid and X gives values (?, ?, empty_blob()). The
			// list always holds at least the oid and ow_snmpoid, so at least one placeholder
			// precedes the comma before empty_blob().
			_first = true;

			// the last column is filled with an empty blob instead of a parameter
			for (int i = 0; i < evbelix_polling_SnmpPollingDataAttribListAll.size() - 1; i++) {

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

			// The where column is tableName plus _oid, the same name as _oidCol above, so the
			// update's last parameter is the row's oid.
			_updBuf.append(" where ");
			_updBuf.append(tableName);
			_updBuf.append("_oid = ?");
						
			evbelix_polling_SnmpPollingDataInsertStatement = _insBuf.toString();
			evbelix_polling_SnmpPollingDataUpdateStatement = _updBuf.toString();

			// The flag is set only after both statements are assigned, so it turns true only once
			// they are complete.
			evbelix_polling_SnmpPollingDataStaticSQLInitFlag = Boolean.TRUE;

			return;

		} // Synchronized

	}	
	
	
	/**
	 *  This method returns name of table in JDBC database
	 */
	public String getJDBCTableName()
	{
		return tableName;
	}

	/**
	 * This method returns name of collection table in JDBC database
	 */
	public String getJDBCCollTableName() {
		return collTableName;
	}


	/**
	 *  This method returns names of all tables in JDBC database
	 *  used for this bean and its parents
	 */
	public ArrayList getJDBCTableNames()
	{
		
		// The parent's table names come first and this table is appended last; a null parent
		// result is replaced by a new list so the add still works.
		ArrayList _superList = super.getJDBCTableNames();
		
		if (_superList == null)
			_superList = new ArrayList();

		
		_superList.add(tableName);
		
		return _superList;
	}
	
	/**
	 *  This method indicates whether underlying bean is abstract
	 */	
	public boolean isAbstract()
	{
		return abstractClass;
	}

	/**
	 * Returns false: this bean has its own table, named by tableName.
	 */
	public boolean isNoTableClass()
	{
		return false;
	}

	/**
	 *  This method indicates whether underlying bean itself is supported by BOM system 
	 */	
	public boolean isBOMCompatible()
	{
		return true;
	}

	/**
	 *  This method indicates the table type for the underlying bean.
	 */	
	public int getTableType()
	{
		return tableType;
	}

	/**
	 * When pRtnObj is false, only the oid in column 1 is read and returned as an OWOID, whatever
	 * pPos and pIsEntry are.
	 */
	public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, 
		boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry)  throws Exception
	{
		
		if (!pRtnObj) {
			return new OWOID(pRS.getString(1));
		}

		SnmpPollingData _aBean = null;

		// Without a bean passed in, a new SnmpPollingData is created and pPos is reset to 0, so
		// reading starts at column 1 whatever position the caller gave.
		if (pOWBean == null) {
			_aBean = (SnmpPollingData) OWUtility.newInstance("evbelix.polling.SnmpPollingData");
			pPos = 0;
		} else {
			_aBean = (SnmpPollingData) pOWBean;
		}
		
		String _tmpStr = null;
		String _oid = null;

		// For an entry the row starts with the oid column; the bean's handle is set from it only
		// when the bean has none yet.
		if (pIsEntry) {

			collTypes = null;

			_aBean.setNeedsData(this, false);

			pPos++;
			_oid = pRS.getString(pPos);
			
			if (_aBean.getHandle(true) == null)
				_aBean.setHandle(this, new OWOID(_oid));
		}

		// Nine string columns follow in a fixed order that must match setParms. For an entry read
		// from position 0, the oid is column 1, SnmpOID column 2 and ProtocolData column 10, and
		// pPos is 10 when the common attributes are read.
		pPos++;
		_aBean.setSnmpOID(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setCommunicationType(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setConversionData(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setConversionID(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setKey(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setMask(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setName(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setProtocol(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setProtocolData(pRS.getString(pPos), false, this);
		
		setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

		// After loading, a keyed bean has updateKEY called and the bean is passed to
		// setNewInstance with false; setParms and getParms branch on isNewInstance to choose
		// between the insert and update paths.
		if (pIsEntry) {

			collTypes = null;

			if (_aBean.isKeyed())
				_aBean.updateKEY();

			_aBean.setNewInstance(this, false);
		}

		return _aBean;
	}

	/**
	 * The bean, buffer and entry flag are not used; the cached statement from initClassStaticSQL
	 * is returned, and it is built first if the flag is still false.
	 */
	public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
		throws SQLException, Exception
	{
		if (! evbelix_polling_SnmpPollingDataStaticSQLInitFlag)
			initClassStaticSQL();

		return evbelix_polling_SnmpPollingDataInsertStatement;
	}

	/**
	 * Same lazy pattern as prepareInsertStatement; the statement ends with the oid placeholder in
	 * its where clause.
	 */
	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
		throws SQLException, Exception
	{
		if (! evbelix_polling_SnmpPollingDataStaticSQLInitFlag)
			initClassStaticSQL();
			
		return evbelix_polling_SnmpPollingDataUpdateStatement;
	}

	/**
	 * Binds parameters starting after index pCount and returns the last index used. For a new
	 * entry with pCount 0, the oid is bound at 1 and the nine attributes at 2 to 10. For an
	 * existing entry they take 1 to 9, followed by the common update values and then the oid.
	 */
	public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, 
		Date pDate, String pUserID, String pSessionID, 
		boolean pIsEntry, int pCount, Map pBindObjects, Statement pState,
		StringBuffer pParmBuffer)
		throws SQLException, Exception
	{
		int _count = pCount;
		OWJDBCTreeMapNode _mapNode = null;

		SnmpPollingData _aBean = (SnmpPollingData) pOWBean;
		
		// New entries bind their oid first, matching the oid column at the head of the insert. The
		// binary, vector-entry and hashtable-entry flags are cleared here before any values are
		// bound.
		if (pIsEntry) {
			if (_aBean.isNewInstance()) {
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
	   		}

			_aBean.setBinary(false, this);
			_aBean.setOWVectorEntry(false, this);
			_aBean.setOWHashtableEntry(false, this);
		}

		// Values of 255 characters or fewer, null included, are bound as they are. Longer values
		// go through truncString; when the result is shorter, the full string is stored in
		// pBindObjects under the attribute name, the bean is flagged binary, and the shortened
		// text is bound in the column. The same pattern repeats for each attribute below.
		_count++;
		if (_aBean.getSnmpOID() != null && _aBean.getSnmpOID().length() > 255){
			wsoware_polling_SnmpPollingData = truncString("SnmpOID", _aBean.getSnmpOID());
			if (wsoware_polling_SnmpPollingData.length() < _aBean.getSnmpOID().length()){
				_mapNode = new OWJDBCTreeMapNode("SnmpOID", "S", "java.lang.String", null, _aBean.getSnmpOID(), false);
				pBindObjects.put("SnmpOID", _mapNode);

				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);

			}
			pStatement.setString(_count, wsoware_polling_SnmpPollingData);
		}	else
	   		pStatement.setString(_count, _aBean.getSnmpOID());
		_count++;
		if (_aBean.getCommunicationType() != null && _aBean.getCommunicationType().length() > 255){
			wsoware_polling_SnmpPollingData = truncString("CommunicationType", _aBean.getCommunicationType());
			if (wsoware_polling_SnmpPollingData.length() < _aBean.getCommunicationType().length()){
				_mapNode = new OWJDBCTreeMapNode("CommunicationType", "S", "java.lang.String", null, _aBean.getCommunicationType(), false);
				pBindObjects.put("CommunicationType", _mapNode);

				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);

			}
			pStatement.setString(_count, wsoware_polling_SnmpPollingData);
		}	else
	   		pStatement.setString(_count, _aBean.getCommunicationType());
		_count++;
		if (_aBean.getConversionData() != null && _aBean.getConversionData().length() > 255){
			wsoware_polling_SnmpPollingData = truncString("ConversionData", _aBean.getConversionData());
			if (wsoware_polling_SnmpPollingData.length() < _aBean.getConversionData().length()){
				_mapNode = new OWJDBCTreeMapNode("ConversionData", "S", "java.lang.String", null, _aBean.getConversionData(), false);
				pBindObjects.put("ConversionData", _mapNode);

				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);

			}
			pStatement.setString(_count, wsoware_polling_SnmpPollingData);
		}	else
	   		pStatement.setString(_count, _aBean.getConversionData());
		_count++;
		if (_aBean.getConversionID() != null && _aBean.getConversionID().length() > 255){
			wsoware_polling_SnmpPollingData = truncString("ConversionID", _aBean.getConversionID());
			if (wsoware_polling_SnmpPollingData.length() < _aBean.getConversionID().length()){
				_mapNode = new OWJDBCTreeMapNode("ConversionID", "S", "java.lang.String", null, _aBean.getConversionID(), false);
				pBindObjects.put("ConversionID", _mapNode);

				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);

			}
			pStatement.setString(_count, wsoware_polling_SnmpPollingData);
		}	else
	   		pStatement.setString(_count, _aBean.getConversionID());
		_count++;
		if (_aBean.getKey() != null && _aBean.getKey().length() > 255){
			wsoware_polling_SnmpPollingData = truncString("Key", _aBean.getKey());
			if (wsoware_polling_SnmpPollingData.length() < _aBean.getKey().length()){
				_mapNode = new OWJDBCTreeMapNode("Key", "S", "java.lang.String", null, _aBean.getKey(), false);
				pBindObjects.put("Key", _mapNode);

				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);

			}
			pStatement.setString(_count, wsoware_polling_SnmpPollingData);
		}	else
	   		pStatement.setString(_count, _aBean.getKey());
		_count++;
		if (_aBean.getMask() != null && _aBean.getMask().length() > 255){
			wsoware_polling_SnmpPollingData = truncString("Mask", _aBean.getMask());
			if (wsoware_polling_SnmpPollingData.length() < _aBean.getMask().length()){
				_mapNode = new OWJDBCTreeMapNode("Mask", "S", "java.lang.String", null, _aBean.getMask(), false);
				pBindObjects.put("Mask", _mapNode);

				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);

			}
			pStatement.setString(_count, wsoware_polling_SnmpPollingData);
		}	else
	   		pStatement.setString(_count, _aBean.getMask());
		_count++;
		if (_aBean.getName() != null && _aBean.getName().length() > 255){
			wsoware_polling_SnmpPollingData = truncString("Name", _aBean.getName());
			if (wsoware_polling_SnmpPollingData.length() < _aBean.getName().length()){
				_mapNode = new OWJDBCTreeMapNode("Name", "S", "java.lang.String", null, _aBean.getName(), false);
				pBindObjects.put("Name", _mapNode);

				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);

			}
			pStatement.setString(_count, wsoware_polling_SnmpPollingData);
		}	else
	   		pStatement.setString(_count, _aBean.getName());
		_count++;
		if (_aBean.getProtocol() != null && _aBean.getProtocol().length() > 255){
			wsoware_polling_SnmpPollingData = truncString("Protocol", _aBean.getProtocol());
			if (wsoware_polling_SnmpPollingData.length() < _aBean.getProtocol().length()){
				_mapNode = new OWJDBCTreeMapNode("Protocol", "S", "java.lang.String", null, _aBean.getProtocol(), false);
				pBindObjects.put("Protocol", _mapNode);

				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);

			}
			pStatement.setString(_count, wsoware_polling_SnmpPollingData);
		}	else
	   		pStatement.setString(_count, _aBean.getProtocol());
		// ProtocolData is the ninth and last bean attribute, so _count now equals pCount plus 9,
		// plus 1 more when a new entry's oid was bound.
		_count++;
		if (_aBean.getProtocolData() != null && _aBean.getProtocolData().length() > 255){
			wsoware_polling_SnmpPollingData = truncString("ProtocolData", _aBean.getProtocolData());
			if (wsoware_polling_SnmpPollingData.length() < _aBean.getProtocolData().length()){
				_mapNode = new OWJDBCTreeMapNode("ProtocolData", "S", "java.lang.String", null, _aBean.getProtocolData(), false);
				pBindObjects.put("ProtocolData", _mapNode);

				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);

			}
			pStatement.setString(_count, wsoware_polling_SnmpPollingData);
		}	else
	   		pStatement.setString(_count, _aBean.getProtocolData());

		// For a new entry the common insert values are bound after the attributes, but that call's
		// return value is not kept, so the index returned is the one used for ProtocolData. For an
		// existing entry the common update binder returns its last index, and the oid follows it
		// to match the update's where clause.
		if (pIsEntry) {
			if (pOWBean.isNewInstance())
				setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			else {
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
		}
		
		return  _count;
	}

	/**
	 * Writes the values setParms would bind into pParmBuffer as text, each followed by ", ". A
	 * null value appears as the text null, since StringBuffer.append writes that for a null
	 * String.
	 */
	public int getParms(Connection pConn, IOWBean pOWBean, Date pDate, String pUserID, String pSessionID,
		boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
		throws SQLException, Exception
	{
		int _count = pCount;

		SnmpPollingData _aBean = (SnmpPollingData) pOWBean;

		// Only a new entry lists its oid first, as in setParms.
		if (pIsEntry && _aBean.isNewInstance()) {

			_count++;		
			pParmBuffer.append(_aBean.getHandle().getOID());
			pParmBuffer.append(", ");
	   	}

		_count++;
		// Over-long values are written truncated, but unlike setParms no bind object is recorded
		// and the bean's binary flag is left alone.
		if (_aBean.getSnmpOID() != null && _aBean.getSnmpOID().length() > 255){
			wsoware_polling_SnmpPollingData = truncString("SnmpOID", _aBean.getSnmpOID());
			pParmBuffer.append(wsoware_polling_SnmpPollingData);
			pParmBuffer.append(", ");
		}	else {
	   		pParmBuffer.append(_aBean.getSnmpOID());
	   		pParmBuffer.append(", ");
		}

		_count++;
		if (_aBean.getCommunicationType() != null && _aBean.getCommunicationType().length() > 255){
			wsoware_polling_SnmpPollingData = truncString("CommunicationType", _aBean.getCommunicationType());
			pParmBuffer.append(wsoware_polling_SnmpPollingData);
			pParmBuffer.append(", ");
		}	else {
	   		pParmBuffer.append(_aBean.getCommunicationType());
	   		pParmBuffer.append(", ");
		}

		_count++;
		if (_aBean.getConversionData() != null && _aBean.getConversionData().length() > 255){
			wsoware_polling_SnmpPollingData = truncString("ConversionData", _aBean.getConversionData());
			pParmBuffer.append(wsoware_polling_SnmpPollingData);
			pParmBuffer.append(", ");
		}	else {
	   		pParmBuffer.append(_aBean.getConversionData());
	   		pParmBuffer.append(", ");
		}

		_count++;
		if (_aBean.getConversionID() != null && _aBean.getConversionID().length() > 255){
			wsoware_polling_SnmpPollingData = truncString("ConversionID", _aBean.getConversionID());
			pParmBuffer.append(wsoware_polling_SnmpPollingData);
			pParmBuffer.append(", ");
		}	else {
	   		pParmBuffer.append(_aBean.getConversionID());
	   		pParmBuffer.append(", ");
		}

		_count++;
		if (_aBean.getKey() != null && _aBean.getKey().length() > 255){
			wsoware_polling_SnmpPollingData = truncString("Key", _aBean.getKey());
			pParmBuffer.append(wsoware_polling_SnmpPollingData);
			pParmBuffer.append(", ");
		}	else {
	   		pParmBuffer.append(_aBean.getKey());
	   		pParmBuffer.append(", ");
		}

		_count++;
		if (_aBean.getMask() != null && _aBean.getMask().length() > 255){
			wsoware_polling_SnmpPollingData = truncString("Mask", _aBean.getMask());
			pParmBuffer.append(wsoware_polling_SnmpPollingData);
			pParmBuffer.append(", ");
		}	else {
	   		pParmBuffer.append(_aBean.getMask());
	   		pParmBuffer.append(", ");
		}

		_count++;
		if (_aBean.getName() != null && _aBean.getName().length() > 255){
			wsoware_polling_SnmpPollingData = truncString("Name", _aBean.getName());
			pParmBuffer.append(wsoware_polling_SnmpPollingData);
			pParmBuffer.append(", ");
		}	else {
	   		pParmBuffer.append(_aBean.getName());
	   		pParmBuffer.append(", ");
		}

		_count++;
		if (_aBean.getProtocol() != null && _aBean.getProtocol().length() > 255){
			wsoware_polling_SnmpPollingData = truncString("Protocol", _aBean.getProtocol());
			pParmBuffer.append(wsoware_polling_SnmpPollingData);
			pParmBuffer.append(", ");
		}	else {
	   		pParmBuffer.append(_aBean.getProtocol());
	   		pParmBuffer.append(", ");
		}

		_count++;
		if (_aBean.getProtocolData() != null && _aBean.getProtocolData().length() > 255){
			wsoware_polling_SnmpPollingData = truncString("ProtocolData", _aBean.getProtocolData());
			pParmBuffer.append(wsoware_polling_SnmpPollingData);
			pParmBuffer.append(", ");
		}	else {
	   		pParmBuffer.append(_aBean.getProtocolData());
	   		pParmBuffer.append(", ");
		}
		
		// The update path appends a separator and then the oid last, matching the oid bound in the
		// where clause; the count returned follows the same rules as in setParms.
		if (pIsEntry) {
			if (pOWBean.isNewInstance())
				getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			else {
				_count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
				_count++;
				pParmBuffer.append(", ");
				pParmBuffer.append(_aBean.getHandle().getOID());
			}
		}

		return _count;
	}

	/**
	 * Reports the flag that initClassStaticSQL sets once the lists and statements are built.
	 */
	public boolean isClassStaticInitialized()
	{	
		return evbelix_polling_SnmpPollingDataStaticSQLInitFlag.booleanValue();
	}

	/**
	 * pEntry selects the full list with the oid, parent and common attributes; otherwise only this
	 * bean's single declared attribute is returned.
	 */
	public ArrayList getAttribList(boolean pEntry)
	{
		if (! evbelix_polling_SnmpPollingDataStaticSQLInitFlag)
			initClassStaticSQL();

		if (pEntry)
			return evbelix_polling_SnmpPollingDataAttribListAll;
		else
			return evbelix_polling_SnmpPollingDataAttribList;
	}

	/**
	 * Counts follow getAttribList: at least 2 for an entry, since the oid and ow_snmpoid are
	 * always present, and 1 otherwise.
	 */
	public int getAttribsCount(boolean pEntry)
	{
		if (! evbelix_polling_SnmpPollingDataStaticSQLInitFlag)
			initClassStaticSQL();

		if (pEntry)
			return evbelix_polling_SnmpPollingDataAttribListAll.size();
		else
			return evbelix_polling_SnmpPollingDataAttribList.size();
	}

	/**
	 * For an entry, the full select clause ending in " from " is returned so the caller appends
	 * the table; otherwise only the comma-prefixed ", ow_snmpoid" fragment is returned.
	 */
	public String getAttribListForSelect(boolean pEntry)
	{
		if (! evbelix_polling_SnmpPollingDataStaticSQLInitFlag)
			initClassStaticSQL();
	
		if (pEntry)
			return evbelix_polling_SnmpPollingDataAttribListSelectAll;
		else
			return evbelix_polling_SnmpPollingDataAttribListSelect;
	}

	/**
	 *  This method returns list of encrypted attributes in bean
	 */
	public ArrayList getEncryptedAttribList()
	{
		// Under the class lock the copy is made once, on the first call; the list holds just the
		// parent's encrypted attributes, since this bean adds none.
		synchronized (SnmpPollingDataJDBCHelper.class) {
			if (evbelix_polling_SnmpPollingDataEncAttribList == null) {
				ArrayList _encList = new ArrayList(10);
				_encList.addAll(super.getEncryptedAttribList());
				evbelix_polling_SnmpPollingDataEncAttribList = _encList;
			}
			return evbelix_polling_SnmpPollingDataEncAttribList;
		}
	}

	/**
	 * The size test before locking skips the work once the map is filled; the dummy entry and the
	 * SnmpOID entry both make the size non-zero.
	 */
	public static void initMaxLenMap()
	{
		if (mlMapoware_polling_SnmpPollingData.size() > 0)
			return;

		synchronized(mlMapoware_polling_SnmpPollingData){
			mlMapoware_polling_SnmpPollingData.put(MAX_LEN_MAP_DUMMY, new Integer(0));
			mlMapoware_polling_SnmpPollingData.put("SnmpOID", new Integer(- 255));
		}
	}

	/**
	 * Names not in this class's map, which is every attribute except SnmpOID and the dummy, fall
	 * through to the parent's lookup; for SnmpOID the stored value -255 is returned as it is.
	 */
	protected int getMaxLenByAttrib(String pName)
	{
		if (mlMapoware_polling_SnmpPollingData.size() == 0)
			initMaxLenMap();

		Object _maxLen = mlMapoware_polling_SnmpPollingData.get(pName);
		if (_maxLen == null)
			return super.getMaxLenByAttrib(pName);

		
		return ((Integer) _maxLen).intValue();
	}
	
	/**
	 * Each getter below builds its SQL with the inherited create method on the first call that
	 * finds the static field null, then returns the cached string; the cache is shared by all
	 * instances of this helper.
	 */
	protected String getLockByTableSQLUseOID() {
	
		if (evbelix_polling_SnmpPollingDataLockSQLUseOID == null) 
			evbelix_polling_SnmpPollingDataLockSQLUseOID = createLockByTableSQLUseOID();
		
		return evbelix_polling_SnmpPollingDataLockSQLUseOID;	
	}

	protected String getLockByTableSQLUseIN() {
	
		if (evbelix_polling_SnmpPollingDataLockSQLUseIn == null) 
			evbelix_polling_SnmpPollingDataLockSQLUseIn = createLockByTableSQLUseIN();
	
		return evbelix_polling_SnmpPollingDataLockSQLUseIn;	
	}

	protected String getLockByTableSQLUseChunk() {
	
		if (evbelix_polling_SnmpPollingDataLockSQLUseChunk == null) 
			evbelix_polling_SnmpPollingDataLockSQLUseChunk = createLockByTableSQLUseChunk();
	
		return evbelix_polling_SnmpPollingDataLockSQLUseChunk;	
	}

	protected String getUnLockByTableSQLUseOID() {
	
		if (evbelix_polling_SnmpPollingDataUnlockSQLUseOID == null) 
			evbelix_polling_SnmpPollingDataUnlockSQLUseOID = createUnLockByTableSQLUseOID();
	
		return evbelix_polling_SnmpPollingDataUnlockSQLUseOID;	
	}

	protected String getUnLockByTableSQLUseIN() {
	
		if (evbelix_polling_SnmpPollingDataUnlockSQLUseIN == null) 
			evbelix_polling_SnmpPollingDataUnlockSQLUseIN = createUnLockByTableSQLUseIN();
	
		return evbelix_polling_SnmpPollingDataUnlockSQLUseIN;	
	}

	protected String getUnLockByTableSQLUseChunk() {
	
		if (evbelix_polling_SnmpPollingDataUnlockSQLUseChunk == null) 
			evbelix_polling_SnmpPollingDataUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
	
		return evbelix_polling_SnmpPollingDataUnlockSQLUseChunk;	
	}

	protected String getDeleteByTableSQLUseOID() {
	
		if (evbelix_polling_SnmpPollingDataDeleteSQLUseOID == null) 
			evbelix_polling_SnmpPollingDataDeleteSQLUseOID = createDeleteByTableSQLUseOID();
	
		return evbelix_polling_SnmpPollingDataDeleteSQLUseOID;	
	}

	protected String getDeleteByTableSQLUseIN() {
	
		if (evbelix_polling_SnmpPollingDataDeleteSQLUseIN == null) 
			evbelix_polling_SnmpPollingDataDeleteSQLUseIN = createDeleteByTableSQLUseIN();
	
		return evbelix_polling_SnmpPollingDataDeleteSQLUseIN;	
	}

	protected String getDeleteByTableSQLUseChunk() {
	
		if (evbelix_polling_SnmpPollingDataDeleteSQLUseChunk == null) 
			evbelix_polling_SnmpPollingDataDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
	
		return evbelix_polling_SnmpPollingDataDeleteSQLUseChunk;	
	}

	protected String getSelForUpdByTblUseOIDSQL() {
	
		if (evbelix_polling_SnmpPollingDataSelForUpdUseOID == null) 
			evbelix_polling_SnmpPollingDataSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
	
		return evbelix_polling_SnmpPollingDataSelForUpdUseOID;	
	}

	protected String getSelForUpdByTblUseINSQL() {
	
		if (evbelix_polling_SnmpPollingDataSelForUpdUseIN == null) 
			evbelix_polling_SnmpPollingDataSelForUpdUseIN = createSelForUpdByTblUseINSQL();
	
		return evbelix_polling_SnmpPollingDataSelForUpdUseIN;	
	}

	protected String getSelForUpdByTblUseChunkSQL() {
	
		if (evbelix_polling_SnmpPollingDataSelForUpdUseChunk == null) 
			evbelix_polling_SnmpPollingDataSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
	
		return evbelix_polling_SnmpPollingDataSelForUpdUseChunk;	
	}

	protected String getSelForUpdByTblUseKeySQL() {
	
		if (evbelix_polling_SnmpPollingDataSelForUpdUseKey == null) 
			evbelix_polling_SnmpPollingDataSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
	
		return evbelix_polling_SnmpPollingDataSelForUpdUseKey;	
	}

	/**
	 * Query statements are cached in the same way as the lock, delete and select-for-update SQL
	 * above.
	 */
	protected String getSqlForQueryByOIDsInBatchOf100() {
		
		if (evbelix_polling_SnmpPollingDataSqlForQbOIDs == null)
			evbelix_polling_SnmpPollingDataSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
	
		return evbelix_polling_SnmpPollingDataSqlForQbOIDs;	
	}

	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
		
		if (evbelix_polling_SnmpPollingDataOidOnlySqlForQbOIDs == null)
			evbelix_polling_SnmpPollingDataOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
	
		return evbelix_polling_SnmpPollingDataOidOnlySqlForQbOIDs;	
	}

	protected String getSqlForQueryByKey() {
		
		if (evbelix_polling_SnmpPollingDataSqlForQbKey == null)
			evbelix_polling_SnmpPollingDataSqlForQbKey = createSqlForQueryByKey();
	
		return evbelix_polling_SnmpPollingDataSqlForQbKey;
	}

	protected String getOidOnlySqlForQueryByKey() {
		
		if (evbelix_polling_SnmpPollingDataOidOnlySqlForQbKey == null)
			evbelix_polling_SnmpPollingDataOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
	
		return evbelix_polling_SnmpPollingDataOidOnlySqlForQbKey;
	}

	protected String getSqlForQueryByOID() {
		
		if (evbelix_polling_SnmpPollingDataSqlForQbOID == null)
			evbelix_polling_SnmpPollingDataSqlForQbOID = createSqlForQueryByOID();
	
		return evbelix_polling_SnmpPollingDataSqlForQbOID;
	}

	protected String getOidOnlySqlForQueryByOID() {
		
		if (evbelix_polling_SnmpPollingDataOidOnlySqlForQbOID == null)
			evbelix_polling_SnmpPollingDataOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
	
		return evbelix_polling_SnmpPollingDataOidOnlySqlForQbOID;
	}

	protected String getSqlForQueryByClass() {
		
		if (evbelix_polling_SnmpPollingDataSqlForQbClass == null)
			evbelix_polling_SnmpPollingDataSqlForQbClass = createSqlForQueryByClass();
	
		return evbelix_polling_SnmpPollingDataSqlForQbClass;
	}

	protected String getSqlForQueryByClassWOMax() {
		
		if (evbelix_polling_SnmpPollingDataSqlForQbClassWOMax == null)
			evbelix_polling_SnmpPollingDataSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
	
		return evbelix_polling_SnmpPollingDataSqlForQbClassWOMax;
	}

	protected String getOidOnlySqlForQueryByClass() {
		
		if (evbelix_polling_SnmpPollingDataOidOnlySqlForQbClass == null)
			evbelix_polling_SnmpPollingDataOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
	
		return evbelix_polling_SnmpPollingDataOidOnlySqlForQbClass;
	}

	protected String getOidOnlySqlForQueryByClassWOMax() {
		
		if (evbelix_polling_SnmpPollingDataOidOnlySqlForQbClassWOMax == null)
			evbelix_polling_SnmpPollingDataOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
	
		return evbelix_polling_SnmpPollingDataOidOnlySqlForQbClassWOMax;
	}

	/**
	 * Dangling-bean checks are cached the same way; the single and plural forms use separate
	 * fields.
	 */
	protected String getCheckDanglingBeanSql() {
		
		if (evbelix_polling_SnmpPollingDataCheckDanglingBeanSql == null)
			evbelix_polling_SnmpPollingDataCheckDanglingBeanSql = createCheckDanglingBeanSql();
	
		return evbelix_polling_SnmpPollingDataCheckDanglingBeanSql;
	}

	protected String getCheckDanglingBeansSql() {
		
		if (evbelix_polling_SnmpPollingDataCheckDanglingBeansSql == null)
			evbelix_polling_SnmpPollingDataCheckDanglingBeansSql = createCheckDanglingBeansSql();
	
		return evbelix_polling_SnmpPollingDataCheckDanglingBeansSql;
	}

	/**
	 * A new, empty list is returned on every call, so this bean defines no index entries of its
	 * own.
	 */
	public List<OWJDBCIndexEntry> getIndexEntries() {
		
		
		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
		
		
		return _entries;
	}

	@Override
	public String getOriginalTableName() {
		return originalTableName;
	}

	/**
	 * Always false, consistent with originalTableName being equal to tableName.
	 */
	@Override
	public boolean isTableNameOverridden() {
		return false;
	}


}
