/*
 * Shared constants for the CLI layer: default timeout and buffer size, protocol codes, and numeric
 * warning and error codes with their category strings.
 */
package com.obviro.mediation.interfaces.cli;

public class CliTypeDefs {

	/**
	 * In milliseconds, so 600000 ms is 600 seconds.
	 */
	public static final long DEFAULT_IDLE_TIMEOUT = 600000; //10 min
	/**
	 * In bytes: 10 * 1024 = 10240.
	 */
	public static final int DEFAULT_READ_BUFFER_SIZE = 10 * 1024;	//10KB
	
	/**
	 * Both session factories switch on these values, which match the type numbers of
	 * IDirectCliSession.ConnectionType.
	 */
	public static final int CLI_PROTOCOL_TELNET = 0;
	public static final int CLI_PROTOCOL_SSH = 1;
	public static final int CLI_PROTOCOL_SSHv2 = 2;

	public static final String RESPONSE_WARN_MSG_CAT = "EZMED_CLI_WARN";
	
	public static final int RESPONSE_WARN_MSG = 1;
	public static final int RESPONSE_WARN_DETAIL_MSG = 2;

	public static final String RESPONSE_ERR_MSG_CAT = "EZMED_CLI_ERR";
	
	/**
	 * Error codes run from 1 to 12 with no gaps.
	 */
	public static final int RESPONSE_ERR_TIMEOUT 			= 1;
	public static final int RESPONSE_ERR_BAD_CREDENTIALS 	= 2;
	public static final int RESPONSE_ERR_CONNECTION_REFUSED = 3;
	public static final int RESPONSE_ERR_HOST_DOWN 			= 4;
	public static final int RESPONSE_ERR_DEVICE_CLI 		= 5;
	public static final int RESPONSE_ERR_MBEAN_DOWN 		= 6;
	public static final int RESPONSE_ERR_OTHER 				= 7;
	public static final int RESPONSE_ERR_HOST_CLOSED_CON 	= 8;
	public static final int RESPONSE_ERR_PATTERN_MATCH 		= 9;
	public static final int RESPONSE_ERR_BAD_SSH_CREDS		= 10;
	public static final int RESPONSE_ERR_BAD_SSH_HOST_KEY_REJECTED = 11;
	public static final int RESPONSE_ERR_CLI_PATTERN_MATCH  = 12;

}
