/*
 * Returns a new CliAPI on each call; the request argument is not consulted.
 */
package com.obviro.mediation.interfaces.cli;

import com.obviro.mediation.cli.CliAPI;
import com.obviro.mediation.data.CliRequest;

public class CliAPIFactory {
	
	public static ICliAPI getCliAPI(CliRequest request) {
		return new CliAPI();
	}
	
}
