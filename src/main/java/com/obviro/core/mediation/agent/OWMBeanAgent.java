package com.obviro.core.mediation.agent;

import java.io.Serializable;
import java.util.StringTokenizer;

/**
 * Reads the mediation adapter MBean settings from the system properties.
 *
 */
public class OWMBeanAgent
                implements Serializable, IOWMediationTypeDefs {

    protected static boolean local = false;
    protected String domain = OWMEDIATION_AGENT_DEFAULT_DOMAIN;
    protected int sleepTime = 2;
    private final static boolean debugOn = false;

    /**
     * Get MBean types
     * @return String[]
     */
    public static String[] getMBeanTypes() {
        // With the property missing, the result is an empty array.
        String _mbeanStr = System.getProperty(MBEAN_TYPES);
        if (_mbeanStr == null) {
            return new String[0];
        }
        // Types are separated by semicolons and empty tokens are skipped, so "a;;b" gives
        // ["a","b"].
        StringTokenizer _st = new StringTokenizer(_mbeanStr, ";");
        String[] _rtnArray = new String[_st.countTokens()];
        int i = 0;
        while (_st.hasMoreTokens()) {
            _rtnArray[i] = _st.nextToken();
            i++;
        }
        return _rtnArray;
    }

    /**
     * Get MBean descriptions
     * @return String[]
     */
    public static String[] getMBeanDescriptions() {
        String[] _types = getMBeanTypes();
        String[] _rtnArray = new String[_types.length];
        for (int i = 0; i < _rtnArray.length; i++) {
            // This array runs parallel to getMBeanTypes, with null where a type has no description
            // property.
            _rtnArray[i] = System.getProperty(MBEAN_DESC_STR + _types[i]);
        }
        return _rtnArray;
    }

    /**
     * Get MBean description
     * @param pType
     * @return String
     */
    public static String getMBeanDescription(String pType) {
        return System.getProperty(MBEAN_DESC_STR + pType);
    }

    /**
     * Get MBean classes
     * @return String[]
     */
    public static String[] getMBeanClasses() {
        String[] _types = getMBeanTypes();
        String[] _rtnArray = new String[_types.length];
        for (int i = 0; i < _rtnArray.length; i++) {
            _rtnArray[i] = System.getProperty(MBEAN_CLASS_STR + _types[i]);
        }
        return _rtnArray;
    }

    /**
     * Get authentication classes
     * @return String[]
     */
    public static String[] getMBeanAuthClasses() {
        String[] _types = getMBeanTypes();
        String[] _rtnArray = new String[_types.length];
        for (int i = 0; i < _rtnArray.length; i++) {
            _rtnArray[i] = System.getProperty(MBEAN_AUTH_STR + _types[i]);
        }
        return _rtnArray;
    }

    /**
     * Get authentication class
     * @param pType
     * @return String
     */
    public static String getMBeanAuthClass(String pType) {
        return System.getProperty(MBEAN_AUTH_STR + pType);
    }

    /**
     * Get authentication dialog classes
     * @return String[]
     */
    public static String[] getMBeanAuthDialogClasses() {
        String[] _types = getMBeanTypes();
        String[] _rtnArray = new String[_types.length];
        for (int i = 0; i < _rtnArray.length; i++) {
            _rtnArray[i] = System.getProperty(MBEAN_AUTH_DIALOG_STR + _types[i]);
        }
        return _rtnArray;
    }

    /**
     * Get authentication dialog class
     * @param pType
     * @return String
     */
    public static String getMBeanAuthDialogClass(String pType) {
        return System.getProperty(MBEAN_AUTH_DIALOG_STR + pType);
    }

    /**
     * Get the MBean type whose authentication class matches the given name
     * @param pClassName
     * @return MBean type, or null if none matches
     */
    public static String getMBeanTypeWithAuthClass(String pClassName) {
        String[] _auths = getMBeanAuthClasses();
        for (int i = 0; i < _auths.length; i++) {
            // Null entries are skipped. The index goes into a fresh getMBeanTypes call, which
            // lines up only while the property is unchanged.
            if (_auths[i] != null && _auths[i].equals(pClassName)) {
                return getMBeanTypes()[i];
            }
        }
        return null;
    }

}
