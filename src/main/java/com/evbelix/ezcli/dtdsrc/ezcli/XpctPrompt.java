package com.evbelix.ezcli.dtdsrc.ezcli;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "value"
})
@XmlRootElement(name = "xpctPrompt")
public class XpctPrompt {

    @XmlValue
    protected String value;
    @XmlAttribute
    protected String name;
    // The pattern and text attributes exist alongside the element text. This class does not decide
    // which one applies.
    @XmlAttribute
    protected String pattern;
    @XmlAttribute
    protected String regexpType;
    @XmlAttribute
    protected String repetitive;
    // FIELD access means JAXB sets these fields directly. The "" fallbacks exist only in the
    // getters, and a missing attribute is left out again on marshal.
    @XmlAttribute
    protected String text;

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        // Returns null when unset, whereas the attribute getters fall back to "".
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        this.value = value;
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
     * Gets the value of the pattern property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPattern() {
        // A missing pattern reads as "", the same as pattern="".
        if (pattern == null) {
            return "";
        } else {
            return pattern;
        }
    }

    /**
     * Sets the value of the pattern property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPattern(String value) {
        this.pattern = value;
    }

    /**
     * Gets the value of the regexpType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRegexpType() {
        if (regexpType == null) {
            return "";
        } else {
            return regexpType;
        }
    }

    /**
     * Sets the value of the regexpType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRegexpType(String value) {
        this.regexpType = value;
    }

    /**
     * Gets the value of the repetitive property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRepetitive() {
        // Kept as text and reads as "" when missing, so a caller converting it must handle empty
        // input.
        if (repetitive == null) {
            return "";
        } else {
            return repetitive;
        }
    }

    /**
     * Sets the value of the repetitive property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRepetitive(String value) {
        this.repetitive = value;
    }

    /**
     * Gets the value of the text property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getText() {
        if (text == null) {
            return "";
        } else {
            return text;
        }
    }

    /**
     * Sets the value of the text property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setText(String value) {
        this.text = value;
    }

}
