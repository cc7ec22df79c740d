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
 * The SnmpHeartbeatDataJDBCHelper generated class.
 *
 */
public class SnmpHeartbeatDataJDBCHelper extends SnmpPollingDataJDBCHelper implements IOWCustomJDBCHelper70 {
	
	public static final boolean abstractClass = false;
	public static final int tableType = 1;
	public static final String tableName = "evbelix_svc_snmphbdata";
	public static final String originalTableName = "evbelix_svc_snmphbdata";
	public static final String collTableName = "evbelix_svc_snmphbdata_c";
	private String wsoware_polling_SnmpHeartbeatData = null;
	
	// Lookup table for persistent attribute maximum length
	private static TreeMap mlMapoware_polling_SnmpHeartbeatData = new TreeMap();
	
	private static Boolean evbelix_polling_SnmpHeartbeatDataStaticSQLInitFlag = Boolean.FALSE;
	protected static ArrayList evbelix_polling_SnmpHeartbeatDataEncAttribList=null;	
	protected static ArrayList evbelix_polling_SnmpHeartbeatDataAttribList=null;
	protected static ArrayList evbelix_polling_SnmpHeartbeatDataAttribListAll=null;
	protected static String evbelix_polling_SnmpHeartbeatDataAttribListSelect=null;
	protected static String evbelix_polling_SnmpHeartbeatDataAttribListSelectAll=null;
	protected static String evbelix_polling_SnmpHeartbeatDataInsertStatement=null;
	protected static String evbelix_polling_SnmpHeartbeatDataUpdateStatement=null;
	
	private static String evbelix_polling_SnmpHeartbeatDataLockSQLUseOID = null;
	private static String evbelix_polling_SnmpHeartbeatDataLockSQLUseIn = null;
	private static String evbelix_polling_SnmpHeartbeatDataLockSQLUseChunk = null;
	private static String evbelix_polling_SnmpHeartbeatDataUnlockSQLUseOID = null;
	private static String evbelix_polling_SnmpHeartbeatDataUnlockSQLUseIN = null;
	private static String evbelix_polling_SnmpHeartbeatDataUnlockSQLUseChunk = null;
	private static String evbelix_polling_SnmpHeartbeatDataDeleteSQLUseOID = null;
	private static String evbelix_polling_SnmpHeartbeatDataDeleteSQLUseIN = null;
	private static String evbelix_polling_SnmpHeartbeatDataDeleteSQLUseChunk = null;
	private static String evbelix_polling_SnmpHeartbeatDataSelForUpdUseOID = null;
	private static String evbelix_polling_SnmpHeartbeatDataSelForUpdUseKey = null;
	private static String evbelix_polling_SnmpHeartbeatDataSelForUpdUseKeyAck = null;
	private static String evbelix_polling_SnmpHeartbeatDataSelForUpdUseIN = null;
	private static String evbelix_polling_SnmpHeartbeatDataSelForUpdUseChunk = null;
	private static String evbelix_polling_SnmpHeartbeatDataSqlForQbOIDs = null;
	private static String evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbOIDs = null;
	private static String evbelix_polling_SnmpHeartbeatDataSqlForQbKey=null;	
	private static String evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbKey=null;	
	private static String evbelix_polling_SnmpHeartbeatDataSqlForQbOID=null;			
	private static String evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbOID=null;
	private static String evbelix_polling_SnmpHeartbeatDataSqlForQbClass=null;			
	private static String evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbClass=null;		
	private static String evbelix_polling_SnmpHeartbeatDataSqlForQbClassWOMax=null;			
	private static String evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbClassWOMax=null;
	private static String evbelix_polling_SnmpHeartbeatDataCheckDanglingBeanSql = null;
	private static String evbelix_polling_SnmpHeartbeatDataCheckDanglingBeansSql = null;
	
	
	/**
	 * Default SnmpHeartbeatDataJDBCHelper constructor using the default locking type
	 */
	public SnmpHeartbeatDataJDBCHelper() {
		// Delegates so that the table name assignment in the lock-type constructor also runs.
		this(768);
	}
	
	/**
	 * Constructor with initialization flag
	 *
	 * @param pInitialize Initialization flag passed to the super class.
	 */
	public SnmpHeartbeatDataJDBCHelper(boolean pInitialize) {
		// Unlike the lock-type constructor, this one does not fill baseJDBCTableName.
		super(pInitialize);
	}
	
	/**
	 * Constructor with lock type
	 *
	 * @param pLockingType Locking type
	 */
	public SnmpHeartbeatDataJDBCHelper(int pLockingType) {
		// A table name already set during super construction is kept; this table's name is used
		// only when none was given.
		super(pLockingType);
		// assign names to tables used within this class
		if (baseJDBCTableName == null) baseJDBCTableName = tableName;
	}
	
	/**
	 * Initialize class level static SQL for this class.
	 */
	protected synchronized void initClassStaticSQL(){
		// Builds the shared select, insert and update SQL once for all instances. Concurrent first
		// calls wait here, and a call that arrives after the flag is set returns without
		// rebuilding anything.
		synchronized (evbelix_polling_SnmpHeartbeatDataStaticSQLInitFlag){
			if (evbelix_polling_SnmpHeartbeatDataStaticSQLInitFlag.booleanValue() == true){
				return;
			}
			// The super class's static lists and select fragments are copied into this class's
			// lists below, so they have to be built first.
			if (!super.isClassStaticInitialized()){
				super.initClassStaticSQL();
			}
					
			OWAttributeValuePair _avp = null;
			
			
			//Construct the method level static attributes
			evbelix_polling_SnmpHeartbeatDataAttribListAll = new ArrayList(0);
			evbelix_polling_SnmpHeartbeatDataAttribListSelectAll = "";
			evbelix_polling_SnmpHeartbeatDataInsertStatement = "";
			evbelix_polling_SnmpHeartbeatDataUpdateStatement = "";
			//Add in the OID column for entries
			String _oidCol = tableName+"_oid";
			_avp = new OWAttributeValuePair(_oidCol,"VARCHAR2");
			evbelix_polling_SnmpHeartbeatDataAttribListAll.add(_avp);
			evbelix_polling_SnmpHeartbeatDataAttribListSelectAll = "Select "+_oidCol;
				
			//Add attributes native to this class
			evbelix_polling_SnmpHeartbeatDataAttribList = new ArrayList(5);
			
			_avp = new OWAttributeValuePair("ow_cachevalidtime","NUMBER");
			evbelix_polling_SnmpHeartbeatDataAttribList.add(_avp);
			// Starts with a comma because it is appended directly after the OID column in the full
			// select.
			evbelix_polling_SnmpHeartbeatDataAttribListSelect = ", "+"ow_cachevalidtime";
			evbelix_polling_SnmpHeartbeatDataAttribListAll.addAll(evbelix_polling_SnmpHeartbeatDataAttribList);
			evbelix_polling_SnmpHeartbeatDataAttribListSelectAll = evbelix_polling_SnmpHeartbeatDataAttribListSelectAll+evbelix_polling_SnmpHeartbeatDataAttribListSelect;
			
			StringBuffer _pollingSelectBuf = new StringBuffer(200);
			
			//Add super class attributes
			if (evbelix_polling_SnmpPollingDataAttribList != null){
				evbelix_polling_SnmpHeartbeatDataAttribListAll.addAll(evbelix_polling_SnmpPollingDataAttribList);
				_pollingSelectBuf.append(evbelix_polling_SnmpPollingDataAttribListSelect);
			}
			if (evbelix_polling_PollingDataAttribList != null){
				evbelix_polling_SnmpHeartbeatDataAttribListAll.addAll(evbelix_polling_PollingDataAttribList);
				_pollingSelectBuf.append(evbelix_polling_PollingDataAttribListSelect);
			
			}
			
			evbelix_polling_SnmpHeartbeatDataAttribListSelectAll = evbelix_polling_SnmpHeartbeatDataAttribListSelectAll+_pollingSelectBuf.toString();
			
			//Common attributes from the top most superclass should be the last
			evbelix_polling_SnmpHeartbeatDataAttribListAll.addAll(commonAttribList);
			// The full select ends with " from " so callers can append the table and any
			// conditions.
			evbelix_polling_SnmpHeartbeatDataAttribListSelectAll = evbelix_polling_SnmpHeartbeatDataAttribListSelectAll+commonAttribListForSelect+" from ";
			//end super classes
			
			//Add this class's attributes and super class's attributes for entry (insert)
			//Build the insert/update statements too.
			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);
			_insBuf.append("Insert into ");
			_insBuf.append(tableName);
			_insBuf.append("(");
			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");
			String _seqAttribName = tableName+"_seq";
			String _oidAttribName = tableName+"_oid";
			boolean _first = true;
			boolean _addSeparator = false;
			Iterator _it = evbelix_polling_SnmpHeartbeatDataAttribListAll.iterator();
			while(_it.hasNext()){
				if (_first){
					_first = false;
				}else{
					_insBuf.append(", ");
				}
				_avp = (OWAttributeValuePair)_it.next();
				_insBuf.append(_avp.getAttributeName());
				//put in all the attribs except seq, OID and Object in the update statement
				if (!(_avp.getAttributeName().equals(_seqAttribName))
						&& !(_avp.getAttributeName().equals(_oidAttribName)) 
								&& !(_avp.getAttributeName().equals("Object"))){
					// A separator goes before every Set item except the first, so skipping the
					// seq, OID or Object columns never leaves a stray comma.
					if (_addSeparator){
						_updBuf.append(", ");
					}else{
						_addSeparator = true;
					}
					_updBuf.append(_avp.getAttributeName());
					_updBuf.append(" = ?");
				}
			}
			_insBuf.append(") values (");
			_first = true;
			// Only size()-1 placeholders are written because the last column of the full list
			// takes empty_blob() instead of a bind value. With 20 columns the insert gets 19
			// question marks followed by empty_blob(), so whatever column ends commonAttribList
			// receives the empty blob and is never bound by setParms.
			for(int i=0; i <evbelix_polling_SnmpHeartbeatDataAttribListAll.size()-1;i++){
				if (_first){
			   		_first = false;
			   		_insBuf.append("?");
				}else{
			   		_insBuf.append(", ");
			   		_insBuf.append("?");
				}
			}
			//The last column is filled with an empty blob
			_insBuf.append(", empty_blob()");
		
			_insBuf.append(")");
			// The update always ends with the OID condition, which is the last placeholder
			// setParms binds.
			_updBuf.append(" where ");
			_updBuf.append(tableName);
			_updBuf.append("_oid = ?");
			evbelix_polling_SnmpHeartbeatDataInsertStatement = _insBuf.toString();
			evbelix_polling_SnmpHeartbeatDataUpdateStatement = _updBuf.toString();
						
			
			// Set only after every list and statement above has been assigned. Until then, the
			// getters below call this method again.
			evbelix_polling_SnmpHeartbeatDataStaticSQLInitFlag = Boolean.TRUE;
			return;
		}
	}
	
	/**
	 * Returns the String constant representing the physical JDBC table name.
	 * The table name returned is the name of the table to which this class is mapped.
	 *
	 * @return String The JDBC table name used by this instance of the JDBC helper.
	 */
	public String getJDBCTableName() {
		return tableName;
	}
	
	/**
	 * Returns the String constant representing the physical JDBC collection table name.
	 *
	 * @return collection table name
	 */
	public String getJDBCCollTableName() {
		return collTableName;
	}
	
	/**
	 * Returns all of the table names associated with this JDBC helper: the super class's table names
	 * followed by this class's table name.
	 *
	 * @return ArrayList of table names associated with this helper object.
	 */
	public ArrayList getJDBCTableNames() {
		// Super class table names come first and this table last. A null super list yields a list
		// holding only this table.
		ArrayList _superList = super.getJDBCTableNames();
		if (_superList == null){
			_superList = new ArrayList();
		}
		_superList.add(tableName);
		return _superList;
	}
	
	/**
	 * Returns a boolean indicating whether the class represented by this helper is declared as abstract.
	 *
	 * @return boolean Value indicating whether the represented class is abstract.
	 */
	public boolean isAbstract() {
		return abstractClass;
	}
	
	/**
	 * Returns a boolean indicating whether the class represented by this helper is declared as having no table mapping.
	 *
	 * @return boolean Value indicating whether the class represented by this helper should be mapped to a table.
	 */
	public boolean isNoTableClass() {
		return false;
	}
	
	/**
	 * Returns a boolean indicating whether the class represented by this helper is declared as OW BOM compatible.
	 *
	 * @return boolean Value indicating whether the represented class is OW BOM compatible.
	 */
	public boolean isBOMCompatible() {
		return true;
	}
	
	/**
	 * Returns the table type of this helper's table.
	 *
	 * @return int The Object Windows table type.
	 */
	public int getTableType() {
		return tableType;
	}
	
	/**
	 * Create a an OWBean from the ResultSet row based on it's current position.
	 *
	 * @param pAny Connection, if needed
	 * @param pOWBean Bean
	 * @param pRS The JDBC ResultSet positioned on the row that contains the persistent state to create a new bean.
	 * @param pPos int with position for the next result set element
	 * @param pRtnObj boolean indicating whether to return a complete object or just the OID
	 * @param pToBeRetrieved List of attribs to be retrieved
	 * @param pIsEntry boolean indicating this bean was loaded as an entry bean in a TreeNode
	 * @return Object A new instance of the represented entity filled with persistent state.
	 */
	public Object createObject(Connection pAny, IOWBean pOWBean, ResultSet pRS, int pPos,
			boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception{
		
		//if just an object id is requested, do not read any further from the result set:
		if (!pRtnObj){
			// Only column 1 is read here. This relies on the OID column being the first selected
			// column, which initClassStaticSQL guarantees by adding it to the full list first.
			return new OWOID(pRS.getString(1));
		}
		SnmpHeartbeatData _aBean = null;
		if (pOWBean == null){
			_aBean =  (SnmpHeartbeatData)OWUtility.newInstance("evbelix.polling.SnmpHeartbeatData");
			// A newly created bean is filled from the start of the row, so any position the caller
			// passed in is discarded.
			pPos = 0; //reset position to zero assuming new instance
		}else{
			_aBean = (SnmpHeartbeatData)pOWBean;
		}
		String _tmpStr = null;
		String _oid = null;
		// For an entry the OID column comes before the attributes. The handle is set only when the
		// bean has none, so an existing handle is kept.
		if (pIsEntry){
			collTypes = null;
			_aBean.setNeedsData(this, false);
			pPos += 1;
			_oid = pRS.getString(pPos);
			if (_aBean.getHandle(true) == null){
				_aBean.setHandle(this, new OWOID(_oid));
			}
		}
		// Every read advances pPos first, so pPos always holds the index of the last column
		// consumed. The reads below must follow the order of the full select list built in
		// initClassStaticSQL: ow_cachevalidtime, then the super class columns, then the common
		// columns. Reordering either side shifts every later value into the wrong setter.
		pPos += 1;
		// getLong returns 0 for SQL NULL, so a missing cache valid time loads as 0.
		_aBean.setCacheValidTime(pRS.getLong(pPos), false,  this);
		//set non entry attributes
		pPos += 1;
		//set binary or String attributes
		_aBean.setSnmpOID(pRS.getString(pPos), false,  this);
		//set non entry attributes
		pPos += 1;
		//set binary or String attributes
		_aBean.setCommunicationType(pRS.getString(pPos), false,  this);
		//set non entry attributes
		pPos += 1;
		//set binary or String attributes
		_aBean.setConversionData(pRS.getString(pPos), false,  this);
		//set non entry attributes
		pPos += 1;
		//set binary or String attributes
		_aBean.setConversionID(pRS.getString(pPos), false,  this);
		pPos += 1;
		//set binary or String attributes
		_aBean.setKey(pRS.getString(pPos), false,  this);
		//set non entry attributes
		pPos += 1;
		//set binary or String attributes
		_aBean.setMask(pRS.getString(pPos), false,  this);
		//set non entry attributes
		pPos += 1;
		//set binary or String attributes
		_aBean.setName(pRS.getString(pPos), false,  this);
		//set non entry attributes
		pPos += 1;
		//set binary or String attributes
		_aBean.setProtocol(pRS.getString(pPos), false,  this);
		//set non entry attributes
		pPos += 1;
		//set binary or String attributes
		_aBean.setProtocolData(pRS.getString(pPos), false,  this);
		//set the common attribs
		setCommonAttribsIntoOWBean(pRS,_aBean,pPos);
		//finish the entry: update the key and mark the bean as no longer new
		if (pIsEntry){
			collTypes = null;
			if (_aBean.isKeyed()){
				_aBean.updateKEY();
			}
			// Marking the bean as not new makes a later setParms call take the update path, which
			// binds the OID last instead of first.
			_aBean.setNewInstance(this, false);
		}
		return _aBean;
	} //end createObject
	

	/**
	 * Prepares the prepared statement string to be used for the insert operation.
	 *
	 * @param pOWBean OWBean that the insert statement will operate on.
	 * @param pBuffer StringBuffer for use, if needed.
	 * @param pIsEntry boolean indicating if the object is an entry.
	 * @return String An SQL insert prepared statement string.
	 */
	public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
	throws SQLException, Exception{
		if (!evbelix_polling_SnmpHeartbeatDataStaticSQLInitFlag){
			initClassStaticSQL();
		}
		return evbelix_polling_SnmpHeartbeatDataInsertStatement;
	}
	
	/**
	 * Prepares the prepared statement string to be used for the update operation.
	 *
	 * @param pOWBean OWBean that the update statement will operate on.
	 * @param pBuffer StringBuffer for use, if needed.
	 * @param pIsEntry boolean indicating if the object is an entry
	 * @return String An SQL update prepared statement string
	 */
	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
	throws SQLException, Exception{
		if (!evbelix_polling_SnmpHeartbeatDataStaticSQLInitFlag){
			initClassStaticSQL();
		}
		return evbelix_polling_SnmpHeartbeatDataUpdateStatement;
	}
	
	/**
	 * This method is responsible for setting the parameters into the prepared statement associated with this
	 * helper. It is expected that parameters will correctly match the prepared statement strings and underlying
	 * insert or update statements.
	 *
	 * @param pConn Additional Connection to use if needed.
	 * @param pOWBean Object associated with these parameters.
	 * @param pStatement The (Prepared) statement.
	 * @param pDate java.util.Date that will be used by any audit date columns.
	 * @param pUserID User id that will be used by any audit user id columns.
	 * @param pSessionID Session id that will be used by any session id columns.
	 * @param pIsEntry boolean indicating if the object is an entry.
	 * @param pCount Last column position already set in the statement (also index to the first column to be set).
	 * @param pBindObjects Map with bind objects (for cases where jdbc allows optimization).
	 * @param pState Statement to use something other than Statement if needed.
	 * @param pParmBuffer StringBuffer which will accept all the parameters for the SQL statement.
	 * @return int An integer that represents the last column position used.
	 */
	public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID,
			boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
	throws SQLException, Exception{
		// pCount is the last position already filled. Each value is bound at the next position
		// after incrementing, in the same order as the column list of the insert or update
		// statement.
		int _count = pCount;
		OWJDBCTreeMapNode _mapNode = null;
		SnmpHeartbeatData _aBean = (SnmpHeartbeatData)pOWBean;
		if (pIsEntry){
			// The OID is bound only for a new instance because the insert column list starts with
			// the oid column. The update statement leaves it out of the Set list and binds it last
			// in the where clause.
			if(_aBean.isNewInstance()){
				_count += 1;
				pStatement.setString(_count,_aBean.getHandle().getOID());
			}
			//Reset all the binary flags to learn whether we have something to be written
			// in the blob
			_aBean.setBinary(false,this);
			_aBean.setOWVectorEntry(false,this);
			_aBean.setOWHashtableEntry(false,this);
		}
		_count += 1;
		pStatement.setLong(_count,_aBean.getCacheValidTime());
		_count += 1;
		
		// Values of up to 255 characters, and null values, are bound unchanged. A longer value is
		// bound as returned by truncString. If that result is shorter than the original, the full
		// text goes into pBindObjects under the attribute name and the bean is flagged binary so
		// the blob gets written. For example, a 300 character SnmpOID that truncString shortens
		// keeps all 300 characters only in its bind map entry.
		if (_aBean.getSnmpOID()!=null && _aBean.getSnmpOID().length() > 255){
			wsoware_polling_SnmpHeartbeatData = truncString("SnmpOID",_aBean.getSnmpOID());
			// When truncString does not shorten the value, nothing is added to pBindObjects and
			// the binary flag is left as it was.
			if (wsoware_polling_SnmpHeartbeatData.length()<_aBean.getSnmpOID().length()){
				_mapNode = new OWJDBCTreeMapNode("SnmpOID","S","java.lang.String",null, _aBean.getSnmpOID(),false);
				pBindObjects.put("SnmpOID", _mapNode);
				if (!_aBean.hasBinary()) _aBean.setBinary(true,this);
			}
			pStatement.setString(_count,wsoware_polling_SnmpHeartbeatData);
		}else{
			pStatement.setString(_count,_aBean.getSnmpOID());
			
		}
		_count += 1;
		
		if (_aBean.getCommunicationType()!=null && _aBean.getCommunicationType().length() > 255){
			wsoware_polling_SnmpHeartbeatData = truncString("CommunicationType",_aBean.getCommunicationType());
			if (wsoware_polling_SnmpHeartbeatData.length()<_aBean.getCommunicationType().length()){
				_mapNode = new OWJDBCTreeMapNode("CommunicationType","S","java.lang.String",null, _aBean.getCommunicationType(),false);
				pBindObjects.put("CommunicationType", _mapNode);
				if (!_aBean.hasBinary()) _aBean.setBinary(true,this);
			}
			pStatement.setString(_count,wsoware_polling_SnmpHeartbeatData);
		}else{
			pStatement.setString(_count,_aBean.getCommunicationType());
			
		}
		_count += 1;
		
		if (_aBean.getConversionData()!=null && _aBean.getConversionData().length() > 255){
			wsoware_polling_SnmpHeartbeatData = truncString("ConversionData",_aBean.getConversionData());
			if (wsoware_polling_SnmpHeartbeatData.length()<_aBean.getConversionData().length()){
				_mapNode = new OWJDBCTreeMapNode("ConversionData","S","java.lang.String",null, _aBean.getConversionData(),false);
				pBindObjects.put("ConversionData", _mapNode);
				if (!_aBean.hasBinary()) _aBean.setBinary(true,this);
			}
			pStatement.setString(_count,wsoware_polling_SnmpHeartbeatData);
		}else{
			pStatement.setString(_count,_aBean.getConversionData());
			
		}
		_count += 1;
		
		if (_aBean.getConversionID()!=null && _aBean.getConversionID().length() > 255){
			wsoware_polling_SnmpHeartbeatData = truncString("ConversionID",_aBean.getConversionID());
			if (wsoware_polling_SnmpHeartbeatData.length()<_aBean.getConversionID().length()){
				_mapNode = new OWJDBCTreeMapNode("ConversionID","S","java.lang.String",null, _aBean.getConversionID(),false);
				pBindObjects.put("ConversionID", _mapNode);
				if (!_aBean.hasBinary()) _aBean.setBinary(true,this);
			}
			pStatement.setString(_count,wsoware_polling_SnmpHeartbeatData);
		}else{
			pStatement.setString(_count,_aBean.getConversionID());
			
		}
		_count += 1;
		
		if (_aBean.getKey()!=null && _aBean.getKey().length() > 255){
			wsoware_polling_SnmpHeartbeatData = truncString("Key",_aBean.getKey());
			if (wsoware_polling_SnmpHeartbeatData.length()<_aBean.getKey().length()){
				_mapNode = new OWJDBCTreeMapNode("Key","S","java.lang.String",null, _aBean.getKey(),false);
				pBindObjects.put("Key", _mapNode);
				if (!_aBean.hasBinary()) _aBean.setBinary(true,this);
			}
			pStatement.setString(_count,wsoware_polling_SnmpHeartbeatData);
		}else{
			pStatement.setString(_count,_aBean.getKey());
			
		}
		_count += 1;
		
		if (_aBean.getMask()!=null && _aBean.getMask().length() > 255){
			wsoware_polling_SnmpHeartbeatData = truncString("Mask",_aBean.getMask());
			if (wsoware_polling_SnmpHeartbeatData.length()<_aBean.getMask().length()){
				_mapNode = new OWJDBCTreeMapNode("Mask","S","java.lang.String",null, _aBean.getMask(),false);
				pBindObjects.put("Mask", _mapNode);
				if (!_aBean.hasBinary()) _aBean.setBinary(true,this);
			}
			pStatement.setString(_count,wsoware_polling_SnmpHeartbeatData);
		}else{
			pStatement.setString(_count,_aBean.getMask());
			
		}
		_count += 1;
		
		if (_aBean.getName()!=null && _aBean.getName().length() > 255){
			wsoware_polling_SnmpHeartbeatData = truncString("Name",_aBean.getName());
			if (wsoware_polling_SnmpHeartbeatData.length()<_aBean.getName().length()){
				_mapNode = new OWJDBCTreeMapNode("Name","S","java.lang.String",null, _aBean.getName(),false);
				pBindObjects.put("Name", _mapNode);
				if (!_aBean.hasBinary()) _aBean.setBinary(true,this);
			}
			pStatement.setString(_count,wsoware_polling_SnmpHeartbeatData);
		}else{
			pStatement.setString(_count,_aBean.getName());
			
		}
		_count += 1;
		
		if (_aBean.getProtocol()!=null && _aBean.getProtocol().length() > 255){
			wsoware_polling_SnmpHeartbeatData = truncString("Protocol",_aBean.getProtocol());
			if (wsoware_polling_SnmpHeartbeatData.length()<_aBean.getProtocol().length()){
				_mapNode = new OWJDBCTreeMapNode("Protocol","S","java.lang.String",null, _aBean.getProtocol(),false);
				pBindObjects.put("Protocol", _mapNode);
				if (!_aBean.hasBinary()) _aBean.setBinary(true,this);
			}
			pStatement.setString(_count,wsoware_polling_SnmpHeartbeatData);
		}else{
			pStatement.setString(_count,_aBean.getProtocol());
			
		}
		_count += 1;
		
		if (_aBean.getProtocolData()!=null && _aBean.getProtocolData().length() > 255){
			wsoware_polling_SnmpHeartbeatData = truncString("ProtocolData",_aBean.getProtocolData());
			if (wsoware_polling_SnmpHeartbeatData.length()<_aBean.getProtocolData().length()){
				_mapNode = new OWJDBCTreeMapNode("ProtocolData","S","java.lang.String",null, _aBean.getProtocolData(),false);
				pBindObjects.put("ProtocolData", _mapNode);
				if (!_aBean.hasBinary()) _aBean.setBinary(true,this);
			}
			pStatement.setString(_count,wsoware_polling_SnmpHeartbeatData);
		}else{
			pStatement.setString(_count,_aBean.getProtocolData());
			
		}
		// In both statements the common columns follow this class's own columns.
		if (pIsEntry){
			if (pOWBean.isNewInstance()){
				//call super
				setCommonAttribsIntoPreparedSQL(_aBean,pStatement,pDate,pUserID,pSessionID,_count,pBindObjects, pParmBuffer);
			}else{
				// The position returned by the common attribute call is used so the OID lands
				// right after the common columns, matching the "_oid = ?" placeholder that closes
				// the update statement.
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean,pStatement,pDate,pUserID,pSessionID,_count,pBindObjects,pParmBuffer);
				_count += 1;
				pStatement.setString(_count,_aBean.getHandle().getOID());
			}
		}
		return _count;
	} //end setParms
	
	/**
	 * This method is responsible for setting the parameters into the StringBuffer associated with this
	 * helper. It is expected that parameters will correctly match the prepared statement strings and underlying
	 * insert or update statements.
	 *
	 * @param pConn Connection to use.
	 * @param pOWBean Object associated with these parameters.
	 * @param pDate java.util.Date that will be used by any audit date columns.
	 * @param pUserID User id that will be used by any audit user id columns.
	 * @param pSessionID Session id that will be used by any session id columns.
	 * @param pIsEntry boolean indicating if the object is an entry.
	 * @param pCount Last column position already set in the statement (also index to the first column to be set).
	 * @param pBindObjects Map with bind objects (for cases where jdbc allows optimization).
	 * @param pState Statement to use something other than Statement if needed.
	 * @param pParmBuffer StringBuffer to append the parameter values to.  
	 * @return int An integer that represents the last column position used.
	 */
	public int getParms(Connection pConn,IOWBean pOWBean, Date pDate, String pUserID, String pSessionID,
			boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
	throws SQLException, Exception{
		// Mirrors setParms but writes the values as text into pParmBuffer, each followed by ", ",
		// with long values truncated the same way. This method itself adds nothing to pBindObjects
		// and never changes the binary flag.
		int _count = pCount;
		SnmpHeartbeatData _aBean = (SnmpHeartbeatData)pOWBean;
		if (pIsEntry && _aBean.isNewInstance()){
			_count += 1;
			pParmBuffer.append(_aBean.getHandle().getOID());
			pParmBuffer.append(", ");
		}
		_count += 1;
		pParmBuffer.append(_aBean.getCacheValidTime());
		pParmBuffer.append(", ");
		_count += 1;
		if (_aBean.getSnmpOID()!=null && _aBean.getSnmpOID().length() > 255){
			//truncate the value to the column size
			wsoware_polling_SnmpHeartbeatData = truncString("SnmpOID",_aBean.getSnmpOID());
			pParmBuffer.append(wsoware_polling_SnmpHeartbeatData);
			pParmBuffer.append(", ");
		}else{
			// A null value is appended as the text "null".
			pParmBuffer.append(_aBean.getSnmpOID());
			pParmBuffer.append(", ");
		}
		_count += 1;
		if (_aBean.getCommunicationType()!=null && _aBean.getCommunicationType().length() > 255){
			//truncate the value to the column size
			wsoware_polling_SnmpHeartbeatData = truncString("CommunicationType",_aBean.getCommunicationType());
			pParmBuffer.append(wsoware_polling_SnmpHeartbeatData);
			pParmBuffer.append(", ");
		}else{
			pParmBuffer.append(_aBean.getCommunicationType());
			pParmBuffer.append(", ");
		}
		_count += 1;
		if (_aBean.getConversionData()!=null && _aBean.getConversionData().length() > 255){
			//truncate the value to the column size
			wsoware_polling_SnmpHeartbeatData = truncString("ConversionData",_aBean.getConversionData());
			pParmBuffer.append(wsoware_polling_SnmpHeartbeatData);
			pParmBuffer.append(", ");
		}else{
			pParmBuffer.append(_aBean.getConversionData());
			pParmBuffer.append(", ");
		}
		_count += 1;
		if (_aBean.getConversionID()!=null && _aBean.getConversionID().length() > 255){
			//truncate the value to the column size
			wsoware_polling_SnmpHeartbeatData = truncString("ConversionID",_aBean.getConversionID());
			pParmBuffer.append(wsoware_polling_SnmpHeartbeatData);
			pParmBuffer.append(", ");
		}else{
			pParmBuffer.append(_aBean.getConversionID());
			pParmBuffer.append(", ");
		}
		_count += 1;
		if (_aBean.getKey()!=null && _aBean.getKey().length() > 255){
			//truncate the value to the column size
			wsoware_polling_SnmpHeartbeatData = truncString("Key",_aBean.getKey());
			pParmBuffer.append(wsoware_polling_SnmpHeartbeatData);
			pParmBuffer.append(", ");
		}else{
			pParmBuffer.append(_aBean.getKey());
			pParmBuffer.append(", ");
		}
		_count += 1;
		if (_aBean.getMask()!=null && _aBean.getMask().length() > 255){
			//truncate the value to the column size
			wsoware_polling_SnmpHeartbeatData = truncString("Mask",_aBean.getMask());
			pParmBuffer.append(wsoware_polling_SnmpHeartbeatData);
			pParmBuffer.append(", ");
		}else{
			pParmBuffer.append(_aBean.getMask());
			pParmBuffer.append(", ");
		}
		_count += 1;
		if (_aBean.getName()!=null && _aBean.getName().length() > 255){
			//truncate the value to the column size
			wsoware_polling_SnmpHeartbeatData = truncString("Name",_aBean.getName());
			pParmBuffer.append(wsoware_polling_SnmpHeartbeatData);
			pParmBuffer.append(", ");
		}else{
			pParmBuffer.append(_aBean.getName());
			pParmBuffer.append(", ");
		}
		_count += 1;
		if (_aBean.getProtocol()!=null && _aBean.getProtocol().length() > 255){
			//truncate the value to the column size
			wsoware_polling_SnmpHeartbeatData = truncString("Protocol",_aBean.getProtocol());
			pParmBuffer.append(wsoware_polling_SnmpHeartbeatData);
			pParmBuffer.append(", ");
		}else{
			pParmBuffer.append(_aBean.getProtocol());
			pParmBuffer.append(", ");
		}
		_count += 1;
		if (_aBean.getProtocolData()!=null && _aBean.getProtocolData().length() > 255){
			//truncate the value to the column size
			wsoware_polling_SnmpHeartbeatData = truncString("ProtocolData",_aBean.getProtocolData());
			pParmBuffer.append(wsoware_polling_SnmpHeartbeatData);
			pParmBuffer.append(", ");
		}else{
			pParmBuffer.append(_aBean.getProtocolData());
			pParmBuffer.append(", ");
		}
		if (pIsEntry){
			if (pOWBean.isNewInstance()){
				getCommonAttribParmsForIns(_aBean,pDate,pUserID,pSessionID,_count,pBindObjects, pParmBuffer);
			}else{
				_count = getCommonAttribParmsForUpd(_aBean,pDate,pUserID,pSessionID,_count,pBindObjects, pParmBuffer);
				_count += 1;
				pParmBuffer.append(", ");
				pParmBuffer.append(_aBean.getHandle().getOID());
			}
		}
		return _count;
	} //end getParms
	
	/**
	 * Retrieves the boolean indicating whether the class static SQL has been initialized yet.
	 *
	 * @return boolean
	 */
	public boolean isClassStaticInitialized() {
		return evbelix_polling_SnmpHeartbeatDataStaticSQLInitFlag.booleanValue();
	}
	
	/**
	 * This API call provides access to the ArrayList containing the attributes that are physical columns in
	 * the table(s) that this helper manages. The attributes returned are stored
	 * in an ArrayList of OWAttributeValuePairs where the attribute name is returned via the "getAttributeName" method
	 * in the OWAttributeValuePair class.
	 *
	 * @param pEntry boolean determining that whether the call is from OWBean or TreeNodeEntry
	 * @return ArrayList of OWAttributeValuePair objects (persistent attribute names)
	 */
	public ArrayList getAttribList(boolean pEntry) {
		//delegate to array list constructed at class init time
		if (!evbelix_polling_SnmpHeartbeatDataStaticSQLInitFlag){
			initClassStaticSQL();
		}
		// true returns the full row layout (OID, own, super and common columns). false returns
		// only this class's own list, which holds just ow_cachevalidtime.
		if (pEntry){
			return evbelix_polling_SnmpHeartbeatDataAttribListAll;
		}
		return evbelix_polling_SnmpHeartbeatDataAttribList;
	}
	
	/**
	 * Returns the number of OWAttributeValuePair objects in the ArrayList returned from the
	 * getAttribList method.
	 *
	 * @param pEntry boolean, when true count the entry attribute list
	 * @return Size of the ArrayList containing the attributes that are physical columns in this object.
	 */
	public int getAttribsCount(boolean pEntry) {
		if (!evbelix_polling_SnmpHeartbeatDataStaticSQLInitFlag){
			initClassStaticSQL();
		}
		//delegate to array list constructed at class init time
		if (pEntry){
			return evbelix_polling_SnmpHeartbeatDataAttribListAll.size();
		}
		// The non-entry count is 1, the size of this class's own list.
		return evbelix_polling_SnmpHeartbeatDataAttribList.size();
	}
	
	/**
	 * This API call provides access to the String containing the list of attributes that are physical columns in
	 * the table(s) that this helper manages. For the entry list it is the full select clause up to " from ";
	 * otherwise it is the comma prefixed list of this class's own attributes.
	 *
	 * @param pEntry boolean indicating whether to return the entry list.
	 * @return String containing a comma seperated list of the persistent attributes.
	 */
	public String getAttribListForSelect(boolean pEntry) {
		//delegate to String constructed at class init time
		if (!evbelix_polling_SnmpHeartbeatDataStaticSQLInitFlag){
			initClassStaticSQL();
		}
		if (pEntry){
			return evbelix_polling_SnmpHeartbeatDataAttribListSelectAll;
		}
		// The non-entry string is ", ow_cachevalidtime", starting with a comma so it can be
		// appended after other columns.
		return evbelix_polling_SnmpHeartbeatDataAttribListSelect;
	}
	
	/**
	 * Returns a list containing the persistent attributes which are encrypted
	 * 
	 * @return List containing the persistent attributes which are encrypted
	 */
	public ArrayList getEncryptedAttribList() {
		// Filled once from the super class's list and then reused, so later changes to the super
		// list are not reflected here.
		synchronized (SnmpHeartbeatDataJDBCHelper.class){
			if (evbelix_polling_SnmpHeartbeatDataEncAttribList == null){
				ArrayList _encList = new ArrayList(10);
				_encList.addAll(super.getEncryptedAttribList());
				evbelix_polling_SnmpHeartbeatDataEncAttribList = _encList;
			}
			return evbelix_polling_SnmpHeartbeatDataEncAttribList;
		}
	}
	
	/**
	 * Initialize the max len map for this class if it hasn't been initialized. Since only
	 * one map is used, need to be synchronized.
	 */
	public static void initMaxLenMap(){
		// Once the map holds any entry it counts as initialized, so later calls return without
		// taking the lock.
		if (mlMapoware_polling_SnmpHeartbeatData.size() > 0){
			return;
		}
		synchronized (mlMapoware_polling_SnmpHeartbeatData){
			// Only a placeholder entry is stored. It makes the map non-empty, and lookups of
			// attribute names then fall through to the super class.
			mlMapoware_polling_SnmpHeartbeatData.put(MAX_LEN_MAP_DUMMY, new Integer(0));
		}
		
	}
	
	/**
	 * This method is for getting the max len of the attribute from a map.
	 *
	 * @param pName name of the attribute
	 * @return int, length of the given attribute
	 */
	protected int getMaxLenByAttrib(String pName){
		if (mlMapoware_polling_SnmpHeartbeatData.size() == 0){
			initMaxLenMap();
		}
		// A name not found in this class's map is resolved by the super class.
		Object _maxLen = mlMapoware_polling_SnmpHeartbeatData.get(pName);
		if (_maxLen == null){
			return super.getMaxLenByAttrib(pName);
		}
		return ((Integer)_maxLen).intValue();
	}
	
	//Lock related methods
	/**
	 * Retrieves the SQL to be used to lock records in the Base table with reference to OID
	 *
	 * @return String SQL used to lock records in the Base table.
	 */
	protected String getLockByTableSQLUseOID(){
		// Built by the super class on the first call, then cached in a static field shared by
		// every instance of this helper. The lock, unlock, delete, select-for-update and query
		// getters below follow the same pattern.
		if (evbelix_polling_SnmpHeartbeatDataLockSQLUseOID == null){
			evbelix_polling_SnmpHeartbeatDataLockSQLUseOID = createLockByTableSQLUseOID();
		}
		return evbelix_polling_SnmpHeartbeatDataLockSQLUseOID;
	}
	
	/**
	 * Retrieves the SQL to be used to lock records in the Base table with reference to IN
	 *
	 * @return String SQL used to lock records in the Base table.
	 */
	protected String getLockByTableSQLUseIN(){
		if (evbelix_polling_SnmpHeartbeatDataLockSQLUseIn == null){
			evbelix_polling_SnmpHeartbeatDataLockSQLUseIn = createLockByTableSQLUseIN();
		}
		return evbelix_polling_SnmpHeartbeatDataLockSQLUseIn;
	}
	
	/**
	 * Retrieves the SQL to be used to lock records in the Base table with reference to CHUNK
	 *
	 * @return String SQL used to lock records in the Base table.
	 */
	protected String getLockByTableSQLUseChunk(){
		if (evbelix_polling_SnmpHeartbeatDataLockSQLUseChunk == null){
			evbelix_polling_SnmpHeartbeatDataLockSQLUseChunk = createLockByTableSQLUseChunk();
		}
		return evbelix_polling_SnmpHeartbeatDataLockSQLUseChunk;
	}
	
	/**
	 * Retrieves the SQL to be used to unlock records in the Base table with reference to OID
	 *
	 * @return String SQL used to unlock records in the Base table.
	 */
	protected String getUnLockByTableSQLUseOID(){
		if (evbelix_polling_SnmpHeartbeatDataUnlockSQLUseOID == null){
			evbelix_polling_SnmpHeartbeatDataUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		}
		return evbelix_polling_SnmpHeartbeatDataUnlockSQLUseOID;
	}
	
	/**
	 * Retrieves the SQL to be used to unlock records in the Base table with reference to IN
	 *
	 * @return String SQL used to unlock records in the Base table.
	 */
	protected String getUnLockByTableSQLUseIN(){
		if (evbelix_polling_SnmpHeartbeatDataUnlockSQLUseIN == null){
			evbelix_polling_SnmpHeartbeatDataUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		}
		return evbelix_polling_SnmpHeartbeatDataUnlockSQLUseIN;
	}
	
	/**
	 * Retrieves the SQL to be used to unlock records in the Base table with reference to CHUNK
	 *
	 * @return String SQL used to unlock records in the Base table.
	 */
	protected String getUnLockByTableSQLUseChunk(){
		if (evbelix_polling_SnmpHeartbeatDataUnlockSQLUseChunk == null){
			evbelix_polling_SnmpHeartbeatDataUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		}
		return evbelix_polling_SnmpHeartbeatDataUnlockSQLUseChunk;
	}
	
	/**
	 * Retrieves the SQL to be used to delete records in the Base table with reference to OID
	 *
	 * @return String SQL used to delete records in the Base table.
	 */
	protected String getDeleteByTableSQLUseOID(){
		if (evbelix_polling_SnmpHeartbeatDataDeleteSQLUseOID == null){
			evbelix_polling_SnmpHeartbeatDataDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		}
		return evbelix_polling_SnmpHeartbeatDataDeleteSQLUseOID;
	}
	
	/**
	 * Retrieves the SQL to be used to delete records in the Base table with reference to IN
	 *
	 * @return String SQL used to delete records in the Base table.
	 */
	protected String getDeleteByTableSQLUseIN(){
		if (evbelix_polling_SnmpHeartbeatDataDeleteSQLUseIN == null){
			evbelix_polling_SnmpHeartbeatDataDeleteSQLUseIN = createDeleteByTableSQLUseIN();
		}
		return evbelix_polling_SnmpHeartbeatDataDeleteSQLUseIN;
	}
	
	/**
	 * Retrieves the SQL to be used to delete records in the Base table with reference to CHUNK
	 *
	 * @return String SQL used to delete records in the Base table.
	 */
	protected String getDeleteByTableSQLUseChunk(){
		if (evbelix_polling_SnmpHeartbeatDataDeleteSQLUseChunk == null){
			evbelix_polling_SnmpHeartbeatDataDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		}
		return evbelix_polling_SnmpHeartbeatDataDeleteSQLUseChunk;
	}
	
	/**
	 * Retrieve the SQL String to be used to select records For Update in the Base table with reference to OID
	 *
	 * @return String SQL used to select records For Update in the Base table.
	 */
	protected String getSelForUpdByTblUseOIDSQL(){
		if (evbelix_polling_SnmpHeartbeatDataSelForUpdUseOID == null){
			evbelix_polling_SnmpHeartbeatDataSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		}
		return evbelix_polling_SnmpHeartbeatDataSelForUpdUseOID;
	}
	
	/**
	 * Retrieve the SQL String to be used to select records For Update in the Base table with reference to IN
	 *
	 * @return String SQL used to select records For Update in the Base table.
	 */
	protected String getSelForUpdByTblUseINSQL(){
		if (evbelix_polling_SnmpHeartbeatDataSelForUpdUseIN == null){
			evbelix_polling_SnmpHeartbeatDataSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		}
		return evbelix_polling_SnmpHeartbeatDataSelForUpdUseIN;
	}
	
	/**
	 * Retrieve the SQL String to be used to select records For Update in the Base table with reference to CHUNK
	 *
	 * @return String SQL used to select records For Update in the Base table.
	 */
	protected String getSelForUpdByTblUseChunkSQL(){
		if (evbelix_polling_SnmpHeartbeatDataSelForUpdUseChunk == null){
			evbelix_polling_SnmpHeartbeatDataSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		}
		return evbelix_polling_SnmpHeartbeatDataSelForUpdUseChunk;
	}
	
	/**
	 * Retrieve the SQL String to be used to select records For Update in the Base table with reference to
	 * key attributes
	 *
	 * @return String SQL used to select records For Update in the Base table.
	 */
	protected String getSelForUpdByTblUseKeySQL(){
		if (evbelix_polling_SnmpHeartbeatDataSelForUpdUseKey == null){
			evbelix_polling_SnmpHeartbeatDataSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		}
		return evbelix_polling_SnmpHeartbeatDataSelForUpdUseKey;
	}
	
	
	/**
	 * Method to Retrieve the Sql For Query By OIDs in Batch of 100
	 *
	 * @return String sql
	 */
	protected String getSqlForQueryByOIDsInBatchOf100(){
		if (evbelix_polling_SnmpHeartbeatDataSqlForQbOIDs == null){
			evbelix_polling_SnmpHeartbeatDataSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		}
		return evbelix_polling_SnmpHeartbeatDataSqlForQbOIDs;
	}
	
	/**
	 * Method to Retrieve the OIDs only Sql For Query By OIDs in Batch of 100
	 *
	 * @return String sql
	 */
	protected String getOIDSqlForQueryByOIDsInBatchOf100(){
		if (evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbOIDs == null){
			evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		}
		return evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbOIDs;
	}
	
	/**
	 * Method to Retrieve the SQL For Query By unique keys
	 *
	 * @return String sql
	 */
	protected String getSqlForQueryByKey(){
		if (evbelix_polling_SnmpHeartbeatDataSqlForQbKey == null){
			evbelix_polling_SnmpHeartbeatDataSqlForQbKey = createSqlForQueryByKey();
		}
		return evbelix_polling_SnmpHeartbeatDataSqlForQbKey;
	}
	
	/**
	 * Method to Retrieve the OIDs only SQL For Query By unique keys
	 *
	 * @return String sql
	 */
	protected String getOidOnlySqlForQueryByKey(){
		if (evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbKey == null){
			evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		}
		return evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbKey;
	}
	
	
	/**
	 * Method to Retrieve the SQL For Query By OID
	 *
	 * @return String sql
	 */
	protected String getSqlForQueryByOID(){
		if (evbelix_polling_SnmpHeartbeatDataSqlForQbOID == null){
			evbelix_polling_SnmpHeartbeatDataSqlForQbOID = createSqlForQueryByOID();
		}
		return evbelix_polling_SnmpHeartbeatDataSqlForQbOID;
	}
	
	
	/**
	 * Method to Retrieve the OIDs only Sql For Query By OID
	 *
	 * @return String sql
	 */
	protected String getOidOnlySqlForQueryByOID(){
		if (evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbOID == null){
			evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		}
		return evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbOID;
	}
	
	
	/**
	 * Method to Retrieve the SQL For Query By Class
	 *
	 * @return String sql
	 */
	protected String getSqlForQueryByClass(){
		if (evbelix_polling_SnmpHeartbeatDataSqlForQbClass == null){
			evbelix_polling_SnmpHeartbeatDataSqlForQbClass = createSqlForQueryByClass();
		}
		return evbelix_polling_SnmpHeartbeatDataSqlForQbClass;
	}
	
	
	/**
	 * Method to Retrieve the SQL For Query By Class without max
	 *
	 * @return String sql
	 */
	protected String getSqlForQueryByClassWOMax(){
		if (evbelix_polling_SnmpHeartbeatDataSqlForQbClassWOMax == null){
			evbelix_polling_SnmpHeartbeatDataSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		}
		return evbelix_polling_SnmpHeartbeatDataSqlForQbClassWOMax;
	}
	
	/**
	 * Method to Retrieve the OIDs only SQL For Query By Class
	 *
	 * @return String sql
	 */
	protected String getOidOnlySqlForQueryByClass(){
		if (evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbClass == null){
			evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		}
		return evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbClass;
	}
	
	
	/**
	 * Method to Retrieve the OIDs only SQL For Query By Class without max
	 *
	 * @return String sql
	 */
	protected String getOidOnlySqlForQueryByClassWOMax(){
		if (evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbClassWOMax == null){
			evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		}
		return evbelix_polling_SnmpHeartbeatDataOidOnlySqlForQbClassWOMax;
	}


	protected String getCheckDanglingBeanSql()
	{
		// Same caching pattern: created on the first call and reused afterwards.
		if (evbelix_polling_SnmpHeartbeatDataCheckDanglingBeanSql == null)
		{
			evbelix_polling_SnmpHeartbeatDataCheckDanglingBeanSql = createCheckDanglingBeanSql();
		}
		return evbelix_polling_SnmpHeartbeatDataCheckDanglingBeanSql;
	}


	protected String getCheckDanglingBeansSql()
	{
		if (evbelix_polling_SnmpHeartbeatDataCheckDanglingBeansSql == null)
		{
			evbelix_polling_SnmpHeartbeatDataCheckDanglingBeansSql = createCheckDanglingBeansSql();
		}
		return evbelix_polling_SnmpHeartbeatDataCheckDanglingBeansSql;
	}


	public List<OWJDBCIndexEntry> getIndexEntries()
	{
		// A new empty list is returned on each call; no index entries are declared for this table.
		List<OWJDBCIndexEntry> _entries = new ArrayList<>();
		return _entries;
	}


	public String getOriginalTableName()
	{
		return originalTableName;
	}


	public boolean isTableNameOverridden()
	{
		// Always false here; tableName and originalTableName hold the same name.
		return false;
	}

} //end SnmpHeartbeatDataJDBCHelper
