package com.evbelix.ezmediation.console;

import gnu.regexp.RE;
import gnu.regexp.REException;
import gnu.regexp.REMatch;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.Document;

/** 
     * This class is an extension to the JTextPane component that is intended for
     * applications that need to emulate a Text Terminal or Console like behavior.
     * The control must be given an InputStream and an OutputStream.
     * Text read from the InputStream by a background thread is appended
     * to the Document.  Text passed to replaceSelection() is written to the
     * OutputStream and, if local echo is on, also inserted at the end of
     * the Document.
     * <P>
     * To hook up two consoles so that the output of one is 
     * the input of the other and vice versa, call
     * <PRE>
     * console1.hookupConsole(console2);
     * </PRE>
     * Users can catch all of the output written to the OutputStream by
     * overriding write().
     * <P>
     * F3 finds the next match of a regular expression in the text and
     * Ctrl+F opens the find dialog.
     */
    
    public class OWConsoleBean extends javax.swing.JTextPane {
        private static final boolean debugOn = false;
        /**
         * Upper bound in milliseconds on the reader thread's wait between polls. processInput()
         * can end the wait early.
         */
        private static final int INPUT_THREAD_TIMEOUT=500; // every 500 ms
        
        private InputStream inputStream=null;
        private InputStreamThread inputProcessor=null;
        private OutputStream outputStream=null;
        private Document document=null;
        /**
         * Shared monitor. The reader thread waits on it between polls, and processInput() notifies
         * it.
         */
        private Object inputLock = new Object();
         
        
        /** Local echo of internally buffered input text. */
        private boolean localEcho=true;
        
     
        
      /**
       * this() must run first so that document is set before setInputStream() starts a reader
       * thread, whose appendString() inserts into document.
       */
      public OWConsoleBean(InputStream pIn, OutputStream pOut) {
          this();
          setInputStream(pIn);
          setOutputStream (pOut);
      }
      
      
        /** Constructor.  Installs the F3 / Ctrl+F find key bindings.
         */
        public OWConsoleBean() {
        // Cached once. A document installed later with setDocument() is not seen by search,
        // selection or append.
        document = getDocument();
        addKeyListener(new KeyAdapter() {
            public void keyPressed(final KeyEvent pEvt) {
                // invoke the find method as Action Command
                // F3 before any Ctrl+F opens the find dialog first, as there is no pattern yet.
                if (pEvt.getKeyCode() == KeyEvent.VK_F3 && null == findPanel)
                    popFindDialog();
                else
                if (pEvt.getKeyCode() == KeyEvent.VK_F3)
                    findAction.actionPerformed(null);
                else
                if (pEvt.isControlDown()&& pEvt.getKeyCode() == KeyEvent.VK_F)
                    popFindDialog();
                } // keyPressed
            }); //addKeyListener()
        }; // main Console Constructor
   
        /** Connect two console beans together
         */
        public static void hookupConsoles(OWConsoleBean console1, OWConsoleBean console2) {
        // Failures are only printed, so the consoles may be left with new inputs but their old
        // outputs.
        try {
           // Create two sets of Input Out pairs
            PipedInputStream in1 = new PipedInputStream();
            PipedInputStream in2 = new PipedInputStream();
           PipedOutputStream out1 = new PipedOutputStream(in1);
            PipedOutputStream out2 = new PipedOutputStream(in2);
            console1.setInputStream( in1 );
            console2.setInputStream( in2 );
            
            // with cross outputs
            console1.setOutputStream( out2 ); 
            // Cross wiring: bytes console1 writes go through out2 into in2, which console2's
            // thread reads, and the reverse.
            console2.setOutputStream( out1 ); 
         } catch (Exception ex){
         ex.printStackTrace();
         }} //hookupConsoles
            
     
        /** Read from a different input stream.
         */
      public void setInputStream(InputStream inputStream) {
        // Every call replaces the reader thread, even for the same stream or null.
        this.inputStream = inputStream;
        restartInputProcessor() ;
      }
     
        /** Write to a different output stream.
         */
      public void setOutputStream(OutputStream outputStream) {
        // No thread restart is needed; write() reads this field on each call.
        this.outputStream = outputStream;
      }
      
      
          
        /** Turn the local echo On or Off
         */
      public void setLocalEcho(boolean localEcho)  {
        this.localEcho = localEcho;
      }
      
        /** Get the InputStream.  
         */
      public InputStream getInputStream() {return inputStream; }
        /** Get the OutputStream.  
         */
      public OutputStream getOutputStream() { return outputStream;  }
      
      
        /** Returns the selected part of this component.  Returns null 
         * if nothing is selected.
         */
      public String getSelectedText() {
        // Returns null when dot equals mark. Any exception is printed and null is returned.
        String selected=null;
        try {
            javax.swing.text.Caret caret = getCaret();
            int
                start = Math.min( caret.getDot(), caret.getMark() ),
                 end = Math.max( caret.getDot(), caret.getMark() );
            if (start != end) {
                selected = document.getText( start, end-start);
            }
        } catch (Exception ex){
         ex.printStackTrace();
         }
        return selected;
      } // getSelectedText
      
      
        /** Feedback the local echo of internally buffered input text. 
         * If this is true when replaceSelection is invoked the content
         * is also inserted at the end of the Document.
         */
      public boolean isLocalEcho()  {
        return localEcho;
      }
      /** Wakes the input thread so that pending input is read
       * without waiting for the next poll.
       */
      public void processInput() {
            // If the thread is not waiting at this moment, the notify has no effect and the next
            // read waits for the timeout.
            synchronized (inputLock) { inputLock.notify(); };
      }
      
    
      public void hookupConsole(OWConsoleBean console){
        hookupConsoles(this,console);
      }

      /** Writes the content to the output stream then, with local echo on,
       * appends the content.
       */
     public void replaceSelection(String content) { 
        // Output is sent before the echo. moveEnd() collapses any selection to the end, so the
        // echo is appended and selected text is never replaced.
        write(content);
        if (localEcho ) {
            moveEnd();
            super.replaceSelection(content);
        }
      }

      /** Stops the current Thread input Processor.
       */
    protected void stopInputProcessor() { 
    // Only sets the flag, with no interrupt or notify. The old thread exits at its next loop
    // check, within about one poll interval.
    if (inputProcessor!=null) { 
        inputProcessor.signalDone();
        inputProcessor=null; 
    }}
     
   
      /** Stops the current input processing thread and starts a new one.
       */ 
    protected void restartInputProcessor() {
        stopInputProcessor();
        // The thread starts itself in its constructor. With a null stream it still polls, but
        // reads nothing.
        inputProcessor = new InputStreamThread();
    }
     
    /** Method that pulls the available text of the input stream
     * and appends it to the end of the Document.  This method is
     * run within the thread that check for more text.
     * @see #inputThreadInit
      */
      protected void run() {
      // Called on the reader thread every poll. It reads only as many bytes as available()
      // reports, so read() does not block waiting for data.
      if (inputStream!=null) {
        ByteArrayOutputStream sb = new ByteArrayOutputStream();
        int value;
        try {
          while (inputStream.available()>0 &&
              ((value = inputStream.read()) != -1) ) {  
            // The bytes are decoded together below with the platform default charset, the one
            // write() encodes with, so a multi-byte character comes back as one char.
            sb.write(value);
          } // while
           
         if (sb.size() > 0) {
                 appendString(sb.toString());
         }
        }catch (Exception ex){
         ex.printStackTrace();
         }
      } // inputStream is specified
        
      } // run() 
      
      /**
       * Encodes with the platform default charset. Empty strings and a null stream are skipped.
       * The flush makes the bytes reach a piped reader right away.
       */
      protected void write(String pStr) {
        try {
        if (pStr.length() > 0 && outputStream != null) {
            outputStream.write(pStr.getBytes());
            outputStream.flush();
        }} catch (Exception ex) {
            ex.printStackTrace();
      }}
      
       
       
      /** Simple method to append text with the calling Thread to the 
       * end of the Document and move the control's caret 
       * (ie: insertion point) to that same location on the event thread.
      */
      protected void appendString(String pStr) {
        appendString(pStr,null);
        } // appendString
      
      
      /** Simple method to append text with the calling Thread to the 
       * end of the Document and move the control's caret 
       * (ie: insertion point) to that same location on the event thread.
      */
      protected void appendString(String pStr,AttributeSet attributes) {
        try {
         // The text is in the document when this returns. The caret is then moved to the end on
         // the event thread, so it and later echoes follow the newest text.
         document.insertString(document.getLength(),pStr,attributes);
         SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                moveEnd();
                invalidate(); // resize 
            }
         });
         }catch (Exception ex){
         ex.printStackTrace();
         }}
         
      protected void moveEnd() {
            this.setCaretPosition(document.getLength());
      }
        /** Class to handle and terminate control's input stream reading thread.
        */       
        private class InputStreamThread extends Thread {
        /**
         * Volatile, so that the flag set from another thread is seen by this loop.
         */
        private volatile boolean done=false;
           
        InputStreamThread() {
        // A daemon, so a console that is discarded without being stopped does not keep the JVM
        // running.
        setDaemon(true);
        start();
        }
        public void run()  {
            inputThreadInit();
           // done is checked only after a full read-and-wait cycle.
           while (!done) {
            OWConsoleBean.this.run();
            try {
                synchronized  (inputLock ) {
                    inputLock.wait(INPUT_THREAD_TIMEOUT ); // yield and wait a sect
                    }
            } catch (Exception ex){
                ex.printStackTrace();
          }} // while not done
        }; // run()
        public void signalDone() {
            done=true;
        } 
        }; // InputStreamThread inner class
        
        /** Override this method to perform class specific initialization
        * for the input processing thread.  The default implementation does nothing.
        * @see #run
        */
       protected void inputThreadInit(){}; 
       
       //  ---------------------- Regular Expression Search & Highlight -----------
       
    private javax.swing.JDialog findDialog=null;
    private FindPanel findPanel=null;
    /**
     * Offset where the next search begins. It is reset to 0 on wrap-around or when the pattern
     * changes.
     */
    private int findStart=0;
    
        private void popFindDialog() {
            // Built once and reused. findPanel exists only after the first Ctrl+F.
            if (null==findDialog) {
                findDialog=new JDialog();
                findDialog.setLocationRelativeTo(this);
                findPanel=new FindPanel();
                findDialog.setTitle("Find Regular Expression");
                Container container = findDialog.getContentPane();
                container.setLayout(new BorderLayout());
                container.add(findPanel, "Center");
                findDialog.setSize(400,64);
            }
            findDialog.setVisible(true);
        }
    
    Action findAction = new AbstractAction("Find Next") {
    public void actionPerformed(ActionEvent e) {
    try {
        // grab the text
        String  text=document.getText(0,document.getLength());
        
        RE
            regex=new RE(findPanel.txtPattern.getText(),
                         12);
        REMatch
            match=regex.getMatch(text,findStart,0,null);
        // With no match after findStart, the search retries once from offset 0.
        if (null==match) {
            findStart=0;  // round robin
            match=regex.getMatch(text,findStart,0,null);
        }
        if (null != match) {
            int
                start=match.getStartIndex(),
                end=match.getEndIndex();
            moveCaretPosition(start);                    
            select(start,end);
	    // The next search starts at the end, so an adjacent match is found; only a zero-length
	    // match, where start equals end, steps one further so it is not found again forever.
	    findStart=(end > start) ? end : end+1;  // skip to next point in text
        } // match was found
        // end+1 passes the length when a match ends at the last character.
        if (findStart > text.length())
            findStart=0;  // round robin
    } catch (javax.swing.text.BadLocationException ex){
         ex.printStackTrace();
         } catch (gnu.regexp.REException reex){
         reex.printStackTrace();
         }
        } // find all was pressed
    }; // find action
    
    class FindPanel extends JPanel {
    JLabel
        lblPattern;
    JButton
        btnFind=new JButton(findAction);
    JTextArea
        txtPattern=new JTextArea () {
    // On key press, Enter or F3 runs the search. Enter is then consumed instead of passed on, so
    // the pattern stays on one line.
    protected void processKeyEvent(KeyEvent pEvt) {
        // ENTER or F3 triggers the search
        if (pEvt.getID() == KeyEvent.KEY_PRESSED && 
           (pEvt.getKeyCode()==KeyEvent.VK_ENTER ||
            pEvt.getKeyCode()==KeyEvent.VK_F3))
            findAction.actionPerformed(null);
            
        if (pEvt.getKeyCode()==KeyEvent.VK_ENTER)
            pEvt.consume();  // eat enter key
        else
        super.processKeyEvent(pEvt);
        }};
    FindPanel() {
        lblPattern=new JLabel();
        setLayout(new GridBagLayout());
        lblPattern.setText("Pattern:");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(4, 4, 4, 4);
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        add(lblPattern, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(txtPattern, gridBagConstraints);        
        btnFind.setMnemonic('F');
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(4, 4, 4, 4);
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        add(btnFind, gridBagConstraints); 
        // A changed pattern restarts the search at offset 0.
        txtPattern.getDocument().addDocumentListener(new javax.swing.event.DocumentListener() {
        public void insertUpdate(javax.swing.event.DocumentEvent evt) { findStart=0; }
        public void removeUpdate(javax.swing.event.DocumentEvent evt) { findStart=0; }
        public void changedUpdate(javax.swing.event.DocumentEvent evt) { findStart=0; }
        });
    } // ctor
    }; // FindPanel
    } // main class
