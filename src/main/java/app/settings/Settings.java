/*
 * Immutable name and time-range value whose implementation and builder are generated by AutoValue.
 */
package app.settings;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Settings {
    public abstract String getName();

    public abstract long getStartMillis();

    public abstract long getEndMillis();

    /**
     * The generated build() throws IllegalStateException if any of the three properties was never
     * set, and setName rejects null.
     */
    public static SettingsBuilder builder() {
        return new AutoValue_Settings.Builder();
    }

    @AutoValue.Builder
    public abstract static class SettingsBuilder {
        public abstract SettingsBuilder setName(String name);

        public abstract SettingsBuilder setStartMillis(long nanoTime);

        public abstract SettingsBuilder setEndMillis(long nanoTime);

        public abstract Settings build();
    }
}
