package evbelix.polling;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

/**
 * 
 * The evbelix.polling.SnmpHeartbeatDataInfo class contains information
 * about the properties supported by evbelix.polling.SnmpHeartbeatData.
 * The SnmpHeartbeatDataInfo class provides a number of property constants
 * that are names of the individual properties that can be stored in an
 * evbelix.polling.SnmpHeartbeatData. It defines the data type of each property.
 */
public class SnmpHeartbeatDataInfo extends SnmpPollingDataInfo {
    /** The property name constant for the CacheValidTime property. */
    public static final String OW_CACHEVALIDTIME_NM  = "CacheValidTime";
    
    private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;
    /**
     * Returns an array of PropertyDescriptors that describe the properties supported by evbelix.polling.SnmpHeartbeatData.
     * @return An array of PropertyDescriptors describing the properties supported by this bean, or an empty array if they cannot be built.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        
        // The inherited descriptors come first, and CacheValidTime is appended after them.
        PropertyDescriptor[] parentpds=super.getPropertyDescriptors(); 
        
        try {
            cls = getClass().getClassLoader().loadClass("evbelix.polling.SnmpHeartbeatData");
            PropertyDescriptor    CacheValidTimePds = new PropertyDescriptor(OW_CACHEVALIDTIME_NM, cls);
            PropertyDescriptor[] pds = new PropertyDescriptor[] { CacheValidTimePds };
            PropertyDescriptor[] allpds=new PropertyDescriptor[pds.length+parentpds.length];
            System.arraycopy(parentpds,0,allpds,0,parentpds.length);
            System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
            return allpds;
        }
        catch (Exception ex) {
            try {
                // Second attempt, using the loader that OWActiveClassLoaders reports as current.
                cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("evbelix.polling.SnmpHeartbeatData");
                PropertyDescriptor    CacheValidTimePds = new PropertyDescriptor(OW_CACHEVALIDTIME_NM, cls);
                PropertyDescriptor[] pds = new PropertyDescriptor[] { CacheValidTimePds };
                PropertyDescriptor[] allpds=new PropertyDescriptor[pds.length+parentpds.length];
                System.arraycopy(parentpds,0,allpds,0,parentpds.length);
                System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
                return allpds;
            }
            catch (Exception e) {
                // If both attempts fail, the result is empty and holds no inherited descriptors
                // either.
                return new PropertyDescriptor[0];
            }
        }
    }
    public boolean isContained(String pName) {
        if(pName.equals("CacheValidTime")) {return false;}
        return super.isContained(pName);
    }
    public boolean isSimple(String pName) {
        if(pName.equals("CacheValidTime")) {return true;}
        return super.isSimple(pName);
    }
    public void initTypes() {
        super.initTypes();
        // The Long type matches the OWLong default that SnmpHeartbeatData stores for this
        // property.
        attribTypes.put("CacheValidTime", new OWBaseBeanAttributeValuePair("CacheValidTime", "java.lang.Long", false));
        }
    
    
    public String getElementType(String pName) {
        return super.getElementType(pName);
    }
    
    /**
     * Only the superclass's encrypted names are copied, so CacheValidTime is not encrypted.
     */
    public Set getEncryptedAttribs() {
        HashSet _attribs=null;
        _attribs=new HashSet(0);
        _attribs.addAll(super.getEncryptedAttribs());
        return _attribs;
    }
}
