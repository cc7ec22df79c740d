package com.obviro.core.metaapi;

import com.obviro.core.metamodel.base.IOWAttribInterface;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWClassAsAttribColl;
import com.obviro.core.metamodel.base.OWIntrinsic;
import com.obviro.core.metamodel.base.OWPackage;
import com.obviro.core.metamodel.extendedattribs.OWEZMediation;
import com.obviro.core.metamodel.extendedattribs.OWForeignOID;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;
import java.util.WeakHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.tools.ToolProvider;

import org.apache.log4j.Logger;

/**
 * Stand-in for the platform's meta API client, which reads and writes the classes and packages of
 * the meta model in the meta database. This one keeps them in memory, shared by every client of
 * the JVM, and, when evbelix.user.root is set, in one file of serialized objects,
 * ${evbelix.user.root}/owareapps/ezmediation/metamodel.ser (the packages, then the classes with their
 * extended attributes, the EZ meta among them): read by the first client of the JVM, written again
 * on each addPackage and commitObject, so the client shell and the EZCLI designer see the same
 * classes.
 *
 * A committed class is also built, as the platform's class build would: when EVBELIX_DEV_CACHE_CLS
 * names a directory, the bean class (a subclass of its superclass, or of OWBean when it has none,
 * with its String, Integer, Long, Boolean and collection attributes as properties) and its Info (a
 * subclass of the superclass's Info that holds the class's EZ meta and foreign OIDs) are compiled
 * into it, where the EZCLI designer and plug-in load classes first.
 *
 * Classes are stored and handed out as copies, so a change to a class read from here reaches the
 * store only through commitObject. Committing a new class object under a name that is already
 * stored is refused as a duplicate; a class read from here (or committed before) is updated.
 */
public class OWMetaAPIClient
{
	private static Logger log4j = Logger.getLogger(OWMetaAPIClient.class);

	// package name -> OWPackage
	private static Map packages = Collections.synchronizedMap(new TreeMap());
	// full class name -> stored copy of the OWClass
	private static Map classes = Collections.synchronizedMap(new TreeMap());
	// class objects handed out by or committed to the store
	private static Map known = Collections.synchronizedMap(new WeakHashMap());

	private static boolean loaded = false;
	private static File file = null;

	public OWMetaAPIClient()
	{
		super();
		load();
	}

	private static synchronized void load()
	{
		if (loaded)
			return;
		loaded = true;
		if (System.getProperty("evbelix.user.root") != null)
			file = new File(System.getProperty("evbelix.user.root"), "owareapps/ezmediation/metamodel.ser");
		if (file == null || !file.exists())
			return;
		try (ObjectInputStream _in = new ObjectInputStream(new FileInputStream(file)))
		{
			packages.putAll((Map) _in.readObject());
			classes.putAll((Map) _in.readObject());
			log4j.info("Meta model read from " + file);
		}
		catch (Exception _e)
		{
			log4j.error("Cannot read the meta model from " + file, _e);
		}
	}

	private static synchronized void save() throws OWMetaAPIException
	{
		if (file == null)
			return;
		file.getParentFile().mkdirs();
		try (ObjectOutputStream _out = new ObjectOutputStream(new FileOutputStream(file)))
		{
			_out.writeObject(new TreeMap(packages));
			_out.writeObject(new TreeMap(classes));
		}
		catch (Exception _e)
		{
			throw new OWMetaAPIException("Cannot write " + file + ": " + _e);
		}
	}

	public boolean isPackageValid(String pPackageName) throws OWMetaAPIException
	{
		return packages.containsKey(pPackageName);
	}

	public void addPackage(OWPackage pPackage) throws OWMetaAPIException
	{
		if (packages.containsKey(pPackage.getName()))
			throw new OWMetaAPIException("Package " + pPackage.getName() + " already exists");
		packages.put(pPackage.getName(), pPackage);
		save();
		log4j.info("Package added: " + pPackage.getName());
	}

	/**
	 * The package names, sorted.
	 */
	public Vector getPackageNames() throws OWMetaAPIException
	{
		return new Vector(packages.keySet());
	}

	public OWClass getOWClass(String pFullClassName) throws OWMetaAPIException
	{
		OWClass _stored = (OWClass) classes.get(pFullClassName);
		if (_stored == null)
			throw new OWMANotFoundException("Class " + pFullClassName + " not found");
		OWClass _cls = (OWClass) copy(_stored);
		known.put(_cls, Boolean.TRUE);
		return _cls;
	}

	/**
	 * Copies of the classes of the package, sorted by name.
	 */
	public Vector getOWClassObjects(String pPackageName) throws OWMetaAPIException
	{
		if (!packages.containsKey(pPackageName))
			throw new OWMANotFoundException("Package " + pPackageName + " not found");
		Vector _result = new Vector();
		synchronized (classes)
		{
			Iterator _it = classes.values().iterator();
			while (_it.hasNext())
			{
				OWClass _stored = (OWClass) _it.next();
				if (pPackageName.equals(_stored.getPackageName()))
				{
					OWClass _cls = (OWClass) copy(_stored);
					known.put(_cls, Boolean.TRUE);
					_result.addElement(_cls);
				}
			}
		}
		return _result;
	}

	public void commitObject(OWClass pClass) throws OWMetaAPIException
	{
		String _name = pClass.getFullClassName();
		if (_name == null || pClass.getType() == null || pClass.getType().length() == 0)
			throw new OWMetaAPIException("Class has no name");
		if (!packages.containsKey(pClass.getPackageName()))
			throw new OWMANotFoundException("Package " + pClass.getPackageName() + " not found");
		synchronized (classes)
		{
			if (classes.containsKey(_name) && !known.containsKey(pClass))
				throw new OWMetaAPIException("Class " + _name + " already exists");
			classes.put(_name, copy(pClass));
		}
		known.put(pClass, Boolean.TRUE);
		save();
		build(pClass);
		log4j.info("Class committed: " + _name);
	}

	/**
	 * Compiles the bean class (its own Info as its bean info) and its Info into the directory
	 * EVBELIX_DEV_CACHE_CLS names, if any.
	 */
	private static void build(OWClass pClass) throws OWMetaAPIException
	{
		String _cache = System.getProperty("EVBELIX_DEV_CACHE_CLS");
		if (_cache == null)
			return;
		OWEZMediation _ez = (OWEZMediation) pClass.getExtendAttrib(OWEZMediation.class.getName());
		String _meta = "";
		try
		{
			File _src = Files.createTempDirectory("owclass").toFile();
			if (_ez != null && _ez.getXMLString() != null)
			{
				ByteArrayOutputStream _zip = new ByteArrayOutputStream();
				ZipOutputStream _zout = new ZipOutputStream(_zip);
				_zout.putNextEntry(new ZipEntry("zs"));
				_zout.write(_ez.getXMLString().getBytes("UTF-8"));
				_zout.close();
				_meta = "public com.obviro.runtime.OWEZMediation getClassOWEZMediation() { return new com.obviro.runtime.OWEZMediation(\"1.0\", \""
					+ pClass.getType() + "\", null, \"" + Base64.getEncoder().encodeToString(_zip.toByteArray()) + "\"); }";
			}
			String _pkg = "package " + pClass.getPackageName() + ";\n";
			// a class without a superclass is built on OWBean
			String _super = (pClass.getSuperFullClassName() == null) ? "com.obviro.runtime.OWBean" : pClass.getSuperFullClassName();
			File _bean = new File(_src, pClass.getType() + ".java");
			File _info = new File(_src, pClass.getType() + "Info.java");
			Files.writeString(_bean.toPath(), _pkg + "public class " + pClass.getType() + " extends " + _super
				+ " { public com.obviro.runtime.OWBaseBeanInfo getBaseBeanInfo() { return new " + pClass.getType() + "Info(); }\n" + beanMembers(pClass) + "}\n");
			Files.writeString(_info.toPath(), _pkg + "public class " + pClass.getType() + "Info extends " + _super + "Info { " + _meta + "\n" + infoMembers(pClass) + "}\n");
			ByteArrayOutputStream _errors = new ByteArrayOutputStream();
			if (ToolProvider.getSystemJavaCompiler().run(null, null, _errors, "-nowarn", "-cp", System.getProperty("java.class.path"), "-d", _cache, _bean.getPath(), _info.getPath()) != 0)
				throw new OWMetaAPIException("Cannot build " + pClass.getFullClassName() + ": " + _errors);
			_bean.delete(); _info.delete(); _src.delete();
		}
		catch (java.io.IOException _e)
		{
			throw new OWMetaAPIException("Cannot build " + pClass.getFullClassName() + ": " + _e);
		}
	}

	/**
	 * The Java type of an attribute's value: String, Integer, Long or Boolean for the intrinsic
	 * attributes, OWVector of the contained class for a collection; null for any other kind, which
	 * is not built.
	 */
	private static String javaType(IOWAttribInterface pAttrib)
	{
		if (pAttrib instanceof OWClassAsAttribColl)
			return "com.obviro.runtime.OWVector";
		return (pAttrib instanceof OWIntrinsic) ? "java.lang." + pAttrib.getClass().getSimpleName().substring(2) : null;
	}

	/**
	 * Each attribute as the generated beans hold it: a value pair put by initUserAttribs, a getter
	 * and a setter over classAttribs, and storeProperty, which takes the value as the device
	 * protocols give it (a String) or as the getter returns it.
	 */
	private static String beanMembers(OWClass pClass)
	{
		StringBuffer _init = new StringBuffer("public void initUserAttribs() { super.initUserAttribs();\n");
		StringBuffer _access = new StringBuffer();
		StringBuffer _store = new StringBuffer("public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp) throws com.obviro.runtime.OWMutatorException {\n"
			+ "java.lang.Object _value = pAvp.getValue();\n");
		Enumeration _attribs = pClass.attribEnum();
		while (_attribs.hasMoreElements())
		{
			IOWAttribInterface _attrib = (IOWAttribInterface) _attribs.nextElement();
			String _type = javaType(_attrib);
			if (_type == null)
				continue;
			String _name = _attrib.getName();
			String _kind = _type.substring(_type.lastIndexOf('.') + 1);
			_init.append("classAttribs.put(\"" + _name + "\", new com.obviro.runtime.OWBaseBeanAttributeValuePair(\"" + _name + "\", null, false));\n");
			if (_attrib instanceof OWClassAsAttribColl)
				_init.append("try { classAttribs.put(\"" + _name + "\", new com.obviro.runtime.OWBaseBeanAttributeValuePair(\"" + _name
					+ "\", new com.obviro.runtime.OWVector(getClass().getClassLoader().loadClass(\"" + ((OWClassAsAttribColl) _attrib).getClassContained()
					+ "\")), false)); } catch (java.lang.ClassNotFoundException _e) { _e.printStackTrace(); }\n");
			_access.append("public " + _type + " get" + _name + "() { return (" + _type + ") unwrap(((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(\""
				+ _name + "\")).getNewValue()); }\n" + "public void set" + _name + "(" + _type + " pValue) throws com.obviro.runtime.OWMutatorException { classAttribs.replaceValue(\""
				+ _name + "\", pValue, true); }\n");
			_store.append("if (pAvp.getAttributeName().equals(\"" + _name + "\")) { set" + _name + "((" + _type + ") ("
				+ (_kind.equals("OWVector") ? "_value"
					: _kind.equals("String") ? "(_value instanceof com.obviro.runtime.OWString) ? ((com.obviro.runtime.OWString) _value).getJavaWrapperType() : _value"
					: "(_value instanceof java.lang.String) ? new com.obviro.runtime.OW" + _kind + "((java.lang.String) _value).getJavaWrapperType() : _value")
				+ ")); return true; }\n");
		}
		return _init + "}\n" + _access + _store + "return super.storeProperty(pAvp); }\n";
	}

	/**
	 * The property descriptors, the parent's and then one for each built attribute, and the foreign
	 * OIDs of the class and of its attributes.
	 */
	private static String infoMembers(OWClass pClass)
	{
		StringBuffer _names = new StringBuffer();
		StringBuffer _foids = new StringBuffer();
		Enumeration _attribs = pClass.attribEnum();
		while (_attribs.hasMoreElements())
		{
			IOWAttribInterface _attrib = (IOWAttribInterface) _attribs.nextElement();
			if (javaType(_attrib) == null)
				continue;
			_names.append("\"" + _attrib.getName() + "\", ");
			if (_attrib instanceof OWIntrinsic)
			{
				Enumeration _extend = ((OWIntrinsic) _attrib).extendedAttribEnum();
				while (_extend.hasMoreElements())
				{
					Object _foid = _extend.nextElement();
					if (_foid instanceof OWForeignOID)
						_foids.append("if (pName.equals(\"" + _attrib.getName() + "\")) return " + foid((OWForeignOID) _foid) + ";\n");
				}
			}
		}
		OWForeignOID _classFoid = (OWForeignOID) pClass.getExtendAttrib(OWForeignOID.class.getName());
		return "public java.beans.PropertyDescriptor[] getPropertyDescriptors() {\n"
			+ "java.beans.PropertyDescriptor[] _parent = super.getPropertyDescriptors();\n"
			+ "java.lang.String[] _names = { " + _names + "};\n"
			+ "java.beans.PropertyDescriptor[] _all = java.util.Arrays.copyOf(_parent, _parent.length + _names.length);\n"
			+ "try { for (int i = 0; i < _names.length; i++) _all[_parent.length + i] = new java.beans.PropertyDescriptor(_names[i], " + pClass.getType() + ".class); }\n"
			+ "catch (java.beans.IntrospectionException _e) { throw new java.lang.RuntimeException(_e); }\n"
			+ "return _all; }\n"
			+ "public com.obviro.runtime.OWForeignOID getOWForeignOID(java.lang.String pName) throws com.obviro.runtime.OWExtendedAttributeNotFoundException {\n"
			+ _foids + "return super.getOWForeignOID(pName); }\n"
			+ ((_classFoid == null) ? "" : "public com.obviro.runtime.OWForeignOID getClassOWForeignOID() { return " + foid(_classFoid) + "; }\n");
	}

	private static String foid(OWForeignOID pFoid)
	{
		return "new com.obviro.runtime.OWForeignOID(" + literal(pFoid.getForiegnSystem()) + ", " + literal(pFoid.getID()) + ", null, "
			+ pFoid.getDataType() + ", " + literal(pFoid.getAccess()) + ")";
	}

	private static String literal(String pText)
	{
		return (pText == null) ? "null" : "\"" + pText + "\"";
	}

	private static Object copy(Serializable pObject) throws OWMetaAPIException
	{
		try
		{
			ByteArrayOutputStream _bytes = new ByteArrayOutputStream();
			ObjectOutputStream _out = new ObjectOutputStream(_bytes);
			_out.writeObject(pObject);
			_out.close();
			return new ObjectInputStream(new ByteArrayInputStream(_bytes.toByteArray())).readObject();
		}
		catch (Exception _e)
		{
			throw new OWMetaAPIException("Cannot copy " + pObject + ": " + _e);
		}
	}
}
