package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Builds the app's named preference stores. init keeps the application context for builders that
 * are given none.
 */
public final class PrefsFactory {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static final class PrefsBuilder {
        private final Context context;
        private String name;

        public PrefsBuilder(Context context) {
            this.context = context != null ? context : appContext;
        }

        public PrefsBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public SharedPreferences build() {
            return context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
    }
}
