/*
 * Describes the three extra attributes of DynamicSnmpPollingData to the runtime, using the same
 * name strings as the bean. It gives their property descriptors, whether each is contained or
 * simple, their declared type names and the vector's element type. Any other name falls through to
 * SnmpPollingDataInfo.
 */
package evbelix.polling;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public class DynamicSnmpPollingDataInfo
	extends evbelix.polling.SnmpPollingDataInfo
	{
		public static final String OW_CRITERIA_NM = "Criteria";
		public static final String OW_VALUE_NM = "Value";
		public static final String OW_SNMPPOLLINGDATA_NM = "SnmpPollingData";

		/**
		 * Holds the bean class most recently loaded by getPropertyDescriptors.
		 */
		private Class cls = null;
		private Class pts[] = null;
		private ParameterDescriptor pmd[] = null;

		public PropertyDescriptor[] getPropertyDescriptors()
		{
			// The parent's descriptors come first and the three own ones follow. For example, 5
			// parent descriptors give an array of 8, with Criteria, Value and SnmpPollingData at
			// indices 5 to 7. java.beans throws IntrospectionException when a name lacks matching
			// accessor methods on cls.
			PropertyDescriptor[] parentpds = super.getPropertyDescriptors();

			try 
			{
				cls = this.getClass().getClassLoader().loadClass("evbelix.polling.DynamicSnmpPollingData");
				 PropertyDescriptor CriteriaPds = new PropertyDescriptor(OW_CRITERIA_NM,cls);
				 PropertyDescriptor ValuePds = new PropertyDescriptor(OW_VALUE_NM,cls);
				 PropertyDescriptor SnmpPollingDataPds = new PropertyDescriptor(OW_SNMPPOLLINGDATA_NM,cls);

				PropertyDescriptor[] pds = {CriteriaPds,ValuePds,SnmpPollingDataPds};
				PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
				return allpds;
			} 
			catch (Exception ex) 
			{
				try
				{
					// If the bean class can't be loaded or described through this class's loader,
					// the same steps are retried with OWActiveClassLoaders' current loader.
					cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("evbelix.polling.DynamicSnmpPollingData");
					PropertyDescriptor CriteriaPds = new PropertyDescriptor(OW_CRITERIA_NM,cls);
					PropertyDescriptor ValuePds = new PropertyDescriptor(OW_VALUE_NM,cls);
					PropertyDescriptor SnmpPollingDataPds = new PropertyDescriptor(OW_SNMPPOLLINGDATA_NM,cls);

					PropertyDescriptor[] pds = {CriteriaPds,ValuePds,SnmpPollingDataPds};
					PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
					System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
					System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
					return allpds;
				}
				catch(Exception e)
				{
					// When both attempts fail, the empty result also drops the parent's
					// descriptors.
					return new PropertyDescriptor[0];
				}
			}
		}

	/**
	 * Only SnmpPollingData counts as contained. Names are compared with case-sensitive equals, so
	 * a null pName throws.
	 */
	public boolean isContained(String pName)
	{
		if(pName.equals("Criteria"))
			return false;
		if(pName.equals("Value"))
			return false;
		if(pName.equals("SnmpPollingData"))
			return true;
		
		return super.isContained(pName);
	}

	public boolean isSimple(String pName)
	{
		if(pName.equals("Criteria"))
			return true;
		if(pName.equals("Value"))
			return true;
		if(pName.equals("SnmpPollingData"))
			return false;
		
		return super.isSimple(pName);
	}

		 /**
		  * The parent's types are registered first. The vector attribute is declared as OWVector,
		  * and its element class comes from getElementType.
		  */
		 public void initTypes()
		 {
			 super.initTypes();
			 attribTypes.put(OW_CRITERIA_NM,new OWBaseBeanAttributeValuePair(OW_CRITERIA_NM, "java.lang.String"));
			 attribTypes.put(OW_VALUE_NM,new OWBaseBeanAttributeValuePair(OW_VALUE_NM, "java.lang.String"));
			 attribTypes.put(OW_SNMPPOLLINGDATA_NM,new OWBaseBeanAttributeValuePair(OW_SNMPPOLLINGDATA_NM, "com.obviro.runtime.OWVector"));
		 }

	public String getElementType(String pName)
	{
			if(pName.equals(OW_SNMPPOLLINGDATA_NM))
			{
			  return "evbelix.polling.SnmpPollingData";
			}
		
		 return super.getElementType(pName);
	}

	public Set getEncryptedAttribs()
	{
		HashSet attribs = null;
		// The result is a new set holding only the parent's encrypted names; none of this class's
		// attributes are added.
		attribs = new HashSet(0);
		attribs.addAll(super.getEncryptedAttribs());
		return attribs;
	}
	
    }
