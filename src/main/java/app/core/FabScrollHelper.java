/*
 * Hides a floating action menu while a scroll view scrolls down, and shows it again on any other
 * scroll change.
 */
package app.core;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.github.clans.fab.FloatingActionMenu;

public class FabScrollHelper {
    public static void hideFabOnScroll(NestedScrollView sv, FloatingActionMenu mfab) {
        // Sets the view's single scroll-change listener, replacing any listener set earlier.
        sv.setOnScrollChangeListener(new androidx.core.widget.NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // For example, scrollY 120 after 80 hides the menu; an equal or smaller value
                // shows it.
                if (scrollY > oldScrollY) {
                    mfab.setVisibility(View.GONE);
                } else {
                    mfab.setVisibility(View.VISIBLE);
                }

            }
        });
    }
}
