package com.evbelix.ezmediation.dtdsrc.meta;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Maps xs:choice with element children. Occurrence bounds stay strings, so a non-numeric value
 * such as unbounded passes through unchanged.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "xsElement"
})
@XmlRootElement(name = "choice", namespace = "http://www.w3.org/2001/XMLSchema")
public class XsChoice {

    @XmlAttribute
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String minOccurs;
    @XmlAttribute
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String maxOccurs;
    // Required is not enforced on unmarshal. A choice without element children yields an empty
    // list from the getter.
    @XmlElement(name = "element", required = true, namespace = "http://www.w3.org/2001/XMLSchema")
    protected List<XsElement> xsElement;

    /**
     * Gets the value of the minOccurs property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getMinOccurs() {
        // A missing bound reads as "1" for both minOccurs and maxOccurs. The field stays null, so
        // output still omits the attribute.
        if (minOccurs == null) {
            return "1";
        } else {
            return minOccurs;
        }
    }

    /**
     * Sets the value of the minOccurs property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setMinOccurs(String value) {
        this.minOccurs = value;
    }

    /**
     * Gets the value of the maxOccurs property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getMaxOccurs() {
        if (maxOccurs == null) {
            return "1";
        } else {
            return maxOccurs;
        }
    }

    /**
     * Sets the value of the maxOccurs property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setMaxOccurs(String value) {
        this.maxOccurs = value;
    }

    /**
     * Gets the value of the xsElement property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the xsElement property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getXsElement().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link XsElement }
     *
     *
     */
    public List<XsElement> getXsElement() {
        // The list is created lazily. An untouched object keeps null here and marshals no element
        // children, the same as an empty list.
        if (xsElement == null) {
            xsElement = new ArrayList<>();
        }
        return this.xsElement;
    }

}
