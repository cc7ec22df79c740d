/*
 * Static helpers for SNMP mediation that convert OIDs, hex text, access codes and syntax codes
 * between their string and numeric forms. OID strings are normalised by dropping one leading dot
 * and parsed into int arrays by splitting on dots, and prefix tests between OIDs are built on that
 * parsing. Hex text, either a bracketed colon-separated list or a plain digit string, is turned
 * into bytes two digits per byte. The access and syntax converters are case-sensitive lookup
 * chains that return null or 0 for anything they do not recognise. The only shared state is read
 * from system properties once, when the class loads.
 */
package com.obviro.core.mediation.snmp;

import com.obviro.common.utility.OWStringUtility;
import com.obviro.core.deployment.IOWDeploymentDefs;
import com.obviro.core.mediation.agent.IOWMediationTypeDefs;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Static SNMP utility methods
 * 
 */
public class OWSnmpUtility implements IOWMediationTypeDefs, IOWSnmpMediationTypeDefs, IOWDeploymentDefs {

    /**
     * Stays empty unless the system property is set at class load; its value is split on commas
     * into one OID per entry.
     */
    static String[] octetStringOids = new String[0];
    static {
        // The property is read once in this static block, so setting it after the class has loaded
        // changes nothing.
        String _props = System.getProperty("evbelix.mediation.octet.string.oids");
        if (_props != null) {
            octetStringOids = OWStringUtility.splitString(_props, ",");
        }
    }
    /**
     * Compile-time constant fixed at false.
     */
    public static final boolean debugOn = false;

    /**
     * Integer.getInteger reads the system property as a decimal int and falls back to 12 when it
     * is missing or not a number.
     */
    private static int OID_LENGTH_LIMIT = Integer.getInteger("snmp.oid.length", 12);
    /**
     * Percentage of OID parts that getOid drops from the end; it falls back to 50 in the same way
     * as the limit above.
     */
    private static int OID_TRUNCATE_PERCENTAGE = Integer.getInteger("snmp.oid.truncate.percentage", 50);

    /**
     * get byte array from hex string
     * 
     */
    public static byte[] getByteArrayFromHexString(String pHexString) {
        // Hex string (must appear as array)
        // remove the paranthesis and split string by ':'
        String _str = pHexString.substring(1, pHexString.length() - 1);
        // Example: for input "[a:1f:3]" the first and last characters are cut off, leaving
        // "a:1f:3", which is split into "a", "1f" and "3".
        String[] _array = OWStringUtility.splitString(_str, ":");
        String _hexStr = "";
        for (int i = 0; i < _array.length; i++) {
            // Single-digit pieces are padded with a leading zero so that every byte has two hex
            // digits, giving "0a1f03" in the example above. Pieces of two or more characters are
            // appended unchanged, so a piece of three digits makes the later pairs misaligned or
            // the total length odd.
            if (_array[i].length() == 1) {
                _hexStr += ("0" + _array[i]);
            } else
                _hexStr += _array[i];
        }

        // The odd-length and invalid-digit checks are left to fromHexString, which throws
        // IllegalArgumentException in either case.
        return fromHexString(_hexStr);
    }

    public static byte[] fromHexString(String s) {
        int stringLength = s.length();

        // An odd length is rejected because each output byte needs a high and a low digit, so
        // "abc" throws while "0abc" gives two bytes.
        if ((stringLength & 0x1) != 0) {
            throw new IllegalArgumentException("fromHexString requires an even number of hex characters");
        }

        byte[] b = new byte[stringLength / 2];

        for (int i = 0, j = 0; i < stringLength; i += 2, j++) {
            int high = charToNibble(s.charAt(i));
            int low = charToNibble(s.charAt(i + 1));
            // The high nibble is shifted left by four and OR'ed with the low one, so "ff" gives
            // 255, which the byte cast stores as -1.
            b[j] = (byte)(high << 4 | low);
        }

        return b;
    }

    private static int charToNibble(char c) {

        // Upper- and lower-case digits are both accepted, so 'A' and 'a' each give 10. Any other
        // character throws, including whitespace and separators.
        if ('0' <= c && c <= '9') {
            return c - '0';
        } else if ('a' <= c && c <= 'f') {
            return c - 'a' + 0xa;
        } else if ('A' <= c && c <= 'F') {
            return c - 'A' + 0xA;
        } else {
            throw new IllegalArgumentException("Invalid hex character: " + c);
        }
    }

    /**
     * this api will get the decimal value of the hexvalue passed in
     * 
     * 
     */
    public static Integer convertHextoDecimal(String pHex) {
        // The table is rebuilt on every call and is keyed by lower-cased single characters, which
        // makes upper-case digits work too.
        Hashtable _hexConv = new Hashtable(16);
        _hexConv.put("0", "0");
        _hexConv.put("1", "1");
        _hexConv.put("2", "2");
        _hexConv.put("3", "3");
        _hexConv.put("4", "4");
        _hexConv.put("5", "5");
        _hexConv.put("6", "6");
        _hexConv.put("7", "7");
        _hexConv.put("8", "8");
        _hexConv.put("9", "9");
        _hexConv.put("a", "10");
        _hexConv.put("b", "11");
        _hexConv.put("c", "12");
        _hexConv.put("d", "13");
        _hexConv.put("e", "14");
        _hexConv.put("f", "15");
        int _decimal = 0;
        // The loop walks the characters left to right, and i - 1 is the power of 16 for the
        // current position. For "1f", '1' gives 16^1 * 1 = 16 and 'f' gives 16^0 * 15 = 15, for a
        // total of 31. An empty string returns 0. A character missing from the table makes the
        // lookup return null, and new Integer(null) then throws NumberFormatException.
        for (int i = pHex.length(); i != 0; i--) {
            char _hex = pHex.charAt(pHex.length() - i);
            _decimal += ((new Double(Math.pow(16, i - 1))).intValue())
                * (new Integer((String)_hexConv.get(new String("" + _hex).toLowerCase()))).intValue();
        }
        return new Integer(_decimal);

    }

    /**
     * Get the Oid for the passed in string array. It truncates the oid's length to 50% by default.
     * 
     */
    private static String getOid(String[] pOids) {
        // The first part is always kept, and parts are joined until the truncation bound is
        // reached. With 10 parts and 50 percent, the loop runs while i < 10 - 5, so parts 0
        // through 4 make up the result. An empty array throws ArrayIndexOutOfBoundsException.
        String _oid = pOids[0];
        for (int i = 1; i < pOids.length - ((pOids.length * OID_TRUNCATE_PERCENTAGE) / 100); i++) {
            _oid += ("." + pOids[i]);
        }
        return _oid;
    }

    /**
     * Format the request oid to be sent to the native SNMP library.
     * 
     */
    public static String formatRequestOid(String pOid) {
        // Requests and responses are normalised in the same way, so changing formatResponseOid
        // also changes what is sent in requests.
        return formatResponseOid(pOid);
    }

    /**
     * Format the response oid.
     * 
     */
    public static String formatResponseOid(String pOid) {
        // strip a leading '.' from the oid
        if (pOid.startsWith(".")) {
            // Only one leading dot is removed, so "..1.3" becomes ".1.3".
            return pOid.substring(1);
        }
        return pOid;
    }

    /**
     * Checks if pAncestor is a ancestor of pDecendant
     * 
     */
    public static boolean isAncestorOf(String pAncestor, String pDecendant) {
        // Parsing the ancestor can throw NumberFormatException to the caller, whereas a descendant
        // that fails to parse only makes the overload below return false.
        return isAncestorOf(convertOidToIntArray(pAncestor), pDecendant);
    }

    /**
     * Checks if pAncestor int array is a ancestor of pDecendant
     * 
     */
    public static boolean isAncestorOf(int[] pAncestor, String pDecendant) {

        // handle exceptions here !!!

        int[] _oid = null;

        try {
            // Every Throwable from parsing is caught and printed, and _oid then stays null, so a
            // malformed or empty descendant reads as "not an ancestor" instead of failing.
            _oid = convertOidToIntArray(pDecendant);
        }
        catch (Throwable _e) {
            _e.printStackTrace();
        }

        if (_oid == null) {
            return false;
        }

        // A descendant shorter than the ancestor cannot share all of its parts.
        if (_oid.length < pAncestor.length) {
            return false;
        }

        for (int i = 0; i < pAncestor.length; i++) {
            if (_oid[i] != pAncestor[i]) {
                return false;
            }
        }

        return true;
    }

    /**
     * Convert the access code in the db to a displayable String
     * 
     */
    public static String convertAccessCodeToString(String pCode) {
        // Matching is exact and case-sensitive, and null or any unknown code gives null.
        // convertAccessStringToCode is the exact inverse for these four pairs.
        String _retval = null;
        if (pCode != null) {
            if (pCode.equals("RO")) {
                _retval = "Read-Only";
            }
            else if (pCode.equals("RW")) {
                _retval = "Read-Write";
            }
            else if (pCode.equals("RC")) {
                _retval = "Read-Create";
            }
            else if (pCode.equals("NA")) {
                _retval = "Not-Applicable";
            }
        }
        return _retval;
    }

    /**
     * Convert the Access String to the Access Code
     * 
     */
    public static String convertAccessStringToCode(String pString) {
        // Each display string converts back to the code that convertAccessCodeToString produces
        // for it.
        String _retval = null;
        if (pString != null) {
            if (pString.equals("Read-Only")) {
                _retval = "RO";
            }
            else if (pString.equals("Read-Write")) {
                _retval = "RW";
            }
            else if (pString.equals("Read-Create")) {
                _retval = "RC";
            }
            else if (pString.equals("Not-Applicable")) {
                _retval = "NA";
            }
        }
        return _retval;
    }

    /**
     * Covert Syntax Tag to Syntax Code
     * 
     */
    public static int convertSyntaxTagToCode(String pTag) {
        // Unknown tags and null give 0. "BS" and "S" both map to 4.
        int _retval = 0;
        if (pTag != null) {
            if (pTag.equals("B")) {
                _retval = 1;
            }
            else if (pTag.equals("I")) {
                _retval = 2;
            }
            else if (pTag.equals("BS")) {
                _retval = 4;
            }
            else if (pTag.equals("S")) {
                _retval = 4;
            }
            else if (pTag.equals("NU")) {
                _retval = 5;
            }
            else if (pTag.equals("OI")) {
                _retval = 6;
            }
            else if (pTag.equals("EN")) {
                _retval = 48;
            }
            else if (pTag.equals("IP")) {
                _retval = 64;
            }
            else if (pTag.equals("C")) {
                _retval = 65;
            }
            else if (pTag.equals("G")) {
                _retval = 66;
            }
            else if (pTag.equals("T")) {
                _retval = 67;
            }
            else if (pTag.equals("O")) {
                _retval = 68;
            }
            else if (pTag.equals("C64")) {
                _retval = 70;
            }
            else if (pTag.equals("U")) {
                _retval = 71;
            }
            else if (pTag.equals("TA")) {
                _retval = 254;
            }
            else if (pTag.equals("GP")) {
                _retval = 253;
            }
        }
        return _retval;
    }

    /**
     * Covert Syntax Data Type to Syntax Code
     * 
     */
    public static int convertSyntaxStringToCode(String pTag) {
        // This chain gives the same codes as convertSyntaxTagToCode, but it is keyed by the
        // display names that convertSyntaxCodeToString produces. Unknown names give 0.
        int _retval = 0;
        if (pTag != null) {
            if (pTag.equals("BOOLEAN")) {
                _retval = 1;
            }
            else if (pTag.equals("Integer32")) {
                _retval = 2;
            }
            else if (pTag.equals("BITSTRING")) {
                _retval = 4;
            }
            else if (pTag.equals("String")) {
                _retval = 4;
            }
            else if (pTag.equals("Null")) {
                _retval = 5;
            }
            else if (pTag.equals("Object Identifier")) {
                _retval = 6;
            }
            else if (pTag.equals("Table Entry")) {
                _retval = 48;
            }
            else if (pTag.equals("IpAddress")) {
                _retval = 64;
            }
            else if (pTag.equals("Counter32")) {
                _retval = 65;
            }
            else if (pTag.equals("Gauge32")) {
                _retval = 66;
            }
            else if (pTag.equals("TimeTicks")) {
                _retval = 67;
            }
            else if (pTag.equals("Opaque")) {
                _retval = 68;
            }
            else if (pTag.equals("Counter64")) {
                _retval = 70;
            }
            else if (pTag.equals("UNSIGNED INTEGER32")) {
                _retval = 71;
            }
            else if (pTag.equals("Table")) {
                _retval = 254;
            }
            else if (pTag.equals("GROUP")) {
                _retval = 253;
            }
        }
        return _retval;
    }

    /**
     * Covert Syntax Code to Tag
     * 
     */
    public static String convertSyntaxCodeToTag(int pCode) {
        // Unrecognised codes give null. Codes 3 and 4 map back to "BS" and "S" respectively.
        String _retval = null;

        if (pCode == 1) {
            _retval = "B";
        }
        else if (pCode == 2) {
            _retval = "I";
        }
        else if (pCode == 3) {
            _retval = "BS";
        }
        else if (pCode == 4) {
            _retval = "S";
        }
        else if (pCode == 5) {
            _retval = "NU";
        }
        else if (pCode == 6) {
            _retval = "OI";
        }
        else if (pCode == 48) {
            _retval = "EN";
        }
        else if (pCode == 64) {
            _retval = "IP";
        }
        else if (pCode == 65) {
            _retval = "C";
        }
        else if (pCode == 66) {
            _retval = "G";
        }
        else if (pCode == 67) {
            _retval = "T";
        }
        else if (pCode == 68) {
            _retval = "O";
        }
        else if (pCode == 70) {
            _retval = "C64";
        }
        else if (pCode == 71) {
            _retval = "U";
        }
        else if (pCode == 254) {
            _retval = "TA";
        }
        else if (pCode == 253) {
            _retval = "GP";
        }
        return _retval;
    }

    /**
     * Covert Syntax Code to Data Type
     * 
     */
    public static String convertSyntaxCodeToString(int pCode) {
        // Besides the codes shared with convertSyntaxCodeToTag, codes 128, 129 and 130 have names
        // here. They have no tag form, and convertSyntaxStringToCode does not map them back.
        String _retval = null;

        if (pCode == 1) {
            _retval = "BOOLEAN";
        }
        else if (pCode == 2) {
            _retval = "Integer32";
        }
        else if (pCode == 3) {
            _retval = "BITSTRING";
        }
        else if (pCode == 4) {
            _retval = "String";
        }
        else if (pCode == 5) {
            _retval = "Null";
        }
        else if (pCode == 6) {
            _retval = "Object Identifier";
        }
        else if (pCode == 48) {
            _retval = "Table Entry";
        }
        else if (pCode == 64) {
            _retval = "IpAddress";
        }
        else if (pCode == 65) {
            _retval = "Counter32";
        }
        else if (pCode == 66) {
            _retval = "Gauge32";
        }
        else if (pCode == 67) {
            _retval = "TimeTicks";
        }
        else if (pCode == 68) {
            _retval = "Opaque";
        }
        else if (pCode == 70) {
            _retval = "Counter64";
        }
        else if (pCode == 71) {
            _retval = "UNSIGNED INTEGER32";
        }
        else if (pCode == 254) {
            _retval = "Table";
        }
        else if (pCode == 253) {
            _retval = "GROUP";
        }
        else if (pCode == 128) {
            _retval = "NoSuchObject";
        }
        else if (pCode == 129) {
            _retval = "NoSuchInstance";
        }
        else if (pCode == 130) {
            _retval = "EndOfMibView";
        }

        return _retval;
    }

    /**
     * Is the passed string an Oid
     * 
     */
    public static boolean isOid(String pOid) {

        // Characters 65 to 122 are 'A' through 'z' in ASCII, including the six punctuation
        // characters between 'Z' and 'a'. Any of them makes the string not an OID. Other
        // characters such as spaces or '-' pass this check, an empty string counts as an OID, and
        // null throws NullPointerException.
        for (int i = 65; i < 123; i++) {

            if (pOid.indexOf(i) != -1) {
                return false;
            }
        }

        return true;
    }

    /**
     * Convert the Oid to an int array
     * 
     */
    public static int[] convertOidToIntArray(String pOid) throws NumberFormatException {

        // A null OID returns null. An empty string fails at charAt(0) with
        // StringIndexOutOfBoundsException.
        if (pOid == null) {
            return null;
        }

        if (pOid.charAt(0) == '.') {
            pOid = pOid.substring(1);
        }

        Vector dots = new Vector();
        int curDot, lastDot = 0;

        // Splitting is done by hand on every dot, so empty pieces are kept. "1..3" or a trailing
        // dot yields an empty piece, and parseInt then throws NumberFormatException.
        while ((curDot = pOid.indexOf(".", lastDot)) > -1) {
            dots.add(pOid.substring(lastDot, curDot));
            lastDot = curDot + 1;
        }
        dots.add(pOid.substring(lastDot));

        int[] _result = new int[dots.size()];

        for (int i = 0; i < _result.length; i++) {

            // Example: ".1.3.6" loses its leading dot, splits into "1", "3" and "6", and becomes
            // {1, 3, 6}. Parts outside the int range also throw NumberFormatException.
            _result[i] = Integer.parseInt((String)(dots.elementAt(i)));
        }

        return _result;
    }
}
