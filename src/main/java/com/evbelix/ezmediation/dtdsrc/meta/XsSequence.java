package com.evbelix.ezmediation.dtdsrc.meta;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps xs:sequence. Only element children are bound, kept in document order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "xsElement"
})
@XmlRootElement(name = "sequence", namespace = "http://www.w3.org/2001/XMLSchema")
public class XsSequence {

    @XmlElement(name = "element", required = true, namespace = "http://www.w3.org/2001/XMLSchema")
    protected List<XsElement> xsElement;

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
        // The list is created lazily. Required is not enforced, so an empty sequence yields an
        // empty list, not an error.
        if (xsElement == null) {
            xsElement = new ArrayList<>();
        }
        return this.xsElement;
    }

}
