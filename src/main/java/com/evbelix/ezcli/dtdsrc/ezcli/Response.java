package com.evbelix.ezcli.dtdsrc.ezcli;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound to the "response" element. propOrder writes its children as propertytag, beantag, output,
 * and it must name every mapped field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "propertytag",
    "beantag",
    "output"
})
@XmlRootElement(name = "response")
public class Response {

    // required=true only marks these fields in a generated schema. Without schema validation, a
    // document missing them still unmarshals and leaves the fields null.
    @XmlElement(required = true)
    protected List<Propertytag> propertytag;
    @XmlElement(required = true)
    protected Beantag beantag;
    @XmlElement(required = true)
    protected Output output;
    @XmlAttribute
    protected String name;

    /**
     * Gets the value of the propertytag property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the propertytag property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPropertytag().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Propertytag }
     * 
     * 
     */
    public List<Propertytag> getPropertytag() {
        // Created lazily, so a missing list and an empty list look the same to callers. Only the
        // field shows the difference.
        if (propertytag == null) {
            propertytag = new ArrayList<Propertytag>();
        }
        return this.propertytag;
    }

    /**
     * Gets the value of the beantag property.
     * 
     * @return
     *     possible object is
     *     {@link Beantag }
     *     
     */
    public Beantag getBeantag() {
        // May be null despite required=true, for the reason given on the field.
        return beantag;
    }

    /**
     * Sets the value of the beantag property.
     * 
     * @param value
     *     allowed object is
     *     {@link Beantag }
     *     
     */
    public void setBeantag(Beantag value) {
        this.beantag = value;
    }

    /**
     * Gets the value of the output property.
     * 
     * @return
     *     possible object is
     *     {@link Output }
     *     
     */
    public Output getOutput() {
        return output;
    }

    /**
     * Sets the value of the output property.
     * 
     * @param value
     *     allowed object is
     *     {@link Output }
     *     
     */
    public void setOutput(Output value) {
        this.output = value;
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
