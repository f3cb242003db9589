package com.google.firebase.database;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for a Realtime Database reference (com.google.firebase.database.DatabaseReference):
 * values are kept in memory under their path instead of being sent to a remote database.
 */
public final class DatabaseReference {
    private static final Map<String, Object> VALUES = new ConcurrentHashMap<>();
    private final String path;
    private final Logger.Level level;

    DatabaseReference(DatabaseReference parent, String key, Logger.Level level) {
        this.path = parent == null ? key : parent.path + "/" + key;
        this.level = level;
    }

    public DatabaseReference child(String key) {
        return new DatabaseReference(this, key, level);
    }

    public void setValue(Object value) {
        VALUES.put(path, value);
        if (level == Logger.Level.DEBUG) {
            Log.d("Logger", path + " = " + value);
        }
    }
}
