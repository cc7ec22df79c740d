package com.obviro.core.metamodel.base;

import java.io.Serializable;

/**
 * An attribute that holds one instance of another class of the meta model.
 */
public class OWClassAsAttrib implements IOWAttribInterface, Serializable
{
	private static final long serialVersionUID = 1L;

	private String packageName = null;
	private String classType = null;
	private String label = null;

	/**
	 * @param pPackageName package of the contained class
	 * @param pClassType type name of the contained class
	 * @param pLabel the attribute's name
	 */
	public OWClassAsAttrib(String pPackageName, String pClassType, String pLabel)
	{
		packageName = pPackageName;
		classType = pClassType;
		label = pLabel;
	}

	public String getName()
	{
		return label;
	}

	public String toString()
	{
		return label + " (" + packageName + "." + classType + ")";
	}
}
