package com.evbelix.ezcli.dtdsrc.ezcli;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound to the "xpctResponse" element. Its shape matches XpctFailure field for field: parse
 * children, an optional actions child and six attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "parse",
    "actions"
})
@XmlRootElement(name = "xpctResponse")
public class XpctResponse {

    // propOrder puts every parse element before actions on output, regardless of the order in
    // which they were set.
    protected List<Parse> parse;
    protected Actions actions;
    // Attributes are raw Strings with no checking in this class. Under FIELD access a missing one
    // stays null in the field and is not written back out.
    @XmlAttribute
    protected String attrname;
    @XmlAttribute
    protected String classname;
    @XmlAttribute
    protected String name;
    @XmlAttribute
    protected String pattern;
    @XmlAttribute
    protected String regexpType;
    @XmlAttribute
    protected String repetitive;

    /**
     * Gets the value of the parse property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the parse property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getParse().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Parse }
     * 
     * 
     */
    public List<Parse> getParse() {
        // Never returns null. The empty list created here is kept, so later additions are
        // marshalled as parse children.
        if (parse == null) {
            parse = new ArrayList<Parse>();
        }
        return this.parse;
    }

    /**
     * Gets the value of the actions property.
     * 
     * @return
     *     possible object is
     *     {@link Actions }
     *     
     */
    public Actions getActions() {
        // Null when no actions child was present.
        return actions;
    }

    /**
     * Sets the value of the actions property.
     * 
     * @param value
     *     allowed object is
     *     {@link Actions }
     *     
     */
    public void setActions(Actions value) {
        this.actions = value;
    }

    /**
     * Gets the value of the attrname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAttrname() {
        if (attrname == null) {
            return "";
        } else {
            return attrname;
        }
    }

    /**
     * Sets the value of the attrname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAttrname(String value) {
        this.attrname = value;
    }

    /**
     * Gets the value of the classname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClassname() {
        // Returns the raw attribute text, or "" when missing. Nothing here loads or checks the
        // class it names.
        if (classname == null) {
            return "";
        } else {
            return classname;
        }
    }

    /**
     * Sets the value of the classname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClassname(String value) {
        this.classname = value;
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
        // A missing pattern reads as "", and callers cannot tell it apart from pattern="".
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
        // regexpType is not checked against any set of values here, and reads as "" when missing.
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
        // Reads as "" when missing. Converting it to a flag or count is left to the caller, which
        // must handle that empty case.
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

}
