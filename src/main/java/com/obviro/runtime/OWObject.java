package com.obviro.runtime;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Holds a serialized attribute (a Java object of any Serializable type) in a bean's attribute
 * map. The database sees it only as bytes.
 */
public class OWObject implements Serializable
{
	private String javaType = null;
	private Object value = null;
	private boolean isBytes = false;

	/**
	 * @param pJavaType the declared Java type of the attribute, e.g. "java.util.Set"
	 * @param pValue the value, or the serialized bytes of it when pIsBytes is true
	 * @param pIsBytes true if pValue holds the serialized form
	 * @param pLength the length of the serialized form, -1 if not known (not kept)
	 */
	public OWObject(String pJavaType, Object pValue, boolean pIsBytes, long pLength)
	{
		javaType = pJavaType;
		value = pValue;
		isBytes = pIsBytes;
	}

	public String getJavaType()
	{
		return javaType;
	}

	/**
	 * The value as a Java object; the serialized form is read back on first use.
	 */
	public Object getJavaWrapperType()
	{
		if (isBytes && value != null)
		{
			try
			{
				ObjectInputStream _in = new ObjectInputStream(new ByteArrayInputStream((byte[]) value));
				value = _in.readObject();
				_in.close();
			}
			catch (Exception _e)
			{
				throw new RuntimeException("Can not read serialized " + javaType + ": " + _e);
			}
			isBytes = false;
		}
		return value;
	}

	/**
	 * The serialized form of the value, null when there is no value.
	 */
	public byte[] getBytes()
	{
		if (value == null)
			return null;
		if (isBytes)
			return (byte[]) value;
		try
		{
			ByteArrayOutputStream _bout = new ByteArrayOutputStream();
			ObjectOutputStream _out = new ObjectOutputStream(_bout);
			_out.writeObject(value);
			_out.close();
			return _bout.toByteArray();
		}
		catch (IOException _e)
		{
			throw new RuntimeException("Can not serialize " + javaType + ": " + _e);
		}
	}
}
