package com.obviro.mediation.interfaces.cli.direct;

import com.obviro.mediation.exceptions.CliException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * This interface is for establishing a direct connection to a device. 
 * The layer above this will perform I/O on the messages sent to and
 * received from a device.
 */
public interface IDirectCliSession {

    /**
     * Lets a session report its protocol. The type values match CliTypeDefs.CLI_PROTOCOL_TELNET,
     * CLI_PROTOCOL_SSH and CLI_PROTOCOL_SSHv2, so code can map between the enum and the protocol
     * int.
     */
    public static enum ConnectionType {
        /**
         * The type field, not ordinal(), carries the protocol code, so reordering these constants
         * keeps each code intact.
         */
        TELNET(0), SSHV1(1), SSHV2(2);
        
        /**
         * Holds the CliTypeDefs protocol code for this constant.
         */
        public int type;
        
        /**
         * Enum constructors are implicitly private; only the constants listed above exist.
         */
        ConnectionType(int type) {
            this.type = type;
        }
    }
    
    /**
     * Open a connection to a device.
     * @throws CliException An error connecting.
     */
    public void connect() throws CliException;
    
    /**
     * Close the connection. Also clean up resources.
     */
    public void disconnect();    
    
    /**
     * Read from device. This returns the number of bytes
     * actually read or 0 if nothing was read.
     * @param buffer The buffer to read bytes into.
     * @return the number of bytes read. 0 for none.
     * @throws CliException when an error occurs.
     */
    public int read(byte[] buffer) throws IOException, CliException;
    
    /**
     * Send data to device.
     * @param data the data to send.
     * @param offset the offset of the buffer.
     * @param len the length of bytes from offset.
     * @throws IOException An error sending message.
     */
    public void send(byte data[], int offset, int len) 
            throws IOException;
    
    /**
     * Returns the input stream object.
     * @return InputStream the input stream for this device. 
     *         Return null if no input stream is available.
     */
    public InputStream getInputStream();
    
    /**
     * Returns the output stream object.
     * @return OutputStream the output stream for this device. 
     *         Return null if no output stream is available.
     */
    public OutputStream getOutputStream();
    
    /**
     * Set the input stream for this object.
     * @param is the input stream.
     */
    public void setInputStream(InputStream is);
    
    /**
     * Set the output stream for this object.
     * @param os the output stream.
     */
    public void setOutputStream(OutputStream os);
    
    /**
     * Configure this object to timeout after the period.
     * @param timeout the timeout in milliseconds.
     */
    public void setSOTimeout(int timeout);
    
    /**
     * Returns the connection type.
     * @return The connection type of the session.
     */
    public ConnectionType getType();
}
