package com.obviro.core.metamodel.extendedattribs;

import com.obviro.core.metamodel.base.OWExtendAttrib;

/**
 * The EZ meta XML (the <auth> or <crud> dialog description) of an EZ class.
 */
public class OWEZMediation extends OWExtendAttrib
{
	private static final long serialVersionUID = 1L;

	private String xmlString = null;

	public OWEZMediation()
	{
		super();
	}

	public void setXMLString(String pXML)
	{
		xmlString = pXML;
	}

	public String getXMLString()
	{
		return xmlString;
	}
}
