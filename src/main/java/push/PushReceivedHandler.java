package push;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.onesignal.OneSignal;
import com.onesignal.OSNotificationReceivedEvent;

import app.main.MainApplication;

/**
 * A notification that arrives while the app is in front is shown, and the open screens that list
 * notifications are told to reload ("notification-received").
 */
public class PushReceivedHandler implements OneSignal.OSNotificationWillShowInForegroundHandler {

    @Override
    public void notificationWillShowInForeground(OSNotificationReceivedEvent notificationReceivedEvent) {
        notificationReceivedEvent.complete(notificationReceivedEvent.getNotification());
        LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(new Intent("notification-received"));
    }
}
