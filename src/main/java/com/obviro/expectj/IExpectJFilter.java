package com.obviro.expectj;

/**
 * Character translation hook for sessions. ExpectJFactory hands it only to the pure-Java ExpectJ,
 * while ExpectJNative is built without it. Each conversion has a single-character form and a
 * buffer form; the char[] form covers only the len characters starting at offset.
 */
public interface IExpectJFilter
{
	/**
	 * Controls characters used in Pty sessions.
	 * @param pChar The control character to translate to a real character
	 * @return A character represention of the control characters (may define other
	 * controls to signify other stuff) Provided implementing class is ansi compatible
	 */
	public char controlCharToANSI(char pChar);
    
    /**
     * Controls characters used in Pty sessions. There is this method since we may
     * wish to define other controls for parts of a character sequence
     * @param pBuffer The character sequence to translate whatever control sequences
     * exist to real characters
     * @return A character represention of the control characters (may define other
     * controls to signify other stuff) Provided implementing class is ansi compatible
     */
    public StringBuffer controlBufferToANSI(StringBuffer pBuffer);
	
	/**
	 * Control characters (ASCII and non-ANSI ASCII flowing into the channel).
	 * @parma pChar The character to convert
	 * @return The converted character to be used by the expect package.
	 * In most cases this should be the same as the passed in char
	 */
	public char convertToExpect(char pChar);
    
    /**
     * Control characters (ASCII and non-ANSI ASCII flowing into the channel).
     * @parma pBuffer The char sequence to convert
     * @return The converted char sequence to be used by the expect package.
     * In most cases this should be the same as the passed in char
     */
    public StringBuffer convertBufferToExpect(StringBuffer pBuffer);
	
	/**
	 * Perform a conversion to UTF8, if necessary
	 * @param pChar The character to possibly convert
	 * @return The converted character, or if no conversion
	 * necessary the same as the character passed in
	 */
	public char encodeToUTF8(char pChar);
    
    /**
     * Perform a conversion to UTF8, if necessary
     * @param pBuffer The char sequence to possibly convert
     * @return The converted char sequence, or if no conversion
     * necessary the same as the char sequence passed in
     */
    public StringBuffer encodeBufferToUTF8(StringBuffer pBuffer);
	
	/*
	 * For ExpectJ the streams are decorated with Readers (Buffered) and Writers. 
	 * This in turn may provide a limitted but arguably powerfull subset of ANSI. 
	 * Also we need to decide whether we do the conversion at all, and how does that 
	 * pattern square with a eventually potential optimization where the user stream
	 * (in return channel comes back in an filtered buffer (to be defined)
	 */
    /**
     * Translates the control characters in the given range of the buffer.
     */
    public char[] controlBufferToANSI(char[] pBuffer, int offset, int len);
}
