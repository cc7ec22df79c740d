/*
 * Runs one scripted command-line exchange with a device. If the session is not yet connected, it
 * logs in and runs setup commands; it then sends the request's commands and reads the session
 * output after each one. The bytes read are split into lines on CR or LF, with terminal escape
 * sequences dropped, and each line goes to the current response builder. When incoming data
 * pauses, the unfinished last line is checked against continue prompts, which are answered
 * automatically, and then against the prompt pattern. The phase and builder fields change
 * together: login builder, then setup builder, then the factory's builder for the commands.
 * Whichever builder is current when processing stops supplies the response, and failures become an
 * error code, category and parameters on that response instead of exceptions.
 */
package com.obviro.mediation.cli;

import com.obviro.common.data.OWDataXMLUtility;
import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.mediation.data.Authentication;
import com.obviro.mediation.data.CliRequest;
import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.data.CliTraceData;
import com.obviro.mediation.data.Command;
import com.obviro.mediation.data.Login;
import com.obviro.mediation.data.Pattern;
import com.obviro.mediation.exceptions.CliException;
import com.obviro.mediation.exceptions.CliHostClosedConnectionException;
import com.obviro.mediation.exceptions.CliTimeoutException;
import com.obviro.mediation.interfaces.cli.CliSessionFactory;
import com.obviro.mediation.interfaces.cli.ICliSession;
import com.obviro.mediation.interfaces.cli.IResponseBuilder;
import com.obviro.mediation.interfaces.cli.ResponseBuilderFactory;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWSet;

import gnu.regexp.RE;
import gnu.regexp.REException;

import java.io.BufferedReader;
import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import org.apache.log4j.Logger;

/**
 * Processes a CliRequest against a CLI session.
 */
public class CliRequestProcessor {
	private static Logger log = Logger.getLogger(CliRequestProcessor.class);
	/**
	 * Captured once per instance, so changing the log level later does not affect this processor.
	 */
	private boolean debug = log.isDebugEnabled();
	private boolean trace = false;

    /**
     * Only the exact text "true" turns recording on; each processor then writes its request as XML
     * from init.
     */
    private boolean record = System.getProperty("cli.request.record","false").equals("true");
    /**
     * Created the first time writeRequest runs on this instance.
     */
    private File recordDir = null;
	// interaction phases
	private static final int PHASE_LOGIN 	 = 0;
	private static final int PHASE_SETUP 	 = 1;
	/**
	 * Phase is checked when the host closes the connection: only during PHASE_COMMANDS can the
	 * request mark that as expected.
	 */
	private static final int PHASE_COMMANDS  = 2;
	
	// current request
	private CliRequest request = null;
	// authenticaion info from request;
	private Authentication auth = null;
	// current sessions
	private ICliSession session = null;
	// builds the response of the current phase
	private IResponseBuilder builder = null;
	/**
	 * init always replaces this with the timeout from the request's authentication.
	 */
	private int defaultTimeout = 5*1000; // 5 seconds
	/**
	 * One read buffer shared by getToPrompt and clearInput; each read overwrites its contents.
	 */
	private byte[] buffer;
	private String sendLineEnd = null;
	/**
	 * Non-null only when tracing is on; the log helper appends to it only under trace.
	 */
	private StringBuffer traceBuffer = null;
	/**
	 * Maps the string form of each compiled prompt RE to the pattern text it came from, so trace
	 * messages can show the pattern as it was written.
	 */
	private HashMap<String,String> reDisplayPattern = null;
	private int phase = PHASE_LOGIN;
	
	/**
	 * States of the escape-sequence tracker in getToPrompt, chosen by the first byte after ESC.
	 */
	private static final int ESCAPE_TYPE_UNDETERMINED = 0;
	private static final int ESCAPE_TYPE_STANDARD 	  = 1;
	private static final int ESCAPE_TYPE_CONTROLL 	  = 2;
	private static final int ESCAPE_TYPE_OPERATING 	  = 3;
	
	private static final char CH_SPACE = ' ';
	private static final char CH_TILDE = '~';
	private static final char CH_ESCAPE = 0x1B; // ESCAPE
    private static final char CH_OPEN_BRACKET = '['; // OPEN BRACKET
    private static final char CH_CLOSE_BRACKET = ']'; // CLOSE BRACKET
    private static final char CH_BELL = 0x07; // BELL
	private static final char CH_LINE_FEED = '\n';
	private static final char CH_CARRIAGE_RETURN = '\r';
	private static final char CH_TAB = '\t';
	
	/**
	 * Both are read once when the class loads, and a non-numeric value fails class initialization.
	 * With the defaults of 10 ms and 5 checks, getToPrompt waits up to 50 ms for more data before
	 * treating the output as paused.
	 */
	private static final int PAUSE_WAIT = Integer.parseInt(System.getProperty("com.obviro.mediation.cli.pause.wait","10"));
	private static final int PAUSE_WAIT_TIMES = Integer.parseInt(System.getProperty("com.obviro.mediation.cli.pause.wait.times","5"));

	/**
	 * Initilize Using with default buffer size of 10K
	 * @param pRequest what we are going to do
	 * @param pTrace if true tracing will be on regardless of CliRequest
	 */
	public CliRequestProcessor(CliRequest pRequest,boolean pTrace) {
		super();	
		init(pRequest,10240,pTrace);
	}
	
	/**
	 * Initilize Using the given buffer size
	 * @param pRequest what we are going to do
	 * @param pBufferSize size of the read buffer
	 * @param pTrace if true tracing will be on regardless of CliRequest
	 */
	public CliRequestProcessor(CliRequest pRequest, int pBufferSize,boolean pTrace) {
		super();	
		init(pRequest,pBufferSize,pTrace);
	}

	/**
	 * Recording happens first, so the request is written even if later setup throws. Tracing is on
	 * when either the request or the caller asks for it.
	 */
	private void init(CliRequest pRequest,int pBufferSize,boolean pTrace) {
		if (record){
			writeRequest(pRequest);
		}
		if (pRequest.getReturnTrace() || pTrace) {
			if (log.isDebugEnabled()) log.debug("setting up for Session Tracing");
			trace = true;
			traceBuffer = new StringBuffer();
			this.reDisplayPattern = new HashMap<String,String>();
		}
		else if (debug){ 
			this.reDisplayPattern = new HashMap<String,String>();
		}
		this.request = pRequest;
		this.auth = this.request.getAuthentication();
		this.buffer = new byte[pBufferSize];
		// A null or "LF" setting gives "\n", "CR" gives "\r", "CRLF" gives "\r\n" and "LFCR" gives
		// "\n\r". Any other value, such as "crlf" in lower case, falls back to "\r".
		if ((request.getSendLineEnd() != null) && !request.getSendLineEnd().equals("LF")) {
			if (request.getSendLineEnd().equals("CR")) sendLineEnd = "\r";
			else if (request.getSendLineEnd().equals("CRLF")) sendLineEnd = "\r\n";
			else if (request.getSendLineEnd().equals("LFCR")) sendLineEnd = "\n\r";
			else {
				sendLineEnd = "\r";
			}
		}
		else sendLineEnd = "\n";
		
		defaultTimeout = pRequest.getAuthentication().getTimeout();
	}
    /**
     * Shared by all instances and raised before each use, so the first file written is
     * CliRequest_1000.xml.
     */
    static private int count=999; 
    private void writeRequest(CliRequest request){
        try{
            // The directory is the path in the system property followed by "/recordings/", and
            // mkdirs creates any missing parents.
            if (recordDir == null){
                recordDir = new File(System.getProperty("evbelix.user.root","/dorado")+"/recordings/");
                recordDir.mkdirs();
            }
            // Locking the Class object makes the counter increment and the existence check one
            // step for all instances of this class.
            synchronized(getClass()){
                count++;
                File file = new File(recordDir,"CliRequest_"+count+".xml");
                // Numbers whose file already exists are skipped. For example, after a restart the
                // count starts at 999 again, so if files 1000 to 1003 exist, 1004 is written.
                while (file.exists()){
                    count++;                     
                    file = new File(recordDir,"CliRequest_"+count+".xml");
                }
                OWDataXMLUtility.writeXML(request,file,true);
            }
        }catch(Throwable t){
            t.printStackTrace();
        }
    }    
	/**
	 * Process the request on the given session
	 * @param pSession
	 * @return the response
	 */
	public CliResponse processRequest(ICliSession pSession){
		CliResponse _response = null;
		CliMBean cliMBean = CliMBean.getInstance();
		// In simulation mode the session is never touched: the factory builder's response gets
		// timing lines and the request XML, with error code 0.
		if (cliMBean.isSimulateDeviceAccess()){
			// sleep a random time up to 8 seconds to simulate device access
			long currentTimeMillis = System.currentTimeMillis();
			// Seeded with the current time, the delay is from 0 to 7999 milliseconds.
			int millisecondDelay = new Random(currentTimeMillis).nextInt(8000);
			try {
				Thread.sleep(millisecondDelay);
			} catch (InterruptedException e) {
			}
			builder = ResponseBuilderFactory.getResponseBuilder(this.request);
			_response = builder.getResponse();
			if (_response == null) _response = new CliResponse();
			OWSet randomResults = _response.getResponse(); 
			randomResults.add("current time (milliseconds) - " + currentTimeMillis);
			randomResults.add("simulated transaction time (milliseconds) - " + millisecondDelay);
			randomResults.add("CLI Request - " + this.request.toXML());
			_response.setErrorCode(0);
			return _response;
		} 
		else{
			int _errCode = 0;
			String _errCat = null;
			OWSet<String> _errParams = null;
			
			try {
				this.session = pSession;
				// There is no default here, so a blank request prompt throws a RuntimeException,
				// which the Throwable handler below reports as category EZMED_CLI_ERR, number 7.
				RE _prompt = createPromptRE(request.getPromptPattern(),null);
				
				// A session that is still connected from an earlier request skips both login and
				// setup.
				boolean _login = !pSession.isConnected();
				
				if (_login) {
					this.phase = PHASE_LOGIN;
					this.builder = new LoginResponseBuilder();
					this.builder.setTraceBuffer(this.traceBuffer); // used in Login for trace stuff;
					this.builder.setRequest(request);
					loginToDevice(_prompt);
				}
	            
	            this.phase = PHASE_COMMANDS;
	            this.builder = ResponseBuilderFactory.getResponseBuilder(request);
	            this.builder.setTraceBuffer(this.traceBuffer);
	            	            	            
	            ArrayList<ContinuePattern> _contPatterns = new ArrayList<ContinuePattern>();
	            // Request-level continue prompts are added before global ones, and getToPrompt
	            // answers the first one that matches.
	            buildContinuePatterns(_contPatterns,request.getContinuePrompts());
	            buildContinuePatterns(_contPatterns,request.getGlobalContinuePrompts());
	           
	            sendCommands(request.getCommands(),_contPatterns,_prompt);                        
	        }catch(CliHostClosedConnectionException t){
	        	// Closing is tolerated only in the command phase when the request allows it; a
	        	// close during login or setup is always an error.
	        	if (phase == PHASE_COMMANDS && request.getHostMayCloseConnection()) {
	        		log.info("Host closed connection, this was indicated as expected on request");
	        	}
	        	else { 
		            _errCode = t.getMessageNumber();
					_errCat = t.getMessageCategory();
					_errParams = t.getMessageParameters();      		
	        	}
			}catch(CliException t){
	            _errCode = t.getMessageNumber();
				_errCat = t.getMessageCategory();
				_errParams = t.getMessageParameters();
	        }catch(Throwable t){
	            log.error("error processing request", t);
	            // The stack trace is kept in the trace so it is returned with the response.
	            if (this.trace) this.traceBuffer.append(OWExceptionUtil.stackTraceToString(t));
	            _errCat  = "EZMED_CLI_ERR";
	            _errCode = 7;
	            _errParams = new OWSet<String>(String.class);
	            _errParams.add(getExceptionMessage(t));
	        } finally {
	    		if (_response == null) {
	    			// The current phase's builder supplies the response. For example, a failure
	    			// during setup returns the SetupResponseBuilder's response.
	    			if (this.builder != null) _response = builder.getResponse();
	    			if (_response == null) _response = new CliResponse();
	    		}
	    		_response.setErrorCode(_errCode);
	    		if (_errCode > 0) {
	 	        	_response.setErrorParams(_errParams);
	 	        	_response.setErrorCategory(_errCat);
	 	        	// Anything the device sent after the failure is appended as extra response
	 	        	// lines before the session is dropped.
	 	        	if (this.session.isConnected()) {
	 	        		// try to capture any other data that may be on the line
	 	        		String errDetails = captureErrorDetailsLeftOnSession();
	 	        		addLinesToResponse(_response,errDetails);
	 	        		
	 	        	}
	 	        }
	 	        // Otherwise the session stays connected, and the next request made on it will skip
	 	        // login.
	 	        if (request.getUseNewSession() || (_errCode > 0)) {
	 	        	this.session.disconnect();
	 	        }
	        }
			if (trace) _response.setTrace(this.traceBuffer.toString());
		}
		return _response;			
	}
	
	/**
	 * Makes one read of up to 2048 bytes with a 100 ms wait. It returns "" when the session is not
	 * connected or not ready, when nothing arrives, or when the read fails. Bytes are decoded with
	 * the platform default charset.
	 */
	private String captureErrorDetailsLeftOnSession() {
		// try to read details of error
		try {
			if ((!session.isConnected()) || (!session.ready())); 
			else {
				log.debug("attempting to read left over error details");
				byte[] buff = new byte[2048];
				int len = session.read(buff,100); // only wait 100 milliseconds for data
				return (len > 0 ? new String(buff,0,len) : "");
			}
		}
		catch (CliException e) {return "";}
		// unconnected and unready at this point, if not expected
		return "";
	}
	/**
	 * BufferedReader splits on "\n", "\r" or "\r\n", so each device line becomes one entry.
	 * Nothing is added when the response has no result set.
	 */
	private void addLinesToResponse(CliResponse response,String data) {
		if (data == null || data.length() == 0) {
			return;
		}
		OWSet<String> results = response.getResponse();
		if (results == null) return;
		try {
			BufferedReader reader = new BufferedReader(new StringReader(data));
			String line = reader.readLine();
			while (line != null) {
				results.add(line);
				line = reader.readLine();
			}
		}
		catch (Exception e) {
			log.error(e,e);
		}
	}

	private OWSet<String> getErrorParam(Throwable pException){
        OWSet<String> _params = new OWSet<String>(String.class);
        _params.add(getExceptionMessage(pException));
        return _params;
	}
	
	/**
	 * Falls back to the class name so the error parameter is never null.
	 */
	private String getExceptionMessage(Throwable pException){
		if (pException.getMessage() != null)  return pException.getMessage();
		else return pException.getClass().getName();
	}
	
	/**
	 * log into device
	 * the default prompt will be set.
	 * @param pDefaultPrompt
	 * @throws CliException
	 */
	private void loginToDevice(RE pDefaultPrompt) throws CliException {
		if (trace) log("logging into device "+auth.getIPAddress()+":"+auth.getPort()+" "+auth.getUserName());
		session.connect();	
		Login _loginInfo = request.getLoginInfo();
		if (_loginInfo.getSendInitCommand()) {
			// Pending input is discarded before the init command; a null init command sends just
			// the line end.
			clearInput(defaultTimeout);
			sendCommand(_loginInfo.getInitCommand() == null ? "" : _loginInfo.getInitCommand(),true);
		}
		ArrayList<ContinuePattern> _contPatterns = new ArrayList<ContinuePattern>();
		buildContinuePatterns(_contPatterns,_loginInfo.getContinuePrompts());
		
		RE _loginPrompt = createPromptRE(_loginInfo.getPromptPattern(),pDefaultPrompt);
		// A null command makes getToPrompt use the default timeout and the login prompt unchanged.
		getToPrompt(_contPatterns,null,_loginPrompt);
		// login is complete;
		this.phase = PHASE_SETUP;
		this.builder = new SetupResponseBuilder();
		this.builder.setTraceBuffer(this.traceBuffer);
		this.builder.setRequest(request);
		_contPatterns = new ArrayList<ContinuePattern>();
		this.buildContinuePatterns(_contPatterns,_loginInfo.getSetupContinuePrompts());
		this.buildContinuePatterns(_contPatterns,this.request.getGlobalContinuePrompts());
		this.sendCommands(_loginInfo.getSetupCommands(), _contPatterns,pDefaultPrompt);
	}

	/** 
	 * reads and parses data until the prompt is found or the builder is finished,
	 * answering continue prompts on the way
	 * @param pContinuePrompts
	 * @param pCommand
	 * @param pDefaultPrompt
	 * @throws CliException
	 */
	private void getToPrompt(List<ContinuePattern> pContinuePrompts,Command pCommand,RE pDefaultPrompt) throws CliException {
		
		// Holds the last parse failure from the builder. Reading goes on while more data is ready,
		// and the failure is thrown once the input drains.
		CliException failed = null;
		// The continue pattern answered most recently, passed to each parse so the builder knows
		// which prompt the following lines answer.
		Pattern _lastMatch = null;
		// Kept across reads, so a line split between two reads is joined before parsing.
		StringBuffer _line = new StringBuffer(256);
		StringBuffer _escSeq = null;
		// kept from one read to the next, so an escape sequence or a CR LF split between two reads
		// is still seen as one
		char _prevCh = 0;
		boolean _isEscapeSequence = false;
		int _escapeSequenceType = ESCAPE_TYPE_UNDETERMINED;
		int _timeout = defaultTimeout;
		if (pCommand != null && pCommand.getTimeout() > 0) {
			if (trace)log("over-riding timeout, "+pCommand.getTimeout());
			_timeout = pCommand.getTimeout();
		}
		RE _prompt = pDefaultPrompt;
		if (pCommand != null) _prompt = createPromptRE(pCommand.getPromptPattern(),pDefaultPrompt);
		// The last non-blank line given to the builder, used as the match candidate when the
		// device ends its prompt with a line end.
		String _lastParseLine = null;
		String _currParseLine = null;
		loadresponse:
		while (true) {
			if (trace) log("reading, timeout is "+_timeout + " milliseconds");
			int _size = session.read(this.buffer,_timeout);

			// A read returning 0 is retried at once, so this loop only exits when data arrives,
			// when read returns -1, or when read throws.
			while (_size == 0) {
				_size = session.read(this.buffer,_timeout);
			}
			// A return of -1 means the host closed the connection; the exception is thrown whether
			// or not that was expected, and processRequest decides.
			if (_size == -1) {
				String _cmd = (pCommand == null ? "null" : pCommand.getCommand());
				if (trace) {
					if (this.request.getHostMayCloseConnection()) {
						log("Host closed connection after sending '"+_cmd+"', request indicates this is ok");
					}
					else {
						log("WARNING: Host closed connection after sending '"+_cmd+"'");
						log.warn("getToPrompt: Host closed connection after sending '"+_cmd+"'");
					}
				}
				throw new CliHostClosedConnectionException("Host closed connection after sending '"+_cmd+"'");
			}
			if (trace) {
				if (trace) traceBuffer.append('\n');
				log("read "+_size+" bytes");
				log(getTrace(this.buffer,_size));				
			}
			for (int i = 0; i < _size; i++) {
				// A byte above 0x7F sign-extends to a char above '~', so non-ASCII bytes never
				// reach the line.
				char _ch = (char) buffer[i];
				// Bytes inside an escape sequence never reach the parsed line; they are only
				// collected for the trace. After ESC, '[' starts a control sequence that ends at
				// the first byte in '@'..'~'. ']' starts an operating system command (a window
				// title) that ends at BEL. Any other byte starts a standard sequence that ends at
				// the first byte in '0'..'~', which may be that byte itself (ESC =, ESC 7).
				if (_isEscapeSequence) {
					if (_prevCh == CH_ESCAPE) {
						_escapeSequenceType = (_ch == CH_OPEN_BRACKET ? ESCAPE_TYPE_CONTROLL : (_ch == CH_CLOSE_BRACKET ? ESCAPE_TYPE_OPERATING : ESCAPE_TYPE_STANDARD));
						if (_escapeSequenceType == ESCAPE_TYPE_STANDARD && _ch >= '0' && _ch <= CH_TILDE) {
							_isEscapeSequence = false;
						}
					}
					else if (_escapeSequenceType == ESCAPE_TYPE_OPERATING ) {
						if (_ch == CH_BELL) {
							_isEscapeSequence = false;
						}
					}
					else if (_escapeSequenceType == ESCAPE_TYPE_CONTROLL ) {
						if (_ch >= '@'  && _ch <= CH_TILDE) {
							_isEscapeSequence = false;
						}
					}
					else if (_ch >= '0' && _ch <= CH_TILDE) {
						_isEscapeSequence = false;
					}
					// the BEL or ESC ending an operating system command stays out of the trace text
					if (_ch >= CH_SPACE) _escSeq.append(_ch);
					if (!_isEscapeSequence && trace) log("Escape Sequence found '"+_escSeq+"'");
				}
				else if (_ch == CH_LINE_FEED)	   {
					if (_prevCh == CH_CARRIAGE_RETURN) {
						_ch = _prevCh;
					}
					else {
						if (trace) log("parsing '"+_line+"'");
						// Every line ending is parsed, even for an empty line, but only non-blank
						// lines are remembered for matching.
						if (this.builder != null) {
							_currParseLine = _line.toString();
							if (!isEmpty(_currParseLine)) _lastParseLine = _currParseLine;
							try {
								this.builder.parse(_currParseLine,pCommand,_lastMatch);
							}
							catch(CliException cat) {
								// A failed parse does not stop the scan, so the rest of the read
								// still reaches the builder.
								failed = cat;
							}
						}
						_line.setLength(0);
					}
				}
				else if (_ch == CH_CARRIAGE_RETURN) 
				{
					// The LF CR pair is handled the same way as CR LF, so either order ends just
					// one line.
					if (_prevCh == CH_LINE_FEED) {
						_ch = _prevCh;
					}
					else {
						if (trace) log("parsing '"+_line+"'");
						if (this.builder != null) {
							_currParseLine = _line.toString();
							if (!isEmpty(_currParseLine)) _lastParseLine = _currParseLine;
							try {
								this.builder.parse(_currParseLine,pCommand,_lastMatch);
							}
							catch(CliException cat) {
								failed = cat;
							}
						}
						_line.setLength(0);
					}
				}
				else if (_ch == CH_TAB )   { _line.append(_ch); }
				else if (_ch == CH_ESCAPE) {
					// The ESC byte itself is not stored; _escSeq is reused and collects the rest
					// of the sequence.
					_isEscapeSequence = true;
					if (_escSeq == null) _escSeq = new StringBuffer();
					else _escSeq.setLength(0);
				}
				else if ((_ch >= CH_SPACE) && (_ch <= CH_TILDE)) _line.append(_ch); 
				_prevCh = _ch;
			}
			// The failure is not cleared, so after later reads it is thrown as soon as no more
			// data is ready.
			if (failed != null) {
				if (session.ready()) 
					continue loadresponse;
				else 
					throw failed;
			}
			int _waitCnt = 0;
			while (!session.ready() && (_waitCnt < PAUSE_WAIT_TIMES)) {
				try { Thread.sleep(PAUSE_WAIT); }
				catch(Exception e) {log.error("pause interupted",e); }
				_waitCnt ++;
			}
			// Output has paused, so the unfinished line is the candidate for a prompt.
			if (!session.ready()) {
				String _tmp = _line.toString().trim();
				// A blank leftover line gets up to 25 waits of 100 ms, 2.5 seconds in all. If data
				// is still not ready, the last parsed non-blank line is tried instead.
				if (_tmp.length() == 0) {
					if (trace) log("prompt line was empty, waiting upto 2.5 seconds for more data");
					_waitCnt = 0;
					while (!session.ready() && (_waitCnt < 25)) {
						try { Thread.sleep(100); }
						catch(Exception e) {log.error("pause interupted (empty prompt line)",e); }
						_waitCnt ++;
					}
					if (!session.ready()){ 
						if (trace) log("attempting match agains last parsed line '"+_lastParseLine+"'");
						_tmp = (_lastParseLine == null ? "" : _lastParseLine.trim());
					}
					else if (trace) log("data paused for "+((_waitCnt)*100)+" milliseconds");
				}
				// If data has arrived, or the candidate is blank, nothing is matched and the outer
				// loop reads again.
				if (!session.ready() && _tmp.length() > 0) { // no data after paus
					if (trace) log("matching against '"+_tmp+"'");
					boolean _found = false;
					// Patterns are tried in list order, and the first valid match is answered.
					// Patterns reported invalid once their maximum occurrences are reached are
					// skipped.
					for (ContinuePattern _pattern : pContinuePrompts) {
						if (!_pattern.isValid()) {
							if (trace) log("max occurs reached for pattern '"+_pattern.getPattern()+"'");
						} 
						else {
							if (trace) log("checking continue pattern '"+_pattern.getPattern()+"'");
							if (_pattern.isMatch(_tmp)) {
								if (trace) log("continue prompt found '"+_tmp+"'");
								_pattern.addhit();
								sendCommand(_pattern.getAnswer(),_pattern.sendLineEnd());
								// Clearing the line stops the answered prompt from being matched
								// again on the next pause.
								_line.setLength(0);
								_lastMatch = _pattern.getContinuePattern();
								_found = true;
								break;
							}
						}
					}
					// The prompt is checked only when no continue prompt matched, so a pattern
					// matching both is treated as a continue prompt.
					if (!_found) {
						if (trace) log("checking prompt pattern '"+ this.reDisplayPattern.get(_prompt.toString()) +"'");
						if (_prompt.isMatch(_tmp)) {
							if (trace) log("prompt found '"+_tmp+"'\n");
							return;
						}
						else if (this.builder != null && this.builder.isFinished()) {
							if (trace) log("response builder has indicated we are done reading");
							break loadresponse;
						}
					}
					
				}
			}
			else {
				// Data resumed within the short pause window; the wait is only traced.
				if ((_waitCnt > 0) && trace) {
					log("data paused for "+((_waitCnt)*PAUSE_WAIT)+" milliseconds");					
				}
			}
		}
	}
	
	/**
	 * return true if the line it empty
	 * @param pLine
	 * @return
	 */
	private boolean isEmpty(String pLine) {
		// A line of whitespace alone counts as empty.
		return pLine.trim().length() == 0;
	}
	/**
	 * log to debug and trace buffer
	 * @param pMsg
	 */
	private void log(String pMsg) {
		// Writes the same message to the debug log and, when tracing, to the trace returned with
		// the response.
		if (debug) log.debug(pMsg);
		if (trace) this.traceBuffer.append(pMsg).append('\n');
	}
	/**
	 * send commands to the CLI Session
	 * @param pCmds
	 * @param pContPromps
	 * @param pDefaultPrompt
	 * @throws CliException
	 */
	private void sendCommands(OWBaseVector<Command> pCmds,List<ContinuePattern>pContPromps,RE pDefaultPrompt) throws CliException{
		// A null or empty command list sends nothing.
		int _size = (pCmds == null ? 0 : pCmds.size());
		if (_size==0 ) return;
		
		boolean sentLastCmd = false;
		try {
			Command _cmd = null;		
			for (int i=0; i < pCmds.size();i++){ // for all commands
				_cmd = pCmds.get(i);
				// Each command may have its own prompt; a blank one falls back to the default.
				RE _prompt = createPromptRE(_cmd.getPromptPattern(),pDefaultPrompt);
				// Stale output is discarded so it is not parsed as this command's response.
				clearInput(defaultTimeout); // just a safty here
				sendCommand(_cmd.getCommand(),(!_cmd.getDontSendLineEnd()));
				if (i == pCmds.size() -1) {
					log.debug("sent last command");
					sentLastCmd = true;
				}
				// The command's own continue prompts come first. The shared ContinuePattern
				// objects are reused for every command, so any hit count they keep spans all of
				// them.
				List<ContinuePattern> _contPatterns = new ArrayList<ContinuePattern>();
				buildContinuePatterns(_contPatterns,_cmd.getContinuePrompts());
				_contPatterns.addAll(pContPromps);
				getToPrompt(_contPatterns,_cmd,_prompt);
			}
		} catch (CliTimeoutException e) {
			// A timeout is ignored only after the last command has been sent, and only when the
			// request says the host may close the connection.
			if (sentLastCmd && request.getHostMayCloseConnection()) {
				log.warn("timeout after last command, since transaction indicates host may close connection ignoring.");
			}
			else throw e;
		}
	}
	
	/**
	 * clear pending input
	 * @param pTimeout
	 * @throws CliException
	 */
	private void clearInput(int pTimeout) throws CliException{
		if (debug) log.debug("clearing input, timeout is "+pTimeout);
		while (session.ready()) {
			int _size = session.read(this.buffer,pTimeout);
			if ((_size > 0)) {
				if (this.trace) {
					log("WARNING: "+_size+" bytes were cleared from input buffer received after last prompt\n");
					log(getTrace(this.buffer,_size));
				}
				else {
					log.warn("clearInput: read "+_size+" bytes");
					log.warn("clearInput: BUFFER CONTENTS\n"+getTrace(this.buffer,_size));
				}
			}
		}		
	}
	
	// Send a command 
	private void sendCommand(String pCmd,boolean pSendLineEnd) throws CliException {
		// A null command is sent as an empty string, which with a line end becomes just the line
		// end.
		String _cmd = (pCmd == null ? "" : pCmd);
		if (this.trace) {
			log("sending '"+_cmd+"'");
			byte[] t = (pSendLineEnd ? (_cmd+this.sendLineEnd).getBytes() : _cmd.getBytes());
			log(getTrace(t,t.length));
		}
		if (pSendLineEnd) session.send(_cmd+this.sendLineEnd);
		else session.send(_cmd);
	}
	/**
	 * build RE used in all prompting
	 * @param pPattern
	 * @param pDefault
	 * @return
	 */
	private RE createPromptRE(String pPattern,RE pDefault){
		if (pPattern == null || pPattern.trim().length() == 0) {
			if (pDefault == null) throw new RuntimeException("No RE pattern set");
			return pDefault;
		}
		else {
			try {
				RE _prompt = new RE(pPattern);
				if (this.trace) this.reDisplayPattern.put(_prompt.toString(),pPattern);
				return _prompt;
			}
			catch(REException _re) {
				if (this.trace) this.traceBuffer.append("Invalid expression found '").append(pPattern).append("' using default '").append(pDefault).append("'\n");
				log.error("Invalid expression found '"+ pPattern +"' using default '"+pDefault+"'");
				if (pDefault != null) return pDefault;
				else throw new RuntimeException(_re);
			}
		}
	}
	
	/**
	 * Patterns are appended in input order. One invalid regular expression aborts the whole list
	 * with a CliException.
	 */
	private void buildContinuePatterns(List<ContinuePattern> pResults,OWBaseVector<Pattern>pPatterns) throws CliException{
		if ((pPatterns == null) || (pPatterns.size() == 0)) return;
		try {
			for (Pattern _pattern : pPatterns) {
				pResults.add(new ContinuePattern(_pattern));
			}
		}
		catch(REException cat) { 
			cat.printStackTrace();
			throw new CliException("Bad RE Pattern: "+cat.getMessage());
		}
	}
	
	
	/**
	 * Builds a hex dump of 20 bytes per row: hex values padded to 60 characters, then "| " and the
	 * printable characters, with '.' for anything outside 32 to 126. For example, bytes 0x41 0x0D
	 * give "41 0d", padding, then "| A.". A byte above 0x7F sign-extends and prints as four hex
	 * digits.
	 */
	private static String getTrace(byte[] pBuff, int pLength) {
		StringBuffer _trace = new StringBuffer();
		
		int _perLine = 20;
		StringBuffer _vals = new StringBuffer(25);
		StringBuffer _chs = new StringBuffer(10);
		
		for (int i=0;i<pLength;i++) {
			if (i != 0 && i%_perLine == 0) {
				_trace.append(_vals+"| "+_chs+"\n");
				_vals.setLength(0);
				_chs.setLength(0);				
			}
			char _ch = (char) pBuff[i];
			int _val = (int)_ch;
			if (_val < 32 || _val > 126) _ch = '.';
			
			_chs.append(_ch);
			String _hex = Integer.toHexString(_val);
			if (_hex.length() < 2) _vals.append("0");
			_vals.append(_hex).append(" ");
		}
		if (_vals.length() > 0) {
			while (_vals.length() < _perLine*3) { _vals.append(' '); }
			_trace.append(_vals+"| "+_chs+"\n");
		}
		return _trace.toString();
	}
	/**
	 * note the first argument is expected to be a file see {@link #writeRequest(CliRequest)}
	 * @param args
	 */
	public static void main(String[] args) {
		try {
			if (args.length < 1) {
				System.out.println("\n\nusage: owlaunch CliRequestProcessor <request-xml-flie>\n\n");
				System.exit(1);
			}
			File _req = new File(args[0]);
			if (!_req.exists()) {
				System.out.println("File not found "+_req.getAbsolutePath());
				System.exit(1);
			}
			System.out.println("Looking for requests in  "+_req.getAbsolutePath());
			// The file may hold several objects; a later CliRequest, or the request inside a
			// CliTraceData, replaces an earlier one.
			Iterator _list = OWDataXMLUtility.fromXML(_req).iterator();
			CliRequest _request = null;
			while (_list.hasNext()) {
				Object _tmp = _list.next();
				if (_tmp instanceof CliRequest) {
					_request = (CliRequest) _tmp;
				}
				else if (_tmp instanceof CliTraceData) {
					_request = ((CliTraceData)_tmp).getRequest();
				}
			}
			if (_request == null) {
				System.out.println("Could not find CliRequest in "+ _req.getAbsolutePath());
				System.exit(1);
			}
			// Tracing is forced on so the full transaction trace can be printed below.
			CliRequestProcessor _processor = new CliRequestProcessor(_request,true);
			ICliSession _session = CliSessionFactory.getSession(_request.getAuthentication());
			
			CliResponse _res = _processor.processRequest(_session);
			// A nonzero code prints the category, number, parameters and the message text looked
			// up for them.
			if (_res.getErrorCode() != 0) {
				System.out.println("ERROR OCCURED"+_res.getErrorCategory() + "."+_res.getErrorCode());
				System.out.println("  Category: "+_res.getErrorCategory());
				System.out.println("    Number: "+_res.getErrorCode());
				OWSet<String> _params = _res.getErrorParams();
				if (_params != null) {
					for (String _param : _params) System.out.println(" Parameter: "+_param);
					System.out.println("   Message: "+OWMSGQuery.fetchMessageWithSubstitution(_res.getErrorCategory(),_res.getErrorCode(),_params.getContents()));					
				}
				else System.out.println("   Message: "+ OWMSGQuery.fetchMessage(_res.getErrorCategory(),_res.getErrorCode()));				
				
			}
			System.out.println("Transaction Trace:\n "+_res.getTrace());
		}
		catch(Exception e) {
			// Any failure, including a file that cannot be parsed, exits with status 1; success
			// exits with 0.
			e.printStackTrace();
			System.exit(1);
		}
		System.exit(0);
	}
	
}
