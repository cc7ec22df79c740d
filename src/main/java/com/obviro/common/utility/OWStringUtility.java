package com.obviro.common.utility;

import java.util.StringTokenizer;

/**
 * String helpers.
 */
public class OWStringUtility
{
	/**
	 * Splits the string at every character of pDelimiters. Empty tokens are skipped, so
	 * "a,,b" gives ["a","b"]; a null string gives an empty array.
	 */
	public static String[] splitString(String pString, String pDelimiters)
	{
		if (pString == null) return new String[0];
		StringTokenizer _st = new StringTokenizer(pString, pDelimiters);
		String[] _rtnArray = new String[_st.countTokens()];
		for (int i = 0; _st.hasMoreTokens(); i++)
		{
			_rtnArray[i] = _st.nextToken();
		}
		return _rtnArray;
	}
}
