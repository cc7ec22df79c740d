/*
 * Opens an interactive SSH shell channel through JSch, using a session built by
 * SSHv2SessionFactory, and exposes the channel's streams through send and read. connect connects
 * the session, opens the shell channel, takes its input and output streams and then connects the
 * channel, setting auth only when all of that succeeds. send rejects calls before a successful
 * connect, while read waits up to about nine seconds for one. disconnect closes the streams and
 * then releases the channel and session.
 */
package com.obviro.core.mediation.cli;

import com.obviro.mediation.cli.SSHv2SessionFactory;
import com.jcraft.jsch.Channel;
import com.jcraft.jsch.Session;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SSHv2Wrapper
{
    protected Session session;

    protected Channel channel;

    protected InputStream in;

    protected OutputStream out;
    
    protected String host;
    
    /**
     * Default SSH port, replaced by the port passed to connect.
     */
    protected int port = 22;

    /**
     * Set only at the end of a fully successful connect.
     */
    private boolean auth = false;

    public SSHv2Wrapper()
    {
        super();
    }
    
    public void connect( String pHost, int pPort, String pUserName, String pPassword )
            throws IOException
    {
    	try
        {

            this.host = pHost;
            this.port = pPort;
            
            session = SSHv2SessionFactory.createSession(pUserName, pPassword, pHost, pPort);

            session.connect();
            // The session must be connected before a channel can be opened on it; the streams are
            // taken before channel.connect.
            channel = session.openChannel( "shell" );

            try
            {
                in = channel.getInputStream();
                out = channel.getOutputStream();
            }
            catch ( IOException _e )
            {
                throw _e;
            }

            channel.connect();
        }
        catch (  Exception _e )
        {
            _e.printStackTrace();
            // Every failure is printed and rethrown as an IOException carrying only the message,
            // and auth stays false.
            throw new IOException( _e.getMessage());
        }
        auth = true;
    }

    public void disconnect()
    {
        try
        {
            if ( in != null )
            {
                in.close();
            }

            if ( out != null )
            {
                out.close();
            }
        }
        catch ( IOException e )
        {
            e.printStackTrace();
        }
        finally
        {
            // Running in finally releases the channel and session even if closing a stream throws.
            if ( channel != null )
            {
                channel.disconnect();
            }
            if ( session != null )
            {
                session.disconnect();
            }
        } 
    }

    public void send( byte[] b ) throws IOException
    {

        if ( !auth )
        {
            throw new IOException( "No connection with device :" + host
                    + " using SSH v2 Protocol"  );
        }

        // Each newline is replaced in place by a carriage return, so the caller's array changes;
        // for example "show\n" is sent as "show\r".
        for ( int i = 0; i < b.length; i++ )
        {
            switch ( b[i] )
            {
                case '\n':
                    b[i] = '\r';
                    break;
                default:
                    break;
            }
        }

        // An empty array writes and flushes nothing.
        if ( b.length > 0 )
        {
            out.write( b );
            out.flush();
        }

    }

    public int read( byte[] b ) throws IOException
    {

        int _count = 0;

        // Polls once a second; the tenth pass throws, so the wait is at most nine sleeps, and an
        // interrupt is only printed before polling continues.
        while ( !auth )
        {
            try
            {
                if(++_count == 10){
                    throw new IOException( "No connection with device :" + host
                            + " using SSHv2 Protocol"  );
                }
                Thread.sleep( 1000 );
            }
            catch ( InterruptedException e )
            {
                e.printStackTrace();
            }
        }

        // Returns the number of bytes read, or -1 at end of stream.
        return in.read( b, 0, b.length );
    }
}
