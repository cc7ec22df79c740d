/*
 * Expands a network address and a dotted-quad subnet mask into the list of host addresses in that
 * subnet, stored as the strings of this Vector. The constructor checks the mask with validateMask,
 * sizes the range with numberofHostsInSubnet, turns the network address into a 32-bit number with
 * convertIPAddressToNumber, then walks the range and turns each number back into a string with
 * convertNumberToIPAddress. The static helpers keep no state and can be called on their own. main
 * prints the list for a network address and mask given as the two arguments.
 */
package com.obviro.core.mediation.snmp;

import java.math.BigInteger;
import java.util.StringTokenizer;
import java.util.Vector;

public class OWGenSubnetAddrs extends Vector
{


    /**
     * A missing argument or a rejected mask ends up in the catch below and only prints a stack
     * trace.
     */
    static public void main(String[] pArgs)
    {
        try
        {
            Vector _addrs = new OWGenSubnetAddrs(pArgs[0], pArgs[1]);
            for (int i = 0; i < _addrs.size(); i++)
            {
                System.out.println((String) _addrs.elementAt(i));
            }
        }
        catch (Throwable _e)
        {
            _e.printStackTrace();
        }
    }


    public OWGenSubnetAddrs(String pNetAddr, String pNetmask)
        throws OWSnmpException
    {
        // The mask must pass validateMask first, because numberofHostsInSubnet does not check that
        // the octets after the first non-255 one are zero.
        if (OWGenSubnetAddrs.validateMask(pNetmask))
        {
            int _numOfHost = OWGenSubnetAddrs.numberofHostsInSubnet(pNetmask);
            long _ipNumber = OWGenSubnetAddrs.convertIPAddressToNumber(pNetAddr);
            for (int i = 0; i < _numOfHost; i++)
            {
                // Skip addresses whose last octet is 255
                if ((i & 0x000000FF) < 255)
                {
                    this.addElement(
                        OWGenSubnetAddrs.convertNumberToIPAddress(_ipNumber + i));
                }
            }
        }
        else
        {
            // An invalid mask adds nothing and throws with code 40008 and the mask text.
            throw new OWSnmpException(
                this,
                40008,
                pNetmask);
        }
    }


    static public long convertIPAddressToNumber(String pIP)
    {
        long _result = 0;

        try
        {
            StringTokenizer _ipTokenizer;
            _ipTokenizer = new StringTokenizer(pIP, ".");

            _result = _result
                + (Long.valueOf((String) _ipTokenizer.nextToken())
                * BigInteger.valueOf(2).pow(24).longValue());
            _result = _result
                + (Long.valueOf((String) _ipTokenizer.nextToken())
                * BigInteger.valueOf(2).pow(16).longValue());
            _result = _result
                + (Long.valueOf((String) _ipTokenizer.nextToken())
                * BigInteger.valueOf(2).pow(8).longValue());
            _result = _result
                + (Long.valueOf((String) _ipTokenizer.nextToken()));
        }
        catch (Exception _e)
        {
            _result = 0;
        }
        return _result;
    }


    /**
     * Inverse of convertIPAddressToNumber: each shift and 0xFF mask pulls out one octet, so
     * 3232235786 gives back 192.168.1.10. Bits above the low 32 are dropped.
     */
    static public String
        convertNumberToIPAddress(long pIP)
    {
        return String.valueOf((pIP >> 24) & 0x000000FF)
            + "."
            + String.valueOf((pIP >> 16) & 0x000000FF)
            + "."
            + String.valueOf((pIP >> 8) & 0x000000FF)
            + "."
            + String.valueOf((pIP) & 0x000000FF);
    }


    static public boolean validateMask(String pMask)
    {
        boolean _firstNon255FieldIsValid = false;
        boolean _subsequentFieldsAreValid = true;
        StringTokenizer _ipTokenizer;
        //Validate that the argument has 4 octets
        //Subnet masks are present as the dotted quad form v.v.v.v
        _ipTokenizer = new StringTokenizer(pMask, ".");
        //First tokenizer with "." delimiter
        if (_ipTokenizer.countTokens() != 4)
        {
            return false;
        }
        int[] _fields = new int[4];
        int _pos;
        try
        {
            _fields[0] = new Integer((String) _ipTokenizer.nextToken()).intValue();
            _fields[1] = new Integer((String) _ipTokenizer.nextToken()).intValue();
            _fields[2] = new Integer((String) _ipTokenizer.nextToken()).intValue();
            _fields[3] = new Integer((String) _ipTokenizer.nextToken()).intValue();
            _pos = 0;
        }
        catch (NumberFormatException _e)
        {
            return false;
        }
        //Get the position of the 1st non-255 in fields.
        for (;
             _pos <= 3 && _fields[_pos] == 255;
             _pos++)
        {
            ;
        }
        // All four octets are 255, so the mask is a single host and is valid.
        if (_pos == 4)
        {
            return true;
        }
        //Validate that the first non-255 field takes the correct form
        _firstNon255FieldIsValid = _fields[_pos] == 0
            || _fields[_pos] == 128
            || _fields[_pos] == 192
            || _fields[_pos] == 224
            || _fields[_pos] == 240
            || _fields[_pos] == 248
            || _fields[_pos] == 252
            || _fields[_pos] == 254
            || _fields[_pos] == 255;
        if (!_firstNon255FieldIsValid)
        {
            return false;
        }
        //Validate that all subsequent fields = 0
        for (++_pos;
             _pos <= 3;
             _pos++)
        {
            _subsequentFieldsAreValid = _subsequentFieldsAreValid
                && _fields[_pos] == 0;
        }
        if (!_subsequentFieldsAreValid)
        {
            return false;
        }
        return true;
    }


    /**
     * Returns 0 for a malformed mask. Otherwise it returns 256 minus the first non-255 octet,
     * times 256 for each octet after it.
     */
    static public int numberofHostsInSubnet(String pMask)
    {
        int _result = 0;
        StringTokenizer _ipTokenizer;
        //Validate that the mask has 4 octets
        //Masks are present as the dotted quad form v.v.v.v
        _ipTokenizer = new StringTokenizer(pMask, ".");
        //First tokenizer with "." delimiter
        if (_ipTokenizer.countTokens() != 4)
        {
            return 0;
        }
        int[] _fields = new int[4];
        int _pos;
        try
        {
            _fields[0] = new Integer((String) _ipTokenizer.nextToken()).intValue();
            _fields[1] = new Integer((String) _ipTokenizer.nextToken()).intValue();
            _fields[2] = new Integer((String) _ipTokenizer.nextToken()).intValue();
            _fields[3] = new Integer((String) _ipTokenizer.nextToken()).intValue();
            _pos = 0;
        }
        catch (NumberFormatException _e)
        {
            return 0;
        }

        //Get the position of the 1st non-255 in fields
        for (;
             _pos <= 3 && _fields[_pos] == 255;
             _pos++)
        {
            ;
        }
        if (_pos == 4)
        {
            return 1;
        }
        //Validate that the first non-255 field takes the correct form
        boolean _firstNon255FieldIsValid = _fields[_pos] == 0
            || _fields[_pos] == 128
            || _fields[_pos] == 192
            || _fields[_pos] == 224
            || _fields[_pos] == 240
            || _fields[_pos] == 248
            || _fields[_pos] == 252
            || _fields[_pos] == 254;
        if (!_firstNon255FieldIsValid)
        {
            return 0;
        }
        _result = (256 - _fields[_pos])
            * (int) Math.pow(2, (8 * (3 - _pos)));
        return _result;
    }

}
