package com.obviro.mbeans;

/**
 * Tells whether this node is the primary of its partition. A partition here has one node,
 * which is always the primary.
 */
public class OWClusterPeerActiveImpl
{
	private static final OWClusterPeerActiveImpl instance = new OWClusterPeerActiveImpl();

	public static OWClusterPeerActiveImpl getInstance()
	{
		return instance;
	}

	public boolean isPrimary()
	{
		return true;
	}
}
