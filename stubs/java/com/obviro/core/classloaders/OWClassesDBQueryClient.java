package com.obviro.core.classloaders;

import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWNPClass;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Stand-in for the platform's class repository query client, which lists the packages and the
 * generated bean classes of the classes database. This one answers from the meta model of
 * OWMetaAPIClient, kept in ${evbelix.user.root}/owareapps/ezmediation/metamodel.ser.
 */
public class OWClassesDBQueryClient
{
	private OWMetaAPIClient metaAPI = new OWMetaAPIClient();

	public Vector getPackageNamesAsVector(boolean pRefresh) throws Exception
	{
		return metaAPI.getPackageNames();
	}

	/**
	 * Names of the persisted classes of the package, full names when pFullNames is true.
	 */
	public Vector getOWBeanNamesAsVector(String pPackageName, boolean pFullNames) throws Exception
	{
		return getNames(pPackageName, pFullNames, false);
	}

	/**
	 * Names of the non-persisted classes of the package, full names when pFullNames is true.
	 */
	public Vector getOWNPBeanNamesAsVector(String pPackageName, boolean pFullNames) throws Exception
	{
		return getNames(pPackageName, pFullNames, true);
	}

	/**
	 * @return the superclass of a class of the meta model, or null when the class is not there
	 */
	public String getSuperClassNameForClass(String pFullClassName) throws Exception
	{
		try
		{
			return metaAPI.getOWClass(pFullClassName).getSuperFullClassName();
		}
		catch (OWMANotFoundException _e)
		{
			return null;
		}
	}

	private Vector getNames(String pPackageName, boolean pFullNames, boolean pNP) throws Exception
	{
		Vector _names = new Vector();
		Enumeration _enum = metaAPI.getOWClassObjects(pPackageName).elements();
		while (_enum.hasMoreElements())
		{
			OWClass _cls = (OWClass) _enum.nextElement();
			if ((_cls instanceof OWNPClass) == pNP)
				_names.addElement(pFullNames ? _cls.getFullClassName() : _cls.getType());
		}
		return _names;
	}
}
