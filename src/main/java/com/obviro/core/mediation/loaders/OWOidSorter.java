/*
 * Sorts MIB nodes by their numbered OIDs. sortOids copies the nodes into an array, sorts that
 * array in place with qsort, and returns the result in a new Vector; qsort orders the nodes
 * through compare.
 */
package com.obviro.core.mediation.loaders;

/**
 * Simple utility class that can sort OIDs
 */
public class OWOidSorter
{
	/**
	 * An empty vector yields an empty result, because qsort is then called with pLast of -1 and
	 * returns at once.
	 */
	protected static java.util.Vector sortOids(java.util.Vector pChildren)
	{
		java.util.Vector _temp = new java.util.Vector();

		IOWMibNode[] _array = new IOWMibNode[pChildren.size()];
		java.util.Enumeration _enum = pChildren.elements();
		for (int i = 0; i < _array.length; i++)
			_array[i] = (IOWMibNode) _enum.nextElement();

		_array = qsort(_array, 0, _array.length-1);
		for (int i = 0; i < _array.length; i++)
			_temp.addElement(_array[i]);

		return _temp;
	}

	/**
	 * Partitions pFirst..pLast around the middle element, swapping pairs that sit on the wrong
	 * side, then recurses into the left part ending at high and the right part starting at low.
	 */
	private static IOWMibNode[] qsort(IOWMibNode[] pArray, int pFirst, int pLast)
	{
		int low = pFirst;
		int high = pLast;

		if (pFirst >= pLast)
			return pArray;

		IOWMibNode mid = pArray[(pFirst + pLast) / 2];

		while (low < high)
		{
			while (compare(pArray[low], mid) <= -1)
				low++;

			while (compare(pArray[high], mid) >= 1)
				high--;

			if (low <= high)
			{
				IOWMibNode _temp = pArray[low];
				pArray[low] = pArray[high];
				pArray[high] = _temp;
				low++;
				high--;
			}
		}

		if (pFirst < high)
			qsort(pArray, pFirst, high);

		if (low < pLast)
			qsort(pArray, low, pLast);
		return pArray;
	}
	
	/**
	 * Compares OIDs component by component as numbers and stops at the first difference. If one
	 * OID is a prefix of the other, the result is 0.
	 */
	public static int compare( IOWMibNode pValue1, IOWMibNode pValue2 )
	{
		String _s1 = null;
		String _s2 = null;
		java.util.Vector _oid1 = pValue1.getOid();
		java.util.Enumeration _enum1 = _oid1.elements();
		java.util.Vector _oid2 = pValue2.getOid();
		java.util.Enumeration _enum2 = _oid2.elements();
		int _result = 0;

		while (_enum1.hasMoreElements() && _enum2.hasMoreElements())
		{
			_s1 = (String)_enum1.nextElement();
			_s2 = (String)_enum2.nextElement();
			// Components compare as numbers, so 1.3.6 sorts before 1.3.10, although as strings "6"
			// is greater than "10"; a component that is not a number makes parseLong throw
			// NumberFormatException.
			_result = Long.compare(Long.parseLong(_s1), Long.parseLong(_s2));
			if (_result != 0)
				break;
		}

		return _result;
	}
}
