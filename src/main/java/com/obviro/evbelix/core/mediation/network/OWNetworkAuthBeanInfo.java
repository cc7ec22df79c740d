/*
 * Describes OWNetworkAuthBean's Method attribute to the framework. It appends a JavaBeans
 * descriptor to the parent's list, registers an Integer type entry in initTypes, and marks the
 * attribute as simple and not contained. Queries about any other name go to
 * OWAuthenticationBeanInfo, and the encrypted set is a fresh copy of the parent's with nothing
 * added.
 */
package com.obviro.evbelix.core.mediation.network;

import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public class OWNetworkAuthBeanInfo extends com.obviro.evbelix.core.mediation.authentication.OWAuthenticationBeanInfo
{
 
    public static final String OW_METHOD_NM = "Method"; 
    /**
     * Overwritten on each getPropertyDescriptors call with the bean class that was loaded last.
     */
    private Class cls = null;
    private Class[] pts = null;
	private ParameterDescriptor[] pmd = null;
    public java.beans.PropertyDescriptor[] getPropertyDescriptors()
    {
		java.beans.PropertyDescriptor [] parentpds = super.getPropertyDescriptors();
		PropertyDescriptor [] allpds;

        try
        {
            cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.core.mediation.network.OWNetworkAuthBean");
	        // Introspection looks for the getMethod and setMethod accessors on the bean; if they
	        // are renamed, this throws and control moves to the fallback loader.
	        java.beans.PropertyDescriptor MethodPds = new java.beans.PropertyDescriptor(OW_METHOD_NM, cls);
			
			PropertyDescriptor [] pds = {MethodPds};
			int parentLen = parentpds.length;
			int pdLen = pds.length;
			allpds = new PropertyDescriptor[pdLen + parentLen];
			System.arraycopy(parentpds, 0, allpds, 0, parentLen);
			// Parent descriptors come first and Method last; for example, 4 parent entries give a
			// 5-element array with Method at index 4.
			System.arraycopy(pds, 0, allpds, parentLen, pdLen);
	        return allpds;
        }
        catch (Exception ex)
        {
            try
			{
				// Retries with the loader returned by OWActiveClassLoaders, for the case where
				// this class's own loader cannot load the bean or build its descriptor.
				cls = (com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader()).loadClass("com.obviro.evbelix.core.mediation.network.OWNetworkAuthBean");
				java.beans.PropertyDescriptor MethodPds = new java.beans.PropertyDescriptor(OW_METHOD_NM, cls);
				PropertyDescriptor [] pds = {MethodPds};
				int parentLen = parentpds.length;
				int pdLen = pds.length;
				allpds = new PropertyDescriptor[pdLen + parentLen];
				System.arraycopy(parentpds, 0, allpds, 0, parentLen);
				System.arraycopy(pds, 0, allpds, parentLen, pdLen);
				return allpds;
			}
			catch (Exception e)
			{
				// Both loaders failed, so the result is empty and lacks even the parent's
				// descriptors.
				return new java.beans.PropertyDescriptor[0];
			}
        }
    }

	public boolean isContained(String pName)
    {
    	if (pName.equals(OW_METHOD_NM))
    		return false;
    	return super.isContained(pName);
    }
	
	public boolean isSimple(String pName)
	{
    	if (pName.equals(OW_METHOD_NM))
    		return true;
    	return super.isSimple(pName);
	}
	
    public void initTypes()
    {
    	super.initTypes();
		attribTypes.put(OW_METHOD_NM, new OWBaseBeanAttributeValuePair(OW_METHOD_NM, "java.lang.Integer", false));
    }

    public String getElementType(String pName)
    {
		return super.getElementType(pName);
    }

	public Set getEncryptedAttribs()
	{
       	HashSet _attribs = null;
		_attribs = new HashSet(0);		
       	_attribs.addAll(super.getEncryptedAttribs());		
		return _attribs;
	}

}
