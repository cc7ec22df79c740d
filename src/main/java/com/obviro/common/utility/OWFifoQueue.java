package com.obviro.common.utility;

import java.util.LinkedList;

/**
 * A first in, first out queue of objects that readers may wait on.
 */
public class OWFifoQueue
{
	private LinkedList queue = new LinkedList();

	public synchronized void addObject(Object pObject)
	{
		queue.addLast(pObject);
		notifyAll();
	}

	/**
	 * The oldest object, taken off the queue; null if the queue is empty.
	 */
	public synchronized Object nextObject()
	{
		return queue.isEmpty() ? null : queue.removeFirst();
	}

	/**
	 * Empties the queue.
	 */
	public synchronized void flush()
	{
		queue.clear();
	}

	public synchronized int available()
	{
		return queue.size();
	}

	/**
	 * Takes up to pCount objects off the queue. If the queue is empty it waits up to pTimeout
	 * milliseconds for one to come; the result is empty if none came.
	 */
	public synchronized Object[] readObjects(int pCount, long pTimeout) throws InterruptedException
	{
		long _end = System.currentTimeMillis() + pTimeout;
		long _left = pTimeout;
		while (queue.isEmpty() && _left > 0)
		{
			wait(_left);
			_left = _end - System.currentTimeMillis();
		}
		int _size = Math.min(pCount, queue.size());
		Object[] _objects = new Object[_size];
		for (int i = 0; i < _size; i++)
		{
			_objects[i] = queue.removeFirst();
		}
		return _objects;
	}
}
