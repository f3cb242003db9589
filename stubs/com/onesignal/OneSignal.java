// Stand-in for the OneSignal push SDK (com.onesignal.OneSignal; the code also names it n3_2).
// No push service is reached: it keeps the app id, handlers and tags in memory.
package com.onesignal;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class OneSignal {

    public enum LOG_LEVEL { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    /** Called when the user opens a notification. */
    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    /** Called when a notification arrives while the app is in front. */
    public interface OSNotificationWillShowInForegroundHandler {
        void notificationWillShowInForeground(j2_2 notificationReceivedEvent);
    }

    static Context appContext;
    static String appId;
    static OSNotificationOpenedHandler openedHandler;
    static OSNotificationWillShowInForegroundHandler foregroundHandler;
    static LOG_LEVEL logLevel = LOG_LEVEL.WARN;
    static final Map<String, String> tags = new HashMap<>();

    /** initWithContext */
    public static void K0(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** setAppId */
    public static void x1(String id) {
        appId = id;
    }

    /** setNotificationOpenedHandler */
    public static void B1(OSNotificationOpenedHandler handler) {
        openedHandler = handler;
    }

    /** setNotificationWillShowInForegroundHandler */
    public static void C1(OSNotificationWillShowInForegroundHandler handler) {
        foregroundHandler = handler;
    }

    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
        logLevel = logCatLevel;
    }

    public static void sendTag(String key, String value) {
        synchronized (tags) {
            tags.put(key, value);
        }
        if (logLevel.compareTo(LOG_LEVEL.DEBUG) >= 0) Log.d("OneSignal", "sendTag " + key + "=" + value);
    }
}
