package com.obviro.core.mediation.authentication;

/**
 * Holder interface for defines and static variables.
 * 
 * @see IOWAuthentication
 */
public interface IOWAuthenticationTypeDefs
{

	/**
	 * Defines the authentication Category.
	 */
	public static final String CATEGORY = new String("com.obviro.core.mediation.authentication");
	
    /**
     * Defines the mediation Database Bean authentication tag.
     */
    public static final String OWMEDIATION_AUTH_DBASE = "com.obviro.cntl_dbase";
    
    /**
     * Defines the mediation Devices Server Bean authentication tag.
     */
    public static final String OWMEDIATION_AUTH_SERVER = "com.obviro.cntl_server";
	
}
