/*
 * Holds typed references to a scrolling details layout: a NestedScrollView and four TextViews that
 * the constructor stores in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollDetailsBinding extends ViewDataBinding {

    public final NestedScrollView scrollView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView footerText;

    /**
     * The first three arguments go to ViewDataBinding, and the views after them are stored in the
     * field of the same name.
     */
    public ScrollDetailsBinding(
            Object obj, View view, int i,
            NestedScrollView scrollView, TextView titleText, TextView subtitleText,
            TextView valueText, TextView footerText
    ) {
        super(obj, view, i);
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }
}
