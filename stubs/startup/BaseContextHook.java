// Stand-in for the start-up hook that an outside SDK installs on the application's base context
// (startup.BaseContextHook). It only records the context it was installed on.
package startup;

import android.content.Context;

public final class BaseContextHook {
    private static Context installed;

    private BaseContextHook() {
    }

    public static void install(Context context) {
        installed = context;
    }
}
