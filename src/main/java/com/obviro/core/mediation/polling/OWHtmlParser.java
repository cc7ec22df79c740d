/*
 * Exposes a single shared GrokHtml instance through getInstance. Its methods pass calls straight
 * through. Opening a document and parsing an expression each return a long handle. searchDocument
 * takes both handles and a pattern. The caller must release the handles with freeDocument and
 * freeMachine, because the wrapper keeps no record of them.
 */
package com.obviro.core.mediation.polling;

import com.grokhtml.GrokHtml;

import java.text.ParseException;

/**
 * This is the singleton wrapper around the GrokHtml class to read html for
 * perl regular expressions
 * 
 *  
 */
public class OWHtmlParser
{
    private GrokHtml parser = null;
    private static OWHtmlParser instance = null;

    private OWHtmlParser()
    {
        parser = new GrokHtml();
    }

    public static OWHtmlParser getInstance()
    {
        // The first check skips locking once the instance exists. The second check, under the
        // class lock, stops two threads from both creating a parser.
        if (instance == null)
        {
            synchronized (OWHtmlParser.class)
            {
                if (instance == null)
                    instance = new OWHtmlParser();
            }
        }

        return instance;
    }

    public void freeMachine(long Machine)
    {
        parser.FreeMachine(Machine);
    }

    public long parseExpression(String Expression) throws ParseException
    {
        return parser.ParseExpression(Expression);
    }

    public void freeDocument(long Document)
    {
        parser.FreeDocument(Document);
    }    
  
    public long openDocumentFromURI(String URI)
        throws RuntimeException
    {
        return parser.OpenDocumentFromURI(URI);
    }
    
    public long openDocumentFromBytes(byte[] Document)
        throws RuntimeException
    {
        return parser.OpenDocumentFromBytes(Document);
    }

    public long openDocumentFromString(String Document)
        throws RuntimeException
    {
        return parser.OpenDocumentFromString(Document);
    }

    public String searchDocument(long Document, String Pattern, long Machine)
        throws RuntimeException, OutOfMemoryError, IndexOutOfBoundsException
    {
        return parser.SearchDocument(Document, Pattern, Machine);
    }
}
