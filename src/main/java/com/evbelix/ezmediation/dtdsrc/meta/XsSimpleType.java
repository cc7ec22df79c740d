package com.evbelix.ezmediation.dtdsrc.meta;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps xs:simpleType, which holds only a restriction child.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "xsRestriction"
})
@XmlRootElement(name = "simpleType", namespace = "http://www.w3.org/2001/XMLSchema")
public class XsSimpleType {

    @XmlElement(name = "restriction", required = true, namespace = "http://www.w3.org/2001/XMLSchema")
    protected XsRestriction xsRestriction;

    /**
     * Gets the value of the xsRestriction property.
     *
     * @return
     *         possible object is
     *         {@link XsRestriction }
     *
     */
    public XsRestriction getXsRestriction() {
        // This is null when no restriction was read. The required flag does not stop a simpleType
        // without one from being unmarshalled.
        return xsRestriction;
    }

    /**
     * Sets the value of the xsRestriction property.
     *
     * @param value
     *            allowed object is
     *            {@link XsRestriction }
     *
     */
    public void setXsRestriction(XsRestriction value) {
        this.xsRestriction = value;
    }

}
