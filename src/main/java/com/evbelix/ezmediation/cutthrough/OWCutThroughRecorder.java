package com.evbelix.ezmediation.cutthrough;

import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.mediation.cli.IOWCutThroughResponseListener;
import com.obviro.core.mediation.cli.OWCutThroughClientAPI;
import com.obviro.core.mediation.cli.OWCutThroughException;
import com.obviro.runtime.IOWBaseBean;
import com.evbelix.ezcli.common.OWXMLUtil;
import com.evbelix.ezcli.dtdsrc.ezcli.Auth;
import com.evbelix.ezcli.dtdsrc.ezcli.Send;
import com.evbelix.ezcli.dtdsrc.ezcli.Xpct;
import com.evbelix.ezcli.dtdsrc.ezcli.XpctResponse;

import de.mud.terminal.SwingTerminal;
import de.mud.terminal.vt320;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollBar;

/**
 * Class OWCutThroughRecorder.
 */
public class OWCutThroughRecorder extends JPanel implements
		IOWCutThroughResponseListener
{
	/** Enter Key. */
	private static final byte ENTER_KEY = '\r';

	/** Tab Key. */
	private static final byte TAB_KEY = '\t';

	/** Backspace Key. */
	private static final byte BACKSPACE_KEY = (byte) 8;

	/** Name */
	private static final String AUTH_NAME = "Recorded Auth";

	/** Name */
	private static final String LOGIN_NAME = "Recorded Auth Login";

	/** Name */
	private static final String TOP_NAME = "Recorded Auth Top";

	/** Name */
	private static final String BOTTOM_NAME = "Recorded Auth Bottom";

	/** Name */
	private static final String LOGOUT_NAME = "Recorded Auth Logout";

	/** Name */
	private static final String COMMAND_NAME = "Command Name";

	/** Terminal buffer size. */
	private static int terminalBuffer = Integer.getInteger(
			"evbelix.ezmediation.cutthrough.terminal.buffer.size", 256);

	/** Generic Auth File Name Property. */
	private static final String TELNET_GENERIC_AUTH_FILE_NAME = System
			.getProperty("evbelix.ezmediation.cutthrough.generic.telnet.auth");

	/** Generic Auth File Name Property. */
	private static final String SSH_GENERIC_AUTH_FILE_NAME = System
			.getProperty("evbelix.ezmediation.cutthrough.generic.ssh.auth");

	/** Terminal width. */
	private int terminalWidth = 100;

	/** Terminal rows. */
	private int terminalRows = 30;

	/** Font */
	private Font font = null;

	/** Cutthrough vt320Terminal object. */
	private vt320 terminal = null;

	/** Cutthrough SwingTerminal object. */
	private SwingTerminal displayTerminal = null;

	/** Cutthrough common client API object. */
	private OWCutThroughClientAPI api = null;

	/** Auth being recorded. */
	private Auth auth = null;

	/**
	 * record enables capture of typed commands. listen is true from Enter until the first
	 * non-blank response line is recorded, giving one Xpct per command.
	 */
	private boolean record = true;
	private boolean listen = true;

	/**
	 * Constructor that takes no arguments.
	 * 
	 * @throws Exception
	 *             occurs when terminal creation failed.
	 */
	public OWCutThroughRecorder() throws Exception
	{
		this(100, 30);
	}

	/**
	 * Constructor that takes terminal width and rows as arguments.
	 * 
	 * @param pWidth
	 *            : Terminal Width.
	 * 
	 * @param pHeight
	 *            : Terminal Rows.
	 * 
	 * @throws Exception
	 *             occurs when terminal creation failed.
	 */
	public OWCutThroughRecorder(int pWidth, int pHeight) throws Exception
	{
		super();

		try
		{
			font = new Font("Monospaced", Font.PLAIN, 11);
			// api must exist before the terminal, because the terminal's write() sends every key
			// through it.
			api = new OWCutThroughClientAPI(this);
			terminal = new Telnetvt320Terminal();

			this.setLayout(new BorderLayout());

			displayTerminal = new SwingTerminal(terminal, font);

			// terminalBuffer is read once at class load from a system property, default 256.
			terminal.setBufferSize(terminalBuffer);

			JScrollBar scrollbar = new JScrollBar(JScrollBar.VERTICAL);
			this.add(scrollbar, BorderLayout.EAST);
			displayTerminal.setScrollbar(scrollbar);

			this.add(displayTerminal, BorderLayout.CENTER);
		}
		catch (OWCutThroughException ex)
		{
			ex.printStackTrace();
			throw ex;
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			throw ex;
		}
	}

	public void createGenericAuth(int pApplicationType) throws IOException
	{
		String filename = null;

		// Type 11 uses the telnet file, and 12 or 13 the SSH file. Any other type, or an unset
		// property, throws IOException.
		if (pApplicationType == 11)
		{
			filename = TELNET_GENERIC_AUTH_FILE_NAME;
		}
		else if (pApplicationType == 12
				|| pApplicationType == 13)
		{
			filename = SSH_GENERIC_AUTH_FILE_NAME;
		}

		if (filename == null || filename.length() == 0)
			throw new IOException("Generic auth file not defined");

		try
		{
			// Only what one read() returns, at most 4096 chars, is parsed. Unfilled slots stay
			// NUL, and trim() strips them from the end.
			char[] buffer = new char[4 * 1024];
			BufferedReader reader = new BufferedReader(new FileReader(filename));
			reader.read(buffer);
			String authXml = new String(buffer).trim();

			OWXMLUtil.getInstance();
			// Replaces any auth recorded by an earlier start.
			auth = (Auth) OWXMLUtil.unmarshalJAXB(authXml, Auth.class);
		}
		catch (IOException ex)
		{
			ex.printStackTrace();
			throw ex;
		}
	}

	/**
	 * This method starts the cut through session.
	 * 
	 * 
	 * @param pApplicationType
	 *            cut through application type.
	 * @param pAuth
	 *            represents IOWBaseBean object.
	 * @throws Exception
	 *             occurs when cutthrough session creation failed.
	 */
	public void start(int pApplicationType, IOWBaseBean pAuth) throws Exception
	{
		if (api != null)
		{
			// The auth is loaded before the session, so recording has a target. If loading fails,
			// the session is not started.
			createGenericAuth(pApplicationType);
			api.startCutThroughSession(pApplicationType, pAuth);
			// pause briefly after starting the session
			try
			{
				// An interrupt ends the pause early and is ignored.
				Thread.currentThread().sleep(1000);
			}
			catch (InterruptedException ex)
			{
			}
		}
	}

	/**
	 * This method stops the cut through session
	 * 
	 */
	public void stop()
	{
		if (api != null)
		{
			api.stopCutThroughSession();
		}
	}

	public void startRecording()
	{
		record = true;
	}

	public void stopRecording()
	{
		record = false;
	}

	public String getRecordedAuth()
	{
		if (auth == null)
			return null;

		OWXMLUtil.getInstance();
		return OWXMLUtil.marshalJAXB(auth);
	}

	/**
	 * This method sets the terminal Buffer size.
	 * 
	 * @param pBufferSize : Terminal Buffer Size
	 */
	public void setBufferSize(int pBufferSize)
	{
		if (terminal != null)
		{
			terminal.setBufferSize(pBufferSize);
		}
	}

	/**
	 * This method configures the cutthrough client keystroke logging.
	 * 
	 * @param pJobID
	 *            JOBID for EZMediation
	 * @param pMsgCat
	 *            Message Category for EZMediation
	 */
	public void startKeyStrokeLogging(String pJobID, String pMsgCat)
	{
		api.configureKeyStrokeLogging(pJobID, pMsgCat);
	}

	/**
	 * Overriden this method from java.awt.Component class.
	 * 
	 * @param g
	 *            : Graphics object.
	 */
	public void update(Graphics g)
	{
		paint(g);
	}

	/**
	 * Overriden this method from javax.swing.JComponent class.
	 * 
	 * @param g
	 *            : Graphics object.
	 */
	public void print(Graphics g)
	{
		displayTerminal.print(g);
	}

	/**
	 * Implemented this method from IOWCutThroughResponseListener interface.
	 * 
	 * @param pResponse
	 *            : Response from cutthrough server.
	 */
	public void cutThroughResponseHandler(char[] pResponse)
	{
		if (terminal != null)
		{
			String text = new String(pResponse);
			terminal.putString(text);
			if (listen && record)
			{
				// Only the last line of a chunk, trimmed, becomes the pattern. For "show
				// ver\r\nrouter#" the pattern is "router#". trim() also removes the "\r".
				String[] returns = OWStringUtility.splitString(text, "\n");
				String response = null;
				if (returns.length > 0)
				{
					if (returns.length > 1)
						response = returns[returns.length - 1].trim();
					else
						response = returns[0].trim();
					if (response.length() > 0)
					{
						Xpct xpct = new Xpct();
						xpct.setName("Command Xpct");
						List responses = xpct.getXpctResponse();
						XpctResponse xpctResponse = new XpctResponse();
						xpctResponse.setName("Xpct Response");
						xpctResponse.setRegexpType("10");
						xpctResponse.setPattern(response);
						responses.add(xpctResponse);
						if (auth != null)
						{
							List actions = auth.getLogin().getActions().getSendOrXpctOrActionref();
							actions.add(xpct);
						}
						// Later chunks of the same output add no more Xpct until the next Enter.
						listen = false;
					}
				}
			}
			repaint();
		}
	}

	/**
	 * Terminal that sends typed keys to the session and records the
	 * entered commands.
	 */
	private class Telnetvt320Terminal extends vt320
	{
		private ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		private byte[] singleByte = new byte[1];

		public void write(byte[] b)
		{
			try
			{
				for (int i = 0; i < b.length; i++)
				{
					singleByte[0] = b[i];
					// Tab is neither sent nor recorded.
					if (singleByte[0] == TAB_KEY)
					{
						// tab is ignored
					}
					else if (singleByte[0] == BACKSPACE_KEY)
					{
						api.sendCmd(singleByte);
						if (record && buffer.size() > 0)
						{
		    				// The backspace is still sent, and the last recorded byte is dropped.
		    				// "shw" becomes "sh". With an empty buffer nothing is dropped.
		    				byte[] tempBuffer = buffer.toByteArray();
	    					buffer.reset();
	    					byte[] newBuffer = new byte[tempBuffer.length - 1];
	    					System.arraycopy(tempBuffer, 0, newBuffer, 0, newBuffer.length);
							buffer.write(newBuffer);
						}
					}
					else if (singleByte[0] == ENTER_KEY)
					{
						// The Enter byte is not part of the command text. Each command is added
						// after the ones before it, followed by the expect of its reply.
						if (record)
						{
		    				byte[] command = buffer.toByteArray();
	    					buffer.reset();
							Send send = new Send();
							send.setName(COMMAND_NAME);
							send.setText(new String(command));
							List actions = auth.getLogin().getActions().getSendOrXpctOrActionref();
							actions.add(send);
						}
						// Listened for only once the Send is in, so its expect cannot come first.
						listen = true;
						api.sendCmd(singleByte);
					}
					else
					{
						api.sendCmd(singleByte);
						if (record)
							buffer.write(singleByte);
					}
				}
			}
			catch (OWCutThroughException ex)
			{
				ex.printStackTrace();
			}
			catch (IOException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Standalone entry point; args are device id, user name and password.
	 */
	public static void main(String[] args)
	{
		try
		{
			// Keystroke logging is turned off before any session exists. Three arguments are
			// required: device id, user name and password.
			OWCutThroughClientAPI.disableKeyStrokeLogging();
			JFrame frame = new JFrame();
			OWCutThroughRecorder viewer = new OWCutThroughRecorder();
			frame.getContentPane().add(viewer);

			IOWBaseBean authBean = (IOWBaseBean) OWUtility
					.newInstance("evbelix.ezmediation.OWEZRecordedAuth");

			authBean.storeProperty("DeviceID", args[0]);
			authBean.storeProperty("UserName", args[1]);
			authBean.storeProperty("Password", args[2]);

			viewer.start(13, authBean);
			frame.pack();
			frame.setVisible(true);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
}
