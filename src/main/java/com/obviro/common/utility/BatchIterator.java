package com.obviro.common.utility;

import java.util.Iterator;
import java.util.List;

/**
 * Walks a list in batches: each next() gives the next sub-list of at most the batch size. The
 * sub-lists are views of the list, so the list must not change while it is walked.
 */
public class BatchIterator implements Iterator
{
	private List list;
	private int batchSize;
	private int position = 0;

	public BatchIterator(List pList, int pBatchSize)
	{
		list = pList;
		batchSize = pBatchSize;
	}

	public boolean hasNext()
	{
		return position < list.size();
	}

	public Object next()
	{
		int _end = Math.min(position + batchSize, list.size());
		List _batch = list.subList(position, _end);
		position = _end;
		return _batch;
	}
}
