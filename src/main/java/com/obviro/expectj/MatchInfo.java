/*
 * Holds the text before, of and after an expect match, with the match kept either as a plain
 * string or as a gnu.regexp REMatch.
 */
package com.obviro.expectj;

import gnu.regexp.REMatch;

public class MatchInfo
{
	private String postMatch = null;
	private String preMatch = null;
	private REMatch match = null;
	private String matchStr = null;
	MatchInfo(String pPreMatch, REMatch pMatch)
	{
		this (pPreMatch, pMatch, null);
	}
	MatchInfo(String pPreMatch, String pMatch, String pPostMatch)
	{
		preMatch = pPreMatch;
		matchStr = pMatch;
		postMatch = pPostMatch;
	}
	
	MatchInfo(String pPreMatch, REMatch pMatch, String pPostMatch)
	{
		preMatch = pPreMatch;
		match = pMatch;
		postMatch = pPostMatch;
	}
	
	public String getPreMatch() {return preMatch;}
	
	public String getPostMatch()
	{
		return postMatch;	
	}
	
	public String getMatch() 
	{
		// A plain match string takes precedence; otherwise the REMatch's text is returned.
		if (null != matchStr)
			return matchStr;
		return match.toString();
	}
	
	public String getMatch(int pSubIdx)
	{
		// Subgroup lookup uses only the REMatch and ignores any plain match string.
		return match.toString(pSubIdx);
	}
}
