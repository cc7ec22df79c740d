package com.obviro.core.bom;

import java.io.Serializable;

/**
 * One condition of a query by attributes: attribute, comparison and value, joined to the
 * conditions before it with AND or OR. A value holding '*' matches any text in its place.
 */
public class OWBOMAttribValueOperator implements Serializable
{
	private String logical = "AND";
	private String attribName = null;
	private String operator = "=";
	private String value = null;

	public OWBOMAttribValueOperator(String pAttribName, String pValue)
	{
		attribName = pAttribName;
		value = pValue;
	}

	/**
	 * @param pLogical "AND" or "OR"
	 * @param pOperator "=", "!=", "<", ">", "<=" or ">="
	 */
	public OWBOMAttribValueOperator(String pLogical, String pAttribName, String pOperator, String pValue)
	{
		logical = pLogical;
		attribName = pAttribName;
		operator = pOperator;
		value = pValue;
	}

	public String getLogical()
	{
		return logical;
	}

	public String getAttribName()
	{
		return attribName;
	}

	public String getOperator()
	{
		return operator;
	}

	public String getValue()
	{
		return value;
	}
}
