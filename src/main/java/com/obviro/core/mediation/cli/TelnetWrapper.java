package com.obviro.core.mediation.cli;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.net.telnet.TelnetClient;
import org.apache.log4j.Logger;

/**
 * This exchanges raw bytes with a device over a telnet connection. The telnet option
 * negotiation is done by the commons-net <code>TelnetClient</code>, so read hands back only the
 * data bytes.
 */
public class TelnetWrapper
{
    protected TelnetClient client = null;

    protected InputStream in = null;

    protected OutputStream out = null;

    protected String host = null;

    private static Logger log = Logger.getLogger(TelnetWrapper.class);

    public TelnetWrapper()
    {
        super();
    }

    public void connect(String pHost, int pPort) throws IOException
    {
        this.host = pHost;
        client = new TelnetClient();
        client.connect(pHost, pPort);
        in = client.getInputStream();
        out = client.getOutputStream();
        if(log.isDebugEnabled()) {
            log.debug("Telnet connection open with :" + pHost + "@" + pPort);
        }
    }

    public void disconnect() throws IOException
    {
        // The client closes its streams with the socket.
        if(client != null && client.isConnected()) {
            client.disconnect();
        }
    }

    /**
     * Sends the command followed by a line end.
     */
    public void send(String pCmd) throws IOException
    {
        transpose((pCmd + "\n").getBytes());
    }

    /**
     * Sends the bytes as they are. A carriage return at the end, the Enter key of a terminal, is
     * sent with its line feed: the client holds a carriage return back until the next byte shows
     * whether a line feed follows.
     */
    public void transpose(byte[] pBytes) throws IOException
    {
        if(out == null) {
            throw new IOException("No connection with device :" + host + " using Telnet");
        }
        out.write(pBytes);
        if(pBytes.length > 0 && pBytes[pBytes.length - 1] == '\r') {
            out.write('\n');
        }
        out.flush();
    }

    /**
     * Returns the count of data bytes read, -1 at end of stream.
     */
    public int read(byte[] pBuffer) throws IOException
    {
        if(in == null) {
            throw new IOException("No connection with device :" + host + " using Telnet");
        }
        return in.read(pBuffer, 0, pBuffer.length);
    }
}
