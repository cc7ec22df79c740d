package com.obviro.core.mediation.network;

import com.obviro.core.mediation.agent.OWMARequest;
import com.obviro.core.mediation.agent.OWMAResponse;
import com.obviro.core.mediation.base.IOWMBean;
import com.obviro.core.mediation.base.OWAbstractMBean;

import java.io.Serializable;

/**
 * This is the NetworkMBean implementation. It routes Ping and TraceRoute
 * requests to the matching MBean.
 */
public class OWMBeanV2 extends OWAbstractMBean implements IOWMBean, Serializable
{

  // Extension Ping MBean to perform Ping operation
  IOWMBean pingBean = new OWPingV2();
  
  // Extension TraceRoute MBean to perform Trace operation; made on the first TRACEROUTE, since it
  // needs the native owtraceroute library
  IOWMBean traceRouteBean = null;

  /**
   * Overridden to check whether the action is supported by this Network mediation plugin.
   */
  public OWMAResponse performAction(OWMARequest pRequest) throws Exception {

   	// Check whether the request to be routed to Ping Bean implementation
	if (pRequest.getAction().equals(IOWNetworkDefs.PING_COMMAND))
	{
	  // Actions are matched by exact, case-sensitive equality with the IOWNetworkDefs constants.
	  return pingBean.performAction(pRequest);
	}
	  
	// Check whether the request to be routed to TraceRoute Bean implementation
	else if (pRequest.getAction().equals(IOWNetworkDefs.TRACEROUTE_COMMAND))  
	{ 
	  if (traceRouteBean == null) traceRouteBean = new OWTraceRouteV2();
	  // The request data is the OWTraceRouteRequest (GET_HOPS, GET_MASKS or GET_TIMESTAMPS).
	  return traceRouteBean.performAction((OWMARequest) pRequest.getData()); 
	}
    
    // trapped unsupported action
    else
    {
	  // Any other action is rejected, and the exception carries the action text as its parameter.
	  throw( new OWNetworkException( this.getClass().getName( ),
          4, new String[]{pRequest.getAction().toString()} ) );	
    } // End if-else

  } // End performAction()

}
