/*
 * Rule that turns its parameter set into a ListenerMgmtEvent: it creates the event by class name,
 * copies the parameter set's properties into it and emits it.
 */
package evbelix.mediation;

import com.obviro.common.utility.OWUtility;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWEvent;

import java.io.Serializable;

public class ManageListenerMBean extends AbstractRule<ManageListenerMBeanParamSet>
		implements Serializable {

	public ManageListenerMBean() {
		super(ManageListenerMBeanParamSet.class);
	}

	public void runRule(ManageListenerMBeanParamSet paramSet) throws Exception {
		try {
			OWEvent mgmtEvent = (OWEvent) OWUtility
					.newInstance("evbelix.mediation.ListenerMgmtEvent");
			mgmtEvent.storeProperties(paramSet.readProperties());
			mgmtEvent.emit();
		} catch (Exception e) {
			// Any failure is printed and swallowed, so runRule still returns normally.
			e.printStackTrace();
		}
	}
}
