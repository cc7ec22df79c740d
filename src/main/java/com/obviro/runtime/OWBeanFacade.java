package com.obviro.runtime;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.evbelix.core.mediation.authentication.OWBaseAuthenticationBean;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

/**
 * A facade over an authentication bean: the facade classes give typed access to the bean they
 * wrap and pass the property methods on to it.
 */
public abstract class OWBeanFacade implements Serializable
{
	protected OWBaseAuthenticationBean bean = null;

	public OWBeanFacade(OWBaseAuthenticationBean pBean)
	{
		setBaseBean(pBean);
	}

	/**
	 * Subclasses that keep the bean in a typed field of their own override this and call it.
	 */
	public void setBaseBean(OWBaseBean pBean)
	{
		bean = (OWBaseAuthenticationBean) pBean;
	}

	public OWBaseAuthenticationBean getBean()
	{
		return bean;
	}

	public boolean isNewInstance()
	{
		return bean.isNewInstance();
	}

	public Object readProperty(String pName)
	{
		return bean.readProperty(pName);
	}

	public void storeProperty(String pName, Object pValue) throws OWMutatorException
	{
		bean.storeProperty(pName, pValue);
	}

	public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException
	{
		return bean.storeProperty(pAvp);
	}

	public Vector readProperties()
	{
		return bean.readProperties();
	}

	public void storeProperties(List pAttributeValuePairs) throws OWMutatorException
	{
		bean.storeProperties(pAttributeValuePairs);
	}

	public Vector readPropertyNames()
	{
		return bean.readPropertyNames();
	}

	public Vector readReferencedProperties()
	{
		return bean.readReferencedProperties();
	}

	public String readPropertyType(String pName)
	{
		return bean.readPropertyType(pName);
	}

	public String toXML()
	{
		return bean.toXML();
	}
}
