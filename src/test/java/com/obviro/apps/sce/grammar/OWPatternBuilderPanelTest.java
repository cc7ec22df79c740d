package com.obviro.apps.sce.grammar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.obviro.core.metamodel.base.OWPattern;
import com.obviro.core.metamodel.base.OWPatternSegment;

import gnu.regexp.RE;
import gnu.regexp.REMatch;
import gnu.regexp.RESyntax;

import java.awt.Component;
import java.awt.Container;
import java.util.Vector;

import javax.swing.JEditorPane;

import org.junit.jupiter.api.Test;

/**
 * New RegEx Editor: the pattern builder joins its segments into a regex, tests it on the
 * sample text and highlights the match.
 */
public class OWPatternBuilderPanelTest
{
	@Test
	void regexBuiltFromSegmentsMatchesItsSample() throws Exception
	{
		OWPattern _pattern = new OWPattern();
		_pattern.setName("portLine");
		_pattern.setSampleText("interface Port 42 is up");
		// "Ignore Case" on
		_pattern.setCaseSensitive(false);
		Vector _segments = new Vector();
		_segments.add(segment(0, 2, "port", false, false));
		_segments.add(segment(5, 1, "", false, false));
		_segments.add(segment(2, 1, "", true, true));
		_pattern.setSegmentCollection(_segments);

		OWPatternBuilderPanel _panel = new OWPatternBuilderPanel(_pattern);
		String _regex = _panel.getPattern().getRegexText();
		assertEquals("port[[:blank:]]+([0-9]+)", _regex);

		// the panel highlights the match in the sample, ignoring case
		assertEquals("Port 42", find(_panel, JEditorPane.class).getSelectedText());
		REMatch _match = new RE(_regex, RE.REG_ICASE, RESyntax.RE_SYNTAX_POSIX_EXTENDED).getMatch("interface Port 42 is up");
		assertNotNull(_match);
		assertEquals("42", _match.toString(1));
	}

	private static OWPatternSegment segment(int pDataType, int pCountType, String pText, boolean pBegin, boolean pEnd)
	{
		OWPatternSegment _seg = new OWPatternSegment();
		_seg.setSegDataType(pDataType);
		_seg.setSegCountType(pCountType);
		_seg.setSegSpecifiedText(pText);
		_seg.setSegBeginGroup(pBegin);
		_seg.setSegEndGroup(pEnd);
		return _seg;
	}

	private static JEditorPane find(Container pContainer, Class pClass)
	{
		for (Component _comp : pContainer.getComponents())
		{
			if (pClass.isInstance(_comp))
				return (JEditorPane) _comp;
			if (_comp instanceof Container)
			{
				JEditorPane _found = find((Container) _comp, pClass);
				if (_found != null)
					return _found;
			}
		}
		return null;
	}
}
