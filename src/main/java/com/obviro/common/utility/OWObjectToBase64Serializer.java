package com.obviro.common.utility;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Base64;

/**
 * Turns a serializable object into a base64 text of its serialized form, and back.
 */
public class OWObjectToBase64Serializer
{
	public static String getStringFromObject(Object pObject) throws Exception
	{
		ByteArrayOutputStream _bytes = new ByteArrayOutputStream();
		ObjectOutputStream _out = new ObjectOutputStream(_bytes);
		_out.writeObject(pObject);
		_out.close();
		return Base64.getEncoder().encodeToString(_bytes.toByteArray());
	}

	public static Object getObjectFromString(String pString) throws Exception
	{
		ObjectInputStream _in = new ObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(pString)));
		try
		{
			return _in.readObject();
		}
		finally
		{
			_in.close();
		}
	}
}
