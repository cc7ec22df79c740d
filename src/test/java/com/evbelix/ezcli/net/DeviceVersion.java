package com.evbelix.ezcli.net;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWMutatorException;

import java.beans.PropertyDescriptor;

import evbelix.ezmediation.OWEZNPBean;
import evbelix.ezmediation.OWEZNPBeanInfo;

/**
 * A feature bean for the tests, made like the generated EZ beans: its EZ meta (EZAuthXML) tells how
 * its Version is read from the device.
 */
public class DeviceVersion extends OWEZNPBean {

	public DeviceVersion() {
		super();
		classAttribs.put("Version", new OWBaseBeanAttributeValuePair("Version", null, false));
		classAttribs.put("EZAuthXML", new OWBaseBeanAttributeValuePair("EZAuthXML", null, false));
	}

	public String getVersion() {
		return (String) ((OWAttributeValuePair) classAttribs.get("Version")).getNewValue();
	}

	public void setVersion(String pValue) throws OWMutatorException {
		classAttribs.replaceValue("Version", pValue, true);
	}

	public String getEZAuthXML() {
		return (String) ((OWAttributeValuePair) classAttribs.get("EZAuthXML")).getNewValue();
	}

	public void setEZAuthXML(String pValue) throws OWMutatorException {
		classAttribs.replaceValue("EZAuthXML", pValue, true);
	}

	public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
		if (pAvp.getAttributeName().equals("Version")) {
			setVersion((String) pAvp.getValue());
			return true;
		} else if (pAvp.getAttributeName().equals("EZAuthXML")) {
			setEZAuthXML((String) pAvp.getValue());
			return true;
		}
		return super.storeProperty(pAvp);
	}

	public OWBaseBeanInfo getBaseBeanInfo() {
		return new DeviceVersionInfo();
	}

	public static class DeviceVersionInfo extends OWEZNPBeanInfo {
		public PropertyDescriptor[] getPropertyDescriptors() {
			try {
				return new PropertyDescriptor[] { new PropertyDescriptor("Version", DeviceVersion.class),
						new PropertyDescriptor("EZAuthXML", DeviceVersion.class) };
			} catch (Exception _e) {
				return new PropertyDescriptor[0];
			}
		}
	}
}
