package com.obviro.core.bom;

import java.util.ArrayList;
import java.util.List;

/**
 * The beans of a class whose attributes meet the conditions (all beans without conditions).
 */
public class OWBOMQueryByAttribs extends OWBOMQuery
{
	private List operators = new ArrayList();

	public OWBOMQueryByAttribs(String pClassName, boolean pIncludeSubclasses)
	{
		super(pClassName);
	}

	public OWBOMQueryByAttribs(String pClassName, OWBOMAttribValueOperator pOperator)
	{
		this(pClassName, pOperator, false);
	}

	public OWBOMQueryByAttribs(String pClassName, OWBOMAttribValueOperator pOperator, boolean pIncludeSubclasses)
	{
		super(pClassName);
		operators.add(pOperator);
	}

	public void addAttribValueOperator(OWBOMAttribValueOperator pOperator)
	{
		operators.add(pOperator);
	}

	public List getAttribValueOperators()
	{
		return operators;
	}
}
