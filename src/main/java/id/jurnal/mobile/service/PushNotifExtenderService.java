package id.jurnal.mobile.service;

import android.net.Uri;

import b.g.e.h_2;

import d.j.h0;
import d.j.i0;
import d.j.u;

import app.model.Transaction;
import core.LocalDataStore;
import app.core.RealmStorageSetup;
import app.core.AppPrefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class PushNotifExtenderService extends u {
    public LocalDataStore dispatcher = new LocalDataStore();
    /**
     * SimpleDateFormat is not thread-safe, and this one instance is shared by every parseDate call
     * on the service.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");


    /**
     * Stores each incoming push as a Transaction, then passes the display options to j and
     * reports true.
     */
    @Override
    public boolean l(i0 event) {
        u.a_2 options = new u.a_2();

        options.a = new h_2.e_2() {
            @Override
            public h_2.d_2 a(h_2.d_2 builder) {

                // Sound and vibration follow the user's settings. When a setting is off, null is
                // passed instead.
                Uri sound = AppPrefs.getSound(getApplicationContext()) ? AppPrefs.defaultRingtoneUri : null;
                long[] pattern = AppPrefs.getVibrate(getApplicationContext()) ? AppPrefs.vibratePattern : null;

                builder.y(1);

                builder.n(0);

                builder.A(sound);

                builder.D(pattern);

                return builder;
            }
        };

        h0 notification = event.a;
        JSONObject data = notification.f != null ? notification.f : new JSONObject();
        RealmStorageSetup factory = new RealmStorageSetup(getApplicationContext());

        factory.initRealm();

        // Each push gets a fresh LocalDataStore, replacing the one built with the service.
        dispatcher = new LocalDataStore();
        Transaction pn = new Transaction(notification.a,
                AppPrefs.getManageId(getApplicationContext()),
                notification.d,
                notification.e,
                data.optString("created_at") == null ? Calendar.getInstance().getTime() : parseDate(data.optString("created_at")),
                false,
                data.optString("type"),
                data.optInt("id"));

        dispatcher.saveCompany(pn);

        j(options);
        return true;
    }

    /**
     * Any unparseable value yields the current time rather than an exception, so saving never
     * fails on a bad date.
     */
    public final Date parseDate(String date) {
        try {
            return dateFormat.parse(date);
        } catch (ParseException e) {
            return Calendar.getInstance().getTime();
        }
    }
}
