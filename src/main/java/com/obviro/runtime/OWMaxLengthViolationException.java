package com.obviro.runtime;

/**
 * Thrown by a setter when a value is longer than the maximum length of its attribute.
 */
public class OWMaxLengthViolationException extends OWMutatorException
{
	public OWMaxLengthViolationException(Object pBean, int pMaxLength, int pLength)
	{
		super("Maximum length " + pMaxLength + " exceeded for "
				+ (pBean == null ? "bean" : pBean.getClass().getName()) + ": length " + pLength);
	}
}
