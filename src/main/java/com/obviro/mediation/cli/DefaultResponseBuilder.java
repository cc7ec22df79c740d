/*
 * Checks each line of a device's CLI output, one call at a time, against a request's warning,
 * error and ignore regular expressions, and collects the results in a CliResponse. setRequest must
 * run first. It compiles the patterns, reads each pattern's line limit and creates the response.
 * parse then counts lines per command, tries warning patterns before error patterns, and stops at
 * the first pattern that matches. A match that also hits any ignore pattern is only logged.
 * Otherwise the line is added to the response's warnings or errors with an ErrorDetail, and an
 * error match throws unless the request allows continuing.
 */
package com.obviro.mediation.cli;

import com.obviro.mediation.data.CliRequest;
import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.data.Command;
import com.obviro.mediation.data.ErrorDetail;
import com.obviro.mediation.data.Pattern;
import com.obviro.mediation.exceptions.CliErrorPatternMatchException;
import com.obviro.mediation.exceptions.CliException;
import com.obviro.mediation.interfaces.cli.AbstractResponseBuilder;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWSet;

import gnu.regexp.RE;
import gnu.regexp.REException;

import org.apache.commons.lang.ArrayUtils;
import org.apache.log4j.Logger;

/**
 * <pre>
 * This class is used as the default response builder for
 * commands executed while waiting for prompt.
 * 
 * This class tests single lines returned against warning and
 * error response definitions.  It returns a CliResponse that
 * may have errors, warnings and/or ErrorDetails in it if applicable.
 * 
 * This class will throw CliErrorPatternMatchException if it encounters
 * an error pattern in a single line, unless continueOnError
 * for the specific CliRequest is set to true.
 * </pre>
 */
public class DefaultResponseBuilder
    extends AbstractResponseBuilder {

    private static Logger log = Logger.getLogger(DefaultResponseBuilder.class);

    // the response
    private CliResponse response;

    //the response lines
    private OWSet<String> lines = null;

    // the pre-compiled error patterns, warning patterns and ignore patterns for handling light-weight REs
    private RE[] errPatterns = null;
    private RE[] warnPatterns = null;
    private RE[] ignorePatterns = null;

    // the actual pattern beans, with lines, sequence and answer information
    private OWBaseVector<Pattern> vecErrPatterns = null;
    /**
     * The bean vectors keep the same indices as the compiled arrays, so index i in errPatterns and
     * vecErrPatterns (or warnPatterns and vecWarnPatterns) is the same pattern. getREPattern
     * relies on this to report the pattern text.
     */
    private OWBaseVector<Pattern> vecWarnPatterns = null;
    private OWBaseVector<Pattern> vecIgnorePatterns = null;

    //the error details associated with the output
    private OWBaseVector<ErrorDetail> errDetails = null;

    // keep track of the lines to use a pattern on
    private int[] errLines = null;
    /**
     * errLines and warnLines run parallel to the compiled arrays: entry i is how many leading
     * lines of a command's output pattern i is checked against. A limit of 0 means the pattern is
     * never tried.
     */
    private int[] warnLines = null;

    private int maxErrLine = 0;
    private int maxWarnLine = 0;

    // keep track of the current line being processed
    private int curLine = 0;

    // keep track of the current command
    private Command curCommand = null;

    //the errors in the response
    private OWSet<String> errors = null;

    //the warnings in the response
    private OWSet<String> warnings = null;

    //the ignore patterns available
    private OWSet<String> ignores = null;

    //a collection of the error patterns which are ignored in the execution of this transaction
    private RE[] ignoreErrPatterns = null;

    // optional trace buffer for error and warning pattern handling
    private StringBuffer traceBuffer = null;

    //decides the attitude of CliSession towards errors encountered in the CLI response
    private boolean continueOnError = false;

    /**
     * Set the CliRequest we will be using to parse responses for
     *
     * @param pRequest CliRequest that holds error and warning patterns
     */
    public void setRequest(CliRequest pRequest) {
        RE[] transactionIgnorePatterns;
        // Read once per request; parse uses it to decide whether an unignored error match throws
        // or is only logged.
        continueOnError = pRequest.getContinueOnError();
        // note that response could have been created differently
        response = new CliResponse();
        // update response with lines returned from the device
        lines = response.getResponse();
        // store the patterns vectors
        vecErrPatterns = pRequest.getErrorPatterns();
        vecWarnPatterns = pRequest.getWarningPatterns();
        vecIgnorePatterns = pRequest.getIgnorePatterns();
        // pre-compile the error and warning patterns
        errPatterns = getPatterns(vecErrPatterns);
        // Any invalid expression makes the bean overload of getPatterns throw
        // IllegalArgumentException, so setRequest fails rather than running with a partial list.
        warnPatterns = getPatterns(vecWarnPatterns);
        ignorePatterns = getPatterns(vecIgnorePatterns);
        // Ignore-error strings go through the string overload. On a bad expression it prints the
        // trace and returns an empty array, which leaves only the request's own ignore patterns.
        transactionIgnorePatterns = getPatterns(pRequest.getIgnoreErrorPatterns());
        if (!ArrayUtils.isEmpty(transactionIgnorePatterns)) {
            // The transaction patterns are appended after the request's ignore patterns, so parse
            // treats both lists alike for warnings and errors.
            ignorePatterns = (RE[]) (RE[]) ArrayUtils.addAll(ignorePatterns, transactionIgnorePatterns);
        }
        // get the structure for checking line numbers of error and warning patterns
        errLines = getLines(pRequest.getErrorPatterns());
        warnLines = getLines(pRequest.getWarningPatterns());
        // set aliases for internal error/warning sets
        errors = response.getErrors();
        // errors and warnings are the response's own sets, so what parse adds to them is what
        // getResponse returns.
        warnings = response.getWarnings();
        //calculate the last line to be checked
        for (int i = 0; i < errLines.length; i++) {
            if (errLines[i] > maxErrLine) {
                maxErrLine = errLines[i];
            }
        }
        for (int i = 0; i < warnLines.length; i++) {
            if (warnLines[i] > maxWarnLine) {
                maxWarnLine = warnLines[i];
            }
        }
    }

    /**
     * Allow CliSession to set a trace buffer if desired
     *
     * @param pTraceBuffer add trace output here
     */
    public void setTraceBuffer(StringBuffer pTraceBuffer) {
        traceBuffer = pTraceBuffer;
    }

    /**
     * This is where we test the line passed in against the error and warning patterns
     * supplied by the request.  If a match is found, we throw an error, unless we
     * are told to continue.
     *
     * @param pLine a single line from the CLI response buffer
     * @param pCmd Command responsible for line being parsed
     * @param pLastContinuePatternMatched any continue pattern matched earlier in this 
     *        CLI session so we can record their answers for ErrorDetail
     * @throws CliException
     */
    public void parse(String pLine, Command pCmd, Pattern pLastContinuePatternMatched)
            throws CliException {
        boolean _ignore;

        if(curCommand == null || !curCommand.equals(pCmd)) {
            // new command, reset the line number
            curLine = 0;
            curCommand = pCmd;
        }
        
        curLine++;
        // add line to the response
        lines.add(pLine);

        // start with warnings
        
        if (curLine <= maxWarnLine) {
        	// there are warning patterns to check
            for (int i = 0; i < warnPatterns.length; i++) {
            	if(traceBuffer != null && curLine <= warnLines[i]) {
            		traceBuffer.append("checking warning pattern '" + getREPattern(warnPatterns[i], i, vecWarnPatterns) + "'\n");
 				}
            	// check for warning pattern match
	            if ((curLine <= warnLines[i]) && warnPatterns[i].isMatch(pLine)) {
	
	            	// see whether this transaction ignores this pattern as a warning
	            	_ignore = false;
					// Every ignore pattern is tested against the whole line, independent of which
					// warning pattern matched. The first ignore hit ends the search.
					for(int j = 0; j < ignorePatterns.length; j++) {
					
					if (ignorePatterns[j].isMatch(pLine)) {
						_ignore = true;
	
						log.info("ignoring warning pattern '" + getREPattern(warnPatterns[i], i, vecWarnPatterns) + "' match on '" + pLine + "', based on ignore pattern");
	
						if (traceBuffer != null) {
							traceBuffer.append("ignoring warning pattern '" + getREPattern(warnPatterns[i], i, vecWarnPatterns) + "' match on '" + pLine + "', based on ignore pattern\n");
						}
						break;
					}
				}
	
	            // Whether or not the match is ignored, the return below ends parse for this line.
	            // A line that matched a warning pattern is therefore never tested against the
	            // error patterns.
	            if(!_ignore) {
	                // we have a warning, store it and add an ErrorDetail object
	                warnings.add(pLine);
	                // The detail records the matched pattern's text and, when given, the last
	                // continue pattern and its answer.
	                addErrorDetail(true, pLine, getREPattern(warnPatterns[i], i, vecWarnPatterns), pCmd, pLastContinuePatternMatched);
	                // write an error to the logger
	                log.warn("warning pattern '" + getREPattern(warnPatterns[i], i, vecWarnPatterns) + "' matched '" + pLine + "'");
	                if (traceBuffer != null) {
	                	traceBuffer.append("warning pattern '" + getREPattern(warnPatterns[i], i, vecWarnPatterns) + "' matched '" + pLine + "'\n");
	                }
	            }
	            // no need to continue
	            return;
	            
	            } // warning pattern match
			} // iteration loop through warning patterns
        } // check warning pattern if necessary

        // Error patterns use the same per-pattern line limits, through errLines and maxErrLine.
        if (curLine <= maxErrLine) {
        	// there are error patterns to check
            for (int i = 0; i < errPatterns.length; i++) {
            	// check for log entries of pattern check
            	if(traceBuffer != null && curLine <= errLines[i]) {
            		traceBuffer.append("checking error pattern '" + getREPattern(errPatterns[i], i, vecErrPatterns) + "'\n");
            	}
            	// see wheter we need to check this error pattern and whether it matches
	            if ((curLine <= errLines[i]) && errPatterns[i].isMatch(pLine)) {
	            	// see whether this transaction ignores this pattern as an error
	            	_ignore = false;
    				// The same ignore list is checked as for warnings. One ignore hit suppresses
    				// the error, whichever error pattern matched.
    				for(int j = 0; j < ignorePatterns.length; j++) {
    					
    					if(ignorePatterns[j].isMatch(pLine)){
    						_ignore = true;
    						log.info("ignoring error pattern '" + getREPattern(errPatterns[i], i, vecErrPatterns) + "' match on '" + pLine + "', based on ignore pattern");
    						if (traceBuffer != null) {
    							traceBuffer.append("ignoring error pattern '" + getREPattern(errPatterns[i], i, vecErrPatterns) + "' match on '" + pLine + "', based on ignore pattern\n");
    						}
    						break;
    					}	// the pattern should be ignore
    				}	// loop through the ignore patterns
    				
	            	if(!_ignore) {
	            		// don't ignore this error

	            		// we have an error, store it and add an ErrorDetail object to the response
		                errors.add(pLine);
		                addErrorDetail(false, pLine, getREPattern(errPatterns[i], i, vecErrPatterns), pCmd, pLastContinuePatternMatched);
		                String _errMsg = "error pattern '" + getREPattern(errPatterns[i], i, vecErrPatterns) + "' matched '" + pLine + "'";
	                	// write to trace buffer if enabled
		                if (traceBuffer != null) {
		                	traceBuffer.append(_errMsg + "\n");
		                }
		                // if we need to stop, log an error and throw an exception
		                if(!continueOnError) {
		                    // The line, the error entry and the ErrorDetail are recorded before
		                    // this throw. A caller that catches the exception still finds them in
		                    // getResponse.
		                    log.error(_errMsg);
		                    throw new CliErrorPatternMatchException(getREPattern(errPatterns[i], i, vecErrPatterns), pLine);
		                }
		                // When continueOnError is set, the match is logged only at debug level and
		                // parse returns normally for the next line.
		                log.debug(_errMsg);
	                }

	                // no need to continue
	                return;
	                
	            }
			}
        }

        // Reached when no pattern applied to this line number or none matched. The line then
        // appears only in the response lines.
        return;
    }

    /**
     * Add the ErrorDetail info to the response errorDetails
     *
     * @param pIsWarning whether this is a warning
     * @param pLine line that matched pattern
     * @param pPattern pattern that matched
     * @param pCmd Command that was parsed
     * @param pLastContPattern last continue pattern matched
     */
    private void addErrorDetail(boolean pIsWarning, String pLine, String pPattern, Command pCmd, Pattern pLastContPattern) {
        // The detail vector is created on the first match and attached to the response then, so it
        // is never set here for a response without matches.
        ErrorDetail _detail;
        if (errDetails == null) {
            errDetails = new OWBaseVector<ErrorDetail>();
            response.setErrorDetails(errDetails);
        }
        // create an ErrorDetail object, fill in the info
        _detail = new ErrorDetail();
        _detail.setLine(pLine);
        _detail.setCommand(pCmd.getCommand());
        _detail.setCommandID(pCmd.getId());
        _detail.setPattern(pPattern);
        _detail.setIsWarning(pIsWarning);
        if (pLastContPattern != null) {
            _detail.setLastContinuePattern(pLastContPattern.getPattern());
            _detail.setLastContinueAnswer(pLastContPattern.getAnswer());
        }
        // add the ErrorDetail to the vector
        errDetails.add(_detail);
    }

    /**
     * Return the CliResponse we created.  This is where the response from the device goes
     *
     * @return The CliResponse we held
     */
    public CliResponse getResponse() {
        return response;
    }

    /**
     * Return whether any errors exist in this response; we know this
     * based on whether the error set has anything in it
     *
     * @return whether any errors exist in this response
     */
    public boolean isErrors() {
        // setRequest must have run, since errors is only assigned there. Warnings do not count
        // toward this result.
        return (errors.size() > 0);
    }
    /**
     * Pre-compile the error or warning patterns into RE objects to make processing faster
     *
     * @param pPatterns the patterns in the cli request, as patternBeans, are defined
     *
     * @return array of pre-validated compiled regular expressions for looking through cli responses
     */
    private RE[] getPatterns(OWBaseVector<Pattern> pPatterns) {
        // Compiles one RE per bean in the same order, keeping indices aligned with the bean
        // vector. Null or empty input yields an empty array, and one invalid expression aborts the
        // whole list with IllegalArgumentException.
        RE[] _patterns;
        Pattern _pattern;

        if(pPatterns == null || pPatterns.size() == 0) {
            // no patterns to take care of
            return new RE[0];
        }
        _patterns = null;
        try {
            // the patterns we need
            _patterns = new RE[pPatterns.size()];
            // assign the actual match patterns as regular expressions
            for(int i = 0, _size = pPatterns.size(); i < _size; i++){
                // get the pattern bean
                _pattern = pPatterns.get(i);
                // save as a RE
                _patterns[i] = new RE(_pattern.getPattern());
            }
        } catch(REException e) {
            log.error("invalid pattern: " + e.getMessage(), e);
            // an invalid pattern must not silently disable the whole list
            throw new IllegalArgumentException("invalid pattern: " + e.getMessage(), e);
        }

        return _patterns;
    }

    /**
     * Pre-compile the error or warning patterns into RE objects to make processing faster
     *
     * @param pPatterns the patterns in the cli request, as strings, are defined
     *
     * @return array of pre-validated compiled regular expressions for looking through cli responses
     */
    private RE[] getPatterns(OWSet<String> pPatterns) {
        // Compiles strings in order like the bean overload does. A compile failure here prints the
        // stack trace and returns an empty array instead of throwing.
        RE[] _patterns;
        String _pattern;

        if(pPatterns == null || pPatterns.size() == 0) {
            // no patterns to take care of
            return new RE[0];
        }
        _patterns = null;
        try {
            // the patterns we need
            _patterns = new RE[pPatterns.size()];
            // assign the actual match patterns as regular expressions
            for(int i = 0, _size = pPatterns.size(); i < _size; i++){
                // get the pattern
                _pattern= pPatterns.get(i);
                // save as a RE
                _patterns[i] = new RE(_pattern);
            }
        } catch(REException e) {
            e.printStackTrace();
            // just in case anything really bad happens
            _patterns = new RE[0];
        }

        return _patterns;
    }

    /**
     * Get the line numbers for a set of patterns
     *
     * @param pPatterns the patterns to use
     *
     * @return the line numbers int [] representing each pattern's line count
     */
    private int[] getLines(OWBaseVector<Pattern> pPatterns) {
        // Copies each bean's getLines value in order, so the result runs parallel to the array
        // compiled from the same vector. Null or empty input gives an empty array.
        int[] _lines;
        Pattern _pattern;

        if(pPatterns == null || pPatterns.size() == 0) {
            // no lines to retrieve
            return new int[0];
        }
        // the lines we need
        _lines = new int[pPatterns.size()];
        // collect the line count of each pattern
        for(int i = 0, _size = pPatterns.size(); i < _size; i++){
            // get the pattern bean
            _pattern = pPatterns.get(i);
            // save the line count
            _lines[i] = _pattern.getLines();
        }

        return _lines;
    }

    /**
     * Attempt to retrieve the original pattern used.
     * Failing this, return the uncompiled RegExp
     *
     * @param pRE the regexp
     * @param pIndex index being used
     * @param pPatterns the pattern vector
     *
     * @return the pattern string
     */
    private String getREPattern(RE pRE, int pIndex, OWBaseVector<Pattern> pPatterns) {
        // Prefers the bean's pattern text at pIndex. If that lookup throws for any reason, such as
        // a null vector or an index out of range, the RE's string form is used.
        String _err;

        try {
            _err = pPatterns.get(pIndex).getPattern();
        } catch (Throwable t) {
            _err = pRE + "";
        }
        return _err;
    }

    /**
     * Always false; this builder never signals the end of output by itself.
     */
    public boolean isFinished() {
        return false;
    }

}
