/*
 * Maps HttpPollingData beans to and from rows of the table evbelix_svc_httppollingdata, adding two
 * own columns, ow_regex and ow_url, to what the polling-data helper handles. initClassStaticSQL
 * builds the full column list and the select, insert and update SQL once per class into static
 * fields, joining the oid column, these two columns, the parent columns and the common columns in
 * that order. prepareInsertStatement, prepareUpdateStatement and the attribute-list accessors
 * trigger that build on first use. setParms binds bean values to a prepared statement in that
 * column order, getParms writes the same values as text, and createObject reads a result row back
 * into a bean in the same order, so all three must change together with the column list. Lock,
 * unlock, delete, select-for-update and query SQL is built by superclass create methods on first
 * request and cached in statics of this class.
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

public class HttpPollingDataJDBCHelper
   extends PollingDataJDBCHelper
   implements IOWCustomJDBCHelper70  {

   /**
    * isAbstract and isNoTableClass both return this value, and it is false.
    */
   public static final boolean abstractClass = false;
   public static final int	tableType = 1;

   /**
    * tableName and originalTableName hold the same value, and isTableNameOverridden returns false;
    * the insert and update SQL spell the table name as a literal rather than reading this
    * constant, so a rename must touch both.
    */
   public static final String tableName = "evbelix_svc_httppollingdata";
   public static final String originalTableName = "evbelix_svc_httppollingdata";
   /**
    * Returned unchanged by getJDBCCollTableName.
    */
   public static final String collTableName = "evbelix_svc_httppollingdata_c";

   /**
    * local string used in preparing parameter list for the prepared statement.
    */
   private  String	    wsoware_polling_HttpPollingData	   = null;

   /**
    * max length map by attribute name
    */
   private static TreeMap	mlMapoware_polling_HttpPollingData     = new TreeMap();

   /**
    * Stays false until initClassStaticSQL has stored both statements, after which every instance
    * reuses the static lists and SQL; that method also synchronizes on this object.
    */
   private static Boolean	evbelix_polling_HttpPollingDataStaticSQLInitFlag = Boolean.FALSE;

    //lists
   protected static ArrayList evbelix_polling_HttpPollingDataEncAttribList = null;
   /**
    * Holds only this class's own columns, ow_regex then ow_url.
    */
   protected static ArrayList evbelix_polling_HttpPollingDataAttribList =  null;
   /**
    * Full entry column list in fixed order: oid column, own columns, parent columns, then common
    * columns. The insert SQL, setParms and createObject all depend on this order.
    */
   protected static ArrayList evbelix_polling_HttpPollingDataAttribListAll =  null;

   /**
    * Starts with a comma so it can be appended directly after another column name.
    */
   protected static String    evbelix_polling_HttpPollingDataAttribListSelect =  null;
   /**
    * Complete select prefix ending in " from ", so callers must append the table and any
    * condition.
    */
   protected static String    evbelix_polling_HttpPollingDataAttribListSelectAll =  null;
   

   /**
    * The final column of this insert receives empty_blob() instead of a placeholder.
    */
   protected static String    evbelix_polling_HttpPollingDataInsertStatement =  null;
   /**
    * Sets every column except seq, oid and Object, and matches the row by oid through its last
    * parameter.
    */
   protected static String    evbelix_polling_HttpPollingDataUpdateStatement =  null;
   
   // sql for lock table
   private static  String evbelix_polling_HttpPollingDataLockSQLUseOID   = null;
   /**
    * This field and every SQL static below start null. Each is filled on the first call to its
    * getter from the matching superclass create method, then reused by all instances.
    */
   private static  String evbelix_polling_HttpPollingDataLockSQLUseIn    = null;
   private static  String evbelix_polling_HttpPollingDataLockSQLUseChunk = null;

   // sql for unlock table 
   private static String evbelix_polling_HttpPollingDataUnlockSQLUseOID   = null;
   private static String evbelix_polling_HttpPollingDataUnlockSQLUseIN    = null;
   private static String evbelix_polling_HttpPollingDataUnlockSQLUseChunk = null;

   // sql for delete by table 
   private static String evbelix_polling_HttpPollingDataDeleteSQLUseOID = null;
   private static String evbelix_polling_HttpPollingDataDeleteSQLUseIN  = null;
   private static String evbelix_polling_HttpPollingDataDeleteSQLUseChunk  = null;

   // sql for select for update 
   private static String evbelix_polling_HttpPollingDataSelForUpdUseOID = null;
   private static String evbelix_polling_HttpPollingDataSelForUpdUseKey = null;
   private static String evbelix_polling_HttpPollingDataSelForUpdUseKeyAck = null;
   private static String evbelix_polling_HttpPollingDataSelForUpdUseIN  = null;
   private static String evbelix_polling_HttpPollingDataSelForUpdUseChunk = null;

   // sql for query by OIDs in batch of 100
   private static String evbelix_polling_HttpPollingDataSqlForQbOIDs = null;
   private static String evbelix_polling_HttpPollingDataOidOnlySqlForQbOIDs = null;
 
   // sql for query by Key
   private static String evbelix_polling_HttpPollingDataSqlForQbKey = null;
   private static String evbelix_polling_HttpPollingDataOidOnlySqlForQbKey = null;
 
   // sql for query by OID
   private static String evbelix_polling_HttpPollingDataSqlForQbOID = null;
   private static String evbelix_polling_HttpPollingDataOidOnlySqlForQbOID = null;
 
   // sql for query by Class
   private static String evbelix_polling_HttpPollingDataSqlForQbClass = null;
   private static String evbelix_polling_HttpPollingDataOidOnlySqlForQbClass = null;

   // sql for query by Class without Maxelements
   private static String evbelix_polling_HttpPollingDataSqlForQbClassWOMax = null;
   private static String evbelix_polling_HttpPollingDataOidOnlySqlForQbClassWOMax = null;
   
   // sql to check if the bean is dangling
   private static String evbelix_polling_HttpPollingDataCheckDanglingBeanSql =  null;
   private static String evbelix_polling_HttpPollingDataCheckDanglingBeansSql =  null;

 /**
 * a default contructor
 */
	public HttpPollingDataJDBCHelper()
	{
		// Delegates to the locking-type constructor with 768, so a default instance also gets its
		// base table name set.
		this(768);
	}

 /**
 * a constructor
 */
	public HttpPollingDataJDBCHelper(boolean pInitialize)
	{
		// Unlike the int constructor, this one leaves baseJDBCTableName as the superclass set it.
		super(pInitialize);
	}

 /**
 * a constructor
 */
	public HttpPollingDataJDBCHelper(int pLockingType)
	{
		super(pLockingType);

		// A base table name already set by the superclass is kept; this class's table is used only
		// when none was set.
		if(baseJDBCTableName == null)
		{
			baseJDBCTableName = "evbelix_svc_httppollingdata";
		}
	}

 /**
 * initialize the static variables
 */
	synchronized protected void initClassStaticSQL()
	{
		// Returns early once the flag is true, so the repeated calls from the lazy accessors cost
		// only a check after the first build.
		synchronized(evbelix_polling_HttpPollingDataStaticSQLInitFlag)
		{
			if(evbelix_polling_HttpPollingDataStaticSQLInitFlag.booleanValue())
			{
				return;
			}
			
			// call super which initializes
			// the table constants
			if(! super.isClassStaticInitialized())
				super.initClassStaticSQL();

			// The superclass build just before this makes sure the parent column list, its select
			// string and commonAttribList read below are set.
			OWAttributeValuePair _avp = null;
			// Every list and string starts empty, so the build does not append to earlier content.
			evbelix_polling_HttpPollingDataAttribListAll	= new ArrayList(0);
			evbelix_polling_HttpPollingDataAttribListSelectAll	= "";
			evbelix_polling_HttpPollingDataInsertStatement	= "";
			evbelix_polling_HttpPollingDataUpdateStatement	= "";
			
			// The oid column comes first in both the list and the select, which is why
			// createObject reads the oid from the first column after startpos in entry mode.
			String _oidCol = "evbelix_svc_httppollingdata_oid";
			_avp	= new OWAttributeValuePair(_oidCol,"VARCHAR2");
			evbelix_polling_HttpPollingDataAttribListAll.add(_avp);
			evbelix_polling_HttpPollingDataAttribListSelectAll	= "Select "+_oidCol;

			// The capacity is only a size hint; only two columns are added.
			evbelix_polling_HttpPollingDataAttribList = new ArrayList(6);

				_avp	= new OWAttributeValuePair("ow_regex","VARCHAR2");
				evbelix_polling_HttpPollingDataAttribList.add(_avp);
				_avp	= new OWAttributeValuePair("ow_url","VARCHAR2");
				evbelix_polling_HttpPollingDataAttribList.add(_avp);
				// Kept in the same order as the list entries so that select columns and list
				// positions line up.
				evbelix_polling_HttpPollingDataAttribListSelect	= ", ow_regex, ow_url";
			
			evbelix_polling_HttpPollingDataAttribListAll.addAll(evbelix_polling_HttpPollingDataAttribList);
			evbelix_polling_HttpPollingDataAttribListSelectAll	= evbelix_polling_HttpPollingDataAttribListSelectAll 
															+ evbelix_polling_HttpPollingDataAttribListSelect;
			
			// Collects the parent select part; it stays empty when the parent has no column list,
			// and then no parent columns are added.
			StringBuffer _b3 = new StringBuffer(200);
			// The parent select string is appended with no separator, so it must begin with its
			// own comma, as this class's does.
			if(evbelix_polling_PollingDataAttribList != null)
			{
				evbelix_polling_HttpPollingDataAttribListAll.addAll(evbelix_polling_PollingDataAttribList);
				_b3.append(evbelix_polling_PollingDataAttribListSelect);
			}
			evbelix_polling_HttpPollingDataAttribListSelectAll	= evbelix_polling_HttpPollingDataAttribListSelectAll + _b3.toString();
			
			// Common columns go last in both list and select, and commonAttribListForSelect is
			// also appended with no separator.
			evbelix_polling_HttpPollingDataAttribListAll.addAll(commonAttribList);
			evbelix_polling_HttpPollingDataAttribListSelectAll	= evbelix_polling_HttpPollingDataAttribListSelectAll 
															+ commonAttribListForSelect
															+ " from ";
			
			
			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);

				// The table name is written here as a literal, not read from tableName.
				_insBuf.append("Insert into ");
				_insBuf.append("evbelix_svc_httppollingdata");
				_insBuf.append("(");
				_updBuf.append("Update ");
				_updBuf.append("evbelix_svc_httppollingdata");
				_updBuf.append(" Set ");

			String _seqAttribName = "evbelix_svc_httppollingdata_seq";
			String _oidAttribName = "evbelix_svc_httppollingdata_oid";

			// _first controls commas in the insert column list. _addSeparator separately controls
			// commas in the update set list, because skipped columns mean the first update column
			// need not be the first list entry.
			boolean _first = true;
			boolean _addSeparator=false;
			Iterator _it = evbelix_polling_HttpPollingDataAttribListAll.iterator();
			while(_it.hasNext())
			{
				if(_first)
				{
					_first = false;
				}
				else
				{
					_insBuf.append(", ");
				}
				_avp = (OWAttributeValuePair) _it.next();
				// Every column, oid and seq included, is named in the insert before the skip check
				// below.
				_insBuf.append(_avp.getAttributeName());

				// seq, oid and Object columns are not part of the update
				if(_avp.getAttributeName().equals(_seqAttribName)
				|| _avp.getAttributeName().equals(_oidAttribName)
				|| _avp.getAttributeName().equals("Object")
				)
				{
					// Skipped columns still appear in the insert; only the update leaves them out.
					// Example: for the entries oid, ow_regex, ow_url, the insert names all three
					// and the update gets "ow_regex = ?, ow_url = ?".
					continue;
				}
				
				if(_addSeparator)
				{
					_updBuf.append(", ");
				}
				else
				{
					_addSeparator=true;
				}
				_updBuf.append(_avp.getAttributeName());
				_updBuf.append(" = ?");
			}

			_insBuf.append(") values (");
			_first = true;
			// Writes one placeholder fewer than the column count, because the last column gets
			// empty_blob(). Example: with 12 columns this writes 11 "?" and the twelfth value is
			// empty_blob(). The list always holds at least the oid and two own columns here, so at
			// least two placeholders come first.
			for(int i=0; i< (evbelix_polling_HttpPollingDataAttribListAll.size() - 1); i++)
			{
				if(_first)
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
			// Oracle's empty_blob() sets whichever column is last in the list to an empty blob.
			// The leading comma relies on at least one placeholder having been written.
			_insBuf.append(", empty_blob()");
			_insBuf.append(")");
			_updBuf.append(" where ");
			_updBuf.append("evbelix_svc_httppollingdata");
			// Joined to the table name, this gives the oid column, which setParms binds as the
			// final parameter of an update.
			_updBuf.append("_oid = ?");
			evbelix_polling_HttpPollingDataInsertStatement	= _insBuf.toString();
			evbelix_polling_HttpPollingDataUpdateStatement	= _updBuf.toString();

			// Set last, after both statements are stored.
			evbelix_polling_HttpPollingDataStaticSQLInitFlag = Boolean.TRUE;
		}//synch...init-flag
	}
	
 /**
 * Returns the JDBC table name for the given class
 * @return java.lang.String
 */
	public java.lang.String getJDBCTableName()
	{
		return tableName;
	}
 /**
 * Returns the JDBC collection table name for the given class
 * @return java.lang.String
 */
	public java.lang.String getJDBCCollTableName()
	{
		// Same constant for every instance; nothing here depends on the bean.
		return collTableName;
	}
 /**
 * Returns the JDBC table names for the given class
 * @return java.util.ArrayList
 */
	public ArrayList getJDBCTableNames()
	{
		// This table is appended to the superclass list, so parent tables come first and this one
		// last. A null from the superclass becomes a new list holding only this table.
		ArrayList _superList = super.getJDBCTableNames();
		if(_superList == null)
		{
			_superList = new ArrayList();
		}
		_superList.add(tableName);
		
		return _superList;
	}
 /**
 * Returns true if it is an abstract class
 * @return boolean
 */
	public boolean isAbstract()
	{
		// Always false, so this helper never reports itself abstract.
		return abstractClass;
	}
 /**
 * Returns true if there is no table attribute for the given class
 * @return boolean
 */
	public boolean isNoTableClass()
	{
		// Returns the abstract flag, which is false, so the class reports that it has a table.
		return abstractClass;
	}
 /**
 * Returns true if BOM is compatible for the Object class
 * @return boolean
 */
	public boolean isBOMCompatible()
	{
		// Always true for this class.
		return true;
	}
 /**
 * Returns the table type
 * @return int
 */
	public int getTableType()
	{
		// Returns the fixed tableType constant.
		return tableType;
	}

 /**
 * Creates and returns an Object set with the values from the passed resultset
 * @return java.lang.Object
 */
	public Object createObject(java.sql.Connection pConn, IOWBean pOWBean, java.sql.ResultSet pRS, int startpos, boolean pRtnObj, 
				ArrayList pToBeRetrieved, boolean pIsEntry)
	throws Exception
	{
		// With pRtnObj false, only column 1 is read and wrapped as an OWOID. No bean is built, and
		// startpos and the other arguments are ignored.
		if(!pRtnObj)
		{
			//needed to instantiate the object
			return new OWOID(pRS.getString(1));
		}

		HttpPollingData _aBean = null;
		// A bean created here by class name resets startpos to 0, so reading starts at column 1. A
		// bean passed in is filled starting after the caller's startpos.
		if(pOWBean == null)
		{
			_aBean = (HttpPollingData) OWUtility.newInstance("evbelix.polling.HttpPollingData");
			startpos = 0;
		}
		else
		{
			_aBean = (HttpPollingData) pOWBean;
		}

		String _tmpStr = null;
		String _oid = null;
		
		if(pIsEntry)
		{
			// In entry mode the oid column comes first. The handle is set only when the bean has
			// none, so an existing handle is kept.
			collTypes = null;
			_aBean.setNeedsData(this, false);
			
			// The pre-increment leaves startpos at the index of the column just read. Example: a
			// new bean with pIsEntry true reads oid from column 1, regex from 2, URL from 3 and
			// ProtocolData from 11, and setCommonAttribsIntoOWBean receives 11. With pIsEntry
			// false, regex is read from column 1 instead.
			++ startpos;
			_oid = pRS.getString(startpos);
			if(_aBean.getHandle(true) == null)
			{
				_aBean.setHandle(this, new OWOID(_oid));
			}
		}

			++ startpos;
			// Every setter gets false and this helper. The reads must follow the select order:
			// regex, URL, then the parent columns.
			_aBean.setRegex( pRS.getString(startpos),false, this );

			++ startpos;
			_aBean.setURL( pRS.getString(startpos),false, this );

			// The eight reads from here through ProtocolData follow the two own columns and must
			// match the parent select columns in number and order; a change to the parent columns
			// needs a matching change here.
			++ startpos;
			_aBean.setCommunicationType( pRS.getString(startpos),false, this );

			++ startpos;
			_aBean.setConversionData( pRS.getString(startpos),false, this );

			++ startpos;
			_aBean.setConversionID( pRS.getString(startpos),false, this );

			++ startpos;
			_aBean.setKey( pRS.getString(startpos),false, this );

			++ startpos;
			_aBean.setMask( pRS.getString(startpos),false, this );

			++ startpos;
			_aBean.setName( pRS.getString(startpos),false, this );

			++ startpos;
			_aBean.setProtocol( pRS.getString(startpos),false, this );

			++ startpos;
			_aBean.setProtocolData( pRS.getString(startpos),false, this );

		// The common columns are read next, continuing from the index of the last specific column.
		setCommonAttribsIntoOWBean(pRS, _aBean, startpos);
		
		if(pIsEntry)
		{
			collTypes = null;
			// Once all values are set, a keyed bean refreshes its key and the bean is marked not
			// new. A later save of it then takes the update branch in setParms.
			if(_aBean.isKeyed() )
				_aBean.updateKEY();

			_aBean.setNewInstance(this, false);
		}

		return _aBean;
	}

 /**
 * Returns the string to be used for JDBC insert
 * @return java.lang.String
 */
	public java.lang.String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsMainEntry)
		throws java.sql.SQLException, Exception
	{
		// Builds the static SQL on first use. The bean and buffer are not read, so every bean of
		// this class gets the same string.
		if(!evbelix_polling_HttpPollingDataStaticSQLInitFlag)
			initClassStaticSQL();

		return evbelix_polling_HttpPollingDataInsertStatement;
	}

 /**
 * Returns the string to be used for JDBC update
 * @return java.lang.String
 */
	public java.lang.String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsMainEntry)
		throws java.sql.SQLException, Exception
	{
		// Same lazy build. The returned SQL expects setParms to be called with pIsMainEntry true
		// on a bean that is not new, so the oid is bound last.
		if(!evbelix_polling_HttpPollingDataStaticSQLInitFlag)
			initClassStaticSQL();

		return evbelix_polling_HttpPollingDataUpdateStatement;
	}

 /**
 * Returns the updated count after setting the parms on the prepared statement
 * @return int
 */
	public int setParms(java.sql.Connection pConn, IOWBean pOWBean, java.sql.PreparedStatement pStatement, 
		java.util.Date pDate, java.lang.String pUserID, java.lang.String pSessionID, boolean pIsMainEntry, int pCount, Map pBindObjects, 
		java.sql.Statement pState, StringBuffer pParmBuffer)
	throws java.sql.SQLException, Exception
	{
		// _count is the index of the last bound parameter. Each column pre-increments it, so
		// binding starts at pCount + 1 and the return value lets the caller continue.
		int _count = pCount;
		OWJDBCTreeMapNode _mapNode = null;
		HttpPollingData _aBean  = (HttpPollingData) pOWBean;
		
		// For the main entry, a new bean binds its OID first, matching the oid column's first
		// place in the insert. The binary, vector and hashtable flags are cleared before any
		// column is bound, so hasBinary afterwards reflects only values from this call.
		if(pIsMainEntry)
		{
			if(_aBean.isNewInstance())
			{
				++ _count;
				pStatement.setString(_count,_aBean.getHandle().getOID());
			}
			
				//reset binary flag
				_aBean.setBinary(false, this);
				_aBean.setOWVectorEntry(false, this);
				_aBean.setOWHashtableEntry(false, this);
		
			}
	
		// Null values and values of at most 255 characters are bound unchanged. A longer value
		// goes through truncString; if the result is shorter, the full value is kept in
		// pBindObjects under the attribute name and the bean is flagged binary. Example: a
		// 300-character regex with a shorter truncString result binds the short text and stores
		// all 300 characters under "Regex".
		++ _count;
			if(_aBean.getRegex() != null && _aBean.getRegex().length() > 255)
			{
				// wsoware_polling_HttpPollingData is an instance scratch field reused for every
				// column, so it holds only the latest truncated value.
				wsoware_polling_HttpPollingData = truncString("Regex", _aBean.getRegex());
				// If truncString returns the whole string, no bind object is added and the bean's
				// binary flag is left as it is.
				if(wsoware_polling_HttpPollingData.length() < _aBean.getRegex().length())
				{
					_mapNode = new OWJDBCTreeMapNode("Regex", "S", "java.lang.String", null,  _aBean.getRegex(), false);
					pBindObjects.put("Regex",_mapNode);
					if(! _aBean.hasBinary())
						_aBean.setBinary(true, this);
				}
				pStatement.setString(_count, wsoware_polling_HttpPollingData);
			} //string too long
			else
			{
				pStatement.setString(_count,_aBean.getRegex());
			}
		++ _count;
			// Same rule as Regex. The 255 threshold is fixed in this code and does not come from
			// the max length map.
			if(_aBean.getURL() != null && _aBean.getURL().length() > 255)
			{
				wsoware_polling_HttpPollingData = truncString("URL", _aBean.getURL());
				if(wsoware_polling_HttpPollingData.length() < _aBean.getURL().length())
				{
					_mapNode = new OWJDBCTreeMapNode("URL", "S", "java.lang.String", null,  _aBean.getURL(), false);
					pBindObjects.put("URL",_mapNode);
					if(! _aBean.hasBinary())
						_aBean.setBinary(true, this);
				}
				pStatement.setString(_count, wsoware_polling_HttpPollingData);
			} //string too long
			else
			{
				pStatement.setString(_count,_aBean.getURL());
			}
		++ _count;
			// CommunicationType and the columns after it follow the same pattern. Their bind order
			// must match the insert column list and the update set clause.
			if(_aBean.getCommunicationType() != null && _aBean.getCommunicationType().length() > 255)
			{
				wsoware_polling_HttpPollingData = truncString("CommunicationType", _aBean.getCommunicationType());
				if(wsoware_polling_HttpPollingData.length() < _aBean.getCommunicationType().length())
				{
					_mapNode = new OWJDBCTreeMapNode("CommunicationType", "S", "java.lang.String", null,  _aBean.getCommunicationType(), false);
					pBindObjects.put("CommunicationType",_mapNode);
					if(! _aBean.hasBinary())
						_aBean.setBinary(true, this);
				}
				pStatement.setString(_count, wsoware_polling_HttpPollingData);
			} //string too long
			else
			{
				pStatement.setString(_count,_aBean.getCommunicationType());
			}
		++ _count;
			if(_aBean.getConversionData() != null && _aBean.getConversionData().length() > 255)
			{
				wsoware_polling_HttpPollingData = truncString("ConversionData", _aBean.getConversionData());
				if(wsoware_polling_HttpPollingData.length() < _aBean.getConversionData().length())
				{
					_mapNode = new OWJDBCTreeMapNode("ConversionData", "S", "java.lang.String", null,  _aBean.getConversionData(), false);
					pBindObjects.put("ConversionData",_mapNode);
					if(! _aBean.hasBinary())
						_aBean.setBinary(true, this);
				}
				pStatement.setString(_count, wsoware_polling_HttpPollingData);
			} //string too long
			else
			{
				pStatement.setString(_count,_aBean.getConversionData());
			}
		++ _count;
			if(_aBean.getConversionID() != null && _aBean.getConversionID().length() > 255)
			{
				wsoware_polling_HttpPollingData = truncString("ConversionID", _aBean.getConversionID());
				if(wsoware_polling_HttpPollingData.length() < _aBean.getConversionID().length())
				{
					_mapNode = new OWJDBCTreeMapNode("ConversionID", "S", "java.lang.String", null,  _aBean.getConversionID(), false);
					pBindObjects.put("ConversionID",_mapNode);
					if(! _aBean.hasBinary())
						_aBean.setBinary(true, this);
				}
				pStatement.setString(_count, wsoware_polling_HttpPollingData);
			} //string too long
			else
			{
				pStatement.setString(_count,_aBean.getConversionID());
			}
		++ _count;
			if(_aBean.getKey() != null && _aBean.getKey().length() > 255)
			{
				wsoware_polling_HttpPollingData = truncString("Key", _aBean.getKey());
				if(wsoware_polling_HttpPollingData.length() < _aBean.getKey().length())
				{
					_mapNode = new OWJDBCTreeMapNode("Key", "S", "java.lang.String", null,  _aBean.getKey(), false);
					pBindObjects.put("Key",_mapNode);
					if(! _aBean.hasBinary())
						_aBean.setBinary(true, this);
				}
				pStatement.setString(_count, wsoware_polling_HttpPollingData);
			} //string too long
			else
			{
				pStatement.setString(_count,_aBean.getKey());
			}
		++ _count;
			if(_aBean.getMask() != null && _aBean.getMask().length() > 255)
			{
				wsoware_polling_HttpPollingData = truncString("Mask", _aBean.getMask());
				if(wsoware_polling_HttpPollingData.length() < _aBean.getMask().length())
				{
					_mapNode = new OWJDBCTreeMapNode("Mask", "S", "java.lang.String", null,  _aBean.getMask(), false);
					pBindObjects.put("Mask",_mapNode);
					if(! _aBean.hasBinary())
						_aBean.setBinary(true, this);
				}
				pStatement.setString(_count, wsoware_polling_HttpPollingData);
			} //string too long
			else
			{
				pStatement.setString(_count,_aBean.getMask());
			}
		++ _count;
			if(_aBean.getName() != null && _aBean.getName().length() > 255)
			{
				wsoware_polling_HttpPollingData = truncString("Name", _aBean.getName());
				if(wsoware_polling_HttpPollingData.length() < _aBean.getName().length())
				{
					_mapNode = new OWJDBCTreeMapNode("Name", "S", "java.lang.String", null,  _aBean.getName(), false);
					pBindObjects.put("Name",_mapNode);
					if(! _aBean.hasBinary())
						_aBean.setBinary(true, this);
				}
				pStatement.setString(_count, wsoware_polling_HttpPollingData);
			} //string too long
			else
			{
				pStatement.setString(_count,_aBean.getName());
			}
		++ _count;
			if(_aBean.getProtocol() != null && _aBean.getProtocol().length() > 255)
			{
				wsoware_polling_HttpPollingData = truncString("Protocol", _aBean.getProtocol());
				if(wsoware_polling_HttpPollingData.length() < _aBean.getProtocol().length())
				{
					_mapNode = new OWJDBCTreeMapNode("Protocol", "S", "java.lang.String", null,  _aBean.getProtocol(), false);
					pBindObjects.put("Protocol",_mapNode);
					if(! _aBean.hasBinary())
						_aBean.setBinary(true, this);
				}
				pStatement.setString(_count, wsoware_polling_HttpPollingData);
			} //string too long
			else
			{
				pStatement.setString(_count,_aBean.getProtocol());
			}
		++ _count;
			// Last class-specific column; the common columns follow it.
			if(_aBean.getProtocolData() != null && _aBean.getProtocolData().length() > 255)
			{
				wsoware_polling_HttpPollingData = truncString("ProtocolData", _aBean.getProtocolData());
				if(wsoware_polling_HttpPollingData.length() < _aBean.getProtocolData().length())
				{
					_mapNode = new OWJDBCTreeMapNode("ProtocolData", "S", "java.lang.String", null,  _aBean.getProtocolData(), false);
					pBindObjects.put("ProtocolData",_mapNode);
					if(! _aBean.hasBinary())
						_aBean.setBinary(true, this);
				}
				pStatement.setString(_count, wsoware_polling_HttpPollingData);
			} //string too long
			else
			{
				pStatement.setString(_count,_aBean.getProtocolData());
			}
		
		if(pIsMainEntry)
		{
			// A new bean gets the common insert values. An existing bean gets the common update
			// values, then its OID for the where clause.
			if(pOWBean.isNewInstance())
			{
				setCommonAttribsIntoPreparedSQL(_aBean, pStatement, 
							pDate, pUserID, pSessionID, _count, pBindObjects, 
							pParmBuffer);
			}
			else
			{
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, 
							pDate, pUserID, pSessionID, _count, pBindObjects, 
							pParmBuffer);
				// The OID fills the final "?" of the update SQL, after every set column.
				++_count; // for oid matching
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}	
		}

		return _count;
	}

 /**
 * Returns the updated count after building the parms list for the trigger support 
 * @return int
 */
	public int getParms(java.sql.Connection pConn, IOWBean pOWBean, 
		java.util.Date pDate, java.lang.String pUserID, java.lang.String pSessionID, boolean pIsMainEntry, int pCount, Map pBindObjects, 
		java.sql.Statement pState, StringBuffer pParmBuffer)
	throws java.sql.SQLException, Exception
	{
		// Mirrors setParms, but each value is written as text into pParmBuffer followed by ", ".
		// Nothing is bound, no bind object is added, and the count advances the same way.
		int _count = pCount;
		HttpPollingData _aBean  = (HttpPollingData) pOWBean;
		
		if(pIsMainEntry)
		{
			if(_aBean.isNewInstance())
			{
				++ _count;
				// For a new main entry the OID comes first, as in setParms.
				pParmBuffer.append(_aBean.getHandle().getOID());
				pParmBuffer.append(", ");
			}
		}

		++ _count;
			// Long values are written only in truncated form. StringBuffer writes a null value as
			// the text "null".
			if( _aBean.getRegex() != null && _aBean.getRegex().length() > 255)
			{
				wsoware_polling_HttpPollingData = truncString("Regex", _aBean.getRegex());
				pParmBuffer.append(wsoware_polling_HttpPollingData);
				pParmBuffer.append(", ");
			}
			else
			{
				pParmBuffer.append(_aBean.getRegex());
				pParmBuffer.append(", ");
			}
		++ _count;
			if( _aBean.getURL() != null && _aBean.getURL().length() > 255)
			{
				wsoware_polling_HttpPollingData = truncString("URL", _aBean.getURL());
				pParmBuffer.append(wsoware_polling_HttpPollingData);
				pParmBuffer.append(", ");
			}
			else
			{
				pParmBuffer.append(_aBean.getURL());
				pParmBuffer.append(", ");
			}
		++ _count;
			if( _aBean.getCommunicationType() != null && _aBean.getCommunicationType().length() > 255)
			{
				wsoware_polling_HttpPollingData = truncString("CommunicationType", _aBean.getCommunicationType());
				pParmBuffer.append(wsoware_polling_HttpPollingData);
				pParmBuffer.append(", ");
			}
			else
			{
				pParmBuffer.append(_aBean.getCommunicationType());
				pParmBuffer.append(", ");
			}
		++ _count;
			if( _aBean.getConversionData() != null && _aBean.getConversionData().length() > 255)
			{
				wsoware_polling_HttpPollingData = truncString("ConversionData", _aBean.getConversionData());
				pParmBuffer.append(wsoware_polling_HttpPollingData);
				pParmBuffer.append(", ");
			}
			else
			{
				pParmBuffer.append(_aBean.getConversionData());
				pParmBuffer.append(", ");
			}
		++ _count;
			if( _aBean.getConversionID() != null && _aBean.getConversionID().length() > 255)
			{
				wsoware_polling_HttpPollingData = truncString("ConversionID", _aBean.getConversionID());
				pParmBuffer.append(wsoware_polling_HttpPollingData);
				pParmBuffer.append(", ");
			}
			else
			{
				pParmBuffer.append(_aBean.getConversionID());
				pParmBuffer.append(", ");
			}
		++ _count;
			if( _aBean.getKey() != null && _aBean.getKey().length() > 255)
			{
				wsoware_polling_HttpPollingData = truncString("Key", _aBean.getKey());
				pParmBuffer.append(wsoware_polling_HttpPollingData);
				pParmBuffer.append(", ");
			}
			else
			{
				pParmBuffer.append(_aBean.getKey());
				pParmBuffer.append(", ");
			}
		++ _count;
			if( _aBean.getMask() != null && _aBean.getMask().length() > 255)
			{
				wsoware_polling_HttpPollingData = truncString("Mask", _aBean.getMask());
				pParmBuffer.append(wsoware_polling_HttpPollingData);
				pParmBuffer.append(", ");
			}
			else
			{
				pParmBuffer.append(_aBean.getMask());
				pParmBuffer.append(", ");
			}
		++ _count;
			if( _aBean.getName() != null && _aBean.getName().length() > 255)
			{
				wsoware_polling_HttpPollingData = truncString("Name", _aBean.getName());
				pParmBuffer.append(wsoware_polling_HttpPollingData);
				pParmBuffer.append(", ");
			}
			else
			{
				pParmBuffer.append(_aBean.getName());
				pParmBuffer.append(", ");
			}
		++ _count;
			if( _aBean.getProtocol() != null && _aBean.getProtocol().length() > 255)
			{
				wsoware_polling_HttpPollingData = truncString("Protocol", _aBean.getProtocol());
				pParmBuffer.append(wsoware_polling_HttpPollingData);
				pParmBuffer.append(", ");
			}
			else
			{
				pParmBuffer.append(_aBean.getProtocol());
				pParmBuffer.append(", ");
			}
		++ _count;
			if( _aBean.getProtocolData() != null && _aBean.getProtocolData().length() > 255)
			{
				wsoware_polling_HttpPollingData = truncString("ProtocolData", _aBean.getProtocolData());
				pParmBuffer.append(wsoware_polling_HttpPollingData);
				pParmBuffer.append(", ");
			}
			else
			{
				pParmBuffer.append(_aBean.getProtocolData());
				pParmBuffer.append(", ");
			}
		if(pIsMainEntry)
		{

			// Same split as setParms: common insert values for a new bean, common update values
			// plus the OID otherwise.
			if(pOWBean.isNewInstance())
			{
				getCommonAttribParmsForIns(_aBean,  
								pDate, pUserID, pSessionID, _count, pBindObjects, 
								pParmBuffer);
			}
			else
			{
				_count = getCommonAttribParmsForUpd(_aBean, 
								pDate, pUserID, pSessionID, _count, pBindObjects, 
								pParmBuffer);
				// The OID is preceded by a separator because it is written after the common values
				// rather than with its own trailing ", ".
				++_count; // for oid matching
				pParmBuffer.append(", ");
				pParmBuffer.append(_aBean.getHandle().getOID());
			}	
		}

		return _count;
	}
	
 /**
 * Returns true if the class static sql is initialized
 * @return boolean
 */
	public boolean isClassStaticInitialized()
	{
		// Reports only this class's flag, which initClassStaticSQL sets after the superclass
		// build.
		return evbelix_polling_HttpPollingDataStaticSQLInitFlag.booleanValue();
	}
 /**
 * Returns a list of attributes 
 * @return java.util.ArrayList
 */
	public ArrayList getAttribList(boolean pEntry)
	{
		// Builds the static SQL on first use. pEntry true returns the full list (oid, own, parent,
		// common); false returns only the two own columns. Either list is the shared static, so a
		// change made through the result affects every instance.
		if(!evbelix_polling_HttpPollingDataStaticSQLInitFlag)
			initClassStaticSQL();

		if(pEntry)
			return evbelix_polling_HttpPollingDataAttribListAll;
		else
			return evbelix_polling_HttpPollingDataAttribList;
	}
	
 /**
 * Returns number of  attributes 
 * @return int
 */
	public int getAttribsCount(boolean pEntry)
	{
		// Example: pEntry false gives 2; pEntry true gives 3 plus the parent and common column
		// counts.
		if(!evbelix_polling_HttpPollingDataStaticSQLInitFlag)
			initClassStaticSQL();

		if(pEntry)
		{
			return evbelix_polling_HttpPollingDataAttribListAll.size();
		}
		else
			return evbelix_polling_HttpPollingDataAttribList.size();
	}
	
	
 /**
 * Returns a select string 
 * @return java.lang.String
 */
	public String getAttribListForSelect(boolean pEntry)
	{
		// With pEntry false the result is ", ow_regex, ow_url", meant for appending after other
		// columns. With true it is the full "Select ... from " prefix.
		if(!evbelix_polling_HttpPollingDataStaticSQLInitFlag)
			initClassStaticSQL();

		if(pEntry)
			return evbelix_polling_HttpPollingDataAttribListSelectAll;
		else			
			return evbelix_polling_HttpPollingDataAttribListSelect;
	}

 /**
 * Returns a list of attributes that are Encrypted.
 * @return java.util.ArrayList
 */
	public ArrayList getEncryptedAttribList()
	{
		// The class-level lock makes the copy happen once. No encrypted columns of this class are
		// added, so the list holds only the superclass entries and the same list is returned
		// afterwards.
		synchronized(HttpPollingDataJDBCHelper.class)
		{
			if(evbelix_polling_HttpPollingDataEncAttribList == null)
			{
				ArrayList _encList = new ArrayList(10);
				_encList.addAll(super.getEncryptedAttribList());
				evbelix_polling_HttpPollingDataEncAttribList = _encList;
			}
			return evbelix_polling_HttpPollingDataEncAttribList;
		}
	}
 /**
 * Initializes the maxlenmap
 */
	public static void initMaxLenMap()
	{
		// A non-empty map counts as filled. The dummy entry keeps the map non-empty alongside the
		// two attribute entries.
		if(mlMapoware_polling_HttpPollingData.size() > 0)
			return;
			
		synchronized(mlMapoware_polling_HttpPollingData)
		{
			mlMapoware_polling_HttpPollingData.put(MAX_LEN_MAP_DUMMY, new Integer(0));
			// Only Regex and URL have entries here; getMaxLenByAttrib sends any other name to the
			// superclass.
			mlMapoware_polling_HttpPollingData.put("Regex", new Integer(-255));
			mlMapoware_polling_HttpPollingData.put("URL", new Integer(-255));
		} // synch
	}
 /**
 * Returns the maxlen by attributename
 * @return int
 */
	protected int getMaxLenByAttrib(String pName)
	{
		 // Fills the map on first use. Example: "URL" returns -255 from this map, while "Name" has
		 // no entry and is answered by the superclass.
		 if(mlMapoware_polling_HttpPollingData.size() == 0)
			initMaxLenMap(); 
			
		 Object _maxLen = mlMapoware_polling_HttpPollingData.get(pName);
		 if(_maxLen  == null)
		 {
		 	return super.getMaxLenByAttrib(pName);
		 }
		 else
		 {
		 	return ((Integer) _maxLen ).intValue();
		 }
	}

 /**
 * overrides the method in super class to return the  sql for lock by table.
 */
	protected String getLockByTableSQLUseOID()
	{
		// This getter and the ones below share one pattern: build on the first call through the
		// superclass create method, store the result in a static of this class, and return the
		// stored string afterwards.
		if(evbelix_polling_HttpPollingDataLockSQLUseOID == null)
		{
			evbelix_polling_HttpPollingDataLockSQLUseOID = createLockByTableSQLUseOID();
		}

		return evbelix_polling_HttpPollingDataLockSQLUseOID;
	}
 /**
 * overrides the method in super class to return the  sql for lock by table.
 */
	protected String getLockByTableSQLUseIN()
	{
		if(evbelix_polling_HttpPollingDataLockSQLUseIn == null)
		{
			evbelix_polling_HttpPollingDataLockSQLUseIn = createLockByTableSQLUseIN();
		}

		return evbelix_polling_HttpPollingDataLockSQLUseIn;
	}
 /**
 * overrides the method in super class to return the  sql for lock by table.
 */
	protected String getLockByTableSQLUseChunk()
	{
		if(evbelix_polling_HttpPollingDataLockSQLUseChunk == null)
		{
			// Chunked variant, cached in its own field, separate from the OID and IN forms.
			evbelix_polling_HttpPollingDataLockSQLUseChunk = createLockByTableSQLUseChunk();
		}

		return evbelix_polling_HttpPollingDataLockSQLUseChunk;
	}
 /**
 * overrides the method in super class to return the  sql for unlock by table.
 */
	protected String getUnLockByTableSQLUseOID()
	{
		if(evbelix_polling_HttpPollingDataUnlockSQLUseOID == null)
		{
			evbelix_polling_HttpPollingDataUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		}

		return evbelix_polling_HttpPollingDataUnlockSQLUseOID;
	}
 /**
 * overrides the method in super class to return the  sql for unlock by table.
 */
	protected String getUnLockByTableSQLUseIN()
	{
		if(evbelix_polling_HttpPollingDataUnlockSQLUseIN == null)
		{
			evbelix_polling_HttpPollingDataUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		}

		return evbelix_polling_HttpPollingDataUnlockSQLUseIN;
	}
 /**
 * overrides the method in super class to return the  sql for unlock by table.
 */
	protected String getUnLockByTableSQLUseChunk()
	{
		if(evbelix_polling_HttpPollingDataUnlockSQLUseChunk == null)
		{
			evbelix_polling_HttpPollingDataUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		}

		return evbelix_polling_HttpPollingDataUnlockSQLUseChunk;
	}

 /**
 * overrides the method in super class to return the  sql for delete by table.
 */
	protected String getDeleteByTableSQLUseOID()
	{
		if(evbelix_polling_HttpPollingDataDeleteSQLUseOID == null)
		{
			// Delete SQL is cached per form: OID, IN and chunk each keep a separate static.
			evbelix_polling_HttpPollingDataDeleteSQLUseOID =  createDeleteByTableSQLUseOID();
		}

		return evbelix_polling_HttpPollingDataDeleteSQLUseOID;
	}
 /**
 * overrides the method in super class to return the  sql for delete by table.
 */
	protected String getDeleteByTableSQLUseIN()
	{
		if(evbelix_polling_HttpPollingDataDeleteSQLUseIN == null)
		{
			evbelix_polling_HttpPollingDataDeleteSQLUseIN =  createDeleteByTableSQLUseIN();
		}

		return evbelix_polling_HttpPollingDataDeleteSQLUseIN;
	}
 /**
 * overrides the method in super class to return the  sql for delete by table.
 */
	protected String getDeleteByTableSQLUseChunk()
	{
		if(evbelix_polling_HttpPollingDataDeleteSQLUseChunk == null)
		{
			evbelix_polling_HttpPollingDataDeleteSQLUseChunk =  createDeleteByTableSQLUseChunk();
		}

		return evbelix_polling_HttpPollingDataDeleteSQLUseChunk;
	}

 /**
 * Returns  the sql for select for update
 * @return String
 */
	protected String getSelForUpdByTblUseOIDSQL()
	{
		// Select-for-update by OID. The key, IN and chunk forms are cached separately below; the
		// key-ack static declared with them has no getter here.
		if(evbelix_polling_HttpPollingDataSelForUpdUseOID == null)
		{
			evbelix_polling_HttpPollingDataSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		}
		return evbelix_polling_HttpPollingDataSelForUpdUseOID;		
	}
	
 /**
 * Returns  the sql for select for update
 * @return String
 */
	protected String getSelForUpdByTblUseINSQL()
	{
		if(evbelix_polling_HttpPollingDataSelForUpdUseIN == null)
		{
			evbelix_polling_HttpPollingDataSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		}
		return evbelix_polling_HttpPollingDataSelForUpdUseIN;		
	}
 /**
 * Returns  the sql for select for update
 * @return String
 */
	protected String getSelForUpdByTblUseChunkSQL()
	{
		if(evbelix_polling_HttpPollingDataSelForUpdUseChunk == null)
		{
			evbelix_polling_HttpPollingDataSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		}
		return evbelix_polling_HttpPollingDataSelForUpdUseChunk;		
	}
 /**
 * Returns  the sql for select for update
 * @return String
 */
	protected String getSelForUpdByTblUseKeySQL()
	{
		// Key-based select-for-update SQL, cached on first request like the others.
		if(evbelix_polling_HttpPollingDataSelForUpdUseKey == null)
		{
			evbelix_polling_HttpPollingDataSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		}
		return evbelix_polling_HttpPollingDataSelForUpdUseKey;		
	}

 /**
 * Sql string queryByOIDs
 */
	protected String getSqlForQueryByOIDsInBatchOf100()
	{
		// Caches the superclass-built SQL for querying by OIDs in groups of 100.
		if(evbelix_polling_HttpPollingDataSqlForQbOIDs == null)
		{
			evbelix_polling_HttpPollingDataSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		}
		return evbelix_polling_HttpPollingDataSqlForQbOIDs;
	}

 /**
 * Sql string oidonlySqlForQueryByOIDs
 */
	protected String getOIDSqlForQueryByOIDsInBatchOf100()
	{
		// The OID-only variant has its own cache, separate from the full-column query above.
		if(evbelix_polling_HttpPollingDataOidOnlySqlForQbOIDs == null)
		{
			evbelix_polling_HttpPollingDataOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		}
		return evbelix_polling_HttpPollingDataOidOnlySqlForQbOIDs;
	}
	
 /**
 * Sql string queryByKey
 */
	protected String getSqlForQueryByKey()
	{
		// Query-by-key SQL; the OID-only form below is cached separately.
		if(evbelix_polling_HttpPollingDataSqlForQbKey == null)
		{
			evbelix_polling_HttpPollingDataSqlForQbKey = createSqlForQueryByKey();
		}
		return evbelix_polling_HttpPollingDataSqlForQbKey;
	}
 /**
 * Sql string oidonlySqlForQueryByKey
 */
	protected String getOidOnlySqlForQueryByKey()
	{
		if(evbelix_polling_HttpPollingDataOidOnlySqlForQbKey == null)
		{
			evbelix_polling_HttpPollingDataOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		}
		return evbelix_polling_HttpPollingDataOidOnlySqlForQbKey;
	}

 /**
 * Sql string queryByOID
 */
	protected String getSqlForQueryByOID()
	{
		if(evbelix_polling_HttpPollingDataSqlForQbOID == null)
		{
			// Query-by-OID SQL, cached in its own static on first use.
			evbelix_polling_HttpPollingDataSqlForQbOID = createSqlForQueryByOID();
		}
		return evbelix_polling_HttpPollingDataSqlForQbOID;
	}
 /**
 * Sql string oidonlySqlForQueryByOID
 */
	protected String getOidOnlySqlForQueryByOID()
	{
		if(evbelix_polling_HttpPollingDataOidOnlySqlForQbOID == null)
		{
			evbelix_polling_HttpPollingDataOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		}
		return evbelix_polling_HttpPollingDataOidOnlySqlForQbOID;
	}
	
 /**
 * Sql string queryByClass
 */
	protected String getSqlForQueryByClass()
	{
		if(evbelix_polling_HttpPollingDataSqlForQbClass == null)
		{
			// Query-by-class SQL; the WOMax variant and both OID-only forms each have their own
			// field.
			evbelix_polling_HttpPollingDataSqlForQbClass = createSqlForQueryByClass();
		}
		return evbelix_polling_HttpPollingDataSqlForQbClass;
	}
 /**
 * Sql string queryByClassWOMax
 */
	protected String getSqlForQueryByClassWOMax()
	{
		if(evbelix_polling_HttpPollingDataSqlForQbClassWOMax == null)
		{
			evbelix_polling_HttpPollingDataSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		}
		return evbelix_polling_HttpPollingDataSqlForQbClassWOMax;
	}

 /**
 * Sql string oidonlySqlForQueryByClass
 */
	protected String getOidOnlySqlForQueryByClass()
	{
		if(evbelix_polling_HttpPollingDataOidOnlySqlForQbClass == null)
		{
			evbelix_polling_HttpPollingDataOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		}
		return evbelix_polling_HttpPollingDataOidOnlySqlForQbClass;
	}

 /**
 * Sql string oidonlySqlForQueryByClassWOMax
 */
	protected String getOidOnlySqlForQueryByClassWOMax()
	{
		if(evbelix_polling_HttpPollingDataOidOnlySqlForQbClassWOMax == null)
		{
			evbelix_polling_HttpPollingDataOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		}
		return evbelix_polling_HttpPollingDataOidOnlySqlForQbClassWOMax;
	}

 /**
 * Sql string checkDanglingBeanSql
 * @return java.lang.String
 */
	protected String getCheckDanglingBeanSql()
	{
		if(evbelix_polling_HttpPollingDataCheckDanglingBeanSql == null)
		{
			// Caches the single-bean dangling check SQL; the plural form below keeps its own
			// cache.
			evbelix_polling_HttpPollingDataCheckDanglingBeanSql = createCheckDanglingBeanSql();
		}
		return evbelix_polling_HttpPollingDataCheckDanglingBeanSql;
	}
	
 /**
 * Sql string checkDanglingBeansSql
 * @return java.lang.String
 */
	protected String getCheckDanglingBeansSql()
	{
		if(evbelix_polling_HttpPollingDataCheckDanglingBeansSql == null)
		{
			evbelix_polling_HttpPollingDataCheckDanglingBeansSql = createCheckDanglingBeansSql();
		}
		return evbelix_polling_HttpPollingDataCheckDanglingBeansSql;
	}

 /**
 * Returns a List of IndexEntries
 */
	public List<OWJDBCIndexEntry> getIndexEntries(){
		// Returns a new empty list on every call, so this class declares no index entries and
		// callers may modify the result.
		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
		return _entries;
	}
 /**
 * Returns the original table  name for the given class
 * @return java.lang.String
 */
    public String getOriginalTableName()
    {
    	// Same value as tableName.
    	return originalTableName;
    }
 /**
 * Returns true if the table name is overridden by user
 * @return boolean
 */
    public boolean isTableNameOverridden()
    {
    	// Always false, so getOriginalTableName and getJDBCTableName return the same table.
    	return false;
    }
}
