/*
 * Adds one string attribute, SnmpOID, to the PollingData bean and keeps its value in the inherited
 * classAttribs map under the key "SnmpOID". initUserAttribs registers that entry, and the getter,
 * the setters and the storeProperty branches all use the same key. Writes made by attribute name
 * are routed so that SnmpOID is handled here and every other name goes to the superclass. The
 * table-name list puts this class's table after the superclass's tables. Bean metadata comes from
 * a companion class whose name is this class name plus "Info", created by reflection and cached in
 * a static field.
 */
package evbelix.polling;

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

//////////////////////////////////////////////////////////////////////////////////////////
//
// Class : SnmpPollingData
//
// Description of : Handles snmp polling of device
//
// Simple Attributes :  SnmpOID            
//
// Contained Attributes :  NONE
//
// Operations :  NONE
//
//////////////////////////////////////////////////////////////////////////////////////////

@MetaInfo (artifactId = "ezmediation" ,groupId = "com.obviro",version = "7.2.x-SNAPSHOT")

public class SnmpPollingData extends PollingData implements IOWBean, Serializable
{

  //Globals//

  public static final String JDBCTableName = "evbelix_svc_snmppollingdata";

//'Attribute Name' constants//

  public static final String OW_SNMPOID_NM = "SnmpOID";


//Beaninfo//

  private static OWBaseBeanInfo beaninfo = null;


//Constructors//

  public SnmpPollingData()
  {
    // Delegates with false, so a plain no-argument construction is treated as not internal.
    this(false);
  }

  public SnmpPollingData(boolean pInternalInstantiation)
  {
      super(pInternalInstantiation);

    // Sets the table name only when the superclass constructor left it null, so a value already
    // set in the constructor chain is kept.
    if (baseJDBCTableName == null)
      this.baseJDBCTableName = "evbelix_svc_snmppollingdata";
  }

  public boolean isSecure()
  {
    return false;
  }

  public void initUserAttribs()
  {
      super.initUserAttribs();

    // Starts the entry with a null value.
    classAttribs.put("SnmpOID", new OWBaseBeanAttributeValuePair("SnmpOID", null, false));
  }


//JDBC//

  public String getJDBCTableName()
  {
    // Always returns the constant table name, whatever baseJDBCTableName holds.
    return "evbelix_svc_snmppollingdata";
  }

  public ArrayList getJDBCTableNames()
  {
    // The superclass's tables come first and this class's table last. A null list from the
    // superclass is replaced by an empty one so the add has a list to write to.
    ArrayList _superList = super.getJDBCTableNames();
    if(_superList==null){_superList = new ArrayList();}
    _superList.add("evbelix_svc_snmppollingdata");
    return _superList;
  }


  // This and the three flag methods below return the superclass answer unchanged.
  public boolean hasOWVector()
	{
		return super.hasOWVector();
	}

//	Determines overridden method exists
	
 	public boolean hasOWHashtable() 
	{
		return super.hasOWHashtable();
	}
  
	public boolean hasOWPersistentObjects()
  {
    return super.hasOWPersistentObjects();
  }

	public boolean hasSerialized()
	{
		return super.hasSerialized();
	}

  // SnmpOID 
  public String getSnmpOID()
  {
    fetchIfNeedsData();
    // Reads the entry's new value and casts it to String.
    return (String) ((OWAttributeValuePair)classAttribs.get("SnmpOID")).getNewValue();
  }

  public void setSnmpOID(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    fetchIfNeedsData();
    // Passes the caller's old-value flag and marker straight through.
    this.classAttribs.replaceValue("SnmpOID", pValue, pSetOldValue, pMarker);
  }

  public void setSnmpOID(String pValue) throws OWMutatorException
  {
    fetchIfNeedsData();
    // Passes isNewInstance() as the old-value flag, so the stored flag depends on whether this
    // instance is new.
    this.classAttribs.replaceValue("SnmpOID", pValue, this.isNewInstance());
  }

  public void updateKEY()
  {
    OW_KEY = getHandle().toString();
  }

  public int getKeyType()
  {
    return 0;
  }
 // Performs no checks, and none of the setters in this class call it.
 public void validateSnmpOID(String pValue) throws OWMutatorException
  {
  }


//Publish

  public Object getPublishCreate()
  {
    // The three publish hooks return null.
    return null;
  }

  public Object getPublishDelete()
  {
    return null;
  }

  public Object getPublishModify()
  {
    return null;
  }


  //Generic method for storing all attributes//

  public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException
  {

      // The name match is exact and case-sensitive, and any other name goes to the superclass.
      if(pAvp.getAttributeName().equals("SnmpOID"))
    {

      // Unwraps an OWString to its Java value before calling the public setter. Any other value is
      // cast to String directly, and that cast throws ClassCastException for a non-String.
      if(pAvp.getValue() instanceof OWString)
      {
        setSnmpOID((String)((OWString)pAvp.getValue()).getJavaWrapperType());
      } else
      {
        setSnmpOID((String)pAvp.getValue());
      }
        return true;
    }
    else
    {
        return super.storeProperty(pAvp);
    }
  }

public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
       // Defaults pResetObject to false.
       return storeProperty(pAvp, pSetOldValue, pMarker, false);
  }
  public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject) throws OWMutatorException
  {

      // Builds the attribute map if it is still null, so replaceValue below has a map to write to.
      if(classAttribs == null)
     initUserAttribs();

    if(pAvp.getAttributeName().equals("SnmpOID"))
    {
      // Unlike the one-argument storeProperty, this stores the raw value without unwrapping
      // OWString and bypasses setSnmpOID and fetchIfNeedsData.
      this.classAttribs.replaceValue("SnmpOID", pAvp.getValue(), pSetOldValue, pMarker);
        return true;
    }

    else
    {
        return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
    }
  }

  public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {

  // Only makes sure the map exists; the byte conversion itself, SnmpOID included, is left to the
  // superclass.
  if(classAttribs == null)
      initUserAttribs();
    
     return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
  }

  public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker)
  {
      // A null marker is refused with UnsupportedOperationException before anything else runs.
      if(pMarker==null)
        throw new UnsupportedOperationException();

      if(classAttribs == null)
        initUserAttribs();

      return super.readPropertyAsBytes(pName,pMarker);
  }

  public void storeProperties(List pValue) throws OWMutatorException
  {
    // Applies the pairs in list order through the one-argument storeProperty, so a later pair for
    // the same name overwrites an earlier one. An exception stops the loop with the earlier pairs
    // already stored.
    Iterator _iter = pValue.iterator();
    while(_iter.hasNext())
    {
      storeProperty((OWAttributeValuePair)_iter.next());
    }
  }

  public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
      if(classAttribs == null)
        initUserAttribs();

      OWAttributeValuePair _avp = null;
      Iterator _iter = pAttributeValuePairs.iterator();
      while(_iter.hasNext())
    {
      _avp = (OWAttributeValuePair)_iter.next();
      // Writes both the new and the old value straight into the map for every name, SnmpOID or
      // not, without the per-name routing of storeProperty.
      classAttribs.replaceValues(_avp.getAttributeName(),_avp.getNewValue(),_avp.getOldValue(),false,pMarker);
    }
  }

    public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    // The same loop, passing the flag and marker to the three-argument storeProperty.
    Iterator _iter = pValue.iterator();
    while(_iter.hasNext())
    {
      storeProperty((OWAttributeValuePair)_iter.next(), pSetOldValue, pMarker);
    }
  }


  public OWBaseBeanInfo getBaseBeanInfo()
  {
    // Created on the first call and kept in the static field, so later calls return that same
    // instance.
    if(beaninfo == null)
    {
      try
      {
        // For this class the built name is evbelix.polling.SnmpPollingDataInfo.
        return beaninfo = (OWBaseBeanInfo)OWUtility.newInstance(this.getClass().getName() + "Info");
      } catch(Exception _e)
      {
        // Any failure to create it becomes an unchecked RuntimeException carrying the stack trace
        // as text.
        throw new RuntimeException(OWUtility.stackTraceToString(_e));
      }
    }
    else
    {
      return beaninfo;
    }
  }
}
