package com.obviro.runtime;

import com.obviro.common.utility.OWOID;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.Vector;

/**
 * A vector attribute of a persistent bean: the elements are beans of one class, stored with
 * their own helpers; the holding bean's row keeps only the vector's handle and the element OIDs.
 */
public class OWVector extends Vector implements IOWCollection, IOWPersistent
{
	private Class type = null;
	private OWOID handle = null;

	public OWVector(Class pType)
	{
		super();
		type = pType;
	}

	public OWVector(Class pType, Vector pElements)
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

	/**
	 * The vector does not keep its container, and nothing is kept for the elements the container
	 * owns.
	 */
	public void setContainer(IOWBaseBean pContainer)
	{
	}

	public void setContainer(IOWBaseBean pContainer, boolean pNotify)
	{
	}

	public void setContainedElements()
	{
	}

	public void setContainedElements(boolean pNotify)
	{
	}

	/**
	 * The vector's handle; a vector that has none yet gets a new OID.
	 */
	public OWOID getHandle()
	{
		if (handle == null)
			handle = new OWOID(UUID.randomUUID().toString().replace("-", ""));
		return handle;
	}

	public void setHandle(OWOID pHandle)
	{
		handle = pHandle;
	}

	/**
	 * The OIDs (String) of the elements, in order.
	 */
	public List getOIDS()
	{
		List _oids = new ArrayList(size());
		Iterator _it = iterator();
		while (_it.hasNext())
			_oids.add(((OWBean) _it.next()).getHandle().getOID());
		return _oids;
	}

	/**
	 * The vector as one text for a single column: a flag ('Y' it fits the 255 character column,
	 * 'N' only the part up to '^' goes into the column), 'Y' (the vector has elements), the
	 * vector's handle, '^', then the element OIDs separated by ','.
	 */
	public String getOIDString()
	{
		StringBuffer _buf = new StringBuffer();
		_buf.append(size() > 0 ? 'Y' : 'N');
		_buf.append(getHandle().getOID());
		_buf.append('^');
		Iterator _it = getOIDS().iterator();
		boolean _first = true;
		while (_it.hasNext())
		{
			if (!_first)
				_buf.append(',');
			_first = false;
			_buf.append((String) _it.next());
		}
		return ((_buf.length() + 1) <= 255 ? "Y" : "N") + _buf.toString();
	}

	public Collection getCollection()
	{
		return new ArrayList(this);
	}

	public void setCollection(Collection pElements)
	{
		removeAllElements();
		if (pElements != null)
			addAll(pElements);
	}
}
