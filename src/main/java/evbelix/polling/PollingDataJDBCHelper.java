/*
 * Maps the PollingData bean to rows of the evbelix_svc_pollingdata table on top of
 * OWBaseJDBCHelper. The column lists and the insert and update SQL are built once into static
 * fields. Prepared statements receive a bean's eight string attributes, its OID and the base
 * class's common attributes, and createObject rebuilds beans from result-set rows. The column
 * order fixed in initClassStaticSQL is the order createObject reads and setParms and getParms
 * write, so the three must change together. Other SQL statements come from base-class factory
 * methods and are cached in static fields on first use.
 */
package evbelix.polling;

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
 * Static fields below are shared by all instances and filled lazily. The scratch string
 * wsoware_polling_PollingData is per instance and is overwritten by every overlong attribute, so
 * its value only means something right after the truncString call that set it.
 */
public class PollingDataJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70{
	public static final boolean abstractClass = false;
	public static final int tableType = 1;
	/**
	 * tableName and originalTableName hold the same value. The OID and sequence column names used
	 * in initClassStaticSQL are built from originalTableName by appending _oid and _seq.
	 */
	public static final String tableName = "evbelix_svc_pollingdata";
	public static final String originalTableName = "evbelix_svc_pollingdata";
	public static final String collTableName = "evbelix_svc_pollingdata_c";
	// scratch string holding a truncated attribute value
	private String wsoware_polling_PollingData = null;

	// maximum column lengths by attribute name
	private static TreeMap mlMapoware_polling_PollingData = new TreeMap();

	// SQL Statement constants created once and used by all object instances
	private static Boolean evbelix_polling_PollingDataStaticSQLInitFlag = Boolean.FALSE;
	/**
	 * Encrypted-attribute list, filled once by getEncryptedAttribList from the base class's list
	 * and null until that first call.
	 */
	protected static ArrayList evbelix_polling_PollingDataEncAttribList = null;
	/**
	 * AttribList holds the eight bean columns only. AttribListAll holds the OID column, those
	 * eight, then the base class's common attributes, in the order createObject reads and setParms
	 * binds.
	 */
	protected static ArrayList evbelix_polling_PollingDataAttribList = null;
	protected static ArrayList evbelix_polling_PollingDataAttribListAll = null;
	/**
	 * AttribListSelect starts with a comma so it can follow an existing column.
	 * AttribListSelectAll is a full select clause ending in " from ", ready for a table name to be
	 * appended.
	 */
	protected static String evbelix_polling_PollingDataAttribListSelect = null;
	protected static String evbelix_polling_PollingDataAttribListSelectAll = null;
	/**
	 * Insert and update SQL text stays null until initClassStaticSQL has run, which
	 * prepareInsertStatement and prepareUpdateStatement make sure of before returning it.
	 */
	protected static String evbelix_polling_PollingDataInsertStatement = null;
	protected static String evbelix_polling_PollingDataUpdateStatement = null;
	/**
	 * These remaining strings are filled on first use by the matching getter further down, from
	 * the base class create methods, and then reused by every instance.
	 */
	private static String evbelix_polling_PollingDataLockSQLUseOID = null;
	private static String evbelix_polling_PollingDataLockSQLUseIn = null;
	private static String evbelix_polling_PollingDataLockSQLUseChunk = null;
	private static String evbelix_polling_PollingDataUnlockSQLUseOID = null;
	private static String evbelix_polling_PollingDataUnlockSQLUseIN = null;
	private static String evbelix_polling_PollingDataUnlockSQLUseChunk = null;
	private static String evbelix_polling_PollingDataDeleteSQLUseOID = null;
	private static String evbelix_polling_PollingDataDeleteSQLUseIN = null;
	private static String evbelix_polling_PollingDataDeleteSQLUseChunk = null;
	private static String evbelix_polling_PollingDataSelForUpdUseOID = null;
	private static String evbelix_polling_PollingDataSelForUpdUseKey = null;
	private static String evbelix_polling_PollingDataSelForUpdUseKeyAck = null;
	private static String evbelix_polling_PollingDataSelForUpdUseIN = null;
	private static String evbelix_polling_PollingDataSelForUpdUseChunk = null;
	private static String evbelix_polling_PollingDataSqlForQbOIDs = null;
	private static String evbelix_polling_PollingDataOidOnlySqlForQbOIDs = null;
	private static String evbelix_polling_PollingDataSqlForQbKey = null;
	private static String evbelix_polling_PollingDataOidOnlySqlForQbKey = null;
	private static String evbelix_polling_PollingDataSqlForQbOID = null;
	private static String evbelix_polling_PollingDataOidOnlySqlForQbOID = null;
	private static String evbelix_polling_PollingDataSqlForQbClass = null;
	private static String evbelix_polling_PollingDataOidOnlySqlForQbClass = null;
	private static String evbelix_polling_PollingDataSqlForQbClassWOMax = null;
	private static String evbelix_polling_PollingDataOidOnlySqlForQbClassWOMax = null;
	private static String evbelix_polling_PollingDataCheckDanglingBeanSql = null;
	private static String evbelix_polling_PollingDataCheckDanglingBeansSql = null;

	/**
	 * Delegates to the locking-type constructor with 768, so a default-built helper also gets
	 * baseJDBCTableName set.
	 */
	public PollingDataJDBCHelper() {
		this(768);
	}
	/**
	 * Passes the flag straight to the base class; unlike the int constructor it does not set
	 * baseJDBCTableName.
	 */
	public PollingDataJDBCHelper(boolean pInitialize){
		super(pInitialize);
	}

	/**
	 * Only fills baseJDBCTableName when it is still null after the base constructor, so a name
	 * already set there is kept.
	 */
	public PollingDataJDBCHelper(int pLockingType) {
		super(pLockingType);
		if(baseJDBCTableName == null) {
			baseJDBCTableName = tableName;
		}
	}

	/**
	 * Builds the attribute lists and the insert and update SQL. The flag check at the start makes
	 * later calls return at once. The flag becomes TRUE only as the last step, so an exception
	 * part-way leaves it false and the next call starts again from freshly created lists.
	 */
	@Override
	protected synchronized void initClassStaticSQL() {
		synchronized(evbelix_polling_PollingDataStaticSQLInitFlag){
			if(evbelix_polling_PollingDataStaticSQLInitFlag.booleanValue()) {
				return;
			}
			// The base class's own static initialisation runs first, before this method reads the
			// inherited commonAttribList and commonAttribListForSelect further down.
			if (!super.isClassStaticInitialized()) 
				super.initClassStaticSQL();
			String _oidCol = null;
			String _bddCol1 = null;
			String _bddCol3 = null;
			String _bddCol4 = null;
			String _bddCol5 = null;
			String _bddCol6 = null;
			String _bddCol7 = null;
			String _bddCol8 = null;
			String _bddCol9 = null;
			OWAttributeValuePair _avp = null;
			// Set up attribute list for all attributes including identity and OID columns
			evbelix_polling_PollingDataAttribListAll = new ArrayList(0);
			evbelix_polling_PollingDataAttribListSelectAll = "";
			evbelix_polling_PollingDataInsertStatement = "";
			evbelix_polling_PollingDataUpdateStatement = "";
			// Add the first column
			_oidCol = originalTableName+"_oid";
			// The OID column is first in AttribListAll. That is why the insert binds the OID
			// before the attributes, and why createObject reads it at pPos + 1 for entries.
			_avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
			evbelix_polling_PollingDataAttribListAll.add(_avp);
			evbelix_polling_PollingDataAttribListSelectAll = "Select " + _oidCol;
			// The eight bean columns are added in a fixed order that createObject, setParms and
			// getParms repeat position by position. Adding or reordering a column here needs the
			// same change in all three.
			evbelix_polling_PollingDataAttribList = new ArrayList (12);
			_bddCol1 = "ow_communicationtype";
			_avp = new OWAttributeValuePair(_bddCol1, "VARCHAR2");
			evbelix_polling_PollingDataAttribList.add(_avp);
			_bddCol3 = "ow_conversiondata";
			_avp = new OWAttributeValuePair(_bddCol3, "VARCHAR2");
			evbelix_polling_PollingDataAttribList.add(_avp);
			_bddCol4 = "ow_conversionid";
			_avp = new OWAttributeValuePair(_bddCol4, "VARCHAR2");
			evbelix_polling_PollingDataAttribList.add(_avp);
			_bddCol5 = "ow_key";
			_avp = new OWAttributeValuePair(_bddCol5, "VARCHAR2");
			evbelix_polling_PollingDataAttribList.add(_avp);
			_bddCol6 = "ow_mask";
			_avp = new OWAttributeValuePair(_bddCol6, "VARCHAR2");
			evbelix_polling_PollingDataAttribList.add(_avp);
			_bddCol7 = "ow_name";
			_avp = new OWAttributeValuePair(_bddCol7, "VARCHAR2");
			evbelix_polling_PollingDataAttribList.add(_avp);
			_bddCol8 = "ow_protocol";
			_avp = new OWAttributeValuePair(_bddCol8, "VARCHAR2");
			evbelix_polling_PollingDataAttribList.add(_avp);
			_bddCol9 = "ow_protocoldata";
			_avp = new OWAttributeValuePair(_bddCol9, "VARCHAR2");
			evbelix_polling_PollingDataAttribList.add(_avp);
			// Produces ", ow_communicationtype, ow_conversiondata, ..., ow_protocoldata" with a
			// leading comma, so appending it to "Select evbelix_svc_pollingdata_oid" gives a valid
			// column list.
			evbelix_polling_PollingDataAttribListSelect = ", " +_bddCol1 + ", "
			+ _bddCol3 + ", " + _bddCol4
			+ ", " + _bddCol5 + ", " + _bddCol6
			+ ", " + _bddCol7 + ", " + _bddCol8
			+ ", " + _bddCol9;
			evbelix_polling_PollingDataAttribListAll.addAll(evbelix_polling_PollingDataAttribList);
			evbelix_polling_PollingDataAttribListSelectAll += evbelix_polling_PollingDataAttribListSelect;
			// _b3 is left empty, so appending it leaves the select string unchanged.
			StringBuffer _b3 = new StringBuffer(200);
			evbelix_polling_PollingDataAttribListSelectAll += _b3.toString();
			// Common attributes go last in both the list and the select clause, after the eight
			// bean columns, matching the order in which createObject reads them.
			evbelix_polling_PollingDataAttribListAll.addAll(commonAttribList);
			evbelix_polling_PollingDataAttribListSelectAll += commonAttribListForSelect + " from ";
			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);
			_insBuf.append("Insert into ");
			_insBuf.append(originalTableName);
			_insBuf.append("(");
			_updBuf.append("Update ");
			_updBuf.append(originalTableName);
			_updBuf.append(" Set ");
			String _seqAttribName = originalTableName+"_seq";
			String _oidAttribName = originalTableName+"_oid";
			boolean _first = true;
			boolean _addSeparator = false;
			// One pass writes every column name into the insert list. Every name except the _seq
			// column, the _oid column and a column literally named Object also goes into the SET
			// clause as "name = ?". _addSeparator keeps a comma from leading the clause when the
			// first names are skipped.
			for (Iterator _it = evbelix_polling_PollingDataAttribListAll.iterator(); _it.hasNext();) {
				if (_first) {
					_first = false;
				} else {
					_insBuf.append(", ");
				}
				_avp = (OWAttributeValuePair) _it.next();
				_insBuf.append(_avp.getAttributeName());
				if (!_avp.getAttributeName().equals(_seqAttribName)) {
					if (!_avp.getAttributeName().equals(_oidAttribName)) {
						if (!_avp.getAttributeName().equals("Object")) {
							if (_addSeparator) {
								_updBuf.append(", ");
							} else {
								_addSeparator = true;
							}
							_updBuf.append(_avp.getAttributeName());
							_updBuf.append(" = ?");
						}
					}
				}
			}
			_insBuf.append(") values (");
			_first = true;
			// Writes one placeholder fewer than there are columns. For example, with 12 columns in
			// AttribListAll this loop emits 11 "?" marks, and the last column gets empty_blob()
			// below instead of a bound value.
			for (int i=0; i<evbelix_polling_PollingDataAttribListAll.size()-1; i++)
			{
				if (_first) {
					_first = false;
					_insBuf.append("?");
				} else {
					_insBuf.append(", ");
					_insBuf.append("?");
				}
			}
			// the last column is inserted as an empty blob
			_insBuf.append(", empty_blob()");
			_insBuf.append(")");
			// The OID in the WHERE clause is the last placeholder, which is why setParms binds the
			// OID after the common attributes when updating an existing entry.
			_updBuf.append(" where ");
			_updBuf.append(originalTableName);
			_updBuf.append("_oid = ?");
			evbelix_polling_PollingDataInsertStatement = _insBuf.toString();
			evbelix_polling_PollingDataUpdateStatement = _updBuf.toString();
			// Set last, so any caller that sees TRUE also sees every statement above assigned.
			evbelix_polling_PollingDataStaticSQLInitFlag = Boolean.TRUE;
		}
	}
	
	public String getJDBCTableName() {
		return tableName;
	}
	/**
	 * The collection table name differs from the main table name only by its _c suffix.
	 */
	public String getJDBCCollTableName() {
		return collTableName;
	}
	/**
	 * Adds this table's name to the end of the base class's list, or to a new list when the base
	 * class returns null.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public ArrayList getJDBCTableNames() {
		ArrayList _superList = super.getJDBCTableNames();
		if(_superList == null) 
			_superList = new ArrayList();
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
	public int getTableType(){
		return tableType;
	}
	/**
	 * With pRtnObj false only column 1 is read, and an OWOID is returned instead of a bean.
	 * Otherwise the eight attributes come from consecutive columns starting at pPos + 1, after an
	 * extra OID column when pIsEntry is true. For example, pPos 0 with pIsEntry true reads the OID
	 * from column 1, CommunicationType from 2 through ProtocolData from 9, then passes 9 on for
	 * the common attributes.
	 */
	public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {
		String _oid = null;
		if (!pRtnObj) {
			// Column 1 is read regardless of pPos on this path.
			_oid = pRS.getString(1);
			OWOID _entryOID = new OWOID(_oid);
			return _entryOID;
		}
		PollingData _aBean = null;
		if(pOWBean == null) {
			_aBean = (PollingData)OWUtility.newInstance(PollingData.class.getName());
			// A freshly created bean resets pPos to 0, so any position the caller passed is
			// ignored in that case.
			pPos = 0;
		}
		else {
			_aBean = (PollingData)pOWBean;
		}
		int rsCounter = 0;
		String _tmpStr = null;
		// For a full entry the OID column comes before the attributes. An existing handle on the
		// bean is kept, and the OID just read is only used when the bean has none.
		if(pIsEntry) {
			collTypes = null;
			_aBean.setNeedsData(this, false);
			rsCounter = pPos + 1;
			_oid = pRS.getString(rsCounter);
			pPos = rsCounter;
			if(_aBean.getHandle(true) == null) {
				_aBean.setHandle(this, new OWOID(_oid));
			}
		}
		rsCounter = pPos + 1;
		// The setters run in the same column order as AttribList, each with false and this helper
		// as extra arguments.
		_aBean.setCommunicationType(pRS.getString(rsCounter), false, this);
		rsCounter = rsCounter + 1;
		_aBean.setConversionData(pRS.getString(rsCounter), false, this);
		rsCounter = rsCounter + 1;
		_aBean.setConversionID(pRS.getString(rsCounter), false, this);
		rsCounter = rsCounter + 1;
		_aBean.setKey(pRS.getString(rsCounter), false, this);
		rsCounter = rsCounter + 1;
		_aBean.setMask(pRS.getString(rsCounter), false, this);
		rsCounter = rsCounter + 1;
		_aBean.setName(pRS.getString(rsCounter), false, this);
		rsCounter = rsCounter + 1;
		_aBean.setProtocol(pRS.getString(rsCounter), false, this);
		rsCounter = rsCounter + 1;
		_aBean.setProtocolData(pRS.getString(rsCounter), false, this);

		// pPos now equals the index of the ProtocolData column and is passed as the starting
		// position for the common attributes.
		pPos = rsCounter;
		setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
		// After a full entry is loaded, the key is refreshed only for keyed beans, and the bean is
		// marked as no longer new. A later setParms therefore takes the update path rather than
		// the insert path.
		if(pIsEntry) {
			collTypes = null;
			if(_aBean.isKeyed()) {
				_aBean.updateKEY();
			}
			_aBean.setNewInstance(this,false);
		}
		return _aBean;
	}

	/**
	 * Returns the shared insert SQL, building it on the first call; the same text serves every
	 * bean.
	 */
	public String prepareInsertStatement(IOWBean pOWBean,
			StringBuffer pBuffer, boolean pIsEntry)throws SQLException,Exception {
		if (! (evbelix_polling_PollingDataStaticSQLInitFlag.booleanValue())) {
			initClassStaticSQL();
		}
		return evbelix_polling_PollingDataInsertStatement;
	}

	/**
	 * Returns the shared update SQL, built the same way; its last placeholder is the OID in the
	 * WHERE clause.
	 */
	public String prepareUpdateStatement(IOWBean pOWBean,
			StringBuffer pBuffer, boolean pIsEntry)throws SQLException,Exception {
		if (! (evbelix_polling_PollingDataStaticSQLInitFlag.booleanValue())) {
			initClassStaticSQL();
		}
		return evbelix_polling_PollingDataUpdateStatement;
	}

	/**
	 * Binds parameters from pCount + 1 onward and returns the last index used. For a new entry the
	 * OID goes first, matching the insert column order. For an existing entry the eight attributes
	 * come first, then the common update attributes, and the OID is bound last. For example,
	 * pCount 0 on an update binds CommunicationType at 1 through ProtocolData at 8 before the
	 * common attributes.
	 */
	@SuppressWarnings("unchecked")
	public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement,
			Date pDate, String pUserID, String pSessionID,
			boolean pIsEntry, int pCount, Map pBindObjects, Statement pState,
			StringBuffer pParmBuffer) throws SQLException,Exception {
		int _count = pCount;
		OWJDBCTreeMapNode _mapNode = null;
		// The bean must be a PollingData; any other IOWBean fails this cast with a
		// ClassCastException.
		PollingData _aBean = (PollingData) pOWBean;
		if (pIsEntry){
			if (_aBean.isNewInstance()){
				_count++;
				// A new entry must already have a handle here, since its OID is read directly.
				pStatement.setString(_count, _aBean.getHandle().getOID()); 
			}
			// The binary flag is cleared before the attributes are checked, so it ends true only
			// if this call records at least one overlong value. The vector and hashtable entry
			// flags are cleared at the same point.
			_aBean.setBinary(false, this);
			_aBean.setOWVectorEntry(false, this);
			_aBean.setOWHashtableEntry(false, this);
		}
		// Each attribute follows the same pattern. Null values and values up to 255 characters are
		// bound as they are, while longer values are bound in their truncString form. When that
		// form is shorter than the original, the full text goes into pBindObjects under the
		// attribute name and the bean is marked binary. For example, a 300-character
		// CommunicationType is bound truncated, and the map node keeps all 300 characters.
		_count++;
		if (_aBean.getCommunicationType() != null && _aBean.getCommunicationType().length() > 255){
			wsoware_polling_PollingData = truncString("CommunicationType", _aBean.getCommunicationType());
			// If truncString returned the value unshortened, nothing goes into pBindObjects and
			// the binary flag is left as it was.
			if (wsoware_polling_PollingData.length() < _aBean.getCommunicationType().length()){
				_mapNode = new OWJDBCTreeMapNode("CommunicationType", "S", "java.lang.String", null, _aBean.getCommunicationType(), false);
				pBindObjects.put("CommunicationType", _mapNode);
				if(!_aBean.hasBinary()){
					_aBean.setBinary(true, this);
				}
			}
			pStatement.setString(_count, wsoware_polling_PollingData); 
		}
		else{
			pStatement.setString(_count, _aBean.getCommunicationType()); 
		}
		_count++;
		if (_aBean.getConversionData() != null && _aBean.getConversionData().length() > 255){
			wsoware_polling_PollingData = truncString("ConversionData", _aBean.getConversionData());
			if (wsoware_polling_PollingData.length() < _aBean.getConversionData().length()){
				_mapNode = new OWJDBCTreeMapNode("ConversionData", "S", "java.lang.String", null, _aBean.getConversionData(), false);
				pBindObjects.put("ConversionData", _mapNode);
				if(!_aBean.hasBinary()){
					_aBean.setBinary(true, this);
				}
			}
			pStatement.setString(_count, wsoware_polling_PollingData); 
		}
		else{
			pStatement.setString(_count, _aBean.getConversionData()); 
		}
		_count++;
		if (_aBean.getConversionID() != null && _aBean.getConversionID().length() > 255){
			wsoware_polling_PollingData = truncString("ConversionID", _aBean.getConversionID());
			if (wsoware_polling_PollingData.length() < _aBean.getConversionID().length()){
				_mapNode = new OWJDBCTreeMapNode("ConversionID", "S", "java.lang.String", null, _aBean.getConversionID(), false);
				pBindObjects.put("ConversionID", _mapNode);
				if(!_aBean.hasBinary()){
					_aBean.setBinary(true, this);
				}
			}
			pStatement.setString(_count, wsoware_polling_PollingData); 
		}
		else{
			pStatement.setString(_count, _aBean.getConversionID()); 
		}
		_count++;
		if (_aBean.getKey() != null && _aBean.getKey().length() > 255){
			wsoware_polling_PollingData = truncString("Key", _aBean.getKey());
			if (wsoware_polling_PollingData.length() < _aBean.getKey().length()){
				_mapNode = new OWJDBCTreeMapNode("Key", "S", "java.lang.String", null, _aBean.getKey(), false);
				pBindObjects.put("Key", _mapNode);
				if(!_aBean.hasBinary()){
					_aBean.setBinary(true, this);
				}
			}
			pStatement.setString(_count, wsoware_polling_PollingData); 
		}
		else{
			pStatement.setString(_count, _aBean.getKey()); 
		}
		_count++;
		if (_aBean.getMask() != null && _aBean.getMask().length() > 255){
			wsoware_polling_PollingData = truncString("Mask", _aBean.getMask());
			if (wsoware_polling_PollingData.length() < _aBean.getMask().length()){
				_mapNode = new OWJDBCTreeMapNode("Mask", "S", "java.lang.String", null, _aBean.getMask(), false);
				pBindObjects.put("Mask", _mapNode);
				if(!_aBean.hasBinary()){
					_aBean.setBinary(true, this);
				}
			}
			pStatement.setString(_count, wsoware_polling_PollingData); 
		}
		else{
			pStatement.setString(_count, _aBean.getMask()); 
		}
		_count++;
		// Bind-object keys are bean attribute names such as "Name", the same names used as keys in
		// the max-length map.
		if (_aBean.getName() != null && _aBean.getName().length() > 255){
			wsoware_polling_PollingData = truncString("Name", _aBean.getName());
			if (wsoware_polling_PollingData.length() < _aBean.getName().length()){
				_mapNode = new OWJDBCTreeMapNode("Name", "S", "java.lang.String", null, _aBean.getName(), false);
				pBindObjects.put("Name", _mapNode);
				if(!_aBean.hasBinary()){
					_aBean.setBinary(true, this);
				}
			}
			pStatement.setString(_count, wsoware_polling_PollingData); 
		}
		else{
			pStatement.setString(_count, _aBean.getName()); 
		}
		_count++;
		if (_aBean.getProtocol() != null && _aBean.getProtocol().length() > 255){
			wsoware_polling_PollingData = truncString("Protocol", _aBean.getProtocol());
			if (wsoware_polling_PollingData.length() < _aBean.getProtocol().length()){
				_mapNode = new OWJDBCTreeMapNode("Protocol", "S", "java.lang.String", null, _aBean.getProtocol(), false);
				pBindObjects.put("Protocol", _mapNode);
				if(!_aBean.hasBinary()){
					_aBean.setBinary(true, this);
				}
			}
			pStatement.setString(_count, wsoware_polling_PollingData); 
		}
		else{
			pStatement.setString(_count, _aBean.getProtocol()); 
		}
		_count++;
		if (_aBean.getProtocolData() != null && _aBean.getProtocolData().length() > 255){
			wsoware_polling_PollingData = truncString("ProtocolData", _aBean.getProtocolData());
			if (wsoware_polling_PollingData.length() < _aBean.getProtocolData().length()){
				_mapNode = new OWJDBCTreeMapNode("ProtocolData", "S", "java.lang.String", null, _aBean.getProtocolData(), false);
				pBindObjects.put("ProtocolData", _mapNode);
				if(!_aBean.hasBinary()){
					_aBean.setBinary(true, this);
				}
			}
			pStatement.setString(_count, wsoware_polling_PollingData); 
		}
		else{
			pStatement.setString(_count, _aBean.getProtocolData()); 
		}
		// Common attributes are bound after the eight columns. New beans use the insert variant;
		// existing ones use the update variant, whose returned index is kept so the OID lands
		// directly after it.
		if (pIsEntry){
			if (pOWBean.isNewInstance()){
				setCommonAttribsIntoPreparedSQL(_aBean,pStatement,pDate,pUserID,pSessionID,_count,pBindObjects,pParmBuffer);
			} else{
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean,pStatement,pDate,pUserID,pSessionID,_count,pBindObjects,pParmBuffer);
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID()); 
			}
		}
		return _count;
	}

		/**
		 * Mirrors setParms without a statement, for a readable list of the values the statement
		 * would receive. Each value is appended to pParmBuffer in the same order, followed by ",
		 * ", and the count advances the same way. Overlong values appear in their truncated form,
		 * and StringBuffer appends a null value as the text null.
		 */
		public int getParms(Connection pConn, IOWBean pOWBean, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException,Exception {
		int _count = pCount;
		PollingData _aBean = (PollingData) pOWBean;
		if (pIsEntry){	
			if (_aBean.isNewInstance()){
				_count++;
				pParmBuffer.append(_aBean.getHandle().getOID());
				pParmBuffer.append(", ");
			}
		}
		_count++;
		// Unlike setParms, this adds nothing to pBindObjects and leaves the binary flag alone.
		if (_aBean.getCommunicationType() != null && _aBean.getCommunicationType().length() > 255){
			wsoware_polling_PollingData = truncString("CommunicationType", _aBean.getCommunicationType());
			pParmBuffer.append(wsoware_polling_PollingData);
			pParmBuffer.append(", ");
		}
		else{
			pParmBuffer.append(_aBean.getCommunicationType());
			pParmBuffer.append(", ");
		}
		_count++;
		if (_aBean.getConversionData() != null && _aBean.getConversionData().length() > 255){
			wsoware_polling_PollingData = truncString("ConversionData", _aBean.getConversionData());
			pParmBuffer.append(wsoware_polling_PollingData);
			pParmBuffer.append(", ");
		}
		else{
			pParmBuffer.append(_aBean.getConversionData());
			pParmBuffer.append(", ");
		}
		_count++;
		if (_aBean.getConversionID() != null && _aBean.getConversionID().length() > 255){
			wsoware_polling_PollingData = truncString("ConversionID", _aBean.getConversionID());
			pParmBuffer.append(wsoware_polling_PollingData);
			pParmBuffer.append(", ");
		}
		else{
			pParmBuffer.append(_aBean.getConversionID());
			pParmBuffer.append(", ");
		}
		_count++;
		if (_aBean.getKey() != null && _aBean.getKey().length() > 255){
			wsoware_polling_PollingData = truncString("Key", _aBean.getKey());
			pParmBuffer.append(wsoware_polling_PollingData);
			pParmBuffer.append(", ");
		}
		else{
			pParmBuffer.append(_aBean.getKey());
			pParmBuffer.append(", ");
		}
		_count++;
		if (_aBean.getMask() != null && _aBean.getMask().length() > 255){
			wsoware_polling_PollingData = truncString("Mask", _aBean.getMask());
			pParmBuffer.append(wsoware_polling_PollingData);
			pParmBuffer.append(", ");
		}
		else{
			pParmBuffer.append(_aBean.getMask());
			pParmBuffer.append(", ");
		}
		_count++;
		if (_aBean.getName() != null && _aBean.getName().length() > 255){
			wsoware_polling_PollingData = truncString("Name", _aBean.getName());
			pParmBuffer.append(wsoware_polling_PollingData);
			pParmBuffer.append(", ");
		}
		else{
			pParmBuffer.append(_aBean.getName());
			pParmBuffer.append(", ");
		}
		_count++;
		if (_aBean.getProtocol() != null && _aBean.getProtocol().length() > 255){
			wsoware_polling_PollingData = truncString("Protocol", _aBean.getProtocol());
			pParmBuffer.append(wsoware_polling_PollingData);
			pParmBuffer.append(", ");
		}
		else{
			pParmBuffer.append(_aBean.getProtocol());
			pParmBuffer.append(", ");
		}
		_count++;
		if (_aBean.getProtocolData() != null && _aBean.getProtocolData().length() > 255){
			wsoware_polling_PollingData = truncString("ProtocolData", _aBean.getProtocolData());
			pParmBuffer.append(wsoware_polling_PollingData);
			pParmBuffer.append(", ");
		}
		else{
			pParmBuffer.append(_aBean.getProtocolData());
			pParmBuffer.append(", ");
		}
		// For an update the OID is appended last, after a separator, matching its position in the
		// WHERE clause.
		if (pIsEntry){
			if (pOWBean.isNewInstance()){
				getCommonAttribParmsForIns(_aBean,pDate,pUserID,pSessionID,_count,pBindObjects,pParmBuffer);
			} else{
				_count = getCommonAttribParmsForUpd(_aBean,pDate,pUserID,pSessionID,_count,pBindObjects,pParmBuffer);
				_count++;
				pParmBuffer.append(", ");
				pParmBuffer.append(_aBean.getHandle().getOID());
			}
		}
		return _count;
	}
	/**
	 * Returns the Boolean flag unboxed; it turns TRUE only at the end of initClassStaticSQL.
	 */
	@Override
	public boolean isClassStaticInitialized() {
		return evbelix_polling_PollingDataStaticSQLInitFlag;
	}

    /**
     * With pEntry true this returns the full list, including the OID and common columns; otherwise
     * it returns only the eight bean columns. The static lists themselves are returned, so a
     * caller that changes one changes it for every instance.
     */
    public ArrayList getAttribList(boolean pEntry) {
		if (! (evbelix_polling_PollingDataStaticSQLInitFlag.booleanValue())) {
			initClassStaticSQL();
		}
		if(pEntry) {
			return evbelix_polling_PollingDataAttribListAll;
		}
		return evbelix_polling_PollingDataAttribList;
	}
    /**
     * The non-entry count is always 8; the entry count is 9 plus the number of common attributes
     * the base class supplies.
     */
    public int getAttribsCount(boolean pEntry) {
		if (! (evbelix_polling_PollingDataStaticSQLInitFlag.booleanValue())) {
			initClassStaticSQL();
		}
		if(pEntry) {
			return evbelix_polling_PollingDataAttribListAll.size();
		}
		return evbelix_polling_PollingDataAttribList.size();
	}
    /**
     * The entry form is a full "Select ... from " clause; the non-entry form is only the comma-led
     * column fragment.
     */
    public String getAttribListForSelect(boolean pEntry) {
		if (! (evbelix_polling_PollingDataStaticSQLInitFlag.booleanValue())) {
			initClassStaticSQL();
		}
		if(pEntry) {
			return evbelix_polling_PollingDataAttribListSelectAll;
		}
		return evbelix_polling_PollingDataAttribListSelect;
	}

	/**
	 * Built once under the class lock as a copy of the base class's encrypted list, with no
	 * attributes of its own added. Later calls return that same list.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public ArrayList getEncryptedAttribList() {
		synchronized (PollingDataJDBCHelper.class) {
			if(evbelix_polling_PollingDataEncAttribList == null){
				ArrayList _encList = new ArrayList(10);
				_encList.addAll(super.getEncryptedAttribList());
				evbelix_polling_PollingDataEncAttribList = _encList;
			}
			return evbelix_polling_PollingDataEncAttribList;
		}
	}
	/**
	 * Fills the map once: a dummy entry set to 0, then each of the eight attribute names mapped to
	 * 255 negated, that is -255. The size check before the lock lets later calls return without
	 * locking.
	 */
	@SuppressWarnings("unchecked")
	public static void initMaxLenMap(){
		if(mlMapoware_polling_PollingData.size() > 0) {
			return;
		}
		synchronized (mlMapoware_polling_PollingData) {
			mlMapoware_polling_PollingData.put(MAX_LEN_MAP_DUMMY, Integer.valueOf(0));
			mlMapoware_polling_PollingData.put("CommunicationType", Integer.valueOf(255*-1));
			mlMapoware_polling_PollingData.put("ConversionData", Integer.valueOf(255*-1));
			mlMapoware_polling_PollingData.put("ConversionID", Integer.valueOf(255*-1));
			mlMapoware_polling_PollingData.put("Key", Integer.valueOf(255*-1));
			mlMapoware_polling_PollingData.put("Mask", Integer.valueOf(255*-1));
			mlMapoware_polling_PollingData.put("Name", Integer.valueOf(255*-1));
			mlMapoware_polling_PollingData.put("Protocol", Integer.valueOf(255*-1));
			mlMapoware_polling_PollingData.put("ProtocolData", Integer.valueOf(255*-1));
		}
	}
	/**
	 * Looks up a bean attribute name such as "Mask" and returns -255 for the eight attributes
	 * here; any other name falls back to the base class. The map is filled on first use.
	 */
	@Override
	protected int getMaxLenByAttrib(String pName){
		if (mlMapoware_polling_PollingData.size() == 0) initMaxLenMap();
		Object _maxLen = mlMapoware_polling_PollingData.get(pName);
		if(_maxLen == null) return super.getMaxLenByAttrib(pName);
		return ((Integer)_maxLen).intValue();
	}

	/**
	 * Each getter below builds its SQL once through the base-class create method of the same name
	 * and caches it in a static field. A null field triggers a build, so a create method that
	 * returns null is simply called again next time.
	 */
	protected String getLockByTableSQLUseOID() {
		if(evbelix_polling_PollingDataLockSQLUseOID == null) {
			evbelix_polling_PollingDataLockSQLUseOID = createLockByTableSQLUseOID();
		}
		return evbelix_polling_PollingDataLockSQLUseOID;
	}
	protected String getLockByTableSQLUseIN() {
		if(evbelix_polling_PollingDataLockSQLUseIn == null) {
			evbelix_polling_PollingDataLockSQLUseIn = createLockByTableSQLUseIN();
		}
		return evbelix_polling_PollingDataLockSQLUseIn;
	}
	protected String getLockByTableSQLUseChunk() {
		if(evbelix_polling_PollingDataLockSQLUseChunk == null) {
			evbelix_polling_PollingDataLockSQLUseChunk = createLockByTableSQLUseChunk();
		}
		return evbelix_polling_PollingDataLockSQLUseChunk;
	}
	protected String getUnLockByTableSQLUseOID() {
		if(evbelix_polling_PollingDataUnlockSQLUseOID == null) {
			evbelix_polling_PollingDataUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		}
		return evbelix_polling_PollingDataUnlockSQLUseOID;
	}
	protected String getUnLockByTableSQLUseIN() {
		if(evbelix_polling_PollingDataUnlockSQLUseIN == null) {
			evbelix_polling_PollingDataUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		}
		return evbelix_polling_PollingDataUnlockSQLUseIN;
	}
	protected String getUnLockByTableSQLUseChunk() {
		if(evbelix_polling_PollingDataUnlockSQLUseChunk == null) {
			evbelix_polling_PollingDataUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		}
		return evbelix_polling_PollingDataUnlockSQLUseChunk;
	}
	/**
	 * Delete statements are cached the same way in three variants, UseOID, UseIN and UseChunk,
	 * each in its own field.
	 */
	protected String getDeleteByTableSQLUseOID() {
		if(evbelix_polling_PollingDataDeleteSQLUseOID == null){
			evbelix_polling_PollingDataDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		}
		return evbelix_polling_PollingDataDeleteSQLUseOID;
	}
	protected String getDeleteByTableSQLUseIN() {
		if(evbelix_polling_PollingDataDeleteSQLUseIN == null) {
			evbelix_polling_PollingDataDeleteSQLUseIN = createDeleteByTableSQLUseIN();
		}
		return evbelix_polling_PollingDataDeleteSQLUseIN;
	}
	protected String getDeleteByTableSQLUseChunk() {
		if(evbelix_polling_PollingDataDeleteSQLUseChunk == null) {
			evbelix_polling_PollingDataDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		}
		return evbelix_polling_PollingDataDeleteSQLUseChunk;
	}
	/**
	 * Select-for-update variants follow the same cache-on-first-use pattern, each in its own
	 * field.
	 */
	protected String getSelForUpdByTblUseOIDSQL() {
		if (evbelix_polling_PollingDataSelForUpdUseOID == null) {
			evbelix_polling_PollingDataSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		}
		return evbelix_polling_PollingDataSelForUpdUseOID;
	}
	protected String getSelForUpdByTblUseINSQL() {
		if (evbelix_polling_PollingDataSelForUpdUseIN == null) {
			evbelix_polling_PollingDataSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		}
		return evbelix_polling_PollingDataSelForUpdUseIN;
	}
	protected String getSelForUpdByTblUseChunkSQL() {
		if (evbelix_polling_PollingDataSelForUpdUseChunk == null) {
			evbelix_polling_PollingDataSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		}
		return evbelix_polling_PollingDataSelForUpdUseChunk;
	}
	protected String getSelForUpdByTblUseKeySQL() {
		if (evbelix_polling_PollingDataSelForUpdUseKey == null) {
			evbelix_polling_PollingDataSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		}
		return evbelix_polling_PollingDataSelForUpdUseKey;
	}
	/**
	 * Full-row and OID-only forms of each query are cached the same way, one static field per
	 * getter.
	 */
	protected String getSqlForQueryByOIDsInBatchOf100() {
		if(evbelix_polling_PollingDataSqlForQbOIDs == null) {
			evbelix_polling_PollingDataSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		}
		return evbelix_polling_PollingDataSqlForQbOIDs;
	}
	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
		if(evbelix_polling_PollingDataOidOnlySqlForQbOIDs == null) {
			evbelix_polling_PollingDataOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		}
		return evbelix_polling_PollingDataOidOnlySqlForQbOIDs;
	}
	protected String getSqlForQueryByKey() {
		if(evbelix_polling_PollingDataSqlForQbKey == null) {
			evbelix_polling_PollingDataSqlForQbKey = createSqlForQueryByKey();
		}
		return evbelix_polling_PollingDataSqlForQbKey;
	}
	protected String getOidOnlySqlForQueryByKey() {
		if(evbelix_polling_PollingDataOidOnlySqlForQbKey == null) {
			evbelix_polling_PollingDataOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		}
		return evbelix_polling_PollingDataOidOnlySqlForQbKey;
	}
	protected String getSqlForQueryByOID() {
		if(evbelix_polling_PollingDataSqlForQbOID == null) {
			evbelix_polling_PollingDataSqlForQbOID = createSqlForQueryByOID();
		}
		return evbelix_polling_PollingDataSqlForQbOID;
	}
	protected String getOidOnlySqlForQueryByOID() {
		if(evbelix_polling_PollingDataOidOnlySqlForQbOID == null) {
			evbelix_polling_PollingDataOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		}
		return evbelix_polling_PollingDataOidOnlySqlForQbOID;
	}
	protected String getSqlForQueryByClass() {
		if(evbelix_polling_PollingDataSqlForQbClass == null) {
			evbelix_polling_PollingDataSqlForQbClass = createSqlForQueryByClass();
		}
		return evbelix_polling_PollingDataSqlForQbClass;
	}
	protected String getSqlForQueryByClassWOMax() {
		if(evbelix_polling_PollingDataSqlForQbClassWOMax == null) {
			evbelix_polling_PollingDataSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		}
		return evbelix_polling_PollingDataSqlForQbClassWOMax;
	}
	protected String getOidOnlySqlForQueryByClass() {
		if(evbelix_polling_PollingDataOidOnlySqlForQbClass == null) {
			evbelix_polling_PollingDataOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		}
		return evbelix_polling_PollingDataOidOnlySqlForQbClass;
	}
	protected String getOidOnlySqlForQueryByClassWOMax() {
		if(evbelix_polling_PollingDataOidOnlySqlForQbClassWOMax == null) {
			evbelix_polling_PollingDataOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		}
		return evbelix_polling_PollingDataOidOnlySqlForQbClassWOMax;
	}
	/**
	 * Both dangling-bean checks are cached like the statements above.
	 */
	protected String getCheckDanglingBeanSql() {
		if(evbelix_polling_PollingDataCheckDanglingBeanSql == null) {
			evbelix_polling_PollingDataCheckDanglingBeanSql = createCheckDanglingBeanSql();
		}
		return evbelix_polling_PollingDataCheckDanglingBeanSql;
	}
	protected String getCheckDanglingBeansSql() {
		if(evbelix_polling_PollingDataCheckDanglingBeansSql == null) {
			evbelix_polling_PollingDataCheckDanglingBeansSql = createCheckDanglingBeansSql();
		}
		return evbelix_polling_PollingDataCheckDanglingBeansSql;
	}

	/**
	 * Returns a new empty list on each call, so no index entries are declared for this table.
	 */
	@SuppressWarnings("unchecked")
	public List<OWJDBCIndexEntry> getIndexEntries() {
		List<OWJDBCIndexEntry> _entries =  new ArrayList<OWJDBCIndexEntry>();
		return _entries;
	}
	/**
	 * Returns the same name as getJDBCTableName, and isTableNameOverridden below reports false to
	 * match.
	 */
	public String getOriginalTableName() {
		return originalTableName;
	}
	public boolean isTableNameOverridden(){
		return false;
	}	
}
