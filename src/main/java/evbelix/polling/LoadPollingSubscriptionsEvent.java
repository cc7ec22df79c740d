/*
 * An event carrying a list of polling subscriptions, whose list is held as given and stays null
 * until setPollingSubscriptions is called.
 */
package evbelix.polling;

import com.obviro.runtime.AbstractEvent;

import java.util.List;

public class LoadPollingSubscriptionsEvent extends AbstractEvent {
	private static final long serialVersionUID = 1L;
	private List pollingSubscriptions;
	
	public LoadPollingSubscriptionsEvent(){
	}
	
	public List getPollingSubscriptions(){
		return pollingSubscriptions;
	}
	
	public void setPollingSubscriptions(List list){
		pollingSubscriptions = list;
	}
}
