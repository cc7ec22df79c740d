/*
 * Starts the client. It optionally runs a login step, builds the main frame, applies the
 * configured look and feel and shows the frame. It then keeps the main thread alive until the
 * frame stops being visible, and exits the JVM with status 0. The login flag and the look-and-feel
 * name both come from the EZ resource bundle.
 */
package com.evbelix.ezcli.ui.main;

import com.evbelix.ezcli.common.OWEZUtil;

import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * OWEZCDEMain is the entry point of the program. 
 */
public class OWEZCDEMain {

	private static final boolean debugOn = false;

	private static final ResourceBundle res = OWEZUtil.getEZResources();

	/**
	 * Only the exact string true turns the login step on; any other value skips it.
	 */
	private static final boolean usingEVBELIX = res.getString("ezcli.usingoware")
			.equals("true");

	/**
	 * Captured at class load, before switchLookAndFeel can change it, so it serves as the fallback
	 * look.
	 */
	private static final LookAndFeel defaultLF = UIManager.getLookAndFeel();

	public static void main(String[] args) {

		System.out.println("Starting CDE Client...");

		if (usingEVBELIX) {
			dealWithEVBELIX();
		}

		OWEZMainFrame mainFrame = new OWEZMainFrame();
		switchLookAndFeel(mainFrame);

		mainFrame.show();

		// Polls once a second; an interrupted sleep is printed and polling continues.
		while (mainFrame.isVisible()) {
			try {
				Thread.sleep(1000);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		System.exit(0);
	}

	private static void dealWithEVBELIX() {
		try {
			// the login dialog is loaded reflectively; constructing it performs the login
			JDialog loginDialog = (JDialog) Class.forName(
					"com.evbelix.ezcli.ui.main.OWEZLoginDialog").newInstance();
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Problem with EVBELIX login.");
			// A failed login, including a class that cannot be loaded or instantiated, ends the
			// process with status 1 before any frame is built.
			System.exit(1);
		}
	}

	private static void switchLookAndFeel(JFrame guiRoot) {
		try {
			String lookAndFeel = res.getString("display.lookfeel");
			// The word default is compared case-insensitively, so Default or DEFAULT also keep the
			// current look.
			if ((lookAndFeel == null)
					|| lookAndFeel.toLowerCase().equals("default")) {
				// do nothing - we use default Java's look
			} else {
				// The value must name a look-and-feel class; an unknown name throws and falls back
				// to defaultLF.
				UIManager.setLookAndFeel(lookAndFeel);
			}
		} catch (Exception e) {
			System.out.println("Using default Look and Feel.");
			useDefaultLookAndFeel();
		}

		// apply the current look and feel to the whole component tree
		SwingUtilities.updateComponentTreeUI(guiRoot);
	}

	private static void useDefaultLookAndFeel() {
		try {
			UIManager.setLookAndFeel(defaultLF);
		} catch (Exception le) {
			// If the captured default cannot be restored, this unchecked exception propagates out
			// of main.
			throw new IllegalStateException("Problems with look and feel.");
		}
	}
}
