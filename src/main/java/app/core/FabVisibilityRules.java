package app.core;

import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A centralized location to keep rules relating to the visibility of the
 * floating action buttons in this app.
 */
public class FabVisibilityRules {

    /**
     * Determines if the FAB should be visible; always true.
     *
     * @return If the FAB should be visible.
     */
    public static boolean shouldShowFab() {
        // Constant result; nothing is read.
        return true;
    }

    /**
     * Determine if the FAB Menu should be visible; always true.
     *
     * @return If the FAB Menu should be visible.
     */
    public static boolean canShowMenu(FloatingActionMenu floatingActionMenu) {
        // The menu argument is not read, so any value, null included, gives true.
        return true;
    }

    /**
     * Determine if the provided FAB Button should be visible; always true.
     *
     * @return If the FAB Button should be visible.
     */
    public static boolean canShowButton(FloatingActionButton floatingActionButton) {
        // The button argument is not read, so any value, null included, gives true.
        return true;
    }
}
