package com.obviro.runtime;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Base64;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The EZ mediation extended attribute of a class: the EZ CLI dialogue (the login script) the
 * class carries. The generated info holds it packed: a base64 zip with one entry "zs".
 */
public class OWEZMediation implements Serializable
{
	private static final String ENTRY_NAME = "zs";

	private String name = null;
	private String packedXML = null;
	private String xml = null;

	/**
	 * The version and the description are not kept.
	 */
	public OWEZMediation(String pVersion, String pName, String pDescription, String pPackedXML)
	{
		name = pName;
		packedXML = pPackedXML;
	}


	/**
	 * The dialogue XML, unpacked on first use; null when there is none.
	 */
	public String getXMLString()
	{
		if (xml == null && packedXML != null && packedXML.length() > 0)
		{
			try
			{
				ZipInputStream _zin = new ZipInputStream(new ByteArrayInputStream(Base64.getMimeDecoder().decode(packedXML)));
				ZipEntry _entry = null;
				while ((_entry = _zin.getNextEntry()) != null)
				{
					if (_entry.getName().equals(ENTRY_NAME))
					{
						xml = new String(readAll(_zin), "UTF-8");
						break;
					}
				}
				_zin.close();
			}
			catch (Exception _e)
			{
				throw new RuntimeException("Can not unpack the EZ mediation of " + name + ": " + _e);
			}
		}
		return xml;
	}

	private static byte[] readAll(InputStream pIn) throws java.io.IOException
	{
		ByteArrayOutputStream _out = new ByteArrayOutputStream();
		byte[] _buf = new byte[4096];
		int _len = 0;
		while ((_len = pIn.read(_buf)) > 0)
			_out.write(_buf, 0, _len);
		return _out.toByteArray();
	}
}
