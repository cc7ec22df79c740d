package evbelix.polling;

import com.obviro.runtime.AbstractNPBean;

/**
 * Entity NP for polling data: the configuration of the PollingData bean, and the result a
 * polling worker fills in for one polled item (device, value or error).
 */
public class PollingDataNP extends AbstractNPBean {
	private static final long serialVersionUID = 1L;

	private String communicationType;
	private String conversionData;
	private String conversionID;
	private String deviceIP;
	/**
	 * 0 until a worker sets an error code.
	 */
	private int errorCode;
	private String errorText;
	private String key;
	private String mask;
	private String name;
	private String protocol;
	private String protocolData;
	/**
	 * The polled value: a Long, a Boolean or a String, as the worker read it.
	 */
	private Object value;

	public String getCommunicationType() {
		return communicationType;
	}

	public void setCommunicationType(String communicationType) {
		this.communicationType = communicationType;
	}

	public String getConversionData() {
		return conversionData;
	}

	public void setConversionData(String conversionData) {
		this.conversionData = conversionData;
	}

	public String getConversionID() {
		return conversionID;
	}

	public void setConversionID(String conversionID) {
		this.conversionID = conversionID;
	}

	public String getDeviceIP() {
		return deviceIP;
	}

	public void setDeviceIP(String deviceIP) {
		this.deviceIP = deviceIP;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorText() {
		return errorText;
	}

	public void setErrorText(String errorText) {
		this.errorText = errorText;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getMask() {
		return mask;
	}

	public void setMask(String mask) {
		this.mask = mask;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getProtocol() {
		return protocol;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	public String getProtocolData() {
		return protocolData;
	}

	public void setProtocolData(String protocolData) {
		this.protocolData = protocolData;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}
}
