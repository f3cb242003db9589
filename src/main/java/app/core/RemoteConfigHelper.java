/*
 * Wraps Firebase Remote Config. fetchRemoteConfig sets a minimum fetch interval and fetches; on a
 * completed fetch it activates the values before notifying the optional callback, or on failure it
 * notifies only onFailure. The readers then pull values from the shared FirebaseRemoteConfig
 * singleton. loadPackageData picks a locale-suffixed key and parses its JSON with Gson, giving
 * null when parsing fails. isCsatEnabled reads a boolean flag and falls back to false when the
 * read throws.
 */
package app.core;

import android.util.Log;

import id.jurnal.mobile.internal.data.local.pojo.JurnalPackageData;

import java.util.Locale;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;

public class RemoteConfigHelper {

    public interface RemoteConfigCallback {
        void onSuccess();

        void onFailure();
    }

    public static void fetchRemoteConfig(final RemoteConfigCallback callback) {
        FirebaseRemoteConfigSettings fetchSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(43200L)
                .build();

        FirebaseRemoteConfig config = getConfigClient();
        config.setConfigSettings(fetchSettings);
        // The one-element array lets both lambdas share a mutable flag. The complete listener also
        // fires for failed tasks, so the flag set by the failure listener keeps a failure from
        // being reported as success too.
        final boolean[] fetchFailed = {false};
        // 43200 seconds is 12 hours; the same value is passed to fetch as its cache expiration for
        // this call.
        config.fetch(43200L)
                .addOnFailureListener(e -> { fetchFailed[0] = true; notifyFetchFailure(callback, e); })
                .addOnCompleteListener(t -> { if (!fetchFailed[0]) onFetchSuccess(config, callback, t); });
    }

    public static FirebaseRemoteConfig getConfigClient() {
        return FirebaseRemoteConfig.getInstance();
    }

    public static JurnalPackageData loadPackageData() {
        String localeCode;
        // Only an English default language, in any letter case, gives en; every other language,
        // such as fr, falls back to id.
        if (!Locale.getDefault().getLanguage().equalsIgnoreCase("en")) {
            localeCode = "id";
        } else {
            localeCode = "en";
        }
        String packageString = getConfigClient().getString("package_content_" + localeCode);
        return parsePackageData(packageString);
    }

    public static boolean isCsatEnabled() {
        boolean isCsatEnabled = false;
        try {
            FirebaseRemoteConfig config = getConfigClient();
            isCsatEnabled = config.getBoolean("csat");
        } catch (Exception e) {

        }

        return isCsatEnabled;
    }

    /**
     * The exception is not passed on, so callers learn only that the fetch failed.
     */
    public static void notifyFetchFailure(final RemoteConfigCallback callback, final Exception exception) {
        if (null != callback) {
            callback.onFailure();
        }
    }

    public static void onFetchSuccess(FirebaseRemoteConfig config, final RemoteConfigCallback callback, Task task) {
        // activate makes the fetched values visible to later getString and getBoolean calls on the
        // same instance.
        config.activate();

        if (null != callback) {
            callback.onSuccess();
        }
    }

    public static JurnalPackageData parsePackageData(String packageString) {
        try {
            Gson deserializer = new Gson();
            // Malformed JSON throws and is logged below, also producing null, so callers of
            // loadPackageData must handle a null result.
            return deserializer.fromJson(packageString, JurnalPackageData.class);
        } catch (Exception e) {
            Log.e("RemoteConfigHelper", e.toString());
            return null;
        }
    }
}
