/*
 * Forwards an SNMP notification to a configured destination as a v2c INFORM by passing it through
 * the SNMP4J agent proxy forwarder. Callers first fill a shared SnmpTrapForwardData through the
 * setters. forwardV2Trap then builds a synthetic incoming request event from that data, and
 * forwardTrap sets up volatile target and proxy MIB rows that route the event to the destination.
 * Every call creates and tears down its own dispatcher thread pool and SNMP session.
 */
package com.obviro.core.mediation.snmp4j.classes;

import com.obviro.core.mediation.snmp.OWVarBindList;
import com.obviro.core.mediation.snmp4j.functions.Snmp4jConverter;
import com.obviro.core.mediation.snmp4j.interfaces.ISnmp4jTrapForwarder;

import java.io.IOException;
import java.net.UnknownHostException;

import org.snmp4j.CommandResponderEvent;
import org.snmp4j.MessageDispatcher;
import org.snmp4j.MessageDispatcherImpl;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.TransportMapping;
import org.snmp4j.agent.ProxyForwardRequest;
import org.snmp4j.agent.mo.snmp.CoexistenceInfo;
import org.snmp4j.agent.mo.snmp.ProxyForwarderImpl;
import org.snmp4j.agent.mo.snmp.SnmpProxyMIB;
import org.snmp4j.agent.mo.snmp.SnmpTargetMIB;
import org.snmp4j.agent.mo.snmp.StorageType;
import org.snmp4j.agent.mo.snmp.TDomainAddressFactoryImpl;
import org.snmp4j.mp.MPv2c;
import org.snmp4j.mp.MPv3;
import org.snmp4j.mp.PduHandle;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.transport.DefaultUdpTransportMapping;
import org.snmp4j.util.MultiThreadedMessageDispatcher;
import org.snmp4j.util.ThreadPool;

public class Snmp4jTrapForwarder implements ISnmp4jTrapForwarder {
	
	/**
	 * Holds every value the setters store. forwardV2Trap reads all of them, so community, source
	 * IP, destination IP and port, request ID and var binds must be set before it runs.
	 */
	private SnmpTrapForwardData trapForwardData = new SnmpTrapForwardData();
	
	/**
	 * Package-private, so instances can only be created from inside this package.
	 */
	Snmp4jTrapForwarder() {}
	
	@Override
	public void setCommunity(String communityString) {
		trapForwardData.setCommunity(communityString);
	}
	
	@Override
	public void setVarBindList(OWVarBindList varBindList) {
		// Var binds are converted with the same conversion the wrapper uses for SET requests.
		trapForwardData.setVarBindList(Snmp4jConverter.toVarBindForSet.apply(varBindList));
	}
	
	@Override
	public void setRequestID(int requestID) {
		trapForwardData.setRequestID(requestID);
	}
	
	@Override
	public void setSourceIP(String srcIP) {
		trapForwardData.setSourceIP(srcIP);
	}
	
	@Override
	public void setDestinationIP(String destinationIP) {
		trapForwardData.setDestinationIP(destinationIP);
	}
	
	@Override
	public void setDestinationPort(int destinationPort) {
		trapForwardData.setDestinationPort(destinationPort);
	}
	
	@Override
	public void forwardV2Trap() throws UnknownHostException, IOException {
		TransportMapping transport = new DefaultUdpTransportMapping();

		// A single-thread pool backs the dispatcher. It is stopped in the finally block below, so
		// the thread does not outlive the call even when forwarding throws.
		ThreadPool threadPool = ThreadPool.create("TrapForwardDispatcherPool", 1);
		MessageDispatcher mtDispatcher = new MultiThreadedMessageDispatcher(threadPool, new MessageDispatcherImpl());
	
		// Only the v2c processing model is registered, which matches the v2c INFORM built below.
		mtDispatcher.addMessageProcessingModel(new MPv2c());
		
		// The stored request ID is used both for the handle and for the PDU, so the two carry the
		// same number.
		PduHandle handle = new PduHandle(trapForwardData.getRequestID());	
		
		PDU pdu = new PDU();
		pdu.setRequestID(new Integer32(trapForwardData.getRequestID()));
		pdu.addAll(trapForwardData.getVarBindList());
		pdu.setType(PDU.INFORM);
	
		Address peerAddress = Snmp4jConverter.toSnmp4jAddress.apply(trapForwardData.getSourceIP() + "/162");
		
		// Builds an event as if the notification had just arrived from the source. The community
		// bytes become the security name, which forwardTrap reuses as the community. The model and
		// level numbers passed here are copied into the target parameters row.
		CommandResponderEvent event = new CommandResponderEvent(mtDispatcher, transport, peerAddress, 1, 0, trapForwardData.getCommunity().getBytes(), 1, handle, pdu, 0, null);

		try {
			forwardTrap(event);
		} finally {
			threadPool.stop();
		}
	}
	
	/**
	 * Routes the event through ProxyForwarderImpl using target and proxy MIB rows that exist only
	 * for this call, then closes the session.
	 */
	private void forwardTrap(CommandResponderEvent event) throws UnknownHostException, IOException {

		OctetString contextEngineID = new OctetString(getInternalEngineID(event.getPeerAddress()));
		OctetString contextName = new OctetString();

		String addrString = trapForwardData.getDestinationIP() + "/" + trapForwardData.getDestinationPort();
		
		// The target-address row needs the address in its encoded byte form, while the
		// transport-domain lookup needs an Address object, so the same string is parsed twice.
		OctetString destinationAddrString = new OctetString(new UdpAddress(addrString).getValue());
		Address destinationAddress = new UdpAddress(addrString);
		TDomainAddressFactoryImpl factory = new TDomainAddressFactoryImpl();
		// Only the first domain the factory returns is used for the target-address row.
		OID[] transportDomain = factory.getTransportDomain(destinationAddress);

		// These names only serve as keys between rows. The params name ties the target-address row
		// to the proxy entry, and the tag name ties the proxy entry's multiple-target-out tag to
		// the target-address row.
		OctetString targetParamsName  = new OctetString("uniqueTargetParamsName");
		OctetString transportTagName = new OctetString("uniqueTransportTagName");
		OctetString proxyName = new OctetString("uniqueProxyName");
		OctetString targetAddrName = new OctetString("uniqueTargetAddrName");
		OctetString community = new OctetString(event.getSecurityName());

		Snmp snmpSession = new Snmp(event.getMessageDispatcher(),event.getTransportMapping());
		// The session must listen before forwarding so that the INFORM acknowledgement can be
		// received.
		snmpSession.listen();

		SnmpTargetMIB targetMIB = new SnmpTargetMIB(event.getMessageDispatcher());
		targetMIB.addDefaultTDomains();
		targetMIB.addTargetParams(targetParamsName, event.getMessageProcessingModel(),
				event.getSecurityModel(), community,
				event.getSecurityLevel(), StorageType.volatile_);
		// Timeout 1500 with one retry. All rows use volatile storage, so they live only in these
		// MIB objects, which are rebuilt on every call.
		targetMIB.addTargetAddress(targetAddrName,
				transportDomain[0], destinationAddrString, 1500, 1,
				transportTagName, targetParamsName, StorageType.volatile_);

		SnmpProxyMIB proxyMIB = new SnmpProxyMIB();
		// proxy type 4 = inform
		proxyMIB.addProxyEntry(proxyName, 4,
				contextEngineID, contextName, targetParamsName, null,
				transportTagName, StorageType.volatile_);

		// Carries the same community, context engine ID and context name as the rows above, which
		// lets the forwarder match the request to the proxy entry.
		CoexistenceInfo info = new CoexistenceInfo(community, contextEngineID,
				contextName);

		ProxyForwardRequest request = new ProxyForwardRequest(event, info);

		ProxyForwarderImpl proxyForwarder = new ProxyForwarderImpl(snmpSession, proxyMIB, targetMIB);
		proxyForwarder.forward(request);
		
		snmpSession.close();
	}
	
	/**
	 * Gets the local engine ID for the specified transport address.
	 *
	 * @param address
	 *           an Address instance.
	 * @return a byte array containing the local SNMPv3 engine ID.
	 */
	private byte[] getInternalEngineID(Address address) {
		OctetString id = null;
		// An IP address contributes its raw bytes (4 for IPv4, 16 for IPv6), so the engine ID
		// differs per source host. Any other address type falls back to an empty id.
		if (address instanceof IpAddress) {
		  IpAddress ipAddress = (IpAddress) address;
		  id = new OctetString(ipAddress.getInetAddress().getAddress());
		}
		else {
		  // default for unknown
		  id = new OctetString();
		}
		return MPv3.createLocalEngineID(id);
	  }
}
