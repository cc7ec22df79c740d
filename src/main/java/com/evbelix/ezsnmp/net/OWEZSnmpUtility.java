package com.evbelix.ezsnmp.net;

import com.obviro.core.mediation.snmp.OWVarBind;
import com.obviro.core.mediation.snmp.OWVarBindList;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWExtendedAttributeNotFoundException;
import com.obviro.runtime.OWForeignOID;
import com.evbelix.ezmediation.exceptions.OWNetworkElementAPIException;
import com.evbelix.ezmediation.interfaces.IOWNetworkElementAPIDefs;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This util removes the repetetive code from the <Class>ImplSnmp
 *
 * When updating, the access constant of each attribute is checked and
 * ReadOnly attributes are left out.
 */
public class OWEZSnmpUtility implements IOWNetworkElementAPIDefs {

    /**
     * The debug switch is set once, when the class loads, by whether a file named "debug" exists
     * in the working directory. Creating or deleting that file later has no effect until the class
     * is loaded again.
     */
    private static final String debugFile = System.getProperty("user.dir") + "/debug";
    private static boolean debugOn = new File(debugFile).exists();
    
    /**
     * This is compared with each FOID's access string, so an update leaves out an attribute only
     * when its access is exactly "RO".
     */
    public static String ReadOnly = "RO";

    /**
     * Create an OWVarBindList from the attribtues of a bean class.
     *
     * @param pClassName A String which represents the class of the bean you
     * really want to us on. It has to be a dorado generated bean class so that
     * the reflection feature can be used.
     * @param pstrAttributes A Vector that holds Strings of the attribtues that
     * are required. If its null then assume you want all.
     * @return An OWVarBindList for the passed Class having the proper OWVarBind
     * objects.
     * @exception com.evbelix.ezmediation.exceptions.OWNetworkElementAPIException
     * could not marry with Reflection
     */
    public static OWVarBindList createVarBindListFromClass(String pClassName, Vector pstrAttributes)
            throws OWNetworkElementAPIException {
        try {
            // Calls the general method with no index and isUpdate false, so every selected SNMP
            // attribute is included and each var bind gets a null index unless its FOID says
            // otherwise.
            return createVarBindListFromClass(Class.forName(pClassName), pstrAttributes, null, false);
        } catch (java.lang.ClassNotFoundException _e) {
            throw new OWNetworkElementAPIException(_e, pClassName);
        }
    }

    /**
     * Create an OWVarBindList from the attributes of a bean class. This is
     * similar to the method above but, uses a class for input not a className.
     *
     * @param pClass A Class of the bean that you want to use the reflection
     * features on.
     * @param pstrAttributes A Vector that holds Strings of the attributes that
     * are required. If its null then assume you want all.
     * @param pstrIndex The index instance of this object as per SNMP indexing
     * rules, The string can be more than one OID instance long if nessesary.
     * @param isUpdate If true, ReadOnly attributes are skipped.
     * @return An OWVarBindList for the passed Class having the proper OWVarBind
     * objects.
     * @exception com.evbelix.ezmediation.exceptions.OWNetworkElementAPIException
     * could not marry with Reflection
     */
    public static OWVarBindList createVarBindListFromClass(Class pClass, Vector pstrAttributes, String pstrIndex, boolean isUpdate)
            throws OWNetworkElementAPIException {
        OWVarBindList _vbList = new OWVarBindList();
        Vector _oidNames = null;
        String subIndex = "";
        // A null index, or the literal text "null", becomes null. An empty string stays empty and
        // gets no dot. Any other value gets a leading dot, so "3" becomes ".3".
        if (pstrIndex == null || pstrIndex.equals("null") || pstrIndex.length() < 0) {
            pstrIndex = null;
        } else if (pstrIndex.length() > 0) {
            pstrIndex = "." + pstrIndex;
        }
        try {
            // The bean info class must be named after the bean class plus "Info" and be visible to
            // the bean's class loader. If it is missing, the ClassNotFoundException is wrapped
            // below.
            Class _theInfoClass = pClass.getClassLoader().loadClass(pClass.getName() + "Info");
            OWBaseBean _bean = (OWBaseBean) pClass.newInstance();
            OWBaseBeanInfo _beanInfo = (OWBaseBeanInfo) _theInfoClass.newInstance();
            _oidNames = _bean.readPropertyNames();
            Iterator _iter2 = _oidNames.iterator();
            while (_iter2.hasNext()) {
                String _nextName = (String) _iter2.next();
                // With a null attribute list every property is taken. A non-null but empty list
                // selects nothing.
                if (!isNotRequired(_nextName, pstrAttributes)) {// so you do care about this one then
                    try {
                        OWForeignOID _foid = _beanInfo.getOWForeignOID(_nextName);
                        if (_foid.getForiegnSystem().equals("SNMP")) {
                            Object _value = _bean.readProperty(_nextName);
                            // Null property values are replaced by an empty string, so an
                            // OWVarBind never gets a null value.
                            if (_value == null) {
                                _value = new java.lang.String("");
                            }
                            if (debugOn) {
                                System.out.println(" #########ACCESS CONSTANT = " + _foid.getAccess());
                            }
                            // On update, read-only attributes are skipped only after their value
                            // has been read.
                            if (isUpdate && _foid.getAccess().equals(ReadOnly)) { // no access for OW_RO
                                continue;
                            }
                            subIndex = _foid.getIndex();
                            // If the FOID has no index, the var bind uses the instance index
                            // alone. Otherwise the FOID index is appended after it: ".3" and "2"
                            // give ".3.2", and "" and "2" give ".2". If the instance index is
                            // null, the result is null even when the FOID has its own index.
                            if (subIndex == null || subIndex.length() <= 0 || subIndex.equals("null")) {
                                subIndex = pstrIndex;
                            } else {
                                subIndex = ((pstrIndex == null) ? null : pstrIndex + "." + subIndex);
                            }
                            if (debugOn) {
                                System.out.println(_foid.getID() + " " + _nextName + " " + _value + " " + _foid.getDataType() + " subix " + subIndex);
                            }
                            _vbList.addVariable(new OWVarBind(_foid.getID(), _nextName, subIndex, _foid.getDataType(), _value));
                        } else if (debugOn) {
                            System.out.println("Non-SNMP FOID for " + _nextName);
                        }
                    } catch (OWExtendedAttributeNotFoundException _err) {
                        if (debugOn) {
                            System.out.println("no FOID for " + _nextName);
                        }
                    } //if no foid on bean attribute then assume its confidential not an error
                }
            }
            return _vbList;
        } catch (java.lang.ClassNotFoundException _e) {
            throw new OWNetworkElementAPIException(_e, pClass);
        } catch (Exception _e) {
            // Only this path prints the stack trace before wrapping.
            _e.printStackTrace();
            throw new OWNetworkElementAPIException(_e, pClass);
        }
    }

    /*
     * This method uses reflection and gets all the OIDs of the pClass
     * by using BeanInfo classes. 
     *
     * @param pClass - The class.
     */
    protected static Vector getVectorOfOids(Class pClass)
            throws OWNetworkElementAPIException {
        Vector _retList = new Vector();
        try {
            Class _theInfoClass = pClass.getClassLoader().loadClass(pClass.getName() + "Info");
            OWBaseBean _bean = (OWBaseBean) pClass.newInstance();
            OWBaseBeanInfo _beanInfo = (OWBaseBeanInfo) _theInfoClass.newInstance();
            Vector _oidNames = _bean.readPropertyNames();
            Iterator _iter2 = _oidNames.iterator();
            while (_iter2.hasNext()) {
                String _nextName = (String) _iter2.next();
                try {
                    OWForeignOID _foid = _beanInfo.getOWForeignOID(_nextName);
                    if (_foid.getForiegnSystem().equals("SNMP")) {
                        _retList.addElement(_foid.getID());
                    } else if (debugOn) {
                        System.out.println("Non-SNMP FOID for " + _nextName);
                    }
                } catch (OWExtendedAttributeNotFoundException _err) {
                    if (debugOn) {
                        System.out.println("no FOID for " + _nextName);
                    }
                } //if no foid on bean attribute then assume its confidential not an error
            }
            return _retList;
        } catch (Exception _e) {
            throw new OWNetworkElementAPIException(_e, pClass);
        }
    }// end method - getVectorOfOids

    /**
     * A private method to quickly tell if the pName is found in the pList
     *
     * @param pName The value you want to look for in the pList
     * @param pList A vector that is being used as the list
     * @return true if pName does not exist in the pList otherwise false
     */
    private static boolean isNotRequired(String pName, Vector pList) {
        if (pList == null) {
            return false;
        } // nothing in the list its a nopass
        for (int i = pList.size() - 1; i >= 0; i--) {
            if (pName.equals(pList.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Get's the index for the first row that could be found in the subtree
     */
    protected static String getStartIndex(IOWBaseBean _pBean) {
        String _index = null;
        try {
            _index = (String) _pBean.readProperty("RowIndex");
        } catch (Exception _e) {
            if (debugOn) {
                _e.printStackTrace();
            }
        }
        return _index;
    }// end method

    /**
     * An attempt at getting the SNMP mutable attributes from the bean class.
     */
    private static Vector getSNMPMutables(Class pClass, Class _theInfoClass) {
        Vector _attrNames = new Vector();

        return _attrNames;
    }//End method.

    /**
     * Same rules as createVarBindListFromClass, but the values come from the given bean instance.
     * Here a null or empty attribute list means every property, and a non-empty list is used
     * directly in the caller's order.
     */
    public static OWVarBindList createVarBindListFromBean(IOWBaseBean _bean, Vector pstrAttributes,
            String pstrIndex, boolean isUpdate)
            throws OWNetworkElementAPIException {
        OWVarBindList _vbList = new OWVarBindList();
        Class pClass = _bean.getClass();
        Vector _oidNames = null;
        String subIndex = "";
        if (pstrIndex == null || pstrIndex.equals("null") || pstrIndex.length() < 0) {
            pstrIndex = null;
        } else if (pstrIndex.length() > 0) {
            pstrIndex = "." + pstrIndex;
        }
        try {
            Class _theInfoClass = pClass.getClassLoader().loadClass(pClass.getName() + "Info");
            OWBaseBeanInfo _beanInfo = (OWBaseBeanInfo) _theInfoClass.newInstance();
            if (pstrAttributes != null && pstrAttributes.size() > 0)// then you know what you want
            {
                // Names that have no FOID on the bean info are skipped like unmapped attributes.
                _oidNames = pstrAttributes;
            } else// pstrAttributes is null or empty so get every thing
            {
                _oidNames = _bean.readPropertyNames();
            }
            Iterator _iter2 = _oidNames.iterator();
            while (_iter2.hasNext()) {
                String _nextName = (String) _iter2.next();
                try {
                    OWForeignOID _foid = _beanInfo.getOWForeignOID(_nextName);
                    if (_foid.getForiegnSystem().equals("SNMP")) {
                        Object _value = null;
                        _value = _bean.readProperty(_nextName);
                        if (_value == null) {
                            _value = new java.lang.String("");
                        }
                        if (debugOn) {
                            System.out.println(" #########ACCESS CONSTANT = " + _foid.getAccess());
                        }
                        if (isUpdate && _foid.getAccess().equals(ReadOnly)) { // no access for OW_RO
                            continue;
                        }
                        subIndex = _foid.getIndex();
                        if (subIndex == null || subIndex.length() <= 0 || subIndex.equals("null")) {
                            subIndex = pstrIndex;
                        } else {
                            subIndex = ((pstrIndex == null) ? null : pstrIndex + "." + subIndex);
                        }
                        if (debugOn) {
                            System.out.println(_foid.getID() + " " + _nextName + " " + _value + " " + _foid.getDataType() + " subix " + subIndex);
                        }
                        _vbList.addVariable(new OWVarBind(_foid.getID(), _nextName, subIndex, _foid.getDataType(), _value));
                    } else if (debugOn) {
                        System.out.println("Non-SNMP FOID for " + _nextName);
                    }
                } catch (OWExtendedAttributeNotFoundException _err) {
                    if (debugOn) {
                        System.out.println("no FOID for " + _nextName);
                    }
                } //if no foid on bean attribute then assume its confidential not an error
            }
            return _vbList;
        } catch (java.lang.ClassNotFoundException _e) {
            throw new OWNetworkElementAPIException(_e, pClass);
        } catch (Exception _e) {
            throw new OWNetworkElementAPIException(_e, pClass);
        }
    }// end method

    /**
     * Returns the names of the selected SNMP attributes, ordered roughly by the last arc of their
     * OID.
     */
    protected static Vector readPropertyNames(IOWBaseBean _bean, Vector pstrAttributes)
            throws OWNetworkElementAPIException {

        Class pClass = _bean.getClass();
        Vector _oidNames = null;
        Vector _retNames = null;

        try {
            Class _theInfoClass = pClass.getClassLoader().loadClass(pClass.getName() + "Info");
            OWBaseBeanInfo _beanInfo = (OWBaseBeanInfo) _theInfoClass.newInstance();
            _oidNames = _bean.readPropertyNames();
            int _ix;
            _retNames = new Vector(_oidNames.size());

            System.out.println("_oidNames = " + _oidNames + " Size is = " + _oidNames.size());

            Iterator _iter2 = _oidNames.iterator();
            while (_iter2.hasNext()) {
                String _nextName = (String) _iter2.next();
                if (!isNotRequired(_nextName, pstrAttributes)) {// then this value was found in the vector.
                    try {
                        OWForeignOID _foid = _beanInfo.getOWForeignOID(_nextName);
                        if (_foid.getForiegnSystem().equals("SNMP")) {
                            Object _value = null;
                            _value = _bean.readProperty(_nextName);
                            if (_value == null) {
                                _value = new java.lang.String("");
                            }
                            if (debugOn) {
                                System.out.println(_foid.getID() + " " + _nextName + " " + _value + " " + _foid.getDataType());
                            }
                            // The last arc of the OID, minus one, is the position in the list.
                            // "1.3.6.1.2.1.2.2.1.5" gives 4. A last arc that is not a number
                            // throws NumberFormatException, which is wrapped in
                            // OWNetworkElementAPIException below.
                            _ix = Integer.parseInt(_foid.getID().substring(_foid.getID().lastIndexOf('.') + 1, _foid.getID().length())) - 1;
                            if (debugOn) {
                                System.out.println("_ix = " + _ix + " _retNames.size() " + _retNames.size());
                            }
                            // The position is clamped to the current size, so a name whose column
                            // comes ahead of those already placed is appended. With size 2 and _ix
                            // 4, the name goes in at index 2. The final order therefore depends on
                            // the order of readPropertyNames.
                            _retNames.insertElementAt(_nextName, (_ix < _retNames.size()) ? _ix : _retNames.size());
                        } else if (debugOn) {
                            System.out.println("Non-SNMP FOID for " + _nextName);
                        }
                    } catch (OWExtendedAttributeNotFoundException _err) {
                        if (debugOn) {
                            System.out.println("no FOID for " + _nextName);
                        }
                    } //if no foid on bean attribute then assume its confidential not an error

                }
            }
            return _retNames;
        } catch (java.lang.ClassNotFoundException _e) {
            throw new OWNetworkElementAPIException(_e, pClass);
        } catch (Exception _e) {
            throw new OWNetworkElementAPIException(_e, pClass);
        }
    }// end method - readPropertyNames

    /*
     * Maps the SNMP FOID of each required attribute of the bean to the attribute name.
     */
    protected static java.util.HashMap getPropertyNamesTable(IOWBaseBean _bean, Vector pstrAttributes)
            throws OWNetworkElementAPIException {
        Class pClass = _bean.getClass();
        Vector _oidNames = null;
        HashMap _retNames = null;

        try {
            Class _theInfoClass = pClass.getClassLoader().loadClass(pClass.getName() + "Info");
            OWBaseBeanInfo _beanInfo = (OWBaseBeanInfo) _theInfoClass.newInstance();
            _oidNames = _bean.readPropertyNames();
            _retNames = new HashMap(_oidNames.size() - 2);

            Iterator _iter2 = _oidNames.iterator();
            while (_iter2.hasNext()) {
                String _nextName = (String) _iter2.next();
                if (!isNotRequired(_nextName, pstrAttributes)) {// then this value was found in the vector.
                    try {
                        OWForeignOID _foid = _beanInfo.getOWForeignOID(_nextName);
                        if (_foid.getForiegnSystem().equals("SNMP")) {
                            Object _value = null;
                            _value = _bean.readProperty(_nextName);
                            if (_value == null) {
                                _value = new java.lang.String("");
                            }
                            if (debugOn) {
                                System.out.println(_foid.getID().substring(_foid.getID().lastIndexOf('.') - 1) + " " + _nextName + " " + _value + " " + _foid.getDataType());
                            }
                            _retNames.put(_foid.getID(), _nextName);
                        } else if (debugOn) {
                            System.out.println("Non-SNMP FOID for " + _nextName);
                        }
                    } catch (OWExtendedAttributeNotFoundException _err) {
                        if (debugOn) {
                            System.out.println("no FOID for " + _nextName);
                        }
                    } //if no foid on bean attribute then assume its confidential not an error
                }
            }
            return _retNames;
        } catch (java.lang.ClassNotFoundException _e) {
            throw new OWNetworkElementAPIException(_e, pClass);
        } catch (Exception _e) {
            throw new OWNetworkElementAPIException(_e, pClass);
        }
    }

    /*
     * An wrapper around StringTokenizer that manages seperate OIDS in a single string.
     * 
     * @param pIndex A String that holds in it references to more than one OID.
     * @return A vector storing each OID in the string on itws own
     */
    public static Vector fragmentCompoundIndex(String pIndex) {
        // A null index gives null, not an empty vector. An empty string gives an empty vector.
        if (pIndex == null) {
            return null;
        }
        Vector _vect = new Vector(pIndex.length() / 2);
        // StringTokenizer drops empty tokens, so ".3..2" gives ["3", "2"], and a leading dot added
        // to an index does no harm.
        StringTokenizer _oidInst = new StringTokenizer(pIndex, ".");
        while (_oidInst.hasMoreTokens()) {
            _vect.add(_oidInst.nextToken());
        }
        return _vect;
    }

    /**
     * Find's the FOID entered on the class level of the Bean. If that attribute
     * can not be found it will return null.
     */
    protected static String getClassFOID(IOWBaseBean pBean) throws OWNetworkElementAPIException {
        String _id = null;
        Class pClass = pBean.getClass();
        try {
            Class _theInfoClass = pClass.getClassLoader().loadClass(pClass.getName() + "Info");
            OWBaseBeanInfo _beanInfo = (OWBaseBeanInfo) _theInfoClass.newInstance();
            OWForeignOID _foid = _beanInfo.getClassOWForeignOID();
            if (_foid.getForiegnSystem().equals("SNMP")) {
                _id = _foid.getID();
            }
        } catch (java.lang.ClassNotFoundException _e) {
            throw new OWNetworkElementAPIException(_e, pClass);
        } catch (OWExtendedAttributeNotFoundException _e) {
            if (debugOn) {
                _e.printStackTrace();
            }
        } catch (Exception _e) {
            throw new OWNetworkElementAPIException(_e, pClass);
        }
        return _id;
    }

    /**
     * Find's the FOID entered on the class level of the Bean. If that attribute
     * can not be found it will return null.
     */
    protected static String getClassFOID(Class pClass) throws OWNetworkElementAPIException {
        String _id = null;
        try {
            Class _theInfoClass = pClass.getClassLoader().loadClass(pClass.getName() + "Info");
            OWBaseBeanInfo _beanInfo = (OWBaseBeanInfo) _theInfoClass.newInstance();
            OWForeignOID _foid = _beanInfo.getClassOWForeignOID();
            if (_foid.getForiegnSystem().equals("SNMP")) {
                _id = _foid.getID();
            }
        } catch (java.lang.ClassNotFoundException _e) {
            throw new OWNetworkElementAPIException(_e, pClass);
        } catch (OWExtendedAttributeNotFoundException _e) {
            if (debugOn) {
                _e.printStackTrace();
            }
        } catch (Exception _e) {
            throw new OWNetworkElementAPIException(_e, pClass);
        }
        return _id;
    }
}// end class
