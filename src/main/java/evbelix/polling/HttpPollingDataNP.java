/*
 * Plain holder extending PollingDataNP with regex and URL strings plus an int weight, each behind
 * a getter and setter, with no persistence logic.
 */
package evbelix.polling;

public class HttpPollingDataNP extends PollingDataNP{

	private static final long serialVersionUID = 1L;
	private String regex;
	private String uRL;
	private int weight;
	public String getRegex() {
		return regex;
	}
	public void setRegex(String regex) {
		this.regex = regex;
	}
	public String getURL() {
		return uRL;
	}
	public void setURL(String uRL) {
		this.uRL = uRL;
	}
	public int getWeight() {
		return weight;
	}
	public void setWeight(int weight) {
		this.weight = weight;
	}


	
}
