/*
 * Stand-in for the JTA (Java Telnet Application) terminal emulation de.mud.terminal.vt320, which
 * no package registry serves. It emulates no VT320: it keeps the text the session prints (escape
 * and control sequences dropped, carriage returns ignored, backspace taking back a character),
 * at most the buffer size in lines, for its SwingTerminal to show, and hands the typed keys to
 * write(byte[]) as the bytes a terminal sends (Enter as carriage return).
 */
package de.mud.terminal;

import java.nio.charset.StandardCharsets;

public abstract class vt320 {

	/** lines of text kept */
	private int bufferSize = 256;

	private StringBuffer text = new StringBuffer();

	/** where putString is in an escape sequence: 0 none, 1 after ESC, 2 in ESC [, 3 in ESC ] */
	private int escape = 0;

	/** the display showing this terminal, set by SwingTerminal */
	SwingTerminal display = null;

	/**
	 * Sends bytes to the host; the subclass owns the session.
	 */
	public abstract void write(byte[] b);

	public void setBufferSize(int pBufferSize) {
		bufferSize = pBufferSize;
		trim();
	}

	/**
	 * Shows text printed by the host.
	 */
	public void putString(String pText) {
		synchronized (text) {
			for (int i = 0; i < pText.length(); i++) {
				char _c = pText.charAt(i);
				if (escape == 1) {
					escape = (_c == '[') ? 2 : (_c == ']') ? 3 : 0;
				} else if (escape == 2) {
					if (_c >= 0x40 && _c <= 0x7e) escape = 0;
				} else if (escape == 3) {
					if (_c == 7) escape = 0;
					else if (_c == 27) escape = 1;
				} else if (_c == 27) {
					escape = 1;
				} else if (_c == '\b') {
					if (text.length() > 0 && text.charAt(text.length() - 1) != '\n') text.setLength(text.length() - 1);
				} else if (_c == '\n' || _c == '\t' || _c >= ' ' && _c != 127) {
					text.append(_c);
				}
			}
			trim();
		}
		if (display != null) display.redraw();
	}

	/**
	 * Sends a typed key to the host.
	 */
	void keyTyped(char pKey) {
		if (pKey == '\n') pKey = '\r';
		write(String.valueOf(pKey).getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * The text kept, one line per element.
	 */
	String[] getLines() {
		synchronized (text) {
			return text.toString().split("\n", -1);
		}
	}

	private void trim() {
		synchronized (text) {
			int _lines = 0;
			for (int i = text.length() - 1; i >= 0; i--) {
				if (text.charAt(i) == '\n' && ++_lines >= bufferSize) {
					text.delete(0, i + 1);
					break;
				}
			}
		}
	}
}
