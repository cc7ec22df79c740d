/*
 * Constants for CLI applications: BUFFER_SIZE sizes each SSH read, SSH connects map ports below 1
 * to DEFAULT_SSH_PORT, and the JTA IDs select the factory's implementation.
 */
package com.obviro.core.mediation.cli;

public interface IOWCLIAppTypeDefs {

  public static final int DEFAULT_APPLICATION_TIMEOUT = 5000;
  public static final int BUFFER_SIZE = 256;

  public static final int DEFAULT_TELNET_PORT = 23;
  public static final int DEFAULT_SSH_PORT = 22;

  public static final int JTA_TELNET_APPLICATION = 11;
  public static final int JTA_SSH_APPLICATION = 12;
  public static final int JTA_SSHv2_APPLICATION = 13;
}
