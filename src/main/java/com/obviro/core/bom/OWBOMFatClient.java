package com.obviro.core.bom;

/**
 * The BOM client of a program that talks to the database itself (no app server between); pOwner,
 * the object the client serves, is not kept.
 */
public class OWBOMFatClient extends OWBOMOptimisticClient
{
	public OWBOMFatClient(Object pOwner)
	{
		super();
	}
}
