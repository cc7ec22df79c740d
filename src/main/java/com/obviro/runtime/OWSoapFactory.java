package com.obviro.runtime;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWInheritanceTree;
import com.obviro.extensions.OWActiveClassLoaders;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The XML form of the beans, as exchanged with the SOAP clients and kept in XML files, and its
 * schema. A bean is written as
 * <pre>
 *   &lt;Bean class="evbelix.ezmediation.OWEZRegEx"&gt;
 *     &lt;Name&gt;ip&lt;/Name&gt;
 *     &lt;SubEx collection="com.obviro.runtime.OWVector" elementType="evbelix.ezmediation.OWEZRegEx"&gt;
 *       &lt;Bean class="evbelix.ezmediation.OWEZRegEx"&gt;...&lt;/Bean&gt;
 *     &lt;/SubEx&gt;
 *   &lt;/Bean&gt;
 * </pre>
 * one element per property that has a value. A value that is not a String carries its Java
 * type (type="java.lang.Integer"); any other Serializable value is written serialized in
 * base64 (type="serialized"), and read back only when its classes are of java.lang, java.util,
 * java.math or the product's packages. Collections hold Bean elements, or Item elements for
 * simple values.
 */
public class OWSoapFactory
{
	private static final String BEAN = "Bean";
	private static final String ITEM = "Item";
	private static final String SERIALIZED = "serialized";

	/**
	 * The classes a serialized value is read back with: those of the values the beans hold
	 * (java.lang, java.util, java.math and the product's own packages); any other is refused.
	 */
	private static final ObjectInputFilter SERIALIZED_CLASSES = ObjectInputFilter.Config.createFilter(
			"java.lang.*;java.util.*;java.math.*;com.obviro.**;com.evbelix.**;evbelix.**;!*");

	public static String getXMLForObject(IOWBaseBean pBean)
	{
		StringBuffer _buf = new StringBuffer(1000);
		writeBean(_buf, pBean);
		return _buf.toString();
	}

	private static void writeBean(StringBuffer pBuf, IOWBaseBean pBean)
	{
		pBuf.append("<").append(BEAN).append(" class=\"").append(pBean.getClass().getName()).append("\">");
		Iterator _it = pBean.readProperties().iterator();
		while (_it.hasNext())
		{
			OWAttributeValuePair _avp = (OWAttributeValuePair) _it.next();
			if (_avp.getValue() != null)
				writeProperty(pBuf, _avp.getAttributeName(), _avp.getValue());
		}
		pBuf.append("</").append(BEAN).append(">");
	}

	private static void writeProperty(StringBuffer pBuf, String pName, Object pValue)
	{
		pBuf.append("<").append(pName);
		if (pValue instanceof IOWBaseBean)
		{
			pBuf.append(">");
			writeBean(pBuf, (IOWBaseBean) pValue);
		}
		else if (pValue instanceof OWVector || pValue instanceof OWBaseVector || pValue instanceof OWSet)
		{
			Class _type = (pValue instanceof OWVector) ? ((OWVector) pValue).getType()
					: (pValue instanceof OWBaseVector) ? ((OWBaseVector) pValue).getType() : ((OWSet) pValue).getType();
			pBuf.append(" collection=\"").append(pValue.getClass().getName()).append("\"");
			if (_type != null)
				pBuf.append(" elementType=\"").append(_type.getName()).append("\"");
			pBuf.append(">");
			Iterator _it = ((Collection) pValue).iterator();
			while (_it.hasNext())
			{
				Object _element = _it.next();
				if (_element instanceof IOWBaseBean)
					writeBean(pBuf, (IOWBaseBean) _element);
				else if (_element != null)
					writeValue(pBuf.append("<").append(ITEM), _element).append("</").append(ITEM).append(">");
			}
		}
		else
			writeValue(pBuf, pValue);
		pBuf.append("</").append(pName).append(">");
	}

	/**
	 * Writes the type attribute (if any), closes the start tag and writes the value as text.
	 */
	private static StringBuffer writeValue(StringBuffer pBuf, Object pValue)
	{
		if (pValue instanceof String)
			return pBuf.append(">").append(escape((String) pValue));
		if (isSimple(pValue.getClass()))
			return pBuf.append(" type=\"").append(pValue.getClass().getName()).append("\">").append(escape(pValue.toString()));
		try
		{
			ByteArrayOutputStream _bout = new ByteArrayOutputStream();
			ObjectOutputStream _out = new ObjectOutputStream(_bout);
			_out.writeObject(pValue);
			_out.close();
			return pBuf.append(" type=\"").append(SERIALIZED).append("\">").append(Base64.getEncoder().encodeToString(_bout.toByteArray()));
		}
		catch (Exception _e)
		{
			throw new RuntimeException("Can not write " + pValue.getClass().getName() + " as XML: " + _e);
		}
	}

	private static boolean isSimple(Class pType)
	{
		return pType == String.class || pType == Integer.class || pType == Long.class || pType == Boolean.class
				|| pType == Double.class || pType == Float.class || pType == Short.class || pType == Byte.class
				|| pType == Character.class;
	}

	private static String escape(String pText)
	{
		StringBuffer _buf = new StringBuffer(pText.length() + 16);
		for (int i = 0; i < pText.length(); i++)
		{
			char _c = pText.charAt(i);
			switch (_c)
			{
				case '<': _buf.append("&lt;"); break;
				case '>': _buf.append("&gt;"); break;
				case '&': _buf.append("&amp;"); break;
				case '"': _buf.append("&quot;"); break;
				case '\r': _buf.append("&#13;"); break;
				default: _buf.append(_c);
			}
		}
		return _buf.toString();
	}

	/**
	 * The first bean in the XML, its classes loaded through the given loader.
	 */
	public static Object getObjectFromXML(String pXML, ClassLoader pLoader) throws Exception
	{
		Object[] _objects = readBeans(pXML, pLoader);
		return (_objects.length == 0) ? null : _objects[0];
	}

	/**
	 * Every bean in the XML (one or more Bean elements).
	 */
	public static Object[] getObjectsFromXML(String pXML) throws Exception
	{
		return readBeans(pXML, OWActiveClassLoaders.getCurrentClassLoader());
	}

	private static Object[] readBeans(String pXML, ClassLoader pLoader) throws Exception
	{
		String _xml = pXML.trim();
		if (_xml.startsWith("<?xml"))
			_xml = _xml.substring(_xml.indexOf("?>") + 2);
		Document _doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(("<Beans>" + _xml + "</Beans>").getBytes("UTF-8")));
		List _beans = new ArrayList();
		NodeList _nodes = _doc.getDocumentElement().getChildNodes();
		for (int i = 0; i < _nodes.getLength(); i++)
		{
			if (_nodes.item(i) instanceof Element && ((Element) _nodes.item(i)).getTagName().equals(BEAN))
				_beans.add(readBean((Element) _nodes.item(i), pLoader));
		}
		return _beans.toArray();
	}

	private static IOWBaseBean readBean(Element pElement, ClassLoader pLoader) throws Exception
	{
		// a class that is not a bean is refused before it is initialised or constructed
		IOWBaseBean _bean = pLoader.loadClass(pElement.getAttribute("class")).asSubclass(IOWBaseBean.class).getDeclaredConstructor().newInstance();
		NodeList _nodes = pElement.getChildNodes();
		for (int i = 0; i < _nodes.getLength(); i++)
		{
			if (!(_nodes.item(i) instanceof Element))
				continue;
			Element _prop = (Element) _nodes.item(i);
			_bean.storeProperty(_prop.getTagName(), readValue(_prop, pLoader));
		}
		return _bean;
	}

	private static Object readValue(Element pElement, ClassLoader pLoader) throws Exception
	{
		String _collection = pElement.getAttribute("collection");
		if (_collection.length() > 0)
		{
			Class _type = pElement.getAttribute("elementType").length() > 0 ? pLoader.loadClass(pElement.getAttribute("elementType")) : Object.class;
			Collection _coll = null;
			if (_collection.equals(OWVector.class.getName()))
				_coll = new OWVector(_type);
			else if (_collection.equals(OWSet.class.getName()))
				_coll = new OWSet(_type);
			else
				_coll = new OWBaseVector(_type);
			NodeList _nodes = pElement.getChildNodes();
			for (int i = 0; i < _nodes.getLength(); i++)
			{
				if (_nodes.item(i) instanceof Element)
					_coll.add(readValue((Element) _nodes.item(i), pLoader));
			}
			return _coll;
		}

		if (pElement.getTagName().equals(BEAN))
			return readBean(pElement, pLoader);
		Element _child = firstElement(pElement);
		if (_child != null && _child.getTagName().equals(BEAN))
			return readBean(_child, pLoader);

		String _text = pElement.getTextContent();
		String _type = pElement.getAttribute("type");
		if (_type.length() == 0 || _type.equals(String.class.getName()))
			return _text;
		if (_type.equals(SERIALIZED))
		{
			ObjectInputStream _in = new ObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(_text.trim())));
			_in.setObjectInputFilter(SERIALIZED_CLASSES);
			Object _value = _in.readObject();
			_in.close();
			return _value;
		}
		if (_type.equals(Integer.class.getName())) return Integer.valueOf(_text);
		if (_type.equals(Long.class.getName())) return Long.valueOf(_text);
		if (_type.equals(Boolean.class.getName())) return Boolean.valueOf(_text);
		if (_type.equals(Double.class.getName())) return Double.valueOf(_text);
		if (_type.equals(Float.class.getName())) return Float.valueOf(_text);
		if (_type.equals(Short.class.getName())) return Short.valueOf(_text);
		if (_type.equals(Byte.class.getName())) return Byte.valueOf(_text);
		return Character.valueOf(_text.charAt(0));
	}

	private static Element firstElement(Element pElement)
	{
		NodeList _nodes = pElement.getChildNodes();
		for (int i = 0; i < _nodes.getLength(); i++)
		{
			if (_nodes.item(i) instanceof Element)
				return (Element) _nodes.item(i);
		}
		return null;
	}

	/**
	 * The XML schema (XSD) of the XML form of a bean class: one complex type per bean class met,
	 * named after the class (dots as underscores), and the element Bean of the bean's type.
	 */
	public static String getXMLSchema(OWBaseBean pBean, OWInheritanceTree pTree) throws Exception
	{
		StringBuffer _types = new StringBuffer(2000);
		Set _done = new HashSet();
		writeType(_types, pBean, _done);

		StringBuffer _buf = new StringBuffer(_types.length() + 400);
		_buf.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		_buf.append("<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\" elementFormDefault=\"qualified\">\n");
		_buf.append("  <xs:element name=\"").append(BEAN).append("\" type=\"").append(typeName(pBean.getClass())).append("\"/>\n");
		_buf.append(_types);
		_buf.append("</xs:schema>\n");
		return _buf.toString();
	}

	private static String typeName(Class pClass)
	{
		return pClass.getName().replace('.', '_');
	}

	private static void writeType(StringBuffer pBuf, OWBaseBean pBean, Set pDone) throws Exception
	{
		pDone.add(pBean.getClass());
		List _elementBeans = new ArrayList();
		pBuf.append("  <xs:complexType name=\"").append(typeName(pBean.getClass())).append("\">\n");
		pBuf.append("    <xs:sequence>\n");
		Iterator _it = pBean.readPropertyNames().iterator();
		while (_it.hasNext())
		{
			String _name = (String) _it.next();
			String _type = pBean.readPropertyType(_name);
			// a type xsType does not know may be a bean class: its value is one nested Bean element
			Class _propClass = xsType(_type).equals("xs:base64Binary") ? Class.forName(_type, false, pBean.getClass().getClassLoader()) : null;
			pBuf.append("      <xs:element name=\"").append(_name).append("\" minOccurs=\"0\"");
			if (OWVector.class.getName().equals(_type) || OWBaseVector.class.getName().equals(_type))
			{
				String _elementType = pBean.getBaseBeanInfo().getElementType(_name);
				Class _elementClass = pBean.getClass().getClassLoader().loadClass(_elementType);
				pBuf.append(">\n        <xs:complexType>\n          <xs:sequence>\n");
				pBuf.append("            <xs:element name=\"").append(BEAN).append("\" type=\"").append(typeName(_elementClass))
						.append("\" minOccurs=\"0\" maxOccurs=\"unbounded\"/>\n");
				pBuf.append("          </xs:sequence>\n");
				pBuf.append("          <xs:attribute name=\"collection\" type=\"xs:string\"/>\n");
				pBuf.append("          <xs:attribute name=\"elementType\" type=\"xs:string\"/>\n");
				pBuf.append("        </xs:complexType>\n      </xs:element>\n");
				if (!pDone.contains(_elementClass) && OWBaseBean.class.isAssignableFrom(_elementClass))
					_elementBeans.add(_elementClass);
			}
			else if (OWSet.class.getName().equals(_type))
			{
				pBuf.append(">\n        <xs:complexType>\n          <xs:sequence>\n");
				pBuf.append("            <xs:element name=\"").append(ITEM).append("\" type=\"xs:string\" minOccurs=\"0\" maxOccurs=\"unbounded\"/>\n");
				pBuf.append("          </xs:sequence>\n");
				pBuf.append("          <xs:attribute name=\"collection\" type=\"xs:string\"/>\n");
				pBuf.append("          <xs:attribute name=\"elementType\" type=\"xs:string\"/>\n");
				pBuf.append("        </xs:complexType>\n      </xs:element>\n");
			}
			else if (_propClass != null && OWBaseBean.class.isAssignableFrom(_propClass) && !Modifier.isAbstract(_propClass.getModifiers()))
			{
				pBuf.append(">\n        <xs:complexType>\n          <xs:sequence>\n");
				pBuf.append("            <xs:element name=\"").append(BEAN).append("\" type=\"").append(typeName(_propClass)).append("\"/>\n");
				pBuf.append("          </xs:sequence>\n        </xs:complexType>\n      </xs:element>\n");
				if (!pDone.contains(_propClass))
					_elementBeans.add(_propClass);
			}
			else
			{
				String _xsType = xsType(_type);
				pBuf.append(">\n        <xs:complexType>\n          <xs:simpleContent>\n");
				pBuf.append("            <xs:extension base=\"").append(_xsType).append("\">\n");
				pBuf.append("              <xs:attribute name=\"type\" type=\"xs:string\"/>\n");
				pBuf.append("            </xs:extension>\n          </xs:simpleContent>\n        </xs:complexType>\n      </xs:element>\n");
			}
		}
		pBuf.append("    </xs:sequence>\n");
		pBuf.append("    <xs:attribute name=\"class\" type=\"xs:string\"/>\n");
		pBuf.append("  </xs:complexType>\n");

		Iterator _beans = _elementBeans.iterator();
		while (_beans.hasNext())
		{
			Class _elementClass = (Class) _beans.next();
			if (!pDone.contains(_elementClass))
				writeType(pBuf, (OWBaseBean) _elementClass.getDeclaredConstructor().newInstance(), pDone);
		}
	}

	private static String xsType(String pJavaType)
	{
		if (pJavaType == null || pJavaType.equals(String.class.getName()))
			return "xs:string";
		if (pJavaType.equals(Integer.class.getName()) || pJavaType.equals("int"))
			return "xs:int";
		if (pJavaType.equals(Long.class.getName()) || pJavaType.equals("long"))
			return "xs:long";
		if (pJavaType.equals(Boolean.class.getName()) || pJavaType.equals("boolean"))
			return "xs:boolean";
		if (pJavaType.equals(Double.class.getName()) || pJavaType.equals("double"))
			return "xs:double";
		if (pJavaType.equals(Float.class.getName()) || pJavaType.equals("float"))
			return "xs:float";
		if (pJavaType.equals(Short.class.getName()) || pJavaType.equals("short"))
			return "xs:short";
		if (pJavaType.equals(Byte.class.getName()) || pJavaType.equals("byte"))
			return "xs:byte";
		if (pJavaType.equals(Character.class.getName()) || pJavaType.equals("char"))
			return "xs:string";
		return "xs:base64Binary";
	}
}
