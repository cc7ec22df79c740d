/*
 * Holds one pattern entry for Login: a pattern string, an answer string, a dontSendLineEnd flag
 * and two int values, lines and maxOccurs. Values are stored exactly as given, with no checks; the
 * strings start null, the ints zero and the flag false.
 */
package com.obviro.mediation.data;

import com.obviro.runtime.AbstractNPBean;

public class Pattern extends AbstractNPBean {
	private static final long serialVersionUID = 1L;
	private String answer;
	private boolean dontSendLineEnd;
	private int lines;
	private int maxOccurs;
	private String pattern;

	public String getAnswer() {
		return this.answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	/**
	 * Both getters for this flag read the same field.
	 */
	public boolean isDontSendLineEnd() {
		return this.dontSendLineEnd;
	}

	public boolean getDontSendLineEnd() {
		return this.dontSendLineEnd;
	}

	public void setDontSendLineEnd(boolean dontSendLineEnd) {
		this.dontSendLineEnd = dontSendLineEnd;
	}

	public int getLines() {
		return this.lines;
	}

	public void setLines(int lines) {
		this.lines = lines;
	}

	public int getMaxOccurs() {
		return this.maxOccurs;
	}

	public void setMaxOccurs(int maxOccurs) {
		this.maxOccurs = maxOccurs;
	}

	public String getPattern() {
		return this.pattern;
	}

	public void setPattern(String pattern) {
		this.pattern = pattern;
	}
}
