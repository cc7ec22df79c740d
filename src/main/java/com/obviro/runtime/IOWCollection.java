package com.obviro.runtime;

/**
 * A bean collection that knows the bean holding it.
 */
public interface IOWCollection
{
	public void setContainer(IOWBaseBean pContainer, boolean pNotify);

	public void setContainedElements(boolean pNotify);

	public void setContainedElements();
}
