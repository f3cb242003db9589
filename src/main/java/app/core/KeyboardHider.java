/*
 * Flips the soft keyboard between shown and hidden with an implicit-show flag; a missing
 * InputMethodManager is caught and only printed.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Toggles the soft keyboard.
 */
public final class KeyboardHider {

    public void toggleKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        try {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
