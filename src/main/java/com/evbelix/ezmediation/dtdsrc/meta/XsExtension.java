package com.evbelix.ezmediation.dtdsrc.meta;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Maps xs:extension, which carries a base type name and attribute children.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "xsAttribute"
})
@XmlRootElement(name = "extension", namespace = "http://www.w3.org/2001/XMLSchema")
public class XsExtension {

    // Base is collapsed, so surrounding whitespace never reaches the type name.
    @XmlAttribute
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String base;
    @XmlAttribute
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String name;
    @XmlElement(name = "attribute", required = true, namespace = "http://www.w3.org/2001/XMLSchema")
    protected List<XsAttribute> xsAttribute;

    /**
     * Gets the value of the base property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getBase() {
        // A missing base reads as xs:string, the same default used for a restriction base and an
        // attribute type. The field stays null.
        if (base == null) {
            return "xs:string";
        } else {
            return base;
        }
    }

    /**
     * Sets the value of the base property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setBase(String value) {
        this.base = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getName() {
        // There is no default here, so this returns null when the attribute is absent.
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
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
        // The list is created lazily. It is empty, not null, even when the input had no attribute
        // children despite the required flag.
        if (xsAttribute == null) {
            xsAttribute = new ArrayList<>();
        }
        return xsAttribute;
    }

}
