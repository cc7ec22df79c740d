package com.obviro.core.mediation.base;

import com.obviro.core.mediation.agent.OWMARequest;
import com.obviro.core.mediation.agent.OWMAResponse;

/**
 * A very simple interface for a mediation bean.
 */
public interface IOWMBean {
    /**
     * This method performs the main processing.
     *
     * @param pMBRequest a OWMARequest which contains all the data required for performing the action.
     * @return an instance of OWMAResponse which contains the result of the action.
     */
    public OWMAResponse performAction(OWMARequest pMBRequest)
            throws Exception;

    /**
     * This method does the initialization of this MBean
     */
    public OWMAResponse performInitialize(OWMARequest pMBRequest)
            throws Exception;

    /**
     * This method does the clean up of this MBean
     */
    public OWMAResponse performClose(OWMARequest pMBRequest)
            throws Exception;

    /**
     * This method simply returns an instance of OWMAResponse which indicates that the partition is alive and well.
     *
     * @param pMBRequest the mediation agent request
     * @return an instance of OWMAResponse
     * @throws Exception thrown if this operation fails to be processed
     */
    public OWMAResponse performHeartBeat(OWMARequest pMBRequest)
            throws Exception;
}
