package com.obviro.core.mediation.base;

import com.obviro.common.utility.IOWUtilityDefs;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.mediation.agent.OWMARequest;
import com.obviro.core.mediation.agent.OWMAResponse;
import com.obviro.mbeans.OWHAMBeanBase;

import java.io.Serializable;
import java.rmi.RemoteException;

import org.apache.log4j.Logger;

/**
 * This is a skeletal class for all EJBs(MBeans) which requires the MedServer to be launched
 * as an EJB.
 * <p>
 * This 'bean' should only have to be extended in a very minimal manner.  When creating a new
 * mediation server 'bean' you should simply have to:
 * <OL>
 * <LI>Create a bean deployment descriptor for the new bean based upon this class' bean
 * <LI>Add interceptor rules (if necessary) to perform out caching or other resource optimizations
 * <LI>Extend the IOWMBean ejb class, add any new methods necessary to provide any specific "external" services
 *     of your bean (if any), and implement the method declared within the IOWMBean class in your bean
 *     class or another class that inherits from the IOWMBean interface
 * <OL>
 *
 * At runtime, you should be able to specify the actual implementation class and deployment name of the
 * bean to be used via the interaction of a 'driver' configuration and initial configuration file (see the
 * base setup file for a bean)
 *
 */
public class OWMBean extends OWHAMBeanBase implements java.io.Serializable {
    private static Logger LOG = Logger.getLogger(OWMBean.class);
    /**
     * Captured once when the class loads; changing the log level later does not switch these debug
     * blocks on or off.
     */
    protected static final boolean debugOn = LOG.isDebugEnabled();
    protected String
            mBeanDeploymentName = null,
            mBeanDeploymentClass = null,
            id = null;

    
    // The partition's MBean 
    protected IOWMBean mbean = null;
    /**
     * Returns the default description of this MBean.
     *
     * @return a String which is the default description of this MBean.
     */
    protected String getMBeanDescription() {
        return "This is the base OWMBean class description.  This should have been overridden by the extended class.";
    }

    /**
     * This is the mediation agent specific initialize method.  Please overload
     * accordingly in extending classes.  It records the deployment name and class
     * and creates the partition's MBean from the deployment class.
     *
     * @param pMBeanDeploymentName The deployment name of the bean
     * @param pMBeanDeploymentClass The class name of the IOWMBean implementation
     *
     * @throws RemoteException thrown if an error occurs during initialization
     */
    public void initialize(String pMBeanDeploymentName, String pMBeanDeploymentClass )
            throws RemoteException {
         if ( debugOn )
            LOG.debug("Perform Internal Initialize " ) ;

        // Rejects a null or empty name or class. It throws before any field is assigned, so a
        // rejected call leaves the earlier values in place.
        if ( (pMBeanDeploymentName == null) || (pMBeanDeploymentName.length() == 0) ||
             (pMBeanDeploymentClass == null) || (pMBeanDeploymentClass.length() == 0))
            throw new RemoteException("MBEAN ClassName or Deployment Name supplied is invalid:"
                + "ClassName<"+pMBeanDeploymentClass+"> DeploymentName<"+pMBeanDeploymentName+">");

        // Both names are stored before the instance is created. If creation then fails, these
        // fields hold the new names while mbean keeps its previous value, possibly null.
        mBeanDeploymentClass = pMBeanDeploymentClass ;
        mBeanDeploymentName = pMBeanDeploymentName ;

       try
       {
           // The named class must implement IOWMBean. A ClassCastException or any instantiation
           // error is caught below and rethrown as RemoteException.
           mbean = (IOWMBean) OWUtility.newInstance (pMBeanDeploymentClass) ;
       }
       catch(Exception _e)
       {
           throw new RemoteException("Failure creating Bean: "+_e);
       }
    }

    
    /**
    * Performs the appropriate action.
    *
    * @param pAction Which action to perform
    * @return An instance of OWMAResponse which contains all the data.
    * @throws RemoteException thrown if any error occurs while performing the action.
    */
    public OWMAResponse performAction(OWMARequest pAction) throws RemoteException {
        // Stays 0 when profiling is off, and is read again only under the same flag.
        long startTimeMillis = 0;
        
        if ( IOWMBeanDefs.medProfOn )
          startTimeMillis = System.currentTimeMillis();

       OWMAResponse _response = null;
       
       try
       {
         if ( debugOn )
            LOG.debug("Calling perform action method....") ;
         // If initialize never succeeded, mbean is null. The resulting NullPointerException is
         // caught below and returned inside the response.
         _response = mbean.performAction(pAction) ;
       }
       catch(Throwable e)
       {
           LOG.error(e, e);
           // Failures are logged and returned to the caller inside the request's own response
           // object instead of as RemoteException. The other perform methods build a bare
           // OWMAResponse instead.
           _response = pAction.getResponseObject();
           _response.addException(e);
       }
       
       if ( IOWMBeanDefs.medProfOn ) {
          // The start time is reused to hold the elapsed time. Starting at 1000 and finishing at
          // 1250 gives 250 ms, which is printed only if it exceeds profThreshold.
          startTimeMillis = System.currentTimeMillis() - startTimeMillis;
          if ( startTimeMillis > IOWUtilityDefs.profThreshold )
             System.out.println("OWMBean::performAction  on "+pAction.getDestID()
               +" took "+ startTimeMillis+" Milliseconds ");
       }                
       return _response; 
    }



    /**
     * @see com.obviro.core.mediation.base.IOWMBean#performClose
     */
    public OWMAResponse performClose(OWMARequest pRequest) throws RemoteException
    {
        OWMAResponse _response = null;
        // Any Throwable from the partition's bean is returned inside a new empty response rather
        // than thrown, and it is not logged. performInitialize and performHeartBeat follow the
        // same pattern.
        try {
            _response = mbean.performClose(pRequest);
        }
        catch (Throwable _e) {
            _response = new OWMAResponse();
            _response.addException(_e);
        }
        return _response;
    }

    /**
     * @see com.obviro.core.mediation.base.IOWMBean#performInitialize
     */
    public OWMAResponse performInitialize(OWMARequest pRequest) throws RemoteException
    {
        OWMAResponse _response = null;
        try {
            _response = mbean.performInitialize(pRequest);
        }
        catch (Throwable _e) {
            _response = new OWMAResponse();
            _response.addException(_e);
        }
        return _response;
    }

    public OWMAResponse performHeartBeat(OWMARequest pRequest) throws RemoteException {
        OWMAResponse _response = null;
        try {
            _response = mbean.performHeartBeat(pRequest);
        }
        catch (Throwable _e) {
            _response = new OWMAResponse();
            _response.addException(_e);
        }
        return _response;
    }

    /**
     * Method called when the EJB is activated by an EJB container
     */
    public void ejbActivate() {
        // The container lifecycle callbacks only log when debug was enabled at class load; they
        // hold no resources.
        if ( debugOn )
            LOG.debug("ejbActivate called");
    }

    /**
     * Method called when the EJB is removed from the EJB container
     */
    public void ejbRemove() {
        if ( debugOn )
            LOG.debug("ejbRemove called");
    }

    /**
     * Method called when the EJB is passivated by an EJB container
     */
    public void ejbPassivate() {
        if ( debugOn )
            LOG.debug("ejbPassivate called");
    }
}
