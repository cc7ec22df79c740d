/*
 * Authentication bean for XML input. Most behaviour is handed to OWCustomAuthenticationBean, while
 * this class fixes the table name, the key type and the publish hooks. The store and byte-read
 * paths first build classAttribs through initUserAttribs when it is still null, so the first write
 * on a fresh instance has attributes to work on. The matching bean-info object is created by
 * reflection from the class name plus "Info" and cached in a static field shared by every
 * instance.
 */
package com.obviro.evbelix.core.mediation.xml;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.build.MetaInfo;
import com.obviro.evbelix.core.mediation.authentication.OWCustomAuthenticationBean;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Authentication bean for XML input, stored in table evbelix_svc_xmlauth. It adds no attributes and
 * defers most work to OWCustomAuthenticationBean.
 */
@MetaInfo(groupId = "com.obviro", artifactId = "ezmediation", version = "7.2.x-SNAPSHOT")
public class OWXMLInputAuthenticationBean
    extends OWCustomAuthenticationBean implements IOWBean, Serializable{

    public OWXMLInputAuthenticationBean()
    {
        this(false);
    }

    public OWXMLInputAuthenticationBean(boolean pIsObjectNotification) {
        super(pIsObjectNotification);

        // The table name is only filled in when the parent constructor left it null, so a value
        // the parent already set is kept.
        if (baseJDBCTableName == null)
        {
            baseJDBCTableName = "evbelix_svc_xmlauth";
        }
    }

    /**
     * Static cache that is filled on the first getBaseBeanInfo call and returned by every later
     * call from any instance.
     */
    private static OWBaseBeanInfo beaninfo = null;

    public static final String JDBCTableName="evbelix_svc_xmlauth";

    public boolean isSecure(){
        return false;
    }

    public void initUserAttribs(){
        super.initUserAttribs();

        };

    public String getJDBCTableName() {
        return OWXMLInputAuthenticationBean.JDBCTableName;
    }

    /**
     * Appends this class's table name to whatever list the parent returns, or to a new list when
     * the parent returns null. For example, a parent list of one name becomes two names, with this
     * table last.
     */
    public ArrayList getJDBCTableNames() {
        ArrayList _superList = super.getJDBCTableNames();
        if (_superList == null)
        {
            _superList = new ArrayList();
        }
        _superList.add(OWXMLInputAuthenticationBean.JDBCTableName);
        return _superList;
    }

    public boolean hasOWVector() {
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


    public boolean hasSerialized() {
        return super.hasSerialized();
    }


    public int getKeyType() {
        return 3;
    }


    /**
     * If the parent's key type is not 3, that value is returned. Otherwise the answer comes from
     * the parent's getParentKeyType. For example, a parent key type of 1 gives 1.
     */
    public int getParentKeyType() {
        if (super.getKeyType() != 3) {
            return super.getKeyType();
        } else {
            return super.getParentKeyType();
        }
    }


    /**
     * All three publish hooks return null.
     */
    public Object getPublishCreate() {return null;}
    public Object getPublishDelete() {
        return null;
    }
    public Object getPublishModify() {return null;}


    public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp)
            throws com.obviro.runtime.OWMutatorException {
        return super.storeProperty(pAvp);
    }

    public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp,
                                 boolean pSetOldValue,
                                 IOWBOMInternalUseMarker pMarker)
            throws com.obviro.runtime.OWMutatorException
    {
        // Delegates to the four-argument form with pResetObject set to false.
        return storeProperty(pAvp, pSetOldValue, pMarker, false);
    }

    public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp,
                                 boolean pSetOldValue,
                                 IOWBOMInternalUseMarker pMarker,
                                 boolean pResetObject)
            throws com.obviro.runtime.OWMutatorException
    {
        // Builds the attribute container on first use so that the parent's storeProperty has
        // classAttribs to write into.
        if (this.classAttribs == null) {
                    this.initUserAttribs();
        }

        return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
    }

    public boolean storePropertyAsBytes(String pName,
                                        byte[] pValue,
                                        boolean pSetOldValue,
                                        IOWBOMInternalUseMarker pMarker)
            throws com.obviro.runtime.OWMutatorException
    {
        if (classAttribs == null) {
                initUserAttribs();
            }
        return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
    }

    public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker)
    {
        // A null marker is rejected before any attribute setup takes place.
        if (pMarker == null)
        {
            throw new UnsupportedOperationException();
        }
        if (classAttribs == null) {
                initUserAttribs();
            }

        return super.readPropertyAsBytes(pName, pMarker);
    }


    /**
     * Each element must be an OWAttributeValuePair, or the cast throws. An exception stops the
     * loop and leaves the earlier pairs already stored.
     */
    public void storeProperties(java.util.List pValue) throws com.obviro.runtime.OWMutatorException {
        java.util.Iterator _iter = pValue.iterator();
        while (_iter.hasNext())
        {
            storeProperty((com.obviro.common.utility.OWAttributeValuePair)_iter.next());
        }
        return;
    }


    public void storePropertiesWithOldValues(java.util.List pAttributeValuePairs,
                                             IOWBOMInternalUseMarker pMarker)
            throws com.obviro.runtime.OWMutatorException
    {
        if (classAttribs == null) {
                initUserAttribs();
            }

        OWAttributeValuePair _avp = null;

        // Writes each pair straight into classAttribs through replaceValues, passing both new and
        // old values, instead of going through storeProperty.
        Iterator _iter = pAttributeValuePairs.iterator();
        while (_iter.hasNext())
        {
            _avp = (OWAttributeValuePair)_iter.next();
            classAttribs.replaceValues(_avp.getAttributeName(),
                                       _avp.getNewValue(),
                                       _avp.getOldValue(), false, pMarker);
        }

        return;

    }


    /**
     * Same loop as the one-argument form, but each pair goes through the three-argument
     * storeProperty with the given old-value flag and marker.
     */
    public void storeProperties(java.util.List pValue, boolean pSetOldValue,
                                IOWBOMInternalUseMarker pMarker)
            throws com.obviro.runtime.OWMutatorException
    {
        java.util.Iterator _iter = pValue.iterator();
        while (_iter.hasNext())
        {
            storeProperty((com.obviro.common.utility.OWAttributeValuePair)_iter.next(),
                          pSetOldValue, pMarker);
        }
        return;
    }


    public OWBaseBeanInfo getBaseBeanInfo() {
        if (beaninfo==null) {
            try {
                // The class name plus "Info" resolves to OWXMLInputAuthenticationBeanInfo for this
                // class, and a subclass would resolve its own Info class. Any failure is rethrown
                // as a RuntimeException carrying the stack trace text.
                beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(this.getClass().getName() + "Info");
                return beaninfo;
            }
            catch(Exception _e){
                throw new RuntimeException(OWUtility.stackTraceToString(_e));
            }
        }
        else{
            return beaninfo;
        }
    }
}
