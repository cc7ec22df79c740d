package com.obviro.core.mediation.authentication;

import com.obviro.evbelix.core.mediation.authentication.OWLoginData;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * This class is a utility class to help facilitate working with an
 * {@link OWLoginData} instance
 */
public class OWLoginDataHelper implements Serializable {
    /**
     * Gets an instance of the {@link OWLoginData} class.
     *
     * @return A newly created instance of {@link OWLoginData}
     */
    public static OWLoginData getOWLoginData() {
        // Every call returns a separate instance; nothing is shared or cached.
        return new OWLoginData();
    }
    /**
     * Creates an {@link OWLoginData} bean containing only the minimum attributes
     * required to build a login sequence.
     *
     * @param pLoginExpression The expression that will be transmitted to the target device when
     *  the login grammar begins
     * @param pLoginResponse  The expression that will defines the device's expected response to
     *  the login expression being transmitted.
     *
     * @throws OWMutatorException thrown if an invalid Login expression or Login Response is passed in.
     */
    public static OWLoginData getOWLoginData(String pLoginExpression, String pLoginResponse) throws OWMutatorException {
        // The expression is set before the response. If setting the expression throws
        // OWMutatorException, the response is never set and no object is returned.
        OWLoginData _data = getOWLoginData();
        _data.setLoginExpression(pLoginExpression);
        _data.setLoginResponse(pLoginResponse);
        return _data;
    }

    /**
     * Creates an {@link OWLoginData} bean that also carries the expressions used to verify
     * the login itself.
     *
     * @param pLoginExpression The expression that will be transmitted to the target device when
     *  the login grammar begins
     * @param pLoginResponse  The expression that will defines the device's expected response to
     *  the login expression being transmitted.
     * @param pSuccessExpression Defines what the login response variables may contain that would
     *  indicate a successful login has been received.
     * @param pFailureExpression Defines what the login response variables might contain that would
     *  indicate a failure.
     *
     * @throws OWMutatorException thrown if an invalid expression is passed in.
     */
    public static OWLoginData getOWLoginData(String pLoginExpression, String pLoginResponse,
                                String pSuccessExpression, String pFailureExpression) throws OWMutatorException {
        // Builds the two-field bean first, then adds the success and failure expressions. Any of
        // the four setters can abort with OWMutatorException.
        OWLoginData _data = getOWLoginData(pLoginExpression, pLoginResponse);
        _data.setLoginSuccessExpression(pSuccessExpression);
        _data.setLoginFailureExpression(pFailureExpression);
        return _data;
    }

    /**
     * Create an {@link OWLoginData} instance based upon the setting of a password
     * Hashtable.
     *
     * @param pHash The password hash containing all of the keys and values associated with login
     *   information.  Keys that are not present in this table are passed on as null values.
     * The following are the keys that may be supplied in this table:
     * <table border="1" cellspacing="0" width="100%">
     * <tr><td><b>Key Name</b>
     * </td><td><b>Description</b></td></tr>
     * <tr><td>&nbsp;</td><td>&nbsp;</td></tr>
     * <tr><td>loginExpression</td>
     * <td>The information that will be transmitted to the device when the login begins</td></tr>
     * <tr><td>loginResponse</td>
     * <td>The expression that defines the device's expected response to the login
     * that is transmitted.</td></tr>
     * <tr><td>loginSuccessExpression</td>
     * <td>(optional)Defines what the login response variables may contain that would indicate a successful
     * login has been received.</td></tr>
     * <tr><td>loginFailureExpression</td><td>(optional)
     * Defines what the login response variables might contain that would indicate a failure.</td></tr>
     * </table><BR>
     *
     * @throws OWMutatorException thrown if an invalid expression is passed in.
     */
    public static OWLoginData getOWLoginData(Hashtable pHash) throws OWMutatorException {
        // Keys missing from the table come back from Hashtable.get as null and are passed through
        // unchanged. A value that is not a String fails the cast with ClassCastException.
        return getOWLoginData((String) pHash.get("loginExpression"),
                              (String) pHash.get("loginResponse"),
                              (String) pHash.get("loginSuccessExpression"),
                              (String) pHash.get("loginFailureExpression")
                              );
    }

    /**
     * Creates and returns a string which contains all of the
     * import data found within the login data object.
     *
     * Attributes are separated by a '^' character
     *
     * @param pData The login data to export
     * @return A string containing all of the information contained within the
     *         {@link OWLoginData}
     */
    public static String getExportString(OWLoginData pData) {
        // Field order is fixed. With expression "a", response "b" and both optional expressions
        // null, the result is
        // "loginExpression=a^loginResponse=b^loginSuccessExpression=^loginFailureExpression=".
        StringBuffer _rtnStr = new StringBuffer();

        appendString(_rtnStr, "loginExpression=", pData.getLoginExpression());
        appendString(_rtnStr, "^loginResponse=", pData.getLoginResponse());
        appendString(_rtnStr, "^loginSuccessExpression=", pData.getLoginSuccessExpression());
        appendString(_rtnStr, "^loginFailureExpression=", pData.getLoginFailureExpression());

        return _rtnStr.toString();
    }

    /**
     * Dumps a formatted representation of the login data to a string for debugging.
     *
     * @return The newly built string containing the values of the object
     */
    public static String toString(OWLoginData pData) {
        // String concatenation prints a null field as the text "null".
        return
           "OWLoginData:\n  LoginExpression        = " + pData.getLoginExpression() + "\n"
         + "  LoginResponse          = " + pData.getLoginResponse() + "\n"
         + "  LoginSuccessExpression = " + pData.getLoginSuccessExpression() + "\n"
         + "  LoginFailureExpression = " + pData.getLoginFailureExpression() + "\n";
    }

    /**
     * Compares two {@link OWLoginData} objects and returns true if they are equivalent.
     *
     * @param pSource The source {@link OWLoginData}
     * @param pTarget The target {@link OWLoginData}
     *
     * @return True if the classes match and the hash codes are equal, false otherwise.
     */
    public static boolean equals(OWLoginData pSource, OWLoginData pTarget) {
        // Both arguments must be non-null; a null source or target throws NullPointerException
        // here. Objects of different classes are never equal.
        if ( !pSource.getClass().equals(pTarget.getClass()) )
            return false;
        else {
            // Equality rests entirely on hashCode(OWLoginData), that is, on the concatenated
            // expressions.
            return hashCode(pSource) == hashCode(pTarget);
        }
    }

    /**
     * Generates a hash code built from the login expressions of the object
     *
     * @return The hashcode integer associated with the object
     */
    public static int hashCode(OWLoginData pData) {
        // Order is response, expression, failure, success, and a null field contributes "null".
        // With response "x", expression "y" and both others null, the hashed text is
        // "OWLoginDataxynullnull".
        return ("OWLoginData"
              + pData.getLoginResponse()
              + pData.getLoginExpression()
              + pData.getLoginFailureExpression()
              + pData.getLoginSuccessExpression()
              ).hashCode();
    }

    /**
     * Creates and returns a copy of the login data object
     *
     * @param pData The object to copy
     *
     * @return The copied object, or null if pData is null
     */
    public static OWLoginData clone(OWLoginData pData) throws OWMutatorException {
        // A null argument yields null rather than an exception.
        if (pData == null) return null;
        OWLoginData _data = getOWLoginData();
        // The copy is made through the bean's property read and store, which may throw
        // OWMutatorException.
        _data.storeProperties(pData.readProperties());
        return _data;
    }


////////////////////////////////////////// Protected Methods /////////////////////////////////////////////
    /**
     * Appends the title and, if it is not null, the value to an existing buffer.
     *
     * @param pBuffer The string buffer that the append will occur on
     * @param pTitle  The title of the value being added
     * @param pString The value of the string being added.
     * @return The buffer that was appended to.
     */
    protected static StringBuffer appendString(StringBuffer pBuffer, String pTitle, String pString) {
        // The title is always written and the value only when non-null, so a null value and an
        // empty string export identically.
        pBuffer.append(pTitle);
        if (pString != null)
            pBuffer.append(pString);
        return pBuffer;
    }



}
