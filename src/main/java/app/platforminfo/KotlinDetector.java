/*
 * Returns the RuntimeVersion.CURRENT text, or null when that class cannot be loaded at run time,
 * so callers must handle null.
 */
package app.platforminfo;

import runtime.RuntimeVersion;

public final class KotlinDetector {

    public static String getKotlinVersion() {
        try {
            return RuntimeVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
