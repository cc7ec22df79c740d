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
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="&lt;http://www.w3.org/2001/XMLSchema>anyType">
 *       &lt;sequence maxOccurs="unbounded">
 *         &lt;element ref="{}propertytag" maxOccurs="unbounded"/>
 *         &lt;element ref="{}beantag" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="classname" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="listname" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "propertytag",
    "beantag"
})
@XmlRootElement(name = "beantag")
public class Beantag {

    // propertytag and beantag children go into two separate lists, so their relative order in the
    // document is lost. On output, all propertytag elements come before all beantag elements, per
    // propOrder.
    @XmlElement(required = true)
    protected List<Propertytag> propertytag;
    // required = true does not by itself make reading fail when no beantag child is present; the
    // list is then just empty. The type refers to itself, so beans nest to any depth.
    @XmlElement(required = true)
    protected List<Beantag> beantag;
    @XmlAttribute
    protected String classname;
    @XmlAttribute
    protected String listname;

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
        // The list is created on first call, so this getter never returns null.
        if (propertytag == null) {
            propertytag = new ArrayList<Propertytag>();
        }
        return this.propertytag;
    }

    /**
     * Gets the value of the beantag property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the beantag property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBeantag().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Beantag }
     * 
     * 
     */
    public List<Beantag> getBeantag() {
        if (beantag == null) {
            beantag = new ArrayList<Beantag>();
        }
        return this.beantag;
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
        // An absent classname reads as "". Code that uses it as a class name must handle that
        // case.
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
     * Gets the value of the listname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getListname() {
        if (listname == null) {
            return "";
        } else {
            return listname;
        }
    }

    /**
     * Sets the value of the listname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setListname(String value) {
        this.listname = value;
    }

}
