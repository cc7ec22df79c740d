package com.obviro.core.mediation.base;

import java.util.Set;

/**
 * This class is a utility class which provides some useful helper methods.
 */
public class OWBaseMBeanClient {
    /**
     * This is method returns a Set of active partitions.
     *
     * @throws OWMBeanException thrown if there is an error while getting the active partitions.
     * @return a java.util.Set of java.lang.String(s) which are all active partition names.
     */
    public Set getActiveMedServerPartitionNames()
            throws OWMBeanException {
        // Every method creates a fresh OWMedServerTrackerClient per call, so this class keeps no
        // state between calls. Lookup failures surface as OWMBeanException.
        return new OWMedServerTrackerClient().getActiveMedServerPartitionNames();
    }

    /**
     * This is method returns a Set of active OWMedServers.
     *
     * @throws OWMBeanException thrown if there is an error while getting the active OWMedServers.
     * @return a java.util.Set of OWMedServer(s) which are all active OWMedServers.
     */
    public Set getActiveMedServers()
            throws OWMBeanException {
        return new OWMedServerTrackerClient().getActiveMedServers();

    }

    /**
     * This is method returns a Set which contains all the active mediation agents for the
     * specified IP Address.
     *
     * @param pDeviceIPAddress the IP Address of the box on which you want to locale the mediation
     * agent reference..
     * @throws OWMBeanException thrown if any error occurs while getting the active mediation
     * agents.
     * @return a java.util.Set of Object(s) of the box specified by the IP Address.
     */
    public Set getActiveMedServers(String pDeviceIPAddress)
            throws OWMBeanException {
        // Narrows the lookup to mediation agents for the given device IP address. Each call
        // performs a separate lookup.
        return new OWMedServerTrackerClient().getActiveMedServers(pDeviceIPAddress);
    }

    /**
     * This is method returns a Set of active partitions.
     *
     * @param pDeviceIPAddress the IP Address of the box on which you want to locate the mediation
     * agent reference.
     * @throws OWMBeanException thrown if there is an error while getting the active partitions.
     * @return a java.util.Set of java.lang.String(s) which are all active partition names.
     */
    public Set getActiveMedServerPartitionNames(String pDeviceIPAddress)
            throws OWMBeanException {
        return new OWMedServerTrackerClient().getActiveMedServerPartitionNames(pDeviceIPAddress);
    }
}
