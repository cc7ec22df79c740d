/*
 * Contract for a command-line session with a device, implemented over SSH by the classes below.
 * Callers register for connect and disconnect notifications, hand over a piped writer that
 * receives the device's output, connect, then send commands.
 */
package com.obviro.core.mediation.cli;

import com.obviro.runtime.IOWBaseBean;

import java.io.IOException;
import java.io.PipedWriter;

public interface IOWCLIApp {

  public void addCLIAppNotificationListener(IOWCLIAppNotificationListener
                                            pListener);
  public void removeCLIAppNotificationListener(IOWCLIAppNotificationListener
                                               pListener);

  public void setAppProtocolVersion(String pProtocolVersion);

  public String getAppProtocolVersion();

  /**
   * In the SSH implementations, the bean must hold DeviceID, UserName and Password strings and an
   * Integer Port.
   */
  public void connect(IOWBaseBean pAuth) throws IOException;

  public void connect(String pAddress, int pPort) throws IOException;

  public void connect(String pAddress, int pPort, String pUserName,
                      String pPassword) throws IOException;

  public void disconnect() throws IOException;

  public void send(byte[] pBytes) throws IOException;
  
  public void send(String pCmd) throws IOException;

  public void setPipedWriter(PipedWriter pWriter);

}
