package com.evbelix.ezcli.dtdsrc.ezcli;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound to the "xpct" element. Per propOrder, all xpctFailure children are written before all
 * xpctResponse children, whatever order they were added in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "xpctFailure",
    "xpctResponse"
})
@XmlRootElement(name = "xpct")
public class Xpct {

    // Both lists hold child elements. The four String fields below are attributes and stay null in
    // the fields when missing.
    protected List<XpctFailure> xpctFailure;
    protected List<XpctResponse> xpctResponse;
    @XmlAttribute
    protected String chunkTerm;
    @XmlAttribute
    protected String exitPattern;
    @XmlAttribute
    protected String name;
    // timeout is stored as text, not a number, and nothing here checks its format.
    @XmlAttribute
    protected String timeout;

    /**
     * Gets the value of the xpctFailure property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the xpctFailure property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getXpctFailure().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link XpctFailure }
     * 
     * 
     */
    public List<XpctFailure> getXpctFailure() {
        // Never returns null. An xpct with no xpctFailure children yields an empty list.
        if (xpctFailure == null) {
            xpctFailure = new ArrayList<XpctFailure>();
        }
        return this.xpctFailure;
    }

    /**
     * Gets the value of the xpctResponse property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the xpctResponse property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getXpctResponse().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link XpctResponse }
     * 
     * 
     */
    public List<XpctResponse> getXpctResponse() {
        if (xpctResponse == null) {
            xpctResponse = new ArrayList<XpctResponse>();
        }
        return this.xpctResponse;
    }

    /**
     * Gets the value of the chunkTerm property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChunkTerm() {
        if (chunkTerm == null) {
            return "";
        } else {
            return chunkTerm;
        }
    }

    /**
     * Sets the value of the chunkTerm property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChunkTerm(String value) {
        this.chunkTerm = value;
    }

    /**
     * Gets the value of the exitPattern property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExitPattern() {
        // A missing exitPattern reads as "", which cannot be told apart from exitPattern="".
        if (exitPattern == null) {
            return "";
        } else {
            return exitPattern;
        }
    }

    /**
     * Sets the value of the exitPattern property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExitPattern(String value) {
        this.exitPattern = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        if (name == null) {
            return "";
        } else {
            return name;
        }
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the timeout property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTimeout() {
        // Returns "" when missing. A caller parsing this with Integer.parseInt must check for
        // empty first, or it throws NumberFormatException.
        if (timeout == null) {
            return "";
        } else {
            return timeout;
        }
    }

    /**
     * Sets the value of the timeout property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTimeout(String value) {
        this.timeout = value;
    }

}
