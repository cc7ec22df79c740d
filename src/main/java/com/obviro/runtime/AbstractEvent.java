package com.obviro.runtime;

/**
 * Base of the parameter sets of the rules: plain classes with getters and setters, whose
 * properties OWEvent reads and stores by name. A rule fills its results into the parameter set
 * it was called with.
 */
public abstract class AbstractEvent extends OWEvent
{
	private static final long serialVersionUID = 1L;

	public AbstractEvent()
	{
		super();
	}
}
