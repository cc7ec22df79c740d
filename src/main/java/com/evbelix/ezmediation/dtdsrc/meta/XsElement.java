package com.evbelix.ezmediation.dtdsrc.meta;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Maps xs:element with name, ref and occurrence attributes and an optional inline complexType
 * child.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "xsComplexType"
})
@XmlRootElement(name = "element", namespace = "http://www.w3.org/2001/XMLSchema")
public class XsElement {

    // Occurrence bounds stay strings. The normalizing adapter keeps inner spaces, while ref is
    // collapsed.
    @XmlAttribute
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String maxOccurs;
    // The name is normalized, not collapsed, so leading and trailing spaces survive and only tabs
    // and line breaks become spaces.
    @XmlAttribute
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String name;
    @XmlAttribute
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String minOccurs;
    @XmlAttribute
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String ref;
    @XmlElement(name = "complexType", namespace = "http://www.w3.org/2001/XMLSchema")
    protected XsComplexType xsComplexType;

    /**
     * Gets the value of the maxOccurs property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getMaxOccurs() {
        // A missing maxOccurs reads as "1". The field stays null, so output omits the attribute.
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
     * Gets the value of the name property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getName() {
        // A missing name reads as an empty string, never null, so an element carrying only ref
        // reports "" here.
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
     *            allowed object is
     *            {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the minOccurs property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getMinOccurs() {
        // A missing minOccurs reads as "1", like maxOccurs.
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
     * Gets the value of the ref property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getRef() {
        // Unlike name, this returns null when the attribute is absent.
        return ref;
    }

    /**
     * Sets the value of the ref property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the xsComplexType property.
     *
     * @return
     *         possible object is
     *         {@link XsComplexType }
     *
     */
    public XsComplexType getXsComplexType() {
        return xsComplexType;
    }

    /**
     * Sets the value of the xsComplexType property.
     *
     * @param value
     *            allowed object is
     *            {@link XsComplexType }
     *
     */
    public void setXsComplexType(XsComplexType value) {
        this.xsComplexType = value;
    }

}
