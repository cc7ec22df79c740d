/*
 * Describes HttpHeartbeatData's one extra attribute to the bean framework. It adds a
 * CacheValidTime property descriptor after the parent's descriptors, a Long type entry, and
 * answers that mark the attribute simple and not contained. Other names are delegated to
 * HttpPollingDataInfo.
 */
package evbelix.polling;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public class HttpHeartbeatDataInfo extends HttpPollingDataInfo
{
	public static final String OW_CACHEVALIDTIME_NM = "CacheValidTime";
	private Class cls = null;
	private Class[] pts = null;
	private ParameterDescriptor[] pmd = null;

	public HttpHeartbeatDataInfo()
	{
	}

	public PropertyDescriptor[] getPropertyDescriptors()
	{
		PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
		try
		{
			// Tries this class's own loader first and falls back to the current loader from
			// OWActiveClassLoaders. java.beans resolves getCacheValidTime and setCacheValidTime on
			// whichever class is loaded.
			cls = getClass().getClassLoader().loadClass("evbelix.polling.HttpHeartbeatData");
			PropertyDescriptor CacheValidTimePds = new PropertyDescriptor("CacheValidTime", cls);
			PropertyDescriptor[] pds = { CacheValidTimePds };
			// Parent descriptors come first, then this one: with 5 parent entries the result has
			// 6, and CacheValidTime sits at index 5.
			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
			return allpds;
		} catch (Exception ex) {
			try {
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("evbelix.polling.HttpHeartbeatData");
				PropertyDescriptor CacheValidTimePds = new PropertyDescriptor("CacheValidTime", cls);
				PropertyDescriptor[] pds = { CacheValidTimePds };
				PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
				return allpds;
			} catch (Exception e) {
			}	
		}	

		// Reached only when both loaders fail. The result is empty, so the parent's descriptors
		// are left out as well.
		return new PropertyDescriptor[0];
	}

	public boolean isContained(String pName)
	{
		if (pName.equals("CacheValidTime"))
			return false;
		return super.isContained(pName);
	}

	public boolean isSimple(String pName)
	{
		if (pName.equals("CacheValidTime"))
			return true;
		return super.isSimple(pName);
	}

	public void initTypes()
	{
		super.initTypes();
		// Registers CacheValidTime as java.lang.Long, the type the bean's storeProperty casts
		// non-String values to.
		this.attribTypes.put("CacheValidTime", new OWBaseBeanAttributeValuePair("CacheValidTime", "java.lang.Long", false));
	}

	public String getElementType(String pName)
	{
		return super.getElementType(pName);
	}

	public Set getEncryptedAttribs()
	{
		HashSet _attribs = null;
		// A fresh set holding the parent's encrypted names; this class adds none.
		_attribs = new HashSet(0);
		_attribs.addAll(super.getEncryptedAttribs());
		return _attribs;
	}
}
