/*
 * Serializable bean that holds one polling request as a raw Map, with plain get and set methods
 * and no copying.
 */
package evbelix.polling;

import com.obviro.runtime.AbstractNPBean;

import java.util.Map;

public class PollingDataRequest extends AbstractNPBean {
	
	private static final long serialVersionUID = 1L;
	private Map pollingRequest;

	public Map getPollingRequest() {
		return pollingRequest;
	}

	public void setPollingRequest(Map pollingRequest) {
		this.pollingRequest = pollingRequest;
	}

}
