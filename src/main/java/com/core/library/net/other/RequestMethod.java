/*
 * The two verbs used for requests, each carrying the exact text sent on the wire.
 */
package com.core.library.net.other;

/**
 * HTTP verbs the requests are sent with.
 */
public enum RequestMethod {
    GET("GET"),
    POST("POST");

    private final String method;

    RequestMethod(String method) {
        this.method = method;
    }

    public String getMethod() {
        return method;
    }
}
