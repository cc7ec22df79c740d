/*
 * Supplies bean metadata for OWEZRegEx: Java property descriptors for Name, Pattern and SubEx,
 * plus per-attribute answers that separate the two simple String attributes from the contained
 * SubEx vector and its OWEZRegEx element type. It adds no encrypted attributes beyond the
 * parent's.
 */
package evbelix.ezmediation;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public class OWEZRegExInfo extends OWBeanInfo
{
	public static final String OW_NAME_NM = "Name";
	public static final String OW_PATTERN_NM = "Pattern";
	public static final String OW_SUBEX_NM = "SubEx";


	/**
	 * Set as a side effect of getPropertyDescriptors, to the class from whichever loader found
	 * OWEZRegEx.
	 */
	private Class cls = null;
	private Class[] pts = null;
	private ParameterDescriptor[] pmd = null;
	
	
	public PropertyDescriptor[] getPropertyDescriptors()
	{
		// No parent descriptors are included
		PropertyDescriptor[] parentpds = new PropertyDescriptor[0];

		try
		{
			// Each PropertyDescriptor needs matching getter and setter methods on OWEZRegEx. If
			// they are missing, it throws IntrospectionException, which also leads to the fallback
			// loader.
			cls = this.getClass().getClassLoader().loadClass("evbelix.ezmediation.OWEZRegEx");
			// add the new one here
			PropertyDescriptor NamePds = new PropertyDescriptor("Name",cls);
			PropertyDescriptor PatternPds = new PropertyDescriptor("Pattern",cls);
			PropertyDescriptor SubExPds = new PropertyDescriptor("SubEx",cls);
			PropertyDescriptor[] pds = new PropertyDescriptor[] {NamePds,PatternPds,SubExPds};

			// concatenate parent descriptors to our descriptors
			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
			// With an empty parent array, the result is just Name, Pattern and SubEx in that
			// order.
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
			return allpds;
		}
		catch (Exception ex)
		{
			try
			{
				// try with current class loaders
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("evbelix.ezmediation.OWEZRegEx");
				// add the new one here
				PropertyDescriptor NamePds = new PropertyDescriptor("Name",cls);
				PropertyDescriptor PatternPds = new PropertyDescriptor("Pattern",cls);
				PropertyDescriptor SubExPds = new PropertyDescriptor("SubEx",cls);
				PropertyDescriptor[] pds = new PropertyDescriptor[] {NamePds,PatternPds,SubExPds};

				// concatenate parent descriptors to our descriptors
				PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
				return allpds;
			}
			catch (Exception e)
			{
				// If both loaders fail, callers get an empty array instead of an exception.
				return new PropertyDescriptor[0];
			}
		}
	}

	@Override
	public boolean isContained(String pName)
	{
		// pName must not be null; names not listed here are answered by the superclass, as in
		// isSimple.
		if (pName.equals("Name"))
			return false;

		if (pName.equals("Pattern"))
			return false;

		if (pName.equals("SubEx"))
			return true;


		return super.isContained(pName);
	}

	@Override
	public boolean isSimple(String pName)
	{
		if (pName.equals("Name"))
			return true;

		if (pName.equals("Pattern"))
			return true;

		if (pName.equals("SubEx"))
			return false;


		return super.isSimple(pName);
	}

	@Override
	public void initTypes()
	{
		super.initTypes();
		attribTypes.put("Name", new OWBaseBeanAttributeValuePair(OW_NAME_NM, "java.lang.String"));
		attribTypes.put("Pattern", new OWBaseBeanAttributeValuePair(OW_PATTERN_NM, "java.lang.String"));
		// SubEx is typed as the container class; its element type is reported separately by
		// getElementType.
		attribTypes.put("SubEx", new OWBaseBeanAttributeValuePair(OW_SUBEX_NM, "com.obviro.runtime.OWVector"));
	}

	@Override
	public String getElementType(String pName)
	{
		if (pName.equals("SubEx"))
			return "evbelix.ezmediation.OWEZRegEx";

		return super.getElementType(pName);
	}


	@Override
	public Set getEncryptedAttribs()
	{
		HashSet _attribs = null;

		// Starts empty and only copies the parent's set, so this bean adds no encrypted attributes
		// of its own.
		_attribs= new HashSet(0);

		_attribs.addAll(super.getEncryptedAttribs());
		return(_attribs);
	}
}
