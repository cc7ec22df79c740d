package com.obviro.core.mediation.snmp;

import com.obviro.common.utility.OWStringUtility;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * This class provides the encoding functionallity needed to construct SNMP v1 
 * and v2 requests.
 */	
public class OWSnmpEncoder implements IOWSnmpMediationTypeDefs
{	
	/**
	 * Used by hexDump to pick the bytes shown as themselves in the text column; only ASCII
	 * letters, digits, space and punctuation are listed, so control bytes print as '.'.
	 */
	static String printableChars = "abcdefghijklmnopqrstuvwxyz ABCDEFGHIJKLMNOPQRSTUVWXYZ`1234567890-=~!@#$%^&*()_+[]\\{}|;':\",./<>?";
	
	/**
	 * Indexed by a 4 bit nibble value, 0 to 15.
	 */
	static char [] hexArray = {
			'0', '1', '2', '3', '4', '5', '6', '7',
			'8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
	};
	
	static byte zeroByte = (byte) 0;
	
	/**
	 * Sample inputs for main. 10 stays in the short length form, while 143 and 1024 need the long
	 * form (81 8F and 82 04 00).
	 */
	final static int _testLengthShort = 10;
	final static int _testLengthMedium = 143;
	final static int _testLengthLong = 1024;
	/**
	 * 32767 encodes as 02 02 7F FF. 35335 (0x8A07) needs a third, zero byte, 02 03 00 8A 07, so it
	 * is not read back as negative.
	 */
	final static int _smallPositiveInt = 32767;
	final static int _largePositiveInt = 35335;
	/**
	 * -32768 still fits two bytes (02 02 80 00); -32769 needs three (02 03 FF 7F FF).
	 */
	final static int _smallNegativeInt = -1 << 15;
	final static int _largeNegativeInt = -1 * (1 << 15) - 1;
	final static long _counterValueLong = 35335;
	/**
	 * Encodes as 06 04 2B 06 99 37. The first byte is 1*40+3 = 0x2B, and 3255 = 25*128 + 55 splits
	 * into 0x99 (25 with the continuation bit) and 0x37.
	 */
	final static String _testOid = "1.3.6.3255";
	final static String _octetString = "public";
	final static String _ipAddr = "192.168.0.1";
	
	/**
	 * Encode an SNMP Trap using SNMP v1
	 * 
	 * @param pCommunity The community string
	 * @param pOid The OID of the trap in dot notation
	 * @param pIpAddress The IP Address in dot notation
	 * @param pGenericTrap the generic trap number
	 * @param pSpecificTrap the specific trap number
	 * @param pTimeStamp the timestamp value in TimeTicks units
	 * @param pList the list of OWVarBinds to add to the trap packet
	 * 
	 * @return a byte array containing an encoding of the passed in data
	 */
	public static byte [] encodeV1Trap(String pCommunity, String pOid, String pIpAddress, 
									int pGenericTrap, int pSpecificTrap, int pTimeStamp, OWVarBindList pList) 
	{
		// The v1 trap body order is enterprise OID, agent address, generic trap, specific trap,
		// time stamp and bindings. The copies below must keep this order, since the fields are
		// read by position.
		byte [] _oid = encodeOid(pOid);
		byte [] _ipaddr = encodeIpAddress(pIpAddress);
		byte [] _generic = encodeInteger(pGenericTrap);
		byte [] _specific = encodeInteger(pSpecificTrap);
		byte [] _time = encodeTimeTicks(pTimeStamp);
		byte [] _varbind = encodeVarBindList(pList);		
		
		int _payloadSize = _oid.length + _ipaddr.length + _generic.length + _specific.length + _time.length + _varbind.length;
		byte [] _length = encodeLength(_payloadSize);
		// The extra byte holds the 0xa4 trap PDU tag in front of the length.
		byte [] _pdu = new byte[_payloadSize + _length.length + 1];
		_pdu[0] = (byte) 0xa4;
		int _offset = 1;
		System.arraycopy(_length, 0, _pdu, _offset, _length.length);
		_offset += _length.length;
		System.arraycopy(_oid, 0, _pdu, _offset, _oid.length);
		_offset += _oid.length;
		System.arraycopy(_ipaddr, 0, _pdu, _offset, _ipaddr.length);
		_offset += _ipaddr.length;
		System.arraycopy(_generic, 0, _pdu, _offset, _generic.length);
		_offset += _generic.length;
		System.arraycopy(_specific, 0, _pdu, _offset, _specific.length);
		_offset += _specific.length;
		System.arraycopy(_time, 0, _pdu, _offset, _time.length);
		_offset += _time.length;
		System.arraycopy(_varbind, 0, _pdu, _offset, _varbind.length);
		_offset += _varbind.length;
		// Version field 0 marks the message as SNMPv1.
		return encodeMessage(0, pCommunity, _pdu);
	}
	
	/**
	 * Encode an SNMP Trap using SNMP v2.
	 * 
	 * @param pCommunity the community string
	 * @param pRequestID the request ID
	 * @param pList the list of OWVarBinds to add to the trap packet
	 * 
	 * @return a byte array containing an encoding of the passed in data
	 */
	public static byte [] encodeV2Trap(String pCommunity, int pRequestID, OWVarBindList pList)
	{			
		// The v2 trap has no trap specific fields. It carries the request ID, zero error fields
		// and the bindings, wrapped by encodeV2TrapPDU.
		byte [] _trapPDU = encodeV2TrapPDU(pRequestID, pList);
		// Version field 1 marks the message as SNMPv2c.
		return encodeMessage(1, pCommunity, _trapPDU);
	}

	/**
	 * Encode an SNMP message and the associated community string around the pPDU byte array.
	 * 
	 * @param pVersion the SNMP version number
	 * @param pCommunity the community string
	 * @param pPDU the PDU as a byte array.
	 * 
	 * @return the SNMP message encoded into a byte array
	 */	
	public static byte [] encodeMessage(int pVersion, String pCommunity, byte [] pPDU)
	{
		// pPDU must already carry its own tag and length; it is appended unchanged after the
		// version and community.
		byte [] _version = encodeInteger(pVersion);
		byte [] _community = encodeOctetString(pCommunity);
		// This size feeds the outer 0x30 sequence length, so it must cover every byte copied after
		// that length, including the whole PDU.
		int _payloadSize = _version.length + _community.length + pPDU.length;
		byte [] _messageLength = encodeLength(_payloadSize);
		byte [] _data = new byte[ _payloadSize + 1 + _messageLength.length];
		_data[0] = (byte) 0x30;
		int _offset = 1;
		System.arraycopy(_messageLength, 0, _data, _offset, _messageLength.length);
		_offset += _messageLength.length;
		System.arraycopy(_version, 0, _data, _offset, _version.length);
		_offset += _version.length;
		System.arraycopy(_community, 0, _data, _offset, _community.length);
		_offset += _community.length;
		System.arraycopy(pPDU, 0, _data, _offset, pPDU.length);
		return _data;
	}
	
	/**
	 * Encode an SNMP GetRequest message (request ID 1, no error) and the associated
	 * community string around the pPDU byte array.
	 * 
	 * @param pVersion
	 * @param pCommunity
	 * @param pPDU
	 * 
	 * @return the SNMP message encoded into a byte array
	 */	
	public static byte [] encodeGetMessage(int pVersion, String pCommunity, byte [] pPDU)
	{
		// Here pPDU is expected to be an encoded binding list only. This method supplies the
		// GetRequest tag (0xa0), request ID 1 and zero error status and index around it.
		byte [] _version = encodeInteger(pVersion);
		byte [] _community = encodeOctetString(pCommunity);
		
		byte [] _pduType = new byte [1];
		_pduType[0] = (byte) 0xa0;
			
		byte [] _requestID = encodeInteger(1);
		byte [] _errorStatus = encodeInteger(0);
		byte [] _errorIndex = encodeInteger(0);

		// This is the length written after 0xa0. It covers the request ID, error fields and pPDU,
		// but not the tag or this length itself.
		int _pktSize = _requestID.length + _errorStatus.length + _errorIndex.length + pPDU.length;
		byte [] _sizeAfterPduType = encodeLength(_pktSize);
		// The outer length also counts the 0xa0 tag and its length bytes, since both sit inside
		// the message sequence.
		int _payloadSize = _version.length + _community.length + _pduType.length + _sizeAfterPduType.length + 
								_requestID.length + _errorStatus.length + _errorIndex.length + pPDU.length;
		byte [] _messageLength = encodeLength(_payloadSize);

		byte [] _data = new byte[ _payloadSize + 1 + _messageLength.length];
		_data[0] = (byte) 0x30;	// Sequence operator 

		// set data offset to the current length + 1, 1 for the operator
		int _offset = 1;	
		System.arraycopy(_messageLength, 0, _data, _offset, _messageLength.length);
		_offset += _messageLength.length;
		System.arraycopy(_version, 0, _data, _offset, _version.length);
		_offset += _version.length;
		System.arraycopy(_community, 0, _data, _offset, _community.length);
		_offset += _community.length;
		System.arraycopy(_pduType, 0, _data, _offset, _pduType.length);
		_offset += _pduType.length;
		System.arraycopy(_sizeAfterPduType, 0, _data, _offset, _sizeAfterPduType.length);
		_offset += _sizeAfterPduType.length;
		System.arraycopy(_requestID, 0, _data, _offset, _requestID.length);
		_offset += _requestID.length;
		System.arraycopy(_errorStatus, 0, _data, _offset, _errorStatus.length);
		_offset += _errorStatus.length;
		System.arraycopy(_errorIndex, 0, _data, _offset, _errorIndex.length);
		_offset += _errorIndex.length;
		System.arraycopy(pPDU, 0, _data, _offset, pPDU.length);
		return _data;
	}
	
	/**
	 * Encode an SNMP v2 PDU.
	 * 
	 * @param pRequestID
	 * @param pList
	 * 
	 * @return a byte array containing an encoding of the passed in data
	 */
	public static byte [] encodeV2TrapPDU(int pRequestID, OWVarBindList pList)
	{
		byte [] _requestID = null;
		byte [] _errorStatus = null;
		byte [] _errorIndex = null;
		byte [] _varBind = null;
			
		_requestID = encodeInteger(pRequestID);
		// Error status and error index are always 0 in a trap PDU built here.
		_errorStatus = encodeInteger(0);
		_errorIndex = encodeInteger(0);
		_varBind = encodeVarBindList(pList);

		int _payloadSize = _requestID.length + _errorStatus.length + _errorIndex.length + _varBind.length;
		byte [] _trapLength = encodeLength(_payloadSize);

		byte [] _data = new byte[ _payloadSize + 1 + _trapLength.length];

		// set data offset to the current length + 1, one is to account for the PDU type byte
		_data[0] = (byte) 0xa7;
		int _offset = 1;	
		
		System.arraycopy(_trapLength, 0, _data, _offset, _trapLength.length);
		_offset += _trapLength.length;
		
		System.arraycopy(_requestID, 0, _data, _offset, _requestID.length);
		_offset += _requestID.length;
	
		System.arraycopy(_errorStatus, 0, _data, _offset, _errorStatus.length);
		_offset += _errorStatus.length;
		
		System.arraycopy(_errorIndex, 0, _data, _offset, _errorIndex.length);
		_offset += _errorIndex.length;
		
		System.arraycopy(_varBind, 0, _data, _offset, _varBind.length);
		_offset += _varBind.length;
		
		return _data;
	}

	/**
	 * Encode a VarBindList. The VarBindList is encoded by encoding each OWVarBind individually and adding 
	 * each encoded VarBind to the variable varBindList. To complete the encode of the VarBindList, the 
	 * encoded length is added in front of the encoded VarBinds.
	 *
	 * @param pList a OWVarBindList object to encode.
	 *
	 * @return the encoded OWVarBindList in the form of a byte array.
	 **/

	public static byte [] encodeVarBindList(OWVarBindList pList) {

		// 	Declare variables

		byte [] _varBindList = null; 			// Byte Array containing the encoded VarBindList with the
												// length encoded in front of the VarBinds.
		int _size = 0;							// Integer var to hold the number of bytes in the
												// VarBind list.
		byte [] _varbind = null;				// Temporary Byte Array used to hold an encoded VarBind
		ArrayList _list = new ArrayList(); 	// Temporary ArrayList object used to hold encoded VarBind objects

		// Loop through VarBind objects and encode each and then append to the ArrayList object.

		OWVarBind			_tmpObj 		= null;
		// pList must not be null. An empty list gives 30 00.
		Iterator			_iterator 		= pList.iterator();

		while(_iterator.hasNext()) {
			_tmpObj 		= (OWVarBind) _iterator.next();
			_varbind 		= encodeVarBind(_tmpObj);
			_list.add(_varbind);
			// Sizes are summed first so the combined buffer can be allocated once before copying.
			_size 			+= _varbind.length;
		}

		// Create new byte array with the total size of the encoded VarBind objects

		byte [] _tempVarBindList = new byte[_size];
		int _offset = 0;

		// Loop through ArrayList objects and copy each object to the byte array.

		byte []				_tmpObj2 		= null;
		_iterator = _list.iterator();

		while(_iterator.hasNext()) {
			_tmpObj2 = (byte []) _iterator.next();
			System.arraycopy(_tmpObj2, 0, _tempVarBindList, _offset, _tmpObj2.length);
			_offset += _tmpObj2.length;
		}

		// Encode the length of the VarBind objects. For lengths below 128 the length is a
		// single byte; for larger values the long length encoding is used.

		byte [] _encodedLength = encodeLength(_tempVarBindList.length);
		_varBindList = new byte[1 + _encodedLength.length + _tempVarBindList.length];
		_varBindList[0] = (byte) 0x30;
		
		System.arraycopy(_encodedLength, 0, _varBindList, 1, _encodedLength.length);

		// Build VarBindList by concatenating VarBinds onto the end.

		System.arraycopy(_tempVarBindList, 0, _varBindList, 1+_encodedLength.length, _tempVarBindList.length);

		return _varBindList;
	}

	/**
	 * Encode a VarBind into a byte array.  A VarBind is a sequence (0x30) followed by its
	 * encoded length, the encoded OID and the encoded value.
	 * 
	 * @param pVarBind the OWVarBind data element to encode into a byte array
	 *
	 * @return a byte array containing the encoding of the passed in OWVarBind
	 */
	public static byte [] encodeVarBind(OWVarBind pVarBind) 
	{
		// Type 0 is treated as NULL (5), so a binding without a type still gets a value field (05
		// 00).
		int type = pVarBind.getType();
		byte [] _oid = encodeOid(pVarBind.getOid());
		byte [] _data = new byte[] {};
		if (type == 0){
			type = 5;
		}

		/* Insert the varbind into the list that is sent out */
		switch(type)
		{
			// getData must hold an Integer for types 1 and 2, and a Long for 65, 66 and 67; 70 takes
			// any Number (a BigInteger from OWVarBind or SNMP4J). Any other class throws
			// ClassCastException. Byte data of types 3 and 4 is sent byte for byte.
			case 1:
			case 2:
				_data = encodeInteger(((Integer)pVarBind.getData()).intValue());
				break;

			case 3:
				_data = encodeOctetString((pVarBind.getData() instanceof byte[]) ? new String((byte[])pVarBind.getData(), StandardCharsets.ISO_8859_1) : pVarBind.getData().toString());
				break;

			case 4:
				_data = encodeOctetString((pVarBind.getData() instanceof byte[]) ? new String((byte[])pVarBind.getData(), StandardCharsets.ISO_8859_1) : pVarBind.getData().toString());
				break;

			case 5:
				_data = encodeNull();
				break;
				
			case 6:
				_data = encodeOid(pVarBind.getData().toString());
				break;
				
			// From here on each case number equals the tag byte its encoder writes (0x40, 0x41,
			// 0x42, 0x43, 0x46).
			case 64:
				_data = encodeIpAddress(pVarBind.getData().toString());
				break;
				
			case 65:
				_data = encodeCounter(((Long)pVarBind.getData()).longValue());
				break;

			case 66:
				_data = encodeGauge(((Long)pVarBind.getData()).longValue());
				break;

			case 67:
				_data = encodeTimeTicks(((Long)pVarBind.getData()).longValue());
				break;

			case 70:
				_data = encodeCounter64(((Number)pVarBind.getData()).longValue());
				break;

			default:
				// Unsupported types are only reported on standard output; the value stays empty.
				System.out.println("SnmpEncoder failed to encode the data type " + type + " for OID " + pVarBind.getOid());
				break;
		}
		
		// The binding length covers the OID and the value only. With an empty value the binding
		// holds just the OID.
		byte [] _encodedLength = encodeLength(_data.length + _oid.length);
		byte [] _varBind = new byte[_data.length + _oid.length + _encodedLength.length + 1];
		_varBind[0] = (byte) 0x30;
		
		System.arraycopy(_encodedLength, 0, _varBind, 1, _encodedLength.length);
		System.arraycopy(_oid, 0, _varBind, 1+_encodedLength.length, _oid.length);
		System.arraycopy(_data, 0, _varBind, 1+_encodedLength.length+_oid.length, _data.length);

		return _varBind;
	}
	
	/**
	 * Encode an Integer into a byte array.  Unlike the java int, the SNMP INTEGER data type
	 * does not necessarily reserve 4 bytes for the data.  Rather, the number of bytes reserved
	 * is determined by the number that is being encoded.  For example:<br><br>
	 * 02 2 7f ff<br><br>
	 * In this example the 2 is the Integer data type, the 2 is the length of the encoded object
	 * (which means the next two bytes are part of the value), and the 7fff is the 32767 value.  
	 * All values are 2's complement, so any negative number will have the most significant
	 * bit set to 1.
	 * 
	 * @param pInt the integer value to encode
	 * @exception NumberFormatException
	 *
	 * @return a byte array containing the encoding of this integer value
	 */
	public static byte [] encodeInteger(String pInt) throws NumberFormatException
	{
		// Integer.parseInt throws NumberFormatException for text that is not a decimal int.
		return encodeInteger(Integer.parseInt(pInt));
	}
	
	/**
	 * Encode an Integer into a byte array.  Here if the parameter is a negative number, then all the higher
	 * order bytes are set to 0xff, while with a positive number, the higher order bytes are all 0.
	 * 
	 * 
	 * @param pInt An integer object to encode using 2's complement.
	 *
	 * @return a byte array containing the encoding of this integer value
	 */
	public static byte [] encodeInteger(int pInt) 
	{
		// Picks the fewest bytes that keep the two's complement sign, at most 4. For example 127
		// takes one byte, 128 two (00 80), -128 one (80) and -129 two (FF 7F).
		int _numBytesRequired = 1;
		byte [] _data = null;

		if(pInt >= (1 << 7)) 
			_numBytesRequired ++;

		if(pInt >= (1 << 15)) 
			_numBytesRequired ++;

		if(pInt >= (1 << 23)) 
			_numBytesRequired ++;

		if(pInt < -(1 << 7)) 
			_numBytesRequired ++;

		if(pInt < -(1 << 15)) 
			_numBytesRequired ++;

		if(pInt < -(1 << 23)) 
			_numBytesRequired ++;

		_data = new byte[_numBytesRequired + 2];
		_data[0] = 0x02;
		_data[1] = (byte) _numBytesRequired;

		// Fills the value bytes from the last one backwards, least significant byte first.
		for(int _j = _numBytesRequired; _j > 0; _j--) {
			_data[_j+1] = (byte) (pInt & 0xff);
			pInt = pInt >> 8 ; // >> maintains sign in java.
		}

		return _data;
	}

	/**
	 * Encode an unsigned Integer value into a byte array.
	 * 
	 * @param pInt The integer object to encode
	 *
	 * @return the byte array encoding of the unsigned int
	 */
	private static byte [] encodeUnsignedInteger(int pInt)
	{
		int _numBytesRequired = 1;
		byte [] _data = null;
		long _long = pInt & 0xFFFFFFFFL;
		
		if (pInt < 0)
			_numBytesRequired++;
		if (_long >= (1 << 7))
			_numBytesRequired++;
		if (_long >= (1 << 15))
			_numBytesRequired++;
		if (_long >= (1 << 23))
			_numBytesRequired++;

		_data = new byte[_numBytesRequired + 2];
		_data[0] = 0x00;
		_data[1] = (byte) _numBytesRequired;
		
		for (int _j = _numBytesRequired; _j > 0; _j--) {
			_data[_j + 1] = (byte) (_long & 0xFF);
			_long = _long >> 8;
		}

		return _data;
	}
	
	/**
	 * Encode an unsigned long integer.  An unsigned int is passed in as a long because java does not
	 * natively have an unsigned int.
	 * 
	 * @param pLong a long representing the unsigned int
	 * @return a byte array containing the encoded unsigned int
	 */
	public static byte [] encodeCounter(long pLong)
	{
		byte [] _data =  longToByteArray(pLong);
		// Replaces the placeholder first byte with the Counter tag 0x41.
		_data[0] = (byte) 65;

		return _data;
	}

	/**
	 * Encode a 64 bit counter value.
	 * 
	 * @param pLong a long representing the counter value
	 * @return a byte array containing the encoded counter value
	 */
	public static byte [] encodeCounter64(long pLong)
	{
		byte [] _data =  longToByteArray(pLong);
		// 0x46 is the Counter64 tag.
		_data[0] = (byte) 70;

		return _data;
	}
	
	/**
	 * Encode an OID into a byte array. The OID is passed in as a string in dot notation,
	 * optionally starting with a ".".  The first two components are combined into one byte
	 * as first * 40 + second.  Every following component is encoded in base 128: it is split
	 * into 7 bit pieces, most significant first, and every piece except the last has its high
	 * order bit set.  The result is the OID type byte (0x06), the encoded length and the
	 * encoded components.
	 * 
	 * @param pOid a string of numbers representing an OID.
	 *
	 * @return a byte array contains the encoded OID combined with the length of this OID
	 */
	public static byte [] encodeOid(String pOid) throws NumberFormatException
	{
		// If first char of OID is a ".", then skip it.
		if(pOid.charAt(0) == '.') 
			pOid = pOid.substring(1);

		// Expects at least two components, because the first two are packed into one byte.
		String [] _oids = OWStringUtility.splitString(pOid, ".");

		// The first two components are encoded as a single byte, the rest one by one
		long _oidInt = 0;	// The current integer objectID
		ArrayList _list = new ArrayList();	// List that contains each byte of the encoded
		//entire OID with the exception of the OID identifer and length.
	
		byte _first = Byte.parseByte(_oids[0]);
		byte _second = Byte.parseByte(_oids[1]);
		byte _firstAndSecond = (byte) (_first * 40 + _second);
		_list.add(new Byte(_firstAndSecond));
		
		for(int _i=2;_i<_oids.length;_i++) {			
			try {
				_oidInt = Long.parseLong(_oids[_i]);					
			} catch (NumberFormatException _e) {
				_e.printStackTrace();
			}
			
			// Components up to 127 take one byte. Larger ones are split into 7 bit groups, built
			// most significant first by inserting at the front.
			if (_oidInt>=(1<<7)) {
				Vector _oidList = new Vector();
				byte _septetPiece = 0;
				
				while (_oidInt != 0) {
					_septetPiece = (byte) (_oidInt & 0x7F);
					_oidList.insertElementAt(new Byte(_septetPiece),0);
					_oidInt = _oidInt >>> 7;						
				}
				
				Byte _tmpObj = null;

				Iterator _iterator = _oidList.iterator();
				
				while (_iterator.hasNext()) {
					_tmpObj = (Byte) _iterator.next();
					// Every group but the last gets bit 7 set, marking that more follow.
					if (_iterator.hasNext()) {
						byte _val = _tmpObj.byteValue();
						_val |= (1<<7);
						_list.add(new Byte( _val));
					} else {
						_list.add(_tmpObj);
					}
				}
			} else
				_list.add(new Byte((byte) _oidInt));		
		}
		
		// The length counts the encoded component bytes, not the number of components.
		byte [] _lengthBytes = encodeLength(_list.size());
	
		byte [] _data = new byte[1 + _lengthBytes.length + _list.size()];	

		_data[0] = (byte) 6;
		System.arraycopy(_lengthBytes, 0, _data, 1, _lengthBytes.length);
		
		int _dataIndex = 1 + _lengthBytes.length;
		Byte _tmpObj = null;
		Iterator _iterator = _list.iterator();

		while (_iterator.hasNext()) {
			_tmpObj = (Byte) _iterator.next();
			_data[_dataIndex++] = _tmpObj.byteValue();
		}	
		return _data;
	}

	/** 
	 * Returns an encoded NULL object<br><br>
     * From the RFC:<br><br>
	 * <i>Instances of such types denote the absence of a
     * defined value.</i>
	 * 
	 * @return a byte array containing an encoded NULL
	 **/
	public static byte [] encodeNull()
	{
		// NULL is tag 05 with length 00 and no value bytes.
		byte [] _ary = new byte[2];
		_ary[0] = (byte) 5;
		_ary[1] = 0;
		return _ary;	
	}
	
	/** 
	 * Encode a string as an OCTET STRING.  Each character is reduced to its low order byte.
	 *
	 * @param pStr the string to encode
	 *
	 * @return a byte array containing the encoded octet string.
	 **/
	public static byte [] encodeOctetString(String pStr)
	{
		// The length is the character count. It matches the byte count because each char becomes
		// one byte; chars above 0xFF lose their high bits.
		byte [] _len = encodeLength(pStr.length());
		byte [] _strBytes = new byte[pStr.length()];
		
		for(int _i=0; _i<pStr.length(); _i++) 
			_strBytes[_i] = (byte) (((int)pStr.charAt(_i)) & 0xff);

		byte [] _data = new byte[1+_len.length+_strBytes.length];
		_data[0] = (byte) 4;
		System.arraycopy(_len,0,_data,1,_len.length);
		System.arraycopy(_strBytes,0,_data,1+_len.length,_strBytes.length);		
		return _data;
	}

 	/**
	 * From the RFC:<br><br>
	 * <i>This data type is used to model IP addresses.  This is a 32-bit
     * quantity.  "Network byte order" is used to transmit the various component
     * octets of the IP version 4 address. For example, the IP address
     * represented by "128.4.1.20" is represented as an IpAddress whose
     * hexidecimal encoding is: 80 04 01 14.</i>
	 *
	 * @param pAddr the ip address to encode in dot notation: A.B.C.D.
	 * @exception NumberFormatException there was a problem resolving a numeric value in the dot notation of the IP address.
	 *
	 * @return a byte array containing the encoded ip address
	 **/
	public static byte [] encodeIpAddress(String pAddr) throws NumberFormatException 
	{
		String [] _ips = OWStringUtility.splitString(pAddr, ".");
		
		// Exactly four dotted parts are required, each at most 255. parseInt throws
		// NumberFormatException for non-numeric parts.
		if(_ips.length != 4) 
			throw new NumberFormatException("Malformed IP Address: " + pAddr);

		int [] _ipInt = new int[4];

		for(int _i=0;_i<_ips.length;_i++) 
		{
			_ipInt[_i] = Integer.parseInt(_ips[_i]);
			if(_ipInt[_i] > 255) 
				throw new NumberFormatException("IP Address Quad out of range: " + _ipInt[_i] + " for address " + pAddr);
		}

		return new byte[] {
			(byte) 64,
			(byte) 4,
			(byte) _ipInt[0],
			(byte) _ipInt[1],
			(byte) _ipInt[2],
			(byte) _ipInt[3],
		};
	}
	
	/**
	 * From the RFC:<br><br>
     * The value is a non-negative integer which represents the time,
     * modulo 2^^32 (4294967296 decimal), in hundredths of a second
     * between two epochs.  When an object is first created, the agent
     * may set the value to zero, or may set it to a different value
     * indicating the administratively significant time.
	 * <br><br>
	 * This is encoded with longToByteArray, then the first byte is set to 0x43.
	 *
	 * @param pLong is the time tick to encode
	 *
	 * @return a byte array containing the encoded time ticks value
	 **/
	public static byte [] encodeTimeTicks(long pLong)
	{
		byte [] _data =  longToByteArray(pLong);
		// 0x43 is the TimeTicks tag.
		_data[0] = (byte) 67;
		return _data;
	}

	/**
	 * From the RFC:<br><br>
     * This data type models non-negative integer-valued information
     * which may increase or decrease, but which latches at a maximum
     * value.  This memo specifies a maximum value of 2^^32-1 (4294967295
     * decimal) for gauges.
	 * <br><br>
	 * The gauge value is encoded with longToByteArray, with the first byte set to 0x42.
	 *
	 * @param pLong is the gauge value to encode.
	 *
	 * @return a byte array containing the encoded gauge value.
	 **/
	public static byte [] encodeGauge(long pLong)
	{
		byte [] _data =  longToByteArray(pLong);
		// 0x42 is the Gauge tag.
		_data[0] = (byte) 66;
		return _data;
	}
	
	/**
	* Encode the length of the field to be encoded into the proper byte format.
	* Lengths below 128 use the short form: a single byte holding the length.
	* Larger lengths use the long form produced by encodeLengthLong.
	* 
	* @param pLength the number to encode the length of
	*
	* @return a byte array containing the encoding of the length
	**/
	public static byte [] encodeLength(int pLength)
	{
		byte [] _data = null;

		// 127 still fits the short form; 128 switches to the long form (81 80).
		if(pLength < 128)  
		{
			_data = new byte[1];
			_data[0] = (byte) pLength;
		} else
			_data = encodeLengthLong(pLength);

		return _data;
	}

	/**
	 * Convert the passed in long value into a byte array.  Leading zero bytes are dropped,
	 * except one kept before a byte whose high order bit is set
	 * (at least one value byte is kept); the first byte of the result is left 0 for the
	 * caller to set the type, the second holds the number of value bytes.
	 *
	 * @param pLong the long value to convert to a byte array
	 *
	 * @return the newly converted byte array value
	 **/
	public static byte [] longToByteArray(long pLong) 
	{
		// Writes the 8 bytes most significant first; leading zero bytes are skipped below.
		byte[] buffer = new byte[8];
		int off = 0;

		for (int i = 56; i >= 0; i -= 8)
			buffer[off++] = (byte)(pLong >>> i);

		// The loop stops at index 7, so at least one byte is kept. For example 0 gives 00 01 00
		// and 300 (0x012C) gives 00 02 01 2C.
		for(off = 0; off<7; off++) {
			if(buffer[off] != zeroByte) 
				break; 
		}

		// Keeps one zero byte in front of a byte with bit 7 set, so the value stays positive.
		if(off > 0 && buffer[off] < 0)
			off--;

		// A negative value has no leading zero bytes, so it always takes all 8 bytes.
		int _len = 8 - off;
		byte [] _data = new byte[_len+2];
		_data[0] = zeroByte;
		_data[1] = (byte)_len;
		System.arraycopy(buffer, off, _data,2,_len);
		return _data;
	}

	/**
	 * this method provides the functionality neeeded to encode the length of 
	 * an SNMP object in the long form.<br><br>
	 * From the RFC:<br><br>
	 * <i>In the long form, bit 7 of the first octet is one, and bits 6-1
     * represent the number of octets which follow in the length field.
     * The value 127 (ALL 1's) must not be used.  The succeeding octets
     * contain the number of data octets, encoded as an unsigned binary
     * integer with the most significant octet first.</i>
	 * <br><br>
	 * For example, 360 is encoded as 82 01 68.
	 *
	* @param pLength the number to encode the length of
	*
	* @return a byte array containing the encoding of this number
	*/
	public static byte [] encodeLengthLong(int pLength) 
	{
		byte _sizeByte;
		Vector _list = new Vector();

		// Bytes are inserted at the front so the most significant comes first. Small values are
		// accepted too: 10 gives 81 0A.
		while(pLength > 0)
		{
			_sizeByte = (byte) (pLength & 0x000000ff);
			_list.insertElementAt(new Byte(_sizeByte), 0);
			pLength = pLength >>> 8 ;
		}

		byte [] _data = new byte[_list.size()+1];
		_data[0] = (byte) (0x80 | _list.size());
		
		int _dataIdx = 1;
		Byte _tmpObj = null;
		Iterator _iterator = _list.iterator();

		while(_iterator.hasNext()) {
			_tmpObj = (Byte) _iterator.next();
			_data[_dataIdx++] = _tmpObj.byteValue();
		}
		return _data;
	}
	
	/**
	 * Masking with 0xf after the shift drops the sign extension of negative bytes, so (byte)0x8A
	 * gives "8A".
	 */
	public static String byteToHexString(byte pValue) 
	{
		String _str = ""+hexArray[(pValue>>4)&0xf]+""+hexArray[(pValue)&0xf];
		return _str;
	}
	
	/**
	 * Prints 16 bytes per line as hex, followed by the same bytes as text.
	 */
	public static void hexDump(byte [] pData) 
	{
		int _len = pData.length;
		StringBuffer _sbuf = new StringBuffer();

		for(int _i=0;_i<_len;_i++) {
			if(_i>0 && (_i%16==0)) {
				System.out.println("   " + _sbuf.toString());
				_sbuf.setLength(0);
			}
			System.out.print(byteToHexString(pData[_i]) + " ");
			// indexOf receives the byte widened to int. Bytes 0x80 and above are therefore
			// negative, never match, and show as '.'.
			if(printableChars.indexOf(pData[_i]) > -1) {
				_sbuf.append((char)pData[_i]);
			} else
				_sbuf.append(".");
		}

		if(_len > 0) {
			if((_len%16)!=0) {
				// Pads a short last line with three spaces per missing byte so the text column
				// lines up.
				for(int _i=0;_i<(16-(_len%16));_i++) {
					System.out.print("   ");
				}
			}
			System.out.println("   " + _sbuf.toString());
		}
	}

	/**
	 * Prints the encoding of each sample constant, then calls System.exit(0), which stops the
	 * whole JVM.
	 */
	public static void main(String [] pArgs)
	{
		System.out.println("Short length generation: "+_testLengthShort);
		hexDump(encodeLength(_testLengthShort));

		System.out.println("\nLong length generation: "+_testLengthShort);
		hexDump(encodeLengthLong(_testLengthShort));

		System.out.println("\nShort length generation: "+_testLengthMedium);
		hexDump(encodeLength(_testLengthMedium));

		System.out.println("\nLong length generation: "+_testLengthMedium);
		hexDump(encodeLengthLong(_testLengthMedium));

		System.out.println("\nShort length generation: "+_testLengthLong);
		hexDump(encodeLength(_testLengthLong));

		System.out.println("\nLong length generation: "+_testLengthLong);
		hexDump(encodeLengthLong(_testLengthLong));

		System.out.println("\nOID generation: "+_testOid);
		hexDump(encodeOid(_testOid));
	
		System.out.println("\nNULL generation");
		hexDump(encodeNull());
	
		System.out.println("\nNULL generation");
		hexDump(encodeNull());
	
		System.out.println("\nSmall positive Integer generation: "+_smallPositiveInt);
		hexDump(encodeInteger(""+_smallPositiveInt));

		System.out.println("\nLarge positive Integer generation: "+_largePositiveInt);
		hexDump(encodeInteger(""+_largePositiveInt));

		System.out.println("\nSmall negative Integer generation: "+_smallNegativeInt);
		hexDump(encodeInteger(_smallNegativeInt));

		System.out.println("\nLarge negative Integer generation: "+_largeNegativeInt);
		hexDump(encodeInteger(_largeNegativeInt));

		System.out.println("\nOctet string generation: "+_octetString);
		hexDump(encodeOctetString(_octetString));

		System.out.println("\nIP Address generation: "+_ipAddr);
		hexDump(encodeIpAddress(_ipAddr));

		System.out.println("\nCounter generation: "+_counterValueLong);
		hexDump(encodeCounter(_counterValueLong));

		System.exit(0);
	}
}
