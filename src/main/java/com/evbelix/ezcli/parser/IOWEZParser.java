package com.evbelix.ezcli.parser;

import com.obviro.evbelix.core.mediation.authentication.OWBaseAuthenticationBean;
import com.evbelix.ezcli.interfaces.IOWResponseFormatter;
import com.evbelix.ezmediation.exceptions.OWNetworkElementAPIException;

/**
* <p>
* This interface defines the methods that a mediation server interested in generating a response to an incoming message must
* implement.
* </p>
* 
* @see com.evbelix.ezcli.parser.OWEZCLIParserClient
* @see com.evbelix.ezcli.parser.OWEZCLIInProcParser
*/
public interface IOWEZParser
{
   // instance methods ---------------------------------------------------------------------------

   /**
    * Parses data from a client program into a response to be later transmitted using the appropriate Agent.
    * 
    * @param pAuth an authentication to limit access to a given handle, which identifies the given network element to be
    * used.
    * @param pPopulatedXML an XML statement representing a request to some handle. This request may or may not be related
    * to the given Authentication Bean.
    * @throws OWNetworkElementAPIException if anything goes wrong.
    */
   public void parse(OWBaseAuthenticationBean pAuth, String pPopulatedXML) throws OWNetworkElementAPIException;

   /**
    * Returns the given response from this parser, after <code>parse</code> has been called.
    * 
    * @return this response from this parser, after <code>parse</code> has been called.
    * Will be <code>null</code> prior to a call to <code>parse</code>.
    */
   public String getResponseXML();

   /**
    * Adds a response formatter to receive incoming responses to the request.
    */
   public void addResponseFormatter(IOWResponseFormatter pFormatter);

   /**
    * Removes a response formatter from receiving incoming responses to the request.
    */
   public void removeResponseFormatter(IOWResponseFormatter pFormatter);

   /**
    * Indicates whether this parser is valid and can be used.
    */
   public boolean isValid();

   /**
    * Indicates that the parser is no longer going to be used.
    */
   public void end();
}
