package com.obviro.core.metamodel.base;

import java.io.Serializable;
import java.util.Vector;

/**
 * A named regular expression built from segments, with the sample text it is tested on and the
 * names of its groups.
 */
public class OWPattern implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String name = null;
	private String regexText = null;
	private String sampleText = null;
	private boolean rootNode = false;
	private boolean caseSensitive = true;
	private boolean expertMode = false;
	// OWPatternSegment in expression order
	private Vector segmentCollection = new Vector();
	// group names, index 0 being the whole match
	private Vector paramCollection = new Vector();

	public String getName()
	{
		return name;
	}

	public void setName(String pName)
	{
		name = pName;
	}

	public String getRegexText()
	{
		return regexText;
	}

	public void setRegexText(String pRegexText)
	{
		regexText = pRegexText;
	}

	public String getSampleText()
	{
		return sampleText;
	}

	public void setSampleText(String pSampleText)
	{
		sampleText = pSampleText;
	}

	public boolean isRootNode()
	{
		return rootNode;
	}

	public void setRootNode(boolean pRootNode)
	{
		rootNode = pRootNode;
	}

	public boolean isCaseSensitive()
	{
		return caseSensitive;
	}

	public void setCaseSensitive(boolean pCaseSensitive)
	{
		caseSensitive = pCaseSensitive;
	}

	public boolean isExpertMode()
	{
		return expertMode;
	}

	public void setExpertMode(boolean pExpertMode)
	{
		expertMode = pExpertMode;
	}

	public Vector getSegmentCollection()
	{
		return segmentCollection;
	}

	public void setSegmentCollection(Vector pSegments)
	{
		segmentCollection = pSegments;
	}

	public Vector getParamCollection()
	{
		return paramCollection;
	}

	public void setParamCollection(Vector pParams)
	{
		paramCollection = pParams;
	}
}
