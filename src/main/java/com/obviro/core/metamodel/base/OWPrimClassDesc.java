package com.obviro.core.metamodel.base;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Description of a class in the meta model: package, type name, superclass, attributes and
 * extended attributes. The meta API stores these; the class repository generates beans from them.
 */
public abstract class OWPrimClassDesc implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String packageName = null;
	private String type = null;
	private String desc = null;
	private String superClass = null;
	private boolean persisted = false;
	private Vector attribs = new Vector();
	private OWExtendAttribList extendAttribs = new OWExtendAttribList();

	public void setPackageName(String pPackageName)
	{
		packageName = pPackageName;
	}

	public String getPackageName()
	{
		return packageName;
	}

	public void setType(String pType)
	{
		type = pType;
	}

	public String getType()
	{
		return type;
	}

	/**
	 * package.type, or the type alone while the package is empty.
	 */
	public String getFullClassName()
	{
		if (packageName == null || packageName.length() == 0)
			return type;
		return packageName + "." + type;
	}

	public void setDesc(String pDesc)
	{
		desc = pDesc;
	}

	public void setSuperClass(String pSuperClass)
	{
		superClass = pSuperClass;
	}

	public String getSuperFullClassName()
	{
		return superClass;
	}

	/**
	 * True for classes whose instances are stored in the database.
	 */
	public void setPersisted(boolean pPersisted)
	{
		persisted = pPersisted;
	}

	public void addAttrib(IOWAttribInterface pAttrib)
	{
		attribs.addElement(pAttrib);
	}

	/**
	 * The attributes in the order they were added.
	 */
	public Enumeration attribEnum()
	{
		return attribs.elements();
	}

	/**
	 * Only one extended attribute of each class may be added; a second one throws OWEAException.
	 */
	public void addExtendAttrib(OWExtendAttrib pAttrib) throws OWEAException
	{
		extendAttribs.add(pAttrib);
	}

	/**
	 * @param pClassName full class name of the extended attribute
	 * @return the extended attribute of that class, or null
	 */
	public OWExtendAttrib getExtendAttrib(String pClassName)
	{
		return extendAttribs.get(pClassName);
	}

	public OWExtendAttrib removeExtendAttrib(String pClassName)
	{
		return extendAttribs.remove(pClassName);
	}

	public Enumeration extendedAttribEnum()
	{
		return extendAttribs.elements();
	}

	public String toString()
	{
		return getFullClassName();
	}
}
