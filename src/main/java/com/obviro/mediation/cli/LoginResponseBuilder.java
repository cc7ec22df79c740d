/*
 * Watches output received during login for bad-credentials patterns and lets every other line,
 * warnings included, pass without effect. setRequest compiles the patterns from the request's
 * login info and creates a fresh CliResponse. parse then tests each line against them in order.
 * The first match records the line as an error, sets the flag read by isErrors, and throws
 * CliBadCredentialsException, so parsing stops there.
 */
package com.obviro.mediation.cli;

import com.obviro.mediation.data.CliRequest;
import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.data.Command;
import com.obviro.mediation.data.Pattern;
import com.obviro.mediation.exceptions.CliBadCredentialsException;
import com.obviro.mediation.exceptions.CliException;
import com.obviro.mediation.interfaces.cli.AbstractResponseBuilder;
import com.obviro.runtime.OWBaseVector;

import gnu.regexp.RE;
import gnu.regexp.REException;

import org.apache.log4j.Logger;

/**
 * <pre>
 * This class is used as the response builder for
 * commands executed while waiting for the login prompt,
 * so as not to throw errors for warnings that happen
 * between the account login banner and the actual CLI prompt.
 * Warnings will be ignored, any bad credentials patterns will
 * throw an error, and everything else is ignored.
 * This class tests single lines returned against the login patterns.
 * 
 * This class will throw CliBadCredentialsException if it encounters
 * a bad credentials pattern in a single line.
 * </pre>
 */
public class LoginResponseBuilder
    extends AbstractResponseBuilder {

    private static Logger log = Logger.getLogger(LoginResponseBuilder.class);

    // the response
    private CliResponse response;

    // the pre-compiled bad credentials pattern for handling light-weight REs
    private RE[] badCredentialPatterns = null;
    
    // the actual pattern beans, with lines, sequence and answer information
    private OWBaseVector<Pattern> vecBadCredPatterns = null;

	// until the parse says otherwise, we are _good_
    boolean badCreds = false;
    
    // optional trace buffer for parse information
    private StringBuffer traceBuffer = null;

    /**
     * Set the CliRequest we will be using
     *
     * @param pRequest CliRequest that holds bad credentials patterns
     */
    public void setRequest(CliRequest pRequest) {
        // note that response could have been created differently
        response = new CliResponse();
        // store the patterns vectors
        vecBadCredPatterns = pRequest.getLoginInfo().getBadCredentialsPatterns();
        // pre-compile the bad credentials patterns
        badCredentialPatterns = getPatterns(vecBadCredPatterns);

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
     * This is where we test the line passed in against the bad credentials patterns
     * supplied by the request.  If a match is found, we throw an error.
     *
     * @param pLine a single line from the CLI response buffer
     * @param pCommand Command responsible for line being parsed
     * @param pLastContinuePatternMatched any continue pattern matched earlier in this 
     *        CLI session
     * @throws com.obviro.mediation.exceptions.CliException
     */
    public void parse(String pLine, Command pCommand, Pattern pLastContinuePatternMatched)
            throws CliException {
        // Patterns are tried in order, and each one sees the whole line. With no patterns
        // configured the loop does nothing and every line is accepted.
        for(int i = 0; i < badCredentialPatterns.length; i++) {
            if (traceBuffer != null) {
            	traceBuffer.append("checking bad credential pattern '" + getREPattern(badCredentialPatterns[i], i, vecBadCredPatterns) + "'\n");
            }
            if (badCredentialPatterns[i].isMatch(pLine)) {
            	// The flag and the error entry are set before the throw, so isErrors and
            	// getResponse still report the failure to a caller that catches the exception.
            	badCreds = true;
                // we have bad credentials, store the line as an error
                response.getErrors().add(pLine);
                log.error("bad credentials pattern '" + getREPattern(badCredentialPatterns[i], i, vecBadCredPatterns) + "' matched '" + pLine + "'");
                if (traceBuffer != null) {
                	traceBuffer.append("bad credentials pattern '" + getREPattern(badCredentialPatterns[i], i, vecBadCredPatterns) + "' matched '" + pLine + "'\n");
                }
                // The exception carries the matching pattern's text, taken from the bean when
                // possible, and the offending line.
                throw new CliBadCredentialsException(getREPattern(badCredentialPatterns[i], i, vecBadCredPatterns), pLine);
            }
        }

        // no need to continue
        return;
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
     * Return whether any bad credentials exist in this response; we know this
     * based on whether badCreds has been flipped to true
     *
     * @return whether any bad credentials exist in this response
     */
    public boolean isErrors() {
        // Set only in parse, right before it throws, so true means a bad-credentials line was
        // seen.
        return (badCreds);
    }
    /**
     * Pre-compile the bad credentials patterns into RE objects to make processing faster
     *
     * @param pPatterns the patterns in the login info, defined
     *
     * @return array of pre-validated compiled regular expressions for looking through
     * login responses
     */
    private RE[] getPatterns(OWBaseVector<Pattern> pPatterns) {
        // Compiles one RE per bean in order, so index i lines up with vecBadCredPatterns for
        // getREPattern. Null or empty input gives an empty array, and any invalid expression
        // throws IllegalArgumentException out of setRequest.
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
            for(int i = 0, _size = pPatterns.size(); i < _size; i++) {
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
     * Attempt to retrieve the original pattern used.  Failing this, return the uncompiled
     * RegExp.
     * 
     * @param pRE the regexp
     * @param pIndex index being used
     * @param pPatterns the pattern vector
     * @return the pattern string
     */
    private String getREPattern(RE pRE, int pIndex, OWBaseVector<Pattern> pPatterns) {
        // Falls back to the RE's string form if the bean lookup throws, for example on a null
        // vector or an index out of range.
        String _err;
        
        try {
        	_err = pPatterns.get(pIndex).getPattern();
        } catch (Throwable t) {
        	_err = pRE + "";
        }
        return _err;
    }

    /**
     * Always false; this builder does not decide when login output ends.
     */
    public boolean isFinished() {
        return false;
    }

}
