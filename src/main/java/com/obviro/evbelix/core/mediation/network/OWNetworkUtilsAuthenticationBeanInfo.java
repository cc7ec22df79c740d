/*
 * Describes the TTL and WaitTime attributes of OWNetworkUtilsAuthenticationBean to the framework.
 * It appends two JavaBeans descriptors to the parent's list, registers Integer type entries in
 * initTypes, and marks both attributes as simple and not contained. Queries about any other name
 * go to OWAuthenticationBeanInfo, and the encrypted set is a fresh copy of the parent's with
 * nothing added.
 */
package com.obviro.evbelix.core.mediation.network;

import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public class OWNetworkUtilsAuthenticationBeanInfo extends com.obviro.evbelix.core.mediation.authentication.OWAuthenticationBeanInfo
{
 
    public static final String OW_TTL_NM = "TTL"; 
    public static final String OW_WAITTIME_NM = "WaitTime"; 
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
            cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.core.mediation.network.OWNetworkUtilsAuthenticationBean");
	        // Introspection looks for getTTL/setTTL and getWaitTime/setWaitTime on the bean; if
	        // either pair is missing, this throws and control moves to the fallback loader.
	        java.beans.PropertyDescriptor TTLPds = new java.beans.PropertyDescriptor(OW_TTL_NM, cls);
	        java.beans.PropertyDescriptor WaitTimePds = new java.beans.PropertyDescriptor(OW_WAITTIME_NM, cls);
			
			PropertyDescriptor [] pds = {TTLPds,WaitTimePds};
			int parentLen = parentpds.length;
			int pdLen = pds.length;
			allpds = new PropertyDescriptor[pdLen + parentLen];
			System.arraycopy(parentpds, 0, allpds, 0, parentLen);
			// Parent descriptors come first, then TTL and WaitTime; for example, 4 parent entries
			// give 6, with TTL at index 4 and WaitTime at index 5.
			System.arraycopy(pds, 0, allpds, parentLen, pdLen);
	        return allpds;
        }
        catch (Exception ex)
        {
            try
			{
				// Retries with the loader returned by OWActiveClassLoaders, for the case where
				// this class's own loader cannot load the bean or build its descriptors.
				cls = (com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader()).loadClass("com.obviro.evbelix.core.mediation.network.OWNetworkUtilsAuthenticationBean");
				java.beans.PropertyDescriptor TTLPds = new java.beans.PropertyDescriptor(OW_TTL_NM, cls);
				java.beans.PropertyDescriptor WaitTimePds = new java.beans.PropertyDescriptor(OW_WAITTIME_NM, cls);
				PropertyDescriptor [] pds = {TTLPds,WaitTimePds};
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
    	// Each name is checked separately; only names other than TTL and WaitTime reach the
    	// parent's answer.
    	if (pName.equals(OW_TTL_NM))
    		return false;
    	if (pName.equals(OW_WAITTIME_NM))
    		return false;
    	return super.isContained(pName);
    }
	
	public boolean isSimple(String pName)
	{
    	if (pName.equals(OW_TTL_NM))
    		return true;
    	if (pName.equals(OW_WAITTIME_NM))
    		return true;
    	return super.isSimple(pName);
	}
	
    public void initTypes()
    {
    	super.initTypes();
		attribTypes.put(OW_TTL_NM, new OWBaseBeanAttributeValuePair(OW_TTL_NM, "java.lang.Integer", false));
		attribTypes.put(OW_WAITTIME_NM, new OWBaseBeanAttributeValuePair(OW_WAITTIME_NM, "java.lang.Integer", false));
    }

    public String getElementType(String pName)
    {
		return super.getElementType(pName);
    }

	public Set getEncryptedAttribs()
	{
       	HashSet _attribs = null;
		// Starts empty and copies only the parent's set, so neither TTL nor WaitTime is listed.
		_attribs = new HashSet(0);		
       	_attribs.addAll(super.getEncryptedAttribs());		
		return _attribs;
	}

}
