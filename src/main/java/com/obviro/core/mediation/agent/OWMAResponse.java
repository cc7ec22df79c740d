/*
 * Serializable mediation reply with a single payload field, which all four accessor pairs share.
 * Each constructor creates empty status and exception vectors. Only the request-based constructor
 * also takes the request's machine list and payload; the other constructors leave the machine list
 * null, so addMachine needs that constructor.
 */
package com.obviro.core.mediation.agent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Vector;

public class OWMAResponse
               implements Serializable {

    private Serializable data = null;
    protected Vector status = null;
    protected Vector exceptionVector = null;
    protected ArrayList machines = null;

    public OWMAResponse() {   // default constructor
        this.status = new Vector();
        this.exceptionVector = new Vector();
    }

    public OWMAResponse(Serializable pResponseData) {
        this();
        this.data = pResponseData;
    }

    public OWMAResponse(OWMARequest pRequest) {
        this();      /* Call the default constructor. */
        // The machine list is the request's own list, not a copy.
        this.machines = pRequest.getMachines();
        this.data = pRequest.getAttrValData();
    }

    public Serializable getAttrValData() {
      return this.data;
    }

    public Serializable getResponseData() {
      return this.data;
    }

    public void addAttrValData(Serializable pResponseData) {
      this.data = pResponseData;
    }

    public void setResponseData(Serializable pResponseData) {
      this.data = pResponseData;
    }

    public Serializable getData() {
      return this.data;
    }

    public void setData(Serializable pData) {
      this.data = pData;
    }

    public void addStatus(OWResponseStatus pStatus) {
        // The status vector is created again if it is null, while addException relies on the
        // constructor's vector.
        if (this.status == null)
            this.status = new Vector();
        this.status.addElement(pStatus);
    }

    public void addException(Throwable pTh) {
        this.exceptionVector.add(pTh);
    }

    public Vector getExceptionVector() {
        return this.exceptionVector;
    }

    public boolean hasExceptions() {
        // This is true once any exception has been added; status entries are not counted.
        return this.exceptionVector.size() > 0;
    }

    public Vector getStatus() {
        return this.status;
    }

    public ArrayList getMachines() {
        return this.machines;
    }

    void addMachine(String pMachineIP) {
        this.machines.add(pMachineIP);
    }
}
