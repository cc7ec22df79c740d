package com.obviro.expectj;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The logs processed by the expect engine.
 */
public class OWExpectTrace
{
    /**
     * out and writer are null between sessions; assertSessionLog opens both on the next write.
     */
    private OutputStream out = null;
    private PrintWriter writer = null;
    private SimpleDateFormat dateFormat = null;

    /**
     * Default constructor used to create the expect session log.
     */
    public OWExpectTrace()
    {
        super();
        // Month/day/year with milliseconds; each trace instance has its own format object.
        dateFormat = new SimpleDateFormat("MM/dd/yy HH:mm:ss,SSS");
    }

    /**
     * Logs the initiated process.
     *
     * @param pCommand The process command
     */
    public void logProcessInitiated(String pCommand)
    {
        try
        {
            // Closing first ends any earlier session's file, so every started process gets a file
            // of its own.
            close();
            assertSessionLog();
            writer.print(getStamp("##"));
            writer.print("process initiated");
            if (pCommand != null)
            {
                writer.print(": ");
                writer.print(UnEscape(pCommand));
            }
            writer.println();
            writer.flush();
        }
        catch (Exception _e)
        {
            _e.printStackTrace();
        }
    }

    /**
     * Logs the terminated process.
     */
    public void logProcessTerminated()
    {
        // Written before close, so the line lands in the same file as the rest of the session.
        log("##", "process terminated");
        try
        {
            close();
        }
        catch (Exception _e)
        {
        }
    }

    /**
     * Logs the abend process.
     */
    public void logABEND(String pComment)
    {
        try
        {
            assertSessionLog();
            writer.print(getStamp("##"));
            writer.print("process ABEND");
            if (pComment != null)
            {
                writer.print(": ");
                writer.print(UnEscape(pComment));
            }
            writer.println();
            writer.flush();
            // An ABEND ends the file; the next log call starts a new one.
            close();
        }
        catch (Exception _e)
        {
        }
    }

    public void logABEND(Throwable pThrowable)
    {
        // getMessage may be null, in which case the line is just "process ABEND".
        logABEND(pThrowable.getMessage());
    }

    /**
     * Logs the raw input.
     */
    public void logRawInput(int pChar)
    {
        // Shows the character and its code; for example, 65 is logged as "A (65)".
        log("|<", UnEscape(pChar) + " (" + pChar + ")");
    }

    /**
     * Logs the comment.
     */
    public void logComment(String pComment)
    {
        log("##", UnEscape(pComment));
    }

    /**
     * Logs the send object.
     */
    public void logSend(int pChar)
    {
        log(">>", UnEscape(pChar));
    }

    /**
     * Logs the send object.
     */
    public void logSend(String pText)
    {
        log(">>", UnEscape(pText));
    }

    /**
     * Logs the send object.
     */
    public void logSend(byte[] pData)
    {
        log(">>", UnEscape(new String(pData)));
    }

    /**
     * Logs the receive object.
     */
    public void logReceive(int pChar)
    {
        log("<<", UnEscape(pChar));
    }

    /**
     * Logs the receive object.
     */
    public void logReceive(char[] pBuffer, int pOffset, int pLen)
    {
        log("<<", UnEscape(new String(pBuffer, pOffset, pLen)));
    }

    /**
     * Logs the push object.
     */
    public void logPush(int pChar)
    {
        log(">|", UnEscape(pChar));
    }

    /**
     * Logs the push object.
     */
    public void logPush(char[] pBuffer, int pOffset, int pLen)
    {
        log(">|", UnEscape(new String(pBuffer, pOffset, pLen)));
    }

    /**
     * Logs the pop object.
     */
    public void logPop(int pChar)
    {
        log("<|", UnEscape(pChar));
    }

    /**
     * Logs the pop object.
     */
    public void logPop(char[] pBuffer, int pOffset, int pLen)
    {
        log("<|", UnEscape(new String(pBuffer, pOffset, pLen)));
    }

    /**
     * Logs the consume object for processing.
     */
    public void logConsume(int pChar)
    {
        log("X<", UnEscape(pChar));
    }

    /**
     * Logs the consume object for processing.
     */
    public void logConsume(String pText)
    {
        log("X<", UnEscape(pText));
    }

    /**
     * Method used to flush and cleanup streams.
     */
    protected void finalize() throws Throwable
    {
        close();
    }

    /**
     * Utility method used to log the data for processing.
     */
    private void log(String pIdentifier, String pText)
    {
        try
        {
            // Any failure, including a file that cannot be opened, is dropped so that tracing
            // never disturbs the session.
            assertSessionLog();
            writer.print(getStamp(pIdentifier));
            writer.print(pText);
            writer.println();
            writer.flush();
        }
        catch (Exception _e)
        {
        }
    }

    /**
     * Utility method used to wrap control elements for readability.
     */
    private String UnEscape(String pText)
    {
        String _text = pText;
        // Line-break characters are replaced with visible markers so each entry stays on one
        // physical line.
        if (_text.indexOf("\n") >= 0)
        {
            _text = _text.replaceAll("\n", "<CR>");
        }
        if (_text.indexOf("\r") >= 0)
        {
            _text = _text.replaceAll("\r", "<LF>");
        }
        return _text;
    }

    /**
     * Utility method used to wrap control elements for readability.
     */
    private String UnEscape(int pChar)
    {
        // A negative value is the end-of-stream result of read() and is logged as <EOF>.
        if (pChar < 0)
        {
            return "<EOF>";
        }
        return UnEscape(new String(new char[]
        {
            (char)pChar
        }));
    }

    /**
     * Utility method used to isolate the time stamp for readability.
     */
    private String getStamp(String pIdentifier)
    {
        return dateFormat.format(new Date()) + " " + pIdentifier + " ";
    }

    /**
     * Utility method used to flush the data.
     */
    private void close()
    {
        try
        {
            if (writer != null)
            {
                // Fields are cleared before flushing, so even if flush or close fails, the next
                // write opens a fresh file.
                PrintWriter _writer = writer;
                writer = null;
                out = null;

                _writer.flush();
                _writer.close();
            }
        }
        catch (Exception _e)
        {
        }
    }

    /**
     * Utility method used to ensure data being pushed for process.
     */
    private void assertSessionLog() throws IOException
    {
        if (out == null)
        {
            // The file name is CLI_TRACE_ plus the current millisecond count, placed in the temp
            // directory under the evbelix.home property.
            String _fileName = "CLI_TRACE_" + System.currentTimeMillis();
            out = new FileOutputStream(System.getProperty("evbelix.home") + "/temp/" + _fileName);
            writer = new PrintWriter(out);
        }
    }
}
