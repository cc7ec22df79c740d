package com.obviro.evbelix.core.mediation.authentication;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

/**
 * This class contains the bean descriptor information.
 * 
 * It can be modified to provide additional control over the following:
 * 
 * - BeanDescriptor - PropertyDescriptors - Events: - ClassLoader through
 * OWClassLoaderInfo.
 * 
 * Any attribute/method that is described here is expounded upon the client via
 * XML and the dynamic java client.
 */
@SuppressWarnings("all")
public class OWCustomAuthenticationBeanInfo extends OWAuthenticationBeanInfo
{
	public static final String OW_VALUES_NM = "Values";
	
	private Class cls = null; 
	private Class[] pts = null;
   
   private ParameterDescriptor[] pmd = null;
	
	/**
	 * @evbelix_generated
	 */
	public PropertyDescriptor[] getPropertyDescriptors()
	{
		// Unlike the base info, this starts from the parent's descriptors, so Values comes after
		// them. If the parent returned an empty array, only Values is returned.
		PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
		try
		{
			// Same two-loader fallback as the parent. If both loaders fail, the inherited
			// descriptors are dropped too.
			cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.mediation.authentication.OWCustomAuthenticationBean");
                              PropertyDescriptor ValuesPds = new PropertyDescriptor("Values", cls);
			PropertyDescriptor[] pds = new PropertyDescriptor[]{ValuesPds};
			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0 , allpds, parentpds.length, pds.length);
			return allpds;
		}
		catch(Exception ex)
		{
			try
				{
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.mediation.authentication.OWCustomAuthenticationBean");
                              PropertyDescriptor ValuesPds = new PropertyDescriptor("Values", cls);
				PropertyDescriptor[] pds = new PropertyDescriptor[]{ValuesPds};
				PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0 , allpds, parentpds.length, pds.length);
				return allpds;
			}
			catch (Exception e)
			{
				return new PropertyDescriptor[0];
			}
		}
	}

	/**
	 * @evbelix_generated
	 */
	public boolean isContained(String pName)
	{
		// Values answers false here and true in isSimple; other names go to the parent.
		if(pName.equals("Values"))
		{
			return false;
		}
		else
		{
			return super.isContained(pName);
		}
	}

	/**
	 * @evbelix_generated
	 */
	public boolean isSimple(String pName)
	{
		if(pName.equals("Values"))
		{
			return true;
		}
		else
		{
			return super.isSimple(pName);
		}
	}
	
	/**
	 * @evbelix_generated
	 */
	public void initTypes()
	{
		super.initTypes();
		// This type name matches the Hashtable the bean's getValues returns.
		this.attribTypes.put("Values", new OWBaseBeanAttributeValuePair("Values", "java.util.Hashtable"));
   }    
    
	/**
	 * @evbelix_generated
	 */
	public String getElementType(String pName)
	{
		//this cant be invoked for this class as it has no collection attributes.
		return super.getElementType(pName);
	}
	
	/**
	 * @evbelix_generated
	 */
	public Set getEncryptedAttribs()
   {
      HashSet _attribs = null;
      // No attribute is added to the parent's encrypted set.
      _attribs = new HashSet(0);
      _attribs.addAll(super.getEncryptedAttribs());
      return _attribs;
   }
}
