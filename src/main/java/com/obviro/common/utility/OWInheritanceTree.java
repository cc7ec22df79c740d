package com.obviro.common.utility;

/**
 * The inheritance tree of the bean classes, one per process; a schema writer is given it to
 * know the base types of a bean class.
 */
public class OWInheritanceTree
{
	private static OWInheritanceTree instance = new OWInheritanceTree();

	private OWInheritanceTree()
	{
	}

	public static OWInheritanceTree getInheritanceTreeInstance()
	{
		return instance;
	}
}
