/*
 * Supplies bean metadata for HttpPollingData's Regex and URL attributes and delegates other names
 * to PollingDataInfo. It adds property descriptors after the parent's, String type entries, and
 * answers that mark both attributes simple and not contained. getPropertyDescriptors loads the
 * bean class through one of two class loaders before building the descriptors.
 */
package evbelix.polling;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public class HttpPollingDataInfo extends PollingDataInfo
{
	public static final String OW_REGEX_NM = "Regex";
	public static final String OW_URL_NM = "URL";
	private Class cls = null;
	private Class[] pts = null;
	private ParameterDescriptor[] pmd = null;

	public HttpPollingDataInfo()
	{
	}

	public PropertyDescriptor[] getPropertyDescriptors()
	{
		PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
		try
		{
			// The own class loader is tried first. Any exception, including a failed getter or
			// setter lookup by java.beans, moves on to the current loader from
			// OWActiveClassLoaders.
			cls = getClass().getClassLoader().loadClass("evbelix.polling.HttpPollingData");
			PropertyDescriptor RegexPds = new PropertyDescriptor("Regex", cls);

			PropertyDescriptor URLPds = new PropertyDescriptor("URL", cls);

			PropertyDescriptor[] pds = { RegexPds, URLPds };
			// Combined array: parent descriptors first, then Regex and URL. For example, 3 parent
			// entries give 5, with Regex at index 3 and URL at index 4.
			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
			return allpds;
		} catch (Exception ex) {
			try {
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("evbelix.polling.HttpPollingData");
				PropertyDescriptor RegexPds = new PropertyDescriptor("Regex", cls);


				PropertyDescriptor URLPds = new PropertyDescriptor("URL", cls);


				PropertyDescriptor[] pds = { RegexPds, URLPds };
				PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
				return allpds;
			} catch (Exception e) {
			}	
		}	
		// Reached only if both loaders fail; the empty array also leaves out the parent's
		// descriptors.
		return new PropertyDescriptor[0];
	}

	public boolean isContained(String pName)
	{
		// Both attributes are reported here as not contained, and by isSimple as simple.
		if (pName.equals("Regex"))
			return false;
		if (pName.equals("URL"))
			return false;
		return super.isContained(pName);
	}

	public boolean isSimple(String pName)
	{
		if (pName.equals("Regex"))
			return true;
		if (pName.equals("URL"))
			return true;
		return super.isSimple(pName);
	}

	public void initTypes()
	{
		super.initTypes();
		// Registered with the two-argument constructor, unlike CacheValidTime, which passes an
		// extra false.
		this.attribTypes.put("Regex", new OWBaseBeanAttributeValuePair("Regex", "java.lang.String"));
		this.attribTypes.put("URL", new OWBaseBeanAttributeValuePair("URL", "java.lang.String"));
	}

	public String getElementType(String pName)
	{
		return super.getElementType(pName);
	}

	public Set getEncryptedAttribs()
	{
		HashSet _attribs = null;
		// A new set on each call, copied from the parent; Regex and URL are not added as
		// encrypted.
		_attribs = new HashSet(0);
		_attribs.addAll(super.getEncryptedAttribs());
		return _attribs;
	}
}
