package com.obviro.core.rest.auth.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * The authentication token a REST service hands out for a user name and password, read from
 * its JSON answer: {"tokenId" : "...", "expires" : date}.
 */
public class AuthToken implements Serializable {
    private static final long serialVersionUID = 1L;

    private String tokenId;

    /**
     * Null when the service gives no expiry.
     */
    private Date expires;

    public AuthToken() {
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String pTokenId) {
        tokenId = pTokenId;
    }

    public Date getExpires() {
        return expires;
    }

    public void setExpires(Date pExpires) {
        expires = pExpires;
    }
}
