package com.evbelix.ezmediation.dtdsrc.meta;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps xs:complexType. propOrder fixes the output order: sequence, simpleContent, choice, then
 * attributes. Every child is optional here, so several may be set at once, and all of them are
 * written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "xsSequence",
        "xsSimpleContent",
        "xsChoice",
        "xsAttribute"
})
@XmlRootElement(name = "complexType", namespace = "http://www.w3.org/2001/XMLSchema")
public class XsComplexType {

    // A null child writes no element. Unmarshalling sets only the children present in the input
    // and leaves the rest null.
    @XmlElement(name = "sequence", namespace = "http://www.w3.org/2001/XMLSchema")
    protected XsSequence xsSequence;
    @XmlElement(name = "simpleContent", namespace = "http://www.w3.org/2001/XMLSchema")
    protected XsSimpleContent xsSimpleContent;
    @XmlElement(name = "choice", namespace = "http://www.w3.org/2001/XMLSchema")
    protected XsChoice xsChoice;
    // All attribute children collect here in document order.
    @XmlElement(name = "attribute", namespace = "http://www.w3.org/2001/XMLSchema")
    protected List<XsAttribute> xsAttribute;

    /**
     * Gets the value of the xsSequence property.
     *
     * @return
     *         possible object is
     *         {@link XsSequence }
     *
     */
    public XsSequence getXsSequence() {
        return xsSequence;
    }

    /**
     * Sets the value of the xsSequence property.
     *
     * @param value
     *            allowed object is
     *            {@link XsSequence }
     *
     */
    public void setXsSequence(XsSequence value) {
        this.xsSequence = value;
    }

    /**
     * Gets the value of the xsSimpleContent property.
     *
     * @return
     *         possible object is
     *         {@link XsSimpleContent }
     *
     */
    public XsSimpleContent getXsSimpleContent() {
        return xsSimpleContent;
    }

    /**
     * Sets the value of the xsSimpleContent property.
     *
     * @param value
     *            allowed object is
     *            {@link XsSimpleContent }
     *
     */
    public void setXsSimpleContent(XsSimpleContent value) {
        this.xsSimpleContent = value;
    }

    /**
     * Gets the value of the xsChoice property.
     *
     * @return
     *         possible object is
     *         {@link XsChoice }
     *
     */
    public XsChoice getXsChoice() {
        return xsChoice;
    }

    /**
     * Sets the value of the xsChoice property.
     *
     * @param value
     *            allowed object is
     *            {@link XsChoice }
     *
     */
    public void setXsChoice(XsChoice value) {
        this.xsChoice = value;
    }

    /**
     * Gets the value of the xsAttribute property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the xsAttribute property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getXsAttribute().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link XsAttribute }
     *
     *
     */
    public List<XsAttribute> getXsAttribute() {
        // The list is created lazily on first access. Changes made to the returned list change
        // this object directly.
        if (xsAttribute == null) {
            xsAttribute = new ArrayList<>();
        }
        return this.xsAttribute;
    }

}
