/*
 * Collects the text inside HTML table cells into one comma-separated string, while printing a
 * trace of table, row and cell boundaries. A TD start tag turns collection on and a TD end tag
 * turns it off. Each text chunk seen while collection is on is appended with a trailing comma, so
 * <tr><td>a</td><td>b</td></tr> yields "a,b,". The buffer is never cleared, so reusing one
 * callback for several documents joins their data.
 */
package com.obviro.core.mediation.http;

import javax.swing.text.MutableAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;

public class OWHtmlParserCallback extends HTMLEditorKit.ParserCallback {
  private boolean display = false;
  StringBuffer buffer = new StringBuffer();

  public OWHtmlParserCallback() {
  }


  public void handleComment(char[] data,
                            int pos)
  {

  }


  public void handleEndOfLineString(String eol)
  {

  }


  public void handleStartTag(HTML.Tag t,
                             MutableAttributeSet a,
                             int pos)
  {
    if (t.equals(HTML.Tag.TABLE))
      System.out.println("TABLE Start");
    if (t.equals(HTML.Tag.TR))
      System.out.println("ROW Start");
    if (t.equals(HTML.Tag.TD))
      {
        System.out.println("TD Start");
        display = true;
      }

  }


  public void handleText(char[] data,
                         int pos) {
    if (display) {
      System.out.println("Data :" + new String(data)) ;
      buffer.append(new String(data));
      buffer.append(",");
      }

  }

    public void handleEndTag(HTML.Tag t,
                             int pos) {
      if (t.equals(HTML.Tag.TABLE))
        System.out.println("TABLE End") ;
      if (t.equals(HTML.Tag.TR))
        System.out.println("ROW End") ;
      if (t.equals(HTML.Tag.TD)) {
        System.out.println("TD End") ;
        // A nested cell's end tag also turns collection off for the rest of the enclosing cell.
        display = false;
        }

    }


  public void handleError(String errorMsg,
                          int pos)
  {

  }


  public void handleSimpleTag(HTML.Tag t,
                              MutableAttributeSet a,
                              int pos)
  {

  }

  public String getData() {
    return buffer.toString();
    }

}
