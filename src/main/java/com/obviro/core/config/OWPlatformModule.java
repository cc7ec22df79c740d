package com.obviro.core.config;

import com.obviro.common.binder.AbstractModule;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMOptimisticClient;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;

/**
 * The platform services a server gives the product's code through the Factory: the rule engine
 * and the business object store.
 */
public class OWPlatformModule extends AbstractModule {

  public OWPlatformModule() {
    super();
  }

  protected void configure() {
    bind(IOWRuleEngineClient.class).to(OWRuleEngineClient.class);
    bind(IOWBOMClient.class).to(OWBOMOptimisticClient.class);
  }
}
