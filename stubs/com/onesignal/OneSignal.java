// Stand-in for the OneSignal push SDK (com.onesignal.OneSignal).
// No push service is reached: it keeps the app id, handlers and tags in memory. What the push
// service would do on a device is receive() (a notification arrives) and open() (the user taps it).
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

    /** The notification service extension: gets each notification as it arrives. */
    public interface OSRemoteNotificationReceivedHandler {
        void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent);
    }

    /** Called when a notification arrives while the app is in front. */
    public interface OSNotificationWillShowInForegroundHandler {
        void notificationWillShowInForeground(OSNotificationReceivedEvent notificationReceivedEvent);
    }

    static Context appContext;
    static String appId;
    static OSNotificationOpenedHandler openedHandler;
    static OSNotificationWillShowInForegroundHandler foregroundHandler;
    static LOG_LEVEL logLevel = LOG_LEVEL.WARN;
    static final Map<String, String> tags = new HashMap<>();

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        openedHandler = handler;
    }

    public static void setNotificationWillShowInForegroundHandler(OSNotificationWillShowInForegroundHandler handler) {
        foregroundHandler = handler;
    }

    /**
     * A notification arrives: the manifest's notification service extension gets it first, then,
     * with the app in front, the foreground handler; the one they hand back is the one shown.
     */
    public static OSNotification receive(OSNotification notification) throws Exception {
        OSNotificationReceivedEvent event = new OSNotificationReceivedEvent(notification);
        event.complete(notification);
        android.content.pm.ApplicationInfo info = appContext.getPackageManager()
                .getApplicationInfo(appContext.getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
        String extension = info.metaData == null ? null : info.metaData.getString("com.onesignal.NotificationServiceExtension");
        if (extension != null) {
            ((OSRemoteNotificationReceivedHandler) Class.forName(extension).getDeclaredConstructor().newInstance())
                    .remoteNotificationReceived(appContext, event);
        }
        if (foregroundHandler != null && event.completed != null) {
            OSNotificationReceivedEvent shown = new OSNotificationReceivedEvent(event.completed);
            foregroundHandler.notificationWillShowInForeground(shown);
            return shown.completed;
        }
        return event.completed;
    }

    /** The user opens a shown notification: the opened handler gets it. */
    public static void open(OSNotification notification) {
        if (openedHandler != null) {
            openedHandler.notificationOpened(new OSNotificationOpenedResult(notification));
        }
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
