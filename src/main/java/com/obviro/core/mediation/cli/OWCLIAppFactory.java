package com.obviro.core.mediation.cli;

/**
 * This class implements a factory for creating instances of CLI
 * applications.
 *
 */
public class OWCLIAppFactory  {

  /**
   * Create an instance of a CLI application with the specified ID.
   * The list of application IDs can be found in IOWCLIAppTypeDefs.
   *
   * @param pApplicationID the ID of the CLI application driver class to create;
   *                       if the ID is invalid, an exception is thrown
   * @return an instance of the specified CLI application driver class
   * @throws OWCutThroughException if the an invalid ID is specified
   *
   * @see com.obviro.core.mediation.cli.IOWCLIAppTypeDefs
   */
  public static IOWCLIApp getOWCLIApp(int pApplicationID) 
      throws OWCutThroughException {

    // The variable stays null for an unknown ID. The check after the switch turns that into the
    // exception.
    IOWCLIApp _cliApp = null;

    switch(pApplicationID) {
        case IOWCLIAppTypeDefs.JTA_TELNET_APPLICATION:
          _cliApp = new OWCLITelnet();
          break;

        case IOWCLIAppTypeDefs.JTA_SSH_APPLICATION:
          _cliApp = new OWCLISSH();
          break;

        case IOWCLIAppTypeDefs.JTA_SSHv2_APPLICATION:
          _cliApp = new OWCLISSHv2();
          break;

        default:
          break;
    } // switch (pApplicationID)

    if (_cliApp == null) {
      // Error 1010 carries the rejected ID as text. A new driver is created on every call and
      // nothing is cached.
      throw new OWCutThroughException(null, 1010, "" + pApplicationID);
    } // if (_cliApp == null)

    return(_cliApp);

  } // getOWCLIApp

} // OWCLIAppFactory
