/*
 * Event carrying a vector of SNMP authentication beans, which DeploySnmpV3ConfRule hands as a
 * whole to the trap listener service.
 */
package evbelix.snmp;

import com.obviro.evbelix.core.mediation.snmp.OWSnmpAuthenticationBean;
import com.obviro.runtime.AbstractEvent;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;

public class DeploySnmpV3ConfEvent extends AbstractEvent {
	private static final long serialVersionUID = 1L;
	private OWBaseVector<OWSnmpAuthenticationBean> authList = new OWBaseVector<OWSnmpAuthenticationBean>(OWSnmpAuthenticationBean.class);
	public OWBaseVector<OWSnmpAuthenticationBean> getAuthList(){
		return authList;
	}
	public OWSnmpAuthenticationBean getAuthList(int index){
		return authList.elementAt(index);
	}
	public void setAuthList(OWBaseVector<OWSnmpAuthenticationBean> authList){
		this.authList = authList;
		// A null argument is replaced by an empty typed vector, so getAuthList never returns null.
		if(this.authList==null)
			this.authList = new OWBaseVector<OWSnmpAuthenticationBean>(OWSnmpAuthenticationBean.class);
	}
	public void setAuthList(int index, OWSnmpAuthenticationBean value) throws OWMutatorException{
		// setElementAt takes the value first and the index second.
		authList.setElementAt(value,index);
	}
}
