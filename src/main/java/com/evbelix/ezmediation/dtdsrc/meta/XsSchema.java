package com.evbelix.ezmediation.dtdsrc.meta;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Root mapping for xs:schema. Top-level element declarations collect in xsElement in document
 * order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "xsElement"
})
@XmlRootElement(name = "schema", namespace = "http://www.w3.org/2001/XMLSchema")
public class XsSchema {

    // Bound as an ordinary attribute with this literal name. Required is not enforced while
    // unmarshalling, so the getter may return null.
    @XmlAttribute(name = "xmlns:xs", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String xmlnsXs;
    @XmlElement(name = "element", required = true, namespace = "http://www.w3.org/2001/XMLSchema")
    protected List<XsElement> xsElement;

    /**
     * Gets the value of the xmlnsXs property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getXmlnsXs() {
        return xmlnsXs;
    }

    /**
     * Sets the value of the xmlnsXs property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setXmlnsXs(String value) {
        this.xmlnsXs = value;
    }

    /**
     * Gets the value of the xsElement property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the xsElement property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getXsElement().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link XsElement }
     *
     *
     */
    public List<XsElement> getXsElement() {
        // The list is created lazily. An untouched schema keeps null and writes no element
        // children.
        if (xsElement == null) {
            xsElement = new ArrayList<>();
        }
        return this.xsElement;
    }

}
