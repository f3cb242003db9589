package r2;

import android.content.Context;

/**
 * Stand-in for the badge library's factory under its shortened name: {@code a} makes a badge.
 */
public final class a_2 {

    private a_2() {
    }

    public static b_2 a(Context context) {
        return new b_2(context);
    }
}
