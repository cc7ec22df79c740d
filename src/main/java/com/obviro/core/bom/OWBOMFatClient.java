package com.obviro.core.bom;

/**
 * The BOM client of a program that talks to the database itself (no app server between); the
 * owner is the object the client serves.
 */
public class OWBOMFatClient extends OWBOMOptimisticClient
{
	private Object owner = null;

	public OWBOMFatClient(Object pOwner)
	{
		super();
		owner = pOwner;
	}
}
