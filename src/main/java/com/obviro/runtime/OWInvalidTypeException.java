package com.obviro.runtime;

/**
 * Thrown by a setter when the value is not of the type the attribute holds.
 */
public class OWInvalidTypeException extends OWMutatorException
{
	public OWInvalidTypeException(Object pBean, String pGotType, String pExpectedType)
	{
		super("Invalid type for " + (pBean == null ? "bean" : pBean.getClass().getName())
				+ ": got " + pGotType + ", expected " + pExpectedType);
	}
}
