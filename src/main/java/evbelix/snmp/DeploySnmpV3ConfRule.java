/*
 * When a DeploySnmpV3ConfEvent arrives, sends its authentication list to the trap listener MBean
 * through the JMX RMI adaptor by invoking loadSnmpV3Configuration as the OWSystem principal. It
 * does this only when the server's startup class list names the trap receiver class.
 */
package evbelix.snmp;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.extensions.OWUserPrincipal;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;
import java.security.PrivilegedExceptionAction;

import javax.management.ObjectName;
import javax.security.auth.Subject;

import org.apache.log4j.Logger;
import org.jboss.jmx.adaptor.rmi.RMIAdaptor;

public class DeploySnmpV3ConfRule extends AbstractRule<DeploySnmpV3ConfEvent> implements Serializable{
	
	private static Logger log4j  = Logger.getLogger(DeploySnmpV3ConfRule.class);
	// the trap listener service evbelix:service=OWSnmpSRTrapListenerMBean is the SnmpTrapReciever
	private static final String TRAP_MBEAN = "com.obviro.mediation.snmp.SnmpTrapReciever";
    
	
	public DeploySnmpV3ConfRule() {
		super(DeploySnmpV3ConfEvent.class);
	}
	
	private boolean isServerListeningForTraps(){
		boolean flag = false;
		// The property is read as a comma-separated list, and each entry must equal TRAP_MBEAN
		// exactly to count.
		String _prop = System.getProperty("evbelix.server.startup.class");
		String[] _mbeans = OWStringUtility.splitString(_prop, ",");
		for (int i = 0; i < _mbeans.length; i++) {
			if(_mbeans[i].equals(TRAP_MBEAN)){
				flag = true;
				break;
			}
		}
		
		return flag;
	}

	public void runRule(DeploySnmpV3ConfEvent pParamSet) throws Exception {
		// Returns without contacting the server unless the trap receiver class is listed.
		if(!isServerListeningForTraps()){
			log4j.debug("Server not listening for traps");
			return;
		}
		try{
			String _serviceLookupName = "evbelix:service=OWSnmpSRTrapListenerMBean";
	
			final ObjectName _service = new ObjectName(_serviceLookupName);
			
			final RMIAdaptor _server = OWAppServerUtility.getRMIAdaptor();
			final Object[] _params = {pParamSet.getAuthList()};
			// JMX selects the operation by name and by this parameter-type signature, so the entry
			// must match the declared parameter type of loadSnmpV3Configuration.
			final String[] _signature = {"com.obviro.runtime.OWBaseVector"};
			
			
			// A new Subject holding only the OWSystem principal, and the invoke runs inside
			// Subject.doAs as that subject.
			Subject _systemSubject = new Subject();
			_systemSubject.getPrincipals().add(new OWUserPrincipal("OWSystem"));
			Subject.doAs(_systemSubject, new PrivilegedExceptionAction<Boolean>(){
	
				public Boolean run() throws Exception {
					try{
					_server.invoke(_service,"loadSnmpV3Configuration", _params, _signature);
					}catch(Exception e){
						throw e;
					}
					return true;
				}
				
			});
		}catch(Exception e){
			// Any failure, including one from the remote invoke, is printed and not rethrown, so
			// the caller sees the rule finish normally.
			e.printStackTrace();
		}
	}
}
