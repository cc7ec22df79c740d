package com.obviro.core.metamodel.base;

/**
 * A non-persisted class of the meta model; its beans are generated as OWNPBean subclasses and are
 * never stored.
 */
public class OWNPClass extends OWClass
{
	private static final long serialVersionUID = 1L;

	public OWNPClass()
	{
		super();
	}
}
