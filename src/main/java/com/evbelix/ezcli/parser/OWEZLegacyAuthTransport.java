package com.evbelix.ezcli.parser;

import com.obviro.core.mediation.authentication.OWEZLegacyAuthentication;
import com.obviro.evbelix.core.mediation.authentication.OWBaseAuthenticationBean;

import java.io.Serializable;

import evbelix.ezmediation.OWEZAuthentication;

/**
 * This class is used to provide an class that can be transported into the V1 Execution Environment.
 * It is base on the Legacy EZMed Based Authentication.
 *
 *
 * @see OWBaseAuthenticationBean
 * @see OWEZAuthentication
 */
public class OWEZLegacyAuthTransport extends OWEZLegacyAuthentication implements Serializable {

  private OWEZLegacyAuthTransport(OWBaseAuthenticationBean pAuthBean) {
    super(pAuthBean);
  }

  /**
   * Returns null, after printing the stack trace, when the bean is not an OWEZAuthentication.
   */
  public static OWEZLegacyAuthentication createLegacyAuth(OWBaseAuthenticationBean pAuthBean) {
    OWEZAuthentication auth = null;
    OWEZLegacyAuthTransport legacyAuth = null;

    try{
      auth = (OWEZAuthentication)pAuthBean;
      legacyAuth = new OWEZLegacyAuthTransport(auth);
    }catch(ClassCastException e){
      System.out.println("Authentication Bean provided not subclass of "
                         +OWEZAuthentication.class.getName());
      e.printStackTrace();
    }
    return legacyAuth;
  }

  //No cloning needed for this one
  @Override
  public Object clone(){
    // Always throws, so this type can never be cloned.
    throw new UnsupportedOperationException("Instance CANNOT be cloned.");
  }
}
