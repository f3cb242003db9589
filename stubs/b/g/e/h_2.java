// Thin class for androidx.core's NotificationCompat under its renamed name b.g.e.h_2: the
// Builder (d_2) and Extender (e_2) members the code calls, handed on to the served library.
package b.g.e;

import android.net.Uri;

import androidx.core.app.NotificationCompat;

public class h_2 {

    /** NotificationCompat.Extender */
    public interface e_2 {
        d_2 a(d_2 builder);
    }

    /** NotificationCompat.Builder */
    public static class d_2 {
        public final NotificationCompat.Builder builder;

        public d_2(NotificationCompat.Builder builder) {
            this.builder = builder;
        }

        /** setPriority */
        public d_2 y(int priority) {
            builder.setPriority(priority);
            return this;
        }

        /** setDefaults */
        public d_2 n(int defaults) {
            builder.setDefaults(defaults);
            return this;
        }

        /** setSound */
        public d_2 A(Uri sound) {
            builder.setSound(sound);
            return this;
        }

        /** setVibrate */
        public d_2 D(long[] pattern) {
            builder.setVibrate(pattern);
            return this;
        }
    }
}
