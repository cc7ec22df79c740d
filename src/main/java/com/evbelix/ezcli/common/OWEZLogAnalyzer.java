/*
 * Reads server log files in time order and reports request sessions and rule runs that were logged
 * as started but never as finished, along with run counts and average durations for each rule. run
 * first orders the files by the first timestamp in each. It then passes every line to parseLine,
 * which updates the session map, rule-entry map, counters and last-seen timestamps held in
 * instance fields. printSessions turns that state into a time-sorted report; it runs at each
 * detected server startup and once after the last file. RuleEntry tracks the start and end times
 * of one rule on one thread, and main picks the files from an argument or the configured log
 * directory.
 */
package com.evbelix.ezcli.common;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 * Tool identifies server log entries that EZCLI method execution entries that do not have matching termination
 * entries.
 * 
 */
public class OWEZLogAnalyzer {
    /**
     * Server startup marker; parseLine accepts it at any column, including column 0, unlike the
     * other markers.
     */
    private static final String STARTUP_MATCH_STR = "JBoss (MX MicroKernel) ";
    /**
     * The session key is the text between one of these markers and REQUEST_KEY_TERM_STR, so start
     * and end lines pair up only when that text is identical.
     */
    private static final String START_REQUEST_MATCH_STR = " EZCLI Request Start Key ";
    private static final String END_REQUEST_MATCH_STR = " EZCLI Request End Key ";
    private static final String REQUEST_KEY_TERM_STR = " Mem ";
    private static final String HB_MATCH_STR = "RedCell.Assure.Fault.HeartbeatRule";
    private static final String EMAIL_MATCH_STR = "[com.obviro.mbeans.OWEmailMBean] openConnection() Enter";
    private static final String ASYNC_ERR_MATCH_STR = "at com.obviro.core.ejb.ruleengine.OWAsyncRuleEngine.onMessage";
    private static final String CISCO_BACKUP_MATCH_STR = "###### CISCO DRIVER BACKUP";
    /**
     * Everything after a rule start or exit marker, up to the end of the line, is taken as the
     * rule name.
     */
    private static final String START_RULE_MATCH_STR = " OWRuleEngine:callEJBRule()- <Enter> ";
    private final static String END_RULE_MATCH_STR = "OWRuleEngine:callEJBRule()- <EXIT>";
    /**
     * A thread name is the text between THREAD_NAME_PREFIX and THREAD_NAME_SUFFIX.
     */
    private static final String THREAD_NAME_PREFIX = "] (";
    private static final String THREAD_NAME_SUFFIX = ":) ";
    /**
     * Async lines carry the rule name after this token, or after RECURRING_TASK_TOKEN when that is
     * present, up to ASYNC_RULE_NAME_SUFFIX.
     */
    private static final String ASYNC_RULE_TOKEN = "onMessage(), Executing ";
    private static final String ASYNC_RULE_NAME_SUFFIX = " with ";
    private static final String RECURRING_TASK_TOKEN = " RecurringTask::";
    private static final String RECURRING_TASK_ALIAS = "RedCell.Assure.Topology.AlarmStateScheduleRule";
    private static final String RECURRING_TASK_RULE_NAME = "evbelix.scheduler.OWRecurringTaskExecutorRule";

    private static Logger log = Logger.getLogger(OWEZLogAnalyzer.class);

    /**
     * Open request sessions, mapping each key to its start timestamp in insertion order; an entry
     * is removed when its end line arrives, and the map is cleared at each startup.
     */
    Map<String, String> ezcliSessionMap = new LinkedHashMap<String, String>();
    /**
     * Rule entries not yet completed, keyed by createRuleEntryKey (thread plus rule); unlike the
     * session map this survives startups.
     */
    Map<String, RuleEntry> ruleSessionMap = new HashMap<String, RuleEntry>();
    /**
     * Completed runs per rule name, split into synchronous and async; TreeMap prints the report in
     * name order.
     */
    Map<String, Integer> ruleExecCounts = new TreeMap<String, Integer>();
    Map<String, Integer> ruleAsyncCounts = new TreeMap<String, Integer>();
    /**
     * Total whole seconds per rule name, summed next to the counts so the report can divide one by
     * the other.
     */
    Map<String, Integer> ruleExecSeconds = new HashMap<String, Integer>();
    Map<String, Integer> ruleAsyncSeconds = new HashMap<String, Integer>();
    /**
     * Matches the timestamp text that getTimestamp returns, with milliseconds already cut off;
     * RuleEntry.durationSeconds parses with it.
     */
    DateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Latest timestamp seen for each kind of event. All except lastLogTimestamp are reset at each
     * startup, and null means not seen since then.
     */
    String lastLogTimestamp = null;
    String lastCLITimestamp = null;
    String lastHBTimestamp = null;
    String lastEmailTimestamp = null;
    String lastAsyncTimestamp = null;
    String lastCiscoBackupTimestamp = null;
    /**
     * Number of async failure stack lines since the last startup.
     */
    int asyncExecErrorCount = 0;

    /**
     * 
     * @param pLogFiles
     *            A list of log files to be analyzed. Log files will be sorted by timestamp and analyzed.
     */
    public void run(List pLogFiles) {
        try {
            BufferedReader _reader = null;
            String _line;
            String _timestamp;

            // First pass: files are keyed by their first timestamp string. The format is
            // zero-padded and year first, so string order equals time order and the values come
            // out oldest first.
            TreeMap _sortedLogs = new TreeMap();
            Iterator _iter = pLogFiles.iterator();
            while (_iter.hasNext()) {
                File _file = (File) _iter.next();
                _reader = null;
                try {
                    _reader = new BufferedReader(new FileReader(_file));
                    // Untimestamped lines are skipped and the loop breaks at the first timestamped
                    // one, so each file contributes only one line for ordering; a file with no
                    // timestamped line is never analyzed.
                    while ((_line = _reader.readLine()) != null) {
                        _timestamp = getTimestamp(_line);
                        if (_timestamp == null) {
                            continue;
                        } else if (_sortedLogs.containsKey(_timestamp)) {
                            log.debug("timestamp in multiple files, " + _timestamp);
                            log.warn("timestamp already found in file: "
                                    + ((File) _sortedLogs.get(_timestamp)).getName());
                            log.warn("    ignoring redundant log file: " + _file.getName());
                        } else {
                            _sortedLogs.put(_timestamp, _file);
                        }
                        break;
                    }
                } finally {
                    // Closing in finally releases the file even when reading throws; the exception
                    // then ends the whole run through the outer catch.
                    if (_reader != null) {
                        _reader.close();
                        _reader = null;
                    }
                }
            }

            // Second pass reads every line of every kept file in time order, so state carries
            // across files and a session started in one file can end in the next.
            _iter = _sortedLogs.values().iterator();
            while (_iter.hasNext()) {
                File _file = (File) _iter.next();
                _reader = null;
                try {
                    _reader = new BufferedReader(new FileReader(_file));
                    while ((_line = _reader.readLine()) != null) {
                        _timestamp = getTimestamp(_line);
                        // Lines without a timestamp, such as stack trace lines, are still parsed
                        // with a null timestamp, so markers inside them are counted.
                        parseLine(_file.getName(), _line, _timestamp);
                        if (_timestamp != null) {
                            lastLogTimestamp = _timestamp;
                        }
                    }
                } finally {
                    // Prints how far the log had reached at the end of each file, even if reading
                    // failed partway.
                    if (lastLogTimestamp != null) {
                        System.out.println(_file.getName() + ": " + lastLogTimestamp + " EOF");
                    }
                    if (_reader != null) {
                        _reader.close();
                        _reader = null;
                    }
                }
            }
            // The final summary covers whatever is still open after the last file.
            printSessions();
        } catch (Exception _e) {
            _e.printStackTrace();
        }
    }

    /**
     * Handles one line by the first matching branch, so the else-if order matters when a line
     * contains several markers. Every branch except startup needs its marker after column 0
     * (indexOf greater than 0).
     */
    private void parseLine(String pFileName, String pLine, String pTimestamp) {
        int _idx;
        // After a restart, earlier open sessions can no longer end, so they are reported and then
        // forgotten, and the per-run timestamps are reset; rule entries and counts are kept.
        if (pLine.indexOf(STARTUP_MATCH_STR) >= 0) {
            printSessions();
            this.ezcliSessionMap.clear();
            System.out.println();
            System.out.println(pFileName + ": " + pTimestamp + " Startup");
            lastCLITimestamp = null;
            lastHBTimestamp = null;
            lastEmailTimestamp = null;
            lastAsyncTimestamp = null;
            asyncExecErrorCount = 0;
            lastCiscoBackupTimestamp = null;
        } else if ((_idx = pLine.indexOf(START_REQUEST_MATCH_STR)) > 0) {
            // Example: for "... Start Key K1 Mem ..." the key is "K1".
            String _key = getSessionKey(pLine, _idx + START_REQUEST_MATCH_STR.length());
            // A repeated start with the same key overwrites the earlier start timestamp.
            ezcliSessionMap.put(_key, pTimestamp);
            log.debug("start session: " + _key);
            lastCLITimestamp = pTimestamp;
        } else if ((_idx = pLine.indexOf(END_REQUEST_MATCH_STR)) > 0) {
            String _key = getSessionKey(pLine, _idx + END_REQUEST_MATCH_STR.length());
            log.debug("  end session: " + _key);
            // An end whose key was never started, or was started before the last startup, is
            // reported at once.
            if (ezcliSessionMap.remove(_key) == null) {
                System.out.println(pFileName + ": " + pTimestamp + " unkown session has ended, " + _key);
            }
        } else if (pLine.indexOf(HB_MATCH_STR) > 0) {
            lastHBTimestamp = pTimestamp;
        } else if (pLine.indexOf(EMAIL_MATCH_STR) > 0) {
            lastEmailTimestamp = pTimestamp;
        } else if (pLine.indexOf(ASYNC_ERR_MATCH_STR) > 0) {
            // Failures share lastAsyncTimestamp with async executions, so the report's "last async
            // exec" covers both.
            lastAsyncTimestamp = pTimestamp;
            asyncExecErrorCount++;
        } else if (pLine.indexOf(CISCO_BACKUP_MATCH_STR) > 0) {
            lastCiscoBackupTimestamp = pTimestamp;
        } else if ((_idx = pLine.indexOf(START_RULE_MATCH_STR)) > 0) {
            // Each start appends a timestamp and raises the entry's occurrence count.
            RuleEntry _entry = getRuleEntry(pLine.substring(_idx + START_RULE_MATCH_STR.length()), pLine);
            if (_entry != null) {
                _entry.addStartTime(pTimestamp);
            }
        } else if ((_idx = pLine.indexOf(ASYNC_RULE_TOKEN)) > 0) {
            lastAsyncTimestamp = pTimestamp;
            // The name ends at the first " with " in the line. This branch only flags the entry as
            // async or recurring; it records no start time.
            int _idx2 = pLine.indexOf(RECURRING_TASK_TOKEN);
            int _idx3 = pLine.indexOf(ASYNC_RULE_NAME_SUFFIX);
            RuleEntry _entry = getRuleEntry(
                    pLine.substring(_idx2 > 0 ? _idx2 + RECURRING_TASK_TOKEN.length() : _idx + ASYNC_RULE_TOKEN.length(),
                            _idx3),
                    pLine);
            if (_entry != null) {
                _entry.async = true;
                if (_idx2 > 0) {
                    _entry.recurring = true;
                    log.debug("Async: " + _entry.name + " (recurring)");
                } else {
                    log.debug("Async: " + _entry.name);
                }
            }
        } else if ((_idx = pLine.indexOf(END_RULE_MATCH_STR)) > 0
                && _idx + END_RULE_MATCH_STR.length() < pLine.length() - 5) {
            RuleEntry _entry = getRuleEntry(pLine.substring(_idx + END_RULE_MATCH_STR.length()), pLine);
            if (_entry != null) {
                // An exit with no recorded start still leaves the entry that getRuleEntry created
                // in the map.
                if (_entry.startTimestamps == null) {
                    log.warn("no start entry for end: " + pLine.substring(_idx + END_RULE_MATCH_STR.length()));
                } else {
                    _entry.addEndTime(getTimestamp(pLine));
                }
                // Once starts and ends balance, the entry leaves the map, so a later start of the
                // same rule on the same thread begins a fresh entry. Its run is counted in the
                // async or sync maps according to the async flag.
                if (_entry.completed()) {
                    ruleSessionMap.remove(_entry.getKey());
                    Integer _seconds = _entry.durationSeconds();
                    // durationSeconds returns -1 on a parse failure, and then the run is neither
                    // counted nor timed.
                    if (_seconds.intValue() >= 0) {
                        Map<String, Integer> _counts = (_entry.async) ? ruleAsyncCounts : ruleExecCounts;
                        Integer _count = _counts.get(_entry.name);
                        // Example: a third completed run changes the count from 2 to 3 and adds
                        // its seconds to the total, as in 4 + 7 = 11.
                        _count = new Integer(_count == null ? 1 : _count.intValue() + 1);
                        _counts.put(_entry.name, _count);

                        Map<String, Integer> _durationMap = (_entry.async) ? ruleAsyncSeconds : ruleExecSeconds;
                        Integer _duration = _durationMap.get(_entry.name);
                        _duration = new Integer((_duration == null ? 0 : _duration.intValue())
                                + _entry.durationSeconds());
                        _durationMap.put(_entry.name, _duration);
                    }
                }
            }
        }
    }

    /**
     * Ends at the first REQUEST_KEY_TERM_STR anywhere in the line, not only after pKeyOffset.
     */
    private String getSessionKey(String pLine, int pKeyOffset) {
        return pLine.substring(pKeyOffset, pLine.indexOf(REQUEST_KEY_TERM_STR));
    }

    private void printSessions() {
        // Merges open sessions, last-seen events and unfinished rules into one list ordered by
        // their timestamp text.
        Map _sortedResults = new TreeMap();
        Iterator _iter;
        // The counter appended to each key keeps entries with equal timestamps from overwriting
        // each other; among such entries the counter text decides the order.
        int _counter = 10;
        _iter = this.ezcliSessionMap.entrySet().iterator();
        while (_iter.hasNext()) {
            Map.Entry _entry = (Map.Entry) _iter.next();
            _sortedResults.put(_entry.getValue() + "," + _counter++, "CLI Start " + _entry.getKey());
        }

        if (lastLogTimestamp != null) {
            _sortedResults.put(lastLogTimestamp + "," + _counter++, "last server log entry");
        }
        if (lastCLITimestamp != null) {
            _sortedResults.put(lastCLITimestamp + "," + _counter++, "last CLI start request");
        }
        if (lastHBTimestamp != null) {
            _sortedResults.put(lastHBTimestamp + "," + _counter++, "last Heartbeat response");
        }
        if (lastEmailTimestamp != null) {
            _sortedResults.put(lastEmailTimestamp + "," + _counter++, "last Email sent");
        }
        if (lastAsyncTimestamp != null) {
            _sortedResults.put(lastAsyncTimestamp + "," + _counter++, "last async exec (" + asyncExecErrorCount
                    + " failed)");
        }
        if (lastCiscoBackupTimestamp != null) {
            _sortedResults.put(lastCiscoBackupTimestamp + "," + _counter++, "last Cisco Backup exec");
        }

        // An unfinished rule with at least one start is listed once per start time, each time with
        // the same description; entries with only ends are skipped.
        _iter = ruleSessionMap.entrySet().iterator();
        while (_iter.hasNext()) {
            Map.Entry _entry = (Map.Entry) _iter.next();
            RuleEntry _rule = (RuleEntry) _entry.getValue();
            if (!_rule.completed() && _rule.startTimestamps != null) {
                for (int i = 0; i < _rule.startTimestamps.size(); i++) {
                    _sortedResults.put(_rule.startTimestamps.get(i) + "," + _counter++, _rule.toString());
                }
            }
        }

        System.out.println();
        // Empty only when nothing is open and no last-seen timestamp is set.
        if (_sortedResults.size() == 0) {
            System.out.println("All CLI sessions terminated properly");
        } else {
            System.out.println("Server Session Termination Summary");
            System.out.println("==================================");

            _iter = _sortedResults.entrySet().iterator();
            while (_iter.hasNext()) {
                Map.Entry _entry = (Map.Entry) _iter.next();
                System.out.println(_entry.getKey() + " " + _entry.getValue());
            }
        }

        // Counts are cumulative over the whole analysis. The average uses integer division: 11
        // seconds over 3 runs prints "3 sec avg".
        if (ruleExecCounts.size() > 0) {
            System.out.println("\nServer Session Rule Exec Counts");
            System.out.println("===============================");
            _iter = ruleExecCounts.entrySet().iterator();
            while (_iter.hasNext()) {
                Map.Entry _entry = (Map.Entry) _iter.next();
                Integer _duration = ruleExecSeconds.get(_entry.getKey());
                Integer _count = (Integer) _entry.getValue();
                System.out.println(_entry.getValue() + "\t" + _entry.getKey()
                        + (_duration == null ? "" : "  (" + (_duration.intValue() / _count.intValue()) + " sec avg)"));
            }
        }
        if (ruleAsyncCounts.size() > 0) {
            System.out.println("\nServer Session Rule Async Counts");
            System.out.println("================================");
            _iter = ruleAsyncCounts.entrySet().iterator();
            while (_iter.hasNext()) {
                Map.Entry _entry = (Map.Entry) _iter.next();
                Integer _duration = ruleAsyncSeconds.get(_entry.getKey());
                Integer _count = (Integer) _entry.getValue();
                System.out.println(_entry.getValue() + "\t" + _entry.getKey()
                        + (_duration == null ? "" : "  (" + (_duration.intValue() / _count.intValue()) + " sec avg)"));
            }
        }
    }

    /**
     * Finds or creates the entry for this rule on the thread named in the line. A line without a
     * thread name gives the key "null <rule>", so all such lines share one entry per rule.
     */
    protected RuleEntry getRuleEntry(String pRuleName, String pLine) {
        // Maps RECURRING_TASK_RULE_NAME to RECURRING_TASK_ALIAS, so lines using either name share
        // one entry and one count.
        pRuleName = (pRuleName.equals(RECURRING_TASK_RULE_NAME)) ? RECURRING_TASK_ALIAS : pRuleName;
        String _threadName = getThreadName(pLine);
        String _key = createRuleEntryKey(pRuleName, _threadName);
        RuleEntry _ruleEntry = ruleSessionMap.get(_key);
        if (_ruleEntry == null) {
            _ruleEntry = new RuleEntry(pRuleName);
            _ruleEntry.threadName = _threadName;
            ruleSessionMap.put(_key, _ruleEntry);
        }

        return _ruleEntry;
    }

    /**
     * Returns null if the prefix is absent or at column 0, or if the suffix does not come after
     * it.
     */
    private static String getThreadName(String pLine) {
        int _idx1 = pLine.indexOf(THREAD_NAME_PREFIX);
        int _idx2 = pLine.indexOf(THREAD_NAME_SUFFIX);
        if (_idx1 > 0 && _idx2 > _idx1) {
            return pLine.substring(_idx1 + THREAD_NAME_PREFIX.length(), _idx2);
        } else {
            return null;
        }
    }

    /**
     * Accepts lines longer than 40 characters with '-' at index 4 whose first comma lies at index
     * 16 to 29. For a "yyyy-MM-dd HH:mm:ss,SSS" prefix the comma is at index 19, so the
     * 19-character date and time are returned and the milliseconds are dropped.
     */
    private static String getTimestamp(String pLine) {
        // 2009-10-19 05:20:51,316

        // OWNotificationService:handleFault() - OWFault: name=
        // RedCell.Assure.Fault.HeartbeatRule type= RedCell.Assure.Fault.HeartbeatResult [
        // severity=2 ex/op=OWSecurityAdapter/operationType] - at

        if (pLine.length() > 40 && pLine.charAt(4) == '-') {
            int _endTime = pLine.indexOf(',');
            if (_endTime > 15 && _endTime < 30) {
                return pLine.substring(0, _endTime);
            }
        }
        return null;
    }

    public static void main(String[] pArgs) {
        // The default directory is the "log" folder under the CONFIG_DIR system property.
        File _logDir = new File(System.getProperty("CONFIG_DIR") + "/log");
        // An existing directory argument replaces the default; an existing file is analyzed alone
        // and the process exits. A path that does not exist is ignored.
        if (pArgs.length > 0) {
            File _test = new File(pArgs[0]);
            if (_test.exists()) {
                if (_test.isDirectory()) {
                    _logDir = _test;
                } else {
                    List _logs = Collections.singletonList(_test);
                    new OWEZLogAnalyzer().run(_logs);
                    System.exit(0);
                }
            }
        }

        // Keeps names that contain "server" and contain ".log" after the first character.
        // listFiles returns null when the path is not a readable directory, which is handled
        // below.
        File[] _files = _logDir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pFile) {
                return pFile.getName().indexOf("server") >= 0 && pFile.getName().indexOf(".log") > 0;
            }
        });

        if (_files == null || _files.length == 0) {
            System.out.println(_logDir.getName() + "/*.log not found");
            System.exit(0);
        }

        new OWEZLogAnalyzer().run(Arrays.asList(_files));
    }

    /**
     * getRuleEntry stores entries under this key and RuleEntry.getKey removes them by it, so both
     * must build it the same way.
     */
    protected static String createRuleEntryKey(String pRuleName, String pThreadName) {
        return pThreadName + " " + pRuleName;
    }
    /**
     * Tracks one rule on one thread from its first seen start until its ends equal its starts;
     * overlapping runs add to the same lists.
     */
    protected class RuleEntry {
        protected String name;
        protected boolean async;
        protected boolean recurring;
        protected String threadName;
        protected List<String> startTimestamps;
        protected List<String> endTimestamps;
        /**
         * Number of starts; toString shows it when it is above 1.
         */
        protected int occurrances;
        protected String key;

        protected RuleEntry(String pName) {
            name = pName;
        }

        @Override
        public String toString() {
            StringBuffer _buffer = new StringBuffer();
            _buffer.append("Exec ");
            if (async) {
                _buffer.append("async ");
            }
            if (recurring) {
                _buffer.append("task ");
            }
            _buffer.append(name);
            if (threadName != null) {
                _buffer.append(" on ").append(threadName);
            }
            if (occurrances > 1) {
                _buffer.append(" (" + occurrances + ")");
            }

            return _buffer.toString();
        }

        protected void addStartTime(String pTimestamp) {
            if (startTimestamps == null) {
                startTimestamps = new LinkedList<String>();
            }
            startTimestamps.add(pTimestamp);
            occurrances++;
        }

        protected void addEndTime(String pTimestamp) {
            if (endTimestamps == null) {
                endTimestamps = new LinkedList<String>();
            }
            endTimestamps.add(pTimestamp);
        }

        protected String getKey() {
            // Built on first use; getRuleEntry sets threadName before the entry can reach the exit
            // branch that calls this.
            if (key == null) {
                key = createRuleEntryKey(name, threadName);
            }
            return key;
        }

        /**
         * Both lists must exist and have equal size; addStartTime always appends, so this means at
         * least one start, matched by as many ends.
         */
        protected boolean completed() {
            return endTimestamps != null && startTimestamps != null
                    && endTimestamps.size() == startTimestamps.size();
        }

        /**
         * 
         * @return number of seconds executing.
         */
        protected int durationSeconds() {
            // -1 means not completed or a parse failure. Starts and ends are paired in order, and
            // each pair adds whole seconds, truncated: 10:00:00 to 10:00:05 plus 10:01:00 to
            // 10:01:03 gives 8.
            int _duration = -1;
            if (completed()) {
                try {
                    if (startTimestamps.size() > 1) {
                        log.info("mulitple runs on thread " + threadName + ", " + name);
                    }
                    Iterator<String> _startIter = startTimestamps.iterator();
                    Iterator<String> _endIter = endTimestamps.iterator();
                    _duration = 0;
                    while (_startIter.hasNext() && _endIter.hasNext()) {
                        // Uses the outer instance's timestampFormat, so an entry depends on the
                        // analyzer that created it.
                        long _end = timestampFormat.parse(_endIter.next()).getTime();
                        long _start = timestampFormat.parse(_startIter.next()).getTime();
                        _duration += (int) ((_end - _start) / 1000);
                    }
                } catch (Exception _e) {
                    _duration = -1;
                    log.error(_e, _e);
                }
            }
            return _duration;
        }

        protected void removeCorrelatedTimestamps() {
            if (endTimestamps != null && startTimestamps != null) {
                return;
            }
        }
    }
}
