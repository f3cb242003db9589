package j.b.a;

import android.content.Context;
import android.view.View;

import popup.ActionPopup;

/**
 * Stand-in for the quick-action popup library under its shortened name: {@code m} turns dividers on,
 * {@code h} adds an item, {@code n} sets the listener, {@code p} shows it below an anchor.
 */
public class d_2 extends ActionPopup {

    /** The listener, told which item was tapped. */
    public interface d_3 {
        void a(a_2 item);
    }

    public d_2(Context context, int orientation) {
        super(context, orientation);
    }

    public void m(boolean dividerEnabled) {
        setDividerEnabled(dividerEnabled);
    }

    public void h(a_2 item) {
        addItem(item);
    }

    public void n(final d_3 listener) {
        setOnItemClickListener(item -> listener.a((a_2) item));
    }

    public void p(View anchor) {
        show(anchor);
    }
}
