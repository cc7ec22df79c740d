/*
 * Carries the settings for reaching an HTTP target, on top of OWAuthentication. The device ID
 * holds the host, alongside a port, credentials and a secure flag that OWHttpMBean reads to choose
 * http or https. The string constructors fill in the default retries and timeout, and put a
 * default port string in the second device ID. clone builds a copy through the three-argument
 * constructor and passes it to the parent's clone.
 */
package com.obviro.core.mediation.http;

import com.obviro.core.mediation.authentication.IOWAuthentication;
import com.obviro.core.mediation.authentication.OWAuthentication;
import com.obviro.evbelix.core.mediation.authentication.OWAuthenticationBean;

import java.io.Serializable;

/**
 * <p>Title: OWHttpAuthentication</p>
 */
public class OWHttpAuthentication extends OWAuthentication implements IOWAuthentication,
                                                                      Serializable,
                                                                      Cloneable {
    /**
     * Starts at the configured default. setPort changes only this field, not the port string
     * stored as the second device ID.
     */
    private int port = IOWHttpMediationTypeDefs.DEFAULT_HTTP_PORT;
    /**
     * Set only by setURL; the constructors store the URL as the device ID but leave this field
     * null.
     */
    private String url = null;
    private String userName = null;
    private String password  = null;
    private boolean secure = false;

    public OWHttpAuthentication() {
        this(new OWAuthenticationBean(), false);
    }

    /**
     * pInitDefaults is not used; the parent always receives false.
     */
    public OWHttpAuthentication(OWAuthenticationBean pBean, boolean pInitDefaults) {
        super(pBean, false);
    }

    public OWHttpAuthentication(String pURL) {
        this();
        setDeviceID(pURL);
        setDeviceID2("" + IOWHttpMediationTypeDefs.DEFAULT_HTTP_PORT);
        setRetries(IOWHttpMediationTypeDefs.DEFAULT_HTTP_RETRIES);
        setTimeout(IOWHttpMediationTypeDefs.DEFAULT_HTTP_TIMEOUT);
    }

   public OWHttpAuthentication(String pURL,String pUserName, String pPassword) {
        this();
        setDeviceID(pURL);
        setDeviceID2("" + IOWHttpMediationTypeDefs.DEFAULT_HTTP_PORT);
        setRetries(IOWHttpMediationTypeDefs.DEFAULT_HTTP_RETRIES);
        setTimeout(IOWHttpMediationTypeDefs.DEFAULT_HTTP_TIMEOUT);
        userName = pUserName;
        password = pPassword;

    }

    /**
     * Keeps the device ID and the url field the same.
     */
    public void setURL(String pURL){
          setDeviceID(pURL);
          url = pURL;
    }

    public String getURL()
    {
        return url;
    }

    public void setUserName(String pUserName)
    {
        userName = pUserName;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setPassword(String pPassword)
    {
        password = pPassword;
    }

    public String getPassword()
    {
        return password;
    }

    public int getPort(){
        return port;
    }

    /**
     * Zero or negative values are ignored, so setPort(0) keeps the previous port.
     */
    public void setPort(int pHttpPort){
        if(pHttpPort > 0){
            port = pHttpPort;
        }
    }
    public void setSecure(boolean pSecure)
    {
        secure = pSecure;
    }

    public boolean getSecure()
    {
        return secure;
    }

    /**
     * Returns the same value as getSecure.
     */
    public boolean isSecure(){
        return secure;
    }

    /**
     * URL, user name and password go through the constructor; port and secure are copied after.
     */
    public Object clone(){
        OWHttpAuthentication _clone = new OWHttpAuthentication(getURL(),getUserName(),getPassword());
        _clone.setPort(port);
        _clone.setSecure(secure);
        return super.clone(_clone);
    }
}
