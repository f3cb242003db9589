package config;

import java.util.Locale;

/**
 * The build variants of the app; the monitoring SDK is told which one runs.
 */
public enum AppVariant {
    JURNAL_ADR;

    public String getId() {
        return name().toLowerCase(Locale.ROOT);
    }
}
