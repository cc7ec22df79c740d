/*
 * Background thread that turns a pipe into a live log. The constructor creates a connected pipe
 * pair and starts the thread, other code writes to getOutPipe, and run appends each line read to
 * the text area. End of stream ends the thread. Exceptions other than IOException show a problem
 * dialog and stop it.
 */
package com.evbelix.ezsnmp.mibbrowser;

import com.obviro.common.guiutil.OWDialogUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * OWPipeReader
 *  reads lines written to its output pipe
 *  and appends them to a text area
 * 
 */
public class OWPipeReader extends Thread
{

	private BufferedReader 		in = null;
	private JTextArea			textArea = null;
	private JScrollPane			textPane = null;
	private PipedOutputStream	outPipe = null;

	/**
	 * Constructor for OWPipeReader
	 */
	public OWPipeReader( JTextArea pTextArea, JScrollPane pTextPane ) 
		throws OWBrowserMediationException
	{
	 
		textArea = pTextArea;
		textPane = pTextPane;

		// The text area and pane are assigned first, because the thread started inside this call
		// uses them.
		startPipeReader( pTextArea, pTextPane);
		
	}

	/**
	 * @return PipedOutputStream
	 *
	 */
	public PipedOutputStream getOutPipe() 
	{
		return( outPipe );
	}

	/**
	 * Wakes the reader thread waiting after a pipe error.
	 */
	public synchronized void wakeUp()
	{
		notifyAll();
	}

	/**	
	 * 
	 *
	 * @see java.lang.Runnable#run()
	 */
	public void run()
	{

		
		while( true )
		{
			try {
				String _st = in.readLine();
				if( _st == null ) {
					return;
				}
				this.println( _st );
			} catch( IOException _e ) {
				try {
					// After an IOException the thread blocks until some caller invokes wakeUp,
					// then sleeps one second and reads again.
					this.pleaseWait();
					Thread.currentThread().yield();
					Thread.currentThread().sleep(1000);
				} catch( InterruptedException _e1 ){
					/* Ignored */
				}
			} catch( Exception _e ) {
				_e.printStackTrace();
				OWDialogUtils.displayProblemDialog( "Component Failure", "Restart MIB Browser" );
				return;
			}
		}
	}
	
		
	private synchronized void pleaseWait() throws InterruptedException {
		this.wait();
    }
    
	/**
	 * @param pString
	 *
	 */
	public synchronized void println( String pString )
	{
        // Runs on the reader thread. After the append, the vertical bar is set to its maximum so
        // the newest line is visible.
        textArea.append(pString + "\n");
        JScrollBar _vBar = textPane.getVerticalScrollBar();
        int	_max = _vBar.getMaximum();
        _vBar.setValue( _max );
        textArea.repaint();
    }
    

	private void startPipeReader( JTextArea pTextArea, JScrollPane pTextPane ) 
		throws OWBrowserMediationException
	{
		OWPipeReader _me = null;

		try 
		{
			outPipe = new PipedOutputStream();
			// Building the input side from outPipe connects the two, so bytes written to
			// getOutPipe reach in.
			PipedInputStream _inPipe = new PipedInputStream( outPipe );
			in = new BufferedReader( new InputStreamReader(_inPipe) );
	
			// Started only after in is assigned, since run reads from it immediately.
			this.start();
			
		} catch( Exception _e ){
			// Any setup failure is shown in a dialog and rethrown with the default ERROR code.
			OWDialogUtils.popExceptionDialog( "Exception Occurred", _e, true );
			throw new OWBrowserMediationException( "OWPipeReader", _e.toString() );
		}
		
	}
}
