package com.obviro.mediation.cli.direct;

import com.obviro.mediation.data.Authentication;
import com.obviro.mediation.exceptions.CliConnectionRefusedException;
import com.obviro.mediation.exceptions.CliException;
import com.obviro.mediation.exceptions.CliHostDownException;
import com.obviro.mediation.exceptions.CliTimeoutException;
import com.obviro.mediation.interfaces.cli.direct.IDirectCliSession;

import de.mud.ssh.SshIO;

import java.awt.Dimension;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

import org.apache.log4j.Logger;

/**
 * SSHv1 session over a plain socket. SshIO handles the protocol, and every byte read from the
 * socket passes through handleSSH before the caller sees it.
 */
public class SSHv1DirectSession extends SshIO implements IDirectCliSession {

	private static Logger LOG = Logger.getLogger(SSHv1DirectSession.class);

	private Authentication auth;
	private InputStream in;
	private OutputStream out;
	private Socket socket;
	
	/**
	 * While buffer is non-null, the bytes from buffer[pos] to its end have not yet been delivered.
	 */
	private byte[] buffer; // holds data for buffering while SSH specific stuff is handled
	private boolean debug = LOG.isDebugEnabled();
	private int pos; // position into buffer of where to read/write next byte

	public SSHv1DirectSession(Authentication auth) {
		this.auth = auth;
	}	
	
	@Override
	public void connect() throws CliException {
		if (debug)
			LOG.debug("connect: " + auth.getIPAddress() + ":" + auth.getPort());
		
		try {
			// The credentials are given to SshIO before the socket opens and any data is
			// exchanged.
			setLogin(auth.getUserName());
			setPassword(auth.getPassword());
			
			socket = new Socket();
			// The connect is limited by the auth timeout; a timeout here becomes
			// CliHostDownException.
			socket.connect(new InetSocketAddress(auth.getIPAddress(), auth.getPort()), auth.getTimeout());
			socket.setSoTimeout(auth.getTimeout());
			
			in = socket.getInputStream();
			out = socket.getOutputStream();
		
			// NOTE: once connected, set the socket timeout to infinite
			socket.setSoTimeout(0);
			if (debug)
				LOG.debug("connect: timeout is " + socket.getSoTimeout());
			
		} catch (SocketTimeoutException e) {
			throw new CliHostDownException(auth.getIPAddress(), "SSHv1");
		} catch (ConnectException e) {
			// Only a message containing "refused" maps to refused, and the match is
			// case-sensitive. A null message or other text maps to host down.
			if ( (e.getMessage() != null) && (e.getMessage().indexOf("refused") != -1) ) {
				throw new CliConnectionRefusedException(auth.getIPAddress(), "SSHv1");
			} else {
				throw new CliHostDownException(auth.getIPAddress(), "SSHv1");
			}
		} catch (IOException e) {
			throw new CliHostDownException(auth.getIPAddress(), "SSHv1");
		} catch (Exception e) {
			e.printStackTrace();
			throw new CliException("Unable to connect to device " + auth.getIPAddress() + "; " + e.getMessage());			
		}
	}

	@Override
	public void disconnect() {
		if (debug)
			LOG.debug("disconnect: " + auth.getIPAddress() + ":" + auth.getPort()); 
		
		try {
			if (socket != null)
				socket.close();
		} catch (Exception e) {
			LOG.error("Error disconnecting: " + auth.getIPAddress() + ":" + auth.getPort() + " - " + e.getMessage());
		}
	}
	
    /**
     * Just to override de.mud method. 
     * Installs a 'dumb' terminal by default. 
     * @return String defining desired terminal, in this case 'dumb'
     */
    public String getTerminalType() {
		return "dumb";
    }
    
    /**
     * Returns requested window size, (80, 24)
     * @return Dimension with window size
     */
    public Dimension getWindowSize() {
		return new Dimension(80, 24);
    }

    /**
     * Reads data from the device
     */
	@Override
	public int read(byte[] b) throws IOException, CliException {		
		int timeout = 0;
		try {
			if (!socket.isConnected()) {
				throw new CliHostDownException(auth.getIPAddress(), "SSHv1"); 
			}
			
			// Held data is served first, with no socket read. Example: a 300-byte buffer and a
			// 128-byte b return 128 (pos 128), then 128 (pos 256), then 44, and the buffer is
			// cleared.
			if (buffer != null) {
				// We have buffered data from a previous SSH read
				// Copy the data skip pointer forward by number of chars copied
				int amount = (buffer.length - pos) <= b.length ? buffer.length - pos : b.length;
				System.arraycopy(buffer, pos, b, 0, amount);
				
				if (pos + amount < buffer.length)
					pos += amount;
				else
					buffer = null;	// All buffer char coppied to read buffer
				
				if (debug)
					LOG.debug("read: returning held buffer, size " + amount);
				
				return amount;
			} else {
				socket.setSoTimeout(timeout);
				long maxWait = System.currentTimeMillis() + timeout;
				
				// A return of -1 at end of stream skips the loop and the decode and is passed back
				// as is.
				int read = in.read(b);
				if (debug)
					LOG.debug("read: read " + read + " bytes");
				
				while (read == 0) {
					// if still none read and time not expired wait and try again
					// otherwise time out
					if (System.currentTimeMillis() > maxWait) {
						throw new CliTimeoutException(auth.getIPAddress(), "SSHv1", timeout); 
					}
					
					if (debug)
						LOG.debug("read: waiting for data");
										
					try {
						Thread.sleep(150);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					
					read = in.read(b);
					if (debug)
						LOG.debug("read: read " + read + " bytes");
				}				
				
				if (read > 0) {
					// Need to copy to new array to strip data beyond read limit
					byte[] tmp = new byte[read];
					System.arraycopy(b, 0, tmp, 0, read);
					
					pos = 0;	// reset pointer
					
					// A null or empty result means the packet held only protocol traffic, and the
					// caller gets 0.
					buffer = handleSSH(tmp);

                    if ((buffer != null) && (buffer.length > 0)) {
	                     // always, if packet got returned 
	
						int amount = buffer.length <= b.length ? buffer.length : b.length;
						System.arraycopy(buffer, 0, b, 0, amount);
						
						read = amount;
						// Decoded bytes that do not fit in b stay in buffer, from pos on, for the
						// next call.
						pos = amount;	// Set pos to value of chars copied to b
						
						if (amount == buffer.length) {
							buffer = null;
							pos = 0;
						}
					} else {
						if (debug)
							LOG.debug("read: returning End of Stream?");
						
						return 0;
					}
				}
				
				if (debug)
					LOG.debug("read: returning read buffer, size " + read);
				
				return read;
			}									
			
		} catch (SocketTimeoutException e) {
			throw new CliTimeoutException(auth.getIPAddress(), "SSHv1", timeout); 
		} catch (ConnectException e) {
			if ( (e.getMessage() != null) && (e.getMessage().indexOf("refused") != -1) ) {
				throw new CliConnectionRefusedException(auth.getIPAddress(), "SSHv1");
			} else  {
				throw new CliHostDownException(auth.getIPAddress(), "SSHv1");
			}
		} catch (Exception e) {
			throw new CliException("Unable to read to device " + auth.getIPAddress()); 
		}
		
	}
	
	@Override
	public void send(byte[] buffer, int offset, int read) throws IOException {
		if (debug)
			LOG.debug("write: bytes = " + buffer.length +"");

		try {
			byte[] trimmedBuffer = new byte[read];
			System.arraycopy(buffer, offset, trimmedBuffer, 0, read);
			
    		if (debug)
    			LOG.debug("write: "+ String.valueOf(trimmedBuffer).trim());
			
			// new String uses the default charset. A CliException from the send is passed to
			// callers of this method as an IOException.
			send(new String(trimmedBuffer));
		} catch (CliException e) {
			throw new IOException(e.getMessage(), e);
		}
	}
	
	private void send(String pCommand) throws CliException {
		LOG.debug("send: '" + pCommand + "'");
		try {
			sendData(pCommand);
		} catch (SocketTimeoutException e) {
			throw new CliTimeoutException(auth.getIPAddress(), "SSHv1", auth.getTimeout());
		} catch (ConnectException e) {
			if ( (e.getMessage() != null) && (e.getMessage().indexOf("refused") != -1) ) {
				throw new CliConnectionRefusedException(auth.getIPAddress(), "SSHv1");
			} else {
				throw new CliHostDownException(auth.getIPAddress(), "SSHv1");
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new CliException("Unable to send command to device " + auth.getIPAddress());			
		}
	}
	
	@Override
	protected void write(byte[] b) throws IOException {
		out.write(b);		
	}
	
	public InputStream getInputStream() {
		return in;
	}

	public OutputStream getOutputStream() {
		return out;
	}

	/**
	 * No-op for SSHv1 sessions.
	 */
	public void setSOTimeout(int millis) {		
	}

	public void setInputStream(InputStream in) {
		this.in = in;
	}

	public void setOutputStream(OutputStream out) {
		this.out = out;
	}
	
	public ConnectionType getType() {
		return ConnectionType.SSHV1;
	}


}
