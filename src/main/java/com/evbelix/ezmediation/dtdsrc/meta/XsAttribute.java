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
 * Maps xs:attribute. Field access means JAXB reads and writes the fields, not the getters. The
 * defaults the getters return therefore never reach marshalled output, and an unset attribute
 * stays absent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "xsSimpleType"
})
@XmlRootElement(name = "attribute", namespace = "http://www.w3.org/2001/XMLSchema")
public class XsAttribute {

    // The underscore avoids the Java keyword, and the XML name is given explicitly. Normalizing
    // turns tabs and line breaks into spaces but keeps runs of spaces.
    @XmlAttribute(name = "default")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String _default;
    // Collapsing trims and merges whitespace, so " a  b " becomes "a b". Required is not checked
    // while unmarshalling without schema validation, so getName may still return null.
    @XmlAttribute(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String name;
    @XmlAttribute
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String type;
    @XmlAttribute
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String use;
    @XmlElement(name = "simpleType", namespace = "http://www.w3.org/2001/XMLSchema")
    protected XsSimpleType xsSimpleType;

    /**
     * Gets the value of the default property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getDefault() {
        // A missing default reads as an empty string, so callers cannot tell an empty default from
        // none.
        if (_default == null) {
            return "";
        } else {
            return _default;
        }
    }

    /**
     * Sets the value of the default property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setDefault(String value) {
        this._default = value;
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
        return name;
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
     * Gets the value of the type property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getType() {
        // A missing type reads as xs:string, which relies on the xs prefix. The field itself stays
        // null.
        if (type == null) {
            return "xs:string";
        } else {
            return type;
        }
    }

    /**
     * Sets the value of the type property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the use property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getUse() {
        // A missing use reads as required. Setting null restores this reading and drops the
        // attribute from output.
        if (use == null) {
            return "required";
        } else {
            return use;
        }
    }

    /**
     * Sets the value of the use property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setUse(String value) {
        this.use = value;
    }

    /**
     * Gets the value of the xsSimpleType property.
     *
     * @return
     *         possible object is
     *         {@link XsSimpleType }
     *
     */
    public XsSimpleType getXsSimpleType() {
        return xsSimpleType;
    }

    /**
     * Sets the value of the xsSimpleType property.
     *
     * @param value
     *            allowed object is
     *            {@link XsSimpleType }
     *
     */
    public void setXsSimpleType(XsSimpleType value) {
        this.xsSimpleType = value;
    }

}
