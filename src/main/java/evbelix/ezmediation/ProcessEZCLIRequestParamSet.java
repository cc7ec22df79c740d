/*
 * Carries a request, a hunting flag and the resulting response between a caller and
 * ProcessEZCLIRequest, which reads the first two and writes the third.
 */
package evbelix.ezmediation;

import com.obviro.core.mediation.agent.OWMARequest;
import com.obviro.core.mediation.agent.OWMAResponse;
import com.obviro.runtime.AbstractEvent;

public class ProcessEZCLIRequestParamSet extends AbstractEvent {

	private static final long serialVersionUID = 1L;
	private boolean hunt;
	private OWMARequest request;
	private OWMAResponse response;

	/**
	 * isHunt and getHunt return the same field.
	 */
	public boolean isHunt() {
		return hunt;
	}
	public boolean getHunt() {
		return hunt;
	}
	public void setHunt(boolean hunt) {
		this.hunt = hunt;
	}
	public OWMARequest getRequest() {
		return request;
	}
	public void setRequest(OWMARequest request) {
		this.request = request;
	}
	public OWMAResponse getResponse() {
		return response;
	}
	public void setResponse(OWMAResponse response) {
		this.response = response;
	}
}
