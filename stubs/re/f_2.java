package re;

import android.content.Context;
import android.view.View;

import tooltip.Tooltip;

/**
 * Stand-in for the tooltip library under its shortened name: {@code d} shows a builder's tooltip for
 * a view; it is {@link Tooltip}.
 */
public class f_2 extends Tooltip {

    public f_2(Context context) {
        super(context);
    }

    public void d(e_2 builder, View anchor) {
        show(builder, anchor);
    }
}
