/*
 * Wraps AndroidPerfLogger and drops every message while enabled is false, which is its initial
 * value; otherwise each call is forwarded at the same level. The Format variants only build the
 * string with String.format under Locale.ENGLISH when logging is enabled, so disabled calls never
 * pay for formatting. The shared instance is created lazily with double-checked locking on a
 * volatile field.
 */
package app.perflog;

import java.util.Locale;

/**
 * Forwards messages to {@link AndroidPerfLogger} only while enabled.
 */
public class PerfLogger {

    public volatile static PerfLogger instance;
    public boolean enabled = false;
    public final AndroidPerfLogger delegate;

    public PerfLogger() {
        this(null);
    }

    public PerfLogger(AndroidPerfLogger delegate) {
        // A null delegate falls back to the shared AndroidPerfLogger; the no-argument constructor
        // always takes this path.
        this.delegate = delegate != null ? delegate : AndroidPerfLogger.getInstance();
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance. The volatile field makes sure other threads see the finished object.
     */
    public static PerfLogger getInstance() {
        if (instance == null) {
            synchronized (PerfLogger.class) {
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }
        return instance;
    }

    public void debug(String message) {
        if (enabled) delegate.debug(message);
    }

    public void debugFormat(String format, Object... data) {
        // Locale.ENGLISH fixes number formatting. For example, debugFormat("%.2f ms", 1.5) logs
        // "1.50 ms" even on a device whose locale uses a decimal comma.
        if (enabled) delegate.debug(String.format(Locale.ENGLISH, format, data));
    }

    public void error(String message) {
        if (enabled) delegate.error(message);
    }

    public void errorFormat(String format, Object... data) {
        if (enabled) delegate.error(String.format(Locale.ENGLISH, format, data));
    }

    public void info(String message) {
        if (enabled) delegate.info(message);
    }

    public void infoFormat(String format, Object... data) {
        if (enabled) delegate.info(String.format(Locale.ENGLISH, format, data));
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void warn(String message) {
        if (enabled) delegate.warn(message);
    }

    public void warnFormat(String format, Object... data) {
        if (enabled) delegate.warn(String.format(Locale.ENGLISH, format, data));
    }
}
