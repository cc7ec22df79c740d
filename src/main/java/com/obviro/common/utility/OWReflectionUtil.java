package com.obviro.common.utility;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Method;

/**
 * Reaches the components of a form by name, and their properties and methods by reflection.
 */
public class OWReflectionUtil
{
	/**
	 * The component named pName (Component.setName) in the container or any container inside it;
	 * null if there is none.
	 */
	public static Component getComponentByNameInContainer(Container pContainer, String pName)
	{
		Component[] _comps = pContainer.getComponents();
		for (int i = 0; i < _comps.length; i++)
		{
			if (pName.equals(_comps[i].getName())) return _comps[i];
		}
		for (int i = 0; i < _comps.length; i++)
		{
			if (_comps[i] instanceof Container)
			{
				Component _comp = getComponentByNameInContainer((Container) _comps[i], pName);
				if (_comp != null) return _comp;
			}
		}
		return null;
	}

	/**
	 * The value of a property through its getter, "Text" calls getText() (or isText()).
	 */
	public static Object getObjectPropertyValue(Component pComp, String pPropertyName) throws Exception
	{
		Method _getter;
		try
		{
			_getter = pComp.getClass().getMethod("get" + pPropertyName);
		}
		catch (NoSuchMethodException _e)
		{
			_getter = pComp.getClass().getMethod("is" + pPropertyName);
		}
		return _getter.invoke(pComp);
	}

	/**
	 * Sets a property through its one-argument setter, "Text" calls setText(value).
	 */
	public static void setObjectPropertyValue(Component pComp, String pPropertyName, Object pValue) throws Exception
	{
		findMethod(pComp, "set" + pPropertyName, pValue).invoke(pComp, new Object[] { pValue });
	}

	/**
	 * Calls a method of the component with the one argument, or with none if the argument is null
	 * and the component has such a method.
	 */
	public static Object invokeComponentMethod(Component pComp, String pMethodName, Object pParam) throws Exception
	{
		if (pParam == null)
		{
			try
			{
				return pComp.getClass().getMethod(pMethodName).invoke(pComp);
			}
			catch (NoSuchMethodException _e)
			{
				// fall through to a method taking one argument
			}
		}
		return findMethod(pComp, pMethodName, pParam).invoke(pComp, new Object[] { pParam });
	}

	// the public one-argument method of that name that takes the value (primitives take their wrappers)
	private static Method findMethod(Object pObj, String pName, Object pValue) throws NoSuchMethodException
	{
		Method[] _methods = pObj.getClass().getMethods();
		for (int i = 0; i < _methods.length; i++)
		{
			if (!_methods[i].getName().equals(pName) || _methods[i].getParameterTypes().length != 1) continue;
			Class _type = _methods[i].getParameterTypes()[0];
			if (pValue == null ? !_type.isPrimitive() : wrap(_type).isInstance(pValue)) return _methods[i];
		}
		throw new NoSuchMethodException(pObj.getClass().getName() + "." + pName);
	}

	/**
	 * The wrapper class of a primitive type; any other type as it is.
	 */
	public static Class wrap(Class pType)
	{
		if (!pType.isPrimitive()) return pType;
		if (pType == int.class) return Integer.class;
		if (pType == boolean.class) return Boolean.class;
		if (pType == long.class) return Long.class;
		if (pType == double.class) return Double.class;
		if (pType == float.class) return Float.class;
		if (pType == short.class) return Short.class;
		if (pType == byte.class) return Byte.class;
		return Character.class;
	}
}
