/*
 * Runs the wrapped rule on the local engine when the app server reports it is ready, and stores
 * the result back in the parameter set's ruleParamSet. Otherwise it throws a connect exception
 * whose message includes this host's IP.
 */
package evbelix.mediation;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.core.ejb.ruleengine.OWREConnectException;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;

/**
 * @see MedServerProxyRule
 */
public class MedServerProxyRemoteRule extends
		AbstractRule<MedServerProxyParamSet> implements Serializable {

	public MedServerProxyRemoteRule() {
		super(MedServerProxyParamSet.class);
	}

	public void runRule(MedServerProxyParamSet pParamSet) throws Exception {
		if (OWAppServerUtility.isServerReady()) {
			pParamSet
					.setRuleParamSet(getEngine()
							.callRule(pParamSet.getRuleParamSet()));
		} else {
			// Thrown and not caught, so the caller sees the failure and ruleParamSet stays
			// unchanged.
			throw new OWREConnectException(
					this,
					16,
					3,
					new String[] { "Server not ready - "
							+ OWIPUtility.getLocalHostIP() });
		}
	}
}
