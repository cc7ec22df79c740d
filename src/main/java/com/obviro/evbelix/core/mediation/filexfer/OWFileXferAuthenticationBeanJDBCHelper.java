/*
 * Maps file-transfer authentication beans to rows of evbelix_svc_xferauth and back over JDBC,
 * including the columns inherited from the parent authentication tables. initClassStaticSQL builds
 * the column lists and the SELECT, INSERT and UPDATE text once into static fields. The accessors
 * and prepare methods call it on demand, and the parent's own static setup is forced to run first.
 * createObject walks a ResultSet in a fixed column order, setParms binds a PreparedStatement in
 * that same order, and getParms renders the same values as text. Values that do not fit a column
 * travel in the caller's boundObjects map, and the bean is flagged for follow-up writes.
 */
package com.obviro.evbelix.core.mediation.filexfer;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.evbelix.core.mediation.authentication.OWCustomAuthenticationBeanJDBCHelper;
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
 * JDBC helper for OWFileXferAuthenticationBean rows in evbelix_svc_xferauth. The SQL it builds, the
 * columns createObject reads and the values setParms binds must all follow one column order: the
 * oid, this class's own six columns, the three parent attribute lists, then the common attributes.
 */
public class OWFileXferAuthenticationBeanJDBCHelper extends OWCustomAuthenticationBeanJDBCHelper
        implements IOWCustomJDBCHelper70 {

    // ***************************************/
    // Fields
    // ***************************************/
     public static final boolean abstractClass = false;

     public static final int tableType = 0;

     /**
      * The INSERT and UPDATE text built in initClassStaticSQL spells this table name as string
      * literals rather than reading this constant, so renaming the table means changing both
      * places.
      */
     public static final String tableName = "evbelix_svc_xferauth";

     /**
      * Returned by getOriginalTableName. isTableNameOverridden answers false, so this and
      * tableName are meant to stay equal.
      */
     public static final String originalTableName = "evbelix_svc_xferauth";

     /**
      * Returned by getJDBCCollTableName. No SQL in this class refers to it directly.
      */
     public static final String collTableName = "evbelix_svc_xferauth_c";

        /**
         * Scratch slot for the most recent truncString result. setParms and getParms overwrite it
         * for each long string and read it back immediately, so it carries no state from one
         * attribute to the next.
         */
        private String            truncatedValue                  = null;

        /**
         * Attribute name to maximum-length entry, shared by all instances and filled once by
         * initMaxLenMap. Names absent from it are resolved by the parent's getMaxLenByAttrib.
         */
        private static TreeMap    maxLenMap                       = new TreeMap();
        /**
         * Guards the one-time build in initClassStaticSQL. Until it is TRUE the list and statement
         * fields below are null, or empty while the build is running.
         */
        private static    Boolean               staticSqlInitialized  = Boolean.FALSE;
        /**
         * Built lazily by getEncryptedAttribList, not by initClassStaticSQL, and held for the life
         * of the class.
         */
        protected static ArrayList                    com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanEncAttribList = null;
        /**
         * Only the six columns owned by this class, in bind order. getAttribList(false) returns it
         * and getAttribsCount(false) returns its size, which is 6.
         */
        protected static ArrayList                    com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribList          = null;
        /**
         * Full column list used for entries: the oid, the six own columns, the parent lists that
         * are non-null, then commonAttribList. The INSERT column list is generated from it, so its
         * order must match setParms and createObject.
         */
        protected static ArrayList                    com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListAll       = null;
        /**
         * Fragment that starts with a comma, so it can be appended directly after another column
         * list in a SELECT.
         */
        protected static String                       com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListSelect    = null;
        /**
         * Complete SELECT prefix ending in " from ". The caller must append the table name and any
         * where clause.
         */
        protected static String                       com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListSelectAll = null;
        protected static String                       com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanInsertStatement     = null;
        protected static String                       com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanUpdateStatement     = null;
        /**
         * Each of these lazily caches one SQL string produced by the inherited create method of
         * the same name the first time its getter runs. Being static, every instance shares the
         * first string built.
         */
        private static   String                       lockSqlUseOid       = null;
        private static   String                       lockSqlUseIn        = null;
        private static   String                       lockSqlUseChunk     = null;
        private static   String                       unlockSqlUseOid     = null;
        private static   String                       unlockSqlUseIn      = null;
        private static   String                       unlockSqlUseChunk   = null;
    
    
        private static   String                       deleteSqlUseOid     = null;
        private static   String                       deleteSqlUseIn      = null;
        private static   String                       deleteSqlUseChunk   = null;
        private static   String                       selForUpdUseOid     = null;
        private static   String                       selForUpdUseKey     = null;
        private static   String                       selForUpdUseKeyAck     = null;
        private static   String                       selForUpdUseIn      = null;
        private static   String                       selForUpdUseChunk   = null;
        private static   String                       sqlForQbOids        = null;
        private static   String                       oidOnlySqlForQbOids        = null;
        private static   String                       sqlForQbKey         = null;
        private static   String                       oidOnlySqlForQbKey         = null;
        private static   String                       sqlForQbOid         = null;
        private static   String                       oidOnlySqlForQbOid         = null;
        private static   String                       sqlForQbClass       = null;
        private static   String                       oidOnlySqlForQbClass       = null;
        private static   String                       sqlForQbClassWoMax       = null;
        private static   String                       oidOnlySqlForQbClassWoMax       = null;
        private static   String                       checkDanglingBeanSql       = null;
        private static   String                       checkDanglingBeansSql       = null;

    // ***************************************/
    // Constructor
    // ***************************************/
    public OWFileXferAuthenticationBeanJDBCHelper( ) {
        // Delegates to the int constructor with locking type 768, so baseJDBCTableName is also
        // defaulted here.
        this( 768 );
    }

    public OWFileXferAuthenticationBeanJDBCHelper( boolean dummy ) {
        // Unlike the int constructor, this path leaves baseJDBCTableName as the parent constructor
        // left it.
        super( dummy );
    }

   public OWFileXferAuthenticationBeanJDBCHelper( int lockingType ) {
        super( lockingType );
        // Only fills the name when parent construction left it null, so a value already assigned
        // there is kept.
        if ( baseJDBCTableName == null )
            baseJDBCTableName = OWFileXferAuthenticationBeanJDBCHelper.tableName;
    }

    // ***************************************/
    // Overridden methods
    // ***************************************/
    @Override
    protected synchronized void initClassStaticSQL() {
        synchronized ( staticSqlInitialized ) {
            // Later calls return at once, so the lists and statements are built a single time for
            // all instances.
            if ( staticSqlInitialized )
                return;
            
            // The parent's attribute lists, select fragments and commonAttribList are read below,
            // so the parent's static SQL must exist first. The super call checks the parent's own
            // flag, not this class's.
            if ( ! super.isClassStaticInitialized() )
                super.initClassStaticSQL();
            
            OWAttributeValuePair _avp = null;

            // Fresh containers are created here instead of appending to existing ones, so a build
            // never adds columns twice.
            com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListAll = new ArrayList(0);
            com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListSelectAll = "";
            com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanInsertStatement = "";
            com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanUpdateStatement = "";
            // The oid column is put first, which is why setParms binds the handle OID before any
            // other value on insert and createObject reads it before the own columns.
            String _oidCol = "evbelix_svc_xferauth_oid";
            _avp = new OWAttributeValuePair( _oidCol, "VARCHAR2" );
            com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListAll.add( _avp );

            com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListSelectAll = "Select "+ _oidCol;
            // The six own columns are added in the same order that createObject reads them and
            // setParms binds them. Inserting or moving one here means changing the select fragment
            // below and both of those methods to match.
            com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribList = new ArrayList(10);
            _avp = new OWAttributeValuePair( "ow_connected", "CHAR" );
            com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribList.add( _avp );
            _avp = new OWAttributeValuePair( "ow_loginname", "VARCHAR2" );
            com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribList.add( _avp );
            _avp = new OWAttributeValuePair( "ow_loginpw", "VARCHAR2" );
            com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribList.add( _avp );
            _avp = new OWAttributeValuePair( "ow_remoteserver", "VARCHAR2" );
            com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribList.add( _avp );
            _avp = new OWAttributeValuePair( "ow_servertag", "NUMBER" );
            com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribList.add( _avp );
            _avp = new OWAttributeValuePair( "ow_servertype", "NUMBER" );
            com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribList.add( _avp );
            // Kept as a literal string, so it must be edited by hand whenever the list above
            // changes.
            com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListSelect = ", ow_connected, ow_loginname, ow_loginpw, ow_remoteserver, ow_servertag, ow_servertype";
            com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListAll.addAll( com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribList );
            // At this point the text is "Select evbelix_svc_xferauth_oid, ow_connected, ...,
            // ow_servertype".
            com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListSelectAll += com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListSelect;

            // Collects the parents' select fragments in the same order that their lists are
            // appended to AttribListAll, so the SELECT column order and the list order stay
            // aligned.
            StringBuffer _b3 = new StringBuffer(200);
            // Parent lists are added from the nearest parent outward: custom authentication, then
            // authentication, then base authentication. A null list is skipped in both the list
            // and the select text.
            if ( OWCustomAuthenticationBeanJDBCHelper.com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanAttribList != null ) {
         		com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListAll.addAll(OWCustomAuthenticationBeanJDBCHelper.com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanAttribList);
         		_b3.append(OWCustomAuthenticationBeanJDBCHelper.com_obviro_evbelix_core_mediation_authentication_OWCustomAuthenticationBeanAttribListSelect);
            }
            if ( com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribList != null ) {
         		com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListAll.addAll(com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribList);
         		_b3.append(com_obviro_evbelix_core_mediation_authentication_OWAuthenticationBeanAttribListSelect);
            }
            if ( com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribList != null ) {
         		com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListAll.addAll(com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribList);
         		_b3.append(com_obviro_evbelix_core_mediation_authentication_OWBaseAuthenticationBeanAttribListSelect);
            }

            com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListSelectAll += _b3.toString();
            // The common attributes always come last, after every parent column.
            // setCommonAttribsIntoOWBean and the common bind helpers therefore start right after
            // the last parent column.
            com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListAll.addAll(commonAttribList);
            com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListSelectAll += commonAttribListForSelect + " from ";


            // Both statements are generated from AttribListAll, so they follow the same column
            // order that setParms binds.
            StringBuffer _insBuf = new StringBuffer(500);
            StringBuffer _updBuf = new StringBuffer(500);
            _insBuf.append( "Insert into " );
            _insBuf.append( "evbelix_svc_xferauth" );
            _insBuf.append( "(" );
            _updBuf.append( "Update " );
            _updBuf.append( "evbelix_svc_xferauth" );
            _updBuf.append( " Set " );

            // Columns with these names are kept out of the UPDATE Set clause. The oid is instead
            // bound last, in the where clause.
            String _seqAttribName = "evbelix_svc_xferauth_seq";
            String _oidAttribName = "evbelix_svc_xferauth_oid";
            boolean _first = true;
            boolean _addSeparator = false;
            // Every column goes into the INSERT column list. Only columns that pass the name
            // filter below also get a "name = ?" pair in UPDATE.
            Iterator _it = com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListAll.iterator();
            while ( _it.hasNext()){
                // The _first flag keeps a comma from preceding the first column name. For example,
                // a list of a, b, c gives "(a, b, c".
                if ( _first == true )
                    _first = false;
                else
                    _insBuf.append( ", " );
                _avp = (OWAttributeValuePair)_it.next();
                _insBuf.append( _avp.getAttributeName() );
                // Skips the sequence column, the oid column and any column named "Object". The
                // first Set pair is therefore ow_connected, because the oid entry fails this test.
                if ( ( ! _avp.getAttributeName().equals( _seqAttribName ) ) &&
                     ( ! _avp.getAttributeName().equals( _oidAttribName ) ) &&
                     ( ! _avp.getAttributeName().equals( "Object" ) ) ) {
                    // _addSeparator becomes true only after the first pair is written, so no comma
                    // precedes the first assignment even though skipped columns may come before
                    // it.
                    if ( _addSeparator == true )
                        _updBuf.append( ", " );
                    else{
                        _addSeparator = true;
                    }
                    _updBuf.append( _avp.getAttributeName() );
                    _updBuf.append( " = ?" );
                }
            }
            _insBuf.append( ") values (" );
            _first = true;
    
            // Writes one placeholder fewer than the number of columns, because the last column
            // receives empty_blob() instead. For example, columns a, b, c give "values (?, ?,
            // empty_blob())".
            for ( int i = 0; i < (com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListAll.size()-1); i++ ) {
                if ( _first == true ) {
                    _first = false;
                    _insBuf.append( "?" );
                }
                else {
                    _insBuf.append( ", " );
                    _insBuf.append( "?" );
                }
            }
    
            _insBuf.append( ", empty_blob()" );
            _insBuf.append( ")" );
            // This produces "where evbelix_svc_xferauth_oid = ?". That oid is the final update
            // parameter, bound after the common update attributes.
            _updBuf.append( " where " );
            _updBuf.append( "evbelix_svc_xferauth" );
            _updBuf.append( "_oid = ?" );
            com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanInsertStatement = _insBuf.toString();
            com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanUpdateStatement = _updBuf.toString();
            // The flag is set only after both statement strings are stored, so readers that check
            // it never see a half-built statement.
            staticSqlInitialized = Boolean.TRUE;
        	return;
        }
    }

    public String getJDBCTableName() {
        return OWFileXferAuthenticationBeanJDBCHelper.tableName;
    }

    public String getJDBCCollTableName() {
        return OWFileXferAuthenticationBeanJDBCHelper.collTableName;
    }

    /**
     * Appends this table after whatever names the parent returns. For example, a parent result of
     * [x] becomes [x, evbelix_svc_xferauth]. A null parent result yields a one-element list.
     */
    public ArrayList getJDBCTableNames() {
        ArrayList _superList = super.getJDBCTableNames();
        if ( _superList == null )
            _superList = new ArrayList();
        _superList.add(OWFileXferAuthenticationBeanJDBCHelper.tableName);
        return _superList;
    }

    public boolean isAbstract() {
        return abstractClass;
    }

    public boolean isNoTableClass() {
        return false;
    }
    
    public boolean isBOMCompatible() {
        return false;
    }
    
    /**
     * Returns the constant 0 declared above.
     */
    public int getTableType() {
        return OWFileXferAuthenticationBeanJDBCHelper.tableType;
    }

    /**
     * Fills a bean from the current row by advancing count one column at a time. count enters as
     * the index just before the first column to read, and each count++ precedes its read. With
     * isEntry true and count 0, the oid is column 1, the own columns are 2 to 7, the skipped
     * "Values" column is 8, the parent columns are 9 to 26, and the common attributes follow.
     */
    public Object createObject(Connection conn, IOWBean pOWBean, ResultSet rs, int count, boolean returnObject, 
                               ArrayList pToBeRetrieved, boolean isEntry ) throws Exception {
        
        // When only an identifier is wanted, column 1 is read as the OID whatever count says, and
        // no bean is built.
        if ( ! returnObject ) {
            return new OWOID(rs.getString( 1 ));
        }
        OWFileXferAuthenticationBean owb = null;
        // A newly created bean always reads from column 1, because count is reset and any offset
        // from the caller is discarded. An offset is honoured only when the caller supplies the
        // bean.
        if ( pOWBean == null ) {
            owb = (OWFileXferAuthenticationBean)OWUtility.newInstance("com.obviro.evbelix.core.mediation.filexfer.OWFileXferAuthenticationBean");
            count = 0;
        }
        else
            owb = (OWFileXferAuthenticationBean)pOWBean;
        String temp = null;
        String oid = null;

        // For entries the oid column comes first. The handle is set only if the bean has none yet,
        // so an existing handle is never overwritten.
        if ( isEntry ) {
            collTypes = null;
            owb.setNeedsData( this,false);
            count++;
            oid = rs.getString( count );
            if ( owb.getHandle(true) == null )
                owb.setHandle( this,new OWOID( oid ));
        }

        count++;
        // Own columns, in the same order as AttribList: ow_connected through ow_servertype.
        owb.setConnected( rs.getBoolean( count ),false, this );
        count++;
        owb.setLoginName( rs.getString( count ),false, this );
        count++;
        owb.setLoginPW( rs.getString( count ),false, this );
        count++;
        owb.setRemoteServer( rs.getString( count ),false, this );
        count++;
        owb.setServerTag( rs.getInt( count ),false, this );
        count++;
        owb.setServerType( rs.getInt( count ),false, this );
        // the "Values" column is not read back here
        count++;
        count++;
        // Parent columns start here. Their order must match the concatenated parent select
        // fragments, and setParms binds them in the same sequence.
        owb.setCommRead( rs.getString( count ),false, this );
        count++;
        owb.setCommReadWrite( rs.getString( count ),false, this );
        count++;
        owb.setDebugLevel( rs.getInt( count ),false, this );
        count++;
        owb.setDialogClass( rs.getString( count ),false, this );
        count++;
        owb.setGrammarClass( rs.getString( count ),false, this );
        count++;
        owb.setLateNegotiation( rs.getBoolean( count ),false, this );
        count++;
        owb.setRetries( rs.getInt( count ),false, this );
        count++;
        owb.setTimeout( rs.getInt( count ),false, this );
        count++;
        owb.setTransmitDelay( rs.getInt( count ),false, this );
        count++;
        // The login vector column holds a marker string. The vector is rebuilt from it only when
        // the value is longer than two characters and its second character is 'Y'. The "N" that
        // setParms writes for an empty vector fails this test, so the vector is left untouched.
        temp = rs.getString(count);
        if ( ( temp != null ) && ( temp.length() > 2 ) && ( temp.charAt( 1 ) == 'Y' ) )
            setOWVectorFromOIDString(owb.getLoginVector(), temp,true);

        count++;
        owb.setAdapterType( rs.getString( count ),false, this );
        count++;
        owb.setConnectID( rs.getString( count ),false, this );
        count++;
        owb.setDeviceID( rs.getString( count ),false, this );
        count++;
        owb.setDeviceID2( rs.getString( count ),false, this );
        count++;
        owb.setDomain( rs.getString( count ),false, this );
        count++;
        owb.setInstance( rs.getInt( count ),false, this );
        count++;
        owb.setNetMask( rs.getString( count ),false, this );
        count++;
        owb.setRemoteHost( rs.getString( count ),false, this );

        // count now points at the last parent column (RemoteHost), and the common attributes are
        // read from the columns after it.
        setCommonAttribsIntoOWBean( rs, owb, count );

        // After an entry has been loaded, its key is refreshed if it is keyed and it is marked as
        // not new. A later setParms therefore takes the update path.
        if ( isEntry ) {
            collTypes = null;
            if ( owb.isKeyed() ) {
                owb.updateKEY();
            }
            owb.setNewInstance( this,false);
        }
        return owb;
    }
    
    /** 
     * Returns the cached insert statement; its value list ends with ', empty_blob()'.
     */
    public String prepareInsertStatement( IOWBean pOWBean, StringBuffer pBuffer, boolean isEntry ) throws SQLException, Exception {
        // Builds the static SQL on first use. The same text is returned for every bean, because
        // the arguments do not affect it.
        if ( !staticSqlInitialized )
            initClassStaticSQL();
        return com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanInsertStatement;
    }

    /**
     * Returns the shared UPDATE text, which ends with the oid placeholder that setParms binds
     * last.
     */
    public String prepareUpdateStatement( IOWBean pOWBean, StringBuffer pBuffer, boolean isEntry ) throws SQLException, Exception {
        if ( !staticSqlInitialized )
            initClassStaticSQL();
        return com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanUpdateStatement;
    }

    /**
     * Binds the bean into the INSERT or UPDATE text and returns the last parameter index it used.
     * For a new entry starting at 0, the oid is index 1, the own columns 2 to 7, "Values" 8, and
     * the parent columns 9 to 26, followed by the common attributes. For an existing entry there
     * is no leading oid, so the same columns shift down by one.
     */
    public int setParms( Connection con, IOWBean pOWBean, PreparedStatement statement, Date timeStamp, 
                         String userID, String sessionID, boolean isEntry, int count, Map boundObjects, Statement conventional, StringBuffer parmBuffer ) throws SQLException, Exception {
        int _count = count;
        OWJDBCTreeMapNode _mapNode = null;
        OWFileXferAuthenticationBean owb = (OWFileXferAuthenticationBean)pOWBean;

        if ( isEntry ) {
            // Only an insert binds the oid first, matching the INSERT column order. An update
            // leaves it for the where clause at the end.
            if ( owb.isNewInstance() ) {
                _count++;
                statement.setString(_count,owb.getHandle().getOID());
            }
            // Clears the bean's binary, vector and hashtable markers before binding. Only
            // attributes bound in this call can then set the binary and vector markers again, and
            // nothing here sets the hashtable marker.
            owb.setBinary(false,this);
            owb.setOWVectorEntry(false,this);
            owb.setOWHashtableEntry(false,this);
        }


        _count++;
        // Boolean and int attributes are bound directly and never truncated.
        statement.setBoolean( _count, owb.getConnected() );
        _count++;
        // Strings longer than 255 characters are passed through truncString and the result is
        // bound. If it comes back shorter than the original, the full value goes into boundObjects
        // under the attribute name as an "S" node, and the bean is flagged as binary. A null or
        // short value is bound unchanged. The same pattern repeats for every string attribute
        // below.
        if ( owb.getLoginName() != null && owb.getLoginName().length() > 255) {
            this.truncatedValue = this.truncString("LoginName", owb.getLoginName() );
            if ( this.truncatedValue.length() < owb.getLoginName().length() ){
                _mapNode = new OWJDBCTreeMapNode( "LoginName", "S", "java.lang.String", null, owb.getLoginName(), false );
                boundObjects.put( "LoginName",_mapNode );
                if ( !owb.hasBinary() )
                    owb.setBinary( true,this );
            }
            statement.setString( _count, this.truncatedValue );
        }
        else {
            statement.setString( _count, owb.getLoginName() );
        }
        _count++;
        if ( owb.getLoginPW() != null && owb.getLoginPW().length() > 255) {
            this.truncatedValue = this.truncString("LoginPW", owb.getLoginPW() );
            if ( this.truncatedValue.length() < owb.getLoginPW().length() ){
                _mapNode = new OWJDBCTreeMapNode( "LoginPW", "S", "java.lang.String", null, owb.getLoginPW(), false );
                boundObjects.put( "LoginPW",_mapNode );
                if ( !owb.hasBinary() )
                    owb.setBinary( true,this );
            }
            statement.setString( _count, this.truncatedValue );
        }
        else {
            statement.setString( _count, owb.getLoginPW() );
        }
        _count++;
        if ( owb.getRemoteServer() != null && owb.getRemoteServer().length() > 255) {
            this.truncatedValue = this.truncString("RemoteServer", owb.getRemoteServer() );
            if ( this.truncatedValue.length() < owb.getRemoteServer().length() ){
                _mapNode = new OWJDBCTreeMapNode( "RemoteServer", "S", "java.lang.String", null, owb.getRemoteServer(), false );
                boundObjects.put( "RemoteServer",_mapNode );
                if ( !owb.hasBinary() )
                    owb.setBinary( true,this );
            }
            statement.setString( _count, this.truncatedValue );
        }
        else {
            statement.setString( _count, owb.getRemoteServer() );
        }
        _count++;
        statement.setInt( _count, owb.getServerTag() );
        _count++;
        statement.setInt( _count, owb.getServerType() );
        _count++;
        // The "Values" column is bound with whatever prepareSQLObject returns for the property's
        // bytes. When bytes exist, they are also placed in boundObjects as a "B" node and the bean
        // is flagged as binary. This column is skipped on the read path in createObject.
        byte[] _bytes = owb.readPropertyAsBytes( "Values",this );
        statement.setString( _count, this.prepareSQLObject( _bytes ) );
        if ( _bytes != null ){
            _mapNode = new OWJDBCTreeMapNode( "Values", "B", "OWObject", null, _bytes, false);
            boundObjects.put( "Values",_mapNode );
            if ( !owb.hasBinary() )
                owb.setBinary( true,this );
        }

        _count++;
        if ( owb.getCommRead() != null && owb.getCommRead().length() > 255) {
            this.truncatedValue = this.truncString("CommRead", owb.getCommRead() );
            if ( this.truncatedValue.length() < owb.getCommRead().length() ){
                _mapNode = new OWJDBCTreeMapNode( "CommRead", "S", "java.lang.String", null, owb.getCommRead(), false );
                boundObjects.put( "CommRead",_mapNode );
                if ( !owb.hasBinary() )
                    owb.setBinary( true,this );
            }
            statement.setString( _count, this.truncatedValue );
        }
        else {
            statement.setString( _count, owb.getCommRead() );
        }
        _count++;
        if ( owb.getCommReadWrite() != null && owb.getCommReadWrite().length() > 255) {
            this.truncatedValue = this.truncString("CommReadWrite", owb.getCommReadWrite() );
            if ( this.truncatedValue.length() < owb.getCommReadWrite().length() ){
                _mapNode = new OWJDBCTreeMapNode( "CommReadWrite", "S", "java.lang.String", null, owb.getCommReadWrite(), false );
                boundObjects.put( "CommReadWrite",_mapNode );
                if ( !owb.hasBinary() )
                    owb.setBinary( true,this );
            }
            statement.setString( _count, this.truncatedValue );
        }
        else {
            statement.setString( _count, owb.getCommReadWrite() );
        }
        _count++;
        statement.setInt( _count, owb.getDebugLevel() );
        _count++;
        if ( owb.getDialogClass() != null && owb.getDialogClass().length() > 255) {
            this.truncatedValue = this.truncString("DialogClass", owb.getDialogClass() );
            if ( this.truncatedValue.length() < owb.getDialogClass().length() ){
                _mapNode = new OWJDBCTreeMapNode( "DialogClass", "S", "java.lang.String", null, owb.getDialogClass(), false );
                boundObjects.put( "DialogClass",_mapNode );
                if ( !owb.hasBinary() )
                    owb.setBinary( true,this );
            }
            statement.setString( _count, this.truncatedValue );
        }
        else {
            statement.setString( _count, owb.getDialogClass() );
        }
        _count++;
        if ( owb.getGrammarClass() != null && owb.getGrammarClass().length() > 255) {
            this.truncatedValue = this.truncString("GrammarClass", owb.getGrammarClass() );
            if ( this.truncatedValue.length() < owb.getGrammarClass().length() ){
                _mapNode = new OWJDBCTreeMapNode( "GrammarClass", "S", "java.lang.String", null, owb.getGrammarClass(), false );
                boundObjects.put( "GrammarClass",_mapNode );
                if ( !owb.hasBinary() )
                    owb.setBinary( true,this );
            }
            statement.setString( _count, this.truncatedValue );
        }
        else {
            statement.setString( _count, owb.getGrammarClass() );
        }
        _count++;
        statement.setBoolean( _count, owb.getLateNegotiation() );
        _count++;
        statement.setInt( _count, owb.getRetries() );
        _count++;
        statement.setInt( _count, owb.getTimeout() );
        _count++;
        statement.setInt( _count, owb.getTransmitDelay() );

        _count++;
        // A non-empty vector binds its OID string. If the string starts with 'Y' it is bound
        // whole. Otherwise only the part up to and including the first '^' is bound, and the
        // remainder goes into boundObjects under "VLoginVector" as a plain String. For example,
        // "p^rest" binds "p^" and stores "rest". If there is no '^', the bound text is empty and
        // the whole string is stored.
        OWVector _owvector = owb.getLoginVector();
        String _vecOidStr = null;
        if ( (_owvector != null) && ( _owvector.size() > 0 ) ) {
            _vecOidStr = _owvector.getOIDString();
            if ( _vecOidStr.charAt(0) == 'Y') {
                statement.setString( _count, _vecOidStr );
            }
            else {
                statement.setString( _count, _vecOidStr.substring(0,_vecOidStr.indexOf("^")+1) );
                boundObjects.put( "VLoginVector", _vecOidStr.substring(_vecOidStr.indexOf("^")+1));
                if ( !owb.hasBinary() )
                    owb.setBinary( true,this );
            }
            // Any non-empty vector marks the bean as having a vector entry, whichever branch was
            // taken.
            if ( ! owb.hasOWVectorEntry() )
                owb.setOWVectorEntry( true,this );
        }
        else {
            // A null or empty vector binds "N", which createObject's second-character check then
            // ignores.
            statement.setString( _count, "N" );
        }

        _count++;
        if ( owb.getAdapterType() != null && owb.getAdapterType().length() > 255) {
            this.truncatedValue = this.truncString("AdapterType", owb.getAdapterType() );
            if ( this.truncatedValue.length() < owb.getAdapterType().length() ){
                _mapNode = new OWJDBCTreeMapNode( "AdapterType", "S", "java.lang.String", null, owb.getAdapterType(), false );
                boundObjects.put( "AdapterType",_mapNode );
                if ( !owb.hasBinary() )
                    owb.setBinary( true,this );
            }
            statement.setString( _count, this.truncatedValue );
        }
        else {
            statement.setString( _count, owb.getAdapterType() );
        }
        _count++;
        if ( owb.getConnectID() != null && owb.getConnectID().length() > 255) {
            this.truncatedValue = this.truncString("ConnectID", owb.getConnectID() );
            if ( this.truncatedValue.length() < owb.getConnectID().length() ){
                _mapNode = new OWJDBCTreeMapNode( "ConnectID", "S", "java.lang.String", null, owb.getConnectID(), false );
                boundObjects.put( "ConnectID",_mapNode );
                if ( !owb.hasBinary() )
                    owb.setBinary( true,this );
            }
            statement.setString( _count, this.truncatedValue );
        }
        else {
            statement.setString( _count, owb.getConnectID() );
        }
        _count++;
        if ( owb.getDeviceID() != null && owb.getDeviceID().length() > 255) {
            this.truncatedValue = this.truncString("DeviceID", owb.getDeviceID() );
            if ( this.truncatedValue.length() < owb.getDeviceID().length() ){
                _mapNode = new OWJDBCTreeMapNode( "DeviceID", "S", "java.lang.String", null, owb.getDeviceID(), false );
                boundObjects.put( "DeviceID",_mapNode );
                if ( !owb.hasBinary() )
                    owb.setBinary( true,this );
            }
            statement.setString( _count, this.truncatedValue );
        }
        else {
            statement.setString( _count, owb.getDeviceID() );
        }
        _count++;
        if ( owb.getDeviceID2() != null && owb.getDeviceID2().length() > 255) {
            this.truncatedValue = this.truncString("DeviceID2", owb.getDeviceID2() );
            if ( this.truncatedValue.length() < owb.getDeviceID2().length() ){
                _mapNode = new OWJDBCTreeMapNode( "DeviceID2", "S", "java.lang.String", null, owb.getDeviceID2(), false );
                boundObjects.put( "DeviceID2",_mapNode );
                if ( !owb.hasBinary() )
                    owb.setBinary( true,this );
            }
            statement.setString( _count, this.truncatedValue );
        }
        else {
            statement.setString( _count, owb.getDeviceID2() );
        }
        _count++;
        if ( owb.getDomain() != null && owb.getDomain().length() > 255) {
            this.truncatedValue = this.truncString("Domain", owb.getDomain() );
            if ( this.truncatedValue.length() < owb.getDomain().length() ){
                _mapNode = new OWJDBCTreeMapNode( "Domain", "S", "java.lang.String", null, owb.getDomain(), false );
                boundObjects.put( "Domain",_mapNode );
                if ( !owb.hasBinary() )
                    owb.setBinary( true,this );
            }
            statement.setString( _count, this.truncatedValue );
        }
        else {
            statement.setString( _count, owb.getDomain() );
        }
        _count++;
        statement.setInt( _count, owb.getInstance() );
        _count++;
        if ( owb.getNetMask() != null && owb.getNetMask().length() > 255) {
            this.truncatedValue = this.truncString("NetMask", owb.getNetMask() );
            if ( this.truncatedValue.length() < owb.getNetMask().length() ){
                _mapNode = new OWJDBCTreeMapNode( "NetMask", "S", "java.lang.String", null, owb.getNetMask(), false );
                boundObjects.put( "NetMask",_mapNode );
                if ( !owb.hasBinary() )
                    owb.setBinary( true,this );
            }
            statement.setString( _count, this.truncatedValue );
        }
        else {
            statement.setString( _count, owb.getNetMask() );
        }
        _count++;
        if ( owb.getRemoteHost() != null && owb.getRemoteHost().length() > 255) {
            this.truncatedValue = this.truncString("RemoteHost", owb.getRemoteHost() );
            if ( this.truncatedValue.length() < owb.getRemoteHost().length() ){
                _mapNode = new OWJDBCTreeMapNode( "RemoteHost", "S", "java.lang.String", null, owb.getRemoteHost(), false );
                boundObjects.put( "RemoteHost",_mapNode );
                if ( !owb.hasBinary() )
                    owb.setBinary( true,this );
            }
            statement.setString( _count, this.truncatedValue );
        }
        else {
            statement.setString( _count, owb.getRemoteHost() );
        }
    
        // For inserts, the common attributes are bound after the parent columns, but the count
        // they return is not kept, so the result points at RemoteHost. For updates, the count they
        // return is kept and the oid is bound one past it, filling the where-clause placeholder.
        if ( isEntry ) {
            if ( pOWBean.isNewInstance() ) {
                setCommonAttribsIntoPreparedSQL( owb, statement, timeStamp, userID, sessionID, _count, boundObjects, parmBuffer );
            }
            else {
                _count = setCommonAttribsForPreparedUpdateSQL( owb, statement, timeStamp, userID, sessionID, _count, boundObjects, parmBuffer );
                _count++;
                statement.setString( _count, owb.getHandle().getOID());
            }
        }
        return _count;
    }
    
    /**
     * Produces a comma-separated text rendering of the same parameters, in the same order as
     * setParms, into parmBuffer, and advances the same counter. Nothing is bound. Values that
     * setParms would truncate appear truncated here too, and binary or vector columns appear only
     * as presence markers.
     */
    public int getParms( Connection con, IOWBean pOWBean, Date timeStamp, String userID, String sessionID, boolean isEntry, int count, Map boundObjects, Statement conventional, StringBuffer parmBuffer ) throws SQLException, Exception {
        int _count = count;
        OWFileXferAuthenticationBean owb = (OWFileXferAuthenticationBean)pOWBean;
        if ( isEntry )  {
            if ( pOWBean.isNewInstance() ) {
                _count++;
                parmBuffer.append( owb.getHandle().getOID() );
                parmBuffer.append( ", " );
            }
        }

        _count++;;
        // Each own attribute is followed by ", ", so the buffer always ends with a separator
        // before the common attributes are added.
        parmBuffer.append( owb.getConnected() );
        parmBuffer.append( ", " );
        _count++;;
        // Long strings show the truncString result, matching what setParms binds. The full value
        // is not rendered and boundObjects is left untouched.
        if ( owb.getLoginName() != null && owb.getLoginName().length() > 255) {
            this.truncatedValue = this.truncString("LoginName", owb.getLoginName() );
            parmBuffer.append( this.truncatedValue );
            parmBuffer.append( ", " );
        }
        else {
            parmBuffer.append( owb.getLoginName() );
            parmBuffer.append( ", " );
        }
        _count++;;
        if ( owb.getLoginPW() != null && owb.getLoginPW().length() > 255) {
            this.truncatedValue = this.truncString("LoginPW", owb.getLoginPW() );
            parmBuffer.append( this.truncatedValue );
            parmBuffer.append( ", " );
        }
        else {
            parmBuffer.append( owb.getLoginPW() );
            parmBuffer.append( ", " );
        }
        _count++;;
        if ( owb.getRemoteServer() != null && owb.getRemoteServer().length() > 255) {
            this.truncatedValue = this.truncString("RemoteServer", owb.getRemoteServer() );
            parmBuffer.append( this.truncatedValue );
            parmBuffer.append( ", " );
        }
        else {
            parmBuffer.append( owb.getRemoteServer() );
            parmBuffer.append( ", " );
        }
        _count++;;
        parmBuffer.append( owb.getServerTag() );
        parmBuffer.append( ", " );
        _count++;;
        parmBuffer.append( owb.getServerType() );
        parmBuffer.append( ", " );
        _count++;;
        // Only the presence of the "Values" bytes is shown, as "Y" or "N", never their contents.
        byte[] _bytes = owb.readPropertyAsBytes( "Values",this );
        if ( _bytes != null )
            parmBuffer.append( "Y, " );
        else
            parmBuffer.append( "N, " );
        _count++;;
        if ( owb.getCommRead() != null && owb.getCommRead().length() > 255) {
            this.truncatedValue = this.truncString("CommRead", owb.getCommRead() );
            parmBuffer.append( this.truncatedValue );
            parmBuffer.append( ", " );
        }
        else {
            parmBuffer.append( owb.getCommRead() );
            parmBuffer.append( ", " );
        }
        _count++;;
        if ( owb.getCommReadWrite() != null && owb.getCommReadWrite().length() > 255) {
            this.truncatedValue = this.truncString("CommReadWrite", owb.getCommReadWrite() );
            parmBuffer.append( this.truncatedValue );
            parmBuffer.append( ", " );
        }
        else {
            parmBuffer.append( owb.getCommReadWrite() );
            parmBuffer.append( ", " );
        }
        _count++;;
        parmBuffer.append( owb.getDebugLevel() );
        parmBuffer.append( ", " );
        _count++;;
        if ( owb.getDialogClass() != null && owb.getDialogClass().length() > 255) {
            this.truncatedValue = this.truncString("DialogClass", owb.getDialogClass() );
            parmBuffer.append( this.truncatedValue );
            parmBuffer.append( ", " );
        }
        else {
            parmBuffer.append( owb.getDialogClass() );
            parmBuffer.append( ", " );
        }
        _count++;;
        if ( owb.getGrammarClass() != null && owb.getGrammarClass().length() > 255) {
            this.truncatedValue = this.truncString("GrammarClass", owb.getGrammarClass() );
            parmBuffer.append( this.truncatedValue );
            parmBuffer.append( ", " );
        }
        else {
            parmBuffer.append( owb.getGrammarClass() );
            parmBuffer.append( ", " );
        }
        _count++;;
        parmBuffer.append( owb.getLateNegotiation() );
        parmBuffer.append( ", " );
        _count++;;
        parmBuffer.append( owb.getRetries() );
        parmBuffer.append( ", " );
        _count++;;
        parmBuffer.append( owb.getTimeout() );
        parmBuffer.append( ", " );
        _count++;;
        parmBuffer.append( owb.getTransmitDelay() );
        parmBuffer.append( ", " );
        _count++;;
        // The login vector is summarised as "YY" when its OID string starts with 'Y', "NY"
        // otherwise, and "N" when it is null or empty. The full OID string is never written.
        OWVector _owvector = owb.getLoginVector();
        String _vecOidStr = null;
        if ( (_owvector != null) && ( _owvector.size() > 0 ) ) {
            _vecOidStr = _owvector.getOIDString();
            if ( _vecOidStr.charAt(0) == 'Y')
                parmBuffer.append( "YY, " );
            else
                parmBuffer.append( "NY, " );
        }
        else
            parmBuffer.append( "N, " );
        _count++;;
        if ( owb.getAdapterType() != null && owb.getAdapterType().length() > 255) {
            this.truncatedValue = this.truncString("AdapterType", owb.getAdapterType() );
            parmBuffer.append( this.truncatedValue );
            parmBuffer.append( ", " );
        }
        else {
            parmBuffer.append( owb.getAdapterType() );
            parmBuffer.append( ", " );
        }
        _count++;;
        if ( owb.getConnectID() != null && owb.getConnectID().length() > 255) {
            this.truncatedValue = this.truncString("ConnectID", owb.getConnectID() );
            parmBuffer.append( this.truncatedValue );
            parmBuffer.append( ", " );
        }
        else {
            parmBuffer.append( owb.getConnectID() );
            parmBuffer.append( ", " );
        }
        _count++;;
        if ( owb.getDeviceID() != null && owb.getDeviceID().length() > 255) {
            this.truncatedValue = this.truncString("DeviceID", owb.getDeviceID() );
            parmBuffer.append( this.truncatedValue );
            parmBuffer.append( ", " );
        }
        else {
            parmBuffer.append( owb.getDeviceID() );
            parmBuffer.append( ", " );
        }
        _count++;;
        if ( owb.getDeviceID2() != null && owb.getDeviceID2().length() > 255) {
            this.truncatedValue = this.truncString("DeviceID2", owb.getDeviceID2() );
            parmBuffer.append( this.truncatedValue );
            parmBuffer.append( ", " );
        }
        else {
            parmBuffer.append( owb.getDeviceID2() );
            parmBuffer.append( ", " );
        }
        _count++;;
        if ( owb.getDomain() != null && owb.getDomain().length() > 255) {
            this.truncatedValue = this.truncString("Domain", owb.getDomain() );
            parmBuffer.append( this.truncatedValue );
            parmBuffer.append( ", " );
        }
        else {
            parmBuffer.append( owb.getDomain() );
            parmBuffer.append( ", " );
        }
        _count++;;
        parmBuffer.append( owb.getInstance() );
        parmBuffer.append( ", " );
        _count++;;
        if ( owb.getNetMask() != null && owb.getNetMask().length() > 255) {
            this.truncatedValue = this.truncString("NetMask", owb.getNetMask() );
            parmBuffer.append( this.truncatedValue );
            parmBuffer.append( ", " );
        }
        else {
            parmBuffer.append( owb.getNetMask() );
            parmBuffer.append( ", " );
        }
        _count++;;
        if ( owb.getRemoteHost() != null && owb.getRemoteHost().length() > 255) {
            this.truncatedValue = this.truncString("RemoteHost", owb.getRemoteHost() );
            parmBuffer.append( this.truncatedValue );
            parmBuffer.append( ", " );
        }
        else {
            parmBuffer.append( owb.getRemoteHost() );
            parmBuffer.append( ", " );
        }
    
        // Mirrors the tail of setParms. For inserts, the count from the common helper is ignored.
        // For updates, the oid is appended last, with the separator written before it rather than
        // after.
        if ( isEntry ) {
            if ( pOWBean.isNewInstance() )
                getCommonAttribParmsForIns( owb, timeStamp, userID, sessionID, _count, boundObjects, parmBuffer );
            else {
                _count = getCommonAttribParmsForUpd( owb, timeStamp, userID, sessionID, _count, boundObjects, parmBuffer );
                _count++;
                parmBuffer.append( ", " );
                parmBuffer.append( owb.getHandle().getOID() );
            }
        }
        return _count;
    }

    /**
     * Reports this class's flag only. The parent's state is checked separately through super in
     * initClassStaticSQL.
     */
    public boolean isClassStaticInitialized() {
        return staticSqlInitialized;
    }

    /**
     * true gives the full entry list with oid, parent and common columns. false gives only the six
     * own columns. Both trigger the static build if needed.
     */
    public ArrayList getAttribList( boolean entry ) {
        if ( ! staticSqlInitialized )
            initClassStaticSQL();

        if ( entry )
            return com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListAll;
        else
            return com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribList;
    }

    /**
     * With entry false this is always 6. With entry true it is 7 plus the sizes of the non-null
     * parent lists and commonAttribList.
     */
    public int getAttribsCount( boolean entry ) {
        if ( ! staticSqlInitialized )
            initClassStaticSQL();

        if ( entry )
            return com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListAll.size();
        else
            return com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribList.size();
    }

    /**
     * true returns the complete "Select ... from " prefix. false returns the six-column fragment
     * that starts with a comma.
     */
    public String getAttribListForSelect( boolean entry ) {
        if ( ! staticSqlInitialized )
            initClassStaticSQL();

        if ( entry )
            return com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListSelectAll;
        else
            return com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanAttribListSelect;
    }

    /**
     * On the first call it copies the parent's encrypted list into a new list held for the class,
     * and adds no columns of its own. Every later call returns that same list.
     */
    public ArrayList getEncryptedAttribList() {
        synchronized ( OWFileXferAuthenticationBeanJDBCHelper.class ) {
            if ( com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanEncAttribList == null ) {
                ArrayList _encList = new ArrayList(10);
                _encList.addAll( super.getEncryptedAttribList() );
                com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanEncAttribList = _encList;
            }
            return com_obviro_evbelix_core_mediation_filexfer_OWFileXferAuthenticationBeanEncAttribList;
        }
    }

    /**
     * Fills the map only while it is empty, so repeated calls are cheap and add nothing.
     */
    public static void initMaxLenMap(){
            if ( maxLenMap.size() > 0 )
    			return;

    			synchronized( maxLenMap ) {
                // The dummy key maps to 0. The three login and server attributes map to -255, and
                // every other name falls through to the parent.
                maxLenMap.put( MAX_LEN_MAP_DUMMY, new Integer(0) );
                maxLenMap.put( "LoginName", new Integer(-255) );
                maxLenMap.put( "LoginPW", new Integer(-255) );
                maxLenMap.put( "RemoteServer", new Integer(-255) );
    			}
    		}

    /**
     * Looks the attribute up in this class's map first. For example, "LoginPW" yields -255, while
     * "CommRead" is not present and goes to the parent's getMaxLenByAttrib.
     */
    protected int getMaxLenByAttrib( String pAttribute ){
    		if ( maxLenMap.size() == 0 )
    			initMaxLenMap();

    		Object _maxLen = maxLenMap.get(pAttribute);
    		if ( _maxLen == null )
    			return super.getMaxLenByAttrib(pAttribute);
    		return ((Integer)_maxLen).intValue();
    	}

    /**
     * Like every getter below, it builds its SQL only on the first call and returns the cached
     * string afterwards.
     */
    protected String getLockByTableSQLUseOID() {
        if ( lockSqlUseOid == null )
            lockSqlUseOid = createLockByTableSQLUseOID();
        return lockSqlUseOid;
    }

    protected String getLockByTableSQLUseIN() {
        if ( lockSqlUseIn == null )
            lockSqlUseIn = createLockByTableSQLUseIN();
        return lockSqlUseIn;
    }

    protected String getLockByTableSQLUseChunk() {
        if ( lockSqlUseChunk == null )
            lockSqlUseChunk = createLockByTableSQLUseChunk();
        return lockSqlUseChunk;
    }

    protected String getUnLockByTableSQLUseOID() {
        if ( unlockSqlUseOid == null )
            unlockSqlUseOid = createUnLockByTableSQLUseOID();
        return unlockSqlUseOid;
    }

    protected String getUnLockByTableSQLUseIN() {
        if ( unlockSqlUseIn == null )
            unlockSqlUseIn = createUnLockByTableSQLUseIN();
        return unlockSqlUseIn;
    }

    protected String getUnLockByTableSQLUseChunk() {
        if ( unlockSqlUseChunk == null )
            unlockSqlUseChunk = createUnLockByTableSQLUseChunk();
        return unlockSqlUseChunk;
    }

    /**
     * The delete text is whatever the inherited creator produces for this helper, cached once for
     * the class.
     */
    protected String getDeleteByTableSQLUseOID() {
        if ( deleteSqlUseOid == null )
            deleteSqlUseOid = createDeleteByTableSQLUseOID();
        return deleteSqlUseOid;
    }

    protected String getDeleteByTableSQLUseIN() {
        if ( deleteSqlUseIn == null )
            deleteSqlUseIn = createDeleteByTableSQLUseIN();
        return deleteSqlUseIn;
    }

    protected String getDeleteByTableSQLUseChunk() {
        if ( deleteSqlUseChunk == null )
            deleteSqlUseChunk = createDeleteByTableSQLUseChunk();
        return deleteSqlUseChunk;
    }

    protected String getSelForUpdByTblUseOIDSQL() {
        if ( selForUpdUseOid == null )
            selForUpdUseOid = createSelForUpdByTblUseOIDSQL();
        return selForUpdUseOid;
    }

    protected String getSelForUpdByTblUseINSQL() {
        if ( selForUpdUseIn == null )
            selForUpdUseIn = createSelForUpdByTblUseINSQL();
        return selForUpdUseIn;
    }

    protected String getSelForUpdByTblUseChunkSQL() {
        if ( selForUpdUseChunk == null )
            selForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
        return selForUpdUseChunk;
    }

    protected String getSelForUpdByTblUseKeySQL() {
        if ( selForUpdUseKey == null )
            selForUpdUseKey = createSelForUpdByTblUseKeySQL();
        return selForUpdUseKey;
    }

    /**
     * Caches the batch-of-100 OID query from the inherited creator. The next getter caches the
     * matching variant that selects only OIDs.
     */
    protected String getSqlForQueryByOIDsInBatchOf100() {
        if ( sqlForQbOids == null )
            sqlForQbOids = createSqlForQueryByOIDsInBatchOf100();
        return sqlForQbOids;
    }

    protected String getOIDSqlForQueryByOIDsInBatchOf100() {
        if ( oidOnlySqlForQbOids == null )
            oidOnlySqlForQbOids = createOIDSqlForQueryByOIDsInBatchOf100();
        return oidOnlySqlForQbOids;
    }

    /**
     * The key-based query and its OID-only counterpart in the next getter are cached separately.
     */
    protected String getSqlForQueryByKey() {
        if ( sqlForQbKey == null )
            sqlForQbKey = createSqlForQueryByKey();
        return sqlForQbKey;
    }

    protected String getOidOnlySqlForQueryByKey() {
        if ( oidOnlySqlForQbKey == null )
            oidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
        return oidOnlySqlForQbKey;
    }

    protected String getSqlForQueryByOID() {
        if ( sqlForQbOid == null )
            sqlForQbOid = createSqlForQueryByOID();
        return sqlForQbOid;
    }

    protected String getOidOnlySqlForQueryByOID() {
        if ( oidOnlySqlForQbOid == null )
            oidOnlySqlForQbOid = createOidOnlySqlForQueryByOID();
        return oidOnlySqlForQbOid;
    }

    /**
     * Caches the class query text. The next getter holds the variant named WOMax as a separate
     * string.
     */
    protected String getSqlForQueryByClass() {
        if ( sqlForQbClass == null )
            sqlForQbClass = createSqlForQueryByClass();
        return sqlForQbClass;
    }

    protected String getSqlForQueryByClassWOMax() {
        if ( sqlForQbClassWoMax == null )
            sqlForQbClassWoMax = createSqlForQueryByClassWOMax();
        return sqlForQbClassWoMax;
    }

    protected String getOidOnlySqlForQueryByClass() {
        if ( oidOnlySqlForQbClass == null )
            oidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
        return oidOnlySqlForQbClass;
    }

    protected String getOidOnlySqlForQueryByClassWOMax() {
        if ( oidOnlySqlForQbClassWoMax == null )
            oidOnlySqlForQbClassWoMax = createOidOnlySqlForQueryByClassWOMax();
        return oidOnlySqlForQbClassWoMax;
    }

    /**
     * The single-bean and multi-bean dangling checks are cached in separate fields.
     */
    protected String getCheckDanglingBeanSql() {
        if ( checkDanglingBeanSql == null )
            checkDanglingBeanSql = createCheckDanglingBeanSql();
        return checkDanglingBeanSql;
    }

    protected String getCheckDanglingBeansSql() {
        if ( checkDanglingBeansSql == null )
            checkDanglingBeansSql = createCheckDanglingBeansSql();
        return checkDanglingBeansSql;
    }

    /**
     * A new empty list is returned on each call, so this table declares no index entries.
     */
    public List<OWJDBCIndexEntry> getIndexEntries() {
        List<OWJDBCIndexEntry> _entries = new ArrayList();
        return _entries;
    }

    public String getOriginalTableName() {
        return OWFileXferAuthenticationBeanJDBCHelper.originalTableName;
    }

    /**
     * Always false, which keeps getOriginalTableName and getJDBCTableName returning the same name.
     */
    public boolean isTableNameOverridden() {
        return false;
    }
}
