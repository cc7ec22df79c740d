package com.obviro.runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A vector attribute of a POJO bean (AbstractNPBean): beans of one class, kept in order.
 */
public class OWBaseVector<T extends IOWBaseBean> extends ArrayList<T>
{
	private Class type = null;
	private transient Object container = null;

	public OWBaseVector()
	{
		super();
	}

	public OWBaseVector(Class<T> pType)
	{
		super();
		type = pType;
	}

	public OWBaseVector(Class pType, Vector pElements)
	{
		super();
		type = pType;
		if (pElements != null)
			addAll(pElements);
	}

	public Class getType()
	{
		return type;
	}

	public T elementAt(int pIndex)
	{
		return get(pIndex);
	}

	public void setElementAt(T pValue, int pIndex) throws OWMutatorException
	{
		if (pValue != null && type != null && !type.isInstance(pValue))
			throw new OWInvalidTypeException(container, pValue.getClass().getName(), type.getName());
		set(pIndex, pValue);
	}

	public Enumeration<T> elements()
	{
		return Collections.enumeration(this);
	}

	public void setBaseBeanContainer(Object pContainer)
	{
		container = pContainer;
	}

	/**
	 * The elements are owned by the container; nothing is kept for them.
	 */
	public void setContainedElements()
	{
	}

	public ArrayList<T> getCollection()
	{
		return this;
	}

	public void setCollection(ArrayList<T> pElements)
	{
		// its own collection: the elements stay
		if (pElements == this)
			return;
		clear();
		if (pElements != null)
			addAll(pElements);
	}
}
