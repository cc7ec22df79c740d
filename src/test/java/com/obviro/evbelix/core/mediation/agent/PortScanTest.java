package com.obviro.evbelix.core.mediation.agent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.security.MessageDigest;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The component and port checks, run as rules on the engine of this JVM.
 */
class PortScanTest
{
  @BeforeEach
  void runRulesHere()
  {
    System.setProperty("evbelix.server.testing", "true");
  }

  @AfterEach
  void clear()
  {
    System.clearProperty("evbelix.server.testing");
  }

  @Test
  void portScanReportsOpenAndClosedLoopbackPort() throws Exception
  {
    InetAddress _lo = InetAddress.getByName("127.0.0.1");
    ServerSocket _closed = new ServerSocket(0, 1, _lo);
    int _closedPort = _closed.getLocalPort();
    _closed.close();
    try (ServerSocket _open = new ServerSocket(0, 1, _lo))
    {
      OWRuleEngineClient _client = new OWRuleEngineClient();
      PortScanParamSet _ps = (PortScanParamSet)_client.getRuleParameter(PortScan.class.getName());
      _ps.setIpAddress("127.0.0.1");
      _ps.setPortNum(_open.getLocalPort());
      _client.callRule(_ps);
      assertEquals("", _ps.getErrorMsg());

      _ps.setPortNum(_closedPort);
      _client.callRule(_ps);
      assertTrue(_ps.getErrorMsg().contains("refused"), _ps.getErrorMsg());
    }
  }

  @Test
  void installedVersionsAreTheDigestOfTheInstalledComponents() throws Exception
  {
    OWRuleEngineClient _client = new OWRuleEngineClient();
    GetInstalledCompParamSet _ps = (GetInstalledCompParamSet)_client.getRuleParameter(GetInstalledComponentsVersion.class.getName());
    _client.callRule(_ps);

    byte[] _md5 = MessageDigest.getInstance("MD5").digest("EZMED:7.4.0.215".getBytes());
    assertEquals(String.format("%032x", new BigInteger(1, _md5)), _ps.getInstalledVersions());
  }
}
