package com.obviro.mediation.cli;

import com.obviro.mediation.data.Pattern;

import gnu.regexp.RE;
import gnu.regexp.REException;

import org.apache.log4j.Logger;

/**
 * A Pattern with its compiled regular expression and a hit count. The constructor throws
 * REException if the pattern does not compile.
 */
public class ContinuePattern {
    
    /**
     * Logs under the CliRequestProcessor category.
     */
    private static Logger log = Logger.getLogger(CliRequestProcessor.class);
    
    public static final int PATTERN_MATCH_THRESHOLD = 500;
    
    private Pattern pattern;
    private RE re;
    private int hits;
    
    public ContinuePattern(Pattern pPattern) throws REException{
        pattern = pPattern;
        re = new RE(pPattern.getPattern());
        hits = 0;
    }
    
    public boolean sendLineEnd(){
        return !pattern.getDontSendLineEnd();
    }
    
	/**
	 * Returns the pattern.
	 * @return String
	 */
	public String getPattern() {
		return pattern.getPattern();
	}
	
	public Pattern getContinuePattern(){
	    return pattern;
	}

	/**
	 * Returns the re.
	 * @return RE
	 */
	public RE getRe() {
		return re;
	}

	/**
	 * Returns the answer.
	 * @return String
	 */
	public String getAnswer() {
		return pattern.getAnswer();
	}


	/**
	 * Returns the maxoccurs.
	 * @return int
	 */
	public int getMaxoccurs() {
		return pattern.getMaxOccurs();
	}

	/**
	 * Returns the hits.
	 * @return int
	 */
	public int getHits() {
		return hits;
	}

	/**
	 * Sets the hits.
	 * @param hits The hits to set
	 */
	public void setHits(int hits) {
		this.hits = hits;
	}

	/**
	 * Method addhit.
	 */
	public void addhit() {
		hits++ ;
		
	}

	/**
	 * Method isValid.
	 * @return boolean
	 */
	public boolean isValid() {
		// A max of 0 allows up to 500 hits and fails from 501. Otherwise the pattern stays valid
		// while hits is below the max, so a max of 3 allows hits 0, 1 and 2.
		if ( pattern.getMaxOccurs() == 0 ) {
			if ( hits > PATTERN_MATCH_THRESHOLD ) {
				log.warn("isValid: hit count on this pattern '"+pattern.getPattern()+"' is "+hits+", possible endless loop");
				return false;
			}
			return true;
		}
		return hits < pattern.getMaxOccurs();
	}

	/**
	 * Tells whether the line matches the pattern.
	 * @param pLine the line to compare
	 * @return true on a match
	 */
	public boolean isMatch ( String pLine ) {
		return re.isMatch(pLine);
	}
}
