/*
 * Wraps a JSch shell channel as an ICliSession. connect() builds a session through
 * SSHv2SessionFactory, opens a "shell" channel and keeps its streams; send() writes to the channel
 * output, and read() and ready() poll its input. JSch connection failures are sorted by their
 * message text into the Cli* exception types. The session, channel and streams stay null until
 * connect() succeeds, so read, send and ready need a prior connect, while isConnected and
 * disconnect check for null and can run at any time.
 */
package com.obviro.mediation.cli;

import com.obviro.mediation.data.Authentication;
import com.obviro.mediation.exceptions.CliBadSSHCredentialsException;
import com.obviro.mediation.exceptions.CliConnectionRefusedException;
import com.obviro.mediation.exceptions.CliException;
import com.obviro.mediation.exceptions.CliHostDownException;
import com.obviro.mediation.exceptions.CliSSHHostKeyRejectedException;
import com.obviro.mediation.exceptions.CliTimeoutException;
import com.obviro.mediation.interfaces.cli.ICliSession;
import com.jcraft.jsch.Channel;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.log4j.Logger;

/**
 * This is the SSHv2 implementation of the ICliSession.
 */

public class SSHv2Session implements ICliSession
{

	private static Logger LOG = Logger.getLogger(SSHv2Session.class);

	/**
	 * Holds the authentication information of the device.
	 *
	 */
	private Authentication auth = null;

	/**
	 * the SSH session we will use to connect to the device.
	 *
	 */
	private Session session = null;

	/**
	 * Shell channel opened by connect, whose streams are held in in and out; disconnect tears it
	 * down before the session.
	 */
	private Channel channel = null;

	/**
	 * Channel input, polled by read and ready; null until connect has opened the channel.
	 */
	private InputStream in = null;
	private OutputStream out = null;

	/** the timeout for communicating with the host. */
	private int timeout = 0;

	/**
	 * Only stores the credentials; no network activity happens until connect.
	 */
	public SSHv2Session(Authentication pAuth)
	{
		auth = pAuth;
	}

	/**
	 * this method will attempt to open the TCP connection.
	 *
	 * @throws CliException if there is a problem connecting.
	 */
	public void connect() throws CliException
	{
		try
		{

			// The factory applies the host-specific or "*" settings from the ssh config. A
			// RuntimeException from that step is not caught below and passes straight out of
			// connect.
			session = SSHv2SessionFactory.createSession(
										 auth.getUserName(),
										 auth.getPassword(),
										 auth.getIPAddress(),
										 auth.getPort());

			// attempt to open the session.
			session.connect(auth.getTimeout());

			// Streams are requested before channel.connect, so they exist by the time the shell is
			// started.
			channel = session.openChannel("shell");

			// attempt to get the input and output streams.
			in = channel.getInputStream();
			out = channel.getOutputStream();
      // make our connection
			channel.connect(auth.getTimeout());

		}catch(JSchException e){

			if(LOG.isDebugEnabled())
				e.printStackTrace();

			// The failure is classified only by substrings of the JSch message, so the checks run
			// in order and the first hit wins. A null message is treated as an unreachable host.
			String _msg = e.getMessage();
			String _device = auth.getIPAddress() + ":" + auth.getPort();

			if(_msg == null)
				throw new CliHostDownException(_device,"SSHv2");

			// a server that allows no more tries than the client ends the session itself
			if(_msg.indexOf("Auth fail") != -1 || _msg.indexOf("Too many authentication failures") != -1)
				throw new CliBadSSHCredentialsException(auth.getUserName(),_device,"SSHv2");

			// This check runs before the generic timeout test below, so "timeout: socket is not
			// established" becomes CliHostDownException, not CliTimeoutException.
			if(_msg.indexOf("timeout: socket is not established") != -1)
				throw new CliHostDownException(_device,"SSHv2");

			if(_msg.indexOf("Connection refused") != -1)
				throw new CliConnectionRefusedException(_device,"SSHv2");

			// check to see if this is a reject of the SSH host key due to the key having changed.
			if(_msg.indexOf("reject HostKey:") != -1 || _msg.indexOf("HostKey has been changed") != -1)
				throw new CliSSHHostKeyRejectedException(auth.getUserName(),_device,"SSHv2");

			// check for generic errors
			if(_msg.indexOf("Connection reset") != -1)
				throw new CliHostDownException(_device,"SSHv2");

			LOG.error("ERROR - JCraft....");
			// Any other message beginning with "timeout" becomes CliTimeoutException carrying the
			// configured timeout; everything else becomes a plain CliException with the raw
			// message.
			if(e.getMessage() != null && e.getMessage().startsWith("timeout"))
				throw new CliTimeoutException(_device,"SSHv2",auth.getTimeout());
			else
				throw new CliException(e.getMessage() + "");

		}catch(IOException e){

			// A checked IOException in the try block can only come from fetching the channel
			// streams.
			LOG.error("problem getting input/output streams for channel",e);
			throw new CliException(e);

		}
	}

	/**
	 * This method will close the TCP connection.
	 */
	public void disconnect()
	{
		// Streams are closed first. The finally block then disconnects the channel and the session
		// even if closing a stream fails, and each step checks for null so this can run before
		// connect.
		try
		{
			if(in != null)
				in.close();

			if(out != null)
				out.close();

		}catch(IOException e){

			e.printStackTrace();
			// we will allow execution to transfer to the finally{} block.

		}finally{

			// disconnect the channel session
			if(channel != null)
				channel.disconnect();

			// disconnect the session as well.
			if(session != null)
				session.disconnect();
		}
	}

	/**
	 * this method will send the data routed to it to the terminal.
	 *
	 * @param   pCommand String the data we wish to send.
	 * @throws  CliException  if there is a problem sending the information across the link.
	 *
	 */
	public void send(String pCommand) throws CliException
	{
		try{
			// Null or empty input sends nothing. Otherwise the text is encoded with the platform
			// default charset and flushed at once, so the device sees it without waiting for more
			// writes.
			if(pCommand != null && pCommand.length() > 0)
			{
				// send the string
				out.write(pCommand.getBytes());
				out.flush();
			}

		}catch(IOException e){
			e.printStackTrace();
			throw new CliException(e.getMessage());
		}
	}

	/**
	 * this method will read in data from the terminal.
	 *
	 * @param  pBuffer  byte[] the buffer we wish to write the data to.
	 * @param  pTimeout int the timeout to be applied to the wait for read.  This can be
	 * ignored, though I would recommend it.
	 * @return int the number of bytes read, 0 if none, -1 if the host closed the connection.
	 * @throws CliException if there is a problem reading the information from the interface.
	 */
	public int read(byte pBuffer[], int pTimeout)throws CliException
	{
		try{

			// Each call may change the session timeout, but it is updated only when it differs
			// from the current value.
			timeout = pTimeout;

			if(session.getTimeout() != timeout)
			{
				if(LOG.isDebugEnabled())
					LOG.debug("updating timeout from " + session.getTimeout() + " to " + pTimeout + " milliseconds");
				session.setTimeout(timeout);
			}

			final int SLEEP_TIME = 50;  // delay between reads, in milliseconds.

			// The deadline is checked only after each 50 ms sleep. With pTimeout 1000 about twenty
			// polls are made, and the timeout can be overshot by up to one sleep. A pTimeout of 0
			// or less still sleeps once before timing out.
			long _timeAllowed = System.currentTimeMillis() + pTimeout;

			while(in.available() <= 0)
			{
				// a host that closed the connection sends no more data
				if(channel.isEOF() && in.available() <= 0)
					return -1;

				// wait for data from the device
				try{
					Thread.sleep(SLEEP_TIME);
				}catch(InterruptedException e){
					// An interrupt is logged and swallowed; polling goes on until data, EOF or the
					// deadline.
					LOG.warn("Interrupted while waiting");
				}

				if(in.available() <= 0 && System.currentTimeMillis() > _timeAllowed)
				{
					throw new CliTimeoutException(auth.getIPAddress() + ":" + auth.getPort(),"SSHv2",pTimeout);
				}
			}

			// Returns as many bytes as this single read yields, up to pBuffer.length; a longer
			// response needs further calls.
			return in.read(pBuffer, 0, pBuffer.length);

		}catch(JSchException e){
			e.printStackTrace();
			throw new CliException(e);
		}catch(IOException e){
			e.printStackTrace();
			throw new CliException(e);
		}
	}

	/**
	 * this method will let the calling object know if the connection to the host is still up.
	 *
	 * @param  pTimeout int the time we wish to wait for to determine if the connection to the host
	 * is still up.
	 * @return boolean true the link is up to the host.
	 */
	public boolean isAlive(int pTimeout)
	{
		// pTimeout is not used; the answer is the same as isConnected.
		return isConnected();
	}

	/**
	 * this method will determine if there is data on the terminal.
	 *
	 * @return boolean true if there is data to be read.
	 * @throws CliException if there is an error connecting to the device.
	 */
	public boolean ready() throws CliException
	{
		try{

			// Checks only for buffered input without blocking; a closed channel with nothing
			// buffered also gives false.
			if(in.available() > 0)
				return true;
			else
				return false;

		}catch(IOException e){
			throw new CliException(e);
		}
	}

	/**
	 * this method will let the underlying stream determine if we are connected or not.  This
	 * method should be preceeded by a connect, else it could prove to not be very usefull.
	 *
	 * @return boolean true we are still in session to the host.
	 */
	public boolean isConnected()
	{
		// False before connect, or after a connect that failed before opening the channel.
		// Otherwise both the session and the shell channel must report connected.
		if(session == null || channel == null)
		{
			if(LOG.isDebugEnabled())
				LOG.debug("isConnected: session not initialized yet.");
			return false;
		}

		return session.isConnected() && channel.isConnected();
	}

}
