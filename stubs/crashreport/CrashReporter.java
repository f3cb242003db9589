// Stand-in for Firebase Crashlytics (FirebaseCrashlytics) under its renamed name
// crashreport.CrashReporter: reported exceptions and the user id go to the log, not to a server.
package crashreport;

import android.util.Log;

public class CrashReporter {
    private static final String TAG = "CrashReporter";
    private static final CrashReporter INSTANCE = new CrashReporter();

    private String userIdentifier = "";

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "non-fatal [" + userIdentifier + "]", throwable);
    }

    public void logException(Throwable throwable) {
        recordException(throwable);
    }

    public void logWarning(String message) {
        Log.w(TAG, message);
    }

    public void setUserIdentifier(String identifier) {
        this.userIdentifier = identifier == null ? "" : identifier;
    }
}
