/*
 * Receives the connected or disconnected ID from a CLI application after its session opens or
 * closes.
 */
package com.obviro.core.mediation.cli;

public interface IOWCLIAppNotificationListener {

  public static final int CLIAPP_CONNECTED_NOTIFICATION = 1;
  public static final int CLIAPP_DISCONNECTED_NOTIFICATION = 2;

  public void handleCLIAppNotification(int pNotificationID);

}
