/*
 * Describes PollingData's eight string attributes to the framework and to java.beans
 * introspection. getPropertyDescriptors loads PollingData by name and builds one descriptor per
 * attribute. isContained, isSimple and initTypes classify the same eight names as simple, not
 * contained and of type java.lang.String, and pass any other name to the superclass.
 * PollingData.getBaseBeanInfo creates this class by appending Info to its own class name, so both
 * classes must keep matching names in the same package.
 */
package evbelix.polling;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public class PollingDataInfo extends OWBeanInfo
{

    public static final String OW_COMMUNICATIONTYPE_NM = "CommunicationType";
    public static final String OW_CONVERSIONDATA_NM = "ConversionData";
    public static final String OW_CONVERSIONID_NM = "ConversionID";
    public static final String OW_KEY_NM = "Key";
    public static final String OW_MASK_NM = "Mask";
    public static final String OW_NAME_NM = "Name";
    public static final String OW_PROTOCOL_NM = "Protocol";
    public static final String OW_PROTOCOLDATA_NM = "ProtocolData";
    /**
     * Holds the class loaded by the latest getPropertyDescriptors call and is overwritten on each
     * call.
     */
    private Class cls;
    private Class pts[];
    private ParameterDescriptor pmd[];

    public PollingDataInfo()
    {
        cls = null;
        pts = null;
        pmd = null;
    }

    public PropertyDescriptor[] getPropertyDescriptors()
    {
        // parentpds is always empty, so the merge below gives just this class's descriptors: 0 + 8
        // = 8 entries, with parent slots first.
        PropertyDescriptor parentpds[] = new PropertyDescriptor[0];
        try
        {
            // This class's own loader is tried first. If loading or any descriptor fails, the
            // catch rebuilds everything with the framework's current class loader.
            cls = getClass().getClassLoader().loadClass("evbelix.polling.PollingData");
            // The PropertyDescriptor(name, class) constructor finds the read and write methods by
            // introspection, for example getKey and setKey(String) for Key. It throws
            // IntrospectionException when either method is missing, which sends control to the
            // fallback.
            PropertyDescriptor CommunicationTypePds = new PropertyDescriptor("CommunicationType", cls);
            PropertyDescriptor ConversionDataPds = new PropertyDescriptor("ConversionData", cls);
            PropertyDescriptor ConversionIDPds = new PropertyDescriptor("ConversionID", cls);
            PropertyDescriptor KeyPds = new PropertyDescriptor("Key", cls);
            PropertyDescriptor MaskPds = new PropertyDescriptor("Mask", cls);
            PropertyDescriptor NamePds = new PropertyDescriptor("Name", cls);
            PropertyDescriptor ProtocolPds = new PropertyDescriptor("Protocol", cls);
            PropertyDescriptor ProtocolDataPds = new PropertyDescriptor("ProtocolData", cls);
            PropertyDescriptor pds[] = {
                CommunicationTypePds, ConversionDataPds, ConversionIDPds, KeyPds, MaskPds, NamePds, ProtocolPds, ProtocolDataPds
            };
            PropertyDescriptor allpds[] = new PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
        }
        catch(Exception ex)
        {
            try
            {
                cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("evbelix.polling.PollingData");
                PropertyDescriptor CommunicationTypePds = new PropertyDescriptor("CommunicationType", cls);
                PropertyDescriptor ConversionDataPds = new PropertyDescriptor("ConversionData", cls);
                PropertyDescriptor ConversionIDPds = new PropertyDescriptor("ConversionID", cls);
                PropertyDescriptor KeyPds = new PropertyDescriptor("Key", cls);
                PropertyDescriptor MaskPds = new PropertyDescriptor("Mask", cls);
                PropertyDescriptor NamePds = new PropertyDescriptor("Name", cls);
                PropertyDescriptor ProtocolPds = new PropertyDescriptor("Protocol", cls);
                PropertyDescriptor ProtocolDataPds = new PropertyDescriptor("ProtocolData", cls);
                PropertyDescriptor pds[] = {
                    CommunicationTypePds, ConversionDataPds, ConversionIDPds, KeyPds, MaskPds, NamePds, ProtocolPds, ProtocolDataPds
                };
                PropertyDescriptor allpds[] = new PropertyDescriptor[pds.length + parentpds.length];
                System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
                System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
                return allpds;
            }
            catch(Exception e)
            {
                // If both loaders fail, callers get an empty array rather than an exception.
                return new PropertyDescriptor[0];
            }
        }
    }

    public boolean isContained(String pName)
    {
        // The eight attributes are reported as not contained. pName must not be null, because
        // equals is called on it.
        if(pName.equals("CommunicationType"))
            return false;
        if(pName.equals("ConversionData"))
            return false;
        if(pName.equals("ConversionID"))
            return false;
        if(pName.equals("Key"))
            return false;
        if(pName.equals("Mask"))
            return false;
        if(pName.equals("Name"))
            return false;
        if(pName.equals("Protocol"))
            return false;
        if(pName.equals("ProtocolData"))
            return false;
        else
            return super.isContained(pName);
    }

    public boolean isSimple(String pName)
    {
        // The eight attributes are reported as simple. As in isContained, pName must not be null.
        if(pName.equals("CommunicationType"))
            return true;
        if(pName.equals("ConversionData"))
            return true;
        if(pName.equals("ConversionID"))
            return true;
        if(pName.equals("Key"))
            return true;
        if(pName.equals("Mask"))
            return true;
        if(pName.equals("Name"))
            return true;
        if(pName.equals("Protocol"))
            return true;
        if(pName.equals("ProtocolData"))
            return true;
        else
            return super.isSimple(pName);
    }

    public void initTypes()
    {
        // Superclass types are registered first; each attribute is then mapped to
        // java.lang.String, which matches the String casts in the PollingData getters.
        super.initTypes();
        attribTypes.put("CommunicationType", new OWBaseBeanAttributeValuePair("CommunicationType", "java.lang.String"));
        attribTypes.put("ConversionData", new OWBaseBeanAttributeValuePair("ConversionData", "java.lang.String"));
        attribTypes.put("ConversionID", new OWBaseBeanAttributeValuePair("ConversionID", "java.lang.String"));
        attribTypes.put("Key", new OWBaseBeanAttributeValuePair("Key", "java.lang.String"));
        attribTypes.put("Mask", new OWBaseBeanAttributeValuePair("Mask", "java.lang.String"));
        attribTypes.put("Name", new OWBaseBeanAttributeValuePair("Name", "java.lang.String"));
        attribTypes.put("Protocol", new OWBaseBeanAttributeValuePair("Protocol", "java.lang.String"));
        attribTypes.put("ProtocolData", new OWBaseBeanAttributeValuePair("ProtocolData", "java.lang.String"));
    }

    public String getElementType(String pName)
    {
        return super.getElementType(pName);
    }

    public Set getEncryptedAttribs()
    {
        HashSet _attribs = null;
        // Each call returns a new set holding only what the superclass reports, since this class
        // adds none of its own attributes.
        _attribs = new HashSet(0);
        _attribs.addAll(super.getEncryptedAttribs());
        return _attribs;
    }
}
