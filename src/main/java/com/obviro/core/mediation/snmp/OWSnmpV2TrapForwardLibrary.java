/*
 * Wraps a native library that sends pre-encoded SNMP trap PDUs over a socket. The only instance is
 * created on the first getInstance call. That constructor loads the "owtrapf" library and opens a
 * socket bound to the northbound bind address, and either failure is raised as IOException.
 * forwardTrap passes its arguments straight to the native send.
 */
package com.obviro.core.mediation.snmp;

import com.obviro.common.utility.OWIPUtility;
import com.obviro.core.mediation.base.OWMedServerUtility;

import java.io.IOException;

public class OWSnmpV2TrapForwardLibrary {
    private static final boolean debugOn = false;
    private static OWSnmpV2TrapForwardLibrary singletonObj = null;
    private static final String PROP_NATIVE_LIBRARY = "owtrapf";

    private OWSnmpV2TrapForwardLibrary() throws IOException {
        try {
            OWMedServerUtility.loadLibrary(PROP_NATIVE_LIBRARY);
        }
        catch (Exception _e) {
            _e.printStackTrace();
            throw new IOException("Failed loading the library :" + PROP_NATIVE_LIBRARY + "Error :" + _e.getMessage());
        }
        // A negative result from the native call means the socket could not be opened. The
        // constructor then throws, singletonObj stays null, and the next getInstance call tries
        // again.
        int _error = openSocket(OWMedServerUtility.getNorthboundBindAddress());
        if (_error < 0) {
            throw new IOException("Failed to create a socket connection");
        }
    }

    private native int openSocket(String bindAddress);

    private native int forwardSNMPTrap(String sourceAddr, String destAddr, byte[] pduData, int sourcePort, int destPort);

    public int forwardTrap(String sourceAddr, String destAddr, byte[] pduData, int pSourcePort, int pDestPort) {
        return forwardSNMPTrap(sourceAddr, destAddr, pduData, pSourcePort, pDestPort);
    }

    public static OWSnmpV2TrapForwardLibrary getInstance() throws IOException {
        if (singletonObj == null) {
            // The null check is repeated after taking the class lock because another thread may
            // have created the instance while this one was waiting.
            synchronized (OWSnmpV2TrapForwardLibrary.class) {
                if (singletonObj == null) {
                    singletonObj = new OWSnmpV2TrapForwardLibrary();
                }
            }
        }
        return singletonObj;
    }

    public static void main(String[] args) {
        try {
            String _local = OWIPUtility.getLocalHostIP();
            String _dest = _local;
            int _iterations = 1;
            // The first argument overrides the destination, which defaults to the local host IP.
            // The second argument sets how many traps are sent, and it is only read when a
            // destination is also given.
            if (args.length > 0) {
                _dest = args[0];
                if (args.length > 1) {
                    _iterations = Integer.parseInt(args[1]);
                }
            }
            for (int i = 0; i < _iterations; i++) {
                byte[] _pdu = OWSnmpEncoder.encodeV1Trap("public", "1.3.6.1.2.1.1.5.1", _local, 0, 0, 0,
                    new OWVarBindList());
                getInstance().forwardTrap(_local, _dest, _pdu, 161, 162);
            }
        }
        catch (Exception _e) {
            _e.printStackTrace();
        }
    }
}
