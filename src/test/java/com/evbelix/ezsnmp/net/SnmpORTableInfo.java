package com.evbelix.ezsnmp.net;

import java.beans.PropertyDescriptor;

import evbelix.ezmediation.OWEZNPBeanInfo;

public class SnmpORTableInfo extends OWEZNPBeanInfo {

	public PropertyDescriptor[] getPropertyDescriptors() {
		try {
			PropertyDescriptor[] _parent = super.getPropertyDescriptors();
			PropertyDescriptor[] _all = new PropertyDescriptor[_parent.length + 1];
			System.arraycopy(_parent, 0, _all, 0, _parent.length);
			_all[_parent.length] = new PropertyDescriptor("Rows", SnmpORTable.class);
			return _all;
		} catch (Exception _e) {
			throw new RuntimeException(_e);
		}
	}
}
