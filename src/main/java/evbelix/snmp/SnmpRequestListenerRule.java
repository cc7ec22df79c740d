/*
 * Answers one SNMP agent request. It reads the OWMARequest stored under SnmpObject and takes the
 * OID of its first varbind. It then stores an OWMAResponse back under the same name, whose single
 * varbind carries that OID with a fixed string value, replacing the request.
 */
package evbelix.snmp;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.mediation.agent.OWMARequest;
import com.obviro.core.mediation.agent.OWMAResponse;
import com.obviro.core.mediation.snmp.OWVarBind;
import com.obviro.core.mediation.snmp.OWVarBindList;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class SnmpRequestListenerRule extends AbstractRule<SnmpRequestListenerRuleParamSet> implements Serializable {
	
	private static Logger log4j = Logger.getLogger(SnmpRequestListenerRule.class);
	/**
	 * Read once when the class loads, so later changes to the logger level do not switch the dump
	 * on or off.
	 */
	private static boolean debugOn = log4j.isDebugEnabled(); 
	
	public SnmpRequestListenerRule() {
		super(SnmpRequestListenerRuleParamSet.class);
	}
	
	public void dumpVarBindList(OWVarBindList pList) {
		for(int i = 0; i < pList.size(); i++) {
			log4j.debug(pList.elementAt(i).toString());
		}
	}
	
	public void runRule(SnmpRequestListenerRuleParamSet pParamSet) throws Exception {
		try {
			OWMARequest _request = (OWMARequest)pParamSet.readProperty("SnmpObject");
			if(debugOn)
				dumpVarBindList((OWVarBindList)_request.getData());
			
			OWVarBindList _list = (OWVarBindList)_request.getData();
			// Only the first varbind is answered, and any further ones in the request are ignored.
			OWVarBind _vb = (OWVarBind)_list.elementAt(0);
			String _oid = _vb.getOid();
			// answer with a fixed string value (type 4) for the requested OID
			OWVarBind _newVB = new OWVarBind(_oid,4,"Got it");
			OWMAResponse _response = new OWMAResponse();
			_response.setData(new OWVarBindList(_newVB));
			pParamSet.storeProperty("SnmpObject", _response);
		} catch(Exception _e) {
			// Every failure, including a wrong type stored under SnmpObject, is rethrown wrapped
			// in OWUserException.
			throw new OWUserException(_e,"SnmpRequestListnerRule");
		}
	}
}
