/*
 * Checks a host from the command line: main reads a comma-separated port list from a system
 * property, tries a TCP connection to each port with portScan, and prints either success or the
 * failure message. getInstalledComponents is separate: it asks the component manager for the
 * installed component properties and reduces their full version strings to an MD5 hex digest. main
 * does not call it.
 */
package com.obviro.core.mediation.base;

import com.obviro.core.compmgr.base.CmPropsAlphaComparator;
import com.obviro.core.compmgr.interfaces.CmComponentManager;
import com.obviro.core.compmgr.interfaces.IComponentManager;
import com.obviro.core.compmgr.interfaces.IComponentProperties;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public class OWMediationTest {
	/**
	 * Name of the system property that main reads, holding a value such as "8080, 8443"; each
	 * entry is trimmed before it is parsed.
	 */
	private static final String appServerPorts = "com.obviro.mediation.connectivity.appserver.ports";
	
    private static Logger log = Logger.getLogger(OWMediationTest.class);
    
    /**
     * Query the installed components and generated MD5 digest.
     * @return String of the digest
     */
    public static String getInstalledComponents() throws Exception {
		
		MessageDigest md = MessageDigest.getInstance("MD5");
		StringBuilder sb = new StringBuilder();
		
		IComponentManager cm = CmComponentManager.getComponentManager();
		// Sorting happens on a new list, so the manager's collection is not reordered in place.
		// Because of the sort, the digest follows the comparator's order rather than the order in
		// which the manager returns components.
		List comps = new ArrayList(cm.getInstalledCompProps());			
		Collections.sort(comps,new CmPropsAlphaComparator());
		Iterator compList = comps.iterator();
		IComponentProperties compProps = null;
		
		while (compList.hasNext()) {						
			compProps = (IComponentProperties) compList.next();						
			// Only the full version strings enter the digest, not the names. They are fed in one
			// after another with no separator.
			md.update(compProps.getFullVersion().getBytes());			
			if(log.isDebugEnabled()){
				log.debug ("component name " + compProps.getName() + " version " + compProps.getFullVersion() );
			}
		}

		byte[] mdBytes = md.digest();
		
		// Each byte becomes two lowercase hex digits. Adding 0x100 forces a three-digit value, and
		// substring(1) drops the leading 1: byte 0x0a gives 266, then "10a", then "0a". The 16 MD5
		// bytes always give 32 characters, even when no components are installed.
		for(int i=0; i < mdBytes.length; i++){
			sb.append(Integer.toString((mdBytes[i] & 0xff ) + 0x100, 16).substring(1));
		}
		
		log.debug("getInstalledComponents " + sb.toString());
		return(sb.toString());
	}
    
     
    /**
     * Function portScan - Opens a socket to check the availability of a port.     
     * @return String - returns exception message or empty string. 
     * Empty string means that we have succeded in using the designated port.
     */
    public static String portScan(String ipAddress, int portNum)
    {
    	
    	try { 
   		
    		// Success means the constructor completed a TCP connection. The socket is closed at
    		// once and nothing is sent.
    		Socket socket = new Socket(ipAddress, portNum);
    		socket.close();
    		
    	}catch (UnknownHostException e) {     		
            return(e.getMessage());            
        }catch (IOException e) {
        	return(e.getMessage());
        }
	    	
    	return "";
    
    } // portScan
    
    /**
     * Function main 
     * Called from a Java command line
     */
    public static void main(String[] args) {
    	    	
    	String portsList = null;
    	String errMsg = null;
    	String ip = null;
    	int portNum = 0;
    	
    	if (args.length == 0)
    	{
    		System.out.println("usage: owlaunch com.obviro.core.mediation.base.OWMediationTest ip ");
    		return;
    	}
    	
    	if (args.length > 0)
    	{    		
    		// Any arguments after the IP address are ignored. If the property is unset, the port
    		// list stays empty and nothing is printed after this point.
    		portsList = System.getProperty(appServerPorts);    		
    		ip = args[0];    		
    	}
    	 		    	    	
    	// get the configured application server ports
    	
    	List <Integer>portList = new ArrayList(); 
    	
    	if (portsList != null)
    	{
    		StringTokenizer st = new StringTokenizer(portsList, ",");
    		while (st.hasMoreTokens()) {
    			String port = st.nextToken().trim();    			
        		try{
        			// A token that is not a number, as "x" in "80,x,443", is logged at debug level
        			// and skipped, which leaves 80 and 443. Duplicates are kept and scanned twice.
        			portList.add(Integer.parseInt(port));
        		}catch (NumberFormatException e) {
        			log.debug(e,e);
        		}
	      	}
    	}
    	
    	Iterator ii = portList.iterator();
        while (ii.hasNext()) {
          portNum = ((Integer)ii.next()).intValue();
          errMsg = portScan(ip, portNum);          
          if (errMsg.length() == 0)
          {
        	  System.out.println(String.format("Successful open port <%d> to ip <%s>", portNum,ip));
          }
          else
          {
        	  System.out.println(String.format("Unabled to open port <%d> to ip <%s> error <%s>", portNum,ip,errMsg));
          }
        }
    	
        return;
    	        	 	    	
    } // main
   
	
} // OWMediationTest
