/*
 * Sets up a floating action menu that is visible, closes on an outside touch and has its built-in
 * icon animation off, then swaps the menu icon between two resources as the menu opens and closes.
 */
package app.core;

import android.view.View;

import com.github.clans.fab.FloatingActionMenu;

public class FabMenuHelper {

    public void configureMenu(FloatingActionMenu menu, int closedIconRes, int openIconRes) {
        menu.setVisibility(View.VISIBLE);
        menu.setClosedOnTouchOutside(true);
        menu.getMenuIconView().setImageResource(closedIconRes);
        menu.setIconAnimated(false);

        menu.setOnMenuToggleListener(new FloatingActionMenu.OnMenuToggleListener() {
            @Override
            public void onMenuToggle(boolean opened) {
                if (opened) {
                    menu.getMenuIconView().setImageResource(openIconRes);
                } else {
                    menu.getMenuIconView().setImageResource(closedIconRes);
                }
            }
        });
    }
}
