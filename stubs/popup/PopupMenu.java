package popup;

import android.content.Context;

/**
 * Stand-in for the quick-action popup library under another name; it is {@link ActionPopup}.
 */
public class PopupMenu extends ActionPopup {

    public PopupMenu(Context context, int orientation) {
        super(context, orientation);
    }
}
