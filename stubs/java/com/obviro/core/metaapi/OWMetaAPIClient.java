package com.obviro.core.metaapi;

import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWPackage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;
import java.util.WeakHashMap;

import org.apache.log4j.Logger;

/**
 * Stand-in for the platform's meta API client, which reads and writes the classes and packages of
 * the meta model in the meta database. This one keeps them in memory, shared by every client of
 * the JVM, for as long as the JVM runs.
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

	public OWMetaAPIClient()
	{
		super();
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
		log4j.info("Class committed: " + _name);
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
