/*
 * Lazily created singleton that writes messages to Logcat under one fixed tag, with one method per
 * log level: debug, error, info and warn.
 */
package app.perflog;

import android.util.Log;

/**
 * Writes performance log messages to Logcat.
 */
public class AndroidPerfLogger {

    private static final String TAG = "FirebasePerformance";

    public static AndroidPerfLogger instance;

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized AndroidPerfLogger getInstance() {
        if (instance == null) {
            instance = new AndroidPerfLogger();
        }

        return instance;
    }

    public void debug(String message) {
        Log.d(TAG, message);
    }

    public void error(String message) {
        Log.e(TAG, message);
    }

    public void info(String message) {
        Log.i(TAG, message);
    }

    public void warn(String message) {
        Log.w(TAG, message);
    }
}
