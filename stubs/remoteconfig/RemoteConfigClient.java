// Stand-in for Firebase Remote Config (FirebaseRemoteConfig) under its renamed name
// remoteconfig.RemoteConfigClient. There is no config server here: a fetch completes with no
// values, so the active config holds none and each key reads as Remote Config's static default
// ("" for a string, false for a boolean).
package remoteconfig;

import java.util.HashMap;
import java.util.Map;

import tasks.PendingTask;

public class RemoteConfigClient {
    private static RemoteConfigClient instance;

    private RemoteConfigSettings settings = new RemoteConfigSettings.Builder().build();
    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();

    public static synchronized RemoteConfigClient getInstance() {
        if (instance == null) instance = new RemoteConfigClient();
        return instance;
    }

    public synchronized void setConfigSettings(RemoteConfigSettings settings) {
        this.settings = settings;
    }

    /** Fetches the server's values: none, as no server answers here. */
    public PendingTask fetch(long minimumFetchIntervalInSeconds) {
        PendingTask task = new PendingTask();
        task.setResult(null);
        return task;
    }

    public synchronized boolean activate() {
        boolean changed = !active.equals(fetched);
        active.clear();
        active.putAll(fetched);
        return changed;
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    public synchronized boolean getBoolean(String key) {
        String value = active.get(key);
        if (value == null) return false;
        if (value.matches("(?i)1|true|t|yes|y|on")) return true;
        if (value.matches("(?i)0|false|f|no|n|off|")) return false;
        throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a boolean.");
    }
}
