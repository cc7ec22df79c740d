/*
 * A Swing panel that hosts a vt320 terminal emulator for a cut-through session. Bytes the emulator
 * emits through its write method go to the device via OWCutThroughClientAPI.sendCmd. Text from the
 * device arrives in cutThroughResponseHandler and is painted into the terminal. start opens the
 * session for an application type and authentication bean, and main builds a frame around the
 * viewer.
 */
package com.evbelix.ezmediation.cutthrough;

import com.obviro.common.utility.OWUtility;
import com.obviro.core.mediation.cli.IOWCutThroughResponseListener;
import com.obviro.core.mediation.cli.OWCutThroughClientAPI;
import com.obviro.core.mediation.cli.OWCutThroughException;
import com.obviro.runtime.IOWBaseBean;

import de.mud.terminal.SwingTerminal;
import de.mud.terminal.vt320;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollBar;

import org.apache.log4j.Logger;

/**
 * User interface for cut through session with device. 
 */

public class OWCutThroughViewer extends JPanel
implements IOWCutThroughResponseListener {

	/**
	 * Read once at class load from a system property, defaulting to 256, and applied to each
	 * terminal in the constructor.
	 */
	private static int terminalBuffer 
	= Integer.getInteger("evbelix.ezmediation.cutthrough.terminal.buffer.size",256).intValue();

	private static Logger log = Logger.getLogger(OWCutThroughViewer.class);
	/**
	 * The debug level is captured once per instance, so a later change to the logger level does
	 * not affect this viewer's logging.
	 */
	private boolean debug = log.isDebugEnabled();
	
	private Font font = null;

	private vt320 terminal = null;
	private SwingTerminal displayTerminal = null;
	
	private OWCutThroughClientAPI api = null;
	
	public OWCutThroughViewer() throws Exception {
		this(100, 30);
	}

	public OWCutThroughViewer(int pWidth, int pHeight) throws Exception {
		
		super();
		
		try {
			
	    font = new Font("Monospaced", Font.PLAIN, 11);
	    
	     // The API is created before the terminal, because the terminal's write override calls
	     // api, and this panel is passed in to receive responses.
	     api = new OWCutThroughClientAPI(this);	
	    
		terminal = new vt320() {

			// A failed send is only logged at debug level, so that input is dropped without any
			// error shown to the user.
			public void write(byte[] b) {
				try {
					if(debug)
						log.debug("write: " + String.valueOf(b) );
					
					api.sendCmd(b);
					
				} catch(OWCutThroughException e) {
					if(log.isDebugEnabled())
						log.debug("", e);
					
				}
			}

		};

	     setLayout(new BorderLayout());

	      displayTerminal = new SwingTerminal(terminal, font);

	      terminal.setBufferSize(terminalBuffer);
	      // With focus traversal keys disabled, Tab is delivered to the terminal instead of moving
	      // focus to another component.
	      displayTerminal.setFocusTraversalKeysEnabled(false);

	      JScrollBar scrollbar = new JScrollBar(JScrollBar.VERTICAL);
	      this.add(scrollbar, BorderLayout.EAST);
	      displayTerminal.setScrollbar(scrollbar);
	      
	      this.add(displayTerminal, BorderLayout.CENTER);
	      
		} catch(OWCutThroughException e) {
		    e.printStackTrace();
		    throw e;
	    } catch(Exception e) {
	    	e.printStackTrace();
	    	throw e;
	    }
		
		
	}
	
	public void start(int pApplicationType, IOWBaseBean pAuth) throws Exception {
		
		if(debug)
			log.debug("start");
		
		api.startCutThroughSession(pApplicationType, pAuth);
		
	    try {
	    	
	    	// Blocks the caller for one second after the session starts; an interrupt ends the
	    	// wait early and is swallowed.
	    	Thread.currentThread().sleep(1000);
	    	
	    } catch(InterruptedException e) {
	    	//suppress
	    }
	}
	
	public void stop() {
		
		if(debug)
			log.debug("stop");
		
		api.stopCutThroughSession();
	}
	
	/*
	 * change the size of the screen buffer of the service terminal
	 */
	public void setBufferSize(int pBufferSize) {
		if(debug)
			log.debug("setBufferSize: " + pBufferSize);
		
		terminal.setBufferSize(pBufferSize);
	}
	
	/*
	 * enable key stroke logging
	 */
	public void startKeyStrokeLogging(String pJobID, String pMsgCat) {
		if(debug)
			log.debug("startKeyStrokeLogging");
		
		api.configureKeyStrokeLogging(pJobID, pMsgCat);
	}
	
	public void cutThroughResponseHandler(char[] pResponse) {
		
		if(debug)
		log.debug("cutThroughResponseHandler: " + String.valueOf(pResponse));
		
			terminal.putString(new String(pResponse));
	}

	
	public static void main(String args[]) {
		
		try {
			
			/* disable key stroke logging - when using this UI */
			OWCutThroughClientAPI.disableKeyStrokeLogging();
			
			JFrame frame = new JFrame();
	      
			OWCutThroughViewer viewer = new OWCutThroughViewer();
			 
			frame.getContentPane().add(viewer);
	
			// The authentication bean is created by class name. Running without a first argument
			// makes args[0] throw, and the catch below prints that error.
			IOWBaseBean auth = (IOWBaseBean)
			OWUtility.newInstance("evbelix.ezmediation.OWEZGenericConnect");
			
			auth.storeProperty("DeviceID", args[0]);
			auth.storeProperty("Prompt", ".*");
			
			// The session starts before the frame is packed and shown.
			viewer.start(11,auth);
			frame.pack();
			frame.setVisible(true);
		} catch(Exception e) {
			e.printStackTrace();
		}
	    
	}

}
