/*
 * A Swing console that runs a command-line session through a cut-thru parser and shows the replies
 * as coloured text. setAuthBean must come first: it stores the authentication bean and reads the
 * prompt from that bean's EZ meta data. setConnected(true) then builds the parser, announces the
 * connection and queues a login Dialog. Typed lines and logout become Dialogs queued in
 * commandFifo, which is guarded by its own lock. Each run() call takes one queued Dialog, sends
 * it, and appends the unmarshalled Response. Disconnecting, or a telnet event whose "Connecting"
 * flag is false, stops input and fires DISCONNECT_EVENT to registered action listeners.
 */
package com.evbelix.ezcli.ui.widgets;

import com.obviro.common.client.output.IOWOutputManager;
import com.obviro.common.client.shell.OWShell;
import com.obviro.common.exception.OWException;
import com.obviro.common.utility.OWUtility;
import com.obviro.evbelix.core.mediation.authentication.OWBaseAuthenticationBean;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.OWEvent;
import com.evbelix.ezcli.common.OWAuth;
import com.evbelix.ezcli.common.OWEZUtil;
import com.evbelix.ezcli.common.OWXMLUtil;
import com.evbelix.ezcli.dtdsrc.ezcli.Auth;
import com.evbelix.ezcli.dtdsrc.ezcli.DebugInfo;
import com.evbelix.ezcli.dtdsrc.ezcli.Dialog;
import com.evbelix.ezcli.dtdsrc.ezcli.Line;
import com.evbelix.ezcli.dtdsrc.ezcli.Login;
import com.evbelix.ezcli.dtdsrc.ezcli.Response;
import com.evbelix.ezcli.dtdsrc.ezcli.Send;
import com.evbelix.ezcli.dtdsrc.ezcli.Xpct;
import com.evbelix.ezcli.interfaces.IOWParserCutThru;
import com.evbelix.ezcli.interfaces.IOWResponseListener;
import com.evbelix.ezcli.pub.IOWEZCutThruListener;
import com.evbelix.ezcli.pub.IOWEZCutThruProvider;
import com.evbelix.ezcli.ui.meta.IOWEZMetaHelper;
import com.evbelix.ezcli.ui.meta.OWEZMetaFactory;
import com.evbelix.ezcli.ui.test.OWConsoleTestApp;
import com.evbelix.ezmediation.console.OWConsoleBean;
import com.evbelix.ezmediation.exceptions.OWEZParserException;
import com.evbelix.ezmediation.exceptions.OWNetworkElementAPIException;
import com.evbelix.ezmediation.net.OWNetworkElementAPIFactory;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import evbelix.ezmediation.EZCLISessionEvent;

/**
 * Two flows share state here. Callers add Dialogs through postParseDialog, while run() takes them
 * off, so commandFifo is only touched inside synchronized blocks. commandStart marks the document
 * offset where the user's current input begins, and -1 means it is not set yet.
 */
public class OWEZConsoleWidget extends OWConsoleBean implements IOWEZCutThruProvider {
    /**
     * The debug on.
     */
    private static final boolean debugOn = false;

    /** Helper for looking up the EZ meta data of auth beans. */
    private static IOWEZMetaHelper metaHelper = OWEZMetaFactory.getMetaHelper();

    /** General Resource Bundle. */
    private static ResourceBundle res = OWEZUtil.getEZResources();
    
    /** Connect Action for firing action listeners. */
    public transient ActionEvent CONNECT_EVENT = new ActionEvent(this,1,"connect");
    
    /** Disconnect Action for firing action listeners. */
    public transient ActionEvent DISCONNECT_EVENT = new ActionEvent(this,2,"disconnect"); 

    /**
     * The parser.
     */
    private IOWParserCutThru parser = null;

    /**
     * The sys io frame.
     */
    private OWConsoleTestApp sysIOFrame = null;

    /**
     * The auth bean.
     */
    private OWBaseAuthenticationBean authBean = null;

    /**
     * The connected.
     */
    private boolean connected = false;

    /**
     * The action listeners.
     */
    private transient Vector actionListeners;

    /**
     * The last response.
     */
    private String lastResponse = null;

    /**
     * The command start.
     */
    private int commandStart = -1;

    /**
     * The command fifo.
     */
    private LinkedList commandFifo = new LinkedList();
    
    /**
     * The prompt for the auth used.
     *
     */
    private String prompt = null;
    
    /**
     * The direct connect.
     */
    private boolean directConnect = true;
    
    /**
     * The input style.
     */
    private SimpleAttributeSet inputStyle = null;
    
    /**
     * The debug style.
     */
    private SimpleAttributeSet debugStyle = null;
    
    /**
     * The response style.
     */
    private SimpleAttributeSet responseStyle = null;
    
    /**
     * The tracer on.
     */
    private boolean tracerOn = true;
    
    /**
     * The session title.
     */
    private String sessionTitle = "EZCLISession: ";
    
    /**
     * The output manager.
     */
    private IOWOutputManager outputManager = null;
    
    /**
     * The cut thru listener.
     */
    private IOWEZCutThruListener cutThruListener = null;
    
    /**
     * The telnet event.
     */
    private EZCLISessionEvent telnetEvent = null;
    
    /**
     * The telnet listener.
     */
    private TelnetProcessListener telnetListener = null;
    
    
    /**
     * Instantiates a new oWEZ console widget.
     */
    public OWEZConsoleWidget(){
    	// Passing true registers the telnet process listener, so a console made this way reacts
    	// when the remote session ends.
    	this(true);
    }
    
    /**
     * Instantiates a new oWEZ console widget.
     *
     * @param pRuntime the runtime
     */
    public OWEZConsoleWidget(boolean pRuntime) {
        setName("Session Console");
        // Debug text is red on white and responses are blue on the widget background. Input uses
        // the widget's own colours.
        inputStyle = new SimpleAttributeSet();
        debugStyle = new SimpleAttributeSet();
        responseStyle = new SimpleAttributeSet();
        StyleConstants.setForeground(debugStyle, Color.red);
        StyleConstants.setBackground(debugStyle, Color.white);
        StyleConstants.setForeground(responseStyle, Color.blue);
        StyleConstants.setBackground(responseStyle, this.getBackground());
        StyleConstants.setForeground(inputStyle, this.getForeground());
        StyleConstants.setBackground(inputStyle, this.getBackground());
        // A failure here only prints a warning. If newInstance succeeded before the exception,
        // telnetEvent can still be set, and connect() registers the listener again later.
        if(pRuntime){
            try {
                telnetEvent = (EZCLISessionEvent) OWUtility.newInstance(EZCLISessionEvent.class.getName());
                telnetListener = new TelnetProcessListener();
                telnetEvent.addEventListener(telnetListener);
            } catch (Exception _e) {
                System.out.println("Warning:Failed adding Telnet Process Listener");
            }
        }
	}
	
	/**
     * Creates the console.
     * 
     * @return OWEZConsoleWidget
     */
    public static OWEZConsoleWidget createConsole() {
        return new OWEZConsoleWidget();
    }
    
    /**
     * Creates the console.
     * 
     * @return OWEZConsoleWidget
     */
    public static OWEZConsoleWidget createConsole(boolean pRuntime) {
        return new OWEZConsoleWidget(pRuntime);
    }
	
	/**
     * Sets the auth bean.
     * 
     * @param pAuthBean
     */
    public void setAuthBean(Object pAuthBean) {
        // If the cast fails, authBean keeps its previous value and the prompt is left as it was.
        // The error is only printed.
        try {
            this.authBean = (OWBaseAuthenticationBean) pAuthBean;
            setPrompt(getPromptFromAuthEZMeta(getAuthBean()));
            
        } catch (ClassCastException _e) {
            System.out.println(getClass().getName() + "::Authentication Bean provided is not subclass of OWEZAuthentication, provided bean class is " + pAuthBean.getClass().getName());
            _e.printStackTrace();
        }
    }
    
    /**
     * Sets the connected.
     * 
     * @param pConnect
     */
    public void setConnected(boolean pConnect) {
        // Only a change of state does anything: false to true connects, true to false disconnects,
        // and asking for the current state again is ignored.
        if (!connected && pConnect) {
            boolean _direct = isDirectConnect();
            // A direct connection maps to flag 0 and any other to 1; connectUsingParser passes
            // this flag to the parser factory.
            setParserCreationFlag(_direct ? 0 : 1);
            
            connected = connect();
            // Without a parser there is no session to log into.
            if (!connected) {
                return;
            }
            
            // With _autoLogin true, the login dialog is built from the login section of the auth
            // bean itself.
            boolean _autoLogin = true;

            Dialog _dlg = null;

            try {
                _dlg = _autoLogin ? getAutoLoginDialog() : getAppStartDialog(getAuthBean().getClass().getName());
            } catch (Exception _e) {
                _e.printStackTrace();
                outputTraceInfo(_e.getMessage());
            }
            
            // A null dialog means building the login failed, and the exception was already traced.
            // The new session is then ended at once through disconnect().
            if (null != _dlg) {
                postParseDialog(_dlg);
            } else {
                disconnect();
            }
        } else if (connected && !pConnect) {
            disconnect();
        }
    }
    
    /* (non-Javadoc)
     * @see com.evbelix.ezcli.pub.IOWEZCutThruProvider#getAuthBean()
     */
    public Object getAuthBean() {
        return authBean;
    }
    
    /**
     * Gets the connected.
     * 
     * @return the connected.
     */
    public boolean isConnected() {
        return connected;
    }
    
    /**
     * Removes the action listener.
     * 
     * @param l
     */
    public synchronized void removeActionListener(ActionListener l) {
        // Copy-on-write: a new Vector replaces the old one instead of being edited in place. A
        // fireActionPerformed loop already holding the old reference keeps a stable list.
        if (actionListeners != null && actionListeners.contains(l)) {
            Vector v = (Vector) actionListeners.clone();
            v.removeElement(l);
            actionListeners = v;
        }
    }
    
    /**
     * Adds the action listener.
     * 
     * @param l
     */
    public synchronized void addActionListener(ActionListener l) {
        // A listener already present is not added twice. The first call creates a Vector with room
        // for two.
        Vector v = actionListeners == null ? new Vector(2) : (Vector) actionListeners.clone();
        if (!v.contains(l)) {
            v.addElement(l);
            actionListeners = v;
        }
    }
    
    /**
     * Fire action performed.
     * 
     * @param e
     */
    protected void fireActionPerformed(ActionEvent e) {
        if (actionListeners != null) {
            // Works on the reference read here, so a listener added or removed during the loop
            // only affects the next event.
            Vector listeners = actionListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((ActionListener) listeners.elementAt(i)).actionPerformed(e);
            }
        }
    }
    
    /**
     * Write command.
     */
    private void writeCommand() {
        try {
            Document _doc = getDocument();
            // The command is everything typed after the last response. For example, with a
            // document length of 120 and commandStart at 100, the 20 characters from offset 100
            // are sent. If commandStart is still -1, getText throws, and the catch prints both
            // values.
            int commandLength = _doc.getLength() - commandStart;
            String _command = _doc.getText(commandStart, commandLength);
            postParseCommand(_command);
        } catch (BadLocationException _e) {
            _e.printStackTrace();
            System.out.println("Doc Length: " + getDocument().getLength() + "  commandStart: " + commandStart);
        }
    }
    
    /**
     * Post parse command.
     * 
     * @param pCommand
     */
    private void postParseCommand(String pCommand) {
        // Each command is wrapped in a fresh template Dialog. It carries the prompt set through
        // setPrompt or setAuthBean, plus one Send and then one Xpct in its action list.
        Dialog _dlg = (Dialog)OWXMLUtil.createEmptyJAXB(Dialog.class, "template.emptyDialog");
        _dlg.getLogin().setPrompt(prompt);
        
        List _actions = _dlg.getActions().getSendOrXpctOrActionref();
        
        Send _send = new Send();
        _send.setText(pCommand);
        _actions.add(_send);
        
        // The Xpct step follows the Send, so the dialog both issues the command and waits for its
        // output.
        Xpct _xpct = new Xpct();
        _xpct.setChunkTerm("?7");
        _actions.add(_xpct);
        
        postParseDialog(_dlg,null);
        
    }
    
    /**
     * Post parse dialog.
     * 
     * @param tagObj
     */
    void postParseDialog(Dialog tagObj) {
    	postParseDialog(tagObj,null);
    }
    
    /**
     * Post parse dialog.
     * 
     * @param pDialog
     * @param pListener
     */
    void postParseDialog(Dialog pDialog,IOWResponseListener pListener) {
        // Only queues the dialog; nothing is sent here. run() removes it under the same lock, and
        // stopInputProcessor waits on this lock until the queue is empty.
        synchronized (commandFifo) {
            commandFifo.addLast(new DialogEvent(pDialog,pListener));
            
        }
    }
	
    /* (non-Javadoc)
	 * @see com.evbelix.ezmediation.console.OWConsoleBean#write(java.lang.String)
	 */
    protected void write(String pStr) {
        // The argument itself is not used. A write ending in a newline makes writeCommand read the
        // command from the document, and other writes do nothing here.
        if (pStr.endsWith("\n")) {
            writeCommand();
        }
    }
    
    /**
     * Each call handles at most one queued Dialog. The response XML is shown only when it is
     * non-blank and differs from lastResponse. A matching listener, if one is present, receives
     * the same Response.
     */
    protected void run() {
        try {
            DialogEvent _cmdEvt = getNextCommandEvent();
            
            if (null != _cmdEvt) {
            	Dialog _dlg = _cmdEvt.getDialog();
                sendDialog(_dlg);
                String _xml = parser.getResponseXML();
                boolean _isResponse = null != _xml && _xml.trim().length() > 0;
                // sendDialog clears lastResponse after sending a non-null dialog, so this test
                // only filters a repeated response when the queued dialog was null.
                boolean _isDifferentResponse = null == lastResponse || !lastResponse.equals(_xml);
                if (_isResponse && _isDifferentResponse) {
                    lastResponse = _xml;
                    Response _response = (Response)OWXMLUtil.unmarshalJAXB(_xml,Response.class);
                    appendResponse(_response);
                    IOWResponseListener _listener = _cmdEvt.getResponseListener();
                    if(null!=_listener)
                    	_listener.responseFor(_dlg, _response);
                } else if (commandStart < 0) {
                    commandStart = getDocument().getLength();
                }
            }
        } catch (OWEZParserException _e) {
            // In OCC mode the details go to the output pane, so the console only gets a short red
            // notice. Any partial response is still shown before the error is traced and passed to
            // the cut-thru listener.
            if (OWEZUtil.usingOCC()) {
                appendString("\nAn ERROR occured please check output pane for details.\n", this.debugStyle);
            }
            String _partial = _e.getPartialResponse();            
            if (null != _partial && _partial.trim().length() > 0) {
                appendResponse((Response)OWXMLUtil.unmarshalJAXB(_partial,Response.class));
            }
            outputTraceInfo("BEGIN EZSession ERROR ========================================\n" + _e.getMessage());			
			outputTraceInfo("END EZSession ERROR ==========================================");

            IOWEZCutThruListener _cutThruListener = getCutThruListener();
            if (_cutThruListener != null) {
                _cutThruListener.parseErrorOccured(_e.getMessage());
            }
            
        } catch (OWNetworkElementAPIException _ne) {
            outputTraceInfo("BEGIN EZSession ERROR ========================================\n" + _ne.getMessage());			
			outputTraceInfo("END EZSession ERROR ==========================================");
            IOWEZCutThruListener _cutThruListener = getCutThruListener();
            if (_cutThruListener != null) {
                _cutThruListener.mediationErrorOccured(_ne.getMessage());
            }
        }
        
        // Once the session is no longer connected, the parser is dropped after this pass, and the
        // next connect creates a new one.
        if (!isConnected()) {
            parser = null;
        }
    }
    
    /**
     * Append response.
     * 
     * @param pResponse
     */
    private void appendResponse(Response pResponse) {
        
        // After the output is appended, commandStart moves to the new end of the document, so the
        // next typed text is read as a fresh command.
        appendString(concatLines(pResponse.getOutput().getLine()), this.responseStyle);
        commandStart = getDocument().getLength();
        // Debug entries are shown only while tracing is on, which is the default.
        if (isTrace()) {
            Iterator _it = pResponse.getOutput().getDebugInfo().iterator();
            outputTraceInfo(_it);
        }
    }
    
    /**
     * Output trace info.
     * 
     * @param pIterator
     */
    private void outputTraceInfo(Iterator pIterator) {
        String _txt = null;
        // Under OCC, each debug text goes to the shared output manager, prefixed with
        // sessionTitle, and any exception is only printed. Otherwise the text is written into the
        // console in red, followed by an empty append in inputStyle.
        if (OWEZUtil.usingOCC()) {
            try {
                IOWOutputManager _out = getOutputManager();
                while (pIterator.hasNext()) {
                    _txt = ((DebugInfo)pIterator.next()).getText();
                    _out.append(this.sessionTitle + " " + _txt + "\n");
                }
            } catch (Exception _e) {
                _e.printStackTrace();
            }
        } else {
            while (pIterator.hasNext()) {
                _txt = ((DebugInfo)pIterator.next()).getText();
                appendString("\n" + _txt + "\n", this.debugStyle);
            }
            appendString("", this.inputStyle);
        }
    }
    
    /**
     * Gets the output manager.
     * 
     * @return the output manager
     */
    private IOWOutputManager getOutputManager() {
        // The "OutputManager" service is looked up lazily. If the lookup throws, the field stays
        // null and the lookup is tried again on the next call.
        if (null == outputManager) {
            try {
                outputManager = (IOWOutputManager)OWShell.getShell().getService("OutputManager");
            } catch (Exception _e) {
                System.out.println(this.getClass().getName() + "::getOutputManager() caught Exception:");
                _e.printStackTrace();
            }
        }
        return outputManager;
    }
    
    /**
     * Output trace info.
     * 
     * @param pMsg
     */
    private void outputTraceInfo(String pMsg) {
        
        if (OWEZUtil.usingOCC()) {
            getOutputManager().append(this.sessionTitle + " " + pMsg + "\n");
        } else {
            appendString("\n" + pMsg + "\n", this.debugStyle);
        }
    }
    
    
    /**
     * Gets the next command event.
     * 
     * @return the next command event
     */
    private DialogEvent getNextCommandEvent() {
        DialogEvent _evt = null;
        synchronized (commandFifo) {
            // The head of the queue is removed under the lock, and notifyAll wakes
            // stopInputProcessor so it can check again whether the queue has drained.
            if (commandFifo.size() > 0) {
                _evt = (DialogEvent)commandFifo.removeFirst();
                commandFifo.notifyAll();
            }
        }
        return _evt;
    }
    
    /**
     * Send dialog.
     * 
     * @param pDlg
     * @throws OWNetworkElementAPIException
     */
    private void sendDialog(Dialog pDlg) throws OWNetworkElementAPIException {
        // After sending, commandStart is set to -1 and lastResponse to null. run() then treats the
        // next response as new and works out the input start again.
        if (null != pDlg) {
            parser.parseDialog(pDlg);
            commandStart = -1;
            lastResponse = null;
        }
    }
    
    /**
     * Each Line adds a newline and then its text with every backslash removed. StringTokenizer
     * splits on the backslash character and drops empty tokens, so runs of backslashes vanish too.
     * For example, the lines "a\b" and "c" give "\nab\nc", and an empty list gives "".
     */
    private String concatLines(List pOutput) {
        StringBuffer _sb = new StringBuffer();
        Iterator _it = pOutput.iterator();
        while (_it.hasNext()) {
            _sb.append('\n');
            Line _line = (Line)_it.next();
            String _str = _line.getText();
            StringTokenizer _st = new StringTokenizer(_str,"\\");
            
            while (_st.hasMoreTokens()) {
                _sb.append(_st.nextToken());
            }
        }
        return _sb.toString();
    }
    
    /**
     * Disconnect.
     */
    private void disconnect() {
        // The logout dialog is only queued. stopInputProcessor below waits until run() has taken
        // it from the queue, and only then are the input processor stopped, connected cleared and
        // DISCONNECT_EVENT fired.
        try {
            postParseDialog(getLogoutDialog());
        } catch (OWNetworkElementAPIException _e) {
            outputTraceInfo("Logout dialog error, please check session not hung and kill manually.");
            _e.printStackTrace();
        }
        if (telnetEvent != null) {
            try {
                telnetEvent.removeEventListener(telnetListener);
            } catch (Exception e) {
            }
        }
        stopInputProcessor();
        connected = false;
        this.appendString("\n*** Session Finished: " + new Date(System.currentTimeMillis()) + " ***\n");
        fireActionPerformed(DISCONNECT_EVENT);
    }
    
    /**
     * Stop input processor.
     */
    protected void stopInputProcessor() {
    	// Waits in slices of up to 100 ms, ignoring interrupts, until run() has removed every
    	// queued dialog. Only then does the superclass stop the processor.
    	while( commandFifo.size() > 0 ){
    		synchronized (commandFifo) {
    			try{
    				commandFifo.wait(100);
    			}catch (InterruptedException _e) {
				}
    		}
    	}
        super.stopInputProcessor();
    }
    
    /**
     * Connect using parser.
     * 
     * @return true, if successful
     */
    private boolean connectUsingParser() {
        try {
            // Any exception while creating the parser, setting its auth or restarting input gives
            // false. connect() then leaves the session disconnected.
            OWNetworkElementAPIFactory.getInstance();
            this.parser = OWNetworkElementAPIFactory.createCLICutThru(parserCreationFlag);
            this.parser.setAuth(this.authBean);
            restartInputProcessor();
        } catch (Exception _e) {
            _e.printStackTrace();
            return false;
        }
        return true;
    }
    
    /** 0 for a direct connection, 1 otherwise. */
    private int parserCreationFlag = 0;
    
    public int getParserCreationFlag() {
        return parserCreationFlag;
    }
    
    public void setParserCreationFlag(int pNewparserCreationFlag) {
        parserCreationFlag = pNewparserCreationFlag;
    }
    
    /**
     * Connect.
     */
    private boolean connect() {
        // Without an auth bean, nothing happens and false is returned. On success the start banner
        // is written and CONNECT_EVENT goes to every registered action listener.
        if (authBean != null) {
            this.connected = connectUsingParser();
            if (this.connected) {
                if (telnetEvent != null) {
                    try {
                        // Registered again for this session; removed first so it is held only once.
                        telnetEvent.removeEventListener(telnetListener);
                        telnetEvent.addEventListener(telnetListener);
                    } catch (Exception _e) {
                        System.out.println("Warning:Failed adding Telnet Process Listener");
                    }
                }
                this.appendString("\n*** Session Started: " + new Date(System.currentTimeMillis()) + " ***\n" + "Establishing Connection...\n");
                fireActionPerformed(this.CONNECT_EVENT);
            }
        }
        return this.connected;
    }
    
    /**
     * Gets the prompt.
     * 
     * @return prompt
     */
    public String getPrompt() {
        return prompt;
    }
        
    /**
     * Sets the prompt.
     * 
     * @param prompt
     */
    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }
    
    /**
     * Each input thread start yields and then sleeps 100 ms before processing begins. An exception
     * is only printed.
     */
    protected void inputThreadInit() {
        try {
            Thread.yield();
            Thread.sleep(100);
        } catch (Exception _e) {
            _e.printStackTrace();
        }
    }
    
    /**
     * Sets the tracing state.
     * 
     * @param pTrace
     */
    public void setTrace(boolean pTrace) {
        this.tracerOn = pTrace;
    }
    
    /**
     * Gets the trace.
     * 
     * @return the tracerOn
     */
    public boolean isTrace() {
        return tracerOn;
    }
    
    /** The ui component. */
    private Component uiComponent = null;
    
    /* (non-Javadoc)
     * @see com.evbelix.ezcli.pub.IOWEZCutThruProvider#getComponent()
     */
    public Component getComponent() {
        // The widget is wrapped in a scroll pane on the first call, and the same pane is returned
        // on every later call.
        if (null == uiComponent) {
            JScrollPane _scr = new JScrollPane();
            _scr.getViewport().add(this);
            uiComponent = _scr;
        }
        return uiComponent;
    }
    
    /**
     * The EZ meta XML for the bean's class name is unmarshalled into an Auth. A null or empty
     * login prompt falls back to the resource string "parser.pattern.prompt.default".
     */
    private String getPromptFromAuthEZMeta(Object pAuthBean) {
        String _authCls = pAuthBean.getClass().getName();        
        Auth _auth = (Auth)OWXMLUtil.unmarshalJAXB(metaHelper.getEZMeta(_authCls),Auth.class);
        String _prompt = _auth.getLogin().getPrompt();
        if (null==_prompt || _prompt.length() == 0) {
            _prompt = res.getString("parser.pattern.prompt.default");
        }
        return _prompt;
    }
    
    /**
     * Sets whether a direct connection is to be created.
     * @param pDirect boolean. 
     */
    public void setDirectConnect(boolean pDirect) {
        directConnect = pDirect;
    }
    
    /**
     * Is Direct connection to be created?
     * @return boolean. 
     */
    public boolean isDirectConnect() {
        return directConnect;
    }
    
    /**
     * Builds a template Dialog whose logout section comes from the current auth bean. The cast
     * requires the bean to be an IOWBaseBean.
     */
    private Dialog getLogoutDialog() throws OWNetworkElementAPIException {
        Dialog _logoutDlg = null;
        
        OWAuth _auth = new OWAuth((IOWBaseBean)this.getAuthBean());
        _logoutDlg = createEmptyDialog();
        _logoutDlg.setLogout(_auth.getLogout());
        return _logoutDlg;
    }
    
    private Dialog getAutoLoginDialog() throws OWNetworkElementAPIException {
        Dialog _loginDlg = null;
        OWAuth _auth = new OWAuth((IOWBaseBean)this.getAuthBean());
        _loginDlg = createEmptyDialog();
        _loginDlg.setLogin(_auth.getLogin());
        return _loginDlg;
    }
    
    /**
     * Takes the login section for the named class and replaces all of its actions with one empty
     * Send.
     */
    private Dialog getAppStartDialog(String pClassName) throws OWNetworkElementAPIException {
        Dialog _appStartDlg = null;
        _appStartDlg = createEmptyDialog();
        OWAuth _auth = new OWAuth(pClassName);
        Login _login = _auth.getLogin();
        List _actions = _login.getActions().getSendOrXpctOrActionref();
        _actions.clear();
        _actions.add(new Send());
        _appStartDlg.setLogin(_login);
        return _appStartDlg;
    }
    
    /**
     * Each call creates a new Dialog from the "template.emptyDialog" template, so callers can
     * change it freely.
     */
    private static Dialog createEmptyDialog() {
        return (Dialog)OWXMLUtil.createEmptyJAXB(Dialog.class, "template.emptyDialog");
    }
    
    /* (non-Javadoc)
     * @see com.evbelix.ezcli.pub.IOWEZCutThruProvider#setCutThruListener(com.evbelix.ezcli.pub.IOWEZCutThruListener)
     */
    public void setCutThruListener(IOWEZCutThruListener pListener) {
        cutThruListener = pListener;
    }
    
    /* (non-Javadoc)
     * @see com.evbelix.ezcli.pub.IOWEZCutThruProvider#getCutThruListener()
     */
    public IOWEZCutThruListener getCutThruListener() {
        return cutThruListener;
    }
	
	private class TelnetProcessListener implements IOWEventListener {
		public void action(OWEvent pEvent) throws OWException {
			// A "Connecting" value of false ends the session on the local side only: no logout
			// dialog is queued. A null or true value is ignored.
			Boolean _status = (Boolean) pEvent.readProperty("Connecting");
			if( _status != null && !_status){
				stopInputProcessor();
				connected = false;
	            OWEZConsoleWidget.this.appendString("\n*** Session Finished: "+ new Date(System.currentTimeMillis()) + " ***\n");
	            fireActionPerformed(DISCONNECT_EVENT);
			}
		}

		/* (non-Javadoc)
		 * @see com.obviro.runtime.IOWEventListener#disconnectOccurred(java.lang.String)
		 */
		public void disconnectOccurred(String pFailureDescription) {
		}

		/* (non-Javadoc)
		 * @see com.obviro.runtime.IOWEventListener#exceptionOccurred(java.lang.Exception)
		 */
		public void exceptionOccurred(Exception pException) {
		}
	}
	
	/**
	 * The Class DialogEvent.
	 */
	private class DialogEvent {
		
		/** The dialog. */
		private Dialog dialog = null;
		
		/**
		 * May be null. run() then shows the response without notifying anyone.
		 */
		private IOWResponseListener responseListener = null;
		
		
		
		/**
		 * Instantiates a new dialog event.
		 * 
		 * @param pDialog
		 */
		public DialogEvent(Dialog pDialog,IOWResponseListener pListener) {
			// Pairs a queued Dialog with the optional listener that run() passes that Dialog's
			// Response to.
			dialog = pDialog;
			responseListener = pListener;
		}
		
		/**
		 * @return IOWResponseListener
		 */
		public IOWResponseListener getResponseListener() {
			return responseListener;
		}
		
		/*
		 * @return Dialog
		 */
		public Dialog getDialog() {
			return dialog;
		}
		
	}

}
