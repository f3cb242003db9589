// Stand-in for the OneSignal push SDK (com.onesignal.OneSignal; the code also names it n3_2).
// No push service is reached: it keeps the app id, handlers and tags in memory, and hands a
// notification given to receive()/open() to the service extension named in the manifest and to
// the registered handlers, as a delivered push would be.
package com.onesignal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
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

    public static final String EXTENSION_META_DATA = "com.onesignal.NotificationServiceExtension";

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

    /**
     * A push arriving: the manifest's service extension sees it first, then the foreground handler.
     * Returns the notification as completed by them, or null when one of them dropped it.
     */
    public static OSNotification receive(Context context, OSNotification notification) {
        j2_2 event = new j2_2(notification);
        n3_2.d0_2 extension = loadExtension(context);
        if (extension != null) {
            extension.remoteNotificationReceived(context, event);
        } else {
            event.b(notification);
        }
        if (event.completed != null && foregroundHandler != null) {
            j2_2 shown = new j2_2(event.completed);
            foregroundHandler.notificationWillShowInForeground(shown);
            return shown.completed;
        }
        return event.completed;
    }

    /** The user tapping a notification. */
    public static void open(OSNotification notification) {
        if (openedHandler != null) openedHandler.notificationOpened(new OSNotificationOpenedResult(notification));
    }

    static n3_2.d0_2 loadExtension(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String name = metaData == null ? null : metaData.getString(EXTENSION_META_DATA);
            if (name == null) return null;
            return (n3_2.d0_2) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            Log.e("OneSignal", "notification service extension", e);
            return null;
        }
    }
}
