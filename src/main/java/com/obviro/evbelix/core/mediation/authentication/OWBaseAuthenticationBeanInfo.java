/*
 * Describes eight string and integer properties of the authentication bean to the bean runtime.
 * getPropertyDescriptors builds JavaBeans descriptors by reflection against the bean class.
 * getKeyInfoVector lists six of the names in a fixed order. isContained and isSimple classify each
 * name, and initTypes records each attribute's Java type in attribTypes. Names not declared here
 * fall through to OWBeanInfo, as do element types and encrypted attributes.
 */
package com.obviro.evbelix.core.mediation.authentication;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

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
public class OWBaseAuthenticationBeanInfo extends OWBeanInfo
{
	/**
	 * Name constants read by getKeyInfoVector; the other methods repeat the same names as string
	 * literals, so renaming a property means changing both places.
	 */
	public static final String OW_ADAPTERTYPE_NM = "AdapterType";
	public static final String OW_CONNECTID_NM = "ConnectID";
	public static final String OW_DEVICEID_NM = "DeviceID";
	public static final String OW_DEVICEID2_NM = "DeviceID2";
	public static final String OW_DOMAIN_NM = "Domain";
	public static final String OW_INSTANCE_NM = "Instance";
	public static final String OW_NETMASK_NM = "NetMask";
	public static final String OW_REMOTEHOST_NM = "RemoteHost";
	
	/**
	 * Holds the bean class most recently loaded by getPropertyDescriptors and is overwritten on
	 * every call.
	 */
	private Class cls = null; 
	private Class[] pts = null;
   
   private ParameterDescriptor[] pmd = null;
	
	/**
	 * @evbelix_generated
	 */
	public OWBaseAuthenticationBeanInfo()
	{
		// Sets the inherited keyType field for every instance at construction, before any other
		// method runs.
		this.keyType = 2;
	}

	/**
	 * @evbelix_generated
	 */
	public PropertyDescriptor[] getPropertyDescriptors()
	{
		// parentpds is always empty in this class, so the result is only the eight descriptors
		// here; the merge steps below keep the same shape as subclasses whose parent list is
		// filled from super.
		PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
		try
		{
			// The first attempt uses the loader that loaded this info class. Each
			// PropertyDescriptor(name, class) needs matching getter and setter methods on the
			// bean, or it throws and control moves to the fallback below.
			cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.mediation.authentication.OWBaseAuthenticationBean");
                              PropertyDescriptor AdapterTypePds = new PropertyDescriptor("AdapterType", cls);
                              PropertyDescriptor ConnectIDPds = new PropertyDescriptor("ConnectID", cls);
                              PropertyDescriptor DeviceIDPds = new PropertyDescriptor("DeviceID", cls);
                              PropertyDescriptor DeviceID2Pds = new PropertyDescriptor("DeviceID2", cls);
                              PropertyDescriptor DomainPds = new PropertyDescriptor("Domain", cls);
                              PropertyDescriptor InstancePds = new PropertyDescriptor("Instance", cls);
                              PropertyDescriptor NetMaskPds = new PropertyDescriptor("NetMask", cls);
                              PropertyDescriptor RemoteHostPds = new PropertyDescriptor("RemoteHost", cls);
			PropertyDescriptor[] pds = new PropertyDescriptor[]{AdapterTypePds, ConnectIDPds, DeviceIDPds, DeviceID2Pds, DomainPds, InstancePds, NetMaskPds, RemoteHostPds};
			// Parent entries come first, then this class's own; with 0 parent and 8 own entries
			// the array has length 8 and AdapterType at index 0.
			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0 , allpds, parentpds.length, pds.length);
			return allpds;
		}
		catch(Exception ex)
		{
			try
				{
				// The fallback retries the same descriptors with the loader from
				// OWActiveClassLoaders, for when this class's own loader cannot resolve the bean
				// class.
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.mediation.authentication.OWBaseAuthenticationBean");
                              PropertyDescriptor AdapterTypePds = new PropertyDescriptor("AdapterType", cls);
                              PropertyDescriptor ConnectIDPds = new PropertyDescriptor("ConnectID", cls);
                              PropertyDescriptor DeviceIDPds = new PropertyDescriptor("DeviceID", cls);
                              PropertyDescriptor DeviceID2Pds = new PropertyDescriptor("DeviceID2", cls);
                              PropertyDescriptor DomainPds = new PropertyDescriptor("Domain", cls);
                              PropertyDescriptor InstancePds = new PropertyDescriptor("Instance", cls);
                              PropertyDescriptor NetMaskPds = new PropertyDescriptor("NetMask", cls);
                              PropertyDescriptor RemoteHostPds = new PropertyDescriptor("RemoteHost", cls);
				PropertyDescriptor[] pds = new PropertyDescriptor[]{AdapterTypePds, ConnectIDPds, DeviceIDPds, DeviceID2Pds, DomainPds, InstancePds, NetMaskPds, RemoteHostPds};
				PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0 , allpds, parentpds.length, pds.length);
				return allpds;
			}
			catch (Exception e)
			{
				// When both loaders fail the error is swallowed and an empty array is returned, so
				// callers see no properties rather than an exception.
				return new PropertyDescriptor[0];
			}
		}
	}

	/**
	 * @evbelix_generated
	 */
	public Vector getKeyInfoVector()
	{
		// A new Vector is built on each call, so callers may change it freely. Order is DeviceID,
		// DeviceID2, ConnectID, AdapterType, Domain, Instance; NetMask and RemoteHost are not
		// listed.
		Vector _stringVector = new Vector();
		_stringVector.addElement(OW_DEVICEID_NM);
		_stringVector.addElement(OW_DEVICEID2_NM);
		_stringVector.addElement(OW_CONNECTID_NM);
		_stringVector.addElement(OW_ADAPTERTYPE_NM);
		_stringVector.addElement(OW_DOMAIN_NM);
		_stringVector.addElement(OW_INSTANCE_NM);
		return _stringVector;
	}

	/**
	 * @evbelix_generated
	 */
	public boolean isContained(String pName)
	{
		// A null pName throws NullPointerException here. All eight declared names answer false,
		// and any other name is decided by the superclass.
		if(pName.equals("AdapterType"))
		{
			return false;
		}
		else if(pName.equals("ConnectID"))
		{
			return false;
		}
		else if(pName.equals("DeviceID"))
		{
			return false;
		}
		else if(pName.equals("DeviceID2"))
		{
			return false;
		}
		else if(pName.equals("Domain"))
		{
			return false;
		}
		else if(pName.equals("Instance"))
		{
			return false;
		}
		else if(pName.equals("NetMask"))
		{
			return false;
		}
		else if(pName.equals("RemoteHost"))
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
		// All eight declared names are reported as simple; unknown names go to the superclass.
		if(pName.equals("AdapterType"))
		{
			return true;
		}
		else if(pName.equals("ConnectID"))
		{
			return true;
		}
		else if(pName.equals("DeviceID"))
		{
			return true;
		}
		else if(pName.equals("DeviceID2"))
		{
			return true;
		}
		else if(pName.equals("Domain"))
		{
			return true;
		}
		else if(pName.equals("Instance"))
		{
			return true;
		}
		else if(pName.equals("NetMask"))
		{
			return true;
		}
		else if(pName.equals("RemoteHost"))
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
		// The superclass fills attribTypes first, so an entry put below with the same key replaces
		// the inherited one.
		super.initTypes();
		this.attribTypes.put("AdapterType", new OWBaseBeanAttributeValuePair("AdapterType", "java.lang.String"));
		this.attribTypes.put("ConnectID", new OWBaseBeanAttributeValuePair("ConnectID", "java.lang.String"));
		this.attribTypes.put("DeviceID", new OWBaseBeanAttributeValuePair("DeviceID", "java.lang.String"));
		this.attribTypes.put("DeviceID2", new OWBaseBeanAttributeValuePair("DeviceID2", "java.lang.String"));
		this.attribTypes.put("Domain", new OWBaseBeanAttributeValuePair("Domain", "java.lang.String"));
		// Instance is the only Integer attribute and the only one built with the extra false
		// argument; all the others are Strings.
		this.attribTypes.put("Instance", new OWBaseBeanAttributeValuePair("Instance", "java.lang.Integer", false));
		this.attribTypes.put("NetMask", new OWBaseBeanAttributeValuePair("NetMask", "java.lang.String"));
		this.attribTypes.put("RemoteHost", new OWBaseBeanAttributeValuePair("RemoteHost", "java.lang.String"));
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
      // Copies the parent's set into a fresh HashSet and adds nothing, so the result has the same
      // contents as super's and edits to it stay local.
      HashSet _attribs = null;
      _attribs = new HashSet(0);
      _attribs.addAll(super.getEncryptedAttribs());
      return _attribs;
   }
}
