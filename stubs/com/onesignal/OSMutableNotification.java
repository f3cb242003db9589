// Stand-in for OneSignal's OSMutableNotification: a copy of a notification whose display the
// receiver may extend before it is shown.
package com.onesignal;

import androidx.core.app.NotificationCompat;

import org.json.JSONObject;

public class OSMutableNotification extends OSNotification {
    public NotificationCompat.Extender extender;

    public OSMutableNotification(String notificationId, String title, String body, JSONObject additionalData) {
        super(notificationId, title, body, additionalData);
    }

    public void setExtender(NotificationCompat.Extender extender) {
        this.extender = extender;
    }
}
