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
	}

	public Collection getCollection()
	{
		return this;
	}

	/**
	 * No change flag is kept.
	 */
	public void setHasChanged(boolean pHasChanged)
	{
	}

	public Object[] getContents()
	{
		return toArray();
	}
}
