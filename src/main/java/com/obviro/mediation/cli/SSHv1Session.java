/*
 * Runs a CLI session over SSH version 1 by extending SshIO. connect opens a plain socket with the
 * address, port, credentials and timeout from Authentication, and send hands command text to the
 * inherited sendData. read pulls raw bytes from the socket, passes them through the inherited
 * handleSSH, and returns the resulting bytes. Bytes that do not fit the caller's array are held in
 * buffer and pos for later calls. Network failures are mapped to CliHostDownException,
 * CliConnectionRefusedException or CliTimeoutException, and other failures become a plain
 * CliException.
 */
package com.obviro.mediation.cli;

import com.obviro.mediation.data.Authentication;
import com.obviro.mediation.exceptions.CliConnectionRefusedException;
import com.obviro.mediation.exceptions.CliException;
import com.obviro.mediation.exceptions.CliHostDownException;
import com.obviro.mediation.exceptions.CliTimeoutException;
import com.obviro.mediation.interfaces.cli.ICliSession;

import de.mud.ssh.SshIO;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

import org.apache.log4j.Logger;

/*
 * A wrapper class to handle naked SSH1 sessions to a CLI device.
 */

public class SSHv1Session
    extends SshIO
    implements ICliSession {

    private static Logger log = Logger.getLogger(SSHv1Session.class);
    /**
     * Captured once per instance, so a log level changed later does not alter this session's debug
     * output.
     */
    private boolean debug = log.isDebugEnabled();

    private Authentication auth;
    private InputStream in;
    private OutputStream out;
    private Socket socket;
    
    // byte buffer as extra data in the stream
    private byte[] buffer;
    // position in buffer
    private int pos;

    /**
     * SSH Constructor
     *
     * @param pAuth Authentication information including password, port, etc.
     */
    public SSHv1Session(Authentication pAuth) {
    	super();
    	auth = pAuth;
    }
    
    /**
     * Connect to the host and login
     *
     * @throws com.obviro.mediation.exceptions.CliConnectionRefusedException if is port is not listening
     * @throws com.obviro.mediation.exceptions.CliHostDownException if there is no response from the host
     */
    public void connect()
        throws CliException {

        if(debug) {
            log.debug("connect: " + auth.getIPAddress() + ":" + auth.getPort());
        }
        try {
            // set the login and password
            setLogin(auth.getUserName());
            // The credentials go to the SSH layer before the socket exists, so they are in place
            // when protocol data starts arriving through read.
            setPassword(auth.getPassword());
            // make a connection
            socket = new Socket();
            // The Authentication timeout bounds the connection attempt and becomes the initial
            // read timeout. read replaces it with its own value on each socket read.
            socket.connect(new InetSocketAddress(auth.getIPAddress(), auth.getPort()), auth.getTimeout());
            // set the timeout
            socket.setSoTimeout(auth.getTimeout());
            // set up
            in = socket.getInputStream();
            out = socket.getOutputStream();
            if(debug) {
            	log.debug("connect: timeout is " + socket.getSoTimeout());
            }
            
        } catch(SocketTimeoutException e) {
            // A connect timeout means the host never answered, so it is reported as host down.
            throw new CliHostDownException(auth.getIPAddress(), "SSHv1");
        } catch(ConnectException e) {
            // A ConnectException whose message contains "refused" means nothing listens on the
            // port. Any other message, or none, is treated as host down.
            if (e.getMessage() != null && e.getMessage().indexOf("refused") != -1) {
                throw new CliConnectionRefusedException(auth.getIPAddress(), "SSHv1");
            } else {
                throw new CliHostDownException(auth.getIPAddress(), "SSHv1");
            }
        } catch(IOException e) {
            throw new CliHostDownException(auth.getIPAddress(), "SSHv1");
        } catch(Exception e) {
            e.printStackTrace();
            // Any failure not matched above is wrapped with the device address and the exception's
            // message.
            throw new CliException("Unable to connect to device " + auth.getIPAddress() + "; " + e.getMessage());
        }
    }

    /**
     * Disconnect from the host
     */
    public void disconnect() {
    	if(debug) {
    		log.debug("disconnect: " + auth.getIPAddress() + ":" + auth.getPort());
    	}
        try {
            if(socket != null) {
                socket.close();
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Perform a read on the buffer sent in
     *
     * @param pBuffer receives characters
     * @param pTimeout time to wait until timeout
     *
     * @return the number of characters read
     *
     * @throws com.obviro.mediation.exceptions.CliTimeoutException timeout occurred
     */
    public int read(byte[] pBuffer, int pTimeout)
        throws CliException {
        int _read;
        long _maxWait;
        int _amount;
        byte[] tmp;

        if(debug) {
            log.debug("read: timeout = " + pTimeout + " buffer size = " + pBuffer.length);
        }
        // Bytes left over from an earlier handleSSH result are served first, without touching the
        // socket. Example: 100 held bytes and a 64-byte pBuffer return 64 now, leaving pos at 64.
        // The next call returns the remaining 36 and clears buffer.
        try {
            // check to see if we are OK
            if(!socket.isConnected()) {
                throw new CliHostDownException(auth.getIPAddress(), "SSHv1");
            }
            // check if we have some buffer hanging around from before
            if(buffer != null) {
            	// check how much to actually copy - either full buffer or what fits
            	_amount = (((buffer.length - pos) <= pBuffer.length) ? (buffer.length - pos) : pBuffer.length);
            	// do it
            	System.arraycopy(buffer, pos, pBuffer, 0, _amount);
            	// reset pos for subsequent calls
            	if(pos + _amount < buffer.length) {
            		// if we still have more, keep going
            		pos += _amount;
            	} else {
            		// got it all, leave it empty
            		buffer = null;
            	}
                if(debug) {
                	log.debug("read: returning held buffer, size " + _amount);
                }
            	// return the number of bytes we copied
            	return _amount;
            } else {
                // The caller's timeout applies to each blocking socket read. If it expires,
                // SocketTimeoutException is raised and mapped to CliTimeoutException below.
                socket.setSoTimeout(pTimeout);
                // keep track of when we read
                _maxWait = System.currentTimeMillis() + pTimeout;
                // get the data
                _read = in.read(pBuffer);
                if(debug) {
                	log.debug("read: read " + _read + " bytes");
                }
                
                // if there's no data, wait until timeout
                while(_read == 0) {
                    // While reads return 0, retries every 150 ms until pTimeout milliseconds after
                    // the first attempt have passed.
                    if(System.currentTimeMillis() > _maxWait) {
                        throw new CliTimeoutException(auth.getIPAddress(), "SSHv1", pTimeout);
                    }
                    // block until we have something
                    if(debug) {
                    	log.debug("read: waiting for data");
                    }
                    try {
                        Thread.sleep(150);
                    } catch(InterruptedException e) {
                        e.printStackTrace();
                    }
                    // try to read again
                    _read = in.read(pBuffer);
                    if(debug) {
                    	log.debug("read: read " + _read + " bytes");
                    }
                }
                // handle the SSH later
                if(_read > 0) {
                	// copy the data to a temp buffer so we don't interfere with the stream
                	tmp = new byte[_read];
                	// Only the _read bytes just received go to handleSSH. pos is reset because the
                	// returned array replaces any earlier buffer.
                	System.arraycopy(pBuffer, 0, tmp, 0, _read);
                	// handle any SSH message and get the remaining buffer; save it for later
                	pos = 0;
                	// The returned bytes become the held buffer. The part that fits is copied back
                	// into pBuffer below, and the rest waits for the next read call.
                	buffer = handleSSH(tmp);
                	if(buffer == null || buffer.length <= 0) {
                        if(debug) {
                        	log.debug("read: returning End of Stream?");
                        }
                		// When handleSSH yields nothing for this chunk, 0 is returned at once
                		// rather than waiting for more data.
                		return 0;
                	}
                	// check how much to actually copy - either full buffer or what fits
                	_amount = (buffer.length <= pBuffer.length ? buffer.length : pBuffer.length);
                	// copy to the new buffer
                	System.arraycopy(buffer, 0, pBuffer, 0, _amount);
                	// modify the number of characters read
                	_read = _amount;
                	// increment position
                	pos += _amount;
                	// Example: 30 returned bytes and a 64-byte pBuffer copy all 30 and clear the
                	// buffer. 100 bytes copy 64, keep the buffer and leave pos at 64.
                	if(_amount == buffer.length) {
                		// if we are using the whole buffer, then empty it out and set the position to 0
                		buffer = null;
                		pos = 0;
                	}
                }
                if(debug) {
                	log.debug("read: returning read buffer, size " + _read);
                }
                // A negative count from in.read, meaning end of stream, skips the SSH handling and
                // is returned unchanged.
                return _read;
            }
        } catch(SocketTimeoutException e) {
            throw new CliTimeoutException(auth.getIPAddress(), "SSHv1", pTimeout);
        } catch(ConnectException e) {
            if (e.getMessage() != null && e.getMessage().indexOf("refused") != -1) {
                throw new CliConnectionRefusedException(auth.getIPAddress(), "SSHv1");
            } else {
                throw new CliHostDownException(auth.getIPAddress(), "SSHv1");
            }
        } catch(Exception e) {
            e.printStackTrace();
            throw new CliException("Unable to read to device " + auth.getIPAddress());
        }
    }

    /**
     * Send command to the device
     *
     * @param pCommand command to send
     *
     * @throws com.obviro.mediation.exceptions.CliTimeoutException timeout occurred
     */
    public void send(String pCommand)
        throws CliException {
        if(debug) {
        	log.debug("send: '" + pCommand + "'");
        }
        try {
            // send takes no timeout of its own, so a timeout here is reported with the session's
            // configured timeout.
            sendData(pCommand);
        } catch(SocketTimeoutException e) {
            throw new CliTimeoutException(auth.getIPAddress(), "SSHv1", auth.getTimeout());
        } catch(ConnectException e) {
            if (e.getMessage() != null && e.getMessage().indexOf("refused") != -1) {
                throw new CliConnectionRefusedException(auth.getIPAddress(), "SSHv1");
            } else {
                throw new CliHostDownException(auth.getIPAddress(), "SSHv1");
            }
        } catch(Exception e) {
            e.printStackTrace();
            throw new CliException("Unable to send command to device " + auth.getIPAddress());
        }
    }

    /**
     * Is the connection alive?
     *
     * @param pTimeout generic parameter to check connectivity
     *
     * @return true if the connection is healthy, false if it is not.
     */
    public boolean isAlive(int pTimeout) {

        // Decided only from local state: a socket and both streams must exist and the socket must
        // have connected. Nothing is sent to the device.
        if(socket == null || in == null || out == null || !socket.isConnected()) {
            return false;
        }

        return true;
    }

    /**
     * Is the connection alive?
     *
     *
     * @return true if the connection is healthy, false if it is not.
     */
    public boolean isConnected() {

        // Same local check as isAlive.
        if(socket == null || in == null || out == null || !socket.isConnected()) {
            return false;
        }

        return true;
    }

	/**
	 * Check whether there is anything on the data stream already 
	 * 
	 * @return boolean - there is something there
	 */
	public boolean ready() throws CliException {
		
		try {
			// available() counts bytes waiting on the socket stream. An IOException is wrapped in
			// CliException.
			if (in.available() > 0) {
				return true;
			} else {
				return false;
			}
		} catch (IOException e) {
			throw new CliException(e);
		}
	}
	
    /**
     * Return the terminal type expected.  Since this is a simple session,
     * we return "dumb"
     * 
     * @return the terminal type
     */
    public String getTerminalType() {
    	return "dumb";
    }
    
	/**
	 * Sends bytes on the socket's output stream, so connect must have set out first.
	 */
	protected void write(byte[] bytes) throws IOException {
		if(debug) {
			log.debug("write: bytes = " + bytes.length);
		}
		out.write(bytes);
	}

}
