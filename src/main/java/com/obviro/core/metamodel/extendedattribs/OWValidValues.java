package com.obviro.core.metamodel.extendedattribs;

import com.obviro.core.metamodel.base.OWExtendAttrib;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The values an attribute may take, each with its label, in the order they were added.
 */
public class OWValidValues extends OWExtendAttrib
{
	private static final long serialVersionUID = 1L;

	private Map values = new LinkedHashMap();

	/**
	 * @param pValue the value, e.g. "1"
	 * @param pLabel its label, e.g. "up"
	 */
	public void addValue(String pValue, String pLabel)
	{
		values.put(pValue, pLabel);
	}

	public String toString()
	{
		return "OWValidValues " + values;
	}
}
