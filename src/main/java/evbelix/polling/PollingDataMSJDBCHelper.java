/*
 * Maps PollingData beans to and from the table evbelix_svc_pollingdata over JDBC.
 * initClassStaticSQL builds the column lists and the insert and update SQL once per class, and
 * getAttribList, getAttribListForSelect, prepareInsertStatement and prepareUpdateStatement hand
 * those out. setParms binds a bean's eight string attributes into those statements in the same
 * column order, and createObject reads them back from a ResultSet in that order. The lock, unlock,
 * delete, select-for-update and query SQL strings are each built on first request by the inherited
 * create methods and cached in static fields that all instances share. The column order in the
 * static lists, createObject and setParms must match, so adding or moving a column means changing
 * all three.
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
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/** High Performance JDBC Class for the PollingData class
 *  @see evbelix.polling.PollingData        
 */
public class PollingDataMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70
{
   /**
    * isAbstract and isNoTableClass both return this value.
    */
   static final public boolean abstractClass = false;
   /**
    * getTableType returns this value unchanged.
    */
   static final public int tableType = 1;

   /**
    * Scratch holder for the truncated form of whichever attribute setParms is binding at the
    * moment; each oversized attribute overwrites it, so it holds nothing meaningful between calls.
    */
   private String wsoware_polling_PollingData = null;
   /**
    * False until initClassStaticSQL has filled every static list and statement below. The getters
    * check it and call initClassStaticSQL first when it is still false.
    */
   private static Boolean evbelix_polling_PollingDataStaticSQLInitFlag = Boolean.FALSE;
   /**
    * Maximum-length map keyed by bean attribute names such as "Key", filled once by initMaxLenMap;
    * an empty map means it has not been filled yet.
    */
   private static TreeMap mlMapoware_polling_PollingData = new TreeMap();

   /**
    * Used as the table in the insert and update SQL, in the OID column name
    * "evbelix_svc_pollingdata_oid" and as the fallback for baseJDBCTableName.
    */
   public static final String tableName = "evbelix_svc_pollingdata";
   /**
    * Same value as tableName; getOriginalTableName returns it, and isTableNameOverridden always
    * answers false.
    */
   public static final String originalTableName = "evbelix_svc_pollingdata";
   /**
    * Resolves to "evbelix_svc_pollingdata_c".
    */
   public static final String collTableName = tableName + "_c";
   
      /**
       * Built on the first getEncryptedAttribList call from the base class list; null until then.
       */
      protected static java.util.ArrayList evbelix_polling_PollingDataEncAttribList = null;
        /**
         * Only the eight own columns, in the order createObject reads them and setParms binds
         * them.
         */
        public static java.util.ArrayList evbelix_polling_PollingDataAttribList = null;
        /**
         * OID column first, then the eight own columns, then the common columns; its order fixes
         * the insert column list.
         */
        public static java.util.ArrayList evbelix_polling_PollingDataAttribListAll = null;
        /**
         * Starts with a comma so it can follow the OID column in a select list.
         */
        public static String evbelix_polling_PollingDataAttribListSelect  = null;
        


        /**
         * Complete select prefix ending in " from ", so callers must append the table and any
         * clauses.
         */
        public static String evbelix_polling_PollingDataAttribListSelectAll = null;
       
             public static String evbelix_polling_PollingDataInsertStatement = null;
             public static String evbelix_polling_PollingDataUpdateStatement = null;

                 /**
                  * This and each following String field up to the dangling-bean ones starts null.
                  * Its getter fills it from the matching inherited create method on first call and
                  * returns the cached string after that. Because the fields are static, the string
                  * built for the first instance serves every instance.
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

   /** Standard Constructor */
   public PollingDataMSJDBCHelper()
   {
      // Delegates to the locking-type constructor, so baseJDBCTableName also gets its fallback
      // here.
      this(768);
    }   
   
   /** Constructor 
       @param pInitialize 
   */
   public PollingDataMSJDBCHelper(boolean pInitialize)
   {
	   // Unlike the int constructor, this one does not set baseJDBCTableName.
	   super(pInitialize);
   }
 
   /** Constructor 
       @param pLockingType 
   */
   public PollingDataMSJDBCHelper(int pLockingType)
   {
      super(pLockingType);
      // Keeps any name the base constructor already set and only fills in this table when none was
      // set.
      if (baseJDBCTableName==null)
         baseJDBCTableName="evbelix_svc_pollingdata";
   }

   /** Builds the attribute lists and the insert/update statements once per class. */
protected synchronized void initClassStaticSQL()
   {
     // Returns early once the statics exist, so repeated calls cost only this check. Every list
     // and statement is rebuilt from scratch otherwise.
     synchronized(evbelix_polling_PollingDataStaticSQLInitFlag)
     {       if (evbelix_polling_PollingDataStaticSQLInitFlag)
            return;
       // The base class statics must exist first, because commonAttribList and
       // commonAttribListForSelect are read further down.
       if (!super.isClassStaticInitialized())
		   super.initClassStaticSQL();

	   OWAttributeValuePair _avp=null;
       evbelix_polling_PollingDataAttribListAll = new java.util.ArrayList(0);  // entry point "Select "
       evbelix_polling_PollingDataAttribListSelectAll="";
       evbelix_polling_PollingDataInsertStatement = "";
       evbelix_polling_PollingDataUpdateStatement = "";
       // The OID column "evbelix_svc_pollingdata_oid" goes first in both the full attribute list
       // and the select text.
       String _oidCol=tableName+"_oid";
       _avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
       evbelix_polling_PollingDataAttribListAll.add(_avp);
       evbelix_polling_PollingDataAttribListSelectAll = "Select " + _oidCol;
       
       
       
    // The order of these eight adds must match the select fragment below and the read order in
    // createObject.
    evbelix_polling_PollingDataAttribList = new ArrayList(12);
      _avp= new OWAttributeValuePair("ow_communicationtype", "VARCHAR");
      evbelix_polling_PollingDataAttribList.add(_avp);


      _avp= new OWAttributeValuePair("ow_conversiondata", "VARCHAR");
      evbelix_polling_PollingDataAttribList.add(_avp);


      _avp= new OWAttributeValuePair("ow_conversionid", "VARCHAR");
      evbelix_polling_PollingDataAttribList.add(_avp);


      _avp= new OWAttributeValuePair("ow_key", "VARCHAR");
      evbelix_polling_PollingDataAttribList.add(_avp);


      _avp= new OWAttributeValuePair("ow_mask", "VARCHAR");
      evbelix_polling_PollingDataAttribList.add(_avp);


      _avp= new OWAttributeValuePair("ow_name", "VARCHAR");
      evbelix_polling_PollingDataAttribList.add(_avp);

      _avp= new OWAttributeValuePair("ow_protocol", "VARCHAR");
      evbelix_polling_PollingDataAttribList.add(_avp);


      _avp= new OWAttributeValuePair("ow_protocoldata", "VARCHAR");
      evbelix_polling_PollingDataAttribList.add(_avp);


      // Hand-written copy of the column names added above; renaming or adding a column needs a
      // change here as well.
      evbelix_polling_PollingDataAttribListSelect=", ow_communicationtype, ow_conversiondata, ow_conversionid, ow_key, ow_mask, ow_name, ow_protocol, ow_protocoldata";
               evbelix_polling_PollingDataAttribListAll.addAll(evbelix_polling_PollingDataAttribList);
               evbelix_polling_PollingDataAttribListSelectAll +=evbelix_polling_PollingDataAttribListSelect;


      // Nothing is appended to _b3, so it adds nothing to the select text.
      StringBuffer _b3=new StringBuffer(200);

      evbelix_polling_PollingDataAttribListSelectAll +=_b3.toString();

      // The common columns come last. For example, the select becomes "Select
      // evbelix_svc_pollingdata_oid, ow_communicationtype, ..., ow_protocoldata" plus the common
      // select text plus " from ".
      evbelix_polling_PollingDataAttribListAll.addAll(commonAttribList);
      evbelix_polling_PollingDataAttribListSelectAll +=commonAttribListForSelect+ " from ";

      StringBuffer _insBuf= new StringBuffer(500);
      StringBuffer _updBuf= new StringBuffer(500);

         _insBuf.append("Insert into ");
         _insBuf.append(tableName);
         _insBuf.append("(");

         _updBuf.append("Update ");
         _updBuf.append(tableName);
         _updBuf.append(" Set ");
          // Each attribute name is compared with these two names, so both columns are kept out of
          // the update's Set list.
          String _seqAttribName = tableName + "_seq";
          String _oidAttribName = tableName + "_oid";

      // The insert column list takes every attribute in evbelix_polling_PollingDataAttribListAll, in
      // order: the OID column, the eight own columns, then the common ones. The Set list of the
      // update takes the same columns except the _seq and _oid columns, so bind positions differ
      // between the two statements.
      boolean _first = true;
      boolean _addSeparator = false;
      // Worked example: the update comes out as "Update evbelix_svc_pollingdata Set
      // ow_communicationtype = ?, ... ow_protocoldata = ?, <common columns> = ? where
      // evbelix_svc_pollingdata_oid = ?".
      for (Iterator _it = evbelix_polling_PollingDataAttribListAll.iterator();_it.hasNext();)
      {
        // Prevents a leading comma in the insert column list.
        if (_first)
          _first = false;
        else
        {
          _insBuf.append(", ");
        }
        _avp = (OWAttributeValuePair)_it.next();
        _insBuf.append(_avp.getAttributeName());
        //NOTE Be sure to do this only for real update/insert attributes!
        //The seq and oid columns are never part of the update's Set list.
        if (!(_avp.getAttributeName().equals(_seqAttribName))){
        if (!(_avp.getAttributeName().equals(_oidAttribName))){
        // A separate flag is needed because the first attribute, the OID, is skipped for the
        // update. _first would already be false when the first Set column is written, which would
        // give a leading comma.
        if (_addSeparator)
        {
          _updBuf.append( ", ");
        }
        else
          _addSeparator = true;

        _updBuf.append(_avp.getAttributeName());
        _updBuf.append(" = ?");
      }}
    }
      // One placeholder per entry in the full list, so the insert binds 1 + 8 + the number of
      // common columns values. Example: with no common columns that is 9 question marks.
      _insBuf.append(") values (");

      _first = true;

      for (int i=0; i<evbelix_polling_PollingDataAttribListAll.size(); i++)
      {
        if (_first)
          _first = false;
        else
          _insBuf.append( ", ");

        _insBuf.append("?");
    }
      _insBuf.append(")");
      // The OID is the last parameter of the update; setParms binds it after the common
      // attributes.
      _updBuf.append(" where ");
      _updBuf.append(tableName);
     _updBuf.append("_oid" + " = ?");

      evbelix_polling_PollingDataInsertStatement = _insBuf.toString();
      evbelix_polling_PollingDataUpdateStatement = _updBuf.toString();
      
      // Set only after every static is assigned, so a getter that sees true finds the statements
      // complete.
      evbelix_polling_PollingDataStaticSQLInitFlag =Boolean.TRUE;
  }
}

   public String getJDBCTableName()
   {
	   return tableName;
   }

   public String getJDBCCollTableName()
   {
	   return collTableName;
   }

public ArrayList getJDBCTableNames() 
   {
	   // Adds this table to whatever the base class lists; a null from the base gives a new list
	   // holding only this table.
	   ArrayList _superList = super.getJDBCTableNames();
	   if (_superList == null)
		   _superList = new ArrayList();
	   _superList.add(tableName);
	   return _superList;
   }

   public boolean isAbstract()
   {
      return abstractClass;
   }

   /**
    * Returns abstractClass as well, so the answer is false, the same as isAbstract.
    */
   public boolean isNoTableClass() 
   {
      return abstractClass;
   }

   public boolean isBOMCompatible()
   {
      return true;
   }

   public int getTableType()
   {
         return tableType;
   }

   /** Populates a PollingData bean from the given ResultSet, reading the columns after pPos
   *   in the sequence of evbelix_polling_PollingDataAttribListAll; the common attributes follow the bean's own.
   *   If pRtnObj is false, only the OID in the first column is returned.
   *   If pIsEntry is set, the OID column is read first and the bean is marked as not new.
   *   @param pConn   ==> Connection, not used here.
   *   @param pRS     ==> The ResultSet to be used.
   *   @param pPos    ==> Column after which reading starts; reset to 0 when a new bean is created.
*/
   public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, java.util.ArrayList pToBeRetrieved /* ignored! */, boolean pIsEntry) throws Exception
   {
	      // OID-only mode reads column 1 whatever pPos is and creates or touches no bean.
	      if (!pRtnObj) {
             return new OWOID(pRS.getString(1));
      }
      PollingData _aBean=null;

      // A fresh bean always reads from column 1. A supplied bean keeps the caller's pPos, so
      // reading continues after the columns the caller has already consumed.
      if (pOWBean==null)
      {
         _aBean = (PollingData)OWUtility.newInstance("evbelix.polling.PollingData");
		 pPos=0;
      } 
      else 
          _aBean = (PollingData) pOWBean; 
      
      String _tmpStr = null;
      String _oid = null;
      // For an entry the OID comes before the own columns. An existing handle on the bean is kept
      // and is not replaced by the row's OID.
      if (pIsEntry)
      {
    	  collTypes=null;
    	  _aBean.setNeedsData(this, false);

          pPos++;
          _oid = pRS.getString(pPos);
          if (_aBean.getHandle(true) == null)
            _aBean.setHandle(this,new OWOID(_oid));
      }
      // Worked example for a new bean with pIsEntry true: the OID is read from column 1,
      // CommunicationType from 2 and so on up to ProtocolData at 9. The common attributes are then
      // handed pPos 9.
      pPos++;
      _aBean.setCommunicationType(pRS.getString(pPos),false,this);

      pPos++;
      _aBean.setConversionData(pRS.getString(pPos),false,this);

      pPos++;
      _aBean.setConversionID(pRS.getString(pPos),false,this);

      pPos++;
      _aBean.setKey(pRS.getString(pPos),false,this);

      pPos++;
      _aBean.setMask(pRS.getString(pPos),false,this);

      pPos++;
      _aBean.setName(pRS.getString(pPos),false,this);

      pPos++;
      _aBean.setProtocol(pRS.getString(pPos),false,this);

      pPos++;
      _aBean.setProtocolData(pRS.getString(pPos),false,this);

      // pPos is passed by value, so this method does not learn how many columns the common
      // attributes used.
      setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
      
      // Marking the bean as not new after all values are loaded makes a later setParms call take
      // its update path rather than the insert path.
      if (pIsEntry)
      {
    	  collTypes=null;

          if (_aBean.isKeyed())
              _aBean.updateKEY();
          _aBean.setNewInstance(this, false);
      }
      return _aBean;
   }

public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException,Exception
    {       
    	  // The bean and buffer are not used; every caller gets the same shared insert string,
    	  // built on first use.
    	  if (!evbelix_polling_PollingDataStaticSQLInitFlag)
    		  initClassStaticSQL();
       return evbelix_polling_PollingDataInsertStatement;
    }
   
 public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException,Exception
      {
       // Same as the insert case: returns the shared update string, whose last parameter is the
       // OID.
       if (!evbelix_polling_PollingDataStaticSQLInitFlag)
    	  initClassStaticSQL();
       return evbelix_polling_PollingDataUpdateStatement;
       }
   
/**
 * Binds the bean's attributes to the prepared insert/update statement; strings longer than 255
 * are truncated and their full value is put into pBindObjects.
 */
public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, java.util.Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, java.util.Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException,Exception 
   {
      // pCount is the last bind position already used, and each bind below increments before
      // setting. Example for a new entry with pCount 0: OID at 1, CommunicationType at 2 and so on
      // up to ProtocolData at 9. For an existing entry: CommunicationType at 1 up to ProtocolData
      // at 8, then the common attributes, then the OID.
      int _count = pCount;
      OWJDBCTreeMapNode _mapNode = null;

      PollingData _aBean = (PollingData)pOWBean;
    
      if (pIsEntry)
      {
      // The OID is bound first only for a new bean, matching the OID as the first insert column.
      // For an existing bean it is bound last, for the update's where clause.
      if (_aBean.isNewInstance())
      {
        _count++;
        pStatement.setString(_count,_aBean.getHandle().getOID());
      }
	   
      // These flags are cleared before the attributes are checked, so the binary flag reflects
      // only oversized values from this write.
      _aBean.setBinary(false,this);
      _aBean.setOWVectorEntry(false,this);
      _aBean.setOWHashtableEntry(false,this);
      
      }
   
         // Strings over 255 chars pass through truncString. If the result is shorter, the
         // statement gets the shortened text, the full value goes into pBindObjects under the
         // attribute name, and the bean is marked binary. Null and short values are bound
         // unchanged.
         _count++;
         // a null or an empty string is NEVER binary!
         if (_aBean.getCommunicationType()!=null && _aBean.getCommunicationType().length() > 255)
         {
            wsoware_polling_PollingData = truncString("CommunicationType",_aBean.getCommunicationType());
            if (wsoware_polling_PollingData.length() < _aBean.getCommunicationType().length())
            {
               _mapNode = new OWJDBCTreeMapNode("CommunicationType","S","java.lang.String",null,_aBean.getCommunicationType(),false);
               pBindObjects.put("CommunicationType",_mapNode);
				if (!_aBean.hasBinary()) {
					_aBean.setBinary(true, this);
				}
	        }
            pStatement.setString(_count,wsoware_polling_PollingData);
        }
         else   {
            pStatement.setString(_count,_aBean.getCommunicationType());
        }
         // ConversionData follows the same truncation rule as CommunicationType, one bind position
         // later.
         _count++;
         // a null or an empty string is NEVER binary!
         if (_aBean.getConversionData()!=null && _aBean.getConversionData().length() > 255)
         {
            wsoware_polling_PollingData = truncString("ConversionData",_aBean.getConversionData());
            if (wsoware_polling_PollingData.length() < _aBean.getConversionData().length())
            {
               _mapNode = new OWJDBCTreeMapNode("ConversionData","S","java.lang.String",null,_aBean.getConversionData(),false);
               pBindObjects.put("ConversionData",_mapNode);
				if (!_aBean.hasBinary()) {
					_aBean.setBinary(true, this);
				}
	        }
            pStatement.setString(_count,wsoware_polling_PollingData);
        }
         else   {
            pStatement.setString(_count,_aBean.getConversionData());
        }
         // ConversionID, same rule; it is the third own bind position.
         _count++;
         // a null or an empty string is NEVER binary!
         if (_aBean.getConversionID()!=null && _aBean.getConversionID().length() > 255)
         {
            wsoware_polling_PollingData = truncString("ConversionID",_aBean.getConversionID());
            if (wsoware_polling_PollingData.length() < _aBean.getConversionID().length())
            {
               _mapNode = new OWJDBCTreeMapNode("ConversionID","S","java.lang.String",null,_aBean.getConversionID(),false);
               pBindObjects.put("ConversionID",_mapNode);
				if (!_aBean.hasBinary()) {
					_aBean.setBinary(true, this);
				}
	        }
            pStatement.setString(_count,wsoware_polling_PollingData);
        }
         else   {
            pStatement.setString(_count,_aBean.getConversionID());
        }
         // Key, same rule; it is the fourth own bind position.
         _count++;
         // a null or an empty string is NEVER binary!
         if (_aBean.getKey()!=null && _aBean.getKey().length() > 255)
         {
            wsoware_polling_PollingData = truncString("Key",_aBean.getKey());
            if (wsoware_polling_PollingData.length() < _aBean.getKey().length())
            {
               _mapNode = new OWJDBCTreeMapNode("Key","S","java.lang.String",null,_aBean.getKey(),false);
               pBindObjects.put("Key",_mapNode);
				if (!_aBean.hasBinary()) {
					_aBean.setBinary(true, this);
				}
	        }
            pStatement.setString(_count,wsoware_polling_PollingData);
        }
         else   {
            pStatement.setString(_count,_aBean.getKey());
        }
         // Mask, same rule; it is the fifth own bind position.
         _count++;
         // a null or an empty string is NEVER binary!
         if (_aBean.getMask()!=null && _aBean.getMask().length() > 255)
         {
            wsoware_polling_PollingData = truncString("Mask",_aBean.getMask());
            if (wsoware_polling_PollingData.length() < _aBean.getMask().length())
            {
               _mapNode = new OWJDBCTreeMapNode("Mask","S","java.lang.String",null,_aBean.getMask(),false);
               pBindObjects.put("Mask",_mapNode);
				if (!_aBean.hasBinary()) {
					_aBean.setBinary(true, this);
				}
	        }
            pStatement.setString(_count,wsoware_polling_PollingData);
        }
         else   {
            pStatement.setString(_count,_aBean.getMask());
        }
         // Name, same rule; it is the sixth own bind position.
         _count++;
         // a null or an empty string is NEVER binary!
         if (_aBean.getName()!=null && _aBean.getName().length() > 255)
         {
            wsoware_polling_PollingData = truncString("Name",_aBean.getName());
            if (wsoware_polling_PollingData.length() < _aBean.getName().length())
            {
               _mapNode = new OWJDBCTreeMapNode("Name","S","java.lang.String",null,_aBean.getName(),false);
               pBindObjects.put("Name",_mapNode);
				if (!_aBean.hasBinary()) {
					_aBean.setBinary(true, this);
				}
	        }
            pStatement.setString(_count,wsoware_polling_PollingData);
        }
         else   {
            pStatement.setString(_count,_aBean.getName());
        }
         // Protocol, same rule; it is the seventh own bind position.
         _count++;
         // a null or an empty string is NEVER binary!
         if (_aBean.getProtocol()!=null && _aBean.getProtocol().length() > 255)
         {
            wsoware_polling_PollingData = truncString("Protocol",_aBean.getProtocol());
            if (wsoware_polling_PollingData.length() < _aBean.getProtocol().length())
            {
               _mapNode = new OWJDBCTreeMapNode("Protocol","S","java.lang.String",null,_aBean.getProtocol(),false);
               pBindObjects.put("Protocol",_mapNode);
				if (!_aBean.hasBinary()) {
					_aBean.setBinary(true, this);
				}
	        }
            pStatement.setString(_count,wsoware_polling_PollingData);
        }
         else   {
            pStatement.setString(_count,_aBean.getProtocol());
        }
         // ProtocolData, same rule; it is the last own bind position, so _count here equals pCount
         // plus 8, plus 1 if an OID was bound first.
         _count++;
         // a null or an empty string is NEVER binary!
         if (_aBean.getProtocolData()!=null && _aBean.getProtocolData().length() > 255)
         {
            wsoware_polling_PollingData = truncString("ProtocolData",_aBean.getProtocolData());
            if (wsoware_polling_PollingData.length() < _aBean.getProtocolData().length())
            {
               _mapNode = new OWJDBCTreeMapNode("ProtocolData","S","java.lang.String",null,_aBean.getProtocolData(),false);
               pBindObjects.put("ProtocolData",_mapNode);
				if (!_aBean.hasBinary()) {
					_aBean.setBinary(true, this);
				}
	        }
            pStatement.setString(_count,wsoware_polling_PollingData);
        }
         else   {
            pStatement.setString(_count,_aBean.getProtocolData());
        }

      // Only entries bind the common attributes and the OID. A call with pIsEntry false binds just
      // the eight own values.
      if (pIsEntry)
      {	   
         if (pOWBean.isNewInstance()) {
	        setCommonAttribsIntoPreparedSQL(_aBean,pStatement,pDate,pUserID,pSessionID,_count,pBindObjects,pParmBuffer);
         }   else   {
            // For an update the common attributes take positions after ProtocolData, and the OID
            // then fills the final "where ..._oid = ?" placeholder.
            _count = setCommonAttribsForPreparedUpdateSQL(_aBean,pStatement,pDate,pUserID,pSessionID,_count,pBindObjects,pParmBuffer);
            _count++;
		        pStatement.setString(_count,_aBean.getHandle().getOID());
         }
      }
   return _count;
  }


public boolean isClassStaticInitialized()
   {
   // Reports this class's flag, not the base class's.
   return evbelix_polling_PollingDataStaticSQLInitFlag;
   }

/**
 * True gives the full list (OID, eight own, common), false gives only the eight own. Both return
 * the shared static list itself.
 */
public java.util.ArrayList getAttribList(boolean pEntry)
   {
      if (!evbelix_polling_PollingDataStaticSQLInitFlag)
         initClassStaticSQL();

   if (pEntry)
         return evbelix_polling_PollingDataAttribListAll;
   return evbelix_polling_PollingDataAttribList;
   }

/**
 * Sizes match getAttribList: 8 for false, and 9 plus the common count for true.
 */
public int getAttribsCount(boolean pEntry)
   {
      if (!evbelix_polling_PollingDataStaticSQLInitFlag)
		              initClassStaticSQL();
 
   if (pEntry)
         return evbelix_polling_PollingDataAttribListAll.size();
   return evbelix_polling_PollingDataAttribList.size();
  }

/**
 * False gives only the comma-led fragment, with no "Select" and no " from ", for callers that
 * supply the leading column.
 */
public String getAttribListForSelect(boolean pEntry)
   {
      if (!evbelix_polling_PollingDataStaticSQLInitFlag)
		              initClassStaticSQL();

         if (pEntry)
         return evbelix_polling_PollingDataAttribListSelectAll;
      return evbelix_polling_PollingDataAttribListSelect;
   }

/**
 * The class lock makes the list be built once. It copies the base class's encrypted attributes and
 * adds none of its own, and the same list instance is returned on every later call.
 */
public java.util.ArrayList getEncryptedAttribList()
   {
      synchronized(PollingDataMSJDBCHelper.class)
      {
      if (evbelix_polling_PollingDataEncAttribList==null)
      {
         java.util.ArrayList _encList = new java.util.ArrayList(10);
         _encList.addAll(super.getEncryptedAttribList());
         evbelix_polling_PollingDataEncAttribList = _encList;
      }
      return evbelix_polling_PollingDataEncAttribList;
      }
   }

   /** Fills the map of maximum attribute lengths once. */
public static void initMaxLenMap()
   {
      // An unlocked early exit; the map is non-empty as soon as the first put below has run.
      if (mlMapoware_polling_PollingData.size() > 0)
         return;

      synchronized(mlMapoware_polling_PollingData)
      {
        // The dummy key goes in first, so the map counts as initialised even if it held no real
        // attributes.
        mlMapoware_polling_PollingData.put(MAX_LEN_MAP_DUMMY, new java.lang.Integer(0));
      

         // Each of the eight attributes gets the same stored value, which getMaxLenByAttrib
         // returns as is.
         mlMapoware_polling_PollingData.put("CommunicationType",  new Integer(-255));

         mlMapoware_polling_PollingData.put("ConversionData",  new Integer(-255));

         mlMapoware_polling_PollingData.put("ConversionID",  new Integer(-255));

         mlMapoware_polling_PollingData.put("Key",  new Integer(-255));

         mlMapoware_polling_PollingData.put("Mask",  new Integer(-255));

         mlMapoware_polling_PollingData.put("Name",  new Integer(-255));

         mlMapoware_polling_PollingData.put("Protocol",  new Integer(-255));

         mlMapoware_polling_PollingData.put("ProtocolData",  new Integer(-255));

      }
   }


  /**
   * Fills the map on first use. Keys are bean attribute names, not column names, so "Key" is found
   * but "ow_key" falls through to the base class.
   */
  protected int getMaxLenByAttrib(String pName)
      {
      if (mlMapoware_polling_PollingData.size()==0)
         initMaxLenMap();
      // A name missing from the map, such as a common attribute, is answered by the base class.
      Object _maxLen = mlMapoware_polling_PollingData.get(pName);
      if (_maxLen==null)
         return super.getMaxLenByAttrib(pName);
      return ((Integer)_maxLen).intValue();
      }

      /**
       * The first call builds the string through the inherited create method; later calls return
       * the cached one.
       */
      protected String getLockByTableSQLUseOID()
      {
         if (evbelix_polling_PollingDataLockSQLUseOID==null)
         {
            evbelix_polling_PollingDataLockSQLUseOID = createLockByTableSQLUseOID();
         }
         return evbelix_polling_PollingDataLockSQLUseOID;
      }

      protected String getLockByTableSQLUseIN()
      {
         if (evbelix_polling_PollingDataLockSQLUseIn==null)
         {
            evbelix_polling_PollingDataLockSQLUseIn = createLockByTableSQLUseIN();
         }
         return evbelix_polling_PollingDataLockSQLUseIn;
      }

      protected String getLockByTableSQLUseChunk()
      {
         if (evbelix_polling_PollingDataLockSQLUseChunk==null)
         {
            evbelix_polling_PollingDataLockSQLUseChunk = createLockByTableSQLUseChunk();
         }
         return evbelix_polling_PollingDataLockSQLUseChunk;
      }

      protected String getUnLockByTableSQLUseOID()
      {
         if (evbelix_polling_PollingDataUnlockSQLUseOID==null)
         {
            evbelix_polling_PollingDataUnlockSQLUseOID = createUnLockByTableSQLUseOID();
         }
         return evbelix_polling_PollingDataUnlockSQLUseOID;
      }

      protected String getUnLockByTableSQLUseIN()
      {
         if (evbelix_polling_PollingDataUnlockSQLUseIN==null)
         {
            evbelix_polling_PollingDataUnlockSQLUseIN = createUnLockByTableSQLUseIN();
         }
         return evbelix_polling_PollingDataUnlockSQLUseIN;
      }

      protected String getUnLockByTableSQLUseChunk()
      {
         if (evbelix_polling_PollingDataUnlockSQLUseChunk==null)
         {
            evbelix_polling_PollingDataUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
         }
         return evbelix_polling_PollingDataUnlockSQLUseChunk;
      }

      protected String getDeleteByTableSQLUseOID()
      {
         if (evbelix_polling_PollingDataDeleteSQLUseOID==null)
         {
            evbelix_polling_PollingDataDeleteSQLUseOID = createDeleteByTableSQLUseOID();
         }
         return evbelix_polling_PollingDataDeleteSQLUseOID;
      }

      protected String getDeleteByTableSQLUseIN()
      {
         if (evbelix_polling_PollingDataDeleteSQLUseIN==null)
         {
            evbelix_polling_PollingDataDeleteSQLUseIN = createDeleteByTableSQLUseIN();
         }
         return evbelix_polling_PollingDataDeleteSQLUseIN;
      }

      protected String getDeleteByTableSQLUseChunk()
      {
         if (evbelix_polling_PollingDataDeleteSQLUseChunk==null)
         {
            evbelix_polling_PollingDataDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
         }
         return evbelix_polling_PollingDataDeleteSQLUseChunk;
      }

      /**
       * Select-for-update by OID, cached in the same way as the lock and delete strings above.
       */
      protected String getSelForUpdByTblUseOIDSQL()
      {
         if (evbelix_polling_PollingDataSelForUpdUseOID==null)
         {
            evbelix_polling_PollingDataSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
         }
         return evbelix_polling_PollingDataSelForUpdUseOID;
      }

      protected String getSelForUpdByTblUseINSQL()
      {
         if (evbelix_polling_PollingDataSelForUpdUseIN==null)
         {
            evbelix_polling_PollingDataSelForUpdUseIN = createSelForUpdByTblUseINSQL();
         }
         return evbelix_polling_PollingDataSelForUpdUseIN;
      }

      protected String getSelForUpdByTblUseChunkSQL()
      {
         if (evbelix_polling_PollingDataSelForUpdUseChunk==null)
         {
            evbelix_polling_PollingDataSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
         }
         return evbelix_polling_PollingDataSelForUpdUseChunk;
      }

      /**
       * Select-for-update by key, built on first call and shared by all instances.
       */
      protected String getSelForUpdByTblUseKeySQL() {
    	     if (evbelix_polling_PollingDataSelForUpdUseKey==null)
    	     {
    	    	    evbelix_polling_PollingDataSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
    	     }
    	     return evbelix_polling_PollingDataSelForUpdUseKey;
   	 }

      /**
       * Built once through the inherited batch query creator and reused for every later batch.
       */
      protected String getSqlForQueryByOIDsInBatchOf100()
      {
         if (evbelix_polling_PollingDataSqlForQbOIDs==null)
         {
            evbelix_polling_PollingDataSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
         }
         return evbelix_polling_PollingDataSqlForQbOIDs;
      }

      protected String getOIDSqlForQueryByOIDsInBatchOf100()
      {
         if (evbelix_polling_PollingDataOidOnlySqlForQbOIDs==null)
         {
            evbelix_polling_PollingDataOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
         }
         return evbelix_polling_PollingDataOidOnlySqlForQbOIDs;
      }

      /**
       * Full-row and OID-only query-by-key strings are cached separately, so each is built on its
       * own first request.
       */
      protected String getSqlForQueryByKey()
      {
         if (evbelix_polling_PollingDataSqlForQbKey==null)
         {
            evbelix_polling_PollingDataSqlForQbKey = createSqlForQueryByKey();
         }
         return evbelix_polling_PollingDataSqlForQbKey;
      }

      protected String getOidOnlySqlForQueryByKey()
      {
         if (evbelix_polling_PollingDataOidOnlySqlForQbKey==null)
         {
            evbelix_polling_PollingDataOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
         }
         return evbelix_polling_PollingDataOidOnlySqlForQbKey;
      }

      /**
       * Query-by-OID string, built on first call and then shared by all instances.
       */
      protected String getSqlForQueryByOID() {
         if (evbelix_polling_PollingDataSqlForQbOID==null)
         {
            evbelix_polling_PollingDataSqlForQbOID = createSqlForQueryByOID();
         }
         return evbelix_polling_PollingDataSqlForQbOID;
      }

      protected String getOidOnlySqlForQueryByOID() {
         if (evbelix_polling_PollingDataOidOnlySqlForQbOID==null)
         {
            evbelix_polling_PollingDataOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
         }
         return evbelix_polling_PollingDataOidOnlySqlForQbOID;
      }

      protected String getSqlForQueryByClass()
      {
         if (evbelix_polling_PollingDataSqlForQbClass==null)
         {
            evbelix_polling_PollingDataSqlForQbClass = createSqlForQueryByClass();
         }
         return evbelix_polling_PollingDataSqlForQbClass;
      }
      /**
       * Cached apart from getSqlForQueryByClass because it comes from a different create method.
       */
      protected String getSqlForQueryByClassWOMax()
      {
         if (evbelix_polling_PollingDataSqlForQbClassWOMax==null)
         {
            evbelix_polling_PollingDataSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
         }
         return evbelix_polling_PollingDataSqlForQbClassWOMax;
      }

      protected String getOidOnlySqlForQueryByClass()
      {
         if (evbelix_polling_PollingDataOidOnlySqlForQbClass==null)
         {
            evbelix_polling_PollingDataOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
         }
         return evbelix_polling_PollingDataOidOnlySqlForQbClass;
      }

      protected String getOidOnlySqlForQueryByClassWOMax()
      {
         if (evbelix_polling_PollingDataOidOnlySqlForQbClassWOMax==null)
         {
            evbelix_polling_PollingDataOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
         }
         return evbelix_polling_PollingDataOidOnlySqlForQbClassWOMax;
      }

      /**
       * Single-bean and multi-bean dangling checks each build and keep their own string.
       */
      protected String getCheckDanglingBeanSql()
      {
         if (evbelix_polling_PollingDataCheckDanglingBeanSql==null)
         {
            evbelix_polling_PollingDataCheckDanglingBeanSql = createCheckDanglingBeanSql();
         }
         return evbelix_polling_PollingDataCheckDanglingBeanSql;
      }

      protected String getCheckDanglingBeansSql()
      {
         if (evbelix_polling_PollingDataCheckDanglingBeansSql==null)
         {
            evbelix_polling_PollingDataCheckDanglingBeansSql = createCheckDanglingBeansSql();
         }
         return evbelix_polling_PollingDataCheckDanglingBeansSql;
      }

	/**
	 * A new empty list is returned on every call, so no index is declared for this table.
	 */
	public List<OWJDBCIndexEntry> getIndexEntries() {
			List<OWJDBCIndexEntry> _entries = new ArrayList<>();
			return _entries;
	}

	/**
	 * Always the declared table name, since isTableNameOverridden returns false.
	 */
	public String getOriginalTableName() {
		return originalTableName;
	}

	/**
	 * Constant false; the table name in use is the declared one.
	 */
	public boolean isTableNameOverridden() {
		return false;
	}
}
