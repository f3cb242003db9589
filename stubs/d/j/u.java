// Stand-in for the older OneSignal SDK's NotificationExtenderService (renamed d.j.u): a service
// started with a push payload (extras "id", "title", "body", "data" as JSON text). It hands the
// payload to l(); j() shows the notification with the subclass's extender applied.
package d.j;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import b.g.e.h_2;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class u extends Service {
    public static final String CHANNEL_ID = "fcm_fallback_notification_channel";

    /** OverrideSettings */
    public static class a_2 {
        /** extender */
        public h_2.e_2 a;
    }

    public h0 currentPayload;

    /** onNotificationProcessing: true when the subclass handled (or showed) the notification. */
    public abstract boolean l(i0 event);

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
            currentPayload = new h0(intent.getStringExtra("id"), intent.getStringExtra("title"),
                    intent.getStringExtra("body"), data);
            if (!l(new i0(currentPayload))) {
                j(new a_2());
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** displayNotification */
    public void j(a_2 options) {
        if (currentPayload == null) return;
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Miscellaneous",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        h_2.d_2 builder = new h_2.d_2(new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(getApplicationInfo().icon != 0 ? getApplicationInfo().icon : android.R.drawable.sym_def_app_icon)
                .setContentTitle(currentPayload.d)
                .setContentText(currentPayload.e)
                .setAutoCancel(true));
        if (options != null && options.a != null) {
            builder = options.a.a(builder);
        }
        int id = currentPayload.a != null ? currentPayload.a.hashCode() : (int) System.currentTimeMillis();
        manager.notify(id, builder.builder.build());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
