package com.obviro.core.metamodel.base;

/**
 * A class of the meta model; its beans are generated as OWBean subclasses.
 */
public class OWClass extends OWPrimClassDesc
{
	private static final long serialVersionUID = 1L;

	public OWClass()
	{
		super();
	}
}
