package com.obviro.core.mediation.snmp;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * Represents a Varibable bind that contains OID and value.
 *
 */

public class OWVarBind implements IOWSnmpMediationTypeDefs, Serializable, Cloneable
{
	
  static final long serialVersionUID = -2027807822193526470L;

  private final static Logger LOG = Logger.getLogger(OWVarBind.class);

  /**
   * The OID and instance are kept apart; getOid and getName join them when they are read.
   */
  protected String name = null;
  protected String oid = null;
  protected String instance = ".0";
  protected int type = 0;
  protected Object data = null;

  public OWVarBind()
  {

  }

  public OWVarBind(String pOid, String pName, int pType, Object pData)
  {
    this(pOid, pName, null, pType, pData);
  }

  /**
   * This constructor stores the OID without validating it; a null instance means the OID is used
   * as given.
   */
  public OWVarBind(String pOid, String pName, String pInstance, int pType, Object pData)
  {
    name = pName;
    oid = pOid;
    if (pInstance != null)
    {
      addInstance(pInstance);
    }
    else
    {
      instance = null;
    }

    type = pType;
    data = pData;
  }

  public OWVarBind(String pOid, String pData)
  {
    // Make sure pOid is an oid.
    setOid(pOid);

    type = 4;
    data = pData;
  }


  public OWVarBind(String pOid, Long pData)
  {
    // Make sure pOid is an oid.
    setOid(pOid);

    type = 66;
    data = pData;
  }


  public OWVarBind(String pOid, long pData)
  {
    // Make sure pOid is an oid.
    setOid(pOid);

    type = 66;

    switch (type)
    {
      case 3:
        data = Long.toString(pData);
        break;
      case 4:
        data = Long.toString(pData);
        break;
      case 5:
        data = Long.toString(pData);
        break;
      case 6:
        data = Long.toString(pData);
        break;
      case 64:
        data = Long.toString(pData);
        break;
      case 65:
        data = new Long(pData);
        break;
      case 66:
        data = new Long(pData);
        break;
      case 70:
        data = BigInteger.valueOf(pData);
        break;
      case 67:
        data = new Long(pData);
        break;
    }
  }


  public OWVarBind(String pOid, Integer pData)
  {
    // Make sure pOid is an oid.
    setOid(pOid);

    type = 2;
    data = pData;
  }

  public OWVarBind(String pOid, int pData)
  {
    // Make sure pOid is an oid.
    setOid(pOid);

    type = 2;

    switch (type)
    {
      case 2:
        data =  new Integer(pData);
        break;
      case 1:
        data = new Integer(pData);
        break;
      case 3:
        data = Integer.toString(pData);
        break;
      case 4:
        data = Integer.toString(pData);
        break;
      case 5:
        data = Integer.toString(pData);
        break;
      case 6:
        data = Integer.toString(pData);
        break;
      case 64:
        data = Integer.toString(pData);
        break;
      case 65:
        data =  new Long(pData);
        break;
      case 66:
        data =  new Long(pData);
        break;
      case 70:
        data = new BigInteger("" + pData);
        break;
      case 67:
        data = new Long(pData);
        break;
      default:
        LOG.error("Invalid data type :" + type);
        Thread.dumpStack();
    }
  }

  public OWVarBind(String pOid, BigInteger pData)
  {
    // Make sure pOid is an oid.
    setOid(pOid);

    type = 70;
    data = pData;
  }


  public OWVarBind(OWVarBind pVarBind)
  {
    this(pVarBind.oid, pVarBind.name, pVarBind.instance, pVarBind.type, pVarBind.data);
  }

  public OWVarBind getRemote()
  {
    return new OWVarBind(oid, name, instance, type, data);
  }

  public OWVarBind(String pOid, int pType, Object pData)
  {
    // Make sure pOid is an oid.
    setOid(pOid);

    type = pType;
    // With null data, the type is kept and data stays null.
    if (pData == null) return;

    switch (pType)
    {
      case 1:
      case 2:
        if (pData instanceof String)
        {
          // A numeric string is parsed, and a non-numeric string throws NumberFormatException.
          data = new Integer((String) pData);
        }
        else
        {
          data = pData;
        }
        break;

      case 3:
      case 4:
          data = pData;
        break;
      case 5:
      case 6:
      case 64:
          data = pData.toString();
        break;
      case 65:
      case 66:
      case 67:
        if (pData instanceof String)
        {
          data = new Long((String) pData);
        }
        else
        {
          data = pData;
        }
        break;
      case 70:
        if (pData instanceof String)
        {
          data = new BigInteger((String) pData);
        }
        else if (pData instanceof Long)
        {
          // A Long is widened to BigInteger, so 70-typed data is never left as a Long by this
          // path.
          data = BigInteger.valueOf(((Long) pData).longValue());
        }
        else
        {
          data = pData;
        }

        break;
      default:
        data = pData;
        break;

    }
  }


  public OWVarBind(String pOid)
  {
    setOid(pOid);
  }

  /**
   * Invalid OIDs are ignored silently; a valid one clears the instance and name, so getOid returns
   * it unchanged.
   */
  public void setOid(String pOid)
  {
    if (OWSnmpUtility.isOid(pOid))
    {
      oid = pOid;
      instance = null;
      name = null;
    }
    // Else not a valid oid
  }

  /**
   * Returns the name of the Variable-Bind along with Instance
   * eg: ifDesc.1
   *
   * @return name of Variable-Bind
   */

  public String getName()
  {
    if (instance == null)
    {
      return name;
    }
    else
    {
      // For example, name "ifDesc" with instance ".1" gives "ifDesc.1".
      return (name + instance);
    }
  }

  /**
   * Returns the name of the varible bind without instance.
   * eg: ifDesc
   *
   * @return name of the Variable-Bind
   */

  public String getNameWOInstance()
  {
    return name;
  }

  /**
   * Returns the oid along with instance
   *
   * @return oid
   */

  public String getOid()
  {
    if (oid == null)
    {
      return null;
    }
    else
    {
      if (instance == null)
      {
        return oid;
      }
      else
      {
        return (oid + instance);
      }
    }
  }

  /**
   * Returns only the oid excluding instance
   *
   * @return oid without instance.
   */
  public String getOidWOInstance()
  {
    return oid;
  }


  /**
   * Returns the raw data.
   *
   * @return the raw data object.
   */

  public Object getRawData()
  {
    return data;
  }

  /**
   * Returns Data associated with this svarbind
   * incase of octet string type returns the string,
   * else returns the raw object.
   *
   * @return data of this varBind.
   */

  public Object getData()
  {
    // Octet-string data is returned as text, or as hex when its bytes are not printable.
    if (type == 4)
    {
      return getDataAsString();
    }
    return data;
  }


  /**
   * Returns the data as a hex string.
   *
   * @return data as Hex string.
   */

  public String getDataAsHex()
  {
    StringBuffer _valueStr = null;
    byte[] _array = null;
    
    // Non-byte data is hexed from the bytes of its toString form.
    if ( data instanceof byte[])
    {
    	_array = (byte[])data;
    }
    else
    {
    	_array = data.toString().getBytes();
    }
    
    _valueStr = new StringBuffer();
    for (int j = 0; j < _array.length; j++)
    {
      String _hexVal = Integer.toHexString(_array[j]);
      // Negative bytes are sign-extended, so -128 gives "ffffff80" and keeps "80"; 10 gives "a"
      // and is padded to "0a". Each pair is followed by a space.
      if (_hexVal.length() > 2)
      {
        // Need to truncate
        _hexVal = _hexVal.substring(_hexVal.length() - 2);
      }
      else if (_hexVal.length() == 1)
      {
        _hexVal = "0" + _hexVal;
      }
      _valueStr.append(_hexVal + " ");
    }
    return _valueStr.toString();

  }

  public String getDataAsString(boolean pDataAsHexIfRequired)
  {
    if (data == null)
    {
      return null;
    }
    
    // Only byte arrays can be turned into hex; any other data comes back through toString.
    if (!(data instanceof byte[]))
    {
      return data.toString();
    }
    // Oids whose values are always shown as hex strings
	for (int ii = 0; ii < OWSnmpUtility.octetStringOids.length; ii++)
	{
		// A listed OID prefix forces hex output, whatever the flag says.
		if ( getOid().toString().startsWith(OWSnmpUtility.octetStringOids[ii]))
		{
			return getDataAsHex();
		}
	}
    if (pDataAsHexIfRequired)
    {
      byte[] _d = (byte[]) data;
    
      // Check to see if it has chars above 127 or below 32.
      // If so convert to a hex string
    
      for (int i = 0; i < _d.length; i++)
      {
        // Bytes are signed, so any value of 128 or more is negative and falls below 32. Text is
        // kept only for 32 to 127 plus CR and LF.
        if (_d[i] < 32 || _d[i] > 127)
        {
		  // Newlines and carriage returns are allowed in a normal string
		  if (_d[i] != 13 && _d[i] != 10)
		  { 
          		return getDataAsHex();
		  }
        }
      }
    }

    // If we get here we should have a normal string so do a new String((byte[]) data)
    return (new String((byte[]) data));


  }

  public String getDataAsString()
  {
    return getDataAsString(true);
  }



  /**
   * Returns byte representation of the value.
   *
   * @return byte repseresentation of the vlue.
   */

  public byte[] getDataAsByteArray()
  {
    if (data == null)
    {
      return null;
    }

    switch (type)
    {
      case 1:
        // Type 1 data must be a Boolean; it is encoded as a single byte, 1 or 0.
        int val = ((Boolean) data).booleanValue() ? 1 : 0;
        byte[] bytes = new byte[1];
        bytes[0] = (byte) (val & 0xFF);
        return bytes;
      case 3:
      case 4:
      case 6:
        if ( data instanceof byte[])
		{
		  	return (byte[])data;
		}
	   	return data.toString().getBytes();

      case 2:
        // Big-endian: 258 becomes 00 00 01 02.
        bytes = new byte[4];
        val = ((Integer) data).intValue();
        bytes[0] = (byte) ((val & 0xFF000000) >>> 24);
        bytes[1] = (byte) ((val & 0x00FF0000) >>> 16);
        bytes[2] = (byte) ((val & 0x0000FF00) >>> 8);
        bytes[3] = (byte) (val & 0x000000FF);
        return bytes;
      case 5:
        // A single zero byte, whatever the data holds.
        return new byte[1];
      case 64:
        // IP Address, Assume 4 byte array of bytes.
        StringTokenizer _st = new StringTokenizer((String) data, ".");
        String _tok = null;
        bytes = new byte[4];
        int i = 0;
        while (_st.hasMoreElements())
        {
          _tok = (String) _st.nextElement();
          bytes[i] = (byte) (Integer.parseInt(_tok) & 0xFF);
          i++;
        }
        return bytes;
      case 65:
      case 66:
      case 67:
      case 70:
        // Eight bytes in big-endian order. For example, 0x0000000100000002 gives 00 00 00 01 00 00
        // 00 02.
        bytes = new byte[8];
        long lVal = ((Number) data).longValue();
        long valHigh = (lVal >>> 32);
        bytes[0] = (byte) ((valHigh & 0xFF000000L) >>> 24);
        bytes[1] = (byte) ((valHigh & 0x00FF0000L) >>> 16);
        bytes[2] = (byte) ((valHigh & 0x0000FF00L) >>> 8);
        bytes[3] = (byte) (valHigh & 0x000000FFL);

        long valLow = ((Number) data).longValue();
        bytes[4] = (byte) ((valLow & 0xFF000000L) >> 24);
        bytes[5] = (byte) ((valLow & 0x00FF0000L) >> 16);
        bytes[6] = (byte) ((valLow & 0x0000FF00L) >> 8);
        bytes[7] = (byte) (valLow & 0x000000FFL);

        return bytes;
      default:
        throw new OWSNMPRuntimeException("not implemented for this type " + type);
    }
  }

  /**
   * Returns the data type of value
   *
   * @return int value representing the data type of value.
   */

  public int getType()
  {
    return type;
  }

  /**
   * clone function.
   *
   * @return cloned object.
   */
  public Object clone()
  {
    Object retval = null;
    try
    {
      // A shallow copy, so the clone shares the same data object. On failure the trace is printed
      // and null is returned.
      retval = super.clone();
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
    }
    return retval;
  }

  /**
   * Returns the instance of this Variable-Bind.
   *
   * @return instance.
   */

  public String getInstance()
  {
    // The leading dot is stripped; when there is no instance, the result is "0".
    if (instance != null)
      return instance.substring(1);
    else
      return ".0".substring(1);
  }

  /**
   * sets the instance to this variable-bind.
   * @param pInstance
   */

  public void addInstance(String pInstance)
  {
    // A null instance is ignored, and an empty one is stored as it is. Otherwise a leading dot is
    // added when it is missing, so "1" becomes ".1".
    if (pInstance != null)
    {
      if (pInstance.startsWith(".") == false)
      {
        if (pInstance.length() > 0)
        {
          instance = new String(".");
          instance = instance.concat(pInstance);
        }
        else
          instance = pInstance;
      }
      else
        instance = pInstance;
    }
  }


  /**
   * Sets the data to this varbind.
   *
   * @param pData
   */

  public void setData(Object pData)
  {
    data = pData;
  }

  /**
   * Sets the data to this varbind.
   *
   * @param pData
   */

  public void setData(int pData)
  {
    data = new Integer(pData);
  }

  /**
   * Sets the data to this varbind.
   * @param pData
   */

  public void setData(long pData)
  {
    data = new Long(pData);
  }


  /**
   * Sets the data to this varbind.
   *
   * @arg pData
   */

  public void setData(float pData)
  {
    data = new Float(pData);
  }

  /**
   * Overrides toString()
   *
   * @return String representation of this; byte data (octet strings) shows as its text.
   */
  public String toString()
  {
    return ("OWVarBind{" + oid + instance + "[" + type + "] = " + getDataAsString() + "}");
  }


}
