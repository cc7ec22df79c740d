package com.obviro.core.metamodel.base;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * The extended attributes of one class or attribute, at most one of each extended attribute class.
 */
class OWExtendAttribList implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Vector extendAttribs = new Vector();

	void add(OWExtendAttrib pAttrib) throws OWEAException
	{
		if (get(pAttrib.getClass().getName()) != null)
			throw new OWEAException("Extended attribute " + pAttrib.getClass().getName() + " is already present");
		extendAttribs.addElement(pAttrib);
	}

	/**
	 * @param pClassName full class name of the extended attribute
	 * @return the extended attribute of that class, or null
	 */
	OWExtendAttrib get(String pClassName)
	{
		Enumeration _enum = extendAttribs.elements();
		while (_enum.hasMoreElements())
		{
			OWExtendAttrib _attrib = (OWExtendAttrib) _enum.nextElement();
			if (_attrib.getClass().getName().equals(pClassName))
				return _attrib;
		}
		return null;
	}

	OWExtendAttrib remove(String pClassName)
	{
		OWExtendAttrib _attrib = get(pClassName);
		if (_attrib != null)
			extendAttribs.removeElement(_attrib);
		return _attrib;
	}

	Enumeration elements()
	{
		return extendAttribs.elements();
	}
}
