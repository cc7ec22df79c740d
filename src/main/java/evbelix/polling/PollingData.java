/*
 * Persistent bean with eight string attributes, each kept as an attribute-value pair in the
 * inherited classAttribs map under a fixed name and mapped to the table evbelix_svc_pollingdata.
 * Getters and single-value setters call fetchIfNeedsData first, then read or replace the pair.
 * Generic and bulk writes go through storeProperty, which matches the attribute name against the
 * eight names and passes any other name to the superclass. The getters never check classAttribs
 * for null, while the four-argument storeProperty, storePropertyAsBytes, readPropertyAsBytes and
 * storePropertiesWithOldValues call initUserAttribs when it is null. getBaseBeanInfo finds
 * PollingDataInfo, which describes the same eight attributes, by appending Info to the class name.
 */
package evbelix.polling;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@MetaInfo(artifactId = "ezmediation", groupId = "com.obviro", version = "7.2.x-SNAPSHOT")
public class PollingData extends OWBean
   implements IOWBean, Serializable
{

    /**
     * The constructor, getJDBCTableName and getJDBCTableNames repeat this literal instead of using
     * the constant, so renaming the table means changing all four places.
     */
    public static final String JDBCTableName = "evbelix_svc_pollingdata";
    /**
     * Each name below is also the key that initUserAttribs registers and the literal that the
     * storeProperty overloads compare against. The methods use the literals, not these constants.
     */
    public static final String OW_COMMUNICATIONTYPE_NM = "CommunicationType";
    public static final String OW_CONVERSIONDATA_NM = "ConversionData";
    public static final String OW_CONVERSIONID_NM = "ConversionID";
    public static final String OW_KEY_NM = "Key";
    public static final String OW_MASK_NM = "Mask";
    public static final String OW_NAME_NM = "Name";
    public static final String OW_PROTOCOL_NM = "Protocol";
    public static final String OW_PROTOCOLDATA_NM = "ProtocolData";
    /**
     * Shared by every instance. It stays null until getBaseBeanInfo first succeeds, and that same
     * object is returned from then on.
     */
    private static OWBaseBeanInfo beaninfo = null;

    public PollingData()
    {
        // Passes false, so a bean built with no arguments has pIsObjectNotification off.
        this(false);
    }

    public PollingData(boolean pIsObjectNotification)
    {
        super(pIsObjectNotification);
        // The table name is filled in only while the inherited field is still null, so a value
        // already in place is kept.
        if(baseJDBCTableName == null)
            baseJDBCTableName = "evbelix_svc_pollingdata";
    }

    public boolean isSecure()
    {
        return false;
    }

    public void initUserAttribs()
    {
        // Superclass entries are registered first, then this class's eight attributes, each
        // starting with a null value and the flag false.
        super.initUserAttribs();
        classAttribs.put("CommunicationType", new OWBaseBeanAttributeValuePair("CommunicationType", null, false));
        classAttribs.put("ConversionData", new OWBaseBeanAttributeValuePair("ConversionData", null, false));
        classAttribs.put("ConversionID", new OWBaseBeanAttributeValuePair("ConversionID", null, false));
        classAttribs.put("Key", new OWBaseBeanAttributeValuePair("Key", null, false));
        classAttribs.put("Mask", new OWBaseBeanAttributeValuePair("Mask", null, false));
        classAttribs.put("Name", new OWBaseBeanAttributeValuePair("Name", null, false));
        classAttribs.put("Protocol", new OWBaseBeanAttributeValuePair("Protocol", null, false));
        classAttribs.put("ProtocolData", new OWBaseBeanAttributeValuePair("ProtocolData", null, false));
    }

    public String getJDBCTableName()
    {
        return "evbelix_svc_pollingdata";
    }

    public ArrayList getJDBCTableNames()
    {
        // The superclass list is extended, not replaced, so parent tables come first and this
        // table comes last. If the superclass returns null, a new list is started, so the result
        // is the one-element list holding evbelix_svc_pollingdata.
        ArrayList _superList = super.getJDBCTableNames();
        if(_superList == null)
            _superList = new ArrayList();
        _superList.add("evbelix_svc_pollingdata");
        return _superList;
    }

    public boolean hasOWVector()
    {
        return super.hasOWVector();
    }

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

    public String getCommunicationType()
    {
        fetchIfNeedsData();
        // Reads the new-value side of the pair, so callers see a value that was set but not yet
        // saved. The cast assumes only strings or null are stored under this key. The other seven
        // getters follow the same pattern with their own key.
        return (String)((OWAttributeValuePair)classAttribs.get("CommunicationType")).getNewValue();
    }

    public String getConversionData()
    {
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)classAttribs.get("ConversionData")).getNewValue();
    }

    public String getConversionID()
    {
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)classAttribs.get("ConversionID")).getNewValue();
    }

    public String getKey()
    {
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)classAttribs.get("Key")).getNewValue();
    }

    public String getMask()
    {
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)classAttribs.get("Mask")).getNewValue();
    }

    public String getName()
    {
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)classAttribs.get("Name")).getNewValue();
    }

    public String getProtocol()
    {
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)classAttribs.get("Protocol")).getNewValue();
    }

    public String getProtocolData()
    {
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)classAttribs.get("ProtocolData")).getNewValue();
    }

    public void setCommunicationType(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker )
        throws OWMutatorException
    {
        fetchIfNeedsData();
        // The caller decides the old-value flag and supplies the marker, and both go straight to
        // replaceValue.
        classAttribs.replaceValue("CommunicationType", pValue, pSetOldValue, pMarker);
    }

    public void setCommunicationType(String pValue)
        throws OWMutatorException
    {
        fetchIfNeedsData();
        // Passes isNewInstance() where the marked overload passes the caller's pSetOldValue, and
        // uses the replaceValue form without a marker. The remaining attributes repeat this pair
        // of setter overloads, differing only in the key.
        classAttribs.replaceValue("CommunicationType", pValue, isNewInstance());
    }

    public void setConversionData(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker )
        throws OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("ConversionData", pValue, pSetOldValue, pMarker);
    }

    public void setConversionData(String pValue)
        throws OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("ConversionData", pValue, isNewInstance());
    }

    public void setConversionID(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker )
        throws OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("ConversionID", pValue, pSetOldValue, pMarker);
    }

    public void setConversionID(String pValue)
        throws OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("ConversionID", pValue, isNewInstance());
    }

    public void setKey(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker )
        throws OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("Key", pValue, pSetOldValue, pMarker);
    }

    public void setKey(String pValue)
        throws OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("Key", pValue, isNewInstance());
    }

    public void setMask(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker )
        throws OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("Mask", pValue, pSetOldValue, pMarker);
    }

    public void setMask(String pValue)
        throws OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("Mask", pValue, isNewInstance());
    }

    public void setName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker )
        throws OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("Name", pValue, pSetOldValue, pMarker);
    }

    public void setName(String pValue)
        throws OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("Name", pValue, isNewInstance());
    }

    public void setProtocol(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker )
        throws OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("Protocol", pValue, pSetOldValue, pMarker);
    }

    public void setProtocol(String pValue)
        throws OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("Protocol", pValue, isNewInstance());
    }

    public void setProtocolData(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker )
        throws OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("ProtocolData", pValue, pSetOldValue, pMarker);
    }

    public void setProtocolData(String pValue)
        throws OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("ProtocolData", pValue, isNewInstance());
    }

    public void updateKEY()
    {
        // OW_KEY is rebuilt from the handle's string form. No other code in this class writes it.
        OW_KEY = getHandle().toString();
    }

    public int getKeyType()
    {
        return 0;
    }

    public void validateCommunicationType(String pValue)
        throws OWMutatorException
    {
    }

    public void validateConversionData(String pValue)
        throws OWMutatorException
    {
    }

    public void validateConversionID(String pValue)
        throws OWMutatorException
    {
    }

    public void validateKey(String pValue)
        throws OWMutatorException
    {
    }

    public void validateMask(String pValue)
        throws OWMutatorException
    {
    }

    public void validateName(String pValue)
        throws OWMutatorException
    {
    }

    public void validateProtocol(String pValue)
        throws OWMutatorException
    {
    }

    public void validateProtocolData(String pValue)
        throws OWMutatorException
    {
    }

    public Object getPublishCreate()
    {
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

    /**
     * Generic single-pair write used by storeProperties(List). An OWString value is unwrapped
     * through getJavaWrapperType before the String cast; any other value is cast directly, so it
     * must be a String or null. A known name goes through the public setter, so fetchIfNeedsData
     * runs and the old-value flag comes from isNewInstance(). For example, the pair Mask with an
     * OWString wrapping x becomes setMask("x") and returns true.
     */
    public boolean storeProperty(OWAttributeValuePair pAvp)
        throws OWMutatorException
    {
        if(pAvp.getAttributeName().equals("CommunicationType"))
        {
            if(pAvp.getValue() instanceof OWString)
                setCommunicationType((String)((OWString)pAvp.getValue()).getJavaWrapperType());
            else
                setCommunicationType((String)pAvp.getValue());
            return true;
        }
        if(pAvp.getAttributeName().equals("ConversionData"))
        {
            if(pAvp.getValue() instanceof OWString)
                setConversionData((String)((OWString)pAvp.getValue()).getJavaWrapperType());
            else
                setConversionData((String)pAvp.getValue());
            return true;
        }
        if(pAvp.getAttributeName().equals("ConversionID"))
        {
            if(pAvp.getValue() instanceof OWString)
                setConversionID((String)((OWString)pAvp.getValue()).getJavaWrapperType());
            else
                setConversionID((String)pAvp.getValue());
            return true;
        }
        if(pAvp.getAttributeName().equals("Key"))
        {
            if(pAvp.getValue() instanceof OWString)
                setKey((String)((OWString)pAvp.getValue()).getJavaWrapperType());
            else
                setKey((String)pAvp.getValue());
            return true;
        }
        if(pAvp.getAttributeName().equals("Mask"))
        {
            if(pAvp.getValue() instanceof OWString)
                setMask((String)((OWString)pAvp.getValue()).getJavaWrapperType());
            else
                setMask((String)pAvp.getValue());
            return true;
        }
        if(pAvp.getAttributeName().equals("Name"))
        {
            if(pAvp.getValue() instanceof OWString)
                setName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
            else
                setName((String)pAvp.getValue());
            return true;
        }
        if(pAvp.getAttributeName().equals("Protocol"))
        {
            if(pAvp.getValue() instanceof OWString)
                setProtocol((String)((OWString)pAvp.getValue()).getJavaWrapperType());
            else
                setProtocol((String)pAvp.getValue());
            return true;
        }
        if(pAvp.getAttributeName().equals("ProtocolData"))
        {
            if(pAvp.getValue() instanceof OWString)
                setProtocolData((String)((OWString)pAvp.getValue()).getJavaWrapperType());
            else
                setProtocolData((String)pAvp.getValue());
            return true;
        } else
        {
            // A name this class does not own falls through to the superclass, and the superclass's
            // result is returned unchanged.
            return super.storeProperty(pAvp);
        }
    }

    public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker )
        throws OWMutatorException
    {
        // Forwards with pResetObject set to false.
        return storeProperty(pAvp, pSetOldValue, pMarker, false);
    }

    /**
     * Unlike the single-argument form, values are written as they arrive, with no OWString
     * unwrapping and no fetchIfNeedsData call, and the caller's flag and marker reach replaceValue
     * directly. pResetObject is used only for names handed to the superclass.
     */
    public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject )
        throws OWMutatorException
    {
        // The attribute map is built on demand, so this path works even before initUserAttribs has
        // run.
        if(classAttribs == null)
            initUserAttribs();
        if(pAvp.getAttributeName().equals("CommunicationType"))
        {
            classAttribs.replaceValue("CommunicationType", pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        }
        if(pAvp.getAttributeName().equals("ConversionData"))
        {
            classAttribs.replaceValue("ConversionData", pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        }
        if(pAvp.getAttributeName().equals("ConversionID"))
        {
            classAttribs.replaceValue("ConversionID", pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        }
        if(pAvp.getAttributeName().equals("Key"))
        {
            classAttribs.replaceValue("Key", pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        }
        if(pAvp.getAttributeName().equals("Mask"))
        {
            classAttribs.replaceValue("Mask", pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        }
        if(pAvp.getAttributeName().equals("Name"))
        {
            classAttribs.replaceValue("Name", pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        }
        if(pAvp.getAttributeName().equals("Protocol"))
        {
            classAttribs.replaceValue("Protocol", pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        }
        if(pAvp.getAttributeName().equals("ProtocolData"))
        {
            classAttribs.replaceValue("ProtocolData", pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        } else
        {
            return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
        }
    }

    public boolean storePropertyAsBytes(String pName, byte pValue[], boolean pSetOldValue, IOWBOMInternalUseMarker pMarker )
        throws OWMutatorException
    {
        // The attribute map is built first if it is still null; storing the bytes is then left
        // entirely to the superclass.
        if(classAttribs == null)
            initUserAttribs();
        return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
    }

    public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker)
    {
        // A null marker is rejected with UnsupportedOperationException before anything else runs,
        // including the on-demand map setup.
        if(pMarker == null)
            throw new UnsupportedOperationException();
        if(classAttribs == null)
            initUserAttribs();
        return super.readPropertyAsBytes(pName, pMarker);
    }

    public void storeProperties(List pValue)
        throws OWMutatorException
    {
        OWAttributeValuePair _avp = null;
        // The for-update clause stores each pair right after the body reads it, so pairs are
        // applied in list order. An empty list stores nothing, and an exception stops the loop
        // with earlier pairs already applied.
        for(Iterator _iter = pValue.iterator(); _iter.hasNext(); storeProperty(_avp))
            _avp = (OWAttributeValuePair)_iter.next();

    }

    public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException
    {
        if(classAttribs == null)
            initUserAttribs();
        OWAttributeValuePair _avp = null;
        // Each pair's new and old values go straight to classAttribs.replaceValues with false and
        // the marker. Names are not checked against the eight attributes and storeProperty is
        // bypassed, so any name is handed to replaceValues.
        for(Iterator _iter = pAttributeValuePairs.iterator(); _iter.hasNext(); classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker))
            _avp = (OWAttributeValuePair)_iter.next();

    }

    public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker )
        throws OWMutatorException
    {
        OWAttributeValuePair _avp = null;
        // Same loop shape as storeProperties(List), but each pair goes through the three-argument
        // storeProperty. Values are stored without unwrapping, with the given flag and marker, and
        // pResetObject is false.
        for(Iterator _iter = pValue.iterator(); _iter.hasNext(); storeProperty(_avp, pSetOldValue, pMarker))
            _avp = (OWAttributeValuePair)_iter.next();

    }

    public OWBaseBeanInfo getBaseBeanInfo()
    {
        // The info class name is this runtime class's name plus "Info", so
        // evbelix.polling.PollingData becomes evbelix.polling.PollingDataInfo. A failure is rethrown
        // unchecked, with the stack trace as its message text.
        if(beaninfo == null)
            try
            {
                beaninfo = (OWBaseBeanInfo)OWUtility.newInstance((new StringBuilder()).append(getClass().getName()).append("Info").toString());
            }
            catch(Exception _e)
            {
                // The throw happens before the assignment, so beaninfo stays null and a later call
                // tries the lookup again.
                throw new RuntimeException(OWUtility.stackTraceToString(_e));
            }
        return beaninfo;
    }
}
