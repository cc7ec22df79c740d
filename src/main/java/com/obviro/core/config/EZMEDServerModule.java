/*
 * Binder module whose configure method maps six server-side interfaces to their implementation
 * classes: a mediation state listener, the SNMP wrapper and trap forwarder, the deployment helper,
 * the polling subscription DAO and the SNMP trap receiver. EZMEDBootstrapListener loads it on
 * every non-client bootstrap.
 */
package com.obviro.core.config;

import com.obviro.common.binder.AbstractModule;
import com.obviro.core.mediation.base.IOWMediationDeploymentHelper;
import com.obviro.core.mediation.base.OWMediationDeploymentHelper;
import com.obviro.core.mediation.snmp4j.classes.Snmp4jTrapForwarder;
import com.obviro.core.mediation.snmp4j.classes.Snmp4jWrapper;
import com.obviro.core.mediation.snmp4j.interfaces.ISnmp4jTrapForwarder;
import com.obviro.core.mediation.snmp4j.interfaces.ISnmp4jWrapper;
import com.obviro.mbeans.IMediationStateListener;
import com.obviro.mediation.interfaces.snmp.ISnmpTrapReceiver;
import com.obviro.mediation.snmp.SnmpTrapReciever;
import com.obviro.polling.IPollingSubscriptionDAO;
import com.obviro.polling.PollingAPI;
import com.obviro.polling.PollingSubscriptionDAO;

public class EZMEDServerModule extends AbstractModule {

  public EZMEDServerModule() {
    super();
  }

  protected void configure() {
    // Only this binding gets the name PollingTracker; the other five are bound without a name.
    bind(IMediationStateListener.class).as("PollingTracker").to(PollingAPI.class);
    bind(ISnmp4jWrapper.class).to(Snmp4jWrapper.class);
    bind(ISnmp4jTrapForwarder.class).to(Snmp4jTrapForwarder.class);
    bind(IOWMediationDeploymentHelper.class).to(OWMediationDeploymentHelper.class);
    bind(IPollingSubscriptionDAO.class).to(PollingSubscriptionDAO.class);
    bind(ISnmpTrapReceiver.class).to(SnmpTrapReciever.class);
  }
}
