package evbelix.ezmediation;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.StringReader;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.junit.jupiter.api.Test;

/**
 * Rule GetSchema writes the XSD of a bean class into the working directory; the XML form of a
 * bean of that class is valid against it.
 */
public class GetSchemaTest
{
	@Test
	void writesSchemaOfBeanClass() throws Exception
	{
		File _xsd = new File("evbelix_ezmediation_OWEZRegEx.xsd");
		_xsd.delete();
		GetSchemaEvt _evt = new GetSchemaEvt();
		_evt.setClassName(OWEZRegEx.class.getName());
		try
		{
			new GetSchema().run(_evt);
			assertTrue(_xsd.isFile());

			OWEZRegEx _regex = new OWEZRegEx();
			_regex.setName("ip");
			OWEZRegEx _octet = new OWEZRegEx();
			_octet.setName("octet");
			_regex.getSubEx().add(_octet);
			Schema _schema = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(_xsd);
			_schema.newValidator().validate(new StreamSource(new StringReader(_regex.toXML())));
		}
		finally
		{
			_xsd.delete();
		}
	}

	@Test
	void floatAndNestedBeanPropertiesValidate() throws Exception
	{
		File _xsd = new File("evbelix_ezmediation_GetSchemaTestEvt.xsd");
		GetSchemaEvt _evt = new GetSchemaEvt();
		_evt.setClassName(GetSchemaTestEvt.class.getName());
		try
		{
			new GetSchema().run(_evt);
			GetSchemaTestEvt _bean = new GetSchemaTestEvt();
			_bean.setWeight(1.5f);
			_bean.setRegex(new OWEZRegEx());
			Schema _schema = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(_xsd);
			_schema.newValidator().validate(new StreamSource(new StringReader(_bean.toXML())));
		}
		finally
		{
			_xsd.delete();
		}
	}
}
