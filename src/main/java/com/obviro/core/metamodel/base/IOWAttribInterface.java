package com.obviro.core.metamodel.base;

/**
 * An attribute of a class in the meta model: an intrinsic value or a reference to another class.
 */
public interface IOWAttribInterface
{
	/**
	 * The attribute's name as it appears in the class.
	 */
	String getName();
}
