/*
 * Returns a view's visible rectangle as a four-element list: left, top, right, bottom. The global
 * call overwrites the same Rect that the local call filled, so the values are in global
 * coordinates.
 */
package ui;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;

public class VisibilityUtil {
    public static ArrayList<Integer> getVisibleBounds(View view) {
        Rect rect = new Rect();
        ArrayList<Integer> point_list = new ArrayList<>();
        view.getLocalVisibleRect(rect);
        view.getGlobalVisibleRect(rect);
        point_list.add(rect.left);
        point_list.add(rect.top);
        point_list.add(rect.right);
        point_list.add(rect.bottom);
        return point_list;
    }
}
