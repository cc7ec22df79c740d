package com.obviro.runtime;

import com.obviro.common.utility.OWAttributeValuePair;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.security.auth.Subject;

import org.apache.log4j.Logger;

/**
 * Base of the events. The properties of an event are the getter/setter pairs of its class and
 * its subclasses, named with a leading capital ("Response" for getResponse/setResponse); a
 * property the class has no setter for is kept in the attribute map, so an event also serves as
 * a property bag.
 * <p>
 * The listeners are kept per event class for the whole JVM: a listener added through any
 * instance of a class receives every event of that class or a subclass that is emitted in this
 * JVM.
 */
public abstract class OWEvent extends OWBaseBean implements IOWEvent, IOWRuntime, Serializable
{
	private static final long serialVersionUID = 1L;

	private static Logger log = Logger.getLogger(OWEvent.class);

	/**
	 * Event class -> listeners added for it.
	 */
	private static final Map<Class, List<IOWEventListener>> listeners = new HashMap<Class, List<IOWEventListener>>();

	private String _OW_RuleName = null;

	private String _OW_PartitionName = null;

	private Subject _OW_Subject = null;

	public OWEvent()
	{
		super();
	}

	public String get_OW_RuleName()
	{
		return _OW_RuleName;
	}

	public void set_OW_RuleName(String pRuleName)
	{
		_OW_RuleName = pRuleName;
	}

	public String get_OW_PartitionName()
	{
		return _OW_PartitionName;
	}

	public void set_OW_PartitionName(String pPartitionName)
	{
		_OW_PartitionName = pPartitionName;
	}

	public Subject get_OW_Subject()
	{
		return _OW_Subject;
	}

	public void set_OW_Subject(Subject pSubject)
	{
		_OW_Subject = pSubject;
	}

	/**
	 * Events have no Info class; their properties come from their getters and setters.
	 */
	public OWBaseBeanInfo getBaseBeanInfo()
	{
		return null;
	}

	/**
	 * The getter/setter pairs of the event's own classes (those below OWEvent), with capitalized
	 * names.
	 */
	protected PropertyDescriptor[] getDescriptors()
	{
		try
		{
			BeanInfo _info = Introspector.getBeanInfo(getClass(), OWEvent.class);
			PropertyDescriptor[] _pds = _info.getPropertyDescriptors();
			List<PropertyDescriptor> _rtn = new ArrayList<PropertyDescriptor>(_pds.length);
			for (int i = 0; i < _pds.length; i++)
			{
				// indexed getters such as getRoutingEntries(int) have no plain read method
				if (_pds[i].getReadMethod() == null)
					continue;
				String _name = _pds[i].getName();
				_name = Character.toUpperCase(_name.charAt(0)) + _name.substring(1);
				_rtn.add(new PropertyDescriptor(_name, _pds[i].getReadMethod(), _pds[i].getWriteMethod()));
			}
			return _rtn.toArray(new PropertyDescriptor[_rtn.size()]);
		}
		catch (IntrospectionException _e)
		{
			throw new RuntimeException(_e);
		}
	}

	/**
	 * Stores through the property's setter; a name the event has no setter for goes into the
	 * attribute map.
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException
	{
		String _name = pAvp.getAttributeName();
		Object _value = unwrap(pAvp.getNewValue());
		PropertyDescriptor[] _pds = getDescriptors();
		for (int i = 0; i < _pds.length; i++)
		{
			if (_pds[i].getName().equals(_name) && _pds[i].getWriteMethod() != null)
			{
				try
				{
					_pds[i].getWriteMethod().invoke(this, new Object[] { _value });
				}
				catch (Exception _e)
				{
					throw new OWMutatorException("Can not store property " + _name + " of " + getClass().getName(), _e);
				}
				return true;
			}
		}
		if (classAttribs == null)
			initUserAttribs();
		classAttribs.replaceValue(_name, _value, false);
		return true;
	}

	/**
	 * The getter properties followed by the properties held in the attribute map.
	 */
	public Vector readProperties()
	{
		Vector _props = super.readProperties();
		if (classAttribs != null)
		{
			Iterator _iter = classAttribs.values().iterator();
			while (_iter.hasNext())
			{
				OWAttributeValuePair _avp = (OWAttributeValuePair) _iter.next();
				_props.add(new OWAttributeValuePair(_avp.getAttributeName(), unwrap(_avp.getNewValue())));
			}
		}
		return _props;
	}

	/**
	 * Adds the listener for the events of this event's class (and its subclasses) emitted in this
	 * JVM.
	 */
	public void addEventListener(IOWEventListener pListener)
	{
		synchronized (listeners)
		{
			List<IOWEventListener> _list = listeners.get(getClass());
			if (_list == null)
			{
				_list = new ArrayList<IOWEventListener>();
				listeners.put(getClass(), _list);
			}
			if (!_list.contains(pListener))
				_list.add(pListener);
		}
	}

	public void removeEventListener(IOWEventListener pListener)
	{
		synchronized (listeners)
		{
			List<IOWEventListener> _list = listeners.get(getClass());
			if (_list != null)
				_list.remove(pListener);
		}
	}

	/**
	 * Calls action() of every listener added for this event's class or one of its superclasses,
	 * in the emitting thread. A listener that fails is told through exceptionOccurred(); the
	 * other listeners still get the event.
	 */
	public void emit()
	{
		List<IOWEventListener> _targets = new ArrayList<IOWEventListener>();
		synchronized (listeners)
		{
			for (Class _cls = getClass(); _cls != null && OWEvent.class.isAssignableFrom(_cls); _cls = _cls.getSuperclass())
			{
				List<IOWEventListener> _list = listeners.get(_cls);
				if (_list != null)
					_targets.addAll(_list);
			}
		}
		if (log.isDebugEnabled())
			log.debug("emit " + getClass().getName() + " to " + _targets.size() + " listener(s)");
		for (IOWEventListener _listener : _targets)
		{
			try
			{
				_listener.action(this);
			}
			catch (Exception _e)
			{
				log.debug("listener failed on " + getClass().getName(), _e);
				_listener.exceptionOccurred(_e);
			}
		}
	}
}
