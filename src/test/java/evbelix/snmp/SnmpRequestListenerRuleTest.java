package evbelix.snmp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.mediation.agent.OWMARequest;
import com.obviro.core.mediation.agent.OWMAResponse;
import com.obviro.core.mediation.snmp.OWSnmpAuthentication;
import com.obviro.core.mediation.snmp.OWVarBind;
import com.obviro.core.mediation.snmp.OWVarBindList;

import org.junit.jupiter.api.Test;

/**
 * Rule SnmpRequestListenerRule, run by the rule engine of this (testing) process, answers
 * the first OID of an SNMP request.
 */
class SnmpRequestListenerRuleTest {

	@Test
	void answersRequest() throws Exception {
		System.setProperty("evbelix.server.testing", "true");
		try {
			SnmpRequestListenerRuleParamSet _params = new SnmpRequestListenerRuleParamSet();
			_params.set_OW_RuleName("evbelix.snmp.SnmpRequestListenerRule");
			_params.setSnmpObject(new OWMARequest("GET", new OWSnmpAuthentication(),
				new OWVarBindList(new OWVarBind("1.3.6.1.4.1.3477.1.1.0"))));
			new OWRuleEngineClient().callRule(_params);
			OWVarBind _answer = ((OWVarBindList)((OWMAResponse)_params.getSnmpObject()).getData()).getVarBindAt(0);
			assertEquals("1.3.6.1.4.1.3477.1.1.0", _answer.getOid());
			assertEquals("Got it", _answer.getDataAsString());
		} finally {
			System.clearProperty("evbelix.server.testing");
		}
	}
}
