/*
 * Holds one polling subscription record as a persistent bean mapped to the EZ_POLLINGSUBSCRIPTION
 * table, with its twelve attributes kept in the inherited classAttribs map under string keys.
 * initUserAttribs seeds every key with a default. The typed getters and setters call
 * fetchIfNeedsData and then read or replace those entries. The storeProperty family routes generic
 * name/value pairs to the right setter, turning strings into numbers or booleans on the way. The
 * one-argument setters for the five length-limited strings call the matching validate method
 * first, but the marker-taking setters and the four-argument storeProperty write without that
 * check.
 */
package evbelix.polling;

import com.obviro.common.utility.OWUtility;
import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.OWBaseBeanInfo;

import java.io.Serializable;

/**
 * The class is Serializable, but the static beaninfo cache below is never part of an instance's
 * serialized form, because Java does not serialize static fields.
 */
@MetaInfo( artifactId = "ezmediation", groupId = "com.obviro", version = "7.2.x-SNAPSHOT" )
public class PollingSubscriptionDO
    extends com.obviro.runtime.OWBean
    implements com.obviro.runtime.IOWBean, Serializable
{
    ;

    /**
     * Each of these attribute-name constants equals the literal key used in initUserAttribs, the
     * getters, the setters and storeProperty. Those methods spell out the literal instead of using
     * the constant, so renaming an attribute means changing both the constant and every literal.
     */
    public static final String OW_ATTRIBSYNCSTATE_NM = "AttribSyncState";

    public static final String OW_DELAY_NM = "Delay";

    public static final String OW_ENABLED_NM = "Enabled";

    public static final String OW_HANDLERCONFIGXML_NM = "HandlerConfigXML";

    public static final String OW_HANDLERTYPE_NM = "HandlerType";

    public static final String OW_INTERVAL_NM = "Interval";

    public static final String OW_OWNER_NM = "Owner";

    public static final String OW_POOLTYPEID_NM = "PoolTypeID";

    public static final String OW_PRIORITY_NM = "Priority";

    public static final String OW_ROUTERTYPE_NM = "RouterType";

    public static final String OW_WORKERCONFIGXML_NM = "WorkerConfigXML";

    public static final String OW_WORKERTYPE_NM = "WorkerType";

    /**
     * This is the same table name that the constructor assigns to baseJDBCTableName and that
     * getJDBCTableName and getJDBCTableNames return as literals.
     */
    public static final String JDBCTableName = "EZ_POLLINGSUBSCRIPTION";

    /**
     * One metadata cache is shared by every instance of the class in the class loader.
     * getBaseBeanInfo fills it lazily, and it stays null until the first lookup succeeds.
     */
    private static com.obviro.runtime.OWBaseBeanInfo beaninfo = null;
    public PollingSubscriptionDO()
    {
        // Delegates to the flag constructor with false, which is passed on unchanged as the
        // superclass notification flag.
        this(false);
    }
 //end constructor
    public PollingSubscriptionDO( boolean pIsObjectNotification )
    {
        super(pIsObjectNotification);
        // Fills the table name only when it is still null after super construction, so a value the
        // superclass already set is kept.
        if (baseJDBCTableName == null)
        {
            baseJDBCTableName = "EZ_POLLINGSUBSCRIPTION";
        }
    }
 //end constructor
    public boolean isSecure()
    {
        // Reports false for every instance; no attribute affects the answer.
        return false;
    }
 //end isSecure
    public void initUserAttribs()
    {
        // Superclass attributes are registered first, and the puts below then add the twelve
        // subscription keys, replacing any entry super had under the same name. Numeric keys start
        // as OWInteger 0 and Enabled as OWBoolean false, which are the types the getters cast back
        // to. String keys start as null.
        super.initUserAttribs();
        classAttribs.put("AttribSyncState", new com.obviro.runtime.OWBaseBeanAttributeValuePair("AttribSyncState",
                new com.obviro.runtime.OWInteger(0)));
        classAttribs.put("Delay", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Delay", new com.obviro.runtime.OWInteger(
                0)));
        classAttribs.put("Enabled", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Enabled", new com.obviro.runtime.OWBoolean(
                false)));
        // The string attributes are seeded with a null value and an extra false argument, unlike
        // the numeric ones, which carry a wrapped default.
        classAttribs.put("HandlerConfigXML", new com.obviro.runtime.OWBaseBeanAttributeValuePair("HandlerConfigXML", (Object) null,
                false));
        classAttribs.put("HandlerType", new com.obviro.runtime.OWBaseBeanAttributeValuePair("HandlerType", (Object) null, false));
        classAttribs.put("Interval", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Interval", new com.obviro.runtime.OWInteger(
                0)));
        classAttribs.put("Owner", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Owner", (Object) null, false));
        classAttribs.put("PoolTypeID", new com.obviro.runtime.OWBaseBeanAttributeValuePair("PoolTypeID", (Object) null, false));
        classAttribs.put("Priority", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Priority", new com.obviro.runtime.OWInteger(
                0)));
        classAttribs.put("RouterType", new com.obviro.runtime.OWBaseBeanAttributeValuePair("RouterType", (Object) null, false));
        classAttribs.put("WorkerConfigXML", new com.obviro.runtime.OWBaseBeanAttributeValuePair("WorkerConfigXML", (Object) null,
                false));
        classAttribs.put("WorkerType", new com.obviro.runtime.OWBaseBeanAttributeValuePair("WorkerType", (Object) null, false));
    }
 //end initUserAttribs
    public String getJDBCTableName()
    {
        // Returns this class's own table as a literal, whatever baseJDBCTableName holds.
        return "EZ_POLLINGSUBSCRIPTION";
    }
 //end getJDBCTableName
    public java.util.ArrayList getJDBCTableNames()
    {
        // Builds the table chain from whatever list the superclass returns, with this class's
        // table appended last. For example, [A] from super becomes [A, EZ_POLLINGSUBSCRIPTION],
        // and a null becomes [EZ_POLLINGSUBSCRIPTION].
        java.util.ArrayList superList = super.getJDBCTableNames();
        if (superList == null)
        {
            superList = new java.util.ArrayList();
        }
        // The add is made on the list object obtained above, so the appended name is always the
        // last element.
        superList.add("EZ_POLLINGSUBSCRIPTION");
        return superList;
    }
 //end getJDBCTableNames
    public boolean hasOWVector()
    {
        // The four capability checks add nothing of their own and return the superclass answer
        // unchanged.
        return super.hasOWVector();
    }
 //end hasOWVector
    public boolean hasOWHashtable()
    {
        return super.hasOWHashtable();
    }
 //end hasOWHashtable
    public boolean hasOWPersistentObjects()
    {
        return super.hasOWPersistentObjects();
    }
 //end hasOWPersistentObjects
    public boolean hasSerialized()
    {
        return super.hasSerialized();
    }
 //end hasSerialized
    public int getAttribSyncState()
    {
        // Each getter first calls fetchIfNeedsData and then reads getNewValue of the pair under
        // its key. The numeric getters unwrap an OWInteger, so a pair holding any other type under
        // that key fails with ClassCastException.
        fetchIfNeedsData();
        return ((com.obviro.runtime.OWInteger) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("AttribSyncState")).getNewValue()).intValue();
    }
 //end getAttribSyncState
    public int getDelay()
    {
        fetchIfNeedsData();
        return ((com.obviro.runtime.OWInteger) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("Delay")).getNewValue()).intValue();
    }
 //end getDelay
    public boolean getEnabled()
    {
        fetchIfNeedsData();
        // Reads the same entry in the same way as isEnabled below, so Enabled has two equivalent
        // readers.
        return ((com.obviro.runtime.OWBoolean) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("Enabled")).getNewValue()).booleanValue();
    }
 //end getEnabled
    public String getHandlerConfigXML()
    {
        fetchIfNeedsData();
        // String getters cast the stored object to String without unwrapping, so an attribute
        // still at its null default reads back as null.
        return (String) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("HandlerConfigXML")).getNewValue();
    }
 //end getHandlerConfigXML
    public String getHandlerType()
    {
        fetchIfNeedsData();
        return (String) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("HandlerType")).getNewValue();
    }
 //end getHandlerType
    public int getInterval()
    {
        fetchIfNeedsData();
        return ((com.obviro.runtime.OWInteger) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("Interval")).getNewValue()).intValue();
    }
 //end getInterval
    public String getOwner()
    {
        fetchIfNeedsData();
        return (String) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("Owner")).getNewValue();
    }
 //end getOwner
    public String getPoolTypeID()
    {
        fetchIfNeedsData();
        return (String) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("PoolTypeID")).getNewValue();
    }
 //end getPoolTypeID
    public int getPriority()
    {
        fetchIfNeedsData();
        return ((com.obviro.runtime.OWInteger) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("Priority")).getNewValue()).intValue();
    }
 //end getPriority
    public String getRouterType()
    {
        fetchIfNeedsData();
        return (String) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("RouterType")).getNewValue();
    }
 //end getRouterType
    public String getWorkerConfigXML()
    {
        fetchIfNeedsData();
        return (String) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("WorkerConfigXML")).getNewValue();
    }
 //end getWorkerConfigXML
    public String getWorkerType()
    {
        fetchIfNeedsData();
        return (String) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("WorkerType")).getNewValue();
    }
 //end getWorkerType
    public void setAttribSyncState( int pValue,  boolean pSetOldValue,  com.obviro.core.bom.IOWBOMInternalUseMarker pMarker )
        throws com.obviro.runtime.OWMutatorException
    {
        // The marker form forwards the caller's pSetOldValue flag and marker straight to
        // replaceValue and calls no validate method. The four-argument storeProperty reaches the
        // int and boolean attributes through this form.
        fetchIfNeedsData();
        // The primitive int is handed directly to replaceValue, and classAttribs decides how it is
        // held.
        classAttribs.replaceValue("AttribSyncState", pValue, pSetOldValue, pMarker);
    }
 //end setAttribSyncState
    public void setAttribSyncState( int pValue )
        throws com.obviro.runtime.OWMutatorException
    {
        fetchIfNeedsData();
        // The plain form passes isNewInstance() where the marker form passes the caller's
        // pSetOldValue, and it passes no marker.
        classAttribs.replaceValue("AttribSyncState", pValue, isNewInstance());
    }
 //end setAttribSyncState
    public void setDelay( int pValue,  boolean pSetOldValue,  com.obviro.core.bom.IOWBOMInternalUseMarker pMarker )
        throws com.obviro.runtime.OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("Delay", pValue, pSetOldValue, pMarker);
    }
 //end setDelay
    public void setDelay( int pValue )
        throws com.obviro.runtime.OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("Delay", pValue, isNewInstance());
    }
 //end setDelay
    public void setEnabled( boolean pValue,  boolean pSetOldValue,  com.obviro.core.bom.IOWBOMInternalUseMarker pMarker )
        throws com.obviro.runtime.OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("Enabled", pValue, pSetOldValue, pMarker);
    }
 //end setEnabled
    public void setEnabled( boolean pValue )
        throws com.obviro.runtime.OWMutatorException
    {
        fetchIfNeedsData();
        // Enabled has no validation on either path, and validateEnabled is empty and never called.
        classAttribs.replaceValue("Enabled", pValue, isNewInstance());
    }
 //end setEnabled
    public void setHandlerConfigXML( String pValue,  boolean pSetOldValue,  com.obviro.core.bom.IOWBOMInternalUseMarker pMarker )
        throws com.obviro.runtime.OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("HandlerConfigXML", pValue, pSetOldValue, pMarker);
    }
 //end setHandlerConfigXML
    public void setHandlerConfigXML( String pValue )
        throws com.obviro.runtime.OWMutatorException
    {
        fetchIfNeedsData();
        // HandlerConfigXML has no length check on either path, because its validate method is
        // empty and is not called here.
        classAttribs.replaceValue("HandlerConfigXML", pValue, isNewInstance());
    }
 //end setHandlerConfigXML
    public void setHandlerType( String pValue,  boolean pSetOldValue,  com.obviro.core.bom.IOWBOMInternalUseMarker pMarker )
        throws com.obviro.runtime.OWMutatorException
    {
        fetchIfNeedsData();
        // The marker form skips validateHandlerType, so a value stored through it is not held to
        // 100 characters by this class.
        classAttribs.replaceValue("HandlerType", pValue, pSetOldValue, pMarker);
    }
 //end setHandlerType
    public void setHandlerType( String pValue )
        throws com.obviro.runtime.OWMutatorException
    {
        fetchIfNeedsData();
        // Validation runs before replaceValue, so a HandlerType longer than 100 characters throws
        // OWMaxLengthViolationException and the stored value is left as it was.
        validateHandlerType(pValue);
        classAttribs.replaceValue("HandlerType", pValue, isNewInstance());
    }
 //end setHandlerType
    public void setInterval( int pValue,  boolean pSetOldValue,  com.obviro.core.bom.IOWBOMInternalUseMarker pMarker )
        throws com.obviro.runtime.OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("Interval", pValue, pSetOldValue, pMarker);
    }
 //end setInterval
    public void setInterval( int pValue )
        throws com.obviro.runtime.OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("Interval", pValue, isNewInstance());
    }
 //end setInterval
    public void setOwner( String pValue,  boolean pSetOldValue,  com.obviro.core.bom.IOWBOMInternalUseMarker pMarker )
        throws com.obviro.runtime.OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("Owner", pValue, pSetOldValue, pMarker);
    }
 //end setOwner
    public void setOwner( String pValue )
        throws com.obviro.runtime.OWMutatorException
    {
        fetchIfNeedsData();
        // validateOwner caps Owner at 20 characters before the write. For example, a 21-character
        // owner throws, and nothing is replaced.
        validateOwner(pValue);
        classAttribs.replaceValue("Owner", pValue, isNewInstance());
    }
 //end setOwner
    public void setPoolTypeID( String pValue,  boolean pSetOldValue,  com.obviro.core.bom.IOWBOMInternalUseMarker pMarker )
        throws com.obviro.runtime.OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("PoolTypeID", pValue, pSetOldValue, pMarker);
    }
 //end setPoolTypeID
    public void setPoolTypeID( String pValue )
        throws com.obviro.runtime.OWMutatorException
    {
        fetchIfNeedsData();
        // validatePoolTypeID caps PoolTypeID at 15 characters, and null passes the check and is
        // stored as null.
        validatePoolTypeID(pValue);
        classAttribs.replaceValue("PoolTypeID", pValue, isNewInstance());
    }
 //end setPoolTypeID
    public void setPriority( int pValue,  boolean pSetOldValue,  com.obviro.core.bom.IOWBOMInternalUseMarker pMarker )
        throws com.obviro.runtime.OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("Priority", pValue, pSetOldValue, pMarker);
    }
 //end setPriority
    public void setPriority( int pValue )
        throws com.obviro.runtime.OWMutatorException
    {
        fetchIfNeedsData();
        // Priority, like the other int attributes, is written without calling its validate method.
        classAttribs.replaceValue("Priority", pValue, isNewInstance());
    }
 //end setPriority
    public void setRouterType( String pValue,  boolean pSetOldValue,  com.obviro.core.bom.IOWBOMInternalUseMarker pMarker )
        throws com.obviro.runtime.OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("RouterType", pValue, pSetOldValue, pMarker);
    }
 //end setRouterType
    public void setRouterType( String pValue )
        throws com.obviro.runtime.OWMutatorException
    {
        fetchIfNeedsData();
        // RouterType is held to 100 characters here, in the same way as HandlerType and
        // WorkerType.
        validateRouterType(pValue);
        classAttribs.replaceValue("RouterType", pValue, isNewInstance());
    }
 //end setRouterType
    public void setWorkerConfigXML( String pValue,  boolean pSetOldValue,  com.obviro.core.bom.IOWBOMInternalUseMarker pMarker )
        throws com.obviro.runtime.OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("WorkerConfigXML", pValue, pSetOldValue, pMarker);
    }
 //end setWorkerConfigXML
    public void setWorkerConfigXML( String pValue )
        throws com.obviro.runtime.OWMutatorException
    {
        fetchIfNeedsData();
        // WorkerConfigXML, like HandlerConfigXML, has no length limit on this path.
        classAttribs.replaceValue("WorkerConfigXML", pValue, isNewInstance());
    }
 //end setWorkerConfigXML
    public void setWorkerType( String pValue,  boolean pSetOldValue,  com.obviro.core.bom.IOWBOMInternalUseMarker pMarker )
        throws com.obviro.runtime.OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("WorkerType", pValue, pSetOldValue, pMarker);
    }
 //end setWorkerType
    public void setWorkerType( String pValue )
        throws com.obviro.runtime.OWMutatorException
    {
        fetchIfNeedsData();
        // A WorkerType over 100 characters throws before anything is written.
        validateWorkerType(pValue);
        classAttribs.replaceValue("WorkerType", pValue, isNewInstance());
    }
 //end setWorkerType
    public void updateKEY()
    {
        // The key comes only from the handle's string form and not from any attribute, so changing
        // attributes does not change OW_KEY.
        OW_KEY = getHandle().toString();
    }
 //end updateKEY
    public int getKeyType()
    {
        // Reports key type 0 for every instance.
        return 0;
    }
 //end getKeyType
    public void validateAttribSyncState( Integer pValue )
        throws com.obviro.runtime.OWMutatorException
    {
    }
 //end validateAttribSyncState
    public void validateDelay( Integer pValue )
        throws com.obviro.runtime.OWMutatorException
    {
    }
 //end validateDelay
    public void validateEnabled( Boolean pValue )
        throws com.obviro.runtime.OWMutatorException
    {
    }
 //end validateEnabled
    public boolean isEnabled()
    {
        fetchIfNeedsData();
        // This boolean-style accessor for the Enabled entry also calls fetchIfNeedsData before
        // reading.
        return ((com.obviro.runtime.OWBoolean) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("Enabled")).getNewValue()).booleanValue();
    }
 //end isEnabled
    public void validateHandlerConfigXML( String pValue )
        throws com.obviro.runtime.OWMutatorException
    {
    }
 //end validateHandlerConfigXML
    public void validateHandlerType( String pValue )
        throws com.obviro.runtime.OWMutatorException
    {
        // Null is accepted, and only a non-null value longer than the limit is rejected, with the
        // limit and the actual length passed to the exception. For example, a 101-character value
        // throws with (this, 100, 101), while exactly 100 characters passes.
        if (pValue != null && pValue.length() > 100)
        {
            throw new com.obviro.runtime.OWMaxLengthViolationException(this, 100, pValue.length());
        }
        //end for string types
    }
 //end validateHandlerType
    public void validateInterval( Integer pValue )
        throws com.obviro.runtime.OWMutatorException
    {
    }
 //end validateInterval
    public void validateOwner( String pValue )
        throws com.obviro.runtime.OWMutatorException
    {
        // The same rule applies with a limit of 20. A 20-character owner passes, and a
        // 25-character one throws with (this, 20, 25).
        if (pValue != null && pValue.length() > 20)
        {
            throw new com.obviro.runtime.OWMaxLengthViolationException(this, 20, pValue.length());
        }
        //end for string types
    }
 //end validateOwner
    public void validatePoolTypeID( String pValue )
        throws com.obviro.runtime.OWMutatorException
    {
        // The limit is 15. A 16-character ID throws with (this, 15, 16), and null or an empty
        // string passes.
        if (pValue != null && pValue.length() > 15)
        {
            throw new com.obviro.runtime.OWMaxLengthViolationException(this, 15, pValue.length());
        }
        //end for string types
    }
 //end validatePoolTypeID
    public void validatePriority( Integer pValue )
        throws com.obviro.runtime.OWMutatorException
    {
    }
 //end validatePriority
    public void validateRouterType( String pValue )
        throws com.obviro.runtime.OWMutatorException
    {
        // RouterType uses the same 100-character rule as HandlerType.
        if (pValue != null && pValue.length() > 100)
        {
            throw new com.obviro.runtime.OWMaxLengthViolationException(this, 100, pValue.length());
        }
        //end for string types
    }
 //end validateRouterType
    public void validateWorkerConfigXML( String pValue )
        throws com.obviro.runtime.OWMutatorException
    {
    }
 //end validateWorkerConfigXML
    public void validateWorkerType( String pValue )
        throws com.obviro.runtime.OWMutatorException
    {
        // WorkerType uses the same 100-character rule, and null is allowed.
        if (pValue != null && pValue.length() > 100)
        {
            throw new com.obviro.runtime.OWMaxLengthViolationException(this, 100, pValue.length());
        }
        //end for string types
    }
 //end validateWorkerType
    public Object getPublishCreate()
    {
        // There is no publish payload for create, delete or modify, since all three return null.
        return null;
    }
 //end getPublishCreate
    public Object getPublishDelete()
    {
        return null;
    }
 //end getPublishDelete
    public Object getPublishModify()
    {
        return null;
    }
 //end getPublishModify
    public boolean storeProperty( com.obviro.common.utility.OWAttributeValuePair pAvp )
        throws com.obviro.runtime.OWMutatorException
    {
        // Dispatches on the exact, case-sensitive attribute name and goes through the one-argument
        // setters, so fetchIfNeedsData and the length checks apply. An int attribute accepts a
        // String, converted by the OWInteger string constructor, or an Integer. A value of another
        // type throws ClassCastException, and a null value throws NullPointerException at
        // intValue().
        if (pAvp.getAttributeName().equals("AttribSyncState"))
        {
            if (pAvp.getValue() instanceof String)
            {
                // For a pair such as (AttribSyncState, "3"), the text goes to the OWInteger
                // constructor, and its intValue() is what setAttribSyncState receives.
                setAttribSyncState(new com.obviro.runtime.OWInteger((String) (String) pAvp.getValue()).intValue());
                //end converting primitive types to object
                return true;
            }
            else
            {
                // A value that is not a String is cast to Integer. A Long, for example, fails the
                // cast rather than being converted.
                setAttribSyncState(((Integer) pAvp.getValue()).intValue());
                //end converting primitive types to object
                return true;
            }
            //end if instanceof String
        //end if AttribSyncState
        }
        else if (pAvp.getAttributeName().equals("Delay"))
        {
            // Delay, Interval and Priority follow the same String-or-Integer conversion as
            // AttribSyncState.
            if (pAvp.getValue() instanceof String)
            {
                setDelay(new com.obviro.runtime.OWInteger((String) (String) pAvp.getValue()).intValue());
                //end converting primitive types to object
                return true;
            }
            else
            {
                setDelay(((Integer) pAvp.getValue()).intValue());
                //end converting primitive types to object
                return true;
            }
            //end if instanceof String
        //end if Delay
        }
        else if (pAvp.getAttributeName().equals("Enabled"))
        {
            if (pAvp.getValue() instanceof String)
            {
                // Enabled accepts a String, turned into a boolean by the OWBoolean string
                // constructor, or a Boolean. Any other type fails the cast.
                setEnabled(new com.obviro.runtime.OWBoolean((String) (String) pAvp.getValue()).booleanValue());
                //end converting primitive types to object
                return true;
            }
            else
            {
                setEnabled(((Boolean) pAvp.getValue()).booleanValue());
                //end converting primitive types to object
                return true;
            }
            //end if instanceof String
        //end if Enabled
        }
        else if (pAvp.getAttributeName().equals("HandlerConfigXML"))
        {
            // A string attribute accepts an OWString, which is unwrapped through
            // getJavaWrapperType, or a plain String. A null value passes the cast and reaches the
            // setter as null.
            if (pAvp.getValue() instanceof com.obviro.runtime.OWString)
            {
                setHandlerConfigXML((String) ((com.obviro.runtime.OWString) pAvp.getValue()).getJavaWrapperType());
            }
            else
            {
                setHandlerConfigXML((String) pAvp.getValue());
            }
            // Returns true once the setter returns, so a length violation surfaces as an exception
            // rather than as a false result.
            return true;
        //end if HandlerConfigXML
        }
        else if (pAvp.getAttributeName().equals("HandlerType"))
        {
            if (pAvp.getValue() instanceof com.obviro.runtime.OWString)
            {
                // Goes through setHandlerType, so the 100-character limit applies here.
                setHandlerType((String) ((com.obviro.runtime.OWString) pAvp.getValue()).getJavaWrapperType());
            }
            else
            {
                setHandlerType((String) pAvp.getValue());
            }
            return true;
        //end if HandlerType
        }
        else if (pAvp.getAttributeName().equals("Interval"))
        {
            if (pAvp.getValue() instanceof String)
            {
                setInterval(new com.obviro.runtime.OWInteger((String) (String) pAvp.getValue()).intValue());
                //end converting primitive types to object
                return true;
            }
            else
            {
                setInterval(((Integer) pAvp.getValue()).intValue());
                //end converting primitive types to object
                return true;
            }
            //end if instanceof String
        //end if Interval
        }
        else if (pAvp.getAttributeName().equals("Owner"))
        {
            if (pAvp.getValue() instanceof com.obviro.runtime.OWString)
            {
                setOwner((String) ((com.obviro.runtime.OWString) pAvp.getValue()).getJavaWrapperType());
            }
            else
            {
                // A plain String over 20 characters makes setOwner throw, so the pair is not
                // stored and the method does not return.
                setOwner((String) pAvp.getValue());
            }
            return true;
        //end if Owner
        }
        else if (pAvp.getAttributeName().equals("PoolTypeID"))
        {
            if (pAvp.getValue() instanceof com.obviro.runtime.OWString)
            {
                // An OWString is unwrapped first and then checked against the 15-character limit
                // by setPoolTypeID.
                setPoolTypeID((String) ((com.obviro.runtime.OWString) pAvp.getValue()).getJavaWrapperType());
            }
            else
            {
                setPoolTypeID((String) pAvp.getValue());
            }
            return true;
        //end if PoolTypeID
        }
        else if (pAvp.getAttributeName().equals("Priority"))
        {
            if (pAvp.getValue() instanceof String)
            {
                setPriority(new com.obviro.runtime.OWInteger((String) (String) pAvp.getValue()).intValue());
                //end converting primitive types to object
                return true;
            }
            else
            {
                setPriority(((Integer) pAvp.getValue()).intValue());
                //end converting primitive types to object
                return true;
            }
            //end if instanceof String
        //end if Priority
        }
        else if (pAvp.getAttributeName().equals("RouterType"))
        {
            if (pAvp.getValue() instanceof com.obviro.runtime.OWString)
            {
                setRouterType((String) ((com.obviro.runtime.OWString) pAvp.getValue()).getJavaWrapperType());
            }
            else
            {
                setRouterType((String) pAvp.getValue());
            }
            return true;
        //end if RouterType
        }
        else if (pAvp.getAttributeName().equals("WorkerConfigXML"))
        {
            if (pAvp.getValue() instanceof com.obviro.runtime.OWString)
            {
                setWorkerConfigXML((String) ((com.obviro.runtime.OWString) pAvp.getValue()).getJavaWrapperType());
            }
            else
            {
                setWorkerConfigXML((String) pAvp.getValue());
            }
            return true;
        //end if WorkerConfigXML
        }
        else if (pAvp.getAttributeName().equals("WorkerType"))
        {
            if (pAvp.getValue() instanceof com.obviro.runtime.OWString)
            {
                setWorkerType((String) ((com.obviro.runtime.OWString) pAvp.getValue()).getJavaWrapperType());
            }
            else
            {
                setWorkerType((String) pAvp.getValue());
            }
            return true;
        //end if WorkerType
        }
        else
        {
            // Any name not matched above is left to the superclass, and its result is returned as
            // it is.
            return super.storeProperty(pAvp);
        }
    }
 //end storeProperty
    public boolean storeProperty( com.obviro.common.utility.OWAttributeValuePair pAvp,  boolean pSetOldValue,  com.obviro.core.bom.IOWBOMInternalUseMarker pMarker )
        throws com.obviro.runtime.OWMutatorException
    {
        // Delegates to the four-argument form with pResetObject set to false.
        return storeProperty(pAvp, pSetOldValue, pMarker, false);
    }
 //end storeProperty
    public boolean storeProperty( com.obviro.common.utility.OWAttributeValuePair pAvp,  boolean pSetOldValue,  com.obviro.core.bom.IOWBOMInternalUseMarker pMarker,  boolean pResetObject )
        throws com.obviro.runtime.OWMutatorException
    {
        // Builds the attribute map when it is still null, so the setters and replaceValue calls
        // below operate on initialized entries.
        if (classAttribs == null)
        {
            initUserAttribs();
        }
        // On the marker path, the int and boolean attributes go through the marker setters with
        // the same String conversion as the one-argument storeProperty. The seven string
        // attributes are written straight into classAttribs.
        if (pAvp.getAttributeName().equals("AttribSyncState"))
        {
            if (pAvp.getValue() instanceof String)
            {
                // The converted int goes to the marker setter, so pSetOldValue and pMarker reach
                // replaceValue unchanged.
                setAttribSyncState(new com.obviro.runtime.OWInteger((String) (String) pAvp.getValue()).intValue(), pSetOldValue,
                        pMarker);
                //end converting primitive types to object
                return true;
            }
            else
            {
                setAttribSyncState(((Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                //end converting primitive types to object
                return true;
            }
            //end if instanceof String
        //end if AttribSyncState
        }
        else if (pAvp.getAttributeName().equals("Delay"))
        {
            if (pAvp.getValue() instanceof String)
            {
                setDelay(new com.obviro.runtime.OWInteger((String) (String) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                //end converting primitive types to object
                return true;
            }
            else
            {
                setDelay(((Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                //end converting primitive types to object
                return true;
            }
            //end if instanceof String
        //end if Delay
        }
        else if (pAvp.getAttributeName().equals("Enabled"))
        {
            if (pAvp.getValue() instanceof String)
            {
                // Enabled is converted from a String through OWBoolean, as on the one-argument
                // path, and then stored with the caller's flag and marker.
                setEnabled(new com.obviro.runtime.OWBoolean((String) (String) pAvp.getValue()).booleanValue(), pSetOldValue,
                        pMarker);
                //end converting primitive types to object
                return true;
            }
            else
            {
                setEnabled(((Boolean) pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
                //end converting primitive types to object
                return true;
            }
            //end if instanceof String
        //end if Enabled
        }
        else if (pAvp.getAttributeName().equals("HandlerConfigXML"))
        {
            // The raw value is stored as given. An OWString is not unwrapped, nothing is cast to
            // String, and neither a length check nor fetchIfNeedsData runs here, unlike in the
            // one-argument storeProperty.
            classAttribs.replaceValue("HandlerConfigXML", pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        //end if HandlerConfigXML
        }
        else if (pAvp.getAttributeName().equals("HandlerType"))
        {
            classAttribs.replaceValue("HandlerType", pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        //end if HandlerType
        }
        else if (pAvp.getAttributeName().equals("Interval"))
        {
            if (pAvp.getValue() instanceof String)
            {
                setInterval(new com.obviro.runtime.OWInteger((String) (String) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                //end converting primitive types to object
                return true;
            }
            else
            {
                setInterval(((Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                //end converting primitive types to object
                return true;
            }
            //end if instanceof String
        //end if Interval
        }
        else if (pAvp.getAttributeName().equals("Owner"))
        {
            // An Owner written here is not held to the 20-character limit.
            classAttribs.replaceValue("Owner", pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        //end if Owner
        }
        else if (pAvp.getAttributeName().equals("PoolTypeID"))
        {
            // A PoolTypeID written here is not held to 15 characters, and it is stored in whatever
            // object form it arrived in.
            classAttribs.replaceValue("PoolTypeID", pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        //end if PoolTypeID
        }
        else if (pAvp.getAttributeName().equals("Priority"))
        {
            if (pAvp.getValue() instanceof String)
            {
                setPriority(new com.obviro.runtime.OWInteger((String) (String) pAvp.getValue()).intValue(), pSetOldValue,
                        pMarker);
                //end converting primitive types to object
                return true;
            }
            else
            {
                setPriority(((Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                //end converting primitive types to object
                return true;
            }
            //end if instanceof String
        //end if Priority
        }
        else if (pAvp.getAttributeName().equals("RouterType"))
        {
            classAttribs.replaceValue("RouterType", pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        //end if RouterType
        }
        else if (pAvp.getAttributeName().equals("WorkerConfigXML"))
        {
            classAttribs.replaceValue("WorkerConfigXML", pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        //end if WorkerConfigXML
        }
        else if (pAvp.getAttributeName().equals("WorkerType"))
        {
            classAttribs.replaceValue("WorkerType", pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        //end if WorkerType
        }
        else
        {
            // pResetObject is used only by the superclass, and none of the branches above read it.
            return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
        }
    }
 //end storeProperty
    public boolean storePropertyAsBytes( String pName,  byte[] pValue,  boolean pSetOldValue,  com.obviro.core.bom.IOWBOMInternalUseMarker pMarker )
        throws com.obviro.runtime.OWMutatorException
    {
        // Makes sure the attribute map exists before the bytes are handed to the superclass.
        if (classAttribs == null)
        {
            initUserAttribs();
        }
        return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
    }
 //end storePropertyAsBytes
    public byte[] readPropertyAsBytes( String pName,  com.obviro.core.bom.IOWBOMInternalUseMarker pMarker )
    {
        // A null marker is rejected with UnsupportedOperationException before the map is touched,
        // so only callers that pass a marker can read bytes.
        if (pMarker == null)
        {
            throw new java.lang.UnsupportedOperationException();
        }
        if (classAttribs == null)
        {
            initUserAttribs();
        }
        return super.readPropertyAsBytes(pName, pMarker);
    }
 //end readPropertyAsBytes
    public void storeProperties( java.util.List pValue )
        throws com.obviro.runtime.OWMutatorException
    {
        // Stores each pair in list order through the one-argument storeProperty, ignoring the
        // boolean results. An exception from one pair stops the loop with the earlier pairs
        // already applied. Every element must be an OWAttributeValuePair, or the cast throws.
        java.util.Iterator iter = pValue.iterator();
        while (iter.hasNext())
        {
            storeProperty((com.obviro.common.utility.OWAttributeValuePair) iter.next());
        }
    }
 //end storeProperties
    public void storePropertiesWithOldValues( java.util.List pAttributeValuePairs,  com.obviro.core.bom.IOWBOMInternalUseMarker pMarker )
        throws com.obviro.runtime.OWMutatorException
    {
        // Makes sure the map exists, because the loop below writes into it directly.
        if (classAttribs == null)
        {
            initUserAttribs();
        }
        com.obviro.common.utility.OWAttributeValuePair avp = null;
        java.util.Iterator iter = pAttributeValuePairs.iterator();
        while (iter.hasNext())
        {
            avp = (com.obviro.common.utility.OWAttributeValuePair) iter.next();
            // The new and old values of each pair are replaced together, with false and the
            // caller's marker. This bypasses the setters, so there is no type conversion, no
            // length validation and no fetchIfNeedsData call.
            classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
        }
    }
 //end storePropertiesWithOldValues
    public void storeProperties( java.util.List pValue,  boolean pSetOldValue,  com.obviro.core.bom.IOWBOMInternalUseMarker pMarker )
        throws com.obviro.runtime.OWMutatorException
    {
        java.util.Iterator iter = pValue.iterator();
        while (iter.hasNext())
        {
            // Runs the same loop as storeProperties above but through the marker form, so string
            // values skip validation and pResetObject is false for every pair.
            storeProperty((com.obviro.common.utility.OWAttributeValuePair) iter.next(), pSetOldValue, pMarker);
        }
    }
 //end storeProperties
    public com.obviro.runtime.OWBaseBeanInfo getBaseBeanInfo()
    {
        // Only a successful lookup fills the cache. If loading fails, beaninfo stays null and the
        // next call tries again.
        if (beaninfo == null)
        {
            try
            {
                // The Info class is found by name: the runtime class name plus "Info", e.g.
                // evbelix.polling.PollingSubscriptionDOInfo. Because getClass() gives the runtime
                // class, a subclass instance that calls first loads its own Info and caches it
                // here.
                return beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(getClass().getName() + "Info");
            }
            catch (Exception ex)
            {
                // Any failure while creating the Info object is rethrown unchecked, with the
                // original stack trace as the message text.
                throw new RuntimeException(OWUtility.stackTraceToString(ex));
            }
            //end try/catch
        }
        // Later calls from any instance return the cached object without another lookup.
        return beaninfo;
    }
 //end getBaseBeanInfo
}
 //end PollingSubscriptionDO
