/*
 * Transport contract for a CLI connection: connect and disconnect, send text, read bytes into a
 * caller buffer with a timeout, and liveness checks.
 */
package com.obviro.mediation.interfaces.cli;

import com.obviro.mediation.exceptions.CliException;

public interface ICliSession {

  void connect() throws CliException;

  void disconnect();

  int read(byte[] retVal, int timeout) throws CliException;

  void send(String data) throws CliException;

  boolean isAlive(int timeout);

  boolean isConnected();
  
  boolean ready() throws CliException;
}
