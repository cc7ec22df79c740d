/*
 * Adapts an OWBaseAuthenticationBean to the OWAuthentication API for EZ and IZ users. Domain,
 * adapter type, instance, device IDs and connect ID are read and written on the wrapped bean, and
 * any OWMutatorException from its setters is rethrown as a runtime exception through
 * OWExceptionUtil. Net mask and remote host are held only in this wrapper. Cloning, import and
 * export strings, community strings, grammar and dialog class, timeout, retries, login vector,
 * transmit delay, late negotiation and debug level all throw UnsupportedOperationException.
 * Instances are built through createFacade, and the typed auth field must always point at the same
 * bean as the inherited base bean.
 */
package com.obviro.core.mediation.authentication;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.evbelix.core.mediation.authentication.OWBaseAuthenticationBean;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.Vector;

/**
 * This class is a wrapper class to allow for a EZ or IZ user to
 * work against the new authentication model.
 */
public class OWEZLegacyAuthentication extends OWAuthentication
implements java.io.Serializable {
    /**
     * Typed view of the wrapped bean that every delegating getter and setter uses; it must be
     * replaced whenever the base bean is (see setBaseBean).
     */
    protected OWBaseAuthenticationBean auth = null;
    /**
     * Kept only in this wrapper and never written to the wrapped bean; setBaseBean leaves it
     * unchanged.
     */
    private String netMask = null;
    /**
     * Like netMask, held locally rather than delegated.
     */
    private String remoteHost = null;


    /**
     * Factory that hides the concrete type, so callers work only against the OWAuthentication API.
     */
    public static OWAuthentication createFacade(OWBaseAuthenticationBean pBean) {
        return new OWEZLegacyAuthentication(pBean);
    }


    /**
     * Creates a new instance of the OWEZLegacyAuthentication class
     */
    protected OWEZLegacyAuthentication(OWBaseAuthenticationBean pBean) {
        super(pBean);
        // Casts the inherited bean field after super(pBean) runs, so this relies on the superclass
        // constructor having stored pBean there; a bean of any other type fails here with
        // ClassCastException.
        auth = (OWBaseAuthenticationBean) bean;
    }

    /**
     * Occurs when the clone() method is invoked on this object
     */
    public Object clone() {
        // Cloning always fails; the message sends users to the add dialog to create a new entry
        // instead.
        throw new UnsupportedOperationException("Sorry EZ Authentication instances cannot be cloned.  " +
            "Please use add dialog instead.");
    }


    /**
     * Parameter import and both export strings are unsupported on this facade.
     */
    protected void handleParameterImport(Vector pParmV) {
        throw new UnsupportedOperationException("Method not available on OWEZLegacyAuthFacade");
    }

    public String getExportString() {
        throw new UnsupportedOperationException("Method not available on OWEZLegacyAuthFacade");
    }

    public String getParameterExportString() {
        throw new UnsupportedOperationException("Method not available on OWEZLegacyAuthFacade");
    }

    public String getAdapterType() {
        return auth.getAdapterType();
    }

    /**
     * Turns the bean's checked OWMutatorException into a runtime exception, so callers need no
     * throws clause; setDomain, setInstance, setDeviceID, setDeviceID2 and setConnectID follow the
     * same pattern.
     */
    public void setAdapterType(String pAdapterType) {
        try {
            auth.setAdapterType(pAdapterType);
        } catch (OWMutatorException _e) {
            OWExceptionUtil.throwRuntimeException(_e);
        }
    }

    public String getCommRead() {
        throw new UnsupportedOperationException("Method not available on OWEZLegacyAuthFacade");
    }

    public String getCommReadWrite() {
        throw new UnsupportedOperationException("Method not available on OWEZLegacyAuthFacade");
    }

    public void setCommRead(String pRead) {
        throw new UnsupportedOperationException("Method not available on OWEZLegacyAuthFacade");
    }

    public void setCommReadWrite(String pReadWrite) {
        throw new UnsupportedOperationException("Method not available on OWEZLegacyAuthFacade");
    }

    public void setDomain(String pDomain) {
        try {
            auth.setDomain(pDomain);
        } catch (OWMutatorException _e) {
            OWExceptionUtil.throwRuntimeException(_e);
        }
    }

    /**
     * Stored only on this wrapper, so the wrapped bean's own data is not affected.
     */
    public void setRemoteHost(String pNewRemoteHost) {
        remoteHost = pNewRemoteHost;
    }

    public void setGrammarClass(String pGrammarClass) {
        throw new UnsupportedOperationException("Method not available on OWEZLegacyAuthFacade");
    }
    public void setDialogClass(String pDialogClass) {
        throw new UnsupportedOperationException("Method not available on OWEZLegacyAuthFacade");
    }
    public void setInstance(int pInstance) {
        try {
            auth.setInstance(pInstance);
        } catch (OWMutatorException _e) {
            OWExceptionUtil.throwRuntimeException(_e);
        }
    }

    public String getDomain() {
        return auth.getDomain();
    }

    public String getRemoteHost() {
        return remoteHost;
    }

    public String getGrammarClass() {
        throw new UnsupportedOperationException("Method not available on OWEZLegacyAuthFacade");
    }

    public String getDialogClass() {
        throw new UnsupportedOperationException("Method not available on OWEZLegacyAuthFacade");
    }

    public int getInstance() {
        return auth.getInstance();
    }

    public void setTimeout(int pTimeout) {
        throw new UnsupportedOperationException("Method not available on OWEZLegacyAuthFacade");
    }
    public void setRetries(int pRetries) {
        throw new UnsupportedOperationException("Method not available on OWEZLegacyAuthFacade");
    }
    public int getTimeout() {
        throw new UnsupportedOperationException("Method not available on OWEZLegacyAuthFacade");
    }
    public int getRetries() {
        throw new UnsupportedOperationException("Method not available on OWEZLegacyAuthFacade");
    }
    public String getDeviceID() {
        return auth.getDeviceID();
    }
    public void setDeviceID(String pValue) {
        try {
            auth.setDeviceID(pValue);
        } catch (OWMutatorException _e) {
            OWExceptionUtil.throwRuntimeException(_e);
        }
    }
    /**
     * DeviceID1 is an alias for DeviceID: setDeviceID1 and getDeviceID1 read and write the same
     * bean property.
     */
    public void setDeviceID1(String pValue) {
        setDeviceID(pValue);
    }

    public String getDeviceID1() {
        return getDeviceID();
    }

    /**
     * Unlike DeviceID1, DeviceID2 is a separate property on the bean.
     */
    public void setDeviceID2(String pValue) {
        try {
            auth.setDeviceID2(pValue);
        } catch (OWMutatorException _e) {
            OWExceptionUtil.throwRuntimeException(_e);
        }
    }
    public String getDeviceID2() {
        return auth.getDeviceID2();
    }

    public void setConnectID(String pValue) {
        try {
            auth.setConnectID(pValue);
        } catch (OWMutatorException _e) {
            OWExceptionUtil.throwRuntimeException(_e);
        }
    }
    public String getConnectID() {
        return auth.getConnectID();
    }
    public void setLoginVector(Vector pValue) {
        throw new UnsupportedOperationException("Method not available on OWEZLegacyAuthFacade");
    }
    public Vector getLoginVector() {
        throw new UnsupportedOperationException("Method not available on OWEZLegacyAuthFacade");
    }


    public void setNetMask(String pNewNetMask) {
        netMask = pNewNetMask;
    }

    public String getNetMask() {
        return netMask;
    }

    public void setTransmitDelay(int pDelay) {
        throw new UnsupportedOperationException("Method not available on OWEZLegacyAuthFacade");
    }
    public int getTransmitDelay() {
        throw new UnsupportedOperationException("Method not available on OWEZLegacyAuthFacade");
    }
    public boolean isLateNegotiation() {
        throw new UnsupportedOperationException("Method not available on OWEZLegacyAuthFacade");
    }
    /**
     * Both isLateNegotiation and getLateNegotiation throw, so neither spelling is usable.
     */
    public boolean getLateNegotiation() {
        throw new UnsupportedOperationException("Method not available on OWEZLegacyAuthFacade");
    }
    public void setLateNegotiation(boolean pValue) {
        throw new UnsupportedOperationException("Method not available on OWEZLegacyAuthFacade");
    }
    public void setDebugLevel(int pDebug) {
        throw new UnsupportedOperationException("Method not available on OWEZLegacyAuthFacade");
    }

    public int getDebugLevel() {
        throw new UnsupportedOperationException("Method not available on OWEZLegacyAuthFacade");
    }

    public boolean debugOn() {
        throw new UnsupportedOperationException("Method not available on OWEZLegacyAuthFacade");
    }

    /**
     * Swaps in a new wrapped bean and reassigns auth so later delegating calls reach it. The cast
     * runs after super.setBaseBean, so a bean of the wrong type throws ClassCastException with the
     * base bean already replaced. netMask and remoteHost keep their values.
     */
    public void setBaseBean(OWBaseBean pBean) {
        super.setBaseBean(pBean);
        auth = (OWBaseAuthenticationBean)pBean;
    }
}
