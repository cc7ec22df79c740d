package com.obviro.apps.occ.classes.extattribs;

import com.obviro.core.metamodel.base.OWExtendAttrib;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.tree.TreeNode;

/**
 * Stand-in for the class editor's register of extended attribute factories, one per extended
 * attribute class. A class without a factory of its own gets plain OWExtendedAttribNodes.
 */
public class OWExtAttribManager
{
	private Map factories = new LinkedHashMap();

	private IOWExtAttribFactory defaultFactory = new IOWExtAttribFactory()
	{
		public Class getExtAttribType()
		{
			return OWExtendAttrib.class;
		}

		public OWExtendedAttribNode getExtAttribNode(TreeNode pParent, OWExtendAttrib pAttrib)
		{
			return new OWExtendedAttribNode(pParent, pAttrib);
		}

		public String getName()
		{
			return "Extended Attribute";
		}
	};

	public void addExtAttribFactory(IOWExtAttribFactory pFactory)
	{
		factories.put(pFactory.getExtAttribType(), pFactory);
	}

	/**
	 * The registered factories, in the order they were added.
	 */
	public Collection getExtAttribFactories()
	{
		return factories.values();
	}

	/**
	 * The factory for the extended attribute class, or the default one.
	 */
	public IOWExtAttribFactory getExtAttribFactory(Class pType)
	{
		IOWExtAttribFactory _factory = (IOWExtAttribFactory) factories.get(pType);
		return _factory != null ? _factory : defaultFactory;
	}
}
