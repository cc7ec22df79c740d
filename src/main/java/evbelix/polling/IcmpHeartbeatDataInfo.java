/*
 * Describes the heartbeat bean's properties to the runtime by adding CacheValidTime to what
 * PollingDataInfo reports. It appends that property's descriptor after the parent's descriptors,
 * marks the property simple and not contained, and registers its type as java.lang.Long. It adds
 * no encrypted attributes of its own.
 */
package evbelix.polling;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public class IcmpHeartbeatDataInfo extends PollingDataInfo {
	public static final String OW_CACHEVALIDTIME_NM = "CacheValidTime";
	
	/**
	 * Holds the bean class most recently loaded by getPropertyDescriptors.
	 */
	private Class cls = null;
	private Class[] pts = null;
	private ParameterDescriptor[] pmd = null;
	
	public IcmpHeartbeatDataInfo() {
		super();
	}

	public PropertyDescriptor[] getPropertyDescriptors() {
		PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
		try {
				// Tries this class's own loader first; if loading or descriptor creation throws,
				// the same steps are repeated with the loader from OWActiveClassLoaders.
				cls = this.getClass().getClassLoader().loadClass("evbelix.polling.IcmpHeartbeatData");
				// The descriptor needs getCacheValidTime and a one-argument setCacheValidTime on
				// the loaded class.
				PropertyDescriptor CacheValidTimePds = new java.beans.PropertyDescriptor("CacheValidTime", cls);
				PropertyDescriptor[] pds = { CacheValidTimePds};
				// The parent's descriptors come first, followed by this class's.
				PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
				return allpds;

		} catch (Exception ex) {
			try{
					cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("evbelix.polling.IcmpHeartbeatData");
					PropertyDescriptor CacheValidTimePds = new java.beans.PropertyDescriptor("CacheValidTime", cls);
					PropertyDescriptor[] pds = { CacheValidTimePds};
					PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
					System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
					System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
					return allpds;

			}catch(Exception e){}
		}
		// Reached only when both attempts fail; the exception is swallowed, and the parent's
		// descriptors are dropped as well.
		return new PropertyDescriptor[] {};
	}

	public boolean isContained(String pName) {
		if (pName.equals("CacheValidTime")) {
			return false;
		} else {
			return super.isContained(pName);
		}
	}
	public boolean isSimple(String pName) {
		if (pName.equals("CacheValidTime")) {
			return true;
		} else {
			return super.isSimple(pName);
		}
	}
	public void initTypes() {
		super.initTypes();
		// The type is java.lang.Long, which matches the Long cast in the bean's storeProperty.
		attribTypes.put("CacheValidTime", new OWBaseBeanAttributeValuePair("CacheValidTime", "java.lang.Long",false));
	}
	public String getElementType(String pAttributeName) {
		return super.getElementType(pAttributeName);
	}
	public Set getEncryptedAttribs() {
		HashSet _attribs = null;
		// Returns a new set on each call, holding only the parent's encrypted attributes.
		_attribs = new HashSet(0);
		_attribs.addAll(super.getEncryptedAttribs());
		return _attribs;
	}
}
