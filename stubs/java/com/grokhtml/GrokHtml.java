/*
 * Stand-in for GrokHtml (com.grokhtml.GrokHtml), the native HTML-tree search library the HTTP
 * polling reads device pages with; it is not served by any registry. This one parses the pages
 * with jsoup and keeps the library's handle API: documents and parsed expressions ("machines")
 * are numbered handles, freed by the caller.
 *
 * An expression is a path of element names joined by "->", e.g.
 *   tr -> ( td -> font -> b -> text:"Letter")(td -> text:"(.*)")
 * A name matches an element of that tag below the element matched before it (the first one
 * anywhere in the document); text:"regex" matches the text of that element, and its groups are
 * the fields of the result; groups in parentheses match children of that element, one after
 * the other, in order. SearchDocument fills the mask ("\1.\2") with the fields of the first
 * match; no match throws a RuntimeException.
 */
package com.grokhtml;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class GrokHtml
{
	private Map documents = new HashMap();
	private Map machines = new HashMap();
	private long lastHandle = 0;

	public GrokHtml()
	{
	}

	public synchronized long ParseExpression(String pExpression) throws ParseException
	{
		int[] _pos = new int[] { 0 };
		List _steps = parsePath(pExpression, _pos);
		skipBlanks(pExpression, _pos);
		if (_pos[0] < pExpression.length() || _steps.isEmpty())
			throw new ParseException("unexpected text in expression: " + pExpression, _pos[0]);
		machines.put(new Long(++lastHandle), _steps);
		return lastHandle;
	}

	public long OpenDocumentFromBytes(byte[] pDocument)
	{
		return open(new ByteArrayInputStream(pDocument), "");
	}

	public long OpenDocumentFromString(String pDocument)
	{
		return addDocument(Jsoup.parse(pDocument));
	}

	public long OpenDocumentFromURI(String pURI)
	{
		try
		{
			return open(new URL(pURI).openStream(), pURI);
		}
		catch (IOException _e)
		{
			return -1;
		}
	}

	public synchronized String SearchDocument(long pDocument, String pMask, long pMachine)
	{
		Document _doc = (Document) documents.get(new Long(pDocument));
		List _steps = (List) machines.get(new Long(pMachine));
		if (_doc == null || _steps == null)
			throw new IllegalArgumentException("no such document or machine");
		List _fields = match(_steps, 0, _doc, false);
		if (_fields == null)
			throw new RuntimeException("no match");
		Matcher _matcher = Pattern.compile("\\\\(\\d)").matcher(pMask);
		StringBuffer _rtn = new StringBuffer();
		while (_matcher.find())
		{
			int _field = Integer.parseInt(_matcher.group(1));
			String _value = (_field >= 1 && _field <= _fields.size()) ? (String) _fields.get(_field - 1) : "";
			_matcher.appendReplacement(_rtn, Matcher.quoteReplacement(_value == null ? "" : _value));
		}
		_matcher.appendTail(_rtn);
		return _rtn.toString();
	}

	public synchronized void FreeMachine(long pMachine)
	{
		machines.remove(new Long(pMachine));
	}

	public synchronized void FreeDocument(long pDocument)
	{
		documents.remove(new Long(pDocument));
	}

	private long open(InputStream pIn, String pBaseURI)
	{
		try
		{
			try
			{
				return addDocument(Jsoup.parse(pIn, null, pBaseURI));
			}
			finally
			{
				pIn.close();
			}
		}
		catch (IOException _e)
		{
			return -1;
		}
	}

	private synchronized long addDocument(Document pDoc)
	{
		documents.put(new Long(++lastHandle), pDoc);
		return lastHandle;
	}

	/**
	 * The fields of the first way the steps from pIndex on match at pContext, or null. pSelf
	 * lets a name step match pContext itself (the first step of a group).
	 */
	private List match(List pSteps, int pIndex, Element pContext, boolean pSelf)
	{
		if (pIndex == pSteps.size())
			return new ArrayList();
		Object _step = pSteps.get(pIndex);
		if (_step instanceof Pattern)
		{
			Matcher _matcher = ((Pattern) _step).matcher(pContext.text());
			if (!_matcher.find())
				return null;
			List _fields = new ArrayList();
			for (int i = 1; i <= _matcher.groupCount(); i++)
				_fields.add(_matcher.group(i));
			List _rest = match(pSteps, pIndex + 1, pContext, false);
			if (_rest == null)
				return null;
			_fields.addAll(_rest);
			return _fields;
		}
		if (_step instanceof String)
		{
			List _candidates = pContext.getElementsByTag((String) _step);
			for (int i = 0; i < _candidates.size(); i++)
			{
				Element _element = (Element) _candidates.get(i);
				if (_element == pContext && !pSelf)
					continue;
				List _fields = match(pSteps, pIndex + 1, _element, false);
				if (_fields != null)
					return _fields;
			}
			return null;
		}
		List _groups = (List) _step;
		return matchGroups(_groups, 0, pContext.children(), 0, pSteps, pIndex, pContext);
	}

	/**
	 * Matches the groups from pGroup on against the children from pChild on, in order.
	 */
	private List matchGroups(List pGroups, int pGroup, List pChildren, int pChild, List pSteps, int pIndex, Element pContext)
	{
		if (pGroup == pGroups.size())
			return match(pSteps, pIndex + 1, pContext, false);
		for (int i = pChild; i < pChildren.size(); i++)
		{
			List _fields = match((List) pGroups.get(pGroup), 0, (Element) pChildren.get(i), true);
			if (_fields == null)
				continue;
			List _rest = matchGroups(pGroups, pGroup + 1, pChildren, i + 1, pSteps, pIndex, pContext);
			if (_rest != null)
			{
				_fields.addAll(_rest);
				return _fields;
			}
		}
		return null;
	}

	/**
	 * path := step ('->' step)* ; step := name | text:"regex" | ('(' path ')')+
	 */
	private List parsePath(String pExp, int[] pPos) throws ParseException
	{
		List _steps = new ArrayList();
		while (true)
		{
			skipBlanks(pExp, pPos);
			if (pPos[0] >= pExp.length())
				throw new ParseException("expression ends early: " + pExp, pPos[0]);
			char _c = pExp.charAt(pPos[0]);
			if (_c == '(')
			{
				List _groups = new ArrayList();
				while (pPos[0] < pExp.length() && pExp.charAt(pPos[0]) == '(')
				{
					pPos[0]++;
					_groups.add(parsePath(pExp, pPos));
					skipBlanks(pExp, pPos);
					if (pPos[0] >= pExp.length() || pExp.charAt(pPos[0]) != ')')
						throw new ParseException("missing ')': " + pExp, pPos[0]);
					pPos[0]++;
					skipBlanks(pExp, pPos);
				}
				_steps.add(_groups);
			}
			else if (pExp.startsWith("text:", pPos[0]))
			{
				pPos[0] += 5;
				if (pPos[0] >= pExp.length() || pExp.charAt(pPos[0]) != '"')
					throw new ParseException("text: needs a quoted pattern: " + pExp, pPos[0]);
				int _end = pExp.indexOf('"', pPos[0] + 1);
				if (_end < 0)
					throw new ParseException("missing '\"': " + pExp, pPos[0]);
				try
				{
					_steps.add(Pattern.compile(pExp.substring(pPos[0] + 1, _end)));
				}
				catch (PatternSyntaxException _e)
				{
					throw new ParseException(_e.getMessage(), pPos[0]);
				}
				pPos[0] = _end + 1;
			}
			else
			{
				int _start = pPos[0];
				while (pPos[0] < pExp.length() && Character.isLetterOrDigit(pExp.charAt(pPos[0])))
					pPos[0]++;
				if (_start == pPos[0])
					throw new ParseException("element name expected: " + pExp, _start);
				_steps.add(pExp.substring(_start, pPos[0]).toLowerCase());
			}
			skipBlanks(pExp, pPos);
			if (!pExp.startsWith("->", pPos[0]))
				return _steps;
			pPos[0] += 2;
		}
	}

	private void skipBlanks(String pExp, int[] pPos)
	{
		while (pPos[0] < pExp.length() && Character.isWhitespace(pExp.charAt(pPos[0])))
			pPos[0]++;
	}
}
