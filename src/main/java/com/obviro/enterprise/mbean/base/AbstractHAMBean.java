package com.obviro.enterprise.mbean.base;

import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.annotations.MBeanAttribute;
import com.obviro.enterprise.mbean.annotations.MBeanOperation;
import com.obviro.mbeans.OWHAMBeanBase;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.management.MBeanAttributeInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * Base of the annotated services (@MBean): the methods marked @MBeanOperation are its
 * operations and the fields marked @MBeanAttribute its attributes. dsMap holds the state the
 * nodes of the partition share, by category and key; a partition here has one node, so it is a
 * map of this JVM.
 */
public abstract class AbstractHAMBean extends OWHAMBeanBase
{
	protected DistributedStateMap dsMap = new DistributedStateMap();

	/**
	 * The shared state: category -> key -> value.
	 */
	public static class DistributedStateMap
	{
		private Map<String, Map<String, Object>> categories = new ConcurrentHashMap<String, Map<String, Object>>();

		private Map<String, Object> getCategory(String pCategory)
		{
			Map<String, Object> _map = categories.get(pCategory);
			if (_map == null)
			{
				categories.putIfAbsent(pCategory, new ConcurrentHashMap<String, Object>());
				_map = categories.get(pCategory);
			}
			return _map;
		}

		public Object get(String pCategory, String pKey)
		{
			Map<String, Object> _map = categories.get(pCategory);
			return (_map == null) ? null : _map.get(pKey);
		}

		public void set(String pCategory, String pKey, Object pValue)
		{
			getCategory(pCategory).put(pKey, pValue);
		}

		public Object remove(String pCategory, String pKey)
		{
			Map<String, Object> _map = categories.get(pCategory);
			return (_map == null) ? null : _map.remove(pKey);
		}

		public <T> Collection<T> getAllValues(String pCategory)
		{
			Map<String, Object> _map = categories.get(pCategory);
			return (_map == null) ? new ArrayList<T>() : new ArrayList<T>((Collection<T>) _map.values());
		}

		public Collection<String> getAllKeys(String pCategory)
		{
			Map<String, Object> _map = categories.get(pCategory);
			return (_map == null) ? new ArrayList<String>() : new ArrayList<String>(_map.keySet());
		}

		public Collection<String> getAllCategories()
		{
			return new ArrayList<String>(categories.keySet());
		}
	}

	protected String getMBeanDescription()
	{
		MBean _mbean = getClass().getAnnotation(MBean.class);
		return (_mbean == null) ? getClass().getName() : _mbean.desc();
	}

	protected HashMap initOperations(MBeanServer pServer, ObjectName pName) throws Exception
	{
		HashMap _rtn = super.initOperations(pServer, pName);
		Method[] _methods = getClass().getMethods();
		for (int i = 0; i < _methods.length; i++)
		{
			MBeanOperation _op = _methods[i].getAnnotation(MBeanOperation.class);
			if (_op != null)
				_rtn.put(_methods[i], _op.desc());
		}
		return _rtn;
	}

	/**
	 * An attribute field "refreshPeriod" is read through getRefreshPeriod() (or
	 * isRefreshPeriod()) and written through setRefreshPeriod().
	 */
	protected HashSet initAttributes() throws Exception
	{
		HashSet _rtn = super.initAttributes();
		for (Class _cls = getClass(); _cls != AbstractHAMBean.class; _cls = _cls.getSuperclass())
		{
			Field[] _fields = _cls.getDeclaredFields();
			for (int i = 0; i < _fields.length; i++)
			{
				MBeanAttribute _attr = _fields[i].getAnnotation(MBeanAttribute.class);
				if (_attr == null)
					continue;
				String _name = Character.toUpperCase(_fields[i].getName().charAt(0)) + _fields[i].getName().substring(1);
				boolean _isIs = !hasMethod("get" + _name, 0) && hasMethod("is" + _name, 0);
				_rtn.add(new MBeanAttributeInfo(_name, _fields[i].getType().getName(), _attr.desc(),
						_isIs || hasMethod("get" + _name, 0), hasMethod("set" + _name, 1), _isIs));
			}
		}
		return _rtn;
	}

	private boolean hasMethod(String pName, int pParamCount)
	{
		Method[] _methods = getClass().getMethods();
		for (int i = 0; i < _methods.length; i++)
		{
			if (_methods[i].getName().equals(pName) && _methods[i].getParameterTypes().length == pParamCount)
				return true;
		}
		return false;
	}
}
