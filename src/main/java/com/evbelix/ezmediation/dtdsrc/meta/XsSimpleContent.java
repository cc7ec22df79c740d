package com.evbelix.ezmediation.dtdsrc.meta;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps xs:simpleContent, which holds a single extension child.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "xsExtension"
})
@XmlRootElement(name = "simpleContent", namespace = "http://www.w3.org/2001/XMLSchema")
public class XsSimpleContent {

    @XmlElement(name = "extension", required = true, namespace = "http://www.w3.org/2001/XMLSchema")
    protected XsExtension xsExtension;

    /**
     * Gets the value of the xsExtension property.
     *
     * @return
     *         possible object is
     *         {@link XsExtension }
     *
     */
    public XsExtension getXsExtension() {
        // This is null when the input has no extension, because required is not checked while
        // unmarshalling. Callers must test for null.
        return xsExtension;
    }

    /**
     * Sets the value of the xsExtension property.
     *
     * @param value
     *            allowed object is
     *            {@link XsExtension }
     *
     */
    public void setXsExtension(XsExtension value) {
        this.xsExtension = value;
    }

}
