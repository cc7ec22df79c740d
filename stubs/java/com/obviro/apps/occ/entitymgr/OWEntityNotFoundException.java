package com.obviro.apps.occ.entitymgr;

/**
 * Stand-in for the client shell's error for an entity (class) that does not exist.
 */
public class OWEntityNotFoundException extends Exception
{
	private static final long serialVersionUID = 1L;

	public OWEntityNotFoundException(String pMessage)
	{
		super(pMessage);
	}
}
