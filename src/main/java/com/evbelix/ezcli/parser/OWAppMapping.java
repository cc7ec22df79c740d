package com.evbelix.ezcli.parser;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * Resolves per-OS command lines from ezmediation.properties. Keys are looked up with an OS suffix,
 * so on Windows 10 the key "telnet" is read as "telnet.windows".
 */
public class OWAppMapping {
    private static Logger log = Logger.getLogger(OWAppMapping.class);
    private final static boolean debug = log.isDebugEnabled();
    private static OWAppMapping theMapping = null;
    private static String osSuffix = null;
    private static Map map = null;

    private OWAppMapping() {
        String _os = System.getProperty("os.name");
        StringTokenizer _st = new StringTokenizer(_os, " ");
        // Only the first word of os.name is used, lowercased. "Windows 10" gives ".windows" and
        // "Linux" gives ".linux". osSuffix is set only here, so it is valid only after
        // getInstance() has run.
        osSuffix = "." + _st.nextToken().toLowerCase();
    }

    private Map getMappings() {
        // A null map means an earlier read failed before the map was created, so the file is read
        // again on the next call.
        if (null == map) {
            map = readAppMappings();
        }
        return map;
    }

    /**
     * Reads the application mappings from the ezmediation properties file, resolving a leading
     * system property name in each value.
     *
     * @return the mappings, or <code>null</code> if they could not be read
     */
    private Map readAppMappings() {
        Map _map = null;
        try {
            String _evbelixUserRoot = System.getProperty("evbelix.user.root");
            Properties _props = new Properties();
            InputStream _in = new FileInputStream(_evbelixUserRoot + "/owareapps/ezmediation/lib/ezmediation.properties");
            _props.load(_in);
            _in.close();
            _in = null;

            Set _keys = _props.keySet();
            // Consider use of treemap if we need to sort keys for debugging
            _map = new HashMap(_keys.size());
            String _key, _value;
            Iterator _it = _keys.iterator();
            while (_it.hasNext()) {
                _key = (String) _it.next();
                if (debug) {
                    System.out.println(getClass().getName() + "::key: " + _key);
                }
                _value = _props.getProperty(_key);
                // The value up to the separator is taken as a system property name. The separator
                // position is the larger of the first '/' and the first '\\'. For example,
                // "java.home/bin/telnet" gives i = 9 and becomes System.getProperty("java.home") +
                // "/bin/telnet". When i is -1 (no separator) or 0 (leading separator), or the text
                // before it names no system property ("ssh -o X=/dev/null"), the value is kept as is.
                int i = Math.max(_value.indexOf("/"), _value.indexOf("\\"));
                if (debug) {
                    System.out.println(getClass().getName() + "::i: " + i);
                }
                _value = i <= 0 || System.getProperty(_value.substring(0, i)) == null ? _value : System.getProperty(_value.substring(0, i)) + _value.substring(i);
                if (debug) {
                    System.out.println(getClass().getName() + "::_value: " + _value);
                }
                _map.put(_key, _value);
            }
        } catch (Exception _e) {
            // If the failure happens before _map exists, null is returned. If it happens partway
            // through the loop, the entries added so far are returned.
            log.error("OS specific mappings not found.", _e);
        }
        return _map;
    }

    /**
     * @return the single shared instance
     */
    private static OWAppMapping getInstance() {
        if (null == theMapping) {
            theMapping = new OWAppMapping();
        }
        return theMapping;
    }

    /**
     * @param pKey
     *            string to be mapped
     * @return map value
     */
    public static String getCmdLine(String pKey) {
        // getInstance() is evaluated before osSuffix is read, so the suffix is already set.
        // Returns null when there is no entry for this OS, or when the file could not be read.
        Map _map = getInstance().getMappings();
        return _map == null ? null : (String) _map.get(pKey + osSuffix);
    }

    /****************** test *******************/
    public static void main(String[] args) {
        System.out.println(OWAppMapping.class.getName() + ":: Telnet maps to " + getCmdLine("telnet"));
    }

}
