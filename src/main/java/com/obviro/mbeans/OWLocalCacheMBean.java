package com.obviro.mbeans;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * This MBean keeps objects of this JVM by category and key, optionally with an expiry time.
 * Expired entries are dropped when their category is next used; an IOWCacheEntryCleanupV2 entry
 * expires only after it has been idle for its expiry time and has cleaned up.
 */
public class OWLocalCacheMBean extends OWMBeanBase implements IOWLocalCacheMBean
{
	/**
	 * The first cache made in the JVM (by the server start, or by the first getInstance()).
	 */
	private static OWLocalCacheMBean instance = null;

	/**
	 * category -> key -> entry
	 */
	private Map<String, Map<String, CacheEntry>> cache = new HashMap<String, Map<String, CacheEntry>>();

	private static class CacheEntry
	{
		Object value;
		long putTime = System.currentTimeMillis();
		// 0: never expires
		long expireMillis;
	}

	public OWLocalCacheMBean()
	{
		synchronized (OWLocalCacheMBean.class)
		{
			if (instance == null)
				instance = this;
		}
	}

	public static IOWLocalCacheMBean getInstance()
	{
		synchronized (OWLocalCacheMBean.class)
		{
			if (instance == null)
				new OWLocalCacheMBean();
			return instance;
		}
	}

	protected String getMBeanDescription()
	{
		return "This MBean provides a local cache of objects by category and key";
	}

	/**
	 * The entries of the category, with the expired ones dropped.
	 */
	private Map<String, CacheEntry> getCategory(String pCategory)
	{
		Map<String, CacheEntry> _entries = cache.get(pCategory);
		if (_entries == null)
		{
			_entries = new HashMap<String, CacheEntry>();
			cache.put(pCategory, _entries);
		}
		long _now = System.currentTimeMillis();
		Iterator<Map.Entry<String, CacheEntry>> _iter = _entries.entrySet().iterator();
		while (_iter.hasNext())
		{
			Map.Entry<String, CacheEntry> _mapEntry = _iter.next();
			CacheEntry _entry = _mapEntry.getValue();
			if (_entry.expireMillis <= 0)
				continue;
			if (_entry.value instanceof IOWCacheEntryCleanupV2)
			{
				IOWCacheEntryCleanupV2 _v2 = (IOWCacheEntryCleanupV2) _entry.value;
				long _idle = _now - Math.max(_v2.getLastTouch(), _entry.putTime);
				if (_idle > _entry.expireMillis && _v2.cleanUp())
				{
					if (log.isDebugEnabled())
						log.debug("cleaned up " + pCategory + "/" + _mapEntry.getKey());
					_iter.remove();
				}
			}
			else if (_now - _entry.putTime > _entry.expireMillis)
			{
				_iter.remove();
			}
		}
		return _entries;
	}

	public synchronized Object get(String pCategory, String pKey)
	{
		CacheEntry _entry = getCategory(pCategory).get(pKey);
		return (_entry == null) ? null : _entry.value;
	}

	public void put(String pCategory, String pKey, Object pValue)
	{
		put(pCategory, pKey, pValue, 0);
	}

	public synchronized void put(String pCategory, String pKey, Object pValue, long pExpireSecs)
	{
		CacheEntry _entry = new CacheEntry();
		_entry.value = pValue;
		_entry.expireMillis = pExpireSecs * 1000;
		getCategory(pCategory).put(pKey, _entry);
	}

	public synchronized Object remove(String pCategory, String pKey)
	{
		CacheEntry _entry = getCategory(pCategory).remove(pKey);
		return (_entry == null) ? null : _entry.value;
	}

	public synchronized Set<String> keySet(String pCategory)
	{
		return new HashSet<String>(getCategory(pCategory).keySet());
	}
}
