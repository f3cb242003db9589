/*
 * Holds typed references to the six views of the toolbar layout that SalesDetailBinding includes:
 * an icon, left and right containers, a title container, and title and subtitle text views. The
 * constructor copies each argument into the field of the same name, so callers must pass the views
 * in the listed order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SalesDetailToolbarBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final LinearLayout lnLeft;
    @NonNull
    public final LinearLayout lnRight;
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;

    public SalesDetailToolbarBinding(Object bindingComponent, View rootView, int localFieldCount, AppCompatImageView ivIcon, LinearLayout lnLeft, LinearLayout lnRight, ConstraintLayout clTitle, TextView tvTitle, TextView tvSubtitle) {
        super(bindingComponent, rootView, localFieldCount);
        this.ivIcon = ivIcon;
        this.lnLeft = lnLeft;
        this.lnRight = lnRight;
        this.clTitle = clTitle;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }
}
