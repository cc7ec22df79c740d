/*
 * Pairs a telnet response string with a parsed-result bean; unlike the mediation events it extends
 * AbstractEvent directly, and both fields start null.
 */
package evbelix.ezmediation;

import com.obviro.runtime.AbstractEvent;
import com.obviro.runtime.IOWBaseBean;

public class EZRuleParsingEvent extends AbstractEvent {

  private static final long serialVersionUID = 1L;
  
  /**
   * Typed as the IOWBaseBean interface, so any bean implementing it can be stored.
   */
  private IOWBaseBean parsedResult;
  private String      telnetResponse;

  public IOWBaseBean getParsedResult() {
    return parsedResult;
  }

  public void setParsedResult(IOWBaseBean parsedResult) {
    this.parsedResult = parsedResult;
  }

  public String getTelnetResponse() {
    return telnetResponse;
  }

  public void setTelnetResponse(String telnetResponse) {
    this.telnetResponse = telnetResponse;
  }

}
