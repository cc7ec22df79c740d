/*
 * Startup rule driven by two comma-separated system properties. It first loads each entry of the
 * loaded-rules property into the engine. It then calls each rule named in the call-rules property,
 * using a parameter event fetched from a new rule engine client. If a property is missing, its
 * phase is skipped. Each entry is handled in its own try block, so a bad entry is printed and the
 * loop moves on.
 */
package evbelix.mediation;

import com.obviro.common.utility.OWStringUtility;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWEvent;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * Loads and calls the rules named in the mediation server startup system
 * properties
 */
public class MasterRule extends AbstractRule<MasterRuleParamSet> implements
		Serializable {
	private static Logger log4j = Logger.getLogger(MasterRule.class);
	
	private static String MEDIATION_STARTUP_LOADED_RULES = "evbelix.medserver.startup.loadedrules";

	private static String MEDIATION_STARTUP_CALL_RULES = "evbelix.medserver.startup.callrules";

	/**
	 * Read once when the class loads, so later changes to the log level do not reach this flag.
	 */
	private static boolean debugOn = log4j.isDebugEnabled();

	public MasterRule() {
		super(MasterRuleParamSet.class);
	}

	public void runRule(MasterRuleParamSet pParamSet) throws Exception {
		String loadedRules = System.getProperty(MEDIATION_STARTUP_LOADED_RULES);
		
		String callRules = System.getProperty(MEDIATION_STARTUP_CALL_RULES);

		if (loadedRules != null) {
			String[] rules = OWStringUtility.splitString(loadedRules, ",");

			// each entry is "name" or "name:weight:count[:true|false]"
			for (int j = 0; j < rules.length; j++) {
				if (debugOn) {
					log4j.debug("loading rule:" + rules[j]);
				}
				String[] ruleToLoad = OWStringUtility.splitString(rules[j], ":");
				try {
					// For example, "Foo" loads by name, "Foo:5:2" loads with weight 5 and count 2,
					// and "Foo:5:2:true" also passes the flag. Any other part count, such as two
					// parts, is skipped without a message.
					if (ruleToLoad.length == 1) {
						getEngine().loadRule(ruleToLoad[0]);

					} else if (ruleToLoad.length == 3||ruleToLoad.length == 4) {
						try {
							if (ruleToLoad.length == 3) {
								getEngine().loadRule(ruleToLoad[0],
										Integer.parseInt(ruleToLoad[1]),
										Integer.parseInt(ruleToLoad[2]));
							}
							else
							if(ruleToLoad.length==4){
								if(ruleToLoad[3].equalsIgnoreCase("true")){
									if (debugOn) {
										log4j.debug("Rule Name :" + ruleToLoad[0]+"Weight :" + ruleToLoad[1]+"Count :" + ruleToLoad[2]);
									}	
									getEngine().loadRule(ruleToLoad[0],
											Integer.parseInt(ruleToLoad[1]),
											Integer.parseInt(ruleToLoad[2]), true);
								}
								else
								if(ruleToLoad[3].equalsIgnoreCase("false")){
									getEngine().loadRule(ruleToLoad[0],
											Integer.parseInt(ruleToLoad[1]),
											Integer.parseInt(ruleToLoad[2]), false);
								}
							}
						} catch (NumberFormatException e) {
							// A non-numeric weight or count ends up here, and that entry is not
							// loaded.
							e.printStackTrace();
						}

					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		if (callRules != null) {
			
			String[] callRule = OWStringUtility.splitString(callRules, ",");
			for (int z = 0; z < callRule.length; z++) {
				try{
					if (debugOn) {
						log4j.debug("Calling :" + callRule[z]);
					}
					// A new client is created for each entry, and the fetched event is passed
					// unchanged to callRule.
					OWRuleEngineClient _client = new OWRuleEngineClient();
					OWEvent _eventName = _client.getRuleParameter(callRule[z]);
					callRule(callRule[z], _eventName);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
