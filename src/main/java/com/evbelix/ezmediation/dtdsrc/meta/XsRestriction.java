package com.evbelix.ezmediation.dtdsrc.meta;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Maps xs:restriction. Only enumeration children are bound, and JAXB skips other child elements on
 * unmarshal by default.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "xsEnumeration"
})
@XmlRootElement(name = "restriction", namespace = "http://www.w3.org/2001/XMLSchema")
public class XsRestriction {

    @XmlAttribute
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String base;
    @XmlElement(name = "enumeration", required = true, namespace = "http://www.w3.org/2001/XMLSchema")
    protected List<XsEnumeration> xsEnumeration;

    /**
     * Gets the value of the base property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getBase() {
        // A missing base reads as xs:string. The field stays null, so output omits the attribute.
        if (base == null) {
            return "xs:string";
        } else {
            return base;
        }
    }

    /**
     * Sets the value of the base property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setBase(String value) {
        this.base = value;
    }

    /**
     * Gets the value of the xsEnumeration property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the xsEnumeration property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getXsEnumeration().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link XsEnumeration }
     *
     *
     */
    public List<XsEnumeration> getXsEnumeration() {
        // The list is created lazily and keeps enumerations in document order. Changes to the
        // returned list change this object.
        if (xsEnumeration == null) {
            xsEnumeration = new ArrayList<>();
        }
        return xsEnumeration;
    }

}
