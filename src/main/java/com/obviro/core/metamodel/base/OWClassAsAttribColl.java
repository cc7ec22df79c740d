package com.obviro.core.metamodel.base;

import java.io.Serializable;

/**
 * An attribute that holds a collection of instances of another class of the meta model, such as
 * the rows of an SNMP table.
 */
public class OWClassAsAttribColl implements IOWAttribInterface, Serializable
{
	private static final long serialVersionUID = 1L;

	private String label = null;
	private String classContained = null;
	// 0 is an ordered collection (OWVector)
	private int collectionType = 0;

	public OWClassAsAttribColl()
	{
		super();
	}

	public void setLabel(String pLabel)
	{
		label = pLabel;
	}

	public String getName()
	{
		return label;
	}

	/**
	 * @param pFullClassName full name of the contained class
	 */
	public void setClassContained(String pFullClassName)
	{
		classContained = pFullClassName;
	}

	public String getClassContained()
	{
		return classContained;
	}

	public void setClassContained(String pPackageName, String pClassType)
	{
		classContained = pPackageName + "." + pClassType;
	}

	public void setCollectionType(int pType)
	{
		collectionType = pType;
	}

	public String toString()
	{
		return label + " (collection of " + classContained + ")";
	}
}
