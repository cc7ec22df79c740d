/*
 * Describes SnmpPollingData's single SnmpOID attribute to the bean-info layer. It appends a
 * JavaBeans property descriptor after the parent's descriptors, reports SnmpOID as simple and not
 * contained, and registers its type as java.lang.String. Every other name is deferred to
 * PollingDataInfo.
 */
package evbelix.polling;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

//////////////////////////////////////////////////////////////////////////////////////////
//
// Class : SnmpPollingDataInfo
//
// Description of : Handles snmp polling of device Method of determining if the attributes
// are part of the class
//
// Simple Attributes :  SnmpOID            
//
// Contained Attributes :  NONE
//
// Associated Attributes :  NONE
//
// Operations :  NONE
//
//////////////////////////////////////////////////////////////////////////////////////////


public class SnmpPollingDataInfo extends PollingDataInfo
{
  //Globals//
  private Class cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;


//'Attribute Name' constants//

  public static final String OW_SNMPOID_NM = "SnmpOID";


//Constructors//

  public SnmpPollingDataInfo()
  {
    super();
  }


  public PropertyDescriptor[] getPropertyDescriptors()
  {
      // The parent descriptors are fetched before the try, so they lead the returned array in both
      // branches.
      PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
    try
    {

    // First tries the loader that loaded this Info class. PropertyDescriptor then looks up
    // getSnmpOID and the one-argument setSnmpOID on the loaded class, and a failure in either step
    // falls through to the catch.
    cls = this.getClass().getClassLoader().loadClass("evbelix.polling.SnmpPollingData");

        //SnmpOID//

    PropertyDescriptor SnmpOIDPds = new PropertyDescriptor(OW_SNMPOID_NM, cls);


    PropertyDescriptor[] pds = {
                                    SnmpOIDPds

                            };
    // Example: with three parent descriptors the result holds four, with indices 0 to 2 from the
    // parent and SnmpOID at 3.
    PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
    System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
    System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
    return allpds;
    } catch(Exception ex)
    {
      // Repeats the same steps with OWActiveClassLoaders' current loader. If this also throws, an
      // empty array is returned, which drops the parent descriptors as well.
      try{
          cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("evbelix.polling.SnmpPollingData");

        //SnmpOID//

        PropertyDescriptor SnmpOIDPds = new PropertyDescriptor(OW_SNMPOID_NM, cls);


        PropertyDescriptor[] pds = {
                                        SnmpOIDPds

                                };
        PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
        return allpds;
      }
      catch(Exception e) { return new PropertyDescriptor[0];}
    }
  }

  public boolean isContained(String pName)
  {
    // Exact, case-sensitive comparison, and a null pName throws NullPointerException here.
    if(pName.equals(OW_SNMPOID_NM))
    {
      return false;
    }
    else
    {
      return super.isContained(pName);
    }
  }

  public boolean isSimple(String pName)
  {
    if(pName.equals(OW_SNMPOID_NM))
    {
      return true;
    }
    else
    {
      return super.isSimple(pName);
    }
  }

  public void initTypes()
  {
      super.initTypes();



    // Added after super.initTypes, so the parent's entries are already in attribTypes.
    attribTypes.put(OW_SNMPOID_NM, new OWBaseBeanAttributeValuePair(OW_SNMPOID_NM, "java.lang.String"));


  }

  public String getElementType(String pName)
  {
      // This class adds no element types of its own.
      return super.getElementType(pName);
    
  }


  public Set getEncryptedAttribs()
  {
    HashSet _attribs = null;

    // Builds a new set on every call, holding only what the superclass reports, because SnmpOID is
    // not encrypted.
    _attribs=new HashSet(0);

    //Added by super.getEncryptedAttribs() for each nested object in its supertype hierachy.
    
    _attribs.addAll(super.getEncryptedAttribs());

    return _attribs;
  }

}
