/*
 * Constants for the HTTP mediation code. The three defaults are read from system properties once,
 * when the interface is first initialized. If a property is absent or not a valid integer, they
 * fall back to port 80, 2 retries and a 10-second timeout. The timeout is in seconds because
 * OWHttpMBean multiplies it by 1000.
 */
package com.obviro.core.mediation.http;

/**
 * <p>Title: IOWHttpMediationTypeDefs</p>
 * <p>Description: Typedefs used by the evbelix http Agent.</p>
 */
public interface IOWHttpMediationTypeDefs {
    public static final int DEFAULT_HTTP_PORT = Integer.getInteger("evbelix.mediation.http.default.port", 80).intValue();
    public static final int DEFAULT_HTTP_RETRIES = Integer.getInteger("evbelix.mediation.http.default.retries", 2).intValue();
    public static final int DEFAULT_HTTP_TIMEOUT = Integer.getInteger("evbelix.mediation.http.default.timeout", 10).intValue();

    public static final String HTTP_PROTOCOL = "http";
    public static final String HTTPS_PROTOCOL = "https";

    public static final String HTTP_GET_METHOD  = "GET";
}
