// Stand-in for OneSignal's OSNotification: one received push with its id, title, body and data.
package com.onesignal;

import org.json.JSONObject;

public class OSNotification {
    public final String notificationId;
    public final String title;
    public final String body;
    public final JSONObject additionalData;

    public OSNotification(String notificationId, String title, String body, JSONObject additionalData) {
        this.notificationId = notificationId;
        this.title = title;
        this.body = body;
        this.additionalData = additionalData;
    }

    public JSONObject getAdditionalData() {
        return additionalData;
    }

    public String getBody() {
        return body;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getTitle() {
        return title;
    }

    public OSMutableNotification mutableCopy() {
        return new OSMutableNotification(notificationId, title, body, additionalData);
    }
}
