package com.obviro.apps.sce.grammar;

import javax.swing.JTextField;

/**
 * Cell editor field for the name of a pattern group. Names are single words, so the value is the
 * text trimmed, with inner spaces turned into underscores.
 */
public class OWPatternEditField extends JTextField
{
	public OWPatternEditField(String pText, int pColumns)
	{
		super(pText, pColumns);
	}

	public String getValue()
	{
		return getText().trim().replace(' ', '_');
	}
}
