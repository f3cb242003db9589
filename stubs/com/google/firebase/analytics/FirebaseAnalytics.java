// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics): logged events
// go to the device log, not to a server.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static final class Event {
        public static final String SIGN_UP = "sign_up";
        public static final String VIEW_ITEM = "view_item";

        private Event() {
        }
    }

    private FirebaseAnalytics() {
    }

    /**
     * The context is ignored here, while Firebase uses it to set up its instance.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", name + " " + params);
    }
}
