package com.evbelix.ezcli.dtdsrc.ezcli;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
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
 *       &lt;sequence maxOccurs="unbounded" minOccurs="0">
 *         &lt;choice>
 *           &lt;element ref="{}actionref"/>
 *           &lt;element ref="{}send"/>
 *           &lt;element ref="{}xpct"/>
 *         &lt;/choice>
 *       &lt;/sequence>
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sendOrXpctOrActionref"
})
@XmlRootElement(name = "actions")
public class Actions {

    // The element name picks the class: actionref, send or xpct. All three go into one list in
    // document order, so their interleaving survives a read and a write.
    @XmlElements({
        @XmlElement(name = "actionref", type = Actionref.class),
        @XmlElement(name = "send", type = Send.class),
        @XmlElement(name = "xpct", type = Xpct.class)
    })
    protected List<Object> sendOrXpctOrActionref;
    // Stays null when the attribute is absent, and is then left out on output.
    @XmlAttribute
    protected String name;

    /**
     * Gets the value of the sendOrXpctOrActionref property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sendOrXpctOrActionref property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSendOrXpctOrActionref().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Actionref }
     * {@link Send }
     * {@link Xpct }
     * 
     * 
     */
    public List<Object> getSendOrXpctOrActionref() {
        // The list is created on first call, so this getter never returns null. A null list and an
        // empty one both marshal as an element with no children.
        if (sendOrXpctOrActionref == null) {
            sendOrXpctOrActionref = new ArrayList<Object>();
        }
        return this.sendOrXpctOrActionref;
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
