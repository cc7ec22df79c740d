/*
 * Serializable status that collects exceptions next to an error code and text. These default to
 * 999 and "Exception Occured" until they are set.
 */
package com.obviro.core.mediation.agent;

import java.io.Serializable;
import java.util.Vector;

public class OWResponseStatus implements Serializable {
    private Vector exceptions = new Vector();
    private int errorCode = 999;
    private String errorText = "Exception Occured";

    /**
     * Returning this lets callers chain several addException calls on one status.
     */
    public OWResponseStatus addException(Throwable pException) {
        this.exceptions.addElement(pException);
        return this;
    }
    public Vector getExceptions() {
        return exceptions;
    }

    public void setErrorCode(int pErrorCode) {
        errorCode = pErrorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorText(String pText) {
        errorText = pText;
    }

    public String getErrorText() {
        return errorText;
    }

}
