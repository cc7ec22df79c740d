/*
 * Holds eleven network-agent attributes (ARP, AgentPort, IPAddress, LastUpdated, MedServerVersion,
 * NetworkInterfaces, OS, Order, PartitionName, SchedulePeriod, SubnetMask) as entries in the
 * inherited classAttribs map, keyed by the OW_*_NM constants, and exposes typed getters and
 * setters over those entries. Values arrive either through the setters or through the
 * storeProperty family, which matches the attribute name, converts String or OWString inputs to
 * the stored type, and hands any other name to the superclass. The two Set-valued attributes are
 * held as OWObject wrappers and can also be moved as raw byte arrays through storePropertyAsBytes
 * and readPropertyAsBytes. initUserAttribs must fill classAttribs before any getter runs; the
 * store methods taking a marker call it themselves when classAttribs is still null.
 */
package com.obviro.evbelix.core.mediation.agent;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWLong;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWObject;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The bean keeps no attribute values in Java fields of its own; every accessor below reads or
 * writes the shared classAttribs map by the matching OW_*_NM key.
 */
@MetaInfo(artifactId = "ezmediation", groupId = "com.obviro", version = "7.2.x-SNAPSHOT")
public class OWAssignmentBeanDO extends OWBean implements IOWBean, Serializable
{

   /**
    * Fixed to false for every instance; no attribute value affects the answer.
    */
   public boolean isSecure ()
   {
      return false;
   }


   /**
    * Delegates with pIsObjectNotification set to false, so both constructors share the table-name
    * setup below.
    */
   public OWAssignmentBeanDO ( )
   {
      this(false);
   }


   public OWAssignmentBeanDO ( boolean pIsObjectNotification )
   {
      super(pIsObjectNotification);
      // The superclass constructor runs first, so a table name it already assigned is kept; only a
      // null field gets this default, which is the same literal as JDBCTableName.
      if (baseJDBCTableName == null)
         baseJDBCTableName = "evbelix_med_assnbean";
   }


   /**
    * These names are the classAttribs keys and the strings storeProperty compares against, so
    * renaming one changes where its value is stored and which incoming attribute name is accepted
    * for it.
    */
   public static final String OW_ARP_NM = "ARP";
   public static final String OW_AGENTPORT_NM = "AgentPort";
   public static final String OW_IPADDRESS_NM = "IPAddress";
   public static final String OW_LASTUPDATED_NM = "LastUpdated";
   public static final String OW_MEDSERVERVERSION_NM = "MedServerVersion";
   public static final String OW_NETWORKINTERFACES_NM = "NetworkInterfaces";
   public static final String OW_OS_NM = "OS";
   public static final String OW_ORDER_NM = "Order";
   public static final String OW_PARTITIONNAME_NM = "PartitionName";
   public static final String OW_SCHEDULEPERIOD_NM = "SchedulePeriod";
   public static final String OW_SUBNETMASK_NM = "SubnetMask";


   /**
    * Every getter dereferences classAttribs.get(key) without a null check, so each key must be
    * seeded here. Numeric attributes start at 0, String attributes start with no value, and Set
    * attributes start as an OWObject declared as java.util.Set with a null payload.
    */
   public void initUserAttribs ( )
   {
      // Superclass entries go in first; a put below with the same key would replace the inherited
      // entry.
      super.initUserAttribs();

      // The Set attributes are wrapped in OWObject so that getARP can unwrap them with
      // getJavaWrapperType and readPropertyAsBytes can serialize them with getBytes.
      classAttribs.put(OWAssignmentBeanDO.OW_ARP_NM, (new OWBaseBeanAttributeValuePair(OWAssignmentBeanDO.OW_ARP_NM, new OWObject("java.util.Set", null, false, -1))));
      // Seeding OWInteger(0) gives getAgentPort an object to call intValue on, so it returns 0
      // before any set.
      classAttribs.put(OWAssignmentBeanDO.OW_AGENTPORT_NM, (new OWBaseBeanAttributeValuePair(OWAssignmentBeanDO.OW_AGENTPORT_NM, new OWInteger(0))));
      // No initial value object is given here, so getIPAddress returns null until a value is
      // stored.
      classAttribs.put(OWAssignmentBeanDO.OW_IPADDRESS_NM, (new OWBaseBeanAttributeValuePair(OWAssignmentBeanDO.OW_IPADDRESS_NM, null, false)));
      classAttribs.put(OWAssignmentBeanDO.OW_LASTUPDATED_NM, (new OWBaseBeanAttributeValuePair(OWAssignmentBeanDO.OW_LASTUPDATED_NM, new OWLong(0))));
      classAttribs.put(OWAssignmentBeanDO.OW_MEDSERVERVERSION_NM, (new OWBaseBeanAttributeValuePair(OWAssignmentBeanDO.OW_MEDSERVERVERSION_NM, null, false)));
      classAttribs.put(OWAssignmentBeanDO.OW_NETWORKINTERFACES_NM, (new OWBaseBeanAttributeValuePair(OWAssignmentBeanDO.OW_NETWORKINTERFACES_NM, new OWObject("java.util.Set", null, false, -1))));
      classAttribs.put(OWAssignmentBeanDO.OW_OS_NM, (new OWBaseBeanAttributeValuePair(OWAssignmentBeanDO.OW_OS_NM, null, false)));
      classAttribs.put(OWAssignmentBeanDO.OW_ORDER_NM, (new OWBaseBeanAttributeValuePair(OWAssignmentBeanDO.OW_ORDER_NM, new OWInteger(0))));
      classAttribs.put(OWAssignmentBeanDO.OW_PARTITIONNAME_NM, (new OWBaseBeanAttributeValuePair(OWAssignmentBeanDO.OW_PARTITIONNAME_NM, null, false)));
      classAttribs.put(OWAssignmentBeanDO.OW_SCHEDULEPERIOD_NM, (new OWBaseBeanAttributeValuePair(OWAssignmentBeanDO.OW_SCHEDULEPERIOD_NM, new OWLong(0))));
      classAttribs.put(OWAssignmentBeanDO.OW_SUBNETMASK_NM, (new OWBaseBeanAttributeValuePair(OWAssignmentBeanDO.OW_SUBNETMASK_NM, null, false)));
   }


   public static final String JDBCTableName = "evbelix_med_assnbean";


   /**
    * Returns the static constant, not the instance field baseJDBCTableName, so a different value
    * left in that field by the superclass does not change this result.
    */
   public String getJDBCTableName ( )
   {
      return OWAssignmentBeanDO.JDBCTableName;
   }


   /**
    * Builds the chain from the base table outward: the superclass tables come first and this
    * class's table is appended last, for example [baseTables..., "evbelix_med_assnbean"]. If the
    * superclass returns null, the result holds only this table.
    */
   public ArrayList getJDBCTableNames ( )
   {
      ArrayList _superList = super.getJDBCTableNames();

      if (_superList == null)
         _superList = new ArrayList();

      // Appends to the list the superclass returned rather than to a copy made here.
      _superList.add(OWAssignmentBeanDO.JDBCTableName);
      return _superList;
   }


   /**
    * This method and the two after it only delegate; nothing declared in this class changes their
    * answers.
    */
   public boolean hasOWVector ( )
   {
      return super.hasOWVector();
   }


   public boolean hasOWHashtable ( )
   {
      return super.hasOWHashtable();
   }


   public boolean hasOWPersistentObjects ( )
   {
      return super.hasOWPersistentObjects();
   }


   /**
    * Always true. ARP and NetworkInterfaces are held as OWObject values that the byte-array
    * methods below read and write.
    */
   public boolean hasSerialized ( )
   {
      return true;
   }


   /**
    * Runs fetchIfNeedsData before the map lookup, then unwraps the Set from its OWObject holder.
    * It returns null only when the entry's new value itself is null.
    */
   public Set getARP ( )
   {
      fetchIfNeedsData();

      // getNewValue gives the current value, not the old value that storePropertiesWithOldValues
      // also records.
      OWObject _tmpObject = (OWObject)((OWAttributeValuePair)classAttribs.get(OWAssignmentBeanDO.OW_ARP_NM)).getNewValue();
      if (_tmpObject == null)
         return null;
      else
         return (Set)_tmpObject.getJavaWrapperType();
   }


   /**
    * Unboxes the seeded OWInteger, so the result is 0 until a port is stored.
    */
   public int getAgentPort ( )
   {
      fetchIfNeedsData();

      return ((OWInteger)((OWAttributeValuePair)classAttribs.get(OWAssignmentBeanDO.OW_AGENTPORT_NM)).getNewValue()).intValue();
   }


   /**
    * Returns null until set, because initUserAttribs gives String attributes no initial value.
    */
   public String getIPAddress ( )
   {
      fetchIfNeedsData();

      return (String)((OWAttributeValuePair)classAttribs.get(OWAssignmentBeanDO.OW_IPADDRESS_NM)).getNewValue();
   }


   /**
    * Unboxes the seeded OWLong, so the result is 0 until a value is stored.
    */
   public long getLastUpdated ( )
   {
      fetchIfNeedsData();

      return ((OWLong)((OWAttributeValuePair)classAttribs.get(OWAssignmentBeanDO.OW_LASTUPDATED_NM)).getNewValue()).longValue();
   }


   public String getMedServerVersion ( )
   {
      fetchIfNeedsData();

      return (String)((OWAttributeValuePair)classAttribs.get(OWAssignmentBeanDO.OW_MEDSERVERVERSION_NM)).getNewValue();
   }


   /**
    * Follows the same unwrap-or-null pattern as getARP, applied to the NetworkInterfaces entry.
    */
   public Set getNetworkInterfaces ( )
   {
      fetchIfNeedsData();

      OWObject _tmpObject = (OWObject)((OWAttributeValuePair)classAttribs.get(OWAssignmentBeanDO.OW_NETWORKINTERFACES_NM)).getNewValue();
      if (_tmpObject == null)
         return null;
      else
         return (Set)_tmpObject.getJavaWrapperType();
   }


   public String getOS ( )
   {
      fetchIfNeedsData();

      return (String)((OWAttributeValuePair)classAttribs.get(OWAssignmentBeanDO.OW_OS_NM)).getNewValue();
   }


   /**
    * Unboxes the seeded OWInteger, so the result is 0 until an order is stored.
    */
   public int getOrder ( )
   {
      fetchIfNeedsData();

      return ((OWInteger)((OWAttributeValuePair)classAttribs.get(OWAssignmentBeanDO.OW_ORDER_NM)).getNewValue()).intValue();
   }


   public String getPartitionName ( )
   {
      fetchIfNeedsData();

      return (String)((OWAttributeValuePair)classAttribs.get(OWAssignmentBeanDO.OW_PARTITIONNAME_NM)).getNewValue();
   }


   /**
    * Unboxes the seeded OWLong, so the result is 0 until a period is stored.
    */
   public long getSchedulePeriod ( )
   {
      fetchIfNeedsData();

      return ((OWLong)((OWAttributeValuePair)classAttribs.get(OWAssignmentBeanDO.OW_SCHEDULEPERIOD_NM)).getNewValue()).longValue();
   }


   public String getSubnetMask ( )
   {
      fetchIfNeedsData();

      return (String)((OWAttributeValuePair)classAttribs.get(OWAssignmentBeanDO.OW_SUBNETMASK_NM)).getNewValue();
   }


   /**
    * The marker overload takes any Serializable, not only a Set, and passes pSetOldValue and
    * pMarker through. The extra false argument appears only in the calls made for the two Set
    * attributes.
    */
   public void setARP ( Serializable pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker )
   throws OWMutatorException
   {
      fetchIfNeedsData();
      classAttribs.replaceValue(OWAssignmentBeanDO.OW_ARP_NM, pValue, false, pSetOldValue, pMarker);
   }


   /**
    * Passes isNewInstance() in the position the marker overload fills with pSetOldValue, and
    * passes no marker.
    */
   public void setARP ( Set pValue )
   throws OWMutatorException
   {
      fetchIfNeedsData();
      classAttribs.replaceValue(OWAssignmentBeanDO.OW_ARP_NM, pValue, false, isNewInstance());
   }


   /**
    * The primitive goes straight to replaceValue with no range check in this method.
    */
   public void setAgentPort ( int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker )
   throws OWMutatorException
   {
      fetchIfNeedsData();
      classAttribs.replaceValue(OWAssignmentBeanDO.OW_AGENTPORT_NM, pValue, pSetOldValue, pMarker);
   }


   /**
    * As with setARP(Set), isNewInstance() takes the place of pSetOldValue.
    */
   public void setAgentPort ( int pValue )
   throws OWMutatorException
   {
      fetchIfNeedsData();
      classAttribs.replaceValue(OWAssignmentBeanDO.OW_AGENTPORT_NM, pValue, isNewInstance());
   }


   /**
    * Whatever String is given, null included, goes straight into the map.
    */
   public void setIPAddress ( String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker )
   throws OWMutatorException
   {
      fetchIfNeedsData();
      classAttribs.replaceValue(OWAssignmentBeanDO.OW_IPADDRESS_NM, pValue, pSetOldValue, pMarker);
   }


   public void setIPAddress ( String pValue )
   throws OWMutatorException
   {
      fetchIfNeedsData();
      classAttribs.replaceValue(OWAssignmentBeanDO.OW_IPADDRESS_NM, pValue, isNewInstance());
   }


   public void setLastUpdated ( long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker )
   throws OWMutatorException
   {
      fetchIfNeedsData();
      classAttribs.replaceValue(OWAssignmentBeanDO.OW_LASTUPDATED_NM, pValue, pSetOldValue, pMarker);
   }


   public void setLastUpdated ( long pValue )
   throws OWMutatorException
   {
      fetchIfNeedsData();
      classAttribs.replaceValue(OWAssignmentBeanDO.OW_LASTUPDATED_NM, pValue, isNewInstance());
   }


   public void setMedServerVersion ( String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker )
   throws OWMutatorException
   {
      fetchIfNeedsData();
      classAttribs.replaceValue(OWAssignmentBeanDO.OW_MEDSERVERVERSION_NM, pValue, pSetOldValue, pMarker);
   }


   public void setMedServerVersion ( String pValue )
   throws OWMutatorException
   {
      fetchIfNeedsData();
      classAttribs.replaceValue(OWAssignmentBeanDO.OW_MEDSERVERVERSION_NM, pValue, isNewInstance());
   }


   /**
    * Mirrors setARP: it accepts any Serializable and passes the extra false argument used by the
    * Set attributes.
    */
   public void setNetworkInterfaces ( Serializable pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker )
   throws OWMutatorException
   {
      fetchIfNeedsData();
      classAttribs.replaceValue(OWAssignmentBeanDO.OW_NETWORKINTERFACES_NM, pValue, false, pSetOldValue, pMarker);
   }


   public void setNetworkInterfaces ( Set pValue )
   throws OWMutatorException
   {
      fetchIfNeedsData();
      classAttribs.replaceValue(OWAssignmentBeanDO.OW_NETWORKINTERFACES_NM, pValue, false, isNewInstance());
   }


   public void setOS ( String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker )
   throws OWMutatorException
   {
      fetchIfNeedsData();
      classAttribs.replaceValue(OWAssignmentBeanDO.OW_OS_NM, pValue, pSetOldValue, pMarker);
   }


   public void setOS ( String pValue )
   throws OWMutatorException
   {
      fetchIfNeedsData();
      classAttribs.replaceValue(OWAssignmentBeanDO.OW_OS_NM, pValue, isNewInstance());
   }


   public void setOrder ( int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker )
   throws OWMutatorException
   {
      fetchIfNeedsData();
      classAttribs.replaceValue(OWAssignmentBeanDO.OW_ORDER_NM, pValue, pSetOldValue, pMarker);
   }


   public void setOrder ( int pValue )
   throws OWMutatorException
   {
      fetchIfNeedsData();
      classAttribs.replaceValue(OWAssignmentBeanDO.OW_ORDER_NM, pValue, isNewInstance());
   }


   public void setPartitionName ( String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker )
   throws OWMutatorException
   {
      fetchIfNeedsData();
      classAttribs.replaceValue(OWAssignmentBeanDO.OW_PARTITIONNAME_NM, pValue, pSetOldValue, pMarker);
   }


   public void setPartitionName ( String pValue )
   throws OWMutatorException
   {
      fetchIfNeedsData();
      classAttribs.replaceValue(OWAssignmentBeanDO.OW_PARTITIONNAME_NM, pValue, isNewInstance());
   }


   public void setSchedulePeriod ( long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker )
   throws OWMutatorException
   {
      fetchIfNeedsData();
      classAttribs.replaceValue(OWAssignmentBeanDO.OW_SCHEDULEPERIOD_NM, pValue, pSetOldValue, pMarker);
   }


   public void setSchedulePeriod ( long pValue )
   throws OWMutatorException
   {
      fetchIfNeedsData();
      classAttribs.replaceValue(OWAssignmentBeanDO.OW_SCHEDULEPERIOD_NM, pValue, isNewInstance());
   }


   public void setSubnetMask ( String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker )
   throws OWMutatorException
   {
      fetchIfNeedsData();
      classAttribs.replaceValue(OWAssignmentBeanDO.OW_SUBNETMASK_NM, pValue, pSetOldValue, pMarker);
   }


   public void setSubnetMask ( String pValue )
   throws OWMutatorException
   {
      fetchIfNeedsData();
      classAttribs.replaceValue(OWAssignmentBeanDO.OW_SUBNETMASK_NM, pValue, isNewInstance());
   }


   /**
    * The key comes from the handle's string form, not from any attribute, so changing IPAddress or
    * any other value leaves OW_KEY unchanged until this is called again.
    */
   public void updateKEY ( )
   {
      OW_KEY = getHandle().toString();
   }


   /**
    * Fixed at 0 for every instance.
    */
   public int getKeyType ( )
   {
      return 0;
   }


   /**
    * This hook and every validate method below accept any value, null included. None of the
    * setters or store methods in this class call them.
    */
   public void validateARP ( Set pValue )
   throws OWMutatorException
   {
   }


   public void validateAgentPort ( Integer pValue )
   throws OWMutatorException
   {
   }


   public void validateIPAddress ( String pValue )
   throws OWMutatorException
   {
   }


   public void validateLastUpdated ( Long pValue )
   throws OWMutatorException
   {
   }


   public void validateMedServerVersion ( String pValue )
   throws OWMutatorException
   {
   }


   public void validateNetworkInterfaces ( Set pValue )
   throws OWMutatorException
   {
   }


   public void validateOS ( String pValue )
   throws OWMutatorException
   {
   }


   public void validateOrder ( Integer pValue )
   throws OWMutatorException
   {
   }


   public void validatePartitionName ( String pValue )
   throws OWMutatorException
   {
   }


   public void validateSchedulePeriod ( Long pValue )
   throws OWMutatorException
   {
   }


   public void validateSubnetMask ( String pValue )
   throws OWMutatorException
   {
   }


   /**
    * All three publish hooks return null, so no create, delete or modify payload comes from this
    * class.
    */
   public Object getPublishCreate ( )
   {
      return null;
   }


   public Object getPublishDelete ( )
   {
      return null;
   }


   public Object getPublishModify ( )
   {
      return null;
   }


   /**
    * Checks each known name in turn with a case-sensitive equals, and the first match stores the
    * value and returns true. Numeric attributes accept a String, parsed through OWInteger or
    * OWLong, or else an Integer or Long. String attributes accept an OWString, which is unwrapped,
    * or a plain String. Set attributes accept a Set. Any other value type fails its cast with
    * ClassCastException.
    */
   public boolean storeProperty ( OWAttributeValuePair pAvp )
   throws OWMutatorException
   {
      // Matching is exact, so a pair named "arp" misses here and falls through to the superclass.
      if ((pAvp.getAttributeName()).equals(OWAssignmentBeanDO.OW_ARP_NM))
      {
         setARP((Set)pAvp.getValue());
         return true;
      }
      if ((pAvp.getAttributeName()).equals(OWAssignmentBeanDO.OW_AGENTPORT_NM))
      {
         // Example: the pair ("AgentPort", "8080") takes this branch; new
         // OWInteger("8080").intValue() gives 8080, which setAgentPort stores.
         if ( (pAvp.getValue() instanceof String))
         {
            setAgentPort((new OWInteger((String)(String)pAvp.getValue())).intValue());
            return true;
         }
         else
         {
            setAgentPort(((Integer)pAvp.getValue()).intValue());
            return true;
         }
      }
      if ((pAvp.getAttributeName()).equals(OWAssignmentBeanDO.OW_IPADDRESS_NM))
      {
         // Unwraps an OWString to its Java String so that the map always holds a plain String on
         // this path.
         if ( (pAvp.getValue() instanceof OWString))
            setIPAddress((String)((OWString)pAvp.getValue()).getJavaWrapperType());
         else
            setIPAddress((String)pAvp.getValue());
         return true;
      }
      if ((pAvp.getAttributeName()).equals(OWAssignmentBeanDO.OW_LASTUPDATED_NM))
      {
         if ( (pAvp.getValue() instanceof String))
         {
            setLastUpdated((new OWLong((String)(String)pAvp.getValue())).longValue());
            return true;
         }
         else
         {
            setLastUpdated(((Long)pAvp.getValue()).longValue());
            return true;
         }
      }
      if ((pAvp.getAttributeName()).equals(OWAssignmentBeanDO.OW_MEDSERVERVERSION_NM))
      {
         if ( (pAvp.getValue() instanceof OWString))
            setMedServerVersion((String)((OWString)pAvp.getValue()).getJavaWrapperType());
         else
            setMedServerVersion((String)pAvp.getValue());
         return true;
      }
      if ((pAvp.getAttributeName()).equals(OWAssignmentBeanDO.OW_NETWORKINTERFACES_NM))
      {
         setNetworkInterfaces((Set)pAvp.getValue());
         return true;
      }
      if ((pAvp.getAttributeName()).equals(OWAssignmentBeanDO.OW_OS_NM))
      {
         if ( (pAvp.getValue() instanceof OWString))
            setOS((String)((OWString)pAvp.getValue()).getJavaWrapperType());
         else
            setOS((String)pAvp.getValue());
         return true;
      }
      if ((pAvp.getAttributeName()).equals(OWAssignmentBeanDO.OW_ORDER_NM))
      {
         if ( (pAvp.getValue() instanceof String))
         {
            setOrder((new OWInteger((String)(String)pAvp.getValue())).intValue());
            return true;
         }
         else
         {
            setOrder(((Integer)pAvp.getValue()).intValue());
            return true;
         }
      }
      if ((pAvp.getAttributeName()).equals(OWAssignmentBeanDO.OW_PARTITIONNAME_NM))
      {
         if ( (pAvp.getValue() instanceof OWString))
            setPartitionName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
         else
            setPartitionName((String)pAvp.getValue());
         return true;
      }
      if ((pAvp.getAttributeName()).equals(OWAssignmentBeanDO.OW_SCHEDULEPERIOD_NM))
      {
         if ( (pAvp.getValue() instanceof String))
         {
            setSchedulePeriod((new OWLong((String)(String)pAvp.getValue())).longValue());
            return true;
         }
         else
         {
            setSchedulePeriod(((Long)pAvp.getValue()).longValue());
            return true;
         }
      }
      if ((pAvp.getAttributeName()).equals(OWAssignmentBeanDO.OW_SUBNETMASK_NM))
      {
         if ( (pAvp.getValue() instanceof OWString))
            setSubnetMask((String)((OWString)pAvp.getValue()).getJavaWrapperType());
         else
            setSubnetMask((String)pAvp.getValue());
         return true;
      }

      // Unknown names go to the superclass, and its answer becomes this method's result.
      return super.storeProperty(pAvp);
   }


   /**
    * Delegates with pResetObject false.
    */
   public boolean storeProperty ( OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker )
   throws OWMutatorException
   {
      return storeProperty(pAvp, pSetOldValue, pMarker, false);
   }


   /**
    * Unlike the single-argument form, the String and Set attributes bypass the setters: their raw
    * value goes straight into classAttribs.replaceValue, with no OWString unwrapping and no
    * fetchIfNeedsData. Numeric attributes still go through the marker setters, so they keep the
    * String parsing and the fetchIfNeedsData call.
    */
   public boolean storeProperty ( OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject )
   throws OWMutatorException
   {

      // This path can run before initUserAttribs has been called, so classAttribs is built first
      // to give replaceValue a map to work on.
      if ( classAttribs == null )
         initUserAttribs();

      if ((pAvp.getAttributeName()).equals(OWAssignmentBeanDO.OW_ARP_NM))
      {
         // Only the two Set attributes forward pResetObject; the other replaceValue calls here
         // omit it.
         classAttribs.replaceValue(OWAssignmentBeanDO.OW_ARP_NM, pAvp.getValue(), false, pSetOldValue, pMarker, pResetObject);
         return true;
      }
      if ((pAvp.getAttributeName()).equals(OWAssignmentBeanDO.OW_AGENTPORT_NM))
      {
         if ( (pAvp.getValue() instanceof String))
         {
            setAgentPort((new OWInteger((String)(String)pAvp.getValue())).intValue(), pSetOldValue, pMarker);
            return true;
         }
         else
         {
            setAgentPort(((Integer)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
            return true;
         }
      }
      if ((pAvp.getAttributeName()).equals(OWAssignmentBeanDO.OW_IPADDRESS_NM))
      {
         // An OWString is stored as given here, not unwrapped as in the single-argument
         // storeProperty.
         classAttribs.replaceValue(OWAssignmentBeanDO.OW_IPADDRESS_NM, pAvp.getValue(), pSetOldValue, pMarker);
         return true;
      }
      if ((pAvp.getAttributeName()).equals(OWAssignmentBeanDO.OW_LASTUPDATED_NM))
      {
         if ( (pAvp.getValue() instanceof String))
         {
            setLastUpdated((new OWLong((String)(String)pAvp.getValue())).longValue(), pSetOldValue, pMarker);
            return true;
         }
         else
         {
            setLastUpdated(((Long)pAvp.getValue()).longValue(), pSetOldValue, pMarker);
            return true;
         }
      }
      if ((pAvp.getAttributeName()).equals(OWAssignmentBeanDO.OW_MEDSERVERVERSION_NM))
      {
         classAttribs.replaceValue(OWAssignmentBeanDO.OW_MEDSERVERVERSION_NM, pAvp.getValue(), pSetOldValue, pMarker);
         return true;
      }
      if ((pAvp.getAttributeName()).equals(OWAssignmentBeanDO.OW_NETWORKINTERFACES_NM))
      {
         classAttribs.replaceValue(OWAssignmentBeanDO.OW_NETWORKINTERFACES_NM, pAvp.getValue(), false, pSetOldValue, pMarker, pResetObject);
         return true;
      }
      if ((pAvp.getAttributeName()).equals(OWAssignmentBeanDO.OW_OS_NM))
      {
         classAttribs.replaceValue(OWAssignmentBeanDO.OW_OS_NM, pAvp.getValue(), pSetOldValue, pMarker);
         return true;
      }
      if ((pAvp.getAttributeName()).equals(OWAssignmentBeanDO.OW_ORDER_NM))
      {
         if ( (pAvp.getValue() instanceof String))
         {
            setOrder((new OWInteger((String)(String)pAvp.getValue())).intValue(), pSetOldValue, pMarker);
            return true;
         }
         else
         {
            setOrder(((Integer)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
            return true;
         }
      }
      if ((pAvp.getAttributeName()).equals(OWAssignmentBeanDO.OW_PARTITIONNAME_NM))
      {
         classAttribs.replaceValue(OWAssignmentBeanDO.OW_PARTITIONNAME_NM, pAvp.getValue(), pSetOldValue, pMarker);
         return true;
      }
      if ((pAvp.getAttributeName()).equals(OWAssignmentBeanDO.OW_SCHEDULEPERIOD_NM))
      {
         if ( (pAvp.getValue() instanceof String))
         {
            setSchedulePeriod((new OWLong((String)(String)pAvp.getValue())).longValue(), pSetOldValue, pMarker);
            return true;
         }
         else
         {
            setSchedulePeriod(((Long)pAvp.getValue()).longValue(), pSetOldValue, pMarker);
            return true;
         }
      }
      if ((pAvp.getAttributeName()).equals(OWAssignmentBeanDO.OW_SUBNETMASK_NM))
      {
         classAttribs.replaceValue(OWAssignmentBeanDO.OW_SUBNETMASK_NM, pAvp.getValue(), pSetOldValue, pMarker);
         return true;
      }

      // Names not matched above go to the superclass with all four arguments intact.
      return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
   }


   /**
    * Byte input is handled only for the two Set attributes. Each passes true where storeProperty
    * passes pResetObject, and every other name is delegated to the superclass.
    */
   public boolean storePropertyAsBytes ( String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker )
   throws OWMutatorException
   {
      if (classAttribs == null)
         initUserAttribs();

      if (pName.equals(OWAssignmentBeanDO.OW_ARP_NM))
      {
         classAttribs.replaceValue(OWAssignmentBeanDO.OW_ARP_NM, (Object)pValue, false, pSetOldValue, pMarker, true);
         return true;
      }
      if (pName.equals(OWAssignmentBeanDO.OW_NETWORKINTERFACES_NM))
      {
         classAttribs.replaceValue(OWAssignmentBeanDO.OW_NETWORKINTERFACES_NM, (Object)pValue, false, pSetOldValue, pMarker, true);
         return true;
      }

      return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
   }


   /**
    * A null marker is rejected with UnsupportedOperationException before any lookup. The method
    * reads classAttribs without calling fetchIfNeedsData, so it returns the bytes of whatever
    * OWObject is held now, or null when none is held.
    */
   public byte[] readPropertyAsBytes ( String pName, IOWBOMInternalUseMarker pMarker )
   {
      if (pMarker == null)
         throw new UnsupportedOperationException();

      if (classAttribs == null)
         initUserAttribs();

      if (pName.equals(OWAssignmentBeanDO.OW_ARP_NM))
      {
         OWObject _tmpObject = (OWObject)((OWAttributeValuePair)classAttribs.get(OWAssignmentBeanDO.OW_ARP_NM)).getNewValue();
         if (_tmpObject == null)
            return null;
         else
            return _tmpObject.getBytes();
      }
      if (pName.equals(OWAssignmentBeanDO.OW_NETWORKINTERFACES_NM))
      {
         OWObject _tmpObject = (OWObject)((OWAttributeValuePair)classAttribs.get(OWAssignmentBeanDO.OW_NETWORKINTERFACES_NM)).getNewValue();
         if (_tmpObject == null)
            return null;
         else
            return _tmpObject.getBytes();
      }
      return super.readPropertyAsBytes(pName, pMarker);
   }


   /**
    * Applies the pairs in list order, so a later pair with the same name overwrites an earlier
    * one. An exception stops the loop, and pairs already applied stay applied. The boolean results
    * are ignored.
    */
   public void storeProperties ( List pValue )
   throws OWMutatorException
   {
      for (Iterator _iter = pValue.iterator(); _iter.hasNext();)
         storeProperty((OWAttributeValuePair)_iter.next());
   }


   /**
    * Writes both the new and the old value from each pair directly through replaceValues. This
    * skips the setters, the String and OWString conversions and fetchIfNeedsData.
    */
   public void storePropertiesWithOldValues ( java.util.List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
   throws OWMutatorException
   {
      if (classAttribs == null)
         initUserAttribs();

      OWAttributeValuePair _avp = null;

      for (Iterator _iter = pAttributeValuePairs.iterator(); _iter.hasNext();)
      {
         _avp = (OWAttributeValuePair)_iter.next();
         classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
      }
   }


   /**
    * Same loop as storeProperties(List), but each pair goes through the marker overload with the
    * same pSetOldValue and pMarker.
    */
   public void storeProperties ( List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker )
   throws OWMutatorException
   {
      for (Iterator _iter = pValue.iterator(); _iter.hasNext();)
         storeProperty((OWAttributeValuePair)_iter.next(), pSetOldValue, pMarker);
   }


   /**
    * A single static cache held in this class and shared by every instance, filled on the first
    * getBaseBeanInfo call.
    */
   private static OWBaseBeanInfo beaninfo = null;


   public OWBaseBeanInfo getBaseBeanInfo ()
   {
      if (beaninfo == null)
      {
         try
         {
            // Loads the class whose name is the runtime class name plus "Info", for example
            // com.obviro.evbelix.core.mediation.agent.OWAssignmentBeanDOInfo for this class. If
            // loading or the cast fails, beaninfo stays null, so the next call tries again.
            beaninfo = (OWBaseBeanInfo)OWUtility.newInstance(getClass().getName() + "Info");
   
            return beaninfo;
         }
         catch (Exception _e)
         {
            // Any failure is rethrown unchecked, with the full stack trace text as the message.
            throw new RuntimeException(OWUtility.stackTraceToString(_e));
         }
      }

      return beaninfo;
   }
}
