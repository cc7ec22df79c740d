/*
 * Read and write access to an error message and an integer error index.
 */
package com.obviro.core.mediation.agent;

public interface IOWResponseStatus {
    public String getErrorMsg();
    public int getErrorIndex();
    public void setErrorMsg(String pErrorMsg);
    public void setErrorIndex(int pErrorIndex);
}
