package evbelix.polling;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWLong;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * The evbelix.polling.SnmpHeartbeatData class represents SNMP heartbeat polling
 * data. It adds the CacheValidTime property to SnmpPollingData, which may be
 * set or queried using the get and set methods defined for the class, or
 * generically by name through the storeProperty methods.
 * <br><br>
 * <b>Summary table</b>
 * <br><br>
 * <table border="0" cellpadding="4" cellspacing="0" width="100%">

 <tr valign="top">
 <td align="left">Property Name</td><td> Type</td><td> Default</td>
 </tr>
 <tr valign="top">
 <td>OW_CACHEVALIDTIME_NM</td><td>long</td><td>0</td>
 </tr>
 *  </table>
 */

@MetaInfo(groupId="com.obviro",artifactId="ezmediation",version="7.2.x-SNAPSHOT")
public class SnmpHeartbeatData extends SnmpPollingData implements IOWBean, Serializable
{       
    
    /**
    * JDBCTableName is the name of the table that stores the persistent form of SnmpHeartbeatData objects.
    * This is the value returned by getJDBCTableName().
    */
    
    public static final 
    String JDBCTableName = "evbelix_svc_snmphbdata";

    /******* User Attribute specific constants. */
    /**
    * This is the name of the CacheValidTime attribute in a SnmpHeartbeatData object.
    */
    public static final String OW_CACHEVALIDTIME_NM = "CacheValidTime";
    
    /******* User Attribute specific constants. */
    
    private static OWBaseBeanInfo beaninfo=null;

    public SnmpHeartbeatData() {
        this(false);
    }
    
    public SnmpHeartbeatData(boolean pIsObjectNotification) {
        super(pIsObjectNotification);
        // This keeps any table name a superclass constructor already set. Only when none was set
        // does this class's table become the base table.
        if(baseJDBCTableName == null) {
            baseJDBCTableName = JDBCTableName;
        }
    }
    
    public boolean isSecure() {
        return false;
    }
    
    /**
    * Initializes the map that stores values for attributes, adding the
    * CacheValidTime attribute with a default value of 0.
    */
    
    public void initUserAttribs() {
        super.initUserAttribs();
        // The superclass attributes are added first, and CacheValidTime joins the same map. It
        // starts as an OWLong of 0, the type that getCacheValidTime casts to.
        classAttribs.put(OW_CACHEVALIDTIME_NM, new OWBaseBeanAttributeValuePair(OW_CACHEVALIDTIME_NM, new OWLong(0L))); // default value
    }
    
    public String getJDBCTableName(){
        return JDBCTableName;
    }
    
    public ArrayList getJDBCTableNames(){
        ArrayList _superList;
        _superList = super.getJDBCTableNames();
        if(_superList==null) _superList = new ArrayList();
        // This class's table is appended after the superclass tables. A null list from the
        // superclass is replaced by a new one holding only this table.
        _superList.add(JDBCTableName);
        return _superList;
    }
    
    public boolean hasOWVector() {
        return super.hasOWVector();
        
    }
    public boolean hasOWHashtable(){
        return super.hasOWHashtable();
    }
    public boolean hasOWPersistentObjects(){
        return super.hasOWPersistentObjects();
    }
    public boolean hasSerialized(){
        return super.hasSerialized();
    }
    
    /*********  User Attribute specific Methods. *****************************/
    
    /**
    * The CacheValidTime property can be
    * read using this method.
    *
    * @return The value of the CacheValidTime property .
    */
    public long getCacheValidTime( ) {
        // Loads the object's data first if it is needed, so the map holds current values before it
        // is read.
        fetchIfNeedsData();
        // The stored new value must be an OWLong, or this cast throws ClassCastException.
        return ((OWLong)((OWAttributeValuePair)classAttribs.get(OW_CACHEVALIDTIME_NM)).getNewValue()).longValue();
        
    }
    
    public void setCacheValidTime (long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        
        {
            classAttribs.replaceValue(OW_CACHEVALIDTIME_NM, pValue, pSetOldValue, pMarker);
            
        }
    }
    
    
    /**
    * The CacheValidTime property can be
    * set using this method.
    *
    * @param pValue The new value for the CacheValidTime
    *  property.
    * @exception com.obviro.runtime.OWMutatorException if the value cannot be set.
    */
    
    public void setCacheValidTime (long pValue ) throws OWMutatorException {
        // trigger loading of object
        fetchIfNeedsData();
        
        // Whether the old value is kept depends on isNewInstance().
        classAttribs.replaceValue(OW_CACHEVALIDTIME_NM, pValue, isNewInstance());
    }
    
    /*********  User Attribute specific Methods. *****************************/
    
    public void updateKEY() {
        // The key is the string form of this object's handle.
        OW_KEY =  getHandle().toString();
    }
    
    public int getKeyType() {
        return 0;
    }
    
    
    /**
     * Validation hook for the CacheValidTime property; does nothing.
     *
     * @param pValue The value to be validated
     * @exception com.obviro.runtime.OWMutatorException if the property in not valid.
     */
    public void validateCacheValidTime(Long pValue) throws OWMutatorException
    {
        
    }
    
    /**
    * No publish objects are provided for this class.
    * @return null.
    */
    
    public Object getPublishCreate() {
        return null;
    }
    
    public Object getPublishDelete() {
        return null;
    }
    
    public Object getPublishModify() {
        return null;
    }
    
    /**
    * Stores the value of the named property. String values are converted
    * to the property's type.
    *
    * @param pAvp The attribute value pair.
    * @return true if the value was stored.
    * @exception com.obviro.runtime.OWMutatorException if the value cannot be set.
    */
    
    public  boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException{
        
        // User Attribute specific tests and calls
        if (pAvp.getAttributeName().equals(OW_CACHEVALIDTIME_NM)) {
            // A String value is parsed through OWLong. Any other value must be a Long, or the cast
            // throws ClassCastException, and a null value throws NullPointerException.
            if (pAvp.getValue() instanceof String) {
                setCacheValidTime(new OWLong((String)pAvp.getValue()).longValue());
                return true;
            } else {
                setCacheValidTime(((Long)pAvp.getValue()).longValue());
                return true;
            }
        }
        
        // Remaining tests and calls
        
        return super.storeProperty(pAvp);
    }
    
    /**
    * Stores the value of the named property, passing the pSetOldValue flag
    * and the pMarker instrumentation marker on to the set methods.
    *
    * @param pAvp The attribute value pair.
    * @param pSetOldValue If true the old value is saved.
    * @param pMarker The instrumentation marker.
    * @return true if the value was stored.
    * @exception com.obviro.runtime.OWMutatorException if the value cannot be set.
    */
    
    public  boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException{
        // Delegates with pResetObject set to false.
        return  storeProperty( pAvp,  pSetOldValue,  pMarker, false);
        
    }
    
    /**
    * Same as storeProperty, with the pResetObject flag passed on to the superclass.
    */
    
    public  boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject) throws OWMutatorException{
        // The attribute map is created on first use, before any lookup or store.
        if (classAttribs ==null) {
            initUserAttribs() ;
        }
        
        // User Attribute specific tests and calls
        if (pAvp.getAttributeName().equals(OW_CACHEVALIDTIME_NM)) {
            if (pAvp.getValue() instanceof String) {
                setCacheValidTime(new OWLong((String)pAvp.getValue()).longValue(),pSetOldValue, pMarker);
                return true;
            } else {
                setCacheValidTime(((Long)pAvp.getValue()).longValue(),pSetOldValue, pMarker);
                return true;
            }
        }
        
        // Remaining tests and calls
        return super.storeProperty( pAvp,  pSetOldValue,  pMarker, pResetObject);
    }
    
    /**
    * Stores the value of the named property given as bytes.
    *
    * @param pName The property name.
    * @param pValue The value as bytes.
    * @param pSetOldValue If true the old value is saved.
    * @param pMarker The instrumentation marker.
    * @return true if the value was stored.
    * @exception com.obviro.runtime.OWMutatorException if the value cannot be set.
    */
    
    public  boolean storePropertyAsBytes(String pName,byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException{
        if (classAttribs ==null) {
            initUserAttribs() ;
        }
        
        // Remaining tests and calls
        
        return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
    }
    
    /**
    * Retrieves the value of a named property as bytes.
    *
    * @param pMarker The instrumentation marker; must not be null.
    * @return the value as bytes.
    */
    
    public  byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker){
        // A null marker is rejected with UnsupportedOperationException before any other work.
        if (pMarker==null) {
            throw new  UnsupportedOperationException();
        }
        if (classAttribs ==null) {
            initUserAttribs() ;
        }
        
        // Remaining tests and calls
        
        return  super.readPropertyAsBytes( pName,   pMarker);
    }
    
    /**
    * Stores the value of multiple properties.
    *
    * @param pValue A list of OWAttributeValuePair objects.
    * @exception com.obviro.runtime.OWMutatorException if there was any problem setting the properties.
    */
    
    public  void storeProperties(List pValue) throws OWMutatorException{
        OWAttributeValuePair _avp;
        Iterator _iter = pValue.iterator();
        while(_iter.hasNext()) {
            _avp = (OWAttributeValuePair)_iter.next();
            // Each pair goes through storeProperty, so String values are converted. If one pair
            // fails, the loop stops and the pairs already stored stay stored.
            storeProperty(_avp);
        }
    }
    
    /**
    * Stores the value of multiple properties, taking the old value from
    * each supplied AttributeValuePair.
    *
    * @param pAttributeValuePairs A list of AttributeValuePair objects.
    * @param pMarker The instrumentation marker.
    */
    
    public  void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException{
        if (classAttribs ==null) {
            initUserAttribs() ;
        }
        
        // Remaining tests and calls
        OWAttributeValuePair _avp;
        Iterator _iter = pAttributeValuePairs.iterator();
        while(_iter.hasNext()) {
            _avp = (OWAttributeValuePair)_iter.next();
            // This writes straight to the map with the supplied new and old values. It skips
            // storeProperty, so String values are not converted here.
            classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
        }
        
    }
    
    /**
    * Stores the value of multiple properties.
    *
    * @param pValue A list of OWAttributeValuePair objects.
    * @param pSetOldValue if true the old value is set.
    * @param pMarker The instrumentation marker.
    * @exception com.obviro.runtime.OWMutatorException if there was any problem setting the properties.
    */
    
    public  void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException{
        OWAttributeValuePair _avp;
        Iterator _iter = pValue.iterator();
        while(_iter.hasNext()) {
            _avp = (OWAttributeValuePair)_iter.next();
            storeProperty(_avp, pSetOldValue, pMarker);
        }
    }
    
    public OWBaseBeanInfo getBaseBeanInfo() {
        // The cache is static, so the first instance to call this fixes the info object for every
        // instance. The name is this class name plus "Info", for example
        // evbelix.polling.SnmpHeartbeatData becomes evbelix.polling.SnmpHeartbeatDataInfo.
        if (beaninfo==null) {
            try{
                beaninfo = (OWBaseBeanInfo)OWUtility.newInstance(getClass().getName()+ "Info");
                return beaninfo;
            } catch(Exception _e) {
                // Any failure to create the info object surfaces as a RuntimeException carrying
                // the stack trace text.
                throw new  RuntimeException(OWUtility.stackTraceToString(_e));
                
            }
        } else{
            return beaninfo;
        }
    }
}
