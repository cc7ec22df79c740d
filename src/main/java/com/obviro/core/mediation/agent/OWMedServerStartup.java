/*
 * Constructing an instance fetches the parameter event for the mediation master rule from a rule
 * engine client at the local host IP and calls the rule with that event. main does this once.
 */
package com.obviro.core.mediation.agent;

import com.obviro.common.utility.OWIPUtility;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.runtime.OWEvent;

public class OWMedServerStartup
  {
    private static final String MEDIATION_MASTER_RULE = "evbelix.mediation.MasterRule";
    private static final boolean debugOn = false;

    public OWMedServerStartup()
    {
        callMasterRule();
    }

    public void callMasterRule(){
      try{
        OWRuleEngineClient _client = new OWRuleEngineClient(OWIPUtility.getLocalHostIP());
        OWEvent _event = _client.getRuleParameter(MEDIATION_MASTER_RULE);
        _client.callRule(MEDIATION_MASTER_RULE, _event);
      }catch(Throwable _e){
        System.out.println(">>>>>> Failed to call the Mediation Master Rule <<<<<<");
      }
    }

    public static void main(String args[])
    {
      new OWMedServerStartup();
    }
}
