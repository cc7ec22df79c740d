/*
 * Holds the settings and value for one polled attribute: a name, conversion ID and data, criteria,
 * mask, polling attribute and its URL, a value, a protocol and an optional list. Each field starts
 * null and has a plain getter and setter with no validation, and the class is Serializable.
 */
package com.obviro.core.mediation.polling;

import java.io.Serializable;
import java.util.List;

public class OWPollingData implements Serializable {

    private String name = null;
    private String conversionID = null;
    private String conversionData = null;
    private String criteria = null;
    private String mask = null;
    private String pollingAttr = null;
    private String pollingAttrURL = null;
    /**
     * The value may be any object type; nothing here restricts or converts it.
     */
    private Object value = null;
    private String protocol = null;
    
    /**
     * A raw, untyped list; getPollingDataList returns this same reference, so changes made by
     * callers show up here.
     */
    private List list = null;

    public OWPollingData() {

    }

    public String getName() {
        return name;
    }

    public void setName(String pName) {
        this.name = pName;
    }

    public String getConversionID() {
        return conversionID;
    }

    public void setConversionID(String pConversionID) {
        this.conversionID = pConversionID;
    }

    public String getConversionData() {
        return conversionData;
    }    

    public void setConversionData(String pConversionData) {
        this.conversionData = pConversionData;
    }    

    public String getCriteria() {
        return criteria;
    }

    public void setCriteria(String pCriteria) {
        this.criteria = pCriteria;
    }

    public String getMask() {
        return mask;
    }

    public void setMask(String pMask) {
        this.mask = pMask;
    }

    public String getPollingAttr() {
        return pollingAttr;
    }

    public void setPollingAttr(String pPollingAttr) {
        this.pollingAttr = pPollingAttr;
    }

    public String getPollingAttrURL() {
        return pollingAttrURL;
    }

    public void setPollingAttrURL(String pPollingAttrURL) {
        this.pollingAttrURL = pPollingAttrURL;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object pValue) {
        this.value = pValue;
    }

    public void setProtocol(String pProtocol) {
        this.protocol = pProtocol;
    }

    public String getProtocol() {
        return protocol;
    }
    public List getPollingDataList() {
        return list;
    }

    public void setPollingDataList(List pList) {
        this.list = pList;
    }
}
