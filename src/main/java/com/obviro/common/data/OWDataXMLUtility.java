package com.obviro.common.data;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collection;

import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWSoapFactory;

/**
 * Writes beans to and reads them from XML files, in the XML form of OWSoapFactory.
 */
public class OWDataXMLUtility
{
	/**
	 * Writes the XML of the bean to the file (replacing it).
	 */
	public static void writeXML(Object pBean, File pFile, boolean pFlush) throws Exception
	{
		Writer _writer = new OutputStreamWriter(new FileOutputStream(pFile), StandardCharsets.UTF_8);
		try
		{
			writeXML(pBean, _writer, pFlush);
		}
		finally
		{
			_writer.close();
		}
	}

	/**
	 * Writes the XML of the bean to the writer, flushing it when asked. The writer stays open.
	 */
	public static void writeXML(Object pBean, Writer pWriter, boolean pFlush) throws Exception
	{
		pWriter.write(OWSoapFactory.getXMLForObject((IOWBaseBean) pBean));
		if (pFlush) pWriter.flush();
	}

	/**
	 * The objects in an XML file written by writeXML.
	 */
	public static Collection fromXML(File pFile) throws Exception
	{
		String _xml = new String(Files.readAllBytes(pFile.toPath()), StandardCharsets.UTF_8);
		return Arrays.asList(OWSoapFactory.getObjectsFromXML(_xml));
	}
}
