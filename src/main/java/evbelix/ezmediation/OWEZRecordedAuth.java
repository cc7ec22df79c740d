package evbelix.ezmediation;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Persistent business type that adds one attribute, EZAuthXML, to OWEZAuthentication. It is stored
 * in the table evbelix_svc_EZRecordedAuth.
 */
@MetaInfo(artifactId="ezmediation",groupId="com.obviro",version="7.2.x-SNAPSHOT")
public class OWEZRecordedAuth extends OWEZAuthentication implements IOWBean,Serializable {

/**
 * Default constructor for a new instance of a OWEZRecordedAuth
 */
public OWEZRecordedAuth() {
    this(false);
}


/**
 * Constructor for a new instance of a OWEZRecordedAuth
 * @param pIsObjectNotification boolean true if the instance is created for an object notification
 */
public OWEZRecordedAuth(boolean pIsObjectNotification) {
    super(pIsObjectNotification);

    // Set only when the superclass constructor left it null, so an inherited base table name is
    // kept.
    if (baseJDBCTableName == null) baseJDBCTableName = JDBCTableName;
}



@Override
public boolean isSecure(){
    return false;
}


/**
 * Set up any special handling for the non-inherited business attributes of this business type 
 */
@Override
public void initUserAttribs() {
        super.initUserAttribs();

    // Registered after the inherited attributes. getEZAuthXML dereferences this entry directly, so
    // without it every read of EZAuthXML fails with a NullPointerException.
    classAttribs.put("EZAuthXML",new OWBaseBeanAttributeValuePair("EZAuthXML",null,false));
}


/**
 * The JDBC table in which this business type is stored
 * @return the table name
 */
@Override
public String getJDBCTableName() {
    return "evbelix_svc_EZRecordedAuth";
}

/**
 * The JDBC tables in which this business type is stored
 * @return the table names
 */
@Override
public ArrayList getJDBCTableNames() {
    // A null parent list is treated as empty. Order is parent tables first, then this type's
    // table.
    ArrayList superList = super.getJDBCTableNames();
    if (superList == null)   superList = new ArrayList();
    superList.add("evbelix_svc_EZRecordedAuth");
    return superList;
}

@Override
public boolean hasOWVector() {
    return super.hasOWVector();
}

@Override
public boolean hasOWHashtable() {
    return super.hasOWHashtable();
}

@Override
public boolean hasOWPersistentObjects() {
    return super.hasOWPersistentObjects();
}

@Override
public boolean hasSerialized() {
    return super.hasSerialized();
}



/**
 * Retrieve the value of the EZAuthXML
 * @return the current value of EZAuthXML
 */
public String getEZAuthXML() {
    // Called before every read and write of EZAuthXML in the accessors.
    fetchIfNeedsData();
    return ((String)((OWAttributeValuePair)classAttribs.get("EZAuthXML")).getNewValue());
}


/**
 * Store the EZAuthXML
 *
 * @param pValue The appropriate simple data type for this static property
 * @param pSetOldValue    true if we are replacing the oldvalue along with the new value
 *
 * @param pMarker object that declares when you're authorized to call this mutator
 *
 * @exception OWMutatorException the value could not be stored
 */
public void setEZAuthXML(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue("EZAuthXML", pValue, pSetOldValue, pMarker);

}

/**
 * Requests that Dorado store the EZAuthXML as part of an Insert/Update of this business object
 * @param pValue The appropriate simple data type for this static property
 * @exception OWMutatorException the value could not be stored
 */
public void setEZAuthXML(String pValue) throws OWMutatorException
{
    fetchIfNeedsData();
    // The old value is replaced as well only when this is a new instance.
    classAttribs.replaceValue("EZAuthXML", pValue,isNewInstance());
}

/**
 * Sets OW_KEY
 */
@Override
public void updateKEY()
{
    // The key is always the handle's string form.
    OW_KEY = getHandle().toString();
}

/**
 * The type of key for this instance
 *
 *  @return int TYPE_NONE, TYPE_SYSTEMGENERATED, TYPE_USERGENERATED
 */
@Override
public int getKeyType()
{
    return 0;
}


/**
 * Validate the requested value of EZAuthXML; no checks are made for this type
 * @param pValue The appropriate simple data type for this static property

 * @exception OWMutatorException the value to change to is invalid
 */
public void validateEZAuthXML(String pValue) throws OWMutatorException
{
}


/**
 * Publisher for creates of this business type
 *
 * @return null, none is defined
 */
@Override
public Object getPublishCreate()
{
    return null;
}

/**
 * Publisher for deletes of this business type
 *
 * @return null, none is defined
 */
@Override
public Object getPublishDelete()
{
    return null;
}

/**
 * Publisher for modifications of this business type
 *
 * @return null, none is defined
 */
@Override
public Object getPublishModify()
{
    return null;
}

/**
 * Set the value of one attribute of the class.
 *
 * @param pAvp     attribute / value pair to set
 * @return         true or false, depending on whether the attribute name was processed
 */
@Override
public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException 
{
    if (pAvp.getAttributeName().equals("EZAuthXML")) 
    {
        // OWString values are unwrapped to String. Any other non-String value fails the cast with
        // a ClassCastException.
        if (pAvp.getValue() instanceof OWString)
            setEZAuthXML(
                (String)((OWString)pAvp.getValue()).getJavaWrapperType());
        else
            setEZAuthXML(
                (String)pAvp.getValue());

        // True tells the caller the name was handled here. Unknown names go to the superclass.
        return true;
    }
    return super.storeProperty(pAvp);
}

/**
 * Store the given property of the object
 * @param pAvp AttributeValuePair
 * @param pSetOldValue    true if we are replacing the oldvalue along with the new value
 * @param pMarker object that declares when you're authorized to call this mutator
 * @return was the property set?
 */
@Override
public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException 
{
    // Delegates with pResetObject set to false.
    return storeProperty(pAvp, pSetOldValue, pMarker, false);
}



@Override
public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject) throws OWMutatorException 
{
    // Lazily initialises the attributes because this path does not go through the constructor-time
    // setup guaranteed by the accessors.
    if(classAttribs == null)
        initUserAttribs();

    if (pAvp.getAttributeName().equals("EZAuthXML"))
    {
        // Stores the raw value: unlike the single-argument storeProperty, there is no OWString
        // unwrapping and no fetchIfNeedsData call.
        classAttribs.replaceValue("EZAuthXML", pAvp.getValue(), pSetOldValue, pMarker);
        return true;
    }
    return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);

}

/**
 * Store a byte array directly into the object without any further marshalling

 * @param pName       Name of the attribute to set
 * @param pValue      Byte array treated as opaque to be stored
 * @param pSetOldValue    true if we are replacing the oldvalue along with the new value
 * @param pMarker object that declares when you're authorized to call this mutator
 * @return the result of the superclass store
 */
@Override
public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    if(classAttribs == null)
        initUserAttribs();

    return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
}

/**
 * Retrieve as a byte array the value of a particular property

 * @param pName       Name of the attribute to get
 * @param pMarker        authorization marker, must not be null
 * @return the byte array of that property
 */
@Override
public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) {
    // A null marker is rejected before any attribute is touched.
    if (pMarker == null) throw new UnsupportedOperationException();
    if(classAttribs == null)
        initUserAttribs();

    return super.readPropertyAsBytes(pName, pMarker);

}


/**
 * Store each attribute/value pair of the list
 *
 * @param pValue    List of OWAttributeValuePair
 * @exception OWMutatorException a value could not be stored
 */

@Override
public void storeProperties(List pValue) throws OWMutatorException {
    Iterator iter = pValue.iterator();
    // The first OWMutatorException ends the loop. Pairs stored before it are not rolled back here.
    while (iter.hasNext())
        storeProperty((OWAttributeValuePair)iter.next());
}

/**
 * Overloaded method to hand in the old Value
 * @param pAttributeValuePairs List of OWAttributeValuePair
 * @param pMarker object that declares when you're authorized to call this mutator
 * @exception OWMutatorException  a value could not be stored
 */

@Override
public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    if(classAttribs == null)
        initUserAttribs();

    OWAttributeValuePair avp=null;
    Iterator iter = pAttributeValuePairs.iterator();
    while(iter.hasNext()){
        avp=(OWAttributeValuePair)iter.next();
        // Writes both new and old values for every pair, whatever its name, without going through
        // storeProperty's name dispatch.
        classAttribs.replaceValues(avp.getAttributeName(),avp.getNewValue(),avp.getOldValue(),false,pMarker);
    }
}


/**
 * Store each attribute/value pair of the list
 *
 * @param pValue List of OWAttributeValuePair
 * @param pSetOldValue    true if we are replacing the oldvalue along with the new value
 * @param pMarker object that declares when you're authorized to call this mutator
 * @exception OWMutatorException a value could not be stored
 */

@Override
public void storeProperties(List pValue,boolean pSetOldValue,IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    Iterator iter = pValue.iterator();
    while (iter.hasNext())
        storeProperty((OWAttributeValuePair)iter.next(),pSetOldValue,pMarker);
}




/**
 * Shared by all instances and created on first use.
 */
private static OWBaseBeanInfo beaninfo = null;

/**
 * Get the BaseBeanInfo object for the Business Object
 * 
 * 
 * @return the OWBaseBeanInfo instance for this business type
 */
@Override
public OWBaseBeanInfo getBaseBeanInfo(){
       if(beaninfo == null){
         try {
          // The bean info class name is the runtime class name plus "Info", e.g.
          // evbelix.ezmediation.OWEZRecordedAuth becomes evbelix.ezmediation.OWEZRecordedAuthInfo.
          beaninfo=(OWBaseBeanInfo)OWUtility.newInstance(getClass().getName() + "Info");
         } catch (Exception ex) {
         // Any reflection failure is rethrown unchecked, carrying the stack trace as text.
         throw new RuntimeException(OWUtility.stackTraceToString(ex));
         }
       }
      return beaninfo;
    }

/**
 * Definition of the stored SQL table name for this business object type
 */
	public static final String JDBCTableName = "evbelix_svc_EZRecordedAuth";
	/**
	 * Definition of the field name for EZAuthXML
	 */
	public static final String OW_EZAUTHXML_NM = "EZAuthXML";

}
