package logging;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for a realtime-database reference: values are kept in memory under their path instead of
 * being sent to a remote database.
 */
public final class Logger {
    private static final Map<String, Object> VALUES = new ConcurrentHashMap<>();
    private final String path;
    private final LogLevel level;

    Logger(Logger parent, String key, LogLevel level) {
        this.path = parent == null ? key : parent.path + "/" + key;
        this.level = level;
    }

    public Logger child(String key) {
        return new Logger(this, key, level);
    }

    public void setValue(Object value) {
        VALUES.put(path, value);
        if (level == LogLevel.DEBUG) {
            Log.d("Logger", path + " = " + value);
        }
    }
}
