package m0;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Stands for androidx's {@code ViewCompat} under its shortened name: {@code B0} is
 * {@code setNestedScrollingEnabled}.
 */
public final class c1_2 {

    private c1_2() {
    }

    public static void B0(View view, boolean enabled) {
        ViewCompat.setNestedScrollingEnabled(view, enabled);
    }
}
