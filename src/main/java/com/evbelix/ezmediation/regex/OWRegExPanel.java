package com.evbelix.ezmediation.regex;

import gnu.regexp.RE;
import gnu.regexp.REMatch;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Tries a regular expression on sample text while it is typed. The match is compiled the way
 * OWRegExAPI.filterByMatch compiles library patterns (gnu RE, multi-line), so a pattern that
 * matches here is found by the library filter too.
 */
public class OWRegExPanel extends JPanel
{
  private final JTextField txtPattern = new JTextField();
  private final JTextArea txtSample = new JTextArea();
  private final JLabel lblResult = new JLabel(" ");

  public OWRegExPanel()
  {
    setLayout(new BorderLayout(3, 3));
    setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(new Color(153, 153, 153), 2), "RegEx:"));

    JPanel _pnlPattern = new JPanel(new BorderLayout());
    _pnlPattern.add(new JLabel(" Pattern:"), BorderLayout.WEST);
    _pnlPattern.add(txtPattern, BorderLayout.CENTER);

    JPanel _pnlSample = new JPanel(new BorderLayout());
    _pnlSample.add(new JLabel(" Sample text:"), BorderLayout.NORTH);
    _pnlSample.add(new JScrollPane(txtSample), BorderLayout.CENTER);

    add(_pnlPattern, BorderLayout.NORTH);
    add(_pnlSample, BorderLayout.CENTER);
    add(lblResult, BorderLayout.SOUTH);

    DocumentListener _listener = new DocumentListener()
    {
      public void insertUpdate(DocumentEvent pEvent) { testPattern(); }
      public void removeUpdate(DocumentEvent pEvent) { testPattern(); }
      public void changedUpdate(DocumentEvent pEvent) { testPattern(); }
    };
    txtPattern.getDocument().addDocumentListener(_listener);
    txtSample.getDocument().addDocumentListener(_listener);
  }

  /**
   * Shows the first match, or why there is none, and selects the matched text.
   */
  private void testPattern()
  {
    if (txtPattern.getText().length() == 0)
    {
      lblResult.setText(" ");
      return;
    }
    try
    {
      REMatch _match = new RE(txtPattern.getText(), 8).getMatch(txtSample.getText());
      if (_match == null)
      {
        lblResult.setText(" No match");
      }
      else
      {
        lblResult.setText(" Match: \"" + _match.toString() + "\" at " + _match.getStartIndex());
        txtSample.select(_match.getStartIndex(), _match.getEndIndex());
      }
    }
    catch (Exception _e)
    {
      lblResult.setText(" " + _e.getMessage());
    }
  }
}
