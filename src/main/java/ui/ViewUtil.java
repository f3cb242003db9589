/*
 * Looks up a child view by id, cast to whatever view type the caller's context asks for.
 */
package ui;

import android.view.View;

public class ViewUtil {
    public static <T extends View> T findView(View view, int id) {
        return view.findViewById(id);
    }
}
