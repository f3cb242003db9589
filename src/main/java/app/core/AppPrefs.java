/*
 * Keeps app settings (sound, vibration, PIN, timeout, a manage id and a payment-receiving flag),
 * CSAT feedback timing and feature-tour flags in Android SharedPreferences. It uses two stores: a
 * named store built once and cached in a static field, and the platform default store, which holds
 * legacy values, tour flags and the checksum. Reads go through getPreference, which prefers the
 * named store and falls back to the default one, so migrateLegacyKeys can copy each legacy key
 * across and then delete it. Writes use apply, so they are asynchronous on disk but seen at once
 * by later reads of the same instance.
 */
package app.core;

import util.PrefsFactory;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.preference.PreferenceManager;

public class AppPrefs {

    public static SharedPreferences sharedPrefs;
    public static final long[] vibratePattern = {0, 1_000, 1_000, 1_000, 1_000};
    public static final Uri defaultRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

    /**
     * Writes to the default store, not the cached named store, and no method in this class reads
     * this key back.
     */
    public static void setChecksum(Context context, String checksum) {
        getDefaultSharedPreferences(context)
                .edit()
                .putString("checksum", checksum)
                .apply();
    }

    public static boolean getSound(Context context) {
        return getPreference(context, "sound", true, Boolean.class);
    }

    public static void setSound(Context context, boolean sound) {
        getSharedPrefs(context)
                .edit()
                .putBoolean("sound", sound)
                .apply();
    }

    public static boolean getVibrate(Context context) {
        return getPreference(context, "vibrate", true, Boolean.class);
    }

    public static void setVibrate(Context context, boolean vibrate) {
        getSharedPrefs(context)
                .edit()
                .putBoolean("vibrate", vibrate)
                .apply();
    }

    public static String getPin(Context context) {
        return getPreference(context, "pin", "", String.class);
    }

    public static void setPin(Context context, String pin) {
        getSharedPrefs(context)
                .edit()
                .putString("pin", pin)
                .apply();
    }

    public static long getTimeout(Context context) {
        // Defaults to 60,000, the same value resetTimeout restores.
        return getPreference(context, "timeout", 60_000L, Long.class);
    }

    public static boolean getReceivePayment(Context context) {
        return getPreference(context, "receive_payment", true, Boolean.class);
    }

    public static void setReceivePayment(Context context, boolean showReceivePayment) {
        getSharedPrefs(context)
                .edit()
                .putBoolean("receive_payment", showReceivePayment)
                .apply();
    }

    public static long getCsatFeedbackTimestamp(Context context) {
        return getPreference(context, "csat_feedback_timestamp", 0L, Long.class);
    }

    /**
     * Stores the current epoch time in milliseconds, so isCsatFeedbackDue reports false until 30
     * days have passed.
     */
    public static void markCsatShown(Context context) {
        setCsatFeedbackTimestamp(context, System.currentTimeMillis());
    }

    public static boolean isCsatFeedbackDue(Context context) {
        long lastTimestamp = getCsatFeedbackTimestamp(context);
        // Zero means never shown, or cleared by resetCsatFeedback or clearCsatTimestamp, so
        // feedback is due right away.
        if (lastTimestamp == 0) return true;

        // Holds milliseconds. The 30L keeps the product in long arithmetic: 30
        // days is 2,592,000,000 ms, which is above the int maximum of 2,147,483,647.
        long millisSinceShown = System.currentTimeMillis() - lastTimestamp;
        return millisSinceShown >= 30L * 24 * 60 * 60 * 1000;
    }

    public static String getCsatFeedbackRole(Context context) {
        return getPreference(context, "csat_feedback_role", "", String.class);
    }

    public static void resetCsatFeedback(Context context) {
        setCsatFeedbackTimestamp(context, 0);
        setCsatFeedbackRole(context, "");
    }

    public static void clearCsatTimestamp(Context context) {
        setCsatFeedbackTimestamp(context, 0);
    }

    public static void setCsatFeedbackTimestamp(Context context, long timestamp) {
        getSharedPrefs(context)
                .edit()
                .putLong("csat_feedback_timestamp", timestamp)
                .apply();
    }

    public static void setCsatFeedbackRole(Context context, String role) {
        getSharedPrefs(context)
                .edit()
                .putString("csat_feedback_role", role)
                .apply();
    }

    /**
     * Restores only the timeout and the PIN; sound, vibration, CSAT and tour values keep their
     * current values.
     */
    public static void reset(Context context) {
        resetTimeout(context);
        setPin(context, "");
    }

    public static void setTimeout(Context context, long timeout) {
        getSharedPrefs(context)
                .edit()
                .putLong("timeout", timeout)
                .apply();
    }

    public static void resetTimeout(Context context) {
        setTimeout(context, 60_000L);
    }

    public static int getManageId(Context context) {
        return getPreference(context, "manage_id", 0, Integer.class);
    }

    public static void setManageId(Context context, int manageId) {
        getSharedPrefs(context)
                .edit()
                .putInt("manage_id", manageId)
                .apply();
    }

    /**
     * Synchronized so that concurrent first calls build the store only once. The application
     * context is passed so the static field holds no activity or other short-lived context, and
     * later calls return the cached instance whatever context they pass.
     */
    public static synchronized SharedPreferences getSharedPrefs(Context context) {
        if (!ValueChecks.isNotNull(sharedPrefs)) {
            sharedPrefs = new PrefsFactory.PrefsBuilder(context.getApplicationContext()).setName("NinjaTempur").build();
        }
        return sharedPrefs;
    }

    // Reads from the app preferences, falling back to the default preferences when the key is absent.
    public static <T> T getPreference(Context context, String key, T defaultValue, Class<T> clazz) {
        // The branch is chosen by the runtime type of defaultValue, not by clazz, and any type
        // other than Boolean, Integer or Long, a null default included, is read as a String.
        // Example: getPreference(ctx, "timeout", 60_000L, Long.class) calls getLong on the named
        // store if it has the key, otherwise on the default store, which returns 60,000 when
        // neither store has it. A stored value of another type makes the SharedPreferences getter
        // throw ClassCastException.
        SharedPreferences prefs = getSharedPrefs(context.getApplicationContext());
        SharedPreferences defaultPrefs = getDefaultSharedPreferences(context.getApplicationContext());
        T value;
        if (prefs.contains(key)) {
            if (defaultValue instanceof Boolean) {
                value = clazz.cast(prefs.getBoolean(key, (Boolean) defaultValue));
            } else if (defaultValue instanceof Integer) {
                value = clazz.cast(prefs.getInt(key, (Integer) defaultValue));
            } else if (defaultValue instanceof Long) {
                value = clazz.cast(prefs.getLong(key, (Long) defaultValue));
            } else {
                value = clazz.cast(prefs.getString(key, (String) defaultValue));
            }
        } else {
            if (defaultValue instanceof Boolean) {
                value = clazz.cast(defaultPrefs.getBoolean(key, (Boolean) defaultValue));
            } else if (defaultValue instanceof Integer) {
                value = clazz.cast(defaultPrefs.getInt(key, (Integer) defaultValue));
            } else if (defaultValue instanceof Long) {
                value = clazz.cast(defaultPrefs.getLong(key, (Long) defaultValue));
            } else {
                value = clazz.cast(defaultPrefs.getString(key, (String) defaultValue));
            }
        }
        return value;
    }

    /**
     * Reads through getPreference, so a flag in either store counts; an unset flag is false.
     */
    public static Boolean isTourShown(Context context, String tourKey) {
        return AppPrefs.getPreference(context, tourKey, false, Boolean.class);
    }

    public static void setTourShown(Context context, String tourKey) {
        // Writes only to the default store, which getPreference consults when the named store
        // lacks the key.
        AppPrefs.getDefaultSharedPreferences(context).edit().putBoolean(tourKey, true).apply();
    }

    public static Boolean areToursCompleted(Context context) {
        // True only when all four tours are shown; && stops at the first false.
        return isTourShown(context, "sales_quote_tour") &&
                isTourShown(context, "sales_approval_tour") &&
                isTourShown(context, "sales_by_customer_report_tour") &&
                isTourShown(context, "expense_tour");
    }

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    // Moves legacy values from the default preferences into the app preferences.
    public static void migrateLegacyKeys(Context context) {
        // Only these six keys move; tour flags and the checksum stay in the default store.
        String[] keys = new String[]{
                "pin", "sound", "vibrate", "timeout", "manage_id", "receive_payment"
        };
        SharedPreferences defaultPrefs = getDefaultSharedPreferences(context.getApplicationContext());
        for (String key : keys) {
            if (defaultPrefs.contains(key)) {

                // Each getter reads the named store first, so a value already there wins and is
                // rewritten; otherwise the legacy value from the default store is copied in. The
                // copy has to come before the removal below, or the getter would fall back to the
                // built-in default and the legacy value would be lost.
                switch (key) {
                    case "pin":
                        setPin(context, getPin(context));
                        break;

                    case "sound":
                        setSound(context, getSound(context));
                        break;

                    case "vibrate":
                        setVibrate(context, getVibrate(context));
                        break;

                    case "timeout":
                        setTimeout(context, getTimeout(context));
                        break;

                    case "manage_id":
                        setManageId(context, getManageId(context));
                        break;

                    case "receive_payment":
                        setReceivePayment(context, getReceivePayment(context));
                        break;
                }

                // With the key removed, a later call finds nothing to move for it, so each key
                // migrates once.
                defaultPrefs.edit().remove(key).apply();
            }
        }
    }
}
