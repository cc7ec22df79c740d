/*
 * Describes the properties of the polling subscription bean to the framework: their JavaBeans
 * descriptors, their Java types, and the maximum lengths of some string fields. Every query method
 * checks the twelve property names this class knows first, then passes any other name to the
 * superclass. Because of that, a new property has to be added in the same way to the name
 * constants, getPropertyDescriptors, isContained, isSimple and initTypes. Its string maximum goes
 * into both max-length methods. initTypes fills the shared attribTypes map inherited from
 * OWBeanInfo, and it adds these entries after the parent's entries.
 */
package evbelix.polling;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;
import com.obviro.runtime.OWExtendedAttributeNotFoundException;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

/**
 * 
 * The evbelix.polling.PollingSubscriptionDOInfo class contains information
 * about the properties supported by evbelix.polling.PollingSubscriptionDO.
 * The PollingSubscriptionDOInfo class provides a number of property constants
 * that are names of the individual properties that can be stored in an
 * evbelix.polling.PollingSubscriptionDO. It defines the data type of each property
 * and the maximum length of the string properties.
 */
public class PollingSubscriptionDOInfo extends OWBeanInfo {
    /** The property name constant for the AttribSyncState property. */
    public static final String OW_ATTRIBSYNCSTATE_NM = "AttribSyncState";
    /** The property name constant for the Delay property. */
    public static final String OW_DELAY_NM           = "Delay";
    /** The property name constant for the Enabled property. */
    public static final String OW_ENABLED_NM         = "Enabled";
    /** The property name constant for the HandlerConfigXML property. */
    public static final String OW_HANDLERCONFIGXML_NM = "HandlerConfigXML";
    /** The property name constant for the HandlerType property. */
    public static final String OW_HANDLERTYPE_NM     = "HandlerType";
    /** The property name constant for the Interval property. */
    public static final String OW_INTERVAL_NM        = "Interval";
    /** The property name constant for the Owner property. */
    public static final String OW_OWNER_NM           = "Owner";
    /** The property name constant for the PoolTypeID property. */
    public static final String OW_POOLTYPEID_NM      = "PoolTypeID";
    /** The property name constant for the Priority property. */
    public static final String OW_PRIORITY_NM        = "Priority";
    /** The property name constant for the RouterType property. */
    public static final String OW_ROUTERTYPE_NM      = "RouterType";
    /** The property name constant for the WorkerConfigXML property. */
    public static final String OW_WORKERCONFIGXML_NM = "WorkerConfigXML";
    /** The property name constant for the WorkerType property. */
    public static final String OW_WORKERTYPE_NM      = "WorkerType";
    
    /**
     * Holds the bean class loaded by the latest getPropertyDescriptors call; each call overwrites
     * it, and the fallback branch may set it from a different class loader.
     */
    private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;
    /**
     * Returns an array of PropertyDescriptors that describe the properties supported by evbelix.polling.PollingSubscriptionDO.
     * @return An array of PropertyDescriptors describing the properties supported by this bean, or an empty array if they cannot be built.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        
        // This class has no parent descriptors, so this array is empty, the first arraycopy copies
        // nothing, and allpds ends up with the 12 local descriptors in the order listed. The
        // parent-first merge below is the same one that subclasses use with a non-empty parent
        // array.
        PropertyDescriptor[] parentpds=new PropertyDescriptor[0]; 
        
        try {
            // The bean class is loaded by name through the loader that loaded this info class.
            // Each PropertyDescriptor(name, cls) expects standard read and write accessors for
            // that name on the loaded class. A missing class or accessor throws, and control
            // passes to the catch block below.
            cls = getClass().getClassLoader().loadClass("evbelix.polling.PollingSubscriptionDO");
            PropertyDescriptor    AttribSyncStatePds = new PropertyDescriptor(OW_ATTRIBSYNCSTATE_NM, cls);
            PropertyDescriptor    DelayPds = new PropertyDescriptor(OW_DELAY_NM, cls);
            PropertyDescriptor    EnabledPds = new PropertyDescriptor(OW_ENABLED_NM, cls);
            PropertyDescriptor    HandlerConfigXMLPds = new PropertyDescriptor(OW_HANDLERCONFIGXML_NM, cls);
            PropertyDescriptor    HandlerTypePds = new PropertyDescriptor(OW_HANDLERTYPE_NM, cls);
            PropertyDescriptor    IntervalPds = new PropertyDescriptor(OW_INTERVAL_NM, cls);
            PropertyDescriptor    OwnerPds = new PropertyDescriptor(OW_OWNER_NM, cls);
            PropertyDescriptor    PoolTypeIDPds = new PropertyDescriptor(OW_POOLTYPEID_NM, cls);
            PropertyDescriptor    PriorityPds = new PropertyDescriptor(OW_PRIORITY_NM, cls);
            PropertyDescriptor    RouterTypePds = new PropertyDescriptor(OW_ROUTERTYPE_NM, cls);
            PropertyDescriptor    WorkerConfigXMLPds = new PropertyDescriptor(OW_WORKERCONFIGXML_NM, cls);
            PropertyDescriptor    WorkerTypePds = new PropertyDescriptor(OW_WORKERTYPE_NM, cls);
            // The order of this array is the order in which callers receive the descriptors.
            PropertyDescriptor[] pds = new PropertyDescriptor[] { AttribSyncStatePds, DelayPds, EnabledPds, HandlerConfigXMLPds, HandlerTypePds, IntervalPds, OwnerPds, PoolTypeIDPds, PriorityPds, RouterTypePds, WorkerConfigXMLPds, WorkerTypePds };
            PropertyDescriptor[] allpds=new PropertyDescriptor[pds.length+parentpds.length];
            System.arraycopy(parentpds,0,allpds,0,parentpds.length);
            System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
            return allpds;
        }
        catch (Exception ex) {
            // The second attempt repeats the same construction with the framework's current class
            // loader. This covers the case where the bean class is not visible from this class's
            // own loader.
            try {
                // If this load or any descriptor fails again, the inner catch returns an empty
                // array.
                cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("evbelix.polling.PollingSubscriptionDO");
                PropertyDescriptor    AttribSyncStatePds = new PropertyDescriptor(OW_ATTRIBSYNCSTATE_NM, cls);
                PropertyDescriptor    DelayPds = new PropertyDescriptor(OW_DELAY_NM, cls);
                PropertyDescriptor    EnabledPds = new PropertyDescriptor(OW_ENABLED_NM, cls);
                PropertyDescriptor    HandlerConfigXMLPds = new PropertyDescriptor(OW_HANDLERCONFIGXML_NM, cls);
                PropertyDescriptor    HandlerTypePds = new PropertyDescriptor(OW_HANDLERTYPE_NM, cls); 
                PropertyDescriptor    IntervalPds = new PropertyDescriptor(OW_INTERVAL_NM, cls);
                PropertyDescriptor    OwnerPds = new PropertyDescriptor(OW_OWNER_NM, cls);
                PropertyDescriptor    PoolTypeIDPds = new PropertyDescriptor(OW_POOLTYPEID_NM, cls);
                PropertyDescriptor    PriorityPds = new PropertyDescriptor(OW_PRIORITY_NM, cls);
                PropertyDescriptor    RouterTypePds = new PropertyDescriptor(OW_ROUTERTYPE_NM, cls);
                PropertyDescriptor    WorkerConfigXMLPds = new PropertyDescriptor(OW_WORKERCONFIGXML_NM, cls);
                PropertyDescriptor    WorkerTypePds = new PropertyDescriptor(OW_WORKERTYPE_NM, cls);
                PropertyDescriptor[] pds = new PropertyDescriptor[] { AttribSyncStatePds, DelayPds, EnabledPds, HandlerConfigXMLPds, HandlerTypePds, IntervalPds, OwnerPds, PoolTypeIDPds, PriorityPds, RouterTypePds, WorkerConfigXMLPds, WorkerTypePds };
                PropertyDescriptor[] allpds=new PropertyDescriptor[pds.length+parentpds.length];
                System.arraycopy(parentpds,0,allpds,0,parentpds.length);
                System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
                return allpds;
            }
            catch (Exception e) {
                // Both failures are swallowed, so callers get zero descriptors rather than an
                // exception and must handle an empty result.
                return new PropertyDescriptor[0];
            }
        }
    }
    /**
     * Returns fixed limits for five string properties; for example, "Owner" gives 20 and
     * "PoolTypeID" gives 15. Any other name, including the two XML string properties, goes to the
     * superclass, which may throw the declared exception. A null name throws NullPointerException
     * from equals.
     */
    public int getOWMaxLength(String pString) throws OWExtendedAttributeNotFoundException{
        if(pString.equals("HandlerType")) {return 100;}
        if(pString.equals("Owner")) {return 20;}
        if(pString.equals("PoolTypeID")) {return 15;}
        if(pString.equals("RouterType")) {return 100;}
        if(pString.equals("WorkerType")) {return 100;}
        return super.getOWMaxLength(pString);
    }
    /**
     * Holds the same length table as getOWMaxLength but declares no checked exception for unknown
     * names. The two tables must be kept identical when a limit changes.
     */
    public int getOWMaxLengthNoExp(String pString) {
        if(pString.equals("HandlerType")) {return 100;}
        if(pString.equals("Owner")) {return 20;}
        if(pString.equals("PoolTypeID")) {return 15;}
        if(pString.equals("RouterType")) {return 100;}
        if(pString.equals("WorkerType")) {return 100;}
        return super.getOWMaxLengthNoExp(pString);
    }
    /**
     * Reports false for all twelve local properties; only names this class does not list are
     * answered by the superclass.
     */
    public boolean isContained(String pName) {
        if(pName.equals("AttribSyncState")) {return false;}
        if(pName.equals("Delay")) {return false;}
        if(pName.equals("Enabled")) {return false;}
        if(pName.equals("HandlerConfigXML")) {return false;}
        if(pName.equals("HandlerType")) {return false;}
        if(pName.equals("Interval")) {return false;}
        if(pName.equals("Owner")) {return false;}
        if(pName.equals("PoolTypeID")) {return false;}
        if(pName.equals("Priority")) {return false;}
        if(pName.equals("RouterType")) {return false;}
        if(pName.equals("WorkerConfigXML")) {return false;}
        if(pName.equals("WorkerType")) {return false;}
        return super.isContained(pName);
    }
    /**
     * Reports true for all twelve local properties, matching the scalar Integer, Boolean and
     * String types registered in initTypes.
     */
    public boolean isSimple(String pName) {
        if(pName.equals("AttribSyncState")) {return true;}
        if(pName.equals("Delay")) {return true;}
        if(pName.equals("Enabled")) {return true;}
        if(pName.equals("HandlerConfigXML")) {return true;}
        if(pName.equals("HandlerType")) {return true;}
        if(pName.equals("Interval")) {return true;}
        if(pName.equals("Owner")) {return true;}
        if(pName.equals("PoolTypeID")) {return true;}
        if(pName.equals("Priority")) {return true;}
        if(pName.equals("RouterType")) {return true;}
        if(pName.equals("WorkerConfigXML")) {return true;}
        if(pName.equals("WorkerType")) {return true;}
        return super.isSimple(pName);
    }
    /**
     * The superclass populates attribTypes first, so these puts come afterwards and would replace
     * any parent entry with the same key. The Integer and Boolean entries pass an extra false
     * argument, while the String entries use the two-argument constructor.
     */
    public void initTypes() {
        super.initTypes();
        attribTypes.put("AttribSyncState", new OWBaseBeanAttributeValuePair("AttribSyncState", "java.lang.Integer", false));
        attribTypes.put("Delay", new OWBaseBeanAttributeValuePair("Delay", "java.lang.Integer", false));
        attribTypes.put("Enabled", new OWBaseBeanAttributeValuePair("Enabled", "java.lang.Boolean", false));
        attribTypes.put("HandlerConfigXML", new OWBaseBeanAttributeValuePair("HandlerConfigXML", "java.lang.String"));
        attribTypes.put("HandlerType", new OWBaseBeanAttributeValuePair("HandlerType", "java.lang.String"));
        attribTypes.put("Interval", new OWBaseBeanAttributeValuePair("Interval", "java.lang.Integer", false));
        attribTypes.put("Owner", new OWBaseBeanAttributeValuePair("Owner", "java.lang.String"));
        attribTypes.put("PoolTypeID", new OWBaseBeanAttributeValuePair("PoolTypeID", "java.lang.String"));
        attribTypes.put("Priority", new OWBaseBeanAttributeValuePair("Priority", "java.lang.Integer", false));
        attribTypes.put("RouterType", new OWBaseBeanAttributeValuePair("RouterType", "java.lang.String"));
        attribTypes.put("WorkerConfigXML", new OWBaseBeanAttributeValuePair("WorkerConfigXML", "java.lang.String"));
        attribTypes.put("WorkerType", new OWBaseBeanAttributeValuePair("WorkerType", "java.lang.String"));
        }
    
    
    /**
     * This class adds no element types of its own, so every name is resolved by the superclass.
     */
    public String getElementType(String pName) {
        return super.getElementType(pName);
    }
    
    /**
     * The method returns a new HashSet that holds exactly the superclass's encrypted attribute
     * names, because this class adds none. Changing the returned set therefore does not change the
     * set that the superclass returned.
     */
    public Set getEncryptedAttribs() {
        HashSet _attribs=null;
        _attribs=new HashSet(0);
        _attribs.addAll(super.getEncryptedAttribs());
        return _attribs;
    }
}
