/*
 * Makes the HTMLEditorKit parser available to any caller by widening getParser from protected to
 * public.
 */
package com.obviro.core.mediation.http;

import javax.swing.text.html.HTMLEditorKit;

public class OWHtmlParser extends HTMLEditorKit {
  public OWHtmlParser() {
    super();
  }

  public Parser getParser()
  {
      return super.getParser();
  }
}
