/*
 * Wraps the platform default hostname verifier, captured once when the class loads, writing a
 * debug log entry on each call and then returning the default verifier's decision unchanged.
 */
package com.core.library.net.other;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import timber.log.Timber;

public class EmptyHostNameVerifier implements HostnameVerifier {
    private static final HostnameVerifier DEFAULT_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public boolean verify(String hostname, SSLSession sslSession) {
        Timber.d("RestUtilImpl", "Verifying certificate for " + hostname);
        return DEFAULT_VERIFIER.verify(hostname, sslSession);
    }
}
