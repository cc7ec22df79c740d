package com.obviro.core.metamodel.base;

/**
 * Choices of a pattern segment. The index of a choice is what OWPatternSegment stores.
 */
public interface IOWPatternDefs
{
	/**
	 * How a segment joins the one before it; the first segment of a pattern has none.
	 */
	public static final String[] appendTypeString = {
		"followed by",
		"or"
	};

	/**
	 * How often the segment occurs. "one" (2) adds no count; "exactly" (3) uses the specified count.
	 */
	public static final String[] countTypeString = {
		"zero or more",
		"one or more",
		"one",
		"exactly"
	};

	/**
	 * What the segment matches. "text" (0) is the specified text; "end of line" (7) is an anchor and
	 * always counts as "one".
	 */
	public static final String[] dataTypeString = {
		"text",
		"any character",
		"digit",
		"letter",
		"letter or digit",
		"space",
		"non-space",
		"end of line"
	};
}
