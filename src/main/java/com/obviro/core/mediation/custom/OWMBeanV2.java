/*
 * Runs user-supplied actions through an IOWActionClass instance whose class name comes from each
 * request's OWCustomAuthentication. Every public entry point first calls setUserClass. That method
 * keeps the current instance while the requested name matches; otherwise it closes the instance
 * and creates a new one by name. The instance and its name are shared state, so the synchronized
 * entry points stop one request's swap from interleaving with another request's call.
 */
package com.obviro.core.mediation.custom;

import com.obviro.common.exception.OWRemoteException;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.mediation.agent.OWMARequest;
import com.obviro.core.mediation.agent.OWMAResponse;
import com.obviro.core.mediation.authentication.OWCustomAuthentication;
import com.obviro.core.mediation.base.OWAbstractMBean;

import java.io.Serializable;

/**
 * Title: OWMBeanV2
 * <p>
 * Implementation for the custom MBeans which allows the user
 * to customise behaviors through a generic interface, wherein
 * the user implementation class is named by the request's authentication
 * </p>
 */
public class OWMBeanV2 extends OWAbstractMBean implements Serializable {

  /**
   * While this is non-null, className holds its non-empty class name, because the name is
   * validated before the instance is assigned.
   */
  private IOWActionClass userClass       = null;                   // user action class
  private String         className       = null;                   // user class name
  private static final boolean debugOn = false;
  
  /**
   * Constructor
   */
  public OWMBeanV2() throws OWRemoteException{
  }

  /**
   * Loads the user defined action class and initialises it with the request's authentication
   *
   * @exception Exception
   */
  public synchronized OWMAResponse performInitialize(OWMARequest pRequest) throws Exception {
  	setUserClass(pRequest);
    userClass.performInitialize(pRequest.getAuthentication());
    return(new OWMAResponse(pRequest));
  }

  /**
   * Lets the user defined action class release its resources
   *
   * @exception Exception
   */
  public synchronized OWMAResponse performClose(OWMARequest pRequest) throws Exception {
    setUserClass(pRequest);
    userClass.performClose();
    return(new OWMAResponse(pRequest));
  }

  /**
   * Checks and initiates to user defined action method
   *
   * @exception Exception
   */
  public synchronized OWMAResponse performAction(OWMARequest pRequest) throws Exception {
    // Keeps the old instance so a switch to a different class can be detected. A replacement is
    // initialised with this request's authentication before it acts, but an instance loaded here
    // for the first time is not initialised.
    IOWActionClass _prev = userClass;
    setUserClass(pRequest);
    if(_prev != null && userClass != _prev)userClass.performInitialize(pRequest.getAuthentication());
    OWMAResponse _res = userClass.performAction(pRequest);
    return _res;
  }

  private void setUserClass(OWMARequest pRequest) throws Exception{
    OWCustomAuthentication _auth = (OWCustomAuthentication)pRequest.getAuthentication();
    // The cast above is outside the try, so a request with another authentication type fails with
    // ClassCastException. The finally clears the instance even when its performClose throws, so
    // the next call reloads it.
    if(userClass != null && !className.equals(_auth.getUserClass())){ // reset in case user class name is dynamic
      try{
        userClass.performClose();
      }
      finally{
        userClass = null;
      }
    }
    if(userClass == null){
      try{
        className = _auth.getUserClass();
        // A missing or empty name is rethrown by the catch as OWRemoteException. After that,
        // className holds the rejected value and userClass stays null.
        if(className == null || className.length() <= 0)throw new OWRemoteException("Custom MBean user class not defined");
        userClass = (IOWActionClass)OWUtility.newInstance(className);
      }
      catch(Throwable _e){
        throw new OWRemoteException(_e,"OWBean.setUserClass() - "+(userClass != null ? userClass.getFailureString() : _e.getMessage()));
      }
    }
  }
} // EOF
