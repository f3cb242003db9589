/*
 * Remote config exception carrying an HTTP status code together with its message and, optionally,
 * a cause.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigServerException extends FirebaseRemoteConfigException {
    /**
     * Status code kept alongside the message; the constructors accept any int unchecked.
     */
    public final int httpStatusCode;

    public FirebaseRemoteConfigServerException(int httpStatusCode, String message) {
        super(message);
        this.httpStatusCode = httpStatusCode;
    }

    public int getHttpStatusCode() {
        return this.httpStatusCode;
    }

    public FirebaseRemoteConfigServerException(int httpStatusCode, String message, Throwable cause) {
        // Passes the cause on, so the underlying failure stays reachable through getCause.
        super(message, cause);
        this.httpStatusCode = httpStatusCode;
    }
}
