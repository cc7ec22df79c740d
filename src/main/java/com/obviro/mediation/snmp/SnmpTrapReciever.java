/*
 * Opens an snmp4j Snmp session over a UDP transport, registers itself as the command responder and
 * passes each received PDU on to SnmpTrapListener objects. init builds the transport, dispatcher
 * and session and starts listening, while startService and stopService map the MBean lifecycle
 * onto init and shutdown. The snmp field created in init is shared by loadSnmpV3Configuration,
 * shutdown and main, so all of them need init to have run first. Incoming PDUs go from processPdu
 * to routeResponse to callListeners, with the sender reduced to its IP string.
 */
package com.obviro.mediation.snmp;

import com.obviro.core.mediation.snmp4j.classes.Snmp4jWrapper;
import com.obviro.evbelix.core.mediation.snmp.OWSnmpAuthenticationBean;
import com.obviro.mbeans.OWMBeanBase;
import com.obviro.mediation.interfaces.snmp.ISnmpTrapReceiver;
import com.obviro.runtime.OWBaseVector;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.apache.log4j.Logger;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.MessageDispatcher;
import org.snmp4j.MessageDispatcherImpl;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.TransportMapping;
import org.snmp4j.log.LogFactory;
import org.snmp4j.log.LogLevel;
import org.snmp4j.mp.MPv1;
import org.snmp4j.mp.MPv2c;
import org.snmp4j.mp.MPv3;
import org.snmp4j.security.AuthMD5;
import org.snmp4j.security.AuthSHA;
import org.snmp4j.security.Priv3DES;
import org.snmp4j.security.PrivAES128;
import org.snmp4j.security.PrivAES192;
import org.snmp4j.security.PrivAES256;
import org.snmp4j.security.PrivDES;
import org.snmp4j.security.UsmTimeTable;
import org.snmp4j.security.UsmUser;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.GenericAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TransportIpAddress;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * Receives SNMP v1, v2c and v3 notifications on one UDP address and hands each PDU to every
 * registered listener, in the order they were added.
 * Registered by the server start as the service evbelix:service=OWSnmpSRTrapListenerMBean,
 * it listens from start to stop, and loadSnmpV3Configuration adds the SNMPv3 users whose
 * notifications it accepts.
 */
public class SnmpTrapReciever extends OWMBeanBase implements ISnmpTrapReceiver
{
    /**
     * System property holding the trap listener binding (defaults to udp/162 on all interfaces)
     */
    private static final String DEFUALT_LISTENER_BINDING = "com.obviro.snmp.trap.listener.binding";
    private static final Logger LOG = Logger.getLogger(SnmpTrapReciever.class);
    private MessageDispatcher dispatcher;
    
    /**
     * The list order is the call order; the same listener can be added twice and is then called
     * twice.
     */
    private List<SnmpTrapListener> listeners = new ArrayList<>();
    private Snmp snmp;

    /**
     * Null until init parses the binding, and getUDPAddress returns it as it stands.
     */
    private UdpAddress listenAddress;
    
    @Override
    public void init() throws IOException
    {
        String binding = "udp:" + System.getProperty(DEFUALT_LISTENER_BINDING, "0.0.0.0/162");
        if (LOG.isInfoEnabled())
        {
            LOG.info("Setting up SNMP trap/notification listener on " + binding);
            LOG.info("Local Engine ID: " + Snmp4jWrapper.getEngineID().toHexString());
        }
        // The cast holds because the udp: prefix makes GenericAddress.parse build a UdpAddress.
        listenAddress = (UdpAddress) GenericAddress.parse(binding);
        
        // Listen for traps on the above address
        @SuppressWarnings("unchecked")
        TransportMapping<UdpAddress> transport = (TransportMapping<UdpAddress>) new DefaultUdpTransportMapping(listenAddress);
        
        // Single-threaded dispatcher
        dispatcher = new MessageDispatcherImpl();
        
        // SNMPv1/2c community based routing plus SNMPv3
        dispatcher.addMessageProcessingModel(new MPv1());
        dispatcher.addMessageProcessingModel(new MPv2c());
        dispatcher.addMessageProcessingModel(new MPv3());
        
        // Processing models are added before the session is built, and the responder and local
        // engine are set before listen, so no message reaches a half-configured session.
        snmp = new Snmp(dispatcher, transport);
        snmp.addCommandResponder(this);
        
        // Uses the shared engine ID from Snmp4jWrapper with engine boots and engine time both set
        // to 0.
        snmp.setLocalEngine(Snmp4jWrapper.getEngineID().getValue(), 0, 0);
        // Starts the transport's receive thread; from here on processPdu can be called.
        snmp.listen();
    }
    
    /**
     * Adds a USM user for each authentication that names a v3 user. Protocol names are those of
     * OWSnmpAuthentication (MD5, SHA; DES, 3DES, AES128, AES192, AES256); an unknown or missing
     * one means no authentication or no privacy.
     */
    public void loadSnmpV3Configuration(OWBaseVector pAuthList)
    {
        // pAuthList must be non-null and hold only OWSnmpAuthenticationBean objects. Otherwise the
        // cast below throws and stops the loop, and the users added before that point stay.
        Iterator _iter = pAuthList.iterator();
        while (_iter.hasNext())
        {
            OWSnmpAuthenticationBean _auth = (OWSnmpAuthenticationBean) _iter.next();
            if (_auth.getV3UserName() == null)
            {
                continue;
            }
            String _authProtocol = _auth.getV3AuthProtocol();
            String _privProtocol = _auth.getV3PrivProtocol();
            // Matching is exact and case-sensitive, so "sha" yields null and a user without
            // authentication.
            OID _authID = "SHA".equals(_authProtocol) ? AuthSHA.ID : "MD5".equals(_authProtocol) ? AuthMD5.ID : null;
            OID _privID = "DES".equals(_privProtocol) ? PrivDES.ID : "3DES".equals(_privProtocol) ? Priv3DES.ID
                : "AES128".equals(_privProtocol) ? PrivAES128.ID : "AES192".equals(_privProtocol) ? PrivAES192.ID
                : "AES256".equals(_privProtocol) ? PrivAES256.ID : null;
            OctetString _userName = new OctetString(_auth.getV3UserName());
            // A password is read only when its protocol is set, so an entry with no privacy
            // protocol never has its privacy password used.
            UsmUser _user = new UsmUser(_userName,
                _authID, (_authID == null) ? null : new OctetString(_auth.getV3AuthPassword()),
                _privID, (_privID == null) ? null : new OctetString(_auth.getV3PrivPassword()));
            if (LOG.isDebugEnabled())
            {
                LOG.debug("loadSnmpV3Configuration: user " + _userName);
            }
            // the entries of an earlier load, localized ones included, go first
            snmp.getUSM().removeAllUsers(_userName);
            // If the list names the same user twice, the second entry replaces the first, because
            // each one removes existing entries under that name before it is added.
            snmp.getUSM().addUser(_userName, _user);
        }
    }

    protected String getMBeanDescription()
    {
        return "SNMP trap and notification listener";
    }

    protected HashMap initOperations(MBeanServer pServer, ObjectName pName) throws Exception
    {
        HashMap _ops = super.initOperations(pServer, pName);
        // Found by reflection, so renaming loadSnmpV3Configuration or changing its parameter type
        // makes getMethod throw NoSuchMethodException when the operations are built.
        _ops.put(getClass().getMethod("loadSnmpV3Configuration", new Class[] { OWBaseVector.class }),
            "Loads the SNMPv3 users of the given SNMP authentications");
        return _ops;
    }

    protected void startService() throws Exception
    {
        init();
    }

    protected void stopService() throws Exception
    {
        shutdown();
    }

    @Override
    public UdpAddress getUDPAddress()
    {
        return listenAddress;
    }
   
    @Override
    public void addListener(SnmpTrapListener listener)
    {
        if (listener == null)
        {
            // Null is refused up front so that callListeners never meets a null entry.
            throw new NullPointerException();
        }
        
        if (LOG.isDebugEnabled())
        {
            LOG.debug("addListener: " + listener.getClass().getName());
        }
        
        listeners.add(listener);
    }
    
    @Override
    public void removeListener(SnmpTrapListener listener)
    {
        if (listener == null)
        {
            throw new NullPointerException();
        }
        
        if (LOG.isDebugEnabled())
        {
            LOG.debug("removeListener: " + listener.getClass().getName());
        }
        
        // remove uses equals and drops only the first match, so a listener added twice stays
        // registered once.
        if (!listeners.remove(listener))
        {
            LOG.warn("removeListener: unable to remove listener " + listener.getClass().getName());
        }
    }

    @Override
    public void shutdown()
    {
        try 
        {
            // snmp is created by init, so shutdown needs init to have run first.
            snmp.close();
        } 
        catch (IOException e) 
        {
            // Shutdown scenario, just log and return
            LOG.error( e, e);
        }
    }
    
    /**
     * Process a PDU as invoked by the SNMP command handler/callback
     * @param event PDU/packet details
     */
    public void processPdu(CommandResponderEvent event)
    {
        if (LOG.isDebugEnabled())
        {
            LOG.debug("recevied event from: " + event.getPeerAddress());
        }

        Address peerAddress = event.getPeerAddress();
        PDU pdu = event.getPDU();
        if (pdu != null)
        {
            // Only IP-based peers can be turned into a source string; other address kinds are
            // logged and dropped.
            if (peerAddress instanceof TransportIpAddress)
            {
                if (LOG.isDebugEnabled())
                {
                    LOG.debug("received pdu: " + pdu);
                }
                    
                // The port is dropped, so listeners get only the host address, for example
                // 192.0.2.10.
                String sourceIp = ((TransportIpAddress) peerAddress).getInetAddress().getHostAddress();
                
                routeResponse(sourceIp, pdu);
            }
            else
            {
                LOG.warn("unable to determine source of notification");
            }
        }
        else
        {
            LOG.warn("received null PDU");
        }
    }
    
    private void routeResponse(String sourceIp, PDU pdu)
    {
        // With no listeners the PDU is dropped with a warning, not queued.
        if (listeners.size() == 0)
        {
            LOG.warn("there were no listeners to call");
            return;
        }
        
        callListeners(sourceIp, pdu);
    }
    
    private void callListeners(String sourceIp, PDU pdu)
    {
        for (SnmpTrapListener l: listeners)
        {
            // Each listener has its own try block, so an exception in one still lets the rest
            // receive the PDU; the error goes to standard error, not the log.
            try 
            {
                l.onNotification(sourceIp, pdu);
            } 
            catch (Exception e) 
            {
                e.printStackTrace();
            }
        }
    }
    
    // Testing....
    public static void main(String[] args)
    {
        // Set before the LogFactory calls below so that snmp4j logs to the console at TRACE for
        // the dispatcher, session, transport and USM time table.
        System.setProperty("snmp4j.LogFactory", "org.snmp4j.log.ConsoleLogFactory");
        
        LogFactory.getLogger(MessageDispatcherImpl.class).setLogLevel(LogLevel.TRACE);
        LogFactory.getLogger(Snmp.class).setLogLevel(LogLevel.TRACE);
        LogFactory.getLogger(DefaultUdpTransportMapping.class).setLogLevel(LogLevel.TRACE);
        LogFactory.getLogger(UsmTimeTable.class).setLogLevel(LogLevel.TRACE);
        
        // The first argument is the listening time in minutes, default 60; for example 5 gives a
        // sleep of 1000*60*5 = 300000 ms.
        int listenMinutes = args.length > 0 ? Integer.parseInt(args[0]) : 60;
        try
        {
            SnmpTrapReciever reciever = new SnmpTrapReciever();
            // Added before init, so the listener is in place when listen starts.
            reciever.addListener(new SnmpTrapListener() {
                @Override
                public void onNotification(String source, PDU pdu)
                {
                    System.out.println("onNotification: " + pdu);
                }
                @Override
                public void resetCounts() {}
                @Override
                public long getDropCount() {
                    return 0;
                }
                @Override
                public long getProcessedCount() {
                    return 0;
                }
                @Override
                public long getTotalCount() {
                    return 0;
                }
                
            });
            
            reciever.init();
            
            UsmUser user = new UsmUser(new OctetString("testuser"), AuthMD5.ID, new OctetString("<passphrase>"), PrivDES.ID, new OctetString("<passphrase>"));
            // Added after init because snmp is created there.
            reciever.snmp.getUSM().addUser(user);
            
            Thread.sleep(1000 * 60 * listenMinutes);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
