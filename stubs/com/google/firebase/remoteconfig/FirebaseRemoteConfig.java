// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig). Its
// config service is the API replacement's remote_config page
// (at api.host), which answers the values the vendor has published there; without api.host a fetch
// completes with no values. A key with no active value reads as Remote Config's static default
// ("" for a string, false for a boolean).
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private static final OkHttpClient http = new OkHttpClient();

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public synchronized void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    /** Fetches the published values in the background; the task completes on the main thread. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        Task<Void> task = new Task<>();
        String host = System.getProperty("api.host");
        if (host == null) {
            task.setResult(null);
            return task;
        }
        Handler main = new Handler(Looper.getMainLooper());
        http.newCall(new Request.Builder().url(host + "remote_config").build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> task.setResult(null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Map<String, String> values = new Gson().fromJson(response.body().string(), Map.class);
                main.post(() -> {
                    synchronized (FirebaseRemoteConfig.this) {
                        fetched.clear();
                        fetched.putAll(values);
                    }
                    task.setResult(null);
                });
            }
        });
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
