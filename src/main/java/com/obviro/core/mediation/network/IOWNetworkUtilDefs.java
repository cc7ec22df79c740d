package com.obviro.core.mediation.network;

/**
 * This interface contains constants that identify network utility actions.
 * 
 *  - OWNETUTIL_ACTION_PING -
 *    ping a host target.
 *  - OWNETUTIL_ACTION_GETHOPS -
 *    trace the path to a target.
 */
public interface IOWNetworkUtilDefs {

  /**
   * constant for ping action.
   */
  public static final String OWNETUTIL_ACTION_PING = "PING";

  /**
   * constant for traceroute action.
   */
  public static final String OWNETUTIL_ACTION_GETHOPS = "TRACE";

  /**
   * constant for action to get a timestamp.
   */
  public static final String OWNETUTIL_ACTION_GETTS = "TIMESTAMP";

  /**
   * constant for action to get the device subnet mask.
   */
  public static final String OWNETUTIL_ACTION_GETDEVMASK = "SUBNETMASK";
}
