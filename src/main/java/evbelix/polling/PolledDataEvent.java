/*
 * An event carrying a map of polled data, whose map is held as given and stays null until
 * setPolledData is called.
 */
package evbelix.polling;

import com.obviro.runtime.AbstractEvent;

import java.util.Map;

public class PolledDataEvent  extends AbstractEvent{
	private static final long serialVersionUID = 1L;
	private Map polledData;
	
	public PolledDataEvent(){
		
	}
		
	public Map getPolledData(){
		return polledData;
	}
	
	public void setPolledData(Map pPolledData){
		polledData = pPolledData;
	}

}
