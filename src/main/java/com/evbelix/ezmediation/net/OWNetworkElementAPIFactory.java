/*
 * Singleton factory that picks a network element API from the runtime class of an authentication
 * bean, and that builds command-line parser cut-through objects.
 */
package com.evbelix.ezmediation.net;

import com.obviro.common.exception.OWException;
import com.obviro.core.mediation.snmp.OWSnmpAuthentication;
import com.obviro.runtime.IOWBaseBean;
import com.evbelix.ezcli.interfaces.IOWParserCutThru;
import com.evbelix.ezcli.net.OWCLIAPI;
import com.evbelix.ezmediation.exceptions.OWNetworkElementAPIException;
import com.evbelix.ezmediation.interfaces.IOWNetworkElementAPI;
import com.evbelix.ezmediation.interfaces.IOWNetworkElementAPIDefs;
import com.evbelix.ezsnmp.net.OWEZSNMPAPI;

import java.util.Vector;

import evbelix.ezmediation.OWEZAuthentication;

public class OWNetworkElementAPIFactory implements IOWNetworkElementAPIDefs
{
  /**
   * Created lazily in getInstance. The constructor is private, so getInstance is the only way to
   * get the factory.
   */
  private static OWNetworkElementAPIFactory theFactory = null;

  private OWNetworkElementAPIFactory()
  {
    super();
  }

  public static OWNetworkElementAPIFactory getInstance()
  {
    if (null == theFactory)
    {
      theFactory = new OWNetworkElementAPIFactory();
    }
    return theFactory;
  }

  /**
   * Chooses by instanceof in a fixed order. An OWEZAuthentication gets an OWCLIAPI bound to it,
   * and an OWSnmpAuthentication gets an unbound OWEZSNMPAPI. Any other class throws
   * MSG_NOT_AUTH_SUBCLASS.
   */
  public IOWNetworkElementAPI getNetworkElementAPI(IOWBaseBean pAuth) throws OWNetworkElementAPIException
  {
    try
    {
      if (pAuth instanceof OWEZAuthentication)
      {
        return new OWCLIAPI((OWEZAuthentication)pAuth);
      }
      else if (pAuth instanceof OWSnmpAuthentication)
      {
        // An OWSnmpAuthentication is no OWEZAuthentication; the SNMP API takes the auth bean
        // again in each read and update call.
        return new OWEZSNMPAPI();
      }
      else
      {
        Vector _params = new Vector();
        // The rejected bean's class name is the message's single parameter.
        _params.add(pAuth.getClass().getName());
        throw new OWNetworkElementAPIException(pAuth,MSG_NOT_AUTH_SUBCLASS,3, _params);
      }
    }
    catch (OWException _e)
    {
      // An OWException raised while an API is built leaves as an OWNetworkElementAPIException.
      throw new OWNetworkElementAPIException(_e,null);
    }
  }

  /**
   * Each call builds a new OWCLIAPI with its no-argument constructor, so the result is tied to no
   * authentication bean. The flag is set before the object is handed out.
   */
  public static IOWParserCutThru createCLICutThru(int pParserCreationFlag)
  {
    OWCLIAPI cutThru = new OWCLIAPI();
    cutThru.setParserCreationFlag(pParserCreationFlag);

    return (IOWParserCutThru) cutThru;
  }

}
