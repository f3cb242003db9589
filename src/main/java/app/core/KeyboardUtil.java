/*
 * Each method gets the input method service from the activity and asks it to hide or show the soft
 * keyboard for the given field; any exception thrown by that request is printed rather than passed
 * to the caller.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows and hides the soft keyboard.
 */
public class KeyboardUtil {

    public static void hideKeyboard(Activity activity, EditText etField) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        try {
            imm.hideSoftInputFromWindow(etField.getWindowToken(), 0);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void showKeyboard(Activity activity, EditText etField) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        try {
            // SHOW_IMPLICIT marks the request as not explicitly made by the user.
            imm.showSoftInput(etField, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
