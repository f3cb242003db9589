// Stand-in for the older OneSignal SDK's NotificationExtenderService: a service started with a push
// payload (extras "id", "title", "body", "data" as JSON text). It hands the payload to
// onNotificationProcessing(); displayNotification() shows the notification with the subclass's
// extender applied.
package com.onesignal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class NotificationExtenderService extends Service {
    public static final String CHANNEL_ID = "fcm_fallback_notification_channel";

    /**
     * Holds only the extender, while OneSignal's OverrideSettings also has androidNotificationId,
     * which this stub lacks. The shown id therefore comes from the payload id's hash, or from the
     * current time when there is no id.
     */
    public static class OverrideSettings {
        public NotificationCompat.Extender extender;
    }

    public OSNotificationPayload currentPayload;

    /** True when the subclass handled (or showed) the notification. */
    public abstract boolean onNotificationProcessing(OSNotificationReceivedResult event);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            JSONObject data;
            try {
                String json = intent.getStringExtra("data");
                data = json == null ? new JSONObject() : new JSONObject(json);
            } catch (JSONException e) {
                data = new JSONObject();
            }
            currentPayload = new OSNotificationPayload(intent.getStringExtra("id"), intent.getStringExtra("title"),
                    intent.getStringExtra("body"), data);
            if (!onNotificationProcessing(new OSNotificationReceivedResult(currentPayload))) {
                displayNotification(new OverrideSettings());
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /**
     * Returns nothing, unlike OneSignal's, which returns an OSNotificationDisplayedResult.
     */
    public void displayNotification(OverrideSettings options) {
        if (currentPayload == null) return;
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Miscellaneous",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(getApplicationInfo().icon != 0 ? getApplicationInfo().icon : android.R.drawable.sym_def_app_icon)
                .setContentTitle(currentPayload.title)
                .setContentText(currentPayload.body)
                .setAutoCancel(true);
        if (options != null && options.extender != null) {
            builder = options.extender.extend(builder);
        }
        int id = currentPayload.notificationID != null ? currentPayload.notificationID.hashCode() : (int) System.currentTimeMillis();
        manager.notify(id, builder.build());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
