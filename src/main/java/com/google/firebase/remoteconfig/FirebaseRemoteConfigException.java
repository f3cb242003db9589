package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

/**
 * Common parent of FirebaseRemoteConfigFetchThrottledException and
 * FirebaseRemoteConfigServerException in this package.
 */
public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(String msg) {
        super(msg);
    }

    public FirebaseRemoteConfigException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
