/*
 * Stand-in for the JTA (Java Telnet Application) display de.mud.terminal.SwingTerminal, which no
 * package registry serves. It is a plain Swing text area: it shows the last lines of its vt320's
 * text (the scroll bar moves back through the buffer) and hands each typed key to the vt320,
 * which sends it to the host.
 */
package de.mud.terminal;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JScrollBar;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

public class SwingTerminal extends JTextArea {

	private static final int ROWS = 24;

	private vt320 buffer;

	private JScrollBar scrollbar = null;

	public SwingTerminal(vt320 pBuffer, Font pFont) {
		super(ROWS, 80);
		buffer = pBuffer;
		buffer.display = this;
		setFont(pFont);
		setEditable(false);
		setBackground(Color.black);
		setForeground(Color.white);
		addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent pEvent) {
				if (pEvent.getKeyChar() != KeyEvent.CHAR_UNDEFINED) buffer.keyTyped(pEvent.getKeyChar());
				pEvent.consume();
			}
		});
		addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent pEvent) {
				requestFocusInWindow();
			}
		});
	}

	/**
	 * The scroll bar moving through the buffered lines.
	 */
	public void setScrollbar(JScrollBar pScrollbar) {
		scrollbar = pScrollbar;
		scrollbar.addAdjustmentListener(pEvent -> showLines());
	}

	/**
	 * Shows the new text; a scroll bar at the end stays at the end.
	 */
	void redraw() {
		SwingUtilities.invokeLater(() -> {
			String[] _lines = buffer.getLines();
			if (scrollbar != null) {
				boolean _atEnd = scrollbar.getValue() + scrollbar.getVisibleAmount() >= scrollbar.getMaximum();
				int _max = Math.max(_lines.length, ROWS);
				scrollbar.setValues(_atEnd ? _max - ROWS : Math.min(scrollbar.getValue(), _max - ROWS), ROWS, 0, _max);
			}
			showLines();
		});
	}

	private void showLines() {
		String[] _lines = buffer.getLines();
		int _top = (scrollbar != null) ? scrollbar.getValue() : Math.max(0, _lines.length - ROWS);
		StringBuilder _text = new StringBuilder();
		for (int i = _top; i < _lines.length && i < _top + ROWS; i++) {
			if (i > _top) _text.append('\n');
			_text.append(_lines[i]);
		}
		setText(_text.toString());
	}
}
