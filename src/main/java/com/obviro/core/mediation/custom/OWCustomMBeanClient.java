/*
 * Creates a client for the custom session MBean by passing the MBean name, the implementation
 * class OWMBeanV2 and a partition name to OWMBeanClient. It adds nothing beyond construction.
 */
package com.obviro.core.mediation.custom;

import com.obviro.core.mediation.base.IOWMBeanDefs;
import com.obviro.core.mediation.base.OWMBeanClient;
import com.obviro.core.mediation.base.OWMBeanException;

/**
 * Client for the custom session MBean
 */
public class OWCustomMBeanClient extends OWMBeanClient implements IOWMBeanDefs {
	/**
	 * Constructor
	 * 
	 * @param pPartitionName
	 *            name of the partition
	 * @exception OWMBeanException
	 *                if the client cannot be created
	 */
	public OWCustomMBeanClient(String pPartitionName) throws OWMBeanException {
		// The implementation class is named as text, so the compiler will not catch it if
		// OWMBeanV2 is renamed or moved; this string must be changed to match.
		super("CustomSessionMBean", "com.obviro.core.mediation.custom.OWMBeanV2", pPartitionName);
	}

	/**
	 * Default Constructor - assumes default Partition
	 * 
	 * @exception OWMBeanException
	 *                if the client cannot be created
	 */
	public OWCustomMBeanClient() throws OWMBeanException {
		this(null);
	}
}
