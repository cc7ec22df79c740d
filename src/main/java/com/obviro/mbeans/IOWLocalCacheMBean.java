package com.obviro.mbeans;

import java.util.Set;

/**
 * A cache of objects in this JVM, by category and key.
 */
public interface IOWLocalCacheMBean
{
	public Object get(String pCategory, String pKey);

	public void put(String pCategory, String pKey, Object pValue);

	/**
	 * Puts an entry that expires after pExpireSecs seconds.
	 */
	public void put(String pCategory, String pKey, Object pValue, long pExpireSecs);

	public Object remove(String pCategory, String pKey);

	public Set<String> keySet(String pCategory);
}
