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

    /** getAdditionalData */
    public JSONObject b() {
        return additionalData;
    }

    /** getBody */
    public String d() {
        return body;
    }

    /** getNotificationId */
    public String g() {
        return notificationId;
    }

    /** getTitle */
    public String j() {
        return title;
    }

    /** mutableCopy */
    public OSMutableNotification m() {
        return new OSMutableNotification(notificationId, title, body, additionalData);
    }
}
