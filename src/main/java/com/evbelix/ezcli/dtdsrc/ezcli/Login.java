package com.evbelix.ezcli.dtdsrc.ezcli;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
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
 *         &lt;element ref="{}actions" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="application" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="cmdArgs" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="loginTermChars" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="prompt" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="sessionTermChars" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "actions"
})
@XmlRootElement(name = "login")
public class Login {

    // This element is optional, so it is null when the document has no actions child. Callers must
    // check before use.
    protected Actions actions;
    // Each of the six attributes is matched by its exact, case-sensitive field name, including
    // camel case such as cmdArgs. A null field is left out on output.
    @XmlAttribute
    protected String application;
    @XmlAttribute
    protected String cmdArgs;
    // loginTermChars and sessionTermChars are separate attributes. Setting one never fills in the
    // other.
    @XmlAttribute
    protected String loginTermChars;
    @XmlAttribute
    protected String name;
    @XmlAttribute
    protected String prompt;
    @XmlAttribute
    protected String sessionTermChars;

    /**
     * Gets the value of the actions property.
     * 
     * @return
     *     possible object is
     *     {@link Actions }
     *     
     */
    public Actions getActions() {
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
     * Gets the value of the application property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApplication() {
        // An absent application and an empty one both read as "". Callers can only test for "",
        // not for null.
        if (application == null) {
            return "";
        } else {
            return application;
        }
    }

    /**
     * Sets the value of the application property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApplication(String value) {
        this.application = value;
    }

    /**
     * Gets the value of the cmdArgs property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCmdArgs() {
        // An absent cmdArgs reads as "", so passing the result on always yields a string, possibly
        // empty.
        if (cmdArgs == null) {
            return "";
        } else {
            return cmdArgs;
        }
    }

    /**
     * Sets the value of the cmdArgs property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCmdArgs(String value) {
        this.cmdArgs = value;
    }

    /**
     * Gets the value of the loginTermChars property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLoginTermChars() {
        // Returns "" when the attribute is absent, the same as an explicit empty value.
        if (loginTermChars == null) {
            return "";
        } else {
            return loginTermChars;
        }
    }

    /**
     * Sets the value of the loginTermChars property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLoginTermChars(String value) {
        this.loginTermChars = value;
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
     * Gets the value of the prompt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrompt() {
        if (prompt == null) {
            return "";
        } else {
            return prompt;
        }
    }

    /**
     * Sets the value of the prompt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrompt(String value) {
        this.prompt = value;
    }

    /**
     * Gets the value of the sessionTermChars property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSessionTermChars() {
        // Returns "" when the attribute is absent, the same as an explicit empty value.
        if (sessionTermChars == null) {
            return "";
        } else {
            return sessionTermChars;
        }
    }

    /**
     * Sets the value of the sessionTermChars property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSessionTermChars(String value) {
        this.sessionTermChars = value;
    }

}
