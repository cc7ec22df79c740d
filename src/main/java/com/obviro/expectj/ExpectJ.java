package com.obviro.expectj;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWProcessUtility;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.core.mediation.cli.IOWCLIApp;

import gnu.regexp.RE;
import gnu.regexp.REException;
import gnu.regexp.REMatch;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintWriter;
import java.io.PushbackReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.apache.log4j.Logger;

/**
 * ExpectJ
 *
 */
public class ExpectJ implements IExpectJ
{
  /**
   * Spawn command. FOR INTERNAL USE ONLY
   */
  private static final String SPAWN = "spawn";

  /**
   * Trap term signal command. FOR INTERNAL USE ONLY
   */
  private static final String TRAP_WAIT_EXIT_CHLD = "trap {wait;exit} CHLD;";

  /**
   * Interact command. FOR INTERNAL USE ONLY
   */
  private static final String INTERACT = "interact";

  /**
   * PROCESS_UP
   */
  public static final ExpectJEvent PROCESS_UP = new ExpectJEvent(
      "PROCESS_UP");

  /**
   * PROCESS_DOWN
   */
  public static final ExpectJEvent PROCESS_DOWN = new ExpectJEvent(
      "PROCESS_DOWN");

  /**
   * Cache compiled REs
   */
  private static final Map reCache = Collections.synchronizedMap (new HashMap());

  /**
   * Debug on?
   */
  private static boolean debugOn =
    Boolean.getBoolean ("evbelix.ezmediation.enable.debug");

  /**
   * Use class specific logger binding.
   */
  private static Logger log4j = OWLog4JUtil.getLogger (ExpectJ.class);

  /**
   * Null out and reuse the Session Thread name suffix after 6 digits.
   */
  private static int threadNameSuffix = 0;

  /**
   * Pushback buffer size
   */
  private static final int DEFAULT_PUSHBACK_SIZE = 4096;

  /**
   * Listeners
   */
  private WeakHashMap expectListeners;

  /**
   * trace?
   */
  private boolean traceOn = Boolean.getBoolean (
      "evbelix.ezmediation.enable.packet.level.trace");

  /**
   * Controlled Process
   */
  private Process process = null;

  /**
   * This is the actual inputstream from the <code>Process</code> to read data read back from the
   * <code>Process</code>
   */
  private Reader input = null;

  /**
   * Read from pipedinput
   */
  private PushbackReader pipedinput = null;

  /**
   * Write to output
   */
  private PrintWriter output = null;

  /**
   * Process "watchdog" that keeps draining the process streams so the pipe does not back up.
   */
  ProcessHandler processHandler = null;

  /**
   * Default method timeout in millesenconds
   */
  private int timeout = Integer.getInteger (
      "evbelix.ezmediation.ezcli.default.timeout", 10000).intValue();

  /**
   * MatchInfo
   */
  private MatchInfo matchInfo = null;

  /**
   * Result of the last expect run
   */
  private int runnerResult = -1;

  /**
   * expectJ characher set filter
   */
  private IExpectJFilter charfilter = null;

  /**
   * Search buffer
   */
  private StringBuffer searchBuffer = null;

  /**
   * Pushback buffer size
   */
  private int pushBackSize = -1;

  /**
   * Comma separated line continuation patterns. When the received text ends with one of them a
   * space is sent to continue the output.
   */
  private static String LINE_CONT = System
      .getProperty ("evbelix.ezcli.line.continuation.pattern");

  private String[] patterns = null;

  /**
   * CLI process to send input to
   */
  private IOWCLIApp cliApp = null;

  /**
   * Internal tracer
   */
  private OWExpectTrace trace = null;

  /**
   * Is this an expect.exe session running in 'interact' mode
   */
  private boolean interactMode = false;

  /**
   * PID of the process spawned through a 'spawn' command sent from inside ExpectJ
   */
  private int PID = -1;

  /**
   * Holds the command spawned from within ExpectJ
   * through a 'spawn' command.
   */
  private String command = null;
  /**
   * OutputStreamWriter for pipedinput...
   * */
  private OutputStreamWriter writer;

  private int bufferSize =
    Integer.getInteger ("com.obviro.expectj.buffer.size", 32 * 1024).intValue();

  /**
   * Special flag that overrides the ExpectJ.expect(List, int) timeout
   * feature if set to a positive integer.
   */
  private int overrideTimeout = Integer.getInteger(
      "evbelix.ezmediation.ezcli.override.timeout", -1).intValue();

  /**
   * Spawns the given command.
   *
   * @param pCommand the expect command
   */
  public ExpectJ (String pCommand)
  {
    this (pCommand, null, DEFAULT_PUSHBACK_SIZE);
  }

  /**
   * Spawns the given command.
   *
   * @param pCommand the expect command
   * @param pArgs the expect command args
   */
  public ExpectJ (String pCommand, String[] pArgs)
  {
    this (pCommand, pArgs, DEFAULT_PUSHBACK_SIZE);
  }

  /**
   * Spawns the given command.
   *
   * @param pCommand the expect command
   * @param pArgs the expect command args
   * @param pPushbackSize Pushback buffer size
   */
  ExpectJ (String pCommand, String[] pArgs, int pPushbackSize)
  {
    this (pCommand, pArgs, pPushbackSize, null);
  }

  /**
   * Spawns the given command.
   *
   * @param pCommand the expect command
   * @param pArgs the expect command args
   * @param pPushbackSize Pushback buffer size
   * @param pFilter expectJ char filter
   */
  ExpectJ (String pCommand, String[] pArgs, int pPushbackSize, IExpectJFilter pFilter)
  {
    charfilter = pFilter;
    pushBackSize = pPushbackSize;

    // Only this constructor sets continuation patterns. Instances built around an IOWCLIApp never
    // send continuation spaces.
    if (LINE_CONT != null && LINE_CONT.length() > 0)
    {
      this.patterns = OWStringUtility.splitString (LINE_CONT, ",");
    }
    if(traceOn)
    {
      trace = new OWExpectTrace ();
    }
    try
    {
      // add '-i' to a plain 'expect' command to run it in interact mode
      if(pCommand.trim ().endsWith ("expect.exe") ||
         pCommand.trim ().endsWith ("expect"))
      {
        // Appending -i first lets the check below treat a bare expect command like one already
        // given -i. Any command whose text ends in "expect" qualifies.
        pCommand = pCommand + " -i";
      }

      if(pCommand.trim ().endsWith ("expect.exe -i") ||
         pCommand.trim ().endsWith ("expect -i"))
      {
        interactMode = true;
        if(debugOn)
        {
          System.out.println (getClass().getName() +
                              "::INTERACT MODE");
        }
      }

      StringBuffer _commandLine = new StringBuffer (pCommand);

      if (pArgs != null)
      {
        for (int i = 0; i < pArgs.length; i++)
        {
          _commandLine.append (" " + pArgs[i]);
        }
      }
      if (debugOn)
      {
        System.out.println ("ExpectJ:Executing CMD:" + _commandLine.toString());
      }

      if(traceOn)
      {
        trace.logProcessInitiated (_commandLine.toString ());
      }

      // If exec fails, the exception is swallowed below and the object has no process, so
      // isRunning() returns false.
      process = Runtime.getRuntime ().exec (_commandLine.toString ());

      if (debugOn)
      {
        System.out.println ("ExpectJ:Executing CMD:" + _commandLine.toString ()
                            + " Done...");
      }

      PipedOutputStream _pos = new PipedOutputStream ();
      writer = new OutputStreamWriter (_pos);
      // Process output reaches expect() through a pipe. The handler thread writes into it and the
      // runner reads it: up to bufferSize bytes (32 KiB by default) in the pipe, and pushBackSize
      // chars that can be unread.
      pipedinput = new OWPushbackReader (new InputStreamReader (
            new PipedInputStream (_pos, this.bufferSize)),
            pushBackSize, trace);
      input = new InputStreamReader (process.getInputStream ());
      if (debugOn)
      {
        System.out.println ("ExpectJ:Pushback reader initialized");
      }

      output = new PrintWriter (new OutputStreamWriter (
            process.getOutputStream ()));

      if (debugOn)
      {
        System.out.println ("ExpectJ:Output writer initialized");
      }

      this.processHandler = new ProcessHandler ();
      Thread _thread = new Thread (processHandler, getNextHandlerThreadName ());
      
      if (Boolean.getBoolean("com.obviro.expectj.use.high.thread.priority"))
      {
        // The handler thread runs one level above the creating thread, capped at
        // Thread.MAX_PRIORITY.
        int _priority = Thread.currentThread().getPriority();

        if (_priority < Thread.MAX_PRIORITY)
        {
          _priority++;
        }

        _thread.setPriority(_priority);
      }

      _thread.start ();
    }
    catch (Exception _e)
    {
      if (debugOn)
      {
        _e.printStackTrace ();
      }
      if(traceOn)
      {
        trace.logABEND (_e);
      }
    }
  }

  /**
   * Bring your own infrastructure.
   *
   * @param pCLIApp to send input back to.
   */
  public ExpectJ (IOWCLIApp pCLIApp, PushbackReader pInput)
  {
    if(traceOn)
    {
      trace = new OWExpectTrace ();
    }
    this.cliApp = pCLIApp;
    this.pipedinput = pInput;
  }

  /**
   * Bring your own trace file.
   *
   * @param pCLIApp to send input back to.
   */
  public ExpectJ (IOWCLIApp pCLIApp, PushbackReader pInput,
      OWExpectTrace pTrace)
  {
    this.cliApp = pCLIApp;
    this.pipedinput = pInput;
    this.trace = pTrace;
    this.traceOn = (trace != null);
  }

  /**
   * Don't want any Threads having the same name if possible. The spec. says they don't have to be
   * unique so we could end up with the same name if this grows to exceed 6 digits.
   *
   * @return the next handler threadname
   */
  private static synchronized String getNextHandlerThreadName()
  {
    // Wraps to 1 after 999999, so names run ...-999999, ...-1, and names can repeat after a wrap.
    if (++threadNameSuffix >= 1000000)
    {
      threadNameSuffix = 1;
    }
    return "ExpectJSessionThread-" + threadNameSuffix;
  }

  /**
   * Drains the process streams and forwards the process output to the piped input.
   */
  private class ProcessHandler implements Runnable
  {

    // while idle the output read from the process is consumed instead of being
    // forwarded to the piped input.

    InputStreamReader error = null;
    /**
     * Set from the caller's thread and read by the handler thread, hence volatile. While idle,
     * process output is traced as consumed and discarded, so expect() never sees it. send() clears
     * the flag.
     */
    private volatile boolean idle = false;

    public void setIdle (boolean pIdle)
    {
      this.idle = pIdle;
    }

    private void drainError (InputStreamReader pError)
    {
      char[] _errBuffer = new char[bufferSize];
      try
      {
        int _num;
        while ((_num = pError.read (_errBuffer)) >= 0)
        {
          if (_num > 0)
          {
            log4j.warn ("ExpectJ ProcessHandler Error: " + new String (_errBuffer, 0, _num));
          }
        }
      }
      catch (IOException _e)
      {
        if (log4j.isTraceEnabled ())
        {
          log4j.trace ("", _e);
        }
      }
    }

    /**
     * Reads the output of the external process until it ends, so the process on the other end
     * never hangs on a full pipe.
     *
     * @see java.lang.Runnable#run()
     */
    public void run ()
    {
      // Listeners receive PROCESS_UP on this handler thread, not on the creating thread.
      fireEvent (PROCESS_UP);
      // the error stream is drained as well so the process
      // cannot block on it

      error = new InputStreamReader (process.getErrorStream ());
      // stderr is drained on its own thread, so the loop never blocks on it. Its text is logged as
      // a warning and never matched.
      final InputStreamReader _error = error;
      Thread _errThread = new Thread (new Runnable ()
      {
        public void run ()
        {
          drainError (_error);
        }
      }, Thread.currentThread ().getName () + "-stderr");
      _errThread.setDaemon (true);
      _errThread.start ();
      char[] _buffer = new char[bufferSize];

      try
      { // note: this "feature" is not thread safe but works as long as your idle calls are in the
        // same thread as your read/write calls
        while (process != null)
        {
          int _num = input.read (_buffer); // this is a blocking call
          if (_num < 0)
          {
            // End of stream: dropping the writer makes close() leave the pipe open, so the pending
            // expect still reads what is left in it and then reports EOF.
            writer = null;
            throw new EOFException ();
          }
          if (_num > 0)
          {
            // Output is forwarded only while not idle and until close() drops the writer.
            if (!idle && writer != null)
            {
              if (traceOn)
              {
                trace.logReceive (_buffer, 0, _num);
              }
              writer.write (_buffer, 0, _num);
              writer.flush ();
            }
            else
            {
              if (traceOn)
              {
                trace.logConsume (new String (_buffer, 0, _num));
              }
            }
          }
        }
      }
      catch (IOException _ex)
      {
	if (log4j.isTraceEnabled())
	{
	  log4j.trace("", _ex);
	}
        try
        {
          // exitValue throws while the process is still running; the fields are then kept and the
          // close() in finally destroys it. After a normal exit PID becomes 0, so close() does not
          // kill the spawned child.
          int _exitValue = process.exitValue();
          log4j.debug("CLI process exit value: "+_exitValue+
              (PID > 0 ? " ("+PID+")" : ""));
          process = null;
          PID = 0;
        }
        catch (Exception _e)
        {
          //ignore
        }
      }
      catch (Throwable _e)
      {
        log4j.debug("Aborting CLI process wait state"+
            (PID > 0 ? " ("+PID+")" : ""), _e);
      }
      finally
      {
        // Streams are closed before PROCESS_DOWN is fired. Clearing processHandler afterwards
        // makes later send(), startIdle() and close() skip the handler.
        close();
        fireEvent (PROCESS_DOWN);
        processHandler = null;
      }
    }

    public synchronized void close()
    {
      // The child started by 'spawn' is killed by its PID before the expect process itself is
      // destroyed.
      if(interactMode && PID > 0)
      {
        if(log4j.isDebugEnabled())
        {
          log4j.debug("killing "+command+" PID "+PID);
        }
        OWProcessUtility.killProcess (PID);
        try
        {
          if(traceOn && trace != null)
          {
            trace.logComment ("killing PID "+PID);
          }
        }
        catch(NullPointerException npe)
        {
          //ignore
        }
        PID = 0;
      }
      // A process still set here had not exited, so it is destroyed and traced as forcibly
      // terminated. Otherwise the normal end is traced.
      if(process != null)
      {
        log4j.debug("destroying process");
        process.destroy ();
        process = null;
        try
        {
          if(traceOn && trace != null)
          {
            trace.logABEND ("Process forcibly terminated");
          }
        }
        catch(NullPointerException npe)
        {
          //ignore
        }
      }
      else
      {
        try
        {
          if(traceOn && trace != null)
          {
            trace.logProcessTerminated ();
          }
        }
        catch(NullPointerException npe)
        {
          // ignore
        }
      }
      // The trace is dropped only after the last log call above.
      if(trace != null)
      {
        trace = null;
      }
      if(pipedinput != null && writer != null)
      {
        try
        {
          pipedinput.close ();
        }
        catch (Exception _e)
        {
          log4j.debug(_e, _e);
        }
        pipedinput = null;
      }
      if (input != null)
      {
        try
        {
          input.close();
        }
        catch (Exception _e)
        {
          log4j.debug(_e, _e);
        }
        input = null;
      }
      if(error != null)
      {
        try
        {
          error.close ();
        }
        catch (Exception _e)
        {
          log4j.debug(_e, _e);
        }
        error = null;
      }
      if(output != null)
      {
        try
        {
          output.close ();
        }
        catch (Exception _e)
        {
          log4j.debug(_e, _e);
        }
        output = null;
      }
      // The writer is only released, not closed; the null check in run() then stops forwarding.
      if(writer != null)
      {
        writer = null;
      }
    }
  }

  /**
   * expectJ debug
   *
   * @param pFlag debug value
   */
  public void enableDebug (boolean pFlag)
  {
    // debugOn is static, so this switches debug output for every instance.
    debugOn = pFlag;
  }

  /**
   * set expectJ timeout
   *
   * @param pTimeout timeout
   */
  public void setTimeout (int pTimeout)
  {
    this.timeout = pTimeout;
  }

  /**
   * get expectJ timeout
   *
   */
  public int getTimeout ()
  {
    return this.timeout;
  }

  /**
   * expectj match
   *
   * @param pMatch expectjcase
   *
   * @throws ExpectJException if the case is malformed
   */
  public int expect (ExpectJCase pMatch) throws ExpectJException
  {
    List _list = new ArrayList (1);
    _list.add (pMatch);
    return expect (_list);
  }

  /**
   * Expect with override timeout.
   *
   * @param pMatch the expectjcase
   * @param pTimeout the timeout
   *
   * @throws ExpectJException if the expect fails
   */
  public int expect (ExpectJCase pMatch, int pTimeout)
    throws ExpectJException
  {
    // The previous timeout is restored in finally, even when the expect fails. Other exceptions
    // are wrapped in ExpectJException.
    int _oldTimeout = this.timeout;
    setTimeout (pTimeout);
    if (log4j.isDebugEnabled ())
    {
      log4j.debug ("expect() overriding timeout - new value: " + this.timeout + "ms");
    }
    int _retVal;
    try
    {
      _retVal = expect (pMatch);
    }
    catch (ExpectJException _e)
    {
      throw _e;
    }
    catch (Exception _e)
    {
      throw new ExpectJException ("Unkown Expect Failure ", _e);
    }
    finally
    {
      setTimeout (_oldTimeout);
      if (log4j.isDebugEnabled ())
      {
        log4j.debug ("expect() restoring timeout - new value: " + this.timeout + "ms");
      }
    }
    return _retVal;
  }

  /**
   * expectj match
   *
   * @param pCases expectj cases
   *
   * @throws ExpectJException if the case list is null or malformed
   */
  public int expect (List pCases) throws ExpectJException
  {
    if (pCases == null)
    {
      throw new ExpectJException ("Case list is null");
    }
    (new ExpectRunner (pCases)).run();
    // The match runs on the caller's thread; the result is the response code stored by setResult.
    return runnerResult;
  }

  /**
   * Expect with override timeout.
   *
   * @param pMatches The list of cases.
   * @param pTimeout The override timeout
   * @throws ExpectJException
   */
  public int expect(List pMatches, int pTimeout)
    throws ExpectJException
  {
    int _retVal = -1;
    int _oldTimeout = this.timeout;
    setTimeout (pTimeout);
    if (log4j.isDebugEnabled ())
    {
      log4j.debug ("expect() overriding timeout - new value: " + this.timeout + "ms");
    }
    try
    {
      _retVal = expect (pMatches);
    }
    finally
    {
      setTimeout (_oldTimeout);
      if (log4j.isDebugEnabled ())
      {
        log4j.debug ("expect() restoring timeout - new value: " + this.timeout + "ms");
      }
    }
    return _retVal;
  }

  /**
   * send a string to the process
   *
   * @param pMsg the string to send
   */
  public void send (String pMsg)
  {
    if (debugOn && log4j.isDebugEnabled())
    {
      log4j.debug (getClass().getName() + "::send(" + pMsg + ")");
    }
    if(cliApp == null)
    {
      if(processHandler != null)
      {
        processHandler.setIdle(false);
      }
      // Spawn handling applies only in interact mode before a PID is known. PID starts at -1 and
      // later holds the spawned PID, or 0 after close or exit.
      if(interactMode && PID == -1)
      {
        boolean _isSpawn = pMsg.startsWith(SPAWN);
        boolean _isInteractive = false;

        if(_isSpawn)
        {
          _isSpawn = true;
          if(log4j.isDebugEnabled())
          {
            log4j.debug("isSpawn.");
          }
          int _pos = pMsg.indexOf (INTERACT);
          _isInteractive = _pos > -1;
          if(_isInteractive)
          {
            if(log4j.isDebugEnabled())
            {
              log4j.debug("isInteractive.");
            }
            // Only the first "interact" is removed here. It is sent on its own line after the PID
            // and the expect prompt have been seen.
            pMsg = pMsg.replaceFirst (INTERACT, "");
          }
          // The trap is printed directly before the message with no separator, so both go out in
          // one flush as a single command line.
          output.print (TRAP_WAIT_EXIT_CHLD);
          if(traceOn)
          {
            trace.logSend(TRAP_WAIT_EXIT_CHLD);
          }
        }
        output.print (pMsg);
        output.flush ();
        if (traceOn)
        {
          trace.logSend (pMsg);
        }
        if(_isSpawn)
        {
          // Keeps the spawned command without the leading "spawn ", for log messages.
          this.command = pMsg.replaceFirst (SPAWN + " ", "");
          // if they spawned from in here we better ensure it
          // isn't just at the command prompt phase when the
          // next line is executed.
          try
          {
            ExpectJCase _pidCase = new ExpectJCase("^([0-9]+)", 1);
            // timeout of 2 minutes
            int _expectRC = expect (_pidCase, 120000);
            // The PID case has response 1, so any match gives a value > -1, while a timeout gives
            // -2.
            if(_expectRC > -1)
            {
              if (log4j.isDebugEnabled())
              {
                log4j.debug ("PID Match =====> " + getMatchInfo ().getMatch ());
              }
              // A number too large for an int throws here and is only logged by the catch below.
              PID = Integer.valueOf(getMatchInfo ().getMatch ())
                .intValue();
              // at this point we have the PID go ahead
              // and wait for the prompt
              try
              {
                if(log4j.isDebugEnabled())
                {
                  log4j.debug ("About to check for expect prompt.");
                }
                // Waits with the current timeout. Failing to see the prompt is only logged, and
                // "interact" is still sent.
                ExpectJCase _expectCase = new ExpectJCase("^\n*expect.*> \n*", 1);
                expect (_expectCase);
              }
              catch(Exception e)
              {
                log4j.warn ("Exception occurred wait for expect prompt before interact command: " + command, e);
              }
            }
            else
            {
              log4j.warn ("Failed to match PID for spawn command: " + command);
              close();
              // This exception is caught by the enclosing catch and only logged, so send() never
              // throws it. The session is already closed at that point.
              throw new ExpectJException("Timed out waiting for process spawn.");
            }
          }
          catch(Exception e)
          {
            log4j.warn ("Exception occurred during spawn command: " + command, e);
          }
          if(_isInteractive && output != null)
          {
            output.println (INTERACT);
            output.flush ();
            if (traceOn)
            {
              trace.logSend ((INTERACT + "\n"));
            }
          }
        }
      }
      else
      {
        //always push out the rest of line
        output.print (pMsg);
        output.flush ();
        if (traceOn)
        {
          trace.logSend (pMsg);
        }

      }
    }
    else
    {
      try
      {
        // The bytes use the platform default charset.
        cliApp.send (pMsg.getBytes());
        if (traceOn)
        {
          trace.logSend (pMsg);
        }
      }
      catch (IOException _e)
      {
        _e.printStackTrace ();
      }
    }
  }

  /**
   * send a string to the process with the linefeed escape sequence
   *
   * @param pMsg the string to send
   */
  public void sendln (String pMsg)
  {
    if (debugOn && log4j.isDebugEnabled())
    {
      log4j.debug (getClass().getName() + "::sendln(" + pMsg + ")");
    }
    send (pMsg + "\n");
  }

  /**
   * send a line to the process with the carriage return escape sequence
   *
   * @param pMsg the string to send
   */
  public void sendCR (String pMsg)
  {
    if (debugOn && log4j.isDebugEnabled())
    {
      log4j.debug (getClass().getName() + "::sendCr(" + pMsg + ")");
    }
    send (pMsg + "\r");
  }

  /**
   * Store the result and match info
   *
   * @param pResponse match case response
   */
  private void setResult (int pResponse)
  {
    setResult (pResponse, null, (REMatch) null, null);
  }

  /**
   * Store the result and match info
   *
   * @param pResponse match case response
   * @param pPreMatch the region in the search buffer that preceded the match
   * @param pMatch the match region
   * @param pPostMatch the region in the search buffer that followed the match
   */
  private void setResult (int pResponse, String pPreMatch, REMatch pMatch, String pPostMatch)
  {
    runnerResult = pResponse;
    matchInfo = new MatchInfo (pPreMatch, pMatch, pPostMatch);
  }


  /**
   * Store the result and match info
   *
   * @param pResponse match case response
   * @param pPreMatch the region in the search buffer that preceded the match
   * @param pMatch the match region
   * @param pPostMatch the region in the search buffer that followed the match
   */
  private void setResult (int pResponse, String pPreMatch, String pMatch, String pPostMatch)
  {
    runnerResult = pResponse;
    matchInfo = new MatchInfo (pPreMatch, pMatch, pPostMatch);
  }

  /**
   * get match
   *
   */
  public MatchInfo getMatchInfo ()
  {
    return this.matchInfo;
  }

  /**
   * Lets the process handler consume the process output instead of forwarding it.
   */
  public void startIdle()
  {
    // Does nothing without a handler, i.e. with no process or after it ended.
    if(this.processHandler != null)
    {
      this.processHandler.setIdle (true);
    }
  }

  /**
   * Does nothing; required by IExpectJ.
   *
   * @param pChunkTerm 0..255
   */
  public void setChunkTermChar (char pChunkTerm)
  {

  }

  /**
   * Closes off the input/process
   */
  public void close()
  {
    // Instances built on an IOWCLIApp have no handler, so close() does nothing for them.
    if(this.processHandler != null)
    {
      try
      {
        processHandler.close();
      }
      catch(NullPointerException npe)
      {
        // ignore
      }
    }
  }

  public  String getBuffer()
  {
    // Valid only after an expect call has run; before that the buffer is null. After an expression
    // match it is empty.
    return  searchBuffer.toString();
  }

  private class ExpectRunner implements Runnable
  {

    private Object[] cases = null;
    private RE re[] = null;
    private ExpectJCase timeoutAct = null;
    private ExpectJCase eofAct = null;
    private boolean matchEndChars = false;
    private boolean tickleIdleSession = false;
    private boolean trim = true;

    ExpectRunner (List pCases) throws ExpectJException
    {
      init (pCases);
    }

    private void init (List pCases) throws ExpectJException
    {
      ExpectJCase _case = null;
      try
      {
        // re[i] stays aligned with cases[i]. It is left null for end-chars cases and for EOF and
        // timeout cases.
        cases = pCases.toArray ();
        int n = cases.length;
        re = new RE[n];
        for (int i = 0; i < n; i++)
        {
          _case = (ExpectJCase) cases[i];
          int _type = _case.getExpType ();
          // tickle idle session flag
          if ((_type & 0x400) == 0x400)
          {
            this.tickleIdleSession = true;
            if (debugOn)
            {
              System.out.println (
                getClass ().getName () +
                "::ExpectRunner EXP_TICKLE_IDLE_SESSION_FLAG detected");
            }
          }
          // no trim flag
          if ((_type & 0x10) == 0x10)
          {
            this.trim = false;
            if (debugOn)
            {
              System.out.println (
                getClass ().getName () +
                "::ExpectRunner EXP_NO_TRIM_FLAG detected");
            }
          }
          // match end chars
          if ((_type & 0xa) != 0xa)
          {
            // A case counts as end-chars only when both bits of 0xa are set; a single bit leaves
            // it a normal case.
            if (_case.isDefined ())
            {
              switch (_case.getDefinedEvent ())
              {
                case -11: // EOF
                  // If the list holds several EOF or timeout cases, the last one of each kind is
                  // used.
                  eofAct = _case;
                  break;
                case -2: // timeout
                  timeoutAct = _case;
                  break;
                default: // do nothing
                  break;
              }
            }
            else
            {
              re[i] = getRE (_case.getPattern ());
            }
          }
          else
          {
            if (debugOn)
            {
              System.out.println (
                getClass ().getName () +
                "::ExpectRunner EXP_MATCH_END_CHARS detected");
            }
            this.matchEndChars = true;
          }
        }
      }
      catch (REException re)
      {
        throw new ExpectJException ("Malformed RE in case list, " +
          ((_case == null) ? "" : (_case.getPattern () + ", "))
          + "expect() aborting", re);
      }
    }

    public void run ()
    {
      // A fresh buffer is made per call. Text pushed back by the previous match is still in the
      // reader and is read first.
      searchBuffer = new StringBuffer (); // reset it
      try
      {
        long _lastReadTime = System.currentTimeMillis ();
        long _idleMillis = 0;
        long _lastTickle = 0;

        // to limit string copies and appends,
        // if extra matching is needed, these mark the start
        // and length of the new content in the buffer...
        int _startCount = 0;
        // These offsets only mark where the new content starts, for the debug log.
        int _readCount = 0;

        while (pipedinput != null)
        {
          // This reads everything out and appends it to the searchBuffer,
          // but only reads everything that is there. It will not
          // block waiting for data.

          while (pipedinput != null && !pipedinput.ready())
          {
            // The process handler ended (end of stream, PROCESS_DOWN fired) and the pipe holds
            // nothing more: the expect ends with EOF.
            if (cliApp == null && processHandler == null && !pipedinput.ready())
            {
              throw new EOFException ();
            }
            // The timeout counts from the last successful read, not from the start of the call, so
            // steady output keeps the wait alive. With a 10000 ms timeout and one character every
            // 5 s the call never times out. Readiness is polled every 500 ms, so a timeout can
            // fire up to about 500 ms late.
            _idleMillis = System.currentTimeMillis() - _lastReadTime;
            // The override applies for any value of zero or more, and then replaces both the
            // default timeout and a timeout passed to expect(). Only a negative value leaves
            // timeout in charge.
            if(overrideTimeout < 0) // no override
            {
              if(_idleMillis > timeout)
              {
                //waited too long - skip to end of loop
                if(traceOn)
                {
                  trace.logComment("Response Timeout (1) after "+_idleMillis+"ms with no input received.");
                }
                throw new InterruptedException("Response Timeout");
              }
            }
            else // override timeout is in place
            {
              if(_idleMillis > overrideTimeout)
              {
                //waited too long - skip to end of loop
                if(traceOn)
                {
                  trace.logComment("Response Timeout (2) after "+_idleMillis+"ms with no input received.");
                }
                throw new InterruptedException("Response Timeout");
              }
            }
            // Reachable only when the active timeout exceeds 120000 ms, since the check above
            // throws first once the idle time passes it.
            if(tickleIdleSession && (_idleMillis - _lastTickle) > 120000)
            {
              _lastTickle = _idleMillis;
              // trigger DC1 (device control 1) send to keep the connection alive
              send ("\u0011");
            }
            Thread.sleep (500); // wait till we see c haracters come in
          }
          // Drains everything already available before matching, so cases are tested once per
          // burst of input rather than per read.
          while (pipedinput != null && pipedinput.ready())
          {
            char[] _buf = new char[bufferSize];
            int _num = pipedinput.read (_buf);
            if (_num > 0)
            {
              _lastReadTime = System.currentTimeMillis();
              _readCount = _readCount + _num;
              // a not-null charfilter means we are
              // potentially interpreting control character sequences,
              // look for ANSI and replace those sequences with a reasonable replacement to 
              // get the remaining characters into a form that matches the
              // user's expectations.
              if (charfilter != null)
              {
                // The filter rewrites the chars in place before they are appended, so case
                // patterns must match the filtered text.
                charfilter.controlBufferToANSI (_buf, 0, _num);
                searchBuffer.append (_buf, 0, _num);
              }
              else
              {
                searchBuffer.append (_buf, 0, _num);
                // there is no filtering, just append it to the searchBuffer
              }
            }
          }

          if (log4j.isDebugEnabled())
          {
            log4j.debug ("input recvd:\n" + searchBuffer.substring (_startCount));
          }

          _startCount = _readCount; // reset marker

          // In end-chars mode a continuation prompt takes priority: when one is found a space is
          // sent and no case is tested this round. In expression mode the cases are tried first,
          // and continuation is checked only when none matched.
          if(matchEndChars)
          {
            if(!matchContinuePattern())
            {
              if (matchEndChars())
              {
                return;
              }
            }
          }
          else
          {
            if (matchExpression())
            {
              return;
            }
            else
            {
              matchContinuePattern();
            }
          }
        }
      }
      catch (InterruptedException _e)
      {
        // A timeout yields the timeout case's response, or -2 without one. EOF likewise yields the
        // EOF case's response or -2. Any other failure yields -1.
        if ("Response Timeout".equals(_e.getMessage()))
        {
          log4j.warn("Response Timeout");
        }
        else
        {
          log4j.warn("Dialog interrupted", _e);
        }
        setResult (timeoutAct != null ? timeoutAct.getResponse () : -2);
      }
      catch (EOFException _e)
      {
        log4j.warn("Response EOF");
        if (log4j.isDebugEnabled())
        {
          log4j.debug(_e, _e);
        }
        setResult (eofAct != null ? eofAct.getResponse () : -2, null, searchBuffer.toString (), null);
      }
      catch (Exception _e)
      {
        if (log4j.isDebugEnabled())
        {
          log4j.debug(_e, _e);
        }
        setResult (-1);
      }
    }

    private boolean matchContinuePattern()
    {
      // use for equality (nothing after this pattern in buffer)
      int _trimLen = getTrimLength(searchBuffer);

      int _len = searchBuffer.length();

      if (patterns != null && patterns.length > 0)
      {
        for (int i = 0; i < patterns.length; i++)
        {
          // When it matches a continuation sequence we send ' ' to keep it going.
          if(_len >= patterns[i].length())
          {
            // Raw test: does the untrimmed buffer end with the pattern? Example: pattern "ab" and
            // buffer "xxab" of length 4 start the search at 2 and find it.
            if(searchBuffer.indexOf(patterns[i], (_len - patterns[i].length())) >= 0)
            {
              // The buffer is kept as is; later output is appended to it and matched as a whole.
              send(" ");
              if(log4j.isDebugEnabled())
              {
                log4j.debug("pattern: "+patterns[i]+" equals trailing text, sent \" \"");
              }
              return true;
            }
          }
          // Second test against the trimmed end. It is skipped when nothing was trimmed, because
          // it would repeat the first test. Example: "xxab \n" has length 6 and trimmed length 4,
          // so the search starts at 2.
          if((_trimLen != _len) && _trimLen >= patterns[i].length())
          {
            if(searchBuffer.indexOf(patterns[i], (_trimLen - patterns[i].length())) >= 0)
            {
              send(" ");
              if(log4j.isDebugEnabled())
              {
                log4j.debug("pattern: "+patterns[i]+" equals trailing text (trimmed), sent \" \"");
              }
              return true;
            }
          }
        }
      }
      return false;
    }

    private boolean matchEndChars()
    {
      if (log4j.isTraceEnabled())
      {
        log4j.trace ("checking response text: "+searchBuffer.toString());
      }
      // With trimming, trailing spaces, tabs, CR and LF are ignored. Example: "login: \r\n" has
      // length 9 and trimmed length 6, so pattern "login:" matches but "login: " does not.
      int _len = trim ? getTrimLength(searchBuffer) : searchBuffer.length();
      HashSet _processed = new HashSet();
      for (int i = 0; i < cases.length; i++)
      {
        ExpectJCase _case = (ExpectJCase)cases[i];
        if(_case != null && !_case.isDefined ())
        {
          String _pattern = _case.getPattern();
          if(_pattern != null && !_processed.contains (_pattern))
          {
            _processed.add (_pattern);
            if (log4j.isTraceEnabled())
            {
              log4j.trace ("testing case[" + i + "]: " + _case.getPattern());
            }
            if(_len >= _pattern.length())
            {
              // This is a literal suffix test, not a regex. Only pattern-length characters remain
              // from the start index, so any hit means the (optionally trimmed) buffer ends with
              // the pattern. On a match the buffer is neither cleared nor pushed back, and the
              // reported match is the text up to _len.
              if(searchBuffer.indexOf(_pattern, (_len - _pattern.length())) >= 0)
              {
                setResult (_case.getResponse (), null, searchBuffer.substring(0, _len), null);
                if(log4j.isDebugEnabled())
                {
                  log4j.debug("matched EOL literal:"+_pattern);
                }
                return true;
              }
            }
          }
        }
        else
        {
          if (log4j.isTraceEnabled())
          {
            log4j.trace ("skipping case[" + i + "]: null or duplicate");
          }
        }
      }
      return false;
    }

    private boolean matchExpression()
    {
      if (log4j.isTraceEnabled())
      {
         log4j.trace ("checking response text: " + searchBuffer.toString());
      }

      REMatch _match = null;

      Set _processed = new HashSet();

      for (int i = 0; i < re.length; i++)
      {
        ExpectJCase _case = (ExpectJCase)cases[i];
        if(_case != null && !_case.isDefined ())
        {
          String _pattern = _case.getPattern();
          if(_pattern != null && !_processed.contains(_case.getPattern ()))
          {
            _processed.add (_case.getPattern ());
            if (log4j.isTraceEnabled())
            {
              log4j.trace ("testing case[" + i + "]: " + _case.getPattern());
            }

            // Every case searches the whole buffer from index 0, and cases are tried in list
            // order. So the first listed pattern that matches anywhere wins, not the earliest
            // match in the text. A repeated pattern string is tested only once.
            _match = re[i].getMatch (searchBuffer, 0, 0);

            if (_match != null)
            {
              if (log4j.isDebugEnabled())
              {
                log4j.debug ("matched expression: " + _case.getPattern() +
                  "  (" + _match.toString());
              }
              if (log4j.isTraceEnabled())
              {
                log4j.trace ("match text: " + _match.toString ());
              }
  
              int _startIdx = _match.getStartIndex ();
              int _endIdx = _match.getEndIndex ();
              int _len = searchBuffer.length ();
              // Post-match is null when the match reaches the end of the buffer. It is also null
              // when the match ends at index 0 (an empty match at the start); then the whole
              // buffer is dropped with nothing pushed back. Pre-match is null when the match
              // starts at index 0.
              String _postMatch = _endIdx > 0
                                    && _endIdx < _len
                                  ? searchBuffer.substring (_endIdx)
                                  : null;
              String _preMatch = _startIdx > 0
                                  ? searchBuffer.substring (0, _startIdx)
                                  : null;

              // clear the buffer and push back the text after the match
              searchBuffer.setLength (0);
              // Text after the match goes back into the reader so the next expect() reads it
              // first. It must fit in the pushback buffer (4096 chars by default); otherwise
              // unread fails, the error is logged and that text is lost. Example: buffer
              // "abcPROMPTxyz" with a match on "PROMPT" at 3..9 gives pre-match "abc", "xyz"
              // pushed back, and an emptied buffer.
              if (_postMatch != null) pushBack(_postMatch);
  
              setResult (_case.getResponse(), _preMatch, _match.toString (), _postMatch);
              return true;
            }
          }
        }
        else
        {
          if (log4j.isTraceEnabled())
          {
            log4j.trace ("skipping duplicate case[" + i + "]: " +
              _case.getPattern());
          }
        }
      }
      return false;
    }

    private int getTrimLength(StringBuffer pBuffer)
    {
      int _trimLen = pBuffer.length();
      // Counts back over trailing space, tab, LF and CR only. Setting i to 0 ends the loop after
      // the first other character. Example: "ok \r\n" has length 5 and trim length 2; an empty or
      // all-whitespace buffer gives 0.
      for(int i = (_trimLen - 1); i >= 0; i--)
      {
          switch(pBuffer.charAt(i))
          {
            case ' ':
            case '\t':
            case '\n':
            case '\r':
              _trimLen--;
              break;
            default:
              i=0; // simulate break;
              break;
          }
      }
      return _trimLen;
    }

    private void pushBack(String s)
    {
      if (null != s)
      {
        try
        {
          char[] c = s.toCharArray();
          pipedinput.unread(c, 0, c.length);
        }
        catch (IOException _e)
        {
          log4j.error ("Pushback buffer overflow.", _e);
          // the pushback buffer has to be large enough for the largest
          // output left over after a match
        }
      }
    }
  }

  // ===========================================
  // BEGIN: IExpectJListener support
  // ===========================================

  /**
   * add a listener
   *
   * @param pListener IExpectJListener
   */
  public synchronized void addExpectJListener (IExpectJListener pListener)
  {
    // Listeners are WeakHashMap keys, so one held nowhere else can vanish without
    // removeExpectJListener. Adding the same listener twice keeps one entry.
    if (expectListeners == null)
    {
      expectListeners = new WeakHashMap();
    }
    expectListeners.put (pListener, null);
  }

  /**
   * remove a listener
   *
   * @param pListener IExpectJListener
   */
  public synchronized void removeExpectJListener (IExpectJListener pListener)
  {
    if (expectListeners != null)
    {
      expectListeners.remove (pListener);
    }
  }

  /**
   * Listener notification
   *
   * @param pEvent ExpectJEvent
   */
  public void fireEvent (ExpectJEvent pEvent)
  {
    if (debugOn) System.out.println (getClass().getName() +
      "::FIRING ExpectJ Event: " + pEvent.toString());

    if (expectListeners != null)
    {
      Iterator _iter = expectListeners.keySet().iterator();
      while (_iter.hasNext())
      {
        ((IExpectJListener) _iter.next()).expectJEventOccured (pEvent);
      }
    }
  }

  // ===========================================
  // END: IExpectJListener support
  // ===========================================

  /**
   * get Regular Expression
   *
   * @param pPattern string expression
   *
   * @return RE the RE
   *
   * @exception REException macro problem
   */
  private static final RE getRE (String pPattern) throws REException
  {
    // The cache is shared by every instance and keyed by pattern text. Entries are never removed,
    // so each distinct pattern is compiled once and kept.
    RE _re = (RE) reCache.get (pPattern);
    if (null == _re)
    {
      // multiline and dot matches newline
      _re = new RE (pPattern, 12);
      reCache.put (pPattern, _re);
    }
    return _re;
  }

  @Override
  protected void finalize () throws Throwable
  {
    try
    {
      // Cleanup runs only while the process is still set.
      if (process != null)
      {
        log4j.warn("GC forcing process cleanup"
            + (PID > 0 ? " ("+PID+")" : ""));
        close();
      }
    }
    catch (Exception _e)
    {
      _e.printStackTrace ();
    }
  }

/* (non-Javadoc)
 * @see com.obviro.expectj.IExpectJ#isRunning()
 */
public boolean isRunning() {
	// False once the process exited or was closed, and when it never started.
	return this.process != null;
}

}
