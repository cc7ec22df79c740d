/*
 * Checks device output from setup commands line by line against three pattern lists taken from the
 * request's Login. These are bad-credential patterns, error patterns limited to the first N lines
 * of each command's output, and ignore patterns that excuse error matches. setRequest must run
 * first, since it creates the CliResponse and compiles all patterns; parse then appends every line
 * to the response and records matches in its error set. A bad-credential match always throws; an
 * error match throws unless continue-on-error is set, and otherwise is only recorded for isErrors
 * to report.
 */
package com.obviro.mediation.cli;

import com.obviro.mediation.data.CliRequest;
import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.data.Command;
import com.obviro.mediation.data.Login;
import com.obviro.mediation.data.Pattern;
import com.obviro.mediation.exceptions.CliBadCredentialsException;
import com.obviro.mediation.exceptions.CliErrorPatternMatchException;
import com.obviro.mediation.exceptions.CliException;
import com.obviro.mediation.interfaces.cli.AbstractResponseBuilder;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWSet;

import gnu.regexp.RE;
import gnu.regexp.REException;

import org.apache.log4j.Logger;

public class SetupResponseBuilder extends AbstractResponseBuilder
{
	private static Logger log = Logger.getLogger(SetupResponseBuilder.class);

	private CliResponse response;

	private RE[] badCredentialPatterns = null;
	private OWBaseVector<Pattern> vecBadCredPatterns = null;
	/**
	 * Set just before CliBadCredentialsException is thrown, so isErrors stays true for a caller
	 * that catches it.
	 */
	boolean badCreds = false;
	
	private StringBuffer traceBuffer = null;

	private OWSet<String> lines = null;

	private RE[] errPatterns = null;
	/**
	 * Largest line limit over all error patterns; lines past it skip error checks entirely.
	 */
	private int maxErrLine = 0;
	/**
	 * 1-based count of lines seen for curCommand; reset to 0 when the command changes.
	 */
	private int curLine = 0;
	private Command curCommand = null;
	private OWSet<String> errors = null;
	private OWSet<String> ignores = null;

	private RE[] ignoreErrPatterns = null;
	private boolean continueOnError = false;

	private OWBaseVector<Pattern> vecErrPatterns = null;

	/**
	 * Per-pattern line limits, matched by index to errPatterns and vecErrPatterns.
	 */
	private int []errLines = null;

	/**
	 * Before any of the setups are sent to the device, this method will be called to the response
	 * builder so that it may prepare itself for a fluxory of data.
	 *
	 * @param pRequest CliRequest the user request for data.
	 */
	public void setRequest(CliRequest pRequest)
	{
		// we will keep track of all the commands run
		response = new CliResponse();
		
		// getPatterns and getLines return empty arrays for a null or empty list, so a Login with
		// no patterns checks nothing.
		Login _login = pRequest.getLoginInfo();
		vecBadCredPatterns = _login.getBadCredentialsPatterns();
		badCredentialPatterns = getPatterns(vecBadCredPatterns);

		lines = response.getResponse();

		vecErrPatterns = _login.getSetupErrorPatterns();
		errPatterns = getPatterns(vecErrPatterns);
		errLines = getLines(vecErrPatterns);
		
		errors = response.getErrors();

		// Example: limits {2, 5} give maxErrLine 5.
		for(int i=0;i<errLines.length;i++){
			if(errLines[i] > maxErrLine)
				maxErrLine = errLines[i];
		}

		// Compiled from the same OWSet that is kept in ignores, so index j refers to the same
		// pattern in both for the log message.
		ignoreErrPatterns = getPatterns(_login.getSetupIgnorPatterns());
		ignores = _login.getSetupIgnorPatterns();
		continueOnError = _login.getSetupContinueOnError();
	}

	public void setTraceBuffer(StringBuffer pTraceBuffer)
	{
		traceBuffer = pTraceBuffer;
	}

	/**
	 * this method will parse the data resulting from a line sent to the terminal.  This method is
	 * called after each command is sent, so that a max amount of data is passed in.
	 *
	 * @param pLine String the line coming in from the remote terminal.
	 * @param pCmd Command the current command being processed.
	 * @param pLastContinuePatternMatched Pattern the continue pattern matched
	 * to the command which caused the continue pattern to be matched to give us this response.
	 */
	public void parse(String pLine, Command pCmd, Pattern pLastContinuePatternMatched)
	  throws CliException
	{
		// check if we have changed commands.
		if(curCommand == null || !curCommand.equals(pCmd))
		{
			// we have changed commands, so reset the counters.
			curLine = 0;
			// Commands are compared with equals, so successive calls for an equal command keep
			// counting lines from where they stopped.
			curCommand = pCmd;
		}

		curLine++;

		lines.add(pLine);

		// Bad-credential patterns apply to every line regardless of the line limits, and they are
		// checked before the error patterns.
		for(int i=0;i<badCredentialPatterns.length;i++)
		{
			if(traceBuffer != null)
				traceBuffer.append("checking bad credential pattern '"
					+ getREPattern(badCredentialPatterns[i],i,vecBadCredPatterns) + "'\n");

			if(badCredentialPatterns[i].isMatch(pLine))
			{
				badCreds = true;
				errors.add(pLine);
				log.error("bad credentials pattern '" + getREPattern(badCredentialPatterns[i],i,vecBadCredPatterns) + "' matched '" + pLine + "'");
				if(traceBuffer != null)
					traceBuffer.append("bad credentials pattern '"
						+ getREPattern(badCredentialPatterns[i],i,vecBadCredPatterns) + "' matched '"
						+ pLine + "'\n");
				throw new CliBadCredentialsException(getREPattern(badCredentialPatterns[i],i,vecBadCredPatterns), pLine);
			}
		}

		// check if the current line position is less than or equal to the max error line position specified.
		if(curLine <= maxErrLine)
		{
			for(int i=0;i<errPatterns.length;i++)
			{
				if(traceBuffer != null && curLine <= errLines[i])
					traceBuffer.append("checking error pattern '"
						+ getREPattern(errPatterns[i],i,vecErrPatterns) + "'\n");

				// if the error pattern is less than the current line being read, continue, we have
				// crossed the pattern, so it doesn't count.
				if(curLine <= errLines[i] && errPatterns[i].isMatch(pLine))
				{
					// An ignore match suppresses the error but still ends the pattern loop at the
					// break below, so later error patterns are not tried on this line.
					boolean _ignore = false;

					// check if we want to ignore this error.
					for(int j=0;j<ignoreErrPatterns.length;j++)
					{
						if(ignoreErrPatterns[j].isMatch(pLine))
						{
							_ignore = true;
							log.info("ignoring error pattern '" + getREPattern(errPatterns[i],i,vecErrPatterns) + "'"
								+ " match on '" + pLine + "', based on ignore pattern '"
								+ ignores.get(j) + "'");

							if(traceBuffer != null)
								traceBuffer.append("ignoring error pattern '"
									+ getREPattern(errPatterns[i],i,vecErrPatterns) + "'"
									+ " match on '" + pLine + "', based on ignore pattern '"
									+ ignores.get(j) + "'\n");
							break;
						}
					}

					if(!_ignore)
					{

						errors.add(pLine);

						log.error("error pattern '" + getREPattern(errPatterns[i],i,vecErrPatterns)
							+ "' matched '" + pLine + "'");

						if(traceBuffer != null)
							traceBuffer.append("error pattern '"
							  + getREPattern(errPatterns[i],i,vecErrPatterns)
							  + "' matched '" + pLine + "'\n");

						// With continueOnError the line is only stored in errors, and parsing goes
						// on.
						if(!continueOnError)
						{
							throw new CliErrorPatternMatchException(
							  getREPattern(errPatterns[i],i,vecErrPatterns), pLine);
						}
					}

					break;
				}
			}
		}
	}

	/**
	 * this method will retrieve the entire contents of the passed in setup commands.
	 *
	 * @return CliResponse the entire set of responses for the setup commands.
	 */
	public CliResponse getResponse()
	{
		return response;
	}

	/**
	 * this method will allow the holder of the response object to determine if there were any
	 * errors during the setup process.
	 *
	 * @return boolean true if errors were found.
	 */
	public boolean isErrors()
	{
		// True after any bad-credential or error match during this request, including matches that
		// continue-on-error let through.
		return badCreds || (errors != null && errors.size() > 0);
	}

	/**
	 * this method will allow the calling object to determine whether or not to continue to read
	 * data from the link.
	 *
	 * @return boolean true if all commands have completed.
	 */
	public boolean isFinished()
	{
		// Always false, so the caller must decide by other means when setup output ends.
		return false;
	}

	/**
	 * this method will take the vector of Pattern objects and convert it to a set of regular
	 * expressions.
	 *
	 * @param pPatterns OWBaseVector the set of patterns we wish to convert and use.
	 * @return RE[] the compiled expressions.
	 */
	private RE[] getPatterns(OWBaseVector<Pattern> pPatterns)
	{
		if(pPatterns == null || pPatterns.size() == 0)
			return new RE[0];

		try{

			RE[] _patterns = new RE[pPatterns.size()];
			int _size = pPatterns.size();
			Pattern _pattern = null;

			for(int i=0;i<_size;i++)
			{
				_pattern = (Pattern)pPatterns.get(i);
				// isMatch in parse requires the whole line to match the expression, not just a
				// substring of it.
				_patterns[i] = new RE(_pattern.getPattern());
			}

			return _patterns;

		}catch(REException e){
			// One bad pattern fails the whole setRequest with IllegalArgumentException.
			log.error("invalid pattern: " + e.getMessage(), e);
			// an invalid pattern must not silently disable the whole list
			throw new IllegalArgumentException("invalid pattern: " + e.getMessage(), e);
		}
	}

	private String getREPattern(RE pRE, int pIndex, OWBaseVector<Pattern> pPatterns)
	{
		try
		{
			// Looks up the source text by index; if the lookup or cast fails, it falls back to the
			// RE's string form.
			return ((Pattern)pPatterns.get(pIndex)).getPattern();

		}catch(Throwable t){
			return pRE + "";
		}
	}

	/**
	 * this method will take the vector of Pattern objects and convert it to a set of integers
	 * of the last line to apply the pattern to.
	 *
	 * @param pPatterns OWBaseVector the set of patterns we wish to convert to line numbers.
	 * @return int[] the conversion of the set of patterns to their last line application numbers.
	 */
	private int[] getLines(OWBaseVector<Pattern> pPatterns)
	{
		if(pPatterns == null || pPatterns.size() == 0)
			return new int[0];

		int[] _lines = new int[pPatterns.size()];
		int _size = pPatterns.size();
		Pattern _pattern = null;

		for(int i=0;i<_size;i++)
		{
			_pattern = (Pattern)pPatterns.get(i);
			// The last output line, counted from 1 for each command, on which this pattern is
			// still checked.
			_lines[i] = _pattern.getLines();
		}

		return _lines;
	}

	/**
	 * this method will take the set of pattern strings and convert it to a set of regular
	 * expressions.  This is used for the ignore patterns
	 *
	 * @param pPatterns OWSet the set of patterns we wish to convert and use.
	 * @return RE[] the compiled expressions.
	 */
	private RE[] getPatterns(OWSet<String> pPatterns)
	{
		if(pPatterns == null || pPatterns.size() == 0)
			return new RE[0];

		try{

			RE[] _patterns = new RE[pPatterns.size()];
			int _size = pPatterns.size();
			String _pattern = null;

			for(int i=0;i<_size;i++)
			{
				_pattern = (String)pPatterns.get(i);

				_patterns[i] = new RE(_pattern);
			}

			return _patterns;

		}catch(REException e){
			// An invalid ignore pattern drops all ignore patterns instead of failing, so every
			// error match then counts.
			e.printStackTrace();
			return new RE[0];
		}
	}
}
