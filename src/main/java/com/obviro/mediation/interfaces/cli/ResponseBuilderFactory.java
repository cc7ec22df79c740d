/*
 * Creates the IResponseBuilder named by the request's response builder class, or a
 * DefaultResponseBuilder when that name is null or empty, then binds the request to it.
 */
package com.obviro.mediation.interfaces.cli;

import com.obviro.mediation.cli.DefaultResponseBuilder;
import com.obviro.mediation.data.CliRequest;

import org.apache.log4j.Logger;

public class ResponseBuilderFactory {
	private static Logger log = Logger.getLogger(ResponseBuilderFactory.class);

	public final static IResponseBuilder getResponseBuilder(CliRequest request) {
		IResponseBuilder responseBuilder = null;

		String className = request.getResponseBuilderClass();
		if (log.isDebugEnabled()) {
			log.debug("creating response builder '" + className + "'");
		}

		try {
			if (null == className || className.length() == 0) {
				responseBuilder = new DefaultResponseBuilder();
			} else {
				Class cl = Class.forName(className);
				// Needs a public no-argument constructor and a class that implements
				// IResponseBuilder.
				responseBuilder = (IResponseBuilder) cl.newInstance();
			}
			responseBuilder.setRequest(request);
		} catch (Exception e) {
			log.error("Unable to create ResponseBuilder: " + className, e);
			// Failures are logged and rethrown unchecked, so null is never returned.
			throw new RuntimeException(e);
		}

		return responseBuilder;
	}
}
