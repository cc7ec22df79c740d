package com.obviro.core.message;

import java.io.InputStream;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Looks up the texts of numbered messages. Each message category has its own catalogue,
 * messages/<category>.properties on the class path, whose keys are the message numbers and whose
 * values are the texts, with {0}, {1}, ... where the substitution values go (java.text.MessageFormat,
 * so a single quote is written twice).
 * A number that is not in the catalogue gives "<category>.<number>" followed by the values.
 */
public class OWMSGQuery
{
	private static Logger log = Logger.getLogger(OWMSGQuery.class);

	// loaded catalogues by category
	private static HashMap catalogues = new HashMap();

	public static String fetchMessage(String pCategory, long pNumber)
	{
		return fetchMessageWithSubstitution(pCategory, pNumber, null);
	}

	public static String fetchMessageByNumber(long pNumber, String pCategory)
	{
		return fetchMessageWithSubstitution(pCategory, pNumber, null);
	}

	public static String fetchMessageByNumberWithSubstitution(long pNumber, String pCategory, String pParm)
	{
		return fetchMessageWithSubstitution(pCategory, pNumber, new Object[] { pParm });
	}

	public static String fetchMessageWithSubstitution(String pCategory, long pNumber, Object[] pParms)
	{
		String _text = getCatalogue(pCategory).getProperty(String.valueOf(pNumber));
		if (_text == null)
		{
			StringBuffer _buf = new StringBuffer(pCategory + "." + pNumber);
			for (int i = 0; pParms != null && i < pParms.length; i++) _buf.append(' ').append(pParms[i]);
			return _buf.toString();
		}
		return MessageFormat.format(_text, pParms == null ? new Object[0] : pParms);
	}

	private static synchronized Properties getCatalogue(String pCategory)
	{
		Properties _props = (Properties) catalogues.get(pCategory);
		if (_props == null)
		{
			_props = new Properties();
			InputStream _in = OWMSGQuery.class.getClassLoader().getResourceAsStream("messages/" + pCategory + ".properties");
			if (_in == null)
			{
				log.warn("No message catalogue for category " + pCategory);
			}
			else
			{
				try
				{
					_props.load(_in);
					_in.close();
				}
				catch (Exception _e)
				{
					log.error("Unable to read the message catalogue of category " + pCategory, _e);
				}
			}
			catalogues.put(pCategory, _props);
		}
		return _props;
	}
}
