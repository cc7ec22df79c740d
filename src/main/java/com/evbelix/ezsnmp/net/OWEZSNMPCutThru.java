/*
 * Bridges a network-element API to SNMP through one SRSnmpSession: raw OID strings are read,
 * stepped or set directly, while beans are filled from or written to the device by turning their
 * properties into var-bind lists with OWEZSnmpUtility. The session is configured in the
 * constructor and again by basics, which also stores the attribute list that list building needs,
 * so the three-argument read and update call basics first. Every request is a prepareVarBinds call
 * followed by snmpGetX or snmpSetX, and table reads repeat that as GETNEXT steps until a returned
 * OID leaves its column.
 */
package com.evbelix.ezsnmp.net;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.mediation.snmp.OWSnmpAuthentication;
import com.obviro.core.mediation.snmp.OWSnmpException;
import com.obviro.core.mediation.snmp.OWVarBind;
import com.obviro.core.mediation.snmp.OWVarBindList;
import com.obviro.core.mediation.snmp.SRSnmpSession;
import com.obviro.evbelix.core.mediation.authentication.OWAuthenticationBean;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWHashtable;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWVector;
import com.evbelix.ezmediation.exceptions.OWNetworkElementAPIException;
import com.evbelix.ezmediation.exceptions.OWNetworkElementAPITimeOutException;
import com.evbelix.ezmediation.interfaces.IOWNetworkElementAPI;

import java.io.File;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import evbelix.ezmediation.OWEZAuthentication;

/**
 * One instance holds one SNMP session, and every request first primes that session's var binds and
 * then sends them. Calls on the same instance therefore must not overlap, or one call's prepared
 * list could be sent by another.
 */
public class OWEZSNMPCutThru implements IOWNetworkElementAPI{
  
  /**
   * Request kinds passed to prepareVarBinds. read(IOWBaseBean) uses these names, while the other
   * methods pass the same values as literals: 0 for a set, 1 for a get, 2 for a getnext.
   */
  static final int EZ_SNMP_SET = 0;
  static final int EZ_SNMP_GET = 1;
  static final int EZ_SNMP_GETNEXT = 2;
  static final int EZ_SNMP_GETBULK = 3;
  
  /**
   * Tracing is keyed to a file named debug in the working directory. debugOn is computed once when
   * the class loads, so creating or deleting the file takes effect only after a restart.
   */
  private static final String debugFile = System.getProperty("user.dir") + "/debug";
  private static boolean debugOn = new File(debugFile).exists();
  /**
   * The session that every request goes through; it is created in the constructor and reconfigured
   * by setLowLevelParameters.
   */
  private SRSnmpSession _api = null;
  /**
   * Attribute names that OWEZSnmpUtility uses to build var-bind lists. It is set only by basics
   * and stays null until then.
   */
  private Vector _attrList = null;
  private boolean canGetBulk = false;
  /**
   * The device settings last applied to the session. Its device ID is what the timeout and
   * invalid-reply errors report.
   */
  private OWSnmpAuthentication _snmpauth;
  
  /**
   * Passes null, so the session is set up from the built-in default authentication in the next
   * constructor.
   */
  public OWEZSNMPCutThru() throws OWNetworkElementAPIException {
    this(null);
  }
	
  /**
   * Builds the authentication from the given bean, or from fixed defaults when it is null, then
   * creates the session and applies those settings to it. Any failure, including one from
   * setLowLevelParameters, becomes error 20002 carrying the cause's message.
   */
  public OWEZSNMPCutThru(OWEZAuthentication _authBean) throws OWNetworkElementAPIException {
	  if(debugOn) {
		  System.out.println(getClass().getName() + "::Entered constructer with auth: " + _authBean);
	  }
	    
	  try {
	      _snmpauth = null==_authBean?
                    new OWSnmpAuthentication("192.168.0.17", 161, "public", "private", 10, 2, 1) :
                    new OWSnmpAuthentication(_authBean);
      _api = new SRSnmpSession();
      // Must follow the session's creation, since it writes every setting into _api.
      setLowLevelParameters(_snmpauth);
	  } catch (Exception _e) {
	      if (debugOn)
          _e.printStackTrace();
	      Vector _params = new Vector();
	      _params.add(_e.getMessage());
	      throw new OWNetworkElementAPIException(_e, this, 20002, 3, _params);
	  }
	  if (debugOn)
	      System.out.println(getClass().getName() + "::Constructed with auth: " + _authBean);
  }

  /**
   * Sends a single GET for pOID and returns the first returned var bind as text. Failures are not
   * thrown: any exception, including the API exceptions raised below, comes back as its message. A
   * caller therefore receives error text in place of a value.
   */
  public String read(String pOID) {
    OWVarBindList _list = new OWVarBindList();
    _list.addVariable(pOID);
    if (debugOn) {
      System.out.println("_list = " + _list);
    }
     
    OWVarBindList _retVars = null;
    try {
      // The literal 1 is the get kind, EZ_SNMP_GET.
      _api.prepareVarBinds(1, _list);
      _retVars = _api.snmpGetX();
      if (debugOn) {
        System.out.println(" _retVars  = " + _retVars);
      }
      // A positive error status becomes an OWSnmpException, which the catch below turns into the
      // returned message.
      if (_retVars.getErrorStatus() > 0) {
        if (debugOn) {
          System.out.println(getClass().getName() + "::readScalars()  Problem with get:   " +
                             _retVars.getErrorMsg());
        }
        throw new OWSnmpException(this, "Problem with get:  " +
                                  _retVars.getErrorMsg(), null);
      }
      // An invalid reply with error status 61 becomes a timeout exception with code 20001 naming
      // the device. Any other invalid reply becomes code 20003 with the device and the reply's
      // message. A null reply is only logged.
      if (_retVars == null || (!_retVars.isValid())) {
        if (_retVars != null) {
          if (_retVars.getErrorStatus() == 61) {
            if (debugOn) {
              System.out.println("Error Status is " +
                                 _retVars.getErrorStatus());
            }
            if (debugOn) {
              System.out.println("Error Message is " +
                                 _retVars.getErrorMsg());
            }
            Vector _params = new Vector();
            _params.add(_snmpauth.getDeviceID());
            throw new OWNetworkElementAPITimeOutException(_retVars.getErrorMsg(),
                                                          20001,
                                                          3,
                                                          _params);
          }
          if (debugOn) {
            System.out.println("Error Status is " + _retVars.getErrorStatus());
          }
          if (debugOn) {
            System.out.println("Error Message is " + _retVars.getErrorMsg());
          }
          Vector _params = new Vector();
          _params.add(_snmpauth.getDeviceID());
          _params.add(_retVars.getErrorMsg());
          throw new OWNetworkElementAPIException(this,
                                                 20003,
                                                 3,
                                                 _params);
        } else {
          if (debugOn) {
            System.out.println("Varlist returned NULL");
          }
        }
      }
    } catch (Exception _e) {
      return (_e.getMessage());
    }
    // Only the first var bind is returned, even if the reply holds more.
    return (_retVars.get(0).toString());  
  }

  /**
   * Sends one GETNEXT (kind 2) from pOID and returns the successor's OID and the var bind's text
   * joined by a tilde. For example, asking for "1.3.6.1.2.1.1.1" gives "1.3.6.1.2.1.1.1.0~"
   * followed by the value. Errors come back as message strings, as in read(String).
   */
  public String readNext(String pOID) {
    OWVarBindList _list = new OWVarBindList();
    _list.addVariable(pOID);
    if (debugOn) {
      System.out.println("_list = " + _list);
    }
     
    OWVarBindList _retVars = null;
     
    try {
      _api.prepareVarBinds(2, _list);
      _retVars = _api.snmpGetX();
      if (debugOn) {
        System.out.println(" _retVars  = " + _retVars);
      }
      if (_retVars.getErrorStatus() > 0) {
        if (debugOn) {
          System.out.println(getClass().getName() + "::readScalars()  Problem with get:   " +
                             _retVars.getErrorMsg());
        }
        throw new OWSnmpException(this, "Problem with get:  " +
                                  _retVars.getErrorMsg(), null);
      }
      // Invalid replies are handled as in read(String), and the exceptions thrown here end up as
      // the returned message.
      if (_retVars == null || (!_retVars.isValid())) {
        if (_retVars != null) {
          if (_retVars.getErrorStatus() == 61) {
            if (debugOn) {
              System.out.println("Error Status is " +
                                 _retVars.getErrorStatus());
            }
            if (debugOn) {
              System.out.println("Error Message is " +
                                 _retVars.getErrorMsg());
            }
            Vector _params = new Vector();
            _params.add(_snmpauth.getDeviceID());
            throw new OWNetworkElementAPITimeOutException(_retVars.getErrorMsg(),
                                                          20001,
                                                          3,
                                                          _params);
          }
          if (debugOn) {
            System.out.println("Error Status is " + _retVars.getErrorStatus());
          }
          if (debugOn) {
            System.out.println("Error Message is " + _retVars.getErrorMsg());
          }
          Vector _params = new Vector();
          _params.add(_snmpauth.getDeviceID());
          _params.add(_retVars.getErrorMsg());
          throw new OWNetworkElementAPIException(this,
                                                 20003,
                                                 3,
                                                 _params);
        } else {
          if (debugOn) {
            System.out.println("Varlist returned NULL");
          }
        }
      }
    } catch (Exception _e) {
      return (_e.getMessage());
    }
    // The returned OID usually differs from pOID under GETNEXT, which is why it is sent back
    // together with the value.
    OWVarBind _vb = (OWVarBind)_retVars.get(0);
    
    return (_vb.getOid() + "~" + _vb.toString());  
  }
  
  /**
   * Sets pOID to pData with a single SET (kind 0) through snmpSetX and returns the first var bind
   * of the reply as text. As with the reads, any failure is returned as the exception's message
   * instead of being thrown. How pData is typed on the wire is left to the OWVarBind constructor.
   */
  public String update(String pOID, String pData) {
    OWVarBindList _list = new OWVarBindList();
    OWVarBind _vb = new OWVarBind(pOID, pData);
    _list.addVariable(_vb);
    if (debugOn) {
      System.out.println("_list = " + _list);
    }
     
    OWVarBindList _retVars = null;
     
    try
    {
     _api.prepareVarBinds(0, _list);
     _retVars = _api.snmpSetX();
      if (debugOn) {
        System.out.println(" _retVars  = " + _retVars);
      }
      // The status check and the invalid-reply rules are the same as for a get.
      if (_retVars.getErrorStatus() > 0) {
        if (debugOn) {
          System.out.println(getClass().getName() + "::readScalars()  Problem with get:   " +
                             _retVars.getErrorMsg());
        }
        throw new OWSnmpException(this, "Problem with get:  " +
                                  _retVars.getErrorMsg(), null);
      }
      if (_retVars == null || (!_retVars.isValid())) {
        if (_retVars != null) {
          if (_retVars.getErrorStatus() == 61) {
            if (debugOn) {
              System.out.println("Error Status is " +
                                 _retVars.getErrorStatus());
            }
            if (debugOn) {
              System.out.println("Error Message is " +
                                 _retVars.getErrorMsg());
            }
            Vector _params = new Vector();
            _params.add(_snmpauth.getDeviceID());
            throw new OWNetworkElementAPITimeOutException(_retVars.getErrorMsg(),
                                                          20001,
                                                          3,
                                                          _params);
          }
          if (debugOn) {
            System.out.println("Error Status is " + _retVars.getErrorStatus());
          }
          if (debugOn) {
            System.out.println("Error Message is " + _retVars.getErrorMsg());
          }
          Vector _params = new Vector();
          _params.add(_snmpauth.getDeviceID());
          _params.add(_retVars.getErrorMsg());
          throw new OWNetworkElementAPIException(this,
                                                 20003,
                                                 3,
                                                 _params);
        } else {
          if (debugOn) {
            System.out.println("Varlist returned NULL");
          }
        }
      }
    } catch (Exception _e) {
      return (_e.getMessage());
    }
    return (_retVars.get(0).toString());  
  }
  
  /**
   * Creating through this adapter is refused with an UnsupportedOperationException.
   */
  public IOWBaseBean create(IOWBaseBean pInputFeature) throws OWNetworkElementAPIException {
    throw new UnsupportedOperationException("This is not Supported by EZSNMP but use EZCLI");
  }

  /**
   * Fills pInputFeature from the device. A referenced property holding an OWVector or OWBaseVector
   * is read as a table of its element type, and a nested OWBaseBean is read recursively. Each
   * result is stored back under the same attribute name. The bean's own scalars are read only when
   * no table property was met. Relies on _attrList having been set by basics.
   */
  public IOWBaseBean read(IOWBaseBean pInputFeature) throws OWNetworkElementAPIException {
    OWVarBindList _list = null;
    Vector referenced = new Vector();
    referenced = pInputFeature.readReferencedProperties();
    Enumeration _refEnum = referenced.elements();
    if (debugOn) {
      System.out.println("referenced.size() " + referenced.size());
    }
    // One start index, taken from the outer bean, serves every table property of this bean.
    String pStartIndex = OWEZSnmpUtility.getStartIndex(pInputFeature);
    if (debugOn) {
      System.out.println("pStartIndex" + pStartIndex);
    }
    try {
      while (_refEnum.hasMoreElements())
      {
        OWAttributeValuePair attr = (OWAttributeValuePair)_refEnum.nextElement();
        // Take the raw value so its runtime type decides how it is read
        Object obj = attr.getValue();
        Iterator iterBean = null;
        // OWVector is tested before OWBaseVector, so a value matching both takes this branch.
        if (obj instanceof OWVector)
        {
          if (debugOn) {
            System.out.println("OWVector");
          }
          // The rows are of the vector's element type, as in OWEZSNMPAPI
          IOWBaseBean _row = (IOWBaseBean)((OWVector)obj).getType().newInstance();
          // The var-bind list comes from the row class and the start index. readVector sends it,
          // already prepared below, as its first request.
          _list = OWEZSnmpUtility.createVarBindListFromClass(_row.getClass(), _attrList,
                                                             pStartIndex,
                                                             false);
          if (debugOn) {
            System.out.println("List is " + _list);
          }
          // a real start index reads its row with a GET, otherwise the walk starts with a GETNEXT
          _api.prepareVarBinds(isSingleRow(pStartIndex) ? EZ_SNMP_GET : EZ_SNMP_GETNEXT, _list);
          if (debugOn) {
            System.out.println("REturned LIST IS " + _list);
          }
          // The rows read are wrapped in a new vector of the same row class and stored under the
          // property's attribute name.
          OWVector _vector = new OWVector(_row.getClass(),
                                          readVector(_row,
                                                     pStartIndex,
                                                     OWEZSnmpUtility.getPropertyNamesTable(_row,
                                                                                           _attrList)));
          pInputFeature.storeProperty(new OWAttributeValuePair(attr.getAttributeName(), _vector));
        }
        else if (obj instanceof OWBaseVector)
        {
          if (debugOn) {
            System.out.println("OWBaseVector");
          }
          IOWBaseBean _row = (IOWBaseBean)((OWBaseVector)obj).getType().newInstance();
          _list = OWEZSnmpUtility.createVarBindListFromClass(_row.getClass(),
                                            _attrList, pStartIndex, false);
          if (debugOn) {
            System.out.println("List is " + _list);
          }
          _api.prepareVarBinds(isSingleRow(pStartIndex) ? EZ_SNMP_GET : EZ_SNMP_GETNEXT, _list);
          if (debugOn) {
            System.out.println("REturned LIST IS " + _list);
          }
          OWBaseVector _vector =
            new OWBaseVector(_row.getClass(),
                             readVector(_row, pStartIndex,
                                        OWEZSnmpUtility.getPropertyNamesTable(_row, _attrList)));
          pInputFeature.storeProperty(new OWAttributeValuePair(attr.getAttributeName(), _vector));
        }
        else if (obj instanceof OWBaseBean)
        {
          // A nested bean is read by a recursive call on the same session and attribute list. That
          // call does not set this method's _list, so a nested bean does not suppress this bean's
          // scalar read.
          pInputFeature.storeProperty(new  OWAttributeValuePair(attr.getAttributeName(),
                                                                read((IOWBaseBean)obj)));
        }
      }
      if (pInputFeature == null) {
        return pInputFeature;
      }
      String classOfFinalElement = pInputFeature.getClass().getName();
      if (debugOn) {
        System.out.println(classOfFinalElement);
      }
      // A table property was read, so the scalar read is skipped; a bean holding both tables and
      // scalars gets only its tables.
      if (_list != null) {
        return pInputFeature;
      }
      // Scalars are requested at instance "0" with a GET (literal 1), and readScalars maps the
      // replies back to properties by OID.
      _list = OWEZSnmpUtility.createVarBindListFromClass(pInputFeature.getClass(), _attrList,
                                                         "0", false);
      if (debugOn) {
        System.out.println("_list = " + _list);
      }
      _api.prepareVarBinds(1, _list);
      return readScalars(pInputFeature,
                  OWEZSnmpUtility.getPropertyNamesTable(pInputFeature, _attrList));
    } catch (OWNetworkElementAPIException _e) {
      throw _e;
    } catch (Exception _e) {
      if (debugOn) {
        _e.printStackTrace();
      }
      Vector _params = new Vector();
      _params.add(_e.getMessage());
      throw new OWNetworkElementAPIException(_e, this,
                                             20002,
                                             3,
                                             _params);
    }
  }

  /**
   * Writes pInputFeature to the device. Each bean inside an OWHashtable, OWVector or OWBaseVector
   * property is set with its own start index, one SET per bean; other property types are not
   * written here. The bean itself is set only when no collection bean was set. The first invalid
   * reply stops the method, and the SETs already sent by then are not undone.
   */
  public IOWBaseBean update(IOWBaseBean pInputFeature) throws OWNetworkElementAPIException {
    OWVarBindList _list = null;
    Vector referenced = new Vector();
    referenced = pInputFeature.readReferencedProperties();
    Enumeration _refEnum = referenced.elements();
    String pStartIndex = OWEZSnmpUtility.getStartIndex(pInputFeature);
    OWVarBindList _retVars = null;
    try {
      while (_refEnum.hasMoreElements()) {
        OWAttributeValuePair attr = (OWAttributeValuePair)_refEnum.nextElement();
        Object obj = attr.getValue();
        Iterator iterBean = null;
        if (obj instanceof OWHashtable)
        {
          // A table of beans; set each bean in turn
          Enumeration _enum = ((OWHashtable)obj).elements();
          while (_enum.hasMoreElements()) {
            IOWBaseBean _bean = (IOWBaseBean)_enum.nextElement();
            // Each row bean supplies its own index, which overwrites pStartIndex for the
            // bean-level set further down.
            pStartIndex = OWEZSnmpUtility.getStartIndex(_bean);
            _list = OWEZSnmpUtility.createVarBindListFromBean(_bean, _attrList, pStartIndex, true);
            _api.prepareVarBinds(0, _list);
            _retVars = _api.snmpSetX();
          
          if (debugOn) {
            System.out.println("Set REtunred  " + _retVars);
          }
          // A SET reply is checked only by the invalid-reply rules: code 20001 for status 61, code
          // 20003 otherwise, and logging alone for a null reply.
          if (_retVars == null || (!_retVars.isValid())) {
            if (_retVars != null) {
              if (_retVars.getErrorStatus() == 61) {
                if (debugOn) {
                  System.out.println("Error Status is " +
                                     _retVars.getErrorStatus());
                }
                if (debugOn) {
                  System.out.println("Error Message is " +
                                     _retVars.getErrorMsg());
                }
                Vector _params = new Vector();
                _params.add(_snmpauth.getDeviceID());
                throw new OWNetworkElementAPITimeOutException(_retVars.getErrorMsg(),
                  20001,
                  3,
                  _params);
              }
              if (debugOn) {
                System.out.println("Error Status is " + _retVars.getErrorStatus());
              }
              if (debugOn) {
                System.out.println("Error Message is " + _retVars.getErrorMsg());
              }
              Vector _params = new Vector();
              _params.add(_snmpauth.getDeviceID());
              _params.add(_retVars.getErrorMsg());
              throw new OWNetworkElementAPIException(this,
                20003,
                3,
                _params);
            } else {
              if (debugOn) {
                System.out.println("Varlist returned NULL");
              }
            }
          }
          }
        }
        else if (obj instanceof OWVector)
        {
          // This is a vector of object beans so we will iterate over each object and check and do a list for them
          Enumeration _enum = ((OWVector)obj).elements();
          while (_enum.hasMoreElements()) {
            IOWBaseBean _bean = (IOWBaseBean)_enum.nextElement();
            // Same per-bean index and SET as in the hashtable branch.
            pStartIndex = OWEZSnmpUtility.getStartIndex(_bean);
            _list = OWEZSnmpUtility.createVarBindListFromBean(_bean, _attrList, pStartIndex, true);
            _api.prepareVarBinds(0, _list);
            _retVars = _api.snmpSetX();
            if (debugOn) {
              System.out.println("Set REtunred  " + _retVars);
            }
            if (_retVars == null || (!_retVars.isValid())) {
              if (_retVars != null) {
                if (_retVars.getErrorStatus() == 61) {
                  if (debugOn) {
                    System.out.println("Error Status is " +
                                       _retVars.getErrorStatus());
                  }
                  if (debugOn) {
                    System.out.println("Error Message is " +
                                       _retVars.getErrorMsg());
                  }
                  Vector _params = new Vector();
                  _params.add(_snmpauth.getDeviceID());
                  throw new OWNetworkElementAPITimeOutException(_retVars.getErrorMsg(),
                    20001,
                    3,
                    _params);
                }
                if (debugOn) {
                  System.out.println("Error Status is " + _retVars.getErrorStatus());
                }
                if (debugOn) {
                  System.out.println("Error Message is " + _retVars.getErrorMsg());
                }
                Vector _params = new Vector();
                _params.add(_snmpauth.getDeviceID());
                _params.add(_retVars.getErrorMsg());
                throw new OWNetworkElementAPIException(this,
                  20003,
                  3,
                  _params);
              } else {
                if (debugOn) {
                  System.out.println("Varlist returned NULL");
                }
              }
            }
          }
        }
        else if (obj instanceof OWBaseVector)
        {
          // This is a vector of object beans so we will iterate over each object and check and do a list for them
            Enumeration _enum = ((OWBaseVector)obj).elements();
          while (_enum.hasMoreElements()) {
            IOWBaseBean _bean = (IOWBaseBean)_enum.nextElement();
            // Same per-bean index and SET as in the hashtable branch.
            pStartIndex = OWEZSnmpUtility.getStartIndex(_bean);
            _list = OWEZSnmpUtility.createVarBindListFromBean(_bean, _attrList, pStartIndex, true);
            _api.prepareVarBinds(0, _list);
            _retVars = _api.snmpSetX();
            if (debugOn) {
              System.out.println("Set REtunred  " + _retVars);
            }
            if (_retVars == null || (!_retVars.isValid())) {
              if (_retVars != null) {
                if (_retVars.getErrorStatus() == 61) {
                  if (debugOn) {
                    System.out.println("Error Status is " +
                                       _retVars.getErrorStatus());
                  }
                  if (debugOn) {
                    System.out.println("Error Message is " +
                                       _retVars.getErrorMsg());
                  }
                  Vector _params = new Vector();
                  _params.add(_snmpauth.getDeviceID());
                  throw new OWNetworkElementAPITimeOutException(_retVars.getErrorMsg(),
                    20001,
                    3,
                    _params);
                }
                if (debugOn) {
                  System.out.println("Error Status is " + _retVars.getErrorStatus());
                }
                if (debugOn) {
                  System.out.println("Error Message is " + _retVars.getErrorMsg());
                }
                Vector _params = new Vector();
                _params.add(_snmpauth.getDeviceID());
                _params.add(_retVars.getErrorMsg());
                throw new OWNetworkElementAPIException(this,
                  20003,
                  3,
                  _params);
              } else {
                if (debugOn) {
                  System.out.println("Varlist returned NULL");
                }
              }
            }
          }
        }
      }
      // pStartIndex here is still the bean's own index, because it changes only inside loop bodies
      // that also set _list; a null index falls back to instance "0". An empty collection leaves
      // _list null, so in that case the bean is still set as a scalar.
      if (pInputFeature != null) 
      {
        String classOfFinalElement = pInputFeature.getClass().getName();
        // This means we already did the vectors and its children so don't do this one.
        if (_list == null) {
          // This could be a scalar and no vectors so just do it like normal
          _list = OWEZSnmpUtility.createVarBindListFromBean(pInputFeature, _attrList,
                                                            (pStartIndex == null ? "0" : pStartIndex), true);
          if (debugOn) {
            System.out.println("Set List is " + _list);
          }
          // Kind 0 is a set, answered through snmpSetX.
          _api.prepareVarBinds(0, _list);
          _retVars = _api.snmpSetX();
          if (debugOn) {
            System.out.println("Ret Vars " + _retVars);
          }

          if (debugOn) {
            System.out.println("Set REtunred  " + _retVars);
          }
          if (_retVars == null || (!_retVars.isValid())) {
            if (_retVars != null) {
              if (_retVars.getErrorStatus() == 61) {
                if (debugOn) {
                  System.out.println("Error Status is " +
                                     _retVars.getErrorStatus());
                }
                if (debugOn) {
                  System.out.println("Error Message is " +
                                     _retVars.getErrorMsg());
                }
                Vector _params = new Vector();
                _params.add(_snmpauth.getDeviceID());
                throw new OWNetworkElementAPITimeOutException(_retVars.getErrorMsg(),
                  20001,
                  3,
                  _params);
              }
              if (debugOn) {
                System.out.println("Error Status is " + _retVars.getErrorStatus());
              }
              if (debugOn) {
                System.out.println("Error Message is " + _retVars.getErrorMsg());
              }
              Vector _params = new Vector();
              _params.add(_snmpauth.getDeviceID());
              _params.add(_retVars.getErrorMsg());
              throw new OWNetworkElementAPIException(this,
                20003,
                3,
                _params);
            } else {
              if (debugOn) {
                System.out.println("Varlist returned NULL");
              }
            }
          }  
        }
      }
    }
    catch (OWNetworkElementAPIException _e) {
      throw _e;
    } catch (Exception _e) {
      if (debugOn) {
        _e.printStackTrace();
      }
      // Other failures become code 20002. The parameter is the last reply's message when a SET had
      // already answered, and the exception's message otherwise.
      Vector _params = new Vector();
      _params.add(_retVars != null ? _retVars.getErrorMsg() : _e.getMessage());
      throw new OWNetworkElementAPIException(_e, this,
                                             20002,
                                             3,
                                             _params);
    }
    // Returns the same bean; nothing read back from the device is stored into it.
    return pInputFeature; 
  }

  /**
   * Deleting is refused in the same way as create.
   */
  public IOWBaseBean delete(IOWBaseBean pInputFeature) throws OWNetworkElementAPIException {
    throw new UnsupportedOperationException("This is not Supported by EZSNMP but use EZCLI");
  }

  /**
   * Returns a newly constructed OWSnmpAuthentication without configuring the session or sending
   * any request.
   */
  @Override
  public IOWBaseBean create(IOWBaseBean pAuthBean, IOWBaseBean pInputFeature,
                       Vector pstrAttributes) throws OWNetworkElementAPIException 
  {
    return new OWSnmpAuthentication() ;
  }
 
  /**
   * basics must succeed first: it checks the auth bean, stores pstrAttributes as _attrList and
   * points the session at the device. read(IOWBaseBean) relies on all three.
   */
  @Override
  public IOWBaseBean read(IOWBaseBean pAuthBean, IOWBaseBean pInputFeature,
                        Vector pstrAttributes) throws OWNetworkElementAPIException {
  basics(pAuthBean, pInputFeature, pstrAttributes);
  return read(pInputFeature);
  }
 
  @Override
  public IOWBaseBean update(IOWBaseBean pAuthBean, IOWBaseBean pInputFeature,
                            Vector pstrAttributes) throws OWNetworkElementAPIException 
  {
    // Same preparation as the three-argument read, followed by the bean update.
    basics(pAuthBean, pInputFeature, pstrAttributes);
    return update(pInputFeature);
  }
 
  @Override
  public IOWBaseBean delete(IOWBaseBean pAuthBean, IOWBaseBean pInputFeature,
                            Vector pstrAttributes) throws OWNetworkElementAPIException
  { 
    // Like the three-argument create, it sends nothing and returns a new OWSnmpAuthentication.
    return new OWSnmpAuthentication() ;
  }
 
  /**
   * Has no body, so the session is left as it is.
   */
  @Override
  public void release() {
  }

  /**
   * Sends the GET already prepared by the caller and stores each returned value into
   * _inputFeature. The attribute name is the one that _oidNames holds for the OID without its last
   * arc. prepareVarBinds must have run first, as read(IOWBaseBean) ensures just before the call. A
   * mutator failure reports the name of the attribute being stored, and anything else becomes code
   * 20002 with its message.
   */
  private IOWBaseBean readScalars(IOWBaseBean _inputFeature,
                              HashMap _oidNames) throws OWNetworkElementAPIException 
   {
     if (debugOn) {
       System.out.println(getClass().getName() + "::readScalars()");
     }
     if (canGetBulk) {
     }
     String _fieldID = "";
     OWVarBindList _retVars = null;
     try {
       _retVars = _api.snmpGetX();
       if (debugOn) {
         System.out.println(" _retVars  = " + _retVars);
       }
       // A positive status is raised as an OWSnmpException, which the general catch reports as
       // code 20002.
       if (_retVars.getErrorStatus() > 0) {
         if (debugOn) {
           System.out.println(getClass().getName() + "::readScalars()  Problem with get:   " +
                              _retVars.getErrorMsg());
         }
         throw new OWSnmpException(this, "Problem with get:  " +
                                   _retVars.getErrorMsg(), null);
       }
       if (_retVars == null || (!_retVars.isValid())) {
         if (_retVars != null) {
           if (_retVars.getErrorStatus() == 61) {
             if (debugOn) {
               System.out.println("Error Status is " +
                                  _retVars.getErrorStatus());
             }
             if (debugOn) {
               System.out.println("Error Message is " +
                                  _retVars.getErrorMsg());
             }
             Vector _params = new Vector();
             _params.add(_snmpauth.getDeviceID());
             throw new OWNetworkElementAPITimeOutException(_retVars.getErrorMsg(),
                                                           20001,
                                                           3,
                                                           _params);
           }
           if (debugOn) {
             System.out.println("Error Status is " + _retVars.getErrorStatus());
           }
           if (debugOn) {
             System.out.println("Error Message is " + _retVars.getErrorMsg());
           }
           Vector _params = new Vector();
           _params.add(_snmpauth.getDeviceID());
           _params.add(_retVars.getErrorMsg());
           throw new OWNetworkElementAPIException(this,
                                                  20003,
                                                  3,
                                                  _params);
         } else {
           if (debugOn) {
             System.out.println("Varlist returned NULL");
           }
         }
       }
       OWVarBind _vb = null;
       int _retVars_size = _retVars.size();
       for (int i = 0; i < _retVars_size; i++)
       {
         _vb = (OWVarBind) _retVars.elementAt(i);
         _fieldID = _vb.getOid();
         // Dropping the last arc leaves the column OID, which is then looked up in _oidNames. For
         // example, "1.3.6.1.2.1.1.5.0" gives "1.3.6.1.2.1.1.5". This fits scalars, whose instance
         // is the single arc "0".
         _fieldID = _fieldID.substring(0, _fieldID.lastIndexOf('.'));
         String AttribName = (String)_oidNames.get(_fieldID);
         if (debugOn)
         {
           System.out.println("new OWAttributeValuePair(" + (String)_oidNames.get(_fieldID) + ", " + _vb.getDataAsString() + ")");
         }
         // An OID absent from _oidNames yields a null attribute name, which is passed on to
         // storeProperty as it is.
         _inputFeature.storeProperty(new OWAttributeValuePair((String)_oidNames.get(_fieldID), _vb.getDataAsString()));
       } 
     }  catch (OWMutatorException _e) {
      if (debugOn) {
        _e.printStackTrace();
      }
      Vector _params = new Vector();
      _params.add(_oidNames.get(_fieldID));
      throw new OWNetworkElementAPIException(_e, this, 20002, 3, _params);
    }  catch (Exception _e) {
       if (debugOn) {
         _e.printStackTrace();
       }
       Vector _params = new Vector();
       _params.add(_e.getMessage());
       throw new OWNetworkElementAPIException(_e, this,
                                              20002,
                                              3,
                                              _params);
     }
     return _inputFeature;
   }

   /**
    * Walks a table whose first request the caller has prepared, turning each reply into one row
    * bean of _inputFeature's class. After each reply the returned OIDs are re-prepared as a
    * GETNEXT, so the next pass fetches the following row. The walk ends at a null reply, at the
    * first var bind outside its column, or after one GET when pFromIndex names a single row.
    * Returns the rows in the order they were read.
    */
   private Vector readVector(IOWBaseBean _inputFeature,
                             String pFromIndex, HashMap _oidNames) throws OWNetworkElementAPIException {
     if (debugOn) {
       System.out.println(getClass().getName() + "::readVector 1");
     }
     boolean getBulk = false;
     Class _theClass = _inputFeature.getClass();
     Vector _retVector = new Vector();
     long _rowix = 0;

     // The columns are listed as the request was built, so each returned OID is tested against
     // its own column's OID to decide whether the walk is still inside that column.
     OWVarBindList _columns = OWEZSnmpUtility.createVarBindListFromClass(_theClass, _attrList, null, false);
     String _oid;

     String _fieldID = "";
     boolean EOT = false;
     String _instance = "";
     String _retOid;
     OWVarBindList _retVars = null;
     // EOT is the only normal exit; every error path throws out of the loop instead.
     while (!EOT) {
       try {
         // Both branches send the same prepared request; the single-row case only ends the walk
         // after it.
         if (isSingleRow(pFromIndex))
         {
           // a specific start index reads a single row only
           _retVars = _api.snmpGetX();
           EOT = true;
         } else {
           _retVars = _api.snmpGetX();
         }
         // Invalid replies follow the same rules as in the other methods, without the console
         // output.
         if (_retVars == null || (!_retVars.isValid())) {
           if (_retVars != null) {
             if (_retVars.getErrorStatus() == 61) {
               Vector _params = new Vector();
               _params.add(_snmpauth.getDeviceID());
               throw new OWNetworkElementAPITimeOutException(_retVars.getErrorMsg(),
                                                             20001,
                                                             3,
                                                             _params);
             }

             Vector _params = new Vector();
             _params.add(_snmpauth.getDeviceID());
             _params.add(_retVars.getErrorMsg());
             throw new OWNetworkElementAPIException(this,
                                                    20003,
                                                    3,
                                                    _params);
           } else {
             if (debugOn) {
               System.out.println("Varlist returned NULL");
             }
             // A null reply ends the walk without adding a row; continue goes straight back to the
             // loop test.
             EOT = true;
             continue;
           }
         }
         //ok now time to convert this vector into bean(s)
         _retOid = ((OWVarBind) _retVars.elementAt(0)).getOid();
         // The last arc of the first OID is parsed as a number, so "...2.1.2.7" gives 7. A
         // non-numeric last arc throws NumberFormatException, which is reported as code 20002. The
         // value matters only as the flag tested after the column loop.
         _rowix = Long.parseLong(_retOid.substring(_retOid.lastIndexOf('.') + 1, _retOid.length()));
         _instance = "";
         IOWBaseBean _rowElement = null;
         // Each reply gets a fresh row bean, so the row class needs an accessible no-argument
         // constructor for newInstance.
         _rowElement = (IOWBaseBean) _theClass.newInstance();

         OWVarBind _vb = null;
         if (debugOn) {
           System.out.println("_retVars.size()  " + _retVars.size());
         }
         int _retVars_size = _retVars.size();

         // Reply var binds are matched to _columns by position, so both lists must be in the same
         // order; a reply longer than _columns fails at elementAt.
         for (int i = 0; i < _retVars_size; i++) {
           _retOid = ((OWVarBind) _retVars.elementAt(i)).getOid();
           _oid = ((OWVarBind) _columns.elementAt(i)).getOidWOInstance();
           if (debugOn) {
             System.out.println("_retOID: " + _retOid);
           }
           if (debugOn) {
             System.out.println("_oid: " + _oid);
           }
           if (_retOid.startsWith(_oid + ".")) {
             _vb = (OWVarBind) _retVars.elementAt(i);
             // The instance follows the column OID. For example, "1.3.6.1.4.1.9.1.2.5" in the
             // column "1.3.6.1.4.1.9.1.2" leaves "5"; a multi-arc index leaves "10.1".
             _instance = _vb.getOid().substring(_oid.length() + 1);
             if (debugOn) {
               System.out.println("found instance " + _instance);
             }
             // Cutting the instance and its dot off the end gives back the column OID, equal to
             // _oid here, which is the key into _oidNames.
             _fieldID = _vb.getOid().substring(0, _vb.getOid().length() - _instance.length() - 1);
             if (debugOn) {
               System.out.println("_fieldID is " + _fieldID);
             }
             if (debugOn) {
               System.out.println("Instance is " + _vb.getInstance());
             }
             String AttribName = (String)_oidNames.get(_fieldID);
             OWAttributeValuePair _avp = new OWAttributeValuePair((String)_oidNames.get(_fieldID), _vb.getDataAsString());
             if (debugOn) {
               System.out.println("Adding _avp " + _avp.toString());
             }
             _rowElement.storeProperty(_avp);
           } else {
             // The first varbind outside its column means GETNEXT has walked past the table. The
             // whole row is then dropped, even if earlier varbinds in it matched, and the loop
             // ends.
             _rowix = -1;
             break;
           }
         }
         // RowIndex receives the instance of the last column read, that is the full index such as
         // "10.1", not the numeric _rowix.
         if (_rowix >= 0) {
           _rowElement.storeProperty(new OWAttributeValuePair("RowIndex", _instance));
           if (debugOn) {
             System.out.println(_rowElement.toString());
           }
           _retVector.add(_rowElement);
         } else {
           if (debugOn) {
             System.out.println("End of table");
           }
           EOT = true;
         }
         // Re-prepares the reply as a GETNEXT (kind 2). For a row ending in ".7", the next request
         // asks for the successors of those OIDs. That is the next row or, past the last row, OIDs
         // of other columns, which end the walk.
         _api.prepareVarBinds(2, _retVars);
       } catch (OWMutatorException _e) {
         if (debugOn) {
           _e.printStackTrace();
         }
         // A mutator failure reports the attribute name of the field located last.
         Vector _params = new Vector();
         _params.add((_oidNames.get(_fieldID)));
         throw new OWNetworkElementAPIException(_e, this, 20002, 3, _params);
       }  catch (Exception _e) {
         if (debugOn) {
           _e.printStackTrace();
         }
         Vector _params = new Vector();
         _params.add(_e.getMessage());
         throw new OWNetworkElementAPIException(_e, this,
                                                20002,
                                                3,
                                                _params);
       }
     }
     // This pass only prints the rows when tracing is on; the vector is returned unchanged.
     Enumeration _enum = _retVector.elements();
     if (debugOn) {
       System.out.println(_enum);
     }
     if (debugOn) {
       System.out.println("###########" + _enum.toString());
     }
     while (_enum.hasMoreElements()) {
       IOWBaseBean _bean = (IOWBaseBean)_enum.nextElement();
       if (debugOn) {
         System.out.println("BEAN IS >>>> " + _bean.toString());
       }
     }
     return _retVector;
   }

  /**
   * A start index other than null, empty, "0" and "-1" names one row, which is read with a GET.
   */
  private static boolean isSingleRow(String pFromIndex) {
    return pFromIndex != null && pFromIndex.length() > 0 && !pFromIndex.equals("0") && !pFromIndex.equals("-1");
  }

  /**
   * Copies the authentication bean's settings onto the session: version, host, retries, timeout,
   * port, the read and read-write communities, and the bulk-request parameters. It must run before
   * any request, and again whenever the target device changes, as basics does.
   */
  public void setLowLevelParameters(OWSnmpAuthentication _authBean) throws Exception {
    _api.setSnmpVersion(_authBean.getVersion());
    _api.setTargetHost(_authBean.getDeviceIP());
    _api.setRetries(_authBean.getRetries());
    _api.setTimeout(_authBean.getTimeout());
    _api.setTargetPort(_authBean.getPort());
    _api.setCommunity(_authBean.getCommRead());
    _api.setWriteCommunity(_authBean.getCommReadWrite());
    _api.setMaxRepetitions(_authBean.getMaxRepetitions());
    _api.setNonRepeaters(_authBean.getNonRepeaters());
  }

  /**
   * Prepares this instance for one bean operation. A null auth bean is rejected with code 20005
   * wrapping a NullPointerException. Otherwise pstrAttributes is stored as _attrList and the
   * session is reconfigured for the device in pAuthBean. Any failure in that setup is reported as
   * code 20002 carrying pInputFeature's class name.
   */
  private void basics(IOWBaseBean pAuthBean, IOWBaseBean pInputFeature,
                        Vector pstrAttributes) throws OWNetworkElementAPIException
  {
    if (pAuthBean == null) {
      Vector _params = new Vector();
      _params.add("Authentical Bean is Null");
      throw new OWNetworkElementAPIException(new NullPointerException(), this,
                                             20005,
                                             3,
                                             _params);
    }
    try {
        // The caller's vector is kept by reference, so later changes to it show up in subsequent
        // list building.
        _attrList = (Vector)pstrAttributes;
			  // pAuthBean must be an OWAuthenticationBean. Any other type fails the cast and is
			  // reported as error 20002 carrying the input feature's class name.
			  // the auth is kept, so errors name the device actually asked
			  _snmpauth = new OWSnmpAuthentication((OWAuthenticationBean)pAuthBean);
			  setLowLevelParameters(_snmpauth);
      if (debugOn) System.out.println("pInputFeature.getClass().getName() = " + pInputFeature.getClass().getName());
    } catch (Exception _e) {
      Vector _params = new Vector();
      _params.add(pInputFeature.getClass().getName());
      throw new OWNetworkElementAPIException(_e, this,20002,
                                             3,
                                             _params);
    }
  }

/**
 * Has no body; the session is neither closed nor released here.
 */
@Override
public void close() {
}
}
