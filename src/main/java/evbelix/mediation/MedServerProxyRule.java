/*
 * Forwards a wrapped rule call to a mediation server through a tracker client. It passes the
 * device IP, partition, mediation server IP, the wrapped parameter event and a failover flag, then
 * stores the returned event back in ruleParamSet.
 */
package evbelix.mediation;

import com.obviro.core.mediation.base.OWMedServerTrackerClient;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * @see OWMedServerTrackerClient
 */
public class MedServerProxyRule extends AbstractRule<MedServerProxyParamSet>
		implements Serializable {

	private static Logger log4j = Logger.getLogger(MedServerProxyRule.class);

	public MedServerProxyRule() {
		super(MedServerProxyParamSet.class);
	}

	public void runRule(MedServerProxyParamSet pParamSet) throws Exception {
		/*
		 * Need to reverse the boolean since we prefer to default the parameter
		 * to false (false: fail over is enabled)
		 */
		boolean _failover = !pParamSet.getFailoverDisabled();
		// Trace logging only. The rule name line has its own guard because the wrapped event may
		// be null.
		if (log4j.isTraceEnabled()) {
			log4j.trace("partition: " + pParamSet.getPartitionName());
			log4j.trace("fail over: " + _failover);
			log4j.trace("device IP: " + pParamSet.getDeviceIPAddress());
			log4j.trace("med IP: " + pParamSet.getMedserverIPAddress());
			if (pParamSet.getRuleParamSet() != null) {
				log4j.trace("rule name: "
						+ pParamSet.getRuleParamSet().get_OW_RuleName());
			}
		}
		// Passes this rule and a null second argument. The result overwrites the input event, so
		// callers read the reply with getRuleParamSet.
		pParamSet
				.setRuleParamSet(new OWMedServerTrackerClient()
						.callMediationRule(this, null, pParamSet
								.getDeviceIPAddress(), pParamSet
								.getPartitionName(), pParamSet
								.getMedserverIPAddress(), pParamSet
								.getRuleParamSet(), _failover));
		// Reached only when callMediationRule returns without throwing; any exception propagates
		// out of runRule.
		if (log4j.isTraceEnabled()) {
			log4j.trace("normal exit");
		}
	}
}
