package z;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Stands for androidx's {@code ActivityCompat} under its shortened name: {@code t} is
 * {@code requestPermissions}.
 */
public final class b_2 {

    private b_2() {
    }

    public static void t(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
