package com.obviro.core.mediation.snmp;

import com.obviro.common.utility.OWIPUtility;
import com.obviro.core.mediation.agent.IOWMediationTypeDefs;
import com.obviro.core.mediation.agent.OWMediationConnectionException;
import com.obviro.core.mediation.base.OWMediationException;
import com.obviro.core.message.OWMSGQuery;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * The class <code>OWSnmpAPITalk</code> is an interactive command line tool for SNMP requests.
 */
public class OWSnmpAPITalk implements IOWSnmpMediationTypeDefs, IOWMediationTypeDefs {

    // ===========================================================================================
    // Static Variables Definition Section
    // ===========================================================================================

    private static boolean debugOn = false;

    // ===========================================================================================
    // Instance Variables Definition Section
    // ===========================================================================================
    private OWSnmpAPI snmpAPI = null;
    private int version = 0;
    private String userName = null;
    private String authProtocol = null;
    private String authPassword = null;
    private String privPassword = null;
    private String displayVersion = "v1";
    private String lastOidName = null;
    private String lastOidValue = null;
    private boolean walkOK = true;

    /**
     * Static, so the PipedOutputStream constructor redirects the output of every instance and of
     * the static help methods, not just the one it builds.
     */
    private static PrintStream out = System.out;

    private int nonRepeaters = 0;
    private int maxRepetitions = 0;
    private int test = 0;
    private boolean record = false;
    private PrintWriter recordFile = null;

    // ===========================================================================================
    // Default Constructor
    // ===========================================================================================

    /**
     * TestProgram constructor 
     */
    public OWSnmpAPITalk(String[] pArgs) throws OWSnmpException {
        try {
            //Create an instance of Evbelix's SNMP Session
            snmpAPI = new OWSnmpAPI();
            // Process command line arguments
            parseArgs(pArgs);
            //Initiate interactive session
            runInteractive();
            System.out.println("Started........");
        } catch (OWMediationConnectionException _e) {
            out.println("OWSnmpAPITalk : "
                + OWMSGQuery.fetchMessageByNumber(40006L, "com.obviro.core.mediation.snmp"));
            _e.printStackTrace();
        } catch (Exception _e) {
            out.println("OWSnmpAPITalk : " + _e);
        }
    }

    // ===========================================================================================
    // Another Constructor Definition Section
    // ===========================================================================================

    /**
     * Creates a talk instance that writes its output to the given pipe.
     * @param pOutPipe the output stream
     */
    public OWSnmpAPITalk(PipedOutputStream pOutPipe) throws OWSnmpException {

        // Replaces the class-wide stream, so output from other instances goes to this pipe from
        // now on.
        out = new PrintStream(pOutPipe);

        try {
            // If creation fails, the error is printed and thrown to the caller, so no instance
            // without an API is returned.
            snmpAPI = new OWSnmpAPI();
        } catch (Exception _e) {
            // A connection failure is reported as the application server not running; any other
            // error is printed as is.
            if (_e instanceof OWMediationConnectionException) {
                out.println("OWSnmpAPITalk : Application Server is Not Running");
            } else {
                out.println("OWSnmpAPITalk : " + _e);
            }
            throw new OWSnmpException(this, _e);
        }
    }

    // ===========================================================================================
    // Code for Walk Cancellation
    // ===========================================================================================

    /**
    * Cancels The Walk Thread.
    */
    public void cancelWalk() {
        walkOK = false;
    }

    // ===========================================================================================
    // Methods Definition Section  -   SetUp Methods
    // ===========================================================================================

    /**
     * This method is used to set the mediation agent host.
     * @param pRemoteHost agent host name or ip address
     */
    public void setRemoteHost(String pRemoteHost) {

        // The host is passed through OWIPUtility.getIpAddress before it reaches the API, and so is
        // the device in setDeviceIP.
        String _agentAddr = OWIPUtility.getIpAddress(pRemoteHost);
        snmpAPI.setAgent(_agentAddr);
    }

    /**
     * set test plug
     * @param pLevel test or not
     */
    public void setTest(int pLevel) {
        test = pLevel;
    }

    /**
     * set the debug level of the SnmpAPI
     * @param pLevel debug level
     */
    public void setDebug(int pLevel) {
        snmpAPI.setDebugLevel(pLevel);
    }

    /**
     * This method is use to set the device ip address.
     * @param pHost dest or host ip address
     */
    public void setDeviceIP(String pHost) {
        String _deviceAddr = OWIPUtility.getIpAddress(pHost);
        snmpAPI.setDeviceIP(_deviceAddr);
    }

    /**
     * gets the Device IP Address
     */
    public String getDeviceIP() {
        return snmpAPI.getDeviceIP();
    }

    /**
     * This method is use to set the read community.
     * @param pRead the read community
     */
    public void setReadComm(String pRead) {
        snmpAPI.setCommRead(pRead);
    }

    /**
     * This method is use to set the readWrite community.
     * @param pWrite the readwrite community
     */
    public void setReadWriteComm(String pWrite) {
        snmpAPI.setCommReadWrite(pWrite);
    }

    /**
     * This method is use to set the port.
     * @param pPort the port address
     */
    public void setPort(int pPort) {
        snmpAPI.setPort(pPort);
    }

    /**
     * This method is use to set the Time Out.
     * @param pTimeout the timeout
     */
    public void setTimeout(int pTimeout) {
        snmpAPI.setTimeout(pTimeout);
    }

    /**
     * This method is use to set the Retries.
     * @param pRetries the retries
     */
    public void setRetries(int pRetries) {
        snmpAPI.setRetries(pRetries);
    }

    /**
     * This method is use to set the Version.
     * @param pVersion the version
     */
    public void setVersion(int pVersion) {
        snmpAPI.setVersion(pVersion);
        // The local copy decides which fields DisplaySnmpParameters prints, so it must change
        // together with the API setting.
        version = pVersion;
    }

    /**
     * This method is use to set the Version.
     * @param pVersion the version
     */
    public void setVersion(String pVersion) {
        // Maps v1 to 0, v2 and v2c to 1, and v3 to 3. Any other string leaves both the API and the
        // local version unchanged. A null argument throws NullPointerException.
        if (pVersion.equals("v1")) {
            snmpAPI.setVersion(0);
            version = 0;
        }
        if (pVersion.equals("v2")) {
            snmpAPI.setVersion(1);
            version = 1;
        }
        if (pVersion.equals("v2c")) {
            snmpAPI.setVersion(1);
            version = 1;
        }
        if (pVersion.equals("v3")) {
            snmpAPI.setVersion(3);
            version = 3;
        }
    }

    /**
     * This method is use to set the nonRepeaters.
     * @param pNonRepeaters the non repeaters
     */
    public void setNonRepeaters(int pNonRepeaters) {
        snmpAPI.setNonRepeaters(pNonRepeaters);
    }

    /**
     * This method is use to set the maxRepetitions.
     * @param pMaxRepetitions the maxrepetitions
     */
    public void setMaxRepetitions(int pMaxRepetitions) {
        snmpAPI.setMaxRepetitions(pMaxRepetitions);
    }

    /**
    * This method is use to set the user for Snmp v3.
    * @param pV3User the username for snmp v3
     */
    public void setV3User(String pV3User) {
        snmpAPI.setV3UserName(pV3User);
    }

    /**
    * This method is use to set the AuthProtocol for Snmp v3.
    * @param pV3AuthProtocol the AuthProtocol
     */
    public void setV3AuthProtocol(String pV3AuthProtocol) {
        snmpAPI.setV3AuthProtocol(pV3AuthProtocol);
    }

    /**
    * This method is use to set the authpassword for Snmp v3.
    * @param pV3AuthPassword the authpassword
     */
    public void setV3AuthPassword(String pV3AuthPassword) {
        snmpAPI.setV3AuthPassword(pV3AuthPassword);
    }

    /**
    * This method is use to set the v3PrivPassword
    * @param pV3PrivPassword the v3PrivPassword
     */
    public void setV3PrivPassword(String pV3PrivPassword) {
        snmpAPI.setV3PrivPassword(pV3PrivPassword);
    }

    /**
    * This method is use to set the v3PrivProtocol
    * @param v3PrivProtocol the v3PrivProtocol
     */
    public void setV3PrivProtocol(String v3PrivProtocol) {
        snmpAPI.setV3PrivProtocol(v3PrivProtocol);
    }

    /**
    * This method is use to set the count
    * @param pCount the count
     */
    public void setCount(String pCount) {
        // A non-numeric count throws NumberFormatException to the caller.
        snmpAPI.setCount(Integer.parseInt(pCount));
    }

    // ===========================================================================================
    // Main Interactive Method Definition Section
    // ===========================================================================================

    /**
    * This method represents the Interactive Process
     */
    public void runInteractive() {

        out.println("\nEvbelix's Interactive SNMP config tool. All rights reserved");
        out.println("       Enter ? for help.\n");

        // Commands are always read from System.in, even when output goes to a pipe.
        BufferedReader _in = new BufferedReader(new InputStreamReader(System.in));
        String _line = null;
        String _action = null;
        boolean _echo = false;

        while (true) { // Infinite loop
            boolean _writeThisLine = true;
            try {
                // A non-zero test level suppresses the prompt, so scripted input produces only
                // command output.
                if (test == 0) {
                    out.print("OWSnmpAPITalk > ");
                }

                _line = _in.readLine();

                // The line is echoed before parsing, so comments, bad commands and end of input
                // are echoed as well.
                if (_echo) {
                    out.println(_line);
                }

                StringTokenizer _st = null;
                try {
                    // a null line (end of input) makes the tokenizer throw; the tool then exits
                    _st = new StringTokenizer(_line);
                } catch (Throwable _e) {
                    cleanUpAndExit();
                }
                // cleanUpAndExit ends the JVM when the tokenizer fails, so _st is non-null from
                // here on. A blank line has no tokens and is ignored, and it is not recorded.
                if (_st.hasMoreTokens()) {

                    // The first token is the command.
                    _action = _st.nextToken();

                    // A line whose first token starts with # is printed back unchanged and is
                    // still recorded.
                    if (_action.startsWith("#"))
                        out.println(_line);
                    else if (_action.equals("close")) {
                        // Only the API session is closed; the loop keeps reading commands.
                        snmpAPI.close();
                    } else if (_action.equals("get")) {
                        if (ValidateSnmpParameters()) {
                            processSnmpGetResponse(_st);
                        }
                    } else if (_action.equals("getbulk")) {
                        if (ValidateSnmpParameters()) {
                            processSnmpGetBulkResponse(_st);
                        }
                    } else if (_action.equals("set")) {
                        if (ValidateSnmpParameters()) {
                            processSnmpSetResponse(_st);
                        }
                    } else if (_action.equals("next")) {
                        // next needs an existing variable list; the first request only builds one
                        // when OIDs are given to get, getbulk or walk.
                        if (snmpAPI.getVarBindList() != null) {
                            processSnmpNextResponse(_st);
                        } else {
                            snmpGetNextHelp();
                        }
                    } else if (_action.equals("walk")) {
                        if (ValidateSnmpParameters()) {
                            snmpWalk(_st);
                        }
                    } else if (_action.equals("dest")) {
                        if (_st.hasMoreTokens()) {
                            setDeviceIP(_st.nextToken());
                        }
                    } else if (_action.equals("agent")) {
                        if (_st.hasMoreTokens()) {
                            setRemoteHost(_st.nextToken());
                        }
                    } else if (_action.equals("read")) {
                        if (_st.hasMoreTokens()) {
                            setReadComm(_st.nextToken());
                        }
                    } else if (_action.equals("write")) {
                        if (_st.hasMoreTokens()) {
                            setReadWriteComm(_st.nextToken());
                        }
                    } else if (_action.equals("port")) {
                        if (_st.hasMoreTokens()) {
                            setPort(Integer.parseInt(_st.nextToken()));
                        }
                    } else if (_action.equals("retries")) {
                        if (_st.hasMoreTokens()) {
                            setRetries(Integer.parseInt(_st.nextToken()));
                        }
                    } else if (_action.equals("timeout")) {
                        if (_st.hasMoreTokens()) {
                            setTimeout(Integer.parseInt(_st.nextToken()));
                        }
                    } else if (_action.equals("nonrepeaters")) {
                        if (_st.hasMoreTokens()) {
                            setNonRepeaters(Integer.parseInt(_st.nextToken()));
                        }
                    } else if (_action.equals("maxrepetitions")) {
                        if (_st.hasMoreTokens()) {
                            setMaxRepetitions(Integer.parseInt(_st.nextToken()));
                        }
                    } else if (_action.equals("v3user")) {
                        if (_st.hasMoreTokens()) {
                            setV3User(_st.nextToken());
                        }
                    } else if (_action.equals("v3authprotocol")) {
                        if (_st.hasMoreTokens()) {
                            setV3AuthProtocol(_st.nextToken());
                        }
                    } else if (_action.equals("v3authpassword")) {
                        if (_st.hasMoreTokens()) {
                            setV3AuthPassword(_st.nextToken());
                        } else {
                            setV3AuthPassword(null);
                        }
                    } else if (_action.equals("v3privprotocol")) {
                        if (_st.hasMoreTokens()) {
                            setV3PrivProtocol(_st.nextToken());
                        }
                    } else if (_action.equals("v3privpassword")) {
                        if (_st.hasMoreTokens()) {
                            setV3PrivPassword(_st.nextToken());
                        } else {
                            // As with the auth password, no argument clears the privacy password.
                            setV3PrivPassword(null);
                        }
                    } else if (_action.equals("version")) {
                        if (_st.hasMoreTokens()) {
                            String _tmp = _st.nextToken();
                            // Only v1, v2 and v3 are accepted here, and displayVersion changes
                            // only for those. Anything else shows the help and keeps the current
                            // version. A bare version command does nothing.
                            if (_tmp.equals("v1")) {
                                setVersion(0);
                                displayVersion = _tmp;
                            } else if (_tmp.equals("v2")) {
                                setVersion(1);
                                displayVersion = _tmp;
                            } else if (_tmp.equals("v3")) {
                                setVersion(3);
                                displayVersion = _tmp;
                            } else {
                                InteractiveHelp();
                            }
                        }
                    } else if (_action.equals("ping")) {

                        // The address must be non-empty and a literal IP address. The continue
                        // also skips the recording step at the end of the loop, so a rejected ping
                        // is not written to the record file.
                        if (getDeviceIP() == null
                            || getDeviceIP().length() == 0
                            || !OWIPUtility.isIPAddress(getDeviceIP())) {
                            out.println("Cannot ping until host is set properly");
                            continue;
                        } else {
                            ping();
                        }
                    } else if (_action.equals("show")) {
                        DisplaySnmpParameters();
                    } else if (_action.equals("debugon")) {
                        setDebug(1);
                    } else if (_action.equals("debugoff")) {
                        setDebug(0);
                    } else if (_action.equals("teston")) {
                        setTest(1);
                    } else if (_action.equals("testoff")) {
                        setTest(0);
                    } else if (_action.equals("recordto")) {
                        if (_st.hasMoreTokens()) {
                            recordto(_st.nextToken());
                        }
                        // The recording controls themselves are never written, so the record file
                        // holds only the other commands.
                        _writeThisLine = false;
                    } else if (_action.equals("start")) {
                        record(true);
                        _writeThisLine = false;
                    } else if (_action.equals("stop")) {
                        record(false);
                        _writeThisLine = false;
                    } else if (_action.equals("echo")) {
                        _echo = !_echo;
                    } else if (_action.equals("count")) {
                        if (_st.hasMoreTokens()) {
                            setCount(_st.nextToken());
                        }
                    } else if (_action.equals("time")) {
                        out.println(new Date());
                    } else if (_action.equals("quit") || _action.equals("q")) {
                        cleanUpAndExit();
                    } else if (_action.equals("?")) {
                        InteractiveHelp();
                    } else {
                        out.println("Try ? for help");
                    }
                    // Lines are recorded after the command has run. A line that throws, such as
                    // port with a non-numeric argument, jumps to the catch and is not recorded.
                    if (record && recordFile != null && _writeThisLine) {
                        recordFile.println(_line);
                    }
                }
            } catch (java.lang.NumberFormatException nfe) {
                out.println(nfe);
                out.println("Try ? for help");
            } catch (Exception _e) {
                _e.printStackTrace();
                cleanUpAndExit();
            }
        } // while
    }

    /**
     * Closing flushes the buffered record file; without it, recorded lines still in the buffer
     * would be lost. The exit status is always 0.
     */
    public void cleanUpAndExit() {
        if (recordFile != null)
            recordFile.close();
        System.exit(0);
    }

    //TODO:  Function not yet implemented
    public void dumpMibs() {
        // dump all available mib files to output for testing
    }

    // ===========================================================================================
    // Snmp Method Definition Section - Next Method
    // ===========================================================================================

    /**
    * This method represents the Snmp Next Execution
     */
    public void processSnmpNextResponse(StringTokenizer pSt)
        throws OWMediationException, OWMediationConnectionException {
        // With OIDs on the line, the variable list is replaced. With none, getNext() runs against
        // the list left by the previous get, next or walk.
        if (pSt.hasMoreTokens()) {
            snmpAPI.clearVarBindList();
            String _rtnStr = "";
            while (pSt.hasMoreTokens()) {
                try {
                    snmpAPI.addVariable(pSt.nextToken());
                } catch (OWSNMPRuntimeException _e) {
                    out.println(_e.getMessage());
                    return;
                }
            }
        }
        try {
            OWVarBindList _vbl = snmpAPI.getNext();
            if (_vbl != null && _vbl.size() > 0) {
                lastOidName = ((OWVarBind) _vbl.elementAt(_vbl.size() - 1)).getName();
                // The last binding of the response is remembered. When its data is null,
                // lastOidValue keeps the value from an earlier call while lastOidName moves on.
                if (((OWVarBind) _vbl.elementAt(_vbl.size() - 1)).data != null) {
                    lastOidValue = ((OWVarBind) _vbl.elementAt(_vbl.size() - 1)).data.toString();
                }
            }
            printFormattedResponse(_vbl);
        } catch (OWSnmpException _e) {
            out.println("next Failed: " + _e);
        } catch (Exception _e) {
            _e.printStackTrace();
        }
    }

    /**
     * Returns the name of the last OID returned by a next request.
     * @return String the return string
     */
    public String getLastOidName() {
        return lastOidName;
    }

    /**
     * Returns the value of the last OID returned by a next request.
     * @return String the return string
     */
    public String getLastOidValue() {
        return lastOidValue;
    }

    // ===========================================================================================
    // Snmp Method Definition Section - Get Method
    // ===========================================================================================

    /**
    * This method represents the Snmp Get Execution
     */
    public String processSnmpGetResponse(StringTokenizer pSt)
        throws OWMediationException, OWMediationConnectionException {
        // The list is cleared even when no OIDs follow, so a bare get leaves next with an empty
        // list.
        snmpAPI.clearVarBindList();
        String _rtnStr = "";
        if (pSt.hasMoreTokens()) {
            while (pSt.hasMoreTokens()) {
                try {
                    snmpAPI.addVariable(pSt.nextToken());
                } catch (OWSNMPRuntimeException _e) {
                    out.println(_e.getMessage());
                    // A rejected OID returns "" without sending anything; OIDs added before it
                    // stay in the list until the next clear.
                    return _rtnStr;
                }
            }
            try {
                _rtnStr = printFormattedResponse(snmpAPI.get());
            } catch (OWSnmpException _e) {
                out.println("get Failed: " + _e);
            } catch (Exception _e) {
                _e.printStackTrace();
            }
        } else {
            snmpGetHelp();
        }
        return _rtnStr;
    }

    /**
     * This method represents the Snmp Get Bulk Execution
     * @param pSt the stringTokenizer
     * @return String the return string
     */
    public String processSnmpGetBulkResponse(StringTokenizer pSt)
        throws OWMediationException, OWMediationConnectionException {
        snmpAPI.clearVarBindList();
        String _rtnStr = "";
        if (pSt.hasMoreTokens()) {
            while (pSt.hasMoreTokens()) {
                try {
                    snmpAPI.addVariable(pSt.nextToken());
                } catch (OWSNMPRuntimeException _e) {
                    out.println(_e.getMessage());
                    return _rtnStr;
                }
            }
            try {
                _rtnStr = printFormattedResponse(snmpAPI.getBulk());
            } catch (OWSnmpException _e) {
                out.println("getbulk Failed: " + _e);
            } catch (Exception _e) {
                _e.printStackTrace();
            }
        } else {
            snmpGetBulkHelp();
        }
        return _rtnStr;
    }

    // ===========================================================================================
    // Snmp Method Definition Section - Set Method
    // ===========================================================================================

    /**
    * This method represents the Snmp Set Execution
     */
    public void processSnmpSetResponse(StringTokenizer pSt) {
        snmpAPI.clearVarBindList();
        if (pSt.hasMoreTokens()) {
            while (pSt.hasMoreTokens()) {
                // Arguments are read as OID/value pairs. An OID without a value, an unmatched
                // quote or a rejected variable returns before set() is called, so nothing is sent
                // for the whole command.
                boolean _foundLastQuote = false;
                String _oid = pSt.nextToken();

                String _value = null;
                if (pSt.hasMoreTokens()) {

                    _value = pSt.nextToken();
                    // if the _value part starts with a quote, but doesn't end with the quote,
                    // then the quoted field contains embedded spaces and one must scan for the ending quote fragment
                    if (_value.startsWith("\"")) {
                        // The leading double quote is removed here. Unless the token already ends
                        // with a quote, following fragments are appended, with one space each,
                        // until one does; the closing quote is removed after the scan.
                        _value = _value.substring(1);
                        _foundLastQuote = _value.endsWith("\"");
                        while (pSt.hasMoreTokens() && !_foundLastQuote) {
                            String _nextPart = pSt.nextToken();
                            if (_nextPart.endsWith("\"")) {
                                _foundLastQuote = true;
                                _value = _value.concat(" " + _nextPart);
                            } else {
                                _value = _value.concat(" " + _nextPart);
                            }
                        }

                        if (!_foundLastQuote) {
                            out.println("Set Failed: mismatched quotes(\")");
                            return;
                        }
                        _value = _value.substring(0, _value.length() - 1);
                    } else if (_value.startsWith("'")) {
                        if (!_value.endsWith("'")) {
                            while (pSt.hasMoreTokens() && !_foundLastQuote) {
                                String _nextPart = pSt.nextToken();
                                if (_nextPart.endsWith("'")) {
                                    _foundLastQuote = true;
                                    _value = _value.concat(" " + _nextPart);
                                } else {
                                    _value = _value.concat(" " + _nextPart);
                                }
                            }
                            if (!_foundLastQuote) {
                                out.println("Set Failed: mismatched quotes(')");
                                return;
                            }
                        }
                    }
                } else {
                    out.println("Set Failed: missing arguments.");
                    return;
                }

                try {
                    snmpAPI.addVariable(_oid, _value);
                } catch (OWSNMPRuntimeException _e) {
                    out.println(_e.getMessage());
                    return;
                }

            }
            try {
                printFormattedResponse(snmpAPI.set());
            } catch (Exception _e) {
                out.println("set Failed: " + _e);
            }
        } else {
            snmpSetHelp();
        } // else
    }

    // ===========================================================================================
    // Snmp Method Definition Section - Walk Method
    // ===========================================================================================

    /**
     * Produce output for full subtree.
     * @param pSt the stringTokenizer
     */
    public void snmpWalk(StringTokenizer pSt) {
        snmpAPI.clearVarBindList();

        // Reset at the start, so a cancelWalk issued before this call is discarded. In this class
        // the flag is only read after walk() returns, to print WALK CANCELED, and then it is set
        // back to true.
        OWVarBindList _attrValData = null;
        int[] _rootOid = null;

        walkOK = true;

        if (pSt.hasMoreTokens()) {

            // get the oid of the leaf variable from the command line
            String _nextOid = pSt.nextToken();

            // see if it is a valid Oid
            try {
                _rootOid = OWSnmpUtility.convertOidToIntArray(_nextOid);
            } catch (OWSNMPRuntimeException _e) {
                out.println(_e.getMessage());
                return;
            } catch (NumberFormatException e) {
                // TODO : do nothing here.
            }

            //TODO more validation of prerequisites, and user feedback
            if (_rootOid == null) {
                snmpWalkHelp();
                return;
            }

            try {

                snmpAPI.clearVarBindList();
                snmpAPI.addVariable(_nextOid);
                _attrValData = snmpAPI.walk();

                // make sure received response is valid
                if (!_attrValData.isValid()) {
                    // An invalid walk result prints only its error message; no bindings are
                    // listed.
                    out.println("Mediation Error :" + _attrValData.getErrorMsg());
                } else {
                    printFormattedResponse(_attrValData);
                }

            } catch (Exception _e) {
                out.println(_e.getMessage());
            }
        } else {
            snmpWalkHelp();
        }

        if (!walkOK)
            out.println("WALK CANCELED");
        walkOK = true;

    }

    /**
     * Twenty spaces give a fixed value column. For example, "sysDescr" (8 characters) is padded
     * with 12 spaces, so its value starts 20 columns after the leading space.
     */
    private static String spaceBuffer = new String("                    ");

    /**
    * Prints the output directly
     */
    private String printFormattedResponse(OWVarBindList pData) {

        // An invalid list that still carries variables prints only its STATUS bindings and returns
        // "". An invalid list with no variables falls through to the loop below, which runs zero
        // times and also returns "". The STATUS lines and the stored stack trace go to System.out,
        // not to the redirectable out stream.
        if (!pData.isValid()) {
            if (pData.getErrorMsg() != null) {
                out.println("Mediation Error:" + pData.getErrorMsg());
                if (pData.getErrorStatus() == 65)
                    System.out.print(pData.getStoredStackTrace());
            }
            if (pData.getVariableCount() > 0) {
                for (int i = 0; i < pData.getVariableCount(); i++) {
                    OWVarBind _varBind = (OWVarBind) pData.elementAt(i);
                    String _name = _varBind.getName();
                    if (_name != null && _name.startsWith("STATUS"))
                        System.out.println("STATUS MSG: " + _varBind.getDataAsString());
                }
                return "";
            }
        }

        String _attribute = null;
        String _spaces = null;
        String _nextOid, _data = "", _type;
        String _oidName, _rtnData = "";

        for (int i = 0; i < pData.getVariableCount(); i++) {

            OWVarBind _varBind = (OWVarBind) pData.elementAt(i);

            if (_varBind.getData() != null) {
                _nextOid = _varBind.getOid();
                _data = _varBind.getDataAsString();
                // The return format depends on the binding count. Two values 1 and up return "1"
                // "up" with each value quoted and followed by a space. A single value is returned
                // bare. Bindings with null data are neither printed nor returned.
                if (pData.getVariableCount() > 1)
                    _rtnData += "\"" + _varBind.getDataAsString() + "\" ";
                else
                    _rtnData = _data;
                _type = OWSnmpUtility.convertSyntaxCodeToString(_varBind.getType());

                _oidName = _varBind.getName();
                // The symbolic name is preferred; the numeric OID is shown only when no name came
                // back.
                if (_oidName == null)
                    _attribute = _nextOid;
                else
                    _attribute = _oidName;

                try {
                    // An attribute longer than 20 characters gives a negative end index and
                    // throws, so it gets a single space. One of exactly 20 characters gets an
                    // empty pad, which the check below turns into one space.
                    _spaces = spaceBuffer.substring(0, (spaceBuffer.length() - _attribute.length()));
                } catch (Exception _pe) {
                    _spaces = spaceBuffer.substring(0, 1);
                }

                if (_spaces.length() == 0)
                    _spaces = " ";

                out.println(" " + _attribute + _spaces + _data + " [" + _type + "]");
            }
        }
        return _rtnData;
    }

    /**
     * This method is used to display the SNMP Parameter settings.
     */
    public void DisplaySnmpParameters() {
        // Versions 0 and 1 print the common fields, and 3 adds the v3 fields. Any other version
        // value prints nothing.
        if (version == 0 || version == 1) {
            out.println(
                "agent: "
                    + snmpAPI.getAgent()
                    + " dest: "
                    + snmpAPI.getDeviceIP()
                    + "  read: "
                    + snmpAPI.getCommRead()
                    + "  write: "
                    + snmpAPI.getCommReadWrite()
                    + "  retries: "
                    + snmpAPI.getRetries()
                    + "  nonrepeaters: "
                    + snmpAPI.getNonRepeaters()
                    + "  maxrepetitions: "
                    + snmpAPI.getMaxRepetitions()
                    + "  timeout: "
                    + snmpAPI.getTimeout());
        } else {
            if (version == 3) {
                out.println(
                    "agent: "
                        + snmpAPI.getAgent()
                        + " dest: "
                        + snmpAPI.getDeviceIP()
                        + "  read: "
                        + snmpAPI.getCommRead()
                        + "  write: "
                        + snmpAPI.getCommReadWrite()
                        + "  retries: "
                        + snmpAPI.getRetries()
                        + "  nonrepeaters: "
                        + snmpAPI.getNonRepeaters()
                        + "  maxrepetitions: "
                        + snmpAPI.getMaxRepetitions()
                        + "  timeout: "
                        + snmpAPI.getTimeout()
                        + "  v3user: "
                        + snmpAPI.getV3UserName()
                        + "  v3authprotocol: "
                        + snmpAPI.getV3AuthProtocol()
                        + "  v3authpassword: "
                        + snmpAPI.getV3AuthPassword()
                        + "  v3privprotocol: "
                        + snmpAPI.getV3PrivProtocol()
                        + "  v3privpassword: "
                        + snmpAPI.getV3PrivPassword());
            }
        }
    }

    /**
     * This method is used to validate the SNMP Parameters.
     * @return boolean true if the snmp params are OK
     */
    public boolean ValidateSnmpParameters() {

        boolean _retval = true;
        // Only a null address fails here. An empty or unresolved value passes, unlike the stricter
        // check made before ping.
        if (getDeviceIP() == null) {
            out.println("Device ip address is not set");
            _retval = false;
        }
        return _retval;
    }

    // ===========================================================================================
    // Help Methods Definition Section ( used  interactive mode)
    // ===========================================================================================

    /**
     * This method outputs the text help.
     */
    protected static void InteractiveHelp() {
        out.println("Usage: show      \"Shows current SNMP Parameter settings\"");
        out.println("Usage: dest <SNMP device IP address or hostname>");
        out.println("Usage: read <Read Community string>");
        out.println("Usage: write <Read-Write Community string>");
        out.println("Usage: timeout <Seconds to wait for a response>");
        out.println("Usage: retries <Number of attempts to contact device>");
        out.println("Usage: nonrepeaters <Number of non repeating OIDs>");
        out.println("Usage: maxrepetitions <Number of table rows to retreive>");
        out.println("Usage: port <Port Number>");
        out.println("Usage: agent <Med Agent HostName>");
        out.println("Usage: version <v1|v2|v3>");
        out.println("Usage: echo -- toggles repeating command to screen");
        out.println("Usage: teston -- stop printing prompt to screen");
        out.println("Usage: testoff -- starts printing prompt to screen");
        out.println("Usage: recordto <filename>  -- file to save entered commands");
        out.println("Usage: start  --  start writing to output file");
        out.println("Usage: stop -- stop writing to outputfile");
        out.println("Usage: debugon -- enable debugging output messages");
        out.println("Usage: debugoff -- disable debugging output messages");
        out.println("Usage: count -- setting the count for iterative test");
        snmpGetHelp();
        snmpSetHelp();
        snmpGetNextHelp();
        snmpGetBulkHelp();
        snmpWalkHelp();
    }

    protected static void snmpGetHelp() {
        out.println("Usage: get <OID> [OIDs...]");
    }

    protected static void snmpGetBulkHelp() {
        out.println("Usage: getbulk <OID> [OIDs...]");
    }

    /**
     * This method displays the set help.
     */
    protected static void snmpSetHelp() {
        out.println("Usage: set <OID value> [<OID value>...]");
    }

    /**
     * This method pings the device and prints the response time.
     */
    protected void ping() {
        try {
            long _time = snmpAPI.ping();
            out.println("Ping result is last response time = " + _time);
        } catch (Exception _e) {
            _e.printStackTrace();
        }
    }

    /**
     * This method sets the file that entered commands are recorded to.
     * @param pFileName the filename
     */
    public void recordto(String pFileName) {
        try {
            // FileWriter truncates an existing file. Recording does not begin until start is
            // entered. On failure the previous file, if any, stays in use.
            PrintWriter _newFile = new PrintWriter(new BufferedWriter(new FileWriter(pFileName)));
            if (recordFile != null) {
                recordFile.close();
            }
            recordFile = _newFile;
        } catch (Throwable _e) {
            System.out.println("Unable to use file " + pFileName + ": " + _e);
        }
    }

    /**
     * This method is used to start or stop recording.
     * @param pRecord whether to recording is on or off
     */
    public void record(boolean pRecord) {
        // start or stop before recordto prints this hint and leaves the recording state unchanged.
        if (recordFile == null)
            out.println("Set output file name using 'recordto <filename>'");
        else
            record = pRecord;
    }

    /**
     * This method is used for checking whether the recording is on or off.
     * @return boolean whether recording is on
     */
    public boolean isRecording() {
        return record;
    }

    /**
     * This method is use to help for getnext.
     */
    protected static void snmpGetNextHelp() {
        // Printed when next has no variable list yet.
        out.println("get required before next can be executed");
    }

    /**
     * This method is use to help for walk.
     */
    protected static void snmpWalkHelp() {
        out.println("Usage: walk <OID>");
    }

    /**
     * This method is use to display help for cl.
     */
    protected static void DisplayHelp() {
        out.println("Usage.");
        out.println(
            "\tOWMain -snmptalk [-a agent ] [-d host] [-r readCommunity] [-w readWriteCommunity] [-p port] [-t timeOut] [-R retries]");
        out.println("\nTo display this message:");
        out.println("\tOWMain <[-help]|[-h]|[-?]>");
    }

    // ===========================================================================================
    // Argument Parsing Method Definition Section
    // ===========================================================================================
    /**
     * This method is used for parsing the input arguments for SNMP Session
     * @param pArgs The arguments supplied by user
     */
    public void parseArgs(String[] pArgs) throws Exception {
        try {
            // The loop stops one short of the end, so a trailing flag with no value is ignored. A
            // value starting with '-' is skipped, so negative numbers cannot be given.
            for (int i = 0; i < pArgs.length - 1; i++) {
                if (pArgs[i].equals("-d")) {
                    if (pArgs[i + 1].charAt(0) != '-') {
                        setDeviceIP(pArgs[i + 1]);
                    }
                } else if (pArgs[i].equals("-a")) {
                    if (pArgs[i + 1].charAt(0) != '-') {
                        setRemoteHost(pArgs[i + 1]);
                    }
                } else if (pArgs[i].equals("-r")) {
                    if (pArgs[i + 1].charAt(0) != '-') {
                        setReadComm(pArgs[i + 1]);
                    }
                } else if (pArgs[i].equals("-w")) {
                    if (pArgs[i + 1].charAt(0) != '-') {
                        setReadWriteComm(pArgs[i + 1]);
                    }
                } else if (pArgs[i].equals("-p")) {
                    if (pArgs[i + 1].charAt(0) != '-') {
                        setPort(Integer.parseInt(pArgs[i + 1]));
                    }
                } else if (pArgs[i].equals("-t")) {
                    if (pArgs[i + 1].charAt(0) != '-') {
                        setTimeout(Integer.parseInt(pArgs[i + 1]));
                    }
                } else if (pArgs[i].equals("-R")) {
                    if (pArgs[i + 1].charAt(0) != '-') {
                        setRetries(Integer.parseInt(pArgs[i + 1]));
                    }
                } else if (pArgs[i].equals("-v")) {
                    if (pArgs[i + 1].charAt(0) != '-') {
                        setVersion(pArgs[i + 1]);
                    }
                }
            }
        } catch (Exception _e) {
            out.println("ParseArgs: " + _e);
        }
    }

    /**
     * This method is used for performing tests.
     */
    private void performTest(StringTokenizer pST) {
        String _type = pST.nextToken();
        String _snmpType = null;

        if (_type.equalsIgnoreCase("get")) {
            _snmpType = "GET";
        }
        if (_type.equalsIgnoreCase("set")) {
            _snmpType = "SET";
        }

        String _oid = pST.nextToken();

        snmpAPI.performSNMPTest(_snmpType, _oid);
    }

    /**
     *  This method represents the main functionality of the class.
     *  @param args The arguments supplied by user
     */
    public static void main(String[] args) {
        try {
            // The constructor only returns when an Error or a caught setup exception ends it
            // early; normal use ends the JVM from inside it.
            new OWSnmpAPITalk(args);
        } catch (OWSnmpException _e) {
            System.out.println("In Main");
            _e.printStackTrace();
        }
        System.exit(0);
    }
}
