package com.evbelix.ezcli.dtdsrc.ezcli;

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
 *       &lt;sequence>
 *         &lt;element ref="{}login"/>
 *         &lt;element ref="{}actions"/>
 *         &lt;element ref="{}logout"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="screenOutput" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "login",
    "actions",
    "logout"
})
@XmlRootElement(name = "dialog")
public class Dialog {

    // login, actions and logout are all marked required and are written in that order, per
    // propOrder. A document missing one still leaves the field null, so each getter may return
    // null.
    @XmlElement(required = true)
    protected Login login;
    @XmlElement(required = true)
    protected Actions actions;
    @XmlElement(required = true)
    protected Logout logout;
    @XmlAttribute
    protected String name;
    // The attribute is matched by its exact camel-case name, screenOutput. It is left out on
    // output while null.
    @XmlAttribute
    protected String screenOutput;

    /**
     * Gets the value of the login property.
     * 
     * @return
     *     possible object is
     *     {@link Login }
     *     
     */
    public Login getLogin() {
        return login;
    }

    /**
     * Sets the value of the login property.
     * 
     * @param value
     *     allowed object is
     *     {@link Login }
     *     
     */
    public void setLogin(Login value) {
        this.login = value;
    }

    /**
     * Gets the value of the actions property.
     * 
     * @return
     *     possible object is
     *     {@link Actions }
     *     
     */
    public Actions getActions() {
        // No default. Returns null when the actions element was absent or never set.
        return actions;
    }

    /**
     * Sets the value of the actions property.
     * 
     * @param value
     *     allowed object is
     *     {@link Actions }
     *     
     */
    public void setActions(Actions value) {
        this.actions = value;
    }

    /**
     * Gets the value of the logout property.
     * 
     * @return
     *     possible object is
     *     {@link Logout }
     *     
     */
    public Logout getLogout() {
        return logout;
    }

    /**
     * Sets the value of the logout property.
     * 
     * @param value
     *     allowed object is
     *     {@link Logout }
     *     
     */
    public void setLogout(Logout value) {
        this.logout = value;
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

    /**
     * Gets the value of the screenOutput property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScreenOutput() {
        // An absent screenOutput and an empty one both read as "". Test against "" rather than
        // null.
        if (screenOutput == null) {
            return "";
        } else {
            return screenOutput;
        }
    }

    /**
     * Sets the value of the screenOutput property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScreenOutput(String value) {
        this.screenOutput = value;
    }

}
