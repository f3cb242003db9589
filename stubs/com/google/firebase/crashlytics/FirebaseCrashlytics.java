// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics): reported
// exceptions and the user id go to the log, not to a server.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final String TAG = "CrashReporter";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private String userIdentifier = "";

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "non-fatal [" + userIdentifier + "]", throwable);
    }

    public void log(String message) {
        Log.w(TAG, message);
    }

    public void setUserId(String identifier) {
        this.userIdentifier = identifier == null ? "" : identifier;
    }
}
