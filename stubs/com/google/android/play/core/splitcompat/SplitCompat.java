// Stand-in for Play Core's SplitCompat (com.google.android.play.core.splitcompat.SplitCompat), the
// on-demand module loader's hook on the application's base context. It only records the context it
// was installed on.
package com.google.android.play.core.splitcompat;

import android.content.Context;

public final class SplitCompat {
    private static Context installed;

    private SplitCompat() {
    }

    public static void install(Context context) {
        installed = context;
    }
}
