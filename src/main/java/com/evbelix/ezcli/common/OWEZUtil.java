package com.evbelix.ezcli.common;

import com.obviro.common.utility.OWObjectToBase64Serializer;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.ActionMap;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * The <code>OWEZUtil</code> is the utility class for EZCli.
 */
public class OWEZUtil
{
    /**
     * getBundle throws MissingResourceException if the bundle is absent, which fails class
     * initialisation. iconBase below reads it, so it must stay declared first.
     */
    private static ResourceBundle EZResources =
        ResourceBundle.getBundle("com.evbelix.ezcli.lib.ezcli");

    public static final String iconBase = EZResources.getString("icon.base");

    private static final boolean debugOn = false;
    private static final int JAXB_BUFF_SIZE = 99999;
    private static final byte[] buffJAXB = new byte[JAXB_BUFF_SIZE];
    
    /**
     * Read once at class initialisation. The system properties override the default tags.
     */
    public static final String CR_TAG = System.getProperty("evbelix.ezmediation.cr.tag", "<CR/>");
    public static final String LF_TAG = System.getProperty("evbelix.ezmediation.lf.tag", "<LF/>");


    /**
     * Get the unqualified name of a class as a string, with its first
     * character upper-cased.
     *
     * @param pClassName The name of the class. May be a com.foo.Bar type
     *        name or foo.Bar or just Bar
     *
     * @return The unqualified class name Bar
     */
    public static String getUnqualifiedName(String pClassName)
    {
        StringTokenizer _st = new StringTokenizer(pClassName, ".");
        String _lastToken = null;
        while (_st.hasMoreTokens())
        {
            _lastToken = _st.nextToken();
        }
        // An empty name or one made only of dots leaves _lastToken null. For "com.foo.bar" the
        // result is "Bar".
        return upperFirstChar(_lastToken);
    }

    public static Component getComponentByNameInContainer(
        Container pContainer, String pName)
    {
        Component _comp = null;
        Component _found = null;
        Component[] _children = pContainer.getComponents();
        for (int i = 0; (i < _children.length && _found == null); i++)
        {
            _comp = _children[i];
            if (_comp instanceof Container)
            {
                _found = getComponentByNameInContainer((Container)_comp,
                    pName);
            }
            // The subtree search runs first, but a matching child then overwrites that result, so
            // the child wins over its own descendants. The loop stops once anything is found. With
            // a null pName, the first component whose name is null matches.
            if (Objects.equals(_comp.getName(), pName))
            {
                _found = _comp;
            }
        }
        return _found;
    }

    public static ActionMap getActionMap(JComponent pStart)
    {
        ActionMap _map = pStart.getActionMap();
        // Links are made only while the map has no parent, so repeat calls do not re-chain an
        // existing hierarchy.
        if (null != _map && _map.getParent() == null)
        {
             recursiveHookupActionMaps(pStart, _map);
        }
        return _map;
    }

    public static Icon getIcon(String pKey)
    {
        // A missing key throws MissingResourceException. The path is iconBase, a slash, then the
        // key's value.
        URL _url =
            OWEZUtil.class.getClassLoader().getResource(
                iconBase + "/" + EZResources.getString(pKey));
        Icon _icon = new ImageIcon(_url);
        return _icon;
    }

    public final static ResourceBundle getEZResources()
    {
        return EZResources;
    }

    public static String upperFirstChar(String s)
    {
        // s must be non-empty, because charAt(0) throws otherwise.
        String _firstChar =
            new String(new char[]
        {
            s.charAt(0)
        });
        return (_firstChar.toUpperCase() + s.substring(1));
    }

    public static String lowerFirstChar(String s)
    {
        String _firstChar =
            new String(new char[]
        {
            s.charAt(0)
        });
        return (_firstChar.toLowerCase() + s.substring(1));
    }

    public static boolean invokeSetterThrowing(
        Object target,
        String pName,
        Object pData,
        Class pType) throws Exception
    {
        boolean _ret = false;
        if (null != target && null != pName)
        {
            String _s = new String(pName);
            String _methodName = ("set" + upperFirstChar(_s));
            // getMethod finds only public methods, inherited ones included. A null target or name
            // returns false without a lookup.
            Method _method =
                target.getClass().getMethod(_methodName, new Class[]
            {
                pType
            });
            _method.invoke(target, new Object[]
            {
                pData
            });
            _ret = true;
        }
        return _ret;
    }

    public static boolean invokeSetter(Object target, String pName, Object pData)
    {
        // pData must be non-null. Its runtime class must match the setter's declared parameter
        // exactly, so setX(int) or setX(Object) is not found for an Integer.
        return invokeSetter(target, pName, pData, pData.getClass());
    }

    public static boolean invokeSetter(
        Object target,
        String pName,
        Object pData,
        Class pType)
    {
        boolean _success = false;
        try
        {
            invokeSetterThrowing(target, pName, pData, pType);
            _success = true;
        }
        catch (NoSuchMethodException e)
        {
        }
        catch (Exception _e)
        {
            _e.printStackTrace();
        }
        return _success;
    }

    public static Object invokeGetter(Object target, String pName)
    {
        Object _ret = null;
        try
        {
            String _s = new String(pName);
            String _methodName = ("get" + upperFirstChar(_s));
            Method _method =
                target.getClass().getMethod(_methodName, (Class[])null);
            _ret = _method.invoke(target, (Object[])null);
        }
        catch (Exception e) {}

        return _ret;
    }

    /**
     * Fill an array region with copies of its first element, doubling the
     * copied block on each pass.
     *
     * @param array array to be filled
     * @param offset beginning offset for filling
     * @param length number of elements to fill
     */
    public static void memset(
        Object array,
        int offset,
        int length)
    {
        // Each pass copies the already filled prefix right after itself, so the filled block
        // doubles. For length 5: pass 1 copies 1 element, pass 2 copies 2, and pass 4 copies
        // min(4, 1) = 1. A length of 0 or 1 copies nothing.
        for (int i = 1; i < length; i += i)
        {
            System.arraycopy(
                array,
                offset,
                array,
                offset + i,
                ((length - i) > i) ? i : (length - i));
        }
    }

    private static void recursiveHookupActionMaps(
        JComponent pComp,
        ActionMap pMap)
    {
        Container _parent = pComp.getParent();
        // The chain stops at the first parent that is not a JComponent, or that has no action map.
        if (null != _parent && _parent instanceof JComponent)
        {
            JComponent _jp = (JComponent)_parent;
            ActionMap _parentMap = _jp.getActionMap();
            if (null == _parentMap)
            {
                return;
            }
            pComp.getActionMap().setParent(_jp.getActionMap());
            recursiveHookupActionMaps(_jp, _parentMap);
        }
    }

    public static String replaceSubs(
        String pSource,
        String pSearch,
        String pReplace)
    {
        StringBuffer _sb = new StringBuffer(pSource);
        int _i;
        // Each pass searches again from the start of the buffer. pSearch must be non-empty and
        // pReplace must not contain it, or the loop never ends.
        while ((_i = _sb.toString().indexOf(pSearch)) >= 0)
        {
            _sb.replace(_i, _i + pSearch.length(), pReplace);
        }
        return _sb.toString();
    }

    /**
     * Escape special character sequences Like \n -> \\n ( newline to \n (literal)
     *
     * @param pStr The String to escape
     *
     * @return The escaped string (or the source if there was nothing to
     *         escape)
     */
    public static String escapeString(String pStr)
    {
        String _ret = pStr;
        if (null != pStr && pStr.length() > 0)
        {
            int _l = pStr.length();
            StringBuffer _sb = new StringBuffer(_l);
            // Backslashes are copied unchanged, so unescapeString reads a backslash already in the
            // source as the start of an escape.
            for (int i = 0; i < _l; i++)
            {
                char _c = pStr.charAt(i);
                if (_c == '\n')
                {
                    _sb.append("\\n");
                }
                else if (_c == '\r')
                {
                    _sb.append("\\r");
                }
                else
                {
                    _sb.append(_c);
                }
            }
            _ret = _sb.toString();
        }
        return _ret;
    }

    /**
     * unescape a given string.
     *
     * @param pStr The String to unescape
     *
     * @return The un-escaped string (or the source if there was nothing to
     *         un-escape)
     *
     * @see escapeString
     */
    public static String unescapeString(String pStr)
    {
        String _ret = pStr;
        if (null != pStr && pStr.length() > 0)
        {
            Character _c = null;
            boolean isEscaped = false;
            int _l = pStr.length();
            StringBuffer _sb = new StringBuffer(_l);
            for (int i = 0; i < _l; i++)
            {
                _c = new Character(pStr.charAt(i));
                // Only n and r have entries in escapeLookup. A backslash at the very end sets
                // isEscaped with nothing after it, so it is dropped.
                if (_c.equals(ESC))
                {
                    isEscaped = true;
                }
                else if (isEscaped)
                {
                    Object _mapped = escapeLookup.get(_c);
                    _sb.append(null != _mapped ? _mapped : ESC.toString() + _c);
                    isEscaped = false;
                }
                else
                {
                    _sb.append(_c);
                }
            }
            _ret = _sb.toString();
        }
        return _ret;
    }

    /**
     * Pairs of escape letter and the character it stands for, so the length must stay even. Static
     * fields initialise in textual order, so this array must stay above escapeLookup.
     */
    private final static char[] escapeChars =
        {
            'n',
            '\n',
            'r',
            '\r' };

    private final static Map escapeLookup = createEscapeLookup();

    /**
     * Build the map from escape letter to the character it stands for.
     *
     * @return The escape lookup map
     */
    private final static Map createEscapeLookup()
    {
        Map _map = new HashMap();
        int i = 0;
        // Both i++ run in one pass, so the key is the even entry and the value the odd one after
        // it.
        while (i < escapeChars.length)
        {
            _map.put(
                new Character(escapeChars[i++]),
                new Character(escapeChars[i++]));
        }
        return _map;
    }

    private final static Character ESC = new Character('\\');
    private static Boolean usingOCC = null;

    /**
     * Check whether the OCC framework is present and has an active shell.
     *
     * @return The usingOCC value
     */
    public static boolean usingOCC()
    {
        if (usingOCC == null)
        {
            try
            {
                // The class is looked up by name, so this class loads without that framework on
                // the classpath. The result is cached after the first call.
                Class _shellCls =
                    Class.forName("com.obviro.common.client.shell.OWShell");
                Method _getShell = _shellCls.getMethod("getShell", (Class[])null);
                // OCC is used only when getShell returns a non-null shell.
                usingOCC =
                    new Boolean(
                        _getShell.invoke(null, (Object[])null) != null ? true : false);
            }
            catch (Exception _e)
            {
                System.out.println(
                    OWEZUtil.class.getName()
                        + "::New OCC framework not found running standalone.");
                usingOCC = Boolean.FALSE;
            }
        }
        return usingOCC.booleanValue();
    }

    /**
     * Gets the appropriate Object from its string form
     *
     * @param pString The string form of the object
     *
     * @return The object value, or null on failure
     */
    public static Object getObjectFromString(String pString)
    {
        try
        {
            return OWObjectToBase64Serializer.getObjectFromString(pString);
        }
        catch (Throwable _t)
        {
        }

        return null;
    }

    /**
     * Gets the string form of an Object
     *
     * @param pObject The object to convert
     *
     * @return The string value, or null on failure
     */
    public static String getStringFromObject(Object pObject)
    {
        try
        {
            return OWObjectToBase64Serializer.getStringFromObject(pObject);
        }
        catch (Throwable _t)
        {
        }

        return null;
    }
    
    /**
     * Decodes a string in which characters were replaced by "@hex" tokens,
     * converting each token's hex value back into its character.
     * @param pStr String which has to be decoded
     * @return decoded String
     */
    public static String undoEncode(String pStr) {
        if(pStr == null) return null;
        
        StringBuffer _strBuff = new StringBuffer();
        
        // Each "@hex" followed by two hex digits (as OWEZBeanWrapper writes them) becomes the
        // character of that value, e.g. "@hex09" a tab and "@hexe9" an e acute; any other text,
        // '@' included, is kept as it is.
        Matcher _matcher = Pattern.compile("@hex([0-9a-fA-F]{2})").matcher(pStr);
        while(_matcher.find()) {
            _matcher.appendReplacement(_strBuff, Matcher.quoteReplacement(
                new String(convertHexString(_matcher.group(1)), StandardCharsets.ISO_8859_1)));
        }
        _matcher.appendTail(_strBuff);
            
       return _strBuff.toString();
    }
    
    /**
     * Converts a one- or two-digit hexadecimal string to its byte value.
     * @param pString Hex value String
     * @return corresponding byte value of the hexadecmial string 
     */
    private static byte [] convertHexString(String pString) {
        byte[] byteval = new byte[1];
        
        if(pString.length() == 2) {
            // Each digit goes through Character.getNumericValue, so 'A' to 'F' give 10 to 15. For
            // "41": 4 << 4 is 64, OR 1 is 65. The byte keeps only the low eight bits, so "F0"
            // becomes -16.
            byteval[0]= new Integer((Character.getNumericValue(pString.charAt(0))) & 0xFF).byteValue(); 
            byteval[0] = new Integer(byteval[0] << 4).byteValue() ;  
            
            if(Character.getNumericValue(pString.charAt(1)) != 0) {
                String _strByte = new Integer((Character.getNumericValue(pString.charAt(1))) & 0xFF).toString(); 
                byteval[0] = new Integer(byteval[0] | Byte.parseByte(_strByte)).byteValue();
            }
        } else {
            byteval[0] = new Integer((Character.getNumericValue(pString.charAt(0))) & 0xFF).byteValue();              
        }

        return byteval;
    }

}
