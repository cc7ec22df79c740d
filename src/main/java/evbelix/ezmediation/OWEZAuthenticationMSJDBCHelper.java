/*
 * Maps OWEZAuthentication beans to rows of the evbelix_svc_ezauth table for a JDBC persistence
 * layer. On first use, initClassStaticSQL builds static column lists, a select column string, and
 * an insert and an update statement; every instance of the helper then shares them. When loading,
 * createObject reads result-set columns in the same fixed order those lists define. When saving,
 * setParms binds bean values in that same order, moving strings over 255 characters and the login
 * vector into a side map of bind objects. The remaining getters build the lock, delete,
 * select-for-update and query SQL through the superclass on first call and cache it in static
 * fields.
 */
package evbelix.ezmediation;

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
 * The column order set up in initClassStaticSQL is a contract that createObject and setParms both
 * walk by hand, so adding, removing or reordering a column means changing all three in step.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class OWEZAuthenticationMSJDBCHelper extends OWAuthenticationBeanMSJDBCHelper  implements IOWCustomJDBCHelper70 {

	// Returned as they are by isAbstract and getTableType.
	public static final boolean abstractClass = false;
	public static final int     tableType = 1;

	// Scratch holder for the truncated form of whichever long string setParms is binding. Each use
	// overwrites it and reads it back right away, so it carries no meaning between fields.
	private String  wsoware_ezmediation_OWEZAuthentication = null;

	// Guards initClassStaticSQL: it is FALSE until every static list and statement string has been
	// built, and TRUE afterwards.
	private static Boolean  evbelix_ezmediation_OWEZAuthenticationStaticSQLInitFlag = Boolean.FALSE;
	
	// Maximum-length table keyed by attribute name. initMaxLenMap fills it on first use, and
	// getMaxLenByAttrib reads it.
	private static TreeMap mlMapoware_ezmediation_OWEZAuthentication 					= new TreeMap();

	// The table name is also the prefix of the generated key columns, giving
	// evbelix_svc_ezauth_oid and evbelix_svc_ezauth_seq.
	public static final String tableName = "evbelix_svc_ezauth";
	public static final String originalTableName = tableName;
	public static final String collTableName = "evbelix_svc_ezauth_c";

	// Built once by getEncryptedAttribList as a copy of the superclass list; null until then.
	protected static  ArrayList    evbelix_ezmediation_OWEZAuthenticationEncAttribList                  = null;
	// Only the 22 columns declared by this class, in table order. getAttribList(false) and
	// getAttribsCount(false) return this list and its size.
	public static     ArrayList    evbelix_ezmediation_OWEZAuthenticationAttribList                     = null;
	// Full row layout: the oid column, the 22 own columns, the two superclass column lists, then
	// the common columns. The insert statement gets one placeholder per entry.
	public static     ArrayList    evbelix_ezmediation_OWEZAuthenticationAttribListAll                  = null;
	// The own-column select fragment, which begins with a comma. The SelectAll form is a full
	// select list that ends in " from ".
	public static     String       evbelix_ezmediation_OWEZAuthenticationAttribListSelect               = null;
	public static     String       evbelix_ezmediation_OWEZAuthenticationAttribListSelectAll            = null;
	// Built by initClassStaticSQL and handed out unchanged by prepareInsertStatement and
	// prepareUpdateStatement.
	public static     String       evbelix_ezmediation_OWEZAuthenticationInsertStatement                = null;
	public static     String       evbelix_ezmediation_OWEZAuthenticationUpdateStatement                = null;
	// Each of these SQL strings starts as null and is filled on the first call of its matching
	// getter from the superclass create method; all instances then reuse it.
	private static    String       evbelix_ezmediation_OWEZAuthenticationLockSQLUseOID                  = null;
	private static    String       evbelix_ezmediation_OWEZAuthenticationLockSQLUseIn                   = null;
	private static    String       evbelix_ezmediation_OWEZAuthenticationLockSQLUseChunk                = null;
	private static    String       evbelix_ezmediation_OWEZAuthenticationUnlockSQLUseOID                = null;
	private static    String       evbelix_ezmediation_OWEZAuthenticationUnlockSQLUseIN                 = null;
	private static    String       evbelix_ezmediation_OWEZAuthenticationUnlockSQLUseChunk              = null;
	private static    String       evbelix_ezmediation_OWEZAuthenticationDeleteSQLUseOID                = null;
	private static    String       evbelix_ezmediation_OWEZAuthenticationDeleteSQLUseIN                 = null;
	private static    String       evbelix_ezmediation_OWEZAuthenticationDeleteSQLUseChunk              = null;
	private static    String       evbelix_ezmediation_OWEZAuthenticationSelForUpdUseOID                = null;
	private static    String       evbelix_ezmediation_OWEZAuthenticationSelForUpdUseKey                = null;
	private static    String       evbelix_ezmediation_OWEZAuthenticationSelForUpdUseKeyAck             = null;
	private static    String       evbelix_ezmediation_OWEZAuthenticationSelForUpdUseIN                 = null;
	private static    String       evbelix_ezmediation_OWEZAuthenticationSelForUpdUseChunk              = null;
	private static    String       evbelix_ezmediation_OWEZAuthenticationSqlForQbOIDs                   = null;
	private static    String       evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbOIDs            = null;
	private static    String       evbelix_ezmediation_OWEZAuthenticationSqlForQbKey                    = null;
	private static    String       evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbKey             = null;
	private static    String       evbelix_ezmediation_OWEZAuthenticationSqlForQbOID                    = null;
	private static    String       evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbOID             = null;
	private static    String       evbelix_ezmediation_OWEZAuthenticationSqlForQbClass                  = null;
	private static    String       evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbClass           = null;
	private static    String       evbelix_ezmediation_OWEZAuthenticationSqlForQbClassWOMax             = null;
	private static    String       evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbClassWOMax      = null;
	private static    String       evbelix_ezmediation_OWEZAuthenticationCheckDanglingBeanSql           = null;
	private static    String       evbelix_ezmediation_OWEZAuthenticationCheckDanglingBeansSql          = null;

	   /**
	  	* Default constructor for OWEZAuthenticationMSJDBCHelper class
	  	*/
	public OWEZAuthenticationMSJDBCHelper(){
		// Going through the int constructor means the default also gets the evbelix_svc_ezauth
		// fallback for baseJDBCTableName.
		this(768);
	}
	
	/**
	 * Constructor for OWEZAuthenticationMSJDBCHelper 
	 * @param pInitialize  passed on to the super class constructor
	 */
	public OWEZAuthenticationMSJDBCHelper(boolean pInitialize)
	{
		// Unlike the int constructor, this one leaves baseJDBCTableName as the superclass set it.
		super(pInitialize);
	}	

	/**
	 * Constructor for OWEZAuthenticationMSJDBCHelper 
	 * @param pLockingType an integer which specifies the type of locking mechanism used
	 */
	public OWEZAuthenticationMSJDBCHelper(int pLockingType){
		super(pLockingType);
		// A table name already chosen by the superclass constructor is kept; only a null one
		// defaults to evbelix_svc_ezauth.
		if (baseJDBCTableName == null) {
			baseJDBCTableName = tableName;
		}
	}

	 /**
	  	* Initialize all static SQL that is used by the class
	  	*/
	protected synchronized void initClassStaticSQL () {
		// The method lock and this block both hold while the lists are built. The flag check
		// inside makes any later caller return at once.
		synchronized (evbelix_ezmediation_OWEZAuthenticationStaticSQLInitFlag) {
			// Unboxes the Boolean, so a caller arriving after a finished build sees TRUE and
			// leaves before anything is rebuilt.
			if (evbelix_ezmediation_OWEZAuthenticationStaticSQLInitFlag)
				return;				// already done		
	
			// initialize entry vector only if super class has not already been initialized.
			// This will prevent repetitive initialization of entry vector for this bean
			// in cases where multiple sub classes are derived for this class.
			// initialize it only once.
			if (!super.isClassStaticInitialized())
				super.initClassStaticSQL();
	
			OWAttributeValuePair _avp = null;
	
			// initialize entry attribute vector
			evbelix_ezmediation_OWEZAuthenticationAttribListAll = new ArrayList(0);
			// Every string starts empty and is only fully assembled further down, so the
			// statements are not complete until the flag is set.
			evbelix_ezmediation_OWEZAuthenticationAttribListSelectAll = "";
			evbelix_ezmediation_OWEZAuthenticationInsertStatement = "";
			evbelix_ezmediation_OWEZAuthenticationUpdateStatement = "";
			// The oid column goes first in both the full list and the select string, which is why
			// createObject reads the oid before any attribute.
			String _oidCol = tableName + "_oid";
			_avp = new OWAttributeValuePair(_oidCol , "VARCHAR");
			evbelix_ezmediation_OWEZAuthenticationAttribListAll.add(_avp);

			evbelix_ezmediation_OWEZAuthenticationAttribListSelectAll =  "Select " + _oidCol;

	
			// *** Insert the non derived, non collection, non OWHashtable, non OWList
			// *** attributes for the bean
			// initialize entry attribList
			evbelix_ezmediation_OWEZAuthenticationAttribList = new ArrayList(26);
			// The order of these 22 entries must match both the select fragment below and the
			// order of getters in createObject and setParms. For example, ow_close is the first
			// parameter after the oid, and ow_waittime is the twenty-second.
			_avp = new OWAttributeValuePair( "ow_close", "CHAR");
			evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
			_avp = new OWAttributeValuePair( "ow_communicationtype", "VARCHAR");
			evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
			_avp = new OWAttributeValuePair( "ow_hostname", "VARCHAR");
			evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
			_avp = new OWAttributeValuePair( "ow_includecr", "CHAR");
			evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
			_avp = new OWAttributeValuePair( "ow_maxrepetitions", "INT");
			evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
			_avp = new OWAttributeValuePair( "ow_maxsnmpreqpktsize", "INT");
			evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
			_avp = new OWAttributeValuePair( "ow_maxsnmprespktsize", "INT");
			evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
			_avp = new OWAttributeValuePair( "ow_nonrepeaters", "INT");
			evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
			_avp = new OWAttributeValuePair( "ow_nullcharcheck", "CHAR");
			evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
			_avp = new OWAttributeValuePair( "ow_password", "VARCHAR");
			evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
			_avp = new OWAttributeValuePair( "ow_port", "INT");
			evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
			_avp = new OWAttributeValuePair( "ow_sessiontimeout", "CHAR");
			evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
			_avp = new OWAttributeValuePair( "ow_snmpvendor", "VARCHAR");
			evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
			_avp = new OWAttributeValuePair( "ow_ttl", "INT");
			evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
			_avp = new OWAttributeValuePair( "ow_username", "VARCHAR");
			evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
			_avp = new OWAttributeValuePair( "ow_v3authpassword", "VARCHAR");
			evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
			_avp = new OWAttributeValuePair( "ow_v3authprotocol", "VARCHAR");
			evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
			_avp = new OWAttributeValuePair( "ow_v3privpassword", "VARCHAR");
			evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
			_avp = new OWAttributeValuePair( "ow_v3privprotocol", "VARCHAR");
			evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
			_avp = new OWAttributeValuePair( "ow_v3username", "VARCHAR");
			evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
			_avp = new OWAttributeValuePair( "ow_version", "INT");
			evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);
			_avp = new OWAttributeValuePair( "ow_waittime", "INT");
			evbelix_ezmediation_OWEZAuthenticationAttribList.add(_avp);

			// Must name the same columns in the same order as AttribList above. It starts with a
			// comma because it is appended after the oid column, giving "Select
			// evbelix_svc_ezauth_oid, ow_close, ...".
			evbelix_ezmediation_OWEZAuthenticationAttribListSelect = ", ow_close, ow_communicationtype, ow_hostname, ow_includecr, ow_maxrepetitions, ow_maxsnmpreqpktsize, ow_maxsnmprespktsize, ow_nonrepeaters, ow_nullcharcheck, ow_password, ow_port, ow_sessiontimeout, ow_snmpvendor, ow_ttl, ow_username, ow_v3authpassword, ow_v3authprotocol, ow_v3privpassword, ow_v3privprotocol, ow_v3username, ow_version, ow_waittime";
			// The full list becomes oid followed by the 22 own columns; the superclass and common
			// columns are appended next.
			evbelix_ezmediation_OWEZAuthenticationAttribListAll.addAll(evbelix_ezmediation_OWEZAuthenticationAttribList);
			evbelix_ezmediation_OWEZAuthenticationAttribListSelectAll = evbelix_ezmediation_OWEZAuthenticationAttribListSelectAll + evbelix_ezmediation_OWEZAuthenticationAttribListSelect;
	
			// *** Insert attributes of the base class
			StringBuffer _b3 = new StringBuffer((int) 200);
			// A superclass list that is still null is skipped, together with its select fragment.
			// This keeps the list and the select text at the same length, but shifts every later
			// column position that createObject and setParms assume.
			if (com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribList != null) {
				evbelix_ezmediation_OWEZAuthenticationAttribListAll.addAll(com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribList);
				_b3.append(com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribListSelect);
			}
			if (com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribList != null) {
				evbelix_ezmediation_OWEZAuthenticationAttribListAll.addAll(com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribList);
				_b3.append(com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribListSelect);
			}
			// _b3 collects both superclass select fragments so they are appended to the select
			// string as a single piece.
			evbelix_ezmediation_OWEZAuthenticationAttribListSelectAll = evbelix_ezmediation_OWEZAuthenticationAttribListSelectAll + _b3.toString();
	
			// *** add the common attributes to the attributeList
			evbelix_ezmediation_OWEZAuthenticationAttribListAll.addAll(commonAttribList);
			// Because the string ends with " from ", the SelectAll text is a prefix to which a
			// table name must be added before it can run.
			evbelix_ezmediation_OWEZAuthenticationAttribListSelectAll = evbelix_ezmediation_OWEZAuthenticationAttribListSelectAll + commonAttribListForSelect + " from ";

 			// Prepare insert and update statement only for non collection attributes
			StringBuffer _insBuf = new StringBuffer((int) 500);
			StringBuffer _updBuf = new StringBuffer((int) 500);
	
			_insBuf.append("Insert into ");
			_insBuf.append(tableName);
			_insBuf.append("(");
	
			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");
	
			// These two names are excluded from the update's SET clause: the oid identifies the
			// row in the WHERE clause, and the sequence column is never rewritten by an update.
			String _seqAttribName = tableName + "_seq";
			String _oidAttribName = tableName + "_oid";
			boolean _first = true;
			boolean _addSeparator = false;
			// A single pass over the full list builds both statements. Every column goes into the
			// insert's column list, but only the columns that pass the seq/oid check go into the
			// update. _first and _addSeparator track commas separately for each buffer.
			Iterator _it = evbelix_ezmediation_OWEZAuthenticationAttribListAll.iterator();
			while(_it.hasNext()) {
				if (_first)
					_first = false;
				else
					_insBuf.append(", ");
				
				_avp = (OWAttributeValuePair)_it.next();
				_insBuf.append(_avp.getAttributeName());
				
				// The column name was already appended to the insert buffer above, so this
				// continue drops the column only from the update.
				if (_avp.getAttributeName().equals(_seqAttribName) || 
						_avp.getAttributeName().equals(_oidAttribName))
					continue;
				
				// The first column kept for the update gets no comma in front, and each later one
				// gets ", " in front.
				if (_addSeparator)
					_updBuf.append(", ");
				else
					_addSeparator = true;	
	
				_updBuf.append(_avp.getAttributeName());
				_updBuf.append(" = ?");	
			}
	
			// One "?" is written per entry of the full list, oid and seq included. With n columns
			// this gives "(c1, ..., cn) values (?, ..., ?)" with matching counts.
			_insBuf.append(") values (");
			_first = true;
			for (int i=0; i < evbelix_ezmediation_OWEZAuthenticationAttribListAll.size(); i++) {
				if (_first)
					_first = false;
				else
					_insBuf.append(", ");
				
				_insBuf.append("?");
					
		    }
	
	
			_insBuf.append(")");		
	
			// The result reads "Update evbelix_svc_ezauth Set ow_close = ?, ... where
			// evbelix_svc_ezauth_oid = ?". setParms binds the oid last so that it fills this final
			// placeholder.
			_updBuf.append(" where ");
			_updBuf.append(tableName);
			_updBuf.append("_oid = ?");	
	
			evbelix_ezmediation_OWEZAuthenticationInsertStatement = _insBuf.toString();
			evbelix_ezmediation_OWEZAuthenticationUpdateStatement = _updBuf.toString();
	
			// Set only after both statements are stored, so the flag checks in the prepare and
			// getter methods cannot skip initialization while the strings are still empty.
			evbelix_ezmediation_OWEZAuthenticationStaticSQLInitFlag = Boolean.TRUE;
		}

	}


	public String getJDBCTableName () {
		return tableName;
	}

	public String getJDBCCollTableName () {
		return collTableName;
	}

	// The superclass tables come first and this table is appended last. A null superclass result
	// is replaced by a new list, so callers always get a list back.
	public ArrayList getJDBCTableNames() {
		ArrayList _superList = super.getJDBCTableNames();
		if (_superList == null)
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

	public int getTableType() {
		return tableType;
	}

	// Fills an OWEZAuthentication from the current row by reading columns one after another. pPos
	// is the index of the last column already used, and each field pre-increments it. If pRtnObj
	// is false, only column 1 is read, as an oid. If pIsEntry is true, the oid column is read
	// first. The setters are passed false and this helper, in the same way for every field.
	public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry)
		throws Exception {

		// This path reads nothing beyond column 1 and creates no bean, so the select that feeds it
		// needs the oid in that first position.
		if (!pRtnObj)
			return new OWOID(pRS.getString(1));


		OWEZAuthentication _aBean = null;
		// A bean supplied by the caller is filled in place at the caller's pPos. A freshly created
		// bean instead starts reading from the beginning of the row.
		if (pOWBean == null) {
			_aBean = (OWEZAuthentication) OWUtility.newInstance("evbelix.ezmediation.OWEZAuthentication");
			pPos = 0;                         	// 0 to skip index column from select list
		}
		else
			_aBean = (OWEZAuthentication) pOWBean;

		String _tmpStr = null;
		String _oid = null;

		// Entry rows carry the oid ahead of the attributes. The bean is marked as not needing
		// data, and it keeps any handle it already has, so the oid only names a bean that has no
		// identity yet.
		if (pIsEntry) {

			collTypes = null;

			_aBean.setNeedsData(this, false);
			pPos = pPos + 1;
			_oid = pRS.getString(pPos);

			if (_aBean.getHandle(true) == null)
				_aBean.setHandle(this, new OWOID(_oid));
		}

		// Worked positions, for a new bean read as an entry: oid at 1, ow_close at 2, ow_waittime
		// at 23, CommRead at 24, TransmitDelay at 32, the skipped login-vector column at 33,
		// AdapterType at 34, RemoteHost at 41. setCommonAttribsIntoOWBean then receives 41.
		pPos = pPos + 1;
		_aBean.setClose(pRS.getBoolean(pPos),false, this);
		pPos = pPos + 1;
		_aBean.setCommunicationType(pRS.getString(pPos), false, this);
		pPos = pPos + 1;
		_aBean.setHostName(pRS.getString(pPos), false, this);
		pPos = pPos + 1;
		_aBean.setIncludeCR(pRS.getBoolean(pPos), false, this);
		pPos = pPos + 1;
		_aBean.setMaxRepetitions(pRS.getInt(pPos), false, this);
		pPos = pPos + 1;
		_aBean.setMaxSnmpReqPktSize(pRS.getInt(pPos), false, this);
		pPos = pPos + 1;
		_aBean.setMaxSnmpResPktSize(pRS.getInt(pPos), false, this);
		pPos = pPos + 1;
		_aBean.setNonRepeaters(pRS.getInt(pPos), false, this);
		pPos = pPos + 1;
		_aBean.setNullCharCheck(pRS.getBoolean(pPos), false, this);
		pPos = pPos + 1;
		_aBean.setPassword(pRS.getString(pPos), false, this);
		pPos = pPos + 1;
		_aBean.setPort(pRS.getInt(pPos), false, this);
		pPos = pPos + 1;
		_aBean.setSessionTimeout(pRS.getBoolean(pPos), false, this);
		pPos = pPos + 1;
		_aBean.setSnmpVendor(pRS.getString(pPos), false, this);
		pPos = pPos + 1;
		_aBean.setTTL(pRS.getInt(pPos), false, this);
		pPos = pPos + 1;
		_aBean.setUserName(pRS.getString(pPos), false, this);
		pPos = pPos + 1;
		_aBean.setV3AuthPassword(pRS.getString(pPos), false, this);
		pPos = pPos + 1;
		_aBean.setV3AuthProtocol(pRS.getString(pPos), false, this);
		pPos = pPos + 1;
		_aBean.setV3PrivPassword(pRS.getString(pPos), false, this);
		pPos = pPos + 1;
		_aBean.setV3PrivProtocol(pRS.getString(pPos), false, this);
		pPos = pPos + 1;
		_aBean.setV3UserName(pRS.getString(pPos), false, this);
		pPos = pPos + 1;
		_aBean.setVersion(pRS.getInt(pPos), false, this);
		pPos = pPos + 1;
		_aBean.setWaitTime(pRS.getInt(pPos), false, this);
	
		
		// From here on the columns come from the superclass lists appended in initClassStaticSQL,
		// so this run of reads must follow their order rather than this class's own list.
		pPos = pPos + 1;
		_aBean.setCommRead(pRS.getString(pPos), false, this);
		pPos = pPos + 1;
		_aBean.setCommReadWrite(pRS.getString(pPos), false, this);
		pPos = pPos + 1;
		_aBean.setDebugLevel(pRS.getInt(pPos), false, this);
		pPos = pPos + 1;
		_aBean.setDialogClass(pRS.getString(pPos), false, this);
		pPos = pPos + 1;
		_aBean.setGrammarClass(pRS.getString(pPos), false, this);
		pPos = pPos + 1;
		_aBean.setLateNegotiation(pRS.getBoolean(pPos), false, this);
		pPos = pPos + 1;
		_aBean.setRetries(pRS.getInt(pPos), false, this);
		pPos = pPos + 1;
		_aBean.setTimeout(pRS.getInt(pPos), false, this);
		pPos = pPos + 1;
		_aBean.setTransmitDelay(pRS.getInt(pPos), false, this);
		// skip the LoginVector flag column
		pPos = pPos + 1;
	
		// Each read still pre-increments, so this step plus the skip above moves two columns past
		// TransmitDelay, over the Y/N login-vector flag that setParms writes.
		pPos = pPos + 1;
		_aBean.setAdapterType(pRS.getString(pPos), false, this);
		pPos = pPos + 1;
		_aBean.setConnectID(pRS.getString(pPos), false, this);
		pPos = pPos + 1;
		_aBean.setDeviceID(pRS.getString(pPos), false, this);
		pPos = pPos + 1;
		_aBean.setDeviceID2(pRS.getString(pPos), false, this);
		pPos = pPos + 1;
		_aBean.setDomain(pRS.getString(pPos), false, this);
		pPos = pPos + 1;
		_aBean.setInstance(pRS.getInt(pPos), false, this);
		pPos = pPos + 1;
		_aBean.setNetMask(pRS.getString(pPos), false, this);
		pPos = pPos + 1;
		_aBean.setRemoteHost(pRS.getString(pPos), false, this);
	

		// have the pRS passed to all base classes so that they can setup
		// all common attributes
		setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

		// Done last, after every column has been read, so that updateKEY sees the loaded values
		// and the bean counts as persisted only once it is fully populated.
		if (pIsEntry) {
			collTypes = null;

			// Only keyed beans rebuild their key from the freshly loaded attributes.
			if (_aBean.isKeyed()) {
				_aBean.updateKEY();	
			} 
		
			// set newInstance state flag to false. A object is considered a new instance only when
			// it has been created new through a constructor or by using <instance> template
			// and an insert has not yet been performed.
			// Once the bean has been loaded from db or the insert has been done on a new database bean
			// this flag should be false.
			_aBean.setNewInstance(this, false);
		}

		return _aBean;
	}

	// The bean, buffer and entry arguments are not used: every call gets the same cached insert
	// text, built on demand if the flag is still FALSE.
	public String prepareInsertStatement(IOWBean pOWBean,StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
		if ( !evbelix_ezmediation_OWEZAuthenticationStaticSQLInitFlag)  // is flag set ?
			initClassStaticSQL();
		return evbelix_ezmediation_OWEZAuthenticationInsertStatement;
	}
		
	// Same as prepareInsertStatement, but for the cached update text, whose final parameter is the
	// oid that setParms binds last.
	public String prepareUpdateStatement(IOWBean pOWBean,StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
		if ( !evbelix_ezmediation_OWEZAuthenticationStaticSQLInitFlag)  // is flag set ?
			initClassStaticSQL();
		return evbelix_ezmediation_OWEZAuthenticationUpdateStatement;
	}

	// Binds the bean's values into pStatement in the column order of the full list. pCount is the
	// index of the last parameter already bound; each value pre-increments _count, so with pCount
	// 0 a new entry binds its oid at 1 and ow_close at 2. Strings over 255 characters and a
	// non-empty login vector are also recorded in pBindObjects under their attribute names. The
	// return value is the last parameter index used.
	public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects,
		Statement pState,StringBuffer pParmBuffer) 
		throws SQLException, Exception {

		int _count = pCount;
		OWJDBCTreeMapNode _mapNode = null;

		OWEZAuthentication _aBean = (OWEZAuthentication) pOWBean;
		// For entries, the oid is bound first only for a new instance, because the insert
		// statement lists the oid column first while the update statement binds it last.
		if (pIsEntry) {

			if (_aBean.isNewInstance()) {
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}

			// These flags are cleared at the start of each entry bind, so afterwards they show
			// only the overflows and vectors found during this call.
			_aBean.setBinary(false, this);	//Initialize during insert
			_aBean.setOWVectorEntry(false, this);	//Initialize during insert
			_aBean.setOWHashtableEntry(false, this);

		} // end entry
	
		// For an existing entry this is parameter pCount + 1, matching the first SET column of the
		// update statement.
		_count++;
		pStatement.setBoolean(_count, _aBean.getClose());

		_count++;
		// Strings up to 255 characters are bound directly, null included. A longer one is bound in
		// the form truncString returns. If that form is shorter, the full text is also placed in
		// pBindObjects as an "S" node and the bean is flagged as having binary content. For
		// example, a 300-character value whose truncated form is shorter is both bound truncated
		// and stored whole.
		if (_aBean.getCommunicationType() != null && _aBean.getCommunicationType().length() > 255) {
			wsoware_ezmediation_OWEZAuthentication = truncString("CommunicationType", _aBean.getCommunicationType());

			// The full value is kept aside only when truncString actually shortened it. If the
			// returned string is as long as the original, it is bound as is, with no side entry
			// and no flag.
			if ( wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getCommunicationType().length() ) {
				_mapNode = new OWJDBCTreeMapNode("CommunicationType", "S", "java.lang.String", null, _aBean.getCommunicationType(), false);
				pBindObjects.put("CommunicationType", _mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}

			pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
		} else {
			pStatement.setString(_count, _aBean.getCommunicationType());
		}
		_count++;
		if (_aBean.getHostName() != null && _aBean.getHostName().length() > 255) {
			wsoware_ezmediation_OWEZAuthentication = truncString("HostName", _aBean.getHostName());

			if ( wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getHostName().length() ) {
				_mapNode = new OWJDBCTreeMapNode("HostName", "S", "java.lang.String", null, _aBean.getHostName(), false);
				pBindObjects.put("HostName", _mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}

			pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
		} else {
			pStatement.setString(_count, _aBean.getHostName());
		}
		_count++;
		pStatement.setBoolean(_count, _aBean.getIncludeCR());

		_count++;
		pStatement.setInt(_count, _aBean.getMaxRepetitions());

		_count++;
		pStatement.setInt(_count, _aBean.getMaxSnmpReqPktSize());

		_count++;
		pStatement.setInt(_count, _aBean.getMaxSnmpResPktSize());

		_count++;
		pStatement.setInt(_count, _aBean.getNonRepeaters());

		_count++;
		pStatement.setBoolean(_count, _aBean.getNullCharCheck());

		_count++;
		if (_aBean.getPassword() != null && _aBean.getPassword().length() > 255) {
			wsoware_ezmediation_OWEZAuthentication = truncString("Password", _aBean.getPassword());

			if ( wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getPassword().length() ) {
				_mapNode = new OWJDBCTreeMapNode("Password", "S", "java.lang.String", null, _aBean.getPassword(), false);
				pBindObjects.put("Password", _mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}

			pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
		} else {
			pStatement.setString(_count, _aBean.getPassword());
		}
		_count++;
		pStatement.setInt(_count, _aBean.getPort());

		_count++;
		pStatement.setBoolean(_count, _aBean.getSessionTimeout());

		_count++;
		if (_aBean.getSnmpVendor() != null && _aBean.getSnmpVendor().length() > 255) {
			wsoware_ezmediation_OWEZAuthentication = truncString("SnmpVendor", _aBean.getSnmpVendor());

			if ( wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getSnmpVendor().length() ) {
				_mapNode = new OWJDBCTreeMapNode("SnmpVendor", "S", "java.lang.String", null, _aBean.getSnmpVendor(), false);
				pBindObjects.put("SnmpVendor", _mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}

			pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
		} else {
			pStatement.setString(_count, _aBean.getSnmpVendor());
		}
		_count++;
		pStatement.setInt(_count, _aBean.getTTL());

		_count++;
		if (_aBean.getUserName() != null && _aBean.getUserName().length() > 255) {
			wsoware_ezmediation_OWEZAuthentication = truncString("UserName", _aBean.getUserName());

			if ( wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getUserName().length() ) {
				_mapNode = new OWJDBCTreeMapNode("UserName", "S", "java.lang.String", null, _aBean.getUserName(), false);
				pBindObjects.put("UserName", _mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}

			pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
		} else {
			pStatement.setString(_count, _aBean.getUserName());
		}
		_count++;
		if (_aBean.getV3AuthPassword() != null && _aBean.getV3AuthPassword().length() > 255) {
			wsoware_ezmediation_OWEZAuthentication = truncString("V3AuthPassword", _aBean.getV3AuthPassword());

			if ( wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getV3AuthPassword().length() ) {
				_mapNode = new OWJDBCTreeMapNode("V3AuthPassword", "S", "java.lang.String", null, _aBean.getV3AuthPassword(), false);
				pBindObjects.put("V3AuthPassword", _mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}

			pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
		} else {
			pStatement.setString(_count, _aBean.getV3AuthPassword());
		}
		_count++;
		if (_aBean.getV3AuthProtocol() != null && _aBean.getV3AuthProtocol().length() > 255) {
			wsoware_ezmediation_OWEZAuthentication = truncString("V3AuthProtocol", _aBean.getV3AuthProtocol());

			if ( wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getV3AuthProtocol().length() ) {
				_mapNode = new OWJDBCTreeMapNode("V3AuthProtocol", "S", "java.lang.String", null, _aBean.getV3AuthProtocol(), false);
				pBindObjects.put("V3AuthProtocol", _mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}

			pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
		} else {
			pStatement.setString(_count, _aBean.getV3AuthProtocol());
		}
		_count++;
		if (_aBean.getV3PrivPassword() != null && _aBean.getV3PrivPassword().length() > 255) {
			wsoware_ezmediation_OWEZAuthentication = truncString("V3PrivPassword", _aBean.getV3PrivPassword());

			if ( wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getV3PrivPassword().length() ) {
				_mapNode = new OWJDBCTreeMapNode("V3PrivPassword", "S", "java.lang.String", null, _aBean.getV3PrivPassword(), false);
				pBindObjects.put("V3PrivPassword", _mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}

			pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
		} else {
			pStatement.setString(_count, _aBean.getV3PrivPassword());
		}
		_count++;
		if (_aBean.getV3PrivProtocol() != null && _aBean.getV3PrivProtocol().length() > 255) {
			wsoware_ezmediation_OWEZAuthentication = truncString("V3PrivProtocol", _aBean.getV3PrivProtocol());

			if ( wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getV3PrivProtocol().length() ) {
				_mapNode = new OWJDBCTreeMapNode("V3PrivProtocol", "S", "java.lang.String", null, _aBean.getV3PrivProtocol(), false);
				pBindObjects.put("V3PrivProtocol", _mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}

			pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
		} else {
			pStatement.setString(_count, _aBean.getV3PrivProtocol());
		}
		_count++;
		if (_aBean.getV3UserName() != null && _aBean.getV3UserName().length() > 255) {
			wsoware_ezmediation_OWEZAuthentication = truncString("V3UserName", _aBean.getV3UserName());

			if ( wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getV3UserName().length() ) {
				_mapNode = new OWJDBCTreeMapNode("V3UserName", "S", "java.lang.String", null, _aBean.getV3UserName(), false);
				pBindObjects.put("V3UserName", _mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}

			pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
		} else {
			pStatement.setString(_count, _aBean.getV3UserName());
		}
		_count++;
		pStatement.setInt(_count, _aBean.getVersion());

		_count++;
		pStatement.setInt(_count, _aBean.getWaitTime());

		// CommRead begins the superclass columns. Binding follows the same order createObject
		// reads in, through TransmitDelay and the login-vector flag.
		_count++;
		if (_aBean.getCommRead() != null && _aBean.getCommRead().length() > 255) {
			wsoware_ezmediation_OWEZAuthentication = truncString("CommRead", _aBean.getCommRead());

			if ( wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getCommRead().length() ) {
				_mapNode = new OWJDBCTreeMapNode("CommRead", "S", "java.lang.String", null, _aBean.getCommRead(), false);
				pBindObjects.put("CommRead", _mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}

			pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
		} else {
			pStatement.setString(_count, _aBean.getCommRead());
		}
		_count++;
		if (_aBean.getCommReadWrite() != null && _aBean.getCommReadWrite().length() > 255) {
			wsoware_ezmediation_OWEZAuthentication = truncString("CommReadWrite", _aBean.getCommReadWrite());

			if ( wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getCommReadWrite().length() ) {
				_mapNode = new OWJDBCTreeMapNode("CommReadWrite", "S", "java.lang.String", null, _aBean.getCommReadWrite(), false);
				pBindObjects.put("CommReadWrite", _mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}

			pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
		} else {
			pStatement.setString(_count, _aBean.getCommReadWrite());
		}
		_count++;
		pStatement.setInt(_count, _aBean.getDebugLevel());

		_count++;
		if (_aBean.getDialogClass() != null && _aBean.getDialogClass().length() > 255) {
			wsoware_ezmediation_OWEZAuthentication = truncString("DialogClass", _aBean.getDialogClass());

			if ( wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getDialogClass().length() ) {
				_mapNode = new OWJDBCTreeMapNode("DialogClass", "S", "java.lang.String", null, _aBean.getDialogClass(), false);
				pBindObjects.put("DialogClass", _mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}

			pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
		} else {
			pStatement.setString(_count, _aBean.getDialogClass());
		}
		_count++;
		if (_aBean.getGrammarClass() != null && _aBean.getGrammarClass().length() > 255) {
			wsoware_ezmediation_OWEZAuthentication = truncString("GrammarClass", _aBean.getGrammarClass());

			if ( wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getGrammarClass().length() ) {
				_mapNode = new OWJDBCTreeMapNode("GrammarClass", "S", "java.lang.String", null, _aBean.getGrammarClass(), false);
				pBindObjects.put("GrammarClass", _mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}

			pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
		} else {
			pStatement.setString(_count, _aBean.getGrammarClass());
		}
		_count++;
		pStatement.setBoolean(_count, _aBean.getLateNegotiation());

		_count++;
		pStatement.setInt(_count, _aBean.getRetries());

		_count++;
		pStatement.setInt(_count, _aBean.getTimeout());

		_count++;
		pStatement.setInt(_count, _aBean.getTransmitDelay());

		// A null or empty vector binds "N". Otherwise "Y" is bound, and a "V" node carrying the
		// vector's handle oid and member oids goes into pBindObjects. This one flag column is what
		// createObject skips when reading.
		_count++;
		OWVector _owvector = _aBean.getLoginVector();
		if (_owvector != null && _owvector.size() > 0 ) {
			pStatement.setString(_count, "Y");
			_mapNode = new OWJDBCTreeMapNode("LoginVector", "V", "com.obviro.evbelix.core.mediation.authentication.OWLoginData", _owvector.getHandle().getOID(), _owvector.getOIDS(), false);
			pBindObjects.put("LoginVector", _mapNode);
			if (!_aBean.hasOWVectorEntry())
				_aBean.setOWVectorEntry(true, this);
		} else {
			pStatement.setString(_count, "N");
		}

		// AdapterType begins the last superclass run, which ends at RemoteHost, just before the
		// common columns.
		_count++;
		if (_aBean.getAdapterType() != null && _aBean.getAdapterType().length() > 255) {
			wsoware_ezmediation_OWEZAuthentication = truncString("AdapterType", _aBean.getAdapterType());

			if ( wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getAdapterType().length() ) {
				_mapNode = new OWJDBCTreeMapNode("AdapterType", "S", "java.lang.String", null, _aBean.getAdapterType(), false);
				pBindObjects.put("AdapterType", _mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}

			pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
		} else {
			pStatement.setString(_count, _aBean.getAdapterType());
		}
		_count++;
		if (_aBean.getConnectID() != null && _aBean.getConnectID().length() > 255) {
			wsoware_ezmediation_OWEZAuthentication = truncString("ConnectID", _aBean.getConnectID());

			if ( wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getConnectID().length() ) {
				_mapNode = new OWJDBCTreeMapNode("ConnectID", "S", "java.lang.String", null, _aBean.getConnectID(), false);
				pBindObjects.put("ConnectID", _mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}

			pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
		} else {
			pStatement.setString(_count, _aBean.getConnectID());
		}
		_count++;
		if (_aBean.getDeviceID() != null && _aBean.getDeviceID().length() > 255) {
			wsoware_ezmediation_OWEZAuthentication = truncString("DeviceID", _aBean.getDeviceID());

			if ( wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getDeviceID().length() ) {
				_mapNode = new OWJDBCTreeMapNode("DeviceID", "S", "java.lang.String", null, _aBean.getDeviceID(), false);
				pBindObjects.put("DeviceID", _mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}

			pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
		} else {
			pStatement.setString(_count, _aBean.getDeviceID());
		}
		_count++;
		if (_aBean.getDeviceID2() != null && _aBean.getDeviceID2().length() > 255) {
			wsoware_ezmediation_OWEZAuthentication = truncString("DeviceID2", _aBean.getDeviceID2());

			if ( wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getDeviceID2().length() ) {
				_mapNode = new OWJDBCTreeMapNode("DeviceID2", "S", "java.lang.String", null, _aBean.getDeviceID2(), false);
				pBindObjects.put("DeviceID2", _mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}

			pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
		} else {
			pStatement.setString(_count, _aBean.getDeviceID2());
		}
		_count++;
		if (_aBean.getDomain() != null && _aBean.getDomain().length() > 255) {
			wsoware_ezmediation_OWEZAuthentication = truncString("Domain", _aBean.getDomain());

			if ( wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getDomain().length() ) {
				_mapNode = new OWJDBCTreeMapNode("Domain", "S", "java.lang.String", null, _aBean.getDomain(), false);
				pBindObjects.put("Domain", _mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}

			pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
		} else {
			pStatement.setString(_count, _aBean.getDomain());
		}
		_count++;
		pStatement.setInt(_count, _aBean.getInstance());

		_count++;
		if (_aBean.getNetMask() != null && _aBean.getNetMask().length() > 255) {
			wsoware_ezmediation_OWEZAuthentication = truncString("NetMask", _aBean.getNetMask());

			if ( wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getNetMask().length() ) {
				_mapNode = new OWJDBCTreeMapNode("NetMask", "S", "java.lang.String", null, _aBean.getNetMask(), false);
				pBindObjects.put("NetMask", _mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}

			pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
		} else {
			pStatement.setString(_count, _aBean.getNetMask());
		}
		_count++;
		if (_aBean.getRemoteHost() != null && _aBean.getRemoteHost().length() > 255) {
			wsoware_ezmediation_OWEZAuthentication = truncString("RemoteHost", _aBean.getRemoteHost());

			if ( wsoware_ezmediation_OWEZAuthentication.length() < _aBean.getRemoteHost().length() ) {
				_mapNode = new OWJDBCTreeMapNode("RemoteHost", "S", "java.lang.String", null, _aBean.getRemoteHost(), false);
				pBindObjects.put("RemoteHost", _mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}

			pStatement.setString(_count, wsoware_ezmediation_OWEZAuthentication);
		} else {
			pStatement.setString(_count, _aBean.getRemoteHost());
		}


		// Set the common attributes
		if (pIsEntry) {
			// A new instance hands its remaining parameters to the common-attribute insert binder.
			// An existing one binds the common update columns, then puts the oid into the
			// parameter after them, which is the statement's WHERE placeholder.
			if (pOWBean.isNewInstance()) {
				setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			}
			else {
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
				// The common update binder returns its last index used, so adding 1 gives the oid
				// its own slot after every SET value.
				_count = _count + 1;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
		}

		// For an update entry this includes the trailing oid parameter.
		return _count;
	}

	/**
	 * Returns true if the static SQL of this class has been initialized.
	 * @return the static initialization flag of this class
	 */
	public boolean isClassStaticInitialized(){
		// Unlike the superclass check that initClassStaticSQL calls through super, this one
		// reports only this class's flag.
		return evbelix_ezmediation_OWEZAuthenticationStaticSQLInitFlag;
	}


	/**
	 * class method: Returns list of attributes for insert into / select from bean table
	 * 
	 * @return attrib list for bean insert / select. 
	 */
	public ArrayList getAttribList(boolean pEntry){
		// true selects the full row layout; false selects only the 22 columns this class declares.
		if ( !evbelix_ezmediation_OWEZAuthenticationStaticSQLInitFlag )
			initClassStaticSQL();

		if (pEntry)
			return evbelix_ezmediation_OWEZAuthenticationAttribListAll;
		else
			return evbelix_ezmediation_OWEZAuthenticationAttribList;
	}

	// getAttribsCount(false) is 22. With true it is 1 + 22 + the sizes of both superclass lists +
	// the common list, which equals the number of placeholders in the insert statement.
	public int getAttribsCount(boolean pEntry){
		if ( !evbelix_ezmediation_OWEZAuthenticationStaticSQLInitFlag )
			initClassStaticSQL();

		if (pEntry)
			return evbelix_ezmediation_OWEZAuthenticationAttribListAll.size();
		else
			return evbelix_ezmediation_OWEZAuthenticationAttribList.size();
	}

	// The false form is the bare fragment that starts with ", ". The true form starts with "Select
	// evbelix_svc_ezauth_oid" and ends with " from ".
	public String getAttribListForSelect(boolean pEntry) {
		if ( !evbelix_ezmediation_OWEZAuthenticationStaticSQLInitFlag )
			initClassStaticSQL();

		if (pEntry)
			return evbelix_ezmediation_OWEZAuthenticationAttribListSelectAll;
		else
			return evbelix_ezmediation_OWEZAuthenticationAttribListSelect;
	}


	// Builds the list once, under the class lock, as a copy of the superclass's encrypted
	// attributes with nothing added. Every later call returns that same cached list.
	public ArrayList getEncryptedAttribList () {
		synchronized(OWEZAuthenticationMSJDBCHelper.class) {
			if (evbelix_ezmediation_OWEZAuthenticationEncAttribList == null) {
				ArrayList _encList = new ArrayList(10);
				_encList.addAll(super.getEncryptedAttribList());
				evbelix_ezmediation_OWEZAuthenticationEncAttribList = _encList;
			}
			return evbelix_ezmediation_OWEZAuthenticationEncAttribList;
		}
	}
	
	// Called with no lock held. A non-empty map returns at once, and two threads that both find it
	// empty write the same eleven entries.
	public static void initMaxLenMap() {
		
		// Because of the dummy entry below, the map is never empty after a fill, even though every
		// attribute entry is keyed by name.
		if (mlMapoware_ezmediation_OWEZAuthentication.size() > 0)
			return;

		synchronized(mlMapoware_ezmediation_OWEZAuthentication) {

			// The dummy entry keeps the size above zero. Each string field of this class that
			// setParms may truncate is listed with -255, except HostName's position is taken by...
			// all ten own string columns are listed, while the superclass string columns are not.
			mlMapoware_ezmediation_OWEZAuthentication.put( MAX_LEN_MAP_DUMMY, new Integer(0));
			mlMapoware_ezmediation_OWEZAuthentication.put("CommunicationType", new Integer(-255));
			mlMapoware_ezmediation_OWEZAuthentication.put("HostName", new Integer(-255));
			mlMapoware_ezmediation_OWEZAuthentication.put("Password", new Integer(-255));
			mlMapoware_ezmediation_OWEZAuthentication.put("SnmpVendor", new Integer(-255));
			mlMapoware_ezmediation_OWEZAuthentication.put("UserName", new Integer(-255));
			mlMapoware_ezmediation_OWEZAuthentication.put("V3AuthPassword", new Integer(-255));
			mlMapoware_ezmediation_OWEZAuthentication.put("V3AuthProtocol", new Integer(-255));
			mlMapoware_ezmediation_OWEZAuthentication.put("V3PrivPassword", new Integer(-255));
			mlMapoware_ezmediation_OWEZAuthentication.put("V3PrivProtocol", new Integer(-255));
			mlMapoware_ezmediation_OWEZAuthentication.put("V3UserName", new Integer(-255));

		}
	}

	// Fills the map on first use and answers from it. A name it holds, such as "Password", returns
	// -255. A name it lacks, such as "CommRead", goes to the superclass lookup.
	protected int getMaxLenByAttrib(String pName) {
		if(mlMapoware_ezmediation_OWEZAuthentication.size() == 0)
			initMaxLenMap();
		
		Object _maxLen = mlMapoware_ezmediation_OWEZAuthentication.get(pName);
		
		if(_maxLen == null)
			return super.getMaxLenByAttrib(pName);
		else 
			return ((Integer)_maxLen).intValue();
	}
	
		
	// Every getter from here on follows the same rule: build the SQL through the superclass create
	// method on the first call, store it in its static field, then return the cached text. Because
	// the cache is static, whichever instance calls first fixes the text for all instances.
	protected String getLockByTableSQLUseOID() {
		if (evbelix_ezmediation_OWEZAuthenticationLockSQLUseOID == null) {
			evbelix_ezmediation_OWEZAuthenticationLockSQLUseOID = createLockByTableSQLUseOID();
		}
		return evbelix_ezmediation_OWEZAuthenticationLockSQLUseOID;
	}

	// Cached IN-list variant of the lock SQL.
	protected String getLockByTableSQLUseIN() {
		if (evbelix_ezmediation_OWEZAuthenticationLockSQLUseIn == null) {
			evbelix_ezmediation_OWEZAuthenticationLockSQLUseIn = createLockByTableSQLUseIN();
		}
		return evbelix_ezmediation_OWEZAuthenticationLockSQLUseIn;
	}

	// Cached chunked variant of the lock SQL.
	protected String getLockByTableSQLUseChunk() {
		if (evbelix_ezmediation_OWEZAuthenticationLockSQLUseChunk == null) {
			evbelix_ezmediation_OWEZAuthenticationLockSQLUseChunk = createLockByTableSQLUseChunk();
		}
		return evbelix_ezmediation_OWEZAuthenticationLockSQLUseChunk;
	}

	// Cached unlock SQL keyed by a single oid.
	protected String getUnLockByTableSQLUseOID() {
		if (evbelix_ezmediation_OWEZAuthenticationUnlockSQLUseOID == null) {
			evbelix_ezmediation_OWEZAuthenticationUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		}
		return 	evbelix_ezmediation_OWEZAuthenticationUnlockSQLUseOID;
	}

	// Cached IN-list variant of the unlock SQL.
	protected String getUnLockByTableSQLUseIN() {
		if (evbelix_ezmediation_OWEZAuthenticationUnlockSQLUseIN == null) {
			evbelix_ezmediation_OWEZAuthenticationUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		}
		return 	evbelix_ezmediation_OWEZAuthenticationUnlockSQLUseIN;
	}

	// Cached chunked variant of the unlock SQL.
	protected String getUnLockByTableSQLUseChunk() {
		if (evbelix_ezmediation_OWEZAuthenticationUnlockSQLUseChunk == null) {
			evbelix_ezmediation_OWEZAuthenticationUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		}
		return 	evbelix_ezmediation_OWEZAuthenticationUnlockSQLUseChunk;
	}

	// Cached delete SQL keyed by a single oid.
	protected String getDeleteByTableSQLUseOID() {
		if (evbelix_ezmediation_OWEZAuthenticationDeleteSQLUseOID == null) {
			evbelix_ezmediation_OWEZAuthenticationDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		}
		return 	evbelix_ezmediation_OWEZAuthenticationDeleteSQLUseOID;
	}

	// Cached IN-list variant of the delete SQL.
	protected String getDeleteByTableSQLUseIN() {
		if (evbelix_ezmediation_OWEZAuthenticationDeleteSQLUseIN == null) {
			evbelix_ezmediation_OWEZAuthenticationDeleteSQLUseIN = createDeleteByTableSQLUseIN();
		}
		return 	evbelix_ezmediation_OWEZAuthenticationDeleteSQLUseIN;
	}

	// Cached chunked variant of the delete SQL.
	protected String getDeleteByTableSQLUseChunk() {
		if (evbelix_ezmediation_OWEZAuthenticationDeleteSQLUseChunk == null) {
			evbelix_ezmediation_OWEZAuthenticationDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		}
		return 	evbelix_ezmediation_OWEZAuthenticationDeleteSQLUseChunk;
	}

	// Cached select-for-update SQL keyed by oid.
	protected String getSelForUpdByTblUseOIDSQL()	{
		if (evbelix_ezmediation_OWEZAuthenticationSelForUpdUseOID == null) {
			evbelix_ezmediation_OWEZAuthenticationSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		}
		return evbelix_ezmediation_OWEZAuthenticationSelForUpdUseOID;
	}


	// Cached IN-list select-for-update SQL.
	protected String getSelForUpdByTblUseINSQL()	{
		if (evbelix_ezmediation_OWEZAuthenticationSelForUpdUseIN == null) {
			evbelix_ezmediation_OWEZAuthenticationSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		}
		return evbelix_ezmediation_OWEZAuthenticationSelForUpdUseIN;
	}

	// Cached chunked select-for-update SQL.
	protected String getSelForUpdByTblUseChunkSQL()	{
		if (evbelix_ezmediation_OWEZAuthenticationSelForUpdUseChunk == null) {
			evbelix_ezmediation_OWEZAuthenticationSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		}
		return evbelix_ezmediation_OWEZAuthenticationSelForUpdUseChunk;
	}


	// Cached select-for-update SQL keyed by the bean key.
	protected String getSelForUpdByTblUseKeySQL() {
		if (evbelix_ezmediation_OWEZAuthenticationSelForUpdUseKey == null) {
			evbelix_ezmediation_OWEZAuthenticationSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		}
		return evbelix_ezmediation_OWEZAuthenticationSelForUpdUseKey;
	}


	// Cached batch query SQL; the full-row form pairs with createObject when pRtnObj is true.
	protected String getSqlForQueryByOIDsInBatchOf100() {
		if (evbelix_ezmediation_OWEZAuthenticationSqlForQbOIDs == null) {
			evbelix_ezmediation_OWEZAuthenticationSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		}
		return evbelix_ezmediation_OWEZAuthenticationSqlForQbOIDs;
	}

	// Oid-only batch query, matching the createObject path that reads only column 1.
	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
		if (evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbOIDs == null) {
			evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		}
		return evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbOIDs;
	}


	// Cached query by key, returning full rows.
	protected String getSqlForQueryByKey() {
		if (evbelix_ezmediation_OWEZAuthenticationSqlForQbKey == null) {
			evbelix_ezmediation_OWEZAuthenticationSqlForQbKey = createSqlForQueryByKey();
		}
		return evbelix_ezmediation_OWEZAuthenticationSqlForQbKey;
	}



	// Oid-only form of the key query.
	protected String getOidOnlySqlForQueryByKey() {
		if (evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbKey == null) {
			evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		}
		return evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbKey;
	}	



	// Cached single-oid query, returning full rows.
	protected String getSqlForQueryByOID() {
		if (evbelix_ezmediation_OWEZAuthenticationSqlForQbOID == null) {
			evbelix_ezmediation_OWEZAuthenticationSqlForQbOID = createSqlForQueryByOID();
		}
		return evbelix_ezmediation_OWEZAuthenticationSqlForQbOID;
	}


	// Oid-only form of the single-oid query.
	protected String getOidOnlySqlForQueryByOID() {
		if (evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbOID == null) {
			evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		}
		return evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbOID;
	}



	// Cached class-wide query, returning full rows.
	protected String getSqlForQueryByClass() {
		if (evbelix_ezmediation_OWEZAuthenticationSqlForQbClass == null) {
			evbelix_ezmediation_OWEZAuthenticationSqlForQbClass = createSqlForQueryByClass();
		}
		return evbelix_ezmediation_OWEZAuthenticationSqlForQbClass;
	}

	// Cached class-wide query in its WOMax form.
	protected String getSqlForQueryByClassWOMax() {
		if (evbelix_ezmediation_OWEZAuthenticationSqlForQbClassWOMax == null) {
			evbelix_ezmediation_OWEZAuthenticationSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		}
		return evbelix_ezmediation_OWEZAuthenticationSqlForQbClassWOMax;
	}

	// Oid-only form of the class-wide query.
	protected String getOidOnlySqlForQueryByClass() {
		if (evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbClass == null) {
			evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		}
		return evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbClass;
	}

	// Oid-only form of the WOMax class-wide query.
	protected String getOidOnlySqlForQueryByClassWOMax() {
		if (evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbClassWOMax == null) {
			evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		}
		return evbelix_ezmediation_OWEZAuthenticationOidOnlySqlForQbClassWOMax;
	}


	// Cached single-bean dangling check SQL.
	protected String getCheckDanglingBeanSql(){
		if (evbelix_ezmediation_OWEZAuthenticationCheckDanglingBeanSql == null) {
			evbelix_ezmediation_OWEZAuthenticationCheckDanglingBeanSql = createCheckDanglingBeanSql();
		}
		return evbelix_ezmediation_OWEZAuthenticationCheckDanglingBeanSql;
	}

	// Cached multi-bean dangling check SQL.
	protected String getCheckDanglingBeansSql(){
		if (evbelix_ezmediation_OWEZAuthenticationCheckDanglingBeansSql == null) {
			evbelix_ezmediation_OWEZAuthenticationCheckDanglingBeansSql = createCheckDanglingBeansSql();
		}
		return evbelix_ezmediation_OWEZAuthenticationCheckDanglingBeansSql;
	}

	// A new empty list on each call, so a caller that adds to it changes nothing shared.
	public List<OWJDBCIndexEntry> getIndexEntries() {
		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
		return _entries;
	}

	@Override
	public String getOriginalTableName() {
		return originalTableName;
	}

	@Override
	public boolean isTableNameOverridden() {
		// Both fields hold the same constant, so this returns false as the class stands.
		return tableName.equals(originalTableName) == false;
	}

}
