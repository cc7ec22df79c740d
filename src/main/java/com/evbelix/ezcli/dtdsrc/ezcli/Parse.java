package com.evbelix.ezcli.dtdsrc.ezcli;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound to the "parse" element. With FIELD access JAXB reads and writes the fields directly, so
 * the null-to-"" defaults in the getters below never affect what is unmarshalled or marshalled.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "regexp",
    "matchValue",
    "ruleParsing"
})
@XmlRootElement(name = "parse")
public class Parse {

    // Fields without annotations still map to child elements named after the field. propOrder
    // writes them as regexp, matchValue, ruleParsing, so a renamed field must be renamed in
    // propOrder too.
    protected List<Regexp> regexp;
    protected List<MatchValue> matchValue;
    protected RuleParsing ruleParsing;
    @XmlAttribute
    protected String attrname;
    @XmlAttribute
    protected String name;

    /**
     * Gets the value of the regexp property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the regexp property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRegexp().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Regexp }
     * 
     * 
     */
    public List<Regexp> getRegexp() {
        // Created on first access, so callers never see null. A missing list stays null in the
        // field and marshals to no elements.
        if (regexp == null) {
            regexp = new ArrayList<Regexp>();
        }
        return this.regexp;
    }

    /**
     * Gets the value of the matchValue property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the matchValue property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMatchValue().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MatchValue }
     * 
     * 
     */
    public List<MatchValue> getMatchValue() {
        if (matchValue == null) {
            matchValue = new ArrayList<MatchValue>();
        }
        return this.matchValue;
    }

    /**
     * Gets the value of the ruleParsing property.
     * 
     * @return
     *     possible object is
     *     {@link RuleParsing }
     *     
     */
    public RuleParsing getRuleParsing() {
        // Unlike the string getters, this returns null when no ruleParsing child was present.
        return ruleParsing;
    }

    /**
     * Sets the value of the ruleParsing property.
     * 
     * @param value
     *     allowed object is
     *     {@link RuleParsing }
     *     
     */
    public void setRuleParsing(RuleParsing value) {
        this.ruleParsing = value;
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
        // A missing attribute reads as "", so callers cannot tell it apart from attrname="".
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

}
