package com.evbelix.ezmediation.console;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evbelix.ezcli.ui.XvfbJava;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Ctrl+F opens the find dialog of a console, and F3 pressed twice selects the second of two
 * adjacent matches. Text typed in one of two hooked consoles shows in the other, and the consoles
 * let the JVM end once their windows are disposed.
 */
public class OWConsoleBeanTest
{
	@Test
	void findNextSelectsSecondMatch() throws Exception
	{
		String _out = XvfbJava.run(Probe.class);
		assertTrue(_out.contains("selected 0-2 then 2-4"), _out);
	}

	@Test
	void hookedConsoleShowsTypedTextAndLetsTheJvmEnd() throws Exception
	{
		long _start = System.currentTimeMillis();
		String _out = XvfbJava.run(HookupProbe.class);
		assertTrue(_out.contains("got 4 chars"), _out);
		assertTrue(_out.contains("caret off the event thread false"), _out);
		// the probe does not call System.exit, so a reader thread left running holds its JVM until
		// XvfbJava's 90 s limit
		assertTrue(System.currentTimeMillis() - _start < 60000, _out);
	}

	public static class Probe
	{
		public static void main(String[] args) throws Exception
		{
			final OWConsoleBean _console = new OWConsoleBean();
			final StringBuilder _result = new StringBuilder("selected ");
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					try {
						JFrame _frame = new JFrame("console");
						_frame.getContentPane().add(_console);
						_frame.setSize(300, 200);
						_frame.setVisible(true);
						_console.getDocument().insertString(0, "abab", null);
						_console.dispatchEvent(new KeyEvent(_console, KeyEvent.KEY_PRESSED, 0, InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_F, 'f'));
						for (Window _w : Window.getWindows())
							if (_w.isVisible() && _w != _frame)
								findTextArea(_w).setText("ab");
						for (int i = 0; i < 2; i++) {
							_console.dispatchEvent(new KeyEvent(_console, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F3, KeyEvent.CHAR_UNDEFINED));
							_result.append(i == 0 ? "" : " then ").append(_console.getSelectionStart()).append('-').append(_console.getSelectionEnd());
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			System.out.println(_result);
			System.exit(0);
		}

		private static JTextArea findTextArea(Container pParent)
		{
			for (Component _c : pParent.getComponents()) {
				if (_c instanceof JTextArea)
					return (JTextArea) _c;
				if (_c instanceof Container && findTextArea((Container) _c) != null)
					return findTextArea((Container) _c);
			}
			return null;
		}
	}

	/** types "caf\u00e9" in the first of two hooked consoles, then disposes both windows */
	public static class HookupProbe
	{
		public static void main(String[] args) throws Exception
		{
			final boolean[] _offEdt = {false};
			final OWConsoleBean[] _consoles = new OWConsoleBean[2];
			final JFrame[] _frames = new JFrame[2];
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					for (int i = 0; i < 2; i++) {
						_consoles[i] = new OWConsoleBean() {
							public void setCaretPosition(int pPosition) {
								_offEdt[0] |= !SwingUtilities.isEventDispatchThread();
								super.setCaretPosition(pPosition);
							}
						};
						_frames[i] = new JFrame("console " + i);
						_frames[i].getContentPane().add(_consoles[i]);
						_frames[i].setSize(300, 200);
						_frames[i].setVisible(true);
					}
					OWConsoleBean.hookupConsoles(_consoles[0], _consoles[1]);
					_consoles[0].replaceSelection("caf\u00e9");
				}
			});
			for (int i = 0; i < 40 && _consoles[1].getDocument().getLength() == 0; i++)
				Thread.sleep(250);
			Thread.sleep(1000);
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					String _text = _consoles[1].getText();
					System.out.println("got " + _text.length() + " chars: " + _text);
					System.out.println("caret off the event thread " + _offEdt[0]);
					for (int i = 0; i < 2; i++)
						_frames[i].dispose();
				}
			});
		}
	}
}
