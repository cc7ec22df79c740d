/*
 * Replaces bell, backspace and escape characters with spaces, so terminal output passes on with
 * its length and positions unchanged. Single characters, StringBuffers and array slices are all
 * filtered the same way. Buffers and arrays are changed in place and returned as the same object.
 */
package com.evbelix.ezcli.expectj;

import com.obviro.expectj.IExpectJFilter;

/**
 * ExpectJFilter implementation that replaces bell, backspace and escape
 * characters with spaces; all other converter methods are no-ops.
 */
public class ExpectJFilter implements IExpectJFilter
{
	public char controlCharToANSI(char c)
	{
		switch (c)
		{
			case 0x7: //BELL
			case 0x08: //BACKSPACE
			case 0x1B: //ESCAPE
				return ' ';
		}
		return c;
	}

	public StringBuffer controlBufferToANSI(StringBuffer pBuffer)
	{
		for (int _i = 0; _i < pBuffer.length(); _i++)
		{
			char _c = pBuffer.charAt(_i);
			switch (_c)
			{
				case 0x7: //BELL
				case 0x08: //BACKSPACE
				case 0x1B: //ESCAPE
					pBuffer.setCharAt(_i, ' ');
					break;
			}
		}
		return pBuffer;
	}

	public char convertToExpect(char c)
	{
		return c;
	}

	public StringBuffer convertBufferToExpect(StringBuffer pBuffer)
	{
		return pBuffer;
	}

	public char encodeToUTF8(char c)
	{
		return c;
	}

	public StringBuffer encodeBufferToUTF8(StringBuffer pBuffer)
	{
		return pBuffer;
	}

	/**
	 * Only the slice from i up to i + ln is scanned; for example, i = 2 and ln = 3 touch indexes
	 * 2, 3 and 4 only.
	 */
	public char[] controlBufferToANSI(char[] pBuffer, int i, int ln)
	{
		int _end = i + ln;
		for (int _i = i; _i < _end; _i++)
		{
			char _c = pBuffer[_i];
			switch (_c)
			{
				case 0x7: //BELL
				case 0x08: //BACKSPACE
				case 0x1B: //ESCAPE
					pBuffer[_i] = ' ';
					break;
			}
		}
		return pBuffer;
	}
}
