/*
 * Handles each OneSignal push as it arrives. The payload's title, body and additional data become
 * a Transaction that is stored through LocalDataStore. The notification is then shown with sound
 * and vibration taken from AppPrefs. Realm is set up on every call before the store is used, and
 * parseDate turns the payload's created_at into a Date.
 */
package id.jurnal.mobile.service;

import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OSNotificationReceivedResult;

import app.model.Transaction;
import core.LocalDataStore;
import app.core.RealmStorageSetup;
import app.core.AppPrefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class PushNotifExtenderService extends NotificationExtenderService {
    public LocalDataStore dispatcher = new LocalDataStore();
    /**
     * The Z pattern letter accepts offsets written as +0700; created_at text in any other form
     * fails to parse, and parseDate returns the current time instead.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");


    /**
     * Stores each incoming push as a Transaction, then passes the display options to
     * displayNotification and reports true.
     */
    @Override
    public boolean onNotificationProcessing(OSNotificationReceivedResult event) {
        OverrideSettings options = new OverrideSettings();

        options.extender = new NotificationCompat.Extender() {
            @Override
            public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {

                // Sound and vibration are each null unless the matching preference is on, which
                // leaves the notification silent or without vibration.
                Uri sound = AppPrefs.getSound(getApplicationContext()) ? AppPrefs.defaultRingtoneUri : null;
                long[] pattern = AppPrefs.getVibrate(getApplicationContext()) ? AppPrefs.vibratePattern : null;

                // 1 is NotificationCompat.PRIORITY_HIGH.
                builder.setPriority(1);

                // Clears the default sound, vibration and lights, so only the values set below
                // apply.
                builder.setDefaults(0);

                builder.setSound(sound);

                builder.setVibrate(pattern);

                return builder;
            }
        };

        OSNotificationPayload notification = event.payload;
        // With no additional data an empty object is used, so the opt calls below return their
        // defaults: empty text for created_at and type, and 0 for id.
        JSONObject data = notification.additionalData != null ? notification.additionalData : new JSONObject();
        RealmStorageSetup factory = new RealmStorageSetup(getApplicationContext());

        factory.initRealm();

        // Each push gets a fresh LocalDataStore, replacing the one built with the service.
        dispatcher = new LocalDataStore();
        // The optString call gives empty text for a missing created_at, not null, so the null test
        // does not match; parseDate then fails on the empty text and dates such a push now. A
        // missing id arrives as 0 through optInt.
        Transaction pn = new Transaction(notification.notificationID,
                AppPrefs.getManageId(getApplicationContext()),
                notification.title,
                notification.body,
                data.optString("created_at") == null ? Calendar.getInstance().getTime() : parseDate(data.optString("created_at")),
                false,
                data.optString("type"),
                data.optInt("id"));

        dispatcher.saveCompany(pn);

        displayNotification(options);
        return true;
    }

    /**
     * Any text the pattern cannot parse, including empty text, yields the current time instead of
     * an exception.
     */
    public final Date parseDate(String date) {
        try {
            return dateFormat.parse(date);
        } catch (ParseException e) {
            return Calendar.getInstance().getTime();
        }
    }
}
