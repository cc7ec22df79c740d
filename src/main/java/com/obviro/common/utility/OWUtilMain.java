package com.obviro.common.utility;

import org.apache.log4j.Logger;

import com.obviro.core.security.OWSecurityAPI;

/**
 * Start-up helpers of the client programs.
 */
public class OWUtilMain
{
	private static Logger log = Logger.getLogger(OWUtilMain.class);

	/**
	 * Makes sure a user is signed in to the security service before the program goes on.
	 * @throws SecurityException if no user is signed in
	 */
	public void validateSecurityInteractive()
	{
		OWSecurityAPI _security = new OWSecurityAPI();
		String _user = _security.getUserName();
		if (_user == null) throw new SecurityException("No user is signed in");
		log.info("Signed in as " + _user);
	}
}
