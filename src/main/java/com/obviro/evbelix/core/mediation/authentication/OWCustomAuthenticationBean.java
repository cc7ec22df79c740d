/*
 * Extends the authentication bean with one extra attribute, Values, a Hashtable kept in
 * classAttribs, and maps the bean to the table evbelix_svc_cusauth. Public accessors call
 * fetchIfNeedsData before touching classAttribs. The storeProperty, storePropertyAsBytes and
 * readPropertyAsBytes paths handle the Values name themselves and pass every other name to the
 * superclass. Several of those paths call initUserAttribs when classAttribs is still null.
 * getBaseBeanInfo lazily creates one bean info object and shares it through a static field.
 */
package com.obviro.evbelix.core.mediation.authentication;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

/**
 * This class is used to customize the generated bean file.
 * 
 * At present, it is being used to override the getJDBCTableName API.
 */
@MetaInfo(artifactId = "ezmediation" , groupId = "com.obviro" , version = "7.2.x-SNAPSHOT")
@SuppressWarnings("all")
public class OWCustomAuthenticationBean extends OWAuthenticationBean implements IOWBean, Serializable
{
   /**
    * Read by the constructor, getJDBCTableName and getJDBCTableNames.
    */
   public static final String JDBCTableName = "evbelix_svc_cusauth";

   public static final String OW_VALUES_NM = "Values";

   // Lazily created bean info, loaded from the class named <bean class name> + "Info".
   private static OWBaseBeanInfo beaninfo = null;

   public OWCustomAuthenticationBean()
   {
      // Delegates with false for pIsObjectNotification.
      this(false);
   }

   public OWCustomAuthenticationBean(boolean pIsObjectNotification)
   {
      super(pIsObjectNotification);
      // The base table name is filled only when it is still null after the superclass
      // constructor, so an existing value is kept.
      if (baseJDBCTableName == null)
      {
         baseJDBCTableName = OWCustomAuthenticationBean.JDBCTableName;
      }
   }

   public boolean isSecure()
   {
      return false;
   }

   public void initUserAttribs()
   {
      super.initUserAttribs();
      // Calls super first so the inherited attributes exist, then registers Values as an OWObject
      // typed java.util.Hashtable with a null initial value.
      this.classAttribs.put(OWCustomAuthenticationBean.OW_VALUES_NM, new OWBaseBeanAttributeValuePair(OWCustomAuthenticationBean.OW_VALUES_NM, new OWObject("java.util.Hashtable", null, false, -1L)));
   }

   public String getJDBCTableName()
   {
      // Returns this class's table name whatever baseJDBCTableName holds.
      return OWCustomAuthenticationBean.JDBCTableName;
   }

   public ArrayList getJDBCTableNames()
   {
      // Appends this table after the parent's list, using a new list when super returns null; a
      // parent list of [A] becomes [A, evbelix_svc_cusauth].
      ArrayList _superList = super.getJDBCTableNames();
      if (_superList == null)
      {
         _superList = new ArrayList();
      }
      _superList.add(OWCustomAuthenticationBean.JDBCTableName);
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

      return true;
   }


   public Hashtable getValues()
   {
      // Loads pending data first, then reads the current value; a null OWObject means Values is
      // unset and yields null, otherwise the wrapped object is cast to Hashtable.
      fetchIfNeedsData();

      OWObject _tmpObject = (OWObject) ((OWAttributeValuePair) classAttribs.get(OWCustomAuthenticationBean.OW_VALUES_NM)).getNewValue();
      if (_tmpObject == null)
         return null;

      return (Hashtable) _tmpObject.getJavaWrapperType();
   }


   /**
    * Accepts every value, including null, without throwing.
    */
   public void validateValues(Hashtable pValue) throws OWMutatorException
   {

   }

   public void setValues(Hashtable pValue) throws OWMutatorException
   {
      fetchIfNeedsData();
      // Passes isNewInstance() where the marker overload passes the caller's pSetOldValue.
      classAttribs.replaceValue(OWCustomAuthenticationBean.OW_VALUES_NM, pValue, false, isNewInstance());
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


   public void setValues(Serializable pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
      throws OWMutatorException
   {
      fetchIfNeedsData();
      classAttribs.replaceValue(OWCustomAuthenticationBean.OW_VALUES_NM, pValue, false, pSetOldValue, pMarker);
   }


   public int getKeyType()
   {
      // Always 3, independent of the superclass.
      return 3;
   }

   public int getParentKeyType()
   {
      // if I'm not persist
      if (super.getKeyType() != 3)
         return super.getKeyType();

      // have my base class figure out what my parent's key type is
      return super.getParentKeyType();
   }

   public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException
   {

      // Values is routed through setValues, so pending data is fetched first; a value that is not
      // a Hashtable fails the cast with ClassCastException.
      if (pAvp.getAttributeName().equals(OWCustomAuthenticationBean.OW_VALUES_NM))
      {
         setValues((Hashtable) pAvp.getValue());
         return true;
      }

      return super.storeProperty(pAvp);
   }

   public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
                         throws OWMutatorException
   {
      // Fixes pResetObject to false.
      boolean _retVal = storeProperty(pAvp, pSetOldValue, pMarker, false);
      return _retVal;
   }

   public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue,
                                IOWBOMInternalUseMarker pMarker, boolean pResetObject)
                         throws OWMutatorException
   {
      // class-level attributes may not be initialized yet, so initialize
      // them just in case
      if (classAttribs == null)
         initUserAttribs();

      if (pAvp.getAttributeName().equals(OWCustomAuthenticationBean.OW_VALUES_NM))
      {
      	classAttribs.replaceValue(OWCustomAuthenticationBean.OW_VALUES_NM, pAvp.getValue(), false, pSetOldValue, pMarker, pResetObject);
         return true;
      }

      // delegate to super to handle others
      return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
   }

   public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue,
                                       IOWBOMInternalUseMarker pMarker) throws OWMutatorException
   {
      // class-level attributes may not be initialized yet, so initialize
      // them just in case
      if (classAttribs == null)
         initUserAttribs();

      if (pName.equals(OWCustomAuthenticationBean.OW_VALUES_NM))
      {
         // The byte path passes true for the reset flag, where storeProperty without that argument
         // passes false.
         classAttribs.replaceValue(OWCustomAuthenticationBean.OW_VALUES_NM, pValue, false, pSetOldValue, pMarker, true);
         return true;
      }
      else // delegate to super to handle others
         return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
   }

   public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker)
   {
      // A null marker is rejected before classAttribs is touched.
      if (pMarker == null)
         throw new UnsupportedOperationException();

      // class-level attributes may not be initialized yet, so initialize
      // them just in case
      if (classAttribs == null)
         initUserAttribs();

      if (pName.equals(OWCustomAuthenticationBean.OW_VALUES_NM))
      {
         OWObject _tmpObject = (OWObject) ((OWAttributeValuePair) classAttribs.get(OWCustomAuthenticationBean.OW_VALUES_NM)).getNewValue();
         if (_tmpObject == null)
            return null;
         // Returns the stored OWObject's bytes, or null above when Values is unset.
         return _tmpObject.getBytes();
      }
      else // delegate to super to handle others
         return super.readPropertyAsBytes(pName, pMarker);
   }

   public void storeProperties(List pValue) throws OWMutatorException
   {
      // Pairs are applied in list order through the single-argument storeProperty; an exception
      // stops the loop with earlier pairs already applied.
      Iterator _iter = pValue.iterator();
      while (_iter.hasNext())
         storeProperty((OWAttributeValuePair) _iter.next());
   }

   public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
   {
      // class-level attributes may not be initialized yet, so initialize
      // them just in case
      if (classAttribs == null)
         initUserAttribs();

      OWAttributeValuePair _avp = null;
      Iterator _iter = pAttributeValuePairs.iterator();
      while (_iter.hasNext())
      {
         _avp = (OWAttributeValuePair)_iter.next();
         // Every pair, whatever its name, goes straight to classAttribs with both its new and old
         // values, without the superclass or fetchIfNeedsData.
         classAttribs.replaceValues(
            _avp.getAttributeName(),_avp.getNewValue(),_avp.getOldValue(), false, pMarker);
      }
   }

   public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
                        throws OWMutatorException
   {
      Iterator _iter = pValue.iterator();
      while (_iter.hasNext())
         storeProperty((OWAttributeValuePair) _iter.next(), pSetOldValue, pMarker);
   }

   public OWBaseBeanInfo getBaseBeanInfo()
   {
      // The class name comes from the runtime class plus "Info", giving
      // OWCustomAuthenticationBeanInfo for this class. The field is static, so the first caller
      // fixes the info returned to all later callers.
      if (OWCustomAuthenticationBean.beaninfo == null)
      {
         try
         {
            OWCustomAuthenticationBean.beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(this.getClass().getName() + "Info");
         }
         catch (Exception _e)
         {
            // On failure the stack trace text becomes the RuntimeException message; beaninfo stays
            // null, so the next call tries again.
            throw new RuntimeException(OWUtility.stackTraceToString(_e));
         }
         return OWCustomAuthenticationBean.beaninfo;
      }
      else
      {
         return OWCustomAuthenticationBean.beaninfo;
      }
   }
}
