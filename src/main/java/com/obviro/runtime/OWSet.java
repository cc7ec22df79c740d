package com.obviro.runtime;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A collection attribute of simple values (e.g. String) kept in order; the values are stored
 * with the holding bean.
 */
public class OWSet<T> extends ArrayList<T>
{
	private Class type = null;
	private boolean hasChanged = false;

	public OWSet(Class pType)
	{
		super();
		type = pType;
	}

	public Class getType()
	{
		return type;
	}

	public T elementAt(int pIndex)
	{
		return get(pIndex);
	}

	public void setElementAt(T pValue, int pIndex)
	{
		set(pIndex, pValue);
		hasChanged = true;
	}

	public Collection getCollection()
	{
		return this;
	}

	public void setHasChanged(boolean pHasChanged)
	{
		hasChanged = pHasChanged;
	}

	public Object[] getContents()
	{
		return toArray();
	}
}
