package com.obviro.runtime;

/**
 * A persistent bean collection.
 */
public interface IOWPersistent
{
	public void setContainer(IOWBaseBean pContainer);
}
