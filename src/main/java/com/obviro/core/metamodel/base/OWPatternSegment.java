package com.obviro.core.metamodel.base;

import java.io.Serializable;

/**
 * One segment of an OWPattern: what it matches, how often, how it joins the segment before it and
 * whether a group opens before or closes after it. The int fields are indexes into the
 * IOWPatternDefs arrays.
 */
public class OWPatternSegment implements Serializable, IOWPatternDefs
{
	private static final long serialVersionUID = 1L;

	// POSIX extended metacharacters that text segments escape
	private static final String SPECIAL_CHARS = "\\.[]()*+?{}|^$";

	private int segAppendType = 0;
	private int segCountType = 0;
	private int segDataType = 0;
	private boolean segBeginGroup = false;
	private boolean segEndGroup = false;
	private int segSpecifiedCount = -1;
	private String segSpecifiedText = "";

	public int getSegAppendType()
	{
		return segAppendType;
	}

	public void setSegAppendType(int pType)
	{
		segAppendType = pType;
	}

	public int getSegCountType()
	{
		return segCountType;
	}

	public void setSegCountType(int pType)
	{
		segCountType = pType;
	}

	public int getSegDataType()
	{
		return segDataType;
	}

	public void setSegDataType(int pType)
	{
		segDataType = pType;
	}

	public boolean getSegBeginGroup()
	{
		return segBeginGroup;
	}

	public void setSegBeginGroup(boolean pBegin)
	{
		segBeginGroup = pBegin;
	}

	public boolean getSegEndGroup()
	{
		return segEndGroup;
	}

	public void setSegEndGroup(boolean pEnd)
	{
		segEndGroup = pEnd;
	}

	/**
	 * -1 means no specified count.
	 */
	public int getSegSpecifiedCount()
	{
		return segSpecifiedCount;
	}

	public void setSegSpecifiedCount(int pCount)
	{
		segSpecifiedCount = pCount;
	}

	public String getSegSpecifiedText()
	{
		return segSpecifiedText;
	}

	public void setSegSpecifiedText(String pText)
	{
		segSpecifiedText = pText;
	}

	/**
	 * The POSIX extended expression of pSeg: "|" for an "or" segment, "(" when a group begins, the
	 * atom with its count, ")" when a group ends. For example text "abc" counted "one or more" gives
	 * "(abc)+", a digit counted exactly 3 gives "[0-9]{3}".
	 */
	public String getExpressionString(OWPatternSegment pSeg)
	{
		StringBuffer _buf = new StringBuffer();

		if (pSeg.getSegAppendType() == 1)
			_buf.append("|");

		if (pSeg.getSegBeginGroup())
			_buf.append("(");

		String _count = "";
		switch (pSeg.getSegCountType())
		{
			case 0: _count = "*"; break;
			case 1: _count = "+"; break;
			case 3: _count = pSeg.getSegSpecifiedCount() >= 0 ? "{" + pSeg.getSegSpecifiedCount() + "}" : ""; break;
			default: break;
		}

		String _atom = null;
		switch (pSeg.getSegDataType())
		{
			case 0:
				_atom = escapeText(pSeg.getSegSpecifiedText() == null ? "" : pSeg.getSegSpecifiedText());
				// a count applies to the whole text, not its last character
				if (_count.length() > 0 && pSeg.getSegSpecifiedText() != null && pSeg.getSegSpecifiedText().length() > 1)
					_atom = "(" + _atom + ")";
				break;
			case 1: _atom = "."; break;
			case 2: _atom = "[0-9]"; break;
			case 3: _atom = "[A-Za-z]"; break;
			case 4: _atom = "[A-Za-z0-9]"; break;
			case 5: _atom = "[[:blank:]]"; break;
			case 6: _atom = "[^[:space:]]"; break;
			case 7: _atom = "$"; _count = ""; break;
			default: _atom = ""; break;
		}
		_buf.append(_atom);
		_buf.append(_count);

		if (pSeg.getSegEndGroup())
			_buf.append(")");

		return _buf.toString();
	}

	private static String escapeText(String pText)
	{
		StringBuffer _buf = new StringBuffer();
		for (int i = 0; i < pText.length(); i++)
		{
			char _c = pText.charAt(i);
			if (SPECIAL_CHARS.indexOf(_c) >= 0)
				_buf.append('\\');
			_buf.append(_c);
		}
		return _buf.toString();
	}
}
