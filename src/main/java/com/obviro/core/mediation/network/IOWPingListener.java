package com.obviro.core.mediation.network;

/**
 * Receives one callback per echo reply. The round-trip time is in milliseconds and the packet size
 * is in bytes.
 */
public interface IOWPingListener {
  /**
   * echoResponse.
   * 
   * @param pHost -
   *          return param to indicate that a response was received and from
   *          which host
   * @param pSeqNum -
   *          return parm for the sequence number for this echo response
   * @param pPacketSize -
   *          return param packet size (in bytes) for the packet that triggered
   *          this response
   * @param pRoundTripTime -
   *          return param for round trip time in millisecs of the ICMP packet
   */
  public void echoResponse(
    String pHost,
    int pSeqNum,
    int pPacketSize,
    long pRoundTripTime);
}
