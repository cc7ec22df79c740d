/*
 * Serializable mediation request that carries an action, an authentication, an optional payload, a
 * list of target machine IPs and a client IP. It also holds the security Subject captured when the
 * request is built. The attribute-value and data accessors read and write the same payload field.
 * getResponseObject builds an OWMAResponse that shares this request's machine list and payload.
 * The timestamp stays 0 until setTimeStamp is called.
 */
package com.obviro.core.mediation.agent;

import com.obviro.core.mediation.authentication.IOWAuthentication;
import com.obviro.core.mediation.authentication.OWAuthentication;
import com.obviro.core.security.OWSecurityAPI;

import java.io.Serializable;
import java.util.ArrayList;

import javax.security.auth.Subject;

public class OWMARequest
                implements IOWMediationTypeDefs, Serializable {

    protected Serializable data = null;       // used to pass in any object
    protected OWAuthentication auth = null;
    protected Object action = null;
    protected ArrayList machines = null;
    protected String clientIP = null;
    private long timeStamp = 0;
    private Subject subject;

    public OWMARequest(Object pAction, IOWAuthentication pAuth,
                       Serializable pData) {
        this(pAction, pAuth);
        this.data = pData;
    }

    // Captures the caller's security subject at construction time.
    public OWMARequest(Object pAction, IOWAuthentication pAuth) {
        // The authentication must be an OWAuthentication or null, because any other implementation
        // throws ClassCastException here.
        this.auth = (OWAuthentication)pAuth;
        this.action = pAction;
        this.machines = new ArrayList();
        // Only this constructor captures the subject, and the three-argument constructor reaches
        // it through this(...).
        this.subject = (new OWSecurityAPI()).getSubject();
    }

    public OWAuthentication getAuthentication() {
      return this.auth;
    }

    public Serializable getAttrValData() {
      return this.data;
    }

    public Serializable getData() {
      return this.data;
    }

    public void setAttrValData(Serializable pData) {
      this.data = pData;
    }

    public void setData(Serializable pData) {
      this.data = pData;
    }

    public Object getAction() {
      return this.action;
    }

    public void setAction(Object pAction) {
      this.action = pAction;
    }

    public ArrayList getMachines() {
      return this.machines;
    }

    public void addMachine(String pMachineIP) {
      this.machines.add(pMachineIP);
    }

    public String getClientIP() {
      return this.clientIP;
    }

    public void setClientIP(String pClientIP) {
      this.clientIP = pClientIP;
    }

    public String getDestID() {
      // The destination is the authentication's device ID, so this needs a non-null
      // authentication.
      return this.auth.getDeviceID();
    }

    public Long getTimeStamp() {
      return new Long(this.timeStamp);
    }

    public void setTimeStamp() {
      this.timeStamp = System.currentTimeMillis();
    }

    public Subject getSubject() {
      return this.subject;
    }

    public OWMAResponse getResponseObject() {
        // The response holds the same machine list object, so machines added through either one
        // show in both.
        return (new OWMAResponse(this));
    }
}
