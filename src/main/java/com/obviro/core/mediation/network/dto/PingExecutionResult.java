/*
 * Holds the outcome of a ping run: a success flag, an error message, an optional cause and one
 * HostResponse per host. createResponseFromException builds a failed result with success left
 * false. The cause and the host-to-reply map are transient, so serialization carries only the
 * flag, the error text and the host list. getResults builds that map from the list on its first
 * call and returns the same map afterwards.
 */
package com.obviro.core.mediation.network.dto;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PingExecutionResult implements Serializable {
  private static final long serialVersionUID = 1L;

  private boolean success;

  private String error;

  private transient Throwable cause;

  private List<HostResponse> data;

  private transient Map<String,Long> results;

  /**
   * Takes the error text from the throwable's message, which may be null. success stays false and
   * data stays null.
   */
  public static PingExecutionResult createResponseFromException(Throwable t) {
    PingExecutionResult rs = new PingExecutionResult();
    rs.error = t.getMessage();
    rs.cause = t;
    return rs;
  }

  public boolean hasCause() {
    return cause != null;
  }

  public Throwable getCause() {
    return this.cause;
  }

  /**
   * @return the success
   */
  public boolean isSuccess() {
    return success;
  }

  /**
   * @return the error
   */
  public String getError() {
    return error;
  }

  /**
   * @return the data
   */
  public List<HostResponse> getData() {
    return data;
  }

  public Map<String,Long> getResults() {
    // The map is built only once. It stays null while data is null. If two entries share a host,
    // the later entry's reply wins.
    if(results == null && data != null) {
      results = new HashMap<String,Long>();
      for(PingExecutionResult.HostResponse hr : data) {
        results.put(hr.host,hr.reply);
      }

    }
    return results;
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    return "PingExecutionResult [success=" + success + ", error=" + error + ", data=" + data + "]";
  }

  public static class HostResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    String host;
    long reply;
    int sent;
    int recvd;

    public String getHost() {
      return host;
    }

    public long getReply() {
      return reply;
    }

    public int getSent() {
      return sent;
    }

    public int getRecvd() {
      return recvd;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
      return host + "[reply=" + reply + ", sent=" + sent + ", recvd=" + recvd + "]";
    }
  }
}
